import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
* <B>Descripción:</B>
* <BR>Clase  para Representar la Pantalla: Tarjeta_ExpulsarDineroRecibo <BR>
*/

@SuppressWarnings("serial")
public class JamMaskScreenTarjeta_ExpulsarDineroRecibo extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	public JamMaskScreenTarjeta_ExpulsarDineroRecibo() {
		super();
	}

	public void execute (JamServiceScreen srv,int sourcereturn) {
				//Borra la Pantalla
				srv.clear();
				//M&aacute;scara : Tarjeta_ExpulsarDineroRecibo
				//************************************************
				// Descripcion:
				//	* Pantalla que muestra el mensaje: Retira tu tarjeta y el dinero y tu recibo
				//	*  Comand including arguments: Tarjeta_ExpulsarDineroRecibo
				//*************************************************
				//INICIO MANUAL DE MASCARAS

				//PROPIEDADES DE PANTALLA
				srv.properties("null^?Images^FondoBlanco.png^null^5^1");
				//ARREGLO DE CAMPOS DE PANTALLA

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("893^13^1018^149^null^0^0^0^-1^Global.ImagenOperacion^null^0^None^0^300^0",
					"IC_GIF_RetiraTarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("609^344^1022^768^null^0^0^0^-1^null^null^0^None^0^300^1",
					"IM_GIF_RetiraTarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

				//Texto Largo
				srv.add(new
				JamScreenEditorItemTextArea("33^133^1021^325^null^0^0^0^-1^null^null^0^None^0^301^2",
					" ^Stag Sans Light^82^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0",
					"Tarjeta_RetireConDineroRecibo:Retira tu tarjeta\u0001\nluego tu efectivo y voucher", "null", "null"));

				//Linea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("38^420^618^462^null^0^0^0^-1^null^null^0^None^0^301^3",
					"_____________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
					"<None>", "null", "null"));

				//Linea de Texto
				srv.add(new
				JamScreenEditorItemTextLine("36^329^277^411^null^0^0^0^-1^null^null^0^None^0^301^4",
					"PorFavor:por favor.^Stag Sans Light^60^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0",
					"PorFavor:por favor.", "null", "null"));

				//Imagen
				srv.add(new
				JamScreenEditorItemImage("110^503^460^673^null^0^0^0^-1^null^null^0^None^0^300^5",
					"IM_PieRetiraTarjeta.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));


				//OPCION DE LENGUAJE - ONE (cuando hace ONE, es que el idioma de la máscara es único.
				srv.show();
	}

	public void getInput(JamServiceScreen srv) {}

	public void getInput(JamServiceScreen srv, String nameField) {}

} // Fin del Programa
