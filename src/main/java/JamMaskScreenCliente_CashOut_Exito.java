/*
 * Builds the success screen shown after a cash-out. execute empties the given JamServiceScreen and
 * adds a fixed sequence of items. It then binds static values from Global, Trans_CashOut,
 * Tarjeta_Pista1 and Host_Recepcion to the variable items through addVariable and calls show.
 * Beyond the confirmation screen's fields, it adds a charge block holding the commission amount
 * and a currency literal, and two voucher choices instead of continue and cancel. The getInput
 * overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_CashOut_Exito extends JamMaskScreen {

   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 
	
   public JamMaskScreenCliente_CashOut_Exito(){}
	
   /**
    * Every item is added in a fixed order between clear and show; the language value only reaches
    * the final switch. The item sequence differs from the confirmation screen, so the two masks
    * cannot be kept in step by copying blocks in order.
    */
   public void execute(JamServiceScreen screen, int language){	
		
      screen.clear();
      screen.properties("");
      
            // The top image names its file in the property string, where the confirmation screen
            // leaves its first image empty.
            screen.add( new JamScreenEditorItemImage( "",  "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null" ));
            screen.add( new JamScreenEditorItemTextArea( "",  " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",   "Op_Exitosa:Operación exitosa",  "null",  "null" ));
            screen.add( new JamScreenEditorItemImage( "",  "",  "null",  "null",  "null" ));
            
            // The two voucher choices are built differently. This one is a text line whose
            // property string starts with its key and text. The next is a text area whose property
            // string starts with a single space, like the title area above.
            screen.add( new JamScreenEditorItemTextLine( "",  "Boton_Sin_Voucher:Retirar sin voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",   "Boton_Sin_Voucher:Retirar sin voucher",  "null",  "null" ));
            screen.add( new JamScreenEditorItemImage( "",  "",  "null",  "null",  "null" ));
            screen.add( new JamScreenEditorItemTextArea( "",  " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",   "Boton_Con_Voucher:Retirar con voucher",  "null",  "null" ));
            screen.add( new JamScreenEditorItemImage( "",  "",  "null",  "null",  "null" ));
            screen.add( new JamScreenEditorItemImage( "",  "",  "null",  "null",  "null" ));
              
            screen.add( new JamScreenEditorItemTextVariable( "",  "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",   "",  "null",  "null" ));
        screen.addVariable( new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        screen.add( new JamScreenEditorItemTextVariable( "",  "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",   "",  "null",  "null" ));
		screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add( new JamScreenEditorItemImage( "",  "",  "null",  "null",  "null" ));
		// As on the confirmation screen, the operation image is bound with false as the fourth
		// argument and placed right after an image item. Every other addVariable passes 0 and
		// follows a text variable.
		screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
			
        screen.add( new JamScreenEditorItemImage( "",  "IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",  "null",  "null",  "null" ));
        // This label and the literal, commission and currency items after it form the charge
        // block. It uses its own grid image, added just before, rather than the confirmation
        // screen's.
        screen.add( new JamScreenEditorItemTextLine( "",  "Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",   "Cargo:Cargo:",  "null",  "null" ));
        screen.add( new JamScreenEditorItemTextLine( "",  "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",   "Comision_Literal:Por esta operación pagará un cargo de: ",  "null",  "null" ));
        screen.add( new JamScreenEditorItemTextVariable( "",  "",  "",  "null",  "null" ));
    	// The commission comes from Host_Recepcion.importeComision. It uses the FNumber validator
    	// with the picture 990. 00, while its item's property string is empty.
    	screen.addVariable( new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
        screen.add( new JamScreenEditorItemTextVariable( "",  "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",   "",  "null",  "null" ));
    	// The currency literal uses #[7]#, the same picture that opens the preceding item's
    	// property string.
    	screen.addVariable( new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
    	screen.add( new JamScreenEditorItemTextLine( "",  "FechaOperacion:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",   "FechaOperacion:Fecha de Operación:",  "null",  "null" ));
        screen.add( new JamScreenEditorItemTextVariable( "",  "",  "",  "null",  "null" ));
        screen.addVariable( new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
        screen.add( new JamScreenEditorItemTextLine( "",  "Tipo_Operacion:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",   "Tipo_Operacion:Tipo de Operación:",  "null",  "null" ));
        screen.add( new JamScreenEditorItemTextLine( "",  "Monto_Disp:Monto:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",   "Monto_Disp:Monto:",  "null",  "null" ));
       	screen.add( new JamScreenEditorItemTextLine( "",  "ClaveSMS_Numero:Número de Celular:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",   "ClaveSMS_Numero:Número de Celular:",  "null",  "null" ));
        screen.add( new JamScreenEditorItemTextVariable( "",  "### ### ###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",   "",  "null",  "null" ));
		// Here the phone number goes through a Picture validator with ### ### ###, matching its
		// item's property string. The confirmation screen uses the Pin validator and a different
		// picture for the same field.
		screen.addVariable( new JamValidatorPicture(), Trans_CashOut.NumTelefono, "### ### ###", 0, "Trans_CashOut.NumTelefono");
        screen.add( new JamScreenEditorItemTextVariable( "",  "",  "",  "null",  "null" ));
    	// Same amount binding as on the confirmation screen: empty picture, FNumber validator and
    	// an empty item property string.
    	screen.addVariable( new JamValidatorFNumber(), Trans_CashOut.MontoRetiro, "", 0, "Trans_CashOut.MontoRetiro");
        screen.add( new JamScreenEditorItemTextVariable( "",  "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",   "",  "null",  "null" ));
        screen.addVariable( new JamValidatorPicture(), Trans_CashOut.MonedaSigno, "###", 0, "Trans_CashOut.MonedaSigno");
		screen.add( new JamScreenEditorItemTextLine( "",  "TipoOp_RetiroBIM:Retiro BIM^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",   "TipoOp_RetiroBIM:Retiro BIM",  "null",  "null" ));
				
      // Only the default branch exists, so every language value reaches show with the same items.
      switch(language) {
            
         default:
            
        screen.show();
            
        break;
			
      } 
	
   }
	
   /**
    * The body is empty; no field is read back.
    */
   public void getInput(JamServiceScreen screen){
      
   }
    
   /**
    * Also empty; fieldToRead is not used.
    */
   public void getInput(JamServiceScreen screen, String fieldToRead){
      
   }
	
}
