/*
 * Runs one loan-offer session on a self-service terminal as a chain of steps. It journals a title
 * line, asks the host for an offer and shows it, and can let the customer edit the amount and
 * email. It then simulates instalment plans, takes a plan and a disbursement account, shows the
 * conditions and hands off to a disbursement sub-flow. executeWallVoid loops, calling the brick
 * method named by the current command id; each brick returns the next id, and only the Fin bricks
 * return -1, after storing 0, 1 or 2 in ReturnWall. Bricks share state through instance fields
 * (chiefly Mascara, ReturnString and cuotaSeleccionada) and through static globals carrying the
 * screen name and journal line that the cancellation bricks consume. Each brick catches its own
 * exceptions, logs them and jumps to a fixed next brick, so a failure redirects the flow instead
 * of propagating.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * execute() creates a new instance for each run, so the flags and text fields below start from
 * their initial values every time a session begins.
 */
public class WallOperaciones_TarjetaPropia_PrestamoAlToque implements JamWall {

    /**
     * Receives the exception detail that each brick's catch block logs under "Wall Error"; the
     * step-by-step trace goes to DtgWallLog instead.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger from LogUser, used for plain debug and info messages such as the Fin
     * outcome and the disbursement result.
     */
    Logger log = LogUser.getLogger();

    /**
     * True once Selección_Cuota15 has recorded a plan, or has forced one when only one plan
     * exists. Paso_2 reads it to decide whether to clear the previous choice and grey the continue
     * buttons. It is reset on the email step, on F4 from the summary, and when the account step
     * asks to go back.
     */
    boolean cuotaSeleccionada = false;
    /**
     * Result of the latest validarMontoPrestamo call. Monto_Préstamo19 reads it together with the
     * last key to paint the limits red after a rejected amount. It starts false, but the first
     * display stays unmarked because ReturnString then holds the offer key F7.
     */
    boolean montoValido = false;

    /**
     * Name of the screen to show next or to pass to a cancellation brick. Bricks that see ESCAPE,
     * TIMEOUT or a host rejection overwrite it, so the later Op_Cancelada brick shows the matching
     * screen.
     */
    String Mascara = new String("");
    /**
     * Stores the key returned by the offer screen, whatever string that is; BeginBrick0 clears it
     * at the start of each run.
     */
    String OpcionMonto = "";


////////////////////////////////////////////////////////////////////////////////
    //INICIO DE CODIGO GENERADO//
    //NO REALIZAR MANTENIMIENTO EN ESTA SECCION//

    //Brick Id//
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each CMD_ constant is one brick id for the switch in executeWallVoid; every brick method
     * returns one of these ids as its successor, and the ids run from 0 to 26 so none collides
     * with the -1 stop value.
     */
    protected static final int CMD_CONSULTA_PRESTAMO1 = 1;
    protected static final int CMD_OFERTA_PAT2 = 2;
    protected static final int CMD_FIN_03 = 3;
    protected static final int CMD_OP_CANCELADA_OPCIONES4 = 4;
    protected static final int CMD_FIN_15 = 5;
    protected static final int CMD_PASO_1__CONFIRMA_CORREO6 = 6;
    protected static final int CMD_SIMULACIÓN_PRESTAMO7 = 7;
    protected static final int CMD_PASO_2__ELIGE_CUOTA8 = 8;
    protected static final int CMD_IMP__MONTO_PRÉSTAMO9 = 9;
    protected static final int CMD_PASO_3__RESUMEN_SIMULACIÓN10 = 10;
    protected static final int CMD_PASO_4__SELECCIONA_CTA11 = 11;
    protected static final int CMD_CONDICIONES_PAG__112 = 12;
    protected static final int CMD_FIN_013 = 13;
    protected static final int CMD_FIN_214 = 14;
    protected static final int CMD_SELECCIÓN_CUOTA15 = 15;
    protected static final int CMD_OP_CANCELADA_EXPULSA16 = 16;
    protected static final int CMD_IMP__CUOTA17 = 17;
    protected static final int CMD_FIN_118 = 18;
    protected static final int CMD_MONTO_PRÉSTAMO19 = 19;
    protected static final int CMD_WAITS_FOR_A_KEY_CONFIRMA20 = 20;
    protected static final int CMD_IMP__PAT21 = 21;
    protected static final int CMD_RECIBO_22 = 22;
    protected static final int CMD_CAMPAÑA_DIRECTA_23 = 23;
    protected static final int CMD_CORREO24 = 24;
    protected static final int CMD_ESPERAR_CONFIRMACIÓN25 = 25;
    protected static final int CMD_DESEMBOLSO26 = 26;

    //Variables//
    boolean Returnboolean;
    /**
     * ReturnString keeps the last key read from a screen and is read again by later bricks.
     * Recibo_22 routes on the offer key, Paso_2 redraws the checked plan from the F1/F5 key,
     * Imp__Cuota17 branches on F7 or F8, and Monto_Préstamo19 checks the confirm key.
     */
    String ReturnString;
    /**
     * Last integer result from a sub-flow (account choice, keyboard entry or disbursement); each
     * brick that uses it overwrites it before reading it.
     */
    int Returnint;
    /**
     * Session outcome returned to the caller. Only the Fin bricks set it, to 0, 1 or 2; otherwise
     * it keeps the int default 0.
     */
    int ReturnWall;
    //FIN DE CODIGO GENERADO//
////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////
    //INICIO DE CODIGO GENERADO//
    //@RefreshWall:WallOperaciones_TarjetaPropia_PrestamoAlToque@//
    //NO REALIZAR MANTENIMIENTO EN ESTA SECCION//
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PrestamoAlToque");

    /**
     * Only traces; the working state comes from the field initialisers and from BeginBrick0.
     */
    public WallOperaciones_TarjetaPropia_PrestamoAlToque() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs a full session and discards its result code; callers that need the outcome use
     * execute() instead.
     */
    public void executeApplInit() {
        execute();
    }

