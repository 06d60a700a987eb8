/*
 * Runs a quick-withdrawal (retiro rápido) flow for an own-card frequent-operations menu as a
 * numbered state machine. The static execute() builds a fresh instance and hands it to
 * executeWallVoid, which repeatedly calls the step method matching the current command code; each
 * step returns the next code, and -1 ends the loop. Steps share state through instance fields: the
 * key pressed on the menu (returnString), the cancellation screen (Pantalla), scratch results, and
 * the exit code returnWall that execute() returns. Other shared data travels through static fields
 * of Trans_Frecuentes, Trans_Retiro and Global, with Global.LineaADiario set right before each
 * journal print. Every step catches its own exceptions, logs them and still returns a fixed next
 * code, so the flow always moves on.
 */
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Frecuentes_RetiroRapido implements JamWall { 

    /**
     * Error logger for the "ApplExceptions" category; each step's catch block sends its exception
     * here as "Wall Error".
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");  
    /**
     * Operational log obtained from LogUser, used for human-readable flow messages separate from
     * the step trace.
     */
    Logger log = LogUser.getLogger();
	/**
	 * Screen name passed to the general cancellation step; only Esperar_Tecla5 assigns it (on
	 * ESCAPE or TIMEOUT), so any other route into step 7 keeps its previous value.
	 */
	String Pantalla = new String("");
	boolean DarRecibo = false;

	
	   /**
	    * The values of these constants equal the literal case numbers in executeWallVoid and the
	    * numeric suffixes of the step methods, e.g. CMD_SET_DATOS9 is case 9, Set_datos9.
	    */
	   protected static final int CMD_BEGINBRICK0 = 0;
	   protected static final int CMD_SIN_R__RAPIDO1 = 1;
	   protected static final int CMD_FIN_MENU2 = 2;
	   protected static final int CMD_FIN3 = 3;
	   protected static final int CMD_RETIRO_RAPIDO4 = 4;
	   protected static final int CMD_ESPERAR_TECLA5 = 5;
	   protected static final int CMD_HAY_RETIROS_6 = 6;
	   protected static final int CMD_CANCELACIÓN_GENERAL7 = 7;
	   protected static final int CMD_ELIMINAR_RETIRO8 = 8;
	   protected static final int CMD_SET_DATOS9 = 9;
	   protected static final int CMD_FIN10 = 10;
	   protected static final int CMD_RETIRO_TRANSACCION11 = 11;
	   protected static final int CMD_PRINT_DATOS12 = 12;
	   protected static final int CMD_PRINT_R__RAPIDO13 = 13;
	   protected static final int CMD_MEZCLA14 = 14;
	   protected static final int CMD_EXIT15 = 15;
	   protected static final int CMD_NO_DISPONIBLE16 = 16;
	   protected static final int CMD_DATOS_RETIRO17 = 17;
	   protected static final int CMD_ALGORITMO_MEZCLA18 = 18;
	   protected static final int CMD_MEZCLA_BILLETES_FBCTE19 = 19;
	   protected static final int CMD_CON_RETIRO_RAPIDO20 = 20;
	   protected static final int CMD_REMOVE_CRUMB21 = 21;
	 boolean returnBoolean;
	 /**
	  * Holds the key code read by Esperar_Tecla5; Set_datos9 later parses it to choose the preset
	  * withdrawal, so that step depends on this field surviving between steps.
	  */
	 String returnString;
	 /**
	  * Scratch result of the last sub-wall call or of the mix-algorithm setting; each step
	  * overwrites it before branching on it.
	  */
	 int returnInt;
	/**
	 * Exit code returned by execute(): 0 from Fin3 or Fin10, 1 from Fin_menu2, 2 from Exit15; each
	 * path that returns -1 sets it first.
	 */
	int returnWall;

	  /**
	   * Trace logger named after this wall, recording each step's entry, exit, parameters and
	   * branch value.
	   */
	  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Frecuentes_RetiroRapido");

	   public WallOperaciones_TarjetaPropia_Frecuentes_RetiroRapido() {
	      DtgWallLog.debug("Executing constructor."); 
	   }

	   /**
	    * Entry point that runs the whole flow and discards its exit code.
	    */
	   public void executeApplInit() {
	      execute();
	   }

	   /**
	    * Creates a new instance per run, so the menu key, cancellation screen and exit code start
	    * fresh each time.
	    */
	   public static int execute() {
	      WallOperaciones_TarjetaPropia_Frecuentes_RetiroRapido Wall = new WallOperaciones_TarjetaPropia_Frecuentes_RetiroRapido();
	      DtgWallLog.debug("Begin execute"); 
	      Wall.executeWallVoid();
	      DtgWallLog.debug("End execute"); 
	      return Wall.returnWall;
	   }

	   public int executeWallVoid() {
	      DtgWallLog.debug("Begin executeWallVoid"); 
	      // Code 0 makes BeginBrick0 the first step of every run.
	      int Command = 0;

	      // Loops until a step returns -1; the only steps returning -1 are 2, 3, 10 and 15, each
	      // of which sets returnWall first.
	      do {
		     switch(Command) {
			    case 0:
			       DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); 
			       Command = this.BeginBrick0();
			       break;
			    case 1:
			       DtgWallLog.trace("executeWallVoid: Before Call : Sin R. Rapido"); 
			       Command = this.Sin_R__Rapido1();
			       break;
			    case 2:
			       DtgWallLog.trace("executeWallVoid: Before Call : Fin menu"); 
			       Command = this.Fin_menu2();
			       break;
			    case 3:
			       DtgWallLog.trace("executeWallVoid: Before Call : Fin"); 
			       Command = this.Fin3();
			       break;
			    case 4:
			       DtgWallLog.trace("executeWallVoid: Before Call : Retiro rapido"); 
			       Command = this.Retiro_rapido4();
			       break;
			    case 5:
			       DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); 
			       Command = this.Esperar_Tecla5();
			       break;
			    case 6:
			       DtgWallLog.trace("executeWallVoid: Before Call : Hay retiros?"); 
			       Command = this.Hay_retiros_6();
			       break;
			    case 7:
			       DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General"); 
			       Command = this.Cancelación_General7();
			       break;
			    case 8:
			       DtgWallLog.trace("executeWallVoid: Before Call : Eliminar retiro"); 
			       Command = this.Eliminar_retiro8();
			       break;
			    case 9:
			       DtgWallLog.trace("executeWallVoid: Before Call : Set datos"); 
			       Command = this.Set_datos9();
			       break;
			    case 10:
			       DtgWallLog.trace("executeWallVoid: Before Call : Fin"); 
			       Command = this.Fin10();
			       break;
			    case 11:
			       DtgWallLog.trace("executeWallVoid: Before Call : Retiro Transaccion"); 
			       Command = this.Retiro_Transaccion11();
			       break;
			    case 12:
			       DtgWallLog.trace("executeWallVoid: Before Call : Print Datos"); 
			       Command = this.Print_Datos12();
			       break;
			    case 13:
			       DtgWallLog.trace("executeWallVoid: Before Call : Print R. Rapido"); 
			       Command = this.Print_R__Rapido13();
			       break;
			    case 14:
			       DtgWallLog.trace("executeWallVoid: Before Call : Mezcla"); 
			       Command = this.Mezcla14();
			       break;
			    case 15:
			       DtgWallLog.trace("executeWallVoid: Before Call : Exit"); 
			       Command = this.Exit15();
			       break;
			    case 16:
			       DtgWallLog.trace("executeWallVoid: Before Call : No disponible"); 
			       Command = this.No_disponible16();
			       break;
			    case 17:
			       DtgWallLog.trace("executeWallVoid: Before Call : Datos retiro"); 
			       Command = this.Datos_retiro17();
			       break;
			    case 18:
			       DtgWallLog.trace("executeWallVoid: Before Call : Algoritmo Mezcla"); 
			       Command = this.Algoritmo_Mezcla18();
			       break;
			    case 19:
			       DtgWallLog.trace("executeWallVoid: Before Call : Mezcla Billetes Fbcte"); 
			       Command = this.Mezcla_Billetes_Fbcte19();
			       break;
			    case 20:
			       DtgWallLog.trace("executeWallVoid: Before Call : Con Retiro Rapido"); 
			       Command = this.Con_Retiro_Rapido20();
			       break;
			    case 21:
			       DtgWallLog.trace("executeWallVoid: Before Call : Remove Crumb"); 
			       Command = this.Remove_Crumb21();
			       break;
			    default:
			       break;
		     }
	      } while(Command != -1);

	      DtgWallLog.trace("executeWallVoid: Return = " + this.returnWall); 
	      DtgWallLog.debug("End executeWallVoid"); 
	      return this.returnWall;
	   }

	  /**
	   * Resets the frequent quick-withdrawal data and the withdrawal transaction before anything
	   * else, then moves to step 6 whether or not the reset threw.
	   */
	  protected int BeginBrick0() {
	      try {
	         DtgWallLog.debug("Begin BeginBrick"); 
	         Trans_Frecuentes.inicializarRetiroRapido();
	         Trans_Retiro.inicializar();
	         DtgWallLog.debug("End BeginBrick"); 
	         return 6;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in BeginBrick"); 
	         DtgJamLog.error("Wall Error", e);
	         return 6;
	      }
	   }

	   /**
	    * Reached when the host sent no quick withdrawals; journals the received count (e.g.
	    * "RETIROS RÁPIDOS RECIBIDOS: 0") and goes to step 2 to leave.
	    */
	   protected int Sin_R__Rapido1() {
	      try {
	         DtgWallLog.debug("Begin Sin R. Rapido"); 
	         Global.LineaADiario = "RETIROS RÁPIDOS RECIBIDOS: " + Host_Recepcion.NumRetirosRapidos;
	         DtgWallLog.trace("Sin R. Rapido: Parameter 1 = General_ConFecha"); 
	         WallManejo_Diario_Imprimir.execute("General_ConFecha");
	         DtgWallLog.debug("End Sin R. Rapido"); 
	         return 2;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Sin R. Rapido"); 
	         DtgJamLog.error("Wall Error", e);
	         return 2;
	      }
	   }

	   /**
	    * Terminal step that ends the flow with exit code 1.
	    */
	   protected int Fin_menu2() {
	      try {
	         DtgWallLog.debug("Begin Fin menu"); 
	         this.log.debug("Fin retiro rapido, salida a menu principal");
	         this.returnWall = 1;
	         DtgWallLog.debug("End Fin menu"); 
	         return -1;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Fin menu"); 
	         DtgJamLog.error("Wall Error", e);
	         return -1;
	      }
	   }

	   /**
	    * Terminal step after a general cancellation or failed deletion; ends with exit code 0.
	    */
	   protected int Fin3() {
	      try {
	         DtgWallLog.debug("Begin Fin"); 
	         this.log.debug("Fin retiro rapido.");
	         this.returnWall = 0;
	         DtgWallLog.debug("End Fin"); 
	         return -1;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Fin"); 
	         DtgJamLog.error("Wall Error", e);
	         return -1;
	      }
	   }

	   /**
	    * Prepares the quick-withdrawal menu and decides whether to show it: step 5 waits for a
	    * key, step 2 leaves without showing.
	    */
	   protected int Retiro_rapido4() {
	      try {
	         DtgWallLog.debug("Begin Retiro rapido"); 
	         // This local variable shadows the Pantalla field, so the menu screen name here never
	         // reaches the cancellation step.
	         String Pantalla = "";
	         Pantalla = "Cliente_Frecuentes_Retiro_Menu";
	         this.log.debug("Pantalla de Menu a Mostrar : " + Pantalla);
			 DtgWallLog.trace("Retiro rapido: Parameter 1 = " + Pantalla); 
			 // Loads the menu mask without displaying it, so Trans_Frecuentes.menuRetiroRapido can
			 // fill it before deciding on display.
			 this.returnBoolean = Peripheral.Screen.maskWithoutShow(Pantalla);
	         Trans_Frecuentes.menuRetiroRapido();
	         boolean mostrarMenu = Trans_Frecuentes.MostrarMnRetRap;
	         // A false MostrarMnRetRap forces returnBoolean false and skips display; when it is
	         // true show() is called, yet a false result from maskWithoutShow still routes to step
	         // 2.
	         if (!mostrarMenu) {
	            this.returnBoolean = false;
	         } else {
			    Peripheral.Screen.show();
	         }

	         this.log.debug("Se mostrará pantalla Retiros Rapidos?:" + this.returnBoolean);
	         if (!this.returnBoolean) {
	            DtgWallLog.trace("Retiro rapido: Return = " + this.returnBoolean); 
	            DtgWallLog.debug("End Retiro rapido"); 
	            return 2;
	         } else {
	            DtgWallLog.trace("Retiro rapido: Return = " + this.returnBoolean); 
	            DtgWallLog.debug("End Retiro rapido"); 
	            return 5;
	         }
	      } catch (Exception e) {
	         DtgWallLog.trace("Retiro rapido: Return = " + this.returnBoolean); 
	         DtgWallLog.debug("Exception in Retiro rapido"); 
	         DtgJamLog.error("Wall Error", e);
	         // On an exception the flow still goes on to wait for a key on whatever screen is up.
	         return 5;
	      }
	   }

	   /**
	    * Waits up to TimeOuts.PantallaMenu for a menu key, records a statistic event for it, and
	    * routes: F4 to step 2, F8 to deletion (8), F1–F3 or F5–F7 to the chosen withdrawal (13),
	    * anything else to cancellation (7).
	    */
	   protected int Esperar_Tecla5() {
	      try {
	         DtgWallLog.debug("Begin Esperar Tecla"); 
			 Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
	         this.returnString = Peripheral.Screen.waitAction();
	         this.log.debug("Tecla pulsada en menú retiros rapidos: " + this.returnString);
	         // Only ESCAPE and TIMEOUT set the cancellation screen and journal line that step 7
	         // will use.
	         if (this.returnString.equals("ESCAPE")) {
	            this.Pantalla = "Cliente_Cancelada_PorCliente";
	            Global.LineaADiario = "OPERACION CANCELADA EN SELECCION RETIRO RAPIDO";
	         } else if (this.returnString.equals("TIMEOUT")) {
	            this.Pantalla = "Cliente_Cancelada_TimeOut";
	            Global.LineaADiario = "TIMEOUT EN SELECCION RETIRO RAPIDO";
	         }

	         // Statistic events under group 2: F4 gives 1, F1–F3/F5–F7 give 81, ESCAPE gives 39,
	         // TIMEOUT gives 0; F8 and any other code record nothing.
	         if (this.returnString.equals("F4")) {
	            StatisticLog.setEvent(2, 1);
	         } else if (!this.returnString.equals("F1") && !this.returnString.equals("F2") && !this.returnString.equals("F3") && !this.returnString.equals("F5") && !this.returnString.equals("F6") && !this.returnString.equals("F7")) {
	            if (this.returnString.equals("ESCAPE")) {
	               StatisticLog.setEvent(2, 39);
	            } else if (this.returnString.equals("TIMEOUT")) {
	               StatisticLog.setEvent(2, 0);
	            }
	         } else {
	            StatisticLog.setEvent(2, 81);
	         }

	         // F4 is checked before the withdrawal keys, so it leaves through step 2 rather than
	         // selecting a preset.
	         if (this.returnString.equals("F4")) {
	            DtgWallLog.trace("Esperar Tecla: Return = " + this.returnString); 
	            DtgWallLog.debug("End Esperar Tecla"); 
	            return 2;
	         } else if (this.returnString.equals("F8")) {
	            DtgWallLog.trace("Esperar Tecla: Return = " + this.returnString); 
	            DtgWallLog.debug("End Esperar Tecla"); 
	            return 8;
	         } else if (!this.returnString.equals("F1") && !this.returnString.equals("F2") && !this.returnString.equals("F3") && !this.returnString.equals("F5") && !this.returnString.equals("F6") && !this.returnString.equals("F7")) {
	            DtgWallLog.trace("Esperar Tecla: Return = " + this.returnString); 
	            DtgWallLog.debug("End Esperar Tecla"); 
	            return 7;
	         } else {
	            DtgWallLog.trace("Esperar Tecla: Return = " + this.returnString); 
	            DtgWallLog.debug("End Esperar Tecla"); 
	            return 13;
	         }
	      } catch (Exception e) {
	         DtgWallLog.trace("Esperar Tecla: Return = " + this.returnString); 
	         DtgWallLog.debug("Exception in Esperar Tecla"); 
	         DtgJamLog.error("Wall Error", e);
	         // A failure while reading or testing the key routes to cancellation.
	         return 7;
	      }
	   }

	   /**
	    * Chooses the opening branch: withdrawals present and dispenser usable go to 20 (show
	    * menu), withdrawals present but cassettes or dispenser unavailable go to 16, none received
	    * go to 1.
	    */
	   protected int Hay_retiros_6() {
	      try {
	         DtgWallLog.debug("Begin Hay retiros?"); 
	         this.returnBoolean = Host_Recepcion.NumRetirosRapidos > 0;
	         if (this.returnBoolean && Dispensador.CajetinesDisponiblesDispensar() && Dispositivos.disponibleDispensador()) {
	            DtgWallLog.trace("Hay retiros?: Return = " + this.returnBoolean); 
	            DtgWallLog.debug("End Hay retiros?"); 
	            return 20;
	         } else if (this.returnBoolean && (!Dispensador.CajetinesDisponiblesDispensar() || !Dispositivos.disponibleDispensador())) {
	            DtgWallLog.trace("Hay retiros?: Return = " + this.returnBoolean); 
	            DtgWallLog.debug("End Hay retiros?"); 
	            return 16;
	         } else {
	            DtgWallLog.trace("Hay retiros?: Return = " + this.returnBoolean); 
	            DtgWallLog.debug("End Hay retiros?"); 
	            return 1;
	         }
	      } catch (Exception e) {
	         DtgWallLog.trace("Hay retiros?: Return = " + this.returnBoolean); 
	         DtgWallLog.debug("Exception in Hay retiros?"); 
	         DtgJamLog.error("Wall Error", e);
	         // On an exception the flow treats it as no withdrawals and journals that count.
	         return 1;
	      }
	   }

	   /**
	    * Delegates to the shared cancellation wall with the screen and journal line set in
	    * Esperar_Tecla5 and the info-screen timeout, then ends through step 3.
	    */
	   protected int Cancelación_General7() {
	      try {
	         DtgWallLog.debug("Begin Cancelación General"); 
	         DtgWallLog.trace("Cancelación General: Parameter 1 = " + this.Pantalla); 
	         DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo); 
	         DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario); 
	         WallGeneral_OpCancelada_General.execute(this.Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
	         DtgWallLog.debug("End Cancelación General"); 
	         return 3;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Cancelación General"); 
	         DtgJamLog.error("Wall Error", e);
	         return 3;
	      }
	   }

	   /**
	    * Runs the delete-quick-withdrawal sub-wall: result 2 leaves via step 2, result 1 returns
	    * to step 4 to rebuild and redisplay the menu, anything else or an exception ends via step
	    * 3.
	    */
	   protected int Eliminar_retiro8() {
	      try {
	         DtgWallLog.debug("Begin Eliminar retiro"); 
	         this.returnInt = WallOperaciones_TarjetaPropia_Frecuentes_EliminarRetiroRapido.execute();
	         int resultado = this.returnInt;
	         if (resultado == 2) {
	            DtgWallLog.trace("Eliminar retiro: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Eliminar retiro"); 
	            return 2;
	         } else if (resultado == 1) {
	            DtgWallLog.trace("Eliminar retiro: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Eliminar retiro"); 
	            return 4;
	         } else {
	            DtgWallLog.trace("Eliminar retiro: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Eliminar retiro"); 
	            return 3;
	         }
	      } catch (Exception e) {
	         DtgWallLog.trace("Eliminar retiro: Return = " + this.returnInt); 
	         DtgWallLog.debug("Exception in Eliminar retiro"); 
	         DtgJamLog.error("Wall Error", e);
	         return 3;
	      }
	   }

	   /**
	    * Converts the pressed function key into a preset index and loads that withdrawal's data
	    * into Trans_Frecuentes before choosing a note-mix method.
	    */
	   protected int Set_datos9() {
	      try {
	         DtgWallLog.debug("Begin Set datos"); 
	         // Drops the leading "F": e.g. "F6" parses to 6; a key without a numeric tail throws
	         // and is caught.
	         int indice = Integer.parseInt(this.returnString.substring(1));
	         // F4 is the exit key, so indices above 3 shift down to keep presets contiguous: F1–F3
	         // give 1–3, F5–F7 give 4–6 (F6 becomes 5).
	         if (indice > 3) {
	            --indice;
	         }

	         Trans_Frecuentes.setDatosRetiro(indice);
	         DtgWallLog.debug("End Set datos"); 
	         return 18;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Set datos"); 
	         DtgJamLog.error("Wall Error", e);
	         // Even when parsing or loading fails, the flow continues to the mix step with
	         // whatever data is already set.
	         return 18;
	      }
	   }

	   /**
	    * Terminal step after a failed or abandoned withdrawal; clears any pending dispense values,
	    * then ends with exit code 0.
	    */
	   protected int Fin10() {
	      try {
	         DtgWallLog.debug("Begin Fin"); 
	         Peripheral.Dispenser.clearDispenseValues();
	         this.returnWall = 0;
	         DtgWallLog.debug("End Fin"); 
	         return -1;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Fin"); 
	         DtgJamLog.error("Wall Error", e);
	         return -1;
	      }
	   }

	   /**
	    * Runs the withdrawal transaction sub-wall with true as its argument: result 1 goes to step
	    * 21 then exit, result 2 re-enters withdrawal data entry (17), anything else or an
	    * exception ends via step 10.
	    */
	   protected int Retiro_Transaccion11() {
	      try {
	         DtgWallLog.debug("Begin Retiro Transaccion"); 
	         DtgWallLog.trace("Retiro Transaccion: Parameter 1 = true"); 
	         this.returnInt = WallOperaciones_TarjetaPropia_Retiro_Transaccion.execute(true);
	         // A result of 0 also sends the transaction to Diebold monitoring when monitorizar is
	         // set; 0 then ends through step 10.
	         if (this.returnInt == 0) {
	            if (Diebold_Monitorizacion.monitorizar) {
	               Diebold_Monitorizacion.enviarTransaccion();
	            }
	         }

	         if (this.returnInt == 1) {
	            DtgWallLog.trace("Retiro Transaccion: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Retiro Transaccion"); 
	            return 21;
	         } else if (this.returnInt == 2) {
	            DtgWallLog.trace("Retiro Transaccion: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Retiro Transaccion"); 
	            return 17;
	         } else {
	            DtgWallLog.trace("Retiro Transaccion: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Retiro Transaccion"); 
	            return 10;
	         }
	      } catch (Exception e) {
	         DtgWallLog.trace("Retiro Transaccion: Return = " + this.returnInt); 
	         DtgWallLog.debug("Exception in Retiro Transaccion"); 
	         DtgJamLog.error("Wall Error", e);
	         return 10;
	      }
	   }

	   /**
	    * Journals the affiliation and amount, then the selected origin account, before the
	    * transaction runs in step 11.
	    */
	   protected int Print_Datos12() {
	      try {
	         DtgWallLog.debug("Begin Print Datos"); 
	         // The amount is formatted with the mask "9,990.00" by JamValidatorANumber and
	         // prefixed with the currency sign.
	         Global.LineaADiario = "AFILIACION: " + Trans_Frecuentes.Afiliacion + " IMPORTE: " + Trans_Retiro.SignoMoneda + " " + (new JamValidatorANumber()).getString(Trans_Retiro.Importe, "9,990.00");
	         DtgWallLog.trace("Print Datos: Parameter 1 = General_ConFecha"); 
	         WallManejo_Diario_Imprimir.execute("General_ConFecha");
	         // LineaADiario is reused, so the account must be assigned after the first print and
	         // before the "Cliente_CuentaOrigen" print.
	         Global.LineaADiario = Trans_Cuentas.CuentaSeleccionadaOrigen;
	         WallManejo_Diario_Imprimir.execute("Cliente_CuentaOrigen");
	         DtgWallLog.debug("End Print Datos"); 
	         return 11;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Print Datos"); 
	         DtgJamLog.error("Wall Error", e);
	         return 11;
	      }
	   }

	   /**
	    * Journals the selection of a preset quick withdrawal, then loads its data in step 9.
	    */
	   protected int Print_R__Rapido13() {
	      try {
	         DtgWallLog.debug("Begin Print R. Rapido"); 
	         Global.LineaADiario = "RETIRO RAPIDO";
	         DtgWallLog.trace("Print R. Rapido: Parameter 1 = General_ConFecha"); 
	         WallManejo_Diario_Imprimir.execute("General_ConFecha");
	         DtgWallLog.debug("End Print R. Rapido"); 
	         return 9;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Print R. Rapido"); 
	         DtgJamLog.error("Wall Error", e);
	         return 9;
	      }
	   }

	   /**
	    * Default note mix, used when Global.AlgoritmoMezcla is outside 1–3: asks the dispenser for
	    * the minimum-notes combination for the amount and currency.
	    */
	   protected int Mezcla14() {
	      try {
	         DtgWallLog.debug("Begin Mezcla"); 
	         this.log.debug("Haciendo la mezcla. Importe = " + Trans_Retiro.Importe + " - Moneda = " + Trans_Retiro.CodIsoMoneda);
	         DtgWallLog.trace("Mezcla: Parameter 1 = " + Trans_Retiro.Importe); 
	         DtgWallLog.trace("Mezcla: Parameter 2 = " + Trans_Retiro.CodIsoMoneda); 
			 // The result is only stored and logged; the flow goes to Print Datos in either case.
			 this.returnBoolean = Peripheral.Dispenser.minimumNotes(Trans_Retiro.Importe, Trans_Retiro.CodIsoMoneda);
	         this.log.debug("Resultado de Mezcla: " + this.returnBoolean);
	         DtgWallLog.trace("Mezcla: Return = " + this.returnBoolean); 
	         DtgWallLog.debug("End Mezcla"); 
	         return 12;
	      } catch (Exception e) {
	         this.log.debug("Exception en la mezcla: " + e);
	         DtgWallLog.trace("Mezcla: Return = " + this.returnBoolean); 
	         DtgWallLog.debug("Exception in Mezcla"); 
	         DtgJamLog.error("Wall Error", e);
	         return 12;
	      }
	   }

	   /**
	    * Terminal step after a transaction result of 1 and crumb removal; ends with exit code 2.
	    */
	   protected int Exit15() {
	      try {
	         DtgWallLog.debug("Begin Exit"); 
	         this.log.debug("Sale de retiro rapido, a menu principal en comision");
	         this.returnWall = 2;
	         DtgWallLog.debug("End Exit"); 
	         return -1;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Exit"); 
	         DtgJamLog.error("Wall Error", e);
	         return -1;
	      }
	   }

	   /**
	    * Journals that quick withdrawals were not offered because the dispenser is unavailable,
	    * then leaves via step 2.
	    */
	   protected int No_disponible16() {
	      try {
	         DtgWallLog.debug("Begin No disponible"); 
	         Global.LineaADiario = "NO SE MUESTRA RETIROS RAPIDOS DISPENSADOR NO DISPONIBLE";
	         DtgWallLog.trace("No disponible: Parameter 1 = General_ConFecha"); 
	         WallManejo_Diario_Imprimir.execute("General_ConFecha");
	         DtgWallLog.debug("End No disponible"); 
	         return 2;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in No disponible"); 
	         DtgJamLog.error("Wall Error", e);
	         return 2;
	      }
	   }

	   /**
	    * Re-collects withdrawal data when the transaction asked for it: result 0 retries the
	    * transaction (11), 1 leaves via step 2, anything else or an exception ends via step 10.
	    */
	   protected int Datos_retiro17() {
	      try {
	         DtgWallLog.debug("Begin Datos retiro"); 
	         // Touch data entry is used only when touch functions are available and
	         // HabilitarRetiroTouch is exactly "1"; otherwise the function-key entry wall runs.
	         Trans_Retiro.RetiroTactil = Global.checkFuncionalidadesTouch() && Global.HabilitarRetiroTouch.equals("1");
	         if (Trans_Retiro.RetiroTactil) {
	            this.returnInt = WallOperaciones_TarjetaPropia_Retiro_Tactil_Datos.execute();
	         } else {
	            this.returnInt = WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos.execute();
	         }

	         if (this.returnInt == 0) {
	            DtgWallLog.trace("Datos retiro: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Datos retiro"); 
	            return 11;
	         } else if (this.returnInt == 1) {
	            DtgWallLog.trace("Datos retiro: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Datos retiro"); 
	            return 2;
	         } else {
	            DtgWallLog.trace("Datos retiro: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Datos retiro"); 
	            return 10;
	         }
	      } catch (Exception e) {
	         DtgWallLog.trace("Datos retiro: Return = " + this.returnInt); 
	         DtgWallLog.debug("Exception in Datos retiro"); 
	         DtgJamLog.error("Wall Error", e);
	         return 10;
	      }
	   }

	   /**
	    * Selects the note-mix method from Global.AlgoritmoMezcla: values 1, 2 or 3 go to the
	    * configured mix (19), any other value or an exception goes to minimum notes (14).
	    */
	   protected int Algoritmo_Mezcla18() {
	      try {
	         DtgWallLog.debug("Begin Algoritmo Mezcla"); 
	         this.returnInt = Global.AlgoritmoMezcla;
	         if (this.returnInt >= 1 && this.returnInt <= 3) {
	            DtgWallLog.trace("Algoritmo Mezcla: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Algoritmo Mezcla"); 
	            return 19;
	         } else {
	            DtgWallLog.trace("Algoritmo Mezcla: Return = " + this.returnInt); 
	            DtgWallLog.debug("End Algoritmo Mezcla"); 
	            return 14;
	         }
	      } catch (Exception e) {
	         DtgWallLog.trace("Algoritmo Mezcla: Return = " + this.returnInt); 
	         DtgWallLog.debug("Exception in Algoritmo Mezcla"); 
	         DtgJamLog.error("Wall Error", e);
	         return 14;
	      }
	   }

	   /**
	    * Configured note mix: asks the dispenser to denominate the amount with the chosen
	    * algorithm, then always goes to Print Datos.
	    */
	   protected int Mezcla_Billetes_Fbcte19() {
	      try {
	         DtgWallLog.debug("Begin Mezcla Billetes Fbcte"); 
	         this.log.debug("Mezcla de billetes");
	         DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 1 = " + Trans_Retiro.CodIsoMoneda); 
	         DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 2 = " + 1); 
	         DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 3 = " + Dispensador.AlgoritmoElegidoMezcla); 
	         DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 4 = " + Trans_Retiro.Importe); 
			 // The algorithm argument is read from Dispensador.AlgoritmoElegidoMezcla, while the
			 // range check in step 18 reads Global.AlgoritmoMezcla.
			 this.returnBoolean = Peripheral.Dispenser.denominate(Trans_Retiro.CodIsoMoneda, 1, Dispensador.AlgoritmoElegidoMezcla, Trans_Retiro.Importe);
	         DtgWallLog.trace("Mezcla Billetes Fbcte: Return = " + this.returnBoolean); 
	         DtgWallLog.debug("End Mezcla Billetes Fbcte"); 
	         return 12;
	      } catch (Exception e) {
	         this.log.debug("Exception en la mezcla: " + e);
	         DtgWallLog.trace("Mezcla Billetes Fbcte: Return = " + this.returnBoolean); 
	         DtgWallLog.debug("Exception in Mezcla Billetes Fbcte"); 
	         DtgJamLog.error("Wall Error", e);
	         return 12;
	      }
	   }

	   /**
	    * Journals the received quick-withdrawal count (e.g. "RETIROS RÁPIDOS RECIBIDOS: 3") before
	    * building the menu in step 4.
	    */
	   protected int Con_Retiro_Rapido20() {
	      try {
	         DtgWallLog.debug("Begin Con Retiro Rapido"); 
	         Global.LineaADiario = "RETIROS RÁPIDOS RECIBIDOS: " + Host_Recepcion.NumRetirosRapidos;
	         DtgWallLog.trace("Con Retiro Rapido: Parameter 1 = General_ConFecha"); 
	         WallManejo_Diario_Imprimir.execute("General_ConFecha");
	         DtgWallLog.debug("End Con Retiro Rapido"); 
	         return 4;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Con Retiro Rapido"); 
	         DtgJamLog.error("Wall Error", e);
	         return 4;
	      }
	   }

	   /**
	    * Removes a crumb through Global after a transaction result of 1, then exits via step 15
	    * even if the removal throws.
	    */
	   protected int Remove_Crumb21() {
	      try {
	         DtgWallLog.debug("Begin Remove Crumb"); 
	         Global.removeCrumb();
	         DtgWallLog.debug("End Remove Crumb"); 
	         return 15;
	      } catch (Exception e) {
	         DtgWallLog.debug("Exception in Remove Crumb"); 
	         DtgJamLog.error("Wall Error", e);
	         return 15;
	      }
	   }
	}
