/*
 * Runs the commission-query step of a prepaid top-up paid with the customer's own card, as a loop
 * of numbered states. execute builds a fresh instance and runs executeWallVoid, which calls one
 * state method at a time; each method does its work and returns the next state code, until a
 * terminal state returns -1. The main path sends the query to the host, prints the commission to
 * the journal, shows the commission screen and waits for a key. Failure paths show a cancel or
 * card-capture screen first. Mascara and the shared Global journal line carry screen and text
 * between states, and the run returns 0, 1 or 2 through returnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision implements JamWall {

    /**
     * Every state method's catch block sends its stack trace here, while DtgWallLog only gets the
     * begin/end and parameter trace lines.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen name used by the cancel states. Solicitar_Consulta3 sets it on host failure, and
     * Comisión4 and Esperar_Tecla9 overwrite it; Op_Cancelada_Expulsa1 and Cancel_Comision5 read
     * it. Because execute makes a new instance each run, it starts empty every time.
     */
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * State codes for executeWallVoid. A state method returns one of these to pick the next state,
     * or -1 to end the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_SOLICITAR_CONSULTA3 = 3;
    protected static final int CMD_COMISIÓN4 = 4;
    protected static final int CMD_CANCEL_COMISION5 = 5;
    protected static final int CMD_CAPTURA_POR_HOST6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_IMP__COMISIÓN8 = 8;
    protected static final int CMD_ESPERAR_TECLA9 = 9;
    protected static final int CMD_MENU_PPAL10 = 10;

    /**
     * returnBoolean and returnString keep the last brick result so the catch blocks can still log
     * it. returnWall is the run's result code: 0 from Fin_Ok7, 1 from Menu_Ppal10, 2 from
     * Fin_Nok2.
     */
    boolean returnBoolean;
    String returnString;
    int returnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision");

// Constructor
    public WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * The result code from execute is dropped here.
     */
    public void executeApplInit() {
        WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision.execute();
    }

    public static int execute() {
        // A new instance per call means Mascara and the return fields never carry over from an
        // earlier run.
        WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision newWall = new WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision();
        DtgWallLog.debug("Begin execute");
        newWall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return newWall.returnWall;
    }
// Main Method

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // The run always starts at BeginBrick0. Each pass stores the state method's return value
        // as the next state.
        int wallStatus = CMD_BEGINBRICK0;
        while (true) {
            switch (wallStatus) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    wallStatus = BeginBrick0();
                    break;
                case CMD_OP_CANCELADA_EXPULSA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    wallStatus = Op_Cancelada_Expulsa1();
                    break;
                case CMD_FIN_NOK2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                    wallStatus = Fin_Nok2();
                    break;
                case CMD_SOLICITAR_CONSULTA3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
                    wallStatus = Solicitar_Consulta3();
                    break;
                case CMD_COMISIÓN4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
                    wallStatus = Comisión4();
                    break;
                case CMD_CANCEL_COMISION5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
                    wallStatus = Cancel_Comision5();
                    break;
                case CMD_CAPTURA_POR_HOST6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
                    wallStatus = Captura_por_host6();
                    break;
                case CMD_FIN_OK7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    wallStatus = Fin_Ok7();
                    break;
                case CMD_IMP__COMISIÓN8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                    wallStatus = Imp__Comisión8();
                    break;
                case CMD_ESPERAR_TECLA9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    wallStatus = Esperar_Tecla9();
                    break;
                case CMD_MENU_PPAL10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu Ppal");
                    wallStatus = Menu_Ppal10();
                    break;
            }
            // Only Fin_Nok2, Fin_Ok7 and Menu_Ppal10 return -1, so the loop ends only after one of
            // them has set returnWall.
            if (wallStatus == -1) {
                break;
            }
        }
