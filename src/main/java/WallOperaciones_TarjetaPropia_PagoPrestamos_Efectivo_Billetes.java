/*
 * Runs the screen-and-device flow for a cash loan payment made with bills, as a state machine
 * whose steps each return the code of the next one. executeWallVoid starts at code 0 and keeps
 * dispatching until a step returns -1, which only Fin3 does. On the way it takes the bills, checks
 * them against Trans_PagoPrestamos.Limite, asks the customer to confirm, and writes journal lines
 * through WallManejo_Diario_Imprimir. Steps hand data to one another through instance fields and
 * statics on Global and Trans_PagoPrestamos. The result is true only if the run passes through
 * Imp__Confirmar6.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Billetes implements JamWall 
{
   /**
    * Every step's catch block sends its exception here as "Wall Error", then returns that step's
    * preset next code, so a failure never stops the loop.
    */
   private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
	Logger log = LogUser.getLogger();
	
	/**
	 * Becomes true only in Imp__Confirmar6, and Fin3 copies it to ReturnWall; every other ending
	 * of the flow leaves it false.
	 */
	boolean Retorno = false;
   /**
    * Set again on each Confirmar2 pass: it is false when the inserted amount, scaled by 100, is
    * below MontoSeguroSeleccionado.
    */
   boolean montoOk = true;
	// -----------------------------------------------------------------------------------------
	//  Command Constants
	// -----------------------------------------------------------------------------------------
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Step codes read by the switch in executeWallVoid; each step method returns one of these, or
	 * -1 to end the loop.
	 */
	protected static final int CMD_INGRESA_BILLETES1 = 1;
	protected static final int CMD_CONFIRMAR2 = 2;
	protected static final int CMD_FIN3 = 3;
	protected static final int CMD_IMP__MAS_BILLS4 = 4;
	protected static final int CMD_EXPULSAR_BILLETES25 = 5;
	protected static final int CMD_IMP__CONFIRMAR6 = 6;
	protected static final int CMD_IMP__CANCELADA7 = 7;
	protected static final int CMD_ESPERA_TECLA8 = 8;
	protected static final int CMD_LIMITE_SUPERADO9 = 9;
	protected static final int CMD_EXPULSAR_BILLETES10 = 10;
	protected static final int CMD_VALIDAR_RECHAZO_DE_BILLETES11 = 11;
	protected static final int CMD_IMP__RECHAZADA12 = 12;
	protected static final int CMD_AVISO_RECHAZO13 = 13;
	/**
	 * Scratch results shared between steps. ReturnString from Limite_superado9 is read later by
	 * Expulsar_billetes10, so those two must run in that order.
	 */
	int Returnint;
	boolean Returnboolean;
	String ReturnString;
	/**
	 * The value returned by execute and executeWallVoid, set only by Fin3.
	 */
	boolean ReturnWall;


	// -----------------------------------------------------------------------------------------
	//  Log4J variable to trace
	// -----------------------------------------------------------------------------------------
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Billetes");

	/**
	* Constructor
	*/
   public WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Billetes() {
     	DtgWallLog.debug("Executing constructor.");

   }

	/**
	* This method is called when the Appl Starts
	*/
	public void executeApplInit() {
		// The boolean result of the run is ignored here.
		execute();
	}

	/**
	* This method is called as a static method
	*/
	public static boolean execute() {
		// A new instance is made for each call, so Retorno, montoOk and the scratch fields start
		// at their defaults on every run.
		WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Billetes wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Billetes();

		   DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		   DtgWallLog.debug("End execute");
		return wall.ReturnWall;
	}

	/**
	* This method is called to execute the Wall operations
	*/
	public boolean executeWallVoid() {
		   DtgWallLog.debug("Begin executeWallVoid");
		// Code 0 is CMD_BEGINBRICK0, so each run begins by resetting state.
		int command = 0;

		// Main path: 0→1→2→8→11→6→3. Example: ENTER on the confirm screen, with no denomination
		// rejection, goes 8→11→6→3 and returns true.
		do {
			switch (command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					command = BeginBrick0();
					break;
				case CMD_INGRESA_BILLETES1:
					DtgWallLog.trace("executeWallVoid: Before Call : Ingresa billetes");
					command = Ingresa_billetes1();
					break;
				case CMD_CONFIRMAR2:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
					command = Confirmar2();
					break;
				case CMD_FIN3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					command = Fin3();
					break;
				case CMD_IMP__MAS_BILLS4:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mas Bills");
					command = Imp__Mas_Bills4();
					break;
				case CMD_EXPULSAR_BILLETES25:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes2");
					command = Expulsar_billetes25();
					break;
				case CMD_IMP__CONFIRMAR6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Confirmar");
					command = Imp__Confirmar6();
					break;
				case CMD_IMP__CANCELADA7:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancelada");
					command = Imp__Cancelada7();
					break;
				case CMD_ESPERA_TECLA8:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
					command = Espera_tecla8();
					break;
				case CMD_LIMITE_SUPERADO9:
					DtgWallLog.trace("executeWallVoid: Before Call : Limite superado");
					command = Limite_superado9();
					break;
				case CMD_EXPULSAR_BILLETES10:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
					command = Expulsar_billetes10();
					break;
				case CMD_VALIDAR_RECHAZO_DE_BILLETES11:
					DtgWallLog.trace("executeWallVoid: Before Call : validar rechazo de billetes");
					command = validar_rechazo_de_billetes11();
					break;
				case CMD_IMP__RECHAZADA12:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Rechazada");
					command = Imp__Rechazada12();
					break;
				case CMD_AVISO_RECHAZO13:
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso Rechazo");
					command = Aviso_Rechazo13();
					break;
			}
		}
		while (command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		   DtgWallLog.debug("End executeWallVoid");
	
		return ReturnWall;
	}

   //-----------------------------------------------------------------------------------------------
   // BeginBrick0
   //-----------------------------------------------------------------------------------------------		
	protected int BeginBrick0()
	{
		// The next step is always bill entry, even if this step's setup throws.
		int retorno = CMD_INGRESA_BILLETES1;
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin");
			// Cleared at start so a flag left by an earlier transaction does not carry over.
			Global.BilletesDemorados = false;
			Ingresador.crearCarpetaImagen();
	    	DtgWallLog.debug("End BeginBrick");
			
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }

   //-----------------------------------------------------------------------------------------------
   // Ingresa billetes1
   //-----------------------------------------------------------------------------------------------		
	protected int Ingresa_billetes1()
	{
		int retorno = CMD_FIN3;
		try
		{
			DtgWallLog.debug("Begin Ingresa billetes");
			
		   // Runs the bill-intake sub-flow; the amount it collected is read from
		   // Trans_PagoPrestamos.ImporteIngresadoBilletes below.
		   Returnint =	WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_IngresarBilletes.execute();
			log.debug("Ingresado: " + Trans_PagoPrestamos.ImporteIngresadoBilletes 
					+ " Limite: " + Trans_PagoPrestamos.Limite);
			
			// Routing: result 2 ejects the bills through 5. Result 0 with a positive limit and an
			// amount at or under it goes to confirm (2). Any result with a positive limit and an
			// amount over it goes to 9. Everything else, including result 0 with a limit of 0 or
			// less, ends at Fin3. Example: limit 500 and 600 inserted leads to 9.
			if (Returnint == 2)
				retorno = CMD_EXPULSAR_BILLETES25;
			else  if (Returnint == 0 && Trans_PagoPrestamos.Limite>0 && Trans_PagoPrestamos.ImporteIngresadoBilletes <= Trans_PagoPrestamos.Limite)
				retorno = CMD_CONFIRMAR2;
			else if(Trans_PagoPrestamos.Limite>0 && Trans_PagoPrestamos.ImporteIngresadoBilletes > Trans_PagoPrestamos.Limite)
				retorno = CMD_LIMITE_SUPERADO9;
			else retorno = CMD_FIN3;
			
				
         DtgWallLog.trace("Ingresa billetes: Return = " + Returnint);	
            DtgWallLog.debug("End Ingresa billetes");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("Ingresa billetes: Return = " + Returnint);
         DtgWallLog.debug("Exception in Ingresa billetes");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }



   //-----------------------------------------------------------------------------------------------
   // Confirmar2
   //-----------------------------------------------------------------------------------------------		
	protected int Confirmar2()
	{
		int retorno = CMD_ESPERA_TECLA8;
		try
		{
				DtgWallLog.debug("Begin Confirmar");
			   
				// Fills the confirmation screen data before the minimum check below alters the
				// screen.
				Trans_PagoPrestamos.setDatosPantallaConfirmacionMonto();
				
				montoOk = true;
				// Both cleared on each visit, so the error text and the key list reflect only this
				// pass's check.
				Global.LineaAPantalla = "";
				Menus.Teclas = "";
				
			   // The inserted amount is multiplied by 100 before comparing. Example: 50 becomes
			   // 5000, so a MontoSeguroSeleccionado of "6000" is larger and sets montoOk false.
			   double importe = Trans_PagoPrestamos.ImporteIngresadoBilletes *100 ;
			   // A non-numeric MontoSeguroSeleccionado throws here. The catch block then skips the
			   // screen, and the step still returns CMD_ESPERA_TECLA8.
			   double importeMin = Double.parseDouble(Trans_PagoPrestamos.MontoSeguroSeleccionado);
				
			   
				log.debug("importeMin: " + importeMin + " importe: " + importe );
				
				if(importeMin>importe){
				log.debug("========= Importe es menor al seguro =========");
				montoOk = false;
				Global.LineaAPantalla = JamStringTable.getText("PagoCuotaPrestamo_MsjErrorIngresaMonto", JamApplGlobal.Language) + " " + Trans_PagoPrestamos.SignoMoneda + " " + (new JamValidatorFNumber()).getString(Trans_PagoPrestamos.MontoSeguroSeleccionado, "999,999.99").trim();
				}
		        log.debug("WallOperaciones_TarjetaPropia_PagoPrestamos_Billetes ==> Cliente_PagoPrestamos_ConfirmarMonto - Iniciando...");
				DtgWallLog.trace("Confirmar: Parameter 1 = Cliente_PagoPrestamos_Efectivo_ConfirmarMonto");
				// Loads the mask without displaying it, so the icon, text and key changes below
				// are applied before the single show() call.
				Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_PagoPrestamos_Efectivo_ConfirmarMonto");
				Trans_PagoPrestamos.pantallaConfirmacionMonto();
		        
				// When the amount is OK the error widgets are hidden; otherwise the continue
				// option is greyed and F8 is marked for disabling.
				if (montoOk) 
				{
					log.debug("Monto es OK ========="); 
					Peripheral.Screen.executeCommand("IconoError", "Hide", null);
	        	   Peripheral.Screen.executeCommand("TextoError", "Hide", null);
				}
				else {
					// Monto insuficiente: se inhabilita la opcion de continuar
					Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
					Menus.deshabilitarTecla("F8");
				}
				
				// disableKeys is only called when the list built above is non-empty.
				if(!Menus.Teclas.equals("")){
					log.debug("Teclas a deshabilitar: "+Menus.Teclas);
					Peripheral.Screen.disableKeys(Menus.Teclas);
				}
				// The screen appears only here, after all changes; Espera_tecla8 then waits on it.
				Peripheral.Screen.show();
			
         DtgWallLog.trace("Confirmar: Return = " + Returnboolean);	
            DtgWallLog.debug("End Confirmar");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("Confirmar: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Confirmar");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }
   //-----------------------------------------------------------------------------------------------
   // Fin3
   //-----------------------------------------------------------------------------------------------		
	protected int Fin3()
	{
		// The only step that returns -1, which ends the loop in executeWallVoid.
		int retorno = -1;
		try
		{	
			DtgWallLog.debug("Begin Fin");
			log.debug("End. Return: " + Retorno);
			// Publishes the outcome: true only if Imp__Confirmar6 ran earlier in this run.
			ReturnWall = Retorno;
	    	DtgWallLog.debug("End Fin");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.debug("Exception in Fin");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }	
   
   //-----------------------------------------------------------------------------------------------
   // Imp. Mas Bills4
   //-----------------------------------------------------------------------------------------------		
	protected int Imp__Mas_Bills4()
	{
		// Always loops back to bill entry, so the customer can add bills to the same operation.
		int retorno = CMD_INGRESA_BILLETES1;
		try
		{	DtgWallLog.debug("Begin Imp. Mas Bills");
			// Cleared again before re-entry, as in BeginBrick0.
			Global.BilletesDemorados = false;
			// Global.LineaADiario at this point still holds "INGRESAR MAS BILLETES", set by
			// Espera_tecla8.
			DtgWallLog.trace("Imp. Mas Bills: Parameter 1 = General_ConFecha");
/*			* Escribe linea en el diario
			* filename: WallManejo_Diario_Imprimir */
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
		    	DtgWallLog.debug("End Imp. Mas Bills");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.debug("Exception in Imp. Mas Bills");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   //-----------------------------------------------------------------------------------------------
   // Expulsar billetes25
   //-----------------------------------------------------------------------------------------------		
	protected int Expulsar_billetes25()
	{
		// After ejecting, the flow ends through Fin3 whether or not the eject succeeded, with
		// Retorno still false.
		int retorno = CMD_FIN3;
		try
		{	DtgWallLog.debug("Begin Expulsar billetes2");
			// Its boolean result is only traced here, not used for routing.
			Returnboolean = WallManejo_Ingresador_Expulsar.execute();
		    DtgWallLog.trace("Expulsar billetes2: Return = " + Returnboolean);	
		    DtgWallLog.debug("End Expulsar billetes2");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("Expulsar billetes2: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Expulsar billetes2");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   
   //-----------------------------------------------------------------------------------------------
   // Imp. Confirmar6
   //-----------------------------------------------------------------------------------------------		
	protected int Imp__Confirmar6()
	{
		// Reached only when no denomination rejection was flagged; it leads to Fin3 with a true
		// result.
		int retorno = CMD_FIN3;
		try
		{	DtgWallLog.debug("Begin Imp. Confirmar");
			// Formats Trans_PagoPrestamos.Importe, which Espera_tecla8 set when the customer
			// confirmed.
			Global.LineaADiario = "IMPORTE INGRESADO: " + Trans_PagoPrestamos.SignoMoneda + " " + (new JamValidatorFNumber()).getString(Trans_PagoPrestamos.Importe, "9,999,990.00").trim();
//			* Escribe linea en el diario
//			* filename: WallManejo_Diario_Imprimir
			DtgWallLog.trace("Imp. Confirmar: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
            // Set after the journal write, so if that write throws, the catch skips this line and
            // the run ends false.
            Retorno = true;
		    DtgWallLog.debug("End Imp. Confirmar");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.debug("Exception in Imp. Confirmar");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   //-----------------------------------------------------------------------------------------------
   // Imp. Cancelada7
   //-----------------------------------------------------------------------------------------------		
	protected int Imp__Cancelada7()
	{
		// A cancelled confirmation still goes through the eject step (5) before ending.
		int retorno = CMD_EXPULSAR_BILLETES25;
		try
		{	DtgWallLog.debug("Begin Imp. Cancelada");
			// Global.LineaADiario holds "CANCELACION CLIENTE" or "CANCELACION TIMEOUT" from
			// Espera_tecla8. For any other key the line from an earlier step remains.
			DtgWallLog.trace("Imp. Cancelada: Parameter 1 = General_ConFecha");
			/*			* Escribe linea en el diario
			* filename: WallManejo_Diario_Imprimir */
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
		    DtgWallLog.debug("End Imp. Cancelada");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.debug("Exception in Imp. Cancelada");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   //-----------------------------------------------------------------------------------------------
   // Espera tecla8
   //-----------------------------------------------------------------------------------------------		
	protected int Espera_tecla8()
	{
		// Preset to cancel, so an exception here (for example a null result from waitAction)
		// routes to Imp__Cancelada7.
		int retorno = CMD_IMP__CANCELADA7;
		try
		{	DtgWallLog.debug("Begin Espera tecla");
			// Waits for a key for up to TimeOuts.PantallaMenu; a timeout comes back as the string
			// "TIMEOUT".
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

			// First pass: chooses the journal text for the key. The second block below picks the
			// next step separately.
			if (ReturnString.equals("ENTER") 
					||ReturnString.equals("F8")
					) //ENTER o F8?
			{
				// Stores the amount as the string form of ImporteIngresadoBilletes with "00"
				// appended. Example: a string form of 150 gives "15000".
				Trans_PagoPrestamos.Importe = String.valueOf(Trans_PagoPrestamos.ImporteIngresadoBilletes) + "00";
							
				Global.LineaADiario = "IMPORTE DEPOSITADO: " + Trans_PagoPrestamos.SignoMoneda + " " + (new JamValidatorANumber()).getString(Trans_PagoPrestamos.ImporteIngresadoBilletes, "999,990.00");
				log.debug("CONFIRMACION DEL CLIENTE");
            }
			else if (ReturnString.equals("F4"))
			{
				Global.LineaADiario = "INGRESAR MAS BILLETES";
				log.debug("INGRESAR MAS BILLETES");
            }
            else if (ReturnString.equals("ESCAPE"))
			{
				Global.LineaADiario = "CANCELACION CLIENTE";
				log.debug("CANCELACION CLIENTE CONFIRMAR DATOS TRANSACCION");
			}	
            else if (ReturnString.equals("TIMEOUT"))
            {
               Global.LineaADiario = "CANCELACION TIMEOUT";
               log.debug("CANCELACION TIMEOUT CONFIRMAR DATOS TRANSACCION");
            }   
			
				
			// ENTER or F8 leads to the rejection check (11), and F4 to more bills (4). Any other
			// string, including ESCAPE and TIMEOUT, cancels (7).
			if (ReturnString.equals("ENTER") 
					||ReturnString.equals("F8")
					) //ENTER o F8?
					retorno = CMD_VALIDAR_RECHAZO_DE_BILLETES11;
		    else if (ReturnString.equals("F4"))
				retorno = CMD_IMP__MAS_BILLS4;
		    else
				retorno = CMD_IMP__CANCELADA7;
				
			DtgWallLog.trace("Espera tecla: Return = " + ReturnString);	
		    DtgWallLog.debug("End Espera tecla");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("Espera tecla: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Espera tecla");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   //-----------------------------------------------------------------------------------------------
   // Limite superado9
   //-----------------------------------------------------------------------------------------------		
	protected int Limite_superado9()
	{
		// The next step is always Expulsar_billetes10; the key pressed here is passed on only
		// through ReturnString.
		int retorno = CMD_EXPULSAR_BILLETES10;
		try
		{	DtgWallLog.debug("Begin Limite superado");
			
			// Text of the limit-exceeded message that the NoOkContinuar screen is meant to show.
			Global.LineaAPantalla =  JamStringTable.getText("PagoCuotaPrestamo_LimiteExcedido",JamApplGlobal.Language);
			log.debug("Limite excedido para pago de tarjetas ");
			DtgWallLog.trace("Limite superado: Parameter 1 = Cliente_PagoPrestamos_Efectivo_NoOkContinuar");
			DtgWallLog.trace("Limite superado: Parameter 2 = " + TimeOuts.PantallaMenu);
			// Muestra pantalla con mensaje y espera la tecla presionada
  			ReturnString =  WallManejo_Pantalla_ReturnString.execute("Cliente_PagoPrestamos_Efectivo_NoOkContinuar",TimeOuts.PantallaMenu);
  			 
        	// Two journal lines are written: first the limit breach, then the customer's choice.
        	Global.LineaADiario = "IMPORTE INGRESADO SUPERA EL LIMITE PERMITIDO";
			/*			* Escribe linea en el diario
			* filename: WallManejo_Diario_Imprimir */
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			log.debug("ReturnString: "+ReturnString);

			// F8 is logged as a retry. Any other result, including a timeout, is logged as ending
			// the payment.
			if(ReturnString.equals("F8")){
				Global.LineaADiario = "REINTENTAR PAGO";
			}
			else{
				Global.LineaADiario = "FINALIZAR PAGO";
			}
			/*			* Escribe linea en el diario
			* filename: WallManejo_Diario_Imprimir */
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
		    DtgWallLog.trace("Limite superado: Return = " + ReturnString);	
		    DtgWallLog.debug("End Limite superado");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("Limite superado: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Limite superado");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   //-----------------------------------------------------------------------------------------------
   // Expulsar billetes10
   //-----------------------------------------------------------------------------------------------		
	protected int Expulsar_billetes10()
	{
		// Ends the flow unless the retry condition below holds.
		int retorno = CMD_FIN3;
		try
		{	DtgWallLog.debug("Begin Expulsar billetes");
			// The eject must succeed before a retry is allowed; a failed eject ends the flow even
			// after F8.
			Returnboolean = WallManejo_Ingresador_Expulsar.execute();
			log.debug(ReturnString);
			// ReturnString here is the key returned in Limite_superado9. Example: a successful
			// eject and F8 go back to bill entry (1).
			if(Returnboolean && ReturnString.equals("F8")){
				retorno = CMD_INGRESA_BILLETES1;
			}	
		    DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);	
		    DtgWallLog.debug("End Expulsar billetes");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Expulsar billetes");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   
   //-----------------------------------------------------------------------------------------------
   // validar rechazo de billetes11
   //-----------------------------------------------------------------------------------------------		
	protected int validar_rechazo_de_billetes11()
	{
		// Preset to the confirm path; the flag below can divert it to the rejection path.
		int retorno = CMD_IMP__CONFIRMAR6;
		try
		{	DtgWallLog.debug("Begin validar rechazo de billetes");
		    // Reads the denomination-rejection flag and clears it right away, so each flag is
		    // acted on once and does not affect a later transaction.
		    Returnboolean = Global.cancelarOperacionXDenBill;
			
			Global.cancelarOperacionXDenBill = false;
		
			log.debug("Rechazando operacion?"+Returnboolean);
			// A set flag turns the confirmation into a rejection: journal (12), notice (13), then
			// eject (5).
			if (Returnboolean){
				retorno = CMD_IMP__RECHAZADA12;
			}
		    DtgWallLog.trace("validar rechazo de billetes: Return = " + Returnboolean);	
		    DtgWallLog.debug("End validar rechazo de billetes");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("validar rechazo de billetes: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in validar rechazo de billetes");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   
   //-----------------------------------------------------------------------------------------------
   // Imp. Rechazada12
   //-----------------------------------------------------------------------------------------------		
	protected int Imp__Rechazada12()
	{
		// The rejection path goes on to show the notice to the customer.
		int retorno = CMD_AVISO_RECHAZO13;
		try
		{	DtgWallLog.debug("Begin Imp. Rechazada");
			// The journal line is set before the print call so that call has it available.
			Global.LineaADiario = "CANCELADA POR VALIDACION DENOMINACION";
			log.debug("CANCELADA POR VALIDACION DENOMINACION");
			DtgWallLog.trace("Imp. Rechazada: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
		    DtgWallLog.debug("End Imp. Rechazada");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.debug("Exception in Imp. Rechazada");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
   //-----------------------------------------------------------------------------------------------
   // Aviso Rechazo13
   //-----------------------------------------------------------------------------------------------		
	protected int Aviso_Rechazo13()
	{
		// The next step is always the eject step, whatever key is pressed on the notice.
		int retorno = CMD_EXPULSAR_BILLETES25;
		try
		{	DtgWallLog.debug("Begin Aviso Rechazo");
		    // Shows the message kept in Global.Mensaje_BillDeno.
		    Global.LineaAPantalla = Global.Mensaje_BillDeno; 
			DtgWallLog.trace("Aviso Rechazo: Parameter 1 = Cliente_MensajeConFinalizarNuevo");
			DtgWallLog.trace("Aviso Rechazo: Parameter 2 = " + TimeOuts.PantallaMenu);
			// Muestra pantalla con mensaje y espera la tecla presionada
			ReturnString = WallManejo_Pantalla_ReturnString.execute("Cliente_MensajeConFinalizarNuevo",TimeOuts.PantallaMenu);
			
			// ReturnString is only traced; the key pressed or a timeout does not change the
			// routing.
			DtgWallLog.trace("Aviso Rechazo: Return = " + ReturnString);	
		    DtgWallLog.debug("End Aviso Rechazo");
		
      }
      catch(Exception aplE)
      {
         DtgWallLog.trace("Aviso Rechazo: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Aviso Rechazo");
         DtgJamLog.error("Wall Error", aplE);
		
      }
      return(retorno);		
   }   
   
}
