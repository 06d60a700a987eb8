/*
 * Sends the ingresador initialization to the host as a step machine: each step method does one
 * action and returns the number of the next step, and executeWallVoid keeps dispatching until a
 * step returns -1. The path is a sending message, a host online check, then either the
 * send-and-receive exchange or offline authorization. A successful exchange shows the result
 * screen and prints the journal before exiting. A failed one goes to Denegada9 unless the action
 * code is "9999", which falls back to offline authorization instead. Steps share state only
 * through the Returnboolean and ReturnString fields and through static fields of other classes.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio implements JamWall
{

    /**
     * Receives every exception caught by a step, with its stack trace, apart from the per-class
     * trace logger below.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    private static Logger log = LogUser.getLogger();

    /**
     * Step identifiers returned by the step methods and matched in executeWallVoid; -1 has no
     * constant and ends the loop, so renumbering a step means changing both the switch and every
     * return that names it.
     */
    protected static final int	CMD_BEGINBRICK0 = 0;
    protected static final int	CMD_EXIT1 = 1;
    protected static final int	CMD_IMP__SALIDA2 = 2;
    protected static final int	CMD_MOSTRAR_RESULTADO3 = 3;
    protected static final int	CMD_ENVÍO_DE_INICIALIZACION4 = 4;
    protected static final int	CMD_IS_ONLINE_5 = 5;
    protected static final int	CMD_AUTORIZACION_OFF6 = 6;
    protected static final int	CMD_MENSAJE7 = 7;
    protected static final int	CMD_ERROR_8 = 8;
    protected static final int	CMD_DENEGADA9 = 9;

    /**
     * Hold the last screen result and boolean check; catch blocks trace them, so after an
     * exception the logged value may come from an earlier step, e.g. the true left by Is_Online_5
     * when the exchange throws.
     */
    String ReturnString;
    boolean Returnboolean;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio");
      /** Default constructor of the Wall
        */
    public WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Delegates to the static execute, so the work runs on a fresh instance rather than on this
     * one.
     */
    public void executeApplInit()
    {
        execute();
    }

    /** This implements a simple way to execute the Wall from base classes
    */
    public static void execute()
    {
      // A new instance per run starts with Returnboolean false and ReturnString null.
      WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio Wall = new WallSupervisor_Contabilidad_Ingresador_InicializacionEnvio();
        
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }

    public void executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");

        int Command;
        // From BeginBrick0 the loop runs Mensaje7 and Is_Online_5, then one branch; every step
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

                case CMD_ENVÍO_DE_INICIALIZACION4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Envío de Inicializacion");
                    Command = Envío_de_Inicializacion4();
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
			// Both exits go to the sending message, so the supervisor is informed before anything
			// else happens.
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
			// -1 is the only value that stops the dispatch loop, and both branches return it.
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
// Prints the journal with the "General_ConFecha" form after the success screen; any exception is
// logged and the flow still exits.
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
// The journal line and both screen lines are set before the screen call, which is handed only the
// screen name; its returned string is just traced.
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
	protected int Envío_de_Inicializacion4()
	{
		try
		{
	        DtgWallLog.debug("Begin Envío de Inicializacion");
			DtgWallLog.trace("Envío de Inicializacion: Parameter 1 = " + "false");
			DtgWallLog.trace("Envío de Inicializacion: Parameter 2 = " + null);
			DtgWallLog.trace("Envío de Inicializacion: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
		 // The boolean result alone decides between the result screen and Error_8; the supervisor
		 // receive timeout is the third argument.
		 Returnboolean = WallCommunications_SendAndReceive.execute(false,null,TimeOuts.RecepcionSupervisor);
// Monitoring is reported only when the exchange succeeded and the monitoring flag is set.
if (Returnboolean == true && Diebold_Monitorizacion.monitorizar == true) {
	// TRCODE is "7", then the first two characters of the unpacked B3 field, then the unpacked B24
	// field: unpacked values "92xxxx" and "123" give "792123". If the unpacked B3 text is shorter
	// than two characters, substring throws and the catch sends the flow to Error_8 although the
	// exchange succeeded.
	Diebold_Monitorizacion.DatosXML.addVariable("TRCODE", "7" + Util_Translator.unPack(ISO8583_Transacciones.B3_Mon).substring(0, 2) + Util_Translator.unPack(ISO8583_Transacciones.B24_Mon));
	Diebold_Monitorizacion.enviarTransaccion();
}
			if (Returnboolean == true)
			{
				DtgWallLog.trace("Envío de Inicializacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Envío de Inicializacion");
				return CMD_MOSTRAR_RESULTADO3;
			}
			else
			{
				DtgWallLog.trace("Envío de Inicializacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Envío de Inicializacion");
				return CMD_ERROR_8;
			}
		}
		catch(Exception ReturnException)
		{
	        DtgWallLog.trace("Envío de Inicializacion: Return = " + Returnboolean);
	        DtgWallLog.debug("Exception in Envío de Inicializacion");
	        DtgJamLog.error("Wall Error",ReturnException);
			// Any exception from the exchange or the monitoring report is handled as a failed
			// send.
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
// Transaction and display codes are set before branching, so both the exchange and offline
// authorization see them.
ISO8583_Transacciones.Transaccion = "80800";
Trans_Administrativa.DispCode = "88";
			if (Returnboolean == true)
			{
				DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
				DtgWallLog.debug("End Is Online?");
				return CMD_ENVÍO_DE_INICIALIZACION4;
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
		 // The result is traced but does not choose the next step; both exits go to Exit1.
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
// Fills the message and screen lines first, then shows the "Supervisor_MensajeSinTO" screen, whose
// result is only traced.
Supervisor.Mensaje = "ENVIANDO INFORMACION...\n \nESPERE UN MOMENTO POR FAVOR";
Supervisor.PantallaLinea[1] = "ENVIANDO INFORMACION...";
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
			return CMD_IS_ONLINE_5;
		}
	}
 // Element No. 8
	protected int Error_8()
	{
		try
		{
	        DtgWallLog.debug("Begin Error?");
		 // Reset first so the decision depends only on the current action code.
		 Returnboolean = false;
// Any action code other than "9999" counts as a denial: "0005" leads to Denegada9, while "9999"
// leads to offline authorization. A null B39_ActionCode makes equals throw, and the catch also
// picks offline authorization.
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
Supervisor.Mensaje = "INICIALIZACION DENEGADA.\n \n VERIFICAR SISTEMA SIA.";
Supervisor.PantallaLinea[1] = "INICIALIZACION DENEGADA";
Supervisor.PantallaLinea[2] = "VERIFICAR SISTEMA SIA";			DtgWallLog.trace("Denegada: Parameter 1 = " + "Supervisor_Mensaje");
		 ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
// Set only after the screen call returns; if that call throws, the catch skips this assignment.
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
