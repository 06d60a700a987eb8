/*
 * Builds a supervisor screen that shows the system date and time, fixed configuration labels and
 * one integer entry field, and reads that integer back into the shared static Supervisor.DatoInt.
 * execute clears the screen service, sets its properties, adds the text items, binds each variable
 * item through addVariable and then shows the screen. getInput(jamService) later reads the field
 * by the same name string that execute registered. A failed read is logged to the ApplExceptions
 * logger, and the previous value stays in place.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

/**
 * Descripción:
 * Clase que genera y trata la pantalla Supervisor_Prueba_Enter
 */

public class JamMaskScreenSupervisor_Prueba_Enter extends JamMaskScreen {

    /**
     * A logger shared by every instance, under the name ApplExceptions; getInput sends read
     * failures here.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen jamService, int langSupport) {
        // Called before properties and every add, so each execute call rebuilds this screen's full
        // layout.
        jamService.clear();
        jamService.properties("null^?Images^fondoSupervisor1024x768..png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER^999999^1");
        jamService.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));
        // The Fecha item and the Hora item both bind Global.FechaSistema and differ only in the
        // format, DD/MM/YY versus hh:mm, so one value is shown twice.
        jamService.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     " + (char)5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
        // Each addVariable follows the TextVariable item it serves, and its last argument repeats
        // the variable name that appears in that item's layout string.
        jamService.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
        jamService.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     " + (char)5 + " Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
        jamService.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
        jamService.add(new JamScreenEditorItemTextLine("414^40^965^89^null^0^0^0^-1^null^null^0^None^0^300^4","CONFIGURACION^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("144^281^461^344^null^0^0^0^-1^null^null^0^None^0^300^5","Posición 1^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        // The display format has (char)1 where the addVariable format below has a comma (9 then
        // 990 versus 9,990); keep the two in step when the format changes.
        jamService.add(new JamScreenEditorItemTextVariable("683^395^888^473^null^255^255^0^-1^Supervisor.DatoInt^null^0^None^2^302^6","9" + (char)1 + "990^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Entrada Datos^-1^0^0^0^0^0","(int      " + (char)5 + " Supervisor.DatoInt^com.dtg.jam.validator.JamValidatorANumber^1","null","null"));
        // Registered as Supervisor.DatoInt, the exact name that getInput passes to getint; the two
        // strings must match for the read to reach this field.
        jamService.addVariable(new JamValidatorANumber(), Supervisor.DatoInt, "9,990", 1, "Supervisor.DatoInt");
        jamService.add(new JamScreenEditorItemTextLine("449^281^704^343^null^0^0^0^-1^null^null^0^None^0^300^7","EN SOLES^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextLine("71^409^667^456^null^0^0^0^-1^null^null^0^None^0^300^8","INGRESE DENOMINACION:^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextArea("21^134^1002^231^null^0^0^0^-1^null^null^0^None^0^300^9","CONFIGURACION CAJETINES^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
        jamService.add(new JamScreenEditorItemTextArea("3^626^1018^741^null^0^0^0^-1^null^null^0^None^0^300^10","Pulse ANOTACIÓN para Continuar" + (char)1 + " CANCELAR\npara Cancelar" + (char)1 + " MODIFICAR para Corregir.^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>","null","null"));

        // Only the default branch exists, so every langSupport value shows the same layout.
        switch(langSupport) {
            default:
                jamService.show();
                break;
        }
    }

    public void getInput(JamServiceScreen jamService) {
        try {
            // If getint throws, the assignment does not run and Supervisor.DatoInt keeps its
            // previous value; the catch only logs.
            Supervisor.DatoInt = jamService.getint("Supervisor.DatoInt");
       } catch (Exception ex) {
            DtgJamLog.error("Screen Error", ex);
        }
    }

    /**
     * Reads nothing and ignores groupToRead, so no shared field changes.
     */
    public void getInput(JamServiceScreen jamService, String groupToRead) {
    }
}
