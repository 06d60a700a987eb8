/*
 * Builds and shows a screen of operation details: labels for operation type, date, amount, charge
 * and account type, with variable items bound to static fields and a commission message. execute
 * clears the service and sets an empty property string. It then adds image, text-line, text-area
 * and text-variable items in a fixed sequence, with each addVariable call placed directly after an
 * add call, and ends with show. The fields go through different validator classes: a date
 * validator for the system date, two number validators for the amount and commission, and picture
 * validators for text values. Both getInput overloads are empty, so nothing shown here is copied
 * back into a field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroAjenas_Comision extends JamMaskScreen {
	/**
	 * Shared by all instances; no method in this class writes to it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_RetiroAjenas_Comision() {
	}
	 
	public void execute(JamServiceScreen jamScreenService, int idioma){
		jamScreenService.clear();
		jamScreenService.properties("");
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		// The first caret-separated field of the second argument repeats the third argument,
		// Tipo_Operacion:Tipo de Operación:, so this label text sits in two places. The same
		// pattern holds for the other labelled text lines below.
		jamScreenService.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","", "", "null","null"));
		// JamValidatorDate receives the DD/MM/YYYY pattern here, while the text-variable item
		// added just before carries an empty format string.
		jamScreenService.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		jamScreenService.add(new JamScreenEditorItemTextLine("","ImporteDosPuntos:Importe:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "ImporteDosPuntos:Importe:", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","", "", "null","null"));
		// The amount goes through JamValidatorANumber with an empty pattern. The commission
		// further down uses JamValidatorFNumber instead, so the two numeric fields are handled by
		// different validator classes.
		jamScreenService.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
		jamScreenService.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextLine("","Retiro_Efectivo:Cash withdrawal^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Retiro_Efectivo:Cash withdrawal", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null","null"));
		// The currency sign is bound with the ### picture; Global.MonedaComision near the end uses
		// the same picture and validator class.
		jamScreenService.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		// Global.Operacion and Global.LiteralCuentaOTarjeta are both bound with the #[30]#
		// picture, matching the first caret field of the text-variable item added just before
		// each.
		jamScreenService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[30]#", 0, "Global.LiteralCuentaOTarjeta");
		jamScreenService.add(new JamScreenEditorItemTextLine("","Tipo_Cuenta:Tipo de Cuenta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Tipo_Cuenta:Tipo de Cuenta:", "null", "null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","", "", "null", "null"));
		jamScreenService.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
		// The commission message is split across this line and the Comision_Literal2_Ajenas and
		// Comision_Literal3_Ajenas lines further down, each added as a separate item.
		jamScreenService.add(new JamScreenEditorItemTextLine("","Comision_Literal1_Ajenas:El uso de este cajero tiene un cargo de ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal1_Ajenas:El uso de este cajero tiene un cargo de ", "null", "null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		// Like Global.ImagenOperacion below, this binding passes false rather than an int as the
		// fourth argument, so it uses a different addVariable overload.
		jamScreenService.addVariable(new JamValidatorPicture(), Global.RecuerdaCancelar, "#[999]#", false, "Global.RecuerdaCancelar");
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null","null"));
		// This text line has empty format and text strings but is still added, so it keeps its
		// place in the item sequence.
		jamScreenService.add(new JamScreenEditorItemTextLine("","", "", "null", "null"));
		jamScreenService.add(new JamScreenEditorItemImage("", "", "null", "null","null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		jamScreenService.add(new JamScreenEditorItemTextLine("","Comision_Literal2_Ajenas:La operación podría^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Comision_Literal2_Ajenas:La operación podría", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextLine("", "Comision_Literal3_Ajenas:estar sujeta a cargos adicionales en su institución financiera^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Comision_Literal3_Ajenas:estar sujeta a cargos adicionales en su institución financiera", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null","null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");
		// Every branch only breaks, so the item list above is the same for every idioma value.
		switch(idioma){
			case IDIOMA_ENG:
				break;
			case IDIOMA_POR:
				break;
			case IDIOMA_ESP:
			default:
				break;
		}
		jamScreenService.show();
	}
	
	/**
	 * Both overloads are empty: unlike the prepaid-card screen, no value is read back here, and
	 * nothing is logged.
	 */
	public void getInput(JamServiceScreen jamScreenService){}

	public void getInput(JamServiceScreen jamScreenService, String fieldToRead) {}

}
