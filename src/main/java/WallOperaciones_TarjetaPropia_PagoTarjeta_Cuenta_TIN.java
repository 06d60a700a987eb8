import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * State machine for the own-card payment by interbank transfer: it picks the touch or function-key
 * payment flow and reports 0, 1 or 2 to the caller through ReturnWall.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN implements JamWall {

private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
Logger log = LogUser.getLogger();
	
String Mascara = new String("");
String Diario = new String("");
int IndicePantalla = 0;
boolean Error = false; 
Eventos_PinPadListener pinPadListener = null;


// Definición de las etiquetas para todos los estados.
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_VOLVER1 = 1;
protected static final int CMD_FIN_02 = 2;
protected static final int CMD_TÁCTIL_3 = 3;
protected static final int CMD_PAGO_TIN_FUNCIÓN4 = 4;
protected static final int CMD_PAGO_TC_TÁCTIL5 = 5;
protected static final int CMD_FIN_26 = 6;
	
// La variable de retorno de cada uno de los estados se almacena aquí.
// Se declara una única vez, aunque un estado puede devolver que es manejado por los diferentes estados.
// Variables de retorno de las tareas
boolean Returnboolean;
int Returnint;
int ReturnWall;
	
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN");



/**
 * Constructor for class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN.
 *
 */
public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN() {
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
	WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN Wall;
	Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN();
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
	
	// Each state returns the next command; -1 ends the loop. An unknown command hits default and
	// loops forever, so every state must return a defined CMD value or -1.
	do
	{
		switch (Command)
		{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0(); 
				break;
			case CMD_VOLVER1:
				DtgWallLog.trace("executeWallVoid: Before Call : Volver");
				Command = Volver1(); 
				break;
			case CMD_FIN_02:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_02(); 
				break;
			case CMD_TÁCTIL_3:
				DtgWallLog.trace("executeWallVoid: Before Call : Táctil?");
				Command = Táctil_3(); 
				break;
			case CMD_PAGO_TIN_FUNCIÓN4:
				DtgWallLog.trace("executeWallVoid: Before Call : Pago TIN Función");
				// The TIN_Funcion flow's return value is mapped here: 1 goes to Volver (wall
				// result 1), 2 goes to Fin 2 (wall result 2), and any other value goes to Fin 0
				// (wall result 0).
				Command = Pago_TIN_Función4(); 
				break;
			case CMD_PAGO_TC_TÁCTIL5:
				DtgWallLog.trace("executeWallVoid: Before Call : Pago TC Táctil");
				Command = Pago_TC_Táctil5(); 
				break;
			case CMD_FIN_26:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_26(); 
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
	
	Global.IdOperacion=12;
	Global.Operacion = JamStringTable.getText("TipoOp_PagoTarjetaInterbancaria",JamApplGlobal.Language); 

	DtgWallLog.debug("End BeginBrick");
	// next target : Táctil_3
	ReturnValue = CMD_TÁCTIL_3;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.debug("Exception in BeginBrick");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Táctil_3
	ReturnValue = CMD_TÁCTIL_3;
	return ReturnValue;
	}
	

}

/**
 * Position 1 for the  wall.
 * @return 
 */
protected int Volver1()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Volver");
	// Set the return wall
	ReturnWall = 1;
	DtgWallLog.debug("End Volver");
	// next target : 
	ReturnValue = -1;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.debug("Exception in Volver");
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
protected int Fin_02()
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
 * Position 3 for the  wall.
 * @return 
 */
protected int Táctil_3()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Táctil?");
	// Call Function
	Returnboolean=Global.checkFuncionalidadesTouch();
	if(Returnboolean==true) {
		DtgWallLog.trace("Táctil?: Return = " + Returnboolean);
		DtgWallLog.debug("End Táctil?");
		// next target : Pago_TC_Táctil_5
		ReturnValue = CMD_PAGO_TC_TÁCTIL5;
		return ReturnValue;
	}
	DtgWallLog.trace("Táctil?: Return = " + Returnboolean);
	DtgWallLog.debug("End Táctil?");
	// next target : Pago_TIN_Función4
	ReturnValue = CMD_PAGO_TIN_FUNCIÓN4;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.trace("Táctil?: Return = " + Returnboolean);
	DtgWallLog.debug("Exception in Táctil?");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Pago_TIN_Función4
	ReturnValue = CMD_PAGO_TIN_FUNCIÓN4;
	return ReturnValue;
	}
	

}

/**
 * Position 4 for the  wall.
 * @return 
 */
protected int Pago_TIN_Función4()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Pago TIN Función");
	// Call Function
	Returnint=WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion.execute();
	if(Returnint==1) {
		DtgWallLog.trace("Pago TIN Función: Return = " + Returnint);
		DtgWallLog.debug("End Pago TIN Función");
		// Call wall
		ReturnValue = 1;
		return ReturnValue;
	}
	else if(Returnint==2) {
		DtgWallLog.trace("Pago TIN Función: Return = " + Returnint);
		DtgWallLog.debug("End Pago TIN Función");
		// Call wall
		ReturnValue = 6;
		return ReturnValue;
	}
	DtgWallLog.trace("Pago TIN Función: Return = " + Returnint);
	DtgWallLog.debug("End Pago TIN Función");
	// next target : Fin_02
	ReturnValue = CMD_FIN_02;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.trace("Pago TIN Función: Return = " + Returnint);
	DtgWallLog.debug("Exception in Pago TIN Función");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Fin_02
	ReturnValue = CMD_FIN_02;
	return ReturnValue;
	}
	

}

/**
 * Position 5 for the  wall.
 * @return 
 */
protected int Pago_TC_Táctil5()
{
	// Return int definition
	int ReturnValue;
	
	try {
	DtgWallLog.debug("Begin Pago TC Táctil");
	// Call Function
	Returnint=WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Tactil.execute();
	if(Returnint==1) {
		DtgWallLog.trace("Pago TC Táctil: Return = " + Returnint);
		DtgWallLog.debug("End Pago TC Táctil");
		// Call wall
		ReturnValue = 1;
		return ReturnValue;
	}
	else if(Returnint==2) {
		DtgWallLog.trace("Pago TC Táctil: Return = " + Returnint);
		DtgWallLog.debug("End Pago TC Táctil");
		// Call wall
		ReturnValue = 6;
		return ReturnValue;
	}
	DtgWallLog.trace("Pago TC Táctil: Return = " + Returnint);
	DtgWallLog.debug("End Pago TC Táctil");
	// next target : Fin_02
	ReturnValue = CMD_FIN_02;
	return ReturnValue;
	} 
	catch(Exception ReturnException) {
	DtgWallLog.trace("Pago TC Táctil: Return = " + Returnint);
	DtgWallLog.debug("Exception in Pago TC Táctil");
	// Loggeo la excepcion en el logger de excepciones.
	DtgJamLog.error("Wall Error",ReturnException);
	// next target : Fin_02
	ReturnValue = CMD_FIN_02;
	return ReturnValue;
	}
	

}

/**
 * Position 6 for the  wall.
 * @return 
 */
protected int Fin_26()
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
}
