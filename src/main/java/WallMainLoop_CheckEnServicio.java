import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 *  Usage:
 * <code><pre>
 * 
 * 		import  WallMainLoop_CheckEnServicio;
 * 
 * 		...
 * 		...
 * 		...
 * 
 * 		WallMainLoop_CheckEnServicio.execute();
 * </pre></code>
 */

public class WallMainLoop_CheckEnServicio implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


    //Objeto para indicar que hacer en los casos INFO
  Logger log = LogUser.getLogger();
  Boolean EnServicio = false;

  //<< Code Symbols Section. Do not edit this PART...

  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD__EN_SUPERVISOR_1 = 1;
  protected static final int CMD_EN_SERVICIO__2 = 2;
  protected static final int CMD_A_FUERA_DE_SERVICIO3 = 3;
  protected static final int CMD_IMP__ESTADO_4 = 4;
  protected static final int CMD_VER_EN_SERVICIO5 = 5;
  protected static final int CMD_IMPRIMIR_ESTADO6 = 6;
  protected static final int CMD_MÁS_DATOS7 = 7;
  protected static final int CMD_EN_SERVICIO8 = 8;

  //>>...up to here

  /**
   * Global returns of the Wall.<br>
   */

  boolean Returnboolean;  // Main Loop
  boolean ReturnWall;  // Main Loop

// Logger

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_CheckEnServicio");

  /**
   * The constructor.
   */
  public WallMainLoop_CheckEnServicio()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Execute an instance of this Wall of Bricks.
   * To provide compatibility with the APPL mechanism.
   */
  public void executeApplInit() 
  {
  	execute();
  }

  /**
   * Execute an instance of this Wall of Bricks.
   */
  public static boolean execute() 
  {
    WallMainLoop_CheckEnServicio Wall = new WallMainLoop_CheckEnServicio();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();

    DtgWallLog.debug("End execute");

    return Wall.ReturnWall;
  }

  /**
   * Execute a wall.
   */
  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
/*
** Dispatch to next brick
*/
    int Command = CMD_BEGINBRICK0;
    do
    {
    switch( Command)
      {
        case CMD_BEGINBRICK0:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        }
        case CMD__EN_SUPERVISOR_1:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : ¿En Supervisor?");
          Command = __En_Supervisor_1();
          break;
        }
        case CMD_EN_SERVICIO__2:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : En Servicio ?");
          Command = En_Servicio__2();
          break;
        }
        case CMD_A_FUERA_DE_SERVICIO3:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : A Fuera de Servicio");
          Command = A_Fuera_de_Servicio3();
          break;
        }
        case CMD_IMP__ESTADO_4:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Imp. Estado?");
          Command = Imp__Estado_4();
          break;
        }
        case CMD_VER_EN_SERVICIO5:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Ver en Servicio");
          Command = Ver_en_Servicio5();
          break;
        }
        case CMD_IMPRIMIR_ESTADO6:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Estado");
          Command = Imprimir_Estado6();
          break;
        }
        case CMD_MÁS_DATOS7:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Más datos");
          Command = Más_datos7();
          break;
        }
        case CMD_EN_SERVICIO8:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : En Servicio");
          Command = En_Servicio8();
          break;
        }
      }
    } while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");

    return ReturnWall;
  }

// Function of Event 
  protected int BeginBrick0()
  {
    try {
      DtgWallLog.debug("Begin BeginBrick");
   
      DtgWallLog.debug("End BeginBrick");

      return 1;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in BeginBrick");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 1;
    }
  }

// Function of Event 
  protected int __En_Supervisor_1()
  {
    try {
      DtgWallLog.debug("Begin ¿En Supervisor?");

  Returnboolean = Supervisor.ControlSiSupervisor();
      if(Returnboolean) {
        DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
        DtgWallLog.debug("End ¿En Supervisor?");
        return 3;
      }

      DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
      DtgWallLog.debug("End ¿En Supervisor?");

      return 2;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in ¿En Supervisor?");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 2;
    }
  }

// Function of Event Jam
  protected int En_Servicio__2()
  {
    try {
      DtgWallLog.debug("Begin En Servicio ?");

   EnServicio = Global.enServicio();

      DtgWallLog.debug("End En Servicio ?");

      return 4;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in En Servicio ?");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 4;
    }
  }

// Function of Event Jam
  protected int A_Fuera_de_Servicio3()
  {
    try {
      DtgWallLog.debug("Begin A Fuera de Servicio");
ReturnWall = false;
      DtgWallLog.debug("End A Fuera de Servicio");

      return -1;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in A Fuera de Servicio");
  		DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

// Function of Event 
  protected int Imp__Estado_4()
  {
    try {
      DtgWallLog.debug("Begin Imp. Estado?");

  Returnboolean = EstadoAplicacion.imprimirCambioEstado();
      if(Returnboolean) {
        DtgWallLog.trace("Imp. Estado?: Return = " + Returnboolean);
        DtgWallLog.debug("End Imp. Estado?");
        return 6;
      }

      DtgWallLog.trace("Imp. Estado?: Return = " + Returnboolean);
      DtgWallLog.debug("End Imp. Estado?");

      return 5;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Imp. Estado?: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Imp. Estado?");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 5;
    }
  }

// Function of Event 
  protected int Ver_en_Servicio5()
  {
    try {
      DtgWallLog.debug("Begin Ver en Servicio");
   
  Returnboolean = (EnServicio) || (EstadoAplicacion.getCausaActual() == 6);
      if(Returnboolean) {
        DtgWallLog.trace("Ver en Servicio: Return = " + Returnboolean);
        DtgWallLog.debug("End Ver en Servicio");
        return 8;
      }

      DtgWallLog.trace("Ver en Servicio: Return = " + Returnboolean);
      DtgWallLog.debug("End Ver en Servicio");

      return 3;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Ver en Servicio: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Ver en Servicio");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 3;
    }
  }

// Function of Event 
  protected int Imprimir_Estado6()
  {
    try {
      DtgWallLog.debug("Begin Imprimir Estado");

  Global.LineaADiario = "ESTADO APLICACION: "+EstadoAplicacion.getTextoEstado();
  log.error(Global.LineaADiario);

      DtgWallLog.trace("Imprimir Estado: Parameter 1 = General_ConFecha");
  WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir Estado");

      return 7;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in Imprimir Estado");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 7;
    }
  }

// Function of Event 
  protected int Más_datos7()
  {
    try {
      DtgWallLog.debug("Begin Más datos");

  String[] MasDatos = EstadoAplicacion.getTextoADiario().split("\n");
  if(MasDatos != null && MasDatos.length>0) {
    if(MasDatos.length<2) {
      if(MasDatos[0].trim().length()>0){
        Global.LineaADiario = "CAUSA : "+MasDatos[0].trim();
        JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
       }   
      }
    else{
      for(int i = 0; i<MasDatos.length; i++){
        Global.LineaADiario = "CAUSA : "+MasDatos[i].trim();
        JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
       
      }
    }
  }
  Global.LineaADiario = "CAJERO "+Global.IdCajero.substring(0,4)+"---------------------------------------------------------------------";
  JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General");
      DtgWallLog.trace("Más datos: Return = " + Returnboolean);
      DtgWallLog.debug("End Más datos");
      return 5;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Más datos: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Más datos");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 5;
    }
  }

// Function of Event Jam
  protected int En_Servicio8()
  {
    try {
      DtgWallLog.debug("Begin En Servicio");
ReturnWall = true;
      DtgWallLog.debug("End En Servicio");

      return -1;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in En Servicio");
  		DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

}
