/*
 * Runs one foreign-card EMV operation as a state machine: Operacion 0 takes the Retiro branches
 * and 1 takes the Consulta/Saldo branches. execute builds a fresh instance, stores the operation
 * and calls executeWallVoid, whose loop calls one state method per CMD_ code and uses the value it
 * returns as the next code, until a terminal state returns -1. The path asks the host for the fee,
 * and for a withdrawal also for a quote, then decides whether to offer DCC. It then walks the
 * customer through offer and fee screens, prints receipts and sends the authorization. Failures go
 * through EMV completion states, cancel screens, card capture and a retried registration of the
 * DCC outcome. State passes between steps through instance fields (DCC choice flags, Mascara,
 * ReturnString, Returnboolean, retry counter) and shared static holders such as Global,
 * Host_Envio, Host_Recepcion, Trans_Ajenas and EMV_EMV, and the caller reads the outcome from
 * ReturnWall.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.log4j.Logger;

/**
 * Each call to execute uses a new instance, so the DCC choice flags, ConfirmoDCC, Mascara and the
 * retry counter start from their initial values on every run. Static holders such as Global,
 * Trans_Ajenas and EMV_EMV are not reset here and bring in whatever earlier code left in them.
 */
public class WallOperaciones_EMVAjena_Autorizacion implements JamWall
{
   /**
    * Receives the stack trace of every exception a state method catches, while DtgWallLog below
    * receives the begin, end, parameter and return traces of each state.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   /**
    * Per-instance logger from LogUser, used for the business-level debug lines such as host
    * results, buffers and DCC decisions.
    */
   Logger log = LogUser.getLogger();
   /**
    * Becomes true when the customer presses F6 on the DCC offer and false on F7. Together with
    * OpcionDCCSelected it chooses which panel Selec_DCC23 shows and where F8 leads from there.
    */
   boolean TieneDCC = false;
   /**
    * Set only when the customer presses F8 on the DCC fee screen. Cancel_Comision5 reads it to
    * choose between ending at Fin_Nok2 and registering the outcome through Liquidacion_129.
    */
   boolean ConfirmoDCC = false;
   /**
    * Stays false until F6 or F7 is pressed. While it is false, Selec_DCC23 disables F8 and leaves
    * both the DCC and the no-DCC panels hidden, so the offer cannot be accepted without a choice.
    */
   boolean OpcionDCCSelected = false;
   /**
    * Counts registration retries already made by Repetir_Liquidación38 and Repetir_Liquidación39.
    * Both retry states share this one counter, and it goes back to 0 once the limit in
    * Global.IntentosLiquidacion is reached.
    */
   int intentosLiquidacion = 0;
   /**
    * Name of the screen that Op_Cancelada_Expulsa1 and Cancel_Comision5 pass to the cancel wall.
    * It is filled with the action code's own screen after a failed host exchange, or with a fixed
    * cancel screen on ESCAPE or TIMEOUT, and stays empty if neither happened.
    */
   String Mascara = new String("");
   String Diario = new String("");
   /**
    * State codes, one per state method. Each value must be unique and must have a matching case in
    * executeWallVoid, and -1 is kept free as the stop value the terminal states return.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   /**
    * Only the terminal states write it, just before they return -1: 0 from Fin_Ok10, 1 from
    * Encadenar12, 2 from Fin_Nok2 and Fin_Nok35, 3 from Fin_Ok_DCC27, 4 from Regresar28.
    */
   int ReturnWall;
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_EMVAjena_Autorizacion");

