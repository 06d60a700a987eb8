/*
 * Runs a card balance inquiry for a withdrawal as a fixed chain of nodes driven by a command loop.
 * The static execute copies the screen name and show-screen flag into a new instance and calls
 * executeWallVoid. That method starts at command 0 and keeps calling the node that matches the
 * current command until a node returns -1. On the approved path the nodes run in this order:
 * begin, journal print, host authorization, annulment flag and Scati send, fee print, balance,
 * then finOk. A refused authorization goes instead to the denied print and finNOK. The nodes share
 * state through the Returnboolean field and through static members of Global, Trans_Consultas and
 * other classes.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each instance holds the inputs and the result of a single run, which is why execute builds a new
 * one on every call instead of reusing an object.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldo implements JamWall {

// ERROR LOG (Application Exceptions)
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

// USER LOG
	Logger log = LogUser.getLogger(); 

// NODE COMMANDS
   protected static final int CMD_BEGINBRICK0 = 0;
   /**
    * Each node method returns one of these values to choose the next node, and the digit at the
    * end of each name equals its value; -1 is not declared here but is the value that ends the
    * loop in executeWallVoid.
    */
   protected static final int CMD_IMPCONSULTA1 = 1;
   protected static final int CMD_SOLICITARAUTORIZACION2 = 2;
   protected static final int CMD_FINNOK3 = 3;
   protected static final int CMD_FINOK4 = 4;
   protected static final int CMD_SALDO5 = 5;
   protected static final int CMD_IMPDENEGADA6 = 6;
   protected static final int CMD_IMP__COMISIÓN7 = 7;
   protected static final int CMD_BAJAR_ANULACION_Y_SCATI8 = 8;


// ATTRIBUTES (Intermediate Results)
   boolean Returnboolean;



// ATTRIBUTES (Input Parameters)
   String pantalla;
   /**
    * Passed unchanged, together with pantalla, to the send-and-receive call in
    * solicitarAutorizacion2; neither input is read anywhere else in the class.
    */
   boolean mostrarPantalla;

// RESULTS (Output Parameters)
   int ReturnWall;
   
   // LOG DEBUG TRACE
   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldo");

// CONSTRUCTOR
   public WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldo() {
      DtgWallLog.debug("Executing constructor.");
}
   

