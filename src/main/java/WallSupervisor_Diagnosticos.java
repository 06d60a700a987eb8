/*
 * Runs the peripheral vendor's diagnostics as a small state machine. executeWallVoid starts at
 * command 0 and calls the step method that matches the current command, and each step returns the
 * next command until one returns -1. The normal path journals an entry line, checks
 * Peripheral.HasDiagnostics, shows a please-wait screen and closes the devices. It then activates
 * diagnostics, polls until the diagnostics mode status reaches 5, reopens the devices, journals an
 * exit line and stops. Steps share resultado and resultadoPantalla and fill the Global and
 * Supervisor text fields before calling the journal, screen and error walls, and a step that
 * throws logs it and still hands on a next command.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/** Diagnosticos del fabricante del periferico. */
public class WallSupervisor_Diagnosticos implements JamWall {

   /**
    * Gets every exception caught by the steps, logged as an error with its stack trace, while
    * DtgWallLog carries the debug and trace lines for each step.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   /** Para los mensajes especiales */
   private static Logger log = LogUser.getLogger();

   //----------------BEGIN PROTECTED ATTRIBUTES----------------

   /**
    * BeginBrick
    */
   protected static final int CMD_BEGINBRICK0=0;

   /**
    * Exit
    */
   protected static final int CMD_EXIT1=1;

   /**
    * Cerrar Dispositivos
    */
   protected static final int CMD_CERRAR_DISPOSITIVOS2=2;

   /**
    * Abrir Dispositivos
    */
   protected static final int CMD_ABRIR_DISPOSITIVOS3=3;

   /**
    * Imprimir Entrada
    */
   protected static final int CMD_IMPRIMIR_ENTRADA4=4;

   /**
    * Mostrar Iniciando
    */
   protected static final int CMD_MOSTRAR_INICIANDO5=5;

   /**
    * ¿Tiene diagnósticos?
    */
   protected static final int CMD__TIENE_DIAGNÓSTICOS_6=6;

   /**
    * Tratar Error
    */
   protected static final int CMD_TRATAR_ERROR7=7;

   /**
    * Diagnóstico
    */
   protected static final int CMD_DIAGNÓSTICO8=8;

   /**
    * Comprobar Fin
    */
   protected static final int CMD_COMPROBAR_FIN9=9;

   /**
    * Imprimir Salida
    */
   protected static final int CMD_IMPRIMIR_SALIDA10=10;

   /**
    * Tratar Error 2
    */
   protected static final int CMD_TRATAR_ERROR_211=11;

   //----------------END PROTECTED ATTRIBUTES------------------

   String resultadoPantalla;
   /**
    * Branch flag shared by __Tiene_diagnósticos_6 and Diagnóstico8. The catch blocks log whatever
    * it held when the exception hit, which is false by default on the fresh instance that execute
    * creates.
    */
   boolean resultado;

   /** Logger */
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Diagnosticos");

