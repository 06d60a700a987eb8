/*
 * Lays out a fixed screen of a blank image, a text area whose text is only a space, and another
 * blank image, then shows it for whatever language code is passed. execute clears the service
 * before adding the items, and the screen reads no input, so both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_RetireBilletesRechazos2 extends JamMaskScreen
{
	private static Logger DtgJamLog 		= Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_DepositoEfectivo_RetireBilletesRechazos2()
	{
		super();
	} //--- Constructor ---//


	public void execute(JamServiceScreen service, int language)
	{
		service.clear();

		service.properties("");
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^1", "", "null", "null"));

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Only a default branch exists, so every language value ends in show().
		switch(language) {
		    default:
    			service.show();
	    		break;
		}

	} //--- execute ---//


	public void getInput(JamServiceScreen service)
	{
	} //--- getInput ---//


	public void getInput(JamServiceScreen service, String readedString)
	{
	} //--- getInput ---//


} //--- End of JamMaskScreenCliente_DepositoEfectivo_RetireBilletesRechazos2 ---//
