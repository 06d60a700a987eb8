/*
 * Runs a card-verification-value (CV3) query against the host and, when a valid value comes back,
 * writes it into track 2 of the card. executeWallVoid drives a step machine: each step method
 * returns the number of the next step, and -1 stops the loop. NewTrack2 and CodAnulacion are built
 * in one step and read in later ones. The steps also read and write shared static state in Global,
 * ISO8583_Transacciones, Tarjeta_Pista2 and Host_Recepcion. The path through Fin ok makes the wall
 * return true; the path through Fin no ok makes it return false.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_ConsultaGrabarCV3
  implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
  
  
  /**
   * Track 2 image built by Check CV3 Data. Grabar track 2 writes it and Leer track 2 compares it
   * with what is read back. Each run starts from a new instance, so it begins empty.
   */
  String NewTrack2="";
  /**
   * Screen identifier, taken from the action-code lookup after a failed exchange or from the
   * read-error screen.
   */
  String pantalla="";  
  /**
   * Cancellation cause chosen in Grabar track 2 from the card device status. Leer track 2 reports
   * it if the re-read fails too; it stays empty if the write step threw before choosing one.
   */
  String CodAnulacion="";  
  
  /**
   * Step numbers used as return values of the step methods; they must stay equal to the literal
   * case labels in executeWallVoid.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_CONSULTA_GRABAR_CV31 = 1;
  protected static final int CMD_FIN_OK2 = 2;
  protected static final int CMD_FIN_NO_OK3 = 3;
  protected static final int CMD_CAPTURA_POR_HOST4 = 4;
  protected static final int CMD_BAJAR_ANULACION5 = 5;
  protected static final int CMD_CHECK_CV3_DATA6 = 6;
  protected static final int CMD_GRABAR_TRACK_27 = 7;
  protected static final int CMD_LEER_TRACK_28 = 8;
  protected static final int CMD_ERROR_EN_ESCRITURA9 = 9;
  protected static final int CMD_GRABACION_OK10 = 10;
  protected static final int CMD_SIN_CV311 = 11;
  protected static final int CMD_CON_CV312 = 12;
  protected static final int CMD_GRABACION_NOK13 = 13;
  protected static final int CMD_SI_PRINT_CV314 = 14;
  protected static final int CMD_SI_PRINT_CV3_Y_CODRAZON15 = 15;
  /**
   * Scratch result of the latest device or host call, shared by the steps and overwritten by each.
   */
  boolean Returnboolean;
  /**
   * Final result of the wall, set only by Fin ok (true) or Fin no ok (false); the boolean default
   * is false until then.
   */
  boolean ReturnWall;
	  
  
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_ConsultaGrabarCV3");
  public WallGeneral_ConsultaGrabarCV3()
  {
    {
      DtgWallLog.debug("Executing constructor.");
    }
  }
  
  
  /**
   * Framework entry point; it runs the wall and ignores its boolean result.
   */
  public void executeApplInit()
  {
    execute();
  }
  
  /**
   * Builds a fresh instance per call, so per-run fields never carry over from an earlier run, then
   * returns that instance's ReturnWall.
   */
  public static boolean execute()
  {
    WallGeneral_ConsultaGrabarCV3 wall = new WallGeneral_ConsultaGrabarCV3();
    DtgWallLog.debug("Begin execute");
    wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return wall.ReturnWall;
  }
  
  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // Step 0 is always the entry. Every step must return a step number in 0–15 or -1, because a
    // value with no case leaves Command unchanged and the loop would never end.
    int Command = 0;
    do
    {
      switch (Command)
      {
      case 0: 
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case 1: 
        DtgWallLog.trace("executeWallVoid: Before Call : Consulta Grabar CV3");
        Command = Consulta_Grabar_CV31();
        break;
      case 2: 
        DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
        Command = Fin_ok2();
        break;
      case 3: 
        DtgWallLog.trace("executeWallVoid: Before Call : Fin no ok");
        Command = Fin_no_ok3();
        break;
      case 4: 
        DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
        Command = Captura_por_host4();
        break;
      case 5: 
        DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
        Command = Bajar_Anulacion5();
        break;
      case 6: 
        DtgWallLog.trace("executeWallVoid: Before Call : Check CV3 Data");
        Command = Check_CV3_Data6();
        break;
      case 7: 
        DtgWallLog.trace("executeWallVoid: Before Call : Grabar track 2");
        Command = Grabar_track_27();
        break;
      case 8: 
        DtgWallLog.trace("executeWallVoid: Before Call : Leer track 2");
        Command = Leer_track_28();
        break;
      case 9: 
        DtgWallLog.trace("executeWallVoid: Before Call : Error en escritura");
        Command = Error_en_escritura9();
        break;
      case 10: 
        DtgWallLog.trace("executeWallVoid: Before Call : Grabacion ok");
        Command = Grabacion_ok10();
        break;
      case 11: 
        DtgWallLog.trace("executeWallVoid: Before Call : Sin CV3");
        Command = Sin_CV311();
        break;
      case 12: 
        DtgWallLog.trace("executeWallVoid: Before Call : Con CV3");
        Command = Con_CV312();
        break;
      case 13: 
        DtgWallLog.trace("executeWallVoid: Before Call : Grabacion Nok");
        Command = Grabacion_Nok13();
        break;
      case 14: 
        DtgWallLog.trace("executeWallVoid: Before Call : Si Print CV3");
        Command = Si_Print_CV314();
        break;
      case 15: 
        DtgWallLog.trace("executeWallVoid: Before Call : Si Print CV3 y CodRazon");
        Command = Si_Print_CV3_y_CodRazon15();
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return this.ReturnWall;
  }
  
  /**
   * Clears the read-error flag so that only a failure in this run can set it again (in Leer track
   * 2).
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      Trans_Consultas.CV3ErrorEnLecturaPista = false;
      DtgWallLog.debug("End BeginBrick");
      return 1;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ex);
    }
    return 1;
  }
  
  /**
   * Sends the query and picks the branch. A good reply with a transaction code other than 38212
   * goes to 6 (validate the CV3). A good reply with 38212 goes to 5. A failed exchange with host
   * capture requested goes to 4. Anything else, an exception included, goes to 15, which ends as a
   * failure.
   */
  protected int Consulta_Grabar_CV31()
  {
    try
    {
      DtgWallLog.debug("Begin Consulta Grabar CV3");
      ISO8583_Transacciones.Transaccion = "38199";
      DtgWallLog.trace("Consulta Grabar CV3: Parameter 1 = true");
      DtgWallLog.trace("Consulta Grabar CV3: Parameter 2 = " + null);
      DtgWallLog.trace("Consulta Grabar CV3: Parameter 3 = " + TimeOuts.RecepcionPerfil);
      // The arguments are true, null and the profile-reception timeout. The boolean result alone
      // decides whether the reply is usable.
      this.Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionPerfil);
      // On failure, looks up the screen literal, journal literal and own screen for the returned
      // action code, so later steps (such as capture) can show and log them.
      if(!this.Returnboolean) {
      	Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
      	Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
				Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
				pantalla=Global.FCodigosAccion.PantallaPropia;
      }
      
      log.debug("Global.FAnulacionCV3.Flag: "+Global.FAnulacionCV3.Flag);
      // Transaccion is read again here, after the exchange, instead of assuming the value set
      // before the call.
      if ((this.Returnboolean) && (!ISO8583_Transacciones.Transaccion.equals("38212"))) 
      {
        DtgWallLog.trace("Consulta Grabar CV3: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Consulta Grabar CV3");
        return 6;
      }
      // Host capture: Captura por host uses the screen and journal text just loaded from the
      // action code.
      if ((!this.Returnboolean) && (Global.CapturaTarjetaHost))
      {
        DtgWallLog.trace("Consulta Grabar CV3: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Consulta Grabar CV3");
        return 4;
      }
      if ((this.Returnboolean) && (ISO8583_Transacciones.Transaccion.equals("38212")))
      {
        DtgWallLog.trace("Consulta Grabar CV3: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Consulta Grabar CV3");
        return 5;
      }
      DtgWallLog.trace("Consulta Grabar CV3: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Consulta Grabar CV3");
      return 15;
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Consulta Grabar CV3: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Consulta Grabar CV3");
      DtgJamLog.error("Wall Error", ex);
    }
    return 15;
  }
  
  protected int Fin_ok2()
  {
    try
    {
      DtgWallLog.debug("Begin Fin ok");
      this.ReturnWall=true;
      DtgWallLog.debug("End Fin ok");
      return -1;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Fin ok");
      DtgJamLog.error("Wall Error", ex);
    }
    return -1;
  }
  
  protected int Fin_no_ok3()
  {
    try
    {
      DtgWallLog.debug("Begin Fin no ok");
      this.ReturnWall=false;
      DtgWallLog.debug("End Fin no ok");
      return -1;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Fin no ok");
      DtgJamLog.error("Wall Error", ex);
    }
    return -1;
  }
  
  /**
   * Shows the cancellation screen with card capture, then clears CapturaTarjetaHost so the request
   * is not acted on twice. The flow then ends through step 15 as a failure.
   */
  protected int Captura_por_host4()
  {
    try
    {
      DtgWallLog.debug("Begin Captura por host");
      DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
      DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
      WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
      Global.CapturaTarjetaHost = false;
      DtgWallLog.debug("End Captura por host");
      return 15;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Captura por host");
      DtgJamLog.error("Wall Error", ex);
    }
    return 15;
  }
  
  /**
   * Lowers the CV3 cancellation flag and persists it. The update result is only logged, and the
   * flow goes on to 14 and then succeeds either way.
   */
  protected int Bajar_Anulacion5()
  {
    try
    {
      DtgWallLog.debug("Begin Bajar Anulacion");
      Global.FAnulacionCV3.Flag = false;
      this.Returnboolean = Global.FAnulacionCV3.update();
      log.debug("Flag anulacion CV3: "+Global.FAnulacionCV3.Flag);
      DtgWallLog.trace("Bajar Anulacion: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Bajar Anulacion");
      return 14;
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Bajar Anulacion: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Bajar Anulacion");
      DtgJamLog.error("Wall Error", ex);
    }
    return 14;
  }
  
  /**
   * Validates the CV3 sent by the host and builds the new track 2. It goes to 12 only if the
   * trimmed value parses as an integer, is exactly 3 characters long and the track buffer contains
   * the "=" separator; otherwise it goes to 11.
   */
  protected int Check_CV3_Data6()
  {
    try
    {
      DtgWallLog.debug("Begin Check CV3 Data");
      this.Returnboolean=false;
     
      // The raw host value is copied for later use before any check, so it is kept even when it
      // proves invalid.
      Global.CV3Consulta= Host_Recepcion.CV3;
      try
      {
    	  log.debug("Check CV3 Data."+"Host_Recepcion.CV3:"+ Host_Recepcion.CV3);
    	  // Only used as a check: a null or non-numeric value throws, the catch below leaves
    	  // Returnboolean false, and the && at the next test then skips the trim.
    	  Integer.parseInt( Host_Recepcion.CV3.trim());
    	  Returnboolean = true;
      }catch(Exception e)
      {
    	  log.debug(e.toString());
      }
      if ((this.Returnboolean) && (Host_Recepcion.CV3.trim().length()==3))
      {
          // Sustituye los tres ultimos caracteres de la pista 2 por el CV3 recibido
          int posicion = Tarjeta_Pista2.Buffer.indexOf("=");
          if (posicion != -1) {
              // Replaces the last three characters of the buffer. For example, the buffer ending
              // "...=2512101ABC" with CV3 " 987 " becomes "...=2512101987".
              NewTrack2 =  Tarjeta_Pista2.Buffer.substring(0, Tarjeta_Pista2.Buffer.length() - 3) + Host_Recepcion.CV3.trim();
              log.debug("NewTrack2=" + Tarjeta_Pista2.enmascararTrack2(NewTrack2));
          } else
              Returnboolean=false;
        
      }else
    	  Returnboolean=false;
      
      if (this.Returnboolean)
      {
        DtgWallLog.trace("Check CV3 Data: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Check CV3 Data");
        return 12;
      }
      DtgWallLog.trace("Check CV3 Data: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Check CV3 Data");
      return 11;
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Check CV3 Data: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Check CV3 Data");
      DtgJamLog.error("Wall Error", ex);
    }
    return 11;
  }
  
  /**
   * Writes NewTrack2 to the card. On success it records the journal line, makes the new track the
   * current buffer, and goes to 10. On failure it goes to 9, which prints the journal and then
   * re-reads the card in step 8.
   */
  protected int Grabar_track_27()
  {
    try
    {
      DtgWallLog.debug("Begin Grabar track 2");
      // The track is masked before it is logged unless it is empty.
      DtgWallLog.trace("Grabar track 2: Parameter 1 = " + (NewTrack2.isEmpty() ? NewTrack2 : Tarjeta_Pista2.enmascararTrack2(NewTrack2)));
      this.Returnboolean = Peripheral.Card.writeTrack2(NewTrack2);
      log.debug("End Grabar track 2."+"Returnboolean: "+this.Returnboolean);
      if(this.Returnboolean)
      {
      	Global.LineaADiario ="GRABACION DE CV3 CORRECTA";
      	// Tarjeta_Pista2.Buffer is changed only after a confirmed write, so on failure it still
      	// holds the track as read before the write.
      	Tarjeta_Pista2.Buffer = NewTrack2;
      }else {
      	Global.LineaADiario=Global.LineaADiarioThreadClaves=	Dispositivos.getInfoError ("ERROR EN LA GRABACION DE CV3",Peripheral.Card);
				// Records a fixed cause at once, then picks a more specific cause by device status
				// and vendor text. Status 6 with DEV_NOT_READY gives 4002, 1 with INVALIDMEDIA
				// gives 4003, and 7 with INTERNAL_ERROR gives 4004. Any other pair gives 4005,
				// which Leer track 2 reports only if its read fails.
				Trans_Anulacion.actualizarCausa("4353");
				if (Peripheral.Card.getDeviceStatus() == 6 && Peripheral.Card.getVendorInfoError().contains("DEV_NOT_READY")) {
					CodAnulacion = "4002";
				} else if (Peripheral.Card.getDeviceStatus() == 1 && Peripheral.Card.getVendorInfoError().contains("INVALIDMEDIA"))
				{
					CodAnulacion="4003";
				} else if (Peripheral.Card.getDeviceStatus() == 7 && Peripheral.Card.getVendorInfoError().contains("INTERNAL_ERROR"))
				{
					CodAnulacion="4004";
				} else 					{
					CodAnulacion="4005";
				}
				
      }
      if (this.Returnboolean)
      {
        DtgWallLog.trace("Grabar track 2: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Grabar track 2");
        return 10;
      }
      DtgWallLog.trace("Grabar track 2: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Grabar track 2");
      return 9;
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Grabar track 2: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Grabar track 2");
      DtgJamLog.error("Wall Error", ex);
    }
    return 9;
  }
  
  /**
   * Ends at 10 (print and success path) when the track read back equals NewTrack2, and at 13
   * otherwise, with an exception included.
   */
  protected int Leer_track_28()
  {
    // Tras un error de escritura se relee la pista 2: si el CV3 ha quedado bien escrito
    // se da por buena la grabacion; si no, se da como mala.
    try
    {
      DtgWallLog.debug("Begin Leer track 2");
      // If the read itself fails, the cause chosen by the write step is recorded instead of
      // comparing anything.
      this.Returnboolean =  Peripheral.Card.readTrack2();
      String T2="";
      if(this.Returnboolean)
      {
      	T2=  Peripheral.Card.getTrack2Data();
      	
      	if (T2.equals(NewTrack2)) {
          Tarjeta_Pista2.Buffer = NewTrack2;
      		Global.LineaADiario ="GRABACIÓN DE CV3 CORRECTA A PESAR DEL ERROR";
      	}else     {
      		this.Returnboolean =false;
        		Global.LineaADiario ="ACTUALIZACION DE CV3 NO REALIZADA";
        		pantalla=Trans_TratamientoMedia.getPantallaCoronitaErrorLectura();
      	}
      	// Keeps the last three characters of whatever was read, whether it matched or not. A track
      	// shorter than three characters throws here and leads to step 13.
      	Global.CV3LeidoConsulta= T2.substring(T2.length()-3);
      	
      }else  Trans_Anulacion.actualizarCausa(CodAnulacion); 
      // Any outcome other than a confirmed match, a failed read included, sets the flag that
      // BeginBrick cleared.
      if (!this.Returnboolean)
      	Trans_Consultas.CV3ErrorEnLecturaPista=true;
      log.debug("End Grabar track 2."+"Returnboolean: "+this.Returnboolean);
      if (this.Returnboolean)
      {
        DtgWallLog.trace("Leer track 2: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Leer track 2");
        return 10;
      }
      DtgWallLog.trace("Leer track 2: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Leer track 2");
      return 13;
    }
    catch (Exception ex)
    {
      DtgWallLog.trace("Leer track 2: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Leer track 2");
      DtgJamLog.error("Wall Error", ex);
    }
    return 13;
  }
  
  /**
   * Prints the write-error journal line left by Grabar track 2, then clears it so later steps
   * start with an empty line. Next is the re-read step.
   */
  protected int Error_en_escritura9()
  {
    try
    {
      DtgWallLog.debug("Begin Error en escritura");
      Global.actualizaFechaSistema();
      DtgWallLog.trace("Error en escritura: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";
      DtgWallLog.debug("End Error en escritura");
      return 8;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Error en escritura");
      DtgJamLog.error("Wall Error", ex);
    }
    return 8;
  }
  
  /**
   * Prints the journal line for a good write and goes on to lower the cancellation flag (5), then
   * print (14), then succeed (2).
   */
  protected int Grabacion_ok10()
  {
    try
    {
      DtgWallLog.debug("Begin Grabacion ok");
      Global.actualizaFechaSistema();
      DtgWallLog.trace("Grabacion ok: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";
      DtgWallLog.debug("End Grabacion ok");
      return 5;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Grabacion ok");
      DtgJamLog.error("Wall Error", ex);
    }
    return 5;
  }
  
  /**
   * Logs the invalid host value in quotes ("null" when absent). The flow still goes through 5, so
   * a missing CV3 also ends as success.
   */
  protected int Sin_CV311()
  {
    try
    {
      DtgWallLog.debug("Begin Sin CV3");
      Global.actualizaFechaSistema();
      Global.LineaADiario = "SIN DATOS VALIDOS DE CV3: \""+ Host_Recepcion.CV3+"\"";
      DtgWallLog.trace("Sin CV3: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";
      DtgWallLog.debug("End Sin CV3");
      return 5;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Sin CV3");
      DtgJamLog.error("Wall Error", ex);
    }
    return 5;
  }
  
  /**
   * Logs that valid data arrived and goes on to write the track (7).
   */
  protected int Con_CV312()
  {
    try
    {
      DtgWallLog.debug("Begin Con CV3");
      Global.actualizaFechaSistema();
      Global.LineaADiario = "RECIBIDOS DATOS VALIDOS DE CV3";
      DtgWallLog.trace("Con CV3: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";
      DtgWallLog.debug("End Con CV3");
      return 7;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Con CV3");
      DtgJamLog.error("Wall Error", ex);
    }
    return 7;
  }
  
  /**
   * Overwrites any journal line left by the re-read with its own message, prints it, sets the
   * read-error screen, and then ends as a failure through 15.
   */
  protected int Grabacion_Nok13()
  {
    try
    {
      DtgWallLog.debug("Begin Grabacion Nok");
      Global.actualizaFechaSistema();
      Global.LineaADiario = "ACTUALIZACION DE CV3 NO REALIZADA"+"POR ERROR EN LECTURA";
      DtgWallLog.trace("Grabacion Nok: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      Global.LineaADiario = "";
      pantalla=Trans_TratamientoMedia.getPantallaCoronitaErrorLectura();
      DtgWallLog.debug("End Grabacion Nok");
      return 15;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Grabacion Nok");
      DtgJamLog.error("Wall Error", ex);
    }
    return 15;
  }
  
  /**
   * The CV3 journal entry is printed only when EscribirCV3Diario is exactly "1"; any other value
   * skips it. It then ends as success.
   */
  protected int Si_Print_CV314()
  {
    try
    {
      DtgWallLog.debug("Begin Si Print CV3");
      if (Global.EscribirCV3Diario.equals("1")) {
        WallManejo_Diario_Imprimir.execute("General_CV3");
      }
      DtgWallLog.debug("End Si Print CV3");
      return 2;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Si Print CV3");
      DtgJamLog.error("Wall Error", ex);
    }
    return 2;
  }
  
  /**
   * Before the failure end, copies the reason code from the general cancellation record, but only
   * when that record's flag is set; otherwise CV3CodRazon keeps its earlier value.
   */
  protected int Si_Print_CV3_y_CodRazon15()
  {
    try
    {
      DtgWallLog.debug("Begin Si Print CV3 y CodRazon");
      if (Global.FAnulacion.Flag) {
        Global.CV3CodRazon = Global.FAnulacion.B25;
      }
      if (Global.EscribirCV3Diario.equals("1")) {
        WallManejo_Diario_Imprimir.execute("General_CV3");
      }
      DtgWallLog.debug("End Si Print CV3 y CodRazon");
      return 3;
    }
    catch (Exception ex)
    {
      DtgWallLog.debug("Exception in Si Print CV3 y CodRazon");
      DtgJamLog.error("Wall Error", ex);
    }
    return 3;
  }
}
