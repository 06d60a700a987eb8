/*
 * Clears the JamServiceScreen it is given, sets a stretched FondoBlanco.png background from
 * ?Images, adds six display items and then calls show. The result is a screen saying that too many
 * data-entry attempts cancelled the operation. Every item is built only from caret-separated
 * literal strings, so each call passes the same definition. Both getInput overloads return at
 * once, so nothing is read back after show.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cancelada_ExcesoIntentos extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /* -------------------------------------------------------------------- */

//  execute
//  =============================================================== 
    public void execute(JamServiceScreen JamScreen, int language) {
        /* Reset screen definition data */
        /* ---------------------------- */

        JamScreen.clear();

        /* Background page color */
        /* --------------------- */

        JamScreen.properties("null"
                + "^?Images" // images path
                + "^FondoBlanco.png" // background image
                + "^null" // background draw, 0 = no; 1 = yes
                + "^5" // background color
                + "^1" // stretch image
        );

        /* Fill screen items */
        /* ================= */
        JamScreen.add(new JamScreenEditorItemTextArea("61^264^656^609^null^0^0^0^-1^null^null^0^None"
                + "^0^301^0"
                , " ^Stag Sans Light"
                        + "^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^1"
                , "Cancelada_PorIntentos:Sobrepasados\n" +
                "los intentos de\n" +
                "tecleo de datos\n" +
                "\n" +
                "Operaci\u00f3n cancelada"
                , "null"
                , "null"
        ));

        // Alert GIF. Its first string starts 626^292, where the other cancellation screens use
        // 616^302. The last field continues the 0 to 5 sequence that numbers every item in add
        // order. The field before it is 300 for images and 301 for text items.
        JamScreen.add(new JamScreenEditorItemImage("626^292^963^586^null^0^0^0^-1^null^null^0^None"
                + "^0^300^1"
                , "IM_GIF_Alerta.gif" // image name
                        + "^?Images" // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));

        // Header icon, with parameter strings identical to the IC_I_Aviso.png item in each sibling
        // cancellation screen.
        JamScreen.add(new JamScreenEditorItemImage("48^166^116^229^null^0^0^0^-1^null^null^0^None"
                + "^0^300^2"
                , "IC_I_Aviso.png" // image name
                        + "^?Images" // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));

        // Header text in the same tag-colon-text form as the main message. Its style has 25 and
        // NL_IndicadorAccion where the main message has 66 and NL_Aviso, and it ends in 0 where
        // the main message ends in 1.
        JamScreen.add(new JamScreenEditorItemTextArea("128^168^993^224^null^0^0^0^-1^null^null^0^None"
                + "^0^301^3"
                , " ^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "Aviso:Aviso"
                , "null"
                , "null"
        ));

        // Run of underscores under the header, using the header's style string.
        JamScreen.add(new JamScreenEditorItemTextLine("66^189^640^229^null^0^0^0^-1^null^null^0^None"
                + "^0^301^4"
                , "______________________________________________________________________" // string value
                        + "^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "<None>"
                , "null"
                , "null"
        ));

        // Second run of underscores, added last of the six items, so it carries sequence 5.
        JamScreen.add(new JamScreenEditorItemTextLine("60^604^655^644^null^0^0^0^-1^null^null^0^None"
                + "^0^301^5"
                , "________________________________________________________________________" // string value
                        + "^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "<None>"
                , "null"
                , "null"
        ));

        /* Select language to use */
        /* ====================== */

        switch (language) {
            // Every branch, default included, only breaks. The items are the same for any language
            // value, and control always reaches show.
            case 0: {

                break;
            }
            case 1: {
                break;
            }

            default: {
                break;
            }
        }

        /* Show the screen for processing */
        /* ------------------------------ */

        JamScreen.show();

        return;
    }

    /* -------------------------------------------------------------------- */

//  getInput
//  =============================================================== 
    public void getInput(JamServiceScreen JamScreen) {
        // Returns without reading anything from JamScreen.
        return;
    }


    /**
     * fieldToRead is ignored and nothing is read.
     */
    public void getInput(JamServiceScreen JamScreen, String fieldToRead) {
        return;
    }

    /* -------------------------------------------------------------------- */

}