   /**
    * Only logs. All working state comes from field initializers and from the Operacion value that
    * execute sets afterwards.
    */
   public WallOperaciones_EMVAjena_Autorizacion()
   {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * This wall needs the Operacion parameter, so as an initial application wall it only prints an
    * error to standard error and runs no state.
    */
   public void executeApplInit()
   {
      System.err.println("Walls with parameters can´t be Initial Application Walls.");
   }

   protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
   /**
    * Entry point for callers. For example, execute(1) with every host exchange succeeding and the
    * fee accepted runs Solicitar_Consulta3, DCC_20, then Comisión4 or the DCC screens. It
    * continues through Imp__Comisión11, Solicitar_Autorizacion7, SALDO_OK_Completion_NOOk19,
    * Bajar_Anulacion_y_Scati9, Imp__Comisión8 and Fin_Ok10, and returns 0.
    */
   public static int execute(int paramOperacion)
   {
      // A fresh object per call keeps the per-run fields of one transaction from leaking into the
      // next.
      WallOperaciones_EMVAjena_Autorizacion Wall = new WallOperaciones_EMVAjena_Autorizacion();
      DtgWallLog.debug("Begin execute");
      DtgWallLog.trace("execute: Parameter Operacion = " + paramOperacion);
      // Operacion must be stored before the loop starts, because the first state already switches
      // on it. Values other than 0 or 1 skip the message-data setup in the switch statements.
      Wall.Operacion = paramOperacion;
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
   }

   protected static final int CMD_FIN_NOK2 = 2;
   protected static final int CMD_SOLICITAR_CONSULTA3 = 3;
   protected static final int CMD_COMISIÓN4 = 4;
   protected static final int CMD_CANCEL_COMISION5 = 5;
   protected static final int CMD_CAPTURA_POR_HOST6 = 6;
   protected static final int CMD_SOLICITAR_AUTORIZACION7 = 7;
   protected static final int CMD_IMP__COMISIÓN8 = 8;
   protected static final int CMD_BAJAR_ANULACION_Y_SCATI9 = 9;
   protected static final int CMD_FIN_OK10 = 10;
   protected static final int CMD_IMP__COMISIÓN11 = 11;
   protected static final int CMD_ENCADENAR12 = 12;
   protected static final int CMD_COMPLETION_NOOK13 = 13;
   protected static final int CMD_COMPLETION_NOOK14 = 14;
   protected static final int CMD_COMPLETION_NOOK15 = 15;
   protected static final int CMD_COMPLETION_NOOK16 = 16;
   protected static final int CMD_COMPLETION_NOK17 = 17;
   protected static final int CMD_IMPRIMIR_EN_DIARIO18 = 18;
   protected static final int CMD_SALDO_OK_COMPLETION_NOOK19 = 19;
   protected static final int CMD_DCC_20 = 20;
   protected static final int CMD_SIMBOLO_DCC21 = 21;
   protected static final int CMD_COMISIÓN___DCC22 = 22;
   protected static final int CMD_SELEC_DCC23 = 23;
   protected static final int CMD_ESPERAR_TECLA24 = 24;
   protected static final int CMD_IMP__COMISIÓN25 = 25;
   protected static final int CMD_SOLICITAR_AUTORIZACION_DCC26 = 26;
   protected static final int CMD_FIN_OK_DCC27 = 27;
   protected static final int CMD_REGRESAR28 = 28;
   protected static final int CMD_LIQUIDACION_129 = 29;
   protected static final int CMD_LIQUIDACION_130 = 30;
   protected static final int CMD_DCC_31 = 31;
   protected static final int CMD_IMP__COMISIÓN_DCC32 = 32;
   protected static final int CMD_IMP__MONTOSOLES33 = 33;
   protected static final int CMD_TASA_CONVERSION34 = 34;
   protected static final int CMD_FIN_NOK35 = 35;
   protected static final int CMD_CONSULTA_COTIZACION36 = 36;
   protected static final int CMD_COMISIÓN37 = 37;
   protected static final int CMD_REPETIR_LIQUIDACIÓN38 = 38;
   protected static final int CMD_REPETIR_LIQUIDACIÓN39 = 39;
   /**
    * Drives the state machine. Each state returns the code of the next state, and the loop stops
    * only on -1. A new state needs its own case here, because a returned code without a case
    * leaves Command unchanged and the loop calls nothing while repeating forever.
    */
   public int executeWallVoid()
   {
      DtgWallLog.debug("Begin executeWallVoid");
      // Every run starts at BeginBrick0 whatever the operation.
      int Command = CMD_BEGINBRICK0;
      do
      {
         switch (Command)
         {
            case CMD_BEGINBRICK0 :
               DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
               Command = BeginBrick0();
               break;
            case CMD_OP_CANCELADA_EXPULSA1 :
               DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
               Command = Op_Cancelada_Expulsa1();
               break;
            case CMD_FIN_NOK2 :
               DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
               Command = Fin_Nok2();
               break;
            case CMD_SOLICITAR_CONSULTA3 :
               DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
               Command = Solicitar_Consulta3();
               break;
            case CMD_COMISIÓN4 :
               DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
               Command = Comisión4();
               break;
            case CMD_CANCEL_COMISION5 :
               DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
               Command = Cancel_Comision5();
               break;
            case CMD_CAPTURA_POR_HOST6 :
               DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
               Command = Captura_por_host6();
               break;
            case CMD_SOLICITAR_AUTORIZACION7 :
               DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
               Command = Solicitar_Autorizacion7();
               break;
            case CMD_IMP__COMISIÓN8 :
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
               Command = Imp__Comisión8();
               break;
            case CMD_BAJAR_ANULACION_Y_SCATI9 :
               DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
               Command = Bajar_Anulacion_y_Scati9();
               break;
            case CMD_FIN_OK10 :
               DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
               Command = Fin_Ok10();
               break;
            case CMD_IMP__COMISIÓN11 :
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
               Command = Imp__Comisión11();
               break;
            case CMD_ENCADENAR12 :
               DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
               Command = Encadenar12();
               break;
            case CMD_COMPLETION_NOOK13 :
               DtgWallLog.trace("executeWallVoid: Before Call : Completion noOk");
               Command = Completion_noOk13();
               break;
            case CMD_COMPLETION_NOOK14 :
               DtgWallLog.trace("executeWallVoid: Before Call : Completion noOk");
               Command = Completion_noOk14();
               break;
            case CMD_COMPLETION_NOOK15 :
               DtgWallLog.trace("executeWallVoid: Before Call : Completion noOk");
               Command = Completion_noOk15();
               break;
            case CMD_COMPLETION_NOOK16 :
               DtgWallLog.trace("executeWallVoid: Before Call : Completion noOk");
               Command = Completion_noOk16();
               break;
            case CMD_COMPLETION_NOK17 :
               DtgWallLog.trace("executeWallVoid: Before Call : Completion NOK");
               Command = Completion_NOK17();
               break;
            case CMD_IMPRIMIR_EN_DIARIO18 :
               DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
               Command = Imprimir_en_Diario18();
               break;
            case CMD_SALDO_OK_COMPLETION_NOOK19 :
               DtgWallLog.trace("executeWallVoid: Before Call : SALDO OK Completion NOOk");
               Command = SALDO_OK_Completion_NOOk19();
               break;
            case CMD_DCC_20 :
               DtgWallLog.trace("executeWallVoid: Before Call : DCC?");
               Command = DCC_20();
               break;
            case CMD_SIMBOLO_DCC21 :
               DtgWallLog.trace("executeWallVoid: Before Call : Simbolo DCC");
               Command = Simbolo_DCC21();
               break;
            case CMD_COMISIÓN___DCC22 :
               DtgWallLog.trace("executeWallVoid: Before Call : Comisión - DCC");
               Command = Comisión___DCC22();
               break;
            case CMD_SELEC_DCC23 :
               DtgWallLog.trace("executeWallVoid: Before Call : Selec DCC");
               Command = Selec_DCC23();
               break;
            case CMD_ESPERAR_TECLA24 :
               DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
               Command = Esperar_Tecla24();
               break;
            case CMD_IMP__COMISIÓN25 :
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
               Command = Imp__Comisión25();
               break;
            case CMD_SOLICITAR_AUTORIZACION_DCC26 :
               DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion DCC");
               Command = Solicitar_Autorizacion_DCC26();
               break;
            case CMD_FIN_OK_DCC27 :
               DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok DCC");
               Command = Fin_Ok_DCC27();
               break;
            case CMD_REGRESAR28 :
               DtgWallLog.trace("executeWallVoid: Before Call : Regresar");
               Command = Regresar28();
               break;
            case CMD_LIQUIDACION_129 :
               DtgWallLog.trace("executeWallVoid: Before Call : Liquidacion 1");
               Command = Liquidacion_129();
               break;
            case CMD_LIQUIDACION_130 :
               DtgWallLog.trace("executeWallVoid: Before Call : Liquidacion 1");
               Command = Liquidacion_130();
               break;
            case CMD_DCC_31 :
               DtgWallLog.trace("executeWallVoid: Before Call : DCC?");
               Command = DCC_31();
               break;
            case CMD_IMP__COMISIÓN_DCC32 :
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión DCC");
               Command = Imp__Comisión_DCC32();
               break;
            case CMD_IMP__MONTOSOLES33 :
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. MontoSoles");
               Command = Imp__MontoSoles33();
               break;
            case CMD_TASA_CONVERSION34 :
               DtgWallLog.trace("executeWallVoid: Before Call : Tasa Conversion");
               Command = Tasa_Conversion34();
               break;
            case CMD_FIN_NOK35 :
               DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
               Command = Fin_Nok35();
               break;
            case CMD_CONSULTA_COTIZACION36 :
               DtgWallLog.trace("executeWallVoid: Before Call : Consulta Cotizacion");
               Command = Consulta_Cotizacion36();
               break;
            case CMD_COMISIÓN37 :
               DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
               Command = Comisión37();
               break;
            case CMD_REPETIR_LIQUIDACIÓN38 :
               DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación");
               Command = Repetir_Liquidación38();
               break;
            case CMD_REPETIR_LIQUIDACIÓN39 :
               DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación");
               Command = Repetir_Liquidación39();
               break;
         }
      }
      while (Command != -1);
      // ReturnWall holds the value written by whichever terminal state ended the loop.
      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      // The same value is read again by execute. Callers that use executeWallVoid directly get it
      // from here.
      return ReturnWall;
   }

   /**
    * Entry state. It does no work and always leads to Solicitar_Consulta3, including from its
    * catch branch.
    */
   protected int BeginBrick0()
   {
      try
      {
         DtgWallLog.debug("Begin BeginBrick");
         DtgWallLog.debug("End BeginBrick");

         return CMD_SOLICITAR_CONSULTA3;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_SOLICITAR_CONSULTA3;
      }
   }

   /**
    * Reached only from Completion_noOk13, after the fee request failed without card capture. It
    * shows the cancel screen held in Mascara with the journal line from Global and then ends
    * through Fin_Nok35 with ReturnWall 2.
    */
   protected int Op_Cancelada_Expulsa1()
   {
      try
      {
         DtgWallLog.debug("Begin Op.Cancelada Expulsa");
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
         WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
         DtgWallLog.debug("End Op.Cancelada Expulsa");

         return CMD_FIN_NOK35;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_FIN_NOK35;
      }
   }

   /**
    * Terminal failure state: ReturnWall 2. It is reached from Cancel_Comision5, from DCC_31 when
    * no DCC registration is due, from a successful registration in Liquidacion_129 or
    * Liquidacion_130, and when the Repetir states run out of retries.
    */
   protected int Fin_Nok2()
   {
      try
      {
         DtgWallLog.debug("Begin Fin Nok");
         ReturnWall = 2;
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
    * Operation chosen by the caller. It is read by almost every state to pick message data,
    * screens and routes.
    */
   int Operacion;
   /**
    * Scratch result shared by the states: host exchange results, the DCC decision, the
    * registration result. Each state overwrites it before reading it, so no state depends on
    * another state's value.
    */
   boolean Returnboolean;
   /**
    * Asks the host for the fee and routes on the result and the operation. On success
    * Global.prepararComision runs. On failure the action code from the response fills the screen
    * line, Mascara and the journal line that the cancel and completion states use later.
    */
   protected int Solicitar_Consulta3()
   {
      try
      {
         DtgWallLog.debug("Begin Solicitar Consulta");
         
         log.debug("Solicitar Consulta. Operacion: " + Operacion);
         // Operacion 0 loads the Retiro fee data and 1 the Consulta fee data into Host_Envio
         // before sending. Any other value sends whatever Host_Envio already holds.
         switch (Operacion)
         {
            case 0 :
               Host_Envio.setDatosAjenasRetiroComision();
               break;
            case 1 :
                Host_Envio.setDatosAjenasConsultaComision();
                break;
         }

         DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + true);
         DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
         DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);

         // Sends with the parameters logged above and waits up to TimeOuts.RecepcionGeneral.
         // Returnboolean keeps the result for the branches below.
         Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
         
         log.debug("Envio mensaje Comisión Retorna : " + Returnboolean);
         
         if (Returnboolean)
         {
            Global.prepararComision();
         }
         else
         {
            // The action code looked up here is the one from the last response, in field 39 of the
            // ISO 8583 message.
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
         }

         // Order of checks: a failure with CapturaTarjetaHost goes to Completion_noOk16. Success
         // with Operacion other than 1 goes on to the quote request, and success with Operacion 1
         // skips the quote and goes straight to DCC_20. A failure without capture falls to
         // Completion_noOk13.
         if (Returnboolean == false && Global.CapturaTarjetaHost)
         {
            DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Consulta");

            return CMD_COMPLETION_NOOK16;
         }
         else if (Returnboolean == true && Operacion != 1)
         {
             DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
             DtgWallLog.debug("End Solicitar Consulta");

             return CMD_CONSULTA_COTIZACION36;
          }
         else if (Returnboolean == true && Operacion == 1)
         {
            DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Consulta");

            return CMD_DCC_20;
         }
         else
         {
            DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Consulta");

            return CMD_COMPLETION_NOOK13;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Solicitar Consulta");
         DtgJamLog.error("Wall Error", ReturnException);

         // An exception is routed like a failure without capture. Returnboolean may still hold a
         // value from an earlier state at this point.
         return CMD_COMPLETION_NOOK13;
      }
   }

   /**
    * Last screen result or key name. Selec_DCC23 reads it without setting it, so it always acts on
    * the value left by the state that ran before it.
    */
   String ReturnString;
   /**
    * Fee screen without DCC, for the path where DCC_20 offered no conversion. F8 or ENTER accepts,
    * F4 ends through Completion_noOk15 and Encadenar12 with ReturnWall 1, and any other result,
    * including ESCAPE and TIMEOUT, goes to Completion_noOk14 and on to the cancel screen.
    */
   protected int Comisión4()
   {
      try
      {
         DtgWallLog.debug("Begin Comisión");
         String Pantalla = "";

         switch (Operacion)
         {
            case 0 :
               // The separators are forced to '.' for decimals and ',' for grouping, so the
               // amounts look the same whatever the terminal's default locale is.
               java.util.Locale currentLocale = java.util.Locale.getDefault();
               DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
               otherSymbols.setDecimalSeparator('.');
               otherSymbols.setGroupingSeparator(',');
               
               DecimalFormat fTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
               fTC.setRoundingMode(RoundingMode.DOWN);
               
               DecimalFormat fRTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
               fRTC.setRoundingMode(RoundingMode.DOWN);
               
               // Two fixed decimals, grouping by thousands and no forced integer digit, with
               // digits past the second decimal cut off rather than rounded. For example,
               // auxTotalRecibo 123456 gives 1234.56 and "1,234.56", and a total of 50 gives
               // ".50".
               DecimalFormat fTot = new DecimalFormat("###,###,###.00", otherSymbols);
               fTot.setRoundingMode(RoundingMode.DOWN);
               
               // Currency code "604" labels the total PEN. Every other code, not only "840",
               // labels it USD.
               if (Trans_Retiro.CodMoneda.equals("604"))
               {
                  Trans_Ajenas.literalTotal = "PEN " + fTot.format((float)Host_Recepcion.auxTotalRecibo / 100.0);
               } else {
                  Trans_Ajenas.literalTotal = "USD " + fTot.format((float)Host_Recepcion.auxTotalRecibo / 100.0);
               }
                              
               // These labels are filled before the mask is shown. The DCC exchange-rate and total
               // texts come from Trans_Ajenas as an earlier Selec_DCC23 pass left them, if one ran
               // in this or an earlier transaction.
               Peripheral.Screen.executeCommand("TipoCambioAux", "SetText", Trans_Ajenas.literalTipoCambio);
              
               Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText", Trans_Ajenas.literalTotal);
               
               Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText", Trans_Ajenas.literalTotalDCC);
               
               Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText", Trans_Ajenas.tipoToolTip);
               
               Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText", Trans_Ajenas.literalTotal);
               
               Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText", Trans_Ajenas.literalTotalDCC);
               Pantalla = "Cliente_RetiroAjenas_Comision_Nuevo";
               break;
            case 1 :
               Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";
               break;
         }

         DtgWallLog.trace("Comisión: Parameter 1 = " + Pantalla);
         DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);

         // Blocks until a key or the menu timeout. It returns the key name, or "ESCAPE" or
         // "TIMEOUT", which the checks below compare against.
         ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.PantallaMenu);
         
         // ESCAPE and TIMEOUT only prepare the cancel screen, the cancellation cause and the
         // journal line. Routing is decided further down, where both end up in Completion_noOk14.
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

         // Accepting leads to printing the fee receipt and then to the authorization request in
         // Solicitar_Autorizacion7.
         if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
         {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión");
            return CMD_IMP__COMISIÓN11;
         }
         else if (ReturnString.equals("F4"))
         {
           DtgWallLog.trace("Comisión: Return = " + ReturnString);
           DtgWallLog.debug("End Comisión");
           return CMD_COMPLETION_NOOK15;
         }
         else if (ReturnString.equals("F4") && Global.IdOperacion != 1)
         {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión");
            return CMD_REGRESAR28;
         }
         else
         {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión");
            return CMD_COMPLETION_NOOK14;
         }
         
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Comisión: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Comisión");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_COMPLETION_NOOK14;
      }
   }

