/*
 * Builds a closing screen like the receipt screen with the remove-card and main-menu labels, but
 * it has a single "Finalizar" key label instead of those two. The cardholder name, the notice
 * area, the receipt animation and the operation title follow, in the same binding order. execute
 * clears and resets the screen before adding anything, and both getInput overloads are empty, so
 * no value flows back into shared state.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Encadenamiento_ConRecibo2 extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");   //envío los Exception

	public void execute(JamServiceScreen screen, int language)
	{
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The label text is passed only as the third argument; the second argument is empty,
		// unlike the styled label items that follow.
		screen.add(new JamScreenEditorItemTextLine("","","Tecla_Finalizar2:Finalizar","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		// Tarjeta_Pista1.TitularPantalla is bound with the same 50-character width as the "#[50]#"
		// item before it.
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^1^2^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
			   "","null","null"));
		screen.add(new JamScreenEditorItemImage("","IM_GIF_RetiraVoucher.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","PorFavor:por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0","PorFavor:por favor.","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// Global.Operacion is bound with the 60-character width declared by the title item just
		// above.
		screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[60]#",0,"Global.Operacion");
		// Only a default branch exists, so the language value does not change what is shown.
		switch (language)
		{
			default:
				screen.show();
				break;
		}
	}

	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}

	/**
	 * Empty, so this screen reads no input back.
	 */
	public  void getInput(JamServiceScreen screen)
	{
	}
}
