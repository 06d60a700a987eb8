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

public class JamMaskScreenCliente_PagoRecaudos_Tasas_Comision extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen jServiceScreen, int language){
		jServiceScreen.clear();
		jServiceScreen.properties("");

		// Component - HD_FANTASMA - Item - 1
		//Header - Componente Fantasma 
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"IM_Grilla8_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", 
						"null", 
						"null", 
						"null"
				)
		);

		// Component - Etiqueta_Fecha - Item - 1
		//Ubicación: 0; Etiqueta: ; Fecha; Tipo Fecha: DD/MM/YYYY; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		// Component - Etiqueta_ImporteComision2 - Item - 1
		//Ubicación: 0; Etiqueta: ; ###.###.###,00; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_SDD; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.importeComision, "990. 00", 0, "Trans_PagoRecaudos.importeComision");
		// Component - Etiqueta_LitImporteComision - Item - 1
		//Ubicación: 151; Etiqueta: Cargo:; Cargo:; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"", 
						"Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
						"Cargo:Cargo:", 
						"null", 
						"null"
				)
		);
		// Component - Etiqueta_Literal - Item - 1
		//Ubicación: 151; Etiqueta: Por esta operación pagará un cargo de: ; Por esta operación pagará un cargo de: ; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"", 
						"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"Comision_Literal:Por esta operación pagará un cargo de: ", 
						"null", 
						"null"
				)
		);
		// Component - Etiqueta_Valor - Item - 1
		//Ubicación: 301; Etiqueta: #[11]#; 00000000065; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Código de la Transacción;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"260^250^450^290^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[0]^null^0^None^0^301^5", 
						"#[11]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[0], "#[11]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[0]");
		// Component - Etiqueta_Importe - Item - 1
		//Ubicación: 0; Etiqueta: ###.###.###,00; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_SDD; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.Importe, "", 0, "Trans_PagoRecaudos.Importe");
		// Component - Etiqueta_Valor2 - Item - 1
		//Ubicación: 0; Etiqueta: ###; ###; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.SignoMoneda, "###", 0, "Trans_PagoRecaudos.SignoMoneda");
		// Component - Etiqueta_Cte - Item - 1
		//Ubicación: 0; Etiqueta: #[50]#; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// Component - Etiqueta_Moneda - Item - 3
		//Ubicación: 0; Etiqueta: #[7]#; <None>; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.monedaComision, "#[7]#", 0, "Trans_PagoRecaudos.monedaComision");
		// Component - Etiqueta_LTipoOperacion - Item - 1
		//Ubicación: 151; Etiqueta: Tipo de Operación:; Tipo de Operación:; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"", 
						"Tipo_Operacion:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", 
						"Tipo_Operacion:Tipo de Operación:", 
						"null", 
						"null"
				)
		);
		// Component - Etiqueta_LInstitucion - Item - 1
		//Ubicación: 300; Etiqueta: Institución:; Institución:; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"", 
						"PagoRecaudos_Institucion:Institución:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
						"PagoRecaudos_Institucion:Institución:", 
						"null", 
						"null"
				)
		);
		// Component - Etiqueta_Institucion1 - Item - 1
		//Ubicación: 0; Etiqueta: #[40]#; Nombre de la Institución; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Convenio, "#[40]#", 0, "Trans_PagoRecaudos.Convenio");
		// Component - Etiqueta1_Cta - Item - 1
		//Ubicación: 0; Etiqueta: #[8]#; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
		// Component - Imagen2 - Item - 1
		//Ubicación: 151; ?Images; null; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"",
						"", 
						"null",
						"null", 
						"null"
				)
		);
		
		jServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		// Component - Etiqueta5 - Item - 2
		//Ubicación: 0; Etiqueta: #[50]#; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TipoOperacion, "#[50]#", 0, "Trans_PagoRecaudos.TipoOperacion");
		//Component - IM_FondoAppAla1 - Item - 3
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"", 
						"null",
						"null", 
						"null"
				)
		);
		// Component - Etiqueta_Operacion - Item - 1
		//Ubicación: 0; Etiqueta: #[50]#; Transferencia; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");
		//Componente: IC_LightPantallas - Tipo: 1  - Item: 2
		//Componente: PCT_LightPantallas - Tipo: 1  - Item: 4
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"", 
						"null",
						"null", 
						"null"
				)
		);
		// Component - Boton_Volver - Item - 1
		jServiceScreen.add(
				new JamScreenEditorItemTextArea(
						"", 
						" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
						"Boton_Volver:Volver", 
						"null", 
						"null"
				)
		);
		//Componente: IC_IA - Tipo: 1  - Item: 2
		//Componente: IC_IA_Activo - Tipo: 1  - Item: 4
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
						"null",
						"null", 
						"null"
				)
		);
		//Componente: IC_Lupa - Tipo: 1  - Item: 2
		//Componente: IC_Cruz - Tipo: 1  - Item: 4
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", "", "null",
						"null",
						"null"
				)
		);
		//Componente: IC_Derecha - Tipo: 1  - Item: 2
		//Componente: IC_Derecha_Activo - Tipo: 1  - Item: 4
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
						"null",
						"null", 
						"null"
				)
		);
		//Componente: LIT_Confirmar - Tipo: 2  - Item: 2
		//Componente: PCT_Confirmar - Tipo: 2  - Item: 3
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"",
						"",
						"Boton_Confirmar:Confirmar", 
						"null", 
						"null"
				)
		);
		// Component - Literal_Acuenta - Item - 2
		//Ubicación: 151; Etiqueta: #[20]#; A cuenta:; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[20]#", 0, "Global.LiteralCuentaOTarjeta");
		// Component - Etiqueta_NTarjeta - Item - 2
		//Ubicación: 0; Etiqueta: #[25]#; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");

		// Component - alias - Item - 2
		//Ubicación: 300; Etiqueta: #[30]#; Etiqueta;; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Alfanumérico;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"85^250^260^290^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[0]^null^0^None^0^301^26", 
						"#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[0], "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[0]");

		// Component - alias1 - Item - 2
		//Ubicación: 300; Etiqueta: #[12]#; Etiqueta; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"260^290^455^330^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[1]^null^0^None^0^301^27", 
						"#[12]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[1], "#[12]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[1]");

		// Component - etiqueta_codigo - Item - 2
		//Ubicación: 300; Etiqueta: #[30]#; Etiqueta; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"85^290^260^330^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[1]^null^0^None^0^301^28", 
						"#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[1], "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[1]");

		// Component - etiqueta_codigo1 - Item - 2
		//Ubicación: 301; Etiqueta: #[60]#; Etiqueta; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Alfanumérico;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"260^330^870^370^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[2]^null^0^None^0^301^29", 
						"#[60]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[2], "#[60]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[2]");

		// Component - alias2 - Item - 2
		//Ubicación: 300; Etiqueta: #[30]#; Etiqueta; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"85^330^260^370^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[2]^null^0^None^0^301^30", 
						"#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[2], "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[2]");

		// Component - etiqueta_codigo2 - Item - 2
		//Ubicación: 301; Etiqueta: #[30]#; Etiqueta; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Alfanumérico;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"260^375^565^415^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[3]^null^0^None^0^301^31", 
						"#[30]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^1", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[3], "#[30]#", 0, "Trans_PagoRecaudos.ParametrosIngresadosConfirmacion[3]");

		// Component - etiqueta_codigo3 - Item - 2
		//Ubicación: 300; Etiqueta: #[30]#; Etiqueta; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"85^375^260^415^null^0^0^0^-1^Trans_PagoRecaudos.ParametrosConfirmacion[3]^null^0^None^0^301^32", 
						"#[30]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosConfirmacion[3], "#[30]#", 0, "Trans_PagoRecaudos.ParametrosConfirmacion[3]");

		// Component - IM_RecuadroInfo - Item - 2
		//Ubicación: 0; ?Images; null; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
						"null",
						"null", 
						"null"
				)
		);
		// Component - IC_SeleccionaOperacion - Item - 2
		//Ubicación: 0; ?Images; null; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
						"null",
						"null", 
						"null"
				)
		);
		//Componente: PCT_SeleccionaOperacion - Tipo: 1  - Item: 2
		jServiceScreen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", 
						"PagoRecaudos_ConfirmacionDatos:Revisa y confirma los datos del pago", 
						"null", 
						"null"
				)
		);
		// Component - FechaOperacion - Item - 1
		//Ubicación: 151; Etiqueta: Fecha de Operación:; Fecha de Operación:; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"", 
						"FechaOperacion:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
						"FechaOperacion:Fecha de Operación:", 
						"null", 
						"null"
				)
		);
		//Componente: Lit_ImporteAPagar - Tipo: 2  - Item: 2
		//Componente: FichaTMEPlazoFianza2 - Tipo: 2  - Item: 3
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"", 
						"PagoTarjeta_ImportePagar:Importe a Pagar:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
						"PagoTarjeta_ImportePagar:Importe a Pagar:", 
						"null", 
						"null"
				)
		);
		//Componente: PCT_Moneda - Tipo: 2  - Item: 2
		//Componente: FichaTMEValor1 - Tipo: 2  - Item: 3
		//Componente: FichaTMECaroceria - Tipo: 2  - Item: 4
		jServiceScreen.add(
				new JamScreenEditorItemTextLine(
						"", 
						"Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", 
						"Moneda:Moneda:", 
						"null", 
						"null"
				)
		);
		// Component - Imagen - Item - 1
		//Ubicación: ; Etiqueta: ; Etiqueta: ; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemImage(
						"", 
						"", 
						"null",
						"null", 
						"null"
				)
		);
		// Component - TextoInformativo2 - Item - 3
		//Ubicación: 0; Etiqueta: #[120]#; TextoInformativo2; Tipo Fecha: null; Tiene Cero al Izquierda: null; Formato de Salida = FORMAT_NUMBER_NONE; Tipo de Validacion: Información;
		jServiceScreen.add(
				new JamScreenEditorItemTextVariable(
						"", 
						"#[120]#^StagSans-Light^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", 
						"", 
						"null", 
						"null"
				)
		);
		jServiceScreen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.LiteralConfirmacion, "#[120]#", 0, "TextoInformativo2");

		switch (language) {
		default: {
			break;
		}
		}

		jServiceScreen.show();
	}

	public void getInput(JamServiceScreen jServiceScreen){
	}

	public void getInput(JamServiceScreen jServiceScreen, String Input){
	}

}
