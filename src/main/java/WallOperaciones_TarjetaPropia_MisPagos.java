import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_MisPagos implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	Logger log = LogUser.getLogger();
	
	/* Variables globales del Wall */
	String Mascara = new String("");
	String Diario = new String("");
	int ConvenioSeleccionado = -1;

	/* Salidas del Wall */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__MIS_PAGOS1 = 1;
	protected static final int CMD_FIN_22 = 2;
	protected static final int CMD_OP_CANCELADA_OPCIONES3 = 3;
	protected static final int CMD_FIN_14 = 4;
	protected static final int CMD_FIN_05 = 5;
	protected static final int CMD_CONSULTA_RUBROS6 = 6;
	protected static final int CMD_FIN_37 = 7;
	protected static final int CMD_VALIDAR_CORREO_O_CELULAR8 = 8;
	protected static final int CMD_AVISO9 = 9;
	protected static final int CMD_FIN_010 = 10;
	protected static final int CMD_PETICIÓN_DE_PIN11 = 11;
	protected static final int CMD_CONSULTA_PERFIL12 = 12;
	protected static final int CMD_RECIBO_13 = 13;
	protected static final int CMD_NVO_MENU_14 = 14;
	protected static final int CMD_TÁCTIL_15 = 15;
	protected static final int CMD_TÁCTIL16 = 16;
	protected static final int CMD_AFILIACION17 = 17;
	protected static final int CMD_OTRO_RECIBO18 = 18;

	// Type of variables to call methods
	boolean Returnboolean;
	String ReturnString;
	int Returnint;

	/* Variables para retornar salida */
	int ReturnWall;

	// Gestion LOG
	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_MisPagos"); //$NON-NLS-1$

	public void executeApplInit() {
		// The exit code returned by execute is discarded here.
		execute();
	}

	public WallOperaciones_TarjetaPropia_MisPagos() {
		DtgWallLog.debug("Executing constructor."); //$NON-NLS-1$
	}

	// Metodo que ejecuta el Wall
	public static int execute() {
		// Each run builds a fresh instance, so Mascara, the Return fields and ReturnWall start
		// from their defaults and never carry over from an earlier run.
		WallOperaciones_TarjetaPropia_MisPagos Wall = new WallOperaciones_TarjetaPropia_MisPagos();
		DtgWallLog.debug("Begin execute"); //$NON-NLS-1$
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute"); //$NON-NLS-1$
		return Wall.ReturnWall;
	}

	// Metodo que modela los pasos del Wall
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid"); //$NON-NLS-1$
		int Command = CMD_BEGINBRICK0;

		// Each brick returns the code of the next brick, and -1 ends the loop. A brick must return
		// either one of the CMD constants above or -1, because any other value matches no case and
		// leaves Command unchanged for the next pass.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); //$NON-NLS-1$
				Command = BeginBrick0();
				break;
			case CMD_IMP__MIS_PAGOS1:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mis Pagos"); //$NON-NLS-1$
				Command = Imp__Mis_Pagos1();
				break;
			case CMD_FIN_22:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2"); //$NON-NLS-1$
				Command = Fin_22();
				break;
			case CMD_OP_CANCELADA_OPCIONES3:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones"); //$NON-NLS-1$
				Command = Op_Cancelada_Opciones3();
				break;
			case CMD_FIN_14:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1"); //$NON-NLS-1$
				Command = Fin_14();
				break;
			case CMD_FIN_05:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0"); //$NON-NLS-1$
				Command = Fin_05();
				break;
			case CMD_CONSULTA_RUBROS6:
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta Rubros"); //$NON-NLS-1$
				Command = Consulta_Rubros6();
				break;
			case CMD_FIN_37:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 3"); //$NON-NLS-1$
				Command = Fin_37();
				break;
			case CMD_VALIDAR_CORREO_O_CELULAR8:
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Correo o Celular"); //$NON-NLS-1$
				Command = Validar_Correo_o_Celular8();
				break;
			case CMD_AVISO9:
				DtgWallLog.trace("executeWallVoid: Before Call : Aviso"); //$NON-NLS-1$
				Command = Aviso9();
				break;
			case CMD_FIN_010:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0"); //$NON-NLS-1$
				Command = Fin_010();
				break;
			case CMD_PETICIÓN_DE_PIN11:
				DtgWallLog.trace("executeWallVoid: Before Call : Petición de PIN"); //$NON-NLS-1$
				Command = Petición_de_PIN11();
				break;
			case CMD_CONSULTA_PERFIL12:
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta Perfil"); //$NON-NLS-1$
				Command = Consulta_Perfil12();
				break;
			case CMD_RECIBO_13:
				DtgWallLog.trace("executeWallVoid: Before Call : Recibo?"); //$NON-NLS-1$
				Command = Recibo_13();
				break;
			case CMD_NVO_MENU_14:
				DtgWallLog.trace("executeWallVoid: Before Call : Nvo Menu?"); //$NON-NLS-1$
				Command = Nvo_Menu_14();
				break;
			case CMD_TÁCTIL_15:
				DtgWallLog.trace("executeWallVoid: Before Call : Táctil?"); //$NON-NLS-1$
				Command = Táctil_15();
				break;
			case CMD_TÁCTIL16:
				DtgWallLog.trace("executeWallVoid: Before Call : Táctil"); //$NON-NLS-1$
				Command = Táctil16();
				break;
			case CMD_AFILIACION17:
				DtgWallLog.trace("executeWallVoid: Before Call : Afiliacion"); //$NON-NLS-1$
				Command = Afiliacion17();
				break;
			case CMD_OTRO_RECIBO18:
				DtgWallLog.trace("executeWallVoid: Before Call : Otro Recibo"); //$NON-NLS-1$
				Command = Otro_Recibo18();
				break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall); //$NON-NLS-1$
		DtgWallLog.debug("End executeWallVoid"); //$NON-NLS-1$
		return ReturnWall;
	}

	// Metodo que modela el codigo asociado al brick BeginBrick
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick"); //$NON-NLS-1$
			// MisPagos state is reset at the start of every run, and the credit and CTS flags are
			// switched off before any menu shows.
			Trans_MisPagos.inicializar();
			Trans_Cuentas.MostrarCredito = false;
			Trans_Cuentas.MostrarCTS = false;
			// This is the diary line that Op.Cancelada Opciones receives unless a later brick
			// replaces it.
			Global.LineaADiario = "PROGRAMAR RECIBO"; //$NON-NLS-1$
			DtgWallLog.debug("End BeginBrick"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		// The start brick always continues to Nvo Menu?, even if the initialisation above threw.
		return CMD_NVO_MENU_14;
	} // End BeginBrick0

	// Metodo que modela el codigo asociado al brick Imp. Mis Pagos
	protected int Imp__Mis_Pagos1() {
		try {
			DtgWallLog.debug("Begin Imp. Mis Pagos"); //$NON-NLS-1$
			DtgWallLog.trace("Imp. Mis Pagos: Parameter 1 = " + "General_ConFecha"); //$NON-NLS-1$ //$NON-NLS-2$
			// Prints the diary with the "General_ConFecha" format. A failure is only logged, and
			// validation still follows.
			WallManejo_Diario_Imprimir.execute("General_ConFecha"); //$NON-NLS-1$
			DtgWallLog.debug("End Imp. Mis Pagos"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Mis Pagos"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_VALIDAR_CORREO_O_CELULAR8;
	} // End Imp__Mis_Pagos1

	// Metodo que modela el codigo asociado al brick Fin 2
	protected int Fin_22() {
		try {
			DtgWallLog.debug("Begin Fin 2"); //$NON-NLS-1$
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 2"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return -1;
	} // End Fin_22

	// Metodo que modela el codigo asociado al brick Op.Cancelada Opciones
	protected int Op_Cancelada_Opciones3() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Opciones"); //$NON-NLS-1$
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + Mascara); //$NON-NLS-1$
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfoError); //$NON-NLS-1$
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario); //$NON-NLS-1$
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara,
					TimeOuts.PantallaInfoError,
					Global.LineaADiario);
			// True ends with Fin 0 and false with Fin 1. An exception also ends with Fin 0.
			if (Returnboolean)
			{
				DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Op.Cancelada Opciones"); //$NON-NLS-1$
				return CMD_FIN_05;
			}
			else
			{
				DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Op.Cancelada Opciones"); //$NON-NLS-1$
				return CMD_FIN_14;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Op.Cancelada Opciones"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_FIN_05;
	} // End Op_Cancelada_Opciones3

	// Metodo que modela el codigo asociado al brick Fin 1
	protected int Fin_14() {
		try {
			DtgWallLog.debug("Begin Fin 1"); //$NON-NLS-1$
			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 1"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return -1;
	} // End Fin_14

	// Metodo que modela el codigo asociado al brick Fin 0
	protected int Fin_05() {
		try {
			DtgWallLog.debug("Begin Fin 0"); //$NON-NLS-1$
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return -1;
	} // End Fin_05

	// Metodo que modela el codigo asociado al brick Consulta Rubros
	protected int Consulta_Rubros6() {
		try {
			DtgWallLog.debug("Begin Consulta Rubros"); //$NON-NLS-1$
			// The transaction code is assigned before the send call and is kept exactly as
			// written, including the trailing space.
			ISO8583_Transacciones.Transaccion = "32 "; //$NON-NLS-1$
			DtgWallLog.trace("Consulta Rubros: Parameter 1 = " + true); //$NON-NLS-1$
			DtgWallLog.trace("Consulta Rubros: Parameter 2 = " + null); //$NON-NLS-1$
			DtgWallLog.trace("Consulta Rubros: Parameter 3 = " + TimeOuts.RecepcionGeneral); //$NON-NLS-1$
			Returnboolean = WallCommunications_SendAndReceive.execute(
					true, null, TimeOuts.RecepcionGeneral);
			if (!Returnboolean) {
				// On a failed exchange, the action code is translated into the screen text and
				// screen mask before returning. Op.Cancelada Opciones reads Mascara next, so this
				// step has to stay ahead of that branch.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
			}
			if (Returnboolean)
			{
				DtgWallLog.trace("Consulta Rubros: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Consulta Rubros"); //$NON-NLS-1$
				return CMD_TÁCTIL_15;
			}
			else
			{
				DtgWallLog.trace("Consulta Rubros: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Consulta Rubros"); //$NON-NLS-1$
				return CMD_OP_CANCELADA_OPCIONES3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Consulta Rubros: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Consulta Rubros"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_OP_CANCELADA_OPCIONES3;
	} // End Consulta_Rubros6

	// Metodo que modela el codigo asociado al brick Fin 3
	protected int Fin_37() {
		try {
			DtgWallLog.debug("Begin Fin 3"); //$NON-NLS-1$
			ReturnWall = 3;
			DtgWallLog.debug("End Fin 3"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 3"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return -1;
	} // End Fin_37

	// Metodo que modela el codigo asociado al brick Validar Correo o Celular
	protected int Validar_Correo_o_Celular8() {
		try {
			DtgWallLog.debug("Begin Validar Correo o Celular"); //$NON-NLS-1$
			// With contact data the flow goes on to query categories. Without it, or on an
			// exception, the flow shows the notice.
			Returnboolean = Trans_MisPagos.ValidarDatosEnvio();
			if(Returnboolean)
			{
				DtgWallLog.trace("Validar Correo o Celular: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Validar Correo o Celular"); //$NON-NLS-1$
				return CMD_CONSULTA_RUBROS6;
			}
			else
			{
				DtgWallLog.trace("Validar Correo o Celular: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Validar Correo o Celular"); //$NON-NLS-1$
				return CMD_AVISO9;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validar Correo o Celular: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Validar Correo o Celular"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_AVISO9;
	} // End Validar_Correo_o_Celular8

	// Metodo que modela el codigo asociado al brick Aviso
	protected int Aviso9() {
		try {
			DtgWallLog.debug("Begin Aviso"); //$NON-NLS-1$
			Mascara = "Cliente_MisPagos_AvisoSinDatos";
			DtgWallLog.trace("Aviso: Parameter 1 = " + Mascara); //$NON-NLS-1$
			DtgWallLog.trace("Aviso: Parameter 2 = " + TimeOuts.PantallaMenu); //$NON-NLS-1$
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);
			// Mascara is cleared once the notice screen returns, so Op.Cancelada Opciones does not
			// show the notice mask again.
			Mascara = "";
			Global.LineaADiario = "CANCELADA POR CLIENTE SIN CORREO NI CELULAR";
			// F4 ends with Fin 1. Any other key, including a timeout result, goes through the
			// cancellation screen. If the screen call returns null, the exception is caught and
			// the flow also goes to cancellation.
			if(ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Aviso: Return = " + ReturnString); //$NON-NLS-1$
				DtgWallLog.debug("End Aviso"); //$NON-NLS-1$
				return CMD_FIN_14;
			}
			else
			{
				DtgWallLog.trace("Aviso: Return = " + ReturnString); //$NON-NLS-1$
				DtgWallLog.debug("End Aviso"); //$NON-NLS-1$
				return CMD_OP_CANCELADA_OPCIONES3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Aviso: Return = " + ReturnString); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Aviso"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_OP_CANCELADA_OPCIONES3;
	} // End Aviso9

	// Metodo que modela el codigo asociado al brick Fin 0
	protected int Fin_010() {
		try {
			DtgWallLog.debug("Begin Fin 0"); //$NON-NLS-1$
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return -1;
	} // End Fin_010

	// Metodo que modela el codigo asociado al brick Petición de PIN
	protected int Petición_de_PIN11() {
		try {
			DtgWallLog.debug("Begin Petición de PIN"); //$NON-NLS-1$
			String PAN = new String("");
			PAN = Tarjeta_Pista2.Pan;
			// El numero de tarjeta no se escribe en claro en el log
			DtgWallLog.trace("Petición de PIN: Parameter 1 = " + (PAN == null ? "null" : "****")); //$NON-NLS-1$
			Returnboolean = WallGeneral_PeticionPIN.execute(PAN);
			if (Returnboolean)
			{
				DtgWallLog.trace("Petición de PIN: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Petición de PIN"); //$NON-NLS-1$
				return CMD_CONSULTA_PERFIL12;
			}
			else
			{
				DtgWallLog.trace("Petición de PIN: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Petición de PIN"); //$NON-NLS-1$
				// A failed or aborted PIN entry ends with Fin 0 and skips the profile query.
				return CMD_FIN_010;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Petición de PIN: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Petición de PIN"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_FIN_010;
	} // End Petición_de_PIN11

	// Metodo que modela el codigo asociado al brick Consulta Perfil
	protected int Consulta_Perfil12() {
		try {
			DtgWallLog.debug("Begin Consulta Perfil"); //$NON-NLS-1$
			// The transaction code is set before the profile query, replacing the one left by
			// Consulta Rubros on a chained receipt.
			ISO8583_Transacciones.Transaccion = "30000"; //$NON-NLS-1$
			Returnboolean = WallGeneral_ConsultaPerfil.execute();
			Global.Encadenar = false;
			// This diary line is set on both outcomes. It replaces "PROGRAMAR RECIBO" from
			// BeginBrick for any cancellation that happens later in the chained cycle.
			Global.LineaADiario = "PROGRAMAR OTRO RECIBO";
			if(Returnboolean)
			{
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Consulta Perfil"); //$NON-NLS-1$
				// On success the flow goes back to printing. From there it runs the same validate,
				// query and touch sequence, so a customer can chain several receipts in one run.
				return CMD_IMP__MIS_PAGOS1;
			}
			else
			{
				DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Consulta Perfil"); //$NON-NLS-1$
				return CMD_FIN_010;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Consulta Perfil: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Consulta Perfil"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_FIN_010;
	} // End Consulta_Perfil12

	// Metodo que modela el codigo asociado al brick Recibo?
	protected int Recibo_13() {
		try {
			DtgWallLog.debug("Begin Recibo?"); //$NON-NLS-1$
			Returnboolean = WallManejo_Recibo_Comprobar.execute();
			if(Returnboolean == false)
			{
				// The mask and diary line are set only on failure, because they feed the
				// cancellation screen reached from the else branch.
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if(Returnboolean)
			{
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Recibo?"); //$NON-NLS-1$
				return CMD_IMP__MIS_PAGOS1;
			}
			else
			{
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Recibo?"); //$NON-NLS-1$
				return CMD_OP_CANCELADA_OPCIONES3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Recibo?"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_OP_CANCELADA_OPCIONES3;
	} // End Recibo_13

	// Metodo que modela el codigo asociado al brick Nvo Menu?
	protected int Nvo_Menu_14() {
		try {
			DtgWallLog.debug("Begin Nvo Menu?"); //$NON-NLS-1$
			// String.matches has to match the whole value, so only exactly "1" or "2" takes the
			// receipt check first. For example, "12" or " 1" falls through to printing directly.
			// If HabilitarLookMenu is null, the exception is caught and the flow also goes to
			// printing.
			Returnboolean = Global.HabilitarLookMenu.matches("1|2");
			if(Returnboolean)
			{
				DtgWallLog.trace("Nvo Menu?: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Nvo Menu?"); //$NON-NLS-1$
				return CMD_RECIBO_13;
			}
			else
			{
				DtgWallLog.trace("Nvo Menu?: Return = " + Returnboolean); //$NON-NLS-1$
				DtgWallLog.debug("End Nvo Menu?"); //$NON-NLS-1$
				return CMD_IMP__MIS_PAGOS1;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Nvo Menu?: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Nvo Menu?"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_IMP__MIS_PAGOS1;
	} // End Nvo_Menu_14

	// Metodo que modela el codigo asociado al brick Táctil?
	protected int Táctil_15() {
		try {
			DtgWallLog.debug("Begin Táctil?"); //$NON-NLS-1$
			// The flag is read only for the trace. Both the normal path and the exception path
			// always continue to the Táctil brick.
			Returnboolean = Trans_MisPagos.OpTactil;
			DtgWallLog.trace("Táctil?: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("End Táctil?"); //$NON-NLS-1$
			return CMD_TÁCTIL16;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Táctil?: Return = " + Returnboolean); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Táctil?"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_TÁCTIL16;
	} // End Táctil_15

	// Metodo que modela el codigo asociado al brick Táctil
	protected int Táctil16() {
		try {
			DtgWallLog.debug("Begin Táctil"); //$NON-NLS-1$
			// Result codes of the touch flow: 3 goes to Fin 3, 1 to Fin 1, 2 to affiliation, and
			// any other value to Fin 0.
			Returnint = WallOperaciones_TarjetaPropia_MisPagos_Tactil.execute();
			if(Returnint == 3)
			{
				DtgWallLog.trace("Táctil: Return = " + Returnint); //$NON-NLS-1$
				DtgWallLog.debug("End Táctil"); //$NON-NLS-1$
				return CMD_FIN_37;
			}
			else if(Returnint == 1)
			{
				DtgWallLog.trace("Táctil: Return = " + Returnint); //$NON-NLS-1$
				DtgWallLog.debug("End Táctil"); //$NON-NLS-1$
				return CMD_FIN_14;
			}
			else if(Returnint == 2)
			{
				DtgWallLog.trace("Táctil: Return = " + Returnint); //$NON-NLS-1$
				DtgWallLog.debug("End Táctil"); //$NON-NLS-1$
				return CMD_AFILIACION17;
			}
			else
			{
				DtgWallLog.trace("Táctil: Return = " + Returnint); //$NON-NLS-1$
				DtgWallLog.debug("End Táctil"); //$NON-NLS-1$
				return CMD_FIN_010;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Táctil: Return = " + Returnint); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Táctil"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_FIN_010;
	} // End Táctil16

	// Metodo que modela el codigo asociado al brick Afiliacion
	protected int Afiliacion17() {
		try {
			DtgWallLog.debug("Begin Afiliacion"); //$NON-NLS-1$
			// 2 ends with Fin 2, and 3 chains another receipt through Otro Recibo. Any other
			// value, or an exception, ends with Fin 0.
			Returnint = WallOperaciones_TarjetaPropia_MisPagos_Afiliacion.execute();
			if(Returnint == 2)
			{
				DtgWallLog.trace("Afiliacion: Return = " + Returnint); //$NON-NLS-1$
				DtgWallLog.debug("End Afiliacion"); //$NON-NLS-1$
				return CMD_FIN_22;
			}
			else if(Returnint == 3)
			{
				DtgWallLog.trace("Afiliacion: Return = " + Returnint); //$NON-NLS-1$
				DtgWallLog.debug("End Afiliacion"); //$NON-NLS-1$
				return CMD_OTRO_RECIBO18;
			}
			else
			{
				DtgWallLog.trace("Afiliacion: Return = " + Returnint); //$NON-NLS-1$
				DtgWallLog.debug("End Afiliacion"); //$NON-NLS-1$
				return CMD_FIN_010;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Afiliacion: Return = " + Returnint); //$NON-NLS-1$
			DtgWallLog.debug("Exception in Afiliacion"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_FIN_010;
	} // End Afiliacion17

	// Metodo que modela el codigo asociado al brick Otro Recibo
	protected int Otro_Recibo18() {
		try {
			DtgWallLog.debug("Begin Otro Recibo"); //$NON-NLS-1$
			// Encadenar is set to true just before the PIN request. Consulta Perfil sets it back
			// to false after the profile query, whatever that query returns.
			Global.Encadenar = true;
			DtgWallLog.debug("End Otro Recibo"); //$NON-NLS-1$
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Otro Recibo"); //$NON-NLS-1$
			DtgJamLog.error("Wall Error", ReturnException); //$NON-NLS-1$
		}
		return CMD_PETICIÓN_DE_PIN11;
	} // End Otro_Recibo18

}
