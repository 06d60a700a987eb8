import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * WAll que hace el flujo inicial de Pago de Recaudos
 * 
 */
public class WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil implements JamWall {

	// ////////////////////////////////////////////////////////////////
	//
	// Constantes y atributos locales
	//
	// ///////////////////////////////////////////////////////////////

	/**
	 * Log de excepciones
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Log de Usuario
	 */
	Logger log = LogUser.getLogger();

	/**
	 * M&aacute;scara para acciones propias
	 */
	String Mascara = new String("");

	/**
	 * Campo de registro de Diario
	 */
	String Diario = new String("");

	/**
	 * -1 is the value restored when the flow goes back to the convenio list.
	 */
	int ConvenioSeleccionado = -1;

	/**
	 * These starting values hold only until the first recibos/tasas call; Ingreso_Parámetros8
	 * restores them.
	 */
	boolean ConsultarRecibos = true;
	boolean RetorcesoConfirmacion = false;

	// ////////////////////////////////////////////////////////////////
	//
	// Constantes para el patr&oacute;n Command
	//
	// ///////////////////////////////////////////////////////////////

	/**
	 * Comando Begin Brick 0<br>
	 * ftnBeginBrick<br>
	 */
	protected static final int CMD_BEGINBRICK0 = 0;

	/**
	 * Comando Imp. Recaudos 1<br>
	 * WallManejo_Diario_Imprimir<br>
	 */
	protected static final int CMD_IMP__RECAUDOS1 = 1;

	/**
	 * Comando Fin 3<br>
	 * [Fin]<br>
	 */
	protected static final int CMD_FIN_32 = 2;

	/**
	 * Comando Fin 0<br>
	 * [Fin]<br>
	 */
	protected static final int CMD_FIN_03 = 3;

	/**
	 * Comando Fin 2<br>
	 * [Fin]<br>
	 */
	protected static final int CMD_FIN_24 = 4;

	/**
	 * Comando Consulta Convenios 5<br>
	 * WallCommunications_SendAndReceive<br>
	 */
	protected static final int CMD_CONSULTA_CONVENIOS5 = 5;

	/**
	 * Comando Op.Cancelada Opciones 6<br>
	 * WallGeneral_OpCancelada_GeneralOpciones<br>
	 */
	protected static final int CMD_OP_CANCELADA_OPCIONES6 = 6;

	/**
	 * Comando Fin 1<br>
	 * [Fin]<br>
	 */
	protected static final int CMD_FIN_17 = 7;

	/**
	 * Comando Ingreso Par&aacute;metros 8<br>
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros<br>
	 */
	protected static final int CMD_INGRESO_PARÁMETROS8 = 8;

	/**
	 * Comando Fin 0<br>
	 * [Fin]<br>
	 */
	protected static final int CMD_FIN_09 = 9;

	/**
	 * Comando Autorizaci&oacute;n 10<br>
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion
	 * <p>
	 * false, false<br>
	 */
	protected static final int CMD_AUTORIZACIÓN10 = 10;

	/**
	 * Comando Hay Mas Convenios? 11<br>
	 */
	protected static final int CMD_HAY_MAS_CONVENIOS_11 = 11;

	/**
	 * Comando Criterio de Busqueda 12<br>
	 * WallManejo_Teclado<br>
	 */
	protected static final int CMD_CRITERIO_DE_BUSQUEDA12 = 12;

	/**
	 * Comando Imp. Criterio 13<br>
	 * WallManejo_Diario_Imprimir
	 */
	protected static final int CMD_IMP__CRITERIO13 = 13;

	/**
	 * Comando Criterio Inválido 14<br>
	 * WallManejo_Pantalla_Informar<br>
	 */
	protected static final int CMD_CRITERIO_INVÁLIDO14 = 14;

	/**
	 * Comando Convenios 15<br>
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios
	 */
	protected static final int CMD_CONVENIOS15 = 15;

	/**
	 * Comando Consulta Par&aacute;metros 16<br>
	 * WallCommunications_SendAndReceive
	 */
	protected static final int CMD_CONSULTA_PARÁMETROS16 = 16;

	/**
	 * Comando Consulta de recibos o tasas 17<br>
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta /
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta
	 */
	protected static final int CMD_CONSULTA_DE_RECIBOS_O_TASAS17 = 17;

	// ////////////////////////////////////////////////////////////////
	//
	// Atributos y Constantes Especificos del Brick
	//
	// ///////////////////////////////////////////////////////////////

	/**
	 * Retorno WallBoolean
	 */
	boolean returnBoolean;

	/**
	 * Retorno WallInt
	 */
	int returnInt;

	/**
	 * Valor de retorno
	 */
	int returnWall;

	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil");

	// ////////////////////////////////////////////////////////////////
	//
	// M&eacute;todos de ciclo de vida del Brick
	//
	// ///////////////////////////////////////////////////////////////
	public WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Ejecuta el WALL.
	 */
	public void executeApplInit() {
		// The flow runs on a separate instance created by execute(). The fields of this instance
		// are left untouched and the result is discarded.
		execute();
	}

