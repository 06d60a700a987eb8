/*
 * Builds and displays a touch screen that prompts for a mobile number and an email address, with
 * carrier keys (Movistar, Claro, Entel, Bitel) and Volver and Continuar buttons. execute clears
 * the given screen service and resets its properties. It then adds image, text line, text area and
 * text variable items in a fixed order, and binds each displayed value to a shared variable such
 * as Trans_PagoTarjeta.email or Trans_PagoTarjeta.numCelular with a picture validator and mask.
 * The language argument picks the branch: 2 adds the same sequence plus one closing image, and
 * every other value takes the default layout. Both getInput overrides have empty bodies.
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
 * Screen mask whose whole layout is fixed in execute; the class keeps no state of its own beyond
 * the static logger.
 */
public class JamMaskScreenCliente_PagoTarjeta_Tactil_TIN_DataOpcional extends JamMaskScreen {
	/**
	 * Static log4j logger for the "ApplExceptions" category, shared by every instance of this
	 * mask.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
	public void execute(JamServiceScreen screen, int language) {
		// Clearing first means the items added below form the whole screen, in the exact order
		// they are added.
		screen.clear();
		// Properties are reset to an empty string on every call, whatever the language.
		screen.properties("");
		// Holds only the format string of the email text variable; each branch rebuilds it from
		// scratch before use.
		String _cs = ""; // char string para concantenacion de mascaras por lenguaje
		
		// Only the value 2 has its own case; any other int, including 0 and negatives, reaches the
		// default layout.
		switch (language) {
			// Case 1 shares its body with default, so Castellano is also the fallback layout.
			case 1: // Castellano
			default:
				//items para la pantalla
					screen.add(	new JamScreenEditorItemImage("",
							"IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
				
					//Variables
					_cs = "#[50]#";_cs += "^"; // mascara, entrada data
					// Each statement appends one field and a "^" separator. The mask "#[50]#"
					// comes first and must match the mask passed to addVariable for the email.
					_cs += "StagSans-Book";_cs += "^"; 
					_cs += "24";_cs += "^"; 
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "3";_cs += "^";
					_cs += "3";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "<None>";_cs += "^";
					_cs += "-1";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					// The last field gets no trailing separator, so the finished string is
					// "#[50]#^StagSans-Book^24^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^1", with the same
					// 17 fields as the literal format strings below.
					_cs += "1";
					// Text variable item that shows the email, using the format built above.
					screen.add(new JamScreenEditorItemTextVariable("",
							_cs,
							"",
							"null",
							"null"));
					//Verificamos concordancia de correo
					JamValidatorPicture ValidadorCorreo= new JamValidatorPicture();
					// Binds Trans_PagoTarjeta.email to the preceding item with the same "#[50]#"
					// mask; the last argument repeats the variable's name as a string.
					screen.addVariable(ValidadorCorreo, Trans_PagoTarjeta.email, "#[50]#", 0, "Trans_PagoTarjeta.email");
					
					// Image item with an empty source string, followed by the
					// Global.ImagenOperacion binding, which passes false where the other bindings
					// pass 0 and so uses the boolean overload of addVariable.
					screen.add(	new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					//Imagen operacion
					screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false,"Global.ImagenOperacion");
				
					//Cajon de notificacion
					screen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^27^0^0^3^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
				
					
					// Selection icon shown next to the entry prompts.
					screen.add(	new JamScreenEditorItemImage("",
							"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
							 
				
					// Mobile number prompt. The format string starts with the same "key:text" pair
					// as the third argument, followed by its style fields.
					screen.add(new JamScreenEditorItemTextLine("", 
							"Transferencia_Interbancaria_TocaCel:Toca aqui para ingresar un número de celular^StagSans-Book^21^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0",
							"Transferencia_Interbancaria_TocaCel:Toca aqui para ingresar un número de celular",
							"null",
							"null"));
				
					// Four image items with empty sources follow in a row; the Quechua branch
					// keeps the same count and order.
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
				
					// Separator image placed just before the carrier keys.
					screen.add(new JamScreenEditorItemImage("",
							"IM_LineaSeparacionBotones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					// The Movistar key passes an empty format string and only its "key:label"
					// pair, unlike the three keys after it.
					screen.add(new JamScreenEditorItemTextLine("",
							 "",
							 "Tecla_MoviStar:Movistar",
							 "null",
							 "null"));
					
					// Claro, Entel and Bitel share identical style fields; only the "key:label"
					// prefix differs between them.
					screen.add(new JamScreenEditorItemTextLine("",
							 "Tecla_Claro:Claro^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
							 "Tecla_Claro:Claro",
							 "null",
							 "null"));
					
					screen.add(new JamScreenEditorItemTextLine("",
							 "Tecla_Nextel:Entel^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
							 "Tecla_Nextel:Entel",
							 "null",
							 "null"));
					
					screen.add(new JamScreenEditorItemTextLine("",
							 "Tecla_Bitel:Bitel^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
							 "Tecla_Bitel:Bitel",
							 "null",
							 "null"));

					// Image item with an empty source, closing the carrier key group.
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					//textos por pantalla
					screen.add(new JamScreenEditorItemTextVariable("",
							"#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					// Binds Global.LineaAPantalla with mask "#[60]#" to the small text line above,
					// registered under the name "TextoError" instead of the variable's own name.
					screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#",0,"TextoError");
					
				
					// The mask "### ### ###" here must stay identical to the one used in the
					// numCelular binding below.
					screen.add(new JamScreenEditorItemTextVariable("",
							"### ### ###^StagSans-Book^28^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					
					//Numero de celular
					JamValidatorPicture pictureValidatorNumeroCelular = new JamValidatorPicture();
					// A separate validator instance is kept in a local so the Quechua branch can
					// reassign it.
					screen.addVariable(pictureValidatorNumeroCelular, Trans_PagoTarjeta.numCelular, "### ### ###",0,"Trans_PagoTarjeta.numCelular");
					
					// Email prompt. Its last style field is 1, like the email variable's format,
					// where the mobile prompt ends in 0.
					screen.add(new JamScreenEditorItemTextLine("",
							"Transferencia_Interbancaria_TocaEMail:Toca aqui para ingresar un correo electrónico^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^1",
							"Transferencia_Interbancaria_TocaEMail:Toca aqui para ingresar un correo electrónico",
							"null",
							"null"));
				
					// Text area whose text is a single space; only its style fields carry content.
					screen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^17^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
				
					//textos por pantalla
					screen.add(new JamScreenEditorItemTextVariable("",
							"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					// Binds the cardholder name to the text variable with mask "#[50]#" just
					// above.
					screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
					
					
					// Title line, bound below to Global.Operacion through the shared "#[40]#"
					// mask.
					screen.add(new JamScreenEditorItemTextVariable("",
							"#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#",0,"Global.Operacion");
					
					// Image item placed before the Volver button group.
					screen.add(new JamScreenEditorItemImage("",
							"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					// Volver button. The format starts with a blank text and carries the label
					// only in the third argument.
					screen.add(new JamScreenEditorItemTextArea("",
							" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
							"Boton_Volver:Volver",
							"null",
							"null"));
					
					// Left and right arrow images follow. The right arrow appears twice, with an
					// empty image item between the two.
					screen.add(new JamScreenEditorItemImage("",
							"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					// Continuar key with an empty format string, like the Movistar key.
					screen.add(new JamScreenEditorItemTextLine("",
							 "",
							 "Boton_Continuar:Continuar",
							 "null",
							 "null"));
					// Without this break, control would fall into case 2 and add the whole item
					// sequence a second time.
					break;
			// Repeats the default sequence item for item, with the same Spanish "key:text"
			// strings, and adds only the final image.
			case 2: // QUECHUA
				//items para la pantalla
					screen.add(	new JamScreenEditorItemImage("",
							"IM_IngresoDatoGrande.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
				
					//Variables
					_cs = "#[50]#";_cs += "^"; // mascara, entrada data
					// Builds the same 17-field email format as the default branch, starting again
					// from "#[50]#".
					_cs += "StagSans-Book";_cs += "^"; 
					_cs += "24";_cs += "^"; 
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "3";_cs += "^";
					_cs += "3";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "<None>";_cs += "^";
					_cs += "-1";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "0";_cs += "^";
					_cs += "1";
					screen.add(new JamScreenEditorItemTextVariable("",
							_cs,
							"",
							"null",
							"null"));
					//Verificamos concordancia de correo
					ValidadorCorreo= new JamValidatorPicture();
					// ValidadorCorreo is reassigned, not declared, because its declaration sits in
					// the earlier branch of the same switch block. Moving or removing that
					// declaration stops this line from compiling.
					screen.addVariable(ValidadorCorreo, Trans_PagoTarjeta.email, "#[50]#", 0, "Trans_PagoTarjeta.email");
					
					screen.add(	new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					//Imagen operacion
					screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false,"Global.ImagenOperacion");
				
					//Cajon de notificacion
					screen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^27^0^0^3^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
				
					
					screen.add(	new JamScreenEditorItemImage("",
							"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
							 
				
					screen.add(new JamScreenEditorItemTextLine("", 
							"Transferencia_Interbancaria_TocaCel:Toca aqui para ingresar un número de celular^StagSans-Book^21^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0",
							"Transferencia_Interbancaria_TocaCel:Toca aqui para ingresar un número de celular",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemImage("",
							"IM_LineaSeparacionBotones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemTextLine("",
							 "",
							 "Tecla_MoviStar:Movistar",
							 "null",
							 "null"));
					
					screen.add(new JamScreenEditorItemTextLine("",
							 "Tecla_Claro:Claro^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
							 "Tecla_Claro:Claro",
							 "null",
							 "null"));
					
					screen.add(new JamScreenEditorItemTextLine("",
							 "Tecla_Nextel:Entel^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
							 "Tecla_Nextel:Entel",
							 "null",
							 "null"));
					
					screen.add(new JamScreenEditorItemTextLine("",
							 "Tecla_Bitel:Bitel^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
							 "Tecla_Bitel:Bitel",
							 "null",
							 "null"));

					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					//textos por pantalla
					screen.add(new JamScreenEditorItemTextVariable("",
							"#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#",0,"TextoError");
					
				
					screen.add(new JamScreenEditorItemTextVariable("",
							"### ### ###^StagSans-Book^28^0^0^3^3^0^0^0^<None>^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					
					//Numero de celular
					pictureValidatorNumeroCelular = new JamValidatorPicture();
					// Reuses the local declared in the default branch, just as the email validator
					// is reused above.
					screen.addVariable(pictureValidatorNumeroCelular, Trans_PagoTarjeta.numCelular, "### ### ###",0,"Trans_PagoTarjeta.numCelular");
					
					screen.add(new JamScreenEditorItemTextLine("",
							"Transferencia_Interbancaria_TocaEMail:Toca aqui para ingresar un correo electrónico^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^1",
							"Transferencia_Interbancaria_TocaEMail:Toca aqui para ingresar un correo electrónico",
							"null",
							"null"));
				
					screen.add(new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^17^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
				
					//textos por pantalla
					screen.add(new JamScreenEditorItemTextVariable("",
							"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
					
					
					screen.add(new JamScreenEditorItemTextVariable("",
							"#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
							"",
							"null",
							"null"));
					screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#",0,"Global.Operacion");
					
					screen.add(new JamScreenEditorItemImage("",
							"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemTextArea("",
							" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
							"Boton_Volver:Volver",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					
					screen.add(new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemImage("",
							"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
					
					screen.add(new JamScreenEditorItemTextLine("",
							 "",
							 "Boton_Continuar:Continuar",
							 "null",
							 "null"));
					
					// The only item this branch adds beyond the default layout, placed last, after
					// the Continuar key.
					screen.add(new JamScreenEditorItemImage("",
							"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null"));
				// Ends the Quechua branch, so control goes on to show.
				break;
		}
		
		// Called after the switch, so every language displays exactly the items its branch added.
		screen.show();
	}

	/**
	 * Empty body: calling it with any field name reads nothing and changes no variable.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}

	/**
	 * Also empty, so neither getInput overload touches the screen or the bound variables.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
		
	}
}
