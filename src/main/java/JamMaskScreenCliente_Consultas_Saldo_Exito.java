/*
 * Fills a balance-query success screen and shows it: execute clears the screen, adds images,
 * labels, text areas and variable fields in a fixed order, then calls show. Each text-variable
 * item is followed by an addVariable call that binds a value from Global, Host_Recepcion,
 * Trans_Cuentas or Tarjeta_Pista1 with a validator and a picture. Labels carry their text as
 * "Key:Text" before the first "^" of FormatAll, repeated in StyleDataRow. The two getInput
 * overloads have empty bodies, so this class reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Consultas_Saldo_Exito extends JamMaskScreen {  

	/**
	 * Taken from log4j by the name "ApplExceptions", so every class asking for that name shares
	 * one logger instance.
	 */
	private static Logger DtgJamLog	=	Logger.getLogger("ApplExceptions");
	
	public JamMaskScreenCliente_Consultas_Saldo_Exito(){ 
		super(); 
	}

	/**
	 * Language only reaches the switch at the end, whose lone default branch shows the same screen
	 * for every value.
	 */
	public void execute(JamServiceScreen screen, int Language) {
		// The screen is cleared first so the add calls below build the item list from scratch.
		screen.clear();
		screen.properties("");
		// The empty image item has the string "null", not a Java null, in its last three
		// arguments, as do the other empty images here.
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"
		));
		// "#[30]#" at the head of FormatAll is the same picture passed to addVariable just below,
		// so the shown value and its item share one width of 30.
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "#[30]#^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// Binds the value for the item added just above; each addVariable here pairs with the
			// text variable added right before it, so keep them together when reordering.
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.LiteralCuentaOTarjeta ,
					"#[30]#" ,
						0 ,
							"Global.LiteralCuentaOTarjeta" 
		);
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.CuentaOTarjeta ,
					"#[25]#" ,
						0 ,
							"Global.CuentaOTarjeta" 
		);
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1",
			 /*StyleDataRow [%1]*/"Fecha:Fecha:", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		// This item has an empty FormatAll; the date shown for it comes from the binding below.
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// The date validator formats Global.FechaSistema with the "DD/MM/YYYY" picture instead
			// of a "#" picture.
			screen.addVariable(
			new JamValidatorDate() ,
				Global.FechaSistema ,
					"DD/MM/YYYY" ,
						0 ,
							"Global.FechaSistema" 
		);
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"Tipo_Operacion:Tipo de Operación:", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.Operacion ,
					"################################" ,
						0 ,
							"Global.Operacion" 
		);
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// The commission amount uses the number validator with an empty picture, unlike the
			// "#" pictures of the text fields.
			screen.addVariable(
			new JamValidatorFNumber() ,
				Host_Recepcion.importeComision ,
					"" ,
						0 ,
							"Host_Recepcion.importeComision" 
		);
		// Label for the commission value bound just above; its text ends with a space before the
		// "^".
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"Comision_Literal:Por esta operación pagará un cargo de: ", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"Cargo:Cargo:", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.LiteralPantallaMoneda ,
					"#[7]#" ,
						0 ,
							"Global.LiteralPantallaMoneda" 
		);
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"Moneda:Moneda:", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// The origin currency is shown in eight characters, "#[8]#", one more than the
			// currency literal above it.
			screen.addVariable(
			new JamValidatorPicture() ,
				Trans_Cuentas.MonedaOrigenPantalla ,
					"#[8]#" ,
						0 ,
							"Trans_Cuentas.MonedaOrigenPantalla" 
		);
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "Tipo_Cuenta:Tipo de Cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"Tipo_Cuenta:Tipo de Cuenta:", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// Only the first element of Global.MultiLineaAPantalla is shown, in a 32-character
			// picture.
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.MultiLineaAPantalla[0] ,
					"################################" ,
						0 ,
							"Global.MultiLineaAPantalla[0]" 
		);
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "Saldo_Disponible:Saldo Disponible:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"Saldo_Disponible:Saldo Disponible:", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "################################^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// The available balance is Global.LineaAPantalla, a 32-character picture shown in the
			// Book font like the labels rather than Light like the other values.
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.LineaAPantalla ,
					"################################" ,
						0 ,
							"Global.LineaAPantalla" 
		);
		screen.add(new JamScreenEditorItemTextArea(
			/*Text*/ "",
			/*FormatAll*/  " ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"<None>", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		// The only animated image on the screen, IM_GIF_RetiraTarjeta.gif, is loaded from the
		// "?Images" location named in its format.
		screen.add(new JamScreenEditorItemImage(
			"",
			"IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"
		));
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"PorFavor:por favor.", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"
		));
		// A text area in the NL_TBoton style carries the "Boton_Imprimir" key; its FormatAll text
		// is a single space, and the caption lives in StyleDataRow.
		screen.add(new JamScreenEditorItemTextArea(
			/*Text*/ "",
			/*FormatAll*/  " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
			 /*StyleDataRow [%1]*/"Boton_Imprimir:Imprimir voucher", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"
		));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"
		));
		// The "Tecla_Finalizar2" item has an empty FormatAll and carries its caption only in
		// StyleDataRow.
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "",
			 /*StyleDataRow [%1]*/"Tecla_Finalizar2:Finalizar", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// The cardholder name takes 60 characters, "#[60]#", and the header above it 70.
			screen.addVariable(
			new JamValidatorPicture() ,
				Tarjeta_Pista1.TitularPantalla ,
					"#[60]#" ,
						0 ,
							"Tarjeta_Pista1.TitularPantalla" 
		);
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.OperacionCabecera ,
					"#[70]#" ,
						0 ,
							"Global.OperacionCabecera" 
		);
		screen.add(new JamScreenEditorItemTextArea(
			/*Text*/ "",
			/*FormatAll*/  " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"Op_Exitosa:Operación realizada con éxito", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		// IC_I_NuevoSeleccionar.png and the empty image after it are the items that precede the
		// binding of Global.ImagenOperacionCabecera.
		screen.add(new JamScreenEditorItemImage(
			"",
			"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"
		));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"
		));
			// This binding uses the overload that takes a boolean, false, instead of the int 0 and
			// names itself "ImagenOperacion" rather than the variable path; it follows two image
			// items rather than a text variable.
			screen.addVariable(
			new JamValidatorPicture() ,
				Global.ImagenOperacionCabecera ,
					"#[999]#" ,
						false,
							"ImagenOperacion" 
		);
		screen.add(new JamScreenEditorItemTextVariable(
			/*Text*/ "",
			/*FormatAll*/  "### ### ############ ##^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			 /*StyleDataRow [%1]*/"", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
			// The picture splits the CCI into groups of 3, 3, 12 and 2 characters: a 20-character
			// account such as 00211000000000000012 shows as "002 110 000000000000 12", 23
			// characters with the three spaces.
			screen.addVariable(
			new JamValidatorPicture() ,
				Trans_Cuentas.CuentaCCI ,
					"### ### ############ ##" ,
						0 ,
							"Trans_Cuentas.CuentaCCI" 
		);
		// Unlike the other labels, the CCI label has "<None>" in StyleDataRow instead of repeating
		// its "CCI:" text, and it is added after the value it names.
		screen.add(new JamScreenEditorItemTextLine(
			/*Text*/ "",
			/*FormatAll*/  "CCI:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1",
			 /*StyleDataRow [%1]*/"<None>", 
			 /*StyleDataCol [%2]*/ "null",
			 /*StyleFooterRow [%3]*/"null"

		));
		// Every language falls to default, so show runs once after all items and bindings are
		// added.
		switch(Language){
			default:
			{
				screen.show();
				break;
			}
		}
	}

	/**
	 * Empty, so asking for one field reads nothing and changes nothing.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	/**
	 * Empty as well; any handling of the Imprimir and Finalizar keys happens outside this class.
	 */
	public void getInput(JamServiceScreen screen) {
	}
}
