/*
 * Builds the service-payment screen that asks the client for a cell phone number, then reads that
 * number back. `execute` clears the screen, adds images, prompt text, Volver and Continuar
 * buttons, and text variables bound to shared static fields (operation title, cardholder name,
 * operation image, company, number), then shows it. `getInput` reads one field,
 * `Trans_PagoServicios.Numero`, by the name registered in `execute`, and logs any failure.
 * `execute` must run before `getInput`, since the name it reads is registered there.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_NumeroCelular extends JamMaskScreen
  {

    /**
     * Rebuilds the whole screen on every call; items are added in the order listed, and only
     * `language` changes which items are added.
     */
    public void execute(JamServiceScreen screen, int language)
      {
        // Empties the screen first so the items added below, in this order, make up the screen
        // that `show` displays.
        screen.clear();
        screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Each text-variable item is followed by an `addVariable` call with the same picture
        // string, here `"#[30]#"`, binding a static field under a name string.
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null")); // variable
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null")); // variable
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This binding follows the empty image item added just before it and, unlike the others,
        // passes `false` as its fourth argument.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemTextVariable("", "#########^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "", "null", "null")); // variable
        // The nine-character picture binds `Trans_PagoServicios.Numero`; the name string must
        // match the one `getInput` reads, or the entered number is never read back.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Numero, "#########", 1, "Trans_PagoServicios.Numero");
        screen.add(new JamScreenEditorItemTextVariable("", "##########^Stag Sans Light^25^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null")); // variable
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa, "##########", 0, "Trans_PagoServicios.Empresa");
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoServicios_IngresaCelular:Ingresa el n\u00famero de celular:", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_IngresoMonto.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^25^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoServicios_Empresa:Empresa:", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Only language 2 adds an extra image; any other value leaves the screen as built above.
        switch (language)
          {
            case 2:
                screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
          }
        // Shown only after every item and binding has been added.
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
            // Reads the value by the name registered in `execute`, overwriting the shared field.
            Trans_PagoServicios.Numero = screen.getString("Trans_PagoServicios.Numero");
          }
        catch (Exception e)
          {
            // If reading fails, the assignment never happens, so `Numero` keeps its previous value
            // and the error is only logged.
            DtgJamLog.error("Screen Error", e);
          }
      }

    /**
     * Empty body: calling this overload reads nothing, whatever `fieldToRead` holds.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead)
      {
      }

    /**
     * Static, so it is created once when the class loads and is shared by all instances; errors go
     * to the logger named `"ApplExceptions"`.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  }
