/*
 * Runs a screen flow that collects an optional mobile number, e-mail and one of four list choices,
 * and ends with a result code of 2, 1 or 0. executeWallVoid works as a command loop: each brick
 * method returns the constant of the next brick, and -1 stops the loop. The normal path is
 * BeginBrick0, then InfoOperacion5 (draws the screen), then Esperar_Tecla8 (waits for an action).
 * From there the flow goes to Ingresar_Datos9 (keyboard entry) or Validar_Datos3, and then through
 * Imp__Datos4 (journal print) to Ok1. Values live in Trans_Transferencia, so they persist across
 * bricks. The instance fields SeleccionOperador, EditarCampo and Error carry state between the
 * redraw of the screen and the wait for input.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_DatosPersonales implements JamWall
{
  /**
   * Receives the exception of any brick that fails; each catch block logs it as "Wall Error" and
   * still returns a next command, so the loop keeps running.
   */
  private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
  /**
   * Per-instance logger from LogUser; it records the start of the wall and the raw action string
   * received from the screen.
   */
  Logger               log        = LogUser.getLogger();

  /**
   * Screen name: InfoOperacion5 sets it to the data screen, and Esperar_Tecla8 replaces it with a
   * cancellation screen on ESCAPE or TIMEOUT. It is then passed to the cancellation wall, so any
   * other unexpected action passes the data screen name instead.
   */
  String Pantalla          = "";
  /**
   * -1 means nothing is chosen; 0 to 3 come from the actions "0F" to "3F". The value selects the
   * highlighted controls and the two-letter code written by Validar_Datos3.
   */
  int    SeleccionOperador = -1;
  /**
   * Either "CELULAR" or "CORREO" after a letter action; it keeps its last value, and
   * Ingresar_Datos9 uses it to pick the prompt and the field to store.
   */
  String EditarCampo       = "";
  /**
   * Set by a failed validation so that the next redraw leaves the error icon and text visible;
   * InfoOperacion5 resets it, so the error shows on only one redraw.
   */
  boolean Error = false;

  /**
   * Brick numbers: the value a brick returns is matched against these in executeWallVoid. -1 is
   * not among them and ends the loop.
   */
  protected static final int CMD_BEGINBRICK0          = 0;
  protected static final int CMD_OK1                  = 1;
  protected static final int CMD_CANCEL2              = 2;
  protected static final int CMD_VALIDAR_DATOS3       = 3;
  protected static final int CMD_IMP__DATOS4          = 4;
  protected static final int CMD_INFOOPERACION5       = 5;
  protected static final int CMD_RETROCEDER6          = 6;
  protected static final int CMD_OP_CANCELADA_EXPULSA7 = 7;
  protected static final int CMD_ESPERAR_TECLA8       = 8;
  protected static final int CMD_INGRESAR_DATOS9      = 9;

  boolean Returnboolean;
  String ReturnString;
  int Returnint;
  /**
   * Result returned by execute; only Ok1 (2), Retroceder6 (1) and Cancel2 (0) assign it, just
   * before they return -1.
   */
  int ReturnWall;

  // Logger for Wall Execution
  private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_DatosPersonales" );

  /**
   * void constructor
   *
   */
  public WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_DatosPersonales () {
    
    DtgWallLog.debug( "Executing constructor." );
    
  }

  /**
   * void executeApplInit
   *
   * On ApplInit, execute the Wall
   */
  public void executeApplInit ()
  {
    // The result code is discarded here; callers that need it use the static execute.
    execute();
  }

  /**
   * Execute the Wall
   */
  public static int execute()
  {
    // A new instance per call resets SeleccionOperador to -1, EditarCampo to "" and Error to false
    // for each run, while Trans_Transferencia and Global are reached outside the instance.
    WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_DatosPersonales Wall = new WallOperaciones_TarjetaPropia_TransferenciaTactil_TIN_DatosPersonales();
    DtgWallLog.debug( "Begin execute" );
    Wall.executeWallVoid();
    DtgWallLog.debug( "End execute" );
    return( Wall.ReturnWall );
  }

  /**
   * Builds the Wall: Commands machine, with switch
   */
  public int executeWallVoid()
  {
    DtgWallLog.debug( "Begin executeWallVoid" );
    // The loop always starts at BeginBrick0 and runs until some brick returns -1.
    int Command = CMD_BEGINBRICK0;
    do
    {
      switch ( Command )
      {
        // BEGINBRICK0
        case CMD_BEGINBRICK0:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
          Command = BeginBrick0();
          break;
        }
        // OK1
        case CMD_OK1:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Ok" );
          Command = Ok1();
          break;
        }
        // CANCEL2
        case CMD_CANCEL2:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Cancel" );
          Command = Cancel2();
          break;
        }
        // VALIDAR_DATOS3
        case CMD_VALIDAR_DATOS3:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Validar Datos" );
          Command = Validar_Datos3();
          break;
        }
        // IMP__DATOS4
        case CMD_IMP__DATOS4:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Imp. Datos" );
          Command = Imp__Datos4();
          break;
        }
        // INFOOPERACION5
        case CMD_INFOOPERACION5:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : InfoOperacion" );
          Command = InfoOperacion5();
          break;
        }
        // RETROCEDER6
        case CMD_RETROCEDER6:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Retroceder" );
          Command = Retroceder6();
          break;
        }
        // OP_CANCELADA_EXPULSA7
        case CMD_OP_CANCELADA_EXPULSA7:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
          Command = Op_Cancelada_Expulsa7();
          break;
        }
        // ESPERAR_TECLA8
        case CMD_ESPERAR_TECLA8:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
          Command = Esperar_Tecla8();
          break;
        }
        // INGRESAR_DATOS9
        case CMD_INGRESAR_DATOS9:
        {
          DtgWallLog.trace( "executeWallVoid: Before Call : Ingresar Datos" );
          Command = Ingresar_Datos9();
          break;
        }
      }      
    }
    while ( Command != -1 );
    DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
    DtgWallLog.debug( "End executeWallVoid" );
    // Return the ReturnWall value set by the last executed brick
    return( ReturnWall );
  }

  /**
   * int BeginBrick
   *
   * 
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug( "Begin BeginBrick" );
      log.debug("Begin");
      // Clears values from any earlier run, so neither prompt is hidden on the first screen and
      // stale data cannot reach validation or the journal.
      Trans_Transferencia.operador = "";
      Trans_Transferencia.numCelular = "";
      Trans_Transferencia.email = "";
      DtgWallLog.debug( "End BeginBrick" );
      // The first screen is drawn whether or not the reset succeeded.
      return CMD_INFOOPERACION5;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.debug( "Exception in BeginBrick" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_INFOOPERACION5;
    }
  }

  /**
   * int Ok
   *
   * 
   */
  protected int Ok1()
  {
    try
    {
      DtgWallLog.debug( "Begin Ok" );
      // 2 marks a completed step for the caller.
      ReturnWall = 2;
      DtgWallLog.debug( "End Ok" );
      return -1;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.debug( "Exception in Ok" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return -1;

    }
  }

  /**
   * int Cancel
   *
   * 
   */
  protected int Cancel2()
  {
    try
    {
      DtgWallLog.debug( "Begin Cancel" );
      // 0 marks cancellation; Op_Cancelada_Expulsa7 and a cancelled keyboard entry both end here.
      ReturnWall = 0;
      DtgWallLog.debug( "End Cancel" );
      return -1;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.debug( "Exception in Cancel" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return -1;

    }
  }

  /**
   * int Validar Datos
   *
   * 
   */
  protected int Validar_Datos3()
  {
    try
    {
      DtgWallLog.debug( "Begin Validar Datos" );
      // Valid until a check fails; a failure sets the message in Global.LineaAPantalla and raises
      // Error for the redraw.
      Returnboolean = true;
      
      // The number and the list choice must come together, so this check runs when either one is
      // present. With neither, it is skipped, and an e-mail alone is enough to continue.
      if(!Trans_Transferencia.numCelular.equals("") || SeleccionOperador != -1){

        // For example, SeleccionOperador 2 stores "NE". If a number was typed but nothing was
        // chosen, the value is -1 and the default branch reports the missing choice.
        switch(SeleccionOperador){
          case 0: Trans_Transferencia.operador = "TE"; break;
          case 1: Trans_Transferencia.operador = "CL"; break;
          case 2: Trans_Transferencia.operador = "NE"; break;
          case 3: Trans_Transferencia.operador = "BI"; break;
          default:
            Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorOperador", JamApplGlobal.Language);
            Error = true;
            Returnboolean = false;
        }

        // A choice without a number fails in the same way, but with the number message. If both
        // are missing, the later message overwrites the earlier one.
        if(Trans_Transferencia.numCelular.equals("")){
          Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_ErrorCelular", JamApplGlobal.Language);
            Error = true;
            Returnboolean = false;
        }
      }

      // On failure both ifs are skipped and the method returns InfoOperacion5, which redraws the
      // screen with the error shown.
      if(Returnboolean){
        // The two conditions are complements, so a valid pass always leaves here. With any data it
        // prints to the journal first; with none it finishes directly.
        if(!Trans_Transferencia.numCelular.equals("") || !Trans_Transferencia.email.equals("")){
          DtgWallLog.trace( "Validar Datos: Return = " + Returnboolean );
          DtgWallLog.debug( "End Validar Datos" );
          return CMD_IMP__DATOS4;
        }
        if(Trans_Transferencia.numCelular.equals("") && Trans_Transferencia.email.equals("")){
          DtgWallLog.trace( "Validar Datos: Return = " + Returnboolean );
          DtgWallLog.debug( "End Validar Datos" );
          return CMD_OK1;
        } 
      }
      
      DtgWallLog.trace( "Validar Datos: Return = " + Returnboolean );
      DtgWallLog.debug( "End Validar Datos" );
      return CMD_INFOOPERACION5;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.trace( "Validar Datos: Return = " + Returnboolean );
      DtgWallLog.debug( "Exception in Validar Datos" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_INFOOPERACION5;
    }
  }

  /**
   * int Imp. Datos
   *
   * 
   */
  protected int Imp__Datos4()
  {
    try
    {
      DtgWallLog.debug( "Begin Imp. Datos" );
      // The line count is appended below, for example a number plus an e-mail gives
      // "General_Lineas2".
      String Journal = "General_Lineas";
      int lineas = 0;
      // Each journal line starts with the system date and time in this pattern, followed by a
      // space.
      String fecha = (new JamValidatorDate()).getString( Global.FechaSistema, "DD/MM/YY hh:mm:ss" );
      fecha += " ";

      if(!Trans_Transferencia.numCelular.equals("")){
        // Values are masked before they are written; lines fill Global.MultiLineaADiario from
        // index 0 with no gaps.
        Global.MultiLineaADiario[lineas] = fecha + "CELULAR: " + Global.enmascararCelular(Trans_Transferencia.numCelular); lineas++;
      }

      if(!Trans_Transferencia.email.equals("")){
        Global.MultiLineaADiario[lineas] = fecha + "CORREO: " + Global.enmascararCorreo(Trans_Transferencia.email); lineas++;
      }

      // Validar_Datos3 routes here only when at least one value exists, so on that path the suffix
      // is 1 or 2.
      Journal += lineas;

      DtgWallLog.trace( "Imp. Datos: Parameter 1 = " + Journal );
      // Printing to the journal happens before the Ok step; a failure in the print is logged and
      // the flow still reaches Ok1.
      WallManejo_Diario_Imprimir.execute( Journal );
      DtgWallLog.debug( "End Imp. Datos" );
      return CMD_OK1;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.debug( "Exception in Imp. Datos" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_OK1;
    }
  }

  /**
   * int InfoOperacion
   *
   * 
   */
  protected int InfoOperacion5()
  {
    try
    {
      DtgWallLog.debug( "Begin InfoOperacion" );
      // ****** Mostrar la pantalla Cliente_Transferencia_Tactil_TIN_DataOpcional
      Pantalla = "Cliente_Transferencia_Tactil_TIN_DataOpcional";

      DtgWallLog.trace( "InfoOperacion: Parameter 1 = " + Pantalla );
      // The mask is loaded without being shown, so the highlight and the hidden controls below are
      // applied before show() displays the screen.
      Returnboolean = Peripheral.Screen.maskWithoutShow( Pantalla );

      // Resalta el operador seleccionado en la lista
      if(SeleccionOperador != -1){
        // Control names are built from the index; choice 3 targets "BotonOperador3" and
        // "TextoOperador3".
        Peripheral.Screen.executeCommand("BotonOperador"+SeleccionOperador, "SetImageName", "BT_Rectangulo_Azul.png");
        Peripheral.Screen.executeCommand("TextoOperador"+SeleccionOperador, "SetForeground", Menus.COLOR_BLANCO);
      }

      // The entry prompt is hidden once a value exists; the same applies to the e-mail prompt
      // below.
      if(!Trans_Transferencia.numCelular.equals(""))
        Peripheral.Screen.executeCommand("TextoIngresaCelular", "Hide", null);

      if(!Trans_Transferencia.email.equals(""))
        Peripheral.Screen.executeCommand("TextoIngresaCorreo", "Hide", null);

      // On a normal redraw the error controls are hidden. After a failed validation they stay
      // visible once, and the flag is cleared.
      if(!Error){
        Peripheral.Screen.executeCommand("IconoError", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError", "Hide", null);
      }else
        Error = false;

      Peripheral.Screen.show();
      DtgWallLog.trace( "InfoOperacion: Return = " + Returnboolean );
      DtgWallLog.debug( "End InfoOperacion" );
      return CMD_ESPERAR_TECLA8;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.trace( "InfoOperacion: Return = " + Returnboolean );
      DtgWallLog.debug( "Exception in InfoOperacion" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_ESPERAR_TECLA8;
    }
  }

  /**
   * int Retroceder
   *
   * 
   */
  protected int Retroceder6()
  {
    try
    {
      DtgWallLog.debug( "Begin Retroceder" );
      ReturnWall = 1;
      DtgWallLog.debug( "End Retroceder" );
      return -1;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.debug( "Exception in Retroceder" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return -1;

    }
  }

  /**
   * int Op.Cancelada Expulsa
   *
   * 
   */
  protected int Op_Cancelada_Expulsa7()
  {
    try
    {
      DtgWallLog.debug( "Begin Op.Cancelada Expulsa" );

      DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Pantalla );
      DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
      DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
      WallGeneral_OpCancelada_General.execute( Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario );
      DtgWallLog.debug( "End Op.Cancelada Expulsa" );
      return CMD_CANCEL2;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.debug( "Exception in Op.Cancelada Expulsa" );
      DtgJamLog.error( "Wall Error", ReturnException );
      return CMD_CANCEL2;
    }
  }

  /**
   * waitAction Esperar Tecla
   *
   * 
   */
  protected int Esperar_Tecla8()
  {
    try
    {
      DtgWallLog.debug( "Begin Esperar Tecla" );

      // Waits for an action for TimeOuts.PantallaMenu; on expiry the screen reports "TIMEOUT".
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      ReturnString = Peripheral.Screen.waitAction();

      log.debug("ReturnString: "+ReturnString);

      // Parses the leading digit of a list action, for example "2F" becomes 2, which is then
      // highlighted on the next redraw.
      if(ReturnString.matches("0F|1F|2F|3F")) //Entra por click en uno de los botones de la Lista
        SeleccionOperador = Integer.parseInt(ReturnString.substring(0,1));
      else if(ReturnString.equals("LETRAAF")) //Entra por click en el botón editar celular
        EditarCampo = "CELULAR";
      else if(ReturnString.equals("LETRABF")) //Entra por click en el botón editar correo
        EditarCampo = "CORREO";

      // Sets the cancellation screen and journal text used by Op_Cancelada_Expulsa7 for the two
      // expected ways of leaving.
      if(ReturnString.equals("ESCAPE")){
        Pantalla = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "INGRESO DE CELULAR CANCELADO POR CLIENTE";

      }else if(ReturnString.equals("TIMEOUT")){
        Pantalla = "Cliente_Cancelada_TimeOut";
        Global.LineaADiario = "TIMEOUT EN INGRESO DE CELULAR";
      }

      // Choosing from the list only redraws; ENTER or F8 validates; a letter action opens keyboard
      // entry; F4 goes back.
      if(ReturnString.equals("0F") || ReturnString.equals("1F") || ReturnString.equals("2F") || ReturnString.equals("3F")){
        DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
        DtgWallLog.debug( "End Esperar Tecla" );
        return CMD_INFOOPERACION5;
      }else
      if(ReturnString.equals("ENTER") || ReturnString.equals("F8")){
        DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
        DtgWallLog.debug( "End Esperar Tecla" );
        return CMD_VALIDAR_DATOS3;
      }else
      if(ReturnString.equals("LETRAAF") || ReturnString.equals("LETRABF")){
        DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
        DtgWallLog.debug( "End Esperar Tecla" );
        return CMD_INGRESAR_DATOS9;
      }else
      if (ReturnString.equals("F4")){
      DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug( "End Esperar Tecla" );
      return CMD_RETROCEDER6;
      }

      // Any other action, including ESCAPE and TIMEOUT, leads to the cancellation wall and then to
      // Cancel2.
      DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug( "End Esperar Tecla" );
      return CMD_OP_CANCELADA_EXPULSA7;
              
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug( "Exception in Esperar Tecla" );
      DtgJamLog.error( "Wall Error", ReturnException );
      // A failure while waiting or parsing is treated as a cancellation too. For example, a null
      // ReturnString makes matches throw, which lands here.
      return CMD_OP_CANCELADA_EXPULSA7;

    }
  }

  /**
   * int Ingresar Datos
   *
   * 
   */
  protected int Ingresar_Datos9()
  {
    try
    {
      DtgWallLog.debug( "Begin Ingresar Datos" );

      // Defaults of 20 characters with type "N" apply when EditarCampo matches neither field name.
      String Titulo = JamStringTable.getText("Transferencia_Interbancaria_IngreseCuenta", JamApplGlobal.Language);
      int Longitud = 20;
      String TipoDato = "N";

      if(EditarCampo.equals("CELULAR")){
        Titulo = JamStringTable.getText("Transferencia_Interbancaria_IngresaCelularTitulo", JamApplGlobal.Language);
        // A number is limited to 9 characters with type "T"; an e-mail to 50 with type "C".
        Longitud = 9;
        TipoDato = "T";
      }else
      if(EditarCampo.equals("CORREO")){
        Titulo = JamStringTable.getText("Transferencia_Interbancaria_IngresaCorreoTitulo", JamApplGlobal.Language);
        Longitud = 50;
        TipoDato = "C";
      }

      DtgWallLog.trace( "Ingresar Datos: Parameter 1 = " + Titulo );
      DtgWallLog.trace( "Ingresar Datos: Parameter 2 = " + Longitud );
      DtgWallLog.trace( "Ingresar Datos: Parameter 3 = " + TipoDato );
      // The keyboard wall returns a status code and leaves the typed text in Global.Campo.
      Returnint = WallManejo_Teclado.execute(Titulo, Longitud, TipoDato);

      // The value is stored only for status 2 with non-empty text, so an empty or abandoned entry
      // keeps the previous value.
      if(!Global.Campo.equals("") && Returnint == 2){
        if(EditarCampo.equals("CELULAR")){
          Trans_Transferencia.numCelular = Global.Campo;
        }else if(EditarCampo.equals("CORREO")){
          Trans_Transferencia.email = Global.Campo;
        }
      }

      // Any non-zero status redraws the data screen; status 0 ends the whole wall through Cancel2
      // with result 0.
      if (Returnint != 0){         
        DtgWallLog.trace( "Ingresar Datos: Return = " + Returnint );
        DtgWallLog.debug( "End Ingresar Datos" );
        return CMD_INFOOPERACION5;
      }
      DtgWallLog.trace( "Ingresar Datos: Return = " + Returnint );
      DtgWallLog.debug( "End Ingresar Datos" );
      return CMD_CANCEL2;
    }
    catch ( Exception ReturnException )
    {
      DtgWallLog.trace( "Ingresar Datos: Return = " + Returnint );
      DtgWallLog.debug( "Exception in Ingresar Datos" );
      DtgJamLog.error( "Wall Error", ReturnException );
      // A failure during entry cancels the wall rather than redrawing the screen.
      return CMD_CANCEL2;
    }
  }

}
