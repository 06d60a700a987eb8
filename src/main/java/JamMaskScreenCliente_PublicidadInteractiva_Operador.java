/*
 * Builds and shows the screen where the customer picks a phone operator. execute empties the
 * screen and adds a logo, a prompt, and one text line each for Telefónica, Nextel and Claro. It
 * then adds the title and cardholder welcome, bound to Global.Operacion and
 * Tarjeta_Pista1.TitularPantalla, and shows the screen. Both getInput overloads are empty, so the
 * choice of operator is not handled in this class.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PublicidadInteractiva_Operador extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	
	@Override
	public void execute (JamServiceScreen jamScreen, int language)
	{
		
		jamScreen.clear();
		jamScreen.properties("");
				
		jamScreen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// The prompt is a text area rather than a text line, and its style string begins with a
		// blank where the bound items begin with a picture.
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Seleccione_Operador:Seleccione el operador", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// The operator lines pass an empty style string and carry only their key and label text.
		jamScreen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Telefónica:Telefónica", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Nextel:Nextel", "null", "null"));

		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Claro:Claro", "null", "null"));


		// The title and welcome use the same style strings, pictures and fields as the success
		// screen, but are added after the operator lines here.
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");

		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
				
		
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				
		// Same false-argument overload as on the success screen, binding Global.ImagenOperacion
		// with picture "#[999]#".
		jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

		// Only a default branch exists, so show() runs and execute returns for any language value.
		switch (language) {
			default:
				jamScreen.show();
				return;
		 }

	} // execute
	
	/**
	 * Both getInput overloads are empty, so selecting an operator has no effect in this class.
	 */
	@Override
	public void getInput (JamServiceScreen jamScreen)
	{
	}
	
	@Override
	public void getInput (JamServiceScreen jamScreen, String input)
	{
	}

} // JamMaskScreenCliente_PublicidadInteractiva_Operador
