/*
 * Runs one own-card transfer session as a step machine: execute builds a fresh instance, and
 * executeWallVoid keeps calling the step method picked by the current command code, using each
 * step's return value as the next code until one returns -1. Steps call other Wall sub-flows
 * (receipt check, account pickers, amount entry, transaction, top-up, cancellation) and branch on
 * their results and on static state shared in Trans_Transferencia, Trans_Cuentas and Global. Every
 * run starts at BeginBrick, then writes the journal line and checks the receipt. Only the Fin
 * steps end the loop, each storing the session result 0, 1 or 2 in ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_TransferenciaTactil implements JamWall
{

	/**
	 * Receives the exception passed by every step's catch block, kept apart from the per-step
	 * trace logger DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	
	 /**
	  * Instance logger used only for the extra debug lines in Cuentas Dest., Transaccion and
	  * Importe.
	  */
	 Logger log = LogUser.getLogger();

	/**
	 * Runs the whole flow through the static entry point and discards its result code, so callers
	 * that need the 0/1/2 outcome must call execute directly.
	 */
	public void executeApplInit()
	{

		// Result of execute is ignored here.
		execute();
	}

	public static int execute()
	{
		// A new instance per call means Returnint, Returnboolean, Mascara and ReturnWall start
		// fresh each session, while the static state in Trans_Transferencia, Trans_Cuentas and
		// Global carries over from whatever ran before.
		WallOperaciones_TarjetaPropia_TransferenciaTactil Wall = new WallOperaciones_TarjetaPropia_TransferenciaTactil ();
		DtgWallLog.debug( "Begin execute" );

		Wall.executeWallVoid();
		DtgWallLog.debug( "End execute" );

		// ReturnWall is the value set by the Fin step that ended the loop.
		return Wall.ReturnWall ;
	}



	/**
	 * Screen mask name handed to the cancellation sub-flow; Recibo? sets it when no receipt is
	 * available.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Step ids used by the dispatch switch; each step method returns one of these, or -1 to stop.
	 * The numbers only need to be distinct and different from -1, since the switch matches on
	 * them.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__TRANSFERENCIA1 = 1;
	protected static final int CMD_CUENTAS_ORIG_2 = 2;
	protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
	protected static final int CMD_FIN_04 = 4;
	protected static final int CMD_RECIBO_5 = 5;
	protected static final int CMD_CUENTAS_DEST_6 = 6;
	protected static final int CMD_TRANSACCION7 = 7;
	protected static final int CMD_FIN_28 = 8;
	protected static final int CMD_FIN_MENU_19 = 9;
	protected static final int CMD_IMPORTE10 = 10;
	protected static final int CMD_FIN_011 = 11;
	protected static final int CMD_DATOS_OPCIONALES12 = 12;
	protected static final int CMD_CONDICIONES___TARIFARIO13 = 13;
	protected static final int CMD_CUENTAS_E_IMPORTE14 = 14;
	protected static final int CMD_FIN_MENU_115 = 15;
	protected static final int CMD_CUENTAS_DEST__TÁC_16 = 16;
	protected static final int CMD_TIPO_TRANSFER17 = 17;
	protected static final int CMD_RECARGA18 = 18;
	protected static final int CMD_INTERB__HABIL_19 = 19;

	/**
	 * Session result set by the Fin steps: 0 from both Fin 0 steps, 1 from both Fin menu 1 steps,
	 * 2 from Fin 2.
	 */
	int ReturnWall;
	/**
	 * Holds the last integer result from a sub-flow; because it is a field, a catch block that
	 * logs it shows whatever value it held when the sub-flow call threw.
	 */
	int Returnint;
	/**
	 * Last boolean outcome, from the receipt check or from the interbank test in Interb. Habil.
	 */
	boolean Returnboolean;
	private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_TransferenciaTactil" );

	public WallOperaciones_TarjetaPropia_TransferenciaTactil()
	{
		DtgWallLog.debug( "Executing constructor." );

	}

	/**
	 * Dispatch loop: Command selects a step, the step runs and returns the next Command. For
	 * example, a non-donation transfer with a receipt goes 0 → 1 → 5 → 17, and Tipo Transfer then
	 * picks the branch from its sub-flow result.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug( "Begin executeWallVoid" );
		// Code 0 is BeginBrick, so every session starts by resetting transfer data.
		int Command = 0;
		do
		{
			switch ( Command )
			{
				case CMD_BEGINBRICK0 :
					DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
					Command = BeginBrick0();
					break;
				case CMD_IMP__TRANSFERENCIA1 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Transferencia" );
					Command = Imp__Transferencia1();
					break;
				case CMD_CUENTAS_ORIG_2 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Cuentas Orig." );
					Command = Cuentas_Orig_2();
					break;
				case CMD_OP_CANCELADA_EXPULSA3 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
					Command = Op_Cancelada_Expulsa3();
					break;
				case CMD_FIN_04 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
					Command = Fin_04();
					break;
				case CMD_RECIBO_5 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Recibo?" );
					Command = Recibo_5();
					break;
				case CMD_CUENTAS_DEST_6 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Cuentas Dest." );
					Command = Cuentas_Dest_6();
					break;
				case CMD_TRANSACCION7 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Transaccion" );
					Command = Transaccion7();
					break;
				case CMD_FIN_28 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
					Command = Fin_28();
					break;
				case CMD_FIN_MENU_19 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin menu 1" );
					Command = Fin_menu_19();
					break;
				case CMD_IMPORTE10 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Importe" );
					Command = Importe10();
					break;
				case CMD_FIN_011 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
					Command = Fin_011();
					break;
				case CMD_DATOS_OPCIONALES12 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Datos Opcionales" );
					Command = Datos_Opcionales12();
					break;
				case CMD_CONDICIONES___TARIFARIO13 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Condiciones & Tarifario" );
					Command = Condiciones___Tarifario13();
					break;
				case CMD_CUENTAS_E_IMPORTE14 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Cuentas e Importe" );
					Command = Cuentas_e_Importe14();
					break;
				case CMD_FIN_MENU_115 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin menu 1" );
					Command = Fin_menu_115();
					break;
				case CMD_CUENTAS_DEST__TÁC_16 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Cuentas Dest. Tác." );
					Command = Cuentas_Dest__Tác_16();
					break;
				case CMD_TIPO_TRANSFER17 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Tipo Transfer" );
					Command = Tipo_Transfer17();
					break;
				case CMD_RECARGA18 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Recarga" );
					Command = Recarga18();
					break;
				case CMD_INTERB__HABIL_19 :
					DtgWallLog.trace( "executeWallVoid: Before Call : Interb. Habil." );
					Command = Interb__Habil_19();
					break;
				default :
					break;
			}

		}
		while ( Command != -1 );

		{
			// Reached only after a Fin step returned -1, so ReturnWall already holds that step's
			// result.
			DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
			DtgWallLog.debug( "End executeWallVoid" );
			return ReturnWall;
		}
	}

	/* 
	 * Codigo Inicial Wall 
	 */

	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug( "Begin BeginBrick" );
			// Resets the transfer data and hides credit accounts before any account picker runs;
			// both the normal path and the exception path continue to the journal step.
			Trans_Transferencia.inicializar();
			Trans_Cuentas.MostrarCredito = false;
			DtgWallLog.debug( "End BeginBrick" );

			return CMD_IMP__TRANSFERENCIA1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_IMP__TRANSFERENCIA1;
		}
	}

	protected int Imp__Transferencia1()
	{
		try
		{
			DtgWallLog.debug( "Begin Imp. Transferencia" );
			// Builds the journal text: "TRANSFERENCIA", or "TRANSFERENCIA - DONACION" when the
			// transfer is a donation. The value stays in Global.LineaADiario, where Op.Cancelada
			// Expulsa can later read it unless Recibo? overwrites it first.
			Global.LineaADiario = "TRANSFERENCIA";
			if ( Trans_Transferencia.esDonacion == true )
			{
				Global.LineaADiario += " - DONACION";
			}
			DtgWallLog.trace( "Imp. Transferencia: Parameter 1 = General_ConFecha" );
			// Passes "General_ConFecha" to the journal print sub-flow; success and failure both
			// continue to the receipt check.
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			DtgWallLog.debug( "End Imp. Transferencia" );

			return CMD_RECIBO_5;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Imp. Transferencia" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_RECIBO_5;
		}
	}

	protected int Cuentas_Orig_2()
	{
		try
		{
			DtgWallLog.debug( "Begin Cuentas Orig." );
			// The source-account sub-flow returns a code: 0 moves on to the destination account. 2
			// goes back to Tipo Transfer for a normal transfer, or ends with result 1 for a
			// donation. Any other code, or an exception, ends with result 0.
			Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();
			if ( Returnint == 2 && Trans_Transferencia.esDonacion == false )
			{
				// Removes the breadcrumb only on the way back to Tipo Transfer; the donation exit
				// with code 2 keeps it.
				Global.removeCrumb();
			}

			if ( Returnint == 0 )
			{
				DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
				DtgWallLog.debug( "End Cuentas Orig." );
				return CMD_CUENTAS_DEST_6;
			}
			else
			{
				if ( Returnint == 2 && Trans_Transferencia.esDonacion == false )
				{
					DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
					DtgWallLog.debug( "End Cuentas Orig." );
					return CMD_TIPO_TRANSFER17;
				}
				else
				{
					if ( Returnint == 2 && Trans_Transferencia.esDonacion == true )
					{
						DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
						DtgWallLog.debug( "End Cuentas Orig." );
						return CMD_FIN_MENU_19;
					}
					else
					{
						DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
						DtgWallLog.debug( "End Cuentas Orig." );
						return CMD_FIN_04;
					}
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Cuentas Orig." );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_04;
		}
	}

	protected int Op_Cancelada_Expulsa3()
	{
		try
		{
			DtgWallLog.debug( "Begin Op.Cancelada Expulsa" );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
			// Shows the cancellation sub-flow using the current mask, the info-screen timeout and
			// the journal line; whatever happens, the session then ends with result 0.
			WallGeneral_OpCancelada_General.execute( Mascara, TimeOuts.PantallaInfo, Global.LineaADiario );
			DtgWallLog.debug( "End Op.Cancelada Expulsa" );

			return CMD_FIN_04;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Op.Cancelada Expulsa" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_04;
		}
	}

	protected int Fin_04()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin 0" );
			// Sets result 0 and returns -1, which stops the dispatch loop.
			ReturnWall = 0;
			DtgWallLog.debug( "End Fin 0" );

			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin 0" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Recibo_5()
	{
		try
		{
			DtgWallLog.debug( "Begin Recibo?" );
			// When no receipt is available, the mask and journal line are replaced with the
			// customer-cancellation values before routing to Op.Cancelada Expulsa. With a receipt,
			// a normal transfer goes to Tipo Transfer and a donation goes straight to Cuentas
			// Orig., skipping type selection.
			Returnboolean = WallManejo_Recibo_Comprobar.execute();
			if ( !Returnboolean )
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}

			if ( Returnboolean == true && Trans_Transferencia.esDonacion == false )
			{
				DtgWallLog.trace( "Recibo?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Recibo?" );
				return CMD_TIPO_TRANSFER17;
			}
			else
			{
				if ( Returnboolean == true && Trans_Transferencia.esDonacion == true )
				{
					DtgWallLog.trace( "Recibo?: Return = " + Returnboolean );
					DtgWallLog.debug( "End Recibo?" );
					return CMD_CUENTAS_ORIG_2;
				}
				else
				{
					DtgWallLog.trace( "Recibo?: Return = " + Returnboolean );
					DtgWallLog.debug( "End Recibo?" );
					return CMD_OP_CANCELADA_EXPULSA3;
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Recibo?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Recibo?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			// An exception also routes to the cancellation screen, with whatever mask and journal
			// line were set before.
			return CMD_OP_CANCELADA_EXPULSA3;
		}
	}

	protected int Cuentas_Dest_6()
	{
		try
		{
			DtgWallLog.debug( "Begin Cuentas Dest." );
			// Logs the transfer type before the destination picker runs.
			log.debug("Inicializar Tipo Transferencia" + Trans_Transferencia.tipoTransferencia);
			Returnint = WallOperaciones_TarjetaPropia_Transferencia_CtaDestino.execute();
			// A back result (1) checks how many accounts there are: with more than one, control
			// returns to Cuentas Orig.; with one or none, Cuentas Orig. is skipped, the breadcrumb
			// is removed and control goes to Interb. Habil. For example, CantidadCuentas = 1 and
			// result 1 leads to step 19.
			if ( Returnint == 1 && Trans_Cuentas.CantidadCuentas <= 1 )
			{
				Global.removeCrumb();
			}
			// Result 0 continues to amount entry; any code other than 0 or 1 ends with result 0.
			if ( Returnint == 0 )
			{
				DtgWallLog.trace( "Cuentas Dest.: Return = " + Returnint );
				DtgWallLog.debug( "End Cuentas Dest." );
				return CMD_IMPORTE10;
			}
			else
			{
				if ( Returnint == 1 && Trans_Cuentas.CantidadCuentas > 1 )
				{
					DtgWallLog.trace( "Cuentas Dest.: Return = " + Returnint );
					DtgWallLog.debug( "End Cuentas Dest." );
					return CMD_CUENTAS_ORIG_2;
				}
				else
				{
					if ( Returnint == 1 && Trans_Cuentas.CantidadCuentas <= 1 )
					{
						DtgWallLog.trace( "Cuentas Dest.: Return = " + Returnint );
						DtgWallLog.debug( "End Cuentas Dest." );
						return CMD_INTERB__HABIL_19;
					}
					else
					{
						DtgWallLog.trace( "Cuentas Dest.: Return = " + Returnint );
						DtgWallLog.debug( "End Cuentas Dest." );
						return CMD_FIN_04;
					}
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Cuentas Dest.: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Cuentas Dest." );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_04;
		}
	}

	protected int Transaccion7()
	{
		try
		{
			DtgWallLog.debug( "Begin Transaccion" );
			log.debug("Init Transaccion, IdOperacion: " + Global.IdOperacion);
			DtgWallLog.trace( "Transaccion: Parameter 1 = false" );
			// The transaction sub-flow is called with false. Result 1 is turned into 0 and sets
			// Global.Encadenar, so both 0 and 1 end with result 2.
			Returnint = WallOperaciones_TarjetaPropia_Transferencia_Transaccion.execute( false );
			if (Returnint==1){
				Returnint = 0;
				Global.Encadenar= true;
			}
			// Result 3 switches the session to the values kept in tipoTransferenciaS and
			// OperacionS and sets IdOperacion to 6 before branching. The test that follows reads
			// the updated tipoTransferencia.
			if (Returnint == 3) {
				Global.IdOperacion =6;
				Trans_Transferencia.tipoTransferencia = Trans_Transferencia.tipoTransferenciaS;
				Global.Operacion = Trans_Transferencia.OperacionS;
			}
			log.debug("Fin Transaccion, IdOperacion: " + Global.IdOperacion);

			if ( Returnint == 0 )
			{
				DtgWallLog.trace( "Transaccion: Return = " + Returnint );
				DtgWallLog.debug( "End Transaccion" );
				return CMD_FIN_28;
			}
			else
			{
				// After result 3, type 3 goes back to the tactile Cuentas e Importe step, and any
				// other type goes back to Importe. Other results, and exceptions, end with result
				// 0.
				if ( Returnint == 3 && Trans_Transferencia.tipoTransferencia != 3 )
				{
					DtgWallLog.trace( "Transaccion: Return = " + Returnint );
					DtgWallLog.debug( "End Transaccion" );
					return CMD_IMPORTE10;
				}
				else
				{
					if ( Returnint == 3 && Trans_Transferencia.tipoTransferencia == 3 )
					{
						DtgWallLog.trace( "Transaccion: Return = " + Returnint );
						DtgWallLog.debug( "End Transaccion" );
						return CMD_CUENTAS_E_IMPORTE14;
					}
					else
					{
						DtgWallLog.trace( "Transaccion: Return = " + Returnint );
						DtgWallLog.debug( "End Transaccion" );
						return CMD_FIN_011;
					}
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Transaccion: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Transaccion" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_011;
		}
	}

	protected int Fin_28()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin 2" );
			// Sets result 2 (set after a completed transaction, or after Recarga returns 2) and
			// stops the loop.
			ReturnWall = 2;
			DtgWallLog.debug( "End Fin 2" );

			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin 2" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Fin_menu_19()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin menu 1" );
			// Sets result 1 and stops the loop; several back or exit paths from Cuentas Orig.,
			// Tipo Transfer, Recarga and Interb. Habil. end here.
			ReturnWall = 1;
			DtgWallLog.debug( "End Fin menu 1" );

			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin menu 1" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Importe10()
	{
		try
		{
			DtgWallLog.debug( "Begin Importe" );
			// Amount sub-flow result: 2 goes back to the destination picker, 0 goes on to the
			// transaction, and anything else ends with result 0.
			Returnint = WallOperaciones_TarjetaPropia_Transferencia_Importe.execute();
			// Logs the transfer type after amount entry.
			log.debug("wallja" + Trans_Transferencia.tipoTransferencia);
			if ( Returnint == 2 )
			{
				DtgWallLog.trace( "Importe: Return = " + Returnint );
				DtgWallLog.debug( "End Importe" );
				return CMD_CUENTAS_DEST_6;
			}
			else
			{
				if ( Returnint == 0 )
				{
					DtgWallLog.trace( "Importe: Return = " + Returnint );
					DtgWallLog.debug( "End Importe" );
					return CMD_TRANSACCION7;
				}
				else
				{
					DtgWallLog.trace( "Importe: Return = " + Returnint );
					DtgWallLog.debug( "End Importe" );
					return CMD_FIN_011;
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Importe: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Importe" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_011;
		}
	}

	protected int Fin_011()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin 0" );
			// Sets result 0 and stops the loop, as Fin 0 does; the two are separate steps in the
			// graph.
			ReturnWall = 0;
			DtgWallLog.debug( "End Fin 0" );

			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin 0" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Datos_Opcionales12()
	{
		try
		{
			DtgWallLog.debug( "Begin Datos Opcionales" );
			// Personal-data sub-flow of the tactile path: 2 moves forward to Condiciones &
			// Tarifario, 1 goes back to Cuentas e Importe, and anything else ends with result 0.
			Returnint = WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_DatosPersonales.execute();
			if ( Returnint == 2 )
			{
				DtgWallLog.trace( "Datos Opcionales: Return = " + Returnint );
				DtgWallLog.debug( "End Datos Opcionales" );
				return CMD_CONDICIONES___TARIFARIO13;
			}
			else
			{
				if ( Returnint == 1 )
				{
					DtgWallLog.trace( "Datos Opcionales: Return = " + Returnint );
					DtgWallLog.debug( "End Datos Opcionales" );
					return CMD_CUENTAS_E_IMPORTE14;
				}
				else
				{
					DtgWallLog.trace( "Datos Opcionales: Return = " + Returnint );
					DtgWallLog.debug( "End Datos Opcionales" );
					return CMD_FIN_011;
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Datos Opcionales: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Datos Opcionales" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_011;
		}
	}

	protected int Condiciones___Tarifario13()
	{
		try
		{
			DtgWallLog.debug( "Begin Condiciones & Tarifario" );
			// Conditions and tariff sub-flow: 1 goes back to Datos Opcionales, 2 runs the
			// transaction, and anything else ends with result 0.
			Returnint = WallOperaciones_TarjetaPropia_Transferencia_TIN_CondicionesTarifario.execute();
			if ( Returnint == 1 )
			{
				DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
				DtgWallLog.debug( "End Condiciones & Tarifario" );
				return CMD_DATOS_OPCIONALES12;
			}
			else
			{
				if ( Returnint == 2 )
				{
					DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
					DtgWallLog.debug( "End Condiciones & Tarifario" );
					return CMD_TRANSACCION7;
				}
				else
				{
					DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
					DtgWallLog.debug( "End Condiciones & Tarifario" );
					return CMD_FIN_011;
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Condiciones & Tarifario" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_011;
		}
	}

	protected int Cuentas_e_Importe14()
	{
		try
		{
			DtgWallLog.debug( "Begin Cuentas e Importe" );
			// Tactile account-and-amount sub-flow: 2 moves on to Datos Opcionales, 1 exits with
			// result 1, 3 goes back to the tactile destination picker, and anything else ends
			// through Fin 0 with result 0.
			Returnint = WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CuentaImporte.execute();
			if ( Returnint == 2 )
			{
				DtgWallLog.trace( "Cuentas e Importe: Return = " + Returnint );
				DtgWallLog.debug( "End Cuentas e Importe" );
				return CMD_DATOS_OPCIONALES12;
			}
			else
			{
				if ( Returnint == 1 )
				{
					DtgWallLog.trace( "Cuentas e Importe: Return = " + Returnint );
					DtgWallLog.debug( "End Cuentas e Importe" );
					return CMD_FIN_MENU_115;
				}
				else
				{
					if ( Returnint == 3 )
					{
						DtgWallLog.trace( "Cuentas e Importe: Return = " + Returnint );
						DtgWallLog.debug( "End Cuentas e Importe" );
						return CMD_CUENTAS_DEST__TÁC_16;
					}
					else
					{
						DtgWallLog.trace( "Cuentas e Importe: Return = " + Returnint );
						DtgWallLog.debug( "End Cuentas e Importe" );
						return CMD_FIN_04;
					}
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Cuentas e Importe: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Cuentas e Importe" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_04;
		}
	}

	protected int Fin_menu_115()
	{
		try
		{
			DtgWallLog.debug( "Begin Fin menu 1" );
			ReturnWall = 1;
			DtgWallLog.debug( "End Fin menu 1" );

			return -1;
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.debug( "Exception in Fin menu 1" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Cuentas_Dest__Tác_16()
	{
		try
		{
			DtgWallLog.debug( "Begin Cuentas Dest. Tác." );
			// Result 1 removes the breadcrumb and goes back to Tipo Transfer; 0 continues to
			// Cuentas e Importe; anything else ends with result 0.
			Returnint = WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CtaDestino.execute();
			if ( Returnint == 1 )
			{
				Global.removeCrumb();
			}
			if ( Returnint == 1 )
			{
				DtgWallLog.trace( "Cuentas Dest. Tác.: Return = " + Returnint );
				DtgWallLog.debug( "End Cuentas Dest. Tác." );
				return CMD_TIPO_TRANSFER17;
			}
			else
			{
				if ( Returnint == 0 )
				{
					DtgWallLog.trace( "Cuentas Dest. Tác.: Return = " + Returnint );
					DtgWallLog.debug( "End Cuentas Dest. Tác." );
					return CMD_CUENTAS_E_IMPORTE14;
				}
				else
				{
					DtgWallLog.trace( "Cuentas Dest. Tác.: Return = " + Returnint );
					DtgWallLog.debug( "End Cuentas Dest. Tác." );
					return CMD_FIN_011;
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Cuentas Dest. Tác.: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Cuentas Dest. Tác." );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_011;
		}
	}

	protected int Tipo_Transfer17()
	{
		try
		{
			DtgWallLog.debug( "Begin Tipo Transfer" );
			// Type selection result: 6 cancels through Op.Cancelada Expulsa, 2 takes the tactile
			// path, 0 and 1 both take the classic path starting at Cuentas Orig., and 3 goes to
			// prepaid top-up. Any other code, or an exception, ends with result 1.
			Returnint = WallOperaciones_TarjetaPropia_TransferenciaTactil_Tipo.execute();
			if ( Returnint == 6 )
			{
				DtgWallLog.trace( "Tipo Transfer: Return = " + Returnint );
				DtgWallLog.debug( "End Tipo Transfer" );
				return CMD_OP_CANCELADA_EXPULSA3;
			}
			else
			{
				if ( Returnint == 2 )
				{
					DtgWallLog.trace( "Tipo Transfer: Return = " + Returnint );
					DtgWallLog.debug( "End Tipo Transfer" );
					return CMD_CUENTAS_DEST__TÁC_16;
				}
				else
				{
					if ( Returnint == 0 || Returnint == 1 )
					{
						DtgWallLog.trace( "Tipo Transfer: Return = " + Returnint );
						DtgWallLog.debug( "End Tipo Transfer" );
						return CMD_CUENTAS_ORIG_2;
					}
					else
					{
						if ( Returnint == 3 )
						{
							DtgWallLog.trace( "Tipo Transfer: Return = " + Returnint );
							DtgWallLog.debug( "End Tipo Transfer" );
							return CMD_RECARGA18;
						}
						else
						{
							DtgWallLog.trace( "Tipo Transfer: Return = " + Returnint );
							DtgWallLog.debug( "End Tipo Transfer" );
							return CMD_FIN_MENU_19;
						}
					}
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Tipo Transfer: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Tipo Transfer" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_MENU_19;
		}
	}

	protected int Recarga18()
	{
		try
		{
			DtgWallLog.debug( "Begin Recarga" );
			// Top-up sub-flow result: 1 ends with result 1, 2 ends with result 2, and anything
			// else ends with result 0.
			Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago.execute();
			if ( Returnint == 1 )
			{
				DtgWallLog.trace( "Recarga: Return = " + Returnint );
				DtgWallLog.debug( "End Recarga" );
				return CMD_FIN_MENU_19;
			}
			else
			{
				if ( Returnint == 2 )
				{
					DtgWallLog.trace( "Recarga: Return = " + Returnint );
					DtgWallLog.debug( "End Recarga" );
					return CMD_FIN_28;
				}
				else
				{
					DtgWallLog.trace( "Recarga: Return = " + Returnint );
					DtgWallLog.debug( "End Recarga" );
					return CMD_FIN_011;
				}
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Recarga: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Recarga" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_011;
		}
	}

	protected int Interb__Habil_19()
	{
		try
		{
			DtgWallLog.debug( "Begin Interb. Habil." );
			// Returnboolean ends up true only when the transfer is neither a donation nor
			// transferDirect. For example, esDonacion=false and transferDirect=false gives true
			// and returns to Tipo Transfer; every other combination gives false and ends with
			// result 1.
			if (Trans_Transferencia.esDonacion == true && Trans_Transferencia.transferDirect == false){
				Returnboolean = false;
			}else{
				Returnboolean =Trans_Transferencia.transferDirect == false;
			}
			if ( Returnboolean == true )
			{
				DtgWallLog.trace( "Interb. Habil.: Return = " + Returnboolean );
				DtgWallLog.debug( "End Interb. Habil." );
				return CMD_TIPO_TRANSFER17;
			}
			else
			{
				DtgWallLog.trace( "Interb. Habil.: Return = " + Returnboolean );
				DtgWallLog.debug( "End Interb. Habil." );
				return CMD_FIN_MENU_19;
			}
		}
		catch ( Exception ReturnException )
		{
			DtgWallLog.trace( "Interb. Habil.: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Interb. Habil." );
			DtgJamLog.error( "Wall Error", ReturnException );
			return CMD_FIN_MENU_19;
		}
	}

}
