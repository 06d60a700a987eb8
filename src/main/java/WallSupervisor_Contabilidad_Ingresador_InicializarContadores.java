/*
 * Resets the counters of the note-deposit peripheral as a state machine. executeWallVoid starts at
 * command 0 and calls the step method for the current CMD_ code; each step returns the code of the
 * next step, until a Fin step returns -1. The main path checks that the deposit peripheral is
 * present and that no OFF message is pending, then runs the totals and query walls and asks the
 * operator for ENTER. It then brackets resetAcceptCount with startExchange/endExchange, journals
 * the result, runs the initialisation wall, clears totals and queries the counts again. Every step
 * catches its own exceptions, logs them and still returns a fixed next code. Steps share the
 * returnBoolean and returnString fields and write journal and screen text into the static Global
 * and Supervisor fields before calling the other walls.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each run uses a fresh instance built by execute(); the constructor only logs, so all per-run
 * state is in the two result fields.
 */
public class WallSupervisor_Contabilidad_Ingresador_InicializarContadores implements JamWall {
// declaration for log4j logger
// logger called if JAM throw custom exception  
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
/**
 * Business logger for step milestones and the raw results of the peripheral calls, kept apart from
 * the wall trace logger.
 */
private static Logger log = LogUser.getLogger();
// constants used into wall
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
protected static final int CMD_INGRESADOR_2 = 2;
protected static final int CMD_TRATAR_ERROR3 = 3;
protected static final int CMD_FIN4 = 4;
protected static final int CMD_RESET_COUNT5 = 5;
protected static final int CMD_MOSTRAR_OK6 = 6;
protected static final int CMD_IMP__OK7 = 7;
protected static final int CMD_START_EXCHANGE8 = 8;
protected static final int CMD_MOSTRAR_EXTRAER9 = 9;
protected static final int CMD_END_EXCHANGE10 = 10;
protected static final int CMD_MOSTRAR_ESPERE11 = 11;
protected static final int CMD_CONSULTA_PREV_12 = 12;
protected static final int CMD_CONSULTA_POST_13 = 13;
protected static final int CMD_FIN14 = 14;
protected static final int CMD_TRATAR_ERROR15 = 15;
protected static final int CMD_ENVIO_INICIALIZACION16 = 16;
protected static final int CMD_INICIALIZA_TOTALES17 = 17;
protected static final int CMD_CONFIRMAR18 = 18;
protected static final int CMD_TECLA19 = 19;
protected static final int CMD_PDTE_OFF_20 = 20;
protected static final int CMD_ENVIO_DE_TOTALES21 = 21;
// declaration for log4j logger
// logger called into the wall 
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_InicializarContadores");
/**
 * Result of the last boolean step (decision or peripheral call); it is reused by every step, so a
 * catch block may log a value left by an earlier step.
 */
boolean returnBoolean;
/**
 * Result of the last screen or key wall; it is shared across steps like returnBoolean and starts
 * as null on a fresh instance.
 */
String returnString;
public WallSupervisor_Contabilidad_Ingresador_InicializarContadores(){
DtgWallLog.debug("Executing constructor.");
}
/**
 * This method execute the wall withoout any result value
 */
public void executeApplInit(){
// Instance entry point that ignores this instance and runs a new one through the static execute().
execute();
}
/**
 * This static method executes the wall without any result value
 */
public static void execute(){
// A new object per call makes returnBoolean start false and returnString start null for each run.
WallSupervisor_Contabilidad_Ingresador_InicializarContadores wall = new WallSupervisor_Contabilidad_Ingresador_InicializarContadores();
DtgWallLog.debug("Begin execute");
wall.executeWallVoid();
DtgWallLog.debug("End execute");
}
/**
 * This method execute the wall (Void result)
 */
public void executeWallVoid(){
DtgWallLog.debug("Begin executeWallVoid");
// Execution always begins at the entry step; the chain continues from there only through returned
// codes.
int command = CMD_BEGINBRICK0;
// The loop ends only when a step returns -1, which happens in Fin4 (main path) and Fin14 (error or
// cancel path).
while (command != -1) {
switch (command) {
	// calling Statement Entrada
	case CMD_BEGINBRICK0:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
	command = BeginBrick0();
	break;
	}
	// calling Statement Imprimir Entrada
	case CMD_IMPRIMIR_ENTRADA1:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
	command = Imprimir_Entrada1();
	break;
	}
	// calling Decision Ingresador?
	case CMD_INGRESADOR_2:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Ingresador?");
	command = Ingresador_2();
	break;
	}
	// calling Module Error
	case CMD_TRATAR_ERROR3:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
	command = Tratar_Error3();
	break;
	}
	// calling Statement Fin 
	case CMD_FIN4:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Fin ");
	command = Fin4();
	break;
	}
	// calling Elementary Operation Reset Count
	case CMD_RESET_COUNT5:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Reset Count");
	command = Reset_Count5();
	break;
	}
	// calling Statement Mostrar Ok
	case CMD_MOSTRAR_OK6:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Ok");
	command = Mostrar_Ok6();
	break;
	}
	// calling Statement Imp. Ok
	case CMD_IMP__OK7:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Imp. Ok");
	command = Imp__Ok7();
	break;
	}
	// calling Elementary Operation Start Exchange
	case CMD_START_EXCHANGE8:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Start Exchange");
	command = Start_Exchange8();
	break;
	}
	// calling Statement Mostrar Extraer
	case CMD_MOSTRAR_EXTRAER9:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Extraer");
	command = Mostrar_Extraer9();
	break;
	}
	// calling Elementary Operation End Exchange
	case CMD_END_EXCHANGE10:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : End Exchange");
	command = End_Exchange10();
	break;
	}
	// calling Statement Mostrar Espere
	case CMD_MOSTRAR_ESPERE11:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Espere");
	command = Mostrar_Espere11();
	break;
	}
	// calling Brick Consulta Prev.
	case CMD_CONSULTA_PREV_12:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Consulta Prev.");
	command = Consulta_Prev_12();
	break;
	}
	// calling Brick Consulta Post.
	case CMD_CONSULTA_POST_13:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Consulta Post.");
	command = Consulta_Post_13();
	break;
	}
	// calling Statement Fin 
	case CMD_FIN14:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Fin ");
	command = Fin14();
	break;
	}
	// calling Module Error
	case CMD_TRATAR_ERROR15:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
	command = Tratar_Error15();
	break;
	}
	// calling Brick Envio inicializacion
	case CMD_ENVIO_INICIALIZACION16:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Envio inicializacion");
	command = Envio_inicializacion16();
	break;
	}
	// calling Statement Inicializa totales
	case CMD_INICIALIZA_TOTALES17:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Inicializa totales");
	command = Inicializa_totales17();
	break;
	}
	// calling Statement Confirmar
	case CMD_CONFIRMAR18:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
	command = Confirmar18();
	break;
	}
	// calling Decision Tecla
	case CMD_TECLA19:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Tecla");
	command = Tecla19();
	break;
	}
	// calling Decision Pdte Off?
	case CMD_PDTE_OFF_20:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Pdte Off?");
	command = Pdte_Off_20();
	break;
	}
	// calling Statement Envio de totales
	case CMD_ENVIO_DE_TOTALES21:
	{
	DtgWallLog.trace("executeWallVoid: Before Call : Envio de totales");
	command = Envio_de_totales21();
	break;
	}
}
}
// Reached once a Fin step has returned -1.
DtgWallLog.debug("End executeWallVoid");
}
/**
 * calling Statement Entrada
 */
