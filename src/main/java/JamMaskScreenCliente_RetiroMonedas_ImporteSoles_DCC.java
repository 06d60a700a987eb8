import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroMonedas_ImporteSoles_DCC extends JamMaskScreen
{
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   /**
    * Execute a screen. First clear all widgets.
    * 
    * @param srvScreen Jam screen service.
    * @param language Index of language.
    * 
    * @return void
    */
    public void execute(JamServiceScreen srvScreen, int language)
    {
       /* Clear all widgets */
       srvScreen.clear();
  
       /* Append properties widget */
       srvScreen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F1, F2, F3, F4, F5, F6, F7^30^1");

       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
 
       /* Append textarea widget*/
       srvScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[1], "90", 0, "Texto2");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[2], "90", 0, "Texto3");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[3], "90", 0, "Texto4");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[4], "90", 0, "Texto5");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[5], "90", 0, "Texto6");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo1");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.ImportesMoneda[0], "90", 0, "Texto1");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo2");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo3");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo4");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo5");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), "", "###", 0, "Signo6");
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPeque\u00f1a.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
       /* Append line text widget*/
       srvScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
 
       /* Append textarea widget*/
       srvScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Seleccione_MonedaeImporte:Elige el monto a retirar", "null", "null"));
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
 
       /* Append variable text widget*/
       srvScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
       srvScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
 
       /* Append image widget*/
       srvScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 
      /* Use the language index */
      switch (language)
      {
         default:
         {
            break;
         }
      }
 
      /* Show the screen */
      srvScreen.show();
    }

/**
  * Get input from JamService. This screen reads no input.
  * 
  * @param scrService Jam screen service.
  *
  * @return void
  */
  public void getInput(JamServiceScreen scrService)
  {
  }

/**
  * Get input from JamService for a field. This screen reads no input.
  * 
  * @param scrService Jam screen service.
  * @param strControl Name of the field to read.
  *
  * @return void
  */
  public void getInput(JamServiceScreen scrService, String strControl)
  {
  }
}
