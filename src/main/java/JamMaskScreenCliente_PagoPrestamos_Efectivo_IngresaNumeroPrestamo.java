/*
 * Builds the screen where a customer paying a loan in cash types the loan number, and reads that
 * number back. execute clears the screen service and appends images, prompt texts and buttons in
 * call order. It binds shared static fields such as Trans_PagoPrestamos.NumPrestamoSeleccionado,
 * Global.LineaAPantalla and the header fields to variable items, then shows the screen.
 * getInput(screen) later assigns the entered text from the field named
 * "Trans_PagoPrestamos.NumPrestamoSeleccionado" back into that same static field, so execute must
 * have registered that name first.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoPrestamos_Efectivo_IngresaNumeroPrestamo  extends JamMaskScreen {

	/**
	 * Shared by all instances; getInput logs read failures here under the "ApplExceptions"
	 * category instead of propagating them.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// --------------------------------------------------
	// CONSTRUCTOR DE LA CLASE
	// -------------------------------------------------
	public JamMaskScreenCliente_PagoPrestamos_Efectivo_IngresaNumeroPrestamo () {
	};

	// --------------------------------------------------
	// FUNCIÓN PARA PONER PARÁMETROS A LAS PANTALLAS
	// -------------------------------------------------
	public void execute(JamServiceScreen screen, int language) {

		// Emptying the screen first keeps items from a previously built screen out of this one;
		// every add below appends in call order, so reordering the calls reorders the items.
		screen.clear();
		screen.properties("");

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoCuotaPrestamo_MsjPagTercerosEfectivo:Ingrese el número de préstamo a pagar","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("","", "", "null", "null"));
		// Binds the loan-number field under the name
		// "Trans_PagoPrestamos.NumPrestamoSeleccionado"; getInput reads it back by that exact
		// string, so renaming one side requires renaming the other.
		screen.addVariable(new JamValidatorPicture(),Trans_PagoPrestamos.NumPrestamoSeleccionado, "####  ##########", 1, "Trans_PagoPrestamos.NumPrestamoSeleccionado");

		screen.add(new JamScreenEditorItemTextLine("", "", "<None>","null","null"));

		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "","null", "null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^22^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1", "","null","null"));
		// Global.LineaAPantalla is passed here under the name "TextoErrorCuenta" and again further
		// down as "nombreTitularCuenta", so both items are bound from one static field.
		screen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla, "#[100]#", 0, "TextoErrorCuenta");

		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_MsjPagTercerosEfectivo1:Ingrese el número de préstamo y presione continuar:","null","null"));

		screen.add(new JamScreenEditorItemImage("","IM_GIF_Consultando.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));

		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_MsjConsultaTitularPrestamo:Consultando titular del préstamo^Stag Sans Book^21^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_MsjConsultaTitularPrestamo:Consultando titular del préstamo","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^22^1^0^1^1^25^102^170^<None>^-1^0^0^0^1^0", "","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla,"#[100]#",0,"nombreTitularCuenta");

		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_MsjCtaTerceroTitular:El titular del préstamo es:^StagSans-Book^17^0^0^1^3^64^64^64^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_MsjCtaTerceroTitular:El titular del préstamo es:","null","null"));

		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver","null","null"));

		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar","null","null"));

		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "","null","null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");

		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");

		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Uses the addVariable overload that takes a boolean where the other bindings pass an int.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#", false, "ImagenOperacion");

		// Elección del idioma
		switch (language) {
			// With only a default branch, every language value reaches show() and gets the same
			// layout.
			default:
				screen.show();
				break;
		}
	}

	/**
	 * The field-specific overload reads nothing, so calling it leaves every static field
	 * unchanged.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	public void getInput(JamServiceScreen screen) {
		// If getString throws, the assignment is skipped, NumPrestamoSeleccionado keeps its
		// earlier value and the error is only logged, so the caller gets no sign that the read
		// failed.
		try {
			Trans_PagoPrestamos.NumPrestamoSeleccionado  = screen.getString("Trans_PagoPrestamos.NumPrestamoSeleccionado");

		}
		catch (Exception e)  { DtgJamLog.error("Screen Error", e); }
	}

}
