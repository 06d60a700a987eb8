import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 *  Usage:
 * <code><pre>
 * 
 * 		import  WallMainLoop_ActualizacionSoftware;
 * 
 * 		...
 * 		...
 * 		...
 * 
 * 		WallMainLoop_ActualizacionSoftware.execute();
 * </pre></code>
 */

public class WallMainLoop_ActualizacionSoftware implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  //<< Create Locals Code Section. Do not edit this PART...
  // Tipos de mensajes posibles
  final int SERVICIO_APPL = 0;
  final int REINICIO_WINDOWS = 1;
  final int REINICIO_APPL = 2;
  // Proceso a realizar: por defecto reinicio de windows
  int ProcesoARealizar = REINICIO_WINDOWS;
  //>>...up to here

    //Objeto para indicar que hacer en los casos INFO
  private static Logger log = LogUser.getLogger();

  //<< Code Symbols Section. Do not edit this PART...

  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_CAMBIO_DE_ESTADO1 = 1;
  protected static final int CMD_CREAR_ACTUALIZA_DAT2 = 2;
  protected static final int CMD_ESPERA__1SEG_3 = 3;
  protected static final int CMD__FLAG_4 = 4;
  protected static final int CMD_ESPERA__60SEG_5 = 5;
  protected static final int CMD_ELIMINAR_FICHEROS6 = 6;
  protected static final int CMD_REINICIAR_ATM7 = 7;
  protected static final int CMD_SELC__PROCESO8 = 8;
  protected static final int CMD_FIN_EN_SERVICIO9 = 9;
  protected static final int CMD_IMP__ACT__PDTE10 = 10;
  protected static final int CMD_FUERA_SERVICIO11 = 11;
  protected static final int CMD_MOSTRAR_F_S_12 = 12;

  //>>...up to here

  /**
   * Global returns of the Wall.<br>
   */

  boolean Returnboolean;  // Main Loop
  int Returnint;  // Main Loop

// Logger

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_ActualizacionSoftware");

  /**
   * The constructor.
   */
  public WallMainLoop_ActualizacionSoftware()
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
  public static void execute() 
  {
    WallMainLoop_ActualizacionSoftware Wall = new WallMainLoop_ActualizacionSoftware();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();

    DtgWallLog.debug("End execute");

  }

  /**
   * Execute a wall.
   */
  public void executeWallVoid()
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
        case CMD_CAMBIO_DE_ESTADO1:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Cambio de Estado");
          Command = Cambio_de_Estado1();
          break;
        }
        case CMD_CREAR_ACTUALIZA_DAT2:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Crear Actualiza.dat");
          Command = Crear_Actualiza_dat2();
          break;
        }
        case CMD_ESPERA__1SEG_3:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Espera (1seg)");
          Command = Espera__1seg_3();
          break;
        }
        case CMD__FLAG_4:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : ¿Flag?");
          Command = __Flag_4();
          break;
        }
        case CMD_ESPERA__60SEG_5:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Espera (60seg)");
          Command = Espera__60seg_5();
          break;
        }
        case CMD_ELIMINAR_FICHEROS6:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Eliminar Ficheros");
          Command = Eliminar_Ficheros6();
          break;
        }
        case CMD_REINICIAR_ATM7:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Reiniciar ATM");
          Command = Reiniciar_ATM7();
          break;
        }
        case CMD_SELC__PROCESO8:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Selc. Proceso");
          Command = Selc__Proceso8();
          break;
        }
        case CMD_FIN_EN_SERVICIO9:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Fin En Servicio");
          Command = Fin_En_Servicio9();
          break;
        }
        case CMD_IMP__ACT__PDTE10:
        {
      DtgWallLog.trace("executeWallVoid: Before Call :  Imp. Act. Pdte");
          Command = Imp__Act__Pdte10();
          break;
        }
        case CMD_FUERA_SERVICIO11:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Fuera Servicio");
          Command = Fuera_Servicio11();
          break;
        }
        case CMD_MOSTRAR_F_S_12:
        {
      DtgWallLog.trace("executeWallVoid: Before Call : Mostrar F.S?");
          Command = Mostrar_F_S_12();
          break;
        }
      }
    } while (Command != -1);

    DtgWallLog.debug("End executeWallVoid");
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
  protected int Cambio_de_Estado1()
  {
    try {
      DtgWallLog.debug("Begin Cambio de Estado");
   
  log.debug("PASA A FUERA DE SERVICIO PORQUE HAY UNA ACTUALIZACION PENDIENTE");
  EstadoAplicacion.actualizarEstado(2, 11, "ACTUALIZACIÓN PENDIENTE");
      DtgWallLog.trace("Cambio de Estado: Return = " + Returnboolean);
      DtgWallLog.debug("End Cambio de Estado");

      return 10;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Cambio de Estado: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Cambio de Estado");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 10;
    }
  }

