/*
 * Builds a confirmation screen that shows an account or card, the system date, the operation type,
 * a commission amount with its currency, the account type and a CCI number, along with Main Menu
 * and Continue buttons and a header with the holder name and operation title. The execute method
 * empties the screen, then adds items one at a time in a fixed order, and finally calls show. Most
 * text-variable items are followed by an addVariable call whose validator and mask supply that
 * item's value. Both getInput overrides have empty bodies, so no field is read back from this
 * screen.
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

public class JamMaskScreenCliente_Consultas_Saldo_Comision extends JamMaskScreen{
 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
@Override
public void execute(JamServiceScreen screen, int language) {
//InicioScreen
screen.clear();
screen.properties("");

screen.add(new JamScreenEditorItemImage("",
"", "null","null","null") );

// Style strings are caret-separated fields, and the leading field here, "#[30]#", is the same mask
// passed to the addVariable call just below it.
screen.add(new JamScreenEditorItemTextVariable("",
"#[30]#^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "","null","null") );
screen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[30]#",0,"Global.LiteralCuentaOTarjeta");
screen.add(new JamScreenEditorItemTextVariable("",
"#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null") );
screen.addVariable(new JamValidatorPicture(),Global.CuentaOTarjeta,"#[25]#",0,"Global.CuentaOTarjeta");

screen.add(new JamScreenEditorItemTextLine("",
"Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Fecha:Fecha:","null","null") );
// This item's style string is empty, so the date text comes from the DD/MM/YYYY mask that the date
// validator on the next call receives.
screen.add(new JamScreenEditorItemTextVariable("",
"", "","null","null") );
screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");

screen.add(new JamScreenEditorItemTextLine("",
"Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Operacion:Tipo de Operación:","null","null") );
	screen.add(new JamScreenEditorItemTextVariable("",
	"################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null") );
	screen.addVariable(new JamValidatorPicture(), Global.Operacion, "################################",0,"Global.Operacion");
// The commission amount item also has an empty style string, and the next call binds it with a
// number validator and an empty mask.
screen.add(new JamScreenEditorItemTextVariable("",
"", "","null","null") );
screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"",0,"Host_Recepcion.importeComision");


// Text lines carry their label as "key:text" in both the style string and the third argument, for
// example "Comision_Literal:" followed by the visible sentence.
screen.add(new JamScreenEditorItemTextLine("",
"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ","null","null") );


screen.add(new JamScreenEditorItemTextLine("",
"Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:","null","null") );

screen.add(new JamScreenEditorItemTextVariable("",
"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null") );
screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#",0,"Global.LiteralPantallaMoneda");

screen.add(new JamScreenEditorItemTextLine("",
"Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:","null","null") );

screen.add(new JamScreenEditorItemTextVariable("",
"#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null") );
screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");


screen.add(new JamScreenEditorItemTextLine("",
"Tipo_Cuenta:Tipo de Cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Cuenta:Tipo de Cuenta:","null","null") );
screen.add(new JamScreenEditorItemTextVariable("",
"################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null") );
// Only element 0 of the multi-line array is bound, so this item shows just the first line.
screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "################################",0,"Global.MultiLineaAPantalla[0]");

screen.add(new JamScreenEditorItemImage("",
"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null") );
		screen.add(new JamScreenEditorItemImage("",
"", "null","null","null") );

// The button caption is given as "key:text" in the third argument, while the style string's
// leading field is a single space.
screen.add(new JamScreenEditorItemTextArea("",
" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null") );
screen.add(new JamScreenEditorItemImage("",
"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null") );
		screen.add(new JamScreenEditorItemImage("",
"", "null","null","null") );

screen.add(new JamScreenEditorItemTextArea("",
" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar","null","null") );
screen.add(new JamScreenEditorItemImage("",
"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null") );
	
screen.add(new JamScreenEditorItemTextVariable("",
"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "","null","null") );
screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
screen.add(new JamScreenEditorItemTextVariable("",
"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "","null","null") );
screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#",0,"Global.OperacionCabecera");

screen.add(new JamScreenEditorItemTextArea("",
" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operación","null","null") );
screen.add(new JamScreenEditorItemImage("",
"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null") );
screen.add(new JamScreenEditorItemImage("",
"", "null","null","null") );
// The literal false is passed here, where every other addVariable call passes the integer 0, so a
// different overload of addVariable is called. The name given is "ImagenOperacion", with no class
// prefix.
screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");

// The mask has 20 '#' positions in groups of 3, 3, 12 and 2, separated by spaces, and the same
// mask string is repeated in the addVariable call below.
screen.add(new JamScreenEditorItemTextVariable("",
"### ### ############ ##^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "","null","null") );
screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaCCI, "### ### ############ ##",0,"Trans_Cuentas.CuentaCCI");

// Unlike the other labels, this line passes "<None>" as its third argument.
screen.add(new JamScreenEditorItemTextLine("",
"CCI:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "<None>","null","null") );


// The switch has only a default branch, so every language value, known or not, leads to the same
// show call, and the screen content does not change with language.
switch (language) {
   default : 
  //FinScreen { 
screen.show();
//FinScreen } 
	break;
 }
}

/**
 * Left empty, so this screen reads no input when called without a field name.
 */
@Override
public void getInput(JamServiceScreen screen) {}

/**
 * Also empty, so a request for a specific field reads nothing.
 */
@Override
public void getInput(JamServiceScreen screen,String fieldToRead) {}

}
