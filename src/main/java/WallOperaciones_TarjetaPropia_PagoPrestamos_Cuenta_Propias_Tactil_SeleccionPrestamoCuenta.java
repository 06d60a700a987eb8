/*
 * Runs a touch-screen step in which the customer picks a loan to pay and an account to charge,
 * built as a small state machine. Each step method returns the code of the next step, and
 * executeWallVoid loops until a step returns -1. Selection state lives in instance fields that the
 * redraw step (Cuentas_y_Prestamos5) and the key step (Esperar_Tecla6) both read and write: the
 * chosen loan and account slots, the page numbers and the loan currency. On Continue the choice is
 * copied into the shared Trans_PagoPrestamos and Trans_Cuentas fields and written to the journal,
 * and ReturnWall reports the outcome to the caller.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil_SeleccionPrestamoCuenta implements JamWall {
	// Members
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	// local members
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Page numbers of the account and loan lists, starting at 1. F3/F1 move the account page and
	 * F7/F5 move the loan page, and both are passed to the Trans_PagoPrestamos page routines on
	 * every redraw.
	 */
	int IndicePantallaCuenta = 1;
	int IndicePantallaPrestamo = 1;
	/**
	 * On-screen loan slot (0 for key A, 1 for B, and so on) or -1 for none. It starts at 0 so the
	 * first loan is highlighted, matching the starting currency taken in BeginBrick0.
	 */
	int PrestamoSeleccionado = 0;
	/**
	 * On-screen account slot 0 to 2 taken from keys 0F to 2F, or -1 while no account is chosen.
	 */
	int CuentaSeleccionada =-1;
	boolean montoOk = true;
	boolean NumContratoOk = true;
	int TipoPago = 0;
	/**
	 * Currency of the chosen loan, used to filter the charge accounts. It is emptied when the loan
	 * page changes.
	 */
	String CodMoneda = new String("");
	/**
	 * Created only when the device has a pin pad. It is registered just before each key wait and
	 * removed after it.
	 */
	Eventos_PinPadListener pinPadListener = null; 
	// end of local members
	// state codes
	
	protected static final int CMD_BEGINBRICK0 = 0;

	/**
	 * Each step returns one of these codes to pick the next step, or -1 to end the loop.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;

	protected static final int CMD_FIN_02 = 2;

	protected static final int CMD_FIN_13 = 3;

	protected static final int CMD_FIN_24 = 4;

	protected static final int CMD_CUENTAS_Y_PRESTAMOS5 = 5;

	protected static final int CMD_ESPERAR_TECLA6 = 6;

	protected static final int CMD_FIN_37 = 7;

	protected static final int CMD_SET_DATOS8 = 8;

	protected static final int CMD_IMP__PRESTAMO_Y_CTA_CARGO9 = 9;

	// return values for walls
	boolean Returnboolean;
	/**
	 * Action string returned by the screen wait, such as "F8", "1F", "LETRABF", "ESCAPE" or
	 * "TIMEOUT".
	 */
	String ReturnString;
	/**
	 * Outcome for the caller. 0 or 1 come from the cancel screen's true or false result, 2 means
	 * the selection was stored and journaled, and 3 means F4 was pressed.
	 */
	int ReturnWall;
	
	// log component
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil_SeleccionPrestamoCuenta");
	
	public WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil_SeleccionPrestamoCuenta() {
		DtgWallLog.debug("Executing constructor.");
	}
	
	/**
	 * Runs a new instance through the static execute; the outcome code is not used here.
	 */
	public void executeApplInit() {
		execute();
	}	
	
	/**
	 * A fresh instance per call means every run starts from the field defaults above.
	 */
	public static int execute() {	
		WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil_SeleccionPrestamoCuenta wall = null;
		wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Cuenta_Propias_Tactil_SeleccionPrestamoCuenta();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");		
		return wall.ReturnWall;
	}
		
	/**
	 * Starts at BeginBrick0 and dispatches on the returned code. Each step catches its own
	 * exceptions and returns a fallback code, so an error moves the flow on instead of leaving the
	 * loop.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_OP_CANCELADA_EXPULSA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa1();
				break;
			case CMD_FIN_02:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_02();
				break;
			case CMD_FIN_13:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_13();
				break;
			case CMD_FIN_24:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_24();
				break;
			case CMD_CUENTAS_Y_PRESTAMOS5:
				DtgWallLog.trace("executeWallVoid: Before Call : Cuentas y Prestamos");
				Command = Cuentas_y_Prestamos5();
				break;
			case CMD_ESPERAR_TECLA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla6();
				break;
			case CMD_FIN_37:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
				Command = Fin_37();
				break;
			case CMD_SET_DATOS8:
				DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
				Command = Set_Datos8();
				break;
			case CMD_IMP__PRESTAMO_Y_CTA_CARGO9:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Prestamo y Cta Cargo");
				Command = Imp__Prestamo_y_Cta_Cargo9();
				break;
			default:
				break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");		
		return ReturnWall;
	}
			
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			
						// Main sentences to be performed in this method
						if(Peripheral.HasPinPad) {
							// Esperar_Tecla6 checks this field for null before adding or removing
							// the listener.
							pinPadListener = new Eventos_PinPadListener();
						}
			
						// Shared static fields of Trans_Cuentas and Trans_PagoRecaudos are reset
						// before the screen is built.
						Trans_Cuentas.MostrarCredito = false;
						Trans_Cuentas.MostrarCTS = false;
						Trans_PagoRecaudos.Importe = "0";
			            // The account list starts filtered by the first loan's currency, because
			            // slot 0 is preselected.
			            CodMoneda = Trans_PagoPrestamos.CodMonedaPrimerPrestamo;
		
							// Return values
			DtgWallLog.debug("End BeginBrick");			
			return CMD_CUENTAS_Y_PRESTAMOS5;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", exception);
			return CMD_CUENTAS_Y_PRESTAMOS5;
		}
	}
	
	/**
	 * Shows the cancel screen named by Mascara, with the journal line set by Esperar_Tecla6. A
	 * true result ends with 0, false with 1, and an exception also ends with 0.
	 */
	protected int Op_Cancelada_Expulsa1() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			// Return values
			if((Returnboolean) != true) {
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");			
				return CMD_FIN_13;
			}
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Expulsa");			
			return CMD_FIN_02;
		} catch (Exception exception) {
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", exception);
			return CMD_FIN_02;
		}
	}
	
	/**
	 * Terminal steps: each stores its outcome in ReturnWall and returns -1 to stop
	 * executeWallVoid.
	 */
	protected int Fin_02() {
		try {
			DtgWallLog.debug("Begin Fin 0");
			
						// Return values
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");			
			return -1;
			
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}
	}
	
	protected int Fin_13() {
		try {
			DtgWallLog.debug("Begin Fin 1");
			
						// Return values
			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");			
			return -1;
			
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}
	}
	
	protected int Fin_24() {
		try {
			DtgWallLog.debug("Begin Fin 2");
			
						// Return values
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");			
			return -1;
			
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}
	}
	
	/**
	 * Rebuilds the whole selection screen on every pass. The loan page is filled first, then the
	 * accounts are filtered by CodMoneda and their page is filled, and only then is the screen
	 * loaded without showing it. After loading, the availability calls for both lists run, and the
	 * highlights are applied against ContadorCtas and the current selections.
	 */
	protected int Cuentas_y_Prestamos5() {
		try {
			DtgWallLog.debug("Begin Cuentas y Prestamos");
			
			Trans_PagoPrestamos.setPrestamosAPantallaTactil(IndicePantallaPrestamo);
		
			Trans_PagoPrestamos.prepararCuentasCargoPorMonedaPrestamo(CodMoneda);
			Trans_PagoPrestamos.setCuentasAPantallaTactil(IndicePantallaCuenta);
		
			Mascara = "Cliente_PagoPrestamos_Cuenta_Tactil_SeleccionPrestamoCuenta";
		
			Menus.inicializar();
		
			DtgWallLog.trace("Cuentas y Prestamos: Parameter 1 = " + Mascara);
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
		
			Trans_PagoPrestamos.PrestamosDisponiblesTactil(IndicePantallaPrestamo);
			Trans_PagoPrestamos.CuentasDisponiblesTactil(IndicePantallaCuenta);
			
			log.debug("PrestamoSeleccionado: " + PrestamoSeleccionado);
		
			// When no account matches the currency and a loan is chosen, the general message
			// widgets are hidden and MsjErrorCuentaMismaMoneda stays visible. With no loan chosen,
			// that error is hidden instead.
			if (Trans_PagoPrestamos.ContadorCtas == 0){
		    	
				log.debug("NO hay cuentas a mostrar");
		    	
				if (PrestamoSeleccionado != -1){
		    		Peripheral.Screen.executeCommand("MsjCuentaMonedaExiste", "Hide", null);
		    		Peripheral.Screen.executeCommand("IconoMensaje", "Hide", null);
		    		Peripheral.Screen.executeCommand("TextoMensaje", "Hide", null);
		    	}
		    	else{
		    		Peripheral.Screen.executeCommand("MsjErrorCuentaMismaMoneda", "Hide", null);	
		    	}
		    }
			else{
				
				log.debug("SI hay cuentas");
				
				Peripheral.Screen.executeCommand("MsjErrorCuentaMismaMoneda", "Hide", null);
			}
	        
	        // Continue stays disabled until both a loan and an account are selected
	        if (CuentaSeleccionada == -1 || PrestamoSeleccionado == -1){
	        	 
	        	 Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
	             Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
	             Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
	             // F8 is the Continue key; Esperar_Tecla6 routes it to Set_Datos8. It is added to
	             // the Menus key list that is disabled further down.
	             Menus.deshabilitarTecla("F8");
			 }
	     
			if (CuentaSeleccionada != -1){
				// The slot number is part of the widget name; for example CuentaSeleccionada 2
				// highlights BotonCuenta2 and TextoCuenta2.
				Peripheral.Screen.executeCommand("BotonCuenta"+CuentaSeleccionada, "SetImageName", "BT_Central_On.png");	    
				Peripheral.Screen.executeCommand("TextoCuenta"+CuentaSeleccionada, "SetForeground", Menus.COLOR_BLANCO);
			}

			if (PrestamoSeleccionado != -1){
				
				Peripheral.Screen.executeCommand("BotonPrestamo"+PrestamoSeleccionado, "SetImageName", "BT_Central_Mini_On.png");  
				Peripheral.Screen.executeCommand("TextoPrestamo"+PrestamoSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
			}			
	            
	        	if (!Menus.Teclas.equals("")){
	  	      		log.debug("Teclas a deshabilitar: " + Menus.Teclas);
	  	      		Peripheral.Screen.disableKeys(Menus.Teclas);
	  	      	}			

			// The screen is shown only after all the widget changes above have been made.
			Peripheral.Screen.show();
            DtgWallLog.trace("Cuentas y Prestamos: Return = " + Returnboolean);
			DtgWallLog.debug("End Cuentas y Prestamos");			
			// Even after an exception the flow still goes on to wait for a key.
			return CMD_ESPERAR_TECLA6;
			
		} catch (Exception exception) {
			DtgWallLog.trace("Cuentas y Prestamos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Cuentas y Prestamos");
			DtgJamLog.error("Wall Error", exception);
			return CMD_ESPERAR_TECLA6;
		}
	}
	
	/**
	 * Waits for one action, updates the selection fields from it and picks the next step. The
	 * redraw step and this step alternate until Continue, F4 or a cancel.
	 */
	protected int Esperar_Tecla6() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			
		
						Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
						if(pinPadListener != null) {
							Peripheral.PinPad.addPinPadListener(pinPadListener);	
						}
						ReturnString = Peripheral.Screen.waitAction();
						log.debug("ReturnString: " +  ReturnString);
		
						log.debug("IndicePantallaCuenta: " +  IndicePantallaCuenta);
				        log.debug("IndicePantallaPrestamo: " + IndicePantallaPrestamo);
				        
				        int numCuentas = Trans_PagoPrestamos.ContadorCtas;
				        // Currency before this key, kept so a change of loan currency can be
				        // detected.
				        String CodMonedaInicial = CodMoneda;
				        
				        if (ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF")){
				        	// The sixth character is the letter; for example "LETRACF" gives "C",
				        	// 67 - 65 = 2, which is loan slot 2.
				        	String letra = ReturnString.substring(5,6);
				       		char letraChar = letra.charAt(0);
				       		int letraNumAscci = (int)letraChar;
				       		int idPrestamo = (letraNumAscci - 65); //"A":65 "B":66 "C":67 
				       		
				       		log.debug("idPrestamo: " + idPrestamo);
				       		
				       		// Both page branches do the same. On any other page number the
				       		// selection is left as it is, but the screen is still redrawn.
				       		if(IndicePantallaPrestamo == 1){
				       			PrestamoSeleccionado = idPrestamo;
				       			// IndicePrestamoAPantallaTactil maps the screen slot to the index
				       			// in the loan arrays, so slot 2 reads PrestamoMoneda at that
				       			// mapped index.
				       			CodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaTactil[idPrestamo]];
				       			// A loan in another currency invalidates the selected account
				       			if(!CodMonedaInicial.equals(CodMoneda)){
				       				CuentaSeleccionada = -1;
				       				IndicePantallaCuenta = 1;
				       			}
				       		} else if (IndicePantallaPrestamo == 2){
				       			PrestamoSeleccionado = idPrestamo;
				       			CodMoneda = Trans_PagoPrestamos.PrestamoMoneda[Trans_PagoPrestamos.IndicePrestamoAPantallaTactil[idPrestamo]];
				       			if(!CodMonedaInicial.equals(CodMoneda)){
				       				CuentaSeleccionada = -1;
				       				IndicePantallaCuenta = 1;
				       			}
				       		}
				       		
				       		log.debug("PrestamoSeleccionado: " + PrestamoSeleccionado);
				        }	
				        
				        if (ReturnString.matches("0F|1F|2F")){
							// For example "1F" selects account slot 1.
							CuentaSeleccionada = Integer.parseInt(ReturnString.substring(0,1));
							log.debug("CuentaSeleccionada: " + CuentaSeleccionada);
						}
				        
						// Paging the account list clears the chosen account, because slot numbers
						// then refer to other accounts.
						if (ReturnString.equals("F3")){
		                    IndicePantallaCuenta++;
		                    CuentaSeleccionada = -1;
		                }else if (ReturnString.equals("F1")){
		                    IndicePantallaCuenta--;
		                    CuentaSeleccionada = -1;
		                }
				        
				        // Paging the loan list clears both the loan and its currency, and the next
				        // redraw filters the accounts with the empty currency.
				        if (ReturnString.equals("F7")){
		                    IndicePantallaPrestamo++;
		                    PrestamoSeleccionado = -1;
		                    CodMoneda = "";
		                }else if (ReturnString.equals("F5")){
		                    IndicePantallaPrestamo--;
		                    PrestamoSeleccionado = -1;
		                    CodMoneda = "";
		                }
				        
				        
						// These values are read by Op_Cancelada_Expulsa1. Any other unrecognized
						// action reaches it with Mascara still set to the selection screen and the
						// previous journal line.
						if(ReturnString.equals("ESCAPE")) {
							Mascara = "Cliente_Cancelada_PorCliente";
							Global.LineaADiario = "CANCELADA LA SELECCION DE PRESTAMO Y CUENTA POR EL CLIENTE";	
						}else if (ReturnString.equals("TIMEOUT")){
							Mascara = "Cliente_Cancelada_TimeOut";
							Global.LineaADiario = "TIMEOUT EN SELECCION DE PRESTAMO Y CUENTA";
						}
			
						// The listener is removed before any return here, and again in the catch
						// block below.
						if(pinPadListener != null) {
							Peripheral.PinPad.removePinPadListener(pinPadListener);
						}
			
						// Return values
						if (ReturnString.equals("F4")) {
							// F4 ends the step with outcome 3. Selection and paging keys redraw
							// the screen, and F8 stores the choice.
							DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
							DtgWallLog.debug("End Esperar Tecla");			
							return CMD_FIN_37;
						} else if (ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF|0F|1F|2F|F1|F3|F5|F7")) {
							
							DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
							DtgWallLog.debug("End Esperar Tecla");			
							return CMD_CUENTAS_Y_PRESTAMOS5;
						} else if (ReturnString.equals("F8")) {
							
							DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
							DtgWallLog.debug("End Esperar Tecla");			
							return CMD_SET_DATOS8;
						}
						// Any other string, including ESCAPE and TIMEOUT, leads to the cancel
						// step.
						DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
						DtgWallLog.debug("End Esperar Tecla");			
						return CMD_OP_CANCELADA_EXPULSA1;
			
		} catch (Exception exception) {
			if(pinPadListener != null) {
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", exception);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	
	protected int Fin_37() {
		try {
			DtgWallLog.debug("Begin Fin 3");
			
						// Return values
			ReturnWall = 3;
			DtgWallLog.debug("End Fin 3");			
			return -1;
			
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}
	}
	
	/**
	 * Turns the on-screen slots into list indices and stores them in the shared transaction
	 * fields. It relies on both selections being set, since the redraw disables F8 while either
	 * one is -1.
	 */
	protected int Set_Datos8() {
		try {
			DtgWallLog.debug("Begin Set Datos");
			
			log.debug("Set Datos ==> CuentaSeleccionada: " + CuentaSeleccionada);
			// The account slot is mapped to its index in the full account list before it becomes
			// the charge account.
			int indice = Trans_PagoPrestamos.IndiceCuentaAPantallaTactil[CuentaSeleccionada];
			Trans_Cuentas.setCuentaOrigen(indice);
			log.debug("Set Datos ==> Trans_Cuentas.CuentaSeleccionadaOrigen: " + Trans_Cuentas.CuentaSeleccionadaOrigen);

			// The field now holds the loan list index rather than the screen slot; no later step
			// here reads it as a slot.
			PrestamoSeleccionado = Trans_PagoPrestamos.IndicePrestamoAPantallaTactil[PrestamoSeleccionado];
			Trans_PagoPrestamos.NumPrestamoSeleccionado = Trans_PagoPrestamos.PrestamoContrato[PrestamoSeleccionado];
		
			// The loan currency is stored both in MonedaPrestamo and through setMoneda.
			Trans_PagoPrestamos.MonedaPrestamo = CodMoneda;
			Trans_PagoPrestamos.setMoneda(CodMoneda);

			DtgWallLog.debug("End Set Datos");			
			return CMD_IMP__PRESTAMO_Y_CTA_CARGO9;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", exception);
			return CMD_IMP__PRESTAMO_Y_CTA_CARGO9;
		}
	}
	
	/**
	 * Writes two journal lines with the system date and the chosen loan and charge account
	 * numbers, formatted by the picture mask. They are printed through the General_Lineas2 layout,
	 * and the step always ends with outcome 2, even after an exception.
	 */
	protected int Imp__Prestamo_y_Cta_Cargo9() {
		try {
			DtgWallLog.debug("Begin Imp. Prestamo y Cta Cargo");
			
						String fecha = new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss");
				        Global.MultiLineaADiario[0] = fecha + " NRO. CUENTA PRESTAMO SELECC.  : " + (new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado,"####-####-##########"));
						Global.MultiLineaADiario[1] = fecha + " NRO. CUENTA CARGO SELECCIONADA: " + (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"####-####-##########"));
		
						DtgWallLog.trace("Imp. Prestamo y Cta Cargo: Parameter 1 = General_Lineas2");
						WallManejo_Diario_Imprimir.execute("General_Lineas2");
			DtgWallLog.debug("End Imp. Prestamo y Cta Cargo");			
			return CMD_FIN_24;
			
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Imp. Prestamo y Cta Cargo");
			DtgJamLog.error("Wall Error", exception);
			return CMD_FIN_24;
		}
	}
	
}
