/*
 * Runs a loan-products menu as a step machine and returns an outcome code of 0, 1 or 2 to its
 * caller. The static execute builds a fresh instance, and executeWallVoid runs its loop: each step
 * method returns the number of the next step, and -1 ends the loop. The route starts at step 0,
 * goes to the journal print, then the menu, then the key wait. From the key wait it goes to a
 * sub-flow, to cancellation, or straight to an end step. Each end step stores the outcome in
 * ReturnWall, which the loop then returns.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Prestamos implements JamWall {

//Beans Declaration
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger from LogUser, used next to the static trace loggers.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Screen name handed to the cancellation step; it is assigned only when the key wait ends in
	 * ESCAPE or TIMEOUT.
	 */
	String Pantalla = "";

//Commands Declaration
	protected final static int CMD_BEGINBRICK0=0;
	/**
	 * Step numbers that match the case labels in executeWallVoid; the step methods return the bare
	 * numbers, so a renumbering must change both places.
	 */
	protected final static int CMD_MENUPRESTAMOS1=1;
	protected final static int CMD_FIN_02=2;
	protected final static int CMD_PRÉSTAMO_AL_TOQUE3=3;
	protected final static int CMD_ADELANTOSUELDO4=4;
	protected final static int CMD_SELECCIONA_PRÉSTAMO5=5;
	protected final static int CMD_FIN_26=6;
	protected final static int CMD_FIN_17=7;
	protected final static int CMD_CANCELACIÓN_GENERAL8=8;
	protected final static int CMD_IMP__PRÉSTAMOS9=9;
	protected final static int CMD_FIN_110=10;

//Variables Declaration
	boolean Returnboolean;
	/**
	 * Holds the last sub-flow result and the last key action, so the catch blocks can still log
	 * them after a failure.
	 */
	int Returnint;
	String ReturnString;
	/**
	 * Outcome code; a Java int field starts at 0, and each end step overwrites it before the loop
	 * stops.
	 */
	int ReturnWall;

//Dtg Trace Declaration
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Prestamos");

//Constructor
	public WallOperaciones_TarjetaPropia_Prestamos(){
		DtgWallLog.debug("Executing constructor.");
	}

//Init Method
	public void executeApplInit(){
		// Ignores the outcome code that execute returns.
		execute();
	}

//Main Method
	public static int execute(){
		// A new instance per call, so Pantalla and ReturnWall never carry over from an earlier
		// run.
		WallOperaciones_TarjetaPropia_Prestamos Wall = new WallOperaciones_TarjetaPropia_Prestamos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

//Execute Method
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Java switch on int; a step value with no case would spin forever, so every step must
		// return a listed number or -1.
		int Command= CMD_BEGINBRICK0;
		do{
		switch(Command){
			case 0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command=BeginBrick0();
				break;
			case 1:
				DtgWallLog.trace("executeWallVoid: Before Call : MenuPrestamos");
				Command=MenuPrestamos1();
				break;
			case 2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command=Fin_02();
				break;
			case 3:
				DtgWallLog.trace("executeWallVoid: Before Call : Préstamo Al Toque");
				Command=Préstamo_Al_Toque3();
				break;
			case 4:
				DtgWallLog.trace("executeWallVoid: Before Call : AdelantoSueldo");
				Command=AdelantoSueldo4();
				break;
			case 5:
				DtgWallLog.trace("executeWallVoid: Before Call : Selecciona Préstamo");
				Command=Selecciona_Préstamo5();
				break;
			case 6:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command=Fin_26();
				break;
			case 7:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command=Fin_17();
				break;
			case 8:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
				Command=Cancelación_General8();
				break;
			case 9:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Préstamos");
				Command=Imp__Préstamos9();
				break;
			case 10:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command=Fin_110();
				break;

			}
		}while(Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
    }

//Dummy BeginBrick Method

	protected int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// The normal path and the failure path both go to step 9, which prints the journal
			// line first.
			return 9;
		}
		catch (Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return 9;
		}
	}

