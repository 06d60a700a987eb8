/*
 * Builds a display-only deposit confirmation screen. It clears the screen service and adds text
 * lines, images and variable fields in a fixed order, then shows the screen. Each variable field
 * is filled from deposit transaction values or host response values: charge, amount credited,
 * exchange rate, movement number and destination account. Both input hooks are empty, so the
 * screen reads no keyed data.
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

/**
 * Screen mask whose layout is rebuilt in full on each call to execute, with no state kept between
 * calls.
 */
public class JamMaskScreenCliente_DepositoEfectivo_ExitoCruzada
  extends JamMaskScreen
{
  /**
   * The logger comes from the shared category named "ApplExceptions", not from this class's name.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  /**
   * Fills the given screen service with the full layout and ends by calling show on it, so the
   * caller only has to hand over the service.
   */
  public void execute(JamServiceScreen jamcls, int theLanguage)
  {
    
    
    // Clearing first keeps items left from a previous screen off this one, because everything
    // below is appended.
    jamcls.clear();
    jamcls.properties("");
    
    
    // The switch has only a default branch, so every language value gets this same Spanish layout
    // and theLanguage has no other effect.
    switch (theLanguage)
    {
    default:  
      // Each text-variable item is added right before the addVariable call that supplies its
      // value, with the same mask string in both calls; keep each pair together and in this order.
      jamcls.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
      jamcls.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
      
      // Descriptor strings hold '^'-separated fields, starting with the text or image name and
      // then font and style settings.
      jamcls.add( new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
      // For labels, the "key:text" prefix of the descriptor is repeated as the third argument.
      jamcls.add( new JamScreenEditorItemTextLine("", "Deposito_NumeroMovimiento:Número movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_NumeroMovimiento:Número movimiento:", "null", "null"));
      jamcls.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
      // The commission is bound with a numeric validator and its own format string, while the
      // pictured fields reuse their item's mask.
      jamcls.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
      jamcls.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
      
      jamcls.add(new JamScreenEditorItemTextLine("", "Exito_Literal:Por esta operación pagó un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Exito_Literal:Por esta operación pagó un cargo de:", "null", "null"));
      
      jamcls.add(new JamScreenEditorItemTextLine("", "Monto_DDeposito:Monto de depósito:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Monto_DDeposito:Monto de depósito:", "null", "null"));
      jamcls.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
      
      // The deposited amount is paired with the empty variable item added just above the blank
      // line.
      jamcls.addVariable(new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");
      
      jamcls.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
      
      // The currency symbol comes from the deposit transaction, so it shows the currency of the
      // notes deposited.
      jamcls.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
      
      jamcls.add(new JamScreenEditorItemTextVariable("", "#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
      jamcls.addVariable(new JamValidatorPicture(), Host_Recepcion.NumMovimiento, "#[9]#", 0, "Host_Recepcion.NumMovimiento");
      
      jamcls.add(new JamScreenEditorItemTextLine("", "Monto_DAbono:Monto de abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Monto_DAbono:Monto de abono:", "null", "null"));
      jamcls.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
      // The amount credited to the account uses the host's figure, not the amount entered by the
      // customer.
      jamcls.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
      
      jamcls.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
      
      // The account currency is bound here and again further down, so it appears in two places on
      // the screen.
      jamcls.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
      
      jamcls.add(new JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null"));
      jamcls.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
      // The host's exchange rate fills the "Tipo de Cambio" row; the fixed "US$ 1.00 = S/" prefix
      // is added later as a separate text area.
      jamcls.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
      jamcls.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
      
      // Button caption for voucher printing, drawn next to the inactive print icon added after it.
      jamcls.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
      
      jamcls.add( new JamScreenEditorItemImage("", "IC_B_ImprimirInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );
      
      jamcls.add( new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );
      
      jamcls.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
      
      
      jamcls.add(new JamScreenEditorItemTextLine("", "PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0", "PorFavor:por favor.", "null", "null"));
      
      
      jamcls.add( new JamScreenEditorItemTextLine("", "_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null"));
      
      
      // Animated image on the success screen, added among the status text items.
      jamcls.add( new JamScreenEditorItemImage("", "IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
      
      
      jamcls.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
      
      jamcls.add(new JamScreenEditorItemTextVariable("", "#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
      // The beneficiary field's mask length matches its descriptor, so both calls carry the
      // identical string.
      jamcls.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");
      
      
      jamcls.add( new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null") );
      jamcls.addVariable( new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
      
      jamcls.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
      // This binding passes false instead of 0 and a display name that differs from the variable's
      // own, so it uses another overload of addVariable than the calls above.
      jamcls.addVariable( new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion" );
      
      
      jamcls.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Op_Exitosa:Operación realizada con éxito", "null", "null"));
      
      
      jamcls.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
      jamcls.add( new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
      
      // Second binding of the account currency, attached to the text variable just before it.
      jamcls.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
      
      jamcls.add( new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
      
      // The selected destination account and, below, the literal of its currency come from the
      // deposit transaction rather than the host reply.
      jamcls.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#[25]#", 0, "Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
      
      jamcls.add( new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
      
      jamcls.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino, "#[7]#", 0, "Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino");
      
      jamcls.add( new JamScreenEditorItemTextLine("", "-^Stag Sans Light^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "<None>", "null", "null"));
      
      jamcls.add( new JamScreenEditorItemTextArea("", "US$ 1.00 = S/ ^StagSans-Book^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "<None>", "null", "null") );
      
      

      // Shown only after every item and binding is in place; the return then leaves the default
      // branch.
      jamcls.show();
      return;
    }
  }
  
  /**
   * No input is read on this screen, so this hook is empty.
   */
  public void getInput(JamServiceScreen jamcls)
  {
  }
  
  /**
   * The named-field input hook is also empty.
   */
  public void getInput(JamServiceScreen jamcls, String theName)
  {
  }
}
