/*
 * Runs a prepaid top-up as a state machine: each step method does one piece of work and returns
 * the number of the next step, and executeWallVoid dispatches on that number until a step returns
 * -1. The path prints a journal header, checks that a receipt can be given, lets the customer pick
 * a source account, asks for a 16-character prepaid card number, journals it masked, collects the
 * amount and runs the transaction. Steps share state through instance fields (Mascara, the result
 * holders, wallResult) and static fields of other classes such as Global.LineaADiario and
 * Trans_RecargaPrepago. Every step catches its own exceptions, logs them and still moves to a
 * fixed next step, so the loop keeps going. The caller gets wallResult, set to 0, 1 or 2 by the
 * Fin step that ended the run.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_RecargaPrepago implements JamWall {

   /**
    * Exceptions from every step go to this shared application logger, while DtgWallLog holds the
    * step-by-step trace.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   Logger log = LogUser.getLogger();

   /**
    * Name of the cancellation screen passed to the cancel step; Recibo_5 or Esperar_Tecla14 set it
    * just before routing there, and it is empty until then.
    */
   String Mascara = new String("");
   String Diario = new String("");

   /**
    * Step identifiers returned by the step methods and dispatched in executeWallVoid; each value
    * matches one case there, and -1 (not listed) stops the loop.
    */
   protected static final int CMD_BEGINBRICK0 = 0,
         CMD_IMP__PREPAGO1 = 1,
         CMD_CUENTAS_ORIG_2 = 2,
         CMD_OP_CANCELADA_EXPULSA3 = 3,
         CMD_FIN_04 = 4,
         CMD_RECIBO_5 = 5,
         CMD_TRANSACCION6 = 6,
         CMD_FIN_27 = 7,
         CMD_FIN_MENU_18 = 8,
         CMD_IMPORTE9 = 9,
         CMD_FIN_010 = 10,
         CMD_TECLEAR_TARJETA11 = 11,
         CMD_ERROR_LONGITUD12 = 12,
         CMD_IMP__TARJETA13 = 13,
         CMD_ESPERAR_TECLA14 = 14;

   /**
    * Last return values of the called walls and screen calls, kept in fields so the catch blocks
    * can trace them too.
    */
   int resultInt;
   boolean resultBoolean;
   String resultString;
   /**
    * Outcome read by execute(): set only by the Fin steps to 0, 1 or 2, and left at its default 0
    * otherwise.
    */
   int wallResult;
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RecargaPrepago");

   public WallOperaciones_TarjetaPropia_RecargaPrepago() {
   DtgWallLog.debug("Executing constructor.");

   }

   public void executeApplInit(){
         execute();
   }

   // execute constructor and executeWallVoid methods
   public static int execute() {
      // A fresh instance per run gives each run its own Mascara, result fields and wallResult.
      WallOperaciones_TarjetaPropia_RecargaPrepago Wall = new WallOperaciones_TarjetaPropia_RecargaPrepago();
      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.wallResult;
   }

   /**
    * Each step returns only one of the listed constants or -1, so the default case is not reached
    * from the steps in this class.
    */
   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
      // Every run starts at BeginBrick0; each step's return value is fed back into the switch
      // until one returns -1.
      int Command = CMD_BEGINBRICK0;
      do {
         switch (Command) {
            case CMD_BEGINBRICK0:
               DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
               Command = BeginBrick0();
               break;
            case CMD_IMP__PREPAGO1:
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. Prepago");
               Command = Imp__Prepago1();
               break;
            case CMD_CUENTAS_ORIG_2:
               DtgWallLog.trace("executeWallVoid: Before Call : Cuentas Orig.");
               Command = Cuentas_Orig_2();
               break;
            case CMD_OP_CANCELADA_EXPULSA3:
               DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
               Command = Op_Cancelada_Expulsa3();
               break;
            case CMD_FIN_04:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
               Command = Fin_04();
               break;
            case CMD_RECIBO_5:
               DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
               Command = Recibo_5();
               break;
            case CMD_TRANSACCION6:
               DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
               Command = Transaccion6();
               break;
            case CMD_FIN_27:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
               Command = Fin_27();
               break;
            case CMD_FIN_MENU_18:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin menu 1");
               Command = Fin_menu_18();
               break;
            case CMD_IMPORTE9:
               DtgWallLog.trace("executeWallVoid: Before Call : Importe");
               Command = Importe9();
               break;
            case CMD_FIN_010:
               DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
               Command = Fin_010();
               break;
            case CMD_TECLEAR_TARJETA11:
               DtgWallLog.trace("executeWallVoid: Before Call : Teclear tarjeta");
               Command = Teclear_tarjeta11();
               break;
            case CMD_ERROR_LONGITUD12:
               DtgWallLog.trace("executeWallVoid: Before Call : Error longitud");
               Command = Error_longitud12();
               break;
            case CMD_IMP__TARJETA13:
               DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tarjeta");
               Command = Imp__Tarjeta13();
               break;
            case CMD_ESPERAR_TECLA14:
               DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
               Command = Esperar_Tecla14();
               break;
            default:
               break;
         }
      } while (Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
      DtgWallLog.debug("End executeWallVoid");
      return wallResult;

   }

   protected int BeginBrick0() {
      try {
         DtgWallLog.debug("Begin BeginBrick");

      // Resets the top-up transaction data before any later step reads or writes it; on exception
      // the run still continues to the journal header.
      Trans_RecargaPrepago.inicializar();



         DtgWallLog.debug("End BeginBrick");
         return CMD_IMP__PREPAGO1;
      }
      catch (Exception exception) {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", exception);
         return CMD_IMP__PREPAGO1;
      }
   }

   protected int Imp__Prepago1() {
      try {
         DtgWallLog.debug("Begin Imp. Prepago");

      // Sets the journal line that the print call below writes with the General_ConFecha format.
      Global.LineaADiario = "RECARGA PREPAGO";

               DtgWallLog.trace("Imp. Prepago: Parameter 1 = General_ConFecha");
         WallManejo_Diario_Imprimir.execute("General_ConFecha");

         DtgWallLog.debug("End Imp. Prepago");
         return CMD_RECIBO_5;
      }
      catch (Exception exception) {
         DtgWallLog.debug("Exception in Imp. Prepago");
         DtgJamLog.error("Wall Error", exception);
         return CMD_RECIBO_5;
      }
   }

   protected int Cuentas_Orig_2() {
      try {
         DtgWallLog.debug("Begin Cuentas Orig.");

            // 0 means an account was chosen and goes to card entry, 2 returns to the menu with
            // result 1, and any other value or an exception ends with result 0.
            resultInt = WallOperaciones_TarjetaPropia_Cuentas.execute();
         if (resultInt == 0) {
         DtgWallLog.trace("Cuentas Orig.: Return = " + resultInt);
         DtgWallLog.debug("End Cuentas Orig.");
            return CMD_TECLEAR_TARJETA11;
         }
         if (resultInt == 2) {
         DtgWallLog.trace("Cuentas Orig.: Return = " + resultInt);
         DtgWallLog.debug("End Cuentas Orig.");
            return CMD_FIN_MENU_18;
         }
         DtgWallLog.trace("Cuentas Orig.: Return = " + resultInt);
         DtgWallLog.debug("End Cuentas Orig.");
         return CMD_FIN_04;
		  }
      catch (Exception exception) {
         DtgWallLog.trace("Cuentas Orig.: Return = " + resultInt);
         DtgWallLog.debug("Exception in Cuentas Orig.");
         DtgJamLog.error("Wall Error", exception);
         return CMD_FIN_04;
      }
   }

   protected int Op_Cancelada_Expulsa3() {
      try {
         DtgWallLog.debug("Begin Op.Cancelada Expulsa");

               DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
               DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
               DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
         // Shows the cancellation screen named by Mascara for TimeOuts.PantallaInfo and journals
         // the current LineaADiario; both were set by the step that routed here.
         WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

         DtgWallLog.debug("End Op.Cancelada Expulsa");
         return CMD_FIN_04;
      }
      catch (Exception exception) {
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error("Wall Error", exception);
         return CMD_FIN_04;
      }
   }

   protected int Fin_04() {
      try {
         DtgWallLog.debug("Begin Fin 0");

      // Result 0 is also set by Fin_010; the two steps differ only in which paths reach them.
      wallResult = 0;

         DtgWallLog.debug("End Fin 0");
         return -1;
      }
      catch (Exception exception) {
         DtgWallLog.debug("Exception in Fin 0");
         DtgJamLog.error("Wall Error", exception);
         return -1;
      }
   }

   protected int Recibo_5() {
      try {
         DtgWallLog.debug("Begin Recibo?");

            // A false result prepares the customer-cancel screen and journal text before routing
            // to the cancel step; on exception the cancel step runs with whatever Mascara already
            // holds.
            resultBoolean = WallManejo_Recibo_Comprobar.execute();
         if (!resultBoolean) {
         	Mascara = "Cliente_Cancelada_PorCliente";
   			Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
         }
         if (resultBoolean) {
         DtgWallLog.trace("Recibo?: Return = " + resultBoolean);
         DtgWallLog.debug("End Recibo?");
            return CMD_CUENTAS_ORIG_2;
         }
         DtgWallLog.trace("Recibo?: Return = " + resultBoolean);
         DtgWallLog.debug("End Recibo?");
         return CMD_OP_CANCELADA_EXPULSA3;
		  }
      catch (Exception exception) {
         DtgWallLog.trace("Recibo?: Return = " + resultBoolean);
         DtgWallLog.debug("Exception in Recibo?");
         DtgJamLog.error("Wall Error", exception);
         return CMD_OP_CANCELADA_EXPULSA3;
      }
   }

   protected int Transaccion6() {
      try {
         DtgWallLog.debug("Begin Transaccion");

               DtgWallLog.trace("Transaccion: Parameter 1 = false");
            // Result 1 is folded into success and also sets Global.Encadenar, so 0 or 1 ends with
            // result 2, while anything else or an exception ends with result 0.
            resultInt = WallOperaciones_TarjetaPropia_RecargaPrepago_Transaccion.execute(false);
       if(resultInt == 1)
          {
             resultInt = 0;
                         Global.Encadenar = true;
          }
         if (resultInt == 0) {
         DtgWallLog.trace("Transaccion: Return = " + resultInt);
         DtgWallLog.debug("End Transaccion");
            return CMD_FIN_27;
         }
         DtgWallLog.trace("Transaccion: Return = " + resultInt);
         DtgWallLog.debug("End Transaccion");
         return CMD_FIN_010;
		  }
      catch (Exception exception) {
         DtgWallLog.trace("Transaccion: Return = " + resultInt);
         DtgWallLog.debug("Exception in Transaccion");
         DtgJamLog.error("Wall Error", exception);
         return CMD_FIN_010;
      }
   }

   protected int Fin_27() {
      try {
         DtgWallLog.debug("Begin Fin 2");

      // Result 2 is reached only after the transaction step reports 0 or 1.
      wallResult = 2;

         DtgWallLog.debug("End Fin 2");
         return -1;
      }
      catch (Exception exception) {
         DtgWallLog.debug("Exception in Fin 2");
         DtgJamLog.error("Wall Error", exception);
         return -1;
      }
   }

   protected int Fin_menu_18() {
      try {
        DtgWallLog.debug("Begin Fin menu 1");

	  // Result 1 is reached when the account wall returns 2 or when F4 is pressed with at most one
	  // account.
	  wallResult = 1;

        DtgWallLog.debug("End Fin menu 1");
        return -1;
	  }
     catch (Exception exception) {
        DtgWallLog.debug("Exception in Fin menu 1");
        DtgJamLog.error("Wall Error", exception);
        return -1;
     }
   }

   protected int Importe9() {
      try {
         DtgWallLog.debug("Begin Importe");

            // 0 proceeds to the transaction, 2 goes back to card entry (which clears the number),
            // and any other value or an exception ends with result 0.
            resultInt = WallOperaciones_TarjetaPropia_RecargaPrepago_Importe.execute();
         if (resultInt == 0) {
         DtgWallLog.trace("Importe: Return = " + resultInt);
         DtgWallLog.debug("End Importe");
            return CMD_TRANSACCION6;
         }
         if (resultInt == 2) {
         DtgWallLog.trace("Importe: Return = " + resultInt);
         DtgWallLog.debug("End Importe");
            return CMD_TECLEAR_TARJETA11;
         }
         DtgWallLog.trace("Importe: Return = " + resultInt);
         DtgWallLog.debug("End Importe");
         return CMD_FIN_010;
		  }
      catch (Exception exception) {
         DtgWallLog.trace("Importe: Return = " + resultInt);
         DtgWallLog.debug("Exception in Importe");
         DtgJamLog.error("Wall Error", exception);
         return CMD_FIN_010;
      }
   }

   protected int Fin_010() {
      try {
         DtgWallLog.debug("Begin Fin 0");

      wallResult = 0;

         DtgWallLog.debug("End Fin 0");
         return -1;
      }
      catch (Exception exception) {
         DtgWallLog.debug("Exception in Fin 0");
         DtgJamLog.error("Wall Error", exception);
         return -1;
      }
   }

   protected int Teclear_tarjeta11() {
      try {
         DtgWallLog.debug("Begin Teclear tarjeta");

      // Cleared on each entry, so a number rejected by Error_longitud12, or left over when
      // Importe9 returns 2, is typed again from scratch.
      Trans_RecargaPrepago.NumTarjetaPrepago = "";

               DtgWallLog.trace("Teclear tarjeta: Parameter 1 = Cliente_RecargaPrepago_Tarjeta");
            // The mask is loaded but not shown yet, so the back-button text and images below can
            // be changed before display.
            resultBoolean = Peripheral.Screen.maskWithoutShow("Cliente_RecargaPrepago_Tarjeta");
       // With at most one account the back button is labelled as the main menu; Esperar_Tecla14
       // uses the same count to route F4.
       if(Trans_Cuentas.CantidadCuentas <= 1){
		    Peripheral.Screen.executeCommand("TextoRetroceder", "SetText", "Menú Principal");
            Peripheral.Screen.executeCommand("TextoRetroceder", "SetForeground", Menus.COLOR_AZUL);
       		Peripheral.Screen.executeCommand("IconoRetroceder", "SetImageName", "IC_B_MenuPrincipal.png");
            Peripheral.Screen.executeCommand("BotonRetroceder", "SetImageName", "BT_IzquierdoPlomo_On.png");
         } 
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      Peripheral.Screen.show();
         DtgWallLog.trace("Teclear tarjeta: Return = " + resultBoolean);
         DtgWallLog.debug("End Teclear tarjeta");
         return CMD_ESPERAR_TECLA14;
      }
      catch (Exception exception) {
         DtgWallLog.trace("Teclear tarjeta: Return = " + resultBoolean);
         DtgWallLog.debug("Exception in Teclear tarjeta");
         DtgJamLog.error("Wall Error", exception);
         return CMD_ESPERAR_TECLA14;
      }
   }

   protected int Error_longitud12() {
      try {
         DtgWallLog.debug("Begin Error longitud");

               DtgWallLog.trace("Error longitud: Parameter 1 = Tarjeta_ErrorLongitud");
               DtgWallLog.trace("Error longitud: Parameter 2 = " + TimeOuts.PantallaInfo);
            // The error screen is shown with TimeOuts.PantallaInfo; the returned string is only
            // traced, and the flow always goes back to card entry.
            resultString = Peripheral.Screen.maskAndWaitAndTimeOut("Tarjeta_ErrorLongitud", TimeOuts.PantallaInfo);
         DtgWallLog.trace("Error longitud: Return = " + resultString);
         DtgWallLog.debug("End Error longitud");
         return CMD_TECLEAR_TARJETA11;
      }
      catch (Exception exception) {
         DtgWallLog.trace("Error longitud: Return = " + resultString);
         DtgWallLog.debug("Exception in Error longitud");
         DtgJamLog.error("Wall Error", exception);
         return CMD_TECLEAR_TARJETA11;
      }
   }

   protected int Imp__Tarjeta13() {
      try {
         DtgWallLog.debug("Begin Imp. Tarjeta");

      // Hides characters 7 to 12 of the card number, so 1234567890123456 becomes 123456******3456.
      // This step is reached only with a 16-character number, which keeps both substring bounds
      // valid.
      Trans_RecargaPrepago.NumTarjetaPantalla =  Trans_RecargaPrepago.NumTarjetaPrepago.substring(0, 6) + "******" + Trans_RecargaPrepago.NumTarjetaPrepago.substring(12);
      Global.LineaADiario = "NUM. PREPAGO: " + Trans_RecargaPrepago.NumTarjetaPantalla;

               DtgWallLog.trace("Imp. Tarjeta: Parameter 1 = General_ConFecha");
         // Journals the masked number set in LineaADiario just above, not the full one.
         WallManejo_Diario_Imprimir.execute("General_ConFecha");

         DtgWallLog.debug("End Imp. Tarjeta");
         return CMD_IMPORTE9;
      }
      catch (Exception exception) {
         DtgWallLog.debug("Exception in Imp. Tarjeta");
         DtgJamLog.error("Wall Error", exception);
         return CMD_IMPORTE9;
      }
   }

   protected int Esperar_Tecla14() {
      try {
         DtgWallLog.debug("Begin Esperar Tecla");

            // The action string is compared below against ENTER, ESCAPE, TIMEOUT, F4 and F8.
            resultString = Peripheral.Screen.waitAction();
	// only the length of the card number is logged, never the number itself
	log.debug("NumTarjetaPrepago length: " + (Trans_RecargaPrepago.NumTarjetaPrepago == null ? 0 : Trans_RecargaPrepago.NumTarjetaPrepago.length()));

      // ENTER is treated exactly like F8 in all the checks that follow.
      if(resultString.equals("ENTER"))resultString = "F8";
      // ESCAPE and TIMEOUT only set the cancel screen and journal text; they match none of the
      // checks below and so end at the cancel step.
      if(resultString.equals("ESCAPE")){
			Mascara = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "TECLEO DE T. PREPAGO CANCELADA POR CLIENTE";
      }else if(resultString.equals("TIMEOUT")){
			Mascara = "Cliente_Cancelada_TimeOut";
			Global.LineaADiario = "TIMEOUT TECLEO DE T. PREPAGO";
      }
      // Length decides the F8 route: under 16 shows the length error and exactly 16 goes on to
      // journaling; longer input matches neither check and ends at the cancel step with Mascara
      // unchanged.
      if(resultString.equals("F8") && Trans_RecargaPrepago.NumTarjetaPrepago.length() < 16){
         DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
         DtgWallLog.debug("End Esperar Tecla");
         return CMD_ERROR_LONGITUD12;
      }
      if(resultString.equals("F8") && Trans_RecargaPrepago.NumTarjetaPrepago.length() == 16){
         DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
         DtgWallLog.debug("End Esperar Tecla");
         return CMD_IMP__TARJETA13;
      }

      // F4 goes back to the menu with result 1 when there is at most one account, matching the
      // back button relabelled in Teclear_tarjeta11; otherwise it returns to account selection.
      if(resultString.equals("F4") && Trans_Cuentas.CantidadCuentas <= 1){
         DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
         DtgWallLog.debug("End Esperar Tecla");
         return CMD_FIN_MENU_18;
      }
      if(resultString.equals("F4") && Trans_Cuentas.CantidadCuentas > 1 ){
         DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
         DtgWallLog.debug("End Esperar Tecla");
         return CMD_CUENTAS_ORIG_2;
      }

         // Any other action string reaches the cancel step, which uses Mascara as an earlier step
         // left it, or empty if none set it.
         DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
         DtgWallLog.debug("End Esperar Tecla");
         return CMD_OP_CANCELADA_EXPULSA3;
      }
      catch (Exception exception) {
         DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
         DtgWallLog.debug("Exception in Esperar Tecla");
         DtgJamLog.error("Wall Error", exception);
         return CMD_OP_CANCELADA_EXPULSA3;
      }
   }
 }
