/*
 * Runs the overall EMV card process as a step loop. A configuration check on
 * Global.HabilitarAjenas comes first, then card start-up through WallEMV_Proceso_Inicio, then
 * application processing through WallEMV_Proceso_Appl, and each child wall's integer result
 * chooses the next step. Ending steps set ReturnWall and return -1: 0 after successful processing,
 * 2 when start-up returns 1, and 3 for disabled configuration, any other child result, or an
 * exception. executeApplInit runs the full process, so this wall can start an application
 * directly.
 */
import com.dtg.jam.wall.JamWall;

public class WallEMV_Proceso implements JamWall{
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	org.apache.log4j.Logger log = LogUser.getLogger();

	/**
	 * Step numbers follow declaration order, not run order: execution starts at 0 and jumps to 6,
	 * the configuration check. Every step must return one of these or -1.
	 */
	protected static final int CMD_BEGINBRICK0                      = 0;
	protected static final int CMD_FIN_NOOK1                        = 1;
	protected static final int CMD_INICIA_CARD_EMV2                 = 2;
	protected static final int CMD_PROCESA_APPL3                    = 3;
	protected static final int CMD_OK4                              = 4;
	protected static final int CMD_CANCELACIÓN_GENERAL5             = 5;
	protected static final int CMD_AJENAS_HABILITADAS_6             = 6;
	protected static final int CMD_FALLBACK7                        = 7;

	int Returnint;

	boolean Returnboolean;

	int ReturnWall;

	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallEMV_Proceso");

	public WallEMV_Proceso() {
	DtgWallLog.debug("Executing constructor." ); }

	public void executeApplInit() {
		// Runs the whole process and discards its result.
		execute();
        }

