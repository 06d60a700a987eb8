/*
 * Builds a confirmation screen showing the date and time, the first entry of
 * Supervisor.PantallaLinea, and a fixed table of five cajetín positions with Continuar and
 * CANCELAR buttons. execute clears the service, sets properties, adds the items, binds the date,
 * time and line fields with their validators and shows the screen. Both getInput methods are
 * empty, so nothing on this screen is copied back into Supervisor or Global.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Descripción:
 * Clase que genera y trata la pantalla Supervisor_Prueba_Sel
 */




public class JamMaskScreenSupervisor_Prueba_Sel extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen jamService, int langSupport) {
        jamService.clear();
        // Unlike the entry screens, this key list has no digit or CLEAR keys, only ENTER, ESCAPE,
        // F4 and F8.
        jamService.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^999999^1");
        jamService.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));
        // Both the Fecha and Hora fields show Global.FechaSistema, formatted DD/MM/YY and hh:mm
        // respectively.
        jamService.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     " + (char)5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
        jamService.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
        jamService.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     " + (char)5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
        jamService.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
        // Continuar carries ENTER and CANCELAR carries ESCAPE in their layout strings, so they
        // are told apart by the key name.
        jamService.add(new JamScreenEditorItemTextLine("33^646^293^708^null^255^255^0^-1^null^null^4^ENTER^2^301^4","Continuar^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0","<None>","null","null"));
        // Only index 0 of Supervisor.PantallaLinea is displayed, and the picture #[35]# is
        // repeated in the addVariable call below; keep the two identical.
        jamService.add(new JamScreenEditorItemTextVariable("399^44^1008^99^null^255^255^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^301^5","#[35]#^Lucida Console^32^0^0^2^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0","(String   " + (char)5 + " Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        // The name argument keeps the [0] index so that it matches the variable name inside the
        // item's layout string.
        jamService.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[0], "#[35]#", 0, "Supervisor.PantallaLinea[0]");
        // The table of positions, ids, currencies and values is literal text with no variable
        // bound ("<None>"), so it shows the same rows whatever the data.
        jamService.add(new JamScreenEditorItemTextArea("16^119^1006^627^null^255^255^0^-1^null^null^0^None^0^301^6","CONFIGURACION DE CAJETINES SELECCIONADA:\n\n\nPOSICION    C Unit id   MONEDA   VALOR\n   1          NNNNN     SOLES     20\n   2          NNNNN     SOLES     20\n   3          NNNNN     SOLES    100 \n   4          NNNNN     DOLARES   20\n   5          NNNNN     DOLARES   50^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0","<None>","null","null"));
        // Uses the ESCAPE binding, distinct from the Continuar button above.
        jamService.add(new JamScreenEditorItemTextLine("701^648^961^710^null^255^255^0^-1^null^null^4^ESCAPE^2^301^7","CANCELAR^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0","<None>","null","null"));

        // Only the default branch exists, so the layout is the same for every langSupport value.
        switch(langSupport) {
            default:
                jamService.show();
                break;
        }
    }

    /**
     * Reads nothing back, PantallaLinea[0] included.
     */
    public void getInput(JamServiceScreen jamService) {
    }

    /**
     * groupToRead is ignored.
     */
    public void getInput(JamServiceScreen jamService, String groupToRead) {
    }
}
