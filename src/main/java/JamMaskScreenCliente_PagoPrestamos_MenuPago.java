/*
 * Builds the loan-payment menu screen: execute() empties the given screen, appends text, image and
 * variable items in a fixed order, and then shows it. Fixed labels go in as key:text pairs.
 * Payment-form texts and images, the card holder and the operation header are passed in from
 * static fields at the moment execute runs. Each text variable is registered right after an item
 * whose format begins with the same picture, and each image variable right after an empty image
 * item. The input hooks do nothing, so the screen only displays.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoPrestamos_MenuPago extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {

		// The screen is emptied and its properties are set before any item is added, so every add
		// call below appends to a fresh item sequence.
		screen.clear();
		screen.properties("");

		// A) Titulo de la seccion de la pantalla donde aparecen los botones de
		// 1) Prestamo propio y 2) Prestamo de terceros
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoCuotaPrestamo_IndicaDatosPCP:Indica los datos del pr\u00e9stamo a pagar", "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// A.1) Botones
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_PrestamoPropio:Mi pr\u00e9stamo", "null", "null"));
		// Each button text is followed by two empty image items, so both buttons add the same
		// three-item group.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));						

		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_PrestamoTercero:Pr\u00e9stamo de terceros", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// B) Formas de pago disponibles para pagar el prestamo
		screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^Stag Sans Book^23^0^0^2^3^89^89^89^<None>^-1^0^0^0^0^0", "","null", "null"));
		// Indexes 0 and 1 are read here, so LiteralFormaPago must hold at least two entries or
		// building the screen throws ArrayIndexOutOfBoundsException.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.LiteralFormaPago[0],	"#[15]#", 0, "TextoFormaPago0");
		screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^Stag Sans Book^23^0^0^2^3^89^89^89^<None>^-1^0^0^0^0^0", "","null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.LiteralFormaPago[1],	"#[15]#", 0, "TextoFormaPago1");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Image variables use the addVariable overload that takes a boolean rather than the int 0
		// used for texts; ImagenFormaPago likewise needs at least two entries.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.ImagenFormaPago[0],"#[999]#", false, "ImagenFormaPago0");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.ImagenFormaPago[1],"#[999]#", false, "ImagenFormaPago1");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null", "null", "null"));

		
		// Textos para seleccionar la forma de pago
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "PagoCuotaPrestamo_SeleccionFormaPago:Selecciona la forma de pago", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "PagoCuotaPrestamo_SeleccionaOpcion:Selecciona una opci\u00f3n", "null", "null"));
			
		// Opciones de seleccion de forma de pago
		screen.add(new JamScreenEditorItemTextArea("", "1. ^StagSans-Book^24^0^0^2^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","<None>","null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", "2. ^StagSans-Book^24^0^0^2^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","<None>","null", "null"));

		// Boton continuar
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// Boton volver
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// Titular de la tarjeta y cabecera de la operacion
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null","null"));  
		// Unlike the payment-form variables, these two are named after the qualified field they
		// read.
		screen.addVariable(new JamValidatorPicture(),  Tarjeta_Pista1.TitularPantalla , "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));  		
		// The #[70]# picture matches the prefix of the item just above, so the header gets a wider
		// field than the card holder's #[60]#.
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		// Imagenes
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,"#[999]#", false, "ImagenOperacion");
		
		
		// There is only a default branch, so show() runs for every language value.
		switch (language) {
		default:
			screen.show();
		}
	}

	/**
	 * Both getInput overloads return at once, and no field is read from the screen.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
	}

	@Override
	public void getInput(JamServiceScreen fieldsList, String fieldToRead) {

	}
}
