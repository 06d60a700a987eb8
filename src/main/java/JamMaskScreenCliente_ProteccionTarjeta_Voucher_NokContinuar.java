/*
 * Builds a warning screen that asks the customer whether to continue, then displays it. execute()
 * empties the screen service, adds an empty-text warning area, "Continuar" and arrow images, the
 * "¿Desea continuar?" prompt, and an "Aviso" title. It then binds the cardholder name, operation
 * header and header image through the same add-then-addVariable pattern as the other screens.
 * show() runs once all items are added.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ProteccionTarjeta_Voucher_NokContinuar extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public void execute(final JamServiceScreen servicesScreen,
      final int languageIndex) {
    servicesScreen.clear();
    servicesScreen.properties("");

    // The first text area has an empty key and text. It shares its descriptor with the prompt area
    // added below, apart from one of the trailing values.
    servicesScreen.add(new JamScreenEditorItemTextArea("",
        " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^1^0",
        "",
        "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));

    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "",
        "", "null", "null"));
    // Only this line and the arrow image after it name a button, "Boton_Continuar", and the
    // left-arrow image added next has no text line of its own.
    servicesScreen.add(new JamScreenEditorItemTextLine("",
        "",
        "Boton_Continuar:Continuar",
        "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextArea("",
        " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
        "Desea_Continuar:¿Desea continuar?", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "", "null", "null", "null"));

    servicesScreen.add(new JamScreenEditorItemTextArea("",
        " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
        "Aviso:Aviso", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemImage("",
        "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
        "null", "null", "null"));
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
        "",
        "null", "null"));
    // Every addVariable here uses JamValidatorPicture, with no numeric validator, because only
    // text fields are shown.
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Tarjeta_Pista1.TitularPantalla,
        "#[60]#",
        0, "Tarjeta_Pista1.TitularPantalla");
    servicesScreen.add(new JamScreenEditorItemTextVariable("",
        "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
        "", "null", "null"));
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Global.OperacionCabecera,
        "#[70]#",
        0, "Global.OperacionCabecera");
    servicesScreen.add(new JamScreenEditorItemImage("",
        "",
        "null", "null",
        "null"));
    // This call takes the boolean overload with false and the tag "ImagenOperacion", and it
    // follows an image item with an empty descriptor.
    servicesScreen.addVariable(
        new JamValidatorPicture(),
        Global.ImagenOperacionCabecera,
        "#[999]#",
        false,
        "ImagenOperacion");

    // With only a default branch, every languageIndex leads to show(), so the items above are
    // shown the same way for every language.
    switch (languageIndex) {
      default:
        servicesScreen.show();
        break;
    }

  }

  @Override
  public void getInput(final JamServiceScreen servicesScreen) {

  }

  @Override
  public void getInput(final JamServiceScreen servicesScreen, final String inputTag) {

  }

}