	/**
	 * 
	 * Ejecuta el WALL.
	 * <p>
	 * Este medodo se encarga de inicializar un objeto del tipo del WALL y
	 * ejecutarlo.
	 * 
	 * 
	 * @return Valor de retorno del WALL
	 */
	public static int execute() {
		// Each call builds a new instance, so Mascara, the receipt flags and ConvenioSeleccionado
		// start fresh for every run. Trans_PagoRecaudos and Global are reached statically and are
		// not reset by creating an instance.
		WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return (Wall.returnWall);
	}

	/**
	 * 
	 * Ejecuta el WALL.
	 * <p>
	 * Este medodo se ejecutar&aacute; al iniciar el WALL y administrar&aacute;
	 * todo el proceso.
	 * <p>
	 * Usa el patr&oacute;n Command para ejecutar los pasos del flujo, saltando
	 * al siguiente paso seg&uacute;n el valor retornado en cada momento.
	 * <p>
	 * El comando con valor -1 indica el final, luego obtiene el valor a retornar
	 * de la variable retornada.
	 * 
	 * @return Valor de retorno del WALL
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");

		int Command = CMD_BEGINBRICK0;

		// Every step must return either a CMD_ value handled in this switch or -1. There is no
		// default case, so any other value leaves Command unchanged and the loop never ends.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog
						.trace("executeWallVoid: Before Call : BeginBrick");

				Command = BeginBrick0();
				break;

			case CMD_IMP__RECAUDOS1:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Imp. Recaudos");

				Command = Imp__Recaudos1();
				break;

			case CMD_FIN_32:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");

				Command = Fin_32();
				break;

			case CMD_FIN_03:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");

				Command = Fin_03();
				break;

			case CMD_FIN_24:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");

				Command = Fin_24();
				break;

			case CMD_CONSULTA_CONVENIOS5:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Consulta Convenios");

				Command = Consulta_Convenios5();
				break;

			case CMD_OP_CANCELADA_OPCIONES6:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");

				Command = Op_Cancelada_Opciones6();
				break;

			case CMD_FIN_17:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");

				Command = Fin_17();
				break;

			case CMD_INGRESO_PARÁMETROS8:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Ingreso Parámetros");

				Command = Ingreso_Parámetros8();
				break;

			case CMD_FIN_09:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");

				Command = Fin_09();
				break;

			case CMD_AUTORIZACIÓN10:
				DtgWallLog.trace("executeWallVoid: Before Call : Autorización");

				Command = Autorización10();
				break;

			case CMD_HAY_MAS_CONVENIOS_11:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Hay Mas Convenios?");

				Command = Hay_Mas_Convenios_11();
				break;

			case CMD_CRITERIO_DE_BUSQUEDA12:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Criterio de Busqueda");

				Command = Criterio_de_Busqueda12();
				break;

			case CMD_IMP__CRITERIO13:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Criterio");

				Command = Imp__Criterio13();
				break;

			case CMD_CRITERIO_INVÁLIDO14:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Criterio Inválido");

				Command = Criterio_Inválido14();
				break;

			case CMD_CONVENIOS15:
				DtgWallLog.trace("executeWallVoid: Before Call : Convenios");

				Command = Convenios15();
				break;

			case CMD_CONSULTA_PARÁMETROS16:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Consulta Parámetros");

				Command = Consulta_Parámetros16();
				break;

			case CMD_CONSULTA_DE_RECIBOS_O_TASAS17:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Consulta de recibos o tasas");

				Command = Consulta_de_recibos_o_tasas17();
				break;

			}
		} while (Command != -1);

		// Only the Fin_ steps return -1, and each sets returnWall first, so the value returned is
		// always one chosen by a Fin step: 0, 1, 2 or 3.
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return (returnWall);
	}

	/**
	 * M&eacute;todo <b>Begin Brick</b> para el Brick (Begin Brick).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Inicializa los par&aacute;metros utilizados en esta
	 * operaci&oacute;n
	 * <p>
	 * Tipo de comando: ftnBeginBrick
	 * <p>
	 * Acci&oacute;n: 1. Se llama a
	 * {@link Trans_PagoRecaudos#inicializar() inicializar()}.
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			Trans_PagoRecaudos.inicializar();

			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__RECAUDOS1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			// A failure in inicializar() is only logged, and the flow still goes on to print the
			// heading.
			return CMD_IMP__RECAUDOS1;
		}
	}

	/**
	 * M&eacute;todo <b>Imp. Recaudos</b> para el Brick (Diario (imprime)).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Imprime el encabezado para Pago de Recaudos en el
	 * Diario.
	 * <p>
	 * Tipo de comando: WallManejo_Diario_Imprimir
	 * <p>
	 * Acci&oacute;n: 1. Si es recaudo pone el
	 * {@link Global#LineaADiario Global.LineaADiario} con "PAGO
	 * DE RECAUDOS - {@link Trans_PagoRecaudos#TipoRecaudo}" 2. Lo contrario
	 * pone el {@link Global#LineaADiario Global.LineaADiario} con
	 * "PAGO DE SERVICIOS - {@link Trans_PagoRecaudos#TipoRecaudo}" 3.Se llama a
	 * WallManejo_Diario_Imprimir con parametro "General_ConFecha". 4. Registra
	 * en el Diario.
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Imp__Recaudos1() {
		try {
			DtgWallLog.debug("Begin Imp. Recaudos");

			// esRecaudo selects both the journal heading and the next step. Recaudos ask for a
			// search criterion first; services query convenios directly.
			if (Trans_PagoRecaudos.esRecaudo) {
				Global.LineaADiario = "PAGO DE RECAUDOS - "
						+ Trans_PagoRecaudos.TipoRecaudo;
			} else {
				Global.LineaADiario = "PAGO DE SERVICIOS - "
						+ Trans_PagoRecaudos.TipoRecaudo;
			}

			DtgWallLog.trace("Imp. Recaudos: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			if (Trans_PagoRecaudos.esRecaudo) {
				DtgWallLog.debug("End Imp. Recaudos");
				return CMD_CRITERIO_DE_BUSQUEDA12;
			}

			DtgWallLog.debug("End Imp. Recaudos");
			return CMD_CONSULTA_CONVENIOS5;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Recaudos");
			DtgJamLog.error("Wall Error", e);
			// On an exception the flow goes to Consulta_Convenios5 even for recaudos, skipping
			// criterion entry.
			return CMD_CONSULTA_CONVENIOS5;
		}
	}

	/**
	 * M&eacute;todo <b>Fin 3</b> para el Brick (Fin).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n:
	 * <p>
	 * Tipo de comando: [Fin]
	 * <p>
	 * Acci&oacute;n:
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Fin_32() {
		try {
			DtgWallLog.debug("Begin Fin 3");

			// The trailing digit of the Fin constant names is the command value, not the result.
			// CMD_FIN_32 is command 2 and returns 3; CMD_FIN_24 is command 4 and returns 2;
			// CMD_FIN_17 returns 1; CMD_FIN_03 and CMD_FIN_09 both return 0.
			returnWall = 3;

			DtgWallLog.debug("End Fin 3");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * M&eacute;todo <b>Fin 0</b> para el Brick (Fin).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Retorna 0.
	 * <p>
	 * Tipo de comando: [Fin]
	 * <p>
	 * Acci&oacute;n:
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Fin_03() {
		try {
			DtgWallLog.debug("Begin Fin 0");

			returnWall = 0;

			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * M&eacute;todo <b>Fin 2</b> para el Brick (Fin).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n:
	 * <p>
	 * Tipo de comando: [Fin]
	 * <p>
	 * Acci&oacute;n:
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Fin_24() {
		try {
			DtgWallLog.debug("Begin Fin 2");

			returnWall = 2;

			DtgWallLog.debug("End Fin 2");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * M&eacute;todo <b>Consulta Convenios</b> para el Brick (Comunicaciones).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Env&iacute;a y recibe transacci&oacute;n 30310
	 * Consulta de Convenios
	 * <p>
	 * Tipo de comando: WallCommunications_SendAndReceive
	 * <p>
	 * Acci&oacute;n: 1. Se define el
	 * {@link ISO8583_Transacciones#Transaccion ISO8583_Transacciones.Transaccion}
	 * con "30310". 2. Se llama a WallCommunications_SendAndReceive (true,
	 * null, {@link TimeOuts#RecepcionGeneral TimeOuts.RecepcionGeneral}) 3. Si
	 * no hay respuesta, muestra en pantalla el error obtenido y la m&aacute;scara
	 * de pantalla del error. 4. Si se devuelgo un numero de convenios igual a
	 * cero, muestra el texto "PagoRecaudos_ErrorCriterio".
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Consulta_Convenios5() {
		try {
			DtgWallLog.debug("Begin Consulta Convenios");

			// The transaction code goes into the shared ISO8583_Transacciones.Transaccion.
			// Consulta_Parámetros16 writes "31310" into the same field, so each send step sets it
			// immediately before its own call.
			ISO8583_Transacciones.Transaccion = "30310";

			DtgWallLog
					.trace("Consulta Convenios: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta Convenios: Parameter 2 = "
					+ (byte[]) null);
			DtgWallLog
					.trace("Consulta Convenios: Parameter 3 = "
							+ TimeOuts.RecepcionGeneral);

			returnBoolean = WallCommunications_SendAndReceive.execute(true,
					null, TimeOuts.RecepcionGeneral);

			// On a failed send, the action code in B39 selects the screen text and the Mascara
			// that Op_Cancelada_Opciones6 will show. Mascara keeps this value for the rest of the
			// run.
			if (!returnBoolean) {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
			}

			// Zero convenios on a good reply is treated as a bad criterion. The text is set here
			// and the flow goes to Criterio_Inválido14, which always returns to
			// Criterio_de_Busqueda12, even in the services flow that did not start there. A good
			// reply with a negative count matches neither test below and goes to
			// Op_Cancelada_Opciones6 with Mascara as it was.
			if ((returnBoolean) && (Host_Recepcion.numeroConveniosR == 0)) {
				Global.LineaAPantalla = JamStringTable.getText(
						"PagoRecaudos_ErrorCriterio",JamApplGlobal.Language);
			}

			if ((returnBoolean) && (Host_Recepcion.numeroConveniosR > 0)) {
				DtgWallLog.trace("Consulta Convenios: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Consulta Convenios");
				return CMD_HAY_MAS_CONVENIOS_11;
			}
			if ((returnBoolean) && (Host_Recepcion.numeroConveniosR == 0)) {
				DtgWallLog.trace("Consulta Convenios: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Consulta Convenios");
				return CMD_CRITERIO_INVÁLIDO14;
			}
			DtgWallLog.trace("Consulta Convenios: Return = " + returnBoolean);
			DtgWallLog.debug("End Consulta Convenios");
			return CMD_OP_CANCELADA_OPCIONES6;
		} catch (Exception e) {
			DtgWallLog.trace("Consulta Convenios: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Consulta Convenios");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_OPCIONES6;
		}
	}

	/**
	 * M&eacute;todo <b>Op.Cancelada Opciones</b> para el Brick (Genericos).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Analiza el resultado en caso de recibir error
	 * <p>
	 * Tipo de comando: WallGeneral_OpCancelada_GeneralOpciones
	 * <p>
	 * Acci&oacute;n: 1. Se llama a WallGeneral_OpCancelada_GeneralOpciones con
	 * parametros {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Mascara Mascara},
	 * {@link TimeOuts#PantallaInfoError TimeOuts.PantallaInfoError},
	 * {@link Global#LineaADiario Global.LineaADiario} 2. Si
	 * devuelve falso: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_17 Fin 1}<br>
	 * Si no: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_09 Fin 0}
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Op_Cancelada_Opciones6() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Opciones");

			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = "
					+ Mascara);
			DtgWallLog
					.trace("Op.Cancelada Opciones: Parameter 2 = "
							+ TimeOuts.PantallaInfoError);
			DtgWallLog
					.trace("Op.Cancelada Opciones: Parameter 3 = "
							+ Global.LineaADiario);

			returnBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute(
					Mascara, TimeOuts.PantallaInfoError,
					Global.LineaADiario);

			// False ends the wall with 1; true or an exception ends it with 0. The journal line
			// passed above is whatever Global.LineaADiario holds; in this class it was last set to
			// the heading or the criterion line.
			if (!returnBoolean) {
				DtgWallLog.trace("Op.Cancelada Opciones: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");
				return CMD_FIN_17;
			}
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + returnBoolean);
			DtgWallLog.debug("End Op.Cancelada Opciones");
			return CMD_FIN_09;
		} catch (Exception e) {
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opciones");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_09;
		}
	}

	/**
	 * M&eacute;todo <b>Fin 1</b> para el Brick (Fin).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n:
	 * <p>
	 * Tipo de comando: [Fin]
	 * <p>
	 * Acci&oacute;n:
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Fin_17() {
		try {
			DtgWallLog.debug("Begin Fin 1");

			returnWall = 1;

			DtgWallLog.debug("End Fin 1");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * M&eacute;todo <b>Ingreso Parámetros</b> para el Brick (Conversacionales).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Gestiona el ingreso de los datos para la
	 * Consulta de Parámetros para determinar si se debe consultar datos de Recibos
	 * o Tasas segun el convenio seleccionado
	 * <p>
	 * Tipo de comando: WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros
	 * <p>
	 * Acci&oacute;n: 1. Se llama a
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros 2. Si
	 * devuelve 3: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Convenios15 Convenios}.
	 * Si devuelve 1: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_17 Fin 1}.
	 * Si devuelve 2: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Consulta_de_recibos_o_tasas17 Consulta de recibos o tasas}<br>
	 * Si no: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_09 Fin 0}
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Ingreso_Parámetros8() {
		try {
			DtgWallLog.debug("Begin Ingreso Parámetros");
			// Entering parameter entry always restarts the receipt/rate state, so a return here
			// with result 3 from Consulta_de_recibos_o_tasas17 makes the next recibos/tasas call
			// behave like the first one.
			ConsultarRecibos = true;
			RetorcesoConfirmacion = false;
			Trans_PagoRecaudos.IndicadorGrupoTasas = 1;		
			
			returnInt = WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Parametros
					.execute();
			
			// Going back to the convenio list clears the page and the selection, so Convenios15
			// starts from screen 0. This must run before the returns below, which leave the
			// method.
			if(returnInt == 3){
				Trans_PagoRecaudos.PantallaConvenio=0;
				ConvenioSeleccionado=-1;
			}

			if (returnInt == 1) {
				DtgWallLog.trace("Ingreso Parámetros: Return = " + returnInt);
				DtgWallLog.debug("End Ingreso Parámetros");
				return CMD_FIN_17;
			}
			if (returnInt == 3) {
				DtgWallLog.trace("Ingreso Parámetros: Return = " + returnInt);
				DtgWallLog.debug("End Ingreso Parámetros");
				return CMD_CONVENIOS15;
			}
			if (returnInt == 2) {
				DtgWallLog.trace("Ingreso Parámetros: Return = " + returnInt);
				DtgWallLog.debug("End Ingreso Parámetros");
				return CMD_CONSULTA_DE_RECIBOS_O_TASAS17;
			}
			DtgWallLog.trace("Ingreso Parámetros: Return = " + returnInt);
			DtgWallLog.debug("End Ingreso Parámetros");
			return CMD_FIN_09;
		} catch (Exception e) {
			DtgWallLog.trace("Ingreso Parámetros: Return = " + returnInt);
			DtgWallLog.debug("Exception in Ingreso Parámetros");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_09;
		}
	}

	/**
	 * M&eacute;todo <b>Fin 0</b> para el Brick (Fin).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Retorna valor 0.
	 * <p>
	 * Tipo de comando: [Fin]
	 * <p>
	 * Acci&oacute;n:
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Fin_09() {
		try {
			DtgWallLog.debug("Begin Fin 0");

			returnWall = 0;

			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * M&eacute;todo <b>Autorización</b> para el Brick (Autorizadores).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Gestiona la autorizacion de la transacci&oacute;n.
	 * <p>
	 * Tipo de comando:
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion (false,
	 * false)
	 * <p>
	 * Acci&oacute;n: 1. Se llama a
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion
	 * <p>
	 * Si devuelve 1: se trata como 0 y se activa el encadenamiento.
	 * Si devuelve 0: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_24 [Respuesta] Aprobada}.
	 * Si devuelve 3: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Consulta_de_recibos_o_tasas17 Consulta de recibos o tasas}
	 * Si devuelve 4: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Consulta_de_recibos_o_tasas17 Consulta de recibos o tasas}
	 * Si no: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_03 Fin 0}
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Autorización10() {
		try {
			DtgWallLog.debug("Begin Autorización");

			log.debug("Trans_PagoRecaudos.TipoOperacion: "+Trans_PagoRecaudos.TipoOperacion);

			DtgWallLog.trace("Autorización: Parameter 1 = " + false);
			DtgWallLog.trace("Autorización: Parameter 2 = " + false);

			returnInt = WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion
					.execute(false, false);
			
			// Transaction result 1 is folded into 0, so both leave through Fin_24 with 2.
			// Global.Encadenar set to true is the only thing that tells them apart afterwards. It
			// is not cleared here when the result is 0.
			if(returnInt==1){
				returnInt = 0;
				Global.Encadenar=true;
			}
			
			if(returnInt==0){
				DtgWallLog.trace("Autorización: Return = " + returnInt);
				DtgWallLog.debug("End Autorización");
				return CMD_FIN_24;
			}

			// Results 3 and 4 both go back to recibos/tasas, which then runs with the flipped
			// flags. Any other result apart from 0 and 1, and any exception, ends with 0.
			if (returnInt == 3) {
				DtgWallLog.trace("Autorización: Return = " + returnInt);
				DtgWallLog.debug("End Autorización");
				return CMD_CONSULTA_DE_RECIBOS_O_TASAS17;
			}
			if (returnInt == 4) {
				DtgWallLog.trace("Autorización: Return = " + returnInt);
				DtgWallLog.debug("End Autorización");
				return CMD_CONSULTA_DE_RECIBOS_O_TASAS17;
			}
			DtgWallLog.trace("Autorización: Return = " + returnInt);
			DtgWallLog.debug("End Autorización");
			return CMD_FIN_03;
		} catch (Exception e) {
			DtgWallLog.trace("Autorización: Return = " + returnInt);
			DtgWallLog.debug("Exception in Autorización");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_03;
		}
	}

	/**
	 * M&eacute;todo <b>Hay Mas Convenios?</b> para el Brick (Condicionales).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Consulta si hay mas convenios
	 * <p>
	 * Tipo de comando:
	 * <p>
	 * Acci&oacute;n: 1. Si {@link Trans_PagoRecaudos#esRecaudo} es true entonces
	 * inicia en false de lo contrario buscar&aacute; en la variable de control
	 * {@link Trans_PagoRecaudos#hayMasConvenios} e incrementa el indicador de
	 * grupo si hay mas. 2. Si es true
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Consulta_Convenios5 Consulta Convenios}.
	 * Si no: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Convenios15 Convenios}
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Hay_Mas_Convenios_11() {
		try {
			DtgWallLog.debug("Begin Hay Mas Convenios?");

			// Cleared first so recaudos never reuse a true value left by an earlier step.
			returnBoolean = false;

			// Recaudos never page and always go straight to the list. For services, each true
			// hayMasConvenios bumps IndicadorGrupo before Consulta_Convenios5 runs again, so the
			// two steps alternate until the flag is false. Example: flag true twice, then false,
			// gives queries with IndicadorGrupo 1, 2 and 3, then Convenios15.
			if (!Trans_PagoRecaudos.esRecaudo) {
				log.debug("hay mas convenios? "+Trans_PagoRecaudos.hayMasConvenios);
				returnBoolean = Trans_PagoRecaudos.hayMasConvenios;
				if(returnBoolean){
					Trans_PagoRecaudos.IndicadorGrupo++;
				}
			}

			if (returnBoolean) {
				DtgWallLog.trace("Hay Mas Convenios?: Return = " + returnBoolean);
				DtgWallLog.debug("End Hay Mas Convenios?");
				return CMD_CONSULTA_CONVENIOS5;
			}

			DtgWallLog.trace("Hay Mas Convenios?: Return = " + returnBoolean);
			DtgWallLog.debug("End Hay Mas Convenios?");
			return CMD_CONVENIOS15;
		} catch (Exception e) {
			DtgWallLog.trace("Hay Mas Convenios?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Hay Mas Convenios?");
			DtgJamLog.error("Wall Error", e);
			return CMD_CONVENIOS15;
		}
	}

	/**
	 * M&eacute;todo <b>Criterio de Busqueda</b> para el Brick (Manejo de
	 * Teclado).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Solicita ingreso del criterio de busqueda
	 * <p>
	 * Tipo de comando: WallManejo_Teclado
	 * <p>
	 * Acci&oacute;n: 1. Inicializa las variables locales. 2. Define el titulo
	 * "PagoServicios_IngresaEmpresa", la longitud 20 y el tipo B para el
	 * ingreso del criterio. 3. Llama a
	 * WallManejo_Teclado con parametros Titulo, Longitud, Tipo. 4. Si el valor
	 * retornado es diferente de vacio y 2 guarda en la variable campo de trabajo
	 * {@link Trans_PagoRecaudos#CriterioBusqueda} la variable campo de trabajo del
	 * teclado trimeada. 5. Si devuelve 2 y {@link Trans_PagoRecaudos#Rubro}es igual
	 * a "OTROS" y el contenido del criterio es vacio
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Criterio_Inválido14 Criterio Inválido}.
	 * SI devuelve 2:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Imp__Criterio13 [Imp. Criterio]}.
	 * Si devuelve 1:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_32 Fin 3}.
	 * Si devuelve 3: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Criterio_Inválido14 Criterio Inválido}.
	 * Si no: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_09 Fin 0}.
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Criterio_de_Busqueda12() {
		try {
			DtgWallLog.debug("Begin Criterio de Busqueda");

			String Titulo = new String("");
			int Longitud = 0;
			String Tipo = new String("");

			Titulo = JamStringTable.getText(
					"PagoServicios_IngresaEmpresa",JamApplGlobal.Language);
			Longitud = 20;
			Tipo = "B";

			// A new search always restarts paging at group 1 and screen 0. This also applies on
			// the retry loop from Criterio_Inválido14 and on result 3 from Convenios15.
			// CriterioBusqueda is cleared so that any result other than 2 leaves it "".
			Trans_PagoRecaudos.IndicadorGrupo = 1;
			Trans_PagoRecaudos.PantallaConvenio = 0;
			Trans_PagoRecaudos.CriterioBusqueda = "";

			DtgWallLog.trace("Criterio de Busqueda: Parameter 1 = "
					+ Titulo);
			DtgWallLog.trace("Criterio de Busqueda: Parameter 2 = "
					+ Longitud);
			DtgWallLog.trace("Criterio de Busqueda: Parameter 3 = "
					+ Tipo);

			returnInt = WallManejo_Teclado.execute(Titulo, Longitud, Tipo);

			// Campo is copied only on result 2, and the emptiness test is done before trimming.
			// Input of only spaces passes the test and becomes "" after trim, so with Rubro
			// "OTROS" it is still caught below.
			if ((!Global.Campo.equals("")) && (returnInt == 2)) {
				Trans_PagoRecaudos.CriterioBusqueda = Global.Campo.trim();
			}

			// Only Rubro "OTROS" requires a criterion. An empty one is turned into result 3, which
			// shows PagoRecaudos_CriterioVacio through Criterio_Inválido14 instead of querying.
			// Any other Rubro accepts an empty criterion and goes on to print and query. Rubro is
			// only read when the result is 2.
			if((returnInt==2)&&(Trans_PagoRecaudos.Rubro.equals("OTROS"))&&(Trans_PagoRecaudos.CriterioBusqueda.equals(""))){
				Global.LineaAPantalla = JamStringTable.getText(
						"PagoRecaudos_CriterioVacio",JamApplGlobal.Language);

				returnInt = 3;
			}
		
			if (returnInt == 2) {
				DtgWallLog.trace("Criterio de Busqueda: Return = " + returnInt);
				DtgWallLog.debug("End Criterio de Busqueda");
				return CMD_IMP__CRITERIO13;
			}
			// Leaving the keyboard with 1 ends the wall with 3, the same result as leaving the
			// convenio list with 1.
			if (returnInt == 1) {
				DtgWallLog.trace("Criterio de Busqueda: Return = " + returnInt);
				DtgWallLog.debug("End Criterio de Busqueda");
				return CMD_FIN_32;
			}
			if (returnInt == 3) {
				DtgWallLog.trace("Criterio de Busqueda: Return = " + returnInt);
				DtgWallLog.debug("End Criterio de Busqueda");
				return CMD_CRITERIO_INVÁLIDO14;
			}
			DtgWallLog.trace("Criterio de Busqueda: Return = " + returnInt);
			DtgWallLog.debug("End Criterio de Busqueda");
			return CMD_FIN_09;
		} catch (Exception e) {
			DtgWallLog.trace("Criterio de Busqueda: Return = " + returnInt);
			DtgWallLog.debug("Exception in Criterio de Busqueda");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_09;
		}
	}

	/**
	 * M&eacute;todo <b>Imp. Criterio</b> para el Brick (Diario (imprime)).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Imprime el criterio.
	 * <p>
	 * Tipo de comando: WallManejo_Diario_Imprimir
	 * <p>
	 * Acci&oacute;n: 1. Pone el {@link Global#LineaADiario
	 * Global.LineaADiario} con "CRITERIO DE BUSQUEDA:
	 * "{@link Trans_PagoRecaudos#CriterioBusqueda} 2. Se llama a
	 * {@link WallManejo_Diario_Imprimir} con parametro "General_ConFecha". 3.
	 * Registra en el Diario.
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Imp__Criterio13() {
		try {
			DtgWallLog.debug("Begin Imp. Criterio");

			Global.LineaADiario = "CRITERIO DE BUSQUEDA: "
					+ Trans_PagoRecaudos.CriterioBusqueda;

			DtgWallLog.trace("Imp. Criterio: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp. Criterio");
			return CMD_CONSULTA_CONVENIOS5;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Criterio");
			DtgJamLog.error("Wall Error", e);
			return CMD_CONSULTA_CONVENIOS5;
		}
	}

	/**
	 * M&eacute;todo <b>Criterio Inválido</b> para el Brick (Manejo de
	 * Pantalla).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Muestra el mensaje de error del criterio y vuelve al
	 * criterio para que sea ingresado nuevamente.
	 * <p>
	 * Tipo de comando: WallManejo_Pantalla_Informar
	 * <p>
	 * Acci&oacute;n: 1. Se llama a WallManejo_Pantalla_Informar con los
	 * parametros "Cliente_Mensaje" y {@link TimeOuts#PantallaInfo
	 * TimeOuts.PantallaInfo}.
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Criterio_Inválido14() {
		try {
			DtgWallLog.debug("Begin Criterio Inválido");

			DtgWallLog.trace("Criterio Inválido: Parameter 1 = "
					+ "Cliente_Mensaje");
			DtgWallLog.trace("Criterio Inválido: Parameter 2 = "
					+ TimeOuts.PantallaInfo);

			// The text shown is whatever Global.LineaAPantalla holds. For the empty-criterion and
			// no-convenios cases it was set immediately before by the caller.
			WallManejo_Pantalla_Informar.execute("Cliente_Mensaje",
					TimeOuts.PantallaInfo);

			DtgWallLog.debug("End Criterio Inválido");
			// This always loops back to criterion entry. The loop ends only when the keyboard step
			// returns something other than 2 or 3, or when a query finds convenios.
			return CMD_CRITERIO_DE_BUSQUEDA12;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Criterio Inválido");
			DtgJamLog.error("Wall Error", e);
			return CMD_CRITERIO_DE_BUSQUEDA12;
		}
	}

	/**
	 * M&eacute;todo <b>Convenios</b> para el Brick (Conversacionales).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Gestiona el ingres de los convenios
	 * <p>
	 * Tipo de comando:
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios
	 * <p>
	 * Acci&oacute;n: 1. Se llama a
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios 2. Si
	 * devuelve 1:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_32 Fin 3}.
	 * <br> Si devuelve 2:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Consulta_Parámetros16 Consulta Parámetros}.
	 * <br> Si devuelve 3:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Criterio_de_Busqueda12 Criterio de Busqueda}.
	 * <br> Si devuelve 4:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Consulta_Convenios5 Consulta Convenios}.
	 * <br> Si no:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_03 Fin 0}.
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Convenios15() {
		try {
			DtgWallLog.debug("Begin Convenios");

			returnInt = WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios
					.execute();

			if (returnInt == 1) {
				DtgWallLog.trace("Convenios: Return = " + returnInt);
				DtgWallLog.debug("End Convenios");
				return CMD_FIN_32;
			}
			// Result 2 queries parameters for the chosen convenio. 3 starts a new search, which
			// resets paging. 4 queries convenios again with IndicadorGrupo unchanged.
			if (returnInt == 2) {
				DtgWallLog.trace("Convenios: Return = " + returnInt);
				DtgWallLog.debug("End Convenios");
				return CMD_CONSULTA_PARÁMETROS16;
			}
			if (returnInt == 3) {
				DtgWallLog.trace("Convenios: Return = " + returnInt);
				DtgWallLog.debug("End Convenios");
				return CMD_CRITERIO_DE_BUSQUEDA12;
			}
			if (returnInt == 4) {
				DtgWallLog.trace("Convenios: Return = " + returnInt);
				DtgWallLog.debug("End Convenios");
				return CMD_CONSULTA_CONVENIOS5;
			}
			DtgWallLog.trace("Convenios: Return = " + returnInt);
			DtgWallLog.debug("End Convenios");
			return CMD_FIN_03;
		} catch (Exception e) {
			DtgWallLog.trace("Convenios: Return = " + returnInt);
			DtgWallLog.debug("Exception in Convenios");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_03;
		}
	}

	/**
	 * M&eacute;todo <b>Consulta Parámetros</b> para el Brick (Comunicaciones).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Env&iacute;a transacción 31310 Consulta de
	 * Parámetros
	 * <p>
	 * Tipo de comando: WallCommunications_SendAndReceive
	 * <p>
	 * Acci&oacute;n: 1. Se define el
	 * {@link ISO8583_Transacciones#Transaccion ISO8583_Transacciones.Transaccion}
	 * con "31310". 2. Se llama a WallCommunications_SendAndReceive (true,
	 * null, {@link TimeOuts#RecepcionGeneral TimeOuts.RecepcionGeneral}) 3. Si
	 * no hay respuesta, muestra en pantalla el error obtenido y la m&aacute;scara de
	 * pantalla del error.
	 * <p>
	 * Si devuelve true:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Ingreso_Parámetros8 Ingreso Parámetros}.
	 * <br> Si devuelve false:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Op_Cancelada_Opciones6 Op.Cancelada Opciones}
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Consulta_Parámetros16() {
		try {
			DtgWallLog.debug("Begin Consulta Parámetros");

			// Same shared field as in Consulta_Convenios5; it must be set again here because a
			// convenio query may have run since.
			ISO8583_Transacciones.Transaccion = "31310";

			DtgWallLog
					.trace("Consulta Parámetros: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta Parámetros: Parameter 2 = "
					+ (byte[]) null);
			DtgWallLog
					.trace("Consulta Parámetros: Parameter 3 = "
							+ TimeOuts.RecepcionGeneral);

			returnBoolean = WallCommunications_SendAndReceive.execute(true,
					null, TimeOuts.RecepcionGeneral);

			if (!returnBoolean) {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
			}

			// Success goes to parameter entry. Failure has already set Mascara and the screen text
			// above, and goes to Op_Cancelada_Opciones6 like a failed convenio query.
			if (returnBoolean) {
				DtgWallLog.trace("Consulta Parámetros: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Consulta Parámetros");
				return CMD_INGRESO_PARÁMETROS8;
			}
			DtgWallLog.trace("Consulta Parámetros: Return = " + returnBoolean);
			DtgWallLog.debug("End Consulta Parámetros");
			return CMD_OP_CANCELADA_OPCIONES6;
		} catch (Exception e) {
			DtgWallLog.trace("Consulta Parámetros: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Consulta Parámetros");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_OPCIONES6;
		}
	}

	/**
	 * M&eacute;todo <b>Consulta de recibos o tasas</b> para el Brick (Conversacionales).
	 * 
	 * <p>
	 * WAll: {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil}
	 * <p>
	 * Descripci&oacute;n: Verifica si debe consultar recibos o tasas segun el convenio.
	 * <p>
	 * Tipo de comando:
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta /
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta
	 * <p>
	 * Acci&oacute;n: 1. Si {@link Trans_PagoRecaudos#TipoConvenio} es 1 se llama a
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta con
	 * parametros ConsultarRecibos y RetorcesoConfirmacion; si no, a
	 * WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta con
	 * parametro ConsultarRecibos.
	 * 2. Si devuelve 3:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Ingreso_Parámetros8 Ingreso Parámetros}.
	 * <br> Si devuelve 2:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Autorización10 Autorización}.
	 * <br> Si devuelve 1:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_17 Fin 1}.
	 * <br> Si no:
	 * {@link WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil#Fin_03 Fin 0}.
	 * 
	 * 
	 * @return Siguiente comando
	 */
	protected int Consulta_de_recibos_o_tasas17() {
		try {
			DtgWallLog.debug("Begin Consulta de recibos o tasas");

			// TipoConvenio 1 selects rates, which also receive RetorcesoConfirmacion. Any other
			// value selects receipts, which only receive ConsultarRecibos.
			if (Trans_PagoRecaudos.TipoConvenio == 1){
				returnInt = 
						WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_TasasCuenta.execute(ConsultarRecibos, RetorcesoConfirmacion);
			} else {				
				returnInt = 
						WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_RecibosCuenta.execute(ConsultarRecibos);
			}
			
			// The flags flip after the first call. Later visits from Autorización10 (results 3 and
			// 4) run the sub-flow with ConsultarRecibos false and RetorcesoConfirmacion true, and
			// only Ingreso_Parámetros8 sets them back. If the call throws, this is skipped and the
			// flow ends in Fin_03 with the flags unchanged.
			ConsultarRecibos = false;
			RetorcesoConfirmacion = true;
			
			// Result 3 goes back to parameter entry, which resets the flags. 2 goes to
			// authorization and 1 ends with 1. Any other result, or an exception, ends with 0.
			if (returnInt == 3) {
				DtgWallLog.trace("Consulta de recibos o tasas: Return = "
						+ returnInt);
				DtgWallLog.debug("End Consulta de recibos o tasas");
				return CMD_INGRESO_PARÁMETROS8;
			}
			if (returnInt == 2) {
				DtgWallLog.trace("Consulta de recibos o tasas: Return = "
						+ returnInt);
				DtgWallLog.debug("End Consulta de recibos o tasas");
				return CMD_AUTORIZACIÓN10;
			}
			if (returnInt == 1) {
				DtgWallLog.trace("Consulta de recibos o tasas: Return = "
						+ returnInt);
				DtgWallLog.debug("End Consulta de recibos o tasas");
				return CMD_FIN_17;
			}
			DtgWallLog.trace("Consulta de recibos o tasas: Return = "
					+ returnInt);
			DtgWallLog.debug("End Consulta de recibos o tasas");
			return CMD_FIN_03;
		} catch (Exception e) {
			DtgWallLog
					.trace("Consulta de recibos o tasas: Return = " + returnInt);
			DtgWallLog.debug("Exception in Consulta de recibos o tasas");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_03;
		}
	}

}