   /**
    * Constructs a new <code>WallSupervisor_Diagnosticos</code> instance.
    */
   public WallSupervisor_Diagnosticos() {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * This method contains the wall's code.
    */
   public void executeApplInit() {
      // Runs the whole sequence on a new instance through the static entry point, not on this
      // instance.
      execute( );
   }

   /**
    * This method contains the wall's code.
    */
   public static void execute() {
      // Because each call builds a new instance, resultado and resultadoPantalla start at their
      // defaults on every run.
      WallSupervisor_Diagnosticos Wall = new WallSupervisor_Diagnosticos();

      DtgWallLog.debug("Begin execute");

      Wall.executeWallVoid();

      DtgWallLog.debug("End execute");
   }

   /**
    * This method invokes to another scheme.
    */
   public void executeWallVoid() {
      // Command 0 is BeginBrick0, the fixed entry step.
      int Command= CMD_BEGINBRICK0;
      DtgWallLog.debug("Begin executeWallVoid");

      // Each step returns the next command, and the loop ends only when a step returns -1, which
      // only Exit1 does.
      do {
        switch (Command)
        {
           case CMD_BEGINBRICK0:
             DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
             Command=BeginBrick0();
             break;
           case CMD_EXIT1:
             DtgWallLog.trace("executeWallVoid: Before Call : Exit");
             Command=Exit1();
             break;
           case CMD_CERRAR_DISPOSITIVOS2:
             DtgWallLog.trace("executeWallVoid: Before Call : Cerrar Dispositivos");
             Command=Cerrar_Dispositivos2();
             break;
           case CMD_ABRIR_DISPOSITIVOS3:
             DtgWallLog.trace("executeWallVoid: Before Call : Abrir Dispositivos");
             Command=Abrir_Dispositivos3();
             break;
           case CMD_IMPRIMIR_ENTRADA4:
             DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
             Command=Imprimir_Entrada4();
             break;
           case CMD_MOSTRAR_INICIANDO5:
             DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Iniciando");
             Command=Mostrar_Iniciando5();
             break;
           case CMD__TIENE_DIAGNÓSTICOS_6:
             DtgWallLog.trace("executeWallVoid: Before Call : ¿Tiene diagnósticos?");
             Command= __Tiene_diagnósticos_6();
             break;
           case CMD_TRATAR_ERROR7:
             DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
             Command=Tratar_Error7();
             break;
           case CMD_DIAGNÓSTICO8:
             DtgWallLog.trace("executeWallVoid: Before Call : Diagnóstico");
             Command=Diagnóstico8();
             break;
           case CMD_COMPROBAR_FIN9:
             DtgWallLog.trace("executeWallVoid: Before Call : Comprobar Fin");
             Command=Comprobar_Fin9();
             break;
           case CMD_IMPRIMIR_SALIDA10:
             DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Salida");
             Command=Imprimir_Salida10();
             break;
           case CMD_TRATAR_ERROR_211:
             DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error 2");
             Command=Tratar_Error_211();
             break;

        }
       }
       while(Command!=-1);
       DtgWallLog.debug("End executeWallVoid");
  }

   //----------------BEGIN PROTECTED METHODS-------------------
   protected int BeginBrick0()
   {
      try
      {

      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      // BeginBrick0 only logs and hands off to the entry journal line.
      return CMD_IMPRIMIR_ENTRADA4;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ex);
      return CMD_IMPRIMIR_ENTRADA4;
      }

   }


   protected int Exit1()
   {
      try
      {

      DtgWallLog.debug("Begin Exit");
      DtgWallLog.debug("End Exit");
      // -1 is the value the dispatch loop checks to stop.
      return -1;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Exit");
      DtgJamLog.error("Wall Error", ex);
    return -1;
     }
   }


   protected int Cerrar_Dispositivos2()
   {
      try
      {

      DtgWallLog.debug("Begin Cerrar Dispositivos");
      // Devices are closed before diagnostics are activated, and they are reopened only in
      // Abrir_Dispositivos3, which both the success path and the activation-error path reach.
      Dispositivos.close();
      DtgWallLog.debug("End Cerrar Dispositivos");
      // The next step is Diagnóstico8 even if closing threw, so activation is attempted in either
      // case.
      return CMD_DIAGNÓSTICO8;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Cerrar Dispositivos");
      DtgJamLog.error("Wall Error", ex);
    return CMD_DIAGNÓSTICO8;
}
}


   protected int Abrir_Dispositivos3()
   {
      try
      {

      DtgWallLog.debug("Begin Abrir Dispositivos");
      // After reopening, the flow goes to the exit journal line.
      Dispositivos.open();
      DtgWallLog.debug("End Abrir Dispositivos");
      return CMD_IMPRIMIR_SALIDA10;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Abrir Dispositivos");
      DtgJamLog.error("Wall Error", ex);
    return CMD_IMPRIMIR_SALIDA10;
}
}


   protected int Imprimir_Entrada4()
   {
      try
      {

      DtgWallLog.debug("Begin Imprimir Entrada");
      // The journal text is placed in Global.LineaADiario before the print call, which receives
      // only the mask name General.
      Global.LineaADiario="4.- DIAGNOSTICOS FABRICANTE";
      DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General");
      WallManejo_Diario_Imprimir.execute("General");
      DtgWallLog.debug("End Imprimir Entrada");
      return CMD__TIENE_DIAGNÓSTICOS_6;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Imprimir Entrada");
      DtgJamLog.error("Wall Error", ex);
    return CMD__TIENE_DIAGNÓSTICOS_6;}
}


