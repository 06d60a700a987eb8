import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each instance holds the state of one run, and execute builds a fresh instance per call, so
 * NewString, ReturnString and the flags start from their initial values every time.
 */
public class WallCommunications_SendToHost implements JamWall
{

  /*********/
  /*Log4J  */
  /*********/
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  //Trazas Dietebold
  private static Logger log = LogUser.getLogger();
  
  /***************************/
  /*User auxiliary variables */
  /***************************/
  String NewString = "";
  /**
   * Set by step 6 when the built message needs a cancellation record saved before it may be sent;
   * step 6 resets it to false before choosing a branch.
   */
  boolean Anulable = false;
  /**
   * Holds the result of guardarDatosAnulacion; when Anulable is true and this is false, step 6
   * journals an error and refuses to send.
   */
  boolean GrabacionAnulacion = false;
  
  /************************/
  /*Constants of the logic*/
  /************************/
  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * Each constant is a step number dispatched by executeWallVoid, and each step method returns one
   * of these numbers or -1.
   */
  protected static final int CMD_ENVIO_HOST1 = 1;
  protected static final int CMD_OK2 = 2;
  protected static final int CMD_NOK3 = 3;
  protected static final int CMD_PRINT_REQUEST_OF_TRANSACTION4 = 4;
  protected static final int CMD_IMP__ERROR_SEND5 = 5;
  protected static final int CMD_FORMAT_BUFFER___ANULACION6 = 6;
  protected static final int CMD_IS_ONLINE_7 = 7;
  protected static final int CMD_NUMOP_Y_REMESA8 = 8;
  protected static final int CMD_CLOSE9 = 9;
  protected static final int CMD_SET_DATOS_DIEBOLD10 = 10;
  protected static final int CMD_WAIT_THREAD_CV311 = 11;
  /**
   * The numbers run from 0 to 12 with no gaps and -1 is reserved as the end marker, so a new step
   * needs a fresh number, a case in the switch and a method that returns a listed number.
   */
  protected static final int CMD_DCC_SELECTED12 = 12;
  
  /**************************/
  /*Bricks return variables */
  /**************************/
  boolean Returnboolean;
  /**
   * The message built in step 6 and sent unchanged in step 1; an empty value is the only signal
   * that the message could not be built.
   */
  String ReturnString;
  /**
   * Result of the run: false by field default, set to true only in step 2 and to false in step 3,
   * and returned by both execute and executeWallVoid.
   */
  boolean ReturnWall;
  
  /**
   * Step-by-step trace logger for this wall, kept apart from DtgJamLog, which receives the
   * exceptions caught by each step.
   */
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallCommunications_SendToHost"); 
  //------------------------------------------------------------------------------
  //Constructor of the wall
  public WallCommunications_SendToHost()
  //------------------------------------------------------------------------------
  {
    // Only logs; all per-run state is set by the step methods as the loop reaches them.
    DtgWallLog.debug("Executing constructor."); 
  }

  /**
   * Runs the whole wall through execute and discards its boolean result.
   */
  public void executeApplInit()
  {
    execute();
  }

  /******************/
  /*key main        */
  /******************/
  public static boolean execute()
  {
    // A new instance per call resets the instance fields, while the static state in Global,
    // ISO8583_Comms, Thread_Control and the Trans_ classes persists between runs.
    WallCommunications_SendToHost Wall = new WallCommunications_SendToHost();
    DtgWallLog.debug("Begin execute"); 
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute"); 
    // ReturnWall is read after executeWallVoid has returned, so it reflects whichever of step 2 or
    // step 3 ended the run.
    return Wall.ReturnWall;
  }

  
    /**
     * Runs steps until one returns -1. The switch has no default, so a step returning a number
     * outside 0 to 12 would make the loop spin without calling anything. Example traces: a
     * successful send visits 0, 11, 7, 6, 4, 8, 1, 10, 2; an offline host visits 0, 11, 7, 5, 9,
     * 3.
     */
    public boolean executeWallVoid()
    {
      DtgWallLog.debug("Begin executeWallVoid");     
      // Step 0 always runs first, so incrementoTransaccion is called before any check or message
      // build.
      int Command = 0;
      do
      
      {        
        switch (Command)
        {
          case CMD_BEGINBRICK0 :
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); 
            Command = BeginBrick0();
            break;
          case CMD_ENVIO_HOST1 :
            DtgWallLog.trace("executeWallVoid: Before Call : Envio Host"); 
            Command = Envio_Host1();
            break;
          case CMD_OK2 :
            DtgWallLog.trace("executeWallVoid: Before Call : OK"); 
            Command = OK2();
            break;
          case CMD_NOK3 :
            DtgWallLog.trace("executeWallVoid: Before Call : NOK"); 
            Command = NOK3();
            break;
          case CMD_PRINT_REQUEST_OF_TRANSACTION4 :
            DtgWallLog.trace("executeWallVoid: Before Call : Print request of transaction"); 
            Command = Print_request_of_transaction4();
            break;
          case CMD_IMP__ERROR_SEND5 :
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error Send"); 
            Command = Imp__Error_Send5();
            break;
          case CMD_FORMAT_BUFFER___ANULACION6 :
            DtgWallLog.trace("executeWallVoid: Before Call : Format buffer & anulacion"); 
            Command = Format_buffer___anulacion6();
            break;
          case CMD_IS_ONLINE_7 :
            DtgWallLog.trace("executeWallVoid: Before Call : Is Online?"); 
            Command = Is_Online_7();
            break;
          case CMD_NUMOP_Y_REMESA8 :
            DtgWallLog.trace("executeWallVoid: Before Call : NumOp y Remesa"); 
            Command = NumOp_y_Remesa8();
            break;
          case CMD_CLOSE9 :
            DtgWallLog.trace("executeWallVoid: Before Call : Close"); 
            Command = Close9();
            break;
          case CMD_SET_DATOS_DIEBOLD10 :
            DtgWallLog.trace("executeWallVoid: Before Call : Set datos Diebold"); 
            Command = Set_datos_Diebold10();
            break;
          case CMD_WAIT_THREAD_CV311 :
            DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread CV3"); 
            Command = Wait_Thread_CV311();
            break;
          // Step 12 is reached only from step 6, for the withdrawal codes that must print the DCC
          // choice before the request line.
          case CMD_DCC_SELECTED12 :
            DtgWallLog.trace("executeWallVoid: Before Call : DCC Selected"); 
            Command = DCC_Selected12();
            break;
        }
        // Step 2 and step 3 return -1 from both their normal path and their catch block, so the
        // loop always ends right after one of them.
        if (Command == -1)
          break;
      } while (true);
      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall); 
      DtgWallLog.debug("End executeWallVoid");     
      return ReturnWall;
    }
  


/***** CMD_BEGINBRICK0 *****/
  protected int BeginBrick0()
  //------------------------------------------------------------------------------
  //Begining of the wall
  {
    // Runs before the CV3 wait and the online check, so the counter has already been moved when a
    // later step fails and the run reaches step 3.
    try
    {
      DtgWallLog.debug("Begin BeginBrick");     
      //Trazas Dietebold
      log.debug("Begin Wall.");
      //Se incrementa el numero de Transaccion antes de enviarla al Host.
    	if(!ISO8583_Transacciones.Transaccion.equals("95380") && !ISO8583_Transacciones.Transaccion.equals("38112")){
  		    // Codes 95380 and 38112 skip the increment; every other code has incrementoTransaccion
  		    // called here, before step 6 builds its message.
  		    ISO8583_Comms.incrementoTransaccion();
  		}
    	DtgWallLog.debug("End BeginBrick");     
    	// Step 11 follows whether or not the increment ran.
    	return CMD_WAIT_THREAD_CV311;
    }
    
    catch(Exception ReturnException)
    {
   	  	DtgWallLog.debug("Exception in BeginBrick");     
   	  	DtgJamLog.error("Wall Error", ReturnException);
   	  	// An exception here is logged and otherwise ignored; the run still goes on to step 11.
   	  	return CMD_WAIT_THREAD_CV311;
    }
  } 

