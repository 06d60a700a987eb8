/*
 * Runs the cardless customer session as a loop of numbered states. Each state method does one step
 * and returns the number of the next state, and executeWallVoid dispatches on that number until a
 * state returns -1. A session first resets card and voucher data and checks whether the
 * out-of-hours and deposit-limit notices apply. It then shows the cardless menu and waits for a
 * key. Keys F1 to F7 print a journal record and run the matching operation wall, while Escape,
 * timeout or any other key goes through the general cancellation wall. The fields Pantalla,
 * ReturnString and ReturnWall carry values from one state to a later one, and every state catches
 * its own exceptions and still names a next state.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;


/**
 * Each instance holds the state of one session; execute() makes a fresh one per run, so Pantalla
 * and ReturnString never carry over from an earlier session.
 */
public class WallPrincipal_SinTarjeta_Inicio implements JamWall
{

    /**
     * Receives the stack trace of any exception caught inside a state method; DtgWallLog gets only
     * the step-by-step trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log= LogUser.getLogger();
    /**
     * Screen name handed to Cancelación_General7. It is set only by Esperar_Tecla2 and
     * Mostrar_aviso10, so it is still "" if a cancellation arrives with no screen chosen.
     */
    String Pantalla="";
    
       //States constants for each State of the Wall
       protected static final int CMD_BEGINBRICK0 = 0;
       /**
        * Each value is a case label in executeWallVoid and a possible return of a state method; -1
        * is not among them and means the session is over.
        */
       protected static final int CMD_MENU_PRINCIPAL1 = 1;
       protected static final int CMD_ESPERAR_TECLA2 = 2;
       protected static final int CMD_IMP__SIN_TARJETA3 = 3;
       protected static final int CMD_TRANSACCION4 = 4;
       protected static final int CMD_ENCADENA_5 = 5;
       protected static final int CMD_FIN_OK6 = 6;
       protected static final int CMD_CANCELACIÓN_GENERAL7 = 7;
       protected static final int CMD_GRACIAS_CON_PUBLICIDAD8 = 8;
       protected static final int CMD_MOSTRAR_AVISO_LIMITES_9 = 9;
       protected static final int CMD_MOSTRAR_AVISO10 = 10;
       protected static final int CMD_IMP__DIARIO11 = 11;
       protected static final int CMD_DEPOSITO_FUERA_HORARIO_12 = 12;

    // Transition Variables for passing return value
    boolean Returnboolean;
	/**
	 * Holds the key read in Esperar_Tecla2, which Transaccion4 reads later to pick the operation,
	 * so no state in between may overwrite it.
	 */
	String ReturnString;
	int Returnint;
	/**
	 * Only Fin_OK6 sets this to true; it starts false and is what execute() returns.
	 */
	boolean ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_SinTarjeta_Inicio");

    public WallPrincipal_SinTarjeta_Inicio()
    {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Entry point used by the framework; it drops the boolean that execute() returns.
     */
    public void executeApplInit()
    {
    	execute();
    }

    // Runtime Methods
    public static boolean execute()
    {
        // A new instance per call gives every run its own transition fields.
        WallPrincipal_SinTarjeta_Inicio Wall = new WallPrincipal_SinTarjeta_Inicio();
        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid ();

        DtgWallLog.debug("End execute");
        
        return Wall.ReturnWall;
    }

    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
    	// Every session starts at BeginBrick0; the order of states follows only from what each
    	// method returns.
    	int Command = CMD_BEGINBRICK0;

        // The loop stops only on -1, and Fin_OK6 is the only state that returns it, so every path
        // must reach Fin_OK6 to end.
        do
        {
	        switch (Command)
	        {							    
	            case CMD_BEGINBRICK0:
	            	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
	            	Command = BeginBrick0();
	            	break;
	            case CMD_MENU_PRINCIPAL1:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Menu Principal");
	            	Command = Menu_Principal1();
	            	break;
	            case CMD_ESPERAR_TECLA2:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
	            	Command = Esperar_Tecla2();
	            	break;
	            case CMD_IMP__SIN_TARJETA3:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Imp. Sin tarjeta");
	            	Command = Imp__Sin_tarjeta3();
	            	break;
	            case CMD_TRANSACCION4:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
	            	Command = Transaccion4();
	            	break;
	            case CMD_ENCADENA_5:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Encadena?");
	            	Command = Encadena_5();
	            	break;	            
	            case CMD_FIN_OK6:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
	            	Command = Fin_OK6();
	            	break;
	            case CMD_CANCELACIÓN_GENERAL7:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
	            	Command = Cancelación_General7();
	            	break;
	            case CMD_GRACIAS_CON_PUBLICIDAD8:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Gracias con Publicidad");
	            	Command = Gracias_con_Publicidad8();
	            	break;
	            case CMD_MOSTRAR_AVISO_LIMITES_9:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Mostrar aviso limites?");
	            	Command = Mostrar_aviso_limites_9();
	            	break;
	            case CMD_MOSTRAR_AVISO10:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Mostrar aviso");
	            	Command = Mostrar_aviso10();
	            	break;	            
	            case CMD_IMP__DIARIO11:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Imp. Diario");
	            	Command = Imp__Diario11();
	            	break;
	            case CMD_DEPOSITO_FUERA_HORARIO_12:
	            	DtgWallLog.trace("executeWallVoid: Before Call : Deposito Fuera Horario?");
	            	Command = Deposito_Fuera_Horario_12();
	            	break;
	            default:
	    	} // switch de los estados
        } while (Command != -1);
        
        DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        
        return ReturnWall;
    }

