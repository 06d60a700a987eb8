import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Drives the sequence that empties the note stacker after a deposit. Each step method returns the
 * command number of the next step, and -1 ends the run. If the notes are handed back and taken,
 * the run returns true. If the path goes through the capture step, it returns false. Every step
 * catches its own exceptions and logs them, then moves on to the same next step its normal path
 * would take. A failure inside a step therefore never leaves the loop stuck or ends the run early.
 */
public class WallManejo_Ingresador_ExpulsarStacker implements JamWall {
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   Logger log = LogUser.getLogger();
   /**
    * Becomes the value the run returns, copied in Fin2. Only Capturar_Billetes20 sets it to false,
    * so any path that skips capture returns true.
    */
   boolean retorno = true;
   /**
    * Name of the screen for the next mask call. Retire_billetes4, Expulsar_stacker5,
    * Espera_recogida_retract8 and Espera_recogida13 set it, and Mostrar_error10 displays whatever
    * was set last.
    */
   String Pantalla = "";
   boolean Retirado = false;
   boolean CapturaAutomatica = false;
   /**
    * Holds the vendor error text read after a failed eject, and is shown later by
    * Error_Expulsion19. It stays empty if the eject did not fail in this run.
    */
   String vi = "";
   /**
    * Set by Espera_recogida13 when the device reports an error. It is never reset, so once set it
    * holds for the rest of this instance's run.
    */
   boolean Captura = false;
   /**
    * Step numbers for the executeWallVoid switch. Each value must match its case label and the
    * return values of the step methods. -1 is kept for "stop" and must not be given to a step.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_IMP__EXPULSANDO1 = 1;
   protected static final int CMD_FIN2 = 2;
   protected static final int CMD_BILLETES_STACKER_3 = 3;
   protected static final int CMD_RETIRE_BILLETES4 = 4;
   protected static final int CMD_EXPULSAR_STACKER5 = 5;
   protected static final int CMD_IMP__NO_BILLS6 = 6;
   protected static final int CMD_IMP__ESPERANDO7 = 7;
   protected static final int CMD_ESPERA_RECOGIDA_RETRACT8 = 8;
   protected static final int CMD_IMP__RETIRADOS9 = 9;
   protected static final int CMD_MOSTRAR_ERROR10 = 10;
   protected static final int CMD_ACTIVAR_INDICADORES11 = 11;
   protected static final int CMD_CHECK_SI_CAPTURA_ACTIVADA12 = 12;
   protected static final int CMD_ESPERA_RECOGIDA13 = 13;
   protected static final int CMD_ISALIVE14 = 14;
   protected static final int CMD_CAPTURA_ACTIVADA15 = 15;
   protected static final int CMD_AVISO16 = 16;
   protected static final int CMD_ESPERAR_TECLA17 = 17;
   protected static final int CMD_IMPRIME_RECIBO_ERROR18 = 18;
   protected static final int CMD_ERROR_EXPULSION19 = 19;
   protected static final int CMD_CAPTURAR_BILLETES20 = 20;
   protected static final int CMD_LLENÓ_DATOS_ST_21 = 21;
   boolean returnBoolean;
   String returnString;
   int returnInt;
   boolean returnWall;
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Ingresador_ExpulsarStacker");

   public WallManejo_Ingresador_ExpulsarStacker() {
      DtgWallLog.debug("Executing constructor.");
      // $<ConstructorActionsStart>$
      // $<ConstructorActionsEnd>$
   }

   // $<UserGlobalExceptionHandling executeApplInit>$
   // $<UserGlobalExceptionHandlingEnd>$

   public void executeApplInit() {
      // $<UserAppLogicStart executeApplInit>$
      execute();
      // $<UserAppLogicEnd>$
   }

   /**
    * Builds a new instance on every call, so Retirado, Captura, Pantalla, vi and retorno start
    * from their initial values each run. Only the Global and TimeOuts values carry over between
    * runs.
    */
   public static boolean execute() {
      WallManejo_Ingresador_ExpulsarStacker wall = new WallManejo_Ingresador_ExpulsarStacker();
      // $<UserAppLogicStart execute>$
      // $<UserAppLogicEnd>$
      DtgWallLog.debug("Begin execute");
      wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return wall.returnWall;
   }
   
