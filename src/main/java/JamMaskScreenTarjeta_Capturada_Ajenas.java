import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
* <B>Descripción:</B>
* <BR>Clase  para Representar la Pantalla: Tarjeta_Capturada_Ajenas <BR>
*/

@SuppressWarnings("serial")
public class JamMaskScreenTarjeta_Capturada_Ajenas extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	/**
	 * Adds no state of its own; all layout is built in execute, so creating the object draws
	 * nothing.
	 */
	public JamMaskScreenTarjeta_Capturada_Ajenas() {
		super();
	}

	/**
	 * Builds the captured-card notice from scratch on every call. The order matters: clear runs
	 * first so no field from the previous screen stays behind, the items are added next, and show
	 * runs only after the last item is in place. The sourcereturn argument is not read, so the
	 * screen looks the same wherever it was reached from.
	 */
	public void execute (JamServiceScreen srv,int sourcereturn) {
				//Borra la Pantalla
				srv.clear();
				//M&aacute;scara : Tarjeta_Capturada_Ajenas
				//************************************************
				// Descripcion:
				//	* La tarjeta no pertenece al banco
				//	* Es marca de otro banco del sistema
				//	* Aviso de tarjeta capturada
				//	*  Comand including arguments: Tarjeta_Capturada_Ajenas
				//*************************************************
				//INICIO MANUAL DE MASCARAS

				//PROPIEDADES DE PANTALLA
				srv.properties("null^?Images^FondoBlanco.png^null^5^1");
				//ARREGLO DE CAMPOS DE PANTALLA

				//Texto Largo
				srv.add(new
				JamScreenEditorItemTextArea("56^232^665^647^null^0^0^0^-1^null^null^0^None^0^301^0",
					" ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
					"Tarjeta_Capturada_Ajenas:Tu tarjeta ha \nsido capturada\n\nConsulta con \ntu banco", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("34^175^104^238^null^0^0^0^-1^null^null^0^None^0^300^1",
					"IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

				//Linea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("107^179^551^232^null^0^0^0^-1^null^null^0^None^0^301^2",
					"Aviso:Aviso^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
					"Aviso:Aviso", "null", "null"));

				//Linea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("53^194^633^236^null^0^0^0^-1^null^null^0^None^0^301^3",
					"______________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
					"<None>", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("600^284^984^623^null^0^0^0^-1^null^null^0^None^0^300^4",
					"IM_GIF_Alerta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

				//Linea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("51^618^631^660^null^0^0^0^-1^null^null^0^None^0^301^5",
					"_______________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
					"<None>", "null", "null"));


				//OPCION DE LENGUAJE - ONE (cuando hace ONE, es que el idioma de la máscara es único.
				srv.show();
	}

	/**
	 * Left empty because this notice declares no input fields, so there is nothing to read back
	 * from the user.
	 */
	public void getInput(JamServiceScreen srv) {}

	/**
	 * Also empty. A field name passed here is ignored, since none of the items added in execute
	 * accepts input.
	 */
	public void getInput(JamServiceScreen srv, String nameField) {}

} // Fin del Programa
