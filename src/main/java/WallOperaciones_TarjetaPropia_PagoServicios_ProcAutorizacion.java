/*
 * Runs a service-payment flow on the customer's own card as a small state machine. It authorizes
 * the payment and, on success, sends a Scati message. It then shows a success screen, waits for a
 * key, and either chains into a receipt, cancels and ejects, or finishes. The static execute
 * creates a fresh instance, stores Frecuente and runs executeWallVoid, which calls one brick
 * method after another using the command each returns until one returns -1. Bricks share instance
 * fields such as Mascara, the Return* results and ReturnWall, and read or set static globals such
 * as Global.IdOperacion and Global.Encadenar.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoServicios_ProcAutorizacion implements JamWall {

    /**
     * Static error logger shared by all instances; every brick's catch block sends its exception
     * here before choosing the brick to run next.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Used only by Autorizacion_y_Scati7, to record Global.IdOperacion before authorization.
     */
    Logger log = LogUser.getLogger();

    /**
     * Screen mask name chosen by Exitosa5. Op_Cancelada_Expulsa1 resets it to empty before passing
     * it on, so the cancel wall never receives the success mask.
     */
    String Mascara = new String("");
    String Diario = new String("");

    /**
     * Brick identifiers dispatched by executeWallVoid. Each brick returns one of these to choose
     * its successor, or -1 to end the loop; the numeric suffix in each name equals its value.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_ENCADENAR2 = 2;
    protected static final int CMD_EXPULSAR_TARJETA3 = 3;
    protected static final int CMD_FIN4 = 4;
    protected static final int CMD_EXITOSA5 = 5;
    protected static final int CMD_ESPERAR_TECLA6 = 6;
    protected static final int CMD_AUTORIZACION_Y_SCATI7 = 7;
    protected static final int CMD_ERROR8 = 8;
    protected static final int CMD_MENU9 = 9;
    /**
     * Results of the last called wall or screen action, held as fields so that the catch blocks
     * can still log them after an exception.
     */
    boolean Returnboolean;
    int Returnint;
    String ReturnString;
    /**
     * Set by execute before the loop starts; read only by Exitosa5, which passes it to
     * Trans_PagoServicios.controlBotones.
     */
    boolean Frecuente;
    /**
     * Outcome returned to the caller: 0 from Fin4, 1 from Menu9, 2 from Error8. Only these three
     * bricks return -1, so every run ends in one of them. If Fin4 throws before its assignment,
     * the field keeps its default of 0, because no other brick assigns it earlier.
     */
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger(
            "WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_ProcAutorizacion");

    /**
     * Only logs; all working state is set by execute and by the bricks.
     */
    public WallOperaciones_TarjetaPropia_PagoServicios_ProcAutorizacion() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * This flow needs the Frecuente argument, so it cannot start as an initial application flow;
     * the method only reports that on standard error.
     */
    public void executeApplInit() {
        System.err.println(
                "Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Entry point. A new instance per call keeps Mascara, the Return* fields and ReturnWall from
     * carrying over between runs; the caller gets ReturnWall.
     */
    public static int execute(boolean paramFrecuente) {
        WallOperaciones_TarjetaPropia_PagoServicios_ProcAutorizacion Wall = new WallOperaciones_TarjetaPropia_PagoServicios_ProcAutorizacion();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);
        Wall.Frecuente = paramFrecuente;

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Typical successful run: 0 -> 7 (authorization returns 0) -> 5 -> 6 (F4 pressed) -> 2
     * (chaining returns true, Global.Encadenar true) -> 4 -> -1, giving ReturnWall 0. The loop
     * stops only when a brick returns -1.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog
                            .trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_OP_CANCELADA_EXPULSA1:
                    DtgWallLog.trace(
                            "executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa1();
                    break;
                case CMD_ENCADENAR2:
                    DtgWallLog
                            .trace("executeWallVoid: Before Call : Encadenar");
                    Command = Encadenar2();
                    break;
                case CMD_EXPULSAR_TARJETA3:
                    DtgWallLog.trace(
                            "executeWallVoid: Before Call : Expulsar Tarjeta");
                    Command = Expulsar_Tarjeta3();
                    break;
                case CMD_FIN4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin4();
                    break;
                case CMD_EXITOSA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Exitosa");
                    Command = Exitosa5();
                    break;
                case CMD_ESPERAR_TECLA6:
                    DtgWallLog.trace(
                            "executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla6();
                    break;
                case CMD_AUTORIZACION_Y_SCATI7:
                    DtgWallLog
                            .trace("executeWallVoid: Before Call : Autorizacion y Scati");
                    Command = Autorizacion_y_Scati7();
                    break;
                case CMD_ERROR8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Error");
                    Command = Error8();
                    break;
                case CMD_MENU9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu");
                    Command = Menu9();
                    break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /* Begin Brick BeginBrick */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            DtgWallLog.debug("End BeginBrick");
            return CMD_AUTORIZACION_Y_SCATI7;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_AUTORIZACION_Y_SCATI7;
        }
    }

    /* Begin Brick Op.Cancelada Expulsa */
    protected int Op_Cancelada_Expulsa1() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            Mascara = "";
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "
                    + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "
                    + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(Mascara,
                    TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN4;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN4;
        }
    }

    /* Begin Brick Encadenar */
    protected int Encadenar2() {
        try {
            DtgWallLog.debug("Begin Encadenar");

            String Recibo = "";
            // Called before any name is chosen, so it runs for every operation id, including ones
            // that end with an empty Recibo.
            Trans_PagoServicios.setDatosRecibo();
            if (Global.IdOperacion == 13) {
                Recibo = "Cliente_PagoServicios_Pago_MismaMoneda";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                    Recibo = "Cliente_PagoServicios_Pago_MonedaCruzada";
                }
            } else if (Global.IdOperacion == 24) {
                Recibo = "Cliente_PagoServicios_ServBasicos_MismaMoneda";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                    Recibo = "Cliente_PagoServicios_ServBasicos_MonedaCruzada";
                }
            } else if (Global.IdOperacion == 14) {
                if (!Trans_PagoServicios.otroOperador) {
                    // Company name is appended as is; for example, EmpresaRecibo "X" gives
                    // "Cliente_PagoServicios_RecargaX_MismaMoneda".
                    Recibo = "Cliente_PagoServicios_Recarga"
                            + Trans_PagoServicios.EmpresaRecibo
                            + "_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                        Recibo = "Cliente_PagoServicios_Recarga"
                                + Trans_PagoServicios.EmpresaRecibo
                                + "_MonedaCruzada";
                    }
                } else {
                    // Line count is shifted by one; for example, NumLineasRecibo 2 gives
                    // "Cliente_PagoServicios_Recarga_Lineas3_MismaMoneda", or
                    // "..._Lineas3_MonedaCruzada" when tipoCambioCargo is not "0".
                    Recibo = "Cliente_PagoServicios_Recarga_Lineas"
                            + (Global.NumLineasRecibo + 1)
                            + "_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                        Recibo = "Cliente_PagoServicios_Recarga_Lineas"
                                + (Global.NumLineasRecibo + 1)
                                + "_MonedaCruzada";
                    }
                }
            } else if (Global.IdOperacion == 15
                    && Trans_PagoServicios.CodServicio.equals("VENT")) {
                Recibo = "Cliente_PagoServicios_Compra_MismaMoneda";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                    Recibo = "Cliente_PagoServicios_Compra_MonedaCruzada";
                }
            } else if (Global.IdOperacion == 15
                    && Trans_PagoServicios.CodServicio.equals("REIM")) {
                Recibo = "Cliente_PagoServicios_Reimpresion";
            }
            DtgWallLog.trace(
                    "Encadenar: Parameter 1 = Cliente_Encadenamiento_ConReciboNuevo");
            DtgWallLog.trace("Encadenar: Parameter 2 = " + Recibo);
            DtgWallLog.trace("Encadenar: Parameter 3 = "
                    + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar: Parameter 4 = true");
            // Global.Encadenar is read after this call returns. With a true result, it picks Fin4
            // when set and card ejection when clear. A false result or an exception leads to the
            // cancel brick.
            Returnboolean = WallOperaciones_Encadenar.execute(
                    "Cliente_Encadenamiento_ConReciboNuevo",
                    Recibo, TimeOuts.PantallaMenu, true);
            if (Returnboolean && Global.Encadenar) {
                DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
                DtgWallLog.debug("End Encadenar");
                return CMD_FIN4;
            }
            if (Returnboolean && !Global.Encadenar) {
                DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
                DtgWallLog.debug("End Encadenar");
                return CMD_EXPULSAR_TARJETA3;
            }
            DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
            DtgWallLog.debug("End Encadenar");
            return CMD_OP_CANCELADA_EXPULSA1;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Encadenar");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    /* Begin Brick Expulsar Tarjeta */
    protected int Expulsar_Tarjeta3() {
        // Ejects the card through the card-handling flow. The integer result is only logged, and
        // both the normal path and the exception path continue to Fin4.
        try {
            DtgWallLog.debug("Begin Expulsar Tarjeta");

            DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
            Returnint = WallManejo_Tarjeta_Expulsar.execute(
                    "Tarjeta_Expulsar");
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_FIN4;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN4;
        }
    }

    /* End Brick Fin */
    protected int Fin4() {
        try {
            DtgWallLog.debug("Begin Fin");
            if (Global.AltaFrecuente) {
                Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
                Host_Envio
                        .setDatosAltaFrecuente();
                WallCommunications_SendAndReceive.execute(true, null,
                        TimeOuts.RecepcionGeneral);
            }
            ReturnWall = 0;
            DtgWallLog.debug("End Fin");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /* Begin Brick Exitosa */
    protected int Exitosa5() {
        try {
            DtgWallLog.debug("Begin Exitosa");

            if (Global.IdOperacion == 13) {
                Mascara = "Cliente_PagoServicios_Pagos_Exito";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                    Mascara = "Cliente_PagoServicios_Pagos_ExitoCruzada";
                }
            } else if (Global.IdOperacion == 24) {
                Mascara = "Cliente_PagoServicios_ServBasicos_Exito";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                    Mascara = "Cliente_PagoServicios_ServBasicos_ExitoCruzada";
                }
            } else if (Global.IdOperacion == 14) {
                Mascara = "Cliente_PagoServicios_Recarga_Exito";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                    Mascara = "Cliente_PagoServicios_Recarga_ExitoCruzada";
                }
            } else if (Global.IdOperacion == 15
                    && Trans_PagoServicios.CodServicio.equals("VENT")) {
                Trans_PagoServicios.setDatosPantalla();
                Mascara = "Cliente_PagoServicios_Compra_Exito";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                    Mascara = "Cliente_PagoServicios_Compra_ExitoCruzada";
                }
            } else if (Global.IdOperacion == 15
                    && Trans_PagoServicios.CodServicio.equals("REIM")) {
                Trans_PagoServicios.setDatosPantalla();
                Mascara = "Cliente_PagoServicios_Reimpresion_Exito";
            }
            DtgWallLog.trace("Exitosa: Parameter 1 = " + Mascara);
            // The mask is loaded without being displayed, so controlBotones can adjust the buttons
            // for Frecuente before show() makes the screen visible.
            Returnboolean = Peripheral.Screen
                    .maskWithoutShow(Mascara);
            Trans_PagoServicios.controlBotones(Frecuente);
            Peripheral.Screen.show();
            DtgWallLog.trace("Exitosa: Return = " + Returnboolean);
            DtgWallLog.debug("End Exitosa");
            return CMD_ESPERAR_TECLA6;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Exitosa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Exitosa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA6;
        }
    }

    /* Begin Brick Esperar Tecla */
    protected int Esperar_Tecla6() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");

            // The PantallaMenu timeout is set before waiting. The wait returns a key name or
            // "TIMEOUT", and that string drives the routing below.
            Peripheral.Screen
                    .setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            // F3 sets Global.Encadenar before this brick routes to Fin4.
            if (ReturnString.equals("F3")) {
                Global.Encadenar = true;
            }

            // Records a statistics event under group 78, with a separate code for F4, F3, F8,
            // ESCAPE and TIMEOUT. ENTER and any other action record nothing.
            if (ReturnString.equals("F4")) {
                StatisticLog.setEvent(78, 190);
            } else if (ReturnString.equals("F3")) {
                StatisticLog.setEvent(78, 191);
            } else if (ReturnString.equals("F8")) {
                StatisticLog.setEvent(78, 192);
            } else if (ReturnString.equals("ESCAPE")) {
                StatisticLog.setEvent(78, 39);
            } else if (ReturnString.equals("TIMEOUT")) {
                StatisticLog.setEvent(78, 0);
            }
            // ENTER counts like F4 only while Global.ImprimirActivado is true; with printing off,
            // ENTER falls through to the cancel brick, as do F8, ESCAPE, TIMEOUT and any other
            // action. A null ReturnString throws on equals, and the catch also sends the flow to
            // cancel.
            if (ReturnString.equals("F4")
                    || (ReturnString.equals("ENTER") && Global.ImprimirActivado == true)) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_ENCADENAR2;
            }
            if (ReturnString.equals("F3")) {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN4;
            }
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_OP_CANCELADA_EXPULSA1;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    /* Begin Brick Autorizacion y Scati */
    protected int Autorizacion_y_Scati7() {
        try {
            DtgWallLog.debug("Begin Autorizacion y Scati");
            log.debug("IDOperacion: " + Global.IdOperacion);

            Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Autorizacion.execute();
            if (Returnint == 0) {
                WallScati_Envio.execute("Scati_Operacion");
            }
            if (Returnint == 1) {
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_MENU9;
            }
            if (Returnint == 0) {
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_EXITOSA5;
            }
            DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
            DtgWallLog.debug("End Autorizacion y Scati");
            return CMD_ERROR8;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
            DtgWallLog.debug("Exception in Autorizacion y Scati");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ERROR8;
        }
    }

    /* End Brick Error */
    protected int Error8() {
        try {
            DtgWallLog.debug("Begin Error");

            ReturnWall = 2;
            DtgWallLog.debug("End Error");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /* End Brick Menu */
    protected int Menu9() {
        try {
            DtgWallLog.debug("Begin Menu");

            ReturnWall = 1;
            DtgWallLog.debug("End Menu");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Menu");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

}
