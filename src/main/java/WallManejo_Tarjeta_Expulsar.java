/*
 * Runs a card-handling flow as a numbered state machine. The static execute builds a fresh
 * instance, stores the screen name and loops in executeWallVoid, where each state method returns
 * the next state code until one returns -1. The flow waits for pending CV3 worker threads and
 * checks whether a card is present. It may run a CV3 query, then tries to eject the card through
 * other walls, showing treatment screens or running a treatment query along the way, and falls
 * back to capture. Instance fields carry results between states, and the end states reset
 * Trans_TratamientoMedia, set Global.TarjetaPropia to 2 and leave 0, 1 or -1 in ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Implements JamWall, but executeApplInit only prints an error, so the flow runs through the
 * static execute with a screen name.
 */
public class WallManejo_Tarjeta_Expulsar implements JamWall { 
  /**
   * Receives every exception caught inside a state method, logged at error level as "Wall Error"
   * before that state picks its fallback next state.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
                   /**
                    * Business-level debug logger from LogUser, used next to the per-wall trace
                    * logger for decisions such as the CV3 flag and the consult/retry conditions.
                    */
                   private static Logger log = LogUser.getLogger();
 
 /* Private Data Section */
 
 
 /* Flow variables */
  int Returnint;  
  /**
   * Screen name handed to the eject and treatment-screen walls; state 10 overwrites it, so every
   * eject attempt after a treatment screen shows the replacement screen instead of the caller's.
   */
  String Pantalla;  
  /**
   * Result of the whole flow: 0 when the card was withdrawn or no card was present, 1 when
   * captured, -1 on the error end; if an end state throws before assigning it, it keeps its
   * earlier value.
   */
  int ReturnWall;  
  /**
   * Number of eject attempts in this run, raised on each entry to state 8 and read by state 11
   * when deciding whether to run the treatment query again.
   */
  int IntentoExpulsionTjta = 0;  
  boolean ErrorHW = false;
  /**
   * Capture wall result kept by state 3; stays -1 until a capture is attempted, and state 15
   * branches on it, so with -1 it leads to the error end.
   */
  int RetornoCaptura = -1;
 
 /* Boolean Section */
 boolean Returnboolean;  
 
 /* Internal Indicator */
 protected static final int CMD_BEGINBRICK0 = 0;
 /**
  * Each state's constant equals the number in its name and in the method name it dispatches to;
  * -1, returned only by the end states, stops the dispatch loop.
  */
 protected static final int CMD__INSTALADO_LECTOR__1 = 1;
 protected static final int CMD_FIN_RETIRADA2 = 2;
 protected static final int CMD_CAPTURAR3 = 3;
 protected static final int CMD_FIN_ERROR4 = 4;
 protected static final int CMD_FIN_CAPTURADA5 = 5;
 protected static final int CMD_VC3_EN_PERFIL6 = 6;
 protected static final int CMD_CONSULTA_CV37 = 7;
 /**
  * State 8 is the hub of the eject part: states 10, 11, 12, 13 and 14 can each lead into it, and
  * its sub-wall result chooses withdrawal, treatment query, retry check or capture.
  */
 protected static final int CMD_WALL_EJECT8 = 8;
 protected static final int CMD_CONSULTA_DE_TRATA_DE_TARJETA9 = 9;
 protected static final int CMD_EXPULSA_LA_TARJETA10 = 10;
 protected static final int CMD_VOLVER_A_CONSULTAR_11 = 11;
 protected static final int CMD_AVISO_SOBRE_TARJETA12 = 12;
 protected static final int CMD_YA_CONSULTADA_13 = 13;
 protected static final int CMD_AJENA_14 = 14;
 protected static final int CMD_INFO_TRATA_DE_TJTA_HW15 = 15;

 
 //* Trace *//
 private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Expulsar");
 
 /**
  * Only logs; the flow fields start from their declared initial values on each new instance.
  */
 public WallManejo_Tarjeta_Expulsar () {
  DtgWallLog.debug("Executing constructor.");
 }
 
