/*
 * Runs one EMV chip transaction as a small state machine. executeWallVoid loops, calling one step
 * method at a time, and each step returns the number of the next step, or -1 to stop. The path
 * runs from operation selection, with the system date packed into the request, through terminal
 * action analysis and then card action analysis. Any failure, including a caught exception, goes
 * to a cancellation step that shows a cancelled-operation screen carrying DatosDiario, then to an
 * ending step that sets ReturnWall. The caller receives 1 when card analysis reports '0', 2 after
 * the '1' outcome, and 0 on any error.
 */
import EMV.EMVInterface;

import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

public class WallEMV_EstablecerTransaccion implements JamWall{
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	org.apache.log4j.Logger log = LogUser.getLogger();
    /**
     * Text shown on the cancellation screen. It starts empty and each failing step overwrites it,
     * so the last assignment before cancellation is the one displayed.
     */
    String DatosDiario = "";

	/**
	 * Step numbers dispatched by executeWallVoid. Every step must return one of these or -1,
	 * because the switch has no default and any other value would leave Command unchanged and
	 * repeat the loop forever.
	 */
	protected static final int CMD_BEGINBRICK0                      = 0;
	protected static final int CMD_SELECT_OPERATION1                = 1;
	protected static final int CMD_TERMINAL_ACTION_ANALYSIS2        = 2;
	protected static final int CMD_CARD_ACTION_ANALYSIS3            = 3;
	protected static final int CMD_FIN_ENVIAR4                      = 4;
	protected static final int CMD_FIN_ERROR5                       = 5;
	protected static final int CMD_FIN_NO_ENVIAR6                   = 6;
	/**
	 * Steps 7 and 8 show the same screen but lead to different endings: 7 goes on to Fin No enviar
	 * (result 2) and 8 to Fin error (result 0).
	 */
	protected static final int CMD_CANCELACIÓN_GENERAL7             = 7;
	protected static final int CMD_CANCELACIÓN_GENERAL8             = 8;

	boolean Returnboolean;

	int Returnint;

	boolean UsarPantalla;

	int ReturnWall;

	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallEMV_EstablecerTransaccion");

	public WallEMV_EstablecerTransaccion() {
	DtgWallLog.debug("Executing constructor." ); }

	public void executeApplInit() {
		// This wall needs its UsarPantalla argument, so starting it this way only writes a message
		// to standard error and runs no step.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
        }

