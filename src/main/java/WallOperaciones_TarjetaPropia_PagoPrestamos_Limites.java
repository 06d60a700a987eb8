/*
 * Shows a caller-chosen screen with a timeout and reports whether the customer confirmed it.
 * execute() stores the screen name and timeout on a new instance and executeWallVoid() steps
 * through: begin, load the screen without showing it, then show it and wait for an action. Only
 * the action "F4" gives true; a failed load, any other action, or an exception gives false and
 * writes a cancel/timeout line to Global.LineaADiario.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Limites implements JamWall
{
	// Atributo de log de applejam
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	//Atributo de log de usuario
	private static Logger log = LogUser.getLogger();

	// Constantes de comandos
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_NOK1 = 1;
	protected static final int CMD_FIN_OK2 = 2;
	protected static final int CMD_CARGAR_PANTALLA3 = 3;
	protected static final int CMD_ESPERA_TECLA4 = 4;
	// Atributos de returns de bricks
	boolean Returnboolean;
	/**
	 * Action string returned by the screen wait, compared with "F4".
	 */
	String ReturnString;
	/**
	 * Screen name and wait timeout, both set by execute() before the loop starts.
	 */
	String pantalla;
	int timeoutInSecs;
	/**
	 * Stays false unless Fin_OK2 runs.
	 */
	boolean ReturnWall;

	//Atributo de log que traza la ejecución de la wall
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Limites");

	public WallOperaciones_TarjetaPropia_PagoPrestamos_Limites()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	//Método de entrada al applinit
	public void executeApplInit()
	{
		// The wall is not run here because it needs the screen and timeout arguments.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	//método de entrada a la wall
	public static boolean execute(String parampantalla,int paramtimeoutInSecs)
	{
		WallOperaciones_TarjetaPropia_PagoPrestamos_Limites Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Limites();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
		DtgWallLog.trace("execute: Parameter timeoutInSecs = " + paramtimeoutInSecs);

		Wall.pantalla = parampantalla;
		Wall.timeoutInSecs = paramtimeoutInSecs;
		// The parameters must be stored before this call, since Cargar_Pantalla3 and Espera_tecla4
		// read them from the fields.
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	//Método de ejecución principal de la wall
	public boolean executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0: // Call Brick 'BeginBrick' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
				break;
			
				case CMD_FIN_NOK1: // Call Brick 'Fin NoK' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NoK");
					Command = Fin_NoK1();
				break;
			
				case CMD_FIN_OK2: // Call Brick 'Fin OK' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					Command = Fin_OK2();
				break;
			
				case CMD_CARGAR_PANTALLA3: // Call Brick 'Cargar Pantalla' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Cargar Pantalla");
					Command = Cargar_Pantalla3();
				break;
			
				case CMD_ESPERA_TECLA4: // Call Brick 'Espera tecla' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
					Command = Espera_tecla4();
				break;
			}
		}
		while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	//BeginBrick
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			// Global.Encadenar is cleared at the start of every run, whatever the outcome.
			Global.Encadenar = false;
			log.debug("Wall Begin: ");
			log.debug("\tPantalla: "+pantalla);
			DtgWallLog.debug("End BeginBrick");
			return CMD_CARGAR_PANTALLA3;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CARGAR_PANTALLA3;
		}
	}

	//Fin NoK
	protected int Fin_NoK1()
	{
		try
		{
			DtgWallLog.debug("Begin Fin NoK");
			
			// The same journal line is written for a failed screen load, an exception, or any
			// action other than "F4", including a timeout.
			Global.LineaADiario = "CANCEL/TIMEOUT EN ENCADENAR";	
			
			
			log.debug("Fin Nok");
			ReturnWall = false;
			DtgWallLog.debug("End Fin NoK");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin NoK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//Fin OK
	protected int Fin_OK2()
	{
		try
		{
			DtgWallLog.debug("Begin Fin OK");
			log.debug("Fin Ok");
			ReturnWall = true;
			DtgWallLog.debug("End Fin OK");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//Cargar Pantalla
	protected int Cargar_Pantalla3()
	{
		try
		{
			DtgWallLog.debug("Begin Cargar Pantalla");
			DtgWallLog.trace("Cargar Pantalla: Parameter 1 = " + pantalla);
			// A false result skips the wait and ends with false.
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(pantalla);
			// The finish-key label is replaced from the string table in the current language
			// before the load result is checked, so it is set even when the load failed.
			if (Global.SinTarjeta) {
				Peripheral.Screen.executeCommand("TextoFinalizar", "SetText", 
						 JamStringTable.getText("Tecla_Finalizar2", JamApplGlobal.Language));
			}
			if (Returnboolean)
			{
				DtgWallLog.trace("Cargar Pantalla: Return = " + Returnboolean);
				DtgWallLog.debug("End Cargar Pantalla");
				return CMD_ESPERA_TECLA4;
			}
		DtgWallLog.trace("Cargar Pantalla: Return = " + Returnboolean);
		DtgWallLog.debug("End Cargar Pantalla");
		return CMD_FIN_NOK1;
		}		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Cargar Pantalla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Cargar Pantalla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK1;
		}
	}

	//Espera tecla
	protected int Espera_tecla4()
	{
		try
		{
			DtgWallLog.debug("Begin Espera tecla");
			// The timeout is set before show(), so it applies to the waitAction() call below.
			Peripheral.Screen.setTimeOut(timeoutInSecs);

			Peripheral.Screen.show();
			
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Espera Tecla.ReturnString: "+ReturnString);
			// Only "F4" counts as confirmation; a null action would throw on equals and end in the
			// catch, also giving false.
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Espera tecla");
				return CMD_FIN_OK2;
			}
		DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Espera tecla");
		return CMD_FIN_NOK1;
		}		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Espera tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK1;
		}
	}
}
