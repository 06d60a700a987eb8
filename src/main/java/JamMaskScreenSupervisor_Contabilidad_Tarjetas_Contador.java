import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Tarjetas_Contador  extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public void execute(JamServiceScreen screen, int language) {
    screen.clear();
    screen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^999999^1");

    // Id: 0
    // EditorItemTextLine-Fecha:

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0",
      "Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
      "Fecha:",
      "null",
      "null")
    );

    // Id: 1
    // EditorItemTextLine-Hora :

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1",
      "Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
      "Hora :",
      "null",
      "null")
    );

    // Id: 2
    // EditorItemTextVariable-Variable Global.FechaSistema-

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2",
      "DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
      "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");

    // Id: 3
    // EditorItemTextVariable-Variable Global.FechaSistema-

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
      "hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
      "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");

    // Id: 4
    // EditorItemTextLine-Imprimir

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "726^646^986^708^null^255^255^0^-1^null^null^4^F8^2^301^4",
      "Imprimir  ^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0",
      "Imprimir  ",
      "null",
      "null")
    );

    // Id: 5
    // EditorItemTextLine-Salir

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "33^646^293^708^null^255^255^0^-1^null^null^4^ENTER^2^301^5",
      "Salir^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0",
      "<None>",
      "null",
      "null")
    );

    // Id: 6
    // EditorItemTextLine-TARJETAS CAPTURADAS

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "399^45^998^108^null^0^0^0^-1^null^null^0^None^0^300^6",
      "TARJETAS CAPTURADAS^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
      "<None>",
      "null",
      "null")
    );

    // Id: 7
    // EditorItemTextLine-Cantidad de tarjetas capturadas:

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "94^338^647^403^null^0^0^0^-1^null^null^0^None^0^300^7",
      "Cantidad de tarjetas capturadas: ^Lucida Console^28^0^0^1^3^255^255^0^Supervisor Texto VGA^-1^0^0^0^0^0",
      "<None>",
      "null",
      "null")
    );

    // Id: 8
    // EditorItemTextLine-Imprimir

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "726^646^986^708^null^255^255^0^-1^null^null^4^F8^2^301^8",
      "Imprimir  ^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0",
      "Imprimir  ",
      "null",
      "null")
    );

    // Id: 9
    // EditorItemTextVariable-Variable Global.LineaAPantalla-

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "667^331^885^408^null^255^255^0^-1^Global.LineaAPantalla^null^0^None^2^301^9",
      "9\u0001990^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0",
      "(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorANumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorANumber(), Global.LineaAPantalla, "9,990", 0, "Global.LineaAPantalla");

    switch(language) {
      case 0:
        // Codigo de idioma por default

        break;
    }
    screen.show();
  }

  public void getInput(JamServiceScreen screen) {
  }

  public void getInput(JamServiceScreen screen, String fieldToRead) {
  }
}
