/*
 * Runs the fee inquiry of a card payment as a state machine: it sends an inquiry to the host,
 * prints and shows the returned fee, waits for the customer's key and ends with a result code.
 * executeWallVoid loops over integer commands; each step method does its work and returns the next
 * command, until a terminal step sets ReturnWall (0 accepted, 1 main menu, 2 not completed, 3 go
 * back) and returns -1. Steps share state through the instance fields Mascara, MenuPpal,
 * Returnboolean and ReturnString, and through static fields of Global, Trans_PagoTarjeta and other
 * classes. Cash payments are tested with the same condition in three steps and go through banknote
 * ejection before ending. Each step catches Exception, logs it and continues to a fixed fallback
 * step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_ConsultaComision implements JamWall 
{
	/**
	 * Receives every exception caught by the steps, logged at error level with the message "Wall
	 * Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger	log = LogUser.getLogger();
	/**
	 * Name of the screen mask passed to the cancellation sub-flows. It is set from the action-code
	 * entry when the inquiry fails, by the fee-screen selection in Comisión4, or by Esperar_Tecla9
	 * on ESCAPE or TIMEOUT.
	 */
	String Mascara = new String("");
	String Diario  = new String("");
	/**
	 * Set only in Op_Cancelada_Expulsa1, as the negation of its sub-flow result. Efectivo_15 and
	 * Expulsar_billetes11 read it to decide whether to end at the main menu. Paths that never pass
	 * through Op_Cancelada_Expulsa1 keep its initial false.
	 */
	boolean MenuPpal = false;
	/**
	 * Command codes used by the dispatch switch. -1 is not among them; it is the value that stops
	 * the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_SOLICITAR_CONSULTA3 = 3;
	protected static final int CMD_COMISIÓN4 = 4;
	protected static final int CMD_CANCEL_COMISION5 = 5;
	protected static final int CMD_CAPTURA_POR_HOST6 = 6;
	protected static final int CMD_FIN_OK7 = 7;
	protected static final int CMD_IMP__COMISIÓN8 = 8;
	protected static final int CMD_ESPERAR_TECLA9 = 9;
	protected static final int CMD_VOLVER10 = 10;
	protected static final int CMD_EXPULSAR_BILLETES11 = 11;
	protected static final int CMD_EXPULSAR_BILLETES12 = 12;
	protected static final int CMD_EFECTIVO_13 = 13;
	protected static final int CMD_MENU_PPAL14 = 14;
	protected static final int CMD_EFECTIVO_15 = 15;
	protected static final int CMD_SALDO_INSUFICIENTE16 = 16;
     /**
      * Latest boolean result of a sub-flow or host call. The catch blocks also read it for trace
      * output, so after an exception it may still hold an earlier step's value.
      */
     boolean Returnboolean;
	 String ReturnString;
	 /**
	  * Result code handed back to the caller. Only Fin_Ok7, Menu_Ppal14, Fin_Nok2 and Volver10
	  * assign it.
	  */
	 int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_ConsultaComision");
     public WallOperaciones_TarjetaPropia_PagoTarjeta_ConsultaComision() 
	 {
		DtgWallLog.debug("Executing constructor.");
	 }
     /**
      * Entry point for the JamWall interface. It runs the whole flow through execute() and
      * discards the result code.
      */
     public void executeApplInit() 
	  {
		execute();
	 }
     /**
      * Each call builds a new instance, so MenuPpal, Mascara and the Return fields start at their
      * initial values for every run.
      */
     public static int execute() 
	 {
		WallOperaciones_TarjetaPropia_PagoTarjeta_ConsultaComision Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_ConsultaComision();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	public int executeWallVoid() 
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command;
		// Every run starts at BeginBrick0, which goes straight on to the host inquiry.
		Command = CMD_BEGINBRICK0;
		do
		{
			// Each case calls one step and takes that step's return value as the next command.
			// There is no default case, so a step must return a listed code or -1.
			switch( Command )
			{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_OP_CANCELADA_EXPULSA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa1();
				break;
			case CMD_FIN_NOK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
				Command = Fin_Nok2();
				break;
			case CMD_SOLICITAR_CONSULTA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
				Command = Solicitar_Consulta3();
				break;
			case CMD_COMISIÓN4:
				DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
				Command = Comisión4();
				break;
			case CMD_CANCEL_COMISION5:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
				Command = Cancel_Comision5();
				break;
			case CMD_CAPTURA_POR_HOST6:
				DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
				Command = Captura_por_host6();
				break;
			case CMD_FIN_OK7:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok7();
				break;
			case CMD_IMP__COMISIÓN8:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
				Command = Imp__Comisión8();
				break;
			case CMD_ESPERAR_TECLA9:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla9();
				break;
			case CMD_VOLVER10:
				DtgWallLog.trace("executeWallVoid: Before Call : Volver");
				Command = Volver10();
				break;
			case CMD_EXPULSAR_BILLETES11:
				DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
				Command = Expulsar_billetes11();
				break;
			case CMD_EXPULSAR_BILLETES12:
				DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
				Command = Expulsar_billetes12();
				break;
			case CMD_EFECTIVO_13:
				DtgWallLog.trace("executeWallVoid: Before Call : Efectivo?");
				Command = Efectivo_13();
				break;
			case CMD_MENU_PPAL14:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu Ppal");
				Command = Menu_Ppal14();
				break;
			case CMD_EFECTIVO_15:
				DtgWallLog.trace("executeWallVoid: Before Call : Efectivo?");
				Command = Efectivo_15();
				break;
			case CMD_SALDO_INSUFICIENTE16:
				DtgWallLog.trace("executeWallVoid: Before Call : Saldo insuficiente");
				Command = Saldo_insuficiente16();
				break;
			}
		}
		while( Command != -1 );
		// The loop has exited, which happens only after a terminal step has set ReturnWall and
		// returned -1.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}
	protected int BeginBrick0()
	{
		  try
		  {
			  DtgWallLog.debug("Begin BeginBrick");
			log.debug("ENTRO ACA PARA TERCEROS CON CUENTAS");
			DtgWallLog.debug("End BeginBrick");
			return CMD_SOLICITAR_CONSULTA3;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in BeginBrick");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SOLICITAR_CONSULTA3;
		  }
	}
	protected int Op_Cancelada_Expulsa1()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			  DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			  DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			  DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen named by Mascara and passes LineaADiario to the
			// options sub-flow. A false result sets MenuPpal, so a later step ends at the main
			// menu instead of as not completed. If the call throws, MenuPpal keeps its previous
			// value.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute( Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			MenuPpal = !Returnboolean; 
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_EFECTIVO_15;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EFECTIVO_15;
		  }
	}
	protected int Fin_Nok2()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Fin Nok");
			// Result code 2: the operation did not complete.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin Nok");
			return -1;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in Fin Nok");
			  DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		  }
	}
	protected int Solicitar_Consulta3()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Solicitar Consulta");
			Host_Envio.setDatosPagoTarjeta(false);
			  DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + true);
			  DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
			  DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Sends the prepared message and waits up to TimeOuts.RecepcionGeneral. A true result
			// leads to Global.prepararComision and the fee screens; false leads to the action-code
			// lookup below.
			Returnboolean = WallCommunications_SendAndReceive.execute( true,null,TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje PagoTarjeta Consulta Retorna : "+ Returnboolean);
			if (Returnboolean){
				Global.prepararComision();
			}else{
				// Looks up the host action code B39_ActionCode in the action-code table. The
				// screen line, the customer mask and the journal line then all come from that
				// code's entry.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara       = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario  = Global.FCodigosAccion.LiteralDiario;				
			}

			// The branch order matters: a pending host card capture wins over every other failure,
			// and the action code "0116" is checked only when no capture is pending. Example: a
			// failure with CapturaTarjetaHost true and code "0116" goes to Captura_por_host6, not
			// to Saldo_insuficiente16.
			if ((!Returnboolean) && (Global.CapturaTarjetaHost))
		     {
			  DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			  DtgWallLog.debug("End Solicitar Consulta");
			  return CMD_CAPTURA_POR_HOST6;
		     }
			     else if (Returnboolean)
			          {
			      	    DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			      	    DtgWallLog.debug("End Solicitar Consulta");
			      	    // On success the fee is printed to the journal first; the fee screen
			      	    // follows in Comisión4.
			      	    return CMD_IMP__COMISIÓN8;
			          }
			            else if ((!Returnboolean) && (ISO8583_Transacciones.B39_ActionCode.equals("0116")))
				                 {
				      	           DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				      	           DtgWallLog.debug("End Solicitar Consulta");
				      	           return CMD_SALDO_INSUFICIENTE16;
				                 }
				                   else                
			                           {
					                     DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);	
					                     DtgWallLog.debug("End Solicitar Consulta");
				                         // Any other failure goes to the generic cancellation,
				                         // using the mask and journal line set from the
				                         // action-code entry above.
				                         return CMD_OP_CANCELADA_EXPULSA1;
			                           }
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Solicitar Consulta");
			  DtgJamLog.error("Wall Error", ReturnException);
			// An exception during the send or the lookup is handled like a generic failure.
			return CMD_OP_CANCELADA_EXPULSA1;
		  }
	}
	protected int Comisión4()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Comisión");
			log.debug("Despues de pago tarjeta. Comision: "+Host_Recepcion.importeComision );
			// tipoPago 1 or 3, 2 or 4, and 5 each select a family of mask names. A tipoCambioCargo
			// other than "0" switches to that family's "Cruzada" variant. Any other tipoPago
			// leaves Mascara at its earlier value.
			if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3) {
				Mascara = "Cliente_PagoTarjeta_CgoCuenta_Comision";
				if (!Host_Recepcion.tipoCambioCargo.equals("0"))
					Mascara = "Cliente_PagoTarjeta_CgoCuenta_ComisionCruzada";
			} else
				if (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4) {
					Mascara = "Cliente_PagoTarjeta_Efectivo_Comision";
					if (!Host_Recepcion.tipoCambioCargo.equals("0"))
						Mascara = "Cliente_PagoTarjeta_Efectivo_ComisionCruzada";
				} else
					if (Trans_PagoTarjeta.tipoPago == 5) {
						Mascara = "Cliente_PagoTarjeta_TIN_Comision";
						if (!Host_Recepcion.tipoCambioCargo.equals("0"))
							Mascara = "Cliente_PagoTarjeta_TIN_ComisionCruzada";
					}
			// Worked example: tipoPago 2, tipoCambioCargo "1" and a non-empty titular give
			// "Cliente_PagoTarjeta_Efectivo_ComisionCruzadaTitular".
			if (!Trans_PagoTarjeta.titular.equals("") && Trans_PagoTarjeta.tipoPago != 5 ) { //Sin leyenda del titular para operacion de TIN
				Mascara = Mascara + "Titular";
			}
			   log.debug("Pantalla Comision:" + Mascara);	
			  DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
			// Loads the mask without displaying it; show() then displays it. The load result is
			// only traced, so a failed load still leads to the key wait.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Mascara); 
			Peripheral.Screen.show();
			DtgWallLog.trace("Comisión: Return = " + Returnboolean);
			DtgWallLog.debug("End Comisión");
			return CMD_ESPERAR_TECLA9;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Comisión: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Comisión");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA9;
		  }
	}
	protected int Cancel_Comision5()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Cancel Comision");
			  DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
			  DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
			  DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen with the current Mascara and journal line. The journal
			// line is then cleared, so later readers of Global.LineaADiario find it empty.
			WallGeneral_OpCancelada_General.execute( Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			Global.LineaADiario = ""; 
			// Pago en efectivo: se pasa a expulsar los billetes
			if (Global.SinTarjeta || ((Global.IdOperacion == 22)&&(Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)))
			     {
			  DtgWallLog.debug("End Cancel Comision");
			  return CMD_EXPULSAR_BILLETES11;
			     }
			else
				{
			  DtgWallLog.debug("End Cancel Comision");
			  // Non-cash payments end as not completed; unlike Op_Cancelada_Expulsa1, this path
			  // cannot lead to the main menu.
			  return CMD_FIN_NOK2;
				}
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in Cancel Comision");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK2;
		  }
	}
	protected int Captura_por_host6()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Captura por host");


			  DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			  DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			  DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			// Uses the screen and journal text from the action-code entry found in
			// Solicitar_Consulta3, not Mascara or LineaADiario.
			WallGeneral_OpCancelada_CapturaCard.execute( Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);

			// Clears the capture request so it is acted on only once.
			Global.CapturaTarjetaHost = false; 


			DtgWallLog.debug("End Captura por host");
			return CMD_EFECTIVO_15;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in Captura por host");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EFECTIVO_15;
		  }
	}
	protected int Fin_Ok7()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Fin Ok");
			// Result code 0: the customer accepted the fee.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Ok");
			return -1;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in Fin Ok");
			  DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		  }
	}
	protected int Imp__Comisión8()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Imp. Comisión");
			  DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
			// Printing happens before the fee is shown, so the fee reaches the journal whether or
			// not the customer accepts it.
			WallManejo_Diario_Imprimir.execute( "General_Comision"); 
			DtgWallLog.debug("End Imp. Comisión");
			return CMD_COMISIÓN4;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in Imp. Comisión");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_COMISIÓN4;
		  }
	}
	protected int Esperar_Tecla9()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Esperar Tecla");
			// The key wait is bounded by the PantallaMenu timeout.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu); 
			ReturnString =Peripheral.Screen.waitAction();
			// ESCAPE and TIMEOUT only set the cancellation mask, the cause "4351" and the journal
			// line. They then fall to the final else branch and reach Cancel_Comision5. Any other
			// unmatched action also reaches it, but keeps the fee-screen mask and the earlier
			// journal line.
			if(ReturnString.equals("ESCAPE"))
			{
				Mascara        = "Cliente_Cancelada_PorCliente"; 
				Trans_Anulacion.actualizarCausa("4351"); //actualizar código de anulación
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}
			if(ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut"; 
				Trans_Anulacion.actualizarCausa("4351"); //actualizar código de anulación
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			} 
			// F8 and ENTER accept the fee, and F4 goes to the cash check and then back. Everything
			// else cancels.
			if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER")))
		     {
			  DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			  DtgWallLog.debug("End Esperar Tecla");
			  return CMD_FIN_OK7;
		     }
			     else if (ReturnString.equals("F4"))
			          {
			      	    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			      	    DtgWallLog.debug("End Esperar Tecla");
			      	    return CMD_EFECTIVO_13;
			          }
			            else                
			                {
			      	          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			      	          DtgWallLog.debug("End Esperar Tecla");
			      	          return CMD_CANCEL_COMISION5;
			                }
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			  DtgWallLog.debug("Exception in Esperar Tecla");
			  DtgJamLog.error("Wall Error", ReturnException);
			// If waitAction returns null, the first equals call throws and the step cancels
			// through this branch.
			return CMD_CANCEL_COMISION5;
		  }
	}
	protected int Volver10()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Volver");
			// Every path into this step sets volverDeSaldoInsuficiente, including the F4 path that
			// never saw an insufficient balance. It then returns result code 3.
			Trans_Consultas.volverDeSaldoInsuficiente = true;
			ReturnWall = 3;
			DtgWallLog.debug("End Volver");
			return -1;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in Volver");
			  DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		  }
	}
	protected int Expulsar_billetes11()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Expulsar billetes");
			// The ejection result is only traced. MenuPpal can be true here only when the flow
			// came through Op_Cancelada_Expulsa1 and that sub-flow returned false.
			Returnboolean = WallManejo_Ingresador_Expulsar.execute();
			if (MenuPpal){
				DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
				DtgWallLog.debug("End Expulsar billetes");
				return CMD_MENU_PPAL14;
			}
			DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("End Expulsar billetes");
			return CMD_FIN_NOK2;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Expulsar billetes");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK2;
		  }
	}
	protected int Expulsar_billetes12()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Expulsar billetes");
			String oldReturnString = ReturnString;
			// The ejection result is ignored; this step always continues to Volver10, also after
			// an exception.
			Returnboolean = WallManejo_Ingresador_Expulsar.execute();
			DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("End Expulsar billetes");
			return CMD_VOLVER10;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Expulsar billetes");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_VOLVER10;
		  }
	}
	protected int Efectivo_13()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Efectivo?");
			// Sin tarjeta, o pago de tarjeta en efectivo (tipoPago 2 o 4)
			Returnboolean = (Global.SinTarjeta || (Global.IdOperacion == 22 && (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)));
			// Example: IdOperacion 22 with tipoPago 4 counts as cash. tipoPago 4 under any other
			// IdOperacion counts only if SinTarjeta is set.
			if (Returnboolean)
		     {
			  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
			  DtgWallLog.debug("End Efectivo?");
			  return CMD_EXPULSAR_BILLETES12;
		     }
		     else                
		         {
		   	       DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
		   	       DtgWallLog.debug("End Efectivo?");
		   	       return CMD_VOLVER10;
		         }
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Efectivo?");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_VOLVER10;
		  }
	}
	protected int Menu_Ppal14()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Menu Ppal");
			// Result code 1: return to the main menu.
			ReturnWall = 1;
			DtgWallLog.debug("End Menu Ppal");
			return -1;
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.debug("Exception in Menu Ppal");
			  DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		  }
	}
	protected int Efectivo_15()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Efectivo?");
			// Sin tarjeta, o pago de tarjeta en efectivo (tipoPago 2 o 4)
			Returnboolean = (Global.SinTarjeta || (Global.IdOperacion == 22 && (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)));
			// When MenuPpal is true, a non-cash payment goes straight to the main menu, while a
			// cash payment first has its banknotes ejected by Expulsar_billetes11, which checks
			// MenuPpal again and also ends at the main menu. With MenuPpal false, a non-cash
			// payment ends as not completed.
			if ( ! Returnboolean && MenuPpal)
		     {
			  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
			  DtgWallLog.debug("End Efectivo?");
			  return CMD_MENU_PPAL14;
		     }
		     else if (Returnboolean)
		          {
		      	    DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
		      	    DtgWallLog.debug("End Efectivo?");
		      	    return CMD_EXPULSAR_BILLETES11;
		          }
		            else                
		                {
		      	          DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
		      	          DtgWallLog.debug("End Efectivo?");
		      	          return CMD_FIN_NOK2;
		                }
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Efectivo?");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK2;
		  }
	}


	protected int Saldo_insuficiente16()
	{
		  try
		  {
			  DtgWallLog.debug("Begin Saldo insuficiente");
			  DtgWallLog.trace("Saldo insuficiente: Parameter 1 = " + TimeOuts.PantallaInfo);
			  DtgWallLog.trace("Saldo insuficiente: Parameter 2 = " + Global.FCodigosAccion.LiteralDiario);
			// Runs the insufficient-balance sub-flow with the journal text from the action-code
			// entry. True means go back (ReturnWall 3); false ends as not completed.
			Returnboolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente.execute( TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			log.debug("Returnboolean"+Returnboolean+" volver a importe?"+Trans_Consultas.volverDeSaldoInsuficiente);
			  if ( Returnboolean){
			  	// Volver10 sets this flag again, so on this path the flag ends up true either way.
			  	Trans_Consultas.volverDeSaldoInsuficiente = true;
			  }

	
			if (Returnboolean)
		     {
			  DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
			  DtgWallLog.debug("End Saldo insuficiente");
			  return CMD_VOLVER10;
		     }
		     else                
		         {
		   	       DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
		   	       DtgWallLog.debug("End Saldo insuficiente");
		   	       return CMD_FIN_NOK2;
		         }
		  }
		  catch( Exception ReturnException )
		  {
			  DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in Saldo insuficiente");
			  DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK2;
		  }
	}

}
