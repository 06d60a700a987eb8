/**
 * Runs a host totals query as a chain of steps: it prints a journal header, checks that the host
 * is online, sends a query, copies the host's and the machine's dispensed and deposited totals
 * into Supervisor fields, prints the journal sections, shows a screen and may print a voucher.
 * Each step returns the command of the next step, and executeWallVoid dispatches on it until -1
 * comes back. Every error path (host offline, failed exchange, an exception while preparing data)
 * goes through Imp__Error3 to Exit4. Steps pass data mostly through static fields of Global and
 * Supervisor, plus the per-instance Returnboolean and ReturnString.
 */
public class WallSupervisor_Contabilidad_ConsultaTotalesHost implements com.dtg.jam.wall.JamWall	{
  /**
   * Gets every exception caught by a step, logged as "Wall Error" with its stack trace, while
   * DtgWallLog gets only the debug and trace flow.
   */
  private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
  private static org.apache.log4j.Logger log = LogUser.getLogger();

  /**
   * Step selectors, which are the case labels in executeWallVoid. -1 is deliberately not among
   * them, because that value ends the loop. On success the path is 0, 1, 2, 5, 6, 10, 9, 7, then 8
   * or 4, then 4 returns -1.
   */
  protected static final int CMD_BEGINBRICK0=0;
  protected static final int CMD_IMPRIMIR_ENTRADA1=1;
  protected static final int CMD_ISONLINE_2=2;
  protected static final int CMD_IMP__ERROR3=3;
  protected static final int CMD_EXIT4=4;
  protected static final int CMD_ENVÍO_DE_CONSULTA5=5;
  protected static final int CMD_PREPARAR_DATOS16=6;
  protected static final int CMD_MOSTRAR_DATOS7=7;
  protected static final int CMD_IMP_VOUCHER8=8;
  protected static final int CMD_IMP__TOTALES_ING9=9;
  protected static final int CMD_IMP__TOTALES_DISP10=10;

  /**
   * Shared by several steps, and each one overwrites it. The catch blocks log whatever value it
   * last held, which may have been left by an earlier step.
   */
  boolean Returnboolean;
  /**
   * Stays null until Mostrar_Datos7 stores the key returned by the screen.
   */
  String ReturnString;

  private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger( "WallTrace." + "WallSupervisor_Contabilidad_ConsultaTotalesHost" );

