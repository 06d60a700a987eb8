/*
 * Runs a customer through three screens of terms and conditions and returns an exit code: 0 after
 * a cancel, 1 after F4 on screen 1, 2 after F8 on screen 3. executeWallVoid is a loop in which
 * each step method returns the command constant of the next step, and -1 stops the loop. The Fin
 * steps set ReturnWall just before returning -1, and that value becomes the result. Retroceso, set
 * by execute, picks the first screen. Mascara and Global.LineaADiario are set by the screen steps
 * and then read by the cancel step, so the cancel step must run after a screen step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_MisPagos_Condiciones implements JamWall {  
     
	/**
	 * Receives the exception caught by any step; each step logs it here and then continues to its
	 * fallback step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  	Logger log = LogUser.getLogger();
    /**
     * Holds the screen name. Each screen step sets it to its own screen, and on ESCAPE or TIMEOUT
     * replaces it with a cancel screen that Op_Cancelada_Opciones3 then shows.
     */
    String Mascara = new String("");
    String Diario = new String("");
    int ConvenioSeleccionado = -1;
/**
 * These values are the case keys of the dispatch switch. -1 is the stop signal, so no step
 * constant may take that value.
 */
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_FIN_21 = 1;
protected static final int CMD_FIN_12 = 2;
protected static final int CMD_OP_CANCELADA_OPCIONES3 = 3;
protected static final int CMD_FIN_04 = 4;
protected static final int CMD_TERM__Y_COND__15 = 5;
protected static final int CMD_TERM__Y_COND__26 = 6;
protected static final int CMD_TERM__Y_COND__37 = 7;
/**
 * The branch step that reads Retroceso. It is reached only from BeginBrick0.
 */
