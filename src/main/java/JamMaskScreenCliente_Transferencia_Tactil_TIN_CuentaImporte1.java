/*
 * Builds a touch screen that asks the customer to choose a debit account and a currency and to
 * type an amount, then reads that amount back. execute clears the service screen, adds text, image
 * and variable items in a fixed order, and binds static fields of Trans_Transferencia,
 * Trans_Cuentas, Global and Tarjeta_Pista1 to the variable items under string names before showing
 * the screen. getInput(nScreen) later fetches the value stored under "Trans_Transferencia.importe"
 * and writes it back into the static field. All state passes through those static fields, so
 * execute must run before getInput.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_Tactil_TIN_CuentaImporte1 extends JamMaskScreen {
	/**
	 * One static logger for all instances, fetched by the name "ApplExceptions" rather than by
	 * class, so screen failures go to that shared log category.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); // Para los mensajes de error
	/**
	 * nScreen is filled in place; nothing is returned. Every item and binding is added in the
	 * order written, and the final show call happens only after all of them.
	 */
	public void execute (JamServiceScreen nScreen, int nLanguage) {
		// Called before any add, so the items that follow build on a cleared screen rather than on
		// one left over from an earlier call.
		nScreen.clear();
		nScreen.properties ("");
		// Items with empty spec strings and "null" arguments are still added, so each one keeps
		// its place in the item sequence.
		JamScreenEditorItemImage Editor = new JamScreenEditorItemImage ("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor);
		JamScreenEditorItemTextLine Editor1 = new JamScreenEditorItemTextLine ("",
				"",
				"Boton_Continuar:Continuar",
				"null",
				"null");
		nScreen.add (Editor1);
		// The second argument is a caret-separated spec passed unchanged to the screen library,
		// and the third holds the label in the key:text form shared by the other labels.
		JamScreenEditorItemTextArea Editor2 = new JamScreenEditorItemTextArea ("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Seleccione_CuentaCargo:Selecciona una cuenta de cargo",
				"null",
				"null");
		nScreen.add (Editor2);
		JamScreenEditorItemTextArea Editor22 = new JamScreenEditorItemTextArea ("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^1^0",
				"Transferencia_IngresaImporte:Selecciona la moneda e ingresa el monto a transferir",
				"null",
				"null");
		nScreen.add (Editor22);
		JamScreenEditorItemTextArea Editor23 = new JamScreenEditorItemTextArea ("",
				" ^StagSans-Book^14^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null");
		nScreen.add (Editor23);
		JamScreenEditorItemImage Editor3 = new JamScreenEditorItemImage ("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor3);
		JamScreenEditorItemImage Editor4 = new JamScreenEditorItemImage ("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor4);
		JamScreenEditorItemTextVariable Editor5a = new JamScreenEditorItemTextVariable ("",
				"",
				"",
				"null",
				"null");
		nScreen.add (Editor5a);
		// The amount is the only value bound with a number validator, an empty picture and flag 1.
		// Every other binding uses a picture validator with flag 0, or false at the one boolean
		// call.
		JamValidatorFNumber id5a = new JamValidatorFNumber();
		// The name "Trans_Transferencia.importe" must match the key read in getInput(nScreen)
		// exactly, or the typed amount is not copied back.
		nScreen.addVariable (id5a, Trans_Transferencia.importe, "", 1, "Trans_Transferencia.importe");
		JamScreenEditorItemTextVariable Editor5 = new JamScreenEditorItemTextVariable ("",
				"###^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0",
				"",
				"null",
				"null");
		nScreen.add (Editor5);
		JamValidatorPicture id5 = new JamValidatorPicture();
		// The picture "###" repeats the picture that opens Editor5's spec string. The #[n]#
		// pictures below match their items the same way, for example "#[15]#" for Editor8 and
		// Editor9.
		nScreen.addVariable (id5, Trans_Transferencia.signoMoneda, "###", 0, "Trans_Transferencia.signoMoneda");
		JamScreenEditorItemImage Editor6 = new JamScreenEditorItemImage ("",
				"BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null");
		nScreen.add (Editor6);
		JamScreenEditorItemImage Editor7 = new JamScreenEditorItemImage ("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor7);	
		JamScreenEditorItemTextVariable Editor8 = new JamScreenEditorItemTextVariable ("",
				"#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null");
		nScreen.add (Editor8);
		JamValidatorPicture id8 = new JamValidatorPicture();
		// literalMoneda is indexed directly, so it needs at least two elements when execute runs.
		// A shorter array throws ArrayIndexOutOfBoundsException before the screen is shown.
		nScreen.addVariable (id8, Trans_Transferencia.literalMoneda[0], "#[15]#", 0, "TextoSoles");
		JamScreenEditorItemTextVariable Editor9 = new JamScreenEditorItemTextVariable ("",
				"#[15]#^StagSans-Book^20^1^0^3^3^165^165^165^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null");
		nScreen.add (Editor9);
		JamValidatorPicture id9 = new JamValidatorPicture();
		nScreen.addVariable (id9, Trans_Transferencia.literalMoneda[1], "#[15]#", 0, "TextoDolares");
		JamScreenEditorItemImage Editor10 = new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor10);
		JamScreenEditorItemTextVariable Editor11 = new JamScreenEditorItemTextVariable ("",
				"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
				"",
				"null",
				"null");
		nScreen.add (Editor11);
		JamValidatorPicture id11 = new JamValidatorPicture();
		// Cuentas[0] through Cuentas[2] are read here and below, so the array needs at least three
		// elements. Each one fills its own 50-character item with the same spec.
		nScreen.addVariable (id11, Trans_Cuentas.Cuentas[0], "#[50]#", 0, "TextoCuenta0");
		JamScreenEditorItemImage Editor12 = new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor12);
		JamScreenEditorItemImage Editor13 = new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor13);
		JamScreenEditorItemTextVariable Editor14 = new JamScreenEditorItemTextVariable ("",
				"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
				"",
				"null",
				"null");
		nScreen.add (Editor14);
		JamValidatorPicture id14 = new JamValidatorPicture();
		nScreen.addVariable (id14, Trans_Cuentas.Cuentas[1], "#[50]#", 0, "TextoCuenta1");
		JamScreenEditorItemTextVariable Editor15 = new JamScreenEditorItemTextVariable ("",
				"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
				"",
				"null",
				"null");
		nScreen.add (Editor15);
		JamValidatorPicture id15 = new JamValidatorPicture();
		nScreen.addVariable (id15, Trans_Cuentas.Cuentas[2], "#[50]#", 0, "TextoCuenta2");
		JamScreenEditorItemImage Editor16 = new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor16);
		JamScreenEditorItemTextVariable Editor17 = new JamScreenEditorItemTextVariable ("",
				"#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null");
		nScreen.add (Editor17);
		JamValidatorPicture id17 = new JamValidatorPicture();
		// Global.LineaAPantalla is bound under the name "TextoError", so this item shows whatever
		// text that field holds when the screen is built.
		nScreen.addVariable (id17, Global.LineaAPantalla, "#[60]#", 0, "TextoError");
		JamScreenEditorItemTextVariable Editor18 = new JamScreenEditorItemTextVariable ("",
				"#[50]#^StagSans-Light^22^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
				"",
				"null",
				"null");
		nScreen.add (Editor18);
		JamValidatorPicture id18 = new JamValidatorPicture();
		nScreen.addVariable (id18, Trans_Transferencia.literalLimites, "#[50]#", 0, "Trans_Transferencia.literalLimites");
		JamScreenEditorItemImage Editor19 = new JamScreenEditorItemImage("",
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null");
		nScreen.add (Editor19);
		JamScreenEditorItemImage Editor20 = new JamScreenEditorItemImage ("",
				"",
				"null",
				"null",
				"null");
		nScreen.add (Editor20);
		JamScreenEditorItemTextArea Editor21 = new JamScreenEditorItemTextArea ("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_Volver:Volver",
				"null",
				"null");
		nScreen.add (Editor21);
	
				// The added order below follows the document, so the Editor24 and Editor24a names
				// do not show where an item sits in the sequence.
				JamScreenEditorItemImage Editor24 = new JamScreenEditorItemImage ("",
						"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null",
						"null",
						"null");
						nScreen.add (Editor24);
	
				JamScreenEditorItemImage Editor25 = new JamScreenEditorItemImage ("",
					"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null",
					"null",
					"null");
					nScreen.add (Editor25);			
						
						
					JamScreenEditorItemImage Editor27 = new JamScreenEditorItemImage("",
							"",
							"null",
							"null",
							"null");
							nScreen.add (Editor27);
					JamScreenEditorItemImage Editor28 = new JamScreenEditorItemImage ("",
							"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
							"null",
							"null",
							"null");
					nScreen.add (Editor28);	
					// This item has the same "Boton_Continuar:Continuar" text as Editor1, which
					// makes two such items on the screen.
					JamScreenEditorItemTextLine Editor29 = new JamScreenEditorItemTextLine ("",
								"",
								"Boton_Continuar:Continuar",
								"null",
								"null");
								nScreen.add (Editor29);		
					
					JamScreenEditorItemTextVariable Editor30 = new JamScreenEditorItemTextVariable ("",
							"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
							"",
							"null",
							"null");
							nScreen.add (Editor30);
							JamValidatorPicture id30 = new JamValidatorPicture();
							nScreen.addVariable (id30, Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
					
							
							// Each addVariable call sits right after the item it binds. Keep each
							// pair together if items are reordered.
							JamScreenEditorItemTextVariable Editor24a = new JamScreenEditorItemTextVariable ("",
									"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
									"",
									"null",
									"null");
									nScreen.add (Editor24a);
									JamValidatorPicture id24a = new JamValidatorPicture();
									nScreen.addVariable (id24a, Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
			
			
							JamScreenEditorItemImage Editor24b = new JamScreenEditorItemImage ("",
									"",
									"null",
									"null",
									"null");
									nScreen.add (Editor24b);
									JamValidatorPicture id24b = new JamValidatorPicture();
									// This call passes false rather than an int and uses the
									// "#[999]#" picture, so it goes to a different addVariable
									// overload from the other bindings.
									nScreen.addVariable (id24b, Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");							
							
							JamScreenEditorItemImage Editor23a = new JamScreenEditorItemImage ("",
									"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
									"null",
									"null",
									"null");
									nScreen.add (Editor23a);
							
							JamScreenEditorItemImage Editor25a = new JamScreenEditorItemImage ("",
									"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
									"null",
									"null",
									"null");
									nScreen.add (Editor25a);
									
									JamScreenEditorItemImage Editor27a = new JamScreenEditorItemImage("",
											"",
											"null",
											"null",
											"null");
											nScreen.add (Editor27a);							
		
		// The switch has only a default branch, so every nLanguage value shows the same screen,
		// and nLanguage has no other use in execute.
		switch (nLanguage) {
			default:
				nScreen.show();
		}
	}

	public void getInput (JamServiceScreen nScreen, String nString) {
	}

	/**
	 * Only the amount is read back. The other bound fields are written to the screen by execute
	 * and never read here.
	 */
	public void getInput (JamServiceScreen nScreen) {
		try {
			// The value is taken as a String and stored as is. The validator bound in execute is
			// the only check on it shown here.
			Trans_Transferencia.importe = nScreen.getString("Trans_Transferencia.importe");
		}
		catch (Exception e) {
			// On any exception the error is logged and importe keeps its earlier value. Nothing is
			// rethrown, so the caller does not learn that reading failed.
			DtgJamLog.error("Screen Error", e);
		}
	}

}
