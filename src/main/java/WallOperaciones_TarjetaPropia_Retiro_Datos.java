/*
 * Runs a cash withdrawal flow as a state machine, in which each step method does one check or
 * sub-flow call and returns the command number of the next step. executeWallVoid loops over a
 * switch on that number until a step returns -1, and the four ending steps (OK6, Fin_menu5,
 * Fin_Cancel7, Menu_con_pin13) set ReturnWall to 0, 1, 2 or 3 first. Steps share Mascara and the
 * global journal line, which earlier steps set and Op_Cancelada9 later reads. A typical run with
 * no limits received is BeginBrick0, Importe_14, Imp__Reintegro1, Recibo_8, Comprobar_moneda10,
 * Si_Saga11, then Cuentas3 or Importe4, Imp__Importe2 and Cuotas12.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
* Wall Generated Module
**/
public class WallOperaciones_TarjetaPropia_Retiro_Datos implements JamWall
{
	//
	// Logger
	//
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();

	//
	// Module Script Variables
	//
	String Mascara = new String("");
	boolean DarRecibo = false;

	//
	// Commands
	//
	protected static final int CMD_BEGINBRICK0=0;
	/**
	 * Each constant is both a switch label in executeWallVoid and a value a step returns to pick
	 * its successor; -1 is deliberately outside this set because it is the loop's stop value.
	 */
	protected static final int CMD_IMP__REINTEGRO1=1;
	protected static final int CMD_IMP__IMPORTE2=2;
	protected static final int CMD_CUENTAS3=3;
	protected static final int CMD_IMPORTE4=4;
	protected static final int CMD_FIN_MENU5=5;
	protected static final int CMD_OK6=6;
	protected static final int CMD_FIN_CANCEL7=7;
	protected static final int CMD_RECIBO_8=8;
	protected static final int CMD_OP_CANCELADA9=9;
	protected static final int CMD_COMPROBAR_MONEDA10=10;
	protected static final int CMD_SI_SAGA11=11;
	protected static final int CMD_CUOTAS12=12;
	protected static final int CMD_MENU_CON_PIN13=13;
	protected static final int CMD_IMPORTE_14=14;

	//
	// Subwall Return Values and Wall Return Value
	//
	int Returnint;
	/**
	 * Returnint and Returnboolean hold the latest sub-flow or check result as fields rather than
	 * locals so the catch blocks can still log the last value seen.
	 */
	boolean Returnboolean;
    /**
     * Set only by the ending steps: 0 from OK6, 1 from Fin_menu5, 2 from Fin_Cancel7, 3 from
     * Menu_con_pin13; execute hands it back to the caller.
     */
    int ReturnWall;

	/**
	 * Trace logger named after this class, separate from the shared exception logger that every
	 * catch block writes to.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Datos");

	public WallOperaciones_TarjetaPropia_Retiro_Datos()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * The result of execute is dropped here, so callers needing the outcome code must call execute
	 * directly.
	 */
	public void executeApplInit()
	{
		execute();
	}

