/*
 * Builds the notice for a card about to expire, item for item like the expired-card notice but
 * with its own message. execute clears the screen, sets the white background, adds the message
 * area, the warning icon and the Aviso title, then shows the screen. Neither getInput overload
 * reads anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * Notice shown by WallManejo_Tarjeta_Caducidad when the card expires this month; it reads no
 * input and takes no key.
 */
public class JamMaskScreenCliente_Tarjeta_ProximaCaducar extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_Tarjeta_ProximaCaducar() {
		super();
	}

	public void execute(JamServiceScreen Screen , int selectedLanguageISO639_2) {

		// ClearDialog
		Screen.clear();
		// The key-list field is null, unlike the amount and currency screens, which name digits or
		// function keys there.
		Screen.properties("null^?Images^FondoBlanco.png^null^5^1");

		// Label1
		Screen.add(new JamScreenEditorItemTextArea("57^232^599^655^null^0^0^0^-1^null^null^0^None^0^301^0", 
											 " ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
											 "Tarjeta_ProximaCaducar:Tu tarjeta está por vencer\n\nAcércate a una de nuestras\noficinas para renovarla", 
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

		// Show The Screen
		Screen.show();
	} //execute

	/**
	 * Empty, so the screen only displays text and leaves Trans_Transferencia and every other
	 * shared value untouched.
	 */
	public void getInput(JamServiceScreen Screen) {
		
	} //getInput

	public void getInput(JamServiceScreen Screen , String fieldToRead) {

	} //getInput

} //JamMaskScreenCliente_Tarjeta_ProximaCaducar
