/*
 * Runs the own-card data update flow as a state machine: each step returns the code of the next
 * step, and executeWallVoid loops until a step returns -1. The flow initialises
 * Trans_ActualizacionDatos, prints a journal line and sends a query to the host. A host rejection
 * ends in card capture, in a menu exit for a direct campaign, or in a cancel screen. A host
 * approval picks the touch or the button update sub-wall by terminal capability. The final
 * ReturnWall is 0 for not OK, 1 for the menu exit and 2 for OK. This mapping differs from the cash
 * withdrawal wall, where 2 means cancelled.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ActualizacionDatos implements
		JamWall {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();
	int IntentosDato = 0;
	/**
	 * Filled by Consulta from the action code table only when the host rejects, and read by
	 * Op.Cancelada Expulsa as the screen to show.
	 */
	String Mascara = new String();
	/**
	 * Step codes dispatched by executeWallVoid; Fin 0 has two codes (1 and 8) whose methods behave
	 * the same and both set ReturnWall to 0.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_01 = 1;
	protected static final int CMD_CONSULTA2 = 2;
	protected static final int CMD_CAPTURA_POR_HOST3 = 3;
	protected static final int CMD_OP_CANCELADA_EXPULSA4 = 4;
	protected static final int CMD_FIN_15 = 5;
	protected static final int CMD_TACTIL_6 = 6;
	protected static final int CMD_ACTUALIZACIÓN_BOTONERA7 = 7;
	protected static final int CMD_FIN_08 = 8;
	protected static final int CMD_FIN_OK9 = 9;
	protected static final int CMD_CAMPAÑA_DIRECTA_10 = 10;
	protected static final int CMD_IMP__ACT__DATOS11 = 11;
	protected static final int CMD_ACTUALIZACIÓN_TÁCTIL12 = 12;
	boolean Returnboolean; // used to compute the return at some place
	int Returnint; // used to compute the return at some place
	/**
	 * Set only by the end steps: 0 from either Fin 0 step, 1 from Fin 1 and 2 from Fin OK.
	 */
	int ReturnWall; // contains the return of the wall
	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ActualizacionDatos");

	public WallOperaciones_TarjetaPropia_ActualizacionDatos() {
		this.DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		// Calls the static execute, which builds and runs a separate instance, and the result is
		// dropped.
		this.execute();
	}

	public static int execute() {
		// A fresh instance per call keeps Mascara and ReturnWall from leaking between runs.
		WallOperaciones_TarjetaPropia_ActualizacionDatos Wall = new WallOperaciones_TarjetaPropia_ActualizacionDatos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0: // BeginBrick
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = this.BeginBrick0();
				break;
			case CMD_FIN_01: // Fin 0
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = this.Fin_01();
				break;
			case CMD_CONSULTA2: // Consulta
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta ");
				Command = this.Consulta2();
				break;
			case CMD_CAPTURA_POR_HOST3: // Captura por host
				DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
				Command = this.Captura_por_host3();
				break;
			case CMD_OP_CANCELADA_EXPULSA4: // Op.Cancelada Expulsa
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = this.Op_Cancelada_Expulsa4();
				break;
			case CMD_FIN_15: // Fin 1
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = this.Fin_15();
				break;
			case CMD_TACTIL_6: // Tactil?
				DtgWallLog.trace("executeWallVoid: Before Call : Tactil?");
				Command = this.Tactil_6();
				break;
			case CMD_ACTUALIZACIÓN_BOTONERA7: // Actualización Botonera
				DtgWallLog.trace("executeWallVoid: Before Call : Actualización Botonera");
				Command = this.Actualización_Botonera7();
				break;
			case CMD_FIN_08: // Fin 0
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = this.Fin_08();
				break;
			case CMD_FIN_OK9: // Fin OK
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = this.Fin_OK9();
				break;
			case CMD_CAMPAÑA_DIRECTA_10: // Campaña Directa?
				DtgWallLog.trace("executeWallVoid: Before Call : Campaña Directa?");
				Command = this.Campaña_Directa_10();
				break;
			case CMD_IMP__ACT__DATOS11: // Imp. Act. Datos
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Act. Datos");
				Command = this.Imp__Act__Datos11();
				break;
			case CMD_ACTUALIZACIÓN_TÁCTIL12: // Actualización Táctil
				DtgWallLog.trace("executeWallVoid: Before Call : Actualización Táctil");
				Command = this.Actualización_Táctil12();
				break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return this.ReturnWall;
	}

	protected int BeginBrick0()// Brick BeginBrick
	{
		try {
			DtgWallLog.debug("Begin BeginBrick");
			// The update data is initialised before the journal print and the host query, so these
			// later steps start from that reset state.
			Trans_ActualizacionDatos.inicializar();
			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__ACT__DATOS11;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__ACT__DATOS11;
		}
	}

	protected int Fin_01()// Brick Fin 0
	{
		try {
			DtgWallLog.debug("Begin Fin 0");
			log.debug("Fin NOK");
			this.ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Consulta2()// Brick Consulta
	{
		try {
			DtgWallLog.debug("Begin Consulta ");
			// The request data is prepared before the send, because SendAndReceive is called with
			// only a flag, null and the reception timeout.
			Host_Envio.setDatosConsultaActualizacionDatos();
			DtgWallLog.trace("Consulta : Parameter 1 = true");
			DtgWallLog.trace("Consulta : Parameter 2 = " + null);
			DtgWallLog.trace("Consulta : Parameter 3 = "
					+ TimeOuts.RecepcionGeneral);
			this.Returnboolean = WallCommunications_SendAndReceive.execute(
					true, null, TimeOuts.RecepcionGeneral);
			// On success a commission is prepared. On failure the B39 action code is looked up,
			// and its screen, own screen and journal literals are copied into the shared fields
			// that later steps read.
			if (this.Returnboolean) {
				Global.prepararComision();
			} else {
				Global.FCodigosAccion
						.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				this.Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			// Capture takes precedence over all other outcomes. For example, a failed query with
			// CapturaTarjetaHost true goes to capture and then Fin 0, so the wall returns 0. A
			// failed query without the flag goes to Campaña Directa?, and a successful one goes to
			// Tactil?.
			if (!this.Returnboolean && Global.CapturaTarjetaHost) {
				DtgWallLog.trace("Consulta : Return = " + this.Returnboolean);
				DtgWallLog.debug("End Consulta ");
				return CMD_CAPTURA_POR_HOST3;
			} else {
				if (this.Returnboolean) {
					DtgWallLog.trace("Consulta : Return = "
							+ this.Returnboolean);
					DtgWallLog.debug("End Consulta ");
					return CMD_TACTIL_6;
				} else {
					DtgWallLog.trace("Consulta : Return = "
							+ this.Returnboolean);
					DtgWallLog.debug("End Consulta ");
					return CMD_CAMPAÑA_DIRECTA_10;
				}
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Consulta : Return = " + this.Returnboolean);
			DtgWallLog.debug("Exception in Consulta ");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception skips the action code lookup, so a later cancel screen uses whatever
			// Mascara and LineaADiario held before.
			return CMD_CAMPAÑA_DIRECTA_10;
		}
	}

	protected int Captura_por_host3()// Brick Captura por host
	{
		try {
			DtgWallLog.debug("Begin Captura por host");
			DtgWallLog
					.trace("Captura por host: Parameter 1 = "
							+ Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = "
					+ Global.FCodigosAccion.LiteralDiario);
			// Takes the screen and journal text straight from the looked up action code, not from
			// Mascara. Both hold the same value once Consulta has rejected.
			WallGeneral_OpCancelada_CapturaCard.execute(
					Global.FCodigosAccion.PantallaPropia,
					TimeOuts.PantallaInfo,
					Global.FCodigosAccion.LiteralDiario);
			// The host capture flag is cleared only after the capture wall returns normally; if
			// that call throws, the flag stays set and the flow still goes to Fin 0.
			Global.CapturaTarjetaHost = false;
			DtgWallLog.debug("End Captura por host");
			return CMD_FIN_01;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_01;
		}
	}

	protected int Op_Cancelada_Expulsa4()// Brick Op.Cancelada Expulsa
	{
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "
					+ this.Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "
					+ Global.LineaADiario);
			// Shows the rejection screen with the journal text stored by Consulta; either way the
			// flow ends through Fin 0 and returns 0.
			WallGeneral_OpCancelada_General.execute(this.Mascara,
					TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_01;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_01;
		}
	}

	protected int Fin_15()// Brick Fin 1
	{
		try {
			DtgWallLog.debug("Begin Fin 1");
			log.debug("Fin Menu");
			this.ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Tactil_6()// Brick Tactil?
	{
		try {
			DtgWallLog.debug("Begin Tactil?");
			// True chooses the touch update sub-wall, while false or an exception chooses the
			// button update sub-wall.
			this.Returnboolean = Global.checkFuncionalidadesTouch();
			if (this.Returnboolean) {
				DtgWallLog.trace("Tactil?: Return = " + this.Returnboolean);
				DtgWallLog.debug("End Tactil?");
				return CMD_ACTUALIZACIÓN_TÁCTIL12;
			} else {
				DtgWallLog.trace("Tactil?: Return = " + this.Returnboolean);
				DtgWallLog.debug("End Tactil?");
				return CMD_ACTUALIZACIÓN_BOTONERA7;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Tactil?: Return = " + this.Returnboolean);
			DtgWallLog.debug("Exception in Tactil?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZACIÓN_BOTONERA7;
		}
	}

	protected int Actualización_Botonera7()// Brick Actualización Botonera
	{
		try {
			DtgWallLog.debug("Begin Actualización Botonera");
			// The flag is set before the sub-wall runs, and only on this button path; the touch
			// path leaves it as initialisation set it.
			Trans_ActualizacionDatos.esTelefonos = true;
			this.Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera.execute();
			// Result 1 ends as menu exit (1) and 2 ends as OK (2). Any other value, or an
			// exception, ends as not OK (0).
			if (this.Returnint == 1) {
				DtgWallLog.trace("Actualización Botonera: Return = "
						+ this.Returnint);
				DtgWallLog.debug("End Actualización Botonera");
				return CMD_FIN_15;
			} else {
				if (this.Returnint == 2) {
					DtgWallLog.trace("Actualización Botonera: Return = "
							+ this.Returnint);
					DtgWallLog.debug("End Actualización Botonera");
					return CMD_FIN_OK9;
				} else {
					DtgWallLog.trace("Actualización Botonera: Return = "
							+ this.Returnint);
					DtgWallLog.debug("End Actualización Botonera");
					return CMD_FIN_08;
				}
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Actualización Botonera: Return = "
					+ this.Returnint);
			DtgWallLog.debug("Exception in Actualización Botonera");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_08;
		}
	}

	protected int Fin_08()// Brick Fin 0
	{
		try {
			DtgWallLog.debug("Begin Fin 0");
			log.debug("Fin NOK");
			this.ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Fin_OK9()// Brick Fin OK
	{
		try {
			DtgWallLog.debug("Begin Fin OK");
			log.debug("Fin OK");
			this.ReturnWall = 2;
			DtgWallLog.debug("End Fin OK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Campaña_Directa_10()// Brick Campaña Directa?
	{
		try {
			DtgWallLog.debug("Begin Campaña Directa?");
			// Read only after a failed host query. True ends as menu exit with 1; false goes to
			// the cancel screen and then returns 0.
			this.Returnboolean = Trans_PublicidadInteractiva.campaniaDirecta;
			if (this.Returnboolean) {
				DtgWallLog.trace("Campaña Directa?: Return = "
						+ this.Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");
				return CMD_FIN_15;
			} else {
				DtgWallLog.trace("Campaña Directa?: Return = "
						+ this.Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");
				return CMD_OP_CANCELADA_EXPULSA4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Campaña Directa?: Return = "
					+ this.Returnboolean);
			DtgWallLog.debug("Exception in Campaña Directa?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA4;
		}
	}

	protected int Imp__Act__Datos11()// Brick Imp. Act. Datos
	{
		try {
			DtgWallLog.debug("Begin Imp. Act. Datos");
			// The journal text is set before the print call, which receives only the format name.
			Global.LineaADiario = "ACTUALIZACION DE DATOS";
			DtgWallLog
					.trace("Imp. Act. Datos: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Act. Datos");
			return CMD_CONSULTA2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Act. Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONSULTA2;
		}
	}

	protected int Actualización_Táctil12()// Brick Actualización Táctil
	{
		try {
			DtgWallLog.debug("Begin Actualización Táctil");
			this.Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil.execute();
			// Same mapping as the button path with the checks in the other order: 2 ends as OK, 1
			// ends as menu exit, and anything else or an exception ends as Fin 0.
			if (this.Returnint == 2) {
				DtgWallLog.trace("Actualización Táctil: Return = "
						+ this.Returnint);
				DtgWallLog.debug("End Actualización Táctil");
				return CMD_FIN_OK9;
			} else {
				if (this.Returnint == 1) {
					DtgWallLog.trace("Actualización Táctil: Return = "
							+ this.Returnint);
					DtgWallLog.debug("End Actualización Táctil");
					return CMD_FIN_15;
				} else {
					DtgWallLog.trace("Actualización Táctil: Return = "
							+ this.Returnint);
					DtgWallLog.debug("End Actualización Táctil");
					return CMD_FIN_08;
				}
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Actualización Táctil: Return = "
					+ this.Returnint);
			DtgWallLog.debug("Exception in Actualización Táctil");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_08;
		}
	}
}
