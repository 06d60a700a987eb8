/*
 * Builds and shows a read-only summary screen for a transfer. execute empties the screen service,
 * then adds text, label, text-area and image items in a fixed order. Each variable slot is filled
 * from a static field of another class (Tarjeta_Pista1, Global, Trans_Transferencia,
 * Host_Recepcion, Trans_Cuentas), and execute finally calls show. Those fields are read when
 * execute runs, so earlier steps of the flow must set them first. Both getInput overrides are
 * empty, so this class handles no input.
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

/**
 * Overrides execute and both getInput overloads of JamMaskScreen, but only execute has a body.
 */
public class JamMaskScreenCliente_Transferencia_TIN_ExitoCruzada extends JamMaskScreen {

	/**
	 * Static log4j logger shared by all instances of this screen class, obtained under the
	 * category name "ApplExceptions".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Rebuilds the whole screen on every call. The language argument only reaches the switch at
	 * the end, and all item texts are fixed literals.
	 */
	@Override
	public void execute(JamServiceScreen scr, int language) {
		// The item list is emptied first, so the add and addVariable calls below are the only
		// content of the screen.
		scr.clear();
		scr.properties("");
		// Items that show data come in pairs: a TextVariable item, then one addVariable call with
		// a validator, the value, a picture and a name. Here the descriptor begins with "#[50]#",
		// the picture is also "#[50]#", and the name repeats the expression
		// "Tarjeta_Pista1.TitularPantalla". Keep each pair together and keep the two patterns
		// equal when editing.
		scr.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
		scr.add(new JamScreenEditorItemImage("", "","null","null","null"));
		// This binding follows an image item rather than a text item. It uses the overload that
		// takes the boolean false, where the other bindings pass the int 0, and its picture is
		// "#[999]#".
		scr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false, "Global.ImagenOperacion");
		scr.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Global.Operacion,"#[40]#",0,"Global.Operacion");
		scr.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Trans_Transferencia.literalExito,"#[100]#",0,"Trans_Transferencia.literalExito");
		// Image items either name a file from the Images set, as here and for the menu button and
		// the grid background, or have an empty descriptor.
		scr.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		scr.add(new JamScreenEditorItemImage("", "","null","null","null"));
		scr.add(new JamScreenEditorItemImage("", "","null","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^1","","null","null"));
		// The name passed here is "TextoInfo" and not the expression text, unlike the other
		// bindings.
		scr.addVariable(new JamValidatorPicture(),Trans_Transferencia.literalError,"#[100]#",0,"TextoInfo");
		scr.add(new JamScreenEditorItemImage("", "","null","null","null"));
		// Label descriptors hold a key, a colon and the visible text, then the font parameters.
		// The third argument repeats the same key:text pair.
		scr.add(new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		scr.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		scr.add(new JamScreenEditorItemImage("", "","null","null","null"));
		// In this text area the descriptor's text part is a single space. The visible text
		// "Imprimir voucher" comes only from the third argument.
		scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Imprimir:Imprimir voucher","null","null"));
		scr.add(new JamScreenEditorItemImage("", "","null","null","null"));
		scr.add(new JamScreenEditorItemImage("", "","null","null","null"));
		scr.add(new JamScreenEditorItemTextLine("","Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","Tecla_Finalizar:Retirar tarjeta","null","null"));
		// The "\n" in the literal splits the message over two lines inside the text area.
		scr.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^20^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "Campania_Exito_Recuerda:¡Recuerda que ya estas\nparticipando en el sorteo!","null","null"));
		scr.add(new JamScreenEditorItemImage("", "IM_Grilla7_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Numeric values use JamValidatorFNumber instead of JamValidatorPicture, and the preceding
		// TextVariable item has an empty descriptor. This picture "990. 00" is the same one used
		// for comisionInterbancaria further down.
		scr.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
		scr.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		scr.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		scr.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaTrans:Cuenta de Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_CuentaTrans:Cuenta de Cargo:","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		// The picture groups the origin account as 4, 4 and 10 '#' characters (18 in total). The
		// destination account below uses 3, 3, 12 and 2 (20 in total).
		scr.addVariable(new JamValidatorPicture(),Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########",0,"Trans_Cuentas.CuentaSeleccionadaOrigen");
		scr.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaAbono:Cuenta de Abono:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","### ### ############ ##^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Trans_Transferencia.cuentaSeleccionadaDestino,"### ### ############ ##",0,"Trans_Transferencia.cuentaSeleccionadaDestino");
		scr.add(new JamScreenEditorItemTextLine("","Importe_Cargado:Importe cargado:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Importe_Cargado:Importe cargado:","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Host_Recepcion.Beneficiario,"#########################################",0,"Host_Recepcion.Beneficiario");
		scr.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
		scr.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
		scr.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Trans_Transferencia.literalEstado,"#[10]#", 0, "Trans_Transferencia.literalEstado");
		scr.add(new JamScreenEditorItemTextLine("","Transferencia_ImporteTransferido:Importe transferido:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_ImporteTransferido:Importe transferido:","null","null"));
		// Unlike the other labels, this one passes an empty third argument, so the key:text pair
		// appears only in its descriptor.
		scr.add(new JamScreenEditorItemTextLine("","ITF:ITF:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// This FNumber binding and those for tipoCambioCargo, ImporteCtaCargo and importe pass an
		// empty picture. Only the two commission fields pass "990. 00".
		scr.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto,"",0,"Host_Recepcion.Impuesto");
		scr.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
		scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		scr.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo,"",0,"Host_Recepcion.tipoCambioCargo");
		scr.add(new JamScreenEditorItemTextLine("","TipoCambio:Tipo de Cambio:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));
		scr.add(new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_BancoDestino:Banco destino:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_Interbancaria_BancoDestino:Banco destino:","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Trans_Transferencia.bancoDestino,"#[40]#",0,"Trans_Transferencia.bancoDestino");
		scr.add(new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_Comision:Comisión:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_Interbancaria_Comision:Comisión:","null","null"));
		scr.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Trans_Transferencia.signoMonedaComision,"###",0,"Trans_Transferencia.signoMonedaComision");
		scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		scr.addVariable(new JamValidatorFNumber(), Trans_Transferencia.comisionInterbancaria,"990. 00",0,"Trans_Transferencia.comisionInterbancaria");
		scr.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		scr.addVariable(new JamValidatorPicture(),Trans_Transferencia.signoMoneda,"###",0,"Trans_Transferencia.signoMoneda");
		scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		scr.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo,"",0,"Host_Recepcion.ImporteCtaCargo");
		scr.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
		// Host_Recepcion.MonedaCtaCargo is bound here a second time, with the same picture "###",
		// so one value fills two separate slots.
		scr.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
		scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		scr.addVariable(new JamValidatorFNumber(), Trans_Transferencia.importe,"",0,"Trans_Transferencia.importe");
		scr.add(new JamScreenEditorItemTextLine("","Estado:Estado:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Estado:Estado:","null","null"));
		// The switch has only a default branch, so every language value reaches the same show
		// call.
		switch (language) {
			default:
				scr.show();
				break;
		}
	}

	/**
	 * Field-specific input callback with an empty body: input for any field name is ignored.
	 */
	@Override
	public void getInput(JamServiceScreen scr, String fld) {
	}

	/**
	 * General input callback, also empty, so no input is read or checked through this screen
	 * class.
	 */
	@Override
	public void getInput(JamServiceScreen scr) {
	}

}
