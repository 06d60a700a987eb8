/*
 * Runs one keypad dialog that asks the cardholder for the mobile-cash key and reports how it ended
 * as an integer. The static execute builds a fresh instance, and executeWallVoid drives a small
 * state machine. Each step method does its work and returns the command constant of the next step,
 * until a terminal step returns -1. The path is: show the key screen, wait for a key, check that
 * Trans_EfectivoMovil.Clave has four characters, write a journal line and finish with 0. Going
 * back gives 1 and any cancel path gives 2. Steps share data through the fields Pantalla,
 * TeclaPulsada and ReturnWall and through the static holders Global and Trans_EfectivoMovil.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_EfectivoMovil_Clave implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Last key returned by waitAction; Set_Datos7 reads it, so Esperar_Tecla2 must set it before
	 * that step runs.
	 */
	String TeclaPulsada = "";
	/**
	 * Screen shown by the cancel step; it is set for ESCAPE, F4 and TIMEOUT, and to
	 * Cliente_Mensaje for a wrong-length key, so other keys reach the cancel step with it still
	 * empty.
	 */
	String Pantalla = "";
	

	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_INTRO_CLAVE1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_FIN_OK__0_3 = 3;
	protected static final int CMD_FIN_NOK__2_4 = 4;
	protected static final int CMD_OP_CANCELADA5 = 5;
	protected static final int CMD_IMP_DIARIO6 = 6;
	protected static final int CMD_SET_DATOS7 = 7;
	protected static final int CMD_RETORNO_18 = 8;
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Result of the run: 0 after the journal line is written, 1 for F3, 2 for any cancel or
	 * wrong-length key.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_EfectivoMovil_Clave");
	public WallOperaciones_TarjetaPropia_EfectivoMovil_Clave() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Each call uses a new instance, so Pantalla and TeclaPulsada start empty every run, while
	 * Trans_EfectivoMovil and Global keep their values between runs.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_EfectivoMovil_Clave Wall = new WallOperaciones_TarjetaPropia_EfectivoMovil_Clave();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command;
		Command = 0;
		// Only Fin_Ok__0_3, Fin_Nok__2_4 and Retorno_18 return -1, and every path reaches one of
		// them.
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_INTRO_CLAVE1:
					DtgWallLog.trace("executeWallVoid: Before Call : Intro Clave");
					Command = Intro_Clave1();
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
				case CMD_IMP_DIARIO6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp.diario");
					Command = Imp_diario6();
					break;
				case CMD_SET_DATOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos7();
					break;
				case CMD_RETORNO_18:
					DtgWallLog.trace("executeWallVoid: Before Call : Retorno 1");
					Command = Retorno_18();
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
			return CMD_INTRO_CLAVE1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_INTRO_CLAVE1;
		}
	}

	protected int Intro_Clave1() {
		try {
			DtgWallLog.debug("Begin Intro Clave");
			// Cleared before the screen is shown so a key left from an earlier operation cannot
			// pass the four-character check in Set_Datos7.
			Trans_EfectivoMovil.Clave = "";
			DtgWallLog.trace("Intro Clave: Parameter 1 = Cliente_EfectivoMovil_TelefonoClave2");

			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_EfectivoMovil_TelefonoClave2");
			Peripheral.Screen.show();

			DtgWallLog.trace("Intro Clave: Return = " + Returnboolean);
			DtgWallLog.debug("End Intro Clave");
			return CMD_ESPERAR_TECLA2;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Intro Clave: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Intro Clave");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA2;
		}
	}

	protected int Esperar_Tecla2() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
						
			Peripheral.Screen.setAutoEnter("ENTER");
			 // The wait is bounded by TimeOuts.TecleoPin; the TIMEOUT branch below handles its
			 // expiry.
			 Peripheral.Screen.setTimeOut(TimeOuts.TecleoPin);
		
			ReturnString = Peripheral.Screen.waitAction();	
			
			log.debug("Tecla pulsada en ingreso de clave de Efectivo M\u00f3vil: "+ReturnString);
			this.TeclaPulsada = ReturnString;
			// Only the cancel screen and journal text are set here; the next if-chain does the
			// routing, and there ESCAPE and TIMEOUT fall through to the cancel step.
			if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4")) {
				Pantalla = "Cliente_Cancelada_PorCliente";
			    Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT")) {
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";
			}
			
			// F8 or ENTER goes to the length check and F3 ends with 1. F4, ESCAPE, TIMEOUT or any
			// other key goes to the cancel step and ends with 2.
			if(ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS7;
			}
			else if (ReturnString.equals("F3")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETORNO_18;
			}
			else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA5;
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
			// Shows the cancel screen for TimeOuts.PantallaInfo with the journal text set earlier;
			// the run then ends with 2 even if this call throws.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_NOK__2_4;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK__2_4;
		}
	}

	protected int Imp_diario6() {
		try {
			DtgWallLog.debug("Begin Imp.diario");
			
			// Journal text is set before the print call with the General_ConFecha form; an
			// exception still leads to Fin_Ok__0_3, so the run ends with 0 even if printing fails.
			Global.LineaADiario = "CLAVE INTRODUCIDA";
			
			DtgWallLog.trace("Imp.diario: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp.diario");
			return CMD_FIN_OK__0_3;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp.diario");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK__0_3;
		}
	}

	protected int Set_Datos7() {
		try {
			DtgWallLog.debug("Begin Set Datos");
			
			// TeclaPulsada is F8 or ENTER on every path into this step, so the test comes down to
			// the key length. "1234" passes to the journal step and ends with 0. "123" sets
			// Cliente_Mensaje and a localized error line, then goes to the cancel step and ends
			// with 2.
			if((TeclaPulsada.equals("F8") || TeclaPulsada.equals("ENTER")) && Trans_EfectivoMovil.Clave.length()!= 4) {
				Returnboolean = false;
				Global.LineaAPantalla = JamStringTable.getText("ClaveSMS_NumeroNoValido",JamApplGlobal.Language)+"\t";
				Pantalla = "Cliente_Mensaje";
				
			}
			else Returnboolean = true;
			
			// only the length is logged, never the key itself
			log.debug("clave tecleada (longitud): "+(Trans_EfectivoMovil.Clave == null ? 0 : Trans_EfectivoMovil.Clave.length()));
			
			
			if(Returnboolean)
			{
			DtgWallLog.debug("End Set Datos");
			return CMD_IMP_DIARIO6;
			}
			else
			{
			DtgWallLog.debug("End Set Datos");
			return CMD_OP_CANCELADA5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA5;
		}
	}

	/**
	 * F3 path: ends the loop with 1 without writing the journal or showing any screen.
	 */
	protected int Retorno_18() {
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

}
