/*
 * Runs the stage of a card payment that follows authorization, as a state machine: the static
 * execute creates an instance and stores its flag, and executeWallVoid then dispatches an integer
 * command to one brick method after another. Each brick does one step and returns the next
 * command, or -1 to stop. The path goes from authorization through note intake, debt or
 * fixed-quota queries and the success screen, then branches on the customer's key into chaining,
 * digital or paper voucher, card ejection and the card-protection step. Bricks share instance
 * fields (Mascara, DarRecibo, DarReciboDigital, ConsultaDeudaOK and the Return variables) and many
 * static holders such as Trans_PagoTarjeta and Global, so each brick depends on what earlier
 * bricks left there. The final brick sets ReturnWall, which execute returns: 0 finished, 1 menu, 2
 * error, 3 another payment, 4 back.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Implements JamWall. Every brick wraps its work in a try block, logs any Exception to the
 * ApplExceptions logger and returns a fixed fallback command. A failing step therefore never stops
 * the loop; it reroutes it, in most bricks to the same successor as the normal path.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_ProcAutorizacion implements JamWall{
    
    //Declara Logger
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen-mask name shared by several bricks. Exito5, Encadenar2 and Encadenar_C15 build it,
     * the failed-query paths store the action code's own screen in it, Esperar_Tecla6 sets it on
     * timeout, and Op_Cancelada_Expulsa1 resets it to empty before passing it on.
     */
    String Mascara = new String("");
    /**
     * Written only by Solicitar_HMAC26 when its request fails, with the journal literal of the
     * returned action code.
     */
    String Diario = new String("");
    /**
     * Paper-receipt choice. Esperar_Tecla6 sets it true on F4, on F8, or on ENTER while printing
     * is enabled, and Voucher_Digital16 reassigns it from the digital-voucher result.
     * Encadenar_C15 then uses it to pick the mask and receipt and forwards it to the chaining
     * wall.
     */
    boolean DarRecibo = false;
    /**
     * Digital-receipt choice. It is set true only when digital receipts are enabled ("1"), the
     * payment type is not 5 and validarDatosEnvio accepts the customer data. Exito5 forces it
     * false for type 5, and Voucher_Digital16 overwrites it from its result.
     */
    boolean DarReciboDigital = false;
    /**
     * Starts true, so Encadenar2 offers the payment-specific chaining masks unless
     * Consultar_Deuda18 ran on this instance and its send failed.
     */
    boolean ConsultaDeudaOK = true;
    
    //Command Constants
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each constant is the switch label of exactly one brick in executeWallVoid, and bricks return
     * one of these or -1. Adding a step therefore needs a constant, a case in the switch and a
     * method that returns the next constant.
     */
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_ENCADENAR2 = 2;
    protected static final int CMD_EXPULSAR_TARJETA3 = 3;
    protected static final int CMD_FIN4 = 4;
    protected static final int CMD_EXITO5 = 5;
    protected static final int CMD_ESPERAR_TECLA6 = 6;
    protected static final int CMD_AUTORIZACION_Y_SCATI7 = 7;
    protected static final int CMD_ERROR8 = 8;
    protected static final int CMD_MENU9 = 9;
    protected static final int CMD_ACTUALIZAR_TOTALES10 = 10;
    protected static final int CMD_ACEPTAR_BILLETES11 = 11;
    protected static final int CMD_CONTADORES_ACTUALES12 = 12;
    protected static final int CMD_PAGO_EFECTIVO_13 = 13;
    protected static final int CMD_IMP_TITULAR14 = 14;
    protected static final int CMD_ENCADENAR_C15 = 15;
    protected static final int CMD_VOUCHER_DIGITAL16 = 16;
    protected static final int CMD_VALIDARPG17 = 17;
    protected static final int CMD_CONSULTAR_DEUDA18 = 18;
    protected static final int CMD_OTRO_PAGO19 = 19;
    protected static final int CMD_VOUCHER_20 = 20;
    protected static final int CMD_SPT21 = 21;
    protected static final int CMD_VOUCHER_22 = 22;
    protected static final int CMD_ENGANCHAR_23 = 23;
    protected static final int CMD_MENU24 = 24;
    protected static final int CMD_OTRO_PAGO_C25 = 25;
    protected static final int CMD_SOLICITAR_HMAC26 = 26;
    protected static final int CMD_CONSULTACUOTAFIJA27 = 27;
    protected static final int CMD_VOLVER28 = 28;    
    
    //Return Variables
    int Returnint;
    /**
     * The Return fields hold the latest sub-wall result and are read across bricks. Returnint set
     * by SPT21 decides Voucher_22's route, and Returnboolean from Exito5 is logged again by
     * Esperar_Tecla6, so reordering bricks changes what these fields hold.
     */
    boolean Returnboolean;
    String ReturnString;
    
    //Jam Members
    boolean Frecuente;
    
    //Return Variable
    int ReturnWall;
    
    //Class Logger
    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_PagoTarjeta_ProcAutorizacion");
    
    //Constructor of the class
    public WallOperaciones_TarjetaPropia_PagoTarjeta_ProcAutorizacion(){
        // Inicialization
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Required by JamWall. Because this wall takes a parameter, it only prints a notice to
     * standard error and runs no bricks.
     */
    public void executeApplInit(){
        // Wall without parameters acts as an application initial wall
        // Non applicable for Walls with parameters
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    
    /**
     * Entry point. A fresh instance is built for each call, so instance fields such as DarRecibo,
     * DarReciboDigital and ConsultaDeudaOK start at their declared values for every payment, while
     * static holders keep whatever earlier walls left in them.
     */
    public static int execute(boolean paramFrecuente){
        WallOperaciones_TarjetaPropia_PagoTarjeta_ProcAutorizacion Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_ProcAutorizacion();
            
        DtgWallLog.debug("Begin execute");
                
        DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);
        Wall.Frecuente = paramFrecuente;
        Wall.executeWallVoid();
        
        DtgWallLog.debug("End execute");
        // Returns whatever the final brick stored. If Fin4 throws before its assignment, no other
        // brick has set the field, so the int default 0 comes back.
        return Wall.ReturnWall;
    }
    
    public int executeWallVoid(){
        DtgWallLog.debug("Begin executeWallVoid");
        // Start state. The do-while runs at least once, so BeginBrick0 always runs first.
        int Command = CMD_BEGINBRICK0;
        
        //Main loop: continues until Command takes the value -1
        do{
            // Each case logs and runs one brick, and the brick's return value becomes the next
            // Command. The loop ends only when a brick returns -1, which happens only in Fin4,
            // Error8, Menu9, Otro_Pago19, Menu24, Otro_Pago_C25 and Volver28.
            switch (Command){
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_OP_CANCELADA_EXPULSA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa1();
                    break;
                case CMD_ENCADENAR2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
                    Command = Encadenar2();
                    break;
                case CMD_EXPULSAR_TARJETA3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
                    Command = Expulsar_Tarjeta3();
                    break;
                case CMD_FIN4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin4();
                    break;
                case CMD_EXITO5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Exito");
                    Command = Exito5();
                    break;
                case CMD_ESPERAR_TECLA6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla6();
                    break;
                case CMD_AUTORIZACION_Y_SCATI7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion y Scati");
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
                case CMD_ACTUALIZAR_TOTALES10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
                    Command = Actualizar_totales10();
                    break;
                case CMD_ACEPTAR_BILLETES11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Aceptar billetes");
                    Command = Aceptar_billetes11();
                    break;
                case CMD_CONTADORES_ACTUALES12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
                    Command = Contadores_Actuales12();
                    break;
                case CMD_PAGO_EFECTIVO_13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Pago Efectivo?");
                    Command = Pago_Efectivo_13();
                    break;
                case CMD_IMP_TITULAR14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp Titular");
                    Command = Imp_Titular14();
                    break;
                case CMD_ENCADENAR_C15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Encadenar_C");
                    Command = Encadenar_C15();
                    break;
                case CMD_VOUCHER_DIGITAL16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
                    Command = Voucher_Digital16();
                    break;
                case CMD_VALIDARPG17:
                    DtgWallLog.trace("executeWallVoid: Before Call : ValidarPG");
                    Command = ValidarPG17();
                    break;
                case CMD_CONSULTAR_DEUDA18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consultar Deuda");
                    Command = Consultar_Deuda18();
                    break;
                case CMD_OTRO_PAGO19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Otro Pago");
                    Command = Otro_Pago19();
                    break;
                case CMD_VOUCHER_20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Voucher?");
                    Command = Voucher_20();
                    break;
                case CMD_SPT21:
                    DtgWallLog.trace("executeWallVoid: Before Call : SPT");
                    Command = SPT21();
                    break;
                case CMD_VOUCHER_22:
                    DtgWallLog.trace("executeWallVoid: Before Call : Voucher?");
                    Command = Voucher_22();
                    break;
                case CMD_ENGANCHAR_23:
                    DtgWallLog.trace("executeWallVoid: Before Call : Enganchar?");
                    Command = Enganchar_23();
                    break;
                case CMD_MENU24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu");
                    Command = Menu24();
                    break;
                case CMD_OTRO_PAGO_C25:
                    DtgWallLog.trace("executeWallVoid: Before Call : Otro Pago_C");
                    Command = Otro_Pago_C25();
                    break;
                case CMD_SOLICITAR_HMAC26:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");
                    Command = Solicitar_HMAC26();
                    break;
                case CMD_CONSULTACUOTAFIJA27:
                    DtgWallLog.trace("executeWallVoid: Before Call : ConsultaCuotaFija");
                    Command = ConsultaCuotaFija27();
                    break;
                case CMD_VOLVER28:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver28();
                    break;
                default:
                    break;
            }
        }while(Command != -1);
        
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }
        
    //Metodos de los Bricks
    protected int BeginBrick0(){
        try{

            DtgWallLog.debug("Begin BeginBrick");
            // Marks the voucher as pending. Encadenar2 and Encadenar_C15 clear this flag after
            // their chaining screen and an F7 press sets it again; Voucher_22 delivers the voucher
            // only while it is still true.
            Trans_PagoTarjeta.imprimirVoucher = true;
            DtgWallLog.debug("End BeginBrick");
            // Authorization is the next step whether or not the assignment above succeeded.
            return CMD_AUTORIZACION_Y_SCATI7;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_AUTORIZACION_Y_SCATI7;
        }
    }
    
    /**
     * Cancellation path, reached on unhandled keys, on timeout, on chaining results other than 1,
     * 2 or 3, and on exceptions in the key or chaining bricks.
     */
    protected int Op_Cancelada_Expulsa1(){
        try{

            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            Mascara = "";
            
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Passes an empty mask plus the current journal line. Callers such as the TIMEOUT
            // branch of Esperar_Tecla6 put their text in Global.LineaADiario before control
            // arrives here.
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            // Even after cancellation the flow continues to Pago_Efectivo_13, so the cash-counter
            // snapshot and protection chaining are still evaluated.
            return CMD_PAGO_EFECTIVO_13;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PAGO_EFECTIVO_13;
        }
    }
    
    /**
     * First chaining screen, reached when the customer picks the receipt key on the success
     * screen. It chooses a mask and a receipt template, runs the chaining wall and routes on its
     * result.
     */
    protected int Encadenar2(){
        try{
            
            DtgWallLog.debug("Begin Encadenar");
            String MascaraAImprimir = "";
            String Recibo = "";
            // Receipt data is prepared first. When a campaign record is pending, the voucher text
            // is also captured into Trans_Campania before the chaining wall runs.
            Trans_PagoTarjeta.setDatosRecibo();
            if (Trans_Campania.RegistroCampaniaPos){
                Trans_Campania.VoucherData = Trans_VoucherDigital.getVoucherOperaciones();
            }
            Mascara = "Cliente_Encadenamiento_ConReciboNuevo";
            // Payment-specific masks are used only when the debt query has not failed and the type
            // is 1 or 2. Otherwise the default mask stays, replaced by the ConReciboNuevo2 variant
            // when the payment runs without a card.
            if(ConsultaDeudaOK && (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 2)) {
                      
                // The guided-payment setters run before PagoGuiado is tested below. The
                // fixed-quota variant is used only when esCuotaFija, esS5 and Global.pagoGuiado
                // all hold.
                if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5 && Global.pagoGuiado){
                    Trans_PagoTarjeta.setPagoFijoGuiadoAPantalla();
                }else if (Global.pagoGuiado){
                    Trans_PagoTarjeta.setPagoGuiadoAPantalla();
                }
                log.debug("Trans_PagoTarjeta.PagoGuiado: " + Trans_PagoTarjeta.PagoGuiado);
                log.debug("Global.pagoGuiado: " + Global.pagoGuiado);
                // Mask table: when neither guided flag is set, both protection flags at "1" give
                // the SPT mask and otherwise the default stays. With a guided flag, protection
                // enabled gives PGSPT and protection disabled gives PG. Each of these gains a
                // _Fija suffix when esCuotaFija and esS5 hold. Example: pagoGuiado true, both
                // flags "1", esCuotaFija and esS5 true gives
                // Cliente_PagoTarjeta_Encadena_ConRecibo_PGSPT_Fija.
                if (!Trans_PagoTarjeta.PagoGuiado && !Global.pagoGuiado){
                    if(Global.HabilitarPagoTjSeguroProteccionTJ.equals("1") && Global.HabilitarSeguroProteccionTJ.equals("1")){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_SPT";
                        if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                            Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_SPT_Fija";
                        }
                    }
                } else if (Global.HabilitarPagoTjSeguroProteccionTJ.equals("1") && Global.HabilitarSeguroProteccionTJ.equals("1")){
                    Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PGSPT";
                    if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PGSPT_Fija";
                    }
                }else {
                    Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PG";
                    if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PG_Fija";
                    }
                }
            }else{
                 if (Global.SinTarjeta) 
                     Mascara = "Cliente_Encadenamiento_ConReciboNuevo2";
            }
            
            log.debug("Mascara Imprimir: "+Mascara);
            // Without a card, one cash receipt template is used for every type. With a card, types
            // 1 and 3 use the account templates and types 2 and 4 the cash ones, each switching to
            // the cross-currency template when tipoCambioCargo is not "0". Type 5 uses the TIN
            // template after getLiteralEstado and never gets the Titular suffix. Example: type 3,
            // tipoCambioCargo "0", non-empty titular gives Cliente_PagoTarjeta_MismaMonedaTitular.
            if (Global.SinTarjeta){
                Recibo = "SinTarjeta_PagoTarjeta_Efectivo";
                if (!Trans_PagoTarjeta.titular.equals("")){
                    Recibo = Recibo + "Titular";
                }
            }else{
                if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3){
                    Recibo = "Cliente_PagoTarjeta_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                        Recibo = "Cliente_PagoTarjeta_MonedaCruzada";
                    }
                }else if(Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4){
                    Recibo = "Cliente_PagoTarjeta_Efectivo_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                        Recibo = "Cliente_PagoTarjeta_Efectivo_MonedaCruzada";
                    }
                }else if (Trans_PagoTarjeta.tipoPago == 5){
                    Trans_PagoTarjeta.getLiteralEstado();
                    Recibo = "Cliente_PagoTarjeta_TIN";
                }
                if (!Trans_PagoTarjeta.titular.equals("") && Trans_PagoTarjeta.tipoPago != 5){
                    Recibo = Recibo + "Titular";
                }
            }           
            log.debug("Recibo Imprimir: "+Recibo);
            DtgWallLog.trace("Encadenar: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Encadenar: Parameter 2 = " + Recibo);
            DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar: Parameter 4 = " + true);
            // The fourth argument is fixed at true here, whereas Encadenar_C15 passes DarRecibo.
            // The int result drives the routing below.
            Returnint = WallOperaciones_EncadenarOpciones.execute(Mascara, Recibo, TimeOuts.PantallaMenu, true);
            // When a campaign applies, its farewell line is reverted once the chaining screen has
            // returned.
            if (Trans_Campania.AplicaCampania)
                    Trans_Campania.revertLineaDespedida();
            
            // Cleared after the chaining screen, so Voucher_22 skips its delivery block on this
            // path.
            Trans_PagoTarjeta.imprimirVoucher = false;
            // Result 3 sets Concatena to 2, which makes Enganchar_23 route through SPT21 later on.
            if (Returnint == 3){
                Trans_ProteccionTarjetas.Concatena = 2;
            }
            // Result 1 with Global.Encadenar, or result 3, keeps the card and goes to
            // Pago_Efectivo_13. Result 1 without Encadenar ejects the card first. Result 2 ends
            // the wall with code 3 through Otro_Pago19. Any other result, or an exception, goes to
            // cancellation.
            if ((Returnint == 1 && Global.Encadenar) || Returnint == 3){
                DtgWallLog.trace("Encadenar: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar");
                return CMD_PAGO_EFECTIVO_13;
            }else if (Returnint == 1 && !Global.Encadenar){
                DtgWallLog.trace("Encadenar: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar");
                return CMD_EXPULSAR_TARJETA3;
            }else if (Returnint == 2){
                DtgWallLog.trace("Encadenar: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar");
                return CMD_OTRO_PAGO19;
            }else{
                DtgWallLog.trace("Encadenar: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar");
                return CMD_OP_CANCELADA_EXPULSA1;
            }
            
        }catch(Exception ReturnException){
            DtgWallLog.trace("Encadenar: Return = " + Returnint);
            DtgWallLog.debug("Exception in Encadenar");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }
    
    /**
     * Ejects the card using the Tarjeta_Expulsar mask. The result is only logged, and the flow
     * continues to Pago_Efectivo_13 either way.
     */
    protected int Expulsar_Tarjeta3(){
        try{

            DtgWallLog.debug("Begin Expulsar Tarjeta");
            DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
            Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_PAGO_EFECTIVO_13;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PAGO_EFECTIVO_13;
        }
    }
    
    /**
     * Normal end of the wall. When Global.AltaFrecuente is set, it registers the current ISO8583
     * transaction as frequent, sets the outgoing data and sends it, ignoring the send result.
     */
    protected int Fin4(){
        try{

            DtgWallLog.debug("Begin Fin");
            if (Global.AltaFrecuente){ 
                Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
                Host_Envio.setDatosAltaFrecuente();
                WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            }
            
            // Runs the campaign post-registration wall. Its result is only logged and does not
            // change ReturnWall.
            int retorno = WallOperaciones_TarjetaPropia_Campania_RegistroPos.execute();
            log.debug("retorno de mensaje posterior de campania (0 es OK): "+retorno);
            
            ReturnWall = 0;

            DtgWallLog.debug("End Fin");
            return -1;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    /**
     * Builds and shows the success screen. It loads the mask without showing it, hides controls
     * according to printer, digital receipt, protection and debt state, disables the collected
     * keys and then shows the screen. It always continues to Esperar_Tecla6, which reads
     * Global.ImprimirActivado set here.
     */
    protected int Exito5(){
        try{

            DtgWallLog.debug("Begin Exito");
            // Menus.inicializar runs before any deshabilitarTecla call below, and the keys
            // collected in Menus.Teclas are disabled in a single call near the end.
            Menus.inicializar();
            Trans_VoucherDigital.HabilitarBotonImprimir();
            // Guided-payment data is put on screen only for types 1 and 2, using the fixed-quota
            // variant under the same three conditions as in Encadenar2.
            if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 2){
                if (Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5 && Global.pagoGuiado){
                    Trans_PagoTarjeta.setPagoFijoGuiadoAPantalla();
                    }else if (Global.pagoGuiado){
                        Trans_PagoTarjeta.setPagoGuiadoAPantalla();
                }
            }
            
            // Mask choice: types 1 and 3 give CgoCuenta, types 2 and 4 give Efectivo and type 5
            // gives TIN, each with Cruzada when tipoCambioCargo is not "0". Titular is appended
            // for a non-empty titular except on type 5. Example: type 2, tipoCambioCargo not "0",
            // titular set gives Cliente_PagoTarjeta_Efectivo_ExitoCruzadaTitular. For any other
            // type, Mascara keeps its earlier value.
            if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3){
                
                Mascara = "Cliente_PagoTarjeta_CgoCuenta_Exito";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                    Mascara = "Cliente_PagoTarjeta_CgoCuenta_ExitoCruzada";
                }
            }else if (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4){
                Mascara = "Cliente_PagoTarjeta_Efectivo_Exito";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                    Mascara = "Cliente_PagoTarjeta_Efectivo_ExitoCruzada";
                }
            }else if(Trans_PagoTarjeta.tipoPago == 5){
                Trans_PagoTarjeta.getLiteralEstado();
                Mascara = "Cliente_PagoTarjeta_TIN_Exito";
                if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                    Mascara = "Cliente_PagoTarjeta_TIN_ExitoCruzada";
                }
            }
            if (!Trans_PagoTarjeta.titular.equals("") && Trans_PagoTarjeta.tipoPago != 5){
                Mascara = Mascara + "Titular";
            }
            log.debug("Pantalla Exito:"+Mascara);
            
            DtgWallLog.trace("Exito: Parameter 1 = " + Mascara);                    
            // maskWithoutShow loads the layout so the Hide commands below apply before
            // Peripheral.Screen.show makes it visible. Its result is kept in Returnboolean for
            // logging.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
            
            // Printing counts as enabled only while the receipt printer reports ok. Esperar_Tecla6
            // reads this flag to decide whether ENTER counts as a receipt request.
            Global.ImprimirActivado = true;
            if (!Peripheral.Receipt.isOk()){
                Global.ImprimirActivado = false;
            }
            
            // Refreshes the digital-voucher state before ReciboDigitalEstado is read in the
            // branches below.
            Trans_VoucherDigital.comprobarEstadoVoucherDigital();
            // Type 5: state "A" hides the info icon and text, and with no printer the print
            // controls are hidden and F8 disabled. The digital receipt is turned off, matching
            // Esperar_Tecla6, which never offers it for this type.
            if (Trans_PagoTarjeta.tipoPago == 5){
                if (Trans_PagoTarjeta.estadoOpe.equals("A")){                            
                    Peripheral.Screen.executeCommand("IconoInfo", "Hide", null);
                    Peripheral.Screen.executeCommand("TextoInfo", "Hide", null); 
                }
                if(!Global.ImprimirActivado){
                    Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                    Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                    Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
                    Menus.deshabilitarTecla("F8");                    
                }
                DarReciboDigital = false;
            }else{
                // Other types fall into three cases. ReciboDigitalEstado 0 without a printer hides
                // the Retirar TJ controls and disables F4. A nonzero state with a printer hides
                // the print controls and F8, plus the ambient image when there is no card. A
                // nonzero state without a printer and without a card hides the ambient and Retirar
                // TJ controls, disables F4 and relabels the print text with Tecla_Finalizar2.
                if (Trans_VoucherDigital.ReciboDigitalEstado == 0 && !Global.ImprimirActivado) {
                    log.debug("Entro al IF Ocultar Retirar TJ");
                    Peripheral.Screen.executeCommand("BotonRetirarTJ", "Hide", null);
                    Peripheral.Screen.executeCommand("TextoRetirarTJ", "Hide", null);                    
                    Peripheral.Screen.executeCommand("IconoRetirarTJ", "Hide", null);
                    Menus.deshabilitarTecla("F4");
                } else if(Trans_VoucherDigital.ReciboDigitalEstado != 0 && Global.ImprimirActivado){
                    Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                    Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                    Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
                    Menus.deshabilitarTecla("F8");
                    if (Global.SinTarjeta){
                        Peripheral.Screen.executeCommand("ImagenAmbiental", "Hide", null);
                        Peripheral.Screen.executeCommand("TextoAmbiental2", "Hide", null);
                    }
                } else if(Trans_VoucherDigital.ReciboDigitalEstado != 0 && !Global.ImprimirActivado && Global.SinTarjeta){
                    Peripheral.Screen.executeCommand("ImagenAmbiental", "Hide", null);
                    Peripheral.Screen.executeCommand("TextoAmbiental2", "Hide", null);
                    Peripheral.Screen.executeCommand("BotonRetirarTJ", "Hide", null);
                    Peripheral.Screen.executeCommand("TextoRetirarTJ", "Hide", null);                    
                    Peripheral.Screen.executeCommand("IconoRetirarTJ", "Hide", null);
                    Menus.deshabilitarTecla("F4");     
                    Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Tecla_Finalizar2", JamApplGlobal.Language));
                }
            }
            
            // The protection button is hidden and F7 disabled when either protection flag is "0"
            // or the payment runs without a card.
            if (Global.HabilitarPagoTjSeguroProteccionTJ.equals("0") || Global.HabilitarSeguroProteccionTJ.equals("0") || Global.SinTarjeta){
                log.debug("Entro al IF Ocultar SPT");
                Peripheral.Screen.executeCommand("BotonSPT", "Hide", null);
                Peripheral.Screen.executeCommand("TextoSPT", "Hide", null);
                Peripheral.Screen.executeCommand("IconoSPT", "Hide", null);
                Menus.deshabilitarTecla("F7");
            }
            
            // The pending-debt panel stays visible only for a guided payment of type 1 or 2.
            // Otherwise every debt text and the Pagalo aqui control are hidden, and F3, which
            // Esperar_Tecla6 routes to Voucher_20, is disabled.
            if (!Trans_PagoTarjeta.PagoGuiado || Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 4 || Trans_PagoTarjeta.tipoPago == 5){
                Peripheral.Screen.executeCommand("TextoDeudaPendiente1", "Hide", null);
                Peripheral.Screen.executeCommand("TextoDeudaPendiente2", "Hide", null);
                Peripheral.Screen.executeCommand("TextoDeudaFijaPendiente1", "Hide", null);
                Peripheral.Screen.executeCommand("TextoDeudaFijaPendiente2", "Hide", null);
                Peripheral.Screen.executeCommand("CuadroDeudaPendiente", "Hide", null);
                Peripheral.Screen.executeCommand("MontoDeudaPendiente", "Hide", null);
                Peripheral.Screen.executeCommand("MontoDeudaFijaPendiente", "Hide", null);
                Peripheral.Screen.executeCommand("FlechaPagaloAqui", "Hide", null);
                Peripheral.Screen.executeCommand("TextoPagaloAqui", "Hide", null);
                Peripheral.Screen.executeCommand("IconoPagaloAqui", "Hide", null);
                Peripheral.Screen.executeCommand("BotonPagaloAqui", "Hide", null);
                Peripheral.Screen.executeCommand("SinDeudaTotal", "Hide", null);
                Menus.deshabilitarTecla("F3");
            }
            
            // For a fixed quota the general debt items are hidden first; esFijaCero then shows the
            // zero-fixed texts and esDeudaCero shows SinDeudaTotal. Example: with both true,
            // SinDeudaTotal ends visible, SinDeudaFija hidden and SinDeudaFijaMonto still shown.
            // The later Show commands win because they run last.
            if (Trans_PagoTarjeta.esCuotaFija){
                Peripheral.Screen.executeCommand("TextoDeudaPendiente1", "Hide", null);
                Peripheral.Screen.executeCommand("TextoDeudaPendiente2", "Hide", null);
                Peripheral.Screen.executeCommand("SinDeudaFija", "Hide", null);
                Peripheral.Screen.executeCommand("SinDeudaFijaMonto", "Hide", null);
                Peripheral.Screen.executeCommand("MontoDeudaPendiente", "Hide", null);
                Peripheral.Screen.executeCommand("SinDeudaTotal", "Hide", null);
                if(Trans_PagoTarjeta.esFijaCero){
                    Peripheral.Screen.executeCommand("SinDeudaFija", "Show", null);
                    Peripheral.Screen.executeCommand("SinDeudaFijaMonto", "Show", null);
                    Peripheral.Screen.executeCommand("SinDeudaTotal", "Hide", null);
                }
                if(Trans_PagoTarjeta.esDeudaCero){
                    Peripheral.Screen.executeCommand("SinDeudaTotal", "Show", null);
                    Peripheral.Screen.executeCommand("SinDeudaFija", "Hide", null);
                }
            } else {
                Peripheral.Screen.executeCommand("TextoDeudaFijaPendiente1", "Hide", null);
                Peripheral.Screen.executeCommand("TextoDeudaFijaPendiente2", "Hide", null);
                Peripheral.Screen.executeCommand("MontoDeudaFijaPendiente", "Hide", null);
                Peripheral.Screen.executeCommand("SinDeudaFija", "Hide", null);
                Peripheral.Screen.executeCommand("SinDeudaTotal", "Hide", null);
                Peripheral.Screen.executeCommand("SinDeudaFijaMonto", "Hide", null);
            }
            
            // An empty Menus.Teclas means nothing was disabled, so the call is skipped.
            if (!Menus.Teclas.equals("")){
                log.debug("Deshabilitar teclas: "+Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas); 
            }
            // The campaign elements are adjusted while the screen is still hidden, and show comes
            // last.
            Trans_Campania.ocultaCampaniaExito(false);
            Peripheral.Screen.show();
            DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("End Exito");
            return CMD_ESPERAR_TECLA6;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Exito");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERAR_TECLA6;
        }
    }
    
    /**
     * Waits for one action on the success screen using the menu timeout and turns it into the next
     * brick. ReturnString holds the action name, such as F4, F8, F3, F7, ENTER or TIMEOUT.
     */
    protected int Esperar_Tecla6(){
        try{

            DtgWallLog.debug("Begin Esperar Tecla");
            // The timeout must be set before waitAction, since a timeout yields TIMEOUT and that
            // action is routed to cancellation below.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            log.debug("Mostro la pantalla de Exito?"+Returnboolean);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: "+ReturnString);
            // A receipt key sets the paper flag. If digital receipts are enabled and the type is
            // not 5, the digital flag is also set when validarDatosEnvio accepts the data;
            // otherwise a journal line records that the customer does not qualify.
            if ((ReturnString.equals("F4")) || ((ReturnString.equals("ENTER")) && Global.ImprimirActivado)){
                log.debug("Global.SinTarjeta: "+Global.SinTarjeta);
                    DarRecibo = true;
                    if (Global.HabilitarReciboDigital.equals("1") && Trans_PagoTarjeta.tipoPago != 5){
                        if(Trans_VoucherDigital.validarDatosEnvio()){
                            DarReciboDigital = true;
                        }else{
                            Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
                            WallManejo_Diario_Imprimir.execute("General_ConFecha");
                        }
                    }
            }
            if ((ReturnString.equals("F8")) || ((ReturnString.equals("ENTER")) && Global.ImprimirActivado)){
                log.debug("Global.SinTarjeta: "+Global.SinTarjeta);
                    DarRecibo = true;
                    if (Global.HabilitarReciboDigital.equals("1") && Trans_PagoTarjeta.tipoPago != 5){
                        if(Trans_VoucherDigital.validarDatosEnvio()){
                            DarReciboDigital = true;
                        }else{
                            Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
                            WallManejo_Diario_Imprimir.execute("General_ConFecha");
                        }
                    }
            } 
            // F7 keeps the voucher pending and, when either protection flag is "1", sets Concatena
            // to 2 so Enganchar_23 later routes to SPT21.
            if (ReturnString.equals("F7")){
                Trans_PagoTarjeta.imprimirVoucher = true;
                if(Global.HabilitarPagoTjSeguroProteccionTJ.equals("1") || Global.HabilitarSeguroProteccionTJ.equals("1")){
                    Trans_ProteccionTarjetas.Concatena = 2;
                }
            }
            // Timeout stores a mask and a journal line. The action then matches no key branch and
            // goes to cancellation, where Op_Cancelada_Expulsa1 clears Mascara but journals
            // Global.LineaADiario.
            if (ReturnString.equals("TIMEOUT")){
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN PANTALLA DE EXITO";
            }
            
            // F4 on types other than 5, or F8 on type 5, opens chaining. F8 on other types with a
            // card opens the digital voucher, F3 opens Voucher_20 and F7 goes to Pago_Efectivo_13.
            // Anything else goes to cancellation, including ENTER and TIMEOUT. Example: F8 with
            // tipoPago 1 and Global.SinTarjeta true matches no branch and cancels.
            if ((ReturnString.equals("F4") && Trans_PagoTarjeta.tipoPago != 5) || (ReturnString.equals("F8") && Trans_PagoTarjeta.tipoPago == 5 )){
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_ENCADENAR2;
            }else if(ReturnString.equals("F8") && Trans_PagoTarjeta.tipoPago != 5 && !Global.SinTarjeta){
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VOUCHER_DIGITAL16;   
            }else if(ReturnString.equals("F3")){
                
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VOUCHER_20;
            }else if(ReturnString.equals("F7")){
                
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_PAGO_EFECTIVO_13;
            }else{
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA_EXPULSA1;
            }

        }catch(Exception ReturnException){
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }
    
    /**
     * Runs the authorization wall and, only when it returns 0, sends the Scati_Operacion message
     * before routing on the result.
     */
    protected int Autorizacion_y_Scati7(){
        try{

            DtgWallLog.debug("Begin Autorizacion y Scati");
            
                Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Autorizacion.execute();           
                if (Returnint == 0){
                    WallScati_Envio.execute("Scati_Operacion");
                }
            
            // Result 1 goes to Menu9 (code 1). Result 0 with type 2 or 4 goes to note intake,
            // result 0 with type 1 or 5 goes to Imp_Titular14, and result 0 with type 3 goes
            // straight to ValidarPG17. Result 3 goes to Volver28 (code 4). Any other result,
            // including 0 with a type outside 1 to 5, goes to Error8.
            if (Returnint == 1){
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_MENU9;
            }else if(Returnint == 0 && (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)){
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_ACEPTAR_BILLETES11;
            }else if(Returnint == 0 && (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 5) && (Global.HabilitarConsultaTitular.equals("1") && !Global.NoValidar || (Trans_PagoTarjeta.tipoPago != 3))){                
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_IMP_TITULAR14;
            }else if(Returnint == 0 && (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3 || Trans_PagoTarjeta.tipoPago == 5)){
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_VALIDARPG17;
            }else if(Returnint == 3){
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_VOLVER28;
            }else{
                DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
                DtgWallLog.debug("End Autorizacion y Scati");
                return CMD_ERROR8;
            }

        }catch(Exception ReturnException){
            DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
            DtgWallLog.debug("Exception in Autorizacion y Scati");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ERROR8;
        }
    }
    
    /**
     * Reached after an authorization result that no other branch handles, or after an exception
     * during authorization; it ends the wall with code 2.
     */
    protected int Error8(){
        try{

            DtgWallLog.debug("Begin Error");
            ReturnWall = 2;
            DtgWallLog.debug("End Error");
            return -1;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    /**
     * Reached only from authorization result 1; it ends the wall with code 1.
     */
    protected int Menu9(){
        try{

            DtgWallLog.debug("Begin Menu");
            ReturnWall = 1;
            DtgWallLog.debug("End Menu");
            return -1;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Menu");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    protected int Actualizar_totales10(){
        try{

            DtgWallLog.debug("Begin Actualizar totales");
            // Adds the notes just inserted to the note-acceptor totals in the payment currency,
            // passing importeIngresadoBilletes multiplied by 100.
            Ingresador.actualizaTotalesIngresados(Trans_PagoTarjeta.codMoneda, Trans_PagoTarjetaEfectivo.importeIngresadoBilletes * 100);
            if ((Global.HabilitarConsultaTitular.equals("1") && !Global.NoValidar) || (Trans_PagoTarjeta.tipoPago != 4 || Trans_PagoTarjeta.tipoPago != 3)){
                DtgWallLog.debug("End Actualizar totales");
                return CMD_IMP_TITULAR14;
            }
            DtgWallLog.debug("End Actualizar totales");
            return CMD_VALIDARPG17;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Actualizar totales");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_VALIDARPG17;
        }
    }
    
    /**
     * Runs note acceptance for cash types 2 and 4. Its boolean result is only logged, and the
     * totals update follows either way.
     */
    protected int Aceptar_billetes11(){
        try{

            DtgWallLog.debug("Begin Aceptar billetes");
            Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute();            
            DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("End Aceptar billetes");
            return CMD_ACTUALIZAR_TOTALES10;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Aceptar billetes");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ACTUALIZAR_TOTALES10;
        }
    }
    
    /**
     * Snapshots the dispensed and inserted totals from Dispensador.FTotalesSIA into the
     * AcumuladoAnterior arrays of Dispensador and Ingresador. Index 0 takes the Soles field and
     * index 1 the Dolares field. Each value has its leading zeros removed and is formatted with
     * the "9999999999,990.00" pattern before the journal counters wall runs.
     */
    protected int Contadores_Actuales12(){
        try{

            DtgWallLog.debug("Begin Contadores Actuales");
            String DispAux;
            DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
            Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
            DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
            Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
            log.debug("Dispensados.Soles: "+Dispensador.AcumuladoAnterior[0]+" Dolares: "+Dispensador.AcumuladoAnterior[1]);            
            
            DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
            Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
            DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
            Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux, "9999999999,990.00");
            log.debug("Ingresados.Soles: "+Ingresador.AcumuladoAnterior[0]+" Dolares: "+Ingresador.AcumuladoAnterior[1]);
                        
            Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
            DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
            DtgWallLog.debug("End Contadores Actuales");
            return CMD_ENGANCHAR_23;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Contadores Actuales");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ENGANCHAR_23;
        }
    }
    
    /**
     * Merge point after chaining, ejection, cancellation and F7. Cash types 2 and 4 take the
     * counter snapshot first, and every path then reaches Enganchar_23.
     */
    protected int Pago_Efectivo_13(){
        try{

            DtgWallLog.debug("Begin Pago Efectivo?");
            Returnboolean = false;
            if (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4){
                Returnboolean = true;
            }
            if (Returnboolean){
                DtgWallLog.trace("Pago Efectivo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Pago Efectivo?");
                return CMD_CONTADORES_ACTUALES12;
            }
            DtgWallLog.trace("Pago Efectivo?: Return = " + Returnboolean);
            DtgWallLog.debug("End Pago Efectivo?");
            return CMD_ENGANCHAR_23;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Pago Efectivo?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Pago Efectivo?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ENGANCHAR_23;
        }
    }
    
    protected int Imp_Titular14(){
        try{

            DtgWallLog.debug("Begin Imp Titular");
            // The journal line is the BENEFICIARIO label followed by the titular, so an empty
            // titular leaves only the label.
            Global.LineaADiario = "BENEFICIARIO: ";
            Global.LineaADiario += Trans_PagoTarjeta.titular; 
            DtgWallLog.trace("Imp Titular: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp Titular");
            return CMD_VALIDARPG17;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Imp Titular");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_VALIDARPG17;
        }
    }
    
    /**
     * Chaining screen reached after the digital-voucher menu. It mirrors Encadenar2, but the mask
     * family follows the receipt choice and the debt-query result is not checked; only the
     * guided-payment setup depends on type 1 or 2.
     */
    protected int Encadenar_C15(){
        try{

            DtgWallLog.debug("Begin Encadenar_C");
            String MascaraAImprimir = "";
            String Recibo = "";
            Trans_PagoTarjeta.setDatosRecibo();
            if (Trans_Campania.RegistroCampaniaPos){                
                Trans_Campania.VoucherData = Trans_VoucherDigital.getVoucherOperaciones();
            }
            if(Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 2) {
                
                if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5 && Global.pagoGuiado){
                    Trans_PagoTarjeta.setPagoFijoGuiadoAPantalla();
                } else if (Global.pagoGuiado){
                    Trans_PagoTarjeta.setPagoGuiadoAPantalla();
                }
                    log.debug("Trans_PagoTarjeta.PagoGuiado: " + Trans_PagoTarjeta.PagoGuiado);
                    log.debug("Global.pagoGuiado: " + Global.pagoGuiado);
                
            }
            
            // Correo masks are used only when the customer chose digital without paper. Any other
            // combination, both or neither, uses the ConRecibo family with the same SPT, PGSPT, PG
            // and _Fija rules as Encadenar2.
            if ((!DarRecibo)&&(DarReciboDigital)){
                Mascara = "Cliente_Encadenamiento_ConRecibo_CorreoNuevo";
                if (!Trans_PagoTarjeta.PagoGuiado && !Global.pagoGuiado){
                    
                    if(Global.HabilitarPagoTjSeguroProteccionTJ.equals("1") && Global.HabilitarSeguroProteccionTJ.equals("1")){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConCorreo_SPT";
                        if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                            Mascara = "Cliente_PagoTarjeta_Encadena_ConCorreo_SPT_Fija";
                        }
                    }
                } else if (Global.HabilitarPagoTjSeguroProteccionTJ.equals("1") && Global.HabilitarSeguroProteccionTJ.equals("1")){
                    Mascara = "Cliente_PagoTarjeta_Encadena_ConCorreo_PGSPT";
                    if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConCorreo_PGSPT_Fija";
                    }
                }else {
                    Mascara = "Cliente_PagoTarjeta_Encadena_ConCorreo_PG";
                    if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConCorreo_PG_Fija";
                    }
                }
            }else{
                Mascara = "Cliente_Encadenamiento_ConReciboNuevo";
                if (!Trans_PagoTarjeta.PagoGuiado && !Global.pagoGuiado){
                    
                    if(Global.HabilitarPagoTjSeguroProteccionTJ.equals("1") && Global.HabilitarSeguroProteccionTJ.equals("1")){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_SPT";
                        if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                            Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_SPT_Fija";
                        }
                    }
                } else if (Global.HabilitarPagoTjSeguroProteccionTJ.equals("1") && Global.HabilitarSeguroProteccionTJ.equals("1")){
                    Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PGSPT";
                    if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PGSPT_Fija";
                    }
                }else {
                    Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PG";
                    if(Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5){
                        Mascara = "Cliente_PagoTarjeta_Encadena_ConRecibo_PG_Fija";
                    }
                }
            }
            
            log.debug("Mascara Imprimir_C: "+Mascara);
            // Recibo is filled only for paper without digital; in every other combination the
            // chaining wall receives an empty receipt name. Example: DarRecibo true,
            // DarReciboDigital false, type 1, tipoCambioCargo not "0" gives
            // Cliente_PagoTarjeta_MonedaCruzada.
            if (DarRecibo && !DarReciboDigital){
                if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3){
                    Recibo = "Cliente_PagoTarjeta_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                        Recibo = "Cliente_PagoTarjeta_MonedaCruzada";
                    }
                }else if(Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4){
                    Recibo = "Cliente_PagoTarjeta_Efectivo_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                        Recibo = "Cliente_PagoTarjeta_Efectivo_MonedaCruzada";
                    }
                }else if (Trans_PagoTarjeta.tipoPago == 5){
                    Trans_PagoTarjeta.getLiteralEstado();
                    Recibo = "Cliente_PagoTarjeta_TIN";
                }
                if (!Trans_PagoTarjeta.titular.equals("") && Trans_PagoTarjeta.tipoPago != 5){
                    Recibo = Recibo + "Titular";
                }         
                log.debug("Recibo Imprimir: "+Recibo);
            }
                    
            DtgWallLog.trace("Encadenar_C: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Encadenar_C: Parameter 2 = " + Recibo);
            DtgWallLog.trace("Encadenar_C: Parameter 3 = " + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar_C: Parameter 4 = " + DarRecibo);
            // DarRecibo is passed as the fourth argument, so the chaining wall is told whether
            // paper was chosen.
            Returnint = WallOperaciones_EncadenarOpciones.execute(Mascara, Recibo, TimeOuts.PantallaMenu, DarRecibo);
            if (Trans_Campania.AplicaCampania)
                    Trans_Campania.revertLineaDespedida();
            Trans_PagoTarjeta.imprimirVoucher = false;
            if (Returnint == 3){
                Trans_ProteccionTarjetas.Concatena = 2;
            }
            // Same routing as Encadenar2, except that result 2 goes to Otro_Pago_C25, which also
            // ends with code 3.
            if ((Returnint == 1 && Global.Encadenar) || Returnint == 3){
                DtgWallLog.trace("Encadenar_C: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar_C");
                return CMD_PAGO_EFECTIVO_13;
            }else if (Returnint == 1 && !Global.Encadenar){
                DtgWallLog.trace("Encadenar_C: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar_C");
                return CMD_EXPULSAR_TARJETA3;
            }else if (Returnint == 2){
                DtgWallLog.trace("Encadenar_C: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar_C");
                return CMD_OTRO_PAGO_C25;
            }else{
                DtgWallLog.trace("Encadenar_C: Return = " + Returnint);
                DtgWallLog.debug("End Encadenar_C");
                return CMD_OP_CANCELADA_EXPULSA1;
            }
            
        }catch(Exception ReturnException){
            DtgWallLog.trace("Encadenar_C: Return = " + Returnint);
            DtgWallLog.debug("Exception in Encadenar_C");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }
    
    /**
     * Runs the digital-receipt menu with the current choices and rewrites both flags from its
     * result: 0 gives digital only, 2 gives paper only, and any other value gives neither.
     */
    protected int Voucher_Digital16(){
        try{

            DtgWallLog.debug("Begin Voucher Digital");            
            DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);
            DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);
            DtgWallLog.trace("Voucher Digital: Parameter 3 = " + "");
            Returnint = WallManejo_Recibo_Digital2.execute(DarRecibo, DarReciboDigital, "");
            if (Returnint == 0){
                DarRecibo = false;
                DarReciboDigital = true;
            }else if(Returnint ==2){
                DarRecibo = true;
                DarReciboDigital = false;
            }else{
                DarRecibo = false;
                DarReciboDigital = false;
            }

            log.debug("Returnint: "+Returnint);
            
            log.debug("SALIO A MENU VOUCHER" );
            // Result 1 returns to the success screen, which Exito5 rebuilds from the start. Every
            // other result continues to Encadenar_C15 with the flags set above.
            if (Returnint == 1){
                DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
                DtgWallLog.debug("End Voucher Digital");
                return CMD_EXITO5;
            }            
            
            DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
            DtgWallLog.debug("End Voucher Digital");
            return CMD_ENCADENAR_C15;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
            DtgWallLog.debug("Exception in Voucher Digital");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ENCADENAR_C15;
        }
    }
    
    /**
     * Decides whether debt data must be queried, which happens only for types 1 and 2 with
     * MostrarDeudaPagoTarjeta "1".
     */
    protected int ValidarPG17(){
        try{

            DtgWallLog.debug("Begin ValidarPG");
            Returnboolean = false;
            // The seven amount fields are reset to "0" before any query, so a failed query leaves
            // zeros in them rather than values from earlier.
            if ((Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 2) && Global.MostrarDeudaPagoTarjeta.equals("1")) {
                Returnboolean = true;
                Trans_PagoTarjeta.pagoMinimoSoles = "0";
                Trans_PagoTarjeta.pagoTotalSoles = "0";
                Trans_PagoTarjeta.deudaTotalSoles = "0";
                Trans_PagoTarjeta.pagoMinimoDolares = "0";
                Trans_PagoTarjeta.pagoTotalDolares = "0";
                Trans_PagoTarjeta.deudaTotalDolares = "0";
                Trans_PagoTarjeta.cuotaFijaSoles = "0";
            }
                    
            // A fixed quota goes through the HMAC request and then the fixed-quota query, while
            // other cards take the plain debt query. Both routes end at Exito5, as does the case
            // where no query is needed.
            if (Returnboolean && Trans_PagoTarjeta.esCuotaFija){
                DtgWallLog.trace("ValidarPG: Return = " + Returnboolean);
                DtgWallLog.debug("End ValidarPG");
                return CMD_SOLICITAR_HMAC26;
            } else if (Returnboolean && !Trans_PagoTarjeta.esCuotaFija) {
                DtgWallLog.trace("ValidarPG: Return = " + Returnboolean);
                DtgWallLog.debug("End ValidarPG");
                return CMD_CONSULTAR_DEUDA18;
            }
            DtgWallLog.trace("ValidarPG: Return = " + Returnboolean);
            DtgWallLog.debug("End ValidarPG");
            return CMD_EXITO5;

        }catch(Exception ReturnException){
            DtgWallLog.trace("ValidarPG: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in ValidarPG");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_EXITO5;
        }
    }
    
    protected int Consultar_Deuda18(){
        try{

            DtgWallLog.debug("Begin Consultar Deuda");
            ISO8583_Transacciones.Transaccion = "32101"; //Consulta deuda TC
            // saveDatosVoucher before the send and setDatosVoucher after it bracket the query, in
            // the same pattern as SPT21.
            Trans_PagoTarjeta.saveDatosVoucher();
            DtgWallLog.trace("Consultar Deuda: Parameter 1 = " + true);
            DtgWallLog.trace("Consultar Deuda: Parameter 2 = " + null);
            DtgWallLog.trace("Consultar Deuda: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            // On success the debt data is put on screen. On failure ConsultaDeudaOK turns false,
            // which limits Encadenar2 to its default masks, and the action code's screen text,
            // mask and journal line are stored.
            if (Returnboolean){
                Trans_PagoTarjeta.setDatosPantalla();
                ConsultaDeudaOK = true;
            }else{
                ConsultaDeudaOK = false;
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }
            log.debug("Returnboolean ConsultaDeuda: "+Returnboolean);
            Trans_PagoTarjeta.setDatosVoucher(); 
            DtgWallLog.trace("Consultar Deuda: Return = " + Returnboolean);
            DtgWallLog.debug("End Consultar Deuda");
            return CMD_EXITO5;
            
        }catch(Exception ReturnException){
            DtgWallLog.trace("Consultar Deuda: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consultar Deuda");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_EXITO5;
        }
    }
    
    /**
     * Reached from Encadenar2 result 2 and after Voucher_20; it ends the wall with code 3.
     */
    protected int Otro_Pago19(){
        try{

            DtgWallLog.debug("Begin Otro Pago");
            ReturnWall = 3;
            DtgWallLog.debug("End Otro Pago");
            return -1;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Otro Pago");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    /**
     * F3 path: sends the voucher by e-mail when ReciboDigitalEstado is 0 and otherwise falls back
     * to paper, then always ends with code 3 through Otro_Pago19.
     */
    protected int Voucher_20(){
        try{

            DtgWallLog.debug("Begin Voucher?");
            boolean result = false;
            // The masked address is journaled, the voucher data is set and a message screen shown
            // before the send. The screen then waits for the info timeout, and a failed send
            // journals the action code's literal.
            if(Trans_VoucherDigital.ReciboDigitalEstado == 0){
                Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                //Envio recibo digital
                Host_Envio.setDatosVoucherDigital();
                Global.LineaAPantalla = JamStringTable.getText("ReciboDigital_EnviandoCorreo", JamApplGlobal.Language);
                Peripheral.Screen.mask("Cliente_Mensaje");
                result = WallCommunications_SendAndReceive.execute(false, null, TimeOuts.RecepcionGeneral);
                Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfo);
                Peripheral.Screen.waitAction();
                
                if(!result){
                    Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                    Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                    Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                }
            }
            
            // Paper is printed when the e-mail was not sent, because the state was nonzero or the
            // send failed, and the printer reports ok. The template follows the same type and
            // currency rules as Encadenar2. A print failure journals the printer's command status
            // and vendor error.
            if(!result && Peripheral.Receipt.isOk()){
                String Recibo = "";
                if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3){
                    Recibo = "Cliente_PagoTarjeta_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                        Recibo = "Cliente_PagoTarjeta_MonedaCruzada";
                    }
                }else if(Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4){
                    
                    Recibo = "Cliente_PagoTarjeta_Efectivo_MismaMoneda";
                    if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                        Recibo = "Cliente_PagoTarjeta_Efectivo_MonedaCruzada";
                    }
                }
                if (!Trans_PagoTarjeta.titular.equals("")){
                    Recibo = Recibo + "Titular";
                }         
                log.debug("Recibo: "+Recibo);
                result = WallManejo_Recibo_ImprimirSinPantalla.execute(Recibo);
                
                if(!result){
                    Global.LineaADiario = "ERROR IMPRESION. CS: " + Peripheral.Receipt.getCommandStatusString() + " VI: " + Peripheral.Receipt.getVendorInfoError();
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");                            
                }
            }

            DtgWallLog.debug("End Voucher?");
            return CMD_OTRO_PAGO19;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Voucher?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OTRO_PAGO19;
        }
    }
    
    /**
     * Card-protection step, reached only when Concatena is 2. Receipt data is set and saved before
     * the protection wall, Concatena is reset to 0 and the voucher data is set again afterwards.
     */
    protected int SPT21(){
        try{

            DtgWallLog.debug("Begin SPT");
            Trans_PagoTarjeta.setDatosRecibo();
            Trans_PagoTarjeta.saveDatosVoucher();
            
            Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute();
            Trans_ProteccionTarjetas.Concatena = 0;
            // Result 2 with Global.Encadenar is treated as 1, so Voucher_22 routes to Menu24 and
            // not to Fin4. Returnint keeps this value for Voucher_22.
            if (Returnint == 2 && Global.Encadenar){
                Returnint = 1;
            }
            Trans_PagoTarjeta.setDatosVoucher();
            DtgWallLog.trace("SPT: Return = " + Returnint);
            DtgWallLog.debug("End SPT");
            return CMD_VOUCHER_22;

        }catch(Exception ReturnException){
            DtgWallLog.trace("SPT: Return = " + Returnint);
            DtgWallLog.debug("Exception in SPT");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_VOUCHER_22;
        }
    }
    
    /**
     * Delivers the card-payment voucher after the protection step, but only while imprimirVoucher
     * is still true and Trans_ProteccionTarjetas.EntregoVoucher is false.
     */
    protected int Voucher_22(){
        try{

            DtgWallLog.debug("Begin Voucher?");
            log.debug("Returnint: "+Returnint);
            if (Trans_PagoTarjeta.imprimirVoucher && !Trans_ProteccionTarjetas.EntregoVoucher){ 
                
                // IdOperacion is 12 for types 1 and 3 and 22 for types 2 and 4; other types leave
                // it unchanged.
                if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3){
                    Global.IdOperacion = 12;
                }else if(Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4){
                    Global.IdOperacion = 22;
                }
                // Copies the card-payment values kept under the PagoTJ names in
                // Trans_ProteccionTarjetas back into the payment, account and host holders, so the
                // receipt templates below read those values.
                Trans_PagoTarjeta.numTarjetaPantalla = Trans_ProteccionTarjetas.NumTarjetaPagoTJ;
                Trans_PagoTarjeta.titular = Trans_ProteccionTarjetas.TitularPagoTJ;
                Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_ProteccionTarjetas.CtaCargoPagoTJ;
                Trans_PagoTarjeta.signoMoneda = Trans_ProteccionTarjetas.SignoMonedaPagoTJ;                                    
                Trans_PagoTarjeta.importe = Trans_ProteccionTarjetas.ImportePagoTJ;
                Trans_PagoTarjetaEfectivo.importeSinITF = Trans_ProteccionTarjetas.ImporteSinITFPagoTJ; 
                Host_Recepcion.Impuesto = Trans_ProteccionTarjetas.ImpuestoPagoTJ; 
                Global.MultiLineaARecibo[1] = Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ;
                Host_Recepcion.tipoCambioCargo = Trans_ProteccionTarjetas.TipoCambioCargoPagoTJ;
                Host_Recepcion.MonedaCtaCargo = Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ;
                Host_Recepcion.ImporteCtaCargo = Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ;
                Global.MonedaComision = Trans_ProteccionTarjetas.MonedaComisionPagoTJ;
                Host_Recepcion.importeComision = Trans_ProteccionTarjetas.ImporteComisionPagoTJ; 
                
                boolean result = false;
                // Same e-mail-then-paper sequence as Voucher_20, using the restored data.
                if(Trans_VoucherDigital.ReciboDigitalEstado == 0){
                    Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    //Envio recibo digital
                    Host_Envio.setDatosVoucherDigital();
                    Global.LineaAPantalla = JamStringTable.getText("ReciboDigital_EnviandoCorreo", JamApplGlobal.Language);
                    Peripheral.Screen.mask("Cliente_Mensaje");
                    result = WallCommunications_SendAndReceive.execute(false, null, TimeOuts.RecepcionGeneral);
                    Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfo);
                    Peripheral.Screen.waitAction();                             

                    if(!result){
                        Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                        Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                        Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
                        WallManejo_Diario_Imprimir.execute("General_ConFecha");                        
                    }
                }

                if(!result && Peripheral.Receipt.isOk()){
                    String Recibo = "";
                    if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3){
                        Recibo = "Cliente_PagoTarjeta_MismaMoneda";
                        if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                            Recibo = "Cliente_PagoTarjeta_MonedaCruzada";
                        }
                    }else if(Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4){

                        Recibo = "Cliente_PagoTarjeta_Efectivo_MismaMoneda";
                        if (!Host_Recepcion.tipoCambioCargo.equals("0")){
                            Recibo = "Cliente_PagoTarjeta_Efectivo_MonedaCruzada";
                        }
                    }
                    if (!Trans_PagoTarjeta.titular.equals("")){
                        Recibo = Recibo + "Titular";
                    }         
                    log.debug("Recibo: "+Recibo);
                    result = WallManejo_Recibo_ImprimirSinPantalla.execute(Recibo);

                    if(!result){
                        Global.LineaADiario = "ERROR IMPRESION. CS: " + Peripheral.Receipt.getCommandStatusString() + " VI: " + Peripheral.Receipt.getVendorInfoError();
                        WallManejo_Diario_Imprimir.execute("General_ConFecha");                            
                    }
                }
            } 
            log.debug("Returnint: "+Returnint);
            // Protection result 1, including a 2 remapped by SPT21, goes to Menu24; every other
            // value ends normally through Fin4.
            if (Returnint == 1){
                DtgWallLog.debug("End Voucher?");
                return CMD_MENU24;
            }
            DtgWallLog.debug("End Voucher?");
            return CMD_FIN4;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Voucher?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN4;
        }
    }
    
    /**
     * Routes to SPT21 only when Concatena equals 2, a value set by chaining result 3 or by F7 with
     * protection enabled; every other value ends at Fin4.
     */
    protected int Enganchar_23(){
        try{

            DtgWallLog.debug("Begin Enganchar?");
            Returnboolean = (Trans_ProteccionTarjetas.Concatena == 2);
            if (Returnboolean){
                DtgWallLog.trace("Enganchar?: Return = " + Returnboolean);
                DtgWallLog.debug("End Enganchar?");
                return CMD_SPT21;
            }
            DtgWallLog.trace("Enganchar?: Return = " + Returnboolean);
            DtgWallLog.debug("End Enganchar?");
            return CMD_FIN4;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Enganchar?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Enganchar?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN4;
        }
    }
    
    /**
     * Ends with code 1 like Menu9, but is reached only from Voucher_22 after the protection step.
     */
    protected int Menu24(){
        try{

            DtgWallLog.debug("Begin Menu");
            ReturnWall = 1;
            DtgWallLog.debug("End Menu");
            return -1;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Menu");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    /**
     * Ends with code 3 like Otro_Pago19, reached from Encadenar_C15 result 2.
     */
    protected int Otro_Pago_C25(){
        try{

            DtgWallLog.debug("Begin Otro Pago_C");
            log.debug("Returnint: "+Returnint);
            ReturnWall = 3;
            DtgWallLog.debug("End Otro Pago_C");
            return -1;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Otro Pago_C");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
     /**
      * First step of the fixed-quota path. It prepares and sends the HMAC exchange-rate request.
      * Success prepares the commission, and failure stores the action code's screen literal and
      * its journal literal in Diario.
      */
     protected int Solicitar_HMAC26(){
        try{
            
            DtgWallLog.debug("Begin Solicitar HMAC");
            Host_Envio.setDatosHMACTipoCambio(); 
            DtgWallLog.trace("Solicitar HMAC: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar HMAC: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral); 
            log.debug("Envio mensaje retorna en HMAC: "+Returnboolean);
            if (Returnboolean){
                Global.prepararComision();
            }else{  
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Diario = Global.FCodigosAccion.LiteralDiario;
            }
            log.debug("End en HMAC: "+Returnboolean);
            
            // Sets the network transaction to the balance activator after the exchange, whatever
            // its result, and the flow always moves on to ConsultaCuotaFija27.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);      
            DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar HMAC");
            return CMD_CONSULTACUOTAFIJA27;

        }catch(Exception ReturnException){
            DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar HMAC");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONSULTACUOTAFIJA27;
        }
    }
     
    protected int ConsultaCuotaFija27(){
        try{

            DtgWallLog.debug("Begin ConsultaCuotaFija");
            ISO8583_Transacciones.Transaccion = "50313"; //Consulta cuota fija
            // The fixed-quota holders are initialized before the send. On failure the action
            // code's screen text, mask and journal line are stored, and either way the flow
            // returns to Exito5.
            Host_Recepcion.inicializarCuotaFija();
            DtgWallLog.trace("ConsultaCuotaFija: Parameter 1 = " + true);
            DtgWallLog.trace("ConsultaCuotaFija: Parameter 2 = " + null);
            DtgWallLog.trace("ConsultaCuotaFija: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            if (Returnboolean){
                Global.prepararComision();
            } else {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }
            log.debug("Returnboolean: "+Returnboolean);
            DtgWallLog.trace("ConsultaCuotaFija: Return = " + Returnboolean);
            DtgWallLog.debug("End ConsultaCuotaFija");
            return CMD_EXITO5;

        }catch(Exception ReturnException){
            DtgWallLog.trace("ConsultaCuotaFija: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in ConsultaCuotaFija");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_EXITO5;
        }
    }
     
    /**
     * Reached only from authorization result 3; it ends the wall with code 4.
     */
    protected int Volver28(){
        try{

            DtgWallLog.debug("Begin Volver");
            ReturnWall = 4;
            DtgWallLog.debug("End Volver");
            return -1;

        }catch(Exception ReturnException){
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    
    
}
