/*
 * Builds one display-only screen of labels, images and formatted values through the
 * JamServiceScreen passed to execute. execute first clears the service screen and resets its
 * window properties, then appends editor items one at a time, and finally calls show so the whole
 * list is drawn. Most value items are followed at once by an addVariable call whose mask string
 * matches the one in that item's descriptor; this ties a shared field such as Trans_Retiro.Importe
 * or Global.FechaSistema to a validator that formats it. Both getInput overloads are empty, so the
 * screen never reads anything back from the user.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Keeps no per-instance state: everything the screen shows is read from shared static fields of
 * other classes while execute runs, so values current at that moment are the ones displayed.
 */
public class JamMaskScreenCliente_Retiro_SinCuotas_Exito_Seguro_Nuevo extends JamMaskScreen {
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   //Constructor with no parameters
   public  JamMaskScreenCliente_Retiro_SinCuotas_Exito_Seguro_Nuevo(){
	
   }


   /**
    * The order of the add calls sets the order of the items in the service screen's list, and each
    * addVariable sits directly after the item it formats, so moving an item means moving its
    * addVariable call with it; language is read only by the switch near the end.
    */
   public  void execute(JamServiceScreen serviceScreen, int language) {
    	
    	//Do not forget to allways clear the vector;
    	serviceScreen.clear();

    	//Resets the window properties (inversed, size, position) to the 
    	//configuration ones.
    	serviceScreen.properties("");
    	
    	// Caption strings here and in later items use a "key:text" form, such as
    	// "Retiro_Seguro_Exito:" followed by the Spanish text; the descriptor in the second
    	// argument is a caret-separated list whose first field is the text or mask.
    	serviceScreen.add(new JamScreenEditorItemTextArea("",
                                " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                                "Retiro_Seguro_Exito:Tu dinero está asegurado y ya puedes retirarlo",
                                "null",
                                "null")
                        );
                        
                        serviceScreen.add(new JamScreenEditorItemTextVariable("",
                                "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
                                "",
                                "null",
                                "null"));
                         // The mask "#[60]#" is the same string that starts the descriptor of the
                         // item above, which is how this binding lines up with that item; the last
                         // argument is the name under which the variable is registered.
                         serviceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#",0,
                                "Tarjeta_Pista1.TitularPantalla"); 
                        
