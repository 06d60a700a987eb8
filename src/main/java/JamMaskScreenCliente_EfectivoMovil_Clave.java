/*
 * Builds and shows the screen on which the client types a code, then reads that code back. execute
 * clears the screen, sets properties that name a background image and a set of digit and control
 * keys, and adds images and text areas. It binds Trans_EfectivoMovil.Clave through a PIN validator
 * with the "****" picture, and binds Global.Operacion and Global.ImagenOperacion for display.
 * getInput(screen) later copies the field named "Trans_EfectivoMovil.Clave" back into the same
 * static field, so the name passed to addVariable and the one passed to getString must stay
 * identical.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.validator.JamValidatorPin;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_EfectivoMovil_Clave extends JamMaskScreen {
    /**
     * Logger for the "ApplExceptions" category. getInput uses it to record failures while reading
     * the entered code.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    
	
	/** This method is used to execute screen. It will
	 * build and display the screen.
	 **/
      
	public void execute(JamServiceScreen screen, int language) 
	{		
		 // clear current screen
		screen.clear();

		 // set screen properties
                screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");

                // setup screen items
                screen.add(new JamScreenEditorItemImage(
                "",
                "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

                screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
                "IngresoEfectivo_Clave_Cabecera:Ingresa tu clave efectivo móvil",
                "null",
                "null"));

                screen.add(new JamScreenEditorItemImage(
                "",
                "",
                "null",
                "null",
                "null"));

                screen.add(new JamScreenEditorItemImage(
                "",
                "IM_MontoTransferencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

                screen.add(new JamScreenEditorItemImage(
                "",
                "",
                "null",
                "null",
                "null"));

                screen.add(new JamScreenEditorItemImage(
                "",
                "",
                "null",
                "null",
                "null"));

                // This text-variable item has an empty spec and text. The PIN binding right after
                // it supplies the "****" picture.
                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "",
                "",
                "null",
                "null"));

                // Binds the code with JamValidatorPin and flag 1, where the display bindings in
                // this file use 0 or false. The last argument is the name that getInput later
                // passes to getString.
                screen.addVariable(
                new JamValidatorPin(),
                Trans_EfectivoMovil.Clave,
                "****",
                1,
                "Trans_EfectivoMovil.Clave");

                screen.add(new JamScreenEditorItemTextLine(
                "",
                "",
                "<None>",
                "null",
                "null"));

                screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
                "Boton_Retroceder:Retroceder",
                "null",
                "null"));

                // The message text holds a newline escape between its two parts.
                screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
                "IngresoEfectivo_Clave:Ingresa la clave\nenviada a tu celular",
                "null",
                "null"));

                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                // Global.Operacion is bound with the picture "#[30]#", the same picture that
                // starts the spec of the item above. Its value is taken when this call runs.
                screen.addVariable(
                new JamValidatorPicture(),
                Global.Operacion,
                "#[30]#",
                0,
                "Global.Operacion");

                screen.add(new JamScreenEditorItemImage(
                "",
                "",
                "null",
                "null",
                "null"));

                // This call passes a boolean where the others pass an int, and it uses the wider
                // "#[999]#" picture. It follows an image item with an empty spec.
                screen.addVariable(
                new JamValidatorPicture(),
                Global.ImagenOperacion,
                "#[999]#",
                false,
                "Global.ImagenOperacion");

                screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^1",
                "",
                "null",
                "null"));
                
		 // select by language
		switch (language)
		{   
                        // There is only a default branch, so every language value shows the same
                        // screen.
                        default: 
				// display screen
				screen.show();
				  break;
		}  
		return;
	}
                                       
        /** Reads the entered PIN back into Trans_EfectivoMovil.Clave.
        **/

	public void getInput(JamServiceScreen screen)
	{
            try
                {
                    // If getString throws, the assignment does not happen and
                    // Trans_EfectivoMovil.Clave keeps its earlier value.
                    Trans_EfectivoMovil.Clave = screen.getString("Trans_EfectivoMovil.Clave");
		}	// end of try
		catch (Exception e)
		{
			// The exception is logged and not rethrown, so callers of getInput get no signal that
			// the read failed.
			DtgJamLog.error("Screen Error", e);
		}
                

    }
        
        /** This screen reads no single field.
        **/

	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
    }
        
	
}
