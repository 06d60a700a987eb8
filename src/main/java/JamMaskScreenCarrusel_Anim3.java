/*
 * Builds one fixed screen layout on the JamServiceScreen it is given and then displays it. execute
 * clears the screen, sets its properties and adds image, text-line, text-area and text-variable
 * items in a set order. After each text-variable item, and after one image item, it calls
 * addVariable to attach a value taken from Global, passing the same picture string that opens that
 * item's text. The steps do not depend on any data, so every call builds the same sequence of
 * items.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Anim3 extends JamMaskScreen
{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The steps run in one pass: clear, properties, then the items in list order, then show. The
	 * language argument is used only by the switch near the end.
	 */
	public void execute(JamServiceScreen screen, int language)
	{

		screen.clear();
		screen.properties("");

		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_GIF_IngresaTarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_GIF_IngresoTarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"<None>",
				"null",
				"null"));
		// Text lines that have a caption carry it at the start of the second argument, here "por
		// favor.", followed by caret-separated fields. Other text lines pass an empty string
		// there.
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"SIEMPRE PAGAS LA CANTIDAD EXACTA^Stag Sans Light^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				"Tambi\u00e9n puedes ingresar a \n^Stag Sans Light^22^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"pulsando cualquier bot\u00f3n del teclado.^Stag Sans Light^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_A_00008_Tactil_aviso_azul.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		// This item's text opens with the picture #[500]#. The addVariable call right after it
		// passes the same picture together with Global.billMonNoDisponibles.
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[500]#^StagSans-Book^29^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.billMonNoDisponibles,
				"#[500]#",
				0,
				"Global.billMonNoDisponibles");
		screen.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		// Binds Global.imgAvisoCarrusel with the picture #[999]# right after an image item whose
		// content argument is empty. Unlike the text bindings, it passes false rather than 0 as
		// the fourth argument.
		screen.addVariable(
				new JamValidatorPicture(),
				Global.imgAvisoCarrusel,
				"#[999]#",
				false,
				"Global.imgAvisoCarrusel");
		// Uses the same #[500]# picture as the earlier variable item, but some of its caret fields
		// differ. Its value comes from Global.avisoDepositoCarrusel.
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[500]#^StagSans-Book^27^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^1",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.avisoDepositoCarrusel,
				"#[500]#",
				0,
				"Global.avisoDepositoCarrusel");
		screen.add(new JamScreenEditorItemImage(
				"",
				"Barra_azul_carrusel.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"<None>",
				"null",
				"null"));
		// The four-hash picture here matches the "####" passed with Global.IdCajero in the call
		// that follows.
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"####^StagSans-Semibold^28^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.IdCajero,
				"####",
				0,
				"Global.IdCajero");
		screen.add(new JamScreenEditorItemImage(
				"",
				"BT_FuncionSinTarjeta_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				"",
				"<None>",
				"null",
				"null"));
		// Starts five repeated groups, each an image item followed by a text variable with the
		// picture "#####". They are bound in turn to Global.MultiLineaAPantalla[0] through [4]
		// under the names TextoDenominacion0 to TextoDenominacion4. Global.MultiLineaAPantalla
		// must therefore hold at least five elements, or execute throws
		// ArrayIndexOutOfBoundsException before show is reached.
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.MultiLineaAPantalla[0],
				"#####",
				0,
				"TextoDenominacion0");
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.MultiLineaAPantalla[1],
				"#####",
				0,
				"TextoDenominacion1");
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.MultiLineaAPantalla[2],
				"#####",
				0,
				"TextoDenominacion2");
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.MultiLineaAPantalla[3],
				"#####",
				0,
				"TextoDenominacion3");
		// This caption sits between the fourth and fifth groups rather than before the first.
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"Billetes disponibles:^Stag Sans Book^27^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage(
				"",
				"IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.MultiLineaAPantalla[4],
				"#####",
				0,
				"TextoDenominacion4");
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[500]#^StagSans-Book^29^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));

		// Binds Global.billMonNoDisponibles with #[500]# again, the same arguments as the earlier
		// call, this time after the last text-variable item.
		screen.addVariable(
				new JamValidatorPicture(),
				Global.billMonNoDisponibles,
				"#[500]#",
				0,
				"Global.billMonNoDisponibles");

		// The switch has only a default branch, so every language value leads to the same layout.
		switch (language)
		{
		default:
			break;
		}
		// show comes last, after every item and binding has been added.
		screen.show();

	} // execute

	// -----------------------------------------------------------------------------------------------------------

	public void getInput(JamServiceScreen screen) {}

	// -----------------------------------------------------------------------------------------------------------

	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}

} // class
