/*
 * Runs the card-holder queries menu as a small state machine: execute builds a fresh instance, and
 * executeWallVoid loops, calling one step method per command code until a step returns -1. Each
 * step returns the next command, and on an exception it logs the error and still returns a fixed
 * next command, so a failure never stops the loop. The menu step loads and shows the screen. The
 * wait step maps the result to a query sub-flow, a return to the caller or a cancellation, and the
 * balance and movements results either bring the menu back or end the transaction. The three
 * ending steps set ReturnWall to 0, 1 or 2, which execute hands back to its caller, while Pantalla
 * and Global.LineaADiario carry the cancel screen and journal text from the wait step to the
 * cancellation step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Menú de selección para el flujo de consultas
 * <p>
 * Nombre del pictograma: {@code Operaciones_TarjetaPropia_Consultas_Menu}
 * <p>
 * Resumen: Menú de selección para el flujo de consultas
 * <p>
 * Detalle: Menú de selección para el flujo de consultas
 */
public class WallOperaciones_TarjetaPropia_Consultas_Menu implements JamWall
{
   /**
    * Shared by all instances; every step's catch block sends its exception here under the
    * "ApplExceptions" category, while DtgWallLog only gets the begin, end and trace messages.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   //JAVA LOG
   Logger log   = LogUser.getLogger();

   /**
    * Screen name passed to the general cancellation flow; only Wait_Press10 sets it, on ESCAPE or
    * TIMEOUT, so any other path into cancellation passes whatever value it already held.
    */
   String Pantalla = new String("");


   //command definition block
   protected static final int CMD_BEGINBRICK0 = 0;
   /**
    * Command codes are the case labels of executeWallVoid; -1 is not among them and is the value
    * that ends the loop, so a new step needs its own code, a case there and a method that returns
    * the next code.
    */
   protected static final int CMD_FIN_NOK1 = 1;
   protected static final int CMD_MENU_CONSULTAS2 = 2;
   protected static final int CMD_CANCELACIÓN_GENERAL3 = 3;
   protected static final int CMD_FIN_TRANSACCION4 = 4;
   protected static final int CMD_CONSULTA_SALDO_CTA5 = 5;
   protected static final int CMD_CONS__MOVS_6 = 6;
   protected static final int CMD_CONS__GLOBAL7 = 7;
   protected static final int CMD_TIPO_CAMBIO8 = 8;
   protected static final int CMD_RETORNO_MENU9 = 9;
   protected static final int CMD_WAIT_PRESS10 = 10;

   //return values block
   boolean Returnboolean;
   /**
    * Returnint holds the last query sub-flow's result, ReturnString the last result read from the
    * screen, and Returnboolean the mask-load result, which is only logged.
    */
   int Returnint;
   String ReturnString;
   /**
    * Result of the whole menu, set only by the three ending steps: 0 after a cancellation, 1 after
    * F4, 2 after a query sub-flow.
    */
   int ReturnWall;

   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Consultas_Menu");

