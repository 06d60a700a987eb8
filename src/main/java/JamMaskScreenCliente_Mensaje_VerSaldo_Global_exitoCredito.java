/*
 * Builds a balance screen on the given JamServiceScreen and then shows it. execute resets the
 * screen and adds a fixed sequence of image, text-line, text-area and variable items, in source
 * order. Each variable item is bound through addVariable to a static field of Trans_Consultas,
 * Tarjeta_Pista1 or Global. The screen takes its data only from those fields, read when execute
 * runs: the selected account fills three single fields, and the other accounts fill arrays indexed
 * 0 to 4. Both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Extends JamMaskScreen, and its only logic is in execute, which takes the screen to fill and a
 * language code.
 */
public class JamMaskScreenCliente_Mensaje_VerSaldo_Global_exitoCredito
				extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Construye la pantalla de saldos (cuenta seleccionada y otras cuentas) y la muestra.
	 */
	public void execute(JamServiceScreen laPantalla, int idioma) {
		// clear and properties("") run before any add, so every item below is appended after them
		// in the order written; reordering the add calls changes the item sequence the screen
		// receives.
		laPantalla.clear();
		laPantalla.properties("");
		// First item of the sequence: an image whose format string carries a file name followed by
		// caret-separated settings; later image items use the same layout.
		laPantalla.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
		// The third argument pairs a key with Spanish display text, separated by a colon; the same
		// key:text form recurs in the text lines below.
		laPantalla.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^96^106^114^<None>^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null"));
		// Image items like this one pass only empty strings and the literal text "null", so they
		// carry no file name; many of them appear throughout the sequence.
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Numero_Cuenta:Número de Cuenta", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Tipo:Tipo", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Saldo_Disponible:Saldo Disponible", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Each text-variable item is followed at once by an addVariable call with the same picture
		// string, here "#[30]#", and the field's source expression as the label. Keep each pair
		// adjacent and their pictures equal when editing.
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		// Trans_Consultas.numeroCuenta is evaluated when execute runs, so the value passed is
		// whatever the field holds at that moment.
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.numeroCuenta, "#[30]#", 0, "Trans_Consultas.numeroCuenta");
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.tipoCuenta, "#[30]#", 0, "Trans_Consultas.tipoCuenta");
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.saldosDisponible, "#[30]#", 0, "Trans_Consultas.saldosDisponible");
		// The text for the other accounts is added before the text for the selected account. The
		// sequence follows this source order, not the order of the lines on the screen.
		laPantalla.add(new JamScreenEditorItemTextLine("", "Tu saldo disponible en otras cuentas:^Stag Sans Book^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "<None>", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "Tu saldo disponible en la cuenta seleccionada es:^Stag Sans Book^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "<None>", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Descripcion:Descripción", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Tecla_Soles:Soles", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Tecla_Dolares:Dólares", "null", "null"));
		// The five balance rows use picture "#[55]#" instead of "#[30]#", in both the item and its
		// matching addVariable.
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		// Indexes SaldosAPantalla from 0 to 4 in order. The array therefore needs at least five
		// elements, or execute throws ArrayIndexOutOfBoundsException partway through building the
		// screen.
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[0], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[0]");
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[1], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[1]");
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[2], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[2]");
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[3], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[3]");
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[4], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[4]");
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "IM_GrillaAzul_CGlobal.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Numero_Cuenta:Número de Cuenta", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Tipo:Tipo", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextLine("", "Saldo_Disponible:Saldo Disponible:^Lucida Console^16^0^0^3^3^255^255^255^NL_Grilla_Titulo^-1^0^0^0^0^0", "Saldo_Disponible:Saldo Disponible:", "null", "null"));
		// Unlike the earlier variable items, these carry a non-empty first argument that names the
		// bound field inside the string. Rows are added in the order 3, 4, 0, 1, 2, and that order
		// repeats for the type and balance arrays.
		laPantalla.add(new JamScreenEditorItemTextVariable("46^416^225^452^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[3]^null^0^None^0^301^43", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		// NumeroCuentaAPantalla, TipoCuentaAPantalla and SaldosDisponibleAPantalla are each read
		// at indexes 0 through 4, so each needs at least five elements for execute to finish.
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[3], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[3]");
		laPantalla.add(new JamScreenEditorItemTextVariable("46^448^225^484^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[4]^null^0^None^0^301^44", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[4], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[4]");
		laPantalla.add(new JamScreenEditorItemTextVariable("46^324^225^360^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[0]^null^0^None^0^301^45", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[0], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[0]");
		laPantalla.add(new JamScreenEditorItemTextVariable("46^353^225^389^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[1]^null^0^None^0^301^46", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[1], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[1]");
		laPantalla.add(new JamScreenEditorItemTextVariable("46^384^225^420^null^0^0^0^-1^Trans_Consultas.NumeroCuentaAPantalla[2]^null^0^None^0^301^47", "#[30]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.NumeroCuentaAPantalla[2], "#[30]#", 0, "Trans_Consultas.NumeroCuentaAPantalla[2]");
		// The type column repeats the same five indexes with the same picture. Only the first
		// argument and one setting in the format string differ from the account-number items
		// above.
		laPantalla.add(new JamScreenEditorItemTextVariable("233^416^321^452^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[3]^null^0^None^0^301^48", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[3], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[3]");
		laPantalla.add(new JamScreenEditorItemTextVariable("233^448^321^484^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[4]^null^0^None^0^301^49", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[4], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[4]");
		laPantalla.add(new JamScreenEditorItemTextVariable("233^324^321^360^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[0]^null^0^None^0^301^50", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[0], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[0]");
		laPantalla.add(new JamScreenEditorItemTextVariable("233^353^321^389^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[1]^null^0^None^0^301^51", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[1], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[1]");
		laPantalla.add(new JamScreenEditorItemTextVariable("233^384^321^420^null^0^0^0^-1^Trans_Consultas.TipoCuentaAPantalla[2]^null^0^None^0^301^52", "#[30]#^Lucida Console^16^0^0^3^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.TipoCuentaAPantalla[2], "#[30]#", 0, "Trans_Consultas.TipoCuentaAPantalla[2]");
		// The balance column follows the same 3, 4, 0, 1, 2 order; each row's item and addVariable
		// call must name the same array index.
		laPantalla.add(new JamScreenEditorItemTextVariable("326^416^502^452^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[3]^null^0^None^0^301^53", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[3], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[3]");
		laPantalla.add(new JamScreenEditorItemTextVariable("326^448^502^484^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[4]^null^0^None^0^301^54", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[4], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[4]");
		laPantalla.add(new JamScreenEditorItemTextVariable("326^324^502^360^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[0]^null^0^None^0^301^55", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[0], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[0]");
		laPantalla.add(new JamScreenEditorItemTextVariable("326^353^502^389^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[1]^null^0^None^0^301^56", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[1], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[1]");
		laPantalla.add(new JamScreenEditorItemTextVariable("326^384^502^420^null^0^0^0^-1^Trans_Consultas.SaldosDisponibleAPantalla[2]^null^0^None^0^301^57", "#[30]#^Lucida Console^16^0^0^2^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosDisponibleAPantalla[2], "#[30]#", 0, "Trans_Consultas.SaldosDisponibleAPantalla[2]");
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Text lines for Boton_Mas_Saldos and, next, a text area for Ver_Saldo_Volver. This is the
		// only text-area item in the sequence.
		laPantalla.add(new JamScreenEditorItemTextLine("", "", "Boton_Mas_Saldos:Más Saldos", "null", "null"));
		laPantalla.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Ver_Saldo_Volver:Volver", "null", "null"));
		// This item uses picture "#[60]#" and binds the Tarjeta_Pista1.TitularPantalla field
		// rather than a Trans_Consultas field.
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// The header field Global.OperacionCabecera uses picture "#[70]#" in both the item and the
		// addVariable call.
		laPantalla.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		laPantalla.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		laPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Unlike every other binding, this one follows an image item, not a text variable. It
		// passes false instead of 0, and a label that differs from the field expression
		// Global.ImagenOperacionCabecera.
		laPantalla.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		// The switch has only a default branch, so show is called for every idioma value; the
		// language code has no other effect on what execute builds.
		switch(idioma){
			default:
				laPantalla.show();
				break;
		}
	}

	/**
	 * Has no body, so a call returns without reading the screen or changing any field.
	 */
	public void getInput(JamServiceScreen laPantalla) {
	}

	/**
	 * The overload that takes the pressed key is empty as well, so no key changes the screen from
	 * inside this class.
	 */
	public void getInput(JamServiceScreen laPantalla, String teclaPresionada) {
	}
}
