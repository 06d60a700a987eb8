/*
 * Lays out the credit card offer screen. execute resets the screen service and adds the same
 * header and operation title bindings as the request screen, plus Menú Principal and Comenzar
 * buttons. It also binds the product image from Trans_SolicitudTC.ImagenProducto, two text lines
 * from Global.MultiLineaAPantalla and the credit line literal, then shows the screen. Language 2
 * gets one extra image, and both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SolicitudTC_Oferta extends JamMaskScreen {
  private static Logger DtgJamLog = Logger
      .getLogger("ApplExceptions");

  @Override
  public void execute(final JamServiceScreen screen, final int language) {
    screen.clear();

    screen.properties("");
    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

    // Two empty image items are added back to back before the menu button. Unlike on the request
    // screen, this menu button's style string ends in ^1.
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));

    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0,  "Global.Operacion");

    // Comenzar button, written in the same identifier:label form as the menu button.
    screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Comenzar:Comenzar", "null", "null"));

    screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.ImagenProducto, "#[999]#", false, "Trans_SolicitudTC.ImagenProducto");
    
    // The two Global.MultiLineaAPantalla entries use different pictures: #[50]# for index 0 and
    // #[80]# for index 1. Each picture is repeated in its item and in its addVariable call.
    screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^18^0^0^1^3^204^204^204^<None>^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[50]#", 0, "Global.MultiLineaAPantalla[0]");
    screen.add(new JamScreenEditorItemTextVariable("", "#[80]#^StagSans-Book^15^0^0^1^3^204^204^204^<None>^-1^0^0^0^0^0", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[80]#", 0, "Global.MultiLineaAPantalla[1]");
    // Trans_SolicitudTC.LiteralLineaCredito is bound with picture #[20]#, the same picture as this
    // item, so the two must change together.
    screen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^36^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^1", "", "null", "null"));
    screen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.LiteralLineaCredito,  "#[20]#", 0, "Trans_SolicitudTC.LiteralLineaCredito");

    // As on the request screen, only language 2 appends the extra image, and other values add
    // nothing.
    switch (language) {
      case 2:
        screen.add(new JamScreenEditorItemImage("",
            "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
            "null", "null", "null"));
        break;
    }

    screen.show();
  }

  /**
   * Both getInput overloads have empty bodies, so this screen reads no input.
   */
  public void getInput(JamServiceScreen screen) {
  }

  @Override
  public void getInput(JamServiceScreen screen, String fieldToRead) {
  }

}
