/*
 * Fills and shows a screen whose only control is a single text area labelled Boton_Continuar. It
 * follows the same add-then-bind sequence for the cardholder name, operation image and title, and
 * five Host_Recepcion.LineasPubli lines, all read from static fields when execute runs. Neither
 * getInput overload reads anything back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PubliNoInteractiva_Texto extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 	
	
	public JamMaskScreenCliente_PubliNoInteractiva_Texto() {
		
	}
	
	@Override
	public void execute(JamServiceScreen screen, int language) {

		// Both steps precede every add, so each call starts from an emptied item list.
		screen.clear();  
		screen.properties("");  		
		screen.add( new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add( new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// The name string passed last mirrors the field expression; the picture '#[50]#' matches
		// the text item added just before.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add( new JamScreenEditorItemImage("","","null", "null", "null"));
		// This variable is registered with false instead of 0, against the blank image just added.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#", false, "Global.ImagenOperacion");
		screen.add( new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[30]#", 0, "Global.Operacion");
		// Unlike the interactive variant, only this one text area is added, followed by a blank
		// image.
		screen.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Continuar:Continuar", "null", "null"));
		screen.add( new JamScreenEditorItemImage("","", "null", "null", "null"));		
		// Indexes 0 to 4 are read directly, so LineasPubli must hold five or more elements when
		// execute runs; a shorter array throws before show.
		screen.add( new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^17^0^0^1^3^0^94^167^NL_Datazo^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.LineasPubli[0],"#[100]#", 0, "Host_Recepcion.LineasPubli[0]");
		screen.add( new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^17^0^0^1^3^0^94^167^NL_Datazo^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.LineasPubli[1],"#[100]#", 0, "Host_Recepcion.LineasPubli[1]");
		screen.add( new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^17^0^0^1^3^0^94^167^NL_Datazo^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.LineasPubli[2],"#[100]#", 0, "Host_Recepcion.LineasPubli[2]");
		screen.add( new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^17^0^0^1^3^0^94^167^NL_Datazo^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.LineasPubli[3],"#[100]#", 0, "Host_Recepcion.LineasPubli[3]");		
		screen.add( new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^17^0^0^1^3^0^94^167^NL_Datazo^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.LineasPubli[4],"#[100]#", 0, "Host_Recepcion.LineasPubli[4]");

		// Language 2 gets one extra image. Every other value adds nothing, so the item count is
		// one lower.
		switch (language) {
		case 2:	//quechua
			screen.add( new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			break;		
		}
		
		// Called after the optional image so it is included.
		screen.show();
	}

	@Override
	public void getInput(JamServiceScreen screen) {
		
	}
		

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}
	
	
}
