/*
 * Builds the touch screen that shows a customer's registered contact data (name, two phone values
 * and an email) with Modificar and Confirmar mis datos labels. execute clears the screen, appends
 * image, text and variable items in a fixed order, binds the variable items to static fields of
 * Global, Tarjeta_Pista1 and Trans_ActualizacionDatos, and then shows the screen. The values
 * displayed are whatever those shared static fields hold when execute runs, so they must be filled
 * before it is called. Both getInput overloads are empty, so this class reads nothing back from
 * the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_Tactil_ConsultaOK extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute (JamServiceScreen screen, int language) {

		// Runs before any item is added, so the list built below starts from a cleared screen with
		// empty properties.
		screen.clear();
		screen.properties("");

		String s = "";
		screen.add(new JamScreenEditorItemTextVariable(s, "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// Each addVariable repeats the "#[N]#" picture of the text item added just before it, here
		// 50. Changing a width in one place means changing it in the other too.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage(s, "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion"); // Indicador accion - Global.ImagenOperacion
		screen.add(new JamScreenEditorItemTextArea(s, " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "ActDatos_Tactil_Actualizar:Si deseas actualizarlos presiona el bot\u00f3n Modificar", "null", "null"));
		screen.add(new JamScreenEditorItemImage(s, "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage(s, "", "null", "null", "null"));
		// The indexes 0 and 1 require imagenTelefono, and later literalMensajeConsulta, to hold at
		// least two entries. Otherwise building the screen throws ArrayIndexOutOfBoundsException
		// and show is never reached.
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenTelefono[0], "#[999]#", false, "IconoTelef0"); // Imagen telefono
		screen.add(new JamScreenEditorItemImage(s, "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenTelefono[1], "#[999]#", false, "IconoTelef1"); // Imagen telefono
		screen.add(new JamScreenEditorItemTextVariable(s, "#[30]#^Stag Sans Book^25^0^0^1^3^0^94^167^<None>^-1^0^0^0^0^1", "", "null", "null")); // Telefono 0
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.literalMensajeConsulta[0], "#[30]#", 0, "VariableTelef0"); // Telefono 0
		screen.add(new JamScreenEditorItemTextVariable(s, "#[50]#^StagSans-Book^18^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^1", "", "null", "null")); // Correo
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.literalCorreo, "#[50]#", 0, "VariableCorreo0"); // Correo
		screen.add(new JamScreenEditorItemTextVariable(s, "#[30]#^Stag Sans Book^25^0^0^1^3^0^94^167^<None>^-1^0^0^0^0^1", "", "null", "null")); // Telefono 1
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.literalMensajeConsulta[1], "#[30]#", 0, "VariableTelef1"); // Telefono 1
		screen.add(new JamScreenEditorItemImage(s, "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage(s, "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea(s, " ^StagSans-Book^27^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "Boton_Modificar:Modificar", "null", "null")); // Modificar
		screen.add(new JamScreenEditorItemTextArea(s, " ^StagSans-Book^27^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "Boton_Modificar:Modificar", "null", "null")); // Modificar
		screen.add(new JamScreenEditorItemImage(s, "IM_LineaSeparacionBotones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage(s, "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenCorreo, "#[999]#", false, "IconoCorreo0"); // Imagen Correo
		screen.add(new JamScreenEditorItemTextLine(s, "", "<None>", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable(s, "#[20]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null")); // Nombre Cliente
		// The 20 in this picture matches the item added just above it, which is narrower than the
		// 30 used for the phone values and the 50 used for the email.
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.nombreCliente, "#[20]#", 0,"Trans_ActualizacionDatos.nombreCliente"); // Nombre Cliente
		screen.add(new JamScreenEditorItemTextLine(s, "ActDatos_Tactil_DatosContacto:Estos son tus datos de contacto registrados^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "ActDatos_Tactil_DatosContacto:Estos son tus datos de contacto registrados", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable(s, "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null")); // Indicador operacion - Global.Operacion
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion"); // Indicador operacion - Global.Operacion
		screen.add(new JamScreenEditorItemImage(s, "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage(s, "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea(s, " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "ActDatos_Tactil_ConfirmacionDatos:Confirmar mis datos", "null", "null")); // Confirmar mis datos
		screen.add(new JamScreenEditorItemImage(s, "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// Only language code 2 adds the extra cancel-hint image. Every other code adds nothing
		// here, so that screen has one item fewer.
		switch(language) {
		case 2:
			screen.add(new JamScreenEditorItemImage(s, "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			break;
		default:
			break;
		}
		// Called only once every item, including the one that depends on the language, has been
		// appended.
		screen.show();
	}
	
	@Override
	public void getInput(JamServiceScreen screen) {
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

}