// Function of Event 
  protected int Crear_Actualiza_dat2()
  {
    try {
      DtgWallLog.debug("Begin Crear Actualiza.dat");

  log.debug("ACTUALIZACION PENDIENTE... GENERADO FICHERO Actualiza.dat");
	FileWriter Actualiza = null; 
	try { 
		Actualiza = new FileWriter("../Ficheros/Flag/Actualiza.dat"); 
		}  
	catch ( IOException ex )  { 
		log.error ("Excepción Actualiza: "+ex); 
		} 
	finally  { 
		if ( Actualiza != null )  
			Actualiza.close(); 
		} 

      DtgWallLog.trace("Crear Actualiza.dat: Return = " + Returnboolean);
      DtgWallLog.debug("End Crear Actualiza.dat");

      return 3;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Crear Actualiza.dat: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Crear Actualiza.dat");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 3;
    }
  }

// Function of Event Jam
  protected int Espera__1seg_3()
  {
    try {
      DtgWallLog.debug("Begin Espera (1seg)");

  // Provide an (1)s pause.
  DtgWallLog.trace("Espera (1seg): Parameter 1 = 1000");
  JamTimer.sleep(1000);
  Peripheral.SystemService.alive();
      DtgWallLog.debug("End Espera (1seg)");

      return 4;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in Espera (1seg)");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 4;
    }
  }

// Function of Event Jam
  protected int __Flag_4()
  {
    try {
      DtgWallLog.debug("Begin ¿Flag?");

  Returnboolean = false;
  if (new File("../Ficheros/Flag/ReinicioWindows.dat").exists()) {
  log.debug("DETECTADO FLAG ReinicioWindows.dat");
  ProcesoARealizar = REINICIO_WINDOWS;
  Returnboolean = true;
  }
  else if (new File("../Ficheros/Flag/ReinicioAppl.dat").exists()) {
  log.debug("DETECTADO FLAG ReinicioAppl.dat");
  ProcesoARealizar = REINICIO_APPL;
  Returnboolean = true;
  }
  else if (new File("../Ficheros/Flag/ServicioAppl.dat").exists()) {
  log.debug("DETECTADO FLAG ServicioAppl.dat");
  ProcesoARealizar = SERVICIO_APPL;
  Returnboolean = true;
  }
      if(Returnboolean) {
        DtgWallLog.trace("¿Flag?: Return = " + Returnboolean);
        DtgWallLog.debug("End ¿Flag?");
        return 5;
      }

      DtgWallLog.trace("¿Flag?: Return = " + Returnboolean);
      DtgWallLog.debug("End ¿Flag?");

      return 3;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("¿Flag?: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in ¿Flag?");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 3;
    }
  }

// Function of Event Jam
  protected int Espera__60seg_5()
  {
    try {
      DtgWallLog.debug("Begin Espera (60seg)");

  // Provide an (60)s pause.
  DtgWallLog.trace("Espera (60seg): Parameter 1 = 60000");
  JamTimer.sleep(60000);
      DtgWallLog.debug("End Espera (60seg)");

      return 6;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in Espera (60seg)");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 6;
    }
  }

// Function of Event 
  protected int Eliminar_Ficheros6()
  {
    try {
      DtgWallLog.debug("Begin Eliminar Ficheros");

  try {
                    log.debug("ELIMINANDO FICHEROS");
                    Util_Translator.eliminarDirectorio("../Ficheros/Temp", true);
                    Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
                  } 
                    catch (Exception e) {
                      log.debug("Exception eliminando ficheros de actualiazación de software!!!!!!! "+e);
                    }
      DtgWallLog.trace("Eliminar Ficheros: Return = " + Returnboolean);
      DtgWallLog.debug("End Eliminar Ficheros");

      return 8;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Eliminar Ficheros: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Eliminar Ficheros");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 8;
    }
  }

