/*
 * Runs one cash-in session for a loan payment as a state machine. It shows the entry screen with
 * the payment limit, enables the note acceptor, and waits for notes while polling for cancel keys
 * and a timer. It then counts and stacks whatever was inserted. Each step method does one device
 * or screen action and returns the code of the next step, which executeWallVoid dispatches until a
 * step returns -1. The steps share instance fields: Timer is set when insertion is enabled, Cancel
 * is set by the key check, and ReturnWall is set by the end steps. ReturnWall ends as 0 after
 * Fin_ok11 and as 2 after Fin_cancel14 or Fin_No_Ok18.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Every step catches its own exceptions, logs them and still returns a next-step code. A device or
 * screen failure therefore moves the machine along a fixed fallback edge instead of leaving
 * executeWallVoid.
 */
public class WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_IngresarBilletes implements JamWall
{
    /**
     * Receives the exceptions caught in every step, each logged as "Wall Error" with the exception
     * attached.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
	/**
	 * Created only in Enable_recognition1 when insertion is enabled. Timeout_9 reads it and is
	 * only reached through the 8, 7 loop, which starts after that success branch.
	 */
	JamTimer Timer = null;
	/**
	 * Set true only by Cancel_7 when ESCAPE or F4 is read. Imp__Cancel13 uses it to pick the
	 * cancel journal line and to end the run instead of checking again for notes.
	 */
	boolean Cancel = false;
	String Pantalla = "";
	int VecesTO = 0;
    /**
     * Step codes returned by the step methods and matched by the switch in executeWallVoid. The
     * numeric suffix of each name equals its value, and -1, which is not among them, ends the
     * loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_ENABLE_RECOGNITION1 = 1;
    protected static final int CMD_PANTALLA_ERROR2 = 2;
    protected static final int CMD_IMP__ERROR3 = 3;
    protected static final int CMD_EXPULSAR_BILLS4 = 4;
    protected static final int CMD_INGRESAR_BILLS5 = 5;
    protected static final int CMD_IMP__ESPERA6 = 6;
    protected static final int CMD_CANCEL_7 = 7;
    protected static final int CMD_ESPERA_INGRESO8 = 8;
    protected static final int CMD_TIMEOUT_9 = 9;
    protected static final int CMD_DISABLE_INSERT10 = 10;
    protected static final int CMD_FIN_OK11 = 11;
    protected static final int CMD_IMP__DETECTADO12 = 12;
    protected static final int CMD_IMP__CANCEL13 = 13;
    protected static final int CMD_FIN_CANCEL14 = 14;
    protected static final int CMD_ESPERA_INGRESO15 = 15;
    protected static final int CMD_CONTANDO16 = 16;
    protected static final int CMD_STACK17 = 17;
    protected static final int CMD_FIN_NO_OK18 = 18;
    protected static final int CMD_ACTIVAR_INDICADOR19 = 19;
	/**
	 * Scratch results of the last device or screen call, kept as fields so the catch blocks can
	 * trace them. Returnint also feeds the Fin_No_Ok18 log and stays 0 on the eject path, where no
	 * stacking ran.
	 */
	boolean Returnboolean;
	String ReturnString;
	/**
	 * ReturnWall keeps its default 0 until one of the three end steps assigns it.
	 */
	int Returnint, ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_IngresarBilletes");
    public WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_IngresarBilletes()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Entry through the JamWall interface. It runs the same static path as execute and discards
     * the result code.
     */
    public void executeApplInit()
    {
        WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_IngresarBilletes.execute();
    }

