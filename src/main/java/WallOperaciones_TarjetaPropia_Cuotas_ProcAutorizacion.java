/*
 * Runs one installment operation on the customer's own card as a loop of steps and returns a code
 * telling the caller how it ended. The static execute creates a fresh instance, stores the
 * Frecuente flag and calls executeWallVoid. executeWallVoid dispatches on a command number; each
 * step method returns the next command, and -1 stops the loop. The path goes authorization, then
 * the success screen, then card expulsion, then the success screen again, then a key wait, and
 * ends at chaining to a receipt, at Fin2, at Menu7 or at Error6. YaRetiroTarjeta, Mascara and the
 * Return* fields carry state between the steps.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/*
 * JAM: begin imports
 */
/*
 * JAM: end imports
 */
// =Imports==================================================================

// =Definiciones=============================================================


public class WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion implements JamWall {

/**
 * DtgJamLog receives the exception and stack trace from every step's catch block, while DtgWallLog
 * only traces where each step begins and ends.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion");
Logger log = LogUser.getLogger();

/*
 * JAM: begin indexes
 */
protected static final int CMD_BEGINBRICK0 = 0;
/**
 * Each step method returns one of these codes to pick the next step; the value is the case number
 * in executeWallVoid, and the undeclared -1 ends the loop.
 */
protected static final int CMD_ENCADENAR1 = 1;
protected static final int CMD_FIN2 = 2;
protected static final int CMD_EXITOSA3 = 3;
protected static final int CMD_ESPERAR_TECLA4 = 4;
protected static final int CMD_AUTORIZACION_Y_SCATI5 = 5;
protected static final int CMD_ERROR6 = 6;
protected static final int CMD_MENU7 = 7;
protected static final int CMD_RETIRO_TJTA_8 = 8;
protected static final int CMD_VERIF__RET__TJTA9 = 9;
/*
 * JAM: end indexes
 */

/*
 * JAM: begin variables
 */
boolean Returnboolean;
/**
 * These are scratch results shared by all steps: each step overwrites them, and the catch blocks
 * log whatever value the last call left.
 */
String ReturnString;
int Returnint;
/*
 * JAM: end variables
 */

boolean Frecuente;
/**
 * Mascara keeps its value between passes through Exitosa3, and it stays empty on the first pass if
 * the operation id is none of 16 to 19.
 */
String Mascara = new String("");		//Tipo de Mascara 
String Diario = new String("");		//Nombre del diario
boolean DarRecibo = false;
boolean DarReciboDigital = false;
/**
 * Only Retiro_Tjta_8 sets this flag, after a successful expulsion. Exitosa3 reads it to swap
 * button images, and Verif__Ret__Tjta9 reads it to choose between waiting for a key and expelling
 * the card.
 */
boolean YaRetiroTarjeta = false;


/**
 * execute returns this value: 0 from Fin2, 1 from Menu7 and 2 from Error6; it keeps the int
 * default 0 if no ending step assigns it.
 */
int ReturnWall;

  // ------------------------------------------------------------------------

  // -Constructor- ----------------------------------------------------------

public WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion() {
DtgWallLog.debug("Executing constructor.");
} // End WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion.


/**
 * Only reports on standard error, since this wall needs the Frecuente argument that execute
 * supplies.
 */
public void executeApplInit() {
System.err.println("Walls with parameters can´t be Initial Application Walls.");
} // End executeApplInit.


  // -execute- --------------------------------------------------------------

public static int execute(boolean paramFrecuente) {
// A new instance is created on each call, so the card flag, the mask and the result start from
// their defaults every run.
WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion Wall = new WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion();
DtgWallLog.debug("Begin execute");

DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);
Wall.Frecuente = paramFrecuente;

Wall.executeWallVoid();

DtgWallLog.debug("End execute");
return Wall.ReturnWall;
} // End wall execute method.


  // -executeWallVoid()- ----------------------------------------------------

