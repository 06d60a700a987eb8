/*
 * Resets the given JamServiceScreen, sets the shared white stretched background, adds six items
 * and calls show, telling the customer that data entry took too long and the operation was
 * cancelled. Items are numbered 0 to 5 in add order, with 300 before the number for images and 301
 * for text items. Both getInput overloads return straight away, so nothing is read back from the
 * shown screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cancelada_TimeOut extends JamMaskScreen{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /* -------------------------------------------------------------------- */

    public void execute(JamServiceScreen JamScreen, int language)
    {


        /* Reset screen definition data */
        /* ---------------------------- */

        JamScreen.clear();


        /* Background page color        */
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

        JamScreen.add(new JamScreenEditorItemTextArea("62^218^585^722^null^0^0^0^-1^null^null^0^None"
                + "^0^301^0"
                , " ^Stag Sans Light"
                        + "^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0"
                , "Cancelada_PorTimeOut:Tiempo excedido en el tecleo de datos\n" +
                "\n" +
                "Operación cancelada"
                , "null"
                , "null"
        ));


        // Header icon at sequence 1, identical to the icon in the sibling screens.
        JamScreen.add(new JamScreenEditorItemImage("48^166^116^229^null^0^0^0^-1^null^null^0^None"
                + "^0^300^1"
                , "IC_I_Aviso.png" // image name
                        + "^?Images" // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));


        // Header title Aviso:Aviso, in the smaller 25 / NL_IndicadorAccion style.
        JamScreen.add(new JamScreenEditorItemTextArea("128^168^993^224^null^0^0^0^-1^null^null^0^None"
                + "^0^301^2"
                , " ^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "Aviso:Aviso"
                , "null"
                , "null"
        ));


        // Underscore run under the header title; its first string ends 585^229.
        JamScreen.add(new JamScreenEditorItemTextLine("66^189^585^229^null^0^0^0^-1^null^null^0^None"
                + "^0^301^3"
                , "_____________________________________________________________" // string value
                        + "^Stag Sans Light"
                        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
                , "<None>"
                , "null"
                , "null"
        ));


        // Alert GIF at sequence 4. It is added before the closing underscore run, so that run
        // becomes 5.
        JamScreen.add(new JamScreenEditorItemImage("616^302^953^596^null^0^0^0^-1^null^null^0^None"
                + "^0^300^4"
                , "IM_GIF_Alerta.gif"                   // image name
                        + "^?Images"                            // image library
                        + "^0^0^1^100^0^-1^0^0^null^0^0"
                , "null"
                , "null"
                , "null"
        ));


        // Closing underscore run, starting at 60^692 below the message area, whose first string
        // ends 585^722.
        JamScreen.add(new JamScreenEditorItemTextLine("60^692^616^732^null^0^0^0^-1^null^null^0^None"
                + "^0^301^5"
                , "______________________________________________________________" // string value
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
            // Every case, default included, only breaks, so the language value has no effect on
            // the items.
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

        // Reached after show on every path, since no branch exits early.
        return;
    }


    /* -------------------------------------------------------------------- */

    /*   getInput - Get current field data
        ======================================================== */
    public void getInput(JamServiceScreen JamScreen)
    {
        // Returns immediately; nothing is read from JamScreen.
        return;
    }

    /* -------------------------------------------------------------------- */

    public void getInput(JamServiceScreen JamScreen, String fieldToRead)
    {
        // fieldToRead is ignored; returns immediately.
        return;
    }

    /* -------------------------------------------------------------------- */


}
