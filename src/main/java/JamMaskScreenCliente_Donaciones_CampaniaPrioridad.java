/*
 * Builds a donations screen that shows the cardholder title, the chosen campaign's image name and
 * name, and prompt texts asking the customer to pick an option. execute clears the passed screen
 * service, applies an empty CSS string, adds image, text-area, text-line and text-variable items
 * in a fixed order and shows the result last. Values from shared static fields are registered with
 * addVariable, each call placed directly after an item and given a picture string and a label.
 * Both getInput overloads return without doing anything, so this screen reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_CampaniaPrioridad extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_Donaciones_CampaniaPrioridad(){}

    public void execute(JamServiceScreen screen, int language) {
		// An empty CSS string is applied, so the screen gets no extra style properties here.
		String screenCSS = ""; 
        // Clearing first removes items left from an earlier screen, and it must come before the
        // adds or they would be wiped.
        screen.clear();
        screen.properties(screenCSS);

	screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Donaciones_DonarAhora:Donar ahora","null","null"));
	screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	screen.add(new JamScreenEditorItemTextLine("","","Donaciones:Donaciones","null","null"));
	screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
	// The picture #[50]# repeats the one that opens the preceding text-variable descriptor; keep
	// both in step if either width changes.
	screen.addVariable( new JamValidatorPicture(),  Tarjeta_Pista1.TitularPantalla ,"#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
	screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^3^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1","Donaciones_Prioridad_1:Para realizar una donación a","null","null"));
	screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donaciones_Otras:Otras Donaciones","null","null"));
	screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	// Unlike the other bindings, this one follows an image item rather than a text variable, uses
	// a #[999]# picture and passes false as its fourth argument.
	screen.addVariable( new JamValidatorPicture(),  Trans_Donaciones.nombreImagen ,"#[999]#", false,"Trans_Donaciones.nombreImagen");
	screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^28^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	// The campaign name is bound twice, once here and again below, each time after its own
	// text-variable item.
	screen.addVariable( new JamValidatorPicture(),  Trans_Donaciones.nombreCampania ,"#[20]#", 0,"Trans_Donaciones.nombreCampania");
	screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^3^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1","Donaciones_Prioridad_2:Selecciona la opción","null","null"));
	screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^25^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	screen.addVariable( new JamValidatorPicture(),  Trans_Donaciones.nombreCampania ,"#[20]#", 0,"Trans_Donaciones.nombreCampania");
	screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1","","null","null"));

// The switch has only a default branch, so every language value reaches show; show stays last so
// all items exist before display.
switch(language){
	default:
		screen.show();
		break;		
	}

    }
    
    /**
     * Does nothing; this screen takes no input.
     */
    public void getInput(JamServiceScreen screen) {
	}
	
    public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
