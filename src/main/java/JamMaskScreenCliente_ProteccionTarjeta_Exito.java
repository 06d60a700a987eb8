/*
 * Builds one confirmation screen in Spanish saying the customer's cards are now protected, and
 * shows it. `execute` resets the screen service and adds text areas, text lines, images and
 * variable fields in a fixed order, then calls `show`. The variable fields display the commission,
 * the currency literal, the insurance certificate number, the premium amount and sign, the payment
 * frequency, the charge account, its currency, the holder name and a header operation text and
 * image. Both `getInput` overrides are empty, so the screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ProteccionTarjeta_Exito extends JamMaskScreen {


	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The screen is rebuilt from nothing on each call: `clear` and `properties` run before any
	 * `add`, and `show` runs only after the last item and variable have been added.
	 */
	@Override
	public void execute(JamServiceScreen jamSrvObj, int language) {

		jamSrvObj.clear();
		jamSrvObj.properties("");
		
		// In text items the third argument holds the shown text in "Key:Literal" form, here the
		// success message. The format string starts with a blank before its caret-separated style
		// fields.
		jamSrvObj.add(
			new JamScreenEditorItemTextArea(
					"",
					" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
					"Proteccion_Tarjetas_Exito:¡Tus tarjetas ya se encuentran protegidas!", "null", "null" 
		));
		
		jamSrvObj.add(
			new JamScreenEditorItemImage(
					"",
					"IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null" 
		));
		
		// The commission field has an empty format string, so its picture "990. 00" is given only
		// in the `addVariable` call.
		jamSrvObj.add(
			new JamScreenEditorItemTextVariable(
					"",
					"",
					"", "null", "null" 
		));
		// Throughout `execute`, each `addVariable` call comes right after the text-variable or
		// image item it goes with. Keep that pairing if items are reordered.
		jamSrvObj.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		
		// For text lines the format string starts with the same "Key:Literal" pair as the third
		// argument, for example "Cargo:Cargo:", followed by style fields. Change both copies
		// together.
		jamSrvObj.add(
			new JamScreenEditorItemTextLine(
					"",
					"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null" 
		));
		
		jamSrvObj.add(
				new JamScreenEditorItemTextLine(
						"",
						"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null" 
			));
		
		// The picture "#[7]#" opens this item's format string and is passed again as the picture
		// in the next `addVariable` call. The two copies must stay identical, as for "#[20]#",
		// "#[25]#", "#[8]#", "#[60]#" and "#[70]#" below.
		jamSrvObj.add(
				new JamScreenEditorItemTextVariable(
						"",
						"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null" 
			));
			jamSrvObj.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");

		jamSrvObj.add(
				new JamScreenEditorItemTextLine(
						"",
						"Proteccion_Tarjetas_Certificado:Certificado del Seguro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Proteccion_Tarjetas_Certificado:Certificado del Seguro:", "null", "null" 
			));
			
			// The certificate picture "#### #### ##########" is likewise repeated verbatim in its
			// `addVariable` call.
			jamSrvObj.add(
					new JamScreenEditorItemTextVariable(
							"",
							"#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null" 
				));
			jamSrvObj.addVariable(new JamValidatorPicture(), Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########", 0, "Trans_ProteccionTarjetas.NumCertificado");
			
			// This and the next two images have empty format strings. They are still added to the
			// item list at this position.
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							"", "null", "null", "null" 
			));
			
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							"", "null", "null", "null" 
			));
				
			
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							"", "null", "null", "null" 
			));
				
			 
			// The main-menu button is a text area plus an icon image. The voucher button is a
			// single text line whose format string repeats its key and label.
			jamSrvObj.add(
					new JamScreenEditorItemTextArea(
							"",
							" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null" 
				));
			
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" 
			));
				
			jamSrvObj.add(
					new JamScreenEditorItemTextLine(
							"",
							"Boton_QuieroVoucher:Quiero mi voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_QuieroVoucher:Quiero mi voucher", "null", "null" 
				));

			 
			// The insurance amount mirrors the commission field, except that both the format
			// string and the picture are empty.
			jamSrvObj.add(
					new JamScreenEditorItemTextVariable(
							"",
							 "", "", "null", "null" 
				));
		
			jamSrvObj.addVariable(new JamValidatorFNumber(), Trans_ProteccionTarjetas.ImporteSeguro, "", 0, "Trans_ProteccionTarjetas.ImporteSeguro");
		
			// The currency sign is shown through a three-character picture "###".
			jamSrvObj.add(
					new JamScreenEditorItemTextVariable(
							"",
							"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null" 
				));
			jamSrvObj.addVariable(new JamValidatorPicture(), Trans_ProteccionTarjetas.SignoMoneda, "###", 0, "Trans_ProteccionTarjetas.SignoMoneda");
		
			
			jamSrvObj.add(
					new JamScreenEditorItemTextLine(
							"",
							"Proteccion_Tarjetas_Prima:Prima:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Proteccion_Tarjetas_Prima:Prima:", "null", "null" 
				));
			
			jamSrvObj.add(
					new JamScreenEditorItemTextLine(
							"",
							"Proteccion_Tarjetas_FrecuenciaPago:Frecuencia de pago:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Proteccion_Tarjetas_FrecuenciaPago:Frecuencia de pago:", "null", "null" 
				));
				
				
			jamSrvObj.add(
					new JamScreenEditorItemTextVariable(
							"",
							"#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null" 
				));
			jamSrvObj.addVariable(new JamValidatorPicture(), Trans_ProteccionTarjetas.FrecuenciaPago, "#[20]#", 0, "Trans_ProteccionTarjetas.FrecuenciaPago");
		
				
				
			// The "Importante" box starts with this image, is followed by two empty images and a
			// heading line, and continues through the text areas below.
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							"IM_RecuadroImportante_RS.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null" 
			));
				
			
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							"", "null", "null", "null" 
			));
					
				
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							"", "null", "null", "null" 
			));
			  
			
			// Unlike the other text lines, this heading has an empty format string, so its text
			// comes only from the third argument.
			jamSrvObj.add(
					new JamScreenEditorItemTextLine(
							"",
							 "", "Importante:Importante", "null", "null" 
				));
				
				
			jamSrvObj.add(
					new JamScreenEditorItemTextArea(
							"",
							 " ^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null" 
				));
				
				
			// This is the only note text area with text. Its literal contains a newline escape, so
			// the message is split across two lines inside one string.
			jamSrvObj.add(
					new JamScreenEditorItemTextArea(
							"",
							 " ^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Proteccion_Tarjeta_Importante4:En caso de ejercer el derecho de arrepentimiento\ncomunicate al 555-0100 en un plazo máximo de 15 días.", "null", "null" 
				));
				
			
				
			// The charge-account label is followed by blank images and text areas before the
			// selection icon and the account variable.
			jamSrvObj.add(
					new JamScreenEditorItemTextLine(
							"",
							 "Literal_CuentaCargo2:Cuenta de cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Literal_CuentaCargo2:Cuenta de cargo:", "null", "null" 
				));
					
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							 "", "null", "null", "null" 
				));
					
					
			jamSrvObj.add(
					new JamScreenEditorItemTextArea(
							"",
							 " ^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null" 
				));
					 
				
				
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							  "", "null", "null", "null" 
				));
				
				
			jamSrvObj.add(
					new JamScreenEditorItemTextArea(
							"",
							 " ^StagSans-Book^14^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null" 
				));
				
				
			jamSrvObj.add(
					new JamScreenEditorItemImage(
							"",
							 "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" 
				));
				 
			jamSrvObj.add(
					new JamScreenEditorItemTextVariable(
							"",
							 "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null" 
				));
			jamSrvObj.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");
			
			jamSrvObj.add(
					new JamScreenEditorItemTextLine(
							"",
							  "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null" 
				));
				
				
			jamSrvObj.add(
					new JamScreenEditorItemTextVariable(
							"",
							 "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null" 
				));
			jamSrvObj.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
		
				
			// The holder name field uses different style values and no named style, unlike the
			// grid data fields above it.
			jamSrvObj.add(
					new JamScreenEditorItemTextVariable(
							"",
							"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null" 
				));
				jamSrvObj.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");


			// The header operation text uses the "NL_TituloCabecera" style.
			jamSrvObj.add(
			new JamScreenEditorItemTextVariable(
					"",
					"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null" 
			));
			jamSrvObj.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

			jamSrvObj.add(
			new JamScreenEditorItemImage(
					"",
					"", "null", "null", "null" 
			));
			// This call differs from the other `addVariable` calls: it binds a variable to an
			// image item with an empty format string, passes `false` instead of `0`, and names the
			// variable "ImagenOperacion" rather than its qualified path.
			jamSrvObj.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");


		switch(language){
		
		}

		// `show` is the final step, after every item and variable has been registered.
		jamSrvObj.show();
		
	}
	
	/**
	 * Both `getInput` overrides have empty bodies, so a call with or without a field name returns
	 * without touching `jamSrvObj`.
	 */
	@Override
	public void getInput(JamServiceScreen jamSrvObj, String fieldToRead) {
		
	}
	
	@Override
	public void getInput(JamServiceScreen jamSrvObj) {
		
	}
	
}