  public WallSupervisor_Contabilidad_ConsultaTotalesHost()	{
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Delegates to the static execute, so every run works on a new instance with fresh Returnboolean
   * and ReturnString.
   */
  public void executeApplInit()	{
    execute( );
  }

  public static void execute()	{
    WallSupervisor_Contabilidad_ConsultaTotalesHost wall = new WallSupervisor_Contabilidad_ConsultaTotalesHost();
    DtgWallLog.debug("Begin execute");
    wall.executeWallVoid();
    DtgWallLog.debug("End execute");
  }

  // Runs the bricks in turn; each one returns the next command, -1 ends the wall.
  public void executeWallVoid()	{
    DtgWallLog.debug("Begin executeWallVoid" );
    // Always starts at BeginBrick. After that, only the commands returned by the steps decide the
    // order.
    int Command = CMD_BEGINBRICK0;
    do	{
      switch( Command )	{
        case CMD_BEGINBRICK0: 	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                                            Command = BeginBrick0();
                                            break;

        case CMD_IMPRIMIR_ENTRADA1: 	DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
                                            Command = Imprimir_Entrada1();
                                            break;

        case CMD_ISONLINE_2: 	DtgWallLog.trace("executeWallVoid: Before Call : IsOnline?");
                                            Command = IsOnline_2();
                                            break;

        case CMD_IMP__ERROR3: 	DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
                                            Command = Imp__Error3();
                                            break;

        case CMD_EXIT4: 	DtgWallLog.trace("executeWallVoid: Before Call : Exit");
                                            Command = Exit4();
                                            break;

        case CMD_ENVÍO_DE_CONSULTA5: 	DtgWallLog.trace("executeWallVoid: Before Call : Envío de Consulta");
                                            Command = Envío_de_Consulta5();
                                            break;

        case CMD_PREPARAR_DATOS16: 	DtgWallLog.trace("executeWallVoid: Before Call : Preparar Datos1");
                                            Command = Preparar_Datos16();
                                            break;

        case CMD_MOSTRAR_DATOS7: 	DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Datos");
                                            Command = Mostrar_Datos7();
                                            break;

        case CMD_IMP_VOUCHER8: 	DtgWallLog.trace("executeWallVoid: Before Call : Imp.Voucher");
                                            Command = Imp_Voucher8();
                                            break;

        case CMD_IMP__TOTALES_ING9: 	DtgWallLog.trace("executeWallVoid: Before Call : Imp. Totales Ing");
                                            Command = Imp__Totales_Ing9();
                                            break;

        case CMD_IMP__TOTALES_DISP10: 	DtgWallLog.trace("executeWallVoid: Before Call : Imp. Totales Disp");
                                            Command = Imp__Totales_Disp10();
                                            break;
      }
    } while(! ( Command == -1 ) );
    DtgWallLog.debug("End executeWallVoid" );
  }

  /**
   * Only logs. The catch still returns the same next command, so control reaches the journal
   * header either way.
   */
  protected int BeginBrick0()	{
  try	{
      DtgWallLog.debug("Begin BeginBrick" );
      DtgWallLog.debug("End BeginBrick" );
    return CMD_IMPRIMIR_ENTRADA1;
    } catch( Exception e )	{ 
      DtgWallLog.debug("Exception in BeginBrick" );
      DtgJamLog.error("Wall Error",e);
       return CMD_IMPRIMIR_ENTRADA1;
    } 
  }

  protected int Imprimir_Entrada1()	{
  try	{
      DtgWallLog.debug("Begin Imprimir Entrada" );
      // Puts the header text in the shared journal line before the General_ConFecha format is
      // printed. An exception in either call still moves on to the online check.
      Global.LineaADiario="*** CONSULTA DE TOTALES HOST ***";
      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Entrada" );
    return CMD_ISONLINE_2;
    } catch( Exception e )	{ 
      DtgWallLog.debug("Exception in Imprimir Entrada" );
      DtgJamLog.error("Wall Error",e);
       return CMD_ISONLINE_2;
    } 
  }

  protected int IsOnline_2()	{
  try	{
      DtgWallLog.debug("Begin IsOnline?" );
      // Reset first, so a true value from a previous step can't take the online branch when the
      // host is offline.
      Returnboolean=false;
      if (Peripheral.Host.isOnline())
      	{Returnboolean=true; log.debug("Host online");} else{Global.LineaADiario="HOST OFF LINE. CONSULTA NO DISPONIBLE";
      	Supervisor.Mensaje="HOST OFF LINE. \n \nCONSULTA NO DISPONIBLE";
      	Supervisor.PantallaLinea[1]="HOST OFF LINE.";
      	Supervisor.PantallaLinea[2]="CONSULTA NO DISPONIBLE";
      }
      if( Returnboolean )	{
        DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
      DtgWallLog.debug("End IsOnline?" );
        return CMD_ENVÍO_DE_CONSULTA5;
    } else {
        DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
      DtgWallLog.debug("End IsOnline?" );
        return CMD_IMP__ERROR3;
       }
    } catch( Exception e )	{ 
      // An exception from isOnline also goes to the error step, but here none of the offline texts
      // are set.
      DtgWallLog.trace("IsOnline?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in IsOnline?" );
      DtgJamLog.error("Wall Error",e);
       return CMD_IMP__ERROR3;
    } 
  }

  protected int Imp__Error3()	{
  try	{
      DtgWallLog.debug("Begin Imp. Error" );
      DtgWallLog.trace("Imp. Error: Parameter 1 = " + null);
      DtgWallLog.trace("Imp. Error: Parameter 2 = " + null);
      // Called with two null arguments. The next command is Exit4 whether or not this call throws.
      WallSupervisor_Error.execute(null,null);
      DtgWallLog.debug("End Imp. Error" );
    return CMD_EXIT4;
    } catch( Exception e )	{ 
      DtgWallLog.debug("Exception in Imp. Error" );
      DtgJamLog.error("Wall Error",e);
       return CMD_EXIT4;
    } 
  }

  protected int Exit4()	{
  try	{
      DtgWallLog.debug("Begin Exit" );
      DtgWallLog.debug("End Exit" );
    // -1 is the only value that ends the do-while in executeWallVoid.
    return -1;
    } catch( Exception e )	{ 
      DtgWallLog.debug("Exception in Exit" );
      DtgJamLog.error("Wall Error",e);
       return -1;
    } 
  }

  protected int Envío_de_Consulta5()	{
  try	{
      DtgWallLog.debug("Begin Envío de Consulta" );
      // Clears CierreIngresador and stores transaction code 83800 in shared state right before the
      // exchange below.
      Trans_Administrativa.CierreIngresador=false;
      ISO8583_Transacciones.Transaccion="83800";
      DtgWallLog.trace("Envío de Consulta: Parameter 1 = " + true);
      DtgWallLog.trace("Envío de Consulta: Parameter 2 = " + null);
      DtgWallLog.trace("Envío de Consulta: Parameter 3 = " + TimeOuts.RecepcionSupervisor);
      // Arguments are true, null and the supervisor receive timeout. The boolean result alone
      // decides between preparing the data and the error step.
      Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionSupervisor);
      if( Returnboolean ){
      	// After a successful exchange, the transaction goes to the monitoring hook only when its
      	// monitorizar flag is set.
      	if (Diebold_Monitorizacion.monitorizar)
      		Diebold_Monitorizacion.enviarTransaccion();
      }
       else{Global.LineaADiario="ERROR SOLICITANDO CONSULTA DE TOTALES A HOST";
       Supervisor.Mensaje="ERROR SOLICITANDO \n \n CONSULTA DE TOTALES A HOST";
       Supervisor.PantallaLinea[1]="ERROR SOLICITANDO";
       Supervisor.PantallaLinea[2]="CONSULTA DE TOTALES A HOST";
       }
      if( Returnboolean )	{
        DtgWallLog.trace("Envío de Consulta: Return = " + Returnboolean);
      DtgWallLog.debug("End Envío de Consulta" );
        return CMD_PREPARAR_DATOS16;
    } else {
        DtgWallLog.trace("Envío de Consulta: Return = " + Returnboolean);
      DtgWallLog.debug("End Envío de Consulta" );
        return CMD_IMP__ERROR3;
       }
    } catch( Exception e )	{ 
      DtgWallLog.trace("Envío de Consulta: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Envío de Consulta" );
      DtgJamLog.error("Wall Error",e);
       return CMD_IMP__ERROR3;
    } 
  }

