/*
 * Rebuilds the given JamServiceScreen from scratch: clear, background properties, six items, then
 * show. The screen tells the customer that the operation could not be carried out. The items are
 * the large message text, the header icon and title, two underscore runs and the alert GIF,
 * numbered 0 to 5 in the order they are added. Nothing is read back, because both getInput
 * overloads only return.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cancelada_NoRealizable extends JamMaskScreen{

private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");  

/* -------------------------------------------------------------------- */

/*   execute
    =============================================================== */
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

		JamScreen.add(new JamScreenEditorItemTextArea("65^228^583^735^null^0^0^0^-1^null^null^0^None"
        + "^0^301^0"
        , " ^Stag Sans Light"
        + "^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^1^0"
        , "Cancelada_NoRealizable:No se pudo \n" + 
		"realizar la \n" + 
		"operaci\u00f3n\n" + 
		"\n" + 
		"Disculpa las \n" + 
		"molestias"
        , "null"
        , "null"
        ));


        // Header icon. The message area above took sequence 0, so this is 1. The message's style
        // differs from the other screens in its next-to-last field (1 instead of 0).
        JamScreen.add(new JamScreenEditorItemImage("48^166^116^229^null^0^0^0^-1^null^null^0^None"
        + "^0^300^1"
        , "IC_I_Aviso.png"                      // image name
        + "^?Images"                            // image library
        + "^0^0^1^100^0^-1^0^0^null^0^0"
        , "null"
        , "null"
        , "null"
        ));


        // Header title Aviso:Aviso in the smaller 25 / NL_IndicadorAccion style.
        JamScreen.add(new JamScreenEditorItemTextArea("128^168^993^224^null^0^0^0^-1^null^null^0^None"
        + "^0^301^2"
        , " ^Stag Sans Light"
        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
        , "Aviso:Aviso"
        , "null"
        , "null"
        ));


        // Underscore run beneath the header title, same style.
        JamScreen.add(new JamScreenEditorItemTextLine("66^189^536^229^null^0^0^0^-1^null^null^0^None"
        + "^0^301^3"
        , "_____________________________________________________" // string value
        + "^Stag Sans Light"
        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
        , "<None>"
        , "null"
        , "null"
        ));


		// Closing underscore run. It starts at 60^701, lower than in the sibling screens,
		// following this taller message area (its first string ends 583^735).
		JamScreen.add(new JamScreenEditorItemTextLine("60^701^530^741^null^0^0^0^-1^null^null^0^None"
        + "^0^301^4"
        , "______________________________________________________" // string value
        + "^Stag Sans Light"
        + "^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
        , "<None>"
        , "null"
        , "null"
        ));


        // Alert GIF, with the same parameter strings as most sibling screens apart from the
        // trailing sequence number 5.
        JamScreen.add(new JamScreenEditorItemImage("616^302^953^596^null^0^0^0^-1^null^null^0^None"
        + "^0^300^5"
        , "IM_GIF_Alerta.gif"                   // image name
        + "^?Images"                            // image library
        + "^0^0^1^100^0^-1^0^0^null^0^0"
        , "null"
        , "null"
        , "null"
        ));

    
    /* Select language to use       */
    /* ====================== */
    switch(language)
       {
       // Cases 0, 1 and default all just break, so language does not alter anything added above.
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

    // Returns only after show has been called with the full definition.
    return;
}
    

/* -------------------------------------------------------------------- */

/*   getInput - Get current field data
    ======================================================== */
public void getInput(JamServiceScreen JamScreen)
{
    // Reads nothing; returns immediately.
    return;
}

/* -------------------------------------------------------------------- */

    public void getInput(JamServiceScreen JamScreen, String fieldToRead)
    {
        // Ignores fieldToRead and returns.
        return;
    }

    /* -------------------------------------------------------------------- */


}
