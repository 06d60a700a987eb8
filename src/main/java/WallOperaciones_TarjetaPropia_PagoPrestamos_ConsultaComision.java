/*
 * Runs a small state machine for the commission step of a loan payment. execute stores the
 * Consultar flag and calls executeWallVoid, which starts at step 0 and keeps calling the step
 * method that matches the current command; each step returns the next command, and -1 stops the
 * loop. When Consultar is true, the host is asked first through WallCommunications_SendAndReceive,
 * and a successful reply prints a journal entry before the confirmation screen appears; when it is
 * false, the screen is shown at once. The user's key then picks the ending, and the steps pass
 * screen names and results to each other through Mascara, Returnboolean, ReturnString and Global
 * fields.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_ConsultaComision implements JamWall{
   /**
    * Error logger used by every step's catch block; each step logs the exception here and still
    * returns a fixed next command, so an exception in one step never stops the loop.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   
   Logger log = LogUser.getLogger();
   /**
    * Name of the screen mask given to the cancellation walls; Comisión4, Esperar_Tecla9 and a
    * failed host reply in Solicitar_Consulta3 overwrite it, so whichever ran last decides what
    * Cancel_Comision5 or Op_Cancelada_Expulsa1 shows.
    */
   String Mascara = new String("");
   String Diario = new String("");
   
   /**
    * Command codes for the dispatcher: each step method returns one of these to choose the next
    * step, and -1 ends the loop. The pairs 12/13 and 14/15 call the same kind of step but lead to
    * different exit codes.
    */
   protected static final int CMD_BEGINBRICK0                =  0;
   protected static final int CMD_OP_CANCELADA_EXPULSA1      =  1;
   protected static final int CMD_FIN_NOK2                   =  2;
   protected static final int CMD_SOLICITAR_CONSULTA3        =  3;
   protected static final int CMD_COMISIÓN4                  =  4;
   protected static final int CMD_CANCEL_COMISION5           =  5;
   protected static final int CMD_CAPTURA_POR_HOST6          =  6;
   protected static final int CMD_FIN_OK7                    =  7;
   protected static final int CMD_IMP__COMISIÓN8             =  8;
   protected static final int CMD_ESPERAR_TECLA9             =  9;
   protected static final int CMD_MENU_PPAL10                = 10;
   protected static final int CMD_CONSULTA_COMSIÓN_11        = 11;
   protected static final int CMD_EXPULSAR_BILLETES12        = 12;
   protected static final int CMD_EXPULSAR_BILLETES13        = 13;
   protected static final int CMD_EFECTIVO_14                = 14;
   protected static final int CMD_EFECTIVO_15                = 15;
   
   /**
    * Result of the last boolean step, kept as a field so that the catch blocks can still log it.
    */
   boolean Returnboolean;  
   /**
    * Last action string from Peripheral.Screen.waitAction, read by Esperar_Tecla9 and its catch
    * block.
    */
   String  ReturnString;
   /**
    * Set only by execute before the loop starts; Consulta_Comsión_11 reads it to choose between
    * asking the host and showing the screen at once.
    */
   boolean Consultar;
   
   /**
    * Exit code read back by execute. Only Fin_Ok7 (0), Menu_Ppal10 (1) and Fin_Nok2 (2) set it,
    * and they are the only steps that return -1, so every finished run leaves 0, 1 or 2 here.
    */
   int   ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_ConsultaComision");
   public WallOperaciones_TarjetaPropia_PagoPrestamos_ConsultaComision() {
      DtgWallLog.debug("Executing constructor.");
   }
   /**
    * Only writes an error message to standard error and runs no step, because this wall needs the
    * Consultar argument that only execute supplies.
    */
   public void executeApplInit() {
      System.err.println("Walls with parameters can´t be Initial Application Walls.");
   }
   /**
    * Static entry point that builds a fresh instance on each call, so Mascara, ReturnString and
    * the exit code start over each time, while state in Global, TimeOuts and Trans_PagoPrestamos
    * carries across calls.
    */
   public static int execute(boolean paramConsultar) {
      WallOperaciones_TarjetaPropia_PagoPrestamos_ConsultaComision Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_ConsultaComision();
      DtgWallLog.debug("Begin execute");
      DtgWallLog.trace("execute: Parameter Consultar = " + paramConsultar);
      
       // Must be set before executeWallVoid runs, because Consulta_Comsión_11, the second step,
       // reads it.
       Wall.Consultar = paramConsultar;
      
       // The value returned here is ignored; the same value is read back from the ReturnWall field
       // below.
       Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
   }
   /**
    * Dispatcher that loops until a step returns -1. The switch has no default, so any new step
    * must return a code that has a case here, or -1. Example with Consultar true, a successful
    * host reply, tipoPago 2 and the F4 key: 0, 11, 3, 8, 4, 9, 14, 13, 10, ending with ReturnWall
    * 1.
    */
   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
      int Command=CMD_BEGINBRICK0;
      do{  
      switch(Command){
         case CMD_BEGINBRICK0                :
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command=BeginBrick0();
            break;
            
         case CMD_OP_CANCELADA_EXPULSA1      :
            DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
            Command=Op_Cancelada_Expulsa1();
            break;
            
         case CMD_FIN_NOK2                   :
            DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
            Command=Fin_Nok2();
            break;
            
         case CMD_SOLICITAR_CONSULTA3        :
            DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
            Command=Solicitar_Consulta3();
            break;
            
         case CMD_COMISIÓN4                  :
            DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
            Command=Comisión4();
            break;
            
         case CMD_CANCEL_COMISION5           :
            DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
            Command=Cancel_Comision5();
            break;
            
         case CMD_CAPTURA_POR_HOST6          :
            DtgWallLog.trace("executeWallVoid: Before Call : Captura por host"); 
            Command=Captura_por_host6();
            break;
            
         case CMD_FIN_OK7                    :
            DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok"); 
            Command=Fin_Ok7();
            break;
            
         case CMD_IMP__COMISIÓN8             :
            DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
            Command=Imp__Comisión8();
            break;
            
         case CMD_ESPERAR_TECLA9             :
            DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); 
            Command=Esperar_Tecla9();
            break;
            
         
         case CMD_MENU_PPAL10                :
            DtgWallLog.trace("executeWallVoid: Before Call : Menu Ppal");  
            Command=Menu_Ppal10();
            break;
            
         case CMD_CONSULTA_COMSIÓN_11        :
            DtgWallLog.trace("executeWallVoid: Before Call : Consulta Comsión?"); 
            Command=Consulta_Comsión_11();
            break;
            
         case CMD_EXPULSAR_BILLETES12        :
            DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");  
            Command=Expulsar_billetes12();
            break;
            
         case CMD_EXPULSAR_BILLETES13        :
            DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");  
            Command=Expulsar_billetes13();
            break;
            
         case CMD_EFECTIVO_14                :
            DtgWallLog.trace("executeWallVoid: Before Call : Efectivo?"); 
            Command=Efectivo_14();
            break;
            
         case CMD_EFECTIVO_15                :
            DtgWallLog.trace("executeWallVoid: Before Call : Efectivo?");  
            Command=Efectivo_15();
            break;
            
         
      } 
      }while(Command != -1); // END OF THE WALL
      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
   }
   
   /**
    * Does nothing but route to the Consultar check; the normal path and the catch block both
    * return the same next command.
    */
   protected int BeginBrick0() {
      try {
         DtgWallLog.debug("Begin BeginBrick");
      
         DtgWallLog.debug("End BeginBrick");
         return CMD_CONSULTA_COMSIÓN_11;
      }   
      catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in BeginBrick");
         
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_CONSULTA_COMSIÓN_11;
      
      } 
   } 
    
   /**
    * Shows the cancellation through WallGeneral_OpCancelada_GeneralOpciones, using the screen and
    * journal text set by the failed host reply. A false result goes straight to Menu_Ppal10 (exit
    * 1); true, or an exception, goes to Efectivo_15, which ends with exit 2.
    */
   protected int Op_Cancelada_Expulsa1() {
      try {
         DtgWallLog.debug("Begin Op.Cancelada Expulsa");
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
         DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
         Returnboolean=WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, 
               TimeOuts.PantallaInfo, Global.LineaADiario);
         if(!Returnboolean){
                  DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
         DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_MENU_PPAL10;
         }else{
                  DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
         DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_EFECTIVO_15;
         }
      }   
      catch(Exception ReturnException) {
         DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_EFECTIVO_15;
      
      } 
   } 
    
   /**
    * End step for the failure paths: sets exit code 2 and returns -1 so the dispatcher stops.
    */
   protected int Fin_Nok2() {
      try {
         DtgWallLog.debug("Begin Fin Nok");
         ReturnWall=2;
         DtgWallLog.debug("End Fin Nok");
         return -1;
      }   
      catch(Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin Nok");
         
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      
      } 
   } 
    
   /**
    * Sends the request and sorts the reply three ways. Success leads to printing; a failure with
    * Global.CapturaTarjetaHost set leads to Captura_por_host6; any other failure, or an exception,
    * leads to Op_Cancelada_Expulsa1.
    */
   protected int Solicitar_Consulta3() {
      try {
         DtgWallLog.debug("Begin Solicitar Consulta");
         DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + true);
         DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
         DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
         Returnboolean=WallCommunications_SendAndReceive.execute(true, null,
               TimeOuts.RecepcionGeneral);
         log.debug("Envio mensaje Retorna : "+Returnboolean);
         if(Returnboolean){
            // Called only on success, before Imp__Comisión8 prints and Comisión4 shows the screen.
            Global.prepararComision();
         }else{
            // On failure, the action code in ISO8583_Transacciones.B39_ActionCode is looked up,
            // and the screen text, mask name and journal line from FCodigosAccion are copied into
            // Global and Mascara so the cancellation step can show them.
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
         }   
         // The capture check comes before the success check, and it requires a false result, so a
         // successful reply never reaches capture even when the flag is set.
         if(!Returnboolean && Global.CapturaTarjetaHost){
            DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Consulta");
            return CMD_CAPTURA_POR_HOST6;
         }else{
            if(Returnboolean){
               DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
               DtgWallLog.debug("End Solicitar Consulta");
               return CMD_IMP__COMISIÓN8;
            }else{
               DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
               DtgWallLog.debug("End Solicitar Consulta");
               return CMD_OP_CANCELADA_EXPULSA1;
            }

         }

      }   
      catch(Exception ReturnException) {
         DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Solicitar Consulta");
         
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_OP_CANCELADA_EXPULSA1;
      
      } 
   } 
    
   /**
    * Chooses and shows the confirmation screen. Any tipoPago other than 2 or 3 keeps the Cuenta
    * mask, while 2 or 3 switch to the Efectivo mask; Efectivo_14 and Efectivo_15 use the same
    * test.
    */
   protected int Comisión4() {
      try {
         DtgWallLog.debug("Begin Comisión");
         log.debug("IdOperacion: "+Global.IdOperacion);

        Mascara="Cliente_PagoPrestamos_Cuenta_Confirmacion";
        if(Trans_PagoPrestamos.tipoPago==2 || Trans_PagoPrestamos.tipoPago==3)
        	Mascara="Cliente_PagoPrestamos_Efectivo_Confirmacion";
        log.debug("Mascara: "+Mascara);


         DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
         // The mask is loaded without being displayed, and the next call shows it. Its boolean
         // result is only logged, and the step moves to Esperar_Tecla9 either way.
         Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
    	 Peripheral.Screen.show();
         
         DtgWallLog.trace("Comisión: Return = " + Returnboolean);
         DtgWallLog.debug("End Comisión");
         return CMD_ESPERAR_TECLA9;
      }   
      catch(Exception ReturnException) {
         DtgWallLog.trace("Comisión: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Comisión");
         
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ESPERAR_TECLA9;
      
      } 
   } 
   
   /**
    * Runs WallGeneral_OpCancelada_General with the current Mascara and journal line, then clears
    * Global.LineaADiario, and continues to Efectivo_15, which ends with exit 2.
    */
   protected int Cancel_Comision5() {
	      try {
	         DtgWallLog.debug("Begin Cancel Comision");
	         DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
	         DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
	         DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
	         WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo,
	               Global.LineaADiario);
	         Global.LineaADiario = "";
	         DtgWallLog.debug("End Cancel Comision");
	         return CMD_EFECTIVO_15;
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.debug("Exception in Cancel Comision");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_EFECTIVO_15;
	      
	      } 
	   } 
	    
	   /**
	    * Reached only after a failed host reply with Global.CapturaTarjetaHost set; it passes the
	    * screen and journal text straight from Global.FCodigosAccion instead of through Mascara.
	    */
	   protected int Captura_por_host6() {
	      try {
	         DtgWallLog.debug("Begin Captura por host");
	         DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
	         DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
	         DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
	         WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo,
	               Global.FCodigosAccion.LiteralDiario);
	         // Once the flag is cleared, a later Solicitar_Consulta3 failure goes to capture only
	         // if something sets the flag again.
	         Global.CapturaTarjetaHost = false;
	         DtgWallLog.debug("End Captura por host");
	         return CMD_EFECTIVO_15;
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.debug("Exception in Captura por host");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_EFECTIVO_15;
	      
	      } 
	   } 
	    
	   /**
	    * Reached only from Esperar_Tecla9 on F8 or ENTER; sets exit code 0 and stops the loop.
	    */
	   protected int Fin_Ok7() {
	      try {
	         DtgWallLog.debug("Begin Fin Ok");
	         ReturnWall=0;
	         DtgWallLog.debug("End Fin Ok");
	         return -1;
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.debug("Exception in Fin Ok");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return -1;
	      
	      } 
	   } 
	    
	   /**
	    * Prints the General_Comision journal entry after a successful host reply, then moves on to
	    * the confirmation screen; if printing throws, the exception is logged and the screen is
	    * still shown.
	    */
	   protected int Imp__Comisión8() {
	      try {
	         DtgWallLog.debug("Begin Imp. Comisión");
	         DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
	         WallManejo_Diario_Imprimir.execute("General_Comision");
	         DtgWallLog.debug("End Imp. Comisión");
	         return CMD_COMISIÓN4;
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.debug("Exception in Imp. Comisión");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_COMISIÓN4;
	      
	      } 
	   } 
	    
	   /**
	    * Waits for the user's answer on the confirmation screen, with TimeOuts.PantallaMenu as the
	    * limit.
	    */
	   protected int Esperar_Tecla9() {
	      try {
	         DtgWallLog.debug("Begin Esperar Tecla");
	         Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
	         ReturnString= Peripheral.Screen.waitAction();
	         // ESCAPE and TIMEOUT only replace the mask and journal line; they then reach the
	         // final else and go to Cancel_Comision5, which shows these texts. Any other unknown
	         // action also goes to Cancel_Comision5, but with the confirmation mask from Comisión4
	         // still in Mascara.
	         if(ReturnString.equals("ESCAPE")){
	            Mascara = "Cliente_Cancelada_PorCliente";
	            Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
	         }
	         if(ReturnString.equals("TIMEOUT")){
	        	Mascara = "Cliente_Cancelada_TimeOut";
	        	Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
	         }
	         // F8 and ENTER end with exit 0. F4 goes to Efectivo_14 and ends with exit 1, after
	         // WallManejo_Ingresador_Expulsar when tipoPago is 2 or 3.
	         if(ReturnString.equals("F8") 
	        		 || ReturnString.equals("ENTER")){
	        	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	            DtgWallLog.debug("End Esperar Tecla");
	            return CMD_FIN_OK7;
	         }else{
	        	if(ReturnString.equals("F4")){
	            	DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	                DtgWallLog.debug("End Esperar Tecla");
	                return CMD_EFECTIVO_14;
	             }else{
	            	 DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	                 DtgWallLog.debug("End Esperar Tecla");
	                 return CMD_CANCEL_COMISION5;
	             }        
	         }
	      }   
	      catch(Exception ReturnException) {
	         // A null action string throws on equals and lands here, so it takes the same cancel
	         // path as an unknown key.
	         DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
	         DtgWallLog.debug("Exception in Esperar Tecla");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_CANCEL_COMISION5;
	      
	      } 
	   } 
	    
	   /**
	    * Sets exit code 1 and stops. Reached when GeneralOpciones returns false, from Efectivo_14
	    * for other payment types, and after Expulsar_billetes13.
	    */
	   protected int Menu_Ppal10() {
	      try {
	         DtgWallLog.debug("Begin Menu Ppal");
	         ReturnWall=1;
	         DtgWallLog.debug("End Menu Ppal");
	         return -1;
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.debug("Exception in Menu Ppal");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return -1;
	      
	      } 
	   } 
	    
	   /**
	    * Branches on the caller's flag: false shows the confirmation screen without contacting the
	    * host, and true sends the request first. An exception falls back to the request path.
	    */
	   protected int Consulta_Comsión_11() {
	      try {
	         DtgWallLog.debug("Begin Consulta Comsión?");
	         Returnboolean= Consultar;
	         log.debug("Operaciones_TarjetaPropia_PagoPrestamos_ConsultaComision ==> Consulta Comsión?");
	         if(!Returnboolean){
	                  DtgWallLog.trace("Consulta Comsión?: Return = " + Returnboolean);
	         DtgWallLog.debug("End Consulta Comsión?");
	            return CMD_COMISIÓN4;
	         }else{
	                  DtgWallLog.trace("Consulta Comsión?: Return = " + Returnboolean);
	         DtgWallLog.debug("End Consulta Comsión?");
	            return CMD_SOLICITAR_CONSULTA3;
	         }
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.trace("Consulta Comsión?: Return = " + Returnboolean);
	         DtgWallLog.debug("Exception in Consulta Comsión?");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_SOLICITAR_CONSULTA3;
	      
	      } 
	   } 
	    
	   /**
	    * Calls WallManejo_Ingresador_Expulsar and ends with exit 2 whatever it returns; used on
	    * the cancel, capture and GeneralOpciones-true routes.
	    */
	   protected int Expulsar_billetes12() {
	      try {
	         DtgWallLog.debug("Begin Expulsar billetes");
	         Returnboolean=WallManejo_Ingresador_Expulsar.execute();
	         DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
	         DtgWallLog.debug("End Expulsar billetes");
	         return CMD_FIN_NOK2;
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
	         DtgWallLog.debug("Exception in Expulsar billetes");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_FIN_NOK2;
	      
	      } 
	   } 
	    
	   /**
	    * Same call as Expulsar_billetes12 but ends at Menu_Ppal10 with exit 1; reached only
	    * through F4 and Efectivo_14.
	    */
	   protected int Expulsar_billetes13() {
	      try {
	         DtgWallLog.debug("Begin Expulsar billetes");
	 	String eStr = ReturnString;
	 	
	         Returnboolean=WallManejo_Ingresador_Expulsar.execute();
	         DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
	         DtgWallLog.debug("End Expulsar billetes");
	         return CMD_MENU_PPAL10;
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
	         DtgWallLog.debug("Exception in Expulsar billetes");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_MENU_PPAL10;
	      
	      } 
	   } 
	    
	   /**
	    * Same test as Efectivo_15, but on the F4 route: tipoPago 2 or 3 goes to
	    * Expulsar_billetes13, other values go to Menu_Ppal10, and both end with exit 1.
	    */
	   protected int Efectivo_14() {
	      try {
	         DtgWallLog.debug("Begin Efectivo?");
	         // tipoPago is read again at this point, not copied from when Comisión4 picked the
	         // mask, so both checks read the same shared field.
	         Returnboolean=(Trans_PagoPrestamos.tipoPago==2 || Trans_PagoPrestamos.tipoPago==3);
	         if(Returnboolean){
	                  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
	         DtgWallLog.debug("End Efectivo?");
	            return CMD_EXPULSAR_BILLETES13;
	         }else{
	                  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
	         DtgWallLog.debug("End Efectivo?");
	            return CMD_MENU_PPAL10;
	         }
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
	         DtgWallLog.debug("Exception in Efectivo?");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_MENU_PPAL10;
	      
	      } 
	   } 
	    
	   /**
	    * Shared by the cancel, capture and GeneralOpciones-true routes: tipoPago 2 or 3 runs
	    * Expulsar_billetes12 first, other values go straight to Fin_Nok2, and both end with exit
	    * 2. For example, tipoPago 3 after ESCAPE runs 9, 5, 15, 12, 2 and returns 2.
	    */
	   protected int Efectivo_15() {
	      try {
	         DtgWallLog.debug("Begin Efectivo?");
	         Returnboolean=(Trans_PagoPrestamos.tipoPago==2 || Trans_PagoPrestamos.tipoPago==3);
	         if(Returnboolean){
	                  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
	         DtgWallLog.debug("End Efectivo?");
	            return CMD_EXPULSAR_BILLETES12;
	         }else{
	                  DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
	         DtgWallLog.debug("End Efectivo?");
	            return CMD_FIN_NOK2;
	         }
	      }   
	      catch(Exception ReturnException) {
	         DtgWallLog.trace("Efectivo?: Return = " + Returnboolean);
	         DtgWallLog.debug("Exception in Efectivo?");
	         
	         DtgJamLog.error("Wall Error", ReturnException);
	         return CMD_FIN_NOK2;
	      
	      } 
	   } 
	    

}
