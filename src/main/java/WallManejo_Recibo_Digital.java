/*
 * Runs a receipt-choice screen as a small state machine: execute copies the three arguments into a
 * new instance, then executeWallVoid calls one step method after another, each returning the id of
 * the next step, until a step sets ReturnWall and returns -1. A digital-only request journals the
 * masked customer address and sends it through WallCommunications_SendAndReceive; otherwise the
 * menu waits for a key and maps F5 or ENTER, F6 and F4 to print, send or go back. The steps
 * rewrite DarRecibo, DarReciboDigital and Deshabilitar, and those values steer later steps. Global
 * voucher data is backed up before a send and restored if the send fails, after which the menu is
 * shown again.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/*
 * <p>
 * Title:        Wall - WallManejo_Recibo_Digital
 * </p> <p>
 * Description:        Menu que permite escoger el recibo que quiere el cliente: Digital o Fisico
 * </p> <p>
 * Parameters 1 - boolean DarRecibo: Si se debe dar el recibo al cliente por medio de la impresora
 * Parameters 2 - boolean DarReciboDigital: Si se debe dar el recibo al cliente por medio de un correo
 * Parameters 3 - String Deshabilitar: Las teclas de funcion deshabilitadas al momento de mostrar el menu
 * <p>
 * Returns
 *    0: Fin Ok
 *    1: Retroceder
 *    2: Recibo Fisico
 *    3: Otros
 * </p>
 */

