/*
 * Builds the screen where the customer enters an account to receive change, then reads the typed
 * account back. execute clears the screen service and appends items in order. It binds global
 * values (error text, entered account, holder name, header texts and header image) to picture
 * placeholders before calling show. getInput(JamServiceScreen) reads the value registered under
 * the key Global_CuentaVuelto.CuentaIngresada and stores it into the same global, so it is
 * meaningful only after execute has registered that key. The two-argument overload does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Vuelto_IngresaCta extends JamMaskScreen {

	/**
	 * Shared by all instances; getInput sends read failures here.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/************************************************
	 * Procedimiento Display
	 * 
	 * - Presenta la ventana en el monitor
	 **********************************************/
	public void execute(JamServiceScreen screenService, int language) {
		
		// Starts from an empty screen, then sets empty properties before any item is added.
		screenService.clear();
		screenService.properties("");
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^22^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1","","null","null"));
		// The account error text appears through the #[100]# placeholder registered as
		// TextoErrorCuenta. It shows whatever Global_CuentaVuelto.LiteralError holds when the
		// screen is built.
		screenService.addVariable(new JamValidatorPicture(),Global_CuentaVuelto.LiteralError,"#[100]#",0,"TextoErrorCuenta");
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The entered account is the only binding here with a fourth argument of 1, and it uses a
        // digit picture of four and ten positions separated by two spaces. Its registration name
        // is the exact key getInput reads, so renaming one requires renaming the other.
        screenService.addVariable(new JamValidatorPicture(),Global_CuentaVuelto.CuentaIngresada,"####  ##########",1,"Global_CuentaVuelto.CuentaIngresada");
        screenService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Vuelto_TituloIngresaCtaVuelto:Ingresa una cuenta para depositar el vuelto","null","null"));
        // The animated consulting image and the holder-lookup line after it are added
        // unconditionally; nothing in this method decides when they are visible.
        screenService.add(new JamScreenEditorItemImage("","IM_GIF_Consultando.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screenService.add(new JamScreenEditorItemTextLine("","Deposito_ConsultandoTitular:Consultando titular de la cuenta^Stag Sans Book^21^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0","Deposito_ConsultandoTitular:Consultando titular de la cuenta","null","null"));
        screenService.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^22^1^0^1^1^25^102^170^<None>^-1^0^0^0^1^0","","null","null"));
        // The holder name for the account fills the second #[100]# placeholder, registered as
        // nombreTitularCuenta.
        screenService.addVariable(new JamValidatorPicture(),Global_CuentaVuelto.Titular,"#[100]#",0,"nombreTitularCuenta");
        screenService.add(new JamScreenEditorItemTextLine("","Deposito_MsjCtaTerceroTitularEs:El titular de la cuenta es:^StagSans-Book^17^0^0^1^3^64^64^64^<None>^-1^0^0^0^0^0","Deposito_MsjCtaTerceroTitularEs:El titular de la cuenta es:","null","null"));
        screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        
        screenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
        screenService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        screenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
        screenService.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screenService.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
        screenService.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        screenService.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		screenService.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
		screenService.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The header image uses the boolean overload with the #[999]# picture, following the empty
		// image item added just before.
		screenService.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
        
		// Every case is empty, so the language argument does not change this screen and all
		// languages get the same items.
		switch (language) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		}
		screenService.show();
	}

	
	/************************************************
	 * Procedimiento getInput
	 *
	 * - Obtiene los campos ingresados en el formulario
	 **********************************************/
	public void getInput(JamServiceScreen screenService) {
		
		// Obtiene los datos ingresados por pantalla.
		try{
			
			// If getString throws, the exception is logged and CuentaIngresada keeps its previous
			// value, because the assignment never happens.
			Global_CuentaVuelto.CuentaIngresada   = screenService.getString("Global_CuentaVuelto.CuentaIngresada");
			
		}catch (Exception e){
			DtgJamLog.error("Screen Error", e);
		}
		
	}
	
	/**
	 * Per-field requests are ignored; only the one-argument overload reads the account.
	 */
	@Override
	public void getInput(JamServiceScreen screenService, String campoSolicitado) {
	}
	
}