 public void executeApplInit () {
  // A wall that needs a Pantalla argument cannot start as the application's initial wall, so this
  // entry point only reports that on standard error and runs no state.
  System.err.println("Walls with parameters can´t be Initial Application Walls.");
 }
 
 /**
  * A new instance per call means IntentoExpulsionTjta, RetornoCaptura and Pantalla never carry
  * over between runs; a null paramPantalla is accepted and makes state 3 call the capture wall
  * with a null screen.
  */
 public static int execute(String paramPantalla) {
  WallManejo_Tarjeta_Expulsar Wall = new WallManejo_Tarjeta_Expulsar();
  DtgWallLog.debug("Begin execute");
  DtgWallLog.trace("execute: Parameter Pantalla = " + paramPantalla);
  Wall.Pantalla = paramPantalla;
  Wall.executeWallVoid();
  DtgWallLog.debug("End execute");
  // Reads the field rather than the return of executeWallVoid; both hold the same value once the
  // loop ends.
  return Wall.ReturnWall;
 }
 
 /**
  * Dispatch loop starting at state 0: each pass runs the state for Command and takes its return as
  * the next Command, until -1. There is no default branch, so a new state needs both a constant
  * and a case here, and every state must return a listed code or -1.
  */
 public int executeWallVoid () {
  DtgWallLog.debug("Begin executeWallVoid");
  int Command = CMD_BEGINBRICK0;
  // Example: card present, CV3 query off, TarjetaPropia 1 and no prior treatment query gives 0, 1,
  // 6, 14, 13, 8; if the eject wall returns 0 the flow goes to 2 and ends with ReturnWall 0.
  do {
   switch(Command) {
    case CMD_BEGINBRICK0:
     DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
     Command = BeginBrick0();
     break;
    case CMD__INSTALADO_LECTOR__1:
     DtgWallLog.trace("executeWallVoid: Before Call : ¿Instalado Lector ?");
     Command = __Instalado_Lector__1();
     break;
    case CMD_FIN_RETIRADA2:
     DtgWallLog.trace("executeWallVoid: Before Call : Fin Retirada");
     Command = Fin_Retirada2();
     break;
    case CMD_CAPTURAR3:
     DtgWallLog.trace("executeWallVoid: Before Call : Capturar");
     Command = Capturar3();
     break;
    case CMD_FIN_ERROR4:
     DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
     Command = Fin_Error4();
     break;
    case CMD_FIN_CAPTURADA5:
     DtgWallLog.trace("executeWallVoid: Before Call : Fin Capturada");
     Command = Fin_Capturada5();
     break;
    case CMD_VC3_EN_PERFIL6:
     DtgWallLog.trace("executeWallVoid: Before Call : VC3 en Perfil");
     Command = VC3_en_Perfil6();
     break;
    case CMD_CONSULTA_CV37:
     DtgWallLog.trace("executeWallVoid: Before Call : Consulta CV3");
     Command = Consulta_CV37();
     break;
    // Example of a retry: eject returns 1, so HW error data is set and state 9 runs the query; a
    // result other than 1 goes to 10, which shows the screen and changes Pantalla, then back here
    // with IntentoExpulsionTjta now 2.
    case CMD_WALL_EJECT8:
     DtgWallLog.trace("executeWallVoid: Before Call : Wall Eject");
     Command = Wall_Eject8();
     break;
    case CMD_CONSULTA_DE_TRATA_DE_TARJETA9:
     DtgWallLog.trace("executeWallVoid: Before Call : Consulta de Trata de Tarjeta");
     Command = Consulta_de_Trata_de_Tarjeta9();
     break;
    case CMD_EXPULSA_LA_TARJETA10:
     DtgWallLog.trace("executeWallVoid: Before Call : Expulsa la tarjeta");
     Command = Expulsa_la_tarjeta10();
     break;
    case CMD_VOLVER_A_CONSULTAR_11:
     DtgWallLog.trace("executeWallVoid: Before Call : Volver a consultar?");
     Command = Volver_a_consultar_11();
     break;
    case CMD_AVISO_SOBRE_TARJETA12:
     DtgWallLog.trace("executeWallVoid: Before Call : Aviso sobre tarjeta");
     Command = Aviso_sobre_tarjeta12();
     break;
    case CMD_YA_CONSULTADA_13:
     DtgWallLog.trace("executeWallVoid: Before Call : Ya consultada?");
     Command = Ya_consultada_13();
     break;
    case CMD_AJENA_14:
     DtgWallLog.trace("executeWallVoid: Before Call : Ajena?");
     Command = Ajena_14();
     break;
    case CMD_INFO_TRATA_DE_TJTA_HW15:
     DtgWallLog.trace("executeWallVoid: Before Call : Info Trata de Tjta HW");
     Command = Info_Trata_de_Tjta_HW15();
     break;
   }
  } while (Command != -1);
  // Logs the value left by whichever end state ran last (2, 4 or 5).
  DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
  DtgWallLog.debug("End executeWallVoid");
  return ReturnWall;
 }
 
/***************/
/* Brick Block */
/***************/
 
/* State indicator 0 */
 protected int BeginBrick0 () {
  /* Brick found */
  try {
   // Blocks until every thread queued in Thread_Control.ThreadList has finished, but only when
   // Thread_Control.ThreadCV3 is set; either way, and also after an exception, the flow moves on
   // to the card-presence check.
   DtgWallLog.debug("Begin BeginBrick");
                                                             
                                                             log.debug("BeginBrick. Pantalla: "+Pantalla);
                                                             
   // Antes de seguir, esperar a que terminen los Threads de CV3
   if (Thread_Control.ThreadCV3){
                                                             // Always takes the head of the list: it polls that
                                                             // thread every 500 ms until it is no longer alive,
                                                             // removes it, and repeats until the list is empty.
                                                             while (true){
                                                               int cantidad = Thread_Control.ThreadList.size() ;
                                                               if (cantidad > 0){
                                                                 Thread obj = (Thread) Thread_Control.ThreadList.elementAt(0) ;
                                                                 while (obj.isAlive() ){
                                                                   Thread.sleep(500);
                                                                 }
                                                                 // Removing only after the thread has died keeps the
                                                                 // size check accurate, so threads added while
                                                                 // waiting are waited on too.
                                                                 Thread_Control.ThreadList.remove(0);
                                                               }
                                                               else {
                                                                 break;
                                                               }
                                                             }
                                                             // Cleared only after the list is empty; if sleep is
                                                             // interrupted, the catch skips this line and the
                                                             // flag stays set.
                                                             Thread_Control.ThreadCV3 = false;
                                                           }

   DtgWallLog.debug("End BeginBrick");
   return CMD__INSTALADO_LECTOR__1;
  }
  catch (Exception ex) {
   DtgWallLog.debug("Exception in BeginBrick");
   DtgJamLog.error("Wall Error", ex);
   return CMD__INSTALADO_LECTOR__1;
  }
 }
 
/* State indicator 1 */
 protected int __Instalado_Lector__1 () {
  /* Brick found */
  try {
   // Returnint becomes 2 only when Peripheral.HasCard is true and Global.SinTarjeta is false; any
   // nonzero value leads to state 6, while zero or an exception ends the flow through state 2 as
   // withdrawn.
   DtgWallLog.debug("Begin ¿Instalado Lector ?");
   Returnint = 0;
  if (Peripheral.HasCard && !Global.SinTarjeta){
       Returnint=2 ;                             
           }
  if (Returnint != 0) {
   DtgWallLog.trace("¿Instalado Lector ?: Return = " + Returnint);
   DtgWallLog.debug("End ¿Instalado Lector ?");
   return CMD_VC3_EN_PERFIL6;
  }
  DtgWallLog.trace("¿Instalado Lector ?: Return = " + Returnint);
  DtgWallLog.debug("End ¿Instalado Lector ?");
  return CMD_FIN_RETIRADA2;
  }
  catch (Exception ex) {
   DtgWallLog.trace("¿Instalado Lector ?: Return = " + Returnint);
   DtgWallLog.debug("Exception in ¿Instalado Lector ?");
   DtgJamLog.error("Wall Error", ex);
   return CMD_FIN_RETIRADA2;
  }
 }

/* State indicator 2 */
  protected int Fin_Retirada2 () {
   /* Brick found */
   try {
    // Withdrawal end: resets the media treatment data, marks TarjetaPropia as 2 and sets
    // ReturnWall 0.
    DtgWallLog.debug("Begin Fin Retirada");
                                                             
                                                             log.debug("Fin Tarjeta Retirada");
                                                             
    Trans_TratamientoMedia.inicializar();
    Global.TarjetaPropia = 2;
    ReturnWall = 0;
    DtgWallLog.debug("End Fin Retirada");
    return -1;
   }
   catch (Exception ex) {
    DtgWallLog.debug("Exception in Fin Retirada");
    DtgJamLog.error("Wall Error", ex);
    return -1;
   }
  }
 /* State indicator 3 -- Return Block -- */
 protected int Capturar3 () {
  /* Brick found */
  try {
   // Calls the capture wall with a screen only when this flow got one; with a null Pantalla the
   // capture runs with a null screen.
   DtgWallLog.debug("Begin Capturar");
                                                             
                                                             // Sin pantalla de origen, la captura no muestra pantalla
                                                             String PantallaCaptura = null;
                                                             if (Pantalla != null){
                                                               PantallaCaptura = "Tarjeta_Capturada";
                                                             }
   DtgWallLog.trace("Capturar: Parameter 1 = " + PantallaCaptura);
   Returnint = WallManejo_Tarjeta_Capturar.execute(PantallaCaptura);
                                                             // Kept in a field so state 15 can later branch on
                                                             // the capture outcome.
                                                             RetornoCaptura = Returnint;
                                                             // Only 0 counts as a successful capture and leads to
                                                             // the captured end; any other value, or an
                                                             // exception, goes to the error end.
                                                             if (RetornoCaptura == 0){
                                                               DtgWallLog.trace("Capturar: Return = " + Returnint);
                                                               DtgWallLog.debug("End Capturar");
                                                               return CMD_FIN_CAPTURADA5;
                                                              }
                                                              else {
                                                                DtgWallLog.trace("Capturar: Return = " + Returnint);
                                                                DtgWallLog.debug("End Capturar");
                                                                return CMD_FIN_ERROR4;
                                                              }
   }
   catch (Exception ex) {
    DtgWallLog.trace("Capturar: Return = " + Returnint);
    DtgWallLog.debug("Exception in Capturar");
    DtgJamLog.error("Wall Error", ex);
    return CMD_FIN_ERROR4;
   }
  }

