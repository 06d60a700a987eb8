/*
 * Runs a state machine that routes one card operation through data-entry and check steps.
 * executeWallVoid starts at BeginBrick, calls the step method whose code is current, and takes
 * that method's return value as the next code, stopping when a step returns -1. The path goes
 * straight to Cuenta/Importe when Trans_Consultas.volverDeSaldoInsuficiente or
 * Trans_Retiro.RecibidosLimites is set. Otherwise it first runs the WallManejo_Recibo_Comprobar
 * and WallManejo_Dispensador_ComprobarMoneda checks, and a failed check leads to the cancellation
 * screen. After Cuenta/Importe comes Cuotas, which may send the flow back to Cuenta/Importe, and
 * four end steps store the exit code in wallReturn for execute to return.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos_Nuevo implements JamWall {

    /**
     * Error logger shared by every step's catch block; each failure is logged here with its stack
     * trace before the step falls back to a fixed next code.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
    /**
     * Screen mask passed to Op.Cancelada; only Recibo? sets it, so the Comprobar moneda path into
     * Op.Cancelada passes whatever value it already holds.
     */
    String Mascara = new String("");
    boolean DarRecibo = false;

	/**
	 * Codes for the dispatch loop, each selecting one step method in executeWallVoid; -1 ends the
	 * loop instead. Codes are only compared for equality, so their numeric order means nothing.
	 */
	protected static final int CMD_BEGINBRICK0              =  0;
	protected static final int CMD_FIN_MENU1                =  1;
	protected static final int CMD_OK2                      =  2;
	protected static final int CMD_FIN_CANCEL3              =  3;
	protected static final int CMD_RECIBO_4                 =  4;
	protected static final int CMD_OP_CANCELADA5            =  5;
	protected static final int CMD_COMPROBAR_MONEDA6        =  6;
	protected static final int CMD_SI_SAGA7                 =  7;
	protected static final int CMD_CUOTAS8                  =  8;
	protected static final int CMD_MENU_CON_PIN9            =  9;
	protected static final int CMD_IMPORTE_10              =  10;
	protected static final int CMD_CUENTA_IMPORTE11        =  11;

    /**
     * Last results of the sub-flows called by the decision steps, kept as fields so the catch
     * blocks can still trace the value obtained before a failure.
     */
    boolean booleanReturn;
    int intReturn;
    /**
     * Exit code set by the end step that stops the loop: 0 from OK, 1 from Fin menu, 2 from Fin
     * Cancel, 3 from Menu con pin.
     */
    int wallReturn;

    private static Logger DtgWallLog = Logger.getLogger( "WallTrace." + "WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos_Nuevo" );

    public WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos_Nuevo() {
        DtgWallLog.debug( "Executing constructor." );
    }

    /**
     * Runs the whole flow through the static execute and discards its exit code.
     */
    public void executeApplInit() {
        this.execute();
    }

    /**
     * Builds a fresh instance per call, so Mascara, the result fields and wallReturn start from
     * their initial values on every run.
     */
    static public int execute() {
        WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos_Nuevo wall;

        int retValue;
        wall = new WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos_Nuevo();
        DtgWallLog.debug( "Begin execute" );
        retValue = wall.executeWallVoid();
        DtgWallLog.debug( "End execute" );
        return retValue;
    }

    /**
     * Example trace with the flag and the limits unset, Recibo? and Comprobar moneda both true,
     * and both sub-flows returning 0: codes 0, 10, 4, 6, 7, 11, 8 and 2 run, OK stores 0 and 0 is
     * returned.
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
                case CMD_FIN_MENU1:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin menu" );
                    Command = Fin_menu1();
                    break; /* End Fin menu */
                case CMD_OK2:
                    DtgWallLog.trace( "executeWallVoid: Before Call : OK" );
                    Command = OK2();
                    break; /* End OK */
                case CMD_FIN_CANCEL3:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Fin Cancel" );
                    Command = Fin_Cancel3();
                    break; /* End Fin Cancel */
                case CMD_RECIBO_4:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Recibo?" );
                    Command = Recibo_4();
                    break; /* End Recibo? */
                case CMD_OP_CANCELADA5:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada" );
                    Command = Op_Cancelada5();
                    break; /* End Op.Cancelada */
                case CMD_COMPROBAR_MONEDA6:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Comprobar moneda" );
                    Command = Comprobar_moneda6();
                    break; /* End Comprobar moneda */
                case CMD_SI_SAGA7:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Si Saga" );
                    Command = Si_Saga7();
                    break; /* End Si Saga */
                case CMD_CUOTAS8:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Cuotas" );
                    Command = Cuotas8();
                    break; /* End Cuotas */
                case CMD_MENU_CON_PIN9:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Menu con pin" );
                    Command = Menu_con_pin9();
                    break; /* End Menu con pin */
                case CMD_IMPORTE_10:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Importe?" );
                    Command = Importe_10();
                    break; /* End Importe? */
                case CMD_CUENTA_IMPORTE11:
                    DtgWallLog.trace( "executeWallVoid: Before Call : Cuenta/Importe" );
                    Command = Cuenta_Importe11();
                    break; /* End Cuenta/Importe */
            } /* End Command Switch */
        } while( Command != -1 );

        // The end steps store their exit code in wallReturn before returning -1, so this is the
        // code of the step that ended the run.
        retValue = wallReturn;
        DtgWallLog.trace( "executeWallVoid: Return = " + wallReturn );
        DtgWallLog.debug( "End executeWallVoid" );
        return retValue;
    }