public int executeWallVoid() {
DtgWallLog.debug("Begin executeWallVoid");

// Starts at BeginBrick0; Fin2, Error6 and Menu7 return -1, which exits the loop.
int Command = 0;

do {

	switch(Command) {	// switch_open
/*
 * JAM: begin switch_open
 */
	case CMD_BEGINBRICK0 :	// 0
	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
	Command = BeginBrick0();
	break;

	case CMD_ENCADENAR1 :	// 1
	DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
	Command = Encadenar1();
	break;

	case CMD_FIN2 :	// 2
	DtgWallLog.trace("executeWallVoid: Before Call : Fin");
	Command = Fin2();
	break;

	case CMD_EXITOSA3 :	// 3
	DtgWallLog.trace("executeWallVoid: Before Call : Exitosa");
	Command = Exitosa3();
	break;

	case CMD_ESPERAR_TECLA4 :	// 4
	DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
	Command = Esperar_Tecla4();
	break;

	case CMD_AUTORIZACION_Y_SCATI5 :	// 5
	DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion y Scati");
	Command = Autorizacion_y_Scati5();
	break;

	case CMD_ERROR6 :	// 6
	DtgWallLog.trace("executeWallVoid: Before Call : Error");
	Command = Error6();
	break;

	case CMD_MENU7 :	// 7
	DtgWallLog.trace("executeWallVoid: Before Call : Menu");
	Command = Menu7();
	break;

	case CMD_RETIRO_TJTA_8 :	// 8
	DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");
	Command = Retiro_Tjta_8();
	break;

	case CMD_VERIF__RET__TJTA9 :	// 9
	DtgWallLog.trace("executeWallVoid: Before Call : Verif. Ret. Tjta");
	Command = Verif__Ret__Tjta9();
	break;

/*
 * JAM: end switch_open
 */
	}	// switch_close

} while(Command != -1);

DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
DtgWallLog.debug("End executeWallVoid");
return ReturnWall;
} // End executeWallVoid.

/*
 * JAM: begin methods_header
 */
  // -Begin Brick [1]- ------------------------------------------------------

protected int BeginBrick0() {
try {
DtgWallLog.debug("Begin BeginBrick");
/*
 * JAM: begin BeginBrick
 */
/*
 * JAM: end BeginBrick
 */
DtgWallLog.debug("End BeginBrick");
// Goes straight to authorization, and the catch path leads there too.
return CMD_AUTORIZACION_Y_SCATI5;

} catch(Exception ReturnException) {

DtgWallLog.debug("Exception in BeginBrick");
DtgJamLog.error("Wall Error",ReturnException);

/*
 * JAM: begin BeginBrickCatch
 */
/*
 * JAM: end BeginBrickCatch
 */
} // End catch End BeginBrick.

return CMD_AUTORIZACION_Y_SCATI5;
/*
 * JAM: end methods_header
 */

} // End BeginBrick.



  // -Encadenar [2]- --------------------------------------------------------

