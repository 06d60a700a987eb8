/*
 * Lays out the screen for requesting a credit card without the fast flow. execute resets the
 * screen service, then adds the header, the operation title, two program choices, e-mail and
 * mobile entry fields and the Solicitar Tarjeta button in a fixed order. Data such as
 * Trans_SolicitudTC.Correo and Trans_SolicitudTC.NumeroCelular is bound to these items through
 * addVariable calls. For language 2 one extra image is appended, and then show() displays the
 * screen. Neither getInput overload reads anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SolicitudTC_NoFast_Solicitud extends JamMaskScreen {
  private static Logger DtgJamLog = Logger
      .getLogger("ApplExceptions");

  @Override
  public void execute(final JamServiceScreen screen, final int language) {
    // clear() and properties("") run before any add call, so every item below goes onto a freshly
    // reset screen service.
    screen.clear();
    screen.properties("");

    // Header text variable; its leading picture #[50]# is repeated word for word in the next
    // addVariable call, which binds Tarjeta_Pista1.TitularPantalla.
    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // Image bindings use the #[999]# picture with a boolean false, while text bindings use the int
    // 0 form. Global.ImagenOperacion is bound right after the empty image item added above.
    screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // The third argument joins an identifier and the visible label with a colon, the same
    // identifier:label form the text lines below use.
    screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));

    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
    screen.add(new JamScreenEditorItemTextLine("",
        "SolicitudTC_NoFast_Solicitud_Programa:"+"\u00bf"+"Cuál es de estos programas deseas para tu tarjeta de crédito?^StagSans-Book^20^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
        "SolicitudTC_NoFast_Solicitud_Programa:"+"\u00bf"+"Cuál es de estos programas deseas para tu tarjeta de crédito?", "null", "null"));
    screen.add(new JamScreenEditorItemTextLine("",
        "SolicitudTC_IngresaCelular:Confirma o modifica tu celular para poder contactarte^StagSans-Book^21^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
        "SolicitudTC_IngresaCelular:Confirma o modifica tu celular para poder contactarte", "null", "null"));
    // Each program choice uses the same pattern: a static off-state button image, an empty image
    // item, and an addVariable for ImagenPrograma at index 0, then index 1. Their descriptions are
    // bound the same way from DescripcionPrograma at the matching index.
    screen.add(new JamScreenEditorItemImage("", "BT_Central_Programa_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.ImagenPrograma[0], "#[999]#", false, "ImagenPrograma0");
    screen.add(new JamScreenEditorItemImage("", "BT_Central_Programa_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.ImagenPrograma[1], "#[999]#", false, "ImagenPrograma1");
    screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Book^14^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.DescripcionPrograma[0], "#[100]#", 0, "TextoPrograma0");
    screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Book^14^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.DescripcionPrograma[1], "#[100]#", 0, "TextoPrograma1");    
    screen.add(new JamScreenEditorItemTextLine("",
        "SolicitudTC_IngresaCorreo:Correo electrónico:^StagSans-Book^21^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
        "SolicitudTC_IngresaCorreo:Correo electrónico:",
        "null", "null"));
    screen.add(new JamScreenEditorItemImage("", "IM_CampoMedianoAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    screen.add(new JamScreenEditorItemTextLine("",
        "SolicitudTC_PresionaCorreo:Toca aquí e ingresa tu e-mail^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0",
        "SolicitudTC_PresionaCorreo:Toca aquí e ingresa tu e-mail",
        "null", "null"));
    // E-mail input: the #[50]# picture matches the one used to bind Trans_SolicitudTC.Correo. Its
    // style string ends in ^1 where most others end in ^0, as the Solicitar Tarjeta button's does.
    screen.add(new JamScreenEditorItemTextVariable("",
        "#[50]#^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^1", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.Correo, "#[50]#", 0, "Trans_SolicitudTC.Correo");    
    screen.add(new JamScreenEditorItemImage("",
        "IM_LapizCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));
    screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
    screen.add(new JamScreenEditorItemImage("", "IM_CampoMedianoAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));
    screen.add(new JamScreenEditorItemImage("",
        "IM_LapizCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));        
    screen.add(new JamScreenEditorItemTextLine("",
        "SolicitudTC_PresionaCelular:Toca aquí e ingresa tu celular^StagSans-Book^22^0^0^3^3^204^204^204^NL_TextoUX_MsjeInput^-1^0^0^0^0^0",
        "SolicitudTC_PresionaCelular:Toca aquí e ingresa tu celular",
        "null", "null"));
    // The mobile number uses the literal picture ### ### ### both in this item and when binding
    // Trans_SolicitudTC.NumeroCelular, so the two must be changed together.
    screen.add(new JamScreenEditorItemTextVariable("",
        "### ### ###^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.NumeroCelular, "### ### ###", 0, "Trans_SolicitudTC.NumeroCelular");
    screen.add(new JamScreenEditorItemTextLine("",
        "SolicitudTC_NoFast_IndicaDatosTC:Indica los datos para solicitar tu tarjeta de crédito^StagSans-Book^24^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
        "SolicitudTC_NoFast_IndicaDatosTC:Indica los datos para solicitar tu tarjeta de crédito", "null", "null"));
    screen.add(new JamScreenEditorItemImage("", "", "null",
                                            "null", "null"));
    screen.add(new JamScreenEditorItemImage("", "", "null",
        "null", "null"));
    screen.add(new JamScreenEditorItemImage("",
        "IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));
    screen.add(new JamScreenEditorItemTextArea("",
        " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
        "Boton_SolicitarTarjeta:Solicitar Tarjeta", "null", "null"));

    // Only language value 2 adds anything here: one image appended after every other item. With no
    // default branch, any other value keeps the base layout.
    switch (language) {
      case 2:
        screen.add(new JamScreenEditorItemImage("",
            "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
            "null", "null", "null"));
        break;
    }

    // show() is called last, so it runs only after every item and binding above has been added.
    screen.show();
  }

  /**
   * Both getInput overloads have empty bodies, so calling them reads no field values from this
   * screen.
   */
  @Override
  public void getInput(JamServiceScreen screen) {
  }

  @Override
  public void getInput(JamServiceScreen screen, String fieldToRead) {
  }

}
