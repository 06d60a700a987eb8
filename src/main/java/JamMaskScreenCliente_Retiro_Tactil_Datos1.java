/*
 * Builds a touch screen that shows the text "1. Selecciona una cuenta o tarjeta" and "2. Elige el
 * tipo de moneda y monto a retirar", then reads back the amount the user entered. execute clears
 * the screen service, sets the screen-wide properties, adds the items numbered 0 to 52 in the
 * code, binds the display fields to static values held in Trans_Cuentas, Trans_Retiro, Global and
 * Tarjeta_Pista1, and finally calls show. Of the bindings, only the one registered as
 * "Trans_Retiro.Importe" is read back: getInput fetches it by that name and stores it in
 * Trans_Retiro.Importe. Failures while reading are logged, not thrown.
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

/**
 * Screen mask that extends JamMaskScreen and overrides nothing but execute and the two getInput
 * methods; the only state it keeps itself is the static logger.
 */
public class JamMaskScreenCliente_Retiro_Tactil_Datos1 extends JamMaskScreen
{
	// Atributos
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
				
		// Constructores
		public JamMaskScreenCliente_Retiro_Tactil_Datos1()
		{
      // Default Constructor;
		}

		/**
		 * Rebuilds the whole screen on every call: clear comes first so that items from any
		 * earlier screen are removed before this screen's properties and items are added. show
		 * runs last, after every item and binding is in place. Each addVariable call sits directly
		 * after the item it is written beside, and the five-part item arguments follow the same
		 * pattern for every item type.
		 */
		public void execute(JamServiceScreen screenService, int language)
		{
      // clear
      screenService.clear();	

      // Properties
      screenService.properties("null^?Images^Fondo1.png^0, 0F, 1, 1F, 2, 2F, 3, 3F, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ESCAPE, F3, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRASF, LETRAUF^30^1");                   
      // FIN Properties

      // Items
      // TextArea
      screenService.add(new JamScreenEditorItemTextArea("", //0 
        " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",                            
        "Retiro_SeleccionaCuenta:1. Selecciona una cuenta o tarjeta", 
        "null",
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //1
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //2
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //3 
        "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",                            
        "", 
        "null",
        "null"
      ));
      // Binds the account text from slot 0 of Trans_Cuentas.Cuentas under the name "TextoCuenta0".
      // The argument is evaluated once, here, so assigning a new value to that array slot after
      // execute has run does not change what was passed.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Cuentas.Cuentas[0],"#[50]#",0,"TextoCuenta0");

      // Image
      screenService.add(new JamScreenEditorItemImage("", //4
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //5
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //6
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //7 
        "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",                            
        "", 
        "null",
        "null"
      ));
      // Slot 1 of the same array, bound after the three image items 4 to 6 and next to item 7.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Cuentas.Cuentas[1],"#[50]#",0,"TextoCuenta1");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //8 
        "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",                            
        "", 
        "null",
        "null"
      ));
      // Slot 2, bound next to item 8; slots 1 to 3 use the same picture and style string as slot
      // 0.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Cuentas.Cuentas[2],"#[50]#",0,"TextoCuenta2");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //9 
        "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",                            
        "", 
        "null",
        "null"
      ));
      // Slot 3 is the last account slot this screen binds, so the screen lists at most the four
      // values in slots 0 to 3.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Cuentas.Cuentas[3],"#[50]#",0,"TextoCuenta3");

      // Image
      screenService.add(new JamScreenEditorItemImage("", //10
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //11
        "BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //12
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //13
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //14
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //15
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //16
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //17
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // TextLine
      screenService.add(new JamScreenEditorItemTextLine("", //18
        "",                            
        "Boton_Continuar:Continuar", 
        "null",
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //19
        "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //20
        "IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //21
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //22 
        "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Amount literals use a separate picture string, "#[10]#", and a style string whose first
      // number is 36, unlike the 23 used by the account lines.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralImporte[0],"#[10]#",0,"TextoImporte0");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //23 
        "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Second amount literal, slot 1 of Trans_Retiro.LiteralImporte.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralImporte[1],"#[10]#",0,"TextoImporte1");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //24 
        "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 3 is bound here and slot 2 is not: slot 2 is bound later, next to item 30, so this
      // item and the next one carry slots 3 and 4.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralImporte[3],"#[10]#",0,"TextoImporte3");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //25 
        "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 4, the last of the four amount literals added in a row (items 22 to 25, slots 0, 1,
      // 3, 4).
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralImporte[4],"#[10]#",0,"TextoImporte4");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //26 
        "#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 0 of Trans_Retiro.LiteralMoneda, registered as "TextoSoles"; the currency literals
      // use the picture "#[15]#".
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralMoneda[0],"#[15]#",0,"TextoSoles");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //27 
        "#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 1 of LiteralMoneda, registered as "TextoDolares".
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralMoneda[1],"#[15]#",0,"TextoDolares");

      // TextArea
      screenService.add(new JamScreenEditorItemTextArea("", //28 
        " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",                            
        "Retiro_SeleccionaMonedaMonto:2. Elige el tipo de moneda y monto a retirar", 
        "null",
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //29
        "BT_Central_MedianoOtro_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //30 
        "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 2 of LiteralImporte, placed after item 29 rather than with slots 0, 1, 3 and 4 above.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralImporte[2],"#[10]#",0,"TextoImporte2");

      // Image
      screenService.add(new JamScreenEditorItemImage("", //31
        "IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //32 
        "",                            
        "", 
        "null",
        "null"
      ));
      // Bound with JamValidatorANumber instead of JamValidatorPicture, with the picture "9,990"
      // and 1 as the fourth argument where the other int bindings pass 0. It is registered under
      // "Trans_Retiro.Importe", the exact name getInput later passes to getint.
      screenService.addVariable(new JamValidatorANumber() ,Trans_Retiro.Importe,"9,990",1,"Trans_Retiro.Importe");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //33 
        "#[15]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Error text lines come from Global.MultiLineaAPantalla. This item takes slot 3 with picture
      // "#[15]#", while slots 4 to 6 below use "#[50]#".
      screenService.addVariable(new JamValidatorPicture() ,Global.MultiLineaAPantalla[3],"#[15]#",0,"TextoError3");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //34 
        "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 4 of the error lines, registered as "TextoError4".
      screenService.addVariable(new JamValidatorPicture() ,Global.MultiLineaAPantalla[4],"#[50]#",0,"TextoError4");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //35 
        "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 5, same picture and style string as slot 4.
      screenService.addVariable(new JamValidatorPicture() ,Global.MultiLineaAPantalla[5],"#[50]#",0,"TextoError5");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //36 
        "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 6; slots 2 and 0 are bound near the end of execute, and slot 1 is not bound anywhere
      // in this file.
      screenService.addVariable(new JamValidatorPicture() ,Global.MultiLineaAPantalla[6],"#[50]#",0,"TextoError6");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //37 
        "###^StagSans-Book^52^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Currency sign shown beside the amount, using the short picture "###" and a style string
      // whose first number is 52.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.SignoMoneda,"###",0,"TextoSignoImporte");

      // Image
      screenService.add(new JamScreenEditorItemImage("", //38
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // TextArea
      screenService.add(new JamScreenEditorItemTextArea("", //39 
        " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",                            
        "Boton_Volver:Volver", 
        "null",
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //40
        "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //41 
        "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Binds Tarjeta_Pista1.TitularPantalla with the picture "#[60]#" and registers it under the
      // same dotted name as the field it reads.
      screenService.addVariable(new JamValidatorPicture() ,Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //42 
        "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Header text from Global.OperacionCabecera, picture "#[70]#", registered under its dotted
      // field name.
      screenService.addVariable(new JamValidatorPicture() ,Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");

      // Image
      screenService.add(new JamScreenEditorItemImage("", //43
        "",                            
        "null", 
        "null", 
        "null"
      ));
      // Unlike the other bindings this call passes the boolean false as its fourth argument, so it
      // uses a different addVariable overload. It binds Global.ImagenOperacionCabecera under
      // "ImagenOperacion" right after image item 43.
      screenService.addVariable(new JamValidatorPicture() ,Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");

      // Image
      screenService.add(new JamScreenEditorItemImage("", //44
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //45
        "IM_BilletesDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //46 
        "#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Text shown beside the IM_BilletesDisponibles.png image of item 45, taken from
      // Trans_Retiro.LiteralBilletesDispo.
      screenService.addVariable(new JamValidatorPicture() ,Trans_Retiro.LiteralBilletesDispo,"#[40]#",0,"TextoBilletesDisponibles");

      // Image
      screenService.add(new JamScreenEditorItemImage("", //47
        "IM_Globo_Sin_Borde_Bottom.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //48
        "IM_MontoSoles_Sin_Marco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",                            
        "null", 
        "null", 
        "null"
      ));

      // Image
      screenService.add(new JamScreenEditorItemImage("", //49
        "",                            
        "null", 
        "null", 
        "null"
      ));

      // TextLine
      screenService.add(new JamScreenEditorItemTextLine("", //50
        "",                            
        "<None>", 
        "null",
        "null"
      ));

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //51 
        "#[100]#^StagSans-Book^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 2 of the error lines, with picture "#[100]#", the widest picture used on this screen.
      screenService.addVariable(new JamValidatorPicture() ,Global.MultiLineaAPantalla[2],"#[100]#",0,"TextoError2");

      // Text Variable
      screenService.add(new JamScreenEditorItemTextVariable("", //52 
        "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",                            
        "", 
        "null",
        "null"
      ));
      // Slot 0 of the error lines, the last binding before the items end.
      screenService.addVariable(new JamValidatorPicture() ,Global.MultiLineaAPantalla[0],"#[50]#",0,"TextoError0");

      // FIN Items    

			switch(language)
			{
				// Only the default branch exists, so every language value leaves the items exactly
				// as added above.
				default:break;
			}

			// Show
			screenService.show();			
		}

    /**
     * Reads the screen's one number field back into Trans_Retiro.Importe. The name it passes is
     * the one registered by the JamValidatorANumber binding in execute.
     */
    public void getInput(JamServiceScreen screenService) 
    {
      // Code
      try
      { 
        // If getint returns 200, Trans_Retiro.Importe becomes 200. If it throws, the assignment
        // never happens and Trans_Retiro.Importe keeps whatever value it held before.
        Trans_Retiro.Importe=screenService.getint("Trans_Retiro.Importe");
      } 
      catch (Exception e) 
      {
        // The exception is only logged under "Screen Error" to the "ApplExceptions" logger and not
        // rethrown, so callers cannot tell a failed read from a successful one.
        DtgJamLog.error("Screen Error",e);
      }   
    }
		  
    /**
     * The body is empty: calling this overload reads no field and changes no value, whatever
     * fieldToRead holds, null included.
     */
    public void getInput(JamServiceScreen screenService, String fieldToRead) 
    {
    }
}
