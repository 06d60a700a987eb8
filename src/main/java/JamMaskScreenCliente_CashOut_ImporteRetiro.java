/*
 * Builds the cash-out withdrawal amount screen and reads the entered amount back. execute clears
 * the screen service, sets general properties and adds a fixed sequence of image and text items.
 * It binds some items to shared static fields of Global, Tarjeta_Pista1 and Trans_CashOut, then
 * shows the screen. getInput reads back the value registered in execute as
 * "Trans_CashOut.MontoRetiro" and stores it in Trans_CashOut.MontoRetiro. The two methods
 * therefore share state through those static fields and through that registration name.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_CashOut_ImporteRetiro extends JamMaskScreen
{
  /**
   * A single static logger on the "ApplExceptions" category, used here only to record failures
   * when getInput reads the screen.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public JamMaskScreenCliente_CashOut_ImporteRetiro()
  {
  }

  public void execute(JamServiceScreen jamServiceScreen, int language)
  {
    // clear() runs before properties() and before every add, so the items below are the whole list
    // this method sets up for the screen.
    jamServiceScreen.clear();

    // Propiedades generales.
    jamServiceScreen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Monto_IngresoRetiro:Ingresa el monto a retirar", "null", "null"));
    
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "IM_IngresoDatoMonto.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    // Editor: Texto variable.
    jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    // Passes the current value of Global.Operacion with picture "#[30]#", the same token that
    // opens the format string of the text-variable item added just before it.
    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");

    // Editor: Texto variable.
    jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    jamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Comes right after an image item built with an empty format string, and ties
    // Global.ImagenOperacion to the screen under the name "Global.ImagenOperacion".
    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
    
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "CashOut_InfoRetiro1:Recuerda que puedes retirar hasta S/ 980 por vez.", "null", "null"));

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));

    // Editor: Texto variable.
    jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    // The amount entry uses a JamValidatorANumber with picture "999" and flag 1, while the display
    // variables above pass 0. Its last argument is the key getInput reads, so the two strings must
    // change together.
    jamServiceScreen.addVariable(new JamValidatorANumber(), Trans_CashOut.MontoRetiro, "999", 1, "Trans_CashOut.MontoRetiro");

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", "S/^StagSans-Book^78^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));

    
    // Editor: Texto variable.
    jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Book^23^0^0^1^3^255^0^0^<None>^-1^0^0^0^0^1", "", "null", "null"));
    // Registered under the plain name "LiteralError" instead of the dotted form used elsewhere;
    // the picture "#[100]#" matches the token at the start of the item just added.
    jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_CashOut.LiteralError, "#[100]#", 0, "LiteralError");

    // Only a default branch exists, so every language value shows the same screen and returns;
    // language has no other effect in this method.
    switch(language)
    { // Dependencia del lenguaje.

      default:
      { jamServiceScreen.show();
        return;
      }

    }
  }

  public void getInput(JamServiceScreen jamServiceScreen)
  {
    String dumString;

    try
    {
      // The key must equal the name given to addVariable in execute. If getString throws, the
      // catch only logs, and Trans_CashOut.MontoRetiro keeps whatever value it held before.
      dumString               = jamServiceScreen.getString("Trans_CashOut.MontoRetiro");
      Trans_CashOut.MontoRetiro = dumString;
    }
    catch(Exception ex)
    {
      DtgJamLog.error("Screen Error", ex);
    }
  }

  public void getInput(JamServiceScreen jamServiceScreen, String fieldToRead)
  { // NO implementado!
  }
}
