/*
 * Builds and displays a confirmation screen for a paid basic-service bill, showing "Operación
 * exitosa", buttons and a grid of labels and values. execute clears the screen service, adds a
 * fixed sequence of image, text-line and text-variable items, and calls show last. Each
 * text-variable item is followed by an addVariable call that binds a static field of another class
 * to a validator, a display pattern and the field's name as a string. Nothing is kept per call,
 * and both getInput overloads return without acting.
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
 * Screen definition loaded through the JamMaskScreen base type; all of its work happens in
 * execute.
 */
public class JamMaskScreenCliente_PagoServicios_ServBasicos_Exito extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
	public void execute(JamServiceScreen jamService, int lenguaje )
	{
		// Clearing comes first, so the items added below are the whole screen and nothing from an
		// earlier build is left in it.
		jamService.clear();
		
		// Set before any item is added, so it applies to the screen as a whole and not to one
		// item.
		jamService.properties("");
		
		// LINEA 1
		jamService.add(new JamScreenEditorItemImage("" , "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null", "null", "null"));

		// LINEA 2
		jamService.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Op_Exitosa:Operación exitosa", "null", "null" ));

		// LINEA 3
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		
		// LINEA 4
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		
		// LINEA 5
		jamService.add(new JamScreenEditorItemTextLine("" , "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null" ));
		// This text line has an empty style string but still carries its own key and text in the
		// third argument, unlike the styled lines, which repeat the pair that opens their style
		// string.
		jamService.add(new JamScreenEditorItemTextLine("" , "",  "Tecla_Finalizar:Finalizar", "null", "null" ));
		
		// LINEA 6
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		// Second empty image in a row. Empty items are kept because the calls run top to bottom,
		// so dropping one shifts every item after it.
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		
		// LINEA 7
		jamService.add(new JamScreenEditorItemTextLine("" , "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null" ));
		
		// LINEA 8
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		
		// Another empty image, placed between the print button and the title variable.
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		
		// LINEA 9
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null" ));
		// Each addVariable uses the same pattern as the text variable added just before it
		// ("#[30]#" in both), and its last argument is the source expression written out as text.
		// Keep the two calls together and in this order when editing.
		jamService.addVariable(new JamValidatorPicture(),Global.Operacion, "#[30]#", 	0, 	"Global.Operacion");  
		
		// LINEA 10
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", 	"null", "null" ));
		// Same pairing for the cardholder name: the pattern "#[50]#" matches the text variable
		// above.
		jamService.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla, "#[50]#", 	0, 	"Tarjeta_Pista1.TitularPantalla");  
		
		// LINEA 11
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		// Paired with an image item, not a text variable, and passes false where the others pass
		// 0, so Java picks a different addVariable overload for this call.
		jamService.addVariable(new JamValidatorPicture(),Global.ImagenOperacion, "#[999]#", 	false, 	"Global.ImagenOperacion");  
		
		// LINEA 12
		jamService.add(new JamScreenEditorItemImage("" , "","null", "null", "null"));
		
		// The LINEA markers are only labels; they are not in sequence (27 comes before 22, 23 and
		// 26), but screen order follows the call order.
		jamService.add(new JamScreenEditorItemTextLine("" , "FechaOperacion:Fecha de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "FechaOperacion:Fecha de Operación:", "null", "null" ));
		
		jamService.add(new JamScreenEditorItemTextVariable("" , "", "",  "null", "null" ));
		// The date validator takes a day/month/year format in place of a picture pattern.
		jamService.addVariable(new JamValidatorDate(),Global.FechaSistema, "DD/MM/YYYY", 0, 	"Global.FechaSistema");  
		
		// The commission amount is added right after the operation date, before the "Cargo"
		// labels, so it is not next to its own label.
		jamService.add(new JamScreenEditorItemTextVariable("" , "", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorFNumber(),Trans_PagoServicios.importeComision, "990. 00", 	0, 	"Trans_PagoServicios.importeComision");  
		
		// LINEA 13
		jamService.add(new JamScreenEditorItemTextLine("" , "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:",  "null", "null" ));
		
		jamService.add(new JamScreenEditorItemTextLine("" , "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null" ));
		
		// LINEA 14
		jamService.add(new JamScreenEditorItemTextLine("" , "PagoServicios_Titular:Titular del Servicio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Titular:Titular del Servicio:",  "null", "null" ));
		
		// LINEA 15
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		// The service holder's name comes from the host reply class, not from the payment
		// transaction fields.
		jamService.addVariable(new JamValidatorPicture(),Host_Recepcion.NombreOrdenante, "#[20]#", 	0, 	"Host_Recepcion.NombreOrdenante");  
		
		// LINEA 16
		jamService.add(new JamScreenEditorItemTextLine("" , "PagoTarjeta_ImportePagado:Importe Pagado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoTarjeta_ImportePagado:Importe Pagado:",  "null", "null" ));

		jamService.add(new JamScreenEditorItemTextVariable("" , "", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorFNumber(),Trans_PagoServicios.Importe, "", 0, 	"Trans_PagoServicios.Importe");  

		jamService.add(new JamScreenEditorItemTextVariable("" , "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorPicture(),Trans_PagoServicios.SignoMoneda, "###", 	0, 	"Trans_PagoServicios.SignoMoneda");  

		jamService.add(new JamScreenEditorItemTextVariable("" , "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorPicture(),Trans_PagoServicios.monedaComision, "#[7]#", 	0, 	"Trans_PagoServicios.monedaComision");  
		
		// LINEA 17
		jamService.add(new JamScreenEditorItemTextLine("" , "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:",  "null", "null" ));
		
		// LINEA 18
		jamService.add(new JamScreenEditorItemTextLine("" , "PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Empresa:Empresa:",  "null", "null" ));
		
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorPicture(),Trans_PagoServicios.Empresa, "#[10]#", 	0, 	"Trans_PagoServicios.Empresa");  
		
		// LINEA 19		
		jamService.add(new JamScreenEditorItemTextLine("" , "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:",  "null", "null" ));
		
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 	0, 	"Trans_Cuentas.MonedaOrigenPantalla");  
		
		// LINEA 20
		jamService.add(new JamScreenEditorItemTextLine("" , "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Transferencia_CuentaTrans:Cuenta de Cargo:",  "null", "null" ));
		jamService.add(new JamScreenEditorItemTextVariable("" , "#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		// The grouped picture splits the selected source account into three blocks separated by
		// spaces.
		jamService.addVariable(new JamValidatorPicture(),Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 	0, 	"Trans_Cuentas.CuentaSeleccionadaOrigen");  

		// LINEA 27
		jamService.add(new JamScreenEditorItemTextLine("" , "PagoServicios_Suministro:Cod. de Suministro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Suministro:Cod. de Suministro:",  "null", "null" ));
		jamService.add(new JamScreenEditorItemTextVariable("" , "###########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		// The supply code is shown from the transaction's display number field using an
		// eleven-place picture.
		jamService.addVariable(new JamValidatorPicture(),Trans_PagoServicios.NumeroPantalla, "###########", 	0, 	"Trans_PagoServicios.NumeroPantalla");  

		// LINEA 22
		jamService.add(new JamScreenEditorItemTextLine("" , "PagoServicios_Recibo:Recibo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Recibo:Recibo:",  "null", "null" ));
		
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorPicture(),Trans_PagoServicios.NumRecibo, "#[10]#", 	0, 	"Trans_PagoServicios.NumRecibo");  
		
		// LINEA 23
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorPicture(),Trans_PagoServicios.TipoOperacion, "#[40]#", 	0, 	"Trans_PagoServicios.TipoOperacion");  
		
		// LINEA 26
		jamService.add(new JamScreenEditorItemTextLine("" , "PagoServicios_FechaVenc:Fecha de vencimiento: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_FechaVenc:Fecha de vencimiento: ",  "null", "null" ));
		jamService.add(new JamScreenEditorItemTextVariable("" , "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",  "null", "null" ));
		jamService.addVariable(new JamValidatorPicture(),Trans_PagoServicios.FechaEmision, "#[10]#", 	0, 	"Trans_PagoServicios.FechaEmision");  
		
		// Only a default branch exists, so show runs whatever value lenguaje has; a
		// language-specific case would go before it.
		switch (lenguaje)
		{
			default:
				// show is called once, after every item and binding has been added.
				jamService.show();
				break;
		}
	}

	/**
	 * No input is read: every variable on this screen is display-only, so this overload returns at
	 * once.
	 */
	public void getInput(JamServiceScreen jamService)
	{

	}

	/**
	 * The per-field overload likewise ignores nombreCampo and returns without acting.
	 */
	public void getInput(JamServiceScreen jamService, String nombreCampo)
	{

	}
}
