import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_MensajeSinTO extends JamMaskScreen{
  
  public JamMaskScreenSupervisor_MensajeSinTO() {
    super();
  }
  
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * This method is called when the screen is about to be displayed
   * @param language Current language
   */
  public void execute(JamServiceScreen screenService, int language) {
    screenService.clear();
    screenService.properties("null^?Images^fondoSupervisor1024x768..png^null^0^1");

    screenService.add(new JamScreenEditorItemTextVariable("33^140^991^606^null^0^0^0^-1^Supervisor.Mensaje^null^0^None^0^300^0","#[200]#^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","(String   \u0005 Supervisor.Mensaje^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
    screenService.addVariable(new JamValidatorPicture(),Supervisor.Mensaje,"#[200]#",0,"Supervisor.Mensaje");

    screenService.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^1","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));

    screenService.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^2","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));

    screenService.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^3","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
    screenService.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YY",0,"Fecha");

    screenService.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^4","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
    screenService.addVariable(new JamValidatorDate(),Global.FechaSistema,"hh:mm",0,"Hora");



    switch (language) {
      case 0:
        
        break;
    }
    screenService.show();
  }

  public void getInput(JamServiceScreen screenService) {
  }
  
  public void getInput (JamServiceScreen screenService,String fieldToRead){
  }
}
