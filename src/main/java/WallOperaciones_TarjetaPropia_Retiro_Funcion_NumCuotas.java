/*
 * Prompts for an instalment count and checks it against limits held in Trans_Retiro, as a state
 * machine. executeWallVoid starts at BeginBrick, calls the step whose code is current and stops
 * when a step returns -1. An accepted key leads to Correcto?, which parses Trans_Retiro.NumCuotas.
 * A count within the limits goes into the journal line and the journal is printed; any other entry
 * shows an error message and prompts again. The end steps give exit code 0 for a valid count, 1
 * for F4 and 2 after the cancellation screen, and executeWallVoid returns that code.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Funcion_NumCuotas implements JamWall {

    /**
     * Error logger shared by every step's catch block.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-user logger; Correcto? uses it to record the parsed count and its limits.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Mask for the cancellation screen; Numero sets it only for ESCAPE and TIMEOUT replies, so
	 * other cancel keys pass the value it already holds.
	 */
	String Mascara = new String("");
	String Diario = new String("");

	/**
	 * Step codes for the dispatch loop; the three Fin codes are end steps that store exit codes 2,
	 * 1 and 0 respectively and return -1.
	 */
	protected static final int	CMD_BEGINBRICK0						=   0;
	protected static final int	CMD_NUMERO1							=   1;
	protected static final int	CMD_OP_CANCELADA_EXPULSA2			=   2;
	protected static final int	CMD_CORRECTO_3						=   3;
	protected static final int	CMD_ERROR_NUMERO4					=   4;
	protected static final int	CMD_IMPRIMIR_NUMERO5				=   5;
	protected static final int	CMD_FIN_26							=   6;
	protected static final int	CMD_FIN_17							=   7;
	protected static final int	CMD_FIN_08							=   8;

    /**
     * Last screen reply and validity result, kept as fields so the catch blocks can trace them.
     */
    String stringReturn;
    boolean booleanReturn;
    /**
     * Exit code returned by executeWallVoid: 0 for a valid count, 1 for main menu, 2 for
     * cancelled.
     */
    int wallReturn;

    private static Logger DtgWallLog = Logger.getLogger( "WallTrace." + "WallOperaciones_TarjetaPropia_Retiro_Funcion_NumCuotas" );

    public WallOperaciones_TarjetaPropia_Retiro_Funcion_NumCuotas() {
        DtgWallLog.debug( "Executing constructor." );
    }

    public void executeApplInit() {
        this.execute();
    }

    /**
     * Creates a fresh instance per call so Mascara and the result fields start from their initial
     * values on each run, then returns that run's exit code.
     */
    static public int execute() {
        WallOperaciones_TarjetaPropia_Retiro_Funcion_NumCuotas wall;

        int retValue;
        wall = new WallOperaciones_TarjetaPropia_Retiro_Funcion_NumCuotas();
        DtgWallLog.debug( "Begin execute" );
        retValue = wall.executeWallVoid();
        DtgWallLog.debug( "End execute" );
        return retValue;
    }

    /**
     * Example with MinCuotas 1 and MaxCuotas 12: entering 6 and pressing ENTER runs codes 0, 1, 3,
     * 5, 8 and returns 0. Entering 20 instead runs 4 after 3 and goes back to 1 to prompt again.
     */
    public int executeWallVoid() {
        int Command;
        int retValue = 0;
        DtgWallLog.debug( "Begin executeWallVoid" );

        retValue = 0; // Return = BeginBrick

        Command = retValue;
        do {
            switch( Command ) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
                    Command = BeginBrick0();
                    break; /* End BeginBrick */
                case CMD_NUMERO1:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Numero" );
                    Command = Numero1();
                    break; /* End Numero */
                case CMD_OP_CANCELADA_EXPULSA2:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
                    Command = Op_Cancelada_Expulsa2();
                    break; /* End Op.Cancelada Expulsa */
                case CMD_CORRECTO_3:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Correcto?" );
                    Command = Correcto_3();
                    break; /* End Correcto? */
                case CMD_ERROR_NUMERO4:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Error Numero" );
                    Command = Error_Numero4();
                    break; /* End Error Numero */
                case CMD_IMPRIMIR_NUMERO5:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Imprimir numero" );
                    Command = Imprimir_numero5();
                    break; /* End Imprimir numero */
                case CMD_FIN_26:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
                    Command = Fin_26();
                    break; /* End Fin 2 */
                case CMD_FIN_17:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 1" );
                    Command = Fin_17();
                    break; /* End Fin 1 */
                case CMD_FIN_08:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
                    Command = Fin_08();
                    break; /* End Fin 0 */
            } /* End Command Switch */
        } while( Command != -1 );

        // Each run ends in one of the three Fin steps, which set wallReturn before returning -1.
        DtgWallLog.trace( "executeWallVoid: Return = " + wallReturn );
        DtgWallLog.debug( "End executeWallVoid" );
        return wallReturn;
    }