//////////////////////////////////////////////

    protected int BeginBrick0() {
        // Chooses the entry step: with Trans_Consultas.volverDeSaldoInsuficiente set it goes
        // straight to Cuenta/Importe, otherwise to Importe?. Cuenta/Importe clears that flag, so a
        // later run starts at Importe? unless the flag is set again.
        int retValue;
        try {
            DtgWallLog.debug( "Begin BeginBrick" );
            retValue = CMD_IMPORTE_10;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                     if (Trans_Consultas.volverDeSaldoInsuficiente) { /* Cuenta/Importe */
/* *******        */                         retValue = CMD_CUENTA_IMPORTE11;
/* *******        */                     } else { /* Importe? */
/* *******        */                         retValue = CMD_IMPORTE_10;
/* *******        */                     }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.debug( "End BeginBrick" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in BeginBrick" );
            DtgJamLog.error( "Wall Error", e );
            // On failure falls back to Importe?, the same choice as when the flag is clear.
            return CMD_IMPORTE_10;
        }
    }

//////////////////////////////////////////////

    protected int Fin_menu1() {
        // End step for a return to the main menu, reached only when Cuenta/Importe gets result 2;
        // returns -1 to stop the loop.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Fin menu" );
            retValue = 1; // Menu principal

            wallReturn = retValue;
            DtgWallLog.debug( "End Fin menu" );
            return -1;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Fin menu" );
            DtgJamLog.error( "Wall Error", e );
            return -1;
        }
    }

//////////////////////////////////////////////

    protected int OK2() {
        // End step for success, reached only when the Cuotas sub-flow returns 0.
        int retValue;
        try {
            DtgWallLog.debug( "Begin OK" );
            retValue = 0; // OK

            wallReturn = retValue;
            DtgWallLog.debug( "End OK" );
            return -1;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in OK" );
            DtgJamLog.error( "Wall Error", e );
            return -1;
        }
    }

//////////////////////////////////////////////

    protected int Fin_Cancel3() {
        // End step for cancellation, reached from Op.Cancelada and from unlisted results or
        // exceptions of Cuenta/Importe and Cuotas.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Fin Cancel" );
            retValue = 2; // Cancel

            wallReturn = retValue;
            DtgWallLog.debug( "End Fin Cancel" );
            return -1;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Fin Cancel" );
            DtgJamLog.error( "Wall Error", e );
            return -1;
        }
    }

