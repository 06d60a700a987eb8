/*
 * Builds the confirmation screen for paying a loan installment from an account, then shows it.
 * `execute` clears the screen service and adds images, fixed labels, text areas and text variables
 * in a fixed order. Each `addVariable` call comes right after the item whose spec starts with the
 * same picture and names the data field and validator for it. The `language` argument does not
 * change the result, because every value reaches the same `show()` call. The two `getInput`
 * overloads take the screen service but run no statements.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoPrestamos_Cuenta_Confirmacion extends JamMaskScreen 
{	
   /**
    * Static, so every instance shares this logger; it writes to the shared "ApplExceptions"
    * category, not one named after this class.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   /**
    * Runs the whole build in one pass and leaves the data fields unchanged; the values shown come
    * from the static fields named in the `addVariable` calls.
    */
   public void execute(JamServiceScreen screen,  int language){
      // Runs before any `add`, so everything added below lands on a screen that has just been
      // cleared.
      screen.clear(); 
      // Gets an empty string, so no mask-level property text is passed in.
      screen.properties("");                                                          // mask properties 
      screen.add( new JamScreenEditorItemImage(
           "",  
           "",                 
           "null",
           "null",
           "null") );
      // Only the third argument carries the "key:text" pair; the display spec is empty, unlike the
      // styled labels further down.
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "" ,                 
           "Boton_Confirmar:Confirmar",                 
           "null",
           "null") );
      // Image specs are caret-separated: file name, then the "?Images" source, then layout
      // numbers. An empty spec, as in the items at 21 and 81, passes no file.
      screen.add( new JamScreenEditorItemImage(
           "",  
           "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                 
           "null",
           "null",
           "null") );
      screen.add( new JamScreenEditorItemImage(
           "",  
           "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",                 
           "null",
           "null",
           "null") );
      // Each label repeats its "key:text" prefix as the third argument; its display spec adds the
      // font name, size and a shared style tail after the text.
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "PagoCuotaPrestamo_DetalleMontoTotal:Monto total a pagar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0" ,                 
           "PagoCuotaPrestamo_DetalleMontoTotal:Monto total a pagar:",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "PagoCuotaPrestamo_DetalleNroPrestamo:Número del préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0" ,                 
           "PagoCuotaPrestamo_DetalleNroPrestamo:Número del préstamo:",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "PagoCuotaPrestamo_DetalleFechaVencimiento:Fecha vencimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0" ,                 
           "PagoCuotaPrestamo_DetalleFechaVencimiento:Fecha vencimiento:",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "PagoCuotaPrestamo_DetalleCuotaPagar:Cuota por pagar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0" ,                 
           "PagoCuotaPrestamo_DetalleCuotaPagar:Cuota por pagar:",                 
           "null",
           "null") );
      // This key and the one at 75 lack the "PagoCuotaPrestamo_" prefix used by the three labels
      // above, but they keep the same style tail.
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "PagoTarjeta_ImportePagar:Importe a Pagar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0" ,                 
           "PagoTarjeta_ImportePagar:Importe a Pagar:",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0" ,                 
           "Cargo:Cargo:",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemImage(
           "",  
           "",                 
           "null",
           "null",
           "null") );
      // Uses size 23 and the "NL_TBoton" style name instead of the grid style used by the detail
      // labels.
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0" ,                 
           "Boton_MenuPrincipal:Menú Principal",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemImage(
           "",  
           "",                 
           "null",
           "null",
           "null") );
      // Its display spec starts with the picture "990. 00", which is passed again to the
      // `addVariable` call right after it.
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "990. 00^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      // Uses the numeric validator `JamValidatorFNumber` for the commission amount, with int 0 as
      // the fourth argument and the field path as the last argument.
      screen.addVariable( new JamValidatorFNumber(),  Host_Recepcion.importeComision,"990. 00", 0, "Host_Recepcion.importeComision");
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "Comision_Literal:Por esta operación pagará un cargo de: ",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      // The picture validator gets "#[7]#", the same picture as the item just added, for the
      // currency literal.
      screen.addVariable( new JamValidatorPicture(),  Global.LiteralPantallaMoneda,"#[7]#", 0, "Global.LiteralPantallaMoneda");
      // Empty display spec with no picture, unlike the other text variables.
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "" ,                 
           "",                 
           "null",
           "null") );
      // The total selected amount is bound with an empty picture, which matches the empty spec of
      // the item before it.
      screen.addVariable( new JamValidatorFNumber(),  Trans_PagoPrestamos.MontoTotalSeleccionado,"", 0, "Trans_PagoPrestamos.MontoTotalSeleccionado");
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      // `SignoMoneda` is bound here next to the total and again at 146 next to the amount, so the
      // same field feeds two items.
      screen.addVariable( new JamValidatorPicture(),  Trans_PagoPrestamos.SignoMoneda,"###", 0, "Trans_PagoPrestamos.SignoMoneda");
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "" ,                 
           "",                 
           "null",
           "null") );
      // The installment amount is handled like the total at 125: an `FNumber` validator with an
      // empty picture after an item with an empty spec.
      screen.addVariable( new JamValidatorFNumber(),  Trans_PagoPrestamos.Importe,"", 0, "Trans_PagoPrestamos.Importe");
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      screen.addVariable( new JamValidatorPicture(),  Trans_PagoPrestamos.SignoMoneda,"###", 0, "Trans_PagoPrestamos.SignoMoneda");
      screen.add( new JamScreenEditorItemImage(
           "",  
           "",                 
           "null",
           "null",
           "null") );
      // The spec's text is a single space and the third argument is empty. The text areas at 213
      // and 244 instead carry "key:text" as the third argument.
      screen.add( new JamScreenEditorItemTextArea(
           "",  
           " ^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^1^0" ,                 
           "",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      // The due date is bound with a `Picture` validator and "#[10]#", not a numeric validator.
      screen.addVariable( new JamValidatorPicture(),  Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#", 0, "Trans_PagoPrestamos.FechaVctoSeleccionada");
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "990^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      // Only the installment number uses `JamValidatorANumber`; the amounts use
      // `JamValidatorFNumber`.
      screen.addVariable( new JamValidatorANumber(),  Trans_PagoPrestamos.NumCuotaSeleccionada,"990", 0, "Trans_PagoPrestamos.NumCuotaSeleccionada");
      // The loan-number picture groups as 4, 4 and 12 characters, and the last style field is 1
      // where the other variables use 0.
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "#### #### ############^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1" ,                 
           "",                 
           "null",
           "null") );
      screen.addVariable( new JamValidatorPicture(),  Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ############", 0, "Trans_PagoPrestamos.NumPrestamoSeleccionado");
      screen.add( new JamScreenEditorItemImage(
           "",  
           "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                 
           "null",
           "null",
           "null") );
      screen.add( new JamScreenEditorItemTextLine(
           "",  
           "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0" ,                 
           "Transferencia_CuentaTrans:Cuenta de Cargo:",                 
           "null",
           "null") );
      // The debit account picture groups as 4, 4 and 10 characters, two fewer than the loan number
      // at 173.
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      screen.addVariable( new JamValidatorPicture(),  Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
      // The cardholder variable uses size 18 and a different style tail from the grid values.
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      screen.addVariable( new JamValidatorPicture(),  Tarjeta_Pista1.TitularPantalla,"#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
      // The header operation text uses "#[70]#" and the "NL_TituloCabecera" style name.
      screen.add( new JamScreenEditorItemTextVariable(
           "",  
           "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0" ,                 
           "",                 
           "null",
           "null") );
      screen.addVariable( new JamValidatorPicture(),  Global.OperacionCabecera,"#[70]#", 0, "Global.OperacionCabecera");
      screen.add( new JamScreenEditorItemTextArea(
           "",  
           " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0" ,                 
           "Confirmar_Operacion:Confirmar operación",                 
           "null",
           "null") );
      screen.add( new JamScreenEditorItemImage(
           "",  
           "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                 
           "null",
           "null",
           "null") );
      screen.add( new JamScreenEditorItemImage(
           "",  
           "",                 
           "null",
           "null",
           "null") );
      // This call differs from the others in three ways. It follows an empty-spec image item, not
      // a text variable. It passes boolean `false` instead of int 0, and it passes
      // "ImagenOperacion" instead of the field path. Its picture is "#[999]#".
      screen.addVariable( new JamValidatorPicture(),  Global.ImagenOperacionCabecera,"#[999]#", false, "ImagenOperacion");
      screen.add( new JamScreenEditorItemImage(
           "",  
           "IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                 
           "null",
           "null",
           "null") );
      screen.add( new JamScreenEditorItemImage(
           "",  
           "",                 
           "null",
           "null",
           "null") );
      // Closing text area with the reminder text as its third argument. It is the last item added,
      // so it is added after the boxed-info image at 232.
      screen.add( new JamScreenEditorItemTextArea(
           "",  
           " ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0" ,                 
           "PagoCuotaPrestamo_Recuerda_CanalesDigitales:También puedes pagar préstamos en la App Banca Móvil o Banca por Internet.",                 
           "null",
           "null") );

      // Cases 0 to 5 have no statements and no break, so each falls through into `default`; every
      // `language` value, in range or not, runs the same `show()`.
      switch (language) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:

      default :
            screen.show();                                                          // paint the mask
            break;
      }
   }   

   /**
    * Takes the screen service and runs no statements, so calling it leaves the screen and the data
    * fields unchanged.
    */
   public void getInput(JamServiceScreen screen ){
      
      
   }

   /**
    * The overload with a field name also runs no statements, whatever field is passed.
    */
   public void getInput(JamServiceScreen screen, String field ){

   }
}