protected static final int CMD_DE_CONFIRMACIÓN_8 = 8;
    // Variables de Salida del Muro
    String ReturnString;
    /**
     * Holds the copy of Retroceso that de_confirmación_8 tests and traces, including in its catch
     * block.
     */
    boolean Returnboolean;
    // Variables de Entrada del Muro
    boolean Retroceso;
    // Variable de Retorno del Muro
    int ReturnWall;
    /**
     * Trace logger for the per-step Begin/End and parameter messages, kept apart from the error
     * logger above.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_MisPagos_Condiciones");

    public WallOperaciones_TarjetaPropia_MisPagos_Condiciones()  {
     
        DtgWallLog.debug("Executing constructor.");                    
    }
    
    /**
     * This wall needs the Retroceso argument, so it cannot start as the initial wall; it only
     * prints a notice and runs no step.
     */
    public void executeApplInit(){

    	System.err.println("Walls with parameters can´t be Initial Application Walls.");          
    }
    
    /**
     * A new instance is built on every call, so Mascara, ReturnString and ReturnWall never carry
     * over between runs. The argument must be stored before executeWallVoid runs because
     * de_confirmación_8 reads it.
     */
    public static int execute( boolean paramRetroceso )  {
     
        WallOperaciones_TarjetaPropia_MisPagos_Condiciones Wall = new WallOperaciones_TarjetaPropia_MisPagos_Condiciones();     
        DtgWallLog.debug( "Begin execute" );
        DtgWallLog.trace( "execute: Parameter Retroceso = " + paramRetroceso);
        Wall.Retroceso = paramRetroceso;
        Wall.executeWallVoid();
        DtgWallLog.debug( "End execute" );
        return Wall.ReturnWall;
    }

    /**
     * Each step must return a listed constant or -1. A value that matches no case leaves Command
     * unchanged, and the loop would then never end. The loop ends only through a Fin step, because
     * those are the only steps that return -1.
     */
    public int executeWallVoid()  {

        DtgWallLog.debug( "Begin executeWallVoid" );
        int Command = CMD_BEGINBRICK0;

        do  {
            switch ( Command ) {
                case CMD_BEGINBRICK0: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
                    Command = BeginBrick0();
                    break;
                case CMD_FIN_21: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
                    Command = Fin_21();
                    break;
                case CMD_FIN_12: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 1" );
                    Command = Fin_12();
                    break;
                case CMD_OP_CANCELADA_OPCIONES3: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Opciones" );
                    Command = Op_Cancelada_Opciones3();
                    break;
                case CMD_FIN_04: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
                    Command = Fin_04();
                    break;
                case CMD_TERM__Y_COND__15: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Term. y Cond. 1" );
                    Command = Term__y_Cond__15();
                    break;
                case CMD_TERM__Y_COND__26: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Term. y Cond. 2" );
                    Command = Term__y_Cond__26();
                    break;
                case CMD_TERM__Y_COND__37: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : Term. y Cond. 3" );
                    Command = Term__y_Cond__37();
                    break;
                case CMD_DE_CONFIRMACIÓN_8: 
                    DtgWallLog.trace( "executeWallVoid: Before Call : de confirmación?" );
                    Command = de_confirmación_8();
                    break;
            }
        } while ( Command != -1 );

        DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug( "End executeWallVoid" );
        return ReturnWall;
    }

    /**
     * Both the normal path and the catch path go to the branch step, so the flow always continues
     * to de_confirmación_8.
     */
    protected  int BeginBrick0() {

        try {

            DtgWallLog.debug( "Begin BeginBrick" );
            DtgWallLog.debug( "End BeginBrick" );
            return CMD_DE_CONFIRMACIÓN_8;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in BeginBrick" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_DE_CONFIRMACIÓN_8;
        }
    }
    /**
     * Reached only by F8 on screen 3; sets code 2 and stops the loop.
     */
    protected  int Fin_21() {

        try {

            DtgWallLog.debug( "Begin Fin 2" );
            ReturnWall = 2;
            DtgWallLog.debug( "End Fin 2" );
            return -1;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Fin 2" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    /**
     * Reached only by F4 on screen 1; sets code 1 and stops the loop.
     */
    protected  int Fin_12() {

        try {

            DtgWallLog.debug( "Begin Fin 1" );
            ReturnWall = 1;
            DtgWallLog.debug( "End Fin 1" );
            return -1;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Fin 1" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    /**
     * Shows the cancel screen held in Mascara for the info timeout and passes the journal line on.
     * Both the normal path and the catch path go to Fin 0, so every cancel ends with 0 even if
     * that call fails.
     */
    protected  int Op_Cancelada_Opciones3() {

        try {

            DtgWallLog.debug( "Begin Op.Cancelada Opciones" );
            /*****************************************
            //  ConWall : Función: Ejecuta Muro de Operaciones Canceladas y Opciones
            /****************************************/

            DtgWallLog.trace( "Op.Cancelada Opciones: Parameter 1 = " + Mascara);
            DtgWallLog.trace( "Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfo );
            DtgWallLog.trace( "Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario );
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug( "End Op.Cancelada Opciones" );
            return CMD_FIN_04;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Op.Cancelada Opciones" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_04;
        }
    }
    /**
     * The only way to exit with 0; reached only from the cancel step.
     */
    protected  int Fin_04() {

        try {

            DtgWallLog.debug( "Begin Fin 0" );
            ReturnWall = 0;
            DtgWallLog.debug( "End Fin 0" );
            return -1;
      } catch (Exception  ReturnException ) {

            DtgWallLog.debug( "Exception in Fin 0" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    /**
     * Shows screen 1 with the menu timeout and branches on the returned key: F8 goes to screen 2,
     * F4 ends with 1, and any other key goes to the cancel step.
     */
    protected  int Term__y_Cond__15() {

        try {

            DtgWallLog.debug( "Begin Term. y Cond. 1" );
            /*****************************************
            //  DialogWall : Función: Muestra Pantalla con timeout, si escape: Operación cancelada o timeout
            /****************************************/

            Mascara = "Cliente_MisPagos_TerminosCondiciones1";
            DtgWallLog.trace( "Term. y Cond. 1: Parameter 1 = " + Mascara);
            DtgWallLog.trace( "Term. y Cond. 1: Parameter 2 = " + TimeOuts.PantallaMenu );
            ReturnString = WallManejo_Pantalla_ReturnString_PedirTiempo.execute(Mascara, TimeOuts.PantallaMenu);
            /*****************************************
            //  RetValDialog : Función: Cambia máscara y Diario de acuerdo al valor de retorno
            /****************************************/

            if (ReturnString.equals("ESCAPE")) {
                // ESCAPE swaps in the cancel screen and journal text. It still falls through the
                // F8/F4 tests below to the cancel step.
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CONDICIONES  DE MIS PAGOS CANCELADA POR CLIENTE";
            } else if(ReturnString.equals("TIMEOUT") ){                                                                                          
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT CONDICIONES DE MIS PAGOS";
            }
            // If the key is not ESCAPE, TIMEOUT, F8 or F4, Mascara stays on this screen's name and
            // Global.LineaADiario keeps its earlier value when the cancel step runs.
            if (ReturnString.equals("F8")) {
                DtgWallLog.trace( "Term. y Cond. 1: Return = " + ReturnString );
                DtgWallLog.debug( "End Term. y Cond. 1" );
                return CMD_TERM__Y_COND__26;
            }
            // F4 on the first screen has no earlier screen to go back to, so it ends the wall with
            // code 1.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace( "Term. y Cond. 1: Return = " + ReturnString );
                DtgWallLog.debug( "End Term. y Cond. 1" );
                return CMD_FIN_12;
            }
            DtgWallLog.trace( "Term. y Cond. 1: Return = " + ReturnString );
            DtgWallLog.debug( "End Term. y Cond. 1" );
            // Example: "TIMEOUT" sets Mascara to "Cliente_Cancelada_TimeOut", fails both key tests
            // and lands here, then the cancel step runs and Fin 0 returns 0.
            return CMD_OP_CANCELADA_OPCIONES3;
      } catch (Exception  ReturnException ) {

            // A null ReturnString makes equals throw, which also lands here and goes to cancel.
            // ReturnString may still hold the previous screen's key when it is traced.
            DtgWallLog.trace( "Term. y Cond. 1: Return = " + ReturnString );
            DtgWallLog.debug( "Exception in Term. y Cond. 1" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES3;
        }
    }
    /**
     * Shows screen 2 and branches the same way as screen 1: F8 goes forward to screen 3, F4 goes
     * back to screen 1, and anything else cancels.
     */
    protected  int Term__y_Cond__26() {

        try {

            DtgWallLog.debug( "Begin Term. y Cond. 2" );
            /*****************************************
            //  DialogWall : Función: Muestra Pantalla con timeout, si escape: Operación cancelada o timeout
            /****************************************/

            Mascara = "Cliente_MisPagos_TerminosCondiciones2";
            DtgWallLog.trace( "Term. y Cond. 2: Parameter 1 = " + Mascara);
            DtgWallLog.trace( "Term. y Cond. 2: Parameter 2 = " + TimeOuts.PantallaMenu );
            ReturnString = WallManejo_Pantalla_ReturnString_PedirTiempo.execute(Mascara, TimeOuts.PantallaMenu);
            /*****************************************
            //  RetValDialog : Función: Cambia máscara y Diario de acuerdo al valor de retorno
            /****************************************/

            if (ReturnString.equals("ESCAPE")) {
                // Same cancel-screen and journal swap as screen 1, so the cancel step looks the
                // same whichever screen was open.
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CONDICIONES  DE MIS PAGOS CANCELADA POR CLIENTE";
            } else if(ReturnString.equals("TIMEOUT") ){                                                                                          
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT CONDICIONES DE MIS PAGOS";
            }
            if (ReturnString.equals("F8")) {
                DtgWallLog.trace( "Term. y Cond. 2: Return = " + ReturnString );
                DtgWallLog.debug( "End Term. y Cond. 2" );
                return CMD_TERM__Y_COND__37;
            }
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace( "Term. y Cond. 2: Return = " + ReturnString );
                DtgWallLog.debug( "End Term. y Cond. 2" );
                // F4 here returns to screen 1, which shows its screen again and reads a fresh key.
                return CMD_TERM__Y_COND__15;
            }
            DtgWallLog.trace( "Term. y Cond. 2: Return = " + ReturnString );
            DtgWallLog.debug( "End Term. y Cond. 2" );
            // Example: ESCAPE on screen 2 sets "Cliente_Cancelada_PorCliente", comes here, and the
            // run ends with 0.
            return CMD_OP_CANCELADA_OPCIONES3;
      } catch (Exception  ReturnException ) {

            DtgWallLog.trace( "Term. y Cond. 2: Return = " + ReturnString );
            DtgWallLog.debug( "Exception in Term. y Cond. 2" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES3;
        }
    }
    /**
     * Shows screen 3. F8 here ends with 2, F4 goes back to screen 2, and anything else cancels.
     */
    protected  int Term__y_Cond__37() {

        try {

            DtgWallLog.debug( "Begin Term. y Cond. 3" );
            /*****************************************
            //  DialogWall : Función: Muestra Pantalla con timeout, si escape: Operación cancelada o timeout
            /****************************************/

            Mascara = "Cliente_MisPagos_TerminosCondiciones3";
            DtgWallLog.trace( "Term. y Cond. 3: Parameter 1 = " + Mascara);
            DtgWallLog.trace( "Term. y Cond. 3: Parameter 2 = " + TimeOuts.PantallaMenu );
            ReturnString = WallManejo_Pantalla_ReturnString_PedirTiempo.execute(Mascara, TimeOuts.PantallaMenu);
            /*****************************************
            //  RetValDialog : Función: Cambia máscara y Diario de acuerdo al valor de retorno
            /****************************************/

            if (ReturnString.equals("ESCAPE")) {
                // Same cancel-screen and journal swap as the other screens.
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CONDICIONES  DE MIS PAGOS CANCELADA POR CLIENTE";
            } else if(ReturnString.equals("TIMEOUT") ){                                                                                          
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT CONDICIONES DE MIS PAGOS";
            }
            if (ReturnString.equals("F8")) {
                DtgWallLog.trace( "Term. y Cond. 3: Return = " + ReturnString );
                DtgWallLog.debug( "End Term. y Cond. 3" );
                // F8 on the last screen is the only path to Fin 2.
                return CMD_FIN_21;
            }
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace( "Term. y Cond. 3: Return = " + ReturnString );
                DtgWallLog.debug( "End Term. y Cond. 3" );
                // F4 goes back to screen 2, which means the customer can move between screens 1 to
                // 3 any number of times before the wall exits.
                return CMD_TERM__Y_COND__26;
            }
            DtgWallLog.trace( "Term. y Cond. 3: Return = " + ReturnString );
            DtgWallLog.debug( "End Term. y Cond. 3" );
            return CMD_OP_CANCELADA_OPCIONES3;
      } catch (Exception  ReturnException ) {

            DtgWallLog.trace( "Term. y Cond. 3: Return = " + ReturnString );
            DtgWallLog.debug( "Exception in Term. y Cond. 3" );               
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES3;
        }
    }
    /**
     * Example: execute(true) goes BeginBrick0 → here → screen 3, while execute(false) goes to
     * screen 1.
     */
    protected  int de_confirmación_8() {

        try {

            DtgWallLog.debug( "Begin de confirmación?" );
            /*****************************************
            //  IfWall : Función: Bifurca de acuerdo a resultado
            /****************************************/

            Returnboolean = Retroceso;
            if (Returnboolean) {
                DtgWallLog.trace( "de confirmación?: Return = " + Returnboolean );
                DtgWallLog.debug( "End de confirmación?" );
                return CMD_TERM__Y_COND__37;
            }
            DtgWallLog.trace( "de confirmación?: Return = " + Returnboolean );
            DtgWallLog.debug( "End de confirmación?" );
            return CMD_TERM__Y_COND__15;
      } catch (Exception  ReturnException ) {

            DtgWallLog.trace( "de confirmación?: Return = " + Returnboolean );
            DtgWallLog.debug( "Exception in de confirmación?" );               
            DtgJamLog.error("Wall Error", ReturnException);
            // An exception here falls back to screen 1, the same as Retroceso being false.
            return CMD_TERM__Y_COND__15;
        }
    }
}
