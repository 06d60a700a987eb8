/*
 * Runs one cash-withdrawal flow for another bank's card as a small state machine: executeWallVoid
 * keeps calling numbered steps, and each step returns the number of the next one, or -1 to stop.
 * The main path prepares the screens, writes a journal line, then calls the data-capture wall and
 * the execution wall in turn. Their result codes decide whether the flow repeats data capture,
 * ends, or goes back to the menu. The instance field ReturnWall carries the chosen exit code (0,
 * 1, 2 or 3) back to the caller of execute. Returnint holds the latest sub-wall result.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaAjena_Retiro implements JamWall {
  
   /**
    * Declaración de los objetos Log
    */
   private static Logger  DtgJamLog  = Logger.getLogger("ApplExceptions");
   private static Logger  log = LogUser.getLogger ();
   
   
         /**
          * Las variables usadas dentro de la clase son declaradas aquí 
          */
         String Mascara = "";
         	boolean DarRecibo = false;


   /**
    * These constants name the step numbers that the switch in executeWallVoid and the step methods
    * use as bare literals, so renumbering a step means changing both places.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_IMP__REINTEGRO1 = 1;
   protected static final int CMD_FIN_NOK2 = 2;
   protected static final int CMD_FIN_OK3 = 3;
   protected static final int CMD_FIN_A_MENU_PPAL4 = 4;
   protected static final int CMD_DATOS_RETIRO_DE_EFECTIVO_PARA_AJENAS5 = 5;
   protected static final int CMD_EJECUCION_RETIRO_DE_EFECTIVO_PARA_AJENAS6 = 6;
   protected static final int CMD_REGRESAR7 = 7;
   protected static final int CMD_FIN_ENCADENADO8 = 8;
   /**
    * Holds the last sub-wall result so that a step's catch block can still log it. If the sub-wall
    * call itself threw, the logged value is the one left from an earlier step.
    */
   int Returnint;
   boolean Returnboolean;
   /**
    * Exit code read by execute. The end steps set it to 0 (OK), 1 (main menu), 2 (not OK) or 3
    * (chained end); until one of them runs it stays at its default of 0.
    */
   int ReturnWall;
   /**
    * Gets the per-step debug and trace lines, while DtgJamLog gets the exception and stack trace
    * from each step's catch block.
    */
   private static Logger   DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaAjena_Retiro" );

   /**
     * Constructor de la clase
     */
   public  WallOperaciones_TarjetaAjena_Retiro () {

      DtgWallLog.debug ("Executing constructor.");

   }

   /**
    * Método para llamada de wall al inicio de la aplicación
    */
   public void executeApplInit () {

      // Any exit code from execute is dropped here, because the init hook returns void.
      execute ();

   }

   /**
    * Método para ejecución de Wall desde otro Wall
    */
   public static int execute () {

      // A new instance per call means ReturnWall and Returnint start at their defaults each time,
      // so nothing carries over from an earlier withdrawal through these fields.
      WallOperaciones_TarjetaAjena_Retiro Wall = new WallOperaciones_TarjetaAjena_Retiro ();
      DtgWallLog.debug ("Begin execute");
      Wall.executeWallVoid ();
      DtgWallLog.debug ("End execute");

      // Read after executeWallVoid has finished, so this is the code set by whichever end step
      // stopped the loop.
      return Wall.ReturnWall; 

   }

   /**
    * Método de ejecución de lógica del Wall
    */
   public int executeWallVoid () {

      DtgWallLog.debug ("Begin executeWallVoid");

      // Step 0 is always the first step run. On the usual path the steps go 0, then 1, then 5,
      // then 6.
      int Command = 0;
      // Each pass runs one step. The loop ends only when a step returns -1, and only steps 2, 3, 4
      // and 8 return -1, each after setting ReturnWall.
      do  {
         switch (Command) {
            case 0 :
               DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
               Command = BeginBrick0 ();
               break;

            case 1 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Reintegro");
               Command = Imp__Reintegro1 ();
               break;

            case 2 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Fin NOK");
               Command = Fin_NOK2 ();
               break;

            case 3 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Fin OK");
               Command = Fin_OK3 ();
               break;

            case 4 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Fin a Menu Ppal");
               Command = Fin_a_Menu_Ppal4 ();
               break;

            case 5 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Datos Retiro de Efectivo para ajenas");
               Command = Datos_Retiro_de_Efectivo_para_ajenas5 ();
               break;

            case 6 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Ejecucion Retiro de Efectivo para ajenas");
               Command = Ejecucion_Retiro_de_Efectivo_para_ajenas6 ();
               break;

            case 7 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Regresar");
               Command = Regresar7 ();
               break;

            case 8 :
               DtgWallLog.trace ("executeWallVoid: Before Call : Fin Encadenado");
               Command = Fin_Encadenado8 ();
               break;

            // The step methods return only 1 to 8 or -1, so this branch is not reached through
            // them.
            default:
               break;
         }

      } while (Command != -1);

      DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);
      DtgWallLog.debug ("End executeWallVoid");
      return ReturnWall;

   }

   // End executeWallVoid 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR BeginBrick() function

   protected int BeginBrick0 () {

      try {
         DtgWallLog.debug ("Begin BeginBrick");
         // Prepares the screen headers and the available-notes text before any screen is shown.
         Trans_Ajenas.initCabeceraPantallasRetiro();
         Trans_Retiro.getLiteralBillDispo();
         DtgWallLog.debug ("End BeginBrick");
         return 1;
         } catch ( Exception ReturnException ) {
         // On failure the chaining counter in Trans_Ajenas is cleared, but the flow still moves on
         // to step 1 as on success.
         Trans_Ajenas.encadenaDCC=0;
         DtgWallLog.debug ("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);
         return 1;
         }
   }

   // End BeginBrick() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Imp. Reintegro() function

   protected int Imp__Reintegro1 () {

      try {
         DtgWallLog.debug ("Begin Imp. Reintegro");
         // Global.LineaADiario must be set before the print call, because the journal print wall
         // is handed only a format name and not the text.
         Global.LineaADiario = "RETIRO DE EFECTIVO";
         DtgWallLog.trace ("Imp. Reintegro: Parameter 1 = General_ConFecha");
         WallManejo_Diario_Imprimir.execute ("General_ConFecha");
         DtgWallLog.debug ("End Imp. Reintegro");
         // Both success and failure lead to step 5, so a journal print error never stops the
         // withdrawal.
         return 5;
         } catch ( Exception ReturnException ) {
         DtgWallLog.debug ("Exception in Imp. Reintegro");
         DtgJamLog.error("Wall Error", ReturnException);
         return 5;
         }
   }

   // End Imp. Reintegro() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Fin NOK() function

   protected int Fin_NOK2 () {

      try {
         DtgWallLog.debug ("Begin Fin NOK");
         // Not-OK exit. Data or execution results other than the mapped codes, and any exception
         // in those two steps, end up here.
         ReturnWall = 2;
         DtgWallLog.debug ("End Fin NOK");
         return -1;
         } catch ( Exception ReturnException ) {
         DtgWallLog.debug ("Exception in Fin NOK");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
         }
   }

   // End Fin NOK() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Fin OK() function

   protected int Fin_OK3 () {

      try {
         DtgWallLog.debug ("Begin Fin OK");
         // Success exit, reached only when the execution wall returns 0.
         ReturnWall = 0;
         DtgWallLog.debug ("End Fin OK");
         return -1;
         } catch ( Exception ReturnException ) {
         DtgWallLog.debug ("Exception in Fin OK");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
         }
   }

   // End Fin OK() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Fin a Menu Ppal() function

   protected int Fin_a_Menu_Ppal4 () {

      try {
         DtgWallLog.debug ("Begin Fin a Menu Ppal");
         // Main-menu exit, reached when either sub-wall returns 1.
         ReturnWall = 1;
         DtgWallLog.debug ("End Fin a Menu Ppal");
         return -1;
         } catch ( Exception ReturnException ) {
         DtgWallLog.debug ("Exception in Fin a Menu Ppal");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
         }
   }

   // End Fin a Menu Ppal() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Datos Retiro de Efectivo para ajenas() function

   protected int Datos_Retiro_de_Efectivo_para_ajenas5 () {

      try {
         DtgWallLog.debug ("Begin Datos Retiro de Efectivo para ajenas");
         // This step re-initialises the withdrawal data each time it runs, including when Regresar
         // sends the flow back here.
         Trans_Retiro.inicializarAjenas();
         
         Returnint = WallOperaciones_TarjetaAjena_Retiro_Datos.execute ();
         
         // Maps the data wall result: 1 leads to step 4 (menu, exit 1), 0 leads to step 6
         // (execution), and anything else, for example 2, leads to step 2 (exit 2).
         if ( Returnint == 1 ) {
            DtgWallLog.trace ("Datos Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Datos Retiro de Efectivo para ajenas");
            return 4;
         }
         else if ( Returnint == 0 ) {
            DtgWallLog.trace ("Datos Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Datos Retiro de Efectivo para ajenas");
            return 6;
         }
         else {
            DtgWallLog.trace ("Datos Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Datos Retiro de Efectivo para ajenas");
            return 2;
         }
         } catch ( Exception ReturnException ) {
         DtgWallLog.trace ("Datos Retiro de Efectivo para ajenas: Return = " + Returnint);
         DtgWallLog.debug ("Exception in Datos Retiro de Efectivo para ajenas");
         DtgJamLog.error("Wall Error", ReturnException);
         return 2;
         }
   }

   // End Datos Retiro de Efectivo para ajenas() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Ejecucion Retiro de Efectivo para ajenas() function

   protected int Ejecucion_Retiro_de_Efectivo_para_ajenas6 () {

      try {
         DtgWallLog.debug ("Begin Ejecucion Retiro de Efectivo para ajenas");
         
         Returnint = WallOperaciones_TarjetaAjena_Retiro_Ejecucion.execute ();
         
         // Maps the execution result: 1 leads to step 4, 0 to step 3, 4 to step 7, 3 to step 8,
         // and any other value to step 2. For example, a result of 4 goes to Regresar, which then
         // returns 5, so data capture runs again.
         if ( Returnint == 1 ) {
            DtgWallLog.trace ("Ejecucion Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Ejecucion Retiro de Efectivo para ajenas");
            return 4;
         }
         else if ( Returnint == 0 ) {
            DtgWallLog.trace ("Ejecucion Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Ejecucion Retiro de Efectivo para ajenas");
            return 3;
         }
         else if ( Returnint == 4 ) {
            DtgWallLog.trace ("Ejecucion Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Ejecucion Retiro de Efectivo para ajenas");
            return 7;
         }
         else if ( Returnint == 3 ) {
            DtgWallLog.trace ("Ejecucion Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Ejecucion Retiro de Efectivo para ajenas");
            return 8;
         }
         else {
            DtgWallLog.trace ("Ejecucion Retiro de Efectivo para ajenas: Return = " + Returnint);
            DtgWallLog.debug ("End Ejecucion Retiro de Efectivo para ajenas");
            return 2;
         }
         } catch ( Exception ReturnException ) {
         DtgWallLog.trace ("Ejecucion Retiro de Efectivo para ajenas: Return = " + Returnint);
         DtgWallLog.debug ("Exception in Ejecucion Retiro de Efectivo para ajenas");
         DtgJamLog.error("Wall Error", ReturnException);
         return 2;
         }
   }

   // End Ejecucion Retiro de Efectivo para ajenas() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Regresar() function

   protected int Regresar7 () {

      try {
         DtgWallLog.debug ("Begin Regresar");
         // Sets a flag in Trans_Ajenas before going back to data capture. On this back path it is
         // set just before step 5 re-initialises the data and calls the data wall.
         Trans_Ajenas.backDCC=true;
         DtgWallLog.trace ("Regresar: Return = " + Returnboolean);
         DtgWallLog.debug ("End Regresar");
         // Both paths return to step 5, so the loop can repeat data capture and execution any
         // number of times until an end step is reached.
         return 5;
         } catch ( Exception ReturnException ) {
         DtgWallLog.trace ("Regresar: Return = " + Returnboolean);
         DtgWallLog.debug ("Exception in Regresar");
         DtgJamLog.error("Wall Error", ReturnException);
         return 5;
         }
   }

   // End Regresar() 
   //****************************************************************

   //****************************************************************
   //   PROCESSOR Fin Encadenado() function

   protected int Fin_Encadenado8 () {

      try {
         DtgWallLog.debug ("Begin Fin Encadenado");
         // Chained exit, reached only when the execution wall returns 3; the caller gets 3 from
         // execute.
         ReturnWall = 3;
         DtgWallLog.debug ("End Fin Encadenado");
         return -1;
         } catch ( Exception ReturnException ) {
         DtgWallLog.debug ("Exception in Fin Encadenado");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
         }
   }
}
