/*
 * Builds a fixed message screen on the JamServiceScreen passed in and displays it. execute clears
 * the screen, adds text, text-area, text-line and image items in a fixed order, binds six Global
 * and Tarjeta_Pista1 values through JamValidatorPicture pictures, then calls show(). Both getInput
 * overrides have empty bodies, so this mask displays its content but reads no field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeOpcionesNuevo extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Every item and binding is added before the show() at the end, so the screen is shown only
	 * once it is fully built; JamCurrentLanguage is used only by the closing switch.
	 */
	public void execute(JamServiceScreen JamLocalScreen, int JamCurrentLanguage) 
	{
		// Runs before any item is added; the add calls that follow register items in this fixed
		// order.
		JamLocalScreen.clear();
		JamLocalScreen.properties("");
		JamLocalScreen.add(new JamScreenEditorItemTextVariable("","#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^1^1","","null","null"));
		// The picture #[350]# repeats the token that opens the layout string of the item just
		// added, so the two must be changed together; the current value of Global.LineaAPantalla
		// is passed here, so it must be set before execute runs.
		JamLocalScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[350]#",0,"Global.LineaAPantalla");
		JamLocalScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1","Aviso:Aviso","null","null"));
		JamLocalScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		JamLocalScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
		JamLocalScreen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		JamLocalScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		JamLocalScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The name:text pair appears both inside the layout string and as the third argument; keep
		// both copies in step.
		JamLocalScreen.add(new JamScreenEditorItemTextLine("","Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Tecla_Finalizar:Retirar tarjeta","null","null"));
		JamLocalScreen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		JamLocalScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
		JamLocalScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
		JamLocalScreen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		JamLocalScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#",0,"Global.OperacionCabecera");
		JamLocalScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike the other bindings, this call passes false instead of 0 and a name without the
		// Global. prefix; #[999]# opens no layout string in this screen, and the item added just
		// before it is an image with an empty layout string.
		JamLocalScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false,"ImagenOperacion2");
		JamLocalScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		JamLocalScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#",0,"Global.Operacion");
		JamLocalScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Same pattern as the ImagenOperacion2 binding, but with its own name, so the two image
		// bindings stay distinct.
		JamLocalScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#",false,"ImagenOperacion");
		// The switch has only a default branch, so every language value, unknown ones included,
		// reaches show() with the same layout.
		switch (JamCurrentLanguage) 
		{
			default: JamLocalScreen.show();
		}
	}

	/**
	 * Empty body: calling it reads nothing and changes no state in this mask.
	 */
	@Override
	public void getInput(JamServiceScreen JamLocalScreen) {
		
	}

	@Override
	public void getInput(JamServiceScreen JamLocalScreen, String fieldToRead) {
		
	}
	
}
