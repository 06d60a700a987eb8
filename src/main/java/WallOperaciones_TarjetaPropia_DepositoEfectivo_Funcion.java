/*
 * Runs the cash-deposit flow as a small state machine: executeWallVoid starts at command 0 and
 * calls one step at a time, and each step returns the next command code until one returns -1. The
 * route is the own-or-third-party check, then destination account selection, then note entry, then
 * authorization. Steps that end the flow (No_Ok2, No_Ok4, Ok6, Volver7) set ReturnWall. Returnint
 * carries sub-wall results from one step to the next. Every step catches Exception and falls
 * through to a fixed next command, so the loop always keeps moving.
 */
import org.apache.log4j.Logger;

import com.dtg.jam.wall.JamWall;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion implements JamWall
{
	/**
	 * Receives each exception a step catches, logged as "Wall Error" with its stack trace.
	 * DtgWallLog below only traces step entry, step exit and returned values.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	//Variables Globales
	String Mascara = new String("");
	/** Indica si debemos dar un recibo por papel al usuario*/
	boolean DarRecibo = false;
	boolean DarReciboDigital = false;
	boolean DisponiblesAmbasMonedas = true;
	//Constantes
	protected static final int CMD_BEGINBRICK0	                                           = 0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1	                               = 1;
	protected static final int CMD_NO_OK2	                                               = 2;
	protected static final int CMD_INGRESO_BILLETES3	                                   = 3;
	protected static final int CMD_NO_OK4	                                               = 4;
	protected static final int CMD_CUENTA_PROPIA5	                                       = 5;
	protected static final int CMD_OK6	                                                   = 6;
	protected static final int CMD_VOLVER7	                                               = 7;
	protected static final int CMD_PROPIA_8	                                               = 8;
	protected static final int CMD_CUENTA_TERCERO9	                                       = 9;
	protected static final int CMD_AUTORIZACIÓN10	                                       = 10;
	//Variables para recibir retorno
	int Returnint;
	boolean Returnboolean;
	/**
	 * Set only by the terminal steps: 0 after No Ok, 2 after Ok and 3 after Volver. It stays at
	 * its default of 0 if a terminal step throws before assigning it.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion");
	public WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		execute();
	}


	/**
	 * Builds a new instance on each call, so Returnint and ReturnWall never carry over between
	 * runs.
	 */
	public static int execute ()
	{
		WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Any value that matches no case loops again without running anything. Steps must therefore
	 * return one of the constants below or -1.
	 */
	public int executeWallVoid()
	{
		int Command = 0;

		DtgWallLog.debug("Begin executeWallVoid");
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa1();
					break;
				case CMD_NO_OK2:
					DtgWallLog.trace("executeWallVoid: Before Call : No Ok");
					Command = No_Ok2();
					break;
				case CMD_INGRESO_BILLETES3:
					DtgWallLog.trace("executeWallVoid: Before Call : Ingreso billetes");
					Command = Ingreso_billetes3();
					break;
				case CMD_NO_OK4:
					DtgWallLog.trace("executeWallVoid: Before Call : No Ok");
					Command = No_Ok4();
					break;
				case CMD_CUENTA_PROPIA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Propia");
					Command = Cuenta_Propia5();
					break;
				case CMD_OK6:
					DtgWallLog.trace("executeWallVoid: Before Call : Ok");
					Command = Ok6();
					break;
				case CMD_VOLVER7:
					DtgWallLog.trace("executeWallVoid: Before Call : Volver");
					Command = Volver7();
					break;
				case CMD_PROPIA_8:
					DtgWallLog.trace("executeWallVoid: Before Call : Propia?");
					Command = Propia_8();
					break;
				case CMD_CUENTA_TERCERO9:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Tercero");
					Command = Cuenta_Tercero9();
					break;
				case CMD_AUTORIZACIÓN10:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorización");
					Command = Autorización10();
					break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}


	protected int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// The flow always starts at the own-or-third-party account check, even when an
			// exception is caught.
			return CMD_PROPIA_8;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_PROPIA_8;
		}
	}

	/**
	 * Runs the general cancellation wall with Mascara, the info-screen timeout and the current
	 * journal line. It always moves on to No_Ok2 afterwards, so the cash-in is still settled if
	 * the cancellation throws.
	 */
	protected int Op_Cancelada_Expulsa1(){
		try{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_NO_OK2;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_NO_OK2;
		}
	}

	/**
	 * Ends the cancel path. Unlike No_Ok4, it first settles a cash-in whose status reads 3 before
	 * clearing accepted notes and reporting 0. An exception skips the remaining steps but still
	 * ends the flow.
	 */
	protected int No_Ok2(){
		try{
			DtgWallLog.debug("Begin No Ok");
			//Si el ingreso de billetes sigue activo, acepto el cashin y lo registro en el diario
			if(Peripheral.NotesDeposit.getCashInStatus() == 3){
				boolean result = Peripheral.NotesDeposit.accept();
				// Combines accept's boolean, the command status string and the vendor error info.
				// The line must be assigned before the print call below.
				Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + result + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				
				Dispositivos.checkRetractResultForDisabling(result); 
			}
			//limpio los billetes aceptados
			Ingresador.clearAccepted();
			ReturnWall = 0;
			DtgWallLog.debug("End No Ok");
			return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in No Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	/**
	 * A sub-wall result of 2 goes to authorization. A result of 1 goes back to account selection:
	 * own account when TipoDeposito is 0, third party when it is 1. Anything else cancels,
	 * including 1 with another TipoDeposito, or an exception. For example, 1 with TipoDeposito 1
	 * leads to Cuenta_Tercero9, which then sees Returnint 1.
	 */
	protected int Ingreso_billetes3(){
		try{
			DtgWallLog.debug("Begin Ingreso billetes");
			log.debug("Trans_DepositoEfectivo.Limite: "+Trans_DepositoEfectivo.Limite);

			Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_MasBilletes.execute();
			if(Returnint == 2){
				DtgWallLog.trace("Ingreso billetes: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso billetes");
				return CMD_AUTORIZACIÓN10;
			}else if(Returnint == 1 && Trans_DepositoEfectivo.TipoDeposito == 0){
				DtgWallLog.trace("Ingreso billetes: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso billetes");
				return CMD_CUENTA_PROPIA5;
			}else if(Returnint == 1 && Trans_DepositoEfectivo.TipoDeposito == 1){
				DtgWallLog.trace("Ingreso billetes: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso billetes");
				return CMD_CUENTA_TERCERO9;
			}else{
				DtgWallLog.trace("Ingreso billetes: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso billetes");
				return CMD_OP_CANCELADA_EXPULSA1;
			}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Ingreso billetes: Return = " + Returnint);
			DtgWallLog.debug("Exception in Ingreso billetes");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}


	/**
	 * Reached when account selection or authorization fails. It leaves the cash-in untouched and
	 * only clears accepted notes.
	 */
	protected int No_Ok4(){
		try{
			DtgWallLog.debug("Begin No Ok");
			//limpio los billetes aceptados
			Ingresador.clearAccepted();
			ReturnWall = 0;
			DtgWallLog.debug("End No Ok");
			return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in No Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	protected int Cuenta_Propia5(){
		try{
			DtgWallLog.debug("Begin Cuenta Propia");
			//forzado MM en deposito por menu principal
			if(Returnint == 1){
				Trans_Donaciones.aMenuPpal = true;
			}
			// A result of 2 continues to note entry and 1 goes back (ReturnWall 3). Any other
			// result or an exception fails through No_Ok4.
			Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_SeleccionarCuentaDestino.execute();
			if(Returnint == 2){
				DtgWallLog.trace("Cuenta Propia: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Propia");
				return CMD_INGRESO_BILLETES3;
			}else if(Returnint == 1){
				DtgWallLog.trace("Cuenta Propia: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Propia");
				return CMD_VOLVER7;
			}else{
				DtgWallLog.trace("Cuenta Propia: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Propia");
				return CMD_NO_OK4;
			}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Cuenta Propia: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuenta Propia");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_NO_OK4;
		}
	}


	protected int Ok6(){
		try{
			DtgWallLog.debug("Begin Ok");
			ReturnWall = 2;
			DtgWallLog.debug("End Ok");
			return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	/**
	 * Reports 3 and does nothing else, so accepted notes are not cleared on this path.
	 */
	protected int Volver7(){
		try{
			DtgWallLog.debug("Begin Volver");
			ReturnWall = 3;
			DtgWallLog.debug("End Volver");
			return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Volver");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}


	protected int Propia_8(){
		try{
			DtgWallLog.debug("Begin Propia?");
			//se asegura de que sea propia
			Returnboolean = !Global.SinTarjeta && Trans_DepositoEfectivo.TipoDeposito == 0;
			if(Returnboolean){
				DtgWallLog.trace("Propia?: Return = " + Returnboolean);
				DtgWallLog.debug("End Propia?");
				return CMD_CUENTA_PROPIA5;
			}else{
				DtgWallLog.trace("Propia?: Return = " + Returnboolean);
				DtgWallLog.debug("End Propia?");
				return CMD_CUENTA_TERCERO9;
			}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Propia?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Propia?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CUENTA_TERCERO9;
		}
	}


	protected int Cuenta_Tercero9(){
		try{
			DtgWallLog.debug("Begin Cuenta Tercero");
			//forzado MM en deposito por menu principal
			if(Returnint == 1){
				Trans_Donaciones.aMenuPpal = true;
			}
			// This sub-wall uses different codes from the own-account one: 0 continues to note
			// entry and 1 goes back.
			Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_IngresarCuentaDestino.execute();
			if(Returnint == 1){
				DtgWallLog.trace("Cuenta Tercero: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Tercero");
				return CMD_VOLVER7;
			}else if(Returnint == 0){
				DtgWallLog.trace("Cuenta Tercero: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Tercero");
				return CMD_INGRESO_BILLETES3;
			}else{
				DtgWallLog.trace("Cuenta Tercero: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Tercero");
				return CMD_NO_OK4;
			}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Cuenta Tercero: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuenta Tercero");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_NO_OK4;
		}
	}


	/**
	 * Results 1 and 2 both count as success. Anything else ends in No_Ok4, which clears accepted
	 * notes without accepting the cash-in.
	 */
	protected int Autorización10(){
		try{
			DtgWallLog.debug("Begin Autorización");
			Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_ProcAutorizacion.execute();
			if(Returnint == 2 || Returnint == 1){
				DtgWallLog.trace("Autorización: Return = " + Returnint);
				DtgWallLog.debug("End Autorización");
				return CMD_OK6;
			}else{
				DtgWallLog.trace("Autorizaci\u00f3n: Return = " + Returnint);
				DtgWallLog.debug("End Autorizaci\u00f3n");
				return CMD_NO_OK4;
			}
		}
		catch(Exception ReturnException){
			DtgWallLog.trace("Autorizaci\u00f3n: Return = " + Returnint);
			DtgWallLog.debug("Exception in Autorizaci\u00f3n");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_NO_OK4;
		}
	}


}
