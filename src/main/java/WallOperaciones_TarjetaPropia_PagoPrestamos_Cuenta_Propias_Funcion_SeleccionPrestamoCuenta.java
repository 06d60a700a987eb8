/*
 * Runs a screen flow in which the customer picks a loan and a charge account in that loan's
 * currency, paging through both lists, then stores the choice and writes it to the journal.
 * executeWallVoid is a loop that calls one step method per command number, and each step returns
 * the number of the next step, or -1 to stop. The steps share the selection and page fields of the
 * instance and also read and write static state in Trans_PagoPrestamos, Trans_Cuentas and Global.
 * The flow ends with returnCode 0 after the cancel screen, 2 after a confirmed selection has been
 * printed, or 3 when F4 is pressed.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class  WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion_SeleccionPrestamoCuenta implements JamWall  
{
	/**
	 * Each step's catch block logs its exception here and then moves on to the step it would have
	 * returned anyway, so an error never stops the loop.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();
	
	/**
	 * Holds the screen name: the selection screen in Prestamos_y_Cuentas4, replaced by a cancel
	 * screen name on ESCAPE or TIMEOUT before Op_Cancelada_Expulsa1 passes it on.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Page numbers of the account and loan lists start at 1, and the key meanings in
	 * Esperar_Tecla5 depend on whether the page is the first one.
	 */
	int IndicePantallaCuenta = 1;
	int IndicePantallaPrestamo = 1;
	/**
	 * Holds the slot on the current loan page (0 to 2), or -1 for none; it starts at 0, so the
	 * first loan is highlighted on the first display, which matches the currency set in
	 * BeginBrick0.
	 */
	int PrestamoSeleccionado = 0;
	/**
	 * Holds the slot on the current account page (0 to 2), or -1 when no account is chosen; -1
	 * also greys out the continue button and disables F8.
	 */
	int CuentaSeleccionada = -1;
	boolean existeValorCuentaSelec = false;
	boolean montoOk = true;
	boolean NumContratoOk = true;
	int TipoPago = 0;
	/**
	 * Currency of the chosen loan, used to filter the charge accounts; it is set to "" whenever
	 * the loan page changes.
	 */
	String CodMoneda = new String("");
	Eventos_PinPadListener pinPadListener = null;

    /**
     * Command numbers match the switch cases in executeWallVoid; a step returns one of these, or
     * -1 to end the loop.
     */
    protected final static int CMD_BEGINBRICK0	= 0;
    protected final static int CMD_OP_CANCELADA_EXPULSA1	= 1;
    protected final static int CMD_FIN_02	= 2;
    protected final static int CMD_FIN_23	= 3;
    protected final static int CMD_PRESTAMOS_Y_CUENTAS4	= 4;
    protected final static int CMD_ESPERAR_TECLA5	= 5;
    protected final static int CMD_FIN_36	= 6;
    protected final static int CMD_SET_DATOS7	= 7;
    protected final static int CMD_IMP__PRESTAMO_Y_CTA_CARGO8	= 8;

    /**
     * returnBoolean is only logged, tecla keeps the last key read, and returnCode is set by the
     * Fin steps and returned by execute.
     */
    boolean returnBoolean;
    String tecla;
    int returnCode;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion_SeleccionPrestamoCuenta");

    public WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion_SeleccionPrestamoCuenta()
    {
		DtgWallLog.debug("Executing constructor.");
    }
    public void executeApplInit()
	{
		execute();
	}
    /**
     * Builds a new instance on each call, so selections and pages always start fresh, then runs
     * the loop and returns the code set by the final Fin step.
     */
    public static int execute()
    {
    	WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion_SeleccionPrestamoCuenta wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Funcion_SeleccionPrestamoCuenta();
        DtgWallLog.debug("Begin execute");
        
        wall.executeWallVoid();
        
        DtgWallLog.debug("End execute");
        
        return wall.returnCode;
    }
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
    	
        // Command 0 is BeginBrick0, so every run starts there.
        int Command = 0;
        do
        {
        	switch (Command)
        	{
        		case 0:
        			DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        			Command = BeginBrick0();
        			break;
        		case 1:
        			DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
        			Command = Op_Cancelada_Expulsa1();
        			break;
        		case 2:
        			DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
        			Command = Fin_02();
        			break;
        		case 3:
        			DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
        			Command = Fin_23();
        			break;
        		case 4:
        			DtgWallLog.trace("executeWallVoid: Before Call : Prestamos y Cuentas");
        			Command = Prestamos_y_Cuentas4();
        			break;
        		case 5:
        			DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
        			Command = Esperar_Tecla5();
        			break;
        		case 6:
        			DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
        			Command = Fin_36();
        			break;
        		case 7:
        			DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
        			Command = Set_Datos7();
        			break;
        		case 8:
        			DtgWallLog.trace("executeWallVoid: Before Call : Imp. Prestamo y Cta Cargo");
        			Command = Imp__Prestamo_y_Cta_Cargo8();
        			break;
        	}
        }
        while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = "+returnCode);
        DtgWallLog.debug("End executeWallVoid");
        
        return returnCode;
    }

    //Instruction Name	:	BeginBrick	
    protected int BeginBrick0()
    {
		try 
		{
	        DtgWallLog.debug("Begin BeginBrick");
			// The listener is created only when a pin pad is present; Esperar_Tecla5 registers it
			// just before waiting for a key and removes it afterwards.
			if (Peripheral.HasPinPad)
				pinPadListener = new Eventos_PinPadListener();
			//Parámetros por Omisión
			Trans_Cuentas.MostrarCredito = false;
			Trans_Cuentas.MostrarCTS = false;
			Trans_PagoRecaudos.Importe = "0";
			
			//Inicializar el codigo moneda con la moneda del primer prestamo
			CodMoneda = Trans_PagoPrestamos.CodMonedaPrimerPrestamo;
	        DtgWallLog.debug("End BeginBrick");
			return CMD_PRESTAMOS_Y_CUENTAS4;
		} 
		catch (Exception ex) 
		{
	        DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_PRESTAMOS_Y_CUENTAS4;
		}
	}


    //Instruction Name	:	Op.Cancelada Expulsa	
    protected int Op_Cancelada_Expulsa1()
    {
		try 
		{
	        DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara);
			
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
			// Reached on ESCAPE, TIMEOUT or any key that Esperar_Tecla5 does not handle; for such
			// a key, Mascara still holds the selection screen name.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
	        DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_02;
		} 
		catch (Exception ex) 
		{
	        DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_02;
		}
	}


    //Instruction Name	:	Fin 0	
    protected int Fin_02()
    {
		try 
		{
	        DtgWallLog.debug("Begin Fin 0");
			// Code 0 reports a cancelled selection.
			returnCode=0;
	        DtgWallLog.debug("End Fin 0");
    		return -1;
		} 
		catch (Exception ex) 
		{
	        DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ex);
    		return -1;
		}
	}


    //Instruction Name	:	Fin 2	
    protected int Fin_23()
    {
		try 
		{
	        DtgWallLog.debug("Begin Fin 2");
			// Code 2 reports a selection that was stored and printed.
			returnCode=2;
	        DtgWallLog.debug("End Fin 2");
    		return -1;
		} 
		catch (Exception ex) 
		{
	        DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ex);
    		return -1;
		}
	}


    //Instruction Name	:	Prestamos y Cuentas	
    protected int Prestamos_y_Cuentas4()
    {
		try 
		{
	        DtgWallLog.debug("Begin Prestamos y Cuentas");
			// Loans are placed on screen first, then the charge accounts are filtered by CodMoneda
			// and only then paged, so the account page always reflects the current currency.
			Trans_PagoPrestamos.setPrestamosAPantallaFuncion(IndicePantallaPrestamo);
			Trans_PagoPrestamos.prepararCuentasCargoPorMonedaPrestamo(CodMoneda);
			Trans_PagoPrestamos.setCuentasAPantallaFuncion(IndicePantallaCuenta);
			Mascara = "Cliente_PagoPrestamos_Cuenta_Funcion_SeleccionPrestamoCuenta";
			Menus.inicializar();
			//Cargar la pantalla sin mostrarla
			DtgWallLog.trace("Prestamos y Cuentas: Parameter 1 = "+Mascara);
			
			// Loads the screen without showing it, so that the following commands can hide
			// messages and set highlights before Peripheral.Screen.show().
			returnBoolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
	        
			Trans_PagoPrestamos.PrestamosDisponiblesFuncion(IndicePantallaPrestamo);
			Trans_PagoPrestamos.CuentasDisponiblesFuncion(IndicePantallaCuenta);
			log.debug("PrestamoSeleccionado: "+PrestamoSeleccionado);
			
			// With no accounts to show, the message that gets hidden depends on whether a loan is
			// selected; with accounts, only the currency-mismatch error is hidden.
			if( Trans_PagoPrestamos.ContadorCtas == 0 ){
				log.debug("NO hay cuentas a mostrar");
	        	if( PrestamoSeleccionado != -1 ){
	        		Peripheral.Screen.executeCommand("MsjCuentaMonedaExiste","Hide",null);
	        		Peripheral.Screen.executeCommand("IconoMensaje","Hide",null);
					Peripheral.Screen.executeCommand("TextoMensaje","Hide",null);
	        	} else {
	        		Peripheral.Screen.executeCommand("MsjErrorCuentaMismaMoneda","Hide",null);
	        	}
	        } else {
	        	log.debug("SI hay cuentas");
	        	Peripheral.Screen.executeCommand("MsjErrorCuentaMismaMoneda","Hide",null);
	        }
			
			//Bloqueo de la tecla Aceptar, si no hay cuenta o préstamo seleccionado
			if(	CuentaSeleccionada == -1 ||
				PrestamoSeleccionado == -1 ){
				Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar","SetImageName","BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar","SetImageName","IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}
			
			if (montoOk)
				Peripheral.Screen.executeCommand("DiferenteCero","Hide",null);
			
			if (CuentaSeleccionada != -1){
				// The slot number is appended to the widget name, so slot 1 updates "BotonCuenta1"
				// and "TextoCuenta1".
				Peripheral.Screen.executeCommand("BotonCuenta" + CuentaSeleccionada,"SetImageName","BT_FuncionCeleste_On.png");
				Peripheral.Screen.executeCommand("TextoCuenta" + CuentaSeleccionada,"SetForeground",Menus.COLOR_BLANCO);
				}
			
			if (PrestamoSeleccionado != -1){
				Peripheral.Screen.executeCommand("BotonPrestamo" + PrestamoSeleccionado,"SetImageName","BT_FuncionCeleste_On.png");
				Peripheral.Screen.executeCommand("TextoPrestamo" + PrestamoSeleccionado,"SetForeground",Menus.COLOR_BLANCO);
				}
			
			// An empty Menus.Teclas means there are no keys to disable.
			if (!Menus.Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			
			Peripheral.Screen.show();
			DtgWallLog.trace("Prestamos y Cuentas: Return = "+returnBoolean);
	        DtgWallLog.debug("End Prestamos y Cuentas");
			return CMD_ESPERAR_TECLA5;
		} 
		catch (Exception ex) 
		{
			DtgWallLog.trace("Prestamos y Cuentas: Return = "+returnBoolean);
	        DtgWallLog.debug("Exception in Prestamos y Cuentas");
			DtgJamLog.error("Wall Error", ex);
			return CMD_ESPERAR_TECLA5;
		}
	}


    //Instruction Name	:	Esperar Tecla	
    protected int Esperar_Tecla5()
    {
		try 
		{
	        DtgWallLog.debug("Begin Esperar Tecla");
			// When the menu timeout runs out, waitAction returns "TIMEOUT", which is handled
			// below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			if (pinPadListener != null)
				Peripheral.PinPad.addPinPadListener(pinPadListener);

	        tecla = Peripheral.Screen.waitAction();
			log.debug("ReturnString: "+tecla);
			
			int numPrestamos = Trans_PagoPrestamos.CantidadPrestamos;
			int numCuentas = Trans_PagoPrestamos.ContadorCtas;
			// Keeps the currency from before this key so the code can tell whether the new loan
			// changes it and the account choice must be dropped.
			String CodMonedaInicial = CodMoneda;
			
			log.debug( "IndicePantallaPrestamo: "+IndicePantallaPrestamo);
			log.debug( "IndicePantallaCuenta: "+IndicePantallaCuenta);
			
			// Counts loans from the current page onward; with 5 loans on page 3, 5 - 3 = 2, which
			// marks the last loan page.
			int tmpUltimaPagPrestamo = numPrestamos - IndicePantallaPrestamo;
			int tmpPrestamoSelecc;
			String tmpCodMoneda = "";
			
			//Primera pantalla de prestamos: reiniciar la cuenta si cambia la moneda
			if( IndicePantallaPrestamo == 1 ){
				// On the first loan page F1 and F2 are loan slots; a loan in another currency
				// clears the account choice and returns the account list to page 1, because the
				// list will be filtered again.
				if( tecla.matches("F1|F2") ){
					// The slot comes from the key digit: "F2" gives 2 - 1 = 1, and
					// IndicePrestamoAPantallaFuncion turns the slot into an index into
					// PrestamoMoneda.
					tmpPrestamoSelecc = Integer.parseInt(tecla.substring(1,2)) - 1;
					tmpCodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaFuncion[tmpPrestamoSelecc]];
					if( CuentaSeleccionada != -1 ){
						if( !CodMonedaInicial.equals(tmpCodMoneda) ){
							CuentaSeleccionada = -1;
							IndicePantallaCuenta = 1;
						}
					} else {
						if( IndicePantallaCuenta != 1){
							if( !CodMonedaInicial.equals(tmpCodMoneda) ){
								IndicePantallaCuenta = 1;
							}
						}
					}
				}
			} else if( tmpUltimaPagPrestamo == 2 ){
				//Ultima pantalla de prestamos
				if(tecla.equals("F1")){
					CuentaSeleccionada = -1;
					IndicePantallaCuenta = 1;
				}
				if( tecla.matches("F2|F3")){
					tmpPrestamoSelecc = Integer.parseInt(tecla.substring(1,2)) - 1;
					tmpCodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaFuncion[tmpPrestamoSelecc]];
					if( CuentaSeleccionada != -1 ){
						if( !CodMonedaInicial.equals(tmpCodMoneda) ){
							CuentaSeleccionada = -1;
							IndicePantallaCuenta = 1;
						}
					} else {
						if( IndicePantallaCuenta != 1 ){
							if( !CodMonedaInicial.equals(tmpCodMoneda) ){
								IndicePantallaCuenta = 1;
							}
						}
					}
				}
			}

			
			// On the first account page F5, F6 and F7 select slots 0 to 2 (for example "F6" gives
			// 6 - 5 = 1), except that F7 turns the page when there are more than 3 accounts.
			if( IndicePantallaCuenta == 1 ){
				if(tecla.matches("F5|F6|F7")){
					CuentaSeleccionada = Integer.parseInt(tecla.substring(1,2)) - 5;
					if(numCuentas > 3 && tecla.equals("F7")){
						IndicePantallaCuenta = IndicePantallaCuenta + 1;
						CuentaSeleccionada = -1;
					}
					log.debug("CuentaSeleccionada: "+CuentaSeleccionada);
					log.debug( "IndicePantallaCuenta: "+IndicePantallaCuenta);
				}
				
			} else {
				// On later account pages F5 goes back a page and F6 and F7 are slots 1 and 2.
				if(tecla.equals("F5")){
					IndicePantallaCuenta = IndicePantallaCuenta - 1;
					CuentaSeleccionada = -1;
				}
				if(tecla.matches("F6|F7")){
					CuentaSeleccionada = Integer.parseInt(tecla.substring(1,2)) - 5;
				}
				// F7 turns the page only while accounts remain beyond this page: with 6 accounts
				// it does so on page 2 (6 > 4) but selects slot 2 on page 4 (6 > 6 is false). The
				// slot just set by F7 is then cleared.
				if(numCuentas > IndicePantallaCuenta + 2 && tecla.equals("F7")){
					IndicePantallaCuenta = IndicePantallaCuenta + 1;
					CuentaSeleccionada = -1;
				}
				log.debug("CuentaSeleccionada: "+CuentaSeleccionada);
				log.debug( "IndicePantallaCuenta: "+IndicePantallaCuenta);
			}
			
			//Seleccion de Prestamo
			
			if ( IndicePantallaPrestamo == 1){
				if(tecla.matches("F1|F2|F3")){
					  // F3 takes slot 2, but the currency is only read from it when there are
					  // exactly 3 loans, because with more loans F3 is the next-page key handled
					  // below.
					  PrestamoSeleccionado = Integer.parseInt(tecla.substring(1,2)) - 1;
					  if( tecla.matches("F1|F2") ){
						  CodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaFuncion[PrestamoSeleccionado]];
						  if( !CodMonedaInicial.equals(CodMoneda) )
							  CuentaSeleccionada = -1;
					  } else if( numPrestamos == 3 ){
						  CodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaFuncion[PrestamoSeleccionado]];
						  if( !CodMonedaInicial.equals(CodMoneda) )
							  CuentaSeleccionada = -1;
					  }
				  }
		
				// Turning the loan page clears both selections and the currency, so no account is
				// offered as matching until a loan on the new page is chosen.
				if( numPrestamos > 3 && tecla.equals("F3")){
					IndicePantallaPrestamo = IndicePantallaPrestamo+1;
					PrestamoSeleccionado = -1;
					CuentaSeleccionada = -1; 
					IndicePantallaCuenta = 1;
					CodMoneda = "";
				}
				log.debug("PrestamoSeleccionado  : "+PrestamoSeleccionado);
				log.debug("IndicePantallaPrestamo: "+IndicePantallaPrestamo);		
				
			} else{
				// F1 goes back one loan page and clears both selections and the currency.
				if(tecla.equals("F1")){
					IndicePantallaPrestamo = IndicePantallaPrestamo-1;
					PrestamoSeleccionado = -1;
					CuentaSeleccionada = -1;
					CodMoneda = "";
				}else if(tecla.matches("F2|F3")){
					PrestamoSeleccionado = Integer.parseInt(tecla.substring(1,2)) - 1;
					// F2 is always a loan slot here, and F3 is one only on the last page
					// (numPrestamos == IndicePantallaPrestamo + 2); otherwise F3 turns the page
					// below.
					if( tecla.equals("F2") ){
						  CodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaFuncion[PrestamoSeleccionado]];
						  if( !CodMonedaInicial.equals(CodMoneda) )
							  CuentaSeleccionada = -1;
					  } else if( numPrestamos == IndicePantallaPrestamo + 2){
						  CodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaFuncion[PrestamoSeleccionado]];
						  if( !CodMonedaInicial.equals(CodMoneda) )
							  CuentaSeleccionada = -1;
					  }
				  }
				  
				if(numPrestamos > IndicePantallaPrestamo +2 && tecla.equals("F3")){
					IndicePantallaPrestamo = IndicePantallaPrestamo+1;
					PrestamoSeleccionado = -1;
					CuentaSeleccionada = -1; 
					IndicePantallaCuenta = 1;
					CodMoneda = "";
				}
				log.debug("PrestamoSeleccionado  : "+PrestamoSeleccionado);
				log.debug("IndicePantallaPrestamo: "+IndicePantallaPrestamo);
			}
			
			// Sets the screen and journal text that Op_Cancelada_Expulsa1 shows and passes on for
			// these two outcomes.
			if( tecla.equals("ESCAPE")){
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE PRESTAMO Y CUENTA POR EL CLIENTE" ;
			} else if( tecla.equals("TIMEOUT")){
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE PRESTAMO Y CUENTA" ;
			}

			// The listener is removed here and in the catch block, so it is registered only while
			// waitAction is waiting.
			if (pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);

	        // F4 ends with code 3, the paging and selection keys redraw the screen, F8 stores the
	        // selection, and any other key goes to the cancel screen.
	        if(tecla.equals("F4")){
		        DtgWallLog.trace("Esperar Tecla: Return = "+tecla);
		        DtgWallLog.debug("End Esperar Tecla");
		        return CMD_FIN_36;
			}
			else 
				if(tecla.matches("F1|F2|F3|F5|F6|F7")){
					DtgWallLog.trace("Esperar Tecla: Return = "+tecla);
					DtgWallLog.debug("End Esperar Tecla");
					return CMD_PRESTAMOS_Y_CUENTAS4;
				} 
				else 
					if( tecla.equals("F8") ){
						DtgWallLog.trace("Esperar Tecla: Return = "+tecla);
				        DtgWallLog.debug("End Esperar Tecla");
						return CMD_SET_DATOS7;
					}
					else{
						DtgWallLog.trace("Esperar Tecla: Return = "+tecla);
				        DtgWallLog.debug("End Esperar Tecla");
						return CMD_OP_CANCELADA_EXPULSA1;
					}
		} 
		catch (Exception ex) 
		{
			if (pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);

			DtgWallLog.trace("Esperar Tecla: Return = "+tecla);
	        DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}


    //Instruction Name	:	Fin 3	
    protected int Fin_36()
    {
		try 
		{
	        DtgWallLog.debug("Begin Fin 3");
			returnCode=3;
	        DtgWallLog.debug("End Fin 3");
    		return -1;
		} 
		catch (Exception ex) 
		{
	        DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ex);
    		return -1;
		}
	}


    //Instruction Name	:	Set Datos	
    protected int Set_Datos7()
    {
		try 
		{
	        DtgWallLog.debug("Begin Set Datos");
			
			// CuentaSeleccionada is a screen slot; IndiceCuentaAPantallaFuncion maps it to the
			// account index that setCuentaOrigen expects. Both selections must be set, which the
			// disabled F8 key ensures.
			int indice = Trans_PagoPrestamos.IndiceCuentaAPantallaFuncion[CuentaSeleccionada];
			log.debug("Set Datos ==> CuentaSeleccionada: "+CuentaSeleccionada+" - indice: "+indice);
			
			Trans_Cuentas.setCuentaOrigen(indice);
			log.debug("Set Datos ==> Trans_Cuentas.CuentaSeleccionadaOrigen: "+Trans_Cuentas.CuentaSeleccionadaOrigen);
	        
			// From this point PrestamoSeleccionado holds the loan array index rather than the
			// screen slot, which is fine because the flow never redraws the screen after this.
			PrestamoSeleccionado = Trans_PagoPrestamos.IndicePrestamoAPantallaFuncion[PrestamoSeleccionado];
			Trans_PagoPrestamos.NumPrestamoSeleccionado = Trans_PagoPrestamos.PrestamoContrato[PrestamoSeleccionado];
			// The currency of the chosen loan is stored in both places that later steps of the
			// payment read.
			Trans_PagoPrestamos.MonedaPrestamo = CodMoneda;
			Trans_PagoPrestamos.setMoneda(CodMoneda);
			log.debug("Set Datos ==> CodMoneda: "+CodMoneda);
			
			DtgWallLog.debug("End Set Datos");
			return CMD_IMP__PRESTAMO_Y_CTA_CARGO8;
		} 
		catch (Exception ex) 
		{
	        DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMP__PRESTAMO_Y_CTA_CARGO8;
		}
	}


    //Instruction Name	:	Imp. Prestamo y Cta Cargo	
    protected int Imp__Prestamo_y_Cta_Cargo8()
    {
		try 
		{
	        DtgWallLog.debug("Begin Imp. Prestamo y Cta Cargo");
	        
	        // Each journal line starts with the system date in the given pattern.
	        String fecha = new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss");
            // Both entries of MultiLineaADiario have to be filled before the print; the picture
            // groups the digits as 4-4-10 with dashes.
            Global.MultiLineaADiario[0] = fecha + " NRO. CUENTA PRESTAMO SELECC.  : " + new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado,"####-####-##########");
            Global.MultiLineaADiario[1] = fecha + " NRO. CUENTA CARGO SELECCIONADA: " + new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"####-####-##########");
			
			DtgWallLog.trace("Imp. Prestamo y Cta Cargo: Parameter 1 = General_Lineas2");
			WallManejo_Diario_Imprimir.execute("General_Lineas2");
	        DtgWallLog.debug("End Imp. Prestamo y Cta Cargo");
			// Printing always leads to Fin_23, so a confirmed selection ends with code 2.
			return CMD_FIN_23;
		} 
		catch (Exception ex) 
		{
	        DtgWallLog.debug("Exception in Imp. Prestamo y Cta Cargo");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_23;
		}
	}
}
