/*
 * Builds a screen of text, image and text-area items with one editable field, then reads that
 * field's value back. execute clears the screen service, sets empty properties and adds the items
 * one after another. After each text-variable item it binds a static value from Global or
 * Trans_PagoTarjeta through addVariable, under a string name. getInput(JamServiceScreen) later
 * looks up the card field by its registered name and stores the result back into
 * Trans_PagoTarjeta.numTarjetaCredito, so execute must have registered that name first.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * The only field is the static logger, so an instance keeps no screen state between calls and each
 * execute rebuilds everything from the current static values.
 */
public class JamMaskScreenCliente_PagoTarjeta_Tactil_IngresaTarjeta extends JamMaskScreen {
	
	/**
	 * Shared by all instances; getInput sends read failures here under the ApplExceptions category
	 * rather than rethrowing them, so callers never see those exceptions.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Runs in a fixed sequence: clear, properties, item additions, then show. currLanguage is
	 * consulted only by the final switch.
	 */
	public void execute(JamServiceScreen DtgJamScrnSer, int currLanguage) {
		// Every item in the screen is built with this same empty name; the names that getInput
		// relies on are the ones passed to addVariable, not this one.
		String DtgJamItemName = "";
		String DtgJamText = "";
		// The item constructors receive the four-letter string "null" here, not a null reference,
		// and every item in execute gets the same string for its extra attribute.
		String DtgJamExtraAttr = "null";		
		// Delete previous content
		DtgJamScrnSer.clear();
		// Add the screen properties
		String DtgJamProp = "";
		
		// Called with an empty string, so no screen-wide properties are set.
		DtgJamScrnSer.properties(DtgJamProp);
		
		//==== Field 0 ===//
		String DtgJamTextAttr = "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		String DtgJamColorAttr = "null";			
		// The same color string is passed for both color arguments, here and in every later item.
		JamScreenEditorItemTextVariable DtgJamEdiItmTxtVar = new JamScreenEditorItemTextVariable(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtVar);					
		DtgJamText = "#[50]#";
		// The picture passed here equals the first caret-separated part of the text attribute
		// above. Change both together to keep the displayed and bound formats in step; the same
		// pairing holds for every bound text field below.
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, DtgJamText, 0, "Tarjeta_Pista1.TitularPantalla");					
		//==== Field 1 ===//
	
	
		String DtgJamImgAttr = "";
		// Empty image attribute; the extra attribute passed is the "null" string set for field 0.
		JamScreenEditorItemImage DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);								
		DtgJamText = "#[999]#";
		// Uses the boolean overload of addVariable, unlike the int flag passed for the
		// text-variable bindings.
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, DtgJamText, false, "Global.ImagenOperacion");					
		//==== Field 2 ===//
		DtgJamTextAttr = "#### #### #### ####^Stag Sans Book^40^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtVar = new JamScreenEditorItemTextVariable(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtVar);					
		// Picture of four groups of four # positions separated by spaces. This is the only binding
		// in execute with flag 1, and its name string must stay identical to the one getInput
		// reads, or the typed value will not be found.
		DtgJamText = "#### #### #### ####";
		// Editable input field
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaCredito, DtgJamText, 1, "Trans_PagoTarjeta.numTarjetaCredito");					
		//==== Field 3 ===//
	
		DtgJamImgAttr = "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		// Image items named by a file and "?Images" carry no bound variable; their content comes
		// only from the attribute string.
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);					
		//==== Field 4 ===//
	
		DtgJamImgAttr = "CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);					
		//==== Field 5 ===//
	
		DtgJamImgAttr = "";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);					
		//==== Field 6 ===//
		DtgJamTextAttr = " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0";
		// Text areas take a text of two colon-separated parts and, unlike text variables, are
		// never followed by addVariable.
		DtgJamText = "Boton_Volver:Volver";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		JamScreenEditorItemTextArea DtgJamEdiItmTxtArea = new JamScreenEditorItemTextArea(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtArea);					
		//==== Field 7 ===//
	
		DtgJamImgAttr = "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);								
		DtgJamImgAttr = "";
		// A second item with an empty image attribute follows the arrow image; fields 16 and 20
		// repeat this two-item pattern.
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);
		DtgJamScrnSer.add(DtgJamEdiItmImg);					
		//==== Field 8 ===//
		DtgJamTextAttr = " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0";
		DtgJamText = "Boton_Continuar:Continuar";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtArea = new JamScreenEditorItemTextArea(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtArea);					
		//==== Field 9 ===//
	
		DtgJamImgAttr = "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);					
		//==== Field 10 ===//
	
		DtgJamImgAttr = "IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);								
		//==== Field 11 ===//
		DtgJamTextAttr = "#[100]#^StagSans-Book^22^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^1";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtVar = new JamScreenEditorItemTextVariable(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtVar);					
		DtgJamText = "#[100]#";
		// Bound under the name TextoErrorCuenta rather than the field's own path, so any lookup of
		// this value must use that name.
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalError, DtgJamText, 0, "TextoErrorCuenta");					
		//==== Field 12 ===//
		DtgJamTextAttr = " ^StagSans-Book^17^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtArea = new JamScreenEditorItemTextArea(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		// Text area created with empty text, unlike the other text areas, which carry a
		// colon-separated text.
		DtgJamScrnSer.add(DtgJamEdiItmTxtArea);					
		//==== Field 13 ===//
		DtgJamTextAttr = " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0";
		DtgJamText = "Seleccione_CuentaCargo:Selecciona una cuenta de cargo";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtArea = new JamScreenEditorItemTextArea(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtArea);					
		//==== Field 14 ===//
	
		DtgJamImgAttr = "";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);								
		//==== Field 15 ===//
		DtgJamTextAttr = " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0";
		DtgJamText = "PagoTarjeta_Interbancaria_IngreseTarjeta:Ingresa el n\u00famero de tarjeta a pagar";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtArea = new JamScreenEditorItemTextArea(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtArea);								
		//==== Field 16 ===//
	
		DtgJamImgAttr = "";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);			
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);
		DtgJamScrnSer.add(DtgJamEdiItmImg);					
		//==== Field 17 ===//
		DtgJamTextAttr = "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtVar = new JamScreenEditorItemTextVariable(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtVar);					
		DtgJamText = "#[60]#";
		// Passes the value Global.Operacion holds at the moment execute runs, with a 60-position
		// picture.
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Global.Operacion, DtgJamText, 0, "Global.Operacion");
		//==== Field 18 ===//
	
		DtgJamImgAttr = "";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);								
		//==== Field 19 ===//
		DtgJamTextAttr = "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtVar = new JamScreenEditorItemTextVariable(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtVar);					
		DtgJamText = "#[50]#";
		// Indexes 0, 1 and 2 are read here and in the next two fields. cuentaAPantallaTactil must
		// therefore be non-null and hold at least three elements, or execute throws before show is
		// reached. The exception would propagate, since execute has no catch.
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[0], DtgJamText, 0, "TextoCuenta0");					
		//==== Field 20 ===//
	
		DtgJamImgAttr = "";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);			
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);
		DtgJamScrnSer.add(DtgJamEdiItmImg);								
		//==== Field 21 ===//
		DtgJamTextAttr = "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtVar = new JamScreenEditorItemTextVariable(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtVar);					
		DtgJamText = "#[50]#";
		// Each of the three account fields gets its own name, TextoCuenta0 to TextoCuenta2,
		// matching its array index.
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[1], DtgJamText, 0, "TextoCuenta1");					
		//==== Field 22 ===//
		DtgJamTextAttr = "#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1";
		DtgJamText = "";			
		DtgJamExtraAttr = "null";			
		DtgJamColorAttr = "null";			
		DtgJamEdiItmTxtVar = new JamScreenEditorItemTextVariable(DtgJamItemName, DtgJamTextAttr, DtgJamText, DtgJamColorAttr, DtgJamColorAttr); 
		DtgJamScrnSer.add(DtgJamEdiItmTxtVar);					
		DtgJamText = "#[50]#";
		DtgJamScrnSer.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaTactil[2], DtgJamText, 0, "TextoCuenta2");					
		//==== Field 23 ===//
	
		DtgJamImgAttr = "";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);								
		//==== Field 24 ===//
	
		DtgJamImgAttr = "";
		DtgJamEdiItmImg = new JamScreenEditorItemImage(DtgJamItemName, DtgJamImgAttr, DtgJamExtraAttr, DtgJamColorAttr, DtgJamColorAttr);		
		DtgJamScrnSer.add(DtgJamEdiItmImg);					

		// The switch has only a default branch, so show runs for every language value; a
		// language-specific case would have to go before default to take effect.
		switch (currLanguage) {
			
			default:
				// Show the screen!!	
				DtgJamScrnSer.show();
		}

	} 

	/**
	 * Reads back only the binding registered with flag 1 in execute. If getString throws, the
	 * error is logged and numTarjetaCredito keeps its previous value, because the assignment never
	 * completes.
	 */
	public void getInput(JamServiceScreen DtgJamScrnSer) {	
		
		try
		{
			//Variables  INPUT  R/W 
			Trans_PagoTarjeta.numTarjetaCredito = DtgJamScrnSer.getString("Trans_PagoTarjeta.numTarjetaCredito");		
		}		
		catch (Exception e) 
		{
			DtgJamLog.error("Screen Error",e);	
		}
	} 

	public void getInput(JamServiceScreen DtgJamScrnSer, String fieldToRead) {
	}
}