protected int Encadenar1() {
try {
DtgWallLog.debug("Begin Encadenar");
String Recibo = "";

// Receipt data is filled first, and then the receipt name is chosen. For operation 18, a CodMoneda
// of "604" gives the soles receipt and any other value gives the dollars receipt. For ids outside
// 16 to 19, Recibo stays empty.
Trans_Cuotas.setDatosARecibo();
if (Global.IdOperacion == 16) {
	Recibo = "Cliente_Cuotas_Traslado"; 
}
else if (Global.IdOperacion == 17) {
    Recibo = "Cliente_Cuotas_Simulacion";
}
else if (Global.IdOperacion == 18) {
	if(Trans_Cuotas.CodMoneda.equals("604")) {
	    Recibo = "Cliente_Cuotas_Saldo_Soles";
	}
	else {
		Recibo = "Cliente_Cuotas_Saldo_Dolares";
	}
}
else if (Global.IdOperacion == 19) {
		Recibo = "Cliente_Cuotas_Movimientos"; 
}

DtgWallLog.trace("Encadenar: Parameter 1 = Cliente_Encadenamiento_ConRecibo2");
DtgWallLog.trace("Encadenar: Parameter 2 = " + Recibo);
DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
DtgWallLog.trace("Encadenar: Parameter 4 = true");

// Whatever this chaining call returns, and even on an exception, the next step is Fin2.
Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo2",
	Recibo, TimeOuts.PantallaMenu, true);

if(Returnboolean && Global.Encadenar){
	DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
	DtgWallLog.debug("End Encadenar");
	return CMD_FIN2;
}
else if(Returnboolean && !Global.Encadenar){
	DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
	DtgWallLog.debug("End Encadenar");
	return CMD_FIN2;
}
DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
DtgWallLog.debug("End Encadenar");
return CMD_FIN2;
} catch(Exception ReturnException) {
DtgWallLog.trace("Encadenar: Return = " + Returnboolean);

DtgWallLog.debug("Exception in Encadenar");
DtgJamLog.error("Wall Error",ReturnException);
return CMD_FIN2;
} // End catch End Encadenar.


} // End Encadenar.



  // -Fin [3]- --------------------------------------------------------------

protected int Fin2() {
try {
DtgWallLog.debug("Begin Fin");
// When Global.AltaFrecuente is set, builds the frequent-registration data from the current ISO
// 8583 transaction and sends it. It waits up to TimeOuts.RecepcionGeneral for the reply before
// ending with result 0.
if (Global.AltaFrecuente) {
	Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
	Host_Envio.setDatosAltaFrecuente();
	WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
}
/*
 * JAM: begin Fin
 */
/*
 * JAM: end Fin
 */
ReturnWall = 0;
DtgWallLog.debug("End Fin");
return -1;

} catch(Exception ReturnException) {

DtgWallLog.debug("Exception in Fin");
DtgJamLog.error("Wall Error",ReturnException);

return -1;
} // End catch End Fin.


/*
 * JAM: begin Fin_END
 */
/*
 * JAM: end Fin_END
 */

} // End Fin.



  // -Exitosa [4]- ----------------------------------------------------------

protected int Exitosa3() {
try {
DtgWallLog.debug("Begin Exitosa");
Trans_Cuotas.setDatosAPantalla();
/*
 * JAM: begin Exitosa
 */
/*
 * JAM: end Exitosa
 */

if (Global.IdOperacion == 16) {
	Mascara = "Cliente_Cuotas_Traslado_Exito";
}
else if (Global.IdOperacion == 17) {
	Mascara = "Cliente_Cuotas_Simulacion_Exito";
}
else if (Global.IdOperacion == 18) {
	Mascara = "Cliente_Cuotas_Saldo_Exito";
}
else if (Global.IdOperacion == 19) {
	Mascara = "Cliente_Consultas_Movimientos_Exito"; 
	// For example, 7 movements received is more than 5, so the _Mas mask is used; 5 or fewer keep
	// the plain mask.
	if (Host_Recepcion.NumMovsRecibidos > 5) {
		Mascara = "Cliente_Consultas_Movimientos_Exito_Mas";
	}
	Peripheral.Screen.disableKeys("F3");
}

DtgWallLog.trace("Exitosa: Parameter 1 = " + Mascara);
// The mask is loaded without being shown so that buttons and images can be changed first;
// Peripheral.Screen.show further down displays the finished screen.
Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

	Trans_Cuotas.controlBotones(Frecuente);
	
	// This is true only on the second pass, after Retiro_Tjta_8 has expelled the card. On the
	// first pass the buttons stay as controlBotones set them.
	if (YaRetiroTarjeta) {
		log.debug("Ya retiro Tarjeta");
		Peripheral.Screen.executeCommand(
				"BotonImprimir", "SetImageName", "BT_Izquierdo3_On.png");
		Peripheral.Screen.executeCommand(
				"BotonF8", "SetImageName", "BT_Derecho2_On.png");
		Global.ocultaGifRetiro();
	} else {
		log.debug("No retiro tarjeta");
	}
Peripheral.Screen.show();

DtgWallLog.trace("Exitosa: Return = " + Returnboolean);
DtgWallLog.debug("End Exitosa");
// Always goes on to the card check, which either expels the card and comes back here or goes on to
// wait for a key.
return CMD_VERIF__RET__TJTA9;

} catch(Exception ReturnException) {
DtgWallLog.trace("Exitosa: Return = " + Returnboolean);

DtgWallLog.debug("Exception in Exitosa");
DtgJamLog.error("Wall Error",ReturnException);
return CMD_VERIF__RET__TJTA9;
} // End catch End Exitosa.


/*
 * JAM: begin Exitosa_END
 */
/*
 * JAM: end Exitosa_END
 */

} // End Exitosa.



  // -Esperar Tecla [5]- ----------------------------------------------------

