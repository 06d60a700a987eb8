import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
* Wall class for WallOperaciones_TarjetaPropia_CambioPin 
*/
public class WallOperaciones_TarjetaPropia_CambioPin implements JamWall
{
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");		
   Logger log =LogUser.getLogger();
   /**
    * Cancel mask passed to the cancel screens. It stays empty unless a host failure or a customer
    * cancel or timeout sets it.
    */
   String Mascara ="";


   // Constants for command definitions
   protected static final int  CMD_BEGINBRICK0 = 0;
   /**
    * Command ids must stay unique and must never be -1, which executeWallVoid treats as the end of
    * the wall.
    */
   protected static final int  CMD_FIN_NOK1 = 1;
   protected static final int  CMD_TECLEAR_PIN2 = 2;
   protected static final int  CMD_IMP__CAMBIO_PIN3 = 3;
   protected static final int  CMD_SOLICITAR_AUTORIZACION4 = 4;
   protected static final int  CMD_CAPTURA_POR_HOST5 = 5;
   protected static final int  CMD_OP_CANCELADA_EXPULSA6 = 6;
   protected static final int  CMD_FIN_OK7 = 7;
   protected static final int  CMD_INFO_COMISION8 = 8;
   protected static final int  CMD_EXITO9 = 9;
   protected static final int  CMD_IMP__COMISION10 = 10;
   protected static final int  CMD_ESPERAR_TECLA11 = 11;
   protected static final int  CMD_EXPULSAR_TARJETA12 = 12;
   protected static final int  CMD_ENCADENAR13 = 13;
   protected static final int  CMD_OP_CANCELADA14 = 14;
   protected static final int  CMD_BAJAR_ANULACION15 = 15;


   /**
   *Varibles for overall wall operation
   */

   // Global variable for return values
   boolean Returnboolean;
   String  ReturnString;
   int  Returnint;
   /**
    * True only when the wall ends through Fin Ok, i.e. after the host changed the PIN; a cancel,
    * a refusal or a declined commission ends through Fin Nok and leaves it false.
    */
   boolean ReturnWall;


	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_CambioPin");
	public WallOperaciones_TarjetaPropia_CambioPin() 
	{
		DtgWallLog.debug("Executing constructor.");
   }
    public void executeApplInit()
    {execute();
    }
    /**
     * Static entry point: builds a fresh wall, so Mascara and the Return* fields start empty on
     * every run. Returns whether the PIN was changed.
     */
    public static boolean execute() 
	{
		WallOperaciones_TarjetaPropia_CambioPin Wall = new WallOperaciones_TarjetaPropia_CambioPin();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Runs the wall's commands, each one returning the next,
	 * until a command returns -1.
	 */
	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
    		// The flow always starts at BeginBrick, which goes straight to the journal print and
    		// then to PIN entry.
    		int Command = CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");				Command= BeginBrick0();				break;
				case CMD_FIN_NOK1:				DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");				Command= Fin_Nok1();				break;
				case CMD_TECLEAR_PIN2:				DtgWallLog.trace("executeWallVoid: Before Call : Teclear pin");				Command= Teclear_pin2();				break;
				case CMD_IMP__CAMBIO_PIN3:				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cambio Pin");				Command= Imp__Cambio_Pin3();				break;
				case CMD_SOLICITAR_AUTORIZACION4:				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");				Command= Solicitar_Autorizacion4();				break;
				case CMD_CAPTURA_POR_HOST5:				DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");				Command= Captura_por_host5();				break;
				case CMD_OP_CANCELADA_EXPULSA6:				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");				Command= Op_Cancelada_Expulsa6();				break;
				case CMD_FIN_OK7:				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");				Command= Fin_Ok7();				break;
				case CMD_INFO_COMISION8:				DtgWallLog.trace("executeWallVoid: Before Call : Info comision");				Command= Info_comision8();				break;
				case CMD_EXITO9:				DtgWallLog.trace("executeWallVoid: Before Call : Exito");				Command= Exito9();				break;
				case CMD_IMP__COMISION10:				DtgWallLog.trace("executeWallVoid: Before Call : Imp. comision");				Command= Imp__comision10();				break;
				case CMD_ESPERAR_TECLA11:				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");				Command= Esperar_Tecla11();				break;
				case CMD_EXPULSAR_TARJETA12:				DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");				Command= Expulsar_Tarjeta12();				break;
				case CMD_ENCADENAR13:				DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");				Command= Encadenar13();				break;
				case CMD_OP_CANCELADA14:				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");				Command= Op_Cancelada14();				break;
				case CMD_BAJAR_ANULACION15:				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");				Command= Bajar_Anulacion15();				break;
			}
		} while(Command != -1);
		DtgWallLog.debug("End executeWallVoid");

   }
	/**
	 * Method implementing the commands that
	 * the wall executes and delegating on specific
	 * implementers classes when needed
	 */
	protected int BeginBrick0 ()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
          		DtgWallLog.debug("End BeginBrick");

			// The journal line for the PIN change is written before the PIN is typed, so it is
			// logged even if entry is later cancelled.
			return  CMD_IMP__CAMBIO_PIN3;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_IMP__CAMBIO_PIN3;
		}	//catch
	}	//BeginBrick

	//Termina el wall indicando el OpCancelada
	protected int Fin_Nok1 ()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Nok");

			log.debug("Fin NOK");

			DtgWallLog.debug("End Fin Nok");

			// -1 is the only value that ends the loop in executeWallVoid.
			return -1;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return -1;
		}	//catch
	}	//Fin Nok

	//En esta pantalla se introduce el nuevo pin y su confirmacion.
