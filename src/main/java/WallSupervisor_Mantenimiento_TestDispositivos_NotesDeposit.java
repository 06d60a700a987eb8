/*
 * Runs a maintenance test of the notes deposit device as a small state machine: each brick method
 * does one step and returns the code of the next brick, and executeWallVoid dispatches on that
 * code until a brick returns -1. Starting from BeginBrick0, the wall checks whether a notes
 * deposit is present; if so it runs retract, reset, start exchange and end exchange in that fixed
 * order, otherwise it goes straight to the finishing brick. Each step moves on to its fixed
 * successor whether the device call succeeds, fails or throws, so failures only show up in the
 * journal line, the error log and the screen line at index 2. The bricks share the instance fields
 * Returnboolean and ReturnWall, plus static state in Global, Peripheral, Dispositivos and
 * Supervisor.
 */
import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit
 * Test de DepItem
 */
public class WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit implements JamWall {
    /**
     * Receives the full stack trace of any exception caught inside a brick, apart from the
     * per-wall trace logger declared below.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Receives the device result line of the reset, exchange and retract bricks at error level.
     */
    private static Logger log = LogUser.getLogger();

    /**
     * Selected language.
     */
    int Idioma;

    /**
     * Constants for all application walls.
     */
    protected static final int CMD_BEGINBRICK0 = 0x00000000;
    /**
     * Each code selects one case in executeWallVoid; the stop value -1 is kept outside this set.
     */
    protected static final int CMD_FIN_OK1 = 0x00000001;
    protected static final int CMD_HAS_NOTES_DEPOSIT2 = 0x00000002;
    protected static final int CMD_RESET_NOTES3 = 0x00000003;
    protected static final int CMD_START_EXCHANGE4 = 0x00000004;
    protected static final int CMD_END_EXCHANGE5 = 0x00000005;
    protected static final int CMD_RETRACT_THE_NOTES_6 = 0x00000006;


    /**
     * Boolean to perform the wall task
     */
    boolean Returnboolean;

    /**
     * Stays false until Fin_Ok1 sets it; Fin_Ok1 is the only brick returning -1, so a run whose
     * loop ends normally returns true.
     */
    boolean ReturnWall;

   /**
    * Static variable for create logs by Wall level.
    */
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit");

