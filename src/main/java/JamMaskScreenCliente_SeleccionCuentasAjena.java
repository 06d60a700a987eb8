/*
 * Builds a fixed screen on the given JamServiceScreen in one pass: execute clears it, sets empty
 * properties, adds side-button images, text lines and text areas, binds two images and one header
 * text to Global values with JamValidatorPicture, and then calls show. LanguageCode reaches a
 * switch whose only branch is default, so every code produces the same screen. The getInput
 * overloads are empty.
 */
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Esta clase representa una pantalla
 * 
 */
public class JamMaskScreenCliente_SeleccionCuentasAjena extends com.dtg.jam.mask.JamMaskScreen {

	/** 
	 * Log 
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen obj, int LanguageCode) {
	

		obj.clear();	
		obj.properties("");
		obj.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null" , "null"  , "null"));									//Botones Laterales
		// The descriptor and the third argument both start with the same key:text pair, here
		// Ajenas_Literal_CuentaAhorro with Cuenta de Ahorro; the Cuenta Corriente and Cuenta de
		// Credito lines follow the same form.
		obj.add(new JamScreenEditorItemTextLine("", "Ajenas_Literal_CuentaAhorro:Cuenta de Ahorro^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Ajenas_Literal_CuentaAhorro:Cuenta de Ahorro", "null", "null"));		//Literal
		obj.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null" , "null"  , "null"));									//Botones Laterales
		obj.add(new JamScreenEditorItemTextLine("", "Ajenas_Literal_CuentaCorriente:Cuenta Corriente^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Ajenas_Literal_CuentaCorriente:Cuenta Corriente", "null", "null"));	//Literal
		obj.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null" , "null"  , "null"));									//Botones Laterales
		obj.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_MenuPrincipal:Men\u00fa Principal", "null", "null"));										//Literal
		obj.add(new JamScreenEditorItemImage("" , "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" , "null"  , "null"));
		obj.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null" , "null"  , "null"));									//Botones Laterales
		obj.add(new JamScreenEditorItemTextLine("", "Ajenas_Literal_CuentaCredito:Cuenta de Credito^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Ajenas_Literal_CuentaCredito:Cuenta de Credito", "null", "null"));			//Literal
		obj.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null" , "null"  , "null"));
		// Global.RecuerdaCancelar and Global.ImagenOperacion bind to the empty images added just
		// before them, using the #[999]# picture and the false overload. The header text below
		// uses #[70]# with 0, which matches its descriptor.
		obj.addVariable(new JamValidatorPicture(),Global.RecuerdaCancelar,	"#[999]#",false,		"Global.RecuerdaCancelar");
		obj.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null" , "null"  , "null"));									//Cabeceras
		obj.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,	"#[999]#",false,		"Global.ImagenOperacion");
		obj.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "" , "null", "null"));	//Cabeceras
		obj.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,	"#[70]#",0,		"Global.OperacionCabecera");
		obj.add(new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" , "null"  , "null"));
		obj.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Seleccion_Cuentas:Elige el tipo de cuenta", "null", "null"));

		// With only a default branch, LanguageCode 1, 2 or any other value adds no item, and
		// control goes straight to show.
		switch(LanguageCode) {


			default:


		}
		obj.show();
		
	}
	/**
	 * Neither overload reads obj or DtgField; both return at once.
	 */
	public void getInput(JamServiceScreen obj) {}
	public void getInput(JamServiceScreen obj, String DtgField) {}
}
