import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Ingresador_Fisicas extends JamMaskScreen{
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
    jamScreen.add(new JamScreenEditorItemTextVariable("100^121^925^619^null^255^255^0^-1^Supervisor.Mensaje^null^0^None^0^301^4", "#[500]#^Lucida Console^20^0^0^1^3^255^255^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.Mensaje^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorPicture(), Supervisor.Mensaje, "#[500]#", 0, "Supervisor.Mensaje");
    jamScreen.add(new JamScreenEditorItemTextVariable("194^658^1005^733^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^300^5", "#[25]#^Lucida Console^40^0^0^2^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorPicture(), Global.LineaAPantalla, "#[25]#", 0, "Global.LineaAPantalla");
    jamScreen.add(new JamScreenEditorItemTextLine("423^43^813^92^null^0^0^0^-1^null^null^0^None^0^300^6", "UNIDADES FISICAS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "<None>", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("833^47^861^89^null^0^0^0^-1^Supervisor.ScreenCurrentUnit^null^0^None^0^300^7", "#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.ScreenCurrentUnit^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorPicture(), Supervisor.ScreenCurrentUnit, "#", 0, "Supervisor.ScreenCurrentUnit");
    jamScreen.add(new JamScreenEditorItemTextLine("865^47^915^88^null^0^0^0^-1^null^null^0^None^0^300^8", "de^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "<None>", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("921^47^949^89^null^0^0^0^-1^Supervisor.ScreenTotalUnits^null^0^None^0^300^9", "#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.ScreenTotalUnits^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
    jamScreen.addVariable( new JamValidatorPicture(), Supervisor.ScreenTotalUnits, "#", 0, "Supervisor.ScreenTotalUnits");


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
