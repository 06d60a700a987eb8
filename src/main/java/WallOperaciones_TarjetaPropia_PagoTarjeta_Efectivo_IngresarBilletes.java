/*
 * Runs one cash-payment step in which the customer inserts banknotes into the note acceptor, as a
 * small state machine whose states are the CMD_ constants. executeWallVoid starts at state 0 and
 * keeps calling the step method for the current state. Each step returns the next state, and -1
 * ends the loop. The main path shows the entry screen, enables the acceptor and then polls for
 * notes, for a key press and for the timer until something happens. Detected notes are counted and
 * stacked. ReturnWall comes out as 0 when the run ends in Fin ok and 2 when it ends in Fin cancel
 * or Fin No Ok. Along the way the steps write the shared Global, Trans_PagoTarjeta and
 * Trans_PagoTarjetaEfectivo fields.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Each step method returns the number of the next step as a bare literal, so the literal must
 * match the CMD_ constant of the step it names. Each step also catches its own exceptions and then
 * takes a fixed fallback transition, so no exception leaves executeWallVoid.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_IngresarBilletes implements JamWall{

    /**
     * Receives every exception that the step methods catch, logged at error level, apart from the
     * trace output written to DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Holds the per-user log for this run. It receives the business-level debug lines, such as the
     * key pressed, the device error codes and the final return.
     */
    Logger log = LogUser.getLogger();
    /**
     * Set only by Enable_recognition1 when the acceptor is enabled, and read only by Timeout_9.
     * Timeout_9 can be reached only through a successful enable, so it never sees this field still
     * null.
     */
    JamTimer Timer = null;
    /**
     * Becomes true only when Cancel_7 reads ESCAPE or F4. Imp__Cancel13 reads it to tell a
     * customer cancel apart from a timeout.
     */
    boolean Cancel = false; 
    String Pantalla = "";
    int VecesTO = 0;

    /**********************************************************************************************
     * Constants for the commands.
     *********************************************************************************************/
    protected static final int CMD_BEGINBRICK0 =             0;
    /**
     * Each constant value is both a switch label in executeWallVoid and the number that the step
     * before it returns, so renumbering one means updating both places.
     */
    protected static final int CMD_ENABLE_RECOGNITION1 =     1;
    protected static final int CMD_PANTALLA_ERROR2 =         2;
    protected static final int CMD_IMP__ERROR3 =             3;
    protected static final int CMD_EXPULSAR_BILLS4 =         4;
    protected static final int CMD_INGRESAR_BILLS5 =         5;
    protected static final int CMD_IMP__ESPERA6 =            6;
    protected static final int CMD_CANCEL_7 =                7;
    /**
     * There are two distinct wait states. State 8 waits before any timeout and hands a quiet
     * result to the key check. State 15 waits once more after cancel or timeout handling and hands
     * a quiet result to Fin ok.
     */
    protected static final int CMD_ESPERA_INGRESO8 =         8;
    /**
     * Together with states 8 and 7, this state forms the polling loop 8 → 7 → 9 → 8, which repeats
     * until notes arrive, a cancel key is pressed or the timer expires.
     */
    protected static final int CMD_TIMEOUT_9 =               9;
    protected static final int CMD_DISABLE_INSERT10 =        10;
    /**
     * States 11, 14 and 18 are the only ones that return -1. They set ReturnWall to 0, 2 and 2
     * respectively.
     */
    protected static final int CMD_FIN_OK11 =                11;
    protected static final int CMD_IMP__DETECTADO12 =        12;
    protected static final int CMD_IMP__CANCEL13 =           13;
    protected static final int CMD_FIN_CANCEL14 =            14;
    protected static final int CMD_ESPERA_INGRESO15 =        15;
    protected static final int CMD_CONTANDO16 =              16;
    protected static final int CMD_STACK17 =                 17;
    protected static final int CMD_FIN_NO_OK18 =             18;
    protected static final int CMD_ACTIVAR_INDICADOR19 =     19;

    /**********************************************************************************************
     * Global variables.
     *********************************************************************************************/
    boolean Returnboolean;
    /**
     * These fields hold the last result of a device or sub-wall call so that both the normal path
     * and the catch block can trace it. They are shared between steps, so a value can carry over
     * from an earlier step.
     */
    String ReturnString;
    /**
     * Set only by Stack17, but logged by Fin_No_Ok18. On the path through the eject step it still
     * holds its default of 0, because every run uses a new instance.
     */
    int Returnint;

    /**********************************************************************************************
     * Init and (static) execute methods for this wall.
     *********************************************************************************************/
    int ReturnWall;
    /**
     * Receives the step-by-step trace of the state machine under its own logger name, separate
     * from the application exception log above.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_IngresarBilletes");

    /**********************************************************************************************
     * Constructor of this wall
     *********************************************************************************************/
    public WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_IngresarBilletes()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**********************************************************************************************
     * Executes the DTG Wall. <p>
     *********************************************************************************************/
    public void executeApplInit() {
        // Runs the wall for its side effects and discards the 0 or 2 result.
        execute();
    }

    /**********************************************************************************************
     * Executes the DTG Wall. <p>
     *********************************************************************************************/
    public static int execute()
    {
        // A new instance is built per call, so Cancel starts false, Timer starts null and
        // Returnint starts at 0 on every run, and no state is left over from a previous run.
        WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_IngresarBilletes Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_IngresarBilletes();
        DtgWallLog.debug("Begin execute");

        // Runs the whole state machine to its end. ReturnWall has been set by whichever final step
        // ran.
        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
        // Returns 0 when Fin ok ended the run and 2 when Fin cancel or Fin No Ok ended it.
        return Wall.ReturnWall;
    }

    /**********************************************************************************************
     * This method executes the wall. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");

        // Every run begins in BeginBrick, which always moves on to the entry screen step.
        int Command = CMD_BEGINBRICK0;

        // The loop has no default branch and only stops on -1. A step that returns a number with
        // no matching case would loop here forever without calling anything, so every step must
        // return a listed CMD_ value or -1.
        do
        {
            // Pick the correct case to execute.
            switch (Command)
            {
            	// Each case only logs and delegates, and the chosen step decides the next state.
            	// The case order here does not affect the flow.
            	case CMD_BEGINBRICK0: {
            		DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            		Command = BeginBrick0();
            		break;
            	}
            	case (CMD_ENABLE_RECOGNITION1): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Enable recognition");
                    Command = Enable_recognition1();
                    break;
                }
                case (CMD_PANTALLA_ERROR2): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Pantalla error");
                    Command = Pantalla_error2();
                    break;
                }
                case (CMD_IMP__ERROR3): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
                    Command = Imp__Error3();
                    break;
                }
                case (CMD_EXPULSAR_BILLS4): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar bills");
                    Command = Expulsar_bills4();
                    break;
                }
                case (CMD_INGRESAR_BILLS5): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Ingresar bills");
                    Command = Ingresar_bills5();
                    break;
                }
                case (CMD_IMP__ESPERA6): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Espera");
                    Command = Imp__Espera6();
                    break;
                }
                case (CMD_CANCEL_7): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel?");
                    Command = Cancel_7();
                    break;
                }
                case (CMD_ESPERA_INGRESO8): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
                    Command = Espera_ingreso8();
                    break;
                }
                case (CMD_TIMEOUT_9): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
                    Command = Timeout_9();
                    break;
                }
                case (CMD_DISABLE_INSERT10): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Disable insert");
                    Command = Disable_insert10();
                    break;
                }
                case (CMD_FIN_OK11): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
                    Command = Fin_ok11();
                    break;
                }
                case (CMD_IMP__DETECTADO12): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Detectado");
                    Command = Imp__Detectado12();
                    break;
                }
                case (CMD_IMP__CANCEL13): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancel");
                    Command = Imp__Cancel13();
                    break;
                }
                case (CMD_FIN_CANCEL14): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
                    Command = Fin_cancel14();
                    break;
                }
                case (CMD_ESPERA_INGRESO15): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
                    Command = Espera_ingreso15();
                    break;
                }
                case (CMD_CONTANDO16): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Contando");
                    Command = Contando16();
                    break;
                }
                case (CMD_STACK17): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Stack");
                    Command = Stack17();
                    break;
                }
                case (CMD_FIN_NO_OK18): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin No Ok");
                    Command = Fin_No_Ok18();
                    break;
                }
                case (CMD_ACTIVAR_INDICADOR19): {
                    DtgWallLog.trace("executeWallVoid: Before Call : Activar indicador");
                    Command = Activar_indicador19();
                    break;
                }
            }
        }
        while(Command != -1);

        // Here ReturnWall can be 0 or 2, set by the final step that returned -1.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**********************************************************************************************
     * This method executes command BeginBrick. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int BeginBrick0() {
        // Does nothing but log. Both the normal path and the catch block go to state 5, so the
        // entry screen is always shown before the acceptor is enabled.
        try {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Begin");

            DtgWallLog.debug("End BeginBrick");
            return 5;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return 5;
        }
    }

    /**********************************************************************************************
     * This method executes command Enable recognition. <p>
     * Enable the bill acceptor.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Enable_recognition1() {
        try {
            DtgWallLog.debug("Begin Enable recognition");

            Ingresador.setNotesToAccept();

            // The stacker status decides which enable call is made. A status of exactly 1 uses
            // enableInsertByNotesType, and any other value uses the plain enableInsert.
            if (Peripheral.NotesDeposit.getStackerStatus() == 1) {
                Returnboolean = Peripheral.NotesDeposit.enableInsertByNotesType();
            }
            else {
                Returnboolean = Peripheral.NotesDeposit.enableInsert();
            }
            log.debug("Enable recognition: " + Returnboolean);

            if (Returnboolean) {
                // The timer starts only after a successful enable. Its value of 40 bounds how long
                // the polling loop in states 8, 7 and 9 runs before Timeout_9 sends the run to
                // Disable insert.
                Timer = new JamTimer(40);
            }
            else {
                // On failure, the screen and journal texts are filled in here. They are the Global
                // lines that are in place when the error screen step and the journal print step
                // run next.
                Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorDeposito", JamApplGlobal.Language);
                Global.LineaADiario = Dispositivos.getInfoError("ERROR HABILITANDO DEPOSITO", Peripheral.NotesDeposit);
            }

            // A true result moves on to the waiting-journal step (6). A false result, or an
            // exception, goes to the error path 2 → 3 → 4 → 18, which ends the run with 2.
            if (Returnboolean) {
                DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
                DtgWallLog.debug("End Enable recognition");
                return 6;
            }
            DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
            DtgWallLog.debug("End Enable recognition");
            return 2;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Enable recognition");
            DtgJamLog.error("Wall Error", ReturnException);
            return 2;
        }
    }

    /**********************************************************************************************
     * This method executes command Pantalla error. <p>
     * Show the error message.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Pantalla_error2() {
        try {
            DtgWallLog.debug("Begin Pantalla error");

            DtgWallLog.trace("Pantalla error: Parameter 1 = Cliente_Mensaje");
            DtgWallLog.trace("Pantalla error: Parameter 2 = " + TimeOuts.PantallaInfo);
            // Shows the generic customer message screen. It waits for input or for the
            // PantallaInfo timeout, and the string it returns is only traced; whatever the result,
            // the flow moves to the journal print.
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(
                "Cliente_Mensaje",
                TimeOuts.PantallaInfo
            );
            DtgWallLog.trace("Pantalla error: Return = " + ReturnString);

            DtgWallLog.debug("End Pantalla error");
            // Goes on to Imp. Error, which records the failure in the journal.
            return 3;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Pantalla error: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Pantalla error");
            DtgJamLog.error("Wall Error", ReturnException);
            return 3;
        }
    }

    /**********************************************************************************************
     * This method executes command Imp. Error. <p>
     * Log the error to the journal.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Imp__Error3() {
        try {
            DtgWallLog.debug("Begin Imp. Error");

            DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
            // Prints the General_ConFecha journal entry, which is built while Global.LineaADiario
            // still holds the device error text set when enabling failed.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Error");
            // After the error has been shown and logged, the flow always moves to ejecting any
            // notes.
            return 4;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return 4;
        }
    }

    /**********************************************************************************************
     * This method executes command Expulsar bills. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Expulsar_bills4() {
        try {
            DtgWallLog.debug("Begin Expulsar bills");

            // Runs the eject sub-wall. Its boolean result is only traced, and the run goes to Fin
            // No Ok whether or not the ejection worked.
            Returnboolean = WallManejo_Ingresador_Expulsar.execute();
            // inicializamos la variable de control
            Trans_PagoTarjetaEfectivo.importeIngresadoBilletes = 0;
            DtgWallLog.trace("Expulsar bills: Return = " + Returnboolean);

            DtgWallLog.debug("End Expulsar bills");
            // Leads to Fin No Ok, so this path always ends the wall with ReturnWall 2. The entered
            // note amount has been cleared to 0 just before.
            return 18;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Expulsar bills: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Expulsar bills");
            DtgJamLog.error("Wall Error", ReturnException);
            return 18;
        }
    }

    /**********************************************************************************************
     * This method executes command Ingresar bills. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Ingresar_bills5() {
        try {
            DtgWallLog.debug("Begin Ingresar bills");

            String Mascara = "Cliente_PagoTarjeta_Efectivo_IngresarBilletes";
            // A positive limit builds a line with the localised maximum text, the currency sign,
            // the limit formatted through the 99,999,990 mask with spaces trimmed, and the
            // localised enter-notes-up-to text. A limit of 0 or less shows the no-limit text.
            if (Trans_PagoTarjetaEfectivo.limite > 0) {
        		Global.LineaAPantalla = JamStringTable.getText("PagoTarjeta_ImporteMaximo",JamApplGlobal.Language) + " "+ 
        			Trans_PagoTarjeta.signoMoneda +
				    " " + 
				    new JamValidatorFNumber().getString(Trans_PagoTarjetaEfectivo.limite, 
				    "99,999,990").trim() + " "+ 
				    JamStringTable.getText("Deposito_IngreseBilletesMaximo",JamApplGlobal.Language);
        		// When the transaction is cardless, the same line is rebuilt with the
        		// Deposito_LimiteSinTarjeta prefix in place of the maximum prefix, and the rest of
        		// the text stays the same.
        		if (Global.SinTarjeta) {
        			Global.LineaAPantalla = JamStringTable.getText("Deposito_LimiteSinTarjeta",JamApplGlobal.Language) + " "+ 
        			Trans_PagoTarjeta.signoMoneda +
        			" " + 
        			new JamValidatorFNumber().getString(Trans_PagoTarjetaEfectivo.limite, 
        			"99,999,990").trim() + " "+ 
        			JamStringTable.getText("Deposito_IngreseBilletesMaximo",JamApplGlobal.Language);
        		}
            }
            else {
                // Sin limite
                Global.LineaAPantalla = JamStringTable.getText("Deposito_SinLimite",JamApplGlobal.Language);
            }
			log.debug(Global.LineaAPantalla);
            log.debug("Mascara: " + Mascara);
            log.debug("Global.LineaAPantalla: " + Global.LineaAPantalla);
            
            DtgWallLog.trace("Ingresar bills: Parameter 1 = " + Mascara);
            // The mask is loaded without showing it, and the screen is shown only after that.
            // Global.LineaAPantalla is therefore already set when the screen appears.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

            int MaxBills = Peripheral.NotesDeposit.getMaxStackerCapacity() - Ingresador.getNumberOfStackedNotes();
            Peripheral.Screen.show();

            DtgWallLog.trace("Ingresar bills: Return = " + Returnboolean);

            DtgWallLog.debug("End Ingresar bills");
            // Whatever the screen calls returned, and even after an exception, the flow goes on to
            // enabling recognition (state 1).
            return 1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Ingresar bills: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Ingresar bills");
            DtgJamLog.error("Wall Error", ReturnException);
            return 1;
        }
    }

    /**********************************************************************************************
     * This method executes command Imp. Espera. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Imp__Espera6() {
        try {
            DtgWallLog.debug("Begin Imp. Espera");

            // Writes a waiting-for-notes line to the journal before the customer is allowed to
            // act.
            Global.LineaADiario = "ESPERANDO BILLETES";
            DtgWallLog.trace("Imp. Espera: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // Enables only F4 and ESCAPE, the two keys that Cancel_7 treats as a cancel. Any other
            // action it reads counts as no cancel.
            Peripheral.Screen.enableKeys("F4, ESCAPE");
            
            DtgWallLog.debug("End Imp. Espera");
            // Goes to Activar indicador, which switches on the insertion signals before the first
            // wait for notes.
            return 19;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Espera");
            DtgJamLog.error("Wall Error", ReturnException);
            return 19;
        }
    }

    /**********************************************************************************************
     * This method executes command Cancel?. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Cancel_7() {
        try {
            DtgWallLog.debug("Begin Cancel?");

            // Reads the customer's pending action, if there is one, without using PIN pad control.
            // The result decides between cancelling and checking the timer.
            ReturnString = Peripheral.Screen.waitActionWithoutPinPadControl();
            log.debug("ReturnString:" + ReturnString);
            // Records the cancel so that Imp__Cancel13 can later tell it apart from a timeout.
            // Both ESCAPE and F4 count.
            if(ReturnString.equals("ESCAPE") || ReturnString.equals("F4")){
                Cancel = true;
            }
            // A cancel key goes straight to Disable insert (10). Any other result, including an
            // exception, goes to the timeout check (9).
            if ((ReturnString.equals("ESCAPE")) || (ReturnString.equals("F4"))) {
                DtgWallLog.trace("Cancel?: Return = " + ReturnString);
                DtgWallLog.debug("End Cancel?");
                return 10;
            }
            DtgWallLog.trace("Cancel?: Return = " + ReturnString);
            
            DtgWallLog.debug("End Cancel?");
            return 9;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Cancel?: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Cancel?");
            DtgJamLog.error("Wall Error", ReturnException);
            return 9;
        }
    }

    /**********************************************************************************************
     * This method executes command Espera ingreso. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Espera_ingreso8() {
        try {
            DtgWallLog.debug("Begin Espera ingreso");

            DtgWallLog.trace("Espera ingreso: Parameter 1 = 0");
            // Waits for inserted notes with an argument of 0. A false result together with command
            // status 100 counts as nothing inserted yet.
            Returnboolean = Peripheral.NotesDeposit.waitForInsert(0);
            if (Returnboolean == false) {
                // Any other failed status is logged with the device status, the command status and
                // the vendor error code. Afterwards the flow still falls through to the
                // notes-detected step.
                if (Peripheral.NotesDeposit.getCommandStatus() != 100) {
                    log.debug("Check insert notes error: " + Peripheral.NotesDeposit.getDeviceStatus() +
                            " CS : " + Peripheral.NotesDeposit.getCommandStatus() + 
                            " VI : " + Peripheral.NotesDeposit.getVendorInfoError()
                    );
                }
            }
            // Only the exact combination of false and status 100 goes back to the key check (7). A
            // true result, any other failure status, or an exception all go to Imp. Detectado (12)
            // as if notes had arrived.
            if (Returnboolean == false && Peripheral.NotesDeposit.getCommandStatus() == 100) {
                DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera ingreso");
                return 7;
            }
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("End Espera ingreso");
            return 12;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera ingreso");
            DtgJamLog.error("Wall Error", ReturnException);
            return 12;
        }
    }

    /**********************************************************************************************
     * This method executes command Timeout?. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Timeout_9() {
        try {
            DtgWallLog.debug("Begin Timeout?");

            // The half-second pause sets the pace of the polling loop 8 → 7 → 9. Without it, the
            // loop would spin as fast as the device and screen calls return.
            Thread.sleep(500);
            // Timer was created with 40 when the acceptor was enabled. Once it has expired, the
            // run stops polling and disables insertion.
            Returnboolean = Timer.expired();
            if (Returnboolean) {
                DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
                DtgWallLog.debug("End Timeout?");
                // An expired timer goes to Disable insert (10) with Cancel still false, so the
                // journal later records a timeout rather than a cancel.
                return 10;
            }
            DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
            DtgWallLog.debug("End Timeout?");
            // An unexpired timer, or an exception such as an interrupted sleep, returns to waiting
            // for notes (8).
            return 8;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Timeout?");
            DtgJamLog.error("Wall Error", ReturnException);
            return 8;
        }
    }

    /**********************************************************************************************
     * This method executes command Disable insert. <p>
     * Disable Bill acceptor.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Disable_insert10() {
        try {
            DtgWallLog.debug("Begin Disable insert");

            // Reached both on a cancel key and on timer expiry. The result of disableInsert is
            // only traced.
            Returnboolean = Peripheral.NotesDeposit.disableInsert();

            // Sets sensor 23 to status 1006, and only when the device has sensors and that sensor
            // is available. The same value is written in Imp__Detectado12, and Activar_indicador19
            // writes 128 to this sensor.
            if(Peripheral.HasSensors && Dispositivos.disponibleSensor(23)) {
            	Peripheral.Sensors.setStatus(
					23,
					1006
				);
            }	
            // Stops the beeper started by Activar_indicador19.
            if(Peripheral.HasBeeper) {
                Peripheral.Beeper.stop();
            }
            DtgWallLog.trace("Disable insert: Return = " + Returnboolean);
            DtgWallLog.debug("End Disable insert");
            // Always goes to Imp. Cancel, which chooses the journal text and decides whether to
            // finish or to wait once more.
            return 13;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Disable insert: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Disable insert");
            DtgJamLog.error("Wall Error", ReturnException);
            return 13;
        }
    }

    /**********************************************************************************************
     * This method executes command Fin ok. <p>
     * End with note inserted.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Fin_ok11() {
        try {
            DtgWallLog.debug("Begin Fin ok");
            log.debug("End. Return 0. Finalizada insercion");
            // This is the only place that sets ReturnWall to 0. It is reached from
            // Espera_ingreso15 when no notes arrive and from Stack17 for results other than 1 to
            // 4.
            ReturnWall = 0;

            DtgWallLog.debug("End Fin ok");
            // Returning -1 ends the loop in executeWallVoid.
            return -1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**********************************************************************************************
     * This method executes command Imp. Detectado. <p>
     * Auditar Ingreso detectado.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Imp__Detectado12() {
        try {
            DtgWallLog.debug("Begin Imp. Detectado");

            // Keys are turned off once notes are detected, so a late F4 or ESCAPE cannot act
            // during counting and stacking.
            Peripheral.Screen.disableAllKeys();
            // Turns off the insertion signals in the same way as Disable_insert10, because the run
            // can arrive here straight from the wait without passing through that step.
            if(Peripheral.HasSensors && Dispositivos.disponibleSensor(23)) {
            	Peripheral.Sensors.setStatus(
					23,
					1006
				);
            }	
            if(Peripheral.HasBeeper) {
                Peripheral.Beeper.stop();
            }
            // Journals that notes were inserted before counting starts.
            Global.LineaADiario = "BILLETES INSERTADOS";
            DtgWallLog.trace("Imp. Detectado: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Detectado");
            // Goes on to Contando, then to Stack.
            return 16;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Detectado");
            DtgJamLog.error("Wall Error", ReturnException);
            return 16;
        }
    }

    /**********************************************************************************************
     * This method executes command Imp. Cancel. <p>
     * Auditar cancelacion o timeout del ingreso.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Imp__Cancel13() {
        try {
            DtgWallLog.debug("Begin Imp. Cancel");

            // The journal text is chosen below. If Cancel and Global.BilletesDemorados are both
            // set, the delayed-notes text overwrites the cancel text, so only one line is printed.
            Peripheral.Screen.disableAllKeys();
            if(Cancel) {
                Global.LineaADiario = "CANCELADA INGRESO DE BILLETES";
                log.debug("Cancelado ingreso de billetes.");
            }
            // The delayed-notes flag comes from Global and is not set in this class. It takes
            // priority over the other two messages.
            if(Global.BilletesDemorados) {
                Global.LineaADiario = "CANCELADA POR DEMORA EN RETIRAR BILLETES RECHAZADOS";                
                log.debug("Cancelado ingreso de billetes.");
            }else if (!Cancel) {
                Global.LineaADiario = "TIMEOUT INGRESO DE BILLETES";
                log.debug("Timeout ingreso de billetes.");
            }
            DtgWallLog.trace("Imp. Cancel: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            // For example, with Cancel false and BilletesDemorados false, the timeout text is
            // printed and the run goes to state 15 for one last wait. With Cancel true, it goes to
            // Fin cancel (14).
            if (Cancel  || Global.BilletesDemorados==true) {
                DtgWallLog.debug("End Imp. Cancel");
                return 14;
            }
            
            DtgWallLog.debug("End Imp. Cancel");
            // After a timeout, the run waits once more because notes may have arrived while
            // insertion was being disabled.
            return 15;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Cancel");
            DtgJamLog.error("Wall Error", ReturnException);
            // An exception here takes the timeout route to the final wait, even if the customer
            // cancelled.
            return 15;
        }
    }

    /**********************************************************************************************
     * This method executes command Fin cancel. <p>
     * End with error
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Fin_cancel14() {
        try {
            DtgWallLog.debug("Begin Fin cancel");
            
            log.debug("End. Return 2. Cancelada la insercion");
            
            // Marks the card payment transaction as cancelled before the wall returns.
            Trans_PagoTarjeta.cancelada = "1";
            // Gives the same return value as Fin No Ok, so callers can only tell a cancel from a
            // device failure through Trans_PagoTarjeta.cancelada.
            ReturnWall = 2;

            DtgWallLog.debug("End Fin cancel");
            return -1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin cancel");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**********************************************************************************************
     * This method executes command Espera ingreso. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Espera_ingreso15() {
        try {
            DtgWallLog.debug("Begin Espera ingreso");

            DtgWallLog.trace("Espera ingreso: Parameter 1 = 0");
            // This is the final wait after a timeout and uses the same rule as Espera_ingreso8.
            // False with command status 100 means no notes arrived.
            Returnboolean = Peripheral.NotesDeposit.waitForInsert(0);
            if(Returnboolean == false) {
                if (Peripheral.NotesDeposit.getCommandStatus() != 100) {
                    log.debug("Check insert notes error: " + Peripheral.NotesDeposit.getDeviceStatus() +
                            " CS : " + Peripheral.NotesDeposit.getCommandStatus() +
                            " VI : " + Peripheral.NotesDeposit.getVendorInfoError()
                    );
                }
            }
            // No notes after the timeout ends with Fin ok (11) and ReturnWall 0. Any other
            // outcome, including an exception, goes on to count and stack the notes.
            if(Returnboolean == false && Peripheral.NotesDeposit.getCommandStatus() == 100) {
                DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera ingreso");
                return 11;
            }
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("End Espera ingreso");
            return 12;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera ingreso");
            DtgJamLog.error("Wall Error", ReturnException);
            return 12;
        }
    }

    /**********************************************************************************************
     * This method executes command Contando. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Contando16() {
        try {
            DtgWallLog.debug("Begin Contando");

            // Keeps keys disabled while the counting screen is up. This covers runs that reach
            // this step after Imp. Detectado has already disabled them.
            Peripheral.Screen.disableAllKeys();
            DtgWallLog.trace("Contando: Parameter 1 = Cliente_PagoTarjeta_Efectivo_ContandoBilletes");
            // Shows the counting screen. Its boolean result is only traced, and the run always
            // goes on to Stack.
            Returnboolean = Peripheral.Screen.mask("Cliente_PagoTarjeta_Efectivo_ContandoBilletes");

            DtgWallLog.trace("Contando: Return = " + Returnboolean);

            DtgWallLog.debug("End Contando");
            // Counting is only a screen change here. The device work happens in Stack17.
            return 17;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Contando: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Contando");
            DtgJamLog.error("Wall Error", ReturnException);
            return 17;
        }
    }

    /**********************************************************************************************
     * This method executes command Stack. <p>
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Stack17() {
        try {
            DtgWallLog.debug("Begin Stack");

            // Runs the stack sub-wall. Its integer result decides between the success end and the
            // failure end, and Fin_No_Ok18 later logs it.
            Returnint = WallManejo_Ingresador_Stack.execute();

            // actualizar el importeIngresado
            Trans_PagoTarjetaEfectivo.importeIngresadoBilletes = Ingresador.AmountOfStackedNotes();

            // Stack results 1 to 4, or an exception, end the run with 2. Any other result ends it
            // with 0.
            if (Returnint == 1 || Returnint == 2 || Returnint == 3 || Returnint == 4) {
                // After a failed stack, the entered amount has already been updated from the
                // stacked notes before the run goes to Fin No Ok.
                DtgWallLog.trace("Stack: Return = " + Returnint);
                DtgWallLog.debug("End Stack");
                return 18;
            }
            DtgWallLog.trace("Stack: Return = " + Returnint);
                       
            DtgWallLog.debug("End Stack");
            // For example, a stack result of 0 or 5 leads to Fin ok (11) and ReturnWall 0, while a
            // result of 3 leads to Fin No Ok and ReturnWall 2.
            return 11;
        }
        catch (Exception ReturnException) {
            DtgWallLog.trace("Stack: Return = " + Returnint);
            DtgWallLog.debug("Exception in Stack");
            DtgJamLog.error("Wall Error", ReturnException);
            // An exception raised before the sub-wall returns means the amount is not updated on
            // this path.
            return 18;
        }
    }

    /**********************************************************************************************
     * This method executes command Fin No Ok. <p>
     * End with error.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Fin_No_Ok18() {
        try {
            DtgWallLog.debug("Begin Fin No Ok");

            // Logs the last stack result. On the enable-failure path this is the initial 0,
            // because Stack17 never ran.
            log.debug("End. Return: " + Returnint + ".");
            // Used by both the failed-stack path and the enable-failure path, which end the same
            // way.
            ReturnWall = 2;

            DtgWallLog.debug("End Fin No Ok");
            return -1;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin No Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**********************************************************************************************
     * This method executes command Activar indicador. <p>
     * Habilitar indicador de insercion.
     *
     * @exception none
     * @see none
     *********************************************************************************************/
    protected int Activar_indicador19() {
        try {
            DtgWallLog.debug("Begin Activar indicador");
            // Writes status 128 to sensor 23 when waiting for notes begins. The two places that
            // stop waiting later write 1006 to it.
            if(Peripheral.HasSensors && Dispositivos.disponibleSensor(23)) {
            	Peripheral.Sensors.setStatus(
					23,
					128
				);
            }	
            if(Peripheral.HasBeeper) {
                // Starts beeping with the arguments 3, 40 and 500. Disable insert and Imp.
                // Detectado stop it.
                Peripheral.Beeper.beep(3, 40, 500);
            }
            

            DtgWallLog.debug("End Activar indicador");
            // Goes to the first wait for notes, which opens the polling loop.
            return 8;
        }
        catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Activar indicador");
            DtgJamLog.error("Wall Error", ReturnException);
            return 8;
        }
    }

}
