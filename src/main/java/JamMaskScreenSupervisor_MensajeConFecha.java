import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_MensajeConFecha extends JamMaskScreen{
  
  public JamMaskScreenSupervisor_MensajeConFecha() {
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

    screenService.add(new JamScreenEditorItemTextVariable("191^294^861^423^null^0^0^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^300^0","########################^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","(String   \u0005 Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
    screenService.addVariable(new JamValidatorPicture(),Supervisor.PantallaLinea[0],"########################",0,"Supervisor.PantallaLinea[0]");

    screenService.add(new JamScreenEditorItemTextLine("49^152^214^221^null^0^0^0^-1^null^null^0^None^0^300^1","Fecha:^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","Fecha:","null","null"));

    screenService.add(new JamScreenEditorItemTextLine("641^152^789^219^null^0^0^0^-1^null^null^0^None^0^300^2","Hora:^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","Hora:","null","null"));

    screenService.add(new JamScreenEditorItemTextVariable("213^160^415^212^null^0^0^0^-1^Fecha^null^0^None^0^300^3","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
    screenService.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YY",0,"Fecha");

    screenService.add(new JamScreenEditorItemTextVariable("780^159^908^212^null^0^0^0^-1^Hora^null^0^None^0^300^4","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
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
