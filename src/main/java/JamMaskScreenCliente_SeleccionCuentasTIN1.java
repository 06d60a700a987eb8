/*
 * Builds and displays an account-selection screen through the JamServiceScreen passed to execute,
 * adding items in a set order and following each variable item with an addVariable call before
 * calling show. It places six entries of Trans_Cuentas.Cuentas, indices 0 to 5, out of index
 * order, binds a 30-wide operation name, and adds a "Más Cuentas" label. Both getInput overloads
 * do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentasTIN1 extends JamMaskScreen{
	private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
	/**
	 * The screen is cleared first, so each call rebuilds the whole layout rather than adding to a
	 * previous one; language matters only when it equals 2.
	 */
	public void execute(JamServiceScreen screen,int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
				"Seleccione_Cuenta:Seleccione una cuenta","null","null"));
		// Five image items with empty descriptors come before the first account entry and still
		// take their place in the item sequence.
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"","null","null"));
		// Entries are bound in the order 0, 3, 2, 1, 5, 4, so Trans_Cuentas.Cuentas needs at least
		// six entries; index 6 is never read on this screen.
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[0],"#[50]#",0,
				"TextoCuenta0");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[3],"#[50]#",0,
				"TextoCuenta3");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[2],"#[50]#",0,
				"TextoCuenta2");
		// The fourth account item uses the NL_TBoton descriptor shared by the other account items.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[1],"#[50]#",0,
				"TextoCuenta1");
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[5],"#[50]#",0,
				"TextoCuenta5");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[4],"#[50]#",0,
				"TextoCuenta4");
		screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null","null","null"));
		// The operation name is added here, before the cardholder line, and is 30 wide; the
		// "#[30]#" token must match the picture in the binding below.
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,
				"Global.Operacion");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
				"","null","null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,
				"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		// Image bindings use the picture "#[999]#" and pass false as the fourth argument, where
		// text bindings pass 0; the icon and operation-image bindings follow the same pattern.
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenTecla,"#[999]#",false,
				"Trans_Cuentas.ImagenTecla");
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1",
				"Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenIcono,"#[999]#",false,
				"Trans_Cuentas.ImagenIcono");
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,
				"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"Boton_Mas_Cuentas:M\u00e1s Cuentas","null","null"));
		screen.add(new JamScreenEditorItemImage("","",
				"null","null","null"));
		// Only language 2 adds the extra image. The case falls through into default, which only
		// breaks, so any other value adds nothing.
		switch (language){
		case 2:
			screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
					"null","null","null"));
		default: break;
		}  
		// show runs once, after every item and binding has been added.
		screen.show();
	}
	/**
	 * Does nothing with the screen; the two-argument overload below is empty too.
	 */
	public void getInput(JamServiceScreen screen) {
	}
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
