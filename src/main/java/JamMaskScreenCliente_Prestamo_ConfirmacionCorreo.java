/*
 * Builds a loan email-confirmation screen by filling a JamServiceScreen with a fixed list of
 * image, text line, text area and text variable items, then showing it. execute calls clear and an
 * empty properties string first, adds every item in a set order, and binds four fields from
 * Global, Tarjeta_Pista1 and Trans_PrestamoAlToque to picture strings. The language argument never
 * changes the result, because the switch has only a default branch. Both getInput overloads have
 * empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A JamMaskScreen whose whole behaviour lives in execute; it keeps no per-instance state.
 */
public class JamMaskScreenCliente_Prestamo_ConfirmacionCorreo extends JamMaskScreen {

	// JAM - Send Exception to Log
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// JAM
	// execute
	// -------
	public void execute(JamServiceScreen scrService, int language) {
		// Runs before any add, so the item list below is built on the service's cleared state.
		scrService.clear();
		scrService.properties("");
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","","","null","null"));
		scrService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","","Boton_Cancelar:Cancelar","null","null"));
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		scrService.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		scrService.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// The picture "#[30]#" matches the start of the text variable's format string added just
		// before, and the field's name is passed as a string too; Tarjeta_Pista1.TitularPantalla
		// and Trans_PrestamoAlToque.correoTitular follow the same add-then-bind pair.
		scrService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		scrService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		scrService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike the other bindings, this follows an image item with empty format and passes false
		// and the picture "#[999]#" instead of 0.
		scrService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		scrService.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^30^0^0^1^2^9^79^164^<None>^-1^0^0^0^0^0","","null","null"));
		// Binds the email text so the value shown under the label is taken from
		// Trans_PrestamoAlToque.correoTitular, limited by the same "#[50]#" picture as its item.
		scrService.addVariable(new JamValidatorPicture(), Trans_PrestamoAlToque.correoTitular, "#[50]#", 0, "Trans_PrestamoAlToque.correoTitular");
		scrService.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The prompt sentence is split across three text areas, this one and the ones carrying
		// Prestamo_ConfirmaCorreo1 and Prestamo_ConfirmaCorreo2.
		scrService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^31^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Prestamo_ConfirmaCorreo:Confirma tu correo para enviarte tu","null","null"));
		scrService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^22^1^0^1^1^9^79^164^<None>^-1^0^0^0^1^0","","null","null"));
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","Prestamo_Continuar:CONTINUAR.^StagSans-Book^27^0^0^1^3^34^179^0^NL_IndicadorAccionVerde^-1^0^0^0^0^0","Prestamo_Continuar:CONTINUAR.","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","Prestamo_CorreoElectronico:Correo Electrónico:^StagSans-Book^25^0^0^1^3^0^158^229^<None>^-1^0^0^0^0^0","Prestamo_CorreoElectronico:Correo Electrónico:","null","null"));
		scrService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Light^31^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Prestamo_ConfirmaCorreo1:contrato","null","null"));
		scrService.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
		scrService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^31^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Prestamo_ConfirmaCorreo2:estados de cuenta","null","null"));
		// The Paso1 item has its own format string, while the Paso2, Paso4 and Paso5 items below
		// share one identical format.
		scrService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^1^0^1^3^6^56^116^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso1:Confirmación de datos","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		scrService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		scrService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso2:Cuota Mensual","null","null"));
		scrService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso4:Cuenta y Condiciones","null","null"));
		scrService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0","Prestamo_Menu_Paso5:Confirmación","null","null"));
		scrService.add(new JamScreenEditorItemImage("","IM_RecuadroImportante_RS.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The notice text sits inside the format string itself, with "\n" breaking it over two
		// lines, and the third argument is "<None>".
		scrService.add(new JamScreenEditorItemTextArea("","Los documentos de tu préstamo y estados \nde cuenta serán enviados a este correo.^StagSans-Book^14^1^0^3^3^102^102^102^<None>^-1^0^0^0^0^0","<None>","null","null"));
		scrService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Every language value lands in default, so one layout is shown for all languages.
		switch(language) {	
			default:
				// JAM
				// Show
				// ----
				scrService.show();
				// Returns right after show, so nothing in execute runs once the screen is
				// displayed.
				return;
			}
	}

	/**
	 * Empty body, so calls on this screen read no input.
	 */
	public void getInput(JamServiceScreen scrService) {

	}

	/**
	 * Empty as well; the inputField argument is ignored.
	 */
	public void getInput(JamServiceScreen scrService, String inputField) {

	}
}