protected int BeginBrick0(){
try{
DtgWallLog.debug("Begin BeginBrick");
log.debug("ENTRADA INICIALIZAR CONTADORES INGRESADOR");
DtgWallLog.debug("End BeginBrick");
// The entry step only logs, so both paths lead to the journal step.
return CMD_IMPRIMIR_ENTRADA1;
}catch(Exception ex){
DtgWallLog.debug("Exception in BeginBrick");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_IMPRIMIR_ENTRADA1;
}
}
/**
 * calling Statement Imprimir Entrada
 */
protected int Imprimir_Entrada1(){
try{
DtgWallLog.debug("Begin Imprimir Entrada");
// The journal text is placed in Global.LineaADiario before the print wall is called with only a
// format name.
Global.LineaADiario = "INICIALIZAR CONTADORES INGRESADOR";
// calling brick Imprimir
DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
WallManejo_Diario_Imprimir.execute((java.lang.String)"General_ConFecha");
DtgWallLog.debug("End Imprimir Entrada");
return CMD_INGRESADOR_2;
}catch(Exception ex){
DtgWallLog.debug("Exception in Imprimir Entrada");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_INGRESADOR_2;
}
}
/**
 * calling Decision Ingresador?
 */
protected int Ingresador_2(){
try{
DtgWallLog.debug("Begin Ingresador?");
// Both the capability flag and a non-null device are required; every later step that dereferences
// Peripheral.NotesDeposit is only reachable after this check passes.
returnBoolean = Peripheral.HasNotesDeposit && (Peripheral.NotesDeposit!=null);
if (!returnBoolean)
{
Global.LineaADiario = "INGRESADOR DE BILLETES NO DISPONIBLE";
Supervisor.Mensaje = "Opción No Disponible.\n \nIngresador de Billetes No Disponible";
Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
Supervisor.PantallaLinea[2] = "INGRESADOR DE BILLETES NO DISPONIBLE";
}if (returnBoolean)
{
DtgWallLog.trace("Ingresador?: Return = "+returnBoolean);
DtgWallLog.debug("End Ingresador?");
// Device available: go on to the pending-OFF check.
return CMD_PDTE_OFF_20;
}
DtgWallLog.trace("Ingresador?: Return = "+returnBoolean);
DtgWallLog.debug("End Ingresador?");
// Device missing: the message set above is shown by Tratar_Error3, which ends via Fin14 without
// querying counts.
return CMD_TRATAR_ERROR3;
}catch(Exception ex){
DtgWallLog.trace("Ingresador?: Return = "+returnBoolean);
DtgWallLog.debug("Exception in Ingresador?");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_TRATAR_ERROR3;
}
}
/**
 * calling Module Error
 */
