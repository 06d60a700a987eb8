/*
 * Runs one loan-payment transaction flow as a small state machine and returns an int outcome code.
 * The static execute method builds a fresh instance, stores the Consultar flag and calls
 * executeWallVoid. That method loops on a command number: each step method returns the next
 * command, and -1 ends the loop. The flow goes from BeginBrick to the commission step, then to
 * authorization, and ends in one of four terminal steps. Each terminal step writes ReturnWall (0
 * not ok, 1 main menu, 2 ok, 3 back), which becomes the caller's result.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Transaccion implements JamWall{
/**
*Es el logger principal de mensajes de error.
*/
        private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
        Logger log = LogUser.getLogger();
        String Mascara = new String("");
        String Diario = new String("");

 //====================================================================================================
 //Constantes de los comandos a Brick
 //====================================================================================================
        protected final static int  CMD_BEGINBRICK0 = 0;
        /**
         * The step methods return these numbers as plain literals rather than through the
         * constants, so renumbering a constant without changing those returns would send the
         * dispatcher to the wrong step.
         */
        protected final static int  CMD_FIN_NOOK1 = 1;
        protected final static int  CMD_FIN_OK2 = 2;
        protected final static int  CMD_COMISION___CONFIRMACION3 = 3;
        protected final static int  CMD_MENÚ_PPAL4 = 4;
        protected final static int  CMD_PROC__AUTORIZACION___EXITO5 = 5;
        protected final static int  CMD_VOLVER6 = 6;
        
//===============================================================================================================
// Variables del wall
//===============================================================================================================
      int Returnint;
/**
 * Set by execute before the flow starts and passed on unchanged to the commission wall; the
 * authorization step does not use it.
 */
boolean Consultar;
/**
 * Outcome code written only by the four terminal steps: 0 from Fin NoOk, 1 from Menú Ppal, 2 from
 * Fin Ok and 3 from Volver.
 */
int ReturnWall;
/**
*Es el Logger que muestra el Nombre del DTGWall.
*/
        private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Transaccion");
//=================================================================================================================
// Constructor
//=================================================================================================================
         public WallOperaciones_TarjetaPropia_PagoPrestamos_Transaccion()
        {
        DtgWallLog.debug("Executing constructor.");
        }
         /**
          * Only prints a message to standard error and does not run the flow, because this wall
          * needs the Consultar argument that only execute supplies.
          */
         public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
//=================================================================================================================
// Execute
//=================================================================================================================
    public static int execute(boolean Parameter0) {
  	// A new instance per call keeps Consultar, Returnint and ReturnWall from carrying over between
  	// calls.
  	WallOperaciones_TarjetaPropia_PagoPrestamos_Transaccion Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Transaccion();

        DtgWallLog.debug("Begin execute");
        // Imprime los Parametros Entregados
        DtgWallLog.trace("execute: Parameter Consultar = " + Parameter0);
        // Asigna los Datos a los Parametros
        Wall.Consultar = Parameter0;
        // Ejecuta el Wall
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // Every path through the flow ends in a terminal step, so this value is always one that a
        // terminal step has written.
        return (Wall.ReturnWall);
}
//===============================================================================================================
// ExecuteWallVoid
//===============================================================================================================
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
         // The flow always starts at BeginBrick, whatever the value of Consultar.
         int Command = CMD_BEGINBRICK0;
        // Each pass runs one step and replaces Command with that step's return value. The loop
        // stops as soon as a step returns -1, which only the four terminal steps do.
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                     break;
                case CMD_FIN_NOOK1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
                    Command = Fin_NoOk1();
                     break;
                case CMD_FIN_OK2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok2();
                     break;
                case CMD_COMISION___CONFIRMACION3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Comision - Confirmacion");
                    Command = Comision___Confirmacion3();
                     break;
                case CMD_MENÚ_PPAL4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
                    Command = Menú_Ppal4();
                     break;
                case CMD_PROC__AUTORIZACION___EXITO5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Proc. autorizacion - Exito");
                    Command = Proc__autorizacion___Exito5();
                     break;
                case CMD_VOLVER6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver6();
                     break;
                default:
                    break;
            }
        } while (Command != -1);
        // Imprime los parametros de Salida
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
       DtgWallLog.debug("End executeWallVoid");
        // Returns the same code that the static execute method reads back from the field.
        return(ReturnWall);
    }
//===============================================================================================================
// BeginBrick
//===============================================================================================================

        protected int BeginBrick0() {
         try {
                DtgWallLog.debug("Begin BeginBrick");

            DtgWallLog.debug("End BeginBrick");
            // No work is done here, so both the normal path and the catch path go straight to the
            // commission step (3).
            return 3;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return 3;
        }
    }