//////////////////////////////////////////////

    protected int Recibo_4() {
        // Calls WallManejo_Recibo_Comprobar.execute: true continues to Comprobar moneda. False
        // first fills Mascara and Global.LineaADiario with the customer-cancel texts and then goes
        // to Op.Cancelada, which any exception also reaches.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Recibo?" );
            retValue = CMD_OP_CANCELADA5;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                 {
/* *******        */                     booleanReturn = WallManejo_Recibo_Comprobar.execute();
/* *******        */                     if (booleanReturn == false) { // Sin recibo disponible
/* *******        */                         Mascara = "Cliente_Cancelada_PorCliente";
/* *******        */                         Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
/* *******        */                     }

/* *******        */                     if (booleanReturn == true) { // No Cancela
/* *******        */                         retValue = CMD_COMPROBAR_MONEDA6;
/* *******        */                     } else { // Cancela operacion
/* *******        */                         retValue = CMD_OP_CANCELADA5;
/* *******        */                     } // FIN No Cancela
/* *******        */                 }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Recibo?: Return = " + booleanReturn );
            DtgWallLog.debug( "End Recibo?" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Recibo?: Return = " + booleanReturn );
            DtgWallLog.debug( "Exception in Recibo?" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_OP_CANCELADA5;
        }
    }

//////////////////////////////////////////////

    protected int Op_Cancelada5() {
        // Shows the cancellation through WallGeneral_OpCancelada_General with the current Mascara,
        // TimeOuts.PantallaInfo and Global.LineaADiario, then ends at Fin Cancel whether or not
        // that call throws.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Op.Cancelada" );
            retValue = CMD_FIN_CANCEL3;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */             {
/* *******        */                 DtgWallLog.trace( "Op.Cancelada: Parameter 1 = " + Mascara );
/* *******        */                 DtgWallLog.trace( "Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo );
/* *******        */                 DtgWallLog.trace( "Op.Cancelada: Parameter 3 = " + Global.LineaADiario );
/* *******        */                 WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
/* *******        */             }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.debug( "End Op.Cancelada" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Op.Cancelada" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_FIN_CANCEL3;
        }
    }

//////////////////////////////////////////////

    protected int Comprobar_moneda6() {
        // Calls WallManejo_Dispensador_ComprobarMoneda.execute: true goes to Si Saga, and false or
        // an exception goes to Op.Cancelada. Unlike Recibo?, this path leaves Mascara and the
        // journal line as they were.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Comprobar moneda" );
            retValue = CMD_OP_CANCELADA5;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */             {
/* *******        */                 booleanReturn = WallManejo_Dispensador_ComprobarMoneda.execute();
/* *******        */                 if (booleanReturn) { /* OK */
/* *******        */                     retValue = CMD_SI_SAGA7;
/* *******        */                 } else { /* ERROR */
/* *******        */                     retValue = CMD_OP_CANCELADA5;
/* *******        */                 }
/* *******        */             }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Comprobar moneda: Return = " + booleanReturn );
            DtgWallLog.debug( "End Comprobar moneda" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Comprobar moneda: Return = " + booleanReturn );
            DtgWallLog.debug( "Exception in Comprobar moneda" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_OP_CANCELADA5;
        }
    }

//////////////////////////////////////////////

    protected int Si_Saga7() {
        // Computes Global.TarjetaPropia == 5 only for the trace line; both outcomes, and any
        // exception, continue to Cuenta/Importe.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Si Saga" );
            retValue = CMD_CUENTA_IMPORTE11;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                 {
/* *******        */                         booleanReturn = Global.TarjetaPropia==5;
/* *******        */                         // Ambos casos siguen en Cuenta/Importe
/* *******        */                         retValue = CMD_CUENTA_IMPORTE11;
/* *******        */                 }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Si Saga: Return = " + booleanReturn );
            DtgWallLog.debug( "End Si Saga" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Si Saga: Return = " + booleanReturn );
            DtgWallLog.debug( "Exception in Si Saga" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_CUENTA_IMPORTE11;
        }
    }

//////////////////////////////////////////////

    protected int Cuotas8() {
        // Sets Trans_Retiro.RetrocesoCuotas to true before calling the
        // WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas sub-flow, then maps its code: 0 to
        // OK, 1 to Menu con pin, 3 or 4 back to Cuenta/Importe, and anything else or an exception
        // to Fin Cancel. Codes 3 and 4 make Cuenta/Importe and Cuotas alternate until one of them
        // returns another code.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Cuotas" );
            retValue = CMD_FIN_CANCEL3;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                 {
/* *******        */                     Trans_Retiro.RetrocesoCuotas = true;
/* *******        */                     intReturn = WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas.execute();
/* *******        */                     if (intReturn == 0) { // OK
/* *******        */                         retValue = CMD_OK2;
/* *******        */                     } else {if (intReturn == 1) {
/* *******        */                         retValue = CMD_MENU_CON_PIN9;
/* *******        */                     } else {if (intReturn == 3) {
/* *******        */                         retValue = CMD_CUENTA_IMPORTE11;
/* *******        */                     } else {if (intReturn == 4) {
/* *******        */                         retValue = CMD_CUENTA_IMPORTE11;
/* *******        */                     } else {
/* *******        */                         retValue = CMD_FIN_CANCEL3;
/* *******        */                     }}}}
/* *******        */                 }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Cuotas: Return = " + intReturn );
            DtgWallLog.debug( "End Cuotas" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Cuotas: Return = " + intReturn );
            DtgWallLog.debug( "Exception in Cuotas" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_FIN_CANCEL3;
        }
    }

//////////////////////////////////////////////

    protected int Menu_con_pin9() {
        // End step reached only when the Cuotas sub-flow returns 1.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Menu con pin" );
            retValue = 3; // Menu con pin

            wallReturn = retValue;
            DtgWallLog.debug( "End Menu con pin" );
            return -1;
        }
        catch( Exception e ) {
            DtgWallLog.debug( "Exception in Menu con pin" );
            DtgJamLog.error( "Wall Error", e );
            return -1;
        }
    }

//////////////////////////////////////////////

    protected int Importe_10() {
        // Skips the Recibo? and Comprobar moneda checks when Trans_Retiro.RecibidosLimites is
        // already true, going straight to Cuenta/Importe; otherwise, or on an exception, goes to
        // Recibo?.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Importe?" );
            retValue = CMD_RECIBO_4;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                 {
/* *******        */                     booleanReturn = Trans_Retiro.RecibidosLimites;
/* *******        */                     if (booleanReturn) { // Tenemos datos limites
/* *******        */                         retValue = CMD_CUENTA_IMPORTE11;
/* *******        */                     } else {
/* *******        */                         retValue = CMD_RECIBO_4;
/* *******        */                     }
/* *******        */                 }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Importe?: Return = " + booleanReturn );
            DtgWallLog.debug( "End Importe?" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Importe?: Return = " + booleanReturn );
            DtgWallLog.debug( "Exception in Importe?" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_RECIBO_4;
        }
    }

//////////////////////////////////////////////

    protected int Cuenta_Importe11() {
        // Clears Trans_Consultas.volverDeSaldoInsuficiente before calling the
        // WallOperaciones_TarjetaPropia_Retiro_Funcion_CuentaImporte sub-flow, so the flag read by
        // BeginBrick is consumed once this step runs. Result 0 continues to Cuotas, 2 goes to Fin
        // menu, and any other value or an exception goes to Fin Cancel. Example: result 2 gives
        // code 1, Fin menu stores 1 and the loop stops.
        int retValue;
        try {
            DtgWallLog.debug( "Begin Cuenta/Importe" );
            retValue = CMD_FIN_CANCEL3;

/* ********************************************************************** */
/* ********************************************************************** */
/* *******        */                 {
/* *******        */                     Trans_Consultas.volverDeSaldoInsuficiente = false;
/* *******        */                     intReturn = WallOperaciones_TarjetaPropia_Retiro_Funcion_CuentaImporte.execute();
/* *******        */                     if (intReturn == 0) { // OK
/* *******        */                         retValue = CMD_CUOTAS8;
/* *******        */                     } else {if (intReturn == 2) {
/* *******        */                         retValue = CMD_FIN_MENU1;
/* *******        */                     } else {
/* *******        */                         retValue = CMD_FIN_CANCEL3;
/* *******        */                     }}
/* *******        */                 }

/* ********************************************************************** */
/* ********************************************************************** */

            DtgWallLog.trace( "Cuenta/Importe: Return = " + intReturn );
            DtgWallLog.debug( "End Cuenta/Importe" );
            return retValue;
        }
        catch( Exception e ) {
            DtgWallLog.trace( "Cuenta/Importe: Return = " + intReturn );
            DtgWallLog.debug( "Exception in Cuenta/Importe" );
            DtgJamLog.error( "Wall Error", e );
            return CMD_FIN_CANCEL3;
        }
    }

//////////////////////////////////////////////

} // Fin WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos_Nuevo