    /**
     * Clears card and digital-voucher data before anything else. It always moves to the
     * out-of-hours check, even when the reset throws.
     */
    protected int BeginBrick0()
    {
       try
        {
 		  DtgWallLog.debug("Begin BeginBrick");
 		 
 		   log.debug("BeginBrick");
 		  
 		   Global.inicializarVarsTarjeta();
 		   Trans_VoucherDigital.inicializar();
 		   
 		  DtgWallLog.debug("End BeginBrick");
 		 
          return CMD_DEPOSITO_FUERA_HORARIO_12;
       } // try end
       catch (Exception ReturnException)
       {
          DtgWallLog.debug("Exception in BeginBrick");
          DtgJamLog.error("Wall Error", ReturnException);
       	  return CMD_DEPOSITO_FUERA_HORARIO_12;
       } // Exception end
    }
    /**
     * Shows the cardless menu and builds its options, then always moves on to wait for a key.
     */
    protected int Menu_Principal1()
    {
       try
        {
 		  DtgWallLog.debug("Begin Menu Principal");
          // This local variable hides the field of the same name, so the screen chosen here never
          // reaches Cancelación_General7.
          String Pantalla= new String("");
          
          Global.initCabeceraMenuPrincipal();
          Pantalla="Cliente_MenuSinTarjeta";
          
          // The touch variant is used only when touch functions are available and the
          // HabilitarMenuTouch flag is exactly "1".
          if(Global.checkFuncionalidadesTouch()&&Global.HabilitarMenuTouch.equals("1"))
           {
        	   Pantalla="Cliente_MenuSinTarjetaT";
           }
          
          log.debug("Pantalla a mostrar: "+Pantalla);
          //Deja el campo vacio
          Host_Recepcion.CorreoCliente="";
		  DtgWallLog.trace("Menu Principal: Parameter 1 = "+Pantalla);

          // maskWithoutShow is given the screen name here, and Menus.menuSinTarjeta() then sets up
          // the menu entries for it.
          Returnboolean =Peripheral.Screen.maskWithoutShow(Pantalla );
         /*Inicializa el menu a mostrar*/
          Menus.menuSinTarjeta();
          
		  DtgWallLog.trace("Menu Principal: Return = "+Returnboolean);
 		  DtgWallLog.debug("End Menu Principal");
 		 
          return CMD_ESPERAR_TECLA2;
       } // try end
       catch (Exception ReturnException)
       {
		  DtgWallLog.trace("Menu Principal: Return = "+Returnboolean);
          DtgWallLog.debug("Exception in Menu Principal");
          DtgJamLog.error("Wall Error", ReturnException);
       	  return CMD_ESPERAR_TECLA2;
       } // Exception end
    }
    /**
     * Reads one key and decides between running an operation (F1 to F7) and cancelling (everything
     * else, including a thrown exception).
     */
    protected int Esperar_Tecla2()
    {
       try
        {
 		  DtgWallLog.debug("Begin Esperar Tecla");
          // Sets the menu timeout before waiting, which lets waitAction return "TIMEOUT" instead
          // of blocking forever.
          Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
          ReturnString=Peripheral.Screen.waitAction();
          
          log.debug("Tecla pulsada en menú: "+ReturnString);
          
          // Only Escape and timeout set the cancellation screen and journal text. Any other key
          // outside F1 to F7 also goes to cancellation but keeps the field's current values, which
          // is "" for Pantalla on a first pass.
          if( ReturnString.equals("ESCAPE"))
          {
	          Pantalla="Cliente_Cancelada_PorCliente";
	          Global.LineaADiario="OPERACION CANCELADA EN SELECCION MENU SIN TARJETA";
          }else if( ReturnString.equals("TIMEOUT"))
          {
	          Pantalla="Cliente_Cancelada_TimeOut";        
	          Global.LineaADiario="TIMEOUT EN MENU PRINCIPAL SIN TARJETA";
          }
          
          // Exactly these seven keys lead to an operation; Transaccion4 has one branch for each of
          // them.
          if((ReturnString.equals("F1")
           || (ReturnString.equals("F2"))
           || (ReturnString.equals("F3"))
           || (ReturnString.equals("F4"))
           || (ReturnString.equals("F5"))
           || (ReturnString.equals("F6"))
           || (ReturnString.equals("F7")))) 
          {
			  DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	 		  DtgWallLog.debug("End Esperar Tecla");
             return CMD_IMP__SIN_TARJETA3;
          }
          else
          {
			  DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	 		  DtgWallLog.debug("End Esperar Tecla");
             return CMD_CANCELACIÓN_GENERAL7;
          }
       } // try end
       catch (Exception ReturnException)
       {
		  DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
          DtgWallLog.debug("Exception in Esperar Tecla");
          DtgJamLog.error("Wall Error", ReturnException);
       	  return CMD_CANCELACIÓN_GENERAL7;
       } // Exception end
    }
    /**
     * Prints the cardless journal record before the chosen operation runs, and always moves on to
     * Transaccion4.
     */
    protected int Imp__Sin_tarjeta3()
    {
       try
        {
 		  DtgWallLog.debug("Begin Imp. Sin tarjeta");
			DtgWallLog.trace("Imp. Sin tarjeta: Parameter 1 = "+"Tarjeta_SinTarjeta");
		   
          WallManejo_Diario_Imprimir.execute("Tarjeta_SinTarjeta");
          
 		  DtgWallLog.debug("End Imp. Sin tarjeta");
 		 
          return CMD_TRANSACCION4;
       } // try end
       catch (Exception ReturnException)
       {
          DtgWallLog.debug("Exception in Imp. Sin tarjeta");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_TRANSACCION4;
       } // Exception end
    }
    /**
     * Runs the operation wall for the key stored in ReturnString. A result of 1 goes straight back
     * to the menu; any other result, or an exception, goes to the chaining check.
     */
    protected int Transaccion4()
    {
       try
        {
 		  DtgWallLog.debug("Begin Transaccion");
          
          // Default result if no branch matches. Its value is 4, not 1, so that case would lead to
          // Encadena_5. State 4 is reached only through keys F1 to F7, so one branch always
          // replaces it.
          Returnint=CMD_TRANSACCION4;
          
          if( ReturnString.equals("F1"))
          {
             // F1 and F5 run walls from the card-holder operation set, while the other keys run
             // the cardless ones; F5 and F6 are checked out of numeric order.
             Returnint=WallOperaciones_TarjetaPropia_DepositoEfectivo.execute();
          }
          else if( ReturnString.equals("F2"))
          {
              Returnint=WallOperaciones_SinTarjeta_EfectivoMovil.execute();
          }
          else if( ReturnString.equals("F3"))
          {
              Returnint=WallOperaciones_SinTarjeta_PagoTarjeta.execute();
          }
          else if( ReturnString.equals("F4"))
          {
              Returnint=WallOperaciones_SinTarjeta_PagoPrestamos.execute();
          }
          else if( ReturnString.equals("F6"))
          {
              Returnint=WallOperaciones_SinTarjeta_RetiroWallet.execute();
          }else if( ReturnString.equals("F5"))
          {
        	  Returnint=WallOperaciones_TarjetaPropia_Donaciones.execute();
          }else if( ReturnString.equals("F7"))
          {
              Returnint=WallOperaciones_SinTarjeta_CashOut.execute();
          }
          
       
         /*
          * Enviar Transacción si se está monitorizando
          */
          if(Returnint!=1 && Diebold_Monitorizacion.monitorizar ) {
        	  // Only results other than 1 are reported to monitoring, and only when monitoring is
        	  // on. For example, a result of 0 with monitorizar true is sent, while a result of 1
        	  // is never sent.
        	  Diebold_Monitorizacion.enviarTransaccion();
          }
          
          
          if(Returnint==1)
          {
			  DtgWallLog.trace("Transaccion: Return = "+Returnint);
	 		  DtgWallLog.debug("End Transaccion");
             return CMD_MENU_PRINCIPAL1;
          }
          else
          {
			  DtgWallLog.trace("Transaccion: Return = "+Returnint);
	 		  DtgWallLog.debug("End Transaccion");
             return CMD_ENCADENA_5;
          }
       } // try end
       catch (Exception ReturnException)
       {
		  DtgWallLog.trace("Transaccion: Return = "+Returnint);
          DtgWallLog.debug("Exception in Transaccion");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_ENCADENA_5;
       } // Exception end
    }
    /**
     * Reads the shared Global.Encadenar flag: true starts another operation from the menu, false
     * moves on to the closing advert.
     */
    protected int Encadena_5()
    {
       try
        {
 		  DtgWallLog.debug("Begin Encadena?");
          Returnboolean=Global.Encadenar;
          if(Returnboolean)
            {
			  DtgWallLog.trace("Encadena?: Return = "+Returnboolean);
	 		  DtgWallLog.debug("End Encadena?");
              return CMD_MENU_PRINCIPAL1;
            }
            else
            {
			   DtgWallLog.trace("Encadena?: Return = "+Returnboolean);
	 		   DtgWallLog.debug("End Encadena?");
               return CMD_GRACIAS_CON_PUBLICIDAD8;
            }
       } // try end
       catch (Exception ReturnException)
       {
		  DtgWallLog.trace("Encadena?: Return = "+Returnboolean);
          DtgWallLog.debug("Exception in Encadena?");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_GRACIAS_CON_PUBLICIDAD8;
       } // Exception end
    }
    
