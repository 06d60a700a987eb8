/*
 * Builds a fixed menu screen on the screen service passed to execute. It clears the service, adds
 * a run of image, text-area, text-line and text-variable items, binds four values from other
 * classes to the variable items, and calls show at the end. Each text item carries a key before a
 * colon and Spanish wording after it, such as "Donaciones:Donaciones". Both getInput overloads
 * have empty bodies, so the class only draws the screen and handles no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuSinTarjetaT extends JamMaskScreen {
	/**
	 * Static, so every instance of this mask shares one logger under the "ApplExceptions"
	 * category.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_MenuSinTarjetaT() {
		super();
	}

	/**
	 * The arg parameter is never read, so every call builds the same layout. Items are registered
	 * in call order. The upper block's labels restart at "Item 1", but those items are appended
	 * after Item 13, so they follow the fourteen menu items.
	 */
	public void execute(JamServiceScreen jamServiceScreen, int arg) {
		// clear and an empty properties string come first; every add and addVariable below follows
		// them.
		jamServiceScreen.clear();
	    jamServiceScreen.properties("");
	    //Item 0
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    //Item 1
	    jamServiceScreen.add(new JamScreenEditorItemTextArea("",
	    		" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_Depositos:Deposita", "null", "null"));
	    //Item 2
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    //Item 3
	    jamServiceScreen.add(new JamScreenEditorItemTextArea("",
	    		" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_EfectivoMovil:Retira tu Efectivo Móvil", "null", "null"));

	    //Item 4
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    //Item 5
	    jamServiceScreen.add(new JamScreenEditorItemTextArea("",
	    		" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_PagoTarjeta:Paga tu tarjeta de Crédito", "null", "null"));
	    //Item 6
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    //Item 7
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    //Item 8
	    jamServiceScreen.add(new JamScreenEditorItemTextArea("",
	    		" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
	    
	    //Item 9
	    jamServiceScreen.add(new JamScreenEditorItemTextLine("","EfectivoMovil_Boton2:Retiro wallet^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
	    		, "EfectivoMovil_Boton2:Retiro wallet", "null", "null"));
	    

	    
	    //Item 10
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    //Item 11
	    jamServiceScreen.add(new JamScreenEditorItemTextArea("",
	    		" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "CashOut_BIM_Boton:Retiro BIM", "null", "null"));
	    //Item 12
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    //Item 13
	    jamServiceScreen.add(new JamScreenEditorItemTextArea("",
	    		" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoCuotaPrestamo_Titulo:Pago de Préstamos", "null", "null"));

	    
	    //Textos Parte Superior
	    //Item 1 - Titulo Parte Superior
	    jamServiceScreen.add(new JamScreenEditorItemTextArea("",
	    		" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_Operacion:Selecciona la operación a realizar", "null", "null"));
	    //Item 2 - Icono Parte Superior
	    jamServiceScreen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    //Item 3 - Cabecera
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
	    // Binds Tarjeta_Pista1.TitularPantalla to the text variable just added. The picture
	    // "#[60]#" is the same string that starts that item's style. Text variables here pass 0 as
	    // the fourth argument, while the image variable further down passes false there.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
	    
	    
	  //Item 4 - Titulo
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
	    // Same pairing with "#[70]#". In each pair in this method, the picture string matches the
	    // prefix of its item's style, so edit the two together.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
	    
	    // Item 5
	    jamServiceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    
	    //IMAGEN DE LA OPERACION
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

	    //Item 6 - Aviso del Ejemplo de la Pantalla Principal
	    jamServiceScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Medium^26^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
	    // Menus.AvisoDepositoMenu fills the "#[50]#" notice item. Its name argument has no class
	    // prefix, unlike the two text bindings above.
	    jamServiceScreen.addVariable(new JamValidatorPicture(), Menus.AvisoDepositoMenu, "#[50]#", 0, "AvisoDepositoMenu");

	   
	    // show is called once, after every item and variable has been added.
	    jamServiceScreen.show();
	    	   
	}

	/**
	 * Empty override; this mask reads no input.
	 */
	@Override
	public void getInput(JamServiceScreen jamServiceScreen) {
		
	}

	/**
	 * The String overload is empty as well.
	 */
	@Override
	public void getInput(JamServiceScreen jamServiceScreen, String s) {
		
	}

}