    /**
     * Empty Constructor
     */
    public WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit() {
   	DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Invoked from MicroApi. Calls the execute method
     */
    public void executeApplInit() {
	    // The boolean result is dropped here, and the work is done on a fresh instance created
	    // inside execute.
	    execute();
    }

    /**
     * Called from other walls. Creates an object of the current class
     * receiving the actual parameters so all variables are initialized.
     * If wall has return value uses it as the boolean result of method execute.
     */
    public static boolean execute() {
		// A new instance per call keeps Returnboolean and ReturnWall from carrying over between
		// runs.
		WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit Wall = new WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit();
	    DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
    	DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
    * Executes all the Wall tasks as well as the brick transitions.
    */
    public boolean executeWallVoid() {
	    DtgWallLog.debug("Begin executeWallVoid");
	    // Always begins with BeginBrick.
	    int Command = CMD_BEGINBRICK0;
	    // Loops until a brick returns -1; with a deposit present the codes visited are 0, 2, 6, 3,
	    // 4, 5, 1, and without one 0, 2, 1.
	    do {
		    // Starts executing the tasks according to the brick that is
		    // being called.
		    switch (Command) {
		    /**
		     * CMD_BEGINBRICK0
		     */
		    case CMD_BEGINBRICK0:
			    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
			    Command = BeginBrick0();
			    break;
		    /**
		     * CMD_FIN_OK1
		     */
		    case CMD_FIN_OK1:
			    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
			    Command = Fin_Ok1();
			    break;
		    /**
		     * CMD_HAS_NOTES_DEPOSIT2
		     */
		    case CMD_HAS_NOTES_DEPOSIT2:
			    DtgWallLog.trace("executeWallVoid: Before Call : Has Notes deposit");
			    Command = Has_Notes_deposit2();
			    break;
		    /**
		     * CMD_RESET_NOTES3
		     */
		    case CMD_RESET_NOTES3:
			    DtgWallLog.trace("executeWallVoid: Before Call : Reset Notes");
			    Command = Reset_Notes3();
			    break;
		    /**
		     * CMD_START_EXCHANGE4
		     */
		    case CMD_START_EXCHANGE4:
			    DtgWallLog.trace("executeWallVoid: Before Call : Start Exchange");
			    Command = Start_Exchange4();
			    break;
		    /**
		     * CMD_END_EXCHANGE5
		     */
		    case CMD_END_EXCHANGE5:
			    DtgWallLog.trace("executeWallVoid: Before Call : End Exchange");
			    Command = End_Exchange5();
			    break;
		    /**
		     * CMD_RETRACT_THE_NOTES_6
		     */
		    case CMD_RETRACT_THE_NOTES_6:
			    DtgWallLog.trace("executeWallVoid: Before Call : Retract the notes.");
			    Command = Retract_the_notes_6();
			    break;
		    }

	    } while (Command != -1);
	    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	    DtgWallLog.debug("End executeWallVoid");
	    return ReturnWall;
    }

    /**
     * BeginBrick0
     * 
     */
    protected int BeginBrick0() {
        try {
        	DtgWallLog.debug("Begin BeginBrick");
        	// Actualizo el objeto Global para trabajar con él
        	Global.actualizaFechaSistema();
        	DtgWallLog.debug("End BeginBrick");
        	// The catch returns the same code, so the deposit check runs even if refreshing the
        	// system date throws.
        	return CMD_HAS_NOTES_DEPOSIT2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_HAS_NOTES_DEPOSIT2;
        }
    }

    /**
     * Fin_Ok1
     * 
     */
    protected int Fin_Ok1() {
        try {
        	DtgWallLog.debug("Begin Fin Ok");
			// This is the only assignment of ReturnWall in the wall, so every run that reaches the
			// end reports true, including runs where a device call failed.
			ReturnWall = true;
        	DtgWallLog.debug("End Fin Ok");
        	return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error( "Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Has_Notes_deposit2
     * 
     */
    protected int Has_Notes_deposit2() {
        try {
        	DtgWallLog.debug("Begin Has Notes deposit");
        	// Needs both the configuration flag and a non-null device object; the && skips the
        	// null test when the flag is false, and the later bricks call NotesDeposit directly on
        	// the strength of this check.
        	Returnboolean = Peripheral.HasNotesDeposit && Peripheral.NotesDeposit != null;
        	if (Returnboolean) {
        		DtgWallLog.trace("Has Notes deposit: Return = " + Returnboolean);
        		DtgWallLog.debug("End Has Notes deposit");
        		return CMD_RETRACT_THE_NOTES_6;
        	} else {
        		DtgWallLog.trace("Has Notes deposit: Return = " + Returnboolean);
        		DtgWallLog.debug("End Has Notes deposit");
        		return CMD_FIN_OK1;
        	}
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Has Notes deposit: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Has Notes deposit");
            DtgJamLog.error( "Wall Error", ReturnException);
            // An exception while reading the peripheral state ends the test as finished without
            // calling the device.
            return CMD_FIN_OK1;
        }
    }

    /**
     * Reset_Notes3
     * 
     */
    protected int Reset_Notes3() {
        try {
        	DtgWallLog.debug("Begin Reset Notes");
        	// Reset always follows retract, because Retract_the_notes_6 returns this brick's code
        	// on every path.
        	Returnboolean = Peripheral.NotesDeposit.reset();
            Global.LineaADiario = Dispositivos.getInfoError("RESET NOTES", Peripheral.NotesDeposit);
            log.error(Global.LineaADiario);
            // Unlike the exchange and retract bricks, this brick masks the electronic journal
            // whether or not the reset succeeded.
            JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
            if( Returnboolean )                
            {
                // ResultadoUltimoRetract is set to true only when the reset succeeded and the
                // device status reads 1; in any other case it keeps its previous value.
                if ( Peripheral.NotesDeposit.getDeviceStatus() == 1 )
                	Dispositivos.ResultadoUltimoRetract = true;
            }
  			if (!Returnboolean) {
				// Retract writes the same screen line earlier in the run, so a failed reset
				// replaces any message retract left there.
				Supervisor.PantallaLinea[2] = Dispositivos.getInfoError("", Peripheral.NotesDeposit);								

  			}
            	DtgWallLog.trace("Reset Notes: Return = " + Returnboolean);
            DtgWallLog.debug("End Reset Notes");
            // Start exchange follows whatever the reset result was.
            return CMD_START_EXCHANGE4;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Reset Notes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Reset Notes");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_START_EXCHANGE4;
        }
    }

    /**
     * Start_Exchange4
     * 
     */
    protected int Start_Exchange4() {
        try {
        	DtgWallLog.debug("Begin Start Exchange");
        	Returnboolean = Peripheral.NotesDeposit.startExchange();
            Global.LineaADiario = Dispositivos.getInfoError("START EXCH", Peripheral.NotesDeposit);
            log.error(Global.LineaADiario);
            if (!Returnboolean) {
                // The journal is masked only when the start exchange call reports failure.
                JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
            }
            	DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
            DtgWallLog.debug("End Start Exchange");
            return CMD_END_EXCHANGE5;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Start Exchange");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_END_EXCHANGE5;
        }
    }

    /**
     * End_Exchange5
     * 
     */
    protected int End_Exchange5() {
        try {
        	DtgWallLog.debug("Begin End Exchange");
        	// End exchange runs even when start exchange failed or threw, since that brick returns
        	// this code on every path.
        	Returnboolean = Peripheral.NotesDeposit.endExchange();
            Global.LineaADiario = Dispositivos.getInfoError("END EXCH", Peripheral.NotesDeposit);
            log.error(Global.LineaADiario);
            if (!Returnboolean) {
                JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
            }
            	DtgWallLog.trace("End Exchange: Return = " + Returnboolean);
            DtgWallLog.debug("End End Exchange");
            // Goes to Fin_Ok1, so the wall still ends with true after a failed exchange.
            return CMD_FIN_OK1;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("End Exchange: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in End Exchange");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_FIN_OK1;
        }
    }

    /**
     * Retract_the_notes_6
     * 
     */
    protected int Retract_the_notes_6() {
        try {
        	DtgWallLog.debug("Begin Retract the notes.");
        	Returnboolean = Peripheral.NotesDeposit.retract();
            Global.LineaADiario = Dispositivos.getInfoError("RETRACT NOTES", Peripheral.NotesDeposit);
            log.error(Global.LineaADiario);
            if (!Returnboolean) {
                JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
				Supervisor.PantallaLinea[2] = Dispositivos.getInfoError("", Peripheral.NotesDeposit);									                
            }
            	DtgWallLog.trace("Retract the notes.: Return = " + Returnboolean);
            DtgWallLog.debug("End Retract the notes.");
            // Reset is next in every case, including after an exception from the retract call.
            return CMD_RESET_NOTES3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Retract the notes.: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Retract the notes.");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_RESET_NOTES3;
        }
    }

}
