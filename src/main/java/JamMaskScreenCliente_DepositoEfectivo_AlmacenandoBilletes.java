/*
 * Builds a wait screen shown during a cash deposit. It resets the screen service, adds a heading
 * text area, the cardholder name, header and operation titles, two operation images and an
 * animated wait image, then displays it. Displayed values come from shared static fields in
 * Tarjeta_Pista1 and Global as they stand when execute is called. Both getInput overloads are
 * empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_AlmacenandoBilletes extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen oScreen, int iLang) {
				
		oScreen.clear();
		oScreen.properties("");
		oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "Deposito_AcceptBilletes:Depositando los\nbilletes", "null", "null"));
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// Picture widths differ by field: #[60]# for the cardholder name and operation title, and
		// #[70]# for the header. Each addVariable repeats the width of the item it follows.
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The image variable names do not match their fields. Global.ImagenOperacion is registered
		// as ImagenOperacion2, and Global.ImagenOperacionCabecera below is registered as
		// ImagenOperacion.
		oScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "ImagenOperacion2");
		oScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
		oScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		oScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		oScreen.add(new JamScreenEditorItemTextLine("", "", "Deposito_EsperaPorFavor:Espera por favor", "null", "null"));
		oScreen.add(new JamScreenEditorItemImage("", "IM_GIF_Consultando.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		// The switch has only a default branch, so every language code yields the same screen.
		switch (iLang) {
			default:
				break;
		}
		
		oScreen.show();
	}

	/**
	 * Both input hooks are empty, so calling either one leaves oScreen unchanged.
	 */
	public void getInput(JamServiceScreen oScreen) {
		
	}

	public void getInput(JamServiceScreen oScreen, String sField) {
		
	}
}
