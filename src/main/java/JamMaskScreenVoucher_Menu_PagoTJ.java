/*
 * Builds and displays one voucher screen. It offers buttons captioned Imprimir voucher, Enviar por
 * correo and Volver, a message saying the voucher will be sent to this email, and values for the
 * cardholder, operation, operation image and customer email. execute clears the screen service and
 * queues image, text line, text area and text variable items in a fixed order. It binds static
 * fields from other classes to the variable items and then calls show.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Each execute call rebuilds the whole layout, and the instance itself keeps no state between
 * calls.
 */
public class JamMaskScreenVoucher_Menu_PagoTJ extends JamMaskScreen
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  public JamMaskScreenVoucher_Menu_PagoTJ() {}
  
  public void execute(JamServiceScreen JsoPantalla, int nIdioma)
  {
    // Clearing comes first, so the items added below are not appended to items from an earlier
    // build of the screen.
    JsoPantalla.clear();
    JsoPantalla.properties("");
    // An image descriptor is a caret-separated string whose first field is the image file. An
    // empty descriptor, as used on several later lines, adds an image item with no file named.
    JsoPantalla.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
    // The third argument joins an identifier and its visible caption with a colon, here
    // Boton_Imprimir and Imprimir voucher.
    JsoPantalla.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "IC_VoucherCorreoAzul.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemTextLine("", "", "Boton_Enviar_Por_Correo:Enviar por correo", "null", "null"));
    // The descriptor opens with the picture #[50]#, and the addVariable call right after it passes
    // the same picture with the cardholder value.
    JsoPantalla.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    JsoPantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    // The operation image is bound with picture #[999]# through the overload that takes false,
    // where text values pass 0. This binding follows an image item with an empty descriptor rather
    // than a text variable.
    JsoPantalla.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    
    JsoPantalla.add(new JamScreenEditorItemTextArea("", "Enviaremos tu voucher a este correo^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "<None>", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemTextLine("", "ReciboDigital_Enviando:Enviando^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "ReciboDigital_Enviando:Enviando", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Book^25^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    // The customer email from Host_Recepcion fills the #[60]# item just above, shown under the
    // text area announcing where the voucher is sent.
    JsoPantalla.addVariable(new JamValidatorPicture(), Host_Recepcion.CorreoCliente, "#[60]#", 0, "Host_Recepcion.CorreoCliente");
    JsoPantalla.add(new JamScreenEditorItemTextArea("", "Si el correo no es correcto por favor ac\u00e9rcate a cualquiera de nuestras oficinas o ingresa a www.banco.example para actualizarlo^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", "<None>", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    // This item uses the same #[60]# picture as the email item, and each binding is placed
    // directly after its own item.
    JsoPantalla.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    JsoPantalla.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
    JsoPantalla.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    JsoPantalla.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    
    switch (nIdioma)
    {
    }
    
    // show is called only after every item and binding has been queued.
    JsoPantalla.show();
  }
  
  public void getInput(JamServiceScreen JsoPantalla) {}
  
  public void getInput(JamServiceScreen JsoPantalla, String dataRead) {}
}
