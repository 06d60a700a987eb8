/*
 * Builds one fixed display screen by clearing a JamServiceScreen, registering a long, fixed
 * sequence of items (text variables, images, text lines and text areas), and then calling show.
 * Each data field on the screen is a text-variable item followed straight away by an addVariable
 * call that binds a value from Global, Trans_SolicitudTC or Tarjeta_Pista1 under a picture string
 * and a dotted name. The only branch is on the language argument, which can add one extra image
 * before show. The two getInput overloads do nothing, so this screen collects no input through
 * them.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SolicitudTC_Fast_Exito extends JamMaskScreen {

  /**
   * Static logger fetched under the category name "ApplExceptions" and shared by every instance of
   * this screen class.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * Holds no per-instance state; all building happens inside execute.
   */
  public JamMaskScreenCliente_SolicitudTC_Fast_Exito () {
  }

  /**
   * Rebuilds the whole screen on each call; the only input that changes which items are added is
   * DtgJamLanguageTMP.
   */
  public void execute (JamServiceScreen DtgJamScreenService, int DtgJamLanguageTMP) {

    // Clearing comes before any add, so each call to execute builds its items from an empty
    // service.
    DtgJamScreenService.clear ();
    DtgJamScreenService.properties ("");

    // The picture at the start of this descriptor, #[50]#, is the same picture passed to the
    // addVariable call below it, and the other text-variable and binding pairs in this method
    // follow that pattern.
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));

    // This binding follows an image item rather than a text variable, and it passes the boolean
    // false where the other calls pass 0, so Java resolves it to a different addVariable overload.
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Global.Operacion, "#[40]#", 0, "Global.Operacion");
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));
    // For text lines, the third argument repeats the key:text part that opens the descriptor, here
    // Boton_Imprimir:Imprimir voucher; the fields after the first caret are passed through
    // unchanged.
    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));
    // For this text area, the descriptor opens with a blank before the first caret, and the keyed
    // label is carried only in the third argument.
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));

    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", " ^StagSans-Book^24^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));


    // The label block below is added first, and the value items come after it in a different
    // order: TipoTarjeta, NombreCliente, LiteralFechaPago, then TipoOperacion. The value items are
    // therefore not added right after their labels.
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));

    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "Tipo_Operacion2:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "Tipo_Operacion2:Tipo de Operación:", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "FechaOperacion2:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "FechaOperacion2:Fecha de Operación:", "null", "null"));


    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "TipoTarjeta:Tipo de tarjeta:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "TipoTarjeta:Tipo de tarjeta:", "null", "null"));
    
    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "NombreTitular:Nombre titular: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "NombreTitular:Nombre titular: ", "null", "null"));

    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "FechaPago:Fecha de pago: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "FechaPago:Fecha de pago: ", "null", "null"));

    // Each value item here uses the #[n]# picture form, and its addVariable call repeats the same
    // n (30, 40, 20, 30 in turn).
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[30]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.TipoTarjeta, "#[30]#", 0, "Trans_SolicitudTC.TipoTarjeta");

    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.NombreCliente, "#[40]#", 0, "Trans_SolicitudTC.NombreCliente");

    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.LiteralFechaPago, "#[20]#", 0, "Trans_SolicitudTC.LiteralFechaPago");

    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[30]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.TipoOperacion, "#[30]#", 0, "Trans_SolicitudTC.TipoOperacion");

    // From here on, each label is followed at once by its value item and that item's binding.
    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "CelularContacto:Celular de contacto: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "CelularContacto:Celular de contacto: ", "null", "null"));
    // NumeroCelular uses a grouped picture, ### ### ###, instead of the #[n]# form, and the same
    // string is used in both the descriptor and the binding.
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "### ### ###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.NumeroCelular, "### ### ###", 0, "Trans_SolicitudTC.NumeroCelular");

    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "CorreoElectronico:Correo electrónico: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "CorreoElectronico:Correo electrónico: ", "null", "null"));
    // Both Correo and Direccion use the widest picture in this method, #[100]#, and end their
    // descriptors with 1 where the nearby detail items end with 0.
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[100]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.Correo, "#[100]#", 0, "Trans_SolicitudTC.Correo");
    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "DireccionEntrega:Dirección de entrega: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "DireccionEntrega:Dirección de entrega: ", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[100]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.Direccion, "#[100]#", 0, "Trans_SolicitudTC.Direccion");

    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "LineaCredito:Línea de crédito:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "LineaCredito:Línea de crédito:", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.LiteralLineaCredito, "#[20]#", 0, "Trans_SolicitudTC.LiteralLineaCredito");

    // Unlike the other text lines, this one passes an empty third argument while its descriptor
    // still opens with Prestamo_TEA:TEA:.
    DtgJamScreenService.add (new JamScreenEditorItemTextLine ("", "Prestamo_TEA:TEA:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorPicture (), Trans_SolicitudTC.LiteralTEA, "#[10]#", 0, "Trans_SolicitudTC.LiteralTEA");

    // This item has an empty descriptor. Its binding is the only one that uses JamValidatorDate,
    // with the picture DD/MM/YYYY, for Global.FechaSistema.
    DtgJamScreenService.add (new JamScreenEditorItemTextVariable ("", "", "", "null", "null"));
    DtgJamScreenService.addVariable (new com.dtg.jam.validator.JamValidatorDate (), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");


    // The footer notice starts here, with a framed image and keyed text areas. The second text
    // area is added with an empty third argument.
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "IM_RecuadroImportante_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", " ^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", "SolicitudTC_FastExitoMsgPie1:Tu Tarjeta será entregada en un plazo máximo de 6 días hábiles.", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", " ^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", "", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", " ^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", "SolicitudTC_FastExitoMsgPie3:Tus documentos contractuales te llegarán a tu correo en un plazo no mayor a 15 días.", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));


    // A second notice group opens with its own image and the keyed heading SolicitudTC_Importante.
    // Some text areas in this group pass <None> as their third argument.
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "IC_I_RecuadroImportante_TC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", " ^StagSans-Book^16^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", "SolicitudTC_Importante:Importante", "null", "null")); 
    DtgJamScreenService.add (new JamScreenEditorItemImage ("", "", "null", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", "", "<None>", "null", "null"));
    // This is the only text area whose descriptor carries literal text before the first caret; the
    // others begin with a blank or are empty.
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", "para solicitar el cambio.^StagSans-Book^14^1^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
    DtgJamScreenService.add (new JamScreenEditorItemTextArea ("", "", "<None>", "null", "null"));


    // Only the value 2 adds an item. Any other language value falls through the switch and adds
    // nothing, so the screen then ends with the text area added just above.
    switch (DtgJamLanguageTMP) {
      // Quechua
      case 2:
        // The image file name contains spaces. It is passed as-is in the same caret-separated
        // descriptor form used by the other images.
        DtgJamScreenService.add (new JamScreenEditorItemImage ("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        break;
    }


    // show runs once, after all items and bindings for this call have been registered.
    DtgJamScreenService.show ();

  }

  /**
   * Empty body, so no input is read for this screen through this overload.
   */
  public void getInput (JamServiceScreen DtgJamScreenService) {
  }

  /**
   * Empty body as well, so LabelTMP is ignored.
   */
  public void getInput (JamServiceScreen DtgJamScreenService, String LabelTMP) {
  }

}
