/*
 * Runs the exchange-rate inquiry for a customer using their own card as a loop of numbered steps.
 * executeWallVoid starts at code 0 and calls the step method that matches the current code, and
 * each step returns the code of the next step until one returns -1. The usual path journals the
 * inquiry, checks the receipt printer and asks the host for rates, and can add an HMAC request and
 * a second web-service request. It then asks the customer to accept a commission, shows the rates,
 * ejects the card, and offers a printed or digital receipt or chaining. Steps share state through
 * the instance fields and static fields of Global, Trans_Consultas and other classes, and every
 * step catches Exception, logs it and still returns a fixed next code.
 */
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Transacción de Consulta de Tipo de Cambio con
 * tarjeta propia.
 */
public class WallOperaciones_TarjetaPropia_Consultas_TipoCambio implements JamWall
{
    /**
     * Receives every exception caught inside a step, logged with the text "Wall Error" and the
     * stack trace; the step-by-step tracing goes to DtgWallLog instead.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger from LogUser, used for the business-level debug messages such as host
     * results, card-removal state and the screen timeout.
     */
    Logger log = LogUser.getLogger();
    /**
     * Screen mask that Op_Cancelada_Expulsa2 shows on cancellation. Recibo_9 sets it to the
     * cancelled-by-customer mask, a refused host request sets it to the host's own screen for the
     * action code, and Comisión17 sets it to a cancel or timeout mask; Esperar_Tecla10 clears it.
     */
    String Mascara = new String( "" );
    /**
     * Journal text passed together with Mascara to Op_Cancelada_Expulsa2; it is filled from the
     * host action code on a refused request, or with the no-receipt text in Recibo_9.
     */
    String Diario = new String( "" );
    /**
     * Set when the customer asks for a printed receipt in Esperar_Tecla10; Exito8 resets it on
     * each pass and Voucher_Digital12 clears it when the voucher step returns 0.
     */
    boolean DarRecibo = false;
    /**
     * Set in Esperar_Tecla10 only when Global.HabilitarReciboDigital is "1" and
     * Trans_VoucherDigital accepts the delivery data; while true the flow goes to
     * Voucher_Digital12 whatever DarRecibo holds.
     */
    boolean DarReciboDigital = false;
    /**
     * Becomes true once card ejection returns 0 and is never reset in this class. Later passes
     * through Verif__Ret__Tjta14 therefore skip ejection and wait for a key, and Exito8 uses it to
     * set the print button images.
     */
    boolean YaRetiroTarjeta = false;

    //Brick codes
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Step codes returned by the step methods and matched by the switch in executeWallVoid; the
     * numeric suffix of each name equals its value, and the loop stops on -1, which has no
     * constant.
     */
    protected static final int CMD_IMP__TIPO_CAMBIO1 = 1;
    protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
    protected static final int CMD_FIN_13 = 3;
    /**
     * Entry to the host phase, reached only when Recibo_9 finds that a receipt can be given.
     */
    protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
    protected static final int CMD_CAPTURA_POR_HOST5 = 5;
    protected static final int CMD_ENCADENAR6 = 6;
    protected static final int CMD_FIN_27 = 7;
    protected static final int CMD_EXITO8 = 8;
    protected static final int CMD_RECIBO_9 = 9;
    protected static final int CMD_ESPERAR_TECLA10 = 10;
    protected static final int CMD_ENCADENAR_C11 = 11;
    protected static final int CMD_VOUCHER_DIGITAL12 = 12;
    protected static final int CMD_RETIRO_TJTA_13 = 13;
    protected static final int CMD_VERIF__RET__TJTA14 = 14;
    protected static final int CMD_RECIBO_OK15 = 15;
    /**
     * The HMAC request is only reached through one of the two Habil_HMAC checks, never directly
     * after the first request.
     */
    protected static final int CMD_SOLICITAR_HMAC16 = 16;
    protected static final int CMD_COMISIÓN17 = 17;
    protected static final int CMD_CANCEL_COMISION18 = 18;
    protected static final int CMD_BAJAR_ANULACION_Y_SCATI19 = 19;
    protected static final int CMD_IMP__COMISIÓN20 = 20;
    /**
     * Second rate request, reached only after an approved HMAC request.
     */
    protected static final int CMD_SOLICITAR_AUTORIZACIONSERVICIOWEB21 = 21;
    /**
     * Check reached after an approved first request; when HMAC is off it goes to the commission
     * step.
     */
    protected static final int CMD_HABIL_HMAC_22 = 22;
    /**
     * Fallback reached when the HMAC or web-service request fails; it decides from the rate count
     * stored by the first request.
     */
    protected static final int CMD_RSPTASIA23 = 23;
    /**
     * Same check as code 22, but reached after the five-second wait that follows a refused first
     * request; when HMAC is off it goes to cancellation instead.
     */
    protected static final int CMD_HABIL_HMAC_24 = 24;
    /**
     * Pause between a refused first request and the second HMAC check.
     */
    protected static final int CMD_WAIT25 = 25;

    //Variables de retorno con el valor Boolean 
    boolean resultado;

    //Variables de retorno con el valor String.
    String tecla;
    /**
     * Integer outcome shared by Voucher_Digital12 and Retiro_Tjta_13; each overwrites it before
     * branching, and their catch blocks log whatever value it held at the time.
     */
    int resultadoEntero;

    //Declaración del Logger
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Consultas_TipoCambio");

    /**
     * Default class constructor 
     */
    public WallOperaciones_TarjetaPropia_Consultas_TipoCambio()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Method executeApplInit
     *
     */
    public void executeApplInit()
    {
        // Runs the whole transaction on a fresh instance through the static execute, not on this
        // object, so this object's fields are left as they are.
        WallOperaciones_TarjetaPropia_Consultas_TipoCambio.execute();
    }

