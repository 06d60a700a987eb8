/*
 * Builds a confirmation screen that shows the operation type, the system date, the commission
 * charge with its currency literal, the cardholder name and an operation header, plus Main Menu
 * and Continue buttons. `execute` clears the screen, sets its properties, appends every item in a
 * fixed order and then shows it. Most `addVariable` calls come right after a text variable item
 * and supply that item's value, validator and format. Both `getInput` overrides are empty, so this
 * screen reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Consultas_Global_Comision extends JamMaskScreen
{
      /**
       * The logger is looked up by the category name ApplExceptions rather than by this class, so
       * it follows that category's log4j configuration.
       */
      private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

      /**
       * Items are appended in the order they appear here, and any reordering changes the order in
       * which the screen receives them.
       */
      @Override
      public void execute(JamServiceScreen screen, int language)
      {
            /* Screen main configuration */
            screen.clear(); // Clear screen
            // The properties string is empty, so no screen-level properties are set beyond what
            // `clear` leaves.
            screen.properties(""); // Screen properties
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")); // Image
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operaci\u00F3n:^Stag Sans Book^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Operacion:Tipo de Operaci\u00F3n:", "null", "null")); // TextLine
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")); // TextVariable
            // The picture mask is the same 32-character string used in the preceding text
            // variable's format.
            screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.Operacion, "################################", 0, "Global.Operacion");
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null")); // TextLine
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "", "", "null", "null")); // TextVariable
            // The date validator formats the system date with the DD/MM/YYYY pattern, and the
            // matching text variable has an empty format string.
            screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null")); // TextLine
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "", "", "null", "null")); // TextVariable
            // The commission amount comes from `Host_Recepcion` and uses a numeric validator with
            // an empty format.
            screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operaci\u00F3n pagar\u00E1 un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operaci\u00F3n pagar\u00E1 un cargo de: ", "null", "null")); // TextLine
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")); // TextVariable
            // The currency literal reuses the `#[7]#` mask from the preceding text variable,
            // following the charge sentence.
            screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Image
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")); // Image
            // Button labels carry a key and display text separated by a colon, the same key:text
            // form the text lines use.
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Men\u00FA Principal", "null", "null")); // TextArea
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Image
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")); // Image
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null")); // TextArea
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Image
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null")); // TextVariable
            screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null")); // TextVariable
            screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operaci\u00F3n", "null", "null")); // TextArea
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Image
            screen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")); // Image
            // This call takes `false` where the others pass the int 0, registers under the name
            // ImagenOperacion rather than the field path, and follows an image item instead of a
            // text variable.
            screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

            // The switch has only a default branch, so every language value shows the same layout.
            switch (language)
            {
                  default:
                        screen.show();
                  break;
            }
      }

      /**
       * No field values are read from the screen when input is requested.
       */
      @Override
      public void getInput(JamServiceScreen screen)
      {

      }

      /**
       * The `fieldToRead` argument is ignored, so single-field reads return nothing either.
       */
      @Override
      public void getInput(JamServiceScreen screen, String fieldToRead)
      {
            
      }

}
