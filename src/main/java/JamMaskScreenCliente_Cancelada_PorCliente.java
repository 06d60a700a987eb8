/*
 * Fills the given JamServiceScreen with a six-item notice that the operation was cancelled at the
 * customer's own request, then shows it. The steps run in a fixed order: clear, background
 * properties, item adds numbered 0 to 5, then show, so show sees the complete definition. The
 * message is a single line of text with no \n, unlike most sibling screens. Both getInput
 * overloads have empty bodies, so this screen never hands field data back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cancelada_PorCliente extends JamMaskScreen{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
/* -------------------------------------------------------------------- */

    public void execute(JamServiceScreen JamScreen, int language)
    {

    /* Reset screen definition data */
    /* ---------------------------- */

    JamScreen.clear();

    /* Background page color         */
    /* --------------------- */

    JamScreen.properties(
            "null"
                    + "^?Images"                            // images path
                    + "^FondoBlanco.png"                     // background image
                    + "^null"                               // background draw, 0 = no; 1 = yes
                    + "^5"                                  // background color
                    + "^1"                                  // stretch image
    );


    /* Fill screen items            */
    /* ================= */

    JamScreen.add(new JamScreenEditorItemTextArea("65^228^576^642^null^0^0^0^-1^null^null^0^None"
            + "^0^301^0"
            , " ^Stag Sans Light"
                    + "^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0"
            , "Cancelada_PorCliente:Operaci\u00f3n cancelada a petici\u00f3n suya"
            , "null"
            , "null"
    ));


    // Header icon, identical to the one in the other cancellation screens, at sequence 1.
    JamScreen.add(new JamScreenEditorItemImage("48^166^116^229^null^0^0^0^-1^null^null^0^None"
            + "^0^300^1"
            , "IC_I_Aviso.png"                      // image name
                    + "^?Images"                            // image library
                    + "^0^0^1^100^0^-1^0^0^null^0^0"
            , "null"
            , "null"
            , "null"
    ));


    // Header title Aviso:Aviso, sequence 2.
    JamScreen.add(new JamScreenEditorItemTextArea("128^168^993^224^null^0^0^0^-1^null^null^0^None"
            + "^0^301^2"
            , " ^Stag Sans Light"
                    + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
            , "Aviso:Aviso"
            , "null"
            , "null"
    ));


    // Underscore run under the header title, drawn with the same 25-size style string.
    JamScreen.add(new JamScreenEditorItemTextLine("66^189^536^229^null^0^0^0^-1^null^null^0^None"
            + "^0^301^3"
            , "____________________________________________________" // string value
                    + "^Stag Sans Light"
                    + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
            , "<None>"
            , "null"
            , "null"
    ));

    // Alert GIF, added before the closing underscore run, so it gets sequence 4 and the underscore
    // run gets 5.
    JamScreen.add(new JamScreenEditorItemImage("616^302^953^596^null^0^0^0^-1^null^null^0^None"
            + "^0^300^4"
            , "IM_GIF_Alerta.gif"                   // image name
                    + "^?Images"                            // image library
                    + "^0^0^1^100^0^-1^0^0^null^0^0"
            , "null"
            , "null"
            , "null"
    ));


    // Closing underscore run, starting at 57^606 below the message area, whose first string ends
    // 576^642.
    JamScreen.add(new JamScreenEditorItemTextLine("57^606^527^646^null^0^0^0^-1^null^null^0^None"
            + "^0^301^5"
            , "______________________________________________________" // string value
                    + "^Stag Sans Light"
                    + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
            , "<None>"
            , "null"
            , "null"
    ));


    /* Select language to use       */
    /* ====================== */
    switch(language)
    {
        // All branches only break; the item list is the same for any language.
        case 0:
        {


            break;
        }
        case 1:
        {
            break;
        }

        default:
        {
            break;
        }
    }


    /* Show the screen for processing   */
    /* ------------------------------------ */
    JamScreen.show();
    // Ends execute after show; no result is returned to the caller.
    return;

    }
/* -------------------------------------------------------------------- */

public void getInput(JamServiceScreen JamScreen)
{

}
/**
 * Empty body: fieldToRead is ignored and nothing is read.
 */
public void getInput(JamServiceScreen JamScreen, String fieldToRead)
{
}
/* -------------------------------------------------------------------- */

}
