/*
 * Runs one card operation as a state machine. execute(int) creates a fresh instance, stores
 * Operacion and drives executeWallVoid, which calls the step for the current CMD_ number and uses
 * its return value as the next command until a step returns -1. The main path runs
 * Consulta_Comision3, then Consulta_Cotizacion32 (except for Operacion 1), then the DCC_14
 * decision, a commission or DCC selection screen, printing through WallManejo_Diario_Imprimir, and
 * an authorization exchange through WallCommunications_SendAndReceive. Host rejections,
 * Global.CapturaTarjetaHost and ESCAPE or TIMEOUT branch into cancel screens. When ConfirmoDCC is
 * set, they also branch into WallOperaciones_TarjetaAjena_RegistrarSalida calls, retried up to
 * Global.IntentosLiquidacion extra times. Instance fields (the DCC flags, Mascara, ReturnString,
 * Returnboolean, the retry counter) carry results between steps, and the Fin, Encadenar and
 * Regresar steps put the caller's result code in ReturnWall.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_Autorizacion implements JamWall
{
    /**
     * Shared by all instances; every step's catch block sends its exception here with the message
     * "Wall Error", while begin/end and parameter tracing goes to DtgWallLog instead.
     */
    private static  Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Logger obtained from LogUser, used for the business messages of the steps (operation number,
     * host result, DCC decision, action-code diary text) rather than the step trace.
     */
    Logger log = LogUser.getLogger();

    // SIN INF DCC POR DEFECTO
    boolean TieneDCC = false;
    /**
     * Becomes true when the DCC commission screen is accepted with F8 or ENTER, or when F6 is
     * pressed on the selection screen; Esperar_Tecla18 clears it on every key before looking at
     * it. Cancel_Comision5 and DCC_28 read it to decide whether a
     * WallOperaciones_TarjetaAjena_RegistrarSalida call is needed after a failure.
     */
    boolean ConfirmoDCC = false;
    /**
     * Set to true by Esperar_Tecla18 on F6 or F7 and not reset anywhere in this class. Until it is
     * true, Selec_DCC16 disables F8 and shows neither option's details. TieneDCC, declared above,
     * records which of the two keys was pressed: true for F6, false for F7.
     */
    boolean OpcionDCCSelected = false;
    
    /**
     * Retry counter shared by Repetir_Liquidación34 and Repetir_Liquidación35. It is compared with
     * the parsed Global.IntentosLiquidacion and goes back to 0 once that limit is reached, so a
     * later retry series in the same instance starts from zero.
     */
    int intentosLiquidacion = 0;
    /**
     * Screen name handed to WallGeneral_OpCancelada_General by Op_Cancelada_Expulsa1 and
     * Cancel_Comision5. A failed host step sets it from the action-code lookup, and ESCAPE or
     * TIMEOUT on a commission or selection screen sets it to a fixed cancel or timeout screen.
     */
    String Mascara = new String("");

    String Diario = new String("");

    /**
     * Step identifiers for executeWallVoid. Each step method returns one of these to pick the next
     * step, or -1 to stop the loop. The trailing digits equal the value, so repeated step names
     * such as CMD_FIN_NOK2 and CMD_FIN_NOK13 are distinct states. CMD_FIN_NOK2 also serves as the
     * result code 2 that both Fin Nok steps store in ReturnWall.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_CONSULTA_COMISION3 = 3;
    protected static final int CMD_COMISIÓN4 = 4;
    protected static final int CMD_CANCEL_COMISION5 = 5;
    protected static final int CMD_CAPTURA_POR_HOST6 = 6;
    protected static final int CMD_SOLICITAR_AUTORIZACION7 = 7;
    protected static final int CMD_IMP__COMISIÓN8 = 8;
    protected static final int CMD_BAJAR_ANULACION_Y_SCATI9 = 9;
    protected static final int CMD_FIN_OK10 = 10;
    protected static final int CMD_IMP__COMISIÓN11 = 11;
    protected static final int CMD_ENCADENAR12 = 12;
    protected static final int CMD_FIN_NOK13 = 13;
    protected static final int CMD_DCC_14 = 14;
    protected static final int CMD_COMISIÓN___DCC15 = 15;
    protected static final int CMD_SELEC_DCC16 = 16;
    protected static final int CMD_SIMBOLO_DCC17 = 17;
    protected static final int CMD_ESPERAR_TECLA18 = 18;
    protected static final int CMD_IMP__COMISIÓN19 = 19;
    protected static final int CMD_SOLICITAR_AUTORIZACION_DCC20 = 20;
    protected static final int CMD_BAJAR_ANULACION_Y_SCATI21 = 21;
    protected static final int CMD_IMP__COMISIÓN22 = 22;
    protected static final int CMD_FIN_OK_DCC23 = 23;
    protected static final int CMD_REGRESAR24 = 24;
    protected static final int CMD_IMP__COMISIÓN_DCC25 = 25;
    protected static final int CMD_LIQUIDAR_126 = 26;
    protected static final int CMD_LIQUIDACION_127 = 27;
    protected static final int CMD_DCC_28 = 28;
    protected static final int CMD_IMP__COMISIÓN_DCC29 = 29;
    protected static final int CMD_IMP__MONTOSOLES30 = 30;
    protected static final int CMD_TASA_CONVERSION31 = 31;
    protected static final int CMD_CONSULTA_COTIZACION32 = 32;
    protected static final int CMD_COMISIÓN33 = 33;
    protected static final int CMD_REPETIR_LIQUIDACIÓN34 = 34;
    protected static final int CMD_REPETIR_LIQUIDACIÓN35 = 35;

    /**
     * Scratch results passed between steps. Returnboolean holds the latest host or decision
     * result. ReturnString holds the latest key, timeout or symbol string, and Selec_DCC16 routes
     * on the value left there by whichever step ran before it.
     */
    boolean Returnboolean;
    String ReturnString;

    /**
     * Set by execute before the loop starts. The switches only have cases 0 and 1, so any other
     * value runs no request builder and selects no screen, while the if-chains treat it like any
     * value other than the one they test.
     */
    int Operacion;
    /**
     * Result handed back to the caller: 0 from Fin_Ok10, 1 from Encadenar12, 2 from Fin_Nok2 and
     * Fin_Nok13, 3 from Fin_Ok_DCC23 and 4 from Regresar24. It stays 0 if the loop stops through
     * any other step.
     */
    int ReturnWall;

    /**
     * Per-wall trace logger; each step writes its begin, end, call parameters and result here.
     */
    private static  Logger DtgWallLog = 
    Logger.getLogger("WallTrace.WallOperaciones_TarjetaAjena_Autorizacion");




    /**
     * Only logs. All state comes from the field initializers, and Operacion is filled in
     * afterwards by execute.
     */
    public WallOperaciones_TarjetaAjena_Autorizacion() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs no steps and prints a message to standard error instead. The flow depends on Operacion,
     * which execute(int) assigns before starting the loop.
     */
    public void executeApplInit() {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }



    /**
     * Builds a new instance per call, so TieneDCC, ConfirmoDCC, OpcionDCCSelected, Mascara and
     * intentosLiquidacion start from their initial values on every operation and never leak
     * between calls. The result is read from ReturnWall after the loop instead of from the loop's
     * own return value.
     */
    public static int execute(int paramOperacion) {


        WallOperaciones_TarjetaAjena_Autorizacion wall = new WallOperaciones_TarjetaAjena_Autorizacion();


        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Operacion = " + paramOperacion);

        // Must be assigned before executeWallVoid, because Consulta_Comision3, the first step with
        // work, already switches on it.
        wall.Operacion = paramOperacion;


        wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return wall.ReturnWall;
    }


    /**
     * Dispatch loop. It starts at CMD_BEGINBRICK0, calls the step for the current command and
     * stores the returned value as the next command, stopping at -1. Each step catches Exception
     * and returns a fallback command, so a failing step reroutes the flow instead of leaving the
     * loop. Example: Operacion 1, both host calls succeed, DCC_14 declines and F8 is pressed:
     * steps 0, 3, 14, 4, 11, 7, 9, 8 and 10 run, and the method returns 0.
     */
    public int executeWallVoid(){



        DtgWallLog.debug("Begin executeWallVoid");
        // Every run begins at BeginBrick0, which moves straight on to the commission request.
        int Command = CMD_BEGINBRICK0;

        do
        {
            switch( Command )
            {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");

                Command = BeginBrick0();
                break;
            case CMD_OP_CANCELADA_EXPULSA1:
                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");

                Command = Op_Cancelada_Expulsa1();
                break;
            case CMD_FIN_NOK2:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");

                Command = Fin_Nok2();
                break;
            case CMD_CONSULTA_COMISION3:
                DtgWallLog.trace("executeWallVoid: Before Call : Consulta Comision");

                Command = Consulta_Comision3();
                break;
            case CMD_COMISIÓN4:
                DtgWallLog.trace("executeWallVoid: Before Call : Comisión");

                Command = Comisión4();
                break;
            case CMD_CANCEL_COMISION5:
                DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");

                Command = Cancel_Comision5();
                break;
            case CMD_CAPTURA_POR_HOST6:
                DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");

                Command = Captura_por_host6();
                break;
            case CMD_SOLICITAR_AUTORIZACION7:
                DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");

                Command = Solicitar_Autorizacion7();
                break;
            case CMD_IMP__COMISIÓN8:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");

                Command = Imp__Comisión8();
                break;
            case CMD_BAJAR_ANULACION_Y_SCATI9:
                DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");

                Command = Bajar_Anulacion_y_Scati9();
                break;
            case CMD_FIN_OK10:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");

                Command = Fin_Ok10();
                break;
            case CMD_IMP__COMISIÓN11:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");

                Command = Imp__Comisión11();
                break;
            case CMD_ENCADENAR12:
                DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");

                Command = Encadenar12();
                break;
            case CMD_FIN_NOK13:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");

                Command = Fin_Nok13();
                break;
            case CMD_DCC_14:
                DtgWallLog.trace("executeWallVoid: Before Call : DCC?");

                Command = DCC_14();
                break;
            case CMD_COMISIÓN___DCC15:
                DtgWallLog.trace("executeWallVoid: Before Call : Comisión - DCC");

                Command = Comisión___DCC15();
                break;
            case CMD_SELEC_DCC16:
                DtgWallLog.trace("executeWallVoid: Before Call : Selec DCC");

                Command = Selec_DCC16();
                break;
            case CMD_SIMBOLO_DCC17:
                DtgWallLog.trace("executeWallVoid: Before Call : Simbolo DCC");

                Command = Simbolo_DCC17();
                break;
            case CMD_ESPERAR_TECLA18:
                DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");

                Command = Esperar_Tecla18();
                break;
            case CMD_IMP__COMISIÓN19:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");

                Command = Imp__Comisión19();
                break;
            case CMD_SOLICITAR_AUTORIZACION_DCC20:
                DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion DCC");

                Command = Solicitar_Autorizacion_DCC20();
                break;
            case CMD_BAJAR_ANULACION_Y_SCATI21:
                DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");

                Command = Bajar_Anulacion_y_Scati21();
                break;
            case CMD_IMP__COMISIÓN22:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");

                Command = Imp__Comisión22();
                break;
            case CMD_FIN_OK_DCC23:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok DCC");

                Command = Fin_Ok_DCC23();
                break;
            case CMD_REGRESAR24:
                DtgWallLog.trace("executeWallVoid: Before Call : Regresar");

                Command = Regresar24();
                break;
            case CMD_IMP__COMISIÓN_DCC25:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión DCC");

                Command = Imp__Comisión_DCC25();
                break;
            case CMD_LIQUIDAR_126:
                DtgWallLog.trace("executeWallVoid: Before Call : Liquidar 1");

                Command = Liquidar_126();
                break;
            case CMD_LIQUIDACION_127:
                DtgWallLog.trace("executeWallVoid: Before Call : Liquidacion 1");

                Command = Liquidacion_127();
                break;
            case CMD_DCC_28:
                DtgWallLog.trace("executeWallVoid: Before Call : DCC?");

                Command = DCC_28();
                break;
            case CMD_IMP__COMISIÓN_DCC29:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión DCC");

                Command = Imp__Comisión_DCC29();
                break;
            case CMD_IMP__MONTOSOLES30:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. MontoSoles");

                Command = Imp__MontoSoles30();
                break;
            case CMD_TASA_CONVERSION31:
                DtgWallLog.trace("executeWallVoid: Before Call : Tasa Conversion");

                Command = Tasa_Conversion31();
                break;
            case CMD_CONSULTA_COTIZACION32:
                DtgWallLog.trace("executeWallVoid: Before Call : Consulta Cotizacion");

                Command = Consulta_Cotizacion32();
                break;
            case CMD_COMISIÓN33:
                DtgWallLog.trace("executeWallVoid: Before Call : Comisión");

                Command = Comisión33();
                break;
            case CMD_REPETIR_LIQUIDACIÓN34:
                DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación");

                Command = Repetir_Liquidación34();
                break;
            case CMD_REPETIR_LIQUIDACIÓN35:
                DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación");

                Command = Repetir_Liquidación35();
                break;
            
            default:
                break;
            }

        }
        while( Command != -1 );


        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;
    }



    /**
     * Entry step with no work of its own. It continues to Consulta_Comision3 from both the normal
     * path and the catch block.
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");





            DtgWallLog.debug("End BeginBrick");


            return CMD_CONSULTA_COMISION3;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CONSULTA_COMISION3;
        }
    }

    /**
     * Reached when Consulta_Comision3 fails without card capture. It shows the cancel screen named
     * by Mascara with the diary text loaded from the action-code lookup, then ends through
     * Fin_Nok2, even if that display throws.
     */
    protected int Op_Cancelada_Expulsa1()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
                                                                      WallGeneral_OpCancelada_General.execute
                                                                      (Mascara,TimeOuts.PantallaInfo, Global.LineaADiario);

                                                                      DtgWallLog.debug("End Op.Cancelada Expulsa");

                                                                      return CMD_FIN_NOK2;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NOK2;
        }
    }

    /**
     * Terminal failure step: stores 2 (the value of CMD_FIN_NOK2) in ReturnWall and returns -1 so
     * executeWallVoid stops.
     */
    protected int Fin_Nok2()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Nok");

            // Sin manejo de transacci\u00F3n
            ReturnWall = CMD_FIN_NOK2;

            DtgWallLog.debug("End Fin Nok");

            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Nok");

            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * First host exchange. It builds the request with the Host_Envio builder for Operacion 0 or 1
     * and sends it with TimeOuts.RecepcionGeneral. On success it calls Global.prepararComision. On
     * failure it loads the screen, diary and Mascara texts for the returned action code, so the
     * cancel and capture steps that follow can display them.
     */
    protected int Consulta_Comision3()
    {
        try
        {
            DtgWallLog.debug("Begin Consulta Comision");


        log.debug("Solicitar Consulta. Operacion: " + Operacion);
        // Only Operacion 0 and 1 have a builder; for any other value no setDatos call runs before
        // the send.
        switch (Operacion) {
            case 0:
                Host_Envio.setDatosAjenasRetiroComision();
                break;
            case 1:
                Host_Envio.setDatosAjenasConsultaComision();
                break;
        }


            DtgWallLog.trace("Consulta Comision: Parameter 1 = " + true);
            DtgWallLog.trace("Consulta Comision: Parameter 2 = " + null);
            DtgWallLog.trace("Consulta Comision: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

            log.debug("Envio mensaje Comisión Retorna : "+Returnboolean);
            // Global.prepararComision is called only after a successful response; a failure
            // instead fills the texts below from the action-code table.
            if(Returnboolean)
            {
            Global.prepararComision();
            }
            else
            {
// Looks up ISO8583_Transacciones.B39_ActionCode; the three assignments that follow read the fields
// this lookup fills, so the call has to come first.
Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);

            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }

            // The transaction report through JamNM_Global.setTransaction is made whatever the host
            // result was; Operacion values other than 0 and 1 report nothing.
            switch (Operacion) {
            case 0:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
                break;
            case 1:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
                break;
            }

            
            // Routing. Success with any Operacion except 1 goes to Consulta_Cotizacion32. Failure
            // with Global.CapturaTarjetaHost set goes to Captura_por_host6. Success with Operacion
            // 1 skips the quote and goes straight to DCC_14. Every other failure shows the cancel
            // screen through Op_Cancelada_Expulsa1. Example: Operacion 0 with the host accepting
            // gives CMD_CONSULTA_COTIZACION32.
            if (Returnboolean && (Operacion != 1)) 
            {
            DtgWallLog.trace("Consulta Comision: Return = " + Returnboolean);

            DtgWallLog.debug("End Consulta Comision");

            return CMD_CONSULTA_COTIZACION32;
            }
           else if (!Returnboolean && Global.CapturaTarjetaHost) 
            {
            DtgWallLog.trace("Consulta Comision: Return = " + Returnboolean);

            DtgWallLog.debug("End Consulta Comision");

            return CMD_CAPTURA_POR_HOST6;
            }
            else if (Returnboolean && (Operacion == 1))
            {
            DtgWallLog.trace("Consulta Comision: Return = " + Returnboolean);

            DtgWallLog.debug("End Consulta Comision");

            return CMD_DCC_14;
            }
            else 
            {
            DtgWallLog.trace("Consulta Comision: Return = " + Returnboolean);

            DtgWallLog.debug("End Consulta Comision");

            return CMD_OP_CANCELADA_EXPULSA1;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Consulta Comision: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in Consulta Comision");

            DtgJamLog.error("Wall Error", ReturnException);
            // Any exception, including one from the action-code lookup, is handled like a failed
            // request without capture.
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    /**
     * Commission screen without DCC. It clears Global.RetiroAjenaDCC and, for Operacion 0, formats
     * the total and fills the amount widgets. It then shows the screen chosen by Operacion, waits
     * up to TimeOuts.PantallaMenu for a key and routes on the result. Reached from DCC_14 when DCC
     * does not apply and from Consulta_Cotizacion32 when that exchange fails without capture.
     */
    protected int Comisión4()
    {
        try
        {
            DtgWallLog.debug("Begin Comisión");


        String Pantalla = "";
        Global.RetiroAjenaDCC = false;
        log.debug("No aplica DCC");
        log.debug("Despues de consulta. Comision: "+Host_Recepcion.importeComision);

        switch (Operacion)
        {
            case 0:
                // Forces '.' as decimal separator and ',' as grouping separator whatever the
                // default locale. With RoundingMode.DOWN, fTot truncates to two decimals: an
                // auxTotalRecibo of 150000 gives 1500.0 and prints as 1,500.00, while 50 prints as
                // .50 because the pattern has no required integer digit.
                Locale currentLocale = Locale.getDefault();
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
                otherSymbols.setDecimalSeparator('.');
                otherSymbols.setGroupingSeparator(',');
                DecimalFormat fTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
                fTC.setRoundingMode(RoundingMode.DOWN);
                DecimalFormat fRTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
                fRTC.setRoundingMode(RoundingMode.DOWN);
                DecimalFormat fTot = new DecimalFormat("###,###,###.00", otherSymbols);
                fTot.setRoundingMode(RoundingMode.DOWN);



                // CodMoneda "604" gets the PEN prefix; every other code, whatever it is, is
                // labelled USD.
                if(Trans_Retiro.CodMoneda.equals("604"))
                {
                Trans_Ajenas.literalTotal = "PEN " + fTot.format((float)Host_Recepcion.auxTotalRecibo.longValue() / 100.0);
                }
                else
                {
                Trans_Ajenas.literalTotal = "USD " + fTot.format((float)Host_Recepcion.auxTotalRecibo.longValue() / 100.0);
                }

                // Only literalTotal was refreshed in this step. The rate and DCC total widgets
                // receive whatever Trans_Ajenas already holds, which is what Selec_DCC16 last
                // computed if it ran earlier.
                Peripheral.Screen.executeCommand("TipoCambioAux", "SetText",  Trans_Ajenas.literalTipoCambio);
                Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText",  Trans_Ajenas.literalTotal);
                Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText",  Trans_Ajenas.literalTotalDCC);
                Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText",  Trans_Ajenas.tipoToolTip);
                Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText",  Trans_Ajenas.literalTotal);
                Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText",  Trans_Ajenas.literalTotalDCC);

                Pantalla = "Cliente_RetiroAjenas_Comision_Nuevo";
                break;
            case 1:
                Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";
                break;
        }

            DtgWallLog.trace("Comisión: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);
            // Shows the screen and blocks until a key or the timeout. The returned string is
            // compared with key names below, and ESCAPE and TIMEOUT arrive as ordinary strings.
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla,TimeOuts.PantallaMenu);

            // ESCAPE and TIMEOUT set the Mascara screen and diary line that Cancel_Comision5 shows
            // next, and both pass "4351" to Trans_Anulacion.actualizarCausa. Any other key leaves
            // Mascara as it was.
            if (ReturnString.equals("ESCAPE")) 
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
            }
            if (ReturnString.equals("TIMEOUT")) 
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }

            // One statistics event per recognised key. ENTER is routed like F8 below but records
            // no event.
            if (ReturnString.equals("F8")) {
            StatisticLog.setEvent(55,135);
            } else if (ReturnString.equals("F4")) {
            StatisticLog.setEvent(55,134);
            } else if (ReturnString.equals("ESCAPE")) {
            StatisticLog.setEvent(55,132);
            } else if (ReturnString.equals("TIMEOUT")) {
            StatisticLog.setEvent(55,133);
            }

            // F8 or ENTER prints the commission document and then requests authorization. F4
            // returns result 4 through Regresar24 when Global.IdOperacion is not 1 and
            // Global.RetiroAjenaDCC is false; that flag was cleared at the top of this step. Any
            // other F4 ends with result 1 through Encadenar12. ESCAPE, TIMEOUT and any other
            // string go to Cancel_Comision5, where ConfirmoDCC is still false, so the wall ends
            // with result 2.
            if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) 
            {
                DtgWallLog.trace("Comisión: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión");

                return CMD_IMP__COMISIÓN11;
            }
            else if (ReturnString.equals("F4") && Global.IdOperacion!=1 && !Global.RetiroAjenaDCC)
            {
                DtgWallLog.trace("Comisión: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión");

                return CMD_REGRESAR24;
            }
            else if (ReturnString.equals("F4")) 
            {
                DtgWallLog.trace("Comisión: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión");

                return CMD_ENCADENAR12;
            }
            else 
            {
                DtgWallLog.trace("Comisión: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión");

                return CMD_CANCEL_COMISION5;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);

            DtgWallLog.debug("Exception in Comisión");

            DtgJamLog.error("Wall Error", ReturnException);
            // An exception, for example from the screen call, counts as a cancel.
            return CMD_CANCEL_COMISION5;
        }
    }

    /**
     * Shared cancel step. It shows the Mascara screen with the current diary line, clears
     * Global.LineaADiario, and then chooses between a Liquidar_126 call and result 2 based on
     * ConfirmoDCC. Example: the customer presses F6 then F8 on the selection screen, then F8 on
     * the DCC commission screen, which sets ConfirmoDCC; if Solicitar_Autorizacion_DCC20 is then
     * rejected without capture, this step goes to Liquidar_126.
     */
    protected int Cancel_Comision5()
    {
        try
        {
            DtgWallLog.debug("Begin Cancel Comision");

            DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
                                                                      WallGeneral_OpCancelada_General.execute
                                                                      (Mascara,TimeOuts.PantallaInfo, Global.LineaADiario);
    
                                                                      // Limpiamos el Diario
                                                                      Global.LineaADiario = "";

        // Because the diary line is cleared before this check, Liquidar_126 copies an empty
        // Global.LineaADiario into Trans_Ajenas.retiroADiario.
        if(ConfirmoDCC)
        {

                DtgWallLog.debug("End Cancel Comision");
                return CMD_LIQUIDAR_126;
        }
        else{
            DtgWallLog.debug("End Cancel Comision");
            return CMD_FIN_NOK13;
        }
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Cancel Comision");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NOK13;
        }
    }

    /**
     * Shows the capture screen and diary text from the action-code lookup done by the host step
     * that failed, then clears Global.CapturaTarjetaHost. Control always passes to DCC_28, which
     * decides from ConfirmoDCC and the DCC settings whether Liquidacion_127 must run.
     */
    protected int Captura_por_host6()
    {
        try
        {
            DtgWallLog.debug("Begin Captura por host");

            DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
                                                                      WallGeneral_OpCancelada_CapturaCard.execute
                                                                      (Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);

                                                                      // Cleared after the capture screen whether or not
                                                                      // later steps run; the catch path skips this line
                                                                      // and leaves the flag as it was.
                                                                      Global.CapturaTarjetaHost = false;
                                                                      DtgWallLog.debug("End Captura por host");

                                                                      return CMD_DCC_28;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Captura por host");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_DCC_28;
        }
    }

    /**
     * Authorization for the path without DCC, reached only from Imp__Comisión11 after the
     * commission document prints. It builds the message for Operacion 0 or 1 and sends it. On
     * failure it loads the action-code texts used by the cancel and capture screens.
     */
    protected int Solicitar_Autorizacion7()
    {
        try
        {
            DtgWallLog.debug("Begin Solicitar Autorizacion");


        log.debug("Solicitar transacción. Operacion: " + Operacion);
        switch (Operacion) {
            case 0:
                Host_Envio.setDatosAjenasRetiro();
                break;
            case 1:
                Host_Envio.setDatosAjenasConsultaSaldo();
                break;

        }


            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

            log.debug("Envio mensaje TRANSACCION AJENA Retorna : "+Returnboolean +" Importe: " + Host_Envio.Importe);
            // The lookup runs before the JamNM_Global report below so that Mascara and
            // Global.LineaADiario are ready for whichever failure step follows.
            if (!Returnboolean)
            {
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);

            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }
            
            switch (Operacion) {
            case 0:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);

                // A failed Operacion 0 is reported a second time with a reason. Action codes
                // starting with "09" put the code itself into the text, codes starting with "9999"
                // get the host-timeout text, and any other code leaves only the first report,
                // which has no reason.
                if((!Returnboolean))
                {
                if(ISO8583_Transacciones.B39_ActionCode.startsWith("09"))
                 {
                 JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "NO AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode, false);
                 }
                 else if(ISO8583_Transacciones.B39_ActionCode.startsWith("9999"))
                 {
                 JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);
                 }
                }
                break;
            case 1:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
                break;

            }

            // A capture request is checked first among failures. Success with Operacion 0 prints
            // and ends with result 0. Success with Operacion 1 first clears the FAnulacion flag
            // and sends the Scati message. Other outcomes go to Cancel_Comision5; ConfirmoDCC is
            // false on both routes into this step (Comisión4 and Comisión33 after Esperar_Tecla18
            // cleared it), so that cancel ends with result 2.
            if (!Returnboolean && Global.CapturaTarjetaHost) 
            {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_CAPTURA_POR_HOST6;
            } 
            else if (Returnboolean && (Operacion == 0)) 
            {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_IMP__COMISIÓN8;
            }
            else if (Returnboolean && (Operacion == 1)) 
            {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_BAJAR_ANULACION_Y_SCATI9;
            }
            else 
            {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_CANCEL_COMISION5;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in Solicitar Autorizacion");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CANCEL_COMISION5;
        }
    }

    /**
     * Prints "General_Comision" after a successful authorization and continues to Fin_Ok10 even if
     * printing throws.
     */
    protected int Imp__Comisión8()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Comisión");

            DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision");

                                                                      DtgWallLog.debug("End Imp. Comisión");

                                                                      return CMD_FIN_OK10;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Comisión");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_OK10;
        }
    }

    /**
     * Clears Global.FAnulacion.Flag and persists it with update() before the Scati message is sent
     * through WallScati_Envio. The update result goes only to the trace, and the flow continues to
     * Imp__Comisión8 either way.
     */
    protected int Bajar_Anulacion_y_Scati9()
    {
        try
        {
            DtgWallLog.debug("Begin Bajar Anulacion y Scati");


        Global.FAnulacion.Flag=false;
        // update() has to follow the Flag assignment so that the stored record carries false.
        Returnboolean=Global.FAnulacion.update();
        log.debug("Flag anulacion: "+Global.FAnulacion.Flag);

                                                                      WallScati_Envio.execute
                                                                      ("Scati_Operacion");

                                                                      DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);

                                                                      DtgWallLog.debug("End Bajar Anulacion y Scati");

                                                                      return CMD_IMP__COMISIÓN8;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Bajar Anulacion y Scati");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__COMISIÓN8;
        }
    }

    /**
     * Terminal success for the path without DCC: result 0, returning -1 to stop the loop.
     */
    protected int Fin_Ok10()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Ok");

            // Sin manejo de transacci\u00F3n
            ReturnWall = 0;

            DtgWallLog.debug("End Fin Ok");

            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Ok");

            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Prints "General_Comision" once the commission is accepted, before Solicitar_Autorizacion7
     * sends the request; a print exception still proceeds to that request.
     */
    protected int Imp__Comisión11()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Comisión");

            DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision");

                                                                      DtgWallLog.debug("End Imp. Comisión");

                                                                      return CMD_SOLICITAR_AUTORIZACION7;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Comisión");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SOLICITAR_AUTORIZACION7;
        }
    }

    /**
     * Ends the wall with result 1. Reached from F4 on Comisión4 when Global.IdOperacion is 1 or
     * Global.RetiroAjenaDCC is true.
     */
    protected int Encadenar12()
    {
        try
        {
            DtgWallLog.debug("Begin Encadenar");

            // Enc_Operaci\u00F3n
            ReturnWall = 1;

            DtgWallLog.debug("End Encadenar");

            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Encadenar");

            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Same result as Fin_Nok2 (ReturnWall 2). Reached from Cancel_Comision5 without ConfirmoDCC,
     * after a successful Liquidar_126, or when Repetir_Liquidación35 runs out of retries.
     */
    protected int Fin_Nok13()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Nok");

            // Sin manejo de transacci\u00F3n
            ReturnWall = CMD_FIN_NOK2;

            DtgWallLog.debug("End Fin Nok");

            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Nok");

            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Decides whether to offer DCC. It requires Global.HabilitarAjenasDCC equal to "1",
     * Peripheral.HasCoinsDispenser false, Global.IdOperacion other than 1, and a
     * Host_Recepcion.MonedaDCC that is non-empty and not "000". Global.RetiroAjenaDCC is set to
     * the same decision. Example: DCC enabled, no dispenser, IdOperacion 0 and MonedaDCC "000"
     * lead to Comisión4; any other non-empty code leads to Simbolo_DCC17.
     */
    protected int DCC_14()
    {
        try
        {
            DtgWallLog.debug("Begin DCC?");


        // The dispenser check makes any terminal with Peripheral.HasCoinsDispenser true skip DCC
        // entirely, even when HabilitarAjenasDCC is "1".
        if (Global.HabilitarAjenasDCC.equals("1") && !Peripheral.HasCoinsDispenser)
        {
             // An empty currency code is checked before the "000" comparison, so both lead to the
             // same no-DCC branch.
             if (Host_Recepcion.MonedaDCC.isEmpty() || Global.IdOperacion==1)
             {
                 log.debug(" Moneda no soportada por Motor de Precios ");
                 Global.RetiroAjenaDCC = false;
                 Returnboolean = false;
             }
             else if(!Host_Recepcion.MonedaDCC.equals("000")){
                 log.debug(" Moneda soportada por Motor de Precios - se aplicará DCC "+ Host_Recepcion.MonedaDCC);
                 Global.RetiroAjenaDCC = true;
                 Returnboolean = true;
            }
             else
             {
                 log.debug(" Moneda no soportada por Motor de Precios ");
                 Global.RetiroAjenaDCC = false;
                 Returnboolean = false;
             }
         }
        else
         {
            log.debug(" Habilitar Ajenas sin DCC ");
            Global.RetiroAjenaDCC = false;
            Returnboolean = false;
         }

            if (Returnboolean)
            { // DCC
           DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            

            DtgWallLog.debug("End DCC?");

            return CMD_SIMBOLO_DCC17;
            }
            else 
            { //NO DCC
            DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            

            DtgWallLog.debug("End DCC?");

            return CMD_COMISIÓN4;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in DCC?");

            DtgJamLog.error("Wall Error", ReturnException);
            // An exception, for example a null MonedaDCC or HabilitarAjenasDCC, falls back to the
            // commission screen without DCC.
            return CMD_COMISIÓN4;
        }
    }

    /**
     * DCC commission confirmation screen, reached from Selec_DCC16 when DCC was chosen and F8
     * pressed. It fills the notice texts for Language 0 or 1 (other values leave them as they are)
     * and pushes the amount literals to the widgets. It picks the screen by Operacion and
     * Host_Envio.Visa_Resolutor, waits for a key, then either goes on to printing and
     * authorization, back to the selection screen, or to the cancel step.
     */
    protected int Comisión___DCC15()
    {
        try
        {
            DtgWallLog.debug("Begin Comisión - DCC");

        String Pantalla = "";

        log.debug("Despues de consulta. Comision: "+Host_Recepcion.importeComision);


        //Traduccion de consulta DCC
        if(JamApplGlobal.Language==0)
        {
           // Language 0 fills the Esp notice parts and blanks the Eng ones with a single space;
           // Language 1 does the reverse, and literalAviso3Eng is set by neither branch.
           Trans_Ajenas.literalAvisoEng=" ";
           Trans_Ajenas.literalAviso2Eng=" ";
           Trans_Ajenas.literalAviso4Eng=" ";
           Trans_Ajenas.literalAvisoEsp=" La operación podrías estar sujeta a ";
           Trans_Ajenas.literalAviso2Esp="banco de tu tarjeta";
           Trans_Ajenas.literalAviso3Esp="por parte del";
           Trans_Ajenas.literalAviso4Esp=" cargos adicionales en";
         }
         else if(JamApplGlobal.Language==1)
         {  
           Trans_Ajenas.literalAvisoEsp=" ";
           Trans_Ajenas.literalAviso2Esp=" ";
           Trans_Ajenas.literalAviso3Esp=" ";
           Trans_Ajenas.literalAviso4Esp=" ";
           Trans_Ajenas.literalAvisoEng="The operation could be subject to";
           Trans_Ajenas.literalAviso2Eng="from your bank.";          
           Trans_Ajenas.literalAviso4Eng="additional charges in";
         }
     

        // The rate and total literals shown here are the ones Selec_DCC16 computed from auxFX,
        // auxTotalRecibo and auxTotal on the last redraw.
        Peripheral.Screen.executeCommand("TipoCambioAux", "SetText",  Trans_Ajenas.literalTipoCambio);
        Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText",  Trans_Ajenas.literalTotal);
        Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText",  Trans_Ajenas.literalTotalDCC);
        Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText",  Trans_Ajenas.tipoToolTip);
        Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText",  Trans_Ajenas.literalTotal);
        Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText",  Trans_Ajenas.literalTotalDCC);

        Peripheral.Screen.executeCommand("TipoCambioAux", "SetText",  Trans_Ajenas.literalTipoCambio);
        Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText",  Trans_Ajenas.literalTotal);
        Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText",  Trans_Ajenas.literalTotalDCC);
        Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText",  Trans_Ajenas.tipoToolTip);
        Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText",  Trans_Ajenas.literalTotal);
        Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText",  Trans_Ajenas.literalTotalDCC);


        // Operacion 0 picks one of two screens by Host_Envio.Visa_Resolutor; Operacion 1 reuses
        // the commission screen of the path without DCC; any other value leaves Pantalla empty.
        if(Operacion==0)
        {
           if(Host_Envio.Visa_Resolutor)
           {
           Pantalla = "Cliente_Ajenas_ComisionVISA";
           }
           else
           {
           Pantalla = "Cliente_Ajenas_ComisionMC";
           }
        }
       if(Operacion==1)
       {
       Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";
       }

            DtgWallLog.trace("Comisión - DCC: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Comisión - DCC: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla,TimeOuts.PantallaMenu);

            // As in Comisión4, ESCAPE and TIMEOUT set Mascara, the "4351" cause and the diary line
            // for Cancel_Comision5.
            if (ReturnString.equals("ESCAPE")) 
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
            }
            if (ReturnString.equals("TIMEOUT")) 
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }

            // F8 already sets ConfirmoDCC here, inside the statistics chain; ENTER records no
            // event and gets the flag from the routing branch.
            if (ReturnString.equals("F8")) {
            ConfirmoDCC= true;
            StatisticLog.setEvent(55,135);
            } else if (ReturnString.equals("F4")) {
            StatisticLog.setEvent(55,134);
            } else if (ReturnString.equals("ESCAPE")) {
            StatisticLog.setEvent(55,132);
            } else if (ReturnString.equals("TIMEOUT")) {
            StatisticLog.setEvent(55,133);
            }

            // ENTER accepts like F8 and also sets ConfirmoDCC, so a later cancel runs settlement.
            if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) 
            {
                ConfirmoDCC = true;
                DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión - DCC");

                return CMD_IMP__COMISIÓN19;
            }
            else if (ReturnString.equals("F4")) 
            {
                // F4 reopens Selec_DCC16 with the earlier choice still in the flags. Selec_DCC16
                // then reads "F4" from ReturnString, records its statistics event and waits in
                // Esperar_Tecla18 for the next key.
                DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión - DCC");

                return CMD_SELEC_DCC16;
            }
            else 
            {
                // ESCAPE, TIMEOUT and any other string cancel. When the F8 that opened this screen
                // came from Esperar_Tecla18, which clears ConfirmoDCC, the cancel ends with result
                // 2 without calling RegistrarSalida.
                DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión - DCC");

                return CMD_CANCEL_COMISION5;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);

            DtgWallLog.debug("Exception in Comisión - DCC");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CANCEL_COMISION5;
        }
    }

    /**
     * Builds and shows the selection screen between DCC and no DCC without reading input itself.
     * It loads the mask hidden, hides the widgets of the other language and
     * Host_Envio.Visa_Resolutor variant, formats the rate and totals into Trans_Ajenas, and shows
     * the details of the option currently chosen. It then routes on ReturnString, which holds the
     * key read by the step before. Together with Esperar_Tecla18 it forms a loop in which each key
     * press redraws the screen.
     */
    protected int Selec_DCC16()
    {
        try
        {
            DtgWallLog.debug("Begin Selec DCC");

        String Pantalla = "";
        switch (Operacion)
        {
            case 0:
                // Name example: Operacion 0, Host_Envio.Visa_Resolutor false and Language 1 give
                // "Cliente_Ajenas_DCC_MC_EN"; any Language other than 0 takes the EN suffix.
                Pantalla = "Cliente_Ajenas_DCC";

                if(!Host_Envio.Visa_Resolutor)
                {
                 if (JamApplGlobal.Language==0)
                 {
                    Pantalla += "_MC_ES";
                 }
                 else
                 {
                    Pantalla += "_MC_EN";
                 }
                 
                 }
                 else
                 {
                 if (JamApplGlobal.Language==0)
                 {
                    Pantalla += "_VISA_ES";
                 }
                 else
                 {
                    Pantalla += "_VISA_EN";
                 }
                 }
                 log.debug("Se encontró pantalla de oferta DCC: "+Pantalla);
                 break;

            case 1:
                Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";

                break;

        }

            DtgWallLog.trace("Selec DCC: Parameter 1 = " + Pantalla);
            // The mask is loaded without being displayed, so all the Hide, Show and SetText
            // commands below apply before Peripheral.Screen.show() makes it visible; the boolean
            // result only reaches the trace.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);

            // Without Host_Envio.Visa_Resolutor, only the notice widgets of the language not in
            // use are hidden, and the texts of the language in use are filled as in
            // Comisión___DCC15.
            if (!Host_Envio.Visa_Resolutor){
                 if (JamApplGlobal.Language == 0){
                     Peripheral.Screen.executeCommand("AvisoBoldEng", "Hide", null);
                     Peripheral.Screen.executeCommand("AvisoEngMC", "Hide", null);
                     Peripheral.Screen.executeCommand("Aviso2EngMC", "Hide", null);
                     Peripheral.Screen.executeCommand("SimbolEngMC", "Hide", null);

                     Trans_Ajenas.literalAvisoEng=" ";
                     Trans_Ajenas.literalAviso2Eng=" ";
                     Trans_Ajenas.literalAviso4Eng=" ";
                     Trans_Ajenas.literalAvisoEsp=" La operación podrías estar sujeta a ";
                     Trans_Ajenas.literalAviso2Esp="banco de tu tarjeta";
                     Trans_Ajenas.literalAviso3Esp="por parte del";
                     Trans_Ajenas.literalAviso4Esp=" cargos adicionales en";

                 }
                 else if (JamApplGlobal.Language == 1){
                     Peripheral.Screen.executeCommand("AvisoBoldEsp", "Hide", null);
                     Peripheral.Screen.executeCommand("AvisoEspMC", "Hide", null);
                     Peripheral.Screen.executeCommand("Aviso2EspMC", "Hide", null);
                     Peripheral.Screen.executeCommand("SimbolEspMC", "Hide", null);

                     Trans_Ajenas.literalAvisoEsp=" ";
                     Trans_Ajenas.literalAviso2Esp=" ";
                     Trans_Ajenas.literalAviso3Esp=" ";
                     Trans_Ajenas.literalAviso4Esp=" ";
                     Trans_Ajenas.literalAvisoEng="The operation could be subject to";
                     Trans_Ajenas.literalAviso2Eng="from your bank.";
                     Trans_Ajenas.literalAviso4Eng="additional charges in";
                 }

                 // These two widgets are hidden in both languages when Host_Envio.Visa_Resolutor
                 // is false.
                 Peripheral.Screen.executeCommand("AvisoEsp1", "Hide", null);
                 Peripheral.Screen.executeCommand("SimbolEsp1", "Hide", null);
             }

             else{
                 // With Host_Envio.Visa_Resolutor, the notice widgets of both languages are hidden
                 // and the Trans_Ajenas notice texts are left unchanged.
                 Peripheral.Screen.executeCommand("AvisoBoldEng", "Hide", null);
                 Peripheral.Screen.executeCommand("AvisoEng", "Hide", null);
                 Peripheral.Screen.executeCommand("Aviso2Eng", "Hide", null);
                 Peripheral.Screen.executeCommand("SimbolEng", "Hide", null);

                 Peripheral.Screen.executeCommand("AvisoBoldEsp", "Hide", null);
                 Peripheral.Screen.executeCommand("AvisoEsp", "Hide", null);
                 Peripheral.Screen.executeCommand("Aviso2Esp", "Hide", null);
                 Peripheral.Screen.executeCommand("SimbolEsp", "Hide", null);

             }

             // fTC shows the rate with two to seven decimals, fRTC with two to four for the
             // receipt texts, and fTot totals with exactly two. All three truncate instead of
             // rounding and use '.' and ',' whatever the locale.
             Locale currentLocale = Locale.getDefault();
             DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
             otherSymbols.setDecimalSeparator('.');
             otherSymbols.setGroupingSeparator(',');

             DecimalFormat fTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
             fTC.setRoundingMode(RoundingMode.DOWN);
             DecimalFormat fRTC = new DecimalFormat("###,###,##0.00##", otherSymbols);
             fRTC.setRoundingMode(RoundingMode.DOWN);

             DecimalFormat fTot = new DecimalFormat("###,###,###.00", otherSymbols);
             fTot.setRoundingMode(RoundingMode.DOWN);



         // LiteralDCC comes from Simbolo_DCC17, which sets it to "USD" when the currency code is
         // not in Global.codigoISO.
         Trans_Ajenas.monedaAjena=Host_Recepcion.LiteralDCC;

         // auxFX is parsed as a float and divided by 1E07 for display. Example: "35000000" gives
         // 3.5, printed by fTC as 3.50. A null or non-numeric auxFX throws here, before the screen
         // is shown, and the catch sends the flow to Esperar_Tecla18.
         Float aux = Float.parseFloat(Host_Recepcion.auxFX);


         // Example with CodMoneda "604", LiteralDCC "EUR", rate 3.5, auxTotalRecibo 150000 and
         // auxTotal 40000: the three literals are "EUR 1.00 = PEN 3.50", "PEN 1,500.00" and "EUR
         // 400.00". Any other CodMoneda uses USD in place of PEN.
         if(Trans_Retiro.CodMoneda.equals("604"))
         {
            Trans_Ajenas.literalTipoCambio =
            Trans_Ajenas.monedaAjena +" 1.00 = PEN "+fTC.format(aux/1E07);

            Trans_Ajenas.literalTotal=
            "PEN " + fTot.format((float)Host_Recepcion.auxTotalRecibo.longValue() / 100.0);

            Trans_Ajenas.literalTotalDCC = 
            Trans_Ajenas.monedaAjena + " " + fTot.format((float)Host_Recepcion.auxTotal.longValue() / 100.0);


            // Receipt forms differ from the screen forms: no spaces around "1.00=",
            // Trans_Retiro.SignoMoneda instead of a fixed code, and at most four rate decimals
            // through fRTC.
            Trans_Ajenas.reciboTipoCambio = Host_Recepcion.LiteralDCC +"1.00="+ Trans_Retiro.SignoMoneda +""+fRTC.format(aux/1E07);
            Trans_Ajenas.reciboTotalDCC = Host_Recepcion.LiteralDCC +" "+ fTot.format((float)Host_Recepcion.auxTotal.longValue() / 100.0);
         }
         else{ 
            Trans_Ajenas.literalTipoCambio =
            Trans_Ajenas.monedaAjena + " 1.00 = USD "+ fTC.format(aux/1E07);
            Trans_Ajenas.literalTotal=
            "USD " + fTot.format((float)Host_Recepcion.auxTotalRecibo.longValue() / 100.0);

            Trans_Ajenas.literalTotalDCC = 
            Trans_Ajenas.monedaAjena + " " + fTot.format((float)Host_Recepcion.auxTotal.longValue() / 100.0);

            Trans_Ajenas.reciboTipoCambio = Host_Recepcion.LiteralDCC +"1.00="+ Trans_Retiro.SignoMoneda +""+fRTC.format(aux/1E07);
            Trans_Ajenas.reciboTotalDCC = Host_Recepcion.LiteralDCC +" "+ fTot.format((float)Host_Recepcion.auxTotal.longValue() / 100.0);
         }

         Peripheral.Screen.executeCommand("MonedaAjena", "SetText",  Trans_Ajenas.monedaAjena);
         Peripheral.Screen.executeCommand("MonedaAjena", "SetText",  Trans_Ajenas.monedaAjena);


            // ESCAPE and TIMEOUT left in ReturnString prepare the cancel screen and a diary line
            // specific to the DCC choice; unlike the commission screens, no cause is passed to
            // Trans_Anulacion here.
            if (ReturnString.equals("ESCAPE")) 
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "RETIRO DCC CANCELADO POR CLIENTE";
            }
            if (ReturnString.equals("TIMEOUT")) 
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE DCC";
            }

        // Until F6 or F7 has set OpcionDCCSelected, F8 is passed to disableKeys on every redraw.
        if(!OpcionDCCSelected)
            {
               Peripheral.Screen.disableKeys("F8");
            }
        
        // Label text is built from two string-table entries for the current language followed by
        // the currency literal.
        Peripheral.Screen.executeCommand("literalDCC", "SetText", 
        JamStringTable.getText("Ajenas_Cargar_OTRA_1",JamApplGlobal.Language)+" "
        +JamStringTable.getText("Ajenas_Cargar_OTRA_2",JamApplGlobal.Language)+" "
        +Host_Recepcion.LiteralDCC);

        // "604" hides the other currency's label without DCC and its total, "840" does the
        // opposite, and each sets tipoToolTip. For any other CodMoneda nothing is hidden here and
        // tipoToolTip keeps its previous value.
        if(Trans_Retiro.CodMoneda.equals("604"))
        {
        Peripheral.Screen.executeCommand("LiteralSinDCCUSD", "Hide", null);

        Trans_Ajenas.tipoToolTip =
        Trans_Ajenas.monedaAjena +" 1.00 = PEN "+fTC.format(aux/1E07);
        Peripheral.Screen.executeCommand("TotalDollars", "Hide", null);
        }
        else if(Trans_Retiro.CodMoneda.equals("840"))
        {
        Peripheral.Screen.executeCommand("LiteralSinDCCPEN", "Hide", null);
            
        Trans_Ajenas.tipoToolTip =
        Trans_Ajenas.monedaAjena + " 1.00 = USD "+ fTC.format(aux/1E07);
        Peripheral.Screen.executeCommand("TotalSoles", "Hide", null);
        }


        // On this screen the TipoCambioAux widgets get tipoToolTip, whereas Comisión4 and
        // Comisión33 set TipoCambioAux from literalTipoCambio.
        Peripheral.Screen.executeCommand("TipoCambioAux", "SetText",  Trans_Ajenas.tipoToolTip);
        Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText",  Trans_Ajenas.literalTotal);
        Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText",  Trans_Ajenas.literalTotalDCC);
        Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText",  Trans_Ajenas.tipoToolTip);
        Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText",  Trans_Ajenas.literalTotal);
        Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText",  Trans_Ajenas.literalTotalDCC);


        // Every widget of both option blocks is hidden first, so only the block for the current
        // choice is shown again below. With no choice made yet, all of them stay hidden.
        Peripheral.Screen.executeCommand("ToolTipAjenaCuadro", "Hide", null);
        Peripheral.Screen.executeCommand("TipoCambio", "Hide", null);
        Peripheral.Screen.executeCommand("TasaConversion", "Hide", null);
        Peripheral.Screen.executeCommand("TasaConversionAux", "Hide", null);
        Peripheral.Screen.executeCommand("TotalCargar", "Hide", null);
        Peripheral.Screen.executeCommand("TotalCargarAjena", "Hide", null);
        Peripheral.Screen.executeCommand("TotalAuxiliar", "Hide", null);
        Peripheral.Screen.executeCommand("TipoCambioAux", "Hide", null);
        Peripheral.Screen.executeCommand("ToolTipSimboloAjena", "Hide", null);
        Peripheral.Screen.executeCommand("cotizacion1", "Hide", null);
        Peripheral.Screen.executeCommand("cotizacionMoneda", "Hide", null);
        Peripheral.Screen.executeCommand("cotizacion2", "Hide", null);
        Peripheral.Screen.executeCommand("cotizacionIgual", "Hide", null);
        Peripheral.Screen.executeCommand("SignoMoneda", "Hide", null);
        Peripheral.Screen.executeCommand("unidadMoneda", "Hide", null);
        Peripheral.Screen.executeCommand("continueBtn", "Hide", null);
        Peripheral.Screen.executeCommand("TasaConversionVisa", "Hide", null);
        Peripheral.Screen.executeCommand("TasaConversionAuxVisa", "Hide", null);
        Peripheral.Screen.executeCommand("TotalCargarVisa", "Hide", null);
        Peripheral.Screen.executeCommand("TotalCargarAjena", "Hide", null);
        Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "Hide", null);
        Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "Hide", null);
        Peripheral.Screen.executeCommand("ToolTipSimboloAjena", "Hide", null);
        Peripheral.Screen.executeCommand("TipoCambioVisa", "Hide", null);
        Peripheral.Screen.executeCommand("TotalCargarSinVisa", "Hide", null);
        Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "Hide", null);

        Peripheral.Screen.executeCommand("ToolTipSinDCC", "Hide", null);
        Peripheral.Screen.executeCommand("TotalCargarSin", "Hide", null);
        Peripheral.Screen.executeCommand("BigTextSin", "Hide", null);
        Peripheral.Screen.executeCommand("SignoMonedaSin", "Hide", null);
        Peripheral.Screen.executeCommand("TotalSinConvertir", "Hide", null);


        // After F6, the DCC radio image is set and the rate and converted total for the current
        // Host_Envio.Visa_Resolutor variant are shown. After F7, the radio without DCC is marked
        // and only the unconverted total is shown.
        if(TieneDCC && OpcionDCCSelected)
            {
            Peripheral.Screen.executeCommand("CheckDCC", "SetImageName", "IC_I_RadioButon_Activado.png");
            Peripheral.Screen.executeCommand("btn_cargarDCC", "SetImageName", "BT_FuncionBlanco_Off.png");
            Peripheral.Screen.executeCommand("literalDCC", "SetForeground", Menus.COLOR_BLANCO);
            Peripheral.Screen.executeCommand("ToolTipAjenaCuadro", "Show", null);
                if(Host_Envio.Visa_Resolutor)
                {
                Peripheral.Screen.executeCommand("TipoCambioVisa", "Show", null);
                Peripheral.Screen.executeCommand("TotalCargarVisa", "Show", null);
                Peripheral.Screen.executeCommand("TasaConversionVisa", "Show", null);
                Peripheral.Screen.executeCommand("TasaConversionAuxVisa", "Show", null);
                Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "Show", null);
                Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "Show", null);
                }
                else
                {
                Peripheral.Screen.executeCommand("TipoCambio", "Show", null);
                Peripheral.Screen.executeCommand("TotalCargar", "Show", null);
                Peripheral.Screen.executeCommand("TotalCargarAjena", "Show", null);
                Peripheral.Screen.executeCommand("TotalAuxiliar", "Show", null);
                Peripheral.Screen.executeCommand("TipoCambioAux", "Show", null);
                }
            Peripheral.Screen.executeCommand("ToolTipSimboloAjena", "Show", null);
            Peripheral.Screen.executeCommand("cotizacion1", "Show", null);
            Peripheral.Screen.executeCommand("cotizacion2", "Show", null);
            Peripheral.Screen.executeCommand("cotizacionMoneda", "Show", null);
            Peripheral.Screen.executeCommand("cotizacionIgual", "Show", null);
            Peripheral.Screen.executeCommand("SignoMoneda", "Show", null);
            Peripheral.Screen.executeCommand("unidadMoneda", "Show", null);
            Peripheral.Screen.executeCommand("continueBtn", "Show", null);
            }
        else if(OpcionDCCSelected && !TieneDCC)
           {
            if(Host_Envio.Visa_Resolutor)
            {
            Peripheral.Screen.executeCommand("TotalCargarSinVisa", "Show", null);
            Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "Show", null);
            }
            else
            {
            Peripheral.Screen.executeCommand("TotalCargarSin", "Show", null);
            Peripheral.Screen.executeCommand("TotalSinConvertir", "Show", null);
            }
            Peripheral.Screen.executeCommand("NoDCC", "SetImageName", "IC_I_RadioButon_Activado.png");
            Peripheral.Screen.executeCommand("btn_cargarNoDCC", "SetImageName", "BT_FuncionBlanco_Off.png");
            Peripheral.Screen.executeCommand("LiteralSinDCCUSD", "SetForeground", Menus.COLOR_BLANCO);
            Peripheral.Screen.executeCommand("LiteralSinDCCPEN", "SetForeground", Menus.COLOR_BLANCO);
            Peripheral.Screen.executeCommand("ToolTipSinDCC", "Show", null);
            Peripheral.Screen.executeCommand("BigTextSin", "Show", null);
            Peripheral.Screen.executeCommand("SignoMonedaSin", "Show", null);
            Peripheral.Screen.executeCommand("continueBtn", "Show", null);
           }
           

           // F8 records no statistics event in this step.
           if (ReturnString.equals("F4")) {
           StatisticLog.setEvent(55,134);
           } else if (ReturnString.equals("ESCAPE")) {
           StatisticLog.setEvent(55,132);
           } else if (ReturnString.equals("TIMEOUT")) {
           StatisticLog.setEvent(55,133);
           }

            // Displays the mask loaded hidden above, now that all widget changes have been
            // applied.
            Peripheral.Screen.show();

            // Only F8 after a choice moves forward: DCC chosen leads to Comisión___DCC15, no DCC
            // to Comisión33. ESCAPE or TIMEOUT cancels. F6, F7, F4, F8 without a choice, or the
            // symbol string left by Simbolo_DCC17 go to Esperar_Tecla18 for the next key.
            if (ReturnString.equals("F8") && TieneDCC && OpcionDCCSelected) 
            {
                DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);

                DtgWallLog.debug("End Selec DCC");
                return CMD_COMISIÓN___DCC15;
            }
            else if (ReturnString.equals("F8") && !TieneDCC && OpcionDCCSelected) 
            {
                DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);

                DtgWallLog.debug("End Selec DCC");
                return CMD_COMISIÓN33;
            }
            else if(ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT"))
            {
                DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);

                DtgWallLog.debug("End Selec DCC");
                return CMD_CANCEL_COMISION5;
            }
            else 
            {
                DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);

                DtgWallLog.debug("End Selec DCC");
                return CMD_ESPERAR_TECLA18;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Selec DCC");

            DtgJamLog.error("Wall Error", ReturnException);
            // An exception also waits for the next key, so the loop with Esperar_Tecla18
            // continues.
            return CMD_ESPERAR_TECLA18;
        }
    }

    /**
     * Maps Host_Recepcion.MonedaDCC to a currency literal and symbol through Global.codigoISO,
     * literalISO and simboloISO, which are read as parallel lists aligned by index. Example: if
     * MonedaDCC equals the codigoISO entry at index 2, LiteralDCC becomes literalISO entry 2.
     * simboloDCC then becomes the simboloISO entry at the first index holding that literal. An
     * unknown code sets LiteralDCC to "USD" and leaves simboloDCC unchanged.
     */
    protected int Simbolo_DCC17()
    {
        try
        {
            DtgWallLog.debug("Begin Simbolo DCC");


            boolean soportado = false;
            // indexOf returns the first match, so a code listed twice always resolves to its first
            // position.
            for(String codISO: Global.codigoISO)
            {
              if(codISO.equals(Host_Recepcion.MonedaDCC))
              {
                Host_Recepcion.LiteralDCC =
                Global.literalISO.get(Global.codigoISO.indexOf(codISO));
                soportado = true;
                break;
              }
            }

            // This second search looks for the literal just taken from literalISO, so it finds an
            // entry whenever the first search did.
            if(soportado)
            {
                for(String literal: Global.literalISO)
                {
                  if(literal.equals(Host_Recepcion.LiteralDCC))
                  {
                    Trans_Ajenas.simboloDCC =
                    Global.simboloISO.get(Global.literalISO.indexOf(literal));
                    soportado = true;

                    break;
                  }
                }
            }
            if(soportado)
            {
            log.debug("DCC Literal: "+Host_Recepcion.LiteralDCC);
            }
            else
            {
            // This fallback label is used by Selec_DCC16 for all the rate and total texts.
            Host_Recepcion.LiteralDCC = "USD";
            log.debug("Asignado USD por defecto");
            }


        // The symbol becomes ReturnString, which Selec_DCC16 next compares with key names. Unless
        // it equals one of them, Selec_DCC16 goes on to Esperar_Tecla18 for the first real key.
        ReturnString = Trans_Ajenas.simboloDCC;

            DtgWallLog.trace("Simbolo DCC: Return = " + ReturnString);

            DtgWallLog.debug("End Simbolo DCC");

            return CMD_SELEC_DCC16;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Simbolo DCC: Return = " + ReturnString);
            

            DtgWallLog.debug("Exception in Simbolo DCC");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELEC_DCC16;
        }
    }

    /**
     * Waits for one key on the selection screen already shown, with the menu timeout, and records
     * the choice in the flags. Every key except F4 goes back to Selec_DCC16 for a redraw, and that
     * step reads the key from ReturnString. Example: F6 sets ConfirmoDCC, but a following F8
     * clears it again here, so it stays false until the DCC commission screen is accepted.
     */
    protected int Esperar_Tecla18()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");

        // waitAction takes no timeout argument, so the timeout has to be set on the screen before
        // the wait.
        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
        // Cleared on every key before the branches, so only F6 leaves it true when this step
        // returns.
        ConfirmoDCC=false;

            // F6 selects DCC and F7 selects no DCC, keeping Global.RetiroAjenaDCC in step with
            // TieneDCC. Other keys leave all flags untouched apart from the ConfirmoDCC reset
            // above.
            if (ReturnString.equals("F6")) 
            {
            OpcionDCCSelected=true;
            TieneDCC=true;
            ConfirmoDCC= true;
            Global.RetiroAjenaDCC=true;
            }
            else if (ReturnString.equals("F7")) 
            {
            OpcionDCCSelected=true;
            TieneDCC=false;
            ConfirmoDCC= false;
            Global.RetiroAjenaDCC=false;
            }
            else if (ReturnString.equals("F8") || ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT") || ReturnString.equals("F4")) 
            {
            }

            // F4 ends the wall with result 4 through Regresar24. ESCAPE and TIMEOUT also return to
            // Selec_DCC16, which turns them into a cancel.
            if (ReturnString.equals("F7")) 
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

                DtgWallLog.debug("End Esperar Tecla");

                return CMD_SELEC_DCC16;
            }
            else if (ReturnString.equals("F4")) 
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

                DtgWallLog.debug("End Esperar Tecla");

                return CMD_REGRESAR24;
            }
            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

                DtgWallLog.debug("End Esperar Tecla");

                return CMD_SELEC_DCC16;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            

            DtgWallLog.debug("Exception in Esperar Tecla");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELEC_DCC16;
        }
    }

    /**
     * Prints "General_Comision" after the DCC commission is accepted, then continues with the
     * converted documents in Imp__Comisión_DCC29, even if printing throws.
     */
    protected int Imp__Comisión19()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Comisión");

            DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision");

                                                                      DtgWallLog.debug("End Imp. Comisión");

                                                                      return CMD_IMP__COMISIÓN_DCC29;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Comisión");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__COMISIÓN_DCC29;
        }
    }

    /**
     * Authorization for the DCC path; it builds the request and loads failure texts as
     * Solicitar_Autorizacion7 does. Success with Operacion 1 clears the FAnulacion flag and sends
     * Scati before printing, and success with Operacion 0 ends at once with result 3. A capture
     * request leads to DCC_28. Other failures reach Cancel_Comision5 with ConfirmoDCC still true
     * from the commission screen, so RegistrarSalida is called.
     */
    protected int Solicitar_Autorizacion_DCC20()
    {
        try
        {
            DtgWallLog.debug("Begin Solicitar Autorizacion DCC");


        log.debug("Solicitar transacción. Operacion: " + Operacion);
        switch (Operacion) {
            case 0:
                Host_Envio.setDatosAjenasRetiro();
                break;
            case 1:
                Host_Envio.setDatosAjenasConsultaSaldo();
                break;

        }

            DtgWallLog.trace("Solicitar Autorizacion DCC: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar Autorizacion DCC: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion DCC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean =WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

            log.debug("Envio mensaje TRANSACCION AJENA Retorna : "+Returnboolean+" Importe: "+Host_Envio.Importe);
            // The lookup must come before the log and report lines because they, and the later
            // cancel or capture screen, read the texts it fills.
            if(!Returnboolean)
            {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);

            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }
            
            log.debug("A ESCRIBIR EN EL DIARIO: "+ Global.LineaADiario);

            switch (Operacion) {
            case 0:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);

                if((!Returnboolean))
                {
                 
                 if(ISO8583_Transacciones.B39_ActionCode.startsWith("09"))
                 {
                 JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "NO AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode, false);
                 }
                 else if(ISO8583_Transacciones.B39_ActionCode.startsWith("9999"))
                 {
                 JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);                   
                 }
                }
                break;
            case 1:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
                break;

            }

            // Success cases are tested before the capture case; capture and cancel apply only when
            // the send failed, so this order gives the same outcome as in Solicitar_Autorizacion7.
            if (Returnboolean && (Operacion == 1)) 
            {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_BAJAR_ANULACION_Y_SCATI21;
            }
            else if (Returnboolean && (Operacion == 0)) 
            {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_FIN_OK_DCC23;
            }
            else if (!Returnboolean && Global.CapturaTarjetaHost)
            {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_CAPTURA_POR_HOST6;
            }
            else 
            {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);

            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_CANCEL_COMISION5;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);

            DtgWallLog.debug("Exception in Solicitar Autorizacion DCC");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CANCEL_COMISION5;
        }
    }

    /**
     * Same FAnulacion clear, update and Scati send as Bajar_Anulacion_y_Scati9, but it continues
     * on the DCC path to Imp__Comisión22 and result 3.
     */
    protected int Bajar_Anulacion_y_Scati21()
    {
        try
        {
            DtgWallLog.debug("Begin Bajar Anulacion y Scati");


        Global.FAnulacion.Flag=false;
        Returnboolean=Global.FAnulacion.update();
        log.debug("Flag anulacion: "+Global.FAnulacion.Flag);

                                                                      WallScati_Envio.execute
                                                                      ("Scati_Operacion");

                                                                      DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);

                                                                      DtgWallLog.debug("End Bajar Anulacion y Scati");

                                                                      return CMD_IMP__COMISIÓN22;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Bajar Anulacion y Scati");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMP__COMISIÓN22;
        }
    }

    /**
     * Prints "General_Comision" after the Scati step on the DCC path and ends through Fin_Ok_DCC23
     * even if printing throws.
     */
    protected int Imp__Comisión22()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Comisión");

            DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision");

                                                                      DtgWallLog.debug("End Imp. Comisión");

                                                                      return CMD_FIN_OK_DCC23;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Comisión");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_OK_DCC23;
        }
    }

    /**
     * Terminal success for the DCC path: result 3, which lets the caller tell it apart from result
     * 0 of Fin_Ok10.
     */
    protected int Fin_Ok_DCC23()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Ok DCC");

            // Sin manejo de transacci\u00F3n
            ReturnWall = 3;

            DtgWallLog.debug("End Fin Ok DCC");

            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Ok DCC");

            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Ends the wall with result 4. Reached from F4 on Comisión4 under its conditions and from F4
     * while Esperar_Tecla18 waits on the selection screen.
     */
    protected int Regresar24()
    {
        try
        {
            DtgWallLog.debug("Begin Regresar");

            // SIN MANEJO DE TRANSACCION
            ReturnWall = 4;

            DtgWallLog.debug("End Regresar");

            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Regresar");

            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Prints "General_Comision_Convertido" and stops the loop directly without writing ReturnWall,
     * so the caller receives whatever value it already holds.
     */
    protected int Imp__Comisión_DCC25()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Comisión DCC");

            DtgWallLog.trace("Imp. Comisión DCC: Parameter 1 = " + "General_Comision_Convertido");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision_Convertido");

                                                                      DtgWallLog.debug("End Imp. Comisión DCC");

                                                                      return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Comisión DCC");

            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Runs after Cancel_Comision5 when ConfirmoDCC is set. It stores the FAnulacion flag, a DCC
     * state, the diary line and the ISO transaction in Trans_Ajenas, then calls
     * WallOperaciones_TarjetaAjena_RegistrarSalida. True ends with result 2 through Fin_Nok13, and
     * false or an exception retries through Repetir_Liquidación35.
     */
    protected int Liquidar_126()
    {
        try
        {
            DtgWallLog.debug("Begin Liquidar 1");

            Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;
            // The state is 2 when the last action code starts with "9999" and 1 for any other
            // code; it must be set before the RegistrarSalida call.
            if(ISO8583_Transacciones.B39_ActionCode.startsWith("9999"))
            {
                Trans_Ajenas.estadoDCC = 2;
            }
            else
            {
                Trans_Ajenas.estadoDCC = 1;
            }
            Trans_Ajenas.retiroADiario = "";
            Trans_Ajenas.retiroADiario = Global.LineaADiario;
            Trans_Ajenas.codISOOperacion = "";
            Trans_Ajenas.codISOOperacion = ISO8583_Transacciones.Transaccion;

            // The values are saved into Trans_Ajenas before this call and copied back after it, so
            // this order has to stay.
            Returnboolean = WallOperaciones_TarjetaAjena_RegistrarSalida.execute();

            // Global.FAnulacion.Flag, Global.LineaADiario and ISO8583_Transacciones.Transaccion
            // take whatever Trans_Ajenas holds after the call, so the globals end up with the
            // values as they stand after RegistrarSalida.
            Global.FAnulacion.Flag = Trans_Ajenas.estadoAnulacionDCC;
            Global.LineaADiario = Trans_Ajenas.retiroADiario;
            ISO8583_Transacciones.Transaccion = Trans_Ajenas.codISOOperacion;
            if(Returnboolean)
            {
            DtgWallLog.trace("Liquidar 1: Return = " + Returnboolean);

                DtgWallLog.debug("End Liquidar 1");

            return CMD_FIN_NOK13;
            }
            else
            {
            DtgWallLog.trace("Liquidar 1: Return = " + Returnboolean);

                DtgWallLog.debug("End Liquidar 1");

            return CMD_REPETIR_LIQUIDACIÓN35;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Liquidar 1: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Liquidar 1");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_REPETIR_LIQUIDACIÓN35;
        }
    }

    /**
     * Same save, call and copy-back as Liquidar_126, but on the route from DCC_28 after a card
     * capture. Success ends through Fin_Nok2, and failure or an exception retries through
     * Repetir_Liquidación34, so both success and exhausted retries give result 2.
     */
    protected int Liquidacion_127()
    {
        try
        {
            DtgWallLog.debug("Begin Liquidacion 1");


            Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;
            if(ISO8583_Transacciones.B39_ActionCode.startsWith("9999"))
            {
                Trans_Ajenas.estadoDCC = 2;
            }
            else
            {
                Trans_Ajenas.estadoDCC = 1;
            }
            Trans_Ajenas.retiroADiario = "";
            Trans_Ajenas.retiroADiario = Global.LineaADiario;
            Trans_Ajenas.codISOOperacion = "";
            Trans_Ajenas.codISOOperacion = ISO8583_Transacciones.Transaccion;

            Returnboolean = WallOperaciones_TarjetaAjena_RegistrarSalida.execute();

            Global.FAnulacion.Flag = Trans_Ajenas.estadoAnulacionDCC;
            Global.LineaADiario = Trans_Ajenas.retiroADiario;
            ISO8583_Transacciones.Transaccion = Trans_Ajenas.codISOOperacion;
            if(Returnboolean)
            {
                DtgWallLog.trace("Liquidacion 1: Return = " + Returnboolean);

                DtgWallLog.debug("End Liquidacion 1");

            return CMD_FIN_NOK2;
            }
            else
            {
                DtgWallLog.trace("Liquidacion 1: Return = " + Returnboolean);

                DtgWallLog.debug("End Liquidacion 1");

            return CMD_REPETIR_LIQUIDACIÓN34;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Liquidacion 1: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Liquidacion 1");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_REPETIR_LIQUIDACIÓN34;
        }
    }

    /**
     * After a capture, decides whether RegistrarSalida must run. It needs
     * Global.HabilitarAjenasDCC "1", Global.IdOperacion other than 1, a non-empty MonedaDCC other
     * than "000", and ConfirmoDCC. Unlike DCC_14 it ignores the coin dispenser and only sets
     * Global.RetiroAjenaDCC to true, never to false. Example: a capture during Consulta_Comision3
     * happens before any confirmation, so ConfirmoDCC is false and the flow ends in Fin_Nok2.
     */
    protected int DCC_28()
    {
        try
        {
            DtgWallLog.debug("Begin DCC?");


        // When DCC is disabled no call is needed, even if ConfirmoDCC was set earlier.
        if (Global.HabilitarAjenasDCC.equals("1"))
        {
             if (Host_Recepcion.MonedaDCC.isEmpty() || Global.IdOperacion==1)
             {
                 log.debug(" Moneda no soportada por Motor de Precios ");
                 Returnboolean = false;
             }
             else if(!Host_Recepcion.MonedaDCC.equals("000") && ConfirmoDCC){
                 // Requiring ConfirmoDCC limits the Liquidacion_127 call to operations where the
                 // DCC commission had been accepted or F6 was the last key on the selection
                 // screen.
                 log.debug(" Moneda soportada por Motor de Precios - se aplicará DCC "+ Host_Recepcion.MonedaDCC);
                 Global.RetiroAjenaDCC = true;
                 Returnboolean = true;
            }
             else
             {
                 log.debug(" Moneda no soportada por Motor de Precios ");
                 Returnboolean = false;
             }
         }
        else
         {
            log.debug(" Habilitar Ajenas sin DCC ");
            Returnboolean = false;
         }

            if (Returnboolean)
            { // DCC
           DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            

            DtgWallLog.debug("End DCC?");

            return CMD_LIQUIDACION_127;
            }
            else 
            { //NO DCC
            DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            

            DtgWallLog.debug("End DCC?");

            return CMD_FIN_NOK2;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in DCC?");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NOK2;
        }
    }

    /**
     * Prints "General_Comision_Convertido" and then chooses the extra documents. CodMoneda "840"
     * also prints the amount document through Imp__MontoSoles30, and Host_Envio.Visa_Resolutor
     * adds the rate document through Tasa_Conversion31. Every branch ends at
     * Solicitar_Autorizacion_DCC20.
     */
    protected int Imp__Comisión_DCC29()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Comisión DCC");

            DtgWallLog.trace("Imp. Comisión DCC: Parameter 1 = " + "General_Comision_Convertido");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision_Convertido");

                                                                      // Example: CodMoneda "840" with Visa_Resolutor true
                                                                      // runs Imp__MontoSoles30 and then Tasa_Conversion31
                                                                      // before authorization; CodMoneda "604" with it
                                                                      // false goes straight to
                                                                      // Solicitar_Autorizacion_DCC20.
                                                                      if(Trans_Retiro.CodMoneda.equals("840"))
                                                                      {
                                                                          DtgWallLog.debug("End Imp. Comisión DCC");
                                                                          return CMD_IMP__MONTOSOLES30;
                                                                      } 
                                                                      else if(Host_Envio.Visa_Resolutor)
                                                                      {
                                                                          DtgWallLog.debug("End Imp. Comisión DCC");
                                                                          return CMD_TASA_CONVERSION31;
                                                                      }
                                                                      else
                                                                      {
                                                                     DtgWallLog.debug("End Imp. Comisión DCC");

                                                                     return CMD_SOLICITAR_AUTORIZACION_DCC20;
                                                                      }



        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Comisión DCC");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SOLICITAR_AUTORIZACION_DCC20;
        }
    }

    /**
     * Prints "General_Comision_SolesConvertido", then adds the rate document only when
     * Host_Envio.Visa_Resolutor is set, before authorization.
     */
    protected int Imp__MontoSoles30()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. MontoSoles");

            DtgWallLog.trace("Imp. MontoSoles: Parameter 1 = " + "General_Comision_SolesConvertido");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision_SolesConvertido");

                                                                      // The same Visa_Resolutor test as in
                                                                      // Imp__Comisión_DCC29 decides whether
                                                                      // Tasa_Conversion31 runs on this branch too.
                                                                      if(Host_Envio.Visa_Resolutor)
                                                                      {
                                                                          DtgWallLog.debug("End Imp. MontoSoles");
                                                                          return CMD_TASA_CONVERSION31;
                                                                      }
                                                                      else
                                                                      {
                                                                     DtgWallLog.debug("End Imp. MontoSoles");

                                                                     return CMD_SOLICITAR_AUTORIZACION_DCC20;
                                                                      }


        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. MontoSoles");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SOLICITAR_AUTORIZACION_DCC20;
        }
    }

    /**
     * Prints "General_Comision_TasaConversion" and always moves on to
     * Solicitar_Autorizacion_DCC20, also when printing throws.
     */
    protected int Tasa_Conversion31()
    {
        try
        {
            DtgWallLog.debug("Begin Tasa Conversion");

            DtgWallLog.trace("Tasa Conversion: Parameter 1 = " + "General_Comision_TasaConversion");
                                                                      WallManejo_Diario_Imprimir.execute
                                                                      ("General_Comision_TasaConversion");

                                                                      DtgWallLog.debug("End Tasa Conversion");

                                                                      return CMD_SOLICITAR_AUTORIZACION_DCC20;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Tasa Conversion");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SOLICITAR_AUTORIZACION_DCC20;
        }
    }

    /**
     * Second host exchange, reached only from Consulta_Comision3 after success with an Operacion
     * other than 1. Success moves on to DCC_14, and failure with capture goes to
     * Captura_por_host6. Any other failure, or an exception, falls back to Comisión4 without DCC
     * instead of cancelling.
     */
    protected int Consulta_Cotizacion32()
    {
        try
        {
            DtgWallLog.debug("Begin Consulta Cotizacion");

        log.debug("Solicitar Consulta. Operacion: " + Operacion);
        // Only Operacion 0 has a builder here; other values send without calling one.
        switch (Operacion) {
            case 0:
               Host_Envio.setDatosAjenasRetiroCotizacion();
                break;
        }


            DtgWallLog.trace("Consulta Cotizacion: Parameter 1 = " + true);
            DtgWallLog.trace("Consulta Cotizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Consulta Cotizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean =WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

            log.debug("Envio mensaje Cotizacion Retorna : "+Returnboolean);
            if(!Returnboolean)
            {
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);

            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }
            
            switch (Operacion) {
            case 0:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
                break;
            case 1:
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
                break;

            }

            // Unlike the other host steps, a failure here still lets the customer continue without
            // DCC; the action-code texts loaded above are only shown if a later step cancels.
            if (Returnboolean) 
            {
            DtgWallLog.trace("Consulta Cotizacion: Return = " + Returnboolean);

            DtgWallLog.debug("End Consulta Cotizacion");

            return CMD_DCC_14;
            }
            else if (!Returnboolean && Global.CapturaTarjetaHost)
            {
            DtgWallLog.trace("Consulta Cotizacion: Return = " + Returnboolean);

            DtgWallLog.debug("End Consulta Cotizacion");

            return CMD_CAPTURA_POR_HOST6;
            }
            else 
            {
            DtgWallLog.trace("Consulta Cotizacion: Return = " + Returnboolean);

            DtgWallLog.debug("End Consulta Cotizacion");

            return CMD_COMISIÓN4;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Consulta Cotizacion: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Consulta Cotizacion");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_COMISIÓN4;
        }
    }

    /**
     * Commission screen without DCC, reached from Selec_DCC16 after F7 and then F8. It builds the
     * same screen and texts as Comisión4 and likewise goes to Imp__Comisión11 on F8 or ENTER. F4
     * here returns to the DCC selection screen instead of ending the wall.
     */
    protected int Comisión33()
    {
        try
        {
            DtgWallLog.debug("Begin Comisión");


        String Pantalla = "";
        Global.RetiroAjenaDCC = false;
        log.debug("No aplica DCC");
        log.debug("Despues de consulta. Comision: "+Host_Recepcion.importeComision);

        switch (Operacion) {
            case 0:
                Locale currentLocale = Locale.getDefault();
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
                otherSymbols.setDecimalSeparator('.');
                otherSymbols.setGroupingSeparator(',');
                DecimalFormat fTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
                fTC.setRoundingMode(RoundingMode.DOWN);
                DecimalFormat fRTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
                fRTC.setRoundingMode(RoundingMode.DOWN);
                DecimalFormat fTot = new DecimalFormat("###,###,###.00", otherSymbols);
                fTot.setRoundingMode(RoundingMode.DOWN);



                if(Trans_Retiro.CodMoneda.equals("604"))
                {
                Trans_Ajenas.literalTotal = "PEN " + fTot.format((float)Host_Recepcion.auxTotalRecibo.longValue() / 100.0);
                }
                else
                {
                Trans_Ajenas.literalTotal = "USD " + fTot.format((float)Host_Recepcion.auxTotalRecibo.longValue() / 100.0);
                }

                Peripheral.Screen.executeCommand("TipoCambioAux", "SetText",  Trans_Ajenas.literalTipoCambio);
                Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText",  Trans_Ajenas.literalTotal);
                Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText",  Trans_Ajenas.literalTotalDCC);
                Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText",  Trans_Ajenas.tipoToolTip);
                Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText",  Trans_Ajenas.literalTotal);
                Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText",  Trans_Ajenas.literalTotalDCC);

                Pantalla = "Cliente_RetiroAjenas_Comision_Nuevo";
                break;
            case 1:
                Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";
                break;
        }

            DtgWallLog.trace("Comisión: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla,TimeOuts.PantallaMenu);

            if (ReturnString.equals("ESCAPE")) 
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
            }
            if (ReturnString.equals("TIMEOUT")) 
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }

            if (ReturnString.equals("F8")) {
            StatisticLog.setEvent(55,135);
            } else if (ReturnString.equals("F4")) {
            StatisticLog.setEvent(55,134);
            } else if (ReturnString.equals("ESCAPE")) {
            StatisticLog.setEvent(55,132);
            } else if (ReturnString.equals("TIMEOUT")) {
            StatisticLog.setEvent(55,133);
            }

            if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) 
            {
                DtgWallLog.trace("Comisión: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión");

                return CMD_IMP__COMISIÓN11;
            }
            else if (ReturnString.equals("F4")) 
            {
                // Selec_DCC16 then reads "F4", keeps the F7 choice in the flags and waits in
                // Esperar_Tecla18.
                DtgWallLog.trace("Comisión: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión");

                return CMD_SELEC_DCC16;
            }
            else 
            {
                DtgWallLog.trace("Comisión: Return = " + ReturnString);

                DtgWallLog.debug("End Comisión");

                return CMD_CANCEL_COMISION5;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);

            DtgWallLog.debug("Exception in Comisión");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CANCEL_COMISION5;
        }
    }

    /**
     * Retry gate for Liquidacion_127. While intentosLiquidacion is below the parsed
     * Global.IntentosLiquidacion, it adds one and retries; otherwise it resets the counter and
     * ends with result 2. Example: a limit of "2" allows two retries, so three calls in all, and
     * "0" allows none.
     */
    protected int Repetir_Liquidación34()
    {
        try
        {
            DtgWallLog.debug("Begin Repetir Liquidación");
            
            Returnboolean = false;
            // The limit is parsed on every call; a null or non-numeric value throws
            // NumberFormatException, and the catch ends through Fin_Nok2 as if the retries were
            // used up.
            if(intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion))
            {
                intentosLiquidacion++;
                Returnboolean = true;
            }
            else
            {
               // Resetting on exhaustion means any later retry series in this instance starts
               // again from zero.
               intentosLiquidacion=0;
               Returnboolean = false;
            }

            if(Returnboolean)
            {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);

                DtgWallLog.debug("End Repetir Liquidación");

            return CMD_LIQUIDACION_127;
            }
            else
            {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);

                DtgWallLog.debug("End Repetir Liquidación");

            return CMD_FIN_NOK2;
            }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Repetir Liquidación");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NOK2;
        }
    }

    /**
     * Same retry rule for Liquidar_126, sharing intentosLiquidacion with Repetir_Liquidación34;
     * exhaustion or a limit that cannot be parsed ends through Fin_Nok13 with result 2.
     */
    protected int Repetir_Liquidación35()
    {
        try
        {
            DtgWallLog.debug("Begin Repetir Liquidación");


        Returnboolean = false;
        if(intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion))
            {
                intentosLiquidacion++;
                Returnboolean = true;
            }
        else
            {
               // The counter is reset here exactly as in Repetir_Liquidación34, so both retry
               // loops start from zero after either one runs out.
               intentosLiquidacion=0;
               Returnboolean = false;
            }

        if(Returnboolean)
        {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);

                DtgWallLog.debug("End Repetir Liquidación");

            return CMD_LIQUIDAR_126;
        }
        else
        {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);

                DtgWallLog.debug("End Repetir Liquidación");

            return CMD_FIN_NOK13;
        }

        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
            

            DtgWallLog.debug("Exception in Repetir Liquidación");

            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NOK13;
        }
    }
}
