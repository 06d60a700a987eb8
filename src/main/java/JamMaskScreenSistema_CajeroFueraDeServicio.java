/*
 * Builds the out-of-service screen: execute clears the shared JamServiceScreen buffer and adds the
 * out-of-service message, a "Sin servicio" line, two underscore rule lines, a bar image and a text
 * variable bound to Global.IdCajero, then shows it.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSistema_CajeroFueraDeServicio extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Creates screen and writes it to DtgJamScreen buffer.
	 */
	@Override
	public void execute(JamServiceScreen DtgJamScreen, int DtgJamLanguage) {

		DtgJamScreen.clear();
		DtgJamScreen.properties("");
		// The message wording carries embedded \n breaks, splitting it over four lines of text.
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "FueraServicio_CajeroSinServicio:El cajero\nautomático se\nencuentra fuera\n de servicio", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "FueraServicio_SinServicio:Sin servicio^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "FueraServicio_SinServicio:Sin servicio", "null", "null" ));
		// The two rule lines differ only in length, by one underscore; both pass <None> as the
		// third argument, as does the empty text line further down.
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "__________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "___________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "Barra_azul_carrusel.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "####^StagSans-Semibold^28^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null" ));
		// Picture "####" matches the start of the preceding item's format, and Global.IdCajero is
		// bound with the same picture on the card-validation wait screen.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "Global.IdCajero");
		switch (DtgJamLanguage) {
		case 1:
			break;
		}
		DtgJamScreen.show();

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen) {

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen, String DtgJamFieldReaded) {

	}

}
