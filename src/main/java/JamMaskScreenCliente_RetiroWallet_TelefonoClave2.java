/*
 * Lays out a second wallet-withdrawal screen with the same prompt and binds a PIN-validated field
 * to the shared static Trans_RetiroWallet.Clave, which getInput copies back after entry. Its items
 * mirror JamMaskScreenCliente_RetiroWallet_TelefonoClave, but the operation title and image are
 * registered near the top and the input group comes later. execute must run before getInput,
 * because it registers the key that getInput reads.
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

public class JamMaskScreenCliente_RetiroWallet_TelefonoClave2 extends JamMaskScreen
{
	/* ************************************************************************************ */
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/* ************************************************************************************ */
	
	@Override
	public void execute(JamServiceScreen screen, int language) 
    {
		// Unlike the phone-number mask, this calls setInputFieldNull() rather than clear() before
		// building the layout.
		screen.setInputFieldNull();
		
		// Same accepted-key list as the phone-number mask; only the last caret field differs, 0
		// here and 1 there.
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F3, F4^30^0");
		
		screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "ClaveSMS_IngresaNumeroClave:Ingresa tu número de celular y la clave", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		// Bound right after the image item above, with no text-variable item of its own.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^1", "ClaveSMS_IngresaNumeroClave2:Retiro Wallet", "null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", "IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The "****" picture gives this field four positions; getInput reads it back with the same
		// key string, so the two must match.
		screen.addVariable(new JamValidatorPin(), Trans_RetiroWallet.Clave, "****", 1, "Trans_RetiroWallet.Clave");
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Cancelar:Cancelar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Corregir:Corregir", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_SaldoTodasCuentas.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^1", "", "null", "null"));
		
    	// Only a default branch exists, so every language value shows the same layout.
    	switch (language)
		{
			default:
				screen.show();
				break;
		}
    }
    
	/* ************************************************************************************ */
	
	@Override
	public void getInput(JamServiceScreen screen) 
	{
		try 
		{
			// Only Clave is read back; an exception is logged and swallowed, and
			// Trans_RetiroWallet.Clave keeps its previous value.
			Trans_RetiroWallet.Clave = screen.getString("Trans_RetiroWallet.Clave");
			
		} catch (Exception e) 
		  {
			DtgJamLog.error("Screen Error", e);
		  }
	}
	
	/* ************************************************************************************ */
	
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) 
	{
		
	}
	
	/* ************************************************************************************ */
	
}
