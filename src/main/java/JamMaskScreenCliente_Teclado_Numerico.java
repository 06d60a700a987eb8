/*
 * Builds a numeric keypad input screen on a JamServiceScreen. execute clears the screen, adds
 * display items one after another, follows each text variable item with an addVariable call naming
 * a Global or Tarjeta_Pista1 value, and then shows the screen. Items go in the order of the add
 * calls, so moving a call changes where that item sits in the sequence. Both getInput overloads
 * have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Teclado_Numerico extends JamMaskScreen {
	
	/**
	 * Logger looked up under the "ApplExceptions" category and held in a static field, so every
	 * instance of this screen shares it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

	/**
	 * Items are added in a fixed sequence, whatever the language. The language argument only
	 * reaches the final switch.
	 */
	public void execute(JamServiceScreen screen,int language)   {

		// Clears the screen before any item is added, so each execute call starts the item
		// sequence anew. properties then gets an empty string.
		screen.clear();
		screen.properties("");
		

		// The leading #[50]# picture in this caret-delimited descriptor matches the #[50]# given
		// to the addVariable call that follows. Changing one width without the other makes the
		// pair differ.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^"+
				"Stag Sans Light"+"^19^0^0^2^3^0^94^168^"+
				"NL_BienvenidaCliente"+"^-1^0^0^0^0^0","","null","null"));
		screen.addVariable((JamValidatorPicture)new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");

		screen.add(new JamScreenEditorItemImage("",
			"","null","null","null"));


		// This #[999]# picture follows an image item rather than a text variable item.
		screen.addVariable((JamValidatorPicture)new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");


		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^"+
				"Stag Sans Book"+"^23^0^0^2^3^0^86^151^"+
				"NL_TituloPantalla"+"^-1^0^0^0^0^0","","null","null"));
		screen.addVariable((JamValidatorPicture)new JamValidatorPicture(),Global.Operacion,"#[40]#",0,"Global.Operacion");

		screen.add(new JamScreenEditorItemImage("",
			"","null","null","null"));

		// The third argument joins a name and a caption with a colon, here Boton_Aceptar and
		// Aceptar. The back button and the error message below use the same form.
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Boton_Aceptar:Aceptar","null","null"));

		screen.add(new JamScreenEditorItemImage("",
			"","null","null","null"));


		screen.add(new JamScreenEditorItemImage("",
			"","null","null","null"));

		screen.add(new JamScreenEditorItemTextArea("",
			" ^"+
				"Stag Sans Book"+"^23^0^0^3^3^255^255^255^"+
				"NL_TBoton"+"^-1^0^0^0^0^0",
			"Boton_Volver:Volver","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemImage("",
			"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// Text area whose name and caption are Teclado_MensajeError and the invalid-data message.
		// It is added before the remaining-length variable.
		screen.add(new JamScreenEditorItemTextArea("",
			" ^"+
				"StagSans-Book"+"^22^0^0^3^3^255^0^0^"+
				"<None>"+"^-1^0^0^0^0^0",
			"Teclado_MensajeError:El dato ingresado no es válido.","null","null"));


		screen.add(new JamScreenEditorItemTextVariable("","#[25]#^"+
				"StagSans-Book"+"^16^1^0^1^3^89^89^89^"+
				"<None>"+"^-1^0^0^0^0^0","","null","null"));
		screen.addVariable((JamValidatorPicture)new JamValidatorPicture(),Global.LiteralLongRestante,"#[25]#",0,"Global.LiteralLongRestante");

		screen.add(new JamScreenEditorItemTextVariable("","#[80]#^"+
				"StagSans-Book"+"^24^0^0^1^3^25^102^170^"+
				"NL_IndicadorAccionUX"+"^-1^0^0^0^0^0","","null","null"));
		screen.addVariable((JamValidatorPicture)new JamValidatorPicture(),Global.TituloPantalla,"#[80]#",0,"Global.TituloPantalla");


		screen.add(new JamScreenEditorItemImage("",
			"","null","null","null"));

		// Eight alternating pairs of empty image and <None> text line items follow. They fill
		// positions in the sequence ahead of the erase key image.
		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>","null","null"));


		screen.add(new JamScreenEditorItemImage("",
			"BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		screen.add(new JamScreenEditorItemImage("",
			"","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>","null","null"));

		screen.add(new JamScreenEditorItemImage("",
			"","null","null","null"));

		screen.add(new JamScreenEditorItemImage("",
				"","null","null","null"));


		// Large input text variable whose #[50]# picture is repeated for Global.Campo in the next
		// call.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^"+
				"Stag Sans Book"+"^36^0^0^3^3^0^0^0^"+
				"NL_Texto_InputGrande"+"^-1^0^0^0^0^0","","null","null"));
		screen.addVariable((JamValidatorPicture)new JamValidatorPicture(),Global.Campo,"#[50]#",0,"Global.Campo");

		screen.add(new JamScreenEditorItemImage("",
			"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));


		// There is only a default branch, so every language code, known or not, ends in show().
		switch (language) { 

		default:
			screen.show();
		break;
		}
	}

	/**
	 * Empty body, so a call returns at once without reading anything from the screen.
	 */
	public void getInput(JamServiceScreen screen)   {

	}

	/**
	 * Empty like the overload above, whatever field fieldToRead names.
	 */
	public void getInput(JamServiceScreen screen,String fieldToRead)   {

	}

}
