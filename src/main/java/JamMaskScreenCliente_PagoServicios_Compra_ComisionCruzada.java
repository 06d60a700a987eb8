/*
 * Builds a confirmation screen for a service payment that carries a cross-commission charge, then
 * displays it. execute first empties the screen service and then adds items in order: images,
 * fixed labels whose strings pair a key with display text and styling, and variable text items.
 * Each variable text item is followed at once by an addVariable call that binds a value from the
 * Global, Host_Recepcion, Trans_PagoServicios, Trans_Cuentas or Tarjeta_Pista1 holders, with a
 * validator and a format. The show call runs only after every item is added and bound.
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
 * Only execute builds anything; both getInput overloads have empty bodies.
 */
public class JamMaskScreenCliente_PagoServicios_Compra_ComisionCruzada extends JamMaskScreen{

	/**
	 * Gets the log4j logger by the name ApplExceptions, so its output follows whatever is
	 * configured for that logger name.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * The item list and every binding are rebuilt on each call, so the values shown are read from
	 * the holders at that moment.
	 */
	public void execute(JamServiceScreen pantalla, int selectedLanguage) {
		// Runs before any add so that the screen is built from scratch on every call to execute.
		pantalla.clear();
		
		pantalla.properties("");
		//BOTON CANCELAR, no se usa. 
		pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
		// TITULO DE LA PAGINA
		pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operaci\u00f3n","null","null"));
		// BRAND
		pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
		//LOGO CANAL DEL CLIENTE, no se usa
		pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
		// BOTON MENU PRINCIPAL, usuario logueado
		pantalla.add(new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Men\u00fa Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Men\u00fa Principal","null","null"));
		// CONTINUAR, usuario logueado
		pantalla.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		// IMAGEN DE FONDO
		pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
		//Logo lado izquierdo superior de pantalla
		pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
		// LOGO DINAMICO
		pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
		// LABEL DE FECHA
		pantalla.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
		// FECHA ACTUAL
		pantalla.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Binds the system date with the DD/MM/YYYY pattern; the last argument repeats the bound
		// source as text, the same pattern every addVariable call here follows.
		pantalla.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
		//MONTO de la comision. 
		pantalla.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Only this amount binding passes a non-empty format to JamValidatorFNumber; the bindings
		// on the three other FNumber calls pass an empty format.
		pantalla.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		// LABEL DE MONTO
		pantalla.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		// COMISION:
		pantalla.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ","null","null"));
		// MONTO de Pago de Servicios
		pantalla.add(new JamScreenEditorItemTextLine("","PagoServicios_MontoTarjeta:Monto de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_MontoTarjeta:Monto de Tarjeta:","null","null"));
		//MONTO de Pag de Serv. 
		pantalla.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Binds the payment amount to the text variable added just before it, with no format
		// given.
		pantalla.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.ImportePantalla, "", 0, "Trans_PagoServicios.ImportePantalla");
		//	 MONEDA de Pago de Servicios
		pantalla.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// The picture ### is the same as the first field of the style string on the item added
		// just before; keep the two in step if the width changes.
		pantalla.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda, "###", 0, "Trans_PagoServicios.SignoMoneda");		
		// OPERACION:
		pantalla.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));				
		// The item style above and this picture both use #[30]#, which pairs the operation name
		// with its styled title slot.
		pantalla.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");			
		//BIENVENIDO:
		pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		// Binds the cardholder name shown in the welcome item, with the matching #[50]# picture.
		pantalla.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		// MONEDA LITERAL
		pantalla.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Feeds the currency literal item; the same #[7]# width appears in its style and in this
		// picture.
		pantalla.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");		
		// Tipo Operacion:
		pantalla.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operaci\u00f3n:","null","null"));
		//Empresa. 
		pantalla.add(new JamScreenEditorItemTextLine("","PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Empresa:Empresa:","null","null"));
		//Empresas. 
		pantalla.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));				
		// Binds the company name under the Empresa label, keeping the #[10]# picture equal to the
		// item's style prefix.
		pantalla.addVariable(new JamValidatorPicture(),Trans_PagoServicios.Empresa,"#[10]#",0,"Trans_PagoServicios.Empresa");
		//Moneda
		pantalla.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));	
		//Moneda. 
		pantalla.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));				
		// Binds the source-account currency from Trans_Cuentas rather than from the payment
		// holder, using the matching #[8]# width.
		pantalla.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");				
		//Espacio Vacio. 
		pantalla.add(new JamScreenEditorItemImage("","","null","null","null"));
		//IMAGEN DE OPERACION
		pantalla.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		// IMAGEN RECUERDA CANCELAR
		pantalla.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// RECARGA MONTO PAGO. 
		pantalla.add(new JamScreenEditorItemTextLine("","RecargaPrepago_ImporteCarga:Importe a Cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","RecargaPrepago_ImporteCarga:Importe a Cargar:","null","null"));
		//IMPORTE del pago de recargas :
		pantalla.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Binds the amount charged to the account from the host reply, again with an empty number
		// format.
		pantalla.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");	
		//	 MONEDA seleccionada
		pantalla.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Binds the charged-account currency with ### to match the style prefix of the item just
		// added.
		pantalla.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");		

		//	Importe en Moneda Local TIPO DE CAMBIO:
		pantalla.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Binds the exchange rate from the host reply; its Tipo de Cambio label is added after the
		// value, so the two are not paired by adjacency.
		pantalla.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
		//LABEL TIPO DE CAMBIO
		pantalla.add(new JamScreenEditorItemTextLine("","TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));
		//Tipo de Operacion. 
		pantalla.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));	
		// Binds the operation type text with the #[40]# picture used in the preceding item's
		// style.
		pantalla.addVariable(new JamValidatorPicture(), Trans_PagoServicios.TipoOperacion,"#[40]#",0,"Trans_PagoServicios.TipoOperacion");		
		//LABEL DE Cuenta o Tarjeta:
		pantalla.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","","null","null"));
		// The label for account or card is itself a bound variable, so its text comes from Global
		// at build time rather than being fixed here.
		pantalla.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta,"#[25]#",0,"Global.LiteralCuentaOTarjeta");
		//CUENTA_TARJETA
		pantalla.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Binds the account or card value shown next to that label, using the same #[25]# width.
		pantalla.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta,"#[25]#",0,"Global.CuentaOTarjeta");		
		
        // The switch has only a default branch, so every selectedLanguage value leads to the same
        // show call.
        switch(selectedLanguage) {
        default:
            pantalla.show();
            break;
        }		
		
	}
	
	
	/**
	 * The body is empty, so a call leaves the screen and its bound values unchanged.
	 */
	public void getInput(JamServiceScreen pantalla) {
		
	}

	/**
	 * The inputName is ignored, and this overload returns without doing anything, the same as the
	 * one-argument version.
	 */
	public void getInput(JamServiceScreen pantalla, String inputName) {
		
	}

}
