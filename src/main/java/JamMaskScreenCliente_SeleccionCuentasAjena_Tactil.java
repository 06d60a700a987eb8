/*
 * Sets up the account-type choice on a screen service. execute empties the screen, applies empty
 * properties, then appends image, text-line and text-area items in one fixed order, binding
 * Global.imagenRecuerda, Global.ImagenOperacion and Global.OperacionCabecera with picture
 * validators along the way. Labels pair an identifier with Spanish text, for example
 * Ajenas_Literal_CuentaCredito:Cuenta de Credito. The language argument leads to the same screen
 * for 0 and for any other value. The closing call to show comes after every add, so everything is
 * in place when the screen is displayed.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentasAjena_Tactil extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 	
	public void execute(JamServiceScreen screen, int language) {
		// Emptying the screen first means the items below make up the whole screen.
		screen.clear();
		screen.properties("");	
			screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine   ("","Ajenas_Literal_CuentaAhorro:Cuenta de Ahorro^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Ajenas_Literal_CuentaAhorro:Cuenta de Ahorro","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine   ("","Ajenas_Literal_CuentaCorriente:Cuenta Corriente^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Ajenas_Literal_CuentaCorriente:Cuenta Corriente","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Here the spec begins with a blank field, and the main-menu label travels only in the
		// third argument.
		screen.add(new JamScreenEditorItemTextArea("",  " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// This credit-account line differs from the other two text lines only in one spec field,
		// which holds 2 where they hold 1.
		screen.add(new JamScreenEditorItemTextLine   ("","Ajenas_Literal_CuentaCredito:Cuenta de Credito^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Ajenas_Literal_CuentaCredito:Cuenta de Credito","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Two bindings use the picture #[999]# with false; this one is registered as
		// Global.RecuerdaCancelar.
		screen.addVariable(new JamValidatorPicture(), Global.imagenRecuerda ,"#[999]#",false,"Global.RecuerdaCancelar");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion ,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		// Unlike the bindings above, this call passes 0 instead of false, and its picture #[70]#
		// matches the header text variable just before it.
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera ,"#[70]#",0,"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The prompt text area comes last, after the image named IC_I_NuevoSeleccionar.png.
		screen.add(new JamScreenEditorItemTextArea("",  " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Seleccion_Cuentas:Elige el tipo de cuenta","null","null"));
		
		switch (language){
		case 0 :
			break;
		default : // Código para todos los idiomas.
			break;
		}
		// Esta función va al final de la función execute
		screen.show();
	}


	public void getInput(JamServiceScreen screen) {
		
	}


	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}


}
