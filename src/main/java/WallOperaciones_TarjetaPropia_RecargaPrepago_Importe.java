/*
 * Runs the prepaid top-up amount dialogue as a small state machine. executeWallVoid starts at
 * BeginBrick0 and keeps calling the step whose number the previous step returned, until a step
 * returns -1. The normal path goes from currency selection to amount entry, then validation,
 * journal printing and Ok. F4 on the amount screen goes back to currency selection, and F4 on the
 * currency screen ends with the back result. Other keys, or an exception on either screen, lead to
 * the cancellation screen and then Cancel. The fields Pantalla, ReturnString and ReturnWall carry
 * the next screen name, the last key read and the final result between steps.
 */
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 *  Clase que solicita al cliente la moneda y el monto para la recarga de prepago.
 */
public class WallOperaciones_TarjetaPropia_RecargaPrepago_Importe implements JamWall {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  /**
   * Name of the screen to show next. Moneda6 sets it to the amount screen for the chosen currency
   * or to a cancellation screen, and both Importe1 and Op_Cancelada_Expulsa8 display whatever it
   * holds at that moment.
   */
  String Pantalla = new String("");


	/**
	 * Step numbers for executeWallVoid. Each step method returns one of these to choose the next
	 * step, or -1 to stop the loop.
	 */
	protected static final int 
		CMD_BEGINBRICK0 = 0, 
		CMD_IMPORTE1 = 1, 
		CMD_OK2 = 2, 
		CMD_CANCEL3 = 3, 
		CMD_VALIDAR_DATOS4 = 4, 
		CMD_IMP_IMPORTE5 = 5, 
		CMD_MONEDA6 = 6, 
		CMD_RETROCEDER7 = 7, 
		CMD_OP_CANCELADA_EXPULSA8 = 8;
  /**
   * Key returned by the last screen, shared by the step that read it and its exception handler's
   * trace.
   */
  String ReturnString;
  boolean Returnboolean;

  /**
   * Result of the dialogue: 0 after Ok2, 1 after Cancel3, 2 after Retroceder7. It is returned by
   * both execute and executeWallVoid.
   */
  int ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RecargaPrepago_Importe");


  public WallOperaciones_TarjetaPropia_RecargaPrepago_Importe() {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Runs the dialogue for its effects only; the result code from execute is dropped.
   */
  public void executeApplInit() {
  	execute();
  }
  /**
   * Builds a fresh instance on every call, so Pantalla starts empty and no state from an earlier
   * run carries over.
   */
  public static int execute() {
    WallOperaciones_TarjetaPropia_RecargaPrepago_Importe obj = 
      new WallOperaciones_TarjetaPropia_RecargaPrepago_Importe(); 

    DtgWallLog.debug("Begin execute");
    obj.executeWallVoid();
    DtgWallLog.debug("End execute");
    return obj.ReturnWall;

  }

  /**
   * Ejecuta los pasos en secuencia hasta que uno devuelve -1.
   */
  public int executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int cmd = CMD_BEGINBRICK0;
    
    // Only Ok2, Cancel3 and Retroceder7 return -1, so the loop ends only after ReturnWall has been
    // set by one of them.
    do{
      switch(cmd){

        case CMD_BEGINBRICK0: 
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          cmd = BeginBrick0();
          break;
        case CMD_IMPORTE1: 
          DtgWallLog.trace("executeWallVoid: Before Call : Importe");
          cmd = Importe1();
          break;
        case CMD_OK2: 
          DtgWallLog.trace("executeWallVoid: Before Call : Ok");
          cmd = Ok2();
          break;
        case CMD_CANCEL3: 
          DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
          cmd = Cancel3();
          break;
        case CMD_VALIDAR_DATOS4: 
          DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
          cmd = Validar_Datos4();
          break;
        case CMD_IMP_IMPORTE5: 
          DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe");
          cmd = Imp_Importe5();
          break;
        case CMD_MONEDA6: 
          DtgWallLog.trace("executeWallVoid: Before Call : Moneda");
          cmd = Moneda6();
          break;
        case CMD_RETROCEDER7: 
          DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
          cmd = Retroceder7();
          break;
        case CMD_OP_CANCELADA_EXPULSA8: 
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
          cmd = Op_Cancelada_Expulsa8();
          break;
      
        default:
          break;
      }
  }while(cmd!=-1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      // The returned value is not used, and an exception here is only logged; both paths continue
      // to currency selection.
      Trans_Transferencia.getImporteDolares();
      DtgWallLog.debug("End BeginBrick");
      return CMD_MONEDA6;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", e);
      return CMD_MONEDA6;
    }
  }

