/*
 * Builds a fixed confirmation screen for a prepaid card top-up that shows the date, the charge for
 * the operation, the card number, the top-up amount and the currencies. execute empties the given
 * JamServiceScreen, adds 32 display items in a set order, binds 13 of them to values read from
 * static fields of other classes, and then shows the screen. Each binding is an addVariable call
 * placed right after the item it serves, giving a validator, the value, a display pattern, a flag
 * and the value's own expression as text. Both getInput overrides have empty bodies, so this class
 * reads no input itself.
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
 * Subclass of JamMaskScreen with no instance fields; all its work happens inside execute, so each
 * call rebuilds the screen from scratch on the passed service object.
 */
public class JamMaskScreenCliente_RecargaPrepago_Comision extends JamMaskScreen 
{
	/* NameSpace-Section --------------------------------------------------- */

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");		

	/* Class-Methods Section ----------------------------------------------- */

	// ------------------------------------------------------------------------
	// execute
	// ------------------------------------------------------------------------
	@Override
	public void execute(JamServiceScreen oScreen, int iLanguage)
	{								
		//	Screen Building Section
		oScreen.clear();
		// Runs after clear and before the first add, so the property string is set while the
		// screen holds no items; the empty string is passed as it stands.
		oScreen.properties("");
		
		// This and the other image items built with an empty second argument carry no file name of
		// their own; only the image item near the end names a file and style fields.
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "",
		                                         "null",
		                                         "null",
		                                         "null" ));			
			
		// The only text area item on the screen; like the text lines, its third argument repeats
		// the colon-joined pair that comes before the first caret in the second argument.
		oScreen.add(new JamScreenEditorItemTextArea("", 
		                                            " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
		                                            "Confirmar_Operacion:Confirmar operaci\u00f3n",
		                                            "null",
		                                            "null" ));	
		
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "",
		                                         "null",
		                                         "null",
		                                         "null" ));	
		
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "",
		                                         "null",
		                                         "null",
		                                         "null" ));	

		
		// The second argument carries the label text followed by caret-separated style fields, and
		// the third repeats the text alone; both must change together if the label changes.
		oScreen.add(new JamScreenEditorItemTextLine("", 
		                                            "Boton_MenuPrincipal:Men\u00fa Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
		                                            "Boton_MenuPrincipal:Men\u00fa Principal",
		                                            "null",
		                                            "null" ));
		
		// Unlike the menu button, this text line has an empty second argument and keeps its text
		// only in the third, so no style fields are given for it here.
		oScreen.add(new JamScreenEditorItemTextLine("", 
		                                            "",
		                                            "Boton_Continuar:Continuar",
		                                            "null",
		                                            "null" ));
		
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "",
		                                         "null",
		                                         "null",
		                                         "null" ));	
		
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "",
		                                         "null",
		                                         "null",
		                                         "null" ));	
		
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "",
		                                         "null",
		                                         "null",
		                                         "null" ));
		
		
		// Label for the date value bound two calls below.
		oScreen.add(new JamScreenEditorItemTextLine("", 
		                                            "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
		                                            "Fecha:Fecha:",
		                                            "null",
		                                            "null" ));
		
		// Variable item with an empty second argument; its display pattern comes only from the
		// binding that follows.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
		                                                "",
		                           			                "",
		                                                "null",
		                                                "null" ));
		// Binds the system date to the item just added, using a date validator and the pattern
		// DD/MM/YYYY; the int 0 is the flag passed by most bindings, and the last argument names
		// the bound expression as text.
		oScreen.addVariable( new JamValidatorDate(),
		                     Global.FechaSistema,
		                     "DD/MM/YYYY",
		                     0,
		                     "Global.FechaSistema" );
		// Second variable item with an empty second argument; the charge amount bound next is
		// shown through it.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
		                                                "",
		                           			                "",
		                                                "null",
		                                                "null" ));
		// The number pattern "990. 00" is passed exactly as written, inner space included, and is
		// the only format this item gets, since its own second argument is empty.
		oScreen.addVariable( new JamValidatorFNumber(),
		                     Host_Recepcion.importeComision,
		                     "990. 00",
		                     0,
		                     "Host_Recepcion.importeComision" );
		
		
		// Label for the charge; the amount itself is the variable bound to the commission value
		// above.
		oScreen.add(new JamScreenEditorItemTextLine("", 
		                                            "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
		                                            "Cargo:Cargo:",
                                                "null",
                                                "null" ));
		
		
		// The trailing space after the colon appears in both the styled and the plain text, so the
		// shown sentence keeps a gap before whatever follows it.
		oScreen.add(new JamScreenEditorItemTextLine("", 
                                                "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                                                "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ",
                                                "null",
                                                "null" ));		
                		
		// Label for the card number bound by the next pair of calls.
		oScreen.add(new JamScreenEditorItemTextLine("", 
                                                "RecargaPrepago_TarjetaRecarga:Tarjeta a recargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                                                "RecargaPrepago_TarjetaRecarga:Tarjeta a recargar:",
                                                "null",
                                                "null" ));
	
		// The sixteen hash signs before the first caret match the format passed to the binding
		// below; keep the two in step if the width of the card number changes.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                                                "",
                                                "null",
                                                "null" ));
		// A picture validator with the same sixteen-character pattern as the item, bound to the
		// card number prepared for display.
		oScreen.addVariable( new JamValidatorPicture(),
                         Trans_RecargaPrepago.NumTarjetaPantalla,
                         "################",
		                     0,
                         "Trans_RecargaPrepago.NumTarjetaPantalla");
		
		
		// Label for the top-up amount bound just below.
		oScreen.add(new JamScreenEditorItemTextLine("", 
                                                "RecargaPrepago_ImporteRecarga:Importe a recargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                                                "RecargaPrepago_ImporteRecarga:Importe a recargar:",
                                                "null",
                                                "null" ));
		
		// Variable item with an empty second argument for the top-up amount.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "",
                           			                "",
                                                "null",
                                                "null" ));
		// Unlike the charge amount, this number is bound with an empty format string, so neither
		// the item nor the binding gives it a pattern.
		oScreen.addVariable( new JamValidatorFNumber(),
		                     Host_Recepcion.ImporteCtaCargo,
		                     "",
		                     0,
		                     "Host_Recepcion.ImporteCtaCargo" );
		// The three hash signs match the three-character format of the currency binding that
		// follows.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
		                                            "",
		                                            "null",
		                                            "null" ));
		
		// Binds the currency of the charged account to the three-character item above.
		oScreen.addVariable( new JamValidatorPicture(),
		                     Host_Recepcion.MonedaCtaCargo,
		                     "###",
		                     0,
		                     "Host_Recepcion.MonedaCtaCargo" );
		
		
		
		// The bracketed token before the first caret is the same text passed as the format below,
		// and the style fields differ from the grid values that use the NL_Grilla classes.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                                                "",
                                                "null",
                                                "null" ));

		// Binds the operation name to the item above with the matching bracketed pattern.
		oScreen.addVariable( new JamValidatorPicture(),
                         Global.Operacion,
		                     "#[30]#",
		                     0,
		                     "Global.Operacion");
		
		
		
		
		// Same bracket form as the operation item, with its own token and style class.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
		                                            "",
		                                            "null",
		                                            "null" ));
		
		// Binds the cardholder value prepared for display to the item above.
		oScreen.addVariable( new JamValidatorPicture(),
		                     Tarjeta_Pista1.TitularPantalla,
		                     "#[50]#",
		                     0,
		                     "Tarjeta_Pista1.TitularPantalla");
		

		
		
		// Item for the currency literal; its bracketed token matches the format of the next
		// binding.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                                                "",
                                                "null",
                                                "null" ));
		// Binds the screen currency literal to the item above.
		oScreen.addVariable( new JamValidatorPicture(),
                         Global.LiteralPantallaMoneda,
		                     "#[7]#",
		                     0,
		                     "Global.LiteralPantallaMoneda" );
		
		
		// Same style fields as the other grid labels except the final field, which is 1 here and 0
		// on every other text line.
		oScreen.add(new JamScreenEditorItemTextLine("", 
                                                "Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1",
                                                "Tipo_Operacion:Tipo de Operaci\u00f3n:",
		                 	                            "null",
                                                "null" ));
		
		
		// The two currency labels are identical in both arguments; only the values bound after
		// each item tell them apart, destination first, then origin.
		oScreen.add(new JamScreenEditorItemTextLine("", 
                                                "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                                                "Moneda:Moneda:",
                                                "null",
                                                "null" ));
		
		// Variable item for the destination currency, with a bracketed token matching its binding.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
		                                            "",
		                                            "null",
		                                            "null" ));
		
		// Binds the destination currency prepared for display.
		oScreen.addVariable( new JamValidatorPicture(),
		                     Trans_Cuentas.MonedaDestinoPantalla,
		                     "#[8]#",
		                     0,
		                     "Trans_Cuentas.MonedaDestinoPantalla" );
		
		// Second copy of the currency label, placed before the origin currency value.
		oScreen.add(new JamScreenEditorItemTextLine("", 
		                                            "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
		                                            "Moneda:Moneda:",
		                                            "null",
		                                            "null" ));
		
		// Variable item for the origin currency, same pattern and style as the destination one.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
		                                                "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
		                                                "",
		                                                "null",
		                                                "null" ));
		
		// Binds the origin currency prepared for display.
		oScreen.addVariable( new JamValidatorPicture(),
		                     Trans_Cuentas.MonedaOrigenPantalla,
		                     "#[8]#",
		                     0,
		                     "Trans_Cuentas.MonedaOrigenPantalla" );
		
		
		// Image item with no file name, followed directly by the only binding that comes after an
		// image rather than a text variable.
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "",
		                                         "null",
		                                         "null",
		                                         "null" ));
	
		
		// This call passes the boolean false where every other binding passes the int 0, so Java
		// selects a different addVariable overload for the operation image.
		oScreen.addVariable( new JamValidatorPicture(),
		                     Global.ImagenOperacion, 
		                     "#[999]#",
		                     false,
		                     "Global.ImagenOperacion");
		
		
		
		// The only image item with a file name and caret-separated fields of its own.
		oScreen.add(new JamScreenEditorItemImage("", 
		                                         "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		                                         "null",
		                                         "null",
		                                         "null" ));

		// Text line naming the operation, styled like the other grid values.
		oScreen.add(new JamScreenEditorItemTextLine("", 
                                                "RecargaPrepago:Recarga deTarjeta Prepago^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                                                "RecargaPrepago:Recarga deTarjeta Prepago",
                                                "null",
                                                "null" ));

		// This item and the next share the same bracketed token but use different style classes,
		// one for the label value and one for the data value.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                                                "",
                                                "null",
                                                "null" ));

		// Binds the label text for the account-or-card value to the item above.
		oScreen.addVariable( new JamValidatorPicture(),
		                     Global.LiteralCuentaOTarjeta, 
		                     "#[25]#", 
		                     0,
		                     "Global.LiteralCuentaOTarjeta");		

		// Variable item for the account or card value itself.
		oScreen.add(new JamScreenEditorItemTextVariable("", 
                                                "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                                                "",
                                                "null",
                                                "null" ));

		// Binds the account or card value to the last variable item, completing all 13 bindings
		// before the screen is shown.
		oScreen.addVariable( new JamValidatorPicture(),
		                     Global.CuentaOTarjeta, 
		                     "#[25]#", 
		                     0,
		                     "Global.CuentaOTarjeta");		
		
		//	Screen Viewing & Reading Section
		switch (iLanguage)
		{
		  // The switch has only a default branch, so every value of iLanguage leads to the same
		  // show call and the language never changes the screen's content.
		  default:
		    // Called last, after every item and binding has been added, so the screen is shown
		    // with its full item list.
		    oScreen.show();
			  break;		    
		}			
	} // execute
	
	// ========================================================================
	// getInput
	// ========================================================================
	@Override
	public void getInput(JamServiceScreen oScreen)
	{	
	}

	// ========================================================================
	// getInput
	// ========================================================================
	@Override
	public void getInput(JamServiceScreen oScreen, String strFieldToRead)
	{
	}


}
