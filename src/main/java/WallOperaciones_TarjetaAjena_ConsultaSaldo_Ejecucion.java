/*
 * Runs a balance query for a card as a small state machine: it authorizes, shows a balance screen,
 * waits for a key, then ejects the card, chains another operation or cancels. executeWallVoid
 * starts at BeginBrick0 and calls one step method per command constant; each step returns the next
 * command, and -1 stops the loop. Steps share their results through the instance fields, and the
 * final outcome is left in returnWall: 0 for success, 1 for back to the main menu, 2 for failure.
 * Each step catches its own exceptions, logs them and returns a fixed next command. The
 * Global.Encadenar flag links the key handling to the chaining step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_ConsultaSaldo_Ejecucion implements JamWall {


	/**
	 * Receives the exception and stack trace from every step's catch block under "Wall Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Used here only to log the Global.Encadenar flag after chaining.
	 */
	private static Logger log = LogUser.getLogger();

	/**
	 * Mask name passed to the cancel screen; it is reset to empty in Esperar_Tecla5 and
	 * Encadenar8, so the cancel step receives an empty string on the paths this class takes.
	 */
	String Mascara = "";

	/**
	 * Command codes that select a case in executeWallVoid; -1 is the stop value and has no
	 * constant. Codes 1 and 10 both end with result 2.
	 */
	protected final static int CMD_BEGINBRICK0 = 0;
	protected final static int CMD_FIN_NOK1 = 1;
	protected final static int CMD_FIN_A_MENÚ_PPAL_2 = 2;
	protected final static int CMD_AUTORIZACIÓN3 = 3;
	protected final static int CMD_EXITO4 = 4;
	protected final static int CMD_ESPERAR_TECLA5 = 5;
	protected final static int CMD_EXPULSAR_TARJETA6 = 6;
	protected final static int CMD_FIN_OK7 = 7;
	protected final static int CMD_ENCADENAR8 = 8;
	protected final static int CMD_OP_CANCELADA_EXPULSA9 = 9;
	protected final static int CMD_FIN_NOK10 = 10;

	/**
	 * Step results are kept as fields, not locals, so each catch block can still log the value
	 * that was last set.
	 */
	int returnInt;
	boolean returnBoolean;
	String returnString;
	/**
	 * Final result read by execute: 0 OK, 1 main menu, 2 NOK; it stays at the int default 0 until
	 * a Fin step sets it.
	 */
	int returnWall;

	private static Logger DtgWallLog
			= Logger.getLogger("WallTrace.WallOperaciones_TarjetaAjena_ConsultaSaldo_Ejecucion");



	public WallOperaciones_TarjetaAjena_ConsultaSaldo_Ejecucion() {
		DtgWallLog.debug("Executing constructor.");

	}


	/**
	 * Runs the flow and discards its result.
	 */
	public void executeApplInit() {
			execute();
	}




	/**
	 * Builds a new instance on each call, so the result fields and Mascara start fresh every run.
	 */
	public static int execute() {
		WallOperaciones_TarjetaAjena_ConsultaSaldo_Ejecucion wall
				= new WallOperaciones_TarjetaAjena_ConsultaSaldo_Ejecucion();

		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.returnWall;
	}


	/**
	 * Runs the flowchart: each step returns the next command, -1 ends it.
	 */
   public int executeWallVoid() {
	   // Flow always begins at BeginBrick0, which goes straight to authorization.
	   int Command = CMD_BEGINBRICK0;

	   DtgWallLog.debug("Begin executeWallVoid");
	   // Example run: 0 → 3 (authorization returns 0) → 4 → 5 (key F8) → 6 (eject returns 0) → 7,
	   // which sets returnWall to 0 and returns -1, ending the loop.
	   do {
		   switch (Command) {
			   case CMD_BEGINBRICK0:
					 DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					 Command = BeginBrick0();
					 break;

			   case CMD_FIN_NOK1:
					 DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					 Command = Fin_NOK1();
					 break;

			   case CMD_FIN_A_MENÚ_PPAL_2:
					 DtgWallLog.trace("executeWallVoid: Before Call : Fin A Menú Ppal.");
					 Command = Fin_A_Menú_Ppal_2();
					 break;

			   case CMD_AUTORIZACIÓN3:
					 DtgWallLog.trace("executeWallVoid: Before Call : Autorización");
					 Command = Autorización3();
					 break;

			   case CMD_EXITO4:
					 DtgWallLog.trace("executeWallVoid: Before Call : Exito");
					 Command = Exito4();
					 break;

			   case CMD_ESPERAR_TECLA5:
					 DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					 Command = Esperar_Tecla5();
					 break;

			   case CMD_EXPULSAR_TARJETA6:
					 DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					 Command = Expulsar_Tarjeta6();
					 break;

			   case CMD_FIN_OK7:
					 DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					 Command = Fin_OK7();
					 break;

			   case CMD_ENCADENAR8:
					 DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
					 Command = Encadenar8();
					 break;

			   case CMD_OP_CANCELADA_EXPULSA9:
					 DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					 Command = Op_Cancelada_Expulsa9();
					 break;

			   case CMD_FIN_NOK10:
					 DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					 Command = Fin_NOK10();
					 break;

	
		   }
	   } while (Command != -1);

      DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
      DtgWallLog.debug("End executeWallVoid");
      return returnWall;
    }

	protected int BeginBrick0() {
		try {
         DtgWallLog.debug("Begin BeginBrick");

		 
         DtgWallLog.debug("End BeginBrick");
         // Both the normal and the exception path lead to authorization.
         return CMD_AUTORIZACIÓN3;
		} catch(Exception e) {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error",e);
         return CMD_AUTORIZACIÓN3;
		}
	}

	protected int Fin_NOK1() {
		try {
         DtgWallLog.debug("Begin Fin NOK");

		 
		 // Failure result, reached after a failed authorization or a failed card ejection.
		 returnWall = 2;



		 DtgWallLog.debug("End Fin NOK");
		 return -1;
		} catch(Exception e) {
         DtgWallLog.debug("Exception in Fin NOK");
         DtgJamLog.error("Wall Error",e);
         return -1;
		}
	}

	protected int Fin_A_Menú_Ppal_2() {
		try {
         DtgWallLog.debug("Begin Fin A Menú Ppal.");

		 
		 // Result for returning to the main menu; reached only when authorization returns 1.
		 returnWall = 1;



		 DtgWallLog.debug("End Fin A Menú Ppal.");
		 return -1;
		} catch(Exception e) {
         DtgWallLog.debug("Exception in Fin A Menú Ppal.");
         DtgJamLog.error("Wall Error",e);
         return -1;
		}
	}

   protected int Autorización3() {
       try {
           DtgWallLog.debug("Begin Autorización");

		   DtgWallLog.trace("Autorización: Parameter 1 = 1");
		   // Authorization is called with argument 1. A result of 0 leads to the balance screen, 1
		   // to the main menu, and any other value or an exception to Fin_NOK1.
		   returnInt = WallOperaciones_TarjetaAjena_Autorizacion.execute(1);

		   if(returnInt == 0) {
              DtgWallLog.trace("Autorización: Return = " + returnInt);
              DtgWallLog.debug("End Autorización");
              return CMD_EXITO4;
		   } else if(returnInt == 1) {
              DtgWallLog.trace("Autorización: Return = " + returnInt);
              DtgWallLog.debug("End Autorización");
              return CMD_FIN_A_MENÚ_PPAL_2;
		   } else 
		   {

				DtgWallLog.trace("Autorización: Return = " + returnInt);
				DtgWallLog.debug("End Autorización");
				  return CMD_FIN_NOK1 ;

		  }

       } catch(Exception e) {
           DtgWallLog.trace("Autorización: Return = " + returnInt);
           DtgWallLog.debug("Exception in Autorización");
           DtgJamLog.error("Wall Error",e);
           return CMD_FIN_NOK1;
       }
    }

	protected int Exito4() {
		try {
		 DtgWallLog.debug("Begin Exito");
		 // The screen data is set, the mask is loaded without showing, and both balance sources
		 // are filled in before show() is called, so the screen first appears with its fields
		 // populated. An exception still moves on to waiting for a key.
		 Trans_Ajenas.setDatosPantallaConsSaldo();
		 // ¡PANTALLA!
		 DtgWallLog.trace("Exito: Parameter 1 = " + "Cliente_Consultas_SaldoAjenas_Exito");
		 returnBoolean = Peripheral.Screen.maskWithoutShow("Cliente_Consultas_SaldoAjenas_Exito");
		 Trans_Consultas.saldosDisponibles();
          Trans_Ajenas.saldosDisponibles();
         Peripheral.Screen.show();
		 DtgWallLog.trace("Exito: Return = " + returnBoolean);
		 DtgWallLog.debug("End Exito");
		 return CMD_ESPERAR_TECLA5;
		} catch(Exception e) {
         DtgWallLog.trace("Exito: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Exito");
         DtgJamLog.error("Wall Error",e);
         return CMD_ESPERAR_TECLA5;
		}
	}

	protected int Esperar_Tecla5() {
		try {
		 DtgWallLog.debug("Begin Esperar Tecla");

		 // Waits with the menu timeout; waitAction returns the key or action as a string, and a
		 // null result would throw, which sends the flow to cancellation.
		 Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
		 returnString = Peripheral.Screen.waitAction();

		 Mascara = "";

		// F4 raises the chaining flag before the routing below; that route then ends at Fin OK.
		if(returnString.equals("F4")) Global.Encadenar = 
			   true;
		 // Routing: F8 ejects the card, F4 finishes OK, and F3, or ENTER while printing is
		 // enabled, goes to chaining. Any other value, ENTER with printing off included, cancels
		 // the operation.
		 if(returnString.equals("F8")) {
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_EXPULSAR_TARJETA6;
		 } else if (returnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_OK7;
		 } if ( (returnString.equals("F3")) || (returnString.equals("ENTER") && Global.ImprimirActivado)) {
				DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_ENCADENAR8;
		 } else {
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_OP_CANCELADA_EXPULSA9;
		 }
		} catch(Exception e) {
         DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
         DtgWallLog.debug("Exception in Esperar Tecla");
         DtgJamLog.error("Wall Error",e);
         return CMD_OP_CANCELADA_EXPULSA9;
		}
	}

	protected int Expulsar_Tarjeta6() {
		try {
         DtgWallLog.debug("Begin Expulsar Tarjeta");

		 DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + "Tarjeta_Expulsar");
		 // A non-zero eject result records cause "4019" and ends NOK; a result of 0 ends OK.
		 returnInt = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
		  if(returnInt !=0) {

		  Trans_Anulacion.actualizarCausa("4019");

		  }	
		 if(returnInt==0) {
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
            DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_FIN_OK7;
		 } else {
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
            DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_FIN_NOK1;
		 }
		} catch(Exception e) {
         DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
         DtgWallLog.debug("Exception in Expulsar Tarjeta");
         DtgJamLog.error("Wall Error",e);
         return CMD_FIN_NOK1;
		}
	}

	protected int Fin_OK7() {
		try {
		 DtgWallLog.debug("Begin Fin OK");

		 // Success result; reached after a clean ejection, after the F4 key, or after chaining
		 // that succeeded.
		 returnWall = 0;

		 DtgWallLog.debug("End Fin OK");
		 return -1;
		} catch(Exception e) {
		 DtgWallLog.debug("Exception in Fin OK");
		 DtgJamLog.error("Wall Error",e);
		 return -1;
		}
   }

	protected int Encadenar8() {
		try {
		 DtgWallLog.debug("Begin Encadenar");

		
		 String Voucher = "Cliente_Ajenas_ConsultaSaldo";
		 // Receipt data is fixed before the chaining call so that the voucher named above has
		 // content to print.
		 Trans_Ajenas.fijarDatosReciboConsulta();
		 DtgWallLog.trace("Encadenar: Parameter 1 = " + "Cliente_Encadenamiento_ConReciboNuevo");
		 DtgWallLog.trace("Encadenar: Parameter 2 = " + Voucher);
		 DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
		 DtgWallLog.trace("Encadenar: Parameter 4 = " + true);
		 // Chaining uses the new-receipt screen, the menu timeout and true as the last argument;
		 // its boolean result picks the next step.
		 returnBoolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConReciboNuevo",
			  Voucher, TimeOuts.PantallaMenu, true);
            log.debug("Encadenar.Global.Encadenar: " + Global.Encadenar);

		 Mascara = "";

		 // Only a true result with Global.Encadenar set finishes OK here. For example, a true
		 // result with the flag still false goes to eject, and a failed or thrown chaining call
		 // also goes to eject.
		 if((returnBoolean == false) || (!Global.Encadenar)) {
            DtgWallLog.trace("Encadenar: Return = " + returnBoolean);
            DtgWallLog.debug("End Encadenar");
            return CMD_EXPULSAR_TARJETA6;
		 } else {
             DtgWallLog.trace("Encadenar: Return = " + returnBoolean);
             DtgWallLog.debug("End Encadenar");
             return CMD_FIN_OK7;
		 }
		} catch(Exception e) {
         DtgWallLog.trace("Encadenar: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Encadenar");
         DtgJamLog.error("Wall Error",e);
         return CMD_EXPULSAR_TARJETA6;
		}
	}

	protected int Op_Cancelada_Expulsa9() {
		try {
		 DtgWallLog.debug("Begin Op.Cancelada Expulsa");

		 DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
		 DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
		 DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
		 // Shows the cancellation with the info timeout and the journal line; whether it succeeds
		 // or throws, the flow ends at Fin_NOK10.
		 WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
		 DtgWallLog.debug("End Op.Cancelada Expulsa");
		 return CMD_FIN_NOK10;
		} catch(Exception e) {
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error("Wall Error",e);
         return CMD_FIN_NOK10;
		}
	}

	protected int Fin_NOK10() {
		try {
         DtgWallLog.debug("Begin Fin NOK");

		 
		 // Same result as Fin_NOK1, but reached only from the cancellation path.
		 returnWall = 2;



		 DtgWallLog.debug("End Fin NOK");
		 return -1;
		} catch(Exception e) {
         DtgWallLog.debug("Exception in Fin NOK");
         DtgJamLog.error("Wall Error",e);
         return -1;
		}
	}

}