/***** CMD_ENVIO_HOST1 *****/
  protected int Envio_Host1()
  //------------------------------------------------------------------------------
  //En este ladrillo se procede al envio del mensaje al Host por parte de VI
  {
    try
    {
      DtgWallLog.debug("Begin Envio Host");     
      DtgWallLog.trace("Envio Host: Parameter 1 = " + ReturnString); 
      // Sends ReturnString exactly as step 6 left it. Returnboolean is a field shared by steps 1,
      // 7, 9 and 11, so if send throws, the catch block logs the value left by an earlier step.
      Returnboolean = Peripheral.Host.send(ReturnString);
      if(Returnboolean){
    	  log.debug("Mensaje enviado");
      }else
      {
    	  // The vendor error text from the host peripheral goes only to the debug log; the journal
    	  // gets the fixed line below.
    	  log.debug("Error al enviar, VI Comms: " + Peripheral.Host.getVendorInfoError());
    	  // Sets the line that step 5 prints next and raises Global.SendSincronismo, as the
    	  // offline case in step 7 does.
    	  Global.LineaADiarioComms = "ERROR ENVIO MSG";
    	  Global.SendSincronismo = true;
      }
      // Success goes to the monitoring step 10; failure goes to step 5, which prints the error,
      // and then to step 9, which closes the connection.
      if (Returnboolean == true)
      {
        DtgWallLog.trace("Envio Host: Return = " + Returnboolean); 
        DtgWallLog.debug("End Envio Host");     
        return CMD_SET_DATOS_DIEBOLD10;
      }
      DtgWallLog.trace("Envio Host: Return = " + Returnboolean); 
      DtgWallLog.debug("End Envio Host");     
      return CMD_IMP__ERROR_SEND5;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Envio Host: Return = " + Returnboolean); 
      DtgWallLog.debug("Exception in Envio Host");     
      DtgJamLog.error("Wall Error", ReturnException);
      // A throwing send is routed like a failed one, but without the ERROR ENVIO MSG text or the
      // SendSincronismo flag, so step 5 prints the line that step 8 left empty.
      return CMD_IMP__ERROR_SEND5;
    }
  } 

/***** CMD_OK2 *****/
  protected int OK2()
  //------------------------------------------------------------------------------
  //Return for OK case
  {
    try
    {
      DtgWallLog.debug("Begin OK");     
      //Trazas Dietebold
      log.debug("Return: true.");
      // Global.FGlobal.update runs before ReturnWall is set, so if it throws, the catch returns -1
      // with ReturnWall still at its false default even though the message was sent.
      Global.FGlobal.update();
      ReturnWall = true;
      DtgWallLog.debug("End OK");     
      // -1 ends the loop in executeWallVoid.
      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in OK");     
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  } 

/***** CMD_NOK3 *****/
  protected int NOK3()
  //------------------------------------------------------------------------------
  //Return for false case
  {
    try
    {
      DtgWallLog.debug("Begin NOK");     
      // Reached on every failing path, either from step 9 after the close or straight from step 11
      // when the CV3 recording failed, so restaurarTransaccion runs in both cases.
      ISO8583_Comms.restaurarTransaccion();
      //Trazas Dietebold
      log.debug("Return: false.");
      ReturnWall = false;
      DtgWallLog.debug("End NOK");     
      return -1;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in NOK");     
      DtgJamLog.error("Wall Error", ReturnException);
      // If restaurarTransaccion throws, ReturnWall keeps its false default and the run still ends.
      return -1;
    }
  } 

/***** CMD_PRINT_REQUEST_OF_TRANSACTION4 *****/
  protected int Print_request_of_transaction4()
  //------------------------------------------------------------------------------
  //En este ladrillo se imprime la solicitud de Operacion
  {
    try
    {
      DtgWallLog.debug("Begin Print request of transaction");     
        // The system date is refreshed just before each General_ConFechaComms print in this wall,
        // as in steps 5, 9 and 11.
        Global.actualizaFechaSistema();
        // NewString is the label that step 6 chose for the transaction code, for example CONSULTA
        // SALDO for 30000 or RETIRO CUOTAS for a cuotas withdrawal.
        Global.LineaADiarioComms = "SOLICITUD DE TRANSACCION: " + NewString;
        DtgWallLog.trace("Print request of transaction: Parameter 1 = General_ConFechaComms"); 
        WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
        // Every print in this wall clears the line afterwards, so a later step that prints without
        // setting its own text does not repeat this one.
        Global.LineaADiarioComms = "";
        DtgWallLog.debug("End Print request of transaction");     
        // Exceptions here do not stop the send: both paths go on to step 8.
        return CMD_NUMOP_Y_REMESA8;
    } 
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Print request of transaction");     
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_NUMOP_Y_REMESA8;
    }
  } 

/***** CMD_IMP__ERROR_SEND5 *****/
  protected int Imp__Error_Send5()
  //------------------------------------------------------------------------------
  //En este ladrillo se imprime el error al enviar un mensaje al Host
  {
    // Prints whatever error text the failing step left in Global.LineaADiarioComms: HOST OFFLINE
    // from step 7, ERROR AL FORMAR MENSAJE or ERROR AL GRABAR ANULACION from step 6, or ERROR
    // ENVIO MSG from step 1.
    try
    {
      DtgWallLog.debug("Begin Imp. Error Send");     
        Global.actualizaFechaSistema();
        DtgWallLog.trace("Imp. Error Send: Parameter 1 = General_ConFechaComms"); 
        WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
        Global.LineaADiarioComms = "";
        DtgWallLog.debug("End Imp. Error Send");     
        // Every route through here, including an exception, goes on to close the connection in
        // step 9.
        return CMD_CLOSE9;
    } 
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp. Error Send");     
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CLOSE9;
    }
  } 

