/*
 * Builds a screen showing eight address text lines, department, province and district selection
 * prompts, and Volver and Continuar buttons, by describing it item by item to a JamServiceScreen.
 * execute clears the screen, sets the background and active keys, then adds images, text areas and
 * text variables in a fixed order. It binds a value such as a Trans_SolicitudTC.UbigeoAPantalla
 * element through addVariable right after the item that shows it. languagePalm only decides
 * whether one extra image is appended before show() is called last, and both getInput methods are
 * empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SolicitudTC_Fast_Ubigeo extends JamMaskScreen {

/**
 * Looked up by the name "ApplExceptions", so it is the same log4j logger that any other class gets
 * under that name.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Holds no fields besides the static logger, so each execute call depends only on its
	 * arguments and the shared values it reads.
	 */
	public JamMaskScreenCliente_SolicitudTC_Fast_Ubigeo(){
	
	}

	/**
	 * Rebuilds the whole screen on every call rather than updating an existing one.
	 */
	public void execute(JamServiceScreen my_screen, int languagePalm) {
				
		// Runs first so the items below go onto a cleared screen rather than after whatever an
		// earlier call left.
		my_screen.clear();
		
		/* fondo y teclas activas de la pantalla */
		String lista = "null^?Images^Fondo1.png^1F, 2F, ESCAPE, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF^30^1";
		
		// Runs between clear() and the first add(), so the background and the active-key list are
		// set before any item is placed.
		my_screen.properties(lista);
		
		
		
		// The descriptor's first field "#[50]#" is the same picture string passed to the
		// addVariable call that follows.
		my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		my_screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Uses the overload that takes a boolean instead of the int 0 used elsewhere, and binds
		// Global.ImagenOperacion with a 999-wide picture to the image item added just above.
		my_screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false,"Global.ImagenOperacion");
				
		//add boton RETORNAR
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The third argument has the form "key:text", here key Boton_Volver with visible word
		// Volver; every text area in this method uses that form.
		my_screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		//TiTULO PANTALLA
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#",0,"Global.Operacion");
						
			my_screen.add(new JamScreenEditorItemImage("", "BT_FlechaIzquierdaPeque\u00f1o_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			my_screen.add(new JamScreenEditorItemImage("", "BT_FlechaDerechaPeque\u00f1o_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		}
		
		// Six image items with empty descriptors and no bound variable sit between the title block
		// and the address lines.
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		//TEXTO UBIGEO
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			// Eight text variables bind UbigeoAPantalla[0] through [7], so the array needs at
			// least eight elements, or reading a missing index throws
			// ArrayIndexOutOfBoundsException while the screen is being built.
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[0], "#[50]#",0,"TextoUbigeo0");
		}
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		//TEXTO UBIGEO
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[1], "#[50]#",0,"TextoUbigeo1");
		}
		
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[2], "#[50]#",0,"TextoUbigeo2");
		}
		
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[3], "#[50]#",0,"TextoUbigeo3");
		}
		
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[4], "#[50]#",0,"TextoUbigeo4");
		}
		
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[5], "#[50]#",0,"TextoUbigeo5");
		}
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[6], "#[50]#",0,"TextoUbigeo");
		}
		{
			my_screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^18^0^0^3^3^85^85^85^<None>^-1^0^0^0^1^1", "", "null", "null"));
			my_screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.UbigeoAPantalla[7], "#[50]#",0,"TextoUbigeo7");
		}
		
		my_screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		
		
		// textos de seleccion de departamento, provincia, distrito y confirmacion
		{
			// The "\n" in the visible text splits a prompt over two lines, and the province prompt
			// differs from the other three only in the second-to-last descriptor field.
			my_screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "SolicitudTC_EligeTuDepartamento:Selecciona tu\ndepartamento", "null", "null")); 
			my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
			my_screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", "SolicitudTC_EligeTuProvincia:Selecciona tu\nprovincia", "null", "null"));
			my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				
			my_screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "SolicitudTC_EligeTuDistrito:Selecciona tu distrito", "null", "null"));
			my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			
		  	my_screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "SolicitudTC_ConfirmaDatosEnvio:Confirma tus datos\nnuevos de env\u00edo", "null", "null"));
		}
		
		
		
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		my_screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		//BOTON CONTINUAR
		{
			// Shares its descriptor string with the Volver text area, so both buttons are drawn
			// with identical settings.
			my_screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar", "null", "null"));
		}
		
		// Only languagePalm 2 adds the extra image; any other value, such as 0 or 1, reaches
		// default and adds nothing, so the screen has one more item with 2 than with 1.
		switch (languagePalm) {
				
		case 2:
            my_screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //MENSAJE CANCELAR
            break;
		
		default: 
			break;
	
        }
		
		// Called last, after the optional language image, so every item and binding added above is
		// in place when the screen is shown.
		my_screen.show();
	}

	/**
	 * Empty for every field value, null included, so this class does no field-level input
	 * handling.
	 */
	public void getInput(JamServiceScreen my_screen, String field) {
	}

	/**
	 * Also empty, so this class does nothing with input for the screen as a whole.
	 */
	public void getInput(JamServiceScreen my_screen) {
		
	}

}
