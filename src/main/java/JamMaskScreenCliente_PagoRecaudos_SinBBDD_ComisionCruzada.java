/*
 * Builds and displays a read-only confirmation screen for a collections payment. It shows a header
 * logo, a title, a greeting, and a grid of labelled values: charge, amount, company, currency,
 * amount charged, exchange rate, date, operation type and account or card. Back and confirm
 * buttons come last. The values are read from static fields of other classes at the moment execute
 * runs, and each one is passed to addVariable with a validator and a mask. Both getInput overloads
 * are empty, so the screen reads no input.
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

/**
 * Pantalla de confirmación de datos del pago de recaudos con comisión cruzada.
 */
public class JamMaskScreenCliente_PagoRecaudos_SinBBDD_ComisionCruzada extends JamMaskScreen {

  /** Log4j **/
  private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
  
  /**
   * Builds the whole layout in one pass of add and addVariable calls, then shows it. iLanguage
   * only reaches a switch with no cases, so every language value gets the same items.
   */
  public void execute( JamServiceScreen screen, int iLanguage ) {
		
    // Called before anything is added, so the item list built below starts from the cleared state
    // of the screen.
    screen.clear();

    screen.properties( "" ); // Empiezo a definir las propiedades para todo lo que falta

    //------------------------------------------------------------------------
    // Logo encabezado
    screen.add( new JamScreenEditorItemImage( "", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );

    //------------------------------------------------------------------------
    // Titulo de la pantalla
    screen.add( new JamScreenEditorItemTextArea( "", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoRecaudos_ConfirmacionDatos:Revisa y confirma los datos del pago", "null", "null" ) );
  
    //------------------------------------------------------------------------
    // Mensaje
    screen.add( new JamScreenEditorItemTextVariable( "", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null" ) );
    // The mask "#[50]#" is the same one that begins the descriptor of the text-variable item added
    // just before. The same pairing of item and addVariable repeats for most values below.
    screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
      
    screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );

    // This binding comes right after an image item with an empty descriptor rather than a text
    // item. It uses the wide "#[999]#" mask and passes false instead of 0 as the fourth argument.
    screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

    //------------------------------------------------------------------------
    // Encabezado
    screen.add( new JamScreenEditorItemImage( "", "IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null" ) );
    // Empty descriptor, followed by the commission amount binding on the next statement.
    screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ) );
    
    // The commission amount uses a number validator. This is the only FNumber binding here with a
    // non-empty mask.
    screen.addVariable( new JamValidatorFNumber(), Trans_PagoRecaudos.importeComision,"990. 00",0,"Trans_PagoRecaudos.importeComision");    
    
    screen.add( new JamScreenEditorItemTextLine( "","Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Cargo:Cargo:", "null", "null" ) );                                
    // Label strings have the shape identifier:text, with the identifier before the colon and the
    // displayed Spanish text after it, as in Comision_Literal here.
    screen.add( new JamScreenEditorItemTextLine( "","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null" ) );                                                                                  
    screen.add( new JamScreenEditorItemTextLine( "","PagoTarjeta_ImportePagar:Importe a Pagar:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoTarjeta_ImportePagar:Importe a Pagar:", "null", "null" ) );              
    screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ) );    
    // The payment amount is bound with an empty mask. The two bindings that follow add the
    // currency sign ("###") and the commission currency ("#[7]#") as separate variables instead of
    // building one combined string.
    screen.addVariable( new JamValidatorFNumber(), Trans_PagoRecaudos.Importe,"",0,"Trans_PagoRecaudos.Importe");                                                                  
    screen.add( new JamScreenEditorItemTextVariable( "", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null" ) );
    screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.SignoMoneda, "###", 0, "Trans_PagoRecaudos.SignoMoneda");
    screen.add( new JamScreenEditorItemTextVariable( "", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null" ) );    
    screen.addVariable( new JamValidatorPicture(), Trans_PagoRecaudos.monedaComision, "#[7]#", 0, "Trans_PagoRecaudos.monedaComision");
    
    screen.add( new JamScreenEditorItemTextLine( "","PagoServicios_Empresa:Empresa:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoServicios_Empresa:Empresa:", "null", "null" ) );                                                        
    screen.add( new JamScreenEditorItemTextVariable( "", "#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null" ) );
    // The agreement name is shown under the Empresa label, limited by the "#[40]#" mask that
    // matches its item.
    screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Convenio, "#[40]#", 0, "Trans_PagoRecaudos.Convenio");	    
                    
    screen.add( new JamScreenEditorItemTextLine( "", "Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null" ) );                    
    screen.add( new JamScreenEditorItemTextVariable( "", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null" ) );
    // The origin currency is taken from Trans_Cuentas, not Trans_PagoRecaudos, and uses the
    // "#[8]#" mask.
    screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
    
    
    screen.add( new JamScreenEditorItemTextLine( "","RecargaPrepago_ImporteCarga:Importe a Cargar:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","RecargaPrepago_ImporteCarga:Importe a Cargar:", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ) );
    // The amount and currency shown under the Importe a Cargar label come from Host_Recepcion
    // fields, unlike the payment amount above, which comes from Trans_PagoRecaudos.
    screen.addVariable( new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo,"",0,"Host_Recepcion.ImporteCtaCargo");
    screen.add( new JamScreenEditorItemTextVariable( "", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null" ) );
    // The "###" mask matches the currency sign of the payment amount, so both amounts render their
    // currency the same way.
    screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo" );
    
    // Agrego el tipo de cambio
    screen.add( new JamScreenEditorItemTextLine( "", "TipoCambio:Tipo de Cambio:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null" ) );                    
    screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ) );
    // The exchange rate uses a number validator with an empty mask, the same as the other FNumber
    // values except the commission.
    screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
    
    screen.add( new JamScreenEditorItemTextVariable( "", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null" ) );
    // Global.Operacion is drawn with the NL_TituloPantalla style, unlike the grid values, which
    // use NL_Grilla_DatoDetalle.
    screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");
  
    screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );                                        
    screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );
                                                                                                             
    // The back button is its text item followed by the left-arrow image.
    screen.add( new JamScreenEditorItemTextArea( "", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null" ) );              
    screen.add( new JamScreenEditorItemImage( "", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                                                                                                             
    screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );                                        
    // The confirm button reverses that order, with the right-arrow image before its text line.
    screen.add( new JamScreenEditorItemImage( "", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );  
    screen.add( new JamScreenEditorItemTextLine( "", "", "Boton_Confirmar:Confirmar", "null", "null" ) );
    
    screen.add( new JamScreenEditorItemTextLine( "", "FechaOperacion:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "FechaOperacion:Fecha de Operación:", "null", "null" ) );                                                                                                                                                                          
    screen.add( new JamScreenEditorItemTextVariable( "", "", "", "null", "null" ) );                                
    // Global.FechaSistema is the only value bound with a date validator, formatted by the
    // "DD/MM/YYYY" pattern.
    screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");                          

    screen.add( new JamScreenEditorItemTextLine( "", "Tipo_Operacion:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null" ) );                
    screen.add( new JamScreenEditorItemTextVariable( "", "#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null" ) );
    // The operation type has a "#[50]#" mask, matching the item descriptor above it.
    screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TipoOperacion, "#[50]#", 0, "Trans_PagoRecaudos.TipoOperacion");

    screen.add( new JamScreenEditorItemTextVariable( "", "#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "", "null", "null" ) );
    // The literal for account or card is drawn in the title style, NL_Grilla_DatoTitulo, so it
    // acts as a label whose text varies.
    screen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[20]#", 0, "Global.LiteralCuentaOTarjeta");
    screen.add( new JamScreenEditorItemTextVariable( "", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null" ) );
    // The account or card identifier is paired with the literal above it and limited to "#[25]#".
    screen.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");
    
    // No case is handled, so iLanguage has no effect on the items built above.
    switch( iLanguage ) {
    }

    // Called only after the last add and addVariable, so the screen is shown with the complete
    // list.
    screen.show();
  }

  /**
   * Esta pantalla no lee campos de entrada.
   * 
   * @param screen
   *          JamServiceScreen
   */
  public void getInput(JamServiceScreen screen) {

  }

  /**
   * Esta pantalla no lee campos de entrada.
   * 
   * @param screen
   *          JamServiceScreen
   * @param iFieldName
   *          nombre del campo
   */
  public void getInput(JamServiceScreen screen, String iFieldName ) {

  }

}