	/**
	 * Each call builds a fresh instance, so ReturnWall starts at 0 and no state survives between
	 * runs.
	 */
	public static int execute() {
		WallEMV_Proceso Wall = new WallEMV_Proceso();
		DtgWallLog.debug("Begin execute" );
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute" );
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid" );
		int Command = CMD_BEGINBRICK0;

		// Ends only when a step returns -1, which OK, Fin noOk and Fallback do.
		while (true) {
			switch (Command ) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0 ();
				break;

			case CMD_FIN_NOOK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin noOk");
				Command = Fin_noOk1 ();
				break;

			case CMD_INICIA_CARD_EMV2:
				DtgWallLog.trace("executeWallVoid: Before Call : Inicia Card EMV");
				Command = Inicia_Card_EMV2 ();
				break;

			case CMD_PROCESA_APPL3:
				DtgWallLog.trace("executeWallVoid: Before Call : Procesa Appl");
				Command = Procesa_Appl3 ();
				break;

			case CMD_OK4:
				DtgWallLog.trace("executeWallVoid: Before Call : OK");
				Command = OK4 ();
				break;

			case CMD_CANCELACIÓN_GENERAL5:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General5 ();
				break;

			case CMD_AJENAS_HABILITADAS_6:
				DtgWallLog.trace("executeWallVoid: Before Call : Ajenas habilitadas?");
				Command = Ajenas_habilitadas_6 ();
				break;

			case CMD_FALLBACK7:
				DtgWallLog.trace("executeWallVoid: Before Call : Fallback");
				Command = Fallback7 ();
				break;

			}
			if (Command == -1 )
			break;
		}

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid" );
		return ReturnWall;
	}

	/**
	 * Going to the configuration check first means no card work starts when the setting disables
	 * it.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick" );

			DtgWallLog.debug("End BeginBrick" );
			return CMD_AJENAS_HABILITADAS_6;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_AJENAS_HABILITADAS_6;
		}
	}

	protected int Fin_noOk1() {
		try {
			DtgWallLog.debug("Begin Fin noOk" );
			this.ReturnWall = 3;

			DtgWallLog.debug("End Fin noOk" );
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin noOk" );
			DtgJamLog.error("Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Inicia_Card_EMV2() {
		try {
			DtgWallLog.debug("Begin Inicia Card EMV" );
			// Start-up result 0 goes to application processing, 1 goes to Fallback (result 2), and
			// any other value, such as 2, ends with result 3.
			Returnint = WallEMV_Proceso_Inicio.execute();
			if (Returnint == 0 ) {
				DtgWallLog.trace("Inicia Card EMV: Return = " + Returnint);
				DtgWallLog.debug("End Inicia Card EMV" );
				return CMD_PROCESA_APPL3;
			}
			else if (Returnint == 1 )
			{
				DtgWallLog.trace("Inicia Card EMV: Return = " + Returnint);
				DtgWallLog.debug("End Inicia Card EMV" );
				return CMD_FALLBACK7;
			}

			DtgWallLog.trace("Inicia Card EMV: Return = " + Returnint);
			DtgWallLog.debug("End Inicia Card EMV" );
			return CMD_FIN_NOOK1;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Inicia Card EMV: Return = " + Returnint);
			DtgWallLog.debug("Exception in Inicia Card EMV" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_FIN_NOOK1;
		}
	}

	protected int Procesa_Appl3() {
		try {
			DtgWallLog.debug("Begin Procesa Appl" );
			// Only 0 counts as success and leads to OK; any other value or an exception ends with
			// result 3.
			Returnint = WallEMV_Proceso_Appl.execute();
			if (Returnint == 0 ) {
				DtgWallLog.trace("Procesa Appl: Return = " + Returnint);
				DtgWallLog.debug("End Procesa Appl" );
				return CMD_OK4;
			}

			DtgWallLog.trace("Procesa Appl: Return = " + Returnint);
			DtgWallLog.debug("End Procesa Appl" );
			return CMD_FIN_NOOK1;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Procesa Appl: Return = " + Returnint);
			DtgWallLog.debug("Exception in Procesa Appl" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_FIN_NOOK1;
		}
	}

	protected int OK4() {
		try {
			DtgWallLog.debug("Begin OK" );
			this.ReturnWall = 0;

			DtgWallLog.debug("End OK" );
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in OK" );
			DtgJamLog.error("Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Cancelación_General5() {
		try {
			DtgWallLog.debug("Begin Cancelación General" );
			DtgWallLog.trace("Cancelación General: Parameter 1 = Cliente_Tarjeta_NoOpera");
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = TARJETA NO PERMITIDA");
			// Shows a fixed not-permitted message instead of a step-specific text, then ends with
			// result 3, the same as other failures.
			WallGeneral_OpCancelada_General.execute("Cliente_Tarjeta_NoOpera", TimeOuts.PantallaInfo, "TARJETA NO PERMITIDA");
			DtgWallLog.debug("End Cancelación General" );

			return CMD_FIN_NOOK1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelación General" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_FIN_NOOK1;
		}
	}

	protected int Ajenas_habilitadas_6() {
		try {
			DtgWallLog.debug("Begin Ajenas habilitadas?" );
			// Enabled only when the setting is exactly "1"; values such as "0" or " 1" disable it.
			// If the setting is null, equals throws and the catch also routes to this
			// cancellation.
			Returnboolean = (Global.HabilitarAjenas.equals("1"));
			if ( ! Returnboolean ) {log.info("TARJETA EMV NO OPERA POR CONFIGURACION");
			}
			if (Returnboolean ) { 	DtgWallLog.trace("Ajenas habilitadas?: Return = " + Returnboolean);
			DtgWallLog.debug("End Ajenas habilitadas?" );
			return CMD_INICIA_CARD_EMV2;
			}
			DtgWallLog.trace("Ajenas habilitadas?: Return = " + Returnboolean);
			DtgWallLog.debug("End Ajenas habilitadas?" );
			return CMD_CANCELACIÓN_GENERAL5;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Ajenas habilitadas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Ajenas habilitadas?" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_CANCELACIÓN_GENERAL5;
		}
	}

	protected int Fallback7() {
		try {
			DtgWallLog.debug("Begin Fallback" );
			// Result 2 lets the caller tell a fallback apart from a failure, which returns 3.
			this.ReturnWall = 2;

			DtgWallLog.debug("End Fallback" );
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Fallback" );
			DtgJamLog.error("Wall Error", ReturnException );
			return -1;
		}
	}

}
