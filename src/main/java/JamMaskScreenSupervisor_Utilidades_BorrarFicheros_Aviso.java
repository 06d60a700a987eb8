/*
 * Builds a warning screen that shows the date and time, a message that the file holds information
 * not yet sent to host that initialising will erase, and a prompt to continue or cancel. execute
 * clears the service, sets properties naming the ENTER and ESCAPE keys, adds the items, binds the
 * date and time to Global.FechaSistema and shows the screen. No entry field is registered and both
 * getInput methods are empty, so this screen writes no shared state.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Utilidades_BorrarFicheros_Aviso extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen jamService, int langSupport) {
        jamService.clear();
        jamService.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE^99999^1");
        jamService.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));
        // Fecha and Hora read the same Global.FechaSistema and differ only in format, DD/MM/YY
        // versus hh:mm.
        jamService.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     " + (char)5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
        jamService.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
        jamService.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     " + (char)5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
        jamService.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
        // The prompt and the warning below are literal text with no variable bound.
        jamService.add(new JamScreenEditorItemTextArea("3^626^1018^741^null^0^0^0^-1^null^null^0^None^0^300^4","Pulse ANOTACIÓN para Continuar o CANCELAR\npara Cancelar.^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextArea("31^135^989^610^null^0^0^0^-1^null^null^0^None^0^300^5","¡ATENCIÓN!\nEste fichero contiene\ninformación pendiente de\nenviar a host" + (char)1 + " que se borrará\nal inicializarlo.\n\n¿Seguro que desea continuar?^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));

        // Only the default branch exists, so any langSupport value shows this same layout.
        switch(langSupport) {
            default:
                jamService.show();
                break;
        }
    }

    /**
     * No field is read, because this screen registers none for input.
     */
    public void getInput(JamServiceScreen jamService) {
    }

    /**
     * groupToRead is ignored.
     */
    public void getInput(JamServiceScreen jamService, String groupToRead) {
    }
}