/***** CMD_FORMAT_BUFFER___ANULACION6 *****/
  protected int Format_buffer___anulacion6()
  //------------------------------------------------------------------------------
  //En este ladrillo se formatea el mensaje de solicitud de operacion.Se realiza la grabacion de anulaciones.
  {
    try
    {
      DtgWallLog.debug("Begin Format buffer & anulacion");     
      // ReturnString stays empty when no branch below matches the code, or when the chosen builder
      // returns an empty string; both cases end in the ERROR AL FORMAR MENSAJE path at the end of
      // this step.
      ReturnString = "";
      // Both flags start false so that only a branch that saves a cancellation record can make the
      // end-of-step check refuse the send.
      Anulable = false;
      GrabacionAnulacion = false;
      
      /*******************************************************************************/
      /* Type transaccion                                                            */
      /*******************************************************************************/
      
      log.debug("ISO8583_Transacciones.Transaccion = " + ISO8583_Transacciones.Transaccion);
      //Por defecto se desactiva el envio de datos a Monitoreo
      Diebold_Monitorizacion.monitorizar = false;
    		
      // Branches are tried in order and the first match wins, so for codes listed twice, such as
      // 55293, 38312, 38205, 38204 or 44100, the extra Global.IdOperacion condition picks the
      // branch. The monitoring flag was just set to false, and branches that do not set it again,
      // such as 30179, 57503 or 48500, leave step 10 with nothing to add.
      if (ISO8583_Transacciones.Transaccion.equals("91380"))
      {
        ReturnString = Trans_Administrativa.outputPuestaServicio();
        //Cambio del nombre de la transaccion para saber que clave se esta cargando
        if (Trans_Administrativa.TipoPuestaServicio == 3)
        {
          // TipoPuestaServicio values 3, 1 and 4 each choose a label; any other value leaves
          // NewString at the empty string a fresh instance starts with.
          NewString = "PUESTA EN SERVICIO KEK";
        }
        if (Trans_Administrativa.TipoPuestaServicio == 1)
        {
          NewString = "PUESTA EN SERVICIO TPK Y TAK";
        }
        if (Trans_Administrativa.TipoPuestaServicio == 4)
        {
          NewString = "PUESTA EN SERVICIO";
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("80800") || ISO8583_Transacciones.Transaccion.equals("81800") || ISO8583_Transacciones.Transaccion.equals("82800"))
      {
        // Three codes share one builder and one label.
        ReturnString = Trans_Administrativa.outputCargaEfectivo();
        NewString = "INICIALIZACION EFECTIVO";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("95380"))
      {
        ReturnString = Trans_Administrativa.outputCierreRemesaString();
        NewString = "CIERRE REMESA";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("83800"))
      {
        // CierreIngresador picks between two builders and labels under the single code 83800.
        if (Trans_Administrativa.CierreIngresador)
        {
          ReturnString = Trans_Administrativa.outputTotalesInitIngresador();
          NewString = "CIERRE INGRESADOR";
        }
        else
        {
          ReturnString = Trans_Administrativa.outputConsultaTotales();
          NewString = "CONSULTA DE TOTALES";
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38201"))
      {
        ReturnString = Trans_Ajenas.outputComisionRetiro();
        NewString = "COMISION RETIRO FORANEAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38200"))
      {
        ReturnString = Trans_Ajenas.outputComisionConsultaSaldo();
        NewString = "COMISION CONSULTA SALDO FORANEAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("32000"))
      {
        ReturnString = Trans_Consultas.outputConsultaCuentasConvenio();
        NewString = "CONSULTA CUENTAS CONVENIO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38111"))
      {
        ReturnString = Trans_Retiro.outputConsultaRetiro();
        NewString = "CONSULTA COMISION RETIRO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("01100")) || (ISO8583_Transacciones.Transaccion.equals("01217")))
      {
        // RETIRO is the default label, replaced below by the EMV or cuotas labels. The builder is
        // chosen in this order: EMV first, then TarjetaPropia 2, then TarjetaPropia 5, then
        // RetiroCuotas, and otherwise the plain withdrawal.
        NewString = "RETIRO";
        if (Global.OperacionEMV)
        {
          ReturnString = Trans_Ajenas.outputEMVRetiro();
          // A flag in Host_Envio picks between the two EMV labels; it changes only the journal
          // text, not the message.
          if (Host_Envio.Visa_Resolutor)
          {
            NewString = "RETIRO EMV VISA";
          }
          else 
          {
            NewString = "RETIRO EMV MASTERCARD";
          }
        }
        else if (Global.TarjetaPropia == 2)
        {
          ReturnString = Trans_Ajenas.outputRetiro();
        }
        else if (Global.TarjetaPropia == 5)
        {
          ReturnString = Trans_Retiro.outputCuotas();
        }
        else if(Trans_Retiro.RetiroCuotas)
        {
          NewString = "RETIRO CUOTAS";
          ReturnString = Trans_Retiro.outputRetiroCuotasPropias();			
        }
        else
        {
          ReturnString = Trans_Retiro.outputRetiro();
        }
        // A cancellation record is saved only when a message was built; if saving fails,
        // GrabacionAnulacion stays false and the send is refused at the end of this step.
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
        // The alarm receives GrabacionAnulacion even when no message was built, in which case it
        // gets the false value set at the start of this step.
        JamNM_Global.proccesAlarm("property.152", GrabacionAnulacion);
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("30000")) || (ISO8583_Transacciones.Transaccion.equals("30217")))
      {
        // Same builder order as for withdrawals: EMV first, then TarjetaPropia 2, and otherwise
        // the own-card balance query.
        if (Global.OperacionEMV)
        {
          ReturnString = Trans_Ajenas.outputEMVConsultaSaldo();
        }
        else if (Global.TarjetaPropia == 2)
        {
          ReturnString = Trans_Ajenas.outputConsultaSaldo();
        }
        else
        {
          ReturnString = Trans_Consultas.outputConsultaSaldo();
        }
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "CONSULTA SALDO";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("31000")) || (ISO8583_Transacciones.Transaccion.equals("31217")))
      {
        // IdOperacion 19 selects the cuotas movements query, which saves no cancellation record;
        // every other value uses the ordinary movements query, which does save one.
        if (Global.IdOperacion == 19)
        {
          ReturnString = Trans_Cuotas.outputMovs();
          NewString = "CONSULTA MOVIMIENTOS CUOTAS";
          //Se activa el envio de datos a Monitoreo
          Diebold_Monitorizacion.monitorizar = true;
        }
        else
        {
          ReturnString = Trans_Consultas.outputConsultaMovs();
          if (!ReturnString.equals(""))
          {
            Anulable = true;
            GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
          }
          NewString = "CONSULTA MOVIMIENTOS";
          //Se activa el envio de datos a Monitoreo
          Diebold_Monitorizacion.monitorizar = true;
        }
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38185")) || (ISO8583_Transacciones.Transaccion.equals("38217")))
      {
        ReturnString = Trans_Consultas.outputConsultaPosGlobal();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "CONSULTA POSICION GLOBAL";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38212")) || (ISO8583_Transacciones.Transaccion.equals("38190")))
      {
        ReturnString = Trans_Consultas.outputConsultaPerfil();
        NewString = "CONSULTA PERFIL";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false; 
        // Both codes share one builder; 38212 changes only the label, while only 38190 saves a
        // cancellation record.
        if (ISO8583_Transacciones.Transaccion.equals("38212"))
        {
          NewString = "CONSULTA PERFIL ENCADENADO";
        }
        if (!ReturnString.equals("") && ISO8583_Transacciones.Transaccion.equals("38190"))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38183"))
      {
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
        // Only TipoCambio "1" together with envioConsultaSIA uses the HMAC builder; every other
        // combination sends the plain exchange-rate query.
        if (Global.TipoCambio.equals("1"))
        {
          if (Global.envioConsultaSIA)
          {
            NewString = "CONSULTA TIPO CAMBIO SERVICIO";
            ReturnString = Trans_Consultas.outputHMACConsultaTipoCambio();
          }
          else
          {
            NewString = "CONSULTA TIPO CAMBIO";
            ReturnString = Trans_Consultas.outputConsultaTipoCambio();
          }
        }
        else
        {
          NewString = "CONSULTA TIPO CAMBIO";
          ReturnString = Trans_Consultas.outputConsultaTipoCambio();
        }
      }
      //Generacion de HMAC para la consulta de tipo de cambio; el resto de casos 55293 se trata mas abajo
      else if (ISO8583_Transacciones.Transaccion.equals("55293") && (Global.IdOperacion == 4))
      {
        // Must stay ahead of the general 55293 branch further down, which it takes over whenever
        // IdOperacion is 4.
        ReturnString = Trans_Consultas.outputConsultaHMACTipoCambio();
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false; 
        NewString = "GENERACION HMAC";
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("71000")) || (ISO8583_Transacciones.Transaccion.equals("71217")))
      {
        // The message is built before the cancellation check, so the record is saved only for a
        // non-empty message, as in the other branches.
        ReturnString = Trans_CambioPin.outputCambioPin();
        NewString = "CAMBIO PIN";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
      }
      else if (((ISO8583_Transacciones.Transaccion.equals("38109")) || (ISO8583_Transacciones.Transaccion.equals("38312")))
          && (Global.IdOperacion == 6))
      {
        // 38312 reaches this branch only with IdOperacion 6; with 12 or 22 it goes to the card
        // payment branch below, and with any other IdOperacion no branch matches and the message
        // stays empty.
        ReturnString = Trans_Transferencia.outputConsultaTransferencia();
        if (Trans_Transferencia.tipoTransferencia != 3)
        {
          NewString = "CONSULTA TRANSFERENCIA";
        }
        else
        {
          NewString = "CONSULTA TRANSFERENCIA INTERBANCARIA";
        }
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (((ISO8583_Transacciones.Transaccion.equals("41100")) || (ISO8583_Transacciones.Transaccion.equals("40100")) || (ISO8583_Transacciones.Transaccion.equals("40312")))
          && (Global.IdOperacion == 6))
      {
        ReturnString = Trans_Transferencia.outputConfirmacionTransferencia();
        // Only tipoTransferencia values other than 3 save a cancellation record; type 3 gets the
        // INTERBANCARIA label and is sent with no record.
        if (Trans_Transferencia.tipoTransferencia != 3)
        {
          NewString = "CONFIRMACION TRANSFERENCIA";
          if (!ReturnString.equals(""))
          {
            Anulable = true;
            GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
          }
        }
        else
        {
          NewString = "CONFIRMACION TRANSF. INTERBANCARIA";
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38202")) || (ISO8583_Transacciones.Transaccion.equals("38203")))
      {
        ReturnString = Trans_DepositoEfectivo.outputConsultaDepEfectivo();
        NewString = "CONSULTA DEPOSITO EFECTIVO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("25000")) || (ISO8583_Transacciones.Transaccion.equals("25181")))
      {
        ReturnString = Trans_DepositoEfectivo.outputConfirmacionDepEfectivo();
        // A record is saved only when a message was built, HabilitarExtornoDeposito equals "1" and
        // cajeroEFT is true; otherwise Anulable stays false and the deposit is sent with no
        // record.
        if (!ReturnString.equals("") && Global.HabilitarExtornoDeposito.equals("1") && Global.cajeroEFT)
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "CONFIRMACION DEPOSITO EFECTIVO";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38210")))
      {
        ReturnString = Trans_Frecuentes.outputBajaFrecuente();
        NewString = "ELIMINAR FRECUENTE";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38209")))
      {
        ReturnString = Trans_Frecuentes.outputAltaFrecuente();
        NewString = "ALTA FRECUENTE";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38208")))
      {
        ReturnString = Trans_Frecuentes.outputDetalleFrecuente();
        NewString = "DETALLE FRECUENTE";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38211")))
      {
        ReturnString = Trans_Frecuentes.outputConsultaFrecuente();
        NewString = "CONSULTA OPERACIONES FRECUENTES";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38199"))
      {
        ReturnString = Trans_Consultas.outputConsultaCV3();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          // CV3 queries save their record through Trans_AnulacionCV3 instead of Trans_Anulacion.
          GrabacionAnulacion = Trans_AnulacionCV3.guardarDatosAnulacion();
        }
        NewString = "CONSULTA CV3";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38215"))
      {
        ReturnString = Trans_AdelantoSueldo.outputConsultaAdelanto();
        NewString = "CONSULTA ADELANTO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38216"))
      {
        ReturnString = Trans_AdelantoSueldo.outputConfirmacionAdelanto();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "ADELANTO SUELDO";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38110"))
      {
        ReturnString = Trans_RecargaPrepago.outputConsultaRecargaPrepago();
        NewString = "CONSULTA T. PREPAGO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("19100"))
      {
        ReturnString = Trans_RecargaPrepago.outputConfirmacionRecargaPrepago();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "AUTORIZACION T. PREPAGO";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38292")))
      {
        ReturnString = Trans_PagoTarjeta.outputConsultaTitular();
        NewString = "CONSULTA TITULAR TC";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("32101")))
      {
        ReturnString = Trans_PagoTarjeta.outputConsultaDeuda();
        NewString = "CONSULTA DEUDA TARJETA";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (((ISO8583_Transacciones.Transaccion.equals("38101")) || (ISO8583_Transacciones.Transaccion.equals("38312")))
          && ((Global.IdOperacion == 12) || (Global.IdOperacion == 22)))
      {
        // IdOperacion 22 with tipoPago 2 or 4 uses the cash builder; every other combination,
        // including IdOperacion 12, uses the regular builder, where tipoPago 5 changes only the
        // label.
        if ((Global.IdOperacion == 22) && ((Trans_PagoTarjeta.tipoPago == 2) || (Trans_PagoTarjeta.tipoPago == 4)))
        {
          ReturnString = Trans_PagoTarjetaEfectivo.outputConsultaPagoTarjeta();
          NewString = "CONSULTA PAGO TARJETA CON EFECTIVO";
        }
        else
        {
          ReturnString = Trans_PagoTarjeta.outputConsultaPagoTarjeta();
          if (Trans_PagoTarjeta.tipoPago == 5)
          {
            NewString = "CONSULTA PAGO TARJETA DE OTRO BANCO";
          }
          else
          {
            NewString = "CONSULTA PAGO TARJETA";
          }
        }
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;           
      }
      else if (((ISO8583_Transacciones.Transaccion.equals("40101")) || (ISO8583_Transacciones.Transaccion.equals("40312")))
          && ((Global.IdOperacion == 12) || (Global.IdOperacion == 22)))
      {
        if ((Global.IdOperacion == 22) && ((Trans_PagoTarjeta.tipoPago == 2) || (Trans_PagoTarjeta.tipoPago == 4)))
        {
          ReturnString = Trans_PagoTarjetaEfectivo.outputConfirmacionPagoTarjeta();
          // Cash card payments save a record only when HabilitarExtornoPagoTarjetaEfectivo is "1"
          // and cajeroEFT is true; regular payments below save one only when tipoPago is not 5.
          if (!ReturnString.equals("") && Global.HabilitarExtornoPagoTarjetaEfectivo.equals("1") )
          {
            if (Global.cajeroEFT)
            {
              Anulable = true;
              GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
            }
          }
          NewString = "AUTORIZACION PAGO TARJETA CON EFECTIVO";
        }
        else
        {
          ReturnString = Trans_PagoTarjeta.outputConfirmacionPagoTarjeta();
          if (Trans_PagoTarjeta.tipoPago == 5)
          {
            NewString = "AUTORIZACION PAGO TARJETA DE OTRO BANCO";
          }
          else
          {						
            NewString = "AUTORIZACION PAGO TARJETA";
            if (!ReturnString.equals(""))
            {
              Anulable = true;
              GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
            }
          }
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("09103")))
      {
        ReturnString = Trans_PrestamoAlToque.outputDesembolsoPrestamo();
        NewString = "DESEMBOLSO DE PRESTAMO";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("17103")))
      {
        ReturnString = Trans_PrestamoAlToque.outputSimulacionPrestamo();
        NewString = "SIMULACION DE PRESTAMO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("32103")))
      {
        ReturnString = Trans_PrestamoAlToque.outputConsultaPrestamo();
        NewString = "CONSULTA DE PRESTAMO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("35101")))
      {
        ReturnString = Trans_PagoTarjeta.outputConsultaTarjetasPagar();
        NewString = "CONSULTA DE TARJETAS A PAGAR";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38178")) || (ISO8583_Transacciones.Transaccion.equals("38182")))
      {
        // ConsultaPrevia picks between the pending-receipts query and the commission query under
        // the same two codes.
        if (Trans_PagoServicios.ConsultaPrevia)
        {
          ReturnString = Trans_PagoServicios.outputConsultaRecibosPendientes();
          NewString = "CONSULTA RECIBOS PAGO SERVICIOS";
        }
        else
        {
          ReturnString = Trans_PagoServicios.outputConsultaComisionPagos();
          NewString = "CONSULTA COMISION PAGO SERVICIOS";
        }
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false; 
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("50178")) || (ISO8583_Transacciones.Transaccion.equals("50182")))
      {
        ReturnString = Trans_PagoServicios.outputConfirmacionPagos();
        NewString = "AUTORIZACION PAGO SERVICIOS";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("30179")))
      {
        ReturnString = Trans_PagoServicios.outputConsultaOperadores();
        NewString = "CONSULTA DE OPERADORES";
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38179")))
      {
        if (Trans_PagoServicios.ConsultaPrevia)
        {
          ReturnString = Trans_PagoServicios.outputConsultaRecargaCelular();
          NewString = "CONSULTA RECARGA CEL";
        }
        else
        {
          ReturnString = Trans_PagoServicios.outputConsultaComisionRecargaCelular();
          NewString = "CONSULTA COMISION RECARGA CEL";
        }
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false; 
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("14179")))
      {
        ReturnString = Trans_PagoServicios.outputConfirmacionRecargaCelular();
        NewString = "AUTORIZACION RECARGA CEL";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38180")))
      {
        ReturnString = Trans_PagoServicios.outputConsultaComisionCompraTjt();
        NewString = "CONSULTA COMPRA T. TELF";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("18180")))
      { 
        ReturnString = Trans_PagoServicios.outputConfirmacionCompraTjt();
        if (!ReturnString.equals(""))
        {
          // For this code only CodServicio "VENT" saves a cancellation record; other services are
          // sent with Anulable false.
          if (Trans_PagoServicios.CodServicio.equals("VENT"))
          {
            Anulable = true;
            GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
          }
        }
        NewString = "AUTORIZACION COMPRA T. TELF";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38108"))
      {
        ReturnString = Trans_Retiro.outputConsultaCuotasDisponibles();
        NewString = "CONSULTA RETIRO CUOTAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38118"))
      {
        ReturnString = Trans_Retiro.outputConsultaComisionCuotas();
        NewString = "CONSULTA COMISION RETIRO CUOTAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("32198"))
      {
        ReturnString = Trans_Cuotas.outputConsultaComprasTraslado();
        NewString = "CONSULTA COMPRAS TRASLADO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38198"))
      {
        ReturnString = Trans_Cuotas.outputConsultaTraslado();
        NewString = "CONSULTA COMISION TRASLADO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("45000"))
      {
        ReturnString = Trans_Cuotas.outputTraslado();
        NewString = "TRASLADO";
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("00189")||ISO8583_Transacciones.Transaccion.equals("01189"))
      {
        log.debug("Construir consulta rango cuotas");
        ReturnString = Trans_Cuotas.outputConsultaRangoCuotas();
        // The built message is written to the debug log in full.
        log.debug("Construido mensaje consulta rango cuotas " + ReturnString);	
        NewString = "SIMULACION CUOTAS CUOTAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38188"))
      {
        ReturnString = Trans_Cuotas.outputConsultaSimulacion();
        NewString = "SIMULACION CUOTAS COMISION";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("00188")||ISO8583_Transacciones.Transaccion.equals("01188"))
      {
        ReturnString = Trans_Cuotas.outputSimulacion();
        NewString = "SIMULACION CUOTAS";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38288"))
      {
        ReturnString = Trans_Cuotas.outputConsultaSaldo();
        NewString = "COMISION SALDO CUOTAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38000"))
      {
        ReturnString = Trans_Cuotas.outputSaldo();
        NewString = "CONSULTA SALDO CUOTAS";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38289"))
      {
        ReturnString = Trans_Cuotas.outputConsultaMovs();
        NewString = "COMISION CONSULTA MOVIMIENTOS CUOTAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38301"))
      {
        ReturnString = Trans_PublicidadInteractiva.outputInteraccion();
        NewString = "INTERACCION";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38305"))
      {
        ReturnString = Trans_ActualizacionDatos.outputConsultaActualizacionDatos();
        NewString = "CONSULTA ACTUALIZACION DE DATOS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38306"))
      {
        ReturnString = Trans_ActualizacionDatos.outputConfirmacionActualizacionDatos();
        NewString = "ACTUALIZACION DE DATOS";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38112"))
      {
        ReturnString = Trans_Retiro.outputConsultaSeguro();
        NewString = "CONSULTA DE SEGURO";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("48100"))
      {
        ReturnString = Trans_Retiro.outputSeguro();
        NewString = "ALTA DE SEGURO";
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          // The insurance enrolment saves its record through Trans_AnulacionSeguro and, unlike
          // most operations that save one, leaves monitoring off.
          GrabacionAnulacion = Trans_AnulacionSeguro.guardarDatosAnulacion();
        }
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("36802"))
      {
        ReturnString = Trans_VoucherDigital.outputVoucher();
        NewString = "ENVIO VOUCHER DIGITAL";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38290"))
      {
        ReturnString = Trans_DepositoEfectivo.outputConsultaCuenta();
        NewString = "CONSULTA CUENTA";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38291"))
      {
        ReturnString = Trans_Donaciones.outputConsultaDonaciones();
        NewString = "CONSULTA DONACIONES";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("30298")))
      {
        ReturnString = Trans_DepositoEfectivo.outputConsultaAutDepEfectivo();
        NewString = "CONSULTA AUTORIZACION DE TRANSACCION";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("16802")))
      {
        ReturnString = Trans_SolicitudTC.outputRegistraOperacionCliente();
        NewString = "REGISTRA EVENTOS DE SOLICITUD";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38174")))
      {
        ReturnString = Trans_ClaveSMS.outputClaveSMS_Afiliacion_Consulta();
        NewString = "CONSULTA DATOS AFILIACION";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38176")))
      {
        ReturnString = Trans_ClaveSMS.outputClaveSMS_Comision();
        NewString = "COMISION CELULAR SEGURO/CLAVE SMS";
        // servicioAfiliacion "4" replaces the label with the SMART TOKEN one; the builder stays
        // the same.
        if (Trans_ClaveSMS.servicioAfiliacion.equals("4")){
          NewString = "COMISION SMART TOKEN";
        }
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("76191")))
      {
        ReturnString = Trans_ClaveSMS.outputClaveSMS();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "AFILIACION CELULAR SEGURO/CLAVE SMS";
        if (Trans_ClaveSMS.servicioAfiliacion.equals("4")){
          NewString = "AFILIACION SMART TOKEN";
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38205") || ISO8583_Transacciones.Transaccion.equals("38204")) && (Global.IdOperacion == 9))
      {
        //Envio Solicitud de Efectivo Movil
        ReturnString = Trans_EfectivoMovil.outputEfectivoMovil_Consulta();
        // Codes 38205 and 38204 are split by IdOperacion: 9 here and 25 in the next branch; any
        // other value falls through to an empty message and an error.
        NewString = "CONSULTA EFECTIVO MOVIL";                            
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("38205") || ISO8583_Transacciones.Transaccion.equals("38204")) && (Global.IdOperacion == 25))
      {
        ReturnString = Trans_RetiroWallet.outputRetiroWallet_Consulta();
        NewString = "CONSULTA RETIRO WALLET";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("44100")) && (Global.IdOperacion == 9))
      {
        //Envio Efectivo Movil
        ReturnString = Trans_EfectivoMovil.outputEfectivoMovil();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "EFECTIVO MOVIL";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
        // As for withdrawals, the alarm receives the save result, which is false when no message
        // was built.
        JamNM_Global.proccesAlarm("property.152", GrabacionAnulacion);
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("44100")) && (Global.IdOperacion == 25))
      {
        //Envio Retiro Wallet
        ReturnString = Trans_RetiroWallet.outputRetiroWallet();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "RETIRO WALLET";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
        JamNM_Global.proccesAlarm("property.152", GrabacionAnulacion);
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("46100")))
      {
        ReturnString = Trans_CashOut.outputRetiroBIM();
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        NewString = "RETIRO BIM";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
        JamNM_Global.proccesAlarm("property.152", GrabacionAnulacion);
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("32 ")))
      {
        ReturnString = Trans_MisPagos.outputConsultaRubros();
        NewString = "CONSULTA RUBROS PROGRAMAR RECIBOS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("30 ")))
      { 
        ReturnString = Trans_MisPagos.outputConsultaConvenios();
        NewString = "CONSULTA CONVENIOS PROGRAMAR RECIBOS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("48 ")))
      {
        ReturnString = Trans_MisPagos.outputConfirmacionAfiliacion();
        NewString = "CONFIRMACION PROGRAMAR RECIBOS";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38192"))
      {
        ReturnString = Trans_TratamientoMedia.outputConsultaTrataTarjetas();
        NewString = "CONSULTA TRATAMIENTO TARJETAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("32400")))
      {
        ReturnString = Trans_ProteccionTarjetas.outputConsultaProteccionTarjetas();
        NewString = "CONSULTA SEGURO PROTECCION DE TARJETAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if ((ISO8583_Transacciones.Transaccion.equals("09400")))
      {
        ReturnString = Trans_ProteccionTarjetas.outputConfirmacionProteccionTarjetas();
        NewString = "AUTORIZACION SEGURO PROTECCION DE TARJETAS";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38320"))
      {
        ReturnString = Trans_Campania.outputConsultaCampania();
        NewString = "CONSULTA CAMPAÑA";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("39321"))
      {
        ReturnString = Trans_Campania.outputRegistroCampania();
        NewString = "REGISTRO CLIENTE CAMPAÑA";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      //Pago de Prestamos en Efectivo
      else if (ISO8583_Transacciones.Transaccion.equals("32799"))
      {
        ReturnString = Trans_PagoPrestamos.outputConsultaPagoCuotaPrestamos();
        NewString = "CONSULTA PAGO CUOTA DE PRESTAMOS - PCP";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38799"))
      {
        ReturnString = Trans_PagoPrestamos.outputConsultaDeudaPrestamos();
        NewString = "CONSULTA DEUDA DE PRESTAMOS - PCP";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("50799"))
      {
        ReturnString = Trans_PagoPrestamos.outputPagoCuotaPrestamos();
        if (!ReturnString.equals("") && Global.HabilitarExtornoPagoPrestamoEfectivo.equals("1") )
        {
          if (Global.cajeroEFT)
          {
            Anulable = true;
            GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
          }
        }
        NewString = "CONFIRMACION PAGO CUOTA PRESTAMO";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("30798"))
      {
        ReturnString = Trans_PagoPrestamos.outputConsultaAutorizacionPCPefectivo();
        NewString = "CONSULTA PAGO CUOTA PRESTAMO EFECTIVO REALIZADA";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("30182"))
      {
        ReturnString = Trans_PagoServicios.outputConsultaConveniosServicios();
        NewString = "CONSULTA DE CONVENIOS DE SERVICIOS";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("33800"))
      {
        ReturnString = Trans_SolicitudTC.outputConsultaDatosCliente();
        NewString = "CONSULTA DE DATOS CLIENTE";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("33801"))
      {
        ReturnString = Trans_SolicitudTC.outputConfirmacionSolicitud();
        NewString = "CONFIRMACION DE SOLICITUD";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("30310"))
      {
        ReturnString = Trans_PagoRecaudos.outputConsultaConveniosRecaudos();
        NewString = "CONSULTA DE CONVENIOS";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("31310"))
      {
        ReturnString = Trans_PagoRecaudos.outputConsultaParametrosRecaudos();
        NewString = "CONSULTA DE PARAMETROS";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("38310"))
      {
        ReturnString = Trans_PagoRecaudos.outputConsultaRecibosPendientes();
        NewString = "CONSULTA DE RECIBOS PENDIENTES";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("32310"))
      {
        ReturnString = Trans_PagoRecaudos.outputConsultaTasasFijas();
        NewString = "CONSULTA DE TASAS FIJAS";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("50310"))
      {
        ReturnString = Trans_PagoRecaudos.outputConfirmacionPagos();
        NewString = "AUTORIZACION PAGO RECAUDOS";
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("55293"))
      {
        ReturnString = Trans_HMAC.outputGeneracionHMAC();
        NewString = "GENERACION DE HMAC";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("16900"))
      {
        ReturnString = Trans_RegistroLog.outputRegistroLog();
        NewString = "REGISTRO EN LOG";
        //Se desactiva el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = false;
      }
      else if (ISO8583_Transacciones.Transaccion.equals("01402"))
      {
        if (Global.OperacionEMV)
        {
          ReturnString = Trans_Ajenas.outputEMVRetiro();
          // 01402 saves a cancellation record and raises the same alarm as the withdrawal branch,
          // and after this step it is routed through the DCC step.
          NewString = "RETIRO CON DCC EMV ";
        }
        else
        {
          ReturnString = Trans_Ajenas.outputRetiro();
          NewString = "RETIRO CON DCC";
        }
        if (!ReturnString.equals(""))
        {
          Anulable = true;
          GrabacionAnulacion = Trans_Anulacion.guardarDatosAnulacion();
        }
        //Se activa el envio de datos a Monitoreo
        Diebold_Monitorizacion.monitorizar = true;
        JamNM_Global.proccesAlarm("property.152", GrabacionAnulacion);
      }
      else if (ISO8583_Transacciones.Transaccion.equals("57504"))
      {
        if (Global.OperacionEMV)
        {
          ReturnString = Trans_Ajenas.outputRegistraOperacionClienteEMV();
        }
        else
        {
          ReturnString = Trans_Ajenas.outputRegistraOperacionCliente();
        }
        // estadoDCC values 0, 1 and 2 each choose a label; any other value leaves NewString empty,
        // so the request line carries no name.
        if (Trans_Ajenas.estadoDCC == 0)
        {
          NewString = "LIQUIDACION DE RETIRO AUTORIZADO DCC";
        }
        else if(Trans_Ajenas.estadoDCC == 1)
        {
          NewString = "LIQUIDACION DE RETIRO NO AUT. DCC";
        }
        else if(Trans_Ajenas.estadoDCC == 2)
        {
          NewString = "LIQUIDACION DE RETIRO A EXTORNAR DCC";
        }
      }
      else if (ISO8583_Transacciones.Transaccion.equals("57503"))
      {
        ReturnString = Trans_Ajenas.outputCotizacionDCC();
        NewString = "COTIZACION DE TIPO DE CAMBIO DCC";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("50313"))
      {
        ReturnString = Trans_PagoTarjeta.outputConsultaDeudaFija();
        NewString = "CONSULTA DE DEUDA TARJETA CUOTA FIJA";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("48311"))
      {
        ReturnString = Trans_Retiro.outputConsultaConditiosCuotas();
        NewString = "SOLICITUD DE CONDICIONES RETIRO CUOTAS";
      }
      else if (ISO8583_Transacciones.Transaccion.equals("48500"))
      {
        log.debug("servicio simulacion");
        ReturnString = Trans_Retiro.outputSimulacionCuotas();
        NewString = "SOLICITUD DE SIMULACION RETIRO CUOTAS";
      }
      /*******************************************************************************/
      /* Create attributes                                                           */
      /*******************************************************************************/
      if (!ISO8583_Transacciones.Transaccion.equals("38192")
	  && !ISO8583_Transacciones.Transaccion.equals("36802") )
	  {			  
		// Monitoring attributes are set for every code except 38192 and 36802, even when the
		// message could not be built, because this runs before the error checks.
		ISO8583_Transacciones.setDatosMonitoreo();
	  }
      /*******************************************************************************/
      if (ReturnString.equals(""))
      {
        // Only one error line is set: an empty message takes priority over a failed cancellation
        // save.
        Global.LineaADiarioComms = "ERROR AL FORMAR MENSAJE";
      }
      else if (Anulable)
      {
        if (!GrabacionAnulacion)
        {
          Global.LineaADiarioComms = "ERROR AL GRABAR ANULACION";
        }
      }
      // An operation that needs a cancellation record is never sent without one. Example: code
      // 30000 builds a message, Anulable becomes true and guardarDatosAnulacion returns false, so
      // the journal reads ERROR AL GRABAR ANULACION and the run goes 5, 9, 3.
      if ((ReturnString.equals("")) || (Anulable && !GrabacionAnulacion))
      {
        DtgWallLog.trace("Format buffer & anulacion: Return = " + ReturnString); 
        DtgWallLog.debug("End Format buffer & anulacion");     
        return CMD_IMP__ERROR_SEND5;
      }
      //Los retiros de tarjetas ajenas pasan por la seleccion DCC
      if (((ISO8583_Transacciones.Transaccion.equals("01402"))||(ISO8583_Transacciones.Transaccion.equals("01100"))) && ((Global.TarjetaPropia == 2) || (Global.TarjetaPropia == 3)) )
      {
        // Only 01402 and 01100 with TarjetaPropia 2 or 3 print the DCC choice first; 01217 and
        // every other code go straight to step 4. Example: 01100 with TarjetaPropia 3 goes 12, 4,
        // 8, 1.
        DtgWallLog.trace("Format buffer & anulacion: Return = " + ReturnString); 
        DtgWallLog.debug("End Format buffer & anulacion");     
        return CMD_DCC_SELECTED12;
      }
      DtgWallLog.trace("Format buffer & anulacion: Return = " + ReturnString); 
      DtgWallLog.debug("End Format buffer & anulacion");     
      return CMD_PRINT_REQUEST_OF_TRANSACTION4;
    }

    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Format buffer & anulacion: Return = " + ReturnString); 
      DtgWallLog.debug("Exception in Format buffer & anulacion");     
      DtgJamLog.error("Wall Error", ReturnException);
      // An exception from a builder or from guardarDatosAnulacion is routed like a build failure,
      // but no error text is set here, so step 5 prints whatever the line held before.
      return CMD_IMP__ERROR_SEND5;
    }
  } 

/***** CMD_IS_ONLINE_7 *****/
  protected int Is_Online_7()
  //------------------------------------------------------------------------------
  //En este ladrillo se averiguar si hay conexion con el Host para el envio de la info.
  {
    try
    {
      DtgWallLog.debug("Begin Is Online?");     
      // The host is checked before the message is built, so when it is offline, no cancellation
      // record is saved and no monitoring attributes are set.
      Returnboolean = Peripheral.Host.isOnline();
      if (!Returnboolean){
    	  log.info("Error off line.");
    	  // HOST OFFLINE is the line that step 5 prints; SendSincronismo is raised as in a failed
    	  // send.
    	  Global.LineaADiarioComms = "HOST OFFLINE";
    	  Global.SendSincronismo = true;
      }
	  
      if (Returnboolean == true)
      {
        DtgWallLog.trace("Is Online?: Return = " + Returnboolean); 
        DtgWallLog.debug("End Is Online?");     
        return CMD_FORMAT_BUFFER___ANULACION6;
      }
      DtgWallLog.trace("Is Online?: Return = " + Returnboolean); 
      DtgWallLog.debug("End Is Online?");     
      return CMD_IMP__ERROR_SEND5;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Is Online?: Return = " + Returnboolean); 
      DtgWallLog.debug("Exception in Is Online?");     
      DtgJamLog.error("Wall Error", ReturnException);
      // A throwing isOnline is routed like an offline host but without the journal text or the
      // SendSincronismo flag.
      return CMD_IMP__ERROR_SEND5;
    }
  } 

/***** CMD_NUMOP_Y_REMESA8 *****/
  protected int NumOp_y_Remesa8()
  //------------------------------------------------------------------------------
  //En este ladrillo se imprime el num. de operacion y remesa
  {
    try
    {
      DtgWallLog.debug("Begin NumOp y Remesa");     
	   // Picks which counters appear in the journal line: host-routed codes show
	   // NumTransaccionHost and NumRemesaHost, service-routed codes show NumTransaccionServicio
	   // and NumRemesaServicio, and all others show the local NumTransaccion and NumRemesa. The
	   // *** marker is added for TransaccionDeProceso codes and for every service-routed code.
	   if (ISO8583_Transacciones.TransactionToHost())
		{
		   if (ISO8583_Transacciones.TransaccionDeProceso())
		   {
			  // 48100 is the exception among host process codes: it shows the local NumTransaccion
			  // together with the host remittance NumRemesaHost.
			  if (ISO8583_Transacciones.Transaccion.equals("48100"))
				{
				  // Each number is turned into a string and passed to Util_Translator.formatString
				  // with fill '0', length 12 and side 'L'; the remittance uses length 4. The line
				  // reads as the leading spaces, NUM. OP:, the operation number, a dash and
				  // REMESA: with the remittance.
				  Global.LineaADiarioComms = 
					"                  *** NUM. OP: " + 
					Util_Translator.formatString(Long.valueOf(ISO8583_Comms.NumTransaccion).toString(), '0', 12, 'L') + 
					" - REMESA: " + 
					Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(), '0', 4, 'L');
				}
				else
			  {
				  Global.LineaADiarioComms = 
					"                  *** NUM. OP: " + 
					Util_Translator.formatString(Long.valueOf(ISO8583_Comms.NumTransaccionHost).toString(), '0', 12, 'L') + 
					" - REMESA: " + 
					Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(), '0', 4, 'L');
				}
		   }
		   else
		   {
			  Global.LineaADiarioComms = 
				"                  NUM. OP: " + 
				Util_Translator.formatString(Long.valueOf(ISO8583_Comms.NumTransaccionHost).toString(), '0', 12, 'L') + 
				" - REMESA: " + 
				Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(), '0', 4, 'L');
		   }
		}
	    else if (ISO8583_Transacciones.TransaccionToServicio())
		{
			Global.LineaADiarioComms = 
			"                  *** NUM. OP: " + 
			Util_Translator.formatString(Long.valueOf(ISO8583_Comms.NumTransaccionServicio).toString(), '0', 12, 'L') + 
			" - REMESA: " + 
			Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesaServicio).toString(), '0', 4, 'L');
		}
	  else
	  {
	  	if (ISO8583_Transacciones.TransaccionDeProceso())
	  	{
	  		log.debug("defecto5::");
			Global.LineaADiarioComms = 
			"                  *** NUM. OP: " + 
			Util_Translator.formatString(Long.valueOf(ISO8583_Comms.NumTransaccion).toString(), '0', 12, 'L') + 
			" - REMESA: " + 
			Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesa).toString(), '0', 4, 'L');
			if (ISO8583_Transacciones.Transaccion.equals("38183"))
			{
			}
	  	}
		else
		{
			log.debug("defecto6::");
			Global.LineaADiarioComms = 
			"                  NUM. OP: " + 
			Util_Translator.formatString(Long.valueOf(ISO8583_Comms.NumTransaccion).toString(), '0', 12, 'L') + 
			" - REMESA: " + 
			Util_Translator.formatString(Integer.valueOf(ISO8583_Comms.NumRemesa).toString(), '0', 4, 'L');
		}
	  }
      DtgWallLog.trace("NumOp y Remesa: Parameter 1 = General_Comms"); 
      // General_Comms is used here rather than General_ConFechaComms, and no date refresh comes
      // before it.
      WallManejo_Diario_Imprimir.execute("General_Comms");
      Global.LineaADiarioComms = "";
      DtgWallLog.debug("End NumOp y Remesa");     
      // Errors while formatting or printing do not block the send; step 1 follows either way.
      return CMD_ENVIO_HOST1;
    } 
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in NumOp y Remesa");     
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ENVIO_HOST1;
    }
  } 

/***** CMD_CLOSE9 *****/
  protected int Close9()
  //------------------------------------------------------------------------------
  //En este ladrillo se cierra la conexion con el Host
  {
    try
    {
      DtgWallLog.debug("Begin Close");     
      	// CommsState is set to 1 before close is attempted, so it holds 1 even if close throws.
      	ISO8583_Comms.CommsState = 1;
      	// The close result goes only to the trace; this step moves on to step 3 whatever close
      	// returns.
      	Returnboolean = Peripheral.Host.close();
      	// The inactivity timer is reset and the COMMS CLOSED line is journalled with the date
      	// after every close.
      	Global.resetTimerInactividad();
    	Global.actualizaFechaSistema();
    	Global.LineaADiarioComms = "COMMS CLOSED";
    	WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
        Global.LineaADiarioComms = "";        		 
      DtgWallLog.trace("Close: Return = " + Returnboolean); 
      DtgWallLog.debug("End Close");     
      return CMD_NOK3;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Close: Return = " + Returnboolean); 
      DtgWallLog.debug("Exception in Close");     
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_NOK3;
    }
  } 

/***** CMD_SET_DATOS_DIEBOLD10 *****/
  protected int Set_datos_Diebold10()
  //------------------------------------------------------------------------------
  //En este ladrillo se envia datos a monitorizacion en DIEBOLD.
  {
    try
    {
      DtgWallLog.debug("Begin Set datos Diebold");     
    // Runs only after a successful send, and only when step 6 set the monitoring flag; a new
    // MessageInfo replaces whatever the static DatosXML held before.
    if (Diebold_Monitorizacion.monitorizar)
		{
      	Diebold_Monitorizacion.DatosXML = new Diebold_Monitorizacion.MessageInfo();
			Diebold_Monitorizacion.DatosXML.setSystemSource("TRX");
			Diebold_Monitorizacion.DatosXML.setDate(ISO8583_Transacciones.B12_Mon);
			// TRCODE joins "0", the first two characters of unpacked B3_Mon and unpacked B24_Mon;
			// for example, unpacked values 011000 and 123 give 001123. An unpacked B3 shorter than
			// two characters makes substring throw, leaving DatosXML partly filled.
			Diebold_Monitorizacion.DatosXML.addVariable("TRCODE", "0" + Util_Translator.unPack(ISO8583_Transacciones.B3_Mon).substring(0, 2) + Util_Translator.unPack(ISO8583_Transacciones.B24_Mon));
			Diebold_Monitorizacion.DatosXML.addVariable("TRHSN", Util_Translator.unPack(ISO8583_Transacciones.B37_Mon));
			// Leading zeros are removed from unpacked B49_Mon before Global.getISOMoneda converts
			// it for TRMON.
			Diebold_Monitorizacion.DatosXML.addVariable("TRMON", Global.getISOMoneda(Util_Translator.deleteCerosLeft(Util_Translator.unPack(ISO8583_Transacciones.B49_Mon))));
			Diebold_Monitorizacion.DatosXML.addVariable("TRVAL", Util_Translator.unPack(ISO8583_Transacciones.B4_Mon));
		}
      
      DtgWallLog.debug("End Set datos Diebold");     
      // Step 2 follows even if filling the data throws, so monitoring never changes the route of
      // the run.
      return CMD_OK2;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Set datos Diebold");     
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_OK2;
    }
  } 

/***** CMD_WAIT_THREAD_CV311 *****/
  protected int Wait_Thread_CV311()
  //------------------------------------------------------------------------------
  //Espera a que termine el thread de grabacion de cv3 antes de enviar el mensaje
  {
    try
    {
      DtgWallLog.debug("Begin Wait Thread CV3");     
      
      // Starts false, so only the two explicit success cases below let the run continue.
      Returnboolean = false;
      
      // Logs the thread count and the id of the head thread only when the list is not empty, since
      // elementAt(0) would throw on an empty list.
      if (Thread_Control.ThreadList.size() > 0)
      {
      	log.debug("NumHilos: " + Thread_Control.ThreadList.size());
      	log.debug("Id hilo 0: " + ((Thread)Thread_Control.ThreadList.elementAt(0)).getId());
      }
      
      // Removes CV3 threads from the head of Thread_Control.ThreadList while the head's id equals
      // ThreadCV3Id; a different thread at the head ends the loop at once, even if a CV3 thread
      // sits behind it.
      while(Thread_Control.ThreadList.size() > 0 && ((Thread)Thread_Control.ThreadList.elementAt(0)).getId() == Thread_Control.ThreadCV3Id)
      {
      	log.debug("Espera hilo send host");
      	// Polls every 500 ms with no time limit, so the step waits for as long as the CV3 thread
      	// is alive.
      	while(((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive())
      	{
      		Thread.sleep(500);
      	}
      	// The head is removed only after its thread has ended, so the next check sees the
      	// following list entry.
      	Thread_Control.ThreadList.remove(0);
      }
   
      // ThreadCV3 marks a pending CV3 recording and ResultCV3 holds its outcome; when no recording
      // is pending, the run proceeds.
      if (Thread_Control.ThreadCV3)
      {
        if (Thread_Control.ResultCV3)
        {
          Returnboolean = true;
        } else
        {
          // A failed recording is journalled with the date and ends the run through step 3 without
          // reaching the close in step 9.
          Global.LineaADiarioComms = "ERROR EN GRABACION CV3. LA OPERATIVA NO PUEDE CONTINUAR";
          WallManejo_Diario_Imprimir.execute("General_ConFechaComms");  
        }
        // The flag is cleared after one check, so a later run does not read the same ResultCV3
        // again.
        Thread_Control.ThreadCV3 = false;
      } else
      {
        Returnboolean = true;
      }
      if (Returnboolean == true)
      {
        DtgWallLog.trace("Wait Thread CV3: Return = " + Returnboolean); 
        DtgWallLog.debug("End Wait Thread CV3");     
        return CMD_IS_ONLINE_7;
      }
      DtgWallLog.trace("Wait Thread CV3: Return = " + Returnboolean); 
      DtgWallLog.debug("End Wait Thread CV3");     
      return CMD_NOK3;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Wait Thread CV3: Return = " + Returnboolean); 
      DtgWallLog.debug("Exception in Wait Thread CV3");     
      DtgJamLog.error("Wall Error", ReturnException);
      // An exception here, including an interrupted sleep, ends the run as a failure through step
      // 3.
      return CMD_NOK3;
    }
  } 

/***** CMD_DCC_SELECTED12 *****/
  protected int DCC_Selected12()
  //------------------------------------------------------------------------------
  //Se imprime si se aplica el tipo de cambio DCC
  {
    try
    {
      DtgWallLog.debug("Begin DCC Selected");     
		// RetiroAjenaDCC selects which of the two lines is printed; the leading tabs are part of
		// the journal text.
		if(Global.RetiroAjenaDCC)
		{
          Global.LineaADiarioComms = "\t\t\t\t  SE APLICA TIPO DE CAMBIO DCC";
        }
        else
        {
        	Global.LineaADiarioComms = "\t\t\t\t  NO SE APLICA TIPO DE CAMBIO DCC";
        }
		DtgWallLog.trace("DCC Selected: Parameter 1 = General_Comms"); 
		// Printed with General_Comms and no date refresh, like the operation number line in step
		// 8.
		WallManejo_Diario_Imprimir.execute("General_Comms");
		Global.LineaADiarioComms = "";
		DtgWallLog.debug("End DCC Selected");     
		// Both outcomes go to step 4, so the DCC line always comes before the request line in the
		// journal.
		return CMD_PRINT_REQUEST_OF_TRANSACTION4;
    } 
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in DCC Selected");     
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_PRINT_REQUEST_OF_TRANSACTION4;
    }
  } 
}
