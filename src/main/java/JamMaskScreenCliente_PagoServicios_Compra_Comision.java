/*
 * Builds one fixed confirmation screen that shows a commission charge before a service payment
 * goes ahead. execute first clears the passed JamServiceScreen and sets empty common properties.
 * It then adds images, a text area, fixed text lines and text variables one by one. Each variable
 * item is followed by an addVariable call that binds a validator, a value read from shared static
 * fields (Global, Host_Recepcion, Trans_PagoServicios, Tarjeta_Pista1, Trans_Cuentas), a format
 * and the field's name as a string. show comes last, and both getInput overloads are empty, so the
 * screen only displays data and reads nothing back.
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
 * The class declares no instance fields; everything it shows comes from the static fields read
 * inside execute.
 */
public class JamMaskScreenCliente_PagoServicios_Compra_Comision extends JamMaskScreen
{
	/* Para activar el log4j */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Does nothing, since all screen setup happens in execute.
	 */
	public JamMaskScreenCliente_PagoServicios_Compra_Comision() {}

	/**
	 * The language argument reaches only a switch with no case labels, so the same items are built
	 * for every language value.
	 */
	public void execute(JamServiceScreen srvScreen, int language)
	{
		/* Debe incluirse antes del primer "show()" */
		srvScreen.clear();	// Clear common components

		// Add common components
		srvScreen.properties("");	// Set common properties

		// The last three arguments are the literal text "null", not Java null, and the properties
		// string is empty.
		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));		
		
		
		srvScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operaci\u00f3n","null","null"));

		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

	 
		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		// The label is written twice, as the leading token of the properties string and as the
		// third argument, so a text change needs both edits.
		srvScreen.add(new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Men\u00fa Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Men\u00fa Principal","null","null"));

		// Unlike the menu button above, this line has an empty properties string and carries only
		// its "key:text" argument.
		srvScreen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));

		// Image, type=ScreenEditorItemImage		
		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
				
		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
			
		// Image, type=ScreenEditorItemImage		
		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));			
		// Label for the date variable bound just below.
		srvScreen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));

		srvScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The date is checked by JamValidatorDate with the "DD/MM/YYYY" pattern, and the last
		// argument repeats the bound field's name as text.
		srvScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY",  0,"Global.FechaSistema");

		srvScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The commission amount goes through JamValidatorFNumber with the format string exactly as
		// written, including the space after the dot.
		srvScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00",  0,"Host_Recepcion.importeComision");

		srvScreen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));

		srvScreen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));

		srvScreen.add(new JamScreenEditorItemTextLine("","PagoServicios_MontoTarjeta:Monto de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_MontoTarjeta:Monto de Tarjeta:","null","null"));

		srvScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Bound with an empty format string, unlike the commission amount above.
		srvScreen.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.ImportePantalla, "",  0,"Trans_PagoServicios.ImportePantalla");

		srvScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// The picture "###" matches the leading token of the item's properties string; the
		// variables below keep the same pairing, so change both together.
		srvScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda, "###",  0,"Trans_PagoServicios.SignoMoneda");

		srvScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#",  0,"Global.Operacion");

		srvScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",  0,"Tarjeta_Pista1.TitularPantalla");

		srvScreen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#",  0,"Global.LiteralPantallaMoneda");

		srvScreen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null"));

		srvScreen.add(new JamScreenEditorItemTextLine("","PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Empresa:Empresa:","null","null"));

		srvScreen.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa, "#[10]#",  0,"Trans_PagoServicios.Empresa");

		srvScreen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));

		srvScreen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#",  0,"Trans_Cuentas.MonedaOrigenPantalla");

		srvScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The variable is bound to an image item and passes boolean false where the other calls
		// pass int 0, so a different addVariable overload is used.
		srvScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false,"Global.ImagenOperacion");

		// A fixed image named by file in its properties string, with no variable bound.
		srvScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		srvScreen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.TipoOperacion, "#[40]#",  0,"Trans_PagoServicios.TipoOperacion");

		srvScreen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[25]#",  0,"Global.LiteralCuentaOTarjeta");


		srvScreen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		srvScreen.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#",  0,"Global.CuentaOTarjeta");

		// Add language components
		switch(language)
		{
		}

		// Called only after every item and binding has been added, so the screen is shown
		// complete.
		srvScreen.show();
	}


	/**
	 * Empty, so nothing is read back from the screen.
	 */
	public void getInput(JamServiceScreen srvScreen) {}

	/**
	 * Also empty, so a read of the named field has no effect.
	 */
	public void getInput(JamServiceScreen srvScreen, String fieldToRead) {}
}
