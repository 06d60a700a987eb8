/*
 * Builds and displays a notice screen that tells the customer, in Spanish, that their card cannot
 * operate at this terminal. execute clears the screen, sets screen-level properties, adds image
 * and text items in a fixed sequence, then calls show. Both getInput overloads are empty, so the
 * screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Tarjeta_NoOpera extends JamMaskScreen {
    /**
     * The logger is looked up by the category name "ApplExceptions" rather than by class, so its
     * output goes wherever that category is configured.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Empty on purpose for this screen: nothing is read, with or without a field name.
     */
    public void getInput(JamServiceScreen screen) {
    }

    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }

    public void execute(JamServiceScreen screen, int language) {
      // Clearing first removes items left from an earlier screen, so only the items added below
      // appear.
      screen.clear();
      // Screen-level settings are passed as one caret-separated string that names a background
      // image from the Images location.
      screen.properties("null^?Images^FondoBlanco.png^null^5^1");
      
      screen.add(new JamScreenEditorItemImage("49^122^117^185^null^0^0^0^-1^null^null^0^None^0^300^0",
                                              "IM_A_00007_Aviso.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
                                              "null", 
                                              "null", 
                                              "null"));
      
      // The embedded newlines break the message into lines, with a blank line before the apology.
      screen.add(new JamScreenEditorItemTextArea("1^240^693^713^null^0^0^0^-1^null^null^0^None^0^301^1",
                                                 " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
                                                 "Tarjeta_NoOpera:Su tarjeta no puede operar actualmente\n" +
                                                 "en este terminal\n" +
                                                 "\n"                        +
                                                 "Disculpe las molestias", 
                                                 "null", 
                                                 "null"));
      
      screen.add(new JamScreenEditorItemTextArea("128^168^993^224^null^0^0^0^-1^null^null^0^None^0^301^2",
                                                 " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
                                                 "Aviso:Aviso", 
                                                 "null", 
                                                 "null"));
      
      // A run of underscores is added as a text line, and its text argument is "<None>" rather
      // than message text.
      screen.add(new JamScreenEditorItemTextLine("66^189^653^229^null^0^0^0^-1^null^null^0^None^0^301^3",
                                                 "______________________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
                                                 "<None>", 
                                                 "null", 
                                                 "null"));
      
      screen.add(new JamScreenEditorItemImage("48^166^116^229^null^0^0^0^-1^null^null^0^None^0^300^4",
                                              "IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
                                              "null", 
                                              "null", 
                                              "null"));
      
      screen.add(new JamScreenEditorItemImage("621^302^958^596^null^0^0^0^-1^null^null^0^None^0^300^5",
                                              "IM_GIF_Alerta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
                                              "null", 
                                              "null", 
                                              "null"));

        // The language argument changes nothing here, because the only branch is an empty default.
        // Every language gets the same Spanish text.
        switch (language) {
            default: {
                break;
            }
        }

        // show comes last, after every item has been added, so the screen appears complete.
        screen.show();
    }
}