    /**
     * Builds a fresh instance per call, so Cancel, Timer and ReturnWall start from their defaults
     * for each session. It then runs the machine and returns ReturnWall.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_IngresarBilletes Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_IngresarBilletes();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Starts at BeginBrick0 and keeps replacing Command with the code each step returns. The steps
     * only return CMD constants or -1, so the loop ends when an end step returns -1 and the
     * default branch is not reached from them.
     */
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = 0;
        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0: // 0
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_ENABLE_RECOGNITION1: // 1
                    DtgWallLog.trace("executeWallVoid: Before Call : Enable recognition");
                    Command = Enable_recognition1();
                    break;
                case CMD_PANTALLA_ERROR2: // 2
                    DtgWallLog.trace("executeWallVoid: Before Call : Pantalla error");
                    Command = Pantalla_error2();
                    break;
                case CMD_IMP__ERROR3: // 3
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
                    Command = Imp__Error3();
                    break;
                case CMD_EXPULSAR_BILLS4: // 4
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar bills");
                    Command = Expulsar_bills4();
                    break;
                case CMD_INGRESAR_BILLS5: // 5
                    DtgWallLog.trace("executeWallVoid: Before Call : Ingresar bills");
                    Command = Ingresar_bills5();
                    break;
                case CMD_IMP__ESPERA6: // 6
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Espera");
                    Command = Imp__Espera6();
                    break;
                case CMD_CANCEL_7: // 7
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel?");
                    Command = Cancel_7();
                    break;
                case CMD_ESPERA_INGRESO8: // 8
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
                    Command = Espera_ingreso8();
                    break;
                case CMD_TIMEOUT_9: // 9
                    DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
                    Command = Timeout_9();
                    break;
                case CMD_DISABLE_INSERT10: // 10
                    DtgWallLog.trace("executeWallVoid: Before Call : Disable insert");
                    Command = Disable_insert10();
                    break;
                case CMD_FIN_OK11: // 11
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
                    Command = Fin_ok11();
                    break;
                case CMD_IMP__DETECTADO12: // 12
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Detectado");
                    Command = Imp__Detectado12();
                    break;
                case CMD_IMP__CANCEL13: // 13
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancel");
                    Command = Imp__Cancel13();
                    break;
                case CMD_FIN_CANCEL14: // 14
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
                    Command = Fin_cancel14();
                    break;
                case CMD_ESPERA_INGRESO15: // 15
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
                    Command = Espera_ingreso15();
                    break;
                case CMD_CONTANDO16: // 16
                    DtgWallLog.trace("executeWallVoid: Before Call : Contando");
                    Command = Contando16();
                    break;
                case CMD_STACK17: // 17
                    DtgWallLog.trace("executeWallVoid: Before Call : Stack");
                    Command = Stack17();
                    break;
                case CMD_FIN_NO_OK18: // 18
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin No Ok");
                    Command = Fin_No_Ok18();
                    break;
                case CMD_ACTIVAR_INDICADOR19: // 19
                    DtgWallLog.trace("executeWallVoid: Before Call : Activar indicador");
                    Command = Activar_indicador19();
                    break;
                default:
                    break;
            }
        }
         while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin BeginBrick");
    log.debug("Begin");
            // Only logs and moves to the entry screen. The machine then runs 5 and 1, followed
            // either by 6 or by the error chain 2, 3, 4, 18.
            Return = CMD_INGRESAR_BILLS5;
            DtgWallLog.debug("End BeginBrick");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in BeginBrick");
            Return = CMD_INGRESAR_BILLS5;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Enable_recognition1()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Enable recognition");
			// The notes to accept are set on Ingresador before either enable call below.
			Ingresador.setNotesToAccept();
			// A stacker status of 1 selects the per-note-type enable call; any other status uses
			// the plain enableInsert.
			if (Peripheral.NotesDeposit.getStackerStatus() == 1)
			    Returnboolean = Peripheral.NotesDeposit.enableInsertByNotesType();
			else
			    Returnboolean = Peripheral.NotesDeposit.enableInsert();
