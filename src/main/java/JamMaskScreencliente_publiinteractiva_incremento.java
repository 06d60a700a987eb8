/*
 * Builds a display-only screen offering the client a credit line increase, with buttons to accept,
 * decline, answer later or ask for a smaller amount. execute clears the screen, adds each text,
 * image and button item in order, and shows the screen. Each addVariable call follows the item
 * whose picture string it repeats, and binds a static field from Global, Tarjeta_Pista1 or
 * Trans_PublicidadInteractiva to it. Both getInput overloads are empty, so nothing typed on this
 * screen is written back to any field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

//Mask
public class JamMaskScreencliente_publiinteractiva_incremento extends JamMaskScreen {
	/**
	 * Logger for the "ApplExceptions" category, shared by every instance of this class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
/**
 * Passes an empty string to properties, so no background or key list is set here, unlike the
 * amount screen. The order of screen.add calls is the order in which items are handed to the
 * screen service.
 */
public void execute(JamServiceScreen screen, int language ) {        
        //Clear Screen
        screen.clear();
        //Screen properties
         screen.properties("");

             //Text area: #[50]#
        screen.add( new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "" , "null", "null" ));    
        // Fills the "#[50]#" text variable added just above with the card holder's display name.
        // The picture string is repeated so the value matches that item.
        screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        // Binds the operation image to the empty image item above, using the "#[999]#" picture and
        // the overload that takes false instead of an int flag.
        screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false, "Global.ImagenOperacion");
        //Text area: #[30]#
        screen.add( new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "" , "null", "null" ));    
        // Screen title taken from Global.Operacion, shown through the "#[30]#" text variable
        // above.
        screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0, "Global.Operacion");
        
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        //Image
        screen.add( new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null", "null", "null" ));
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        //Text Area: No Acepto
        screen.add( new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_NoAcepto:No Acepto" , "null", "null" ) );        
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        
        //Text area: #[35]#
        screen.add( new JamScreenEditorItemTextVariable("","#[35]#^Stag Sans Book^28^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
        // The screen reads slots 0 to 4 of Global.MultiLineaAPantalla, so that array must hold at
        // least five elements before execute runs. Otherwise one of these indexed reads throws
        // ArrayIndexOutOfBoundsException before show is reached.
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[35]#",0,"Global.MultiLineaAPantalla[0]");
        
        //Text area: #[100]#
        screen.add( new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^28^0^0^3^3^0^179^51^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
        // Slot 4 gets the widest picture on this screen, "#[100]#", unlike the other slots.
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[4],"#[100]#",0,"Global.MultiLineaAPantalla[4]");
    
       //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
    
        //Text Area: Responder Luego
        screen.add( new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_Luego:Responder Luego" , "null", "null" ) );    
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        //Text Area: Acepto
        screen.add( new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", 
                                                    "Publi_Acepto:Acepto" , "null", "null" ) );        
        //Text line: Tienes un incremento
        screen.add(new JamScreenEditorItemTextLine("","Incremento_Tienes:Tienes un incremento de l\u00ednea aprobado de ^StagSans-Book^28^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
                                                       "Incremento_Tienes:Tienes un incremento de l\u00ednea aprobado de ","null","null"));    
        
        //Text area: #[15]#
        screen.add( new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^28^0^0^1^3^0^102^255^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
        // Slot 1 sits between the fixed phrases "Tienes un incremento de línea aprobado de" and
        // "en tu tarjeta", so this value completes that sentence on screen.
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[15]#",0,"Global.MultiLineaAPantalla[1]");
        
        //Text line: en tu tarjeta
        screen.add(new JamScreenEditorItemTextLine("","Incremento_Tarjeta:en tu tarjeta ^StagSans-Book^28^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
                                                       "Incremento_Tarjeta:en tu tarjeta ","null","null"));    
        
        //Text area: #[20]#
        screen.add( new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^28^0^0^1^3^0^102^255^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
        // The card type ends the sentence and comes from Trans_PublicidadInteractiva, not from the
        // Global array.
        screen.addVariable(new JamValidatorPicture(),Trans_PublicidadInteractiva.tipoTarjeta,"#[20]#",0,"Trans_PublicidadInteractiva.tipoTarjeta");
        
        //Image
        screen.add( new JamScreenEditorItemImage("","IM_MayorInformaci\u00f3n.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null", "null", "null" ));
        
        //Image      
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        
        //Text line: Linea actual
        screen.add(new JamScreenEditorItemTextLine("","Incremento_LineaActual:L\u00ednea actual ^StagSans-Book^29^0^0^1^3^102^102^102^<None>^-1^0^0^0^0^0",
                                                       "Incremento_LineaActual:L\u00ednea actual ","null","null"));    
        
        //Text area: #[15]#
        screen.add( new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^29^0^0^1^3^102^102^102^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
        // Slot 2 is shown after the "Línea actual" label, and slot 3 after the "Nueva línea" label
        // further down. If the two slots are swapped, the current and new amounts swap places on
        // screen.
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#[15]#",0,"Global.MultiLineaAPantalla[2]");
        
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        
        //Text line: Nueva linea
        screen.add(new JamScreenEditorItemTextLine("","Incremento_NuevaLinea:Nueva l\u00ednea ^StagSans-Book^29^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
                                                       "Incremento_NuevaLinea:Nueva l\u00ednea ","null","null"));   
        
        //Text area: #[15]#
        screen.add( new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^29^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "" , "null", "null" ));    
        // Last data binding on the screen. The button that follows asks for a smaller amount.
        screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[3],"#[15]#",0,"Global.MultiLineaAPantalla[3]");
        
        //Text Area: MontoMenor
        screen.add( new JamScreenEditorItemTextArea("" , " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_MontoMenor:Quiero un monto menor" , "null", "null" ) );    
        //Image
        screen.add( new JamScreenEditorItemImage("","","null", "null", "null" ));
        
        // Only language code 2 adds an extra image. Every other value, including unknown codes,
        // falls through to default and adds nothing.
        switch(language) {        
        case 2: //quechua
                //image
                screen.add( new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null", "null", "null" ));
                // Without this break, control would run into the default branch, which is also
                // empty.
                break;
                
        // Default case for all other language codes, which adds nothing.
        default:                
                break;
        }
                
        // Called once, after every item and variable for this screen has been registered.
        screen.show();
    }
    
    /**
     * Reads nothing back, because this screen has no input field bound with a nonzero flag.
     */
    public void getInput(JamServiceScreen screen) {        
    };    

	/**
	 * The field-specific overload is also empty, so asking for any field name has no effect.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
