import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_EfectivoMovil_Confirmar extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void getInput(JamServiceScreen screen) {
	}
	
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	public void execute(JamServiceScreen screen, int i_language) {
		// -------------------------
		// Clear Screen
		// -------------------------
		screen.clear();
		
		screen.properties("");
		
		// -------------------------
		// Background Image
		// -------------------------
		screen.add(new JamScreenEditorItemImage(
			"", // Id
			"",
			"null", // Coord
			"null", // NavigationEnabled
			"null")); // Properties
		
		// -------------------------
		// Title
		// -------------------------
		screen.add(new JamScreenEditorItemTextArea(
			"", // Id
			" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
			"Confirmar_Operacion:Confirmar operaci\u00f3n", // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// -------------------------
		// Operation Result Image
		// -------------------------
		screen.add(new JamScreenEditorItemImage(
			"", // Id
			"",
			"null", // Coord
			"null", // NavigationEnabled
			"null")); // Properties
		
		// -------------------------
		// Date Label
		// -------------------------
		screen.add(new JamScreenEditorItemTextLine(
			"", // Id
			"Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1",
			"Fecha:Fecha:", // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// -------------------------
		// Date Value
		// -------------------------
		screen.add(new JamScreenEditorItemTextVariable(
			"", // Id
			"",
			"", // Constant Text
			"null", // Coord
			"null")); // Properties
		screen.addVariable(
			new JamValidatorDate(), // Validator
			Global.FechaSistema,		// Expression
			"DD/MM/YYYY", // Mask
			0, 				// Type
			"Global.FechaSistema");		// Key
		
		// -------------------------
		// Operation Type Label
		// -------------------------
		screen.add(new JamScreenEditorItemTextLine(
			"", // Id
			"Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"Tipo_Operacion:Tipo de Operación:", // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// -------------------------
		// Operation Name Value
		// -------------------------
		screen.add(new JamScreenEditorItemTextVariable(
			"", // Id
			"################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"", // Constant Text
			"null", // Coord
			"null")); // Properties
		screen.addVariable(
			new JamValidatorPicture(), // Validator
			Global.Operacion, 		// Expression
			"################################",			// Mask
			0, 				// Type
			"Global.Operacion");		// Key
		
		// -------------------------
		// Amount To Dispense Value
		// -------------------------
		screen.add(new JamScreenEditorItemTextVariable(
			"", // Id
			"",
			"", // Constant Text
			"null", // Coord
			"null")); // Properties
		screen.addVariable(
			new JamValidatorFNumber(), // Validator
			Trans_EfectivoMovil.ImporteADispensar, 		// Expression
			"",			// Mask
			0, 				// Type
			"Trans_EfectivoMovil.ImporteADispensar");		// Key
		
		// -------------------------
		// Amount To Dispense Label
		// -------------------------
		screen.add(new JamScreenEditorItemTextLine(
			"", // Id
			"Monto_Disp:Monto:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"Monto_Disp:Monto:", // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// -------------------------
		// Separator Bar Image
		// -------------------------
		screen.add(new JamScreenEditorItemImage(
			"", // Id
			"",
			"null", // Coord
			"null", // NavigationEnabled
			"null")); // Properties
		
		// -------------------------
		// Confirmation Button Label
		// -------------------------
		screen.add(new JamScreenEditorItemTextLine(
			"", // Id
			"",
			"Boton_Continuar:Continuar", // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// -------------------------
		// Confirmation Button Highlight Image
		// -------------------------
		screen.add(new JamScreenEditorItemImage(
			"", // Id
			"",
			"null", // Coord
			"null", // NavigationEnabled
			"null")); // Properties
		
		// -------------------------
		// Operation Name Value
		// -------------------------
		screen.add(new JamScreenEditorItemTextVariable(
			"", // Id
			"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
			"", // Constant Text
			"null", // Coord
			"null")); // Properties
		screen.addVariable(
			new JamValidatorPicture(), // Validator
			Global.Operacion, 		// Expression
			"#[30]#",			// Mask
			0, 				// Type
			"Global.Operacion");		// Key
		
		// -------------------------
		// Amount To Dispense Sign
		// -------------------------
		screen.add(new JamScreenEditorItemTextVariable(
			"", // Id
			"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"", // Constant Text
			"null", // Coord
			"null")); // Properties
		screen.addVariable(
			new JamValidatorPicture(), // Validator
			Trans_EfectivoMovil.MonedaSigno, 		// Expression
			"###",			// Mask
			0, 				// Type
			"Trans_EfectivoMovil.MonedaSigno");		// Key
		
		// -------------------------
		// Customer Name
		// -------------------------
		screen.add(new JamScreenEditorItemTextVariable(
			"", // Id
			"#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"", // Constant Text
			"null", // Coord
			"null")); // Properties
		screen.addVariable(
			new JamValidatorPicture(), // Validator
			Trans_EfectivoMovil.NombreOrdenante, 		// Expression
			"#[40]#",			// Mask
			0, 				// Type
			"Trans_EfectivoMovil.NombreOrdenante");		// Key
		
		// -------------------------
		// Sent By Label
		// -------------------------
		screen.add(new JamScreenEditorItemTextLine(
			"", // Id
			"IngresoEfectivo_Enviado:Enviado por:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"IngresoEfectivo_Enviado:Enviado por:", // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// -------------------------
		// Alternative Option Selection Button Highlight Image
		// -------------------------
		screen.add(new JamScreenEditorItemImage(
			"", // Id
			"",
			"null", // Coord
			"null", // NavigationEnabled
			"null")); // Properties
		
		// -------------------------
		// Background Button Image
		// -------------------------
		screen.add(new JamScreenEditorItemImage(
			"", // Id
			"",
			"null", // Coord
			"null", // NavigationEnabled
			"null")); // Properties
		
		
		// -------------------------
		// Cancel Operation
		// -------------------------
		screen.add(new JamScreenEditorItemTextArea(
			"", // Id
			" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
			"Boton_Cancelar:Cancelar",                                         // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// -------------------------
		// Button Highlight
		// -------------------------
		screen.add(new JamScreenEditorItemImage(
			"", // Id
			"",
			"null", // Coord
			"null", // NavigationEnabled
			"null")); // Properties
		
		
		// -------------------------
		// Operation Result Image
		// -------------------------
		screen.addVariable(
			new JamValidatorPicture(), // Validator
			Global.ImagenOperacion, 	// Expression
			"#[999]#", 	// Mask
			false,		// Status
			"Global.ImagenOperacion");	// Key		
		
		// -------------------------
		// Bienvenida
		// -------------------------		
		screen.add(new JamScreenEditorItemTextArea(
			"", // Id
			" ^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^1",
			"",                                         // Constant Text
			"null", // Coord
			"null")); // Properties
		
		// ----------------------------------------------------------------
		
		switch (i_language) {
			default:
				screen.show();
		} // switch
	} // execute
} // JamMaskScreenCliente_EfectivoMovil_Confirmar
