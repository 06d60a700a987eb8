/*
 * Builds a screen on the given JamServiceScreen and then shows it. It clears the service, sets an
 * empty properties string, and adds editor items in a fixed order. After most items it calls
 * addVariable to register a program variable. First come header items bound to
 * Tarjeta_Pista1.TitularPantalla, Global.ImagenOperacion and Global.Operacion. Then come an image
 * bound to Trans_PublicidadInteractiva.nombreImagen, one fixed image, and four groups bound to
 * indices 0 to 3 of the imgBotones, imgFlechas and literalesBtn arrays. Each group holds a button
 * image, an arrow image and a label. The language code only decides whether one more image is
 * added before show.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no per-instance state, so each call to execute replays the whole clear, add, addVariable
 * and show sequence.
 */
public class JamMaskScreencliente_publiinteractiva_accion2_AB extends JamMaskScreen {
	/**
	 * One log4j logger shared by all instances, looked up by the name "ApplExceptions" when the
	 * class loads.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Nothing to initialise; all screen content is produced inside execute.
	 */
	public JamMaskScreencliente_publiinteractiva_accion2_AB() {
	}

	/**
	 * p_iLanguage is only compared with 2 near the end; any other value yields the same screen
	 * minus the extra image.
	 */
	public void execute(JamServiceScreen p_objSrvScreen, int p_iLanguage) {
           // clear and the empty properties call come before every add and addVariable, so they
           // open each build.
           p_objSrvScreen.clear();
           p_objSrvScreen.properties("");

           //Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              ""
              ,"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           // Registers the variable for the text item just added: the picture "#[50]#" matches the
           // prefix of that item's format string, the fourth argument is 0 for text items (image
           // bindings pass false), and the last argument spells the bound expression as text.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Tarjeta_Pista1.TitularPantalla
              ,"#[50]#"
              ,0
              ,"Tarjeta_Pista1.TitularPantalla");

           //Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));
           // Image bindings use the picture "#[999]#" and false, unlike text bindings, which use a
           // width picture and 0.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Global.ImagenOperacion
              ,"#[999]#"
              ,false
              ,"Global.ImagenOperacion");

           //Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              ""
              ,"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           // Picture "#[30]#" matches the "#[30]#" prefix of the title item's format string added
           // just above.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Global.Operacion
              ,"#[30]#"
              ,0
              ,"Global.Operacion");

			// Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));
           // The item just added contains only empty and "null" strings, so nothing in it names
           // this variable; only this addVariable call does.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.nombreImagen
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.nombreImagen");

           // Fixed image named in its own descriptor, with no addVariable after it, so its content
           // does not come from a program variable.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
              ,"null"
              ,"null"
              ,"null"));

           // From here the first descriptor embeds the bound variable's name, which must stay
           // identical to the expression and name given to the following addVariable. Groups are
           // added in index order 1, 0, 2, 3, and the descriptor's last field rises by one per
           // item, from 6 to 17.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "5^650^315^750^null^0^0^0^-1^Trans_PublicidadInteractiva.imgBotones[1]^null^4^F4^0^300^6"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgBotones[1]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgBotones[1]");

           // Arrow image for index 1; it shares the "4" and "F4" fields with the button image
           // above.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "5^660^75^740^null^0^0^0^-1^Trans_PublicidadInteractiva.imgFlechas[1]^null^4^F4^0^300^7"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgFlechas[1]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgFlechas[1]");

           // Label for index 1: "#[50]#" appears both in its format string and in the picture of
           // the next addVariable.
           p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              "85^660^295^740^null^0^0^0^-1^Trans_PublicidadInteractiva.literalesBtn[1]^null^4^F4^0^301^8"
              ,"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           // Text binding, so 0 and a width picture instead of false and "#[999]#".
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.literalesBtn[1]
              ,"#[50]#"
              ,0
              ,"Trans_PublicidadInteractiva.literalesBtn[1]");

           // Index 0 group; indices 0 and 2 carry "3" with F3 or F7, while indices 1 and 3 carry
           // "4" with F4 or F8.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "5^545^315^645^null^0^0^0^-1^Trans_PublicidadInteractiva.imgBotones[0]^null^3^F3^0^300^9"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgBotones[0]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgBotones[0]");

           // Arrow image for index 0, last field 10, following the button image's 9.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "5^555^75^635^null^0^0^0^-1^Trans_PublicidadInteractiva.imgFlechas[0]^null^3^F3^0^300^10"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgFlechas[0]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgFlechas[0]");

            p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              "85^555^295^635^null^0^0^0^-1^Trans_PublicidadInteractiva.literalesBtn[0]^null^3^F3^0^301^11"
              ,"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.literalesBtn[0]
              ,"#[50]#"
              ,0
              ,"Trans_PublicidadInteractiva.literalesBtn[0]");

           // Index 2 group; its button descriptor ends in 12, continuing after index 0's label at
           // 11.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "705^545^1020^645^null^0^0^0^-1^Trans_PublicidadInteractiva.imgBotones[2]^null^3^F7^0^300^12"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgBotones[2]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgBotones[2]");

           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "950^555^1020^635^null^0^0^0^-1^Trans_PublicidadInteractiva.imgFlechas[2]^null^3^F7^0^300^13"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgFlechas[2]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgFlechas[2]");

            // This label's format differs from the labels for indices 0 and 1 only in the sixth
            // caret field, which is 2 instead of 1.
            p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              "725^555^940^635^null^0^0^0^-1^Trans_PublicidadInteractiva.literalesBtn[2]^null^3^F7^0^301^14"
              ,"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.literalesBtn[2]
              ,"#[50]#"
              ,0
              ,"Trans_PublicidadInteractiva.literalesBtn[2]");

           // The index 3 group adds the label before the arrow (last fields 15, 16, 17), unlike
           // the other groups, which add the arrow before the label.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "710^650^1020^750^null^0^0^0^-1^Trans_PublicidadInteractiva.imgBotones[3]^null^4^F8^0^300^15"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgBotones[3]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgBotones[3]");

            p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              "730^660^940^740^null^0^0^0^-1^Trans_PublicidadInteractiva.literalesBtn[3]^null^4^F8^0^301^16"
              ,"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.literalesBtn[3]
              ,"#[50]#"
              ,0
              ,"Trans_PublicidadInteractiva.literalesBtn[3]");

           p_objSrvScreen.add(new JamScreenEditorItemImage(
              "950^660^1020^740^null^0^0^0^-1^Trans_PublicidadInteractiva.imgFlechas[3]^null^4^F8^0^300^17"
              ,""
              ,"null"
              ,"null"
              ,"null"));
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Trans_PublicidadInteractiva.imgFlechas[3]
              ,"#[999]#"
              ,false
              ,"Trans_PublicidadInteractiva.imgFlechas[3]");

           // No default branch: only language code 2 adds an item here, so every other value,
           // including negatives, falls through to show.
           switch (p_iLanguage) {
                 case 2: // Cancelar en cualquier momento
           // Fixed image with no bound variable, added after every other item and right before
           // show.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"
              ,"null"
              ,"null"
              ,"null"));
               // Ends the only case, so nothing else runs for code 2 before show.
               break;
           }

           //Hacemos aparecer la pantalla
           p_objSrvScreen.show();
	}

/******************************************************************************************************/
	public void getInput(JamServiceScreen p_objSrvScreen) {
	}

	/**
	 * Empty body, so calling this with a field name has no effect on the screen service.
	 */
	public void getInput(JamServiceScreen p_objSrvScreen, String p_vField) {
	}
}
