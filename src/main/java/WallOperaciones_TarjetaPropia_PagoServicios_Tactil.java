/*
 * Drives the touch-screen service-payment operation as a small state machine: a static entry
 * creates an instance, and a dispatch loop runs one step method at a time, each returning the
 * number of the next step until one returns -1. A run resets the screen headers, prints a journal
 * header, then reads the main-menu key stored in Trans_PagoServicios.SeleccionMenuPpal and hands
 * off to a receipt-payment sub-flow, a utility-payment sub-flow or a cancel screen. The integer
 * result of the sub-flow picks a terminal step, and that step stores code 0, 1, 2 or 3 in
 * wallResult for the caller. Steps share state through instance fields (the last sub-result, the
 * cancel screen name) and through static fields such as Global.LineaADiario.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
Wall que representa la implementación funcional del servicio de
autogestión Pago de Servicios de Portal Cliente Tactil
*/
public class WallOperaciones_TarjetaPropia_PagoServicios_Tactil implements JamWall {
    /**
     * Used by the catch block of every step to record the exception. It is set by the static
     * initializer at the end of the class, under the logger name ApplExceptions.
     */
    private static Logger DtgJamLog; //Initialized on class load
    /**
     * Instance logger used only by Script15, to record the main-menu selection before routing on
     * it.
     */
    Logger log = LogUser.getLogger();
    /**
     * Name of the screen passed to the cancel step. Only the key wait changes it, on ESCAPE or
     * TIMEOUT, so a cancel reached from Script15 passes the initial value.
     */
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * Step numbers for the dispatch switch in executeWallVoid. Steps return these constants and
     * the loop switches on their values, so each constant must equal the case label that calls the
     * matching method.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_IMP__PAGO1 = 1;
    protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
    protected static final int CMD_FIN_03 = 3;
    protected static final int CMD_FIN_24 = 4;
    protected static final int CMD_FIN_05 = 5;
    protected static final int CMD_PAGO_RECIBOS6 = 6;
    protected static final int CMD_RECARGA_COMPRA7 = 7;
    protected static final int CMD_WAITS_FOR_A_KEY_RECARGA_COMPRA8 = 8;
    protected static final int CMD_RECARGA9 = 9;
    protected static final int CMD_COMPRA_TJT10 = 10;
    protected static final int CMD_FIN_211 = 11;
    protected static final int CMD_FIN_012 = 12;
    protected static final int CMD_PAGO_SRV__BASICOS13 = 13;
    protected static final int CMD_FIN_MENU_114 = 14;
    protected static final int CMD_SCRIPT15 = 15;
    protected static final int CMD_FIN_316 = 16;

    /**
     * Last value returned by a sub-wall or screen. These are kept in fields so the catch blocks
     * can still trace them, and there they may hold a value left by an earlier step.
     */
    int resultInt;
    boolean resultBoolean;
    String resultString;

    /**
     * Code handed back to the caller by execute. Only the Fin steps set it, to 0, 1, 2 or 3; until
     * one of them runs it keeps the int default 0.
     */
    int wallResult;

    /**
     * Trace logger for step entry, exit and routing, named after this class; it is set in the
     * static initializer.
     */
    private static Logger DtgWallLog; // Initialized on class load
//DtgTraceStart
/**
 * Constructor
 */
    public WallOperaciones_TarjetaPropia_PagoServicios_Tactil () {
        // DtgWallLog is already assigned here because the static initializer runs when the class
        // loads, before any constructor.
        DtgWallLog.debug ("Executing constructor.");
    }

//DtgTraceEnd

