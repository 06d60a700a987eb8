/*
 * Builds and shows a wait screen with the "Contando billetes" message, the Donaciones title and
 * icon, and a text variable bound to Tarjeta_Pista1.TitularPantalla. The properties string has
 * null in the slot where the confirmation screen lists its keys. Both getInput overloads are
 * empty, so this mask only displays.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_ContandoBilletes extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger ( "ApplExceptions" );

	@Override
	public void execute(JamServiceScreen dtgJamScreen, int dtgJamLanguage) {
		
		// Runs before the adds, as in the confirmation screen, so this call's four items are the
		// ones shown.
		dtgJamScreen.clear();
		dtgJamScreen.properties("null^?Images^Fondo1.png^null^5^1");
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^0", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   " + (char) 5 + " Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// The message text holds a newline, so it spans two lines inside the text area.
		dtgJamScreen.add(new JamScreenEditorItemTextArea("198^259^831^590^null^0^0^0^-1^null^null^0^None^0^301^1", " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "Deposito_ContandoBilletes:Contando billetes.\nEspere por favor.", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^2", "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^3", "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
		
		// Every language value falls to default and leaves the items unchanged.
		switch(dtgJamLanguage) {
		default:
			break;
		}
		dtgJamScreen.show();
	}

	/**
	 * Empty: no input is read while this screen is up.
	 */
	@Override
	public void getInput(JamServiceScreen dtgJamScreen) {

	}

	@Override
	public void getInput(JamServiceScreen dtgJamScreen, String nombreVar) {

	}

}
