/*
 * Builds a screen of options for changing withdrawal data. execute clears the JamServiceScreen,
 * adds button images and labels for returning, currency, charge account and credit card, plus
 * heading texts and the teller number, then calls show. Global.IdCajero is the only bound
 * variable, read at the moment execute runs; everything else is fixed text or images. Both
 * getInput overloads are empty, so this class reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_MenuCambioDatos extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {
				
			// Starting from clear and properties, each add call appends in order, so the position
			// of every button image relative to its label follows the call sequence.
			screen.clear();
			screen.properties("");
			
			screen.add(new JamScreenEditorItemImage("",
					"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			
			// An image item with an empty descriptor sits between the first button image and the
			// return label, and it still occupies a place in the sequence.
			screen.add(new JamScreenEditorItemImage("",
						"","null", "null", "null"));
			
			screen.add(new JamScreenEditorItemTextLine("",
					"Retiro_Opcion_Volver:^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
					"Retiro_Opcion_Volver:",
					"null", "null"));
						
			screen.add(new JamScreenEditorItemImage("",
					"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			
			screen.add(new JamScreenEditorItemTextLine("",
					"",
					"Retiro_Opcion_Moneda:Moneda",
					"null", "null"));
			
			screen.add(new JamScreenEditorItemTextLine("",
					"",
					"Retiro_Opcion_CtaCargo:Cuenta de cargo",
					"null", "null"));
			 
			screen.add(new JamScreenEditorItemTextLine("",
					"Retiro_Funcionalidad_Retiro:Retiro^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255",
					"Retiro_Funcionalidad_Retiro:Retiro"
					,"null", "null"));
			
			screen.add(new JamScreenEditorItemTextLine("",
					"Retiro_TxtDescriptivo_Coronita:Elige la opción que deseas cambiar^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
					"Retiro_TxtDescriptivo_Coronita:Elige la opción que deseas cambiar", "null", "null"));
			

			screen.add(new JamScreenEditorItemImage("",
					"Img_TxtDescriptivoSalir_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));

		
			// Boton tarjeta de credito
			screen.add(new JamScreenEditorItemImage("",
					"Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
			
			// The credit card label keeps a trailing space in both its descriptor and its literal,
			// and the two strings match.
			screen.add(new JamScreenEditorItemTextLine("",				
					"Tarjeta_De_Credito:Tarjeta de Crédito ^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^1^255",
					"Tarjeta_De_Credito:Tarjeta de Crédito ", "null", "null"));

			
			// Literal Cajero	

			screen.add(new JamScreenEditorItemTextLine("",
					"",
					"Cabecera_LiteralBanca:Banca por Teléfono",
					"null", "null"));
			
			screen.add(new JamScreenEditorItemTextLine("",
					"",
					"Cabecera_LiteralCajero:Número de cajero",
					"null", "null"));
			
			screen.add(new JamScreenEditorItemTextVariable("",
					"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
					"", "null", "null"));
			// Binds Global.IdCajero with picture "####" under the name TxtVar_Cajero_Coronita, the
			// same binding used by the withdrawal summary screen.
			screen.addVariable(new JamValidatorPicture(),Global.IdCajero,"####",0,"TxtVar_Cajero_Coronita");
			
			screen.add(new JamScreenEditorItemTextLine("",
					"",
					"",
					"null", "null"));


			// show runs only after every item and the single variable are registered.
			screen.show();
		}
		
		public void getInput(JamServiceScreen screen) { 
		}
		public void getInput(JamServiceScreen screen,String fieldToRead){}

}