   /**
    * Shows the cancel screen prepared earlier and clears the journal line. It then ends at
    * Fin_Nok2 unless the customer had confirmed DCC with F8, in which case the outcome is
    * registered through Liquidacion_129. If an exception occurs, it goes to Liquidacion_129
    * whatever ConfirmoDCC holds.
    */
   protected int Cancel_Comision5()
   {
      try
      {
         DtgWallLog.debug("Begin Cancel Comision");
         DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
         DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);

         WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
         
         // Cleared after the screen has used it, so Liquidacion_129 copies an empty line into
         // Trans_Ajenas.retiroADiario on the DCC path.
         Global.LineaADiario = "";
         if(!ConfirmoDCC)
         {
            DtgWallLog.debug("End Cancel Comision");

            return CMD_FIN_NOK2;
         }
         else
         {
            DtgWallLog.debug("End Cancel Comision");

            return CMD_LIQUIDACION_129;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Cancel Comision");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_LIQUIDACION_129;
      }
   }

   /**
    * Shows the card-capture screen using the action code's own screen and journal literal, not
    * Mascara. It then clears CapturaTarjetaHost, so later checks see no pending capture, and goes
    * to DCC_31 to decide whether a DCC outcome must be registered.
    */
   protected int Captura_por_host6()
   {
      try
      {
         DtgWallLog.debug("Begin Captura por host");
         DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
         DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
         WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
         Global.CapturaTarjetaHost = false;
         DtgWallLog.debug("End Captura por host");
         return CMD_DCC_31;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Captura por host");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_DCC_31;
      }
   }

   /**
    * Sends the authorization on the non-DCC path. Operacion 0 loads the EMV Retiro data and 1 the
    * EMV Consulta Saldo data, and case 1, being the last case, needs no break.
    */
   protected int Solicitar_Autorizacion7()
   {
      try
      {
         DtgWallLog.debug("Begin Solicitar Autorizacion");
         
         log.debug("Solicitar transacción. Operacion: " + Operacion);
         switch (Operacion)
         {
            case 0 :
               Host_Envio.setDatosEMVAjenasRetiro();
               break;
            case 1 :
               Host_Envio.setDatosEMVAjenasConsultaSaldo();
         }
         
         DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + true);
         DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
         DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);

         Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
         
         log.debug("Envio mensaje TRANSACCION AJENA Retorna : " + Returnboolean + " Importe: " + Host_Envio.Importe);
         
         if (Returnboolean == false)
         {
            // A failed exchange takes the screen line, the cancel screen and the journal line from
            // the action code, for the completion and cancel states that follow.
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
         }
         else
         {
            // Online is set only after a successful exchange. Every later EMV completion call in
            // this run passes it on to the chip interface.
            EMV_Global.Online = true;
         }
         
