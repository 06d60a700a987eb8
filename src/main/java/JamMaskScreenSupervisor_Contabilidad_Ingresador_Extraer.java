import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Ingresador_Extraer extends JamMaskScreen{
  static private Logger DtgJamLog = Logger.getLogger("ApplExceptions");


  public void execute( JamServiceScreen jamScreen, int screenLanguage)
  {
    jamScreen.clear();
    jamScreen.properties( "null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE^999999^1");
    jamScreen.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0", "Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Fecha:", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1", "Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Hora :", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2", "DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
    jamScreen.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3", "hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
    jamScreen.add(new JamScreenEditorItemTextLine("414^40^965^89^null^0^0^0^-1^null^null^0^None^0^300^4", "INICIALIZAR INGRESOS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "INICIALIZAR INGRESOS", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextArea("26^176^997^615^null^0^0^0^-1^null^null^0^None^0^300^5", "Extraiga los billetes de los \ncajetines de Ingresos.\n\nIntroduzca los cajetines vacíos\nen el Ingresador.\n\n\nPulse Enter para continuar.^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", "<None>", "null", "null"));


    switch (screenLanguage)
    {
       default:
              break;
    }
    jamScreen.show();
  }

  public void getInput( JamServiceScreen jamScreen )
  { };

  public void getInput( JamServiceScreen jamScreen, String pVarName)
  { };

}