   protected int Mostrar_Iniciando5()
   {
      try
      {

      DtgWallLog.debug("Begin Mostrar Iniciando");
      // The screen text is set both as one Mensaje with line breaks and as PantallaLinea entries 1
      // and 2, before the mask Supervisor_MensajeSinTO is shown.
      Supervisor.Mensaje="Procesando,\n \nEspere un momento por favor";

      Supervisor.PantallaLinea[1]="PROCESANDO";
      Supervisor.PantallaLinea[2]="ESPERE UN MOMENTO POR FAVOR";
      DtgWallLog.trace("Mostrar Iniciando: Parameter 1 = Supervisor_MensajeSinTO");
      // The returned value is only logged, and the flow goes on to closing devices whatever it is.
      resultadoPantalla=WallSupervisor_Pantalla.execute("Supervisor_MensajeSinTO");
    DtgWallLog.trace("Mostrar Iniciando: Return = " + resultadoPantalla);
         DtgWallLog.debug("End Mostrar Iniciando");
      return CMD_CERRAR_DISPOSITIVOS2;

      }
      catch(Exception ex){
    DtgWallLog.trace("Mostrar Iniciando: Return = " + resultadoPantalla);
      DtgWallLog.debug("Exception in Mostrar Iniciando");
      DtgJamLog.error("Wall Error", ex);
    return CMD_CERRAR_DISPOSITIVOS2;}
}


   protected int __Tiene_diagnósticos_6()
   {

      try
      {

      DtgWallLog.debug("Begin ¿Tiene diagnósticos?");
      // True leads to the wait screen and device closing, and false leads to Tratar_Error7. An
      // exception while reading the flag also goes to Tratar_Error7.
      resultado=Peripheral.HasDiagnostics;
      if(resultado)
      {
         DtgWallLog.trace("¿Tiene diagnósticos?: Return = " + resultado);
         DtgWallLog.debug("End ¿Tiene diagnósticos?");
         return CMD_MOSTRAR_INICIANDO5;
      }
      else
      {
         DtgWallLog.trace("¿Tiene diagnósticos?: Return = " + resultado);
         DtgWallLog.debug("End ¿Tiene diagnósticos?");
         return CMD_TRATAR_ERROR7;
      }


      }
      catch(Exception ex){
      DtgWallLog.trace("¿Tiene diagnósticos?: Return = " + resultado);
      DtgWallLog.debug("Exception in ¿Tiene diagnósticos?");
      DtgJamLog.error("Wall Error", ex);
return CMD_TRATAR_ERROR7;
}
}


   protected int Tratar_Error7()
   {
      try
      {

      DtgWallLog.debug("Begin Tratar Error");
      // This path never closed the devices, so it continues straight to the exit journal line
      // instead of Abrir_Dispositivos3.
      Global.LineaADiario="DIAGNOSTICOS DE FABRICANTE NO DISPONIBLES";
      Supervisor.Mensaje="Opción No Disponible";
      Supervisor.PantallaLinea[1]="OPCION NO DISPONIBLE";

      DtgWallLog.trace("Tratar Error: Parameter 1 = General_ConFecha");
      DtgWallLog.trace("Tratar Error: Parameter 2 = Supervisor_MensajeError");
      // The two masks passed are the same names WallSupervisor_Error falls back to when given
      // null.
      WallSupervisor_Error.execute("General_ConFecha","Supervisor_MensajeError");
         DtgWallLog.debug("End Tratar Error");
      return CMD_IMPRIMIR_SALIDA10;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Tratar Error");
      DtgJamLog.error("Wall Error", ex);
    return CMD_IMPRIMIR_SALIDA10;}
}


