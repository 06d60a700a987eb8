/*
 * Builds one fixed menu screen on the given JamServiceScreen each time execute runs. The screen is
 * reset and given empty properties, then image, text-line and text-area items are added in a fixed
 * order, mixing arrow images with labelled button texts. Text-variable items are then tied to
 * values held in Tarjeta_Pista1, Global and Menus through addVariable calls, and show is called
 * last. The order of the add calls is the order in which items are registered on the screen.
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
 * Subclass of JamMaskScreen whose only work is the layout built in execute.
 */
public class JamMaskScreenCliente_MenuPropiasF_MenuTipo1 extends JamMaskScreen
{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_MenuPropiasF_MenuTipo1()
	{
	}

	/**
	 * The language argument reaches only the switch at the end, so it does not change which items
	 * are added.
	 */
	public void execute(JamServiceScreen screen, int language)
	{
		// Reset comes first; every later add and addVariable call relies on running after it.
		screen.clear();
		screen.properties("");

		// Image items with an empty second argument name no file, unlike the arrow images below,
		// yet each still takes its own place in the sequence.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// The third argument pairs a key with the visible text, split at the colon, for example
		// "Boton_MisOfertas" and "Ver mis ofertas".
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0^255",
				"Boton_MisOfertas:Ver mis ofertas",
				"null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"Boton_Retirar:Retirar",
				"null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1^255",
				"MenuPrincipalTactil_MasOperaciones:Ver m\u00e1s operaciones",
				"null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0^255",
				"MenuPrincipalTactil_AdelantoSueldo:Adelanta tu sueldo",
				"null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0^255",
				"Boton_Depositar:Depositar",
				"null", "null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0^255",
				"Boton_Consultar:Consultar",
				"null", "null"));

		screen.add(new JamScreenEditorItemTextArea(
			"",
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0^255",
			"Seleccione_Operacion:Selecciona la operación a realizar",
			"null", "null"));		

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// The token "#[60]#" opens this item's descriptor and is passed again to the addVariable
		// call below, which links this item to Tarjeta_Pista1.TitularPantalla; "#[70]#" and
		// "#[200]#" follow the same pairing.
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0^255",
				"", "null", "null"));

		screen.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0^255",
				"", "null", "null"));

		screen.addVariable(new JamValidatorPicture(),
				Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		// This overload takes false where the others take 0, and its token "#[999]#" appears in no
		// item descriptor in this file; the call for Menus.imgTjCaducada passes the same token.
		screen.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacionCabecera,
				"#[999]#", false, "ImagenOperacion");

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen.addVariable(new JamValidatorPicture(), Menus.imgTjCaducada,
				"#[999]#", false, "Imagen_RenovarTarjeta");

		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[200]#^StagSans-Light^26^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0^255",
				"", "null", "null"));

		screen.addVariable(new JamValidatorPicture(),
				Menus.literalTjCaducada, "#[200]#", 0,
				"Menus.literalTjCaducada");

		// The switch has only a default branch, so every language value reaches show, which runs
		// once all items and variables are registered.
		switch (language)
		{
			default:
				// Show Screen
				screen.show();
				break;
		}
	}

	public void getInput(JamServiceScreen screen)
	{

	}

	public void getInput(JamServiceScreen screen, String fieldToRead)
	{

	}
}
