/*
 * Builds a payment screen for entering an amount and choosing an account or card, then reads the
 * entered amount back. execute clears the service screen and adds text areas, images and text
 * variables one by one. Right after some items it calls addVariable, pairing a program variable
 * with a field name, and it shows the screen only at the end. getInput later reads the field named
 * Trans_PagoRecaudos.Importe into Trans_PagoRecaudos.Importe, so that name must match the one
 * passed when the screen was built.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoRecaudos_Funcion_SeleccionImporteCuenta extends JamMaskScreen {
	
	/**
	 * Static logger named "ApplExceptions"; only getInput uses it, to record a failed read of the
	 * amount field.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Rebuilds the whole screen on each call. The screen is cleared first so no items from an
	 * earlier build remain, then every item is re-added in a fixed order before show.
	 */
	@Override
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		   // Pairs Tarjeta_Pista1.TitularPantalla with the text variable added just before it,
		   // under the field name given as the last argument.
		   screen.addVariable ( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		   screen.addVariable ( new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoRecaudos_IngresaMonto:Ingresa monto a pagar","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Seleccione_CuentaTarjetaCargo:Selecciona una cuenta o tarjeta de cargo","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		   screen.addVariable ( new JamValidatorPicture(), Global.Operacion,"#[50]#",0,"Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Mas_Cuentas:M\u00e1s Cuentas","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoRecaudos_SeleccionaCuentaRecibo:Confirma si estos son tus n\u00fameros telef\u00f3nicos:","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Menos_Cuentas:Menos Cuentas","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_MenosCuentasNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
		   // The three account texts are registered with array indices 1, 2 and then 0, so their
		   // order on the screen does not follow the array order; reordering these calls changes
		   // which item is paired with which account.
		   screen.addVariable ( new JamValidatorPicture(), Trans_PagoRecaudos.CuentaAPantallaFuncion[1],"#[50]#",0,"TextoCuenta1");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1","","null","null"));
		   screen.addVariable ( new JamValidatorPicture(), Trans_PagoRecaudos.CuentaAPantallaFuncion[2],"#[50]#",0,"TextoCuenta2");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
		   screen.addVariable ( new JamValidatorPicture(), Trans_PagoRecaudos.CuentaAPantallaFuncion[0],"#[50]#",0,"TextoCuenta0");
		screen.add(new JamScreenEditorItemImage("","IM_IngresoMonto.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^22^1^0^3^3^147^22^94^<None>^-1^0^0^0^0^0","ValidarImporte_NoCero:Monto Err\u00f3neo. \nEl monto no\npuede ser cero","null","null"));
		screen.add(new JamScreenEditorItemImage("","IM_UtilizaTecladoCajero.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		   // The amount is the only variable built with a JamValidatorFNumber instead of a
		   // JamValidatorPicture. Its field name "Trans_PagoRecaudos.Importe" is the key getInput
		   // later uses to read it back.
		   screen.addVariable ( new JamValidatorFNumber(), Trans_PagoRecaudos.Importe,"",1,"Trans_PagoRecaudos.Importe");
		screen.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^44^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		   screen.addVariable ( new JamValidatorPicture(), Trans_PagoRecaudos.SignoMoneda,"###",0,"Trans_PagoRecaudos.SignoMoneda");
		// The switch holds only a default branch, so every language value yields the same items.
		switch(language) {
		   default:
			break;
		}
		// Called last so the screen is displayed only once all items and variables are in place.
		screen.show();
	}
	
	/**
	 * Copies the entered amount from the screen into the shared Trans_PagoRecaudos.Importe field,
	 * which is bound when execute builds the screen.
	 */
	@Override
	public void getInput ( JamServiceScreen screen ) {
		try {
			// If getString throws, the exception is logged and Importe keeps whatever value it
			// held before.
			Trans_PagoRecaudos.Importe = screen.getString("Trans_PagoRecaudos.Importe");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e );
		}
	}
	
	/**
	 * The overload that takes a single field name has an empty body, so a read through it leaves
	 * every variable, including Importe, unchanged.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
