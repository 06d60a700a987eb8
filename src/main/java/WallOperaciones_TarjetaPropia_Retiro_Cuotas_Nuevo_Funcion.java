/*
 * Runs a step-driven state machine for the installment choice on a credit-card cash withdrawal.
 * Each step method does its screen, host or journal work and returns the constant of the next
 * step, and executeWallVoid dispatches on that constant until a step returns -1. The main path
 * checks that installments are enabled for a credit account, sends an HMAC request and then an
 * installment-conditions request to the host, and shows the with/without-installments screen. It
 * then collects a count from preset buttons or the keypad, validates it against the host's minimum
 * and maximum, and writes journal lines. Steps share instance fields (Mascara, ReturnString,
 * Returnboolean, cuotaSeleccionada, errorCuotas) and static state in Trans_Retiro, Global and
 * Host_Recepcion.limitesRecibidos. Fin1, Fin_cancel7, Retroceder3 and volver_a_Datos23 set
 * ReturnWall to 0, 2, 3 and 4, and execute() returns it.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each instance holds the state of one run; execute() builds a fresh one every time, so the fields
 * start from their initializers on each withdrawal.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo_Funcion implements JamWall
{
  //-----------------------------------------------------------------------------

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();

  /**
   * Screen mask passed to the cancellation step. It is set to the cancel-by-client or timeout
   * screen on ESCAPE/TIMEOUT, or to the action code's own screen after a failed host reply;
   * otherwise it keeps the name of the last screen loaded.
   */
  String Mascara = new String("");
  /**
   * Whether installments can be offered; CuotasCondicion15 recomputes it from the received limits
   * and the HMAC code each time it draws its screen.
   */
  boolean CuotasDisponibles = false;
  /**
   * Set by Correcto_20 when the count is out of range, so that the next Numero_Cuotas18 draws the
   * range error; Esperar_Tecla19 and CuotasCondicion15 clear it, so the error shows for a single
   * drawing.
   */
  boolean errorCuotas = false;
  /**
   * 0 after F1 (with installments) and 1 after F5 (without installments) on the conditions screen.
   */
  int ModalidadSeleccionada = 0;
  /**
   * -1 means nothing chosen; 1, 2, 3, 5, 6 and 7 are the preset buttons mapped to 3, 6, 12, 18, 24
   * and 36 installments; 8 means the count was typed on the keypad.
   */
  int cuotaSeleccionada = -1;
  /**
   * Reset to -1 when the client picks the withdrawal without installments.
   */
  int TipoSeleccionado = -1;
  boolean CuotasDisp = false;
  boolean CampanaDisp = false;
  boolean EfectivoPlusDisp = false;
  // Commands
  protected static final int CMD_BEGINBRICK0                                  = 0;
  /**
   * Each constant is a step number that a step method returns and executeWallVoid dispatches on;
   * values must stay distinct and each must have a matching case in the switch.
   */
  protected static final int CMD_FIN1                                         = 1;
  protected static final int CMD_ENCENDIDO_CUOTAS_2                           = 2;
  protected static final int CMD_RETROCEDER3                                  = 3;
  protected static final int CMD_IMPRIMIR_NUMERO4                             = 4;
  protected static final int CMD_IMPRIMIR_TIPO5                               = 5;
  protected static final int CMD_OP_CANCELADA6                                = 6;
  protected static final int CMD_FIN_CANCEL7                                  = 7;
  protected static final int CMD_IMPRIMIR_MODALIDAD8                          = 8;
  protected static final int CMD_IMPRIMIR_ERROR9                              = 9;
  protected static final int CMD_SOLICITAR_BONIFICACION_CUOTAS10              = 10;
  protected static final int CMD_BONIFICACION_CUOTAS11                        = 11;
  protected static final int CMD_ESPERAR_TECLA12                              = 12;
  protected static final int CMD_SOLICITAR_CONDICIONES_CUOTAS13               = 13;
  protected static final int CMD_SOLICITAR_HMAC14                             = 14;
  protected static final int CMD_CUOTASCONDICION15                            = 15;
  protected static final int CMD_ESPERAR_TECLA16                              = 16;
  protected static final int CMD_DISPONIBLECONDICION_17                       = 17;
  protected static final int CMD_NUMERO_CUOTAS18                              = 18;
  protected static final int CMD_ESPERAR_TECLA19                              = 19;
  protected static final int CMD_CORRECTO_20                                  = 20;
  protected static final int CMD_SETCUOTAS21                                  = 21;
  protected static final int CMD_HABILITADO_CUOTAS_22                         = 22;
  protected static final int CMD_VOLVER_A_DATOS23                             = 23;

  // General Variables
  boolean Returnboolean;
  /**
   * Last key or event from waitAction. setCuotas21 reads it after Esperar_Tecla19 has stored it,
   * so that order must hold.
   */
  String ReturnString;
  /**
   * Result code returned by execute(); as an int field it is 0 unless a terminal step stores
   * another value.
   */
  int ReturnWall;

  //-----------------------------------------------------------------------------

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo_Funcion");

  //-----------------------------------------------------------------------------

  public WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo_Funcion()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Calls the static execute(), which builds and runs its own instance, so this object's fields
   * play no part in that run.
   */
  public void executeApplInit()
  {
    execute();
  }

  /**
   * Entry point: creates a fresh wall, runs the state machine to its end and returns the code the
   * terminal step stored.
   */
  public static int execute()
  {
    int ReturnValue;

    WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo_Funcion Wall = new WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo_Funcion();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    ReturnValue = Wall.ReturnWall;

    return ReturnValue;
  }

  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    // Every run starts at BeginBrick0, which always goes on to Habilitado_cuotas_22; after that,
    // each step picks the next one.
    int Command = CMD_BEGINBRICK0;

    // -1 ends the wall
    do
    {
      // A Command value with no case here stays unchanged and the loop keeps repeating, so every
      // new step constant needs a case.
      switch(Command)
      {
      case CMD_BEGINBRICK0                                  : DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); Command                                  = BeginBrick0(); break;
      case CMD_FIN1                                         : DtgWallLog.trace("executeWallVoid: Before Call : Fin"); Command                                         = Fin1(); break;
      case CMD_ENCENDIDO_CUOTAS_2                           : DtgWallLog.trace("executeWallVoid: Before Call : Encendido cuotas?"); Command                           = Encendido_cuotas_2(); break;
      case CMD_RETROCEDER3                                  : DtgWallLog.trace("executeWallVoid: Before Call : Retroceder"); Command                                  = Retroceder3(); break;
      case CMD_IMPRIMIR_NUMERO4                             : DtgWallLog.trace("executeWallVoid: Before Call : Imprimir numero"); Command                             = Imprimir_numero4(); break;
      case CMD_IMPRIMIR_TIPO5                               : DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Tipo"); Command                               = Imprimir_Tipo5(); break;
      case CMD_OP_CANCELADA6                                : DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada"); Command                                = Op_Cancelada6(); break;
      case CMD_FIN_CANCEL7                                  : DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel"); Command                                  = Fin_cancel7(); break;
      case CMD_IMPRIMIR_MODALIDAD8                          : DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Modalidad"); Command                          = Imprimir_Modalidad8(); break;
      case CMD_IMPRIMIR_ERROR9                              : DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error"); Command                              = Imprimir_Error9(); break;
      case CMD_SOLICITAR_BONIFICACION_CUOTAS10              : DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Bonificacion Cuotas"); Command              = Solicitar_Bonificacion_Cuotas10(); break;
      case CMD_BONIFICACION_CUOTAS11                        : DtgWallLog.trace("executeWallVoid: Before Call : Bonificacion Cuotas"); Command                        = Bonificacion_Cuotas11(); break;
      case CMD_ESPERAR_TECLA12                              : DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); Command                              = Esperar_Tecla12(); break;
      case CMD_SOLICITAR_CONDICIONES_CUOTAS13               : DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Condiciones Cuotas"); Command               = Solicitar_Condiciones_Cuotas13(); break;
      case CMD_SOLICITAR_HMAC14                             : DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC"); Command                             = Solicitar_HMAC14(); break;
      case CMD_CUOTASCONDICION15                            : DtgWallLog.trace("executeWallVoid: Before Call : CuotasCondicion"); Command                            = CuotasCondicion15(); break;
      case CMD_ESPERAR_TECLA16                              : DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); Command                              = Esperar_Tecla16(); break;
      case CMD_DISPONIBLECONDICION_17                       : DtgWallLog.trace("executeWallVoid: Before Call : DisponibleCondicion?"); Command                       = DisponibleCondicion_17(); break;
      case CMD_NUMERO_CUOTAS18                              : DtgWallLog.trace("executeWallVoid: Before Call : Numero Cuotas"); Command                              = Numero_Cuotas18(); break;
      case CMD_ESPERAR_TECLA19                              : DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); Command                              = Esperar_Tecla19(); break;
      case CMD_CORRECTO_20                                  : DtgWallLog.trace("executeWallVoid: Before Call : Correcto?"); Command                                  = Correcto_20(); break;
      case CMD_SETCUOTAS21                                  : DtgWallLog.trace("executeWallVoid: Before Call : setCuotas"); Command                                  = setCuotas21(); break;
      case CMD_HABILITADO_CUOTAS_22                         : DtgWallLog.trace("executeWallVoid: Before Call : Habilitado cuotas?"); Command                         = Habilitado_cuotas_22(); break;
      case CMD_VOLVER_A_DATOS23                             : DtgWallLog.trace("executeWallVoid: Before Call : volver a Datos"); Command                             = volver_a_Datos23(); break;
      }
    }while(Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");

    return ReturnWall;
  }

  /**
   * Clears the count and limits left over from an earlier withdrawal before the checks begin; even
   * after an exception it moves on to the enablement check.
   */
  protected int BeginBrick0() { try { DtgWallLog.debug("Begin BeginBrick");

  log.debug("Init wall");
  Trans_Retiro.NumCuotas = "";
  Trans_Retiro.MaxCuotas = "";
  Trans_Retiro.MinCuotas = "";
  Trans_Retiro.inicializarRetiroCuotas();

  DtgWallLog.debug("End BeginBrick");
  return CMD_HABILITADO_CUOTAS_22; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in BeginBrick"); DtgJamLog.error("Wall Error", ReturnException); return CMD_HABILITADO_CUOTAS_22; } }

  /**
   * Normal end with code 0. Reached after the journal lines, when the client picks no
   * installments, or when installments are not enabled for the account.
   */
  protected int Fin1() { try { DtgWallLog.debug("Begin Fin");

  log.debug("Fin wall: 0");
  ReturnWall = 0;

  DtgWallLog.debug("End Fin");
  return -1; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Fin"); DtgJamLog.error("Wall Error", ReturnException); return -1; } }

  /**
   * Second gate. Habilitado_cuotas_22 has already checked the installment flag and the credit
   * account, so the new condition here is the installment-services flag at "1". Only then is the
   * host contacted, starting with HMAC. Otherwise, or on exception, the error journal step runs,
   * and that step still leads to the conditions screen.
   */
  protected int Encendido_cuotas_2() { try { DtgWallLog.debug("Begin Encendido cuotas?");

  Returnboolean=false;

  if(Global.HabilitarRetiroCuotas.equals("1") &&
           Global.HabilitarServiciosRetiroCuotas.equals("1") &&
           Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
     Returnboolean=true;

  DtgWallLog.trace("Encendido cuotas?: Return = " + Returnboolean);
  if( Returnboolean ) {
    DtgWallLog.debug("End Encendido cuotas?");
    return CMD_SOLICITAR_HMAC14;
  }
  else {
    DtgWallLog.debug("End Encendido cuotas?");
    return CMD_IMPRIMIR_ERROR9;
  }

  } catch(Exception ReturnException) { DtgWallLog.trace("Encendido cuotas?: Return = " + Returnboolean); DtgWallLog.debug("Exception in Encendido cuotas?"); DtgJamLog.error("Wall Error", ReturnException); return CMD_IMPRIMIR_ERROR9; } }

  /**
   * Back with code 3, reached by F4 on the with/without-installments screen.
   */
  protected int Retroceder3() { try { DtgWallLog.debug("Begin Retroceder");

  log.debug("Fin wall:3");
  ReturnWall = 3;

  DtgWallLog.debug("End Retroceder");
  return -1; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Retroceder"); DtgJamLog.error("Wall Error", ReturnException); return -1; } }

  /**
   * Last of the three journal lines; with NumCuotas "12" it writes "CUOTAS: 12". RetiroCuotas is
   * set again after printing; Esperar_Tecla16 already set it on F1.
   */
  protected int Imprimir_numero4() { try { DtgWallLog.debug("Begin Imprimir numero");

  Global.LineaADiario = "CUOTAS: "+Trans_Retiro.NumCuotas;

  DtgWallLog.trace("Imprimir numero: Parameter 1 = General_ConFecha");
  WallManejo_Diario_Imprimir.execute("General_ConFecha");

  Trans_Retiro.RetiroCuotas = true;

  DtgWallLog.debug("End Imprimir numero");
  return CMD_FIN1; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Imprimir numero"); DtgJamLog.error("Wall Error", ReturnException); return CMD_FIN1; } }

  /**
   * Journals the operation name in upper case, which Esperar_Tecla16 set on F1; an exception here
   * still continues to the count line.
   */
  protected int Imprimir_Tipo5() { try { DtgWallLog.debug("Begin Imprimir Tipo");

  Global.LineaADiario = "TIPO RETIRO: "+Trans_Retiro.NombreOperacion.toUpperCase();

  DtgWallLog.trace("Imprimir Tipo: Parameter 1 = General_ConFecha");
  WallManejo_Diario_Imprimir.execute("General_ConFecha");

  DtgWallLog.debug("End Imprimir Tipo");
  return CMD_IMPRIMIR_NUMERO4; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Imprimir Tipo"); DtgJamLog.error("Wall Error", ReturnException); return CMD_IMPRIMIR_NUMERO4; } }

  /**
   * Passes the cancel mask, the info-screen timeout and the journal line to the shared
   * cancellation wall, then clears LineaADiario before ending with code 2.
   */
  protected int Op_Cancelada6() { try { DtgWallLog.debug("Begin Op.Cancelada");

  DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
  DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
  DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
  WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

  Global.LineaADiario = "";

  DtgWallLog.debug("End Op.Cancelada");
  return CMD_FIN_CANCEL7; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Op.Cancelada"); DtgJamLog.error("Wall Error", ReturnException); return CMD_FIN_CANCEL7; } }

  /**
   * Cancellation end with code 2; its only predecessor is Op_Cancelada6.
   */
  protected int Fin_cancel7() { try { DtgWallLog.debug("Begin Fin cancel");

  log.debug("Fin wall: 2");
  ReturnWall = 2;

  DtgWallLog.debug("End Fin cancel");
  return -1; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Fin cancel"); DtgJamLog.error("Wall Error", ReturnException); return -1; } }

  /**
   * First journal line after a valid count. The chain runs Modalidad, Tipo and then numero, so the
   * journal shows the mode, the operation name and the count in that order.
   */
  protected int Imprimir_Modalidad8() { try { DtgWallLog.debug("Begin Imprimir Modalidad");

  Global.LineaADiario = "RETIRO A CUOTAS";

  DtgWallLog.trace("Imprimir Modalidad: Parameter 1 = General_ConFecha");
  WallManejo_Diario_Imprimir.execute("General_ConFecha");

  DtgWallLog.debug("End Imprimir Modalidad");
  return CMD_IMPRIMIR_TIPO5; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Imprimir Modalidad"); DtgJamLog.error("Wall Error", ReturnException); return CMD_IMPRIMIR_TIPO5; } }

  /**
   * Prints whatever LineaADiario holds at this point; after a failed HMAC or conditions reply,
   * that is the action code's journal text. It then still shows the conditions screen, where
   * installments are greyed out if the limits or the HMAC code are missing.
   */
  protected int Imprimir_Error9() { try { DtgWallLog.debug("Begin Imprimir Error");

  DtgWallLog.trace("Imprimir Error: Parameter 1 = General_ConFecha");
  WallManejo_Diario_Imprimir.execute("General_ConFecha");

  DtgWallLog.debug("End Imprimir Error");
  return CMD_CUOTASCONDICION15; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in Imprimir Error"); DtgJamLog.error("Wall Error", ReturnException); return CMD_CUOTASCONDICION15; } }

  /**
   * Sends the Bonificacion request and waits with the general reception timeout. Success calls
   * Global.prepararComision; failure loads the action code's texts. CuotasDisponibles records the
   * outcome, and Bonificacion_Cuotas11 follows either way.
   */
  protected int Solicitar_Bonificacion_Cuotas10() { try { DtgWallLog.debug("Begin Solicitar Bonificacion Cuotas");

  Host_Envio.setDatosConsultaBonificacionCuotas();

  DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 1 = " + true);
  DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 2 = " + null);
  DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
  Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

  if( Returnboolean ) {
    Global.prepararComision();
  }
  else {
    // FCodigosAccion is looked up with the reply's B39 action code first, then its screen text,
    // own mask and journal text are copied, so a later error or cancellation step shows the host's
    // reason.
    Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
    Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
    Mascara = Global.FCodigosAccion.PantallaPropia;
    Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
  }

  CuotasDisponibles = Returnboolean;

  // Called whether the reply succeeded or not, before moving to the next step.
  JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",null,(boolean)false);

  DtgWallLog.trace("Solicitar Bonificacion Cuotas: Return = " + Returnboolean);
  DtgWallLog.debug("End Solicitar Bonificacion Cuotas");
  return CMD_BONIFICACION_CUOTAS11; } catch(Exception ReturnException) { DtgWallLog.trace("Solicitar Bonificacion Cuotas: Return = " + Returnboolean); DtgWallLog.debug("Exception in Solicitar Bonificacion Cuotas"); DtgJamLog.error("Wall Error", ReturnException); return CMD_BONIFICACION_CUOTAS11; } }

  /**
   * Loads the mask without showing it, then shows it; Esperar_Tecla12 reads the key next.
   */
  protected int Bonificacion_Cuotas11() { try { DtgWallLog.debug("Begin Bonificacion Cuotas");

  Mascara = "Cliente_Retiro_Cuotas_Bonificacion";
  log.debug("Pantalla: " + Mascara);
  Menus.inicializar();

  DtgWallLog.trace("Bonificacion Cuotas: Parameter 1 = " + Mascara);
  Returnboolean=Peripheral.Screen.maskWithoutShow(Mascara);

  Peripheral.Screen.show();

  DtgWallLog.trace("Bonificacion Cuotas: Return = " + Returnboolean);
  DtgWallLog.debug("End Bonificacion Cuotas");
  return CMD_ESPERAR_TECLA12; } catch(Exception ReturnException) { DtgWallLog.trace("Bonificacion Cuotas: Return = " + Returnboolean); DtgWallLog.debug("Exception in Bonificacion Cuotas"); DtgJamLog.error("Wall Error", ReturnException); return CMD_ESPERAR_TECLA12; } }

  /**
   * Waits for one key with the menu timeout. ESCAPE and TIMEOUT set the cancel mask and journal
   * line, and F8 only logs. Every key ends the loop with -1, so ReturnWall keeps whatever value it
   * already has.
   */
  protected int Esperar_Tecla12() { try { DtgWallLog.debug("Begin Esperar Tecla");

  Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

  ReturnString=Peripheral.Screen.waitAction();

  log.debug("ReturnString: " + ReturnString);

  if( ReturnString.equals("F8") ) {
    log.debug("El cliente elije continuar");
  }

  if( ReturnString.equals("ESCAPE") ) {
    Mascara = "Cliente_Cancelada_PorCliente";
    Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
    Returnboolean = false;
  }

  if( ReturnString.equals("TIMEOUT") ) {
    Mascara = "Cliente_Cancelada_TimeOut";
    Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
    Returnboolean = false;
  }

  DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
  DtgWallLog.debug("End Esperar Tecla");
  return -1; } catch(Exception ReturnException) { DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); DtgWallLog.debug("Exception in Esperar Tecla"); DtgJamLog.error("Wall Error", ReturnException); return -1; } }

  /**
   * Requests installment conditions from the host. There are three outcomes. Success goes to
   * DisponibleCondicion_17. A failed reply with action code "0703" journals the exceeded limit, if
   * comprobarCondiciones reports limits were received, and ends with code 4. Any other failure, or
   * an exception, goes to the error journal step.
   */
  protected int Solicitar_Condiciones_Cuotas13() { try { DtgWallLog.debug("Begin Solicitar Condiciones Cuotas");

  Host_Envio.setDatosConsultaConditionsCuotas();

  DtgWallLog.trace("Solicitar Condiciones Cuotas: Parameter 1 = " + true);
  DtgWallLog.trace("Solicitar Condiciones Cuotas: Parameter 2 = " + null);
  DtgWallLog.trace("Solicitar Condiciones Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
  Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

  // Same success handling as the HMAC and Bonificacion requests: prepararComision runs only on a
  // successful exchange.
  if( Returnboolean ) {
    Global.prepararComision();
  }
  else if( ISO8583_Transacciones.B39_ActionCode.equals("0703") ) {
    Trans_Retiro.comprobarCondiciones();
    if (Trans_Retiro.RecibidosLimites) {
      // With HabilitarNuevoFlujoCuotas "0", LimiteDisponible is formatted by the A-number
      // validator; any other value formats LimiteFranja with the F-number validator. Both use
      // pattern "99,990.00" after the currency sign.
      if (Global.HabilitarNuevoFlujoCuotas.equals("0"))
        Global.LineaADiario = "SUPERADO LIMITE: "+Trans_Retiro.SignoMoneda+" "+(new JamValidatorANumber()).getString(Trans_Retiro.LimiteDisponible,"99,990.00");
      else
        Global.LineaADiario = "SUPERADO LIMITE: "+Trans_Retiro.SignoMoneda+" "+(new JamValidatorFNumber()).getString(Trans_Retiro.LimiteFranja,"99,990.00");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
    }
  }
  else {
    // For failures other than "0703", the action code's texts are loaded as in the HMAC step, so
    // Imprimir_Error9 journals the host's reason.
    Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
    Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
    Mascara = Global.FCodigosAccion.PantallaPropia;
    Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
  }

  JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",null,(boolean)false);

  // B39_ActionCode is read again for routing, so this check and the "0703" branch above must use
  // the same code.
  if( Returnboolean ) {
    DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean);
    DtgWallLog.debug("End Solicitar Condiciones Cuotas");
    return CMD_DISPONIBLECONDICION_17;
  }
  else if( !Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("0703") ) {
    DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean);
    DtgWallLog.debug("End Solicitar Condiciones Cuotas");
    return CMD_VOLVER_A_DATOS23;
  }
  else {
    DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean);
    DtgWallLog.debug("End Solicitar Condiciones Cuotas");
    return CMD_IMPRIMIR_ERROR9;
  }

  } catch(Exception ReturnException) { DtgWallLog.trace("Solicitar Condiciones Cuotas: Return = " + Returnboolean); DtgWallLog.debug("Exception in Solicitar Condiciones Cuotas"); DtgJamLog.error("Wall Error", ReturnException); return CMD_IMPRIMIR_ERROR9; } }

  /**
   * First host exchange: builds the HMAC exchange-rate request, sends it and waits with the
   * general reception timeout. Only on success does the conditions request follow; failure loads
   * the action code's texts and goes to the error journal step. CuotasCondicion15 later requires
   * Trans_HMAC.CodHMAC to be non-null.
   */
  protected int Solicitar_HMAC14() { try { DtgWallLog.debug("Begin Solicitar HMAC");

  Host_Envio.setDatosHMACTipoCambio();

  DtgWallLog.trace("Solicitar HMAC: Parameter 1 = " + true);
  DtgWallLog.trace("Solicitar HMAC: Parameter 2 = " + null);
  DtgWallLog.trace("Solicitar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
  Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);

  log.debug("Envio mensaje retorna en HMAC: " + Returnboolean);

  if( Returnboolean ) {
    Global.prepararComision();
  }
  else {
    Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
    Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
    Mascara = Global.FCodigosAccion.PantallaPropia;
    Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
  }

  log.debug("End en HMAC: " + Returnboolean);

  // Here the activator is set with the Balance name, while the conditions and Bonificacion
  // requests set the Withdrawal name.
  JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,(boolean)false);

  if( Returnboolean ) {
    DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
    DtgWallLog.debug("End Solicitar HMAC");
    return CMD_SOLICITAR_CONDICIONES_CUOTAS13;
  }
  else {
    DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
    DtgWallLog.debug("End Solicitar HMAC");
    return CMD_IMPRIMIR_ERROR9;
  }

  } catch(Exception ReturnException) { DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean); DtgWallLog.debug("Exception in Solicitar HMAC"); DtgJamLog.error("Wall Error", ReturnException); return CMD_IMPRIMIR_ERROR9; } }

  /**
   * Draws the with/without-installments screen. All five optional texts are hidden first, then
   * either the unavailable branch or the limits branch shows the ones that apply, so leftovers
   * from an earlier drawing never stay visible.
   */
  protected int CuotasCondicion15() { try { DtgWallLog.debug("Begin CuotasCondicion");

  Mascara = "Cliente_Retiro_Cuotas_Condiciones";
  log.debug("Pantalla: " + Mascara);
  Menus.inicializar();

  DtgWallLog.trace("CuotasCondicion: Parameter 1 = " + Mascara);
  Returnboolean=Peripheral.Screen.maskWithoutShow(Mascara);

  errorCuotas = false;
  // Both the host limits and the HMAC code must be present; a successful conditions reply alone
  // does not make installments available.
  CuotasDisponibles = Host_Recepcion.limitesRecibidos!=null && Trans_HMAC.CodHMAC!=null;
  log.debug("Se han recibido los limetes del cliente?: " + CuotasDisponibles);

  Peripheral.Screen.executeCommand("textoErrorSistema","Hide",null);
  Peripheral.Screen.executeCommand("textoOtrosCanales","Hide",null);
  Peripheral.Screen.executeCommand("IconoAdvertencia","Hide",null);
  Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "Hide", null);
  Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "Hide", null);
  // Unavailable: the F1 button is greyed, F1 is added to the disabled keys, and the warning icon
  // and system-error text are shown.
  if(!CuotasDisponibles)
  {
    Peripheral.Screen.executeCommand("BotonConCuotas", "SetImageName", "BT_FuncionPlomo.png");
    Peripheral.Screen.executeCommand("TextoConCuotas", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
    Menus.deshabilitarTecla("F1");

    Peripheral.Screen.executeCommand("IconoAdvertencia","Show",null);
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "Hide", null);
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "Hide", null);
    log.debug("No hay cuotas");
    Peripheral.Screen.executeCommand("textoErrorSistema","Show",null);
    Peripheral.Screen.executeCommand("textoOtrosCanales","Hide",null);

    if(!ISO8583_Transacciones.B39_ActionCode.equals("0000") || !Global.HabilitarServiciosRetiroCuotas.equals("1")){
      log.debug("No hay cuotas debido a un error al consumir el servicio LimitCard");
      Peripheral.Screen.executeCommand("textoErrorSistema","Show",null);
      Peripheral.Screen.executeCommand("textoOtrosCanales","Hide",null);
    }

    // Checked after the error-text block. For action code "0488" with HabilitarAvisoOtrosCanales
    // "1", the first block shows the system-error text, since the code is not "0000", and this
    // block then replaces it with the other-channels text.
    if(ISO8583_Transacciones.B39_ActionCode.equals("0488") && Global.HabilitarAvisoOtrosCanales.equals("1")){
      log.debug("Tarjeta no permitida para cuotas en canal ATM");
      Peripheral.Screen.executeCommand("textoOtrosCanales","Show",null);
      Peripheral.Screen.executeCommand("textoErrorSistema","Hide",null);
    }
  } else {

    // Currency code "604" from the limits selects "S/" with the minimum from
    // Trans_Retiro.ImporteMinimo; any other code shows "US$" with a fixed 20. For example, code
    // "604", ImporteMinimo 50 and limits 2 to 36 give "Retiros desde S/ 50" and "Elige cuotas de 2
    // a 36".
    String signoMoneda = "US$";
    if(Host_Recepcion.limitesRecibidos.getMonedaMinima().equals("604")){
      signoMoneda = "S/";
    }

    String String1Retiro = "Retiros desde ";
    if(signoMoneda.equals("S/")){
      String1Retiro = String1Retiro.concat(signoMoneda).concat(" ").concat(""+Trans_Retiro.ImporteMinimo);
    }
    else{
      String1Retiro = String1Retiro.concat(signoMoneda).concat(" ").concat("20");
    }

    String String2Retiro = "Elige cuotas de ";
    String2Retiro = String2Retiro.concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).
        concat(" a ").concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima());
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "SetText", String1Retiro);
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "SetText", String2Retiro);
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "Show", null);
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "Show", null);
    Peripheral.Screen.executeCommand("textoErrorSistema","Hide",null);
    Peripheral.Screen.executeCommand("textoOtrosCanales","Hide",null);
    Peripheral.Screen.executeCommand("IconoAdvertencia","Hide",null);
  }
  // RetiroDesde uses Trans_Retiro.SignoMoneda rather than the limits' currency code, and is set in
  // both branches, including when the limits are missing.
  String RetiroDesde = "";
  if (Trans_Retiro.SignoMoneda.equals("S/"))
    RetiroDesde = "Retiros desde "+Trans_Retiro.SignoMoneda+" "+Trans_Retiro.ImporteMinimo;
  else
    RetiroDesde = "Retiros desde "+Trans_Retiro.SignoMoneda+" 20";
  Peripheral.Screen.executeCommand("RetiroDesde", "SetText", RetiroDesde);
  // Keys gathered through Menus.deshabilitarTecla are passed to disableKeys only when the list is
  // not empty.
  if(!Menus.Teclas.equals(""))
  {Peripheral.Screen.disableKeys(Menus.Teclas);}

  Peripheral.Screen.show();

  DtgWallLog.trace("CuotasCondicion: Return = " + Returnboolean);
  DtgWallLog.debug("End CuotasCondicion");
  return CMD_ESPERAR_TECLA16; } catch(Exception ReturnException) { DtgWallLog.trace("CuotasCondicion: Return = " + Returnboolean); DtgWallLog.debug("Exception in CuotasCondicion"); DtgJamLog.error("Wall Error", ReturnException); return CMD_ESPERAR_TECLA16; } }

  /**
   * F1 copies the host's minimum and maximum counts into Trans_Retiro as strings for Correcto_20
   * to parse, sets type code "39" and the installment headers, then asks for the count. F5 clears
   * the limits, marks a withdrawal without installments and ends with code 0. F4 goes back with
   * code 3; ESCAPE, TIMEOUT and any other key lead to cancellation.
   */
  protected int Esperar_Tecla16() { try { DtgWallLog.debug("Begin Esperar Tecla");

  Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

  ReturnString=Peripheral.Screen.waitAction();

  log.debug("ReturnString: " + ReturnString);

  if( ReturnString.equals("F1") ) {
    ModalidadSeleccionada = 0;
    log.debug("El cliente elije Retiro a cuotas");
    Global.LineaADiario = "EL CLIENTE ELIGE CUOTAS";
    // If limitesRecibidos is null, this throws and the catch routes to cancellation;
    // CuotasCondicion15 disables F1 in that case.
    Trans_Retiro.MaxCuotas = ""+Host_Recepcion.limitesRecibidos.getCuotaMaxima();
    Trans_Retiro.MinCuotas = ""+Host_Recepcion.limitesRecibidos.getCuotaMinima();
    Trans_Retiro.NombreOperacion = "RETIRO DE EFECTIVO CUOTAS";
    Trans_Retiro.CodigoTipoCuotas = "39";
    Trans_Retiro.RetiroCuotas = true;
    Trans_Retiro.initCabeceraPantallas("Cuotas");

    log.debug("CodigoTipoCuotas1: " + Trans_Retiro.CodigoTipoCuotas);
  }

  if( ReturnString.equals("F5") ) {
    log.debug("El cliente elije Retiro sin cuotas");
    Global.LineaADiario = "EL CLIENTE ELIGE SIN CUOTAS";
    ModalidadSeleccionada = 1;
    TipoSeleccionado = -1;
    Trans_Retiro.MaxCuotas = "";
    Trans_Retiro.MinCuotas = "";
    Trans_Retiro.RetiroCuotas = false;
    Trans_Retiro.RetiroSinCuotasTC = true;
    Trans_Retiro.NombreOperacion = "RETIRO DE EFECTIVO SIN CUOTAS";
    Trans_Retiro.initCabeceraPantallas("Sin Cuotas");
  }

  // ESCAPE and TIMEOUT only prepare the cancel mask and journal text; the routing below reaches
  // Op_Cancelada6 through its final else.
  if( ReturnString.equals("ESCAPE") ) {
    Mascara = "Cliente_Cancelada_PorCliente";
    Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
    Returnboolean = false;
  }

  if( ReturnString.equals("TIMEOUT") ) {
    Mascara = "Cliente_Cancelada_TimeOut";
    Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
    Returnboolean = false;
  }

  if( ReturnString.equals("F1") ) {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_NUMERO_CUOTAS18;
  }
  else if( ReturnString.equals("F5") ) {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_FIN1;
  }
  else if( ReturnString.equals("F4") ) {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_RETROCEDER3;
  }
  else {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_OP_CANCELADA6;
  }

  } catch(Exception ReturnException) { DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); DtgWallLog.debug("Exception in Esperar Tecla"); DtgJamLog.error("Wall Error", ReturnException); return CMD_OP_CANCELADA6; } }

  /**
   * Runs after a successful conditions reply. Null limits set the no-installments journal line,
   * screen text and mask; otherwise it writes the range texts. Every path, including the catch,
   * continues to CuotasCondicion15, which reloads its mask and recomputes CuotasDisponibles.
   */
  protected int DisponibleCondicion_17() { try { DtgWallLog.debug("Begin DisponibleCondicion?");

  Returnboolean=Host_Recepcion.limitesRecibidos!=null;
  log.debug("Se han recibido los limetes del cliente?: " + Returnboolean);

  CuotasDisponibles = Returnboolean;

  if( !Returnboolean ) {
    Global.LineaADiario = "NINGUN RETIRO A CUOTAS DISPONIBLE";
    Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NoDisponible",JamApplGlobal.Language);
    Mascara = "Cliente_MensajeOpciones";
  }
  else {
    log.debug("Hay cuotas?: " + CuotasDisponibles);

    // Unlike CuotasCondicion15, this text puts the currency code itself before the minimum, for
    // example "Retiros desde 604 100".
    String String1Retiro = "Retiros desde ";
    String1Retiro = String1Retiro.concat(""+Host_Recepcion.limitesRecibidos.getMonedaMinima()).
      concat(" ").concat(""+Host_Recepcion.limitesRecibidos.getLimiteMinimo());
    String String2Retiro = "Elige cuotas de ";
    String2Retiro = String2Retiro.concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).
      concat(" a ").concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima());
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicion", "SetText", String1Retiro);
    Peripheral.Screen.executeCommand("textoEfectivoCuotasCondicionRango", "SetText", String2Retiro);
  }

  DtgWallLog.trace("DisponibleCondicion?: Return = " + Returnboolean);
  DtgWallLog.debug("End DisponibleCondicion?");
  return CMD_CUOTASCONDICION15; } catch(Exception ReturnException) { DtgWallLog.trace("DisponibleCondicion?: Return = " + Returnboolean); DtgWallLog.debug("Exception in DisponibleCondicion?"); DtgJamLog.error("Wall Error", ReturnException); return CMD_CUOTASCONDICION15; } }

  /**
   * Draws the count-entry screen. It is redrawn after every digit, CLEAR, preset button or failed
   * validation. The notice line joins the string-table text, Trans_Retiro.SignoMoneda and the
   * amount; the minimum and maximum labels come from the host limits.
   */
  protected int Numero_Cuotas18() { try { DtgWallLog.debug("Begin Numero Cuotas");

  Mascara = "Cliente_Retiro_Cuotas_NumCuotas_Nuevo";
  log.debug("Pantalla: " + Mascara);
  Menus.inicializar();

  DtgWallLog.trace("Numero Cuotas: Parameter 1 = " + Mascara);
  Returnboolean=Peripheral.Screen.maskWithoutShow(Mascara);

  String Aviso = JamStringTable.getText("Numero_Cuotas_Aviso",JamApplGlobal.Language)+
      " "+Trans_Retiro.SignoMoneda+
      " "+Trans_Retiro.Importe;
  String moneda = "US$";
  if(Host_Recepcion.limitesRecibidos.getMonedaMinima().equals("604")){
    moneda = "S/";
  }
  String MaxCuotas = "M\u00e1ximo: ";
  MaxCuotas = MaxCuotas.concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima()).
        concat(" ").concat("cuotas");
  String MinCuotas = "M\u00ednimo: ";
  MinCuotas = MinCuotas.concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).
        concat(" ").concat("cuotas");

  Peripheral.Screen.executeCommand("TextoOperacion", "SetText", Aviso);
  Peripheral.Screen.executeCommand("CuotaMinima", "SetText", MinCuotas);
  Peripheral.Screen.executeCommand("CuotaMaxima", "SetText", MaxCuotas);

  // The errorCuotas flag from Correcto_20 swaps the range hint for the error box; with limits 2
  // and 36 it shows "Ingresa un número entre 2 a 36".
  if(errorCuotas){
    Peripheral.Screen.executeCommand("DialogoRango", "Hide", null);
    Peripheral.Screen.executeCommand("CuotaMinima", "Hide", null);
    Peripheral.Screen.executeCommand("CuotaMaxima", "Hide", null);
    Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "SetImageName", "IM_MontoError.png");
    Peripheral.Screen.executeCommand("Trans_Retiro.NumCuotas", "SetForeground", Menus.COLOR_ERROR);
    Peripheral.Screen.executeCommand("IconoErrorRango","Show", null);
    String MensajeError = "Ingresa un n\u00famero entre ";
    MensajeError = MensajeError.concat(""+Host_Recepcion.limitesRecibidos.getCuotaMinima()).concat(" a ").
          concat(""+Host_Recepcion.limitesRecibidos.getCuotaMaxima());
    Peripheral.Screen.executeCommand("TextoErrorRango", "SetText", MensajeError);
    Peripheral.Screen.executeCommand("TextoErrorRango", "Show", null);
  }else{
    Peripheral.Screen.executeCommand("DialogoRango", "Show", null);
    Peripheral.Screen.executeCommand("CuotaMinima", "Show", null);
    Peripheral.Screen.executeCommand("CuotaMaxima", "Show", null);
    Peripheral.Screen.executeCommand("TextoErrorRango","Hide", null);
    Peripheral.Screen.executeCommand("IconoErrorRango","Hide", null);
  }
  // 8 marks a count typed on the keypad, which has no button of its own
  if(cuotaSeleccionada != -1){
    if(cuotaSeleccionada != 8){
      // A chosen preset n (1-3, 5-7) is restyled through the widgets named BotonCuota<n> and
      // TextoCuota<n>, so those names must exist on this screen.
      Peripheral.Screen.executeCommand("BotonCuota"+cuotaSeleccionada, "SetImageName", "BT_FuncionBlanco_Off.png");
      Peripheral.Screen.executeCommand("TextoCuota"+cuotaSeleccionada, "SetForeground", Menus.COLOR_BLANCO);
    }
  }else{
    // No count yet, so Continue is shown inactive and F8 is added to the keys disabled below.
    Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
    Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
    Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaIzquierdaInactivoNuevo.png");
    Menus.deshabilitarTecla("F8");
  }

  log.debug("CuotasDisponibles: " + CuotasDisponibles);

  if(!Menus.Teclas.equals(""))
  {Peripheral.Screen.disableKeys(Menus.Teclas);}

  Peripheral.Screen.show();

  DtgWallLog.trace("Numero Cuotas: Return = " + Returnboolean);
  DtgWallLog.debug("End Numero Cuotas");
  return CMD_ESPERAR_TECLA19; } catch(Exception ReturnException) { DtgWallLog.trace("Numero Cuotas: Return = " + Returnboolean); DtgWallLog.debug("Exception in Numero Cuotas"); DtgJamLog.error("Wall Error", ReturnException); return CMD_ESPERAR_TECLA19; } }

  /**
   * Handles one key on the count screen. Digits and CLEAR edit Trans_Retiro.NumCuotas; F1-F3 and
   * F5-F7 pick a preset through setCuotas21; F8 validates; F4 returns to the conditions screen;
   * anything else cancels.
   */
  protected int Esperar_Tecla19() { try { DtgWallLog.debug("Begin Esperar Tecla");

  Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

  ReturnString=Peripheral.Screen.waitAction();

  // Clears the range error so it appears only on the drawing right after a failed validation.
  errorCuotas = false;
  log.debug("ReturnString: " + ReturnString);

  // When a preset was chosen, the stored count is reset to "0". A typed digit then starts a new
  // number instead of appending to the preset, and on F8 Correcto_20 restores the preset's count
  // from cuotaSeleccionada.
  if(cuotaSeleccionada != -1 && cuotaSeleccionada != 8){
    Trans_Retiro.NumCuotas = "0";
  }

  // Keypad editing keeps at most two digits and drops a leading zero. From "0", digit 3 gives "3",
  // because 0 is not above 0 and temp starts empty; from "3", digit 6 gives "36"; a third digit is
  // ignored. CLEAR on "36" gives "3"; CLEAR on "3" gives "0" and resets the selection. NumCuotas
  // must parse as an integer, otherwise the catch cancels.
  if( ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR") ) {
    String temp = "";
    if(Integer.parseInt(Trans_Retiro.NumCuotas)>0)
      temp = String.valueOf(Integer.parseInt(Trans_Retiro.NumCuotas));
    if(ReturnString.matches("0|1|2|3|4|5|6|7|8|9")){
      if(temp.length()<2)
      {
        temp = temp+ReturnString;
        cuotaSeleccionada = 8;
      }
    }
    else if(ReturnString.equals("CLEAR")) {
      if(temp.length()>1)
        temp = temp.substring(0, temp.length()-1);
      else
      {
        temp = "0";
        cuotaSeleccionada = -1;
      }
    }
    Trans_Retiro.NumCuotas = temp;
  }

  // F4 drops the typed count and the selection and removes the last breadcrumb before going back
  // to the conditions screen.
  if( ReturnString.equals("F4") ) {
    Trans_Retiro.NumCuotas = "0";
    cuotaSeleccionada = -1;
    Global.breadcrumb.removeCrumb();
  }

  if( ReturnString.equals("ESCAPE") ) {
    Mascara = "Cliente_Cancelada_PorCliente";
    Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
    Returnboolean = false;
  }

  if( ReturnString.equals("TIMEOUT") ) {
    Mascara = "Cliente_Cancelada_TimeOut";
    Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
    Returnboolean = false;
  }

  // Routing order matters only for readability: each key matches one branch, and digits and CLEAR
  // redraw the count screen with the edited value.
  if( ReturnString.equals("F4") ) {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_CUOTASCONDICION15;
  }
  else if( ReturnString.equals("F8") ) {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_CORRECTO_20;
  }
  else if( ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F3") ||
           ReturnString.equals("F5") || ReturnString.equals("F6") || ReturnString.equals("F7") ) {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_SETCUOTAS21;
  }
  else if( ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR") ) {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_NUMERO_CUOTAS18;
  }
  else {
    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
    DtgWallLog.debug("End Esperar Tecla");
    return CMD_OP_CANCELADA6;
  }

  } catch(Exception ReturnException) { DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); DtgWallLog.debug("Exception in Esperar Tecla"); DtgJamLog.error("Wall Error", ReturnException); return CMD_OP_CANCELADA6; } }

  /**
   * Restores the preset count from cuotaSeleccionada (1→3, 2→6, 3→12, 5→18, 6→24, 7→36; 8 keeps
   * the typed value), then checks it against MinCuotas and MaxCuotas set on F1. With minimum 2 and
   * maximum 36, "12" passes to the journal lines, while "48" or "1" sets errorCuotas, resets the
   * count to "0" and the selection to -1, and redraws the count screen. A parse failure also
   * returns there.
   */
  protected int Correcto_20() { try { DtgWallLog.debug("Begin Correcto?");

  if(cuotaSeleccionada==1)
    Trans_Retiro.NumCuotas="3";

  if(cuotaSeleccionada==2)
    Trans_Retiro.NumCuotas="6";

  if(cuotaSeleccionada==3)
    Trans_Retiro.NumCuotas="12";

  if(cuotaSeleccionada==5)
    Trans_Retiro.NumCuotas="18";

  if(cuotaSeleccionada==6)
    Trans_Retiro.NumCuotas="24";

  if(cuotaSeleccionada==7)
    Trans_Retiro.NumCuotas="36";

  log.debug("Trans_Retiro.MaxCuotas: " + Trans_Retiro.MaxCuotas + "Trans_Retiro.MinCuotas: " + Trans_Retiro.MinCuotas);

  int cuotas = Integer.parseInt(Trans_Retiro.NumCuotas);
  int max = Integer.parseInt(Trans_Retiro.MaxCuotas);
  int min = Integer.parseInt(Trans_Retiro.MinCuotas);
  log.debug("Max cuotas: " + max + " Min cuotas: " + min + " Cuotas: " + cuotas);
  Returnboolean = false;
  // Both bounds are inclusive: a count equal to the minimum or the maximum is accepted.
  if(cuotas > max || cuotas < min){
    errorCuotas = true;
    Trans_Retiro.NumCuotas = "0";
    cuotaSeleccionada = -1;
  }else{
    Returnboolean = true;
  }

  if( Returnboolean ) {
    DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
    DtgWallLog.debug("End Correcto?");
    return CMD_IMPRIMIR_MODALIDAD8;
  }
  else {
    DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
    DtgWallLog.debug("End Correcto?");
    return CMD_NUMERO_CUOTAS18;
  }

  } catch(Exception ReturnException) { DtgWallLog.trace("Correcto?: Return = " + Returnboolean); DtgWallLog.debug("Exception in Correcto?"); DtgJamLog.error("Wall Error", ReturnException); return CMD_NUMERO_CUOTAS18; } }

  /**
   * Maps the function key stored by Esperar_Tecla19 to a preset: F1 to 3, F2 to 6, F3 to 12, F5 to
   * 18, F6 to 24 and F7 to 36. The button number goes into cuotaSeleccionada so the count screen
   * highlights it and Correcto_20 can restore the count; this table must match Correcto_20's.
   */
  protected int setCuotas21() { try { DtgWallLog.debug("Begin setCuotas");

  if(ReturnString.equals("F1")){
    cuotaSeleccionada = 1;
    Trans_Retiro.NumCuotas = "3";
  }
  else if(ReturnString.equals("F2")){
    cuotaSeleccionada = 2;
    Trans_Retiro.NumCuotas = "6";
  }
  else if(ReturnString.equals("F3")){
    cuotaSeleccionada = 3;
    Trans_Retiro.NumCuotas = "12";
  }
  else if(ReturnString.equals("F5")){
    cuotaSeleccionada = 5;
    Trans_Retiro.NumCuotas = "18";
  }
  else if(ReturnString.equals("F6")){
    cuotaSeleccionada = 6;
    Trans_Retiro.NumCuotas = "24";
  }
  else if(ReturnString.equals("F7")){
    cuotaSeleccionada = 7;
    Trans_Retiro.NumCuotas = "36";
  }

  DtgWallLog.debug("End setCuotas");
  return CMD_NUMERO_CUOTAS18; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in setCuotas"); DtgJamLog.error("Wall Error", ReturnException); return CMD_NUMERO_CUOTAS18; } }

  /**
   * First gate: the installment flag must be "1" and the source account must be the credit type.
   * Otherwise, or on exception, the wall ends with code 0 without contacting the host.
   */
  protected int Habilitado_cuotas_22() { try { DtgWallLog.debug("Begin Habilitado cuotas?");

  Returnboolean=false;

  if(Global.HabilitarRetiroCuotas.equals("1") &&
           Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
     Returnboolean=true;

  DtgWallLog.trace("Habilitado cuotas?: Return = " + Returnboolean);
  if( Returnboolean ) {
    DtgWallLog.debug("End Habilitado cuotas?");
    return CMD_ENCENDIDO_CUOTAS_2;
  }
  else {
    DtgWallLog.debug("End Habilitado cuotas?");
    return CMD_FIN1;
  }

  } catch(Exception ReturnException) { DtgWallLog.trace("Habilitado cuotas?: Return = " + Returnboolean); DtgWallLog.debug("Exception in Habilitado cuotas?"); DtgJamLog.error("Wall Error", ReturnException); return CMD_FIN1; } }

  /**
   * End with code 4; reached only when the conditions reply fails with action code "0703".
   */
  protected int volver_a_Datos23() { try { DtgWallLog.debug("Begin volver a Datos");

  log.debug("Fin wall: 4");
  ReturnWall = 4;

  DtgWallLog.debug("End volver a Datos");
  return -1; } catch(Exception ReturnException) { DtgWallLog.debug("Exception in volver a Datos"); DtgJamLog.error("Wall Error", ReturnException); return -1; } }

  //-----------------------------------------------------------------------------
}
