import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
* <B>Descripción:</B>
* <BR>Clase  para Representar la Pantalla: Voucher_Coronita_Retire <BR>
*/

@SuppressWarnings("serial")
public class JamMaskScreenVoucher_Coronita_Retire extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	public JamMaskScreenVoucher_Coronita_Retire() {
		super();
	}

	public void execute (JamServiceScreen srv,int sourcereturn) {
				//Borra la Pantalla
				srv.clear();
				//M&aacute;scara : Voucher_Coronita_Retire
				//************************************************
				// Descripcion:
				//	* Voucher_Coronita_ CoreBlue Retira Voucher
				//	*  Comand including arguments: Voucher_Coronita_Retire
				//*************************************************
				//INICIO MANUAL DE MASCARAS

				//PROPIEDADES DE PANTALLA
				srv.properties("null^?Images^Fondo_CoreBlue.png^null^5^1");
				//ARREGLO DE CAMPOS DE PANTALLA

				//Línea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("733^16^873^40^null^0^0^0^-1^null^null^0^None^0^300^0^0^255^255",
					"Cabecera_LiteralBanca:Banca por Tel\u00e9fono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^1^255",
					"Cabecera_LiteralBanca:Banca por Tel\u00e9fono", "null", "null"));

				//Línea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^1^0^255^255",
					"Cabecera_LiteralTelefono:(01\u0005 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255",
					"Cabecera_LiteralTelefono:(01\u0005 555 0100", "null", "null"));

				//Línea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("814^48^944^72^null^0^0^0^-1^null^null^0^None^0^300^2^0^255^255",
					"Cabecera_LiteralCajero:N\u00famero de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^1^255",
					"Cabecera_LiteralCajero:N\u00famero de cajero", "null", "null"));

				//Variable de Texto
				srv.add(new
				JamScreenEditorItemTextVariable("936^36^1024^84^null^0^0^0^-1^Global.IdCajero^null^0^None^0^300^3^0^255^255",
					"####^BentonSansBBVA Book Regular^16^0^0^3^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^1^255",
					"(String   \u0005 Global.IdCajero^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
				
				//VALIDACION DEL NUMERO DE CAJERO
				srv.addVariable(new
				JamValidatorPicture(), Global.IdCajero, "####" , 0 , "Global.IdCajero");


				//Línea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("100^144^924^184^null^0^0^0^-1^null^null^0^None^0^300^4^0^255^255",
					"Retire_Voucher:Retira tu voucher^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^1^255",
					"Retire_Voucher:Retira tu voucher", "null", "null"));

				//Línea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("100^184^924^216^null^0^0^0^-1^null^null^0^None^0^300^5^0^255^255",
					"Operacion_Finalizada_Coronita:Operación finalizada^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
					"Operacion_Finalizada_Coronita:Operación finalizada", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("312^232^712^632^null^0^0^0^-1^null^null^0^None^0^300^6^0^255^255",
					"Gif_Voucher.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));


				//OPCION DE LENGUAJE - ONE (cuando hace ONE, es que el idioma de la máscara es único.
				srv.show();
	}

	public void getInput(JamServiceScreen srv) {}

	public void getInput(JamServiceScreen srv, String nameField) {}

} // Fin del Programa