protected int Tratar_Error3(){
try{
DtgWallLog.debug("Begin Tratar Error");
// calling wall Error
DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
// The error wall receives only format names; the text to show was already written into
// Supervisor.Mensaje and PantallaLinea by the failing step.
WallSupervisor_Error.execute((java.lang.String)"General_ConFecha", (java.lang.String)"Supervisor_MensajeError");
DtgWallLog.debug("End Tratar Error");
// This error path ends directly at Fin14, unlike Tratar_Error15, which first runs the post query.
return CMD_FIN14;
}catch(Exception ex){
DtgWallLog.debug("Exception in Tratar Error");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_FIN14;
}
}
/**
 * calling Statement Fin 
 */
protected int Fin4(){
try{
DtgWallLog.debug("Begin Fin ");
DtgWallLog.debug("End Fin ");
}catch(Exception ex){
DtgWallLog.debug("Exception in Fin ");
// normal warning
DtgJamLog.error("Wall Error",ex);
}
// -1 is returned even if the logging throws, so the dispatch loop always stops here.
return -1;
}
/**
 * calling Elementary Operation Reset Count
 */
protected int Reset_Count5(){
try{
DtgWallLog.debug("Begin Reset Count");
log.debug("RESET COUNT INGRESADOR");
// A reset result of false, or an exception here, sends the flow to Tratar_Error15.
returnBoolean = Peripheral.NotesDeposit.resetAcceptCount();
// The accepted-notes totals are cleared only when resetAcceptCount succeeded.
if (returnBoolean)
Ingresos.clearNotesAccepted();    //<- Se resetean los totales de billetes ingresados
// Two failure cases produce different messages: the reset call itself failing, or the reset
// succeeding but Ingresos.comprobarInicializacion() reporting that some cassette was not
// initialised.
if (!returnBoolean)
{
Global.LineaADiario = "ERROR INICIALIZANDO CONTADORES DEL INGRESADOR";
Supervisor.Mensaje = "Error inicializando \n \ncontadores del Ingresador";
Supervisor.PantallaLinea[1] = "ERROR INICIALIZANDO CONTADORES";
Supervisor.PantallaLinea[2] = "DEL INGRESADOR";
}
else if(!Ingresos.comprobarInicializacion()){
// Forcing false makes the cassette check failure take the same error route as a failed reset, even
// though the accepted totals were already cleared.
returnBoolean = false;
Global.LineaADiario = "ERROR INICIALIZANDO ALGUN CAJETIN";
Supervisor.Mensaje = "Uno o mas cajetines\nno se inicializaron correctamente";
Supervisor.PantallaLinea[1] = "UNO O MAS CAJETINES NO SE";
Supervisor.PantallaLinea[2] = "INICIALIZARON CORRECTAMENTE";
}if (returnBoolean)
{
DtgWallLog.trace("Reset Count: Return = "+returnBoolean);
DtgWallLog.debug("End Reset Count");
// Success continues to journaling and sending the initialisation.
return CMD_IMP__OK7;
}
DtgWallLog.trace("Reset Count: Return = "+returnBoolean);
DtgWallLog.debug("End Reset Count");
// Failure still ends with Consulta_Post_13, so the operator sees the counts after the error
// screen.
return CMD_TRATAR_ERROR15;
}catch(Exception ex){
DtgWallLog.trace("Reset Count: Return = "+returnBoolean);
DtgWallLog.debug("Exception in Reset Count");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_TRATAR_ERROR15;
}
}
/**
 * calling Statement Mostrar Ok
 */
