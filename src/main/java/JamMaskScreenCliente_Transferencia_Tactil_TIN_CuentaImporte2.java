/*
 * Builds a touch screen for a transfer and reads back the amount typed into it. execute empties
 * the screen service, adds images, text lines, text areas and text variables in a fixed order,
 * then shows the screen. Each addVariable call supplies a value from static fields such as
 * Trans_Transferencia, Trans_Cuentas, Global and Tarjeta_Pista1. It repeats the picture string of
 * the item added just before it. getInput(screen) then reads the field registered as
 * "Trans_Transferencia.importe" back into Trans_Transferencia.importe, so execute has to run
 * before it.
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

/**
 * Subclass of JamMaskScreen that supplies execute and two getInput overloads for this one screen.
 */
public class JamMaskScreenCliente_Transferencia_Tactil_TIN_CuentaImporte2 extends JamMaskScreen {

     /**
      * log4j returns the same logger for the same name, so these errors go to the shared
      * "ApplExceptions" category.
      */
     private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

     public void execute(  JamServiceScreen screen,   int language) {

          // The screen is cleared and its properties set before any add call, so the items below
          // are added in the order written.
          screen.clear();
          screen.properties("");
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar",  "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0",   "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.literalMoneda[0],  "#[15]#", 0, "TextoSoles");
          screen.add( new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0",   "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.literalMoneda[1],  "#[15]#", 0, "TextoDolares");
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",  "", "null", "null" ));
		// Accounts come from indexes 3, 4 and 5 of Trans_Cuentas.Cuentas, so that array needs at
		// least six elements; a shorter one throws ArrayIndexOutOfBoundsException from execute,
		// which catches nothing.
		screen.addVariable( new JamValidatorPicture(), Trans_Cuentas.Cuentas[3],  "#[50]#", 0, "TextoCuenta3");
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",  "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Trans_Cuentas.Cuentas[4],  "#[50]#", 0, "TextoCuenta4");
          screen.add( new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",  "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Trans_Cuentas.Cuentas[5],  "#[50]#", 0, "TextoCuenta5");
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextArea("", " ^StagSans-Book^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "",  "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",   "", "null", "null" ));
		// Global.LineaAPantalla is registered under the name "TextoError", using the same "#[60]#"
		// picture as the item added on the line before.
		screen.addVariable( new JamValidatorPicture(), Global.LineaAPantalla,  "#[60]#", 0, "TextoError");
          screen.add( new JamScreenEditorItemTextVariable("", "",   "", "null", "null" ));
		screen.addVariable( new JamValidatorFNumber(), Trans_Transferencia.importe,  "", 1, "Trans_Transferencia.importe");
          screen.add( new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0",  "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.signoMoneda,  "###", 0, "Trans_Transferencia.signoMoneda");
          screen.add( new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar",  "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",  "Boton_Volver:Volver", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^1^0",  "Transferencia_IngresaImporte:Selecciona la moneda e ingresa el monto a transferir", "null", "null" ));
          screen.add( new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",   "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.literalLimites,  "#[50]#", 0, "Trans_Transferencia.literalLimites");
          screen.add( new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",  "Seleccione_CuentaCargo:Selecciona una cuenta de cargo", "null", "null" ));
          screen.add( new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null" ));
          screen.add( new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",   "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,  "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
          screen.add( new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",  "", "null", "null" ));
		screen.addVariable( new JamValidatorPicture(), Global.OperacionCabecera,  "#[70]#", 0, "Global.OperacionCabecera");
          screen.add( new JamScreenEditorItemImage("", "",  "null", "null", "null" ));
		// A boolean is passed here where every other call passes 0 or 1, so a different
		// addVariable overload is chosen. This one follows an image item, not a text variable.
		screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacionCabecera,  "#[999]#", false, "ImagenOperacion");

          // The switch has only a default branch, so every language value leaves the screen as
          // built above.
          switch( language) {
               default:
                    break;
          }

          // show runs only after every item and variable has been added.
          screen.show();
     }

     public void getInput(JamServiceScreen screen, String fieldToRead) {
     }

     public void getInput( JamServiceScreen screen) {

          try {
			// If getString throws, the assignment is skipped, the exception is logged and
			// swallowed, and Trans_Transferencia.importe keeps its earlier value.
			Trans_Transferencia.importe = screen.getString("Trans_Transferencia.importe");

          } catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
          }
     }
}