    /**
     * Closes the session by resetting transaction data and clearing the cardless flag; returning
     * -1 ends the loop in executeWallVoid.
     */
    protected int Fin_OK6()
    {
       try
        {
 		  DtgWallLog.debug("Begin Fin OK");
        	
        	Global.initVarsTransaccion();
            Global.SinTarjeta = false;
            log.debug("FIN OK");
            // If initVarsTransaccion throws first, this line is skipped and the session ends with
            // ReturnWall still false.
            ReturnWall = true;
            
 		  DtgWallLog.debug("End Fin OK");
          return -1;
       } // try end
       catch (Exception ReturnException)
       {
          DtgWallLog.debug("Exception in Fin OK");
          DtgJamLog.error("Wall Error", ReturnException);
          return -1;
       } // Exception end
    }
    /**
     * Hands the screen and journal text chosen by an earlier state to the shared cancellation
     * wall, then joins the normal ending through the advert.
     */
    protected int Cancelación_General7()
    {
       try
        {
 		  DtgWallLog.debug("Begin Cancelación General");
		  DtgWallLog.trace("Cancelación General: Parameter 1 = "+Pantalla);
		  DtgWallLog.trace("Cancelación General: Parameter 2 = "+TimeOuts.PantallaInfo);
		  DtgWallLog.trace("Cancelación General: Parameter 3 = "+Global.LineaADiario);
		   
          // TimeOuts.PantallaInfo limits how long the cancellation screen stays up; the menu
          // states use TimeOuts.PantallaMenu.
          WallGeneral_OpCancelada_General.execute(Pantalla ,TimeOuts.PantallaInfo ,Global.LineaADiario );
          
 		  DtgWallLog.debug("End Cancelación General");
 		 
          return CMD_GRACIAS_CON_PUBLICIDAD8;
       } // try end
       catch (Exception ReturnException)
       {
          DtgWallLog.debug("Exception in Cancelación General");
          DtgJamLog.error("Wall Error", ReturnException);
       	  return CMD_GRACIAS_CON_PUBLICIDAD8;
       } // Exception end
    }
    
