/*
 * Builds one fixed screen layout on a JamServiceScreen passed in by the caller and then displays
 * it. The execute method resets the screen and appends image, text-variable and text-area items in
 * a fixed sequence. After many of those items it calls addVariable to bind a value read from
 * static fields of Trans_Cuentas, Global, Tarjeta_Pista1 and Trans_Retiro. The language argument
 * only decides whether one extra image is appended before show is called. Both getInput overrides
 * have empty bodies, so this class only lays out and shows the screen and reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentas_Nuevo extends JamMaskScreen {
    /**
     * Static log4j logger looked up by the name "ApplExceptions"; log4j hands back the same logger
     * for every lookup of that name.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    public JamMaskScreenCliente_SeleccionCuentas_Nuevo() { }

    public void execute(JamServiceScreen screen, int language){  
        // Pantalla is a second reference to the same screen object, not a copy, so every call
        // below acts on the caller's screen.
        JamServiceScreen Pantalla = screen;
        // The clear and the empty-string properties call both run before any add, so every item
        // below is appended after this reset.
        Pantalla.clear();
        Pantalla.properties("");  
        // These three identical images and the three in the second group differ only in one
        // caret-separated field (1 here, 2 there), the same field that differs between the text
        // variables of the two groups.
        Pantalla.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
        // Each text-variable item is followed by an addVariable whose picture pattern repeats the
        // one at the start of the item's descriptor, here "#[50]#" in both, so changing one
        // pattern means changing its partner too.
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1","","null","null"));
        // Trans_Cuentas.Cuentas is read by the fixed indexes 0 through 5 across these bindings, so
        // the array must hold at least six elements or an ArrayIndexOutOfBoundsException is thrown
        // while the screen is being built.
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[0],"#[50]#",0,"TextoCuenta0");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[1],"#[50]#",0,"TextoCuenta1");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[2],"#[50]#",0,"TextoCuenta2");
        Pantalla.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[3],"#[50]#",0,"TextoCuenta3");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[4],"#[50]#",0,"TextoCuenta4");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[5],"#[50]#",0,"TextoCuenta5");
        Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Image bindings use the "#[999]#" pattern with the boolean overload and false, while text
        // bindings use the int overload with 0.
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenTecla,"#[999]#",false, "Trans_Cuentas.ImagenTecla");
        Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenIcono,"#[999]#",false, "Trans_Cuentas.ImagenIcono");
        Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.LiteralSeleccionCtas,"#[100]#",0,"Trans_Cuentas.LiteralSeleccionCtas");
        Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
        // The last argument is a label that need not match the bound field:
        // Trans_Cuentas.ImagenTipoCambio is bound here as "CuadroTipoCambio".
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenTipoCambio,"#[999]#",false, "CuadroTipoCambio");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Book^20^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.AvisoTipoCambio,"#[10]#",0,"Trans_Cuentas.AvisoTipoCambio");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^16^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.TextoTipoCambio,"#[100]#",0,"Trans_Cuentas.TextoTipoCambio");
        // Images whose descriptor names a file, like this one, are never followed by an
        // addVariable in this method; only images with an empty descriptor get bindings.
        Pantalla.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
        Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
        Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
        Pantalla.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Global.ImagenOperacion is bound as "ImagenOperacion2", while
        // Global.ImagenOperacionCabecera below is bound as "ImagenOperacion", so labels cannot be
        // worked out from field names.
        Pantalla.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false, "ImagenOperacion2");
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Global.Operacion,"#[40]#",0,"Global.Operacion");
        Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false, "ImagenOperacion");
        Pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
        Pantalla.add(new JamScreenEditorItemImage("","IM_BilletesDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        Pantalla.add(new JamScreenEditorItemTextVariable("","#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
        Pantalla.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralBilletesDispo,"#[40]#",0,"TextoBilletesDisponibles");
        // Extra image shown only for language 2
        switch (language){
            case 2: Pantalla.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
                break;
            default: break;
        }
        
        // show runs once, only after all items, including the language-dependent one, have been
        // added.
        Pantalla.show();
        
    }

	/**
	 * Empty override: asking this screen for input does nothing and returns at once.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Same for the field-specific variant; fieldToRead is ignored.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

}
