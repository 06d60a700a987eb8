/*
 * Runs a small step machine that sends a transfer to one of two sub-flows and hands that
 * sub-flow's outcome back to the caller. executeWallVoid starts at BeginBrick0, and each step
 * method returns the code of the next step until a step returns -1. Tactil_4 reads Global.Tactil
 * to choose between the two sub-flows. Each sub-flow's result then goes to one of the Fin steps,
 * which store 0, 1 or 2 in ReturnWall. The static execute builds a fresh instance per call, so
 * ReturnWall never carries over between runs.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public class WallOperaciones_TarjetaPropia_Transferencia implements JamWall {
  /**
   * Shared "ApplExceptions" logger that receives the exception caught by every step method, while
   * DtgWallLog only traces the step flow.
   */
  private static Logger			DtgJamLog = Logger.getLogger ( "ApplExceptions" );
  
	Logger						log = LogUser.getLogger();

	String Mascara = new String ( "" );
	String Diario = new String ( "" );
	/**
	 * Step codes used as switch cases in executeWallVoid; -1 is the stop value, so no step code
	 * may be -1.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_01 = 1;
	protected static final int CMD_FIN_12 = 2;
	protected static final int CMD_FIN_23 = 3;
	protected static final int CMD_TACTIL_4 = 4;
	protected static final int CMD_TRANSF__BOTONERA5 = 5;
	protected static final int CMD_TRANSF__TACTIL6 = 6;
	/**
	 * Returnboolean and Returnint keep the last decision value so the trace lines, including those
	 * in the catch blocks, can log it.
	 */
	boolean Returnboolean;
	int Returnint;
	/**
	 * Outcome written only by the Fin steps (0, 1 or 2); it stays at the int default 0 if no Fin
	 * step ran.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger ( "WallTrace.WallOperaciones_TarjetaPropia_Transferencia" );


/**
 *constructor de la clase
 */
public WallOperaciones_TarjetaPropia_Transferencia(){
	DtgWallLog.debug("Executing constructor.");
}	

public void executeApplInit()
{
	// The outcome returned by execute is discarded on this entry path.
	execute(); 
}

public static int execute(){
	// A new instance per call keeps the step fields of different runs apart.
	WallOperaciones_TarjetaPropia_Transferencia Wall = new WallOperaciones_TarjetaPropia_Transferencia();
	DtgWallLog.debug("Begin execute");
	Wall.executeWallVoid();
	DtgWallLog.debug("End execute");
	return Wall.ReturnWall;
}

public int executeWallVoid(){
	DtgWallLog.debug("Begin executeWallVoid");
	// Every run begins at BeginBrick0 and ends when a Fin step returns -1.
	int Command = CMD_BEGINBRICK0;
	do
	{
		switch (Command)
		{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_01:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_01();
				break;
			case CMD_FIN_12:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_12();
				break;
			case CMD_FIN_23:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_23();
				break;
			case CMD_TACTIL_4:
				DtgWallLog.trace("executeWallVoid: Before Call : Tactil?");
				Command = Tactil_4();
				break;
			case CMD_TRANSF__BOTONERA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Transf. Botonera");
				Command = Transf__Botonera5();
				break;
			case CMD_TRANSF__TACTIL6:
				DtgWallLog.trace("executeWallVoid: Before Call : Transf. Tactil");
				Command = Transf__Tactil6();
				break;
			default:
				break;
		}
	}
	while (Command != -1);
	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
}

protected int BeginBrick0(){
	try{
		DtgWallLog.debug("Begin BeginBrick");
		DtgWallLog.debug("End BeginBrick");
		return CMD_TACTIL_4;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_TACTIL_4;
	}

}

protected int Fin_01(){
	try{
		DtgWallLog.debug("Begin Fin 0");
		// Reached for any sub-flow result other than 1 or 2, and also when a sub-flow call throws,
		// so errors end with outcome 0.
		ReturnWall = 0;
		DtgWallLog.debug("End Fin 0");
		return -1;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Fin 0");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}

}

protected int Fin_12(){
	try{
		DtgWallLog.debug("Begin Fin 1");
		ReturnWall = 1;
		DtgWallLog.debug("End Fin 1");
		return -1;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Fin 1");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}

}

protected int Fin_23(){
	try{
		DtgWallLog.debug("Begin Fin 2");
		log.debug("Fin OK");
		ReturnWall = 2;
		DtgWallLog.debug("End Fin 2");
		return -1;
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.debug("Exception in Fin 2");
		DtgJamLog.error("Wall Error", ReturnException);
		return -1;
	}

}

protected int Tactil_4(){
	try{
		DtgWallLog.debug("Begin Tactil?");
		// When true the touch sub-flow runs; when false, or if reading it throws, the button
		// sub-flow runs.
		Returnboolean = Global.Tactil;
		if(Returnboolean){
			DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
			DtgWallLog.debug("End Tactil?");
			return CMD_TRANSF__TACTIL6;
		}
		else{
			DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
			DtgWallLog.debug("End Tactil?");
			return CMD_TRANSF__BOTONERA5;
		}
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Tactil?");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_TRANSF__BOTONERA5;
	}

}

protected int Transf__Botonera5(){
	try{
		DtgWallLog.debug("Begin Transf. Botonera");
		// The sub-flow's result passes through unchanged: for example, 2 leads to CMD_FIN_23,
		// whose step sets ReturnWall to 2, so execute also returns 2; 1 maps to 1, and any other
		// value maps to 0.
		Returnint = WallOperaciones_TarjetaPropia_TransferenciaBotonera.execute();
		if(Returnint == 2){
			DtgWallLog.trace("Transf. Botonera: Return = " + Returnint);
			DtgWallLog.debug("End Transf. Botonera");
			return CMD_FIN_23;
		}
		else if(Returnint == 1){
			DtgWallLog.trace("Transf. Botonera: Return = " + Returnint);
			DtgWallLog.debug("End Transf. Botonera");
			return CMD_FIN_12;
		}
		else{
			DtgWallLog.trace("Transf. Botonera: Return = " + Returnint);
			DtgWallLog.debug("End Transf. Botonera");
			return CMD_FIN_01;
		}
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.trace("Transf. Botonera: Return = " + Returnint);
		DtgWallLog.debug("Exception in Transf. Botonera");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_01;
	}

}

protected int Transf__Tactil6(){
	try{
		DtgWallLog.debug("Begin Transf. Tactil");
		// Same 2/1/other mapping as Transf__Botonera5, applied to the touch sub-flow's result.
		Returnint = WallOperaciones_TarjetaPropia_TransferenciaTactil.execute();
		if(Returnint == 2){
			DtgWallLog.trace("Transf. Tactil: Return = " + Returnint);
			DtgWallLog.debug("End Transf. Tactil");
			return CMD_FIN_23;
		}
		else if(Returnint == 1){
			DtgWallLog.trace("Transf. Tactil: Return = " + Returnint);
			DtgWallLog.debug("End Transf. Tactil");
			return CMD_FIN_12;
		}
		else{
			DtgWallLog.trace("Transf. Tactil: Return = " + Returnint);
			DtgWallLog.debug("End Transf. Tactil");
			return CMD_FIN_01;
		}
	}	
	
	catch(Exception ReturnException){
		DtgWallLog.trace("Transf. Tactil: Return = " + Returnint);
		DtgWallLog.debug("Exception in Transf. Tactil");
		DtgJamLog.error("Wall Error", ReturnException);
		return CMD_FIN_01;
	}

}

}
