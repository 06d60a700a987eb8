/*
 * Builds a notice screen for the Mis Pagos flow on the screen service passed in. execute clears
 * the service and adds text lines, text areas, images and variable fields in a fixed order. It
 * binds each variable field to a static value with a picture pattern, then shows the screen. The
 * language key does not change what is added. Both getInput overloads have empty bodies, so
 * nothing is read back from this screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MisPagos_AvisoSinDatos extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	@Override
	public void execute(JamServiceScreen DtgJamScreen, int sLangKey) {
		// Clearing comes first and show comes last, so the service holds only this screen's items,
		// all added, when it is displayed.
		DtgJamScreen.clear();		
		DtgJamScreen.properties("");
		
			// The picture "#[350]#" repeats the one given to addVariable on the next line, which
			// binds Global.LineaAPantalla; the same item-then-binding pairing is used for every
			// text variable below.
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^1", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla,"#[350]#",0,"Global.LineaAPantalla");
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", "Aviso:Aviso", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[40]#",0,"Global.Operacion");
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// This binding passes false where the other bindings pass 0, and it follows an image
			// item with an empty description instead of a text variable.
			DtgJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "MisPagos_Correo:correo electrónico.^StagSans-Book^24^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "MisPagos_Correo:correo electrónico.", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));


		// Every sLangKey value falls into default, so all languages get exactly the items added
		// above.
		switch (sLangKey) {
			default:
				break;
		}
		DtgJamScreen.show();
		}


	/**
	 * Neither overload reads any field, so a caller gets no input values back from this notice.
	 */
	public void getInput(JamServiceScreen screen,String fieldToRead) {}

	public void getInput(JamServiceScreen screen) {}

}
