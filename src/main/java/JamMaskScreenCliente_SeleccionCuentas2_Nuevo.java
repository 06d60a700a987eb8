/*
 * Builds one screen on the JamServiceScreen it is given: execute clears it, sets empty properties,
 * adds a fixed sequence of image, text-area and text-variable items, binds several of them to
 * values from Trans_Cuentas, Tarjeta_Pista1, Global and Trans_Retiro through addVariable with a
 * JamValidatorPicture, and then calls show. The only input that changes the result is
 * LanguageCode, which adds one extra image when it equals 2. Both getInput methods have empty
 * bodies, so this class only draws the screen.
 */
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Esta clase representa una pantalla
 * 
 */
public class JamMaskScreenCliente_SeleccionCuentas2_Nuevo extends com.dtg.jam.mask.JamMaskScreen {

	/** 
	 * Log 
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * obj must be non-null, since every step goes through it; clear and properties run before the
	 * first add, and show runs only after the last item and variable are registered.
	 */
	public void execute(JamServiceScreen obj, int LanguageCode) {
	

	obj.clear();
	obj.properties("");
	obj.add(new JamScreenEditorItemImage("" , "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemImage("" , "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemTextVariable("" , "#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	// The picture passed here matches the leading token of the text-variable descriptor added just
	// above: both are #[50]#. The same pairing holds below for #[10]#, #[100]#, #[60]#, #[70]# and
	// #[40]#. Cuentas is indexed at 5, 6 and 7 in this method, so it must hold at least eight
	// elements or the array access throws.
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[5],"#[50]#",0,"TextoCuenta5");
	obj.add(new JamScreenEditorItemTextVariable("" , "#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[6],"#[50]#",0,"TextoCuenta6");
	obj.add(new JamScreenEditorItemImage("" , "", "null" , "null"  , "null"));
	// Image items bound to a value use the #[999]# picture and the addVariable overload taking
	// false, while text variables use the overload taking 0; the same split repeats for
	// ImagenIcono, CuadroTipoCambio and both operation images.
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenTecla,		"#[999]#",false,						"Trans_Cuentas.ImagenTecla");
	obj.add(new JamScreenEditorItemImage("" , "", "null" , "null"  , "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenIcono,		"#[999]#",false,						"Trans_Cuentas.ImagenIcono");
	// The third argument holds a key and a text joined by a colon, here Boton_Volver and Volver;
	// the Continuar text area further down uses the same form.
	obj.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
	obj.add(new JamScreenEditorItemImage("" , "", "null" , "null"  , "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenTipoCambio,		"#[999]#",false,						"CuadroTipoCambio");
	obj.add(new JamScreenEditorItemTextVariable("" , "#[10]#^StagSans-Book^20^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.AvisoTipoCambio,		"#[10]#",0,							"Trans_Cuentas.AvisoTipoCambio");
	obj.add(new JamScreenEditorItemTextVariable("" , "#[100]#^StagSans-Book^16^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.TextoTipoCambio,		"#[100]#",0,						"Trans_Cuentas.TextoTipoCambio");
	obj.add(new JamScreenEditorItemTextVariable("" , "#[100]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.LiteralSeleccionCtas,		"#[100]#",0,						"Trans_Cuentas.LiteralSeleccionCtas");
	obj.add(new JamScreenEditorItemImage("" , "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemImage("" , "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemTextVariable("" , "#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[7],"#[50]#",0,"TextoCuenta7");
	obj.add(new JamScreenEditorItemImage("" , "" , "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
	obj.add(new JamScreenEditorItemImage("" , "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemTextVariable("" , "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,    "#[60]#",0,    "Tarjeta_Pista1.TitularPantalla");
	obj.add(new JamScreenEditorItemTextVariable("" , "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,		"#[70]#",0,							"Global.OperacionCabecera");
	obj.add(new JamScreenEditorItemImage("" , "", "null" , "null"  , "null"));
	obj.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,		"#[999]#",false,						"ImagenOperacion2");
	obj.add(new JamScreenEditorItemTextVariable("" , "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Global.Operacion,		"#[40]#",0,							"Global.Operacion");
	obj.add(new JamScreenEditorItemImage("" , "", "null" , "null"  , "null"));
	obj.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,		"#[999]#",false,						"ImagenOperacion");
	obj.add(new JamScreenEditorItemImage("" , "", "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemImage("" , "IM_BilletesDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null" , "null"  , "null"));
	obj.add(new JamScreenEditorItemTextVariable("" , "#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
	obj.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralBilletesDispo,		"#[40]#",0,							"TextoBilletesDisponibles");
	// Only LanguageCode 2 adds an item. With 2, one more image goes after the
	// TextoBilletesDisponibles variable, so the screen gets one extra item. With 0, 1 or any other
	// value, the default branch adds nothing and show follows directly.
	switch(LanguageCode) {
		/****************************QUECHUA************************/
		case 2:
			obj.add(new JamScreenEditorItemImage("" , "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null" , "null"  , "null"));
			break;
		default:
	}
	// show is called once, after every item and variable, including the optional language image,
	// has been added.
	obj.show();
	}
	/**
	 * Both getInput overloads have empty bodies, so calling either one, with or without a field
	 * name, does nothing to obj here.
	 */
	public void getInput(JamServiceScreen obj) {}
	public void getInput(JamServiceScreen obj, String DtgField) {}
}