  protected int Preparar_Datos16()	{
  try	{
      DtgWallLog.debug("Begin Preparar Datos1" );
      // Forced true, so the else branch below is never reached. Only an exception sends this step
      // to the error path.
      Returnboolean=true;
      // Integer.parseInt followed by string concatenation normalises the host amount, so
      // "000012500" becomes "12500". An empty or non-numeric amount, or one above 2147483647,
      // throws NumberFormatException and sends the flow to Imp__Error3.
      Supervisor.TotalDispBillsSolesHost=""+Integer.parseInt(Host_Recepcion.ImporteRetiroSoles);
      Supervisor.TotalIngBillsSolesHost=""+Integer.parseInt(Host_Recepcion.ImporteIngresoSoles);
      log.debug("TotalDispBillsSolesHost = "+Supervisor.TotalDispBillsSolesHost+" TotalIngBillsSolesHost = "+Supervisor.TotalIngBillsSolesHost);
      Supervisor.TotalDispBillsDolaresHost=""+Integer.parseInt(Host_Recepcion.ImporteRetiroDolares);
      Supervisor.TotalIngBillsDolaresHost=""+Integer.parseInt(Host_Recepcion.ImporteIngresoDolares);
      log.debug("TotalDispBillsDolaresHost = "+Supervisor.TotalDispBillsDolaresHost+" TotalIngBillsDolaresHost = "+Supervisor.TotalIngBillsDolaresHost);
      // Parses the coin total even when there is no coin dispenser, so a non-numeric value here
      // also ends in the error step.
      log.debug("Dispensado Moneda Soles Cajero: " +Integer.parseInt(DispensadorMonedas.getDispensadosTotales("PEN")));
      // The soles total is bills plus coins, so "300" and "15" give "315". The dollar total counts
      // bills only.
      Supervisor.TotalDispBillsSolesCajero=""+(Integer.parseInt(Dispensador.getDispensadosTotales("PEN"))+Integer.parseInt(DispensadorMonedas.getDispensadosTotales("PEN")));		Supervisor.TotalDispBillsDolaresCajero=""+Integer.parseInt(Dispensador.getDispensadosTotales("USD"));
      // Deposited totals come from getIngresaddosTotales and are normalised the same way as the
      // host values.
      Supervisor.TotalIngBillsSolesCajero=""+Integer.parseInt(Dispensador.getIngresaddosTotales("PEN"));
      Supervisor.TotalIngBillsDolaresCajero=""+Integer.parseInt(Dispensador.getIngresaddosTotales("USD"));
      log.debug("TotalDispBillsSolesCajero:"+Supervisor.TotalDispBillsSolesCajero+" TotalDispBillsDolaresCajero:"+Supervisor.TotalDispBillsDolaresCajero);
      log.debug("TotalIngBillsSolesCajero:"+Supervisor.TotalIngBillsSolesCajero+" TotalIngBillsDolaresCajero:"+Supervisor.TotalIngBillsDolaresCajero);
      // Default labels: index 0 is dispensed and index 1 is deposited. The coin case below
      // replaces only index 0.
      Global.MultiLineaAPantalla[0]="IMPORTE TOTAL DISPENSADO EN BILLETES:";
      Global.MultiLineaAPantalla[1]="IMPORTE TOTAL INGRESADO EN BILLETES :";
      // With a coin dispenser, the dispensed label names bills and coins (within the 37 characters
      // of the journal and voucher); deposited totals stay bills.
      if (Peripheral.HasCoinsDispenser)
      	{Global.MultiLineaAPantalla[0]="TOTAL DISPENSADO BILLETES Y MONEDAS:";
      }
      // Only label 0 goes to the journal here. Label 1 is copied in Imp__Totales_Ing9, just before
      // the deposited section is printed. The receipt gets both labels now.
      Global.MultiLineaADiario[0] = Global.MultiLineaAPantalla[0];
      Global.MultiLineaARecibo[0]=Global.MultiLineaAPantalla[0];
      Global.MultiLineaARecibo[1]=Global.MultiLineaAPantalla[1];

      // Goes to the dispensed section first, then the deposited section, then the screen.
      if( Returnboolean )	{
        DtgWallLog.trace("Preparar Datos1: Return = " + Returnboolean);
      DtgWallLog.debug("End Preparar Datos1" );
        return CMD_IMP__TOTALES_DISP10;
    } else {
        DtgWallLog.trace("Preparar Datos1: Return = " + Returnboolean);
      DtgWallLog.debug("End Preparar Datos1" );
        return CMD_IMP__ERROR3;
       }
    } catch( Exception e )	{ 
      DtgWallLog.trace("Preparar Datos1: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Preparar Datos1" );
      DtgJamLog.error("Wall Error",e);
       return CMD_IMP__ERROR3;
    } 
  }

