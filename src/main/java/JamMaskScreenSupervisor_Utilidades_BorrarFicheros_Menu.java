/*
 * Builds the file-initialisation menu, which lists four erase options plus 9 to exit and has a
 * one-character option field, and reads the choice into the shared static
 * Supervisor.EntradaOpcion. execute clears the service, sets properties, adds the items, registers
 * the field with a picture validator and shows the screen. getInput later reads the field by that
 * same name, and a failed read is logged while the previous value is kept.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Utilidades_BorrarFicheros_Menu extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen jamService, int langSupport) {
        jamService.clear();
        jamService.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 3, 4, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");
        // Options 1 to 4 and 9 are literal text; this class does not check which digit was
        // entered.
        jamService.add(new JamScreenEditorItemTextArea("13^131^1005^610^null^0^0^0^-1^null^null^0^None^0^300^0","1. Borrar Anulacion\n2. Borrar Anulacion CV3\n3. Borrar Offline\n4. Borrar Autorizacion Pendiente\n\n\n\n9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("239^15^806^95^null^0^0^0^-1^null^null^0^None^0^300^1","Inicializar Ficheros^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2","Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","Ingresa opción:","null","null"));
        jamService.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3","#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","(String   " + (char)5 + " Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1","null","null"));
        // The picture "#" and the name Supervisor.EntradaOpcion repeat the item's layout string
        // and the name that getString uses below.
        jamService.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");

        switch(langSupport) {
            default:
                jamService.show();
                break;
        }
    }

    public void getInput(JamServiceScreen jamService) {
        try {
            // If getString throws, Supervisor.EntradaOpcion keeps its old value and the catch only
            // logs.
            Supervisor.EntradaOpcion = jamService.getString("Supervisor.EntradaOpcion");
        } catch (Exception ex) {
            DtgJamLog.error("Screen Error", ex);
        }
    }

    /**
     * groupToRead is ignored and nothing is read.
     */
    public void getInput(JamServiceScreen jamService, String groupToRead) {
    }
}