  /* State indicator 4 -*/
  protected int Fin_Error4 () {
   /* Brick found */
   try {
    // Error end: same reset as the other end states, but ReturnWall is -1.
    DtgWallLog.debug("Begin Fin Error");
                                                             
                                                             log.debug("Fin Error");
                                                             
    Trans_TratamientoMedia.inicializar();
    Global.TarjetaPropia = 2;
    ReturnWall = -1;
    DtgWallLog.debug("End Fin Error");
    return -1;
   }
   catch (Exception ex) {
    DtgWallLog.debug("Exception in Fin Error");
    DtgJamLog.error("Wall Error", ex);
    return -1;
   }
  }

  /* State indicator 5 -*/
  protected int Fin_Capturada5 () {
   /* Brick found */
   try {
    // Capture end: same reset as the other end states, with ReturnWall 1.
    DtgWallLog.debug("Begin Fin Capturada");
                                                             
                                                             log.debug("Fin por Tarjeta Capturada");
                                                             
    Trans_TratamientoMedia.inicializar();
    Global.TarjetaPropia = 2;
    ReturnWall = 1;
    DtgWallLog.debug("End Fin Capturada");
    return -1;
   }
   catch (Exception ex) {
    DtgWallLog.debug("Exception in Fin Capturada");
    DtgJamLog.error("Wall Error", ex);
    return -1;
   }
  }
 /* State indicator 6 -*/
 protected int VC3_en_Perfil6 () {
  /* Brick found */
  try {
   // Branches on Tarjeta_General.RealizarConsultaCV3: true goes to the CV3 query in state 7, false
   // or an exception skips straight to the own/foreign check in state 14.
   DtgWallLog.debug("Begin VC3 en Perfil");
   
   Returnboolean = Tarjeta_General.RealizarConsultaCV3 ;
                                                             log.debug("Tarjeta Expulsar.Ejecutar consulta CV3:"+Tarjeta_General.RealizarConsultaCV3);
                                                             
  if (Returnboolean) {
   DtgWallLog.trace("VC3 en Perfil: Return = " + Returnboolean);
   DtgWallLog.debug("End VC3 en Perfil");
   return CMD_CONSULTA_CV37;
  }
  DtgWallLog.trace("VC3 en Perfil: Return = " + Returnboolean);
  DtgWallLog.debug("End VC3 en Perfil");
  return CMD_AJENA_14;
  }
  catch (Exception ex) {
   DtgWallLog.trace("VC3 en Perfil: Return = " + Returnboolean);
   DtgWallLog.debug("Exception in VC3 en Perfil");
   DtgJamLog.error("Wall Error", ex);
   return CMD_AJENA_14;
  }
 }
 
/* State indicator 7 -*/
 protected int Consulta_CV37 () {
  /* Brick found */
  try {
   DtgWallLog.debug("Begin Consulta CV3");
                                                             
                                                             // Se respaldan fecha y operación para restaurarlas tras la consulta CV3
                                                             String OpAux = "";
                                                             Date FechaAux = null;
                                                             // Copies Global.FechaTransaccion and
                                                             // Global.OperacionVoucher before the query so the
                                                             // same values are in place afterwards whatever the
                                                             // query wall leaves there.
                                                             FechaAux = Global.FechaTransaccion ;
                                                             OpAux = Global.OperacionVoucher ;
                                                             
   Returnboolean = WallGeneral_ConsultaGrabarCV3.execute();
                                                             // The diary line is set here, after the query, and
                                                             // is not restored with the date and operation below.
                                                             if ( Trans_Consultas.CV3ErrorEnLecturaPista ){
                                                               Global.LineaADiario = "ERROR EN LA LECTURA DE CV3";
                                                             }
                                                             // If the query throws, these restores are skipped
                                                             // and the globals keep whatever the query left.
                                                             Global.FechaTransaccion = FechaAux;
                                                             Global.OperacionVoucher = OpAux;
                                                             
   DtgWallLog.trace("Consulta CV3: Return = " + Returnboolean);
   DtgWallLog.debug("End Consulta CV3");
   // The next state is 14 whether the query returns true, false or throws.
   return CMD_AJENA_14;
  }
  catch (Exception ex) {
   DtgWallLog.trace("Consulta CV3: Return = " + Returnboolean);
   DtgWallLog.debug("Exception in Consulta CV3");
   DtgJamLog.error("Wall Error", ex);
   return CMD_AJENA_14;
  }
 }
 
