/*
 * Runs one cash-deposit note insertion as a numbered state machine. executeWallVoid starts at step
 * 0, calls the step method for the current command, and each step returns the next command number
 * until one returns -1. Steps share instance fields (Timer, Cancel and the Return* scratch values)
 * and write static transaction and global fields. Once the acceptor is enabled, a timer is armed
 * and the loop cycles through polling for notes, reading ESCAPE/F4 and checking the timer.
 * Detected notes are counted and stacked, errors eject notes and end through a card check, and
 * ReturnWall ends as 0, 2 or 3.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Each step method returns the number of the next step as a bare literal. The CMD_ constants below
 * give those same numbers names for the dispatch switch, so the literals and constants must stay
 * in step.
 */
public class WallOperaciones_TarjetaPropia_DepositoEfectivo_IngresarBilletes implements JamWall
{
//------------------------------------------------------------
// Logging
//------------------------------------------------------------
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

Logger log = LogUser.getLogger();



//------------------------------------------------------------
// Declaraciones previas
//------------------------------------------------------------
JamTimer Timer = null;

/**
 * Set only when the customer presses ESCAPE in Cancel_7. Imp__Cancel13 reads it to pick the
 * journal text and the ending, and Fin_Volver22 clears it.
 */
boolean Cancel = false;

String Pantalla = "";

int VecesTO = 0;

 


/**
 * A step's return value must equal one of these constants or be -1. Any other value matches no
 * case, leaves Command unchanged, and makes the loop spin on it forever.
 */
protected static final int CMD_BEGINBRICK0 = 0;

protected static final int CMD_ENABLE_RECOGNITION1 = 1;

protected static final int CMD_PANTALLA_ERROR2 = 2;

protected static final int CMD_IMP__ERROR3 = 3;

protected static final int CMD_EXPULSAR_BILLS4 = 4;

protected static final int CMD_INGRESAR_BILLS5 = 5;

protected static final int CMD_IMP__ESPERA6 = 6;

protected static final int CMD_CANCEL_7 = 7;

protected static final int CMD_ESPERA_INGRESO8 = 8;

protected static final int CMD_TIMEOUT_9 = 9;

protected static final int CMD_DISABLE_INSERT10 = 10;

protected static final int CMD_FIN_OK11 = 11;

protected static final int CMD_IMP__DETECTADO12 = 12;

protected static final int CMD_IMP__CANCEL13 = 13;

protected static final int CMD_FIN_CANCEL14 = 14;

protected static final int CMD_ESPERA_INGRESO15 = 15;

protected static final int CMD_CONTANDO16 = 16;

protected static final int CMD_STACK17 = 17;

protected static final int CMD_FIN_NO_OK18 = 18;

protected static final int CMD_ACTIVAR_INDICADOR19 = 19;

protected static final int CMD_FLUJOINGRESEDOIYCEL20 = 20;

protected static final int CMD_CON_TARJETA_21 = 21;

protected static final int CMD_FIN_VOLVER22 = 22;

/**
 * Scratch results shared by all steps and overwritten by each. The exception handlers log whatever
 * the field holds at that moment, which may be a value left by an earlier step.
 */
boolean Returnboolean;

String ReturnString;

int Returnint;

/**
 * Result handed back by execute. It is 0 from Fin_ok11, 2 from Fin_cancel14 or Fin_No_Ok18, and 3
 * from Fin_Volver22, and it stays at its default 0 until one of those runs.
 */
int ReturnWall;
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_IngresarBilletes");

public WallOperaciones_TarjetaPropia_DepositoEfectivo_IngresarBilletes ()
{
	DtgWallLog.debug("Executing constructor.");
}

public void executeApplInit ()
{
   // Runs a full insertion and discards the numeric result.
   execute() ;
}


public static int execute ()
{
  // A fresh instance per run means Timer, Cancel and the scratch fields never carry over from an
  // earlier deposit.
  WallOperaciones_TarjetaPropia_DepositoEfectivo_IngresarBilletes Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_IngresarBilletes () ;
	DtgWallLog.debug("Begin execute");
  Wall.executeWallVoid();
	DtgWallLog.debug("End execute");
  return Wall.ReturnWall;
}

public int executeWallVoid()
{
     DtgWallLog.debug("Begin executeWallVoid");
     // Step 0 only logs and goes to step 5. The insert screen is therefore shown before step 1
     // enables the acceptor.
     int Command = 0 ;
     while (true)
     {
          switch ( Command )
          {
          case CMD_BEGINBRICK0:
     DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
               Command = BeginBrick0() ;
               break ;

          case CMD_ENABLE_RECOGNITION1:
     DtgWallLog.trace("executeWallVoid: Before Call : Enable recognition");
               Command = Enable_recognition1() ;
               break ;

          case CMD_PANTALLA_ERROR2:
     DtgWallLog.trace("executeWallVoid: Before Call : Pantalla error");
               Command = Pantalla_error2() ;
               break ;

          case CMD_IMP__ERROR3:
     DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
               Command = Imp__Error3() ;
               break ;

          case CMD_EXPULSAR_BILLS4:
     DtgWallLog.trace("executeWallVoid: Before Call : Expulsar bills");
               Command = Expulsar_bills4() ;
               break ;

          case CMD_INGRESAR_BILLS5:
     DtgWallLog.trace("executeWallVoid: Before Call : Ingresar bills");
               Command = Ingresar_bills5() ;
               break ;

          case CMD_IMP__ESPERA6:
     DtgWallLog.trace("executeWallVoid: Before Call : Imp. Espera");
               Command = Imp__Espera6() ;
               break ;

          case CMD_CANCEL_7:
     DtgWallLog.trace("executeWallVoid: Before Call : Cancel?");
               Command = Cancel_7() ;
               break ;

          case CMD_ESPERA_INGRESO8:
     DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
               Command = Espera_ingreso8() ;
               break ;

          case CMD_TIMEOUT_9:
     DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
               Command = Timeout_9() ;
               break ;

          case CMD_DISABLE_INSERT10:
     DtgWallLog.trace("executeWallVoid: Before Call : Disable insert");
               Command = Disable_insert10() ;
               break ;

          case CMD_FIN_OK11:
     DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
               Command = Fin_ok11() ;
               break ;

          case CMD_IMP__DETECTADO12:
     DtgWallLog.trace("executeWallVoid: Before Call : Imp. Detectado");
               Command = Imp__Detectado12() ;
               break ;

          case CMD_IMP__CANCEL13:
     DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancel");
               Command = Imp__Cancel13() ;
               break ;

          case CMD_FIN_CANCEL14:
     DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
               Command = Fin_cancel14() ;
               break ;

          case CMD_ESPERA_INGRESO15:
     DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
               Command = Espera_ingreso15() ;
               break ;

          case CMD_CONTANDO16:
     DtgWallLog.trace("executeWallVoid: Before Call : Contando");
               Command = Contando16() ;
               break ;

          case CMD_STACK17:
     DtgWallLog.trace("executeWallVoid: Before Call : Stack");
               Command = Stack17() ;
               break ;

          case CMD_FIN_NO_OK18:
     DtgWallLog.trace("executeWallVoid: Before Call : Fin No Ok");
               Command = Fin_No_Ok18() ;
               break ;

          case CMD_ACTIVAR_INDICADOR19:
     DtgWallLog.trace("executeWallVoid: Before Call : Activar indicador");
               Command = Activar_indicador19() ;
               break ;

          case CMD_FLUJOINGRESEDOIYCEL20:
     DtgWallLog.trace("executeWallVoid: Before Call : FlujoIngreseDOIYcel");
               Command = FlujoIngreseDOIYcel20() ;
               break ;

          case CMD_CON_TARJETA_21:
     DtgWallLog.trace("executeWallVoid: Before Call : Con Tarjeta?");
               Command = Con_Tarjeta_21() ;
               break ;

          case CMD_FIN_VOLVER22:
     DtgWallLog.trace("executeWallVoid: Before Call : Fin Volver");
               Command = Fin_Volver22() ;
               break ;


          }
          // -1 is the only way out of the loop, and each Fin_ step returns it right after setting
          // ReturnWall.
          if ( Command == -1 ) break ;
     }
	 DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
     DtgWallLog.debug("End executeWallVoid");
     return ReturnWall;
}

protected int BeginBrick0()
{
	try 
	{
		DtgWallLog.debug("Begin BeginBrick");
log.debug("Begin");
	 	DtgWallLog.debug("End BeginBrick");
		// Every path, including an exception, continues to the insert screen at step 5.
		return 5; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in BeginBrick");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 5; 
	}
}

protected int Enable_recognition1()
{
	try 
	{
		DtgWallLog.debug("Begin Enable recognition");
Ingresador.setNotesToAccept();

	// A stacker status of exactly 1 selects enableInsertByNotesType, and any other status selects
	// plain enableInsert. Either call's boolean then decides between waiting (6) and the error
	// path (2).
	if (Peripheral.NotesDeposit.getStackerStatus()==1) 
	{
 		Returnboolean=Peripheral.NotesDeposit.enableInsertByNotesType();
	}
	else
	{
  	Returnboolean=Peripheral.NotesDeposit.enableInsert();
	}
log.debug("Enable recognition: "+Returnboolean);	
	if (Returnboolean)
	{
		// The timer is armed only here on success. Timeout_9 is reachable only through 6, 19, 8
		// and 7 after this branch, so it never meets a null Timer.
		Timer = new JamTimer(40);
	}
	else
	{
		// The screen and journal texts prepared here are what steps 2 and 3 then display and
		// print.
		Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorDeposito",JamApplGlobal.Language);
		Global.LineaADiario = Dispositivos.getInfoError("ERROR HABILITANDO DEPOSITO",Peripheral.NotesDeposit);
	}
	if (Returnboolean) 
	{
	 	DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Enable recognition");
		return 6; 
	}
	else
	{
	 	DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Enable recognition");
		return 2; 
	}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Enable recognition");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   // An exception counts as a failed enable and takes the error path 2, 3, 4, 21.
	   return 2; 
	}
}

protected int Pantalla_error2()
{
	try 
	{
		DtgWallLog.debug("Begin Pantalla error");
	DtgWallLog.trace("Pantalla error: Parameter 1 = " + "Cliente_Mensaje");
	DtgWallLog.trace("Pantalla error: Parameter 2 = " + TimeOuts.PantallaInfo);
	// Waits on the message screen for at most TimeOuts.PantallaInfo. The returned key is only
	// logged, so every outcome goes on to printing.
	ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje",TimeOuts.PantallaInfo);
	DtgWallLog.trace("Pantalla error: Return = " + ReturnString);
	 	DtgWallLog.debug("End Pantalla error");
		return 3; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Pantalla error: Return = " + ReturnString);
	   DtgWallLog.debug("Exception in Pantalla error");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 3; 
	}
}

protected int Imp__Error3()
{
	try 
	{
		DtgWallLog.debug("Begin Imp. Error");
	DtgWallLog.trace("Imp. Error: Parameter 1 = " + "General_ConFecha");
	// Prints the journal line set in Enable_recognition1, then ejects notes at step 4.
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	 	DtgWallLog.debug("End Imp. Error");
		return 4; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Imp. Error");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 4; 
	}
}

protected int Expulsar_bills4()
{
	try 
	{
		DtgWallLog.debug("Begin Expulsar bills");
// The ejection result is only logged. The deposited amount is zeroed so this failed attempt
// records nothing, and the flow goes to the card check.
Returnboolean = WallManejo_Ingresador_Expulsar.execute();
Trans_DepositoEfectivo.ImporteIngresadoBilletes=0;
	 	DtgWallLog.trace("Expulsar bills: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Expulsar bills");
		return 21; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Expulsar bills: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Expulsar bills");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 21; 
	}
}

protected int Ingresar_bills5()
{
	try 
	{
		DtgWallLog.debug("Begin Ingresar bills");
// This local shadows the Pantalla field, so the field is never written here.
String Pantalla = "";
			Pantalla = "Cliente_DepositoEfectivo_IngresarBilletes";
log.debug("Trans_DepositoEfectivo.Limite: "+Trans_DepositoEfectivo.Limite);
Trans_DepositoEfectivo.setDatosPantallaIngBilletes();
log.debug("Pantalla ingreso: "+Pantalla);
	DtgWallLog.trace("Ingresar bills: Parameter 1 = " + Pantalla);
// The mask is loaded without showing it. setDatosPantallaIngBilletes runs before the load and
// pantallaIngBilletes runs between the load and show(), so the customer first sees the screen only
// after both have run.
Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
int MaxBills=Peripheral.NotesDeposit.getMaxStackerCapacity()-Ingresador.getNumberOfStackedNotes();
Trans_DepositoEfectivo.pantallaIngBilletes();
Peripheral.Screen.show();
	 	DtgWallLog.trace("Ingresar bills: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Ingresar bills");
		// Enabling recognition (step 1) comes only after the insert screen is displayed.
		return 1; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Ingresar bills: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Ingresar bills");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 1; 
	}
}

protected int Imp__Espera6()
{
	try 
	{
		DtgWallLog.debug("Begin Imp. Espera");
// Journals the start of the wait and enables only F4 and ESCAPE, the two keys Cancel_7 reacts to.
Global.LineaADiario = "ESPERANDO BILLETES";
	DtgWallLog.trace("Imp. Espera: Parameter 1 = " + "General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
Peripheral.Screen.enableKeys ("F4, ESCAPE");
	 	DtgWallLog.debug("End Imp. Espera");
		// Turns on the indicator at step 19 before the first poll at step 8.
		return 19; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Imp. Espera");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 19; 
	}
}

protected int Cancel_7()
{
	try 
	{
		DtgWallLog.debug("Begin Cancel?");
// Reads the next customer action. ESCAPE marks a customer cancel. F4 also stops insertion but
// leaves Cancel false, so Imp__Cancel13 treats it as a timeout or a return to confirmation.
ReturnString = Peripheral.Screen.waitActionWithoutPinPadControl();
log.debug("ReturnString:"+ReturnString);
if (ReturnString.equals("ESCAPE")) Cancel = true;
	if ( ReturnString.equals("ESCAPE") || ReturnString.equals("F4") )
		{
	 	DtgWallLog.trace("Cancel?: Return = " + ReturnString);
	 	DtgWallLog.debug("End Cancel?");
			return 10; 
		}
	else
		{
	 	DtgWallLog.trace("Cancel?: Return = " + ReturnString);
	 	DtgWallLog.debug("End Cancel?");
			// Any other key, or an exception, continues to the timer check, which keeps the
			// polling cycle running.
			return 9; 
		}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Cancel?: Return = " + ReturnString);
	   DtgWallLog.debug("Exception in Cancel?");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 9; 
	}
}

protected int Espera_ingreso8()
{
	try 
	{
		DtgWallLog.debug("Begin Espera ingreso");
	DtgWallLog.trace("Espera ingreso: Parameter 1 = " + "0");
	// Polls with argument 0. A false result with command status 100 means nothing yet and goes to
	// the key check (7). A true result, or false with any other status (logged with device,
	// command and vendor details), goes to step 12 as if notes were detected.
	Returnboolean=Peripheral.NotesDeposit.waitForInsert(0);
	if (!Returnboolean && Peripheral.NotesDeposit.getCommandStatus() != 100)
	{
		log.debug("Check insert notes error: "+Peripheral.NotesDeposit.getDeviceStatus()+		" CS : "+ Peripheral.NotesDeposit.getCommandStatus() + " VI : "+ Peripheral.NotesDeposit.getVendorInfoError());
	}
	if (!Returnboolean && Peripheral.NotesDeposit.getCommandStatus() == 100) 
	{
	 	DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Espera ingreso");
		return 7; 
	}
	else
	{
	 	DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Espera ingreso");
		return 12; 
	}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Espera ingreso");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 12; 
	}
}

protected int Timeout_9()
{
	try 
	{
		DtgWallLog.debug("Begin Timeout?");
// Each 8, 7, 9 cycle sleeps 500 ms here, so polling takes at least half a second per pass. Expiry
// of the timer armed in Enable_recognition1 leads to step 10, the same as a key press.
Thread.sleep(500);
Returnboolean = Timer.expired();
	if ( Returnboolean )
		{
	 	DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Timeout?");
			return 10; 
		}
	else
		{
	 	DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Timeout?");
			return 8; 
		}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Timeout?");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   // An exception in the sleep or timer check does not stop waiting. It returns to polling at
	   // step 8.
	   return 8; 
	}
}

protected int Disable_insert10()
{
	try 
	{
		DtgWallLog.debug("Begin Disable insert");
// Stops insertion, resets sensor 23 to status 1006 and stops the beeper, reversing what
// Activar_indicador19 turned on before the cancel and timeout handling.
Returnboolean = Peripheral.NotesDeposit.disableInsert();
if (Peripheral.HasSensors && Dispositivos.disponibleSensor(23) )
{
	Peripheral.Sensors.setStatus(23, 1006);
}
if (Peripheral.HasBeeper) Peripheral.Beeper.stop();
	 	DtgWallLog.trace("Disable insert: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Disable insert");
		return 13; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Disable insert: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Disable insert");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 13; 
	}
}

protected int Fin_ok11()
{
	try 
	{
		DtgWallLog.debug("Begin Fin ok");
log.debug("End. Return 0. Finalizada insercion");
// Success ending. It is reached from Espera_ingreso15 when the last poll finds nothing, or from
// Stack17 for any stack result outside 1 to 4.
ReturnWall = 0;
	 	DtgWallLog.debug("End Fin ok");
		return -1; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Fin ok");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return -1; 
	}
}

protected int Imp__Detectado12()
{
	try 
	{
		DtgWallLog.debug("Begin Imp. Detectado");
// Disables keys and resets the sensor and beeper, the same reset as Disable_insert10, because the
// detection path skips step 10.
Peripheral.Screen.disableAllKeys();
if (Peripheral.HasSensors && Dispositivos.disponibleSensor(23) )
{
	Peripheral.Sensors.setStatus(23, 1006);
}
if (Peripheral.HasBeeper) Peripheral.Beeper.stop();
Global.LineaADiario = "BILLETES INSERTADOS";
	DtgWallLog.trace("Imp. Detectado: Parameter 1 = " + "General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	 	DtgWallLog.debug("End Imp. Detectado");
		return 16; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Imp. Detectado");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 16; 
	}
}

protected int Imp__Cancel13()
{
	try 
	{
		DtgWallLog.debug("Begin Imp. Cancel");
Peripheral.Screen.disableAllKeys();
// The journal text follows a precedence. BilletesDemorados overwrites the cancel text. Without it,
// ESCAPE keeps the cancel text, a pending return to confirmation writes its own text, and anything
// else is logged as a timeout, which includes F4 when vuelveDeConfirmar is false.
if (Cancel)
{
	Global.LineaADiario = "CANCELADA INGRESO DE BILLETES";
log.debug("Cancelado ingreso de billetes.");
}
if (Global.BilletesDemorados)
{
	Global.LineaADiario = "CANCELADA POR DEMORA EN RETIRAR BILLETES RECHAZADOS";
log.debug("Cancelado ingreso de billetes.");}
else
{
	if (Trans_DepositoEfectivo.vuelveDeConfirmar && !Cancel)
	{
		Global.LineaADiario = "VOLVER A CONFIRMACIÓN";
log.debug("Volver a la pantalla de confirmación");
	}
	else if (!Cancel)
	{
		Global.LineaADiario = "TIMEOUT INGRESO DE BILLETES";
log.debug("Timeout ingreso de billetes.");

	}
}
	DtgWallLog.trace("Imp. Cancel: Parameter 1 = " + "General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	// Routing follows the same precedence. ESCAPE or BilletesDemorados ends with 2 through step
	// 14, and vuelveDeConfirmar ends with 3 through step 22. Otherwise step 15 polls the acceptor
	// once more before deciding.
	if (Cancel || Global.BilletesDemorados)
	{
	 	DtgWallLog.debug("End Imp. Cancel");
		return 14; 
	}
	else
	{
		if (Trans_DepositoEfectivo.vuelveDeConfirmar && !Cancel)
		{
			DtgWallLog.debug("End Imp. Cancel");
			return 22; 
		}
		DtgWallLog.debug("End Imp. Cancel");
		return 15; 
	}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Imp. Cancel");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   // On an exception, the final poll at step 15 still runs, so notes found there are still
	   // counted.
	   return 15; 
	}
}

protected int Fin_cancel14()
{
	try 
	{
		DtgWallLog.debug("Begin Fin cancel");
log.debug("End. Return 2. Cancelada la insercion");
// ESCAPE cancels and delayed removal of rejected notes both end here with 2.
ReturnWall = 2;
	 	DtgWallLog.debug("End Fin cancel");
		return -1; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Fin cancel");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return -1; 
	}
}

protected int Espera_ingreso15()
{
	try 
	{
		DtgWallLog.debug("Begin Espera ingreso");
	DtgWallLog.trace("Espera ingreso: Parameter 1 = " + "0");
	// Same poll as Espera_ingreso8, but false with status 100 now ends the run successfully at
	// step 11. Any other outcome still goes to counting at step 12, so notes found after a timeout
	// or F4 are stacked.
	Returnboolean=Peripheral.NotesDeposit.waitForInsert(0);
	if (!Returnboolean && Peripheral.NotesDeposit.getCommandStatus() != 100)
		{
			log.debug("Check insert notes error: "+Peripheral.NotesDeposit.getDeviceStatus()+		" CS : "+ Peripheral.NotesDeposit.getCommandStatus() + " VI : "+ Peripheral.NotesDeposit.getVendorInfoError());
		}
	if (!Returnboolean && Peripheral.NotesDeposit.getCommandStatus() == 100)
	{
	 	DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Espera ingreso");
		return 11; 
	}
	else
	{
	 	DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Espera ingreso");
		return 12; 
	}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Espera ingreso");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 12; 
	}
}

protected int Contando16()
{
	try 
	{
		DtgWallLog.debug("Begin Contando");
Peripheral.Screen.disableAllKeys();
	DtgWallLog.trace("Contando: Parameter 1 = " + "Cliente_DepositoEfectivo_ContandoBilletes");
	// Shows the counting screen. The mask result is only logged, and the flow always continues to
	// stacking.
	Returnboolean = Peripheral.Screen.mask("Cliente_DepositoEfectivo_ContandoBilletes");
	DtgWallLog.trace("Contando: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Contando");
		return 17; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Contando: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Contando");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 17; 
	}
}

/**
 * Clears the rejected and recognised counters before stacking, then takes the amount from what the
 * acceptor reports as stacked. Results 1 to 4, or an exception, go through the card check toward
 * failure. Any other result goes back to the final poll (step 11).
 */
protected int Stack17()
{
	try 
	{
		DtgWallLog.debug("Begin Stack");
Trans_DepositoEfectivo.BilletesRechazados = 0;
Trans_DepositoEfectivo.BilletesReconocidos = 0;
Returnint=WallManejo_Ingresador_Stack.execute();
Trans_DepositoEfectivo.ImporteIngresadoBilletes=Ingresador.AmountOfStackedNotes();
	if ( Returnint==1 || Returnint==2 || Returnint==3 || Returnint==4  )
		{
	 	DtgWallLog.trace("Stack: Return = " + Returnint);
	 	DtgWallLog.debug("End Stack");
			return 21; 
		}
	else
		{
	 	DtgWallLog.trace("Stack: Return = " + Returnint);
	 	DtgWallLog.debug("End Stack");
			return 11; 
		}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Stack: Return = " + Returnint);
	   DtgWallLog.debug("Exception in Stack");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 21; 
	}
}

protected int Fin_No_Ok18()
{
	try 
	{
		DtgWallLog.debug("Begin Fin No Ok");
// Logs whatever Returnint last held, which is the stack result or the result of the data-entry
// flow, depending on the path taken.
log.debug("End. Return: "+ Returnint +".");
// Failure ends with the same 2 as a customer cancel, so the caller cannot tell them apart by this
// value alone.
ReturnWall = 2;
	 	DtgWallLog.debug("End Fin No Ok");
		return -1; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Fin No Ok");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return -1; 
	}
}

protected int Activar_indicador19()
{
	try 
	{
		DtgWallLog.debug("Begin Activar indicador");
if (Peripheral.HasSensors && Dispositivos.disponibleSensor(23) )
{
	// Sets sensor 23 to status 128 and starts the beeper with arguments 3, 40, 500 for the wait.
	// Disable_insert10 and Imp__Detectado12 later set 1006 and stop the beeper.
	Peripheral.Sensors.setStatus(23, 128);
}
if (Peripheral.HasBeeper) Peripheral.Beeper.beep(3,40,500);
	 	DtgWallLog.debug("End Activar indicador");
		return 8; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Activar indicador");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 8; 
	}
}

protected int FlujoIngreseDOIYcel20()
{
	try 
	{
		DtgWallLog.debug("Begin FlujoIngreseDOIYcel");
// Runs the separate data-entry flow and only logs its result. It then sets ErrorHW, which makes
// Con_Tarjeta_21's condition true if that step is reached again while the flag stays set.
Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos.execute();
log.debug("Ingresar en wall de flujo de ingrese datos");
Trans_DepositoEfectivo.ErrorHW = true;
	 	DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
	 	DtgWallLog.debug("End FlujoIngreseDOIYcel");
		return 18; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
	   DtgWallLog.debug("Exception in FlujoIngreseDOIYcel");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 18; 
	}
}

protected int Con_Tarjeta_21()
{
	try 
	{
		DtgWallLog.debug("Begin Con Tarjeta?");
// A missing card sets the deposit type to 1 and replaces the operation label with the no-card text
// before routing.
Returnboolean = !Global.SinTarjeta;
if (!Returnboolean) 
{
	Trans_DepositoEfectivo.TipoDeposito = 1;
	Global.Operacion = JamStringTable.getText("Deposito_DepositoSinTarjeta",JamApplGlobal.Language);
}
	// Step 20 runs only with no card, ErrorHW false and AvisoNuevo equal to 1. For example,
	// SinTarjeta true, ErrorHW false and AvisoNuevo 1 gives 20, while the same with AvisoNuevo 0
	// gives 18.
	if ( Returnboolean  || Trans_DepositoEfectivo.ErrorHW|| Trans_DepositoEfectivo.AvisoNuevo!=1  )
		{
	 	DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Con Tarjeta?");
			return 18; 
		}
	else
		{
	 	DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
	 	DtgWallLog.debug("End Con Tarjeta?");
			return 20; 
		}
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
	   DtgWallLog.debug("Exception in Con Tarjeta?");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return 18; 
	}
}

protected int Fin_Volver22()
{
	try 
	{
		DtgWallLog.debug("Begin Fin Volver");
// Clears the cancel flag, then ends with 3, the result logged as a return to confirmation.
Cancel = false;
log.debug("End. Return 3. Volver a confirmar");
ReturnWall = 3;
	 	DtgWallLog.debug("End Fin Volver");
		return -1; 
	}
	catch ( Exception ReturnException )
	{
	   DtgWallLog.debug("Exception in Fin Volver");
	   DtgJamLog.error ("Wall Error",ReturnException) ;
	   return -1; 
	}
}


}
