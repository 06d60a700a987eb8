/*
 * Builds a screen that mixes fixed images and labels with items fed from shared static values,
 * then shows it. Each data-driven item is followed by an addVariable call. That call passes a
 * value from Publicity_Local or Global, a picture string and a label naming the source. The
 * properties string is set before any item is added. Every language reaches show, and both input
 * overrides have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Anim2Local 
extends JamMaskScreen
{

	private static Logger DtgJamLog = 
							Logger.getLogger("ApplExceptions");
	
	@Override
	public void execute(JamServiceScreen myJamScreen, int language)
	{
		myJamScreen.clear();
		// The caret-separated properties string includes a list of key names: the digits 0 to 9
		// plus BACK, CLEAR, ENTER, ESCAPE, F4 and others.
		myJamScreen.properties("null^?Images^null^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, BlankKey, CLEAR, CLEARALL, ENTER, ESCAPE, F4, TRIPLECERO^5^1");
		myJamScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
			// Image items with an empty format string are followed by a variable; these image
			// bindings pass false as the fourth argument, while the text bindings below pass 0.
			myJamScreen.addVariable(new JamValidatorPicture(),Publicity_Local.Carrusel_Anim2,"#[999]#",false,"Publicity_Local.Carrusel_Anim2");
		myJamScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.imgAvisoCarrusel,"#[999]#",false,"Global.imgAvisoCarrusel");
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "#[500]#^StagSans-Book^27^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^1" , "" , "null" , "null"));
			// The picture #[500]# matches the start of the preceding item's format string; the
			// same match holds for #### and ##### further down.
			myJamScreen.addVariable(new JamValidatorPicture(),Global.avisoDepositoCarrusel,"#[500]#",0,"Global.avisoDepositoCarrusel");
		myJamScreen.add(new JamScreenEditorItemImage("" , "Barra_azul_carrusel.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextLine("" , "" , "<None>" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "####^StagSans-Semibold^28^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0" , "" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.IdCajero,"####",0,"Global.IdCajero");
		myJamScreen.add(new JamScreenEditorItemImage("" , "BT_FuncionSinTarjeta_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemImage("" , "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextArea("" , "" , "<None>" , "null" , "null"));
		// Five slots follow, each a field image then a text variable bound to indexes 0 to 4 of
		// Global.MultiLineaAPantalla. The array needs at least five elements, or the index access
		// throws ArrayIndexOutOfBoundsException.
		myJamScreen.add(new JamScreenEditorItemImage("" , "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0" , "" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#####",0,"TextoDenominacion0");
		myJamScreen.add(new JamScreenEditorItemImage("" , "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0" , "" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#####",0,"TextoDenominacion1");
		myJamScreen.add(new JamScreenEditorItemImage("" , "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0" , "" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#####",0,"TextoDenominacion2");
		myJamScreen.add(new JamScreenEditorItemImage("" , "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0" , "" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[3],"#####",0,"TextoDenominacion3");
		// This fixed label sits between slot 3 and slot 4, so the last slot comes after it in the
		// item order.
		myJamScreen.add(new JamScreenEditorItemTextLine("" , "Billetes disponibles:^Stag Sans Book^27^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0" , "<None>" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemImage("" , "IM_CampoCelularAzul.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "#####^StagSans-Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0" , "" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[4],"#####",0,"TextoDenominacion4");
		myJamScreen.add(new JamScreenEditorItemTextVariable("" , "#[500]#^StagSans-Book^29^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0" , "" , "null" , "null"));
			myJamScreen.addVariable(new JamValidatorPicture(),Global.billMonNoDisponibles,"#[500]#",0,"Global.billMonNoDisponibles");
		// Case 0 has an empty block and no break, so it falls into default; every language ends in
		// show once all items are bound.
		switch(language)
		{
			case 0: // Original
			{
			} // No Break;
			default:
			{
				myJamScreen.show();
			}
		} // End switch language
	}

	/**
	 * Neither input overload reads its arguments or changes the screen.
	 */
	@Override
	public void getInput(JamServiceScreen currentScreen)
	{
	}

	@Override
	public void getInput(JamServiceScreen currentScreen, String data)
	{
	}
}
