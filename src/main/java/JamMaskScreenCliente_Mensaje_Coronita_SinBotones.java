/*
 * Shows a message with no buttons: an error icon, a title and a body whose text comes from
 * Global.MultiLineaAPantalla[0] and [1], and the phone-banking header with the cashier number. The
 * caller must fill both array entries before execute, which binds them and shows the screen at
 * once.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_Coronita_SinBotones extends JamMaskScreen{
	
	// LOG
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	
	@Override
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		
		switch(language) {
		default:
			// Logo Alerta
			screen.add(new JamScreenEditorItemImage("", "Img_AlertaErrorBig_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			//Titulo informativo
			screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^BentonSansBBVA Medium Regular^40^0^0^3^3^18^18^18^Est_Medium40Dark_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
			// Binds entry 0 with the "#[100]#" picture that opens the title item's format. The
			// body below uses the wider "#[600]#" picture for entry 1.
			screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0] ,"#[100]#", 0, "Global.MultiLineaAPantalla[0]");
			//Texto informativo
			screen.add(new JamScreenEditorItemTextVariable("", "#[600]#^BentonSansBBVA Book Regular^24^0^0^3^1^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
			// Entry 1 is read directly, so a null array or one with fewer than two entries throws
			// before show is reached.
			screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1] ,"#[600]#", 0, "Global.MultiLineaAPantalla[1]");
			//Banca por Telefono
			screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
			// Número de cajero
			screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
			// Numero del cajero
			screen.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
			screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
			break;
		}
		screen.show();
	}
	
		@Override
		public void getInput(JamServiceScreen screen) {

		}

		@Override
		public void getInput(JamServiceScreen screen, String fieldToRead) {

		}

	}
