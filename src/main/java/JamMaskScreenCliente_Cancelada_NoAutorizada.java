/*
 * Clears the JamServiceScreen it is given, sets the shared white stretched background, adds seven
 * display items and calls show, to tell the customer that the operation was not authorised. It has
 * one more item than the sibling cancellation screens: an IC_E_Aviso.png icon added first, so
 * every later item's sequence number is one higher than the matching item elsewhere. All content
 * comes from literal caret-separated strings, and neither getInput overload reads anything back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cancelada_NoAutorizada extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /* -------------------------------------------------------------------- */

    /* execute - Format and display screen*/
    /* ======================================================================= */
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
        JamScreen.add(new JamScreenEditorItemImage("49^122^117^185^null^0^0^0^-1^null^null^0^None"
                + "^0^300^0"
                , "IC_E_Aviso.png" // image name
                        + "^?Images" // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));

        // Main message, at sequence 1 because the IC_E_Aviso.png icon took 0. The text starts with
        // the tag Cancelada_NoAutorizada and a colon. Each \n starts a new line, and the empty
        // string between two \n leaves a blank line before the apology. Its style ends in 0, not
        // the 1 used by the too-many-attempts screen.
        JamScreen.add(new JamScreenEditorItemTextArea("65^228^576^656^null^0^0^0^-1^null^null^0^None"
                + "^0^301^1"
                , " ^Stag Sans Light"
                        + "^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0"
                , "Cancelada_NoAutorizada:Operaci\u00f3n no \n" +
                "autorizada\n" +
                "\n" +
                "Disculpe las\n" +
                "molestias"
                , "null"
                , "null"
        ));

        // Header icon, identical to the one in the sibling screens, shifted to sequence 2 by the
        // extra icon.
        JamScreen.add(new JamScreenEditorItemImage("48^166^116^229^null^0^0^0^-1^null^null^0^None"
                + "^0^300^2"
                , "IC_I_Aviso.png" // image name
                        + "^?Images" // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));

        // Header text Aviso:Aviso, using the smaller 25 / NL_IndicadorAccion style shared by the
        // underscore lines.
        JamScreen.add(new JamScreenEditorItemTextArea("128^168^993^224^null^0^0^0^-1^null^null^0^None"
                + "^0^301^3"
                , " ^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "Aviso:Aviso"
                , "null"
                , "null"
        ));

        // Underscore run under the header. It starts at 66^189 like the other screens, with its
        // own end values and length.
        JamScreen.add(new JamScreenEditorItemTextLine("66^189^536^229^null^0^0^0^-1^null^null^0^None"
                + "^0^301^4"
                , "____________________________________________________" // string value
                        + "^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "<None>"
                , "null"
                , "null"
        ));

        // Underscore run below the main message, using the same style as the header line.
        JamScreen.add(new JamScreenEditorItemTextLine("61^638^531^678^null^0^0^0^-1^null^null^0^None"
                + "^0^301^5"
                , "_____________________________________________________" // string value
                        + "^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "<None>"
                , "null"
                , "null"
        ));

        // Alert GIF, added last here at sequence 6. In the other screens it sits between the
        // header and the closing underscore line; the parameter strings are otherwise the same.
        JamScreen.add(new JamScreenEditorItemImage("616^302^953^596^null^0^0^0^-1^null^null^0^None"
                + "^0^300^6"
                , "IM_GIF_Alerta.gif" // image name
                        + "^?Images" // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));

        /* Select language to use */
        /* ====================== */

        switch (language) {
            // No branch does anything but break, so the seven items stay as added for every
            // language value.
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

        // Returns after show, with nothing written back to the caller.
        return;
    }

    /* -------------------------------------------------------------------- */

    /* getInput - Get current field data */
//  ======================================================== 
    public void getInput(JamServiceScreen JamScreen) {
        // Returns without reading any item.
        return;
    }
/* -------------------------------------------------------------------- */

    /* getInput - Get input field data */
    /* =================================================== */
    public void getInput(JamServiceScreen JamScreen, String fieldToRead) {
        // fieldToRead is not used; the method returns at once.
        return;
    }
    /* -------------------------------------------------------------------- */


}
