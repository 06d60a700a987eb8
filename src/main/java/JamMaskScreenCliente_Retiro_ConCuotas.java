/*
 * Builds and shows a screen that asks the customer to pick a withdrawal mode, with installments or
 * without. It shows a logo, a prompt, a back label, two button text areas, the operation title,
 * the cardholder name and a cancel reminder image. execute clears the screen, appends these items
 * in a fixed order, adds one extra image when language is 2, and then calls show. The input hooks
 * read nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_ConCuotas extends JamMaskScreen {
		private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
		public JamMaskScreenCliente_Retiro_ConCuotas() {
			
		}
		
		@Override
		public void execute(JamServiceScreen screen, int language) {
			// clear and properties run before any add, so the items below are added to an emptied
			// screen.
			screen.clear();
			screen.properties(""); 
	
			screen.add(new JamScreenEditorItemImage ("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null"));		
			
		
			
			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Retiro_SeleccionModalidad:Selecciona la modalidad del retiro:", "null","null"));		
			screen.add(new JamScreenEditorItemImage ("", "", "null","null","null"));		
			// This back label has an empty descriptor, while its key:text pair is passed as the
			// third argument.
			screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Retroceder:Retroceder", "null","null"));		
			
			screen.add(new JamScreenEditorItemImage ("", "", "null","null","null"));		
			screen.add(new JamScreenEditorItemImage ("", "", "null","null","null"));		
			screen.add(new JamScreenEditorItemImage ("", "", "null","null","null"));
			
			// The two mode buttons share a descriptor except for one field, which is 2 for Con
			// cuotas and 1 for Sin Cuotas.
			screen.add(new JamScreenEditorItemTextArea			("",  " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",  "Retiro_ConCuotas:Con cuotas", "null","null"));	
			screen.add(new JamScreenEditorItemTextArea			("",  " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",  "Retiro_SinCuotas:Sin Cuotas", "null","null"));
			
			// Each text-variable item is followed by addVariable naming its field, with the
			// picture "#[30]#" or "#[50]#" repeated at the head of the descriptor.
			screen.add(new JamScreenEditorItemTextVariable		("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null","null"));
			screen.addVariable(new JamValidatorPicture(),			Global.Operacion,"#[30]#",0,"Global.Operacion");	

			screen.add(new JamScreenEditorItemTextVariable		("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null","null"));
			screen.addVariable(new JamValidatorPicture(),			Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");

			screen.add(new JamScreenEditorItemImage  			("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null","null","null"));	
			screen.add(new JamScreenEditorItemImage  			("", "", "null","null","null"));
			// This binding follows an image rather than a text-variable item and passes false
			// instead of 0 as the fourth argument.
			screen.addVariable(new JamValidatorPicture(),			Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");	
		
			
			// Only language 2 adds items: one more image, appended after all the others but before
			// show.
			switch (language) {
			case 1:
				break;
			case 2:
				screen.add(new JamScreenEditorItemImage  			("", "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null","null","null"));	
				break;
			}
			
			//GENERAR LA PANTALLA
			screen.show();
		}

		/**
		 * Both getInput overrides are empty, so the chosen mode is not read back in this class.
		 */
		@Override
		public void getInput(JamServiceScreen screen) {
			
		}

		@Override
		public void getInput(JamServiceScreen screen, String fieldToRead) {
			
		}

				
	
		
}
