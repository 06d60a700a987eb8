import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Ingresador_Menu extends JamMaskScreen{
  static private Logger DtgJamLog = Logger.getLogger("ApplExceptions");


  public void execute( JamServiceScreen jamScreen, int screenLanguage)
  {
    jamScreen.clear();
    jamScreen.properties( "204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 3, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");
    jamScreen.add(new JamScreenEditorItemTextArea("22^131^995^617^null^0^0^0^-1^null^null^0^None^0^300^0", "1. Consulta de Billetes Ingresados\n2. Inicializar Contadores Billetes\n3. Consulta Unidades Físicas\n\n\n\n\n\n9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", "<None>", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("67^15^840^95^null^0^0^0^-1^null^null^0^None^0^300^1", "Menú Aceptador de Billetes^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", "Menú Aceptador de Billetes", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2", "Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0", "Ingresa opción:", "null", "null"));
    jamScreen.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3", "#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1", "null", "null"));
    jamScreen.addVariable( new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1, "Supervisor.EntradaOpcion");


    switch (screenLanguage)
    {
       default:
              break;
    }
    jamScreen.show();
  }

  public void getInput( JamServiceScreen jamScreen )
  {
    try {
                                Supervisor.EntradaOpcion = jamScreen.getString("Supervisor.EntradaOpcion");
    }
    catch (Exception e)
      {
         DtgJamLog.error( "Screen Error", e );
      }
  };

  public void getInput( JamServiceScreen jamScreen, String pVarName)
  { };

}