log.debug("Enable recognition: "+Returnboolean);
			// The timer starts only when insertion is enabled, and it bounds the 8, 7, 9 waiting
			// loop through Timer.expired in Timeout_9.
			if (Returnboolean==true) Timer = new com.dtg.util.JamTimer(40);
			else
			{
				// On failure, the deposit-error text is placed in Global.LineaAPantalla and the
				// device error info in Global.LineaADiario before the error chain runs.
				Global.LineaAPantalla = com.dtg.jam.stringtable.JamStringTable.getText("PagoCuotaPrestamo_ErrorDeposito", JamApplGlobal.Language);
				Global.LineaADiario = Dispositivos.getInfoError("ERROR HABILITANDO DEPOSITO", Peripheral.NotesDeposit);
			}
            // Failure goes to the error chain, which shows a message, prints the journal, ejects
            // notes and ends with ReturnWall 2.
            if (Returnboolean == true)
                Return = CMD_IMP__ESPERA6;
            else
                Return = CMD_PANTALLA_ERROR2;
            DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
            DtgWallLog.debug("End Enable recognition");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Enable recognition: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Enable recognition");
            Return = CMD_PANTALLA_ERROR2;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Pantalla_error2()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Pantalla error");
            DtgWallLog.trace("Pantalla error: Parameter 1 = Cliente_Mensaje");
            DtgWallLog.trace("Pantalla error: Parameter 2 = " + TimeOuts.PantallaInfo);
            // Shows the Cliente_Mensaje mask with TimeOuts.PantallaInfo as its time argument. The
            // string result is only traced, and Imp__Error3 follows in every case, including on
            // exception.
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje",TimeOuts.PantallaInfo);
            Return = CMD_IMP__ERROR3;
            DtgWallLog.trace("Pantalla error: Return = " + ReturnString);
            DtgWallLog.debug("End Pantalla error");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Pantalla error: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Pantalla error");
            Return = CMD_IMP__ERROR3;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Imp__Error3()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Imp. Error");
            DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
            // Prints the journal with the General_ConFecha layout; the next step ejects notes
            // whether or not printing threw.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Return = CMD_EXPULSAR_BILLS4;
            DtgWallLog.debug("End Imp. Error");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Imp. Error");
            Return = CMD_EXPULSAR_BILLS4;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Expulsar_bills4()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Expulsar bills");
            // The eject result is kept only for tracing. Once the call returns, the paid amount is
            // reset to 0 and the run ends through Fin_No_Ok18.
            Returnboolean = WallManejo_Ingresador_Expulsar.execute();
			Trans_PagoPrestamos.ImporteIngresadoBilletes = 0;
            Return = CMD_FIN_NO_OK18;
            DtgWallLog.trace("Expulsar bills: Return = " + Returnboolean);
            DtgWallLog.debug("End Expulsar bills");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Expulsar bills: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Expulsar bills");
            Return = CMD_FIN_NO_OK18;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Ingresar_bills5()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Ingresar bills");

		String Pantalla = "Cliente_PagoPrestamos_IngresarBilletes";
		Pantalla = "Cliente_PagoPrestamos_Efectivo_IngresarBilletes";

log.debug("Trans_PagoPrestamos.Limite: " + Trans_PagoPrestamos.Limite);
		// Element 1 of MultiLineaAPantalla holds the limit text. For Limite above 0 it is a
		// string-table label, the currency sign and Limite formatted with the 99,999,990 mask and
		// trimmed. Cardless sessions (Global.SinTarjeta) swap in another label. A Limite of 0 or
		// less shows the no-limit label.
		if (Trans_PagoPrestamos.Limite>0)
		{
			Global.MultiLineaAPantalla[1] = com.dtg.jam.stringtable.JamStringTable.getText("PagoCuotaPrestamo_Limite", JamApplGlobal.Language)+" "+Trans_PagoPrestamos.SignoMoneda+" "+ (new com.dtg.jam.validator.JamValidatorFNumber()).getString(Trans_PagoPrestamos.Limite, "99,999,990").trim();
			if (Global.SinTarjeta)
				Global.MultiLineaAPantalla[1] = com.dtg.jam.stringtable.JamStringTable.getText("PagoCuotaPrestamo_LimiteSinTarjeta", JamApplGlobal.Language)+" "+Trans_PagoPrestamos.SignoMoneda+" "+ (new com.dtg.jam.validator.JamValidatorFNumber()).getString(Trans_PagoPrestamos.Limite, "99,999,990").trim();
		}
		else Global.MultiLineaAPantalla[1] = com.dtg.jam.stringtable.JamStringTable.getText("PagoCuotaPrestamo_SinLimite", JamApplGlobal.Language);


