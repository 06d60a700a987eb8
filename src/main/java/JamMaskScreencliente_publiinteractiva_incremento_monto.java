/*
 * Shows a numeric entry screen where the client keys in the amount of a new credit line. It reads
 * that amount back into Trans_PublicidadInteractiva.nImporteNuevaLinea. execute sets a background
 * and an accepted-key list (digits, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8), then adds headings,
 * Cancel and Continue buttons, minimum and maximum amount texts, the input field and a currency
 * sign, and shows the screen. getInput must then be called to copy the keyed value into the static
 * field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreencliente_publiinteractiva_incremento_monto extends JamMaskScreen {
	/**
	 * Logger for the "ApplExceptions" category, used only when reading the amount fails.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Adds items in the order they should reach the screen service, each binding right after the
     * item whose picture it matches, ending with show.
     */
    public void execute(JamServiceScreen screen, int language ) {        
         //Clear Screen
         screen.clear();
         //Background image and accepted keys
          screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
          //Text area: #[50]#
         screen.add( new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "" , "null", "null" ));    
         // Same header as the increment screen: card holder name in the "#[50]#" text variable.
         screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
         //Image
         screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
         // Operation image bound with the false-flag overload of addVariable.
         screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false, "Global.ImagenOperacion");
         //Text area: #[30]#
         screen.add( new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "" , "null", "null" ));    
         // Title text from Global.Operacion.
         screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0, "Global.Operacion");
             
       //Image
         screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
         //Image
         screen.add( new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null", "null", "null" ));
         //Image
         screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
         //Label: Text.Cancelar 
         screen.add( new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Cancelar:Cancelar" , "null", "null" ) );        
         //Image
         screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
         //Label: Text.Continuar 
         screen.add( new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar" , "null", "null" ) );        
                 
         //Text Area: Tu nueva linea sera
         screen.add( new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^22^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Incremento_LineaSera:Tu nueva l\u00ednea ser\u00e1" , "null", "null" ) );            
        
         //Text area: minimum amount text
         screen.add( new JamScreenEditorItemTextVariable("","#[30]#^StagSans-Book^20^1^0^1^3^0^153^255^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
         // Minimum amount text is registered under the name "TextoMinimo" rather than its field
         // path.
         screen.addVariable(new JamValidatorPicture(),Trans_PublicidadInteractiva.literalMinimo,"#[30]#",0,"TextoMinimo");
        
         //Text area: maximum amount text
         screen.add( new JamScreenEditorItemTextVariable("","#[30]#^StagSans-Book^20^1^0^1^3^0^153^255^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
         // Maximum amount text is registered under the name "TextoMaximo", built the same way as
         // the minimum text.
         screen.addVariable(new JamValidatorPicture(),Trans_PublicidadInteractiva.literalMaximo,"#[30]#",0,"TextoMaximo");
        
         //Image
          screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
    
         //Text Area: empty
         screen.add( new JamScreenEditorItemTextArea("" , " ^StagSans-Book^28^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", 
                                                     "" , "null", "null" ) );    
         //Image
         screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
         //image
         screen.add( new JamScreenEditorItemImage("","IM_MontoIncremento.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null", "null", "null" ));        
         
          //Input field: new line amount
          screen.add(new JamScreenEditorItemTextVariable("","","" , "null", "null" ) );    
          // The only binding with a number validator, an empty picture and flag 1. Its name must
          // match the string getInput passes to getint, or the keyed amount is not read.
          screen.addVariable(new JamValidatorANumber(),Trans_PublicidadInteractiva.nImporteNuevaLinea,"",1, "Trans_PublicidadInteractiva.nImporteNuevaLinea");
           
         //Text area: currency sign
         screen.add( new JamScreenEditorItemTextVariable("","###^StagSans-Book^42^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
         // Binds an empty string literal, not a field, under the name "Global.SIGNO_SOLES", using
         // the "###" picture of the item above.
         screen.addVariable(new JamValidatorPicture(),"","###",0, "Global.SIGNO_SOLES");
        
              
         // Language code 2 adds one extra image. Every other code adds nothing.
         switch(language) {        
         case 2: //quechua
                 //image
                 screen.add( new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null", "null", "null" ));
                 break;
                 
         default:                
                 break;
         }
                 
         // Shows the screen after all items are registered. The typed amount is only captured
         // later, by getInput.
         screen.show();
     }
     
     public void getInput(JamServiceScreen screen) { 
		try {
			// Reads the field as an int and overwrites the static amount.
			Trans_PublicidadInteractiva.nImporteNuevaLinea = screen.getint("Trans_PublicidadInteractiva.nImporteNuevaLinea");
		} catch (Exception e) {
			// If getint throws, the assignment above never happens, so nImporteNuevaLinea keeps
			// its previous value and the error is only logged.
			DtgJamLog.error("Screen Error", e);
		}             
     };

	/**
	 * The field-specific overload reads nothing, so only the no-argument getInput updates the
	 * amount.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
 }
