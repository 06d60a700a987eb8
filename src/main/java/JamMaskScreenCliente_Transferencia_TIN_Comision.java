import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_TIN_Comision extends JamMaskScreen {
private static Logger DtgJamLog=Logger.getLogger("ApplExceptions") ;


public void execute(JamServiceScreen jamScreenServ,int language) {
	jamScreenServ.clear() ;
	jamScreenServ.properties("") ;
	jamScreenServ.add(new JamScreenEditorItemTextLine("",
			"Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal", "null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextArea("",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal", "null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextLine("",
			"","Boton_Continuar:Continuar",             "null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextLine("",
			"",
			"Boton_Continuar:Continuar", 
			"null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextArea("",
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
			"Confirmar_Operacion:Confirmar operación", "null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
			"","null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",'\u0000',"Tarjeta_Pista1.TitularPantalla");
	jamScreenServ.add(new JamScreenEditorItemTextVariable("",
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
			"","null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",'\u0000',"Global.OperacionCabecera");
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"","null","null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
// Grilla  
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "",
		   "",					   
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",'\u0000',"Host_Recepcion.importeComision");
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"Cargo:Cargo:","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
			"Comision_Literal:Por esta operación pagará un cargo de: ","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "ITF:ITF:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "",
		   "",	
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto,"",'\u0000',"Host_Recepcion.Impuesto");
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Transferencia_CuentaTrans:Cuenta de Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"Transferencia_CuentaTrans:Cuenta de Cargo:","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "",		
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########",'\u0000',"Trans_Cuentas.CuentaSeleccionadaOrigen");
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Transferencia_CuentaAbono:Cuenta de Abono:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"Transferencia_CuentaAbono:Cuenta de Abono:","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "### ### ############ ##^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "",		
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Trans_Transferencia.cuentaSeleccionadaDestino,"### ### ############ ##",'\u0000'
			,"Trans_Transferencia.cuentaSeleccionadaDestino");
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Transferencia_Importe:Importe a transferir:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"Transferencia_Importe:Importe a transferir:","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "",		
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Host_Recepcion.Beneficiario,"#########################################",'\u0000'
			,"Host_Recepcion.Beneficiario");
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "",
		   "",					   
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorFNumber(),Trans_Transferencia.importe,"",'\u0000',"Trans_Transferencia.importe");
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "",				 
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Trans_Transferencia.signoMoneda,"###",'\u0000',"Trans_Transferencia.signoMoneda");
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "",					   
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",'\u0000',"Global.LiteralPantallaMoneda");
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "",					   
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",'\u0000',"Host_Recepcion.MonedaCtaCargo");
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"Moneda:Moneda:","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "", 
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",'\u0000',"Trans_Cuentas.MonedaOrigenPantalla");
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Transferencia_Interbancaria_BancoDestino:Banco destino:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"Transferencia_Interbancaria_BancoDestino:Banco destino:","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "",	
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Trans_Transferencia.bancoDestino,"#[40]#",'\u0000',"Trans_Transferencia.bancoDestino");
	jamScreenServ.add(new JamScreenEditorItemTextLine("", 
		   "Transferencia_Interbancaria_Comision:Comisión:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
			"Transferencia_Interbancaria_Comision:Comisión:","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
		   "", 
		   "null","null")) ;
	jamScreenServ.addVariable(new JamValidatorPicture(),Trans_Transferencia.signoMonedaComision,"###",'\u0000',"Trans_Transferencia.signoMonedaComision");
	jamScreenServ.add(new JamScreenEditorItemTextVariable("", 
		   "", 
			"",					   
			"null","null")) ;
	jamScreenServ.addVariable(new JamValidatorFNumber(),Trans_Transferencia.comisionInterbancaria,"990. 00",'\u0000'
			,"Trans_Transferencia.comisionInterbancaria");
	jamScreenServ.add(new JamScreenEditorItemImage("", 
		   "IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemImage("",
			"","null","null","null")) ;
	jamScreenServ.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", 
			"Transferencia_Recuerda_CanalesDigitales:También puedes realizar transferencias en la App Banca Móvil o Banca por Internet.", 
			"null","null")) ;
	switch (language) {
		default:
			jamScreenServ.show() ;
	}
}

public void getInput(JamServiceScreen jamScreenServ) {
}

public void getInput(JamServiceScreen jamScreenServ, String itemId) {
}
}
