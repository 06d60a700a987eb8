/*
 * Runs a supervisor accounting report as a small state machine: executeWallVoid starts at step 0
 * and keeps calling the step method whose CMD_ code the previous step returned, until Exit2
 * returns -1. When a dispenser is usable, the steps print the logical counters to the journal and
 * then the physical cassette contents; if a note depositor exists, they then print the
 * deposited-note totals, soles first and then dollars. Steps share state through instance fields
 * and through static fields of Global and Supervisor. A data step fills Supervisor.PantallaLinea,
 * and the next printing step copies those lines into Global.MultiLineaADiario before calling
 * WallManejo_Diario_Imprimir. Every step catches its own exceptions, logs them and returns a
 * fallback code, so an exception is routed to another step instead of leaving executeWallVoid.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly implements JamWall {
	/**
	 * Receives the stack trace of every exception a step catches, while DtgWallLog below only
	 * traces step entry and exit.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	/**
	 * Journal mask name built as "General_Lineas" plus a line count, e.g. General_Lineas3 for
	 * three lines.
	 */
	String MascaraDiario = new String("");
	/**
	 * Line count returned by the latest Ingresos.prepararTotalesBillIngresados call; the printing
	 * steps copy exactly this many PantallaLinea entries.
	 */
	int NumLineasDiario = 0;
	/**
	 * Line count from the dispenser counter queries, shared by three steps; Preparar_Datos3
	 * overwrites the value set by Imp__Contadores5 before Imp__Fisicos4 reads it.
	 */
	int Contador = 0;
	/**
	 * Each code is the value a step returns to pick the next step. Codes must stay distinct from
	 * -1, which ends the loop, and each needs a case in executeWallVoid, because an unmatched code
	 * leaves Command unchanged and the loop repeats it.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_HAY_DISPENSADOR_1 = 1;
	protected static final int CMD_EXIT2 = 2;
	protected static final int CMD_PREPARAR_DATOS3 = 3;
	protected static final int CMD_IMP__FISICOS4 = 4;
	protected static final int CMD_IMP__CONTADORES5 = 5;
	protected static final int CMD_HAY_INGRESADOR_6 = 6;
	protected static final int CMD_ALGUNA_MONEDA_7 = 7;
	protected static final int CMD_DATOS_SOLES8 = 8;
	protected static final int CMD_IMP__DIARIO_SOLES9 = 9;
	protected static final int CMD_DATOS_DOLARES10 = 10;
	protected static final int CMD_IMP__DIARIO_DOLARES11 = 11;
	/**
	 * Decision of the current step. Catch blocks log it, so after an early exception it may still
	 * show the previous step's value.
	 */
	boolean Returnboolean;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly");

	public WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly (){
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	 * Delegates to the static execute, which builds a fresh instance, so fields of this instance
	 * are not used by the run.
	 */
	public void executeApplInit(){
		execute();
}
	public static void execute(){
		WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly Wall = new WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
}
	public void executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		// Each case replaces Command with the step's return value; only Exit2 returns -1, so the
		// loop always ends through that step.
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_HAY_DISPENSADOR_1:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay Dispensador?");
					Command = Hay_Dispensador_1();
					break;
				case CMD_EXIT2:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit");
					Command = Exit2();
					break;
				case CMD_PREPARAR_DATOS3:
					DtgWallLog.trace("executeWallVoid: Before Call : Preparar Datos");
					Command = Preparar_Datos3();
					break;
				case CMD_IMP__FISICOS4:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Fisicos");
					Command = Imp__Fisicos4();
					break;
				case CMD_IMP__CONTADORES5:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Contadores");
					Command = Imp__Contadores5();
					break;
				case CMD_HAY_INGRESADOR_6:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay Ingresador?");
					Command = Hay_Ingresador_6();
					break;
				case CMD_ALGUNA_MONEDA_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Alguna Moneda?");
					Command = Alguna_Moneda_7();
					break;
				case CMD_DATOS_SOLES8:
					DtgWallLog.trace("executeWallVoid: Before Call : Datos Soles");
					Command = Datos_Soles8();
					break;
				case CMD_IMP__DIARIO_SOLES9:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Diario Soles");
					Command = Imp__Diario_Soles9();
					break;
				case CMD_DATOS_DOLARES10:
					DtgWallLog.trace("executeWallVoid: Before Call : Datos Dolares");
					Command = Datos_Dolares10();
					break;
				case CMD_IMP__DIARIO_DOLARES11:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Diario Dolares");
					Command = Imp__Diario_Dolares11();
					break;
				}
			}
		while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
}
	/**
	 * Entry step with no work; the normal path and the exception path both lead to the dispenser
	 * check.
	 */
	protected int BeginBrick0(){
	try{
		DtgWallLog.debug("Begin BeginBrick");
		DtgWallLog.debug("End BeginBrick");
		return CMD_HAY_DISPENSADOR_1;
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_HAY_DISPENSADOR_1;
		}
	}
	/**
	 * Starts from HasDispenser; on a coin-dispenser machine that value is replaced by requiring
	 * CoinsDispenser to exist and report isOk(). For example, HasDispenser true with a coin
	 * dispenser that is not ok gives false. False journals and shows a no-dispenser message and
	 * goes to the depositor check; true goes to Imp__Contadores5.
	 */
	protected int Hay_Dispensador_1(){
	try{
		DtgWallLog.debug("Begin Hay Dispensador?");
			Returnboolean = Peripheral.HasDispenser;
			if (Peripheral.HasCoinsDispenser) {
				// Short-circuit order matters: the null test runs before isOk() is called.
				Returnboolean = Peripheral.HasCoinsDispenser && Peripheral.CoinsDispenser!=null && Peripheral.CoinsDispenser.isOk();
			}
			if (!Returnboolean) {
				Global.LineaADiario = "CAJERO SIN DISPENSADOR";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				Supervisor.Mensaje = "CAJERO SIN DISPENSADOR.";
				Supervisor.PantallaLinea[1] = "CAJERO SIN DISPENSADOR";
			}
			log.debug("Dispenser: "+Returnboolean);
		if (Returnboolean){
			DtgWallLog.trace("Hay Dispensador?: Return = "+Returnboolean);
			DtgWallLog.debug("End Hay Dispensador?");
			return CMD_IMP__CONTADORES5;
		} else {
			DtgWallLog.trace("Hay Dispensador?: Return = "+Returnboolean);
			DtgWallLog.debug("End Hay Dispensador?");
			return CMD_HAY_INGRESADOR_6;
		}
		} catch (Exception ReturnException){
			DtgWallLog.trace("Hay Dispensador?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Hay Dispensador?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_HAY_INGRESADOR_6;
		}
	}
	/**
	 * Returns the -1 sentinel on both paths, which is what stops executeWallVoid.
	 */
	protected int Exit2(){
	try{
		DtgWallLog.debug("Begin Exit");
		DtgWallLog.debug("End Exit");
		return -1;
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Exit");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}
	/**
	 * Reads the physical counters from the coin or note dispenser, and the returned count decides
	 * the route. A positive count goes to Imp__Fisicos4; zero or less journals a message and goes
	 * to the depositor check.
	 */
	protected int Preparar_Datos3(){
	try{
		DtgWallLog.debug("Begin Preparar Datos");
		Returnboolean=false;
		String dispositivo = "BILLETES";
        if (Peripheral.HasCoinsDispenser) dispositivo = "MONEDAS";
		Supervisor.Mensaje = "";
		if (Peripheral.HasCoinsDispenser) 
			Contador = DispensadorMonedas.getDatosContadoresFisicos();
		else
			Contador =  Dispensador.getDatosContadoresFisicos();
		log.debug("Contador"+Contador);
		// For example, a count of 4 gives mask General_Lineas4.
		if (Contador>0) {
				MascaraDiario = "General_Lineas"+Contador ;
				Returnboolean=true;
		    }
		else {
				Global.LineaADiario = "NINGUN CAJETIN DE BILLETES VALIDO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				Supervisor.Mensaje = "NINGUN CAJETIN DE BILLETES VALIDO";
				Supervisor.PantallaLinea[1] = "NINGUN CAJETIN DE BILLETES VALIDO";
		    }
		log.debug("Prepar Datos: "+Returnboolean);
		if (Returnboolean){
			DtgWallLog.trace("Preparar Datos: Return = "+Returnboolean);
			DtgWallLog.debug("End Preparar Datos");
			return CMD_IMP__FISICOS4;
		} else {
			DtgWallLog.trace("Preparar Datos: Return = "+Returnboolean);
			DtgWallLog.debug("End Preparar Datos");
			return CMD_HAY_INGRESADOR_6;
		}
		} catch (Exception ReturnException){
			// Sets the journal line and screen messages but, unlike the zero-count branch, does
			// not call the journal printer.
			Global.LineaADiario = "ERROR RECUPERANDO LOS CONTADORES";
			Supervisor.Mensaje = "ERROR RECUPERANDO \n \n LOS CONTADORES";
			Supervisor.PantallaLinea[1] = "ERROR RECUPERANDO LOS CONTADORES";
			DtgWallLog.trace("Preparar Datos: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Preparar Datos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_HAY_INGRESADOR_6;
		}
	}
	protected int Imp__Fisicos4(){
	try{
		DtgWallLog.debug("Begin Imp. Fisicos");
		Global.LineaADiario = "*** CONTENIDO Y ESTADO DE CAJETINES ***";
		WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
		for (int i=0;i<Contador;i++)
		 Global.MultiLineaADiario[i] = Supervisor.PantallaLinea[i];
		WallManejo_Diario_Imprimir.execute("General_Lineas"+Contador);
		DtgWallLog.debug("End Imp. Fisicos");
		return CMD_HAY_INGRESADOR_6;
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Fisicos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_HAY_INGRESADOR_6;
		}
	}
	/**
	 * Prints the accounting header and a machine/version line, then queries the logical counters.
	 * Success leads to Preparar_Datos3 for the physical contents; failure skips to the depositor
	 * check.
	 */
	protected int Imp__Contadores5(){
	try{
		DtgWallLog.debug("Begin Imp. Contadores");
		Returnboolean = false;
		String dispositivo = "BILLETES";
        if (Peripheral.HasCoinsDispenser) dispositivo = "MONEDAS";
		Dispensador.inicializaInfoCheck();
		Global.LineaADiario = "*** CONTABILIDAD DE "+dispositivo+" ***";
		WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
		// substring(0,4) needs IdCajero to have at least four characters. A shorter or null value
		// throws, and the catch jumps to Hay_Ingresador_6 without printing counters.
		Global.LineaADiario = "*** CAJERO "+Global.IdCajero.substring(0,4)+" VERSION " + Global.versionSW + " ***";
		WallManejo_Diario_Imprimir.execute("General");
		if (Peripheral.HasCoinsDispenser) 
			Contador = DispensadorMonedas.getDatosContadores();
		else
			Contador =  Dispensador.getDatosContadores();
		log.debug("Contador: "+Contador);
		if (Peripheral.HasCoinsDispenser) {
			// The coin path accepts any nonzero count, negative included, and prints one more line
			// than the count, e.g. 5 gives General_Lineas6. The note path below requires a
			// positive count and prints exactly that many lines.
			if (Contador!=0) {
				WallManejo_Diario_Imprimir.execute("General_Lineas"+(Contador+1)) ;
				Returnboolean=true;
			}
		} else {
			if (Contador>0) {
				WallManejo_Diario_Imprimir.execute("General_Lineas"+Contador) ;
				Returnboolean=true;
		    }
		}
		// Only fills the message fields; no journal print happens for this failure here.
		if (!Returnboolean) {
			Global.LineaADiario = "NINGUN CAJETIN DE "+dispositivo+" VALIDO";
			Supervisor.Mensaje = "NINGUN CAJETIN DE "+dispositivo+" VALIDO";
			Supervisor.PantallaLinea[1] = "NINGUN CAJETIN DE "+dispositivo+" VALIDO";
		}
		log.debug("Returnboolean: "+Returnboolean);
		if (Returnboolean){
			DtgWallLog.debug("End Imp. Contadores");
			return CMD_PREPARAR_DATOS3;
		} else {
			DtgWallLog.debug("End Imp. Contadores");
			return CMD_HAY_INGRESADOR_6;
		}
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Contadores");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_HAY_INGRESADOR_6;
		}
	}
	/**
	 * HasNotesDeposit alone picks between printing the deposit totals and exiting.
	 */
	protected int Hay_Ingresador_6(){
	try{
		DtgWallLog.debug("Begin Hay Ingresador?");
			Returnboolean = Peripheral.HasNotesDeposit;
			log.debug("Returnboolean Hay Ingresador?: "+Returnboolean);
		if (Returnboolean){
			DtgWallLog.trace("Hay Ingresador?: Return = "+Returnboolean);
			DtgWallLog.debug("End Hay Ingresador?");
			return CMD_ALGUNA_MONEDA_7;
		} else  {
			DtgWallLog.trace("Hay Ingresador?: Return = "+Returnboolean);
			DtgWallLog.debug("End Hay Ingresador?");
			return CMD_EXIT2;
		}
		} catch (Exception ReturnException){
			DtgWallLog.trace("Hay Ingresador?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Hay Ingresador?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT2;
		}
	}
	protected int Alguna_Moneda_7(){
	try{
		DtgWallLog.debug("Begin Alguna Moneda?");
			// Called before the flags are tested, so anything it sets on Ingresos is in place for
			// the checks below.
			Ingresos.getTotalesBillsIngresados();
			Returnboolean = Ingresos.AceptaDolares || Ingresos.AceptaSoles;
			if (!Returnboolean) {
				Global.LineaADiario = "*** NO HAY DATOS DE BILLETES INGRESADOS ***";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
		// Soles go first whenever accepted, and Imp__Diario_Soles9 then chains to dollars if those
		// are accepted too. Only dollars goes straight to the dollar step, and neither goes to
		// exit after the no-data journal line.
		if (Ingresos.AceptaSoles || Ingresos.AceptaSoles && Ingresos.AceptaDolares){
			DtgWallLog.trace("Alguna Moneda?: Return = "+Returnboolean);
			DtgWallLog.debug("End Alguna Moneda?");
			return CMD_DATOS_SOLES8;
		} else if (Ingresos.AceptaDolares && !Ingresos.AceptaSoles){
			DtgWallLog.trace("Alguna Moneda?: Return = "+Returnboolean);
			DtgWallLog.debug("End Alguna Moneda?");
			return CMD_DATOS_DOLARES10;
		} else  {
			DtgWallLog.trace("Alguna Moneda?: Return = "+Returnboolean);
			DtgWallLog.debug("End Alguna Moneda?");
			return CMD_EXIT2;
		}
		} catch (Exception ReturnException){
			DtgWallLog.trace("Alguna Moneda?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Alguna Moneda?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT2;
		}
	}
	/**
	 * The returned count drives the print loop of the next step. On an exception the print step
	 * still runs with the count already held, which is 0 in the fresh instance, giving only the
	 * header and General_Lineas0.
	 */
	protected int Datos_Soles8(){
	try{
		DtgWallLog.debug("Begin Datos Soles");
			NumLineasDiario = Ingresos.prepararTotalesBillIngresados("PEN");
			Global.LineaAPantalla = "";
		DtgWallLog.debug("End Datos Soles");
		return CMD_IMP__DIARIO_SOLES9;
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Datos Soles");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMP__DIARIO_SOLES9;
		}
	}
	/**
	 * Prints the deposit header, then copies each prepared line to both the journal and receipt
	 * arrays. For example, NumLineasDiario 2 copies indexes 0 and 1 and prints General_Lineas2.
	 */
	protected int Imp__Diario_Soles9(){
	try{
		DtgWallLog.debug("Begin Imp. Diario Soles");
		Global.LineaADiario = "*** BILLETES DEPOSITADOS***";
		WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
		for (int i=0;i<NumLineasDiario;i++) {
		 Global.MultiLineaADiario[i] = Supervisor.PantallaLinea[i];
		 Global.MultiLineaARecibo[i] = Supervisor.PantallaLinea[i];
                }
		WallManejo_Diario_Imprimir.execute("General_Lineas"+NumLineasDiario);
		if (Ingresos.AceptaDolares) {
			DtgWallLog.debug("End Imp. Diario Soles");
			return CMD_DATOS_DOLARES10;
		} else  {
			DtgWallLog.debug("End Imp. Diario Soles");
			return CMD_EXIT2;
		}
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Diario Soles");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT2;
		}
	}
	/**
	 * Overwrites NumLineasDiario, so the soles count is no longer available. On an exception the
	 * dollar print step reuses the count left by the soles step.
	 */
	protected int Datos_Dolares10(){
	try{
		DtgWallLog.debug("Begin Datos Dolares");
			NumLineasDiario = Ingresos.prepararTotalesBillIngresados("USD");
		DtgWallLog.debug("End Datos Dolares");
		return CMD_IMP__DIARIO_DOLARES11;
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Datos Dolares");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMP__DIARIO_DOLARES11;
		}
	}
	protected int Imp__Diario_Dolares11(){
	try{
		DtgWallLog.debug("Begin Imp. Diario Dolares");
		// The header was already printed by the soles step when soles are accepted
		if(!Ingresos.AceptaSoles) {
			Global.LineaADiario = "*** BILLETES DEPOSITADOS***";
			WallManejo_Diario_Imprimir.execute("General_FechaCabecera");
		}
		// Unlike the soles step, copies lines only to the journal array and not to
		// MultiLineaARecibo.
		for (int i=0;i<NumLineasDiario;i++) {
		 Global.MultiLineaADiario[i] = Supervisor.PantallaLinea[i];
                }
		WallManejo_Diario_Imprimir.execute("General_Lineas"+NumLineasDiario);
		DtgWallLog.debug("End Imp. Diario Dolares");
		return CMD_EXIT2;
		} catch (Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Diario Dolares");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT2;
		}
	}
}
