import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Mantenimiento_Dispositivos_IngresadorCaj extends JamMaskScreen {


private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

        public void execute(JamServiceScreen _pgmScreen, int _pgmServicesLanguage) {
	_pgmScreen.clear(); //borra la pantalla
		_pgmScreen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^2^1");
		
                   _pgmScreen.add(new JamScreenEditorItemTextLine("404^32^866^81^null^0^0^0^-1^null^null^0^None^0^300^0","ESTADO DISPOSITIVOS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","ESTADO DISPOSITIVOS", "null", "null"));
                   _pgmScreen.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^1","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:", "null", "null"));
                   _pgmScreen.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^2","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :", "null", "null"));
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("184^2^382^53^null^0^0^0^-1^Fecha^null^0^None^0^300^3","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("183^52^389^98^null^0^0^0^-1^Hora^null^0^None^0^300^4","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
                   _pgmScreen.add(new JamScreenEditorItemTextLine("735^646^1002^722^null^255^255^0^-1^null^null^4^F8^2^301^5","Imprimir  ^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0","Imprimir  ", "null", "null"));
                   _pgmScreen.add(new JamScreenEditorItemTextLine("23^646^290^722^null^255^255^0^-1^null^null^4^F4^2^301^6","Siguiente^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0","<None>", "null", "null"));
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("89^200^310^256^null^0^0^0^-1^Supervisor.EstadoDispositivos[46]^null^0^None^0^300^7","##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(String   \u0005 Supervisor.EstadoDispositivos[46]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[46], "##########", 0, "Supervisor.EstadoDispositivos[46]");
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("338^200^448^256^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[47]^null^0^None^3^302^8","####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0","(String   \u0005 Supervisor.EstadoDispositivos[47]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[47], "####", 0, "Supervisor.EstadoDispositivos[47]");
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("89^265^310^321^null^0^0^0^-1^Supervisor.EstadoDispositivos[48]^null^0^None^0^300^9","##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(String   \u0005 Supervisor.EstadoDispositivos[48]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[48], "##########", 0, "Supervisor.EstadoDispositivos[48]");
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("89^330^316^386^null^0^0^0^-1^Supervisor.EstadoDispositivos[50]^null^0^None^0^300^10","##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(String   \u0005 Supervisor.EstadoDispositivos[50]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[50], "##########", 0, "Supervisor.EstadoDispositivos[50]");
                   _pgmScreen.add(new JamScreenEditorItemTextLine("67^124^606^171^null^0^0^0^-1^null^null^0^None^0^300^11","Cajetines Ingresador:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>", "null", "null"));
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("338^265^448^321^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[49]^null^0^None^3^302^12","####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0","(String   \u0005 Supervisor.EstadoDispositivos[49]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[49], "####", 0, "Supervisor.EstadoDispositivos[49]");
                   _pgmScreen.add(new JamScreenEditorItemTextVariable("338^330^448^386^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[51]^null^0^None^3^302^13","####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0","(String   \u0005 Supervisor.EstadoDispositivos[51]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
                   _pgmScreen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[51], "####", 0, "Supervisor.EstadoDispositivos[51]");
            switch (_pgmServicesLanguage) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                default:
                    break;
            }
            _pgmScreen.show(); // Muestra las pantallas establecidas
       }


        public void getInput(JamServiceScreen _pgmScreen) {

        }

        public void getInput(JamServiceScreen _pgmScreen,String messageReturned) {

        }


}
