/*
 * Builds and displays the account-selection screen in a single pass. It clears the screen service,
 * then adds static images and caption areas. Each text or image item is paired with a screen
 * variable read from static state in Trans_Cuentas, Tarjeta_Pista1 and Global. Items go in a fixed
 * order that ends with a language-specific image, and show is called only after all of them are
 * added.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentasTIN2 extends JamMaskScreen{
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	@Override
	public void execute(JamServiceScreen screen, int language) {
		// The loop body ends with an unconditional break after show, so each execute call builds
		// and shows the screen exactly once.
		while (true) {
			screen.clear();

			screen.properties("");
			screen.add(new JamScreenEditorItemImage("",
					"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			
			//SELECCIONE UNA CUENTA
			screen.add(new JamScreenEditorItemTextArea(
					"",
					" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
					"Seleccione_Cuenta:Seleccione una cuenta", "null", "null"));
			//Imagen
			screen.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));				
			//Icono
			screen.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));	
			//Cuenta
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));
			// Entry 6 of Trans_Cuentas.Cuentas is bound as TextoCuenta0 here, and entry 7 as
			// TextoCuenta1 below, so field names do not follow the array index. The array needs at
			// least eight entries or this line throws ArrayIndexOutOfBoundsException. The #[50]#
			// picture repeats the one in the item just above.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.Cuentas[6], "#[50]#", 0,
					"TextoCuenta0");
			//Cuenta
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"", "null", "null"));	
			screen.addVariable(new JamValidatorPicture(),
						Trans_Cuentas.Cuentas[7], "#[50]#", 0,
						"TextoCuenta1");
			//RECUERDA CANCELAR
			screen.add(new JamScreenEditorItemImage(
					"",
					"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			
			//BIENVENIDO
			
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
					"", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
					"Tarjeta_Pista1.TitularPantalla");
			
			//Botonera
			screen.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			
			// Image bindings pass false and the #[999]# picture. The text bindings in this file
			// pass 0 and a picture equal to their item's.
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.ImagenTecla, "#[999]#", false,
					"Trans_Cuentas.ImagenTecla");
			
			
			
			screen.add(new JamScreenEditorItemTextArea(
					"",
					" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"Boton_Retroceder:Retroceder", "null", "null"));
			
			
			screen.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			
			screen.addVariable(new JamValidatorPicture(),
					Trans_Cuentas.ImagenIcono, "#[999]#", false,
					"Trans_Cuentas.ImagenIcono");
			
			screen.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			screen.addVariable(
					new JamValidatorPicture(),
					Global.ImagenOperacion, "#[999]#",
					false, "Global.ImagenOperacion"); 
			
			//TITULO DE PANTALLA
			screen.add(new JamScreenEditorItemTextVariable(
					"",
					"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
					"", "null", "null"));
			
			// The screen title uses a #[30]# picture, matching its TextVariable item, rather than
			// the #[50]# used by the account and welcome fields.
			screen.addVariable(new JamValidatorPicture(),
					Global.Operacion, "#[30]#", 0,
					"Global.Operacion"); 
			
			// Only language 2 adds one more image after all the other items; any other value falls
			// to default and adds nothing.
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
	 * Both getInput overloads return at once without reading or changing the screen.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
		
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}

}
