/*
 * Builds the screen that asks the customer to type the new PIN a second time, with a masked field
 * bound to Global.PinTecleado. execute lays out the instruction texts, an image and a divider,
 * adds the field, adds one extra image when lang is 2, and shows the screen. getInput must run
 * after execute, because it reads the field back under the same name "Global.PinTecleado" and
 * overwrites the shared Global.PinTecleado; the single-field overload does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPin;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_CambioPin_ConfirmarNuevo extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

		public void execute(JamServiceScreen screen, int lang)
		{
			screen.clear();
			screen.properties("");
	        
	        // Add Fixed items
			screen.add(new JamScreenEditorItemImage("","","null","null","null") );
			screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","CambioPin_Confirme:Confirme su nueva clave","null","null"));
			screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^66^0^0^1^1^0^86^151^NL_Aviso^-1^0^0^0^0^0","CambioPin_VuelvaADigitar:Vuelve a digitar\ntu nueva clave","null","null"));
			screen.add(new JamScreenEditorItemImage("","IM_GIF_IngresaClave.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
			screen.add(new JamScreenEditorItemTextLine("","_________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","<None>","null","null") );
			screen.add(new JamScreenEditorItemImage("","","null","null","null") );
			screen.add(new JamScreenEditorItemImage("","","null","null","null") );
			screen.add(new JamScreenEditorItemTextVariable("","","","null","null") );
			// JamValidatorPin with picture "****" governs the PIN entry; its fourth argument is 1,
			// while every other addVariable call shown here passes 0 or false.
			screen.addVariable(new JamValidatorPin(), Global.PinTecleado, "****", 1, "Global.PinTecleado");

            switch (lang)
			{
			// Only lang 2 adds the extra image; every other value skips the switch, and show()
			// below runs in all cases.
			case 2:
				screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
				break;
			}
			
            screen.show();
		}
		

		
		//**********************
		//Input for all the screen
		//**********************
		public void getInput(JamServiceScreen screen)
		{
		    try
		    {
		    	// The key must match the field name given to addVariable in execute; if getString
		    	// throws, the catch logs the error and Global.PinTecleado keeps its previous
		    	// value.
		    	Global.PinTecleado=screen.getString("Global.PinTecleado");
		    }
		    catch(Exception e)
		    {
		    	DtgJamLog.error("Screen Error",e);
		    }
		}
		
	     //*******************
			//Input for one variable
			//*******************
			public void getInput(JamServiceScreen screen, String fieldToRead)
			{
			}
		

}