   /**
    * The loop runs until a step returns -1. Fin2 is the only step that does so. Every path in the
    * step graph ends at Fin2, either directly or through Capturar_Billetes20.
    */
   public boolean executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
      // Declare local variables
      int Command = CMD_BEGINBRICK0;
      // $<DeclareApplDefinedLocalsStart executeWallVoid>$
      // $<DeclareApplDefinedLocalsEnd>$
      do {
         // $<UserPreCommandSwitchStart executeWallVoid>$
         // $<UserPreCommandSwitchEnd>$
         switch (Command) {
         case CMD_BEGINBRICK0:
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            // $<UserCode CALLBEGINBRICK0>$
            // $<UserCodeEnd>$
            Command = this.BeginBrick0();
            break;
         case CMD_IMP__EXPULSANDO1:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Expulsando");
            // $<UserCode CALLIMP__EXPULSANDO1>$
            // $<UserCodeEnd>$
            Command = this.Imp__Expulsando1();
            break;
         case CMD_FIN2:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin");
            // $<UserCode CALLFIN2>$
            // $<UserCodeEnd>$
            Command = this.Fin2();
            break;
         case CMD_BILLETES_STACKER_3:
            DtgWallLog.trace("executeWallVoid: Before Call : Billetes stacker?");
            // $<UserCode CALLBILLETES STACKER 3>$
            // $<UserCodeEnd>$
            Command = this.Billetes_stacker_3();
            break;
         case CMD_RETIRE_BILLETES4:
            DtgWallLog.trace("executeWallVoid: Before Call : Retire billetes");
            // $<UserCode CALLRETIRE BILLETES 4>$
            // $<UserCodeEnd>$
            Command = this.Retire_billetes4();
            break;
         case CMD_EXPULSAR_STACKER5:
            DtgWallLog.trace("executeWallVoid: Before Call : Expulsar stacker");
            // $<UserCode CALLEXPULSAR STACKER 5>$
            // $<UserCodeEnd>$
            Command = this.Expulsar_stacker5();
            break;
         case CMD_IMP__NO_BILLS6:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. No bills");
            // $<UserCode CALLIMP__NO BILLS 6>$
            // $<UserCodeEnd>$
            Command = this.Imp__No_bills6();
            break;
         case CMD_IMP__ESPERANDO7:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Esperando");
            // $<UserCode CALLIMP__ESPERANDO 7>$
            // $<UserCodeEnd>$
            Command = this.Imp__Esperando7();
            break;
         case CMD_ESPERA_RECOGIDA_RETRACT8:
            DtgWallLog.trace("executeWallVoid: Before Call : Espera recogida retract");
            // $<UserCode CALLESPERA RECOGIDA RETRACT 8>$
            // $<UserCodeEnd>$
            Command = this.Espera_recogida_retract8();
            break;
         case CMD_IMP__RETIRADOS9:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Retirados");
            // $<UserCode CALLIMP__RETIRADOS 9>$
            // $<UserCodeEnd>$
            Command = this.Imp__Retirados9();
            break;
         case CMD_MOSTRAR_ERROR10:
            DtgWallLog.trace("executeWallVoid: Before Call : Mostrar error");
            // $<UserCode CALLMOSTRAR ERROR 10>$
            // $<UserCodeEnd>$
            Command = this.Mostrar_error10();
            break;
         case CMD_ACTIVAR_INDICADORES11:
            DtgWallLog.trace("executeWallVoid: Before Call : Activar indicadores ");
            // $<UserCode CALLACTIVAR INDICADORES 11>$
            // $<UserCodeEnd>$
            Command = this.Activar_indicadores11();
            break;
         case CMD_CHECK_SI_CAPTURA_ACTIVADA12:
            DtgWallLog.trace("executeWallVoid: Before Call : Check si captura activada");
            // $<UserCode CALLCHECK SI CAPTURA ACTIVADA 12>$
            // $<UserCodeEnd>$
            Command = this.Check_si_captura_activada12();
            break;
         case CMD_ESPERA_RECOGIDA13:
            DtgWallLog.trace("executeWallVoid: Before Call : Espera recogida");
            // $<UserCode CALLESPERA RECOGIDA 13>$
            // $<UserCodeEnd>$
            Command = this.Espera_recogida13();
            break;
         case CMD_ISALIVE14:
            DtgWallLog.trace("executeWallVoid: Before Call : isAlive");
            // $<UserCode CALLISALIVE 14>$
            // $<UserCodeEnd>$
            Command = this.isAlive14();
            break;
         case CMD_CAPTURA_ACTIVADA15:
            DtgWallLog.trace("executeWallVoid: Before Call : captura activada");
            // $<UserCode CALLCAPTURA ACTIVADA 15>$
            // $<UserCodeEnd>$
            Command = this.captura_activada15();
            break;
         case CMD_AVISO16:
            DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
            // $<UserCode CALLAVISO 16>$
            // $<UserCodeEnd>$
            Command = this.Aviso16();
            break;
         case CMD_ESPERAR_TECLA17:
            DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
            // $<UserCode CALLESPERAR TECLA 17>$
            // $<UserCodeEnd>$
            Command = this.Esperar_Tecla17();
            break;
         case CMD_IMPRIME_RECIBO_ERROR18:
            DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo Error");
            // $<UserCode CALLIMPRIME RECIBO ERROR 18>$
            // $<UserCodeEnd>$
            Command = this.Imprime_Recibo_Error18();
            break;
         case CMD_ERROR_EXPULSION19:
            DtgWallLog.trace("executeWallVoid: Before Call : Error Expulsion");
            // $<UserCode CALLERROR EXPULSION 19>$
            // $<UserCodeEnd>$
            Command = this.Error_Expulsion19();
            break;
         case CMD_CAPTURAR_BILLETES20:
            DtgWallLog.trace("executeWallVoid: Before Call : Capturar Billetes");
            // $<UserCode CALLCAPTURAR BILLETES 20>$
            // $<UserCodeEnd>$
            Command = this.Capturar_Billetes20();
            break;
         case CMD_LLENÓ_DATOS_ST_21:
            DtgWallLog.trace("executeWallVoid: Before Call : Llenó datos ST?");
            // $<UserCode CALLLLENÓ DATOS ST? 21>$
            // $<UserCodeEnd>$
            Command = this.Llenó_datos_ST_21();
            break;
         // $<CMDCase_SwitchPoint>$
         // $<UserCmdLogicStart executeWallVoid>$
         // $<UserCmdLogicEnd>$
         }
      } while (Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
      DtgWallLog.debug("End executeWallVoid");
      return returnWall;
   }