//Luego se verifica que el pin escogido no se repite 4 digitos seguidos igual.
//y se envia a host el nuevo pin para confirmar el cambio
	protected int Teclear_pin2 ()
	{
		try
		{
			DtgWallLog.debug("Begin Teclear pin");

			// The change-PIN data is reset and the outgoing host data set up before the entry
			// screen, so a previous attempt's values are not reused.
			Trans_CambioPin.inicializarCambioPin();

			Host_Envio.setDatosCambioPin();

			DtgWallLog.trace("Teclear pin: Parameter 1 = " + Tarjeta_Pista2.Pan);
			// True means the new PIN was accepted locally and the request can go to the host.
			// False ends the wall through Fin Nok with no host request.
			Returnboolean = WallOperaciones_TarjetaPropia_CambioPin_Teclear.execute(Tarjeta_Pista2.Pan );
			if (Returnboolean)
			{
				DtgWallLog.trace("Teclear pin: Return = " + Returnboolean);
				DtgWallLog.debug("End Teclear pin");

				return  CMD_SOLICITAR_AUTORIZACION4;
			}
			else
			{
				DtgWallLog.trace("Teclear pin: Return = " + Returnboolean);
				DtgWallLog.debug("End Teclear pin");

				return  CMD_FIN_NOK1;
			}
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Teclear pin: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Teclear pin");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_FIN_NOK1;
		}	//catch
	}	//Teclear pin

	//Imprime el voucher de Cambio Pin
	protected int Imp__Cambio_Pin3 ()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Cambio Pin");

			Global.LineaADiario="CAMBIO DE PIN";

			DtgWallLog.trace("Imp. Cambio Pin: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha" );
			DtgWallLog.debug("End Imp. Cambio Pin");


			return  CMD_TECLEAR_PIN2;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in Imp. Cambio Pin");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_TECLEAR_PIN2;
		}	//catch
	}	//Imp. Cambio Pin

	//Envia al HOST la solicitud de cambio de Pin y recibe la respuesta.Puede haber errores de captura,