//Methods 
	protected int MenuPrestamos1(){
		try{
			DtgWallLog.debug("Begin MenuPrestamos");
			// This local hides the field Pantalla, so the menu screen name never reaches the
			// cancellation step.
			String Pantalla= new String("");
			Pantalla= "Cliente_Prestamos_MenuPpal";
			Global.Operacion = JamStringTable.getText("TipoOp_Productos",JamApplGlobal.Language);
			Global.ImagenOperacion = "?Images/IC_E_Prestamos.png"; 
			log.debug("Pantalla de Menu a Mostrar : " + Pantalla);
			DtgWallLog.trace("MenuPrestamos: Parameter 1 = " + Pantalla);
			// Loads the mask without displaying it, and menuProductosMes then prepares the menu;
			// the result only feeds the trace.
			Returnboolean=Peripheral.Screen.maskWithoutShow(Pantalla);
			Menus.menuProductosMes();
			DtgWallLog.trace("MenuPrestamos: Return = " + Returnboolean);
			DtgWallLog.debug("End MenuPrestamos");
			// Whether it succeeds or fails, the next step is the key wait (5).
			return 5;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("MenuPrestamos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in MenuPrestamos");
			DtgJamLog.error("Wall Error", ReturnException);
			return 5;
		}
	}

	protected int Fin_02(){
		try{
			DtgWallLog.debug("Begin Fin 0");
			ReturnWall=0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Préstamo_Al_Toque3(){
		try{
			DtgWallLog.debug("Begin Préstamo Al Toque");
			// Maps the sub-flow result to an end step: 2 goes to step 6 (outcome 2), 1 goes to
			// step 10 (outcome 1), and any other value goes to step 2 (outcome 0).
			Returnint= WallOperaciones_TarjetaPropia_PrestamoAlToque.execute();
			if (Returnint == 2){
				DtgWallLog.trace("Préstamo Al Toque: Return = " + Returnint);
				DtgWallLog.debug("End Préstamo Al Toque");
				return 6;
			}
			else if (Returnint == 1){
				DtgWallLog.trace("Préstamo Al Toque: Return = " + Returnint);
				DtgWallLog.debug("End Préstamo Al Toque");
				return 10;
			}
			else{
					DtgWallLog.trace("Préstamo Al Toque: Return = " + Returnint);
					DtgWallLog.debug("End Préstamo Al Toque");
					return 2;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Préstamo Al Toque: Return = " + Returnint);
			DtgWallLog.debug("Exception in Préstamo Al Toque");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}

	protected int AdelantoSueldo4(){
		try{
			DtgWallLog.debug("Begin AdelantoSueldo");
			// Same mapping as the instant-loan step, except that a result of 1 goes to step 7
			// rather than 10; both end with outcome 1.
			Returnint= WallOperaciones_TarjetaPropia_AdelantoSueldo.execute();
			if (Returnint == 2){
				DtgWallLog.trace("AdelantoSueldo: Return = " + Returnint);
				DtgWallLog.debug("End AdelantoSueldo");
				return 6;
			}
			else if (Returnint == 1){
				DtgWallLog.trace("AdelantoSueldo: Return = " + Returnint);
				DtgWallLog.debug("End AdelantoSueldo");
				return 7;
			}
			else{
					DtgWallLog.trace("AdelantoSueldo: Return = " + Returnint);
					DtgWallLog.debug("End AdelantoSueldo");
					return 2;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("AdelantoSueldo: Return = " + Returnint);
			DtgWallLog.debug("Exception in AdelantoSueldo");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}

	protected int Selecciona_Préstamo5(){
		try{
			DtgWallLog.debug("Begin Selecciona Préstamo");
			// The wait is bounded by the menu timeout, and the returned action name drives every
			// branch below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString= Peripheral.Screen.waitAction();
			if (ReturnString.equals("ESCAPE")){
				// Only these two outcomes set the cancellation screen and journal text. Otherwise
				// Global.LineaADiario still holds the text written by step 9.
				Pantalla= "Cliente_Cancelada_PorCliente";
				Global.LineaADiario="SELECCION PRESTAMO CANCELADA POR CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT")){
				Pantalla= "Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT SELECCION DE PRESTAMO";
			}

			// Records a statistics event for each recognized key under the same first argument. An
			// unlisted action records nothing.
			if (ReturnString.equals("F4")){
				StatisticLog.setEvent(57,149);}
			else if (ReturnString.equals("F1")){
				StatisticLog.setEvent(57,150);}
	        else if (ReturnString.equals("F5")){
					StatisticLog.setEvent(57,151);}				
			else if (ReturnString.equals("TIMEOUT")){
		   			 StatisticLog.setEvent(57,0);}	
		   	else if (ReturnString.equals("ESCAPE")){
		   			 StatisticLog.setEvent(57,39);}

			// F1 goes to the instant loan (3), F5 to the salary advance (4), F4 to an end with
			// outcome 1 (7). Everything else, ESCAPE and TIMEOUT included, goes to cancellation
			// (8).
			if (ReturnString.equals("F1")){
				DtgWallLog.trace("Selecciona Préstamo: Return = " + ReturnString);
				DtgWallLog.debug("End Selecciona Préstamo");
				return 3;
			}
			else if (ReturnString.equals("F5")){
				DtgWallLog.trace("Selecciona Préstamo: Return = " + ReturnString);
				DtgWallLog.debug("End Selecciona Préstamo");
				return 4;
			}
			else if (ReturnString.equals("F4")){
					DtgWallLog.trace("Selecciona Préstamo: Return = " + ReturnString);
					DtgWallLog.debug("End Selecciona Préstamo");
					return 7;
			}
			else{
					DtgWallLog.trace("Selecciona Préstamo: Return = " + ReturnString);
					DtgWallLog.debug("End Selecciona Préstamo");
					return 8;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Selecciona Préstamo: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Selecciona Préstamo");
			DtgJamLog.error("Wall Error", ReturnException);
			// A null action makes equals throw; it lands here and is routed to cancellation.
			return 8;
		}
	}

	protected int Fin_26(){
		try{
			DtgWallLog.debug("Begin Fin 2");
			log.debug("Fin OK");
			// Outcome 2, returned when a sub-flow itself reported 2.
			ReturnWall=2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Fin_17(){
		try{
			DtgWallLog.debug("Begin Fin 1");
			ReturnWall=1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Cancelación_General8(){
		try{
			DtgWallLog.debug("Begin Cancelación General");
			DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen for the info timeout and writes the journal line. The
			// flow then always ends through step 2 with outcome 0.
			WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Cancelación General");
			return 2;
		}
		catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}

	protected int Imp__Préstamos9(){
		try{
			DtgWallLog.debug("Begin Imp. Préstamos");
			// This journal text must be set before the print call, which uses the dated general
			// format; the next step is always the menu (1).
			Global.LineaADiario="PRESTAMOS PARA TI";
			DtgWallLog.trace("Imp. Préstamos: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Préstamos");
			return 1;
		}
		catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Préstamos");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}

	protected int Fin_110(){
		try{
			DtgWallLog.debug("Begin Fin 1");
			// Same outcome as step 7; this copy is reached only from the instant-loan result 1.
			ReturnWall=1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

}
