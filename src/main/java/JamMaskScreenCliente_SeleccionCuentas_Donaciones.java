/*
 * Builds and displays, in one pass, the account-selection screen for donations. It lays out seven
 * entries from Trans_Cuentas.Cuentas as rows, plus a menu button, caption and welcome text. A
 * five-step progress strip follows, whose campaign name and operation type come from
 * Trans_Donaciones. Each dynamic item is followed directly by an addVariable call with the same
 * picture string, and all values are read from static fields shared across screens. show runs
 * once, after the language-dependent image.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentas_Donaciones extends JamMaskScreen{
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	@Override
	public void execute(JamServiceScreen screen, int language) {
		// The body ends with an unconditional break after show, so the loop executes once and the
		// screen is built a single time per call.
		while (true) {
			screen.clear();

			screen.properties("");
			
			//Sin Icono
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			//Sin Titulo
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			//Imagen Principal
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			
			//Fila 1
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			
			// Row 1 shows Cuentas[0], and the following rows show indices 3, 2, 6, 1, 5 and 4.
			// Screen order therefore differs from array order, while each field name TextoCuentaN
			// keeps its index N. Cuentas must hold at least seven entries, since index 6 is read.
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[0], "#[50]#", 0, "TextoCuenta0");

			//Fila 2
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[3], "#[50]#", 0, "TextoCuenta3");
			
			//Fila 3 Izquierda
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[2], "#[50]#", 0, "TextoCuenta2");
			
			//Fila 3 Derecha
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^<None>^-1^0^0^0^0^1",
					"", "null", "null"));
			
			// Unlike the neighbouring account items, this one's format has <None> in the position
			// where the others have NL_TBoton.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[6], "#[50]#", 0, "TextoCuenta6");
			
			//Fila 4 Izquierda
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[1], "#[50]#", 0, "TextoCuenta1");
			
			//Fila 4 Derecha
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			
			//Fila 5
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[5], "#[50]#", 0, "TextoCuenta5");
			
			//Fila 6
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[4], "#[50]#", 0, "TextoCuenta4");
			
			//Fila 7
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			
			// Image bindings pass false with the #[999]# picture. The account and text bindings
			// pass 0 with a picture equal to their item's.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.ImagenTecla, "#[999]#", false,
					"Trans_Cuentas.ImagenTecla");
			
			// The button area here carries the Boton_MenuPrincipal text, where the TIN2 account
			// screen carries Boton_Retroceder.
			screen.add(new JamScreenEditorItemTextArea(
					"",
					" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"Boton_MenuPrincipal:Menú Principal", "null", "null"));
			
			screen.add(new JamScreenEditorItemImage("",
					"",
					"null", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.ImagenIcono, "#[999]#", false,
					"Trans_Cuentas.ImagenIcono");
			
			//RECUERDA CANCELAR
			screen.add(new JamScreenEditorItemImage(
					"",
					"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			//TITULO DONACIÓN
				screen.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
						"Seleccione_CuentaCargo:Selecciona la cuenta de cargo", "null", "null"));
				
				//Imagen
				screen.add(new JamScreenEditorItemImage("",
						"",
						"null", "null", "null"));
				
				// TextLine items take a key:text pair as the third argument. Here the format
				// argument is empty, while the step 5 label and the step numbers also put their
				// text at the head of the format string.
				screen.add(new JamScreenEditorItemTextLine("",
						"",
						"Donaciones:Donaciones",
						"null", "null"));
			
			//BIENVENIDO  
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
					"Tarjeta_Pista1.TitularPantalla");
			
			screen.add(new JamScreenEditorItemImage("",
					"IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			
			//Donaciones 1/5 Texto
			screen.add(new JamScreenEditorItemTextLine("",
					"",
					"Donacion_Paso1:Campaña",
					"null", "null"));
			//Nombre de campaña
			screen.add(new JamScreenEditorItemTextVariable("",
					"#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
					"", "null", "null"));
			
			// Campaign name and, further down, operation type both use the narrower #[20]# picture
			// in their item and in their binding.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Donaciones.nombreCampania, "#[20]#", 0,
					"Trans_Donaciones.nombreCampania");
			
			//Donaciones 4/5 Texto
			screen.add(new JamScreenEditorItemTextLine("",
					"",
					"Donacion_Paso4:Confirmar",
					"null", "null"));
			
			//Donaciones 5/5 Texto
			screen.add(new JamScreenEditorItemTextLine("",
					"Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
					"Donacion_Paso5:Éxito",
					"null", "null"));
			
			//Donaciones Número 4/5 
			screen.add(new JamScreenEditorItemTextLine("",
					"4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
					"<None>",
					"null", "null"));
			//Donaciones Número 5/5
			screen.add(new JamScreenEditorItemTextLine("",
					"5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
					"<None>",
					"null", "null"));
			//Donaciones 2/5 Texto
				screen.add(new JamScreenEditorItemTextLine("",
						"",
						"Donacion_Paso2:Tipo de operación",
						"null", "null"));
				
				
				//Donaciones Número 3/5
				screen.add(new JamScreenEditorItemTextLine("",
						"3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
						"<None>",
						"null", "null"));
				
				//Donaciones 3/5 Texto
				screen.add(new JamScreenEditorItemTextLine("",
						"Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
						"Donacion_Paso3:Monto",
						"null", "null"));
				
				//Tipo de operación
				screen.add(new JamScreenEditorItemTextVariable("",
						"#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
						"", "null", "null"));
				
				// Step items were added out of numeric order: labels 1, 4 and 5, numbers 4 and 5,
				// label 2, number 3, then label 3. Only step numbers 3, 4 and 5 exist as separate
				// items, and this operation-type binding follows them.
				screen.addVariable(new JamValidatorPicture(),
						Trans_Donaciones.tipoOperacion, "#[20]#", 0,
						"Trans_Donaciones.tipoOperacion");
			
			// Language 2 adds one more image as the last item before show; any other code adds
			// nothing.
			switch (language) {
			case 2: // QUECHUA
			
			screen.add(new JamScreenEditorItemImage("",
					"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			
			break;
			default:
			break;
		}
		
		screen.show();
		break;
	}
	
}
		

	/**
	 * Neither getInput overload reads or changes the screen.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
		
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}

}