protected int Mostrar_Ok6(){
try{
DtgWallLog.debug("Begin Mostrar Ok");
Supervisor.Mensaje = "Los contadores del\n \nIngresador de Billetes \n \nhan sido inicializados";
	 Supervisor.PantallaLinea[1] = "CONTADORES DE INGRESADOR DE";
     Supervisor.PantallaLinea[2] = "BILLETES INICIALIZADOS";
  // calling brick Mostrar
DtgWallLog.trace("Mostrar Ok: Parameter 1 = Supervisor_Mensaje");
returnString = WallSupervisor_Pantalla.execute((java.lang.String)"Supervisor_Mensaje");
DtgWallLog.trace("Mostrar Ok: Return = "+returnString);
DtgWallLog.debug("End Mostrar Ok");
// After the success screen, the counts are queried again before the run ends at Fin4.
return CMD_CONSULTA_POST_13;
}catch(Exception ex){
DtgWallLog.trace("Mostrar Ok: Return = "+returnString);
DtgWallLog.debug("Exception in Mostrar Ok");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_CONSULTA_POST_13;
}
}
/**
 * calling Statement Imp. Ok
 */
protected int Imp__Ok7(){
try{
DtgWallLog.debug("Begin Imp. Ok");
// This journal line is written before the initialisation wall and the totals clearing run.
Global.LineaADiario = "CONTADORES DE INGRESADOR DE BILLETES INICIALIZADOS";
// calling brick Imprimir
DtgWallLog.trace("Imp. Ok: Parameter 1 = General_ConFecha");
WallManejo_Diario_Imprimir.execute((java.lang.String)"General_ConFecha");
DtgWallLog.debug("End Imp. Ok");
// The initialisation wall runs only after a successful reset and journal line.
return CMD_ENVIO_INICIALIZACION16;
}catch(Exception ex){
DtgWallLog.debug("Exception in Imp. Ok");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_ENVIO_INICIALIZACION16;
}
}
/**
 * calling Elementary Operation Start Exchange
 */
protected int Start_Exchange8(){
try{
DtgWallLog.debug("Begin Start Exchange");
log.debug("Start Exchange");
// The exchange must start before the extraction prompt and the reset; a failure skips the reset
// completely.
returnBoolean = Peripheral.NotesDeposit.startExchange();
log.debug("Start Exchange Retorna : "+returnBoolean);
if (!returnBoolean)
{
Global.LineaADiario = "ERROR EN EL INGRESADOR";
Supervisor.Mensaje = "Error en el Ingresador";
Supervisor.PantallaLinea[1] = "ERROR EN EL INGRESADOR";
}if (returnBoolean)
{
DtgWallLog.trace("Start Exchange: Return = "+returnBoolean);
DtgWallLog.debug("End Start Exchange");
// Exchange started: prompt the operator, then show the wait screen.
return CMD_MOSTRAR_EXTRAER9;
}
DtgWallLog.trace("Start Exchange: Return = "+returnBoolean);
DtgWallLog.debug("End Start Exchange");
// Failure uses Tratar_Error3 and so ends without querying counts.
return CMD_TRATAR_ERROR3;
}catch(Exception ex){
DtgWallLog.trace("Start Exchange: Return = "+returnBoolean);
DtgWallLog.debug("Exception in Start Exchange");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_TRATAR_ERROR3;
}
}
/**
 * calling Statement Mostrar Extraer
 */
