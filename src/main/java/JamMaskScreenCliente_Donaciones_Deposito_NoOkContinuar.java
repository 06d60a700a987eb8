/*
 * Builds a notice screen with an Aviso heading, Continuar and Cancelar buttons, the card holder
 * name, a message line and the current operation, and then shows it. Each addVariable binds a
 * value read at call time from Tarjeta_Pista1 or Global to a picture, paired with the
 * text-variable item added just before it. Those fields must therefore be set before execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_NoOkContinuar extends JamMaskScreen {
   /**
    * Log4j logger for the ApplExceptions category, assigned once by the static initializer.
    */
   private static Logger DtgJamLog;

   /**
    * Follows the same clear, add, bind and show order as the other donation screens. Moving show()
    * above any add would leave that item off the displayed screen.
    */
   public void execute(JamServiceScreen jamServiceScreen, int language) {
      jamServiceScreen.clear();

      jamServiceScreen.properties("");
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextArea("","\u0020\u005e\u0053\u0074\u0061\u0067\u0020\u0053\u0061\u006e\u0073\u0020\u004c\u0069\u0067\u0068\u0074\u005e\u0032\u0035\u005e\u0030\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0030\u005e\u0038\u0036\u005e\u0031\u0035\u0031\u005e\u004e\u004c\u005f\u0049\u006e\u0064\u0069\u0063\u0061\u0064\u006f\u0072\u0041\u0063\u0063\u0069\u006f\u006e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "Aviso:Aviso","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar"
            ,"null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","\u0023\u005b\u0035\u0030\u005d\u0023\u005e\u0053\u0074\u0061\u0067\u0020\u0053\u0061\u006e\u0073\u0020\u004c\u0069\u0067\u0068\u0074\u005e\u0031\u0039\u005e\u0030\u005e\u0030\u005e\u0032\u005e\u0033\u005e\u0030\u005e\u0039\u0034\u005e\u0031\u0036\u0038\u005e\u004e\u004c\u005f\u0042\u0069\u0065\u006e\u0076\u0065\u006e\u0069\u0064\u0061\u0043\u006c\u0069\u0065\u006e\u0074\u0065\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "","null","null"));
      jamServiceScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
            "Boton_Cancelar:Cancelar","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      // Uses the widest picture on this screen, #[350]#, for the message taken from
      // Global.LineaAPantalla, which is bound right after this item.
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
            "","null","null"));
      jamServiceScreen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla,"#[350]#",0,"Global.LineaAPantalla");
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","\u0023\u005b\u0034\u0030\u005d\u0023\u005e\u0053\u0074\u0061\u0067\u0020\u0053\u0061\u006e\u0073\u0020\u0042\u006f\u006f\u006b\u005e\u0032\u0033\u005e\u0030\u005e\u0030\u005e\u0032\u005e\u0033\u005e\u0030\u005e\u0038\u0036\u005e\u0031\u0035\u0031\u005e\u004e\u004c\u005f\u0054\u0069\u0074\u0075\u006c\u006f\u0050\u0061\u006e\u0074\u0061\u006c\u006c\u0061\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "","null","null"));
      // Global.Operacion is bound with a #[40]# picture to the text-variable item added just
      // before it.
      jamServiceScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[40]#",0,"Global.Operacion");
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      // Global.ImagenOperacion is bound with the boolean false where every other binding passes 0,
      // which selects a different addVariable overload. No text-variable item comes before it; the
      // nearest preceding item is an image.
      jamServiceScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
      switch(language) {
      }
      // Shown only after all items and all four bindings have been registered.
      jamServiceScreen.show();
   }

   public void getInput(JamServiceScreen jamServiceScreen) {}

   public void getInput(JamServiceScreen jamServiceScreen, String fieldToRead) {}

   static {
      // Runs once at class load, before any call to execute.
      DtgJamLog = Logger.getLogger("ApplExceptions");
   }
}
