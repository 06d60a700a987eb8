/*
 * Builds a read-only confirmation screen for a utility-bill payment that carries a commission, and
 * then displays it. The screen shows a title, a client greeting, the operation date, the
 * commission amount and its currency, the service holder, the amounts, the company, the currency,
 * the debit account, the supply code, the receipt, the exchange rate and two buttons. execute
 * clears the passed screen and adds static labels, images and variable slots in a fixed order.
 * Each variable slot is bound to a static field of another class together with a validator and a
 * mask, and the screen is shown last. Both getInput overloads are empty, so this mask reads no
 * input.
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

public class JamMaskScreenCliente_PagoServicios_ServBasicos_ComisionCruzada
  extends JamMaskScreen
{
  /**
   * Looked up by the logger name "ApplExceptions", so log4j hands back the same logger to any
   * other class that asks for that name.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  /**
   * Empty body: calling this gathers nothing from the screen.
   */
  public void getInput(JamServiceScreen Screen)
  {
  }
  
  /**
   * Empty like the one-argument overload; keyParam is ignored.
   */
  public void getInput(JamServiceScreen Screen, String keyParam)
  {
  }
  
  /**
   * The bound fields are read when this method runs, so callers must fill them before calling it.
   * language is accepted but leaves the content unchanged, and all labels are fixed Spanish text.
   */
  public void execute(JamServiceScreen Screen, int language)
  {
    // Runs before any item is added, so the item list is built up from this call's adds.
    Screen.clear();
    
    Screen.properties("");
    
    // Image items that get empty specs and the string "null", not Java null, in their other
    // arguments, as at 36-37, 43-44 and 56, carry no picture of their own.
    Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // In labels and text areas the third argument repeats the text in front of the first caret of
    // the second argument, as in "Confirmar_Operacion:Confirmar operación". Keep the two in step
    // when editing a label.
    Screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));
    
    Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    
    Screen.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
    
    Screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
    
    Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    
    // Each variable slot is followed by an addVariable whose mask matches the leading part of this
    // spec, here "#[30]#". The last addVariable argument is the bound field's qualified name
    // written as a string.
    Screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
    
    Screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    
    Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // Binds the operation image to the blank image slot just added. The fourth argument here is
    // false where the other calls pass 0, so Java picks a different addVariable overload.
    Screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    
    Screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
    Screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    
    Screen.add(new JamScreenEditorItemTextLine("", "FechaOperacion:Fecha de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "FechaOperacion:Fecha de Operación:", "null", "null"));
    // Value slots with an empty spec, as here and at 61, 72, 107 and 109, get their formatting
    // only from the mask and validator in the following addVariable.
    Screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    // JamValidatorDate paired with a "DD/MM/YYYY" mask shows the system date in day/month/year
    // form.
    Screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
    Screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    // The commission amount uses a numeric validator with the mask "990. 00". The other FNumber
    // bindings at 73, 108 and 110 pass an empty mask.
    Screen.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.importeComision, "990. 00", 0, "Trans_PagoServicios.importeComision");
    
    Screen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
    
    Screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Titular:Titular del Servicio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Titular:Titular del Servicio:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Host_Recepcion.NombreOrdenante, "#[20]#", 0, "Host_Recepcion.NombreOrdenante");
    
    Screen.add(new JamScreenEditorItemTextLine("", "PagoTarjeta_ImportePagar:Importe a Pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoTarjeta_ImportePagar:Importe a Pagar:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    Screen.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.Importe, "", 0, "Trans_PagoServicios.Importe");
    
    Screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    // Currency sign and commission currency are two separate slots with masks of three and seven
    // characters.
    Screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda, "###", 0, "Trans_PagoServicios.SignoMoneda");
    Screen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.monedaComision, "#[7]#", 0, "Trans_PagoServicios.monedaComision");
    
    // The value for this label is added later, at 101-102, so labels and their values are not
    // always adjacent in add order.
    Screen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
    
    Screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Empresa:Empresa:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa, "#[10]#", 0, "Trans_PagoServicios.Empresa");
    
    Screen.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
    
    Screen.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));
    
    // The grouped mask splits the origin account into blocks of 4, 4 and 10 characters.
    Screen.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
    Screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Suministro:Cod. de Suministro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Suministro:Cod. de Suministro:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "###########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.NumeroPantalla, "###########", 0, "Trans_PagoServicios.NumeroPantalla");
    Screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Recibo:Recibo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Recibo:Recibo:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.NumRecibo, "#[10]#", 0, "Trans_PagoServicios.NumRecibo");
    
    // Binds the operation type shown under the "Tipo de Operación" label added at 80.
    Screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    Screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.TipoOperacion, "#[40]#", 0, "Trans_PagoServicios.TipoOperacion");
    
    Screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_FechaVenc:Fecha de vencimiento: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_FechaVenc:Fecha de vencimiento: ", "null", "null"));
    
    Screen.add(new JamScreenEditorItemTextLine("", "RecargaPrepago_ImporteCarga:Importe a Cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RecargaPrepago_ImporteCarga:Importe a Cargar:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    Screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
    // The exchange-rate value is added before its "Tipo de Cambio" label at 111.
    Screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
    Screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
    Screen.add(new JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null"));
    Screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    // FechaEmision uses the same ten-character mask as the receipt number.
    Screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.FechaEmision, "#[10]#", 0, "Trans_PagoServicios.FechaEmision");
    Screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
    // Host_Recepcion.MonedaCtaCargo uses the same three-character mask as SignoMoneda at 76.
    Screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
    
    // The switch has only a default branch, so every language value reaches show.
    switch (language)
    {
    default: 
      Screen.show();
    }
  }
}
