import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_CgoCuenta_Comision extends JamMaskScreen
{

private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


public void execute(JamServiceScreen screen,int language)
{

	// CLEAN screen buffers
	screen.clear();
	
	// PROPERTIES
	screen.properties("");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_BienvenidaCliente>
	screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [#[50]#] objeto de visualizacion [Tarjeta_Pista1.TitularPantalla]
	screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	// SET BUFFER
	// picture [#[999]#] objeto de visualizacion [Global.ImagenOperacion]
	screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	IM_RecuerdaCancelar.png
	screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_AREA
	// NAME:	Boton_Continuar
	// CONTENT:	<NL_TBoton>{ |Continuar||||}
	screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	IC_B_FlechaDerechaNuevo.png
	screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	IM_Grilla5_BlancoCeleste.png
	screen.add(new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
	// SET BUFFER
	// picture [990. 00] objeto de visualizacion [Host_Recepcion.importeComision]
	screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	Cargo
	// CONTENT:	<NL_Grilla_DatoTipo1>{ Cargo:|||}
	screen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	Comision_Literal
	// CONTENT:	<NL_Grilla_DatoTipo2>{ Por esta operación pagará un cargo de: ||||}
	screen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	Numero_Tarjeta_2Puntos
	// CONTENT:	<NL_Grilla_DatoTipo1>{ Número de Tarjeta:|||}
	screen.add(new JamScreenEditorItemTextLine("", "Numero_Tarjeta_2Puntos:Número de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Numero_Tarjeta_2Puntos:Número de Tarjeta:", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_Grilla_DatoTipo2>
	screen.add(new JamScreenEditorItemTextVariable("", "################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [################] objeto de visualizacion [Trans_PagoTarjeta.numTarjetaPantalla]
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla, "################", 0, "Trans_PagoTarjeta.numTarjetaPantalla");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	PagoTarjeta_ImportePagar
	// CONTENT:	<NL_Grilla_DatoTipo1>{ Importe a Pagar:|||}
	screen.add(new JamScreenEditorItemTextLine("", "PagoTarjeta_ImportePagar:Importe a Pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoTarjeta_ImportePagar:Importe a Pagar:", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
	// SET BUFFER
	// picture [] objeto de visualizacion [Trans_PagoTarjeta.importe]
	screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "", 0, "Trans_PagoTarjeta.importe");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_Grilla_DatoTipo2>
	screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [###] objeto de visualizacion [Trans_PagoTarjeta.signoMoneda]
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "Trans_PagoTarjeta.signoMoneda");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_Grilla_DatoTipo2>
	screen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [#[7]#] objeto de visualizacion [Global.LiteralPantallaMoneda]
	screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	Moneda
	// CONTENT:	<NL_Grilla_DatoTipo1>{ Moneda:|||}
	screen.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_Grilla_DatoTipo2>
	screen.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [#[8]#] objeto de visualizacion [Trans_Cuentas.MonedaDestinoPantalla]
	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	Moneda
	// CONTENT:	<NL_Grilla_DatoTipo1>{ Moneda:|||}
	screen.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_Grilla_DatoTipo2>
	screen.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [#[8]#] objeto de visualizacion [Trans_Cuentas.MonedaOrigenPantalla]
	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	Transferencia_CuentaTrans
	// CONTENT:	<NL_Grilla_DatoTipo1>{ Cuenta de Cargo:|||}
	screen.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_Grilla_DatoTipo2>
	screen.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [#### #### ##########] objeto de visualizacion [Trans_Cuentas.CuentaSeleccionadaOrigen]
	screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_TituloPantalla>{#[60]#}
	screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [#[60]#] objeto de visualizacion [Global.Operacion]
	screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_AREA
	// NAME:	Boton_Volver
	// CONTENT:	{ |Volver||||}
	screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	IC_B_FlechaIzquierdaNuevo.png
	screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_LINE
	// NAME:	RecargaPrepago_ImporteCarga
	// CONTENT:	<NL_Grilla_DatoTipo1>{ Importe a Cargar:|||}
	screen.add(new JamScreenEditorItemTextLine("", "RecargaPrepago_ImporteCarga:Importe a Cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RecargaPrepago_ImporteCarga:Importe a Cargar:", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
	// SET BUFFER
	// picture [] objeto de visualizacion [Trans_PagoTarjeta.importe]
	screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "", 0, "Trans_PagoTarjeta.importe");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_VARIABLE
	// NAME:	
	// CONTENT:	<NL_Grilla_DatoTipo2>
	screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
	// SET BUFFER
	// picture [###] objeto de visualizacion [Trans_PagoTarjeta.signoMoneda]
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "Trans_PagoTarjeta.signoMoneda");
	
	// new line to working buffer
	// ITEM TYPE:	TXT_AREA
	// NAME:	Confirmar_Operacion
	// CONTENT:	<NL_IndicadorAccionUX>{ |Confirmar operación||||}
	screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	IM_RecuadroInformativo.png
	screen.add(new JamScreenEditorItemImage("", "IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_AREA
	// NAME:	PagoTarjeta_Recuerda_CanalesDigitales
	// CONTENT:	<>{También puedes pagar tarjetas en la App Banca Móvil o Banca por Internet.|||||}
	screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", "PagoTarjeta_Recuerda_CanalesDigitales:También puedes pagar tarjetas en la App Banca Móvil o Banca por Internet.", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	IMAGE
	// NAME:	
	// CONTENT:	
	screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	
	// new line to working buffer
	// ITEM TYPE:	TXT_AREA
	// NAME:	
	// CONTENT:	<>{|||||}
	screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^1^0", "", "null", "null"));
	

	// SCREEN TO BUFFER
	screen.show();
	// extract language data to buffer
	switch (language)
	{
		case 0: // spanish
		break;
	}
	
}

public void getInput(JamServiceScreen screen)
{
}

public void getInput(JamServiceScreen screen, String fieldToRead)
{
}

}
