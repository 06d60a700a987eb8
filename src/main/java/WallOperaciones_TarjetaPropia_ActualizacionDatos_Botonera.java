/*
 * Runs a card-holder data-update dialog as a state machine: executeWallVoid starts at BeginBrick0
 * and calls the step method for the current command code, and each step returns the next code
 * until a Fin step returns -1. The path checks the phone numbers, shows the query screen and waits
 * for F4 or F8. From there it may ask for data through a submenu, ask for authorization consent,
 * and run the authorization submenu. Steps pass results through the instance fields ReturnString,
 * Returnboolean and Returnint, and through static state on Global, Host_Recepcion and
 * Trans_ActualizacionDatos. The result left in ReturnWall is 0 for the failure or cancel endings,
 * 1 from Fin_14 and 2 from Fin_OK9.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera implements JamWall {

	/**
	 * Receives the exception from every step's catch block, while DtgWallLog below carries the
	 * begin, end and trace lines of each step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Used for the business messages of the dialog, such as which ending was reached and which
	 * option was chosen.
	 */
	Logger log = LogUser.getLogger();
	int IntentosDato = 0;
	String Mascara = new String();
	/**
	 * Command codes for the dispatch loop; every step returns one of these or -1. Each returned
	 * value must have a case in executeWallVoid, because the switch has no default and an
	 * unmatched code other than -1 would repeat the loop without calling any step.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_01 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_NO_TELEFÓNOS3 = 3;
	protected static final int CMD_FIN_14 = 4;
	protected static final int CMD_COMPROBAR_TELEFONOS5 = 5;
	protected static final int CMD_PEDIR_DATOS6 = 6;
	protected static final int CMD_FIN_07 = 7;
	protected static final int CMD_AUTORIZACION8 = 8;
	protected static final int CMD_FIN_OK9 = 9;
	protected static final int CMD_CONSULTA_OK10 = 10;
	protected static final int CMD_CONFIRMAR11 = 11;
	protected static final int CMD_ESPERAR_TECLA12 = 12;
	protected static final int CMD_ESPERAR_TECLA13 = 13;
	protected static final int CMD_CAMPAÑA_DIRECTA_14 = 14;

	/**
	 * Scratch results shared between steps. A catch block traces whatever the field holds at that
	 * moment, which may be a value left by an earlier step.
	 */
	String ReturnString;
	boolean Returnboolean;
	int Returnint;
	/**
	 * Final result code, read by execute after the loop; it keeps its default 0 unless a Fin step
	 * sets it.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera");

	public WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the whole dialog and discards its result code.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * Creates a fresh instance on every call, so the step fields start from their defaults, then
	 * runs the dialog and returns ReturnWall (0, 1 or 2).
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera Wall = new WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0. The loop ends only when a step returns -1, and only the
		// four Fin steps do that; every other step returns a command code from both its try and
		// its catch path.
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_01:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_01();
				break;
			case CMD_OP_CANCELADA_EXPULSA2:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa2();
				break;
			case CMD_NO_TELEFÓNOS3:
				DtgWallLog.trace("executeWallVoid: Before Call : No Teléfonos");
				Command = No_Telefónos3();
				break;
			case CMD_FIN_14:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_14();
				break;
			case CMD_COMPROBAR_TELEFONOS5:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Comprobar telefonos");
				Command = Comprobar_telefonos5();
				break;
			case CMD_PEDIR_DATOS6:
				DtgWallLog.trace("executeWallVoid: Before Call : Pedir Datos");
				Command = Pedir_Datos6();
				break;
			case CMD_FIN_07:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_07();
				break;
			case CMD_AUTORIZACION8:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Autorizacion");
				Command = Autorizacion8();
				break;
			case CMD_FIN_OK9:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK9();
				break;
			case CMD_CONSULTA_OK10:
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta OK");
				Command = Consulta_OK10();
				break;
			case CMD_CONFIRMAR11:
				DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
				Command = Confirmar11();
				break;
			case CMD_ESPERAR_TECLA12:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla12();
				break;
			case CMD_ESPERAR_TECLA13:
				DtgWallLog
				.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla13();
				break;
			case CMD_CAMPAÑA_DIRECTA_14:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Campaña Directa?");
				Command = Campaña_Directa_14();
				break;
			}

		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Always routes to Comprobar_telefonos5, even if an exception is caught.
	 */
	protected int BeginBrick0() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin BeginBrick");
			Return = CMD_COMPROBAR_TELEFONOS5;
			DtgWallLog.debug("End BeginBrick");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_COMPROBAR_TELEFONOS5;
		}
		return Return;
	}// BeginBrick0;

	// -1 ends the loop in executeWallVoid
	protected int Fin_01() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Fin 0");

			log.debug("Fin NOK");

			// 0 marks the cancel ending, reached only through Op_Cancelada_Expulsa2.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return Return;
	}// Fin_01;

	/**
	 * Passes Mascara, the info-screen timeout and the current journal line to the general cancel
	 * wall. It then continues to Fin_01 with result 0, whether or not the call throws.
	 */
	protected int Op_Cancelada_Expulsa2() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			// Trace Parametros
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "
					+ Global.LineaADiario);

			// Llamar codigo
			WallGeneral_OpCancelada_General.execute(Mascara,
					TimeOuts.PantallaInfo, Global.LineaADiario);
			Return = CMD_FIN_01;
			DtgWallLog.debug("End Op.Cancelada Expulsa");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_FIN_01;
		}
		return Return;
	}// Op_Cancelada_Expulsa2;

	/**
	 * Loads the no-phones error text for the current language into Global.LineaAPantalla, then
	 * shows Cliente_Mensaje with the info timeout. The key or timeout result is only traced, and
	 * every outcome continues to the cancel step.
	 */
	protected int No_Telefónos3() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin No Teléfonos");

			// C_assign parameter
			Global.LineaAPantalla = JamStringTable
					.getText("ActDatos_ErrorNoTelef",
							JamApplGlobal.Language);

			// Trace parameters
			DtgWallLog.trace("No Teléfonos: Parameter 1 = Cliente_Mensaje");
			DtgWallLog.trace("No Teléfonos: Parameter 2 = "
					+ TimeOuts.PantallaInfo);

			// Llamar a la subrutina
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(
					"Cliente_Mensaje", TimeOuts.PantallaInfo);

			// Trace return
			DtgWallLog.trace("No Teléfonos: Return = " + ReturnString);

			Return = CMD_OP_CANCELADA_EXPULSA2;
			DtgWallLog.debug("End No Teléfonos");
		} catch (Exception ReturnException) {
			DtgWallLog.trace("No Teléfonos: Return = " + ReturnString);
			DtgWallLog.debug("Exception in No Teléfonos");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_OP_CANCELADA_EXPULSA2;
		}
		return Return;
	}// No_Telefónos3;

	/**
	 * Result 1 is reached after the data-entry submenu returns 1, or after a failed check or
	 * unhandled key while a direct campaign is active.
	 */
	protected int Fin_14() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Fin 1");

			log.debug("Fin Menu");

			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return Return;
	}// Fin_14;

	/**
	 * Bloque encargado de llamar al metodo que valida los numeros, de acuerdo a
	 * lo que regrese se derriva al siguiente flujo
	 * */
	protected int Comprobar_telefonos5() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Comprobar telefonos");
			// When validation passes, the data is shown; when it fails, an error line is written
			// to the journal. The same boolean later chooses the next step.
			Returnboolean = Trans_ActualizacionDatos.validarTelefonos();

			if (Returnboolean) {
				Trans_ActualizacionDatos.mostrarDatos();
			} else {
				Global.LineaADiario = "ERROR EN VALIDACION DE NUMEROS";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// The permission indicator is journaled whether it is S, N or anything else. A null
			// indicator makes equals throw, and the catch then routes to No_Telefónos3.
			if (Host_Recepcion.IndicadorPermiso.equals("S")) {
				log.debug("¿Tiene Indicador Permiso autorizado? : SI");

				Global.LineaADiario = "INDICADOR AUTORIZACION RECIBIDA: "
						+ Host_Recepcion.IndicadorPermiso;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");

			} else if (Host_Recepcion.IndicadorPermiso.equals("N")) {
				log.debug("¿Tiene Indicador Permiso autorizado? : NO");

				Global.LineaADiario = "INDICADOR AUTORIZACION RECIBIDA: "
						+ Host_Recepcion.IndicadorPermiso;
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			} else {

				log.debug("ERROR: No se encontro indicador de autorización");

				Global.LineaADiario = "NO SE ENCONTRO INDICADOR DE AUTORIZACION";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// derivación de flujo
			if (Returnboolean) {
				// Valid numbers lead to the query screen.
				Return = CMD_CONSULTA_OK10;

				// trace return
				DtgWallLog.trace("Comprobar telefonos: Return = " + Returnboolean);

				DtgWallLog.debug("End Comprobar telefonos");
			} else if (!Returnboolean
					&& Trans_PublicidadInteractiva.campaniaDirecta) {
				// Invalid numbers with an active direct campaign end with result 1 instead of
				// showing the error screen.
				Return = CMD_FIN_14;

				// Trace return
				DtgWallLog.trace("Comprobar telefonos: Return = " + Returnboolean);

				DtgWallLog.debug("End Comprobar telefonos");
			} else {
				// Otherwise the no-phones screen is shown and the cancel path follows; the catch
				// block takes the same route.
				Return = CMD_NO_TELEFÓNOS3;

				// Trace return
				DtgWallLog.trace("Comprobar telefonos: Return = " + Returnboolean);

				DtgWallLog.debug("End Comprobar telefonos");
			}

		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Comprobar telefonos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Comprobar telefonos");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_NO_TELEFÓNOS3;
		}
		return Return;
	}// Comprobar_telefonos5;

	/**
	 * Maps the data-entry submenu result to the next step. A result of 1 ends with 1. A result of
	 * 2 goes to authorization, unless the permission indicator is exactly N, in which case the
	 * consent screen comes first. Any other value ends with 0.
	 */
	protected int Pedir_Datos6() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Pedir Datos");

			// Llamar submenu
			Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera_PedirDatos
					.execute();

			// derivación de flujo
			if (Returnint == 1) {
				Return = CMD_FIN_14;

				// Trace return
				DtgWallLog.trace("Pedir Datos: Return = " + Returnint);
				DtgWallLog.debug("End Pedir Datos");
			} else if ((Returnint == 2 && Host_Recepcion.IndicadorPermiso
					.equals("S"))
					|| (Returnint == 2 && !Host_Recepcion.IndicadorPermiso
							.equals("N"))) {
				// The two conditions reduce to Returnint 2 with any indicator other than N. For
				// example, indicator "X" with result 2 still goes to Autorizacion8.
				Return = CMD_AUTORIZACION8;

				// Trace return
				DtgWallLog.trace("Pedir Datos: Return = " + Returnint);
				DtgWallLog.debug("End Pedir Datos");
			} else if ((Returnint == 2 && Host_Recepcion.IndicadorPermiso
					.equals("N"))) {
				Return = CMD_CONFIRMAR11;

				// Trace return
				DtgWallLog.trace("Pedir Datos: Return = " + Returnint);
				DtgWallLog.debug("End Pedir Datos");
			} else {
				Return = CMD_FIN_07;

				// Trace return
				DtgWallLog.trace("Pedir Datos: Return = " + Returnint);
				DtgWallLog.debug("End Pedir Datos");
			}

		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Pedir Datos: Return = " + Returnint);
			DtgWallLog.debug("Exception in Pedir Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_FIN_07;
		}
		return Return;
	}// Pedir_Datos6;

	/**
	 * Result 0 for failures after data entry or authorization, including exceptions caught in
	 * Pedir_Datos6 and Autorizacion8.
	 */
	protected int Fin_07() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Fin 0");

			log.debug("Fin NOK");

			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return Return;
	}// Fin_07;

	/**
	 * Runs the authorization submenu and turns its result into the final ending.
	 */
	protected int Autorizacion8() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Autorizacion");

			// Llamar submenu
			Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion
					.execute();

			// Ajustar la devolución a derivación de flujo
			if (Returnint == 1) {
				// Result 1 is folded into 2 with Global.Encadenar set, so both 1 and 2 end in
				// Fin_OK9 with result 2; any other value ends with 0 via Fin_07.
				Returnint = 2;
				Global.Encadenar = true;
			}

			// derivación de flujo
			if (Returnint == 2) {
				Return = CMD_FIN_OK9;
				// Trace return
				DtgWallLog.trace("Autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Autorizacion");
			} else if (Returnint == 1) {
				Return = CMD_FIN_14;

				// Trace return
				DtgWallLog.trace("Autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Autorizacion");
			} else {
				Return = CMD_FIN_07;

				// trace return
				DtgWallLog.trace("Autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Autorizacion");
			}

		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Autorizacion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_FIN_07;
		}
		return Return;
	}// Autorizacion8;

	protected int Fin_OK9() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Fin OK");

			log.debug("Fin OK");

			// Fin_OK9 is the only step that sets 2, and it runs only after the authorization
			// submenu returns 1 or 2.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin OK");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return Return;
	}// Fin_OK9;

	/**
	 * Builds the query-result screen without displaying it, then displays it. The mask result is
	 * only traced, and the flow always continues to Esperar_Tecla12, which reads the key.
	 */
	protected int Consulta_OK10() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Consulta OK");

			// Preparar parametros
			String Pantalla = "Cliente_ActDatos_ConsultaOK";

			log.debug("initial pantalla consultaOK");

			// Trace parameters
			DtgWallLog.trace("Consulta OK: Parameter 1 = " + Pantalla);

			// Llamar Mascara
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Peripheral.Screen.show();
			
			// Trace return
			DtgWallLog.trace("Consulta OK: Return = " + Returnboolean);

			Return = CMD_ESPERAR_TECLA12;

			DtgWallLog.debug("End Consulta OK");
		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Consulta OK: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta OK");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_ESPERAR_TECLA12;
		}
		return Return;
	}// Consulta_OK10;

	/**
	 * Follows the same pattern as Consulta_OK10, but with the authorization-consent screen, and
	 * always continues to Esperar_Tecla13.
	 */
	protected int Confirmar11() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Confirmar");

			// Preparar parametros
			String Pantalla = "Cliente_ActDatos_PermisoAut";

			log.debug("Pantalla mensaje de autorzación");

			// Trace parameters
			DtgWallLog.trace("Confirmar: Parameter 1 = " + Pantalla);

			// Llamar Mascara
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Peripheral.Screen.show();
			
			// Trace return
			DtgWallLog.trace("Confirmar: Return = " + Returnboolean);

			Return = CMD_ESPERAR_TECLA13;

			DtgWallLog.debug("End Confirmar");
		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Confirmar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Confirmar");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_ESPERAR_TECLA13;
		}
		return Return;
	}// Confirmar11;

	protected int Esperar_Tecla12() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			// Set Timeout
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			// Waits using the menu timeout set just before. If the result is null, the first
			// equals throws and the catch routes to the direct-campaign check.
			ReturnString = Peripheral.Screen.waitAction();

			// F4 marks the operation as a confirmation (C) and F8 as an update (A).
			// Esperar_Tecla13 later extends the Global.Operacion text set here.
			if (ReturnString.equals("F4")) {
				Trans_ActualizacionDatos.indicadorOp = "C";
				Global.Operacion = "Confirmación de datos";
			} else if (ReturnString.equals("F8") || Returnint == 2) {
				Trans_ActualizacionDatos.indicadorOp = "A";
				Global.Operacion = "Actualización de datos";
			}

			log.debug("Opción seleccionada: " + Trans_ActualizacionDatos.indicadorOp);

			// F4 goes to authorization unless the permission indicator is exactly N, which sends
			// it to the consent screen first. F8 goes to data entry, and any other result goes to
			// the direct-campaign check.
			if ((ReturnString.equals("F4") && Host_Recepcion.IndicadorPermiso
					.equals("S")
					|| (ReturnString.equals("F4") && !Host_Recepcion.IndicadorPermiso
							.equals("N")))) {
				Return = CMD_AUTORIZACION8;

				// Trace return
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
			} else if (ReturnString.equals("F4")
					&& Host_Recepcion.IndicadorPermiso.equals("N")) {
				Return = CMD_CONFIRMAR11;

				// Trace return
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
			} else if (ReturnString.equals("F8")) {
				// derivar a pedir datos - Actualización de datos
				Return = CMD_PEDIR_DATOS6;

				// Trace return
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
			} else {
				Return = CMD_CAMPAÑA_DIRECTA_14;

				// trace del return
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
			}
		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_CAMPAÑA_DIRECTA_14;
		}
		return Return;
	}// Esperar_Tecla12;

	/**
	 * Records the consent answer for the authorization submenu and continues to Autorizacion8 on
	 * every path, including exceptions.
	 */
	protected int Esperar_Tecla13() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			// Set Timeout
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			ReturnString = Peripheral.Screen.waitAction();

			// compara que si la respuesta del cliente fue F8(SÍ) entonces
			// utilizamos los indicadores positivos de autorización
			if (ReturnString.equals("F8")) {
				Trans_ActualizacionDatos.indicadorAutOp = "S";
				Trans_ActualizacionDatos.indicadorAutOpN = " ";
				// The Operacion text was set by Esperar_Tecla12, and F8 adds authorization to it.
				// For example, "Confirmación de datos" becomes "Confirmación y Autorización de
				// datos".
				if (Global.Operacion.equals("Confirmación de datos")) {
					Global.Operacion = "Confirmación y Autorización de datos";
				} else if (Global.Operacion.equals("Actualización de datos")) {
					Global.Operacion = "Actualización y Autorización de datos";
				}
			} else if (ReturnString.equals("F4")) {
				// F4 stores the negative answer in indicadorAutOpN and blanks the positive field.
				// Keys other than F4 and F8 leave both fields unchanged.
				Trans_ActualizacionDatos.indicadorAutOp = " ";
				Trans_ActualizacionDatos.indicadorAutOpN = "N";
			}

			log.debug("Opcion seleccionada de autorizacion(campoS): "
					+ Trans_ActualizacionDatos.indicadorAutOp);
			log.debug("Opcion seleccionada de autorizacion(campoN): "
					+ Trans_ActualizacionDatos.indicadorAutOpN);

			Return = CMD_AUTORIZACION8;

			// Trace return
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_AUTORIZACION8;
		}
		return Return;
	}// Esperar_Tecla13;
	
	/**
	 * An active direct campaign ends with result 1 via Fin_14. Otherwise, or when an exception is
	 * caught, the cancel path ends with result 0.
	 */
	protected int Campaña_Directa_14() {
		int Return = -1;
		try {
			DtgWallLog.debug("Begin Campaña Directa?");

			// Leer si es campaña directa
			Returnboolean = Trans_PublicidadInteractiva.campaniaDirecta;

			// derivación de flujo
			if (Returnboolean) {
				Return = CMD_FIN_14;

				// Trace return
				DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");
			} else {
				Return = CMD_OP_CANCELADA_EXPULSA2;

				// Trace return
				DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");
			}

		} catch (Exception ReturnException) {
			// Trace return
			DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Campaña Directa?");
			DtgJamLog.error("Wall Error", ReturnException);
			Return = CMD_OP_CANCELADA_EXPULSA2;
		}
		return Return;
	}// Campaña_Directa_14;
}
