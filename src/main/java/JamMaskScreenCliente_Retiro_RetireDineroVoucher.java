import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_RetireDineroVoucher extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * lays out the items of this screen and shows it
	 * @param screen the screen to draw on
	 * @param language the language of the screen
	 */
	@Override
	public void execute(JamServiceScreen screen, int language) {

		//setup screen
		screen.clear();
		screen.properties("null^?Images^FondoBlanco.png^null^5^1");
		
		// draw background objects
		screen.add(new JamScreenEditorItemTextLine("39^416^585^526^null^0^0^0^-1^null^null^0^None^0^301^0","PorFavor:por favor.^Stag Sans Light^60^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0"
				,"PorFavor:por favor."
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemImage("398^414^1022^768^null^0^0^0^-1^null^null^0^None^0^300^1",
				"IM_GIF_RetiraDinero.gif^?Images^0^0^1^100^0^-1^0^0^null^1^0"
				,"null"
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemImage("893^13^1018^149^null^0^0^0^-1^Global.ImagenOperacion^null^0^None^0^300^2",
				"IC_GIF_Soles.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				,"null"
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemTextArea("35^198^929^444^null^0^0^0^-1^null^null^0^None^0^301^3",
				" ^Stag Sans Light^100^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0"
				,"Retire_DineroVoucher:Retira tu efectivo\ny voucher\u0001"
				,"null"
				,"null"));
		// draw screens for different languages
		switch (language) {
		case 0:
			break;
		case 1:
			break;
		}
		

		screen.show();

	}

	// this screen reads no input
	public void getInput(JamServiceScreen screen) {
	}
	
	// this screen reads no input
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	
	}

	
	public JamMaskScreenCliente_Retiro_RetireDineroVoucher() {
		super();

	}

}
