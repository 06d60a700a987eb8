/*
 * Builds and shows a static notice that an operation was cancelled after too many key-entry
 * attempts. The notice has an icon bound to Trans_VoucherDigital.B12_Original, a title, a body
 * text, header literals and the cashier number from Global.IdCajero. execute must run first: it
 * calls clear before any add, and calls show only after every item and variable is registered.
 * Neither getInput overload reads anything, so the screen returns no data.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Pin_Coronita_OpCancelada extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("", 
				"", 
				"null", "null", "null"));
		// This variable is registered right after the image item and is named "Img_IconoAviso",
		// unlike the other picture variables, which follow a text variable item.
		screen.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.B12_Original, "#[999]#", false, "Img_IconoAviso");
		screen.add(new JamScreenEditorItemTextLine("", 
				"AvisoErrPin_OpCancelada:Operación cancelada^BentonSansBBVA Medium Regular^40^0^0^3^1^18^18^18^Est_Medium40Dark_Coronita^-1^0^0^0^0^0^255", 
				"AvisoErrPin_OpCancelada:Operación cancelada", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", 
				" ^BentonSansBBVA Book Regular^24^0^0^3^1^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255", 
				"AvisoErrPin_OpCanceladaCuerpo:Hemos cancelado tu operacion por haber superado el número de intentos\nde digitación de clave.", 
				"null", "null"));
		screen.add(new JamScreenEditorItemTextLine("",
				"", 
				"Cabecera_LiteralBanca:Banca por Teléfono", "null", "null")); 
		screen.add(new JamScreenEditorItemTextLine("",
				"", 
				"Cabecera_LiteralCajero:Número de cajero", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", 
				"", "null", "null"));
		// The "####" picture repeats the first caret field of the text variable added just above,
		// which pairs that item with Global.IdCajero.
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
		screen.add(new JamScreenEditorItemTextLine("",
				"", 
				"", "null", "null"));
		
		// Every branch, including the default, only breaks, so the layout is identical for any
		// language value.
		switch (language) {

		case 1:
			break;

		case 2:
			break;

		default:
			break;
		}
		screen.show();
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}

	@Override
	public void getInput(JamServiceScreen screen) {

	}

}
