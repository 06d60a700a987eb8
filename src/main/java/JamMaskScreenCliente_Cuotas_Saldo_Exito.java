/*
 * Builds the confirmation screen shown after an operation completes successfully, with its images,
 * labels, buttons and bound data fields, and then displays it. execute clears the service screen,
 * adds each item in a fixed order and calls show only after the last one. Values from Global,
 * Tarjeta_Pista1, Host_Recepcion and Trans_Cuentas are read when execute runs and passed to
 * addVariable. Neither getInput overload does anything, so the class only draws the screen.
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
 * JamMaskScreen subclass whose execute rebuilds the whole layout on every call, so no item state
 * is carried between calls.
 */
public class  JamMaskScreenCliente_Cuotas_Saldo_Exito extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	
	/**
	 * idioma only picks a branch of the switch at the end, and that switch has just a default
	 * case, so every language value produces the same items.
	 */
	public  void execute(JamServiceScreen oScr, int idioma)
	{
		JamScreenEditorItemImage oScreenEditorItemImage;
		JamScreenEditorItemTextArea oScreenEditorItemTextArea;
		JamScreenEditorItemTextLine oScreenEditorItemTextLine;
		JamScreenEditorItemTextVariable oScreenEditorItemTextVariable;

		// clear runs first so items from an earlier screen are dropped; properties gets an empty
		// string before any item is added.
		oScr.clear();
		oScr.properties("");
		// The second argument is a caret-separated spec whose first field names the image file.
		// The last three arguments are the four-letter string "null", not null references.
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemTextArea = new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Op_Exitosa:Operaci\u00f3n exitosa", "null", "null");
		oScr.add(oScreenEditorItemTextArea);
		
		// An item with an empty spec is still added, so it still takes its place in the sequence
		// of items.
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		// Unlike the headed text lines further down, this label carries its key:text only in the
		// third argument and leaves the spec empty.
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "", "Tecla_Finalizar:Finalizar", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemTextArea = new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^1", "Boton_Imprimir:Imprimir voucher", "null", "null");
		oScr.add(oScreenEditorItemTextArea);
		
		oScreenEditorItemTextArea = new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^3^3^0^94^167^<None>^-1^0^0^0^0^1", "Boton_MenuPrincipal:Men\u00fa Principal", "null", "null");
		oScr.add(oScreenEditorItemTextArea);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		// The spec's leading #[30]# is the same picture passed to addVariable below, which binds
		// Global.Operacion through a picture validator under the label "Global.Operacion".
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// The same pattern applies here: the picture #[50]# repeats the spec's leading segment,
		// and the value is read from Tarjeta_Pista1 when this line runs.
		oScr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[30]#", 0, "Global.LiteralCuentaOTarjeta");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");
		
		// A text line repeats its key:text both at the start of the spec and as the third
		// argument.
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Fecha:Fecha:", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// Unlike the picture fields, the item just above has an empty spec. The format passed here
		// is the date pattern DD/MM/YYYY, handled by a date validator.
		oScr.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Tipo_Operacion:Tipo de Operaci\u00f3n:", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// Global.Operacion is bound a second time on this screen, here with a run of # characters
		// as the picture instead of #[30]#.
		oScr.addVariable(new JamValidatorPicture(), Global.Operacion, "################################", 0, "Global.Operacion");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// The fee amount is bound through a number validator with an empty picture, and its item
		// above also has an empty spec.
		oScr.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// Trans_Cuentas.MonedaOrigenPantalla uses the picture #[8]#, the same string that leads
		// the spec of the item added just above.
		oScr.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "", "Descripcion:Descripci\u00f3n", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "", "Tecla_Soles:Soles", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemTextLine = new JamScreenEditorItemTextLine("", "", "Tecla_Dolares:D\u00f3lares", "null", "null");
		oScr.add(oScreenEditorItemTextLine);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		// Three consecutive elements, 0 to 2, of the Global.MultiLineaAPantalla array are bound
		// here and below. The array must already hold at least three elements when execute runs,
		// or indexing throws ArrayIndexOutOfBoundsException.
		oScr.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[55]#", 0, "Global.MultiLineaAPantalla[0]");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[55]#", 0, "Global.MultiLineaAPantalla[1]");
		
		oScreenEditorItemTextVariable = new JamScreenEditorItemTextVariable("", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null");
		oScr.add(oScreenEditorItemTextVariable);
		oScr.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[55]#", 0, "Global.MultiLineaAPantalla[2]");
		
		oScreenEditorItemImage = new JamScreenEditorItemImage("", "", "null", "null", "null");
		oScr.add(oScreenEditorItemImage);
		// This call passes false rather than 0 as the fourth argument, which selects the
		// addVariable overload that takes a boolean there.
		oScr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		// With only a default label, the switch adds nothing for any idioma value, and control
		// always falls through to show.
		switch(idioma)
		{
			default:
		}
		// show comes last, after every item and binding has been added.
		oScr.show();
	}
	
	/**
	 * Does nothing, so this screen takes no input through this overload.
	 */
	public  void getInput(JamServiceScreen oScr)
	{
	}
	
	/**
	 * Also does nothing, whatever name is passed.
	 */
	public  void getInput(JamServiceScreen oScr, String nombre)
	{
	}
	
	
}
