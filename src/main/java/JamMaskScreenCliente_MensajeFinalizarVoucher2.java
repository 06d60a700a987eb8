/*
 * Builds and shows a screen with one message line, bound from Global.MultiLineaAPantalla[0] under
 * a "#[350]#" text item. It also adds image items with empty file fields and two text-area buttons
 * keyed Boton_Finalizar and Voucher_Quiero. Unlike the FinalizarVoucher mask, it binds no second
 * line, so MultiLineaAPantalla[1] is never read here.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeFinalizarVoucher2 extends JamMaskScreen
{

  /**
   * Looking up the category name "ApplExceptions" gives back the log4j Logger shared by every
   * class using that name.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  public void execute(JamServiceScreen screen, int language)
  {
               
    screen.clear();
    screen.properties("");

    // Method : Add Static Text 
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemTextVariable
    (
        "", "#[350]#^Stag Sans Light^56^0^0^1^3^0^86^151^NL_Aviso56^-1^0^0^0^0^1", "", "null", "null"
    ));
    
    // Method : Add Multilinea Var
    screen.addVariable
    (
      new com.dtg.jam.validator.JamValidatorPicture(), 
      Global.MultiLineaAPantalla[0], "#[350]#", 0, "Global.MultiLineaAPantalla[0]"
    );

    // Method : Add Graphic
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemImage
    (
        "", "", "null", "null", "null"
    ));

    // Method : Add Graphic
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemImage
    (
        "", "", "null", "null", "null"
    ));

    // Method : Add Static Text 
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemTextArea
    (
        "", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Finalizar:Finalizar", "null", "null"
    ));

    // Method : Add Graphic
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemImage
    (
        "", "", "null", "null", "null"
    ));

    // Method : Add Graphic
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemImage
    (
        "", "", "null", "null", "null"
    ));

    // Method : Add Graphic
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemImage
    (
        "", "", "null", "null", "null"
    ));

    // Method : Add Static Text 
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemTextArea
    (
        "", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Voucher_Quiero:Quiero un voucher", "null", "null"
    ));




     // Every language value falls to default, so the screen is identical whatever language is
     // passed.
     switch(language)
     {
      default :
         break;
    }
             
    screen.show();   
    
  }
  
  /**
   * Both getInput overloads have empty bodies, so this mask reads no input.
   */
  public void getInput(JamServiceScreen screen)
  {
    

  }  
  public void getInput(JamServiceScreen screen, String fieldToRead)
  {
  }

  
}