//=================================================================================================================
// Fin NoOk
//=================================================================================================================

        protected int Fin_NoOk1() {
         try {
                DtgWallLog.debug("Begin Fin NoOk");
               // Code 0 marks the failure outcome; this step is reached from any unexpected result
               // or exception in the commission or authorization steps.
               ReturnWall =0;

            DtgWallLog.debug("End Fin NoOk");
            // Returning -1 ends the dispatch loop in executeWallVoid.
            return -1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin NoOk");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
//=================================================================================================================
// Fin Ok
//=================================================================================================================

        protected int Fin_Ok2() {
         try {
                DtgWallLog.debug("Begin Fin Ok");
               // Code 2 is written only after the authorization wall has returned 2.
               ReturnWall =2;

            DtgWallLog.debug("End Fin Ok");
            return -1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
//=================================================================================================================
// Comision - Confirmacion
//=================================================================================================================

        protected int Comision___Confirmacion3() {
                    try {
                DtgWallLog.debug("Begin Comision - Confirmacion");

                // Imprime los parametros entregados
                DtgWallLog.trace("Comision - Confirmacion: Parameter 1 = " + Consultar);
                // The commission wall's result picks the next step. For example, 0 leads to
                // authorization (5), 1 leads to the main menu (4), and any other value such as 2
                // or -1 leads to Fin NoOk (1).
                Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_ConsultaComision.execute(Consultar);
                // Only 0 and 1 have their own branches; all other values fall into the final else.
                if (Returnint == 0){
                    // Imprime el retorno del wall.
                        DtgWallLog.trace("Comision - Confirmacion: Return = " + Returnint);
                        DtgWallLog.debug("End Comision - Confirmacion");
                            return 5;
                } else if (Returnint == 1){
                    // Imprime el retorno del wall.
                        DtgWallLog.trace("Comision - Confirmacion: Return = " + Returnint);
                        DtgWallLog.debug("End Comision - Confirmacion");
                            return 4;
                } else {
                    // Imprime el retorno del wall.
                        DtgWallLog.trace("Comision - Confirmacion: Return = " + Returnint);
                        DtgWallLog.debug("End Comision - Confirmacion");
                            return 1;
            }
        } catch (Exception ReturnException) {
                    // Imprime el retorno del wall.
            DtgWallLog.trace("Comision - Confirmacion: Return = " + Returnint);
            DtgWallLog.debug("Exception in Comision - Confirmacion");
            DtgJamLog.error("Wall Error", ReturnException);
                // An exception is treated the same as an unexpected result, so the flow ends with
                // code 0.
                return 1;
        }
    }
//=================================================================================================================
// Menú Ppal
//=================================================================================================================

        protected int Menú_Ppal4() {
         try {
                DtgWallLog.debug("Begin Menú Ppal");
               // Code 1 is reached when the commission wall returns 1 or the authorization wall
               // returns 1.
               ReturnWall =1;

            DtgWallLog.debug("End Menú Ppal");
            return -1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Menú Ppal");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
//=================================================================================================================
// Proc. autorizacion - Exito
//=================================================================================================================

        protected int Proc__autorizacion___Exito5() {
                    try {
                DtgWallLog.debug("Begin Proc. autorizacion - Exito");

                // Imprime los parametros entregados
                DtgWallLog.trace("Proc. autorizacion - Exito: Parameter 1 = false");
                // The authorization wall is always called with false, not with Consultar.
                Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion.execute(false);
                // The authorization result maps onto the four endings. For example, 2 leads to Fin
                // Ok (code 2), 1 to the main menu (code 1), 3 to Volver (code 3), and anything
                // else, such as 0, to Fin NoOk (code 0).
                if (Returnint == 2){
                    // Imprime el retorno del wall.
                        DtgWallLog.trace("Proc. autorizacion - Exito: Return = " + Returnint);
                        DtgWallLog.debug("End Proc. autorizacion - Exito");
                            return 2;
                } else if (Returnint == 1){
                    // Imprime el retorno del wall.
                        DtgWallLog.trace("Proc. autorizacion - Exito: Return = " + Returnint);
                        DtgWallLog.debug("End Proc. autorizacion - Exito");
                            return 4;
                } else if (Returnint == 3){
                    // Imprime el retorno del wall.
                        DtgWallLog.trace("Proc. autorizacion - Exito: Return = " + Returnint);
                        DtgWallLog.debug("End Proc. autorizacion - Exito");
                            return 6;
                } else {
                    // Imprime el retorno del wall.
                        DtgWallLog.trace("Proc. autorizacion - Exito: Return = " + Returnint);
                        DtgWallLog.debug("End Proc. autorizacion - Exito");
                            return 1;
            }
        } catch (Exception ReturnException) {
                    // Imprime el retorno del wall.
            DtgWallLog.trace("Proc. autorizacion - Exito: Return = " + Returnint);
            DtgWallLog.debug("Exception in Proc. autorizacion - Exito");
            DtgJamLog.error("Wall Error", ReturnException);
                // As in the commission step, an exception here leads to Fin NoOk and a final
                // result of 0.
                return 1;
        }
    }
//=================================================================================================================
// Volver
//=================================================================================================================

        protected int Volver6() {
         try {
                DtgWallLog.debug("Begin Volver");
               // Code 3 is reached only when the authorization wall returns 3.
               ReturnWall =3;

            DtgWallLog.debug("End Volver");
            // Like the other terminal steps, Volver returns -1 on both the normal and the catch
            // path, so the loop always ends once a terminal step runs.
            return -1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
 }
