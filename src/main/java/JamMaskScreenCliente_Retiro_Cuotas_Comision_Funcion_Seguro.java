/*
 * Builds one screen description by handing a fixed, ordered run of items to a JamServiceScreen:
 * background and frame images, captions, button areas with their icons, and value slots fed from
 * static fields of Trans_Retiro, Host_Recepcion, Global and Tarjeta_Pista1. execute clears the
 * service, appends each item with add, and after each value slot's item calls addVariable with a
 * validator, a format, a flag and a field name. It then calls show. No item is given an explicit
 * position, so the order of calls is the order the service receives, and moving one call shifts
 * everything after it. Both getInput overloads return at once, so this class reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Cuotas_Comision_Funcion_Seguro extends JamMaskScreen
   {

      /**
       * A single static logger, looked up under the name ApplExceptions, shared by every instance
       * of this screen class.
       */
      private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

      /**
       * Builds the whole screen on each call, in a fixed order, and calls show as its last step
       * for any value of _language.
       */
      public void execute (JamServiceScreen _service, int _language)
      {
         // clear comes before any add so that the items below are appended to the service's
         // cleared state rather than after whatever an earlier screen left in it.
         _service.clear();
         _service.properties ("");
         // Each item template is one ^-separated string whose first field holds an image file
         // name, a key:text caption or a value pattern. This class passes the remaining fields
         // through as literals.
         _service.add (new JamScreenEditorItemImage             ("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1"  , "null", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe:Importe de Retiro:"  , "null", "null"));
         // The value slot has an empty template. The next call binds Trans_Retiro.Importe with an
         // ANumber validator and an empty format.
         _service.add (new JamScreenEditorItemTextVariable      ("", "", "", "null", "null"));
         _service.addVariable (new JamValidatorANumber      (), Trans_Retiro.Importe, "" , 0, "Trans_Retiro.Importe");
         _service.add (new JamScreenEditorItemTextVariable      ("", ""  , "", "null", "null"));
         _service.addVariable (new JamValidatorFNumber      (), Host_Recepcion.importeComision, "990. 00"  , 0, "Host_Recepcion.importeComision");
         _service.add (new JamScreenEditorItemTextLine          ("", "CargoOperacion:Cargo por Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"            , "CargoOperacion:Cargo por Operaci\u00f3n:"  , "null", "null"));
         // When a slot's template and its addVariable format are both given, the template's
         // leading field repeats the format, as "###" does here. Keep the two in step when editing
         // either one.
         _service.add (new JamScreenEditorItemTextVariable      ("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
         _service.addVariable (new JamValidatorPicture      (), Trans_Retiro.SignoMoneda, "###" , 0, "Trans_Retiro.SignoMoneda");
         _service.add (new JamScreenEditorItemTextLine          ("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"  , "", "null", "null"));
         _service.add (new JamScreenEditorItemTextVariable      ("", ""  , "", "null", "null"));
         _service.addVariable (new JamValidatorFNumber      (), Host_Recepcion.Impuesto, "" , 0, "Host_Recepcion.Impuesto");
         _service.add (new JamScreenEditorItemTextVariable      ("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
         // Trans_Retiro.SignoMoneda is bound again, as at the earlier slot. Each currency sign
         // sits in its own slot next to an amount, so the same field appears once per amount.
         _service.addVariable (new JamValidatorPicture      (), Trans_Retiro.SignoMoneda, "###" , 0, "Trans_Retiro.SignoMoneda");
         // Four captions come in a row: number of installments, installment amount, TEA and due
         // date. The value slots below follow the same order: NumCuotas, Monto1Cuota with its
         // sign, TAE, then Vencimiento.
         _service.add (new JamScreenEditorItemTextLine          ("", "RetiroCuotas_NumCuotas:N\u00famero de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_NumCuotas:N\u00famero de Cuotas:"   , "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_ImporteCuota:Importe Cuota:"   , "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TEA:TEA:"   , "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "RetiroCuotas_Vencimiento:Vencimiento:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Vencimiento:Vencimiento:", "null", "null"));
         // Template "00" matches the ANumber format "00" given for Trans_Retiro.NumCuotas on the
         // next line.
         _service.add (new JamScreenEditorItemTextVariable      ("", "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
         _service.addVariable (new JamValidatorANumber      (), Trans_Retiro.NumCuotas, "00" , 0, "Trans_Retiro.NumCuotas");
         _service.add (new JamScreenEditorItemTextVariable      ("", ""  , "", "null", "null"));
         _service.addVariable (new JamValidatorFNumber      (), Host_Recepcion.Monto1Cuota, "" , 0, "Host_Recepcion.Monto1Cuota");
         _service.add (new JamScreenEditorItemTextVariable      ("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
         _service.addVariable (new JamValidatorPicture      (), Trans_Retiro.SignoMoneda, "###" , 0, "Trans_Retiro.SignoMoneda");
         // The percent slot carries "990.00 %" both as its template's leading field and as the
         // FNumber format for Host_Recepcion.TAE.
         _service.add (new JamScreenEditorItemTextVariable      ("", "990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null"));
         _service.addVariable (new JamValidatorFNumber      (), Host_Recepcion.TAE, "990.00 %" , 0, "Host_Recepcion.TAE");
         // The pattern "#[25]#" appears both in the template and as the picture format for
         // Trans_Retiro.Vencimiento.
         _service.add (new JamScreenEditorItemTextVariable      ("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
         _service.addVariable (new JamValidatorPicture      (), Trans_Retiro.Vencimiento, "#[25]#" , 0, "Trans_Retiro.Vencimiento");
         _service.add (new JamScreenEditorItemImage             ("", "IM_RecuadroGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"       , "null", "null", "null"));
         // The email caption's value is not placed next to it. The slot for
         // Host_Recepcion.correoCliente, with pattern "#[60]#", comes after both buttons.
         _service.add (new JamScreenEditorItemTextLine          ("", "Retiro_Seguro_CorreoCertificado:Tu certificado de seguro ser\u00e1 enviado al siguiente correo:^StagSans-Book^16^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0", "Retiro_Seguro_CorreoCertificado:Tu certificado de seguro ser\u00e1 enviado al siguiente correo:", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "Prestamo_AntesContratarActualizalo2:o en la oficina m\u00e1s cercana.^StagSans-Book^14^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "Prestamo_AntesContratarActualizalo2:o en la oficina m\u00e1s cercana.", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         // Each button is built from three items in a row: an image with an empty template, a text
         // area whose third argument carries the key:text label, and an icon image. The Confirmar
         // button repeats this pattern below.
         _service.add (new JamScreenEditorItemImage             ("", ""       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemTextArea          ("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Men\u00fa Principal", "null", "null"));
         _service.add (new JamScreenEditorItemImage             ("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemImage             ("", ""       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemTextArea          ("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Confirmar:Confirmar", "null", "null"));
         _service.add (new JamScreenEditorItemImage             ("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemTextVariable      ("", "#[60]#^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^0", "", "null", "null"));
         _service.addVariable (new JamValidatorPicture      (), Host_Recepcion.correoCliente, "#[60]#" , 0, "Host_Recepcion.correoCliente");
         _service.add (new JamScreenEditorItemTextLine          ("", "Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1"            , "Tipo_Operacion:Tipo de Operaci\u00f3n:"  , "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"  , "Fecha:Fecha:", "null", "null"));
         _service.add (new JamScreenEditorItemTextVariable      ("", ""  , "", "null", "null"));
         // The system date is bound with a Date validator and the format "DD/MM/YYYY".
         _service.addVariable (new JamValidatorDate         (), Global.FechaSistema, "DD/MM/YYYY" , 0, "Global.FechaSistema");
         _service.add (new JamScreenEditorItemTextVariable      ("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
         // This sign comes from Global.SignoMonedaComision, not Trans_Retiro.SignoMoneda, so it
         // can differ from the signs bound to the withdrawal amounts.
         _service.addVariable (new JamValidatorPicture      (), Global.SignoMonedaComision, "###" , 0, "Global.SignoMonedaComision");
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         _service.add (new JamScreenEditorItemTextVariable      ("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
         // The premium's denomination and its amount are bound as two adjacent slots: first
         // Trans_Retiro.denominacionPrima with "###", then Host_Recepcion.importePrima with
         // "999.00".
         _service.addVariable (new JamValidatorPicture      (), Trans_Retiro.denominacionPrima, "###" , 0, "Trans_Retiro.denominacionPrima");
         _service.add (new JamScreenEditorItemTextVariable      ("", ""  , "", "null", "null"));
         _service.addVariable (new JamValidatorFNumber      (), Host_Recepcion.importePrima, "999.00" , 0, "Host_Recepcion.importePrima");
         // A text area, not a text line, holds the call-to-action caption. Its key:text label is
         // passed only as the third argument, while the template's first field is a blank.
         _service.add (new JamScreenEditorItemTextArea          ("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Confirmar_Operacion_Seguro:Confirmar retiro y contrataci\u00f3n de seguro", "null", "null"));
         // This caption has literal text in its template and "<None>" as its third argument
         // instead of a key:text pair.
         _service.add (new JamScreenEditorItemTextLine          ("", "Retiro de Efectivo Asegurado^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "<None>", "null", "null"));
         _service.add (new JamScreenEditorItemTextVariable      ("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0"       , "", "null", "null"));
         // Tarjeta_Pista1.TitularPantalla gets a picture format of up to the "#[60]#" pattern, the
         // same pattern used for the email slot.
         _service.addVariable (new JamValidatorPicture      (), Tarjeta_Pista1.TitularPantalla, "#[60]#" , 0, "Tarjeta_Pista1.TitularPantalla");
         _service.add (new JamScreenEditorItemTextVariable      ("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
         _service.addVariable (new JamValidatorPicture      (), Global.OperacionCabecera, "#[70]#" , 0, "Global.OperacionCabecera");
         _service.add (new JamScreenEditorItemImage             ("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemImage             ("", ""       , "null", "null", "null"));
         // Passing false where the other calls pass 0 makes Java pick a different addVariable
         // overload. The name "ImagenOperacion" is also not the qualified field path used
         // elsewhere, and this call follows an image item, not a text variable.
         _service.addVariable (new JamValidatorPicture      (), Global.ImagenOperacionCabecera, "#[999]#" , false, "ImagenOperacion");
         _service.add (new JamScreenEditorItemImage             ("", "IM_RecuadroImportante_RS.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemImage             ("", ""       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemImage             ("", ""       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemImage             ("", ""       , "null", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         // The warning lines with keys Aviso2, Aviso3 and Aviso5 are separated by text lines with
         // empty templates and no key, so their positions in the run stay fixed.
         _service.add (new JamScreenEditorItemTextLine          ("", "Retiro_Seguro_Aviso2:una hora despu\u00e9s de ocurrido de robo y llama^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso2:una hora despu\u00e9s de ocurrido de robo y llama", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "Retiro_Seguro_Aviso3:de inmediato al^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0"    , "Retiro_Seguro_Aviso3:de inmediato al"    , "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", "Retiro_Seguro_Aviso5:En casa de ejercer del derecho de^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Retiro_Seguro_Aviso5:En casa de ejercer del derecho de", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "", "null", "null"));
         // The "Importante" key is given only as the third argument, with an empty template.
         _service.add (new JamScreenEditorItemTextLine          ("", ""       , "Retiro_Seguro_Importante:Importante", "null", "null"));


         // The switch has only a default branch, so show runs for every _language value. A
         // language-specific case would need its own show call, or the screen would not be shown
         // for that language.
         switch (_language)
         {
            default:
               _service.show();
               break;

         }
      }

      /**
       * Returns at once without touching the service, so a call to this overload changes nothing.
       */
      public void getInput (JamServiceScreen _service)
      {
         return;
      }

      /**
       * Returns at once and ignores _field, so a call for any field name, including null, changes
       * nothing.
       */
      public void getInput (JamServiceScreen _service, String _field)
      {
         return;
      }
   }
