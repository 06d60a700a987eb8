/*
 * Adds the same GIF image and empty image item as the take-back-banknotes screen. Here, though,
 * the notice text area gets an empty string, so this screen has no fixed message of its own.
 * execute clears the screen service, resets its properties, adds the three items without bindings,
 * and calls show(). Every nTexto value gives the same result, and getInput does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_RetireBilletes2 extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen svScre, int nTexto) {
        svScre.clear();
        svScre.properties("");

        svScre.add(new JamScreenEditorItemImage("", "IM_GIF_RetiraDinero.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        svScre.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        svScre.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "", "null", "null"));

        switch (nTexto) {
            case 0:
                break;
        }

        svScre.show();
    }

    public void getInput(JamServiceScreen svScre, String ordenLectura) {
    }

    public void getInput(JamServiceScreen svScre) {
    }

}
