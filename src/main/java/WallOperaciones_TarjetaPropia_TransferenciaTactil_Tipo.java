/*
 * Runs a small state machine that lets the customer pick a transfer kind from a touch menu and
 * returns an int code that tells the caller which way to go next. executeWallVoid starts at
 * command 0 and calls one step method per command; each step returns the next command, and -1 ends
 * the loop. Choices are passed on through static fields of Trans_Transferencia, Global and
 * Trans_Cuentas, which later steps read back. The result is the ReturnWall value written by
 * whichever final step ran last.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_TransferenciaTactil_Tipo implements
		JamWall {

	/**
	 * Gets the full stack trace of every exception a step catches, under the shared
	 * "ApplExceptions" category; the per-class DtgWallLog below only traces flow.
	 */
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger
			.getLogger("ApplExceptions");
	
	Logger log = LogUser.getLogger(); 

	String Mascara = new String("");
	String Diario = new String("");

	/**
	 * Command ids dispatched by executeWallVoid; -1 is deliberately not among them because it is
	 * the loop's stop value.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_CANCELAR1 = 1;
	protected static final int CMD_FIN___PROPIAS2 = 2;
	protected static final int CMD_FIN_MENU_PPAL3 = 3;
	protected static final int CMD_FIN___TERCEROS4 = 4;
	protected static final int CMD_TIPO_TRANS_5 = 5;
	protected static final int CMD_ESPERAR_TECLA6 = 6;
	protected static final int CMD_IMP__TIPO7 = 7;
	protected static final int CMD_FIN_INTERBAN8 = 8;
	protected static final int CMD_PRESENTACION_DE_CAMPAÑA9 = 9;
	protected static final int CMD_FIN_RECARGA10 = 10;

	boolean Returnboolean;
	String ReturnString;
	/**
	 * Result code: 0 for LETRAAF, 1 for LETRABF, 2 for LETRACF, 3 for LETRADF, 5 for F4, and 6 for
	 * escape, timeout, any other key or a failure while waiting.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_TransferenciaTactil_Tipo");

	public WallOperaciones_TarjetaPropia_TransferenciaTactil_Tipo() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {

		// The result code is discarded on this entry path.
		execute();
	}

	public static int execute() {
		// A fresh instance per call means Mascara, ReturnString and ReturnWall never carry over
		// from an earlier run.
		WallOperaciones_TarjetaPropia_TransferenciaTactil_Tipo Wall = new WallOperaciones_TarjetaPropia_TransferenciaTactil_Tipo();
				
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;

	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command;

		Command = CMD_BEGINBRICK0;

		// Example: key LETRACF gives 0, 5, 6, 7, 9, 8, then -1, so execute returns 2.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_CANCELAR1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancelar");
				Command = Fin_Cancelar1();
				break;
			case CMD_FIN___PROPIAS2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin - Propias");
				Command = Fin___Propias2();
				break;
			case CMD_FIN_MENU_PPAL3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Menu Ppal");
				Command = Fin_Menu_Ppal3();
				break;
			case CMD_FIN___TERCEROS4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin - Terceros");
				Command = Fin___Terceros4();
				break;
			case CMD_TIPO_TRANS_5:
				DtgWallLog.trace("executeWallVoid: Before Call : Tipo Trans.");
				Command = Tipo_Trans_5();
				break;
			case CMD_ESPERAR_TECLA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla6();
				break;
			case CMD_IMP__TIPO7:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tipo");
				Command = Imp__Tipo7();
				break;
			case CMD_FIN_INTERBAN8:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin InterBan");
				Command = Fin_InterBan8();
				break;
			case CMD_PRESENTACION_DE_CAMPAÑA9:
				DtgWallLog.trace("executeWallVoid: Before Call : Presentacion de Campaña");
				Command = Presentacion_de_Campaña9();
				break;
			case CMD_FIN_RECARGA10:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Recarga");
				Command = Fin_Recarga10();
				break;
			default:
				break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	} // executeWallVoid

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			// Transfer state is reset and credit display turned off before the menu is built, so
			// values from a previous operation cannot leak in; on failure the menu is still shown.
			Trans_Transferencia.inicializar();

			Trans_Cuentas.MostrarCredito = false;

			DtgWallLog.debug("End BeginBrick");
			return (CMD_TIPO_TRANS_5);
		} catch // BeginBrick
		(Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return (CMD_TIPO_TRANS_5);
		}
	} // BeginBrick

	protected int Fin_Cancelar1() {
		try {
			DtgWallLog.debug("Begin Fin Cancelar");

			ReturnWall = 6;

			DtgWallLog.debug("End Fin Cancelar");
			return (-1);
		} catch // Fin_Cancelar
		(Exception e) {
			DtgWallLog.debug("Exception in Fin Cancelar");
			DtgJamLog.error("Wall Error", e);
			return (-1);
		}
	} // Fin_Cancelar

	protected int Fin___Propias2() {
		try {
			DtgWallLog.debug("Begin Fin - Propias");

			ReturnWall = 0;

			DtgWallLog.debug("End Fin - Propias");
			return (-1);
		} catch // Fin - Propias
		(Exception e) {
			DtgWallLog.debug("Exception in Fin - Propias");
			DtgJamLog.error("Wall Error", e);
			return (-1);
		}
	} // Fin - Propias

	protected int Fin_Menu_Ppal3() {
		try {
			DtgWallLog.debug("Begin Fin Menu Ppal");

			ReturnWall = 5;

			DtgWallLog.debug("End Fin Menu Ppal");
			return (-1);
		} catch // Fin Menu Ppal
		(Exception e) {
			DtgWallLog.debug("Exception in Fin Menu Ppal");
			DtgJamLog.error("Wall Error", e);
			return (-1);
		}
	} // Fin Menu Ppal

	protected int Fin___Terceros4() {
		try {
			DtgWallLog.debug("Begin Fin - Terceros");

			ReturnWall = 1;

			DtgWallLog.debug("End Fin - Terceros");
			return (-1);
		} catch // Fin - Terceros
		(Exception e) {
			DtgWallLog.debug("Exception in Fin - Terceros");
			DtgJamLog.error("Wall Error", e);
			return (-1);
		}
	} // Fin - Terceros

	protected int Tipo_Trans_5() {
		try {
			DtgWallLog.debug("Begin Tipo Trans.");
			

			Mascara = "Cliente_Transferencia_Tactil_Tipo";

			// Headers are initialised before the mask is prepared and the touch menu is built on
			// it; the boolean result is only logged, and any failure still moves on to waiting for
			// a key.
			Trans_Transferencia.initCabeceraPantallas();
			log.debug("Pantalla: " + Mascara);
			DtgWallLog.trace("Tipo Trans.: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

			Menus.menuTransferenciasTactil();

			DtgWallLog.trace("Tipo Trans.: Return = " + Returnboolean);
			DtgWallLog.debug("End Tipo Trans.");
			return (CMD_ESPERAR_TECLA6);
		} catch // Tipo Trans.
		(Exception e) {
			DtgWallLog.trace("Tipo Trans.: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Tipo Trans.");
			DtgJamLog.error("Wall Error", e);
			return (CMD_ESPERAR_TECLA6);
		}
	} // Tipo Trans.

	protected int Esperar_Tecla6() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			// The timeout must be set before waitAction so this wait uses the menu timeout.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

			log.debug("Tecla pulsada en menú de tipo de transferencias: " + ReturnString);

			// The crumb removed here is added back after the type choice for every key; if
			// waitAction returns null, equals throws, the re-add is skipped and the catch ends
			// with code 6.
			Global.removeCrumb();
			if (ReturnString.equals("LETRAAF")) // PROPIAS
			{
				Trans_Transferencia.tipoTransferencia = 0;
				// The type is copied into tipoTransferenciaS and the translated operation name
				// into OperacionS, so both the working and the copied fields hold the same choice.
				Trans_Transferencia.tipoTransferenciaS = Trans_Transferencia.tipoTransferencia;
				
				Global.Operacion = JamStringTable.getText("TipoOp_TransferenciaPropias", JamApplGlobal.Language);
				Trans_Transferencia.OperacionS = Global.Operacion;
				
				// Only LETRAAF sets MostrarCTS to true; the other two transfer keys clear it.
				Trans_Cuentas.MostrarCTS = true;
			}
			else if (ReturnString.equals("LETRABF")) // TERCEROS
			{
				Trans_Transferencia.tipoTransferencia = 2;
				Trans_Transferencia.tipoTransferenciaS = Trans_Transferencia.tipoTransferencia;
				
				Global.Operacion = JamStringTable.getText("TipoOp_TransferenciaTerceros", JamApplGlobal.Language);
				Trans_Transferencia.OperacionS = Global.Operacion;
				
				Trans_Cuentas.MostrarCTS = false;
			}
			else if (ReturnString.equals("LETRACF")) // A TRAVES DEL SISTEMA
														// INTERBANCARIO
			{
				Trans_Transferencia.tipoTransferencia = 3;
				Trans_Transferencia.tipoTransferenciaS = Trans_Transferencia.tipoTransferencia;
				
				Global.Operacion = JamStringTable.getText("TipoOp_TransferenciaInterbancaria", JamApplGlobal.Language);
				Trans_Transferencia.OperacionS = Global.Operacion;
				
				Trans_Cuentas.MostrarCTS = false;
			}
			
			Global.addCrumb();

			// ESCAPE and TIMEOUT store a mask name and a journal line, then still fall into the
			// final else below and end with code 6.
			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE TIPO DE TRANSF. POR EL CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN LA SELECCION DE TIPO DE TRANSF.";
			}

			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return (CMD_FIN_MENU_PPAL3);
			} else {
				// matches needs the whole string to equal one of the alternatives, so a key such
				// as "LETRAAFX" goes to the cancel branch.
				if (ReturnString.matches("LETRAAF|LETRABF|LETRACF")) {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return (CMD_IMP__TIPO7);
				}
				else if (ReturnString.matches("LETRADF")) {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return (CMD_FIN_RECARGA10);
				} 
				else {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return (CMD_FIN_CANCELAR1);
				}
			}
		} catch // Esperar Tecla
		(Exception e) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			// Any exception while waiting is treated like a cancel and yields code 6.
			return (CMD_FIN_CANCELAR1);
		}
	} // Esperar Tecla

	protected int Imp__Tipo7() {
		try {
			DtgWallLog.debug("Begin Imp. Tipo");

			// Type is one of 0, 2 or 3 when reached from LETRAAF, LETRABF or LETRACF; any other
			// value leaves Global.LineaADiario as it was.
			if (Trans_Transferencia.tipoTransferencia == 0)
				Global.LineaADiario = "TRANSFERENCIA A CUENTA PROPIA";
			else if (Trans_Transferencia.tipoTransferencia == 2)
				Global.LineaADiario = "TRANSFERENCIA A TERCEROS";
			else if (Trans_Transferencia.tipoTransferencia == 3)
				Global.LineaADiario = "TRANSFERENCIA A OTROS BANCOS";
	
			DtgWallLog.trace("Imp. Tipo: Parameter 1 = General_ConFecha");
			// Prints the journal line set just above through another wall with the
			// "General_ConFecha" argument; its return value is ignored.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			// Type 2 and 3 see the campaign before finishing; type 0 ends straight away with code
			// 0.
			if (Trans_Transferencia.tipoTransferencia == 2
					|| Trans_Transferencia.tipoTransferencia == 3) {
				DtgWallLog.debug("End Imp. Tipo");
				return (CMD_PRESENTACION_DE_CAMPAÑA9);
			} else {
				DtgWallLog.debug("End Imp. Tipo");
				return (CMD_FIN___PROPIAS2);
			}
		} catch // Imp. Tipo
		(Exception e) {
			DtgWallLog.debug("Exception in Imp. Tipo");
			DtgJamLog.error("Wall Error", e);
			// A failure here, even for a third-party or interbank choice, ends with code 0.
			return (CMD_FIN___PROPIAS2);
		}
	} // Imp. Tipo

	protected int Fin_InterBan8() {
		try {
			DtgWallLog.debug("Begin Fin InterBan");

			ReturnWall = 2;

			DtgWallLog.debug("End Fin InterBan");
			return (-1);
		} catch // Fin InterBan
		(Exception e) {
			DtgWallLog.debug("Exception in Fin InterBan");
			DtgJamLog.error("Wall Error", e);
			return (-1);
		}
	} // Fin InterBan

	protected int Presentacion_de_Campaña9() {
		try {
			DtgWallLog.debug("Begin Presentacion de Campaña");

			// Runs the campaign wall synchronously and ignores its result; the transfer type
			// chosen earlier decides the exit code afterwards.
			WallOperaciones_TarjetaPropia_Campania_Oferta.execute();

			// Type 3 ends with code 2 and type 2 with code 1.
			if (Trans_Transferencia.tipoTransferencia == 3) {
				DtgWallLog.debug("End Presentacion de Campaña");
				return (CMD_FIN_INTERBAN8);
			} else {
				DtgWallLog.debug("End Presentacion de Campaña");
				return (CMD_FIN___TERCEROS4);
			}
		} catch // Presentacion de Campaña
		(Exception e) {
			DtgWallLog.debug("Exception in Presentacion de Campaña");
			DtgJamLog.error("Wall Error", e);
			// On failure the result is 1 even when the type was 3.
			return (CMD_FIN___TERCEROS4);
		}
	} // Presentacion de Campaña

	protected int Fin_Recarga10() {
		try {
			DtgWallLog.debug("Begin Fin Recarga");

			// Reached only from the LETRADF key, which skips journal printing and the campaign.
			ReturnWall = 3;

			DtgWallLog.debug("End Fin Recarga");
			return (-1);
		} catch // Fin Recarga
		(Exception e) {
			DtgWallLog.debug("Exception in Fin Recarga");
			DtgJamLog.error("Wall Error", e);
			return (-1);
		}
	} // Fin Recarga

}
