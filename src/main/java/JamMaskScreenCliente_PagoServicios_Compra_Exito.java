/*
 * Builds and shows a success screen for a service payment. It has an icon and an "Operación
 * exitosa" heading, buttons for the main menu, finishing and printing a voucher, and a detail grid
 * with date, charge, company, currency, card amount, card key, account and line number. execute()
 * resets the screen service and appends items in the order they are written. Each text-variable
 * item is paired with an addVariable call that supplies a validator, mask, source value and source
 * name, and show() is called after the last of them. Both getInput methods have empty bodies, so
 * nothing is read back from the screen.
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
 * The whole layout is rebuilt inside execute on every call; the only field is the shared logger.
 */
public class JamMaskScreenCliente_PagoServicios_Compra_Exito extends JamMaskScreen {		
	private static Logger dtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
	public void execute(JamServiceScreen jmsScreenService, int language) {		
		// Runs before any item is added, so the items below are registered starting from this
		// reset, in the order they are written.
		jmsScreenService.clear();		
		jmsScreenService.properties("");


		jmsScreenService.add(new JamScreenEditorItemImage("","IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		jmsScreenService.add(new JamScreenEditorItemTextArea("" ," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Op_Exitosa:Operación exitosa", "null", "null")); 
		// Several image items carry empty descriptors, yet each is still appended and keeps its
		// own slot in the sequence.
		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));

		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		jmsScreenService.add(new JamScreenEditorItemTextLine("" ,"Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null")); 
		jmsScreenService.add(new JamScreenEditorItemTextLine("" ,"","Tecla_Finalizar:Finalizar", "null", "null")); 
		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		jmsScreenService.add(new JamScreenEditorItemTextLine("" ,"Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null")); 
		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));	
		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));	
		// Item descriptors are caret-separated strings; for variable items the segment before the
		// first caret repeats the mask of the addVariable call that follows, here #[30]#.
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","", "null", "null")); 
		// Binds Global.Operacion right after its text-variable item, passing a picture validator,
		// the same #[30]# mask, a 0 argument and the source name as a string.
		jmsScreenService.addVariable(new JamValidatorPicture(), Global.Operacion , "#[30]#",0,"Global.Operacion");

		//******************************************************************** Grilla de Titular
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","", "null", "null")); 
		jmsScreenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla , "#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));	

		//******************************************************************** Imagen de la operacion
		jmsScreenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion , "#[999]#",false,"Global.ImagenOperacion");		
		jmsScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		//******************************************************************** Grilla de Detalles

		// Fecha de Transaccion
		jmsScreenService.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:", "null", "null"));
		// The text variable has an empty descriptor, so the DD/MM/YYYY mask given to the date
		// validator below is the only format stated for the system date.
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"","", "null", "null"));
		jmsScreenService.addVariable(new JamValidatorDate(),Global.FechaSistema, "DD/MM/YYYY", 0,"Global.FechaSistema");
		// Final de fecha de transaccion 


		// Comision de Transaccion
		jmsScreenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The commission uses a numeric validator whose mask has a fractional part, unlike the
		// card amount below, which uses 990.
		jmsScreenService.addVariable(new JamValidatorFNumber() ,Host_Recepcion.importeComision,"990. 00", 0,"Host_Recepcion.importeComision");

		// Cargo
		jmsScreenService.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:", "null", "null"));
		// The charge sentence is fixed text; the currency literal after it comes from
		// Global.LiteralPantallaMoneda.
		jmsScreenService.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null")); 
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null")); 
		jmsScreenService.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda , "#[7]#",0,"Global.LiteralPantallaMoneda");

		//Tipo de Operacion
		jmsScreenService.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:", "null", "null"));

		//Empresa
		jmsScreenService.add(new JamScreenEditorItemTextLine("","PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Empresa:Empresa:", "null", "null"));
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null")); 
		jmsScreenService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa , "#[10]#",0,"Trans_PagoServicios.Empresa");
		// Moneda
		jmsScreenService.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:", "null", "null"));
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null")); 
		jmsScreenService.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla , "#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
		// The operation type value is appended after the currency pair, not next to its "Tipo de
		// Operación" label line.
		jmsScreenService.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null")); 
		jmsScreenService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.TipoOperacion , "#[40]#",0,"Trans_PagoServicios.TipoOperacion");


		// Importe de Transaccion
		jmsScreenService.add(new JamScreenEditorItemTextLine("","PagoServicios_MontoTarjeta:Monto de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_MontoTarjeta:Monto de Tarjeta:", "null", "null"));
		jmsScreenService.add(new JamScreenEditorItemTextVariable("","","", "null", "null"));
		// The amount is bound with a numeric validator, and its currency sign follows as a
		// separate picture variable with mask ###.
		jmsScreenService.addVariable(new JamValidatorFNumber() ,Trans_PagoServicios.ImportePantalla,"990", 0,"Trans_PagoServicios.ImportePantalla");
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null")); 
		jmsScreenService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda , "###",0,"Trans_PagoServicios.SignoMoneda");
		// Final Importe de Transaccion

		// Clave de Tarjeta
		jmsScreenService.add(new JamScreenEditorItemTextLine("","PagoServicios_ClaveTarjeta:Clave de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_ClaveTarjeta:Clave de Tarjeta:", "null", "null")); 
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#### - #### - ####^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null")); 
		// The card key mask has twelve # positions in three groups of four joined by " - ",
		// matching the descriptor's first segment.
		jmsScreenService.addVariable(new JamValidatorPicture(), Host_Recepcion.ClaveTjt , "#### - #### - ####",0,"Host_Recepcion.ClaveTjt");
		// Fin Clave de Tarjeta
		//Cuenta
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","", "null", "null")); 
		// Both the label and the value of this row are variables: the first uses the Book font
		// like the static labels, the second the Light font like the other values, and both use
		// #[25]#.
		jmsScreenService.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta , "#[25]#",0,"Global.LiteralCuentaOTarjeta");
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","", "null", "null")); 
		jmsScreenService.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta , "#[25]#",0,"Global.CuentaOTarjeta");		
		//******************************************************************** Fin Grilla de Detalles		
		//Nro de Linea
		jmsScreenService.add(new JamScreenEditorItemTextVariable("" ,"#[5]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","", "null", "null")); 
		// The line number is bound last, with the NL_Grilla_DatoTipo4 style and a #[5]# mask.
		jmsScreenService.addVariable(new JamValidatorPicture(), Global.LineaAPantalla , "#[5]#",0,"Global.LineaAPantalla");

		switch(language)
		{
		default:

		}		
		// Called only after every item and binding has been registered.
		jmsScreenService.show();

	}

	/**
	 * Empty override: this screen reads no input through the service, including from its buttons.
	 */
	@Override
	public void getInput(JamServiceScreen jmsScreenService) {
	}

	public void getInput(JamServiceScreen jmsScreenService, String strScreenSaverVariable) {
	}

}
