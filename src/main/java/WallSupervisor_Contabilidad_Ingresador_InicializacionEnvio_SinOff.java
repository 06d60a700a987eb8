/*
 * Checks whether the host is online, sends an initialization request and records the outcome.
 * executeWallVoid dispatches step methods by integer command code, and each step returns the next
 * code until one returns -1. Is_Online_4 sets shared transaction fields before the send step. An
 * offline host, a failed send or an exception in either step routes to Exit__false_5. A successful
 * send writes a journal line and ends in Exit__true_1. The outcome is held in ReturnWall, which
 * execute reads from a fresh instance.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio_SinOff implements JamWall  {
	
	private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	


	/**
	 * Step codes for the dispatch loop; each step method returns one of these, or -1 to stop the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_EXIT__TRUE_1=1;
	protected static final int CMD_IMP__SALIDA2=2;
	protected static final int CMD_ENVÍO_DE_INICIALIZACION3=3;
	protected static final int CMD_IS_ONLINE_4=4;
	protected static final int CMD_EXIT__FALSE_5=5;

	/**
	 * Last boolean step result, shared by Is_Online_4 and Envío_de_Inicializacion3 and also logged
	 * in their catch blocks.
	 */
	boolean Returnboolean;

	/**
	 * Final outcome, false by default until one of the exit steps assigns it.
	 */
	boolean ReturnWall;
	
	private static Logger DtgWallLog=Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio_SinOff");
	
	public WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio_SinOff(){
		super();
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Builds a new instance on each call, so ReturnWall starts false, and returns whatever the
	 * exit step that ran assigned.
	 */
	static public boolean execute(){
		WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio_SinOff Wall = new WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio_SinOff();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public boolean executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		
				// Starts at BeginBrick0; with the host online and a successful send the codes run
				// 0, 4, 3, 2, 1, then -1 ends the loop.
				int Command=CMD_BEGINBRICK0;
		do{
			switch(Command){
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
					break;
				case CMD_EXIT__TRUE_1:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit (true)");
					Command=Exit__true_1();
					break;
				case CMD_IMP__SALIDA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Salida");
					Command=Imp__Salida2();
					break;
				case CMD_ENVÍO_DE_INICIALIZACION3:
					DtgWallLog.trace("executeWallVoid: Before Call : Envío de Inicializacion");
					Command=Envío_de_Inicializacion3();
					break;
				case CMD_IS_ONLINE_4:
					DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
					Command=Is_Online_4();
					break;
				case CMD_EXIT__FALSE_5:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit (false)");
					Command=Exit__false_5();
					break;
				default:
					break;
			}
		}while(Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

protected int BeginBrick0(){
	try{
		DtgWallLog.debug("Begin BeginBrick");
	
		DtgWallLog.debug("End BeginBrick");
		// The first step does nothing but hand over to the online check, even on an exception.
		return CMD_IS_ONLINE_4;
	}
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error",ReturnException);
		return CMD_IS_ONLINE_4;
	}
}

protected int Exit__true_1(){
	try{
		DtgWallLog.debug("Begin Exit (true)");
	   // Returning -1 ends the dispatch loop in executeWallVoid.
	   ReturnWall=true;
		DtgWallLog.debug("End Exit (true)");
		return -1;
	}
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Exit (true)");
		DtgJamLog.error("Wall Error",ReturnException);
		return -1;
	}
}

protected int Imp__Salida2(){
	try{
		DtgWallLog.debug("Begin Imp. Salida");
		// The print call below receives only the format name "General_ConFecha", so the journal
		// text reaches it through this shared global.
		Global.LineaADiario = "INICIALIZACION DE INGRESADOR CORRECTA";
		log.debug("Fin de inicializacion ingresador");
		DtgWallLog.trace("Imp. Salida: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");

		DtgWallLog.debug("End Imp. Salida");
		// An exception while printing is logged and still leads to the true exit, so the result
		// does not depend on the journal print.
		return CMD_EXIT__TRUE_1;
	}
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Imp. Salida");
		DtgJamLog.error("Wall Error",ReturnException);
		return CMD_EXIT__TRUE_1;
	}
}

protected int Envío_de_Inicializacion3(){
	try{
		DtgWallLog.debug("Begin Envío de Inicializacion");
		DtgWallLog.trace("Envío de Inicializacion: Parameter 1 = false");
		DtgWallLog.trace("Envío de Inicializacion: Parameter 2 = " + null);
		DtgWallLog.trace("Envío de Inicializacion: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
		// True moves on to the journal print; false, or an exception thrown here, ends with a
		// false result.
		Returnboolean=WallCommunications_SendAndReceive.execute(false,null,TimeOuts.RecepcionSupervisor);
		if(Returnboolean){
			DtgWallLog.trace("Envío de Inicializacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Envío de Inicializacion");
			return CMD_IMP__SALIDA2;
		}
		else{
			DtgWallLog.trace("Envío de Inicializacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Envío de Inicializacion");
			return CMD_EXIT__FALSE_5;
		}
	}
	catch(Exception ReturnException){
		DtgWallLog.trace("Envío de Inicializacion: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Envío de Inicializacion");
		DtgJamLog.error("Wall Error",ReturnException);
		return CMD_EXIT__FALSE_5;
	}
}

protected int Is_Online_4(){
	try{
		DtgWallLog.debug("Begin Is Online?");
		Returnboolean=Peripheral.Host.isOnline();
		// When offline, the journal text is set here, but this path does not print it.
		if (!Returnboolean) {
			log.info("Error off line.");
			Global.LineaADiario = "HOST OFFLINE";
		}

			// Both fields are assigned whether or not the host is online, and always before the
			// send step runs.
			ISO8583_Transacciones.Transaccion = "80800";
			Trans_Administrativa.DispCode = "88";
		if(Returnboolean){
			DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("End Is Online?");
			return CMD_ENVÍO_DE_INICIALIZACION3;
		}
		else{
			DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("End Is Online?");
			return CMD_EXIT__FALSE_5;
		}
	}
	catch(Exception ReturnException){
		DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Is Online?");
		DtgJamLog.error("Wall Error",ReturnException);
		return CMD_EXIT__FALSE_5;
	}
}

/**
 * Reached from an offline host, a failed send, or an exception in either of those steps; returning
 * -1 stops the loop.
 */
protected int Exit__false_5(){
	try{
		DtgWallLog.debug("Begin Exit (false)");
	   ReturnWall=false;
		DtgWallLog.debug("End Exit (false)");
		return -1;
	}
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Exit (false)");
		DtgJamLog.error("Wall Error",ReturnException);
		return -1;
	}
}

}
