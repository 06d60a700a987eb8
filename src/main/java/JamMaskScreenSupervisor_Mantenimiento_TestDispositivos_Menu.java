import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Mantenimiento_TestDispositivos_Menu extends JamMaskScreen {


private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

        public void execute(JamServiceScreen _pgmScreen, int _pgmServicesLanguage) {
            _pgmScreen.clear();
                _pgmScreen.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 3, 4, 5, 6, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");
                _pgmScreen.add(new JamScreenEditorItemTextArea("28^130^993^613^null^0^0^0^-1^null^null^0^None^0^300^0","1. Lector de Tarjetas\n2. Dispensador de Billetes\n3. Impresora de Comprobantes\n4. Aceptador de Cheques\n5. Aceptador de Billetes\n6. Dispensador de Monedas\n\n\n9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>", "null", "null"));
                _pgmScreen.add(new JamScreenEditorItemTextLine("144^15^846^95^null^0^0^0^-1^null^null^0^None^0^300^1","Menú Test de Dispositivos^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","Menú Test de Dispositivos", "null", "null"));
                _pgmScreen.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2","Ingresa opci\u00f3n:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","Ingresa opci\u00f3n:", "null", "null"));
                _pgmScreen.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3","#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","(String   \u0005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1", "null", "null"));
                _pgmScreen.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");
            switch (_pgmServicesLanguage) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                default:
                    break;
            }
            _pgmScreen.show();
       }


        public void getInput(JamServiceScreen _pgmScreen) {
            try {
                    Supervisor.EntradaOpcion=_pgmScreen.getString("Supervisor.EntradaOpcion");
            } catch (Exception ex) {
                DtgJamLog.error("Screen Error", ex);
            }

        }

        public void getInput(JamServiceScreen _pgmScreen,String messageReturned) {

        }


}
