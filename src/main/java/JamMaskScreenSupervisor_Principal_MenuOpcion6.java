import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Principal_MenuOpcion6 extends JamMaskScreen{
  
  public JamMaskScreenSupervisor_Principal_MenuOpcion6() {
    super();
  }
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * This method is called when the screen is about to be displayed
   *
   * @param screenService  screen service
   * @param language Current language
   */
  public void execute(JamServiceScreen screenService, int language) {
    screenService.clear();
    screenService.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");

    screenService.add(new JamScreenEditorItemTextArea("16^140^998^601^null^0^0^0^-1^null^null^0^None^0^300^0","1. Mantenimiento\n2. Contabilidad\n3. Utilidades\n4. Diagnósticos\n5. Cambio de Pantalla\n6. Cambio de Pantalla Sistema\n7. Reinicio Terminal\n8. Configuración\n\n9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));

    screenService.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^1","Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","Ingresa opción:","null","null"));

    screenService.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^2","#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","(String   \u0005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1","null","null"));
    screenService.addVariable(new JamValidatorPicture(),Supervisor.EntradaOpcion,"#",1,"Supervisor.EntradaOpcion");

    screenService.add(new JamScreenEditorItemTextLine("67^15^840^95^null^0^0^0^-1^null^null^0^None^0^300^3","Menú Principal de Supervisor^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","Menú Principal de Supervisor","null","null"));



    switch (language) {
      case 0:
        
        break;
    }
    screenService.show();
  }

  public void getInput(JamServiceScreen screenService) {
    try {
      Supervisor.EntradaOpcion = screenService.getString("Supervisor.EntradaOpcion");
    } catch (Exception ex) {
      DtgJamLog.error("Screen Error",ex);
    }
  }
  
  public void getInput (JamServiceScreen screenService,String fieldToRead){
  }
}