//error en el pin problemas en la recepcion o mensaje de confirmación
	protected int Solicitar_Autorizacion4 ()
	{
		try
		{
			DtgWallLog.debug("Begin Solicitar Autorizacion");

			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Sends the request and waits up to TimeOuts.RecepcionGeneral. Only on success is the
			// commission prepared. On failure the action code from the response selects the screen
			// text, the cancel mask and the journal line used by the cancel steps.
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral );
			if ((Returnboolean)) 
			   Global.prepararComision();
			else 
			{
			   Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
    			   Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
			   Mascara=Global.FCodigosAccion.PantallaPropia;
                		   Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
		        }
			//se desactiva actualizacion de saldo
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
			// Branch order matters. Capture is checked first and only on failure. When
			// TarjetaPropia is 4, Info comision is shown even if importeComision is empty. Any
			// failure without capture falls through to Op.Cancelada Expulsa, using the Mascara
			// taken from the action code.
			if (!Returnboolean && Global.CapturaTarjetaHost)
			{
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");

				return  CMD_CAPTURA_POR_HOST5;
			}
			else if (Returnboolean && (!Host_Recepcion.importeComision.equals("") || Global.TarjetaPropia==4))
			{
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");

				return  CMD_INFO_COMISION8;
			}
			else if (Returnboolean && Host_Recepcion.importeComision.equals(""))
			{
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");

				return  CMD_BAJAR_ANULACION15;
			}
			else
			{
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");

				return  CMD_OP_CANCELADA_EXPULSA6;
			}
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_OP_CANCELADA_EXPULSA6;
		}	//catch
	}	//Solicitar Autorizacion

	//Retiene la tarjeta
	protected int Captura_por_host5 ()
	{
		try
		{
			DtgWallLog.debug("Begin Captura por host");

			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario );
			// Clears the capture flag once the card has been retained, so a later operation does
			// not capture again because of this response.
			Global.CapturaTarjetaHost=false;

			DtgWallLog.debug("End Captura por host");


			return  CMD_FIN_NOK1;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_FIN_NOK1;
		}	//catch
	}	//Captura por host

	//Expulsa la tarjeta y retira el mensaje.
	protected int Op_Cancelada_Expulsa6 ()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Mascara and LineaADiario come from whichever step ran last: the action code after a
			// host failure, or Info comision after a customer cancel or timeout. If neither set
			// them, Mascara is still the empty string from construction.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario );
			DtgWallLog.debug("End Op.Cancelada Expulsa");


			return  CMD_FIN_NOK1;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_FIN_NOK1;
		}	//catch
	}	//Op.Cancelada Expulsa

	//Termina el wall correctamente
	protected int Fin_Ok7()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Ok");

			log.debug("Fin OK");
			ReturnWall = true;

			DtgWallLog.debug("End Fin Ok");


			return -1;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return -1;
		}	//catch
	}	//Fin Ok

	//Pantalla de informacion de comision
	protected int Info_comision8()
	{
		try
		{
			DtgWallLog.debug("Begin Info comision");

			DtgWallLog.trace("Info comision: Parameter 1 = Cliente_CambioPin_Comision");
			DtgWallLog.trace("Info comision: Parameter 2 = " + TimeOuts.PantallaMenu);

			// Waits on the commission screen for up to TimeOuts.PantallaMenu and returns the key
			// pressed, or TIMEOUT.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_CambioPin_Comision", TimeOuts.PantallaMenu);

		   	// A cancel or a timeout records the same cause and a journal line, then falls through
		   	// to the cancel branch below. Any other key that is not F8 or ENTER also cancels, but
		   	// keeps the previous Mascara.
		   	if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
			{
				Mascara="Cliente_Cancelada_PorCliente";
				
			   	Trans_Anulacion.actualizarCausa("4351");
                	Global.LineaADiario="COMISION CANCELADA POR CLIENTE";
			}

		   	if (ReturnString.equals("TIMEOUT"))
			{
				Mascara="Cliente_Cancelada_TimeOut";
				
			   	Trans_Anulacion.actualizarCausa("4351");
                	Global.LineaADiario="TIMEOUT EN LA ACEPTACION DE COMISI\u00d3N";
			}

			// Accepting the commission goes to Bajar Anulacion, the same step used when the host
			// returns no commission.
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
			{
				DtgWallLog.trace("Info comision: Return = " + ReturnString);
				DtgWallLog.debug("End Info comision");

				return  CMD_BAJAR_ANULACION15;
			} 
			else 
			{
				DtgWallLog.trace("Info comision: Return = " + ReturnString);
				DtgWallLog.debug("End Info comision");

				return  CMD_OP_CANCELADA_EXPULSA6;
			}
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Info comision: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Info comision");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_OP_CANCELADA_EXPULSA6;
		}	//catch
	}	//Info comision

	//En esta pantalla se muestra un mensaje de confirmación.
