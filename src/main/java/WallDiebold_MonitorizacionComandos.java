/*
 * Opens the command socket through Diebold_Monitorizacion and then polls it, handling each
 * received command according to the application state reported by EstadoAplicacion. The logic runs
 * as a state machine in executeWallVoid. BeginBrick0 leads to Open_socket4, which on success
 * enters a cycle of Get_Message2 and Sleep_100ms3; on failure it journals an error in Error6 and
 * ends in Fin5. Get_Message2 always returns 3 and Sleep_100ms3 always returns 2, so once the
 * socket opens the loop never ends and the running thread stays in it. The field comando carries
 * the received command between these steps.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Comprueba si se ha solicitado la ejecución de un comando de Diebold.
 */
public class WallDiebold_MonitorizacionComandos implements JamWall, Runnable {
	/**
	 * Every step's catch block logs here and then still returns its normal next command, so an
	 * exception never breaks the polling cycle.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Last command read by Get_Message2; Sleep_100ms3 clears it to null before the next read.
	 */
	String comando = null;	
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_ESPERAR_CONEXION1 = 1;
	protected static final int CMD_GET_MESSAGE2 = 2;
	protected static final int CMD_SLEEP_100MS3 = 3;
	protected static final int CMD_OPEN_SOCKET4 = 4;
	protected static final int CMD_FIN5 = 5;
	protected static final int CMD_ERROR6 = 6;
	/**
	 * Outcome of the last connection or socket call. The catch blocks trace it, so after an
	 * exception it shows the value from an earlier call, or false if there was none.
	 */
	boolean result;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallDiebold_MonitorizacionComandos");
	/**
	* Constructor
	*/
	public WallDiebold_MonitorizacionComandos() {
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	* Runnable Interface
	*/
	public void run() {
		DtgWallLog.debug("Begin run");
		executeWallVoid();
		DtgWallLog.debug("End run");
	}
	/**
	* Launches wall execution in a separate thread.
	* 
	* @return Thread Object of the Thread running the brick.
	*/
	public static Thread executeRun() {
		// The started thread runs the polling loop; returning it lets the caller carry on while
		// commands are served.
		WallDiebold_MonitorizacionComandos Wall = new WallDiebold_MonitorizacionComandos();
		DtgWallLog.debug("Begin executeRun");
		Thread WallThread = new Thread(Wall);
		WallThread.start();
		DtgWallLog.debug("End executeRun");
		return (WallThread);
	}	
	
	/**
	 * Runs execute on the caller's thread, so with a working socket this call does not return.
	 */
	public void executeApplInit () {
		execute();
	}
	/**
	* Launches wall execution in the current thread.
	*/
	public static void execute() {
		WallDiebold_MonitorizacionComandos Wall = new WallDiebold_MonitorizacionComandos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}
	
	/**
	* Execute Logic
	*/
	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Paths are 0→4, then 4→2→3→2→3 and so on while the socket is open, or 4→6→5→-1 when
		// opening it fails.
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_ESPERAR_CONEXION1:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar conexion");
				Command = Esperar_conexion1();
				break;
			case CMD_GET_MESSAGE2:
				DtgWallLog.trace("executeWallVoid: Before Call : Get Message");
				Command = Get_Message2();
				break;
			case CMD_SLEEP_100MS3:
				DtgWallLog.trace("executeWallVoid: Before Call : Sleep 100ms");
				Command = Sleep_100ms3();
				break;
			case CMD_OPEN_SOCKET4:
				DtgWallLog.trace("executeWallVoid: Before Call : Open socket");
				Command = Open_socket4();
				break;
			case CMD_FIN5:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin5();
				break;
			case CMD_ERROR6:
				DtgWallLog.trace("executeWallVoid: Before Call : Error");
				Command = Error6();
				break;
			}
		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}
	
	/**
	* Begin 
	* 
	* @return 4 : return code portion = OK
	*/
	protected int BeginBrick0() {
		// Only logs, then hands over to Open_socket4.
		try {
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin Wall.");
			DtgWallLog.debug("End BeginBrick");
			return 4; //4 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",e);
            return 4;
		}
	}

	/**
	* Esperar conexion
	* 
	* @return 2 : return code portion = OK
	*/
	protected int Esperar_conexion1() {
		try {
			DtgWallLog.debug("Begin Esperar conexion");

			// The boolean answer is stored in result, but it does not change the next step, which
			// is always Get_Message2.
			result = Diebold_Monitorizacion.esperarConexion();

			DtgWallLog.trace("Esperar conexion: Return = " + result);

			DtgWallLog.debug("End Esperar conexion");
			return 2; //2 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.trace("Esperar conexion: Return = " + result);

            DtgWallLog.debug("Exception in Esperar conexion");
            DtgJamLog.error("Wall Error",e);
            return 2;
		}
	}

	/**
	* Get Message
	* 
	* @return 3 : return code portion = OK
	*/
	protected int Get_Message2() {
		try {
			DtgWallLog.debug("Begin Get Message");

			// A null or empty result skips all handling, and the step goes on to the 100 ms pause.
			comando = Diebold_Monitorizacion.esperarComando();
			if ((comando!=null)&&(!comando.equals(""))){
				if (comando.equals("")){
					// Each handled command first puts a line stamped from Global.FechaSistema into
					// Global.MultiLineaADiario[0], and then runs WallManejo_Diario_Imprimir with
					// General_Lineas1.
					Global.MultiLineaADiario[0] =  new JamValidatorDate().getString(Global.FechaSistema,"") + 
					" RECIBIDO COMANDO DIEBOLD CODE: 2";
					WallManejo_Diario_Imprimir.execute("General_Lineas1");
					// The reply depends on EstadoAplicacion.getEstadoActual(). In any state other
					// than 2 or 3, no reply is sent and setFSDiebold(true) is called instead.
					if (EstadoAplicacion.getEstadoActual() == 2){
						Diebold_Monitorizacion.responderComando("");
					}else if (EstadoAplicacion.getEstadoActual() == 3){
						Diebold_Monitorizacion.responderComando("");
					}else{
						//si no está dispuesto
						Diebold_Monitorizacion.setFSDiebold(true);
					}
				}
				if (comando.equals("")){
					Global.MultiLineaADiario[0] =  new JamValidatorDate().getString(Global.FechaSistema,"") + 
					" RECIBIDO COMANDO DIEBOLD CODE: 1";
					WallManejo_Diario_Imprimir.execute("General_Lineas1");
					if (EstadoAplicacion.getEstadoActual() == 1){
						Diebold_Monitorizacion.responderComando("");
					}else if (EstadoAplicacion.getEstadoActual() == 3){
						Diebold_Monitorizacion.responderComando("");
					}else if ((EstadoAplicacion.getEstadoActual() == 2)&&
							 (EstadoAplicacion.getCausaActual() == 46)){
						Diebold_Monitorizacion.setFSDiebold(false);
						Diebold_Monitorizacion.responderComando("");
					}else{
						Diebold_Monitorizacion.responderComando("");
					}
				}
				if (comando.equals("")){
					Global.MultiLineaADiario[0] =  new JamValidatorDate().getString(Global.FechaSistema,"") + 
					" RECIBIDO COMANDO DIEBOLD CODE: 3";
					WallManejo_Diario_Imprimir.execute("General_Lineas1");
					// Any state other than 3, 41 or 42 calls setOrdenReset(true) before replying;
					// every branch of this block replies.
					if (EstadoAplicacion.getEstadoActual() == 3){
						Diebold_Monitorizacion.responderComando("");
					}else if ((EstadoAplicacion.getEstadoActual() == 41)||
							  (EstadoAplicacion.getEstadoActual() == 42)){
						//en estos estados no se lanza reset
						Diebold_Monitorizacion.responderComando("");
					}else{
						//lanzo reset
						Diebold_Monitorizacion.setOrdenReset(true);
						Diebold_Monitorizacion.responderComando("");
					}
				}
			}
			DtgWallLog.debug("End Get Message");
			return 3; //3 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Get Message");
            DtgJamLog.error("Wall Error",e);
            // Even after an exception the cycle continues with the pause, so a failing read is
            // attempted again every 100 ms.
            return 3;
		}
	}

	/**
	* Sleep 100ms
	* 
	* @return 2 : return code portion = OK
	*/
	protected int Sleep_100ms3() {
		try {
			DtgWallLog.debug("Begin Sleep 100ms");

			// Clearing comando here means no command value is kept during the pause.
			comando = null;
			//dejar pasar 100 ms antes de refrescar el comando
			DtgWallLog.trace("Sleep 100ms: Parameter 1 = 100");
			JamTimer.sleep(100);

			DtgWallLog.debug("End Sleep 100ms");
			// Returning 2 closes the poll cycle, so Get_Message2 runs again after every pause.
			return 2; //2 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Sleep 100ms");
            DtgJamLog.error("Wall Error",e);
            return 2;
		}
	}

	/**
	* Open socket
	* 
	* @return 2 : return code portion = OK
	* @return 6 : return code portion = ERROR
	*/
	protected int Open_socket4() {
		try {
			DtgWallLog.debug("Begin Open socket");

			// True moves on to polling; false, or an exception, goes to Error6.
			result = Diebold_Monitorizacion.abrirCommandSocket();
			if (result){
				DtgWallLog.trace("Open socket: Return = " + result);
				DtgWallLog.debug("End Open socket");
				return 2; //2 : return code portion = OK
			}else{
				DtgWallLog.trace("Open socket: Return = " + result);
				DtgWallLog.debug("End Open socket");
				return 6; //6 : return code portion = ERROR
			}
		} catch (Exception e) {
            DtgWallLog.trace("Open socket: Return = " + result);
            DtgWallLog.debug("Exception in Open socket");
            DtgJamLog.error("Wall Error",e);
            return 6;
		}
	}

	/**
	* Fin
	* 
	* @return -1 : return code portion = OK
	*/
	protected int Fin5() {
		try {
			DtgWallLog.debug("Begin Fin");
			// Reached only from Error6 after the socket could not be opened. Returning -1 ends
			// executeWallVoid and, when started through executeRun, the thread.
			log.debug("Termina el thread sin lanzar el Agente.");
			DtgWallLog.debug("");
			return -1; //-1 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error",e);
            return -1;
		}
	}

	/**
	* Error
	* 
	* @return 5 : return code portion = OK
	*/
	protected int Error6() {
		try {
			DtgWallLog.debug("Begin Error");
			// The journal line is stamped with Global.FechaSistema through JamValidatorDate before
			// being printed with General_Lineas1.
			Global.MultiLineaADiario[0] =  new JamValidatorDate().getString(Global.FechaSistema,"") + 
			" ERROR ESTABLECIENDO SOCKET PARA COMANDOS DIEBOLD";
			DtgWallLog.trace("Error: Parameter 1 = General_Lineas1");
			WallManejo_Diario_Imprimir.execute("General_Lineas1");
			// Every outcome continues to Fin5, so a socket failure is journaled once and the wall
			// stops without opening the socket again.
			DtgWallLog.debug("End Error");
			return 5; //5 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Error");
            DtgJamLog.error("Wall Error",e);
            return 5;
		}
	}
}
