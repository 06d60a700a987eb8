/*
 * Builds one fixed screen layout and shows it. execute resets the screen service and adds text
 * variables, text areas, a label and images, some of them naming PNG files. Six static values from
 * Global and Tarjeta_Pista1 are registered through addVariable with JamValidatorPicture, four of
 * them right after the text variable whose descriptor starts with the same picture. All values are
 * read when execute runs, and show comes last. Both getInput overloads are empty, so nothing is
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

public class JamMaskScreenCliente_MensajeOpciones2Nuevo extends JamMaskScreen {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public void execute(JamServiceScreen jamSvcScreen, int language) {
    
    // clear and an empty properties string come before any add, so every item below goes onto a
    // screen that was just reset.
    jamSvcScreen.clear();
    jamSvcScreen.properties("");

    // Each #[n]# picture opening a text-variable descriptor matches the one passed to the next
    // addVariable call, here 350 and 100; keep each pair equal when editing.
    JamScreenEditorItemTextVariable jamScrVarNL_Aviso_3 = new JamScreenEditorItemTextVariable("", "#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^1", "", "null", "null");
    jamSvcScreen.add(jamScrVarNL_Aviso_3);
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[350]#", 0, "Global.LineaAPantalla");

    // Reading Global.MultiLineaAPantalla[0] below needs a non-null array with at least one
    // element, or Java throws before show is reached.
    JamScreenEditorItemTextVariable jamScrVarNL_Aviso_31 = new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Light^36^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null");
    jamSvcScreen.add(jamScrVarNL_Aviso_31);
   jamSvcScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[100]#", 0, "Global.MultiLineaAPantalla[0]");

    // Empty image items carry an empty descriptor and the text "null", not a Java null, in their
    // last three slots.
    JamScreenEditorItemImage jamScrImgNull_21 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_21);
    
    JamScreenEditorItemTextArea jamScrTBotonMenu_18 = new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null");
    jamSvcScreen.add(jamScrTBotonMenu_18);

    // This image descriptor begins with a PNG file name, followed by further caret-separated
    // fields.
    JamScreenEditorItemImage jamScrImgNull_12 = new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_12);

    JamScreenEditorItemImage jamScrImgNull_19 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_19);
    
    JamScreenEditorItemImage jamScrImgNull_13 = new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_13);

    // The label text has two colon-joined parts, Tecla_Finalizar and Retirar tarjeta, and the same
    // text also opens its descriptor.
    JamScreenEditorItemTextLine jamScrLabelNull_17 = new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null");
    jamSvcScreen.add(jamScrLabelNull_17);

    JamScreenEditorItemTextArea jamScrVarRescuesoParcial_3 = new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", "Aviso:Aviso", "null", "null");
    jamSvcScreen.add(jamScrVarRescuesoParcial_3);
 
    JamScreenEditorItemImage jamScrImgNull_20 = new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_20);
    
    // Here the picture is #[60]#, used again when binding Tarjeta_Pista1.TitularPantalla.
    JamScreenEditorItemTextVariable jamScrLabelNull_5 = new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null");
    jamSvcScreen.add(jamScrLabelNull_5);
    jamSvcScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

    JamScreenEditorItemTextVariable jamScrTituloCabecera_2 = new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null");
    jamSvcScreen.add(jamScrTituloCabecera_2);
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

    JamScreenEditorItemImage jamScrImgNull_25 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_25);
    
    // Uses the overload with false as its fourth argument, and registers Global.ImagenOperacion
    // under the name ImagenOperacion2 instead of its field path.
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "ImagenOperacion2");
    // The #[40]# picture pairs this item with Global.Operacion.
    JamScreenEditorItemTextVariable jamScrVarNL_Aviso_1 = new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null");
    jamSvcScreen.add(jamScrVarNL_Aviso_1);
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");

    JamScreenEditorItemImage jamScrImgNull_3 = new JamScreenEditorItemImage("", "", "null", "null", "null");
    jamSvcScreen.add(jamScrImgNull_3);
    // Global.ImagenOperacionCabecera is registered under the name ImagenOperacion, with the same
    // false overload and #[999]# picture as the other image binding.
    jamSvcScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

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