public class WallManejo_Recibo_Digital implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); // Logger to log properly runtime Exceptions.
    private static Logger log = LogUser.getLogger();

    /**
     * Step ids for the switch in executeWallVoid; each step method returns one of these or -1,
     * which ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_RETROCEDER1 = 1;
    protected static final int CMD_FIN_OK2 = 2;
    protected static final int CMD_MENU_RECIBO3 = 3;
    protected static final int CMD_ESPERAR_TECLA_24 = 4;
    protected static final int CMD_SOLICITAR_AUTORIZACION5 = 5;
    protected static final int CMD_IMPRIMIR_DIARIO6 = 6;
    protected static final int CMD_IMPRIMIR_CORREO7 = 7;
    protected static final int CMD_IMPRIMIR8 = 8;
    protected static final int CMD_OTROS9 = 9;


    // Autosaved Variables/Parameters
    boolean Returnboolean;
    /**
     * Last action read by Esperar_Tecla_24; it is traced on both the normal and the exception
     * path.
     */
    String ReturnString;
    // Original Variables/Parameters: (All Local) and Locals, ended being global:
    boolean DarRecibo;
    /**
     * Both receipt flags start as the caller's arguments. Esperar_Tecla_24 overwrites them on each
     * key, and a failed send clears DarReciboDigital, so the next pass through Menu_Recibo3 reads
     * the new values.
     */
    boolean DarReciboDigital;
    /**
     * Comma-separated key names for disableKeys. Menu_Recibo3 appends ",F6" and ",F5" to this
     * field itself, so the added keys stay in place for any later pass through the menu.
     */
    String Deshabilitar;
    // Returned Variables/Parameters
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Recibo_Digital");

    public WallManejo_Recibo_Digital() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Only prints to standard error; this wall needs its three arguments, so it is started through
     * execute instead.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Each call creates its own instance, so instance fields never carry over between calls. The
     * result is 0 when sent, 1 for back, 2 for physical receipt and 3 for other.
     */
    public static int execute(boolean paramDarRecibo, boolean paramDarReciboDigital,
            String paramDeshabilitar) {
        WallManejo_Recibo_Digital Wall = new WallManejo_Recibo_Digital();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter DarRecibo = " + paramDarRecibo);
        DtgWallLog.trace("execute: Parameter DarReciboDigital = " + paramDarReciboDigital);
        DtgWallLog.trace("execute: Parameter Deshabilitar = " + paramDeshabilitar);
        Wall.DarRecibo = paramDarRecibo;
        Wall.DarReciboDigital = paramDarReciboDigital;
        Wall.Deshabilitar = paramDeshabilitar;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    };

    /**
     * Starts at step 0 and loops until a step returns -1. Only Retroceder1, Fin_Ok2, Imprimir8 and
     * Otros9 return -1, and each sets ReturnWall first, so that field is the result.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = 0;
        do {
            switch (Command) {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_RETROCEDER1:
                DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
                Command = Retroceder1();
                break;
            case CMD_FIN_OK2:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                Command = Fin_Ok2();
                break;
            case CMD_MENU_RECIBO3:
                DtgWallLog.trace("executeWallVoid: Before Call : Menu Recibo");
                Command = Menu_Recibo3();
                break;
            case CMD_ESPERAR_TECLA_24:
                DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla 2");
                Command = Esperar_Tecla_24();
                break;
            case CMD_SOLICITAR_AUTORIZACION5:
                DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
                Command = Solicitar_Autorizacion5();
                break;
            case CMD_IMPRIMIR_DIARIO6:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Diario");
                Command = Imprimir_Diario6();
                break;
            case CMD_IMPRIMIR_CORREO7:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Correo");
                Command = Imprimir_Correo7();
                break;
            case CMD_IMPRIMIR8:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
                Command = Imprimir8();
                break;
            case CMD_OTROS9:
                DtgWallLog.trace("executeWallVoid: Before Call : Otros");
                Command = Otros9();
                break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
            return CMD_MENU_RECIBO3;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MENU_RECIBO3;
        }
    }

    /**
     * Result 1, reached only when F4 was read.
     */
    protected int Retroceder1() {
        try {
            DtgWallLog.debug("Begin Retroceder");
            ReturnWall = 1;
            DtgWallLog.debug("End Retroceder");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Retroceder");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Result 0, reached only after Solicitar_Autorizacion5 reports a successful send.
     */
    protected int Fin_Ok2() {
        try {
            DtgWallLog.debug("Begin Fin Ok");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Builds the menu without showing it and makes one of three Trans_VoucherDigital menu calls
     * from the two flags. Both true uses inicializarReciboMenu, only digital uses
     * enviandoReciboMenu, and the other two cases use imprimirReciboMenu. It then hides and
     * disables keys and shows the screen.
     */
    protected int Menu_Recibo3() {
        try {
            DtgWallLog.debug("Begin Menu Recibo");
            Menus.inicializar();
            // Saves the voucher id and transaction time before any digital send, so
            // Solicitar_Autorizacion5 can put them back if the send fails.
            if (DarReciboDigital) {
                Global.OperacionVoucherBackup = Global.OperacionVoucher;
                Global.HoraOperacion = Global.FechaTransaccion;
            }
            DtgWallLog.trace("Menu Recibo: Parameter 1 = Voucher_Menu");
            Returnboolean = Peripheral.Screen.maskWithoutShow("Voucher_Menu");
            if (DarRecibo){
                if(DarReciboDigital){
                    Trans_VoucherDigital.inicializarReciboMenu();
                }else{
                    Trans_VoucherDigital.imprimirReciboMenu();
                }
            }else{
                if(DarReciboDigital){
                    Trans_VoucherDigital.enviandoReciboMenu();
                }else{
                    Trans_VoucherDigital.imprimirReciboMenu();
                }
            }
            // A null Deshabilitar makes split throw; the catch logs it and still goes on to wait
            // for a key. Only an exact "F4" entry hides the three back-button parts, so " F4" with
            // a leading space does not match.
            String[] listaDeshabilitar = Deshabilitar.split(",");
            for(String Tecla : listaDeshabilitar){
                if(Tecla.equals("F4")){
                    Peripheral.Screen.executeCommand("BotonRegresar", "Hide", null);
                    Peripheral.Screen.executeCommand("BotonTextoRegresar", "Hide", null);
                    Peripheral.Screen.executeCommand("BotonIconoRegresar", "Hide", null);
                }
            }
            // With neither receipt chosen, for example after a failed send cleared
            // DarReciboDigital, F6 is added, so "F4" becomes "F4,F6".
            if(!DarRecibo && !DarReciboDigital){
                Deshabilitar = Deshabilitar + ",F6";
            }
            // When the printer is not ok, the print button is greyed and F5 is added, so "F4,F6"
            // becomes "F4,F6,F5".
            if (!Peripheral.Receipt.isOk()) {
                Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("BotonTextoImprimirVoucher", "SetForeground", Menus.COLOR_BLANCO);
                Peripheral.Screen.executeCommand("BotonIconoImprimirVoucher", "SetImageName", "IC_B_ImprimirInactivoNuevo.png");
                Deshabilitar = Deshabilitar + ",F5";
            }
            Peripheral.Screen.disableKeys(Deshabilitar);
            Peripheral.Screen.show();
            // A digital-only request skips the key wait: the screen stays shown while the address
            // is journaled and sent.
            if(!DarRecibo && DarReciboDigital){
                DtgWallLog.trace("Menu Recibo: Return = " + Returnboolean);
                DtgWallLog.debug("End Menu Recibo");
                return CMD_IMPRIMIR_CORREO7;
            }
            DtgWallLog.trace("Menu Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("End Menu Recibo");
            return CMD_ESPERAR_TECLA_24;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Menu Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Menu Recibo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA_24;
        }
    }

    /**
     * Waits for one action under the menu timeout and turns it into new flag values before
     * routing. F6 goes straight to the send step without the address journal line. F4 goes back,
     * and F5 goes to Imprimir8, as does ENTER when Global.ImprimirActivado is set. Anything else,
     * including ENTER with that flag off, goes to Otros9.
     */
    protected int Esperar_Tecla_24() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla 2");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            // A null action makes equals throw; the catch then routes to Otros9.
            if (ReturnString.equals("F5") || (ReturnString.equals("ENTER") && Global.ImprimirActivado)) {
                DarRecibo = true;
                DarReciboDigital = false;
            } else if (ReturnString.equals("F6")) {
                DarRecibo = false;
                DarReciboDigital = true;
                // Same backup as in Menu_Recibo3, taken here because the flags may have been false
                // when the menu was built, so no backup was made there.
                Global.OperacionVoucherBackup = Global.OperacionVoucher;
                Global.HoraOperacion = Global.FechaTransaccion;
            } else if (ReturnString.equals("F4")) {
                DarRecibo = false;
                DarReciboDigital = false;
                log.debug("El usuario regreso al menu anterior");
            } else {
                DarRecibo = false;
                DarReciboDigital = false;
            }
            if(!DarRecibo && DarReciboDigital){
                DtgWallLog.trace("Esperar Tecla 2: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla 2");
                return CMD_SOLICITAR_AUTORIZACION5;  
            }
            if(ReturnString.equals("F4")){
                DtgWallLog.trace("Esperar Tecla 2: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla 2");
                return CMD_RETROCEDER1;
            }
            if(DarRecibo && !DarReciboDigital){
                DtgWallLog.trace("Esperar Tecla 2: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla 2");
                return CMD_IMPRIMIR8;
            }
            DtgWallLog.trace("Esperar Tecla 2: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla 2");
            return CMD_OTROS9;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Tecla 2: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla 2");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OTROS9;
        }
    }

    /**
     * Fills the digital voucher request and sends it with the general receive timeout. On success
     * the backup is cleared to "" and the wall ends with 0. On failure or exception the saved
     * voucher id and time are restored, DarReciboDigital is cleared, and the journal step leads
     * back to the menu. Only the plain failure path also loads the action code's screen and
     * journal texts.
     */
    protected int Solicitar_Autorizacion5() {
        try {
            DtgWallLog.debug("Begin Solicitar Autorizacion");
            Host_Envio.setDatosVoucherDigital();
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + false);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(false, null,
                    TimeOuts.RecepcionGeneral);
            if(Returnboolean){
                Global.OperacionVoucherBackup = "";
            }else{
                // Restore the voucher data saved before the digital receipt was requested
                DarReciboDigital = false;
                // Loads the data for the B39 action code; its screen and journal literals are then
                // copied into Global.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
                Global.OperacionVoucher = Global.OperacionVoucherBackup;
                Global.FechaTransaccion = Global.HoraOperacion;
            }
            if(Returnboolean){
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return CMD_FIN_OK2;
            }
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");
            return CMD_IMPRIMIR_DIARIO6;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Autorizacion");
            DtgJamLog.error("Wall Error", ReturnException);
            DarReciboDigital = false;
            Global.OperacionVoucher = Global.OperacionVoucherBackup;
            Global.FechaTransaccion = Global.HoraOperacion;
            return CMD_IMPRIMIR_DIARIO6;
        }
    }

    /**
     * Prints the journal with whatever Global.LineaADiario holds, which after a plain failure is
     * the action code's journal text. It then clears that line and returns to the menu, which
     * rebuilds with F6 disabled.
     */
    protected int Imprimir_Diario6() {
        try {
            DtgWallLog.debug("Begin Imprimir Diario");
            DtgWallLog.trace("Imprimir Diario: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            DtgWallLog.debug("End Imprimir Diario");
            return CMD_MENU_RECIBO3;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imprimir Diario");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MENU_RECIBO3;
        }
    }

    /**
     * Reached only from the digital-only menu path. Journals "CORREO: " plus the masked customer
     * address, then clears the line so later journal prints do not repeat it.
     */
    protected int Imprimir_Correo7() {
        try {
            DtgWallLog.debug("Begin Imprimir Correo");
            Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
            DtgWallLog.trace("Imprimir Correo: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            DtgWallLog.debug("End Imprimir Correo");
            return CMD_SOLICITAR_AUTORIZACION5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imprimir Correo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SOLICITAR_AUTORIZACION5;
        }
    }

    /**
     * Result 2, the physical-receipt choice; this step only logs the voucher id and prints nothing
     * itself.
     */
    protected int Imprimir8() {
        try {
            DtgWallLog.debug("Begin Imprimir");
            log.debug("Global.IdOperacion Voucher fisico2:"+Global.OperacionVoucher);
            ReturnWall = 2; 
            DtgWallLog.debug("End Imprimir");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imprimir");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Result 3, reached for unmatched actions and for any exception while waiting.
     */
    protected int Otros9() {
        try {
            DtgWallLog.debug("Begin Otros");
            ReturnWall = 3;
            DtgWallLog.debug("End Otros");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Otros");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
}