protected int Mostrar_Extraer9(){
try{
DtgWallLog.debug("Begin Mostrar Extraer");
// calling brick Mostrar
DtgWallLog.trace("Mostrar Extraer: Parameter 1 = Supervisor_Contabilidad_Ingresador_Extraer");
// The return value is only traced; the flow always continues to the wait screen.
returnString = WallSupervisor_Pantalla.execute((java.lang.String)"Supervisor_Contabilidad_Ingresador_Extraer");
DtgWallLog.trace("Mostrar Extraer: Return = "+returnString);
DtgWallLog.debug("End Mostrar Extraer");
// The wait screen comes next, before endExchange is called.
return CMD_MOSTRAR_ESPERE11;
}catch(Exception ex){
DtgWallLog.trace("Mostrar Extraer: Return = "+returnString);
DtgWallLog.debug("Exception in Mostrar Extraer");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_MOSTRAR_ESPERE11;
}
}
/**
 * calling Elementary Operation End Exchange
 */
protected int End_Exchange10(){
try{
DtgWallLog.debug("Begin End Exchange");
log.debug("End Exchange");
// The endExchange result is only logged and does not change the route; the reset runs in every
// case.
returnBoolean = Peripheral.NotesDeposit.endExchange();
log.debug("Enc Exchange Retorna : "+returnBoolean);
DtgWallLog.trace("End Exchange: Return = "+returnBoolean);
DtgWallLog.debug("End End Exchange");
// Reset happens after the exchange is closed, whether or not closing succeeded.
return CMD_RESET_COUNT5;
}catch(Exception ex){
DtgWallLog.trace("End Exchange: Return = "+returnBoolean);
DtgWallLog.debug("Exception in End Exchange");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_RESET_COUNT5;
}
}
/**
 * calling Statement Mostrar Espere
 */
protected int Mostrar_Espere11(){
try{
DtgWallLog.debug("Begin Mostrar Espere");
// Wait text is set before the display wall, which is called with a different format name from the
// other screens.
Supervisor.Mensaje = "Inicializando contadores\ndel Ingresador. \n \n Espere, por favor.";
Supervisor.PantallaLinea[1] = "INICIALIZANDO CONTADORES.";
Supervisor.PantallaLinea[2] = "ESPERE, POR FAVOR.";
// calling brick Mostrar sin TO
DtgWallLog.trace("Mostrar Espere: Parameter 1 = Supervisor_MensajeSinTO");
returnString = WallSupervisor_Pantalla.execute((java.lang.String)"Supervisor_MensajeSinTO");
DtgWallLog.trace("Mostrar Espere: Return = "+returnString);
DtgWallLog.debug("End Mostrar Espere");
// End the exchange after the wait screen has been shown.
return CMD_END_EXCHANGE10;
}catch(Exception ex){
DtgWallLog.trace("Mostrar Espere: Return = "+returnString);
DtgWallLog.debug("Exception in Mostrar Espere");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_END_EXCHANGE10;
}
}
/**
 * calling Brick Consulta Prev.
 */
protected int Consulta_Prev_12(){
try{
DtgWallLog.debug("Begin Consulta Prev.");
// Same query wall as Consulta_Post_13, run here before confirmation so the operator can review the
// counts.
WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes.execute();
DtgWallLog.debug("End Consulta Prev.");
// Always leads to the confirmation screen, even if the query throws.
return CMD_CONFIRMAR18;
}catch(Exception ex){
DtgWallLog.debug("Exception in Consulta Prev.");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_CONFIRMAR18;
}
}
/**
 * calling Brick Consulta Post.
 */
