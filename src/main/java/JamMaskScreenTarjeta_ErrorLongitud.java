import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
* <B>Descripción:</B>
* <BR>Clase  para Representar la Pantalla: Tarjeta_ErrorLongitud <BR>
*/

@SuppressWarnings("serial")
public class JamMaskScreenTarjeta_ErrorLongitud extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	public JamMaskScreenTarjeta_ErrorLongitud() {
		super();
	}

	/**
	 * Rebuilds the card-length warning in the same order: clear, then add every item, then show.
	 * Showing before the last add would leave items off the screen. The sourcereturn argument is
	 * not used.
	 */
	public void execute (JamServiceScreen srv,int sourcereturn) {
				//Borra la Pantalla
				srv.clear();
				//M&aacute;scara : Tarjeta_ErrorLongitud
				//************************************************
				// Descripcion:
				//	* El número de tarjeta ingresado no tiene 16 dígitos
				//	*  Comand including arguments: Tarjeta_ErrorLongitud
				//*************************************************
				//INICIO MANUAL DE MASCARAS

				//PROPIEDADES DE PANTALLA
				srv.properties("null^?Images^FondoBlanco.png^null^3^1");
				//ARREGLO DE CAMPOS DE PANTALLA

				//Texto Largo
				srv.add(new
				JamScreenEditorItemTextArea("57^232^618^655^null^0^0^0^-1^null^null^0^None^0^301^0",
					" ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
					"RecargaPrepago_AvisoLongitudTarjeta:Debes ingresar un\número de tarjeta\nde 16 dígitos", "null", "null"));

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
				JamScreenEditorItemTextLine("53^194^702^236^null^0^0^0^-1^null^null^0^None^0^301^3",
					"_______________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
					"<None>", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("600^284^984^623^null^0^0^0^-1^null^null^0^None^0^300^4",
					"IM_GIF_Alerta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));


				//OPCION DE LENGUAJE - ONE (cuando hace ONE, es que el idioma de la máscara es único.
				srv.show();
	}

	/**
	 * Empty because this warning only displays text and images and collects no input.
	 */
	public void getInput(JamServiceScreen srv) {}

	/**
	 * A field name passed here has no effect, because no input field exists on this screen.
	 */
	public void getInput(JamServiceScreen srv, String nameField) {}

} // Fin del Programa
