/*
 * Builds and shows a five-item prompt screen: an empty text area, an image loaded from the Images
 * source, two text lines and an empty image. It binds no variables, so its content is fixed.
 * execute clears the screen first and calls show after the last add.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenVoucher_Retire extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

    public void execute( JamServiceScreen  screen, int language ) {

        screen.clear();
        screen.properties( "" );
        screen.add( new JamScreenEditorItemTextArea( "", " ^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0", "", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage( "", "IM_GIF_RetiraVoucher.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextLine( "", "_____________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextLine( "", "PorFavor:por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0", "PorFavor:por favor.", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );

        // The switch has only a default branch, so the language value changes nothing on this
        // screen.
        switch (language) {
            default:
                break;
        }

        screen.show();
    }



    /**
     * Neither getInput overload does anything, so the screen collects no input.
     */
    public void getInput( JamServiceScreen screen ) {
    }


    public void getInput( JamServiceScreen screen, String fieldToRead ) {
    }

}
