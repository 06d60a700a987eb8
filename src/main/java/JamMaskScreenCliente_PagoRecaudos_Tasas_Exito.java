/*
 * Fills a screen service with a fixed set of images, label lines, one text area and variable
 * fields, then shows it. The labels describe a completed payment: operation date, charge, amount
 * paid, institution and movement number, with buttons to finish, return to the main menu or print
 * a voucher. execute does all the work in one pass. It clears the service and appends items in a
 * set order, and after each variable field it registers the value that fills it, together with a
 * validator, a picture string and the value's expression text. Values are read from static fields
 * of Global, Trans_PagoRecaudos, Trans_Cuentas and Tarjeta_Pista1 at the moment execute runs, and
 * both getInput overloads have empty bodies.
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
 * Subclass of JamMaskScreen whose only real behaviour is the screen build in execute.
 */
public class JamMaskScreenCliente_PagoRecaudos_Tasas_Exito extends JamMaskScreen {
	/**
	 * Shared log4j logger looked up by the name ApplExceptions rather than by this class, so its
	 * output goes to whatever appenders are configured for that name.
	 */
	private static Logger  DtgJamLog              = Logger.getLogger("ApplExceptions");

 /**
  * Each call runs clear() before any item is added and calls show() only after the last binding.
  * The language argument is used only by the switch at the end.
  */
 public void execute( JamServiceScreen  DtgJamScreenSNR, int DtgJamScreenCurrentLanguage )
    {

		//Initialize the screen
		DtgJamScreenSNR.clear ();
		// Screen-wide properties are passed as an empty string, so no screen-level settings are
		// supplied.
		DtgJamScreenSNR.properties ("");
		// The first item is the background grid image. Its caret-separated string starts with the
		// file name, followed by a folder name and numeric settings.
		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "IM_Grilla8_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));

 		// In most label lines the same Key:Text pair appears both at the start of the style string
 		// and as the third argument, so edit the two copies together.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "FechaOperacion:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "FechaOperacion:Fecha de Operación:", "null", "null")) ;
 		// This field, like the commission and paid-amount fields that follow, has an empty style
 		// string. Its formatting comes only from the validator and picture, here the date picture
 		// DD/MM/YYYY applied to Global.FechaSistema.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorDate(), Global.FechaSistema , "DD/MM/YYYY", 0, "Global.FechaSistema" ) ; 
 		// The commission amount uses the numeric validator with the picture "990. 00", passed
 		// exactly as written, space included.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.importeComision , "990. 00", 0, "Trans_PagoRecaudos.importeComision" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null")) ;
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null")) ;
 		// Positioned fields name their bound variable twice: inside the first argument and again
 		// in addVariable. Their picture also appears twice: at the start of the style string and
 		// in addVariable. Keep all copies in step when changing an index or a picture.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("260^250^395^290^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[0]^null^0^None^0^301^6",  "#[11]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[0] , "#[11]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[0]" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "PagoTarjeta_ImportePagado:Importe Pagado:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "PagoTarjeta_ImportePagado:Importe Pagado:", "null", "null")) ;
 		// The paid amount is bound with an empty picture, unlike the commission, so its display
 		// depends on how the numeric validator treats an empty picture.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.Importe , "", 0, "Trans_PagoRecaudos.Importe" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.SignoMoneda , "###", 0, "Trans_PagoRecaudos.SignoMoneda" ) ; 
 		// The cardholder name from Tarjeta_Pista1 uses the NL_BienvenidaCliente style key and a
 		// different font size from the grid detail fields.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla , "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.monedaComision , "#[7]#", 0, "Trans_PagoRecaudos.monedaComision" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "Tipo_Operacion:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null")) ;
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "PagoRecaudos_Institucion:Institución:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "PagoRecaudos_Institucion:Institución:", "null", "null")) ;
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Convenio , "#[40]#", 0, "Trans_PagoRecaudos.Convenio" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla , "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla" ) ; 
 		// Empty image items carry no file name and are interleaved among the real images and
 		// buttons; they still count as items in the list.
 		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "", "null", "null", "null"));

 		// This binding has no text-variable item added just before it and follows an empty image.
 		// It also passes the boolean false where the other bindings pass 0.
 		DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Global.ImagenOperacion , "#[999]#", false, "Global.ImagenOperacion") ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TipoOperacion , "#[50]#", 0, "Trans_PagoRecaudos.TipoOperacion" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Global.Operacion , "#[50]#", 0, "Global.Operacion" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta , "#[20]#", 0, "Global.LiteralCuentaOTarjeta" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta , "#[25]#", 0, "Global.CuentaOTarjeta" ) ; 
 		// Confirmation parameters form pairs by index. ParametrosConfirmacion[i] uses the title
 		// style key and ParametrosIngresadosConfirmacion[i] uses the detail style key. The pairs
 		// are not added in index order: the title for index 1 comes much later, after the Moneda
 		// label.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("85^250^260^290^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[0]^null^0^None^0^301^21",  "#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[0] , "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[0]" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("260^290^415^330^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[1]^null^0^None^0^301^22",  "#[12]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[1] , "#[12]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[1]" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("260^330^880^370^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[2]^null^0^None^0^301^23",  "#[60]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[2] , "#[60]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[2]" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("85^330^260^370^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[2]^null^0^None^0^301^24",  "#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[2] , "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[2]" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("260^370^570^410^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[3]^null^0^None^0^301^25",  "#[30]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[3] , "#[30]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[3]" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("85^370^260^410^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[3]^null^0^None^0^301^26",  "#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[3] , "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[3]" ) ; 

 		// Another empty image placed between the parameter fields and the button block.
 		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "", "null", "null", "null"));


		// The Finalizar button label has an empty style string, unlike the other two button
		// labels, which carry the NL_TBoton style key.
		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine(
	                   "",  "", "Boton_Finalizar:Finalizar",  "null", "null"  )) ;
 		// Arrow icon image added right after the Finalizar label.
 		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
 		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "", "null", "null", "null"));
 		// The Menu principal and Imprimir voucher labels share the same font and the NL_TBoton
 		// style key, each preceded by an empty image.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal",  "null", "null"  )) ;

		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "", "null", "null", "null"));
		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher",  "null", "null"  )) ;

		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")) ;
		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "", "null", "null", "null"));
		DtgJamScreenSNR.add (new JamScreenEditorItemImage("",  "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")) ;

 		// The success heading is a text area whose style string starts with a space instead of a
 		// Key:Text prefix. Its key and text come only from the third argument.
 		DtgJamScreenSNR.add (new JamScreenEditorItemTextArea("",  " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Operacion_Exitosa:¡Operación Exitosa!", "null", "null"));

 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null")) ;
 		// Title for index 1 of the confirmation pairs, added out of index order; its partner
 		// ParametrosIngresadosConfirmacion[1] was added earlier with the other detail fields.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("85^290^260^330^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[1]^null^0^None^0^301^39",  "#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[1] , "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[1]" ) ; 
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextLine("",  "Deposito_NumeroMovimiento:Número movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_NumeroMovimiento:Número movimiento:", "null", "null")) ;
 		// The movement number value uses the NL_Grilla_DatoTipo2G style key, pairing with the
 		// Tipo1G key of its label just above rather than the usual grid title and detail keys.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("",  "#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "",  "null", "null" )) ; DtgJamScreenSNR.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.NroMov , "#[9]#", 0, "Trans_PagoRecaudos.NroMov" ) ; 		
 		DtgJamScreenSNR.add(new JamScreenEditorItemImage("",  "IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")) ;		

 		DtgJamScreenSNR.add(new JamScreenEditorItemImage("",  "", "null", "null", "null"));
 		// The informative text field uses the <None> style key and is split over two statements,
 		// with its binding following separately rather than on the same line.
 		DtgJamScreenSNR.add(new JamScreenEditorItemTextVariable("", "#[120]#^StagSans-Light^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^1^0",
 				"", "null", "null"));
 		// Every other binding passes its own expression text as the fifth argument; this one
 		// passes TextoInformativo2 instead of Trans_PagoRecaudos.LiteralConfirmacion.
 		DtgJamScreenSNR.addVariable(new JamValidatorPicture(),
 				Trans_PagoRecaudos.LiteralConfirmacion , "#[120]#", 0, "TextoInformativo2");
		


        // Only a default branch exists, so show() runs with the same items whatever value
        // DtgJamScreenCurrentLanguage holds.
        switch (DtgJamScreenCurrentLanguage)
        {
	        default:
	            DtgJamScreenSNR.show();
	            break;
		}        
    }

 /**
  * Empty body: the call returns at once without reading from or changing the screen service.
  */
 public void getInput( JamServiceScreen DtgJamScreenSNR )
    {
    }

 /**
  * The overload taking a message is empty as well, so the message argument is ignored.
  */
 public void getInput( JamServiceScreen DtgJamScreenSNR, String message )
    {
    }
}