protected int Esperar_Tecla4() {
try {
DtgWallLog.debug("Begin Esperar Tecla");
/*
 * JAM: begin Esperar_Tecla
 */
/*
 * JAM: end Esperar_Tecla
 */

Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
// F3 sets Global.Encadenar before any branching, so the flag stays set afterwards even though F3
// leads to Fin2.
ReturnString = Peripheral.Screen.waitAction();
if(ReturnString.equals("F3")) {
	Global.Encadenar = true;	
}

// Because && binds tighter than ||, F4 alone chains to the receipt, while ENTER does so only when
// Global.ImprimirActivado is set. F3 or any other result ends through Fin2.
if (ReturnString.equals("F4")
		|| ReturnString.equals("ENTER") && Global.ImprimirActivado) {
	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	DtgWallLog.debug("End Esperar Tecla");
	return CMD_ENCADENAR1;
}

if (ReturnString.equals("F3")) {
	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	DtgWallLog.debug("End Esperar Tecla");
	return CMD_FIN2;
}
DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
DtgWallLog.debug("End Esperar Tecla");
return CMD_FIN2;
} catch(Exception ReturnException) {
DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

DtgWallLog.debug("Exception in Esperar Tecla");
DtgJamLog.error("Wall Error",ReturnException);
return CMD_FIN2;
} // End catch End Esperar Tecla.


} // End Esperar Tecla.



  // -Autorizacion y Scati [6]- ---------------------------------------------

protected int Autorizacion_y_Scati5() {
try {
DtgWallLog.debug("Begin Autorizacion y Scati");
/*
 * JAM: begin Autorizacion y Scati
 */
/*
 * JAM: end Autorizacion y Scati
 */
log.debug("IDOperacion: " + Global.IdOperacion);
// A result of 0 means authorized: the Scati message is sent and the success screen follows. A
// result of 1 goes to Menu7, and any other value or an exception goes to Error6.
Returnint = WallOperaciones_TarjetaPropia_Cuotas_Autorizacion.execute();
if (Returnint == 0) {
	WallScati_Envio.execute("Scati_Operacion");
}

if (Returnint == 1) {
	DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
	DtgWallLog.debug("End Autorizacion y Scati");
	return CMD_MENU7;
}

if (Returnint == 0) {
	DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
	DtgWallLog.debug("End Autorizacion y Scati");
	return CMD_EXITOSA3;
}
DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
DtgWallLog.debug("End Autorizacion y Scati");
return CMD_ERROR6;
} catch(Exception ReturnException) {
DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);

DtgWallLog.debug("Exception in Autorizacion y Scati");
DtgJamLog.error("Wall Error",ReturnException);
return CMD_ERROR6;
} // End catch End Autorizacion y Scati.


} // End Autorizacion y Scati.



  // -Error [7]- ------------------------------------------------------------

protected int Error6() {
// Ends the wall with result 2.
try {
DtgWallLog.debug("Begin Error");
/*
 * JAM: begin Error
 */
/*
 * JAM: end Error
 */
ReturnWall = 2;
DtgWallLog.debug("End Error");
return -1;

} catch(Exception ReturnException) {

DtgWallLog.debug("Exception in Error");
DtgJamLog.error("Wall Error",ReturnException);

return -1;
} // End catch End Error.


/*
 * JAM: begin Error_END
 */
/*
 * JAM: end Error_END
 */

} // End Error.



  // -Menu [8]- -------------------------------------------------------------

