/*
 * Builds a fixed confirmation screen for a completed top-up payment, showing the company, phone
 * number, amounts, currency, charge account, exchange rate and commission, along with the buttons
 * "Menú Principal", "Imprimir voucher" and "Finalizar". All work happens in execute: it empties
 * the screen, sets empty properties, appends items in a fixed order, and then calls show.
 * Displayed values come from static fields on Global, Tarjeta_Pista1, Host_Recepcion,
 * Trans_PagoServicios and Trans_Cuentas, so those fields must be filled before execute runs. Both
 * getInput overloads are empty, so this class reads no input itself.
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

/**
 * Screen definition that only describes layout and bindings; the shared static transaction fields
 * hold all the data it displays.
 */
public class JamMaskScreenCliente_PagoServicios_Recarga_ExitoCruzada extends JamMaskScreen {

  //log4j
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * Appends items in the order below and then shows the screen; language only chooses a switch
   * branch, and every value reaches the same one.
   */
  public void execute(JamServiceScreen screen, int language) {

  // Clearing first means the add calls below build the item list from an empty screen rather than
  // adding to a previous one.
  screen.clear();
  String streamScreenPiconf = "";
  screen.properties(streamScreenPiconf);
  screen.add(new JamScreenEditorItemTextVariable("",
      "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
      "", "null", "null"));
  // Registered right after the text-variable item whose descriptor starts with the same "#[30]#"
  // mask, so the mask in both places must be changed together.
  screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#",
                     0, "Global.Operacion");
  screen.add(new JamScreenEditorItemTextVariable("",
      "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
      "", "null", "null"));
  screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,
                     "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
  screen.add(new JamScreenEditorItemImage("",
      "", "null", "null", "null"));
  // Unlike the other bindings, this one uses the "#[999]#" mask and passes false instead of 0, and
  // it follows an image item instead of a text variable.
  screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,
                     "#[999]#", false, "Global.ImagenOperacion");
  screen.add(new JamScreenEditorItemImage("",
      "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
      "null", "null", "null"));
  screen.add(new JamScreenEditorItemTextVariable("",
      "",
      "", "null", "null"));
  // Commission amount with the numeric picture "990. 00", although the text-variable item just
  // before it has an empty descriptor.
  screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,
                     "990. 00", 0, "Host_Recepcion.importeComision");
  // Static labels pass the same "Key:Text" string twice: once at the head of the caret-separated
  // descriptor and once as the third argument.
  screen.add(new JamScreenEditorItemTextLine("",
      "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
      "Cargo:Cargo:", "null", "null"));
  screen.add(new JamScreenEditorItemTextLine("",
      "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
      "Comision_Literal:Por esta operación pagará un cargo de: ", "null",
      "null"));
  screen.add(new JamScreenEditorItemTextLine("",
      "RecargaPrepago_ImporteRecargado:Importe Recargado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
      "RecargaPrepago_ImporteRecargado:Importe Recargado:", "null", "null"));
  screen.add(new JamScreenEditorItemTextVariable("",
      "",
      "", "null", "null"));
  // Numeric binding with an empty picture, like the ones for ImporteCtaCargo and tipoCambioCargo
  // below.
  screen.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.Importe, "",
                     0, "Trans_PagoServicios.Importe");
  screen.add(new JamScreenEditorItemTextVariable("",
      "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
      "", "null", "null"));
  // The "###" mask matches the descriptor of the item added just before, giving three positions
  // for the currency sign.
  screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda,
                     "###", 0, "Trans_PagoServicios.SignoMoneda");
  screen.add(new JamScreenEditorItemTextVariable("",
      "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
      "", "null", "null"));
  screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda,
                     "#[7]#", 0, "Global.LiteralPantallaMoneda");
  screen.add(new JamScreenEditorItemTextLine("",
      "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
      "Moneda:Moneda:", "null", "null"));
  screen.add(new JamScreenEditorItemTextVariable("",
      "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
      "", "null", "null"));
  // Origin currency label, bound with the eight-position "#[8]#" mask that starts the preceding
  // descriptor.
  screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla,
                     "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
  screen.add(new JamScreenEditorItemTextLine("",
      "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
      "Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));
  screen.add(new JamScreenEditorItemTextVariable("",
      "#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
      "", "null", "null"));
  // The account mask has groups of 4, 4 and 10 '#' characters separated by spaces, and it is the
  // same string that starts the preceding item's descriptor.
  screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen,
                     "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
  screen.add(new JamScreenEditorItemTextLine("",
      "RecargaPrepago_ImporteCargado:Importe Cargado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
      "RecargaPrepago_ImporteCargado:Importe Cargado:", "null", "null"));
  screen.add(new JamScreenEditorItemTextVariable("",
      "",
      "", "null", "null"));
  // The amount charged to the account is followed by its own currency binding, so the charged
  // amount and the topped-up amount can be in different currencies.
  screen.addVariable(new JamValidatorFNumber(),
                     Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
  screen.add(new JamScreenEditorItemTextVariable("",
      "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
      "", "null", "null"));
  screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo,
                     "###", 0, "Host_Recepcion.MonedaCtaCargo");
  screen.add(new JamScreenEditorItemTextVariable("",
      "",
      "", "null", "null"));
  // The exchange rate comes from Host_Recepcion, the same source as the charged amount and its
  // currency.
  screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo,
                     "", 0, "Host_Recepcion.tipoCambioCargo");
  screen.add(new JamScreenEditorItemTextLine("",
      "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
      "TipoCambio:Tipo de Cambio:", "null", "null"));
  // The success message is a text area whose descriptor text is a single space, while its key and
  // message are given in the third argument.
  screen.add(new JamScreenEditorItemTextArea("",
      " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
      "Op_Exitosa:Operación realizada con éxito", "null", "null"));
  screen.add(new JamScreenEditorItemImage("",
      "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null",
      "null", "null"));
  screen.add(new JamScreenEditorItemImage("",
      "", "null", "null", "null"));
  // Button captions are text lines sharing the NL_TBoton style entry, placed between the image
  // items around them.
  screen.add(new JamScreenEditorItemTextLine("",
      "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
      "Boton_MenuPrincipal:Menú Principal", "null", "null"));
  screen.add(new JamScreenEditorItemImage("",
      "", "null", "null", "null"));
  screen.add(new JamScreenEditorItemTextLine("",
      "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
      "Boton_Imprimir:Imprimir voucher", "null", "null"));
  screen.add(new JamScreenEditorItemImage("",
      "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null",
      "null", "null"));
  screen.add(new JamScreenEditorItemImage("",
      "", "null", "null", "null"));
  screen.add(new JamScreenEditorItemImage("",
      "", "null", "null", "null"));
  // The descriptor is empty here, so only the third argument carries the
  // "Boton_Finalizar:Finalizar" key and text.
  screen.add(new JamScreenEditorItemTextLine("",
      "",
      "Boton_Finalizar:Finalizar", "null", "null"));
  screen.add(new JamScreenEditorItemImage("",
      "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null",
      "null", "null"));
  screen.add(new JamScreenEditorItemTextLine("",
 	      "ClaveSMS_Numero:Número de Celular:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
 	      "ClaveSMS_Numero:Número de Celular:", "null", "null"));

  	  screen.add(new JamScreenEditorItemTextVariable("",
 	      "###########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
 	      "", "null", "null"));

  	  // The phone number uses an eleven-'#' mask that matches the descriptor of the item added
  	  // just before it.
  	  screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Numero,
 	              "###########", 0, "Trans_PagoServicios.Numero");

  	  screen.add(new JamScreenEditorItemTextLine("",
 	      "PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
 	      "PagoServicios_Empresa:Empresa:", "null", "null"));

  	  screen.add(new JamScreenEditorItemTextVariable("",
 	      "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
 	      "", "null", "null"));

  	// The company name is limited to the ten-position "#[10]#" mask, and it is the last binding
  	// added before the screen is shown.
  	screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa,
           "#[10]#", 0, "Trans_PagoServicios.Empresa");



    // There is only a default case, so any language value, including unknown ones, shows the same
    // screen.
    switch (language) {
      default:
        screen.show();
        break;
    }
  }
/**
 * Empty, so a call reads nothing and leaves every bound field unchanged.
 */
public void getInput(JamServiceScreen screen){

}
/**
 * Empty like the one-argument overload, so fieldToRead is ignored.
 */
public void getInput(JamServiceScreen screen, String fieldToRead){

  }
}
