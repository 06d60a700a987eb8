/*
 * Builds the cash-out screen that asks for a phone number and a code, then reads the number back.
 * execute clears the service, sets properties, adds images and text items, and binds
 * Trans_CashOut.NumTelefono through a JamValidatorPin. It also binds display variables for Global
 * and Tarjeta_Pista1 fields before showing the screen. getInput reads only
 * "Trans_CashOut.NumTelefono" back into that same static field, so the name registered in execute
 * and the key read in getInput must stay equal.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.validator.JamValidatorPin;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_CashOut_TelefonoClave extends JamMaskScreen
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public JamMaskScreenCliente_CashOut_TelefonoClave()
  {
  }

  public void execute(JamServiceScreen jamServiceScreen, int language)
  {
    jamServiceScreen.clear();

    // Propiedades generales.
    jamServiceScreen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F3, F4^30^1");
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    // Editor: Texto variable.
    jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    
    // The only entry here with flag 1 and a JamValidatorPin, using picture "******###". It follows
    // the text-variable item created with empty strings, and its name is the key getInput reads.
    jamServiceScreen.addVariable(new JamValidatorPin(), Trans_CashOut.NumTelefono, "******###", 1, "Trans_CashOut.NumTelefono");

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
    // Editor: Texto variable.
    jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
    // Editor: Texto variable.
    jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    jamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Cancelar:Cancelar", "null", "null"));

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Comes right after the second of two image items with empty format strings, adding
    // Global.ImagenOperacion under its dotted name.
    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "CashOut_BIM_Boton:Cash Out", "null", "null"));

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Corregir:Corregir", "null", "null"));

    // Editor: Imagen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "IC_B_SaldoTodasCuentas.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    // Uses the same logo file and format string as the first image on the withdrawal-amount
    // screen.
    jamServiceScreen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "ClaveSMS_IngresaNumeroClave:Ingresa tu número de celular y la clave", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "CashOut_NumeroCelular", "null", "null"));

    // The only text line on this screen with a non-empty format string; its first token
    // "CashOut_Clave" is also its text argument.
    jamServiceScreen.add(new JamScreenEditorItemTextLine("", "CashOut_Clave^Stag Sans Light^25^0^0^3^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "CashOut_Clave", "null", "null"));
    // Editor: Texto.
    jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));


    // Only a default branch exists, so every language value shows the same screen and returns.
    switch(language)
    { // Dependencia del lenguaje.

      default:
      {
        jamServiceScreen.show();
        return;
      }
    }
  }

  public void getInput(JamServiceScreen jamServiceScreen)
  {
    String dumString;

    try
    {
      // If getString throws, for example when the key no longer matches the registered name, the
      // catch only logs and Trans_CashOut.NumTelefono keeps its previous value.
      dumString               = jamServiceScreen.getString("Trans_CashOut.NumTelefono");
      Trans_CashOut.NumTelefono = dumString;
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
