/*
 * Runs a parameter-entry screen flow as a small state machine and returns a result code of 0, 1, 2
 * or 3. First it asks Trans_PagoRecaudos to prepare the parameter data. If that fails, an error
 * screen with options is shown. If it works, a screen is built with up to three parameter slots,
 * and the flow waits for a key. F1 to F3 edit a slot through the keyboard wall and redraw the
 * screen, F8 writes the entered values to the journal, F4 ends directly, and cancel, timeout or
 * any other key goes to a cancellation screen. The steps pass state through instance fields,
 * mainly Mascara and EditarParametro, and through static fields of Trans_PagoRecaudos, Global and
 * Menus.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Parametros implements JamWall 
{

  /**
   * Receives every exception caught by a step, logged as "Wall Error" with its stack trace; the
   * step then returns its default next command.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Used only for the debug messages written while the parameter screen is built.
   */
  Logger log = LogUser.getLogger();
    
	/**
	 * Name of the screen passed to the screen and cancellation walls. Parámetros1 resets it, and
	 * the parameter check or the ESCAPE/TIMEOUT handling can replace it before a cancellation step
	 * reads it.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Zero-based index of the slot being edited, or -1 when none is. Waits_for_a_key9 sets it from
	 * F1 to F3, and Set_parámetro11 uses it and then clears it.
	 */
	int EditarParametro = -1;
	/**
	 * Title, length and data type of the slot chosen in Waits_for_a_key9, copied from the parallel
	 * Trans_PagoRecaudos arrays and handed unchanged to the keyboard wall.
	 */
	String TituloParametro = "";
	int LongitudParametro = 0;
	String TipoDatoParametro = "";

   /**
    * Each step returns one of these codes to pick the step that executeWallVoid runs next; -1 is
    * the only value that stops the loop.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_PARÁMETROS1 = 1;
   protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
   protected static final int CMD_FIN_33 = 3;
   protected static final int CMD_FIN_04 = 4;
   protected static final int CMD_FIN_25 = 5;
   protected static final int CMD_OP_CANCELADA_OPCIONES6 = 6;
   protected static final int CMD_FIN_17 = 7;
   protected static final int CMD_HAY_PARÁMETROS_8 = 8;
   protected static final int CMD_WAITS_FOR_A_KEY9 = 9;
   protected static final int CMD_INGRESO_PARÁMETRO10 = 10;
   protected static final int CMD_SET_PARÁMETRO11 = 11;
   protected static final int CMD_IMP__PARÁMETROS12 = 12;

   /**
    * Last results from the walls and screen calls, kept as fields so that a step's catch block can
    * still log them.
    */
   boolean Returnboolean;
   String ReturnString;
   int Returnint;
   /**
    * Result of the whole flow, left at its default of 0 until one of the Fin steps sets it to 0,
    * 1, 2 or 3.
    */
   int ReturnWall;

   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Parametros");

    public WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Parametros() {
      DtgWallLog.debug("Executing constructor.");
    }

    /**
     * execute is static and builds its own instance, so the fields of this instance are not
     * touched by the run.
     */
    public void executeApplInit() {
      this.execute();
    }

    /**
     * Each call works on a fresh instance, so slot selections and masks never carry over between
     * runs; only the static globals persist.
     */
    public static int execute() {
      WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Parametros Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Parametros();
      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
    }

   /**
    * Dispatch loop that starts at BeginBrick0 and runs the step named by each returned code. Only
    * the four Fin steps return -1, so every run ends through one of them and ReturnWall is set by
    * then.
    */
   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
      int Command = 0;
      do {
         switch(Command) {
         case CMD_BEGINBRICK0:
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0();
            break;
         case CMD_PARÁMETROS1:
            DtgWallLog.trace("executeWallVoid: Before Call : Parámetros");
            Command = Parámetros1();
            break;
         case CMD_OP_CANCELADA_EXPULSA2:
            DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
            Command = Op_Cancelada_Expulsa2();
            break;
         case CMD_FIN_33:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
            Command = Fin_33();
            break;
         case CMD_FIN_04:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
            Command = Fin_04();
            break;
         case CMD_FIN_25:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
            Command = Fin_25();
            break;
         case CMD_OP_CANCELADA_OPCIONES6:
            DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
            Command = Op_Cancelada_Opciones6();
            break;
         case CMD_FIN_17:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
            Command = Fin_17();
            break;
         case CMD_HAY_PARÁMETROS_8:
            DtgWallLog.trace("executeWallVoid: Before Call : Hay parámetros?");
            Command = Hay_parámetros_8();
            break;
         case CMD_WAITS_FOR_A_KEY9:
            DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
            Command = Waits_for_a_key9();
            break;
         case CMD_INGRESO_PARÁMETRO10:
            DtgWallLog.trace("executeWallVoid: Before Call : Ingreso parámetro");
            Command = Ingreso_parámetro10();
            break;
         case CMD_SET_PARÁMETRO11:
            DtgWallLog.trace("executeWallVoid: Before Call : Set parámetro");
            Command = Set_parámetro11();
            break;
         case CMD_IMP__PARÁMETROS12:
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Parámetros");
            Command = Imp__Parámetros12();
            break;
         }
      } while(Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return this.ReturnWall;
   }

   /**
    * Does no work and hands control straight to the parameter check.
    */
   protected int BeginBrick0() {
      int BrickReturn = CMD_HAY_PARÁMETROS_8;
      try {
         DtgWallLog.debug("Begin BeginBrick");

         DtgWallLog.debug("End BeginBrick");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Builds and shows the parameter screen. It is entered after a successful check, after a saved
    * edit and after a cancelled edit, so every pass rebuilds the screen from the current entered
    * values. Even if an exception occurs, the default next step is still to wait for a key.
    */
   protected int Parámetros1() {
      int BrickReturn = CMD_WAITS_FOR_A_KEY9;
      try {
         DtgWallLog.debug("Begin Parámetros");

         // When TipoConvenio is 1, the screen name gets the "Tasas" suffix and a variant screen is
         // used.
         this.Mascara = "Cliente_PagoRecaudos_Funcion_IngresoParametro";         
         if(Trans_PagoRecaudos.TipoConvenio == 1)
         {                
            Mascara += "Tasas";
         }
         

         
         
    	  // Menus is initialized before any key is disabled through it in this pass; the keys
    	  // collected in Menus.Teclas are applied just before the screen is shown.
    	  Menus.inicializar();

         DtgWallLog.trace("Parámetros: Parameter 1 = " + this.Mascara);
         // The screen is loaded without being displayed, so elements can be hidden and texts set
         // before show() draws it.
         Returnboolean = WallManejo_Pantalla_SinMostrar.execute(this.Mascara);

         //Inicializar pantalla de parametros
			if(Trans_PagoRecaudos.CantidadParametros < 3)
			{
				//Ocultar el parametro 3
				log.debug("Ocultando parámetro 3");
				// Slot suffixes are zero-based, so suffix 2 is the third parameter. With fewer
				// than three parameters, its elements are hidden and F3 is disabled. With fewer
				// than two, the second slot and F2 are hidden too. For example, CantidadParametros
				// of 1 leaves only slot 0 and F1 active.
				Peripheral.Screen.executeCommand("TituloParametro2", "Hide", null);
				Peripheral.Screen.executeCommand("CajaParametro2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoParametro2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoIngresaParametro2", "Hide", null);
				Peripheral.Screen.executeCommand("IconoParametro2", "Hide", null);
				Peripheral.Screen.executeCommand("BotonParametro2", "Hide", null);
				Peripheral.Screen.executeCommand("FlechaParametro2", "Hide", null);

				Menus.deshabilitarTecla("F3");
				
				if(Trans_PagoRecaudos.CantidadParametros < 2)//solo estara habilitado el primer parametro
				{
					//Ocultar el parametro 2
					log.debug("Ocultando parámetro 2");
					Peripheral.Screen.executeCommand("TituloParametro1", "Hide", null);
					Peripheral.Screen.executeCommand("CajaParametro1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoParametro1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoIngresaParametro1", "Hide", null);
					Peripheral.Screen.executeCommand("IconoParametro1", "Hide", null);
					Peripheral.Screen.executeCommand("BotonParametro1", "Hide", null);
					Peripheral.Screen.executeCommand("FlechaParametro1", "Hide", null);

					Menus.deshabilitarTecla("F2");
				}				
			}
			
			if(Trans_PagoRecaudos.TipoConvenio == 1)
			{
				// For TipoConvenio 1, the first slot's prompt is replaced by two string-table
				// texts around the descriptions of Host_Recepcion.Parametro entries 1, 2 and 3,
				// joined by " / ". All three entries must exist for this to work.
				String tmp = JamStringTable.getText("PagoRecaudos_BotonParametroBuscar1", JamApplGlobal.Language) + " " +
				Host_Recepcion.Parametro[1].Descripcion.trim() + " / " + Host_Recepcion.Parametro[2].Descripcion.trim() + " / " +
				Host_Recepcion.Parametro[3].Descripcion.trim()  + " " + JamStringTable.getText("PagoRecaudos_BotonParametroBuscar2", JamApplGlobal.Language);
				
				Peripheral.Screen.executeCommand("TextoIngresaParametro1", "SetText", tmp);
				
				// A non-numeric claseConvenio throws here. The catch then skips the rest of the
				// step, including show(), but still goes on to wait for a key.
				int tempInt = Integer.parseInt(Trans_PagoRecaudos.claseConvenio);
				if(tempInt == 11)
				{
					// Class 11 hides the informative box, its icon and both of its text lines.
					Peripheral.Screen.executeCommand("RecuadroInformativo", "Hide", null);
					Peripheral.Screen.executeCommand("IconoInformativo", "Hide", null);
					Peripheral.Screen.executeCommand("TextoInformativo1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoInformativo2", "Hide", null);
				}

			}

			// Set when a required slot is still empty; when it is set, the search button below is
			// greyed out and F8 is disabled.
			boolean deshabilitarBusqueda = false;
			for(int i=0; i<Trans_PagoRecaudos.CantidadParametros; i++)
			{
				
				 log.debug("Trans_PagoRecaudos.ParametrosIngresados[" + i + "]: " + Trans_PagoRecaudos.ParametrosIngresados[i]) ;
				
				// For TipoConvenio 1, every pass of the loop tests slot 0 rather than slot i, and
				// hides the second prompt once CriterioBusquedaTasas is filled. For other
				// agreements, each slot i is judged on its own. For example, two slots with
				// {"123", ""} hide prompt 0 and disable search.
				if(Trans_PagoRecaudos.TipoConvenio == 1)
				{
					if(Trans_PagoRecaudos.ParametrosIngresados[0].equals(""))
					{
						deshabilitarBusqueda = true;
					}
					else
					{
						Peripheral.Screen.executeCommand("TextoIngresaParametro" + 0, "Hide", null);
					}

					
					if(!Trans_PagoRecaudos.CriterioBusquedaTasas.equals("") )
					{
						Peripheral.Screen.executeCommand("TextoIngresaParametro" + 1, "Hide", null);
					}
				}else if(Trans_PagoRecaudos.ParametrosIngresados[i].equals(""))
				{
					deshabilitarBusqueda = true;
				}
				else
				{
					Peripheral.Screen.executeCommand("TextoIngresaParametro" + i, "Hide", null);
				}
			}
			
			if(deshabilitarBusqueda)
			{
				// Greys the search button, its text and its arrow icon, matching the F8 key that
				// is disabled next.
				Peripheral.Screen.executeCommand("BotonBuscar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("TextoBuscar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoBuscar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
				
			}

		
           // Applies all collected key disables in one call, and only when at least one was
           // collected.
           if(!Menus.Teclas.equals("")){
			log.debug("teclas a deshabilitar: "+Menus.Teclas);	
            Peripheral.Screen.disableKeys(Menus.Teclas);
           }

         // The screen is only displayed at this point, after all hiding and text changes are done.
         Peripheral.Screen.show();

         
         DtgWallLog.trace("Parámetros: Return = " + Returnboolean);

         /* assign nextFlow to BrickReturn */
         BrickReturn = CMD_WAITS_FOR_A_KEY9;
         DtgWallLog.debug("End Parámetros");
      } catch(Exception ReturnException) {
         DtgWallLog.trace("Parámetros: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Parámetros");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Shows the cancellation screen using whatever Mascara and Global.LineaADiario hold at this
    * point. That is the cancellation screen set for ESCAPE or TIMEOUT, or the parameter screen
    * name for any other unhandled key. It always ends through Fin_04.
    */
   protected int Op_Cancelada_Expulsa2() {
      int BrickReturn = CMD_FIN_04;
      try {
         DtgWallLog.debug("Begin Op.Cancelada Expulsa");
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + this.Mascara);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
         WallGeneral_OpCancelada_General.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

         /* assign nextFlow to BrickReturn */
         BrickReturn = CMD_FIN_04;
         DtgWallLog.debug("End Op.Cancelada Expulsa");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Reached only from F4 in Waits_for_a_key9; sets the flow result to 3.
    */
   protected int Fin_33() {
      int BrickReturn = -1;
      try {
         DtgWallLog.debug("Begin Fin 3");
         this.ReturnWall = 3;
         BrickReturn = -1;
         DtgWallLog.debug("End Fin 3");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 3");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Reached after either cancellation screen, or when the keyboard wall returns a code other than
    * 1 or 2; sets the flow result to 0.
    */
   protected int Fin_04() {
      int BrickReturn = -1;
      try {
         DtgWallLog.debug("Begin Fin 0");
         this.ReturnWall = 0;
         BrickReturn = -1;
         DtgWallLog.debug("End Fin 0");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 0");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Reached only after the parameters are printed to the journal; sets the flow result to 2.
    */
   protected int Fin_25() {
      int BrickReturn = -1;
      try {
         DtgWallLog.debug("Begin Fin 2");
         this.ReturnWall = 2;
         BrickReturn = -1;
         DtgWallLog.debug("End Fin 2");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 2");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Shows the error screen prepared by Hay_parámetros_8 with the PantallaInfoError timeout. A
    * false result ends with 1, while true or an exception ends with 0.
    */
   protected int Op_Cancelada_Opciones6() {
      int BrickReturn = CMD_FIN_04;
      try {
         DtgWallLog.debug("Begin Op.Cancelada Opciones");
         DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + this.Mascara);
         DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfoError);
         DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario);
         this.Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(this.Mascara, TimeOuts.PantallaInfoError, Global.LineaADiario);
         if(!this.Returnboolean) {
            DtgWallLog.trace("Op.Cancelada Opciones: Return = " + this.Returnboolean);

            /* assign nextFlow to BrickReturn */
            BrickReturn = CMD_FIN_17;
            DtgWallLog.debug("End Op.Cancelada Opciones");
         } else {
            DtgWallLog.trace("Op.Cancelada Opciones: Return = " + this.Returnboolean);

            /* assign nextFlow to BrickReturn */
            BrickReturn = CMD_FIN_04;
            DtgWallLog.debug("End Op.Cancelada Opciones");
         }
      } catch(Exception ReturnException) {
         DtgWallLog.trace("Op.Cancelada Opciones: Return = " + this.Returnboolean);
         DtgWallLog.debug("Exception in Op.Cancelada Opciones");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Reached only when the error options screen returns false; sets the flow result to 1.
    */
   protected int Fin_17() {
      int BrickReturn = -1;
      try {
         DtgWallLog.debug("Begin Fin 1");
         this.ReturnWall = 1;
         BrickReturn = -1;
         DtgWallLog.debug("End Fin 1");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin 1");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * setPantallaParametros decides whether the parameter screen can be built. On false, the
    * journal line, the screen text (error code 0104 from the string table) and the message screen
    * name are set for the options step before it runs.
    */
   protected int Hay_parámetros_8() {
      int BrickReturn = CMD_OP_CANCELADA_OPCIONES6;
      try {
         DtgWallLog.debug("Begin Hay parámetros?");

         Returnboolean = Trans_PagoRecaudos.setPantallaParametros();

			if(!Returnboolean)
			{
			   Global.LineaADiario = "ERROR AL EXTRAER DATOS DE PARAMETROS";        
				Global.LineaAPantalla = JamStringTable.getText("CodigoError0104", JamApplGlobal.Language);
				Mascara = "Cliente_MensajeOpciones";
			}

         if(Returnboolean) {
            DtgWallLog.trace("Hay parámetros?: Return = " + Returnboolean);

            /* assign nextFlow to BrickReturn */
            BrickReturn = CMD_PARÁMETROS1;
            DtgWallLog.debug("End Hay parámetros?");
         } else {
            DtgWallLog.trace("Hay parámetros?: Return = " + Returnboolean);

            /* assign nextFlow to BrickReturn */
            BrickReturn = CMD_OP_CANCELADA_OPCIONES6;
            DtgWallLog.debug("End Hay parámetros?");
         }
      } catch(Exception ReturnException) {
         DtgWallLog.trace("Hay parámetros?: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Hay parámetros?");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Waits for a key with the PantallaMenu timeout and turns the reply into the next step. A null
    * reply would throw at the first match, and the catch keeps the default next step, the
    * cancellation screen.
    */
   protected int Waits_for_a_key9() {
      int BrickReturn = CMD_OP_CANCELADA_EXPULSA2;
      try {
         DtgWallLog.debug("Begin Waits for a key");

			//Espera cancelacion por TimeOut
         Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
         // The reply is matched against key names and the words "ESCAPE" and "TIMEOUT".
         ReturnString = Peripheral.Screen.waitAction();

			//Analizo la opcion pulsada
			if(ReturnString.matches("F1|F2|F3"))
			{
 				//Ir a procesar parametros seleccionado
				
				EditarParametro = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
				
				// The digit after "F" minus one gives the slot index, so "F2" maps to index 1. The
				// title, length and type for that slot are then copied from the parallel arrays at
				// that index.
				TituloParametro = Trans_PagoRecaudos.Parametros[EditarParametro];
 				LongitudParametro = Trans_PagoRecaudos.LongParametro[EditarParametro];
				TipoDatoParametro = Trans_PagoRecaudos.TipoParametro[EditarParametro];
			}
	  		// ESCAPE and TIMEOUT only choose the cancellation screen and journal text here. Both
	  		// then go through the final else branch below to Op_Cancelada_Expulsa2.
	  		if(ReturnString.equals("ESCAPE"))
	  		{
		   	Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "INGRESO DE PARAMETROS CANCELADA POR CLIENTE";  			
	  		}
	  		else if(ReturnString.equals("TIMEOUT"))
	  		{
		   	Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario =  "TIMEOUT INGRESO DE PARAMETROS";
	  		}

			// matches() must match the whole string, so only "F1", "F2" or "F3" exactly go to
			// editing.
			if(ReturnString.matches("F1|F2|F3"))
			{
				/* assign nextFlow to BrickReturn */
            BrickReturn = CMD_INGRESO_PARÁMETRO10;
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("End Waits for a key");
 			} 
			else if(ReturnString.equals("F4")) 
			{
				/* assign nextFlow to BrickReturn */
            BrickReturn = CMD_FIN_33;
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("End Waits for a key");
			}
			else if(ReturnString.equals("F8")) 
			{
				/* assign nextFlow to BrickReturn */
            BrickReturn = CMD_IMP__PARÁMETROS12;
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("End Waits for a key");
			}
	   	else 
			{
				/* assign nextFlow to BrickReturn */
            BrickReturn = CMD_OP_CANCELADA_EXPULSA2;
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("End Waits for a key");
			}
      } catch(Exception ReturnException) {
         DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Waits for a key");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Runs the keyboard entry wall for the chosen slot. A result of 2 saves the value, 1 returns to
    * the screen with nothing stored, and any other result ends the flow with 0.
    */
   protected int Ingreso_parámetro10() {
      int BrickReturn = CMD_FIN_04;
      try {
         DtgWallLog.debug("Begin Ingreso parámetro");

			//Ir a editar un parametro
			DtgWallLog.trace("Ingreso parámetro: Parameter 1 = " + this.TituloParametro);
			DtgWallLog.trace("Ingreso parámetro: Parameter 2 = " + this.LongitudParametro);
			DtgWallLog.trace("Ingreso parámetro: Parameter 3 = " + this.TipoDatoParametro);
	   	Returnint = WallManejo_Teclado_Funcion.execute(this.TituloParametro, this.LongitudParametro, this.TipoDatoParametro);

			if(Returnint == 2) //ACEPTAR
			{
				/* assign nextFlow to BrickReturn */
            BrickReturn = CMD_SET_PARÁMETRO11;
            DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
            DtgWallLog.debug("End Ingreso parámetro");
			}
			else if(Returnint == 1) //CANCELAR
			{
				/* assign nextFlow to BrickReturn */
            BrickReturn = CMD_PARÁMETROS1;
            DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
            DtgWallLog.debug("End Ingreso parámetro");
			}
			else
			{
				/* assign nextFlow to BrickReturn */
            BrickReturn = CMD_FIN_04;
            DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
            DtgWallLog.debug("End Ingreso parámetro");
			}
      } catch(Exception ReturnException) {
         DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
         DtgWallLog.debug("Exception in Ingreso parámetro");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Stores Global.Campo as the value of the chosen slot and returns to the screen.
    * EditarParametro must have been set by Waits_for_a_key9 on this path.
    */
   protected int Set_parámetro11() {
      int BrickReturn = CMD_PARÁMETROS1;
      try {
         DtgWallLog.debug("Begin Set parámetro");

			Trans_PagoRecaudos.ParametrosIngresados[EditarParametro] = Global.Campo;
			
			// For TipoConvenio 1, a value saved in slot 1 is also kept as CriterioBusquedaTasas;
			// Parámetros1 reads it to hide the second prompt.
			if(Trans_PagoRecaudos.TipoConvenio == 1 && EditarParametro == 1 )
			{
				 Trans_PagoRecaudos.CriterioBusquedaTasas = Global.Campo;
			}
			
			// Clears the selection so the index is only valid between a key press and its save.
			EditarParametro = -1;

			/* assign nextFlow to BrickReturn */
         BrickReturn = CMD_PARÁMETROS1;
         DtgWallLog.debug("End Set parámetro");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Set parámetro");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

   /**
    * Writes one journal line per parameter and ends with result 2, even if the printing throws.
    */
   protected int Imp__Parámetros12() {
      int BrickReturn = CMD_FIN_25;
      try {
         DtgWallLog.debug("Begin Imp. Parámetros");

	  		String MascaraJournal = "";
 			JamValidatorDate JavaBruto = new JamValidatorDate();
	  		// Each line starts with the system date in "DD/MM/YY hh:mm:ss" form followed by a
	  		// space.
	  		String fecha = JavaBruto.getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
	  		fecha += " ";

			//Loop para formato
			for(int i=0; i<Trans_PagoRecaudos.CantidadParametros ; i++)
   		{
    			// Each line is the date, then the parameter title, then ": ", then the entered
    			// value. It fills MultiLineaADiario from index 0 up to CantidadParametros minus
    			// one.
    			Global.MultiLineaADiario[i] = fecha + Trans_PagoRecaudos.Parametros[i] + ": " +
					 												Trans_PagoRecaudos.ParametrosIngresados[i];
			}
	  		// The journal layout name carries the line count. For example, three parameters give
	  		// "General_Lineas3", which matches three filled lines.
	  		MascaraJournal = "General_Lineas" + Trans_PagoRecaudos.CantidadParametros;

	  		//Imprimir informacion en diario
      	DtgWallLog.trace("Imp. Parámetros: Parameter 1 = " + MascaraJournal);
     		WallManejo_Diario_Imprimir.execute(MascaraJournal);

         /* assign nextFlow to BrickReturn */
         BrickReturn = CMD_FIN_25;
         DtgWallLog.debug("End Imp. Parámetros");
      } catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Imp. Parámetros");
         DtgJamLog.error("Wall Error", ReturnException);
      }
      return BrickReturn;
   }

}