         // A failure with host capture goes first to Completion_NOK17. A successful withdrawal
         // prints the fee receipt and ends with ReturnWall 0, a successful balance inquiry runs
         // the SALDO OK completion, and anything else, including failures without capture, goes to
         // Completion_noOk14.
         if (Returnboolean == false && Global.CapturaTarjetaHost)
         {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_COMPLETION_NOK17;
      
         } 
         else if (Returnboolean == true && Operacion == 0)
         {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_IMP__COMISIÓN8;
         }
         else if (Returnboolean == true && Operacion == 1)
         {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_SALDO_OK_COMPLETION_NOOK19;
         }
         else
         {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");

            return CMD_COMPLETION_NOOK14;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Solicitar Autorizacion");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_COMPLETION_NOOK14;
      }
   }

   /**
    * Prints the General_Comision receipt and always finishes at Fin_Ok10. It is reached after a
    * successful non-DCC withdrawal authorization and after Bajar_Anulacion_y_Scati9 on the balance
    * path.
    */
   protected int Imp__Comisión8()
   {
      try
      {
         DtgWallLog.debug("Begin Imp. Comisión");
         DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
         WallManejo_Diario_Imprimir.execute("General_Comision");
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
    * Clears the anulacion flag and persists it with update. It then sends the Scati_Operacion
    * message. The update result is only logged, and the route to Imp__Comisión8 is the same
    * whether it succeeded, failed or threw.
    */
   protected int Bajar_Anulacion_y_Scati9()
   {
      try
      {
         DtgWallLog.debug("Begin Bajar Anulacion y Scati");

         Global.FAnulacion.Flag = false;
         Returnboolean = Global.FAnulacion.update();
         log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
         
         WallScati_Envio.execute("Scati_Operacion");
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
    * Terminal success state: ReturnWall 0.
    */
   protected int Fin_Ok10()
   {
      try
      {
         DtgWallLog.debug("Begin Fin Ok");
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
    * Prints the fee receipt before the authorization is requested. The authorization follows even
    * if printing throws.
    */
   protected int Imp__Comisión11()
   {
      try
      {
         DtgWallLog.debug("Begin Imp. Comisión");
         DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
         WallManejo_Diario_Imprimir.execute("General_Comision");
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
    * Terminal state with ReturnWall 1. It is reached only through Completion_noOk15, after F4 on
    * the non-DCC fee screen.
    */
   protected int Encadenar12()
   {
      try
      {
         DtgWallLog.debug("Begin Encadenar");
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
    * Result code of the last EMV completion: the first character of the chip interface's reply
    * minus 48, so '0' gives 0 and '4' gives 4.
    */
   int Returnint;
   /**
    * Completion after the fee request failed without capture. It always replaces the response code
    * with "58" and the buffer with that single tag, runs the chip completion and sets the journal
    * line from the result. It always continues to Op_Cancelada_Expulsa1.
    */
   protected int Completion_noOk13()
   {
      try
      {
         DtgWallLog.debug("Begin Completion noOk");
         int AuxInt = 0;
         String AuxString = "";
         // Forced even when the host returned its own code, because this path discards the host
         // response.
         EMV_EMV.CurrentApplication.AuthorizationResponseCode = "58";
         EMV_Global.BufferRemain = "\u008a" + 
            (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + 
            EMV_EMV.CurrentApplication.AuthorizationResponseCode;
         log.debug("EMV COMPLETION_NOOK. INICIO");
         // The second argument is false, and Online tells the interface whether a host exchange
         // succeeded earlier in this run.
         AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain, false, EMV_Global.Online);
         log.debug("EMV COMPLETION_NOOK. END");
         // The reply has the result digit at index 0, the card data from index 2 up to the last
         // ';' and the issuer script result after it. For example, "0;XYZ;R" gives Returnint 0,
         // card data "XYZ" and script result "R".
         AuxInt = AuxString.lastIndexOf(';');
         // Requiring an index above 1 skips parsing when there is no ';' (index -1) or when the
         // only ';' sits at index 0 or 1, where no data region exists.
         if (AuxInt > 1)
         {
            EMV_EMV.fillCurrentData(AuxString.substring(2, AuxInt));
            EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt + 1);
         }
         // An empty reply makes charAt throw. The catch branch then takes the same next state and
         // traces the Returnint left from before.
         Returnint = new Integer(AuxString.charAt(0) - 48);
         
         log.debug("AuxString: "+AuxString);
         log.debug("AuxString= ");
         log.debug( Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
         log.debug("Returnint: "+Returnint);
         // 0 is recorded as authorized and 4 as cancelled. Every other digit counts as rejected,
         // and the journal text is then refined from the Cryptogram Information Data below.
         if (Returnint == 0)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK AUTORIZADA ***";
         }
         else if (Returnint == 4)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
         }
         else
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
            // The low four bits of the first CID character choose the text: 9 or 1 give a
            // transaction error, 10 or 2 a PIN error, 11 or 3 an issuer authentication error. For
            // example, a value of 0x02 ends as the PIN error text.
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 9)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 1)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 10)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 2)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 11)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 3)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            // Checked last, so it overrides the texts above whenever bit 8 is set. Because 9, 10
            // and 11 all have that bit, those three end as the card advice text, and only 1, 2 and
            // 3 keep their own texts.
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 8) == 8)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";
            }
         }

         DtgWallLog.trace("Completion noOk: Return = " + Returnint);
         DtgWallLog.debug("End Completion noOk");

         return CMD_OP_CANCELADA_EXPULSA1;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Completion noOk: Return = " + Returnint);
         DtgWallLog.debug("Exception in Completion noOk");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_OP_CANCELADA_EXPULSA1;
      }
   }

   /**
    * Completion used after the customer cancels or times out, after failed authorizations without
    * capture, and after exceptions in several states. Unlike the other variants, it keeps a
    * response code already set from the host and builds the "58" buffer only when the code is
    * empty. It always continues to Cancel_Comision5.
    */
   protected int Completion_noOk14()
   {
      try
      {
         DtgWallLog.debug("Begin Completion noOk");
         int AuxInt = 0;
         String AuxString = "";
         // When the code is already filled, BufferRemain is passed on exactly as the earlier
         // exchange left it.
         if (EMV_EMV.CurrentApplication.AuthorizationResponseCode.equals(""))
         {
            EMV_EMV.CurrentApplication.AuthorizationResponseCode = "58";
            EMV_Global.BufferRemain = "\u008a" + 
               (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + 
               EMV_EMV.CurrentApplication.AuthorizationResponseCode;
         }
         log.debug("EMV COMPLETION_NOOK. INICIO");
         AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain, false, EMV_Global.Online);
         log.debug("EMV COMPLETION_NOOK. END");
         AuxInt = AuxString.lastIndexOf(';');
         if (AuxInt > 1)
         {
            EMV_EMV.fillCurrentData(AuxString.substring(2, AuxInt));
            EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt + 1);
         }
         Returnint = new Integer(AuxString.charAt(0) - 48);

         log.debug("AuxString: "+AuxString);
         log.debug("AuxString= ");
         log.debug( Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
         log.debug("Returnint: "+Returnint);
         
         if (Returnint == 0)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK AUTORIZADA ***";
         }
         else if (Returnint == 4)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
         }
         else
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 9)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 1)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 10)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 2)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 11)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 3)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 8) == 8)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";
            }
         }

         DtgWallLog.debug("End Completion noOk");

         // Cancel_Comision5 shows the cancel screen and then decides between ending and
         // registering the DCC outcome.
         return CMD_CANCEL_COMISION5;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Completion noOk");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_CANCEL_COMISION5;
      }
   }

   /**
    * Same forced "58" completion as Completion_noOk13, used after F4 on the non-DCC fee screen. It
    * always continues to Encadenar12, so the wall returns 1.
    */
   protected int Completion_noOk15()
   {
      try
      {
         DtgWallLog.debug("Begin Completion noOk");
         int AuxInt = 0;
         String AuxString = "";
         EMV_EMV.CurrentApplication.AuthorizationResponseCode = "58";
         EMV_Global.BufferRemain = "\u008a" + 
            (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + 
            EMV_EMV.CurrentApplication.AuthorizationResponseCode;
         log.debug("EMV COMPLETION_NOOK. INICIO");
         // The reply is parsed with the same layout as in Completion_noOk13.
         AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain, false, EMV_Global.Online);
         log.debug("EMV COMPLETION_NOOK. END");
         AuxInt = AuxString.lastIndexOf(';');
         if (AuxInt > 1)
         {
            EMV_EMV.fillCurrentData(AuxString.substring(2, AuxInt));
            EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt + 1);
         }
         Returnint = new Integer(AuxString.charAt(0) - 48);
         
         log.debug("AuxString: "+AuxString);
         log.debug("AuxString= ");
         log.debug( Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
         log.debug("Returnint: "+Returnint);
         
         if (Returnint == 0)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK AUTORIZADA ***";
         }
         else if (Returnint == 4)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
         }
         else
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 9)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 1)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 10)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 2)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 11)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 3)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 8) == 8)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";
            }
         }

         DtgWallLog.debug("End Completion noOk");

         // Both the normal route and the catch branch end at Encadenar12.
         return CMD_ENCADENAR12;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Completion noOk");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_ENCADENAR12;
      }
   }

   /**
    * Same forced "58" completion, used when the fee or quote request failed while the host asked
    * for card capture. It continues to the journal print and then to Captura_por_host6.
    */
   protected int Completion_noOk16()
   {
      try
      {
         DtgWallLog.debug("Begin Completion noOk");
         int AuxInt = 0;
         String AuxString = "";
         EMV_EMV.CurrentApplication.AuthorizationResponseCode = "58";
         EMV_Global.BufferRemain = "\u008a" + 
            (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + 
            EMV_EMV.CurrentApplication.AuthorizationResponseCode;
         log.debug("EMV COMPLETION_NOOK. INICIO");
         // The reply is parsed with the same layout as in Completion_noOk13.
         AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain, false, EMV_Global.Online);
         log.debug("EMV COMPLETION_NOOK. END");
         AuxInt = AuxString.lastIndexOf(';');
         if (AuxInt > 1)
         {
            EMV_EMV.fillCurrentData(AuxString.substring(2, AuxInt));
            EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt + 1);
         }
         Returnint = new Integer(AuxString.charAt(0) - 48);
         
         log.debug("AuxString: "+AuxString);
         log.debug("AuxString= ");
         log.debug( Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
         log.debug("Returnint: "+Returnint);
         
         if (Returnint == 0)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK AUTORIZADA ***";
         }
         else if (Returnint == 4)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
         }
         else
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 9)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 1)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 10)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 2)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 11)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 3)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 8) == 8)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";
            }
         }

         DtgWallLog.trace("Completion noOk: Return = " + Returnint);
         DtgWallLog.debug("End Completion noOk");

         // The capture screen follows the journal print, so the journal records the completion
         // before the card is retained.
         return CMD_IMPRIMIR_EN_DIARIO18;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Completion noOk: Return = " + Returnint);
         DtgWallLog.debug("Exception in Completion noOk");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_IMPRIMIR_EN_DIARIO18;
      }
   }

   /**
    * Completion after an authorization failed with host capture. When no response code is set, it
    * uses "05" and appends the tag to BufferRemain instead of replacing it. When a code is already
    * set, the buffer is passed unchanged.
    */
   protected int Completion_NOK17()
   {
      try
      {
         DtgWallLog.debug("Begin Completion NOK");
         int AuxInt = 0;
         String AuxString = "";
         if (EMV_EMV.CurrentApplication.AuthorizationResponseCode.equals(""))
         {
            EMV_EMV.CurrentApplication.AuthorizationResponseCode = "05";
            EMV_Global.BufferRemain = EMV_Global.BufferRemain + "\u008a" + 
               (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + 
               EMV_EMV.CurrentApplication.AuthorizationResponseCode;
         }
         log.debug("EMV COMPLETION_NOOK. INICIO");
         AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain, false, EMV_Global.Online);
         log.debug("EMV COMPLETION_NOOK. END");
         AuxInt = AuxString.lastIndexOf(';');
         if (AuxInt > 1)
         {
            EMV_EMV.fillCurrentData(AuxString.substring(2, AuxInt));
            EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt + 1);
         }
         // The reply is parsed with the same layout as in Completion_noOk13.
         Returnint = new Integer(AuxString.charAt(0) - 48);

         log.debug("AuxString: "+AuxString);
         log.debug("AuxString= ");
         log.debug( Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
         log.debug("Returnint: "+Returnint);
         
         if (Returnint == 0)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK AUTORIZADA ***";
         }
         else if (Returnint == 4)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION CANCELADA ***";
         }
         else
         {
            Global.LineaADiario = "*** COMPLETION_NOOK TRANSACCION RECHAZADA ***";
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 9)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 1)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR TRANSACCION ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 10)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 2)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR PIN ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 11)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 3)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR ***";
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 8) == 8)
            {
               Global.LineaADiario = "*** COMPLETION_NOOK ERROR AVISO TARJETA ***";
            }
         }
         DtgWallLog.trace("Completion NOK: Return = " + Returnint);
         DtgWallLog.debug("End Completion NOK");

         // As in Completion_noOk16, the journal print and the capture screen follow.
         return CMD_IMPRIMIR_EN_DIARIO18;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Completion NOK: Return = " + Returnint);
         DtgWallLog.debug("Exception in Completion NOK");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_IMPRIMIR_EN_DIARIO18;
      }
   }

   protected int Imprimir_en_Diario18()
   {
      try
      {
         DtgWallLog.debug("Begin Imprimir en Diario");
         DtgWallLog.trace("Imprimir en Diario: Parameter 1 = " + "General_ConFecha");
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imprimir en Diario");

         return CMD_CAPTURA_POR_HOST6;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Imprimir en Diario");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_CAPTURA_POR_HOST6;
      }
   }

   /**
    * Completion after a successful balance authorization. On the Visa_Resolutor path, "00" is
    * appended only when no code is set. Otherwise "85" is forced into the buffer in place of any
    * code already there. The result only changes the journal text, and the state always continues
    * to Bajar_Anulacion_y_Scati9.
    */
   protected int SALDO_OK_Completion_NOOk19()
   {
      try
      {
         DtgWallLog.debug("Begin SALDO OK Completion NOOk");
         int AuxInt = 0;
         String AuxString = "";
         
         log.debug( " ARC RECIBIDO OK SALDO: " + EMV_EMV.CurrentApplication.AuthorizationResponseCode);
         // The Visa_Resolutor path trusts a code the host already set and leaves the buffer alone
         // in that case.
         if(Host_Envio.Visa_Resolutor)
         {
            log.debug("ARC: "+EMV_EMV.CurrentApplication.AuthorizationResponseCode);
            if (EMV_EMV.CurrentApplication.AuthorizationResponseCode.equals(""))
            {
               EMV_EMV.CurrentApplication.AuthorizationResponseCode = "00";
               EMV_Global.BufferRemain = EMV_Global.BufferRemain + "\u008a" + 
                  (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + 
                  EMV_EMV.CurrentApplication.AuthorizationResponseCode;
            }
         }
         else
         {
            // On this path the code is always replaced, whatever the host returned.
            EMV_EMV.CurrentApplication.AuthorizationResponseCode = "85";
            // Drop any response code tag already in the buffer before appending the new one
            if(EMV_Global.BufferRemain.contains("\u008a"))
            {
               // Only the first occurrence of the tag is removed: from its position through the
               // length character and as many value characters as the parsed length gives. The
               // surrounding text is joined back together.
               int pos = EMV_Global.BufferRemain.indexOf("\u008a");
               int len = Integer.parseInt(Util_Translator.unPack(""+EMV_Global.BufferRemain.charAt(pos+1)));
               EMV_Global.BufferRemain = EMV_Global.BufferRemain.substring(0,pos)+EMV_Global.BufferRemain.substring(pos+2+len);
            }
            // The new "85" tag is added at the end, after any other tags that stay in the buffer.
            EMV_Global.BufferRemain = EMV_Global.BufferRemain + "\u008a" + 
            (char)EMV_EMV.CurrentApplication.AuthorizationResponseCode.length() + 
            EMV_EMV.CurrentApplication.AuthorizationResponseCode;
         }
         
         
       	 log.debug(" CONSULTA DE SALDO BUFFER REMAIN: " + EMV_Global.BufferRemain);
         log.debug("EMV COMPLETION_NOOK. SALDO OK INICIO");
         // The reply is parsed with the same layout as in Completion_noOk13.
         AuxString = EMV_Global.InterfaceEMV.completion(EMV_Global.BufferRemain, false, EMV_Global.Online);
         log.debug("EMV COMPLETION_NOOK. SALDO OK END");
         AuxInt = AuxString.lastIndexOf(';');
         if (AuxInt > 1)
         {
            EMV_EMV.fillCurrentData(AuxString.substring(2, AuxInt));

            EMV_EMV.CurrentApplication.IssuerScriptResult = AuxString.substring(AuxInt + 1);
         }
         Returnint = new Integer(AuxString.charAt(0) - 48);
         
         log.debug("AuxString: "+AuxString);
         log.debug("AuxString= ");
         log.debug( Util_Translator.hexaToString(AuxString, 0, AuxString.length()));
         log.debug("Returnint: "+Returnint);
         
         // Sets the SALDO OK journal texts. In the rejected branch, the CID checks below only
         // write debug lines and leave LineaADiario at the rejected text.
         if (Returnint == 0)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK SALDO OK AUTORIZADA ***";
         }
         else if (Returnint == 4)
         {
            Global.LineaADiario = "*** COMPLETION_NOOK SALDO OK CANCELADA ***";
         }
         else
         {
            Global.LineaADiario = "*** COMPLETION_NOOK SALDO OK RECHAZADA ***";
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 9)
            {
               log.debug("*** COMPLETION_NOOK ERROR SALDO OK  ***");
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 1)
            {
               log.debug("*** COMPLETION_NOOK ERROR SALDO OK  ***");
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 10)
            {
               log.debug("*** COMPLETION_NOOK ERROR PIN SALDO OK ***");
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 2)
            {
               log.debug("*** COMPLETION_NOOK ERROR PIN SALDO OK ***");
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 11)
            {
               log.debug("*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR SALDO OK ***");
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 0xf) == 3)
            {
               log.debug("*** COMPLETION_NOOK ERROR AUTENTICACION EMISOR SALDO OK ***");
            }
            if ((EMV_EMV.CurrentApplication.CryptogramInformationData.charAt(0) & 8) == 8)
            {
               log.debug("*** COMPLETION_NOOK ERROR AVISO TARJETA SALDO OK ***");
            }
         }

         DtgWallLog.debug("End SALDO OK Completion NOOk");

         // The balance path goes on to clear the anulacion flag, send Scati, print and end with
         // ReturnWall 0.
         return CMD_BAJAR_ANULACION_Y_SCATI9;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in SALDO OK Completion NOOk");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_BAJAR_ANULACION_Y_SCATI9;
      }
   }

   /**
    * Decides whether to offer DCC. The feature flag must equal "1", the terminal must have no coin
    * dispenser, Host_Recepcion.MonedaDCC must be non-empty and not "000", and Global.IdOperacion
    * must differ from 1. For example, flag "1", no dispenser, currency "123" and IdOperacion 0
    * lead to Simbolo_DCC21, while currency "000" leads to Comisión4.
    */
   protected int DCC_20()
   {
      try
      {
         DtgWallLog.debug("Begin DCC?");
         if(
               (Global.HabilitarAjenasDCC.equals("1")) &&
               (!Peripheral.HasCoinsDispenser)
               )
         {
            // This checks Global.IdOperacion, not this wall's Operacion field.
            if((!Host_Recepcion.MonedaDCC.isEmpty())&&(Global.IdOperacion!=1))
            {

               if(!Host_Recepcion.MonedaDCC.equals("000"))
               {
                  log.debug(" Moneda soportada por Motor de Precios - se aplicará DCC " + Host_Recepcion.MonedaDCC);
                  // RetiroAjenaDCC is written in every branch, so DCC_31 later sees this run's
                  // decision unless Esperar_Tecla24 changes it.
                  Global.RetiroAjenaDCC = true;
                  Returnboolean = true;
               }
               else
               {
                  log.debug(" Moneda no soportada por Motor de Precios " );
                  Global.RetiroAjenaDCC = false;
                  Returnboolean = false;
               }
            }
            else
            {
               log.debug(" Moneda no soportada por Motor de Precios " );
               Global.RetiroAjenaDCC = false;
               Returnboolean = false;
            }
         }
         else
         {
            log.debug(" Habilitar Ajenas sin DCC " );
            Global.RetiroAjenaDCC = false;
            Returnboolean = false;
         }

         if (Returnboolean)
         {
            DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            DtgWallLog.debug("End DCC?");

            return CMD_SIMBOLO_DCC21;
         }
         else
         {
            DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            DtgWallLog.debug("End DCC?");

            // Without DCC the customer goes straight to the plain fee screen.
            return CMD_COMISIÓN4;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("DCC?: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in DCC?");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_COMISIÓN4;
      }
   }

   /**
    * Looks up display data for the DCC currency in three index-aligned lists in Global. For
    * example, with codigoISO ["111","123"], literalISO ["AAA","ABC"] and simboloISO ["a","b"],
    * currency "123" gives LiteralDCC "ABC" and simboloDCC "b". It then always goes to Selec_DCC23.
    */
   protected int Simbolo_DCC21()
   {
      try
      {
         DtgWallLog.debug("Begin Simbolo DCC");
         boolean soportado = false;
         for (String codISO: Global.codigoISO)
         {
            if(codISO.equals(Host_Recepcion.MonedaDCC))
            {
               // The literal is taken at the position where the code matched, so the three lists
               // must stay the same length and in the same order.
               Host_Recepcion.LiteralDCC = Global.literalISO.get(Global.codigoISO.indexOf(codISO));
               soportado = true;
               // The symbol is looked up again by literal with indexOf, which finds the first
               // equal literal. If two codes share a literal, the symbol comes from the first of
               // them.
               for(String literal: Global.literalISO)
               {
                  if(literal.equals(Host_Recepcion.LiteralDCC))
                  {
                     Trans_Ajenas.simboloDCC = Global.simboloISO.get(Global.literalISO.indexOf(literal));
                     soportado = true;
                     break;
                  }
               }
               break;
            }
         }
         if(soportado)
         {
            log.debug("DCC Literal: " + Host_Recepcion.LiteralDCC);
         }
         else
         {
            // An unknown code falls back to the "USD" literal and leaves Trans_Ajenas.simboloDCC
            // as it was before.
            Host_Recepcion.LiteralDCC = "USD";
            log.debug("Asignado USD por defecto");
         }
         // The symbol lands in ReturnString, so on its first pass Selec_DCC23 finds no key name
         // there and goes to Esperar_Tecla24.
         ReturnString = Trans_Ajenas.simboloDCC;
         DtgWallLog.trace("Simbolo DCC: Return = " + ReturnString);
         DtgWallLog.debug("End Simbolo DCC");

         return CMD_SELEC_DCC23;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Simbolo DCC: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Simbolo DCC");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_SELEC_DCC23;
      }
   }

   /**
    * Fee screen after the customer chose DCC and pressed F8 on the offer. F8 also sets
    * ConfirmoDCC. F8 or ENTER moves on to the receipts and the DCC authorization, F4 goes back to
    * the offer, and any other result goes to Completion_noOk14.
    */
   protected int Comisión___DCC22()
   {
      try
      {
         DtgWallLog.debug("Begin Comisión - DCC");
         String Pantalla = "";
         log.debug("Despues de consulta. Comision: " + Host_Recepcion.importeComision);
         // The labels are filled with the exchange-rate and total texts that Selec_DCC23 computed
         // before the mask is shown.
         Peripheral.Screen.executeCommand("TipoCambioAux", "SetText", Trans_Ajenas.literalTipoCambio);
          
         Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText", Trans_Ajenas.literalTotal);
         
         Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText", Trans_Ajenas.literalTotalDCC);
         
         Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText", Trans_Ajenas.tipoToolTip);
         
         Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText", Trans_Ajenas.literalTotal);
         
         Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText", Trans_Ajenas.literalTotalDCC);
         
         // Withdrawals show the Visa or MC fee screen according to Visa_Resolutor, and balance
         // inquiries show the balance fee screen. Other Operacion values leave the name empty.
         if(Operacion == 0)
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

         if(Operacion == 1)
         {
            Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";
         }
         DtgWallLog.trace("Comisión - DCC: Parameter 1 = " + Pantalla);
         DtgWallLog.trace("Comisión - DCC: Parameter 2 = " + TimeOuts.PantallaMenu);

         ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.PantallaMenu);
         
         // These controls are hidden only after the wait returns, for whichever of the two
         // supported languages is active.
         if(JamApplGlobal.Language == 0 )
         {
            Peripheral.Screen.executeCommand("Aviso2Eng", "Hide", null);
            Peripheral.Screen.executeCommand("Aviso2_2Eng", "Hide", null);
            Peripheral.Screen.executeCommand("LiteralMonedaExtEsp", "Hide", null);
         }
         else if(JamApplGlobal.Language == 1)
         {
            Peripheral.Screen.executeCommand("Aviso2Esp", "Hide", null);
            Peripheral.Screen.executeCommand("Aviso2_2Eng", "Hide", null);
            Peripheral.Screen.executeCommand("LiteralMonedaExtEng", "Hide", null);
         }

         // ESCAPE and TIMEOUT prepare the cancel screen, cause and journal line used by
         // Completion_noOk14 and Cancel_Comision5.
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

         // Records one statistics event per outcome. Only F8 also sets ConfirmoDCC, which later
         // lets Cancel_Comision5 send a failed DCC withdrawal to registration. ENTER accepts
         // without setting it.
         if (ReturnString.equals("F8"))
         {
            ConfirmoDCC = true;
            StatisticLog.setEvent(55, 135);
         }
         else if(ReturnString.equals("F4"))
         {
            StatisticLog.setEvent(55, 134);
         }
         else if(ReturnString.equals("ESCAPE"))
         {
            StatisticLog.setEvent(55, 132);
         }
         else if(ReturnString.equals("TIMEOUT"))
         {
            StatisticLog.setEvent(55, 133);
         }

         // F4 returns to Selec_DCC23 with "F4" still in ReturnString. There it records the F4
         // event again, redraws the offer and waits in Esperar_Tecla24.
         if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
         {
            DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión - DCC");
            return CMD_IMP__COMISIÓN25;
         }
         else if (ReturnString.equals("F4"))
         {
           DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);
           DtgWallLog.debug("End Comisión - DCC");
           return CMD_SELEC_DCC23;
         }
         else
         {
            DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión - DCC");
            return CMD_COMPLETION_NOOK14;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Comisión - DCC: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Comisión - DCC");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_COMPLETION_NOOK14;
      }
   }

   /**
    * Draws the DCC offer and acts on the key that the previous state left in ReturnString. It
    * loads the mask, fills the rate and totals, hides every offer control, shows only those for
    * the current choice, then displays the screen and routes. The key itself is read in
    * Esperar_Tecla24, which sends every key except F4 back here.
    */
   protected int Selec_DCC23()
   {
      try
      {
         DtgWallLog.debug("Begin Selec DCC");
         String Pantalla = "";

         // For withdrawals the mask name combines card brand and language. For example,
         // Visa_Resolutor with Language 1 gives "Cliente_Ajenas_DCC_VISA_EN". Any language other
         // than 0 gets the _EN suffix.
         switch (Operacion)
         {
            case 0 :
               if(Host_Envio.Visa_Resolutor)
               {
                  Pantalla = "Cliente_Ajenas_DCC_VISA";
                  if(JamApplGlobal.Language == 0 )
                  {
                     Pantalla+= "_ES";
                  }
                  else
                  {
                     Pantalla+= "_EN";
                  }
               } else {
                  Pantalla = "Cliente_Ajenas_DCC_MC";
                  if(JamApplGlobal.Language == 0 )
                  {
                     Pantalla+= "_ES";
                  }
                  else
                  {
                     Pantalla+= "_EN";
                  }
               }
               log.debug("Se encontró pantalla de oferta DCC: " + Pantalla);
               break;
            case 1 :
               Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";
               break;
         }

         DtgWallLog.trace("Selec DCC: Parameter 1 = " + Pantalla);
         
         // The mask is loaded without being shown, so the hide, show and text commands below take
         // effect before Peripheral.Screen.show displays it. The boolean result is only traced.
         Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
         
         
         // For non-Visa cards, the controls of the other language are hidden and the notice texts
         // in Trans_Ajenas are set for the active one, with blanks for the hidden one. Only
         // languages 0 and 1 are handled.
         if(!Host_Envio.Visa_Resolutor)
         {
            if(JamApplGlobal.Language == 0 )
            {
               Peripheral.Screen.executeCommand("AvisoBoldEng", "Hide", null);
               Peripheral.Screen.executeCommand("AvisoEng", "Hide", null);
               Peripheral.Screen.executeCommand("Aviso2Eng", "Hide", null);
               Peripheral.Screen.executeCommand("SimbolEng", "Hide", null);
               Trans_Ajenas.literalAvisoEng = " ";
               Trans_Ajenas.literalAviso2Eng = " ";
               Trans_Ajenas.literalAviso4Eng = " ";
               
               Trans_Ajenas.literalAvisoEsp = " La operación podrías estar sujeta a ";
               Trans_Ajenas.literalAviso2Esp = "banco de tu tarjeta";
               Trans_Ajenas.literalAviso3Esp = "por parte del";
               Trans_Ajenas.literalAviso4Esp = " cargos adicionales en";
            }
            else if(JamApplGlobal.Language == 1)
            {
               Peripheral.Screen.executeCommand("AvisoBoldEsp", "Hide", null);
               Peripheral.Screen.executeCommand("AvisoEsp", "Hide", null);
               Peripheral.Screen.executeCommand("Aviso2Esp", "Hide", null);
               Peripheral.Screen.executeCommand("SimbolEsp", "Hide", null);
               Trans_Ajenas.literalAvisoEsp = " ";
               Trans_Ajenas.literalAviso2Esp = " ";
               Trans_Ajenas.literalAviso3Esp = " ";
               Trans_Ajenas.literalAviso4Esp = " ";
               
               Trans_Ajenas.literalAvisoEng = "The operation could be subject to";
               Trans_Ajenas.literalAviso2Eng = "from your bank.";
               Trans_Ajenas.literalAviso4Eng = "additional charges in";
            }
            Peripheral.Screen.executeCommand("AvisoEsp1", "Hide", null);
            Peripheral.Screen.executeCommand("SimbolEsp1", "Hide", null);
         }else{
            Peripheral.Screen.executeCommand("AvisoBoldEng", "Hide", null);
            Peripheral.Screen.executeCommand("AvisoEng", "Hide", null);
            Peripheral.Screen.executeCommand("Aviso2Eng", "Hide", null);
            Peripheral.Screen.executeCommand("SimbolEng", "Hide", null);
            
            Peripheral.Screen.executeCommand("AvisoBoldEsp", "Hide", null);
            Peripheral.Screen.executeCommand("AvisoEsp", "Hide", null);
            Peripheral.Screen.executeCommand("Aviso2Esp", "Hide", null);
            Peripheral.Screen.executeCommand("SimbolEsp", "Hide", null);
           
         }
         
         java.util.Locale currentLocale = java.util.Locale.getDefault();
         DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
         otherSymbols.setDecimalSeparator('.');
         otherSymbols.setGroupingSeparator(',');
         
         // fTC shows the rate with 2 to 7 decimals and fRTC with 2 to 4, both cutting off extra
         // digits. fTot is the two-decimal total format also used in Comisión4.
         DecimalFormat fTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
         fTC.setRoundingMode(RoundingMode.DOWN);
         
         DecimalFormat fRTC = new DecimalFormat("###,###,##0.00##", otherSymbols);
         fRTC.setRoundingMode(RoundingMode.DOWN);
         
         DecimalFormat fTot = new DecimalFormat("###,###,###.00", otherSymbols);
         fTot.setRoundingMode(RoundingMode.DOWN);
         
         Trans_Ajenas.monedaAjena = Host_Recepcion.LiteralDCC;
         
         // auxFX holds the rate scaled by ten million. A value that does not parse throws, and the
         // catch branch goes to Esperar_Tecla24 without the screen having been shown.
         Float aux =  Float.parseFloat(Host_Recepcion.auxFX);
         
         // Worked example with auxFX "35000000", auxTotalRecibo 12345, auxTotal 10050, LiteralDCC
         // "ABC" and currency code "604". The texts become "ABC 1.00 = PEN 3.50", "PEN 123.45",
         // "ABC 100.50" and "ABC1.00=" plus SignoMoneda plus "3.50" for the receipt. Every code
         // other than "604" uses USD in the screen texts.
         if (Trans_Retiro.CodMoneda.equals("604"))
         {
            Trans_Ajenas.literalTipoCambio = Trans_Ajenas.monedaAjena + " 1.00 = PEN " + fTC.format((aux / 1E07));
            Trans_Ajenas.literalTotal = "PEN " + fTot.format((float)Host_Recepcion.auxTotalRecibo / 100.0);
            Trans_Ajenas.literalTotalDCC = Trans_Ajenas.monedaAjena + " " + fTot.format((float)Host_Recepcion.auxTotal / 100.0);
            Trans_Ajenas.reciboTipoCambio = Host_Recepcion.LiteralDCC + "1.00=" + Trans_Retiro.SignoMoneda + "" + fRTC.format(aux / 1E07);
            Trans_Ajenas.reciboTotalDCC = Host_Recepcion.LiteralDCC + " " + fTot.format((float)Host_Recepcion.auxTotal / 100.0);
         } else {
            Trans_Ajenas.literalTipoCambio = Trans_Ajenas.monedaAjena + " 1.00 = USD " + fTC.format((aux / 1E07));
            Trans_Ajenas.literalTotal = "USD " + fTot.format((float)Host_Recepcion.auxTotalRecibo / 100.0);
            Trans_Ajenas.literalTotalDCC =  Trans_Ajenas.monedaAjena + " " + fTot.format((float)Host_Recepcion.auxTotal / 100.0);
            Trans_Ajenas.reciboTipoCambio = Host_Recepcion.LiteralDCC + "1.00=" + Trans_Retiro.SignoMoneda + "" + fRTC.format(aux / 1E07);
            Trans_Ajenas.reciboTotalDCC = Host_Recepcion.LiteralDCC + " " + fTot.format((float)Host_Recepcion.auxTotal / 100.0);
         }
         
            // The foreign currency literal is shown on the mask before the offer panel is drawn.
            Peripheral.Screen.executeCommand("MonedaAjena", "SetText", Trans_Ajenas.monedaAjena);
            Peripheral.Screen.executeCommand("MonedaAjena", "SetText", Trans_Ajenas.monedaAjena);
            
         // The key here was read by Esperar_Tecla24 on the previous pass. ESCAPE and TIMEOUT
         // prepare the cancel data that Completion_noOk14 uses.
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
         
         // F8 stays disabled until the customer has picked DCC with F6 or no DCC with F7.
         if(!OpcionDCCSelected)
         {
            Peripheral.Screen.disableKeys("F8");
         }
         
            // The offer line is built from two string-table texts in the active language followed
            // by the foreign currency literal.
            Peripheral.Screen.executeCommand("literalDCC", "SetText", JamStringTable.getText("Ajenas_Cargar_OTRA_1",JamApplGlobal.Language) + " " + JamStringTable.getText("Ajenas_Cargar_OTRA_2",JamApplGlobal.Language) + " " + Host_Recepcion.LiteralDCC);
            Peripheral.Screen.executeCommand("literalDCC", "SetText", JamStringTable.getText("Ajenas_Cargar_OTRA_1",JamApplGlobal.Language) + " " + JamStringTable.getText("Ajenas_Cargar_OTRA_2",JamApplGlobal.Language) + " " + Host_Recepcion.LiteralDCC);
            // These SetText calls still use the tooltip text from before the currency branch
            // below. The block after that branch sends the value computed there.
            Peripheral.Screen.executeCommand("TipoCambioAux", "SetText", Trans_Ajenas.tipoToolTip);
            
            Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText", Trans_Ajenas.literalTotal);
            
            Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText", Trans_Ajenas.literalTotalDCC);
            
            Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText", Trans_Ajenas.tipoToolTip);
            
            Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText", Trans_Ajenas.literalTotal);
            
            Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText", Trans_Ajenas.literalTotalDCC);
         
         // Code "604" hides the USD no-DCC literal and the dollar total, and "840" hides the PEN
         // ones. Both recompute the tooltip text. Any other code changes neither the tooltip nor
         // the visibility.
         if (Trans_Retiro.CodMoneda.equals("604"))
         {
            Peripheral.Screen.executeCommand("LiteralSinDCCUSD", "Hide", null);
            Trans_Ajenas.tipoToolTip = Trans_Ajenas.monedaAjena + " 1.00 = PEN " + fTC.format((aux / 1E07));
            Peripheral.Screen.executeCommand("TotalDollars", "Hide", null);
         }
         else if (Trans_Retiro.CodMoneda.equals("840"))
         {
            Peripheral.Screen.executeCommand("LiteralSinDCCPEN", "Hide", null);
            Trans_Ajenas.tipoToolTip = Trans_Ajenas.monedaAjena + " 1.00 = USD " + fTC.format((aux / 1E07));
            Peripheral.Screen.executeCommand("TotalSoles", "Hide", null);
         }
         
         Peripheral.Screen.executeCommand("TipoCambioAux", "SetText", Trans_Ajenas.tipoToolTip);
         
         Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText", Trans_Ajenas.literalTotal);
         
         Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText", Trans_Ajenas.literalTotalDCC);
         
         Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText", Trans_Ajenas.tipoToolTip);
         
         Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText", Trans_Ajenas.literalTotal);
         
         Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText", Trans_Ajenas.literalTotalDCC);
         
         // Every offer control is hidden first, so only the panel for the current choice appears.
         // With no choice made yet, all of them stay hidden.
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

         // DCC chosen: the DCC radio image is marked and the rate, totals and continue button are
         // shown, using the Visa set of controls or the generic set according to Visa_Resolutor.
         if(TieneDCC && OpcionDCCSelected)
         {
            Peripheral.Screen.executeCommand("CheckDCC", "SetImageName", "IC_I_RadioButon_Activado.png");
            Peripheral.Screen.executeCommand("ToolTipAjenaCuadro", "Show", null);
            Peripheral.Screen.executeCommand("btn_cargarDCC", "SetImageName", "BT_FuncionBlanco_Off.png");
            Peripheral.Screen.executeCommand("literalDCC", "SetForeground", Menus.COLOR_BLANCO);
            if(Host_Envio.Visa_Resolutor)
            {
               Peripheral.Screen.executeCommand("TipoCambioVisa", "Show", null);
               Peripheral.Screen.executeCommand("TotalCargarVisa", "Show", null);
               Peripheral.Screen.executeCommand("TasaConversionVisa", "Show", null);
               Peripheral.Screen.executeCommand("TasaConversionAuxVisa", "Show", null);
               Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "Show", null);
               Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "Show", null);
            }else{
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
            }else{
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
         // Statistics events are recorded for the key carried in from the previous pass. F8 is
         // recorded later, in Comisión___DCC22.
         if(ReturnString.equals("F4"))
         {
            StatisticLog.setEvent(55, 134);
         }
         else if(ReturnString.equals("ESCAPE"))
         {
            StatisticLog.setEvent(55, 132);
         }
         else if(ReturnString.equals("TIMEOUT"))
         {
            StatisticLog.setEvent(55, 133);
         }
         
         // Displays the mask with all changes applied, before routing.
         Peripheral.Screen.show();
         // Routing example: the first pass carries the symbol and goes to Esperar_Tecla24. F6
         // comes back with "F6" and shows the DCC panel, and F8 then leads to Comisión___DCC22, or
         // to Comisión37 if F7 had been chosen. ESCAPE or TIMEOUT goes to Completion_noOk14, and
         // any other value waits for the next key.
         if (ReturnString.equals("F8") && TieneDCC && OpcionDCCSelected)
         {
            DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Selec DCC");
            return CMD_COMISIÓN___DCC22;
         }
         else if (ReturnString.equals("F8") && !TieneDCC && OpcionDCCSelected)
         {
            DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Selec DCC");
            return CMD_COMISIÓN37;
         }
         else if (ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT"))
         {
            DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Selec DCC");
            return CMD_COMPLETION_NOOK14;
         }
         else
         {
            DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Selec DCC");
            return CMD_ESPERAR_TECLA24;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Selec DCC: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Selec DCC");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_ESPERAR_TECLA24;
      }
   }

   /**
    * Waits for one key on the offer with the menu timeout. F6 selects DCC and F7 selects no DCC,
    * updating both choice flags and Global.RetiroAjenaDCC. F4 leaves the wall through Regresar28,
    * and every other result, including F8, ESCAPE and TIMEOUT, goes back to Selec_DCC23, which
    * acts on it.
    */
   protected int Esperar_Tecla24()
   {
      try
      {
         DtgWallLog.debug("Begin Esperar Tecla");
         
         Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
         ReturnString = Peripheral.Screen.waitAction();
         
         // RetiroAjenaDCC follows the customer's choice, so DCC_31 later registers an outcome only
         // when DCC was picked.
         if (ReturnString.equals("F6"))
         {
            OpcionDCCSelected = true;
            TieneDCC = true;
            Global.RetiroAjenaDCC = true;
         }
         else if(ReturnString.equals("F7"))
         {
            OpcionDCCSelected = true;
            TieneDCC = false;
            Global.RetiroAjenaDCC = false;
         }
         else if(ReturnString.equals("F8"))
         {
            
         }
         else if(ReturnString.equals("ESCAPE"))
         {
            
         }
         else if(ReturnString.equals("TIMEOUT"))
         {
            
         }
         else if(ReturnString.equals("F4"))
         {
            
         }

         
         // F7 and the final else lead to the same state. Only F4 routes elsewhere.
         if(ReturnString.equals("F7"))
         {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");

            return CMD_SELEC_DCC23;
         }
         else if(ReturnString.equals("F4"))
         {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");

            return CMD_REGRESAR28;
         }
         else
         {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");

            return CMD_SELEC_DCC23;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Esperar Tecla");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_SELEC_DCC23;
      }
   }

   /**
    * Prints the general fee receipt first. The converted receipt follows in Imp__Comisión_DCC32.
    */
   protected int Imp__Comisión25()
   {
      try
      {
         DtgWallLog.debug("Begin Imp. Comisión");
         DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
         WallManejo_Diario_Imprimir.execute("General_Comision");
         DtgWallLog.debug("End Imp. Comisión");

         return CMD_IMP__COMISIÓN_DCC32;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Imp. Comisión");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_IMP__COMISIÓN_DCC32;
      }
   }

   /**
    * Sends the authorization on the DCC path and reports the result to JamNM_Global. Unlike
    * Solicitar_Autorizacion7, it does not set EMV_Global.Online. A successful withdrawal ends the
    * wall directly with ReturnWall 3, without an EMV completion in this wall.
    */
   protected int Solicitar_Autorizacion_DCC26()
   {
      try
      {
         DtgWallLog.debug("Begin Solicitar Autorizacion DCC");
         
         log.debug("Solicitar transacción. Operacion: " + Operacion);
         
         switch (Operacion)
         {
            case 0 :
               Host_Envio.setDatosEMVAjenasRetiro();
               break;
            case 1 :
               Host_Envio.setDatosEMVAjenasConsultaSaldo();
         }
         
         DtgWallLog.trace("Solicitar Autorizacion DCC: Parameter 1 = " + true);
         DtgWallLog.trace("Solicitar Autorizacion DCC: Parameter 2 = " + null);
         DtgWallLog.trace("Solicitar Autorizacion DCC: Parameter 3 = " + TimeOuts.RecepcionGeneral);

         Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
         
         log.debug("Envio mensaje TRANSACCION AJENA Retorna : " + Returnboolean + " Importe: " + Host_Envio.Importe);
         
         // A failed exchange prepares the screen line, cancel screen and journal line from the
         // action code, as in the other host states.
         if (Returnboolean == false)
         {
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
         }
         
         // A withdrawal is first reported with no message. A failure whose action code starts with
         // "09" is reported again with that code, and one starting with "9999" with a host timeout
         // text. Other failures keep the report without a message.
         switch (Operacion)
         {
            case 0 :
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
                if(Returnboolean == false)
                {
                    if(ISO8583_Transacciones.B39_ActionCode.startsWith("09"))
                    {
                       JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode, false);
                    }
                    else if(ISO8583_Transacciones.B39_ActionCode.startsWith("9999"))
                    {
                       JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);
                    }
                }
                break;
            case 1 :
               JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null, false);
               break;
         }
         
         // A successful withdrawal is checked first. After it come a failure with capture, then a
         // successful balance inquiry, and everything else goes to Completion_noOk14 and the
         // cancel screen, from which ConfirmoDCC leads to registration.
         if (Returnboolean == true && Operacion == 0)
         {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_FIN_OK_DCC27;
         }
         else if (Returnboolean == false && Global.CapturaTarjetaHost)
         {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_COMPLETION_NOK17;
            
         }
         else if (Returnboolean == true && Operacion == 1)
         {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_SALDO_OK_COMPLETION_NOOK19;
         }
         else
         {
            DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion DCC");

            return CMD_COMPLETION_NOOK14;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Solicitar Autorizacion DCC: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Solicitar Autorizacion DCC");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_COMPLETION_NOOK14;
      }
   }

   /**
    * Terminal state for an authorized DCC withdrawal: ReturnWall 3.
    */
   protected int Fin_Ok_DCC27()
   {
      try
      {
         DtgWallLog.debug("Begin Fin Ok DCC");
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
    * Terminal state with ReturnWall 4. It is reached when the customer presses F4 while the DCC
    * offer waits for a key.
    */
   protected int Regresar28()
   {
      try
      {
         DtgWallLog.debug("Begin Regresar");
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
    * Registers the DCC outcome after a cancel screen. It copies the anulacion flag, the journal
    * line and the ISO transaction into Trans_Ajenas, calls the registration wall, and then copies
    * those three values back into the globals. True ends at Fin_Nok2, and false or an exception
    * retries through Repetir_Liquidación39.
    */
   protected int Liquidacion_129()
   {
      try
      {
         DtgWallLog.debug("Begin Liquidacion 1");
         
         Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;
         
         // Action codes starting with "9" set estadoDCC 2 and all others set 1. For example,
         // "9999" gives 2, while "05" or an empty code gives 1.
         if(ISO8583_Transacciones.B39_ActionCode.startsWith("9"))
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
         
         // The registration wall reads the values staged in Trans_Ajenas.
         Returnboolean = WallOperaciones_TarjetaAjena_RegistrarSalida.execute();
         
         // The globals are rewritten from the Trans_Ajenas copies, so they end with whatever those
         // copies hold after the registration call.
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

            return CMD_REPETIR_LIQUIDACIÓN39;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Liquidacion 1: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Liquidacion 1");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_REPETIR_LIQUIDACIÓN39;
      }
   }

   /**
    * Same registration as Liquidacion_129, reached from DCC_31 after card capture. Its retries go
    * through Repetir_Liquidación38, which returns here.
    */
   protected int Liquidacion_130()
   {
      try
      {
         DtgWallLog.debug("Begin Liquidacion 1");
         
         Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;
         
         if(ISO8583_Transacciones.B39_ActionCode.startsWith("9"))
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

            return CMD_REPETIR_LIQUIDACIÓN38;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Liquidacion 1: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Liquidacion 1");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_REPETIR_LIQUIDACIÓN38;
      }
   }

   /**
    * After card capture, decides whether a DCC outcome must be registered. The feature flag must
    * be "1", the currency must be non-empty, Global.IdOperacion must differ from 1 and
    * RetiroAjenaDCC must still be true. There is no coin-dispenser check here. For example, a
    * customer who pressed F7 leaves RetiroAjenaDCC false, so the wall ends at Fin_Nok2.
    */
   protected int DCC_31()
   {
      try
      {
         DtgWallLog.debug("Begin DCC?");
         
         if(
               (Global.HabilitarAjenasDCC.equals("1"))
               )
         {
            if((!Host_Recepcion.MonedaDCC.isEmpty())&&(Global.IdOperacion!=1))
            {
                if(Global.RetiroAjenaDCC)
                {
                   log.debug(" Moneda soportada por Motor de Precios - se aplicará DCC " + Host_Recepcion.MonedaDCC);
                   Global.RetiroAjenaDCC = true;
                   Returnboolean = true;
                }
                else
                {
                   log.debug(" Moneda no soportada por Motor de Precios " );
                   Returnboolean = false;
                }
            }
            else
            {
                log.debug(" Moneda no soportada por Motor de Precios " );
                Returnboolean = false;
            }
         }
         else
         {
             log.debug(" Habilitar Ajenas sin DCC " );
             Returnboolean = false;
         }
         if (Returnboolean)
         {
            DtgWallLog.trace("DCC?: Return = " + Returnboolean);
            DtgWallLog.debug("End DCC?");

            // Registration runs through the Liquidacion_130 and Repetir_Liquidación38 pair.
            return CMD_LIQUIDACION_130;
         }
         else
         {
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
    * Prints the converted fee receipt and picks the next receipt. Code "840" goes through
    * Imp__MontoSoles33 and then, for Visa, Tasa_Conversion34. Another code with Visa goes straight
    * to Tasa_Conversion34, and anything else goes straight to the DCC authorization.
    */
   protected int Imp__Comisión_DCC32()
   {
      try
      {
         DtgWallLog.debug("Begin Imp. Comisión DCC");
         DtgWallLog.trace("Imp. Comisión DCC: Parameter 1 = " + "General_Comision_Convertido");
         WallManejo_Diario_Imprimir.execute("General_Comision_Convertido");
         
         if(Trans_Retiro.CodMoneda.equals("840"))
         {
            DtgWallLog.debug("End Imp. Comisión DCC");
            return CMD_IMP__MONTOSOLES33;
         } else if(Host_Envio.Visa_Resolutor){
            DtgWallLog.debug("End Imp. Comisión DCC");
            return CMD_TASA_CONVERSION34;
         } else {
            DtgWallLog.debug("End Imp. Comisión DCC");
            return CMD_SOLICITAR_AUTORIZACION_DCC26;
         }
        
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Imp. Comisión DCC");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_SOLICITAR_AUTORIZACION_DCC26;
      }
   }

   /**
    * Prints the receipt with the amount converted to soles. It then adds the rate receipt for
    * Visa_Resolutor cards before the DCC authorization.
    */
   protected int Imp__MontoSoles33()
   {
      try {
         DtgWallLog.debug("Begin Imp. MontoSoles");
         DtgWallLog.trace("Imp. MontoSoles: Parameter 1 = " + "General_Comision_SolesConvertido");
         WallManejo_Diario_Imprimir.execute("General_Comision_SolesConvertido");
         if(Host_Envio.Visa_Resolutor)
         {
         	DtgWallLog.debug("End Imp. MontoSoles");
         	return CMD_TASA_CONVERSION34;
         }
         else
         {
         	DtgWallLog.debug("End Imp. MontoSoles");
         	return CMD_SOLICITAR_AUTORIZACION_DCC26;
         }
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Imp. MontoSoles");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_SOLICITAR_AUTORIZACION_DCC26;
      }
   }

   /**
    * Prints the conversion-rate receipt and always continues to the DCC authorization.
    */
   protected int Tasa_Conversion34()
   {
      try
      {
         DtgWallLog.debug("Begin Tasa Conversion");
         DtgWallLog.trace("Tasa Conversion: Parameter 1 = " + "General_Comision_TasaConversion");
         WallManejo_Diario_Imprimir.execute("General_Comision_TasaConversion");
         DtgWallLog.debug("End Tasa Conversion");

         return CMD_SOLICITAR_AUTORIZACION_DCC26;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Tasa Conversion");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_SOLICITAR_AUTORIZACION_DCC26;
      }
   }

   /**
    * Terminal failure state with the same ReturnWall 2 as Fin_Nok2, reached only after
    * Op_Cancelada_Expulsa1.
    */
   protected int Fin_Nok35()
   {
      try
      {
         DtgWallLog.debug("Begin Fin Nok");
         ReturnWall = 2;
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
    * Asks the host for the quote after a successful fee request with Operacion other than 1. Only
    * Operacion 0 loads quote data before sending. A failure with capture goes to
    * Completion_noOk16, and every other outcome, including a failure without capture, continues to
    * DCC_20.
    */
   protected int Consulta_Cotizacion36()
   {
      try
      {
         DtgWallLog.debug("Begin Consulta Cotizacion");
         
         log.debug("Solicitar Consulta. Operacion: " + Operacion);
         
         switch (Operacion)
         {
            case 0 :
               Host_Envio.setDatosAjenasRetiroCotizacion();
               break;
         }

         DtgWallLog.trace("Consulta Cotizacion: Parameter 1 = " + true);
         DtgWallLog.trace("Consulta Cotizacion: Parameter 2 = " + null);
         DtgWallLog.trace("Consulta Cotizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);

         Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
         
         log.debug("Envio mensaje Cotizacion Retorna : " + Returnboolean);
         
         if (Returnboolean == false)
         {
            // The cancel data is prepared here even though a failure without capture still goes on
            // to DCC_20. There, Host_Recepcion.MonedaDCC decides whether DCC is offered.
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
         }
         
         // The result is reported to JamNM_Global as a withdrawal or a balance transaction
         // according to Operacion, with no message text.
         switch (Operacion)
         {
            case 0 :
                JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
                break;
            case 1 :
               JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null, false);
               break;
         }

         if (Returnboolean == false && Global.CapturaTarjetaHost)
         {
            DtgWallLog.trace("Consulta Cotizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta Cotizacion");

            return CMD_COMPLETION_NOOK16;
            
         }
         else
         {
            DtgWallLog.trace("Consulta Cotizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta Cotizacion");

            return CMD_DCC_20;
         }
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Consulta Cotizacion: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Consulta Cotizacion");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_DCC_20;
      }
   }

   /**
    * Plain fee screen shown after the customer chose no DCC with F7 and then pressed F8 on the
    * offer. It matches Comisión4, except that F4 returns to the offer in Selec_DCC23 instead of
    * ending the wall.
    */
   protected int Comisión37()
   {
      try
      {
         DtgWallLog.debug("Begin Comisión");
         String Pantalla = "";

         switch (Operacion)
         {
            case 0 :
               java.util.Locale currentLocale = java.util.Locale.getDefault();
               DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);
               otherSymbols.setDecimalSeparator('.');
               otherSymbols.setGroupingSeparator(',');
               
               DecimalFormat fTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
               fTC.setRoundingMode(RoundingMode.DOWN);
               
               DecimalFormat fRTC = new DecimalFormat("###,###,##0.00#####", otherSymbols);
               fRTC.setRoundingMode(RoundingMode.DOWN);
               
               DecimalFormat fTot = new DecimalFormat("###,###,###.00", otherSymbols);
               fTot.setRoundingMode(RoundingMode.DOWN);
               
               // As in Comisión4, "604" labels the total PEN and every other code USD, with two
               // decimals cut off rather than rounded.
               if (Trans_Retiro.CodMoneda.equals("604"))
               {
                  Trans_Ajenas.literalTotal = "PEN " + fTot.format((float)Host_Recepcion.auxTotalRecibo / 100.0);
               } else {
                  Trans_Ajenas.literalTotal = "USD " + fTot.format((float)Host_Recepcion.auxTotalRecibo / 100.0);
               }
                              
               Peripheral.Screen.executeCommand("TipoCambioAux", "SetText", Trans_Ajenas.literalTipoCambio);
              
               Peripheral.Screen.executeCommand("TotalSinConvertir", "SetText", Trans_Ajenas.literalTotal);
               
               Peripheral.Screen.executeCommand("TotalAuxiliar", "SetText", Trans_Ajenas.literalTotalDCC);
               
               Peripheral.Screen.executeCommand("TipoCambioAuxVisa", "SetText", Trans_Ajenas.tipoToolTip);
               
               Peripheral.Screen.executeCommand("TotalSinConvertirVisa", "SetText", Trans_Ajenas.literalTotal);
               
               Peripheral.Screen.executeCommand("TotalAuxiliarVisa", "SetText", Trans_Ajenas.literalTotalDCC);
               Pantalla = "Cliente_RetiroAjenas_Comision_Nuevo";
               break;
            case 1 :
               Pantalla = "Cliente_Consultas_SaldoAjenas_Comision";
               break;
         }

         DtgWallLog.trace("Comisión: Parameter 1 = " + Pantalla);
         DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);

         ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.PantallaMenu);
         
         
         // ESCAPE and TIMEOUT prepare the cancel screen, cause and journal line. They still route
         // through the final else branch to Completion_noOk14.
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


         // Accepting prints the fee receipt and continues to the non-DCC authorization in
         // Solicitar_Autorizacion7.
         if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
         {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión");
            return CMD_IMP__COMISIÓN11;
         }
         else if (ReturnString.equals("F4"))
         {
           DtgWallLog.trace("Comisión: Return = " + ReturnString);
           DtgWallLog.debug("End Comisión");
           return CMD_SELEC_DCC23;
         }
         else
         {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión");

            return CMD_COMPLETION_NOOK14;
         }
         
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.trace("Comisión: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Comisión");
         DtgJamLog.error("Wall Error", ReturnException);

         return CMD_COMPLETION_NOOK14;
      }
   }

   /**
    * Decides whether Liquidacion_130 is tried again. For example, with IntentosLiquidacion "2",
    * the first failure (count 0) and the second (count 1) each retry and raise the count. At the
    * third failure the count is 2, so it resets to 0 and ends at Fin_Nok2, for three registration
    * attempts in all.
    */
   protected int Repetir_Liquidación38()
   {
      try
      {
         DtgWallLog.debug("Begin Repetir Liquidación");
         
         Returnboolean = false;
         // The limit is parsed on every call. A value that is not a number throws, and the catch
         // branch ends at Fin_Nok2 without retrying.
         if(intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion))
         {
            intentosLiquidacion++;
            Returnboolean = true;
         }
         else
         {
            // The counter is reset so a later registration cycle in the same run starts from zero.
            intentosLiquidacion = 0;
            Returnboolean = false;
         }
         
         if(Returnboolean)
         {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
            DtgWallLog.debug("End Repetir Liquidación");

            return CMD_LIQUIDACION_130;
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
    * Same retry rule as Repetir_Liquidación38, using the same shared counter, but it loops back to
    * Liquidacion_129, the registration started from Cancel_Comision5.
    */
   protected int Repetir_Liquidación39()
   {
      try
      {
         DtgWallLog.debug("Begin Repetir Liquidación");
         
         Returnboolean = false;
         // For example, a limit of "0" gives no retry, and the first failed registration ends at
         // Fin_Nok2.
         if(intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion))
         {
            intentosLiquidacion++;
            Returnboolean = true;
         }
         else
         {
            intentosLiquidacion = 0;
            Returnboolean = false;
         }
         
         if(Returnboolean)
         {
            DtgWallLog.trace("Repetir Liquidación: Return = " + Returnboolean);
            DtgWallLog.debug("End Repetir Liquidación");

            return CMD_LIQUIDACION_129;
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

}
