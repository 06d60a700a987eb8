/*
 * Builds the screen where the customer picks a quick withdrawal to delete: a title, the cardholder
 * greeting, six button labels filled from Trans_Frecuentes.RetiroRapido, a back button and an
 * instruction text. execute clears the screen service, adds every item in a fixed order, binds
 * each variable right after the item that shows it, and calls show last. Both getInput overloads
 * are empty, so this mask reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Frecuentes_Retiro_MenuEliminar extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	
	/**
	 * Each addVariable call sits on the same line as the add of its text item, and its picture
	 * string matches the one that opens that item's descriptor.
	 */
	@Override
	public void execute( JamServiceScreen screen, int language ) {	
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextLine("","RetiroRapido_TItulo:Retiro R\u00e1pido^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","RetiroRapido_TItulo:Retiro R\u00e1pido","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_E_RetiroFrecuenteLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Binds Tarjeta_Pista1.TitularPantalla, under that same qualified name, to the greeting
		// item just added.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// First of six quick-withdrawal labels: indices 0 to 5 of Trans_Frecuentes.RetiroRapido
		// map to TextoRapido1 to TextoRapido6, so the array needs at least six entries or execute
		// throws ArrayIndexOutOfBoundsException.
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null"));screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.RetiroRapido[0], "#[40]#",0,"TextoRapido1");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null"));screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.RetiroRapido[1], "#[40]#",0,"TextoRapido2");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null"));screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.RetiroRapido[2], "#[40]#",0,"TextoRapido3");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Labels four to six share the first three's picture and descriptor except for one field,
		// which is 2 here and 1 above.
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null"));screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.RetiroRapido[3], "#[40]#",0,"TextoRapido4");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null"));screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.RetiroRapido[4], "#[40]#",0,"TextoRapido5");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null"));screen.addVariable(new JamValidatorPicture(), Trans_Frecuentes.RetiroRapido[5], "#[40]#",0,"TextoRapido6");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The back button text is the Boton_Volver key with Volver as its text, given an empty
		// descriptor; the arrow image is added right after it.
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The descriptor starts with a single space where the bound items start with a picture,
		// and no addVariable follows, so this instruction text is fixed.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Seleccione_RetiroRapidoEliminar:Selecciona el retiro r\u00e1pido a eliminar","null","null"));
		// Only a default branch exists, so every language value, unknown ones included, reaches
		// show.
		switch(language) {
			default:
				screen.show();
		}
		return;
	}
	
	/**
	 * Left empty; calling either overload has no effect.
	 */
	@Override
	public void getInput( JamServiceScreen scr ) {
	}
	
	@Override
	public void getInput( JamServiceScreen scr, String columnName ) {
	}
	
	
}