//Se ha llegado con éxito al final de un proceso de cambio de Pin.
	protected int Exito9()
	{
		try
		{
			DtgWallLog.debug("Begin Exito");

			DtgWallLog.trace("Exito: Parameter 1 = Cliente_CambioPin_Exito");
			// The mask is loaded without showing it, so buttons can be hidden before the single
			// show() call below.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_CambioPin_Exito");

						
			// ImprimirActivado is set true on each pass and cleared only when the receipt printer
			// is not ok. Esperar Tecla reads it to decide whether ENTER means print.
			Global.ImprimirActivado=true;
         if (!Peripheral.Receipt.isOk())
         {
			   Peripheral.Screen.executeCommand("BotonImprimir","Hide",null);
			   Peripheral.Screen.executeCommand("TextoImprimir","Hide",null);
			   Peripheral.Screen.executeCommand("IconoImprimir","Hide",null);
			   // With no working printer, F4 is disabled as well as hidden, so it cannot reach the
			   // print path.
			   Peripheral.Screen.disableKeys("F4");
			   Global.ImprimirActivado=false;
         }
		
	        Peripheral.Screen.executeCommand("BotonMenu","Hide",null);
	        Peripheral.Screen.executeCommand("TextoMenu","Hide",null);
	        Peripheral.Screen.executeCommand("IconoMenu","Hide",null);
	        // The menu option is removed on this screen, and its F3 key is disabled with it.
	        Peripheral.Screen.disableKeys("F3");
		
			Peripheral.Screen.executeCommand("TextoFinalizar", "SetText", JamStringTable.getText("Boton_Continuar",JamApplGlobal.Language));
			Peripheral.Screen.show();
						

			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("End Exito");

			return  CMD_ESPERAR_TECLA11;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_ESPERAR_TECLA11;
		}	//catch
	}	//Exito

	//Imprime el recibo de comision
	protected int Imp__comision10 ()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. comision");

			DtgWallLog.trace("Imp. comision: Parameter 1 = General_Comision");
			WallManejo_Diario_Imprimir.execute("General_Comision" );

			// The journal line is cleared after printing so the next print does not repeat it.
			Global.LineaADiario="";

			// TarjetaPropia 4 skips the success screen and goes straight to Encadenar, which
			// builds its voucher from the host receipt data.
			if (Global.TarjetaPropia==4) 
			   {
			   DtgWallLog.debug("End Imp. comision");
			   
		   return  CMD_ENCADENAR13;}
			   else 
			   {DtgWallLog.debug("End Imp. comision");
			   
			   return  CMD_EXITO9;}
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in Imp. comision");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_EXITO9;
		}	//catch
	}	//Imp. comision

	//En esta pantalla se espera una de las siguientes acciones:
