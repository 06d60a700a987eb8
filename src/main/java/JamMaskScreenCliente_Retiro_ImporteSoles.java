/*
 * Builds the soles cash-withdrawal amount screen and reads the chosen amount back. execute clears
 * the screen service, adds images, text lines, text areas and variable fields in a fixed order,
 * binds several of them to shared static fields in Trans_Retiro, Global and Tarjeta_Pista1, then
 * shows the screen. getInput runs after the user acts on the screen and copies the entered amount
 * into Trans_Retiro.Importe. That field is the state the two methods share, so the amount field
 * must be registered in execute before getInput can read it by name.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemLine;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen definition for entering a withdrawal amount in soles, driven entirely through the
 * JamServiceScreen passed in by the caller.
 */
public class JamMaskScreenCliente_Retiro_ImporteSoles extends JamMaskScreen {
  /**
   * Static logger shared by every instance; only getInput writes to it, when reading the amount
   * fails.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * The screen is rebuilt on every call, so each item and variable below is recreated each time.
   * The language argument does not change which items are added.
   */
  public void execute(JamServiceScreen ptr, int language) {
    // Clearing first keeps items from the previously shown screen from mixing with this layout.
    ptr.clear();
    ptr.properties("");

    // Item descriptors are caret-separated strings, and texts use a key:text form such as
    // "Monto_Rapido:Selecciona o ingresa el monto a retirar". Keep the order of these add calls,
    // since the layout is defined only by sequence.
    ptr.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Monto_Rapido:Selecciona o ingresa el monto a retirar", "null", "null"));

    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona", "null", "null"));
    ptr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    // The editable amount is bound to Trans_Retiro.Importe with the picture "9,990". The last
    // argument is the name getInput reads back, so renaming it here also requires changing
    // getInput.
    ptr.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "9,990", 1, "Trans_Retiro.Importe");
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));

    // Screen title, filled from Global.Operacion through the "#[30]#" picture registered just
    // below.
    ptr.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    ptr.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
    // Greeting line, filled from the cardholder name in Tarjeta_Pista1.TitularPantalla with a
    // "#[50]#" picture.
    ptr.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    ptr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    ptr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    ptr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    // The daily limits and time ranges below are fixed literals, not variables. Changing a limit
    // means editing both the descriptor and the third argument, and S/. 3000 appears on two
    // separate lines.
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesMaximo:Retiro máximo por día^Stag Sans Medium^24^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesMaximo:Retiro máximo por día", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesMaximoSoles:S/. 3000^Stag Sans Medium^24^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesMaximoSoles:S/. 3000", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesDe:De^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesDe:De", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesDe:De^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesDe:De", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesHorario1:06:00am a 09:59pm^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesHorario1:06:00am a 09:59pm", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesHorario2:10:00pm a 05:59am^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesHorario2:10:00pm a 05:59am", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesHasta:hasta^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesHasta:hasta", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesHasta:hasta^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesHasta:hasta", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesMaximoSoles:S/. 3000^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesMaximoSoles:S/. 3000", "null", "null"));
    ptr.add(new JamScreenEditorItemTextLine("", "Retiro_LimitesMinimoSoles:S/. 1900^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Retiro_LimitesMinimoSoles:S/. 1900", "null", "null"));
    ptr.add(new JamScreenEditorItemLine("", "", "null", "null", "null"));
    ptr.add(new JamScreenEditorItemLine("", "", "null", "null", "null"));
    // Currency sign field, registered under the name Global.SIGNO_SOLES with a three-character
    // picture.
    ptr.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^48^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    ptr.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
    ptr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));

    // Quick-amount fields read Global.ImportesSolesPropia at indices 0 through 5 and are named
    // Texto1 to Texto6. The array needs at least six elements, or an
    // ArrayIndexOutOfBoundsException is thrown before show is reached.
    ptr.addVariable(new JamValidatorANumber(), Global.ImportesSolesPropia[0], "9990", 0, "Texto1");
    ptr.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null", "null"));
    ptr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));

    ptr.addVariable(new JamValidatorANumber(), Global.ImportesSolesPropia[1], "9990", 0, "Texto2");
    ptr.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null", "null"));
    ptr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));

    ptr.addVariable(new JamValidatorANumber(), Global.ImportesSolesPropia[2], "9990", 0, "Texto3");
    ptr.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null", "null"));
    ptr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));

    ptr.addVariable(new JamValidatorANumber(), Global.ImportesSolesPropia[3], "9990", 0, "Texto4");
    ptr.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null", "null"));
    ptr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));

    ptr.addVariable(new JamValidatorANumber(), Global.ImportesSolesPropia[4], "9990", 0, "Texto5");
    ptr.add(new JamScreenEditorItemTextLine("", "S/^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "<None>", "null", "null"));
    ptr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));

    ptr.addVariable(new JamValidatorANumber(), Global.ImportesSolesPropia[5], "9990", 0, "Texto6");
    switch (language) {
      default:
    }
    // Shown only after every item and variable has been registered, so the complete layout is
    // displayed at once.
    ptr.show();
  }

  /**
   * Reads the amount field registered as "Trans_Retiro.Importe" in execute as an int. If the read
   * throws, for example on missing or non-numeric input, the error is logged and
   * Trans_Retiro.Importe keeps its previous value.
   */
  @Override
  public void getInput(JamServiceScreen ptr) {
    try {
      Trans_Retiro.Importe = ptr.getint("Trans_Retiro.Importe");
    } catch (Exception e) {
      DtgJamLog.error("Screen Error", e);
    }
  }

  /**
   * Nothing is read through this overload, so Trans_Retiro.Importe changes only through the
   * one-argument getInput.
   */
  @Override
  public void getInput(JamServiceScreen ptr, String string) {
  }
}
