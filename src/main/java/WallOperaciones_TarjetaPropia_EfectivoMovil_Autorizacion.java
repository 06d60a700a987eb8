/*
 * Runs a host commission query, a commission screen, the customer's answer, the commission print
 * and the host authorization as a state machine. executeWallVoid starts at state 0 and repeatedly
 * dispatches to one step method, whose int return value is the next state code. The fields
 * Mascara, Returnboolean, ReturnString and ReturnWall, plus static Global data, carry results
 * between steps. Every step catches its own exceptions, logs them and still returns a fixed next
 * state, so failures steer toward a cancel or end state instead of propagating. On success the
 * flow is 0, 3, 10, 11, 9, 6, 7, 8.
 */
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_EfectivoMovil_Autorizacion implements JamWall 
{
	private static Logger 		DtgJamLog	= Logger.getLogger("ApplExceptions");
	Logger 								log		= LogUser.getLogger();
   /**
    * Screen mask name handed to WallGeneral_OpCancelada_General by states 1 and 4; it is set from
    * the action code table after a failed host exchange, or by Esperar_Tecla11 on cancel or
    * timeout.
    */
   String Mascara          = new String("");
   String Diario           = new String("");
   /**
    * State codes; each value is the case label that executeWallVoid dispatches on, and -1 is kept
    * outside this set to end the loop.
    */
   protected static final int CMD_BEGINBRICK0=0;
   protected static final int CMD_OP_CANCELADA_EXPULSA1=1;
   protected static final int CMD_FIN_NOK2=2;
   protected static final int CMD_SOLICITAR_CONSULTA3=3;
   protected static final int CMD_CANCEL_COMISION4=4;
   protected static final int CMD_CAPTURA_POR_HOST5=5;
   protected static final int CMD_SOLICITAR_AUTORIZACION6=6;
   protected static final int CMD_BAJAR_ANULACION7=7;
   protected static final int CMD_FIN_OK8=8;
   protected static final int CMD_IMP__COMISIÓN9=9;
   protected static final int CMD_COMISIÓN10=10;
   protected static final int CMD_ESPERAR_TECLA11=11;
   /**
    * Result of the last host exchange or annulment update, shared between a step's decision
    * branches and its catch logging.
    */
   boolean  Returnboolean;
   /**
    * Key or event string returned by waitAction in Esperar_Tecla11.
    */
   String ReturnString;
   /**
    * Overall outcome: set true only by Fin_Ok8 and false by Fin_Nok2, and read after the loop
    * ends.
    */
   boolean ReturnWall;
   
   private static Logger DtgWallLog = Logger.getLogger("WallTrace."+"WallOperaciones_TarjetaPropia_EfectivoMovil_Autorizacion");
   public WallOperaciones_TarjetaPropia_EfectivoMovil_Autorizacion()
   {
	   DtgWallLog.debug("Executing constructor.");	   
   }
    public void executeApplInit() {
      // The boolean result of execute is discarded here.
      execute();
   }
   public static boolean execute(){		
      // A fresh instance per run, so Mascara and the other instance fields start reset for each
      // transaction.
      WallOperaciones_TarjetaPropia_EfectivoMovil_Autorizacion Wall = new WallOperaciones_TarjetaPropia_EfectivoMovil_Autorizacion();
      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
      return Wall.ReturnWall;
   }

   public boolean executeWallVoid() {
	  DtgWallLog.debug("Begin executeWallVoid"); 
      //
      // Starting WALL
      //
      int Command = CMD_BEGINBRICK0;

      // The loop ends only when a step returns -1, which only Fin_Nok2 and Fin_Ok8 do; every other
      // step returns a state code to run next.
      do{
          switch (Command){
		            case CMD_BEGINBRICK0: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick" );       
               Command=BeginBrick0();
		         break;
		            case CMD_OP_CANCELADA_EXPULSA1: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa" );       
               Command=Op_Cancelada_Expulsa1();
		         break;
		            case CMD_FIN_NOK2: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok" );       
               Command=Fin_Nok2();
		         break;
					    case CMD_SOLICITAR_CONSULTA3: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta" );       
               Command=Solicitar_Consulta3();
					 break;
					    case CMD_CANCEL_COMISION4: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision" );       
               Command=Cancel_Comision4();
					 break;
					    case CMD_CAPTURA_POR_HOST5: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Captura por host" );       
               Command=Captura_por_host5();
					 break;
					    case CMD_SOLICITAR_AUTORIZACION6: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion" );       
               Command=Solicitar_Autorizacion6();
					 break;
					    case CMD_BAJAR_ANULACION7: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion" );       
               Command=Bajar_Anulacion7();
					 break;
					    case CMD_FIN_OK8: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok" );       
               Command=Fin_Ok8();
					 break;
					    case CMD_IMP__COMISIÓN9: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión" );       
               Command=Imp__Comisión9();
						 break;
						    case CMD_COMISIÓN10: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Comisión" );       
               Command=Comisión10();
						 break;
						    case CMD_ESPERAR_TECLA11: 
          	  DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla" );       
               Command=Esperar_Tecla11();
						 break;
            default:  break;
          }
      }while(!(Command==-1));
	  
      DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
	  DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
   }
//
//  BeginBrick       ( 0)
//
   protected int BeginBrick0(){
      try {
          DtgWallLog.debug("Begin BeginBrick");
       DtgWallLog.debug("End BeginBrick");
       // Does no work of its own and always starts the flow at the commission query.
       return CMD_SOLICITAR_CONSULTA3;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.debug("Exception in BeginBrick");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_SOLICITAR_CONSULTA3;
      }
   }
//
//  Op.Cancelada_Expulsa (1)
//
   protected int Op_Cancelada_Expulsa1(){
      try {
          DtgWallLog.debug("Begin Op.Cancelada Expulsa");
          DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara);
          DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
          DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
       // Shows the cancel screen with Mascara, which Solicitar_Consulta3 filled from the action
       // code table when the host exchange failed.
       WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
       DtgWallLog.debug("End Op.Cancelada Expulsa");
       // Both paths, normal and exception, finish through Fin_Nok2.
       return CMD_FIN_NOK2;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_FIN_NOK2;
      }
   }