  protected int Mostrar_Datos7()	{
  try	{
      DtgWallLog.debug("Begin Mostrar Datos" );
      DtgWallLog.trace("Mostrar Datos: Parameter 1 = Supervisor_Contabilidad_TotalesHost");
      ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Contabilidad_TotalesHost");
      // && binds tighter than ||. F8 alone prints the voucher, and so does ENTER with option "0".
      // ENTER with option "1" exits. If the screen returns null, equals throws and the catch also
      // exits.
      if( ReturnString.equals("F8" ) || Supervisor.EntradaOpcion.equals("0") && ReturnString.equals("ENTER") )	{
        DtgWallLog.trace("Mostrar Datos: Return = " + ReturnString);
      DtgWallLog.debug("End Mostrar Datos" );
        return CMD_IMP_VOUCHER8;
    } else {
        DtgWallLog.trace("Mostrar Datos: Return = " + ReturnString);
      DtgWallLog.debug("End Mostrar Datos" );
        return CMD_EXIT4;
       }
    } catch( Exception e )	{ 
      DtgWallLog.trace("Mostrar Datos: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Mostrar Datos" );
      DtgJamLog.error("Wall Error",e);
       return CMD_EXIT4;
    } 
  }

  protected int Imp_Voucher8()	{
  try	{
      DtgWallLog.debug("Begin Imp.Voucher" );
      DtgWallLog.trace("Imp.Voucher: Parameter 1 = Supervisor_Contabilidad_ConsultaTotalesHost");
      // The print result is only logged. The flow exits whether it succeeded or failed.
      Returnboolean=WallSupervisor_Voucher_Imprimir.execute("Supervisor_Contabilidad_ConsultaTotalesHost");
      DtgWallLog.trace("Imp.Voucher: Return = " + Returnboolean);
      DtgWallLog.debug("End Imp.Voucher" );
       return CMD_EXIT4;
    } catch( Exception e )	{ 
      DtgWallLog.trace("Imp.Voucher: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Imp.Voucher" );
      DtgJamLog.error("Wall Error",e);
       return CMD_EXIT4;
    } 
  }

