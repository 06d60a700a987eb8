/*
 * Builds a supervisor reminder screen with the system date and time, a single Continuar button on
 * ENTER, and a text area reminding the operator to load banknotes before putting the cash machine
 * in service. execute clears the given screen, sets its properties and adds the items. It
 * registers Global.FechaSistema twice with JamValidatorDate under the formats DD/MM/YY and hh:mm,
 * then shows the screen. Both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

/**
 * JAM form generator classes, Screen class
 */
public class JamMaskScreenSupervisor_ConfigCass_RecordatorioCarga extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");

	public JamMaskScreenSupervisor_ConfigCass_RecordatorioCarga () {
	}

    /**
     * The same Global.FechaSistema value feeds both the Fecha and Hora fields; only the format
     * differs, so one value appears once as a date and once as a time.
     */
    public void execute(JamServiceScreen oScreen, int iLang) {
		// Initializes Screen
		oScreen.clear ();
		// Lists ENTER and F4 as keys, but only ENTER has a button on this screen.
		oScreen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, F4^99999^1");

		// Label
		oScreen.add ( new JamScreenEditorItemTextLine ( "14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0" , "Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0" , "Fecha:" , "null" , "null" ) );

		// Label
		oScreen.add ( new JamScreenEditorItemTextLine ( "13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1" , "Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0" , "Hora :" , "null" , "null" ) );

		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2", "DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     " + (char) 5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorDate (), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");


		// Variable
		oScreen.add ( new JamScreenEditorItemTextVariable ( "180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3", "hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     " + (char) 5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0" , "null" , "null") );
		// Add pic
		oScreen.addVariable( new JamValidatorDate (), Global.FechaSistema, "hh:mm", 0, "Hora");


		// Boton
		oScreen.add ( new JamScreenEditorItemTextLine ( "33^646^293^708^null^255^255^0^-1^null^null^4^ENTER^2^301^4" , "Continuar^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0" , "<None>" , "null" , "null" ) );

		// Label
		oScreen.add ( new JamScreenEditorItemTextArea ( "37^142^979^610^null^0^0^0^-1^null^null^0^None^0^300^5" , "NO OLVIDE REALIZAR UNA CARGA \nDE BILLETES ANTES DE PONER\nEL CAJERO EN SERVICIO.^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0" , "<None>" , "null" , "null" ) );

		// With only a default branch, any iLang value shows the same Spanish text.
		switch(iLang) {
			default:
				oScreen.show();
		}
	}

	/**
	 * Empty; no input is read.
	 */
	public void getInput(JamServiceScreen oScreen) {
	}

	/**
	 * Empty; sGoToField is never used.
	 */
	public void getInput(JamServiceScreen oScreen, String sGoToField) {
	}

}
