/*
 * Builds the screen that lists a client's registered contact data after a query. It empties the
 * screen service, adds text, image and variable items in a fixed order, adds one extra image when
 * Language is 2, and then shows the screen. Values come from Global, Tarjeta_Pista1 and
 * Trans_ActualizacionDatos. Each is added by an addVariable call placed right after its item, and
 * that call repeats the picture from the item's property string. Three message lines and three
 * phone icons are filled from indexed array elements, and the getInput methods do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_ConsultaOK extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen DLScreenService, int Language) {
		DLScreenService.clear();
		DLScreenService.properties("");
		DLScreenService.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));// 1
		DLScreenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");// 1
		DLScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));// 2
		DLScreenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");// 2
		DLScreenService.add(new JamScreenEditorItemTextVariable("",
				"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));// 14
		DLScreenService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");// 14
		DLScreenService.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Book^25^1^0^1^3^0^94^167^<None>^-1^0^0^0^0^1", "", "null", "null"));// 15
		// The last argument is a short display name, TextoCuenta2, rather than the full field path
		// used by the other variables. Message lines are added in the order index 2, then 1, then
		// 0.
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.literalMensajeConsulta[2],
				"#[50]#", 0, "TextoCuenta2");// 15
		DLScreenService.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));// 16
		DLScreenService.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null"));// 17
		// The client name uses a #[20]# picture, which is narrower than the #[50]# used for the
		// message lines.
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.nombreCliente, "#[20]#", 0,
				"Trans_ActualizacionDatos.nombreCliente");// 17
		DLScreenService.add(new JamScreenEditorItemTextLine("",
				"ActDatos_Tactil_DatosContacto:Estos son tus datos de contacto registrados^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"ActDatos_Tactil_DatosContacto:Estos son tus datos de contacto registrados", "null", "null"));// 18
		// The static instructions and both buttons follow without variables: Confirmar mis datos
		// with a left arrow, and Deseo actualizarlos with a right arrow.
		DLScreenService.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
				"ActDatos_Funcion_Actualizar:Si deseas actualizarlos presiona el botón Deseo actualizarlos",
				"null", "null"));// 19
		DLScreenService.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));// 20
		DLScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));// 21
		DLScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"ActDatos_Tactil_ConfirmacionDatos:Confirmar mis datos", "null", "null"));// 22
		DLScreenService.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null",
				"null"));// 23
		DLScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));// 23
		DLScreenService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"ActDatos_DeseoActualizar:Deseo actualizarlos", "null", "null"));// 25
		DLScreenService.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));// 26
		// Phone icons are image items paired with imagenTelefono entries through the boolean
		// overload of addVariable and a #[999]# picture. Index 2 is added later, after the message
		// lines.
		DLScreenService
				.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));// 27
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenTelefono[0], "#[999]#", false, "IconoTelef0");// 27
		DLScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));// 28
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenTelefono[1], "#[999]#", false, "IconoTelef1");// 28
		DLScreenService.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Book^25^1^0^1^3^0^94^167^<None>^-1^0^0^0^0^1", "", "null", "null"));// 29
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.literalMensajeConsulta[1],
				"#[50]#", 0, "TextoCuenta1");// 29
		DLScreenService.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Book^25^1^0^1^3^0^94^167^<None>^-1^0^0^0^0^1", "", "null", "null"));// 30
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.literalMensajeConsulta[0],
				"#[50]#", 0, "TextoCuenta0");// 30
		DLScreenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));// 31
		DLScreenService.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenTelefono[2], "#[999]#", false, "IconoTelef1");// 31
		// This reminder image is added for every language, before the switch runs.
		DLScreenService.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null",
				"null"));//
		// Only Language 2 adds a further image item. Values 0, 1 and any other number leave the
		// item list unchanged.
		switch (Language) {
			case 0:// Español
				break;
			case 1:// Ingles
				break;
			case 2:// Quichua
				DLScreenService.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));// 17
				break;
			default:
				break;
		}
		// show() comes after the switch, so the extra image is part of the displayed screen when
		// it has been added.
		DLScreenService.show();
	}

	/**
	 * Both getInput overloads are empty, so this screen handles no input through them.
	 */
	public void getInput(JamServiceScreen DLScreenService) {
	}

	public void getInput(JamServiceScreen DLScreenService, String DLFocus) {
	}
}