protected int Menu7() {
// Ends the wall with result 1.
try {
DtgWallLog.debug("Begin Menu");
/*
 * JAM: begin Menu
 */
/*
 * JAM: end Menu
 */
ReturnWall = 1;
DtgWallLog.debug("End Menu");
return -1;

} catch(Exception ReturnException) {

DtgWallLog.debug("Exception in Menu");
DtgJamLog.error("Wall Error",ReturnException);

return -1;
} // End catch End Menu.


/*
 * JAM: begin Menu_END
 */
/*
 * JAM: end Menu_END
 */

} // End Menu.



  // -Retiro Tjta?[9]- ------------------------------------------------------

protected int Retiro_Tjta_8() {
try {
DtgWallLog.debug("Begin Retiro Tjta?");
// -1 is only a starting value, because every branch below replaces it.
Returnint = -1;
if ( YaRetiroTarjeta ){
	Returnint = 2;
	log.debug("Ya retiró tarjeta");
}
else{
	log.debug("aun no retira tarjeta");
	// A result of 0 means the card came out, so the flag is set. If Global.TrataConsultaRealizada
	// is true, the code becomes 3 and the flow ends at Fin2 instead of redrawing the screen.
	Returnint = WallManejo_Tarjeta_Expulsar.execute("");
	if(Returnint == 0){
		YaRetiroTarjeta = true;
		if (Global.TrataConsultaRealizada) {
			Returnint = 3;
		}
	}
	log.debug("Resultado de retiro de tjta: " +  Returnint);
}

// Worked cases: 2 (already removed) or 0 (just removed) redraw Exitosa3 with the removed-card
// buttons, while 3 or any other nonzero expulsion result goes to Fin2.
if (Returnint != 0
		&& Returnint != 2) {
	DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
	DtgWallLog.debug("End Retiro Tjta?");
	return CMD_FIN2;
}
DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
DtgWallLog.debug("End Retiro Tjta?");
return CMD_EXITOSA3;
} catch(Exception ReturnException) {
DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);

DtgWallLog.debug("Exception in Retiro Tjta?");
DtgJamLog.error("Wall Error",ReturnException);
return CMD_EXITOSA3;
} // End catch End Retiro Tjta?.


} // End Retiro Tjta?.



  // -Verif. Ret. Tjta[10]- -------------------------------------------------

protected int Verif__Ret__Tjta9() {
try {
DtgWallLog.debug("Begin Verif. Ret. Tjta");
// This check guards the loop. After the first expulsion the flag is true, so the second pass
// through Exitosa3 goes to Esperar_Tecla4 instead of expelling again; an exception here goes to
// expulsion.
Returnboolean = false;
if ( YaRetiroTarjeta ){
	Returnboolean = true;
}
/*
 * JAM: begin Verif. Ret. Tjta
 */
/*
 * JAM: end Verif. Ret. Tjta
 */
if (Returnboolean) {
	DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
	DtgWallLog.debug("End Verif. Ret. Tjta");
	return CMD_ESPERAR_TECLA4;
}
DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
DtgWallLog.debug("End Verif. Ret. Tjta");
return CMD_RETIRO_TJTA_8;
} catch(Exception ReturnException) {
DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);

DtgWallLog.debug("Exception in Verif. Ret. Tjta");
DtgJamLog.error("Wall Error",ReturnException);
return CMD_RETIRO_TJTA_8;
} // End catch End Verif. Ret. Tjta.


/*
 * JAM: begin Verif. Ret. Tjta_END
 */
/*
 * JAM: end Verif. Ret. Tjta_END
 */

} // End Verif. Ret. Tjta.


} // End class WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion.

// End WallOperaciones_TarjetaPropia_Cuotas_ProcAutorizacion.java
