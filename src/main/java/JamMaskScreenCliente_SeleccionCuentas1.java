/*
 * Builds and shows an account-selection screen with six account slots from Trans_Cuentas.Cuentas,
 * plus a Más Cuentas text area beside Menú Principal. execute clears the screen and then appends
 * images, text areas and text variables in a fixed order. It binds each variable to a static field
 * of Trans_Cuentas, Global or Tarjeta_Pista1 and calls show last. Both getInput overrides are
 * empty, so this class handles no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentas1 extends JamMaskScreen {
	/**
	 * Static, so all instances share one logger, fetched by the category name ApplExceptions.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen wtmScreen, int wtmLang) {
		// clear and properties run before any item is added, and every add below appends after
		// them.
		wtmScreen.clear();
		wtmScreen.properties("");
        /* Muestra el logo con el mensaje "Seleccione una cuenta".
		    */
		wtmScreen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		wtmScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Seleccione_Cuenta:Seleccione una cuenta", "null", "null"));
		
		
		// Five images with empty specs and no bound variable still take places in the item
		// sequence, so removing them shifts every later item.
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		
		// Each account field is an add with an empty value, followed directly by its addVariable.
		// The calls are linked only by their order, so keep each pair together. The #[50]# at the
		// start of the spec matches the picture passed to addVariable, and every field here keeps
		// the two equal.
		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		// Slots are added as indices 0, 3, 2, 1, then 5 and 4 below. Only indices 0 to 5 are read,
		// so Cuentas must hold at least six entries or the access throws.
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.Cuentas[0], "#[50]#", 0, "TextoCuenta0");

		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.Cuentas[3], "#[50]#", 0, "TextoCuenta3");

		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.Cuentas[2], "#[50]#", 0, "TextoCuenta2");

		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.Cuentas[1], "#[50]#", 0, "TextoCuenta1");
		
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		
		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.Cuentas[5], "#[50]#", 0, "TextoCuenta5");

		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.Cuentas[4], "#[50]#", 0, "TextoCuenta4");
		
		wtmScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// The operation title uses #[30]# in both the spec and the picture, so it allows fewer
		// characters than the #[50]# fields.
		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Global.Operacion, "#[30]#", 0, "Global.Operacion");
		
		wtmScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// This empty image is followed by the ImagenTecla variable, in the same
		// add-then-addVariable pairing used for text fields.
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		// Image variables pass picture #[999]# and false as the fourth argument, where text
		// variables pass 0.
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.ImagenTecla, "#[999]#", false, "Trans_Cuentas.ImagenTecla");
		wtmScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));

		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Trans_Cuentas.ImagenIcono, "#[999]#", false, "Trans_Cuentas.ImagenIcono");

		wtmScreen.add(new JamScreenEditorItemImage("", "","null","null","null"));
		wtmScreen.addVariable(new JamValidatorPicture(),  Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		
		// The Más Cuentas area reuses the spec string of the Menú Principal area above. One more
		// empty image follows before the language switch.
		wtmScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Mas_Cuentas:Más Cuentas", "null", "null"));
		wtmScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Only wtmLang 2 adds the extra image. Any other value, such as 1, skips the switch, which
		// has no default, and reaches show.
		switch (wtmLang) {
			
			case 2:
				wtmScreen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				break;
		}
		
		// show runs after every item and variable has been added.
		wtmScreen.show();
	}

	/**
	 * Both getInput overrides have empty bodies, so calling either one has no effect.
	 */
	@Override
	public void getInput(JamServiceScreen wtmScreen) {
		
	}

	@Override
	public void getInput(JamServiceScreen wtmScreen, String wtmField) {
		
	}

}
