/*
 * Builds and displays a fixed screen reporting that the voucher was sent. It shows a sent-mail
 * image, a main-menu button, a card-removal key label and header fields filled from global values.
 * The execute method clears the screen service, sets its properties and adds each visual item as a
 * caret-separated spec string. It binds values to the text-variable items and to two empty image
 * items through addVariable, then calls show.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

public class JamMaskScreenCliente_Encadenamiento_ConRecibo_CorreoNuevo extends JamMaskScreen {
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger
			.getLogger("ApplExceptions");
	
	public JamMaskScreenCliente_Encadenamiento_ConRecibo_CorreoNuevo() {
		super();
	}

	/**
	 * Order matters: clear and properties run first and show runs last, so the screen is only
	 * displayed after every item and binding has been added to the service.
	 */
	public void execute(JamServiceScreen serviceScreen, int language) {
		serviceScreen.clear();
		serviceScreen.properties("");
		serviceScreen.add(new JamScreenEditorItemTextArea("", "Tu voucher fue\nenviado con éxito.^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0", "<None>", "null", "null"));
		serviceScreen.add(new JamScreenEditorItemImage("", "IM_GIF_EmailEnviado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The spec holds a single blank as text, and the third argument pairs the
		// Boton_MenuPrincipal key with the label Menú Principal; the image item added next names
		// IC_B_MenuPrincipalNuevo.png.
		serviceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		serviceScreen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The key label Tecla_Finalizar:Retirar tarjeta appears both at the start of the spec
		// string and again as the third argument.
		serviceScreen.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null"));
		serviceScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null","null"));
		// Each text binding repeats the placeholder of the text-variable item added just before
		// it, here #[60]#, and passes 0 as the fourth argument; the last argument is the binding's
		// name string.
		serviceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		serviceScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		serviceScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,"Global.OperacionCabecera");
		serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Image bindings follow an image item added with an empty spec, use the #[999]#
		// placeholder and pass false where text bindings pass 0.
		serviceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,"ImagenOperacion2");
		serviceScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		serviceScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0,"Global.Operacion");
		serviceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		serviceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false,"ImagenOperacion");

		switch (language) {
		}
		serviceScreen.show();
	}

	public void getInput(JamServiceScreen serviceScreen) {
	}

	public void getInput(JamServiceScreen serviceScreen, String fieldToRead) {
	}
}