protected int Consulta_Post_13(){
try{
DtgWallLog.debug("Begin Consulta Post.");
// Same query wall as Consulta_Prev_12, run after a reset or a reset error to show the resulting
// counts.
WallSupervisor_Contabilidad_Ingresador_ConsultaBilletes.execute();
DtgWallLog.debug("End Consulta Post.");
// Ends the main path through Fin4.
return CMD_FIN4;
}catch(Exception ex){
DtgWallLog.debug("Exception in Consulta Post.");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_FIN4;
}
}
/**
 * calling Statement Fin 
 */
protected int Fin14(){
try{
DtgWallLog.debug("Begin Fin ");
DtgWallLog.debug("End Fin ");
}catch(Exception ex){
DtgWallLog.debug("Exception in Fin ");
// normal warning
DtgJamLog.error("Wall Error",ex);
}
// Fin14 ends the cancel and early-error paths.
return -1;
}
/**
 * calling Module Error
 */
protected int Tratar_Error15(){
try{
DtgWallLog.debug("Begin Tratar Error");
// calling wall Error
DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
// This error path is used only when the reset or cassette check fails.
WallSupervisor_Error.execute((java.lang.String)"General_ConFecha", (java.lang.String)"Supervisor_MensajeError");
DtgWallLog.debug("End Tratar Error");
// Continues to the post query rather than ending directly, unlike Tratar_Error3.
return CMD_CONSULTA_POST_13;
}catch(Exception ex){
DtgWallLog.debug("Exception in Tratar Error");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_CONSULTA_POST_13;
}
}
/**
 * calling Brick Envio inicializacion
 */
protected int Envio_inicializacion16(){
try{
DtgWallLog.debug("Begin Envio inicializacion");
// Runs the initialisation wall after the journal line and before local totals are reset.
WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio.execute();
DtgWallLog.debug("End Envio inicializacion");
return CMD_INICIALIZA_TOTALES17;
}catch(Exception ex){
DtgWallLog.debug("Exception in Envio inicializacion");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_INICIALIZA_TOTALES17;
}
}
/**
 * calling Statement Inicializa totales
 */
protected int Inicializa_totales17(){
try{
DtgWallLog.debug("Begin Inicializa totales");
// The local deposit totals are reset after the initialisation wall has run.
Ingresador.inicializaTotalesIngresados();
// The dispenser cash unit info is refreshed only when both the recycler-as-multifunction setting
// and a dispenser are present; the result is only logged.
if(Dispositivos.esRecicladorComoMultifuncion()){
if(Peripheral.HasDispenser){
boolean result = Peripheral.Dispenser.getCashUnitInfo();
log.debug("Dispenser.getCashUnitInfo(): " + result);
}
}
DtgWallLog.debug("End Inicializa totales");
return CMD_MOSTRAR_OK6;
}catch(Exception ex){
DtgWallLog.debug("Exception in Inicializa totales");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_MOSTRAR_OK6;
}
}
/**
 * calling Statement Confirmar
 */
protected int Confirmar18(){
try{
DtgWallLog.debug("Begin Confirmar");
Supervisor.Mensaje="Confirme que la información de\ncajetines es completa\npulsando Continuar.\n\nPara salir pulse Cancelar";
Supervisor.PantallaLinea[0] = "CONFIRME QUE LA INFORMACION";
Supervisor.PantallaLinea[1] = "DE CAJETINES ES COMPLETA";        
Supervisor.PantallaLinea[2] = "PULSANDO CONTINUAR";                
Supervisor.PantallaLinea[4] = "PARA SALIR PULSE CANCELAR";        
// calling brick Mostrar
DtgWallLog.trace("Confirmar: Parameter 1 = Supervisor_Mensaje");
// The show result is only logged; the operator's choice is read in Tecla19.
returnBoolean = WallSupervisor_Pantalla_Show.execute((java.lang.String)"Supervisor_Mensaje");
log.debug("Pantalla Confirmacion Inicializar: "+returnBoolean);
DtgWallLog.trace("Confirmar: Return = "+returnBoolean);
DtgWallLog.debug("End Confirmar");
// The decision always follows the confirmation screen, even if showing it throws.
return CMD_TECLA19;
}catch(Exception ex){
DtgWallLog.trace("Confirmar: Return = "+returnBoolean);
DtgWallLog.debug("Exception in Confirmar");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_TECLA19;
}
}
/**
 * calling Decision Tecla
 */
