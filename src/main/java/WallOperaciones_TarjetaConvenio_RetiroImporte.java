/*
 * Runs a card withdrawal as a state machine of screen steps: the customer picks an amount, the
 * cash mix is checked, and the customer enters a number of instalments. executeWallVoid starts at
 * CMD_BEGINBRICK0 and calls one step method per loop pass; each step returns the id of the next
 * step, or -1 to stop. The steps share the instance fields ReturnString (last key or screen
 * result), Returnboolean, Returnint, Mascara and ReturnWall, and the static Trans_Retiro and
 * Global fields. The result is ReturnWall: 0 when the instalments are accepted, 1 after a cancel
 * or timeout, 2 when F4 is pressed on the amount menu.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaConvenio_RetiroImporte implements JamWall
{
   /**
    * Receives every exception caught in the step methods, with the "Wall Error" message;
    * DtgWallLog below only traces the step flow.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   
   Logger log = LogUser.getLogger();
    /**
     * Name of the cancel screen passed to WallGeneral_OpCancelada_General; only Fijar_Importe2 and
     * Esperar_Tecla13 set it, on ESCAPE or TIMEOUT, before they route to Op_Cancelada9.
     */
    String Mascara = new String("");
    
   /**
    * Step ids used by the switch in executeWallVoid; each step method returns one of these to pick
    * the next step, or -1 to end the loop.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_FIJAMOS_SOLES1 = 1;
   protected static final int CMD_FIJAR_IMPORTE2 = 2;
   protected static final int CMD_VALIDAR_IMPORTE3 = 3;
   protected static final int CMD_IMPORTE_ERROR4 = 4;
   protected static final int CMD_FIN_CANCEL5 = 5;
   protected static final int CMD_FIN_OK6 = 6;
   protected static final int CMD_MENU_IMPORTE7 = 7;
   protected static final int CMD_ESPERAR_TECLA8 = 8;
   protected static final int CMD_OP_CANCELADA9 = 9;
   protected static final int CMD_FIN_RETROCEDER10 = 10;
   protected static final int CMD_MEZCLA11 = 11;
   protected static final int CMD_CUOTAS12 = 12;
   protected static final int CMD_ESPERAR_TECLA13 = 13;
   protected static final int CMD_VALIDAR_CUOTAS14 = 14;
   protected static final int CMD_CUOTAS_ERROR15 = 15;
   
   /**
    * Scratch results shared between steps: ReturnString carries the key read in one step into the
    * next one, for example from Esperar_Tecla8 into Fijar_Importe2.
    */
   boolean Returnboolean;
   int Returnint;
   String ReturnString;
   /**
    * Exit code read by execute; left at the int default of 0 until Fin_Cancel5 sets 1, Fin_Ok6
    * sets 0 or Fin_Retroceder10 sets 2.
    */
   int ReturnWall;
   
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaConvenio_RetiroImporte");

   public WallOperaciones_TarjetaConvenio_RetiroImporte()
   {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * Runs the flow on a new instance through the static execute, not on this one, and drops its
    * exit code.
    */
   public void executeApplInit()
   {
      WallOperaciones_TarjetaConvenio_RetiroImporte.execute();
   }

   /**
    * Each call builds its own instance, so the step fields start fresh every run and nothing
    * carries over between withdrawals.
    */
   static public int execute()
   {
      WallOperaciones_TarjetaConvenio_RetiroImporte Wall = new WallOperaciones_TarjetaConvenio_RetiroImporte();

      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");

      return Wall.ReturnWall;
   }
   
   public int executeWallVoid()
   {
      int Command;

      DtgWallLog.debug("Begin executeWallVoid");
      // Always enters at the begin step; the loop runs until a Fin step returns -1.
      Command = CMD_BEGINBRICK0;

      do
      {
         switch (Command)
         {
         case CMD_BEGINBRICK0:
                 DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0();
            break;
         case CMD_FIJAMOS_SOLES1:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fijamos Soles");
            Command = Fijamos_Soles1();
            break;
         case CMD_FIJAR_IMPORTE2:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fijar Importe");
            Command = Fijar_Importe2();
            break;
         case CMD_VALIDAR_IMPORTE3:
                 DtgWallLog.trace("executeWallVoid: Before Call : Validar Importe");
            Command = Validar_Importe3();
            break;
         case CMD_IMPORTE_ERROR4:
                 DtgWallLog.trace("executeWallVoid: Before Call : Importe Error");
            Command = Importe_Error4();
            break;
         case CMD_FIN_CANCEL5:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancel");
            Command = Fin_Cancel5();
            break;
         case CMD_FIN_OK6:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
            Command = Fin_Ok6();
            break;
         case CMD_MENU_IMPORTE7:
                 DtgWallLog.trace("executeWallVoid: Before Call : Menu Importe");
            Command = Menu_Importe7();
            break;
         case CMD_ESPERAR_TECLA8:
                 DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
            Command = Esperar_Tecla8();
            break;
         case CMD_OP_CANCELADA9:
                 DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
            Command = Op_Cancelada9();
            break;
         case CMD_FIN_RETROCEDER10:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin Retroceder");
            Command = Fin_Retroceder10();
            break;
         case CMD_MEZCLA11:
                 DtgWallLog.trace("executeWallVoid: Before Call : Mezcla");
            Command = Mezcla11();
            break;
         case CMD_CUOTAS12:
                 DtgWallLog.trace("executeWallVoid: Before Call : Cuotas");
            Command = Cuotas12();
            break;
         case CMD_ESPERAR_TECLA13:
                 DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
            Command = Esperar_Tecla13();
            break;
         case CMD_VALIDAR_CUOTAS14:
                 DtgWallLog.trace("executeWallVoid: Before Call : Validar cuotas");
            Command = Validar_cuotas14();
            break;
         case CMD_CUOTAS_ERROR15:
                 DtgWallLog.trace("executeWallVoid: Before Call : Cuotas Error");
            Command = Cuotas_Error15();
            break;
         }
      } while (Command != -1);

      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
   }
/**
 * Entry step with no work; both paths go on to setting the currency.
 */
protected int BeginBrick0()
{
   try
   {
      DtgWallLog.debug("Begin BeginBrick");

      DtgWallLog.debug("End BeginBrick");
      return CMD_FIJAMOS_SOLES1;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIJAMOS_SOLES1;
   }
}

/**
 * Sets the currency on Trans_Retiro before the amount menu; on failure the error is logged and the
 * menu is still shown.
 */
protected int Fijamos_Soles1()
{
   try
   {
      DtgWallLog.debug("Begin Fijamos Soles");

         Trans_Retiro.setSoles();

      DtgWallLog.trace("Fijamos Soles: Return = " + Returnboolean);
      DtgWallLog.debug("End Fijamos Soles");
      return CMD_MENU_IMPORTE7;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Fijamos Soles: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Fijamos Soles");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MENU_IMPORTE7;
   }
}

/**
 * Turns the key read by Esperar_Tecla8 into an amount. Example: "F3" sets Importe to 160 and goes
 * to validation. A key not listed here, "F4" included, leaves Importe at the 0 set by
 * Menu_Importe7 with Returnboolean still true, so it is still validated.
 */
protected int Fijar_Importe2()
{
   try
   {
      DtgWallLog.debug("Begin Fijar Importe");

         // Starts as true so that only ESCAPE or TIMEOUT below can turn the step into a cancel.
         Returnboolean=true;
                if (ReturnString.equals("F1")) // 40 nuevos soles
                    Trans_Retiro.Importe = 40;

                if (ReturnString.equals("F2")) // 100 nuevos soles
                    Trans_Retiro.Importe = 100;

                if (ReturnString.equals("F3")) // 160 nuevos soles
                    Trans_Retiro.Importe = 160;

                if (ReturnString.equals("F5")) // 300 nuevos soles
                    Trans_Retiro.Importe = 300;

                if (ReturnString.equals("F6")) // 500 nuevos soles
                    Trans_Retiro.Importe = 500;

                if (ReturnString.equals("F7")) // 1000 nuevos soles
                    Trans_Retiro.Importe = 1000;

                // The mask name and the LineaADiario text set here are read later by
                // Op_Cancelada9.
                if (ReturnString.equals("ESCAPE")) {
                    Mascara = "Cliente_Cancelada_PorCliente";
                    Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
                    Returnboolean = false;
                }

                if (ReturnString.equals("TIMEOUT")) {
                    Mascara = "Cliente_Cancelada_TimeOut";
                    Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";
                    Returnboolean = false;
                }

                log.debug("Importe seleccionado por el cliente: " + Trans_Retiro.Importe);

                if (Returnboolean) {
      DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
      DtgWallLog.debug("End Fijar Importe");
      return CMD_VALIDAR_IMPORTE3;
    }
      DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
      DtgWallLog.debug("End Fijar Importe");
      return CMD_OP_CANCELADA9;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Fijar Importe: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Fijar Importe");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_OP_CANCELADA9;
   }
}

/**
 * Only a result of exactly 1 from validarImporte goes on to the cash mix; any other value, or an
 * exception, goes to the error screen and back to the menu.
 */
protected int Validar_Importe3()
{
   try
   {
      DtgWallLog.debug("Begin Validar Importe");

         Returnint = Trans_Retiro.validarImporte();

         if(Returnint == 1)
        {
      DtgWallLog.trace("Validar Importe: Return = " + Returnint);
      DtgWallLog.debug("End Validar Importe");
      return CMD_MEZCLA11;
    }
      DtgWallLog.trace("Validar Importe: Return = " + Returnint);
      DtgWallLog.debug("End Validar Importe");
      return CMD_IMPORTE_ERROR4;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Validar Importe: Return = " + Returnint);
      DtgWallLog.debug("Exception in Validar Importe");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPORTE_ERROR4;
   }
}

/**
 * Shows the message mask and waits up to the PantallaInfo timeout; the key returned is not
 * checked, so every result returns to the amount menu.
 */
protected int Importe_Error4()
{
   try
   {
      DtgWallLog.debug("Begin Importe Error");

         DtgWallLog.trace("Importe Error: Parameter 1 = Cliente_MensajeConCancel");
         DtgWallLog.trace("Importe Error: Parameter 2 = " + TimeOuts.PantallaInfo);
         ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_MensajeConCancel",TimeOuts.PantallaInfo);

      DtgWallLog.trace("Importe Error: Return = " + ReturnString);
      DtgWallLog.debug("End Importe Error");
      return CMD_MENU_IMPORTE7;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Importe Error: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Importe Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MENU_IMPORTE7;
   }
}

/**
 * Cancel exit: returns -1 to end the loop with exit code 1.
 */
protected int Fin_Cancel5()
{
   try
   {
      DtgWallLog.debug("Begin Fin Cancel");

         ReturnWall = 1;

      DtgWallLog.debug("End Fin Cancel");
      return -1;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.debug("Exception in Fin Cancel");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
   }
}

/**
 * Success exit, reached only after Validar_cuotas14 accepts the instalments; sets exit code 0.
 */
protected int Fin_Ok6()
{
   try
   {
      DtgWallLog.debug("Begin Fin Ok");

         ReturnWall = 0;

      DtgWallLog.debug("End Fin Ok");
      return -1;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
   }
}

/**
 * Clears Importe before each display, so each pass through the menu, including a return from the
 * instalment screen, starts with no amount. The mask is loaded without being shown here;
 * Menus.menuImportesRetiro is called after it.
 */
protected int Menu_Importe7()
{
   try
   {
      DtgWallLog.debug("Begin Menu Importe");

         Trans_Retiro.Importe = 0;
                log.debug("Mostrar p. importes");
            DtgWallLog.trace("Menu Importe: Parameter 1 = Cliente_Retiro_ImporteConvenio");
            Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Retiro_ImporteConvenio");
                Menus.menuImportesRetiro();

      DtgWallLog.trace("Menu Importe: Return = " + Returnboolean);
      DtgWallLog.debug("End Menu Importe");
      return CMD_ESPERAR_TECLA8;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Menu Importe: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Importe");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ESPERAR_TECLA8;
   }
}

/**
 * F4 leaves the flow with the go-back code; every other result, ESCAPE and TIMEOUT included, is
 * handled by Fijar_Importe2. An exception also goes there, with ReturnString as the previous step
 * left it.
 */
protected int Esperar_Tecla8()
{
   try
   {
      DtgWallLog.debug("Begin Esperar Tecla");

            // The timeout is set before waitAction, so the wait uses the PantallaMenu value.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();

            if(ReturnString.equals("F4"))
            {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_FIN_RETROCEDER10;
            }
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_FIJAR_IMPORTE2;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIJAR_IMPORTE2;
   }
}

/**
 * Hands the mask and text set by Fijar_Importe2 or Esperar_Tecla13 to the shared cancel flow, then
 * ends with exit code 1 even if that call throws.
 */
protected int Op_Cancelada9()
{
   try
   {
      DtgWallLog.debug("Begin Op.Cancelada");

            DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            // Cleared after use, so the cancel text is not carried into later use of
            // Global.LineaADiario.
            Global.LineaADiario = "";

      DtgWallLog.debug("End Op.Cancelada");
      return CMD_FIN_CANCEL5;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.debug("Exception in Op.Cancelada");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_CANCEL5;
   }
}

/**
 * Go-back exit, reached only from F4 on the amount menu; exit code 2.
 */
protected int Fin_Retroceder10()
{
   try
   {
      DtgWallLog.debug("Begin Fin Retroceder");

         ReturnWall = 2;

      DtgWallLog.debug("End Fin Retroceder");
      return -1;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.debug("Exception in Fin Retroceder");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
   }
}

/**
 * Asks WallManejo_Dispensador_Mezcla whether the amount can be paid in the given currency; true
 * goes on to instalments, false or an exception goes to Importe_Error4 and then back to the amount
 * menu.
 */
protected int Mezcla11()
{
   try
   {
      DtgWallLog.debug("Begin Mezcla");

         log.debug("Haciendo la mezcla. Importe = " + Trans_Retiro.Importe + " - Moneda = " + Trans_Retiro.CodIsoMoneda);
                DtgWallLog.trace("Mezcla: Parameter 1 = " + Trans_Retiro.Importe);
                DtgWallLog.trace("Mezcla: Parameter 2 = " + Trans_Retiro.CodIsoMoneda);
                Returnboolean = WallManejo_Dispensador_Mezcla.execute(Trans_Retiro.Importe, Trans_Retiro.CodIsoMoneda);
                // Built whether or not the mix succeeded; it joins the
                // ValidarImporte_NoDispensable text in the current language, a blank line and
                // Trans_Retiro.DenominacionesPosibles, one per line.
                Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoDispensable", JamApplGlobal.Language) + "\n" +
                        " " + "\n" +
                        Trans_Retiro.DenominacionesPosibles;
                
                log.debug("Resultado de Mezcla: " + Returnboolean);
                if (Returnboolean) {
      DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
      DtgWallLog.debug("End Mezcla");
      return CMD_CUOTAS12;
    }
      DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
      DtgWallLog.debug("End Mezcla");
      return CMD_IMPORTE_ERROR4;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Mezcla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMPORTE_ERROR4;
   }
}

/**
 * Empties NumCuotas before showing the instalment mask, so a value left from an earlier pass is
 * never validated again.
 */
protected int Cuotas12()
{
   try
   {
      DtgWallLog.debug("Begin Cuotas");

            Trans_Retiro.NumCuotas = "";
            DtgWallLog.trace("Cuotas: Parameter 1 = Cliente_RetiroConvenio_Cuotas");
            // Unlike Menu_Importe7, this step shows the mask itself with show() after loading it.
            Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_RetiroConvenio_Cuotas");
            Peripheral.Screen.show();
      DtgWallLog.trace("Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("End Cuotas");
      return CMD_ESPERAR_TECLA13;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Cuotas");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ESPERAR_TECLA13;
   }
}

/**
 * F4 goes back to the amount menu, which clears Importe again; ESCAPE and TIMEOUT first set the
 * cancel mask and text and then go to Op_Cancelada9; any other key goes to validation. An
 * exception also goes to validation.
 */
protected int Esperar_Tecla13()
{
   try
   {
      DtgWallLog.debug("Begin Esperar Tecla");

            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            // These two checks must come before the routing below, so that the mask name and text
            // are set when Op_Cancelada9 reads them.
            if (ReturnString.equals("ESCAPE")) {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
                Returnboolean = false;
            }
            if (ReturnString.equals("TIMEOUT")) {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";
                Returnboolean = false;
            }
            if (ReturnString.equals("F4")) {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_MENU_IMPORTE7;
            }
            if (ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT")) {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_OP_CANCELADA9;
    }
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_VALIDAR_CUOTAS14;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_VALIDAR_CUOTAS14;
   }
}

/**
 * Accepts instalments from 2 to 36 inclusive. Example: "12" parses to 12, is in range and ends the
 * flow with code 0; "1" or "40" is out of range and goes to Cuotas_Error15.
 */
protected int Validar_cuotas14()
{
   try
   {
      DtgWallLog.debug("Begin Validar cuotas");
            int Cuotas = 0;
            
            // If NumCuotas is not an integer, for example still the empty string set by Cuotas12,
            // the Integer constructor throws NumberFormatException and the catch also routes to
            // Cuotas_Error15.
            Cuotas = new Integer(Trans_Retiro.NumCuotas);
            log.debug("Validar Cuotas. NumCuotas a int: " + Cuotas);
            Returnboolean = Cuotas >= 2 && Cuotas <= 36;
            log.debug("Validar Cuotas. Returnboolean: " + Returnboolean);
            if (Returnboolean) {
      DtgWallLog.trace("Validar cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("End Validar cuotas");
      return CMD_FIN_OK6;
    }
      DtgWallLog.trace("Validar cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("End Validar cuotas");
      return CMD_CUOTAS_ERROR15;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Validar cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Validar cuotas");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CUOTAS_ERROR15;
   }
}

/**
 * Puts the Cuotas_Rango text in the current language into Global.LineaAPantalla, shows the message
 * mask until a key or the PantallaInfo timeout, then always returns to the instalment entry, which
 * clears NumCuotas again.
 */
protected int Cuotas_Error15()
{
   try
   {
      DtgWallLog.debug("Begin Cuotas Error");

            Global.LineaAPantalla = JamStringTable.getText("Cuotas_Rango",JamApplGlobal.Language);
            DtgWallLog.trace("Cuotas Error: Parameter 1 = Cliente_MensajeConCancel");
            DtgWallLog.trace("Cuotas Error: Parameter 2 = " + TimeOuts.PantallaInfo);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_MensajeConCancel",TimeOuts.PantallaInfo);

      DtgWallLog.trace("Cuotas Error: Return = " + ReturnString);
      DtgWallLog.debug("End Cuotas Error");
      return CMD_CUOTAS12;
   }
   catch (Exception ReturnException)
   {
      DtgWallLog.trace("Cuotas Error: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Cuotas Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CUOTAS12;
   }
}

}