 /* State indicator 8 -*/
  protected int Wall_Eject8 () {
   /* Brick found */
   try {
    // Every entry here counts as an eject attempt, including ones reached after a treatment screen
    // or a notice.
    DtgWallLog.debug("Begin Wall Eject");
                                                             
                                                             IntentoExpulsionTjta ++;
                                                             
    DtgWallLog.trace("Wall Eject: Parameter 1 = " +Pantalla);
    Returnint = WallManejo_Tarjeta_Expulsar_Eject.execute(Pantalla);
    // Results -1 and 1 both record hardware error data, and 1 also marks EstadoCaptura as "1"
    // before the branches below.
    if (Returnint == -1 || Returnint == 1){
                                                              Trans_TratamientoMedia.setDatosErrorHW();
                                                              if (Returnint == 1){
                                                                Trans_TratamientoMedia.EstadoCaptura = "1";
                                                              }
                                                              
                                                              }
    // Result mapping: 0 is withdrawal (state 2), 1 the treatment query (state 9), 2 the retry
    // check (state 11); any other value, such as -1, or an exception goes to capture in state 3.
    if (Returnint == 0) {
     DtgWallLog.trace("Wall Eject: Return = " + Returnint);
     DtgWallLog.debug("End Wall Eject");
     return CMD_FIN_RETIRADA2;
    }
    if (Returnint == 1) {
     DtgWallLog.trace("Wall Eject: Return = " + Returnint);
     DtgWallLog.debug("End Wall Eject");
     return CMD_CONSULTA_DE_TRATA_DE_TARJETA9;
    }
    if (Returnint == 2) {
     DtgWallLog.trace("Wall Eject: Return = " + Returnint);
     DtgWallLog.debug("End Wall Eject");
     return CMD_VOLVER_A_CONSULTAR_11;
    }
    DtgWallLog.trace("Wall Eject: Return = " + Returnint);
    DtgWallLog.debug("End Wall Eject");
    return CMD_CAPTURAR3;
   }
   catch (Exception ex) {
    DtgWallLog.trace("Wall Eject: Return = " + Returnint);
    DtgWallLog.debug("Exception in Wall Eject");
    DtgJamLog.error("Wall Error", ex);
    return CMD_CAPTURAR3;
   }
  }
 
