/*
 * Builds a second menu screen on the given screen service. execute clears the service and passes
 * an empty string to properties. It then appends placeholder items with empty descriptors, a
 * Volver button, five arrow images, header text variables and an instruction line, and finally
 * calls show. Three values are registered through addVariable from Tarjeta_Pista1 and Global, each
 * right after the item it follows. The two text values reuse the picture at the head of the
 * preceding descriptor. The getInput overloads are empty, so the class only draws the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuPropiasF_MasOperaciones extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_MenuPropiasF_MasOperaciones()
	{
	}

	public void execute(JamServiceScreen screenService, int PWScreenLanguage)
	{
		screenService.clear();
		screenService.properties("");

		// From here to the image before the Volver button, every item has an empty descriptor; the
		// text areas among them use "<None>" as their label.
		screenService.add(new JamScreenEditorItemImage("", 
		"",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));
		
		screenService.add(new JamScreenEditorItemImage("", 
		"",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", 
		"",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", 
		"",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea("", 
		"",
		"<None>", "null", "null"));
		
		screenService.add(new JamScreenEditorItemImage("", 
		"",
		"null", "null", "null"));

		// Back button: the descriptor starts with a space, and the "Boton_Volver:Volver" label is
		// passed as the third argument.
		screenService.add(new JamScreenEditorItemTextArea("", 
		" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
		"Boton_Volver:Volver",
		"null", "null"));

		// Five arrow images follow in the order left, left, right, right, left, with descriptors
		// identical apart from the file name.
		screenService.add(new JamScreenEditorItemImage("", 
		"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", 
		"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", 
		"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", 
		"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", 
		"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null", "null", "null"));

		// Header fields: cardholder name, operation title and operation image
		screenService.add(new JamScreenEditorItemTextVariable("",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
			"",
			"null", "null"));

		// Registers the cardholder value with picture "#[60]#", matching the text variable just
		// added; the main menu screen uses "#[50]#" for the same value.
		screenService.addVariable(new JamValidatorPicture(), 
		Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

		screenService.add(new JamScreenEditorItemTextVariable("",
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", 
			"",
			"null", "null"));

		// Global.OperacionCabecera uses "#[70]#", the picture that begins the preceding
		// descriptor; change both together when editing either.
		screenService.addVariable(new JamValidatorPicture(), 
		Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		screenService.add(new JamScreenEditorItemImage("", 
		"",
		"null", "null", "null"));

		// The operation image value uses picture "#[999]#" and false as the fourth argument, the
		// same form the main menu uses for its card image. It is registered under the name
		// ImagenOperacion, right after an image item with an empty descriptor.
		screenService.addVariable(new JamValidatorPicture(), 
		Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		screenService.add(new JamScreenEditorItemTextArea("", 
		" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
		"Seleccione_Operacion:Selecciona la operación a realizar",
		"null", "null"));

		screenService.add(new JamScreenEditorItemImage("",
		"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		"null", "null", "null"));

		// There is only a default branch, so show runs and execute returns for every language
		// value.
		switch (PWScreenLanguage)
		{
			default:
				screenService.show();
				return;
		}
	}

	/**
	 * Both input handlers have empty bodies and leave the screen service untouched.
	 */
	public void getInput(JamServiceScreen screenService)
	{
	}

	public void getInput(JamServiceScreen screenService, String ButtonSet)
	{
	}
}
