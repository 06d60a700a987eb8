/*
 * Runs a supervisor "configuration" session as a numbered state machine: each step method does its
 * work and returns the number of the next step, and executeWallVoid dispatches on that number
 * until a step returns -1. A session logs entry to the journal, asks for a 4-character access key,
 * then either shows an error and ends, or loops through a menu that can start configuration,
 * counter synchronization, or exit. After each menu action the supervisor state is checked again,
 * and the menu reappears only while Supervisor.ControlSiSupervisor() is true. Each step catches
 * its own exceptions, logs them and still returns a fixed next step, so a failure never leaves the
 * loop without a successor.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Configuracion_Cass implements JamWall {
	
	   /**
	    * Every step's catch block sends the exception here at error level, separate from the
	    * per-class trace logger.
	    */
	   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	   /**
	    * Business-level messages such as option numbers and process start and end go to the logger
	    * obtained from LogUser.
	    */
	   private static Logger log = LogUser.getLogger();
	   /**
	    * Set only by Introduzca_Clave3 and read there to choose between the menu (6) and the
	    * wrong-key path (5).
	    */
	   boolean Acceso = false;
	   /**
	    * Menu option parsed from Supervisor.EntradaOpcion; reset to 0 on every menu display, so a
	    * non-ENTER key or unparsable input leaves it 0.
	    */
	   int Opcion = 0;
	
	    /**
	     * These constants carry the same numbers that the step methods return and that
	     * executeWallVoid switches on; the switch uses the literals, so changing a value here does
	     * not reroute anything.
	     */
	    protected static final int CMD_BEGINBRICK0  = 0;
	    protected static final int CMD_IMPRIMIR_ENTRADA1  = 1;
	    protected static final int CMD_CONFIGURACION2  = 2;
	    protected static final int CMD_INTRODUZCA_CLAVE3  = 3;
	    protected static final int CMD_FIN4  = 4;
	    protected static final int CMD_CLAVE_ERRONEA5  = 5;
	    protected static final int CMD_MENU6  = 6;
	    protected static final int CMD_SINCRONIZACION_CONTADORES7  = 7;
	    protected static final int CMD__EN_SUPERVISOR_8  = 8;
	    protected static final int CMD_IMPRIMIR_SALIDA9  = 9;
	    protected static final int CMD_NO_DISPONIBLE10  = 10;
	    
	    /**
	     * Holds the last key reported by WallSupervisor_Pantalla; Menu6 compares it with "ENTER"
	     * and "ESCAPE", and other steps only trace it.
	     */
	    String ReturnString;
	    /**
	     * Result of the last Supervisor.ControlSiSupervisor() call, kept so the catch block can
	     * trace it.
	     */
	    boolean Returnboolean;
        private static Logger DtgWallLog =
                                  Logger.getLogger
                                  (
            "WallTrace."
            + "WallSupervisor_Configuracion_Cass"
                                  )
        ;
        public WallSupervisor_Configuracion_Cass()
        {
            DtgWallLog.debug("Executing constructor.");
        }
        /**
         * Delegates to the static execute(), which builds a new instance, so this object's fields
         * are not used by the session it starts.
         */
        public void executeApplInit()
        {
            execute();
        }
	
	

	
		
	       /**
	        * A fresh instance per call means Acceso, Opcion and ReturnString always start at
	        * false, 0 and null for each session.
	        */
	       public static void execute()
	       {
	    WallSupervisor_Configuracion_Cass Wall =
	                new WallSupervisor_Configuracion_Cass();
	        DtgWallLog.debug("Begin execute");
	        Wall.executeWallVoid();
	        DtgWallLog.debug("End execute");
	        return;
	       }
	   
	    /**
	     * Starting at 0, the shortest run is 0→1→3→5→4 (wrong key); a menu run such as choosing 2
	     * goes 0→1→3→6→7→8→6, and repeats until 8 or the menu leads to 9→4, whose -1 stops the
	     * loop.
	     */
	    public void executeWallVoid()
	    {
	        DtgWallLog.debug("Begin executeWallVoid");
	        // Step 0 is always the first step run, since the loop body executes before the exit
	        // test.
	        int Command = 0;
	        do
	        {
	          switch(Command)
	          {
	            case 0:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "BeginBrick");
	                Command = BeginBrick0();
	                break;
	            case 1:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "Imprimir Entrada");
	                Command = Imprimir_Entrada1();
	                break;
	            case 2:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "Configuracion");
	                Command = Configuracion2();
	                break;
	            case 3:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "Introduzca Clave");
	                Command = Introduzca_Clave3();
	                break;
	            case 4:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "FIN");
	                Command = FIN4();
	                break;
	            case 5:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "Clave erronea");
	                Command = Clave_erronea5();
	                break;
	            case 6:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "Menu");
	                Command = Menu6();
	                break;
	            case 7:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "Sincronizacion Contadores");
	                Command = Sincronizacion_Contadores7();
	                break;
	            case 8:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "¿En Supervisor?");
	                Command = __En_Supervisor_8();
	                break;
	            case 9:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "Imprimir SALIDA");
	                Command = Imprimir_SALIDA9();
	                break;
	            case 10:
	                DtgWallLog.trace("executeWallVoid: Before Call : "
	                                 + "No Disponible");
	                Command = No_Disponible10();
	                break;
	            // Every step shown returns one of the codes 1 to 10 or -1, so this branch is not
	            // reached by them; an unmatched code would leave Command unchanged and repeat.
	            default:
	            break;
	            }
	        }
	        while(Command != -1);
	        DtgWallLog.debug("End executeWallVoid");
	        return;
	    }
	    /**
	     * Empty start step that always continues to step 1.
	     */
	    protected int BeginBrick0()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin BeginBrick");
                DtgWallLog.debug("End BeginBrick");
	        return 1;
	    } catch (Exception ReturnException) {
	        DtgWallLog.debug("Exception in BeginBrick");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 1;
	    }
	    }
	    
	   
	    protected int Imprimir_Entrada1()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin Imprimir Entrada");
	            // The journal printer takes its text from Global.LineaADiario, so the line must be
	            // set before WallManejo_Diario_Imprimir.execute runs.
	            Global.LineaADiario = (("8.- CONFIGURACION"));
	            DtgWallLog.trace("Imprimir Entrada: Parameter 1 = " + "General");
	            WallManejo_Diario_Imprimir.execute("General");
                 
	            
	            
                DtgWallLog.debug("End Imprimir Entrada");
	        return 3;
	    } catch (Exception ReturnException) {
	        DtgWallLog.debug("Exception in Imprimir Entrada");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 3;
	    }
	    }
	    
	    
	    /**
	     * Runs the configuration process, then goes to step 8 rather than straight to the menu, so
	     * the supervisor check is repeated after the process ends.
	     */
	    protected int Configuracion2()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin Configuracion");
	            log.info("ConfigCass_Proceso");
	            WallSupervisor_ConfigCass_Proceso.execute();
                 
	            DtgWallLog.debug("End Configuracion");
	        return 8;
	    } catch (Exception ReturnException) {
	        DtgWallLog.debug("Exception in Configuracion");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 8;
	    }
	    }
	    
	    
	    /**
	     * Clears the key and Acceso first, so a value left from an earlier entry cannot grant
	     * access.
	     */
	    protected int Introduzca_Clave3()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin Introduzca Clave");
	            Supervisor.ClaveAcceso = ((""));
	            Acceso = (false);
	            DtgWallLog.trace("Introduzca Clave: Parameter 1 = " + "Supervisor_ControlAcceso");
	            ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ControlAcceso");
	            // The denial line is written before the check and overwritten only on acceptance,
	            // so the journal print below records the outcome either way.
	            Global.LineaADiario = (("ACCESO A CONFIGURACION DENEGADA"));
	            log.debug(" Clave de acceso introducida");
	            // Keys of any length other than 4 skip Supervisor.controlAcceso() entirely; for
	            // example "123" leaves Acceso false and the step returns 5.
	            if ((Supervisor.ClaveAcceso.length() == 4))
	            {
	                Acceso = (Supervisor.controlAcceso());
	                if ((Acceso))
	                {
	                    Global.LineaADiario = (("ACCESO A CONFIGURACION ACEPTADA"));
	                };
	            };
	            // Printed for both outcomes; an exception before this point skips the print and
	            // the catch sends control to the wrong-key path.
	            WallManejo_Diario_Imprimir.execute("General");
                 
	            
	            
	            if ((Acceso))
	            {
	                DtgWallLog.trace("Introduzca Clave: Return = " + ReturnString);
	                DtgWallLog.debug("End Introduzca Clave");
	            return 6;
	            }
	            else
	            {
	                DtgWallLog.trace("Introduzca Clave: Return = " + ReturnString);
	                DtgWallLog.debug("End Introduzca Clave");
	            return 5;
	            }
	        } catch (Exception ReturnException) {
	            log.debug(" Exception: " + ReturnException.getMessage());
	            DtgWallLog.trace("Introduzca Clave: Return = " + ReturnString);
	            DtgWallLog.debug("Exception in Introduzca Clave");
	            DtgJamLog.error("Wall Error", ReturnException);
	            return 5;
	        }
	    }
	    
	    
	    /**
	     * Terminal step: its -1 is the only value that ends the loop in executeWallVoid.
	     */
	    protected int FIN4()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin FIN");
	            DtgWallLog.debug("End FIN");
	        return -1;
	    } catch (Exception ReturnException) {
	        DtgWallLog.debug("Exception in FIN");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return -1;
	    }
	    }
	    
	    
	    /**
	     * Puts the message in Supervisor.Mensaje and in line index 4 of Supervisor.PantallaLinea
	     * before showing the message screen, then ends the session via step 4 without a second key
	     * attempt.
	     */
	    protected int Clave_erronea5()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin Clave erronea");
	            Supervisor.Mensaje = (("CLAVE ERRONEA."));
	            Supervisor.PantallaLinea[4] = (("CLAVE ERRONEA."));
	            DtgWallLog.trace("Clave erronea: Parameter 1 = " + "Supervisor_Mensaje");
	            ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
	            DtgWallLog.trace("Clave erronea: Return = " + ReturnString);
	            DtgWallLog.debug("End Clave erronea");
	        return 4;
	    } catch (Exception ReturnException) {
	        DtgWallLog.trace("Clave erronea: Return = " + ReturnString);
	        DtgWallLog.debug("Exception in Clave erronea");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 4;
	    }
	    }
	    
	    
	    /**
	     * Clears the option input and Opcion before each display, so every pass through the menu
	     * starts from no choice.
	     */
	    protected int Menu6()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin Menu");
	            Supervisor.EntradaOpcion = ((""));
	            Opcion = (((0)));
	            DtgWallLog.trace("Menu: Parameter 1 = " + "Supervisor_Config_Menu");
	            ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Config_Menu");
	            // Only ENTER triggers parsing; a NumberFormatException from text like "abc" is
	            // swallowed and Opcion stays 0, which falls through to return 8.
	            if ((ReturnString.equals("ENTER")))
	            {
	                try
	                {
	                    Opcion = (((Integer.parseInt
	                                     ((Supervisor.EntradaOpcion)))));
	                    log.debug("Opcion tecleada en Menu Configuracion: " + Opcion);
	                } 
	                catch (Exception e) {
	                };
	            };
	            // Option 1 splits on Peripheral.HasCoinsDispenser: without a dispenser it goes to
	            // configuration (2), with one it goes to the not-available message (10).
	            if ((Opcion == 1) && (ReturnString.equals("ENTER")) && (!Peripheral.HasCoinsDispenser))
	            {
	                DtgWallLog.trace("Menu: Return = " + ReturnString);
	                DtgWallLog.debug("End Menu");
	            return 2;
	            }
	            else
	                if ((Opcion == 2) && (ReturnString.equals("ENTER")))
	            {
	                DtgWallLog.trace("Menu: Return = " + ReturnString);
	                DtgWallLog.debug("End Menu");
	            return 7;
	            }
	            else
	                if ((ReturnString.equals("ESCAPE")) || ((Opcion == 9) && (ReturnString.equals("ENTER"))))
	            {
	                DtgWallLog.trace("Menu: Return = " + ReturnString);
	                DtgWallLog.debug("End Menu");
	            return 9;
	            }
	            else
	                if ((Opcion == 1) && (ReturnString.equals("ENTER")) && (Peripheral.HasCoinsDispenser))
	                {
	                    DtgWallLog.trace("Menu: Return = " + ReturnString);
	                    DtgWallLog.debug("End Menu");
	                return 10;
	                };
	            // Any other choice, such as option 5 or an unparsable entry, returns 8, which
	            // shows the menu again if the supervisor check still passes.
	            DtgWallLog.trace("Menu: Return = " + ReturnString);
	            DtgWallLog.debug("End Menu");
	        return 8;
	    } catch (Exception ReturnException) {
	        log.debug(" Exception: " + ReturnException.getMessage());
	        DtgWallLog.trace("Menu: Return = " + ReturnString);
	        DtgWallLog.debug("Exception in Menu");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 8;
	    }
	    }
	    
	    
	    /**
	     * Runs the counter synchronization process, then rechecks the supervisor state via step 8
	     * before the menu can reappear.
	     */
	    protected int Sincronizacion_Contadores7()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin Sincronizacion Contadores");
	            log.info("Sincronizacion Contadores");
	            WallSupervisor_SincroContadores_Proceso.execute();
                 
	            log.info("salida de sincronizacion");
	            
	            DtgWallLog.debug("End Sincronizacion Contadores");
	        return 8;
	    } catch (Exception ReturnException) {
	        DtgWallLog.debug("Exception in Sincronizacion Contadores");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 8;
	    }
	    }
	    
	    
	    /**
	     * Gate between actions and the menu: true returns to the menu (6); false, or an exception,
	     * goes to the exit print (9).
	     */
	    protected int __En_Supervisor_8()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin ¿En Supervisor?");
	            Returnboolean = Supervisor.ControlSiSupervisor();
	            if ((Returnboolean))
	            {
	                DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
	                DtgWallLog.debug("End ¿En Supervisor?");
	            return 6;
	            }
	            else
	            {
	                DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
	                DtgWallLog.debug("End ¿En Supervisor?");
	            return 9;
	            }
	        } catch (Exception ReturnException) {
	            DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
	            DtgWallLog.debug("Exception in ¿En Supervisor?");
	            DtgJamLog.error("Wall Error", ReturnException);
	            return 9;
	        }
	    }
	    
	    
	    /**
	     * Records the exit line in the journal, then ends the session through step 4.
	     */
	    protected int Imprimir_SALIDA9()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin Imprimir SALIDA");
	            Global.LineaADiario = (("SALIDA CONTFIGURACION"));
	            DtgWallLog.trace("Imprimir SALIDA: Parameter 1 = " + "General");
	            WallManejo_Diario_Imprimir.execute("General");
                 
	            
	            
                DtgWallLog.debug("End Imprimir SALIDA");
	        return 4;
	    } catch (Exception ReturnException) {
	        DtgWallLog.debug("Exception in Imprimir SALIDA");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 4;
	    }
	    }
	    
	    
	    /**
	     * Shows the message through line index 0 of Supervisor.PantallaLinea and the error screen,
	     * then returns 8 so the menu can be offered again.
	     */
	    protected int No_Disponible10()
	    {
	        try
	        {
	            DtgWallLog.debug("Begin No Disponible");
	            Supervisor.Mensaje = (("OPCION NO DISPONIBLE"));
	            Supervisor.PantallaLinea[0] = (("OPCION NO DISPONIBLE"));
	            DtgWallLog.trace("No Disponible: Parameter 1 = " + "Supervisor_MensajeError");
	            ReturnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeError");
	            DtgWallLog.trace("No Disponible: Return = " + ReturnString);
	            DtgWallLog.debug("End No Disponible");
	        return 8;
	    } catch (Exception ReturnException) {
	        DtgWallLog.trace("No Disponible: Return = " + ReturnString);
	        DtgWallLog.debug("Exception in No Disponible");
	        DtgJamLog.error("Wall Error", ReturnException);
	        return 8;
	    }
	    }
	
	
}
