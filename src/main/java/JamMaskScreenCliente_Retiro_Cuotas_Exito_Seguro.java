/*
 * Builds a fixed result screen for an installment cash withdrawal with insurance and displays it
 * through the JamServiceScreen passed in. execute clears the screen service, then adds images,
 * text labels, text areas and text-variable items in one long sequence. It binds data fields from
 * Trans_Retiro, Host_Recepcion, Global and Tarjeta_Pista1 with addVariable calls that give a
 * validator, a format and a name, and it calls show at the end. The two getInput overloads have
 * empty bodies, so all of the screen's content comes from execute.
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
 * Success screen for an insured cash withdrawal in installments.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_Exito_Seguro extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * Builds the whole screen in a single pass. Most text-variable items are followed at once by an
   * addVariable call that gives the data field, validator and format for it, so adding or moving a
   * field means moving both calls together.
   */
  public void execute(JamServiceScreen jamScreen, int language) {
    // Runs before any add, so anything clear removes cannot touch the items built below.
    jamScreen.clear();
    jamScreen.properties("");
    // Each item takes a caret-separated descriptor string whose first segment is the picture file
    // or the text to show; the remaining segments are passed on exactly as written.
    jamScreen.add(new JamScreenEditorItemImage("",
        "IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
        "null",
        "null",
        "null"));
    // Label items carry the same key:text string twice, once as the first descriptor segment and
    // once as the third argument.
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "RetiroCuotas_Importe:Importe de Retiro:",
        "null",
        "null"));
    // This variable item has an empty descriptor, and its addVariable also passes an empty format,
    // so the withdrawal amount is bound with no picture.
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "",
        "",
        "null",
        "null"));
    jamScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // The same currency-sign field is bound three times, each right after an amount: the
    // withdrawal amount, the tax, and the single-installment amount.
    jamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0,
        "Trans_Retiro.SignoMoneda");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "",
        "",
        "null",
        "null"));
    jamScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    jamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0,
        "Trans_Retiro.SignoMoneda");
    // The installment-count, installment-amount, rate and due-date labels are added back to back,
    // and their value items follow further down in the same order.
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "RetiroCuotas_NumCuotas:Número de Cuotas:",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "RetiroCuotas_ImporteCuota:Importe Cuota:",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "RetiroCuotas_TEA:TEA:",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "RetiroCuotas_Vencimiento:Vencimiento:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "RetiroCuotas_Vencimiento:Vencimiento:",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // Where the descriptor of a variable item is not empty, its first segment repeats the format
    // passed to addVariable. Here both are "00".
    jamScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.NumCuotas, "00", 0, "Trans_Retiro.NumCuotas");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "",
        "",
        "null",
        "null"));
    // The installment amount is followed by its own copy of the currency sign, as the total amount
    // and the tax are.
    jamScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Monto1Cuota, "", 0,
        "Host_Recepcion.Monto1Cuota");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    jamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0,
        "Trans_Retiro.SignoMoneda");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // The rate is bound with the format "990.00 %", which matches its descriptor's first segment.
    jamScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TAE, "990.00 %", 0, "Host_Recepcion.TAE");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    jamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#", 0, "Trans_Retiro.Vencimiento");
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "####-####-##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // The certificate value is added before its label item "Retiro_Seguro_Certificado", which
    // comes right after it.
    jamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.certificado, "####-####-##########", 0,
        "Trans_Retiro.certificado");
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "Retiro_Seguro_Certificado:Certificado del Seguro: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "Retiro_Seguro_Certificado:Certificado del Seguro: ",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "",
        "",
        "null",
        "null"));
    // The descriptor of this item is empty, so the format "999.00" for the premium amount is given
    // only through this call.
    jamScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importePrima, "999.00", 0,
        "Host_Recepcion.importePrima");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // The premium's currency sign comes from Trans_Retiro.denominacionPrima, not from the
    // SignoMoneda field used for the other amounts.
    jamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.denominacionPrima, "###", 0,
        "Trans_Retiro.denominacionPrima");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "",
        "",
        "null",
        "null"));
    // The commission amount is bound here, and the matching "CargoOperacion" label comes right
    // after it.
    jamScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0,
        "Host_Recepcion.importeComision");
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "CargoOperacion:Cargo por Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "CargoOperacion:Cargo por Operación:",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemImage("",
        "",
        "null",
        "null",
        "null"));
    // The without-voucher button text uses a larger font size (23) and a different style name
    // (NL_TBoton) from the data labels.
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "Boton_Sin_Voucher:Retirar sin voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
        "Boton_Sin_Voucher:Retirar sin voucher",
        "null",
        "null"));
    // The descriptor text is a single blank, and the visible message is given only in the third
    // argument of this text area.
    jamScreen.add(new JamScreenEditorItemTextArea("",
        " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
        "Retiro_Seguro_Exito:Tu dinero está asegurado y ya puedes retirarlo",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1",
        "Tipo_Operacion:Tipo de Operación:",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "Fecha:Fecha:",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "",
        "",
        "null",
        "null"));
    // The system date is bound with the pattern DD/MM/YYYY: day, month, then four-digit year.
    jamScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
    // This label is fixed text for the operation type, and its third argument is "<None>" instead
    // of a key:text pair.
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "Retiro de Efectivo Asegurado^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "<None>",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("",
        "",
        "",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // The commission's currency sign comes from Global.SignoMonedaComision, not from Trans_Retiro.
    jamScreen.addVariable(new JamValidatorPicture(), Global.SignoMonedaComision, "###", 0,
        "Global.SignoMonedaComision");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // Bound with the picture "#[60]#", while the header field below uses "#[70]#".
    jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
        "Tarjeta_Pista1.TitularPantalla");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    jamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,
        "Global.OperacionCabecera");
    // Each button is built as an image followed by a text area that holds the button's key:text
    // caption. This pair is the with-voucher button, and the next pair is the balance button.
    jamScreen.add(new JamScreenEditorItemImage("",
        "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
        "null",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextArea("",
        " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
        "Boton_Con_Voucher:Retirar con voucher",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemImage("",
        "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
        "null",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextArea("",
        " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
        "Boton_VerSaldo:Ver Saldo",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemImage("",
        "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemImage("",
        "IM_Grilla1_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    // Unlike the earlier bindings, the last argument here is a short name ("SaldoCuentaCliente"),
    // not the Class.field path of the bound value. The same holds for the currency binding that
    // follows.
    jamScreen.addVariable(new JamValidatorFNumber(), Trans_Retiro.saldoCuentaCliente, " ", 0, "SaldoCuentaCliente");
    jamScreen.add(new JamScreenEditorItemTextVariable("",
        "###^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0",
        "",
        "null",
        "null"));
    jamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.monedaSaldoCuentaCliente, "###", 0,
        "MonedaSaldoCliente");
    jamScreen.add(new JamScreenEditorItemTextLine("",
        " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0",
        "<None>",
        "null",
        "null"));
    jamScreen.add(new JamScreenEditorItemImage("",
        "",
        "null",
        "null",
        "null"));
    // This call passes false where every other call passes 0, so Java selects a different
    // addVariable overload. It also comes after an image item, not after a text-variable item.
    jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false,
        "ImagenOperacion");
    switch (language) {
    }
    // Called last, after every item and binding has been added.
    jamScreen.show();
  }

  /**
   * Empty body: no field values are read back from jamScreen here.
   */
  public void getInput(JamServiceScreen jamScreen) {

  }

  /**
   * Empty body, like the overload above, whatever field name is passed.
   */
  public void getInput(JamServiceScreen jamScreen, String fieldName) {

  }

}
