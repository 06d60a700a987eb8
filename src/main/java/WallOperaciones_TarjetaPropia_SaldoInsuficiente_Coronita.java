/*
 * Runs the screen flow for an own-card operation that lacks enough balance, as a small state
 * machine. The static execute builds a fresh instance, stores the two parameters and runs
 * executeWallVoid. That loop calls one step method per command code, and each step returns the
 * next code, or -1 to stop. The steps show an alert with view-balance, back and exit options and
 * wait for a key, then either return to the menu, journal a view-balance line and run the account
 * selection wall, or journal the caller's text, eject the card and journal a cancellation. The
 * outcome goes back to the caller through ReturnWall, while the screen, the journal line and the
 * button labels are shared through static state in Global, Menus, Trans_Cuentas and
 * Trans_Consultas.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SaldoInsuficiente_Coronita 
implements JamWall
{
    /**
     * Receives the full exception of every caught step error, separate from the per-step trace
     * logger below.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
	/**
	 * Name of the screen mask that opciones3 loads; esperaOpciones4 also overwrites it with a
	 * cancellation mask name on ESCAPE, F4 or TIMEOUT.
	 */
	String mascara = "";
	String diario = "";
	/**
	 * Command codes for executeWallVoid, one per switch case; every step method returns one of
	 * these or -1.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN1 = 1;
	protected static final int CMD_VOLVER_A_MENU2 = 2;
	protected static final int CMD_OPCIONES3 = 3;
	protected static final int CMD_ESPERAOPCIONES4 = 4;
	protected static final int CMD_IMPRIMIR_EN_DIARIO5 = 5;
	protected static final int CMD_EXPULSAR_TARJETA6 = 6;
	protected static final int CMD_IMPRIMIR_CANCELADA7 = 7;
	protected static final int CMD_CHECK_DIARIO8 = 8;
	protected static final int CMD_PRINT_VER_SALDO9 = 9;
	protected static final int CMD_SELECCIÓNDECUENTAS10 = 10;
	protected static final int CMD_SELECCIONOCUENTA11 = 11;

    /**
     * Hold the result of the last peripheral or sub-wall call so the catch blocks can still trace
     * it after a failure.
     */
    boolean	Returnboolean;
    String	ReturnString;
    int	Returnint;
	int 	timeOutPantalla;
	/**
	 * Text journaled before the card is ejected on the cancel path; Check_Diario8 skips printing
	 * when it is null or empty.
	 */
	String 	datosADiario;
    /**
     * Result handed back by execute: 0 from Volver_a_Menu2, 1 from Fin1, 2 from
     * seleccionoCuenta11, the three steps that end the loop.
     */
    int     ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SaldoInsuficiente_Coronita");




    public
    WallOperaciones_TarjetaPropia_SaldoInsuficiente_Coronita()
    {
        super();
		DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Only prints a message and does nothing else, because this flow depends on the parameters
     * that the static execute supplies.
     */
    public
    void executeApplInit()
    {
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
        return;
    }

    /**
     * A new instance per call keeps fields such as Returnint and ReturnWall from carrying over
     * between runs; datosADiario must be set before the loop because Check_Diario8 and
     * Imprimir_en_Diario5 read it.
     */
    public static
    int execute(
		int paramtimeOutPantalla,
		String paramdatosADiario
    )
    {
        WallOperaciones_TarjetaPropia_SaldoInsuficiente_Coronita Wall = new WallOperaciones_TarjetaPropia_SaldoInsuficiente_Coronita();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter timeOutPantalla = " + paramtimeOutPantalla);
		DtgWallLog.trace("execute: Parameter datosADiario = " + paramdatosADiario);
		Wall.timeOutPantalla = paramtimeOutPantalla;
		Wall.datosADiario = paramdatosADiario;
        Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Starts at CMD_BEGINBRICK0 and loops until a step returns -1. Trace: customer presses F3 and
     * the account wall returns 0 gives codes 0, 3, 4, 9, 10, 11, then -1, leaving ReturnWall = 2.
     * Customer presses ESCAPE with non-empty datosADiario gives 0, 3, 4, 8, 5, 6, 7, 1, then -1,
     * leaving ReturnWall = 1.
     */
    public
    int executeWallVoid()
    {
	    int	Command = 0;
		DtgWallLog.debug("Begin executeWallVoid");
        do
        {
			switch(Command)
			{
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
				Command = beginBrick0();
				break;
			case CMD_FIN1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin1();
				break;
			case CMD_VOLVER_A_MENU2:
				DtgWallLog.trace("executeWallVoid: Before Call : Volver a Menu");
				Command = Volver_a_Menu2();
				break;
			case CMD_OPCIONES3:
				DtgWallLog.trace("executeWallVoid: Before Call : opciones");
				Command = opciones3();
				break;
			case CMD_ESPERAOPCIONES4:
				DtgWallLog.trace("executeWallVoid: Before Call : esperaOpciones");
				Command = esperaOpciones4();
				break;
			case CMD_IMPRIMIR_EN_DIARIO5:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
				Command = Imprimir_en_Diario5();
				break;
			case CMD_EXPULSAR_TARJETA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
				Command = Expulsar_Tarjeta6();
				break;
			case CMD_IMPRIMIR_CANCELADA7:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Cancelada");
				Command = Imprimir_Cancelada7();
				break;
			case CMD_CHECK_DIARIO8:
				DtgWallLog.trace("executeWallVoid: Before Call : Check Diario");
				Command = Check_Diario8();
				break;
			case CMD_PRINT_VER_SALDO9:
				DtgWallLog.trace("executeWallVoid: Before Call : print Ver Saldo");
				Command = print_Ver_Saldo9();
				break;
			case CMD_SELECCIÓNDECUENTAS10:
				DtgWallLog.trace("executeWallVoid: Before Call : selecciónDeCuentas");
				Command = selecciónDeCuentas10();
				break;
			case CMD_SELECCIONOCUENTA11:
				DtgWallLog.trace("executeWallVoid: Before Call : seleccionoCuenta");
				Command = seleccionoCuenta11();
				break;
			}

		}
        while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**
     * Resets the account count held in Trans_Consultas before the options screen; success and
     * failure both continue to opciones3.
     */
    protected
    int beginBrick0()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin beginBrick");

// reinicia la cantidad de cuentas
Trans_Consultas.cantidadCuentas = 0;

			DtgWallLog.debug("End beginBrick");
        	return CMD_OPCIONES3;
        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in beginBrick");
            DtgJamLog.error("Wall Error",ReturnException);
	        return (CMD_OPCIONES3);

        }
    }

    /**
     * Final step of the cancel path, reached from Imprimir_Cancelada7 or from selecciónDeCuentas10
     * on an unexpected result.
     */
    protected
    int Fin1()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin Fin");
			ReturnWall = 1;
			DtgWallLog.debug("End Fin");
            return -1;
        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error",ReturnException);
            return -1;
        }
    }

    /**
     * Reached on F4 at the options screen or when the account wall returns 2; the caller reads 0
     * as "back to menu".
     */
    protected
    int Volver_a_Menu2()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin Volver a Menu");
			ReturnWall = 0;
			DtgWallLog.debug("End Volver a Menu");
            return -1;
        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in Volver a Menu");
            DtgJamLog.error("Wall Error",ReturnException);
            return -1;
        }
    }

    /**
     * Fills the alert lines and button labels, loads the mask without showing it, hides F3 if
     * needed, and only then calls show(), so a hidden button never appears on screen. A failure
     * anywhere still moves on to waiting for a key.
     */
    protected
    int opciones3()
    {

        try
        {  // try de exceptions
			DtgWallLog.debug("Begin opciones");


		//***********************ALERTA*************************************
			mascara = "Cliente_Mensaje_Coronita_AvisosOpciones";
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrRetiro_SinSaldoCuenta", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[1] = JamStringTable.getText("Literal_Alerta_NoCuentasConSaldo02", JamApplGlobal.Language);
			// Example: CantidadCuentas = 3 selects text 01, while 0 keeps text 02.
			if (Trans_Cuentas.CantidadCuentas>0)
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("Literal_Alerta_NoCuentasConSaldo01", JamApplGlobal.Language);

		//******************** Botones ******************************

			Menus.textoBoton[2] = JamStringTable.getText("Ver_CuentasSaldos", JamApplGlobal.Language); //Ver Saldo
			Menus.textoBoton[3] = JamStringTable.getText("Boton_Volver", JamApplGlobal.Language); // VOLVER
			Menus.textoBoton[7] = JamStringTable.getText("Literal_Salir", JamApplGlobal.Language); // SALIR

        	log.debug("Mostrar Mascara: " + mascara + " timeout: " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("opciones: Parameter 1 = " + mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);

            // Con una sola cuenta o ninguna se oculta el botón F3
			log.debug("Trans_Cuentas.CantidadCuentas: " + Trans_Consultas.cantidadCuentas );
	        // With 0 or 1 accounts, both the F3 button and its label are hidden and the F3 key is
	        // disabled, so the view-balance path is only offered when there are at least two
	        // accounts.
	        if (Trans_Cuentas.CantidadCuentas <= 1 ){
        		Peripheral.Screen.executeCommand ("Btn_Accion_F3","Hide", null);
        		Peripheral.Screen.executeCommand ("Txt_LiteralBtn_F3", "Hide", null);
       			Peripheral.Screen.disableKeys("F3");
       			log.debug("una sola cuenta o ninguna");
			}

        	Peripheral.Screen.show();
			DtgWallLog.trace("opciones: Return = " + Returnboolean);
			DtgWallLog.debug("End opciones");
        	return CMD_ESPERAOPCIONES4;
        } // try de exceptions
        catch (Exception ReturnException)
        {
			DtgWallLog.trace("opciones: Return = " + Returnboolean);
		    DtgWallLog.debug("Exception in opciones");
            DtgJamLog.error("Wall Error",ReturnException);
	        return (CMD_ESPERAOPCIONES4);

        }
    }

    /**
     * Waits for a key with the menu screen timeout. F4 goes back to the menu and F3 goes to view
     * balance. ESCAPE, TIMEOUT and any other result take the cancel path through Check_Diario8, as
     * does a failure such as a null result.
     */
    protected
    int esperaOpciones4()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin esperaOpciones");

            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
        	ReturnString = Peripheral.Screen.waitAction();

	        // Si es ESCAPE o F4, cancelada por el cliente.
	        if (ReturnString.matches("ESCAPE|F4"))
	        {
	        	mascara = "Cliente_Cancelada_PorCliente";
	        	Global.LineaADiario = "CANCELACION CLIENTE";
	        }
	        // Si es TIMEOUT, cancelada por timeout
	        if (ReturnString.equals("TIMEOUT"))
	        {
	        	mascara = "Cliente_Cancelada_TimeOut";
	        	Global.LineaADiario = "CANCELACION TIMEOUT";
	        }

        	log.debug("ReturnString Opciones: " + ReturnString);
			// F4 also set the customer-cancel journal line above, but this path returns to the
			// menu without printing it.
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("esperaOpciones: Return = " + ReturnString);
				DtgWallLog.debug("End esperaOpciones");
        		return CMD_VOLVER_A_MENU2;
			}

        	if (ReturnString.equals("F3"))
        	{
				DtgWallLog.trace("esperaOpciones: Return = " + ReturnString);
				DtgWallLog.debug("End esperaOpciones");
        		return CMD_PRINT_VER_SALDO9;
        	}

			DtgWallLog.trace("esperaOpciones: Return = " + ReturnString);
			DtgWallLog.debug("End esperaOpciones");
        	return CMD_CHECK_DIARIO8;
        } // try de exceptions
        catch (Exception ReturnException)
        {
			DtgWallLog.trace("esperaOpciones: Return = " + ReturnString);
		    DtgWallLog.debug("Exception in esperaOpciones");
            DtgJamLog.error("Wall Error",ReturnException);
	        return (CMD_CHECK_DIARIO8);

        }
    }

    /**
     * Copies the caller's text into the shared journal line and prints it with the
     * General_ConFecha format; the card is ejected whether or not printing fails.
     */
    protected
    int Imprimir_en_Diario5()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin Imprimir en Diario");
		 	Global.LineaADiario = datosADiario;
			DtgWallLog.trace("Imprimir en Diario: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir en Diario");
            return CMD_EXPULSAR_TARJETA6;

        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in Imprimir en Diario");
            DtgJamLog.error("Wall Error",ReturnException);
	        return (CMD_EXPULSAR_TARJETA6);

        }
    }

    /**
     * The card is ejected with the retire-card screen; its result is only traced and does not
     * change the next step.
     */
    protected
    int Expulsar_Tarjeta6()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin Expulsar Tarjeta");
			String pantalla = "Cliente_Retiro_Coronita_RetireTarjeta";
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + pantalla);
			Returnint = WallManejo_Tarjeta_Expulsar.execute(pantalla);
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta");
            return CMD_IMPRIMIR_CANCELADA7;
        } // try de exceptions
        catch (Exception ReturnException)
        {
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
		    DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error",ReturnException);
            return (CMD_IMPRIMIR_CANCELADA7);

        }
    }

    /**
     * Always journals a fixed cancellation line, then ends through Fin1 so the caller gets 1.
     */
    protected
    int Imprimir_Cancelada7()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin Imprimir Cancelada");
			Global.LineaADiario = "OPERACION CANCELADA";
			DtgWallLog.trace("Imprimir Cancelada: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir Cancelada");
            return CMD_FIN1;
        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in Imprimir Cancelada");
            DtgJamLog.error("Wall Error",ReturnException);
            return (CMD_FIN1);

        }
    }

    /**
     * Chooses whether to journal the caller's text first. Example: datosADiario "ABC" goes to
     * Imprimir_en_Diario5, while null or "" goes straight to Expulsar_Tarjeta6.
     */
    protected
    int Check_Diario8()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin Check Diario");
			Returnboolean = false;
            if ((datosADiario != null) && (datosADiario.length() > 0))
				Returnboolean = true;
            if (Returnboolean)
            {
				DtgWallLog.debug("End Check Diario");
                return CMD_IMPRIMIR_EN_DIARIO5;
            }
            else
            {
				DtgWallLog.debug("End Check Diario");
                return CMD_EXPULSAR_TARJETA6;
            }

        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in Check Diario");
            DtgJamLog.error("Wall Error",ReturnException);
	        return (CMD_EXPULSAR_TARJETA6);

        }
    }

    /**
     * The journal line depends on the Trans_Consultas count. Example: 2 accounts print the
     * all-accounts wording, and 1 or 0 print "VER SALDO". Account selection follows even if
     * printing fails.
     */
    protected
    int print_Ver_Saldo9()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin print Ver Saldo");
    		if (Trans_Consultas.cantidadCuentas > 1)
	    		Global.LineaADiario = "VER SALDO DE TODAS TUS CUENTAS";
    		else
	    		Global.LineaADiario = "VER SALDO";

	    	log.debug("Trans_Consultas.cantidadCuentas" + Trans_Consultas.cantidadCuentas);
			DtgWallLog.trace("print Ver Saldo: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End print Ver Saldo");
            return CMD_SELECCIÓNDECUENTAS10;
        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in print Ver Saldo");
            DtgJamLog.error("Wall Error",ReturnException);
            return (CMD_SELECCIÓNDECUENTAS10);

        }
    }

    /**
     * Runs the account selection wall with (true, true) and logs the shared origin and destination
     * account fields before and after, to show what that wall changed. Result 2 returns to the
     * menu (ReturnWall 0) and result 0 ends with ReturnWall 2. Any other result, or an exception,
     * ends through Fin1 with ReturnWall 1, so a result of 1 also yields 1.
     */
    protected
    int selecciónDeCuentas10()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin selecciónDeCuentas");

			//Llamo a la rutina que hace los displays.
			log.debug("Cuenta Seleccionada: " + Trans_Cuentas.CuentaSeleccionadaOrigen  + " .Moneda Seleccionada: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + " .Tipo Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
	        log.debug("Cuenta Destino Seleccionada: " + Trans_Transferencia.cuentaSeleccionadaDestino + " - Tipo: " + Trans_Transferencia.tipoCuentaSeleccionadaDestino + " Trans_Transferencia.tipoTransferencia: " + Trans_Transferencia.tipoTransferencia  + "Id Operacion: " + Global.IdOperacion);
			DtgWallLog.trace("selecciónDeCuentas: Parameter 1 = true");
			DtgWallLog.trace("selecciónDeCuentas: Parameter 2 = true");
			Returnint = WallOperaciones_TarjetaPropia_Coronita_Cuentas.execute(true,true);
			log.debug("Cuenta Seleccionada: " + Trans_Cuentas.CuentaSeleccionadaOrigen  + " .Moneda Seleccionada: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + " .Tipo Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
	        log.debug("Cuenta Destino Seleccionada: " + Trans_Transferencia.cuentaSeleccionadaDestino + " - Tipo: " + Trans_Transferencia.tipoCuentaSeleccionadaDestino + " Trans_Transferencia.tipoTransferencia: " + Trans_Transferencia.tipoTransferencia  + "Id Operacion: " + Global.IdOperacion);


	    	if (Returnint == 2)
			{
				DtgWallLog.trace("selecciónDeCuentas: Return = " + Returnint);
				DtgWallLog.debug("End selecciónDeCuentas");
		        return CMD_VOLVER_A_MENU2;
			}
	        if (Returnint == 0)
			{
				DtgWallLog.trace("selecciónDeCuentas: Return = " + Returnint);
				DtgWallLog.debug("End selecciónDeCuentas");
		        return CMD_SELECCIONOCUENTA11;
			}


			DtgWallLog.trace("selecciónDeCuentas: Return = " + Returnint);
			DtgWallLog.debug("End selecciónDeCuentas");
            return CMD_FIN1;
        } // try de exceptions
        catch (Exception ReturnException)
        {
        	log.debug("exceptionc");
			DtgWallLog.trace("selecciónDeCuentas: Return = " + Returnint);
		    DtgWallLog.debug("Exception in selecciónDeCuentas");
            DtgJamLog.error("Wall Error",ReturnException);
            return (CMD_FIN1);

        }
    }

    /**
     * Ends the loop with ReturnWall 2, the value that tells the caller the account wall returned
     * 0.
     */
    protected
    int seleccionoCuenta11()
    {
        try
        {  // try de exceptions
			DtgWallLog.debug("Begin seleccionoCuenta");
			ReturnWall = 2;
			DtgWallLog.debug("End seleccionoCuenta");
            return -1;
        } // try de exceptions
        catch (Exception ReturnException)
        {
		    DtgWallLog.debug("Exception in seleccionoCuenta");
            DtgJamLog.error("Wall Error",ReturnException);
            return -1;

        }
    }

}