    /**
     * Method execute
     *
     */
    public static void execute()
    {
        // A new instance per run gives each transaction its own Mascara, Diario, receipt flags and
        // card-removal flag, all at their initial values.
        WallOperaciones_TarjetaPropia_Consultas_TipoCambio Wall = new WallOperaciones_TarjetaPropia_Consultas_TipoCambio();

        DtgWallLog.debug("Begin execute");

        // Returns only when a step hands back -1 to the step loop.
        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
    }

    /**
     * Method executeWallVoid
     *
     */
    public void executeWallVoid()
    {
        int Command;

        DtgWallLog.debug("Begin executeWallVoid");

        Command = CMD_BEGINBRICK0; //Primer Brick a ejecutar
        // Example of an approved inquiry with HMAC off, the commission accepted with ENTER,
        // ejection returning 0, then F4 with no digital receipt: 0, 1, 9, 4, 22, 17, 19, 20, 8,
        // 14, 13, 8, 14, 10, 6, 7, then -1.
        do
        {
            // Each case only traces and delegates; the next code comes entirely from the return
            // value of the step it calls.
            switch (Command) //Seleccionar el Brick a ejecutar
            {
                case CMD_BEGINBRICK0 :
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");

                    Command = BeginBrick0();

                    break;

                case CMD_IMP__TIPO_CAMBIO1 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tipo Cambio");

                    Command = Imp__Tipo_Cambio1();

                    break;

                case CMD_OP_CANCELADA_EXPULSA2 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");

                    Command = Op_Cancelada_Expulsa2();

                    break;

                case CMD_FIN_13 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");

                    Command = Fin_13();

                    break;

                case CMD_SOLICITAR_AUTORIZACION4 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");

                    Command = Solicitar_Autorizacion4();

                    break;

                case CMD_CAPTURA_POR_HOST5 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");

                    Command = Captura_por_host5();

                    break;

                case CMD_ENCADENAR6 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");

                    Command = Encadenar6();

                    break;

                case CMD_FIN_27 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");

                    Command = Fin_27();

                    break;

                case CMD_EXITO8 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Exito");

                    Command = Exito8();

                    break;

                case CMD_RECIBO_9 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");

                    Command = Recibo_9();

                    break;

                case CMD_ESPERAR_TECLA10 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");

                    Command = Esperar_Tecla10();

                    break;

                case CMD_ENCADENAR_C11 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Encadenar_C");

                    Command = Encadenar_C11();

                    break;

                case CMD_VOUCHER_DIGITAL12 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");

                    Command = Voucher_Digital12();

                    break;

                case CMD_RETIRO_TJTA_13 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");

                    Command = Retiro_Tjta_13();

                    break;

                case CMD_VERIF__RET__TJTA14 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Verif. Ret. Tjta");

                    Command = Verif__Ret__Tjta14();

                    break;

                case CMD_RECIBO_OK15 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Recibo Ok");

                    Command = Recibo_Ok15();

                    break;

                case CMD_SOLICITAR_HMAC16 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");

                    Command = Solicitar_HMAC16();

                    break;

                case CMD_COMISIÓN17 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Comisión");

                    Command = Comisión17();

                    break;

                case CMD_CANCEL_COMISION18 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");

                    Command = Cancel_Comision18();

                    break;

                case CMD_BAJAR_ANULACION_Y_SCATI19 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");

                    Command = Bajar_Anulacion_y_Scati19();

                    break;

                case CMD_IMP__COMISIÓN20 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");

                    Command = Imp__Comisión20();

                    break;

                case CMD_SOLICITAR_AUTORIZACIONSERVICIOWEB21 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar AutorizacionServicioWeb");

                    Command = Solicitar_AutorizacionServicioWeb21();

                    break;

                case CMD_HABIL_HMAC_22 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Habil HMAC?");

                    Command = Habil_HMAC_22();

                    break;

                case CMD_RSPTASIA23 :
                    DtgWallLog.trace("executeWallVoid: Before Call : RsptaSIA");

                    Command = RsptaSIA23();

                    break;

                case CMD_HABIL_HMAC_24 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Habil HMAC?");

                    Command = Habil_HMAC_24();

                    break;

                case CMD_WAIT25 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Wait");

                    Command = Wait25();

                    break;

                default :
                    break;
            }
        }
        while ((Command != -1)); //Finalizar cuando el brick retorne -1

        DtgWallLog.debug("End executeWallVoid");
    }

    /**
     * Method BeginBrick0
     *
     */
    protected int BeginBrick0()
    {
        // Always moves on to the journal print, even if the card masking or the structure reset
        // throws.
        try {
            DtgWallLog.debug("Begin BeginBrick");

            // The next lines build Global.CuentaOTarjeta by joining a picture of Pan formatted
            // with "#[6]#", six asterisks and a picture of Pan4ultimos formatted with "#[4]#",
            // then reset the rate-inquiry structure in Trans_Consultas for this run.
            log.debug("INICIO CONSULTA TIPO DE CAMBIO");

            // calcula la picture del Pan de la tarjeta
            Global.CuentaOTarjeta = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#")+"******"+new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#");
            // inicializa la estructura de consulta
            Trans_Consultas.inicializarConsTipoCambio();

            DtgWallLog.debug("End BeginBrick");

            return CMD_IMP__TIPO_CAMBIO1;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");

            DtgJamLog.error("Wall Error", e);

            return CMD_IMP__TIPO_CAMBIO1;
        }
    }

