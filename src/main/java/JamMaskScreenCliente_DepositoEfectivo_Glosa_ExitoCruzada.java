/*
 * Builds and displays one confirmation screen for a cash deposit, whose labels cover the movement
 * number, the charge paid, the amount deposited and credited, a reference, the credit account and
 * an exchange rate. execute clears the form, adds text lines, text areas, images and variable
 * fields in a fixed order, binds each variable field with addVariable to a static value read from
 * Tarjeta_Pista1, Host_Recepcion, Trans_DepositoEfectivo or Global, and then shows the form. Both
 * getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

// Mascaras
public class JamMaskScreenCliente_DepositoEfectivo_Glosa_ExitoCruzada extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void getInput(JamServiceScreen form) {
		
		
		
	}
	
	public void getInput(JamServiceScreen form, String fieldToRead) {
		
		
		
	}
	
	 /**
	  * Rebuilds the whole screen on every call. Items reach the form in the order of the add
	  * calls, so inserting or moving an item shifts the position of every item after it.
	  */
	 public void execute(JamServiceScreen form, int language) {
		 // Runs before any add call, so the list below is built from an empty form each time
		 // rather than appended to an earlier one.
		 form.clear();
		 form.properties("");
		// The picture "#[50]#" at the head of this descriptor is repeated as the picture argument
		// on the next line; when changing a field's width, keep the two in step.
		form.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// addVariable receives a validator, the source value, the picture, a zero, and the source
		// expression spelled out as a string. Renaming a source field means changing both the
		// expression and the string.
		form.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		form.add(new JamScreenEditorItemImage("", "IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		// Text lines carry the same "key:label" pair twice, at the head of the descriptor and as
		// the third argument.
		form.add(new JamScreenEditorItemTextLine("", "Deposito_NumeroMovimiento:N\u00famero movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_NumeroMovimiento:N\u00famero movimiento:", "null", "null"));
		// This text variable has an empty descriptor, unlike the picture-backed fields. The
		// numeric bindings on 38, 57 and 75 are each paired with an item of this kind.
		form.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		form.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		form.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		form.add(new JamScreenEditorItemTextLine("", "Exito_Literal:Por esta operaci\u00f3n pag\u00f3 un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Exito_Literal:Por esta operaci\u00f3n pag\u00f3 un cargo de:", "null", "null"));
		form.add(new JamScreenEditorItemTextLine("", "Importe_Depositado:Importe depositado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_Depositado:Importe depositado:", "null", "null"));
		form.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Uses the ANumber validator with an empty picture, whereas the FNumber binding on 38 is
		// given a picture.
		form.addVariable(new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		form.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		form.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
		form.add(new JamScreenEditorItemTextVariable("", "#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		form.addVariable(new JamValidatorPicture(), Host_Recepcion.NumMovimiento, "#[9]#", 0, "Host_Recepcion.NumMovimiento");
		form.add(new JamScreenEditorItemTextLine("", "Importe_Abonado:Importe abonado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_Abonado:Importe abonado:", "null", "null"));
		form.add(new JamScreenEditorItemTextLine("", "Deposito_Referencia:Referencia:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_Referencia:Referencia:", "null", "null"));
		form.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null"));
		form.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.Glosa, "#[40]#", 0, "Trans_DepositoEfectivo.Glosa");
		form.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Text areas keep the "key:label" pair only in the third argument. The text at the head of
		// the descriptor is a single space.
		form.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
		form.add(new JamScreenEditorItemImage("", "IC_B_ImprimirInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		form.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		form.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		form.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
		form.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		form.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
		form.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		form.add(new JamScreenEditorItemTextLine("", "PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0", "PorFavor:por favor.", "null", "null"));
		// Lines without a key pass "<None>" as the third argument. The same holds on 82 and 83.
		form.add(new JamScreenEditorItemTextLine("", "_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null"));
		form.add(new JamScreenEditorItemImage("", "IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		form.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
		form.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		form.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		form.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The only call here that passes false instead of 0, and whose name string is not the
		// source expression. It follows an image item rather than a text variable.
		form.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		form.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Op_Exitosa:Operaci\u00f3n realizada con \u00e9xito", "null", "null"));
		form.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		form.add(new JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null"));
		form.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		form.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
		form.add(new JamScreenEditorItemTextVariable("", "#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// The picture here is a literal run of # characters rather than the bracketed "#[n]#"
		// form. The descriptor and the call carry the same run.
		form.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");
		form.add(new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		form.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#[25]#", 0, "Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
		form.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		form.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino, "#[7]#", 0, "Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino");
		form.add(new JamScreenEditorItemTextLine("", "-^Stag Sans Light^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "<None>", "null", "null"));
		// A fixed label, not a bound value. The exchange rate itself comes from the
		// tipoCambioCargo binding on 75.
		form.add(new JamScreenEditorItemTextArea("", "US$ 1.00 = S/ ^StagSans-Book^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "<None>", "null", "null"));
		form.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// MonedaCtaCargo is bound a second time, as on 59, so the same value feeds two separate
		// fields on the screen.
		form.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");

		/**
		 * Ubicación del código específico de locales
		 */
		
		
		switch (language) {
			// This is the switch's only case, and it breaks at once. The item list built above is
			// therefore the same for every language value.
			case 22:
			break;
		}
		/**
		 * Fin de código específico de locales
		 */
		
		form.show();
		
	}
	
}
