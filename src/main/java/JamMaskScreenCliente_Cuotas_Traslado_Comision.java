/*
 * Fills a JamServiceScreen with a fixed cuotas-traslado confirmation layout and then shows it.
 * execute clears the screen, resets its properties, and adds images, text lines, a text area and
 * text variables in one fixed order. Each addVariable call comes right after a text variable or
 * image item and binds a validator, a data field, a format string, an int or boolean, and the
 * field's own source name as text. The language argument reaches only a switch with a single
 * default branch, so the result does not depend on it. The getInput overloads are empty.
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
 * Screen mask: its only behaviour is in execute, which rebuilds the whole layout on every call.
 */
public class JamMaskScreenCliente_Cuotas_Traslado_Comision extends JamMaskScreen
{
	/**
	 * Logger is looked up by the category name "ApplExceptions" rather than by class, so its
	 * output follows that category's log4j configuration.
	 */
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

	/**
	 * Holds no state. Everything execute needs arrives through its parameters or the static fields
	 * it reads.
	 */
	public JamMaskScreenCliente_Cuotas_Traslado_Comision()
	{
	}

	/**
	 * Empty body, so this call changes neither the screen nor any data field.
	 */
	public void getInput( JamServiceScreen jamScreen )
	{
	}

	/**
	 * Also empty: parItem is accepted but not read.
	 */
	public void getInput( JamServiceScreen jamScreen, String parItem )
	{
	}

