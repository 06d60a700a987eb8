/*
 * Builds the supervisor screen that asks which currency to use in cassette configuration, offering
 * options 1 and 2, and reads the chosen option back. execute follows the same sequence as the
 * denomination screen. It clears the screen, sets properties and adds the date and time pair, the
 * first supervisor display line and the title. It then adds a menu text area, a prompt and a
 * one-character option field, and shows the screen. getInput copies the field named
 * Supervisor.EntradaOpcion into the shared static of the same name. The configuration menu screen
 * also writes that static, so its value at any time comes from whichever screen read it last.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_ConfigCass_SeleccionMoneda extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen js,int lang)
	{
		js.clear();
		// Digits 1 and 2 are the only digits in the key list, matching the two currencies offered
		// in the text area below.
		js.properties("null^" + "?Images^" + "fondoSupervisorMenu21024x768.png^" + "1, 2, " + "CLEAR, CLEARALL, " + "ENTER, ESCAPE^" + "99999^" + "1");

		js.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0",
							"Fecha:^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"Fecha:", "null", "null"));

		js.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1",
							"Hora :^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"Hora :", "null", "null"));

		js.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2",
							"DD/MM/YY^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		// The date and the time both come from Global.FechaSistema and differ only in picture.
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");

		js.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
							"hh:mm^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");

		js.add(new JamScreenEditorItemTextVariable("21^180^992^236^null^0^0^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^300^4",
							"#[" + "32" + "]#^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(String   \005 Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		js.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[0], "#[" + "32" + "]#", 0, "Supervisor.PantallaLinea[0]");

		js.add(new JamScreenEditorItemTextLine("427^52^984^109^null^0^0^0^-1^null^null^0^None^0^300^5",
							"Configuracion cajetines^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"<None>", "null", "null"));

		// The options are held in one text item separated by newlines; adding a currency means
		// extending this text and the key list in properties together.
		js.add(new JamScreenEditorItemTextArea("76^299^568^500^null^0^0^0^-1^null^null^0^None^0^300^6",
							"Ingrese moneda:\n" +
							"1. Soles\n" +
							"2. Dólares^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"<None>", "null", "null"));

		js.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^7",
							"Ingresa opción:^" + "Lucida Console^" + "44^" + "1^" + "0^" + "2^" + "3^" + "255^" + "255^" + "255^" + "Supervisor Texto Opcion^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"Ingresa opción:", "null", "null"));

		js.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^8",
							"#^" + "Lucida Console^" + "44^" + "1^" + "0^" + "1^" + "3^" + "255^" + "255^" + "255^" + "Supervisor Texto Opcion^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(String   \005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1", "null", "null"));
		// Picture # with a fourth argument of 1, on the only field here that getInput reads; the
		// name must match the getString call.
		js.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");


		// No case differs from default, so lang changes no text.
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
			// Stores the option string as read; on an exception the catch below logs it, and
			// EntradaOpcion keeps its earlier value, which may have been set by the configuration
			// menu.
			Supervisor.EntradaOpcion= js.getString("Supervisor.EntradaOpcion");
		}
		catch (Exception e)
		{
			DtgJamLog.error("Screen Error", e);
		}
	}
	
	/**
	 * Keyed input does nothing here.
	 */
	public void getInput(JamServiceScreen js,String key)
	{
	}
}
