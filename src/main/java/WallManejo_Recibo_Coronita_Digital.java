/*
 * Runs a step-by-step flow that sends a digital voucher to the customer's e-mail address over the
 * host link, or lets the customer type an address, then reports how the flow ended as an integer
 * code. execute builds a fresh instance, stores its two parameters and calls executeWallVoid,
 * whose loop runs one brick at a time; each brick returns the command of the next brick, or -1 to
 * stop. Bricks share state through instance fields such as correoOriginal, Returnboolean and
 * ReturnWall. They also use static fields of other classes, chiefly Host_Recepcion.CorreoCliente,
 * Trans_VoucherDigital and Global, which they swap and restore around host sends. Every brick
 * catches its own exceptions, logs them to the ApplExceptions logger and moves to a fixed fallback
 * brick, so a run ends only in a brick that sets ReturnWall and returns -1.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Recibo_Coronita_Digital implements JamWall {

    /**
     * Error channel: every brick's catch block sends its exception here before taking its fallback
     * command.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Logger used for the flow's own debug lines, such as e-mail edit steps and exchange-rate
     * values around host sends, separate from the per-brick trace logger.
     */
    private static Logger log = LogUser.getLogger();
    /**
     * BeginBrick0 resets seleccionCorreo, seleccionVolver and seleccionEditar to false at the
     * start of each run; seleccionRecibo is not among the fields it resets.
     */
    boolean seleccionCorreo = false;
    boolean seleccionRecibo = false;
    boolean seleccionVolver = false;
    boolean seleccionEditar = false;
    /**
     * Holds the value of Host_Recepcion.CorreoCliente from before a brick swapped in a typed or
     * extra address, so failure paths can put it back; the empty string means nothing is saved,
     * and the imprimirDiario bricks clear it again.
     */
    String correoOriginal = "";

    /**
     * Command ids, each matching one case of the switch in executeWallVoid. Each brick must return
     * one of these or -1; any other value would match no case, leave Command unchanged and make
     * the loop repeat forever.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_VOLVER1 = 1;
    protected static final int CMD_FINOK2 = 2;
    protected static final int CMD_ENVIOVOUCHER3 = 3;
    protected static final int CMD_IMPRIMIRDIARIO4 = 4;
    protected static final int CMD_OTROS5 = 5;
    protected static final int CMD_CORREO6 = 6;
    protected static final int CMD_ACTUALIZACIONDATOS7 = 7;
    protected static final int CMD_MOSTRARPANTALLA8 = 8;
    protected static final int CMD_FALLÓENVIO9 = 9;
    protected static final int CMD_ENVIAROREGISTRAR_10 = 10;
    protected static final int CMD_ENVIOEXITOSO11 = 11;
    protected static final int CMD_ESPERARTECLAEXITOSO12 = 12;
    protected static final int CMD_EXITOACTDATOS13 = 13;
    protected static final int CMD_ESPERARTECLA14 = 14;
    protected static final int CMD_AVISOERROR15 = 15;
    protected static final int CMD_ESPERARTECLAAVISO16 = 16;
    protected static final int CMD_IMPRIMIRDIARIO17 = 17;
    protected static final int CMD_OKREGISTRO18 = 18;

    /**
     * Scratch results shared by the bricks: Returnboolean holds a different value in each brick
     * (the copied input flag, a send result, a mask load result), so it must be read only in the
     * brick that set it.
     */
    boolean Returnboolean;
    int Returnint;
    String ReturnString;
    /**
     * Input flag from execute: true routes the run through the e-mail entry screen (correo6). It
     * is also passed to the send in envioVoucher3 and, with the send result, chooses that brick's
     * next step.
     */
    boolean mostrarPantalla;
    String deshabilitar;
    /**
     * Outcome code returned by execute: 0 finOk, 1 volver, 3 otros, 4 fallóEnvio, 5 okRegistro,
     * each set by the terminal brick of that name just before it returns -1.
     */
    int ReturnWall;
    /**
     * Per-wall trace logger; records brick entry and exit, call parameters and return values at
     * debug and trace level.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Recibo_Coronita_Digital");

    public WallManejo_Recibo_Coronita_Digital() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Does nothing but write a message to standard error; the flow runs only through execute,
     * which supplies the two parameters the bricks read.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Each call works on a new instance, so correoOriginal, the selection flags and ReturnWall
     * start from their defaults on every run. Only the static state in other classes carries over
     * between calls.
     */
    public static int execute(boolean parammostrarPantalla, String paramdeshabilitar) {
        WallManejo_Recibo_Coronita_Digital Wall = new WallManejo_Recibo_Coronita_Digital();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter mostrarPantalla = " + parammostrarPantalla);
        DtgWallLog.trace("execute: Parameter deshabilitar = " + paramdeshabilitar);
        // The parameters must be stored before executeWallVoid runs, because mostrarPantalla8 and
        // envioVoucher3 read mostrarPantalla.
        Wall.mostrarPantalla = parammostrarPantalla;
        Wall.deshabilitar = paramdeshabilitar;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // ReturnWall is the instance field that the terminal brick set; the int that
        // executeWallVoid returns is the same value.
        return Wall.ReturnWall;
    }

    /**
     * Dispatch loop: starts at BeginBrick0 and calls whichever brick Command names, replacing
     * Command with the value the brick returns. For example, mostrarPantalla false with
     * ReciboDigitalEstado 0 and a successful send runs BeginBrick0, mostrarPantalla8,
     * envioVoucher3 and finOk2, and returns 0.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Each brick returns the next command; -1 ends the wall
        int Command = CMD_BEGINBRICK0;
        do {
            // The switch has no default branch, so correct flow depends on every brick returning a
            // declared command or -1.
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_VOLVER1:
                    DtgWallLog.trace("executeWallVoid: Before Call : volver");
                    Command = volver1();
                    break;
                case CMD_FINOK2:
                    DtgWallLog.trace("executeWallVoid: Before Call : finOk");
                    Command = finOk2();
                    break;
                case CMD_ENVIOVOUCHER3:
                    DtgWallLog.trace("executeWallVoid: Before Call : envioVoucher");
                    Command = envioVoucher3();
                    break;
                case CMD_IMPRIMIRDIARIO4:
                    DtgWallLog.trace("executeWallVoid: Before Call : imprimirDiario");
                    Command = imprimirDiario4();
                    break;
                case CMD_OTROS5:
                    DtgWallLog.trace("executeWallVoid: Before Call : otros");
                    Command = otros5();
                    break;
                case CMD_CORREO6:
                    DtgWallLog.trace("executeWallVoid: Before Call : correo");
                    Command = correo6();
                    break;
                case CMD_ACTUALIZACIONDATOS7:
                    DtgWallLog.trace("executeWallVoid: Before Call : actualizacionDatos");
                    Command = actualizacionDatos7();
                    break;
                case CMD_MOSTRARPANTALLA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : mostrarPantalla");
                    Command = mostrarPantalla8();
                    break;
                case CMD_FALLÓENVIO9:
                    DtgWallLog.trace("executeWallVoid: Before Call : fallóEnvio");
                    Command = fallóEnvio9();
                    break;
                case CMD_ENVIAROREGISTRAR_10:
                    DtgWallLog.trace("executeWallVoid: Before Call : enviarORegistrar?");
                    Command = enviarORegistrar_10();
                    break;
                case CMD_ENVIOEXITOSO11:
                    DtgWallLog.trace("executeWallVoid: Before Call : envioExitoso");
                    Command = envioExitoso11();
                    break;
                case CMD_ESPERARTECLAEXITOSO12:
                    DtgWallLog.trace("executeWallVoid: Before Call : esperarTeclaExitoso");
                    Command = esperarTeclaExitoso12();
                    break;
                case CMD_EXITOACTDATOS13:
                    DtgWallLog.trace("executeWallVoid: Before Call : exitoActDatos");
                    Command = exitoActDatos13();
                    break;
                case CMD_ESPERARTECLA14:
                    DtgWallLog.trace("executeWallVoid: Before Call : esperarTecla");
                    Command = esperarTecla14();
                    break;
                case CMD_AVISOERROR15:
                    DtgWallLog.trace("executeWallVoid: Before Call : avisoError");
                    Command = avisoError15();
                    break;
                case CMD_ESPERARTECLAAVISO16:
                    DtgWallLog.trace("executeWallVoid: Before Call : esperarTeclaAviso");
                    Command = esperarTeclaAviso16();
                    break;
                case CMD_IMPRIMIRDIARIO17:
                    DtgWallLog.trace("executeWallVoid: Before Call : imprimirDiario");
                    Command = imprimirDiario17();
                    break;
                case CMD_OKREGISTRO18:
                    DtgWallLog.trace("executeWallVoid: Before Call : okRegistro");
                    Command = okRegistro18();
                    break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**
     * Entry brick: it only clears selection flags and may mark that no original address existed;
     * it always continues to mostrarPantalla8, even after an exception.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            seleccionCorreo = false;
            seleccionVolver = false;
            seleccionEditar = false;
            // SinCorreoOriginal is set to true only when the address was not edited and
            // CorreoCliente is blank after trimming. Nothing here sets it to false, so a true
            // value left by earlier code stays. A null CorreoCliente throws on trim, and the catch
            // still goes to mostrarPantalla8.
            if (Trans_VoucherDigital.CorreoEditado == false && Host_Recepcion.CorreoCliente.trim().equals("")) {
                Trans_VoucherDigital.SinCorreoOriginal = true;
            }
            DtgWallLog.debug("End BeginBrick");
            return CMD_MOSTRARPANTALLA8;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_MOSTRARPANTALLA8;
        }
    }

    protected int volver1() {
        try {
            DtgWallLog.debug("Begin volver");
            // Reached when correo6 gets any keyboard result other than 2, including the timeout
            // result 0, or when correo6 throws.
            ReturnWall = 1;
            DtgWallLog.debug("End volver");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in volver");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int finOk2() {
        try {
            DtgWallLog.debug("Begin finOk");
            // Reached after a send that succeeded with no screen shown, or from the success screen
            // on any action other than F4.
            ReturnWall = 0;
            DtgWallLog.debug("End finOk");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in finOk");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Sends the voucher to an address and routes on two booleans. With accionAdicionalCorreo 1 it
     * sends to correoAdicional instead of the customer's address, and it puts the customer's
     * address back before leaving.
     */
    protected int envioVoucher3() {
        try {
            DtgWallLog.debug("Begin envioVoucher");
            // Only for accionAdicionalCorreo 1: the customer's address is saved and replaced by
            // the extra address for the duration of this send.
            if (Trans_VoucherDigital.accionAdicionalCorreo == 1) {
                correoOriginal = Host_Recepcion.CorreoCliente;
                Host_Recepcion.CorreoCliente = Trans_VoucherDigital.correoAdicional;
            }
            // The address is masked by Global.enmascararCorreo before it is written to the
            // journal, which happens before the host request.
            Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            // Loads the voucher request data; this must run after the address swap so the request
            // carries the address being sent to.
            Host_Envio.setDatosVoucherDigital();
            log.debug("TipodeCambioAUTORIZAIN" + Host_Recepcion.tipoCambioCargo);
            DtgWallLog.trace("envioVoucher: Parameter 1 = " + mostrarPantalla);
            DtgWallLog.trace("envioVoucher: Parameter 2 = " + null);
            DtgWallLog.trace("envioVoucher: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // The caller's mostrarPantalla is passed straight to the communication wall, together
            // with the general reception timeout.
            Returnboolean = WallCommunications_SendAndReceive.execute(mostrarPantalla, null, TimeOuts.RecepcionGeneral);
            if (Returnboolean) {
                // On success the saved voucher operation backup is no longer needed and is
                // emptied.
                Global.OperacionVoucherBackup = "";
            } else {
                // On failure the response action code (field B39) is looked up, and its screen and
                // journal texts are copied into Global; imprimirDiario17 later prints the journal
                // text on the screen path. OperacionVoucher is rolled back to the backup.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
                Global.OperacionVoucher = Global.OperacionVoucherBackup;
                // This restore works only when correoOriginal was captured earlier in this run. If
                // neither this brick nor enviarORegistrar set it, CorreoCliente is left as it is.
                if (!correoOriginal.equals("")) {
                    Host_Recepcion.CorreoCliente = correoOriginal;
                }
            }

            log.debug("TipodeCambioAUTORIZAfIN" + Host_Recepcion.tipoCambioCargo);
            // Runs after both outcomes, so with accionAdicionalCorreo 1 the extra address never
            // stays in CorreoCliente beyond this brick.
            if (Trans_VoucherDigital.accionAdicionalCorreo == 1) {
                Host_Recepcion.CorreoCliente = correoOriginal;
            }

            // Routing: success without a screen goes to finOk2 (code 0), and failure without a
            // screen goes to fallóEnvio9 (code 4). Success with a screen shows envioExitoso11;
            // failure with a screen goes to imprimirDiario17 and then to the error notice.
            if (Returnboolean == true && mostrarPantalla == false) {
                DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
                DtgWallLog.debug("End envioVoucher");
                return CMD_FINOK2;
            } else if (Returnboolean == false && mostrarPantalla == false) {
                DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
                DtgWallLog.debug("End envioVoucher");
                return CMD_FALLÓENVIO9;
            } else if (Returnboolean == true && mostrarPantalla == true) {
                DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
                DtgWallLog.debug("End envioVoucher");
                return CMD_ENVIOEXITOSO11;
            } else {
                DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
                DtgWallLog.debug("End envioVoucher");
                return CMD_IMPRIMIRDIARIO17;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in envioVoucher");
            DtgJamLog.error("Wall Error", ReturnException);
            // An exception takes the journal-and-notice path even when mostrarPantalla is false,
            // unlike a send that only returned false.
            return CMD_IMPRIMIRDIARIO17;
        }
    }

    /**
     * Failure cleanup after a failed or faulted data update: it prints the pending journal line,
     * rolls back the address and always ends at the error notice.
     */
    protected int imprimirDiario4() {
        try {
            DtgWallLog.debug("Begin imprimirDiario");
            DtgWallLog.trace("imprimirDiario: Parameter 1 = " + "General_ConFecha");
            // Prints whatever Global.LineaADiario holds at this point; clearing it next keeps the
            // same text from being printed again by a later journal call.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            // When the address was edited in correo6, CorreoCliente is set back to correoOriginal.
            // correoOriginal is then emptied, so a retry from the notice starts with no saved
            // address.
            if (Trans_VoucherDigital.CorreoEditado) {
                Host_Recepcion.CorreoCliente = correoOriginal;
            }
            Trans_VoucherDigital.comprobarEstadoVoucherDigital();
            correoOriginal = "";
            DtgWallLog.debug("End imprimirDiario");
            return CMD_AVISOERROR15;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in imprimirDiario");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_AVISOERROR15;
        }
    }

    protected int otros5() {
        try {
            DtgWallLog.debug("Begin otros");
            // Reached only when no screen is wanted and ReciboDigitalEstado is not 0, so no send
            // is attempted.
            ReturnWall = 3;
            DtgWallLog.debug("End otros");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in otros");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Prompts for an e-mail address and, on an accepted entry, journals it and marks it as edited
     * before going on to enviarORegistrar_10.
     */
    protected int correo6() {
        try {
            DtgWallLog.debug("Begin correo");
            String titulo = "";
            // In the Coronita flow the prompt text goes into the screen lines and button 7, chosen
            // by accionAdicionalCorreo (2 for the register texts, 1 for the send texts), and
            // titulo stays empty. Other flows pass a string-table title instead.
            if (Global.esFlujoCoronita()) {
                log.debug("Es coronita pra envío de correo: " + Trans_VoucherDigital.accionAdicionalCorreo);
                Global.initPantalla();
                Menus.inicializarBotones();
                if (Trans_VoucherDigital.accionAdicionalCorreo == 2) {
                    Global.MultiLineaAPantalla[0] = JamStringTable.getText("VoucherDigital_Titulo_RegistrarCorreo", JamApplGlobal.Language);
                    Global.MultiLineaAPantalla[1] = JamStringTable.getText("VoucherDigital_Descripcion_Registrar", JamApplGlobal.Language);
                    Menus.textoBoton[7] = JamStringTable.getText("Literal_OpcionRegistrar", JamApplGlobal.Language);
                    log.debug("Global.MultiLineaAPantalla[1] : " + Global.MultiLineaAPantalla[1]);
                } else if (Trans_VoucherDigital.accionAdicionalCorreo == 1) {
                    Global.MultiLineaAPantalla[0] = JamStringTable.getText("VoucherDigital_Titulo_EnviarCorreo", JamApplGlobal.Language);
                    Global.MultiLineaAPantalla[1] = JamStringTable.getText("VoucherDigital_Descripcion_Enviar", JamApplGlobal.Language);
                    Menus.textoBoton[7] = JamStringTable.getText("Literal_EnviarCorreo", JamApplGlobal.Language);
                } else {
                    titulo = "";
                }
            } else {
                titulo = JamStringTable.getText("SolicitudTC_IngresaCorreoTitulo", JamApplGlobal.Language);
            }
            log.debug("Inicio de edicion de correo");
            log.debug("Global.IdOperacion[0:Retiro] : " + Global.IdOperacion);
            log.debug("Menus.textoBoton[7]: " + Menus.textoBoton[7]);
            DtgWallLog.trace("correo: Parameter 1 = " + titulo);
            DtgWallLog.trace("correo: Parameter 2 = " + 50);
            DtgWallLog.trace("correo: Parameter 3 = " + "C");
            // Result 2 is treated as an accepted entry and 0 as a timeout; the typed text is read
            // back from Global.Campo.
            Returnint = WallManejo_Teclado_NoExpulsaTarjeta.execute(titulo, 50, "C");
            log.debug("Returnint: " + Returnint);
            if (Returnint == 2) {
                // The entry is trimmed before checking it. An empty entry with result 2 skips the
                // journal and the edit flags but still goes on to enviarORegistrar_10 with an
                // empty Global.Campo.
                Global.Campo = Global.Campo.trim();
                if (!Global.Campo.equals("")) {
                    Global.LineaADiario = "CORREO INGRESADO: " + Global.enmascararCorreo(Global.Campo);
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    // Setting ReciboDigitalEstado to 0 and CorreoEditado to true marks the voucher
                    // as still to send and makes the imprimirDiario bricks restore CorreoCliente
                    // on failure.
                    Trans_VoucherDigital.ReciboDigitalEstado = 0;
                    Trans_VoucherDigital.CorreoEditado = true;
                }
            } else if (Returnint == 0) {
                Global.LineaADiario = "TIMEOUT EN PANTALLA DE REGISTRO DE CORREO";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            // Any result other than 2, including a timeout, ends the flow through volver1 with
            // code 1.
            if (Returnint == 2) {
                DtgWallLog.trace("correo: Return = " + Returnint);
                DtgWallLog.debug("End correo");
                return CMD_ENVIAROREGISTRAR_10;
            } else {
                DtgWallLog.trace("correo: Return = " + Returnint);
                DtgWallLog.debug("End correo");
                return CMD_VOLVER1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("correo: Return = " + Returnint);
            DtgWallLog.debug("Exception in correo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_VOLVER1;
        }
    }

    /**
     * Sends a data-update request carrying the new address that CorreoCliente already holds. It
     * was put there by enviarORegistrar_10 or esperarTeclaExitoso12, both of which saved the old
     * value in correoOriginal first.
     */
    protected int actualizacionDatos7() {
        try {
            DtgWallLog.debug("Begin actualizacionDatos");
            // The journal line shows the masked new address, since the swap happened before this
            // brick.
            Global.LineaADiario = "CORREO A ACTUALIZAR: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Host_Envio.setDatosActualizacionDatosDirecto();
            // extraerComision is set to true just before this send and back to false after the
            // send returns.
            ISO8583_Transacciones.extraerComision = true;
            log.debug("TipodeCambioin" + Host_Recepcion.tipoCambioCargo);
            DtgWallLog.trace("actualizacionDatos: Parameter 1 = " + true);
            DtgWallLog.trace("actualizacionDatos: Parameter 2 = " + null);
            DtgWallLog.trace("actualizacionDatos: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Unlike envioVoucher3, this send always passes true as the first parameter, whatever
            // mostrarPantalla is.
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            if (Returnboolean) {
                Global.OperacionVoucherBackup = "";
            } else {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.OperacionVoucher = Global.OperacionVoucherBackup;
                // On failure the transaction date is reset to the operation time and CorreoCliente
                // gets back the address saved before the swap.
                Global.FechaTransaccion = Global.HoraOperacion;
                Host_Recepcion.CorreoCliente = correoOriginal;
            }
            ISO8583_Transacciones.extraerComision = false;
            log.debug("TipodeCambiofin" + Host_Recepcion.tipoCambioCargo);
            // On success the new address stays in CorreoCliente and the flow shows the
            // confirmation; on failure it goes to imprimirDiario4 and then to the error notice.
            if (Returnboolean) {
                DtgWallLog.trace("actualizacionDatos: Return = " + Returnboolean);
                DtgWallLog.debug("End actualizacionDatos");
                return CMD_EXITOACTDATOS13;
            } else {
                DtgWallLog.trace("actualizacionDatos: Return = " + Returnboolean);
                DtgWallLog.debug("End actualizacionDatos");
                return CMD_IMPRIMIRDIARIO4;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("actualizacionDatos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in actualizacionDatos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMPRIMIRDIARIO4;
        }
    }

    /**
     * Chooses the first real step from the caller's flag and the voucher state.
     */
    protected int mostrarPantalla8() {
        try {
            DtgWallLog.debug("Begin mostrarPantalla");
            // Returnboolean here is only a copy of the mostrarPantalla input.
            Returnboolean = mostrarPantalla;
            // Called before ReciboDigitalEstado is read, so the branch below sees the value as it
            // stands after this call.
            Trans_VoucherDigital.comprobarEstadoVoucherDigital();
            log.debug("Returnboolean: " + Returnboolean);
            // Example: false with state 0 goes to envioVoucher3, and false with any other state
            // (say 2) goes to otros5 and returns 3. True goes to correo6 whatever the state is.
            if (!Returnboolean && Trans_VoucherDigital.ReciboDigitalEstado == 0) {
                DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
                DtgWallLog.debug("End mostrarPantalla");
                return CMD_ENVIOVOUCHER3;
            } else if (!Returnboolean && Trans_VoucherDigital.ReciboDigitalEstado != 0) {
                DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
                DtgWallLog.debug("End mostrarPantalla");
                return CMD_OTROS5;
            } else {
                DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
                DtgWallLog.debug("End mostrarPantalla");
                return CMD_CORREO6;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in mostrarPantalla");
            DtgJamLog.error("Wall Error", ReturnException);
            // On an exception the flow falls back to the e-mail entry screen.
            return CMD_CORREO6;
        }
    }

    protected int fallóEnvio9() {
        try {
            DtgWallLog.debug("Begin fallóEnvio");
            // Reached when a send without a screen fails, or when the error notice is left with
            // anything other than F4.
            ReturnWall = 4;
            DtgWallLog.debug("End fallóEnvio");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in fallóEnvio");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Decides what to do with the address typed in correo6.
     */
    protected int enviarORegistrar_10() {
        try {
            DtgWallLog.debug("Begin enviarORegistrar?");
            // With accionAdicionalCorreo 2 the typed text replaces CorreoCliente at once (old
            // value saved) and the flow goes to the data update. With any other value it is stored
            // as correoAdicional and the flow goes to envioVoucher3, which sends to it only when
            // accionAdicionalCorreo is 1.
            Returnboolean = (Trans_VoucherDigital.accionAdicionalCorreo == 2);
            if (Returnboolean) {
                correoOriginal = Host_Recepcion.CorreoCliente;
                Host_Recepcion.CorreoCliente = Global.Campo;
            } else {
                Trans_VoucherDigital.correoAdicional = Global.Campo;
            }
            if (Returnboolean) {
                DtgWallLog.trace("enviarORegistrar?: Return = " + Returnboolean);
                DtgWallLog.debug("End enviarORegistrar?");
                return CMD_ACTUALIZACIONDATOS7;
            } else {
                DtgWallLog.trace("enviarORegistrar?: Return = " + Returnboolean);
                DtgWallLog.debug("End enviarORegistrar?");
                return CMD_ENVIOVOUCHER3;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("enviarORegistrar?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in enviarORegistrar?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ENVIOVOUCHER3;
        }
    }

    /**
     * Builds the send-success screen: it loads the mask without showing it, disables keys, then
     * shows it and always moves on to wait for a key.
     */
    protected int envioExitoso11() {
        try {
            DtgWallLog.debug("Begin envioExitoso");
            Global.initPantalla();
            Menus.inicializarBotones();
            String mascara = "Cliente_Retiro_Coronita_CorreoExito";
            Menus.inicializar();
            Global.MultiLineaAPantalla[0] = JamStringTable.getText("Retiro_EnvioExitoso", JamApplGlobal.Language);
            Global.MultiLineaAPantalla[1] = JamStringTable.getText("Voucher_RegistrarCorreo_Coronita", JamApplGlobal.Language);
            // The extra address is lowercased and word-wrapped with a width argument of 22 for the
            // third screen line.
            Global.MultiLineaAPantalla[2] = Util_Properties.wordWrap(Trans_VoucherDigital.correoAdicional.toLowerCase(), 22);
            Menus.iconoPantalla[0] = "?Images/Img_MicroEnviarCorreo_Coronita.png";
            DtgWallLog.trace("envioExitoso: Parameter 1 = " + mascara);
            // The mask is loaded without showing it so the keys in Menus.Teclas can be disabled
            // first; Peripheral.Screen.show displays the screen only after that.
            Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
            // An empty Menus.Teclas means there are no keys to disable, and the call is skipped.
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
            Global.initPantalla();
            Peripheral.Screen.show();
            DtgWallLog.trace("envioExitoso: Return = " + Returnboolean);
            DtgWallLog.debug("End envioExitoso");
            return CMD_ESPERARTECLAEXITOSO12;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("envioExitoso: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in envioExitoso");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERARTECLAEXITOSO12;
        }
    }

    protected int esperarTeclaExitoso12() {
        try {
            DtgWallLog.debug("Begin esperarTeclaExitoso");
            // Waits for a screen action up to the menu timeout.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            // F4 swaps the extra address into CorreoCliente (saving the old one) and goes on to
            // the data update. Any other result ends with code 0, and so does a null result, since
            // equals on null throws into the catch.
            if (ReturnString.equals("F4")) {
                correoOriginal = Host_Recepcion.CorreoCliente;
                Host_Recepcion.CorreoCliente = Trans_VoucherDigital.correoAdicional;
            }
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("esperarTeclaExitoso: Return = " + ReturnString);
                DtgWallLog.debug("End esperarTeclaExitoso");
                return CMD_ACTUALIZACIONDATOS7;
            } else {
                DtgWallLog.trace("esperarTeclaExitoso: Return = " + ReturnString);
                DtgWallLog.debug("End esperarTeclaExitoso");
                return CMD_FINOK2;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("esperarTeclaExitoso: Return = " + ReturnString);
            DtgWallLog.debug("Exception in esperarTeclaExitoso");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FINOK2;
        }
    }

    /**
     * Builds the update-success screen, showing the address now held in CorreoCliente, and hides
     * the F4 button before showing it.
     */
    protected int exitoActDatos13() {
        try {
            DtgWallLog.debug("Begin exitoActDatos");
            Global.initPantalla();
            Menus.inicializarBotones();
            String mascara = "Cliente_Retiro_Coronita_CorreoExito";
            Menus.inicializar();
            Global.MultiLineaAPantalla[0] = JamStringTable.getText("Vocuher_Actualizacion_Coronita", JamApplGlobal.Language);
            // With accionAdicionalCorreo 2 the update title is replaced by the register title.
            if (Trans_VoucherDigital.accionAdicionalCorreo == 2) {
                Global.MultiLineaAPantalla[0] = JamStringTable.getText("Vocuher_Registro_Coronita", JamApplGlobal.Language);
            }
            Global.MultiLineaAPantalla[1] = JamStringTable.getText("Voucher_ActualizacionExitosa_Coronita", JamApplGlobal.Language);
            Global.MultiLineaAPantalla[2] = Util_Properties.wordWrap(Host_Recepcion.CorreoCliente.toLowerCase(), 22);
            Menus.iconoPantalla[0] = "?Images/Img_MicroActualizarCorreo_Coronita.png";
            DtgWallLog.trace("exitoActDatos: Parameter 1 = " + mascara);
            Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
            // F4 is both disabled in Menus and hidden on screen after the mask loads, leaving no
            // F4 action on this screen.
            Menus.deshabilitarTecla("F4");
            Peripheral.Screen.executeCommand("Txt_BotonF4", "Hide", null);
            Peripheral.Screen.executeCommand("Btn_F4", "Hide", null);
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
            Global.initPantalla();
            Peripheral.Screen.show();
            DtgWallLog.trace("exitoActDatos: Return = " + Returnboolean);
            DtgWallLog.debug("End exitoActDatos");
            return CMD_ESPERARTECLA14;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("exitoActDatos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in exitoActDatos");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERARTECLA14;
        }
    }

    protected int esperarTecla14() {
        try {
            DtgWallLog.debug("Begin esperarTecla");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            // The action is only logged: any key or timeout leads to okRegistro18.
            ReturnString = Peripheral.Screen.waitAction();
            DtgWallLog.trace("esperarTecla: Return = " + ReturnString);
            DtgWallLog.debug("End esperarTecla");
            return CMD_OKREGISTRO18;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("esperarTecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in esperarTecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OKREGISTRO18;
        }
    }

    /**
     * Builds the e-mail error notice with a retry and a continue button and always moves on to
     * esperarTeclaAviso16.
     */
    protected int avisoError15() {
        try {
            DtgWallLog.debug("Begin avisoError");
            Global.initPantalla();
            Menus.inicializarBotones();
            String mascara = "Cliente_Mensaje_Coronita_AvisosOpciones";
            Menus.inicializar();
            Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrCorreo_NoDisponible", JamApplGlobal.Language);
            Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoErrCorreo_Detalle", JamApplGlobal.Language);
            Menus.iconoPantalla[0] = "?Images/Img_AlertaErrorBig_Coronita.png";
            // Button slot 2 is emptied, slot 3 becomes retry and slot 7 continue; F3 is disabled
            // here and its button hidden after the mask loads.
            Menus.textoBoton[2] = "";
            Menus.imagenBoton[2] = "";
            Menus.textoBoton[3] = JamStringTable.getText("Literal_IntentarOtraVez", JamApplGlobal.Language);
            Menus.imagenBoton[3] = "?Images/Btn_Primario_On.png";
            Menus.textoBoton[7] = JamStringTable.getText("Retiro_Continuar", JamApplGlobal.Language);
            Menus.imagenBoton[7] = "?Images/Btn_Primario_On.png";
            Menus.deshabilitarTecla("F3");
            // For accionAdicionalCorreo 2 there is no retry: slot 3 is emptied, F4 is disabled and
            // later hidden, and both text lines are replaced with fixed Spanish text instead of
            // string-table entries.
            if (Trans_VoucherDigital.accionAdicionalCorreo == 2) {
                Menus.textoBoton[3] = "";
                Menus.imagenBoton[3] = "";
                Menus.deshabilitarTecla("F4");
                Global.MultiLineaAPantalla[0] = "Registro de correo no disponible";
                Global.MultiLineaAPantalla[1] = "Por el momento, no podemos registrar el correo que has\ningresado.";
            }
            DtgWallLog.trace("avisoError: Parameter 1 = " + mascara);
            Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
            Peripheral.Screen.executeCommand("Btn_Accion_F3", "Hide", null);
            if (Trans_VoucherDigital.accionAdicionalCorreo == 2) {
                Peripheral.Screen.executeCommand("Btn_Accion_F4", "Hide", null);
            }
            if (!Menus.Teclas.equals("")) {
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }
            Global.initPantalla();
            Peripheral.Screen.show();
            DtgWallLog.trace("avisoError: Return = " + Returnboolean);
            DtgWallLog.debug("End avisoError");
            return CMD_ESPERARTECLAAVISO16;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("avisoError: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in avisoError");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERARTECLAAVISO16;
        }
    }

    /**
     * Routes the notice's answer: F4 retries, anything else fails the flow.
     */
    protected int esperarTeclaAviso16() {
        try {
            DtgWallLog.debug("Begin esperarTeclaAviso");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            // F4 always retries through envioVoucher3, also when the notice followed a failed data
            // update. Every other result, or a null one through the catch, ends with code 4.
            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("esperarTeclaAviso: Return = " + ReturnString);
                DtgWallLog.debug("End esperarTeclaAviso");
                return CMD_ENVIOVOUCHER3;
            } else {
                DtgWallLog.trace("esperarTeclaAviso: Return = " + ReturnString);
                DtgWallLog.debug("End esperarTeclaAviso");
                return CMD_FALLÓENVIO9;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("esperarTeclaAviso: Return = " + ReturnString);
            DtgWallLog.debug("Exception in esperarTeclaAviso");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FALLÓENVIO9;
        }
    }

    /**
     * Same steps as imprimirDiario4 but reached from envioVoucher3 after a failed send with a
     * screen, or after an exception there. It prints the action-code journal text and restores the
     * address if it was edited.
     */
    protected int imprimirDiario17() {
        try {
            DtgWallLog.debug("Begin imprimirDiario");
            DtgWallLog.trace("imprimirDiario: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            if (Trans_VoucherDigital.CorreoEditado) {
                Host_Recepcion.CorreoCliente = correoOriginal;
            }
            Trans_VoucherDigital.comprobarEstadoVoucherDigital();
            correoOriginal = "";
            DtgWallLog.debug("End imprimirDiario");
            return CMD_AVISOERROR15;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in imprimirDiario");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_AVISOERROR15;
        }
    }

    protected int okRegistro18() {
        try {
            DtgWallLog.debug("Begin okRegistro");
            // Reached only after the update-success screen has been acknowledged or timed out;
            // CorreoCliente keeps the new address.
            ReturnWall = 5;
            DtgWallLog.debug("End okRegistro");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in okRegistro");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

}