protected int Tecla19(){
try{
DtgWallLog.debug("Begin Tecla");
// The timeout of 9*1000 (9000) goes to TTU when MostrarPor is 0 and to Screen otherwise, but
// Screen.show() is called in both cases.
if (Supervisor.MostrarPor == 0)
Peripheral.TTU.setTimeOut(9*1000);
else
Peripheral.Screen.setTimeOut(9*1000);
Peripheral.Screen.show();
// Blocks until a key or timeout result is returned; only the exact string ENTER confirms.
returnString = WallSupervisor_Pantalla_WaitAction.execute();
log.debug("Tecla pulsada en confirmar Inicializacion: "+returnString);
// Any result other than ENTER, including a timeout result, journals a cancellation before ending.
if (!returnString.equals("ENTER"))
{
Global.LineaADiario = "CANCELADA INICIALIZACION INGRESADOR";
// calling brick Imprimir
WallManejo_Diario_Imprimir.execute((java.lang.String)"General_ConFecha");
}if (returnString.equals("ENTER"))
{
DtgWallLog.trace("Tecla: Return = "+returnString);
DtgWallLog.debug("End Tecla");
// Confirmed: start the exchange that leads to the reset.
return CMD_START_EXCHANGE8;
}
DtgWallLog.trace("Tecla: Return = "+returnString);
DtgWallLog.debug("End Tecla");
// Cancelled: end without resetting anything.
return CMD_FIN14;
}catch(Exception ex){
DtgWallLog.trace("Tecla: Return = "+returnString);
DtgWallLog.debug("Exception in Tecla");
// normal warning
DtgJamLog.error("Wall Error",ex);
// A null or failing key result throws, lands here and ends at Fin14 without the cancellation
// journal line.
return CMD_FIN14;
}
}
/**
 * calling Decision Pdte Off?
 */
protected int Pdte_Off_20(){
try{
DtgWallLog.debug("Begin Pdte Off?");
// The default is to proceed; only a pending OFF message blocks the option.
returnBoolean = true;
// A pending OFF message makes the step use the same error route as a missing deposit device, with
// its own message text.
if (Off.hayOffPendiente())
{
returnBoolean = false;
Global.LineaADiario = "NO PERMITIDA. PENDIENTE MENSAJE OFF ANTERIOR.";
Supervisor.Mensaje = "OPCIÓN NO DISPONIBLE.\n \nPENDIENTE ENVIO DE MENSAJE EN OFF";
Supervisor.PantallaLinea[1] = "OPCION NO DISPONIBLE";
Supervisor.PantallaLinea[2] = "PENDIENTE ENVIO DE MENSAJE OFF";
}if (returnBoolean)
{
DtgWallLog.trace("Pdte Off?: Return = "+returnBoolean);
DtgWallLog.debug("End Pdte Off?");
// No OFF pending: run the totals wall and the first count query.
return CMD_ENVIO_DE_TOTALES21;
}
DtgWallLog.trace("Pdte Off?: Return = "+returnBoolean);
DtgWallLog.debug("End Pdte Off?");
// Blocked: show the message set above and end without changes.
return CMD_TRATAR_ERROR3;
}catch(Exception ex){
DtgWallLog.trace("Pdte Off?: Return = "+returnBoolean);
DtgWallLog.debug("Exception in Pdte Off?");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_TRATAR_ERROR3;
}
}
/**
 * calling Statement Envio de totales
 */
protected int Envio_de_totales21(){
try{
DtgWallLog.debug("Begin Envio de totales");
// The totals wall runs before the operator is asked to confirm, so it also runs on the cancel
// path.
WallSupervisor_Contabilidad_Ingresador_InicializacionEnvioTotales.execute();
DtgWallLog.debug("End Envio de totales");
// Totals are always followed by the first count query, even if this wall throws.
return CMD_CONSULTA_PREV_12;
}catch(Exception ex){
DtgWallLog.debug("Exception in Envio de totales");
// normal warning
DtgJamLog.error("Wall Error",ex);
return CMD_CONSULTA_PREV_12;
}
}
}