 /* State indicator 9 -*/
  protected int Consulta_de_Trata_de_Tarjeta9 () {
   /* Brick found */
   try {
    // Starts the treatment query; a result of 1 sends the card to capture, any other result or an
    // exception to the treatment screen in state 10.
    DtgWallLog.debug("Begin Consulta de Trata de Tarjeta");
    // Sets the card case to "2" only when none is set yet; a null LectTjta_Caso would throw here
    // and the flow would go to state 10 without running the query.
    if (Trans_TratamientoMedia.LectTjta_Caso.equals(""))
                                                              Trans_TratamientoMedia.setTarjetaCaso("2");

    Returnint = WallManejo_Tarjeta_Capturar_Consulta.execute();
                                                             // Both flags are set whatever the query returned, so
                                                             // state 11 will not start another query in this run
                                                             // and state 13 will show the notice.
                                                             Trans_TratamientoMedia.ConsultaRealizada = true;    
                                                             Global.TrataConsultaRealizada = true;    
    if (Returnint == 1) {
     DtgWallLog.trace("Consulta de Trata de Tarjeta: Return = " + Returnint);
     DtgWallLog.debug("End Consulta de Trata de Tarjeta");
     return CMD_CAPTURAR3;
    }
    DtgWallLog.trace("Consulta de Trata de Tarjeta: Return = " + Returnint);
    DtgWallLog.debug("End Consulta de Trata de Tarjeta");
    return CMD_EXPULSA_LA_TARJETA10;
   }
   catch (Exception ex) {
    DtgWallLog.trace("Consulta de Trata de Tarjeta: Return = " + Returnint);
    DtgWallLog.debug("Exception in Consulta de Trata de Tarjeta");
    DtgJamLog.error("Wall Error", ex);
    return CMD_EXPULSA_LA_TARJETA10;
   }
  }
 
