/*
 * Builds a supervisor screen that shows the system date and time, nine text lines taken from
 * Supervisor.PantallaLinea[0] to [8] under the heading "Configuracion seleccionada", and two
 * buttons: Continuar on ENTER and Cancelar on ESCAPE. All the work happens in execute. It clears
 * the given screen and sets its properties. It then adds each display item and, for each value
 * field, registers the source value with a validator and a format through addVariable, before
 * showing the screen. The class keeps no per-instance state, and both getInput overloads return
 * without doing anything, so the shown code reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * JAM form generator classes, Screen class
 */
public class JamMaskScreenSupervisor_ConfigCass_ConfiguracionSeleccionada extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");

	/**
	 * Holds no state; everything the screen needs is built in execute on the screen object passed
	 * in.
	 */
	public JamMaskScreenSupervisor_ConfigCass_ConfiguracionSeleccionada () {
	}

    /**
     * Builds the screen in a fixed order: clear, then properties, then items in the order added,
     * then show. Each value item is followed by an addVariable call whose format and field name
     * repeat those written into the item's own strings, for example "DD/MM/YY" and "Fecha", so
     * keep the two in step when editing either. The reads of Supervisor.PantallaLinea[0] to [8]
     * need an array of at least nine entries; a shorter one throws ArrayIndexOutOfBoundsException
     * before show is reached.
     */
    public void execute(JamServiceScreen oScreen, int iLang) {
		// Initializes Screen
		oScreen.clear ();
		// The properties string lists the keys ENTER, ESCAPE, F4 and F8 together with the
		// background image; the Continuar and Cancelar buttons added below are tied to ENTER and
		// ESCAPE from this list.
		oScreen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^99999^1");

		// Label
		oScreen.add ( new JamScreenEditorItemTextLine ( "14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0" , "Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0" , "Fecha:" , "null" , "null" ) );

		// Label
		oScreen.add ( new JamScreenEditorItemTextLine ( "13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1" , "Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0" , "Hora :" , "null" , "null" ) );

		// Form variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2", "DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     " + (char) 5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorDate (), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");


		// Form variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3", "hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     " + (char) 5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorDate (), Global.FechaSistema, "hh:mm", 0, "Hora");


		// Boton
		oScreen.add ( new JamScreenEditorItemTextLine ( "33^646^293^708^null^255^255^0^-1^null^null^4^ENTER^2^301^4" , "Continuar^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0" , "<None>" , "null" , "null" ) );

		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "21^122^992^178^null^0^0^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^300^5", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[0], "#[32]#", 0, "Supervisor.PantallaLinea[0]");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "21^180^992^236^null^0^0^0^-1^Supervisor.PantallaLinea[1]^null^0^None^0^300^6", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[1]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[1], "#[32]#", 0, "Supervisor.PantallaLinea[1]");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "22^236^991^292^null^0^0^0^-1^Supervisor.PantallaLinea[2]^null^0^None^0^300^7", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[2]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[2], "#[32]#", 0, "Supervisor.PantallaLinea[2]");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "22^292^991^348^null^0^0^0^-1^Supervisor.PantallaLinea[3]^null^0^None^0^300^8", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[3]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[3], "#[32]#", 0, "Supervisor.PantallaLinea[3]");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "22^350^992^406^null^0^0^0^-1^Supervisor.PantallaLinea[4]^null^0^None^0^300^9", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[4]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[4], "#[32]#", 0, "Supervisor.PantallaLinea[4]");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "20^406^991^462^null^0^0^0^-1^Supervisor.PantallaLinea[5]^null^0^None^0^300^10", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[5]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[5], "#[32]#", 0, "Supervisor.PantallaLinea[5]");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "21^460^992^516^null^0^0^0^-1^Supervisor.PantallaLinea[6]^null^0^None^0^300^11", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[6]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[6], "#[32]#", 0, "Supervisor.PantallaLinea[6]");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "20^517^993^573^null^0^0^0^-1^Supervisor.PantallaLinea[7]^null^0^None^0^300^12", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[7]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[7], "#[32]#", 0, "Supervisor.PantallaLinea[7]");


		// Label
		oScreen.add ( new JamScreenEditorItemTextLine ( "365^46^1004^103^null^0^0^0^-1^null^null^0^None^0^300^13" , "Configuracion seleccionada^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0" , "<None>" , "null" , "null" ) );

		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "19^571^992^627^null^0^0^0^-1^Supervisor.PantallaLinea[8]^null^0^None^0^300^14", "#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   " + (char) 5 + " Supervisor.PantallaLinea[8]^com.dtg.jam.validator.JamValidatorPicture^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorPicture (), Supervisor.PantallaLinea[8], "#[32]#", 0, "Supervisor.PantallaLinea[8]");


		// Boton
		oScreen.add ( new JamScreenEditorItemTextLine ( "732^645^992^707^null^255^255^0^-1^null^null^4^ESCAPE^2^301^15" , "Cancelar^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0" , "<None>" , "null" , "null" ) );

		// Only a default branch exists, so every iLang value, for example 0 or 1, takes the same
		// path and gets the same untranslated Spanish text.
		switch(iLang) {
			default:
				// show runs only after all sixteen add calls and eleven addVariable calls, so
				// every item and bound value is in place before the screen is displayed.
				oScreen.show();
		}
	}

	/**
	 * Does nothing and returns at once; no input is read through this overload.
	 */
	public void getInput(JamServiceScreen oScreen) {
	}

	/**
	 * Also empty: sGoToField is never read, so passing any field name, or null, has no effect
	 * here.
	 */
	public void getInput(JamServiceScreen oScreen, String sGoToField) {
	}

}