   protected int Diagnóstico8()
   {

      try
      {

      DtgWallLog.debug("Begin Diagnóstico");
      // Starts true and is cleared only when active() reports failure, so it mirrors that call's
      // result.
      resultado=true;
      log.debug("ACTIVANDO DIAGNOSTICOS");
      // On failure the error line is journaled here with the dated mask, and Tratar_Error_211 then
      // journals and shows its own error text.
      if ( !  Peripheral.Diagnostics.active())
      {
          resultado=false;
          log.debug("ERROR ACTIVANDO DIAGNOSTICOS");
          Global.LineaADiario="ERROR ACTIVANDO DIAGNOSTICOS";
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
      }
      if(resultado)
      {
         DtgWallLog.trace("Diagnóstico: Return = " + resultado);
         DtgWallLog.debug("End Diagnóstico");
         return CMD_COMPROBAR_FIN9;
      }
      else
      {
         DtgWallLog.trace("Diagnóstico: Return = " + resultado);
         DtgWallLog.debug("End Diagnóstico");
         return CMD_TRATAR_ERROR_211;
      }


      }
      catch(Exception ex){
      // An exception during activation is handled like a failed activation and goes to
      // Tratar_Error_211.
      log.error("EXCEPTION DIAGNOSTICOS : " + ex);
      DtgWallLog.trace("Diagnóstico: Return = " + resultado);
      DtgWallLog.debug("Exception in Diagnóstico");
      DtgJamLog.error("Wall Error", ex);
return CMD_TRATAR_ERROR_211;
}
}


   protected int Comprobar_Fin9()
   {

      try
      {

      DtgWallLog.debug("Begin Comprobar Fin");
      log.debug("DIAGNOSTICOS ACTIVADOS");
      // Se mantiene vivo el sistema hasta que el estado de modo sea 5
      while( Peripheral.Diagnostics.getModeStatus( ) != 5){

          // Each pass signals Peripheral.SystemService.alive() and then waits 500 ms, so the step
          // blocks with no time limit for as long as the mode status differs from 5.
          Peripheral.SystemService.alive();
          JamTimer.sleep(500);
      }
         DtgWallLog.debug("End Comprobar Fin");
      // Reached after the poll ends or after any exception inside it, so the devices are reopened
      // in either case.
      return CMD_ABRIR_DISPOSITIVOS3;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Comprobar Fin");
      DtgJamLog.error("Wall Error", ex);
return CMD_ABRIR_DISPOSITIVOS3;
}
}


   protected int Imprimir_Salida10()
   {
      try
      {

      DtgWallLog.debug("Begin Imprimir Salida");
      Global.LineaADiario="SALIDA DIAGNOSTICOS FABRICANTE";
      DtgWallLog.trace("Imprimir Salida: Parameter 1 = General");
      // Every path through the sequence passes through this journal line just before Exit1.
      WallManejo_Diario_Imprimir.execute("General");
         DtgWallLog.debug("End Imprimir Salida");
      return CMD_EXIT1;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Imprimir Salida");
      DtgJamLog.error("Wall Error", ex);
return CMD_EXIT1;
}
}


   protected int Tratar_Error_211()
   {
      try
      {

      DtgWallLog.debug("Begin Tratar Error 2");
      // Unlike Tratar_Error7, this path follows a device close, so it returns to
      // Abrir_Dispositivos3 to reopen the devices.
      Global.LineaADiario="ERROR ACTIVANDO DIAGNOSTIVOS";
      Supervisor.Mensaje="Error Activando Diagnósticos";
      Supervisor.PantallaLinea[1]="ERROR ACTIVANDO DIAGNOSTIVOS";

      DtgWallLog.trace("Tratar Error 2: Parameter 1 = General_ConFecha");
      DtgWallLog.trace("Tratar Error 2: Parameter 2 = Supervisor_MensajeError");
      WallSupervisor_Error.execute("General_ConFecha","Supervisor_MensajeError");
         DtgWallLog.debug("End Tratar Error 2");
      return CMD_ABRIR_DISPOSITIVOS3;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Tratar Error 2");
      DtgJamLog.error("Wall Error", ex);
return CMD_ABRIR_DISPOSITIVOS3;
}
}

}
