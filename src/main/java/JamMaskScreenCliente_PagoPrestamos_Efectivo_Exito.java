/*
 * Builds a fixed success screen for a cash loan-installment payment on a JamServiceScreen. It
 * clears the screen, sets an empty title, and then adds images, fixed labels, text areas and value
 * items in a set order before calling show. Each value item is registered right after its sc.add
 * call through addVariable. That call names a validator, a field held by shared classes such as
 * Trans_PagoPrestamos, Global, Host_Recepcion, Global_CuentaVuelto or Tarjeta_Pista1, an initial
 * value and the field's qualified name as text. Both getInput overrides are empty, so this mask
 * reads no input.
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
 * Screen mask whose only work is done in execute; it keeps no per-instance state.
 */
public class JamMaskScreenCliente_PagoPrestamos_Efectivo_Exito extends JamMaskScreen
{
   private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions");

   /**
    * Rebuilds the whole layout on every call. Each brace block creates one or two items and passes
    * them to sc.add, and for value items it calls addVariable directly after the add it belongs
    * with. The language argument is used only by the final switch.
    */
   public void execute(JamServiceScreen sc, int language)
   {
      // The clear and the empty title both happen before the first item is added.
      sc.clear();
      String lpmTitle = "";
      sc.properties(lpmTitle);

      {
         // This image item has an empty descriptor, so it names no image file, unlike the items
         // that carry a .png name.
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
         sc.add(oImage);
      }
      {
         // Text-line descriptors are caret-separated. The first field holds a key and the visible
         // text joined by a colon, and the same key:text pair is passed again as the third
         // argument. The other fields are style values handed unchanged to the library.
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "Boton_QuieroVoucher:Quiero mi voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_QuieroVoucher:Quiero mi voucher", "null", "null");
         sc.add(oTextLine);
      }
      {
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
         sc.add(oImage);
      }
      {
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "IM_Grilla7_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^1^1", "null", "null", "null");
         sc.add(oImage);
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleMontoTotal:Monto total a pagar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleMontoTotal:Monto total a pagar:", "null", "null");
         sc.add(oTextLine);
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:", "null", "null");
         sc.add(oTextLine);
      }
      {
         // The descriptor's first field, 990.00, is also passed as the variable's initial value on
         // the next line. JamValidatorFNumber is the validator used here and for the other amount
         // fields.
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "990.00^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorFNumber vFn = new JamValidatorFNumber();
         // The last argument repeats the bound field's qualified name as a string, so it has to be
         // edited together with the second argument.
         sc.addVariable(vFn, Host_Recepcion.importeComision, "990.00", 0, "Host_Recepcion.importeComision");
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "Exito_Literal:Por esta operación pagó un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Exito_Literal:Por esta operación pagó un cargo de:", "null", "null");
         sc.add(oTextLine);
      }
      {
         // The picture string appears both as the descriptor's first field and as the initial
         // value, so the two copies must stay equal.
         String variableValue= "#[7]#";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Global.LiteralPantallaMoneda, variableValue, 0, "Global.LiteralPantallaMoneda");
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleNroPrestamo:Número del préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleNroPrestamo:Número del préstamo:", "null", "null");
         sc.add(oTextLine);
      }
      {
         // The picture has groups of 4, 4 and 12 positions, 20 in all. Unlike most items, its
         // descriptor ends in 1 rather than 0, as does the item bound to CuentaVuelto that uses
         // the same picture.
         String variableValue= "#### #### ############";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "#### #### ############^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Trans_PagoPrestamos.NumPrestamoSeleccionado, variableValue, 0, "Trans_PagoPrestamos.NumPrestamoSeleccionado");
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleFechaVencimExito:Fecha vcto.:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleFechaVencimExito:Fecha vcto.:", "null", "null");
         sc.add(oTextLine);
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleCuotaPagar:Nro. de cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_DetalleCuotaPagar:Nro. de cuota:", "null", "null");
         sc.add(oTextLine);
      }
      {
         String variableValue= "#[10]#";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Trans_PagoPrestamos.FechaVctoSeleccionada, variableValue, 0, "Trans_PagoPrestamos.FechaVctoSeleccionada");
      }
      {
         // The installment number uses JamValidatorANumber with initial value 990, not the FNumber
         // validator used for amounts.
         String variableValue= "990";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "990^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorANumber vA = new JamValidatorANumber();
         sc.addVariable(vA, Trans_PagoPrestamos.NumCuotaRetornoExito, variableValue, 0, "Trans_PagoPrestamos.NumCuotaRetornoExito");
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_ExitoImporteDepositado:Importe depositado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_ExitoImporteDepositado:Importe depositado:", "null", "null");
         sc.add(oTextLine);
      }
      {
         // Shows the currency sign and the amount as two adjacent items. The first is a picture
         // variable bound to SignoMoneda. The second has an empty descriptor and an empty initial
         // value and is bound through FNumber to Importe. The same sign-then-amount pair is used
         // for the change amount and the pending balance.
         String variableValue= "###";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Trans_PagoPrestamos.SignoMoneda, variableValue, 0, "Trans_PagoPrestamos.SignoMoneda");
         // The local oText is reused for a second, separate item; the earlier item was already
         // passed to sc.add before this reassignment.
         oText = new JamScreenEditorItemTextVariable("", "","", "null", "null");
         sc.add(oText);
         JamValidatorFNumber vFn = new JamValidatorFNumber();
         sc.addVariable(vFn, Trans_PagoPrestamos.Importe, "", 0, "Trans_PagoPrestamos.Importe");
      }
      {
         // Unlike the other labels, this descriptor has 1 in its fourth field and <None> where the
         // others name a style.
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_ExitoImportePagado:Importe pagado:^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoCuotaPrestamo_ExitoImportePagado:Importe pagado:", "null", "null");
         sc.add(oTextLine);
      }
      {
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_ExitoVueltoACuenta:Vuelto a cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","PagoCuotaPrestamo_ExitoVueltoACuenta:Vuelto a cuenta:", "null", "null");
         sc.add(oTextLine);
      }
      {
         String variableValue= "###";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Trans_PagoPrestamos.SignoMoneda, variableValue, 0, "Trans_PagoPrestamos.SignoMoneda");
         oText = new JamScreenEditorItemTextVariable("", "","", "null", "null");
         sc.add(oText);
         JamValidatorFNumber vFn = new JamValidatorFNumber();
         sc.addVariable(vFn, Trans_PagoPrestamos.MontoVueltoRetornoExito, "", 0, "Trans_PagoPrestamos.MontoVueltoRetornoExito");
      }
      {
         // Amount item with no sign item before it, and with an empty descriptor and empty initial
         // value.
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "","", "null", "null");
         sc.add(oText);
         JamValidatorFNumber vFn = new JamValidatorFNumber();
         sc.addVariable(vFn, Trans_PagoPrestamos.MontoTotalRetornoExito, "", 0, "Trans_PagoPrestamos.MontoTotalRetornoExito");
      }
      {
         // SignoMoneda is bound four times on this screen, each time to its own item. This one
         // uses a descriptor with <None> in place of a style name.
         String variableValue= "###";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "###^StagSans-Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Trans_PagoPrestamos.SignoMoneda, variableValue, 0, "Trans_PagoPrestamos.SignoMoneda");
      }
      {
         // For text areas the descriptor's first field is a single space, and any key:text pair
         // goes only in the third argument.
         JamScreenEditorItemTextArea oTextArea = new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0","PagoCuotaPrestamo_LiteralPagoCuotaPendiente2:para pagar la más reciente primero tienes que pagar las cuotas antiguas.", "null", "null");
         sc.add(oTextArea);
      }
      {
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "IC_I_RecuadroAdvertencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
         sc.add(oImage);
      }
      {
         // This text area and the next one get an empty third argument, so they carry no key or
         // text.
         JamScreenEditorItemTextArea oTextArea = new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^145^22^92^<None>^-1^0^0^0^1^0","", "null", "null");
         sc.add(oTextArea);
      }
      {
         JamScreenEditorItemTextArea oTextArea = new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0","", "null", "null");
         sc.add(oTextArea);
      }
      {
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "IC_I_RecuadroAdvertencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
         sc.add(oImage);
      }
      {
         // One block adds the pending-balance message together with its sign item and its amount
         // item, the amount being bound to MontoTotalSeleccionado.
         JamScreenEditorItemTextArea oTextArea = new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^145^22^92^<None>^-1^0^0^0^1^0","PagoCuotaPrestamo_LiteralSaldoPendiente:Está quedando pendiente una parte de la cuota", "null", "null");
         sc.add(oTextArea);
         String variableValue= "###";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Trans_PagoPrestamos.SignoMoneda, variableValue, 0, "Trans_PagoPrestamos.SignoMoneda");
         oText = new JamScreenEditorItemTextVariable("", "","", "null", "null");
         sc.add(oText);
         JamValidatorFNumber vFn = new JamValidatorFNumber();
         sc.addVariable(vFn, Trans_PagoPrestamos.MontoTotalSeleccionado, "", 0, "Trans_PagoPrestamos.MontoTotalSeleccionado");
      }
      {
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
         sc.add(oImage);
      }
      {
         // The main-menu label and its icon are added as two separate items, label first.
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal", "null", "null");
         sc.add(oTextLine);
      }
      {
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
         sc.add(oImage);
      }
      {
         // The descriptor carries the key and text for the change account, while the third
         // argument is empty.
         JamScreenEditorItemTextLine oTextLine = new JamScreenEditorItemTextLine("", "Vuelto_CtaVueltoDepositar:Cuenta del vuelto a depositar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","", "null", "null");
         sc.add(oTextLine);
      }
      {
         String variableValue= "#### #### ############";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "#### #### ############^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Global_CuentaVuelto.CuentaVuelto, variableValue, 0, "Global_CuentaVuelto.CuentaVuelto");
      }
      {
         // Success message, added as a text area with the key and text only in the third argument.
         JamScreenEditorItemTextArea oTextArea = new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoCuotaPrestamo_LiteralExito:Tu pago ha sido realizado con éxito", "null", "null");
         sc.add(oTextArea);
      }
      {
         // Header values: the picture variables bound to Tarjeta_Pista1.TitularPantalla and
         // Global.OperacionCabecera each get a pattern string used as both descriptor text and
         // initial value.
         String variableValue= "#[60]#";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Tarjeta_Pista1.TitularPantalla, variableValue, 0, "Tarjeta_Pista1.TitularPantalla");
      }
      {
         String variableValue= "#[70]#";
         JamScreenEditorItemTextVariable oText = new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","", "null", "null");
         sc.add(oText);
         JamValidatorPicture vPic = new JamValidatorPicture();
         sc.addVariable(vPic, Global.OperacionCabecera, variableValue, 0, "Global.OperacionCabecera");
      }
      {
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
         sc.add(oImage);
      }
      {
         // This is the only image item that gets a bound variable.
         String variableValue= "#[999]#";
         JamScreenEditorItemImage oImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
         sc.add(oImage);
         JamValidatorPicture vPic = new JamValidatorPicture();
         // This call passes false instead of 0 and the short name ImagenOperacion instead of the
         // qualified field name, so it goes through a different addVariable overload than the
         // other bindings.
         sc.addVariable(vPic, Global.ImagenOperacionCabecera, variableValue, false, "ImagenOperacion");
      }

      // Only a default branch exists, so every language value, including unknown ones, ends in
      // sc.show(). A new case would need its own show call and break.
      switch (language)
      {
         default:
            sc.show();
            break;
      }
   }

   /**
    * Empty override: this mask reads no fields when asked for input.
    */
   @Override
   public void getInput(JamServiceScreen sc)
   {
   }

   /**
    * The single-field variant is empty too, and fieldToRead is ignored.
    */
   @Override
   public void getInput(JamServiceScreen sc, String fieldToRead)
   {
   }
}
