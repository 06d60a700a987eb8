/*
 * Builds and shows a fixed screen from a list of editor items: a header image, a title line, a
 * logo, many image items with empty specs, an instruction text area and seven text-variable items.
 * Each text-variable item is directly followed by an addVariable call that supplies one of
 * EMV_Global.ScreenOp8 through ScreenOp14, all with the picture "#[16]#". The steps run in a fixed
 * order: clear first, so items left from an earlier screen are removed, then the properties, then
 * the items in sequence, then show. No field is read back, so both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Extends JamMaskScreen and overrides execute and both getInput overloads; only execute has any
 * effect.
 */
public class JamMaskScreenCliente_EMV_ElegirAplicacion2 extends JamMaskScreen {
    /**
     * Static logger for the "ApplExceptions" category, shared by every instance of this class.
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
                screen.properties("");

                // setup screen items
                screen.add(new JamScreenEditorItemImage(
                "",
                "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

                // The style spec of this text line starts with the same
                // "Cabecera_MenuPrincipal:Menú principal" key and text that is also passed as the
                // third argument.
                screen.add( new JamScreenEditorItemTextLine(
                "",
                "Cabecera_MenuPrincipal:Menú principal^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                "Cabecera_MenuPrincipal:Menú principal",
                "null",
                "null"));

                // Like the first image, this one names its file and the "?Images" location in the
                // spec string, followed by the same run of caret-separated values.
                screen.add(new JamScreenEditorItemImage(
                "",
                "IC_E_MenuPrincipalLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null",
                "null",
                "null"));

                // This and the image items that follow pass an empty spec and "null" for the other
                // arguments, but they are still added. Removing one changes the position of every
                // later item in the sequence of add calls.
                screen.add(new JamScreenEditorItemImage("",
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

                // Unlike the title line, this text area's spec starts with a space, and its
                // message comes only from the third argument, the "Seleccione_Operacion" key and
                // text.
                screen.add(new JamScreenEditorItemTextArea(
                "",
                " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
                "Seleccione_Operacion:Seleccione la operación a realizar",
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

                // Seven identical text-variable items start here. Each has the "#[16]#" picture in
                // its spec and an empty third argument, and each is followed by an addVariable
                // call with the same picture.
                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[16]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                // Supplies EMV_Global.ScreenOp8 with picture "#[16]#", flag 0 and the name
                // "BScreenOp2". The value is taken when this call runs, so EMV_Global must be set
                // before execute is called.
                screen.addVariable(
                new JamValidatorPicture(),
                EMV_Global.ScreenOp8,
                "#[16]#",
                0,
                "BScreenOp2");

                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[16]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                // The same pattern repeats for ScreenOp9 through ScreenOp14, each passed with a
                // name of the form "BScreenOpN" and the same picture and flag.
                screen.addVariable(
                new JamValidatorPicture(),
                EMV_Global.ScreenOp9,
                "#[16]#",
                0,
                "BScreenOp9");

                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[16]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                screen.addVariable(
                new JamValidatorPicture(),
                EMV_Global.ScreenOp10,
                "#[16]#",
                0,
                "BScreenOp10");

                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[16]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                screen.addVariable(
                new JamValidatorPicture(),
                EMV_Global.ScreenOp11,
                "#[16]#",
                0,
                "BScreenOp11");

                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[16]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                screen.addVariable(
                new JamValidatorPicture(),
                EMV_Global.ScreenOp12,
                "#[16]#",
                0,
                "BScreenOp12");

                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[16]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                screen.addVariable(
                new JamValidatorPicture(),
                EMV_Global.ScreenOp13,
                "#[16]#",
                0,
                "BScreenOp13");

                screen.add(new JamScreenEditorItemTextVariable(
                "",
                "#[16]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
                "",
                "null",
                "null"));

                screen.addVariable(
                new JamValidatorPicture(),
                EMV_Global.ScreenOp14,
                "#[16]#",
                0,
                "BScreenOp14");

                // A text line with an empty spec and "<None>" as its text is the last item added.
                screen.add(new JamScreenEditorItemTextLine(
                "",
                "",
                "<None>",
                "null",
                "null"));

                 // select by language
		switch (language)
		{   
                        // The switch has only a default branch, so every language value, including
                        // zero or negative ones, shows the same screen.
                        default: 
				// display screen
				screen.show();
				  break;
		}  
		// Returns right after show. Reading input is left to getInput, which is empty for this
		// screen.
		return;
	}
                                       
        /** This screen has no input to read.
        **/

	public void getInput(JamServiceScreen screen)
	{
    }
        
        /** This screen has no input to read.
        **/

	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
    }
        
	
}
