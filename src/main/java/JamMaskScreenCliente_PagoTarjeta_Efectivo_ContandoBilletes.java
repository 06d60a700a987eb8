/*
 * Builds and shows a waiting screen for a cash deposit, with the cardholder name, an operation
 * image, a wait message, an animated image and text about counting and inserting bills, ending
 * with the operation name. execute resets the JamServiceScreen, adds items in order, binds the two
 * value items and the image through addVariable, then calls show. The language argument leaves the
 * result unchanged, and input is not handled.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_ContandoBilletes extends JamMaskScreen
{
// Log4J
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen cSessionService, int iLanguage)
	{
		cSessionService.clear();
		cSessionService.properties("");
		cSessionService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		cSessionService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		cSessionService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Passes false rather than 0, which picks a different addVariable overload than the text
		// bindings use.
		cSessionService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		cSessionService.add(new JamScreenEditorItemImage("","IM_CuadroDepositoInfo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// Uses a text-line item here, where the other captions in this method use text areas.
		cSessionService.add(new JamScreenEditorItemTextLine("","","Deposito_EsperaPorFavor:Espera por favor", "null", "null"));		
		cSessionService.add(new JamScreenEditorItemImage("","IM_GIF_Consultando.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^30^0^0^1^3^64^64^64^<None>^-1^0^0^0^1^1","Deposito_MsjIngresoBilletesContando:Contando los billetes ingresados", "null", "null"));
		cSessionService.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_VerifiqueBilleteInserta:Verifique los billetes e insértelos en la ranura", "null", "null"));
		cSessionService.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// The title is bound to Global.Operacion using the same "#[60]#" picture as the item
		// above.
		cSessionService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
		// Both branches only break, so every iLanguage value gives the same screen.
		switch(iLanguage)
		{
 			case 0: //Espaol
				break;
 			case 1: //English
				break;
		}
		cSessionService.show();
	}
	/**
	 * Both input overloads are empty, so no input changes this screen.
	 */
	public void getInput(JamServiceScreen cSessionService, String aSEOpcion) {	
	}
	public void getInput(JamServiceScreen cSessionService) {	
	}
}