// EXECUTE APPLINIT
   public void executeApplInit() {
      // This flow needs its two input parameters, so the no-argument initialization entry only
      // reports the error on standard error and does nothing else.
      System.err.println ( "Walls with parameters can´t be Initial Application Walls." );
   }
      

   /******************************************************************************/
   /*    NAME      :    public static int execute(pantalla, mostrarPantalla)      */
   /*    INPUT     :    External Method: All the Parameters must be of Input type */
   /*                   as defined in the Wall Interface.                         */
   /*    DESCRIPTION  :  Executes the Wall.                                       */
   /*    RETURN PARMS :  (int) ReturnWall: 0 when Exit = ok, 1 otherwise.         */
   /******************************************************************************/
   public static int execute(String parampantalla,boolean parammostrarPantalla){
      // A new instance per call keeps ReturnWall and Returnboolean from leaking between runs;
      // ReturnWall starts at 0 as an int field and is set only by finOk4 or finNOK3.
      WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldo Wall = new WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldo();
      DtgWallLog.debug("Begin execute");
      DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
      DtgWallLog.trace("execute: Parameter mostrarPantalla = " + parammostrarPantalla);
      Wall.pantalla = parampantalla;
      Wall.mostrarPantalla = parammostrarPantalla;
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      // 0 means the flow ended through finOk4, and 1 means it ended through finNOK3.
      return Wall.ReturnWall;
   }


   /******************************************************************************/
   /*    DESCRIPTION  :  Executes the Wall including Calls to SubWalls,           */
   /*                    Applications and Reports                                */
   /******************************************************************************/

   public int executeWallVoid(){
      // Command 0 is CMD_BEGINBRICK0, so every run starts at the begin node.
      int Command = 0;
      DtgWallLog.debug("Begin executeWallVoid");
      do
      {
         // Each case replaces Command with the return value of its node, so each node decides
         // where control goes next.
         switch (Command)
         {
            case    CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
                    Command = beginBrick0();
                    break;
            case    CMD_IMPCONSULTA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : impConsulta");
                    Command = impConsulta1();
                    break;
            case    CMD_SOLICITARAUTORIZACION2:
                    DtgWallLog.trace("executeWallVoid: Before Call : solicitarAutorizacion");
                    Command = solicitarAutorizacion2();
                    break;
            case    CMD_FINNOK3:
                    DtgWallLog.trace("executeWallVoid: Before Call : finNOK");
                    Command = finNOK3();
                    break;
            case    CMD_FINOK4:
                    DtgWallLog.trace("executeWallVoid: Before Call : finOk");
                    Command = finOk4();
                    break;
            case    CMD_SALDO5:
                    DtgWallLog.trace("executeWallVoid: Before Call : saldo");
                    Command = saldo5();
                    break;
            case    CMD_IMPDENEGADA6:
                    DtgWallLog.trace("executeWallVoid: Before Call : impDenegada");
                    Command = impDenegada6();
                    break;
            case    CMD_IMP__COMISIÓN7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                    Command = Imp__Comisión7();
                    break;
            case    CMD_BAJAR_ANULACION_Y_SCATI8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
                    Command = Bajar_Anulacion_y_Scati8();
                    break;
         }
      }
      while (Command != -1);
      // The loop ends only after finNOK3 or finOk4, because they are the only nodes that return
      // -1.
      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
   }
        

   /******************************************************************************/
   /*    NODE NAME      :    public int beginBrick()                             */
   /******************************************************************************/
   protected int beginBrick0(){
      try
      {
         DtgWallLog.debug("Begin beginBrick");
	 log.debug("Begin Wall");
      
         // Resets the balance data held in Trans_Consultas before the inquiry starts; if this step
         // or the flag assignment throws, the catch still moves on to impConsulta1 so the flow
         // continues.
         Trans_Consultas.inicializarSaldo();
         Global.Encadenar = false;
         DtgWallLog.debug("End beginBrick");
         return CMD_IMPCONSULTA1;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in beginBrick");
         DtgJamLog.error("Wall Error",ReturnException);
         return CMD_IMPCONSULTA1;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int impConsulta()                            */
   /******************************************************************************/
   protected int impConsulta1(){
      try
      {
         DtgWallLog.debug("Begin impConsulta");
      // The shared journal line is set before the print call below, so that print runs with this
      // text in Global; on a refused authorization, solicitarAutorizacion2 later replaces it.
      Global.LineaADiario = "RETIRO - CONSULTA SALDO TARJETA"; 

         DtgWallLog.trace("impConsulta: Parameter 1 = General_ConFecha");
         // A failure here is only logged; both the normal exit and the exception exit continue to
         // the authorization node.
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End impConsulta");
         return CMD_SOLICITARAUTORIZACION2;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in impConsulta");
         DtgJamLog.error("Wall Error",ReturnException);
         return CMD_SOLICITARAUTORIZACION2;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int solicitarAutorizacion()                  */
   /******************************************************************************/
   protected int solicitarAutorizacion2(){
      try
      {
         DtgWallLog.debug("Begin solicitarAutorizacion");
      
         /* Rellena DataElements para la transacción */
         Host_Envio.setDatosConsultaCta();

         DtgWallLog.trace("solicitarAutorizacion: Parameter 1 = " + mostrarPantalla);
         DtgWallLog.trace("solicitarAutorizacion: Parameter 2 = " + pantalla);
         DtgWallLog.trace("solicitarAutorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
         // Sends the request and waits for the reply using the general receive timeout; the
         // boolean result is stored in the field and decides the branches below.
         Returnboolean = WallCommunications_SendAndReceive.execute(mostrarPantalla ,pantalla,TimeOuts.RecepcionGeneral );
	 
	 	 
	 if (Returnboolean)
	 {
      	// Only a successful reply prepares the fee, which the Imp. Comisión node prints later on
      	// the same path.
      	Global.prepararComision();
         		 
	 }	 
	 else
	 {String sLiteral;
	     // On refusal, the action code from ISO 8583 field 39 of the reply is looked up, and its
	     // journal literal replaces the line set in impConsulta1 before impDenegada6 prints.
	     Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
	     sLiteral = Global.FCodigosAccion.LiteralDiario;
	     Global.LineaADiario = sLiteral;	    
	 
	 }
	 
         // Called for both the approved and the refused outcome, after the journal line has been
         // decided; an exception thrown earlier in the try skips this call.
         JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);

         if (Returnboolean)
         { 
            DtgWallLog.trace("solicitarAutorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End solicitarAutorizacion");
            // An approved reply goes on to the annulment and Scati node, then the fee print, the
            // balance and finOk4.
            return CMD_BAJAR_ANULACION_Y_SCATI8;
         }
         else
         { 
            DtgWallLog.trace("solicitarAutorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End solicitarAutorizacion");
            return CMD_IMPDENEGADA6;
         }
      }
      catch (Exception ReturnException)
      {

         DtgWallLog.trace("solicitarAutorizacion: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in solicitarAutorizacion");
         DtgJamLog.error("Wall Error",ReturnException);
         // Any exception during the request is handled like a refusal and takes the denied path,
         // so the run ends through finNOK3.
         return CMD_IMPDENEGADA6;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int finNOK()                                 */
   /******************************************************************************/
   protected int finNOK3(){
      try
      {
         DtgWallLog.debug("Begin finNOK");
  	 log.debug("Fin NOK");
      
         // 1 marks the refused or failed outcome that execute returns.
         ReturnWall = 1;
         DtgWallLog.debug("End finNOK");
         // Returning -1 stops the loop in executeWallVoid.
         return -1;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in finNOK");
         DtgJamLog.error("Wall Error",ReturnException);
         return -1;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int finOk()                                  */
   /******************************************************************************/
   protected int finOk4(){
      try
      {
         DtgWallLog.debug("Begin finOk");
  	 log.debug("Fin OK");
      
         // 0 marks the approved outcome; the normal exit and the exception exit both return -1 and
         // end the loop.
         ReturnWall = 0;
         DtgWallLog.debug("End finOk");
         return -1;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in finOk");
         DtgJamLog.error("Wall Error",ReturnException);
         return -1;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int saldo()                                  */
   /******************************************************************************/
   protected int saldo5(){
      try
      {
         DtgWallLog.debug("Begin saldo");
         
         // Loads the balance for display. The Returnboolean traced below is the result of the
         // annulment update in Bajar_Anulacion_y_Scati8, not of the host request, because that
         // node overwrote it.
         Trans_Consultas.setDatosPantallaConsSaldoRetiro();
         log.debug("saldocuenta: "+Trans_Consultas.saldoPorCuenta);
      
         DtgWallLog.trace("saldo: Return = " + Returnboolean);
         DtgWallLog.debug("End saldo");
         // This node is reached only from the fee node on the approved path, and even a failure
         // here ends through finOk4.
         return CMD_FINOK4;
      }
      catch (Exception ReturnException)
      {

         DtgWallLog.trace("saldo: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in saldo");
         DtgJamLog.error("Wall Error",ReturnException);
         return CMD_FINOK4;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int impDenegada()                            */
   /******************************************************************************/
   protected int impDenegada6(){
      try
      {
         DtgWallLog.debug("Begin impDenegada");
      
         DtgWallLog.trace("impDenegada: Parameter 1 = General_ConFecha");
         // Prints with the same template as impConsulta1. When the host refused, the journal line
         // by now holds the action-code literal; after an exception in the request step it may
         // still hold the inquiry text from impConsulta1.
         WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End impDenegada");
         return CMD_FINNOK3;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in impDenegada");
         DtgJamLog.error("Wall Error",ReturnException);
         return CMD_FINNOK3;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int Imp. Comisión()                          */
   /******************************************************************************/
   protected int Imp__Comisión7(){
      try
      {
         DtgWallLog.debug("Begin Imp. Comisión");
         
         log.debug("imprimir comisiones en diario");
         DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
         // Prints the fee with its own template; an exception is only logged, and the flow still
         // moves to the balance node.
         WallManejo_Diario_Imprimir.execute("General_Comision");
         DtgWallLog.debug("End Imp. Comisión");
         return CMD_SALDO5;
      }
      catch (Exception ReturnException)
      {
         DtgWallLog.debug("Exception in Imp. Comisión");
         DtgJamLog.error("Wall Error",ReturnException);
         return CMD_SALDO5;
      }

   }
        
 
   /******************************************************************************/
   /*    NODE NAME      :    public int Bajar Anulacion y Scati()                */
   /******************************************************************************/
   protected int Bajar_Anulacion_y_Scati8(){
      try
      {
         DtgWallLog.debug("Begin Bajar Anulacion y Scati");
      
         /* actualiza flag anulacion */
         Global.FAnulacion.Flag = false;
         // The flag is cleared in memory first and then stored by update(); the result overwrites
         // Returnboolean, which no later node branches on.
         Returnboolean = Global.FAnulacion.update();
	 log.debug("Flag anulacion: "+Global.FAnulacion.Flag);

         // The Scati send runs after the flag update; if the update throws, the send is skipped,
         // but the flow still goes to the fee print.
         WallScati_Envio.execute("Scati_Operacion");
      
         DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
         DtgWallLog.debug("End Bajar Anulacion y Scati");
         return CMD_IMP__COMISIÓN7;
      }
      catch (Exception ReturnException)
      {

         DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
         DtgJamLog.error("Wall Error",ReturnException);
         return CMD_IMP__COMISIÓN7;
      }

   }
        
 }
