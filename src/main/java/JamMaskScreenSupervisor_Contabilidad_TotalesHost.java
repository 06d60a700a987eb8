import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_TotalesHost  extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public void execute(JamServiceScreen screen, int language) {
    screen.clear();
    screen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F8^999999^1");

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
    // EditorItemTextVariable-Variable Fecha-

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2",
      "DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
      "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");

    // Id: 3
    // EditorItemTextVariable-Variable Hora-

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
      "hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
      "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");

    // Id: 4
    // EditorItemTextLine-CONSULTA TOTALES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "467^42^887^91^null^0^0^0^-1^null^null^0^None^0^300^4",
      "CONSULTA TOTALES^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
      "CONSULTA TOTALES",
      "null",
      "null")
    );

    // Id: 5
    // EditorItemTextLine-Imprimir

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "735^646^1002^722^null^255^255^0^-1^null^null^4^F8^2^301^5",
      "Imprimir  ^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0",
      "Imprimir  ",
      "null",
      "null")
    );

    // Id: 6
    // EditorItemTextLine-TOTALES HOST:

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "49^135^367^183^null^255^255^0^-1^null^null^0^None^0^301^6",
      "TOTALES HOST:^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "TOTALES HOST:",
      "null",
      "null")
    );

    // Id: 7
    // EditorItemTextLine-TOTALES CAJERO:

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "48^367^366^424^null^255^255^0^-1^null^null^0^None^0^301^7",
      "TOTALES CAJERO:^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "TOTALES CAJERO:",
      "null",
      "null")
    );

    // Id: 8
    // EditorItemTextLine-SOLES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "340^212^454^260^null^255^255^0^-1^null^null^0^None^0^301^8",
      "SOLES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "SOLES",
      "null",
      "null")
    );

    // Id: 9
    // EditorItemTextLine-DOLARES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "731^215^891^257^null^255^255^0^-1^null^null^0^None^0^301^9",
      "DOLARES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "DOLARES",
      "null",
      "null")
    );

    // Id: 10
    // EditorItemTextLine-SOLES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "332^449^650^506^null^255^255^0^-1^null^null^0^None^0^301^10",
      "SOLES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "SOLES",
      "null",
      "null")
    );

    // Id: 11
    // EditorItemTextLine-DOLARES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "723^449^1041^506^null^255^255^0^-1^null^null^0^None^0^301^11",
      "DOLARES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "DOLARES",
      "null",
      "null")
    );

    // Id: 12
    // EditorItemTextVariable-Variable TotalDispBillsSolesHost

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "92^218^332^256^null^255^255^0^-1^Supervisor.TotalDispBillsSolesHost^null^0^None^0^301^12",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalDispBillsSolesHost^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalDispBillsSolesHost, "9,999,990.00", 0, "Supervisor.TotalDispBillsSolesHost");

    // Id: 13
    // EditorItemTextVariable-Variable TotalDispBillsDolaresHost

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "484^218^725^256^null^255^255^0^-1^Supervisor.TotalDispBillsDolaresHost^null^0^None^0^301^13",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalDispBillsDolaresHost^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalDispBillsDolaresHost, "9,999,990.00", 0, "Supervisor.TotalDispBillsDolaresHost");

    // Id: 14
    // EditorItemTextVariable-Variable TotalDispBillsSolesCajero

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "90^454^325^501^null^255^255^0^-1^Supervisor.TotalDispBillsSolesCajero^null^0^None^0^301^14",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalDispBillsSolesCajero^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalDispBillsSolesCajero, "9,999,990.00", 0, "Supervisor.TotalDispBillsSolesCajero");

    // Id: 15
    // EditorItemTextVariable-Variable TotalDispBillsDolaresCajero

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "482^454^718^501^null^255^255^0^-1^Supervisor.TotalDispBillsDolaresCajero^null^0^None^0^301^15",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalDispBillsDolaresCajero^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalDispBillsDolaresCajero, "9,999,990.00", 0, "Supervisor.TotalDispBillsDolaresCajero");

    // Id: 16
    // EditorItemTextLine-SOLES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "340^292^454^340^null^255^255^0^-1^null^null^0^None^0^301^16",
      "SOLES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "SOLES",
      "null",
      "null")
    );

    // Id: 17
    // EditorItemTextLine-DOLARES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "731^295^891^337^null^255^255^0^-1^null^null^0^None^0^301^17",
      "DOLARES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "DOLARES",
      "null",
      "null")
    );

    // Id: 18
    // EditorItemTextVariable-Variable TotalIngBillsSolesHost

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "92^298^332^336^null^255^255^0^-1^Supervisor.TotalIngBillsSolesHost^null^0^None^0^301^18",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalIngBillsSolesHost^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalIngBillsSolesHost, "9,999,990.00", 0, "Supervisor.TotalIngBillsSolesHost");

    // Id: 19
    // EditorItemTextVariable-Variable TotalIngBillsDolaresHost

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "484^298^725^336^null^255^255^0^-1^Supervisor.TotalIngBillsDolaresHost^null^0^None^0^301^19",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalIngBillsDolaresHost^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalIngBillsDolaresHost, "9,999,990.00", 0, "Supervisor.TotalIngBillsDolaresHost");

    // Id: 20
    // EditorItemTextLine-SOLES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "331^532^649^589^null^255^255^0^-1^null^null^0^None^0^301^20",
      "SOLES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "SOLES",
      "null",
      "null")
    );

    // Id: 21
    // EditorItemTextLine-DOLARES

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine(
      "722^532^1040^589^null^255^255^0^-1^null^null^0^None^0^301^21",
      "DOLARES^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "DOLARES",
      "null",
      "null")
    );

    // Id: 22
    // EditorItemTextVariable-Variable TotalIngBillsSolesCajero

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "89^537^324^584^null^255^255^0^-1^Supervisor.TotalIngBillsSolesCajero^null^0^None^0^301^22",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalIngBillsSolesCajero^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalIngBillsSolesCajero, "9,999,990.00", 0, "Supervisor.TotalIngBillsSolesCajero");

    // Id: 23
    // EditorItemTextVariable-Variable TotalIngBillsDolaresCajero

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "481^537^717^584^null^255^255^0^-1^Supervisor.TotalIngBillsDolaresCajero^null^0^None^0^301^23",
      "9\u0001999\u0001990.00^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Supervisor.TotalIngBillsDolaresCajero^com.dtg.jam.validator.JamValidatorFNumber^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Supervisor.TotalIngBillsDolaresCajero, "9,999,990.00", 0, "Supervisor.TotalIngBillsDolaresCajero");

    // Id: 24
    // EditorItemTextVariable-Variable Global.MultiLineaAPantalla[0]

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "88^179^896^221^null^255^255^0^-1^Global.MultiLineaAPantalla[0]^null^0^None^0^301^24",
      "#[40]#^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Global.MultiLineaAPantalla[0]^com.dtg.jam.validator.JamValidatorPicture^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[40]#", 0, "Global.MultiLineaAPantalla[0]");

    // Id: 25
    // EditorItemTextVariable-Variable Global.MultiLineaAPantalla[0]

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "90^420^898^462^null^255^255^0^-1^Global.MultiLineaAPantalla[0]^null^0^None^0^301^25",
      "#[40]#^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Global.MultiLineaAPantalla[0]^com.dtg.jam.validator.JamValidatorPicture^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[40]#", 0, "Global.MultiLineaAPantalla[0]");

    // Id: 26
    // EditorItemTextVariable-Variable Global.MultiLineaAPantalla[1]

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "88^253^896^295^null^255^255^0^-1^Global.MultiLineaAPantalla[1]^null^0^None^0^301^26",
      "#[40]#^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Global.MultiLineaAPantalla[1]^com.dtg.jam.validator.JamValidatorPicture^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[40]#", 0, "Global.MultiLineaAPantalla[1]");

    // Id: 27
    // EditorItemTextVariable-Variable Global.MultiLineaAPantalla[1]

    screen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable(
      "90^498^898^540^null^255^255^0^-1^Global.MultiLineaAPantalla[1]^null^0^None^0^301^27",
      "#[40]#^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
      "(String   \u0005 Global.MultiLineaAPantalla[1]^com.dtg.jam.validator.JamValidatorPicture^0",
      "null",
      "null")
    );
    screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[40]#", 0, "Global.MultiLineaAPantalla[1]");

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
