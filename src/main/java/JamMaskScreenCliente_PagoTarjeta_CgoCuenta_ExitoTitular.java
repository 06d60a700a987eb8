/*
 * Builds a confirmation screen for a card payment charged to an account, which reports that the
 * payment went through, shows the amount, fee, card, currency, account and holder, and offers
 * voucher, pay and card-protection buttons. execute clears the screen service, appends items in a
 * fixed order, binds each variable field to a static field of Tarjeta_Pista1, Global,
 * Host_Recepcion, Trans_PagoTarjeta, Trans_Cuentas or Trans_VoucherDigital, and then calls show.
 * Each addVariable call sits directly after the item whose mask it repeats. Both getInput
 * overloads are empty, so the screen reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_CgoCuenta_ExitoTitular extends JamMaskScreen {
	/**
	 * Class-wide logger for the "ApplExceptions" category.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Rebuilds the whole screen on every call, so its data comes from the static fields' current
	 * values each time it is shown.
	 */
	public void execute(JamServiceScreen DtgJamScreen, int DtgJamLanguage)
	{
    // Clearing first stops items from an earlier build from staying in the list under the new
    // ones, since every later step only appends.
    DtgJamScreen.clear();
    DtgJamScreen.properties("");
    // Descriptors are caret-separated; the text before the first caret is the display mask (here
    // "#[50]#"), which the following addVariable repeats as its picture.
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
    // The last argument is the binding's name; on most bindings it is the source field's own path.
    DtgJamScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Passing false instead of 0 selects a different addVariable overload than the other bindings
    // use.
    DtgJamScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
    DtgJamScreen.add(new JamScreenEditorItemImage("","IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
    // The fee is bound with the numeric validator and picture "990. 00", while the item added on
    // the line above has an empty descriptor.
    DtgJamScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
    // For text lines the label appears twice, as "key:text" at the head of the descriptor and
    // again as the third argument.
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Numero_Tarjeta_2Puntos:Número de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Numero_Tarjeta_2Puntos:Número de Tarjeta:","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.numTarjetaPantalla,"################",0,"Trans_PagoTarjeta.numTarjetaPantalla");
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_ImportePagado:Importe Pagado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoTarjeta_ImportePagado:Importe Pagado:","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
    // The numeric validator gets an empty picture here, unlike the fee's "990. 00", so the paid
    // amount has no mask of its own.
    DtgJamScreen.addVariable(new JamValidatorFNumber(),Trans_PagoTarjeta.importe,"",0,"Trans_PagoTarjeta.importe");
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.signoMoneda,"###",0,"Trans_PagoTarjeta.signoMoneda");
    // A seven-character field for the currency literal, filled from Global rather than from the
    // payment data.
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    DtgJamScreen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Transferencia_CuentaTrans:Cuenta de Cargo:","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    // The picture groups the account as 4, 4 and 10 characters, for example "0011 0123 0100012345"
    // for an 18-character value.
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########",0,"Trans_Cuentas.CuentaSeleccionadaOrigen");
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#########################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.titular,"#########################################",0,"Trans_PagoTarjeta.titular");
    // Text areas put only a space before the first caret and carry their key and text in the third
    // argument.
    DtgJamScreen.add(new JamScreenEditorItemTextArea("","\u0020^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","Pago_Exitoso:Tu pago ha sido realizado con éxito","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    // Global.Operacion feeds the title line, up to 60 characters by its mask.
    DtgJamScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[60]#",0,"Global.Operacion");
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","RecargaPrepago_ImporteCargado:Importe Cargado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RecargaPrepago_ImporteCargado:Importe Cargado:","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
    // Trans_PagoTarjeta.importe and signoMoneda are bound a second time here, for the "Importe
    // Cargado" label, so the same values appear twice on the screen.
    DtgJamScreen.addVariable(new JamValidatorFNumber(),Trans_PagoTarjeta.importe,"",0,"Trans_PagoTarjeta.importe");
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.signoMoneda,"###",0,"Trans_PagoTarjeta.signoMoneda");
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[250]#^StagSans-Book^18^0^0^1^1^0^102^51^<None>^-1^0^0^0^1^0","","null","null"));
    // This binding is named "TextoAmbiental2" instead of its source path, and its 250-character
    // mask is the widest on the screen.
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija,"#[250]#",0,"TextoAmbiental2");
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // The sorteo reminder is a fixed literal with no bound data.
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Campania_Exito_Recuerda:¡Recuerda que ya estas participando en el sorteo!^StagSans-Book^20^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","Campania_Exito_Recuerda:¡Recuerda que ya estas participando en el sorteo!","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","IM_Ilustracion_Planta.png^?Images^0^0^1^100^0^-1^0^0^null^1^2","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","CuotaFija_Disclaimer_SinDeuda:No tienes deuda pendiente en tu tarjeta de crédito a la fecha.^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","CuotaFija_Disclaimer_SinDeuda:No tienes deuda pendiente en tu tarjeta de crédito a la fecha.","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // These two lines pass "<None>" as the third argument where other text lines repeat
    // "key:text", and their descriptors start with plain text with no key.
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","La deuda total de tu tarjeta ahora es de^StagSans-Light^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Debido a que los pagos se procesan a partir de las 8:00 p. m. puede que el monto mostrado no sea la deuda exacta.^Stag Sans Light^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0","","null","null"));
    // Trans_PagoTarjeta.literalDeudaPendiente is bound three times (here and at the last two
    // bindings), each under a different name, "SinDeudaFijaMonto", "MontoDeudaFijaPendiente" and
    // "MontoDeudaPendiente", so the bindings can be told apart.
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.literalDeudaPendiente,"#[15]#",0,"SinDeudaFijaMonto");
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    // Button captions: send voucher by email, print voucher, pay here, and protect your cards.
    // Each is a text item placed next to an image item.
    DtgJamScreen.add(new JamScreenEditorItemTextArea("","\u0020^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","VoucherDigital_Enviar:Enviar voucher por correo","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0","Boton_Imprimir:Imprimir voucher","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextArea("","\u0020^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","PagoTarjeta_PagaloAqui:Págalo aquí","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","IC_B_ProteccionTarjeta.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextLine("","Menu_ProteccionTarjeta:Protege tus tarjetas^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Menu_ProteccionTarjeta:Protege tus tarjetas","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemImage("","IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextArea("","\u0020^StagSans-Light^16^0^0^3^1^25^102^170^<None>^-1^0^0^0^1^0","PagoTarjeta_PendientePago:Te queda pendiente el pago de","null","null"));
    // The "\n" inside the text splits this label across two lines.
    DtgJamScreen.add(new JamScreenEditorItemTextArea("","\u0020^StagSans-Light^16^0^0^3^2^25^102^170^<None>^-1^0^0^0^1^0","PagoTarjeta_CompletarPagoMinimo:Para completar el pago mínimo\ndel mes","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextArea("","\u0020^StagSans-Light^16^0^0^1^1^25^102^170^<None>^-1^0^0^0^1^0","CuotaFija_Pago_Pendiente1:Para completar tu cuota fija debes realizar un pago de ","null","null"));
    // A text area with an empty third argument, so it brings no key or text of its own.
    DtgJamScreen.add(new JamScreenEditorItemTextArea("","\u0020^StagSans-Light^16^0^0^1^2^25^102^170^<None>^-1^0^0^0^1^0","","null","null"));
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0","","null","null"));
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.literalDeudaPendiente,"#[15]#",0,"MontoDeudaFijaPendiente");
    DtgJamScreen.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0","","null","null"));
    // The last binding goes in before the language switch, so show sees the complete list.
    DtgJamScreen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.literalDeudaPendiente,"#[15]#",0,"MontoDeudaPendiente");

 
		// There is only a default branch, so every DtgJamLanguage value gives the same screen,
		// with the Spanish texts above.
		switch (DtgJamLanguage)
		{
     default:
	     // show must run after all add and addVariable calls, since only the items added up to
	     // this point exist when it is called.
	     DtgJamScreen.show();
     	  break;
		}
	}
	/**
	 * Empty, so a request for input on this screen returns with nothing read or changed.
	 */
	public void getInput(JamServiceScreen DtgJamScreen){}
	/**
	 * The field-specific overload is empty as well, so no field on this screen has input handling.
	 */
	public void getInput(JamServiceScreen DtgJamScreen, String DtgJamField){}
}
