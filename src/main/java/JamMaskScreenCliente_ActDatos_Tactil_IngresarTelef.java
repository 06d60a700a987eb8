/*
 * Builds a touch-screen form where a customer enters or edits two contact phone numbers, then
 * copies what was typed back into shared static fields. execute clears the screen service and adds
 * images, text lines, text areas and text variables in a fixed order. It binds each variable item
 * to a static field through addVariable and calls show last. The displayed values come from static
 * arrays such as Trans_ActualizacionDatos.telefonoActualizado and literalError, and this class
 * writes back only the two phone numbers. getInput(screen, field) is the read-back path and stores
 * a value only when it gets exactly the name registered for a phone field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_Tactil_IngresarTelef extends JamMaskScreen{ 

	/**
	 * Shared logger named "ApplExceptions"; only the catch in getInput writes to it, so a failed
	 * screen read is recorded there instead of being rethrown.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute (JamServiceScreen screen, int language){
		// Clearing and setting empty properties come before any add; items then go in one after
		// another, and show() runs only after the last binding is registered.
		screen.clear();
		screen.properties("");


		screen.add (new JamScreenEditorItemImage("" , 
	"" ,
	"null", "null", "null"));
		// Passes the current Global.ImagenOperacion value and registers it under the same dotted
		// name; this call passes a boolean false where later bindings pass an int such as 0 or 2,
		// so more than one addVariable overload is in use.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		screen.add (new JamScreenEditorItemTextVariable("" , 
	"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0" , 
	"" , "null",
	"null"));
	screen.addVariable (new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add (new JamScreenEditorItemImage("" , 
	"IM_LapizCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
	"null", "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"" ,
	"null", "null", "null"));
		// The two phone icons come from imagenTelefono[0] and [1] but are registered under the
		// short names IconoTelef0 and IconoTelef1, so any lookup by name must use those strings
		// rather than the array path.
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenTelefono[0], "#[999]#", false, "IconoTelef0");
	screen.add (new JamScreenEditorItemImage("" , 
	"" ,
	"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.imagenTelefono[1], "#[999]#", false, "IconoTelef1");
	screen.add (new JamScreenEditorItemImage("" , 
	"IM_CampoCelularAzul.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
	"null", "null", "null"));
		screen.add (new JamScreenEditorItemImage("" , 
	"IM_CampoCelularAzul.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
	"null", "null", "null"));
		// The first descriptor names telefonoActualizado[0], and its picture "#[11]#" matches the
		// one given to its addVariable binding just after; the second phone field repeats this
		// with index 1, so changing a picture means changing both the item and its binding.
		screen.add (new JamScreenEditorItemTextVariable("155^269^359^310^null^0^0^0^-1^Trans_ActualizacionDatos.telefonoActualizado[0]^null^0^F1^0^300^7" , 
	"#[11]#^StagSans-Book^30^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0" , 
	"" , "null",
	"null"));
	// This registered name is the exact string getInput compares against, so renaming it here
	// without changing getInput leaves the typed number unsaved; both phone bindings pass 2 as the
	// fourth argument, while the display-only text bindings pass 0.
	screen.addVariable (new JamValidatorPicture(), Trans_ActualizacionDatos.telefonoActualizado[0], "#[11]#", 2, "Trans_ActualizacionDatos.telefonoActualizado[0]");
		screen.add (new JamScreenEditorItemTextVariable("155^369^359^410^null^0^0^0^-1^Trans_ActualizacionDatos.telefonoActualizado[1]^null^0^F2^0^300^8" , 
	"#[11]#^StagSans-Book^30^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0" ,
	"" , "null",
	"null"));
	screen.addVariable (new JamValidatorPicture(), Trans_ActualizacionDatos.telefonoActualizado[1], "#[11]#", 2, "Trans_ActualizacionDatos.telefonoActualizado[1]");
		screen.add (new JamScreenEditorItemImage("" , 
	"IM_LapizCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
	"null", "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"BT_Tecla_BorrarTexto_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" ,
	"null", "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"" , "null", "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemTextLine("" , 
	"" ,
	"<None>" , "null",
	"null"));
	
	
	screen.add (new JamScreenEditorItemImage("" , 
	"" ,
	"null", "null", "null"));
	
	// Two error literals follow, one per phone number, taken from literalError[0] and [1]; their
	// descriptors differ only in the leading numbers and the final value.
	screen.add (new JamScreenEditorItemTextVariable("150^321^488^357^null^0^0^0^-1^Trans_ActualizacionDatos.literalError[0]^null^0^None^0^300^32" , 
	"#[40]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^1" ,"" , "null",
	"null"));
	
	screen.addVariable (new JamValidatorPicture(), Trans_ActualizacionDatos.literalError[0], "#[40]#",0,"Trans_ActualizacionDatos.literalError[0]");
	
	screen.add (new JamScreenEditorItemTextVariable("150^421^488^449^null^0^0^0^-1^Trans_ActualizacionDatos.literalError[1]^null^0^None^0^300^33" , 
	"#[40]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0" ,"" , "null",
	"null"));
	
	screen.addVariable (new JamValidatorPicture(), Trans_ActualizacionDatos.literalError[1], "#[40]#",0,"Trans_ActualizacionDatos.literalError[1]");
	
	screen.add (new JamScreenEditorItemTextVariable("" , 
	"#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0" ,"" , "null",
	"null"));
	
	screen.addVariable (new JamValidatorPicture(), Global.Operacion, "#[40]#",0,"Global.Operacion");

	screen.add (new JamScreenEditorItemTextArea("" , 
	" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0" ,
	"ActDatos_Tactil_IngresaNumeros:Ingresa o modifica tus N\u00daMEROS DE CONTACTO" , "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , 
	"null", "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , 
	"null", "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"" , 
	"null", "null", "null"));
	// Back-button label followed by its left-arrow image; the Continuar label and right-arrow
	// image further down mirror this pair.
	screen.add (new JamScreenEditorItemTextArea("" , 
	" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" ,
	"Boton_Volver:Volver" , "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , 
	"null", "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"" , 
	"null", "null", "null"));
	screen.add (new JamScreenEditorItemTextArea("" , 
	" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" ,
	"Boton_Continuar:Continuar" , "null", "null"));
	screen.add (new JamScreenEditorItemImage("" , 
	"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , 
	"null", "null", "null"));

	switch (language){
	default :break;
			}
	
	screen.show();

	} // execute
	public void getInput	(JamServiceScreen screen){
	}
	/**
	 * Copies one typed phone number into its static slot. fieldToRead is matched with equals
	 * called on the literal, so a null or unknown name matches nothing and both slots keep their
	 * old values. For "Trans_ActualizacionDatos.telefonoActualizado[1]" only index 1 is read from
	 * the screen, since one name can satisfy at most one of the two checks.
	 */
	public void getInput (JamServiceScreen screen, String fieldToRead){

		// If screen.getString throws, the assignment never runs, so the slot keeps its previous
		// value and the error is only logged, never passed to the caller.
		try{ 
			if ("Trans_ActualizacionDatos.telefonoActualizado[0]".equals(fieldToRead))
	    	Trans_ActualizacionDatos.telefonoActualizado[0] = screen.getString("Trans_ActualizacionDatos.telefonoActualizado[0]");
			if ("Trans_ActualizacionDatos.telefonoActualizado[1]".equals(fieldToRead))
	    	Trans_ActualizacionDatos.telefonoActualizado[1] = screen.getString("Trans_ActualizacionDatos.telefonoActualizado[1]");
	}
	catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}
}//end class
