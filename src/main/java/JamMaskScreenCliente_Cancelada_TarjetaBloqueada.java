/*
 * Displays a notice that the card is blocked and the operation cancelled. It resets the given
 * JamServiceScreen, sets the shared background, adds six caret-string items numbered 0 to 5, and
 * calls show. Execute ends after show with no explicit return, and both getInput overloads have
 * empty bodies, so the screen gives nothing back to its caller.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cancelada_TarjetaBloqueada extends JamMaskScreen{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


    /**
     * Unlike most sibling screens, clear is the first statement with no setup before it, and show
     * is the last; items are added only between the two.
     */
    public void execute(JamServiceScreen JamScreen, int language)
    {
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

        JamScreen.add(new JamScreenEditorItemTextArea("65^225^608^715^null^0^0^0^-1^null^null^0^None"
                + "^0^301^0"
                , " ^Stag Sans Light"
                        + "^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^1"
                , "Cancelada_PorTarjetaBloqueada:Tarjeta\n" +
                "bloqueada\n" +
                "\n" +
                "Operaci\u00f3n cancelada"
                , "null"
                , "null"
        ));


        // Header icon, same parameter strings as the sibling cancellation screens.
        JamScreen.add(new JamScreenEditorItemImage("48^166^116^229^null^0^0^0^-1^null^null^0^None"
                + "^0^300^1"
                , "IC_I_Aviso.png"                      // image name
                        + "^?Images"                            // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));


        // Header title Aviso:Aviso. The main message above it is tagged
        // Cancelada_PorTarjetaBloqueada and its style ends in 1.
        JamScreen.add(new JamScreenEditorItemTextArea("128^168^993^224^null^0^0^0^-1^null^null^0^None"
                + "^0^301^2"
                , " ^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "Aviso:Aviso"
                , "null"
                , "null"
        ));


        // Underscore run under the header title; its first string ends 614^229 and it has its own
        // underscore count.
        JamScreen.add(new JamScreenEditorItemTextLine("66^189^614^229^null^0^0^0^-1^null^null^0^None"
                + "^0^301^3"
                , "__________________________________________________________________" // string value
                        + "^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "<None>"
                , "null"
                , "null"
        ));

        // Closing underscore run, starting at 62^693 below the message area, whose first string
        // ends 608^715.
        JamScreen.add(new JamScreenEditorItemTextLine("62^693^637^733^null^0^0^0^-1^null^null^0^None"
                + "^0^301^4"
                , "_____________________________________________________________________" // string value
                        + "^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "<None>"
                , "null"
                , "null"
        ));
        // Alert GIF, last in add order, so sequence 5.
        JamScreen.add(new JamScreenEditorItemImage("616^302^953^596^null^0^0^0^-1^null^null^0^None"
                + "^0^300^5"
                , "IM_GIF_Alerta.gif"                   // image name
                        + "^?Images"                            // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));


        // Each branch only breaks, so language leaves the items unchanged and execution continues
        // to show.
        switch(language)
        {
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


        // Shows the screen after all six items; execute then ends.
        JamScreen.show();
    }

    /**
     * Empty body; nothing is read from JamScreen.
     */
    public void getInput(JamServiceScreen JamScreen)
    {

    }
    /**
     * Empty body; fieldToRead is not used.
     */
    public void getInput(JamServiceScreen JamScreen, String fieldToRead)
    {
    }

}