	/**
	 * A new instance per call means Mascara, the Return fields and ReturnWall start from their
	 * initial values on every run, so nothing leaks between withdrawals.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_Retiro_Datos Wall;
		Wall = new WallOperaciones_TarjetaPropia_Retiro_Datos();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");


		return Wall.ReturnWall;
	}

	public int executeWallVoid()
	{
		// Every run enters through BeginBrick0, which only forwards to Importe_14.
		int Command = CMD_BEGINBRICK0;

		DtgWallLog.debug("Begin executeWallVoid");

		//
		// Execute commands
		//
		do
		{
			// Each case overwrites Command with the step's return value, so the order of steps is
			// decided entirely by the step methods, not by the switch.
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();

					break;

				case CMD_IMP__REINTEGRO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reintegro");
					Command = Imp__Reintegro1();

					break;

				case CMD_IMP__IMPORTE2:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
					Command = Imp__Importe2();

					break;

				case CMD_CUENTAS3:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuentas");
					Command = Cuentas3();

					break;

				case CMD_IMPORTE4:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe");
					Command = Importe4();

					break;

				case CMD_FIN_MENU5:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin menu");
					Command = Fin_menu5();

					break;

				case CMD_OK6:
					DtgWallLog.trace("executeWallVoid: Before Call : OK");
					Command = OK6();

					break;

				case CMD_FIN_CANCEL7:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancel");
					Command = Fin_Cancel7();

					break;

				case CMD_RECIBO_8:
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command = Recibo_8();

					break;

				case CMD_OP_CANCELADA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada9();

					break;

				case CMD_COMPROBAR_MONEDA10:
					DtgWallLog.trace("executeWallVoid: Before Call : Comprobar moneda");
					Command = Comprobar_moneda10();

					break;

				case CMD_SI_SAGA11:
					DtgWallLog.trace("executeWallVoid: Before Call : Si Saga");
					Command = Si_Saga11();

					break;

				case CMD_CUOTAS12:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuotas");
					Command = Cuotas12();

					break;

				case CMD_MENU_CON_PIN13:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu con pin");
					Command = Menu_con_pin13();

					break;

				case CMD_IMPORTE_14:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe?");
					Command = Importe_14();

					break;
					
				default:
					break;
			}
		} while (Command != -1 );


		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}


	 protected int BeginBrick0()
	 {
		 try
		 {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");

			// The catch returns the same command, so the flow continues to Importe_14 whether or
			// not logging fails.
			return CMD_IMPORTE_14;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMPORTE_14;
		 }

	 }

	 protected int Imp__Reintegro1()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Imp. Reintegro");
			// This journal text stays in the global and becomes the third argument to
			// Op_Cancelada9 unless Recibo_8 replaces it first.
			Global.LineaADiario="RETIRO DE EFECTIVO";
			DtgWallLog.trace("Imp. Reintegro: Parameter 1 = " + "General_ConFecha");
		    // Prints the journal entry with the dated general mask; a failure here is logged and
		    // the flow still moves on to Recibo_8.
		    WallManejo_Diario_Imprimir.execute("General_ConFecha" );
			DtgWallLog.debug("End Imp. Reintegro");

			return CMD_RECIBO_8;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in Imp. Reintegro");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RECIBO_8;
		 }

	 }

	 protected int Imp__Importe2()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Imp. Importe");
			DtgWallLog.trace("Imp. Importe: Parameter 1 = " + "Cliente_Retiro_Importe");
		    // Journals the amount entered; as with the other print step, an exception still leads
		    // on to Cuotas12.
		    WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Importe" );
			DtgWallLog.debug("End Imp. Importe");

			return CMD_CUOTAS12;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in Imp. Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CUOTAS12;
		 }

	 }

	 protected int Cuentas3()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Cuentas");
			// Result 0 moves on to amount entry, 2 ends with code 1, and any other value, or an
			// exception, ends cancelled with code 2.
			Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();

			if (Returnint == 0)
			{
				DtgWallLog.trace("Cuentas: Return = " + Returnint);
				DtgWallLog.debug("End Cuentas");

				return CMD_IMPORTE4;
			}

			if (Returnint == 2)
			{
				DtgWallLog.trace("Cuentas: Return = " + Returnint);
				DtgWallLog.debug("End Cuentas");

				return CMD_FIN_MENU5;
			}

			DtgWallLog.trace("Cuentas: Return = " + Returnint);
			DtgWallLog.debug("End Cuentas");

			return CMD_FIN_CANCEL7;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.trace("Cuentas: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuentas");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL7;
		 }

	 }

	 protected int Importe4()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Importe");
			// Result 0 goes on to print the amount; for example a result of 2 returns to account
			// selection when accounts exist, or ends with code 1 when none do.
			Returnint = WallOperaciones_TarjetaPropia_RetiroImporte.execute();

			if (Returnint == 0)
			{
				DtgWallLog.trace("Importe: Return = " + Returnint);
				DtgWallLog.debug("End Importe");

				return CMD_IMP__IMPORTE2;
			}

			// hayCuentas may be called twice for one result of 2, once in each condition; any
			// result other than 0 or 2 falls through to cancellation.
			if ((Returnint == 2) && (Trans_Cuentas.hayCuentas() == true))
			{
				DtgWallLog.trace("Importe: Return = " + Returnint);
				DtgWallLog.debug("End Importe");

				return CMD_CUENTAS3;
			}
			else if ((Returnint == 2) && (Trans_Cuentas.hayCuentas() == false))
			{
				DtgWallLog.trace("Importe: Return = " + Returnint);
				DtgWallLog.debug("End Importe");

				return CMD_FIN_MENU5;
			}

			DtgWallLog.trace("Importe: Return = " + Returnint);
			DtgWallLog.debug("End Importe");

			// Reached for any result other than 0 or 2, such as 1 or 3, and ends the run as
			// cancelled.
			return CMD_FIN_CANCEL7;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.trace("Importe: Return = " + Returnint);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL7;
		 }

	 }

	 protected int Fin_menu5()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Fin menu");
			// Code 1 is the exit reached when the customer steps back from account selection or
			// from amount entry with no accounts.
			ReturnWall = 1;
			DtgWallLog.debug("End Fin menu");

			return -1;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in Fin menu");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		 }

	 }

	 protected int OK6()
	 {
		 try
		 {
			DtgWallLog.debug("Begin OK");
			// The only success exit, reached solely after Cuotas12 returns 0.
			ReturnWall = 0;
			DtgWallLog.debug("End OK");

			return -1;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		 }

	 }

	 protected int Fin_Cancel7()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Fin Cancel");
			// Code 2 is the shared exit for cancellations, unknown sub-flow results and exceptions
			// in most steps.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin Cancel");

			return -1;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in Fin Cancel");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		 }

	 }

	 protected int Recibo_8()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Recibo?");
			// The receipt check result decides between the currency check and the cancellation
			// screen; an exception also leads to cancellation.
			Returnboolean = WallManejo_Recibo_Comprobar.execute();
			
			// Mask and journal text must be set before returning, because Op_Cancelada9 reads both
			// fields when it runs next.
			if ( !Returnboolean) 
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario="CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}

			if (Returnboolean)
			{
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");

			 	return CMD_COMPROBAR_MONEDA10;
			}

			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("End Recibo?");

			return CMD_OP_CANCELADA9;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA9;
		 }

	 }

	 protected int Op_Cancelada9()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
		    // Shows the cancellation screen with the current mask, the info screen timeout and the
		    // journal line, then always ends with code 2.
		    WallGeneral_OpCancelada_General.execute( Mascara, TimeOuts.PantallaInfo, Global.LineaADiario );
			DtgWallLog.debug("End Op.Cancelada");

			return CMD_FIN_CANCEL7;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL7;
		 }

	 }

	 protected int Comprobar_moneda10()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Comprobar moneda");
			// Only a true result lets the flow go on; false or an exception takes the cancellation
			// path with whatever mask and journal text are already set.
			Returnboolean = WallManejo_Dispensador_ComprobarMoneda.execute();

			if (Returnboolean)
			{
				DtgWallLog.trace("Comprobar moneda: Return = " + Returnboolean);
				DtgWallLog.debug("End Comprobar moneda");

				return CMD_SI_SAGA11;
			}

			DtgWallLog.trace("Comprobar moneda: Return = " + Returnboolean);
			DtgWallLog.debug("End Comprobar moneda");

			return CMD_OP_CANCELADA9;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.trace("Comprobar moneda: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Comprobar moneda");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA9;
		 }

	 }

	 protected int Si_Saga11()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Si Saga");
			// Card type 5 skips account selection and goes straight to amount entry; any other
			// value, or an exception, goes to Cuentas3 first.
			Returnboolean = (Global.TarjetaPropia == 5);

			if (Returnboolean)
			{
				DtgWallLog.trace("Si Saga: Return = " + Returnboolean);
				DtgWallLog.debug("End Si Saga");

				return CMD_IMPORTE4;
			}
			
			DtgWallLog.trace("Si Saga: Return = " + Returnboolean);
			DtgWallLog.debug("End Si Saga");

			return CMD_CUENTAS3;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.trace("Si Saga: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Si Saga");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CUENTAS3;
		 }

	 }

	 protected int Cuotas12()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Cuotas");
			// The flag is set on every entry, before the instalment sub-flow runs, so that
			// sub-flow always sees it as true.
			Trans_Retiro.RetrocesoCuotas = true;	
			// Result 0 finishes with code 0, 1 ends with code 3, 3 and 4 both loop back to amount
			// entry, and anything else cancels with code 2.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Cuotas.execute();
			
			if (Returnint == 0)
			{
				DtgWallLog.trace("Cuotas: Return = " + Returnint);
				DtgWallLog.debug("End Cuotas");

				return CMD_OK6;
			}

			if (Returnint == 3)
			{
				DtgWallLog.trace("Cuotas: Return = " + Returnint);
				DtgWallLog.debug("End Cuotas");

				return CMD_IMPORTE4;
			}

			if (Returnint == 1)
			{
				DtgWallLog.trace("Cuotas: Return = " + Returnint);
				DtgWallLog.debug("End Cuotas");

				// Code 3 lets the caller return to the PIN-protected menu rather than treating the
				// run as a cancellation.
				return CMD_MENU_CON_PIN13;
			}

			if (Returnint == 4)
			{
				DtgWallLog.trace("Cuotas: Return = " + Returnint);
				DtgWallLog.debug("End Cuotas");

				return CMD_IMPORTE4;
			}

			DtgWallLog.trace("Cuotas: Return = " + Returnint);
			DtgWallLog.debug("End Cuotas");

			return CMD_FIN_CANCEL7;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.trace("Cuotas: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuotas");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL7;
		 }

	 }

	 protected int Menu_con_pin13()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Menu con pin");
			// Code 3 is set only here, after the instalment sub-flow returns 1.
			ReturnWall = 3;
			DtgWallLog.debug("End Menu con pin");

			return -1;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.debug("Exception in Menu con pin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		 }

	 }

	 protected int Importe_14()
	 {
		 try
		 {
			DtgWallLog.debug("Begin Importe?");
			// When limits were already received the printing and receipt and currency checks are
			// skipped and the flow goes straight to amount entry; otherwise, or on exception, it
			// starts with the withdrawal journal print.
			Returnboolean = Trans_Retiro.RecibidosLimites;

			if (Returnboolean)
			{
				DtgWallLog.trace("Importe?: Return = " + Returnboolean);
				DtgWallLog.debug("End Importe?");

				return CMD_IMPORTE4;
			}
						
			DtgWallLog.trace("Importe?: Return = " + Returnboolean);
			DtgWallLog.debug("End Importe?");

			return CMD_IMP__REINTEGRO1;
		 }

		 catch (Exception ReturnException)
		 {
			DtgWallLog.trace("Importe?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Importe?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__REINTEGRO1;
		 }

	 }


}