  protected int Imp__Totales_Ing9()	{
  try	{
      DtgWallLog.debug("Begin Imp. Totales Ing" );
      // Copies label 1 into the journal only at this point, after the dispensed section has
      // already printed with label 0.
      Global.MultiLineaADiario[1] = Global.MultiLineaAPantalla[1];
      DtgWallLog.trace("Imp. Totales Ing: Parameter 1 = Supervisor_Ingresador_Contabilidad_TotalesBills");
      WallManejo_Diario_Imprimir.execute("Supervisor_Ingresador_Contabilidad_TotalesBills");
      DtgWallLog.debug("End Imp. Totales Ing" );
    return CMD_MOSTRAR_DATOS7;
    } catch( Exception e )	{ 
      DtgWallLog.debug("Exception in Imp. Totales Ing" );
      DtgJamLog.error("Wall Error",e);
       return CMD_MOSTRAR_DATOS7;
    } 
  }

  /**
   * The first of the two journal prints. The next command is the deposited totals, even after an
   * exception.
   */
  protected int Imp__Totales_Disp10()	{
  try	{
      DtgWallLog.debug("Begin Imp. Totales Disp" );
      DtgWallLog.trace("Imp. Totales Disp: Parameter 1 = Supervisor_Dispensador_Contabilidad_ConsultaTotalesHost");
      WallManejo_Diario_Imprimir.execute("Supervisor_Dispensador_Contabilidad_ConsultaTotalesHost");
      DtgWallLog.debug("End Imp. Totales Disp" );
    return CMD_IMP__TOTALES_ING9;
    } catch( Exception e )	{ 
      DtgWallLog.debug("Exception in Imp. Totales Disp" );
      DtgJamLog.error("Wall Error",e);
       return CMD_IMP__TOTALES_ING9;
    } 
  }


}