    /**
     * Static entry point: builds a fresh instance so the instance fields start clean, runs the
     * brick loop to completion and returns ReturnWall.
     */
    public static int execute() {

        WallOperaciones_TarjetaPropia_PrestamoAlToque Wall = new WallOperaciones_TarjetaPropia_PrestamoAlToque();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Runs the state machine on this instance and returns ReturnWall; it can be called directly,
     * but only execute() guarantees fresh field values.
     */
    public int executeWallVoid() {

        DtgWallLog.debug("Begin executeWallVoid");

        int Command;

        // Every run starts at BeginBrick0, which resets the transaction data before anything is
        // journaled or sent to the host.
        Command = CMD_BEGINBRICK0;

        // Loops until a brick returns -1, and only the Fin bricks do, so every path ends in one of
        // them. A returned id that matches no case leaves Command unchanged and repeats the loop,
        // so each new brick needs its own case here.
        for (;;) {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_CONSULTA_PRESTAMO1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta Prestamo");
                    Command = Consulta_Prestamo1();
                    break;
                case CMD_OFERTA_PAT2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Oferta PAT");
                    Command = Oferta_PAT2();
                    break;
                case CMD_FIN_03:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_03();
                    break;
                case CMD_OP_CANCELADA_OPCIONES4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
                    Command = Op_Cancelada_Opciones4();
                    break;
                case CMD_FIN_15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_15();
                    break;
                case CMD_PASO_1__CONFIRMA_CORREO6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Paso 1: Confirma Correo");
                    Command = Paso_1__Confirma_Correo6();
                    break;
                case CMD_SIMULACIÓN_PRESTAMO7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Simulación Prestamo");
                    Command = Simulación_Prestamo7();
                    break;
                case CMD_PASO_2__ELIGE_CUOTA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Paso 2: Elige Cuota");
                    Command = Paso_2__Elige_Cuota8();
                    break;
                case CMD_IMP__MONTO_PRÉSTAMO9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Monto Préstamo");
                    Command = Imp__Monto_Préstamo9();
                    break;
                case CMD_PASO_3__RESUMEN_SIMULACIÓN10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Paso 3: Resumen Simulación");
                    Command = Paso_3__Resumen_Simulación10();
                    break;
                case CMD_PASO_4__SELECCIONA_CTA11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Paso 4: Selecciona Cta");
                    Command = Paso_4__Selecciona_Cta11();
                    break;
                case CMD_CONDICIONES_PAG__112:
                    DtgWallLog.trace("executeWallVoid: Before Call : Condiciones Pag. 1");
                    Command = Condiciones_Pag__112();
                    break;
                case CMD_FIN_013:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_013();
                    break;
                case CMD_FIN_214:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_214();
                    break;
                case CMD_SELECCIÓN_CUOTA15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Selección Cuota");
                    Command = Selección_Cuota15();
                    break;
                case CMD_OP_CANCELADA_EXPULSA16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa16();
                    break;
                case CMD_IMP__CUOTA17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuota");
                    Command = Imp__Cuota17();
                    break;
                case CMD_FIN_118:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_118();
                    break;
                case CMD_MONTO_PRÉSTAMO19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Monto Préstamo");
                    Command = Monto_Préstamo19();
                    break;
                case CMD_WAITS_FOR_A_KEY_CONFIRMA20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key_Confirma");
                    Command = Waits_for_a_key_Confirma20();
                    break;
                case CMD_IMP__PAT21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. PAT");
                    Command = Imp__PAT21();
                    break;
                case CMD_RECIBO_22:
                    DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
                    Command = Recibo_22();
                    break;
                case CMD_CAMPAÑA_DIRECTA_23:
                    DtgWallLog.trace("executeWallVoid: Before Call : Campaña Directa?");
                    Command = Campaña_Directa_23();
                    break;
                case CMD_CORREO24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Correo");
                    Command = Correo24();
                    break;
                case CMD_ESPERAR_CONFIRMACIÓN25:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Confirmación");
                    Command = Esperar_Confirmación25();
                    break;
                case CMD_DESEMBOLSO26:
                    DtgWallLog.trace("executeWallVoid: Before Call : Desembolso");
                    Command = Desembolso26();
                    break;
            }
            // -1 is the stop signal, checked after each brick so the Fin brick that produced it
            // has already stored ReturnWall.
            if (Command == -1) {
                break;
            }
        }

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;
    }
    //FIN DE CODIGO GENERADO//
////////////////////////////////////////////////////////////////////////////////

    //Brick: BeginBrick//
    protected int BeginBrick0() {

        // Clears the loan transaction data, the stored offer key and the no-card flag, then moves
        // to the journal title brick; it takes that same path even if the reset throws.
        try {

            DtgWallLog.debug("Begin BeginBrick");

            Trans_PrestamoAlToque.inicializar();
            OpcionMonto = "";
            Global.SinTarjeta = false;

            DtgWallLog.debug("End BeginBrick");
            return CMD_IMP__PAT21;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__PAT21;
        }
    }

