/*
 * Runs one pass over the pending background jobs as a chain of numbered steps. Each step method
 * returns the number of the next step, and executeWallVoid keeps dispatching on that number until
 * a step returns -1. A pass goes in a fixed order: the out-of-service screen, a received sync,
 * annulments, pending Off messages, post-authorisation with a wait, software update or migration,
 * remote supervisor state, device reset, ATM restart and key loading. Steps pass decisions forward
 * through the shared fields Returnboolean and Diario. Each step catches Exception and continues on
 * its normal or false branch, so a failing job does not stop the pass.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallMainLoop_ProcesosPendientes implements JamWall //GEN-BEGIN:JamWall
{

	/**
	 * Receives only the exceptions caught by the steps, logged as "Wall Error", while DtgWallLog
	 * below traces entry, exit and branch results for every step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	//GEN-LINE:correspond


	private static Logger log = LogUser.getLogger();
	/**
	 * Holds the restart reason chosen by Reinicio_10 and passed to WallManejo_ReinicioCajero by
	 * Reiniciar_ATM11. It lives on the instance, and execute creates a new instance for each pass,
	 * so a reason does not carry over between passes.
	 */
	String Diario = new String("");		 

	/**
	 * Step identifiers dispatched by executeWallVoid; each step method returns one of these or -1.
	 * Their numeric order is not the run order: a pass starts at 0, jumps to 9, and from there
	 * goes 5 or 1, then 2 or 6, and so on, as traced in each step.
	 */
	protected static final int CMD_BEGINBRICK0						= 0;
	protected static final int CMD_SINCRONISMO_1					= 1;
	protected static final int CMD_SINCRONISMO2						= 2;
	protected static final int CMD_ANULACION3						= 3;
	protected static final int CMD_FICHERO_DE_OFF4					= 4;
	protected static final int CMD_FUERA_SERVICIO5					= 5;
	protected static final int CMD_ANULACION_PENDIENTE_6			= 6;
	protected static final int CMD_OFF_PENDIENTE_7					= 7;
	protected static final int CMD_FIN8								= 8;
	protected static final int CMD_MOSTRAR_F_S_9					= 9;
	protected static final int CMD_REINICIO_10						= 10;
	protected static final int CMD_REINICIAR_ATM11					= 11;
	protected static final int CMD_CLAVES_PENDIENTES_12				= 12;
	protected static final int CMD_HILO_CLAVES13					= 13;
	protected static final int CMD_ACTUALIZACION14					= 14;
	protected static final int CMD_PROCESO_ACT_SOFT15				= 15;
	protected static final int CMD_REINICIO_DISP_16					= 16;
	protected static final int CMD_SUPERVISOR_REMOTO_17				= 17;
	protected static final int CMD_ANULACION_CV318					= 18;
	protected static final int CMD_ANULACION_SEGURO19				= 19;
	protected static final int CMD_AUTORIZACION_PENDIENTE20			= 20;
	protected static final int CMD_AUTORIZACION_PENDIENTE_21		= 21;
	protected static final int CMD_TOCA_ENVIAR_22					= 22;
	protected static final int CMD_MIGRACIÓN23						= 23;
	protected static final int CMD_MIGRAR_24						= 24;

	/**
	 * Scratch result shared by the decision steps; each step normally assigns it before branching,
	 * and the exception handlers log whatever value it holds at that moment.
	 */
	boolean Returnboolean;
	/**
	 * Result of the pass, and the value returned by execute. Only Fin8 sets it to true, so a pass
	 * that ends through Reiniciar_ATM11 returns the field's default false.
	 */
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_ProcesosPendientes");



//GEN-END:JamWall
	public WallMainLoop_ProcesosPendientes() {
		DtgWallLog.debug("Executing constructor.");
	}

