import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_ImporteDolaresNuevo extends JamMaskScreen {

	/**
	 * Static logger shared by every instance of this screen, used only to record failures while
	 * reading the amount.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * The language argument only reaches the switch at the end, and that switch has a single
	 * default branch, so every language gets the same layout.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Load the screen definition
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The third argument pairs a key with its display text, split at the first colon, as in
		// "Monto_Rapido" and the prompt that follows it.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Monto_Rapido:Selecciona o ingresa el monto a retirar","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","BT_Izquierdo_Pequeno_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,"9,990",1,"Trans_Retiro.Importe");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[30]#",0,"Global.Operacion");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike its neighbours, this binding follows an image item and passes false where the
		// others pass an int, so Java resolves it to a different addVariable overload.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextLine("","Retiro_LimitesSuperado:¡EXCEDISTE TU LÍMITE DE RETIRO!^Stag Sans Book^24^0^0^1^3^246^137^30^NL_AvisoNaranja^-1^0^0^0^0^0","Retiro_LimitesSuperado:¡EXCEDISTE TU LÍMITE DE RETIRO!","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0],"#[40]#",0,"Global.MultiLineaAPantalla[0]");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1],"#[40]#",0,"Global.MultiLineaAPantalla[1]");
		screen.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^15^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2],"#[80]#",0,"Global.MultiLineaAPantalla[2]");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		// This line is registered under "TextoLimiteFranja" rather than its field path, so any
		// lookup by name must use that string.
		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3],"#[40]#",0,"TextoLimiteFranja");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4],"#[40]#",0,"Global.MultiLineaAPantalla[4]");
		screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorANumber(), Global.ImportesDolaresPropia[0],"9990",0,"Texto1");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorANumber(), Global.ImportesDolaresPropia[1],"9990",0,"Texto2");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorANumber(), Global.ImportesDolaresPropia[2],"9990",0,"Texto3");
		screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorANumber(), Global.ImportesDolaresPropia[3],"9990",0,"Texto4");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorANumber(), Global.ImportesDolaresPropia[4],"9990",0,"Texto5");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorANumber(), Global.ImportesDolaresPropia[5],"9990",0,"Texto6");
		// With only a default case, show runs once whatever language value is passed.
		switch (language) {
		default:
			screen.show();
		}
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	/**
	 * Reads only the amount field. The other bound fields are display-only here.
	 */
	public void getInput(JamServiceScreen screen) {
		try {
			// If getint throws, the assignment never happens, so Trans_Retiro.Importe keeps
			// whatever value it held before.
			Trans_Retiro.Importe = screen.getint("Trans_Retiro.Importe");
		} catch(Exception e) {
			// The exception is logged and not rethrown, so the caller gets no sign that the read
			// failed.
			DtgJamLog.error("Screen Error",e);
		}
	}

}