    //Brick: Consulta Prestamo//
    protected int Consulta_Prestamo1() {

        // Sends the loan query to the host and picks the next brick. An accepted offer goes to
        // Oferta_PAT2; a rejection or an exception goes to Campaña_Directa_23, which chooses
        // between the menu and a cancellation screen.
        try {
            DtgWallLog.debug("Begin Consulta Prestamo");

            // Carga datos para el envio
            Host_Envio.setDatosConsultaPrestamo();

            //Consulta Prestamo Comunicación (Envío y recepción)
            DtgWallLog.trace("Consulta Prestamo: Parameter 1 = " + true);
            DtgWallLog.trace("Consulta Prestamo: Parameter 2 = " + null);
            DtgWallLog.trace("Consulta Prestamo: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // The arguments true, null and the general receive timeout are passed unchanged to the
            // send-and-receive sub-flow, which reports success as a boolean.
            Returnboolean = WallCommunications_SendAndReceive.execute(
                    true,
                    null,
                    TimeOuts.RecepcionGeneral);

            // Sin correo del cliente en un ATM no tactil se fuerza el rechazo
            if (Returnboolean
                    && Host_Recepcion.correoClientePrestamo.trim().equals("")
                    && !Global.checkFuncionalidadesTouch()) {
                Returnboolean = false;
                // On a non-touch terminal, an accepted reply whose email is blank after trimming
                // is turned into a failure. Action code 0450 is stored so the failure block below
                // looks up that code's screen and journal texts like any host rejection.
                ISO8583_Transacciones.B39_ActionCode = "0450";
                log.debug("Cambiando el codigo de resolucion para ATM´s funcion");
            }
            
            if (!Returnboolean) {
                // Maps the action code to its screen literal, its own screen name (stored in
                // Mascara) and its journal literal, so the cancellation brick reached later shows
                // the rejection reason.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;

                // The action code is parsed as a decimal number for statistics event 67, so "0450"
                // becomes 450. A non-numeric code throws, and the catch also routes to
                // Campaña_Directa_23.
                int codError = Integer.parseInt(ISO8583_Transacciones.B39_ActionCode);
                StatisticLog.setEvent(67, codError);
            }

            if (Returnboolean) {
                DtgWallLog.trace("Consulta Prestamo: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta Prestamo");
                return CMD_OFERTA_PAT2;
            } else {
                DtgWallLog.trace("Consulta Prestamo: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta Prestamo");
                return CMD_CAMPAÑA_DIRECTA_23;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Consulta Prestamo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta Prestamo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CAMPAÑA_DIRECTA_23;
        }

    }

    //Brick: Oferta PAT//
    protected int Oferta_PAT2() {
        // Shows the offer, journals the customer email and routes on the key. F7 or F8 continue to
        // the receipt check, F4 ends with result 1, and ESCAPE, TIMEOUT or any other string go to
        // Campaña_Directa_23.
        try {
            DtgWallLog.debug("Begin Oferta PAT");
            Mascara = "Cliente_Prestamo_ConsultaOk";
            Trans_PrestamoAlToque.setDatosOferta();

            //Oferta PAT (Muestra pantalla)
            DtgWallLog.trace("Oferta PAT: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Oferta PAT: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);

            // For ESCAPE and TIMEOUT, the cancellation screen name and journal line are prepared
            // now, because Campaña_Directa_23 may pass them on to Op_Cancelada_Opciones4.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OFERTA DE PRESTAMO CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT OFERTA DE PRESTAMO";
            }
            
            OpcionMonto = ReturnString;

            // Records statistics event 58 with a sub-code chosen per key; keys other than the five
            // listed record nothing.
            if (ReturnString.equals("F4")) {
                StatisticLog.setEvent(58, 152);
            } else if (ReturnString.equals("F7")) {
                StatisticLog.setEvent(58, 171);
            } else if (ReturnString.equals("F8")) {
                StatisticLog.setEvent(58, 153);
            } else if (ReturnString.equals("ESCAPE")) {
                StatisticLog.setEvent(58, 39);
            } else if (ReturnString.equals("TIMEOUT")) {
                StatisticLog.setEvent(58, 0);
            }

            // The cancellation line is saved because the email journal entry below reuses
            // Global.LineaADiario. It is restored afterwards only for ESCAPE and TIMEOUT, the two
            // cases where a cancellation brick may read it.
            String lineaCancelacion = Global.LineaADiario;
            Global.LineaADiario = "CORREO: " + Trans_PrestamoAlToque.correoTitular;

            // An empty email is journaled as a fixed notice rather than as the "CORREO: " prefix
            // with nothing after it.
            if (Trans_PrestamoAlToque.correoTitular.equals("")) {
                Global.LineaADiario = "NO SE RECIBIO CORREO  ";
            }

            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            if (ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT")) {
                Global.LineaADiario = lineaCancelacion;
            }

            // matches requires the whole string to fit the pattern, so only exactly "F7" or "F8"
            // qualifies, not a longer key name containing them.
            if (ReturnString.matches("F7|F8")) {
                DtgWallLog.trace("Oferta PAT: Return = " + ReturnString);
                DtgWallLog.debug("End Oferta PAT");
                return CMD_RECIBO_22;
            } else if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Oferta PAT: Return = " + ReturnString);
                DtgWallLog.debug("End Oferta PAT");
                return CMD_FIN_15;
            } else {
                DtgWallLog.trace("Oferta PAT: Return = " + ReturnString);
                DtgWallLog.debug("End Oferta PAT");
                return CMD_CAMPAÑA_DIRECTA_23;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Oferta PAT: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Oferta PAT");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CAMPAÑA_DIRECTA_23;
        }

    }

    //Brick: Fin 0//
    protected int Fin_03() {

        // Terminal brick that stores result 0 and stops the loop; it is reached from
        // Op_Cancelada_Opciones4 and from Correo24.
        try {

            DtgWallLog.debug("Begin Fin 0");

            log.debug("Fin NOK");
            ReturnWall = 0;

            DtgWallLog.debug("End Fin 0");
            return -1;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    //Brick: Op.Cancelada Opciones//
    protected int Op_Cancelada_Opciones4() {
        // Shows the cancellation screen named by Mascara with Global.LineaADiario as its journal
        // text, both left by whichever brick routed here. A false result from the sub-flow ends
        // with result 1; true or an exception ends with result 0.
        try {
            DtgWallLog.debug("Begin Op.Cancelada Opciones");

            //Op.Cancelada Opciones (Solo Wall)
            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario);
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(
                    Mascara,
                    TimeOuts.PantallaInfo,
                    Global.LineaADiario);

            if (!Returnboolean) {
                DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Opciones");
                return CMD_FIN_15;
            } else {
                DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Opciones");
                return CMD_FIN_03;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Opciones");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_03;
        }

    }

    //Brick: Fin 1//
    protected int Fin_15() {

        // Terminal brick storing result 1. It is reached from F4 on the offer, F4 on the email
        // confirmation, a direct campaign, and a false cancellation result.
        try {

            DtgWallLog.debug("Begin Fin 1");

            log.debug("Fin Menu");
            ReturnWall = 1;

            DtgWallLog.debug("End Fin 1");
            return -1;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    //Brick: Paso 1: Confirma Correo//
    protected int Paso_1__Confirma_Correo6() {
        // Prepares the email confirmation screen without showing it, adjusts its widgets, and only
        // then shows it, so the first frame already carries the changes. The key itself is read
        // afterwards in Esperar_Confirmación25.
        try {
            DtgWallLog.debug("Begin Paso 1: Confirma Correo");
            Mascara = "Cliente_Prestamo_ConfirmacionCorreo";
            // Coming back to this step discards any plan chosen earlier, so Paso_2 clears the
            // selection data on its next display.
            cuotaSeleccionada = false;

            // Touch terminals use their own variant of the same confirmation screen.
            if (Global.checkFuncionalidadesTouch()) {
                Mascara = "Cliente_Prestamo_ConfirmacionCorreoTactil";
            }

            //Paso 1: Confirma Correo (Muestra pantalla)
            DtgWallLog.trace("Paso 1: Confirma Correo: Parameter 1 = " + Mascara);
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

            // Without an email, the confirm button is greyed, its text hidden and F8 disabled, so
            // the customer cannot continue to the simulation until an email exists.
            if (Trans_PrestamoAlToque.correoTitular.equals("")) {
                Peripheral.Screen.executeCommand("BotonConfirmarCorreo", "SetImageName", "BT_DerechoPlomo_On.png");
                Peripheral.Screen.executeCommand("TextoConfirmarCorreo", "SetForeground", Menus.COLOR_OCULTAR);
                Peripheral.Screen.executeCommand("IconoConfirmarCorreo", "SetImageName", "IC_B_FlechaDerecha_Plomo.png");

                Peripheral.Screen.disableKeys("F8");
            }

            Peripheral.Screen.show();

            DtgWallLog.trace("Paso 1: Confirma Correo: Return = " + Returnboolean);
            DtgWallLog.debug("End Paso 1: Confirma Correo");
            return CMD_ESPERAR_CONFIRMACIÓN25;

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Paso 1: Confirma Correo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Paso 1: Confirma Correo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_CONFIRMACIÓN25;
        }

    }

    //Brick: Simulación Prestamo//
    protected int Simulación_Prestamo7() {
        // Requests the instalment simulation from the host. Success continues to plan selection. A
        // rejection loads the action code's screen and journal texts as Consulta_Prestamo1 does,
        // then goes to Op_Cancelada_Opciones4, as does any exception.
        try {
            DtgWallLog.debug("Begin Simulación Prestamo");

            // Carga datos para el envio
            Host_Envio.setDatosSimulacionPrestamo();

            // Simulacion Prestamo Comunicación (Envío y recepción)
            DtgWallLog.trace("Simulación Prestamo: Parameter 1 = " + true);
            DtgWallLog.trace("Simulación Prestamo: Parameter 2 = " + null);
            DtgWallLog.trace("Simulación Prestamo: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(
                    true,
                    null,
                    TimeOuts.RecepcionGeneral);


            if (!Returnboolean) {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;

                int codError = Integer.parseInt(ISO8583_Transacciones.B39_ActionCode);
                StatisticLog.setEvent(67, codError);
            }


            log.debug("Global.FCodigosAccion.getDatosCodigo " + Global.LineaAPantalla);
            
            if (Returnboolean) {
                DtgWallLog.trace("Simulación Prestamo: Return = " + Returnboolean);
                DtgWallLog.debug("End Simulación Prestamo");
                return CMD_PASO_2__ELIGE_CUOTA8;
            } else {
                DtgWallLog.trace("Simulación Prestamo: Return = " + Returnboolean);
                DtgWallLog.debug("End Simulación Prestamo");
                return CMD_OP_CANCELADA_OPCIONES4;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Simulación Prestamo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Simulación Prestamo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES4;
        }

    }

    //Brick: Paso 2: Elige Cuota//
    protected int Paso_2__Elige_Cuota8() {
        // Draws the plan selection screen. It runs both on first entry and after every F1 or F5
        // press, when Selección_Cuota15 routes back here to redraw the check marks;
        // cuotaSeleccionada tells the two cases apart.
        try {
            DtgWallLog.debug("Begin Paso 2: Elige Cuota");
            // Runs on every redraw, before nroCuotasRecibidas is read below for the mask choice.
            Trans_PrestamoAlToque.setDatosSimulacion();
            Mascara = "Cliente_Prestamo_SeleccionCuota";

            // With more than one plan the two-option mask is used: two plans give
            // "Cliente_Prestamo_SeleccionCuota2", while a single plan keeps the base name.
            if (Trans_PrestamoAlToque.nroCuotasRecibidas > 1) {
                Mascara = Mascara + "2";
            }

            // With no current choice, the selection index becomes -1, the value Selección_Cuota15
            // treats as nothing selected. The quota, term texts and rates are zeroed so values
            // from an earlier pass do not remain.
            if (!cuotaSeleccionada) {
                Trans_PrestamoAlToque.seleccionCuota = -1;
                Trans_PrestamoAlToque.cuotasMensual = 0;
                Trans_PrestamoAlToque.plazosAPantalla = "";
                Trans_PrestamoAlToque.plazosARecibo = "";
                Trans_PrestamoAlToque.teaSeleccioanda = 0;
                Trans_PrestamoAlToque.tceaSeleccioanda = 0;
            }

            //Paso 2: Elige Cuota (Muestra pantalla)
            DtgWallLog.trace("Paso 2: Elige Cuota: Parameter 1 = " + Mascara);
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

            // On a multi-plan screen, the schedule and continue buttons are greyed and F7 and F8
            // are disabled until F1 or F5 has set cuotaSeleccionada.
            if (Trans_PrestamoAlToque.nroCuotasRecibidas > 1 && !cuotaSeleccionada) {
                //se cambia imagen para desactivar la opcion CRONOGRAMA
                Peripheral.Screen.executeCommand("BotonCronograma", "SetImageName", "BT_DerechoPlomo_On.png");
                Peripheral.Screen.executeCommand("TextoCronograma", "SetForeground", Menus.COLOR_GRIS);
                
                //se cambia imagen para desactivar la opcion CONTINUAR
                Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_DerechoPlomo_On.png");
                Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_GRIS);                
                Peripheral.Screen.disableKeys("F7,F8");
            }

            // ReturnString here still holds the F1 or F5 read by Selección_Cuota15, because that
            // is the only path reaching this brick with cuotaSeleccionada true; the checked box
            // and the highlighted button follow that key.
            if (cuotaSeleccionada) {
                if (ReturnString.equals("F1")) {
                    Peripheral.Screen.executeCommand("CheckCuota1", "SetImageName", "IC_I_Check_On.png");
                    Peripheral.Screen.executeCommand("CheckCuota2", "SetImageName", "IC_I_Check_Off.png");
                    Peripheral.Screen.executeCommand("BotonCuota1", "SetImageName", "BT_IzquierdoBlanco_On.png");
                    Peripheral.Screen.executeCommand("BotonCuota2", "SetImageName", "BT_DerechoBlanco_Off.png");
                } else if (ReturnString.equals("F5")) {
                    Peripheral.Screen.executeCommand("CheckCuota1", "SetImageName", "IC_I_Check_Off.png");
                    Peripheral.Screen.executeCommand("CheckCuota2", "SetImageName", "IC_I_Check_On.png");
                    Peripheral.Screen.executeCommand("BotonCuota1", "SetImageName", "BT_IzquierdoBlanco_Off.png");
                    Peripheral.Screen.executeCommand("BotonCuota2", "SetImageName", "BT_DerechoBlanco_On.png");
                }
            }

            // Shown only after all widget changes, so the first frame already reflects the current
            // selection.
            Peripheral.Screen.show();

            DtgWallLog.trace("Paso 2: Elige Cuota: Return = " + Returnboolean);
            DtgWallLog.debug("End Paso 2: Elige Cuota");
            return CMD_SELECCIÓN_CUOTA15;

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Paso 2: Elige Cuota: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Paso 2: Elige Cuota");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELECCIÓN_CUOTA15;
        }

    }

    //Brick: Imp. Monto Préstamo//
    protected int Imp__Monto_Préstamo9() {
        // Journals the loan amount with the currency sign, formatted with the "999,990" pattern
        // and trimmed, then continues to email confirmation. It is reached from Recibo_22 on F8
        // and from Waits_for_a_key_Confirma20 after a valid amount.
        try {
            DtgWallLog.debug("Begin Imp. Monto Préstamo");
            Global.LineaADiario = "MONTO DE PRESTAMO: " + Trans_PrestamoAlToque.signoMoneda + " " + new JamValidatorFNumber().getString(Trans_PrestamoAlToque.monto, "999,990").trim();

            //Imp. Monto Préstamo (Impresión)
            DtgWallLog.trace("Imp. Monto Préstamo: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute(
                    "General_ConFecha");

            DtgWallLog.debug("End Imp. Monto Préstamo");
            return CMD_PASO_1__CONFIRMA_CORREO6;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Monto Préstamo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PASO_1__CONFIRMA_CORREO6;
        }

    }

    //Brick: Paso 3: Resumen Simulación//
    protected int Paso_3__Resumen_Simulación10() {
        // Shows the instalment schedule summary. F8 goes to the account choice, F4 returns to plan
        // selection, and ESCAPE, TIMEOUT or any other key go to Op_Cancelada_Opciones4; the first
        // two also get a cancellation screen and journal line.
        try {
            DtgWallLog.debug("Begin Paso 3: Resumen Simulación");
            Mascara = "Cliente_Prestamo_ResumenCronograma";

            //Paso 3: Resumen Simulación (Muestra pantalla)
            DtgWallLog.trace("Paso 3: Resumen Simulación: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Paso 3: Resumen Simulación: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);

            // F4 clears cuotaSeleccionada so Paso_2 resets the previous choice and greys the
            // continue buttons again.
            if (ReturnString.equals("F4")) {
                cuotaSeleccionada = false;
            }

            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SIMULACION DE PRESTAMO CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SIMULACION DE PRESTAMO";
            }

            if (ReturnString.equals("F4")) {
                StatisticLog.setEvent(61, 158);
            } else if (ReturnString.equals("F8")) {
                StatisticLog.setEvent(61, 159);
            } else if (ReturnString.equals("TIMEOUT")) {
                StatisticLog.setEvent(61, 0);
            } else if (ReturnString.equals("ESCAPE")) {
                StatisticLog.setEvent(61, 39);
            }

            if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Paso 3: Resumen Simulación: Return = " + ReturnString);
                DtgWallLog.debug("End Paso 3: Resumen Simulación");
                return CMD_PASO_2__ELIGE_CUOTA8;
            } else if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Paso 3: Resumen Simulación: Return = " + ReturnString);
                DtgWallLog.debug("End Paso 3: Resumen Simulación");
                return CMD_PASO_4__SELECCIONA_CTA11;
            } else {
                DtgWallLog.trace("Paso 3: Resumen Simulación: Return = " + ReturnString);
                DtgWallLog.debug("End Paso 3: Resumen Simulación");
                return CMD_OP_CANCELADA_OPCIONES4;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Paso 3: Resumen Simulación: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Paso 3: Resumen Simulación");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES4;
        }

    }

    //Brick: Paso 4: Selecciona Cta//
    protected int Paso_4__Selecciona_Cta11() {
        // Hands the disbursement account choice to a sub-flow and maps its result. 0 goes to the
        // conditions screen, 1 clears the plan choice and returns to plan selection, and any other
        // value or an exception ends with result 0.
        try {
            DtgWallLog.debug("Begin Paso 4: Selecciona Cta");

            //Selecciona cuenta de desembolso (Solo Wall)
            Returnint = WallOperaciones_TarjetaPropia_PrestamoAlToque_CtaDesmbolso.execute();

            if (Returnint == 1) {
                cuotaSeleccionada = false;
            }

            if (Returnint == 0) { //Cuenta seleccionada (Ir a la siguiente pantalla)
                
                DtgWallLog.trace("Paso 4: Selecciona Cta: Return = " + Returnint);
                DtgWallLog.debug("End Paso 4: Selecciona Cta");
                return CMD_CONDICIONES_PAG__112;
                
            } else if (Returnint == 1) { //Volver a la pantalla de cuotas
                
                DtgWallLog.trace("Paso 4: Selecciona Cta: Return = " + Returnint);
                DtgWallLog.debug("End Paso 4: Selecciona Cta");
                return CMD_PASO_2__ELIGE_CUOTA8;
                
            } else {
                DtgWallLog.trace("Paso 4: Selecciona Cta: Return = " + Returnint);
                DtgWallLog.debug("End Paso 4: Selecciona Cta");
                return CMD_FIN_013;
                
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Paso 4: Selecciona Cta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Paso 4: Selecciona Cta");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_013;
        }

    }

    //Brick: Condiciones Pag. 1//
    protected int Condiciones_Pag__112() {
        // Shows the first conditions page. F8 starts the disbursement, F4 goes back to the account
        // choice, and any other key goes to Op_Cancelada_Expulsa16, which always ends with result
        // 0.
        try {
            DtgWallLog.debug("Begin Condiciones Pag. 1");
            Mascara = "Cliente_Prestamo_Condiciones1";

            //Condiciones Pag. 1 (Muestra pantalla)
            DtgWallLog.trace("Condiciones Pag. 1: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Condiciones Pag. 1: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);

            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CONDICIONES  DE PRESTAMO CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT CONDICIONES DE PRESTAMO";
            }


            if (ReturnString.equals("F4")) {
                StatisticLog.setEvent(63, 162);
            } else if (ReturnString.equals("F8")) {
                StatisticLog.setEvent(63, 163);
            } else if (ReturnString.equals("ESCAPE")) {
                StatisticLog.setEvent(63, 39);
            } else if (ReturnString.equals("TIMEOUT")) {
                StatisticLog.setEvent(63, 0);
            }

            if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Condiciones Pag. 1: Return = " + ReturnString);
                DtgWallLog.debug("End Condiciones Pag. 1");
                return CMD_DESEMBOLSO26;
            } else if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Condiciones Pag. 1: Return = " + ReturnString);
                DtgWallLog.debug("End Condiciones Pag. 1");
                return CMD_PASO_4__SELECCIONA_CTA11;
            } else {
                DtgWallLog.trace("Condiciones Pag. 1: Return = " + ReturnString);
                DtgWallLog.debug("End Condiciones Pag. 1");
                return CMD_OP_CANCELADA_EXPULSA16;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Condiciones Pag. 1: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Condiciones Pag. 1");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA16;
        }

    }

    //Brick: Fin 0//
    protected int Fin_013() {

        // Second terminal brick for result 0. It is reached from the account step, from
        // Op_Cancelada_Expulsa16 and from a disbursement result of 0, and has the same effect as
        // Fin_03.
        try {

            DtgWallLog.debug("Begin Fin 0");

            log.debug("Fin NOK");
            ReturnWall = 0;

            DtgWallLog.debug("End Fin 0");
            return -1;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    //Brick: Fin 2//
    protected int Fin_214() {

        // The only ending with result 2, reached solely when the disbursement sub-flow returns 2.
        try {

            DtgWallLog.debug("Begin Fin 2");

            log.debug("Fin OK");
            ReturnWall = 2;

            DtgWallLog.debug("End Fin 2");
            return -1;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    //Brick: Selección Cuota//
    protected int Selección_Cuota15() {
        // Waits for a key on the plan screen already shown by Paso_2, under the menu timeout, and
        // records the chosen plan. F1 or F5 redraw through Paso_2, F7 or F8 go to Imp__Cuota17, F4
        // returns to the email step, and anything else goes to Op_Cancelada_Expulsa16.
        try {
            DtgWallLog.debug("Begin Selección Cuota");
            // setTimeOut must precede waitAction, which takes no timeout argument; the TIMEOUT
            // string handled below is the expiry case.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: " + ReturnString);

            // With several plans, only F1 (index 0) or F5 (index 1) selects; other keys keep the
            // previous index, which may still be -1. With a single plan, any key selects index 0,
            // including F4, ESCAPE and TIMEOUT.
            if (Trans_PrestamoAlToque.nroCuotasRecibidas > 1) { // Existe mas de una couta
                if (ReturnString.equals("F1")) {
                    Trans_PrestamoAlToque.seleccionCuota = 0;
                    cuotaSeleccionada = true;
                } else if (ReturnString.equals("F5")) {
                    Trans_PrestamoAlToque.seleccionCuota = 1;
                    cuotaSeleccionada = true;
                }
            } else {// solo tiene una couta
                Trans_PrestamoAlToque.seleccionCuota = 0;
                cuotaSeleccionada = true;
            }

            // The schedule summary is built only when a plan is chosen and the customer moves on
            // with F7 or F8.
            if (ReturnString.equals("F7") || ReturnString.equals("F8")) {
                if (cuotaSeleccionada == true) {
                    Trans_PrestamoAlToque.setResumenCronograma();
                }
            }

            // The guard stops -1 from being used as an array index when a key other than F1 or F5
            // arrives before any choice. Example: with nroCuotas "024", parseInt gives 24, so the
            // texts become "24 meses" and "24 MESES".
            if (Trans_PrestamoAlToque.seleccionCuota != -1) {

                Trans_PrestamoAlToque.cuotasMensual = Host_Recepcion.PrestamoSimulacion[Trans_PrestamoAlToque.seleccionCuota].cuota;
                Trans_PrestamoAlToque.plazosAPantalla = Integer.parseInt(Host_Recepcion.PrestamoSimulacion[Trans_PrestamoAlToque.seleccionCuota].nroCuotas) + " meses";
                Trans_PrestamoAlToque.plazosARecibo = Trans_PrestamoAlToque.plazosAPantalla.toUpperCase();
                Trans_PrestamoAlToque.teaSeleccioanda = Trans_PrestamoAlToque.tea[Trans_PrestamoAlToque.seleccionCuota];
                Trans_PrestamoAlToque.tceaSeleccioanda = Trans_PrestamoAlToque.tcea[Trans_PrestamoAlToque.seleccionCuota];
            }

            // The cancellation screen and journal line are prepared for Op_Cancelada_Expulsa16,
            // which the fall-through branch below reaches for these two keys.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE CUOTA CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION DE CUOTA";
            }

            // F4, F7, ESCAPE and TIMEOUT record event 60. F8 records event 61 with sub-code 159,
            // the same pair Paso_3 logs for its F8.
            if (ReturnString.equals("F4")) {
                StatisticLog.setEvent(60, 156);
            } else if (ReturnString.equals("F7")) {
                StatisticLog.setEvent(60, 157);
            } else if (ReturnString.equals("F8")) {
                StatisticLog.setEvent(61, 159);
            } else if (ReturnString.equals("ESCAPE")) {
                StatisticLog.setEvent(60, 39);
            } else if (ReturnString.equals("TIMEOUT")) {
                StatisticLog.setEvent(60, 0);
            }

            if (ReturnString.equals("F7") || ReturnString.equals("F8")) {
                DtgWallLog.trace("Selección Cuota: Return = " + ReturnString);
                DtgWallLog.debug("End Selección Cuota");
                return CMD_IMP__CUOTA17;
            } else if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Selección Cuota: Return = " + ReturnString);
                DtgWallLog.debug("End Selección Cuota");
                return CMD_PASO_1__CONFIRMA_CORREO6;
            } else if (ReturnString.equals("F1") || ReturnString.equals("F5")) {
                DtgWallLog.trace("Selección Cuota: Return = " + ReturnString);
                DtgWallLog.debug("End Selección Cuota");
                return CMD_PASO_2__ELIGE_CUOTA8;
            } else {
                DtgWallLog.trace("Selección Cuota: Return = " + ReturnString);
                DtgWallLog.debug("End Selección Cuota");
                return CMD_OP_CANCELADA_EXPULSA16;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Selección Cuota: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Selección Cuota");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA16;
        }

    }

    //Brick: Op.Cancelada Expulsa//
    protected int Op_Cancelada_Expulsa16() {
        // Shows the cancellation screen named by Mascara and journals Global.LineaADiario through
        // the general cancellation sub-flow. Unlike Op_Cancelada_Opciones4, it ignores the outcome
        // and always ends with result 0.
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            //Op.Cancelada Expulsa (Solo Wall)
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(
                    Mascara,
                    TimeOuts.PantallaInfo,
                    Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_013;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_013;
        }

    }

    //Brick: Imp. Cuota//
    protected int Imp__Cuota17() {
        // Journals the chosen plan as count and monthly quota, then routes on the key read by
        // Selección_Cuota15. F8 skips the summary and goes to the account choice; F7, or an
        // exception, shows the summary first.
        try {
            DtgWallLog.debug("Begin Imp. Cuota");

            // Example: nroCuotas "012" yields a line starting "12 CUOTAS DE ", then the currency
            // sign and the quota formatted with "999,999.00" and trimmed.
            Global.LineaADiario = "" + Integer.parseInt(Host_Recepcion.PrestamoSimulacion[Trans_PrestamoAlToque.seleccionCuota].nroCuotas) + " CUOTAS DE " + Trans_PrestamoAlToque.signoMoneda + " " + new JamValidatorFNumber().getString(Trans_PrestamoAlToque.cuotasMensual, "999,999.00").trim();// se enmascara el monto

            //Imp. Cuota (Impresión)
            DtgWallLog.trace("Imp. Cuota: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            if (ReturnString.equals("F8")) {
                DtgWallLog.debug("End Imp. Cuota");
                return CMD_PASO_4__SELECCIONA_CTA11;
            } else {
                DtgWallLog.debug("End Imp. Cuota");
                return CMD_PASO_3__RESUMEN_SIMULACIÓN10;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Cuota");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PASO_3__RESUMEN_SIMULACIÓN10;
        }

    }

    //Brick: Fin 1//
    protected int Fin_118() {

        // Result-1 terminal brick used only for disbursement results other than 0 and 2 and for an
        // exception in Desembolso26; it has the same effect as Fin_15.
        try {

            DtgWallLog.debug("Begin Fin 1");

            log.debug("Fin Menu");
            ReturnWall = 1;

            DtgWallLog.debug("End Fin 1");
            return -1;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    //Brick: Monto Préstamo//
    protected int Monto_Préstamo19() {
        // Prepares the amount entry screen and shows it; Waits_for_a_key_Confirma20 then reads the
        // key. It runs again after each rejected amount.
        try {
            DtgWallLog.debug("Begin Monto Préstamo");
            // The stored amount is zeroed each time the screen is prepared, including on a
            // redisplay after a rejected entry.
            Trans_PrestamoAlToque.monto = 0;

            //Monto Préstamo (Muestra pantalla)
            DtgWallLog.trace("Monto Préstamo: Parameter 1 = " + "Cliente_Prestamo_Monto");
            Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Prestamo_Monto");

            // Monto rechazado: se resaltan los limites minimo y maximo
            if ((ReturnString.equals("F8") || ReturnString.equals("ENTER")) && !montoValido) {
                // Example: the first entry comes from Recibo_22 with ReturnString "F7", so nothing
                // is marked. After F8 or ENTER with an amount that fails validation, the redisplay
                // paints both limits red and records event 68 with sub-code 174.
                Peripheral.Screen.executeCommand("TextoMinimo", "SetForeground", Menus.COLOR_ROJO);
                Peripheral.Screen.executeCommand("TextoMaximo", "SetForeground", Menus.COLOR_ROJO);
                StatisticLog.setEvent(68, 174);
            }

            Peripheral.Screen.show();

            DtgWallLog.trace("Monto Préstamo: Return = " + Returnboolean);
            DtgWallLog.debug("End Monto Préstamo");
            return CMD_WAITS_FOR_A_KEY_CONFIRMA20;

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Monto Préstamo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Monto Préstamo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_WAITS_FOR_A_KEY_CONFIRMA20;
        }

    }

    //Brick: Waits for a key_Confirma//
    protected int Waits_for_a_key_Confirma20() {
        // Reads the key for the amount screen. F8 or ENTER validate the entry: a valid amount goes
        // to Imp__Monto_Préstamo9, an invalid one back to Monto_Préstamo19, with no retry counter.
        // F4, ESCAPE, TIMEOUT and any other key go to Op_Cancelada_Opciones4.
        try {
            DtgWallLog.debug("Begin Waits for a key_Confirma");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();

            if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
                // montoValido changes only on a confirm key, so Monto_Préstamo19 always sees the
                // outcome of the latest attempt.
                montoValido = Trans_PrestamoAlToque.validarMontoPrestamo();
                if (montoValido) {
                    StatisticLog.setEvent(68, 172);
                }
            } else if (ReturnString.equals("F4") || ReturnString.equals("ESCAPE")) {
                // F4 here is handled as a customer cancellation, like ESCAPE, rather than as a
                // step back to the offer.
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "MONTO EDITABLE CANCELADA POR CLIENTE";
                StatisticLog.setEvent(68, 173);
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT MONTO EDITABLE";
                StatisticLog.setEvent(68, 0);
            }

            if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
                if (!montoValido) {
                    DtgWallLog.trace("Waits for a key_Confirma: Return = " + ReturnString);
                    DtgWallLog.debug("End Waits for a key_Confirma");
                    return CMD_MONTO_PRÉSTAMO19;
                } else if (montoValido) {
                    DtgWallLog.trace("Waits for a key_Confirma: Return = " + ReturnString);
                    DtgWallLog.debug("End Waits for a key_Confirma");
                    return CMD_IMP__MONTO_PRÉSTAMO9;
                }
            } else {
                DtgWallLog.trace("Waits for a key_Confirma: Return = " + ReturnString);
                DtgWallLog.debug("End Waits for a key_Confirma");
                return CMD_OP_CANCELADA_OPCIONES4;
            }
            DtgWallLog.trace("Waits for a key_Confirma: Return = " + ReturnString);
            DtgWallLog.debug("End Waits for a key_Confirma");
            return CMD_OP_CANCELADA_OPCIONES4;

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Waits for a key_Confirma: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key_Confirma");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES4;
        }

    }

    //Brick: Imp. PAT//
    protected int Imp__PAT21() {
        // Journals the product title line, then goes to the host query, even if printing fails.
        try {
            DtgWallLog.debug("Begin Imp. PAT");
            Global.LineaADiario = "PRESTAMO AL TOQUE";

            //Imp. PAT (Impresión)
            DtgWallLog.trace("Imp. PAT: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute(
                    "General_ConFecha");

            DtgWallLog.debug("End Imp. PAT");
            return CMD_CONSULTA_PRESTAMO1;

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. PAT");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONSULTA_PRESTAMO1;
        }

    }

    //Brick: Recibo?//
    protected int Recibo_22() {
        // Puts the continue prompt, taken from the string table in the current language, into the
        // first screen line slot, then calls the receipt-check sub-flow. On success, the offer key
        // still in ReturnString decides the path: F8 journals the amount, F7 opens amount editing.
        try {
            DtgWallLog.debug("Begin Recibo?");

            Global.MultiLineaAPantalla[0] = JamStringTable.getText("Desea_Continuar_Prestamo", JamApplGlobal.Language);

            //Recibo? (Solo Wall)
            Returnboolean = WallManejo_Recibo_Comprobar_Personalizado.execute();

            // A false check sets the customer-cancellation screen and journal text before routing
            // to Op_Cancelada_Opciones4.
            if (!Returnboolean) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
            }

            if (Returnboolean && ReturnString.equals("F8")) {
                DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Recibo?");
                return CMD_IMP__MONTO_PRÉSTAMO9;
            } else if (Returnboolean && ReturnString.equals("F7")) {
                DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Recibo?");
                return CMD_MONTO_PRÉSTAMO19;
            } else {
                DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Recibo?");
                return CMD_OP_CANCELADA_OPCIONES4;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Recibo?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES4;
        }

    }

    //Brick: Campaña Directa?//
    protected int Campaña_Directa_23() {
        // Reached after a failed host query or an offer that was not accepted. When
        // Trans_PublicidadInteractiva.campaniaDirecta is set, it ends with result 1 and no
        // cancellation screen. Otherwise Op_Cancelada_Opciones4 shows the screen and journal text
        // left by the previous brick.
        try {
            DtgWallLog.debug("Begin Campaña Directa?");

            //Campaña Directa? (Solo Wall)
            Returnboolean = Trans_PublicidadInteractiva.campaniaDirecta;

            if (Returnboolean) {
                DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
                DtgWallLog.debug("End Campaña Directa?");
                return CMD_FIN_15;
            } else {
                DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
                DtgWallLog.debug("End Campaña Directa?");
                return CMD_OP_CANCELADA_OPCIONES4;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Campaña Directa?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES4;
        }

    }

    //Brick: Correo//
    protected int Correo24() {
        // Lets the customer type a new email of up to 50 characters, data type "C", through the
        // general keyboard sub-flow, under a title looked up in the string table.
        try {
            DtgWallLog.debug("Begin Correo");

            String Titulo = "";
            int Longitud = 0;
            String TipoDato = "";

            Titulo = JamStringTable.getText("Transferencia_Interbancaria_IngresaCorreoTitulo", JamApplGlobal.Language);

            Longitud = 50;
            TipoDato = "C";

            //Correo (Manejo Teclado General)
            DtgWallLog.trace("Correo: Parameter 1 = " + Titulo);
            DtgWallLog.trace("Correo: Parameter 2 = " + Longitud);
            DtgWallLog.trace("Correo: Parameter 3 = " + TipoDato);
            Returnint = WallManejo_Teclado.execute(
                    Titulo,
                    Longitud,
                    TipoDato);

            // The entry is kept only when the keyboard returns 2 and the field is not empty; the
            // journal records it masked by Global.enmascararCorreo.
            if (!Global.Campo.equals("") && Returnint == 2) {
                Trans_PrestamoAlToque.correoTitular = Global.Campo;
                Global.LineaADiario = "CORREO EDITADO: " + Global.enmascararCorreo(Trans_PrestamoAlToque.correoTitular);
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }

            // Any non-zero result, whether or not an email was stored, goes back to the
            // confirmation screen showing the current email; only 0 or an exception ends the
            // session with result 0.
            if (Returnint != 0) {
                DtgWallLog.trace("Correo: Return = " + Returnint);
                DtgWallLog.debug("End Correo");
                return CMD_PASO_1__CONFIRMA_CORREO6;
            } else {
                DtgWallLog.trace("Correo: Return = " + Returnint);
                DtgWallLog.debug("End Correo");
                return CMD_FIN_03;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Correo: Return = " + Returnint);
            DtgWallLog.debug("Exception in Correo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_03;
        }

    }

    //Brick: Esperar Confirmación//
    protected int Esperar_Confirmación25() {
        // Reads the key for the confirmation screen shown by Paso_1. "LETRAAF" opens email entry,
        // F4 ends with result 1, and F8 continues to the simulation. ESCAPE, TIMEOUT or any other
        // key go to Op_Cancelada_Opciones4.
        try {
            DtgWallLog.debug("Begin Esperar Confirmación");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();

            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CONFIRMACION DE CORREO CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT CONFIRMACION DE CORREO";
            }

            if (ReturnString.equals("LETRAAF")) {
                DtgWallLog.trace("Esperar Confirmación: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Confirmación");
                return CMD_CORREO24;
            } else if (ReturnString.equals("F4")) {
                DtgWallLog.trace("Esperar Confirmación: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Confirmación");
                return CMD_FIN_15;
            } else if (ReturnString.equals("F8")) {
                DtgWallLog.trace("Esperar Confirmación: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Confirmación");
                return CMD_SIMULACIÓN_PRESTAMO7;
            } else {
                DtgWallLog.trace("Esperar Confirmación: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Confirmación");
                return CMD_OP_CANCELADA_OPCIONES4;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Confirmación: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Confirmación");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_OPCIONES4;
        }

    }

    //Brick: Desembolso//
    protected int Desembolso26() {
        // Runs the disbursement sub-flow and maps its result to the session result: 2 ends with 2,
        // 0 ends with 0, and any other value or an exception ends with 1.
        try {
            DtgWallLog.debug("Begin Desembolso");

            //Desembolso (Solo Wall)
            Returnint = WallOperaciones_TarjetaPropia_PrestamoAlToque_Desembolso.execute();
            
            log.info("Retorno Desembolso: " + Returnint);

            if (Returnint == 2) {
                DtgWallLog.trace("Desembolso: Return = " + Returnint);
                DtgWallLog.debug("End Desembolso");
                return CMD_FIN_214;
            } else if (Returnint == 0) {
                DtgWallLog.trace("Desembolso: Return = " + Returnint);
                DtgWallLog.debug("End Desembolso");
                return CMD_FIN_013;
            } else {
                DtgWallLog.trace("Desembolso: Return = " + Returnint);
                DtgWallLog.debug("End Desembolso");
                return CMD_FIN_118;
            }

        } catch (Exception ReturnException) {
            DtgWallLog.trace("Desembolso: Return = " + Returnint);
            DtgWallLog.debug("Exception in Desembolso");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_118;
        }

    }
}
