/*
 * Runs the supervisor query of deposited notes: it prints an opening Diario entry with the date
 * and a cashier line, then checks for a notes-deposit device. With one it runs
 * WallSupervisor_Contabilidad_Ingresador_Consulta and then
 * WallSupervisor_Contabilidad_Reciclador_Consulta; without one it shows and prints an error. As in
 * the other walls, each step returns the next command code and executeWallVoid loops until -1, and
 * every step logs its own exception and still returns its usual next code. No overall result is
 * returned.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes implements
		JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	int    NumLineasDiario = 0;
	int    NumLineasRecibo = 0;

	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_IMPRIMIR_ENTRADA1=1;
	protected static final int CMD_INGRESADOR_2=2;
	protected static final int CMD_TRATAR_ERROR3=3;
	protected static final int CMD_FIN4=4;
	protected static final int CMD_CONSULTA5=5;
	protected static final int CMD_FISICOS6=6;
	/**
	 * Holds each called wall's result for the trace log only; no step branches on the results of
	 * Consulta5 or Fisicos6.
	 */
	boolean Returnboolean;

	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes");

    public WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes() {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() {
        execute();
    }

	/*
	 *  Description: Consulta de billetes depositados; si hay ingresador,
	 *  muestra los totales ingresados y despues los fisicos
	 * 
	 */
	
    public static void execute() {
        WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes wall = new WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes();
        DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    } // execute

	public void executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Normal paths: 0 -> 1 -> 2 -> 5 -> 6 -> 4 -> -1 with a notes-deposit device, and 0 -> 1
        // -> 2 -> 3 -> 4 -> -1 without one.
        int command = CMD_BEGINBRICK0;
        do {
            switch (command) {
            case CMD_BEGINBRICK0:
            	DtgWallLog
						.trace("executeWallVoid: Before Call : BeginBrick");
            	command = BeginBrick0();
            	break;
            case CMD_IMPRIMIR_ENTRADA1:
            	DtgWallLog
						.trace("executeWallVoid: Before Call : Imprimir Entrada");
            	command = Imprimir_Entrada1();
            	break;
            case CMD_INGRESADOR_2:
            	DtgWallLog
						.trace("executeWallVoid: Before Call : Ingresador?");
            	command = Ingresador_2();
            	break;
            case CMD_TRATAR_ERROR3:
            	DtgWallLog
						.trace("executeWallVoid: Before Call : Tratar Error");
            	command = Tratar_Error3();
            	break;
            case CMD_FIN4:
            	DtgWallLog
						.trace("executeWallVoid: Before Call : Fin");
            	command = Fin4();
            	break;
            case CMD_CONSULTA5:
            	DtgWallLog
						.trace("executeWallVoid: Before Call : Consulta");
            	command = Consulta5();
            	break;
            case CMD_FISICOS6:
            	DtgWallLog
						.trace("executeWallVoid: Before Call : Fisicos");
            	command = Fisicos6();
            	break;
            } // switch (command)
        } while (command != -1);
        DtgWallLog.debug("End executeWallVoid");
    } // executeWallVoid

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			
			return CMD_IMPRIMIR_ENTRADA1;  
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_IMPRIMIR_ENTRADA1;  
	}

	protected int Imprimir_Entrada1() {
		try {
			DtgWallLog.debug("Begin Imprimir Entrada");
			Global.LineaADiario = "CONSULTA BILLETES DEPOSITADOS";
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
			// Printed before any check, so the entry appears even when the device is missing.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Entrada");
			
			return CMD_INGRESADOR_2;  
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Entrada");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_INGRESADOR_2;  
	}

	protected int Ingresador_2() {
		try {
			DtgWallLog.debug("Begin Ingresador?");
			// Takes the first 4 characters of Global.IdCajero; an id shorter than 4 or null throws
			// here, which sends the flow to Tratar_Error3 before the error texts below are set.
			Global.LineaADiario = "*** CAJERO "+ Global.IdCajero.substring(0,4) + " VERSION " + Global.versionSW + " ***";
			WallManejo_Diario_Imprimir.execute("General");
			// The device counts as present only when HasNotesDeposit is true and
			// Peripheral.NotesDeposit is not null.
			Returnboolean =  Peripheral.HasNotesDeposit ;
			if (Peripheral.NotesDeposit == null) {
				Returnboolean = false;
			}
			if (!Returnboolean){
				Global.LineaADiario = "DATOS NO DISPONIBLES. INGRESADOR DE BILLETES NO DISPONIBLE";
            	Supervisor.Mensaje = "Datos no disponibles\n" + " \n" + "Ingresador de Billetes No Disponible";
				Supervisor.PantallaLinea[1] = "DATOS NO DISPONIBLES";
				Supervisor.PantallaLinea[2] = "INGRESADOR BILLETES NO DISPONIBLE";
			}
			if (Returnboolean) {
			DtgWallLog.trace("Ingresador?: Return = " + Returnboolean);
			DtgWallLog.debug("End Ingresador?");

			return CMD_CONSULTA5;  
			}
			DtgWallLog.trace("Ingresador?: Return = " + Returnboolean);
			DtgWallLog.debug("End Ingresador?");
			
			return CMD_TRATAR_ERROR3;  
		} catch (Exception ex) {
			DtgWallLog.trace("Ingresador?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Ingresador?");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_TRATAR_ERROR3;  
	}

	protected int Tratar_Error3() {
		try {
			DtgWallLog.debug("Begin Tratar Error");
			DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
			DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
			// Only Ingresador_2 leads here, either after setting the not-available text or after
			// an exception there.
			WallSupervisor_Error.execute("General_ConFecha",
					"Supervisor_MensajeError");
			DtgWallLog.debug("End Tratar Error");
			
			return CMD_FIN4;  
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Tratar Error");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN4;  
	}

	protected int Fin4() {
		try {
			DtgWallLog.debug("Begin Fin");
			DtgWallLog.debug("End Fin");
			
			// Ends the loop; this wall keeps no overall result.
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ex);
		}
		return -1;
	}

	protected int Consulta5() {
		try {
			DtgWallLog.debug("Begin Consulta");
			// The boolean from the totals query is logged, and Fisicos6 runs next whatever it
			// returned.
			Returnboolean =  WallSupervisor_Contabilidad_Ingresador_Consulta.execute();
			DtgWallLog.trace("Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta");
			
			return CMD_FISICOS6;  
		} catch (Exception ex) {
			DtgWallLog.trace("Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FISICOS6;  
	}

	protected int Fisicos6() {
		try {
			DtgWallLog.debug("Begin Fisicos");
			// Runs after the totals query whatever that returned, then the wall finishes.
			Returnboolean =  WallSupervisor_Contabilidad_Reciclador_Consulta.execute();
			DtgWallLog.trace("Fisicos: Return = " + Returnboolean);
			DtgWallLog.debug("End Fisicos");
			
			return CMD_FIN4;  
		} catch (Exception ex) {
			DtgWallLog.trace("Fisicos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Fisicos");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN4;  
	}

}
