/*
 * Builds and shows a touch-screen page for a cash deposit where the customer picks a currency and
 * a destination account. execute clears the screen service, appends text, image and variable items
 * in a fixed order, and binds current values from Tarjeta_Pista1, Trans_DepositoEfectivo and
 * Global into most text-variable items right after they are added. The page has two currencies,
 * three account slots, continue and back buttons, an error line and a header. It ends with a show
 * call. The input methods do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_Tactil_SeleccionarCuentaMoneda1 extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
  public JamMaskScreenCliente_DepositoEfectivo_Tactil_SeleccionarCuentaMoneda1() {}

  public void execute(JamServiceScreen Output, int language) {
    // Clearing first means this build starts from an empty item list, so items from a screen built
    // earlier on the same service are not kept alongside these ones.
    Output.clear();
    Output.properties("");
    Output.add(new JamScreenEditorItemTextVariable ("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    // Each addVariable call passes a value read at build time and a name string. The value shown
    // is whatever the field holds when execute runs, not a live link.
    Output.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    // The text argument joins a key, a colon and the Spanish default text, for example
    // "Deposito_SeleccionaMoneda:" plus "Selecciona la moneda de tu depósito:".
    Output.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Deposito_SeleccionaMoneda:"+"Selecciona la moneda de tu depósito:", "null", "null"));
    Output.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Deposito_SeleccioneCuenta:"+"Selecciona la cuenta de abono:", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemTextVariable ("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
    // The three account slots read CuentasDestinoLiteral indexes 0, 1 and 2. An array shorter than
    // three throws ArrayIndexOutOfBoundsException here, before show is ever reached.
    Output.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[0], "#[50]#", 0, "TextoCuenta0");
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemTextVariable ("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
    Output.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[1], "#[50]#", 0, "TextoCuenta1");
    Output.add(new JamScreenEditorItemTextVariable ("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
    Output.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[2], "#[50]#", 0, "TextoCuenta2");
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:"+"Continuar", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:"+"Volver", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemTextVariable ("", "#[15]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
    // The two currency slots read LiteralMoneda indexes 0 and 1, so that array needs at least two
    // entries for the build to finish.
    Output.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemTextVariable ("", "#[15]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
    Output.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Output.add(new JamScreenEditorItemTextVariable ("", "#[100]#^StagSans-Book^18^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1", "", "null", "null"));
    // The error line shows Global.LineaAPantalla as it is when the screen is built.
    Output.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[100]#", 0, "TextoError");
    Output.add(new JamScreenEditorItemTextVariable ("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
    Output.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
    Output.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // This binding uses a boolean where the others pass 0, so it calls a different addVariable
    // overload from the rest.
    Output.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#",false, "ImagenOperacion");
    Output.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_IndicaDatos:"+"Indica los datos para tu depósito", "null", "null"));
    Output.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    // Only a default branch exists, so every language value, whatever its number, ends in the same
    // show call, and the language argument has no effect on the page.
    switch (language) {
      default:
        Output.show();
        break;
    }
  }

  /**
   * Both getInput overloads have empty bodies, so this class reads nothing back from the screen
   * after it is shown.
   */
  public void getInput(JamServiceScreen screen) {
  }

  public void getInput(JamServiceScreen screen, String inputType) {
  }
}