   protected int BeginBrick0() {
      try {
         DtgWallLog.debug("Begin BeginBrick");
   
         // $<UserCmdBeforeExecStart Begin>$
          log.debug("Begin");
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart Begin>$

         // $<CmdExecEnd Begin>$
         // $<CmdAfterExecStart Begin>$

         // $<CmdAfterExecEnd Begin>$
         DtgWallLog.debug("End BeginBrick");
         // Always starts by checking whether the stacker holds notes at all.
         return CMD_BILLETES_STACKER_3;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart Begin>$
         DtgWallLog.debug("Exception in BeginBrick");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart BeginBrick>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // An exception here still continues to the stacker check.
      return CMD_BILLETES_STACKER_3;
   }

   protected int Imp__Expulsando1() {
      try {
         DtgWallLog.debug("Begin Imp. Expulsando");
   
         // $<UserCmdBeforeExecStart INPP Expulsando>$
         if (Global.HabilitarCapturaIngresadorParcial.equals("1") && Global.BilletesDemorados) {
            Global.LineaADiario = "DEMORA EN RETIRO DE BILLETES RECHAZADOS";
         } else {
            Global.LineaADiario = Peripheral.NotesDeposit.getStackerStatusString() + ". EXPULSANDO BILLETES DEL STACKER";
         }
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart INPP Expulsando>$

         DtgWallLog.trace("Imp. Expulsando: Parameter 1 = General_ConFecha");
         // Writes Global.LineaADiario to the journal with the "General_ConFecha" form. Set the
         // line before this call, because the call reads it.
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imp. Expulsando");
         return CMD_RETIRE_BILLETES4;

         // $<CmdExecEnd INPP Expulsando>$
         // $<CmdAfterExecStart INPP Expulsando>$

         // $<CmdAfterExecEnd INPP Expulsando>$
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart INPP Expulsando>$
         DtgWallLog.debug("Exception in Imp. Expulsando");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart INPP Expulsando>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_RETIRE_BILLETES4;
   }

   protected int Fin2() {
      try {
         DtgWallLog.debug("Begin Fin");
   
         // $<UserCmdBeforeExecStart End>$
         // Turn off the retention indicator
         Dispositivos.setSensor(23, 1006);
         log.debug("Retorno: " + retorno);
         // Clears the automatic-capture flag so the next run does not skip the eject and go
         // straight to capture in Retire_billetes4.
         Global.CapturaAutomaticaIngresador = false;
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart End>$

         // $<CmdExecEnd End>$
         // $<CmdAfterExecStart End>$

         // $<CmdAfterExecEnd End>$
   
         // $<UserCmdOnExitStart End>$

         // $<UserCmdOnExitEnd>$
         returnWall = retorno;
         DtgWallLog.debug("End Fin");
         
         // -1 stops the loop in executeWallVoid.
         return -1;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart End>$
         DtgWallLog.debug("Exception in Fin");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart End>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // Even on an exception, -1 is returned so the run still ends.
      return -1;
   }

   protected int Billetes_stacker_3() {
      try {
         DtgWallLog.debug("Begin Billetes stacker?");
   
         // $<UserCmdBeforeExecStart XEQ Billetes stacker?>$
         log.debug("Stacker Status: " + Peripheral.NotesDeposit.getStackerStatusString());
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart XEQ Billetes stacker?>$
   
         // Stacker status 1 means no notes in the stacker
         returnBoolean = (Peripheral.NotesDeposit.getStackerStatus() != 1);
         // Any status other than 1 is treated as "notes present", including unknown or error
         // statuses, so the eject is tried.
         if (returnBoolean) {
            DtgWallLog.trace("Billetes stacker?: Return = " + returnBoolean);
            DtgWallLog.debug("End Billetes stacker?");
            return CMD_IMP__EXPULSANDO1;
         }
      
         // $<CmdExecEnd XEQ Billetes stacker?>$
         // $<CmdAfterExecStart XEQ Billetes stacker?>$

         // $<CmdAfterExecEnd XEQ Billetes stacker?>$
         DtgWallLog.trace("Billetes stacker?: Return = " + returnBoolean);
         DtgWallLog.debug("End Billetes stacker?");
         // An empty stacker ends the run at once, with retorno still true.
         return CMD_FIN2;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart XEQ Billetes stacker?>$
         DtgWallLog.trace("Billetes stacker?: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Billetes stacker?");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart XEQ Billetes stacker?>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // If the status can't be read, the run ends rather than trying an eject.
      return CMD_FIN2;
   }

   protected int Retire_billetes4() {
      try {
         DtgWallLog.debug("Begin Retire billetes");
   
         // $<UserCmdBeforeExecStart MASK Retire billetes>$
         Pantalla = "Cliente_DepositoEfectivo_RetireBilletes";
         if (Global.BilletesDemorados) {
            Pantalla = "Cliente_DepositoEfectivo_RetireBilletes2";
         }
         if (Global.CapturaAutomaticaIngresador) {
            Pantalla = "Cliente_Mensaje";
            Global.LineaAPantalla = "Por tu seguridad capturaremos \nlos billetes reconocidos";
         }
         log.debug("PANTALLA STACKER: " + Pantalla);
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart MASK Retire billetes>$

         DtgWallLog.trace("Retire billetes: Parameter 1 = " + Pantalla);
         returnBoolean = Peripheral.Screen.mask(Pantalla);

         // Under automatic capture the notes are never ejected. The screen only tells the customer
         // they will be captured, and the run then goes to capture.
         if (Global.CapturaAutomaticaIngresador) {
            DtgWallLog.trace("Retire billetes: Return = " + returnBoolean);
            DtgWallLog.debug("End Retire billetes");
            return CMD_CAPTURAR_BILLETES20;
         }
         // $<CmdExecEnd MASK Retire billetes>$
         // $<CmdAfterExecStart MASK Retire billetes>$

         // $<CmdAfterExecEnd MASK Retire billetes>$
         DtgWallLog.trace("Retire billetes: Return = " + returnBoolean);
         DtgWallLog.debug("End Retire billetes");
         return CMD_EXPULSAR_STACKER5;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart MASK Retire billetes>$
         DtgWallLog.trace("Retire billetes: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Retire billetes");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart MASK Retire billetes>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // If the screen fails, the eject is still tried.
      return CMD_EXPULSAR_STACKER5;
   }

   protected int Expulsar_stacker5() {
      try {
         DtgWallLog.debug("Begin Expulsar stacker");
   
         // $<UserCmdBeforeExecStart XEQ Expulsar stacker>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart XEQ Expulsar stacker>$
         returnBoolean = Peripheral.NotesDeposit.ejectStack();
         if(!returnBoolean) {
            // Prepares the error screen and journal text now, so that Mostrar_error10 and
            // Error_Expulsion19 can show and use them later.
            Pantalla = "Cliente_Mensaje";
            Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorExpulsion", JamApplGlobal.Language);
            Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSION", Peripheral.NotesDeposit);
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            // Kept in a field because Error_Expulsion19 passes it on to Ingresador.showDispStatus.
            vi = Peripheral.NotesDeposit.getVendorInfoError();
            log.debug("Error expulsion: " + Peripheral.NotesDeposit.getDeviceStatus() + " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " + vi);
         }
         if (returnBoolean) {
            DtgWallLog.trace("Expulsar stacker: Return = " + returnBoolean);
            DtgWallLog.debug("End Expulsar stacker");
            return CMD_ACTIVAR_INDICADORES11;
         }
         // Retirado is checked only after a failed eject. It picks the "no notes" journal line
         // before the error handling.
         if (Retirado) {
            DtgWallLog.trace("Expulsar stacker: Return = " + returnBoolean);
            DtgWallLog.debug("End Expulsar stacker");
            return CMD_IMP__NO_BILLS6;
         }
      
         // $<CmdExecEnd XEQ Expulsar stacker>$
         // $<CmdAfterExecStart XEQ Expulsar stacker>$

         // $<CmdAfterExecEnd XEQ Expulsar stacker>$
         DtgWallLog.trace("Expulsar stacker: Return = " + returnBoolean);
         DtgWallLog.debug("End Expulsar stacker");
         return CMD_ERROR_EXPULSION19;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart XEQ Expulsar stacker>$
         log.debug("Exception Exp.Stacker: " + e);
         DtgWallLog.trace("Expulsar stacker: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Expulsar stacker");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart XEQ Expulsar stacker>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // An exception during the eject is handled as a failed eject.
      return CMD_ERROR_EXPULSION19;
   }

   protected int Imp__No_bills6() {
      try {
         DtgWallLog.debug("Begin Imp. No bills");
   
         // $<UserCmdBeforeExecStart NB No bills>$
         Global.LineaADiario = "NO HAY BILLETES EN EL STACKER";
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart NB No bills>$
   
         DtgWallLog.trace("Imp. No bills: Parameter 1 = General_ConFecha");
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imp. No bills");
         // Even after logging "no notes", the run goes through the eject error handling.
         return CMD_ERROR_EXPULSION19;

         // $<CmdExecEnd NB No bills>$
         // $<CmdAfterExecStart NB No bills>$

         // $<CmdAfterExecEnd NB No bills>$
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart NB No bills>$
         DtgWallLog.debug("Exception in Imp. No bills");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart NB No bills>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_ERROR_EXPULSION19;
   }

   protected int Imp__Esperando7() {
      try {
         DtgWallLog.debug("Begin Imp. Esperando");
   
         // $<UserCmdBeforeExecStart NB Esperando>$
         Global.LineaADiario = "PRESENTADOS BILLETES DEL STACKER";
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart NB Esperando>$
         
         DtgWallLog.trace("Imp. Esperando: Parameter 1 = General_ConFecha");
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imp. Esperando");
         // Next, the code chooses between a timed wait with capture and a short polling wait.
         return CMD_CHECK_SI_CAPTURA_ACTIVADA12;

         // $<CmdExecEnd NB Esperando>$
         // $<CmdAfterExecStart NB Esperando>$

         // $<CmdAfterExecEnd NB Esperando>$
   
         // $<UserCmdOnExitStart NB Esperando>$

         // $<UserCmdOnExitEnd>$
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart NB Esperando>$
         DtgWallLog.debug("Exception in Imp. Esperando");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart NB Esperando>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_CHECK_SI_CAPTURA_ACTIVADA12;
   }

   protected int Espera_recogida_retract8() {
      try {
         DtgWallLog.debug("Begin Espera recogida retract");
   
         // $<UserCmdBeforeExecStart NB Espera Recogida Retract>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart NB Espera Recogida Retract>$
         // WAITFOREJECT TIMEOUT=TimeOuts.CapturarBilletesIngresador
                  
         DtgWallLog.trace("Espera recogida retract: Parameter 1 = " + TimeOuts.CapturarBilletesIngresador);
         // Waits up to the configured capture timeout for the customer to take the ejected notes.
         // The beeper and indicator are switched off whatever the result, so they stop before any
         // error screen or capture.
         returnBoolean = Peripheral.NotesDeposit.waitForEjectStack(TimeOuts.CapturarBilletesIngresador);
         if(Peripheral.HasBeeper) {
            Peripheral.Beeper.stop();
         }
         // Turn off the retention indicator
         Dispositivos.setSensor(23, 1006);
         // If the notes were not taken within the timeout, the run goes to the error screen and
         // then to capture.
         if(!returnBoolean) {
            Pantalla = "Cliente_Mensaje";
            Global.LineaAPantalla = JamStringTable.getText("Deposito_BilletesNoRetirados", JamApplGlobal.Language);
            Global.LineaADiario = "BILLETES NO RETIRADOS";
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            log.debug("Billetes no retirados");
            log.debug("TIEMPO RETENIDO BILLETES: " + TimeOuts.CapturarBilletesIngresador);
         }
         if (returnBoolean) {
            DtgWallLog.trace("Espera recogida retract: Return = " + returnBoolean);
            DtgWallLog.debug("End Espera recogida retract");
            return CMD_IMP__RETIRADOS9;
         }
      
         // $<CmdExecEnd NB Espera Recogida Retract>$
         // $<CmdAfterExecStart NB Espera Recogida Retract>$

         // $<CmdAfterExecEnd NB Espera Recogida Retract>$
         DtgWallLog.trace("Espera recogida retract: Return = " + returnBoolean);
         DtgWallLog.debug("End Espera recogida retract");
         return CMD_MOSTRAR_ERROR10;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart NB Espera Recogida Retract>$
         log.error("Excep. WaitForEject: " + e);
         DtgWallLog.trace("Espera recogida retract: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Espera recogida retract");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart NB Espera Recogida Retract>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // An exception while waiting is handled like notes not taken, so the notes get captured.
      return CMD_MOSTRAR_ERROR10;
   }

   protected int Imp__Retirados9() {
      try {
         DtgWallLog.debug("Begin Imp. Retirados");
   
         // $<UserCmdBeforeExecStart NB Retirados>$
         if(Peripheral.HasBeeper) {
            // Stops the beeper for the polling path too. That path never stops it before reaching
            // this step.
            Peripheral.Beeper.stop();
         }
         Global.LineaADiario = "BILLETES DEL STACKER RETIRADOS";
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart NB Retirados>$
   
         DtgWallLog.trace("Imp. Retirados: Parameter 1 = General_ConFecha");
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imp. Retirados");
         return CMD_FIN2;

         // $<CmdExecEnd NB Retirados>$
         // $<CmdAfterExecStart NB Retirados>$

         // $<CmdAfterExecEnd NB Retirados>$
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart NB Retirados>$
         DtgWallLog.debug("Exception in Imp. Retirados");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart NB Retirados>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_FIN2;
   }

   /**
    * Shows the screen last stored in Pantalla. Every path to this step sets it to
    * "Cliente_Mensaje" and fills Global.LineaAPantalla first. Whatever the mask returns, the run
    * goes on to capture.
    */
   protected int Mostrar_error10() {
      try {
         DtgWallLog.debug("Begin Mostrar error");
   
         // $<UserCmdBeforeExecStart MASK Mostrar error>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart MASK Mostrar error>$

         DtgWallLog.trace("Mostrar error: Parameter 1 = " + Pantalla);
         returnBoolean = Peripheral.Screen.mask(Pantalla);
         DtgWallLog.trace("Mostrar error: Return = " + returnBoolean);
         DtgWallLog.debug("End Mostrar error");
         
         return CMD_CAPTURAR_BILLETES20;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart MASK Mostrar error>$
         DtgWallLog.trace("Mostrar error: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Mostrar error");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart MASK Mostrar error>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_CAPTURAR_BILLETES20;
   }

   protected int Activar_indicadores11() {
      try {
         DtgWallLog.debug("Begin Activar indicadores ");
         // Zero means "no timeout configured". In that case the beeper alone uses 50.
         // Check_si_captura_activada12 still reads the raw value, so a zero value still selects
         // the polling wait.
         int timeOutCaptura = TimeOuts.CapturarBilletesIngresador;
         // $<UserCmdBeforeExecStart PROGRAM Activar indicadores>$
         if (timeOutCaptura == 0)
            timeOutCaptura = 50;
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart PROGRAM Activar indicadores>$

         if(Peripheral.HasBeeper) {
            // Beeps during the pickup window. The arguments are passed through as given: 3, the
            // timeout value and 500.
            Peripheral.Beeper.beep(3, timeOutCaptura, 500);
         }
         // Turn on the retention indicator
         Dispositivos.setSensor(23, 1017);
         // $<UserCmdDuringExecStart Activar indicadores>$
         log.debug("TIEMPO DE ESPERA PARA RETIRAR BILLETES: "+ timeOutCaptura);
         // $<UserCmdDuringExecEnd>$
         // $<CmdExecEnd PROGRAM Activar indicadores>$

         // $<CmdAfterExecStart PROGRAM Activar indicadores>$

         // $<CmdAfterExecEnd PROGRAM Activar indicadores>$
         DtgWallLog.debug("End Activar indicadores ");
         return CMD_IMP__ESPERANDO7;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart PROGRAM Activar indicadores>$
         DtgWallLog.debug("Exception in Activar indicadores ");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart PROGRAM Activar indicadores>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_IMP__ESPERANDO7;
   }

   /**
    * The timed wait with capture is used only when a capture timeout is set (> 0) and partial
    * capture is turned off ("0"). For example, a timeout of 30 with "0" goes to step 8, while a
    * timeout of 30 with "1", or a timeout of 0, goes to step 13.
    */
   protected int Check_si_captura_activada12() {
      try {
         DtgWallLog.debug("Begin Check si captura activada");
   
         // $<UserCmdBeforeExecStart XEQ Check si captura activada>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart XEQ Check si captura activada>$
         // CONDITION=((TimeOuts.CapturarBilletesIngresador > 0)&&Global.HabilitarCapturaIngresadorParcial.equals("0"))

         returnBoolean = (TimeOuts.CapturarBilletesIngresador > 0 && Global.HabilitarCapturaIngresadorParcial.equals("0"));
         if (returnBoolean) {
            log.debug("Control de captura ingresador activado : " + TimeOuts.CapturarBilletesIngresador);
            DtgWallLog.trace("Check si captura activada: Return = " + returnBoolean);
            DtgWallLog.debug("End Check si captura activada");
            return CMD_ESPERA_RECOGIDA_RETRACT8;
         }
      
         // $<CmdExecEnd XEQ Check si captura activada>$
         // $<CmdAfterExecStart XEQ Check si captura activada>$

         // $<CmdAfterExecEnd XEQ Check si captura activada>$
         DtgWallLog.trace("Check si captura activada: Return = " + returnBoolean);
         DtgWallLog.debug("End Check si captura activada");
         return CMD_ESPERA_RECOGIDA13;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart XEQ Check si captura activada>$
         DtgWallLog.trace("Check si captura activada: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Check si captura activada");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart XEQ Check si captura activada>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_ESPERA_RECOGIDA13;
   }

   /**
    * One polling pass of 1 unit. If the notes are taken, the run records the pickup. If the device
    * reports an error, it shows the error screen and then captures. Otherwise it goes through
    * isAlive14 and captura_activada15 back to this step, so this loop repeats until the notes are
    * taken, the device fails, or the capture settings change.
    */
   protected int Espera_recogida13() {
      try {
         DtgWallLog.debug("Begin Espera recogida");
   
         // $<UserCmdBeforeExecStart NB Espera Recogida>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart NB Espera Recogida>$
         // WAITFOREJECT TIMEOUT=1
         
         DtgWallLog.trace("Espera recogida: Parameter 1 = 1");
         returnBoolean = Peripheral.NotesDeposit.waitForEjectStack(1);
         // Any device status other than 1 is handled as a device error
         if(Peripheral.NotesDeposit.getDeviceStatus() != 1) {
            if(Peripheral.HasBeeper) {
               Peripheral.Beeper.stop();
            }
            // Turn off the retention indicator
            Dispositivos.setSensor(23, 1006);
            Pantalla = "Cliente_Mensaje";
            Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorExpulsion", JamApplGlobal.Language);
            Global.LineaADiario = "SE INTENTA CAPTURAR POR ERROR EN DISPOSITIVO";
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Captura = true;
         }
         // A successful pickup is checked before Captura. If the device reports an error in the
         // same pass that the notes were taken, the result is still logged as "retirados".
         if (returnBoolean) {
            DtgWallLog.trace("Espera recogida: Return = " + returnBoolean);
            DtgWallLog.debug("End Espera recogida");
            return CMD_IMP__RETIRADOS9;
         }
      
         // $<CmdExecEnd NB Espera Recogida>$
         // $<CmdAfterExecStart NB Espera Recogida>$

         // $<CmdAfterExecEnd NB Espera Recogida>$
   
         // $<UserCmdOnExitStart NB Espera Recogida>$
         if (Captura){
           DtgWallLog.trace("Espera recogida: Return = " + returnBoolean);
           DtgWallLog.debug("End Espera recogida");
           return CMD_MOSTRAR_ERROR10;
         }

         // $<UserCmdOnExitEnd>$
         DtgWallLog.trace("Espera recogida: Return = " + returnBoolean);
         DtgWallLog.debug("End Espera recogida");
         return CMD_ISALIVE14;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart NB Espera Recogida>$
         log.error("Excep. WaitForEject: " + e);
         Pantalla = "Cliente_Mensaje";
         Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorExpulsion", JamApplGlobal.Language);
         DtgWallLog.trace("Espera recogida: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Espera recogida");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart NB Espera Recogida>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // On an exception the device is treated as failed: the error screen is shown, then capture.
      return CMD_MOSTRAR_ERROR10;
   }

   protected int isAlive14() {
      try {
         DtgWallLog.debug("Begin isAlive");
   
         // $<UserCmdBeforeExecStart Alive Alive>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart Alive Alive>$

         returnBoolean = Peripheral.SystemService.alive();
         DtgWallLog.trace("isAlive: Return = " + returnBoolean);
         DtgWallLog.debug("End isAlive");
         return CMD_CAPTURA_ACTIVADA15;

         // $<CmdExecEnd Alive Alive>$
         // $<CmdAfterExecStart Alive Alive>$

         // $<CmdAfterExecEnd Alive Alive>$
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart Alive Alive>$
         DtgWallLog.trace("isAlive: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in isAlive");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart Alive Alive>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_CAPTURA_ACTIVADA15;
   }

   /**
    * Same test as Check_si_captura_activada12, read again on each pass. If the timeout or the
    * partial capture flag changes while polling, the run switches to the timed wait.
    */
   protected int captura_activada15() {
      try {
         DtgWallLog.debug("Begin captura activada");
   
         // $<UserCmdBeforeExecStart XEQ captura activada>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart XEQ captura activada>$
         // CONDITION=((TimeOuts.CapturarBilletesIngresador > 0)&&Global.HabilitarCapturaIngresadorParcial.equals("0"))

         returnBoolean = (TimeOuts.CapturarBilletesIngresador > 0 && Global.HabilitarCapturaIngresadorParcial.equals("0"));
         if (returnBoolean) {
            DtgWallLog.trace("captura activada: Return = " + returnBoolean);
            DtgWallLog.debug("End captura activada");
            return CMD_ESPERA_RECOGIDA_RETRACT8;
         }

         // $<CmdExecEnd XEQ captura activada>$
         // $<CmdAfterExecStart XEQ captura activada>$

         // $<CmdAfterExecEnd XEQ captura activada>$
         DtgWallLog.trace("captura activada: Return = " + returnBoolean);
         DtgWallLog.debug("End captura activada");
         return CMD_ESPERA_RECOGIDA13;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart XEQ captura activada>$
         DtgWallLog.trace("captura activada: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in captura activada");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart XEQ captura activada>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_ESPERA_RECOGIDA13;
   }

   protected int Aviso16() {
      try {
         DtgWallLog.debug("Begin Aviso");
   
         // $<UserCmdBeforeExecStart MASK Aviso>$
         String Mascara = "";
         // Operation 7 selects the screen by whether a card was used. Operations 12, 22 and 38
         // always get the "Nuevo" screen, and all other operations get the plain one. AvisoNuevo
         // is set only for operation 7 without a card.
         boolean flagSinTarjeta = Global.SinTarjeta;
         if (Global.IdOperacion == 7 && flagSinTarjeta) {
        	 Mascara = "Cliente_MensajeFinalizarVoucherNuevoST";
        	 Trans_DepositoEfectivo.AvisoNuevo = 1;
         } else if(Global.IdOperacion == 7 && !flagSinTarjeta || Global.IdOperacion == 12 || 
        		 Global.IdOperacion == 22 || Global.IdOperacion == 38) {
           Mascara = "Cliente_MensajeFinalizarVoucherNuevo";
         } else {
           Mascara = "Cliente_MensajeFinalizarVoucher";
         }
         
         // Keeps the last four characters of the trimmed branch code. For example, "  001234 "
         // becomes "1234". A trimmed value shorter than 4 characters is kept whole.
         Global.OficinaVoucher = Global.Oficina.trim();
         Global.OficinaVoucher = Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length() - 4));
         
         if(!flagSinTarjeta) {
        	 // With a card, the notice gives the cashier and branch as 4-digit fields. Without a
        	 // card, only operation 7 fills the four lines. Other operations leave the lines as
        	 // they were before.
        	 Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_Atasco_Expulsar", JamApplGlobal.Language) + "\n"
        			 				+ JamStringTable.getText("Deposito_Acercate", JamApplGlobal.Language) + "\n"
        			 				+ "Cajero: " + new JamValidatorPicture().getString(Global.IdCajero, "####") + "\n"
        			 				+ "Oficina: " + new JamValidatorPicture().getString(Global.OficinaVoucher, "####");
        	 Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate", JamApplGlobal.Language);
         } else {
        	 log.debug("Sin tarjeta");
        	 if (Global.IdOperacion == 7 && flagSinTarjeta) {
        		 Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_ST_Atasco", JamApplGlobal.Language);
        		 Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_ST_Para_Facilitar", JamApplGlobal.Language);
        		 Global.MultiLineaAPantalla[2] = JamStringTable.getText("Deposito_ST_comunicate", JamApplGlobal.Language);
        		 Global.MultiLineaAPantalla[3] = "opción 2.";
        	 }
         }
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart MASK Aviso>$

         DtgWallLog.trace("Aviso: Parameter 1 = " + Mascara);
         // The mask is loaded without being displayed, so the print controls can be hidden before
         // the screen appears. Calling show() earlier would let the hidden controls flash on
         // screen.
         returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);
         Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
         // When voucher printing is turned off, the print button, text and icon are hidden, and F4
         // is disabled as well. This stops F4 from reaching the voucher step through the keyboard.
         if (Global.HabilitarImprimirVoucherError.equals("0")) {
            Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
            Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
            Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
            Menus.deshabilitarTecla("F4");
         }
         Peripheral.Screen.show();
   
         // $<CmdExecEnd MASK Aviso>$
         // $<CmdAfterExecStart MASK Aviso>$

         // $<CmdAfterExecEnd MASK Aviso>$
   
         // $<UserCmdOnExitStart MASK Aviso>$

         // $<UserCmdOnExitEnd>$
         DtgWallLog.trace("Aviso: Return = " + returnBoolean);
         DtgWallLog.debug("End Aviso");
         return CMD_ESPERAR_TECLA17;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart MASK Aviso>$
         DtgWallLog.trace("Aviso: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Aviso");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart MASK Aviso>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_ESPERAR_TECLA17;
   }

   /**
    * Waits for the customer's answer to the notice. Only F4 leads to the error receipt. Any other
    * result, including a timeout, goes straight to capture. A null result throws when it is
    * compared, and the run then goes to capture without a journal line.
    */
   protected int Esperar_Tecla17() {
      try {
         DtgWallLog.debug("Begin Esperar Tecla");
   
         // $<UserCmdBeforeExecStart WAITKEY Esperar Tecla>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart WAITKEY Esperar Tecla>$
         // WAITKEY INKEYTIME=0

         returnString = Peripheral.Screen.waitAction();
         log.debug("Tecla pulsada pantalla de Aviso Error HW Deposito: " + returnString);
   
         // $<CmdExecEnd WAITKEY Esperar Tecla>$
         // $<CmdAfterExecStart WAITKEY Esperar Tecla>$

         Global.LineaADiario = "PANTALLA ERROR DISPOSITIVO - ";
          // F8 o ENTER finalizan; cualquier otro resultado se registra como timeout de pantalla.
         if (returnString.equals("F4")) {
        	 Global.LineaADiario += "CLIENTE SOLICITA VOUCHER";
         } else if (returnString.matches("F8|ENTER")) {
             Global.LineaADiario += "CLIENTE FINALIZA";
         } else {
             Global.LineaADiario += "TIMEOUT PANTALLA";
         }
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         if (returnString.equals("F4")) {
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
            DtgWallLog.debug("End Esperar Tecla");
            return CMD_IMPRIME_RECIBO_ERROR18;
         }
         // $<CmdAfterExecEnd WAITKEY Esperar Tecla>$
         DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
         DtgWallLog.debug("End Esperar Tecla");
         return CMD_CAPTURAR_BILLETES20;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart WAITKEY Esperar Tecla>$
         DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
         DtgWallLog.debug("Exception in Esperar Tecla");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart WAITKEY Esperar Tecla>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_CAPTURAR_BILLETES20;
   }

   protected int Imprime_Recibo_Error18() {
      try {
         DtgWallLog.debug("Begin Imprime Recibo Error");
   
         // $<UserCmdBeforeExecStart Wall Imprime Recibo Error>$
         String formulario1 = "Cabecera_Error";
         String formulario2 = "General_Lineas2_Central";
         String formulario3 = "Cliente_DepEfectivo_Error_Detalle";
         Global.MultiLineaARecibo[0] = "HUBO UN INCOVENIENTE AL INGRESAR";
         Global.MultiLineaARecibo[1] = "TUS BILLETES.";
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart Wall Imprime Recibo Error>$
   
         DtgWallLog.trace("Imprime Recibo Error: Parameter 1 = " + formulario1);

         DtgWallLog.trace("Imprime Recibo Error: Parameter 2 = " + formulario2);

         DtgWallLog.trace("Imprime Recibo Error: Parameter 3 = " + formulario3);
         // Prints the header form, the two lines set above, and the detail form as a single
         // receipt. The print result is logged only. The run goes on to capture either way.
         returnBoolean = WallManejo_Recibo_ImprimirVarios.execute(formulario1, formulario2, formulario3);
   
         // $<CmdExecEnd Wall Imprime Recibo Error>$
         // $<CmdAfterExecStart Wall Imprime Recibo Error>$

         // $<CmdAfterExecEnd Wall Imprime Recibo Error>$
         DtgWallLog.trace("Imprime Recibo Error: Return = " + returnBoolean);
         DtgWallLog.debug("End Imprime Recibo Error");
         return CMD_CAPTURAR_BILLETES20;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart Wall Imprime Recibo Error>$
         DtgWallLog.trace("Imprime Recibo Error: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Imprime Recibo Error");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart Wall Imprime Recibo Error>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_CAPTURAR_BILLETES20;
   }

   /**
    * Shows the device status and the vendor error text in vi, then chooses how the failure is
    * reported. If error display is enabled ("1"), the customer notice path runs first. Otherwise,
    * if Retirado is set, the run ends without capture. In all other cases the error screen is
    * shown and the notes are captured.
    */
   protected int Error_Expulsion19() {
      try {
         DtgWallLog.debug("Begin Error Expulsion");
   
         // $<UserCmdBeforeExecStart PROGRAM Error Expulsion>$
         Ingresador.showDispStatus(vi);
         Ingresador.showStatus();
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart PROGRAM Error Expulsion>$
   
         // $<CmdExecEnd PROGRAM Error Expulsion>$
         // $<CmdAfterExecStart PROGRAM Error Expulsion>$

         // $<CmdAfterExecEnd PROGRAM Error Expulsion>$
   
         // $<UserCmdOnExitStart PROGRAM Error Expulsion>$
         if (Global.HabilitarVisualizacionError.equals("1")){
        	 DtgWallLog.debug("End Error Expulsion");
       		 return CMD_LLENÓ_DATOS_ST_21;
         }else if (Retirado){
        	 DtgWallLog.debug("End Error Expulsion");
       		 return CMD_FIN2;
         }
         // $<UserCmdOnExitEnd>$
         DtgWallLog.debug("End Error Expulsion");
         return CMD_MOSTRAR_ERROR10;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart PROGRAM Error Expulsion>$
         DtgWallLog.debug("Exception in Error Expulsion");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart PROGRAM Error Expulsion>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_MOSTRAR_ERROR10;
   }

   protected int Capturar_Billetes20() {
      try {
         DtgWallLog.debug("Begin Capturar Billetes");
   
         // $<UserCmdBeforeExecStart Wall Capturar Billetes>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart Wall Capturar Billetes>$
   
         DtgWallLog.trace("Capturar Billetes: Parameter 1 = " + CapturaAutomatica);
         // Capture is the only step that sets the run result to false. retorno is set even if the
         // capture step reports a problem, because its return value is only logged.
         returnInt = WallManejo_Ingresador_Capturar.execute(CapturaAutomatica);
         retorno = false;
   
         // $<CmdExecEnd Wall Capturar Billetes>$
         // $<CmdAfterExecStart Wall Capturar Billetes>$

         // $<CmdAfterExecEnd Wall Capturar Billetes>$
         DtgWallLog.trace("Capturar Billetes: Return = " + returnInt);
         DtgWallLog.debug("End Capturar Billetes");
         return CMD_FIN2;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart Wall Capturar Billetes>$
         DtgWallLog.trace("Capturar Billetes: Return = " + returnInt);
         DtgWallLog.debug("Exception in Capturar Billetes");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart Wall Capturar Billetes>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      // An exception during capture still ends the run. retorno keeps its earlier value in that
      // case.
      return CMD_FIN2;
   }

   protected int Llenó_datos_ST_21() {
      try {
         DtgWallLog.debug("Begin Llenó datos ST?");
   
         // $<UserCmdBeforeExecStart XEQ Llenó datos ST?>$
         // $<UserCmdBeforeExecEnd>$
         // $<CmdExecStart XEQ Llenó datos ST?>$
         // CONDITION=Trans_DepositoEfectivo.ErrorHW

         returnBoolean = Trans_DepositoEfectivo.ErrorHW;
         if (returnBoolean) {
            DtgWallLog.trace("Llenó datos ST?: Return = " + returnBoolean);
            DtgWallLog.debug("End Llenó datos ST?");
            return CMD_CAPTURAR_BILLETES20;
         }
      
         // $<CmdExecEnd XEQ Llenó datos ST?>$
         // $<CmdAfterExecStart XEQ Llenó datos ST?>$

         // $<CmdAfterExecEnd XEQ Llenó datos ST?>$
         DtgWallLog.trace("Llenó datos ST?: Return = " + returnBoolean);
         DtgWallLog.debug("End Llenó datos ST?");
         return CMD_AVISO16;
      }
      catch (Exception e) {
         // $<CmdExceptionActionStart XEQ Llenó datos ST?>$
         DtgWallLog.trace("Llenó datos ST?: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Llenó datos ST?");
         // $<CmdExceptionActionEnd>$
         // $<UserGlobalExceptionHandlingStart XEQ Llenó datos ST?>$
         DtgJamLog.error("Wall Error", e);
         // $<UserGlobalExceptionHandlingEnd>$
      }
      return CMD_AVISO16;
   }

   // $<UserDefinedMethods>$
   // $<UserDefinedMethodsEnd>$
}
