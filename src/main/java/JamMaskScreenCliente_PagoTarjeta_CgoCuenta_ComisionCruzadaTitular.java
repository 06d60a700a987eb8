/*
 * Builds, through a JamServiceScreen, the confirmation screen for paying a card with a charge to
 * an account. It shows the holder, card number, amount to pay, charge account, currency, exchange
 * rate and the fee text "Por esta operación pagará un cargo de", with Continuar, Volver and
 * "Confirmar operación" controls. execute clears the service, adds every text line, text area,
 * image and text variable in one fixed sequence, and ends with show. The addVariable calls tie
 * static fields of other classes to validators and masks, so the screen displays whatever those
 * fields hold when execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

//
//Classname:JamMaskScreenCliente_PagoTarjeta_CgoCuenta_ComisionCruzadaTitular
//

public class JamMaskScreenCliente_PagoTarjeta_CgoCuenta_ComisionCruzadaTitular extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	
	/**
	 * execute rebuilds the whole screen on each call; the language argument is used only by the
	 * final switch, whose single default branch shows the screen for every value, so all label
	 * texts here are the fixed Spanish ones.
	 */
	public void execute(JamServiceScreen p, int language) {
		// clear comes before properties and every add, so the sequence below is everything the
		// service is given for this screen.
		p.clear();
		String pattern              = "";
		// The local pattern is reused: each item constructor takes its current value, so each
		// reassignment must stay directly before the item it belongs to; properties itself
		// receives the empty string.
		p.properties(pattern); 
		// Text variable patterns are split by '^'; their first field is the same picture mask
		// later passed to addVariable, here "#[50]#" for the holder name from
		// Tarjeta_Pista1.TitularPantalla.
		pattern                     = "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#", 0/*arraySize*/,"Tarjeta_Pista1.TitularPantalla"); 
			pattern                     = "";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
		// This binding follows an image item with an empty pattern and uses the overload that
		// takes false instead of an array size, with a "#[999]#" mask for Global.ImagenOperacion.
		p.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#", false,"Global.ImagenOperacion"); 
			pattern                     = "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			pattern                     = "";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			// Text areas with a blank first pattern field carry their text in the third argument
			// as name:text, here the Continuar button, which is followed by its right-arrow image.
			pattern                     = " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0";
		p.add(new JamScreenEditorItemTextArea(
			"",
			pattern,
			"Boton_Continuar:Continuar",
			"null",
			"null"));
			pattern                     = "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			pattern                     = "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			pattern                     = "";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		// The fee amount gets a JamValidatorFNumber with the explicit mask "990. 00", while the
		// other numeric fields (ImporteCtaCargo, importe, tipoCambioCargo) get an empty mask; the
		// next label's pattern is assigned on this same line.
		p.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00", 0/*arraySize*/,"Host_Recepcion.importeComision");		pattern                     = "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0";
		// Text lines carry their label twice, in the pattern's first field and as the third
		// argument, both in name:text form, for example "Cargo:Cargo:".
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"Cargo:Cargo:",
			"null",
			"null"));
			pattern                     = "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"Comision_Literal:Por esta operación pagará un cargo de: ",
			"null",
			"null"));
			pattern                     = "Numero_Tarjeta_2Puntos:Número de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"Numero_Tarjeta_2Puntos:Número de Tarjeta:",
			"null",
			"null"));
			// The card number mask is sixteen '#' characters, and the identical string is given to
			// addVariable for Trans_PagoTarjeta.numTarjetaPantalla.
			pattern                     = "################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.numTarjetaPantalla,"################", 0/*arraySize*/,"Trans_PagoTarjeta.numTarjetaPantalla");		pattern                     = "PagoTarjeta_ImportePagar:Importe a Pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"PagoTarjeta_ImportePagar:Importe a Pagar:",
			"null",
			"null"));
			// This text variable has an empty pattern, so Host_Recepcion.ImporteCtaCargo gets no
			// mask or font here, unlike the currency field after it, which uses "###".
			pattern                     = "";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"", 0/*arraySize*/,"Host_Recepcion.ImporteCtaCargo");		pattern                     = "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###", 0/*arraySize*/,"Host_Recepcion.MonedaCtaCargo");		pattern                     = "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#", 0/*arraySize*/,"Global.LiteralPantallaMoneda"); 
			pattern                     = "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"Moneda:Moneda:",
			"null",
			"null"));
			pattern                     = "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#", 0/*arraySize*/,"Trans_Cuentas.MonedaOrigenPantalla"); 
			pattern                     = "RecargaPrepago_ImporteCarga:Importe a Cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"RecargaPrepago_ImporteCarga:Importe a Cargar:",
			"null",
			"null"));
			pattern                     = "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.signoMoneda,"###", 0/*arraySize*/,"Trans_PagoTarjeta.signoMoneda"); 
			pattern                     = "";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorFNumber(),Trans_PagoTarjeta.importe,"", 0/*arraySize*/,"Trans_PagoTarjeta.importe");		pattern                     = "";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"", 0/*arraySize*/,"Host_Recepcion.tipoCambioCargo");		pattern                     = "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"TipoCambio:Tipo de Cambio:",
			"null",
			"null"));
			pattern                     = "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextLine(
			"",
			pattern,
			"Transferencia_CuentaTrans:Cuenta de Cargo:",
			"null",
			"null"));
			// The charge account mask groups 4, 4 and 10 characters separated by spaces, 18 in
			// all, and the same string is passed to addVariable for
			// Trans_Cuentas.CuentaSeleccionadaOrigen.
			pattern                     = "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########", 0/*arraySize*/,"Trans_Cuentas.CuentaSeleccionadaOrigen"); 
			pattern                     = "#########################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.titular,"#########################################", 0/*arraySize*/,"Trans_PagoTarjeta.titular"); 
			// Title field showing Global.Operacion with a 60-character mask and the
			// NL_TituloPantalla style name.
			pattern                     = "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextVariable(
			"",
			pattern,
			"",
			"null",
			"null"));
		p.addVariable(new JamValidatorPicture(),Global.Operacion,"#[60]#", 0/*arraySize*/,"Global.Operacion"); 
			pattern                     = "";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			// Volver button text area, followed by its left-arrow image, mirroring the earlier
			// Continuar pair.
			pattern                     = " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0";
		p.add(new JamScreenEditorItemTextArea(
			"",
			pattern,
			"Boton_Volver:Volver",
			"null",
			"null"));
			pattern                     = "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			pattern                     = " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0";
		p.add(new JamScreenEditorItemTextArea(
			"",
			pattern,
			"Confirmar_Operacion:Confirmar operación",
			"null",
			"null"));
			pattern                     = "";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			pattern                     = "IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			pattern                     = "";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			// Note pointing the customer to other digital channels, placed after the
			// IM_RecuadroInformativo image.
			pattern                     = " ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0";
		p.add(new JamScreenEditorItemTextArea(
			"",
			pattern,
			"PagoTarjeta_Recuerda_CanalesDigitales:También puedes pagar tarjetas en la App Banca Móvil o Banca por Internet.",
			"null",
			"null"));
			pattern                     = "";
		p.add(new JamScreenEditorItemImage(
			"",
			pattern,
			"null",
			"null",
			"null"));
			// The last item is a text area with empty text; show is reached only after it has been
			// added.
			pattern                     = " ^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^1^0";
		p.add(new JamScreenEditorItemTextArea(
			"",
			pattern,
			"",
			"null",
			"null"));switch (language){
			// With no other case in the switch, every language value takes this branch.
			default:
				p.show();
			break;
		}
	}

	/**
	 * Both getInput overloads are empty, so asking this screen for input, whole or for a single
	 * field, does nothing.
	 */
	public void getInput(JamServiceScreen p) {
		// Empty
	}

	public void getInput(JamServiceScreen p, String fieldToRead) {
		// Empty
	}

}
