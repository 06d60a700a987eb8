/*
 * Builds one fixed screen on the given screen service and then displays it. execute clears the
 * service, sets empty screen properties and adds a long, fixed sequence of items: images, text
 * lines, text areas and text variables. Most text variables are followed by an addVariable call
 * that binds a static field from Global, Host_Recepcion, Trans_Cuentas or Tarjeta_Pista1, with a
 * validator and a format. The fixed texts include a date and operation-type row, a charge notice,
 * two Soles/Dólares grids, a success message and print-voucher and finish labels. Both getInput
 * overloads have empty bodies, so reading input from this screen does nothing.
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

/**
 *	Esta clase tiene todos los metodos que pueden ser llamados desde la superclase JAM.
 * <p>Internamente contiene dos metodos <b>execute</b> y <b>getInput</b>, este ultimo
 * tiene dos formas, una solo con la pantalla y otra con un parametro <code>String</code> adicional que
 *	indica el <i>Item</i> a ser leido.
 *
 *	 <b>execute</b> es el metodo principal de esta clase, tiene dos argumentos:
 * <ul>
 *	<li>
 *	- el primero es un objeto de la clase <code>JamServiceScreen</code> que manipula la pantalla
 * mediante sus metodos.
 *</li>
 * <li> - el segundo es un <code>int</code> que indica el numero de linguaje actual (solo si hay varios
 * idiomas en esta <i>screen</i>)
 *</li>
 * </ul>
 *
 * @see JamMaskScreen
 */
public class JamMaskScreenCliente_Consultas_Saldo_ExitoCredito  extends JamMaskScreen
{

	 /**
	  * Static logger under the category "ApplExceptions", shared by every instance of this class.
	  */
	 private static  Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/** Este metodo contiene todo el llamado de construccion y <i>display</i> de la pantalla.
	 * @param	pJamAction		objeto de la clase <code>JamServiceScreen</code> sobre el que
	 * se construye y muestra la pantalla
	 * @param	pLanguage		numero de lenguaje actual */
	public void execute(JamServiceScreen pJamAction,int pLanguage)
	{
		// 2 - AREA C - Construccion de la pantalla 
		pJamAction.clear();
		pJamAction.properties("");
		// The first item is an image with an empty spec, added before any text.
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Item specs are caret-separated: the text or picture comes first, then a font name and
		// size, other numeric fields, and a style name such as NL_Grilla_DatoTipo1G.
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","","null","null"));
		// Each addVariable call comes right after the text-variable item it fills, and its format
		// repeats that item's picture string. Keep the two calls together when reordering.
		pJamAction.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[30]#", 0 , "Global.LiteralCuentaOTarjeta");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0 , "Global.CuentaOTarjeta");
		// Text-line labels use a "key:text" form, and the same string is passed again as the third
		// argument.
		pJamAction.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Fecha:Fecha:","null","null"));
		// This text variable has an empty spec. Its format comes only from the date validator
		// below, with the pattern "DD/MM/YYYY".
		pJamAction.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		pJamAction.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0 , "Global.FechaSistema");
		pJamAction.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Tipo_Operacion:Tipo de Operación:","null","null"));
		// The picture here is written as a run of '#' characters rather than the bracketed "#[n]#"
		// form. The next addVariable repeats the same run.
		pJamAction.add(new JamScreenEditorItemTextVariable("","################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.Operacion, "################################", 0 , "Global.Operacion");
		// This text variable has an empty spec and is bound with a numeric validator and an empty
		// format to the commission amount from Host_Recepcion.
		pJamAction.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		pJamAction.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0 , "Host_Recepcion.importeComision");
		// Charge notice text. It is placed after the commission binding, not before it.
		pJamAction.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0 , "Global.LiteralPantallaMoneda");
		pJamAction.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0 , "Trans_Cuentas.MonedaOrigenPantalla");
		// This image, followed by its Descripción/Soles/Dólares header lines, appears twice with
		// identical specs, one group per grid.
		pJamAction.add(new JamScreenEditorItemImage("","IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","","Descripcion:Descripción","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","","Tecla_Soles:Soles","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","","Tecla_Dolares:Dólares","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","","Descripcion:Descripción","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","","Tecla_Soles:Soles","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","","Tecla_Dolares:Dólares","null","null"));
		// Seven image items with empty specs follow, one per call.
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Seven monospace text variables follow, bound to Global.MultiLineaAPantalla indices 0
		// through 6. The array must have at least seven elements, or building the screen throws
		// ArrayIndexOutOfBoundsException.
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[55]#", 0 , "Global.MultiLineaAPantalla[0]");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[55]#", 0 , "Global.MultiLineaAPantalla[1]");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[55]#", 0 , "Global.MultiLineaAPantalla[2]");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[55]#", 0 , "Global.MultiLineaAPantalla[3]");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[55]#", 0 , "Global.MultiLineaAPantalla[4]");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[5], "#[55]#", 0 , "Global.MultiLineaAPantalla[5]");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1","","null","null"));
		pJamAction.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[6], "#[55]#", 0 , "Global.MultiLineaAPantalla[6]");
		// Text area with a blank text and a larger font size than the grid lines.
		pJamAction.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0" , "" ,  "null" ,  "null" ));
		// Line of underscores styled NL_IndicadorAccion, with "<None>" as its label argument.
		pJamAction.add(new JamScreenEditorItemTextLine("","_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","<None>","null","null"));
		// Animated GIF image loaded from the Images location, as the other image specs are.
		pJamAction.add(new JamScreenEditorItemImage("","IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		pJamAction.add(new JamScreenEditorItemTextLine("","PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0","PorFavor:por favor.","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The button label "Imprimir voucher" is passed as the text-area content in key:text form.
		pJamAction.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "Boton_Imprimir:Imprimir voucher" ,  "null" ,  "null" ));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Finish label, given only as the third argument and with an empty spec.
		pJamAction.add(new JamScreenEditorItemTextLine("","","Tecla_Finalizar2:Finalizar","null","null"));
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null","null"));
		// Cardholder name field, bound to Tarjeta_Pista1.TitularPantalla with a "#[60]#" picture.
		pJamAction.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0 , "Tarjeta_Pista1.TitularPantalla");
		pJamAction.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		// Header text variable styled NL_TituloCabecera, bound to Global.OperacionCabecera.
		pJamAction.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0 , "Global.OperacionCabecera");
		// Success message text area in the NL_IndicadorAccionBold style.
		pJamAction.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0" , "Op_Exitosa:Operación realizada con éxito" ,  "null" ,  "null" ));
		pJamAction.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		pJamAction.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike the other bindings, this one follows an image item, passes false where the others
		// pass 0, and uses "ImagenOperacion" as its name rather than the field path.
		pJamAction.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false , "ImagenOperacion");

	
		// 3 - AREA D - Display (show) de la pantalla 
		// Este codigo aplica el contenido de los diferentes Items 
		switch (pLanguage)
		{	
			// The switch has only a default branch, so every pLanguage value builds and shows the
			// same screen.
			default:			
				// show is called only after all items and bindings are added, so the screen is
				// displayed with the full item list in place.
				pJamAction.show();
				break;
		}
	
	}


	/**
	 * Empty body: calling this has no effect on the screen or on the bound fields.
	 */
	public void getInput(JamServiceScreen pJamAction)
	{
		
	}
	
	/**
	 * Empty body: pInputField is ignored and nothing is read.
	 */
	public void getInput(JamServiceScreen pJamAction,String pInputField)
	{
		
	}
	
	
}
