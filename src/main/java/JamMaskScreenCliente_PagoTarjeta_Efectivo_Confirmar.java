/*
 * Builds and shows a screen asking the customer to review a cash deposit: the cardholder name from
 * Tarjeta_Pista1, an operation image, caption texts, detail lines and a total line taken from
 * Global.MultiLineaAPantalla, and captions for more bills and continue. execute first resets the
 * given JamServiceScreen, then adds items one at a time, following each value item with an
 * addVariable call that passes a validator, the value, a picture string and the variable's name as
 * text, and calls show once everything is added. The language argument leaves the result
 * unchanged, and both input handlers do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_Confirmar extends JamMaskScreen
{
// Log4J
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * The screen is rebuilt from scratch on every call, from the current values of the
	 * Tarjeta_Pista1 and Global fields read at that moment.
	 */
	public void execute(JamServiceScreen cSessionService, int iLanguage)
	{
		// Runs before any add so that the items handed over below start from a reset service.
		cSessionService.clear();
		cSessionService.properties("");
		cSessionService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// The picture string "#[50]#" matches the one in the style string of the item just added,
		// and the last argument repeats the field's name as text.
		cSessionService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		cSessionService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Passes false where the other bindings pass 0, so Java selects a different addVariable
		// overload for this image binding.
		cSessionService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		cSessionService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_MsjIngresoTotalMonto:Monto total a depositar:", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_MsjIngresoTotalDetalle:Este es el detalle de tu depósito:", "null", "null"));		
		cSessionService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The detail lines are bound in the order 1, 2, 4, 5, 7, 6, 3 rather than by index, and
		// index 0 comes later, after the image item. Since items are added one after another,
		// reordering these calls changes the sequence handed to the service.
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[60]#", 0, "Global.MultiLineaAPantalla[1]");
		cSessionService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[60]#", 0, "Global.MultiLineaAPantalla[2]");
		cSessionService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[60]#", 0, "Global.MultiLineaAPantalla[4]");
		cSessionService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[5], "#[60]#", 0, "Global.MultiLineaAPantalla[5]");
		cSessionService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[7], "#[60]#", 0, "Global.MultiLineaAPantalla[7]");
		cSessionService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[6], "#[60]#", 0, "Global.MultiLineaAPantalla[6]");
		cSessionService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[60]#", 0, "Global.MultiLineaAPantalla[3]");
		cSessionService.add(new JamScreenEditorItemImage("","IM_CuadroDepositoBillete.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^42^1^0^3^3^64^64^64^<None>^-1^0^0^0^1^0","","null","null"));
		// Index 0 is bound to the item with the larger style values, apart from the detail lines
		// above.
		cSessionService.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[60]#", 0, "Global.MultiLineaAPantalla[0]");
		cSessionService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_MsjIngresoTotalRevisa:Revisa el monto total ingresado", "null", "null"));
		// These image items carry empty descriptions and no addVariable call, so nothing in this
		// method sets their content.
		cSessionService.add(new JamScreenEditorItemImage("","","null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemImage("","","null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Deposito_MasBilletes:Más billetes", "null", "null"));
		cSessionService.add(new JamScreenEditorItemImage("","","null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemImage("","","null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemImage("","","null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar", "null", "null"));
		cSessionService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// Global.Operacion is bound last, after the button captions.
		cSessionService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
		// Both cases only break and there is no default, so every value of iLanguage, including
		// ones other than 0 and 1, yields the same screen.
		switch(iLanguage)
		{
 			case 0: //Espaol
				break;
 			case 1: //English
				break;
		}
		// Called only after every item and binding has been added.
		cSessionService.show();
	}
	/**
	 * Both overloads have empty bodies, so this screen does nothing with an option string or with
	 * input.
	 */
	public void getInput(JamServiceScreen cSessionService, String aSEOpcion) {	
	}
	public void getInput(JamServiceScreen cSessionService) {	
	}
}
