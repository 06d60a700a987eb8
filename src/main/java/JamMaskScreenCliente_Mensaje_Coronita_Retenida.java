/*
 * Builds a retained-card notice: an exit arrow and label, an alert icon bound to a voucher
 * variable, the title, an empty descriptive text area, a print-voucher label, and the
 * phone-banking header with the cashier number. execute clears the screen and its properties, adds
 * the items in order and shows the result. Neither getInput override reads anything back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_Coronita_Retenida extends JamMaskScreen{
	
		// LOG
		private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
			
			@Override
			public void execute(JamServiceScreen screen, int language) {
				screen.clear();
				
				screen.properties("");
				
				// Having only a default case means every language gets this same layout.
				switch(language) {
				default:
					// Flecha
					screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
					// Exit
					screen.add(new JamScreenEditorItemTextLine("", "", "Literal_Salir:Salir", "null", "null"));
					// Logo Alerta
					screen.add(new JamScreenEditorItemImage("", "Img_TxtDescriptivoSalirBlack_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
					// Exit
					screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
					//Icono Aviso
					screen.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.B12_Original ,"#[999]#", false, "Img_IconoAviso");
					// Tarjeta retenida
					screen.add(new JamScreenEditorItemTextLine("", "AvisoErrorTarjeta_Retenida:Tarjeta retenida^BentonSansBBVA Medium Regular^40^0^0^3^1^18^18^18^Est_Medium40Dark_Coronita^-1^0^0^0^0^0^255", "AvisoErrorTarjeta_Retenida:Tarjeta retenida", "null", "null"));
					// Texto descriptivo
					screen.add(new JamScreenEditorItemTextArea("", " ^BentonSansBBVA Book Regular^24^0^0^3^1^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
					//Iconos terminal principales
					screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
					// Imprimir Voucher
					screen.add(new JamScreenEditorItemTextLine("", "Literal_ImprimirVoucher:Imprimir voucher^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255", "Literal_ImprimirVoucher:Imprimir voucher", "null", "null"));
					//Banca por Telefono
					screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));
					// Número de cajero
					screen.add(new JamScreenEditorItemTextLine("", "", "Cabecera_LiteralCajero:Número de cajero", "null", "null"));
					// Numero del cajero
					screen.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", "", "null", "null"));
					// This is the same cashier binding as in the other Coronita masks:
					// Global.IdCajero is formatted with "####" and attached to the text variable
					// added just above it.
					screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
					// A blank text line ends the item list after the cashier number.
					screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
					break;
				}
				
				// show follows the switch, so every item, including the print-voucher label, is
				// present before display. The description area shows nothing, since its text is
				// empty.
				screen.show();
			}

			@Override
			public void getInput(JamServiceScreen screen) {

			}

			@Override
			public void getInput(JamServiceScreen screen, String fieldToRead) {

			}

		}
