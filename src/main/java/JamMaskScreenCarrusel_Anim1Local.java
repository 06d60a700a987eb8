/*
 * Builds a display screen whose images and texts come from static Global fields, which must hold
 * their values before execute runs. execute clears the screen and sets its properties, then adds
 * items in a fixed order. It follows each variable item with an addVariable call that supplies a
 * Global value, a picture and a label, and finally shows the screen for every language. The values
 * shown are two image variables (Global.imgAvisoCarrusel and Global.imgAnimada),
 * Global.avisoDepositoCarrusel, the cashier id, five entries of Global.MultiLineaAPantalla and
 * Global.billMonNoDisponibles. Both getInput overrides are empty, so nothing is read from this
 * screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Anim1Local extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	@Override
	public void execute(JamServiceScreen ctxScreen, int intLanguage)
	{
    	ctxScreen.clear();
    	ctxScreen.properties("");
    	ctxScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    	// Image variables pass false as the fourth argument, while text variables pass 0. A
    	// boolean and an int select different addVariable overloads, so keep the matching form
    	// when copying a line.
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.imgAvisoCarrusel,	"#[999]#", false, "Global.imgAvisoCarrusel");

    	// The first caret-separated field of each text-variable item repeats the picture given to
    	// the addVariable call on the next line, here #[500]#, which shows which call belongs to
    	// which item.
    	ctxScreen.add(new JamScreenEditorItemTextVariable("", "#[500]#^StagSans-Book^27^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^1", "", "null", "null"));
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.avisoDepositoCarrusel,	"#[500]#", 0, "Global.avisoDepositoCarrusel");
    	
    	ctxScreen.add(new JamScreenEditorItemImage("", "Barra_azul_carrusel.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	ctxScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));

        ctxScreen.add(new JamScreenEditorItemTextVariable("", "####^StagSans-Semibold^28^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The cashier id uses the four-character picture, the same #### as the first field of the
        // item above.
        ctxScreen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "Global.IdCajero");

    	ctxScreen.add(new JamScreenEditorItemImage("", "BT_FuncionSinTarjeta_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
    	ctxScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	ctxScreen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
    	
    	
        //lineas Nuevas otras denominas 
        //Line0
    	ctxScreen.add(new JamScreenEditorItemImage("", "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	// Each denomination line adds a background image, a text variable and its addVariable
    	// call, in that order. The labels TextoDenominacion0 to TextoDenominacion3 follow the
    	// array index.
    	ctxScreen.add(new JamScreenEditorItemTextVariable("", "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0],	"#####", 0, "TextoDenominacion0");
        //Line1
    	ctxScreen.add(new JamScreenEditorItemImage("", "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	ctxScreen.add(new JamScreenEditorItemTextVariable("", "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1],	"#####", 0, "TextoDenominacion1");
        //Line2
    	ctxScreen.add(new JamScreenEditorItemImage("", "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	ctxScreen.add(new JamScreenEditorItemTextVariable("", "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2],	"#####", 0, "TextoDenominacion2");
        //Line3
    	ctxScreen.add(new JamScreenEditorItemImage("", "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	ctxScreen.add(new JamScreenEditorItemTextVariable("", "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3],	"#####", 0, "TextoDenominacion3");
    	//Line4
    	ctxScreen.add(new JamScreenEditorItemTextLine("", "Billetes disponibles:^Stag Sans Book^27^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
    	//Line5
    	ctxScreen.add(new JamScreenEditorItemImage("", "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    	// Line5 reads Global.MultiLineaAPantalla[4] because Line4 is a fixed text line with no
    	// variable, so the index trails the line number by one here. Indices 0 to 4 are read, so
    	// the array needs at least five elements.
    	ctxScreen.add(new JamScreenEditorItemTextVariable("", "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4],	"#####", 0, "TextoDenominacion4");
    	//avisos
		//Linea1
    	ctxScreen.add(new JamScreenEditorItemTextVariable("", "#[500]#^StagSans-Book^29^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
    	// Global.billMonNoDisponibles uses the same #[500]# picture as the text near the top of
    	// the screen.
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.billMonNoDisponibles,	"#[500]#", 0, "Global.billMonNoDisponibles");
    	
    	ctxScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
    	// The second image variable, Global.imgAnimada, uses the #[999]# picture and is added
    	// after every text item.
    	ctxScreen.addVariable(new JamValidatorPicture(), Global.imgAnimada,	"#[999]#", false, "Global.imgAnimada");
    	

		// Only the default branch exists, so the screen is shown for every language value, once
		// all items have been added.
		switch (intLanguage) {
			default:
			    ctxScreen.show();
				break;
		}
	}

	@Override
	public void getInput(JamServiceScreen ctxScreen) 
	{
	}

	@Override
	public void getInput(JamServiceScreen ctxScreen, String strFieldToRead) 
	{
	}
}
