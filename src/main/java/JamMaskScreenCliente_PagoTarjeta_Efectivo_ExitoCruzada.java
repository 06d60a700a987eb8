/*
 * Builds one fixed screen layout whose literal texts report a completed payment, and then displays
 * it. execute clears the given JamServiceScreen and resets its properties. It then appends text
 * lines, text areas, images and data-bound variables in one long sequence before calling show.
 * Each addVariable call comes immediately after a text-variable or image item and attaches a
 * field, a validator, a format string and a name to it. The language argument never changes what
 * is built, and both getInput overrides are empty, so the class only renders and handles no input.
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
 * Screen definition plugged into the JAM mask framework by overriding execute and the two getInput
 * variants.
 */
public class JamMaskScreenCliente_PagoTarjeta_Efectivo_ExitoCruzada extends JamMaskScreen
{


	/**
	 * Logger looked up by the category name "ApplExceptions" rather than by class, so its output
	 * goes wherever that category is configured.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	/**
	 * Rebuilds the whole screen on every call; gIdiomaActivo is only inspected after all items are
	 * added, and no branch alters the items.
	 */
	@Override
	public void execute(JamServiceScreen screen, int gIdiomaActivo) {
		

		// Clearing comes before any add, so items appended below are not mixed with items from an
		// earlier run on the same screen object.
		screen.clear();
		
		screen.properties("");
		
		
		// The format passed to addVariable below, "#[50]#", is the same text that opens this
		// item's descriptor; the same pairing appears for "#[60]#", "#[7]#", "###", "#[8]#",
		// "#[15]#" and "#[250]#" further down.
		screen.add( new JamScreenEditorItemTextVariable( "", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
		
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		// The fourth argument here is the boolean false rather than the int 0 used elsewhere, so
		// Java resolves this call to a different addVariable overload.
		screen.addVariable( new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false, "Global.ImagenOperacion");
		
		screen.add( new JamScreenEditorItemTextVariable( "", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Global.Operacion,"#[60]#",0, "Global.Operacion");
		
		screen.add( new JamScreenEditorItemImage( "", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null" ));
		// This text variable has an empty descriptor; its number format "990. 00" is supplied only
		// through the following addVariable, the one FNumber binding with a non-empty format.
		screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ));
		screen.addVariable( new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0, "Host_Recepcion.importeComision");
		// For text lines, the second argument holds "Key:Text" followed by the ^-separated style
		// fields, and the third argument repeats the same "Key:Text" without styling.
		screen.add( new JamScreenEditorItemTextLine( "", "Exito_Literal:Por esta operaci\u00f3n pag\u00f3 un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Exito_Literal:Por esta operaci\u00f3n pag\u00f3 un cargo de:", "null", "null" ));
		screen.add( new JamScreenEditorItemTextVariable( "", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0, "Global.LiteralPantallaMoneda");
		screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ));
		screen.addVariable( new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"",0, "Host_Recepcion.ImporteCtaCargo");
		screen.add( new JamScreenEditorItemTextVariable( "", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0, "Host_Recepcion.MonedaCtaCargo");
		
		screen.add( new JamScreenEditorItemTextLine( "", "RecargaPrepago_ImporteCargado:Importe Cargado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "RecargaPrepago_ImporteCargado:Importe Cargado:", "null", "null" ));
		screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ));
		screen.addVariable( new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"",0, "Host_Recepcion.tipoCambioCargo");
		screen.add( new JamScreenEditorItemTextLine( "", "TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null" ));

		screen.add( new JamScreenEditorItemTextLine( "", "PagoTarjeta_ImportePagado:Importe Pagado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoTarjeta_ImportePagado:Importe Pagado:", "null", "null" ));
		screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ));
		// The space before ".importe" is legal Java member access; the name string passed last
		// writes the path without it.
		screen.addVariable( new JamValidatorFNumber(),Trans_PagoTarjeta .importe,"",0, "Trans_PagoTarjeta.importe");
		screen.add( new JamScreenEditorItemTextVariable( "", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null" ));
		// Trans_PagoTarjeta.signoMoneda is bound three times, here and after the Impuesto and
		// importeSinITF amounts, each time to its own newly added text variable.
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta .signoMoneda,"###",0, "Trans_PagoTarjeta.signoMoneda");
		
		// A text line with empty descriptor and text; it still occupies a position in the item
		// sequence.
		screen.add( new JamScreenEditorItemTextLine( "", "", "", "null", "null" ));
		screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ));
		screen.addVariable( new JamValidatorFNumber(),Host_Recepcion.Impuesto,"",0, "Host_Recepcion.Impuesto");
		screen.add( new JamScreenEditorItemTextVariable( "", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta.signoMoneda,"###",0, "Trans_PagoTarjeta.signoMoneda");
		
		screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ));
		// importeSinITF uses JamValidatorANumber, unlike the other amounts, which use
		// JamValidatorFNumber.
		screen.addVariable( new JamValidatorANumber(),Trans_PagoTarjetaEfectivo .importeSinITF,"",0, "Trans_PagoTarjetaEfectivo.importeSinITF");
		screen.add( new JamScreenEditorItemTextVariable( "", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta .signoMoneda,"###",0, "Trans_PagoTarjeta.signoMoneda");
		
		screen.add( new JamScreenEditorItemTextLine( "", "PagoTarjeta_ImporteDepositado:Importe Depositado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoTarjeta_ImporteDepositado:Importe Depositado:", "null", "null" ));
		screen.add( new JamScreenEditorItemTextLine( "", "Numero_Tarjeta_2Puntos:N\u00famero de Tarjeta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Numero_Tarjeta_2Puntos:N\u00famero de Tarjeta:", "null", "null" ));
		screen.add( new JamScreenEditorItemTextVariable( "", "################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta.numTarjetaPantalla,"################",0, "Trans_PagoTarjeta.numTarjetaPantalla");
		
		screen.add( new JamScreenEditorItemTextLine( "", "Tipo_Deuda:Tipo de Deuda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Deuda:Tipo de Deuda:", "null", "null" ));
		screen.add( new JamScreenEditorItemTextVariable( "", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta.monedaDeudaPantalla,"#[8]#",0, "Trans_PagoTarjeta.monedaDeudaPantalla");
		
		screen.add( new JamScreenEditorItemTextLine( "", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null" ));
		// For text areas the descriptor begins with a single space, and the keyed text is carried
		// only in the third argument.
		screen.add( new JamScreenEditorItemTextArea( "", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Pago_Exitoso:Tu pago ha sido realizado con \u00e9xito", "null", "null" ));
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		
		screen.add( new JamScreenEditorItemTextVariable( "", "#[250]#^StagSans-Book^18^0^0^1^1^0^102^51^<None>^-1^0^0^0^1^0", "", "null", "null" ));
		// The name given here, "TextoAmbiental2", does not follow the field path, unlike most
		// bindings, so anything that looks the variable up must use this name.
		screen.addVariable( new JamValidatorPicture(),Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija,"#[250]#",0, "TextoAmbiental2");
		
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		screen.add( new JamScreenEditorItemTextLine( "", "Campania_Exito_Recuerda:\u00a1Recuerda que ya estas participando en el sorteo!^StagSans-Book^20^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "Campania_Exito_Recuerda:\u00a1Recuerda que ya estas participando en el sorteo!", "null", "null" ));
		screen.add( new JamScreenEditorItemImage( "", "IM_Ilustracion_Planta.png^?Images^0^0^1^100^0^-1^0^0^null^1^2", "null", "null", "null" ));
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		screen.add( new JamScreenEditorItemTextLine( "", "CuotaFija_Disclaimer_SinDeuda:No tienes deuda pendiente en tu tarjeta de cr\u00e9dito a la fecha.^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "CuotaFija_Disclaimer_SinDeuda:No tienes deuda pendiente en tu tarjeta de cr\u00e9dito a la fecha.", "null", "null" ));
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		
		// These two lines put plain text straight in the descriptor with no "Key:" prefix and pass
		// "<None>" as the third argument instead of repeating the text.
		screen.add( new JamScreenEditorItemTextLine( "", "La deuda total de tu tarjeta ahora es de^Stag Sans Light^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ));
		screen.add( new JamScreenEditorItemTextLine( "", "Debido a que los pagos se procesan a partir de las 8:00 p. m. puede que el monto mostrado no sea la deuda exacta.^Stag Sans Light^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ));
													
		screen.add( new JamScreenEditorItemTextVariable( "", "#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null" ));
		// Trans_PagoTarjeta.literalDeudaPendiente is bound here as "SinDeudaFijaMonto" and again
		// in the dialog as "MontoDeudaFijaPendiente" and "MontoDeudaPendiente", giving three items
		// fed from one field under distinct names.
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta.literalDeudaPendiente,"#[15]#",0, "SinDeudaFijaMonto");
		
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		
		// Text areas and lines in this block share the NL_TBoton and NL_TBotonTactil styles with
		// the BT_ image between them; only the texts and one image file differ.
		screen.add( new JamScreenEditorItemTextArea( "", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "VoucherDigital_Enviar:Enviar voucher por correo", "null", "null" ));
		screen.add( new JamScreenEditorItemImage( "", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null" ));
		screen.add( new JamScreenEditorItemTextLine( "", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null" ));
		
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		screen.add( new JamScreenEditorItemTextArea( "", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoTarjeta_PagaloAqui:P\u00e1galo aqu\u00ed", "null", "null" ));
		screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ));
		
		screen.add( new JamScreenEditorItemImage( "", "IC_B_ProteccionTarjeta.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		screen.add( new JamScreenEditorItemTextLine( "", "Menu_ProteccionTarjeta:Protege tus tarjetas^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Menu_ProteccionTarjeta:Protege tus tarjetas", "null", "null" ));
		
		// DIALOG
		screen.add( new JamScreenEditorItemImage( "", "IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		// The dialog texts end the item list, after the dialog background image added just above.
		screen.add( new JamScreenEditorItemTextArea( "", " ^StagSans-Light^16^0^0^3^1^25^102^170^<None>^-1^0^0^0^1^0", "PagoTarjeta_PendientePago:Te queda pendiente el pago de", "null", "null" ));	

		screen.add( new JamScreenEditorItemTextArea( "", " ^StagSans-Light^16^0^0^3^2^25^102^170^<None>^-1^0^0^0^1^0", "PagoTarjeta_CompletarPagoMinimo:Para completar el pago m\u00ednimo\ndel mes", "null", "null" ));	
		screen.add( new JamScreenEditorItemTextArea( "", " ^StagSans-Light^16^0^0^1^1^25^102^170^<None>^-1^0^0^0^1^0", "CuotaFija_Pago_Pendiente1:Para completar tu cuota fija debes realizar un pago de ", "null", "null" ));	
		// This text area has an empty text argument but otherwise the same shape as the three
		// before it.
		screen.add( new JamScreenEditorItemTextArea( "", " ^StagSans-Light^16^0^0^1^2^25^102^170^<None>^-1^0^0^0^1^0", "", "null", "null" ));	

		screen.add( new JamScreenEditorItemTextVariable( "", "#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null" ));
		// Same field and format as the binding under "SinDeudaFijaMonto"; only the name differs,
		// so the three bindings show one value in different places.
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta.literalDeudaPendiente,"#[15]#",0, "MontoDeudaFijaPendiente");
		
		screen.add( new JamScreenEditorItemTextVariable( "", "#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(),Trans_PagoTarjeta.literalDeudaPendiente,"#[15]#",0, "MontoDeudaPendiente");
		// FIN DIALOG
		
		/////////////////////////////////////// Idioma del macro.
		switch (gIdiomaActivo) {
			// default has no statements and falls through into case 0 and then case 2, so any
			// value other than 1 ends in show and return.
			default : //Ingles
		    case 0 :  // Ingles

			case 2 : 	// PAP
				screen.show();
				return;
		     
			// Case 1 does exactly what the fall-through path does; every gIdiomaActivo value
			// therefore produces the same screen.
			case 1 :  // CASTELLANO
				screen.show();
		        return;
	    }  // end de segun idioma.	
		
	}
	
	
	/**
	 * No input is read for this screen; the override does nothing.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
		
	}

	/**
	 * The overload that takes an input id also does nothing, whatever EntradaId is passed.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String EntradaId) 
	{
	
	}


}
