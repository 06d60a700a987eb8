import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Shows the terms and fee conditions and waits for a key: F4 gives 1, F8 gives 2, and a cancel or
 * a timeout with no extra time gives 0.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario implements JamWall {

private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
Logger log = LogUser.getLogger();
	
String Mascara = new String("");
String Diario = new String("");


// Definición de las etiquetas para todos los estados.
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_FIN_21 = 1;
protected static final int CMD_FIN_12 = 2;
protected static final int CMD_FIN_03 = 3;
protected static final int CMD_OP_CANCELADA_EXPULSA4 = 4;
protected static final int CMD_VER_CONDICIONES_Y_TARIFARIO5 = 5;
protected static final int CMD_ESPERAR_TECLA6 = 6;
protected static final int CMD_MAS_TIEMPO_7 = 7;
	
// La variable de retorno de cada uno de los estados se almacena aquí.
// Se declara una única vez, aunque un estado puede devolver que es manejado por los diferentes estados.
// Variables de retorno de las tareas
boolean Returnboolean;
String ReturnString;
int ReturnWall;
	
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario");



/**
 * Constructor for class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario.
 *
 */
public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario() {
	super();
	DtgWallLog.debug("Executing constructor.");
}

/**
 * This method is a JamAppl requirement.
 */
public void executeApplInit() {
	execute();
}


/**
 * This method instantiate the Wall class and will call its execution method.
 */

public static int execute()
{
	// Instantiates the wall class.
	WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario Wall;
	Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_CondicionesTarifario();
	DtgWallLog.debug("Begin execute");
	
	// Calls the execution loop method.
	Wall.executeWallVoid();
	
	DtgWallLog.debug("End execute");
	
	// returns the final wall.
	return Wall.ReturnWall;
}


/**
 * This method continues the execution loop.
 * @return 
 */
public int executeWallVoid()
{

	DtgWallLog.debug("Begin executeWallVoid");
	int Command;
	
	// Initialize the command with the first Brick task.
	Command = CMD_BEGINBRICK0;
	
	// The loop stops only on -1. Ver condiciones, Esperar Tecla and Mas Tiempo can cycle many
	// times while the customer keeps asking for more time.
	do
	{
		switch (Command)
		{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0(); 
				break;
			case CMD_FIN_21:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_21(); 
				break;
			case CMD_FIN_12:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_12(); 
				break;
			case CMD_FIN_03:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_03(); 
				break;
			case CMD_OP_CANCELADA_EXPULSA4:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa4(); 
				break;
			case CMD_VER_CONDICIONES_Y_TARIFARIO5:
				DtgWallLog.trace("executeWallVoid: Before Call : Ver condiciones y tarifario");
				Command = Ver_condiciones_y_tarifario5(); 
				break;
			case CMD_ESPERAR_TECLA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla6(); 
				break;
			case CMD_MAS_TIEMPO_7:
				DtgWallLog.trace("executeWallVoid: Before Call : Mas Tiempo?");
				Command = Mas_Tiempo_7(); 
				break;
			default:
				break;
		} 
	} while (Command != -1); 
	 
	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
}

/**
 * Position 0 for the  wall.
 * @return 
 */
protected int BeginBrick0()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin BeginBrick");
	// This is a replacement for begin brick commands, do not remove.
	
	DtgWallLog.debug("End BeginBrick");
	// next target : Ver_condiciones_y_tarifario_5
	ReturnValue = CMD_VER_CONDICIONES_Y_TARIFARIO5;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.debug("Exception in BeginBrick");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Ver_condiciones_y_tarifario_5
	ReturnValue = CMD_VER_CONDICIONES_Y_TARIFARIO5;
	return ReturnValue;
	}
	

}

/**
 * Position 1 for the  wall.
 * @return 
 */
protected int Fin_21()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Fin 2");
	// Set the return wall
	ReturnWall = 2;
	DtgWallLog.debug("End Fin 2");
	// next target : 
	ReturnValue = -1;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.debug("Exception in Fin 2");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : 
	ReturnValue = -1;
	return ReturnValue;
	}
	

}

/**
 * Position 2 for the  wall.
 * @return 
 */
protected int Fin_12()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Fin 1");
	// Set the return wall
	ReturnWall = 1;
	DtgWallLog.debug("End Fin 1");
	// next target : 
	ReturnValue = -1;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.debug("Exception in Fin 1");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : 
	ReturnValue = -1;
	return ReturnValue;
	}
	

}

/**
 * Position 3 for the  wall.
 * @return 
 */
protected int Fin_03()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Fin 0");
	// Set the return wall
	ReturnWall = 0;
	DtgWallLog.debug("End Fin 0");
	// next target : 
	ReturnValue = -1;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.debug("Exception in Fin 0");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : 
	ReturnValue = -1;
	return ReturnValue;
	}
	

}

/**
 * Position 4 for the  wall.
 * @return 
 */
protected int Op_Cancelada_Expulsa4()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Op.Cancelada Expulsa");
	// Call Action
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
	// This runs with the Mascara and LineaADiario chosen in Esperar Tecla or Mas Tiempo.
	// Afterwards the flow always ends with result 0, even if this call throws.
	WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo , Global.LineaADiario);
	DtgWallLog.debug("End Op.Cancelada Expulsa");
	// next target : Fin_03
	ReturnValue = CMD_FIN_03;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Fin_03
	ReturnValue = CMD_FIN_03;
	return ReturnValue;
	}
	

}

