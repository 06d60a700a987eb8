import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Encadena_ConRecibo_PGSPT_Fija extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

	public JamMaskScreenCliente_PagoTarjeta_Encadena_ConRecibo_PGSPT_Fija() {
		super();
	}

	public void execute(JamServiceScreen jamServices, int language) {

		//Clear contents
		jamServices.clear();
		jamServices.properties(""); 

		/**************************************CAMPOS***********************************************/
		//Campo del Screen
		jamServices.add(new JamScreenEditorItemTextArea(		/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Coordenadas y tipo de letra. (txt). */
				" ^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
				/** Contenido por defecto (txt). */
				"", 
				/** Parametro al foco al salir la aplicacion (qr3). */
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));
		// Campo del Screen
		jamServices.add(new JamScreenEditorItemImage(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"IM_GIF_RetiraVoucher.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));

		// Campo del Screen
		jamServices.add(new JamScreenEditorItemTextLine(
				/** Id de la clase para el identificador en memoria (qr4). */
				"",  
				/** Coordenadas y tipo de letra (Propietats). (txt). */
				"PorFavor:por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0",  
				/** Contenido por defecto (txt). */
				"PorFavor:por favor.",
				/** Parametro al foco al salir la aplicacion (qr3). */
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));

		// Campo del Screen
		jamServices.add(new JamScreenEditorItemImage(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));

		//campo de tipo texto
		jamServices.add(new JamScreenEditorItemTextLine(
				/** Id de la clase para el identificador en memoria (qr4). */
				"",
				/** Coordenadas y tipo de letra (Propietats). (txt). */ 
				"Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
				/** Contenido por defecto (txt). */
				"Tecla_Finalizar:Retirar tarjeta",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null",
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));

		//Campo del Screen 
		jamServices.add(new JamScreenEditorItemTextVariable(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Coordenadas y tipo de letra (Propietats). (txt). */
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",  
				/** Contenido por defecto (txt). */
				"",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null",
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));
		jamServices.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0,"Tarjeta_Pista1.TitularPantalla");

		// Campo del Screen
		jamServices.add(new JamScreenEditorItemImage(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));
		jamServices.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false,"Global.ImagenOperacion");

		//Campo del Screen 
		jamServices.add(new JamScreenEditorItemImage(

				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));

		// Campo del Screen
		jamServices.add(new JamScreenEditorItemTextArea(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Coordenadas y tipo de letra. (txt). */
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				/** Contenido por defecto (txt). */
				"Boton_MenuPrincipal:Menú Principal",
				/** Parametro al foco al salir la aplicacion (qr3). */
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));
		//Campo qu es muestre l'imatge
		jamServices.add(new JamScreenEditorItemImage(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));

		// Campo del Screen 
		jamServices.add(new JamScreenEditorItemImage(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));

		//Campo del Screen 
		jamServices.add(new JamScreenEditorItemTextArea(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Coordenadas y tipo de letra. (txt). */
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				/** Contenido por defecto (txt). */
				"PagoTarjeta_PagaloAqui:Págalo aquí",
				/** Parametro al foco al salir la aplicacion (qr3). */
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));

		//Campo del Screen 
		jamServices.add(new JamScreenEditorItemTextVariable(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Coordenadas x, y, altura(width), propiedades, fuente (qr1). */
				"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				/** Contenido por defecto (txt). */
				"",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null",
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));
		jamServices.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#",0,"Global.Operacion");

		jamServices.add(new JamScreenEditorItemImage(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));

		//Icono de proteccion de tarjeta
		jamServices.add(new JamScreenEditorItemImage(
				/** Id de la clase para el identificador en memoria (qr4). */
				"", 
				/** Propiedades del recuadro (qr0). */
				"IC_B_ProteccionTarjeta.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", 
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null", 
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null", 
				/** Clau de transaccio per poder distingir quina es. */
				"null"));


		//Campo del Screen 
		jamServices.add(new JamScreenEditorItemTextLine(
				/** Id de la clase para el identificador en memoria (qr4). */
				"",
				/** Coordenadas y tipo de letra (Propietats). (txt). */ 
				"Menu_ProteccionTarjeta:Protege tus tarjetas^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
				/** Contenido por defecto (txt). */
				"Menu_ProteccionTarjeta:Protege tus tarjetas",
				/** Parametro al foco al salir la aplicacion (qr3). */  
				"null",
				/** Parametro al foco al entrar la aplicacion (qr2). */
				"null"));

		// Icono cuadro de dialogo.
		jamServices.add(new JamScreenEditorItemImage(
				""                             ,  // [Field]: Id de la clase para el identificador en memoria (qr4).
				"IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"   ,  // [Field]: Name (qr0).
				"null"                         ,  // [Focus] Parametro al foco al salir la aplicacion (qr3).
				"null"                         ,  // [Focus] Parametro al foco al entrar la aplicacion (qr2).
				"null"                     ));    // [Field]: Clau de transaccio per poder distingir quina es.
		
		// Parrafo 1
		jamServices.add(new JamScreenEditorItemTextArea(
				""                             ,  // [Field]: Id de la clase para el identificador en memoria (qr4).
				" ^StagSans-Light^16^0^0^1^1^25^102^170^<None>^-1^0^0^0^1^0",   // [Field]: Coordenadas y tipo de letra (txt).
				"CuotaFija_Pago_Pendiente1:Para completar tu cuota fija debes realizar un pago de "                             ,  // [Field]: Contenido por defecto (txt).
				"null"                         ,  // [Focus] Parametro al foco al salir la aplicacion (qr3).
				"null"                     ));    // [Focus] Parametro al foco al entrar la aplicacion (qr2).
		
		// Parrafo 2
		jamServices.add(new JamScreenEditorItemTextArea(
				""                             ,  // [Field]: Id de la clase para el identificador en memoria (qr4).
				" ^StagSans-Light^16^0^0^1^2^25^102^170^<None>^-1^0^0^0^1^0",   // [Field]: Coordenadas y tipo de letra (txt).
				""                ,  // [Field]: Contenido por defecto (txt).
				"null"                         ,  // [Focus] Parametro al foco al salir la aplicacion (qr3).
				"null"                     ));    // [Focus] Parametro al foco al entrar la aplicacion (qr2).
		
		// Parte variable.
		//Campo del Screen del monto a Pagar.
		jamServices.add(new JamScreenEditorItemTextVariable(
				""                      ,  // [Field]: Id de la clase para el identificador en memoria (qr4).
				"#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0",  // [Field]: Coordenadas y tipo de letra (txt).
				""                             ,  // [Field]: Contenido por defecto (txt).
				"null"                         ,  // [Focus] Parametro al foco al salir la aplicacion (qr3).
				"null"                      ));   // [Focus] Parametro al foco al entrar la aplicacion (qr2).

		jamServices.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalDeudaPendiente, "#[15]#",0,"MontoDeudaFijaPendiente");

		//Set Language Skin
		switch (language)
		{
		default:
			jamServices.show();
		}
	}

	public void getInput(JamServiceScreen jamServices) {}
	public void getInput(JamServiceScreen jamServices, String focusField) {}

}
