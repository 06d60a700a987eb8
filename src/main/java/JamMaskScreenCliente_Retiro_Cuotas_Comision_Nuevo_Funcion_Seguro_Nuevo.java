/*
 * Builds a confirmation screen for a cash withdrawal paid in installments, with commission and an
 * insurance add-on, and then shows it. execute clears the screen service, adds image, label,
 * text-area and text-variable items in a fixed sequence, and calls show. Most text-variable items
 * are followed right away by a block that passes a validator, a data source field, a format string
 * and a name to addVariable. Both getInput overloads have empty bodies, so this class displays
 * data and reads nothing back.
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
 * Every method works only through the JamServiceScreen passed in, so one instance holds no
 * per-screen state between calls.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_Comision_Nuevo_Funcion_Seguro_Nuevo extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
	
	/**
	 * The items are added in one straight sequence with no branches, so each call produces the
	 * same list of items. The language argument is used only by the empty switch near the end.
	 */
	public void execute(JamServiceScreen OutputScreen, int language) {
		
		// clear runs before any add, so each call to execute builds its item list again from the
		// start.
		OutputScreen.clear();
		OutputScreen.properties("");
		// The image style string is caret-separated, with the file name first and "?Images"
		// second, the same layout as the other image items here.
		OutputScreen.add(new JamScreenEditorItemImage("", "IM_Grilla7_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		// The label key and its text appear both at the head of the style string and as the third
		// argument. Most of the labels below follow this pattern.
		OutputScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe:Importe de Retiro:", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		{
			JamValidatorANumber anumber = new JamValidatorANumber();
			// The name argument repeats the source field's path, Trans_Retiro.Importe, and the
			// format argument is empty.
			OutputScreen.addVariable (anumber, Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
		}
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		{
			JamValidatorFNumber fnumber = new JamValidatorFNumber();
			// This commission amount uses an FNumber validator with a numeric picture as its
			// format. The text-variable item just above it has an empty style string.
			OutputScreen.addVariable (fnumber, Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		}
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Comision_2P:Comisión:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Comision_2P:Comisión:", "null", "null"));
		
		// The picture "###" appears both at the head of this item's style string and as the format
		// given to addVariable in the next block.
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			// Trans_Retiro.SignoMoneda is registered here and again in four more blocks below.
			// Each currency-sign item on the screen gets its own validator and addVariable call,
			// rather than sharing one.
			OutputScreen.addVariable (picture, Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		}
		// Unlike the neighbouring labels, this one passes an empty third argument, so its text
		// appears only in the style string.
		OutputScreen.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			OutputScreen.addVariable (picture, Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		}
		// These four labels are added one after another, and the matching values come further
		// down. Moving a label therefore doesn't change the order in which its value's item is
		// added.
		OutputScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_NumCuotas:Número de Cuotas:", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_ImporteCuota:Importe Cuota:", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TEA:TEA:", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "FechaPago:Fecha de pago: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "FechaPago:Fecha de pago: ", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorANumber anumber = new JamValidatorANumber();
			// The picture "00" matches the item's style string above and is paired with an ANumber
			// validator for the installment count.
			OutputScreen.addVariable (anumber, Trans_Retiro.NumCuotas, "00", 0, "Trans_Retiro.NumCuotas");
		}
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			OutputScreen.addVariable (picture, Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		}
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			// The due-date field is registered with a Picture validator and a "#[25]#" format, not
			// with JamValidatorDate, so it is handled as formatted text.
			OutputScreen.addVariable(picture, Trans_Retiro.Vencimiento, "#[25]#", 0, "Trans_Retiro.Vencimiento");
		}
		
		// Each button is built from three consecutive items: an empty image, a text area holding
		// the button caption, and an icon image. This is the group for the main-menu button.
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The confirm button's text area differs from the main-menu one only in the sixth caret
		// field, which is 2 instead of 1.
		OutputScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Confirmar:Confirmar", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		{
			JamValidatorDate date = new JamValidatorDate();
			// This is the only value that uses a date validator. The format argument "DD/MM/YYYY"
			// is what makes it differ from the picture-formatted due date above.
			OutputScreen.addVariable(date, Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			OutputScreen.addVariable(picture, Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		}
		
		// An empty label comes just before the insurance-premium group below.
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			OutputScreen.addVariable (picture, Trans_Retiro.denominacionPrima, "###", 0, "Trans_Retiro.denominacionPrima");
		}
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		{
			JamValidatorFNumber fnumber = new JamValidatorFNumber();
			// The premium amount has its own FNumber format, separate from the commission's
			// picture.
			OutputScreen.addVariable(fnumber, Host_Recepcion.importePrima, "999.00", 0, "Host_Recepcion.importePrima");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			// The card holder's name and the operation title each take a picture with a bracketed
			// count, "#[60]#" and "#[70]#". The same picture appears in the item's style string.
			OutputScreen.addVariable(picture, Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			OutputScreen.addVariable(picture, Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		}
		
		// This text area carries the header message for confirming the withdrawal together with
		// the insurance contract.
		OutputScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Confirmar_Operacion_Seguro:Confirmar retiro y contratación de seguro", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			// This overload takes a boolean where the other calls pass 0. No text-variable item
			// comes before it, only the empty image just above. Its name, "ImagenOperacion", is
			// not a field path.
			OutputScreen.addVariable (picture, Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		}
		OutputScreen.add(new JamScreenEditorItemImage("", "IM_Importante_Seguro.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		// Three empty images and an empty label come before the numbered notice lines.
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		// The notice lines share one small-font style, and each carries its own key, for example
		// Aviso2, Aviso3, Aviso4 and Aviso5. They are added in reading order.
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso3:llama de inmediato al^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso3:llama de inmediato al", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso4:555-0100.^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso4:555-0100.", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso5:En caso de ejercer el derecho de^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso5:En caso de ejercer el derecho de", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso7:555-0100^StagSans-Light^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso7:555-0100", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "Retiro_Seguro_Importante:Importante", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemImage("", "IM_Correo_Seguro.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		// The Aviso2 line is added a second time. Its style string differs from the first copy
		// only in the sixth caret field, which is 2 instead of 1.
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y^StagSans-Light^14^0^0^2^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso2:cuatro horas después de ocurrido el robo y", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:^StagSans-Book^16^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			// The customer's email address is shown with a "#[60]#" picture under the
			// certificate-delivery label just above.
			OutputScreen.addVariable(picture, Host_Recepcion.correoCliente, "#[60]#", 0, "Host_Recepcion.correoCliente");
		}
		
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		// These three labels are added together, while their values come later in this method.
		OutputScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_TCEA:TCEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TCEA:TCEA:", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Importe_Total:Importe total a pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe_Total:Importe total a pagar:", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorPicture picture = new JamValidatorPicture();
			OutputScreen.addVariable (picture, Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		// This label's style starts with a run of hash characters, and both its third argument and
		// the label two lines above use "<None>".
		OutputScreen.add(new JamScreenEditorItemTextLine("", "#######^StagSans-Light^18^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		OutputScreen.add(new JamScreenEditorItemTextLine("", "", "Comision_Uso:Por uso de cajero", "null", "null"));
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		{
			JamValidatorFNumber fnumber = new JamValidatorFNumber();
			// The name here, "TextoITF", differs from the source field Host_Recepcion.cuotasITF,
			// unlike most registrations in this method, which repeat the field path as the name.
			OutputScreen.addVariable (fnumber, Host_Recepcion.cuotasITF, "", 0, "TextoITF");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		{
			JamValidatorFNumber fnumber = new JamValidatorFNumber();
			OutputScreen.addVariable (fnumber, Host_Recepcion.montoCuotaCliente, "", 0, "Host_Recepcion.montoCuotaCliente");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorFNumber fnumber = new JamValidatorFNumber();
			// The TEA value uses the percent picture both in the item style and in the format
			// argument. Its name, "TextoTEA", also differs from its source field.
			OutputScreen.addVariable (fnumber, Host_Recepcion.cuotasTEA, "990.00 %", 0, "TextoTEA");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		{
			JamValidatorFNumber fnumber = new JamValidatorFNumber();
			// The TCEA value repeats the TEA pattern exactly, with the same picture and a
			// "Texto"-prefixed name.
			OutputScreen.addVariable (fnumber, Host_Recepcion.cuotasTCEA, "990.00 %", 0, "TextoTCEA");
		}
		
		OutputScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		{
			JamValidatorFNumber fnumber = new JamValidatorFNumber();
			// The total amount is the last value added, so its item comes after every label and
			// value above.
			OutputScreen.addVariable (fnumber, Host_Recepcion.montoTotalAvanceCuotas, "", 0, "Host_Recepcion.montoTotalAvanceCuotas");
		}
		
		switch (language)
		{
		}
		// show is called only after every item and every addVariable call has run.
		OutputScreen.show();
	}

	/**
	 * This overload has an empty body, so calling it reads no value from InputScreen.
	 */
	public void getInput(JamServiceScreen InputScreen) {
	}
	
	/**
	 * The overload that takes a field name is empty too, so the value of fieldToRead has no
	 * effect.
	 */
	public void getInput(JamServiceScreen InputScreen, String fieldToRead) {	
	}
	
}
