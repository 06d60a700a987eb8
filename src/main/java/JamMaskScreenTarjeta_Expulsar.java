import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
* <B>Descripción:</B>
* <BR>Clase  para Representar la Pantalla: Tarjeta_Expulsar <BR>
*/

@SuppressWarnings("serial")
public class JamMaskScreenTarjeta_Expulsar extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	public JamMaskScreenTarjeta_Expulsar() {
		super();
	}

	public void execute (JamServiceScreen srv,int sourcereturn) {
				//Borra la Pantalla
				srv.clear();
				//M&aacute;scara : Tarjeta_Expulsar
				//************************************************
				// Descripcion:
				//	* Pantalla que muestra el mensaje: Retira tu tarjeta, por favor
				//	*  Comand including arguments: Tarjeta_Expulsar
				//*************************************************
				//INICIO MANUAL DE MASCARAS

				//PROPIEDADES DE PANTALLA
				srv.properties("null^?Images^FondoBlanco.png^null^5^1");
				//ARREGLO DE CAMPOS DE PANTALLA

				//Texto Largo
				srv.add(new
				JamScreenEditorItemTextArea("57^201^627^456^null^0^0^0^-1^null^null^0^None^0^301^0",
					" ^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0",
					"Tarjeta_Retire:Retira tu tarjeta\u0001", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("609^236^1022^768^null^0^0^0^-1^null^null^0^None^0^300^1",
					"IM_GIF_RetiraTarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

				//Linea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("44^523^624^565^null^0^0^0^-1^null^null^0^None^0^301^2",
					"_____________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
					"<None>", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("893^13^1018^149^null^0^0^0^-1^Global.ImagenOperacion^null^0^None^0^300^3",
					"IC_GIF_RetiraTarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

				//Linea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("58^445^299^527^null^0^0^0^-1^null^null^0^None^0^301^4",
					"PorFavor:por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0",
					"PorFavor:por favor.", "null", "null"));


				//OPCION DE LENGUAJE - ONE (cuando hace ONE, es que el idioma de la máscara es único.
				srv.show();
	}

	public void getInput(JamServiceScreen srv) {}

	public void getInput(JamServiceScreen srv, String nameField) {}

} // Fin del Programa