// 1)Imprimir recibo
// 2)Expulsar tarjeta si el cambio no es obligatorio,
// 3)Volver al proceso de transacciones anterior
	protected int Esperar_Tecla11()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");

         		// The timeout must be set before waitAction; when it expires, waitAction returns
         		// TIMEOUT.
         		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

				// Only the cancel mask is chosen here. The step to run next is decided by the
				// branches below.
				if (ReturnString.equals("ESCAPE"))
		   	{
				Mascara="Cliente_Cancelada_PorCliente";
		   	}

		   	if (ReturnString.equals("TIMEOUT"))
		   	{
				Mascara="Cliente_Cancelada_TimeOut";
		   	}

		        if (ReturnString.equals("F8"))
		        {
				Global.Encadenar=true;
		        }

			// Global.Encadenar may already be true from an earlier step. In that case any key,
			// including a timeout, ends through Fin Ok.
			if (Global.Encadenar)
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return  CMD_FIN_OK7;
			} 
			else if (ReturnString.equals("F8") && !Trans_CambioPin.CambioObligatorio)
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return  CMD_EXPULSAR_TARJETA12;
			}
			else if (ReturnString.equals("F4") || (ReturnString.equals("ENTER") && Global.ImprimirActivado))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return  CMD_ENCADENAR13;
			}
			else
			{
				// Anything else, including ESCAPE and TIMEOUT, shows the cancel screen with the
				// Mascara chosen above.
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");

				return  CMD_OP_CANCELADA14;
			}
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_OP_CANCELADA14;
		}	//catch
	}	//Esperar Tecla

	//Expulsa la tarjeta
	protected int Expulsar_Tarjeta12()
	{
		try
		{
			DtgWallLog.debug("Begin Expulsar Tarjeta");

			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
			// The return code is only logged. The flow always continues to Fin Ok.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar" );
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta");


			return  CMD_FIN_OK7;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Expulsar Tarjeta");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_FIN_OK7;
		}	//catch
	}	//Expulsar Tarjeta

	//En esta pantalla se muestra el mensaje final de da la transaccion.
//La respuesta o bien expulsa la tarjeta o bien continua.
	protected int Encadenar13()
	{
		try
		{
			DtgWallLog.debug("Begin Encadenar");

			// Default voucher form. When TarjetaPropia is 4, the form is built instead from the
			// receipt data sent by the host, using Global.NumLineasRecibo.
			String voucher="Cliente_CambioPin";
			String pantalla="Cliente_Encadenamiento_ConReciboContinuar";

			if (Global.TarjetaPropia==4)
			{
			   Host_Recepcion.extraerDatosReciboMiBanco();
			
			   voucher=Global.getFormulario(Global.NumLineasRecibo);
			}

			DtgWallLog.trace("Encadenar: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Encadenar: Parameter 2 = " + voucher);
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = true");
			// A true result marks the operation as chained. A false result goes to the cancel
			// screen.
			Returnboolean = WallOperaciones_Encadenar.execute(pantalla,voucher,TimeOuts.PantallaMenu,true );
			if (Returnboolean){
				Global.Encadenar=true;
			}
			if (Returnboolean && Global.Encadenar )
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");

				return  CMD_FIN_OK7;
			}
			else if (Returnboolean && !Global.Encadenar)
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");

				return  CMD_EXPULSAR_TARJETA12;
			}
			else
			{
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");

				return  CMD_OP_CANCELADA14;
			}
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_OP_CANCELADA14;
		}	//catch
	}	//Encadenar

	//Muestra la pantalla de operacion cancelada
	protected int Op_Cancelada14 ()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada");

			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = OPERACION CANCELADA");
			// Unlike Op.Cancelada Expulsa, the journal text is fixed here and the flow ends
			// through Fin Ok, not Fin Nok.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,"OPERACION CANCELADA" );
			DtgWallLog.debug("End Op.Cancelada");


			return  CMD_FIN_OK7;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_FIN_OK7;
		}	//catch
	}	//Op.Cancelada

	//Desactiva la anulacion pendiente y envia la operacion a Scati
	protected int Bajar_Anulacion15()
	{
		try
		{
			DtgWallLog.debug("Begin Bajar Anulacion");
        
			// The flag must be cleared before update() so that the stored cancellation record
			// reflects it. The update result is only logged.
			Global.FAnulacion.Flag=false;

			Returnboolean = Global.FAnulacion.update();

			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);

			// The operation is sent to Scati only after the pending cancellation has been turned
			// off.
			WallScati_Envio.execute("Scati_Operacion");
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion");


			// The commission receipt prints next, whether or not a commission was returned.
			return  CMD_IMP__COMISION10;
		}	//try
		catch (Exception ReturnException)
		{
			//----- Trap for unforeseen error
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error",ReturnException);
			//--- You can execute actions here
			//--- CauseOfCancel must be set here to the right value
			return  CMD_IMP__COMISION10;
		}	//catch
	}	//Bajar Anulacion


}	//class WallOperaciones_TarjetaPropia_CambioPin
