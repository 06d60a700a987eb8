/*
 * Runs a bill-deposit card-payment flow as a state machine: executeWallVoid loops over numbered
 * steps, and each step method does its work and returns the number of the next step, with -1
 * ending the loop. The customer inserts bills and the amount is checked against a limit. The
 * customer then confirms, asks for more bills or cancels. A confirmed deposit is checked for a
 * denomination rejection, and each outcome writes journal lines and may eject the bills. The steps
 * share instance fields: Retorno holds the final result, returnString carries a key from one step
 * to the next, and the Global and Trans_ fields carry data across the program.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Billetes implements JamWall{
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	org.apache.log4j.Logger log = LogUser.getLogger();
	/**
	 * Stays false unless Imp__Confirmar6 runs; Fin3 copies it into returnWall, so false is the
	 * result for every path except a confirmed deposit.
	 */
	boolean Retorno = false;

    /**
     * Step numbers that the handlers return and that the switch in executeWallVoid dispatches on;
     * each value must match its case label there.
     */
    protected static final int
CMD_BEGINBRICK0 = 0,
CMD_INGRESA_BILLETES1 = 1,
CMD_CONFIRMAR2 = 2,
CMD_FIN3 = 3,
CMD_IMP__MAS_BILLS4 = 4,
CMD_EXPULSAR_BILLETES5 = 5,
CMD_IMP__CONFIRMAR6 = 6,
CMD_IMP__CANCELADA7 = 7,
CMD_ESPERA_TECLA8 = 8,
CMD_LIMITE_SUPERADO9 = 9,
CMD_EXPULSAR_BILLETES10 = 10,
CMD_VALIDAR_RECHAZO_DE_BILLETES11 = 11,
CMD_IMP__RECHAZADA12 = 12,
CMD_AVISO_RECHAZO13 = 13;

	/**
	 * Scratch fields reused by several steps; Expulsar_billetes10 reads the returnString left by
	 * Limite_superado9, so that pair must run back to back.
	 */
	int returnInt;
	boolean returnBoolean;
	String returnString;
	/**
	 * Written only in Fin3, and every path reaches the terminating -1 through Fin3, so it always
	 * holds Retorno's final value when the loop ends.
	 */
	boolean returnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Billetes");

	public WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Billetes(){
		
		DtgWallLog.debug("Executing constructor.");

    }

    public void executeApplInit(){

        // The boolean result of execute is discarded here.
        execute();

    }

	/**
	 * Builds a new instance on each call, so Retorno, returnString and the other fields start
	 * fresh for each run; only the Global and Trans_ fields carry over between runs.
	 */
	public static boolean execute(){

		WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Billetes wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Billetes();

		DtgWallLog.debug("Begin execute");

		wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return wall.returnWall;

	}

	public boolean executeWallVoid(){
		
		DtgWallLog.debug("Begin executeWallVoid");

		// Step 0 is always the entry point.
		int Command = 0;
		// Every handler returns one of the CMD_ constants or -1, so the switch needs no default. A
		// handler that returned any other value would leave Command unchanged, and the loop would
		// never end. The flow can cycle through Ingresa_billetes1 → Confirmar2 → Espera_tecla8 →
		// Imp__Mas_Bills4 → Ingresa_billetes1, and through Ingresa_billetes1 → Limite_superado9 →
		// Expulsar_billetes10 → Ingresa_billetes1, for as long as the customer keeps choosing
		// those keys.
		do{
			switch(Command){
				case 0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
	            	break;
				case 1:
					DtgWallLog.trace("executeWallVoid: Before Call : Ingresa billetes");
					Command = Ingresa_billetes1();
	            	break;
				case 2:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
					Command = Confirmar2();
	            	break;
				case 3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin3();
	            	break;
				case 4:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mas Bills");
					Command = Imp__Mas_Bills4();
	            	break;
				case 5:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
					Command = Expulsar_billetes5();
	            	break;
				case 6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Confirmar");
					Command = Imp__Confirmar6();
	            	break;
				case 7:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancelada");
					Command = Imp__Cancelada7();
	            	break;
				case 8:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
					Command = Espera_tecla8();
	            	break;
				case 9:
					DtgWallLog.trace("executeWallVoid: Before Call : Limite superado");
					Command = Limite_superado9();
	            	break;
				case 10:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
					Command = Expulsar_billetes10();
	            	break;
				case 11:
					DtgWallLog.trace("executeWallVoid: Before Call : validar rechazo de billetes");
					Command = validar_rechazo_de_billetes11();
	            	break;
				case 12:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Rechazada");
					Command = Imp__Rechazada12();
	            	break;
				case 13:
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso Rechazo");
					Command = Aviso_Rechazo13();
	            	break;
			}
		}while(Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
	}

	    //function that prepares the Operation.
		protected int BeginBrick0(){
		try{

		 		DtgWallLog.debug("Begin BeginBrick");
		    log.debug("Begin");
		    // Cleared at the start of each run so that a value left by an earlier operation does
		    // not carry into this one; Imp__Mas_Bills4 clears it again before each new insertion
		    // round.
		    Global.BilletesDemorados = false;
		    Ingresador.crearCarpetaImagen();

		 		DtgWallLog.debug("End BeginBrick");
		        return CMD_INGRESA_BILLETES1;
		}catch(Exception e){
			 		// Even if setup fails, the flow goes on to bill insertion.
			 		DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
		}
			return CMD_INGRESA_BILLETES1;
		}

	    //Ingresar los bilets en la maquina.
		protected int Ingresa_billetes1(){
		try{

		 		DtgWallLog.debug("Begin Ingresa billetes");
		            // The sub-flow returns an int code; only the values 2 and 0 are tested here,
		            // and any other code falls through to the limit checks.
		            returnInt = WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_IngresarBilletes.execute();
		            log.debug("Ingresado: " + Trans_PagoTarjetaEfectivo.importeIngresadoBilletes+ " Limite: " + Trans_PagoTarjetaEfectivo.limite);
		            // Code 2 ejects the bills. Code 0 with a positive limit and an amount at or
		            // under it goes to confirmation. Any code with a positive limit and the amount
		            // over it goes to the limit screen. Everything else ends the flow, including a
		            // limit of 0 or less. Example: code 0, limite 500 and 600 entered fails the
		            // second branch and takes the third, to Limite_superado9.
		            if(returnInt == 2){

		 		  DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
		 		DtgWallLog.debug("End Ingresa billetes");
		                return CMD_EXPULSAR_BILLETES5;
					}else if(returnInt == 0 && Trans_PagoTarjetaEfectivo.limite > 0 && Trans_PagoTarjetaEfectivo.importeIngresadoBilletes <= Trans_PagoTarjetaEfectivo.limite){

		 		  DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
		 		DtgWallLog.debug("End Ingresa billetes");
		                return CMD_CONFIRMAR2;

					}else if(Trans_PagoTarjetaEfectivo.limite > 0 && Trans_PagoTarjetaEfectivo.importeIngresadoBilletes > Trans_PagoTarjetaEfectivo.limite){

		 		  DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
		 		DtgWallLog.debug("End Ingresa billetes");
		                return CMD_LIMITE_SUPERADO9;
					}else{

		 		  DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
		 		DtgWallLog.debug("End Ingresa billetes");
		                return CMD_FIN3;
		        }

		}catch(Exception e){
		 		  DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
		 		DtgWallLog.debug("Exception in Ingresa billetes");
			DtgJamLog.error("Wall Error",e);
		        // An exception ends the flow without ejecting; Retorno is still false, so the
		        // result is false.
		        return CMD_FIN3;
		}
		}

	    //Muestra la pantalla de confirmacion con los datos del pago.
		protected int Confirmar2(){
		try{

		 		DtgWallLog.debug("Begin Confirmar");
		                                              // The mask is loaded without showing so that
		                                              // pantallaConfirmacion runs between loading and
		                                              // display. Show is called only after both, so the
		                                              // screen appears once with whatever those calls set.
		                                              Trans_PagoTarjetaEfectivo.setDatosPantallaConfirmacion();
		                                              DtgWallLog.trace("Confirmar: Parameter 1 = Cliente_PagoTarjeta_Efectivo_Confirmar");
		                                              returnBoolean = Peripheral.Screen.maskWithoutShow("Cliente_PagoTarjeta_Efectivo_Confirmar");
		                                              Trans_PagoTarjetaEfectivo.pantallaConfirmacion();
		                                              Peripheral.Screen.show();

		 		  DtgWallLog.trace("Confirmar: Return = " + returnBoolean);
		 		DtgWallLog.debug("End Confirmar");
		                return CMD_ESPERA_TECLA8;

		}catch(Exception e){
		 		  DtgWallLog.trace("Confirmar: Return = " + returnBoolean);
		 		DtgWallLog.debug("Exception in Confirmar");
			DtgJamLog.error("Wall Error",e);
		        // Even after a failure, the flow still waits for a key, so the customer can cancel
		        // from Espera_tecla8.
		        return CMD_ESPERA_TECLA8;
		}
		}

	    //Fija el valor de retorno y termina el flujo.
		protected int Fin3(){
		try{

		 		DtgWallLog.debug("Begin Fin");
		                                          log.debug("End. Return: " + Retorno);
		                                          // This is the only place returnWall is assigned.
		                                          // Returning -1 is what stops the loop in
		                                          // executeWallVoid.
		                                          returnWall = Retorno;

		 		DtgWallLog.debug("End Fin");
		        return -1;

		}catch(Exception e){
		 		DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error",e);
		        return -1;
		}
		}

	    //Escribir en el diario llamando a la clase.
		protected int Imp__Mas_Bills4(){
		try{

		 		DtgWallLog.debug("Begin Imp. Mas Bills");
		                                  // Cleared before sending the customer back to insert
		                                  // more bills, as BeginBrick0 does for the first round.
		                                  Global.BilletesDemorados = false;

		 		            DtgWallLog.trace("Imp. Mas Bills: Parameter 1 = General_ConFecha");
		 		            // Global.LineaADiario at this point holds the "INGRESAR MAS BILLETES"
		 		            // text that Espera_tecla8 set for F4.
		 		            WallManejo_Diario_Imprimir.execute("General_ConFecha");

		 		DtgWallLog.debug("End Imp. Mas Bills");
		        return CMD_INGRESA_BILLETES1;

		}catch(Exception e){
		 		DtgWallLog.debug("Exception in Imp. Mas Bills");
			DtgJamLog.error("Wall Error",e);
		        return CMD_INGRESA_BILLETES1;
		}
		}

	    //Expulsan los billetes del procesdor
		protected int Expulsar_billetes5(){
		try{

		 		DtgWallLog.debug("Begin Expulsar billetes");
		                              // The ejection result is logged only; the flow ends either
		                              // way.
		                              returnBoolean = WallManejo_Ingresador_Expulsar.execute();

		 		  DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("End Expulsar billetes");
		        return CMD_FIN3;

		}catch(Exception e){
		 		  DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("Exception in Expulsar billetes");
			DtgJamLog.error("Wall Error",e);
		        return CMD_FIN3;
		}
		}

	    //Imprime la confirmacion en el diario.
		protected int Imp__Confirmar6(){
		try{

		 		DtgWallLog.debug("Begin Imp. Confirmar");

		 		            DtgWallLog.trace("Imp. Confirmar: Parameter 1 = General_ConFecha");
		 		            // Global.LineaADiario here holds the "IMPORTE DEPOSITADO" text built
		 		            // in Espera_tecla8.
		 		            WallManejo_Diario_Imprimir.execute("General_ConFecha");
		                        // Set after the journal call, so an exception from that call
		                        // leaves Retorno false and the operation counts as not confirmed.
		                        Retorno = true;

		 		DtgWallLog.debug("End Imp. Confirmar");
		        return CMD_FIN3;

		}catch(Exception e){
		 		DtgWallLog.debug("Exception in Imp. Confirmar");
			DtgJamLog.error("Wall Error",e);
		        return CMD_FIN3;
		}
		}

	    //Imprime la cancelacion en el diario.
		protected int Imp__Cancelada7(){
		try{

		 		DtgWallLog.debug("Begin Imp. Cancelada");

		 		            DtgWallLog.trace("Imp. Cancelada: Parameter 1 = General_ConFecha");
		 		            // This step does not set Global.LineaADiario. For ESCAPE or TIMEOUT it
		 		            // holds the text set in Espera_tecla8; for any other non-confirming
		 		            // key it keeps whatever value it had before.
		 		            WallManejo_Diario_Imprimir.execute("General_ConFecha");

		 		DtgWallLog.debug("End Imp. Cancelada");
		        // A cancelled deposit always ejects the bills through Expulsar_billetes5 before
		        // Fin3.
		        return CMD_EXPULSAR_BILLETES5;

		}catch(Exception e){
		 		DtgWallLog.debug("Exception in Imp. Cancelada");
			DtgJamLog.error("Wall Error",e);
		        return CMD_EXPULSAR_BILLETES5;
		}
		}

	    //Espera la tecla del cliente en la pantalla de confirmacion.
		protected int Espera_tecla8(){
		try{

		 		DtgWallLog.debug("Begin Espera tecla");
		                 Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
		                 // If waitAction returned null, the first equals call would throw, and the
		                 // catch would route the flow to cancellation.
		                 returnString = Peripheral.Screen.waitAction();

		                 // ENTER and F8 both confirm. F4, ESCAPE and TIMEOUT set their own journal
		                 // text. Any other key sets no text but is still treated as a cancellation
		                 // below.
		                 if(!returnString.equals("ENTER") && !returnString.equals("F8")){
		                     if(returnString.equals("F4")){
		                         Global.LineaADiario = "INGRESAR MAS BILLETES";
		                         log.debug("INGRESAR MAS BILLETES");
		                     }else if(returnString.equals("ESCAPE")){
		                         Global.LineaADiario = "CANCELACION CLIENTE";
		                         log.debug("CANCELACION CLIENTE CONFIRMAR DATOS TRANSACCION");
		                     }else if(returnString.equals("TIMEOUT")){
		                         Global.LineaADiario = "CANCELACION TIMEOUT";
		                         log.debug("CANCELACION TIMEOUT CONFIRMAR DATOS TRANSACCION");
		                     }
		                 }else{

		                     // Appending "00" gives the amount two extra trailing digits. For a
		                     // value whose string form is "150", importe becomes "15000".
		                     Trans_PagoTarjeta.importe = String.valueOf(Trans_PagoTarjetaEfectivo.importeIngresadoBilletes) + "00";
		                     Global.LineaADiario = "IMPORTE DEPOSITADO: " + Trans_PagoTarjeta.signoMoneda + " " + new JamValidatorANumber().getString(Trans_PagoTarjetaEfectivo.importeIngresadoBilletes, "999,990.00");

		                     log.debug("CONFIRMACION DEL CLIENTE");
		                 }
		                 // The key is tested a second time to choose the next step. Confirm goes
		                 // to the denomination check, F4 goes back for more bills, and every other
		                 // key, timeout included, cancels.
		                 if(returnString.equals("ENTER") || returnString.equals("F8")){

		 		  DtgWallLog.trace("Espera tecla: Return = " + returnString);
		 		DtgWallLog.debug("End Espera tecla");
		                return CMD_VALIDAR_RECHAZO_DE_BILLETES11;
		                 }else if(returnString.equals("F4")){

		 		  DtgWallLog.trace("Espera tecla: Return = " + returnString);
		 		DtgWallLog.debug("End Espera tecla");
		                return CMD_IMP__MAS_BILLS4;

		                 }else{

		 		  DtgWallLog.trace("Espera tecla: Return = " + returnString);
		 		DtgWallLog.debug("End Espera tecla");
		                return CMD_IMP__CANCELADA7;

		        }

		}catch(Exception e){
		 		  DtgWallLog.trace("Espera tecla: Return = " + returnString);
		 		DtgWallLog.debug("Exception in Espera tecla");
			DtgJamLog.error("Wall Error",e);
		        // A failure while waiting for the key is handled as a cancellation, so the bills
		        // are ejected.
		        return CMD_IMP__CANCELADA7;
		}
		}

	    //En caso qu se supero el limite expulsar
		protected int Limite_superado9(){
		try{

		 		DtgWallLog.debug("Begin Limite superado");
		            Global.LineaAPantalla = JamStringTable.getText("PagoTarjeta_LimiteExcedido", JamApplGlobal.Language);
		            log.debug("Limite excedido para pago de tarjetas ");
		            DtgWallLog.trace("Limite superado: Parameter 1 = Cliente_PagoTarjeta_Efectivo_NoOkContinuar");
		            DtgWallLog.trace("Limite superado: Parameter 2 = " + TimeOuts.PantallaMenu);
		            // The key read here is kept in the returnString field because
		            // Expulsar_billetes10 reads it after the bills are ejected.
		            returnString = WallManejo_Pantalla_ReturnString.execute("Cliente_PagoTarjeta_Efectivo_NoOkContinuar", TimeOuts.PantallaMenu);

		            // Two journal entries are printed: first the over-limit notice, then the
		            // customer's choice between retrying and ending.
		            Global.LineaADiario = "IMPORTE INGRESADO SUPERA EL LIMITE PERMITIDO";
		            WallManejo_Diario_Imprimir.execute("General_ConFecha");
		            log.debug("ReturnString: " + returnString);

		            // Only F8 means retry; any other key or a timeout ends the payment.
		            if(returnString.equals("F8")){
		                Global.LineaADiario = "REINTENTAR PAGO";
		            }else{
		                Global.LineaADiario = "FINALIZAR PAGO";

		            }
		            WallManejo_Diario_Imprimir.execute("General_ConFecha");

		 		  DtgWallLog.trace("Limite superado: Return = " + returnString);
		 		DtgWallLog.debug("End Limite superado");
		        // Both choices eject the bills first; Expulsar_billetes10 then decides whether to
		        // retry.
		        return CMD_EXPULSAR_BILLETES10;

		}catch(Exception e){
		 		  DtgWallLog.trace("Limite superado: Return = " + returnString);
		 		DtgWallLog.debug("Exception in Limite superado");
			DtgJamLog.error("Wall Error",e);
		        return CMD_EXPULSAR_BILLETES10;
		}
		}

	    //Expulsa los billetes y, si el cliente eligio reintentar, vuelve a pedirlos.
		protected int Expulsar_billetes10(){
		try{

		 		DtgWallLog.debug("Begin Expulsar billetes");
		                                       // Retry needs both a successful ejection and F8.
		                                       // Example: F8 with a failed ejection ends the flow
		                                       // through Fin3 rather than asking for bills again.
		                                       returnBoolean = WallManejo_Ingresador_Expulsar.execute();
		                                       log.debug(returnString);
		                                       // If returnString were null, equals would throw only
		                                       // when returnBoolean is true, because &&
		                                       // short-circuits. The catch then ends the flow.
		                                       if(returnBoolean && returnString.equals("F8")){

		 		  DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("End Expulsar billetes");
		                return CMD_INGRESA_BILLETES1;
		                                       }else{

		 		  DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("End Expulsar billetes");
		                return CMD_FIN3;
		        
		}

		}catch(Exception e){
		 		  DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("Exception in Expulsar billetes");
			DtgJamLog.error("Wall Error",e);
		        // A failure here ends the flow rather than retrying.
		        return CMD_FIN3;
		}
		}

	    //Verifica si la operacion fue rechazada por la denominacion de los billetes.
		protected int validar_rechazo_de_billetes11(){
		try{

		 		DtgWallLog.debug("Begin validar rechazo de billetes");
		   // The flag is read and then reset at once, so a rejection applies to this confirmation
		   // only and does not carry into a later one.
		   returnBoolean = Global.cancelarOperacionXDenBill;
		   Global.cancelarOperacionXDenBill = false;
		    log.debug("Rechazando operacion?" + returnBoolean);
		    if( returnBoolean == true ){

		 		  DtgWallLog.trace("validar rechazo de billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("End validar rechazo de billetes");
		    	return CMD_IMP__RECHAZADA12;
		    }else{

		 		  DtgWallLog.trace("validar rechazo de billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("End validar rechazo de billetes");
		    	return CMD_IMP__CONFIRMAR6;
		    }

		}catch(Exception e){
		 		  DtgWallLog.trace("validar rechazo de billetes: Return = " + returnBoolean);
		 		DtgWallLog.debug("Exception in validar rechazo de billetes");
			DtgJamLog.error("Wall Error",e);
		        // If the check fails, the deposit is treated as not rejected and goes to
		        // confirmation, which sets Retorno to true.
		        return CMD_IMP__CONFIRMAR6;
		}
		}

	    //Imprime el rechazo por denominacion en el diario.
		protected int Imp__Rechazada12(){
		try{

		 		DtgWallLog.debug("Begin Imp. Rechazada");
		    // This journal text replaces the "IMPORTE DEPOSITADO" line set during confirmation, so
		    // the rejection is printed in its place.
		    Global.LineaADiario = "CANCELADA POR VALIDACION DENOMINACION";
		    log.debug("CANCELADA POR VALIDACION DENOMINACION");
		            DtgWallLog.trace("Imp. Rechazada: Parameter 1 = General_ConFecha");
		            WallManejo_Diario_Imprimir.execute("General_ConFecha");

		 		DtgWallLog.debug("End Imp. Rechazada");
		        // Journal first, then the customer notice, then ejection through Aviso_Rechazo13;
		        // Retorno stays false on this path.
		        return CMD_AVISO_RECHAZO13;

		}catch(Exception e){
		 		DtgWallLog.debug("Exception in Imp. Rechazada");
			DtgJamLog.error("Wall Error",e);
		        return CMD_AVISO_RECHAZO13;
		}
		}

	    //Muestra al cliente el aviso de rechazo.
		protected int Aviso_Rechazo13(){
		try{

		 		DtgWallLog.debug("Begin Aviso Rechazo");
		    // The screen text is copied from Global.Mensaje_BillDeno, which this file never sets.
		    Global.LineaAPantalla = Global.Mensaje_BillDeno;
		            DtgWallLog.trace("Aviso Rechazo: Parameter 1 = Cliente_MensajeConFinalizarNuevo");
		            DtgWallLog.trace("Aviso Rechazo: Parameter 2 = " + TimeOuts.PantallaMenu);
		            // The key returned here does not change the next step; the rejected bills are
		            // always ejected.
		            returnString = WallManejo_Pantalla_ReturnString.execute("Cliente_MensajeConFinalizarNuevo", TimeOuts.PantallaMenu);

		 		  DtgWallLog.trace("Aviso Rechazo: Return = " + returnString);
		 		DtgWallLog.debug("End Aviso Rechazo");
		        // Ejection through Expulsar_billetes5 leads to Fin3 with Retorno false, so a
		        // denomination rejection always returns false.
		        return CMD_EXPULSAR_BILLETES5;

		}catch(Exception e){
		 		  DtgWallLog.trace("Aviso Rechazo: Return = " + returnString);
		 		DtgWallLog.debug("Exception in Aviso Rechazo");
			DtgJamLog.error("Wall Error",e);
		        return CMD_EXPULSAR_BILLETES5;
		}
		}

}
