import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Prueba_Casoriginal extends JamMaskScreen{
  
  public JamMaskScreenSupervisor_Prueba_Casoriginal() {
    super();
  }
  
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * This method is called when the screen is about to be displayed
   * @param language Current language
   */
  public void execute(JamServiceScreen screenService, int language) {
    screenService.clear();
    screenService.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^999999^1");

    screenService.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));

    screenService.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));

    screenService.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
    screenService.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YY",0,"Fecha");

    screenService.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
    screenService.addVariable(new JamValidatorDate(),Global.FechaSistema,"hh:mm",0,"Hora");

    screenService.add(new JamScreenEditorItemTextLine("33^646^293^708^null^255^255^0^-1^null^null^4^ENTER^2^301^4","Continuar^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0","<None>","null","null"));

    screenService.add(new JamScreenEditorItemTextVariable("399^44^1008^99^null^255^255^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^301^5","#[35]#^Lucida Console^32^0^0^2^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0","(String   \u0005 Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
    screenService.addVariable(new JamValidatorPicture(),Supervisor.PantallaLinea[0],"#[35]#",0,"Supervisor.PantallaLinea[0]");

    screenService.add(new JamScreenEditorItemTextArea("16^119^1006^627^null^255^255^0^-1^null^null^0^None^0^301^6","POSICION    C Unit id   MONEDA   VALOR\n   1          NNNNN     SOLES     20\n   2          NNNNN     SOLES     20\n   3          NNNNN     SOLES    100 \n   4          NNNNN     DOLARES   20\n   5          NNNNN     DOLARES   50^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0","<None>","null","null"));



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
