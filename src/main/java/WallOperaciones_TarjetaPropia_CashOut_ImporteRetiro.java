/*
 * Runs the cash-out withdrawal-amount dialog as a step machine. executeWallVoid repeatedly calls
 * one step method, and each step returns the index of the next step, or -1 to stop. The path goes
 * from showing the entry screen, to waiting for a key, to validating the amount, to checking that
 * the dispenser can pay it, to printing a journal line. Cancellations and failed checks either end
 * the dialog or loop back to the entry screen. The steps share state through instance fields and
 * through the static fields of Trans_CashOut, Global and Peripheral. ReturnWall carries the
 * outcome: 0 for success, 1 for F4, 2 for cancellation.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_CashOut_ImporteRetiro implements JamWall {
  
  /**
   * Only the catch blocks use this logger, to record errors with their stack trace. Step tracing
   * goes to DtgWallLog, and free-form debug messages go to log.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

 Logger log = LogUser.getLogger();
 
 /**
  * Screen name passed to the general cancellation dialog. It starts empty, and Esperar_Tecla2,
  * Set_Datos7 and Mezcla10 overwrite it before either cancellation step reads it.
  */
 String Pantalla = "";
 /**
  * Result of the last amount validation. It starts true, so the first display hides the error
  * literal. After a failed check it is false, so the redisplayed screen keeps LiteralError
  * visible.
  */
 boolean montoOk = true;

  
  // Constant definitions for bricks
  protected final static int CMD_BEGINBRICK0                             = 0;
  /**
   * Each constant is a step index that a step method returns and executeWallVoid dispatches on.
   * Indexes 0 to 10 each map to one step method.
   */
  protected final static int CMD_INTRO_IMPORTE_RETIRO1          = 1;
  protected final static int CMD_ESPERAR_TECLA2                         = 2;
  protected final static int CMD_FIN_OK__0_3                                      = 3;
  protected final static int CMD_FIN_NOK__2_4                                   = 4;
  protected final static int CMD_OP_CANCELADA5                        = 5;
  protected final static int CMD_IMP__IMPORTE6                             = 6;
  protected final static int CMD_SET_DATOS7                                 = 7;
  protected final static int CMD_RETORNO_18                                 = 8;
  protected final static int CMD_OP_CANCELADA29                      = 9;
  protected final static int CMD_MEZCLA10                                        = 10;
  
  
  // Variable declarations for return
  boolean Returnboolean;
  String ReturnString;

  /**
   * Outcome read by execute after the loop ends. It is set only in Fin_Ok__0_3, Fin_Nok__2_4 and
   * Retorno_18, just before they return -1.
   */
  int ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaPropia_CashOut_ImporteRetiro");
  
  public WallOperaciones_TarjetaPropia_CashOut_ImporteRetiro() {  
    DtgWallLog.debug ("Executing constructor."); 
  }
  
  /**
   * Discards the outcome code that execute returns.
   */
  public void executeApplInit() {
    execute();
  }
  
  /**
   * Builds a new instance on each call, so montoOk, Pantalla and ReturnWall start fresh every time
   * the dialog runs.
   */
  public static int execute () {    
   WallOperaciones_TarjetaPropia_CashOut_ImporteRetiro Wall = new WallOperaciones_TarjetaPropia_CashOut_ImporteRetiro ();
    DtgWallLog.debug ("Begin execute");
    Wall.executeWallVoid ();    
    DtgWallLog.debug ("End execute");
    return Wall.ReturnWall;
  }

  public int executeWallVoid () {
    int Command;
    DtgWallLog.debug ("Begin executeWallVoid");
    // Only a step returning -1 ends the loop. Each of the three ending steps returns -1, whether
    // it completes normally or throws.
    Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0      :
          DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0 ();
        break;
        case CMD_INTRO_IMPORTE_RETIRO1       :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Intro Importe Retiro");
          Command = Intro_Importe_Retiro1 ();
        break;
        case CMD_ESPERAR_TECLA2      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla2 ();
        break;
        case CMD_FIN_OK__0_3      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Fin Ok (0)");
          Command = Fin_Ok__0_3 ();
        break;
        case CMD_FIN_NOK__2_4      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Fin Nok (2)");
          Command = Fin_Nok__2_4 ();
        break;
        case CMD_OP_CANCELADA5      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada");
          Command = Op_Cancelada5 ();
        break;
        case CMD_IMP__IMPORTE6      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Importe");
          Command = Imp__Importe6 ();
        break;
        case CMD_SET_DATOS7      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Set Datos");
          Command = Set_Datos7 ();
        break;
        case CMD_RETORNO_18      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Retorno 1");
          Command = Retorno_18 ();
        break;
        case CMD_OP_CANCELADA29      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada2");
          Command = Op_Cancelada29 ();
        break;
        case CMD_MEZCLA10      :
                   DtgWallLog.trace ("executeWallVoid: Before Call : Mezcla");
          Command = Mezcla10 ();
        break;
        // An index with no matching case leaves Command unchanged.
        default : 
        break;
      }
    } while (!(Command == -1));          
    DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);   
    DtgWallLog.debug ("End executeWallVoid");
    return ReturnWall;
  }
  
  protected int BeginBrick0 () {
    try {    
      DtgWallLog.debug ("Begin BeginBrick");
      DtgWallLog.debug ("End BeginBrick");
      return CMD_INTRO_IMPORTE_RETIRO1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug ("Exception in BeginBrick");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_INTRO_IMPORTE_RETIRO1;
    }
  }
  
  protected int Intro_Importe_Retiro1 () {
    try {    
      DtgWallLog.debug ("Begin Intro Importe Retiro");
      // Clears any amount from a previous pass, including the value with the appended "00" left by
      // Set_Datos7 when validation sent control back here.
      Trans_CashOut.MontoRetiro = "0"; 
      DtgWallLog.trace ("Intro Importe Retiro: Parameter 1 = " + "Cliente_CashOut_ImporteRetiro");
      Returnboolean = Peripheral.Screen.maskWithoutShow ("Cliente_CashOut_ImporteRetiro");    
      // The error literal is hidden only when the previous validation passed. After a rejected
      // amount, the message stored in Trans_CashOut.LiteralError stays on screen.
      if (montoOk){
       Peripheral.Screen.executeCommand ("LiteralError", "Hide", null);  
      }

      // With a coin dispenser, the multiple, limit and commission literals get alternative texts,
      // and the second commission line and its icon are hidden.
      if (Peripheral.HasCoinsDispenser) {
        Peripheral.Screen.executeCommand ("LiteralMultiplo", "SetText", JamStringTable.getText ("CashOut_MsiMultipoM", JamApplGlobal.Language));  
        Peripheral.Screen.executeCommand ("LiteralLimite", "SetText", JamStringTable.getText ("CashOut_InfoRetiro1M", JamApplGlobal.Language));  
        Peripheral.Screen.executeCommand ("LiteralComision1", "SetText", JamStringTable.getText ("CashOut_InfoRetiro2M", JamApplGlobal.Language));  
        Peripheral.Screen.executeCommand ("IconoLiteralComision2", "Hide", null);
        Peripheral.Screen.executeCommand ("LiteralComision2", "Hide", null);
      }
     
      Peripheral.Screen.show ();
      DtgWallLog.trace ("Intro Importe Retiro: Return = " + Returnboolean);
      DtgWallLog.debug ("End Intro Importe Retiro");
      return CMD_ESPERAR_TECLA2;        
    } catch (Exception ReturnException) {
      DtgWallLog.trace ("Intro Importe Retiro: Return = " + Returnboolean);
      DtgWallLog.debug ("Exception in Intro Importe Retiro");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_ESPERAR_TECLA2;
    }
  }
  
  protected int Esperar_Tecla2 () {
    try {    
      DtgWallLog.debug ("Begin Esperar Tecla");
      // Uses the menu-screen timeout, so an unattended screen reports "TIMEOUT" from waitAction.
      Peripheral.Screen.setTimeOut (TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.waitAction ();
      
      log.debug("Tecla pulsada en ingreso de importe del retiro de Cash Out: " + ReturnString);

      // ESCAPE and TIMEOUT only prepare the cancellation screen and journal line; they still reach
      // the final else branch and go to Op_Cancelada5. Any other unrecognized key keeps whatever
      // Pantalla and LineaADiario already held.
      if (ReturnString.equals("ESCAPE")) {
        Pantalla = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "CANCELADA EL INGRESO DE IMPORTE POR EL CLIENTE";
      }
      else if (ReturnString.equals("TIMEOUT")) {
        Pantalla = "Cliente_Cancelada_TimeOut";
        Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
      }
     
      // F8 and ENTER both confirm the amount, and F4 returns to the caller with code 1.
      if (ReturnString.equals ("F8") || (ReturnString.equals ("ENTER"))) {
        DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug ("End Esperar Tecla");
        return CMD_SET_DATOS7;        
      }
      else if (ReturnString.equals ("F4")) {
        DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug ("End Esperar Tecla");
        return CMD_RETORNO_18;        
      }
      else {
        DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug ("End Esperar Tecla");
        return CMD_OP_CANCELADA5;        
      }
    } catch (Exception ReturnException) {
      // Any exception here, for example a null result from waitAction, is treated as a
      // cancellation.
      DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug ("Exception in Esperar Tecla");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_OP_CANCELADA5;
    }
  }
  
  protected int Fin_Ok__0_3 () {
    try {    
      DtgWallLog.debug ("Begin Fin Ok (0)");
      // Success is reached only after Imp__Importe6 has printed the journal line.
      ReturnWall = 0;
      DtgWallLog.debug ("End Fin Ok (0)");
      return -1;        
    } catch (Exception ReturnException) {
      DtgWallLog.debug ("Exception in Fin Ok (0)");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return -1;
    }
  }
  
  protected int Fin_Nok__2_4 () {
    try {    
      DtgWallLog.debug ("Begin Fin Nok (2)");
      // Reached only from Op_Cancelada5, that is, after the cancellation dialog was shown.
      ReturnWall = 2;
      DtgWallLog.debug ("End Fin Nok (2)");
      return -1;        
    } catch (Exception ReturnException) {
      DtgWallLog.debug ("Exception in Fin Nok (2)");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return -1;
    }
  }
  
  protected int Op_Cancelada5 () {
    try {    
      DtgWallLog.debug ("Begin Op.Cancelada");
      DtgWallLog.trace ("Op.Cancelada: Parameter 1 = " + Pantalla);
      DtgWallLog.trace ("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace ("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);      
      // Shows the cancellation screen selected in Esperar_Tecla2 with the info timeout and writes
      // the journal line. The dialog then ends with code 2.
      WallGeneral_OpCancelada_General.execute (Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
      DtgWallLog.debug ("End Op.Cancelada");
      return CMD_FIN_NOK__2_4;        
    } catch (Exception ReturnException) {
      DtgWallLog.debug ("Exception in Op.Cancelada");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_FIN_NOK__2_4;
    }
  }
  
  protected int Imp__Importe6 () {
    try {    
      DtgWallLog.debug ("Begin Imp. Importe");
      // Formats the already scaled amount string, for example "15000" after Set_Datos7, through
      // the number validator with mask "9,990.00", prefixed by the currency sign.
      Global.LineaADiario = "IMPORTE: " + Trans_CashOut.MonedaSigno + " " + new JamValidatorFNumber().getString(Trans_CashOut.MontoRetiro, "9,990.00").trim();
      DtgWallLog.trace ("Imp. Importe: Parameter 1 = " + "General_ConFecha");      
      WallManejo_Diario_Imprimir.execute ("General_ConFecha");
      DtgWallLog.debug ("End Imp. Importe");
      return CMD_FIN_OK__0_3;        
    } catch (Exception ReturnException) {
      DtgWallLog.debug ("Exception in Imp. Importe");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_FIN_OK__0_3;
    }
  }
  
  protected int Set_Datos7 () {
    try {    
      DtgWallLog.debug ("Begin Set Datos");
      // A non-numeric or empty amount makes parseInt throw. The catch then returns to the entry
      // screen, where the amount is reset.
      int importe = Integer.parseInt(Trans_CashOut.MontoRetiro);
      // Scales whole units to hundredths by appending two zeros, for example "150" becomes
      // "15000". Mezcla10 divides by 100 to recover 150.0. The append happens before validation,
      // so rejected amounts are scaled too.
      Trans_CashOut.MontoRetiro = Trans_CashOut.MontoRetiro + "00";
      Returnboolean = true;
      
      //VALIDACION MONTO POR CADA DISPOSITIVO 
      if (importe == 0) {
        // A zero amount is also below both minimums. The range check below therefore replaces this
        // message with the minimum-amount message, and montoOk stays false.
        Trans_CashOut.LiteralError = JamStringTable.getText("ValidarImporte_NoCero", JamApplGlobal.Language);
        montoOk = false;
      }
      
      // Without a coin dispenser the accepted range is 20 to Global.RetiroBimMaximo. With one, it
      // is 5 to Global.RetiroBimMaximoMonedero. Both bounds are inclusive, so 20 passes and 19
      // fails in the first case.
      if (!Peripheral.HasCoinsDispenser) {
    	  
        if (importe < 20){
          Trans_CashOut.LiteralError = JamStringTable.getText("ValidarImporte_RetiroMinimo", JamApplGlobal.Language) + "\nS/ 20";
          montoOk = false;
        }
        else if (importe > Global.RetiroBimMaximo){
          Trans_CashOut.LiteralError = JamStringTable.getText("ValidarImporte_Maximo", JamApplGlobal.Language) + "S/" + " " + Global.RetiroBimMaximo;
          montoOk = false;
        }
        else 
          montoOk = true;
      } else {
    	  
    	if (importe < 5){
          Trans_CashOut.LiteralError = JamStringTable.getText("ValidarImporte_RetiroMinimo", JamApplGlobal.Language) + "\nS/ 5";
          montoOk = false;
        }
        else if (importe > Global.RetiroBimMaximoMonedero){
          Trans_CashOut.LiteralError = JamStringTable.getText("ValidarImporte_Maximo", JamApplGlobal.Language) + "S/" + " " + Global.RetiroBimMaximoMonedero;
          montoOk = false;
        }
        else 
          montoOk = true;	
      }
      
      // A rejected amount does not cancel. Control loops back to Intro_Importe_Retiro1 so the
      // customer can type another amount.
      if (!montoOk) {
        Returnboolean = false;
        Pantalla = "Cliente_Mensaje";        
      }
      
      log.debug("monto retiro tecleado: " + Trans_CashOut.MontoRetiro);

      // Only a valid amount reaches the dispenser mix check.
      if (Returnboolean) {
        DtgWallLog.trace ("Set Datos: Return = " + Returnboolean);
        DtgWallLog.debug ("End Set Datos");
        return CMD_MEZCLA10;        
      }
      else {
        DtgWallLog.trace ("Set Datos: Return = " + Returnboolean);
        DtgWallLog.debug ("End Set Datos");
        return CMD_INTRO_IMPORTE_RETIRO1;        
      }
    } catch (Exception ReturnException) {
      DtgWallLog.trace ("Set Datos: Return = " + Returnboolean);
      DtgWallLog.debug ("Exception in Set Datos");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_INTRO_IMPORTE_RETIRO1;
    }
  }
  
  protected int Retorno_18 () {
    try {    
      DtgWallLog.debug ("Begin Retorno 1");
      // Code 1 lets the caller tell an F4 return apart from success (0) and cancellation (2).
      ReturnWall = 1;
      DtgWallLog.debug ("End Retorno 1");
      return -1;        
    } catch (Exception ReturnException) {
      DtgWallLog.debug ("Exception in Retorno 1");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return -1;
    }
  }
  
  protected int Op_Cancelada29 () {
    try {    
      DtgWallLog.debug ("Begin Op.Cancelada2");
      DtgWallLog.trace ("Op.Cancelada2: Parameter 1 = " + Pantalla);
      DtgWallLog.trace ("Op.Cancelada2: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace ("Op.Cancelada2: Parameter 3 = " + Global.LineaADiario);      
      WallGeneral_OpCancelada_General.execute (Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
      DtgWallLog.debug ("End Op.Cancelada2");
      // Unlike Op_Cancelada5, this cancellation returns to the entry screen instead of ending the
      // dialog, so a non-dispensable amount can be re-entered.
      return CMD_INTRO_IMPORTE_RETIRO1;        
    } catch (Exception ReturnException) {
      DtgWallLog.debug ("Exception in Op.Cancelada2");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_INTRO_IMPORTE_RETIRO1;
    }
  }
  
  protected int Mezcla10 () {
    try {    
      DtgWallLog.debug ("Begin Mezcla");
      double importe = 0.0;
      // Undoes the two-zero scaling of Set_Datos7, for example "15000" / 100 = 150.0, before
      // asking the dispenser to mix notes in the transaction currency.
      importe = Double.parseDouble(Trans_CashOut.MontoRetiro)/100;
      log.debug("Mezcla CashOut. Importe = " + Trans_CashOut.MontoRetiro + " - Moneda = " + Trans_CashOut.MonedaCodIso);
      DtgWallLog.trace ("Mezcla: Parameter 1 = " + importe);
      DtgWallLog.trace ("Mezcla: Parameter 2 = " + Trans_CashOut.MonedaCodIso);      
      Returnboolean = WallManejo_Dispensador_Mezcla.execute (importe, Trans_CashOut.MonedaCodIso);
      
      // Set whether or not the mix succeeds. It combines the non-dispensable message with the
      // possible denominations, as text for the message screen used on failure.
      Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoDispensable", JamApplGlobal.Language)+"\n \n"+Trans_Retiro.DenominacionesPosibles;
      
      log.debug("Resultado de Mezcla: " + Returnboolean);
      
      // A failed mix sets the message screen that offers cancel and a journal line. Op_Cancelada29
      // then shows them.
      if (!Returnboolean) {
        Pantalla = "Cliente_MensajeConCancel";
        Global.LineaADiario = "CANCELACION POR IMPORTE NO DISPENSABLE";
      }
      
      if (Returnboolean) {
        DtgWallLog.trace ("Mezcla: Return = " + Returnboolean);
        DtgWallLog.debug ("End Mezcla");
        return CMD_IMP__IMPORTE6;        
      }
      else {
        DtgWallLog.trace ("Mezcla: Return = " + Returnboolean);
        DtgWallLog.debug ("End Mezcla");
        return CMD_OP_CANCELADA29;        
      }
    } catch (Exception ReturnException) {
      // An exception during the mix follows the same path as a failed mix, but Pantalla and
      // LineaADiario keep their earlier values.
      log.debug("Exception en la mezcla: " + ReturnException);
      DtgWallLog.trace ("Mezcla: Return = " + Returnboolean);
      DtgWallLog.debug ("Exception in Mezcla");
      DtgJamLog.error  ("Wall Error", ReturnException);
      return CMD_OP_CANCELADA29;
    }
  }
  
}
