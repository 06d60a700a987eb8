/*
 * Runs the touch-screen step where a customer pays one of their own credit cards from one of their
 * own accounts, as a state machine: executeWallVoid calls the brick whose id it holds, and each
 * brick returns the next id, or -1 to stop. The normal path prepares the charge accounts, shows a
 * screen where one account and one card are picked, stores that choice, writes the account and
 * masked card number to the journal, then hands over to the debt wall. Selections, page indices
 * and the confirmation-back flag live in static fields of Trans_PagoTarjeta, so they carry over
 * between runs of this wall. ReturnWall ends as 0 for cancellation or failure, 1 for the menu key,
 * and 2 when the debt wall returned 0.
 */
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Tactil implements JamWall {
  /**
   * Receives every exception caught in a brick, with its stack trace, under the ApplExceptions
   * logger, while DtgWallLog below carries the per-brick begin, end and return trace.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  
  //{Variables Propias
    String Mascara    = new String("");
    String Diario     = new String("");
    boolean ConsultaTjOK   = true;
    boolean EsTjCredito    = false;
    boolean ConsultarDeuda = true;
    /**
     * Read only in the exception handler of Esperar Tecla, where a non-null listener is removed
     * from the pin pad before cancelling.
     */
    Eventos_PinPadListener pinPadListener = null;
  //}

//{ Nombres de los Bricks
protected static final int CMD_BEGINBRICK0 = 0;
/**
 * Brick ids returned by each brick and dispatched by the switch in executeWallVoid; -1, which is
 * not among them, ends the loop.
 */
protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
protected static final int CMD_FIN_02 = 2;
protected static final int CMD_SELECCION_CTA_TJ3 = 3;
protected static final int CMD_ESPERAR_TECLA4 = 4;
protected static final int CMD_VOLVER5 = 5;
protected static final int CMD_SET_DATOS6 = 6;
protected static final int CMD_MOSTRAR_DEUDA7 = 7;
protected static final int CMD_FIN_28 = 8;
protected static final int CMD_FIN_09 = 9;
protected static final int CMD_IMP__TARJETA10 = 10;
protected static final int CMD_IMP__CUENTA11 = 11;
protected static final int CMD_RETOCESO_DE_CONFIRMACIÓN_12 = 12;
//}

  // Variables de almacenamiento de datos
    boolean Returnboolean;
    /**
     * Last action string from the screen, kept in a field so the exception handler of Esperar
     * Tecla can still log it.
     */
    String  ReturnString;
    int     Returnint;
    /**
     * Result of the whole wall, set only by the four ending bricks: 0 for cancellation or failure,
     * 1 for the menu key F4, 2 after the debt wall returned 0; the static execute reads it once
     * the loop stops.
     */
    int     ReturnWall;

  
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Tactil");

    public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Tactil() {
      DtgWallLog.debug("Executing constructor.");
    }// constructor
  
    public void executeApplInit() {
      // Delegates to the static execute, which builds and runs its own instance; the result is
      // discarded here.
      execute();
    }// method executeApplInit
  
    /**
     * A new instance per call starts Mascara and the Return fields fresh, while the static state
     * in Trans_PagoTarjeta still carries over from earlier runs.
     */
    public static int execute() {
      WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Tactil Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Tactil();
      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
    } // method execute
  
    public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
    
      //{ Event-Command
      int Command = CMD_BEGINBRICK0;
      // Each pass calls one brick and takes its return value as the next command; a fresh run goes
      // 0, 12, 3, 4 and then waits for the customer. The loop stops only when a brick returns -1,
      // which Fin 0 (both), Fin 2 and Volver do.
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
          case CMD_SELECCION_CTA_TJ3:
            DtgWallLog.trace("executeWallVoid: Before Call : Seleccion Cta-TJ");
            Command = Seleccion_Cta_TJ3();
            break;
          case CMD_ESPERAR_TECLA4:
            DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
            Command = Esperar_Tecla4();
            break;
          case CMD_VOLVER5:
            DtgWallLog.trace("executeWallVoid: Before Call : Volver");
            Command = Volver5();
            break;
          case CMD_SET_DATOS6:
            DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
            Command = Set_Datos6();
            break;
          case CMD_MOSTRAR_DEUDA7:
            DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Deuda");
            Command = Mostrar_Deuda7();
            break;
          case CMD_FIN_28:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
            Command = Fin_28();
            break;
          case CMD_FIN_09:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
            Command = Fin_09();
            break;
          case CMD_IMP__TARJETA10:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tarjeta");
            Command = Imp__Tarjeta10();
            break;
          case CMD_IMP__CUENTA11:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuenta");
            Command = Imp__Cuenta11();
            break;
          case CMD_RETOCESO_DE_CONFIRMACIÓN_12:
            DtgWallLog.trace("executeWallVoid: Before Call : Retoceso de Confirmación?");
            Command = Retoceso_de_Confirmación_12();
            break;
          default:
            break;
        }// switch (Command)
      } while (Command != -1);
    
      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
      
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
    }// execute WallVoid
  
    /**
     * Whether preparing the accounts succeeds or throws, control always goes on to the
     * confirmation-back check.
     */
    protected int BeginBrick0() {
      try {
        DtgWallLog.debug("Begin BeginBrick");
        
        Trans_PagoTarjeta.prepararCuentasCargo();
        DtgWallLog.debug("End BeginBrick");
        return CMD_RETOCESO_DE_CONFIRMACIÓN_12;
      }// Begin BeginBrick
      catch(Exception ReturnException) {
        DtgWallLog.debug("Exception in BeginBrick");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_RETOCESO_DE_CONFIRMACIÓN_12;
      }// Exception in Brick
    } // Brick 0 - BeginBrick
  
    /**
     * Shows the cancellation screen named in Mascara with the info timeout and the journal line as
     * last set; its boolean result is only logged, and the wall then always ends through Fin 0
     * with result 0.
     */
    protected int Op_Cancelada_Expulsa1() {
      try {
        DtgWallLog.debug("Begin Op.Cancelada Expulsa");
        
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
        DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
        Returnboolean = (boolean)WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return CMD_FIN_02;
      }// Begin Op.Cancelada Expulsa
      catch(Exception ReturnException) {
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_FIN_02;
      }// Exception in Brick
    } // Brick 1 - Op.Cancelada Expulsa
  
    protected int Fin_02() {
      try {
        DtgWallLog.debug("Begin Fin 0");
        
        // Result 0 marks a cancelled operation.
        ReturnWall = 0;
        DtgWallLog.debug("End Fin 0");
        return -1;
      }// Begin Fin 0
      catch(Exception ReturnException) {
        DtgWallLog.debug("Exception in Fin 0");
        DtgJamLog.error("Wall Error",ReturnException);
        return -1;
      }// Exception in Brick
    } // Brick 2 - Fin 0
  
    protected int Seleccion_Cta_TJ3() {
      try {
        DtgWallLog.debug("Begin Seleccion Cta-TJ");
        
        // Clearing the flag here means a later pass through brick 12 routes to this screen instead
        // of straight to the debt step, until Mostrar Deuda sets it again.
        Trans_PagoTarjeta.retrocesoConfirmacion = false;
        // Fills the account and card slots for the current page indices, which F1/F3 and F5/F7 in
        // Esperar Tecla move.
        Trans_PagoTarjeta.setCuentasAPantallaTactil(Trans_PagoTarjeta.indicePantallaCuenta);
        Trans_PagoTarjeta.setTarjetasAPantallaTactil(Trans_PagoTarjeta.indicePantallaTarjeta);
        Mascara = "Cliente_PagoTarjeta_Tactil_SeleccionaCuentaTarjeta";
        Menus.inicializar();
        DtgWallLog.trace("Seleccion Cta-TJ: Parameter 1 = " + Mascara);
        // The mask is loaded without being shown, so the availability calls, button highlighting
        // and key disabling below are applied before show() displays the screen.
        Returnboolean = (boolean)Peripheral.Screen.maskWithoutShow(Mascara);
  
        Trans_PagoTarjeta.cuentasDisponiblesTactil(Trans_PagoTarjeta.indicePantallaCuenta);
        Trans_PagoTarjeta.tarjetasDisponiblesTactil(Trans_PagoTarjeta.indicePantallaTarjeta);
       
        // With no account or no card chosen, Continuar is drawn inactive and F8 is disabled, so
        // Set Datos is normally reached only once both choices are made.
        if ((Trans_PagoTarjeta.tarjetaSeleccionada == -1)
        	|| (Trans_PagoTarjeta.cuentaSeleccionada == -1)){
        	Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
        	Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
  		    Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
  		    Menus.deshabilitarTecla("F8");
        }
        
        if (Trans_PagoTarjeta.cuentaSeleccionada != -1){
        	// Slot control names are built by appending the index, so account slot 1 highlights
        	// BotonCuenta1 and TextoCuenta1.
        	Peripheral.Screen.executeCommand("BotonCuenta"+ Trans_PagoTarjeta.cuentaSeleccionada, "SetImageName", "BT_Central_On.png");
        	Peripheral.Screen.executeCommand("TextoCuenta"+Trans_PagoTarjeta.cuentaSeleccionada, "SetForeground", Menus.COLOR_BLANCO);
        }
        
        if (Trans_PagoTarjeta.tarjetaSeleccionada != -1){
        	Peripheral.Screen.executeCommand("BotonTarjeta"+ Trans_PagoTarjeta.tarjetaSeleccionada, "SetImageName", "BT_Central_On.png");
        	Peripheral.Screen.executeCommand("TextoTarjeta"+Trans_PagoTarjeta.tarjetaSeleccionada, "SetForeground", Menus.COLOR_BLANCO);
        }
        
        if(!Menus.Teclas.equals("")) {
          log.debug("Teclas a deshabilitar: " + Menus.Teclas);
          Peripheral.Screen.disableKeys(Menus.Teclas);
        }
        Peripheral.Screen.show();
        DtgWallLog.trace("Seleccion Cta-TJ: Return = " + Returnboolean);
        DtgWallLog.debug("End Seleccion Cta-TJ");
        // Even if drawing throws, the next brick still waits for input on whatever is displayed.
        return CMD_ESPERAR_TECLA4;
      }// Begin Seleccion Cta-TJ
      catch(Exception ReturnException) {
        DtgWallLog.trace("Seleccion Cta-TJ: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Seleccion Cta-TJ");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_ESPERAR_TECLA4;
      }// Exception in Brick
    } // Brick 3 - Seleccion Cta-TJ
  
    protected int Esperar_Tecla4() {
      try {
        DtgWallLog.debug("Begin Esperar Tecla");
        
        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
        // The action string decides everything below; ESCAPE and TIMEOUT are handled as
        // cancellations.
        ReturnString = Peripheral.Screen.waitAction();
        
        // Comprobamos si se ha seleccionado Cuenta o Tarjeta
        log.debug("ReturnString: " +ReturnString);
        if(ReturnString.matches("0F|1F|2F")){
        	// Account slot keys are a digit followed by F, so '1F' selects account slot 1 from its
        	// first character.
        	Trans_PagoTarjeta.cuentaSeleccionada = Integer.parseInt(ReturnString.substring(0,1));
        	log.debug("Trans_PagoTarjeta.cuentaSeleccionada: " + Trans_PagoTarjeta.cuentaSeleccionada);
        }else if(ReturnString.matches("LETRAAF|LETRABF|LETRACF")){
        	// Card slot keys carry a letter at index 5: 'LETRABF' yields 'B', code 66, minus 65
        	// gives card slot 1, so A, B and C map to 0, 1 and 2.
        	String letra = ReturnString.substring(5,6);
        	char letraChar = letra.charAt(0);
        	int letraNumAscci = (int)letraChar;
        	Trans_PagoTarjeta.tarjetaSeleccionada = letraNumAscci - 65;
        	log.debug("Trans_PagoTarjeta.tarjetaSeleccionada: " + Trans_PagoTarjeta.tarjetaSeleccionada);
        }else if(ReturnString.equals("F3")){ 	// Pantalla+
        	// Paging clears the account selection, so the redrawn screen shows Continuar disabled
        	// until a new account is picked on the new page.
        	Trans_PagoTarjeta.indicePantallaCuenta++;
        	Trans_PagoTarjeta.cuentaSeleccionada = -1;    // No hay cuenta seleccionada
        }else if(ReturnString.equals("F1")){ 	// Pantalla-
        	Trans_PagoTarjeta.indicePantallaCuenta--;
        	Trans_PagoTarjeta.cuentaSeleccionada = -1;    // No hay cuenta seleccionada
        }else if(ReturnString.equals("F7")){ 	// Pantalla+
        	// Paging the cards clears the card selection in the same way, disabling Continuar
        	// until a new card is picked.
        	Trans_PagoTarjeta.indicePantallaTarjeta++;
        	Trans_PagoTarjeta.tarjetaSeleccionada = -1;   // No hay tarjeta seleccionada
        }else if(ReturnString.equals("F5")){ 	// Pantalla-
        	Trans_PagoTarjeta.indicePantallaTarjeta--;
        	Trans_PagoTarjeta.tarjetaSeleccionada = -1; 	// No hay tarjeta seleccionada
        }
        
        // Comprobamos resto de opciones
        if(ReturnString.equals("ESCAPE")) { // Cancelar por cliente
        	// Only the mask and journal text are set here; the routing below sends both cases, and
        	// any action not listed, to Op.Cancelada Expulsa.
        	Mascara = "Cliente_Cancelada_PorCliente";
            Global.LineaADiario = "CANCELADA LA SELECCION DE CUENTA Y TARJETA POR EL CLIENTE";
  	  	}else if(ReturnString.equals("TIMEOUT")) { // Timeout
            Mascara = "Cliente_Cancelada_TimeOut";
            Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA Y TARJETA POR EL CLIENTE";
        }
        
        // Selections and paging redraw the selection screen, F4 leaves with result 1, and F8 goes
        // on to store the choice.
        if (ReturnString.matches("LETRAAF|LETRABF|LETRACF|0F|1F|2F|F1|F3|F5|F7")){
        	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
          	DtgWallLog.debug("End Esperar Tecla");
        	return CMD_SELECCION_CTA_TJ3;
        }else if(ReturnString.equals("F4")){ // Menú
        	 DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
          	 DtgWallLog.debug("End Esperar Tecla");
        	 return CMD_VOLVER5;
        }else if(ReturnString.equals("F8")){ // Continuar
        	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
          	DtgWallLog.debug("End Esperar Tecla");
        	return CMD_SET_DATOS6;
        }else{ // Opciones restantes, acabamos
	        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	        DtgWallLog.debug("End Esperar Tecla");
	        return CMD_OP_CANCELADA_EXPULSA1;
        }
      }// Begin Esperar Tecla
      catch(Exception ReturnException) {
        // A null action string or any other failure lands here and is treated as a cancellation.
        if(pinPadListener != null) {
          Peripheral.PinPad.removePinPadListener(pinPadListener);
        }
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("Exception in Esperar Tecla");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_OP_CANCELADA_EXPULSA1;
      }// Exception in Brick
    } // Brick 4 - Esperar Tecla
  
    protected int Volver5() {
      try {
        DtgWallLog.debug("Begin Volver");
        
        // Result 1 reports that the customer pressed F4 to return to the menu.
        ReturnWall = 1;
        DtgWallLog.debug("End Volver");
        return -1;
      }// Begin Volver
      catch(Exception ReturnException) {
        DtgWallLog.debug("Exception in Volver");
        DtgJamLog.error("Wall Error",ReturnException);
        return -1;
      }// Exception in Brick
    } // Brick 5 - Volver
  
    protected int Set_Datos6() {
      try {
        DtgWallLog.debug("Begin Set Datos");
        
        // Starts true and turns false only when neither chosen slot maps to a real card or
        // account.
        Returnboolean = true;
  
        // Cargamos en las variables la Tarjeta / Cuenta seleccionada
        int indiceTarjeta = Trans_PagoTarjeta.indiceTarjetaAPantallaTactil[Trans_PagoTarjeta.tarjetaSeleccionada];
        int indiceCuenta  = Trans_PagoTarjeta.indiceCuentaAPantallaTactil[Trans_PagoTarjeta.cuentaSeleccionada];
  
        if((indiceTarjeta == -1) && (indiceCuenta == -1)){
  	    		Returnboolean = false;      // No se ha seleccionado tarjeta ni cuenta
        }else{
  	  		if(indiceCuenta != -1){        // Se ha seleccionado una cuenta
  		      Trans_Cuentas.setCuentaOrigen(indiceCuenta);
  	        }
  	    	if(indiceTarjeta != -1){       // Se ha seleccionado una tarjeta
  	    	  // Keeps the first 16 characters of the host card number and the first 3 of its
  	    	  // currency; shorter strings throw and also lead back to selection.
  	    	  Trans_PagoTarjeta.numTarjetaCredito = Host_Recepcion.TarjetasCredito[indiceTarjeta].tarjeta.substring(0, 16);
              Trans_PagoTarjeta.monTarjetaCredito = Host_Recepcion.TarjetasCredito[indiceTarjeta].monedaTarjeta.substring(0, 3);
  	    	}else{                         // Se ha seleccionado tarjeta propia
  	    		if(Trans_PagoTarjeta.tarjetaSeleccionada == 0){	// Solo para la primera
  	    			// The number comes from Tarjeta_Pista2.Pan and the currency is derived from
  	    			// it, instead of from the host card list.
  	    			Trans_PagoTarjeta.numTarjetaCredito = Tarjeta_Pista2.Pan;
  	                Trans_PagoTarjeta.monTarjetaCredito = Trans_PagoTarjeta.obtieneMonedaTarjeta(Tarjeta_Pista2.Pan);
  	    		}
  	    	}
        }
  
        log.debug("Returnboolean: " + Returnboolean);
        if(Returnboolean){
          DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
          DtgWallLog.debug("End Set Datos");
          // A valid choice is journaled next, account first, then card, then the debt step
          // follows.
          return CMD_IMP__CUENTA11;
        }
        DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
        DtgWallLog.debug("End Set Datos");
        return CMD_SELECCION_CTA_TJ3;
      }// Begin Set Datos
      catch(Exception ReturnException) {
        DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Set Datos");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_SELECCION_CTA_TJ3;
      }// Exception in Brick
    } // Brick 6 - Set Datos
  
    protected int Mostrar_Deuda7() {
      try {
        DtgWallLog.debug("Begin Mostrar Deuda");
        
        log.debug("Trans_PagoTarjeta.tipoPago: "+Trans_PagoTarjeta.tipoPago);
        // Runs the debt wall and maps its result: 0 ends with result 2, 2 returns to the selection
        // screen, and any other value or an exception ends with result 0.
        Returnint = (int)WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda.execute();
        
        // Set before routing, so a later run that enters through brick 12 goes straight back to
        // the debt step; going back to selection clears it again in brick 3.
        Trans_PagoTarjeta.retrocesoConfirmacion = true;
  
        if(Returnint == 0) {
          DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
          DtgWallLog.debug("End Mostrar Deuda");
          return CMD_FIN_28;
        }// Return == 0
        else {
          if(Returnint == 2) {
            DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
            DtgWallLog.debug("End Mostrar Deuda");
            return CMD_SELECCION_CTA_TJ3;
          }// Return == 2
          else { 
              DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
              DtgWallLog.debug("End Mostrar Deuda");
              return CMD_FIN_09;
          }// else Return == 2
        }// else Return == 0
      }// Begin Mostrar Deuda
      catch(Exception ReturnException) {
        DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
        DtgWallLog.debug("Exception in Mostrar Deuda");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_FIN_09;
      }// Exception in Brick
    } // Brick 7 - Mostrar Deuda
  
    protected int Fin_28() {
      try {
        DtgWallLog.debug("Begin Fin 2");
        
        // Result 2 reports that the debt wall returned 0.
        ReturnWall = 2;
        DtgWallLog.debug("End Fin 2");
        return -1;
      }// Begin Fin 2
      catch(Exception ReturnException) {
        DtgWallLog.debug("Exception in Fin 2");
        DtgJamLog.error("Wall Error",ReturnException);
        return -1;
      }// Exception in Brick
    } // Brick 8 - Fin 2
  
    protected int Fin_09() {
      try {
        DtgWallLog.debug("Begin Fin 0");
        
        // Result 0 here follows a debt wall result other than 0 or 2, or an exception from it.
        ReturnWall = 0;
        DtgWallLog.debug("End Fin 0");
        return -1;
      }// Begin Fin 0
      catch(Exception ReturnException) {
        DtgWallLog.debug("Exception in Fin 0");
        DtgJamLog.error("Wall Error",ReturnException);
        return -1;
      }// Exception in Brick
    } // Brick 9 - Fin 0
  
    protected int Imp__Tarjeta10() {
      try {
        DtgWallLog.debug("Begin Imp. Tarjeta");
        
        // Masks the number as its first 6 characters, six asterisks and characters 12 to 15, so
        // 1234567890123456 becomes 123456******3456; fewer than 16 characters throws, and the
        // handler skips the journal line but still goes to the debt step.
        Trans_PagoTarjeta.numTarjetaPantalla = Trans_PagoTarjeta.numTarjetaCredito.substring(0,6)+"******"+Trans_PagoTarjeta.numTarjetaCredito.substring(12,16);
        
        Global.LineaADiario = "NUM. TARJETA A PAGAR: "+Trans_PagoTarjeta.numTarjetaPantalla+" / SELECCIONADA";
        
        DtgWallLog.trace("Imp. Tarjeta: Parameter 1 = General_ConFecha");
        // Global.LineaADiario is set just before this call, the same order used in Imp. Cuenta.
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        DtgWallLog.debug("End Imp. Tarjeta");
        return CMD_MOSTRAR_DEUDA7;
      }// Begin Imp. Tarjeta
      catch(Exception ReturnException) {
        DtgWallLog.debug("Exception in Imp. Tarjeta");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_MOSTRAR_DEUDA7;
      }// Exception in Brick
    } // Brick 10 - Imp. Tarjeta
  
    protected int Imp__Cuenta11() {
      try {
        DtgWallLog.debug("Begin Imp. Cuenta");
        
        // Runs before Imp. Tarjeta so the journal lists the charge account ahead of the card; a
        // failure here skips this line but the card is still journaled.
        Global.LineaADiario = "CUENTA DE CARGO: " + new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########");
  
        DtgWallLog.trace("Imp. Cuenta: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        DtgWallLog.debug("End Imp. Cuenta");
        return CMD_IMP__TARJETA10;
      }// Begin Imp. Cuenta
      catch(Exception ReturnException) {
        DtgWallLog.debug("Exception in Imp. Cuenta");
        DtgJamLog.error("Wall Error",ReturnException);
        return CMD_IMP__TARJETA10;
      }// Exception in Brick
    } // Brick 11 - Imp. Cuenta
  
    /**
     * Reached only from BeginBrick: a retrocesoConfirmacion still set by an earlier debt step
     * skips selection and reopens the debt wall with the card and account already stored.
     */
    protected int Retoceso_de_Confirmación_12() {
      try {
        DtgWallLog.debug("Begin Retoceso de Confirmación?");
        
        Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;
        if(Returnboolean) {
          DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
          DtgWallLog.debug("End Retoceso de Confirmación?");
          return CMD_MOSTRAR_DEUDA7;
        }
        else {
          DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
          DtgWallLog.debug("End Retoceso de Confirmación?");
          return CMD_SELECCION_CTA_TJ3;
        }
      }// Begin Retoceso de Confirmación?
      catch(Exception ReturnException) {
        DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Retoceso de Confirmación?");
        DtgJamLog.error("Wall Error",ReturnException);
        // On failure the customer is shown the selection screen, as when the flag is false.
        return CMD_SELECCION_CTA_TJ3;
      }// Exception in Brick
    } // Brick 12 - Retoceso de Confirmación?
}// class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias_Tactil
