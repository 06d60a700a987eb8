/*
 * Prints a test voucher on the receipt printer and reports the outcome through a brick-per-step
 * state machine: each brick returns the next state code and executeWallVoid loops until one
 * returns -1. When printing succeeds the wall shows the result screen, writes a delivered line to
 * the journal and ends true; when it fails or throws, it runs the supervisor error wall and ends
 * false. The print brick fills Supervisor.Mensaje and Supervisor.PantallaLinea[0] and [1] before
 * either the screen wall or the error wall is called. Only execute(String) starts a run; the
 * MicroApi entry point prints a message and runs no brick.
 */
import com.dtg.jam.services.misc.JamServiceUtilReceipt;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * WallSupervisor_Mantenimiento_TestDispositivos_Voucher
 * Seccion de voucher
 */
public class WallSupervisor_Mantenimiento_TestDispositivos_Voucher implements JamWall {
    /**
     * Receives the full stack trace of any exception caught inside a brick.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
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
     * Fin_NoOk1 and Fin_Ok2 are the only bricks returning -1; they set ReturnWall to false and
     * true respectively.
     */
    protected static final int CMD_FIN_NOOK1 = 0x00000001;
    protected static final int CMD_FIN_OK2 = 0x00000002;
    protected static final int CMD_ENTREGADO3 = 0x00000003;
    protected static final int CMD_IMPRIMIR_VOUCHER4 = 0x00000004;
    protected static final int CMD_TRATAR_ERROR5 = 0x00000005;
    protected static final int CMD_MOSTRAR_RETIRE_RECIBO6 = 0x00000006;


    /**
     * Boolean to perform the wall task
     */
    boolean Returnboolean;

    /**
     * String to perform the wall task
     */
    String ReturnString;

    /**
     * Holds the parameter passed to execute.
     */
    String recibo;

    /**
     * Defaults to false and is settled only by one of the two finishing bricks.
     */
    boolean ReturnWall;

   /**
    * Static variable for create logs by Wall level.
    */
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Mantenimiento_TestDispositivos_Voucher");