	/**
	 * Sets up the screen from scratch and ends with show, so the caller receives a displayed
	 * screen. Any language value takes the same path.
	 */
	public void execute(JamServiceScreen scr, int language)
	{
		// Clearing first keeps items from an earlier screen out of this one. The adds that follow
		// build up in call order.
		scr.clear();
		scr.properties("");

		// Image items with an empty second argument and "null" strings keep their slot in the item
		// order without naming a file.
		scr.add(new JamScreenEditorItemImage	("", "", 									"null", "null", "null"));
		// The third argument pairs a key with display text as "key:text". The second is a
		// caret-separated string whose first field holds the text or picture; the remaining style
		// fields are passed through unchanged.
		scr.add(new JamScreenEditorItemTextArea	("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));

		scr.add(new JamScreenEditorItemImage	("", "", 									"null", "null", "null"));

		scr.add(new JamScreenEditorItemTextLine	("", "", 									"Boton_Continuar:Continuar", "null", "null"));

		scr.add(new JamScreenEditorItemImage	("", "", 									"null", "null", "null"));

		// The picture "#[30]#" in this descriptor is repeated as the format in the addVariable
		// call below.
		scr.add(new JamScreenEditorItemTextVariable	("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));										
		// The last argument spells out the bound field's expression, here "Global.Operacion".
		scr.addVariable(new JamValidatorPicture(),Global.Operacion, "#[30]#", 0, "Global.Operacion");

		scr.add(new JamScreenEditorItemTextVariable	("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));										
		scr.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

		scr.add(new JamScreenEditorItemImage	("", ""																						, "null", "null", "null"));

		scr.add(new JamScreenEditorItemTextLine	("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1"	, "Tipo_Operacion:Tipo de Operación:", "null", "null"));
		scr.add(new JamScreenEditorItemTextLine	("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"							, "Fecha:Fecha:", "null", "null"));
		// This variable item has an empty descriptor, so its only format is the "DD/MM/YYYY" given
		// to the date validator below.
		scr.add(new JamScreenEditorItemTextVariable	("", ""																										, "", "null", "null"));										
		scr.addVariable(new JamValidatorDate(),Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

		scr.add(new JamScreenEditorItemTextLine	("", "Cuotas_ImporteCompra:Importe de Compra:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cuotas_ImporteCompra:Importe de Compra:", "null", "null"));
		scr.add(new JamScreenEditorItemTextVariable	("", ""																										, "", "null", "null"));										
		// FNumber validator with an empty format string; the purchase amount comes from
		// Trans_Cuotas.Importe.
		scr.addVariable(new JamValidatorFNumber	(),Trans_Cuotas.Importe, "", 0, "Trans_Cuotas.Importe");

		scr.add(new JamScreenEditorItemTextVariable	("", ""																										, "", "null", "null"));										
		// The commission amount comes from the host reply field Host_Recepcion.importeComision.
		scr.addVariable(new JamValidatorFNumber	(),Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");

		scr.add(new JamScreenEditorItemTextLine	("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		scr.add(new JamScreenEditorItemTextLine	("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
		// The "###" picture gives three positions for the currency sign, which follows the
		// commission sentence.
		scr.add(new JamScreenEditorItemTextVariable	("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"												, "", "null", "null"));										
		scr.addVariable(new JamValidatorPicture(),Trans_Cuotas.SignoMoneda, "###", 0, "Trans_Cuotas.SignoMoneda");

		scr.add(new JamScreenEditorItemTextLine	("", "Cuotas_FechaCompra:Fecha Compra:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cuotas_FechaCompra:Fecha Compra:", "null", "null"));
		scr.add(new JamScreenEditorItemTextVariable	("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"											, "", "null", "null"));										
		scr.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda	, "#[7]#", 0, "Global.LiteralPantallaMoneda");

		scr.add(new JamScreenEditorItemImage	("", ""																						, "null", "null", "null"));
		// Placed right after an empty image item, this binds Global.ImagenOperacion with the wide
		// picture "#[999]#". It passes false where the other calls pass 0, so Java selects the
		// addVariable form that takes a boolean there.
		scr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

		// The only image on the screen that names a file in its descriptor.
		scr.add(new JamScreenEditorItemImage	("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"				, "null", "null", "null"));

		scr.add(new JamScreenEditorItemImage	("", ""																						, "null", "null", "null"));

		scr.add(new JamScreenEditorItemTextLine	("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0"		, "Boton_MenuPrincipal:Menú Principal", "null", "null"));

		scr.add(new JamScreenEditorItemImage	("", ""																						, "null", "null", "null"));

		// The four instalment labels are added as a block, and the values below follow in the same
		// order: count, instalment amount with sign, rate, due date.
		scr.add(new JamScreenEditorItemTextLine	("", "RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"	, "RetiroCuotas_NumCuotas:Número de Cuotas:", "null", "null"));
		scr.add(new JamScreenEditorItemTextLine	("", "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"	, "RetiroCuotas_ImporteCuota:Importe Cuota:", "null", "null"));
		scr.add(new JamScreenEditorItemTextLine	("", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"							, "RetiroCuotas_TEA:TEA:", "null", "null"));
		scr.add(new JamScreenEditorItemTextLine	("", "RetiroCuotas_Vencimiento:Vencimiento:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"	, "RetiroCuotas_Vencimiento:Vencimiento:", "null", "null"));												

		scr.add(new JamScreenEditorItemTextVariable	("", "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"												, "", "null", "null"));										
		// ANumber validator with picture "00" for the instalment count.
		scr.addVariable(new JamValidatorANumber	(),Trans_Cuotas.NumCuotas		, "00", 0, "Trans_Cuotas.NumCuotas");

		scr.add(new JamScreenEditorItemTextVariable	("", ""																										, "", "null", "null"));										
		// Instalment amount from the host reply, with an empty format like the purchase amount.
		scr.addVariable(new JamValidatorFNumber	(),Host_Recepcion.Monto1Cuota	, "", 0, "Host_Recepcion.Monto1Cuota");
		scr.add(new JamScreenEditorItemTextVariable	("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"											, "", "null", "null"));										
		// Trans_Cuotas.SignoMoneda is bound a second time here, now beside the instalment amount.
		scr.addVariable(new JamValidatorPicture	(),Trans_Cuotas.SignoMoneda	, "###", 0, "Trans_Cuotas.SignoMoneda");

		scr.add(new JamScreenEditorItemTextVariable	("", "990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0"										, "", "null", "null"));										
		// The rate comes from Host_Recepcion.TAE and uses the picture "990.00 %", which is also
		// repeated in the item descriptor.
		scr.addVariable(new JamValidatorFNumber	(),Host_Recepcion.TAE	, "990.00 %", 0, "Host_Recepcion.TAE");

		scr.add(new JamScreenEditorItemTextVariable	("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"										, "", "null", "null"));										
		scr.addVariable(new JamValidatorPicture	(),Trans_Cuotas.Vencimiento	, "#[25]#", 0, "Trans_Cuotas.Vencimiento");

		scr.add(new JamScreenEditorItemTextLine	("", "Cuotas_TrasladoTitulo:Traslado a Cuotas^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Cuotas_TrasladoTitulo:Traslado a Cuotas", "null", "null"));

		// The Comercio label is followed by two variables: the purchase date with picture
		// "#[10]#", then the merchant with "#[16]#".
		scr.add(new JamScreenEditorItemTextLine	("", "Cuotas_Comercio:Comercio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0"					, "Cuotas_Comercio:Comercio:", "null", "null"));
		scr.add(new JamScreenEditorItemTextVariable	("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"										, "", "null", "null"));										
		scr.addVariable(new JamValidatorPicture	(),Trans_Cuotas.FechaCompra, "#[10]#", 0, "Trans_Cuotas.FechaCompra");

		scr.add(new JamScreenEditorItemTextVariable	("", "#[16]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0"										, "", "null", "null"));										
		scr.addVariable(new JamValidatorPicture	(),Trans_Cuotas.Comercio, "#[16]#", 0, "Trans_Cuotas.Comercio");

		// Only the default branch exists and it does nothing, so every language value builds the
		// same screen.
		switch (language)
		{
		default: 
			break;
		}

		// Called after all adds, so the screen is shown with its complete item list.
		scr.show();
	}
}
