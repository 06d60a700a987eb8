/*
 * Runs a coin-dispenser load-and-send sequence for the supervisor as a small state machine.
 * executeWallVoid starts at the begin step and calls whichever step matches the current command
 * constant, and each step returns the next constant or -1 to stop. The path shows a sending
 * screen, sets a transaction code from tipoCargaRealizada, checks whether the host is online and
 * sends the transaction. It then either shows and prints a success result, shows a denial, or
 * hands over to off-line authorisation. Steps share state through the instance fields and through
 * static fields of other classes such as Supervisor, Global and ISO8583_Transacciones.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio implements JamWall
{
    /**
     * Receives the exception of any step that fails. Each catch block logs here at error level and
     * still returns a next command, so no step lets an exception escape the state loop.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Command codes for the state loop: each value selects one case in executeWallVoid and one
     * step method, and -1 ends the loop. Renumbering one means changing both the switch and every
     * step that returns it.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_EXIT1 = 1;
    protected static final int CMD_IMP__SALIDA2 = 2;
    protected static final int CMD_MOSTRAR_RESULTADO3 = 3;
    protected static final int CMD_ENVÍO_DE_CARGA4 = 4;
    protected static final int CMD_IS_ONLINE_5 = 5;
    protected static final int CMD_AUTORIZACION_OFF6 = 6;
    protected static final int CMD_MENSAJE7 = 7;
    protected static final int CMD_ERROR_8 = 8;
    protected static final int CMD_DENEGADA9 = 9;
    /**
     * Last results of nested screen and communication calls, kept as fields so the catch blocks
     * can log the value left from before the failure.
     */
    String returnString;
    boolean returnBoolean;
    /**
     * Load type set by execute: 0, 1 and 2 select the transaction code and the result texts. Any
     * other value sets neither, so those statics keep whatever they held before.
     */
    int tipoCargaRealizada;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio");
    /**
     * Constructor.
     */
    public WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * This is to avoid this Wall being used for Initial Application Walls. 
     * This kind of Walls can't have parameters.
     */
    public void executeApplInit()
    {
        // Only reports the misuse on standard error; no step of the sequence runs from here.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Execute Wall.
     */
    public static void execute(int tipoCargaRealizada)
    {
        // A new instance per call gives each run its own fields, so returnBoolean and returnString
        // start as false and null.
        WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio Wall = new WallSupervisor_Contabilidad_DispensadorMonedas_CargaEnvio();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter tipoCargaRealizada = " + tipoCargaRealizada);
        // Must be set before executeWallVoid runs, since the host-check and result steps branch on
        // it; calling executeWallVoid directly leaves it at 0.
        Wall.tipoCargaRealizada = tipoCargaRealizada;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }

    /**
     * Execute void Wall.
     * 
     * Supervisor Contabilidad. Dispensador Monedas. Carga y Envío.
     */
    public void executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // The loop always starts at the begin step. Each step must return a constant with a case
        // below or -1; a value with no case leaves Command unchanged, so it would be matched again
        // on every pass and the loop would not end.
        int Command = CMD_BEGINBRICK0;
        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                }
                case CMD_EXIT1 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Exit");
                    Command = Exit1();
                    break;
                }
                case CMD_IMP__SALIDA2 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Salida");
                    Command = Imp__Salida2();
                    break;
                }
                case CMD_MOSTRAR_RESULTADO3 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Resultado");
                    Command = Mostrar_Resultado3();
                    break;
                }
                case CMD_ENVÍO_DE_CARGA4 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Envío de Carga");
                    Command = Envío_de_Carga4();
                    break;
                }
                case CMD_IS_ONLINE_5 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
                    Command = Is_Online_5();
                    break;
                }
                case CMD_AUTORIZACION_OFF6 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion Off");
                    Command = Autorizacion_Off6();
                    break;
                }
                case CMD_MENSAJE7 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Mensaje");
                    Command = Mensaje7();
                    break;
                }
                case CMD_ERROR_8 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Error?");
                    Command = Error_8();
                    break;
                }
                case CMD_DENEGADA9 :
                {
                    DtgWallLog.trace("executeWallVoid: Before Call : Denegada");
                    Command = Denegada9();
                    break;
                }
            }
        } while (Command != -1);
        DtgWallLog.debug("End executeWallVoid");
    }

    /**
     * Begin Brick (Begin).
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
            // The first real step is the sending screen, shown before the host is checked.
            return CMD_MENSAJE7;
        }
        catch (Exception exception) 
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", exception);
            return CMD_MENSAJE7;
        }
    }

    /**
     * Exit.
     */
    protected int Exit1()
    {
        try
        {
            DtgWallLog.debug("Begin Exit");
            DtgWallLog.debug("End Exit");
            // -1 is the stop value tested by the do-while loop in executeWallVoid.
            return -1;
        }
        catch (Exception exception) 
        {
            DtgWallLog.debug("Exception in Exit");
            DtgJamLog.error("Wall Error", exception);
            return -1;
        }
    }

    /**
     * Imp. Salida.
     */
    protected int Imp__Salida2()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Salida");
            // Begin User Code
