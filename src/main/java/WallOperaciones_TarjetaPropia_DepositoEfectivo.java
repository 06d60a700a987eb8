import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();

    String Mascara = new String("");
	boolean DarRecibo = false;
	boolean DarReciboDigital = false;
    boolean DisponiblesAmbasMonedas = true;

	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__DEPOSITO1 = 1;
	protected static final int CMD_RECIBO_2 = 2;
	protected static final int CMD_ADD_CRUMB3 = 3;
	protected static final int CMD_COMPROBAR_MONEDA4 = 4;
	protected static final int CMD_OP_CANCELADA_EXPULSA5 = 5;
	protected static final int CMD_FIN_NO_OK6 = 6;
	protected static final int CMD_DEPÓSITO_TÁCTIL7 = 7;
	protected static final int CMD_DEPÓSITO_FUNCIÓN8 = 8;
	protected static final int CMD_FIN_NO_OK9 = 9;
	protected static final int CMD_FIN_MENÚ10 = 10;
	protected static final int CMD_FIN_OK11 = 11;
	protected static final int CMD_FIN_MENÚ12 = 12;
	protected static final int CMD_CON_TARJETA_13 = 13;
	protected static final int CMD_TIPO14 = 14;
	protected static final int CMD_ESPERAR_TECLA15 = 15;
	protected static final int CMD_REMOVE_CRUMB16 = 16;

	boolean returnBoolean;
	int returnInt;
	String returnString;
	int returnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace."+"WallOperaciones_TarjetaPropia_DepositoEfectivo");

	/**
	 * Constructors
	 */
	public WallOperaciones_TarjetaPropia_DepositoEfectivo()
	{
		DtgWallLog.debug("Executing constructor.");
	}


	/**
	 * executeApplInit
	 */
	public void executeApplInit()
	{
		execute();
	}


	/**
	 * execute
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_DepositoEfectivo Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");
		return Wall.returnWall;
	}


	/**
	 * executeWallVoid
	 */
	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

		// Each step returns the next command code and the loop stops only on -1. A step that
		// returns a code with no case here would loop forever, because Command never changes.
		Command = CMD_BEGINBRICK0;
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
						DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
						Command = BeginBrick0();
					break;
				case CMD_IMP__DEPOSITO1:
						DtgWallLog.trace("executeWallVoid: Before Call : Imp. Deposito");
						Command = Imp__Deposito1();
					break;
				case CMD_RECIBO_2:
						DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
						Command = Recibo_2();
					break;
				case CMD_ADD_CRUMB3:
						DtgWallLog.trace("executeWallVoid: Before Call : Add Crumb");
						Command = Add_Crumb3();
					break;
				case CMD_COMPROBAR_MONEDA4:
						DtgWallLog.trace("executeWallVoid: Before Call : Comprobar moneda");
						Command = Comprobar_moneda4();
					break;
				case CMD_OP_CANCELADA_EXPULSA5:
						DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
						Command = Op_Cancelada_Expulsa5();
					break;
				case CMD_FIN_NO_OK6:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin No OK");
						Command = Fin_No_OK6();
					break;
				case CMD_DEPÓSITO_TÁCTIL7:
						DtgWallLog.trace("executeWallVoid: Before Call : Depósito Táctil");
						Command = Depósito_Táctil7();
					break;
				case CMD_DEPÓSITO_FUNCIÓN8:
						DtgWallLog.trace("executeWallVoid: Before Call : Depósito Función");
						Command = Depósito_Función8();
					break;
				case CMD_FIN_NO_OK9:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin No OK");
						Command = Fin_No_OK9();
					break;
				case CMD_FIN_MENÚ10:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin Menú");
						Command = Fin_Menú10();
					break;
				case CMD_FIN_OK11:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
						Command = Fin_OK11();
					break;
				case CMD_FIN_MENÚ12:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin Menú");
						Command = Fin_Menú12();
					break;
				case CMD_CON_TARJETA_13:
						DtgWallLog.trace("executeWallVoid: Before Call : Con Tarjeta?");
						Command = Con_Tarjeta_13();
					break;
				case CMD_TIPO14:
						DtgWallLog.trace("executeWallVoid: Before Call : Tipo");
						Command = Tipo14();
					break;
				case CMD_ESPERAR_TECLA15:
						DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
						Command = Esperar_Tecla15();
					break;
				case CMD_REMOVE_CRUMB16:
						DtgWallLog.trace("executeWallVoid: Before Call : Remove crumb");
						Command = Remove_crumb16();
					break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");

		return returnWall ;
	}


	/**
	 * BeginBrick
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			/** Se inicializan los tipos de cabeceras de las pantallas */
			Trans_DepositoEfectivo.initCabeceraPantallas();

			/** Llamada a la inicializacion */
			Trans_DepositoEfectivo.inicializar();

			/**
			 * Saco el titular (Solamente viene seteado por tarjeta y no por teclado)
			 */
			if (Tarjeta_Pista1.TitularPantalla == null)
			{
				// Only a card read sets the holder name, so a default greeting is needed when
				// there is none.
				Tarjeta_Pista1.TitularPantalla = "Bienvenido(a)";
			}

			Trans_Donaciones.aMenuPpal = false;

            /** Se inicializa la flag de time-out de la aceptacion de billetes en el modulo */
            Trans_DepositoEfectivo.BilletesAceptadosTimeOut = false;
            /** Se inicializa la flag de time-out que indica que se enviaron billetes al modulo */
            Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut = false;
            /** Se inicializa la lista de imagenes de los billetes. */
            Ingresador.initVarCapturaImagen();
            /**
             * Se inicaliza la cadena de texto con el nombre de la carpeta a crear
             * para almacenar las imagenes de los billetes aceptados
             */
            Ingresador.setNombreCarpetaImagenTarget();

			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__DEPOSITO1;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			// Initialisation errors are only logged. The flow still goes on to the journal entry.
			return CMD_IMP__DEPOSITO1;
		}
	}


	/**
	 * Imp. Deposito
	 */
	protected int Imp__Deposito1()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Deposito");

			/** Imprimir en el diario */
			Global.LineaADiario = "DEPOSITO DE EFECTIVO";
			DtgWallLog.trace("Imp. Deposito: Parameter 1 = "+"General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp. Deposito");
			return CMD_RECIBO_2;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Imp. Deposito");
			DtgJamLog.error("Wall Error", e);
			return CMD_RECIBO_2;
		}
	}


	/**
	 * Recibo?
	 */
	protected int Recibo_2()
	{
		try
		{
			DtgWallLog.debug("Begin Recibo?");

			returnBoolean = WallManejo_Recibo_Comprobar.execute();
			// Without a receipt the operation is cancelled. Mascara and the journal line are set
			// here because Op_Cancelada_Expulsa5 reads them.
			if (returnBoolean == false)
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}

			/**
			 * Preguntar si hay recibo y si no hay imprimir que se cancela por falta de papel en
			 * el diario
			 */
			if (returnBoolean == true)
			{
				DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_COMPROBAR_MONEDA4;
			}
			else
			{
				DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_OP_CANCELADA_EXPULSA5;
			}
		}
		catch(Exception  e)
		{
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}


	/**
	 * Add Crumb
	 */
	protected int Add_Crumb3()
	{
		try
		{
			DtgWallLog.debug("Begin Add Crumb");

			/** Grabar un crumb de la operacion */
			Global.addCrumb();

			DtgWallLog.trace("Add Crumb: Return = " + returnBoolean);
			DtgWallLog.debug("End Add Crumb");
			// This path is used only when there is no card. Its crumb is added here because the
			// type screen is skipped.
			return CMD_DEPÓSITO_FUNCIÓN8;
		}
		catch(Exception  e)
		{
			DtgWallLog.trace("Add Crumb: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Add Crumb");
			DtgJamLog.error("Wall Error", e);
			return CMD_DEPÓSITO_FUNCIÓN8;
		}
	}


	/**
	 * Comprobar moneda
	 */
	protected int Comprobar_moneda4()
	{
		try
		{
			DtgWallLog.debug("Begin Comprobar moneda");

			returnInt = WallManejo_Ingresador_ComprobarMoneda.execute();

            /**
             * Cuando se puede aceptar ambas monedas, se continua al circuito de depósito donde se van a
             * realizar las comprobaciones.
             */
            if (returnInt == 0)
            {
            	DisponiblesAmbasMonedas = true;
            }
            else
            {
	            /**
	             * Cuando solo se puede aceptar una moneda, se continua al circuito de depósito para mostrar
	             * las pantallas necesarias y habilitar el dispositivo al reciclador.
	             */
            	if(returnInt == 1)
            	{
            		DisponiblesAmbasMonedas = false;
            	}
            	else
            	{
            		/**
            		 * Cuando no se puede depositar en ninguna moneda o el cliente cancelo,
            		 * se cancela la operación
            		 */
            		Mascara = "Cliente_Cancelada_PorCliente";
                    Global.LineaADiario = "OP. CANCELADA EN AVISO DE RESTRICCION DE MONEDA EN DEPOSITO";
            	}
            }

			// This repeats the 0/1 test above, so any new result code has to be added in both
			// places.
			if (returnInt == 0 || returnInt == 1)
			{
				DtgWallLog.trace("Comprobar moneda: Return = " + returnInt);
				DtgWallLog.debug("End Comprobar moneda");
				return CMD_CON_TARJETA_13;
			}
			else
			{
				DtgWallLog.trace("Comprobar moneda: Return = " + returnInt);
				DtgWallLog.debug("End Comprobar moneda");
				return CMD_OP_CANCELADA_EXPULSA5;
			}
		}
		catch(Exception  e)
		{
			DtgWallLog.trace("Comprobar moneda: Return = " + returnInt);
			DtgWallLog.debug("Exception in Comprobar moneda");
			DtgJamLog.error("Wall Error", e);
			// An exception leads to cancellation. Mascara and LineaADiario may then still hold
			// whatever values an earlier step left in them.
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}


	/**
	 * Op.Cancelada Expulsa
	 */
	protected int Op_Cancelada_Expulsa5()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+ Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+ Global.LineaADiario);
			// Mascara, the info timeout and the journal line must already be set by the step that
			// routed here.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_NO_OK6;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NO_OK6;
		}
	}


	/**
	 * Fin No OK
	 */
	protected int Fin_No_OK6()
	{
		try
		{
			DtgWallLog.debug("Begin Fin No OK");

            /**
    		 * Si queda un cash-in activo (estado 3), se aceptan los billetes y se registra en el diario.
    		 */
    		if (Peripheral.NotesDeposit.getCashInStatus() == 3)
    		{
    			boolean resultadoAccept = Peripheral.NotesDeposit.accept();

    			Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + resultadoAccept + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
    			WallManejo_Diario_Imprimir.execute("General_ConFecha");

    			// The result of the accept is passed on so the device can be disabled if the
    			// accept failed.
    			Dispositivos.checkRetractResultForDisabling(resultadoAccept);
    		}

            /** Se limpian los billetes aceptados por el ingresador */
            Ingresador.clearAccepted();

			/** Finalizar el brick/MG con un NO OK */
			returnWall = 0;

			DtgWallLog.debug("End Fin No OK");
			return -1;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Fin No OK");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}


	/**
	 * Depósito Táctil
	 */
	protected int Depósito_Táctil7()
	{
		try
		{
			DtgWallLog.debug("Begin Depósito Táctil");

			returnInt = WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil.execute();

			/** Se avisan los cambios realizados por el ingresador (Resumen de los billetes aceptados) */
			Ingresador.escribirResumenBilletes();

			// For results 1 and 3, the order of these tests matters. Result 3 goes to the menu
			// when Global.SinTarjeta is true, and back to the type screen through Remove crumb
			// when it is false. Any other result, including 0, ends as NO OK.
			if (returnInt==1 || (returnInt==3 && Global.SinTarjeta==true))
			{
				DtgWallLog.trace("Depósito Táctil: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Táctil");
				return CMD_FIN_MENÚ10;
			}
			else if (returnInt==2)
			{
				DtgWallLog.trace("Depósito Táctil: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Táctil");
				return CMD_FIN_OK11;
			}
			else if (returnInt==3 && Global.SinTarjeta==false)
			{
				DtgWallLog.trace("Depósito Táctil: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Táctil");
				return CMD_REMOVE_CRUMB16;
			}
			else
			{
				DtgWallLog.trace("Depósito Táctil: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Táctil");
				return CMD_FIN_NO_OK9;
			}
		}
		catch(Exception  e)
		{
			DtgWallLog.trace("Depósito Táctil: Return = " + returnInt);
			DtgWallLog.debug("Exception in Depósito Táctil");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NO_OK9;
		}
	}


	/**
	 * Depósito Función
	 */
	protected int Depósito_Función8()
	{
		try
		{
			DtgWallLog.debug("Begin Depósito Función");

			returnInt = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion.execute();

			/** Se avisan los cambios realizados por el ingresador (Resumen de los billetes aceptados) */
			Ingresador.escribirResumenBilletes();

			// Same routing as the touch variant, except that the fallback here goes to Fin_No_OK6
			// rather than Fin_No_OK9. Both end with returnWall 0.
			if (returnInt==1  || (returnInt==3 && Global.SinTarjeta==true))
			{
				DtgWallLog.trace("Depósito Función: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Función");
				return CMD_FIN_MENÚ10;
			}
			else if (returnInt==2)
			{
				DtgWallLog.trace("Depósito Función: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Función");
				return CMD_FIN_OK11;
			}
			else if (returnInt==3 && Global.SinTarjeta==false)
			{
				DtgWallLog.trace("Depósito Función: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Función");
				return CMD_REMOVE_CRUMB16;
			}
			else
			{
				DtgWallLog.trace("Depósito Función: Return = " + returnInt);
				DtgWallLog.debug("End Depósito Función");
				return CMD_FIN_NO_OK6;
			}
		}
		catch(Exception  e)
		{
			DtgWallLog.trace("Depósito Función: Return = " + returnInt);
			DtgWallLog.debug("Exception in Depósito Función");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NO_OK6;
		}
	}


	/**
	 * Fin No OK
	 */
	protected int Fin_No_OK9()
	{
		try
		{
			DtgWallLog.debug("Begin Fin No OK");

            /**
    		 * Si queda un cash-in activo (estado 3), se aceptan los billetes y se registra en el diario.
    		 */
    		if (Peripheral.NotesDeposit.getCashInStatus() == 3)
    		{
    			boolean resultadoAccept = Peripheral.NotesDeposit.accept();

    			Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + resultadoAccept + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
    			WallManejo_Diario_Imprimir.execute("General_ConFecha");

    			Dispositivos.checkRetractResultForDisabling(resultadoAccept);
    		}

            /** Se limpian los billetes aceptados por el ingresador */
            Ingresador.clearAccepted();

			/** Finalizar el brick/MG con un NO OK */
			returnWall = 0;

			DtgWallLog.debug("End Fin No OK");
			return -1;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Fin No OK");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}


	/**
	 * Fin Menú
	 */
	protected int Fin_Menú10()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Menú");

			returnWall = 1;

			DtgWallLog.debug("End Fin Menú");
			return -1;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Fin Menú");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}


	/**
	 * Fin OK
	 */
	protected int Fin_OK11()
	{
		try
		{
			DtgWallLog.debug("Begin Fin OK");

			/**
    		 * Si queda un cash-in activo (estado 3), se aceptan los billetes y se registra en el diario.
    		 */
    		if (Peripheral.NotesDeposit.getCashInStatus() == 3)
    		{
    			boolean resultadoAccept = Peripheral.NotesDeposit.accept();

    			Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + resultadoAccept + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
    			WallManejo_Diario_Imprimir.execute("General_ConFecha");

    			Dispositivos.checkRetractResultForDisabling(resultadoAccept);
    		}

            /** Se limpian los billetes aceptados por el ingresador */
            Ingresador.clearAccepted();

			/** Finalizar el brick/MG con un OK */
			returnWall = 2;

			DtgWallLog.debug("End Fin OK");
			return -1;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}


	/**
	 * Fin Menú
	 */
	protected int Fin_Menú12()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Menú");

			returnWall = 1;

			DtgWallLog.debug("End Fin Menú");
			return -1;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Fin Menú");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}


	/**
	 * Con Tarjeta?
	 */
	protected int Con_Tarjeta_13()
	{
		try
		{
			DtgWallLog.debug("Begin Con Tarjeta?");

			// Without a card there is no type choice. TipoDeposito is forced to 1 and the flow
			// goes straight to Add Crumb and the function deposit.
			returnBoolean = !Global.SinTarjeta;
			if (returnBoolean == false)
			{
			    Trans_DepositoEfectivo.TipoDeposito=1;
			    /** Se indica el tipo de operacion */
                Global.Operacion = JamStringTable.getText("Deposito_DepositoSinTarjeta" , JamApplGlobal.Language);
			}

			/** Con tarjeta se pregunta el tipo de deposito; sin tarjeta se continua al deposito */
			if (returnBoolean == true)
			{
				DtgWallLog.trace("Con Tarjeta?: Return = " + returnBoolean);
				DtgWallLog.debug("End Con Tarjeta?");
				return CMD_TIPO14;
			}
			else
			{
				DtgWallLog.trace("Con Tarjeta?: Return = " + returnBoolean);
				DtgWallLog.debug("End Con Tarjeta?");
				return CMD_ADD_CRUMB3;
			}
		}
		catch(Exception  e)
		{
			DtgWallLog.trace("Con Tarjeta?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Con Tarjeta?");
			DtgJamLog.error("Wall Error", e);
			// On an exception the flow takes the no-card path, whatever the card state is.
			return CMD_ADD_CRUMB3;
		}
	}


	/**
	 * Tipo
	 */
	protected int Tipo14()
	{
		try
		{
			DtgWallLog.debug("Begin Tipo");

			Mascara = "Cliente_DepositoEfectivo_Tipo";

			/** Se desmarcan los valores de las cuentas que se mostraban en la pantalla anterior **/
			Menus.inicializar();

			log.debug("Mascara: " + Mascara);
			DtgWallLog.trace("Tipo: Parameter 1 = "+ Mascara);
			// The mask is loaded without being shown, so buttons and keys can be changed before
			// the single show() call at the end.
			returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);

			/** Se comprueba si hay cuentas para poder seleccionar dinamicamente */
			boolean hayCtasAsoc = Trans_Cuentas.hayCuentasOrigen();
			// With no source accounts, the own-account option is greyed out and F1 is disabled, so
			// only third-party deposit can be chosen.
			if (!hayCtasAsoc)
			{
				Peripheral.Screen.executeCommand("TextoCtaPropia", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);

				/** Si no hay cuentas se deshabilita la opcion en el menu */
				Peripheral.Screen.executeCommand("BotonCtaPropia", "SetImageName", "BT_FuncionPlomo.png");
                /** Se deshabilita el deposito a cuenta propia */
                Peripheral.Screen.executeCommand("IconoCtaPropia", "SetImageName", "IC_B_DepositoCuentaPropia_Off.png");

				log.debug("Se deshabilita el depósito a cuenta propia por no tener cuentas asociadas a la tarjeta operante");
				/** Se deshabilita la tecla de funcion */
				Menus.deshabilitarTecla("F1");

				/** Se agrega una linea al diario para que quede documentado */
	            Global.LineaADiario = "NO HAY CUENTAS, DEPOSITO A CUENTAS PROPIAS DESHABILITADO";
	            WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			// The key list is applied only when it is not empty. An empty string would mean no
			// keys to disable.
			if (!(Menus.Teclas).equals(""))
			{
				log.debug("Teclas a deshabilitar: " + Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			Peripheral.Screen.show();

			DtgWallLog.trace("Tipo: Return = " + returnBoolean);
			DtgWallLog.debug("End Tipo");
			return CMD_ESPERAR_TECLA15;
		}
		catch(Exception  e)
		{
			DtgWallLog.trace("Tipo: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Tipo");
			DtgJamLog.error("Wall Error", e);
			// Even after an exception the flow goes on to wait for a key, whether or not the
			// screen was shown.
			return CMD_ESPERAR_TECLA15;
		}
	}


	/**
	 * Esperar Tecla
	 */
	protected int Esperar_Tecla15()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");

			/** Esperar a que se presione una tecla */
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction();

            /** F1: deposito a la cuenta propia; F5: deposito a cuenta de terceros */
			if(returnString.equals("F1"))
			{
				Trans_DepositoEfectivo.TipoDeposito = 0;
				Global.Operacion = JamStringTable.getText("Deposito_DepositoAcuentaPropia" , JamApplGlobal.Language);
				/** Grabar un crumb de la operacion */
				Global.addCrumb();
			}
			else if (returnString.equals("F5"))
			{
				Trans_DepositoEfectivo.TipoDeposito = 1;
				Global.Operacion = JamStringTable.getText("Deposito_DepositoAcuentaTerceros" , JamApplGlobal.Language);
				/** Grabar un crumb de la operacion */
				Global.addCrumb();
			}
			else if(returnString.equals("ESCAPE"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA POR EL CLIENTE";
			}
			else if(returnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "OPERACION CANCELADA POR TIMEOUT";
			}

			// F4 goes back to the menu without setting Mascara. Any key other than F1, F4 or F5
			// cancels, using the mask left by ESCAPE, TIMEOUT or an earlier step.
			if (returnString.equals("F1") || returnString.equals("F5"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_DEPÓSITO_FUNCIÓN8;
			}
			else if (returnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_MENÚ12;
			}
			else
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA_EXPULSA5;
			}
		}
		catch(Exception  e)
		{
			// If waitAction returned null, equals throws and the flow falls through to
			// cancellation.
			DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA_EXPULSA5;
		}
	}


	/**
	 * Remove crumb
	 */
	protected int Remove_crumb16()
	{
		try
		{
			DtgWallLog.debug("Begin Remove crumb");

			/** Se quita el crumb de la operacion antes de volver a preguntar el tipo */
			Global.removeCrumb();

			DtgWallLog.debug("End Remove crumb");
			return CMD_TIPO14;
		}
		catch(Exception  e)
		{
			DtgWallLog.debug("Exception in Remove crumb");
			DtgJamLog.error("Wall Error", e);
			return CMD_TIPO14;
		}
	}
}
