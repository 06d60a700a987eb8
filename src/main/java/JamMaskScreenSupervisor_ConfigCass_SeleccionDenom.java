/*
 * Builds the supervisor screen for entering a cassette denomination during cassette configuration,
 * and reads the entered value back. execute clears the screen service and sets its properties. It
 * then adds labels, the system date and time, the first supervisor display line, a title, a
 * prompt, an instruction area and one numeric entry field, and finally shows the screen. Each
 * variable item is followed by an addVariable call that binds a validator, a source value, a
 * picture and a name. getInput later reads the field named Supervisor.DatoInt back into that
 * shared static, so this name string links the two methods.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_ConfigCass_SeleccionDenom extends JamMaskScreen 
{
	/**
	 * Shared static logger on the ApplExceptions category; getInput sends read failures here
	 * instead of letting them propagate.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen js,int lang)
	{
		// Comes before properties and every add, so the whole layout below is rebuilt on each call
		// to execute.
		js.clear();
		// The key list on this screen carries every digit from 0 to 9, while the currency screen
		// lists only 1 and 2.
		js.properties("null^" + "?Images^" + "fondoSupervisor1024x768..png^" + "0, 1, 2, 3, 4, 5, 6, 7, 8, 9, " + "CLEAR, CLEARALL, " + "ENTER, ESCAPE^" + "99999^" + "1");

		js.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0",
							"Fecha:^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"Fecha:", "null", "null"));

		js.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1",
							"Hora :^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"Hora :", "null", "null"));

		js.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2",
							"DD/MM/YY^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		// Fecha and Hora both bind Global.FechaSistema and differ only in picture, DD/MM/YY here
		// and hh:mm below, so one system value supplies both the date and the time.
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");

		js.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
							"hh:mm^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");

		js.add(new JamScreenEditorItemTextVariable("21^180^992^236^null^0^0^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^300^4",
							"#[" + "32" + "]#^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(String   \005 Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// The picture assembled here is #[32]# and matches the one written into the item
		// descriptor above; the fourth argument is 0, as for every field on these screens that
		// getInput does not read.
		js.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[0], "#[" + "32" + "]#", 0, "Supervisor.PantallaLinea[0]");

		js.add(new JamScreenEditorItemTextLine("427^52^984^109^null^0^0^0^-1^null^null^0^None^0^300^5",
							"Configuracion cajetines^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"<None>", "null", "null"));

		js.add(new JamScreenEditorItemTextArea("75^315^611^440^null^0^0^0^-1^null^null^0^None^0^300^6",
							"Ingrese denominación:^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"<None>", "null", "null"));

		js.add(new JamScreenEditorItemTextArea("3^626^1018^741^null^0^0^0^-1^null^null^0^None^0^300^7",
							"Pulse ANOTACIÓN para Continuar\001 CANCELAR\npara Cancelar\001 MODIFICAR para Corregir.^" + "Lucida Console^" + "40^" + "0^" + "0^" + "3^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"<None>", "null", "null"));

		js.add(new JamScreenEditorItemTextVariable("648^337^853^415^null^255^255^0^-1^Supervisor.DatoInt^null^0^None^2^302^8",
							"9\001990^" + "Lucida Console^" + "44^" + "0^" + "0^" + "3^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Entrada Datos^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
							"(int      \005 Supervisor.DatoInt^com.dtg.jam.validator.JamValidatorANumber^1", "null", "null"));
		// The only binding here with a fourth argument of 1, matching the trailing 1 in its
		// descriptor, and the only one getInput reads; the name must stay identical to the one
		// passed to getint.
		js.addVariable(new JamValidatorANumber(), Supervisor.DatoInt, "9,990", 1, "Supervisor.DatoInt");

		// Every value of lang, 0 or any other, reaches default and does nothing, so all languages
		// get the text added above.
		switch(lang)
		{
		case 0:
		default:
			break;
		}

		// Shown only after all items and bindings are registered.
		js.show();
		return;
	}

	public void getInput(JamServiceScreen js)
	{
		try
		{
			// Reads the entered value by the name registered in execute and overwrites the shared
			// static.
			Supervisor.DatoInt = js.getint("Supervisor.DatoInt");
		}
		catch (Exception e)
		{
			// If getint throws, the error is logged and Supervisor.DatoInt keeps its earlier
			// value, so a failed read looks the same to callers as an unchanged one.
			DtgJamLog.error("Screen Error", e);
		}
	}
	
	/**
	 * Keyed input is ignored on this screen, and nothing is read or changed whatever key is
	 * passed.
	 */
	public void getInput(JamServiceScreen js,String key)
	{
	}
}
