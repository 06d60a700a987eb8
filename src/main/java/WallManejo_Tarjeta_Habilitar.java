/*
 * Runs a card reader enable sequence as a small state machine. execute creates a fresh instance
 * and calls executeWallVoid, which starts at command 0 and calls the step chosen by the current
 * command; each step returns the next command until one returns -1. The start step checks whether
 * a card reader is available and not yet enabled. If it is, the card media is checked, a card is
 * captured through WallManejo_Tarjeta_Capturar when the status is not 2, and card insertion is
 * then enabled; otherwise availability alone decides the outcome. Every path ends in Fin_Ok4 or
 * Fin_NoOk3, which set wallResult, the boolean that execute returns, while the steps share
 * resultInt and resultBoolean as scratch values and write flags in Dispositivos and an error line
 * in Global.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Habilitar implements JamWall{
	/**
	 * Any exception caught inside a step is written to DtgJamLog at error level with its stack
	 * trace, while log carries the functional messages.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Command codes dispatched by executeWallVoid; each step returns one of these or -1, and no
	 * step leads back to an earlier one, so the longest run is 0, 7, 1, 5, 2, 6, 3 and then -1.
	 */
	protected static final int CMD_BEGINBRICK0 =0;
	protected static final int CMD_SI_TARJETA1 =1;
	protected static final int CMD_HABILITAR2 =2;
	protected static final int CMD_FIN_NOOK3 =3;
	protected static final int CMD_FIN_OK4 =4;
	protected static final int CMD_CAPTURAR5 =5;
	protected static final int CMD_IMPRIMIR_ERROR6 =6;
	protected static final int CMD_HABILITAR_LECTOR_7 =7;
	protected static final int CMD_NO_HABILITAR_LECTOR_Y_OK_8 =8;
	
	/**
	 * Scratch results overwritten by each step that queries a device; catch blocks log them too,
	 * so there they may still hold a value left by an earlier step.
	 */
	int resultInt;
	boolean resultBoolean;
