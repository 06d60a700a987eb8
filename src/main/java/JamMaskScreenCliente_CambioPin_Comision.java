/*
 * Builds the confirmation screen for the fee charged by the PIN change: execute empties the
 * screen, adds a fixed sequence of text lines, text areas, images and bound variables, and then
 * shows it. The displayed values come from static state shared through Global, Tarjeta_Pista1 and
 * Host_Recepcion, read at the moment execute runs. The amount, the operation name, the currency
 * literal and the system date are bound to the screen this way. Both getInput overloads are empty,
 * so nothing typed on this screen is read back into that shared state, and the lang argument does
 * not change what is shown.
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

public class JamMaskScreenCliente_CambioPin_Comision extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int lang)
	{
		// clear() and properties("") run before any item is added, and show() comes only after the
		// last one, so any new item belongs between these calls.
		screen.clear();
		screen.properties("");

		// Add Fixed items
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null") );
		// Each text-variable item here is followed by an addVariable call giving a validator, the
		// shared value, a picture and the field name as a string; the "#[50]#" picture repeats the
		// one at the start of the item's format string above.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null") );
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null") );
		// Global.Operacion is bound twice on this screen, here with the same 60-wide "#[60]#"
		// picture as the title item and again further down with a row of # signs as its picture.
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
		// Text strings take the form key:default text, as in "Confirmar_Operacion:Confirmar
		// operación", with the colon separating the two parts.
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operación","null","null") );
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemImage("","IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null") );

		screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Tipo_Operacion:Tipo de Operación:","null","null") );

		screen.add(new JamScreenEditorItemTextVariable("","","","null","null") );
		// The commission from Host_Recepcion is the only value checked by JamValidatorFNumber,
		// with the numeric picture "990. 00", while the item added just before it has an empty
		// format string.
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");

		screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("","################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// This second binding of Global.Operacion shows the same value as the title, so both
		// places always display identical text.
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "################################", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemTextVariable("","#######^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Global.LiteralPantallaMoneda is bound with a seven-character # picture, so its text has
		// room for seven characters.
		screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#######", 0, "Global.LiteralPantallaMoneda");

		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null") );
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null") );
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
        screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null") );
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null") );

		screen.add(new JamScreenEditorItemTextVariable("","","","null","null") );
		// Both date fields show Global.FechaSistema through JamValidatorDate with the pattern
		// DD/MM/YYYY, so they always display the same date.
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0,"Global.FechaSistema");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null") );
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0,"Global.FechaSistema");
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null") );

		// The Cancelar button text area uses the same format as Continuar except for one value in
		// the fifth position of its format string.
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Cancelar:Cancelar","null","null") );

		// The switch has only a default branch, so show() runs for every lang value.
		switch (lang)
		{
		default:
			screen.show();
			break;
		}
	}

	//**********************
	//Input for all the screen
	//**********************
	public void getInput(JamServiceScreen screen)
	{
	}

	//**********************
	//Input for one variable
	//**********************
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}
}
