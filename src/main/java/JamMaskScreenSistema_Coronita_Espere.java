/*
 * Builds the wait screen shown while a card is being validated: execute clears the shared
 * JamServiceScreen buffer, then adds text lines for the validating and wait messages and the
 * header labels. It also adds two images, one of them an animated gif, and a text variable bound
 * to Global.IdCajero, then shows the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSistema_Coronita_Espere extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Creates screen and writes it to DtgJamScreen buffer.
	 */
	@Override
	public void execute(JamServiceScreen DtgJamScreen, int DtgJamLanguage) {

		DtgJamScreen.clear();
		DtgJamScreen.properties("");
		// Unlike the out-of-service screen, the text lines here pass an empty format and put all
		// their wording in the third argument.
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "Literal_ValidaTj:Validando tarjeta", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "Img_ValidarTarjeta_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "Gif_SpinnerDarkBackgound_Coronita.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "Retiro_EspereMensaje:Espera un momento", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "", "null", "null" ));
		// Bound under the name TxtVar_Cajero_Coronita rather than the field's own name as on the
		// other screens; its picture "####" matches the preceding item's format.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
		DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null" ));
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
