/*
 * Drives a screen flow as a state machine. Each step method does one action and returns the
 * command code of the next step, and executeWallVoid dispatches on that code until a step returns
 * -1. The path starts at BeginBrick0, shows the conditions-and-tariff screen, then waits for a
 * key. F4 and F8 finish with exit codes 1 and 2. A timeout offers more time and loops back to the
 * screen if granted. Every other outcome runs the cancellation screen and finishes with 0.
 * Mascara, Global.LineaADiario and ReturnWall carry state between steps, and the static execute
 * runs the whole flow on a new instance.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Transferencia_TIN_CondicionesTarifario implements JamWall
{
    /**
     * Error logger used by the catch block of every step; DtgWallLog only traces the flow.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
    // Declaración de variables globales:
    String Mascara = new String("");
    String Diario = new String("");
    boolean pantallaNueva = true;
    
    /**
     * Step codes dispatched by executeWallVoid. Each step returns one of these, or -1 to stop the
     * loop, so the values must stay distinct and match the switch labels.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_21 = 1;
    protected static final int CMD_FIN_12 = 2;
    protected static final int CMD_FIN_03 = 3;
    protected static final int CMD_OP_CANCELADA_EXPULSA4 = 4;
    protected static final int CMD_VER_CONDICIONES_Y_TARIFARIO5 = 5;
    protected static final int CMD_ESPERAR_TECLA6 = 6;
    protected static final int CMD_MAS_TIEMPO_7 = 7;
    
    // Declaración de variables para los wall's:
    boolean Returnboolean;
    /**
     * Last key or event from waitAction, compared against F4, F8, ESCAPE and TIMEOUT in
     * Esperar_Tecla6.
     */
    String ReturnString;
    /**
     * Exit code set only by the three Fin steps: 2 after F8, 1 after F4, 0 after the cancellation
     * path. It holds the int default 0 until one of them runs.
     */
    int ReturnWall;
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Transferencia_TIN_CondicionesTarifario");
    
    /**
     * Constructor of the wall.
     */
    public WallOperaciones_TarjetaPropia_Transferencia_TIN_CondicionesTarifario() 
    {
	DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Implements the wall in the appl init method.
     */
    public void executeApplInit()
    {
	// The exit code returned by execute is discarded here.
	execute();
    }
    
    /**
     * Calls the wall non visual version.
     *
     * @return Value indicating which exit path was taken.
     */
    public static int execute()
    {
	// Each call builds a new instance, so Mascara, ReturnWall and the other fields start from
	// their initial values on every run.
	WallOperaciones_TarjetaPropia_Transferencia_TIN_CondicionesTarifario Wall = new WallOperaciones_TarjetaPropia_Transferencia_TIN_CondicionesTarifario();
	
	DtgWallLog.debug("Begin execute");
	
	Wall.executeWallVoid();
	
	DtgWallLog.debug("End execute");
	
	return (Wall.ReturnWall);
    }
    
    
    /**
     * Executes the wall as a method.
     *
     * @return The value indicating which exit path was taken.
     */
    public int executeWallVoid()
    {
	DtgWallLog.debug("Begin executeWallVoid");
	// Trace of an accept: 0 (BeginBrick0) to 5 (show screen) to 6 (wait), key F8, then 1 (Fin_21
	// sets ReturnWall 2 and returns -1) and the loop exits.
	int Command = CMD_BEGINBRICK0;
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
	
	return (ReturnWall);
    }
    
    
    /*********************************************************************
     * Ripple: BeginBrick.
     *********************************************************************/
    protected int BeginBrick0()
    {
	// Always continues to showing the conditions screen.
	int OutRetorno = CMD_VER_CONDICIONES_Y_TARIFARIO5;
	
	try
	{
	    DtgWallLog.debug("Begin BeginBrick");
	    
	    pantallaNueva = true;
	    
	    DtgWallLog.debug("End BeginBrick");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in BeginBrick");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Fin 2.
     *********************************************************************/
    protected int Fin_21()
    {
	// Reached only when Esperar_Tecla6 sees F8; returning -1 stops the loop with exit code 2.
	int OutRetorno = -1;
	
	try
	{
	    DtgWallLog.debug("Begin Fin 2");
	    
	    ReturnWall = 2;
	    
	    DtgWallLog.debug("End Fin 2");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Fin 2");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Fin 1.
     *********************************************************************/
    protected int Fin_12()
    {
	// Reached only after F4 in Esperar_Tecla6; ends the loop with exit code 1.
	int OutRetorno = -1;
	
	try
	{
	    DtgWallLog.debug("Begin Fin 1");
	    
	    ReturnWall = 1;
	    
	    DtgWallLog.debug("End Fin 1");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Fin 1");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Fin 0.
     *********************************************************************/
    protected int Fin_03()
    {
	// Reached only from Op_Cancelada_Expulsa4, so exit code 0 covers ESCAPE, refused extra time,
	// unrecognised keys and exceptions while waiting.
	int OutRetorno = -1;
	
	try
	{
	    DtgWallLog.debug("Begin Fin 0");
	    
	    ReturnWall = 0;
	    
	    DtgWallLog.debug("End Fin 0");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Fin 0");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Op.Cancelada Expulsa.
     *********************************************************************/
    protected int Op_Cancelada_Expulsa4()
    {
	// Always continues to Fin_03, even if the cancellation call throws, because the exception is
	// only logged.
	int OutRetorno = CMD_FIN_03;
	
	try
	{
	    DtgWallLog.debug("Begin Op.Cancelada Expulsa");
	    
	    DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
	    DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
	    DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
	    // Mascara and Global.LineaADiario were set by Esperar_Tecla6 or Mas_Tiempo_7 to describe
	    // the ending. For an unrecognised key they still hold the conditions screen name and
	    // whatever diary line was set earlier.
	    WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
	    
	    DtgWallLog.debug("End Op.Cancelada Expulsa");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Ver condiciones y tarifario.
     *********************************************************************/
    protected int Ver_condiciones_y_tarifario5()
    {
	// Also re-entered from Mas_Tiempo_7 when more time is granted; Mascara is reset to the
	// conditions screen because the wait step may have replaced it.
	int OutRetorno = CMD_ESPERAR_TECLA6;
	
	try
	{
	    DtgWallLog.debug("Begin Ver condiciones y tarifario");
	    
	    Mascara = "Cliente_Transferencia_TIN_CondicionesTarifario";
	    
	    DtgWallLog.trace("Ver condiciones y tarifario: Parameter 1 = " + Mascara);
	    // The mask is loaded without display, then Peripheral.Screen.show() makes it visible. The
	    // boolean result is only logged and does not change the next step.
	    Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
	    Peripheral.Screen.show();
	    
	    DtgWallLog.trace("Ver condiciones y tarifario: Return = " + Returnboolean);
	    DtgWallLog.debug("End Ver condiciones y tarifario");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.trace("Ver condiciones y tarifario: Return = " + Returnboolean);
	    DtgWallLog.debug("Exception in Ver condiciones y tarifario");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Esperar Tecla.
     *********************************************************************/
    protected int Esperar_Tecla6()
    {
	// This default sends ESCAPE, any key other than F4, F8 or TIMEOUT, and any exception thrown
	// while waiting to the cancellation step.
	int OutRetorno = CMD_OP_CANCELADA_EXPULSA4;
	
	try
	{
	    DtgWallLog.debug("Begin Esperar Tecla");
	    
	    // The extended info timeout applies here, so waitAction can return TIMEOUT after that
	    // period.
	    Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoExtendida);
	    ReturnString = Peripheral.Screen.waitAction();
	    
	    log.debug("Tecla presionada "+ReturnString);
	    
	    // Screen and diary text are prepared before routing. ESCAPE then falls to cancellation
	    // with the cancelled-by-customer screen. TIMEOUT sets the ask-for-time screen that
	    // Mas_Tiempo_7 passes on.
	    if(ReturnString.equals("ESCAPE")){
		this.Mascara = "Cliente_Cancelada_PorCliente";
		Global.LineaADiario = "TERMINOS Y CONDICIONES CANCELADA POR CLIENTE";
	    }else if(ReturnString.equals("TIMEOUT")){
		this.Mascara = "Cliente_PedirTiempo";
		Global.LineaADiario = "TIMEOUT TERMINOS Y CONDICIONES";
	    }
	    
	    if (ReturnString.equals("F4"))
	    {
		OutRetorno = CMD_FIN_12;
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		return(OutRetorno);
	    }
	    if (ReturnString.equals("F8"))
	    {
		OutRetorno = CMD_FIN_21;
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		return(OutRetorno);
	    }
	    if (ReturnString.equals("TIMEOUT"))
	    {
		OutRetorno = CMD_MAS_TIEMPO_7;
		DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
		DtgWallLog.debug("End Esperar Tecla");
		return(OutRetorno);
	    }
	    
	    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	    DtgWallLog.debug("End Esperar Tecla");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	    DtgWallLog.debug("Exception in Esperar Tecla");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
    
    /*********************************************************************
     * Ripple: Mas Tiempo?.
     *********************************************************************/
    protected int Mas_Tiempo_7()
    {
	// A refusal, or an exception from the call, falls to this default and leads to cancellation.
	int OutRetorno = CMD_OP_CANCELADA_EXPULSA4;
	
	try
	{
	    DtgWallLog.debug("Begin Mas Tiempo?");
	    
	    DtgWallLog.trace("Mas Tiempo?: Parameter 1 = " + Mascara);
	    DtgWallLog.trace("Mas Tiempo?: Parameter 2 = " + TimeOuts.PantallaInfoExtendida);
	    // Passes the ask-for-time screen set by Esperar_Tecla6 with the extended timeout. True
	    // sends the flow back to the conditions screen; false sends it to cancellation.
	    Returnboolean = WallManejo_Pantalla_PedirTiempo.execute(Mascara, TimeOuts.PantallaInfoExtendida);
	    // The timeout-cancel screen replaces the ask-for-time screen so Op_Cancelada_Expulsa4
	    // shows it. Global.LineaADiario keeps the timeout text set while waiting.
	    if(!this.Returnboolean){
		this.Mascara = "Cliente_Cancelada_TimeOut";
	    }
	    if (Returnboolean == true)
	    {
		OutRetorno = CMD_VER_CONDICIONES_Y_TARIFARIO5;
		DtgWallLog.trace("Mas Tiempo?: Return = " + Returnboolean);
		DtgWallLog.debug("End Mas Tiempo?");
		return(OutRetorno);
	    }
	    
	    DtgWallLog.trace("Mas Tiempo?: Return = " + Returnboolean);
	    DtgWallLog.debug("End Mas Tiempo?");
	}
	catch (Exception ReturnException)
	{
	    DtgWallLog.trace("Mas Tiempo?: Return = " + Returnboolean);
	    DtgWallLog.debug("Exception in Mas Tiempo?");
	    DtgJamLog.error("Wall Error", ReturnException);
	}
	
	return (OutRetorno);
    }
}
