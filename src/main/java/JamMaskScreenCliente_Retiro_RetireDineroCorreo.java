import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_RetireDineroCorreo extends JamMaskScreen {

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
		screen.add(new JamScreenEditorItemTextLine("40^330^586^440^null^0^0^0^-1^null^null^0^None^0^301^0","PorFavor:por favor.^Stag Sans Light^60^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0"
				,"PorFavor:por favor."
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemImage("893^13^1018^149^null^0^0^0^-1^Global.ImagenOperacion^null^0^None^0^300^1",
				"IC_GIF_Soles.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				,"null"
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemTextArea("33^183^1023^393^null^0^0^0^-1^null^null^0^None^0^301^2",
				" ^Stag Sans Light^100^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0"
				,"Retire_Dinero:Retira tu efectivo\u0001"
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemImage("500^414^1022^768^null^0^0^0^-1^null^null^0^None^0^300^3",
				"IM_GIF_RetiraDinero.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				,"null"
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemTextArea("113^527^538^652^null^0^0^0^-1^null^null^0^None^0^301^4",
				" ^StagSans-Book^32^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0"
				,"ReciboDigital_EnviadoConExito:Tu voucher fue enviado\\ncon éxito."
				,"null"
				,"null"));
		screen.add(new JamScreenEditorItemImage("18^557^100^621^null^0^0^0^-1^null^null^0^None^0^300^5",
				"IC_VoucherCorreoAzul.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				,"null"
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

	
	public JamMaskScreenCliente_Retiro_RetireDineroCorreo() {
		super();

	}

}
