/*
 * Runs a touch-screen step of a transfer in which the customer picks a source account and a
 * currency and confirms an amount, written as a state machine of bricks. The static execute builds
 * a fresh instance, and executeWallVoid loops on a command number: each brick does its work and
 * returns the number of the next brick, until a Fin brick stores ReturnWall and returns -1. The
 * normal path is BeginBrick0, Hay_cuentas_10, then Datos5 and Esperar_Tecla6 in a loop. From the
 * key loop the flow either goes to Validar_Importe12, Set_Cuenta_Org_8, Imp__Cuenta_Org_11,
 * Imp__Importe9 and Fin_24, or ends at Fin_37 on F4, or goes through Op_Cancelada_Expulsa1 to
 * Fin_02 or Fin_13. Instance fields keep the page, the selected account and currency, and the
 * amount-error flag between redraws, while the amount, the currency and the journal and screen
 * lines sit in static fields of Trans_Transferencia, Trans_Cuentas and Global.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CuentaImporte implements JamWall
{
    /**
     * Receives the full exception of any brick that throws; each brick then logs it here and
     * continues to a fixed next brick.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
    /**
     * Name of the screen mask to load, or of the message screen handed to the cancel brick;
     * Datos5, Esperar_Tecla6 and Hay_cuentas_10 overwrite it.
     */
    String Mascara = new String("");
    String Diario = new String("");
    /**
     * Page of the account list shown; appended to the mask name, so page 2 loads
     * "Cliente_Transferencia_Tactil_TIN_CuentaImporte2". F1 and F3 move it by one and nothing here
     * clamps it.
     */
    int IndicePantalla = 1;
    /**
     * Index of the highlighted account button, taken from the first digit of keys "0F" to "7F"; it
     * starts at 0, so the first account shows as chosen on the first draw.
     */
    int CuentaSeleccionada = 0;
    /**
     * 0 for soles and 1 for dollars; it starts at 0 to match the setSoles call in BeginBrick0 and
     * only decides which currency button is lit.
     */
    int MonedaSeleccionada = 0;
    
    /**
     * Cleared by a failed validation so the next Datos5 leaves the error icon and text visible;
     * Datos5 sets it back to true, so the error shows for one redraw only.
     */
    boolean montoOk = true;
    boolean CtaDestinoValidador = true;

    /**
     * Brick numbers used by the dispatch switch; the bricks return these values as bare literals,
     * so renumbering a constant means changing every matching return.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_02 = 2;
    protected static final int CMD_FIN_13 = 3;
    protected static final int CMD_FIN_24 = 4;
    protected static final int CMD_DATOS5 = 5;
    protected static final int CMD_ESPERAR_TECLA6 = 6;
    protected static final int CMD_FIN_37 = 7;
    protected static final int CMD_SET_CUENTA_ORG_8 = 8;
    protected static final int CMD_IMP__IMPORTE9 = 9;
    protected static final int CMD_HAY_CUENTAS_10 = 10;
    protected static final int CMD_IMP__CUENTA_ORG_11 = 11;
    protected static final int CMD_VALIDAR_IMPORTE12 = 12;
    /**
     * Scratch results shared by the bricks and their trace lines; ReturnWall is what execute
     * finally hands back (0 to 3, set by the Fin bricks).
     */
    boolean Returnboolean;
    String ReturnString;
    int ReturnWall;


    private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CuentaImporte"); 

    public WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CuentaImporte()
    {
        DtgWallLog.debug("Executing constructor."); 
    }

    public void executeApplInit()
    {
        execute();
    }

    /**
     * Entry point: each call works on a new instance, so the page, the selection and the error
     * flag start fresh, while the static transfer and account state stays as other code left it.
     */
    public static int execute()
    {
            WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CuentaImporte Wall = new WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_CuentaImporte();
            DtgWallLog.debug("Begin execute"); 
            Wall.executeWallVoid();
            DtgWallLog.debug("End execute"); 
            return Wall.ReturnWall;
    }


    /**
     * Dispatch loop that keeps only the current command number between bricks; all data flows
     * through fields.
     */
    public int executeWallVoid()
    {
        // Each brick returns the next command to run; -1 ends the wall
        int Command = CMD_BEGINBRICK0;
        DtgWallLog.debug("Begin executeWallVoid"); 
        // The loop runs until a brick returns -1, which only the four Fin bricks do, each after
        // setting ReturnWall.
        do
        {
            switch (Command)
            {
            case CMD_BEGINBRICK0:
                   DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); 
                   Command = BeginBrick0();
                   break;
            case CMD_OP_CANCELADA_EXPULSA1:
                   DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa"); 
                   Command = Op_Cancelada_Expulsa1();
                   break;
            case CMD_FIN_02:
                   DtgWallLog.trace("executeWallVoid: Before Call : Fin 0"); 
                   Command = Fin_02();
                   break;
            case CMD_FIN_13:
                   DtgWallLog.trace("executeWallVoid: Before Call : Fin 1"); 
                   Command = Fin_13();
                   break;
            case CMD_FIN_24:
                   DtgWallLog.trace("executeWallVoid: Before Call : Fin 2"); 
                   Command = Fin_24();
                   break;
            case CMD_DATOS5:
                   DtgWallLog.trace("executeWallVoid: Before Call : Datos"); 
                   Command = Datos5();
                   break;
            case CMD_ESPERAR_TECLA6:
                   DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); 
                   Command = Esperar_Tecla6();
                   break;
            case CMD_FIN_37:
                   DtgWallLog.trace("executeWallVoid: Before Call : Fin 3"); 
                   Command = Fin_37();
                   break;
            case CMD_SET_CUENTA_ORG_8:
                   DtgWallLog.trace("executeWallVoid: Before Call : Set Cuenta Org."); 
                   Command = Set_Cuenta_Org_8();
                   break;
            case CMD_IMP__IMPORTE9:
                   DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe"); 
                   Command = Imp__Importe9();
                   break;
            case CMD_HAY_CUENTAS_10:
                   DtgWallLog.trace("executeWallVoid: Before Call : Hay cuentas?"); 
                   Command = Hay_cuentas_10();
                   break;
            case CMD_IMP__CUENTA_ORG_11:
                   DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuenta Org."); 
                   Command = Imp__Cuenta_Org_11();
                   break;
            

            case CMD_VALIDAR_IMPORTE12:
                   DtgWallLog.trace("executeWallVoid: Before Call : Validar Importe"); 
                   Command = Validar_Importe12();
                   break;

            default:
                   break;
            }
        }
        while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall); 
        DtgWallLog.debug("End executeWallVoid"); 
        return ReturnWall;
    }


    /**
     * Resets the shared transfer state before the first screen; the step relies on this order
     * because Validar_Importe12 and Imp__Importe9 read the amount and currency set here.
     */
    protected int BeginBrick0()
    {  
       try
       {
          DtgWallLog.debug("Begin BeginBrick"); 
          
          // Keeps credit and CTS accounts out of the list that Hay_cuentas_10 counts and Datos5
          // draws.
          Trans_Cuentas.MostrarCredito = false;
          Trans_Cuentas.MostrarCTS = false;
          
          // Amount starts at "0" and the currency at soles, matching the default
          // MonedaSeleccionada of 0.
          Trans_Transferencia.importe = "0";
          Trans_Transferencia.setSoles();
          
          // Clears any leftover screen message, such as an amount error built by
          // Validar_Importe12.
          Global.LineaAPantalla = "";
          
          DtgWallLog.debug("End BeginBrick"); 
          return 10;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in BeginBrick"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 10;
       }
    }

    /**
     * Shows the cancel or timeout screen named by Mascara with the info timeout and journal line;
     * a false result ends the step with ReturnWall 1, a true result or an exception ends it with
     * ReturnWall 0.
     */
    protected int Op_Cancelada_Expulsa1()
    {  
       try
       {
          DtgWallLog.debug("Begin Op.Cancelada Expulsa"); 
          DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
          DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
          DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
          Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
          if ( !Returnboolean )
          {
             DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean); 
             DtgWallLog.debug("End Op.Cancelada Expulsa"); 
             return 3;
          }
          DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean); 
          DtgWallLog.debug("End Op.Cancelada Expulsa"); 
          return 2;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean); 
          DtgWallLog.debug("Exception in Op.Cancelada Expulsa"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 2;
       }
    }

    /**
     * The four Fin bricks differ only in ReturnWall: 0 cancel screen returned true, 1 it returned
     * false, 2 amount validated and journaled, 3 F4 pressed.
     */
    protected int Fin_02()
    {  
       try
       {
          DtgWallLog.debug("Begin Fin 0"); 
          ReturnWall = 0;
          DtgWallLog.debug("End Fin 0"); 
          return -1;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in Fin 0"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return -1;
       }
    }

    protected int Fin_13()
    {  
       try
       {
          DtgWallLog.debug("Begin Fin 1"); 
          ReturnWall = 1;
          DtgWallLog.debug("End Fin 1"); 
          return -1;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in Fin 1"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return -1;
       }
    }

    protected int Fin_24()
    {  
       try
       {
          DtgWallLog.debug("Begin Fin 2"); 
          ReturnWall = 2;
          DtgWallLog.debug("End Fin 2"); 
          return -1;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in Fin 2"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return -1;
       }
    }

    /**
     * Redraws the whole screen on every pass: it loads the mask for the current page, fills in the
     * accounts, highlights the chosen account and currency, then shows the screen and always moves
     * on to the key wait.
     */
    protected int Datos5()
    {  
       try
       {
          DtgWallLog.debug("Begin Datos"); 
          Mascara = "Cliente_Transferencia_Tactil_TIN_CuentaImporte" + IndicePantalla;
          // Menus is initialised before the mask loads; deshabilitarTecla and the later
          // Menus.Teclas check work on that Menus state.
          Menus.inicializar();
          DtgWallLog.trace("Datos: Parameter 1 = " + Mascara);
          Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
          Trans_Cuentas.setDatosAPantallaTactil(IndicePantalla);
          // Highlighting is done by control name, so account 3 lights "BotonCuenta3" and
          // "TextoCuenta3".
          if (CuentaSeleccionada != -1)
          {
              Peripheral.Screen.executeCommand("BotonCuenta" + CuentaSeleccionada, "SetImageName", "BT_Central_On.png");
              Peripheral.Screen.executeCommand("TextoCuenta" + CuentaSeleccionada , "SetForeground", Menus.COLOR_BLANCO);
          }
          if (MonedaSeleccionada == 0)
          {
              Peripheral.Screen.executeCommand("BotonSoles", "SetImageName", "BT_Central_Izquierdo_On.png");
              Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
          }
          else if (MonedaSeleccionada == 1)
          {
              Peripheral.Screen.executeCommand("BotonDolares", "SetImageName", "BT_Central_Derecho_On.png");
              Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
          }
          // With no account chosen, the Continue control is greyed and F8 is marked for disabling,
          // so the amount cannot be validated.
          if (CuentaSeleccionada == -1)
          {
              Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR );
              Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_DerechoPlomo_On.png");
              Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerecha_Plomo.png");
              Menus.deshabilitarTecla("F8");
          }
          
          // After a failed amount check montoOk is false and this hide is skipped, so the error
          // controls keep the message left in Global.LineaAPantalla.
          if(montoOk)
          {
          Peripheral.Screen.executeCommand("IconoError", "Hide", null);
          Peripheral.Screen.executeCommand("TextoError", "Hide", null);
          }
          montoOk = true;
          
          // Applies any keys collected in Menus.Teclas, including F8 from the branch above, before
          // the screen is shown.
          if (!Menus.Teclas.equals(""))
          {
              log.debug("Teclas a deshabilitar: " + Menus.Teclas );
              Peripheral.Screen.disableKeys(Menus.Teclas);
          }
          Peripheral.Screen.show();
          
          DtgWallLog.trace("Datos: Return = " + Returnboolean); 
          DtgWallLog.debug("End Datos"); 
          return 6;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.trace("Datos: Return = " + Returnboolean); 
          DtgWallLog.debug("Exception in Datos"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 6;
       }
    }

    /**
     * Waits for one screen action and maps it to the next brick: selection, paging and currency
     * keys redraw, F8 validates, F4 ends with 3, and anything else goes to the cancel brick.
     */
    protected int Esperar_Tecla6()
    {  
       try
       {
          DtgWallLog.debug("Begin Esperar Tecla"); 
          // Uses the menu timeout; when it expires the reply is "TIMEOUT", which is handled below.
          Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
          ReturnString = Peripheral.Screen.waitAction();

          log.debug("ReturnString: " + ReturnString);
          if ( ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F") )
          {
             // Keys come as digit plus "F", so "5F" gives account 5.
             CuentaSeleccionada = Integer.parseInt(ReturnString.substring(0, 1));
          } 
          else if (ReturnString.equals("F1"))
          {
              IndicePantalla -- ;
          }
          else if (ReturnString.equals("F3"))
          {
              IndicePantalla ++ ;
          }
                    
          else if (ReturnString.equals("LETRASF"))
          {
              log.debug("El cliente elije SOLES");
              Trans_Transferencia.setSoles();
              MonedaSeleccionada = 0;
          }
          else if (ReturnString.equals("LETRAUF"))
          {
              log.debug("El cliente elije DOLARES");
              Trans_Transferencia.setDolares();
              MonedaSeleccionada = 1;
          }

          // ESCAPE and TIMEOUT only choose the cancel screen and journal line here; the return to
          // the cancel brick comes from the final fallthrough below.
          if ( ReturnString.equals("ESCAPE") )
          {
             Mascara = "Cliente_Cancelada_PorCliente";
             Global.LineaADiario = "SELECCION DE CUENTA E IMPORTE CANCELADA POR EL CLIENTE";
          }
          else if(ReturnString.equals("TIMEOUT"))
          {
             Mascara =  "Cliente_Cancelada_TimeOut";
             Global.LineaADiario = "TIMEOUT EN SELECCION DE CUENTA E IMPORTE";
          }

          // F4 is tested before the redraw set so it leaves the step with ReturnWall 3 without
          // validating the amount.
          if(ReturnString.equals("F4"))
          {
             DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
             DtgWallLog.debug("End Esperar Tecla"); 
             return 7;
          }
 
          // Each handled selection key loops back to Datos5 so the new highlight, page or currency
          // appears on screen.
          if(ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F|F1|F3|LETRASF|LETRAUF"))
          {
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
          DtgWallLog.debug("End Esperar Tecla"); 
          return 5;
          }
          
          else if(ReturnString.equals("F8"))
          {
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
          DtgWallLog.debug("End Esperar Tecla"); 
          return 12;
          }
          
          // Every other reply, ESCAPE and TIMEOUT included, goes to Op_Cancelada_Expulsa1.
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
          DtgWallLog.debug("End Esperar Tecla"); 
          return 1;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
          DtgWallLog.debug("Exception in Esperar Tecla"); 
          DtgJamLog.error("Wall Error", ReturnException);
          // An exception while waiting also leads to the cancel brick, with whatever Mascara was
          // last set.
          return 1;
       }
    }

    /**
     * Reached only by F4 from Esperar_Tecla6.
     */
    protected int Fin_37()
    {  
       try
       {
          DtgWallLog.debug("Begin Fin 3"); 
          ReturnWall = 3;
          DtgWallLog.debug("End Fin 3"); 
          return -1;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in Fin 3"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return -1;
       }
    }

    /**
     * Stores the highlighted index as the source account in the shared account state; it runs only
     * after the amount has passed validation.
     */
    protected int Set_Cuenta_Org_8()
    {  
       try
       {
          DtgWallLog.debug("Begin Set Cuenta Org."); 
             Trans_Cuentas.setCuentaOrigen(CuentaSeleccionada);
          DtgWallLog.debug("End Set Cuenta Org."); 
          return 11;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in Set Cuenta Org."); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 11;
       }
    }

    /**
     * Writes the amount to the journal before the step ends with ReturnWall 2; every outcome,
     * exception included, moves on to Fin_24.
     */
    protected int Imp__Importe9()
    {  
       try
       {
          DtgWallLog.debug("Begin Imp. Importe"); 
          String Journal = "";
          // The amount line and the dated journal form are set only when tipoTransferencia is 3;
          // otherwise Journal stays empty and Global.LineaADiario keeps its previous text.
          if ( Trans_Transferencia.tipoTransferencia == 3 )
          {
                 Journal = "General_ConFecha";
                 // The amount is formatted with the pattern "9,999,990.00" and prefixed by the
                 // currency sign.
                 Global.LineaADiario = "IMPORTE TRANSFERENCIA: " + Trans_Transferencia.signoMoneda + " " + new JamValidatorFNumber().getString(Trans_Transferencia.importe, "9,999,990.00").trim();
          } 
          DtgWallLog.trace("Imp. Importe: Parameter 1 = " + Journal);
          WallManejo_Diario_Imprimir.execute(Journal);
          DtgWallLog.debug("End Imp. Importe"); 
          return 4;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in Imp. Importe"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 4;
       }
    }

    /**
     * Counts the accounts to show and either continues to the first drawing of the screen or goes
     * to the cancel screen with a "no accounts" journal line.
     */
    protected int Hay_cuentas_10()
    {
       try
       {
          DtgWallLog.debug("Begin Hay cuentas?"); 
  	 // hayCuentas is called first because the check below reads CantidadCuentasAMostrar
  	 // afterwards.
  	 Trans_Cuentas.hayCuentas();
          Returnboolean =(Trans_Cuentas.CantidadCuentasAMostrar >= 1);
          if (!Returnboolean){
             Mascara = "Cliente_Cancelada_PorCliente";
             Global.LineaADiario = "NO HAY CUENTAS A MOSTRAR"; 
          }
          log.debug("Hay cuentas.Trans_Cuentas.CantidadCuentas: " + Trans_Cuentas.CantidadCuentas);
          if(Returnboolean)
          {
             DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean); 
             DtgWallLog.debug("End Hay cuentas?"); 
             return 5;
          }
          DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean); 
          DtgWallLog.debug("End Hay cuentas?"); 
          return 1;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.trace("Hay cuentas?: Return = " + Returnboolean); 
          DtgWallLog.debug("Exception in Hay cuentas?"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 1;
       }
    }

    protected int Imp__Cuenta_Org_11()
    {  
       try
       {
          DtgWallLog.debug("Begin Imp. Cuenta Org."); 
          DtgWallLog.trace("Imp. Cuenta Org.: Parameter 1 = Cliente_CuentaOrigen");
          WallManejo_Diario_Imprimir.execute("Cliente_CuentaOrigen");
          DtgWallLog.debug("End Imp. Cuenta Org."); 
          return 9;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.debug("Exception in Imp. Cuenta Org."); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 9;
       }
    }
    
    /**
     * Checks the typed amount against the interbank limit for the selected currency; a valid
     * amount goes on to fix the source account, and an invalid one resets the amount and returns
     * to Datos5 with the error shown.
     */
    protected int Validar_Importe12()
    {
       try
       {
          DtgWallLog.debug("Begin Validar Importe"); 
          Returnboolean = true;
  	 log.debug("Importe tecleado " + Trans_Transferencia.importe );
         // An empty entry is treated as "0", which then fails the greater-than-zero check below.
         if ( Trans_Transferencia.importe.equals("") )
         {
            Trans_Transferencia.importe = "0";
         }
         double importe = Util_Translator.getImporte(Trans_Transferencia.importe, 2);
         log.debug("Importe obtenido " + importe );
         double maximo = 0.0;
         // Currency code "604" selects the soles limit; any other code uses the dollar limit.
         if ( Trans_Transferencia.codMoneda.equals("604") )
         {
            maximo = Global.TransferenciaInterbancariaMaximoSoles;
         }
         else
         {
            maximo = Global.TransferenciaInterbancariaMaximoDolares;
         }
         // The range is exclusive of zero and inclusive of the limit, so with a limit of 5000.0 an
         // amount of 5000.0 passes while 0 or 5000.01 fails.
         if ( ( importe > 0 ) && ( importe <= maximo ) )
         {
            Returnboolean = true;
            }
            else
            {
            Returnboolean = false;
            // Makes the next redraw keep the error controls visible.
            montoOk = false;
            // Clears the rejected amount so it must be entered again.
            Trans_Transferencia.importe = "0";
            // Builds the error text from the string table in the current language plus the
            // currency sign and the limit, formatted with the pattern "999,999.00".
            Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorImporte", JamApplGlobal.Language) + Trans_Transferencia.signoMoneda + " " + new JamValidatorANumber().getString(maximo, "999,999.00").trim();
         }
         log.debug("Returnboolean: " + Returnboolean);
          if(Returnboolean)
          {
             DtgWallLog.trace("Validar Importe: Return = " + Returnboolean); 
             DtgWallLog.debug("End Validar Importe"); 
             return 8;
          }
          DtgWallLog.trace("Validar Importe: Return = " + Returnboolean); 
          DtgWallLog.debug("End Validar Importe"); 
          return 5;
       }
       catch( Exception ReturnException )
       {
          DtgWallLog.trace("Validar Importe: Return = " + Returnboolean); 
          DtgWallLog.debug("Exception in Validar Importe"); 
          DtgJamLog.error("Wall Error", ReturnException);
          return 5;
       }
    }
}
