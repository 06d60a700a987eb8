/*
 * Builds a fixed output screen of account-movement results: execute clears the given
 * JamServiceScreen, adds images, labels and text-variable items in a set order, and ends by
 * calling show. Values come from static fields of Global, Host_Recepcion, Trans_Cuentas,
 * Trans_Consultas and Tarjeta_Pista1, read when execute runs. Each addVariable call follows the
 * text-variable item whose picture token it repeats (for example "#[30]#" in both), so an item and
 * its value stay adjacent. No input is read back, since both getInput overloads are empty.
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

public class JamMaskScreenCliente_Consultas_Movimientos_Exito extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public JamMaskScreenCliente_Consultas_Movimientos_Exito () {
    super();
  }

  // Display Output Interface
  //-------------------------

  public void execute(JamServiceScreen screen, int language) { // Display the screen

    // Clearing comes first so items from an earlier screen do not stay in the list that the
    // following add calls build up again.
    screen.clear();
    screen.properties("");

    // Image items with empty style strings recur through the list; they keep their place in the
    // item sequence even though they name no image file.
    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    // The style string begins with the same picture token that the next addVariable passes, then
    // font name and size, separated by '^'.
    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[30]#^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "", "null", "null"));
    // The last argument is the field's source path as text, matching the expression passed as the
    // value, so the binding can be named by that path.
    screen.addVariable(new JamValidatorPicture (), Global.LiteralCuentaOTarjeta, "#[30]#", 0, "Global.LiteralCuentaOTarjeta");

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");

    screen.add(new JamScreenEditorItemTextVariable
              ("", "", "", "null", "null"));
    // Unlike the others, this binding uses JamValidatorFNumber with an empty picture, and the item
    // before it has an empty style string, so the commission amount is passed as a number rather
    // than through a picture.
    screen.addVariable(new JamValidatorFNumber (), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");

    // Static labels pass "key:text" twice, once with the style appended after '^' and once bare as
    // the third argument.
    screen.add(new JamScreenEditorItemTextLine
              ("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));

    screen.add(new JamScreenEditorItemTextLine
              ("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");

    screen.add(new JamScreenEditorItemTextLine
              ("", "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");

    // This image starts the movements grid, followed by its three column headings, Fecha, Importe
    // and Descripción.
    screen.add(new JamScreenEditorItemImage
              ("", "IM_GrillaAzul_CMovs.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    // These heading items have an empty style string and carry only the "key:text" literal in the
    // third argument.
    screen.add(new JamScreenEditorItemTextLine
              ("", "", "Fecha_Titulo:Fecha", "null", "null"));

    screen.add(new JamScreenEditorItemTextLine
              ("", "", "Importe:Importe", "null", "null"));

    screen.add(new JamScreenEditorItemTextLine
              ("", "", "Descripcion:Descripción", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[48]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0", "", "null", "null"));
    // Indexing happens at call time, so Global.MultiLineaAPantalla must hold at least five
    // elements or the indices 0 through 4 used below throw ArrayIndexOutOfBoundsException.
    screen.addVariable(new JamValidatorPicture (), Global.MultiLineaAPantalla[0], "#[48]#", 0, "Global.MultiLineaAPantalla[0]");

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    // Rows 1 to 4 follow the four empty images, each with the same monospace 48-position picture
    // as row 0, so all five grid rows share one layout.
    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[48]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Global.MultiLineaAPantalla[1], "#[48]#", 0, "Global.MultiLineaAPantalla[1]");

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[48]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Global.MultiLineaAPantalla[2], "#[48]#", 0, "Global.MultiLineaAPantalla[2]");

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[48]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Global.MultiLineaAPantalla[3], "#[48]#", 0, "Global.MultiLineaAPantalla[3]");

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[48]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Global.MultiLineaAPantalla[4], "#[48]#", 0, "Global.MultiLineaAPantalla[4]");

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[32]#^Stag Sans Light^25^0^0^3^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "", "null", "null"));
    // The no-movements message is bound with its own picture and style, separate from the grid
    // rows above.
    screen.addVariable(new JamValidatorPicture (), Trans_Consultas.SinMovimientos, "#[32]#", 0, "Trans_Consultas.SinMovimientos");

    // A text area whose style text is a single space, holding no literal of its own.
    screen.add(new JamScreenEditorItemTextArea
              ("", " ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));

    screen.add(new JamScreenEditorItemTextLine
              ("", "PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0", "PorFavor:por favor.", "null", "null"));

    // This decorative underline passes "<None>" as its third argument instead of repeating its key
    // and text.
    screen.add(new JamScreenEditorItemTextLine
              ("", "_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    screen.add(new JamScreenEditorItemTextLine
              ("", "Saldo_Disponible:Saldo Disponible:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Saldo_Disponible:Saldo Disponible:", "null", "null"));

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
    // The available-balance value is placed right after its "Saldo Disponible" label.
    screen.addVariable(new JamValidatorPicture (), Global.LineaAPantalla, "#[25]#", 0, "Global.LineaAPantalla");

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    // The print-voucher button is a text area whose literal sits only in the third argument, with
    // a single space before its style.
    screen.add(new JamScreenEditorItemTextArea
              ("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Imprimir:Imprimir voucher", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    screen.add(new JamScreenEditorItemTextLine
              ("", "", "Tecla_Finalizar2:Finalizar", "null", "null"));

    // The cardholder name from Tarjeta_Pista1 uses a 60-position picture, while the header
    // operation text below uses 70.
    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

    screen.add(new JamScreenEditorItemTextVariable
              ("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture (), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

    screen.add(new JamScreenEditorItemTextArea
              ("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Op_Exitosa:Operación realizada con éxito", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    screen.add(new JamScreenEditorItemImage
              ("", "", "null", "null", "null"));

    // This binding has no text-variable item before it and passes false instead of 0, the picture
    // "#[999]#" and the name "ImagenOperacion" rather than a field path.
    screen.addVariable(new JamValidatorPicture (), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

    // The switch has only a default branch, so every language value, zero or negative included,
    // leads to the same show call and the language argument does not change the output.
    switch (language) {
      default:
        screen.show();
        break;
    }
  }

  // Input Interface not needed
  //---------------------------

  public void getInput(JamServiceScreen screen) {
  }

  /**
   * Like the overload above, this accepts a field name but does nothing, so no field is read back
   * from the screen.
   */
  public void getInput(JamServiceScreen screen, String fieldToRead) {
  }
}