    /**
     * Method Imp__Tipo_Cambio1
     *
     */
    protected int Imp__Tipo_Cambio1()
    {
        try {
            DtgWallLog.debug("Begin Imp. Tipo Cambio");

            // LineaADiario is set just before the print call that uses the General_ConFecha
            // format; Esperar_Tecla10 uses the same pair of steps for its voucher note.
            Global.LineaADiario = "CONSULTA TIPO DE CAMBIO";
            DtgWallLog.trace("Imp. Tipo Cambio: Parameter 1 = General_ConFecha");

            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp. Tipo Cambio");

            // Goes on to the receipt check whether or not the journal print succeeded.
            return CMD_RECIBO_9;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Tipo Cambio");

            DtgJamLog.error("Wall Error", e);

            return CMD_RECIBO_9;
        }
    }

    /**
     * Method Op_Cancelada_Expulsa2
     *
     */
    protected int Op_Cancelada_Expulsa2()
    {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            // Cleared on every cancellation; Wait25 sets it true before the retry path and
            // Solicitar_AutorizacionServicioWeb21 clears it on refusal.
            Global.envioConsultaSIA = false;

            log.debug("entra a oper cancelada");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Diario);

            // Shows Mascara for TimeOuts.PantallaInfo and journals Diario, using the values from
            // whichever earlier step last set them: Recibo_9, a refused host request or
            // Comisión17.
            WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Diario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");

            // Every cancellation ends through Fin_13, never through Fin_27.
            return CMD_FIN_13;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");

            DtgJamLog.error("Wall Error", e);

