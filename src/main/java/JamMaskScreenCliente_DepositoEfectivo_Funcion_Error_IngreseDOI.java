/*
 * Builds a fixed information screen for a cash-deposit error case: execute clears the screen
 * service, appends a set sequence of text lines, text areas, images and text-variable items, binds
 * five static values from Global and Trans_DepositoEfectivo, and then shows the screen. Every item
 * gets one descriptor string whose fields are joined by a caret, and the first field holds the
 * text, the image file or the picture. Each addVariable call comes right after a text-variable
 * item. Both getInput overloads have empty bodies, so nothing entered here is copied back into the
 * static fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Keeps no instance fields, so the same instance can run execute again and build the same layout
 * from the current static values.
 */
public class JamMaskScreenCliente_DepositoEfectivo_Funcion_Error_IngreseDOI extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * No setup happens here because every item is created inside execute.
	 */
	public JamMaskScreenCliente_DepositoEfectivo_Funcion_Error_IngreseDOI() {
	}

	/**
	 * Calls clear() before any add, then appends the items in a fixed order and calls show() last.
	 * Moving an add call changes that item's position in the list passed to the service. The
	 * language argument is accepted, but every value reaches the single default branch, so the
	 * screen is the same for any language.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Every descriptor in this method is joined with this one caret. Changing it here changes
		// all of them at once, and none of the field texts below contains it.
		String separadorCampos = "^";

		screen.clear();

		// Unlike the account screen's properties call, no caret-separated fields such as an image
		// file or key list are passed here.
		screen.properties("");
		screen.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null", "null"));
		// Binds Global.IdCajero with picture "#[70]#" and flag 0 to the empty text-variable item
		// just added. The name passed last is the key the value is registered under.
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "#[70]#",0,"Global.IdCajero");

		// The accented letter is spliced into the header text by its character code, which keeps
		// the literal ASCII-only. The remaining caret fields are fixed values, and "<None>" fills
		// the third argument.
		screen.add(new JamScreenEditorItemTextArea("",
						"Ingrese los siguientes datos para facilitar tu atenci"+(char)243+""+"n"+separadorCampos+"StagSans-Book"+
						separadorCampos+"27"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"3"+separadorCampos+
						"0"+separadorCampos+
						"86"+separadorCampos+
						"151"+separadorCampos+
						"NL_IndicadorAccionBold"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0",
						"<None>","null","null"));

		// Image items with an empty descriptor and "null" in the other arguments add a slot with
		// no picture. Several appear below, and each one still counts as an item in the order.
		screen.add(new JamScreenEditorItemImage("",
				""
						, "null","null","null"));
		screen.add(new JamScreenEditorItemImage("",
				""
						, "null","null","null"));

		// The descriptor's first field is a single space, and the label comes from the third
		// argument "Boton_Finalizar:Finalizar", which is a name and a text joined by a colon. The
		// voucher item further down uses the same pattern.
		screen.add(new JamScreenEditorItemTextArea("",
				" "+separadorCampos+
						"Stag Sans Book"+separadorCampos+
						"23"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"2"+separadorCampos+
						"3"+separadorCampos+
						"96"+separadorCampos+
						"106"+separadorCampos+
						"114"+separadorCampos+
						"<None>"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"0", "Boton_Finalizar:Finalizar", "null", "null"));

		// Step 2 is added before the step 1 line further down. The numbers exist only in the
		// texts, so moving either add call does not renumber them. Character code 250 is spliced
		// in the same way as in the header.
		screen.add(new JamScreenEditorItemTextLine("",
				"2. Ingresa tu n"+(char)250+""+"mero de DOI"+separadorCampos+
						"Stag Sans Light"+separadorCampos+
						"25"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"3"+separadorCampos+
						"0"+separadorCampos+
						"86"+separadorCampos+
						"151"+separadorCampos+
						"NL_IndicadorAccion"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0",
						"<None>","null","null"));

		// This descriptor is repeated unchanged in two more image items below. Editing one copy
		// does not change the others.
		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png"+separadorCampos+
						"?Images"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"100"+separadorCampos+
						"0"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"null"+separadorCampos+
						"0"+separadorCampos+
						"0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png"+separadorCampos+
						"?Images"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"100"+separadorCampos+
						"0"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"null"+separadorCampos+
						"0"+separadorCampos+
						"0", "null","null","null"));

		// The Java literal "?\\\\Images" yields a question mark followed by two backslash
		// characters and "Images". This differs from the "?Images" value in the other image
		// descriptors, and the three radio-button images all use it.
		screen.add(new JamScreenEditorItemImage("",
				"IC_I_RadioButon_Desactivado.png"+separadorCampos+"?\\\\Images"+
						separadorCampos+"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"100"+separadorCampos+
						"0"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"null"+separadorCampos+
						"0"+separadorCampos+
						"0", "null","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"IC_I_RadioButon_Desactivado.png"+separadorCampos+"?\\\\Images"+
						separadorCampos+"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"100"+separadorCampos+
						"0"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"null"+separadorCampos+
						"0"+separadorCampos+
						"0", "null","null","null"));

		// Empty text areas carry no descriptor fields and only "<None>", but they still take a
		// place in the item order.
		screen.add(new JamScreenEditorItemTextArea("",
				"",
						"<None>","null","null"));

		screen.add(new JamScreenEditorItemTextArea("",
				"",
						"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png"+separadorCampos+
						"?Images"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"100"+separadorCampos+
						"0"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"null"+separadorCampos+
						"0"+separadorCampos+
						"0", "null","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"IC_I_RadioButon_Desactivado.png"+separadorCampos+"?\\\\Images"+
						separadorCampos+"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"100"+separadorCampos+
						"0"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"null"+separadorCampos+
						"0"+separadorCampos+
						"0", "null","null","null"));

		screen.add(new JamScreenEditorItemTextArea("",
				"",
						"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				""
						, "null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"1. Seleccione su tipo de documento"+separadorCampos+
						"Stag Sans Light"+separadorCampos+
						"25"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"3"+separadorCampos+
						"0"+separadorCampos+
						"86"+separadorCampos+
						"151"+separadorCampos+
						"NL_IndicadorAccion"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0",
						"<None>","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
						"<None>","null","null"));

		// The first field is the picture "#[40]#", the same picture the next addVariable call uses
		// for its binding.
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#"+separadorCampos+
						"StagSans-Book"+separadorCampos+
						"16"+separadorCampos+
						"1"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"3"+separadorCampos+
						"147"+separadorCampos+
						"22"+separadorCampos+
						"94"+separadorCampos+
						"<None>"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1", "","null","null"));
		// Registers the value under "LiteralError", which is the one binding in this method whose
		// name is not the field's own path.
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.literalError, "#[40]#",0,"LiteralError");

		screen.add(new JamScreenEditorItemImage("",
				"IM_MontoEditable.png"+separadorCampos+
						"?Images"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"1"+separadorCampos+
						"100"+separadorCampos+
						"0"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"null"+separadorCampos+
						"0"+separadorCampos+
						"0", "null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("",
				"",
				"","null","null"));
		// This binding and the next one use the same "#[11]#" picture, each following its own
		// empty text-variable item, and they differ only in the bound field and name.
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.dniError, "#[11]#",0,"Trans_DepositoEfectivo.dniError");

		screen.add(new JamScreenEditorItemTextVariable("",
				"",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.guionesDni, "#[11]#",0,"Trans_DepositoEfectivo.guionesDni");

		// Section label built like the header at the top, with the same descriptor fields after
		// the text.
		screen.add(new JamScreenEditorItemTextArea("",
				"ATM involucrado:"+separadorCampos+
						"StagSans-Book"+separadorCampos+
						"27"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"3"+separadorCampos+
						"0"+separadorCampos+
						"86"+separadorCampos+
						"151"+separadorCampos+
						"NL_IndicadorAccionBold"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0",
						"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				""
						, "null","null","null"));

		// Blank-text area whose label comes from "Voucher_Quiero:Quiero un voucher", in the same
		// name-colon-text form as the Finalizar button.
		screen.add(new JamScreenEditorItemTextArea("",
				" "+separadorCampos+
						"Stag Sans Book"+separadorCampos+
						"23"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"3"+separadorCampos+
						"3"+separadorCampos+
						"96"+separadorCampos+
						"106"+separadorCampos+
						"114"+separadorCampos+
						"<None>"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1", "Voucher_Quiero:Quiero un voucher", "null", "null"));

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[350]#"+separadorCampos+
						"Stag Sans Light"+separadorCampos+
						"20"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"3"+separadorCampos+
						"0"+separadorCampos+
						"86"+separadorCampos+
						"151"+separadorCampos+
						"<None>"+separadorCampos+
						"-1"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"0"+separadorCampos+
						"1"+separadorCampos+
						"1", "","null","null"));
		// The index 2 is evaluated when execute runs. If MultiLineaAPantalla is null or has fewer
		// than three elements, an exception is thrown here and show() is never reached.
		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[350]#",0,"Global.MultiLineaAPantalla[2]");

		// Enviar a mostrar la pantalla.
		switch (language) {
			// The only branch, so show() runs for any language value and return ends the method
			// right after it.
			default:
				screen.show();
				return;
		}
	}

	/**
	 * Copies no value back into Global or Trans_DepositoEfectivo, unlike the account screen's
	 * one-argument getInput.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Ignores fieldToRead and reads nothing.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
