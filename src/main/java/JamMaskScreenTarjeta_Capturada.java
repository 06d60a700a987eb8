/*
 * Builds a static notice screen saying the card has been captured. execute clears the screen
 * service, sets its properties, adds a text area, two images and three text lines, then shows it.
 * Both getInput overloads are empty, so this mask reads no field values back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * Holds no per-instance state, and execute rebuilds the whole screen from scratch on each call, so
 * one instance can be shown repeatedly.
 */
public class JamMaskScreenTarjeta_Capturada extends JamMaskScreen {

	/******************************************************************************/	

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	/******************************************************************************/	

	public JamMaskScreenTarjeta_Capturada() {
		// Only delegates to JamMaskScreen; all screen setup waits until execute is called.
		super();
	}

	/******************************************************************************/	

	public void execute(JamServiceScreen Screen , int selectedLanguageISO639_2) {

		// ClearDialog
		Screen.clear();
		// Properties are set right after clear() and before any add(), so they apply to a freshly
		// emptied screen; like the other masks' strings, this one names its background image under
		// ?Images.
		Screen.properties("null^?Images^FondoBlanco.png^null^5^1");
		
		// Label1
		Screen.add(new JamScreenEditorItemTextArea("57^232^599^655^null^0^0^0^-1^null^null^0^None^0^301^0", 
											 " ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
											 "Tarjeta_Capturada:Su tarjeta ha \nsido capturada\n\nConsulte con \nsu oficina", 
											 "null", 
											 "null"));
		// Icono de aviso
		Screen.add(new JamScreenEditorItemImage("34^175^104^238^null^0^0^0^-1^null^null^0^None^0^300^1", 
											 "IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
											 "null", 
											 "null", 
											 "null"));
		
		
		// Advertencia label
		Screen.add(new JamScreenEditorItemTextLine("107^179^551^232^null^0^0^0^-1^null^null^0^None^0^301^2", 
											 "Aviso:Aviso^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
											 "Aviso:Aviso", 
											 "null", 
											 "null"));
		
		// This underscore rule overlaps the "Aviso" label's rectangle (y 194 to 236 against 179 to
		// 232), and its content field is "<None>" rather than a repeat of its text.
		Screen.add(new JamScreenEditorItemTextLine("53^194^633^236^null^0^0^0^-1^null^null^0^None^0^301^3", 
											 "______________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
											 "<None>", 
											 "null", 
											 "null"));
		
		// Imagen de alerta
		Screen.add(new JamScreenEditorItemImage("600^284^984^623^null^0^0^0^-1^null^null^0^None^0^300^4", 
											 "IM_GIF_Alerta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
											 "null", 
											 "null", 
											 "null"));
		
		// Linea separadora inferior
		Screen.add(new JamScreenEditorItemTextLine("51^618^631^660^null^0^0^0^-1^null^null^0^None^0^301^5", 
				"_______________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
				"<None>", 
				"null", 
				"null"));
		
		
		
		// Show The Screen
		switch (selectedLanguageISO639_2) {
			// The switch has only a default branch, so every language code takes the same path and
			// nothing is chosen per language here.
			default: {
				break;
			}
		}
		// show() comes last, once every item has been added.
		Screen.show();
	} //execute

	/******************************************************************************/	
	
	public void getInput(JamServiceScreen Screen) {
		
	} //getInput
	
	/******************************************************************************/	

	public void getInput(JamServiceScreen Screen , String fieldToRead) {

	} //getInput

	/******************************************************************************/	

} //JamMaskScreenTarjeta_Capturada