log.debug("Pantalla ingreso: "+Pantalla);
log.debug(Global.MultiLineaAPantalla[1]);

            DtgWallLog.trace("Ingresar bills: Parameter 1 = " + Pantalla);
            // The mask is loaded with maskWithoutShow after the limit text is set, and it is
            // displayed only by the later show call.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
int MaxBills = Peripheral.NotesDeposit.getMaxStackerCapacity();
MaxBills = MaxBills-Ingresador.getNumberOfStackedNotes();
Peripheral.Screen.show();
            Return = CMD_ENABLE_RECOGNITION1;
            DtgWallLog.trace("Ingresar bills: Return = " + Returnboolean);
            DtgWallLog.debug("End Ingresar bills");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Ingresar bills: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Ingresar bills");
            Return = CMD_ENABLE_RECOGNITION1;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Imp__Espera6()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Imp. Espera");
			// The journal text is set just before printing with General_ConFecha, which the other
			// journal steps also do.
			Global.LineaADiario = "ESPERANDO BILLETES";
            DtgWallLog.trace("Imp. Espera: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // F4 and ESCAPE are the keys Cancel_7 treats as a cancel. They stay enabled during the
            // wait loop until Imp__Detectado12 or Imp__Cancel13 disables all keys.
            Peripheral.Screen.enableKeys("F4, ESCAPE");
            Return = CMD_ACTIVAR_INDICADOR19;
            DtgWallLog.debug("End Imp. Espera");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Imp. Espera");
            Return = CMD_ACTIVAR_INDICADOR19;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Cancel_7()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Cancel?");
            // Reads an action without pin pad control. A null result would throw on equals, and
            // the catch then sends the machine to Timeout_9 like any non-cancel action.
            ReturnString = Peripheral.Screen.waitActionWithoutPinPadControl();
log.debug("ReturnString:" + ReturnString);

			// ESCAPE or F4 marks the session cancelled and goes to Disable_insert10; anything else
			// falls through to the timer check.
			if (ReturnString.equals("ESCAPE")||ReturnString.equals("F4")) 
			{
				Cancel = true;
			}

			if (ReturnString.equals("ESCAPE")||ReturnString.equals("F4"))
                Return = CMD_DISABLE_INSERT10;
            else
                Return = CMD_TIMEOUT_9;
            DtgWallLog.trace("Cancel?: Return = " + ReturnString);
            DtgWallLog.debug("End Cancel?");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Cancel?: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Cancel?");
            Return = CMD_TIMEOUT_9;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Espera_ingreso8()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Espera ingreso");
            DtgWallLog.trace("Espera ingreso: Parameter 1 = 0");
            // Polls the acceptor with argument 0. A false result with command status 100 goes to
            // the key check; a true result, or false with any other status, is handled as notes
            // inserted and goes to Imp__Detectado12.
            Returnboolean = Peripheral.NotesDeposit.waitForInsert(0);

	if (!Returnboolean)
	{
		// A false result with a status other than 100 is logged with the device, command and
		// vendor error details before the routing below.
		if (Peripheral.NotesDeposit.getCommandStatus() != 100)
		{
			log.debug("Check insert notes error: "+Peripheral.NotesDeposit.getDeviceStatus()+" CS : "+Peripheral.NotesDeposit.getCommandStatus()+" VI : "+Peripheral.NotesDeposit.getVendorInfoError());
		}
	}


            if ((Returnboolean == false)
                    && (Peripheral.NotesDeposit.getCommandStatus() == 100))
                Return = CMD_CANCEL_7;
            else
                Return = CMD_IMP__DETECTADO12;
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("End Espera ingreso");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera ingreso");
            Return = CMD_IMP__DETECTADO12;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Timeout_9()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Timeout?");
            // The 500 ms sleep paces the 8, 7, 9 polling loop. An interrupt during it is caught
            // and simply returns to Espera_ingreso8.
            Thread.sleep(500);
            // Once the JamTimer built in Enable_recognition1 reports expired, insertion is
            // disabled as for a cancel, but with Cancel still false.
            Returnboolean = Timer.expired();
            if (Returnboolean==true) Return = CMD_DISABLE_INSERT10;
            else Return = CMD_ESPERA_INGRESO8;
            DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
            DtgWallLog.debug("End Timeout?");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Timeout?");
            Return = CMD_ESPERA_INGRESO8;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Disable_insert10()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Disable insert");

            // Runs after both a cancel key and a timer expiry. When sensors exist and sensor 23 is
            // available it gets status 1006, and the beeper is stopped if present.
            Returnboolean = Peripheral.NotesDeposit.disableInsert();
			if (Peripheral.HasSensors)
            if (Dispositivos.disponibleSensor(23))
                Peripheral.Sensors.setStatus(23, 1006);
			if (Peripheral.HasBeeper)
				Peripheral.Beeper.stop();
            Return = CMD_IMP__CANCEL13;
            DtgWallLog.trace("Disable insert: Return = " + Returnboolean);
            DtgWallLog.debug("End Disable insert");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Disable insert: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Disable insert");
            Return = CMD_IMP__CANCEL13;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Fin_ok11()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Fin ok");
	log.debug("End. Return 0. Finalizada insercion");

	// Reached when stacking gives a result outside 1 to 4, or from Espera_ingreso15 when no notes
	// appear after a timeout.
	ReturnWall = 0;
            Return = -1;
            DtgWallLog.debug("End Fin ok");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Fin ok");
            Return = -1;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Imp__Detectado12()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Imp. Detectado");
            // Keys are disabled so no cancel key is read once notes are seen. The indicator and
            // beeper are reset as in Disable_insert10 before the journal line is printed.
            Peripheral.Screen.disableAllKeys();
			if (Peripheral.HasSensors)
            if (Dispositivos.disponibleSensor(23))
                Peripheral.Sensors.setStatus(23, 1006);
			if (Peripheral.HasBeeper)
				Peripheral.Beeper.stop();
            Global.LineaADiario = "BILLETES INSERTADOS";
            DtgWallLog.trace("Imp. Detectado: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            Return = CMD_CONTANDO16;
            DtgWallLog.debug("End Imp. Detectado");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Imp. Detectado");
            Return = CMD_CONTANDO16;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Imp__Cancel13()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Imp. Cancel");
			Peripheral.Screen.disableAllKeys();
			// The journal text checks three causes in order: a customer cancel, then
			// Global.BilletesDemorados, then a plain timeout.
			if (Cancel)
			{
            	Global.LineaADiario = "CANCELADA INGRESO DE BILLETES";
				log.debug("Cancelado ingreso de billetes.");
			}
			else if (Global.BilletesDemorados)
			{
            	Global.LineaADiario = "CANCELADA POR DEMORA EN RETIRAR BILLETES RECHAZADOS";
				log.debug("Cancelado ingreso de billetes.");
			}
			else
			{
				Global.LineaADiario = "TIMEOUT INGRESO DE BILLETES";
				log.debug("Timeout ingreso de billetes.");
			}
            DtgWallLog.trace("Imp. Cancel: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

			// Cancel or delayed notes end the run with ReturnWall 2. A timeout instead checks once
			// more for notes in Espera_ingreso15. An exception here always takes that timeout
			// route, even when Cancel is true.
			if (Cancel||Global.BilletesDemorados) Return = CMD_FIN_CANCEL14;
			else Return = CMD_ESPERA_INGRESO15;
            DtgWallLog.debug("End Imp. Cancel");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Imp. Cancel");
            Return = CMD_ESPERA_INGRESO15;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Fin_cancel14()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Fin cancel");
log.debug("End. Return 2. Cancelada la insercion");

            // Uses the same value 2 as Fin_No_Ok18, so the result alone is 2 for both a cancel and
            // a failure.
            ReturnWall = 2;
            Return = -1;
            DtgWallLog.debug("End Fin cancel");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Fin cancel");
            Return = -1;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Espera_ingreso15()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Espera ingreso");
            DtgWallLog.trace("Espera ingreso: Parameter 1 = 0");
            // Same poll as Espera_ingreso8, but after a timeout. False with status 100 now ends
            // through Fin_ok11 with ReturnWall 0, while a true result or another status still goes
            // to counting.
            Returnboolean = Peripheral.NotesDeposit.waitForInsert(0);

	if (!Returnboolean)
	{
		if (Peripheral.NotesDeposit.getCommandStatus() != 100)
		{
			log.debug("Check insert notes error: "+Peripheral.NotesDeposit.getDeviceStatus()+" CS : "+Peripheral.NotesDeposit.getCommandStatus()+" VI : "+Peripheral.NotesDeposit.getVendorInfoError());
		}
	}


			if (((Returnboolean == false)
                    	&& (Peripheral.NotesDeposit.getCommandStatus() == 100)))
			{
                Return = CMD_FIN_OK11;
			}
            else Return = CMD_IMP__DETECTADO12;
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("End Espera ingreso");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Espera ingreso: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera ingreso");
            Return = CMD_IMP__DETECTADO12;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Contando16()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Contando");
            Peripheral.Screen.disableAllKeys();
            DtgWallLog.trace("Contando: Parameter 1 = Cliente_PagoPrestamos_Efectivo_ContandoBilletes");
            // Shows the counting mask, with keys disabled, before WallManejo_Ingresador_Stack runs
            // in the next step.
            Returnboolean = Peripheral.Screen.mask("Cliente_PagoPrestamos_Efectivo_ContandoBilletes");
            Return = CMD_STACK17;
            DtgWallLog.trace("Contando: Return = " + Returnboolean);
            DtgWallLog.debug("End Contando");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Contando: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Contando");
            Return = CMD_STACK17;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Stack17()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Stack");
            // Once the stacking call returns, the amount is read from Ingresador before the result
            // check. It is therefore stored in Trans_PagoPrestamos even when the result leads to
            // Fin_No_Ok18.
            Returnint = WallManejo_Ingresador_Stack.execute();
Trans_PagoPrestamos.ImporteIngresadoBilletes = Ingresador.AmountOfStackedNotes();

            // Results 1 to 4 from stacking, or an exception here, count as failure and give
            // ReturnWall 2. Any other value ends as success.
            if ((Returnint == 1) || (Returnint == 2) || (Returnint == 3) || (Returnint == 4))
                Return = CMD_FIN_NO_OK18;
            else
                Return = CMD_FIN_OK11;
            DtgWallLog.trace("Stack: Return = " + Returnint);
            DtgWallLog.debug("End Stack");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.trace("Stack: Return = " + Returnint);
            DtgWallLog.debug("Exception in Stack");
            Return = CMD_FIN_NO_OK18;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Fin_No_Ok18()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Fin No Ok");

// Logs Returnint, which holds the stacking result here, or 0 when arriving from the eject path,
// and then sets result code 2.
log.debug("End. Return: "+ Returnint + ".");
ReturnWall = 2;

            Return = -1;
            DtgWallLog.debug("End Fin No Ok");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Fin No Ok");
            Return = -1;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }

    protected int Activar_indicador19()
    {
        try
        {
            int Return;
            DtgWallLog.debug("Begin Activar indicador");
			// When sensors exist and sensor 23 is available, it gets status 128. When a beeper
			// exists, it sounds with beep(3, 40, 500). Both are reset in Disable_insert10 or
			// Imp__Detectado12.
			if (Peripheral.HasSensors)
            if (Dispositivos.disponibleSensor(23))
                Peripheral.Sensors.setStatus(23, 128);
			if (Peripheral.HasBeeper)
				Peripheral.Beeper.beep(3, 40, 500);
            Return = CMD_ESPERA_INGRESO8;
            DtgWallLog.debug("End Activar indicador");
            return Return;
        }
        catch (Exception ReturnException)
        {
            int Return;
            DtgWallLog.debug("Exception in Activar indicador");
            Return = CMD_ESPERA_INGRESO8;
            DtgJamLog.error("Wall Error", ReturnException);
            return Return;
        }
    }
}
