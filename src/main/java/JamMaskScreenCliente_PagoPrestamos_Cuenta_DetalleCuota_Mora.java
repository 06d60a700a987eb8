/*
 * Builds one screen of a loan instalment payment flow: the detail of a selected, overdue
 * instalment, the choice between paying it in full or in part, and an amount entry. execute clears
 * the screen, adds images, fixed text and variable fields in a fixed sequence, binds each variable
 * field to a static field of Trans_PagoPrestamos, Global or Tarjeta_Pista1 through addVariable,
 * and then shows the result. getInput(JamServiceScreen) runs afterwards and copies the entered
 * amount back into Trans_PagoPrestamos.Importe. The class keeps no instance state, so all data
 * passes through those shared static fields.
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
 * The screen is rebuilt from nothing on each execute call, and the only value read back is the one
 * getInput copies.
 */
public class JamMaskScreenCliente_PagoPrestamos_Cuenta_DetalleCuota_Mora extends JamMaskScreen{

  /**
   * One static logger, named "ApplExceptions", shared by every instance; it is used only when
   * reading the input fails.
   */
  static private Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public JamMaskScreenCliente_PagoPrestamos_Cuenta_DetalleCuota_Mora()
  {
  }

  /**
   * Adds items in their listed order, and every addVariable call comes directly after the variable
   * item it is written for, so moving an item means moving its addVariable line with it. Bound
   * values are read from the static fields at the moment each addVariable runs, so they must be
   * set before this method is called.
   */
  public void execute(
      JamServiceScreen screen, int language)
  {
    // Clearing first stops items from an earlier execute call on the same screen object from
    // staying alongside the new ones.
    screen.clear();
    // Sets the screen properties to an empty string before any item is added.
    screen.properties("");

    //Elements Definition
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    screen.add( new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_PagoCuotaTotal:Pago total de la cuota","null","null"));
    screen.add( new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_PagoCuotaParcial:Pago parcial de cuota","null","null"));
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    //Importe a pagar
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    // Importe is the only variable here registered with 1 as the fourth argument, where every
    // other call passes 0 or false, and it is also the only field getInput reads back, so this is
    // the amount entry field.
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.Importe,"",1,"Trans_PagoPrestamos.Importe");
    screen.add( new JamScreenEditorItemTextVariable("","###^StagSans-Book^44^1^0^2^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
    // The currency sign is bound again beside every amount on this screen; this copy, registered
    // as "TextoSignoImporte", sits next to the entered amount.
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"TextoSignoImporte");
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    //Mensaje de error
    screen.add( new JamScreenEditorItemTextVariable("","#[80]#^StagSans-Book^18^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^0","","null","null"));
    // Global.LineaAPantalla carries the error message, registered under the name "TextoError".
    screen.addVariable( new JamValidatorPicture(),Global.LineaAPantalla,"#[80]#",0,"TextoError");
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    //TecladoFlecha_Izquierda
    screen.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    //TecladoFlecha_Derecha
    screen.add( new JamScreenEditorItemImage("","IC_B_FlechaDerechaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    screen.add( new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
    screen.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    screen.add( new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
    screen.add( new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    // Fixed notice that older instalments must be paid before the most recent one.
    screen.add( new JamScreenEditorItemTextArea(""," ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0","PagoCuotaPrestamo_LiteralPagoCuotaPendiente2:para pagar la m\u00e1s reciente primero tienes que pagar las cuotas antiguas.","null","null"));
    //Cabecera Tabla
    screen.add( new JamScreenEditorItemImage("","IM_Grilla5_BlancoCeleste_PCP_Detalle.png^?Images^0^0^1^100^0^-1^0^0^null^1^1","null","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleCuota:Nro. de cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleCuota:Nro. de cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleTitular:Titular:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","PagoCuotaPrestamo_DetalleTitular:Titular:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleFechaVencim:Fecha vcto. cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleFechaVencim:Fecha vcto. cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleMontoTotal:Monto total cuota:^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleMontoTotal:Monto total cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleNroPrestamo:N\u00famero de pr\u00e9stamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleNroPrestamo:N\u00famero de pr\u00e9stamo:","null","null"));
    //Modal Content
    screen.add( new JamScreenEditorItemImage("","CuadroDialogoModal_Detalle.png^?Images^0^0^1^100^0^-1^0^0^null^2^1","null","null","null"));
    screen.add( new JamScreenEditorItemImage("","IC_I_RecuadroAdvertencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    screen.add( new JamScreenEditorItemTextArea(""," ^StagSans-Book^15^0^0^1^3^145^22^92^<None>^-1^0^0^0^1^0","","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_TituloModal_Detalle:\u00bfDe qu\u00e9 est\u00e1 compuesta la cuota?^StagSans-Book^15^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_TituloModal_Detalle:\u00bfDe qu\u00e9 est\u00e1 compuesta la cuota?","null","null"));
    //Datos de la cuota
    screen.add( new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1","","null","null"));
    // Holder, instalment number, due date and loan number each get a picture mask that matches the
    // one in the item added just before, keeping the displayed format and the binding consistent.
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.TitularPrestamo,"#[50]#",0,"Trans_PagoPrestamos.TitularPrestamo");
    screen.add( new JamScreenEditorItemTextVariable("","990^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
    // NumCuotaSeleccionada is the only value here checked with JamValidatorANumber instead of the
    // picture or FNumber validators.
    screen.addVariable( new JamValidatorANumber(),Trans_PagoPrestamos.NumCuotaSeleccionada,"990",0,"Trans_PagoPrestamos.NumCuotaSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.FechaVctoSeleccionada,"#[10]#",0,"Trans_PagoPrestamos.FechaVctoSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.NumPrestamoSeleccionado,"#### #### ##########",0,"Trans_PagoPrestamos.NumPrestamoSeleccionado");
    screen.add( new JamScreenEditorItemTextArea(""," ^Stag Sans Book^18^0^0^3^1^0^86^151^<None>^-1^0^0^0^1^0","PagoCuotaPrestamo_IngresaMontoContinuar:Ingresa el monto a pagar y presiona continuar","null","null"));
    //Desglose de la cuota
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleMontoSeguro:Seguros de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleMontoSeguro:Seguros de cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleInterCompesat:Inter\u00e9s compensat.:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleInterCompesat:Inter\u00e9s compensat.:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleComisionImpago:Comisi\u00f3n de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleComisionImpago:Comisi\u00f3n de cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleInteres:Inter\u00e9s de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleInteres:Inter\u00e9s de cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleCapital:Capital de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleCapital:Capital de cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    // In the breakdown, each amount comes as two items: a number item bound with
    // JamValidatorFNumber and an empty mask, then a "###" item bound to SignoMoneda; insurance,
    // compensatory interest, fee, interest, capital, penalty, Itf and late interest all follow
    // this pattern.
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoSeguroSeleccionado,"",0,"Trans_PagoPrestamos.MontoSeguroSeleccionado");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    // Each SignoMoneda copy uses the same name string as the others, so these items differ only by
    // their position in the listing.
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoIntCompensatSeleccionada,"",0,"Trans_PagoPrestamos.MontoIntCompensatSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoComisionSeleccionada,"",0,"Trans_PagoPrestamos.MontoComisionSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoInteresSeleccionada,"",0,"Trans_PagoPrestamos.MontoInteresSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoCapitalSeleccionada,"",0,"Trans_PagoPrestamos.MontoCapitalSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetallePenalidad:Penalidad de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetallePenalidad:Penalidad de cuota:","null","null"));
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoPenalidadSeleccionada,"",0,"Trans_PagoPrestamos.MontoPenalidadSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    // Unlike the other breakdown amounts, the Itf amount that follows comes after a text line with
    // empty content instead of one carrying a key and label.
    screen.add( new JamScreenEditorItemTextLine("","","","null","null"));
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoItfSeleccionada,"",0,"Trans_PagoPrestamos.MontoItfSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    // The late-interest label and amount are added after Itf, at the end of the breakdown, not
    // among the other components.
    screen.add( new JamScreenEditorItemTextLine("","PagoCuotaPrestamo_DetalleInterMoratorio:Inter\u00e9s moratorio:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleInterMoratorio:Inter\u00e9s moratorio:","null","null"));
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoIntMoratorioSeleccionada,"",0,"Trans_PagoPrestamos.MontoIntMoratorioSeleccionada");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    //Monto total de la cuota
    screen.add( new JamScreenEditorItemTextVariable("","","","null","null"));
    // The instalment total is bound separately from the components; nothing here adds the
    // components together, so MontoTotalSeleccionado has to be filled in before execute runs.
    screen.addVariable( new JamValidatorFNumber(),Trans_PagoPrestamos.MontoTotalSeleccionado,"",0,"Trans_PagoPrestamos.MontoTotalSeleccionado");
    screen.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Trans_PagoPrestamos.SignoMoneda,"###",0,"Trans_PagoPrestamos.SignoMoneda");
    screen.add( new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleCuotaPendTipoPago:Revisa tu cuota a pagar y selecciona el tipo de pago","null","null"));
    //Cabecera
    screen.add( new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
    // Header: the cardholder name comes from Tarjeta_Pista1.TitularPantalla and the operation
    // title from Global.OperacionCabecera.
    screen.addVariable( new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
    screen.add( new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
    screen.addVariable( new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
    screen.add( new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    //ImagenOperacion
    screen.add( new JamScreenEditorItemImage("","","null","null","null"));
    // Binds the header's operation image to Global.ImagenOperacionCabecera; passing the boolean
    // false where the other calls pass 0 or 1 selects a different addVariable overload, so the
    // argument type must stay boolean.
    screen.addVariable( new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
    // show runs only after every item and binding has been added, so anything added after this
    // line would not be part of the screen that is displayed.
    screen.show();
  }

  /**
   * Copies the amount typed into the field registered as "Trans_PagoPrestamos.Importe" back into
   * the shared static field, where later steps of the payment flow read it.
   */
  public void getInput(JamServiceScreen screen)
  {

    try {

      Trans_PagoPrestamos.Importe = screen.getString("Trans_PagoPrestamos.Importe");
    } catch (Exception e)
    {
      // Any exception is logged and swallowed, and since it happens before the assignment, Importe
      // keeps whatever value it had before; callers get no failure signal.
      DtgJamLog.error("Screen Error",e);
    }
  }

  /**
   * Overload that takes a field name; it ignores both arguments and leaves all shared fields
   * unchanged.
   */
  public void getInput(JamServiceScreen screen, String fieldToRead)
  {
  }
}
