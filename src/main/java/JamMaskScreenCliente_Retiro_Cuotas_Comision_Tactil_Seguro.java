/*
 * Builds one fixed touch screen that sums up a cash withdrawal in instalments with a commission
 * and an optional insurance premium, then shows it. execute clears the screen service and adds
 * images, labels, button text areas and value fields in one fixed order. Each value field is an
 * item added just before an addVariable call, which binds it to a value on a shared data object
 * (Trans_Retiro, Host_Recepcion, Global or Tarjeta_Pista1) with a validator and a format picture.
 * Both getInput overloads have empty bodies, so this class only draws the screen and reads no
 * input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Subclass of JamMaskScreen whose work is all in execute; the two getInput overrides below do
 * nothing.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_Comision_Tactil_Seguro extends JamMaskScreen {

	static private Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Lang is read only by the switch at the end, and that switch has just a default branch, so
	 * every language gets the same items.
	 */
	public void execute(JamServiceScreen ScreenService, int Lang) {

		// Runs before any add so this screen's items go onto a freshly cleared service.
		ScreenService.clear();

		ScreenService.properties("");

		// Added first, before any text: the background grid image for the rows below.
		ScreenService.add(new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));

		// Label specs follow one pattern: a "Key:Default text" pair, then caret-separated style
		// fields, with the same pair repeated as the third argument.
		ScreenService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe:Importe de Retiro:", "null", "null"));
ScreenService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
// Withdrawal amount bound with an empty picture, unlike the commission and rate fields, which pass
// an explicit one.
ScreenService.addVariable(new  JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
// The commission's picture is passed only to addVariable; the item spec added just before it is
// empty.
ScreenService.addVariable(new  JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");

		ScreenService.add(new JamScreenEditorItemTextLine("", "CargoOperacion:Cargo por Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "CargoOperacion:Cargo por Operación:", "null", "null"));
ScreenService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
// The "###" picture appears in both the item spec and this call; keep the two in step when
// changing it.
ScreenService.addVariable(new  JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		ScreenService.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null"));
ScreenService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
// Tax amount bound from the host reply object, with no picture on either the item or the binding.
ScreenService.addVariable(new  JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
// Trans_Retiro.SignoMoneda is bound here for the second time (also before and after), so one value
// fills three separate fields.
ScreenService.addVariable(new  JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		// The next four labels are added as a group; their values are bound further down, in the
		// same order.
		ScreenService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_NumCuotas:Número de Cuotas:", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_ImporteCuota:Importe Cuota:", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TEA:TEA:", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Vencimiento:Vencimiento:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Vencimiento:Vencimiento:", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextVariable("", "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
// Instalment count uses the same "00" picture in its item spec and in the binding; change both
// together.
ScreenService.addVariable(new  JamValidatorANumber(), Trans_Retiro.NumCuotas, "00", 0, "Trans_Retiro.NumCuotas");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
// Per-instalment amount comes from Host_Recepcion, like the commission and tax, not from
// Trans_Retiro.
ScreenService.addVariable(new  JamValidatorFNumber(), Host_Recepcion.Monto1Cuota, "", 0, "Host_Recepcion.Monto1Cuota");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
ScreenService.addVariable(new  JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null"));
// Rate field bound with the "990.00 %" picture, which its item spec also carries.
ScreenService.addVariable(new  JamValidatorFNumber(), Host_Recepcion.TAE, "990.00 %", 0, "Host_Recepcion.TAE");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
// Due date is bound with a picture validator on Trans_Retiro.Vencimiento rather than with the date
// validator used for the system date below.
ScreenService.addVariable(new  JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#", 0, "Trans_Retiro.Vencimiento");

		// Image item with no file name, added as a placeholder entry in the sequence.
		ScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Main-menu button: a text area holding the caption key, followed by its icon image.
		ScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		ScreenService.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Confirm button, built the same way as the menu button: caption text area, then arrow
		// icon.
		ScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Confirmar:Confirmar", "null", "null"));
		ScreenService.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
ScreenService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
// Only field bound with JamValidatorDate, formatted with the "DD/MM/YYYY" pattern from
// Global.FechaSistema.
ScreenService.addVariable(new  JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
// The commission's currency sign comes from Global, not from Trans_Retiro like the other amount
// signs.
ScreenService.addVariable(new  JamValidatorPicture(), Global.SignoMonedaComision, "###", 0, "Global.SignoMonedaComision");

		ScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
// Premium currency label and, just below, the premium amount with picture "999.00", both for the
// insured withdrawal.
ScreenService.addVariable(new  JamValidatorPicture(), Trans_Retiro.denominacionPrima, "###", 0, "Trans_Retiro.denominacionPrima");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
ScreenService.addVariable(new  JamValidatorFNumber(), Host_Recepcion.importePrima, "999.00", 0, "Host_Recepcion.importePrima");

		// Literal text, not a "Key:text" pair; the third argument is "<None>" instead of a
		// repeated key.
		ScreenService.add(new JamScreenEditorItemTextLine("", "Retiro de Efectivo Asegurado^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "<None>", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
// Cardholder display name taken from Tarjeta_Pista1.
ScreenService.addVariable(new  JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

		ScreenService.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
// Header text from Global.OperacionCabecera, shown with the title style.
ScreenService.addVariable(new  JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		// Prompt asking the customer to confirm both the withdrawal and the insurance, with a
		// selection icon after it.
		ScreenService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Confirmar_Operacion_Seguro:Confirmar retiro y contratación de seguro", "null", "null"));
		ScreenService.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
// Unlike the other bindings, this one passes false instead of 0 and the short name
// "ImagenOperacion" instead of the dotted source path, and it is attached to an image item.
ScreenService.addVariable(new  JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		// Frame image placed before the block of insurance notice lines that follows.
		ScreenService.add(new JamScreenEditorItemImage("", "IM_RecuadroImportante_RS.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));

		// Notice lines use a smaller style than the summary rows; each is a keyed "Key:text" pair
		// like the labels.
		ScreenService.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso2:una hora después de ocurrido de robo y llama^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso2:una hora después de ocurrido de robo y llama", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso3:de inmediato al^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso3:de inmediato al", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso5:En casa de ejercer del derecho de^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso5:En casa de ejercer del derecho de", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));

		// Heading key supplied only as the third argument; its style spec is empty.
		ScreenService.add(new JamScreenEditorItemTextLine("", "", "Retiro_Seguro_Importante:Importante", "null", "null"));

		// Tells the customer where the insurance certificate goes; the address field comes next.
		ScreenService.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:^StagSans-Book^16^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0", "Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^0", "", "null", "null"));
// Customer e-mail from the host reply, shown with the input-text style.
ScreenService.addVariable(new  JamValidatorPicture(), Host_Recepcion.correoCliente, "#[60]#", 0, "Host_Recepcion.correoCliente");

		ScreenService.add(new JamScreenEditorItemTextLine("", "o en la oficina más cercana.^StagSans-Book^14^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));

		// Large frame image, added after the certificate text.
		ScreenService.add(new JamScreenEditorItemImage("", "IM_RecuadroGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		ScreenService.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		/*
		 * Select Language
		 */
		switch (Lang) {
			// With only a default branch, any Lang value falls through to show.
			default :
				// Called last, after every item and binding above has been added.
				ScreenService.show();
				break;
		}
	}

	/*
	 * getInput() from the Default field
	 */
	public void getInput(JamServiceScreen ScreenService) {
	}

	/*
	 * getInput() from the FIELD field
	 */
	public void getInput(JamServiceScreen ScreenService, String Field) {
	}

}
