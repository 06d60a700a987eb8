/*
 * Builds a menu screen on a JamServiceScreen. It clears the screen, adds image and text items,
 * binds most of them to static values from Global, Menus or Tarjeta_Pista1, and then shows the
 * screen. The eight button slots read indices 0 to 7 of Global.MenuPpalBoton and
 * Global.MenuPpalTexto, so both arrays need at least eight entries before execute runs. Each
 * addVariable call comes right after the item it fills. The two getInput overloads have empty
 * bodies, so this class reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;


/**
 * Screen definition that holds no state of its own; all displayed data comes from static fields of
 * other classes at the moment execute is called.
 */
public class JamMaskScreenCliente_MenuPropiasT_Dinamico
extends JamMaskScreen
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	//
	// PUBLIC METHODS
	//

	public void execute(final JamServiceScreen screen, int nLanguage)
	{
		// Clearing comes before any add, so the adds and properties that follow start from an
		// empty screen.
		screen.clear();
		screen.properties("");
		// Image "Imagen_Boton6" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		// Every image slot follows the same pattern: an image item with empty format, then a
		// variable with picture "#[999]#" and the boolean false. Text slots instead pass the int
		// 0. Buttons are added out of index order (6, 0, 4, 2, 5, 3, 7, 1), so their position in
		// this method does not follow their index.
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[6], "#[999]#", false, "Boton6");
	
		// Image "Imagen_RenovarTarjeta" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		// The card-renewal image is bound to Menus.imgTjCaducada, and its variable name
		// "Imagen_RenovarTarjeta" matches the item comment.
		screen.addVariable(new JamValidatorPicture(), Menus.imgTjCaducada, "#[999]#", false, "Imagen_RenovarTarjeta");
	
		// Image "Imagen_Boton0" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[0], "#[999]#", false, "Boton0");
	
		// Image "Imagen_Boton4" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[4], "#[999]#", false, "Boton4");
	
		// Image "Imagen_Boton2" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[2], "#[999]#", false, "Boton2");
	
		// Image "Imagen_Boton5" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[5], "#[999]#", false, "Boton5");
	
		// Text "Texto_SeleccionaOperacion" 
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Seleccione_Operacion:Selecciona la operación a realizar", "null", "null"));
	
		// Image "Image2" 
		screen.add(new JamScreenEditorItemImage("",
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	
		// Var TextBox "Pista1" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The picture "#[60]#" here matches the leading "#[60]#" field of the item's format
		// string. Each text variable below follows the same rule: 70, 40, 50 and 200.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
	
		// Var TextBox "TituloCabeceraParam" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				"", "null", "null"));
		// The header text comes from Global.OperacionCabecera. Its picture width of 70 is the same
		// as in the preceding item's format string.
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
	
		// Image "ImagenOperacionCabecera" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
	
		// Image "Imagen_Boton3" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[3], "#[999]#", false, "Boton3");
	
		// Image "Imagen_Boton7" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[7], "#[999]#", false, "Boton7");
	
		// Var TextBox "Texto_Boton0" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"", "null", "null"));
		// The button labels use Global.MenuPpalTexto at the same index as the matching
		// Global.MenuPpalBoton image. Label 0 therefore pairs with image 0.
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[0], "#[40]#", 0, "Texto0");
	
		// Var TextBox "Texto_Boton2" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"", "null", "null"));
		// This format string differs from the other button labels only in its last two fields,
		// which read 0^1 instead of 1^0.
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[2], "#[40]#", 0, "Texto2");
	
		// Var TextBox "Texto_Boton3" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[3], "#[40]#", 0, "Texto3");
	
		// Var TextBox "Texto_Boton4" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[4], "#[40]#", 0, "Texto4");
	
		// Var TextBox "Texto_Boton5" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[5], "#[40]#", 0, "Texto5");
	
		// Var TextBox "Texto_Boton6" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[6], "#[40]#", 0, "Texto6");
	
		// Var TextBox "Texto_Boton7" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[7], "#[40]#", 0, "Texto7");
	
		// Image "Imagen_Boton1" 
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		// Button 1's image and label are added last among the buttons, after button 7.
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[1], "#[999]#", false, "Boton1");
	
		// Var TextBox "Texto_Boton1" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[1], "#[40]#", 0, "Texto1");
	
		// Var TextBox "Texto_AvisoDeposito" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Medium^26^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The deposit notice is bound to Menus.AvisoDepositoMenu with a 50-wide picture. Both the
		// deposit-notice format and the expired-card format carry the colour fields 25^102^170,
		// unlike the 255^255^255 of the button labels.
		screen.addVariable(new JamValidatorPicture(), Menus.AvisoDepositoMenu, "#[50]#", 0, "AvisoDepositoMenu");
	
		// Var TextBox "Texto_TarjetaCaducada" 
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[200]#^StagSans-Light^26^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The expired-card message takes the widest picture on the screen, 200, compared with 40
		// for the button labels.
		screen.addVariable(new JamValidatorPicture(), Menus.literalTjCaducada, "#[200]#", 0, "Menus.literalTjCaducada");
	
		// The switch has only a default branch, so show is reached for every nLanguage value; no
		// language changes what is displayed.
		switch(nLanguage)
		{
			default:
				screen.show();
		}
	}

	/**
	 * The body is empty, so the call returns at once without reading any field.
	 */
	public void getInput(final JamServiceScreen screen)
	{
	}

	/**
	 * Also empty: whatever fieldToRead names, including null, nothing is read or checked.
	 */
	public void getInput(final JamServiceScreen screen, final String fieldToRead)
	{
	}
}
