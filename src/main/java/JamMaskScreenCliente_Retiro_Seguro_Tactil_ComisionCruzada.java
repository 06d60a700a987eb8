/*
 * Builds one touch-screen page that asks the customer to confirm a cash withdrawal together with
 * an insurance purchase. It shows the account or card, withdrawal amount, commission, charged
 * amount, exchange rate, ITF, operation type, date, currency, premium, holder name and the email
 * address for the certificate. The execute method clears the screen service, adds a fixed sequence
 * of text areas, images, text lines and text variables, and binds fields from Global,
 * Trans_Retiro, Host_Recepcion, Trans_Cuentas and Tarjeta_Pista1 to the variable items. It then
 * shows the page. Those fields are evaluated as call arguments when execute runs, so they need
 * their values before it is called.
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
 * A screen mask whose whole page is described in code: execute lays out the items and bindings,
 * and neither input method adds anything to that behaviour.
 */
public class JamMaskScreenCliente_Retiro_Seguro_Tactil_ComisionCruzada extends JamMaskScreen{


	private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");

	/**
	 * Calls follow a strict order: clear first, then every add and addVariable in sequence, and
	 * show only after the last binding has been added.
	 */
	public void execute (JamServiceScreen screenService, int language){


		//Metodo en el cual se escribe la pantalla
		
		screenService.clear();
		
		screenService.properties("");
		// Every item constructor here takes five strings: a first one that is always empty, a
		// caret-separated style string, a key:text pair such as
		// Confirmar_Operacion_Seguro:Confirmar retiro, and two trailing arguments. Those last two
		// are the literal text "null" rather than a Java null reference.
		screenService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Confirmar_Operacion_Seguro:Confirmar retiro y contratación de seguro","null","null"));
		// Image items with empty style strings are still added as entries in the sequence, just
		// like the items that carry a picture file name.
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		screenService.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Confirmar:Confirmar","null","null"));
		screenService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
		// Each text variable item is paired with the addVariable call right after it. The picture
		// at the start of the style string, #[25]# here, is the same format passed to addVariable,
		// and the last argument repeats the bound field's path as a string.
		screenService.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
		screenService.addVariable(new JamValidatorPicture(),Global.LiteralCuentaOTarjeta, "#[25]#", 0, "Global.LiteralCuentaOTarjeta");
		screenService.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		screenService.addVariable(new JamValidatorPicture(),Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");
		screenService.add(new JamScreenEditorItemTextLine("","Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_Retiro:Importe del Retiro:","null","null"));
		// This variable item has an empty style, and its binding below passes an empty format. The
		// withdrawal amount is therefore validated as an ANumber with no picture.
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screenService.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Amounts from Host_Recepcion use the FNumber validator. Only the commission and, further
		// down, the premium are given an explicit number format; the other amounts pass an empty
		// one.
		screenService.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		screenService.add(new JamScreenEditorItemTextLine("","CargoOperacion:Cargo por Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","CargoOperacion:Cargo por Operación:","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","Importe_Cargo:Importe a cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_Cargo:Importe a cargar:","null","null"));
		screenService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Currency signs are bound with the three-character picture ###, matching the ### at the
		// front of the item's style string.
		screenService.addVariable(new JamValidatorPicture(),Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screenService.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screenService.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
		screenService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// The charged account's currency is bound here and again beside the ITF value, so the same
		// field feeds two separate variable items.
		screenService.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
		screenService.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// The origin currency shown on screen uses an eight-character picture, wider than the ###
		// used for currency signs.
		screenService.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
		screenService.add(new JamScreenEditorItemTextLine("","TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));
		// Unlike the other labels, the ITF line carries its key:text only inside the style string
		// and passes an empty third string.
		screenService.add(new JamScreenEditorItemTextLine("","ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screenService.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");
		screenService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		screenService.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
		screenService.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The system date is bound with the Date validator and the pattern DD/MM/YYYY instead of a
		// picture, so day, month and four-digit year appear in that order.
		screenService.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
		screenService.add(new JamScreenEditorItemTextLine("","","","null","null"));
		screenService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		screenService.addVariable(new JamValidatorPicture(),Trans_Retiro.denominacionPrima, "###", 0, "Trans_Retiro.denominacionPrima");
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The premium amount gets the format 999.00, while its denomination sign just above uses
		// the ### picture.
		screenService.addVariable(new JamValidatorFNumber(),Host_Recepcion.importePrima, "999.00", 0, "Host_Recepcion.importePrima");
		screenService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		screenService.addVariable(new JamValidatorPicture(),Global.SignoMonedaComision, "###", 0, "Global.SignoMonedaComision");
		// Fixed text with no key is written straight into the style string and passes <None> as
		// the third string, as the other keyless texts here do.
		screenService.add(new JamScreenEditorItemTextLine("","Retiro de Efectivo Asegurado^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","<None>","null","null"));
		screenService.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
		// The cardholder name from Tarjeta_Pista1 is bound with a sixty-character picture, the
		// same width later used for the email.
		screenService.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screenService.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		// The header text uses a seventy-character picture, the widest text picture on this page.
		screenService.addVariable(new JamValidatorPicture(),Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		screenService.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// This binding differs from the rest: it follows an empty image item rather than a text
		// variable, uses the overload with a boolean false, and is labelled ImagenOperacion
		// instead of the field's path.
		screenService.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		screenService.add(new JamScreenEditorItemImage("","IM_RecuadroImportante_RS.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","","","null","null"));
		// The insurance notice is split into several short text lines, each with its own
		// Retiro_Seguro_Aviso key, so every line is looked up on its own.
		screenService.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso2:una hora después de ocurrido de robo y llama^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso2:una hora después de ocurrido de robo y llama","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso3:de inmediato al^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso3:de inmediato al","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","","","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_Aviso5:En casa de ejercer del derecho de^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","Retiro_Seguro_Aviso5:En casa de ejercer del derecho de","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","","","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","","","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","","","null","null"));
		// The Importante heading is given only as the key:text third argument, with an empty style
		// string.
		screenService.add(new JamScreenEditorItemTextLine("","", "Retiro_Seguro_Importante:Importante","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:^StagSans-Book^16^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0","Retiro_Seguro_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:","null","null"));
		// The customer's email is bound with a sixty-character picture, directly after the text
		// line saying the certificate will be sent to it.
		screenService.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^0","","null","null"));
		screenService.addVariable(new JamValidatorPicture(),Host_Recepcion.correoCliente, "#[60]#", 0, "Host_Recepcion.correoCliente");
		screenService.add(new JamScreenEditorItemTextLine("","o en la oficina más cercana.^StagSans-Book^14^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0","<None>","null","null"));
		// The large frame image is added after the certificate text and email, near the end of the
		// sequence.
		screenService.add(new JamScreenEditorItemImage("","IM_RecuadroGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screenService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		
		switch (language){
			//Para imprimir los mensajes en el idioma deseado
		}
		// Display happens only here, after every item and binding has been added.
		screenService.show();

	}

	public void getInput(JamServiceScreen screen) {

	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}

}