//
//  Fin Nok          (2)
//
   protected int Fin_Nok2(){
      try {
          DtgWallLog.debug("Begin Fin Nok");
       // Marks the whole run as failed before returning -1 to stop the loop.
       ReturnWall=false;
       DtgWallLog.debug("End Fin Nok");
       return -1;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.debug("Exception in Fin Nok");
          DtgJamLog.error("Wall Error", ReturnException);
          return -1;
      }
   }
//
//  Solicitar Consulta(3)
//
   protected int Solicitar_Consulta3(){
      try {
          DtgWallLog.debug("Begin Solicitar Consulta");
           // Loads the commission request data before SendAndReceive, which sends whatever message
           // was prepared.
           Host_Envio.setDatosClaveSMSComision();
          DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");	  
          DtgWallLog.trace("Solicitar Consulta: Parameter 2 = "+null);	  
          DtgWallLog.trace("Solicitar Consulta: Parameter 3 = "+TimeOuts.RecepcionGeneral);
		  // Returns true when the host exchange succeeds; the result drives both the screen and
		  // journal setup below and the choice of next state.
		  Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
		  log.debug("Envio mensaje Comisión Retorna : "+Returnboolean);
		  if(Returnboolean)
		  {	      
			// preparar pantalla
	        Global.prepararComision();		  
		  }
		  else
		  {
			// Looks up the host action code from field 39 and copies its screen text, its own mask
			// and its journal text into the shared globals used by the cancel states.
			Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);			
			Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;            
            Mascara = Global.FCodigosAccion.PantallaPropia;            
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;		  
		  }
		  // Registers the transaction with no journal text, whatever the result of the exchange.
		  JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",null,false);
		  
		  if(Returnboolean)
		  {
          DtgWallLog.trace("Solicitar Consulta: Return = "+Returnboolean);
	      DtgWallLog.debug("End Solicitar Consulta");
	      return CMD_COMISIÓN10;
		  }
		  else if(!Returnboolean && Global.CapturaTarjetaHost)
		  {
          DtgWallLog.trace("Solicitar Consulta: Return = "+Returnboolean);
	      DtgWallLog.debug("End Solicitar Consulta");
	      return CMD_CAPTURA_POR_HOST5;      
		  }
		  else
		  {
		  DtgWallLog.trace("Solicitar Consulta: Return = "+Returnboolean);
	      DtgWallLog.debug("End Solicitar Consulta");
	      return CMD_OP_CANCELADA_EXPULSA1;
		  }
		  
      }
      catch(Exception ReturnException) {	  
          // Returnboolean may still hold its previous value here if the exception came before the
          // send completed.
          DtgWallLog.trace("Solicitar Consulta: Return = "+Returnboolean);
          DtgWallLog.debug("Exception in Solicitar Consulta");
          DtgJamLog.error("Wall Error", ReturnException);
          // Any exception here cancels through state 1, the same as a plain host failure.
          return CMD_OP_CANCELADA_EXPULSA1;
      }
   }
//
//  Cancel Comision  (4)
//
   protected int Cancel_Comision4(){
      try {
          DtgWallLog.debug("Begin Cancel Comision");
          DtgWallLog.trace("Cancel Comision: Parameter 1 = "+Mascara);
          DtgWallLog.trace("Cancel Comision: Parameter 2 = "+TimeOuts.PantallaInfo);
          DtgWallLog.trace("Cancel Comision: Parameter 3 = "+Global.LineaADiario);
       // Unlike state 1, this path finishes by clearing the journal line, leaving it empty for
       // whatever runs after this wall.
       WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
       Global.LineaADiario="";
	   DtgWallLog.debug("End Cancel Comision");
       return CMD_FIN_NOK2;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.debug("Exception in Cancel Comision");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_FIN_NOK2;
      }
   }
