/*
 * Builds and shows a touch screen where the client confirms the e-mail address that loan documents
 * go to. execute clears the screen service and then adds image, text line, text area and text
 * variable items in a fixed order. After each text variable it registers a binding with
 * addVariable to a shared static field: Global.Operacion, Tarjeta_Pista1.TitularPantalla or
 * Trans_PrestamoAlToque.correoTitular. Global.ImagenOperacion is bound after an empty image item
 * instead. show runs after the last item, and neither getInput overload does anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Prestamo_ConfirmacionCorreoTactil extends com.dtg.jam.mask.JamMaskScreen{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * clear and properties run before any item is added, and show runs after the last one. Moving
	 * these calls changes what gets displayed. The language argument has no effect before the
	 * switch.
	 */
	public void execute(JamServiceScreen RefScreen, int language) {

		//Limpia la pantalla
		RefScreen.clear();
		RefScreen.properties("");
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Button label, written as an identifier and its default text joined by a colon. The image
		// that follows it names a right-arrow icon.
		RefScreen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		RefScreen.add(new JamScreenEditorItemTextLine("","","Boton_Cancelar:Cancelar","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0","","null","null"));
		RefScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// The picture "#[30]#" repeats the start of the descriptor of the text variable just
		// added. The last argument gives the bound field's name as text.
		RefScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
		RefScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		RefScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Passing false rather than 0 as the fourth argument selects a different addVariable
		// overload. This binding uses picture "#[999]#".
		RefScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		RefScreen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The prompt sentence is split across several items. This text ends in a space and
		// continues in the "contrato" and "estados de cuenta:" items added below.
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^28^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Prestamo_IndicaCorreo:Ind\u00edcanos tu correo para enviarte tu ","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		RefScreen.add(new JamScreenEditorItemTextLine("","Prestamo_CorreoElectronico:Correo Electr\u00f3nico:^StagSans-Book^25^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0","Prestamo_CorreoElectronico:Correo Electr\u00f3nico:","null","null"));
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^28^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Prestamo_ConfirmaCorreo1:contrato","null","null"));
		RefScreen.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^28^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Prestamo_ConfirmaCorreo2:estados de cuenta:","null","null"));
		// The step list of the loan flow starts here. This first step has its own descriptor,
		// while steps 2, 4 and 5 below share one identical descriptor.
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^1^0^1^3^6^56^116^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso1:Confirmaci\u00f3n de datos","null","null"));
		// Four text lines whose text is "<None>", placed between the first step and the others.
		RefScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		RefScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		RefScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		RefScreen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso2:Cuota Mensual","null","null"));
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso4:Cuenta y Condiciones","null","null"));
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso5:Confirmaci\u00f3n","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","IM_IngresoDatoGrande.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		RefScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^22^0^0^1^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^0","","null","null"));
		// Binds Trans_PrestamoAlToque.correoTitular to the text variable drawn over the large
		// input image added just before it.
		RefScreen.addVariable(new JamValidatorPicture(),Trans_PrestamoAlToque.correoTitular,"#[50]#",0,"Trans_PrestamoAlToque.correoTitular");
		RefScreen.add(new JamScreenEditorItemImage("","IM_RecuadroImportante_RS.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Fixed notice inside the boxed image. The embedded \n splits it over two lines.
		RefScreen.add(new JamScreenEditorItemTextArea("","Los documentos de tu pr\u00e9stamo y estados \nde cuenta ser\u00e1n enviados a este correo.^StagSans-Book^14^1^0^3^3^102^102^102^<None>^-1^0^0^0^0^0","<None>","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		//Despliega la pantalla
		switch (language) {
		// Only a default branch exists, so show runs once for every language value.
		default:
			RefScreen.show();
			break;
		}
	}
    
	
	//Modo de captura
	public void getInput(JamServiceScreen RefScreen) { }

	
	/**
	 * Both getInput overloads are empty, so calling either one, with or without a capture mode,
	 * reads no input.
	 */
	public void getInput(JamServiceScreen RefScreen, String CaptureMode){ }	
	

}
