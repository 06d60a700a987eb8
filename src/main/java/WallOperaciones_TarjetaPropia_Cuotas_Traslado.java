/*
 * Runs the own-card installment transfer as a small state machine. Each step method does one
 * action, keeps any result it needs in instance fields and returns the number of the next step;
 * executeWallVoid dispatches on that number until a step returns -1. Every run first prints the
 * journal line and checks for a receipt. Without a receipt it shows the cancellation screen and
 * ends with 0. With a receipt it queries purchases, may loop through the installment count and
 * back to the query, and may authorize, ending with 0, 1 or 2 in ReturnWall depending on which Fin
 * step closes the run.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_Traslado  implements JamWall
{
   /**
    * Receives the error and stack trace from every step's catch block, separately from the
    * per-step trace logger.
    */
   private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions");
   Logger log                    = LogUser.getLogger();
   /**
    * Screen mask and journal text for the cancellation step; only Recibo? assigns them, and only
    * when no receipt is available.
    */
   String Mascara                = new String("");
   String Diario                 = new String("");
   /**
    * Tells the purchase query whether to go to HOST. It starts true so the first query does, and
    * Num Cuotas clears it so any repeated query after returning from the installment count does
    * not.
    */
   boolean ConsultaHost          = true;
   /**
    * Step numbers: each step returns one of these to choose the next, and -1 ends the loop in
    * executeWallVoid.
    */
   protected static final int CMD_BEGINBRICK0                     = 0;
   protected static final int CMD_IMP__TRASLADO1                  = 1;
   protected static final int CMD_FIN_02                          = 2;
   protected static final int CMD_CONSULTAR_COMPRAS3              = 3;
   protected static final int CMD_FIN_24                          = 4;
   protected static final int CMD_RECIBO_5                        = 5;
   protected static final int CMD_NUM_CUOTAS6                     = 6;
   protected static final int CMD_AUTORIZACION7                   = 7;
   protected static final int CMD_FIN_18                          = 8;
   protected static final int CMD_OP_CANCELADA_EXPULSA9           = 9;
   /**
    * Last results of the sub-operations, kept in fields so the catch blocks can still log them;
    * ReturnWall is the final code handed back to the caller.
    */
   int Returnint;
   boolean Returnboolean;
   int ReturnWall;
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_Traslado");
   public WallOperaciones_TarjetaPropia_Cuotas_Traslado()
   {
       DtgWallLog.debug("Executing constructor.");
   }
   public void executeApplInit()
   {
      // The result code of the run is discarded here.
      execute();
   }
   /**
    * Builds a fresh instance for every run, so ConsultaHost, Mascara and Diario start from their
    * initial values each time, and returns the code the last Fin step stored.
    */
   public static int execute()
   {
       WallOperaciones_TarjetaPropia_Cuotas_Traslado Wall = new WallOperaciones_TarjetaPropia_Cuotas_Traslado();
       DtgWallLog.debug("Begin execute");
       Wall.executeWallVoid();
       DtgWallLog.debug("End execute");
       return Wall. ReturnWall;
   }
   public int executeWallVoid()
   {
       DtgWallLog.debug("Begin executeWallVoid");
       // Starts at step 0. The loop runs the step whose number is in Command and replaces Command
       // with the number that step returns, stopping when a Fin step returns -1. Example with a
       // receipt and a query returning 4: steps 0, 1, 5, 3, 8, then -1 with ReturnWall 1.
       int Command = 0;
       do
       {
           switch (Command)
           {
              case CMD_BEGINBRICK0:
                 DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                 Command = BeginBrick0();
                 break;
              case CMD_IMP__TRASLADO1:
                 DtgWallLog.trace("executeWallVoid: Before Call : Imp. Traslado");
                 Command = Imp__Traslado1();
                 break;
              case CMD_FIN_02:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                 Command = Fin_02();
                 break;
              case CMD_CONSULTAR_COMPRAS3:
                 DtgWallLog.trace("executeWallVoid: Before Call : Consultar compras");
                 Command = Consultar_compras3();
                 break;
              case CMD_FIN_24:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                 Command = Fin_24();
                 break;
              case CMD_RECIBO_5:
                 DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
                 Command = Recibo_5();
                 break;
              case CMD_NUM_CUOTAS6:
                 DtgWallLog.trace("executeWallVoid: Before Call : Num Cuotas");
                 Command = Num_Cuotas6();
                 break;
              case CMD_AUTORIZACION7:
                 DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion");
                 Command = Autorizacion7();
                 break;
              case CMD_FIN_18:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                 Command = Fin_18();
                 break;
              case CMD_OP_CANCELADA_EXPULSA9:
                 DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                 Command = Op_Cancelada_Expulsa9();
                 break;
           }
       }
       while (Command != -1);
       DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
       DtgWallLog.debug("End executeWallVoid");
       return ReturnWall;
   }
   /**
    * First step; it only logs the start of the run through the user logger.
    */
   protected int BeginBrick0()
   {
      try
      {
         DtgWallLog.debug("Begin BeginBrick");
         log               .debug("Begin Wall");
         DtgWallLog.debug("End BeginBrick");
         // Whether or not logging fails, the run continues to the journal print.
         return CMD_IMP__TRASLADO1;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.debug("Exception in BeginBrick");
          DtgJamLog.error("Wall Error",ReturnException);
          return CMD_IMP__TRASLADO1;
      }
   }
   protected int Imp__Traslado1()
   {
      try
      {
         DtgWallLog.debug("Begin Imp. Traslado");
         // Se imprime la linea de diario con la operacion que se va a realizar
         Global.LineaADiario               = "CUOTAS: TRASLADO COMPRAS";
         DtgWallLog.trace("Imp. Traslado: Parameter 1 = General_ConFecha");
         // The text to print travels through the shared Global.LineaADiario, which is why it is
         // assigned just before this call.
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imp. Traslado");
         return CMD_RECIBO_5;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.debug("Exception in Imp. Traslado");
          DtgJamLog.error("Wall Error",ReturnException);
          // Even if printing fails, the receipt check still runs.
          return CMD_RECIBO_5;
      }
   }
   protected int Fin_02()
   {
      try
      {
         DtgWallLog.debug("Begin Fin 0");
         log               .debug("0");
         // Code 0 is the result for cancellation, for a failing query or installment step, and for
         // any query or installment result not handled explicitly.
         ReturnWall        = 0;
         DtgWallLog.debug("End Fin 0");
         return -1;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.debug("Exception in Fin 0");
          DtgJamLog.error("Wall Error",ReturnException);
          return -1;
      }
   }
   protected int Consultar_compras3()
   {
      try
      {
         DtgWallLog.debug("Begin Consultar compras");
         // Se le indica si la consulta se hace en HOST
         DtgWallLog.trace("Consultar compras: Parameter 1 = " + ConsultaHost);
         // Results handled: 1 and 0 lead to Fin 2, 2 to the installment count, 4 to Fin 1, and
         // anything else to Fin 0.
         Returnint         = WallOperaciones_TarjetaPropia_Cuotas_ConsultaCompras.execute(ConsultaHost);
         if (Returnint == 1)
         { 
            // El retorno 1 se fuerza a cero para que no se diferencie de un retorno 0
            Returnint      = 0;
            // Se activa la bandera para indicar que la operacion se encadena
            Global.Encadenar           = true;
         }
         // Segun el retorno obtenido, se realizan las acciones correspondientes
         if (Returnint == 2)
         {
            DtgWallLog.trace("Consultar compras: Return = " + Returnint);
            DtgWallLog.debug("End Consultar compras");
            return CMD_NUM_CUOTAS6;
         }
         if (Returnint == 4)
         {
            DtgWallLog.trace("Consultar compras: Return = " + Returnint);
            DtgWallLog.debug("End Consultar compras");
            return CMD_FIN_18;
         }
         // Also reached by a result of 1, which was rewritten to 0 above after setting
         // Global.Encadenar.
         if (Returnint == 0)
         {
            DtgWallLog.trace("Consultar compras: Return = " + Returnint);
            DtgWallLog.debug("End Consultar compras");
            return CMD_FIN_24;
         }
         DtgWallLog.trace("Consultar compras: Return = " + Returnint);
         DtgWallLog.debug("End Consultar compras");
         return CMD_FIN_02;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.trace("Consultar compras: Return = " + Returnint);
          DtgWallLog.debug("Exception in Consultar compras");
          DtgJamLog.error("Wall Error",ReturnException);
          // An exception during the query ends the run with code 0.
          return CMD_FIN_02;
      }
   }
   protected int Fin_24()
   {
      try
      {
         DtgWallLog.debug("Begin Fin 2");
         log               .debug("2");
         // Code 2 ends both the query path that returned 0 or 1 and every authorization outcome.
         ReturnWall        = 2;
         DtgWallLog.debug("End Fin 2");
         return -1;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.debug("Exception in Fin 2");
          DtgJamLog.error("Wall Error",ReturnException);
          return -1;
      }
   }
   protected int Recibo_5()
   {
      try
      {
         DtgWallLog.debug("Begin Recibo?");
         // Se comprueba si se dispone de recibo
         Returnboolean     = WallManejo_Recibo_Comprobar.execute();
         if (!Returnboolean)
         {
            Mascara                      = "Cliente_Cancelada_PorCliente";
            Diario                       = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
         }
         // Debe reaccionar en consecuencia
         if (Returnboolean)
         {
            DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
            DtgWallLog.debug("End Recibo?");
            return CMD_CONSULTAR_COMPRAS3;
         }
         DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
         DtgWallLog.debug("End Recibo?");
         return CMD_OP_CANCELADA_EXPULSA9;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
          DtgWallLog.debug("Exception in Recibo?");
          DtgJamLog.error("Wall Error",ReturnException);
          // If the check throws, the run still goes to cancellation, but Mascara and Diario may
          // not have been filled in this run.
          return CMD_OP_CANCELADA_EXPULSA9;
      }
   }
   protected int Num_Cuotas6()
   {
      try
      {
         DtgWallLog.debug("Begin Num Cuotas");
         // La siguiente consulta de compras no se hara en HOST
         ConsultaHost      = false;
         // Results: 2 goes on to authorization, 1 repeats the purchase query, and anything else or
         // an exception ends with code 0.
         Returnint         = WallOperaciones_TarjetaPropia_Cuotas_NumCuotas.execute();
         // Se pasa a tramitar la solicitud
         if (Returnint == 2)
         {
            DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
            DtgWallLog.debug("End Num Cuotas");
            return CMD_AUTORIZACION7;
         }
         // Se vuelve a la consulta de compras
         if (Returnint == 1)
         {
            DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
            DtgWallLog.debug("End Num Cuotas");
            return CMD_CONSULTAR_COMPRAS3;
         }
         DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
         DtgWallLog.debug("End Num Cuotas");
         return CMD_FIN_02;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
          DtgWallLog.debug("Exception in Num Cuotas");
          DtgJamLog.error("Wall Error",ReturnException);
          return CMD_FIN_02;
      }
   }
   protected int Autorizacion7()
   {
      try
      {
         DtgWallLog.debug("Begin Autorizacion");
         // Se realiza el proceso de tramitar la solicitud
         DtgWallLog.trace("Autorizacion: Parameter 1 = false");
         Returnint         = WallOperaciones_TarjetaPropia_Cuotas_Transaccion.execute(false);
         if (Returnint == 1)
         {
            // El retorno 1 se fuerza a cero
            Returnint      = 0;
            // Se activa la bandera para indicar que la operacion se encadena
            Global.Encadenar           = true;
         }
         DtgWallLog.trace("Autorizacion: Return = " + Returnint);
         DtgWallLog.debug("End Autorizacion");
         // The next step is Fin 2 whatever the transaction returns or throws. Rewriting 1 to 0
         // only affects the trace and the Global.Encadenar flag.
         return CMD_FIN_24;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.trace("Autorizacion: Return = " + Returnint);
          DtgWallLog.debug("Exception in Autorizacion");
          DtgJamLog.error("Wall Error",ReturnException);
          return CMD_FIN_24;
      }
   }
   protected int Fin_18()
   {
      try
      {
         DtgWallLog.debug("Begin Fin 1");
         log               .debug("1");
         // Code 1 is reached only when the purchase query returns 4.
         ReturnWall        = 1;
         DtgWallLog.debug("End Fin 1");
         return -1;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.debug("Exception in Fin 1");
          DtgJamLog.error("Wall Error",ReturnException);
          return -1;
      }
   }
   protected int Op_Cancelada_Expulsa9()
   {
      try
      {
         DtgWallLog.debug("Begin Op.Cancelada Expulsa");
         // Se muestra un mensaje explicando la situacion y se expulsa la tarjeta
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Diario);
         // The journal text passed here is Diario, which Recibo? set when no receipt was available.
         // The Mascara value is the one Recibo? assigned when no receipt was available.
         WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Diario);
         DtgWallLog.debug("End Op.Cancelada Expulsa");
         // After the message, the run ends through Fin 0 with code 0, also when the call throws.
         return CMD_FIN_02;
      }
      catch (Exception ReturnException)
      {
          DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
          DtgJamLog.error("Wall Error",ReturnException);
          return CMD_FIN_02;
      }
   }
}