// Prepare Return Value
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        DtgWallLog.debug("End executeWallVoid");
        return this.returnWall;
    }

    /**
     * Does nothing but log. Both the normal path and the catch go on to the host query.
     */
    protected int BeginBrick0() {
        try {
//Begin Executing BeginBrick
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
            return WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision.CMD_SOLICITAR_CONSULTA3;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision.CMD_SOLICITAR_CONSULTA3;
        }
    }

    protected int Op_Cancelada_Expulsa1() {
        try {
//Begin Executing Op.Cancelada Expulsa
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
//Execute Brick
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // If the general cancel brick returns false, the run ends with the main-menu code 1.
            // If it returns true or throws, the run ends with the failure code 2.
            returnBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
//Prepare Return Value
            if (!returnBoolean) {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_MENU_PPAL10;
            }
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_NOK2;
        } catch (Exception e) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_NOK2;
        }
    }

    protected int Fin_Nok2() {
        try {
//Begin Executing Fin Nok
            DtgWallLog.debug("Begin Fin Nok");
//Prepare Return Value
            returnWall = 2;
            DtgWallLog.debug("End Fin Nok");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin Nok");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Solicitar_Consulta3() {
        try {
//Begin Executing Solicitar Consulta
            DtgWallLog.debug("Begin Solicitar Consulta");
//Execute Brick
            Host_Envio.setDatosRecargaPrepago(false);
            DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Sends the query and waits up to TimeOuts.RecepcionGeneral for the answer. The
            // boolean result alone decides both the setup below and the next state.
            returnBoolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje RecargaPrepago Consulta Retorna : " + returnBoolean);
            if (returnBoolean) {
                Global.prepararComision();
            } else {
                // On failure, the host's field 39 action code is looked up. The resulting screen
                // text, own screen and journal text are stored for the cancel or capture state
                // that follows.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }
//Prepare Return Value
            if (returnBoolean == false && Global.CapturaTarjetaHost) {
                DtgWallLog.trace("Solicitar Consulta: Return = " + returnBoolean);
                DtgWallLog.debug("End Solicitar Consulta");
                return CMD_CAPTURA_POR_HOST6;
            } else if (returnBoolean) {
                DtgWallLog.trace("Solicitar Consulta: Return = " + returnBoolean);
                DtgWallLog.debug("End Solicitar Consulta");
                return CMD_IMP__COMISIÓN8;
            }
            DtgWallLog.trace("Solicitar Consulta: Return = " + returnBoolean);
            DtgWallLog.debug("End Solicitar Consulta");
            return CMD_OP_CANCELADA_EXPULSA1;
        } catch (Exception e) {
            DtgWallLog.trace("Solicitar Consulta: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Solicitar Consulta");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    protected int Comisión4() {
        try {
//Begin Executing Comisión
            DtgWallLog.debug("Begin Comisión");
            log.debug("Despues de consulta prepago. Comision: " + Host_Recepcion.importeComision);
//Execute Brick
            Mascara = "Cliente_RecargaPrepago_Comision";
            // Any tipoCambioCargo other than "0" picks the cross-commission screen. For example,
            // "0" keeps Cliente_RecargaPrepago_Comision, while "1" switches to
            // Cliente_RecargaPrepago_ComisionCruzada. A null value throws, and the catch still
            // moves on to the key wait.
            if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                Mascara = "Cliente_RecargaPrepago_ComisionCruzada";
            }
            DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
            // The mask is loaded without display and then shown in a separate call. Its boolean
            // result is only logged and never changes the next state.
            returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);
            Peripheral.Screen.show();
//Prepare Return Value
            DtgWallLog.trace("Comisión: Return = " + returnBoolean);
            DtgWallLog.debug("End Comisión");
            return CMD_ESPERAR_TECLA9;
        } catch (Exception e) {
            DtgWallLog.trace("Comisión: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Comisión");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESPERAR_TECLA9;
        }
    }

    protected int Cancel_Comision5() {
        try {
//Begin Executing Cancel Comision
            DtgWallLog.debug("Begin Cancel Comision");
//Execute Brick
            DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            // The journal line is cleared after the cancel screen has used it.
            Global.LineaADiario = "";

            DtgWallLog.debug("End Cancel Comision");
            return CMD_FIN_NOK2;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Cancel Comision");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_NOK2;
        }
    }

    protected int Captura_por_host6() {
        try {
//Begin Executing Captura por host
            DtgWallLog.debug("Begin Captura por host");
//Execute Brick
            DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
            // Uses the action-code screen and journal text directly rather than Mascara, though
            // Solicitar_Consulta3 copied the same screen into Mascara.
            WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
            // The capture flag is cleared once the capture screen has run.
            Global.CapturaTarjetaHost = false;

            DtgWallLog.debug("End Captura por host");
            return CMD_FIN_NOK2;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Captura por host");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_NOK2;
        }
    }

    protected int Fin_Ok7() {
        try {
//Begin Executing Fin Ok
            DtgWallLog.debug("Begin Fin Ok");
//Prepare Return Value
            returnWall = 0;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Imp__Comisión8() {
        try {
//Begin Executing Imp. Comisión
            DtgWallLog.debug("Begin Imp. Comisión");
//Execute Brick
            DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
            // The commission goes to the journal before the screen is shown. Even if printing
            // throws, the flow still reaches Comisión4.
            WallManejo_Diario_Imprimir.execute("General_Comision");

            DtgWallLog.debug("End Imp. Comisión");
            return CMD_COMISIÓN4;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Comisión");
            DtgJamLog.error("Wall Error", e);
            return CMD_COMISIÓN4;
        }
    }

    protected int Esperar_Tecla9() {
        try {
//Begin Executing Esperar Tecla
            DtgWallLog.debug("Begin Esperar Tecla");
//Execute Brick
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            // If waitAction returns null, the equals calls below throw, and the catch sends the
            // run to Cancel_Comision5.
            returnString = Peripheral.Screen.waitAction();
            // ESCAPE and TIMEOUT only prepare the cancel screen, the cancellation cause and the
            // journal text. The routing below still sends both to Cancel_Comision5, which consumes
            // them.
            if (returnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
            }
            if (returnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }
//Prepare Return Value
            if (returnString.equals("F8") || returnString.equals("ENTER")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_OK7;
            } else if (returnString.equals("F4")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_MENU_PPAL10;
            }
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_CANCEL_COMISION5;
        } catch (Exception e) {
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", e);
            return CMD_CANCEL_COMISION5;
        }
    }

    protected int Menu_Ppal10() {
        try {
//Begin Executing Menu Ppal
            DtgWallLog.debug("Begin Menu Ppal");
//Prepare Return Value
            returnWall = 1;
            DtgWallLog.debug("End Menu Ppal");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Menu Ppal");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
}
