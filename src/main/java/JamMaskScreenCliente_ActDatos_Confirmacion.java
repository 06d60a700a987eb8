import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_Confirmacion extends JamMaskScreen { 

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
		// Añadir ancla libre
		//
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	
		
		//
		// Añadimos el cintillo de la operación (screen harvest/depósito/etc)
		//
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,"Global.ImagenOperacion");

		
		//
		// Añadimos el frame de fondo
		//
		screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		
		//
		// Añadimos el frame de fondo
		//
		screen.add(new JamScreenEditorItemImage("","IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
		
		screen.add(new JamScreenEditorItemTextVariable("", "#[9]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonoPresentado, "#[9]#", 0,"Trans_ActualizacionDatos.telefonoPresentado"); 	
			
		screen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0,"Global.LiteralPantallaMoneda");

	
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0,"Host_Recepcion.importeComision");

		screen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		
		screen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
	
	
		screen.add(new JamScreenEditorItemTextVariable("", "#[9]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonoAnterior, "#[9]#", 0,"Trans_ActualizacionDatos.telefonoAnterior");
	
		screen.add(new JamScreenEditorItemTextLine("", "ActDatos_NumNuevo:Número telefónico nuevo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","ActDatos_NumNuevo:Número telefónico nuevo:","null","null"));
	

		//
		// Añadir mensaje que indica la acción (confirmar)
		//
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operación","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));


		//
		// Capas de texto para los botones de opciones generados dinámicamente en tiempo de ejecución
		//
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
			
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));


	
		
		screen.add(new JamScreenEditorItemTextLine("", "ActDatos_NumAnterior:Número telefónico anterior:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","ActDatos_NumAnterior:Número telefónico anterior:","null","null"));
	
		//
		// Termina de dibujar la pantalla
		//
		switch (language) {
		default:
			break;
		}

		//
		// Muestra la pantalla
		//
		screen.show();
	}



	//
	// No lee datos de la pantalla
	//
	public void getInput(JamServiceScreen screen) {

	}

	//
	// No lee campos individuales
	//
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}


}
