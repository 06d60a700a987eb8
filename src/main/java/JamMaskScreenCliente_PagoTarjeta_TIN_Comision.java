/*
 * Builds one fixed display screen for a card payment that carries a commission, and reads no input
 * back. execute clears the supplied screen and adds items in display order: headings, labels,
 * images, and text-variable items that each receive a value through addVariable. It then shows the
 * screen. The values come from static fields of other classes, such as Trans_PagoTarjeta,
 * Trans_Cuentas, Host_Recepcion and Global, so they must be set before execute runs. Both getInput
 * overloads are empty.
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
 * Screen mask whose whole layout is built in code by execute; it keeps no per-instance state.
 */
public class JamMaskScreenCliente_PagoTarjeta_TIN_Comision extends JamMaskScreen {
	/**
	 * Log4j logger looked up by the category name ApplExceptions rather than by this class's name.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Rebuilds the layout on every call, so whatever those static fields hold at that moment is
	 * what gets displayed.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Runs before any item is added and before properties are set, so the items below make up
		// the layout passed to show.
		screen.clear();
		screen.properties("");
		// Each text-variable item is followed by an addVariable call whose picture matches the
		// picture at the start of the item's descriptor, here #[50]#. Keep each pair adjacent and
		// in this order when editing.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
// An image item with an empty descriptor takes its content from the variable added next,
// Global.ImagenOperacion, with picture #[999]#.
screen.add(new JamScreenEditorItemImage("","","null","null","null"));
screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operación","null","null"));
screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
screen.add(new JamScreenEditorItemImage("","IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
screen.add(new JamScreenEditorItemTextLine("","Numero_Tarjeta_2Puntos:Número de Tarjeta:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Numero_Tarjeta_2Puntos:Número de Tarjeta:","null","null"));
screen.add(new JamScreenEditorItemTextVariable("","####-####-####-####^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla, "####-####-####-####", 0, "Trans_PagoTarjeta.numTarjetaPantalla");
screen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_ImportePagar:Importe a Pagar:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoTarjeta_ImportePagar:Importe a Pagar:","null","null"));
screen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
screen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "Trans_PagoTarjeta.signoMoneda");
// An item with an empty descriptor, paired with a JamValidatorFNumber and an empty format, shows
// the payment amount as a number rather than through a picture.
screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "", 0, "Trans_PagoTarjeta.importe");
screen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaTrans:Cuenta de Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_CuentaTrans:Cuenta de Cargo:","null","null"));
screen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
screen.add(new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_BancoDestino:Banco destino:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_Interbancaria_BancoDestino:Banco destino:","null","null"));
screen.add(new JamScreenEditorItemTextVariable("","##############################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.bancoSeleccionado, "##############################", 0, "Trans_PagoTarjeta.bancoSeleccionado");
// The commission from Host_Recepcion uses the numeric validator with format "990. 00", the same
// format used for comisionInterbancaria.
screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
screen.add(new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_Comision:Comisión:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_Interbancaria_Comision:Comisión:","null","null"));
screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMonedaComision, "###", 0, "Trans_PagoTarjeta.signoMonedaComision");
screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.comisionInterbancaria, "990. 00", 0, "Trans_PagoTarjeta.comisionInterbancaria");
// The beneficiary value is added here, after the commission group, so its place in the add order
// does not follow the labels above it.
screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#[30]#", 0, "Host_Recepcion.Beneficiario");
// ITF label; unlike the other labels, its third argument is an empty string.
screen.add(new JamScreenEditorItemTextLine("","ITF:ITF:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","","null","null"));
// The tax amount from Host_Recepcion uses the numeric validator with an empty format, like the
// payment amount. It is followed by the charge-account currency through a ### picture.
screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");
screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
// Each of the two buttons, Continuar and then Volver, is built from three items: an image with an
// empty descriptor, a text area holding the button label, and an arrow image.
screen.add(new JamScreenEditorItemImage("","","null","null","null"));
screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
screen.add(new JamScreenEditorItemImage("","","null","null","null"));
screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
// Information box: a background image, an empty-descriptor image, and a text area holding the
// reminder message.
screen.add(new JamScreenEditorItemImage("","IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
screen.add(new JamScreenEditorItemImage("","","null","null","null"));
screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","PagoTarjeta_Recuerda_CanalesDigitales:También puedes pagar tarjetas en la App Banca Móvil o Banca por Internet.","null","null"));
// The only branch is default, and it is empty, so every language value produces the same layout,
// with the texts as written above.
;switch(language){
case 0:
default:
;
}
// Called after every item and variable has been added.
screen.show();

	}
	/**
	 * The empty body returns without reading any field, so no screen value is copied back into the
	 * static fields.
	 */
	public void getInput(JamServiceScreen screen) {
	}
	/**
	 * Returns without reading anything, whatever fieldToRead names, including null.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
