/*
 * Builds the success screen shown after a PIN change: it clears the screen, lays out headers, a
 * result message, a details grid and buttons, then displays them. Text-variable and image items
 * are each followed by an addVariable call that binds a field of Global, Tarjeta_Pista1 or
 * Host_Recepcion under a format picture and a name. Those fields therefore need their values
 * before execute runs. Nothing is read back, since both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_CambioPin_Exito extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen scr, int lang){
		
        scr.clear();
        scr.properties("");
        scr.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
        // The picture "#[50]#" repeats the prefix of the preceding item's format string, the same
        // pairing used for the 60-character title at the next binding.
        scr.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        // This binding and the one for MenuPpalBoton pass false as the fourth argument where the
        // others pass 0, selecting a different addVariable overload, and both follow image items.
        scr.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
        scr.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
        scr.addVariable(new JamValidatorPicture(),Global.Operacion,"#[60]#",0,"Global.Operacion");
        scr.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Op_Exitosa:Operación realizada con éxito","null","null"));
        scr.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Tipo_Operacion:Tipo de Operación:","null","null"));
        scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // The commission amount uses the number validator with picture "990. 00", and the item
        // before it has an empty format string, unlike the other text variables.
        scr.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
        scr.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","Exito_Literal:Por esta operación pagó un cargo de:^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Exito_Literal:Por esta operación pagó un cargo de:","null","null"));        
        scr.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
        scr.add(new JamScreenEditorItemTextVariable("","################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        // Global.Operacion is bound a second time here with a 32-character picture, so the same
        // field feeds both the title and the details grid.
        scr.addVariable(new JamValidatorPicture(),Global.Operacion,"################################",0,"Global.Operacion");
        scr.add(new JamScreenEditorItemTextVariable("","#######^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
        scr.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#######",0,"Global.LiteralPantallaMoneda");
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Imprimir:Imprimir voucher","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Index 2 requires MenuPpalBoton to hold at least three elements or this line throws, and
        // it is registered under the name "BotonMenu" instead of its field path.
        scr.addVariable(new JamValidatorPicture(),Global.MenuPpalBoton[2],"#[999]#",false,"BotonMenu");
        scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null"));
        
        
        scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // Global.FechaSistema is bound twice with the same date validator and "DD/MM/YYYY"
        // picture, once for each empty text variable added just before the call.
        scr.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
        scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        scr.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");

        scr.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
        scr.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        
        // Only the default branch exists, so every language value gets the same layout.
        switch(lang){
            default:
                break;
}
        scr.show();
    }

	/**
	 * Left empty, so this screen copies nothing back into any field.
	 */
	public void getInput(JamServiceScreen scr) {
    }

	public void getInput(JamServiceScreen scr,String fieldToRead) {
    }
}
