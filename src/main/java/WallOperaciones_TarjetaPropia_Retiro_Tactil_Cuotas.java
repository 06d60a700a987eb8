/*
 * Runs the touch-screen step that decides whether a withdrawal from a credit account is paid in
 * installments, which installment type applies and how many installments are taken.
 * executeWallVoid is a state machine: each brick method does one step and returns the id of the
 * next brick, and the loop ends when a brick returns -1. The main path clears the installment
 * fields, checks that the feature is on and the origin account is credit, asks the host which
 * types exist, preselects one and then redraws the screen after every key press until the count is
 * confirmed, the customer goes back, or the step is cancelled. Bricks share state through this
 * instance's fields (Mascara, ModalidadSeleccionada, TipoSeleccionado, the availability flags) and
 * through class-level fields of Trans_Retiro, Global and Host_Recepcion. Each brick catches its
 * own exceptions, logs them and still returns a fixed next id, so a failure redirects the flow
 * instead of ending it.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

 /*
  * Description of the class WallOperaciones_TarjetaPropia_Retiro_Tactil_Cuotas
  */
public class WallOperaciones_TarjetaPropia_Retiro_Tactil_Cuotas implements JamWall 
{
  /**
   * Shared by every instance: each brick's catch block sends its exception and stack trace to this
   * logger.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
/**
 * Per-instance logger from LogUser, used for flow messages such as the key pressed or the limits
 * found.
 */
Logger log=LogUser.getLogger();
  /**
   * Name of the screen mask used next. Cuotas8 and Bonificacion_Cuotas22 set it to their own
   * screens, while failure, escape and timeout paths set it to the message screen that
   * Op_Cancelada4 or Op_Cancelada16 then shows.
   */
  String    Mascara = new String ("");
  /**
   * Set to false when the host query fails or the host returns zero types; Cuotas8 then forces
   * modality 1 and hides the with-installments option on every redraw.
   */
  boolean CuotasDisponibles=true;
  /**
   * Modality: 0 means with installments (LETRACF), 1 means without (LETRASF), and -1 is handled as
   * none chosen. It starts at 0, so the first screen opens on the with-installments option when
   * types exist.
   */
  int ModalidadSeleccionada=0;
  /**
   * Chosen installment type: -1 none, 0 for "AVCU", 1 for "CACU", 2 for "EFPL". Disponible_7 picks
   * the default, the type keys change it and LETRASF resets it to -1.
   */
  int TipoSeleccionado=-1;
  /**
   * These three flags are set by Disponible_7 when the host list holds "AVCU", "CACU" or "EFPL";
   * Tipo_de_pago11 greys out and disables the button of each type whose flag is still false.
   */
  boolean CuotasDisp=false;
  boolean CampanaDisp=false;
  boolean EfectivoPlusDisp=false;

  /**
   * Possible Command Values
   */
  protected final static int CMD_BEGINBRICK0                          = 0;
  /**
   * Brick ids dispatched by executeWallVoid; the loop starts at CMD_BEGINBRICK0 (0), and -1, which
   * is not among them, ends the run.
   */
  protected final static int CMD_FIN1                                 = 1;
  protected final static int CMD_PREGUNTAR_CUOTAS_2                   = 2;
  protected final static int CMD_RETROCEDER3                          = 3;
  protected final static int CMD_OP_CANCELADA4                        = 4;
  protected final static int CMD_FIN_CANCEL5                          = 5;
  protected final static int CMD_SOLICITAR_TIPOS_CUOTAS6              = 6;
  protected final static int CMD_DISPONIBLE_7                         = 7;
  protected final static int CMD_CUOTAS8                              = 8;
  protected final static int CMD_ESPERAR_TECLA9                       = 9;
  protected final static int CMD_MODALIDAD10                          = 10;
  protected final static int CMD_TIPO_DE_PAGO11                       = 11;
  protected final static int CMD_NUM__CUOTAS12                        = 12;
  protected final static int CMD_CORRECTO_13                          = 13;
  protected final static int CMD_IMPRIMIR_NUMERO14                    = 14;
  protected final static int CMD_IMPRIMIR_TIPO15                      = 15;
  protected final static int CMD_OP_CANCELADA16                       = 16;
  protected final static int CMD_FIN_CANCEL17                         = 17;
  protected final static int CMD_IMPRIMIR_MODALIDAD18                 = 18;
  protected final static int CMD_IMPRIMIR_ERROR19                     = 19;
  protected final static int CMD_ERROR_NUMERO20                       = 20;
  /**
   * Ids 21 to 23 chain a bonus query, a bonus screen and a key wait; the last of them returns -1,
   * ending the run.
   */
  protected final static int CMD_SOLICITAR_BONIFICACION_CUOTAS21      = 21;
  protected final static int CMD_BONIFICACION_CUOTAS22                = 22;
  protected final static int CMD_ESPERAR_TECLA23                      = 23;
					 	

  /**
   * Variables for return the Brick values
   */
  boolean Returnboolean;
  /**
   * Holds the last action string returned by the screen (key name or "TIMEOUT"/"ESCAPE"), which
   * Esperar_Tecla9 and Esperar_Tecla23 route on.
   */
  String ReturnString;


  /**
   * Exit code of the run, written only by the ending bricks: 0 from Fin1, 2 from Fin_cancel5 and
   * Fin_cancel17, 3 from Retroceder3. It keeps its default 0 if no ending brick wrote it.
   */
  int ReturnWall;