//
//  Captura por host (5)
//
   protected int Captura_por_host5(){
      try {
          DtgWallLog.debug("Begin Captura por host");
          DtgWallLog.trace("Captura por host: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
          DtgWallLog.trace("Captura por host: Parameter 2 = "+TimeOuts.PantallaInfo);
          DtgWallLog.trace("Captura por host: Parameter 3 = "+Global.FCodigosAccion.LiteralDiario);

       // Uses the action code table fields directly rather than Mascara, because this state is
       // only reached after those fields were loaded from the host action code.
       WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
       // Resets the capture flag so it does not route a later transaction into this state.
       Global.CapturaTarjetaHost=false;
       DtgWallLog.debug("End Captura por host");
       return CMD_FIN_NOK2;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.debug("Exception in Captura por host");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_FIN_NOK2;
      }
   }
//
//  Solicitar Autorizacion (6)
//
   protected int Solicitar_Autorizacion6(){
      try {
          DtgWallLog.debug("Begin Solicitar Autorizacion");
           // Loads the SMS key authorization data, unlike the commission data loaded in state 3.
           Host_Envio.setDatosClaveSMS();
          DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");	  
          DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = "+null);	  
          DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = "+TimeOuts.RecepcionGeneral);
		  Returnboolean=WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
		  
		  log.debug("Envio mensaje Clave SMS Retorna : "+Returnboolean);
		  
		  if(Returnboolean)
		  {
           Global.prepararComision();
		  }
		  else
		  {		  
			Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
			Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;            
            Mascara = Global.FCodigosAccion.PantallaPropia;            
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;			
		  }
		  // Registers the transaction with no journal text first; the block below may register it
		  // again with specific text for some failure codes.
		  JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",null,false);
		  
			if( !Returnboolean )
			{
				// For a failed exchange with action code 0912 the journal text becomes "NO
				// AUTORIZADA CON CODIGO: 0912" followed by a line "OPERACION CANCELADA"; codes
				// starting with 9999 get the host receive timeout text, and other failing codes
				// keep the null text.
				if( ISO8583_Transacciones.B39_ActionCode.startsWith("09") )
				{
					String ADiario = "NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode+"\nOPERACION CANCELADA";
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",ADiario,false);
				}
				else if( ISO8583_Transacciones.B39_ActionCode.startsWith("9999") )
				{
					String ADiario = "OPERACION CANCELADA. TIMEOUT RECEPCION HOST";
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",ADiario,false);					
				}
			}
		  
		  // Capture takes priority on failure; success goes on to clearing the annulment flag, and
		  // any other failure cancels the commission through state 4.
		  if(!Returnboolean && Global.CapturaTarjetaHost)
		  {
          DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
	      DtgWallLog.debug("End Solicitar Autorizacion");
	      return CMD_CAPTURA_POR_HOST5;
		  }
		  else if(Returnboolean)
		  {
		  DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
	      DtgWallLog.debug("End Solicitar Autorizacion");
	      return CMD_BAJAR_ANULACION7;
		  }
		  else
		  {
		  DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
	      DtgWallLog.debug("End Solicitar Autorizacion");
	      return CMD_CANCEL_COMISION4;
		  }
      }
      catch(Exception ReturnException) {	  
 DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
	 DtgWallLog.debug("Exception in Solicitar Autorizacion");
	 DtgJamLog.error("Wall Error", ReturnException);
	 // An exception is treated as a failed authorization and cancels through state 4.
	 return CMD_CANCEL_COMISION4;
      }
   }
//
//  Bajar Anulacion  (7)
//
   protected int Bajar_Anulacion7(){
      try {
	 DtgWallLog.debug("Begin Bajar Anulacion");
	 // Clears the annulment flag in memory and then persists it through update.
	 Global.FAnulacion.Flag = false;
	 Returnboolean=Global.FAnulacion.update();
     log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
	 DtgWallLog.trace("Bajar Anulacion: Return = "+Returnboolean);
	 DtgWallLog.debug("End Bajar Anulacion");
	 // The flow continues to Fin_Ok8 whether update succeeds or not; its result is only logged.
	 return CMD_FIN_OK8;
      }
      catch(Exception ReturnException) {	  
    	  DtgWallLog.trace("Bajar Anulacion: Return = "+Returnboolean);
    	  DtgWallLog.debug("Exception in Bajar Anulacion");
    	  DtgJamLog.error("Wall Error", ReturnException);
    	  return CMD_FIN_OK8;
      }
   }
//
//  Fin Ok           (8)
//
   protected int Fin_Ok8(){
      try {
          DtgWallLog.debug("Begin Fin Ok");
       ReturnWall=true;
       DtgWallLog.debug("End Fin Ok");
       return -1;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.debug("Exception in Fin Ok");
          DtgJamLog.error("Wall Error", ReturnException);
          return -1;
      }
   }
//
//  Imp. Comisión     (9)
//
   protected int Imp__Comisión9(){
      try {
        DtgWallLog.debug("Begin Imp. Comisión");
          DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
       // Prints the commission journal only after the customer accepted the commission in
       // Esperar_Tecla11, and before authorization is requested.
       WallManejo_Diario_Imprimir.execute("General_Comision");
       DtgWallLog.debug("End Imp. Comisión");
       return CMD_SOLICITAR_AUTORIZACION6;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.debug("Exception in Imp. Comisión");
          DtgJamLog.error("Wall Error", ReturnException);
          // A print failure still moves on to authorization.
          return CMD_SOLICITAR_AUTORIZACION6;
      }
   }
//
//  Comisión         (10)
//
   protected int Comisión10(){
      try {
	  DtgWallLog.debug("Begin Comisión");

	  boolean afiliado = false;
		JamValidatorFNumber val = new JamValidatorFNumber();
		// Formats the commission amount with the pattern "9,999.90" into the string that is shown
		// on screen.
		Trans_Consultas.Comision = val.getString(Global.ImporteComisionDouble,"9,999.90");
	  log.debug("Comision.A String: "+Trans_Consultas.Comision);
	  // Affiliate status is true only when the host reply field equals "A"; if that field is null,
	  // equals throws and the catch still moves on to the key wait.
	  if(Host_Recepcion.Afiliado.equals("A"))
	 		 afiliado = true;
	  else
	 		 afiliado = false;

		Trans_ClaveSMS.fijarDatosParaPantalla(afiliado);
      DtgWallLog.trace("Comisión: Parameter 1 = Cliente_ClaveSMS_Comision");
       // Loads the mask without displaying it, so the phone text can be hidden before show
       // displays the screen.
       Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_ClaveSMS_Comision");
	   // sin numero de afiliado se oculta el texto del telefono
	   if(Trans_ClaveSMS.numAfiliado.equals(""))
	   		Peripheral.Screen.executeCommand("TextoTelefono","Hide",null);
	   Peripheral.Screen.show();
DtgWallLog.trace("Comisión: Return = "+Returnboolean);
       DtgWallLog.debug("End Comisión");
       // Always waits for a key next, even if the screen setup threw.
       return CMD_ESPERAR_TECLA11;
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.trace("Comisión: Return = "+Returnboolean);
          DtgWallLog.debug("Exception in Comisión");
          DtgJamLog.error("Wall Error", ReturnException);
          return CMD_ESPERAR_TECLA11;
      }
   }
//
//  Esperar Tecla    (11)
//
   protected int Esperar_Tecla11(){
      try {
          DtgWallLog.debug("Begin Esperar Tecla");
       // Bounds the wait with the menu timeout, which leads waitAction to report "TIMEOUT".
       Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
       ReturnString=Peripheral.Screen.waitAction();
       // ESCAPE or F4 and a timeout each set their own cancel mask and journal text and record
       // cause 4351 on the annulment record.
       if(ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
       {
           Mascara="Cliente_Cancelada_PorCliente";
	   	   //guardar la causa 4351
	   	   Trans_Anulacion.actualizarCausa("4351");
		   Global.LineaADiario="COMISION CANCELADA POR CLIENTE";
       }
	   if(ReturnString.equals("TIMEOUT"))
       {
           Mascara="Cliente_Cancelada_TimeOut";
	   	   //guardar la causa 4351
	   	   Trans_Anulacion.actualizarCausa("4351");
		   Global.LineaADiario="TIMEOUT EN LA ACEPTACION DE COMISIÓN";
       }
       // Only F8 or ENTER accepts the commission; every other result cancels through state 4, and
       // a key not listed above keeps whatever Mascara already held.
       if(ReturnString.equals("F8") || ReturnString.equals("ENTER"))
       {		   		   
           DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	   DtgWallLog.debug("End Esperar Tecla");
	   	   return CMD_IMP__COMISIÓN9;
       }
       else
       {		   
           DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	   		DtgWallLog.debug("End Esperar Tecla");
	   		return CMD_CANCEL_COMISION4;
       }
      }
      catch(Exception ReturnException) {	  
          DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
	  DtgWallLog.debug("Exception in Esperar Tecla");
	  DtgJamLog.error("Wall Error", ReturnException);
	  // If waitAction returns null, the equals call throws and this catch cancels the commission.
	  return CMD_CANCEL_COMISION4;
      }
   }
}
