/*
 * Builds the service-payment screen that asks for a telephone number or client code, and later
 * reads the entered value. `execute` clears the screen, sets empty properties, and adds a prompt,
 * images and a Retroceder and Continuar pair. It adds an Empresa label with the company field and
 * binds shared static fields such as the operation title, cardholder name and number before
 * showing the screen. `getInput` reads back only `Trans_PagoServicios.Numero`, using the name
 * registered in `execute`, and logs failures.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_NumeroCliente extends JamMaskScreen
  {

    /**
     * Rebuilds every item on each call; `language` only decides whether one extra image is added
     * at the end.
     */
    public void execute(JamServiceScreen screen, int language)
      {
        screen.clear();
        // Passes an empty properties string, unlike screens that list images and keys here.
        screen.properties("");
        screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "PagoServicios_IngresaNumero:Ingresa el n\u00famero de Tel\u00e9fono / C\u00f3digo de Cliente:", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null")); // variable
        // Each text variable above is bound right after it is added, with the same picture string
        // and a name string.
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null")); // variable
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Binds the operation image to the empty image item added just before it, passing `false`
        // where other bindings pass a number.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This button is a text line with an empty format string, unlike the formatted Retroceder
        // text area.
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_CampoDigitos.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Static label shown beside the company field bound below.
        screen.add(new JamScreenEditorItemTextLine("", "Empresa:^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "##########^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "", "null", "null")); // variable
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa, "##########", 0, "Trans_PagoServicios.Empresa");
        screen.add(new JamScreenEditorItemTextVariable("", "#########^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "", "null", "null")); // variable
        // The number field is bound last, with a nine-character picture; its name must match the
        // one `getInput` reads.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Numero, "#########", 1, "Trans_PagoServicios.Numero");
        switch (language)
          {
            // Only language 2 adds the extra image; other values add nothing.
            case 2:
                screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
          }
        screen.show();
      }

    /**
     * Read data from the screen
     * 
     */
    public void getInput(JamServiceScreen screen)
      {
        try
          {
            // Overwrites the shared number field with what was entered, looked up by name.
            Trans_PagoServicios.Numero = screen.getString("Trans_PagoServicios.Numero");
          }
        catch (Exception e)
          {
            // On an exception the field keeps its old value and only a log entry records the
            // failure.
            DtgJamLog.error("Screen Error", e);
          }
      }

    /**
     * Does nothing, so no field is read for any `fieldToRead`.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead)
      {
      }

    /**
     * Shared static logger for this class, writing to the `"ApplExceptions"` category.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  }
