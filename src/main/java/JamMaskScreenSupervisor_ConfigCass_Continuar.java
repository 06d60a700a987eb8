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
public class JamMaskScreenSupervisor_ConfigCass_Continuar extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");

	public JamMaskScreenSupervisor_ConfigCass_Continuar () {
	}

    public void execute(JamServiceScreen oScreen, int iLang) {
		// Initializes Screen
		oScreen.clear ();
		oScreen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER^999999^1");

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


		// Label
		oScreen.add ( new JamScreenEditorItemTextArea ( "26^115^997^628^null^0^0^0^-1^null^null^0^None^0^300^4" , "Realice los cambios de \nconfiguraci\u00f3n requeridos.\n\nVerifique que cada cajet\u00edn \ndispone al menos de 15 BILLETES\npara realizar el calibrado.\n\nCuando est\u00e9n todos los cajetines \ncorrectamente introducidos \nen el Dispensador\u0001\npulse ANOTACI\u00d3N para continuar.^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0" , "<None>" , "null" , "null" ) );

		switch(iLang) {
			default:
				oScreen.show();
		}
	}

	public void getInput(JamServiceScreen oScreen) {
	}

	public void getInput(JamServiceScreen oScreen, String sGoToField) {
	}

}
