/*
 * Runs the screen flow for paying one loan installment as a loop of numbered steps, where each
 * step method returns the number of the next one and -1 stops the loop. It first queries the loan
 * debt from the host and loads the selected installment's data, then shows the installment detail
 * and waits for a key. F3 picks total payment and F7 partial payment, and both redraw the detail
 * screen. F8 validates the entered amount, and F4 or any other action leaves the flow. Steps share
 * state through instance fields (screen mask, payment type, amount flag, last key) and the static
 * Trans_PagoPrestamos and Global fields. The flow ends with code 0 or 1 after cancellation, 2
 * after the journal is printed, or 3 after F4.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_DetalleDeuda implements JamWall{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen name used by the detail step and, after a failure or cancellation, passed to the
	 * cancellation step; whichever step ran last decides its value.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Starts true so that a total payment, which never sets it false, hides the error on the
	 * detail screen.
	 */
	boolean montoOk = true;
	/**
	 * 0 means total payment and 1 means partial; only F3 and F7 in Esperar_Importe8 change it, so
	 * the flow starts as a total payment.
	 */
	int TipoPago = 0;

	/**
	 * Stays null when there is no PIN pad; every later use checks for null first.
	 */
	Eventos_PinPadListener pinPadListener = null;

 
	/**
	 * Step numbers: each step method returns one of these, and executeWallVoid dispatches on it.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN_02 = 2;
	protected static final int CMD_FIN_13 = 3;
	protected static final int CMD_FIN_24 = 4;
	protected static final int CMD_FIN_35 = 5;
	protected static final int CMD_VALIDAR_IMPORTE6 = 6;
	protected static final int CMD_DETALLE_CUOTA7 = 7;
	protected static final int CMD_ESPERAR_IMPORTE8 = 8;
	protected static final int CMD_CONSULTA_DEUDA_PRESTAMO9 = 9;
	protected static final int CMD_RESULTADO_CONSULTA10 = 10;
	protected static final int CMD_IMP__INFO_CUOTA11 = 11;


	boolean Returnboolean;
 	/**
 	 * Last action returned by the screen; Validar_importe6 reads it, and it is only reached after
 	 * Esperar_Importe8 has set it to "F8".
 	 */
 	String ReturnString;
 	/**
 	 * Exit code set by exactly one of the Fin steps just before the loop stops.
 	 */
 	int ReturnWall;
 	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_DetalleDeuda");

	public WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_DetalleDeuda(){
	DtgWallLog.debug("Executing constructor.");
    }


	public void executeApplInit(){
		execute();
	}	
	
   
	/**
	 * Builds a fresh instance per run, so field state such as TipoPago and montoOk never carries
	 * over between runs.
	 */
	public static int execute(){

		WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_DetalleDeuda Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_DetalleDeuda();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	
		
	/**
	 * Runs until a step returns -1, which only the Fin steps do; every other step, including its
	 * exception path, returns a valid step, so the loop always continues to a known case.
	 */
	public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");

		int Command = CMD_BEGINBRICK0;
		do{
     		switch (Command){
          		case CMD_BEGINBRICK0 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
              			Command = BeginBrick0();

             		  break;
          		case CMD_OP_CANCELADA_EXPULSA1 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
              			Command = Op_Cancelada_Expulsa1();

             		  break;
          		case CMD_FIN_02 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
              			Command = Fin_02();

             		  break;
          		case CMD_FIN_13 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
              			Command = Fin_13();

             		  break;
          		case CMD_FIN_24 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
              			Command = Fin_24();

             		  break;
          		case CMD_FIN_35 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
              			Command = Fin_35();

             		  break;
          		case CMD_VALIDAR_IMPORTE6 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Validar importe");
              			Command = Validar_importe6();

             		  break;
          		case CMD_DETALLE_CUOTA7 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Detalle cuota");
              			Command = Detalle_cuota7();

             		  break;
          		case CMD_ESPERAR_IMPORTE8 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Esperar Importe");
              			Command = Esperar_Importe8();

             		  break;
          		case CMD_CONSULTA_DEUDA_PRESTAMO9 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Consulta Deuda Prestamo");
              			Command = Consulta_Deuda_Prestamo9();

             		  break;
          		case CMD_RESULTADO_CONSULTA10 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : resultado-consulta");
              			Command = resultado_consulta10();

             		  break;
          		case CMD_IMP__INFO_CUOTA11 : 
          			DtgWallLog.trace("executeWallVoid: Before Call : Imp. Info Cuota");
              			Command = Imp__Info_Cuota11();

             		  break;
         	 }
      	}while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
  	} 



	/**
	 * Resets the amount before the host query, and the flow goes on to the query even if this step
	 * throws.
	 */
	protected int BeginBrick0(){
	        try{
            		DtgWallLog.debug("Begin BeginBrick");

			if (Peripheral.HasPinPad == true) {
		
				pinPadListener = new Eventos_PinPadListener();
			}

			Trans_PagoPrestamos.Importe = "0";

			DtgWallLog.debug("End BeginBrick");
			return CMD_CONSULTA_DEUDA_PRESTAMO9;
		}catch (Exception e){
            		DtgWallLog.debug("Exception in BeginBrick");
	            	DtgJamLog.error("Wall Error", e);
	           	return CMD_CONSULTA_DEUDA_PRESTAMO9;
       		}
	}



	/**
	 * The cancellation flow gets the mask, the info-screen timeout and the journal text prepared
	 * by the failing step; a false result ends with code 1, and true or an exception ends with
	 * code 0.
	 */
	protected int Op_Cancelada_Expulsa1(){
		try{
            		DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara  , TimeOuts.PantallaInfo  , Global.LineaADiario);
			if(Returnboolean == false){
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_FIN_13;
			}
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_02;

		}catch (Exception e){
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            		DtgJamLog.error("Wall Error", e);
            		return CMD_FIN_02;
       	}
	}



	/**
	 * The four Fin steps differ only in the code they store before returning -1.
	 */
	protected int Fin_02(){
        try{
            DtgWallLog.debug("Begin Fin 0");
            ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}catch (Exception e){
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", e);
            return -1;
		}
	}

 

	protected int Fin_13(){
        try{
            DtgWallLog.debug("Begin Fin 1");
            ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}catch (Exception e){
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", e);
            return -1;
		}
	}

 

	protected int Fin_24(){
        try{
            DtgWallLog.debug("Begin Fin 2");
            ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}catch (Exception e){
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", e);
            return -1;
		}
	}

 

	protected int Fin_35(){
        try{
            DtgWallLog.debug("Begin Fin 3");
            ReturnWall = 3;
			DtgWallLog.debug("End Fin 3");
			return -1;
		}catch (Exception e){
            DtgWallLog.debug("Exception in Fin 3");
            DtgJamLog.error("Wall Error", e);
            return -1;
		}
	}



	/**
	 * Parses amounts as int, so a value with a decimal point throws, and the catch sends the flow
	 * back to the detail screen. Checks run in order: below the insurance minimum, above the
	 * installment total, equal to the total in partial mode, zero, otherwise accepted. Example:
	 * min 50, max 300, amount 20 → the first branch fails it, shows the minimum and resets Importe
	 * to "0". The zero branch is only reachable when the minimum is 0 or less, since any positive
	 * minimum already rejects 0.
	 */
	protected int Validar_importe6(){
		try{
            		DtgWallLog.debug("Begin Validar importe");
			log.debug("Entrando a validar importe");
			// An empty amount would make parseInt throw, so it is treated as 0.
			if(Trans_PagoPrestamos.Importe.equals("")){
	       			Trans_PagoPrestamos.Importe = "0";
			}
			int importe = Integer.parseInt(Trans_PagoPrestamos.Importe);
			int importeMin = Integer.parseInt(Trans_PagoPrestamos.MontoSeguroSeleccionado);
			int importeMax = Integer.parseInt(Trans_PagoPrestamos.MontoTotalSeleccionado);
			log.debug("importeMin: "+importeMin+ " importe: "+ importe + " importeMax: "+importeMax);
			// Cleared first so an accepted amount does not carry an old error message.
			Global.LineaAPantalla = "";
			if(ReturnString.equals("F8")){
				if(importeMin > importe){
					log.debug("========= Importe es menor al seguro =========");
					montoOk = false;
					Global.LineaAPantalla = JamStringTable.getText("PagoCuotaPrestamo_MsjErrorIngresaMonto" ,JamApplGlobal.Language) +" "+ Trans_PagoPrestamos.SignoMoneda +" "+ new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroSeleccionado, "999,999.99").trim();
					Trans_PagoPrestamos.Importe = "0";
				}else if(importe > importeMax){
					log.debug("========= Importe es mayor al Total de la Cuota =========");
					montoOk = false;
					Global.LineaAPantalla = JamStringTable.getText("PagoCuotaPrestamo_MsjErrorIngresaMontoHasta" ,JamApplGlobal.Language) +" "+ Trans_PagoPrestamos.SignoMoneda +" "+ new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "999,999.99").trim();
					Trans_PagoPrestamos.Importe = "0";
				}
				else if(importe == importeMax && TipoPago != 0){
					log.debug("========= Importe es igual al Total de la Cuota en pago parcial =========");
					montoOk = true;
				}
				else if(importe == 0){ 
					log.debug("========= Importe no puede ser cero =========");
					montoOk = false;
					Global.LineaAPantalla = JamStringTable.getText("PagoRecaudos_IngresaMonto" ,JamApplGlobal.Language);
					Trans_PagoPrestamos.Importe = "0";
				}else{
					log.debug("========= Importe esta bien OK =========");
					montoOk = true;
				}
			}
			// When the key is not F8 the checks are skipped and the flag from the previous pass
			// decides.
			if(montoOk == true){
				DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar importe");
				return CMD_IMP__INFO_CUOTA11;
			}
			DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
			DtgWallLog.debug("End Validar importe");
			return CMD_DETALLE_CUOTA7;
		} catch (Exception e){
        
			DtgWallLog.trace("Validar importe: Return = " + Returnboolean);
            		DtgWallLog.debug("Exception in Validar importe");
            		DtgJamLog.error("Wall Error", e);
            		return CMD_DETALLE_CUOTA7;
        	}
	}



	/**
	 * Rebuilds the detail screen each time it runs, so it reflects the current TipoPago and
	 * montoOk. The moratorium-interest string must parse as a double, or the catch skips drawing
	 * and goes straight to waiting.
	 */
	protected int Detalle_cuota7(){

		try{
            		DtgWallLog.debug("Begin Detalle cuota");

			Mascara = "Cliente_PagoPrestamos_Cuenta_DetalleCuota";
	
			double tmpDouble = Double.parseDouble(Trans_PagoPrestamos.MontoIntMoratorioSeleccionada);
			// Interest above zero picks a separate screen variant by appending "_Mora" to the mask
			// name.
			if(tmpDouble>0.00)
				Mascara += "_Mora";

			Menus.inicializar();
			DtgWallLog.trace("Detalle cuota: Parameter 1 = " + Mascara);
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);

			// With a single installment the "Aviso" element is hidden.
			if(Trans_PagoPrestamos.CantidaDeCuotas == 1){
				Peripheral.Screen.executeCommand("Aviso","Hide",null);
			}
			// Total mode highlights the total button, hides the input prompt and disables the keys
			// listed in Menus.Teclas; partial mode highlights the partial button instead.
			if (TipoPago == 0){
				Peripheral.Screen.executeCommand("TextoPagoTotal", "SetForeGround", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("BotonPagoTotal", "SetImageName", "BT_FuncionCeleste_On.png");
				Peripheral.Screen.executeCommand("IconoPagoTotal", "SetImageName", "IC_B_FlechaIzquierdaPequeña.png");
				Peripheral.Screen.executeCommand("TextoIngreso", "Hide", null);
				Trans_PagoPrestamos.setInhabilitaIngresoImporte();
				if (!Menus.Teclas.equals("")){
			 		log.debug("Teclas a deshabilitar: " +Menus.Teclas);
					Peripheral.Screen.disableKeys(Menus.Teclas);
			 	}
			} else if (TipoPago == 1) {
				Peripheral.Screen.executeCommand("TextoPagoParcial", "SetForeGround", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("BotonPagoParcial", "SetImageName", "BT_FuncionCeleste_On.png");
				Peripheral.Screen.executeCommand("IconoPagoParcial", "SetImageName", "IC_B_FlechaDerechaPequeña.png");
				Peripheral.Screen.extraCommand("SetEditableFieldToRead", "TextoImporte");
			}
			// The error icon and text stay visible only in partial mode after a rejected amount.
			if(TipoPago == 0){
				Peripheral.Screen.executeCommand("IconoError", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError", "Hide", null);
			} else if(montoOk){
				Peripheral.Screen.executeCommand("IconoError", "Hide", null);
				Peripheral.Screen.executeCommand("TextoError", "Hide", null);	
			}
			Peripheral.Screen.show();
	
			DtgWallLog.trace("Detalle cuota: Return = " + Returnboolean);
			DtgWallLog.debug("End Detalle cuota");
			return CMD_ESPERAR_IMPORTE8;
		} catch (Exception e){
            		DtgWallLog.trace("Detalle cuota: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Detalle cuota");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERAR_IMPORTE8;
		}
	}



	/**
	 * The PIN pad listener is attached only for the wait and is removed afterwards on both the
	 * normal and the exception path.
	 */
	protected int Esperar_Importe8(){
        try{
            		DtgWallLog.debug("Begin Esperar Importe");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			if (pinPadListener != null) {
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			} 
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " +ReturnString);
			
				// F3 sets the amount to the full installment total and marks it valid; F7 clears
				// the amount, so the user must then type one.
				if(ReturnString.equals("F3")){
				TipoPago = 0;
				Trans_PagoPrestamos.Importe = Trans_PagoPrestamos.MontoTotalSeleccionado;
				montoOk = true;
			}else if (ReturnString.equals("F7")){
				TipoPago = 1;
				Trans_PagoPrestamos.Importe = "0";
			}
			// Only ESCAPE and TIMEOUT replace the mask and journal line; any other unlisted action
			// reaches the cancellation step with Mascara still holding the detail screen name.
			if(ReturnString.equals("ESCAPE")){
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA INGRESO DE IMPORTE POR EL CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT")){
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
			}  
		
			if (pinPadListener != null) {
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			} 
			if(ReturnString.equals("F8")){
				DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Importe");
				return CMD_VALIDAR_IMPORTE6;
			}
			// Either payment-type key redraws the detail screen so the new mode shows before the
			// next wait.
			if(ReturnString.matches("F3|F7")){
				DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Importe");
				return CMD_DETALLE_CUOTA7;
			}
			if(ReturnString.equals("F4")){
				DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Importe");
				return CMD_FIN_35;
			}
			DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Importe");
			return CMD_OP_CANCELADA_EXPULSA1;

		}catch (Exception e){
			
			
			if (pinPadListener != null) {
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			}
			
			
            		DtgWallLog.trace("Esperar Importe: Return = " + ReturnString);
            		DtgWallLog.debug("Exception in Esperar Importe");
	            	DtgJamLog.error("Wall Error", e);
	           	return CMD_OP_CANCELADA_EXPULSA1;
       		}
	}



	/**
	 * Fills the request data first, then sends it and waits up to the general receive timeout. On
	 * failure the host action code chooses the screen mask and the screen and journal texts used
	 * by the cancellation step.
	 */
	protected int Consulta_Deuda_Prestamo9(){ 


		 try{
            		DtgWallLog.debug("Begin Consulta Deuda Prestamo");

			Host_Envio.setDatosConsultaDeudaPrestamo();

			DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 2 = " + null);
			DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 3 = " + TimeOuts.RecepcionGeneral);
        		Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

			if(Returnboolean == false){

				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;

				
			}
			log.debug("Global.FCodigosAccion.getDatosCodigo " +Global.LineaAPantalla);
			if(Returnboolean == true){
				DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Deuda Prestamo");
				return CMD_RESULTADO_CONSULTA10;
			}
			DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta Deuda Prestamo");
			return CMD_OP_CANCELADA_EXPULSA1;

		}catch (Exception e){
            		DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta Deuda Prestamo");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}


	
	protected int resultado_consulta10(){
		try{
            		DtgWallLog.debug("Begin resultado-consulta");

			// The amount is preset to the installment total, which matches the initial
			// total-payment mode, so F8 without F3 or F7 validates the full amount.
			Returnboolean = Trans_PagoPrestamos.setPantallaCuotaPrestamo();
			Trans_PagoPrestamos.Importe = Trans_PagoPrestamos.MontoTotalSeleccionado;
			
			// If the installment data cannot be loaded, a fixed journal line, error text and
			// message mask are set before the flow cancels.
			if(Returnboolean == false){
				Global.LineaADiario = "ERROR AL EXTRAER DATOS DE RECIBOS IMPAGOS";
				Global.LineaAPantalla = JamStringTable.getText("CodigoError0469" ,JamApplGlobal.Language);
				Mascara = "Cliente_MensajeOpciones";
				
			} 
			if(Returnboolean == true){
				DtgWallLog.trace("resultado-consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End resultado-consulta");
				return CMD_DETALLE_CUOTA7;
			}
			DtgWallLog.trace("resultado-consulta: Return = " + Returnboolean);
			DtgWallLog.debug("End resultado-consulta");
			return CMD_OP_CANCELADA_EXPULSA1;

		}catch (Exception e){
			DtgWallLog.trace("resultado-consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in resultado-consulta");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

 

	/**
	 * Writes three timestamped journal lines (installment number, installment total and entered
	 * amount) into slots 0 to 2, prints them with the "General_Lineas3" template, then ends with
	 * code 2 even if formatting or printing throws.
	 */
	protected int Imp__Info_Cuota11(){
	try{
            		DtgWallLog.debug("Begin Imp. Info Cuota");
			String fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
			Global.MultiLineaADiario[0] = fecha + " NUMERO DE CUOTA  : " + 
				new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada, "990").trim();
			Global.MultiLineaADiario[1] = fecha + " IMPORTE DE CUOTA : " + Trans_PagoPrestamos.SignoMoneda + " "+ 
				new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "9,999,990.00").trim(); 

			Global.MultiLineaADiario[2] = fecha + " IMPORTE INGRESADO: " + Trans_PagoPrestamos.SignoMoneda + " "+ 
				new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe, "9,999,990.00").trim(); 

			DtgWallLog.trace("Imp. Info Cuota: Parameter 1 = " + "General_Lineas3");
			WallManejo_Diario_Imprimir.execute("General_Lineas3");

			DtgWallLog.debug("End Imp. Info Cuota");
			return CMD_FIN_24;
		}catch (Exception e){
            		DtgWallLog.debug("Exception in Imp. Info Cuota");
            		DtgJamLog.error("Wall Error", e);
            		return CMD_FIN_24;
       		}
	}

}
