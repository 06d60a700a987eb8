import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Tarjetas_Menu  extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public void execute(JamServiceScreen screen, int language) {
    screen.clear();
    screen.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");

    // Id: 0
    // EditorItemTextArea-1. Ver Contador de Tarjetas / 2. Borrar Contador de Tarjetas / 9. Salir

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea(
      "24^133^1007^612^null^0^0^0^-1^null^null^0^None^0^300^0",
      "1. Ver Contador de Tarjetas\n" + 
      "2. Borrar Contador de Tarjetas\n" + 
      "\n" + 
      "\n" + 
      "\n" + 
      "\n" + 
      "9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
      "<None>",
      "null",
      "null")
    );

    // Id: 1
    // EditorItemTextLine-Menú Tarjetas Capturadas

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "146^18^850^98^null^0^0^0^-1^null^null^0^None^0^300^1",
      "Menú Tarjetas Capturadas^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
      "<None>",
      "null",
      "null")
    );

    // Id: 2
    // EditorItemTextLine-Ingresa opción:

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2",
      "Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0",
      "Ingresa opción:",
      "null",
      "null")
    );

    // Id: 3
    // EditorItemTextVariable-Variable Supervisor.EntradaOpcion-

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3",
      "#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");

    switch(language) {
      case 0:
        // Codigo de idioma por default

        break;
    }
    screen.show();
  }

  public void getInput(JamServiceScreen screen) {
    try {
      Supervisor.EntradaOpcion=screen.getString("Supervisor.EntradaOpcion");
    }

    catch (Exception ex) {
      DtgJamLog.error("Screen Error", ex);
    }
  }

  public void getInput(JamServiceScreen screen, String fieldToRead) {
  }
}
