/*
 * Builds a processing screen of three items: an empty image, a text area holding the "Procesando
 * su solicitud" message, and a browser item with an empty descriptor. It then shows the screen.
 * Unlike the other processing screens in this document, it binds no variable and uses
 * JamScreenEditorItemBrowser. Both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemBrowser;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ProcesandoSolicitud_DM
    extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen DtgJamScreen_Service,
        int DtgJamScreen_Language) {
        // Reset runs before the three items are added, so they are the whole content shown.
        DtgJamScreen_Service.clear();
        DtgJamScreen_Service.properties("");

        // new screen item 1
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // new screen item 2
        DtgJamScreen_Service.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
                "Cliente_Procesando:Procesando su solicitud", "null", "null"));

        // new screen item 3
        DtgJamScreen_Service.add(new JamScreenEditorItemBrowser("", "", "null",
                "null", "null"));

        // With only a default branch, the language argument has no effect on the result.
        switch (DtgJamScreen_Language) {
            default:
                DtgJamScreen_Service.show();
                break;
        }
    }

    public void getInput(JamServiceScreen DtgJamScreen_Service) {
    }

    /**
     * The field string is ignored, and this overload does nothing.
     */
    public void getInput(JamServiceScreen DtgJamScreen_Service,
        String DtgJamScreen_Fields
        /* not used */ ) {
    }
}