    /**
     * Empty Constructor
     */
    public WallSupervisor_Mantenimiento_TestDispositivos_Voucher() {
   	    DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Invoked from MicroApi. Calls the execute method
     */
    public void executeApplInit() {
	    // This wall takes a parameter, so it will not run as an initial wall and no brick is
	    // executed.
	    System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Called from other walls. Creates an object of the current class
     * receiving the actual parameters so all variables are initialized.
     * If wall has return value uses it as the boolean result of method execute.
     */
    public static boolean execute(String paramrecibo) {
		WallSupervisor_Mantenimiento_TestDispositivos_Voucher Wall = new WallSupervisor_Mantenimiento_TestDispositivos_Voucher();
	    DtgWallLog.debug("Begin execute");
		    DtgWallLog.trace("execute: Parameter recibo = " + paramrecibo);
	    // The parameter is copied into the new instance before the brick loop starts.
	    Wall.recibo = paramrecibo;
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
	    // The success path visits codes 0, 4, 6, 3, 2 and the failure path 0, 4, 5, 1.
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
		     * CMD_FIN_NOOK1
		     */
		    case CMD_FIN_NOOK1:
			    DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
			    Command = Fin_NoOk1();
			    break;
		    /**
		     * CMD_FIN_OK2
		     */
		    case CMD_FIN_OK2:
			    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
			    Command = Fin_Ok2();
			    break;
		    /**
		     * CMD_ENTREGADO3
		     */
		    case CMD_ENTREGADO3:
			    DtgWallLog.trace("executeWallVoid: Before Call : Entregado");
			    Command = Entregado3();
			    break;
		    /**
		     * CMD_IMPRIMIR_VOUCHER4
		     */
		    case CMD_IMPRIMIR_VOUCHER4:
			    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Voucher");
			    Command = Imprimir_Voucher4();
			    break;
		    /**
		     * CMD_TRATAR_ERROR5
		     */
		    case CMD_TRATAR_ERROR5:
			    DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
			    Command = Tratar_Error5();
			    break;
		    /**
		     * CMD_MOSTRAR_RETIRE_RECIBO6
		     */
		    case CMD_MOSTRAR_RETIRE_RECIBO6:
			    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Retire Recibo");
			    Command = Mostrar_Retire_Recibo6();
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
        	Global.actualizaFechaSistema();
        	DtgWallLog.debug("End BeginBrick");
        	// Printing is attempted even if refreshing the system date throws, as the catch
        	// returns the same code.
        	return CMD_IMPRIMIR_VOUCHER4;
        } catch (Exception ReturnException) {
        	log.debug("Entrada");
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_IMPRIMIR_VOUCHER4;
        }
    }

    /**
     * Fin_NoOk1
     * 
     */
    protected int Fin_NoOk1() {
        try {
        	DtgWallLog.debug("Begin Fin NoOk");
			// Reached only through Tratar_Error5, which itself is reached only from a failed or
			// thrown print.
			ReturnWall = false;
        	DtgWallLog.debug("End Fin NoOk");
        	return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin NoOk");
            DtgJamLog.error( "Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Fin_Ok2
     * 
     */
    protected int Fin_Ok2() {
        try {
        	DtgWallLog.debug("Begin Fin Ok");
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
     * Entregado3
     * 
     */
    protected int Entregado3() {
        try {
        	DtgWallLog.debug("Begin Entregado");
            	// The journal text is set before the journal wall is called with the dated layout
            	// name.
            	Global.LineaADiario = "RECIBO ENTREGADO";
            	log.debug("Comprobante entregado");
	        DtgWallLog.trace("Entregado: Parameter 1 = " + "General_ConFecha"); 
	        WallManejo_Diario_Imprimir.execute("General_ConFecha");
	        DtgWallLog.debug("End Entregado");
	        return CMD_FIN_OK2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Entregado");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_FIN_OK2;
        }
    }

    /**
     * Imprimir_Voucher4
     * 
     */
    protected int Imprimir_Voucher4() {
        try {
        	DtgWallLog.debug("Begin Imprimir Voucher");
	        DtgWallLog.trace("Imprimir Voucher: Parameter 1 = " + Peripheral.Receipt);
	        DtgWallLog.trace("Imprimir Voucher: Parameter 2 = Supervisor_TestVoucher");
        	// The mask call's result alone does not decide success: a true result with command
        	// status 100 stays a success, while true with any other status becomes false, and a
        	// false result stays false.
        	Returnboolean = JamServiceUtilReceipt.mask(Peripheral.Receipt, "Supervisor_TestVoucher");
			//  Si el estado del comando no es correcto, la operación ha fallado
			if (Returnboolean) {
				if ( Peripheral.Receipt.getCommandStatus() != 100){
					Returnboolean = false;	
				}
			}

        	Supervisor.PantallaLinea[1] = "";
        	if (!Returnboolean) {
	    		Global.LineaADiario = "ERROR IMPRIMIENDO RECIBO";
	    		Supervisor.PantallaLinea[0] = "ERROR IMPRIMIENDO RECIBO";
	    		Supervisor.Mensaje = "ERROR IMPRIMIENDO";
	    		// Vendor error information is logged only on failure.
	    		log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString() + " VI: " + Peripheral.Receipt.getVendorInfoError());
        	} else {
	    		Supervisor.Mensaje = "RETIRE EL RECIBO";
	    		Supervisor.PantallaLinea[0] = "RETIRE EL RECIBO";
	    		log.debug("Print Receipt CS: " + Peripheral.Receipt.getCommandStatusString());
        	}
	        if (Returnboolean) {
	        	DtgWallLog.trace("Imprimir Voucher: Return = " + Returnboolean);
	        	DtgWallLog.debug("End Imprimir Voucher");
	        	return CMD_MOSTRAR_RETIRE_RECIBO6;
	        } else {
	        	DtgWallLog.trace("Imprimir Voucher: Return = " + Returnboolean);
	        	DtgWallLog.debug("End Imprimir Voucher");
	        	return CMD_TRATAR_ERROR5;
	        }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Imprimir Voucher: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Imprimir Voucher");
            DtgJamLog.error( "Wall Error", ReturnException);
            // An exception while printing counts as a print failure, so the run goes through the
            // error wall and ends false.
            return CMD_TRATAR_ERROR5;
        }
    }

    /**
     * Tratar_Error5
     * 
     */
    protected int Tratar_Error5() {
        try {
        	DtgWallLog.debug("Begin Tratar Error");
        	Global.LineaADiario = "ERROR IMPRIMIENDO RECIBO DE PRUEBA";
	        DtgWallLog.trace("Tratar Error: Parameter 1 = " + "General_ConFecha"); 
	        DtgWallLog.trace("Tratar Error: Parameter 2 = " + "Supervisor_Mantenimiento_Dispositivos_ResulTest"); 
	        // The error wall gets the dated journal layout and the same result screen name that
	        // the success path shows.
	        WallSupervisor_Error.execute("General_ConFecha", "Supervisor_Mantenimiento_Dispositivos_ResulTest");
	        DtgWallLog.debug("End Tratar Error");
	        // After the error wall the run always ends false.
	        return CMD_FIN_NOOK1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Tratar Error");
            DtgJamLog.error( "Wall Error", ReturnException);
            return CMD_FIN_NOOK1;
        }
    }

    /**
     * Mostrar_Retire_Recibo6
     * 
     */
    protected int Mostrar_Retire_Recibo6() {
        try {
        	DtgWallLog.debug("Begin Mostrar Retire Recibo");
	        DtgWallLog.trace("Mostrar Retire Recibo: Parameter 1 = " + "Supervisor_Mantenimiento_Dispositivos_ResulTest"); 
        	// The screen wall's string result is only traced; the flow goes to Entregado3 whatever
        	// it returns.
        	ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mantenimiento_Dispositivos_ResulTest");
        	DtgWallLog.trace("Mostrar Retire Recibo: Return = " + ReturnString);
        	DtgWallLog.debug("End Mostrar Retire Recibo");
        	return CMD_ENTREGADO3;
        } catch (Exception ReturnException) {
            log.error("Excepcion pantalla Supervisor: " + ReturnException);
            DtgWallLog.trace("Mostrar Retire Recibo: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Mostrar Retire Recibo");
            DtgJamLog.error( "Wall Error", ReturnException);
            // Even if showing the screen throws, the voucher is still journaled as delivered and
            // the wall ends true.
            return CMD_ENTREGADO3;
        }
    }

}
