import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Ingresador_Totales extends JamMaskScreen{
  static private Logger DtgJamLog = Logger.getLogger("ApplExceptions");


  public void execute( JamServiceScreen jamScreen, int screenLanguage)
  {
    jamScreen.clear();
    jamScreen.properties( "null^?Images^fondoSupervisor1024x768..png^0, ENTER, ESCAPE^999999^1");
    jamScreen.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0", "Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Fecha:", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1", "Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Hora :", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2", "DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
    jamScreen.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3", "hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
    jamScreen.add(new JamScreenEditorItemTextLine("423^43^888^92^null^0^0^0^-1^null^null^0^None^0^300^4", "BILLETES INGRESADOS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "BILLETES INGRESADOS", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("100^121^925^619^null^255^255^0^-1^Supervisor.Mensaje^null^0^None^0^301^5", "#[500]#^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0", "(String   \u0005 Supervisor.Mensaje^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorPicture(), Supervisor.Mensaje, "#[500]#", 0, "Supervisor.Mensaje");
    jamScreen.add(new JamScreenEditorItemTextVariable("194^658^1005^733^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^300^6", "#[25]#^Lucida Console^40^0^0^2^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorPicture(), Global.LineaAPantalla, "#[25]#", 0, "Global.LineaAPantalla");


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
