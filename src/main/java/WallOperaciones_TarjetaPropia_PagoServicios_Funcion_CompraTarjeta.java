/*
 * Runs a phone-card purchase as a step machine: executeWallVoid loops, each step returns the
 * number of the next, and the loop stops on -1. The path prints a journal line, asks for the card
 * type, then the amount, then either prints the amount and asks for an account or prints a reprint
 * line, and finally calls the transaction wall. Steps share state through instance fields
 * (Mascara, Returnint, ReturnString, ReturnWall) and through static fields of Global,
 * Trans_PagoServicios and Trans_Cuentas. Every run ends in Fin_03, Fin_25 or Fin_menu_16, which
 * set the wall result to 0, 2 or 1.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CompraTarjeta implements JamWall {
	/**
	 * Each step's catch block sends its exception here, while the flow trace goes to DtgWallLog.
	 */
	private static Logger		DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Used only by Selec__cuenta9.
	 */
	Logger log = LogUser.getLogger();
			
	/**
	 * Name of the cancellation screen that Op_Cancelada_Expulsa2 shows. Tipo_Tjt7 and Importe8 set
	 * it for ESCAPE or TIMEOUT; any other key that leads to cancellation leaves whatever value it
	 * held before.
	 */
	String Mascara = new String ("");
	String Diario = new String ("");
	/**
	 * Step numbers used by the dispatch switch; the digits at the end of each name equal its
	 * value, so CMD_TIPO_TJT7 is 7.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__COMPRA1 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_FIN_03 = 3;
	protected static final int CMD_TRANSACCION4 = 4;
	protected static final int CMD_FIN_25 = 5;
	protected static final int CMD_FIN_MENU_16 = 6;
	protected static final int CMD_TIPO_TJT7 = 7;
	protected static final int CMD_IMPORTE8 = 8;
	protected static final int CMD_SELEC__CUENTA9 = 9;
	protected static final int CMD_PRINT_MONTO10 = 10;
	protected static final int CMD_PRINT_REIMPRESION11 = 11;

	/**
	 * Holds the last integer result from a called wall (account selection or transaction); the
	 * catch blocks log it, so after a throw it may still show an earlier call's value.
	 */
	int Returnint;
	String ReturnString;
	/**
	 * Result of the whole wall, written only by the three end steps just before they return -1.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CompraTarjeta");

	public WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CompraTarjeta () {
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	 * Runs the wall and throws away its result.
	 */
	public void executeApplInit() {
		execute();
	}
	/**
	 * A new instance per call means Mascara and the other instance fields begin each run with
	 * their initial values.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CompraTarjeta Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CompraTarjeta();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Every brick returns the number of the next one to run. In the catch blocks, a printing
		// brick that throws returns the same next brick, so it still moves on along its normal path.
		int Command = CMD_BEGINBRICK0;
		// Each brick returns the next command to run; -1 ends the wall
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMP__COMPRA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Compra");
					Command = Imp__Compra1();
					break;
				case CMD_OP_CANCELADA_EXPULSA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa2();
					break;
				case CMD_FIN_03:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_03();
					break;
				case CMD_TRANSACCION4:
					DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
					Command = Transaccion4();
					break;
				case CMD_FIN_25:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_25();
					break;
				case CMD_FIN_MENU_16:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin menu 1");
					Command = Fin_menu_16();
					break;
				case CMD_TIPO_TJT7:
					DtgWallLog.trace("executeWallVoid: Before Call : Tipo Tjt");
					Command = Tipo_Tjt7();
					break;
				case CMD_IMPORTE8:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe");
					Command = Importe8();
					break;
				case CMD_SELEC__CUENTA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Selec. cuenta");
					Command = Selec__cuenta9();
					break;
				case CMD_PRINT_MONTO10:
					DtgWallLog.trace("executeWallVoid: Before Call : Print monto");
					Command = Print_monto10();
					break;
				case CMD_PRINT_REIMPRESION11:
					DtgWallLog.trace("executeWallVoid: Before Call : Print reimpresion");
					Command = Print_reimpresion11();
					break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Does no work beyond routing to the first journal print.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
				DtgWallLog.debug("End BeginBrick");
				return CMD_IMP__COMPRA1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMP__COMPRA1;
		}
	}
	protected int Imp__Compra1() {
		try {
			DtgWallLog.debug("Begin Imp. Compra");
			// The journal text goes into Global.LineaADiario just before the print call, the same
			// pattern used by every printing step here; the call's argument only names
			// "General_ConFecha".
			Global.LineaADiario = "COMPRA TARJETA TELEFONICA";
			DtgWallLog.trace("Imp. Compra: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
				DtgWallLog.debug("End Imp. Compra");
				return CMD_TIPO_TJT7;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Compra");
			DtgJamLog.error("Wall Error", e);
			return CMD_TIPO_TJT7;
		}
	}
	protected int Op_Cancelada_Expulsa2() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the screen chosen in Mascara with the journal line set by the step that routed
			// here; whether it succeeds or throws, the wall then ends with result 0.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_FIN_03;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_03;
		}
	}
	protected int Fin_03() {
		try {
			DtgWallLog.debug("Begin Fin 0");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	protected int Transaccion4() {
		try {
			DtgWallLog.debug("Begin Transaccion");
			DtgWallLog.trace("Transaccion: Parameter 1 = false");
			// Result mapping: 1 becomes 0 and sets Global.Encadenar, so 0 and 1 both end in Fin_25
			// (result 2). 3 returns to the amount screen, and any other value ends with result 0.
			// Example: the wall returns 1, so Returnint becomes 0, the next step is 5, and
			// ReturnWall becomes 2.
			Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Transaccion.execute(false);
			if(Returnint==1){
				Returnint=0;
				Global.Encadenar=true;
			}
			switch (Returnint) {
				case 0:
					DtgWallLog.trace("Transaccion: Return = " + Returnint);
					DtgWallLog.debug("End Transaccion");
					return CMD_FIN_25;
				case 3:
					DtgWallLog.trace("Transaccion: Return = " + Returnint);
					DtgWallLog.debug("End Transaccion");
					return CMD_IMPORTE8;
				default:
					DtgWallLog.trace("Transaccion: Return = " + Returnint);
					DtgWallLog.debug("End Transaccion");
					return CMD_FIN_03;
			}
		} catch (Exception e) {
			// A throw from the transaction wall ends the flow with result 0 and does not show the
			// cancellation screen.
			DtgWallLog.trace("Transaccion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_03;
		}
	}
	protected int Fin_25() {
		try {
			DtgWallLog.debug("Begin Fin 2");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	protected int Fin_menu_16() {
		try {
			DtgWallLog.debug("Begin Fin menu 1");
			ReturnWall = 1;
			DtgWallLog.debug("End Fin menu 1");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin menu 1");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}
	protected int Tipo_Tjt7() {
		try {
			DtgWallLog.debug("Begin Tipo Tjt");
			// Sets a generic title first; F1 and F5 overwrite Global.Operacion with the title for
			// the chosen card.
			Global.Operacion = JamStringTable.getText("PagoServicios_CompraTarjetaTitulo",JamApplGlobal.Language);
			Global.ImagenOperacion = "?Images/IC_E_TelefoniaFijaLogo.png";
			DtgWallLog.trace("Tipo Tjt: Parameter 1 = Cliente_PagoServicios_Funcion_TipoTarjeta");
			DtgWallLog.trace("Tipo Tjt: Parameter 2 = " + TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_PagoServicios_Funcion_TipoTarjeta", TimeOuts.PantallaMenu);
			// The company fields are set for every key, including keys that lead to cancellation.
			Trans_PagoServicios.Empresa = "Telef\u00f3nica";
			Trans_PagoServicios.EmpresaRecibo = "Telefonica";
			if (ReturnString.equals("F1")) {
				// F1 and F5 each fill TipoTarjeta, which Importe8 reads to pick its screen.
				Trans_PagoServicios.TipoTarjeta = "T147";
				Global.LineaADiario = "TIPO TARJETA: TARJETA 147";
				Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_TipoCompra147",JamApplGlobal.Language);
				Global.Operacion = JamStringTable.getText("PagoServicios_TipoCompra147",JamApplGlobal.Language);
			}
			if (ReturnString.equals("F5")) {
				Trans_PagoServicios.TipoTarjeta = "HOLA";
				Global.LineaADiario = "TIPO TARJETA: TARJETA HOLA PERU";
				Trans_PagoServicios.TipoOperacion = JamStringTable.getText("PagoServicios_TipoCompraHolaPeru",JamApplGlobal.Language);
				Global.Operacion = JamStringTable.getText("PagoServicios_TipoCompraHolaPeru",JamApplGlobal.Language);
			}
			// The journal line is printed only once a card type has been chosen, so it prints the
			// text set in the branch above.
			if (ReturnString.equals("F1") || ReturnString.equals("F5")) {
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// Only ESCAPE and TIMEOUT get their own screen and journal text; any other key that is
			// not F1, F4 or F5 still goes to cancellation with the values left from before.
			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION TIPO TJT CANCELADA POR CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT SELECCION TJT";
			}
			// F4 leaves without printing and ends the wall with result 1.
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Tipo Tjt: Return = " + ReturnString);
				DtgWallLog.debug("End Tipo Tjt");
				return CMD_FIN_MENU_16;
			}
			if (ReturnString.equals("F1") || ReturnString.equals("F5")) {
				DtgWallLog.trace("Tipo Tjt: Return = " + ReturnString);
				DtgWallLog.debug("End Tipo Tjt");
				return CMD_IMPORTE8;
			}
			DtgWallLog.trace("Tipo Tjt: Return = " + ReturnString);
			DtgWallLog.debug("End Tipo Tjt");
			return CMD_OP_CANCELADA_EXPULSA2;
		} catch (Exception e) {
			DtgWallLog.trace("Tipo Tjt: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Tipo Tjt");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}
	protected int Importe8() {
		try {
			DtgWallLog.debug("Begin Importe");
			String PantallaImporte= "";
			// Resets the amount and service code before the screen so that values from an earlier
			// pass cannot pass the checks below. This covers a return here after F4 or after the
			// transaction wall returns 3.
			Trans_PagoServicios.Importe="0";
			Trans_PagoServicios.CodServicio = "";

			// The screen depends on the card type set in Tipo_Tjt7; T147 and HOLA are the only two
			// values handled.
			if(Trans_PagoServicios.TipoTarjeta.equals("T147"))
				PantallaImporte= "Cliente_PagoServicios_Funcion_Importe147";
			else{
				if(Trans_PagoServicios.TipoTarjeta.equals("HOLA"))
					PantallaImporte= "Cliente_PagoServicios_Funcion_ImporteHolaPeru";
			}

				DtgWallLog.trace("Importe: Parameter 1 = " + PantallaImporte);
				DtgWallLog.trace("Importe: Parameter 2 = " + TimeOuts.PantallaMenu);
				ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(PantallaImporte, TimeOuts.PantallaMenu);
				// The routing below decides on CodServicio and Importe as they stand after these
				// two calls, not on the key alone.
				Trans_PagoServicios.importeCompra(ReturnString);
				Trans_PagoServicios.setSoles();

			// The checks run in this order: F4 goes back to card type, REIM goes to reprint, VENT
			// with a nonzero amount goes to the amount print, and anything else cancels. Example:
			// CodServicio "VENT" with Importe still "0" fails the third check and cancels.
			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION IMPORTE CANCELADA POR CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT SELECCION IMPORTE";
			}
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Importe");
				return CMD_TIPO_TJT7;
			}
			// A reprint skips the amount print and account selection and goes straight to the
			// transaction.
			if (Trans_PagoServicios.CodServicio.equals("REIM")) {
				DtgWallLog.trace("Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Importe");
				return CMD_PRINT_REIMPRESION11;
			}
			if (Trans_PagoServicios.CodServicio.equals("VENT") && !Trans_PagoServicios.Importe.equals("0")) {
				DtgWallLog.trace("Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Importe");
				return CMD_PRINT_MONTO10;
			}
			DtgWallLog.trace("Importe: Return = " + ReturnString);
			DtgWallLog.debug("End Importe");
			return CMD_OP_CANCELADA_EXPULSA2;
		} catch (Exception e) {
			DtgWallLog.trace("Importe: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}
	protected int Selec__cuenta9() {
		try {
			DtgWallLog.debug("Begin Selec. cuenta");

			// Set before the account wall is called, so credit accounts can be offered.
			Trans_Cuentas.MostrarCredito = true;
			log.debug("Pedir cuentas");
			Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();

			// Formatting runs before the result is checked, so it also happens when the user backs
			// out. Credit accounts use a 16-digit picture with no spaces, and other accounts are
			// grouped 4, 4 and 10 digits.
			if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){
				Global.LiteralCuentaOTarjeta = JamStringTable.getText("PagoServicios_TarjetaCargo",JamApplGlobal.Language);
				Global.CuentaOTarjeta = new JamValidatorPicture().getString(Global.CuentaOTarjetaSinFormato, "################");
			}else{
				Global.LiteralCuentaOTarjeta = JamStringTable.getText("Transferencia_CuentaTrans",JamApplGlobal.Language);
				Global.CuentaOTarjeta = new JamValidatorPicture().getString(Global.CuentaOTarjetaSinFormato, "#### #### ##########");
			}


			// 0 moves on to the transaction, 2 returns to the amount screen, and any other result
			// ends the wall with result 0.
			switch (Returnint) {
				case 0:
					DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
					DtgWallLog.debug("End Selec. cuenta");
					return CMD_TRANSACCION4;
				case 2:
					DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
					DtgWallLog.debug("End Selec. cuenta");
					return CMD_IMPORTE8;
				default:
					DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
					DtgWallLog.debug("End Selec. cuenta");
					return CMD_FIN_03;
			}
		} catch (Exception e) {
			DtgWallLog.trace("Selec. cuenta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Selec. cuenta");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_03;
		}
	}
	protected int Print_monto10() {
		try {
			DtgWallLog.debug("Begin Print monto");
			// Formats the amount stored by Importe8 for the journal; whether it prints or throws,
			// the flow moves on to account selection.
			Global.LineaADiario = "MONTO: S/ " + new JamValidatorENumber().getString(Trans_PagoServicios.Importe, "990.00");

			DtgWallLog.trace("Print monto: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
				DtgWallLog.debug("End Print monto");
				return CMD_SELEC__CUENTA9;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Print monto");
			DtgJamLog.error("Wall Error", e);
			return CMD_SELEC__CUENTA9;
		}
	}
	protected int Print_reimpresion11() {
		try {
			DtgWallLog.debug("Begin Print reimpresion");
			// After this journal line the flow goes to the transaction with no account selection.
			Global.LineaADiario = "REIMPRESION ULTIMA TARJETA";
			DtgWallLog.trace("Print reimpresion: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
				DtgWallLog.debug("End Print reimpresion");
				return CMD_TRANSACCION4;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Print reimpresion");
			DtgJamLog.error("Wall Error", e);
			return CMD_TRANSACCION4;
		}
	}
}
