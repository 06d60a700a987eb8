/*
 * Builds and shows a confirmation screen with the text "Tu voucher fue enviado con éxito." and the
 * EmailEnviado image. It also has a "Retirar tarjeta" key label, a "Menú Principal" text area, a
 * holder line from Tarjeta_Pista1.TitularPantalla, and a title from Global.Operacion. execute
 * clears the screen, adds items, binds each variable after its item, then calls show.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Encadenamiento_ConRecibo_Correo extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {

				screen.clear();
				screen.properties("");
				// These empty image items carry no file in their spec; only the one directly
				// before the Global.ImagenOperacion binding further down gets its image from a
				// variable.
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				screen.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null"));
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
				screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
				// The holder line here uses picture "#[50]#", and the binding must repeat that
				// exact picture to pair with the item just added.
				screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
				screen.add(new JamScreenEditorItemTextArea("", "Tu voucher fue\nenviado con éxito.^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0", "<None>", "null", "null"));
				screen.add(new JamScreenEditorItemImage("", "IM_GIF_EmailEnviado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				// Only one image binding exists on this screen, and it is named by its full field
				// path, Global.ImagenOperacion, unlike the ImagenOperacion2 name used on the
				// voucher-removal screens.
				screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
				screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
				screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
				switch(language) {
				}
				// show is the last step, after the title item and its Global.Operacion binding are
				// added.
				screen.show();
	}

	/** Rellenar con instrucciones para pedir datos */
	public void getInput(JamServiceScreen screen) {}

	public void getInput(JamServiceScreen screen, String fieldToRead) {}

}
