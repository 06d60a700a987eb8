/*
 * Shows the screen where the customer types a new phone number, then copies that number back into
 * Trans_ActualizacionDatos.telefonoNuevo. execute clears the screen and sets a properties string
 * holding an image name and the key list. It then adds the editable number item first, followed by
 * the title, holder-name and operation-image bindings, the prompt text and the Volver and
 * Continuar button items, and finally shows the screen. getInput(screen) reads the value back by
 * the same name string passed to addVariable, so the two strings must match.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_IngresarNumTelf extends JamMaskScreen {

	/**
	 * getInput sends read failures to this "ApplExceptions" logger.
	 */
	private static Logger  DtgJamLog = Logger.getLogger( "ApplExceptions" );
	
	public JamMaskScreenCliente_ActDatos_IngresarNumTelf(){
		
	};

	//Display data on screen, parameters are passed with dtgscreen object
	//language for multilanguage support
	public void execute( JamServiceScreen screen, int language ){
		
		//clear the display data for the screen
		screen.clear();
		
		//screen properties (list of allowed keys from the keypad)
		screen.properties( "null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1" );
				// editable field for the new phone number
				screen.add(new JamScreenEditorItemTextVariable("", "#########^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "", "null", "null"));
				// Only binding here with fourth argument 1 instead of 0, and the only one read
				// back in getInput; its last argument is the key getString uses there, and
				// "#########" repeats the picture in the item format above.
				screen.addVariable(new JamValidatorPicture(), Trans_ActualizacionDatos.telefonoNuevo,"#########",1, "Trans_ActualizacionDatos.telefonoNuevo");

				screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
				screen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[30]#",0,"Global.Operacion");
				
				screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
				screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
				
				screen.add(new JamScreenEditorItemImage("","","null","null","null"));
				// Boolean false selects the same image-binding overload as on the confirmation
				// screen.
				screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
				
				screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^25^1^0^3^3^0^94^167^<None>^-1^0^0^0^1^1","","null","null"));
				
				screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "ActDatos_IngresaNum:Ingresa tu nuevo número:", "null", "null"));
				
				screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				
				screen.add(new JamScreenEditorItemImage("", "IM_IngresoMonto.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				
				screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				
				screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
				
				screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				
				screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));

				screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		
				// Only a default branch, so every language value shows the same layout.
				switch(language ){
					default:{
						screen.show();
					}		
				}
				
				
	};

	
	//get back the screen data (updated in this screen) iot be updated in the memory
	//parameters are passed with dtgscreen object
	public void getInput( JamServiceScreen screen ){
	
		try{
				// If getString throws, the assignment never happens and telefonoNuevo keeps its
				// earlier value.
				Trans_ActualizacionDatos.telefonoNuevo = screen.getString("Trans_ActualizacionDatos.telefonoNuevo");
		}
		catch(Exception e){
			// The error is logged with its stack trace and not rethrown, so the caller cannot tell
			// the read failed.
			DtgJamLog.error("Screen Error",e);
		}
		
	};
	
	/**
	 * Empty: telefonoNuevo is updated only through the one-argument getInput.
	 */
	public void getInput( JamServiceScreen screen, String fieldToRead ){
		
	}
		
}
