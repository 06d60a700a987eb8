/*
 * Builds a fixed screen where the cardholder types a local code for a service payment, then reads
 * that code back into shared state. execute clears the screen, adds image, text and variable items
 * in a set order, adds one extra image when idioma is 2, and shows the result. getInput later
 * reads the field named "Trans_PagoServicios.CodLocal" into the static
 * Trans_PagoServicios.CodLocal. The displayed values come from static fields on Global and
 * Tarjeta_Pista1, so they must be set before execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_CodigoLocal extends JamMaskScreen
{
	/**
	 * Shared by every instance; a failure while reading input is logged here instead of being
	 * rethrown.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

	// EXECUTE
	public void execute(JamServiceScreen jamScreen,int idioma) {
		// Clearing first means the items below go onto an empty screen rather than being appended
		// to earlier ones.
		jamScreen.clear();
		jamScreen.properties("");
		jamScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// The picture string "#[30]#" repeats the one in the text item just added, and the same
		// pairing of item and addVariable holds for each binding below.
		jamScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoServicios_CodigoLocal:Ingresa el código local:","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("","##^Stag Sans Light^66^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		// The last argument is the name that getInput passes to getString, so the two strings must
		// stay identical or the code cannot be read back.
		jamScreen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.CodLocal,"##",1,"Trans_PagoServicios.CodLocal");
		// Only 2 adds the extra image; 1 and any other value leave the screen as built above.
		switch (idioma)
		{
			case 1:break;					
			case 2:jamScreen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));break;
		}
		  
		// Called only after the language branch, so the optional image is part of the displayed
		// screen.
		jamScreen.show();
	}	
	// INPUT ALL             
	public void getInput(JamServiceScreen screen) {
		try {
			// If getString throws, the error is logged and CodLocal keeps whatever value it held
			// before.
			Trans_PagoServicios.CodLocal = screen.getString("Trans_PagoServicios.CodLocal");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error",e);
		}
	}
	// INPUT FIELD
	public void getInput(JamServiceScreen screen,String fieldToRead) {
	}
}
