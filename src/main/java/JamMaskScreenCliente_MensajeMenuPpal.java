import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeMenuPpal extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_MensajeMenuPpal() {
	}

	@Override
	public void execute(JamServiceScreen journey, int language) {
		
		journey.clear();
	     journey.properties("");
		 
		journey
					.add(new JamScreenEditorItemTextVariable(
							"",
							"#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
							"", "null", "null"));
			journey.addVariable(new JamValidatorPicture(),
					Global.LineaAPantalla, "#[350]#", 0,
					"Global.LineaAPantalla");
			
			journey
			.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			
			journey
		        .add(new JamScreenEditorItemTextArea(
		    "",
	       " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1",
		    "Boton_MenuPrincipal:Menú Principal", "null", "null"));
	
			journey
					.add(new JamScreenEditorItemImage(
							"",
							"",
							"null", "null", "null"));
			
			journey
			.add(new JamScreenEditorItemTextArea(
					"",
					" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
					"Aviso:Aviso",
					"null", "null"));
			
			journey
			.add(new JamScreenEditorItemTextVariable(
					"",
					"#[35]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
					"", "null", "null"));
	journey.addVariable(new JamValidatorPicture(),
			Global.Operacion, "#[35]#", 0,
			"Global.Operacion");
	
	journey
	.add(new JamScreenEditorItemTextVariable(
			"",
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
			"", "null", "null"));
	journey.addVariable(new JamValidatorPicture(),
			Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
			"Tarjeta_Pista1.TitularPantalla");
	
	journey
	.add(new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
	
	journey.addVariable(new JamValidatorPicture(),
			Global.ImagenOperacion, "#[999]#", false,
			"Global.ImagenOperacion");
	
	journey
	.add(new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
	
	switch (language) {
		case 0:
			

		default:
			journey.show();
			break;

		}

	}

	@Override
	public void getInput(JamServiceScreen journey) {
	}

	@Override
	public void getInput(JamServiceScreen journey, String defaultValue) {
	}

}
