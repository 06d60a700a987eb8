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
 * Pantalla de confirmación de los datos del pago de recaudos con comisión.
 * La clase desciende de JamMaskScreen, por lo que proporciona la funcionalidad de esta clase base.
 */
public class JamMaskScreenCliente_PagoRecaudos_ConBBDD_Comision extends JamMaskScreen{
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

	/**
	* Método de inicialización y creación de la pantalla.
	* @param screenService Service que acompaña a la pantalla.
	* @param languaje Idioma activo.
	*/
	@Override
	public void execute(JamServiceScreen screenService, int languaje) {
	
		screenService.clear();
		screenService.properties("");
		
		//Seleccionar Operacion
		
		/** Imagen de logo operación */
		screenService.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
				
		/** Titulo "Revisa y confirma los datos del pago" */
		screenService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoRecaudos_ConfirmacionDatos:Revisa y confirma los datos del pago","null","null")); 
				
		//Mostrar Datos.
		
		/**Imagen de fondo de los datos*/
		screenService.add(new JamScreenEditorItemImage("","IM_Grilla7_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null")); 
						
		/**Fecha de Operación */		
		screenService.add(new JamScreenEditorItemTextLine("","FechaOperacion:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","FechaOperacion:Fecha de Operación:","null","null")); 
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screenService.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY",0, "Global.FechaSistema");

		/**Importe de la Comisión */
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screenService.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.importeComision, "990. 00",0, "Trans_PagoRecaudos.importeComision");
						
		/**Texto de Comisión */
		screenService.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Cargo:Cargo:","null","null")); 
		screenService.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null")); 
		
		/**  Titular Pagos servicios */
		screenService.add(new JamScreenEditorItemTextLine("","PagoServicios_Titular:Titular del Servicio:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoServicios_Titular:Titular del Servicio:","null","null")); 
		screenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null")); 
		screenService.addVariable(new JamValidatorPicture(), Host_Recepcion.NombreOrdenante, "#[50]#",0, "Host_Recepcion.NombreOrdenante");
		
		/**Importe a Pagar*/
		screenService.add(new JamScreenEditorItemTextLine("","PagoTarjeta_ImportePagar:Importe a Pagar:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoTarjeta_ImportePagar:Importe a Pagar:","null","null")); 
		screenService.add(new JamScreenEditorItemTextVariable("","","","null","null")); 
		screenService.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.Importe,"",0, "Trans_PagoRecaudos.Importe");
		/*Moneda Importe a Pagar*/		
		screenService.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null", "null")); 
		screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.SignoMoneda,"###",0, "Trans_PagoRecaudos.SignoMoneda");
		
		/**Nombre del cliente*/
		screenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null")); 
		screenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
		
		/**Moneda de la Comisión*/
		screenService.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null")); 
		screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.monedaComision,"#[7]#", 0,"Trans_PagoRecaudos.monedaComision");
				
		/** Tipo de Operación */
		screenService.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null")); 
				
		/**  Datos  Pagos servicios
		 * "Pagos de Servicios: Conv. Emp."- "Pagos de Servicios: Recibo"-
		 * "Pagos de Servicios: Fecha Vencim." */
		
     	/** Entidad del convenio*/
		screenService.add(new JamScreenEditorItemTextLine("","PagoServicios_Empresa:Empresa:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoServicios_Empresa:Empresa:","null","null")); 
		screenService.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null")); 
		screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Convenio,"#[40]#", 0,"Trans_PagoRecaudos.Convenio");
				
		/** Moneda del pago*/
		screenService.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","Moneda:Moneda:","null","null")); 
		screenService.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null")); 
		screenService.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla, "#[8]#",0, "Trans_Cuentas.MonedaOrigenPantalla");
	
		/** Logo del convenio */
		screenService.add(new JamScreenEditorItemImage("","","null","null","null"));	
		screenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
				
		/** Número de recibo*/
		screenService.add(new JamScreenEditorItemTextLine("","PagoServicios_Recibo:Recibo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoServicios_Recibo:Recibo:","null","null")); 
		screenService.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null")); 
		screenService.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.NumRecibo, "#[40]#",0, "Trans_PagoRecaudos.NumRecibo");
				
		/** Tipo de operación */
		screenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null")); 
		screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TipoOperacion,"#[50]#",0, "Trans_PagoRecaudos.TipoOperacion");
				
		/** Fecha de vencimiento*/
		screenService.add(new JamScreenEditorItemTextLine("","PagoServicios_FechaVenc:Fecha de Vencimiento: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","PagoServicios_FechaVenc:Fecha de Vencimiento: ","null","null")); 
		screenService.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null")); 
		screenService.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.FechaVencimiento,"#[10]#",0, "Trans_PagoRecaudos.FechaVencimiento");
		
		/** Fondo Botones Confirmar Cancelar  */
		screenService.add(new JamScreenEditorItemImage("","","null","null","null")); 		
		
		// Titulo = Operación 
		
		screenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null")); 
	    screenService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion"); 
					
		/**Fondo Volver */ 
		screenService.add(new JamScreenEditorItemImage("","","null","null","null")); 
		
		/** Titulo Volver */
		screenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null","null")); 
				
		/**Flecha izquierda de volver */		
		screenService.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
		
		/** Fondo Confirmar */ 	
		screenService.add(new JamScreenEditorItemImage("","","null","null","null")); 
				
		/**Flecha derecha de Confirmar*/		
		screenService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
				
		/** Titulo Confirmar */
		screenService.add(new JamScreenEditorItemTextLine("","",
				"Boton_Confirmar:Confirmar","null","null")); 
		
		/*nombre de cuenta o Tarjeta*/
		/*Texto de parametro (tarjeta  * Cuenta origen)*/
			screenService.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","","null","null")); 
			screenService.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta,"#[20]#",0, "Global.LiteralCuentaOTarjeta");
			
			/*Datos (tarjeta * Cuenta origen)*/
			screenService.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null")); 
			screenService.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta,"#[25]#",0, "Global.CuentaOTarjeta");
		
			
		switch(languaje){
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			break;
		case 5:
			break;
		}

		screenService.show();
	}

	/**
	* Método de obtención de los items de información requeridos al usuario.
	* @param screenService Service que acompaña a la pantalla.
	* @param fieldToRead Si aparecen varios campos en una sóla pantalla se discrimina
	*/
	@Override
	public void getInput(JamServiceScreen screenService, String fieldToRead) {
	}

	/**
	* Método de obtención de los items de información requeridos al usuario.
	* @param screenService Service que acompaña a la pantalla.
	*/
	@Override
	public void getInput(JamServiceScreen screenService) {
	}
}
