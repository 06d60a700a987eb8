/*
 * Runs the screen where the customer picks one of their loans for a cash payment, as a small state
 * machine in which each step returns the number of the next step. Control goes from drawing a page
 * of loans to waiting for a key. From there it either changes page, or records the chosen loan,
 * prints it to the journal, queries the host for its debt and checks the payment limit for the
 * loan's currency, or it falls into cancellation. The steps share the instance fields for mask,
 * page and selected slot, plus static state in Trans_PagoPrestamos and Global. Each run ends when
 * a Fin step sets ReturnWall to 0, 1, 2 or 3.
 */
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias_SeleccionPrestamo implements JamWall {
	Logger log = LogUser.getLogger();
	/**
	 * Screen mask handed to the display and cancellation walls. It is set to the selection screen
	 * on each redraw, replaced by a cancellation mask on ESCAPE or TIMEOUT, replaced by the host's
	 * action-code screen after a failed debt query, and cleared by the limits step.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Page of loans on screen, starting at 1. F8 raises it, F4 lowers it while it is above 1, and
	 * each redraw passes it to Trans_PagoPrestamos.
	 */
	int IndicePantallaPrestamo=1;
	/**
	 * -1 means no loan is chosen. After a slot key it holds the screen slot 0 to 5, and Set_Datos7
	 * overwrites it with the position in the loan arrays.
	 */
	int PrestamoSeleccionado = -1;
	/**
	 * True only right after F4 moved back a page, so the routing can tell a page-back apart from
	 * an F4 on page 1, which exits with code 3.
	 */
	boolean irPaginaUno = false;
	/**
	 * Step numbers for the switch in executeWallVoid. Every step returns one of these, or -1 to
	 * stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OP__CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN_02 = 2;
	protected static final int CMD_FIN_23 = 3;
	protected static final int CMD_SELECCION_PRESTAMO4 = 4;
	protected static final int CMD_ESPERAR_TECLA5 = 5;
	protected static final int CMD_FIN_16 = 6;
	protected static final int CMD_SET_DATOS7 = 7;
	protected static final int CMD_CONSULTA_DEUDA_PRESTAMO8 = 8;
	protected static final int CMD_IMP__PRESTAMO_ELEGIDO9 = 9;
	protected static final int CMD_PANTALLA_LIMITES10 = 10;
	protected static final int CMD_LIMITE_MAYOR_ZERO_11 = 11;
	protected static final int CMD_FIN_312 = 12;
	/**
	 * Last results of called walls and of the key wait, kept in fields so the catch blocks can
	 * still log them. ReturnWall is what execute hands back.
	 */
	boolean Returnboolean;
	String ReturnString;
	int ReturnWall;

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias_SeleccionPrestamo");


	public WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias_SeleccionPrestamo() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Uses a fresh instance, so page, selection and mask start at their defaults on every call.
	 * Returns 0 or 1 after cancellation, 1 after the limits screen accepts, 2 when the loan's
	 * limit is nonzero, and 3 on F4 from page 1.
	 */
	public static int execute() {


        WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias_SeleccionPrestamo Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Propias_SeleccionPrestamo();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
		}

	/**
	 * Starts at BeginBrick0 and feeds each returned command back into the switch until a Fin step
	 * returns -1.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;

		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_OP__CANCELADA_EXPULSA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Op. Cancelada Expulsa");
					Command = Op__Cancelada_Expulsa1();
					break;
				case CMD_FIN_02:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_02();
					break;
				case CMD_FIN_23:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_23();
					break;
				case CMD_SELECCION_PRESTAMO4:
					DtgWallLog.trace("executeWallVoid: Before Call : Seleccion Prestamo");
					Command = Seleccion_Prestamo4();
					break;
				case CMD_ESPERAR_TECLA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla5();
					break;
				case CMD_FIN_16:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_16();
					break;
				case CMD_SET_DATOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos7();
					break;
				case CMD_CONSULTA_DEUDA_PRESTAMO8:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta Deuda Prestamo");
					Command = Consulta_Deuda_Prestamo8();
					break;
				case CMD_IMP__PRESTAMO_ELEGIDO9:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Prestamo Elegido");
					Command = Imp__Prestamo_Elegido9();
					break;
				case CMD_PANTALLA_LIMITES10:
					DtgWallLog.trace("executeWallVoid: Before Call : Pantalla Limites");
					Command = Pantalla_Limites10();
					break;
				case CMD_LIMITE_MAYOR_ZERO_11:
					DtgWallLog.trace("executeWallVoid: Before Call : Limite mayor Zero?");
					Command = Limite_mayor_Zero_11();
					break;
				case CMD_FIN_312:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command = Fin_312();
					break;
				default:
					break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
		}

	 protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// Every run, even one that throws here, opens at the loan selection screen.
			return	CMD_SELECCION_PRESTAMO4;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return	CMD_SELECCION_PRESTAMO4;
		}
	}

		/**
		 * Passes the current mask, the info-screen timeout and the pending journal line to the
		 * general cancellation wall. A false result exits with code 1; true or an exception exits
		 * with code 0.
		 */
		protected int Op__Cancelada_Expulsa1() {
			try {
				DtgWallLog.debug("Begin Op. Cancelada Expulsa");
				DtgWallLog.trace("Op. Cancelada Expulsa: Parameter 1 = " + Mascara);
				DtgWallLog.trace("Op. Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
				DtgWallLog.trace("Op. Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
				Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
				if (!Returnboolean) {
					DtgWallLog.trace("Op. Cancelada Expulsa: Return = " + Returnboolean);
					DtgWallLog.debug("End Op. Cancelada Expulsa");
					return	CMD_FIN_16;
				}
				DtgWallLog.trace("Op. Cancelada Expulsa: Return = " + Returnboolean);
				DtgWallLog.debug("End Op. Cancelada Expulsa");
				return	CMD_FIN_02;
			}
			catch (Exception ReturnException) {
				DtgWallLog.trace("Op. Cancelada Expulsa: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Op. Cancelada Expulsa");
				DtgJamLog.error("Wall Error",ReturnException);
				return	CMD_FIN_02;
			}
		}



		/**
		 * Each Fin step only stores its exit code and returns -1 to end the dispatch loop. Code 0
		 * comes from the cancellation wall returning true or throwing.
		 */
		protected int Fin_02() {
			try {
				DtgWallLog.debug("Begin Fin 0");
				ReturnWall = 0;
				DtgWallLog.debug("End Fin 0");
				return -1;
			}
			catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin 0");
				DtgJamLog.error("Wall Error",ReturnException);
				return -1;
			}
		}



		/**
		 * Code 2 is reached only when the debt query succeeded and the limit for the loan's
		 * currency is not zero.
		 */
		protected int Fin_23() {
			try {
				DtgWallLog.debug("Begin Fin 2");
				ReturnWall = 2;
				DtgWallLog.debug("End Fin 2");
				return -1;
			}
			catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin 2");
				DtgJamLog.error("Wall Error",ReturnException);
				return -1;
			}
		}



		protected int Seleccion_Prestamo4() {
			try {
				DtgWallLog.debug("Begin Seleccion Prestamo");
				// Both Trans_PagoPrestamos calls get the same page index: this one before the mask
				// is loaded, the other after it. The screen itself appears only at
				// Peripheral.Screen.show below.
				Trans_PagoPrestamos.setPrestamosAPantallaEfectivo(IndicePantallaPrestamo);
				


				Mascara = "Cliente_PagoPrestamos_Efectivo_SeleccionPrestamo";
				// Menus is reset before each draw. Its Teclas string is read below to decide which
				// keys to disable.
				Menus.inicializar();
				DtgWallLog.trace("Seleccion Prestamo: Parameter 1 = " + Mascara);
				Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
				log.debug("Seleccion Prestamo ==> IndicePantallaPrestamo: " + IndicePantallaPrestamo);
				Trans_PagoPrestamos.PrestamosDisponiblesEfectivo(IndicePantallaPrestamo);
				
				// Highlights the button and text whose names end in the stored slot, e.g. slot 4
				// gives BotonPrestamo4 and TextoPrestamo4. This is skipped while no slot is
				// stored.
				if(PrestamoSeleccionado!=-1)
				{
					Peripheral.Screen.executeCommand("BotonPrestamo"+PrestamoSeleccionado, "SetImageName", "BT_FuncionCeleste_On.png");
					Peripheral.Screen.executeCommand("TextoPrestamo"+PrestamoSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
				}
				
				// When Teclas is empty, disableKeys is not called and all keys stay active.
				if (!Menus.Teclas.equals(""))
				{
					log.debug("Teclas a deshabilitar: " +Menus.Teclas);
					Peripheral.Screen.disableKeys(Menus.Teclas);
				}
				Peripheral.Screen.show();

				
				DtgWallLog.trace("Seleccion Prestamo: Return = " + Returnboolean);
				DtgWallLog.debug("End Seleccion Prestamo");
				return	CMD_ESPERAR_TECLA5;
			}
			catch (Exception ReturnException) {
				DtgWallLog.trace("Seleccion Prestamo: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Seleccion Prestamo");
				DtgJamLog.error("Wall Error",ReturnException);
				// Errors while drawing still move on to the key wait.
				return	CMD_ESPERAR_TECLA5;
			}
		}



		protected int Esperar_Tecla5() {
			try {
				DtgWallLog.debug("Begin Esperar Tecla");

				// Waits up to the menu timeout. A timeout comes back as the string TIMEOUT and is
				// routed like ESCAPE, but with its own mask and journal text.
				Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
				ReturnString = Peripheral.Screen.waitAction();
				log.debug("ReturnString: " +ReturnString);

				int numPrestamos = Trans_PagoPrestamos.CantidadPrestamos;


				// Maps function keys to screen slots and skips F4. F1 to F3 subtract 1 from the
				// digit, giving 0 to 2; F5 to F7 subtract 2, giving 3 to 5. For example, F6 gives
				// 6-2=4.
				if (ReturnString.matches("F1|F2|F3")){
					PrestamoSeleccionado = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
				}
				if (ReturnString.matches("F5|F6|F7")){
					PrestamoSeleccionado = Integer.parseInt(ReturnString.substring(1, 2)) - 2;
				}
				

				// F8 always moves to the next page and clears the selection. F4 moves back and
				// sets irPaginaUno only when above page 1, so the routing below redraws instead of
				// exiting.
				if(ReturnString.equals("F8"))
				{
					
					IndicePantallaPrestamo++;
					PrestamoSeleccionado = -1;
					irPaginaUno = false;
				}
				else if	(ReturnString.equals("F4"))
				{
					if(IndicePantallaPrestamo > 1)
					{
						IndicePantallaPrestamo--;
						PrestamoSeleccionado = -1;
						irPaginaUno = true;
					}
					else 
					{
						irPaginaUno = false;
					}
				}

				// Only ESCAPE and TIMEOUT replace the mask and journal line. Any other unlisted
				// action reaches cancellation with the selection mask and the earlier journal
				// line.
				if(ReturnString.equals("ESCAPE")) {
					Mascara = "Cliente_Cancelada_PorCliente";
					Global.LineaADiario = "CANCELADA LA SELECCION DE PRESTAMO Y CUENTA POR EL CLIENTE";
				} else if(ReturnString.equals("TIMEOUT")) {
					Mascara = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN SELECCION DE PRESTAMO Y CUENTA";
				}
				// F4 on page 1 exits with code 3. F8 or a page-back redraws. A slot key goes to
				// Set_Datos7. Anything else, ESCAPE and TIMEOUT included, goes to cancellation.
				if (ReturnString.equals("F4") && !irPaginaUno) {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return	CMD_FIN_312;
				} else if (ReturnString.equals("F8") || (ReturnString.equals("F4") && irPaginaUno)) {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return	CMD_SELECCION_PRESTAMO4;
				} else if (ReturnString.matches("F1|F2|F3|F5|F6|F7")) {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return	CMD_SET_DATOS7;
				} else {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return	CMD_OP__CANCELADA_EXPULSA1;
				}
			}
			catch (Exception ReturnException) {
				// A null action string would throw at matches and end up here, which also cancels.
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("Exception in Esperar Tecla");
				DtgJamLog.error("Wall Error",ReturnException);
				return	CMD_OP__CANCELADA_EXPULSA1;
			}
		}



		/**
		 * Code 1 comes from the cancellation wall returning false or from the limits screen
		 * returning true.
		 */
		protected int Fin_16() {
			try {
				DtgWallLog.debug("Begin Fin 1");
				ReturnWall = 1;
				DtgWallLog.debug("End Fin 1");
				return -1;
			}
			catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin 1");
				DtgJamLog.error("Wall Error",ReturnException);
				return -1;
			}
		}



		protected int Set_Datos7() {
			try {
				DtgWallLog.debug("Begin Set Datos");
				// Turns the screen slot into a position in the loan arrays through
				// IndicePrestamoAPantallaEfectivo. The contract and currency lookups below all use
				// that position.
				PrestamoSeleccionado = Trans_PagoPrestamos.IndicePrestamoAPantallaEfectivo[PrestamoSeleccionado];
				log.debug("PrestamoSeleccionado Final : " +PrestamoSeleccionado );
				Trans_PagoPrestamos.NumPrestamoSeleccionado = Trans_PagoPrestamos.PrestamoContrato[PrestamoSeleccionado];
				log.debug("Set Datos ==> PrestamoSeleccionado: " + PrestamoSeleccionado+ " - Trans_PagoPrestamos.NumPrestamoSeleccionado: " + Trans_PagoPrestamos.NumPrestamoSeleccionado);
				// setMoneda receives the same currency stored in MonedaPrestamo, which
				// Limite_mayor_Zero_11 reads later.
				Trans_PagoPrestamos.MonedaPrestamo = Trans_PagoPrestamos.PrestamoMoneda[PrestamoSeleccionado];
				Trans_PagoPrestamos.setMoneda(Trans_PagoPrestamos.MonedaPrestamo);
				// Marks the debt query as not yet done. Consulta_Deuda_Prestamo8 overwrites it
				// with the host result.
				Trans_PagoPrestamos.HiceConsultaCuotaPrestamo = false;
				DtgWallLog.debug("End Set Datos");
				return	CMD_IMP__PRESTAMO_ELEGIDO9;
			}
			catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Set Datos");
				DtgJamLog.error("Wall Error",ReturnException);
				return	CMD_IMP__PRESTAMO_ELEGIDO9;
			}
		}



		protected int Consulta_Deuda_Prestamo8() {
			try {
				DtgWallLog.debug("Begin Consulta Deuda Prestamo");
				// Builds the debt request, then sends it and waits up to the general reception
				// timeout.
				Host_Envio.setDatosConsultaDeudaPrestamo();
				DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 1 = true");
				DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 2 = " + null);
				DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 3 = " + TimeOuts.RecepcionGeneral);
				Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
				// On failure, the action code in ISO8583_Transacciones.B39_ActionCode is looked
				// up, and its screen text, mask and journal text become what the cancellation step
				// shows and logs.
				if (!Returnboolean) {
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;					
					Mascara = ISO8583_CodigosAccion.PantallaPropia;
					Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
				}
				// Stores the query outcome in Trans_PagoPrestamos so it can be seen outside this
				// wall.
				Trans_PagoPrestamos.HiceConsultaCuotaPrestamo = Returnboolean;
				log.debug("Global.FCodigosAccion.getDatosCodigo " + Global.LineaAPantalla);
				if (Returnboolean) {
					DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
					DtgWallLog.debug("End Consulta Deuda Prestamo");
					return	CMD_LIMITE_MAYOR_ZERO_11;
				}
				DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Deuda Prestamo");
				return	CMD_OP__CANCELADA_EXPULSA1;
			}
			catch (Exception ReturnException) {
				DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Consulta Deuda Prestamo");
				DtgJamLog.error("Wall Error",ReturnException);
				return	CMD_OP__CANCELADA_EXPULSA1;
			}
		}



		protected int Imp__Prestamo_Elegido9() {
			try {
				DtgWallLog.debug("Begin Imp. Prestamo Elegido");
				// The contract number is laid out with a picture of four, four and ten '#'
				// positions, then printed with the General_ConFecha layout.
				Global.LineaADiario = "CUENTA PRESTAMO SELECC. : " + (new JamValidatorPicture()).getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "####-####-##########");
				DtgWallLog.trace("Imp. Prestamo Elegido: Parameter 1 = General_ConFecha");
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				DtgWallLog.debug("End Imp. Prestamo Elegido");
				// The host query runs after printing, so the journal shows the chosen loan even
				// when the query fails.
				return	CMD_CONSULTA_DEUDA_PRESTAMO8;
			}
			catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Imp. Prestamo Elegido");
				DtgJamLog.error("Wall Error",ReturnException);
				return	CMD_CONSULTA_DEUDA_PRESTAMO8;
			}
		}



		protected int Pantalla_Limites10() {
			try {
				DtgWallLog.debug("Begin Pantalla Limites");
				String Recibo = "";
				DtgWallLog.trace("Pantalla Limites: Parameter 1 = Cliente_PagoPrestamos_LimiteMoneda");
				DtgWallLog.trace("Pantalla Limites: Parameter 2 = " + TimeOuts.PantallaMenu);
				// Shows the limits screen for the loan's currency. True exits with code 1; false
				// or an exception goes to cancellation. Mascara is cleared before either exit.
				Returnboolean = WallOperaciones_TarjetaPropia_PagoPrestamos_Limites.execute("Cliente_PagoPrestamos_LimiteMoneda", TimeOuts.PantallaMenu);
				log.debug("Control Limites ==> Returnboolean: " + Returnboolean );
				log.debug("Control Limites ==> Global.Encadenar: " + Global.Encadenar );
				Mascara = "";
				if (Returnboolean) {
					DtgWallLog.trace("Pantalla Limites: Return = " + Returnboolean);
					DtgWallLog.debug("End Pantalla Limites");
					return	CMD_FIN_16;
				}
				DtgWallLog.trace("Pantalla Limites: Return = " + Returnboolean);
				DtgWallLog.debug("End Pantalla Limites");
				return	CMD_OP__CANCELADA_EXPULSA1;
			}
			catch (Exception ReturnException) {
				DtgWallLog.trace("Pantalla Limites: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Pantalla Limites");
				DtgJamLog.error("Wall Error",ReturnException);
				return	CMD_OP__CANCELADA_EXPULSA1;
			}
		}



		protected int Limite_mayor_Zero_11() {
			try {
				DtgWallLog.debug("Begin Limite mayor Zero?");

				// Reads one of four limits: currency "604" selects the Soles pair and any other
				// code the Dolares pair, and Global.SinTarjeta picks ST over CT. For example, a
				// non-"604" currency with SinTarjeta false reads PagoPrestamoLimiteDolaresCT. Only
				// a limit of exactly 0 clears the flag and sends the flow to the limits screen.
				boolean LimiteMayorCero = true;
				if (Trans_PagoPrestamos.MonedaPrestamo.equals("604")){
					if (Global.SinTarjeta) {
						if (Global.PagoPrestamoLimiteSolesST == 0) LimiteMayorCero = false;
					} else {
						if (Global.PagoPrestamoLimiteSolesCT == 0) LimiteMayorCero = false;
					}
				} else {
					if (Global.SinTarjeta) {
						if (Global.PagoPrestamoLimiteDolaresST == 0) LimiteMayorCero = false;
					} else {
						if (Global.PagoPrestamoLimiteDolaresCT == 0) LimiteMayorCero = false;
					}
				}
				Returnboolean = LimiteMayorCero;
				if (Returnboolean) {
					DtgWallLog.trace("Limite mayor Zero?: Return = " + Returnboolean);
					DtgWallLog.debug("End Limite mayor Zero?");
					return	CMD_FIN_23;
				}
				DtgWallLog.trace("Limite mayor Zero?: Return = " + Returnboolean);
				DtgWallLog.debug("End Limite mayor Zero?");
				return	CMD_PANTALLA_LIMITES10;
			}
			catch (Exception ReturnException) {
				DtgWallLog.trace("Limite mayor Zero?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Limite mayor Zero?");
				DtgJamLog.error("Wall Error",ReturnException);
				return	CMD_PANTALLA_LIMITES10;
			}
		}



		/**
		 * Code 3 is reached only by pressing F4 on the first page.
		 */
		protected int Fin_312() {
			try {
				DtgWallLog.debug("Begin Fin 3");
				ReturnWall = 3;
				DtgWallLog.debug("End Fin 3");
				return -1;
			}
			catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Fin 3");
				DtgJamLog.error("Wall Error",ReturnException);
				return -1;
			}
		}

}
