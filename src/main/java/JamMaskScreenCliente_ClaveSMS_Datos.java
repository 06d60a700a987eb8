/*
 * Builds a screen for entering a mobile phone number. execute clears the service screen and sets
 * its properties. It then adds a fixed sequence of text, image and variable items, binds static
 * fields of Trans_ClaveSMS, Tarjeta_Pista1 and Global to display variables, and shows the screen.
 * getInput(screen) reads the entered number back into Trans_ClaveSMS.numTelefono, using the same
 * name that execute registered for it. So the static field is both the value the input item is
 * bound to and the place the typed result lands. Read failures are logged and not passed on.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ClaveSMS_Datos extends JamMaskScreen
{
	/**
	 * One static logger for every instance, obtained by the name "ApplExceptions" rather than by
	 * class, so its output goes wherever log4j routes that named logger.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");		// log4j
	
	public void execute(JamServiceScreen screen, int language) 
	{
		// Clearing first ensures that items from an earlier call on the same screen object are not
		// kept alongside the ones added below.
		screen.clear();
		
		// The caret-separated property string embeds a comma-separated list of key names: the
		// digits 0 to 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE and several function keys.
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F1, F2, F4, F5, F6, F8^30^1");
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", "SmartToken_ClaveSMS_IngresaCelular:Ingresa el número que quieres registrar como celular seguro", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IM_CampoDigitosPequeno1.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));	
		// The picture "### ### ###" lays the number out as three groups of three characters.
		// "Trans_ClaveSMS.numTelefono" is the name that getInput passes to getString to read the
		// value back.
		screen.addVariable(new JamValidatorPicture(), Trans_ClaveSMS.numTelefono, "### ### ###", 1, "Trans_ClaveSMS.numTelefono");			
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_MoviStar:Movistar", "null", "null"));		
		screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Nextel:Entel", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Claro:Claro", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextLine("", "ClaveSMS_NuevoNumero:Nuevo número de celular^StagSans-Book^24^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "ClaveSMS_NuevoNumero:Nuevo número de celular", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Bitel:Bitel", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));		
		screen.add(new JamScreenEditorItemTextLine("", "Celular seguro/ClaveSMS:^StagSans-Semibold^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));		
		// Binds the card field to the text variable added just above it. The same pattern of a
		// variable item followed by addVariable repeats for the header and message fields below.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");			
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));		
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");			
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		// Unlike the other bindings, this one passes the boolean false where the others pass an
		// int, and registers under "ImagenOperacion" rather than the field's own dotted name.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");		
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextArea("", "número que podrás usar para firmar tus operaciones.^StagSans-Book^16^0^0^1^1^0^86^151^<None>^-1^0^0^0^1^0", "<None>", "null", "null"));	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Book^18^0^0^1^1^147^22^94^<None>^-1^0^0^0^1^0", "", "null", "null"));		
		// Global.LineaAPantalla is registered under the name "TextoError", so any lookup by name
		// must use that string, not the field path.
		screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#", 0, "TextoError");			
		
		// The switch has only an empty default branch, so every language value produces the same
		// screen, and show() runs in all cases.
		switch (language) 
		{ 
			 
			default:	
		}
			screen.show();
	}
	
	public void getInput(JamServiceScreen screen, String fieldToRead) 
	{
	}
	
	/**
	 * Reads only the phone number. The other bound fields are display values that this method does
	 * not read back.
	 */
	public void getInput(JamServiceScreen screen) 
	{
		try
		{
			// Overwrites the static field in place, so any other code reading
			// Trans_ClaveSMS.numTelefono sees the newly entered number from this point on.
			Trans_ClaveSMS.numTelefono = screen.getString("Trans_ClaveSMS.numTelefono");		
		}
		catch(Exception e)
		{
			// The exception is logged with the message "Screen Error" and swallowed. numTelefono
			// then keeps whatever value it held before the call, and the caller gets no sign of
			// the failure.
			DtgJamLog.error("Screen Error", e);
		}
	}
}
