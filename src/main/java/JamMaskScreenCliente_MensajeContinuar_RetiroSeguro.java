/*
 * Builds and shows one fixed screen. execute clears the given screen and adds styled text items,
 * images and a text-area button keyed Boton_Continuar, then calls show. Values from
 * Global.LineaAPantalla, Tarjeta_Pista1.TitularPantalla, Global.OperacionCabecera and
 * Global.ImagenOperacionCabecera are attached through addVariable. Each addVariable call comes
 * right after the text item whose format string begins with the same "#[n]#" token, so those pairs
 * are edited together. Nothing is read back from the user.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeContinuar_RetiroSeguro extends JamMaskScreen
{

  /**
   * log4j returns the same Logger instance for every lookup of the category name "ApplExceptions",
   * so this field shares one logger with any other class that uses that name.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  public void execute(JamServiceScreen screen, int language)
  {
               
    // clear and properties run before any add call, so every item and variable below is attached
    // only after this reset of the screen.
    screen.clear();
    screen.properties("");

    // Method : Add Static Text 
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemTextVariable
    (
        "", "#[350]#^StagSans-Book^42^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"
    ));
    
    // Method : Add Variable
    screen.addVariable
    (
      new com.dtg.jam.validator.JamValidatorPicture(), 
      Global.LineaAPantalla, "#[350]#", 0, "Global.LineaAPantalla"
    );

    // Method : Add Static Text 
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemTextVariable
    (
        "", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"
    ));
    
    // Method : Add Variable
    screen.addVariable
    (
      new com.dtg.jam.validator.JamValidatorPicture(), 
      Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla"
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
        "", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"
    ));

    // Method : Add Graphic
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemImage
    ("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

    // Method : Add Static Text 
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemTextVariable
    (
        "", "#[70]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"
    ));
    
    // Method : Add Variable
    screen.addVariable
    (
      new com.dtg.jam.validator.JamValidatorPicture(), 
      Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera"
    );

    // Method : Add Graphic
    screen.add( new com.dtg.jam.screen.JamScreenEditorItemImage
    ("", "", "null", "null", "null"));

    // Method : Add Variable
    screen.addVariable
    (
      new com.dtg.jam.validator.JamValidatorPicture(), 
      Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion"
    );




     // No language has a case of its own, so every value falls through to default and the screen
     // is built the same way for any language.
     switch(language)
     {
      default :
         break;
    }
             
    screen.show();   
    
  }
  
  /**
   * Reads no input: both getInput overloads have empty bodies, so calling either one has no effect
   * on the screen or on any field.
   */
  public void getInput(JamServiceScreen screen)
  {
    

  }  
  public void getInput(JamServiceScreen screen, String fieldToRead)
  {
  }

  
}
