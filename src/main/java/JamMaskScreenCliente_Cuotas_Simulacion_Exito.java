/*
 * Builds the success screen shown after an installment simulation. execute clears the given screen
 * service and resets its properties, then adds images, fixed text lines and variable text items in
 * one fixed sequence. After each variable item, an addVariable call binds the value that fills it,
 * using a validator and a display pattern. The values are read from static fields of Global,
 * Tarjeta_Pista1, Trans_Cuotas, Trans_Cuentas and Host_Recepcion, so those fields must be set
 * before execute runs. The screen is shown once at the end for any language, and both getInput
 * methods are empty, so nothing is read back from it.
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

/** Clase: JamMaskScreenCliente_Cuotas_Simulacion_Exito
 * <p>
 * Contiene las funciones de
 * negocio de la pantalla Cliente_Cuotas_Simulacion_Exito.
 * Cuando un metodo no tiene contenido significa que no fue implementado
 */

public class JamMaskScreenCliente_Cuotas_Simulacion_Exito extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/** Metodo: execute
	 * <p>
	 * Es el metodo invocado para ejecutar la pantalla
	 * Contiene:
	 * - Las propiedades de la pantalla
	 * - Todos los elementos de la pantalla
	 * @param s Pantalla en la que se cargan los elementos
	 * @param language Lenguaje actual de la pantalla
	 */ 
	public void execute( JamServiceScreen s, int language) {
		// Clearing and resetting properties come before any item is added, and the order of the
		// add calls below is the order in which items are handed to the screen.
		s.clear();
		s.properties("");

		// The success icon comes first; its descriptor starts with a file name and a folder name,
		// followed by caret-separated settings that are passed on as written.
		s.add(new JamScreenEditorItemImage("",
				"IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				,"null","null","null"));
		// The third argument is a key:text pair, with the key before the colon and the displayed
		// text after it; every text line below uses the same form.
		s.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
				,"Op_Exitosa:Operación exitosa"
				,"null","null")); 
		// This variable item's descriptor starts with the picture "#[30]#", and the addVariable
		// right after it repeats that picture; this pairing of an item followed by its binding
		// holds for every variable item below.
		s.add(new JamScreenEditorItemTextVariable("",
				"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		// The last argument spells out, as a string, the field passed as the second argument, so
		// if the source field changes, both must be changed together.
		s.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion"); 
		s.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		s.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla"); 
		// This image item has no file name of its own; the binding that follows gives it
		// Global.ImagenOperacion with the picture "#[999]#".
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));   
		s.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion"); 
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));
		// From here on the text lines are grid labels; the values they describe come from the
		// variable items further down, not from these lines.
		s.add(new JamScreenEditorItemTextLine("",
				"Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1"
				,"Tipo_Operacion:Tipo de Operación:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextLine("",
				"Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"Fecha:Fecha:"
				,"null","null")); 
		// This item has an empty descriptor, and its content comes only from the binding below:
		// the system date, checked by a date validator with the pattern DD/MM/YYYY.
		s.add(new JamScreenEditorItemTextVariable("",
				""
				,""
				,"null","null")); 
		s.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema"); 
		s.add(new JamScreenEditorItemTextVariable("",
				""
				,""
				,"null","null")); 
		// The amount is bound through the number validator with an empty pattern, while the
		// commission binding below passes its own pattern.
		s.addVariable(new JamValidatorFNumber(),Trans_Cuotas.Importe,"",0,"Trans_Cuotas.Importe"); 
		s.add(new JamScreenEditorItemTextVariable("",
				""
				,""
				,"null","null")); 
		s.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision"); 
		s.add(new JamScreenEditorItemTextLine("",
				"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"Cargo:Cargo:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextLine("",
				"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,"Comision_Literal:Por esta operación pagará un cargo de: "
				,"null","null")); 
		// This item and the next show the currency sign and the currency literal beside the charge
		// sentence added just above.
		s.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		s.addVariable(new JamValidatorPicture(),Trans_Cuotas.SignoMoneda,"###",0,"Trans_Cuotas.SignoMoneda"); 
		s.add(new JamScreenEditorItemTextVariable("",
				"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		s.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda"); 
		s.add(new JamScreenEditorItemTextLine("",
				"RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"RetiroCuotas_NumCuotas:Número de Cuotas:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextLine("",
				"RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"RetiroCuotas_ImporteCuota:Importe Cuota:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextLine("",
				"RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"RetiroCuotas_TEA:TEA:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextLine("",
				"RetiroCuotas_Vencimiento:Vencimiento:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"RetiroCuotas_Vencimiento:Vencimiento:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextVariable("",
				"00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		// The installment count is the only value bound with the ANumber validator; its picture
		// "00" matches the start of its item's descriptor.
		s.addVariable(new JamValidatorANumber(),Trans_Cuotas.NumCuotas,"00",0,"Trans_Cuotas.NumCuotas"); 
		s.add(new JamScreenEditorItemTextVariable("",
				""
				,""
				,"null","null")); 
		// The per-installment amount comes from Host_Recepcion and, like the amount and TCEA, is
		// bound with an empty pattern.
		s.addVariable(new JamValidatorFNumber(),Host_Recepcion.Monto1Cuota,"",0,"Host_Recepcion.Monto1Cuota"); 
		s.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		// Trans_Cuotas.SignoMoneda is bound a second time here; each binding belongs to the item
		// added just before it, so one field can feed two items.
		s.addVariable(new JamValidatorPicture(),Trans_Cuotas.SignoMoneda,"###",0,"Trans_Cuotas.SignoMoneda"); 
		s.add(new JamScreenEditorItemTextVariable("",
				"990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		// The annual rate uses the pattern "990.00 %", the same text that opens its item's
		// descriptor.
		s.addVariable(new JamValidatorFNumber(),Host_Recepcion.TAE,"990.00 %",0,"Host_Recepcion.TAE"); 
		s.add(new JamScreenEditorItemTextVariable("",
				"#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		s.addVariable(new JamValidatorPicture(),Trans_Cuotas.Vencimiento,"#[25]#",0,"Trans_Cuotas.Vencimiento"); 
		s.add(new JamScreenEditorItemTextLine("",
				"ImporteDosPuntos:Importe:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"ImporteDosPuntos:Importe:"
				,"null","null")); 
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));
		// The menu button and the Finalizar key text are added as text lines; the Finalizar line
		// has an empty descriptor and carries only its key:text pair.
		s.add(new JamScreenEditorItemTextLine("",
				"Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0"
				,"Boton_MenuPrincipal:Menú Principal"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextLine("",
				""
				,"Tecla_Finalizar:Finalizar"
				,"null","null")); 
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));
		// The print-voucher button label uses the same key:text form as the other labels.
		s.add(new JamScreenEditorItemTextLine("",
				"Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
				,"Boton_Imprimir:Imprimir voucher"
				,"null","null")); 
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));
		s.add(new JamScreenEditorItemImage("",
				""
				,"null","null","null"));
		s.add(new JamScreenEditorItemTextLine("",
				"Numero_Tarjeta_2Puntos:Número de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"Numero_Tarjeta_2Puntos:Número de Tarjeta:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextLine("",
				"Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"Moneda:Moneda:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextVariable("",
				"#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		// The currency name comes from Trans_Cuentas, not Trans_Cuotas, so this screen reads from
		// both transaction holders.
		s.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla"); 
		s.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		// The card or account number is bound with the picture "#[20]#", matching its item's
		// descriptor.
		s.addVariable(new JamValidatorPicture(),Global.CuentaOTarjeta,"#[20]#",0,"Global.CuentaOTarjeta"); 
		s.add(new JamScreenEditorItemTextLine("",
				"Cuotas_TCEA:TCEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"
				,"Cuotas_TCEA:TCEA:"
				,"null","null")); 
		s.add(new JamScreenEditorItemTextVariable("",
				""
				,""
				,"null","null")); 
		// The TCEA value from Host_Recepcion goes to an item with an empty descriptor, so its only
		// content is this binding.
		s.addVariable(new JamValidatorFNumber(),Host_Recepcion.TCEA,"",0,"Host_Recepcion.TCEA"); 
		s.add(new JamScreenEditorItemTextVariable("",
				"#[30]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"
				,""
				,"null","null")); 
		// This binding is last, so the operation type fills the item added just before it, not the
		// "Tipo de Operación" label added earlier.
		s.addVariable(new JamValidatorPicture(),Trans_Cuotas.TipoOperacion,"#[30]#",0,"Trans_Cuotas.TipoOperacion"); 
		// The switch has only a default branch, so every language value takes the same path: the
		// screen is shown once and the method returns.
		switch(language)  {  
		default: 
			s.show(); 
			return;
		}
	}

	/** Metodo: getInput
	 * <p>
	 * Lectura de los datos que aparecen en la pantalla.
	 * Sin implementar.
	 * @param s Pantalla viva
	 */
	public void getInput(JamServiceScreen s) {
	}

	/** Metodo: getInput
	 * <p>
	 * Lectura del dato indicado de la pantalla.
	 * Sin implementar.
	 * @param s Pantalla viva
	 * @param f Campo.
	 */
	public void getInput(JamServiceScreen s, String f) {
	}

}
