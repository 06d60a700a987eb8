/*
 * Builds the screen shown after a loan has been paid into the customer's account. execute fills
 * the given JamServiceScreen with images, fixed captions, text areas and value fields, then shows
 * it. Each value field is an item added with a caret-separated descriptor, followed by an
 * addVariable call. That call binds a value from Global, Tarjeta_Pista1, Trans_PrestamoAlToque or
 * Host_Recepcion, with a validator and a display mask. execute runs clear, properties, the adds
 * and show in that order. The language argument changes nothing, and both getInput methods have
 * empty bodies, so the screen only displays data.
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

/**
 * All layout is built inside execute, and the class has no instance fields, so calling execute
 * again rebuilds the same screen.
 */
public class JamMaskScreenCliente_Prestamo_ExitoCruzada extends JamMaskScreen 
{
	
  	/**
  	 * Log4j hands back the same logger for every request of the name "ApplExceptions", so anything
  	 * logged here shares that logger's appenders with other classes using the name.
  	 */
  	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Does nothing; the screen exists only once execute is called with a service object.
	 */
	public JamMaskScreenCliente_Prestamo_ExitoCruzada()
	{
	}	
	
  
	/**
	 * Builds and shows the screen on the given service object; language is accepted, but the
	 * switch below gives every value the same items.
	 */
	public void execute( final JamServiceScreen object, final int language )
	{
		// Runs before properties and all the adds, and show runs after them all, so the full item
		// list is in place before display.
		object.clear();
		object.properties( "" );
    	// Title field. Its descriptor opens with the pattern #[30]#, and the addVariable below
    	// passes that same pattern as the mask for Global.Operacion. Every value field in this
    	// method follows this item-then-binding pair, so keep the two calls adjacent when moving
    	// or removing either one.
    	object.add( new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
    	object.add( new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    	// Image item with an empty descriptor; its picture is the value of Global.ImagenOperacion
    	// bound on the next line, unlike the logo item after it, which names a fixed file.
    	object.add( new JamScreenEditorItemImage("","","null","null","null"));
		object.addVariable( new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    	object.add( new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    	// Text areas and text lines carry a key before the first colon and the shown text after
    	// it, as Prestamo_Exito then the message here; the third argument repeats that key:text
    	// pair.
    	object.add( new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Prestamo_Exito:El dinero ya está en tu cuenta ¡Disfrútalo!","null","null"));
    	object.add( new JamScreenEditorItemImage("","","null","null","null"));
    	// Captions of the loan detail grid come first, and the values bound for them are added
    	// later, after all the captions, so caption order and value order differ.
    	object.add( new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Tipo_Operacion:Tipo de Operación:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_MontoPrestamo:Monto del Préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_MontoPrestamo:Monto del Préstamo:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_TEA:TEA:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "","null","null"));
    	// Unlike its neighbours, this line has an empty descriptor and gives its key:text only in
    	// the third argument.
    	object.add( new JamScreenEditorItemTextLine("","","PrestamoAlToque:Préstamo","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_TCEA:TCEA:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_TCEA:TCEA:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_MontoCuota:Monto Cuota: ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_MontoCuota:Monto Cuota: ","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_Plazo:Plazo del Préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_Plazo:Plazo del Préstamo:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_TipoCuota:Tipo de Cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_TipoCuota:Tipo de Cuota:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_FechaPago:Día de pago:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_FechaPago:Día de pago:","null","null"));
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_TipoCuotaSimple:Simple^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Prestamo_TipoCuotaSimple:Simple","null","null"));
    	// Numeric values such as the TEA and TCEA rates use JamValidatorFNumber with the mask 999.
    	// 99 %, while text values such as the account or currency sign use JamValidatorPicture.
    	object.add( new JamScreenEditorItemTextVariable("","999. 99 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorFNumber(), Trans_PrestamoAlToque.teaSeleccioanda, "999. 99 %", 0, "Trans_PrestamoAlToque.teaSeleccioanda");
    	object.add( new JamScreenEditorItemTextVariable("","999. 99 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorFNumber(), Trans_PrestamoAlToque.tceaSeleccioanda, "999. 99 %", 0, "Trans_PrestamoAlToque.tceaSeleccioanda");
    	object.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		// signoMoneda is bound here and again on two later sign items, so the same currency sign
		// appears beside several amounts.
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.signoMoneda, "###", 0, "Trans_PrestamoAlToque.signoMoneda");		
    	object.add( new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		// The mask #### #### ########## splits the selected account into groups of 4, 4 and 10
		// characters, matching the pattern at the start of the descriptor above.
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.cuentaSeleccionada, "#### #### ##########", 0, "Trans_PrestamoAlToque.cuentaSeleccionada");
    	object.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.signoMoneda, "###", 0, "Trans_PrestamoAlToque.signoMoneda");		
    	// Empty descriptor and empty mask: monto is bound through FNumber with no display pattern
    	// of its own; cuotasMensual, ImporteCtaCargo and tipoCambioCargo are added the same way.
    	object.add( new JamScreenEditorItemTextVariable("","","","null","null"));
		object.addVariable( new JamValidatorFNumber(), Trans_PrestamoAlToque.monto, "", 0, "Trans_PrestamoAlToque.monto");		
    	object.add( new JamScreenEditorItemTextVariable("","","","null","null"));
		object.addVariable( new JamValidatorFNumber(), Trans_PrestamoAlToque.cuotasMensual, "", 0, "Trans_PrestamoAlToque.cuotasMensual");		
    	object.add( new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.fechaAPantallaConfirma, "#[20]#", 0, "Trans_PrestamoAlToque.fechaAPantallaConfirma");
    	object.add( new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.plazosAPantalla, "#[20]#", 0, "Trans_PrestamoAlToque.plazosAPantalla");
		// The print voucher caption sits between two empty image items, as the main menu caption
		// does further down.
		object.add( new JamScreenEditorItemImage("","","null","null","null"));
		object.add( new JamScreenEditorItemTextLine("","Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Imprimir:Imprimir voucher","null","null"));
		object.add( new JamScreenEditorItemImage("","","null","null","null"));
		object.add( new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));		
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_GastosComisiones:Comisiones y/o gastos: ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_GastosComisiones:Comisiones y/o gastos: ","null","null"));
    	object.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.signoMoneda, "###", 0, "Trans_PrestamoAlToque.signoMoneda");		
    	object.add( new JamScreenEditorItemTextLine("","Prestamo_Operacion:Número de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Prestamo_Operacion:Número de Operación:","null","null"));						
    	object.add( new JamScreenEditorItemTextLine("","NumeroContrato:Número de Contrato:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","NumeroContrato:Número de Contrato:","null","null"));
    	object.add( new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.nroOperacion, "#[20]#", 0, "Trans_PrestamoAlToque.nroOperacion");
    	object.add( new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.nroContrato, "#[20]#", 0, "Trans_PrestamoAlToque.nroContrato");		
    	object.add( new JamScreenEditorItemTextVariable("","","","null","null"));
		// Unlike the other amounts added with an empty descriptor, gastosComisiones is given the
		// mask 0. 00.
		object.addVariable( new JamValidatorFNumber(), Trans_PrestamoAlToque.gastosComisiones, "0. 00", 0, "Trans_PrestamoAlToque.gastosComisiones");		
		object.add( new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.literalMoneda, "#[10]#", 0, "Trans_PrestamoAlToque.literalMoneda");		
		object.add( new JamScreenEditorItemTextLine("","Importe_Abonado:Importe abonado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Importe_Abonado:Importe abonado:","null","null"));
		object.add( new JamScreenEditorItemTextVariable("","","","null","null"));
		// This amount, its currency on the next binding and the exchange rate after it come from
		// Host_Recepcion rather than Trans_PrestamoAlToque.
		object.addVariable( new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");		
    
		object.add( new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		object.addVariable( new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");		

		object.add( new JamScreenEditorItemTextVariable("","","","null","null"));
		object.addVariable( new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");		
		object.add( new JamScreenEditorItemTextLine("","TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));		    	
		
		// The message text holds a \n, which splits it over two lines as passed.
		object.add( new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Prestamo_DatosContractuales:Tus documentos contractuales te llegarán a tu correo en u plazo no\nmayor a 15 días.","null","null"));		
		object.add( new JamScreenEditorItemImage("","","null","null","null"));
		object.add( new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		object.add( new JamScreenEditorItemImage("","","null","null","null"));	
		object.add( new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		// fechaFormal is bound with a Picture mask, so the date is shown as the text already held
		// in that field.
		object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.fechaFormal, "#[10]#", 0, "Trans_PrestamoAlToque.fechaFormal");		    	

    	object.add( new JamScreenEditorItemTextVariable("","#[40]#^StagSans-Book^42^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^1","","null","null"));
    	object.addVariable( new JamValidatorPicture(), Trans_PrestamoAlToque.literalSaldo, "#[40]#", 0, "TextoLiteralSaldo");

		// Footer message that ends on "otro préstamo de: "; its trailing space and the \n are part
		// of the text as passed.
		object.add( new JamScreenEditorItemTextArea(""," ^StagSans-Book^19^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Prestamo_Exito_MsgPie3:En este canal puedes acceder a \notro préstamo de: ","null","null"));
		// The last two items pass <None> as their text and give no descriptor.
		object.add( new JamScreenEditorItemTextLine("","","<None>","null","null"));
		object.add( new JamScreenEditorItemTextArea("","","<None>","null","null"));

		
		// Every case, including the default, only breaks, so language 1, 2 or any other value
		// yields the same screen.
		switch (language)
		{
			case 1:
					break;

			case 2:
					break;

			default:
					break;
					
		}
		
		// Runs only after every item and binding above has been added.
		object.show();
	}
	
	
	/**
	 * Empty body: nothing is read back from this screen.
	 */
	public void getInput(final JamServiceScreen object)
	{
	}	
	

	/**
	 * Also empty; fieldToRead is ignored, so asking for a single field reads nothing either.
	 */
	public void getInput(final JamServiceScreen object, String fieldToRead)
	{
	}
}
