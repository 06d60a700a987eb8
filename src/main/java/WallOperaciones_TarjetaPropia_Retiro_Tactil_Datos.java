/*
 * Runs one withdrawal dialogue as a small state machine: executeWallVoid starts at step 0 and
 * keeps calling the step method picked by the current command number, and each step returns the
 * next number or -1 to stop. The normal path checks whether limits were already received, then the
 * receipt check and the currency check, then hands account and amount entry to one sub-wall and
 * instalments to another. Failure paths put a mask name and a journal line in shared fields before
 * the cancellation step uses them. Four ending steps store the result in ReturnWall (0, 1, 2 or
 * 3), which execute hands back to its caller.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Tactil_Datos implements JamWall {

	/**
	 * Receives the exception from every step's catch block, while DtgWallLog only traces step
	 * entry, exit and results.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   /**
    * Used only by Menú_con_pin9 and Cuotas10 for extra debug lines.
    */
   Logger log = LogUser.getLogger();

   /**
    * Mask name passed to Op_Cancelada5; both steps that lead there, Recibo_4 and
    * Comprobar_moneda6, set it first on every such path, including their catch blocks.
    */
   String Mascara	= new String("");
   boolean	DarRecibo	= false;

   /**
    * Each value equals its case label in executeWallVoid and is what a step returns to pick the
    * next step; -1 is kept for stopping, so no constant may take it.
    */
   protected static final int
   CMD_BEGINBRICK0                               = 0,
   CMD_CUENTAS_E_IMPORTE1                        = 1,
   CMD_FIN_MENU2                                 = 2,
   CMD_FIN_CANCEL3                               = 3,
   CMD_RECIBO_4                                  = 4,
   CMD_OP_CANCELADA5                             = 5,
   CMD_COMPROBAR_MONEDA6                         = 6,
   CMD_IMPORTE_7                                 = 7,
   CMD_OK8								             	= 8,
   CMD_MENÚ_CON_PIN9                             = 9,
   CMD_CUOTAS10                             = 10;

   /**
    * Scratch results of the latest sub-wall call, shared by all steps; if a call throws before
    * assigning, the catch trace logs the value left by an earlier step.
    */
   int    Returnint;
   boolean  Returnboolean;
   /**
    * Result of the wall; it stays at Java's default 0 until one of the ending steps assigns it.
    */
   int    ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Tactil_Datos");

	public WallOperaciones_TarjetaPropia_Retiro_Tactil_Datos () {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		// execute is static, so this builds and runs a separate instance and drops its result;
		// this object's fields are not changed.
		this.execute();
	}

	public static int execute() {
		// A fresh instance per run means Mascara, Returnint and ReturnWall start from their
		// initial values every time.
		WallOperaciones_TarjetaPropia_Retiro_Tactil_Datos Wall = new WallOperaciones_TarjetaPropia_Retiro_Tactil_Datos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {

		DtgWallLog.debug("Begin executeWallVoid");

		// Every run starts at BeginBrick0; the loop below exits only when a step returns -1, which
		// only Fin_menu2, Fin_Cancel3, OK8 and Menú_con_pin9 do.
		int Command = CMD_BEGINBRICK0;

		// Each step returns the next step to run; -1 ends the wall
		do {
			switch(Command) {
				case CMD_BEGINBRICK0                          :

					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_CUENTAS_E_IMPORTE1                   :

					DtgWallLog.trace("executeWallVoid: Before Call : Cuentas e Importe");
					Command = Cuentas_e_Importe1();
					break;

				case CMD_FIN_MENU2                            :

					DtgWallLog.trace("executeWallVoid: Before Call : Fin menu");
					Command = Fin_menu2();
					break;

				case CMD_FIN_CANCEL3                          :

					DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancel");
					Command = Fin_Cancel3();
					break;

				case CMD_RECIBO_4                             :

					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command = Recibo_4();
					break;

				case CMD_OP_CANCELADA5                        :

					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada5();
					break;

				case CMD_COMPROBAR_MONEDA6                    :

					DtgWallLog.trace("executeWallVoid: Before Call : Comprobar moneda");
					Command = Comprobar_moneda6();
					break;

				case CMD_IMPORTE_7                            :

					DtgWallLog.trace("executeWallVoid: Before Call : Importe?");
					Command = Importe_7();
					break;

				case CMD_OK8								      :

					DtgWallLog.trace("executeWallVoid: Before Call : OK");
					Command = OK8();
					break;

				case CMD_MENÚ_CON_PIN9                        :

					DtgWallLog.trace("executeWallVoid: Before Call : Menú con pin");
					Command = Menú_con_pin9();
					break;

				case CMD_CUOTAS10                        :

					DtgWallLog.trace("executeWallVoid: Before Call : Cuotas");
					Command = Cuotas10();
					break;

				default :
		   }

					}
		while (Command != -1);

				DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	//-----------------------------------------------------
	// Begin Brick
	//-----------------------------------------------------

	protected int BeginBrick0() {

		try {
			DtgWallLog.debug("Begin BeginBrick");

			// A true flag skips the limits, receipt and currency checks and goes straight to
			// account and amount entry.
			if (Trans_Consultas.volverDeSaldoInsuficiente) {
				DtgWallLog.debug("End BeginBrick");
				return CMD_CUENTAS_E_IMPORTE1;
			}
			else {
				DtgWallLog.debug("End BeginBrick");
				return CMD_IMPORTE_7;
			}

		}
		catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
			// On an exception the normal path through Importe_7 is taken.
			return CMD_IMPORTE_7;
		}
	}

	//-----------------------------------------------------
	// Cuentas e Importe
	//-----------------------------------------------------

	protected int Cuentas_e_Importe1() {

		try {
			DtgWallLog.debug("Begin Cuentas e Importe");

			// Cleared before the sub-wall runs, so a later BeginBrick0 takes the normal path
			// unless the flag is set to true again.
			Trans_Consultas.volverDeSaldoInsuficiente = false;
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Tactil_CuentaImporte.execute ();
			// Mapping of the sub-wall result: 2 ends through Fin_menu2 (result 1), 0 goes on to
			// Cuotas10, and any other value, negatives included, ends through Fin_Cancel3 (result
			// 2).
			if (Returnint == 2) {
				DtgWallLog.trace("Cuentas e Importe: Return = " + Returnint);
				DtgWallLog.debug("End Cuentas e Importe");
				return CMD_FIN_MENU2;
			}
			else {

				if (Returnint == 0) {
					DtgWallLog.trace("Cuentas e Importe: Return = " + Returnint);
					DtgWallLog.debug("End Cuentas e Importe");
					return CMD_CUOTAS10;
				}
				else {
					DtgWallLog.trace("Cuentas e Importe: Return = " + Returnint);
					DtgWallLog.debug("End Cuentas e Importe");
					return CMD_FIN_CANCEL3;
				}
			}

		}
		catch (Exception e) {
			DtgWallLog.trace("Cuentas e Importe: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuentas e Importe");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_CANCEL3;
		}
	}

	//-----------------------------------------------------
	// Fin menu
	//-----------------------------------------------------

	protected int Fin_menu2() {

		try {
			DtgWallLog.debug("Begin Fin menu");
			// Result 1 marks the exit taken when the account and amount sub-wall returned 2.
			ReturnWall = 1;
			DtgWallLog.debug("End Fin menu");
			return -1;
		}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Fin menu");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	//-----------------------------------------------------
	// Fin Cancel
	//-----------------------------------------------------

	protected int Fin_Cancel3() {

		try {
			DtgWallLog.debug("Begin Fin Cancel");
			// Result 2 is the cancellation result; Op_Cancelada5 and every error fallback end
			// here.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin Cancel");
			return -1;
		}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Fin Cancel");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	//-----------------------------------------------------
	// Recibo?
	//-----------------------------------------------------

	protected int Recibo_4() {

		try {
			DtgWallLog.debug("Begin Recibo?");
			// True continues to the currency check; false or an exception ends in cancellation
			// with the no-receipt journal line.
			Returnboolean = WallManejo_Recibo_Comprobar.execute ();
			// Mascara and LineaADiario are set on each path that leads to Op_Cancelada5, which
			// reads them later.
			if (!Returnboolean) {
				Mascara
					= "Cliente_Cancelada_PorCliente";
				Global.LineaADiario		= "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if (Returnboolean) {
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_COMPROBAR_MONEDA6;
			}
			else {
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_OP_CANCELADA5;
			}

		}
		catch (Exception e) {
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			Mascara = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario		= "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			DtgJamLog.error("Wall Error",e);
			return CMD_OP_CANCELADA5;
		}
	}

	//-----------------------------------------------------
	// Op.Cancelada
	//-----------------------------------------------------

	protected int Op_Cancelada5() {

		try {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);

			// Shown for TimeOuts.PantallaInfo; whether it succeeds or throws, the next step is
			// Fin_Cancel3, so the wall result is 2.
			WallGeneral_OpCancelada_General.execute (Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_CANCEL3;
		}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_CANCEL3;
		}
	}

	//-----------------------------------------------------
	// Comprobar moneda
	//-----------------------------------------------------

	protected int Comprobar_moneda6() {

		try {
			DtgWallLog.debug("Begin Comprobar moneda");
			// True goes to account and amount entry; false or an exception ends in cancellation
			// with the no-currency journal line.
			Returnboolean = WallManejo_Dispensador_ComprobarMoneda.execute ();
			if (Returnboolean) {
				DtgWallLog.trace("Comprobar moneda: Return = " + Returnboolean);
				DtgWallLog.debug("End Comprobar moneda");
				return CMD_CUENTAS_E_IMPORTE1;
			}
			else {
				DtgWallLog.trace("Comprobar moneda: Return = " + Returnboolean);
				DtgWallLog.debug("End Comprobar moneda");
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario		= "CANCELACION DEL CLIENTE. NO SE DISPONE DE MONEDA";
				return CMD_OP_CANCELADA5;
			}

		}
		catch (Exception e) {
			DtgWallLog.trace("Comprobar moneda: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Comprobar moneda");
			Mascara = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario		= "CANCELACION DEL CLIENTE. NO SE DISPONE DE MONEDA";
			DtgJamLog.error("Wall Error",e);
			return CMD_OP_CANCELADA5;
		}
	}

	//-----------------------------------------------------
	// Importe?
	//-----------------------------------------------------

	protected int Importe_7() {

		try {
			DtgWallLog.debug("Begin Importe?");
			// Only read here; when limits were already received the receipt and currency checks
			// are skipped. Example: false leads to Recibo_4, then Comprobar_moneda6, then
			// Cuentas_e_Importe1.
			Returnboolean=Trans_Retiro.RecibidosLimites;
			if (Returnboolean) {
				DtgWallLog.trace("Importe?: Return = " + Returnboolean);
				DtgWallLog.debug("End Importe?");
				return CMD_CUENTAS_E_IMPORTE1;
			}
			else {
				DtgWallLog.trace("Importe?: Return = " + Returnboolean);
				DtgWallLog.debug("End Importe?");
				return CMD_RECIBO_4;
			}

		}
		catch (Exception e) {
			DtgWallLog.trace("Importe?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Importe?");
			DtgJamLog.error("Wall Error",e);
			return CMD_RECIBO_4;
		}
	}

	//-----------------------------------------------------
	// OK
	//-----------------------------------------------------
	protected int OK8() {
		try {
			DtgWallLog.debug("Begin OK");
			// Result 0 is reached only when the instalment sub-wall returned 0.
			ReturnWall = 0;
			DtgWallLog.debug("End OK");
			return -1;
		}
		catch (Exception e) {
			DtgWallLog.debug("Exception in OK");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	//-----------------------------------------------------
	// Menú con pin
	//-----------------------------------------------------

	protected int Menú_con_pin9() {

		try {
			DtgWallLog.debug("Begin Menú con pin");
             log.debug("Fin wall: 3");
			// Result 3 is reached only when the instalment sub-wall returned 1.
			ReturnWall = 3;
			DtgWallLog.debug("End Menú con pin");
			return -1;
		}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Menú con pin");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	//-----------------------------------------------------
	// Cuotas?
	//-----------------------------------------------------

	protected int Cuotas10() {
      try {
           DtgWallLog.debug("Begin Cuotas");

		log.debug("Cuotas?? ");
           // The first sub-wall needs all three conditions, the second only the new-flow flag, and
           // the third runs otherwise; for example, touch functionality off with
           // HabilitarNuevoFlujoCuotas "1" picks Nuevo_Funcion. A null flag string reached by
           // equals throws, which the catch turns into cancellation.
           if(Global.checkFuncionalidadesTouch() && Global.HabilitarRetiroCuotasTouch.equals("1") && Global.HabilitarNuevoFlujoCuotas.equals("1")) {
                Returnint = WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo.execute ();
	    	} else if(Global.HabilitarNuevoFlujoCuotas.equals("1")) {
	    		Returnint = WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo_Funcion.execute ();
	    	}   else {
             		Returnint = WallOperaciones_TarjetaPropia_Retiro_Tactil_Cuotas.execute ();
	        }
			log.debug("regrese con error" + Returnint);
			// Mapping of the instalment result: 0 ends in OK8 (result 0), 1 ends in Menú_con_pin9
			// (result 3), 3 or 4 go back to Cuentas_e_Importe1, which can cycle through this step
			// again, and any other value cancels (result 2).
			if (Returnint == 0) {
				DtgWallLog.trace("Cuotas: Return = " + Returnint);
				DtgWallLog.debug("End Cuotas");
				return CMD_OK8;
			}
			else {

				if (Returnint == 1) {
					DtgWallLog.trace("Cuotas: Return = " + Returnint);
					DtgWallLog.debug("End Cuotas");
					return CMD_MENÚ_CON_PIN9;
				}
				else {

					if (Returnint == 3) {
						DtgWallLog.trace("Cuotas: Return = " + Returnint);
						DtgWallLog.debug("End Cuotas");
						return CMD_CUENTAS_E_IMPORTE1;

					}
					else {

						if (Returnint == 4) {
							DtgWallLog.trace("Cuotas: Return = " + Returnint);
							DtgWallLog.debug("End Cuotas");
							return CMD_CUENTAS_E_IMPORTE1;
						}
						else {
							DtgWallLog.trace("Cuotas: Return = " + Returnint);
							DtgWallLog.debug("End Cuotas");
							return CMD_FIN_CANCEL3;
						}

					}
				}
			}

		}
		catch (Exception e) {
			DtgWallLog.trace("Cuotas: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuotas");
			DtgJamLog.error("Wall Error",e);
			// Any exception from the selection or the sub-wall ends the wall as cancelled, result
			// 2.
			return CMD_FIN_CANCEL3;
		}
	}
}
