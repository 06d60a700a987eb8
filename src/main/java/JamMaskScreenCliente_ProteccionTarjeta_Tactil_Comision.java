/*
 * Builds a card-protection contract confirmation screen that also shows the operation's charge,
 * then displays it. execute() empties the screen service, adds images, fixed Spanish labels and
 * text-variable items in a fixed order, and binds transaction and global fields to those items
 * through addVariable. The bound fields include the certificate email, account or card, premium,
 * charge, currency sign, currency name, payment frequency, cardholder name and header. The screen
 * service is the only state involved, and show() is called last, once every item is in place.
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

public class JamMaskScreenCliente_ProteccionTarjeta_Tactil_Comision extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * Every call goes through the servicesScreen argument, so the order of the add and addVariable
   * calls below is the order in which they reach the screen service.
   */
  public void execute(final JamServiceScreen servicesScreen,
      final int languageIndex) {
    // clear() and properties("") run before the first add, so every item below is added to the
    // screen service only after these calls.
    servicesScreen.clear();
    servicesScreen.properties("");

    // Image descriptors are '^'-separated strings whose first segment names the image file,
    // followed by a path segment and layout values kept exactly as given.
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
        "null", "null", "null"));
    // POSICION 1 - BOTON DE MENU
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));
    // The third argument of text items pairs a key with its Spanish text, separated by a colon,
    // for example "Boton_MenuPrincipal" with "Menú Principal".
    servicesScreen.add(new JamScreenEditorItemTextArea("",
        " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
        "Boton_MenuPrincipal:Menú Principal", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    // POSICION 3
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "Proteccion_Tarjetas_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:^StagSans-Book^16^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0",
        "Proteccion_Tarjetas_CorreoCertificado:Tu certificado de seguro será enviado al siguiente correo:", "null",
        "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IM_IngresoCorreoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextLine("", "", "",
        "null", "null"));
    // The descriptor here starts with the picture "#[60]#", the same picture passed to the
    // addVariable call just after it for the email field.
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[60]#^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^1",
        "",
        "null", "null"));
    // Every addVariable in this method follows a text-variable or image item, and its last
    // argument repeats the bound field's qualified name as a string.
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Trans_ProteccionTarjetas.Correo,
        "#[60]#",
        0, "Trans_ProteccionTarjetas.Correo");
    // This item and its variable use the picture "#[25]#", which is shorter than the "#[60]#" used
    // for the email.
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Global.CuentaOTarjeta,
        "#[25]#", 0,
        "Global.CuentaOTarjeta");
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "Proteccion_Tarjetas_Prima:Prima:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "Proteccion_Tarjetas_Prima:Prima:", "null", "null"));
    // Unlike the other text-variable items, this one has an empty descriptor, and its variable is
    // registered with an empty picture and a JamValidatorFNumber instead of JamValidatorPicture.
    servicesScreen.add(new JamScreenEditorItemTextVariable("", "", "",
        "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorFNumber(),
        Trans_ProteccionTarjetas.ImporteSeguro,
        "", 0,
        "Trans_ProteccionTarjetas.ImporteSeguro");
    servicesScreen.add(new JamScreenEditorItemTextVariable("", "", "",
        "null", "null"));
    // The charge amount uses the second JamValidatorFNumber here, with picture "990. 00" passed
    // exactly as written.
    servicesScreen.addVariable(
        new JamValidatorFNumber(),
        Host_Recepcion.importeComision,
        "990. 00",
        0, "Host_Recepcion.importeComision");
    servicesScreen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "Cargo:Cargo:", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
    // The currency sign uses the three-character picture "###", and the text line just above
    // supplies the sentence it follows.
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Trans_ProteccionTarjetas.SignoMoneda,
        "###",
        0,
        "Trans_ProteccionTarjetas.SignoMoneda");
    servicesScreen.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "Moneda:Moneda:", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null", "null"));
    // Two variables follow the "Moneda:" label, the account's origin currency with picture "#[8]#"
    // and a global currency literal with picture "#[7]#", each bound after its own item.
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Trans_Cuentas.MonedaOrigenPantalla,
        "#[8]#",
        0,
        "Trans_Cuentas.MonedaOrigenPantalla");
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Global.LiteralPantallaMoneda,
        "#[7]#",
        0,
        "Global.LiteralPantallaMoneda");
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "Proteccion_Tarjetas_FrecuenciaPago:Frecuencia de pago:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
        "Proteccion_Tarjetas_FrecuenciaPago:Frecuencia de pago:",
        "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
        "",
        "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Trans_ProteccionTarjetas.FrecuenciaPago,
        "#[20]#",
        0, "Trans_ProteccionTarjetas.FrecuenciaPago");
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextArea("",
        " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
        "Boton_Contratar:Contratar", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    // POSICION 5 - Boton Contratar + Transaccion
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));
    // Three text lines with empty descriptors follow, holding only key and text, and the third has
    // no text at all.
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "",
        "Proteccion_Tarjetas_Presionar:Al presionar",
        "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "",
        "Boton_Contratar:Contratar",
        "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "",
        "",
        "null", "null"));

    // POSICION 6
    servicesScreen.add(new JamScreenEditorItemTextArea("",
        " ^StagSans-Book^15^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
        "Proteccion_Tarjetas_DeAcuerdo:leído y estar deacuerdo con las\ncondiciones del seguro.", "null", "null"));
    // POSICION 7
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "Literal_CuentaCargo2:Cuenta de cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1",
        "Literal_CuentaCargo2:Cuenta de cargo:", "null", "null"));
    // POSICION 8
    servicesScreen.add(new JamScreenEditorItemTextArea("",
        " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
        "Confirmar_Operacion:Confirmar operación", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));

    // The cardholder-name variable at "#[60]#" and the header at "#[70]#" come near the end of the
    // item list.
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
        "",
        "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Tarjeta_Pista1.TitularPantalla,
        "#[60]#",
        0, "Tarjeta_Pista1.TitularPantalla");
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
        "", "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Global.OperacionCabecera,
        "#[70]#",
        0, "Global.OperacionCabecera");
    servicesScreen.add(new JamScreenEditorItemImage("",
        "",
        "null", "null",
        "null"));
    // This call passes false where the others pass 0, and its last argument is "ImagenOperacion"
    // rather than the field's qualified name. It is added right after an image item with an empty
    // descriptor.
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Global.ImagenOperacionCabecera,
        "#[999]#",
        false,
        "ImagenOperacion");

    // The switch has only a default branch, so every languageIndex, including out-of-range values,
    // ends in show().
    switch (languageIndex) {
      default:
        servicesScreen.show();
        break;
    }

  }

  @Override
  public void getInput(final JamServiceScreen servicesScreen) {

  }

  @Override
  public void getInput(final JamServiceScreen servicesScreen, final String inputTag) {

  }

}
