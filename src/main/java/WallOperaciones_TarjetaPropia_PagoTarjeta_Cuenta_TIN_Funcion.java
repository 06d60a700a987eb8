/*
 * Runs one card-payment dialog as a state machine. execute builds a fresh instance, and
 * executeWallVoid calls step methods one after another; each step returns the command of the next,
 * until a terminal step returns -1. The usual path goes from bank choice and card entry on screen,
 * through a length check and journal printing, to the account, amount, personal data and
 * conditions sub-dialogs. Each sub-dialog is another class's execute, and its integer result picks
 * the next step. Steps share instance fields: Mascara and Global.LineaADiario carry cancel texts,
 * Error carries a validation failure back to the entry screen, and ReturnWall holds the caller's
 * result.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion 
implements JamWall  {

	/**
	 * Receives the stack trace from every step's catch block, while DtgWallLog below receives the
	 * step-by-step trace.
	 */
	private static Logger DtgJamLog 
	= Logger.getLogger( "ApplExceptions" );
	/**
	 * Per-user logger, used here only to record which key the customer pressed.
	 */
	Logger log = LogUser.getLogger();
	
	/**
	 * Screen mask name shared by three steps: Tarjeta_de_Crédito13 sets the entry mask,
	 * Esperar_Tecla14 swaps in a cancel mask on ESCAPE or TIMEOUT, and Op_Cancelada_Expulsa2
	 * passes it to the cancelled-operation sub-dialog.
	 */
	String Mascara = new String ("");
	String Diario = new String("");
	int IndicePantalla = 0;
	/**
	 * Raised by Validar_Datos12 when the card number is too short. Tarjeta_de_Crédito13 reads it
	 * and resets it, so the error elements stay visible for exactly one redisplay of the entry
	 * screen.
	 */
	boolean Error = false;
	
	/**
	 * Created in BeginBrick0 only when the terminal has a pin pad. Otherwise it stays null, and
	 * Esperar_Tecla14 skips registering it.
	 */
	Eventos_PinPadListener pinPadListener = null;

	/**
	 * Step ids used as switch labels in executeWallVoid. Every step must return one of these or
	 * -1. Any other value would match no case, leave Command unchanged and spin the loop without
	 * end.
	 */
	protected final static int	CMD_BEGINBRICK0 = 0;
	protected final static int CMD_CUENTAS_ORIG_1= 1;
	protected final static int CMD_OP_CANCELADA_EXPULSA2= 2;
	protected final static int CMD_FIN_03= 3;
	protected final static int CMD_FIN_24= 4;
	protected final static int CMD_RETROCEDER5= 5;
	protected final static int CMD_IMPORTE6= 6;
	protected final static int CMD_FIN_0_CANCELAR_7= 7;
	protected final static int CMD_IMP__TARJETA8= 8;
	protected final static int CMD_CONDICIONES___TARIFARIO9= 9;
	protected final static int CMD_CELULAR10= 10;
	protected final static int CMD_BANCO11= 11;
	protected final static int CMD_VALIDAR_DATOS12= 12;
	protected final static int CMD_TARJETA_DE_CRÉDITO13= 13;
	protected final static int CMD_ESPERAR_TECLA14= 14;
	protected final static int CMD_RETOCESO_DE_CONFIRMACIÓN_15= 15;

	/**
	 * Scratch values for the last sub-dialog result, decision and key. Catch blocks trace them
	 * too, so an exception trace may show a value left by an earlier step.
	 */
	int	Returnint;
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Defaults to 0 and is set only by the four terminal steps: Fin_03 and Fin_0_Cancelar_7 set 0,
	 * Retroceder5 sets 1 and Fin_24 sets 2.
	 */
	int	ReturnWall;

	private static Logger DtgWallLog =
		Logger.getLogger(
				"WallTrace."
				+ "WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion" );


	public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion() {

		DtgWallLog.debug( "Executing constructor." );

	}


	/**
	 * Runs a complete dialog and discards its result code.
	 */
	public void executeApplInit()
	{
		execute();
	}


	/**
	 * A new instance per call means Mascara, Error, pinPadListener and ReturnWall start fresh for
	 * every run. The caller receives whatever code the terminal step stored.
	 */
	public static int execute() {

		WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion Wall =
			new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion();

		DtgWallLog.debug( "Begin execute" );
		Wall.executeWallVoid();
		DtgWallLog.debug( "End execute" );
		
		return( Wall.ReturnWall );

	}

	public int executeWallVoid() {

		DtgWallLog.debug( "Begin executeWallVoid" );
		// Always starts at BeginBrick0 and ends only when a step returns -1.
		int Command = CMD_BEGINBRICK0;
		do {
			switch( Command ) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
				Command = BeginBrick0();
				break;
			case CMD_CUENTAS_ORIG_1:
				DtgWallLog.trace( "executeWallVoid: Before Call : Cuentas Orig." );
				Command = Cuentas_Orig_1();
				break;
			case CMD_OP_CANCELADA_EXPULSA2:
				DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
				Command = Op_Cancelada_Expulsa2();
				break;
			case CMD_FIN_03:
				DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
				Command = Fin_03();
				break;
			case CMD_FIN_24:
				DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
				Command = Fin_24();
				break;
			case CMD_RETROCEDER5:
				DtgWallLog.trace( "executeWallVoid: Before Call : Retroceder" );
				Command = Retroceder5();
				break;
			case CMD_IMPORTE6:
				DtgWallLog.trace( "executeWallVoid: Before Call : Importe" );
				Command = Importe6();
				break;
			case CMD_FIN_0_CANCELAR_7:
				DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0(Cancelar)" );
				Command = Fin_0_Cancelar_7();
				break;
			case CMD_IMP__TARJETA8:
				DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Tarjeta" );
				Command = Imp__Tarjeta8();
				break;
			case CMD_CONDICIONES___TARIFARIO9:
				DtgWallLog.trace( "executeWallVoid: Before Call : Condiciones & Tarifario" );
				Command = Condiciones___Tarifario9();
				break;
			case CMD_CELULAR10:
				DtgWallLog.trace( "executeWallVoid: Before Call : Celular" );
				Command = Celular10();
				break;
			case CMD_BANCO11:
				DtgWallLog.trace( "executeWallVoid: Before Call : Banco" );
				Command = Banco11();
				break;
			case CMD_VALIDAR_DATOS12:
				DtgWallLog.trace( "executeWallVoid: Before Call : Validar Datos" );
				Command = Validar_Datos12();
				break;
			case CMD_TARJETA_DE_CRÉDITO13:
				DtgWallLog.trace( "executeWallVoid: Before Call : Tarjeta de Crédito" );
				Command = Tarjeta_de_Crédito13();
				break;
			case CMD_ESPERAR_TECLA14:
				DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
				Command = Esperar_Tecla14();
				break;
			case CMD_RETOCESO_DE_CONFIRMACIÓN_15:
				DtgWallLog.trace( "executeWallVoid: Before Call : Retoceso de Confirmación?" );
				Command = Retoceso_de_Confirmación_15();
				break;
			}// switch( Command )
		} while( Command != -1 );
		
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug( "End executeWallVoid" );
		return( ReturnWall );

	}

	protected int BeginBrick0() {

		try {

			DtgWallLog.debug( "Begin BeginBrick" );

			// The listener is only built here; Esperar_Tecla14 attaches it just for the duration
			// of each key wait.
			if ( Peripheral.HasPinPad ) {
				
				pinPadListener = new Eventos_PinPadListener();
				
			}

			if (Trans_Consultas.volverDeSaldoInsuficiente){
				
				// Si el saldo fue insuficiente, volver a pedir el importe
				DtgWallLog.debug( "End BeginBrick" );
				// The flag is cleared again in Importe6, so this shortcut past bank and card entry
				// applies to a single run.
				return( CMD_IMPORTE6 );
				
			}
			
			DtgWallLog.debug( "End BeginBrick" );
			// Without the shortcut, Retoceso_de_Confirmación_15 picks between going straight to
			// conditions and starting at bank choice. An exception here falls back to the same
			// step.
			return( CMD_RETOCESO_DE_CONFIRMACIÓN_15 );

		} catch( Exception ReturnException ) {

			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_RETOCESO_DE_CONFIRMACIÓN_15 );

		}

	}

	protected int Cuentas_Orig_1() {

		try {

			DtgWallLog.debug( "Begin Cuentas Orig." );
			// Result 0 moves on to the amount and 2 returns to card entry, which clears the number
			// first. Any other result, or an exception, ends through Fin_0_Cancelar_7 with code 0.
			Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();
			if( Returnint == 0 ) {
				DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
				DtgWallLog.debug( "End Cuentas Orig." );
				return( CMD_IMPORTE6 );
			} else if( Returnint == 2 ) {
				DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
				DtgWallLog.debug( "End Cuentas Orig." );
				return( CMD_TARJETA_DE_CRÉDITO13 );
			}
			DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
			DtgWallLog.debug( "End Cuentas Orig." );
			return( CMD_FIN_0_CANCELAR_7 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Cuentas Orig.: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Cuentas Orig." );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_0_CANCELAR_7 );

		}

	}

	protected int Op_Cancelada_Expulsa2() {

		try {

			DtgWallLog.debug( "Begin Op.Cancelada Expulsa" );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = "
					+ TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = "
					+ Global.LineaADiario );
			// Shows the mask left in Mascara with the info timeout and writes the journal line set
			// by the step that cancelled. It always continues to Fin_03, so the caller gets 0.
			WallGeneral_OpCancelada_General.execute( Mascara,
					TimeOuts.PantallaInfo, Global.LineaADiario );
			DtgWallLog.debug( "End Op.Cancelada Expulsa" );
			return( CMD_FIN_03 );

		} catch( Exception ReturnException ) {

			DtgWallLog.debug( "Exception in Op.Cancelada Expulsa" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_03 );

		}

	}

	/**
	 * Like the other Fin steps and Retroceder5, it only stores the caller's code and returns -1 to
	 * stop the loop.
	 */
	protected int Fin_03() {

		try {

			DtgWallLog.debug( "Begin Fin 0" );
			ReturnWall = 0;
			DtgWallLog.debug( "End Fin 0" );

		} catch( Exception ReturnException ) {

			DtgWallLog.debug( "Exception in Fin 0" );
			DtgJamLog.error( "Wall Error", ReturnException );

		}

		return( -1 );

	}

	protected int Fin_24() {

		try {

			DtgWallLog.debug( "Begin Fin 2" );
			ReturnWall = 2;
			DtgWallLog.debug( "End Fin 2" );

		} catch( Exception ReturnException ) {

			DtgWallLog.debug( "Exception in Fin 2" );
			DtgJamLog.error( "Wall Error", ReturnException );

		}

		return( -1 );

	}

	protected int Retroceder5() {

		try {

			DtgWallLog.debug( "Begin Retroceder" );
			ReturnWall = 1;
			DtgWallLog.debug( "End Retroceder" );

		} catch( Exception ReturnException ) {

			DtgWallLog.debug( "Exception in Retroceder" );
			DtgJamLog.error( "Wall Error", ReturnException );

		}

		return( -1 );

	}

	protected int Importe6() {

		try {

			DtgWallLog.debug( "Begin Importe" );
			// Cleared before the sub-dialog runs, so a flag set by an insufficient-balance return
			// reroutes only one later start in BeginBrick0.
			Trans_Consultas.volverDeSaldoInsuficiente = false;
			// Result 0 moves forward to personal data and 2 goes back to account choice. Any other
			// result, or an exception, cancels with code 0.
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Importe.execute();
			if( Returnint == 0 ) {
				DtgWallLog.trace( "Importe: Return = " + Returnint );
				DtgWallLog.debug( "End Importe" );
				return( CMD_CELULAR10 );
			} else if( Returnint == 2 ) {
				DtgWallLog.trace( "Importe: Return = " + Returnint );
				DtgWallLog.debug( "End Importe" );
				return( CMD_CUENTAS_ORIG_1 );
			}
			DtgWallLog.trace( "Importe: Return = " + Returnint );
			DtgWallLog.debug( "End Importe" );
			return( CMD_FIN_0_CANCELAR_7 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Importe: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Importe" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_0_CANCELAR_7 );

		}

	}

	protected int Fin_0_Cancelar_7() {

		try {

			DtgWallLog.debug( "Begin Fin 0(Cancelar)" );
			ReturnWall = 0;
			DtgWallLog.debug( "End Fin 0(Cancelar)" );

		} catch( Exception ReturnException ) {

			DtgWallLog.debug( "Exception in Fin 0(Cancelar)" );
			DtgJamLog.error( "Wall Error", ReturnException );

		}

		return( -1 );

	}

	protected int Imp__Tarjeta8() {

		try {

			DtgWallLog.debug( "Begin Imp. Tarjeta" );
			
			// Validar_Datos12 has already ensured at least 15 characters, so both substrings are
			// in range. A 16-digit number keeps its first six and last four digits around six
			// asterisks; a 15-digit number keeps its first six and last three.
			Trans_PagoTarjeta.numTarjetaPantalla 
			= 	Trans_PagoTarjeta.numTarjetaCredito.substring(0,6) +
				"******" +
				Trans_PagoTarjeta.numTarjetaCredito.substring(12);

			// The journal text must be built from the masked number before the statement below
			// rewrites numTarjetaCredito with the bank-code prefix. With the 4 + 16 layout, a full
			// result is 20 characters.
			Global.LineaADiario = "NUM. TARJETA A PAGAR: " + Trans_PagoTarjeta.numTarjetaPantalla + " / INGRESADA";
			
			// Codigo de banco (4) + numero de tarjeta (16), con 0 a la izquierda
			
			Trans_PagoTarjeta.numTarjetaCredito = Util_Translator.formatString(Trans_PagoTarjeta.codBancoSeleccionado, '0', 4, 'L') + 
			Util_Translator.formatString(Trans_PagoTarjeta.numTarjetaCredito, '0', 16, 'L');
			
			DtgWallLog.trace( "Imp. Tarjeta: Parameter 1 = "
					+ "General_ConFecha" );


				// Printed after the number has been rewritten. An exception anywhere in this step
				// is logged, and the flow still continues to account choice.
				WallManejo_Diario_Imprimir.execute( "General_ConFecha" );

			DtgWallLog.debug( "End Imp. Tarjeta" );

		} catch( Exception ReturnException ) {
			DtgWallLog.debug( "Exception in Imp. Tarjeta" );
			DtgJamLog.error( "Wall Error", ReturnException );
		}
		// This step is reached only through Tarjeta_de_Crédito13, which clears the number, so the
		// bank prefix is never added twice to the same number.
		return( CMD_CUENTAS_ORIG_1 );
	}

	protected int Condiciones___Tarifario9() {

		try {

			DtgWallLog.debug( "Begin Condiciones & Tarifario" );
			Returnint =
				WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario.execute();
			// Result 1 goes back to personal data. Result 2 finishes through Fin_24, giving the
			// caller 2, and anything else cancels with 0.
			if( Returnint == 1 ) {
				DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
				DtgWallLog.debug( "End Condiciones & Tarifario" );
				return( CMD_CELULAR10 );
			} else if( Returnint == 2 ) {
				DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
				DtgWallLog.debug( "End Condiciones & Tarifario" );
				return( CMD_FIN_24 );
			}
			DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
			DtgWallLog.debug( "End Condiciones & Tarifario" );
			return( CMD_FIN_0_CANCELAR_7 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Condiciones & Tarifario: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Condiciones & Tarifario" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_0_CANCELAR_7 );

		}

	}

	protected int Celular10() {

		try {

			DtgWallLog.debug( "Begin Celular" );
			// Result 0 goes back to the amount screen, 2 moves forward to conditions, and anything
			// else cancels with 0.
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_DatosPersonales.execute();
			if( Returnint == 0 ) {
				DtgWallLog.trace( "Celular: Return = " + Returnint );
				DtgWallLog.debug( "End Celular" );
				return( CMD_IMPORTE6 );
			} else if( Returnint == 2 ) {
				DtgWallLog.trace( "Celular: Return = " + Returnint );
				DtgWallLog.debug( "End Celular" );
				return( CMD_CONDICIONES___TARIFARIO9 );
			}
			DtgWallLog.trace( "Celular: Return = " + Returnint );
			DtgWallLog.debug( "End Celular" );
			return( CMD_FIN_0_CANCELAR_7 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Celular: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Celular" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_0_CANCELAR_7 );

		}

	}

	protected int Banco11() {

		try {

			DtgWallLog.debug( "Begin Banco" );

			// Cleared so that no number from an earlier pass survives a new bank choice.
			Trans_PagoTarjeta.numTarjetaCredito = "";
			
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Banco.execute();
			
			// Result 1 ends through Retroceder5, giving the caller 1. Result 2 opens card entry,
			// and any other result or an exception ends through Fin_03 with 0.
			if( Returnint == 1 ) {
				
				DtgWallLog.trace( "Banco: Return = " + Returnint );
				DtgWallLog.debug( "End Banco" );
				return( CMD_RETROCEDER5 );
				
			} else if( Returnint == 2 ) {
				
				DtgWallLog.trace( "Banco: Return = " + Returnint );
				DtgWallLog.debug( "End Banco" );
				return( CMD_TARJETA_DE_CRÉDITO13 );
			}
			
			DtgWallLog.trace( "Banco: Return = " + Returnint );
			DtgWallLog.debug( "End Banco" );
			return( CMD_FIN_03 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Banco: Return = " + Returnint );
			DtgWallLog.debug( "Exception in Banco" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_FIN_03 );

		}

	}

	protected int Validar_Datos12() {

		try {

			DtgWallLog.debug( "Begin Validar Datos" );
			// Starts as passing; only a number shorter than 15 characters fails. For example, 14
			// digits sets the error text and Error and returns to the entry screen, while 15 or 16
			// digits go on to Imp__Tarjeta8.
			Returnboolean = true;
			
			// Validacion del largo del numero de tarjeta
			
			if (Trans_PagoTarjeta.numTarjetaCredito.length() < 15){
				
				Global.LineaAPantalla = JamStringTable.getText( "Transferencia_Interbancaria_ErrorCtaInterbancaria", JamApplGlobal.Language );
				Error = true;
				Returnboolean = false;
			}
				
			if ( Returnboolean ) {
				DtgWallLog.trace( "Validar Datos: Return = " + Returnboolean );
				DtgWallLog.debug( "End Validar Datos" );
				return( CMD_IMP__TARJETA8 );
			}
			
			DtgWallLog.trace( "Validar Datos: Return = " + Returnboolean );
			DtgWallLog.debug( "End Validar Datos" );
			// A failure or an exception both send the customer back to card entry rather than
			// ending the dialog.
			return( CMD_TARJETA_DE_CRÉDITO13 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Validar Datos: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Validar Datos" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_TARJETA_DE_CRÉDITO13 );

		}

	}

	protected int Tarjeta_de_Crédito13() {

		try {

			DtgWallLog.debug( "Begin Tarjeta de Crédito" );
			// The number is cleared on every display of the entry screen, so each pass starts from
			// empty input.
			Mascara = "Cliente_PagoTarjeta_Funcion_TIN_TJDestino";

			Trans_PagoTarjeta.numTarjetaCredito = "";
			
			DtgWallLog.trace( "Tarjeta de Crédito: Parameter 1 = " + Mascara );
			// Loads the mask without displaying it, so the error icon and text can be hidden
			// before show() draws the screen.
			Returnboolean = Peripheral.Screen.maskWithoutShow( Mascara );
			
			
			// With no pending error, both error elements are hidden. After a failed validation
			// they stay visible this once, and the flag is reset for the next pass.
			if (!Error) {
				
				Peripheral.Screen.executeCommand("IconoError", "Hide", null);
				
				Peripheral.Screen.executeCommand("TextoError", "Hide", null);
				
			} else {
				
				Error = false;
			}
			
			Peripheral.Screen.show();

			DtgWallLog.trace( "Tarjeta de Crédito: Return = " + Returnboolean );
			DtgWallLog.debug( "End Tarjeta de Crédito" );
			return( CMD_ESPERAR_TECLA14 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Tarjeta de Crédito: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Tarjeta de Crédito" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_ESPERAR_TECLA14 );

		}

	}

	protected int Esperar_Tecla14() {

		try {

			DtgWallLog.debug( "Begin Esperar Tecla" );
			
			// The menu timeout limits the key wait; its expiry comes back as "TIMEOUT".
			Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu );
			
			if ( pinPadListener != null ) {
				
				// Registered only for the length of waitAction and removed again right after it.
				Peripheral.PinPad.addPinPadListener( pinPadListener );
				
			}

			ReturnString = Peripheral.Screen.waitAction();

			log.debug("Cliente presiona la tecla: "+ReturnString);
			// ESCAPE and TIMEOUT only set the cancel mask and journal text here. Since neither is
			// F8, ENTER or F4, both fall through to Op_Cancelada_Expulsa2.
			if (ReturnString.equals("ESCAPE")){
				
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION DE BANCO E INGRESO DE TARJETA CANCELADO POR CLIENTE";
				
				
			} else if (ReturnString.equals("TIMEOUT")){
				
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE BANCO E INGRESO DE TARJETA";
			}

			// Removed before branching, so the listener is detached on every normal exit from this
			// step.
			if ( pinPadListener != null ) {
				
				Peripheral.PinPad.removePinPadListener( pinPadListener );
				
			}

			// F8 or ENTER validates the input and F4 goes back to bank choice. Any other key
			// cancels; for keys other than ESCAPE and TIMEOUT, Mascara still holds the entry mask.
			if( ReturnString.equals( "F8" ) || ReturnString.equals( "ENTER" ) ) {
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return( CMD_VALIDAR_DATOS12 );
			} else if( ReturnString.equals( "F4" ) ) {
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
				DtgWallLog.debug( "End Esperar Tecla" );
				return( CMD_BANCO11 );
			}

			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "End Esperar Tecla" );
			return( CMD_OP_CANCELADA_EXPULSA2 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_OP_CANCELADA_EXPULSA2 );

		}

	}

	protected int Retoceso_de_Confirmación_15() {

		try {

			DtgWallLog.debug( "Begin Retoceso de Confirmación?" );
			// When retrocesoConfirmacion is set, the flow goes straight to conditions. Otherwise,
			// or on an exception, it starts at bank choice.
			Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;
			if( Returnboolean ) {
				DtgWallLog.trace( "Retoceso de Confirmación?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Retoceso de Confirmación?" );
				return( CMD_CONDICIONES___TARIFARIO9 );
			}

			DtgWallLog.trace( "Retoceso de Confirmación?: Return = " + Returnboolean );
			DtgWallLog.debug( "End Retoceso de Confirmación?" );
			return( CMD_BANCO11 );

		} catch( Exception ReturnException ) {

			DtgWallLog.trace( "Retoceso de Confirmación?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Retoceso de Confirmación?" );
			DtgJamLog.error( "Wall Error", ReturnException );
			return( CMD_BANCO11 );

		}

	}

}
