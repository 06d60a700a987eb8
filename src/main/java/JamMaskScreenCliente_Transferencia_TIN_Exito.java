/*
 * Builds and displays a read-only result screen for a transfer. `execute` clears the screen
 * service and adds, in a fixed order, images, fixed labels and text fields. The fields are bound
 * to static values held in `Host_Recepcion`, `Trans_Cuentas`, `Trans_Transferencia`, `Global` and
 * `Tarjeta_Pista1`: charge, accounts, amount, currencies, ITF, destination bank, commission,
 * status, error and success messages, cardholder and header. `execute` then calls `show` once
 * everything is in place.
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
 * A screen mask whose whole layout lives in `execute`, so changing what the result screen shows
 * means editing the sequence of `add` and `addVariable` calls there.
 */
public class JamMaskScreenCliente_Transferencia_TIN_Exito  extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * `Language` only reaches the switch near the end, and every item is added before that switch,
   * whatever value is passed.
   */
  public void execute(JamServiceScreen screen,int Language)
	{
		// Starts from a cleared screen so that the items added below make up the complete layout.
		screen.clear();
		screen.properties("");

		// Image items take a file name plus a caret-separated descriptor string; the descriptor is
		// passed through as written and not built or checked here.
		screen.add( new JamScreenEditorItemImage("","IM_Grilla6_BlancoCeleste.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null") );
		// A field item with an empty pattern, followed by a number validator for
		// `Host_Recepcion.importeComision` using the format "990. 00"; the number fields below
		// follow the same two-call shape.
		screen.add( new JamScreenEditorItemTextVariable("","","","null","null") );
		screen.addVariable( new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision" );
		// Label texts use a key:text form, here key "Cargo" with text "Cargo:", and the same
		// string is repeated as the third argument.
		screen.add( new JamScreenEditorItemTextLine("","Cargo:Cargo:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Cargo:Cargo:","null","null") );
		// The text reads "For this operation you will pay a charge of:", introducing the
		// commission amount bound just above.
		screen.add( new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: " + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null") );
		screen.add( new JamScreenEditorItemTextLine("","Transferencia_CuentaTrans:Cuenta de Cargo:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_CuentaTrans:Cuenta de Cargo:","null","null") );
		// The pattern given to the item is repeated as the picture mask in the next `addVariable`,
		// so change both together when resizing the origin account field.
		screen.add( new JamScreenEditorItemTextVariable("","#### #### ##########" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		// Each `addVariable` directly follows the field item whose pattern it repeats, and
		// adjacency is the only visible link between them, so keep each pair together when
		// reordering.
		screen.addVariable( new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen" );
		screen.add( new JamScreenEditorItemTextLine("","Transferencia_CuentaAbono:Cuenta de Abono:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","### ### ############ ##" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		// Binds the destination account with the "### ### ############ ##" mask, which is longer
		// than the origin account mask and grouped differently.
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.cuentaSeleccionadaDestino, "### ### ############ ##", 0, "Trans_Transferencia.cuentaSeleccionadaDestino" );
		screen.add( new JamScreenEditorItemTextLine("","Transferencia_ImporteTransferido:Importe transferido:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_ImporteTransferido:Importe transferido:","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","#########################################" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		// Binds `Host_Recepcion.Beneficiario` to a field of 41 placeholder characters.
		screen.addVariable( new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario" );
		screen.add( new JamScreenEditorItemTextVariable("","","","null","null") );
		// The transferred amount goes through the number validator with an empty format string,
		// unlike the commission fields that pass "990. 00".
		screen.addVariable( new JamValidatorFNumber(), Trans_Transferencia.importe, "", 0, "Trans_Transferencia.importe" );
		screen.add( new JamScreenEditorItemTextVariable("","###" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		// The currency sign is a separate three-character field rather than part of the amount's
		// format.
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.signoMoneda, "###", 0, "Trans_Transferencia.signoMoneda" );
		screen.add( new JamScreenEditorItemTextVariable("","#[7]#" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		screen.addVariable( new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda" );
		screen.add( new JamScreenEditorItemTextLine("","Moneda:Moneda:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Moneda:Moneda:","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","#[8]#" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		// `Trans_Cuentas.MonedaOrigenPantalla` supplies the currency text placed next to the
		// "Moneda:" label added just above.
		screen.addVariable( new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla" );
		screen.add( new JamScreenEditorItemTextVariable("","#[10]#" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.literalEstado, "#[10]#", 0, "Trans_Transferencia.literalEstado" );
		screen.add( new JamScreenEditorItemTextLine("","ITF:ITF:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","","","null","null") );
		// The ITF tax value from `Host_Recepcion.Impuesto` is shown as a number.
		screen.addVariable( new JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto" );
		screen.add( new JamScreenEditorItemTextVariable("","###" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		// It is paired with the charge-account currency from `Host_Recepcion.MonedaCtaCargo`.
		screen.addVariable( new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo" );
		screen.add( new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_BancoDestino:Banco destino:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_Interbancaria_BancoDestino:Banco destino:","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","#[40]#" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.bancoDestino, "#[40]#", 0, "Trans_Transferencia.bancoDestino" );
		screen.add( new JamScreenEditorItemTextLine("","Transferencia_Interbancaria_Comision:Comisión:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Transferencia_Interbancaria_Comision:Comisión:","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","###" + "^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null") );
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.signoMonedaComision, "###", 0, "Trans_Transferencia.signoMonedaComision" );
		screen.add( new JamScreenEditorItemTextVariable("","","","null","null") );
		// The interbank commission uses the same "990. 00" format as the charge amount at the top,
		// with its own currency sign field just before it.
		screen.addVariable( new JamValidatorFNumber(), Trans_Transferencia.comisionInterbancaria, "990. 00", 0, "Trans_Transferencia.comisionInterbancaria" );
		screen.add( new JamScreenEditorItemImage("","","null","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","#[100]#" + "^StagSans-Book^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^1","","null","null") );
		// Unlike the other bindings, this one is registered under the name "TextoInfo" instead of
		// the field's own path.
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.literalError, "#[100]#", 0, "TextoInfo" );
		screen.add( new JamScreenEditorItemTextVariable("","#[100]#" + "^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","","null","null") );
		// The success message uses a larger size in its descriptor than the detail fields and the
		// same 100-place mask as the error message.
		screen.addVariable( new JamValidatorPicture(), Trans_Transferencia.literalExito, "#[100]#", 0, "Trans_Transferencia.literalExito" );
		screen.add( new JamScreenEditorItemImage("","","null","null","null") );
		// The main-menu button is built from a label item and, after it, an icon image item.
		screen.add( new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Menú Principal" + "^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null") );
		screen.add( new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add( new JamScreenEditorItemTextLine("","Estado:Estado:" + "^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Estado:Estado:","null","null") );
		screen.add( new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add( new JamScreenEditorItemTextVariable("","#[60]#" + "^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null") );
		screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla" );
		screen.add( new JamScreenEditorItemTextVariable("","#[70]#" + "^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null") );
		screen.addVariable( new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera" );
		screen.add( new JamScreenEditorItemImage("","","null","null","null") );
		// This binding passes `false` where the other calls pass 0, and it is added right after an
		// empty image item rather than a text field, with the name "ImagenOperacion".
		screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion" );
		screen.add( new JamScreenEditorItemImage("","","null","null","null") );
		// The print button is a text area whose visible text is a single space, while the key:text
		// "Boton_Imprimir:Imprimir voucher" goes in the third argument.
		screen.add( new JamScreenEditorItemTextArea("", " " + "^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "Boton_Imprimir:Imprimir voucher", "null", "null" ) );
		screen.add( new JamScreenEditorItemImage("","","null","null","null") );
		screen.add( new JamScreenEditorItemImage("","","null","null","null") );
		// The "Retirar tarjeta" (remove card) text is tied to the key "Tecla_Finalizar".
		screen.add( new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta" + "^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0" , "Tecla_Finalizar:Retirar tarjeta", "null", "null" ) );
		screen.add( new JamScreenEditorItemImage("","","null","null","null") );
		// The campaign reminder's text contains an explicit newline, splitting "Remember you are
		// already" and "entered in the draw!" onto two lines.
		screen.add( new JamScreenEditorItemTextArea("", " " + "^StagSans-Book^20^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0" , "Campania_Exito_Recuerda:¡Recuerda que ya estas\nparticipando en el sorteo!", "null", "null" ) );

		switch (Language)
		{
		case 1:
				 break;
		}
		// `show` comes last, after every item and binding has been added.
		screen.show();
	}

 public void getInput(JamServiceScreen Screen, String tagToRead)
 {
 }

 public void getInput(JamServiceScreen Screen)
 {
 }
}
