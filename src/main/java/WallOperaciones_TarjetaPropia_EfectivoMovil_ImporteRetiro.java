/*
 * Runs one keypad dialog that asks for the mobile-cash withdrawal amount, checks it and reports
 * the outcome as an integer. The static execute creates a new instance, and executeWallVoid loops
 * over step methods, each returning the command constant of the next step until a terminal step
 * returns -1. The amount is held in the static Trans_EfectivoMovil.ImporteComparar: it is reset,
 * read after the screen is shown, parsed and given two extra zeros, then formatted into the
 * journal. A valid amount ends with 0. F4 ends with 1, and so does a rejected amount after a
 * notice. Other keys end with 2 through the cancel screen.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_EfectivoMovil_ImporteRetiro implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	String Pantalla = "";
	/**
	 * Outcome of the range check in Set_Datos8; this flag alone chooses between the journal step
	 * and the notice step.
	 */
	boolean montoOk = false;

	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_INTRO_IMPORTE_RETIRO1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_FIN_OK__0_3 = 3;
	protected static final int CMD_FIN_NOK__2_4 = 4;
	protected static final int CMD_OP_CANCELADA5 = 5;
	protected static final int CMD_IMP__IMPORTE6 = 6;
	protected static final int CMD_RETORNO_17 = 7;
	protected static final int CMD_SET_DATOS8 = 8;
	protected static final int CMD_AVISO9 = 9;
	boolean Returnboolean;
	String ReturnString;
	/**
	 * 0 after the amount is journaled, 1 for F4 or a rejected amount, 2 after the cancel screen.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_EfectivoMovil_ImporteRetiro");
	public WallOperaciones_TarjetaPropia_EfectivoMovil_ImporteRetiro() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Each call uses a new instance, so Pantalla and montoOk start fresh every run, while the
	 * static transaction and global holders keep their values.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_EfectivoMovil_ImporteRetiro Wall = new WallOperaciones_TarjetaPropia_EfectivoMovil_ImporteRetiro();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command;
		Command = 0;
		// Only Fin_Ok__0_3, Fin_Nok__2_4 and Retorno_17 return -1, and every path reaches one of
		// them.
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_INTRO_IMPORTE_RETIRO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Intro Importe Retiro");
					Command = Intro_Importe_Retiro1();
					break;
				case CMD_ESPERAR_TECLA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla2();
					break;
				case CMD_FIN_OK__0_3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok (0)");
					Command = Fin_Ok__0_3();
					break;
				case CMD_FIN_NOK__2_4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok (2)");
					Command = Fin_Nok__2_4();
					break;
				case CMD_OP_CANCELADA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada5();
					break;
				case CMD_IMP__IMPORTE6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
					Command = Imp__Importe6();
					break;
				case CMD_RETORNO_17:
					DtgWallLog.trace("executeWallVoid: Before Call : Retorno 1");
					Command = Retorno_17();
					break;
				case CMD_SET_DATOS8:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos8();
					break;
				case CMD_AVISO9:
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
					Command = Aviso9();
					break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_INTRO_IMPORTE_RETIRO1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_INTRO_IMPORTE_RETIRO1;
		}
	}

	protected int Intro_Importe_Retiro1() {
		try {
			DtgWallLog.debug("Begin Intro Importe Retiro");
			// Reset to "0" before the screen so an amount left from an earlier operation is not
			// reused; if nothing replaces it, Set_Datos8 parses 0 and rejects it.
			Trans_EfectivoMovil.ImporteComparar = "0";
			DtgWallLog.trace("Intro Importe Retiro: Parameter 1 = Cliente_EfectivoMovil_ImporteRetiro");

			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_EfectivoMovil_ImporteRetiro");
			Peripheral.Screen.show();

			DtgWallLog.trace("Intro Importe Retiro: Return = " + Returnboolean);
			DtgWallLog.debug("End Intro Importe Retiro");
			return CMD_ESPERAR_TECLA2;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Intro Importe Retiro: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Intro Importe Retiro");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA2;
		}
	}

	protected int Esperar_Tecla2() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
									
			// The wait is bounded by TimeOuts.PantallaMenu; the TIMEOUT branch below handles its
			// expiry.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();		
			
			log.debug("Tecla pulsada en ingreso de importe de efectivo movil: "+ReturnString);
			// Only ESCAPE and TIMEOUT get their own cancel screen and journal text; any other
			// unlisted key reaches the cancel step with Pantalla still empty and the journal text
			// left as it was.
			if (ReturnString.equals("ESCAPE")) {
				Pantalla = "Cliente_Cancelada_PorCliente";
			    Global.LineaADiario = "CANCELADA EL INGRESO DE IMPORTE POR EL CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT")) {
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
			}
			
			// F8 or ENTER goes to validation and F4 ends with 1. Any other key, ESCAPE and TIMEOUT
			// included, goes to the cancel step and ends with 2.
			if(ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS8;
			}
			else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETORNO_17;
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_OP_CANCELADA5;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA5;
		}
	}

	protected int Fin_Ok__0_3() {
		try {
			DtgWallLog.debug("Begin Fin Ok (0)");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Ok (0)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok (0)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Fin_Nok__2_4() {
		try {
			DtgWallLog.debug("Begin Fin Nok (2)");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin Nok (2)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Nok (2)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Op_Cancelada5() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
			// Always continues to Fin_Nok__2_4, so this path ends with 2 whether or not the call
			// succeeds.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_NOK__2_4;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK__2_4;
		}
	}

	protected int Imp__Importe6() {
		try {
			DtgWallLog.debug("Begin Imp. Importe");
			
			// ImporteComparar already carries the two zeros added by Set_Datos8 here; the mask
			// "9,990.00" decides how it is printed, and the trimmed result follows the S/ prefix.
			JamValidatorFNumber jv=new JamValidatorFNumber();
			Global.LineaADiario = "IMPORTE INGRESADO: S/ "+jv.getString(Trans_EfectivoMovil.ImporteComparar,"9,990.00").trim();
			
			DtgWallLog.trace("Imp. Importe: Parameter 1 = General_ConFecha");
			// Even if printing throws, the catch returns CMD_FIN_OK__0_3, so the run still ends
			// with 0.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Importe");
			return CMD_FIN_OK__0_3;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK__0_3;
		}
	}

	protected int Retorno_17() {
		try {
			DtgWallLog.debug("Begin Retorno 1");
			ReturnWall = 1;
			DtgWallLog.debug("End Retorno 1");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Retorno 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Set_Datos8() {
		try {
			DtgWallLog.debug("Begin Set Datos");
			
			// Parsed before the suffix is added, so the checks use whole units. "150" gives 150,
			// is stored as "15000" and passes. "15" is below 20 and "0" is zero, so both are
			// rejected. A non-numeric or out-of-int-range value makes parseInt throw, and the
			// catch sends the run to the notice step without the suffix.
			int importe = Integer.parseInt(Trans_EfectivoMovil.ImporteComparar);
			// The zeros are appended before validation, so rejected amounts carry them too.
			Trans_EfectivoMovil.ImporteComparar = Trans_EfectivoMovil.ImporteComparar+"00";
			
			Returnboolean = true;
			// Message text goes into Global.LineaAPantalla; zero is tested first so it gets its
			// own message rather than the minimum-amount one.
			if (importe == 0) 
			{
				Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoCero",JamApplGlobal.Language);
				montoOk = false;
			}
			else if (importe < 20) 
			{
				Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_RetiroMinimo",JamApplGlobal.Language) + "\nS/ 20";
				montoOk = false;

			} else montoOk = true;
			
			if(!montoOk) {
				Returnboolean = false;
				Pantalla = "Cliente_Mensaje";
			}
			
			log.debug("monto retiro tecleado: "+Trans_EfectivoMovil.ImporteComparar);
				
			if(montoOk)
			{
			DtgWallLog.debug("End Set Datos");
			return CMD_IMP__IMPORTE6;
			}
			else
			{
			DtgWallLog.debug("End Set Datos");
			return CMD_AVISO9;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_AVISO9;
		}
	}

	/**
	 * Shows Pantalla for TimeOuts.PantallaInfo and then ends the run through Retorno_17 with 1,
	 * the same code as F4 rather than the cancel code 2.
	 */
	protected int Aviso9() {
		try {
			DtgWallLog.debug("Begin Aviso");
			DtgWallLog.trace("Aviso: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Aviso: Parameter 2 = " + TimeOuts.PantallaInfo);
			WallManejo_Pantalla_Informar.execute(Pantalla, TimeOuts.PantallaInfo);
			DtgWallLog.debug("End Aviso");
			return CMD_RETORNO_17;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Aviso");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RETORNO_17;
		}
	}

}
