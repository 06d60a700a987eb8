/*
 * Reports an error by printing a journal line and then showing an error screen, each chosen by a
 * mask name given to the static execute. execute stores the two masks on a new instance and runs a
 * command-dispatch loop. BeginBrick0 resolves the masks, Imp__Error2 prints the journal,
 * Mostrar_Error1 shows the screen and Fin3 returns -1 to stop. The text itself is not passed in:
 * WallSupervisor_Diagnosticos sets Global.LineaADiario and the Supervisor fields before calling.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * WallSupervisor_Error
 *
 * Entradas         :MascaraDiario
 *                   MascaraPantalla
 */
 public class WallSupervisor_Error implements JamWall {

   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   /** Para los mensajes especiales */
   private static Logger log = LogUser.getLogger();

   //----------------BEGIN PROTECTED ATTRIBUTES----------------

   /**
    * BeginBrick
    */
   protected static final int CMD_BEGINBRICK0=0;

   /**
    * Mostrar Error
    */
   protected static final int CMD_MOSTRAR_ERROR1=1;

   /**
    * Imp. Error
    */
   protected static final int CMD_IMP__ERROR2=2;

   /**
    * Fin
    */
   protected static final int CMD_FIN3=3;

   //----------------END PROTECTED ATTRIBUTES------------------

   String Diario = new String("");
   /**
    * Resolved mask names. The empty initial values are replaced in BeginBrick0 unless it throws
    * before assigning them.
    */
   String Pantalla = new String("");

   String resultadoPantalla;

   /**
    * Raw masks copied in by execute, where null selects the default in BeginBrick0.
    */
   String MascaraDiario;
   String MascaraPantalla;

   /** Logger */
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Error");

   /**
    * Constructs a new <code>WallSupervisor_Error</code> instance.
    */
   public WallSupervisor_Error() {
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * This method contains the wall's code.
    */
   public void executeApplInit() {
      // Only writes to standard error, so the wall does nothing when started without its two masks
      // as an initial application wall.
      System.err.println("" +
         "Walls with parameters can´t be Initial Application Walls.");
   }

   /**
    * This method contains the wall's code.
    */
   public static void execute(String mascaraDiario,String mascaraPantalla) {
      WallSupervisor_Error Wall = new WallSupervisor_Error();

      DtgWallLog.debug("Begin execute");
      DtgWallLog.trace("execute: Parameter MascaraDiario = " + mascaraDiario);
      DtgWallLog.trace("execute: Parameter MascaraPantalla = " + mascaraPantalla);

      // The masks must be set before executeWallVoid, because BeginBrick0 reads them first.
      Wall.MascaraDiario = mascaraDiario;
      Wall.MascaraPantalla = mascaraPantalla;

      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
   }

   /**
    * This method invokes to another scheme.
    */
   public void executeWallVoid() {
      int Command= CMD_BEGINBRICK0;
      DtgWallLog.debug("Begin executeWallVoid");

      // Step order comes from each return value, not from the constant numbers, so the commands
      // run 0, 2, 1, 3 and then stop on -1.
      do {
        switch (Command)
        {
           case CMD_BEGINBRICK0:
             DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
             Command=BeginBrick0();
             break;
           case CMD_MOSTRAR_ERROR1:
             DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Error ");
             Command=Mostrar_Error1();
             break;
           case CMD_IMP__ERROR2:
             DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error ");
             Command= Imp__Error2();
             break;
           case CMD_FIN3:
             DtgWallLog.trace("executeWallVoid: Before Call : Fin ");
             Command=Fin3();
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
      //Si no se indican mascaras se usan las de por defecto
        if(MascaraDiario == null)
        {
           // For example, execute(null, "X") journals with General_ConFecha and shows mask X.
           Diario= "General_ConFecha";
        }
        else
          Diario=MascaraDiario;

        if(MascaraPantalla == null)
        {
           Pantalla="Supervisor_MensajeError";
        }
        else
          Pantalla=MascaraPantalla;

        log.debug("Diario = " + Diario+ " - Pantalla = " + Pantalla);

      DtgWallLog.debug("End BeginBrick");
      // The journal is printed first, then the screen is shown.
      return CMD_IMP__ERROR2;

   }
   catch(Exception ex)
   {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ex);
   return CMD_IMP__ERROR2;
   }
}


   protected int Mostrar_Error1()
   {
      try
      {

      DtgWallLog.debug("Begin Mostrar Error ");
      DtgWallLog.trace("Mostrar Error : Parameter 1 = " + Pantalla);
      // The screen's result is only logged, and Fin3 follows whatever it is.
      resultadoPantalla=WallSupervisor_Pantalla.execute(Pantalla);
    DtgWallLog.trace("Mostrar Error : Return = " + resultadoPantalla);
         DtgWallLog.debug("End Mostrar Error ");
      return CMD_FIN3;

      }
      catch(Exception ex){
    DtgWallLog.trace("Mostrar Error : Return = " + resultadoPantalla);
      DtgWallLog.debug("Exception in Mostrar Error ");
      DtgJamLog.error("Wall Error", ex);
return CMD_FIN3;
}
}


   protected int Imp__Error2()
   {
      try
      {

      DtgWallLog.debug("Begin Imp. Error ");
      DtgWallLog.trace("Imp. Error : Parameter 1 = " + Diario);
      // An exception while printing still leads on to the screen step.
      WallManejo_Diario_Imprimir.execute(Diario);
         DtgWallLog.debug("End Imp. Error ");
      return CMD_MOSTRAR_ERROR1;

      }
      catch(Exception ex){
      DtgWallLog.debug("Exception in Imp. Error ");
      DtgJamLog.error("Wall Error", ex);
return CMD_MOSTRAR_ERROR1;
}
}


   protected int Fin3()
   {
      try
      {

      DtgWallLog.debug("Begin Fin ");
         DtgWallLog.debug("End Fin ");
    // -1 ends the dispatch loop.
    return -1;
  }
 catch(Exception ex){
      DtgWallLog.debug("Exception in Fin ");
      DtgJamLog.error("Wall Error", ex);
    return -1;
  }
  }

}
