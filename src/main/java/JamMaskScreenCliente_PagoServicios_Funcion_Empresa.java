/*
 * Builds the screen where the cardholder picks the company for a service payment. execute clears
 * the screen, adds heading images and text, fixed button labels and four button captions taken
 * from Trans_PagoServicios.operador. It adds one extra image when idioma is 2, then shows the
 * screen. Global.Operacion, Tarjeta_Pista1.TitularPantalla, Global.ImagenOperacion and the first
 * four entries of Trans_PagoServicios.operador are bound while the screen is built, so they must
 * hold values before execute runs. Neither getInput overload reads any field back into static
 * state.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_Empresa extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 
	
	// EXECUTE
	public void execute(JamServiceScreen jamScreen,int idioma) {
		// Clearing first means the items below go onto an empty screen rather than being appended
		// to earlier ones.
		jamScreen.clear();
		jamScreen.properties("");
		jamScreen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","PagoServicios_SeleccionaEmpresa:Selecciona la empresa:","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		// The picture string "#[30]#" repeats the one in the text item just added, and the same
		// pairing of item and addVariable holds for the other bindings below.
		jamScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextLine("","","Tecla_Telefónica:Telefónica","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Retroceder:Retroceder","null","null"));
		jamScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Tecla_Claro:Claro","null","null"));
		
		
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		// Captions are added for indexes 0, 2, 1 and 3 in that order. Each is registered under
		// TextoOperador followed by its index plus one, so operador[2] becomes TextoOperador3.
		// Reading index 3 needs operador to have at least four entries, or an
		// ArrayIndexOutOfBoundsException is thrown.
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.operador[0],"#[12]#",0,"TextoOperador1");
	
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.operador[2],"#[12]#",0,"TextoOperador3");
		
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.operador[1],"#[12]#",0,"TextoOperador2");
	
		jamScreen.add(new JamScreenEditorItemTextVariable("","#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","","null","null"));
		jamScreen.addVariable(new JamValidatorPicture(),Trans_PagoServicios.operador[3],"#[12]#",0,"TextoOperador4");
		
		
	
		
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
	}
	// INPUT FIELD
	public void getInput(JamServiceScreen screen,String fieldToRead) {
	}
}
