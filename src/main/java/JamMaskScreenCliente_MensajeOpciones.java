/*
 * Builds one fixed screen layout and shows it. execute resets the screen service, then adds
 * text-variable, label, text-area and image items in a set order. After each text variable it
 * binds a static value from Global or Tarjeta_Pista1 through addVariable with a
 * JamValidatorPicture, and it ends with show. Both getInput overloads are empty, so nothing is
 * read back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeOpciones extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public void execute(JamServiceScreen jamSvcScreen, int language) {
    
    // clear and an empty properties string come before any add, so every item below goes onto a
    // screen that was just reset.
    jamSvcScreen.clear();
    jamSvcScreen.properties("");

    // The descriptor starts with #[350]#, the same picture handed to addVariable just below for
    // Global.LineaAPantalla; keep the two equal when editing either.
    JamScreenEditorItemTextVariable jamScrVarNL_Aviso_3 = new JamScreenEditorItemTextVariable("", "#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^1", "", "null", "null");
    jamSvcScreen.add(jamScrVarNL_Aviso_3);
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[350]#", 0, "Global.LineaAPantalla");

    // Image items here get an empty descriptor and the text "null", not a Java null, in their last
    // three slots.
    JamScreenEditorItemImage jamScrImgNull_4 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_4);

    // The label text has two parts joined by a colon, Tecla_Finalizar and Finalizar.
    JamScreenEditorItemTextLine jamScrLabelNull_5 = new JamScreenEditorItemTextLine("", "", "Tecla_Finalizar:Finalizar", "null", "null");
    jamSvcScreen.add(jamScrLabelNull_5);

    JamScreenEditorItemImage jamScrImgNull_7 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_7);

    JamScreenEditorItemImage jamScrImgNull_8 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_8);

    JamScreenEditorItemTextArea jamScrTBotonMenu_9 = new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null");
    jamSvcScreen.add(jamScrTBotonMenu_9);

    JamScreenEditorItemImage jamScrImgNull_13 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_13);

    JamScreenEditorItemTextArea jamScrIndicadorAccion_18 = new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Aviso:Aviso", "null", "null");
    jamSvcScreen.add(jamScrIndicadorAccion_18);

    // The #[35]# picture pairs this item with the binding of Global.Operacion, as #[50]# does for
    // Tarjeta_Pista1.TitularPantalla below.
    JamScreenEditorItemTextVariable jamScrVarNL_TituloPantalla_19 = new JamScreenEditorItemTextVariable("", "#[35]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null");
    jamSvcScreen.add(jamScrVarNL_TituloPantalla_19);
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[35]#", 0, "Global.Operacion");

    JamScreenEditorItemTextVariable jamScrVarNL_BienvenidaCliente_20 = new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null");
    jamSvcScreen.add(jamScrVarNL_BienvenidaCliente_20);
    jamSvcScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

    JamScreenEditorItemImage jamScrImgNull_23 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_23);
    // This binding passes false rather than 0 as its fourth argument, so it uses another
    // addVariable overload, and no item descriptor here starts with its #[999]# picture.
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    JamScreenEditorItemImage jamScrImgNull_2 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_2);

    // With only a default branch, every language value ends at the same show call, which runs
    // after all items and bindings above are in place.
    switch (language) {
      default:
        jamSvcScreen.show();
        return;
    }
  }

  public void getInput(JamServiceScreen jamSvcScreen) {
  }

  public void getInput(JamServiceScreen jamSvcScreen, String manageCaret) {
  }
}