 /* State indicator 10 -*/
  protected int Expulsa_la_tarjeta10 () {
   /* Brick found */
   try {
    // Shows the treatment screen with the current Pantalla, then swaps Pantalla for the next eject
    // attempt; the screen's result is only logged, and the flow always returns to state 8.
    DtgWallLog.debug("Begin Expulsa la tarjeta");
    DtgWallLog.trace("Expulsa la tarjeta: Parameter 1 = " +Pantalla);
    Returnint = WallManejo_Pantalla_Trata_Tarjeta.execute(Pantalla);
    Pantalla = "Tarjeta_Expulsar";
   
     // In the Coronita flow the replacement screen differs; otherwise "Tarjeta_Expulsar" is used.
     if (Global.esFlujoCoronita()){
    Pantalla = "Cliente_Retiro_Coronita_RetireTarjeta";}
    DtgWallLog.trace("Expulsa la tarjeta: Return = " + Returnint);
    DtgWallLog.debug("End Expulsa la tarjeta");
    return CMD_WALL_EJECT8;
   }
   catch (Exception ex) {
    DtgWallLog.trace("Expulsa la tarjeta: Return = " + Returnint);
    DtgWallLog.debug("Exception in Expulsa la tarjeta");
    DtgJamLog.error("Wall Error", ex);
    return CMD_WALL_EJECT8;
   }
  }
 