  protected int Importe1() {
    try {
      DtgWallLog.debug("Begin Importe");
      // The amount is cleared before the screen is shown. After a rejected amount, Validar_Datos4
      // sends control back here, so the old value is wiped first.
      Trans_RecargaPrepago.Importe = "";
      log.debug("Importe antes de pantalla: " + Host_Envio.Importe );
      DtgWallLog.trace("Importe: Parameter 1 = "+Pantalla);
      DtgWallLog.trace("Importe: Parameter 2 = "+TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.PantallaMenu);
      log.debug("Retorno: " + ReturnString + "");
      // ESCAPE and TIMEOUT only prepare the cancellation screen and journal line here. They then
      // fall through to the last else below, which returns the cancellation step.
      if(ReturnString.equals("ESCAPE") ){
        Pantalla="Cliente_Cancelada_PorCliente";
        Global.LineaADiario="SELECCION DE IMPORTE CANCELADA POR CLIENTE";
      }
      else if(ReturnString.equals("TIMEOUT") ) {
        Pantalla="Cliente_Cancelada_TimeOut";
        Global.LineaADiario="TIMEOUT EN SELECCION DE IMPORTE";
      }
      // ENTER and F8 both accept the typed amount and send it to validation.
      if(ReturnString.equals("ENTER") || ReturnString.equals("F8")){
        DtgWallLog.trace("Importe: Return = " + ReturnString);
        DtgWallLog.debug("End Importe");
        return CMD_VALIDAR_DATOS4;
      }else if(ReturnString.equals("F4")){
        DtgWallLog.trace("Importe: Return = " + ReturnString);
        DtgWallLog.debug("End Importe");
        return CMD_MONEDA6;
      }else{
        DtgWallLog.trace("Importe: Return = " + ReturnString);
        DtgWallLog.debug("End Importe");
        return CMD_OP_CANCELADA_EXPULSA8;
      }

    } catch (Exception e) {
      DtgWallLog.trace("Importe: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Importe");
      DtgJamLog.error("Wall Error", e);
      return CMD_OP_CANCELADA_EXPULSA8;
    }
  }

