/*
 * Builds the confirmation screen that asks the customer whether to continue, by filling the shared
 * JamServiceScreen buffer in execute and then showing it. Items go in a fixed order: a question
 * text, text variables bound to Tarjeta_Pista1.TitularPantalla, Global.LineaAPantalla and
 * Global.OperacionCabecera, Continuar and Cancelar button labels with their images, and a notice
 * text. Each text variable is followed by an addVariable call whose picture string repeats the
 * start of that item's format.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenDispensador_1MonedaContinuar_Nuevo extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Creates screen and writes it to DtgJamScreen buffer.
	 */
	@Override
	public void execute(JamServiceScreen DtgJamScreen, int DtgJamLanguage) {

		// Empties the buffer first so the items added below start from nothing; show at the end
		// runs only after every item and binding is in place.
		DtgJamScreen.clear();
		DtgJamScreen.properties("");
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "Desea_Continuar:¿Desea continuar?", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null" ));
		// The picture "#[50]#" is written exactly as at the start of the preceding item's format,
		// and the two are kept identical here.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[200]#^Stag Sans Light^66^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null" ));
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[200]#", 0, "Global.LineaAPantalla");
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Cancelar:Cancelar", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Aviso:Aviso", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		// Unlike the other bindings, this one follows an image item rather than a text variable,
		// and it uses the picture "#[999]#".
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null" ));
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		switch (DtgJamLanguage) {
		case 1:
			break;
		}
		DtgJamScreen.show();

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen) {

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen, String DtgJamFieldReaded) {

	}

}