/**
 * Position 5 for the  wall.
 * @return 
 */
protected int Ver_condiciones_y_tarifario5()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Ver condiciones y tarifario");
	// Set Mask
	Mascara = "Cliente_PagoTarjeta_TIN_CondicionesTarifario";
	// Begin Mask command
	DtgWallLog.trace("Ver condiciones y tarifario: Parameter 1 = " + Mascara);
	// The mask is only prepared by this call and is displayed by the show call that follows. The
	// boolean result is logged but does not change the route.
	Returnboolean=WallManejo_Pantalla_SinMostrar.execute(Mascara);
	Peripheral.Screen.show();
	DtgWallLog.trace("Ver condiciones y tarifario: Return = " + Returnboolean);
	DtgWallLog.debug("End Ver condiciones y tarifario");
	// next target : Esperar_Tecla_6
	ReturnValue = CMD_ESPERAR_TECLA6;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.trace("Ver condiciones y tarifario: Return = " + Returnboolean);
	DtgWallLog.debug("Exception in Ver condiciones y tarifario");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Esperar_Tecla_6
	ReturnValue = CMD_ESPERAR_TECLA6;
	return ReturnValue;
	}
	

}

/**
 * Position 6 for the  wall.
 * @return 
 */
protected int Esperar_Tecla6()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Esperar Tecla");
	//  Action
	Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoExtendida);
	// If waitAction returns null, the first equals call throws, and the catch sends the flow to
	// cancellation.
	ReturnString = Peripheral.Screen.waitAction();
	
	log.debug("Tecla presionada "+ReturnString);

	// Mascara and LineaADiario are set here before routing, because Mas Tiempo and Op.Cancelada
	// Expulsa use them as the screen and journal text.
	if (ReturnString.equals("ESCAPE")) {
		Mascara = "Cliente_Cancelada_PorCliente";
		Global.LineaADiario = "TERMINOS Y CONDICIONES CANCELADA POR CLIENTE";
	}
	
	else if(ReturnString.equals("TIMEOUT")) {
		Mascara = "Cliente_PedirTiempo";
		Global.LineaADiario = "TIMEOUT TERMINOS Y CONDICIONES";
	}
	
	
	// Only F4, F8 and TIMEOUT have their own routes. ESCAPE and any other key fall through to
	// cancellation; for keys other than ESCAPE, Mascara and LineaADiario keep their earlier
	// values.
	if(ReturnString.equals("F4")) {
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		// next target : Fin_12
		ReturnValue = CMD_FIN_12;
		return ReturnValue;
	}
	else if(ReturnString.equals("F8")) {
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		// next target : Fin_21
		ReturnValue = CMD_FIN_21;
		return ReturnValue;
	}
	else if(ReturnString.equals("TIMEOUT")) {
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		// next target : Mas_Tiempo_7
		ReturnValue = CMD_MAS_TIEMPO_7;
		return ReturnValue;
	}
	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	DtgWallLog.debug("End Esperar Tecla");
	// next target : Op_Cancelada_Expulsa_4
	ReturnValue = CMD_OP_CANCELADA_EXPULSA4;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	DtgWallLog.debug("Exception in Esperar Tecla");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Op_Cancelada_Expulsa_4
	ReturnValue = CMD_OP_CANCELADA_EXPULSA4;
	return ReturnValue;
	}
	

}

/**
 * Position 7 for the  wall.
 * @return 
 */
protected int Mas_Tiempo_7()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Mas Tiempo?");
	// Call Action
	DtgWallLog.trace("Mas Tiempo?: Parameter 1 = " + Mascara);
	DtgWallLog.trace("Mas Tiempo?: Parameter 2 = " + TimeOuts.PantallaInfoExtendida );
	// Mascara still holds the more-time mask chosen in Esperar Tecla. If the customer refuses, it
	// is replaced with the timeout-cancel mask before Op.Cancelada Expulsa uses it.
	Returnboolean=WallManejo_Pantalla_PedirTiempo.execute(Mascara, TimeOuts.PantallaInfoExtendida);
	if ( Returnboolean == false)
		Mascara = "Cliente_Cancelada_TimeOut";
	if(Returnboolean==true) {
		DtgWallLog.trace("Mas Tiempo?: Return = " + Returnboolean);
		DtgWallLog.debug("End Mas Tiempo?");
		// next target : Ver_condiciones_y_tarifario_5
		ReturnValue = CMD_VER_CONDICIONES_Y_TARIFARIO5;
		return ReturnValue;
	}
	DtgWallLog.trace("Mas Tiempo?: Return = " + Returnboolean);
	DtgWallLog.debug("End Mas Tiempo?");
	// next target : Op_Cancelada_Expulsa_4
	ReturnValue = CMD_OP_CANCELADA_EXPULSA4;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.trace("Mas Tiempo?: Return = " + Returnboolean);
	DtgWallLog.debug("Exception in Mas Tiempo?");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Op_Cancelada_Expulsa_4
	ReturnValue = CMD_OP_CANCELADA_EXPULSA4;
	return ReturnValue;
	}
	

}
}
