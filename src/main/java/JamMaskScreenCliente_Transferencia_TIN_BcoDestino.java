/*
 * Builds and displays one fixed screen for choosing the destination bank of an interbank transfer.
 * execute starts from a cleared service screen and adds text, image and text-variable items one by
 * one. It binds the variable items to shared static values: the card holder title, the operation
 * header and its image, and six bank names. It then shows the screen. Those static fields are read
 * at the moment execute runs, so they must be filled before it is called.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen definition reached through the JamMaskScreen contract; it keeps no per-instance state, so
 * one instance can build the screen again on each call.
 */
public class JamMaskScreenCliente_Transferencia_TIN_BcoDestino extends JamMaskScreen
{
 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
 
   
	/**
	 * The language argument does not change the content: every item text is fixed Spanish, and the
	 * closing switch has only a default branch.
	 */
	public void execute(JamServiceScreen screen, int language)
	{
		// clear and the empty properties call come before every add, so the item list below is
		// built from the start on each call.
		screen.clear();
		screen.properties("");

		// The third argument pairs a text key before the colon with the Spanish text after it, the
		// same shape used by the other text-area and text-line labels on this screen.
		screen.add(new JamScreenEditorItemTextArea("", 
							" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", 
				   			"Transferencia_Interbancaria_SeleccionaBanco:Selecciona el banco de destino de la transferencia", 
				   			"null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
							"", 
				   			"Boton_Volver:Volver", 
				   			"null", "null"));
		
		// Several image items pass an empty second argument and name no file; only the ones whose
		// second argument starts with a .png name carry an image.
		screen.add(new JamScreenEditorItemImage("", 
							"", 
				   			"null", "null", "null"));
		

		screen.add(new JamScreenEditorItemTextArea("", 
							" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", 
				   			"Boton_Mas_Bancos:Más Bancos", 
				   			"null", "null"));
		
		
		screen.add(new JamScreenEditorItemImage("", 
							"", 
				   			"null", "null", "null"));
		
			
		screen.add(new JamScreenEditorItemImage("", 
							"", 
				   			"null", "null", "null"));

		
		// The two footer text areas are the only items whose first argument is filled in; every
		// other item passes an empty string there.
		screen.add(new JamScreenEditorItemTextArea("371^407^688^468^null^0^0^0^-1^Transferencia_Interbancaria_SeleccionaBancoMsgPie2:Las operaciones a cuentas de otros bancos estan disponibles de 8:00am a 4:00pm^null^0^None^0^300^6", 
							" ^StagSans-Light^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", 
				   			"Transferencia_Interbancaria_SeleccionaBancoMsgPie1:Sólo estos bancos permiten operaciones en línea a la fecha de hoy", 
				   			"null", "null"));
		

		screen.add(new JamScreenEditorItemTextArea("371^473^683^600^null^0^0^0^-1^Transferencia_Interbancaria_SeleccionaBancoMsgPie2:Las operaciones a cuentas de otros bancos estan disponibles de 8:00am a 4:00pm^null^0^None^0^300^7", 
							" ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", 
				   			"Transferencia_Interbancaria_SeleccionaBancoMsgPie2:Las operaciones a cuentas de otros bancos estan disponibles de 8:30am a 4:00pm", 
				   			"null", "null"));

		
		screen.add(new JamScreenEditorItemImage("", 
							"", 
				   			"null", "null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", 
							"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
				   			"null", "null", "null"));
		
		
		screen.add(new JamScreenEditorItemImage("", 
							"", 
				   			"null", "null", "null"));

		
		screen.add(new JamScreenEditorItemTextArea("", 
							" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", 
				   			"Boton_Volver:Volver", 
				   			"null", "null"));

		
		screen.add(new JamScreenEditorItemImage("", 
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
	   			"null", "null", "null"));


		screen.add(new JamScreenEditorItemTextVariable("", 
	   						"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", 
	   						"", 
	   						 "null", 
	   						"null"));
			// Binds the card holder title to the text-variable item just added, and the name
			// string repeats the Java field path. Each addVariable call sits directly after the
			// item it goes with, so keep the pairs together when reordering.
			screen.addVariable(new JamValidatorPicture(),
					 	Tarjeta_Pista1.TitularPantalla,							
					 "#[60]#",   // <-- Longitud
					 0,
					"Tarjeta_Pista1.TitularPantalla");


		   screen.add(new JamScreenEditorItemTextVariable("", 
	   						"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", 
	   						"", 
	   						 "null", "null"));

			screen.addVariable(new JamValidatorPicture(),
					 Global.OperacionCabecera, 
					 "#[70]#", // Longitud
					 0,
					"Global.OperacionCabecera");

			
			screen.add(new JamScreenEditorItemImage("", 
					"",
		   			"null", "null", "null"));
			
			// Unlike the other bindings, this one follows an image item rather than a text
			// variable and passes false instead of 0 in the fourth position. It also uses a wider
			// picture string, and its name does not repeat the field path.
			screen.addVariable(
					new JamValidatorPicture(),
					Global.ImagenOperacionCabecera,
					"#[999]#",
					false, 
					"ImagenOperacion");
			
			screen.add(new JamScreenEditorItemImage("", 
					"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		   			"null", "null", "null"));


			screen.add(new JamScreenEditorItemImage("", 
					"", 
		   			"null", "null", "null"));
			
			screen.add(new JamScreenEditorItemImage("", 
					"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		   			"null", "null", "null"));


			screen.add(new JamScreenEditorItemImage("", 
					"", 
		   			"null", "null", "null"));
			
			screen.add(new JamScreenEditorItemImage("", 
					"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		   			"null", "null", "null"));
			
			screen.add(new JamScreenEditorItemImage("", 
					"", 
		   			"null", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", 
					"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		   			"null", "null", "null"));

			screen.add(new JamScreenEditorItemTextVariable("", 
						"#[30]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
			   			"", 
			   			"null", "null"));
			
			// Bank names come from fixed indexes 0 to 5 of Trans_Transferencia.bancosPantalla. The
			// array must be non-null and hold at least six entries, or these reads throw before
			// show is reached. Indexes 0 to 2 form the group that follows the left-arrow images.
			screen.addVariable(
					new JamValidatorPicture(),
					Trans_Transferencia.bancosPantalla[0], "#[30]#", 0, "TextoBanco0");
			
			screen.add(new JamScreenEditorItemTextVariable("", 
						"#[30]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
			   			"", 
			   			"null", "null"));
			
			screen.addVariable(
					new JamValidatorPicture(),
					Trans_Transferencia.bancosPantalla[1], "#[30]#", 0, "TextoBanco1");
			
			screen.add(new JamScreenEditorItemTextVariable("", 
					"#[30]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
		   			"", 
		   			"null", "null"));
			
			screen.addVariable(
					new JamValidatorPicture(),
					Trans_Transferencia.bancosPantalla[2], "#[30]#", 0, "TextoBanco2");
			//DOS columnas destino
			screen.add(new JamScreenEditorItemImage("", 
					"", 
		   			"null", "null", "null"));
			// Second group of three: right-arrow images alternate with empty images, then
			// TextoBanco3 to TextoBanco5. Their style strings differ from the first group's in a
			// single field.
			screen.add(new JamScreenEditorItemImage("", 
					"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		   			"null", "null", "null"));

			screen.add(new JamScreenEditorItemImage("", 
					"", 
		   			"null", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", 
					"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		   			"null", "null", "null"));

			screen.add(new JamScreenEditorItemImage("", 
					"", 
		   			"null", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", 
					"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		   			"null", "null", "null"));

			screen.add(new JamScreenEditorItemTextVariable("", 
					"#[30]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
					"", 
					"null", "null"));
			
			screen.addVariable(
					new JamValidatorPicture(),
					Trans_Transferencia.bancosPantalla[3], "#[30]#", 0, "TextoBanco3");
			
			screen.add(new JamScreenEditorItemTextVariable("", 
					"#[30]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
					"", 
					"null", "null"));
			
			screen.addVariable(
					new JamValidatorPicture(),
					Trans_Transferencia.bancosPantalla[4], "#[30]#", 0, "TextoBanco4");
			
			screen.add(new JamScreenEditorItemTextVariable("", 
					"#[30]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
					"", 
					"null", "null"));
			
			screen.addVariable(
					new JamValidatorPicture(),
					Trans_Transferencia.bancosPantalla[5], "#[30]#", 0, "TextoBanco5");
		
		 
		// With only a default branch, every language value, including unknown ones, reaches show,
		// which runs after all items and variables are registered.
		switch (language)
		{
			default:
				screen.show();
				break;
		}
	}
	
	
	/**
	 * Empty body: this screen reads nothing back after it is shown, so the service screen is left
	 * as execute built it.
	 */
	public void getInput(JamServiceScreen screen)
	{	
	}
	
	
	/**
	 * The overload taking a field name is empty as well, so any fieldToRead, including null, has
	 * no effect.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}
}
