/*
 * Runs the loan-and-account choice as a loop of bricks; Botonero10 of the payment wall starts it
 * and passes its 1, 2 or 3 on as the same result, mapping anything else to 0. The selection
 * sub-wall runs first. A 2 from it opens the debt detail, and a 3 from the detail goes back to the
 * selection, so the user can move between the two screens any number of times. The run ends when a
 * Fin brick stores 0, 1, 2 or 3 in ReturnWall and returns -1.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion implements JamWall {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	
	protected static final int CMD_BEGINBRICK0 =  0;
	protected static final int CMD_FIN_11 =  1;
	protected static final int CMD_FIN_02 =  2;
	protected static final int CMD_PRÉSTAMOS___CUENTA3 =  3;
	protected static final int CMD_DETALLE_DE_DEUDA4 =  4;
	protected static final int CMD_FIN_25 =  5;
	protected static final int CMD_FIN_36 =  6;
	/**
	 * Last sub-wall result, kept in a field so the catch blocks can trace it.
	 */
	int Returnint;
	/**
	 * Set only by the Fin bricks, which are the only bricks that return -1.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion");
	
	public WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion(){
		super();
		DtgWallLog.debug("Executing constructor.");
	}
	
	public void executeApplInit(){
		this.execute();
	}
	
	/**
	 * New instance on each call; returns the code stored by the Fin brick that ended the loop.
	 */
	public static int execute(){
		WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion Wall=new WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	
	public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		int Command=0;
		// Each brick returns the next command; -1 ends the wall
		do{
			switch (Command){
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
				break;
				case CMD_FIN_11:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command=Fin_11();
				break;
				case CMD_FIN_02:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command=Fin_02();
				break;
				case CMD_PRÉSTAMOS___CUENTA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Préstamos & Cuenta");
					Command=Préstamos___Cuenta3();
				break;
				case CMD_DETALLE_DE_DEUDA4:
					DtgWallLog.trace("executeWallVoid: Before Call : Detalle de Deuda");
					Command=Detalle_de_Deuda4();
				break;
				case CMD_FIN_25:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command=Fin_25();
				break;
				case CMD_FIN_36:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command=Fin_36();
				break;
			}
		} while (Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}
	
	/**
	 * Entry brick: goes straight to the selection.
	 */
	protected int BeginBrick0() {
		try{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_PRÉSTAMOS___CUENTA3;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_PRÉSTAMOS___CUENTA3;
		}
	}
	
	/**
	 * Ends with 1 when the debt detail returned 1.
	 */
	protected int Fin_11(){
		try{
			DtgWallLog.debug("Begin Fin 1");
			ReturnWall=1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Ends with 0 for unmapped results and exceptions, and writes "Fin OK" to the user log.
	 */
	protected int Fin_02(){
		try{
			DtgWallLog.debug("Begin Fin 0");
			log.debug("Fin OK");
			ReturnWall=0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Runs the selection sub-wall: 2 opens the debt detail, 3 ends with 3, and any other value or
	 * an exception ends with 0.
	 */
	protected int Préstamos___Cuenta3(){
		try{
			DtgWallLog.debug("Begin Préstamos & Cuenta");
			Returnint=WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion_SeleccionPrestamoCuenta.execute();
			if (Returnint==2){
				DtgWallLog.trace("Préstamos & Cuenta: Return = " + Returnint);
				DtgWallLog.debug("End Préstamos & Cuenta");
				return CMD_DETALLE_DE_DEUDA4;
			}
			if (Returnint==3){
				DtgWallLog.trace("Préstamos & Cuenta: Return = " + Returnint);
				DtgWallLog.debug("End Préstamos & Cuenta");
				return CMD_FIN_36;
			}
			DtgWallLog.trace("Préstamos & Cuenta: Return = " + Returnint);
			DtgWallLog.debug("End Préstamos & Cuenta");
			return CMD_FIN_02;
		}catch(Exception ex){
			DtgWallLog.trace("Préstamos & Cuenta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Préstamos & Cuenta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_02;
		}
	}
	
	/**
	 * Runs the debt detail: 3 goes back to the selection rather than ending, 1 and 2 end with the
	 * same value, and anything else or an exception ends with 0. A 3 from here is therefore never
	 * this wall's result.
	 */
	protected int Detalle_de_Deuda4(){
		try{
			DtgWallLog.debug("Begin Detalle de Deuda");
			Returnint=WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_DetalleDeuda.execute();
			if (Returnint==3){
				DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_PRÉSTAMOS___CUENTA3;
			}
			if (Returnint==1){
				DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_FIN_11;
			}
			if (Returnint==2){
				DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_FIN_25;
			}
			DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
			DtgWallLog.debug("End Detalle de Deuda");
			return CMD_FIN_02;
		}catch(Exception ex){
			DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
			DtgWallLog.debug("Exception in Detalle de Deuda");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_02;
		}
	}
	
	/**
	 * Ends with 2 when the debt detail returned 2.
	 */
	protected int Fin_25(){
		try{
			DtgWallLog.debug("Begin Fin 2");
			ReturnWall=2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
	/**
	 * Ends with 3, reached only when the selection returned 3.
	 */
	protected int Fin_36(){
		try{
			DtgWallLog.debug("Begin Fin 3");
			ReturnWall=3;
			DtgWallLog.debug("End Fin 3");
			return -1;
		}catch(Exception ex){
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}
	
}