  /**
   * Trace logger for this wall; every brick logs its begin, end and return value here.
   */
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Tactil_Cuotas");

    /**
   * Public Constructor
   */
  public WallOperaciones_TarjetaPropia_Retiro_Tactil_Cuotas ()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  // Function called to initialize the Wall
  public void    executeApplInit ()
  {
    // execute() is static, so this call builds and runs a separate instance; the fields of this
    // object are not touched, and the exit code it returns is dropped here.
    this.execute();
  }

    // static Methods of the Wall for being executed without instancing
  public static int execute ()
  {
    // A new instance per run means every run starts with ModalidadSeleccionada 0, TipoSeleccionado
    // -1, CuotasDisponibles true and all three type flags false.
    WallOperaciones_TarjetaPropia_Retiro_Tactil_Cuotas Wall = new WallOperaciones_TarjetaPropia_Retiro_Tactil_Cuotas();

    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    // The caller receives the code left by the brick that ended the loop.
    return Wall.ReturnWall;
  }

  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // Command 0 is CMD_BEGINBRICK0, so every run starts by resetting the installment fields.
    int     Command = 0;

    // Each pass runs the brick named by Command and stores the id it returns; there is no other
    // exit than a returned -1.
    for (;;) 
    {
      switch (Command)
      {
        case CMD_BEGINBRICK0                        :
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;

        case CMD_FIN1                               :
          DtgWallLog.trace("executeWallVoid: Before Call : Fin");
          Command = Fin1();
          break;

        case CMD_PREGUNTAR_CUOTAS_2                 :
          DtgWallLog.trace("executeWallVoid: Before Call : Preguntar cuotas?");
          Command = Preguntar_cuotas_2();
          break;

        case CMD_RETROCEDER3                        :
          DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
          Command = Retroceder3();
          break;

        case CMD_OP_CANCELADA4                      :
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
          Command = Op_Cancelada4();
          break;

        case CMD_FIN_CANCEL5                        :
          DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
          Command = Fin_cancel5();
          break;

        case CMD_SOLICITAR_TIPOS_CUOTAS6            :
          DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Tipos Cuotas");
          Command = Solicitar_Tipos_Cuotas6();
          break;

        case CMD_DISPONIBLE_7                       :
          DtgWallLog.trace("executeWallVoid: Before Call : Disponible?");
          Command = Disponible_7();
          break;

        case CMD_CUOTAS8                            :
          DtgWallLog.trace("executeWallVoid: Before Call : Cuotas");
          Command = Cuotas8();
          break;

        case CMD_ESPERAR_TECLA9                     :
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla9();
          break;

        case CMD_MODALIDAD10                        :
          DtgWallLog.trace("executeWallVoid: Before Call : modalidad");
          Command = modalidad10();
          break;

        case CMD_TIPO_DE_PAGO11                     :
          DtgWallLog.trace("executeWallVoid: Before Call : Tipo de pago");
          Command = Tipo_de_pago11();
          break;

        case CMD_NUM__CUOTAS12                      :
          DtgWallLog.trace("executeWallVoid: Before Call : num. cuotas");
          Command = num__cuotas12();
          break;

        case CMD_CORRECTO_13                        :
          DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
          Command = Correcto_13();
          break;

        case CMD_IMPRIMIR_NUMERO14                  :
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir numero");
          Command = Imprimir_numero14();
          break;

        case CMD_IMPRIMIR_TIPO15                    :
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Tipo");
          Command = Imprimir_Tipo15();
          break;

        case CMD_OP_CANCELADA16                     :
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
          Command = Op_Cancelada16();
          break;

        case CMD_FIN_CANCEL17                       :
          DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
          Command = Fin_cancel17();
          break;

        case CMD_IMPRIMIR_MODALIDAD18               :
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Modalidad");
          Command = Imprimir_Modalidad18();
          break;

        case CMD_IMPRIMIR_ERROR19                   :
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
          Command = Imprimir_Error19();
          break;

        case CMD_ERROR_NUMERO20                     :
          DtgWallLog.trace("executeWallVoid: Before Call : Error Numero");
          Command = Error_Numero20();
          break;

        case CMD_SOLICITAR_BONIFICACION_CUOTAS21    :
          DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Bonificacion Cuotas");
          Command = Solicitar_Bonificacion_Cuotas21();
          break;

        case CMD_BONIFICACION_CUOTAS22              :
          DtgWallLog.trace("executeWallVoid: Before Call : Bonificacion Cuotas");
          Command = Bonificacion_Cuotas22();
          break;

        case CMD_ESPERAR_TECLA23                    :
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla23();
          break;

        // Every brick must return one of the ids above or -1: any other value matches no case,
        // stays in Command and is dispatched again on the next pass without end.
        default                                     :
          break;
      }

      // -1 is the stop signal; ReturnWall was already set by the brick that returned it.
      if (Command == -1)
        break;
    }

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * Methods for each Brick
   */
  protected int     BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
 log.debug("Init wall");
      // These shared fields are cleared first so that a count or limits left from an earlier
      // transaction cannot reach the range check in Correcto_13.
      Trans_Retiro.NumCuotas = "";
      Trans_Retiro.MaxCuotas = "";
      Trans_Retiro.MinCuotas = "";
      DtgWallLog.debug("End BeginBrick");
      return CMD_PREGUNTAR_CUOTAS_2;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    // Reached only if the reset throws; the flow carries on to the availability check regardless.
    return CMD_PREGUNTAR_CUOTAS_2;
  }

  protected int     Fin1()
  {
    try
    {
      DtgWallLog.debug("Begin Fin");
 log.debug("Fin wall: "+"0");
      // Exit code 0 is used both for a plain withdrawal with no installments and for a confirmed
      // installment choice; Trans_Retiro.RetiroCuotas set in Imprimir_numero14 is what tells the
      // two apart.
      ReturnWall = 0;
      DtgWallLog.debug("End Fin");
      return -1;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return -1;
  }

  protected int     Preguntar_cuotas_2()
  {
    try
    {
      DtgWallLog.debug("Begin Preguntar cuotas?");
      Returnboolean = false;

      // Both must hold: the global flag must equal the string "1" and the origin account type must
      // equal the credit constant. Otherwise, or if either value throws, the brick goes to Fin1
      // and the withdrawal continues with exit code 0.
      if (Global.HabilitarRetiroCuotas.equals("1") && 
          Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
      {
        Returnboolean = true;
        // Called only on the installment path, before the host query.
        Trans_Retiro.initCabeceraPantallas("Cuotas");
      }

      if (Returnboolean)
      {
        DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
        DtgWallLog.debug("End Preguntar cuotas?");
        return CMD_SOLICITAR_TIPOS_CUOTAS6;
      }
      else
      {
        DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
        DtgWallLog.debug("End Preguntar cuotas?");
        return CMD_FIN1;
      }
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Preguntar cuotas?");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_FIN1;
  }

  protected int     Retroceder3()
  {
    try
    {
      DtgWallLog.debug("Begin Retroceder");
 log.debug("Fin wall:"+"3");
      // Exit code 3 is reached only by F4 in Esperar_Tecla9.
      ReturnWall = 3;
      DtgWallLog.debug("End Retroceder");
      return -1;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Retroceder");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return -1;
  }

  protected int     Op_Cancelada4()
  {
    try
    {
      DtgWallLog.debug("Begin Op.Cancelada");
      DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
      // Shows the message mask chosen earlier, with PantallaInfo as its timeout and the current
      // journal line. The journal line is cleared afterwards, so any brick that runs after this
      // one starts from an empty line.
      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
      Global.LineaADiario = "";
      DtgWallLog.debug("End Op.Cancelada");
      return CMD_FIN_CANCEL5;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Op.Cancelada");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_FIN_CANCEL5;
  }

  protected int     Fin_cancel5()
  {
    try
    {
      DtgWallLog.debug("Begin Fin cancel");
 log.debug("Fin wall: "+"2");
      // Exit code 2 marks a cancel: reached after ESCAPE, TIMEOUT, an unknown key or a failure
      // while waiting for a key.
      ReturnWall = 2;
      DtgWallLog.debug("End Fin cancel");
      return -1;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin cancel");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return -1;
  }

  protected int     Solicitar_Tipos_Cuotas6()
  {
    try
    {
      DtgWallLog.debug("Begin Solicitar Tipos Cuotas");
      // Builds the available-types request; the send that follows waits up to RecepcionGeneral and
      // returns true only on a successful reply.
      Host_Envio.setDatosConsultaCuotasDisponibles();
      DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 1 = " + true);
      DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 2 = " + null);
      DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      
      
     if (Returnboolean)
     {
       // On success prepararComision runs; on failure the host action code is looked up in the
       // FCodigosAccion table, which supplies the screen text, the message mask and the journal
       // line used by the error and cancel paths.
       Global.prepararComision();
     } else
     {
       Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
       Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
       Mascara = Global.FCodigosAccion.PantallaPropia;
       Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
     }
        // The host result becomes the modality gate: false here makes Cuotas8 offer only the
        // without-installments option.
        CuotasDisponibles=Returnboolean;

    

      // Runs on both success and failure, before the branch below picks the next brick.
      JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);

      // Routing: a successful reply goes to Disponible_7; a failed one with any action code other
      // than "9999" goes to Imprimir_Error19 and then back to the screen with only the
      // without-installments option; "9999" or an exception goes to Op_Cancelada16 and ends with
      // exit code 2.
      if (Returnboolean)
      {
        DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Tipos Cuotas");
        return CMD_DISPONIBLE_7;
      }
      else if (!Returnboolean && !ISO8583_Transacciones.B39_ActionCode.equals ("9999"))
      {
        DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Tipos Cuotas");
        return CMD_IMPRIMIR_ERROR19;
      }
      else 
      {
        DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Tipos Cuotas");
        return CMD_OP_CANCELADA16;
      }
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Solicitar Tipos Cuotas");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_OP_CANCELADA16;
  }

  protected int     Disponible_7()
  {
    try
    {
      DtgWallLog.debug("Begin Disponible?");
      // The type count arrives as a string, e.g. "3" gives true and "0" gives false; a null or
      // non-numeric value throws, and the catch sends the flow to Imprimir_Error19.
      Returnboolean = (Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas) > 0);

log.debug("Se han recibido tipos?: "+Returnboolean);
      CuotasDisponibles=Returnboolean;

      if (!Returnboolean)
      {
        // With no types, these values feed Imprimir_Error19's journal write and the message text;
        // Cuotas8 then replaces Mascara with its own screen.
        Global.LineaADiario = "NINGUN RETIRO A CUOTAS DISPONIBLE";
        Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NoDisponible",JamApplGlobal.Language);        
        Mascara = "Cliente_MensajeOpciones";
      }
      else  // Tiene el dato, solo queda recuperarlo
      {
        // Saved for the lookups in Esperar_Tecla9, which loop over this many entries when a type
        // key is pressed.
        Trans_Retiro.CantidadTipos = Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas);
log.debug("Num tipos de retiro: "+Trans_Retiro.CantidadTipos);
        // Stops at the count or at the first entry with an empty Tipo. If the array holds fewer
        // entries than the count, indexing throws and the catch sends the flow to
        // Imprimir_Error19.
        for (int i=0; (i<Trans_Retiro.CantidadTipos) && (!Host_Recepcion.TiposDisponibles[i].Tipo.equals("")); i++)
        {
          // Every matching entry sets its flag, but only the first match in list order becomes the
          // default because later ones see TipoSeleccionado != -1. Example: a list ["CACU",
          // "AVCU"] sets both flags and preselects type 1 with the CACU limits.
          if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU"))
          {
            CuotasDisp=true;
            if (TipoSeleccionado==-1)
            {
               TipoSeleccionado=0;
               Trans_Retiro.TipoRetiroCuotas = "AVCU";
               Trans_Retiro.CodigoTipoCuotas = "38";
               Trans_Retiro.NombreOperacion =JamStringTable.getText("RetiroCuotas_AvanceEnCuotas",JamApplGlobal.Language); 
               Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
               Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
            }
          }
          if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU"))
          {
            CampanaDisp=true;
            if (TipoSeleccionado==-1)
            {
               TipoSeleccionado=1;
               Trans_Retiro.TipoRetiroCuotas = "CACU";
               Trans_Retiro.CodigoTipoCuotas = "39";
               Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_CampañaEnCuotas", JamApplGlobal.Language);
               Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
               Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
            }
          }
          if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL"))
          {
            EfectivoPlusDisp=true;
            if (TipoSeleccionado==-1)
            {
               TipoSeleccionado=2;
               Trans_Retiro.TipoRetiroCuotas = "EFPL";
               Trans_Retiro.CodigoTipoCuotas = "40";
               Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_EfectivoPlus", JamApplGlobal.Language);
               Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
               Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
            }
          }

        }
      }

      // With at least one type the screen is built; with none the error journal line is written
      // first and the screen follows.
      if (Returnboolean)
      {
        DtgWallLog.trace("Disponible?: Return = " + Returnboolean);
        DtgWallLog.debug("End Disponible?");
        return CMD_CUOTAS8;
      }
      else
      {
        DtgWallLog.trace("Disponible?: Return = " + Returnboolean);
        DtgWallLog.debug("End Disponible?");
        return CMD_IMPRIMIR_ERROR19;
      }
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Disponible?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Disponible?");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_IMPRIMIR_ERROR19;
  }

  protected int     Cuotas8()
  {
    try
    {
      DtgWallLog.debug("Begin Cuotas");
      // maskWithoutShow loads the mask without displaying it, so modalidad10, Tipo_de_pago11 and
      // num__cuotas12 can change buttons and disabled keys before num__cuotas12 calls show.
      Mascara = "Cliente_Retiro_Tactil_Cuotas_Datos";
 log.debug("Pantalla: "+Mascara);
      // Called before any deshabilitarTecla of this pass; the keys disabled during the pass are
      // later read back from Menus.Teclas.
      Menus.inicializar();

      DtgWallLog.trace("Cuotas: Parameter 1 = " + Mascara);
      Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

log.debug("CuotasDisponibles: "+CuotasDisponibles+" ModalidadSeleccionada: "+ModalidadSeleccionada+" TipoSeleccionado: "+TipoSeleccionado);
      // Si no hay cuotas disponibles, se debe ocultar el primera opcion y deshabilitar LETRACF
      if (!CuotasDisponibles)
      {
         // Forced again on every redraw, so when no types exist LETRACF cannot bring back modality
         // 0.
         ModalidadSeleccionada=1;
         Peripheral.Screen.executeCommand("BotonConCuotas","SetImageName","BT_Central_Izquierdo_Grande_Off.png");
         Peripheral.Screen.executeCommand("TextoConCuotas","SetForeground",Menus.COLOR_OCULTAR);
         Menus.deshabilitarTecla ("LETRACF");
      }      

      // Si no hay ninguna modalidad seleccionada o hay una seleccionada pero no se ha seleccionado el tipo
      // se deshabilita el continuar (F8)
      if ((ModalidadSeleccionada==-1) ||
          ((ModalidadSeleccionada==0) && (TipoSeleccionado == -1)))  // Modalidad seleccionada con cuotas
      {
         Peripheral.Screen.executeCommand("BotonContinuar","SetImageName","BT_FuncionPlomo.png");
         Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
         Peripheral.Screen.executeCommand("IconoContinuar","SetImageName","IC_B_FlechaDerechaInactivoNuevo.png");
         Menus.deshabilitarTecla ("F8");
      }

      DtgWallLog.trace("Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("End Cuotas");
      // Every pass through the screen runs Cuotas8, modalidad10, Tipo_de_pago11, num__cuotas12 and
      // Esperar_Tecla9 in that order, so the whole screen is rebuilt after each selection key.
      return CMD_MODALIDAD10;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Cuotas");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_MODALIDAD10;
  }

  protected int     Esperar_Tecla9()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");
      // The menu timeout must be set before waitAction, whose result drives all the routing below;
      // a null result would throw and end in the cancel path.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.waitAction();
log.debug("ReturnString: "+ReturnString);
      // Se pulsa sin cuotas y se pasa a modalidad 1, se quitan los textos de seleccion
      // en el caso de que se hubiera elegido un tipo de retiro anteriormente
      if (ReturnString.equals("LETRASF"))
      {
        // Choosing no installments also drops the chosen type and its limits, so a later LETRACF
        // starts with no type and Continue disabled.
        ModalidadSeleccionada=1;
        TipoSeleccionado=-1;
        Trans_Retiro.MaxCuotas = "";
        Trans_Retiro.MinCuotas = "";
log.debug("El cliente elije Retiro sin cuotas");

      }
      else if (ReturnString.equals("LETRACF"))
      {
        // Only the modality changes; TipoSeleccionado keeps whatever value it had, either the
        // default from Disponible_7 or -1 after a LETRASF.
        ModalidadSeleccionada=0;
log.debug("El cliente elije Retiro a cuotas");

      }
      
      // A type key clears the entered count, sets TipoSeleccionado and copies the limits of the
      // list entry with that code. The loop does not stop at a match, so with duplicates the last
      // entry wins, whereas Disponible_7 kept the first. The modality is not changed here.
      if (ReturnString.matches("LETRAVF|LETRAPF|LETRAFF"))
      {
        Trans_Retiro.NumCuotas = "";
        if (ReturnString.equals("LETRAVF"))
        { 
          TipoSeleccionado=0; // Avance a cuotas
          for (int i=0 ; i<Trans_Retiro.CantidadTipos ; i++)
            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU"))
            {
              Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
              Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;
            }
        }
        else
        if (ReturnString.equals("LETRAPF"))
        { 
          TipoSeleccionado=1; // Campaña a cuotas
          for (int i=0 ; i<Trans_Retiro.CantidadTipos ; i++)
            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU"))
            { Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
              Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;}
        }
        else
        if (ReturnString.equals("LETRAFF"))
        { 
          TipoSeleccionado=2; // Efectivo Plus
          for (int i=0 ; i<Trans_Retiro.CantidadTipos ; i++)
            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL"))
            { Trans_Retiro.MaxCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMax;
              Trans_Retiro.MinCuotas = Host_Recepcion.TiposDisponibles[i].CuotaMin;}
        }
log.debug("Trans_Retiro.MaxCuotas: "+Trans_Retiro.MaxCuotas+"Trans_Retiro.MinCuotas: "+Trans_Retiro.MinCuotas);
      }
        
      // El cliente ha cancelado la operacion. Pantalla correspondiente
      if (ReturnString.equals("ESCAPE"))
      {
        // Only the mask and journal line are prepared here; the final else below routes ESCAPE to
        // Op_Cancelada4.
        Mascara = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
        Returnboolean = false;
      }

      // TimeOut
      if (ReturnString.equals("TIMEOUT"))
      {
        // TIMEOUT is prepared the same way as ESCAPE and also reaches Op_Cancelada4 through the
        // final else.
        Mascara = "Cliente_Cancelada_TimeOut";        
        Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
        Returnboolean = false;
      }

      // continuar con el numero de cuotas pulsado directamente
      if ((ReturnString.equals("F8") || 
          ReturnString.equals("ENTER")) && (ModalidadSeleccionada == 0))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_CORRECTO_13;
      }
      else if (ReturnString.equals("F4"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_RETROCEDER3;
      }
      else  if ((ReturnString.equals("F8") || 
          ReturnString.equals("ENTER")) && ModalidadSeleccionada == 1)
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_FIN1;
      }

      else if (ReturnString.matches("LETRAVF|LETRAPF|LETRAFF|LETRACF|LETRASF"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_CUOTAS8;
      }
      else // TimeOut o escape
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_OP_CANCELADA4;
      }
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_OP_CANCELADA4;
  }

  protected int     modalidad10()
  {
    try
    {
      DtgWallLog.debug("Begin modalidad");

      // Se deshabilitan los botones de los tipos de cuotas , solo si no soy
      // modalidad 0 con cuotas disponibles
      if ((ModalidadSeleccionada==1)
         || (ModalidadSeleccionada==-1))
      {
         // Se deshabilitan las cuotas
         Peripheral.Screen.executeCommand("BotonAvance","SetImageName","BT_Central_Off.png");
         Peripheral.Screen.executeCommand("TextoAvance","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoAvanceDescripcion","SetForeground",Menus.COLOR_OCULTAR);
         Menus.deshabilitarTecla ("LETRAVF");
         
         // Se deshabilita la campana
         Peripheral.Screen.executeCommand("BotonCampana","SetImageName","BT_Central_Off.png");
         Peripheral.Screen.executeCommand("TextoCampana","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoCampanaDescripcion","SetForeground",Menus.COLOR_OCULTAR);
         Menus.deshabilitarTecla ("LETRAPF");

         // Se deshabilita el plus
         Peripheral.Screen.executeCommand("BotonPlus","SetImageName","BT_Central_Off.png");
         Peripheral.Screen.executeCommand("TextoPlus","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoPlusDescripcion","SetForeground",Menus.COLOR_OCULTAR);
         Menus.deshabilitarTecla ("LETRAFF");

         Peripheral.Screen.executeCommand("CajaNumCuotas","Hide",null);
         Peripheral.Screen.executeCommand("TextoNroCuotas","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoMaximo","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoMinimo","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoMaxCuotas","Hide",null);
         Peripheral.Screen.executeCommand("TextoMinCuotas","Hide",null);
         Peripheral.Screen.executeCommand("TextoCuotas","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("PutNumCuotas","Hide",null);
         Menus.deshabilitarTecla ("0,1,2,3,4,5,6,7,8,9");
   
      }

      // Highlights the chosen modality button; the other keeps the look it has in the freshly
      // loaded mask.
      if (ModalidadSeleccionada==1)
      {
         Peripheral.Screen.executeCommand("BotonSinCuotas","SetImageName","BT_Central_Derecho_Grande_On.png");
         Peripheral.Screen.executeCommand("TextoSinCuotas","SetForeground",Menus.COLOR_BLANCO);
      }
      else if (ModalidadSeleccionada==0)
      {
         Peripheral.Screen.executeCommand("BotonConCuotas","SetImageName","BT_Central_Izquierdo_Grande_On.png");
         Peripheral.Screen.executeCommand("TextoConCuotas","SetForeground",Menus.COLOR_BLANCO);
      }
         
      DtgWallLog.debug("End modalidad");
      return CMD_TIPO_DE_PAGO11;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in modalidad");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_TIPO_DE_PAGO11;
  }

  protected int     Tipo_de_pago11()
  {
    try
    {
      DtgWallLog.debug("Begin Tipo de pago");

      // Type buttons are adjusted only in modality 0, where modalidad10 left them active.
      // Unavailable types are greyed and disabled first, then the chosen type is drawn in white.
      if (ModalidadSeleccionada==0)
      {

log.debug("Num tipos de retiro: "+CuotasDisp+" "+CampanaDisp+" "+EfectivoPlusDisp);
        if (!CuotasDisp)
        {
          Peripheral.Screen.executeCommand("BotonAvance","SetImageName","BT_Central_Off.png");
          Peripheral.Screen.executeCommand("TextoAvance","SetForeground",Menus.COLOR_OCULTAR);
          Peripheral.Screen.executeCommand("TextoAvanceDescripcion","SetForeground",Menus.COLOR_OCULTAR);
          Menus.deshabilitarTecla ("LETRAVF");
log.debug("Deshabilitando Acance de Cuotas");        
        }
        if (!CampanaDisp)
        {
          Peripheral.Screen.executeCommand("BotonCampana","SetImageName","BT_Central_Off.png");
          Peripheral.Screen.executeCommand("TextoCampana","SetForeground",Menus.COLOR_OCULTAR);
          Peripheral.Screen.executeCommand("TextoCampanaDescripcion","SetForeground",Menus.COLOR_OCULTAR);
          Menus.deshabilitarTecla ("LETRAPF");
log.debug("Deshabilitando Campaña de Cuotas");        
        }

        if (!EfectivoPlusDisp)
        {
          Peripheral.Screen.executeCommand("BotonPlus","SetImageName","BT_Central_Off.png");
          Peripheral.Screen.executeCommand("TextoPlus","SetForeground",Menus.COLOR_OCULTAR);
          Peripheral.Screen.executeCommand("TextoPlusDescripcion","SetForeground",Menus.COLOR_OCULTAR);
          Menus.deshabilitarTecla ("LETRAFF");
log.debug("Deshabilitando Efectivo Plus");        
         }

        if (TipoSeleccionado==0)
         {
          Peripheral.Screen.executeCommand("BotonAvance","SetImageName","BT_Central_On.png");
          Peripheral.Screen.executeCommand("TextoAvance","SetForeground",Menus.COLOR_BLANCO);
          Peripheral.Screen.executeCommand("TextoAvanceDescripcion","SetForeground",Menus.COLOR_BLANCO);
        }
        else if (TipoSeleccionado==1)
        {
          Peripheral.Screen.executeCommand("BotonCampana","SetImageName","BT_Central_On.png");
          Peripheral.Screen.executeCommand("TextoCampana","SetForeground",Menus.COLOR_BLANCO);
       	  Peripheral.Screen.executeCommand("TextoCampanaDescripcion","SetForeground",Menus.COLOR_BLANCO);
        }
        else if (TipoSeleccionado==2)
        {
          Peripheral.Screen.executeCommand("BotonPlus","SetImageName","BT_Central_On.png");
          Peripheral.Screen.executeCommand("TextoPlus","SetForeground",Menus.COLOR_BLANCO);
          Peripheral.Screen.executeCommand("TextoPlusDescripcion","SetForeground",Menus.COLOR_BLANCO);
        }
      }
      
      DtgWallLog.debug("End Tipo de pago");
      return CMD_NUM__CUOTAS12;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Tipo de pago");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_NUM__CUOTAS12;
  }

  protected int     num__cuotas12()
  {
    try
    {
      DtgWallLog.debug("Begin num. cuotas");

      // In modality 0 with no type yet, the count entry is hidden and digits are disabled, so a
      // count can only be typed after a type is picked.
      if ((ModalidadSeleccionada==0) && (TipoSeleccionado==-1))
      {
         // No hay tipo de retiro seleccionado, se ocultan todos los textos.
         Peripheral.Screen.executeCommand("TextoNroCuotas","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoMaximo","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoMinimo","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("TextoMaxCuotas","Hide",null);
         Peripheral.Screen.executeCommand("TextoMinCuotas","Hide",null);
         Peripheral.Screen.executeCommand("TextoCuotas","SetForeground",Menus.COLOR_OCULTAR);
         Peripheral.Screen.executeCommand("PutNumCuotas","Hide",null);
         Menus.deshabilitarTecla ("0,1,2,3,4,5,6,7,8,9");
      }

      // With a type chosen the count box and the min/max labels are shown in white.
      if ((ModalidadSeleccionada==0) && (TipoSeleccionado!=-1))
      {
        Peripheral.Screen.executeCommand("BotonNumCuotas","SetImageName","IM_Cuadro_Cuota_On.png");
        Peripheral.Screen.executeCommand("TextoNroCuotas","SetForeground",Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("TextoMaximo","SetForeground",Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("TextoMinimo","SetForeground",Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("TextoMaxCuotas","SetForeground",Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("TextoMinCuotas","SetForeground",Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("TextoCuotas","SetForeground",Menus.COLOR_BLANCO);
      }

      // Menus.Teclas holds the keys collected by deshabilitarTecla during this pass; an empty
      // value means nothing to disable. The mask is displayed only after this.
      if (!Menus.Teclas.equals(""))
      {
        Peripheral.Screen.disableKeys(Menus.Teclas);
      }      
      Peripheral.Screen.show();
      
      DtgWallLog.debug("End num. cuotas");
      return CMD_ESPERAR_TECLA9;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in num. cuotas");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_ESPERAR_TECLA9;
  }

  protected int     Correcto_13()
  {
    try
    {
      DtgWallLog.debug("Begin Correcto?");

      // The type code, the operation code and the localized name are set again from the current
      // selection, because a type key may have replaced the default set in Disponible_7.
      if (TipoSeleccionado == 0)
      {
      Trans_Retiro.TipoRetiroCuotas = "AVCU";
      Trans_Retiro.CodigoTipoCuotas = "38";
      Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_AvanceEnCuotas", JamApplGlobal.Language);
      }


      if (TipoSeleccionado == 1)
      {
      Trans_Retiro.TipoRetiroCuotas = "CACU";
      Trans_Retiro.CodigoTipoCuotas = "39";
      Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_CampañaEnCuotas", JamApplGlobal.Language);
      }


      if (TipoSeleccionado == 2)
      {
      Trans_Retiro.TipoRetiroCuotas = "EFPL";
      Trans_Retiro.CodigoTipoCuotas = "37";
      Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_EfectivoPlus", JamApplGlobal.Language);
      }


      // Comprobar que el numero de cuotas esta entre MaxCuotas y MinCuotas

log.debug("Trans_Retiro.MaxCuotas: "+Trans_Retiro.MaxCuotas+"Trans_Retiro.MinCuotas: "+Trans_Retiro.MinCuotas);
      // All three are parsed at confirm time: an empty count or missing limits throw
      // NumberFormatException, and the catch sends the flow to Error_Numero20. The range is
      // inclusive: with min "2" and max "12", 2 and 12 pass while 1 and 13 fail.
      int cuotas = Integer.parseInt(Trans_Retiro.NumCuotas);
      int max = Integer.parseInt(Trans_Retiro.MaxCuotas);
      int min = Integer.parseInt(Trans_Retiro.MinCuotas);
log.debug("Max cuotas: "+max+" Min cuotas: "+min+" Cuotas: "+cuotas);
      Returnboolean = false;
      if ((cuotas <= max) && (cuotas >= min))
        Returnboolean = true;
      
      if (Returnboolean)
      {
        DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
        DtgWallLog.debug("End Correcto?");
        // A valid count writes three journal lines in a fixed order, modality, type and count,
        // through Imprimir_Modalidad18, Imprimir_Tipo15 and Imprimir_numero14, and then ends in
        // Fin1.
        return CMD_IMPRIMIR_MODALIDAD18;
      }
      else
      {
        DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
        DtgWallLog.debug("End Correcto?");
        return CMD_ERROR_NUMERO20;
      }
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Correcto?");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_ERROR_NUMERO20;
  }

  protected int     Imprimir_numero14()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir numero");
      // Last of the three journal lines; it is printed with the "General_ConFecha" format like the
      // others.
      Global.LineaADiario = "CUOTAS: " +Trans_Retiro.NumCuotas; 
      DtgWallLog.trace("Imprimir numero: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");

      // Set only here, after the full confirm path, so it marks that the withdrawal uses
      // installments; Fin1 then ends with code 0.
      Trans_Retiro.RetiroCuotas = true;

      DtgWallLog.debug("End Imprimir numero");
      return CMD_FIN1;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir numero");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_FIN1;
  }

  protected int     Imprimir_Tipo15()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir Tipo");
      // Uses the name chosen in Correcto_13, upper-cased; if the name is null the catch still
      // moves on to Imprimir_numero14.
      Global.LineaADiario = "TIPO RETIRO: " + Trans_Retiro.NombreOperacion.toUpperCase(); 
      DtgWallLog.trace("Imprimir Tipo: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Tipo");
      return CMD_IMPRIMIR_NUMERO14;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Tipo");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_IMPRIMIR_NUMERO14;
  }

  protected int     Op_Cancelada16()
  {
    try
    {
      DtgWallLog.debug("Begin Op.Cancelada");
      DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
      // Reached after a failed types query with action code "9999" or an exception. It shows the
      // mask and journal line taken from the action-code table and clears the line, then ends
      // through Fin_cancel17 with code 2.
      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
      Global.LineaADiario = "";
      DtgWallLog.debug("End Op.Cancelada");
      return CMD_FIN_CANCEL17;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Op.Cancelada");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_FIN_CANCEL17;
  }

  protected int     Fin_cancel17()
  {
    try
    {
      DtgWallLog.debug("Begin Fin cancel");
 log.debug("Fin wall: "+"2");
      // Same exit code 2 as Fin_cancel5; the two differ only in which cancel brick leads to them.
      ReturnWall = 2;
      DtgWallLog.debug("End Fin cancel");
      return -1;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin cancel");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return -1;
  }

  protected int     Imprimir_Modalidad18()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir Modalidad");
      // Fixed first line of the confirm journal, followed by the type and the count lines.
      Global.LineaADiario = "RETIRO A CUOTAS";
      DtgWallLog.trace("Imprimir Modalidad: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Modalidad");
      return CMD_IMPRIMIR_TIPO15;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Modalidad");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_IMPRIMIR_TIPO15;
  }

  protected int     Imprimir_Error19()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir Error");
      DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General_ConFecha");
      // Prints whatever LineaADiario holds at this point, either the action-code text from a
      // failed query or the no-types line from Disponible_7. It then returns to the screen, where
      // the customer can still continue without installments.
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Error");
      return CMD_CUOTAS8;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir Error");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_CUOTAS8;
  }

  protected int     Error_Numero20()
  {
    try
    {
      DtgWallLog.debug("Begin Error Numero");
      // The invalid-count message is shown for up to PantallaInfo. The count is emptied so the
      // next entry starts blank, and the key returned is logged but not used for routing. The flow
      // goes back to the screen with the same modality and type.
      Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NumeroInvalido",JamApplGlobal.Language);        
      Trans_Retiro.NumCuotas = "";
      DtgWallLog.trace("Error Numero: Parameter 1 = " + "Cliente_Mensaje");
      DtgWallLog.trace("Error Numero: Parameter 2 = " + TimeOuts.PantallaInfo);
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
      StatisticLog.setEvent(21, 24);
      DtgWallLog.trace("Error Numero: Return = " + ReturnString);
      DtgWallLog.debug("End Error Numero");
      return CMD_CUOTAS8;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Error Numero: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Error Numero");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_CUOTAS8;
  }

  protected int Solicitar_Bonificacion_Cuotas21(){
    try {
      DtgWallLog.debug("Begin Solicitar Bonificacion Cuotas");
      
      // Same send-and-receive and failure lookup as Solicitar_Tipos_Cuotas6, but with the bonus
      // request. The next brick is the bonus screen whatever the result, and CuotasDisponibles is
      // overwritten with this result.
      Host_Envio.setDatosConsultaBonificacionCuotas();
      
      DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 1 = " + true);
      DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 2 = " + null);
      DtgWallLog.trace("Solicitar Bonificacion Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      
      Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      
      if (Returnboolean) {
        Global.prepararComision();
      } else {
        Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
        Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
        Mascara = Global.FCodigosAccion.PantallaPropia;
        Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
      }
      
      CuotasDisponibles = Returnboolean;
      JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);

      DtgWallLog.trace("Solicitar Bonificacion Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("End Solicitar Bonificacion Cuotas");
      return CMD_BONIFICACION_CUOTAS22;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Solicitar Bonificacion Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Solicitar Bonificacion Cuotas");
      DtgJamLog.error ("Wall Error", ReturnException);  
    }

    return CMD_BONIFICACION_CUOTAS22;
  }

  protected int     Bonificacion_Cuotas22()
  {
    try
    {
      DtgWallLog.debug("Begin Bonificacion Cuotas");
      Mascara = "Cliente_Retiro_Cuotas_Bonificacion";
      log.debug("Pantalla: "+Mascara);
      Menus.inicializar();

      DtgWallLog.trace("Bonificacion Cuotas: Parameter 1 = " + Mascara);
      // Unlike Cuotas8, the mask is loaded and shown at once, with no buttons or keys changed in
      // between.
      Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);   
      Peripheral.Screen.show();
  

      DtgWallLog.trace("Bonificacion Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("End Bonificacion Cuotas");
      return CMD_ESPERAR_TECLA23;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Bonificacion Cuotas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Bonificacion Cuotas");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return CMD_ESPERAR_TECLA23;
  }
  

  protected int     Esperar_Tecla23()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");
      // Every result, including ESCAPE and TIMEOUT, returns -1, so the run ends with whatever
      // ReturnWall already holds. The cancel branches only set the mask and journal line and do
      // not show them.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.waitAction();
log.debug("ReturnString: "+ReturnString);
      if (ReturnString.equals("F8"))
      {
         log.debug("El cliente elije continuar");

      }
     
      // El cliente ha cancelado la operacion. Pantalla correspondiente
      if (ReturnString.equals("ESCAPE"))
      {
        Mascara = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
        Returnboolean = false;
      }

      // TimeOut
      if (ReturnString.equals("TIMEOUT"))
      {
        Mascara = "Cliente_Cancelada_TimeOut";        
        Global.LineaADiario = "TIMEOUT EN SELECCION DE CUOTAS";
        Returnboolean = false;
      }

            
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return -1;
    }
  
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error ("Wall Error", ReturnException);
    }

    return -1;
  }
  
}