 /* State indicator 11 -*/
  protected int Volver_a_consultar_11 () {
   /* Brick found */
   try {
    // Decides after an eject result of 2 whether to run the treatment query; without
    // AplicarConsultaParaEstaTarjeta the answer stays false and the card is ejected again.
    DtgWallLog.debug("Begin Volver a consultar?");
    Returnboolean = false;
                                                             
                                                             // False indica expulsión.
                                                             
                                                             if (Trans_TratamientoMedia.AplicarConsultaParaEstaTarjeta){
                                                                 // Reached from state 8 after its increment, so the
                                                                 // counter is at least 1 here and the outcome turns
                                                                 // on ConsultaRealizada: true before any query, false
                                                                 // once state 9 or 15 has run.
                                                                 Returnboolean = (IntentoExpulsionTjta >= 1) && (!Trans_TratamientoMedia.ConsultaRealizada);
                                                                 
                                                                 // Marks the attempts as exceeded whenever no further
                                                                 // query will be run, e.g. on the second result of 2
                                                                 // after a query.
                                                                 Trans_TratamientoMedia.ExcedioIntentoExpulsion = ( !Returnboolean );
                                                                 log.debug("Tratamiento de Tarjetas para Propia");
                                                               }
                                                              log.debug("IntentoExpulsada: "+IntentoExpulsionTjta+" && Consultada?: "+Trans_TratamientoMedia.ConsultaRealizada+
                                                                        " -> Volver a consultar: "+ Returnboolean);
                                                              
                                                              
  if (Returnboolean) {
   DtgWallLog.trace("Volver a consultar?: Return = " + Returnboolean);
   DtgWallLog.debug("End Volver a consultar?");
   return CMD_CONSULTA_DE_TRATA_DE_TARJETA9;
  }
  DtgWallLog.trace("Volver a consultar?: Return = " + Returnboolean);
  DtgWallLog.debug("End Volver a consultar?");
  return CMD_WALL_EJECT8;
  }
  catch (Exception ex) {
   DtgWallLog.trace("Volver a consultar?: Return = " + Returnboolean);
   DtgWallLog.debug("Exception in Volver a consultar?");
   DtgJamLog.error("Wall Error", ex);
   return CMD_WALL_EJECT8;
  }
 }
 
 /* State indicator 12 -*/
  protected int Aviso_sobre_tarjeta12 () {
   /* Brick found */
   try {
    // Shows the card notice with the caller's Pantalla; the screen's result is only logged and the
    // flow always continues to the eject in state 8.
    DtgWallLog.debug("Begin Aviso sobre tarjeta");
    DtgWallLog.trace("Aviso sobre tarjeta: Parameter 1 = " +Pantalla);
    Returnint = WallManejo_Pantalla_Trata_Tarjeta.execute(Pantalla);
    DtgWallLog.trace("Aviso sobre tarjeta: Return = " + Returnint);
    DtgWallLog.debug("End Aviso sobre tarjeta");
    return CMD_WALL_EJECT8;
   }
   catch (Exception ex) {
    DtgWallLog.trace("Aviso sobre tarjeta: Return = " + Returnint);
    DtgWallLog.debug("Exception in Aviso sobre tarjeta");
    DtgJamLog.error("Wall Error", ex);
    return CMD_WALL_EJECT8;
   }
  }
 
