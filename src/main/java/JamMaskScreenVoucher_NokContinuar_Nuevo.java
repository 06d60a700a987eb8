/*
 * Builds and shows a fixed notice screen with continue and left arrow images. execute clears the
 * screen service, adds its items in one set order, binds five text variables and then shows the
 * screen; the bound values are Tarjeta_Pista1.TitularPantalla, Global.ImagenOperacion,
 * Global.OperacionCabecera and the first two entries of Global.litATMSinRecibo. The layout matches
 * the _Ajenas mask up to the header title; after it come the two litATMSinRecibo lines, with
 * pictures #[150]# and #[100]#, then the Aviso text area. If Global.litATMSinRecibo holds fewer
 * than two entries, reading it throws ArrayIndexOutOfBoundsException before show is reached.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenVoucher_NokContinuar_Nuevo extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {
		// clear and properties come before any add, and show comes only after the last binding.
		screen.clear();
		screen.properties("");

		// SubtituloCabecera
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
				"", "null",
				"null"));
		// CampoVariable-> <Tarjeta_Pista1>TitularPantalla
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		// Boton_Continuar
		screen.add(new JamScreenEditorItemImage("", 
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null",
				"null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The active left arrow image is used here; the _Ajenas mask adds its inactive version in
		// this place.
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null", "null"));
		
		
		screen.add(new JamScreenEditorItemTextLine("","",
				"", "null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		// ImagenCabecera
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// CampoVariable-> Global.ImagenOperacion
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");

		// TituloEnCabecera
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				"", "null", "null"));
		// CampoVariable-> Global.OperacionCabecera
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");

		// MensajeInformacion1
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[150]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^1",
				"", "null",
				"null"));
		// CampoVariable-> Global.litATMSinRecibo[0]
		screen.addVariable(new JamValidatorPicture(), Global.litATMSinRecibo[0], "#[150]#", 0,
				"Global.litATMSinRecibo[0]");

		// MensajeInformacion2 ATMSinPapel
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[100]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^1",
				"", "null",
				"null"));
		// CampoVariable-> Global.litATMSinRecibo[1]
		screen.addVariable(new JamValidatorPicture(), Global.litATMSinRecibo[1], "#[100]#", 0,
				"Global.litATMSinRecibo[1]");
		
		
		// Subtitulo grande
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Aviso:Aviso", "null", "null"));


		// Only default exists, so each language value, for example 0 or 2, shows the same screen.
		switch (language) {
		default:
			screen.show();

		}
	}

	/**
	 * Both getInput overloads are empty, so no field is read back from the screen by this mask.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