  protected int Ok2() {
    try {
      DtgWallLog.debug("Begin Ok");
      ReturnWall = 0;
      DtgWallLog.debug("End Ok");
      return -1;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Ok");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }

  protected int Cancel3() {
    try {
      DtgWallLog.debug("Begin Cancel");
      ReturnWall = 1;
      DtgWallLog.debug("End Cancel");
      return -1;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Cancel");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }

  protected int Validar_Datos4() {
    try {
      DtgWallLog.debug("Begin Validar Datos");
      Returnboolean = false;
      log.debug("Importe tecleado " + Trans_RecargaPrepago.Importe);
      // The typed text is parsed with 2 decimals. A result above 0 is accepted; 0 or less, or a
      // parse exception, returns to the amount screen to ask again.
      double dImporte = Util_Translator.getImporte(Trans_RecargaPrepago.Importe, 2);
      log.debug("Importe obtenido " + dImporte);
      if (dImporte > 0){
      	Returnboolean = true;
      } else {
        log.debug("Importe tecleado es 0");
      }
      if(Returnboolean){
        DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
        DtgWallLog.debug("End Validar Datos");
        return CMD_IMP_IMPORTE5;
      }else{
        DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
        DtgWallLog.debug("End Validar Datos");
        return CMD_IMPORTE1;
      }

    } catch (Exception e) {
      DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Validar Datos");
      DtgJamLog.error("Wall Error", e);
      return CMD_IMPORTE1;
    }
  }

  protected int Imp_Importe5() {
    try {
      DtgWallLog.debug("Begin Imp.Importe");
      // The journal line joins the currency sign chosen in Moneda6 (through setSoles or
      // setDolares) with the amount formatted by the given mask.
      Global.LineaADiario="MONTO RECARGA: " 
      	+ Trans_RecargaPrepago.SignoMoneda + " " 
      	+ new JamValidatorFNumber().getString(Trans_RecargaPrepago.Importe, "9,999,990.00");
      DtgWallLog.trace("Imp.Importe: Parameter 1 = General_ConFecha");
      // Prints the journal line built just above with the General_ConFecha format. The dialogue
      // then finishes with Ok, even if printing throws.
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imp.Importe");
      return CMD_OK2;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Imp.Importe");
      DtgJamLog.error("Wall Error", e);
      return CMD_OK2;
    }
  }

  protected int Moneda6() {
    try {
      DtgWallLog.debug("Begin Moneda");
      DtgWallLog.trace("Moneda: Parameter 1 = Cliente_RecargaPrepago_SeleccionMoneda");
      DtgWallLog.trace("Moneda: Parameter 2 = "+TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_RecargaPrepago_SeleccionMoneda", TimeOuts.PantallaMenu);
      // F1 selects soles and F5 selects dollars. Each choice sets the transaction currency and
      // picks the matching amount screen for Importe1.
      if (ReturnString.equals("F1")){
        log.debug("El cliente elije SOLES");
        Trans_RecargaPrepago.setSoles();
        Pantalla="Cliente_RecargaPrepago_ImporteSoles";
      } else if(ReturnString.equals("F5") ){
        log.debug("El cliente elije DOLARES");
        Trans_RecargaPrepago.setDolares();
        Pantalla="Cliente_RecargaPrepago_ImporteDolares";
      }else if(ReturnString.equals("ESCAPE") ){
        Pantalla="Cliente_Cancelada_PorCliente";
        Global.LineaADiario="SELECCION DE MONEDA CANCELADA POR CLIENTE";
      }else if(ReturnString.equals("TIMEOUT") ){
        Pantalla="Cliente_Cancelada_TimeOut";
        Global.LineaADiario="TIMEOUT EN SELECCION DE MONEDA";
      }
      if(ReturnString.equals("F1") || ReturnString.equals("F5")){
        DtgWallLog.trace("Moneda: Return = " + ReturnString);
        DtgWallLog.debug("End Moneda");
        return CMD_IMPORTE1;
      }else if(ReturnString.equals("F4")){
        DtgWallLog.trace("Moneda: Return = " + ReturnString);
        DtgWallLog.debug("End Moneda");
        return CMD_RETROCEDER7;
      }else{
        DtgWallLog.trace("Moneda: Return = " + ReturnString);
        DtgWallLog.debug("End Moneda");
        return CMD_OP_CANCELADA_EXPULSA8;
      }

    } catch (Exception e) {
      DtgWallLog.trace("Moneda: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Moneda");
      DtgJamLog.error("Wall Error", e);
      return CMD_OP_CANCELADA_EXPULSA8;
    }
  }

  protected int Retroceder7() {
    try {
      DtgWallLog.debug("Begin Retroceder");
      // Code 2 tells the caller the customer went back from the currency screen.
      ReturnWall = 2;
      DtgWallLog.debug("End Retroceder");
      return -1;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Retroceder");
      DtgJamLog.error("Wall Error", e);
      return -1;
    }
  }

  protected int Op_Cancelada_Expulsa8() {
    try {
      DtgWallLog.debug("Begin Op.Cancelada Expulsa");
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Pantalla);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
      // Shows the cancellation screen chosen by the step that gave up, with the info timeout, and
      // passes along its journal line. The dialogue then always ends through Cancel3.
      WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
      DtgWallLog.debug("End Op.Cancelada Expulsa");
      return CMD_CANCEL3;
    } catch (Exception e) {
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      DtgJamLog.error("Wall Error", e);
      return CMD_CANCEL3;
    }
  }
}
