/*
 * Builds the supervisor configuration menu, which offers cassette configuration, counter
 * synchronisation and exit, and reads the typed option into Supervisor.EntradaOpcion. execute
 * clears the screen and sets properties. It adds the menu text, the option prompt, the
 * one-character option field with its binding and a title, then shows the screen. getInput copies
 * the option back under the same field name, which the currency screen also uses.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Config_Menu extends JamMaskScreen 
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen js,int lang)
	{
		js.clear();
		// The string starts with 204^204^204 rather than null as on the other screens, and BACK is
		// added to the keys; the digits listed are 1 to 5 and 7 to 9.
		js.properties("204^204^204^" + "?Images^" + "fondoSupervisorMenu21024x768.png^" + "1, 2, 3, 4, 5, 7, 8, 9, " + "BACK, CLEAR, CLEARALL, " + "ENTER, ESCAPE^" + "999999^" + "1");
		
		// The empty lines push option 9 further down the area, below the two numbered entries.
		js.add(new JamScreenEditorItemTextArea("17^139^999^600^null^0^0^0^-1^null^null^0^None^0^300^0",
						"1. Configuración Caseteras\n" +
						"2. Sincronización Contadores\n" +
						"\n" +
						"\n" +
						"\n" +
						"\n" +
						"\n" +
						"\n" +
						"\n" +
						"9. Salir^" + "Lucida Console^" + "44^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
						"<None>", "null", "null"));
		
		js.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^1",
						"Ingresa opción:^" + "Lucida Console^" + "44^" + "1^" + "0^" + "2^" + "3^" + "255^" + "255^" + "255^" + "Supervisor Texto Opcion^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
						"Ingresa opción:", "null", "null"));
		
		js.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^2",
						"#^" + "Lucida Console^" + "44^" + "1^" + "0^" + "1^" + "3^" + "255^" + "255^" + "255^" + "Supervisor Texto Opcion^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
						"(String   \005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1", "null", "null"));
		// Bound with a fourth argument of 1, like the other fields these screens read back; the
		// name must match the getString call in getInput.
		js.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");
		
		js.add(new JamScreenEditorItemTextLine("205^15^819^95^null^0^0^0^-1^null^null^0^None^0^300^3",
						"Menú Configuración^" + "Lucida Console^" + "44^" + "0^" + "0^" + "3^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
						"<None>", "null", "null"));
		
		switch(lang)
		{
		case 0:
		default:
			break;
		}
		
		js.show();
		return;
	}
	
	public void getInput(JamServiceScreen js)
	{
		try
		{
			// On failure the exception is logged below, and EntradaOpcion keeps the value left by
			// an earlier screen.
			Supervisor.EntradaOpcion = js.getString("Supervisor.EntradaOpcion");
		}
		catch (Exception e)
		{
			DtgJamLog.error("Screen Error", e);
		}
	}
	
	/**
	 * Keyed input is not handled.
	 */
	public void getInput(JamServiceScreen js,String key)
	{
	}
}