//////////////////////////////////////////////

    protected int BeginBrick0() {
        // Entry step; both the normal path and the catch move on to Numero.
        int retValue;
        try {
            DtgWallLog.debug( "Begin BeginBrick" );
            retValue = CMD_NUMERO1;

            DtgWallLog.debug( "End BeginBrick" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in BeginBrick" );
            DtgJamLog.error( "Wall Error", e );
			return CMD_NUMERO1;
        }
    }

//////////////////////////////////////////////

    protected int Numero1() {
        // Empties Trans_Retiro.NumCuotas, which Correcto? parses later, then shows the count
        // prompt with the TimeOuts.PantallaMenu timeout and routes on the reply. F8 or ENTER go to
        // Correcto?, F4 to Fin 1, and every other reply, including ESCAPE and TIMEOUT, to the
        // cancellation screen. ESCAPE and TIMEOUT first set their own mask, journal line and
        // statistic event, while other keys set none of these. A null reply would make equals
        // throw, and the catch also leads to the cancellation screen.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Numero" );
            retValue = CMD_OP_CANCELADA_EXPULSA2;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                 {
/* *******        */                     String Pantalla = "";
/* *******        */ 
/* *******        */                     Trans_Retiro.NumCuotas = "";
/* *******        */                     DtgWallLog.trace( "Numero: Parameter 1 = Cliente_Retiro_Funcion_Cuotas_NumCuotas" );
/* *******        */                     DtgWallLog.trace( "Numero: Parameter 2 = " + TimeOuts.PantallaMenu );
/* *******        */                     stringReturn = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Retiro_Funcion_Cuotas_NumCuotas", TimeOuts.PantallaMenu);
/* *******        */                     if (stringReturn.equals("ESCAPE")) { // CANCELADA
/* *******        */                         Mascara = "Cliente_Cancelada_PorCliente";
/* *******        */                         Global.LineaADiario = "TECLEO NUMERO CUOTAS CANCELADO POR CLIENTE";
/* *******        */                     } else if (stringReturn.equals("TIMEOUT")) { // TIMEOUT
/* *******        */                         Mascara = "Cliente_Cancelada_TimeOut";
/* *******        */                         Global.LineaADiario = "TIMEOUT TECLEO NUMERO CUOTAS";
/* *******        */ 
/* *******        */                     }
/* *******        */                     if (stringReturn.equals("ESCAPE")) // ERROR CANCELAR PULSADO
/* *******        */                         StatisticLog.setEvent(21, 39);
/* *******        */                     else if (stringReturn.equals("TIMEOUT")) // TIMEOUTS OF SYSTEM
/* *******        */                         StatisticLog.setEvent(21, 0);
/* *******        */ 
/* *******        */                     // Aceptar Tecla
/* *******        */                     if (stringReturn.equals("F8") || stringReturn.equals("ENTER")) { // CORRECTO
/* *******        */                         retValue = CMD_CORRECTO_3;
/* *******        */                     } else if (stringReturn.equals("F4")) { // MENU PRINCIPAL
/* *******        */                         retValue = CMD_FIN_17;
/* *******        */ 
/* *******        */                     } else { // CANCELADA
/* *******        */ 
/* *******        */                         retValue = CMD_OP_CANCELADA_EXPULSA2;
/* *******        */ 
/* *******        */                     } // FIN Pulsación de Tecla
/* *******        */                 }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Numero: Return = " + stringReturn );
            DtgWallLog.debug( "End Numero" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Numero: Return = " + stringReturn );
            DtgWallLog.debug( "Exception in Numero" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_OP_CANCELADA_EXPULSA2;
        }
    }

//////////////////////////////////////////////

    protected int Op_Cancelada_Expulsa2() {
        // Shows the cancellation through WallGeneral_OpCancelada_General with the current Mascara,
        // TimeOuts.PantallaInfo and Global.LineaADiario, then ends at Fin 2 whether or not that
        // call throws.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Op.Cancelada Expulsa" );
            retValue = CMD_FIN_26;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */             {
/* *******        */                 DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
/* *******        */                 DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
/* *******        */                 DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
/* *******        */                 WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
/* *******        */             }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.debug( "End Op.Cancelada Expulsa" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Op.Cancelada Expulsa" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_FIN_26;
        }
    }

//////////////////////////////////////////////

    protected int Correcto_3() {
        // Parses the entered count and the MaxCuotas and MinCuotas limits from Trans_Retiro and
        // accepts the count only when min <= count <= max, both ends inclusive. An accepted count
        // writes "CUOTAS: " plus the entered text into Global.LineaADiario and goes to Imprimir
        // numero. Example: with min 2 and max 12, 12 is accepted while 13 or 1 goes to Error
        // Numero. An empty or non-numeric field makes parseInt throw NumberFormatException, and
        // the catch also goes to Error Numero.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Correcto?" );
            retValue = CMD_IMPRIMIR_NUMERO5;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                 {
/* *******        */                     int cuotas = Integer.parseInt(Trans_Retiro.NumCuotas);
/* *******        */                     int max = Integer.parseInt(Trans_Retiro.MaxCuotas);
/* *******        */                     int min = Integer.parseInt(Trans_Retiro.MinCuotas);
/* *******        */                     log.debug("Max cuotas: " + max + " Min cuotas: " + min + " Cuotas: " + cuotas);
/* *******        */ 
/* *******        */                     booleanReturn = false;
/* *******        */                     if (cuotas>max || cuotas<min) {
/* *******        */                         retValue = CMD_ERROR_NUMERO4;
/* *******        */                     } else {
/* *******        */                         booleanReturn = true;
/* *******        */                         Global.LineaADiario = "CUOTAS: " + Trans_Retiro.NumCuotas;
/* *******        */                     }
/* *******        */ 
/* *******        */                     if (booleanReturn) {
/* *******        */                         retValue = CMD_IMPRIMIR_NUMERO5;
/* *******        */                     } else {
/* *******        */                         retValue = CMD_ERROR_NUMERO4;
/* *******        */                     }
/* *******        */                 }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Correcto?: Return = " + booleanReturn );
            DtgWallLog.debug( "End Correcto?" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Correcto?: Return = " + booleanReturn );
            DtgWallLog.debug( "Exception in Correcto?" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_ERROR_NUMERO4;
        }
    }

//////////////////////////////////////////////

    protected int Error_Numero4() {
        // Puts the string-table text RetiroCuotas_NumeroInvalido, in the current
        // JamApplGlobal.Language, into Global.LineaAPantalla, shows the Cliente_Mensaje screen
        // with the PantallaInfo timeout and records a statistic event. The reply is only traced,
        // and both paths return to Numero, so invalid entries repeat the prompt until a valid
        // count, F4 or a cancelling reply.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Error Numero" );
            retValue = CMD_NUMERO1;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */             {
/* *******        */                 Global.LineaAPantalla = JamStringTable.getText( ("RetiroCuotas_NumeroInvalido"), JamApplGlobal.Language );
/* *******        */                 DtgWallLog.trace( "Error Numero: Parameter 1 = Cliente_Mensaje" );
/* *******        */                 DtgWallLog.trace( "Error Numero: Parameter 2 = " + TimeOuts.PantallaInfo );
/* *******        */                 stringReturn = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
/* *******        */                 StatisticLog.setEvent(21, 24);
/* *******        */             }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Error Numero: Return = " + stringReturn );
            DtgWallLog.debug( "End Error Numero" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Error Numero: Return = " + stringReturn );
            DtgWallLog.debug( "Exception in Error Numero" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_NUMERO1;
        }
    }

//////////////////////////////////////////////

    protected int Imprimir_numero5() {
        // Calls WallManejo_Diario_Imprimir with General_ConFecha; this runs only after Correcto?
        // has set the CUOTAS journal line, and it ends at Fin 0 even if the call throws.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Imprimir numero" );
            retValue = CMD_FIN_08;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */             {
/* *******        */                 DtgWallLog.trace( "Imprimir numero: Parameter 1 = General_ConFecha" );
/* *******        */                 WallManejo_Diario_Imprimir.execute("General_ConFecha");
/* *******        */             }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.debug( "End Imprimir numero" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Imprimir numero" );
            DtgJamLog.error( "Wall Error", e );
			return CMD_FIN_08;
        }
    }

//////////////////////////////////////////////

    protected int Fin_26() {
        // End step reached only after the cancellation screen.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Fin 2" );
            retValue = 2; // Cancel

            wallReturn = retValue;
            DtgWallLog.debug( "End Fin 2" );
            return -1;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Fin 2" );
            DtgJamLog.error( "Wall Error", e );
            return -1;
        }
    }

//////////////////////////////////////////////

    protected int Fin_17() {
        // End step reached only when F4 is pressed at the count prompt.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Fin 1" );
            retValue = 1; // Principal

            wallReturn = retValue;
            DtgWallLog.debug( "End Fin 1" );
            return -1;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Fin 1" );
            DtgJamLog.error( "Wall Error", e );
            return -1;
        }
    }

//////////////////////////////////////////////

    protected int Fin_08() {
        // End step reached only after a valid count has been printed.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Fin 0" );
            retValue = 0; // OK
            wallReturn = retValue;
            DtgWallLog.debug( "End Fin 0" );
            return -1;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Fin 0" );
            DtgJamLog.error( "Wall Error", e );
            return -1;
        }
    }

//////////////////////////////////////////////

} // Fin WallOperaciones_TarjetaPropia_Retiro_Funcion_NumCuotas
