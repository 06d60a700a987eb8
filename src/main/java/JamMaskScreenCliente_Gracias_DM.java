/*
 * Builds the closing screen after a finished operation: a success image, an end-of-operation text,
 * a two-line thanks message and a browser item. Nothing is bound with addVariable, so the content
 * comes only from the fixed descriptors and key:text pairs; show runs for every language value and
 * getInput does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemBrowser;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Gracias_DM extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	
	@Override
	public void execute( JamServiceScreen screen, int language ) {	
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
				"Fin_Operacion:Fin de la Operaci\u00f3n","null","null"));
		// The embedded newline splits the thanks text over two lines.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Light^25^0^0^3^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
				"Gracias:Gracias por\ntu visita","null","null"));
		screen.add(new JamScreenEditorItemBrowser("","","null","null","null"));
		switch(language) {
			default:
				screen.show();
		}
		return;
	}
	
	@Override
	public void getInput( JamServiceScreen scr ) {
	}
	
	@Override
	public void getInput( JamServiceScreen scr, String columnName ) {
	}
	
	
}