    public void executeApplInit () {
        // Runs the whole flow on a fresh instance through the static execute. The result code that
        // execute returns is discarded, and the wallResult of this instance is not changed.
        execute ();
    }

/**
    This is a helper method, that simplifies the invocation of this wall.<br />
    It creates an instance of this Wall, invokes it's {@linkplain
    #executeWallVoid()} method and then returns, having as return
    code, the result code of the wall execution.

    @return int
    With the result of the wall execution
 */
    public static int execute () {
        // Each call gets a new instance, so every run starts with its own Mascara, result fields
        // and wallResult at their initial values.
        WallOperaciones_TarjetaPropia_PagoServicios_Tactil Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Tactil();

        DtgWallLog.debug ("Begin execute");

        Wall.executeWallVoid ();

        DtgWallLog.debug ("End execute");

        // The loop ends only when a step returns -1, and only the Fin steps return -1, so this is
        // the code stored by the Fin step that ended the run.
        return (Wall.wallResult);
    }

/**
    This is the method that actually executes the wall, interpreting the commands.

    @return int
    The return value depends on the wall execution.
 */
    public int executeWallVoid () {
        int Command;

        DtgWallLog.debug ("Begin executeWallVoid");
        // Step 0 is the entry; from there each step returns the number of the next one. Example:
        // main-menu key F3 goes 0, 1, 15, 13; if the utility sub-flow then returns 1, step 14
        // stores 1 and returns -1.
        Command = 0;
        do {
            // The switch has no default branch, so every value a step returns must be -1 or one of
            // the CMD_ constants 0 to 16.
            switch (Command) {
            case 0:
                DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");

                Command = BeginBrick0 ();
                break;
            case 1:
                DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Pago");

                Command = Imp__Pago1 ();
                break;
            case 2:
                DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");

                Command = Op_Cancelada_Expulsa2 ();
                break;
            case 3:
                DtgWallLog.trace ("executeWallVoid: Before Call : Fin 0");

                Command = Fin_03 ();
                break;
            case 4:
                DtgWallLog.trace ("executeWallVoid: Before Call : Fin 2");

                Command = Fin_24 ();
                break;
            case 5:
                DtgWallLog.trace ("executeWallVoid: Before Call : Fin 0");

                Command = Fin_05 ();
                break;
            case 6:
                DtgWallLog.trace ("executeWallVoid: Before Call : Pago recibos");

                Command = Pago_recibos6 ();
                break;
            case 7:
                DtgWallLog.trace ("executeWallVoid: Before Call : Recarga/Compra");

                Command = Recarga_Compra7 ();
                break;
            case 8:
                DtgWallLog.trace ("executeWallVoid: Before Call : Waits for a key_Recarga-Compra");

                Command = Waits_for_a_key_Recarga_Compra8 ();
                break;
            case 9:
                DtgWallLog.trace ("executeWallVoid: Before Call : Recarga");

                Command = Recarga9 ();
                break;
            case 10:
                DtgWallLog.trace ("executeWallVoid: Before Call : Compra tjt");

                Command = Compra_tjt10 ();
                break;
            case 11:
                DtgWallLog.trace ("executeWallVoid: Before Call : Fin 2");

                Command = Fin_211 ();
                break;
            case 12:
                DtgWallLog.trace ("executeWallVoid: Before Call : Fin 0");

                Command = Fin_012 ();
                break;
            case 13:
                DtgWallLog.trace ("executeWallVoid: Before Call : Pago Srv. Basicos");

                Command = Pago_Srv__Basicos13 ();
                break;
            case 14:
                DtgWallLog.trace ("executeWallVoid: Before Call : Fin menu 1");

                Command = Fin_menu_114 ();
                break;
            case 15:
                DtgWallLog.trace ("executeWallVoid: Before Call : Script");

                Command = Script15 ();
                break;
            case 16:
                DtgWallLog.trace ("executeWallVoid: Before Call : Fin 3");

                Command = Fin_316 ();
                break;
            }
        }
        while (Command != -1);
        DtgWallLog.trace ("executeWallVoid: Return = " + wallResult);

        DtgWallLog.debug ("End executeWallVoid");
        return (wallResult);
    }

//DtgJamCode1 /* This is not a destination brick */
    protected int BeginBrick0 () {
        // Resets the screen headers before any screen is shown. Success and exception both lead to
        // the journal step, so the flow goes on even if the reset fails.
        try {
            DtgWallLog.debug ("Begin BeginBrick");

    //DtgJamCode1

            //TRANSACCION: OperacionesTarjetaPropia
            //SERVICIO: WallOperaciones_TarjetaPropia_PagoServicios_Tactil

            //INICIALIZAR CABECERAS PUNTOS Y DURACION
            Trans_PagoServicios.initCabeceraPantallas();

            DtgWallLog.debug ("End BeginBrick");
            return (CMD_IMP__PAGO1);
        }
        catch (Exception e) {
            // Every step catches Exception this way: it logs the error and returns a fixed next
            // step, so a failure inside a step changes the route instead of reaching the caller of
            // execute.
            DtgWallLog.debug ("Exception in BeginBrick");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_IMP__PAGO1);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Imp__Pago1 () {
        // Sets the shared journal line before printing. The cancel step later passes
        // Global.LineaADiario on as well, unless the key wait has replaced it.
        try {
            DtgWallLog.debug ("Begin Imp. Pago");

    //DtgJamCode2
            //CAMBIO DE LINEA A diario
            Global.LineaADiario = "PAGO SERVICIOS";
            DtgWallLog.trace ("Imp. Pago: Parameter 1 = General_ConFecha");

            //MANEJO RECIBO DIARIO POR DEFECTO CON FECHA
            WallManejo_Diario_Imprimir.execute ("General_ConFecha");

            DtgWallLog.debug ("End Imp. Pago");
            // A normal return from the print and an exception both lead to Script15, so the menu
            // choice is routed either way.
            return (CMD_SCRIPT15);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Imp. Pago");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_SCRIPT15);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Op_Cancelada_Expulsa2 () {
        // Shows the cancel screen named by Mascara, with the info-screen timeout, and passes on
        // the current journal line. It then ends through Fin_03, which stores code 0.
        try {
            DtgWallLog.debug ("Begin Op.Cancelada Expulsa");

    //DtgJamCode2

            DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);

            DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);

            DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

            WallGeneral_OpCancelada_General.execute (Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug ("End Op.Cancelada Expulsa");
            return (CMD_FIN_03);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_FIN_03);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Fin_03 () {
        // Terminal step: it stores the result code and returns -1, which stops the dispatch loop.
        try {
            DtgWallLog.debug ("Begin Fin 0");

    //DtgJamCode2
            wallResult = 0;

            DtgWallLog.debug ("End Fin 0");
            return (-1);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 0");
            DtgJamLog.error ("Wall Error", e);

            return (-1);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Fin_24 () {
        // Same as Fin_03 but stores code 2. It is reached when the receipt-payment or
        // utility-payment sub-flow returns 2.
        try {
            DtgWallLog.debug ("Begin Fin 2");

    //DtgJamCode2
            wallResult = 2;

            DtgWallLog.debug ("End Fin 2");
            return (-1);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 2");
            DtgJamLog.error ("Wall Error", e);

            return (-1);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Fin_05 () {
        // Stores code 0. This is the fallback for the payment sub-flows when they return a value
        // with no mapping of its own, or throw.
        try {
            DtgWallLog.debug ("Begin Fin 0");

    //DtgJamCode2

            wallResult = 0;

            DtgWallLog.debug ("End Fin 0");
            return (-1);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 0");
            DtgJamLog.error ("Wall Error", e);

            return (-1);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Pago_recibos6 () {
        // Maps the receipt-payment result to the caller's code: 2 stays 2 through Fin_24, 1
        // becomes 3 through Fin_316, and any other value or an exception becomes 0 through Fin_05.
        try {
            DtgWallLog.debug ("Begin Pago recibos");

    //DtgJamCode2

            resultInt = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Pagos.execute ();

            if (resultInt == 2) {
                DtgWallLog.trace ("Pago recibos: Return = " + resultInt);
            
                DtgWallLog.debug ("End Pago recibos");
                return (CMD_FIN_24);
            }
            else {
                if (resultInt == 1) {
                    DtgWallLog.trace ("Pago recibos: Return = " + resultInt);
                
                    DtgWallLog.debug ("End Pago recibos");
                    return (CMD_FIN_316);
                }
                else {
                    DtgWallLog.trace ("Pago recibos: Return = " + resultInt);
                
                    DtgWallLog.debug ("End Pago recibos");
                    return (CMD_FIN_05);
                }
            }
        }
        catch (Exception e) {
            DtgWallLog.trace ("Pago recibos: Return = " + resultInt);

            DtgWallLog.debug ("Exception in Pago recibos");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_FIN_05);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Recarga_Compra7 () {
        // Prepares the top-up and card-purchase menu. It sets the title and logo shared through
        // Global, loads the screen without showing it, then shows the menu. Every outcome, an
        // exception included, moves on to the key wait.
        try {
            DtgWallLog.debug ("Begin Recarga/Compra");

    //DtgJamCode2
            Global.Operacion = JamStringTable.getText("PagoServicios_RecargasComprasTitulo", JamApplGlobal.Language);
            Global.ImagenOperacion = "?Images/IC_E_TelefoniaMovilLogo.png";
            DtgWallLog.trace ("Recarga/Compra: Parameter 1 = Cliente_PagoServicios_Funcion_MenuRecargaCompra");

            // resultBoolean is only traced; the routing below does not depend on it.
            resultBoolean = WallManejo_Pantalla_SinMostrar.execute ("Cliente_PagoServicios_Funcion_MenuRecargaCompra");

            //MOSTRAR PANTALLA SELECCION DE OPERACION PENDIENTE
            Menus.MenuPagoServiciosRecargaCompra();


            DtgWallLog.trace ("Recarga/Compra: Return = " + resultBoolean);

            DtgWallLog.debug ("End Recarga/Compra");
            return (CMD_WAITS_FOR_A_KEY_RECARGA_COMPRA8);
        }
        catch (Exception e) {
            DtgWallLog.trace ("Recarga/Compra: Return = " + resultBoolean);

            DtgWallLog.debug ("Exception in Recarga/Compra");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_WAITS_FOR_A_KEY_RECARGA_COMPRA8);
        }
    }

//DtgJamCode3
    protected int Waits_for_a_key_Recarga_Compra8 () {
        // Waits for a menu action using the menu timeout and stores the labels for the choice in
        // shared fields. It then routes F1 to top-up, F5 to card purchase, F4 to code 3, and any
        // other action to the cancel screen.
        try {
            DtgWallLog.debug ("Begin Waits for a key_Recarga-Compra");

    //DtgJamCode3


            Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);

            // If waitAction returns null, the first equals call throws a NullPointerException, and
            // the catch sends the flow to the cancel screen.
            resultString = Peripheral.Screen.waitAction ();

            if (resultString.equals("F1")) {

                Global.Operacion = JamStringTable.getText("PagoServicios_RecargaCelular", JamApplGlobal.Language);
                Global.ImagenOperacion = "?Images/IC_E_TelefoniaMovilLogo.png";
                Global.IdOperacion = 14; // 14 --> Pago Recarga Celular Tactil

            }

            if (resultString.equals("F5")) {

                Global.Operacion = JamStringTable.getText("PagoServicios_CompraTarjetaTitulo", JamApplGlobal.Language);
                Global.ImagenOperacion = "?Images/IC_E_TelefoniaFijaLogo.png";
                Global.IdOperacion = 15; // 15 --> Compra Tarjeta Tactil

            }

            // Only ESCAPE and TIMEOUT set the cancel screen and journal line. Any other key with
            // no route reaches the cancel step with whatever Mascara and Global.LineaADiario
            // already hold.
            if (resultString.equals("ESCAPE")) {

                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION RECARGA/COMPRA CANCELADA POR CLIENTE";

            }
            else {

                if (resultString.equals("TIMEOUT")) {

                    Mascara = "Cliente_Cancelada_TimeOut";
                    Global.LineaADiario = "TIMEOUT SELECCION RECARGA/COMPRA";

                }

            }

            // Routing is a second pass over the same key, so the operation labels and IdOperacion
            // set above are in place before the sub-flow runs.
            if (resultString.equals("F1")) {
                DtgWallLog.trace ("Waits for a key_Recarga-Compra: Return = " + resultString);
            
                DtgWallLog.debug ("End Waits for a key_Recarga-Compra");
                return (CMD_RECARGA9);
            }
            else {
                if (resultString.equals("F5")) {
                    DtgWallLog.trace ("Waits for a key_Recarga-Compra: Return = " + resultString);
                
                    DtgWallLog.debug ("End Waits for a key_Recarga-Compra");
                    return (CMD_COMPRA_TJT10);
                }
                else {
                    if (resultString.equals("F4")) {
                        DtgWallLog.trace ("Waits for a key_Recarga-Compra: Return = " + resultString);
                    
                        DtgWallLog.debug ("End Waits for a key_Recarga-Compra");
                        return (CMD_FIN_316);
                    }
                    else {
                        DtgWallLog.trace ("Waits for a key_Recarga-Compra: Return = " + resultString);
                    
                        DtgWallLog.debug ("End Waits for a key_Recarga-Compra");
                        return (CMD_OP_CANCELADA_EXPULSA2);
                    }
                }
            }
        }
        catch (Exception e) {
            DtgWallLog.trace ("Waits for a key_Recarga-Compra: Return = " + resultString);

            DtgWallLog.debug ("Exception in Waits for a key_Recarga-Compra");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_OP_CANCELADA_EXPULSA2);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Recarga9 () {
        // Runs the top-up sub-flow. A result of 2 ends with code 2, 1 goes back to the top-up and
        // purchase menu for another choice, and any other value or an exception ends with code 0.
        try {
            DtgWallLog.debug ("Begin Recarga");

    //DtgJamCode2

            resultInt = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas.execute ();

            if (resultInt == 2) {
                DtgWallLog.trace ("Recarga: Return = " + resultInt);
            
                DtgWallLog.debug ("End Recarga");
                return (CMD_FIN_211);
            }
            else {

                //REVIVIR LOS VALORES EN CASO DE REINGRESO A MENU PAGO SERVIVIOS
                if (resultInt == 1) {
                    DtgWallLog.trace ("Recarga: Return = " + resultInt);
                
                    DtgWallLog.debug ("End Recarga");
                    return (CMD_RECARGA_COMPRA7);
                }
                else {
                    DtgWallLog.trace ("Recarga: Return = " + resultInt);
                
                    DtgWallLog.debug ("End Recarga");
                    return (CMD_FIN_012);
                }
            }
        }
        catch (Exception e) {
            DtgWallLog.trace ("Recarga: Return = " + resultInt);

            DtgWallLog.debug ("Exception in Recarga");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_FIN_012);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Compra_tjt10 () {
        // Same mapping as Recarga9, applied to the card-purchase sub-flow with the checks in the
        // opposite order: 1 goes back to the menu, 2 gives code 2, anything else gives code 0.
        try {
            DtgWallLog.debug ("Begin Compra tjt");

    //DtgJamCode2

            resultInt = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CompraTarjeta.execute ();

            if (resultInt == 1) {
                DtgWallLog.trace ("Compra tjt: Return = " + resultInt);
            
                DtgWallLog.debug ("End Compra tjt");
                return (CMD_RECARGA_COMPRA7);
            }
            else {
                if (resultInt == 2) {
                    DtgWallLog.trace ("Compra tjt: Return = " + resultInt);
                
                    DtgWallLog.debug ("End Compra tjt");
                    return (CMD_FIN_211);
                }
                else {
                    DtgWallLog.trace ("Compra tjt: Return = " + resultInt);
                
                    DtgWallLog.debug ("End Compra tjt");
                    return (CMD_FIN_012);
                }
            }
        }
        catch (Exception e) {
            DtgWallLog.trace ("Compra tjt: Return = " + resultInt);

            DtgWallLog.debug ("Exception in Compra tjt");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_FIN_012);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Fin_211 () {
        // Stores code 2 for the top-up and card-purchase sub-flows.
        try {
            DtgWallLog.debug ("Begin Fin 2");

    //DtgJamCode2
            wallResult = 2;

            DtgWallLog.debug ("End Fin 2");
            return (-1);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 2");
            DtgJamLog.error ("Wall Error", e);

            return (-1);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Fin_012 () {
        // Stores code 0 when the top-up or card-purchase sub-flow returns something other than 1
        // or 2, or throws.
        try {
            DtgWallLog.debug ("Begin Fin 0");

    //DtgJamCode2
            wallResult = 0;

            DtgWallLog.debug ("End Fin 0");
            return (-1);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 0");
            DtgJamLog.error ("Wall Error", e);

            return (-1);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Pago_Srv__Basicos13 () {
        // Sets the collection category and type for the chosen utility, then runs the collection
        // sub-flow and maps its result: 3 to code 3, 1 to code 1, 2 to code 2, and any other value
        // or an exception to code 0.
        try {
            DtgWallLog.debug ("Begin Pago Srv. Basicos");

    //DtgJamCode2
            // Se asiganan los valores de TipoRecaudo y Rubro segun sea el servicio a pagar //
            if(Trans_PagoServicios.SeleccionMenuPpal.equals("F3")){
                // Script15 sends only F3, F5 and F6 here. With any other key, Trans_PagoRecaudos
                // would keep the values it already holds.
                Trans_PagoRecaudos.Rubro = "AGUA";
                Trans_PagoRecaudos.TipoRecaudo = "AGUA";
            }else if(Trans_PagoServicios.SeleccionMenuPpal.equals("F5")){
                Trans_PagoRecaudos.Rubro = "SERV. PUBLICOS";
                Trans_PagoRecaudos.TipoRecaudo = "ELÉCTRICOS";
            }else if(Trans_PagoServicios.SeleccionMenuPpal.equals("F6")){
            Trans_PagoRecaudos.Rubro = "SERV. PUBLICOS";
            Trans_PagoRecaudos.TipoRecaudo = "GAS";
            }

            resultInt = WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil.execute ();

            if (resultInt == 3) {
                DtgWallLog.trace ("Pago Srv. Basicos: Return = " + resultInt);
            
                DtgWallLog.debug ("End Pago Srv. Basicos");
                return (CMD_FIN_316);
            }
            else {

                //REVIVIR LOS VALORES LUEGO DE VOLVER AL MENÚ DE SERVICIOS PUBLICOS MANDANDO A DEJAR LA CONDICIÓN DE INICIO
                if (resultInt == 1) {
                    DtgWallLog.trace ("Pago Srv. Basicos: Return = " + resultInt);
                
                    DtgWallLog.debug ("End Pago Srv. Basicos");
                    return (CMD_FIN_MENU_114);
                }
                else {
                    if (resultInt == 2) {
                        DtgWallLog.trace ("Pago Srv. Basicos: Return = " + resultInt);
                    
                        DtgWallLog.debug ("End Pago Srv. Basicos");
                        return (CMD_FIN_24);
                    }
                    else {
                        DtgWallLog.trace ("Pago Srv. Basicos: Return = " + resultInt);
                    
                        DtgWallLog.debug ("End Pago Srv. Basicos");
                        return (CMD_FIN_05);
                    }
                }
            }
        }
        catch (Exception e) {
            DtgWallLog.trace ("Pago Srv. Basicos: Return = " + resultInt);

            DtgWallLog.debug ("Exception in Pago Srv. Basicos");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_FIN_05);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Fin_menu_114 () {
        // Code 1 is stored only here, reached when the collection sub-flow returns 1.
        try {
            DtgWallLog.debug ("Begin Fin menu 1");

    //DtgJamCode2

            wallResult = 1;

            DtgWallLog.debug ("End Fin menu 1");
            return (-1);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin menu 1");
            DtgJamLog.error ("Wall Error", e);

            return (-1);
        }
    }

//DtgJamCode2
    protected int Script15 () {
        // Routes on the main-menu key in Trans_PagoServicios.SeleccionMenuPpal: F1 or F2 go to
        // receipt payment, F3, F5 or F6 to utility payment, and any other key to the cancel
        // screen. A null selection throws in equals and also ends at the cancel screen.
        try {
            DtgWallLog.debug ("Begin Script");

    //DtgJamCode2
            log.debug ("SeleccionMenuPpal: " + Trans_PagoServicios.SeleccionMenuPpal);

            resultString = Trans_PagoServicios.SeleccionMenuPpal;
            //SE VALIDA LAS SELECCION DEL MENU PRINCIPAL
            if (resultString.equals("F1")||resultString.equals("F2")) {
                DtgWallLog.trace ("Script: Return = " + resultString);
            
                DtgWallLog.debug ("End Script");
                return (CMD_PAGO_RECIBOS6);
            }
            else {
                if (resultString.equals("F3")||resultString.equals("F5")||resultString.equals("F6")) {

                    DtgWallLog.trace ("Script: Return = " + resultString);
                
                    DtgWallLog.debug ("End Script");
                    return (CMD_PAGO_SRV__BASICOS13);
                }
                else {

                    // Ante una selección incorrecta se cancela la operación //
                    DtgWallLog.trace ("Script: Return = " + resultString);
                
                    DtgWallLog.debug ("End Script");
                    return (CMD_OP_CANCELADA_EXPULSA2);
                }
            }
        }
        catch (Exception e) {
            DtgWallLog.trace ("Script: Return = " + resultString);

            DtgWallLog.debug ("Exception in Script");
            DtgJamLog.error ("Wall Error", e);

            return (CMD_OP_CANCELADA_EXPULSA2);
        }
    }

//DtgJamCode2 /* This is a destination brick */
    protected int Fin_316 () {
        // Code 3 comes from F4 in the key wait, from result 1 of receipt payment or from result 3
        // of utility payment.
        try {
            DtgWallLog.debug ("Begin Fin 3");

    //DtgJamCode2
            wallResult = 3;

            DtgWallLog.debug ("End Fin 3");
            return (-1);
        }
        catch (Exception e) {
            DtgWallLog.debug ("Exception in Fin 3");
            DtgJamLog.error ("Wall Error", e);

            return (-1);
        }
    }

    //DtgTraceStart
    static {
        // Runs once on class load, before the constructor or execute use these loggers. The names
        // select the log4j categories: ApplExceptions for errors, and WallTrace followed by the
        // class name for tracing.
        DtgJamLog = Logger.getLogger ("ApplExceptions");
        DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Tactil");
    }

    //DtgTraceEnd
}
