/**
 * Sends the migration alarm notification in a fixed order: BeginBrick0 sets the alarm type in
 * Trans_VoucherDigital, Enviar_Alarma3 raises an alarm when an error detail is present,
 * Envio_Correo2 runs the mail wall, and Fin1 returns -1 to stop the dispatch loop. Each brick
 * returns the same next step from its catch as from its normal path, so a failure in one brick
 * does not skip the later ones. Nothing is returned to the caller, and the mail wall's result is
 * only traced.
 */
public class WallMainLoop_Migracion_EnvioNotificacion implements com.dtg.jam.wall.JamWall {

	/** The logger */
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	private static org.apache.log4j.Logger log = LogUser.getLogger();

	/** Commands definition */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * The run always visits these ids in the order 0, 3, 2, 1, not in numeric order.
	 */
	protected static final int CMD_FIN1 = 1;
	protected static final int CMD_ENVIO_CORREO2 = 2;
	protected static final int CMD_ENVIAR_ALARMA3 = 3;
	/** Commands definition END */


	/** Begin of declaration of local variables */
	int Returnint;
	/** End of declaration of local variables */

	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallMainLoop_Migracion_EnvioNotificacion");

    /** Constructor.
     */
    public WallMainLoop_Migracion_EnvioNotificacion() {

        DtgWallLog.debug("Executing constructor.");
    }

	/** executeApplInit Method.
	 *  Executes the Wall.
	 */
	public void executeApplInit() {
		// execute the container
		execute();
	}

	/**
	 * Execute a Wall.<br>
	 */
	public static void execute() {
		// execute is void here, so callers get no result from the run.
		WallMainLoop_Migracion_EnvioNotificacion Wall = new WallMainLoop_Migracion_EnvioNotificacion();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

	}

	/**
	 * Execute the brick network starting from the BeginBrick.
	 */
	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;

		do {
			switch (Command) {
			case CMD_BEGINBRICK0: // BeginBrick
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN1: // Fin
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin");
				Command = Fin1();
				break;
			case CMD_ENVIO_CORREO2: // Envio Correo
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Envio Correo");
				Command = Envio_Correo2();
				break;
			case CMD_ENVIAR_ALARMA3: // Enviar Alarma
			    DtgWallLog.trace("executeWallVoid: Before Call : " + "Enviar Alarma");
				Command = Enviar_Alarma3();
				break;
			default:
				break;
			}
		} while (Command != -1);
	    DtgWallLog.debug("End executeWallVoid");
	}

	/**
	 * Execute a BeginBrick.<br>
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			
			// The alarm type is set on every run, before the alarm and mail steps, whether or not
			// an error detail exists.
			Trans_VoucherDigital.TipoAlarma = "MIGRA001";
			
			DtgWallLog.debug("End BeginBrick");
			return CMD_ENVIAR_ALARMA3;
		} catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ENVIAR_ALARMA3;
		}
	}

	/**
	 * Execute a Fin.<br>
	 */
	protected int Fin1() {
		try {
			DtgWallLog.debug("Begin Fin");
			DtgWallLog.debug("End Fin");
			return -1; // end of this brick network execution
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1; // end of this brick network execution
		}
	}

	/**
	 * Execute a Envio Correo.<br>
	 */
	protected int Envio_Correo2() {
		try {
			DtgWallLog.debug("Begin Envio Correo");
			log.debug("Se envia correo con la alarma");
			// The returned int is kept only for the trace; whatever its value, the next step is
			// Fin1.
			Returnint = WallManejo_Recibo_Digital_Alarmas.execute();
			DtgWallLog.trace("Envio Correo: Return = " + Returnint);
			DtgWallLog.debug("End Envio Correo");
			return CMD_FIN1;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Envio Correo: Return = " + Returnint);
			DtgWallLog.debug("Exception in Envio Correo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN1;
		}
	}

	/**
	 * Execute a Enviar Alarma.<br>
	 */
	protected int Enviar_Alarma3() {
		try {
			DtgWallLog.debug("Begin Enviar Alarma");

			// The alarm is raised only when Trans_VoucherDigital.DetalleError is non-empty; the
			// mail is sent either way. If the detail were null, equals would throw, and the catch
			// would still go on to the mail step.
			if(!Trans_VoucherDigital.DetalleError.equals(""))
			{
				JamNM_Global.proccesAlarm("property.158", false);
			}
			
			DtgWallLog.debug("End Enviar Alarma");
			return CMD_ENVIO_CORREO2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Enviar Alarma");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ENVIO_CORREO2;
		}
	}






}
