/*
 * Runs the data-gathering part of a foreign-card cash withdrawal as a small state machine. execute
 * builds a fresh instance, and executeWallVoid repeatedly calls the node method whose CMD_ number
 * is held in Command; each node returns the number of the next node, and the loop stops when one
 * returns -1. The usual path checks the receipt printer, then the dispenser currency, then the
 * account choice, then optionally the currency, and finally asks for the amount. Nodes share the
 * screen mask in Mascara and the last sub-wall result fields, and read and write static state in
 * Global, Trans_Retiro and Peripheral. The caller receives wallResult.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_Retiro_Datos implements JamWall
{
   /**
    * Every node's catch block logs its exception with the stack trace here, while DtgWallLog
    * carries the step-by-step begin/end trace.
    */
   private static Logger DtgJamLog = Logger.getLogger 
          ("ApplExceptions");
   /**
    * Used only by Selec__Moneda_5 to log which currencies were found available.
    */
   private static Logger log = LogUser.getLogger();
   /**
    * Screen mask name passed to the amount sub-wall and to the cancellation screen. It starts
    * empty on each run because execute builds a new instance, and it is overwritten by
    * Comprobar_Impresora1, Comprobar_moneda10, Selec__Moneda_5 and Importe_y_o_Moneda6.
    */
   String Mascara = "";
   boolean TieneDCC = true;
   boolean DarRecibo = false;
   
   
   /**
    * Node numbers stored in Command; each value returned by a node must match a case in
    * executeWallVoid, and -1 is kept apart as the stop value.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_COMPROBAR_IMPRESORA1 = 1;
   protected static final int CMD_FIN_NOK2 = 2;
   protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
   protected static final int CMD_SEL__CUENTAS4 = 4;
   protected static final int CMD_SELEC__MONEDA_5 = 5;
   protected static final int CMD_IMPORTE_Y_O_MONEDA6 = 6;
   protected static final int CMD_OP_CANCELADA_EXPULSA7 = 7;
   protected static final int CMD_FIN_A_MENU_PPAL8 = 8;
   protected static final int CMD_FIN_OK9 = 9;
   protected static final int CMD_COMPROBAR_MONEDA10 = 10;
   protected static final int CMD_REGRESA_11 = 11;
   
   
   /**
    * Last sub-wall results, kept in fields so the catch blocks can still log them; resultBoolean
    * is reused by several nodes, so a traced value belongs to whichever node set it last.
    */
   boolean resultBoolean ;
   String resultString ;
   int resultInt ;
   
   
   
   
   
   
   
   
   /**
    * Outcome of a run: 0 from Fin_OK9, 1 from Fin_a_Menu_Ppal8, 2 from Fin_NOK2. These are the
    * only nodes that return -1, so every run that leaves the loop has set it.
    */
   int wallResult ;
   private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaAjena_Retiro_Datos");

   public WallOperaciones_TarjetaAjena_Retiro_Datos()
   {
      DtgWallLog.debug ("Executing constructor.");
   }

   /**
    * Runs the wall and discards the int outcome that execute returns.
    */
   public void executeApplInit()
   {
               execute ();
   }

   /**
    * Each call builds a new instance, so instance fields such as Mascara and wallResult never
    * carry over between runs; only static state held in other classes does.
    */
   public static int execute()
   {
      WallOperaciones_TarjetaAjena_Retiro_Datos Wall = new WallOperaciones_TarjetaAjena_Retiro_Datos ();
      DtgWallLog.debug ("Begin execute");

      Wall.executeWallVoid();

      DtgWallLog.debug ("End execute");

      return Wall.wallResult;
   }

   public int executeWallVoid()
   {
      DtgWallLog.debug ("Begin executeWallVoid");
      // The loop stops only when a node returns -1; every node catches Exception and still returns
      // a next node, so a failing step changes the route rather than leaving the loop.
      int Command = CMD_BEGINBRICK0;
      do
      {
         switch (Command)
         {
            case CMD_BEGINBRICK0 :
               DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
               Command = BeginBrick0();
               break;

            case CMD_COMPROBAR_IMPRESORA1 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Comprobar Impresora");
               Command = Comprobar_Impresora1();
               break;
                              
            case CMD_COMPROBAR_MONEDA10:
                DtgWallLog.trace ("executeWallVoid: Before Call : Comprobar moneda");
                Command = Comprobar_moneda10();
                break;
                               
            case CMD_FIN_NOK2:
               DtgWallLog.trace ("executeWallVoid: Before Call : Fin NOK");
               Command = Fin_NOK2();
               break;

            case CMD_OP_CANCELADA_EXPULSA3:
               DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");
               Command = Op_Cancelada_Expulsa3();
               break;

            case CMD_OP_CANCELADA_EXPULSA7 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");
               Command = Op_Cancelada_Expulsa7();
               break;
                              
            case CMD_SEL__CUENTAS4 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Sel. Cuentas");
               Command = Sel__Cuentas4();
               break;

            case CMD_SELEC__MONEDA_5:
               DtgWallLog.trace ("executeWallVoid: Before Call : Selec. Moneda?");
               Command = Selec__Moneda_5();
               break;
                              
            case CMD_IMPORTE_Y_O_MONEDA6:
               DtgWallLog.trace ("executeWallVoid: Before Call : Importe y/o Moneda");
               Command = Importe_y_o_Moneda6();
               break;
                              
            case CMD_FIN_A_MENU_PPAL8:
               DtgWallLog.trace ("executeWallVoid: Before Call : Fin a Menu Ppal");
               Command = Fin_a_Menu_Ppal8();
               break;
                              
            case CMD_FIN_OK9:
               DtgWallLog.trace ("executeWallVoid: Before Call : Fin OK");
               Command = Fin_OK9();
               break;
                               
            case CMD_REGRESA_11:
               DtgWallLog.trace ("executeWallVoid: Before Call : Regresa?");
               Command = Regresa_11();
               break;
                               
         }
      }
      while (Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
      DtgWallLog.debug ("End executeWallVoid");

      return wallResult;
   }

   // The following list of methods represents each one of the computational nodes in the code
   
   
   
   protected int BeginBrick0()
   {
      try
      {
         DtgWallLog.debug ("Begin BeginBrick");

         DtgWallLog.debug ("End BeginBrick");
         // Start node does no work and hands over to the printer check on both the normal and the
         // exception path.
         return CMD_COMPROBAR_IMPRESORA1;
      }
      catch (Exception e)
      {
         DtgWallLog.debug ("Exception in BeginBrick");
         DtgJamLog.error ("Wall Error", e);
         return CMD_COMPROBAR_IMPRESORA1;
      }
   }

   
   
   
   protected int Comprobar_Impresora1()
   {
      try
      {
         DtgWallLog.debug ("Begin Comprobar Impresora");


         // true means a receipt can be given; on false the client-cancel mask and the no-receipt
         // journal line are set first, so that Op_Cancelada_Expulsa3 shows and records them before
         // the run ends with wallResult 2.
         resultBoolean = WallManejo_Recibo_Comprobar.execute ();
         
         //Si no se puede utilizar la impresora, se cancela la extraccion
         if (!resultBoolean)
         {
             
             Mascara = "Cliente_Cancelada_PorCliente";
             Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
         }
         
         if (resultBoolean)
         {
            DtgWallLog.trace ("Comprobar Impresora: Return = " + resultBoolean);
            DtgWallLog.debug ("End Comprobar Impresora");
            return CMD_COMPROBAR_MONEDA10;
         }
         // Else.
         DtgWallLog.trace ("Comprobar Impresora: Return = " + resultBoolean);
         DtgWallLog.debug ("End Comprobar Impresora");
         return CMD_OP_CANCELADA_EXPULSA3;
      }
      catch (Exception e)
      {
         // An exception also cancels, but without setting Mascara or the journal line, so the
         // cancel screen receives whatever values they already held.
         DtgWallLog.trace ("Comprobar Impresora: Return = " + resultBoolean);
         DtgWallLog.debug ("Exception in Comprobar Impresora");
         DtgJamLog.error ("Wall Error", e);
         return CMD_OP_CANCELADA_EXPULSA3;
      }
   }

   
   
   
   protected int Fin_NOK2()
   {
      try
      {
         DtgWallLog.debug ("Begin Fin NOK");

         // 2 marks a failed or cancelled run; every cancellation node routes here.
         wallResult = 2 ;

         DtgWallLog.debug ("End Fin NOK");
         return -1;
      }
      catch (Exception e)
      {
         DtgWallLog.debug ("Exception in Fin NOK");
         DtgJamLog.error ("Wall Error", e);
         return -1;
      }
   }

   
   
   
   protected int Op_Cancelada_Expulsa3()
   {
      try
      {
         DtgWallLog.debug ("Begin Op.Cancelada Expulsa");

         DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + Mascara );

                     DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);

                     DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );

         // Shows the cancellation using the mask and journal line prepared by the check that
         // routed here; nothing from the call is used, and the run goes to Fin_NOK2 whether or not
         // it throws.
         WallGeneral_OpCancelada_General.execute (Mascara,
                                                 TimeOuts.PantallaInfo,
                                                 Global.LineaADiario );

         DtgWallLog.debug ("End Op.Cancelada Expulsa");
         return CMD_FIN_NOK2;
      }
      catch (Exception e)
      {
         DtgWallLog.debug ("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error ("Wall Error", e);
         return CMD_FIN_NOK2;
      }
   }

   
   
   
   protected int Sel__Cuentas4()
   {
      try
      {
         DtgWallLog.debug ("Begin Sel. Cuentas");
        
         // Cleared before the account screen so that a value left in this static field by an
         // earlier run is not carried into this selection.
         Trans_Cuentas.TipoCuentaSeleccionadaOrigen = new String("");

         resultString = WallOperaciones_TarjetaAjena_Cuentas.execute ();

               // F1, F2 and F5 continue to currency selection when a coin dispenser is present and
               // straight to the amount otherwise, e.g. F2 without a coin dispenser goes to
               // Importe_y_o_Moneda6. F4 ends with wallResult 1, any other string ends with
               // wallResult 2, and a null answer throws on equals and reaches the same end through
               // the catch.
               if (  (resultString.equals("F1") || resultString.equals("F2") || resultString.equals("F5")
                             ) && Peripheral.HasCoinsDispenser)
         {
            DtgWallLog.trace ("Sel. Cuentas: Return = " + resultString);
            DtgWallLog.debug ("End Sel. Cuentas");
            return CMD_SELEC__MONEDA_5;
         }
         // Else.
               if (resultString.equals("F4"))
         {
            DtgWallLog.trace ("Sel. Cuentas: Return = " + resultString);
            DtgWallLog.debug ("End Sel. Cuentas");
            return CMD_FIN_A_MENU_PPAL8;
         }
         // Else.
               if (resultString.equals("F1") || resultString.equals("F2") 
                                     || resultString.equals("F5") )
         {
            DtgWallLog.trace ("Sel. Cuentas: Return = " + resultString);
            DtgWallLog.debug ("End Sel. Cuentas");
            return CMD_IMPORTE_Y_O_MONEDA6;
         }
         // Else.
         DtgWallLog.trace ("Sel. Cuentas: Return = " + resultString);
         DtgWallLog.debug ("End Sel. Cuentas");
         return CMD_FIN_NOK2;
      }
      catch (Exception e)
      {
         DtgWallLog.trace ("Sel. Cuentas: Return = " + resultString);
         DtgWallLog.debug ("Exception in Sel. Cuentas");
         DtgJamLog.error ("Wall Error", e);
         return CMD_FIN_NOK2;
      }
   }

   
   
   
   protected int Selec__Moneda_5()
   {
      try
      {
         DtgWallLog.debug ("Begin Selec. Moneda?");

         // resultBoolean is only logged by this node; whatever is found, the next node is
         // Importe_y_o_Moneda6.
         resultBoolean = false ;
         
         //Sin dispensador de monedas se comprueba que monedas hay disponibles
         if (!Peripheral.HasCoinsDispenser)
         {
             // Without a coin dispenser, asks Trans_Retiro which currencies are available. With
             // both, nothing is chosen here; with one, that currency is set together with its
             // mask; with none, neither setter runs. With a coin dispenser the whole block is
             // skipped.
             Trans_Retiro.setMonedasDisponibles();
             log.debug("Trans_Retiro.SolesDisponibles: " + Trans_Retiro.SolesDisponibles + "-- Trans_Retiro.DolaresDisponibles: " + Trans_Retiro.DolaresDisponibles);
             if (Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles)
             {
               log.debug("La dos monedas disponibles");
               resultBoolean = true;
               
             }
             else
             {
                
               if (Trans_Retiro.SolesDisponibles)
               {
                  Trans_Retiro.setSoles();
                  
                   Mascara = "Cliente_RetiroAjenas_ImporteSoles";
                   log.debug("El retiro se va a realizar en SOLES");
               
               }
               if (Trans_Retiro.DolaresDisponibles)
               {
                  Trans_Retiro.setDolares();
                  
                  Mascara = "Cliente_RetiroAjenas_ImporteDolares";
                  log.debug("El retiro se va a realizar en DOLARES");
               
               }
               
             }
         }
                  DtgWallLog.trace ("Selec. Moneda?: Return = " + resultBoolean);
                  DtgWallLog.debug ("End Selec. Moneda?");
         return  CMD_IMPORTE_Y_O_MONEDA6;
      }
      catch (Exception e)
      {
         DtgWallLog.trace ("Selec. Moneda?: Return = " + resultBoolean);
         DtgWallLog.debug ("Exception in Selec. Moneda?");
         DtgJamLog.error ("Wall Error", e);
         return CMD_IMPORTE_Y_O_MONEDA6;
      }
   }

   
   
   
   protected int Importe_y_o_Moneda6()
   {
      try
      {
         DtgWallLog.debug ("Begin Importe y/o Moneda");

         // The mask chosen here replaces any mask set by Selec__Moneda_5: with a coin dispenser
         // soles are set and the soles mask is used; without one, the _Nuevo mask is used.
         if (Peripheral.HasCoinsDispenser)
         {
           Trans_Retiro.setSoles();
           Mascara = "Cliente_RetiroAjenas_ImporteSoles";
         }
         else
         {
           Mascara = "Cliente_RetiroAjenas_ImporteSoles_Nuevo";
         }
               // When enabled, asks Trans_Retiro for the coin or note availability text before the
               // amount screen. The coin check comes first, nothing is asked when neither
               // dispenser is present, and the returned value is not kept here.
               if (Global.MostrarBilletesDisponibles)
         {
               if (Peripheral.HasCoinsDispenser)
                  Trans_Retiro.getLiteralCoinsDispo();
               else if (Peripheral.HasDispenser)
                  Trans_Retiro.getLiteralBillDispo();
               
         }
                     DtgWallLog.trace ("Importe y/o Moneda: Parameter 1 = " + Mascara);
         resultInt = WallOperaciones_TarjetaAjena_RetiroImporte.execute (Mascara);

               // 0 ends with wallResult 0. 1 goes back to account selection only when both
               // currencies are available and a coin dispenser is present; otherwise it ends with
               // wallResult 1. Any other value ends with wallResult 2. Example: 1 with only soles
               // available goes to Fin_a_Menu_Ppal8.
               if (resultInt==0)
         {
            DtgWallLog.trace ("Importe y/o Moneda: Return = " + resultInt);
            DtgWallLog.debug ("End Importe y/o Moneda");
            return CMD_FIN_OK9;
         }
         // Else.
               if (resultInt==1 && Trans_Retiro.SolesDisponibles 
                                      && Trans_Retiro.DolaresDisponibles
                                      && Peripheral.HasCoinsDispenser)
         {
            DtgWallLog.trace ("Importe y/o Moneda: Return = " + resultInt);
            DtgWallLog.debug ("End Importe y/o Moneda");
            return CMD_SEL__CUENTAS4;
         }
         // Else.
               if (resultInt==1)
         {
            DtgWallLog.trace ("Importe y/o Moneda: Return = " + resultInt);
            DtgWallLog.debug ("End Importe y/o Moneda");
            return CMD_FIN_A_MENU_PPAL8;
         }
         // Else.
         DtgWallLog.trace ("Importe y/o Moneda: Return = " + resultInt);
         DtgWallLog.debug ("End Importe y/o Moneda");
         return CMD_FIN_NOK2;
      }
      catch (Exception e)
      {
         DtgWallLog.trace ("Importe y/o Moneda: Return = " + resultInt);
         DtgWallLog.debug ("Exception in Importe y/o Moneda");
         DtgJamLog.error ("Wall Error", e);
         return CMD_FIN_NOK2;
      }
   }

   
   
   
   protected int Op_Cancelada_Expulsa7()
   {
      try
      {
         DtgWallLog.debug ("Begin Op.Cancelada Expulsa");

         DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + Mascara );

                     DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);

                     DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );

         // Same cancellation as Op_Cancelada_Expulsa3 under its own node number; it likewise ends
         // at Fin_NOK2 whether or not the call throws.
         WallGeneral_OpCancelada_General.execute (Mascara,
                                                 TimeOuts.PantallaInfo,
                                                 Global.LineaADiario );

         DtgWallLog.debug ("End Op.Cancelada Expulsa");
         return CMD_FIN_NOK2;
      }
      catch (Exception e)
      {
         DtgWallLog.debug ("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error ("Wall Error", e);
         return CMD_FIN_NOK2;
      }
   }

   
   
   
   protected int Fin_a_Menu_Ppal8()
   {
      try
      {
         DtgWallLog.debug ("Begin Fin a Menu Ppal");

         // 1 tells the caller to return to the main menu rather than report a failure.
         wallResult = 1 ;

         DtgWallLog.debug ("End Fin a Menu Ppal");
         return -1;
      }
      catch (Exception e)
      {
         DtgWallLog.debug ("Exception in Fin a Menu Ppal");
         DtgJamLog.error ("Wall Error", e);
         return -1;
      }
   }

   
   
   
   protected int Fin_OK9()
   {
      try
      {
         DtgWallLog.debug ("Begin Fin OK");

         // 0 is the only successful outcome; it is reached only when the amount sub-wall returns
         // 0.
         wallResult = 0 ;

         DtgWallLog.debug ("End Fin OK");
         return -1;
      }
      catch (Exception e)
      {
         DtgWallLog.debug ("Exception in Fin OK");
         DtgJamLog.error ("Wall Error", e);
         return -1;
      }
   }

   
   
   
   protected int Comprobar_moneda10()
   {
      try
      {
         DtgWallLog.debug ("Begin Comprobar moneda");

         // false means the needed currency cannot be dispensed. The journal line then names the
         // currency that is still available, checking dollars before soles: with only soles
         // available the line ends in SOLES, and with neither flag set no currency word is
         // appended.
         resultBoolean =  WallManejo_Dispensador_ComprobarMoneda.execute();
         
         String aux = "";
         //Si no se dispone de la moneda, se cancela la extraccion
         if (!resultBoolean)
         {
            Mascara = "Cliente_Cancelada_PorCliente";
           if (Trans_Retiro.DolaresDisponibles)
               aux = "DOLARES";
           else if (Trans_Retiro.SolesDisponibles)
              aux = "SOLES";
           Global.LineaADiario = "CANCELACION DEL CLIENTE. EL CAJERO SOLO DISPONE DE " + aux;
         }
         
         if (resultBoolean)
         {
            DtgWallLog.trace ("Comprobar moneda: Return = " + resultBoolean);
            DtgWallLog.debug ("End Comprobar moneda");
            // Success continues to account selection; failure reuses the same cancellation route
            // as the printer check.
            return CMD_SEL__CUENTAS4;
         }
         // Else.
         DtgWallLog.trace ("Comprobar moneda: Return = " + resultBoolean);
         DtgWallLog.debug ("End Comprobar moneda");
         return CMD_OP_CANCELADA_EXPULSA3;
      }
      catch (Exception e)
      {
         DtgWallLog.trace ("Comprobar moneda: Return = " + resultBoolean);
         DtgWallLog.debug ("Exception in Comprobar moneda");
         DtgJamLog.error ("Wall Error", e);
         return CMD_OP_CANCELADA_EXPULSA3;
      }
   }

   
   
   
   protected int Regresa_11()
   {
      try
      {
         DtgWallLog.debug ("Begin Regresa?");

               // Trans_Ajenas.backDCC decides the route: true resumes at the amount screen and
               // false goes back to account selection. An exception also resumes at the amount
               // screen.
               if (Trans_Ajenas.backDCC)
            resultBoolean = true;
         else
            resultBoolean = false;

               if (!resultBoolean)
         {
            DtgWallLog.trace ("Regresa?: Return = " + resultBoolean);
            DtgWallLog.debug ("End Regresa?");
            return CMD_SEL__CUENTAS4;
         }
         // Else.
         DtgWallLog.trace ("Regresa?: Return = " + resultBoolean);
         DtgWallLog.debug ("End Regresa?");
         return CMD_IMPORTE_Y_O_MONEDA6;
      }
      catch (Exception e)
      {
         DtgWallLog.trace ("Regresa?: Return = " + resultBoolean);
         DtgWallLog.debug ("Exception in Regresa?");
         DtgJamLog.error ("Wall Error", e);
         return CMD_IMPORTE_Y_O_MONEDA6;
      }
   }

   
   
}
