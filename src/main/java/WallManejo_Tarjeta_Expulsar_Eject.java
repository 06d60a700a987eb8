/*
 * Drives a card eject as a small state machine. executeWallVoid starts at step 0 and calls the
 * step method chosen by Command; each step returns the number of the next step, and the loop ends
 * when a step returns -1. The normal path waits for pending command threads, checks the reader,
 * lights the indicators, shows the given screen, ejects the card and waits for it to be taken. If
 * the first wait fails, the beeper sounds and the card is ejected once more with a longer wait.
 * Steps share the instance flags, TCode, MStatus and Global.LineaADiario, and the end steps set
 * ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Tarjeta_Expulsar_Eject implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
    private static Logger log       =                  LogUser.getLogger();
	
	
	/**
	 * Allows one re-eject after the first failed wait; Aviso_sonoro7 clears it, so a second failed
	 * wait goes to the not-taken ending instead of looping.
	 */
	boolean ReintentarExpulsion   = true;
	/**
	 * True only until the first Retirada_4 call, which picks the short silent timeout and then
	 * clears it. Each later wait uses the longer timeout.
	 */
	boolean PrimeraEsperaSinPitido= true;
	int TimeoutEspera;
    /**
     * Length in seconds of the first silent wait, and also subtracted from the doubled
     * TimeOuts.RetirarMedia to get the second wait.
     */
    int TIEMPO_ESPERA_SIN_PITIDO= 5;
    /**
     * Set by Expulsar_Tarjeta3 when the eject reports command status 104. It sends the flow to the
     * "card removed" ending rather than the error ending. It is separate from Global.SinTarjeta,
     * which __Instalado_Lector__1 reads.
     */
    boolean SinTarjeta            = false;
	/**
	 * Set when the eject reports command status 108. Retained_14 reads it to choose ReturnWall 1
	 * over -1.
	 */
	boolean Capturada             = false;
	/**
	 * Filled from the journal error line after a failed eject, and printed by Imprimir_Error11
	 * only when both TCode and MStatus are non-blank.
	 */
	String TCode                  = "";
	String MStatus                = "";
	String TCODE_STRING           = "TCode";
    String MSTATUS_STRING         = "MStatus";
    
 /**
  * Step numbers matching the switch in executeWallVoid. A step method returns one of these, or -1
  * to stop the loop.
  */
 final static protected int CMD_BEGINBRICK0 = 0;
 final static protected int CMD__INSTALADO_LECTOR__1 = 1;
 final static protected int CMD_FIN_RETIRADA2 = 2;
 final static protected int CMD_EXPULSAR_TARJETA3 = 3;
 final static protected int CMD_RETIRADA_4 = 4;
 final static protected int CMD_FIN_ERROR5 = 5;
 final static protected int CMD_FIN_CAPTURADA6 = 6;
 final static protected int CMD_AVISO_SONORO7 = 7;
 final static protected int CMD_ACTIVAR_INDICADORES8 = 8;
 final static protected int CMD_APAGAR_INDICADORES___BEEPER9 = 9;
 final static protected int CMD_APAGAR_INDICADORES___BEEPER10 = 10;
 final static protected int CMD_IMPRIMIR_ERROR11 = 11;
 final static protected int CMD_IMPRIMIR_RETIRADA12 = 12;
 final static protected int CMD_MOSTRAR_RETIRE_TARJETA13 = 13;
 final static protected int CMD_RETAINED_14 = 14;
 final static protected int CMD_NO_RETIRADA15 = 15;
 final static protected int CMD_APAGAR_INDICADORES___BEEPER16 = 16;
    
    
	/**
	 * Scratch results of the current step, overwritten by each step that uses them.
	 */
	int Returnint;
	boolean Returnboolean;
	
	
	/**
	 * Screen name passed to execute and shown by Mostrar_Retire_Tarjeta13.
	 */
	String       Pantalla;
	/**
	 * Result handed back by execute. It is left at its default of 0 unless one of the four ending
	 * steps sets it.
	 */
	int          ReturnWall;
    
    private static Logger DtgWallLog =
       Logger.getLogger ("WallTrace.WallManejo_Tarjeta_Expulsar_Eject");
    

    public WallManejo_Tarjeta_Expulsar_Eject ()
    {
        DtgWallLog.debug ("Executing constructor.");
    }

    public void executeApplInit(){
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Builds a fresh instance on each call, so the retry and wait flags always start at their
     * initial values.
     */
    public static int execute (String paramPantalla ) {
        WallManejo_Tarjeta_Expulsar_Eject Wall = new WallManejo_Tarjeta_Expulsar_Eject();
        DtgWallLog.debug ("Begin execute");
          DtgWallLog.trace("execute: Parameter Pantalla = " + paramPantalla);
        Wall.Pantalla = paramPantalla;
        Wall.executeWallVoid();
        DtgWallLog.debug ("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Only a step that returns -1 ends the loop. Every ending step (2, 5, 6, 15) sets ReturnWall
     * before returning -1.
     */
    public int executeWallVoid()
    {
        int Command;

        DtgWallLog.debug ("Begin executeWallVoid");

        Command = CMD_BEGINBRICK0;

        boolean Salir = false;
        while (!Salir)
        {
            switch ( Command )
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD__INSTALADO_LECTOR__1:
                    DtgWallLog.trace ("executeWallVoid: Before Call : ¿Instalado Lector ?");
                    Command = __Instalado_Lector__1();
                    break;
                case CMD_FIN_RETIRADA2:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Fin Retirada");
                    Command = Fin_Retirada2();
                    break;
                case CMD_EXPULSAR_TARJETA3:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Expulsar Tarjeta");
                    Command = Expulsar_Tarjeta3();
                    break;
                case CMD_RETIRADA_4:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Retirada?");
                    Command = Retirada_4();
                    break;
                case CMD_FIN_ERROR5:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Fin Error");
                    Command = Fin_Error5();
                    break;
                case CMD_FIN_CAPTURADA6:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Fin Capturada");
                    Command = Fin_Capturada6();
                    break;
                case CMD_AVISO_SONORO7:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Aviso sonoro");
                    Command = Aviso_sonoro7();
                    break;
                case CMD_ACTIVAR_INDICADORES8:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Activar indicadores ");
                    Command = Activar_indicadores8();
                    break;
                case CMD_APAGAR_INDICADORES___BEEPER9:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Apagar indicadores & beeper");
                    Command = Apagar_indicadores___beeper9();
                    break;
                case CMD_APAGAR_INDICADORES___BEEPER10:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Apagar indicadores & beeper");
                    Command = Apagar_indicadores___beeper10();
                    break;
                case CMD_IMPRIMIR_ERROR11:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Imprimir Error");
                    Command = Imprimir_Error11();
                    break;
                case CMD_IMPRIMIR_RETIRADA12:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Imprimir Retirada");
                    Command = Imprimir_Retirada12();
                    break;
                case CMD_MOSTRAR_RETIRE_TARJETA13:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Mostrar Retire Tarjeta");
                    Command = Mostrar_Retire_Tarjeta13();
                    break;
                case CMD_RETAINED_14:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Retained?");
                    Command = Retained_14();
                    break;
                case CMD_NO_RETIRADA15:
                    DtgWallLog.trace ("executeWallVoid: Before Call : No Retirada");
                    Command = No_Retirada15();
                    break;
                case CMD_APAGAR_INDICADORES___BEEPER16:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Apagar indicadores & beeper");
                    Command = Apagar_indicadores___beeper16();
                    break;
                default:
                    break;
            }
            if ( Command == -1 )
                Salir = true;
        }
        
        DtgWallLog.trace ("executeWallVoid: Return = "+ReturnWall);
        DtgWallLog.debug ("End executeWallVoid");

        return ReturnWall;
    }

    /**
     * Step 0. If Thread_Control.ThreadCV3 is set, waits for each thread in
     * Thread_Control.ThreadList to finish, then goes to step 1.
     */
    protected int BeginBrick0()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin BeginBrick");
            log.debug ("BeginBrick. Pantalla: "+Pantalla);
		
           //*******************************************************************************
           //* Comprobaciones de Threads de Comandos sin respuesta anteriores
           //*******************************************************************************
           if (Thread_Control.ThreadCV3) {
              // Always looks at element 0 and removes it only after that thread has died, so the
              // threads finish in list order.
              while (Thread_Control.ThreadList.size()>0) {
                 Thread CommandThread = (Thread)Thread_Control.ThreadList.elementAt(0);
                 while (CommandThread.isAlive()) {
                    // Polls every half second. An interrupt here lands in the catch block, which
                    // still returns step 1 but leaves the flag set.
                    Thread.sleep(500L) ;
                 }
                 Thread_Control.ThreadList.remove(0);
              }
              // Cleared only after the list is empty, so the next call skips the wait.
              Thread_Control.ThreadCV3 = false;
           }
		

            Return = 1;
            DtgWallLog.debug ("End BeginBrick");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 1;
            DtgWallLog.debug ("Exception in BeginBrick");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 1. Goes to step 8 (indicators, screen, eject) when a card reader is present and
     * Global.SinTarjeta is false. Otherwise it goes to step 2, which ends with ReturnWall 0.
     */
    protected int __Instalado_Lector__1()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin ¿Instalado Lector ?");

            Returnint = 0;
			
	
            if (Peripheral.HasCard && !Global.SinTarjeta){
		Returnint = 2;
            }
			
            if (Returnint!= 0)
            {
                Return = Returnint;
                DtgWallLog.trace ("¿Instalado Lector ?: Return = " + Return);
                DtgWallLog.debug ("End ¿Instalado Lector ?");
                // The value of Returnint only chooses the branch. The step number returned is the
                // constant 8.
                return 8;
            }
            Return = Returnint;
            DtgWallLog.trace ("¿Instalado Lector ?: Return = " + Return);
            DtgWallLog.debug ("End ¿Instalado Lector ?");
            return 2;
        }
        catch ( Exception e )
        {
            Return = Returnint;
            DtgWallLog.trace ("¿Instalado Lector ?: Return = " + Return);
            DtgWallLog.debug ("Exception in ¿Instalado Lector ?");
            DtgJamLog.error   ("Wall Error", e);
            // An exception skips the eject and ends through step 2 with ReturnWall 0.
            return 2;
        }
    }

    /**
     * Ending for a card taken, a card missing, or no reader or card to handle. The wall returns 0.
     */
    protected int Fin_Retirada2()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Fin Retirada");
            log.debug ("Fin Retirada ");

    ReturnWall = 0;

            Return = -1;
            DtgWallLog.debug ("End Fin Retirada");
            return Return;
        }
        catch ( Exception e )
        {
            Return = -1;
            DtgWallLog.debug ("Exception in Fin Retirada");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 3, reached first from the screen step and again from the beep step. It ejects the card,
     * classifies the outcome, and returns 4 to wait for removal, 9 when the device reports no
     * card, or 11 for the error ending.
     */
    protected int Expulsar_Tarjeta3()
    {
        try
        {
            DtgWallLog.debug ("Begin Expulsar Tarjeta");

   // Cleared before every eject attempt.
   Tarjeta_General.RealizarConsultaCV3 = false;

   Returnboolean = Peripheral.Card.eject();
   // Reset on each attempt so a retry does not inherit flags from the first eject.
   SinTarjeta = false;
   Capturada = false;
   // A device status of 6 marks the card as suspended and forces the failure branch, even when
   // eject() returned true.
   if (Peripheral.Card.getDeviceStatus()==6) {
         Dispositivos.TarjetaSuspendida = true;
         Returnboolean = false;
    }
   // Eject failed or ended with an unexpected command status: record the error details
   if (!Returnboolean || (Returnboolean && Peripheral.Card.getCommandStatus()!=100)) {
          // Keeps the device error text in Global.LineaADiario. Imprimir_Error11 later prints it,
          // unless the 104 or 108 branch below replaces it.
          Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA: ", Peripheral.Card);
	  // Pulls the values labelled TCode and MStatus out of that error text for the extra journal
	  // line.
	  TCode = Util_Properties.extraeValor(Global.LineaADiario, TCODE_STRING, (int)2);
	  MStatus = Util_Properties.extraeValor(Global.LineaADiario, MSTATUS_STRING, (int)2);
	  // Status 104 counts as no card: the error line is printed here straight away, and SinTarjeta
	  // sends the flow to the removed-card ending.
	  if (Peripheral.Card.getCommandStatus()==104) {
	     SinTarjeta = true;
	     Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA. SIN TARJETA: ", Peripheral.Card);
	     WallManejo_Diario_Imprimir.execute ("General_ConFecha");
	     if (!PrimeraEsperaSinPitido){
		SinTarjeta = true;
	     }
	  }
	  // Status 108 marks the card as retained. The line is not printed here; Imprimir_Error11
	  // prints it.
	  if (Peripheral.Card.getCommandStatus()==108) {
	     Capturada = true;
	     Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA. RETENIDA: ", Peripheral.Card);
	  }
          // Any error, including 104 and 108, ends as false, so only SinTarjeta decides between
          // step 9 and step 11 below.
          Returnboolean = false;
   }

            if (Returnboolean)
            {
                DtgWallLog.trace ("Expulsar Tarjeta: Return = " + Returnboolean);
                DtgWallLog.debug ("End Expulsar Tarjeta");
                return 4;
            }
            else if (!Returnboolean && SinTarjeta)
            {
                DtgWallLog.trace ("Expulsar Tarjeta: Return = " + Returnboolean);
                DtgWallLog.debug ("End Expulsar Tarjeta");
                // No card present: lights off, "TARJETA RETIRADA" is printed, and ReturnWall is 0.
                return 9;
            }
            DtgWallLog.trace ("Expulsar Tarjeta: Return = " + Returnboolean);
            DtgWallLog.debug ("End Expulsar Tarjeta");
            // Other failures print the error, switch off the lights, and then Retained_14 picks
            // ReturnWall 1 or -1.
            return 11;
        }
        catch ( Exception e )
        {
            DtgWallLog.trace ("Expulsar Tarjeta: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Expulsar Tarjeta");
            DtgJamLog.error   ("Wall Error", e);
            return 11;
        }
    }

    /**
     * Step 4. Waits for the card to be taken and returns 9 if it is. Otherwise it returns 7 for
     * the single beep-and-re-eject retry, or 16 once that retry is used up.
     */
    protected int Retirada_4()
    {
        try
        {
            DtgWallLog.debug ("Begin Retirada?");
		
	    if (PrimeraEsperaSinPitido)
	    {
		TimeoutEspera = TIEMPO_ESPERA_SIN_PITIDO ;
		log.debug ("Primera espera sin pitido. "+TIEMPO_ESPERA_SIN_PITIDO+" segundos.");
	    }
	    else
	    {
		// Second wait, for example RetirarMedia 30 gives 30*2-5 = 55 seconds, so the two waits
		// together last twice RetirarMedia.
		TimeoutEspera = (TimeOuts.RetirarMedia*2)-TIEMPO_ESPERA_SIN_PITIDO;
		log.debug ("Segunda espera pitando. "+TimeoutEspera+" segundos.");
	    }
		
	    // Cleared after choosing the timeout, so any wait after the first uses the longer timeout.
	    PrimeraEsperaSinPitido= false;
		
            DtgWallLog.trace("Retirada?: Parameter 1 = " + TimeoutEspera);

   Returnboolean = Peripheral.Card.waitForEject(TimeoutEspera);
   // The line is only stored here. Aviso_sonoro7 overwrites it before printing on the retry path.
   if (!Returnboolean) Global.LineaADiario = "*** TARJETA NO RETIRADA SE TRATA DE CAPTURAR";

            if (Returnboolean)
            {
                DtgWallLog.trace ("Retirada?: Return = " + Returnboolean);
                DtgWallLog.debug ("End Retirada?");
                return 9;
            }
            else if (!Returnboolean && ReintentarExpulsion)
            {
                DtgWallLog.trace ("Retirada?: Return = " + Returnboolean);
                DtgWallLog.debug ("End Retirada?");
                return 7;
            }
            DtgWallLog.trace ("Retirada?: Return = " + Returnboolean);
            DtgWallLog.debug ("End Retirada?");
            return 16;
        }
        catch ( Exception e )
        {
            DtgWallLog.trace ("Retirada?: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Retirada?");
            DtgJamLog.error   ("Wall Error", e);
            // An exception during the wait is treated as the card not being taken, even if a retry
            // is still allowed.
            return 16;
        }
    }

    /**
     * Ending for eject errors where the card was neither missing nor retained. The wall returns
     * -1.
     */
    protected int Fin_Error5()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Fin Error");
            log.debug ("Fin Error");

  ReturnWall = -1;

            Return = -1;
            DtgWallLog.debug ("End Fin Error");
            return Return;
        }
        catch ( Exception e )
        {
            Return = -1;
            DtgWallLog.debug ("Exception in Fin Error");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Ending for a card retained by the device (status 108). The wall returns 1.
     */
    protected int Fin_Capturada6()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Fin Capturada");
            log.debug ("Fin por Tarjeta Retenida");

  ReturnWall = 1;

            Return = -1;
            DtgWallLog.debug ("End Fin Capturada");
            return Return;
        }
        catch ( Exception e )
        {
            Return = -1;
            DtgWallLog.debug ("Exception in Fin Capturada");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 7. Starts the beeper, uses up the single retry, records the new attempt in the journal,
     * and goes back to step 3 to eject again.
     */
    protected int Aviso_sonoro7()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Aviso sonoro");

	// The second argument is the same value Retirada_4 computes for the second wait, so the
	// beeping lasts about as long as that wait.
	if (Peripheral.HasBeeper) Peripheral.Beeper.beep((int)3,(int)((TimeOuts.RetirarMedia*2)- TIEMPO_ESPERA_SIN_PITIDO  ),(int)500);

   ReintentarExpulsion = false;
   Global.LineaADiario = "*** NO SE HA RETIRADO LA TARJETA NUEVO INTENTO";
   WallManejo_Diario_Imprimir.execute ("General_ConFecha");
   // Cleared after printing so the next journal write does not repeat this line.
   Global.LineaADiario = "";

            Return = 3;
            DtgWallLog.debug ("End Aviso sonoro");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 3;
            DtgWallLog.debug ("Exception in Aviso sonoro");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 8. Sets the indicator sensor and then shows the screen in step 13.
     */
    protected int Activar_indicadores8()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Activar indicadores ");

   Dispositivos.setSensor (15, 1017);

            Return = 13;
            DtgWallLog.debug ("End Activar indicadores ");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 13;
            DtgWallLog.debug ("Exception in Activar indicadores ");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 9, on the removed or no-card path. It switches off the indicator and beeper and goes on
     * to print "TARJETA RETIRADA". Steps 10 and 16 do the same work but continue to different
     * steps.
     */
    protected int Apagar_indicadores___beeper9()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Apagar indicadores & beeper");

   Dispositivos.setSensor (15, 1006);
   if (Peripheral.HasBeeper) Peripheral.Beeper.stop();

            Return = 12;
            DtgWallLog.debug ("End Apagar indicadores & beeper");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 12;
            DtgWallLog.debug ("Exception in Apagar indicadores & beeper");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 10, after the error was printed. It switches off the indicator and beeper and goes on
     * to the retained check.
     */
    protected int Apagar_indicadores___beeper10()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Apagar indicadores & beeper");

   Dispositivos.setSensor (15, 1006);
   if (Peripheral.HasBeeper) Peripheral.Beeper.stop();

            Return = 14;
            DtgWallLog.debug ("End Apagar indicadores & beeper");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 14;
            DtgWallLog.debug ("Exception in Apagar indicadores & beeper");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 11. Prints the error line stored by Expulsar_Tarjeta3, possibly adds a TCode/MStatus
     * line, and clears the shared journal line.
     */
    protected int Imprimir_Error11()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Imprimir Error");

    DtgWallLog.trace ("Imprimir Error: Parameter 1 = General_ConFecha");
    WallManejo_Diario_Imprimir.execute ("General_ConFecha");
    // The extra line is printed only when the manufacturer prefix matches and both extracted
    // values are non-blank after trimming. It uses the "General" format, without the date.
    if (Global.Fabricante.startsWith ("NCR") && !TCode.trim().equals("") && !MStatus.trim().equals(""))
    {
	Global.LineaADiario = "                      TCODE: "+TCode+" MSTATUS: "+MStatus;
        WallManejo_Diario_Imprimir.execute ("General");
    }
    Global.LineaADiario = "";

            Return = 10;
            DtgWallLog.debug ("End Imprimir Error");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 10;
            DtgWallLog.debug ("Exception in Imprimir Error");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 12. Prints "TARJETA RETIRADA" to the journal and ends through step 2.
     */
    protected int Imprimir_Retirada12()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Imprimir Retirada");

    Global.LineaADiario = "TARJETA RETIRADA";
    DtgWallLog.trace ("Imprimir Retirada: Parameter 1 = General_ConFecha");
    WallManejo_Diario_Imprimir.execute ("General_ConFecha");

            Return = 2;
            DtgWallLog.debug ("End Imprimir Retirada");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 2;
            DtgWallLog.debug ("Exception in Imprimir Retirada");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 13. Shows the screen passed to execute and then goes to the eject.
     */
    protected int Mostrar_Retire_Tarjeta13()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Mostrar Retire Tarjeta");

    DtgWallLog.trace ("Mostrar Retire Tarjeta: Parameter 1 = "+Pantalla);
    DtgWallLog.trace("Mostrar Retire Tarjeta: Parameter 2 = 0");
WallManejo_Pantalla_Informar.execute (Pantalla,0);

            Return = 3;
            DtgWallLog.debug ("End Mostrar Retire Tarjeta");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 3;
            DtgWallLog.debug ("Exception in Mostrar Retire Tarjeta");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 14. Reads the Capturada flag set by the latest eject attempt: true ends with ReturnWall
     * 1, false ends with ReturnWall -1.
     */
    protected int Retained_14()
    {
        try
        {
            DtgWallLog.debug ("Begin Retained?");

Returnboolean = Capturada;

            if (Returnboolean)
            {
                DtgWallLog.trace ("Retained?: Return = " + Returnboolean);
                DtgWallLog.debug ("End Retained?");
                return 6;
            }
            DtgWallLog.trace ("Retained?: Return = " + Returnboolean);
            DtgWallLog.debug ("End Retained?");
            return 5;
        }
        catch ( Exception e )
        {
            DtgWallLog.trace ("Retained?: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Retained?");
            DtgJamLog.error   ("Wall Error", e);
            return 5;
        }
    }

    /**
     * Ending for a card still not taken after the retry. The wall returns 2.
     */
    protected int No_Retirada15()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin No Retirada");
            log.debug ("Fin Tarjeta NO retirada");

  ReturnWall = 2;

            Return = -1;
            DtgWallLog.debug ("End No Retirada");
            return Return;
        }
        catch ( Exception e )
        {
            Return = -1;
            DtgWallLog.debug ("Exception in No Retirada");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

    /**
     * Step 16, reached when the card is still not taken. It switches off the indicator and beeper
     * before ending with ReturnWall 2.
     */
    protected int Apagar_indicadores___beeper16()
    {
        int Return;

        try
        {
            DtgWallLog.debug ("Begin Apagar indicadores & beeper");

   Dispositivos.setSensor (15, 1006);
   if (Peripheral.HasBeeper) Peripheral.Beeper.stop();

            Return = 15;
            DtgWallLog.debug ("End Apagar indicadores & beeper");
            return Return;
        }
        catch ( Exception e )
        {
            Return = 15;
            DtgWallLog.debug ("Exception in Apagar indicadores & beeper");
            DtgJamLog.error   ("Wall Error", e);
            return Return;
        }
    }

}
