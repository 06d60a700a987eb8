/*
 * Runs a small step machine that decides whether any void is pending and, if so, shows a wait
 * screen and then runs the general, CV3 and insurance void walls in that fixed order.
 * executeWallVoid dispatches on a step id that each step method returns, until a step returns -1.
 * The pending check reads three shared flags on Global, and the final step reads the general flag
 * again, after the sub-walls ran, to build the result. Each step catches its own exceptions, logs
 * them and moves on to the step it would have taken anyway, so a failing sub-wall never stops the
 * ones after it.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_Anulacion_YEncadena  implements JamWall
{


    /**
     * Every exception caught by a step is logged here as "Wall Error"; step-by-step tracing goes
     * to DtgWallLog instead.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    // Local Command constants  
    protected static final int CMD_BEGINBRICK0 = 0;             
    /**
     * Step ids returned by the step methods and switched on in executeWallVoid; the loop ends on
     * -1, which has no constant of its own.
     */
    protected static final int CMD_ANULACION1 = 1;              
    protected static final int CMD_ANULACION_PENDIENTE_2 = 2;   
    protected static final int CMD_RETORNO3 = 3;                
    protected static final int CMD_ESPERE4 = 4;                 
    protected static final int CMD_ANULACION_CV35 = 5;          
    protected static final int CMD_ANULACION_SEGURO6 = 6;       


    /**
     * Returnboolean only carries the last decision or screen result into trace lines. ReturnWall
     * is assigned solely in Retorno3 and is what execute returns; it stays false only if Retorno3
     * fails before assigning it.
     */
    boolean Returnboolean;                                      
    boolean ReturnWall;                                         

    private static Logger DtgWallLog = Logger.getLogger(
    "WallTrace.WallGeneral_Anulacion_YEncadena");


    public WallGeneral_Anulacion_YEncadena()
    {
       DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Runs a full pass and discards the boolean result.
     */
    public void executeApplInit()
    {
      execute();
    }

    /**
     * Builds a fresh instance on each call, so field values never carry over from one run to the
     * next.
     */
    public static boolean execute()                                                   
    {
      WallGeneral_Anulacion_YEncadena Wall = new WallGeneral_Anulacion_YEncadena();

      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
    }                                                                                 
    
    public boolean executeWallVoid()                                                  
    {
      DtgWallLog.debug("Begin executeWallVoid");
      // Every path through the steps ends at Retorno3, which is the only step that returns -1.
      int Command = CMD_BEGINBRICK0;
      do
      {
        switch(Command)
        {
          case CMD_BEGINBRICK0:                                                       
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0();
          break;

          case CMD_ANULACION1:                                                        
            DtgWallLog.trace("executeWallVoid: Before Call : Anulacion");
            Command = Anulacion1();
          break;

          case CMD_ANULACION_PENDIENTE_2:                                             
            DtgWallLog.trace("executeWallVoid: Before Call : Anulacion pendiente?");
            Command = Anulacion_pendiente_2();
          break;

          case CMD_RETORNO3:                                                          
            DtgWallLog.trace("executeWallVoid: Before Call : Retorno");
            Command = Retorno3();
          break;

          case CMD_ESPERE4:                                                           
            DtgWallLog.trace("executeWallVoid: Before Call : Espere");
            Command = Espere4();
          break;

          case CMD_ANULACION_CV35:                                                    
            DtgWallLog.trace("executeWallVoid: Before Call : Anulacion Cv3");
            Command = Anulacion_Cv35();
          break;

          case CMD_ANULACION_SEGURO6:                                                 
            DtgWallLog.trace("executeWallVoid: Before Call : Anulacion Seguro");
            Command = Anulacion_Seguro6();
          break;

        }
      } while (Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
    }                                                                                 
   

    /**
     * Does nothing but log, and always hands control to the pending check, even on exception.
     */
    protected int BeginBrick0()                                                       
    {
      try 
      {
         DtgWallLog.debug("Begin BeginBrick");
         

         DtgWallLog.debug("End BeginBrick");
         return CMD_ANULACION_PENDIENTE_2;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ANULACION_PENDIENTE_2;
      }
    }                                                                                 
    
    /**
     * Runs the general void wall and ignores its result; control moves to the CV3 void whether it
     * succeeded or threw.
     */
    protected int Anulacion1()                                                        
    {
      try 
      {
         DtgWallLog.debug("Begin Anulacion");
         WallGeneral_Anulacion.execute();
         
         DtgWallLog.debug("End Anulacion");
         return CMD_ANULACION_CV35;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Anulacion");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ANULACION_CV35;
      }
    }                                                                                 
    
    protected int Anulacion_pendiente_2()                                             
    {
      try 
      {
         DtgWallLog.debug("Begin Anulacion pendiente?");
         // A void counts as pending if any one of the three flags is set. For example, only the
         // insurance flag true still yields true, which sends control to the wait screen and then
         // through all three void walls.
         boolean pendiente = (Global.FAnulacion.Flag || Global.FAnulacionCV3.Flag || Global.FAnulacionSeguro.Flag) ? true : false; 
         Returnboolean = pendiente;
         log.debug("Comprobamos flag de anulación: " + Global.FAnulacion.Flag);
         log.debug("Comprobamos flag de anulación CV3: " + Global.FAnulacionCV3.Flag);
        log.debug("Comprobamos flag de anulación Seguro: " + Global.FAnulacionSeguro.Flag);
         if (Returnboolean) {
        DtgWallLog.trace("Anulacion pendiente?: Return = " + Returnboolean);
        DtgWallLog.debug("End Anulacion pendiente?");
        return CMD_ESPERE4;
        } else {
        DtgWallLog.trace("Anulacion pendiente?: Return = " + Returnboolean);
        DtgWallLog.debug("End Anulacion pendiente?");
        return CMD_RETORNO3;
        }
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.trace("Anulacion pendiente?: Return = "+Returnboolean);
         DtgWallLog.debug("Exception in Anulacion pendiente?");
         DtgJamLog.error("Wall Error", ReturnException);
         // A failure while reading the flags skips every void step and goes straight to building
         // the result.
         return CMD_RETORNO3;
      }
    }                                                                                 
    
    /**
     * Final step: sets the result and stops the loop.
     */
    protected int Retorno3()                                                          
    {
      try 
      {
         DtgWallLog.debug("Begin Retorno");
         // The general flag is read after the void walls have run, so the result is true when it
         // is clear by now. If it is still set, or was set and no wall cleared it, the result is
         // false. The CV3 and insurance flags play no part in the result.
         boolean Retorno = !Global.FAnulacion.Flag;
         ReturnWall = Retorno;
         
         DtgWallLog.debug("End Retorno");
         return -1;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Retorno");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
    }                                                                                 

    protected int Espere4()                                                           
    {
      try 
      {
         DtgWallLog.debug("Begin Espere");
       String Pantalla = "Sistema_Espere";

       // With local publicity enabled, that module is prepared first and the local wait mask is
       // shown instead of the standard one.
       if (Publicity_Local.PublicidadLocal)
       {
              //Publicidad propia del local: usa la pantalla de espera local
       Publicity_Local.setPublicityEspere();
       Pantalla = "Sistema_EspereLocal";
       }
       
       DtgWallLog.trace("Espere: Parameter 1 = "+Pantalla);
         // The mask result is only traced; control always goes to the general void next.
         Returnboolean = Peripheral.Screen.mask(Pantalla);
         DtgWallLog.trace("Espere: Return = "+Returnboolean);
         DtgWallLog.debug("End Espere");
         return CMD_ANULACION1;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.trace("Espere: Return = "+Returnboolean);
         DtgWallLog.debug("Exception in Espere");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ANULACION1;
      }
    }                                                                                 
    
    /**
     * Runs the CV3 void wall, then always moves on to the insurance void.
     */
    protected int Anulacion_Cv35()                                                    
    {
      try 
      {
         DtgWallLog.debug("Begin Anulacion Cv3");
         WallGeneral_AnulacionCV3.execute();                
         
         DtgWallLog.debug("End Anulacion Cv3");
         return CMD_ANULACION_SEGURO6;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Anulacion Cv3");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ANULACION_SEGURO6;
      }
    }                                                                                 
    
    /**
     * Runs the insurance void wall, then always goes to Retorno3 to compute the result.
     */
    protected int Anulacion_Seguro6()                                                 
    {
      try 
      {
         DtgWallLog.debug("Begin Anulacion Seguro");
         WallGeneral_AnulacionSeguro.execute();                
         
         DtgWallLog.debug("End Anulacion Seguro");
         return CMD_RETORNO3;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Anulacion Seguro");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_RETORNO3;
      }
    }                                                                                 
}