    /**
     * Shows the end-of-transaction advert and always moves on to Fin_OK6, whether or not the
     * advert throws.
     */
    protected int Gracias_con_Publicidad8()
    {
       try
        {
 		  DtgWallLog.debug("Begin Gracias con Publicidad");
          WallComponent_Ad_EndTransaction.execute();
          
 		  DtgWallLog.debug("End Gracias con Publicidad");
 		 
          return CMD_FIN_OK6;
       } // try end
       catch (Exception ReturnException)
       {
          DtgWallLog.debug("Exception in Gracias con Publicidad");
          DtgJamLog.error("Wall Error", ReturnException);
       	  return CMD_FIN_OK6;
       } // Exception end
    }
    /**
     * Decides whether to warn that deposits are not available before the menu is shown.
     */
    protected int Mostrar_aviso_limites_9()
    {
       try
        {
 		  DtgWallLog.debug("Begin Mostrar aviso limites?");
          Returnboolean=false;
          if (Peripheral.HasNotesDeposit) 
          {
              // The warning applies only on a note-deposit machine with both cardless limits at or
              // below zero. For example, dollars 0 and soles 0 show the notice, while dollars 0
              // and soles 100 go straight to the menu.
              if(Global.LimiteDolaresST <= 0 && Global.LimiteSolesST <= 0)
                  Returnboolean=true;
          }
          if(Returnboolean)
          {
			  DtgWallLog.trace("Mostrar aviso limites?: Return = "+Returnboolean);
	 		  DtgWallLog.debug("End Mostrar aviso limites?");
             return CMD_MOSTRAR_AVISO10;
          }
          else
          {
			  DtgWallLog.trace("Mostrar aviso limites?: Return = "+Returnboolean);
	 		  DtgWallLog.debug("End Mostrar aviso limites?");
             return CMD_MENU_PRINCIPAL1;
          }
       } // try end
       catch (Exception ReturnException)
       {
		  DtgWallLog.trace("Mostrar aviso limites?: Return = "+Returnboolean);
          DtgWallLog.debug("Exception in Mostrar aviso limites?");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_MENU_PRINCIPAL1;
       } // Exception end
    }
    /**
     * Shows the deposit-unavailable notice. The customer either continues to the menu (F8) or the
     * session is cancelled.
     */
    protected int Mostrar_aviso10()
    {
       try
        {
		   
 		  DtgWallLog.debug("Begin Mostrar aviso");
 		  
          // The notice text is looked up in the string table in the current application language,
          // and the screen reads it from Global.LineaAPantalla.
          Global.LineaAPantalla=JamStringTable.getText("Deposito_NoDisponible",JamApplGlobal.Language);
		  DtgWallLog.trace("Mostrar aviso: Parameter 1 = "+"Cliente_DepositoEfectivo_NoOkContinuar");
		  DtgWallLog.trace("Mostrar aviso: Parameter 2 = "+TimeOuts.PantallaMenu);
		  
		  // Unlike Esperar_Tecla2, this call shows the screen, waits and applies the timeout all
		  // at once.
		  ReturnString=Peripheral.Screen.maskAndWaitAndTimeOut(("Cliente_DepositoEfectivo_NoOkContinuar") , TimeOuts.PantallaMenu );
          
          // F4 and Escape both count as a customer cancel here. A reply that is not F4, Escape,
          // TIMEOUT or F8 goes to cancellation with Pantalla unchanged.
          if ( ReturnString.equals("F4") || ReturnString.equals("ESCAPE")) 
          {
        	  Pantalla="Cliente_Cancelada_PorCliente";
        	  Global.LineaADiario="CANCELACION DEL CLIENTE. DEPOSITO NO DISPONIBLE";
          } 
          else if (ReturnString.equals("TIMEOUT")) 
          {
        	  Pantalla="Cliente_Cancelada_Timeout";
        	  Global.LineaADiario="TIMEOUT EN AVISO DEPOSITO NO DISPONIBLE";
          }else if(ReturnString.equals("F8"))
          {
        	  Global.LineaADiario="DEPOSITO NO DISPONIBLE, CLIENTE SELECCIONA CONTINUAR";
        	  // The journal record is printed only on F8; the cancel paths leave their journal
        	  // line for Cancelación_General7 to use.
        	  WallManejo_Diario_Imprimir.execute("General_ConFecha");
          }
          if(ReturnString.equals("F8"))
          {
			  DtgWallLog.trace("Mostrar aviso: Return = "+ReturnString);
	 		  DtgWallLog.debug("End Mostrar aviso");
             return CMD_MENU_PRINCIPAL1;
          }
          else
          {
			  DtgWallLog.trace("Mostrar aviso: Return = "+ReturnString);
	 		  DtgWallLog.debug("End Mostrar aviso");
             return CMD_CANCELACIÓN_GENERAL7;
          }
       } // try end
       catch (Exception ReturnException)
       {
		  DtgWallLog.trace("Mostrar aviso: Return = "+ReturnString);
          DtgWallLog.debug("Exception in Mostrar aviso");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_CANCELACIÓN_GENERAL7;
       } // Exception end
    }
    /**
     * Records in the journal that cardless cash deposit is off outside hours, and then checks the
     * limits as usual.
     */
    protected int Imp__Diario11()
    {
       try
        {
 		  DtgWallLog.debug("Begin Imp. Diario");
          Global.LineaADiario="DEPOSITO DE EFECTIVO SIN TARJETA DESHABILITADO FUERA HORARIO";
		  DtgWallLog.trace("Imp. Diario: Parameter 1 = "+"General_ConFecha");
		   
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
          
 		  DtgWallLog.debug("End Imp. Diario");
 		 
          return CMD_MOSTRAR_AVISO_LIMITES_9;
       } // try end
       catch (Exception ReturnException)
       {
          DtgWallLog.debug("Exception in Imp. Diario");
          DtgJamLog.error("Wall Error", ReturnException);
       	  return CMD_MOSTRAR_AVISO_LIMITES_9;
       } // Exception end
    }
    /**
     * Decides whether the out-of-hours journal record applies. Either way, the next step is the
     * limit check.
     */
    protected int Deposito_Fuera_Horario_12()
    {
       try
        {
 		  DtgWallLog.debug("Begin Deposito Fuera Horario?");
          Returnboolean=false;
          
          // Its effect is read through Global.fueraHorarioPermitido below, so this call must come
          // before the test.
          Global.EsHorarioPermitido();
          log.debug("Peripheral.HasNotesDeposit: "+Peripheral.HasNotesDeposit);
          if (Peripheral.HasNotesDeposit) 
          {
	          // All three must hold on a note-deposit machine: outside permitted hours, with both
	          // DepositoPorHora and DepositoSinTarjeta exactly "1"; any other combination skips
	          // the journal record.
	          if(Global.fueraHorarioPermitido && Global.DepositoPorHora.equals("1") && Global.DepositoSinTarjeta.equals("1"))
	          {
          		Returnboolean=true;
          	  }
          }
          if(Returnboolean)
          {
 			  DtgWallLog.trace("Deposito Fuera Horario?: Return = "+Returnboolean);
 	 		  DtgWallLog.debug("End Deposito Fuera Horario?");
              return CMD_IMP__DIARIO11;
          }
          else
          {
 			  DtgWallLog.trace("Deposito Fuera Horario?: Return = "+Returnboolean);
	 		  DtgWallLog.debug("End Deposito Fuera Horario?");
              return CMD_MOSTRAR_AVISO_LIMITES_9;
          }
       } // try end
       catch (Exception ReturnException)
       {
		  DtgWallLog.trace("Deposito Fuera Horario?: Return = "+Returnboolean);
          DtgWallLog.debug("Exception in Deposito Fuera Horario?");
          DtgJamLog.error("Wall Error", ReturnException);
       	  return CMD_MOSTRAR_AVISO_LIMITES_9;
       } // Exception end
    }
}
