import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_CodigoLocal extends JamMaskScreen { 

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	//
	// El método execute ejecuta el procesamiento de la mascara de pantalla. 
	// En DTGJAM el término "Screen" siempre se refiere a elementos de interfase
	// de usuario. El término "Mask" se refiere en cambio a máscaras de pantalla
	// programadas. El término "View" se refiere a vistas o pantallas generadas por
	// metadata. 
	//
	public void execute(JamServiceScreen screen, int language) {

		//
		// el método clear() limpia el contexto de pantallas.
		//
		screen.clear(); 

		//
		// el método properties() permite definir las propiedades de la pantalla.
		//
		screen.properties("");

		//
		// Dibujamos los componentes o capas de la pantalla.
		//

		//
		// Añadimos la imagen de fondo
		//
		screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		//
		// Añadimos el texto título de la pantalla, usar etiqueta NL para usar nombre lógico
		//
		screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0,"Global.Operacion");
		
		//
		// Añadimos el texto con el mensaje de bienvenida al cliente, usar etiqueta NL para usar nombre lógico
		//
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
		
		
		//
		// Añadimos el cintillo de la operación (screen harvest/depósito/etc)
		//
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,"Global.ImagenOperacion");

		
		//
		// Añadir ancla libre
		//
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		//
		// Añadir ancla libre
		//
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		
		//
		// Añadimos el frame de fondo
		//
		screen.add(new JamScreenEditorItemImage("","IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		screen.add(new JamScreenEditorItemTextVariable("", "##^Stag Sans Light^66^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.codLocal, "##", 1,"Trans_ActualizacionDatos.codLocal");
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));

		
		
		
		//
		// Capas de texto para los botones de opciones generados dinámicamente en tiempo de ejecución
		//
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		//
		// Añadir mensaje que indica la primera acción (teclear)
		//
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","ActDatos_IngresaCod:Ingresa el código local del número de teléfono:","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));


		//
		// Termina de dibujar la pantalla
		//
		switch (language) {
		case 2:
			//
			// Añade la imagen en idioma quechua
			//
			screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
			break;
		default:
			break;
		}

	//
	// Muestra la pantalla
	//
	screen.show();
	}



	//
	// El método getInput lee los valores de la pantalla y los asigna a la transacción
	//
	public void getInput(JamServiceScreen screen) {
		
		//
		// obtiene el código local ingresado en la pantalla
		//
		try
		{
			Trans_ActualizacionDatos.codLocal = screen.getString("Trans_ActualizacionDatos.codLocal");
		}
		catch(Exception e)
		{
			DtgJamLog.error("Screen Error", e);
		}
		
	}

	//
	// No lee campos individuales
	//
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}


}