	/**
	 * Builds a fresh instance on each call, so DatosDiario, Returnint and ReturnWall never carry
	 * over from an earlier transaction.
	 */
	public static int execute(boolean pUsarPantalla) {
		WallEMV_EstablecerTransaccion Wall = new WallEMV_EstablecerTransaccion();
		DtgWallLog.debug("Begin execute" );
		DtgWallLog.trace("execute: Parameter UsarPantalla = " + pUsarPantalla);
		Wall.UsarPantalla = pUsarPantalla;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute" );
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid" );
		int Command = CMD_BEGINBRICK0;

		// Runs until a step returns -1, which only the Fin_ steps do, so every path ends by
		// setting ReturnWall.
		while (true) {
			switch (Command ) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0 ();
				break;

			case CMD_SELECT_OPERATION1:
				DtgWallLog.trace("executeWallVoid: Before Call : Select operation");
				Command = Select_operation1 ();
				break;

			case CMD_TERMINAL_ACTION_ANALYSIS2:
				DtgWallLog.trace("executeWallVoid: Before Call : Terminal Action Analysis");
				Command = Terminal_Action_Analysis2 ();
				break;

			case CMD_CARD_ACTION_ANALYSIS3:
				DtgWallLog.trace("executeWallVoid: Before Call : Card Action Analysis");
				Command = Card_Action_Analysis3 ();
				break;

			case CMD_FIN_ENVIAR4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin enviar");
				Command = Fin_enviar4 ();
				break;

			case CMD_FIN_ERROR5:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin error");
				Command = Fin_error5 ();
				break;

			case CMD_FIN_NO_ENVIAR6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin No enviar");
				Command = Fin_No_enviar6 ();
				break;

			case CMD_CANCELACIÓN_GENERAL7:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General7 ();
				break;

			case CMD_CANCELACIÓN_GENERAL8:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General8 ();
				break;

			}
			if (Command == -1 )
			break;
		}

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid" );
		return ReturnWall;
	}

	/**
	 * Does no work and always leads to operation selection, even if it somehow throws.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick" );

			DtgWallLog.debug("End BeginBrick" );
			return CMD_SELECT_OPERATION1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_SELECT_OPERATION1;
		}
	}

	protected int Select_operation1() {
		try {
			DtgWallLog.debug("Begin Select operation" );

			String AuxString = "";

			// Refreshes Global.FechaSistema before the three reads below, so the date sent to the
			// card is current rather than left over from an earlier update.
			Global.actualizaFechaSistema();
			// Each date part is parsed to an int and then re-padded to two characters with '0' by
			// formatNumber, so a day of 7 becomes "07" before packing.
			int Year = Integer.parseInt(new JamValidatorDate().getString(Global.FechaSistema, "YY"));
			int Month = Integer.parseInt(new JamValidatorDate().getString(Global.FechaSistema, "MM"));
			int Day = Integer.parseInt(new JamValidatorDate().getString(Global.FechaSistema, "DD"));

			// Request string for selectOperation: a 0x9A character, then pack("3"), then the
			// packed two-digit year, month and day, in that order.
			AuxString = AuxString + (char)0x9A + EMV_Util.pack("3")
					+ EMV_Util.pack(EMV_Util.formatNumber(Year,2,'0'))
					+ EMV_Util.pack(EMV_Util.formatNumber(Month,2,'0'))
					+ EMV_Util.pack(EMV_Util.formatNumber(Day,2,'0'));

			log.debug("Fecha EMV:");
			// Logged through hexaToString because the packed string holds non-printable
			// characters.
			log.debug(Util_Translator.hexaToString(AuxString, 0, AuxString.length()));

			log.debug("EMV SELECT OPERATION. INICIO");
			Returnboolean = EMV_Global.InterfaceEMV.selectOperation(AuxString);
			log.debug("EMV SELECT OPERATION. FIN");

			// On false, the error text is set and control goes to cancellation 8; on true, it goes
			// on to terminal action analysis.
			if ( ! Returnboolean ) {
				this.DatosDiario = "*** ERROR SELECCION DE OPERACION ***";
			}
			if (Returnboolean ) { 	DtgWallLog.trace("Select operation: Return = " + Returnboolean);
			DtgWallLog.debug("End Select operation" );
			return CMD_TERMINAL_ACTION_ANALYSIS2;
			}

			DtgWallLog.trace("Select operation: Return = " + Returnboolean);
			DtgWallLog.debug("End Select operation" );
			return CMD_CANCELACIÓN_GENERAL8;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Select operation: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Select operation" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_CANCELACIÓN_GENERAL8;
		}
	}

	protected int Terminal_Action_Analysis2() {
		try {
			DtgWallLog.debug("Begin Terminal Action Analysis" );
			log.debug("EMV TERMINAL ACTION ANALYSIS. INICIO");
			Returnboolean = EMV_Global.InterfaceEMV.terminalActionAnalysis();
			log.debug("EMV TERMINAL ACTION ANALYSIS. FIN");

			// Same pattern as selection: false sets the terminal error text and cancels through
			// step 8, and true moves to card action analysis.
			if ( ! Returnboolean ) {
				this.DatosDiario = "*** ERROR ANALISIS DE TERMINAL ***";
			}
			if (Returnboolean ) { 	DtgWallLog.trace("Terminal Action Analysis: Return = " + Returnboolean);
			DtgWallLog.debug("End Terminal Action Analysis" );
			return CMD_CARD_ACTION_ANALYSIS3;
			}
			DtgWallLog.trace("Terminal Action Analysis: Return = " + Returnboolean);
			DtgWallLog.debug("End Terminal Action Analysis" );
			return CMD_CANCELACIÓN_GENERAL8;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Terminal Action Analysis: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Terminal Action Analysis" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_CANCELACIÓN_GENERAL8;
		}
	}

	protected int Card_Action_Analysis3() {
		String AuxString;
		try {
			DtgWallLog.debug("Begin Card Action Analysis" );
			AuxString = "";

			log.debug("EMV CARD ACTION ANALYSIS. INICIO");
			// The result's first character chooses the outcome, and its first two characters are
			// dropped before the rest goes to EMV_EMV.fillCurrentData. An empty result makes
			// charAt(0) throw, and the catch routes to cancellation 8.
			AuxString = EMV_Global.InterfaceEMV.cardActionAnalysis("");
			log.debug("EMV CARD ACTION ANALYSIS. FIN");

			log.debug("AuxString.length: " + AuxString.length());
			log.debug("AuxString= ");
			log.debug(Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
			log.debug("AuxString: " + AuxString);
			// '0' sets Returnint 0, which leads to Fin enviar and a wall result of 1.
			if (AuxString.charAt(0) == '0' )
			{
				AuxString = AuxString.substring(2,AuxString.length());
				EMV_EMV.fillCurrentData(AuxString);
				Returnint = 0;
			}
			//Cryptogram 1
			else if (AuxString.charAt(0) == '1' )
			{
				// '1' stores the card data the same way but sets Returnint 1, which leads to
				// cancellation 7 and a wall result of 2.
				AuxString = AuxString.substring(2,AuxString.length());
				EMV_EMV.fillCurrentData(AuxString);
				Returnint = 1;
			}
			else
			{
				// Any other first character sets a default error text, which the checks below may
				// refine using the low four bits of the first CryptogramInformationData character.
				this.DatosDiario = "*** ERROR ANALISIS DE TARJETA ***";
				// In this branch fillCurrentData is not called, so these checks read whatever
				// EMV_EMV.Application already held, and an empty value keeps the default text.
				if (EMV_EMV.Application.CryptogramInformationData.length() > 0) {
					// The tests run in sequence and later matches overwrite earlier ones. A low
					// nibble of 10 matches the first and second tests and ends with the PIN text;
					// 11 matches the first, third and fourth and ends with the AVISO text; 3
					// matches only the third.
					if ((EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 9 || (EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 1 || (EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 10 || (EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 2 || (EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 11) {
						this.DatosDiario = "*** ERROR ANALISIS TARJ. TRANSACCION ***";
					}
					if ((EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 10 || (EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 2) {
						this.DatosDiario = "*** ERROR ANALISIS TARJ. PIN EMV ***";
					}
					if ((EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 11 || (EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 3) {
						this.DatosDiario = "*** ERROR ANALISIS TARJ. AUTENTIC. EMISOR ***";
					}
					if ((EMV_EMV.Application.CryptogramInformationData.charAt(0) & 0x0F ) == 11) {
						this.DatosDiario = "*** ERROR ANALISIS TARJ. AVISO ***";
					}
				}
				Returnint = 2;
			}
			log.debug("EMV CRYPTOGRAM INFORMATION DATA= ");
			log.debug(Util_Translator.hexaToString(EMV_EMV.Application.CryptogramInformationData, 0, EMV_EMV.Application.CryptogramInformationData.length()));
			log.debug("Salgo de EMV CARD ACTION ANALYSIS con: " + Returnint);

			//Control de FALLBACK REQ 10 adicional
			AuxString = EMV_Global.Card.getChipData();
			// The length check keeps substring from throwing on chip data shorter than two
			// characters.
			if (AuxString.length() >= 2)
			{
				AuxString = AuxString.substring(AuxString.length()-2);
				// Matches only when the last two characters are exactly "i" followed by the
				// character 0x85.
				if (AuxString.equals("i" + (char)0x85))
				{
					this.DatosDiario = "*** FALLBACK REQ10 NOT USED ***";
					log.debug("Fallback REQ10");
				}
			}

			// Returnint chooses the next step: 0 goes to Fin enviar, 1 to cancellation 7, and 2
			// (the other branch) to cancellation 8.
			if (Returnint == 0 ) {
				DtgWallLog.trace("Card Action Analysis: Return = " + Returnint);
				DtgWallLog.debug("End Card Action Analysis" );
				return CMD_FIN_ENVIAR4;
			}
			else if (Returnint == 1 )
			{
				DtgWallLog.trace("Card Action Analysis: Return = " + Returnint);
				DtgWallLog.debug("End Card Action Analysis" );
				return CMD_CANCELACIÓN_GENERAL7;
			}
			DtgWallLog.trace("Card Action Analysis: Return = " + Returnint);
			DtgWallLog.debug("End Card Action Analysis" );
			return CMD_CANCELACIÓN_GENERAL8;
		} catch(Exception ReturnException) {
			DtgWallLog.trace("Card Action Analysis: Return = " + Returnint);
			DtgWallLog.debug("Exception in Card Action Analysis" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_CANCELACIÓN_GENERAL8;
		}
	}

	protected int Fin_enviar4() {
		try {
			DtgWallLog.debug("Begin Fin enviar" );
			// Result 1 is reached only when card analysis reports '0'; returning -1 stops the
			// loop.
			this.ReturnWall = 1;

			DtgWallLog.debug("End Fin enviar" );
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin enviar" );
			DtgJamLog.error("Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Fin_error5() {
		try {
			DtgWallLog.debug("Begin Fin error" );
			// Result 0 is the ending for every failure path, reached through cancellation 8.
			this.ReturnWall = 0;

			DtgWallLog.debug("End Fin error" );
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin error" );
			DtgJamLog.error("Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Fin_No_enviar6() {
		try {
			DtgWallLog.debug("Begin Fin No enviar" );
			// Result 2 is reached only through cancellation 7, after the '1' outcome.
			this.ReturnWall = 2;

			DtgWallLog.debug("End Fin No enviar" );
			return -1;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin No enviar" );
			DtgJamLog.error("Wall Error", ReturnException );
			return -1;
		}
	}

	protected int Cancelación_General7() {
		try {
			DtgWallLog.debug("Begin Cancelación General" );
			DtgWallLog.trace("Cancelación General: Parameter 1 = Cliente_Cancelada_NoRealizable");
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + this.DatosDiario);
			// Shows the cancellation screen for TimeOuts.PantallaInfo with DatosDiario. The next
			// step is Fin No enviar whether or not the call throws, so the result is always 2.
			WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_NoRealizable", TimeOuts.PantallaInfo, this.DatosDiario);
			DtgWallLog.debug("End Cancelación General" );

			return CMD_FIN_NO_ENVIAR6;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelación General" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_FIN_NO_ENVIAR6;
		}
	}

	protected int Cancelación_General8() {
		try {
			DtgWallLog.debug("Begin Cancelación General" );
			DtgWallLog.trace("Cancelación General: Parameter 1 = Cliente_Cancelada_NoRealizable");
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + this.DatosDiario);
			// Same screen as step 7, but it always continues to Fin error, so the result is 0 even
			// if the screen call throws.
			WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_NoRealizable", TimeOuts.PantallaInfo, this.DatosDiario);
			DtgWallLog.debug("End Cancelación General" );

			return CMD_FIN_ERROR5;
		} catch(Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelación General" );
			DtgJamLog.error("Wall Error", ReturnException );
			return CMD_FIN_ERROR5;
		}
	}

}