   //constructor
   public WallOperaciones_TarjetaPropia_Consultas_Menu()
   {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * Runs the menu on a new instance through the static execute and drops its result, so this
    * instance's fields are not touched.
    */
   public void executeApplInit()
   {
      execute( );
   }

   public static int execute( )
   {
      //pictogram instantiation block
      WallOperaciones_TarjetaPropia_Consultas_Menu Wall =
        new WallOperaciones_TarjetaPropia_Consultas_Menu();

      DtgWallLog.debug("Begin execute");
      // Each call builds a fresh instance, so Pantalla, Returnint and the other instance fields
      // start over and nothing is carried between runs; only the Global values outlive the call.
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
   }

   /**
    * Dispatch loop that starts at BeginBrick0 and keeps calling the step named by Command. Traced
    * for F1: BeginBrick0, Menu_Consultas2, Wait_Press10, Consulta_Saldo_Cta5; a result of 1 goes
    * back to Menu_Consultas2, any other result to Fin_Transaccion4, which returns -1 with
    * ReturnWall 2.
    */
   public int executeWallVoid( )
   {
      DtgWallLog.debug("Begin executeWallVoid");
      //definition command-sentinel block
      int Command = CMD_BEGINBRICK0;

      do
      {
         switch(Command)
         {
         case CMD_BEGINBRICK0:
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0();
            break;

         case CMD_FIN_NOK1:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
            Command = Fin_NOK1();
            break;

         case CMD_MENU_CONSULTAS2:
            DtgWallLog.trace("executeWallVoid: Before Call : Menu Consultas");
            Command = Menu_Consultas2();
            break;

         case CMD_CANCELACIÓN_GENERAL3:
            DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
            Command = Cancelación_General3();
            break;

         case CMD_FIN_TRANSACCION4:
            DtgWallLog.trace("executeWallVoid: Before Call : Fin Transaccion");
            Command = Fin_Transaccion4();
            break;

         case CMD_CONSULTA_SALDO_CTA5:
            DtgWallLog.trace("executeWallVoid: Before Call : Consulta Saldo Cta");
            Command = Consulta_Saldo_Cta5();
            break;

         case CMD_CONS__MOVS_6:
            DtgWallLog.trace("executeWallVoid: Before Call : Cons. Movs.");
            Command = Cons__Movs_6();
            break;

         case CMD_CONS__GLOBAL7:
            DtgWallLog.trace("executeWallVoid: Before Call : Cons. Global");
            Command = Cons__Global7();
            break;

         case CMD_TIPO_CAMBIO8:
            DtgWallLog.trace("executeWallVoid: Before Call : Tipo Cambio");
            Command = Tipo_Cambio8();
            break;

         case CMD_RETORNO_MENU9:
            DtgWallLog.trace("executeWallVoid: Before Call : Retorno menu");
            Command = Retorno_menu9();
            break;

         case CMD_WAIT_PRESS10:
            DtgWallLog.trace("executeWallVoid: Before Call : Wait Press");
            Command = Wait_Press10();
            break;
         }
      } while(Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall );
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
   }

   protected int BeginBrick0()
   {
      try
      {
         DtgWallLog.debug("Begin BeginBrick");

         // Runs once per call, before the first display; the menu is reached even if this throws,
         // since the catch also returns CMD_MENU_CONSULTAS2.
         Trans_Consultas . initCabeceraPantallas();
         DtgWallLog.debug("End BeginBrick");
         return CMD_MENU_CONSULTAS2;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug( "Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_MENU_CONSULTAS2;
      }
   }


   /*@PIC SUBEND*/
   protected int Fin_NOK1()
   {
      try
      {
         DtgWallLog.debug("Begin Fin NOK");
         //Fin

         log . debug("FIN NOK");

         //Fin
         ReturnWall = 0;

         DtgWallLog.debug("End Fin NOK");
         // -1 ends the dispatch loop in executeWallVoid with ReturnWall as set above; the catch
         // returns -1 too, so a failure while logging still ends the flow.
         return -1;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug( "Exception in Fin NOK");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }
   /*@CALBRG Menú Consultas*/
   protected int Menu_Consultas2()
   {
      try
      {
         DtgWallLog.debug("Begin Menu Consultas");
         DtgWallLog.trace("Menu Consultas: Parameter 1 = Cliente_Consultas_Menu");
         // The mask is loaded without being shown so the hide commands and key disabling below are
         // applied before show; the boolean result is only logged and does not change the path.
         Returnboolean = Peripheral . Screen . maskWithoutShow( "Cliente_Consultas_Menu" );
         // String.matches needs the whole value to match the pattern, so only a value of exactly
         // "2" hides the balance button and text and disables F1, which takes the balance query
         // out of reach from this screen.
         if (Global . HabilitarLookMenu . matches("2")){
           Peripheral . Screen . executeCommand("BotonConsultaSaldo","Hide",null);
           Peripheral . Screen . executeCommand("TextoConsultaSaldo","Hide",null);
           Peripheral . Screen . disableKeys("F1");
         }



         // On a touch screen the four query icons are hidden; no keys are disabled in this branch.
         if (Global . Tactil ) {
           Peripheral . Screen . executeCommand("IconoConsultaSaldo","Hide",null);
           Peripheral . Screen . executeCommand("IconoUltimosMovimientos","Hide",null);
           Peripheral . Screen . executeCommand("IconoPosicionGlobal","Hide",null);
           Peripheral . Screen . executeCommand("IconoTipoCambio","Hide",null);

         }
         // The menu timeout is configured before the screen is shown; Wait_Press10 treats a
         // TIMEOUT result as a cancellation.
         Peripheral . Screen . setTimeOut(TimeOuts . PantallaMenu );
         Peripheral . Screen . show( );

         DtgWallLog.trace("Menu Consultas: Return = " + Returnboolean );
         DtgWallLog.debug("End Menu Consultas");
         // Waiting is a separate step, so each return to the menu re-runs the mask, the hides and
         // the timeout before waiting again; a failure while building the screen still goes on to
         // the wait.
         return CMD_WAIT_PRESS10;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.trace("Menu Consultas: Return = " + Returnboolean );
         DtgWallLog.debug( "Exception in Menu Consultas");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_WAIT_PRESS10;
      }
   }
   /*@BRK Cancelación General*/
   protected int Cancelación_General3()
   {
      try
      {
         DtgWallLog.debug("Begin Cancelación General");
         DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla );
         DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts . PantallaInfo );
         DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global . LineaADiario);
         // Passes the screen name and journal line set by Wait_Press10, with the info-screen
         // timeout, to the shared cancellation flow; its result is not used and the menu always
         // ends through Fin_NOK1 with ReturnWall 0.
         WallGeneral_OpCancelada_General . execute ( Pantalla,
                                                       TimeOuts . PantallaInfo,
                                                       Global . LineaADiario );

         DtgWallLog.debug("End Cancelación General");
         return CMD_FIN_NOK1;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug( "Exception in Cancelación General");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN_NOK1;
      }
   }
   /*@PIC SUBEND*/
   protected int Fin_Transaccion4()
   {
      try
      {
         DtgWallLog.debug("Begin Fin Transaccion");
         //Fin

         log . debug("FIN Transaccion");

         //Fin
         ReturnWall = 2;

         DtgWallLog.debug("End Fin Transaccion");
         return -1;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug( "Exception in Fin Transaccion");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }
   /*@BRK Consulta Saldo Cta*/
   protected int Consulta_Saldo_Cta5()
   {
      try
      {
         DtgWallLog.debug("Begin Consulta Saldo Cta");
         // A result of 1 removes one crumb from Global and shows the menu again; any other value,
         // or an exception from the sub-flow, ends the menu through Fin_Transaccion4 with
         // ReturnWall 2.
         Returnint = WallOperaciones_TarjetaPropia_Consultas_Saldo . execute ( );
         if ( Returnint  == 1 ){
            Global . removeCrumb();

         }
         if ( Returnint  == 1 ){
            DtgWallLog.trace("Consulta Saldo Cta: Return = " + Returnint );
            DtgWallLog.debug("End Consulta Saldo Cta");
            return CMD_MENU_CONSULTAS2;
         }

         DtgWallLog.trace("Consulta Saldo Cta: Return = " + Returnint );
         DtgWallLog.debug("End Consulta Saldo Cta");
         return CMD_FIN_TRANSACCION4;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.trace("Consulta Saldo Cta: Return = " + Returnint );
         DtgWallLog.debug( "Exception in Consulta Saldo Cta");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN_TRANSACCION4;
      }
   }
   /*@BRK Cons. Movs.*/
   protected int Cons__Movs_6()
   {
      try
      {
         DtgWallLog.debug("Begin Cons. Movs.");
         // Same rule as the balance query: 1 removes a crumb and redisplays the menu, while any
         // other value or an exception ends with ReturnWall 2.
         Returnint = WallOperaciones_TarjetaPropia_Consultas_Movimientos . execute ( );
         if ( Returnint  == 1 ){
            Global . removeCrumb();

         }
         if ( Returnint  == 1 ){
            DtgWallLog.trace("Cons. Movs.: Return = " + Returnint );
            DtgWallLog.debug("End Cons. Movs.");
            return CMD_MENU_CONSULTAS2;
         }

         DtgWallLog.trace("Cons. Movs.: Return = " + Returnint );
         DtgWallLog.debug("End Cons. Movs.");
         return CMD_FIN_TRANSACCION4;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.trace("Cons. Movs.: Return = " + Returnint );
         DtgWallLog.debug( "Exception in Cons. Movs.");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN_TRANSACCION4;
      }
   }
   /*@BRK Cons. Global*/
   protected int Cons__Global7()
   {
      try
      {
         DtgWallLog.debug("Begin Cons. Global");
         // Unlike the balance and movements queries, no crumb is removed here; an exception from
         // the sub-flow is caught below and also leads to Fin_Transaccion4, so ReturnWall is 2 on
         // both paths.
         WallOperaciones_TarjetaPropia_Consultas_Global . execute ( );
         // This sub-flow gives no result, so the value left in Returnint by an earlier step is not
         // looked at. This step always continues to Fin_Transaccion4.
         DtgWallLog.debug("End Cons. Global");
         return CMD_FIN_TRANSACCION4;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug( "Exception in Cons. Global");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN_TRANSACCION4;
      }
   }
   /*@BRK Tipo Cambio*/
   protected int Tipo_Cambio8()
   {
      try
      {
         DtgWallLog.debug("Begin Tipo Cambio");
         // As with the global query, no crumb is removed, and the catch also returns
         // CMD_FIN_TRANSACCION4, so ReturnWall ends as 2 whether or not the sub-flow throws.
         WallOperaciones_TarjetaPropia_Consultas_TipoCambio . execute ( );
         // This sub-flow gives no result, so the value left in Returnint by an earlier step is not
         // looked at. This step always continues to Fin_Transaccion4.
         DtgWallLog.debug("End Tipo Cambio");
         return CMD_FIN_TRANSACCION4;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug( "Exception in Tipo Cambio");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN_TRANSACCION4;
      }
   }
   /*@PIC SUBEND*/
   protected int Retorno_menu9()
   {
      try
      {
         DtgWallLog.debug("Begin Retorno menu");
         //Fin

         log . debug("Retorno menu");

         //Fin
         ReturnWall = 1;

         DtgWallLog.debug("End Retorno menu");
         // Reached only from F4 in Wait_Press10; ReturnWall 1 keeps this exit distinct from 0
         // after a cancellation and 2 after a query.
         return -1;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.debug( "Exception in Retorno menu");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }
   /*@KEYWAIT*/
   protected int Wait_Press10()
   {
      try
      {
         DtgWallLog.debug("Begin Wait Press");
         // Reads the next action from the screen; a null result would make the first equals throw,
         // and the catch turns that into a cancellation.
         ReturnString = Peripheral . Screen . waitAction();

         // ESCAPE and TIMEOUT only record the cancel screen and journal line; they match none of
         // the key tests below, so they fall through to CMD_CANCELACIÓN_GENERAL3, which passes
         // these values on.
         if ( ReturnString    . equals ("ESCAPE"))
         {
            Pantalla   = "Cliente_Cancelada_PorCliente";
            Global . LineaADiario              = "OPERACION CANCELADA EN SELECCION MENU CONSULTAS";
         }

         if ( ReturnString    . equals ("TIMEOUT"))
         {
            Pantalla   = "Cliente_Cancelada_TimeOut";
            Global . LineaADiario              = "TIMEOUT EN SELECCION MENU CONSULTAS";
         }

         // Key mapping: F4 ends with ReturnWall 1, F6 goes to the exchange rate, F5 to the global
         // query, F2 to movements and F1 to balance; the tests are exclusive, so their order does
         // not change the result.
         if  (ReturnString . equals( "F4")) {
            DtgWallLog.trace("Wait Press: Return = " + ReturnString );
            DtgWallLog.debug("End Wait Press");
            return CMD_RETORNO_MENU9;
         }
         if (ReturnString . equals( "F6")) {
            DtgWallLog.trace("Wait Press: Return = " + ReturnString );
            DtgWallLog.debug("End Wait Press");
            return CMD_TIPO_CAMBIO8;
         }
         if  (ReturnString . equals( "F5")) {
            DtgWallLog.trace("Wait Press: Return = " + ReturnString );
            DtgWallLog.debug("End Wait Press");
            return CMD_CONS__GLOBAL7;
         }
         if  (ReturnString . equals( "F2")) {
            DtgWallLog.trace("Wait Press: Return = " + ReturnString );
            DtgWallLog.debug("End Wait Press");
            return CMD_CONS__MOVS_6;
         }
         if  (ReturnString . equals( "F1")) {
            DtgWallLog.trace("Wait Press: Return = " + ReturnString );
            DtgWallLog.debug("End Wait Press");
            return CMD_CONSULTA_SALDO_CTA5;
         }


         // Any other result also cancels, but only ESCAPE and TIMEOUT set the cancel screen and
         // journal line, so for an unlisted key Pantalla and Global.LineaADiario keep the values
         // they had before this wait.
         DtgWallLog.trace("Wait Press: Return = " + ReturnString );
         DtgWallLog.debug("End Wait Press");
         return CMD_CANCELACIÓN_GENERAL3;
      }
      catch(Exception ReturnException)
      {
         DtgWallLog.trace("Wait Press: Return = " + ReturnString );
         DtgWallLog.debug( "Exception in Wait Press");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_CANCELACIÓN_GENERAL3;
      }
   }
}
