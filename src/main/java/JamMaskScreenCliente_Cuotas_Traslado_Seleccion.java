/*
 * Builds the screen where the customer picks which installment purchase to move. It empties the
 * given screen service, appends a fixed sequence of images, text areas, text lines and text
 * variables, and binds six entries of Trans_Cuotas.Compras plus the operation name, cardholder
 * name and operation image to them before displaying it. All bound values are read from shared
 * static fields when execute runs, so those fields must be filled in before the screen is built.
 * Both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cuotas_Traslado_Seleccion extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Items are appended in call order, and clear runs first and show last, so the screen starts
	 * from empty and is displayed only once every item is in place. Each addVariable call comes
	 * right after the item it is written next to, with a picture string matching that item's #[n]#
	 * width token.
	 */
	public void execute(JamServiceScreen oScreen, int iLang) {
				
		oScreen.clear();
		oScreen.properties("");
		oScreen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Cuotas_SeleccionTraslado:Selecciona la compra que deseas trasladar:", "null", "null"));
		// These empty image items still count in the sequence added to oScreen, so removing or
		// reordering them changes the position of every later item.
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		// Purchase slots are bound in the order 0, 3, 2, 1 here and 4, 5 further down. The names
		// TextoTraslado0 to TextoTraslado5 follow the array index, not the order of addition.
		// Reading index 5 means Compras must hold at least six elements, or execute throws
		// ArrayIndexOutOfBoundsException.
		oScreen.addVariable(new JamValidatorPicture(), Trans_Cuotas.Compras[0], "#[50]#", 0, "TextoTraslado0");
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Trans_Cuotas.Compras[3], "#[50]#", 0, "TextoTraslado3");
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Trans_Cuotas.Compras[2], "#[50]#", 0, "TextoTraslado2");
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Trans_Cuotas.Compras[1], "#[50]#", 0, "TextoTraslado1");
		oScreen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[32]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[32]#", 0, "Global.Operacion");
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// This image variable passes false where the text variables pass 0, so a different
		// addVariable overload is used. It also takes the wider #[999]# picture, bound to
		// Global.ImagenOperacion.
		oScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Trans_Cuotas.Compras[4], "#[50]#", 0, "TextoTraslado4");
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Trans_Cuotas.Compras[5], "#[50]#", 0, "TextoTraslado5");
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));		
		oScreen.add(new JamScreenEditorItemTextLine("", "", "Cuotas_MasCompras:Más compras", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		// Only language code 2 adds the extra image. Every other value, including 0 and unknown
		// codes, reaches default and leaves the screen as built above.
		switch (iLang) {
			case 2:	// Quechua
				oScreen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				break;
			default:
				break;
		}
		
		oScreen.show();
	}

	/**
	 * Both input hooks are empty, so calling either one leaves oScreen unchanged.
	 */
	public void getInput(JamServiceScreen oScreen) {
		
	}

	public void getInput(JamServiceScreen oScreen, String sField) {
		
	}
}
