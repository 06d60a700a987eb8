/*
 * Builds and displays one screen of images, text lines, a text area and variable fields, then
 * leaves input handling to the two getInput methods. execute clears the screen, sets its
 * properties, and adds items in a fixed sequence. Each variable field is registered with
 * addVariable right after the item that carries its picture. The bound values are read from
 * Tarjeta_Pista1.TitularPantalla, Global.Operacion, Global.ImagenOperacion and the correoPantalla
 * and direccionPantalla fields of Trans_AdelantoSueldo. A language switch runs before the screen
 * is shown.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_AdelantoSueldo_Tactil_Contrato extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void execute(JamServiceScreen screen, int language) {
        // Clearing comes before properties and items, so each call to execute builds the complete
        // item list again from an empty screen.
        screen.clear();
        
        
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// The picture "#[50]#" repeats the picture that opens the descriptor of the item added
		// just above; keep the two identical when changing either.
		screen.addVariable(new JamValidatorPicture(),  Tarjeta_Pista1.TitularPantalla , "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),  Global.Operacion , "#[30]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Passing false instead of 0 selects a different addVariable overload from the other
		// bindings, and the item before it is an image with an empty descriptor.
		screen.addVariable(new JamValidatorPicture(),  Global.ImagenOperacion , "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IM_IngresoDatoGrande.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[62]#^Stag Sans Book^20^0^0^3^3^0^94^167^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),  Trans_AdelantoSueldo.correoPantalla , "#[62]#", 0, "DatoCorreo");
		screen.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IM_CampoEditableGrande2.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[104]#^Stag Sans Book^20^0^0^3^3^0^94^167^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),  Trans_AdelantoSueldo.direccionPantalla , "#[104]#", 0, "DatoDireccion");
		// The third argument repeats the key:text pair that opens the descriptor, as in the next
		// line; both copies must change together.
		screen.add(new JamScreenEditorItemTextLine("","Adelanto_ContratoCorreo2Puntos:Correo electrónico:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Adelanto_ContratoCorreo2Puntos:Correo electrónico:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("","Adelanto_ContratoDireccion2Puntos:Domicilio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Adelanto_ContratoDireccion2Puntos:Domicilio:", "null", "null"));
		        
        switch (language) {
            // Case -1 has no body and falls through to case 1, so both values take the same
            // branch.
            case -1:
            case 1:
               
        	break;
            case 2:
        		
        	break; 
            case 3:
            
        	break;	
            case 4:
            
        	break;	
            default: 
                
                break;
        }

        // show is called only after every item, every binding and the language switch, so the
        // screen appears with its full content.
        screen.show();
    }
    
	@Override
	public void getInput(JamServiceScreen format) {
	}
	
	@Override
	public void getInput(JamServiceScreen format, String fieldToRead) {
	}
	
}
