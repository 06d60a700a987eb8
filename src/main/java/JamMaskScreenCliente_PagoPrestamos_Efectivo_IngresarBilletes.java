/*
 * Builds a display-only screen that tells the customer to check banknotes and insert them into the
 * slot, with a cancel button and the header fields. execute clears the screen service and appends
 * text, image and variable items in call order. It binds Global.MultiLineaAPantalla[1],
 * Tarjeta_Pista1.TitularPantalla, Global.OperacionCabecera and Global.ImagenOperacionCabecera,
 * then shows the screen. Both getInput overloads are empty, so nothing entered on this screen is
 * assigned back into any shared field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoPrestamos_Efectivo_IngresarBilletes  extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// --------------------------------------------------
	// CONSTRUCTOR DE LA CLASE
	// -------------------------------------------------
	public JamMaskScreenCliente_PagoPrestamos_Efectivo_IngresarBilletes () {
	};

	// --------------------------------------------------
	// FUNCIÓN PARA PONER PARÁMETROS A LAS PANTALLAS
	// -------------------------------------------------
	public void execute(JamServiceScreen screen, int language) {

		// Clearing first keeps items from a previously built screen out of this one; the adds
		// below register items in the order they are called.
		screen.clear();
		screen.properties("");

		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^24^0^0^1^1^0^86^151^<None>^-1^0^0^0^1^0", "", "null", "null"));
		// Reads element 1 of the shared array while building, so the array must be non-null with
		// at least two elements or this line throws before the screen is shown.
		screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[50]#",0,"Global.MultiLineaAPantalla[1]");

		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_VerifiqueBilleteInserta:Verifique los billetes e insértelos en la ranura","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Cancel is the only button item on this screen; unlike the loan-number screen, no
		// continue item is added.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Cancelar:Cancelar","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "","null","null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");

		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");

		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Binds the header image name with the boolean overload, the same way the loan-number
		// screen does.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#", false, "ImagenOperacion");

			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", "Deposito_MsjIngresoBilletes1:Ingresa hasta ","null","null"));

		screen.add(new JamScreenEditorItemImage("","IM_CuadroDepositoInfo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// The "50 billetes" limit is fixed text inside this message entry and is not computed from
		// any variable, so changing the limit means editing this string.
		screen.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes2:50 billetes^Stag Sans Book^22^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes2:50 billetes","null","null"));

		screen.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes3:de cualquier ^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes3:de cualquier ","null","null"));

		screen.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes4:denominación y en la misma moneda ^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes4:denominación y en la misma moneda ","null","null"));

		screen.add(new JamScreenEditorItemTextLine("", "Deposito_MsjIngresoBilletes5:seleccionada.^Stag Sans Book^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "Deposito_MsjIngresoBilletes5:seleccionada.","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Elección del idioma
		switch (language) {
			// With only a default branch, every language value reaches show().
			default:
				screen.show();
				break;
		}
	}

	/**
	 * Empty, so a per-field read on this screen changes no shared field.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	/**
	 * Also empty: nothing typed or chosen here is assigned back to any static field.
	 */
	public void getInput(JamServiceScreen screen) {
	}

}