//GEN-BEGIN:JamWall

	public void executeApplInit() {
		// Starts a full pass and discards its boolean result.
		execute();
	} 

	public static boolean execute(/*GEN-VARBEGIN:executeParam*//*GEN-VAREND:executeParam*/) {
		// A fresh instance per call resets Returnboolean, ReturnWall and Diario, so one pass
		// cannot see flags left by another.
		WallMainLoop_ProcesosPendientes Wall = new WallMainLoop_ProcesosPendientes();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid(/*GEN-VARBEGINCALL:executeParam*//*GEN-VAREND:executeParamCall*/);
		DtgWallLog.debug("End execute");

		// True only when the pass reached Fin8. For example, a pass that takes the restart branch
		// ends at Reiniciar_ATM11 and returns false.
		return Wall.ReturnWall;//GEN-VARRETURN:WallReturn
	}

	public boolean executeWallVoid(/*GEN-VARBEGIN:vectorParam*//*GEN-VAREND:vectorParam*/) {
		DtgWallLog.debug("Begin executeWallVoid");

		// Command 0 is BeginBrick0, the fixed entry point of every pass.
		int Command = 0;

		do {
			// There is no default case. A step must return one of the CMD_ constants or -1. Any
			// other value leaves Command unchanged, so the same value is switched on again.
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0(/*GEN-VARBEGINCALL:BeginBrick*//*GEN-VAREND:BeginBrickCall*/);
					break;
				case CMD_SINCRONISMO_1:
					DtgWallLog.trace("executeWallVoid: Before Call : Sincronismo?");

					Command = Sincronismo_1(/*GEN-VARBEGINCALL:Sincronismo_*//*GEN-VAREND:Sincronismo_Call*/);

					break;
				case CMD_SINCRONISMO2:
					DtgWallLog.trace("executeWallVoid: Before Call : Sincronismo");

					Command = Sincronismo2(/*GEN-VARBEGINCALL:Sincronismo*//*GEN-VAREND:SincronismoCall*/);

					break;
				case CMD_ANULACION3:
					DtgWallLog.trace("executeWallVoid: Before Call : Anulacion");

					Command = Anulacion3(/*GEN-VARBEGINCALL:Anulacion*//*GEN-VAREND:AnulacionCall*/);

					break;
				case CMD_FICHERO_DE_OFF4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fichero de Off");

					Command = Fichero_de_Off4(/*GEN-VARBEGINCALL:Fichero_de_Off*//*GEN-VAREND:Fichero_de_OffCall*/);

					break;
				case CMD_FUERA_SERVICIO5:
					DtgWallLog.trace("executeWallVoid: Before Call : Fuera Servicio");

					Command = Fuera_Servicio5(/*GEN-VARBEGINCALL:Fuera_Servicio*//*GEN-VAREND:Fuera_ServicioCall*/);

					break;
				case CMD_ANULACION_PENDIENTE_6:
					DtgWallLog.trace("executeWallVoid: Before Call : Anulacion pendiente?");

					Command = Anulacion_pendiente_6(/*GEN-VARBEGINCALL:Anulacion_pendiente_*//*GEN-VAREND:Anulacion_pendiente_Call*/);

					break;
				case CMD_OFF_PENDIENTE_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Off pendiente?");

					Command = Off_pendiente_7(/*GEN-VARBEGINCALL:Off_pendiente_*//*GEN-VAREND:Off_pendiente_Call*/);

					break;
				case CMD_FIN8:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");

					Command = Fin8(/*GEN-VARBEGINCALL:Fin*//*GEN-VAREND:FinCall*/);

					break;
				case CMD_MOSTRAR_F_S_9:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar F.S?");

					Command = Mostrar_F_S_9(/*GEN-VARBEGINCALL:Mostrar_F_S_*//*GEN-VAREND:Mostrar_F_S_Call*/);

					break;
				case CMD_REINICIO_10:
					DtgWallLog.trace("executeWallVoid: Before Call : Reinicio?");

					Command = Reinicio_10(/*GEN-VARBEGINCALL:Reinicio_*//*GEN-VAREND:Reinicio_Call*/);

					break;
				case CMD_REINICIAR_ATM11:
					DtgWallLog.trace("executeWallVoid: Before Call : Reiniciar ATM");

					Command = Reiniciar_ATM11(/*GEN-VARBEGINCALL:Reiniciar_ATM*//*GEN-VAREND:Reiniciar_ATMCall*/);

					break;
				case CMD_CLAVES_PENDIENTES_12:
					DtgWallLog.trace("executeWallVoid: Before Call : Claves pendientes?");

					Command = Claves_pendientes_12(/*GEN-VARBEGINCALL:Claves_pendientes_*//*GEN-VAREND:Claves_pendientes_Call*/);

					break;
				case CMD_HILO_CLAVES13:
					DtgWallLog.trace("executeWallVoid: Before Call : Hilo claves");

					Command = Hilo_claves13(/*GEN-VARBEGINCALL:Hilo_claves*//*GEN-VAREND:Hilo_clavesCall*/);

					break;
				case CMD_ACTUALIZACION14:
					DtgWallLog.trace("executeWallVoid: Before Call : Actualizacion");

					Command = Actualizacion14(/*GEN-VARBEGINCALL:Actualizacion*//*GEN-VAREND:ActualizacionCall*/);

					break;
				case CMD_PROCESO_ACT_SOFT15:
					DtgWallLog.trace("executeWallVoid: Before Call : Proceso Act Soft");

					Command = Proceso_Act_Soft15(/*GEN-VARBEGINCALL:Proceso_Act_Soft*//*GEN-VAREND:Proceso_Act_SoftCall*/);

					break;
				case CMD_REINICIO_DISP_16:
					DtgWallLog.trace("executeWallVoid: Before Call : Reinicio Disp?");

					Command = Reinicio_Disp_16(/*GEN-VARBEGINCALL:Reinicio_Disp_*//*GEN-VAREND:Reinicio_Disp_Call*/);

					break;
				case CMD_SUPERVISOR_REMOTO_17:
					DtgWallLog.trace("executeWallVoid: Before Call : Supervisor Remoto?");

					Command = Supervisor_Remoto_17(/*GEN-VARBEGINCALL:Supervisor_Remoto_*//*GEN-VAREND:Supervisor_Remoto_Call*/);

					break;
				case CMD_ANULACION_CV318:
					DtgWallLog.trace("executeWallVoid: Before Call : Anulacion Cv3");

					Command = Anulacion_Cv318(/*GEN-VARBEGINCALL:Anulacion_Cv3*//*GEN-VAREND:Anulacion_Cv3Call*/);

					break;
				case CMD_ANULACION_SEGURO19:
					DtgWallLog.trace("executeWallVoid: Before Call : Anulacion Seguro");

					Command = Anulacion_Seguro19(/*GEN-VARBEGINCALL:Anulacion_Seguro*//*GEN-VAREND:Anulacion_SeguroCall*/);

					break;
				case CMD_AUTORIZACION_PENDIENTE20:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion Pendiente");

					Command = Autorizacion_Pendiente20(/*GEN-VARBEGINCALL:Autorizacion_Pendiente*//*GEN-VAREND:Autorizacion_PendienteCall*/);

					break;
				case CMD_AUTORIZACION_PENDIENTE_21:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion pendiente?");

					Command = Autorizacion_pendiente_21(/*GEN-VARBEGINCALL:Autorizacion_pendiente_*//*GEN-VAREND:Autorizacion_pendiente_Call*/);

					break;
				case CMD_TOCA_ENVIAR_22:
					DtgWallLog.trace("executeWallVoid: Before Call : Toca enviar?");

					Command = Toca_enviar_22(/*GEN-VARBEGINCALL:Toca_enviar_*//*GEN-VAREND:Toca_enviar_Call*/);

					break;
				case CMD_MIGRACIÓN23:
					DtgWallLog.trace("executeWallVoid: Before Call : Migración");

					Command = Migración23(/*GEN-VARBEGINCALL:Migración*//*GEN-VAREND:MigraciónCall*/);

					break;
				case CMD_MIGRAR_24:
					DtgWallLog.trace("executeWallVoid: Before Call : Migrar?");

					Command = Migrar_24(/*GEN-VARBEGINCALL:Migrar_*//*GEN-VAREND:Migrar_Call*/);

					break;
			}
		} while (Command != -1/*GEN-VARENDCOMMAND*/);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);//GEN-VARTRACERETURN:SubWallReturn

		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// The entry step does no work of its own and always goes on to the out-of-service
			// check, whether or not an exception occurs.
			return CMD_MOSTRAR_F_S_9;//GEN-LINE:BeginBrickBegin
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MOSTRAR_F_S_9;//GEN-LINE:BeginBrickExceptionBegin
		}
	}

	protected int Sincronismo_1(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Sincronismo?");

			// Reads the global flag that marks a received sync message; it is cleared by
			// Sincronismo2 after the sync runs.
			Returnboolean = Global.ReceiveSincronismo;

			if (Returnboolean) {
				DtgWallLog.trace("Sincronismo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Sincronismo?");
				return CMD_SINCRONISMO2;//GEN-LINE:KidSincronismoBegin
			}

			DtgWallLog.trace("Sincronismo?: Return = " + Returnboolean);
			DtgWallLog.debug("End Sincronismo?");
			// Both the false branch and the exception branch skip the sync and go straight to the
			// annulment check.
			return CMD_ANULACION_PENDIENTE_6;//GEN-LINE:KidSincronismo_False
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Sincronismo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Sincronismo?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ANULACION_PENDIENTE_6;//GEN-LINE:KidSincronismo_ExceptionBegin
		}
	}

	protected int Sincronismo2(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Sincronismo");

			// Runs the sync job before clearing the flag, so the flag stays set if execute throws.
			// In that case the next pass sees the flag again and retries the sync.
			WallGeneral_Sincronismo.execute(/*GEN-VARBEGINCALL:Sincronismo*/);

			// Cleared only after a successful sync; on an exception control jumps to the handler
			// and this line is skipped.
			Global.ReceiveSincronismo = false;
			DtgWallLog.debug("End Sincronismo");
			return CMD_ANULACION_PENDIENTE_6;//GEN-LINE:KidSincronismoNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Sincronismo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ANULACION_PENDIENTE_6;//GEN-LINE:KidSincronismoException
		}
	}

	protected int Anulacion3(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Anulacion");

			// Runs the general annulment job, which is then always followed by the CV3 and Seguro
			// annulment jobs. All three run whenever any of the three flags was set.
			WallGeneral_Anulacion.execute(/*GEN-VARBEGINCALL:Anulacion*/);

			DtgWallLog.debug("End Anulacion");
			return CMD_ANULACION_CV318;//GEN-LINE:KidAnulacionNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ANULACION_CV318;//GEN-LINE:KidAnulacionException
		}
	}

	protected int Fichero_de_Off4(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Fichero de Off");

			// Processes the pending Off file, then continues to the post-authorisation check on
			// both success and failure.
			WallGeneral_Off_Proceso.execute(/*GEN-VARBEGINCALL:Fichero_de_Off*/);

			DtgWallLog.debug("End Fichero de Off");
			return CMD_AUTORIZACION_PENDIENTE_21;//GEN-LINE:KidFichero_de_OffNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fichero de Off");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_AUTORIZACION_PENDIENTE_21;//GEN-LINE:KidFichero_de_OffException
		}
	}

	protected int Fuera_Servicio5(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Fuera Servicio");

			DtgWallLog.trace("Fuera Servicio: Parameter 1 = Sistema_CajeroFueraDeServicio");//GEN-LINE:KidFuera_ServicioInputs
			DtgWallLog.trace("Fuera Servicio: Parameter 2 = 0");//GEN-LINE:KidFuera_ServicioInputs

			// Passes the screen name "Sistema_CajeroFueraDeServicio" with 0 as the second
			// argument, matching the two parameters traced just above.
			WallManejo_Pantalla_Informar.execute("Sistema_CajeroFueraDeServicio", 0);

			DtgWallLog.debug("End Fuera Servicio");
			// After showing the out-of-service screen, the pass continues with the sync check just
			// as it does when no screen is needed.
			return CMD_SINCRONISMO_1;//GEN-LINE:KidFuera_ServicioNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fuera Servicio");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SINCRONISMO_1;//GEN-LINE:KidFuera_ServicioException
		}
	}

	protected int Anulacion_pendiente_6(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Anulacion pendiente?");

			// True if any of the three annulment file flags is set. For example, only the CV3 flag
			// set still sends control to Anulacion3, which then runs all three annulment jobs in
			// turn.
			Returnboolean = ((JamFileAnulacion.Flag) || (JamFileAnulacionCV3.Flag)) || (JamFileAnulacionSeguro.Flag);

			if (Returnboolean) {
				DtgWallLog.trace("Anulacion pendiente?: Return = " + Returnboolean);
				DtgWallLog.debug("End Anulacion pendiente?");
				return CMD_ANULACION3;//GEN-LINE:KidAnulacion_pendiente_Begin
			}

			DtgWallLog.trace("Anulacion pendiente?: Return = " + Returnboolean);
			DtgWallLog.debug("End Anulacion pendiente?");
			return CMD_OFF_PENDIENTE_7;//GEN-LINE:KidAnulacion_pendiente_False
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Anulacion pendiente?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Anulacion pendiente?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OFF_PENDIENTE_7;//GEN-LINE:KidAnulacion_pendiente_ExceptionBegin
		}
	}

	protected int Off_pendiente_7(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Off pendiente?");

			// Off.hayOffPendiente decides whether the Off file step runs; both outcomes end at the
			// post-authorisation check.
			Returnboolean = Off.hayOffPendiente();


			if(Returnboolean){
				log.debug("HAY MENSAJES DE OFF PENDIENTES" );
			}												

			if (Returnboolean) {
				DtgWallLog.trace("Off pendiente?: Return = " + Returnboolean);
				DtgWallLog.debug("End Off pendiente?");
				return CMD_FICHERO_DE_OFF4;//GEN-LINE:KidOff_pendiente_Begin
			}

			DtgWallLog.trace("Off pendiente?: Return = " + Returnboolean);
			DtgWallLog.debug("End Off pendiente?");
			return CMD_AUTORIZACION_PENDIENTE_21;//GEN-LINE:KidOff_pendiente_False
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Off pendiente?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Off pendiente?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_AUTORIZACION_PENDIENTE_21;//GEN-LINE:KidOff_pendiente_ExceptionBegin
		}
	}

	protected int Fin8(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Fin");
			// Marks the pass as completed; returning -1 then ends the dispatch loop in
			// executeWallVoid.
			ReturnWall = true;
			DtgWallLog.debug("End Fin");
			return -1;//GEN-LINE:KidFinEnd
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;//GEN-LINE:KidFinExceptionEnd
		}
	}

	protected int Mostrar_F_S_9(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Mostrar F.S?");

			// Decides whether the out-of-service screen step runs first. When false, the pass
			// skips straight to the sync check.
			Returnboolean = EstadoAplicacion.mostraFueraDeServicio();


			if (Returnboolean) {
				DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
				DtgWallLog.debug("End Mostrar F.S?");
				return CMD_FUERA_SERVICIO5;//GEN-LINE:KidMostrar_F_S_True
			}

			DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
			DtgWallLog.debug("End Mostrar F.S?");
			return CMD_SINCRONISMO_1;//GEN-LINE:KidMostrar_F_S_False
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Mostrar F.S?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SINCRONISMO_1;//GEN-LINE:KidMostrar_F_S_ExceptionBegin
		}
	}

	protected int Reinicio_10(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Reinicio?");

			// Reset first, because both checks below can only raise the flag to true; neither
			// clears it.
			Returnboolean = false;


			// PREGUNTA SI SE PROGRAMO UN REINICIO MEDIANTE EL EVENTO DE JAMNM
			if (JamNM_Global.getOrdenReset()) {
				log.debug("ESTA PENDIENTE EL REINICIO POR ORDEN DE JAMNM");
				Diario = "POR ORDEN DE JAMNM";
				Returnboolean = true;
			}

			// Both reset sources are checked even when the first matched. If both are pending,
			// Diario ends up with this second reason, and only one restart is requested.
			if (Diebold_Monitorizacion.getOrdenReset()) {
				log.debug("ESTA PENDIENTE EL REINICIO POR ORDEN DE HERRAMIENTA MONITOREO");
				Diario = "POR ORDEN DE HERRAMIENTA MONITOREO";
				Returnboolean = true;
			}

			if (Returnboolean) {
				DtgWallLog.trace("Reinicio?: Return = " + Returnboolean);
				DtgWallLog.debug("End Reinicio?");
				// The restart branch skips key loading and Fin8. Reiniciar_ATM11 ends the pass
				// itself.
				return CMD_REINICIAR_ATM11;//GEN-LINE:KidReinicio_True
			}

			DtgWallLog.trace("Reinicio?: Return = " + Returnboolean);
			DtgWallLog.debug("End Reinicio?");
			// Reached on the false path and on an exception. On the exception path Returnboolean
			// may already be true if the JamNM check succeeded before the throw.
			return CMD_CLAVES_PENDIENTES_12;//GEN-LINE:KidReinicio_False
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Reinicio?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Reinicio?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CLAVES_PENDIENTES_12;//GEN-LINE:KidReinicio_ExceptionBegin
		}
	}

	protected int Reiniciar_ATM11(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Reiniciar ATM");

			DtgWallLog.trace("Reiniciar ATM: Parameter 1 = " + Diario);//GEN-LINE:KidReiniciar_ATMInputs

			// The restart call's boolean result is only traced. The step returns -1 whatever the
			// outcome, so ReturnWall stays false.
			Returnboolean = WallManejo_ReinicioCajero.execute(Diario);

			DtgWallLog.trace("Reiniciar ATM: Return = " + Returnboolean);
			DtgWallLog.debug("End Reiniciar ATM");
			return -1;//GEN-LINE:KidReiniciar_ATMEnd
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Reiniciar ATM: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Reiniciar ATM");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;//GEN-LINE:KidReiniciar_ATMExceptionEnd
		}
	}

	protected int Claves_pendientes_12(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Claves pendientes?");

			// Estado de claves 0 o 1: carga de claves aun no completada
			if (((Global.FGlobal.EstadoClaves == 0) || (Global.FGlobal.EstadoClaves == 1))
					&& !Global.CargandoClaves) {

				Returnboolean = true;
				log.debug("Cajero sin claves, estado claves: " + Global.FGlobal.EstadoClaves);
				// Set before the loader runs, so a later pass that sees the flag still set will
				// not start a second load.
				Global.CargandoClaves = true;

			}


			// Returnboolean is not reset in this step, so when the condition above is false the
			// branch uses the value Reinicio_10 left behind. That value is false on its normal
			// false path.
			if (Returnboolean) {
				DtgWallLog.trace("Claves pendientes?: Return = " + Returnboolean);
				DtgWallLog.debug("End Claves pendientes?");
				return CMD_HILO_CLAVES13;//GEN-LINE:KidClaves_pendientes_True
			}

			DtgWallLog.trace("Claves pendientes?: Return = " + Returnboolean);
			DtgWallLog.debug("End Claves pendientes?");
			return CMD_FIN8;//GEN-LINE:KidClaves_pendientes_False
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Claves pendientes?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Claves pendientes?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN8;//GEN-LINE:KidClaves_pendientes_ExceptionBegin
		}
	}

	protected int Hilo_claves13(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Hilo claves");

			// Runs the key loader, then logs CargandoClaves as it stands after the call. Whether
			// the flag has been cleared depends on WallGeneral_Claves.
			WallGeneral_Claves.executeRun();

			log.debug("fin de la carga de llaves: " + Global.CargandoClaves);

			DtgWallLog.debug("End Hilo claves");
			return CMD_FIN8;//GEN-LINE:Hilo_clavesNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Hilo claves");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN8;//GEN-LINE:Hilo_clavesException
		}
	}

	protected int Actualizacion14(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Actualizacion");

			// A pending software update takes precedence over migration; when it runs, the
			// migration check is skipped for this pass.
			Returnboolean = Global.getActualizacionPendiente();

			if (Returnboolean) {
				DtgWallLog.trace("Actualizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Actualizacion");
				return CMD_PROCESO_ACT_SOFT15;//GEN-LINE:KidActualizacionTrue
			}

			DtgWallLog.trace("Actualizacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Actualizacion");
			return CMD_MIGRAR_24;//GEN-LINE:KidActualizacionElse
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Actualizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Actualizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MIGRAR_24;//GEN-LINE:KidActualizacionExceptionElse
		}
	}

	protected int Proceso_Act_Soft15(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Proceso Act Soft");

			// After the software update job, control joins the common tail at the remote
			// supervisor check.
			WallMainLoop_ActualizacionSoftware.execute(/*GEN-VARBEGINCALL:Proceso_Act_Soft*/);

			DtgWallLog.debug("End Proceso Act Soft");
			return CMD_SUPERVISOR_REMOTO_17;//GEN-LINE:KidProceso_Act_SoftNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Proceso Act Soft");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SUPERVISOR_REMOTO_17;//GEN-LINE:KidProceso_Act_SoftException
		}
	}

	protected int Reinicio_Disp_16(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Reinicio Disp?");

			// The device reset is processed only when JamNM_Global reports one. Either way the
			// step continues to the full restart check.
			if (JamNM_Global.getDeviceReset()) {
				JamNM_Global.processDeviceReset();
			}



			DtgWallLog.debug("End Reinicio Disp?");
			return CMD_REINICIO_10;//GEN-LINE:KidReinicio_Disp_Begin
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Reinicio Disp?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_REINICIO_10;//GEN-LINE:KidReinicio_Disp_ExceptionBegin
		}
	}

	protected int Supervisor_Remoto_17(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Supervisor Remoto?");

			// Stays false throughout this step; the trace lines below therefore always log false,
			// and the branch does not depend on it.
			Returnboolean = false;

			// Enters remote supervisor mode only when the stored flag is off and the live check
			// reports remote access. It then sets the flag and updates the application state with
			// the remote-access out-of-service message.
			if ((Global.getSupervisorRemoto() == false) && (Global.comprobarSupervisorRemoto() == true)) {
				Global.setSupervisorRemoto(true);
				EstadoAplicacion.actualizarEstado(3, 45,
						"FUERA DE SERVICIO POR ACCESO REMOTO A SUPERVISOR");
				log.debug("Cambio de estado a supervisor remoto");
			}

			// The live check is called again here instead of reusing the first result. If remote
			// access ended, the stored flag is cleared, with no matching state update in this
			// step.
			if ((Global.getSupervisorRemoto() == true) && (Global.comprobarSupervisorRemoto() == false)) {
				Global.setSupervisorRemoto(false);
				log.debug("Desactivar flag de supervisor remoto");
			}


			DtgWallLog.trace("Supervisor Remoto?: Return = " + Returnboolean);
			DtgWallLog.debug("End Supervisor Remoto?");
			return CMD_REINICIO_DISP_16;//GEN-LINE:KidSupervisor_Remoto_Begin
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Supervisor Remoto?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Supervisor Remoto?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_REINICIO_DISP_16;//GEN-LINE:KidSupervisor_Remoto_ExceptionBegin
		}
	}

	protected int Anulacion_Cv318(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Anulacion Cv3");

			// Runs the CV3 annulment job as the second of the three annulment jobs, even when only
			// another annulment flag was set.
			WallGeneral_AnulacionCV3.execute(/*GEN-VARBEGINCALL:Anulacion_Cv3*/);

			DtgWallLog.debug("End Anulacion Cv3");
			return CMD_ANULACION_SEGURO19;//GEN-LINE:KidAnulacion_Cv3NextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Anulacion Cv3");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ANULACION_SEGURO19;//GEN-LINE:KidAnulacion_Cv3Exception
		}
	}

	protected int Anulacion_Seguro19(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Anulacion Seguro");

			// Last of the three annulment jobs; the pass then moves on to the Off pending check.
			WallGeneral_AnulacionSeguro.execute(/*GEN-VARBEGINCALL:Anulacion_Seguro*/);

			DtgWallLog.debug("End Anulacion Seguro");
			return CMD_OFF_PENDIENTE_7;//GEN-LINE:KidAnulacion_SeguroNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Anulacion Seguro");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OFF_PENDIENTE_7;//GEN-LINE:KidAnulacion_SeguroException
		}
	}

	protected int Autorizacion_Pendiente20(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Autorizacion Pendiente");

			// Sends the pending post-authorisation, then always waits in Toca_enviar_22 before the
			// update check.
			WallGeneral_AutorizacionPosterior.execute(/*GEN-VARBEGINCALL:Autorizacion_Pendiente*/);

			DtgWallLog.debug("End Autorizacion Pendiente");
			return CMD_TOCA_ENVIAR_22;//GEN-LINE:KidAutorizacion_PendienteNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Autorizacion Pendiente");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TOCA_ENVIAR_22;//GEN-LINE:KidAutorizacion_PendienteException
		}
	}

	protected int Autorizacion_pendiente_21(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Autorizacion pendiente?");

			// JamFileAutorizacionPos.Flag alone decides whether the post-authorisation job and its
			// wait run in this pass.
			Returnboolean = JamFileAutorizacionPos.Flag;

			if(Returnboolean){																		
					log.debug("HAY MENSAJE DE AUTORIZACION PENDIENTE" );
			}		

			if (Returnboolean) {
				DtgWallLog.trace("Autorizacion pendiente?: Return = " + Returnboolean);
				DtgWallLog.debug("End Autorizacion pendiente?");
				return CMD_AUTORIZACION_PENDIENTE20;//GEN-LINE:KidAutorizacion_pendiente_True
			}

			DtgWallLog.trace("Autorizacion pendiente?: Return = " + Returnboolean);
			DtgWallLog.debug("End Autorizacion pendiente?");
			return CMD_ACTUALIZACION14;//GEN-LINE:KidAutorizacion_pendiente_False
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Autorizacion pendiente?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Autorizacion pendiente?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZACION14;//GEN-LINE:KidAutorizacion_pendiente_ExceptionBegin
		}
	}

	protected int Toca_enviar_22(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Toca enviar?");
			log.debug("Inicio de espera"			);
			DtgWallLog.trace("Toca enviar?: Parameter 1 = " + TimeOuts.EsperaEnvioAutorizacionPos * 1000);//GEN-LINE:Toca_enviarInputs

			// Blocks the whole pass for the configured value scaled by 1000. For example,
			// EsperaEnvioAutorizacionPos = 5 passes 5000 to JamTimer.sleep. The wait happens only
			// after a post-authorisation was sent.
			JamTimer.sleep(TimeOuts.EsperaEnvioAutorizacionPos * 1000);

			log.debug("Fin de espera"			);

			DtgWallLog.debug("End Toca enviar?");
			return CMD_ACTUALIZACION14;//GEN-LINE:Toca_enviarNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Toca enviar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZACION14;//GEN-LINE:Toca_enviarException
		}
	}

	protected int Migración23(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Migración");

			// Runs the migration sub-flow, then joins the common tail at the remote supervisor
			// check.
			WallMainLoop_Migracion.execute(/*GEN-VARBEGINCALL:Migración*/);

			DtgWallLog.debug("End Migración");
			return CMD_SUPERVISOR_REMOTO_17;//GEN-LINE:KidMigraciónNextBrick
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Migración");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SUPERVISOR_REMOTO_17;//GEN-LINE:KidMigraciónException
		}
	}

	protected int Migrar_24(/*GEN-VARBEGIN:methodParam*//*GEN-VAREND:methodParam*/) {
		try {
			DtgWallLog.debug("Begin Migrar?");

			// Checked only when no software update was pending. Both outcomes reach
			// Supervisor_Remoto_17, with or without migration in between.
			Returnboolean = Global.getMigracionPendiente();

			if (Returnboolean) {
				DtgWallLog.trace("Migrar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Migrar?");
				return CMD_MIGRACIÓN23;//GEN-LINE:KidMigrar_Begin
			}

			DtgWallLog.trace("Migrar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Migrar?");
			return CMD_SUPERVISOR_REMOTO_17;//GEN-LINE:KidMigrar_ExceptionBegin
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Migrar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Migrar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SUPERVISOR_REMOTO_17;//GEN-LINE:KidMigrar_ExceptionBegin
		}
	}
}//GEN-LINE:JamWallEF
