/*
 * Builds a second "please take your money" screen that shows the same text line, empty image slot
 * and empty text area as RetireDinero before its GIF. No variables are bound, and both getInput
 * overloads do nothing, so the screen is display only.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_RetireDinero2 extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(final JamServiceScreen screen, int language) {
        screen.clear();
        screen.properties("");
        screen.add(new JamScreenEditorItemTextLine("", 
                    "PorFavor:por favor.^Stag Sans Light^60^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0",
                    "PorFavor:por favor.",
                    "null", "null"));

        screen.add(new JamScreenEditorItemImage("", 
                            "",
                            "null", "null", "null"));

        screen.add(new JamScreenEditorItemTextArea("", 
                    " ^Stag Sans Light^100^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
                    "",
                    "null", "null"));

        // This descriptor names a different GIF file and ends its second-to-last field with 0
        // instead of RetireDinero's 1. These are the only differences between the two masks.
        screen.add(new JamScreenEditorItemImage("", 
                            "IM_GIF_RetiraDinero2.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                            "null", "null", "null"));

        // The language argument does not change anything, because the switch has only a default
        // branch.
        switch (language) {
            default:
                screen.show();
                break;
        }
    }
    
    @Override
    public void getInput(JamServiceScreen screen) {
    }
    
    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }
}
