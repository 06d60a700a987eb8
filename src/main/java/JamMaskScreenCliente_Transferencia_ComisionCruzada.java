import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

// Pantalla de confirmacion de transferencia con comision cruzada


public class JamMaskScreenCliente_Transferencia_ComisionCruzada extends JamMaskScreen {

	// Declaramos un objeto del tipo Logger
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   
	public void execute (JamServiceScreen screen, int language)
	{
		// Borra toda la pantalla
		screen.clear();
		
		// Sin propiedades generales de pantalla
		screen.properties("");
		
		// Imagen vacia
		screen.add( new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
		
		// Texto boton Confirmar
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"",
			"Boton_Confirmar:Confirmar", "null", "null"));
		
		// Imagen Flecha Derecha
		screen.add( new JamScreenEditorItemImage(
			"",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));
		
		// Separacion entre imagen y texto
		screen.add( new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
		
		// Texto: Menu Principal
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Boton_MenuPrincipal:Men\u00fa Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
			"Boton_MenuPrincipal:Men\u00fa Principal", "null", "null"));
		
		// Separacion entre texto e imagen
		screen.add( new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
		
		// Imagen Inicio
		screen.add( new JamScreenEditorItemImage(
			"",
			"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));
		
		// Linea sobre boton
		screen.add( new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
		
		// Componentes boton modificar
		screen.add( new JamScreenEditorItemTextArea(
			"",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
			"Boton_Modificar:Modificar", "null", "null"));
		
		// Flecha atras
		screen.add( new JamScreenEditorItemImage(
			"",
			"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));
		
		// Operacion
		screen.add( new JamScreenEditorItemTextArea(
			"",
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
			"Confirmar_Operacion:Confirmar operaci\u00f3n", "null", "null"));
		
		// Imagen del indicador de seleccion
		screen.add( new JamScreenEditorItemImage(
			"",
			"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));
		
		// Imagen del fondo de la grilla
		screen.add( new JamScreenEditorItemImage(
			"",
			"IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
			"null", "null", "null"));
		
		// Comision
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"990. 00^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// Variable Host_Recepcion.importeComision
		screen.addVariable(
			new JamValidatorFNumber(),
			Host_Recepcion.importeComision,
			"990. 00",  
			0, "Host_Recepcion.importeComision");
		
		// Cargo: Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Cargo:Cargo:", "null", "null"));
		
		// Texto de la comision
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ", "null", "null"));
		
		// Cuenta de Cargo: Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));
		
		// Variable Cuenta de Cargo
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// Variable Cuenta de Cargo
		screen.addVariable(
			new JamValidatorPicture(),
			Trans_Cuentas.CuentaSeleccionadaOrigen,
			"#### #### ##########",  
			0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
		
		// Cuenta de Abono: Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
		
		// Variable Cuenta de Abono
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// Variable Cuenta de Abono
		screen.addVariable(
			new JamValidatorPicture(),
			Trans_Transferencia.cuentaSeleccionadaDestino,
			"#### #### ##########",  
			0, "Trans_Transferencia.cuentaSeleccionadaDestino");
		

		// Importe a cargar Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Importe_Cargo:Importe a cargar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Importe_Cargo:Importe a cargar:", "null", "null"));
		
		// Variable de 41 posiciones
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// Variable Host_Recepcion.Beneficiario
		screen.addVariable(
			new JamValidatorPicture(),
			Host_Recepcion.Beneficiario,
			"#########################################",  
			0, "Host_Recepcion.Beneficiario");
		
		// Moneda variable
		screen.add( new JamScreenEditorItemTextVariable(    
			"",
			"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// moneda
		screen.addVariable(
			new JamValidatorPicture(),    
			Global.LiteralPantallaMoneda,    
			"#[7]#",  
			0, "Global.LiteralPantallaMoneda");
		
		// Moneda Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Moneda:Moneda:", "null", "null"));
		
		// Moneda variable
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// moneda
		screen.addVariable(
			new JamValidatorPicture(),    
			Trans_Cuentas.MonedaOrigenPantalla,    
			"#[8]#",  
			0, "Trans_Cuentas.MonedaOrigenPantalla");
		
		// Importe a abonar Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"Importe_Abono:Importe a abonar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Importe_Abono:Importe a abonar:", "null", "null"));
		
		// Moneda de la cuenta de abono
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// Variable Moneda de la cuenta de abono
		screen.addVariable(
			new JamValidatorPicture(),    
			Host_Recepcion.MonedaCtaAbono,    
			"###", 
			0, "Host_Recepcion.MonedaCtaAbono");
		
		// Importe de la cuenta de cargo
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"",
			"",
			"null", "null"));
		// Variable Importe de la cuenta de cargo
		screen.addVariable(
			new JamValidatorFNumber(),    
			Host_Recepcion.ImporteCtaCargo,    
			"",  
			0, "Host_Recepcion.ImporteCtaCargo");		
		
		// Moneda de la cuenta de cargo
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		// Variable Moneda
		screen.addVariable(
			new JamValidatorPicture(),    
			Host_Recepcion.MonedaCtaCargo,    
			"###", 
			0, "Host_Recepcion.MonedaCtaCargo");
		
		// Importe de la cuenta de abono
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"",
			"",
			"null", "null"));
		// Variable Importe de la cuenta de abono
		screen.addVariable(
			new JamValidatorFNumber(),    
			Host_Recepcion.ImporteCtaAbono,    
			"",  
			0, "Host_Recepcion.ImporteCtaAbono");
		
		// ITF Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"", "null", "null"));
		
		// Importe del impuesto
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"",
			"",
			"null", "null"));

		screen.addVariable(
			new JamValidatorFNumber(),    
			Host_Recepcion.Impuesto,    
			"",  
			0, "Host_Recepcion.Impuesto");
		
		// Moneda del impuesto
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		// Variable Moneda
		screen.addVariable(
			new JamValidatorPicture(),    
			Host_Recepcion.MonedaCtaCargo,    
			"###", 
			0, "Host_Recepcion.MonedaCtaCargo");
		
		// Tipo de Cambio Variable
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"9990.00000^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"",
			"null", "null"));
		// Variable Tipo de Cambio
		screen.addVariable(
			new JamValidatorFNumber(),    
			Host_Recepcion.tipoCambioCargo,    
			"", 
			0, "Host_Recepcion.tipoCambioCargo");
		
		// Tipo de Cambio Etiqueta
		screen.add( new JamScreenEditorItemTextLine(
			"",
			"TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"TipoCambio:Tipo de Cambio:", "null", "null"));
		
		// Nombre del titular
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// Variable Nombre del titular
		screen.addVariable(
			new JamValidatorPicture(),    
			Tarjeta_Pista1.TitularPantalla,    
			"#[60]#", 
			0, "Tarjeta_Pista1.TitularPantalla");
		
		// Nombre de la operacion en la cabecera
		screen.add( new JamScreenEditorItemTextVariable(
			"",
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
			"",
			"null", "null"));
		
		// Variable Nombre de la operacion en la cabecera
		screen.addVariable(
			new JamValidatorPicture(),    
			Global.OperacionCabecera,    
			"#[70]#", 
			0, "Global.OperacionCabecera");
		
		// Imagen de la operacion
		screen.add( new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
		
		screen.addVariable(
			new JamValidatorPicture(),    
			Global.ImagenOperacionCabecera,    
			"#[999]#", false, "ImagenOperacion");
		
		// Imagen del recuadro informativo
		screen.add( new JamScreenEditorItemImage(
			"",
			"IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));
		
		// Separacion entre imagen y texto
		screen.add( new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
		
		// Texto del recuadro informativo
		screen.add( new JamScreenEditorItemTextArea(
			"",
			" ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
			"Transferencia_Recuerda_CanalesDigitales:Tambi\u00e9n puedes realizar transferencias en la App Banca M\u00f3vil o Banca por Internet.",
			"null", "null"));
		
		
		// Se muestra la pantalla
		switch (language) {
			default:
				screen.show ();
				break;
		}
	}

	// Pantalla sin campos de entrada
	public void getInput(JamServiceScreen screen)
	{
	}

	// Pantalla sin campos de entrada
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}
};