///variables exclusivas de trace
	private static Logger DtgWallLog;
	/**
	 * Set only by Fin_Ok4 (true) and Fin_NoOk3 (false); one of the two always runs last.
	 */
	boolean wallResult;

	//constructor
	public WallManejo_Tarjeta_Habilitar(){
		// The trace logger is static and is assigned here and again in execute, so every instance
		// writes to the same category.
		DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Habilitar");
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}


	/**
	 * A new instance per call means wallResult and the scratch fields never carry over between
	 * runs.
	 */
	public  static boolean  execute()
	{
		
		WallManejo_Tarjeta_Habilitar Wall = new WallManejo_Tarjeta_Habilitar();
		DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Habilitar");
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.wallResult;
	}

	public  boolean  executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command=CMD_BEGINBRICK0;	
		// cada paso devuelve el siguiente comando; -1 termina el recorrido
		do {
			switch ( Command ) 
			{
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command =BeginBrick0();
				break;
			case CMD_SI_TARJETA1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Si tarjeta");
				Command =Si_tarjeta1();
				break;
			case CMD_HABILITAR2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Habilitar");
				Command =Habilitar2();
				break;
			case CMD_FIN_NOOK3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
				Command =Fin_NoOk3();
				break;
			case CMD_FIN_OK4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command =Fin_Ok4();
				break;
			case CMD_CAPTURAR5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Capturar");
				Command =Capturar5();
				break;
			case CMD_IMPRIMIR_ERROR6 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
				Command =Imprimir_Error6();
				break;
			case CMD_HABILITAR_LECTOR_7 :
				DtgWallLog.trace("executeWallVoid: Before Call : Habilitar lector?");
				Command =Habilitar_lector_7();
				break;
			case CMD_NO_HABILITAR_LECTOR_Y_OK_8 :
				DtgWallLog.trace("executeWallVoid: Before Call : No Habilitar lector y OK?");
				Command =No_Habilitar_lector_y_OK_8();
				break;
			}
		}while ( Command != -1 );
		DtgWallLog.trace("executeWallVoid: Return = "+wallResult);
		DtgWallLog.debug("End executeWallVoid");
		return wallResult;
	}

	/**
	 * Does no work besides logging; both the normal path and the exception path go on to the
	 * reader check.
	 */
	protected  int  BeginBrick0()
	{	
		try{
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_HABILITAR_LECTOR_7;
		}catch (Exception ex)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_HABILITAR_LECTOR_7;
	}

	/**
	 * Media status 2 goes straight to enabling; any other status, or an exception from the
	 * peripheral, goes through capture first.
	 */
	protected  int  Si_tarjeta1()
	{	
		try{
			DtgWallLog.debug("Begin Si tarjeta");
			resultInt= Peripheral.Card.getMediaStatus();
			log.info("Si tarjeta.MediaStatus: " + resultInt);
			if ((resultInt == 2 )) {
				DtgWallLog.trace("Si tarjeta: Return = "+resultInt);
				DtgWallLog.debug("End Si tarjeta");
				return CMD_HABILITAR2;
			}
			DtgWallLog.trace("Si tarjeta: Return = "+resultInt);
			DtgWallLog.debug("End Si tarjeta");
			return CMD_CAPTURAR5;
		}catch (Exception ex)
		{
			DtgWallLog.trace("Si tarjeta: Return = "+resultInt);
			DtgWallLog.debug("Exception in Si tarjeta");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_CAPTURAR5;
	}

	protected  int  Habilitar2()
	{	
		try{
			DtgWallLog.debug("Begin Habilitar");
			// Success needs three conditions: enableInsert returns true, the device status is not
			// 6, and the command status equals 100. A device status of 6 also sets
			// Dispositivos.TarjetaSuspendida.
			resultBoolean =  Peripheral.Card.enableInsert();
			if ((Peripheral.Card.getDeviceStatus() == 6)) {
				Dispositivos.TarjetaSuspendida = true;
				resultBoolean = false;
			}
				// On failure the command status text is stored in Global.LineaADiario before the
				// error step runs.
				if (!resultBoolean || Peripheral.Card.getCommandStatus() != 100) {
					Global.LineaADiario = "ERROR HABILITANDO LECTOR TARJETAS: " + Peripheral.Card.getCommandStatusString();
				resultBoolean = false;
			}
				
			// The enabled flag and sensor 15 value 1017 are set only on success; a failure leaves
			// LectorTarjetaHabilitado as it was until Fin_NoOk3 clears it after the error step.
			if(resultBoolean)
			{
				Dispositivos.LectorTarjetaHabilitado=true;
				Dispositivos.setSensor(15, 1017);
			}
			log.debug("Habilitar tarjeta.LectorTarjetaHabilitado: " + Dispositivos.LectorTarjetaHabilitado + " Returnboolean: " + resultBoolean);
			if (resultBoolean) {
				DtgWallLog.trace("Habilitar: Return = "+resultBoolean);
				DtgWallLog.debug("End Habilitar");
				return CMD_FIN_OK4;
			}
			DtgWallLog.trace("Habilitar: Return = "+resultBoolean);
			DtgWallLog.debug("End Habilitar");
			return CMD_IMPRIMIR_ERROR6;
		}catch (Exception ex)
		{
			DtgWallLog.trace("Habilitar: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in Habilitar");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_IMPRIMIR_ERROR6;
	}

	protected  int  Fin_NoOk3()
	{	
		try{
			DtgWallLog.debug("Begin Fin NoOk");	
			// Clears the enabled flag on every failed ending, including runs that never tried to
			// enable the reader.
			Dispositivos.LectorTarjetaHabilitado=false;
			log.debug("Fin NOK. Manejo tarjeta habilitar Lector no habilitado");
			wallResult =  false;
			DtgWallLog.debug("End Fin NoOk");
			return -1;
		}catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error", ex);
		}
		return -1;
	}

	protected  int  Fin_Ok4()
	{	
		try{
			DtgWallLog.debug("Begin Fin Ok");	
			log.debug("Fin manejo tarjeta habilitar OK");
			wallResult =  true;
			DtgWallLog.debug("End Fin Ok");
			return -1;
		}catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ex);
		}
		return -1;
	}

	protected  int  Capturar5()
	{	
		try{
			DtgWallLog.debug("Begin Capturar");
			log.info("Capturar.Initial");
			// setDatosOriginal runs before the capture wall, which is called with a null argument;
			// capture results 0 and 1 both count as success and lead to enabling, while any other
			// value or an exception ends in Fin_NoOk3.
			Trans_TratamientoMedia.setDatosOriginal();
			DtgWallLog.trace("Capturar: Parameter 1 = "+ null);
			resultInt = WallManejo_Tarjeta_Capturar.execute(null);
			log.info("Capturar.Returnint: " + resultInt);
			if (resultInt == 0 || resultInt ==1){ // se verifica como exitoso
				DtgWallLog.trace("Capturar: Return = "+resultInt);
				DtgWallLog.debug("End Capturar");
				return CMD_HABILITAR2;
			}
			DtgWallLog.trace("Capturar: Return = "+resultInt);
			DtgWallLog.debug("End Capturar");
			return CMD_FIN_NOOK3;
		}catch (Exception ex)
		{
			DtgWallLog.trace("Capturar: Return = "+resultInt);
			DtgWallLog.debug("Exception in Capturar");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_NOOK3;
	}

	protected  int  Imprimir_Error6()
	{	
		try{
			DtgWallLog.debug("Begin Imprimir Error");
			DtgWallLog.trace("Imprimir Error: Parameter 1 = "+ "General_ConFecha");
			// Always continues to Fin_NoOk3, so reaching this step means the wall returns false.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Error");
			return CMD_FIN_NOOK3;
		}catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Imprimir Error");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_NOOK3;
	}

	protected  int  Habilitar_lector_7()
	{	
		try{
			DtgWallLog.debug("Begin Habilitar lector?");
			// Starts false so that an unavailable reader goes to step 8; an available reader goes
			// on to the card steps only if it is not already enabled. For example, available and
			// already enabled gives false, which also leads to step 8.
			resultBoolean =  false;
			 if (Dispositivos.disponibleTarjeta())
				   resultBoolean =  !Dispositivos.LectorTarjetaHabilitado;
			if (resultBoolean) {
				DtgWallLog.trace("Habilitar lector?: Return = "+resultBoolean);
				DtgWallLog.debug("End Habilitar lector?");
				return CMD_SI_TARJETA1;
			}
			DtgWallLog.trace("Habilitar lector?: Return = "+resultBoolean);
			DtgWallLog.debug("End Habilitar lector?");
			return CMD_NO_HABILITAR_LECTOR_Y_OK_8;
		}catch (Exception ex)
		{
			DtgWallLog.trace("Habilitar lector?: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in Habilitar lector?");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_NO_HABILITAR_LECTOR_Y_OK_8;
	}

	protected  int  No_Habilitar_lector_y_OK_8()
	{	
		try{
			DtgWallLog.debug("Begin No Habilitar lector y OK?");
			// Step 8 is reached both when the reader is unavailable and when it is already
			// enabled, and only availability decides here. An already enabled reader ends in
			// Fin_Ok4, while an unavailable one stores the message in Global.LineaADiario and goes
			// through error printing to Fin_NoOk3.
			resultBoolean =  Dispositivos.disponibleTarjeta();
			if (!resultBoolean)
				Global.LineaADiario = " LECTOR DE TARJETAS NO DISPONIBLE";
			log.info("LECTOR HABILITADO : " + Dispositivos.LectorTarjetaHabilitado + " ESTADO : " + resultBoolean);
			if (resultBoolean) {
				DtgWallLog.trace("No Habilitar lector y OK?: Return = "+resultBoolean);
				DtgWallLog.debug("End No Habilitar lector y OK?");
				return CMD_FIN_OK4;
			}
			DtgWallLog.trace("No Habilitar lector y OK?: Return = "+resultBoolean);
			DtgWallLog.debug("End No Habilitar lector y OK?");
			return CMD_IMPRIMIR_ERROR6;
		}catch (Exception ex)
		{
			DtgWallLog.trace("No Habilitar lector y OK?: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in No Habilitar lector y OK?");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_IMPRIMIR_ERROR6;
	}

}
