/*
 * Builds and displays a success screen for a prepaid card top-up. execute first clears the screen
 * service, then adds image, text area, text line and text variable items in a fixed order, each
 * configured by a caret-separated descriptor string. Right after each text variable item, and
 * after one image item, it registers a static field of another class together with a picture, date
 * or numeric validator. Once every item is added, it calls show. The two getInput overloads have
 * empty bodies, so what appears depends on those static fields when execute runs.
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
 * Subclass of JamMaskScreen providing execute and two getInput overloads; only execute has a body.
 */
public class JamMaskScreenCliente_RecargaPrepago_ExitoCruzada extends JamMaskScreen
{
	/**
	 * Static, so one logger reference is shared by all instances; log4j looks it up by the
	 * category name ApplExceptions, not by this class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Programa Principal
	 */
	public  void execute(JamServiceScreen screen, int language)
	{
		// Called before properties and every add, so whatever clear resets is reset before this
		// screen's items are built.
		screen.clear();
		screen.properties( "" );
		// First item added. Its first caret field names the PNG file, its second is ?Images, and
		// the remaining fields are passed to the item as written.
		screen.add(new JamScreenEditorItemImage( "","IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// Fields follow the order annotated on the right: text, font, size, then unlabelled values
		// and the format reference. The text field is a single space, while the third argument
		// carries the key:text pair Op_Exitosa:Operación exitosa.
		screen.add( new JamScreenEditorItemTextArea( "", ""+
				" ^" + // Texto: " "
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"25^" + // Tamano: 25
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_IndicadorAccion^" + // Ref Format: NL_IndicadorAccion
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Op_Exitosa:Operaci\u00f3n exitosa", "null", "null"));
                // Image items with empty descriptors are still added, so each keeps its place in
                // the item order.
                screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
                screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
		// For text lines the key:text pair appears twice, as the first descriptor field and as the
		// third argument. Here both read Boton_MenuPrincipal:Menú Principal, so changing the label
		// means editing both.
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Boton_MenuPrincipal:Men\u00fa Principal^" + // Def: Menu Principal
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"24^" + // Tamano: 24
				"0^" +
				"0^" +
				"3^" +
				"3^" +
				"0^" +
				"94^" +
				"167^" +
				"NL_TBotonMenu^" + // Ref Format: NL_TBotonMenu
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Boton_MenuPrincipal:Men\u00fa Principal", "null", "null"));
		// The descriptor is empty; the only content is the key:text pair Tecla_Finalizar:Finalizar
		// in the third argument.
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"", "Tecla_Finalizar:Finalizar", "null", "null"));
                screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
                screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
		// Same field layout as the menu button above. It differs in its label pair, size 23,
		// format NL_TBoton, and the three fields before the format reference, which read 255 where
		// the menu button has 0, 94 and 167.
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Boton_Imprimir:Imprimir voucher^" + // Def: Imprimir voucher
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"23^" + // Tamano: 23
				"0^" +
				"0^" +
				"3^" +
				"3^" +
				"255^" +
				"255^" +
				"255^" +
				"NL_TBoton^" + // Ref Format: NL_TBoton
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Boton_Imprimir:Imprimir voucher", "null", "null"));
                screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
                screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
		// The text field #[30]# is the same picture string passed to addVariable for
		// Global.Operacion just below.
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"#[30]#^" + // Texto: #[30]#
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"23^" + // Tamano: 23
				"0^" +
				"0^" +
				"2^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_TituloPantalla^" + // Ref Format: NL_TituloPantalla
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		// Arguments are a validator, the static field, the picture, the int 0 and the field's
		// qualified name as a string. The compiler does not tie that string to the field, so
		// renaming the field leaves the string to be edited by hand.
		screen.addVariable( new JamValidatorPicture(), Global.Operacion , "#[30]#" ,0,"Global.Operacion");
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"#[50]#^" + // Texto: #[50]#
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"19^" + // Tamano: 19
				"0^" +
				"0^" +
				"2^" +
				"3^" +
				"0^" +
				"94^" +
				"168^" +
				"NL_BienvenidaCliente^" + // Ref Format: NL_BienvenidaCliente
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		// Same pattern with the lighter font and the picture #[50]#, binding
		// Tarjeta_Pista1.TitularPantalla.
		screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla , "#[50]#" ,0,"Tarjeta_Pista1.TitularPantalla");
                screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
                // Follows an empty image item rather than a text variable. It passes the boolean
                // false where every other call passes the int 0, so Java resolves it to a
                // different addVariable overload.
                screen.addVariable( new JamValidatorPicture(),
                                Global.ImagenOperacion ,
                                "#[999]#",
                                false,
                                "Global.ImagenOperacion");
		screen.add( new JamScreenEditorItemImage( "", ""+
				"", "null", "null", "null"));
		// The grid rows share size 18 and the same numeric fields. They differ in their key:text
		// pair, their font, and whether the format is NL_Grilla_DatoTipo1 or NL_Grilla_DatoTipo2.
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Fecha:Fecha:^" + // Def: Fecha:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Fecha:Fecha:", "null", "null"));
		// Empty text variable. The field registered next uses a date validator with DD/MM/YYYY:
		// two-digit day and month and a four-digit year, separated by slashes.
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"", "", "null", "null"));
		screen.addVariable( new JamValidatorDate(), Global.FechaSistema , "DD/MM/YYYY" ,0,"Global.FechaSistema");
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"", "", "null", "null"));
		// Registered after the second empty text variable and before the Cargo: label is added.
		// The commission uses JamValidatorFNumber with the format string 990. 00.
		screen.addVariable( new JamValidatorFNumber(), Host_Recepcion.importeComision , "990. 00" ,0,"Host_Recepcion.importeComision");
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Cargo:Cargo:^" + // Def: Cargo:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Cargo:Cargo:", "null", "null"));
		// Uses the lighter font and NL_Grilla_DatoTipo2, matching the value items rather than the
		// DatoTipo1 labels.
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^" + // Def: Por esta operaci\u00f3n pagar\u00e1 un cargo de
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ", "null", "null"));
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"RecargaPrepago_TarjetaRecarga:Tarjeta a recargar:^" + // Def: Tarjeta a recargar:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "RecargaPrepago_TarjetaRecarga:Tarjeta a recargar:", "null", "null"));
		// Sixteen # characters, the same sixteen-character picture passed for
		// Trans_RecargaPrepago.NumTarjetaPantalla right after.
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"################^" + // Texto: ################
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Trans_RecargaPrepago.NumTarjetaPantalla , "################" ,0,"Trans_RecargaPrepago.NumTarjetaPantalla");
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"RecargaPrepago_ImporteRecargado:Importe Recargado:^" + // Def: Importe Recargado:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "RecargaPrepago_ImporteRecargado:Importe Recargado:", "null", "null"));
		// Like Trans_RecargaPrepago.Importe and Host_Recepcion.tipoCambioCargo further down, this
		// numeric field has an empty format string and sits behind a text variable with an empty
		// descriptor.
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"", "", "null", "null"));
		screen.addVariable( new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo , "" ,0,"Host_Recepcion.ImporteCtaCargo");
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"###^" + // Texto: ###
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		// The three-character picture ### is also used later for Trans_RecargaPrepago.SignoMoneda.
		screen.addVariable( new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo , "###" ,0,"Host_Recepcion.MonedaCtaCargo");
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"#[7]#^" + // Texto: #[7]#
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.LiteralPantallaMoneda , "#[7]#" ,0,"Global.LiteralPantallaMoneda");
		// Unlike the other text lines, this descriptor has one more caret field and ends in ^0^1
		// rather than ^0.
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Tipo_Operacion:Tipo de Operaci\u00f3n:^" + // Def: Tipo de Operaci\u00f3n:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"1", "Tipo_Operacion:Tipo de Operaci\u00f3n:", "null", "null"));
		// Two Moneda: labels are added with identical descriptors. Only the variable that follows
		// each tells the rows apart: MonedaDestinoPantalla here, MonedaOrigenPantalla after the
		// second.
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Moneda:Moneda:^" + // Def: Moneda:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Moneda:Moneda:", "null", "null"));
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"#[8]#^" + // Texto: #[8]#
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla , "#[8]#" ,0,"Trans_Cuentas.MonedaDestinoPantalla");
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"Moneda:Moneda:^" + // Def: Moneda:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "Moneda:Moneda:", "null", "null"));
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"#[8]#^" + // Texto: #[8]#
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla , "#[8]#" ,0,"Trans_Cuentas.MonedaOrigenPantalla");
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"RecargaPrepago:Recarga deTarjeta Prepago^" + // Def: Recarga deTarjeta Prepago
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "RecargaPrepago:Recarga deTarjeta Prepago", "null", "null"));
		// The caption comes from Global.LiteralCuentaOTarjeta rather than a fixed key:text pair,
		// so it shows whatever that field holds when execute runs. The value beside it comes from
		// Global.CuentaOTarjeta.
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"#[25]#^" + // Texto: #[25]#
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.LiteralCuentaOTarjeta , "#[25]#" ,0,"Global.LiteralCuentaOTarjeta");
		// The same kind of descriptor as the item above, written as one literal instead of a
		// concatenation; only the font and format reference differ.
		screen.add( new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.CuentaOTarjeta , "#[25]#" ,0,"Global.CuentaOTarjeta");
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"RecargaPrepago_ImporteCargado:Importe Cargado:^" + // Def: Importe Cargado:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "RecargaPrepago_ImporteCargado:Importe Cargado:", "null", "null"));
		screen.add( new JamScreenEditorItemTextVariable ("", ""+
				"###^" + // Texto: ###
				"Stag Sans Light^" + // Tipo Letra: Stag Sans Light
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo2^" + // Ref Format: NL_Grilla_DatoTipo2
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "", "null", "null"));
		// The currency sign, amount and exchange rate are registered in that order, each right
		// after its own text variable, before the Tipo de Cambio: label is added.
		screen.addVariable( new JamValidatorPicture(), Trans_RecargaPrepago.SignoMoneda , "###" ,0,"Trans_RecargaPrepago.SignoMoneda");
		screen.add( new JamScreenEditorItemTextVariable("","", "", "null", "null"));
		screen.addVariable( new JamValidatorFNumber(), Trans_RecargaPrepago.Importe , "" ,0,"Trans_RecargaPrepago.Importe");
		screen.add( new JamScreenEditorItemTextVariable("","", "", "null", "null"));
		screen.addVariable( new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo , "" ,0,"Host_Recepcion.tipoCambioCargo");
		screen.add( new JamScreenEditorItemTextLine( "", ""+
				"TipoCambio:Tipo de Cambio:^" + // Def: Tipo de Cambio:
				"Stag Sans Book^" + // Tipo Letra: Stag Sans Book
				"18^" + // Tamano: 18
				"0^" +
				"0^" +
				"1^" +
				"3^" +
				"0^" +
				"86^" +
				"151^" +
				"NL_Grilla_DatoTipo1^" + // Ref Format: NL_Grilla_DatoTipo1
				"-1^" +
				"0^" +
				"0^" +
				"0^" +
				"0^" +
				"0" +
				"", "TipoCambio:Tipo de Cambio:", "null", "null"));
		// The only branch is default, so every language value, for example 0 or 1, reaches show
		// and returns. language has no other effect.
		switch ( language )
		{
			default:
			{
				screen.show();
				return;
			}
		}
	}
	/**
	 * Empty body: a call reads nothing and leaves the screen as execute built it.
	 */
	public  void getInput(JamServiceScreen screen)
	{
	}

	/**
	 * Also empty; fieldToRead is not used.
	 */
	public  void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}
}
