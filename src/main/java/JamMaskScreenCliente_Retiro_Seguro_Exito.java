/*
 * Builds a fixed result screen for a withdrawal: execute clears the screen service, adds images,
 * fixed text lines, text areas and text variables in one set order, then shows it. Each text
 * variable gets its value from the addVariable call right after it. That call passes a validator,
 * a value read from static fields of other classes such as Global, Trans_Retiro, Host_Recepcion
 * and Trans_Cuentas, a format pattern, a flag and a name string. The language argument changes
 * nothing, and both getInput overloads are empty, so the screen takes no input back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * The layout is written entirely as constructor arguments, so any change to the screen means
 * editing the add sequence inside execute.
 */
public class JamMaskScreenCliente_Retiro_Seguro_Exito extends JamMaskScreen {

	/**
	 * Fetched once per class from log4j under the name ApplExceptions, so every instance logs to
	 * that same named logger.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {

		// Runs before the first add, so every item added below builds on a cleared screen.
		screen.clear();

		screen.properties("");
	       screen.add(new JamScreenEditorItemImage("", "" ,"null","null","null"));

	      	// The first caret-separated field repeats the text after the colon in the third
	      	// argument, here the label for withdrawing without a voucher.
	      	screen.add(new JamScreenEditorItemTextLine("",
			"Boton_Sin_Voucher:Retirar sin voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"Boton_Sin_Voucher:Retirar sin voucher", "null","null"));
	      	
		screen.add(new JamScreenEditorItemImage ("",
			"IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1"
			, "null","null","null") );

		screen.add(new JamScreenEditorItemTextVariable("",
			"#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"", "null", "null"));
		// The format pattern "#[25]#" matches the first caret field of the item above it, so the
		// two must be changed together.
		screen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta,
			"#[25]#", 0 , "Global.LiteralCuentaOTarjeta");

		screen.add(new JamScreenEditorItemTextVariable("",
			"#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"", "null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta,
			"#[25]#", 0 , "Global.CuentaOTarjeta");

		screen.add(new JamScreenEditorItemTextLine("",
			"Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"Importe_Retiro:Importe del Retiro:", "null", "null"));
		// This item has an empty item string, and the call below passes an empty format as well,
		// so the amount takes its layout from the item's defaults.
		screen.add(new JamScreenEditorItemTextVariable("",
			"",
			"", "null", "null"));
		// Binding calls sit directly after their text-variable items throughout this method, so
		// keep each pair together when you reorder.
		screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,  "", 0 , "Trans_Retiro.Importe");

		 screen.add(new JamScreenEditorItemTextVariable("",
				 "",
				 "",  "null", "null"));
			screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,  "990. 00", 0 , "Host_Recepcion.importeComision");
			 screen.add(new JamScreenEditorItemTextLine("",
				"CargoOperacion:Cargo por Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"CargoOperacion:Cargo por Operación:",  "null", "null"));
			screen.add(new JamScreenEditorItemTextVariable("",
			"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"", "null","null"));
		// The three-character pattern "###" is used for every currency sign on this screen, and
		// each time the item above carries the same pattern.
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,  "###", 0 , "Trans_Retiro.SignoMoneda");

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"",  "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla,  "#[8]#", 0 , "Trans_Cuentas.MonedaOrigenPantalla");
		
		
		screen.add(new JamScreenEditorItemTextVariable("",
				 "",
				 "",  "null", "null"));
			screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto,  "", 0 , "Host_Recepcion.Impuesto");
		 
			screen.add(new JamScreenEditorItemTextVariable("",
					"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
					"", "null","null"));

			screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo,"###", 0 , "Host_Recepcion.MonedaCtaCargo");

		
		
		// The text after the second colon ends in a space, and the same trailing space appears in
		// both strings of this item.
		screen.add(new JamScreenEditorItemTextLine("",
				"Retiro_Seguro_Certificado:Certificado del Seguro: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Retiro_Seguro_Certificado:Certificado del Seguro: ", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				"#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"", "null", "null"));
		// The grouped pattern "#### #### ##########" matches its item above: four characters, a
		// space, four more, a space, then ten.
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.certificado,  "#### #### ##########", 0 , "Trans_Retiro.certificado");
		
		
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
			"",
			"", "null", "null"));
		// Uses the FNumber validator with a "999.00" format, while its item string above is empty.
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importePrima,  "999.00", 0 , "Host_Recepcion.importePrima");
		screen.add(new JamScreenEditorItemTextVariable("",
			"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"", "null","null"));

		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.denominacionPrima, "###", 0 , "Trans_Retiro.denominacionPrima");
		
		screen.add(new JamScreenEditorItemTextLine("",
			"Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1",
			"Tipo_Operacion:Tipo de Operación:",  "null", "null"));
		
		screen.add(new JamScreenEditorItemTextLine("",
			"Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
			"Fecha:Fecha:",  "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
			"",
			"", "null","null"));
		// Binds the system date with the pattern DD/MM/YYYY, so a day, month and year are shown as
		// two, two and four digits split by slashes.
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0 , "Global.FechaSistema");

		screen.add(new JamScreenEditorItemTextLine("",
				"Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Moneda:Moneda:",  "null", "null"));

			screen.add(new JamScreenEditorItemTextLine("",
				"ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"", "null", "null"));
				
		

		// Fixed text with "<None>" as its third argument, unlike the labelled lines that pass a
		// "key:text" pair.
		screen.add(new JamScreenEditorItemTextLine("",
			"Retiro de Efectivo Asegurado^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
			"<None>",  "null", "null"));


		 screen.add(new JamScreenEditorItemTextVariable("",
		     "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
		     "", "null","null"));
		    screen.addVariable(new JamValidatorPicture(), Global.SignoMonedaComision,  "###", 0 , "Global.SignoMonedaComision");

			



		 // This item's caret fields differ from the grid rows above, and it shows the cardholder
		 // value in a 60-character pattern.
		 screen.add(new JamScreenEditorItemTextVariable("",
				    "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				    "", "null", "null"));
		    screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,  "#[60]#", 0 , "Tarjeta_Pista1.TitularPantalla");

		 screen.add(new JamScreenEditorItemTextVariable("",
					"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
                                        "", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,
					"#[70]#", 0 , "Global.OperacionCabecera");

		// The same image item is added before each of the two text areas that follow it, one for
		// each button label.
		screen.add(new JamScreenEditorItemImage ("",
			"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0"
			, "null","null","null") );
		// The first caret field is a single space, and the label text comes only from the third
		// argument, "Boton_Con_Voucher:Retirar con voucher".
		screen.add(new JamScreenEditorItemTextArea ("",
			" ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
			"Boton_Con_Voucher:Retirar con voucher", "null","null"));
		screen.add(new JamScreenEditorItemImage ("",
			"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0"
			, "null","null","null") );
		screen.add(new JamScreenEditorItemTextArea ("",
			" ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
			"Boton_VerSaldo:Ver Saldo", "null","null"));
     screen.add(new JamScreenEditorItemImage("",
	 "IM_Grilla1_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null" , "null"));

			

		 screen.add(new JamScreenEditorItemTextVariable("",
			" ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0",
			"", "null", "null"));
		// The name passed here is the plain string "SaldoCuentaCliente", not a "Class.field" name
		// like most other bindings.
		screen.addVariable(new JamValidatorFNumber(), Trans_Retiro.saldoCuentaCliente,  " ", 0 , "SaldoCuentaCliente");

		 screen.add(new JamScreenEditorItemTextVariable("",
			"###^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0",
                "", "null","null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.monedaSaldoCuentaCliente,  "###", 0 , "MonedaSaldoCliente");

		screen.add(new JamScreenEditorItemTextLine("",
			" ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0",
			"<None>",  "null", "null"));




			// The main message is added as a text area whose text lives in the third argument; its
			// item string holds only a space.
			screen.add(new JamScreenEditorItemTextArea("",
		    	" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
		    	"Retiro_Seguro_Exito:Tu dinero está asegurado y ya puedes retirarlo",  "null", "null"));
			
		screen.add(new JamScreenEditorItemImage("",
		    	"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null",
		    	"null"));

	      screen.add(new JamScreenEditorItemImage("",
	    		  "",
	              "null", "null", "null"));
	      
	      // Passes false rather than 0 as the fourth argument, so a different addVariable overload
	      // is called than for every other binding.
	      screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,
					"#[999]#", false , "ImagenOperacion");

	     
		// The switch has only an empty default branch, so every language value takes the same path
		// and the layout above is used unchanged.
		switch (language) {
		default:

		}

		// Called last, once every item and binding has been added.
		screen.show();

	}

	/**
	 * Empty body: calling it reads nothing and changes no state.
	 */
	public void getInput(JamServiceScreen screen) {}

	/**
	 * Empty as well; fieldToRead is never used, so no field is read by name.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {}
}
