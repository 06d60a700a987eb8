/*
 * Builds one fixed screen layout on the JAM screen service and then displays it. execute first
 * calls clear() and properties("") on the service, then adds image, text-area, text-line and
 * text-variable items one at a time. Right after several of those items it calls addVariable with
 * a validator, a static field, a picture string, a flag and a tag. The fields come from Global,
 * Trans_Retiro and Host_Recepcion, and each one's value is passed when its addVariable call runs.
 * The switch's only branch is default, so every language value reaches show() once all items are
 * added.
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
 * The mask does all of its work in execute, and both getInput overloads have empty bodies.
 */
public class JamMaskScreenCliente_Ajenas_DCC_MC_ES extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	//------------------------------------------------------------------------------------------------------------------
	// Function	: execute
	//
	// Parameters	: [in/out] oJamServiceScreen - Service Jam Screen
	//
	// Note		: builds the screen items and variables, then shows the screen
	//------------------------------------------------------------------------------------------------------------------
	public void execute(JamServiceScreen oJamServiceScreen, int language)
	{
		// Every item constructor below gets this one constant as its first argument, so changing
		// it here changes the first argument of all items together.
		final String jamInput = "";

		// These four locals are reused. Each is reassigned just before its add call, so an item
		// only receives the string set directly above it.
		String edTextArea;
		String edTextVariable;
		String edTextLine;
		String edImage;

		// clear() and properties("") run before the first add, so whatever they do to the service
		// happens ahead of every item and variable registered below.
		oJamServiceScreen.clear();
		oJamServiceScreen.properties("");
		
		//imagen 1
		edImage = "";
		// Each item constructor takes five strings: jamInput, the style string, a caption slot,
		// and then two literal "null" strings, which are text and not Java null.
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		// Each addVariable call comes directly after the add it goes with in this listing. Here
		// the picture "#[999]#" is passed with false as the fourth argument, while most later
		// calls pass 0.
		oJamServiceScreen.addVariable(new JamValidatorPicture(), Global.imagenRecuerda, "#[999]#", false, "Recuerda_I");
		
		edImage = "";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		
		edTextArea = " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1";
		// The caption slot holds a colon-separated pair, Boton_Volver then Volver. Text areas and
		// text lines fill this slot this way, and text variables leave it empty.
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Boton_Volver:Volver", "null", "null"));
		// Non-empty image style strings start with a .png file name, followed by caret-separated
		// fields in the same order each time.
		edImage = "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));

		
		edImage = "";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));

		//Imagen 2
		edImage = "";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));

		// In Java source, \\\\ stands for two backslash characters, so this path segment is
		// ?\\Images at run time, unlike the plain ?Images used by the other images.
		edImage = "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		edImage = "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));

		edTextArea = " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0";
		// The style string here is the same as the one used later for the USD and #[3]# caption
		// text areas.
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Ajenas_Cargar_PEN:Cargar en PEN a mi cuenta", "null", "null"));

		//imagen 3
		edImage = "";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		edImage = "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		
		
		// The style string is built in two parts. "...^-1^0^0^0^" plus "0^0" gives
		// "...^-1^0^0^0^0^0", which ends the same way as the single literals used for the tool-tip
		// lines.
		edTextLine = "Ajenas_Efectivo_a_Retirar:Monto de retiro:^Stag Sans Book^16^1^0^1^3^0^86^151^<None>^-1^0^0^0^";
		edTextLine = edTextLine + "0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_Efectivo_a_Retirar:Monto de retiro:", "null", "null"));
		
		edTextLine = "Ajenas_Comision_Operacion:Comisión por operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^";
		edTextLine = edTextLine + "0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_Comision_Operacion:Comisión por operación:", "null", "null"));

		edTextLine = "Ajenas_Cargo_Soles:Importe total de la operación:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^";
		edTextLine = edTextLine + "0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_Cargo_Soles:Importe total de la operación:", "null", "null"));
		
		// The tool-tip lines are written as one literal each, so they need no concatenation step.
		edTextLine = "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^14^1^0^3^3^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));

		edTextLine = "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Book^14^1^0^3^2^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));

		//Imagen 3
		edImage = "";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));

		edTextArea = " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1";
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Boton_Continuar:Continuar", "null", "null"));
		edImage = "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));

		// The style string and caption are both empty, and the value is supplied by the paired
		// addVariable on Trans_Retiro.Importe.
		edTextVariable = "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		// Trans_Retiro.Importe uses the ANumber validator with an empty picture, while the two
		// Host_Recepcion amounts below use FNumber.
		oJamServiceScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
		
		edTextVariable = "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		oJamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");

		edTextVariable = "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		oJamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TotalCargarRecibo, "", 0, "Host_Recepcion.TotalCargarRecibo");

		// Appending "" leaves the string unchanged, and the same is true at each later + "" line.
		edTextVariable = "###^Stag Sans Light^18^1^0^2^3^0^86^151^<None>^-1^0^0^0^0^0";
		edTextVariable = edTextVariable + "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		oJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "ToolTipAjena");

		edTextVariable = "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		edTextVariable = edTextVariable + "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		// This is the same field, picture and tag as the previous registration, but it is paired
		// with the next text-variable item.
		oJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "ToolTipAjena");

		edTextVariable = "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		edTextVariable = edTextVariable + "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		// Global.MonedaComision gets the same "###" picture and validator as the currency fields
		// around it, and its tag repeats the field name.
		oJamServiceScreen.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");
		
		edTextVariable = "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		edTextVariable = edTextVariable + "";		
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		// This third registration of Trans_Retiro.SignoMoneda uses the field name as its tag,
		// unlike the two earlier ones tagged ToolTipAjena.
		oJamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		edTextArea = " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Ajenas_Cargar_USD:Cargar en USD a mi cuenta", "null", "null"));

		edTextArea = " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0";
		// The caption text contains the marker #[3]#, which has the same #[n]# form as the picture
		// strings passed to addVariable.
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Ajenas_Cargar_OTRA:Cargar en #[3]# a mi cuenta", "null", "null"));
		
		edTextArea = "";
		// An empty style string is paired with the caption literal "<None>", a plain string, as
		// used by several items below.
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "<None>", "null", "null"));
		
		edTextArea = "################################^StagSans-Book^16^0^0^3^2^9^79^164^Texto Tool Tips^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "<None>", "null", "null"));
		
		edTextLine = "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^14^1^0^3^1^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		
		edImage = "caja-cargar-down.png^?Images^0^0^1^100^0^-1^0^0^null^0^1";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		
		edTextLine = "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^14^1^0^3^1^9^79^164^Texto Tool Tips Ajenas^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		
		// This is the longest caption on the screen, and it shares its tool-tip style layout with
		// the lines that follow.
		edTextArea = " ^StagSans-Book^16^0^0^3^1^9^79^164^Texto Tool Tips L^-1^0^0^0^1^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Ajenas_toolTip_SinDCC:Se aplicará el tipo de cambio vigente al momento en que tu banco procese la operación.", "null", "null"));
		
		edTextLine = "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Book^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));

		edTextArea = "################################^StagSans-Book^16^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "<None>", "null", "null"));
		
		edTextLine = "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		
		edTextLine = "#######################^StagSans-Book^16^1^0^3^1^9^79^164^<None>^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "<None>", "null", "null"));
		
		edTextLine = "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Book^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		
		edTextArea = "";
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "<None>", "null", "null"));
		
		edTextLine = "Ajenas_ToolTip_Markup:Tasa de conversión:^StagSans-Book^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "Ajenas_ToolTip_Markup:Tasa de conversión:", "null", "null"));

		// The style string starts with "99.00 %", and the paired addVariable passes that same text
		// as the picture.
		edTextVariable = "99.00 %^StagSans-Book^16^0^0^3^2^9^79^164^Texto Tool Tips^-1^0^0^0^0^0";
		edTextVariable = edTextVariable + "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		// The tag TasaConversionAuxVisa is a different name from the field
		// Host_Recepcion.TasaConversion that it is registered with.
		oJamServiceScreen.addVariable(new JamValidatorANumber(), Host_Recepcion.TasaConversion, "99.00 %", 0, "TasaConversionAuxVisa");
		
		edTextLine = "#######################^StagSans-Book^26^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "<None>", "null", "null"));
		
		//imagen 3
		edImage = "";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		edTextArea = " ^StagSans-Book^16^1^0^1^3^0^0^0^<None>^-1^0^0^0^0^0";
		// The caption is a colon-separated pair, Ajenas_Aviso1_bold then the displayed words.
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Ajenas_Aviso1_bold:costos de conversión", "null", "null"));
		
		// Two text lines are added with empty style and empty caption, one after the other, as
		// separate items.
		edTextLine = "";
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "", "null", "null"));
		
		edTextLine = "";		
		oJamServiceScreen.add(new JamScreenEditorItemTextLine(jamInput,edTextLine, "", "null", "null"));
		
		edImage = "";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		// Global.ImagenOperacion is registered with the same "#[999]#" picture and false flag as
		// Global.imagenRecuerda at the top, right after an image item.
		oJamServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

		edTextVariable = "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0";
		edTextVariable = edTextVariable + "";
		oJamServiceScreen.add(new JamScreenEditorItemTextVariable(jamInput,edTextVariable, "", "null", "null"));
		oJamServiceScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		
		
		edImage = "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemImage(jamInput,edImage, "null", "null", "null"));
		
		edTextArea = " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0";
		oJamServiceScreen.add(new JamScreenEditorItemTextArea(jamInput,edTextArea, "Ajenas_Tipo_Cargo:Elige cómo quieres realizar el cargo en tu cuenta", "null", "null"));

		// The only branch is default, so the language value never changes which code runs.
		switch (language)
		{
			default:
				// show() is called only after every add and addVariable above has run, so the
				// whole item list is in place first.
				oJamServiceScreen.show();
				break;
		}

	}

	/**
	 * This override has an empty body, so calling it has no effect on the service.
	 */
	@Override
	public void getInput(JamServiceScreen oJamServiceScreen) {}

	/**
	 * This overload also has an empty body and ignores ID_Variable.
	 */
	@Override
	public void getInput(JamServiceScreen oJamServiceScreen, String ID_Variable) {}
}