            return CMD_FIN_13;
        }
    }

    /**
     * Method Fin_13
     *
     */
    protected int Fin_13()
    {
        try {
            DtgWallLog.debug("Begin Fin 1");

            DtgWallLog.debug("End Fin 1");

            // -1 is the value that makes executeWallVoid leave its loop; this end is reached after
            // a cancellation or a host card capture.
            return -1;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 1");

            DtgJamLog.error("Wall Error", e);

            return -1;
        }
    }

    /**
     * Method Solicitar_Autorizacion4
     *
     */
    protected int Solicitar_Autorizacion4()
    {
        try {
            DtgWallLog.debug("Begin Solicitar Autorizacion");

            // Loads the outgoing message with the rate request data before the shared
            // send-and-receive call, which waits up to TimeOuts.RecepcionGeneral for the reply.
            Host_Envio.setDatosTipoCambio();
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);

            resultado = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje retorna en COMISION : " + resultado);
            // Rate screen data is taken from the reply whether or not the request was approved.
            Trans_Consultas.setDatosPantallaTipoCambioSIA();

            // On approval, commission data is prepared for Comisión17. On refusal, the host's
            // B39_ActionCode is looked up, and its screen text, screen mask and journal text go
            // into LineaAPantalla, Mascara and Diario for a later cancellation.
            if (resultado) {//Autorizado
                Global.prepararComision();
            } else {//Mostrar error devuelto por el host
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Diario = Global.FCodigosAccion.LiteralDiario;
            }

            // Made after every host exchange in this class with the same arguments, whatever the
            // result.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);
            // Keeps the number of rates from this first request, which RsptaSIA23 later tests. It
            // is zeroed on a refusal unless the host asked to capture the card; for example, a
            // refusal without capture stores 0, so a later HMAC failure ends in cancellation.
            Trans_Consultas.NumTiposCambioSIA = Host_Recepcion.NumTiposCambio;
            if (!resultado && !Global.CapturaTarjetaHost) {
                Trans_Consultas.NumTiposCambioSIA = 0;
            }

            // The transaction is reported to monitoring only when that monitoring is switched on.
            if (Diebold_Monitorizacion.monitorizar) { //si esta habilitada la monitorizacion
                Diebold_Monitorizacion.enviarTransaccion(); //mando a monitorizar la transaccion
            }

            // A refusal with capture requested goes to Captura_por_host5, an approval goes to
            // Habil_HMAC_22, and a refusal without capture goes to Wait25. An exception also goes
            // to Wait25.
            if (!resultado && Global.CapturaTarjetaHost) {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultado);
                DtgWallLog.debug("End Solicitar Autorizacion");

                return CMD_CAPTURA_POR_HOST5;
            } else {
                if (resultado) {
                    DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultado);
                    DtgWallLog.debug("End Solicitar Autorizacion");

                    return CMD_HABIL_HMAC_22;
                } else {
                    DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultado);
                    DtgWallLog.debug("End Solicitar Autorizacion");

                    return CMD_WAIT25;
                }
            }

        }
        catch (Exception e) {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultado);
            DtgWallLog.debug("Exception in Solicitar Autorizacion");

            DtgJamLog.error("Wall Error", e);

            return CMD_WAIT25;
        }
    }

    /**
     * Method Captura_por_host5
     *
     */
    protected int Captura_por_host5()
    {
        try {
            DtgWallLog.debug("Begin Captura por host");

            log.debug("entra a captura host" );

            DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);

            // Takes the screen and journal text straight from the action code that the refused
            // request looked up, not from Mascara and Diario.
            WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
            // Cleared once the capture screen has run, because both authorisation steps read this
            // flag to choose the capture path.
            Global.CapturaTarjetaHost = false;

            log.debug("entra a captura host2" );

            DtgWallLog.debug("End Captura por host");

            return CMD_FIN_13;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Captura por host");

            DtgJamLog.error("Wall Error", e);

            return CMD_FIN_13;
        }
    }

    /**
     * Method Encadenar6
     *
     */
    protected int Encadenar6()
    {
        try {
            DtgWallLog.debug("Begin Encadenar");


            DtgWallLog.trace("Encadenar: Parameter 1 = Cliente_Encadenamiento_ConReciboNuevo2");
            DtgWallLog.trace("Encadenar: Parameter 2 = Cliente_Consulta_TipoCambio");
            DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar: Parameter 4 = true");

            // Shows the chaining screen with the new-receipt layout for up to
            // TimeOuts.PantallaMenu; the boolean argument is true here and false in Encadenar_C11.
            resultado = WallOperaciones_Encadenar.execute(
                    "Cliente_Encadenamiento_ConReciboNuevo2",
                    "Cliente_Consulta_TipoCambio",
                    TimeOuts.PantallaMenu,
                    true
                );
            // All three branches and the catch return Fin_27, so the result and Global.Encadenar
            // only change what is traced.
            if (resultado && Global.Encadenar)
            {
                DtgWallLog.trace("Encadenar: Return = " + resultado);
                DtgWallLog.debug("End Encadenar");

                return CMD_FIN_27;
            } else
            if (resultado && !Global.Encadenar)
            {
                DtgWallLog.trace("Encadenar: Return = " + resultado);
                DtgWallLog.debug("End Encadenar");

                return CMD_FIN_27;
            } else
            {
                //No implementado
                DtgWallLog.trace("Encadenar: Return = " + resultado);
                DtgWallLog.debug("End Encadenar");

                return CMD_FIN_27;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Encadenar: Return = " + resultado);
            DtgWallLog.debug("Exception in Encadenar");

            DtgJamLog.error("Wall Error", e);

            return CMD_FIN_27;
        }
    }

    /**
     * Method Fin_27
     *
     */
    protected int Fin_27()
    {
        try {
            DtgWallLog.debug("Begin Fin 2");

            DtgWallLog.debug("End Fin 2");

            return -1;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 2");

            DtgJamLog.error("Wall Error", e);

            return -1;
        }
    }

    /**
     * Method Exito8
     *
     */
    protected int Exito8()
    {
        try {
            DtgWallLog.debug("Begin Exito");

            // Trans_Consultas prepares the rates before the mask is loaded; cambiosDisponibles
            // runs after loading and before the screen is shown.
            Trans_Consultas.checkTCtoShow();
            // Both receipt flags are reset on every pass, so a return here from Voucher_Digital12
            // (outcome 1) leads to a fresh key choice in Esperar_Tecla10.
            DarReciboDigital = false;
            DarRecibo = false;

            DtgWallLog.trace("Exito: Parameter 1 = Cliente_Consultas_TipoCambio_Exito");

            // Loads the mask without displaying it, so the button images below can be changed
            // before show() makes the screen visible.
            resultado = Peripheral.Screen.maskWithoutShow("Cliente_Consultas_TipoCambio_Exito");

            Trans_Consultas.cambiosDisponibles();
            // The print buttons get the active image, and Global.ocultaGifRetiro is called, only
            // once the card has been taken; on the first pass, before ejection, neither happens.
            if (YaRetiroTarjeta) {
                log.debug("Ya retiro Tarjeta");
                Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName", "BT_FuncionAzul_On.png");
                Peripheral.Screen.executeCommand("BotonF8", "SetImageName", "BT_FuncionAzul_On.png");
                Global.ocultaGifRetiro();
            }
            else log.debug("No retiro tarjeta");
            log.debug("YaRetiroTarjeta: "+YaRetiroTarjeta);
            
            log.debug("TimeOut de Pantalla: "+Peripheral.Screen.getTimeOut());
            Peripheral.Screen.show();
            
            DtgWallLog.trace("Exito: Return = " + resultado);
            DtgWallLog.debug("End Exito");

            // Always goes to the card-removal check next, also after an exception.
            return CMD_VERIF__RET__TJTA14;

        }
        catch (Exception e) {
            DtgWallLog.trace("Exito: Return = " + resultado);
            DtgWallLog.debug("Exception in Exito");

            DtgJamLog.error("Wall Error", e);

            return CMD_VERIF__RET__TJTA14;
        }
    }

    /**
     * Method Recibo_9
     *
     */
    protected int Recibo_9()
    {
        try {
            DtgWallLog.debug("Begin Recibo?");

            // A false result cancels with the customer-cancelled mask and the no-receipt journal
            // text before any host request is made.
            resultado = WallManejo_Recibo_Comprobar.execute();
            if (!resultado) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Diario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
            }
            if (resultado) {
                DtgWallLog.trace("Recibo?: Return = " + resultado);
                DtgWallLog.debug("End Recibo?");

                return CMD_SOLICITAR_AUTORIZACION4;
            } else {
                DtgWallLog.trace("Recibo?: Return = " + resultado);
                DtgWallLog.debug("End Recibo?");

                return CMD_OP_CANCELADA_EXPULSA2;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Recibo?: Return = " + resultado);
            DtgWallLog.debug("Exception in Recibo?");

            DtgJamLog.error("Wall Error", e);

            return CMD_OP_CANCELADA_EXPULSA2;
        }
    }

    /**
     * Method Esperar_Tecla10
     *
     */
    protected int Esperar_Tecla10()
    {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");

            // Waits up to TimeOuts.PantallaMenu for an action on the screen that Exito8 has
            // already shown.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            tecla = Peripheral.Screen.waitAction();
            Mascara = "";

            // F3 only sets Global.Encadenar; without a receipt request the flow then ends through
            // Fin_27.
            if (tecla.equals("F3")) {
                Global.Encadenar = true;
                log.debug("Encadenar valor: " + Global.Encadenar );
            }
            // F4 always asks for a receipt; ENTER does so only when Global.ImprimirActivado is on.
            // With digital receipts enabled the voucher data is validated, and a failed check is
            // journalled as not applicable, leaving only the printed receipt.
            if (tecla.equals("F4") || ( (tecla.equals("ENTER")) && (Global.ImprimirActivado)) ) {
                DarRecibo = true;
                if (Global.HabilitarReciboDigital.equals("1")) {
                    if (Trans_VoucherDigital.validarDatosEnvio() )
                        DarReciboDigital = true;
                    else {
                        Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
                        WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    }

                }
            }
            // The condition reduces to DarReciboDigital alone. Example: F4 with
            // HabilitarReciboDigital "1" and valid data goes to Voucher_Digital12, F4 with digital
            // disabled goes to Encadenar6, and F3 or any other key goes to Fin_27.
            if( (DarRecibo && DarReciboDigital) || (!DarRecibo && DarReciboDigital) ) {
                DtgWallLog.trace("Esperar Tecla: Return = " + tecla);
                DtgWallLog.debug("End Esperar Tecla");

                return CMD_VOUCHER_DIGITAL12;
            } else 
            if( (DarRecibo && !DarReciboDigital) ) {
                DtgWallLog.trace("Esperar Tecla: Return = " + tecla);
                DtgWallLog.debug("End Esperar Tecla");

                return CMD_ENCADENAR6;
            } else {
                DtgWallLog.trace("Esperar Tecla: Return = " + tecla);
                DtgWallLog.debug("End Esperar Tecla");

                return CMD_FIN_27;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Esperar Tecla: Return = " + tecla);
            DtgWallLog.debug("Exception in Esperar Tecla");

            DtgJamLog.error("Wall Error", e);

            return CMD_FIN_27;
        }
    }

    /**
     * Method Encadenar_C11
     *
     */
    protected int Encadenar_C11()
    {
        try {
            DtgWallLog.debug("Begin Encadenar_C");

            DtgWallLog.trace("Encadenar_C: Parameter 1 = Cliente_Encadenamiento_ConRecibo_CorreoNuevo2");
            DtgWallLog.trace("Encadenar_C: Parameter 2 = Cliente_Consulta_TipoCambio");
            DtgWallLog.trace("Encadenar_C: Parameter 3 = " + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar_C: Parameter 4 = false");

            // Same chaining call as Encadenar6 but with the mail-receipt layout and false as the
            // last argument; it is reached only when the voucher step returns 0.
            resultado = WallOperaciones_Encadenar.execute(
            		"Cliente_Encadenamiento_ConRecibo_CorreoNuevo2",
                    "Cliente_Consulta_TipoCambio",
                    TimeOuts.PantallaMenu,
                    false
                );
            // Both branches and the catch return Fin_27, so the result only changes the trace.
            if (resultado && !Global.Encadenar)
            {
                DtgWallLog.trace("Encadenar_C: Return = " + resultado);
                DtgWallLog.debug("End Encadenar_C");

                return CMD_FIN_27;
            } else
            {
                //No implementado
                DtgWallLog.trace("Encadenar_C: Return = " + resultado);
                DtgWallLog.debug("End Encadenar_C");

                return CMD_FIN_27;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Encadenar_C: Return = " + resultado);
            DtgWallLog.debug("Exception in Encadenar_C");

            DtgJamLog.error("Wall Error", e);

            return CMD_FIN_27;
        }
    }

    /**
     * Method Voucher_Digital12
     *
     */
    protected int Voucher_Digital12()
    {
        try {
            DtgWallLog.debug("Begin Voucher Digital");

            DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);
            DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);
            DtgWallLog.trace("Voucher Digital: Parameter 3 = " + "");

            // The voucher step gets both receipt flags; its integer result selects the route
            // below.
            resultadoEntero = WallManejo_Recibo_Digital2.execute(DarRecibo,DarReciboDigital,"");
            // DarRecibo is cleared only for outcome 0, the case that continues to Encadenar_C11.
            if (resultadoEntero == 0)
                DarRecibo = false;
            // Outcome 1 returns to Exito8 to show the rates again, 0 goes to Encadenar_C11, 2 goes
            // to Encadenar6, and any other value or an exception checks the printer in
            // Recibo_Ok15.
            if (resultadoEntero == 1) { //Exito
                DtgWallLog.trace("Voucher Digital: Return = " + resultadoEntero);
                DtgWallLog.debug("End Voucher Digital");

                return CMD_EXITO8;
            } else
            if (resultadoEntero == 0) {
                DtgWallLog.trace("Voucher Digital: Return = " + resultadoEntero);
                DtgWallLog.debug("End Voucher Digital");

                return CMD_ENCADENAR_C11;
            } else
            if (resultadoEntero == 2) {
                DtgWallLog.trace("Voucher Digital: Return = " + resultadoEntero);
                DtgWallLog.debug("End Voucher Digital");

                return CMD_ENCADENAR6;
            } else {
                DtgWallLog.trace("Voucher Digital: Return = " + resultadoEntero);
                DtgWallLog.debug("End Voucher Digital");

                return CMD_RECIBO_OK15;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Voucher Digital: Return = " + resultadoEntero);
            DtgWallLog.debug("Exception in Voucher Digital");

            DtgJamLog.error("Wall Error", e);

            return CMD_RECIBO_OK15;
        }
    }

    /**
     * Method Retiro_Tjta_13
     *
     */
    protected int Retiro_Tjta_13()
    {
        try {
            DtgWallLog.debug("Begin Retiro Tjta?");

            // Worked cases: card already taken gives 2. Ejection returning 0 gives 0, or 3 when
            // Global.TrataConsultaRealizada is set, and any other ejection result is kept. Only 0
            // and 2 go to Exito8; 3 and every other value end through Fin_27.
            resultadoEntero = -1;
            if (YaRetiroTarjeta) {
                resultadoEntero = 2;
                log.debug("Ya retiró tarjeta");
            } else {
                log.debug("aun no retira tarjeta" );
                resultadoEntero = WallManejo_Tarjeta_Expulsar.execute("");
                if (resultadoEntero == 0) {
                    // Set before the override to 3, so the card is recorded as taken even on the
                    // path that ends through Fin_27.
                    YaRetiroTarjeta = true;
                    if(Global.TrataConsultaRealizada)
                    	resultadoEntero = 3;
                }
                log.debug("Resultado de retiro de tjta: " + resultadoEntero);
            }
            if (resultadoEntero == 0 || resultadoEntero == 2) {
                DtgWallLog.trace("Retiro Tjta?: Return = " + resultadoEntero);
                DtgWallLog.debug("End Retiro Tjta?");

                return CMD_EXITO8;
            } else {
                DtgWallLog.trace("Retiro Tjta?: Return = " + resultadoEntero);
                DtgWallLog.debug("End Retiro Tjta?");

                return CMD_FIN_27;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Retiro Tjta?: Return = " + resultadoEntero);
            DtgWallLog.debug("Exception in Retiro Tjta?");

            DtgJamLog.error("Wall Error", e);

            // An exception here still shows the rates; Verif__Ret__Tjta14 then tries ejection
            // again, because YaRetiroTarjeta may still be false.
            return CMD_EXITO8;
        }
    }

    /**
     * Method Verif__Ret__Tjta14
     *
     */
    protected int Verif__Ret__Tjta14()
    {
        try {
            DtgWallLog.debug("Begin Verif. Ret. Tjta");

            // Routes only by YaRetiroTarjeta. With ejection returning 0 the sequence is Exito8,
            // this check, Retiro_Tjta_13, Exito8, this check again, then Esperar_Tecla10.
            resultado = false;
            if (YaRetiroTarjeta)
                resultado = true;
            if (resultado) {
                DtgWallLog.trace("Verif. Ret. Tjta: Return = " + resultado);
                DtgWallLog.debug("End Verif. Ret. Tjta");

                return CMD_ESPERAR_TECLA10;
            } else {
                DtgWallLog.trace("Verif. Ret. Tjta: Return = " + resultado);
                DtgWallLog.debug("End Verif. Ret. Tjta");

                return CMD_RETIRO_TJTA_13;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Verif. Ret. Tjta: Return = " + resultado);
            DtgWallLog.debug("Exception in Verif. Ret. Tjta");

            DtgJamLog.error("Wall Error", e);

            return CMD_RETIRO_TJTA_13;
        }
    }

    /**
     * Method Recibo_Ok15
     *
     */
    protected int Recibo_Ok15()
    {
        try {
            DtgWallLog.debug("Begin Recibo Ok");

            // The printer status chooses between chaining with a printed receipt (Encadenar6) and
            // ending.
            resultado = Peripheral.Receipt.isOk();
            if (resultado) {
                DtgWallLog.trace("Recibo Ok: Return = " + resultado);
                DtgWallLog.debug("End Recibo Ok");

                return CMD_ENCADENAR6;
            } else {
                DtgWallLog.trace("Recibo Ok: Return = " + resultado);
                DtgWallLog.debug("End Recibo Ok");

                return CMD_FIN_27;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Recibo Ok: Return = " + resultado);
            DtgWallLog.debug("Exception in Recibo Ok");

            DtgJamLog.error("Wall Error", e);

            return CMD_FIN_27;
        }
    }

    /**
     * Method Solicitar_HMAC16
     *
     */
    protected int Solicitar_HMAC16()
    {
        try {

            DtgWallLog.debug("Begin Solicitar HMAC");
            // Loads HMAC request data instead of the plain rate request. The send, the approval
            // handling and the action-code lookup match Solicitar_Autorizacion4, but no rate count
            // is stored here.
            Host_Envio.setDatosHMACTipoCambio();
            DtgWallLog.trace("Solicitar HMAC: Parameter 1 = true");
            DtgWallLog.trace("Solicitar HMAC: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);

            resultado = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje retorna en HMAC: " + resultado);

            if (resultado) //Autorizado
                Global.prepararComision();
            else //Mostrar error devuelto por el host
            {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Diario = Global.FCodigosAccion.LiteralDiario;
            }
            log.debug("End en HMAC: " + resultado );
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);

            // Approval goes on to the web-service request; a refusal or an exception falls back to
            // RsptaSIA23, which decides from the rates already received by the first request.
            if (resultado) {
                DtgWallLog.trace("Solicitar HMAC: Return = " + resultado);
                DtgWallLog.debug("End Solicitar HMAC");

                return CMD_SOLICITAR_AUTORIZACIONSERVICIOWEB21;
            } else {
                DtgWallLog.trace("Solicitar HMAC: Return = " + resultado);
                DtgWallLog.debug("End Solicitar HMAC");

                return CMD_RSPTASIA23;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Solicitar HMAC: Return = " + resultado);
            DtgWallLog.debug("Exception in Solicitar HMAC");

            DtgJamLog.error("Wall Error", e);

            return CMD_RSPTASIA23;
        }
    }

    /**
     * Method Comisión17
     *
     */
    protected int Comisión17()
    {
        try {
            DtgWallLog.debug("Begin Comisión");

            DtgWallLog.trace("Comisión: Parameter 1 = Cliente_Consultas_TipoCambio_Comision");
            DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);

            // Shows the commission mask and waits up to TimeOuts.PantallaMenu; the returned key
            // name, including TIMEOUT, is tested below.
            tecla = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Consultas_TipoCambio_Comision",TimeOuts.PantallaMenu);
            // ESCAPE and F4 record cause "4351" in the reversal data and set a cancel journal
            // line; the timeout case records the same cause with its own mask and text.
            if (tecla.equals("ESCAPE") || tecla.equals("F4") ) {//El cliente cancela la operacion
                Mascara = "Cliente_Cancelada_PorCliente";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
            }
            if (tecla.equals("TIMEOUT") ) {//El cliente no pulsa nada
                Mascara = "Cliente_Cancelada_TimeOut";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }
            // F4 records the cancellation above and also sets Global.Encadenar, then ends through
            // Fin_27 without the cancellation screen, unlike ESCAPE or timeout, which go to
            // Cancel_Comision18.
            if (tecla.equals("F4"))
            {
                Global.Encadenar = true;
            }
            // ENTER or F8 accepts and goes to Bajar_Anulacion_y_Scati19. Any key not listed also
            // goes to Cancel_Comision18, with Mascara and LineaADiario as earlier steps left them.
            if (tecla.equals("F8") || tecla.equals("ENTER")) {//Aceptar la comision
                DtgWallLog.trace("Comisión: Return = " + tecla);
                DtgWallLog.debug("End Comisión");

                return CMD_BAJAR_ANULACION_Y_SCATI19;
            } else {
                if (tecla.equals("F4")) {//Encadenar
                    DtgWallLog.trace("Comisión: Return = " + tecla);
                    DtgWallLog.debug("End Comisión");

                    return CMD_FIN_27;
                } else {//Cancelada
                    DtgWallLog.trace("Comisión: Return = " + tecla);
                    DtgWallLog.debug("End Comisión");

                    return CMD_CANCEL_COMISION18;
                }
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Comisión: Return = " + tecla);
            DtgWallLog.debug("Exception in Comisión");

            DtgJamLog.error("Wall Error", e);

            return CMD_CANCEL_COMISION18;
        }
    }

    /**
     * Method Cancel_Comision18
     *
     */
    protected int Cancel_Comision18()
    {
        try {
            DtgWallLog.debug("Begin Cancel Comision");

            DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);

            // Uses Global.LineaADiario rather than Diario as the journal text, because Comisión17
            // writes the cancel reason there.
            WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
            // Cleared after use so the cancel text is not carried into a later journal print.
            Global.LineaADiario = "";

            DtgWallLog.debug("End Cancel Comision");

            return CMD_FIN_27;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Cancel Comision");

            DtgJamLog.error("Wall Error", e);

            return CMD_FIN_27;
        }
    }

    /**
     * Method Bajar_Anulacion_y_Scati19
     *
     */
    protected int Bajar_Anulacion_y_Scati19()
    {
        try {
            DtgWallLog.debug("Begin Bajar Anulacion y Scati");

            //Actualiza la anulacion y envia el Scati
            Global.FAnulacion.Flag = false;
            // Flag is set false before update() saves the reversal record; the update result is
            // only traced, and the Scati message is sent whatever it returned.
            resultado = Global.FAnulacion.update();
            log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
            WallScati_Envio.execute("Scati_Operacion");

            DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + resultado);
            DtgWallLog.debug("End Bajar Anulacion y Scati");

            return CMD_IMP__COMISIÓN20;

        }
        catch (Exception e) {
            DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + resultado);
            DtgWallLog.debug("Exception in Bajar Anulacion y Scati");

            DtgJamLog.error("Wall Error", e);

            return CMD_IMP__COMISIÓN20;
        }
    }

    /**
     * Method Imp__Comisión20
     *
     */
    protected int Imp__Comisión20()
    {
        try {
            DtgWallLog.debug("Begin Imp. Comisión");

            DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");

            // Prints the commission format to the journal, then shows the rates in Exito8 even if
            // printing fails.
            WallManejo_Diario_Imprimir.execute("General_Comision");

            DtgWallLog.debug("End Imp. Comisión");

            return CMD_EXITO8;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Comisión");

            DtgJamLog.error("Wall Error", e);

            return CMD_EXITO8;
        }
    }

    /**
     * Method Solicitar_AutorizacionServicioWeb21
     *
     */
    protected int Solicitar_AutorizacionServicioWeb21()
    {
        try {
            DtgWallLog.debug("Begin Solicitar AutorizacionServicioWeb");

            // Sends the same rate request data as Solicitar_Autorizacion4 again, but stores the
            // count in NumTiposCambioWBS instead of NumTiposCambioSIA; a refusal here also clears
            // Global.envioConsultaSIA.
            Host_Envio.setDatosTipoCambio();
            DtgWallLog.trace("Solicitar AutorizacionServicioWeb: Parameter 1 = true");
            DtgWallLog.trace("Solicitar AutorizacionServicioWeb: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar AutorizacionServicioWeb: Parameter 3 = " + TimeOuts.RecepcionGeneral);

            resultado = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje retorna en COMISION : " + resultado);
            if (resultado) {//Autorizado
                Global.prepararComision();
            } else {//Mostrar error devuelto por el host
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Diario = Global.FCodigosAccion.LiteralDiario;
                Global.envioConsultaSIA = false;
            }

            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);
            // As with the first request, the count is zeroed on a refusal unless the host asked
            // for card capture.
            Trans_Consultas.NumTiposCambioWBS = Host_Recepcion.NumTiposCambio;
            if (!resultado && !Global.CapturaTarjetaHost) {
                Trans_Consultas.NumTiposCambioWBS = 0;
            }

            if (Diebold_Monitorizacion.monitorizar) { //si esta habilitada la monitorizacion
                Diebold_Monitorizacion.enviarTransaccion(); //mando a monitorizar la transaccion
            }

            // Approval goes to the commission step and a refusal with capture goes to
            // Captura_por_host5. Other refusals and exceptions go to RsptaSIA23, which can still
            // show the first request's rates.
            if (!resultado && Global.CapturaTarjetaHost) {
                DtgWallLog.trace("Solicitar AutorizacionServicioWeb: Return = " + resultado);
                DtgWallLog.debug("End Solicitar AutorizacionServicioWeb");

                return CMD_CAPTURA_POR_HOST5;
            } else {
                if (resultado) {
                    DtgWallLog.trace("Solicitar AutorizacionServicioWeb: Return = " + resultado);
                    DtgWallLog.debug("End Solicitar AutorizacionServicioWeb");

                    return CMD_COMISIÓN17;
                } else {
                    DtgWallLog.trace("Solicitar AutorizacionServicioWeb: Return = " + resultado);
                    DtgWallLog.debug("End Solicitar AutorizacionServicioWeb");

                    return CMD_RSPTASIA23;
                }
            }

        }
        catch (Exception e) {
            DtgWallLog.trace("Solicitar AutorizacionServicioWeb: Return = " + resultado);
            DtgWallLog.debug("Exception in Solicitar AutorizacionServicioWeb");

            DtgJamLog.error("Wall Error", e);

            return CMD_RSPTASIA23;
        }
    }

    /**
     * Method Habil_HMAC_22
     *
     */
    protected int Habil_HMAC_22()
    {
        try {
            DtgWallLog.debug("Begin Habil HMAC?");

            // HMAC is on only when Global.TipoCambio equals "1"; any other value skips the HMAC
            // and web-service requests and goes straight to the commission with the first
            // request's rates.
            resultado = Global.TipoCambio.equals("1");
            log.debug("entra a script hmac3" + resultado);
            if (resultado) {
                DtgWallLog.trace("Habil HMAC?: Return = " + resultado);
                DtgWallLog.debug("End Habil HMAC?");

                return CMD_SOLICITAR_HMAC16;
            } else {
                DtgWallLog.trace("Habil HMAC?: Return = " + resultado);
                DtgWallLog.debug("End Habil HMAC?");

                return CMD_COMISIÓN17;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Habil HMAC?: Return = " + resultado);
            DtgWallLog.debug("Exception in Habil HMAC?");

            DtgJamLog.error("Wall Error", e);

            return CMD_COMISIÓN17;
        }
    }

    /**
     * Method RsptaSIA23
     *
     */
    protected int RsptaSIA23()
    {
        try {
            DtgWallLog.debug("Begin RsptaSIA");

            // Example: the first request stored 3 rates and a later request failed, so 3 is not 0
            // and the commission step follows; a refused first request without capture stored 0,
            // so the flow cancels.
            resultado = Trans_Consultas.NumTiposCambioSIA != 0;
            if (resultado) {
                DtgWallLog.trace("RsptaSIA: Return = " + resultado);
                DtgWallLog.debug("End RsptaSIA");

                return CMD_COMISIÓN17;
            } else {
                DtgWallLog.trace("RsptaSIA: Return = " + resultado);
                DtgWallLog.debug("End RsptaSIA");

                return CMD_OP_CANCELADA_EXPULSA2;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("RsptaSIA: Return = " + resultado);
            DtgWallLog.debug("Exception in RsptaSIA");

            DtgJamLog.error("Wall Error", e);

            return CMD_OP_CANCELADA_EXPULSA2;
        }
    }

    /**
     * Method Habil_HMAC_24
     *
     */
    protected int Habil_HMAC_24()
    {
        try {
            DtgWallLog.debug("Begin Habil HMAC?");

            // Same test as Habil_HMAC_22, reached after a refused first request and the wait; when
            // HMAC is off the flow goes to cancellation instead of the commission.
            resultado = Global.TipoCambio.equals("1");
            log.debug("entra a script hmac3" + resultado);
            if (resultado) {
                DtgWallLog.trace("Habil HMAC?: Return = " + resultado);
                DtgWallLog.debug("End Habil HMAC?");

                return CMD_SOLICITAR_HMAC16;
            } else {
                DtgWallLog.trace("Habil HMAC?: Return = " + resultado);
                DtgWallLog.debug("End Habil HMAC?");

                return CMD_OP_CANCELADA_EXPULSA2;
            }
        }
        catch (Exception e) {
            DtgWallLog.trace("Habil HMAC?: Return = " + resultado);
            DtgWallLog.debug("Exception in Habil HMAC?");

            DtgJamLog.error("Wall Error", e);

            return CMD_OP_CANCELADA_EXPULSA2;
        }
    }

    /**
     * Method Wait25
     *
     */
    protected int Wait25()
    {
        try {
            DtgWallLog.debug("Begin Wait");
            log.debug("ENTRÓ AL WAIT");
            DtgWallLog.trace("Wait: Parameter 1 = 5000");

            // Pauses 5000 ms after a refused first request, then sets envioConsultaSIA before the
            // second HMAC check.
            JamTimer.sleep(5000);
            Global.envioConsultaSIA = true;

            DtgWallLog.debug("End Wait");

            return CMD_HABIL_HMAC_24;

        }
        catch (Exception e) {
            DtgWallLog.debug("Exception in Wait");

            DtgJamLog.error("Wall Error", e);

            return CMD_HABIL_HMAC_24;
        }
    }
}