log.debug("Fin de la carga de efectivo");

            // End User Code
            DtgWallLog.trace("Imp. Salida: Parameter 1 = General_ConFecha");
            // Reached only after a successful send and the result screen, and it leads to the exit
            // step whether printing succeeds or throws.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Salida");
            return CMD_EXIT1;
        }
        catch (Exception exception) 
        {
            DtgWallLog.debug("Exception in Imp. Salida");
            DtgJamLog.error("Wall Error", exception);
            return CMD_EXIT1;
        }
    }

    /**
     * Mostrar Resultado.
     */
    protected int Mostrar_Resultado3()
    {
        try
        {
            DtgWallLog.debug("Begin Mostrar Resultado");
            // Begin User Code

          if(tipoCargaRealizada==0)
             {
               // Type 0 texts: a journal line plus a two-line screen. Indexes 1 and 2 of
               // PantallaLinea are set, and index 0 is not touched here.
               Global.LineaADiario = "INICIALIZACION DE EFECTIVO CORRECTA";
               Supervisor.Mensaje = "Inicialización \n \n de Efectivo Correcta";
               Supervisor.PantallaLinea[1]="INICIALIZACION DE EFECTIVO";
               Supervisor.PantallaLinea[2]="CORRECTA.";
             }
          else if(tipoCargaRealizada==1)
                 {
                   Global.LineaADiario = "ADICION DE EFECTIVO CORRECTA";
                   Supervisor.Mensaje = "Adicion \n \n de Efectivo Correcta";
                   Supervisor.PantallaLinea[1]="ADICION DE EFECTIVO";
                   Supervisor.PantallaLinea[2]="CORRECTA.";
                 }
          else if(tipoCargaRealizada==2)
                 {
                   Global.LineaADiario = "RESTA DE EFECTIVO CORRECTA";
                   Supervisor.Mensaje = "Resta \n \n de Efectivo Correcta";
                   Supervisor.PantallaLinea[1]="RESTA DE EFECTIVO";
                   Supervisor.PantallaLinea[2]="CORRECTA.";
                 }


            // End User Code
            DtgWallLog.trace("Mostrar Resultado: Parameter 1 = Supervisor_MensajeError");
            // For a type outside 0..2 none of the branches above runs, so this screen still
            // carries the sending text set in Mensaje7, and the journal line keeps its earlier
            // value.
            returnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeError");

            DtgWallLog.trace("Mostrar Resultado: Return = " + returnString);
            DtgWallLog.debug("End Mostrar Resultado");
            return CMD_IMP__SALIDA2;
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Mostrar Resultado: Return = " + returnString);
            DtgWallLog.debug("Exception in Mostrar Resultado");
            DtgJamLog.error("Wall Error", exception);
            return CMD_IMP__SALIDA2;
        }
    }

    /**
     * Envío de Carga.
     */
    protected int Envío_de_Carga4()
    {
        try
        {
            DtgWallLog.debug("Begin Envío de Carga");
            // Begin User Code

          DtgWallLog.trace("Envío de Carga: Parameter 1 = false");
          DtgWallLog.trace("Envío de Carga: Parameter 2 = " + null);
          DtgWallLog.trace("Envío de Carga: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
          // Sends with the supervisor reception timeout. A true result is the only way to reach
          // the success screen; false or an exception leads to Error_8.
          returnBoolean = WallCommunications_SendAndReceive.execute(false,null,TimeOuts.RecepcionSupervisor);

          // The monitoring notification is sent only after a successful exchange and only when its
          // monitorizar flag is on. It runs before the branch below, so an exception in it jumps
          // to the catch and sends flow to Error_8 even though the send succeeded.
          if((returnBoolean == true) && (Diebold_Monitorizacion.monitorizar == true)) Diebold_Monitorizacion.enviarTransaccion();
          
          if(returnBoolean == true)
             {
               DtgWallLog.trace("Envío de Carga: Return = " + returnBoolean);
               DtgWallLog.debug("End Envío de Carga");
               return CMD_MOSTRAR_RESULTADO3;
             }
          else {
                  DtgWallLog.trace("Envío de Carga: Return = " + returnBoolean);
                  DtgWallLog.debug("End Envío de Carga");
                  return CMD_ERROR_8;
               }
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Envío de Carga: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Envío de Carga");
            DtgJamLog.error("Wall Error", exception);
            return CMD_ERROR_8;
        }
    }

    /**
     * Is Online?.
     */
    protected int Is_Online_5()
    {
        try
        {
            DtgWallLog.debug("Begin Is Online?");
            // Begin User Code

          returnBoolean = Peripheral.Host.isOnline();
          // Offline is only recorded here. The branch to off-line authorisation comes after the
          // code is set, so both paths leave Transaccion and DispCode set for the chosen type.
          if (returnBoolean == false)
          {
            log.info("Error off line.");
            Global.LineaADiario = "HOST OFFLINE";
          }
          if(tipoCargaRealizada==0)
             {
               // Example: type 1 sets 81800 and type 2 sets 82800, while all three types set the
               // same DispCode.
               ISO8583_Transacciones.Transaccion = "80800";
               Trans_Administrativa.DispCode = "87";
             }
          else if(tipoCargaRealizada==1)
                 {
                   ISO8583_Transacciones.Transaccion = "81800";
                   Trans_Administrativa.DispCode = "87";
                 }
          else if(tipoCargaRealizada==2)
                 {
                   ISO8583_Transacciones.Transaccion = "82800";
                   Trans_Administrativa.DispCode = "87";
                 }

            // End User Code
            if(returnBoolean == true)
            {
              DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
              DtgWallLog.debug("End Is Online?");
              return CMD_ENVÍO_DE_CARGA4;
            }
            else {
                    DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
                    DtgWallLog.debug("End Is Online?");
                    return CMD_AUTORIZACION_OFF6;
                 }
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Is Online?");
            DtgJamLog.error("Wall Error", exception);
            // An exception here, for instance from the host query, is treated like being offline.
            return CMD_AUTORIZACION_OFF6;
        }
    }

    /**
     * Autorizacion Off.
     */
    protected int Autorizacion_Off6()
    {
        try
        {
            DtgWallLog.debug("Begin Autorizacion Off");
            // The off-line authorisation result is only logged. This sequence exits either way,
            // without showing a result or printing.
            returnBoolean = WallGeneral_Off_Autorizacion.execute();

            DtgWallLog.trace("Autorizacion Off: Return = " + returnBoolean);
            DtgWallLog.debug("End Autorizacion Off");
            return CMD_EXIT1;
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Autorizacion Off: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Autorizacion Off");
            DtgJamLog.error("Wall Error", exception);
            return CMD_EXIT1;
        }
    }

    /**
     * Mensaje.
     */
    protected int Mensaje7()
    {
        try
        {
            DtgWallLog.debug("Begin Mensaje");
            // Begin User Code

          Supervisor.initDatosPantallas();
          // These texts are set after initDatosPantallas has run, so they are the values in place
          // when the screen wall below is called. Mensaje holds the full text with line breaks,
          // and PantallaLinea holds the same text split into lines.
          Supervisor.Mensaje = "ENVIANDO INFORMACION...\n \nESPERE UN MOMENTO POR FAVOR";
          Supervisor.PantallaLinea[1] = "ENVIANDO INFORMACION...";
          Supervisor.PantallaLinea[2] = "ESPERE UN MOMENTO POR FAVOR";
          DtgWallLog.trace("Mensaje: Parameter 1 = Supervisor_MensajeSinTO");
          // Shown under the Supervisor_MensajeSinTO screen name while the host check and send
          // follow; its result is only logged.
          returnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeSinTO");

            // End User Code
            DtgWallLog.trace("Mensaje: Return = " + returnString);
            DtgWallLog.debug("End Mensaje");
            return CMD_IS_ONLINE_5;
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Mensaje: Return = " + returnString);
            DtgWallLog.debug("Exception in Mensaje");
            DtgJamLog.error("Wall Error", exception);
            return CMD_IS_ONLINE_5;
        }
    }

    /**
     * Error?.
     */
    protected int Error_8()
    {
        try
        {
            DtgWallLog.debug("Begin Error?");
            // Begin User Code
returnBoolean = false;

          // Any action code other than "9999" means the host denied the load
          if(!ISO8583_Transacciones.B39_ActionCode.equals("9999"))
          {
            returnBoolean = true;;
          }
          // Example: action code "0005" makes returnBoolean true and leads to Denegada9, while
          // "9999" leads to off-line authorisation.
          if(returnBoolean == true)
            {
              DtgWallLog.trace("Error?: Return = " + returnBoolean);
              DtgWallLog.debug("End Error?");
              return CMD_DENEGADA9;
            }
          else {
                  DtgWallLog.trace("Error?: Return = " + returnBoolean);
                  DtgWallLog.debug("End Error?");
                  return CMD_AUTORIZACION_OFF6;
               }
            // End User Code
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Error?: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Error?");
            DtgJamLog.error("Wall Error", exception);
            // If B39_ActionCode is null, the equals call throws, and this catch sends flow to
            // off-line authorisation, the same as the 9999 case.
            return CMD_AUTORIZACION_OFF6;
        }
    }

    /**
     * Denegada.
     */
    protected int Denegada9()
    {
        try
        {
            DtgWallLog.debug("Begin Denegada");
            // Begin User Code

          Supervisor.Mensaje = "CARGA DENEGADA.\n \n VERIFICAR SISTEMA SIA.";
          Supervisor.PantallaLinea[1] = "CARGA DENEGADA";
          Supervisor.PantallaLinea[2] = "VERIFICAR SISTEMA SIA";
          DtgWallLog.trace("Denegada: Parameter 1 = Supervisor_Mensaje");
          returnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
          // SendSincronismo is raised only on this denial path, and this class never clears it.
          Global.SendSincronismo = true;

            // End User Code
            DtgWallLog.trace("Denegada: Return = " + returnString);
            DtgWallLog.debug("End Denegada");
            return CMD_EXIT1;
        }
        catch (Exception exception) 
        {
            DtgWallLog.trace("Denegada: Return = " + returnString);
            DtgWallLog.debug("Exception in Denegada");
            DtgJamLog.error("Wall Error", exception);
            return CMD_EXIT1;
        }
    }
}
