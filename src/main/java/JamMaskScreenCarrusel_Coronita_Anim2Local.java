/*
 * Builds a card-insert carousel screen and shows it. execute clears the service, sets the screen
 * properties, adds image, text-area, text-line and text-variable items in a fixed order, binds
 * values to some items through addVariable, and ends with show. The bound values are read from
 * static fields of Publicity_Local and Global at the moment execute runs. Type never alters the
 * layout, and neither getInput overload does any work.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Coronita_Anim2Local extends JamMaskScreen { 
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen JamService, int Type) {
		
		// Runs before properties and every add, so the screen is rebuilt on each execute.
		JamService.clear();
		JamService.properties("null^?Images^Fondo_Cabecera_Navy_Logo.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, BlankKey, CLEAR, CLEARALL, ENTER, ESCAPE, F4, TRIPLECERO^0^1");
		JamService.add(new JamScreenEditorItemImage("", "Gif-Inserta-Tarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		JamService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// This binding uses the overload with a boolean false as its fourth argument, where the
		// other bindings here pass 0. It follows an empty image item rather than a text variable.
		JamService.addVariable(new JamValidatorPicture(), Publicity_Local.Carrusel_Anim2, "#[999]#", false, "Publicity_Local.Carrusel_Anim2");
		JamService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		JamService.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		JamService.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		JamService.add(new JamScreenEditorItemTextVariable ("", " ###################################^BentonSansBBVA Medium Regular^24^0^0^1^3^0^0^0^Est_Medium24Negro_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
		// The picture, a space then a run of # characters, repeats the mask text given to the item
		// just above. The "####" and "#[350]#" pairs further down follow the same pattern.
		JamService.addVariable(new JamValidatorPicture(), Global.contadorBilletes, " ###################################", 0, "TextoDenominacion0");
		JamService.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));		
		JamService.add(new JamScreenEditorItemTextLine("", "Billetes disponibles:^BentonSansBBVA Medium Regular^24^0^0^1^3^0^0^0^Est_Medium24Negro_Coronita^-1^0^0^0^0^0^255", "<None>", "null", "null"));
		JamService.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
		JamService.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
		JamService.add(new JamScreenEditorItemTextVariable ("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
		JamService.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
 		JamService.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		JamService.add(new JamScreenEditorItemTextVariable ("", "#[350]#^BentonSansBBVA Book Regular^29^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^1^255", "", "null", "null"));
		JamService.addVariable(new JamValidatorPicture(), Global.billMonNoDisponibles, "#[350]#", 0, "Global.billMonNoDisponibles");
		// This item gets empty text, so the "#[500]#" picture bound below has no mask on the item
		// to match.
		JamService.add(new JamScreenEditorItemTextVariable ("", "", "", "null", "null"));
		JamService.addVariable(new JamValidatorPicture(), Global.avisoDepositoCarrusel, "#[500]#", 0, "Global.avisoDepositoCarrusel");

		// Every listed case breaks at once and other values match no case, so the items added
		// above are the same for any Type.
		switch ( Type ) {
			case JamScreen.MSR_KBD_FINANCIAL: {
				break;
			}
			case JamScreen.MSR_FINANCIAL: {
				break;
			}
			case JamScreen.KBD_FINANCIAL: {
				break;
			}
			case JamScreen.MSR_NUMERIC: {
				break;
			}
			case JamScreen.KBD_NUMERIC: {
				break;
			}
			case JamScreen.KBD_ALPHA_FINANCIAL: {
				break;
			}
			case JamScreen.KBD_ALPHA_NUMERIC: {
				break;
			}
		}

		JamService.show();
	}
	
	/**
	 * Empty body: this screen takes no input through either overload.
	 */
	public void getInput(JamServiceScreen JamService) {
	}
	
	public void getInput(JamServiceScreen JamService, String contrato) {
	}
}
