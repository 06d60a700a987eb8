/*
 * Builds a fixed donation-deposit screen for the card holder. It clears the screen service, adds
 * images, text lines, text areas and picture-validated variables in a set order, and then shows
 * the result. Each text-variable item is followed by an addVariable call that binds a value from
 * Global, Tarjeta_Pista1 or Trans_Donaciones to the same picture the item carries, so items and
 * bindings are paired only by their order. The bound values are read while execute runs, so those
 * fields must already hold the text to display before this mask is executed.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_IngresarBilletesTitular extends JamMaskScreen {
   /**
    * Log4j logger for the ApplExceptions category, assigned once by the static initializer when
    * the class is loaded.
    */
   private static Logger DtgJamLog;

   /**
    * Rebuilds the whole screen on each call, starting with clear() and ending with show(). Every
    * add and addVariable must stay between those two calls, and their relative order is the only
    * thing that ties a binding to its item.
    */
   public void execute(JamServiceScreen jamServiceScreen, int language) {
      jamServiceScreen.clear();

      jamServiceScreen.properties("");
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      // Text items take a caret-separated attribute string. The plain-text ones here show the
      // first field as the item text or picture and the second as a font name, followed by numeric
      // fields left as they stand. The third argument pairs an identifier and display text around
      // a colon, here Boton_Cancelar with Cancelar.
      jamServiceScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
            "Boton_Cancelar:Cancelar","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","\u0023\u005b\u0035\u0030\u005d\u0023\u005e\u0053\u0074\u0061\u0067\u0020\u0053\u0061\u006e\u0073\u0020\u0042\u006f\u006f\u006b\u005e\u0032\u0034\u005e\u0030\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0030\u005e\u0038\u0036\u005e\u0031\u0035\u0031\u005e\u003c\u004e\u006f\u006e\u0065\u003e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "","null","null"));
      // Binds the second element of Global.MultiLineaAPantalla, as it is at this moment, to the
      // #[50]# picture. The array needs at least two elements or this line throws
      // ArrayIndexOutOfBoundsException. Index 1 is bound before index 0, following the order of
      // their text items.
      jamServiceScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[50]#",0,"Global.MultiLineaAPantalla[1]");
      jamServiceScreen.add(new JamScreenEditorItemTextArea("","\u0020\u005e\u0053\u0074\u0061\u0067\u0020\u0053\u0061\u006e\u0073\u0020\u0042\u006f\u006f\u006b\u005e\u0032\u0034\u005e\u0030\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0030\u005e\u0038\u0036\u005e\u0031\u0035\u0031\u005e\u003c\u004e\u006f\u006e\u0065\u003e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "","null","null"));
      // Plain-text variable item whose attribute string begins with the #[50]# picture that the
      // next addVariable repeats, which shows how each item and its binding line up.
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^24^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0",
            "","null","null"));
      // Binds the first element of Global.MultiLineaAPantalla to the item just added, with the
      // same #[50]# picture.
      jamServiceScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[50]#",0,"Global.MultiLineaAPantalla[0]");
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","","Donaciones:Donaciones"
            ,"null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","\u0023\u005b\u0035\u0030\u005d\u0023\u005e\u0053\u0074\u0061\u0067\u0020\u0053\u0061\u006e\u0073\u0020\u004c\u0069\u0067\u0068\u0074\u005e\u0031\u0039\u005e\u0030\u005e\u0030\u005e\u0032\u005e\u0033\u005e\u0030\u005e\u0039\u0034\u005e\u0031\u0036\u0038\u005e\u004e\u004c\u005f\u0042\u0069\u0065\u006e\u0076\u0065\u006e\u0069\u0064\u0061\u0043\u006c\u0069\u0065\u006e\u0074\u0065\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "","null","null"));
      // Binds the card holder name from Tarjeta_Pista1.TitularPantalla with a #[50]# picture to
      // the text-variable item added just before it.
      jamServiceScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
      jamServiceScreen.add(new JamScreenEditorItemImage("","\u0049\u004d\u005f\u004d\u0065\u006e\u0075\u0044\u006f\u006e\u0061\u0063\u0069\u006f\u006e\u0035\u0050\u0061\u0073\u006f\u0073\u005f\u0033\u002e\u0070\u006e\u0067\u005e\u003f\u0049\u006d\u0061\u0067\u0065\u0073\u005e\u0030\u005e\u0030\u005e\u0031\u005e\u0031\u0030\u0030\u005e\u0030\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u006e\u0075\u006c\u006c\u005e\u0030\u005e\u0030"
            ,"null","null","null"));
      // Step labels Donacion_Paso1 to Donacion_Paso5 are added in sequence. Paso1, Paso2 and Paso4
      // pass an empty attribute string, while Paso3 and Paso5 carry their own, repeating their
      // key:text pair as the first field.
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","","Donacion_Paso1:Campa\u00f1a"
            ,"null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","","Donacion_Paso2:Tipo de operaci\u00f3n"
            ,"null","null"));
      // This text line, like the ones added after Paso5, passes <None> as its third argument
      // instead of a key:text pair, so it supplies no identifier for a translated label.
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","\u0033\u002e\u005e\u0053\u0074\u0061\u0067\u0053\u0061\u006e\u0073\u002d\u004d\u0065\u0064\u0069\u0075\u006d\u005e\u0032\u0035\u005e\u0031\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0032\u0035\u0035\u005e\u0032\u0035\u0035\u005e\u0032\u0035\u0035\u005e\u003c\u004e\u006f\u006e\u0065\u003e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030"
            ,"<None>","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","\u0023\u005b\u0032\u0030\u005d\u0023\u005e\u0053\u0074\u0061\u0067\u0053\u0061\u006e\u0073\u002d\u0053\u0065\u006d\u0069\u0062\u006f\u006c\u0064\u005e\u0032\u0032\u005e\u0030\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0032\u0035\u0035\u005e\u0032\u0035\u0035\u005e\u0032\u0035\u0035\u005e\u003c\u004e\u006f\u006e\u0065\u003e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "","null","null"));
      // The campaign name is bound with a #[20]# picture, narrower than the #[50]# used for the
      // holder and multi-line texts.
      jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
            "Donacion_Paso3:Monto","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","","Donacion_Paso4:Confirmar"
            ,"null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","Donacion_Paso5:\u00c9xito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
            "Donacion_Paso5:\u00c9xito","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","\u0034\u002e\u005e\u0053\u0074\u0061\u0067\u0053\u0061\u006e\u0073\u002d\u004d\u0065\u0064\u0069\u0075\u006d\u005e\u0032\u0033\u005e\u0031\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0033\u0030\u005e\u0031\u0034\u0034\u005e\u0032\u0030\u0036\u005e\u003c\u004e\u006f\u006e\u0065\u003e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030"
            ,"<None>","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextLine("","\u0035\u002e\u005e\u0053\u0074\u0061\u0067\u0053\u0061\u006e\u0073\u002d\u004d\u0065\u0064\u0069\u0075\u006d\u005e\u0032\u0033\u005e\u0031\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0033\u0030\u005e\u0031\u0034\u0034\u005e\u0032\u0030\u0036\u005e\u003c\u004e\u006f\u006e\u0065\u003e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030"
            ,"<None>","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemTextVariable("","\u0023\u005b\u0032\u0030\u005d\u0023\u005e\u0053\u0074\u0061\u0067\u0053\u0061\u006e\u0073\u002d\u0053\u0065\u006d\u0069\u0062\u006f\u006c\u0064\u005e\u0032\u0032\u005e\u0030\u005e\u0030\u005e\u0033\u005e\u0033\u005e\u0032\u0035\u0035\u005e\u0032\u0035\u0035\u005e\u0032\u0035\u0035\u005e\u003c\u004e\u006f\u006e\u0065\u003e\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "","null","null"));
      // The operation type uses the same #[20]# picture as the campaign name and follows its own
      // text-variable item.
      jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.tipoOperacion,"#[20]#",0,"Trans_Donaciones.tipoOperacion");
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      // Instruction text area whose key Deposito_VerifiqueBilleteInserta pairs with the prompt to
      // check the bills and insert them into the slot.
      jamServiceScreen.add(new JamScreenEditorItemTextArea("","\u0020\u005e\u0053\u0074\u0061\u0067\u0053\u0061\u006e\u0073\u002d\u0042\u006f\u006f\u006b\u005e\u0032\u0037\u005e\u0030\u005e\u0030\u005e\u0031\u005e\u0033\u005e\u0030\u005e\u0038\u0036\u005e\u0031\u0035\u0031\u005e\u004e\u004c\u005f\u0049\u006e\u0064\u0069\u0063\u0061\u0064\u006f\u0072\u0041\u0063\u0063\u0069\u006f\u006e\u0042\u006f\u006c\u0064\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030\u005e\u0030",
            "Deposito_VerifiqueBilleteInserta:Verifique los billetes e ins\u00e9rtelos en la ranura","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("","\u0049\u0043\u005f\u0049\u005f\u004e\u0075\u0065\u0076\u006f\u0053\u0065\u006c\u0065\u0063\u0063\u0069\u006f\u006e\u0061\u0072\u002e\u0070\u006e\u0067\u005e\u003f\u0049\u006d\u0061\u0067\u0065\u0073\u005e\u0030\u005e\u0030\u005e\u0031\u005e\u0031\u0030\u0030\u005e\u0030\u005e\u002d\u0031\u005e\u0030\u005e\u0030\u005e\u006e\u0075\u006c\u006c\u005e\u0030\u005e\u0030"
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      jamServiceScreen.add(new JamScreenEditorItemImage("",""
            ,"null","null","null"));
      switch(language) {
      }
      // Called last so that every item and binding registered above is included in what is
      // displayed.
      jamServiceScreen.show();
   }

   public void getInput(JamServiceScreen jamServiceScreen) {}

   public void getInput(JamServiceScreen jamServiceScreen, String fieldToRead) {}

   static {
      // Runs once when the class is loaded, before any call to execute.
      DtgJamLog = Logger.getLogger("ApplExceptions");
   }
}
