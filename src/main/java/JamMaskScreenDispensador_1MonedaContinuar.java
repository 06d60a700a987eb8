/*
 * Builds a notice screen asking whether to continue, with Cancel and Continue labels, the current
 * operation title and image, the card holder, and a free text line. execute clears the screen,
 * adds its items in a fixed order, binds four static fields from Global and Tarjeta_Pista1, and
 * then shows it. Neither getInput overload reads from the screen, so it writes no state back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenDispensador_1MonedaContinuar extends JamMaskScreen
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  public void execute(JamServiceScreen screen, int language)
  {
    screen.clear();
    screen.properties("");
    
    screen.add(new JamScreenEditorItemImage("", 
      "", "null", "null", "null"));
    
    screen.add(new JamScreenEditorItemTextArea("", 
      " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
      "Aviso:Aviso", 
      "null", 
      "null"));
    
    screen.add(new JamScreenEditorItemTextArea("", 
      " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
      "Desea_Continuar:¿Desea continuar?", 
      "null", 
      "null"));
    
    screen.add(new JamScreenEditorItemImage("", 
      "", "null", "null", "null"));
    
    screen.add(new JamScreenEditorItemImage("", 
      "", "null", "null", "null"));
    
    screen.add(new JamScreenEditorItemTextLine("", 
      "", 
      "Boton_Cancelar:Cancelar", 
      "null", 
      "null"));
    
    screen.add(new JamScreenEditorItemTextLine("", 
      "", 
      "Boton_Continuar:Continuar", 
      "null", 
      "null"));
    
    screen.add(new JamScreenEditorItemTextVariable("", 
      "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", 
      "", 
      "null", "null"));
    // The current value of Global.Operacion is passed at this call, so it must be set before
    // execute runs.
    screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
    
    screen.add(new JamScreenEditorItemImage("", 
      "", 
      "null", 
      "null", 
      "null"));
    // The operation image is bound through the boolean overload with picture "#[999]#", like the
    // header image on other screens.
    screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    
    screen.add(new JamScreenEditorItemTextVariable("", 
      "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", 
      "", 
      "null", 
      "null"));
    screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    
    screen.add(new JamScreenEditorItemImage("", 
      "", "null", "null", "null"));
    
    screen.add(new JamScreenEditorItemImage("", 
      "", "null", "null", "null"));
    
    screen.add(new JamScreenEditorItemTextVariable("", 
      "#[200]#^Stag Sans Light^66^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", 
      "", 
      "null", "null"));
    // Global.LineaAPantalla fills the #[200]# variable that uses the same font size as the "¿Desea
    // continuar?" text. Callers must set it before execute, or the previous value is shown.
    screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[200]#", 0, "Global.LineaAPantalla");
    
    switch (language)
    {
    }
    
    // show comes after the last binding so all four bound values are registered before display.
    screen.show();
  }
  
  /**
   * Copies nothing from the screen, so no field is updated from this screen's input.
   */
  public void getInput(JamServiceScreen screen) {}
  
  public void getInput(JamServiceScreen screen, String fieldToRead) {}
}