                        serviceScreen.add(new JamScreenEditorItemTextVariable("",
                                "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
                                "",
                                "null",
                                "null"));
                        // Same pattern as above, with mask "#[70]#" repeated from the descriptor
                        // just added.
                        serviceScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#",0,
                                "Global.OperacionCabecera"); 
			
                        serviceScreen.add(new JamScreenEditorItemImage("",
                                "",
                                "null",
                                "null",
                                "null"));
                        // Unlike the other bindings, this one passes false instead of 0, so a
                        // different addVariable overload is called; its mask "#[999]#" does not
                        // appear in the empty descriptor of the image item above.
                        serviceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#",false,
				"ImagenOperacion");
			
			
			serviceScreen.add(new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null"));
                
                // An image descriptor starts with a file name and the "?Images" field, in place of
                // the text or mask that text items put first.
                serviceScreen.add(new JamScreenEditorItemImage("",
                                "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
                                "null",
                                "null",
                                "null"));           
            
			serviceScreen.add(new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null"));
			
			serviceScreen.add(new JamScreenEditorItemTextArea("",
				" "
                                                +"^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                                                "VoucherDigital_Enviar:Enviar voucher por correo",
                                                "null",
                                                "null"));
			
			// Here the key:text caption also leads the descriptor, and the style fields are joined
			// to it with string concatenation; the third argument repeats the caption without the
			// style fields.
			serviceScreen.add(new JamScreenEditorItemTextLine("",
				"Boton_Imprimir:Imprimir voucher"
                                +"^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
				"Boton_Imprimir:Imprimir voucher",
				"null",
				"null"));
                        //Texto Ambiental
                        serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"#[250]#^StagSans-Book^18^0^0^1^1^153^153^0^<None>^-1^0^0^0^1^0",
				"",
				"null",
				"null"));
                        
                        // This text variable is registered as "TextoAmbiental2", not under its
                        // field name as most other bindings are.
                        serviceScreen.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija, "#[250]#",0,
                                "TextoAmbiental2");
                        //FIN TEXTO AMBIENTAL
                        serviceScreen.add(new JamScreenEditorItemImage("",
                                "IM_Ilustracion_Planta.png^?Images^0^0^1^100^0^-1^0^0^null^1^2",
                                "null",
                                "null",
                                "null"));           

                        serviceScreen.add(new JamScreenEditorItemImage("",
                                "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
                                "null",
                                "null",
                                "null"));  
                        
                    
                        serviceScreen.add(new JamScreenEditorItemTextVariable("",
                                "",
                                "",
                                "null",
                                "null"));
			// The numeric field uses JamValidatorFNumber with its own mask and is tied to the
			// TextVariable just above, whose descriptor is empty.
			serviceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00",0,
				"Host_Recepcion.importeComision");
		                                
	
                        // Label lines from here on share one style suffix and split each caption
                        // into key and text with two string literals; the third argument holds the
                        // caption alone.
                        serviceScreen.add(new JamScreenEditorItemTextLine("",
				 "Comision_2P:"+"Comisión:"
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Comision_2P:"+"Comisión:",
				"null",
				"null"));
                        
                      
			 // The descriptor is empty while the caption is given, unlike the neighbouring label
			 // lines that carry the caption in both places.
			 serviceScreen.add(new JamScreenEditorItemTextLine("",
				"",
				"Comision_Uso:Por uso de cajero",
				"null",
				"null"));
                        
                       
		
			serviceScreen.add(new JamScreenEditorItemTextLine("",
				"RetiroCuotas_TEA:"+"TEA:"
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"RetiroCuotas_TEA:"+"TEA:",
				"null",
				"null"));
			
                    
			   serviceScreen.add(new JamScreenEditorItemTextLine("",
				"FechaPago:"+"Fecha de pago: "
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"FechaPago:"+ "Fecha de pago: ",
				"null",
                                "null" 
                ));
		
			   serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
			   // Binds the due-date field with mask "#[25]#", which matches the descriptor of the
			   // item just added.
			   serviceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#",0,
				"Trans_Retiro.Vencimiento");
			
                            serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
			// Trans_Retiro.SignoMoneda is bound three times in this method, each time after its
			// own "###" item, so the same currency sign appears in three places on the screen.
			serviceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###",0,
				"Trans_Retiro.SignoMoneda");
                           
                        
			   serviceScreen.add(new JamScreenEditorItemTextLine("",
                                "RetiroCuotas_Tipo_Retiro:"+"Tipo de retiro:"
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"RetiroCuotas_Tipo_Retiro:"+"Tipo de retiro:",
				"null",
                                "null"));
				
			
			  serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
			// The mask "990.00 %" is written identically in the item descriptor above and in this
			// call; the variable is registered as "TextoTEA".
			serviceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTEA, "990.00 %",0,
				"TextoTEA");			   
		
			  serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"####-####-##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
			// The grouped mask "####-####-##########" is repeated verbatim from the descriptor
			// above.
			serviceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.certificado, "####-####-##########",0,
				"Trans_Retiro.certificado");
			
				serviceScreen.add(new JamScreenEditorItemTextLine("",
				"Retiro_Seguro_Certificado:Certificado del Seguro: "
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Retiro_Seguro_Certificado:"+"Certificado del Seguro: ",
				"null",
                                "null"));
			
                        
                        serviceScreen.add(new JamScreenEditorItemTextLine("",
                                "",
                                "",
                                "null",
                                "null"));
                        
			serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"###^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
			// denominacionPrima and importePrima are bound to two adjacent items: the first shows
			// the "###" text field, the second the numeric amount with mask "999.00".
			serviceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.denominacionPrima, "###",0,
				"Trans_Retiro.denominacionPrima");
			
			serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"",
				"null",
				"null"));
			serviceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importePrima, "999.00",0,
				"Host_Recepcion.importePrima");
			
			serviceScreen.add(new JamScreenEditorItemTextLine("",
                                "Tipo_Operacion:"+"Tipo de Operación:"
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1",
                                "Tipo_Operacion:"+"Tipo de Operación:",
                                "null",
                                "null"));
			
			serviceScreen.add(new JamScreenEditorItemTextLine("",
                                "Fecha:"+"Fecha:"
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                                "Fecha:"+"Fecha:",
                                "null",
                                "null"));
			
				serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"",
				"null",
				"null"));
			// JamValidatorDate formats Global.FechaSistema with the "DD/MM/YYYY" mask, and its
			// item's descriptor is empty.
			serviceScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY",0,
				"Global.FechaSistema");
                        
                        // A text line with an empty descriptor and "<None>" as its caption.
                        serviceScreen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>",
				"null",
				"null"));
			
                        
                        serviceScreen.add(new JamScreenEditorItemTextLine("",
				"RetiroCuotas_Importe:"+"Importe de Retiro:"
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"RetiroCuotas_Importe:"+"Importe de Retiro:",
				"null",
				"null"));
			 serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"",
				"null",
				"null"));
			// The withdrawal amount uses JamValidatorANumber with an empty mask, unlike the
			// FNumber fields, which carry masks such as "990.00 %".
			serviceScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,"",0,
				"Trans_Retiro.Importe");
			
                        
                           serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
			// Second binding of the currency sign, placed before the ITF label.
			serviceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###",0,
				"Trans_Retiro.SignoMoneda");
	        
        
			 // Unlike the other label lines, the third argument is empty here, so the caption
			 // "ITF:" appears only in the descriptor.
			 serviceScreen.add(new JamScreenEditorItemTextLine("",
				"ITF:"+"ITF:"
                                +"^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                                "",
				"null",
				"null"));
                        
                    
			 serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"",
				"null",
				"null"));
			serviceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###",0,
				"Trans_Retiro.SignoMoneda");
			
			serviceScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"",
				"null",
				"null"));
			// ITF amount registered as "TextoITF" with FNumber and an empty mask.
			serviceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasITF, "",0,
				"TextoITF");	
		 
	
                
                       	  // Although its descriptor starts with a "#######" mask, this is a
                       	  // TextLine and no addVariable follows it, so no field is tied to it.
                       	  serviceScreen.add(new JamScreenEditorItemTextLine("",
                                "#######^StagSans-Light^18^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
                                "<None>",
                                "null",
                                "null"));
	                      
                        
                   
	// The switch has only a default branch, so every language value produces the same items;
	// language-specific additions would go in cases here, before show draws the list.
	switch (language) {
		default:
	}
	//Draws the Editor Items that have being added to the list.
	serviceScreen.show();
}

public void getInput(JamServiceScreen serviceScreen){
	//This mask reads no input.
}

public void getInput(JamServiceScreen serviceScreen, String tag){
	//This mask reads no input.
}

}
