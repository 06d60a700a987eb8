/*
 * Builds one fixed screen on a JamServiceScreen. execute clears it, sets empty properties and adds
 * images, text lines, text areas and text variables in a set order, with addVariable calls in
 * between that attach program values such as Trans_Retiro.Importe, Host_Recepcion.importeComision,
 * Host_Recepcion.TotalCargarRecibo and Host_Recepcion.TasaConversion, each through a validator and
 * a picture string. It then calls show. The language argument changes nothing, and both getInput
 * overloads are empty, so this class only builds the screen and reads no input back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A JamMaskScreen subclass whose whole behaviour is the execute body; it keeps no state of its own
 * apart from the static logger.
 */
public class JamMaskScreenCliente_Ajenas_DCC_VISA_EN extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Adds everything to DtgJamOutImage one call at a time and calls show once at the end, so
	 * every item and variable must be added above the switch to be part of the displayed screen.
	 */
	@Override
	public void execute(JamServiceScreen DtgJamOutImage, int language) {

		// Runs before any add so this build starts from whatever state clear leaves, not on top of
		// content added before this call.
		DtgJamOutImage.clear();
		DtgJamOutImage.properties("");
		// Image items with an empty descriptor still take a place in the sequence, like those with
		// a file name.
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The fourth argument is the boolean false here, while most other addVariable calls pass
		// 0, so Java picks a different overload of addVariable for this call and for the one on
		// Global.ImagenOperacion.
		DtgJamOutImage.addVariable(new JamValidatorPicture(), Global.imagenRecuerda, "#[999]#", false, "Recuerda_I");
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Label strings such as "Boton_Volver:Volver" pair a key before the colon with Spanish
		// display text after it; the same form is used by every text line and text area below.
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPeque\u00f1a.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		DtgJamOutImage.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0", "Ajenas_Cargar_PEN:Cargar en PEN a mi cuenta", "null", "null"));

		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));


		// The next three text lines carry the same text in both the style string and the label
		// argument, each with its key prefix.
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_Comision_Operacion:Comisi\u00f3n por operaci\u00f3n:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0", "Ajenas_Comision_Operacion:Comisi\u00f3n por operaci\u00f3n:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_Cargo_Soles:Importe total de la operaci\u00f3n:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_Cargo_Soles:Importe total de la operaci\u00f3n:", "null", "null"));



		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Continuar:Continuar", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaPeque\u00f1a.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));



		// The three unstyled text variables below are each followed by an addVariable with an
		// empty picture: ANumber for Trans_Retiro.Importe, then FNumber for the commission and for
		// the total charge.
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		DtgJamOutImage.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		DtgJamOutImage.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		DtgJamOutImage.addVariable(new JamValidatorFNumber(), Host_Recepcion.TotalCargarRecibo, "", 0, "Host_Recepcion.TotalCargarRecibo");

		// Styled "###" text variables, each followed by an addVariable with the same "###"
		// picture. Trans_Retiro.SignoMoneda is bound three times, twice under the name
		// "ToolTipAjena" and once under its own name, and Global.MonedaComision once between them.
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		DtgJamOutImage.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "ToolTipAjena");
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		DtgJamOutImage.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "ToolTipAjena");
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		DtgJamOutImage.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		DtgJamOutImage.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0", "Ajenas_Cargar_USD:Cargar en USD a mi cuenta", "null", "null"));
		// The label holds "#[3]#", the same "#[n]#" form used as the picture for
		// Global.ImagenOperacion ("#[999]#") and Global.OperacionCabecera ("#[70]#").
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0", "Ajenas_Cargar_OTRA:Cargar en #[3]# a mi cuenta", "null", "null"));

		// The "Ajenas_ToolTip_Amount:Total a cargar:" line appears several times in this method
		// with different style strings; each call adds a separate item.
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemImage("", "caja-cargar-down.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^1^0", "Ajenas_toolTip_SinDCC:Se aplicar\u00e1 el tipo de cambio vigente al momento en que tu banco procese la operaci\u00f3n.", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		// Lines with a run of "#" in the style string and "<None>" as the label have no key and no
		// display text of their own.
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "#######################^StagSans-Book^16^1^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));

		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Markup:Tasa de conversi\u00f3n:^StagSans-Light^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Markup:Tasa de conversi\u00f3n:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "#######################^StagSans-Book^26^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));

		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The DCC notice is split across two text lines, "Ajenas_AvisoDCC" and "Ajenas_AvisoDCC2",
		// each with its own key.
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_AvisoDCC:Este cajero ofrece el servicio de^StagSans-Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "Ajenas_AvisoDCC:Este cajero ofrece el servicio de", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_AvisoDCC2:conversi\u00f3n a tu moneda local. ^StagSans-Light^16^1^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "Ajenas_AvisoDCC2:conversi\u00f3n a tu moneda local. ", "null", "null"));

		DtgJamOutImage.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Global.ImagenOperacion is attached right after an image item with an empty descriptor
		// and uses the boolean overload, as on the Recuerda_I binding.
		DtgJamOutImage.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		// Binds Global.OperacionCabecera with the same "#[70]#" picture as the text variable added
		// just before it.
		DtgJamOutImage.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		DtgJamOutImage.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Tipo_Cargo:Elige c\u00f3mo quieres realizar el cargo en tu cuenta", "null", "null"));

		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", "################################^StagSans-Book^16^1^0^3^2^9^79^164^Texto Tool Tips Bold^-1^0^0^0^0^0", "<None>", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Light^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The only binding with a non-empty numeric picture, "990.00%", on
		// Host_Recepcion.TasaConversion; it is registered under "TasaConversionAuxVisa", not under
		// the field's own name.
		DtgJamOutImage.addVariable(new JamValidatorFNumber(), Host_Recepcion.TasaConversion, "990.00%", 0, "TasaConversionAuxVisa");
		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		DtgJamOutImage.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^14^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));

		DtgJamOutImage.add(new JamScreenEditorItemTextArea("", "################################^StagSans-Book^16^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));

		// With only a default branch, every language value, whatever it is, goes to the single
		// show call.
		switch (language) {
		default:	DtgJamOutImage.show();
		break;
		}
	}

	/**
	 * Does nothing, so calling it after execute leaves the built screen and the bound values
	 * unchanged.
	 */
	@Override
	public void getInput(JamServiceScreen DtgJamOutImage){
	}

	/**
	 * Also empty; the inserte argument is not read.
	 */
	@Override
	public void getInput(JamServiceScreen DtgJamOutImage, String inserte){
	}
}
