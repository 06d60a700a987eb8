/*
 * Runs an account-selection dialog as a state machine: executeWallVoid starts at step 0 and keeps
 * calling the step method that matches the current command, and each step returns the next command
 * until one returns -1. The main path is setup (0), prepare accounts (8), draw the screen (1) and
 * wait for a key (2). A listed or typed account is then validated (5), journaled (6) and the
 * dialog ends, while ENTER can run a holder lookup with the host (10, 12, 9) before the screen is
 * redrawn. Steps share state through instance fields and globals; for example, step 5 reads the
 * returnString that step 2 set. The result is 0 for a chosen account, 1 for F4 and 2 for ESCAPE,
 * TIMEOUT or any other key.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Cuenta_Vuelto implements JamWall
{ 
	/**
	 * Receives every exception caught inside a step, while DtgWallLog traces where each step
	 * starts and ends.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Name of the screen mask that step 1 draws; steps 8, 9 and 12 set it from Haycuentas, so the
	 * listing mask appears only when accounts were prepared.
	 */
	String Mascara = new String("");
	/**
	 * Zero-based slot picked with F1-F3 or F5-F7, or -1 when none was picked; only BeginBrick
	 * resets it, and step 6 uses it to choose between the selected and the entered journal text.
	 */
	int CuentaSeleccionada = -1;
	String IndicePantalla = "";
	/**
	 * True when step 8 prepared a list of accounts to offer; it decides which mask is drawn after
	 * each redraw.
	 */
	boolean Haycuentas = false;
	/**
	 * Set when a typed account fails the length check or the host lookup; while it is true, step 1
	 * keeps the error text visible and F8 disabled.
	 */
	boolean ErrorConsultaCta = false;
	/**
	 * True only after a successful holder lookup; while it is false, step 1 hides the holder label
	 * and name.
	 */
	boolean TitularOk = false;
	/**
	 * Exists only when the device has a pin pad; step 2 adds it for the wait and removes it
	 * afterwards, on the exception path as well.
	 */
	Eventos_PinPadListener pinPadListener = null;
	
	/**
	 * Command numbers dispatched by executeWallVoid; each step method returns one of these, or -1
	 * to stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CUENTA_VUELTO1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_FIN_03 = 3;
	protected static final int CMD_FIN_24 = 4;
	protected static final int CMD_VALIDAR_DATOS5 = 5;
	protected static final int CMD_IMP__CTA_VUELTO6 = 6;
	protected static final int CMD_FIN_17 = 7;
	protected static final int CMD_PREPARAR_CUENTAS8 = 8;
	protected static final int CMD_CONSULTAR_TITULAR9 = 9;
	protected static final int CMD_CONSULTAR_10 = 10;
	protected static final int CMD_IMP__ERROR11 = 11;
	protected static final int CMD_PROCESANDO_CONS__CTA12 = 12;
	protected static final int CMD_TIMEOUT13 = 13;

    /**
     * Results shared between steps: returnString keeps the last key from step 2 for step 5, and
     * returnWall is set by a Fin step and returned by execute.
     */
    boolean returnBoolean;
    String returnString;
    int returnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace." + WallManejo_Cuenta_Vuelto.class.getSimpleName());
	
    public WallManejo_Cuenta_Vuelto()
    {
        DtgWallLog.debug("Executing constructor.");
    }
        
    
    /**
     * Runs the dialog through the static entry point on a new instance and discards the result
     * code.
     */
    public void executeApplInit()
    {
        WallManejo_Cuenta_Vuelto.execute();
    }
    
    /**
     * A new instance is built on every call, so all field state starts fresh and the returned code
     * is the one set by whichever Fin step ended the run.
     */
    public static int execute()
    {
        WallManejo_Cuenta_Vuelto Wall = new WallManejo_Cuenta_Vuelto();
        DtgWallLog.debug("Begin execute");            
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.returnWall;
    }
    
    
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");    
        // Every run starts at BeginBrick, and the loop ends only when a step returns -1, which the
        // three Fin steps do.
        int Command = 0; 

	do{
	    switch (Command)
	    {
			case CMD_BEGINBRICK0: 
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_CUENTA_VUELTO1: 
				DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Vuelto");
				Command = Cuenta_Vuelto1();
				break;
			case CMD_ESPERAR_TECLA2: 
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla2();
				break;
			case CMD_FIN_03: 
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_03();
				break;
			case CMD_FIN_24: 
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_24();
				break;
			case CMD_VALIDAR_DATOS5: 
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
				Command = Validar_Datos5();
				break;
			case CMD_IMP__CTA_VUELTO6: 
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta Vuelto");
				Command = Imp__Cta_Vuelto6();
				break;
			case CMD_FIN_17: 
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_17();
				break;
			case CMD_PREPARAR_CUENTAS8: 
				DtgWallLog.trace("executeWallVoid: Before Call : Preparar Cuentas");
				Command = Preparar_Cuentas8();
				break;
			case CMD_CONSULTAR_TITULAR9: 
				DtgWallLog.trace("executeWallVoid: Before Call : Consultar Titular");
				Command = Consultar_Titular9();
				break;
			case CMD_CONSULTAR_10: 
				DtgWallLog.trace("executeWallVoid: Before Call : Consultar?");
				Command = Consultar_10();
				break;
			case CMD_IMP__ERROR11: 
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
				Command = Imp__Error11();
				break;
			case CMD_PROCESANDO_CONS__CTA12: 
				DtgWallLog.trace("executeWallVoid: Before Call : Procesando Cons. Cta");
				Command = Procesando_Cons__Cta12();
				break;
			case CMD_TIMEOUT13: 
				DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
				Command = Timeout13();
				break;
        default: break; 
        }
     } while (Command != -1); 
   
 
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        DtgWallLog.debug("End executeWallVoid");
        return returnWall; 
    }
    
     
     // 0 BeginBrick
     protected int BeginBrick0() 
     { 
         try
         {
            DtgWallLog.debug("Begin BeginBrick");
   
         // The listener is created once here and reused on every pass through step 2.
         if (Peripheral.HasPinPad)
         {
             pinPadListener = new Eventos_PinPadListener();
         }
         // Resets the shared account data and copies the holder name from the last host reply;
         // clearing the local flags means the first screen shows neither an error nor a holder.
         Global_CuentaVuelto.inicializar();
         Global.LineaAPantalla = "";
         CuentaSeleccionada = -1;
         Global_CuentaVuelto.Titular = Host_Recepcion.Titular;
         ErrorConsultaCta = false;
         TitularOk = false;
         DtgWallLog.debug("End BeginBrick");
          // The normal path and the exception path both go on to step 8, so a failure here still
          // leads to the dialog.
          return 8;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in BeginBrick");
             DtgJamLog.error("Wall Error", Ex);
             return 8;
         }
     }

     // 1 Cuenta Vuelto
     protected int Cuenta_Vuelto1() 
     { 
         try
         {
            DtgWallLog.debug("Begin Cuenta Vuelto");
   
            log.debug("Mascara: " + Mascara);
            Menus.inicializar();
            DtgWallLog.trace("Cuenta Vuelto: Parameter 1 = " + Mascara);
            // Loads the mask without displaying it, so the element changes below are applied
            // before show() at the end.
            returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);
        
        Global_CuentaVuelto.CuentasDisponibles();
        // Continue (F8) is greyed and disabled unless exactly 14 characters were typed and no
        // lookup error is pending; a 13-character entry, for example, leaves F8 off.
        if (Global_CuentaVuelto.CuentaIngresada.length() != 14 || ErrorConsultaCta){
	        	Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
	        	Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
	        	Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
	        	Menus.deshabilitarTecla("F8");
		        
        }
        
        if (ErrorConsultaCta == false){
        	Peripheral.Screen.executeCommand("IconoErrorCuenta", "Hide", null);
            Peripheral.Screen.executeCommand("TextoErrorCuenta", "Hide", null);
        }
        // The lookup message is hidden on every redraw; error and holder texts are hidden only
        // when their flags call for it.
        Peripheral.Screen.executeCommand("msjConsultaTitularCuenta", "Hide", null);
        if (TitularOk == false){
        	Peripheral.Screen.executeCommand("textoTitularCuenta", "Hide", null);
            Peripheral.Screen.executeCommand("nombreTitularCuenta", "Hide", null);
        }
      
        // The key list kept in Menus is passed to the screen only when it is non-empty.
        if(!Menus.Teclas.equals("")){
			log.debug("Deshabilitar teclas: " + Menus.Teclas);
			Peripheral.Screen.disableKeys(Menus.Teclas);
			}
        // The screen is shown only once, after every hide and disable, so the user never sees a
        // half-configured mask.
        Peripheral.Screen.show();
         DtgWallLog.trace("Cuenta Vuelto: Return = " + returnBoolean);
         DtgWallLog.debug("End Cuenta Vuelto");
            return 2;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.trace("Cuenta Vuelto: Return = " + returnBoolean);
             DtgWallLog.debug("Exception in Cuenta Vuelto");
             DtgJamLog.error("Wall Error", Ex);
             return 2;
         }
     }

     // 2 Esperar Tecla
     protected int Esperar_Tecla2() 
     { 
         try
         {
            DtgWallLog.debug("Begin Esperar Tecla");
   
        // The wait uses the menu timeout, and a timeout comes back as the string TIMEOUT, which is
        // handled below.
        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
        Peripheral.Screen.setAutoEnter("ENTER");
        if (pinPadListener != null)
        {
            Peripheral.PinPad.addPinPadListener(pinPadListener);
        }
        // Blocks until a key, an action or the timeout; every branch below depends on the string
        // returned, which stays in returnString for step 5.
        returnString = Peripheral.Screen.waitAction();
        
        log.debug("Tecla pulsada en men\u00fa de cuentas de Destino: " + returnString);
        // F1-F3 select accounts 0-2, F5-F7 select accounts 3-5
        if (returnString.matches("F1|F2|F3")) CuentaSeleccionada = Integer.parseInt(returnString.substring(1,2)) - 1;
        else if (returnString.matches("F5|F6|F7")) CuentaSeleccionada = Integer.parseInt(returnString.substring(1,2)) - 2;

        // F4 is excluded first so that only ESCAPE and TIMEOUT set a cancel mask and journal line;
        // other unlisted keys also end at step 4, but without a journal line.
        if (!returnString.equals("F4"))
        {
           if (returnString.equals("ESCAPE"))
           {
               Mascara = "Cliente_Cancelada_PorCliente";
               Global.LineaADiario = "CANCELADA LA SELECCION DE CUENTA VUELTO POR EL CLIENTE";
           }
           else if (returnString.equals("TIMEOUT"))
           {
               Mascara = "Cliente_Cancelada_TimeOut";
               Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA VUELTO";
           }
        }
        log.debug("CuentaSeleccionada: " + CuentaSeleccionada);
        // The listener is removed right after the wait, so pin pad events reach it only while this
        // screen is waiting.
        if (pinPadListener != null)
        {
            Peripheral.PinPad.removePinPadListener(pinPadListener);
        }
    
        // Listed slots and F8 go to validation, F4 ends with code 1 through step 7, ENTER goes to
        // the lookup check, and everything else ends with code 2 through step 4; for example, F6
        // sets slot 6 - 2 = 4 and then goes to step 5.
        if(returnString.matches("F1|F2|F3|F5|F6|F7|F8")){
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
             DtgWallLog.debug("End Esperar Tecla");
              return 5;
         }
           else if (returnString.equals("F4")){
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
             DtgWallLog.debug("End Esperar Tecla");
             return 7;
         } 
         else if (returnString.equals("ENTER")){
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
        	    DtgWallLog.debug("End Esperar Tecla");
            return 10;
     }
       
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
             DtgWallLog.debug("End Esperar Tecla");
             return 4;
         } 
         
         catch (Exception Ex)
         {
            // The listener is removed here as well, so a failed wait does not leave it attached.
            if (pinPadListener != null)
            {
                Peripheral.PinPad.removePinPadListener(pinPadListener);
            }
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
             DtgWallLog.debug("Exception in Esperar Tecla");
             DtgJamLog.error("Wall Error", Ex);
             return 4;
         }
     }

     // 3 Fin 0
     protected int Fin_03() 
     { 
         try
         {
            DtgWallLog.debug("Begin Fin 0");
   
             
         // Code 0 means an account was chosen and written to the journal.
         returnWall = 0;

         DtgWallLog.debug("End Fin 0");
            return -1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in Fin 0");
             DtgJamLog.error("Wall Error", Ex);
             return -1;
         }
     }

     // 4 Fin 2
     protected int Fin_24() 
     { 
         try
         {
            DtgWallLog.debug("Begin Fin 2");
   
             
         // Code 2 covers ESCAPE, TIMEOUT, unhandled keys and failures inside step 2.
         returnWall = 2;

		
         DtgWallLog.debug("End Fin 2");
            return -1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in Fin 2");
             DtgJamLog.error("Wall Error", Ex);
             return -1;
         }
     }

     // 5 Validar Datos
     protected int Validar_Datos5() 
     { 
         try
         {
            DtgWallLog.debug("Begin Validar Datos");
   
             
         // Starts as valid; only the typed-account length check can clear it.
         returnBoolean = true;
         
         // For a listed choice, the slot is mapped through cuentaIndex to a row of the
         // Trans_Cuentas arrays, so slot 4 reads row cuentaIndex[4], which need not be row 4.
         if (returnString.matches("F1|F2|F3|F5|F6|F7")) {
             Global_CuentaVuelto.CuentaVuelto = Trans_Cuentas.NumCuentas[Global_CuentaVuelto.cuentaIndex[CuentaSeleccionada]];
            Global_CuentaVuelto.TipoCuentaSeleccionada = Trans_Cuentas.TipoCuentas[Global_CuentaVuelto.cuentaIndex[CuentaSeleccionada]];
             Global_CuentaVuelto.TipoMonedaSeleccionada = Trans_Cuentas.CodMoneda[Global_CuentaVuelto.cuentaIndex[CuentaSeleccionada]];
             Trans_PrestamoAlToque.literalMoneda = Global.getLiteralMoneda(Global_CuentaVuelto.TipoMonedaSeleccionada);
             log.debug("Global_CuentaVuelto.CuentaVuelto: " + Global_CuentaVuelto.CuentaVuelto + " - Tipo: " + Global_CuentaVuelto.TipoCuentaSeleccionada + " - Moneda: " + Global_CuentaVuelto.TipoMonedaSeleccionada);
         }
         else {
        	 // Otherwise the key was F8 and the typed account is used; any length other than 14
        	 // sets the error flags and literal so that step 1 redraws with the error shown.
        	 if (Global_CuentaVuelto.CuentaIngresada.length() != 14){
        		 TitularOk = false;
                	ErrorConsultaCta = true;
                	Global_CuentaVuelto.LiteralError = JamStringTable.getText("Vuelto_ErrorLongitudCta", JamApplGlobal.Language);
                    returnBoolean = false;
        	 }else{
	        // The four-character prefix plus the 14 typed characters makes the 18 digits that the
	        // journal picture in step 6 lays out; type and currency are fixed codes.
	        Global_CuentaVuelto.CuentaVuelto = "0011" + Global_CuentaVuelto.CuentaIngresada;
	         Global_CuentaVuelto.TipoCuentaSeleccionada = "10";
	         Global_CuentaVuelto.TipoMonedaSeleccionada = "604";
	         Trans_PrestamoAlToque.literalMoneda = Global.getLiteralMoneda(Global_CuentaVuelto.TipoMonedaSeleccionada);
	         log.debug("Global_CuentaVuelto.CuentaVuelto: " + Global_CuentaVuelto.CuentaVuelto + " - Tipo: " + Global_CuentaVuelto.TipoCuentaSeleccionada + " - Moneda: " + Global_CuentaVuelto.TipoMonedaSeleccionada);
        	 }
         }
         
         // A valid account goes to journaling and an invalid one back to the screen; an exception
         // also goes back to the screen.
         if(returnBoolean){
            DtgWallLog.trace("Validar Datos: Return = " + returnBoolean);
             DtgWallLog.debug("End Validar Datos");
              return 6;
         }
             DtgWallLog.trace("Validar Datos: Return = " + returnBoolean);
            DtgWallLog.debug("End Validar Datos");
             return 1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.trace("Validar Datos: Return = " + returnBoolean);
             DtgWallLog.debug("Exception in Validar Datos");
             DtgJamLog.error("Wall Error", Ex);
             return 1;
         }
     }

     // 6 Imp. Cta Vuelto
     protected int Imp__Cta_Vuelto6() 
     { 
         try
         {
            DtgWallLog.debug("Begin Imp. Cta Vuelto");
   
             
         // The journal says the account was selected when a listed slot was picked and entered
         // otherwise; the picture groups the 18 digits as 4, 4 and 10.
         if(CuentaSeleccionada != -1)
        	Global.LineaADiario = "SELECCIONO CUENTA VUELTO: " + (new JamValidatorPicture()).getString(Global_CuentaVuelto.CuentaVuelto, "#### #### ##########");
         else 
        	 Global.LineaADiario = "INGRESO CUENTA VUELTO: " + (new JamValidatorPicture()).getString(Global_CuentaVuelto.CuentaVuelto, "#### #### ##########");
		
            DtgWallLog.trace("Imp. Cta Vuelto: Parameter 1 = General_ConFecha");
           // Prints the journal line set above; the dialog then ends with code 0, even if printing
           // throws.
           WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
        
          DtgWallLog.debug("End Imp. Cta Vuelto");
          return 3;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in Imp. Cta Vuelto");
             DtgJamLog.error("Wall Error", Ex);
             return 3;
         }
     }

     // 7 Fin 1
     protected int Fin_17() 
     { 
         try
         {
            DtgWallLog.debug("Begin Fin 1");
   
             
         returnWall = 1;

         DtgWallLog.debug("End Fin 1");
            return -1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in Fin 1");
             DtgJamLog.error("Wall Error", Ex);
             return -1;
         }
     }

     // 8 Preparar Cuentas
     protected int Preparar_Cuentas8() 
     { 
         try
         {
            DtgWallLog.debug("Begin Preparar Cuentas");
   
             
         // Without a card no list is prepared, so the typed-entry mask is used.
         if (!Global.SinTarjeta)
       	  {
       		 Haycuentas =  Global_CuentaVuelto.prepararCuentasVuelto(); 
       	  }
         else
       	  {
       		 Haycuentas = false;
       	  }
         log.debug("Hay cuentas a listar?: " + Haycuentas);
         if(Haycuentas){
        	 Mascara = "Cliente_Vuelto_SeleccionCta";
         }
         else {
        	 Mascara = "Cliente_Vuelto_IngresaCta";
         }
         log.debug("Mascara: " + Mascara);
       
           DtgWallLog.debug("End Preparar Cuentas");
           // Always goes on to draw the screen, on the exception path as well.
           return 1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in Preparar Cuentas");
             DtgJamLog.error("Wall Error", Ex);
             return 1;
         }
     }

     // 9 Consultar Titular
     protected int Consultar_Titular9() 
     { 
         try
         {
            DtgWallLog.debug("Begin Consultar Titular");
   
             
           // The lookup is sent with the prefixed account and the same fixed currency and type
           // codes that step 5 uses for typed accounts.
           Global_CuentaVuelto.CuentaIngresada = "0011" + Global_CuentaVuelto.CuentaIngresada;
          
            Host_Envio.setDatosConsultaCuentaTitular("604", "10", Global_CuentaVuelto.CuentaIngresada);
         
            DtgWallLog.trace("Consultar Titular: Parameter 1 = false");
            DtgWallLog.trace("Consultar Titular: Parameter 2 = " + Mascara);
            DtgWallLog.trace("Consultar Titular: Parameter 3 = " + TimeOuts.RecepcionGeneral);
           // The current mask name is passed to the send; Mascara is set again from Haycuentas
           // right after, so step 1 draws the selection or entry mask.
           returnBoolean = WallCommunications_SendAndReceive.execute(false, Mascara, TimeOuts.RecepcionGeneral);
        if(Haycuentas){
       	 Mascara = "Cliente_Vuelto_SeleccionCta";
        }
        else {
       	 Mascara = "Cliente_Vuelto_IngresaCta";
        }
        // On failure, the reply's action code supplies the screen and journal texts, and the typed
        // account is cleared so F8 stays disabled; on success, the holder name is stored and
        // substring(4) removes the prefix, restoring the 14 typed characters.
        if(!returnBoolean){ 
        	Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
        	Global_CuentaVuelto.LiteralError = Global.FCodigosAccion.LiteralPantalla;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            Global_CuentaVuelto.CuentaIngresada = "";
            ErrorConsultaCta = true;
            TitularOk = false;
           }else{
        	    Global_CuentaVuelto.Titular = Host_Recepcion.Beneficiario;
        	    ErrorConsultaCta = false;
       	      	TitularOk = true;
       	      Global_CuentaVuelto.CuentaIngresada = Global_CuentaVuelto.CuentaIngresada.substring(4);
                }
         
      	 // Action code 9999 is tested after the flags and the account are updated, and it leads to
      	 // step 13 instead of the error journal.
      	 if (ISO8583_Transacciones.B39_ActionCode.equals("9999")) {		 
	            DtgWallLog.trace("Consultar Titular: Return = " + returnBoolean);
	             DtgWallLog.debug("End Consultar Titular");
       	 return 13;
         }
           // A successful lookup redraws the screen with the holder shown; any other failure
           // journals the error in step 11 first.
           if(returnBoolean){
        DtgWallLog.trace("Consultar Titular: Return = " + returnBoolean);
         DtgWallLog.debug("End Consultar Titular");
         return 1;
           }  
            DtgWallLog.trace("Consultar Titular: Return = " + returnBoolean);
            DtgWallLog.debug("End Consultar Titular");
             return 11;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.trace("Consultar Titular: Return = " + returnBoolean);
             DtgWallLog.debug("Exception in Consultar Titular");
             DtgJamLog.error("Wall Error", Ex);
             return 11;
         }
     }

     // 10 Consultar?
     protected int Consultar_10() 
     { 
         try
         {
            DtgWallLog.debug("Begin Consultar?");
   
             
           // The lookup runs only when the global setting equals "1"; otherwise ENTER just redraws
           // the screen.
           returnBoolean = Global.HabilitarConsultaTitular.equals("1");
         if(returnBoolean){
            DtgWallLog.trace("Consultar?: Return = " + returnBoolean);
             DtgWallLog.debug("End Consultar?");
              return 12;
         }
             DtgWallLog.trace("Consultar?: Return = " + returnBoolean);
             DtgWallLog.debug("End Consultar?");
             return 1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.trace("Consultar?: Return = " + returnBoolean);
             DtgWallLog.debug("Exception in Consultar?");
             DtgJamLog.error("Wall Error", Ex);
             return 1;
         }
     }

     // 11 Imp. Error
     protected int Imp__Error11() 
     { 
         try
         {
            DtgWallLog.debug("Begin Imp. Error");
   
             
            DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
           // Prints the journal line set by the failed lookup, then returns to the screen.
           WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
         DtgWallLog.debug("End Imp. Error");
           return 1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in Imp. Error");
             DtgJamLog.error("Wall Error", Ex);
             return 1;
         }
     }

     // 12 Procesando Cons. Cta
     protected int Procesando_Cons__Cta12() 
     { 
         try
         {
            DtgWallLog.debug("Begin Procesando Cons. Cta");
   
             
         // Draws the same selection or entry mask as step 8, but with continue and back greyed,
         // error and holder hidden, and all keys disabled while step 9 talks to the host.
         if(Haycuentas){
          	 Mascara = "Cliente_Vuelto_SeleccionCta";
           }
           else {
          	 Mascara = "Cliente_Vuelto_IngresaCta";
          	 
           }
        log.debug("Mascara: " + Mascara);
           
            DtgWallLog.trace("Procesando Cons. Cta: Parameter 1 = " + Mascara);
           returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);
        Global_CuentaVuelto.CuentasDisponibles();
        Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
		Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");	        
        Peripheral.Screen.executeCommand("TextoVolver", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
		Peripheral.Screen.executeCommand("BotonVolver", "SetImageName", "BT_FuncionPlomo.png");	        	
		Peripheral.Screen.executeCommand("IconoVolver", "SetImageName", "IC_B_FlechaIzquierdaInactivoNuevo.png");
		Peripheral.Screen.executeCommand("IconoErrorCuenta", "Hide", null);
        Peripheral.Screen.executeCommand("TextoErrorCuenta", "Hide", null);
		Peripheral.Screen.executeCommand("textoTitularCuenta", "Hide", null);
        Peripheral.Screen.executeCommand("nombreTitularCuenta", "Hide", null);
        Peripheral.Screen.disableAllKeys();
        Peripheral.Screen.show();
           
            DtgWallLog.trace("Procesando Cons. Cta: Return = " + returnBoolean);
            DtgWallLog.debug("End Procesando Cons. Cta");
             return 9;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.trace("Procesando Cons. Cta: Return = " + returnBoolean);
             DtgWallLog.debug("Exception in Procesando Cons. Cta");
             DtgJamLog.error("Wall Error", Ex);
             return 9;
         }
     }

     // 13 Timeout
     protected int Timeout13() 
     { 
         try
         {
            DtgWallLog.debug("Begin Timeout");
   
             
         log.debug("No valida titular de cuenta");
         // Sets the global NoValidar flag and goes back to the screen without showing any error.
         Global.NoValidar = true;
             
         
         DtgWallLog.debug("End Timeout");
        return 1;
         } 
         
         catch (Exception Ex)
         {
             DtgWallLog.debug("Exception in Timeout");
             DtgJamLog.error("Wall Error", Ex);
             return 1;
         }
     }
     
}