 /* State indicator 13 -*/
  protected int Ya_consultada_13 () {
   /* Brick found */
   try {
    DtgWallLog.debug("Begin Ya consultada?");
    // Con CapturaTarjetaHost activo no se muestra el aviso
    Returnboolean = (Trans_TratamientoMedia.ConsultaRealizada) && (!Global.CapturaTarjetaHost);
                                                              
   log.debug("Ya consultada?: "+Trans_TratamientoMedia.ConsultaRealizada+" & !CapturaTarjetaHost: "+!Global.CapturaTarjetaHost+":"+ Returnboolean);
  // True leads to the notice in state 12 before ejecting; false or an exception goes straight to
  // state 8.
  if (Returnboolean) {
   DtgWallLog.trace("Ya consultada?: Return = " + Returnboolean);
   DtgWallLog.debug("End Ya consultada?");
   return CMD_AVISO_SOBRE_TARJETA12;
  }
  DtgWallLog.trace("Ya consultada?: Return = " + Returnboolean);
  DtgWallLog.debug("End Ya consultada?");
  return CMD_WALL_EJECT8;
  }
  catch (Exception ex) {
   DtgWallLog.trace("Ya consultada?: Return = " + Returnboolean);
   DtgWallLog.debug("Exception in Ya consultada?");
   DtgJamLog.error("Wall Error", ex);
   return CMD_WALL_EJECT8;
  }
 }
 
 /* State indicator 14 -*/
  protected int Ajena_14 () {
   /* Brick found */
   try {
    DtgWallLog.debug("Begin Ajena?");
    // TarjetaPropia values 2 and 3 count as foreign and eject directly; any other value first
    // passes the notice check in state 13, as does an exception.
    Returnboolean = ((Global.TarjetaPropia == 2) || (Global.TarjetaPropia == 3) );
                                                              
                                                              log.debug("Es tarjeta ajena: "+ Returnboolean);
                                                              
  if (Returnboolean) {
   DtgWallLog.trace("Ajena?: Return = " + Returnboolean);
   DtgWallLog.debug("End Ajena?");
   return CMD_WALL_EJECT8;
  }
  DtgWallLog.trace("Ajena?: Return = " + Returnboolean);
  DtgWallLog.debug("End Ajena?");
  return CMD_YA_CONSULTADA_13;
  }
  catch (Exception ex) {
   DtgWallLog.trace("Ajena?: Return = " + Returnboolean);
   DtgWallLog.debug("Exception in Ajena?");
   DtgJamLog.error("Wall Error", ex);
   return CMD_YA_CONSULTADA_13;
  }
 }
 /* State indicator 15 -- Return Block -- */
 protected int Info_Trata_de_Tjta_HW15 () {
  /* Brick found */
  try {
   // Runs the same treatment query as state 9 and sets the same consulted flags, but ignores the
   // query result for branching and ends the flow by the capture outcome stored in RetornoCaptura.
   DtgWallLog.debug("Begin Info Trata de Tjta HW");
                                                             
                                                             Returnint = WallManejo_Tarjeta_Capturar_Consulta.execute();
                                                             Trans_TratamientoMedia.ConsultaRealizada = true;
                                                             
                                                             Global.TrataConsultaRealizada = true;    
                                                             
                                                             // With RetornoCaptura 0 from state 3 the flow ends
                                                             // as captured; with any other value, including the
                                                             // initial -1, it ends as an error.
                                                             if (RetornoCaptura == 0){
                                                               DtgWallLog.trace("Info Trata de Tjta HW: Return = " + Returnint);
                                                               DtgWallLog.debug("End Info Trata de Tjta HW");
                                                               return CMD_FIN_CAPTURADA5;
                                                              }
                                                              else {
                                                                DtgWallLog.trace("Info Trata de Tjta HW: Return = " + Returnint);
                                                                DtgWallLog.debug("End Info Trata de Tjta HW");
                                                                return CMD_FIN_ERROR4;
                                                              }
   }
   catch (Exception ex) {
    DtgWallLog.trace("Info Trata de Tjta HW: Return = " + Returnint);
      DtgWallLog.debug("Exception in Info Trata de Tjta HW");
      DtgJamLog.error("Wall Error", ex);
    return CMD_FIN_ERROR4;
   }
  }
}
