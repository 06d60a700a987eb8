/*
 * Builds a shorter processing screen. First an image item with an empty descriptor is added, and
 * right after it Publicity_Local.Procesando is bound through JamValidatorPicture with picture
 * "#[999]#" and a false flag. The bar image, the processing text line and an empty image follow.
 * execute clears and resets properties before any add and calls show last. Both getInput overloads
 * do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ProcesandoSolicitudLocal
    extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen DtgJamScreen_Service,
        int DtgJamScreen_Language) {
        // Reset comes before the first add and before the variable binding, so the binding belongs
        // to the screen built by this call.
        DtgJamScreen_Service.clear();
        DtgJamScreen_Service.properties("");

        // new screen item 1
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // picture validator for variable Publicity_Local.Procesando
        DtgJamScreen_Service.addVariable(new JamValidatorPicture(),
            Publicity_Local.Procesando, "#[999]#", false,
            "Publicity_Local.Procesando");

        // new screen item 2
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("",
                "Barra_azul_carrusel.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        // new screen item 3
        DtgJamScreen_Service.add(new JamScreenEditorItemTextLine("",
                "Procesando tu operación ...^Stag Sans Book^28^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
                "<None>", "null", "null"));

        // new screen item 4
        DtgJamScreen_Service.add(new JamScreenEditorItemImage("", "", "null",
                "null", "null"));

        // A single default branch means every language shows the same content.
        switch (DtgJamScreen_Language) {
            default:
                DtgJamScreen_Service.show();
                break;
        }
    }

    /**
     * Empty; input from this screen is not handled.
     */
    public void getInput(JamServiceScreen DtgJamScreen_Service) {
    }

    public void getInput(JamServiceScreen DtgJamScreen_Service,
        String DtgJamScreen_Fields
        /* not used */ ) {
    }
}
