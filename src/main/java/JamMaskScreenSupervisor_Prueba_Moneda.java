/*
 * Builds the currency-choice screen, with a text block that offers SOLES and DOLARES under a
 * cajetines heading and a one-character option field, and reads the choice into the shared static
 * Supervisor.EntradaOpcion. execute clears the service, sets properties, adds the items, registers
 * the option field with a picture validator and shows the screen. getInput then reads the field by
 * the name registered here, and it logs any failure.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Descripción:
 * Clase que genera y trata la pantalla Supervisor_Prueba_Moneda
 */




public class JamMaskScreenSupervisor_Prueba_Moneda extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen jamService, int langSupport) {
        jamService.clear();
        jamService.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 3, 4, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");
        // The whole option list, including the NNNNN and 20 in the first line, is literal text; no
        // variable is bound to it ("<None>").
        jamService.add(new JamScreenEditorItemTextArea("29^126^995^616^null^0^0^0^-1^null^null^0^None^0^300^0","POSICION 1 ID NNNNN SOLES 20\n\nINGRESE MONEDA:\n1. SOLES\n2. DOLARES\n\n^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("116^15^883^95^null^0^0^0^-1^null^null^0^None^0^300^1","CONFIGURACION DE CAJETINES:^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2","Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","Ingresa opción:","null","null"));
        jamService.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3","#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","(String   " + (char)5 + " Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1","null","null"));
        // The picture "#" fits the one-character field, and the name matches the string that
        // getInput passes to getString.
        jamService.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");
        switch(langSupport) {
            default:
                jamService.show();
                break;
        }
    }

    public void getInput(JamServiceScreen jamService) {
        try {
            // On an exception the assignment is skipped, so Supervisor.EntradaOpcion keeps its
            // earlier value and the error is only logged.
            Supervisor.EntradaOpcion = jamService.getString("Supervisor.EntradaOpcion");
        } catch (Exception ex) {
            DtgJamLog.error("Screen Error", ex);
        }
    }

    /**
     * Ignores groupToRead and reads nothing.
     */
    public void getInput(JamServiceScreen jamService, String groupToRead) {
    }
}