// Function of Event 
  protected int Reiniciar_ATM7()
  {
    try {
      DtgWallLog.debug("Begin Reiniciar ATM");

      DtgWallLog.trace("Reiniciar ATM: Parameter 1 = POR ACTUALIZACIÓN DE SOFTWARE");
  Returnboolean = WallManejo_ReinicioCajero.execute("POR ACTUALIZACIÓN DE SOFTWARE");
      DtgWallLog.trace("Reiniciar ATM: Return = " + Returnboolean);
      DtgWallLog.debug("End Reiniciar ATM");

      return -1;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Reiniciar ATM: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Reiniciar ATM");
  		DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

// Function of Event 
  protected int Selc__Proceso8()
  {
    try {
      DtgWallLog.debug("Begin Selc. Proceso");
   
  Returnint = ProcesoARealizar;
      if(Returnint == SERVICIO_APPL) {
        DtgWallLog.trace("Selc. Proceso: Return = " + Returnint);
        DtgWallLog.debug("End Selc. Proceso");
        return 9;
      }

      DtgWallLog.trace("Selc. Proceso: Return = " + Returnint);
      DtgWallLog.debug("End Selc. Proceso");

      return 7;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Selc. Proceso: Return = " + Returnint);
    	DtgWallLog.debug("Exception in Selc. Proceso");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 7;
    }
  }

// Function of Event 
  protected int Fin_En_Servicio9()
  {
    try {
      DtgWallLog.debug("Begin Fin En Servicio");

  // Ya no queda actualizacion pendiente
  Global.setActualizacionPendiente(false);
  log.debug("FIN DE LA ACTUALIZACION. APLICACION PASARA A EN SERVICIO");

      DtgWallLog.debug("End Fin En Servicio");

      return -1;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in Fin En Servicio");
  		DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

// Function of Event 
  protected int Imp__Act__Pdte10()
  {
    try {
      DtgWallLog.debug("Begin  Imp. Act. Pdte");

  String fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss ");
  Global.MultiLineaADiario[0] = fecha+" ESTADO APLICACION: FUERA DE SERVICIO";//sentencia que imprimirá 
  Global.MultiLineaADiario[1] = fecha+" CAUSA: ACTUALIZACION PENDIENTE";//sentencia que imprimirá 

      DtgWallLog.trace(" Imp. Act. Pdte: Parameter 1 = General_Lineas2");
  WallManejo_Diario_Imprimir.execute("General_Lineas2");
      DtgWallLog.debug("End  Imp. Act. Pdte");

      return 12;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in  Imp. Act. Pdte");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 12;
    }
  }

// Function of Event 
  protected int Fuera_Servicio11()
  {
    try {
      DtgWallLog.debug("Begin Fuera Servicio");
      DtgWallLog.trace("Fuera Servicio: Parameter 1 = Sistema_CajeroFueraDeServicio");
      DtgWallLog.trace("Fuera Servicio: Parameter 2 = 0");
      WallManejo_Pantalla_Informar.execute("Sistema_CajeroFueraDeServicio", 0);
      DtgWallLog.debug("End Fuera Servicio");

      return 2;
    }
    catch(Exception ReturnException) {
    	DtgWallLog.debug("Exception in Fuera Servicio");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 2;
    }
  }

// Function of Event 
  protected int Mostrar_F_S_12()
  {
    try {
      DtgWallLog.debug("Begin Mostrar F.S?");

      Returnboolean = EstadoAplicacion.mostraFueraDeServicio();
      if (Returnboolean)
      log.debug("Si tiene que Mostrar pantalla de Fuera de Servicio por Act. Sw pendiente");
      if(Returnboolean) {
        DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
        DtgWallLog.debug("End Mostrar F.S?");
        return 11;
      }

      DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
      DtgWallLog.debug("End Mostrar F.S?");

      return 2;
    }
    catch(Exception ReturnException) {
      DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
    	DtgWallLog.debug("Exception in Mostrar F.S?");
  		DtgJamLog.error("Wall Error", ReturnException);
      return 2;
    }
  }

}
