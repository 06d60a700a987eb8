/*
 * Sends the ingresador totals to the host as a step machine: each step does one action and returns
 * the number of the next, and executeWallVoid dispatches until a step returns -1. After a sending
 * message and an online check, an online host gets the send-and-receive exchange, which on success
 * exits directly. An offline host, or a failed exchange whose action code is "9999", goes to
 * offline authorization; any other code after a failure shows the denial screen. Steps share state
 * through the Returnboolean and ReturnString fields and static fields of other classes.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Ingresador_InicializacionEnvioTotales implements JamWall
{

    /**
     * Receives every exception caught by a step, with its stack trace, apart from the per-class
     * trace logger.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    private static Logger log = LogUser.getLogger();

    /**
     * Step identifiers shared by the switch in executeWallVoid and the step returns; -1, which has
     * no constant, ends the loop.
     */
    protected static final int	CMD_BEGINBRICK0 = 0;
    protected static final int	CMD_EXIT1 = 1;
    protected static final int	CMD_IMP__SALIDA2 = 2;
    protected static final int	CMD_MOSTRAR_RESULTADO3 = 3;
    protected static final int	CMD_ENVÍO_DE_TOTALES4 = 4;
    protected static final int	CMD_IS_ONLINE_5 = 5;
    protected static final int	CMD_AUTORIZACION_OFF6 = 6;
    protected static final int	CMD_MENSAJE7 = 7;
    protected static final int	CMD_ERROR_8 = 8;
    protected static final int	CMD_DENEGADA9 = 9;

    /**
     * Last screen result and boolean check; catch-block traces print them, so after an exception
     * they may still hold an earlier step's value.
     */
    String ReturnString;
    boolean Returnboolean;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_InicializacionEnvioTotales");
      /** Default constructor of the Wall
        */
    public WallSupervisor_Contabilidad_Ingresador_InicializacionEnvioTotales()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs through the static execute, so a fresh instance does the work instead of this one.
     */
    public void executeApplInit()
    {
        execute();
    }

    /** This implements a simple way to execute the Wall from base classes
    */
    public static void execute()
    {
      // Each run gets its own instance, with Returnboolean false and ReturnString null at the
      // start.
      WallSupervisor_Contabilidad_Ingresador_InicializacionEnvioTotales Wall = new WallSupervisor_Contabilidad_Ingresador_InicializacionEnvioTotales();
        
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }

    public void executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");

        int Command;
        // From BeginBrick0 the loop runs Mensaje7 and Is_Online_5, then a branch; every step
        // returns a constant listed here or -1.
        Command = CMD_BEGINBRICK0;
        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_EXIT1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit");
                    Command = Exit1();
                    break;

                case CMD_IMP__SALIDA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Salida");
                    Command = Imp__Salida2();
                    break;

                case CMD_MOSTRAR_RESULTADO3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Resultado");
                    Command = Mostrar_Resultado3();
                    break;

                case CMD_ENVÍO_DE_TOTALES4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Envío de Totales");
                    Command = Envío_de_Totales4();
                    break;

                case CMD_IS_ONLINE_5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
                    Command = Is_Online_5();
                    break;

                case CMD_AUTORIZACION_OFF6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion Off");
                    Command = Autorizacion_Off6();
                    break;

                case CMD_MENSAJE7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mensaje");
                    Command = Mensaje7();
                    break;

                case CMD_ERROR_8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Error?");
                    Command = Error_8();
                    break;

                case CMD_DENEGADA9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Denegada");
                    Command = Denegada9();
                    break;

            }
        }
        while (Command != -1);

        DtgWallLog.debug("End executeWallVoid");
    }


    /*-- Methods of the Wall         */

 // Element No. 0
	protected int BeginBrick0()
	{
		try
		{
	        DtgWallLog.debug("Begin BeginBrick");
	        DtgWallLog.debug("End BeginBrick");
			// Both exits lead to the sending message, so the supervisor sees it before the online
			// check.
			return CMD_MENSAJE7;
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.debug("Exception in BeginBrick");
	        DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MENSAJE7;
		}
	}
 // Element No. 1
	protected int Exit1()
	{
		try
		{
	        DtgWallLog.debug("Begin Exit");
	        DtgWallLog.debug("End Exit");
			// Returning -1 is what stops the dispatch loop.
			return -1;
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.debug("Exception in Exit");
	        DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}
 // Element No. 2
	protected int Imp__Salida2()
	{
		try
		{
	        DtgWallLog.debug("Begin Imp. Salida");
// Prints the journal with the "General_ConFecha" form; exceptions are logged and the flow still
// exits.
log.debug("Fin de inicializacion ingresador");			DtgWallLog.trace("Imp. Salida: Parameter 1 = " + "General_ConFecha");
		 WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Salida");
			return CMD_EXIT1;
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.debug("Exception in Imp. Salida");
	        DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT1;
		}
	}
 // Element No. 3
	protected int Mostrar_Resultado3()
	{
		try
		{
	        DtgWallLog.debug("Begin Mostrar Resultado");
// Journal line and both screen lines are set before the "Supervisor_MensajeError" screen call,
// which receives only the screen name; its result is just traced.
Global.LineaADiario = "INICIALIZACION DE INGRESADOR CORRECTA";
Supervisor.Mensaje = "Inicialización \n \n de Ingresador Correcta";
Supervisor.PantallaLinea[1] = "INICIALIZACION DE INGRESADOR";
Supervisor.PantallaLinea[2] = "CORRECTA.";			DtgWallLog.trace("Mostrar Resultado: Parameter 1 = " + "Supervisor_MensajeError");
		 ReturnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeError");
			DtgWallLog.trace("Mostrar Resultado: Return = " + ReturnString);
			DtgWallLog.debug("End Mostrar Resultado");
			return CMD_IMP__SALIDA2;
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Mostrar Resultado: Return = " + ReturnString);
	        DtgWallLog.debug("Exception in Mostrar Resultado");
	        DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMP__SALIDA2;
		}
	}
 // Element No. 4
	protected int Envío_de_Totales4()
	{
		try
		{
	        DtgWallLog.debug("Begin Envío de Totales");
// CierreIngresador is raised before the exchange and this step never clears it, so it stays true
// whether the send succeeds, fails or throws.
Trans_Administrativa.CierreIngresador = true;			DtgWallLog.trace("Envío de Totales: Parameter 1 = " + "false");
			DtgWallLog.trace("Envío de Totales: Parameter 2 = " + null);
			DtgWallLog.trace("Envío de Totales: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
		 // The boolean result alone decides between exit and Error_8; the supervisor receive
		 // timeout is the third argument.
		 Returnboolean = WallCommunications_SendAndReceive.execute(false,null,TimeOuts.RecepcionSupervisor);
// A transaction is sent to monitoring only after a successful exchange with the flag on; this step
// adds no variable to the monitoring data first.
if (Returnboolean == true && Diebold_Monitorizacion.monitorizar == true) {
	Diebold_Monitorizacion.enviarTransaccion();
	}			if (Returnboolean == true)
			{
				DtgWallLog.trace("Envío de Totales: Return = " + Returnboolean);
				DtgWallLog.debug("End Envío de Totales");
				// A successful exchange ends the flow at once.
				return CMD_EXIT1;
			}
			else
			{
				DtgWallLog.trace("Envío de Totales: Return = " + Returnboolean);
				DtgWallLog.debug("End Envío de Totales");
				return CMD_ERROR_8;
			}
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Envío de Totales: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Envío de Totales");
	        DtgJamLog.error("Wall Error",ReturnException);
			// Any exception from the exchange or monitoring is handled as a failed send.
			return CMD_ERROR_8;
		}
	}
 // Element No. 5
	protected int Is_Online_5()
	{
		try
		{
	        DtgWallLog.debug("Begin Is Online?");
		 Returnboolean = Peripheral.Host.isOnline();
// Only the offline case writes a journal line here.
if (Returnboolean == false) {
	log.info("Error off line.");
	Global.LineaADiario = "HOST OFFLINE";
}
// Transaction and display codes are set before branching, so the exchange and offline
// authorization both see them.
ISO8583_Transacciones.Transaccion = "83800";
Trans_Administrativa.DispCode = "85";
			if (Returnboolean == true)
			{
				DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
				DtgWallLog.debug("End Is Online?");
				return CMD_ENVÍO_DE_TOTALES4;
			}
			else
			{
				DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
				DtgWallLog.debug("End Is Online?");
				return CMD_AUTORIZACION_OFF6;
			}
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Is Online?");
	        DtgJamLog.error("Wall Error",ReturnException);
			// An exception during the check is handled as offline.
			return CMD_AUTORIZACION_OFF6;
		}
	}
 // Element No. 6
	protected int Autorizacion_Off6()
	{
		try
		{
	        DtgWallLog.debug("Begin Autorizacion Off");
		 // Its result is traced only; both exits go to Exit1.
		 Returnboolean = WallGeneral_Off_Autorizacion.execute();
			DtgWallLog.trace("Autorizacion Off: Return = " + Returnboolean);
			DtgWallLog.debug("End Autorizacion Off");
			return CMD_EXIT1;
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Autorizacion Off: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Autorizacion Off");
	        DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT1;
		}
	}
 // Element No. 7
	protected int Mensaje7()
	{
		try
		{
	        DtgWallLog.debug("Begin Mensaje");
// Message and screen lines are filled before the "Supervisor_MensajeSinTO" screen call, whose
// result is only traced.
Supervisor.Mensaje = "ENVIANDO TOTALES...\n \nESPERE UN MOMENTO POR FAVOR";
Supervisor.PantallaLinea[1] = "ENVIANDO TOTALES...";
Supervisor.PantallaLinea[2] = "ESPERE UN MOMENTO POR FAVOR";			DtgWallLog.trace("Mensaje: Parameter 1 = " + "Supervisor_MensajeSinTO");
		 ReturnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeSinTO");
			DtgWallLog.trace("Mensaje: Return = " + ReturnString);
			DtgWallLog.debug("End Mensaje");
			return CMD_IS_ONLINE_5;
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Mensaje: Return = " + ReturnString);
	        DtgWallLog.debug("Exception in Mensaje");
	        DtgJamLog.error("Wall Error",ReturnException);
			// An exception here still moves on to the online check.
			return CMD_IS_ONLINE_5;
		}
	}
 // Element No. 8
	protected int Error_8()
	{
		try
		{
	        DtgWallLog.debug("Begin Error?");
		 // Reset first so only the current action code decides.
		 Returnboolean = false;
// Any code other than "9999" is a denial: "0005" leads to Denegada9, "9999" to offline
// authorization. A null B39_ActionCode makes equals throw, and the catch also chooses offline
// authorization.
if (ISO8583_Transacciones.B39_ActionCode.equals("9999") == false) {
	Returnboolean = true;
}
			if (Returnboolean == true)
			{
				DtgWallLog.trace("Error?: Return = " + Returnboolean);
				DtgWallLog.debug("End Error?");
				return CMD_DENEGADA9;
			}
			else
			{
				DtgWallLog.trace("Error?: Return = " + Returnboolean);
				DtgWallLog.debug("End Error?");
				return CMD_AUTORIZACION_OFF6;
			}
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Error?: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Error?");
	        DtgJamLog.error("Wall Error",ReturnException);
			return CMD_AUTORIZACION_OFF6;
		}
	}
 // Element No. 9
	protected int Denegada9()
	{
		try
		{
	        DtgWallLog.debug("Begin Denegada");
// Message and screen lines must be set before the screen call reads them.
Supervisor.Mensaje = "ENVIO TOTALES DENEGADO.\n \n VERIFICAR SISTEMA SIA.";
Supervisor.PantallaLinea[1] = "ENVIO TOTALES DENEGADO";
Supervisor.PantallaLinea[2] = "VERIFICAR SISTEMA SIA";			DtgWallLog.trace("Denegada: Parameter 1 = " + "Supervisor_Mensaje");
		 ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
// Set only once the screen call has returned; an exception from that call skips this assignment.
Global.SendSincronismo = true;
			DtgWallLog.trace("Denegada: Return = " + ReturnString);
			DtgWallLog.debug("End Denegada");
			return CMD_EXIT1;
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Denegada: Return = " + ReturnString);
	        DtgWallLog.debug("Exception in Denegada");
	        DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT1;
		}
	}

}
