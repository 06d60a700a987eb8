/*
 * Runs the insured-withdrawal consultation as a small state machine. execute builds a fresh
 * instance, and executeWallVoid calls one brick per command code until a brick returns -1. The
 * success path goes begin, limit check, host query and email check, journal the email, journal the
 * premium, show the offer, wait for the customer, journal the reaction, then finOK5. A failed
 * query goes to impNoValido11, which leads either to finNOK3 or, in the esFlujoCoronita flow, to
 * an alert screen and wait. Bricks share state through instance fields (Returnboolean,
 * ReturnString, ReturnWall, mascara) and through static globals such as Trans_Retiro.aceptoSeguro,
 * Global.LineaADiario and Global.MultiLineaAPantalla.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Callers read the exit code from ReturnWall: 0 from finNOK3, 1 from volver9, 2 from finOK5, 3
 * from menuPpal14 and 4 from salir15.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta implements JamWall{
	// -----Definición Wall-----
	  private static org.apache.log4j.Logger                            DtgJamLog 					= org.apache.log4j.Logger.getLogger("ApplExceptions");
	  /**
	   * Per-user logger from LogUser, used for the business-level debug messages, separate from
	   * the wall trace logger.
	   */
	  Logger log = LogUser.getLogger();
	  /**
	   * Name of the screen mask to load; ofertaSeguro4 and alertaSeguro12 reassign it before each
	   * maskWithoutShow call.
	   */
	  String mascara= new String("");
	  // Codigos de comando
	  protected static final int CMD_BEGINBRICK0      = 0;
	  protected static final int CMD_CONSULTASEGURO1  = 1;
	  protected static final int CMD_IMPPRIMA2        = 2;
	  protected static final int CMD_FINNOK3          = 3;
	  protected static final int CMD_OFERTASEGURO4    = 4;
	  protected static final int CMD_FINOK5           = 5;
	  protected static final int CMD_ESPERASELECCION6 = 6;
	  protected static final int CMD_IMPREACCIONCLIENTE7 = 7;
	  protected static final int CMD_CONSULTARSEGURO_8 = 8;
	  protected static final int CMD_VOLVER9 = 9;
	  protected static final int CMD_IMPCORREO10 = 10;
	  protected static final int CMD_IMPNOVALIDO11 = 11;
	  protected static final int CMD_ALERTASEGURO12 = 12;
	  protected static final int CMD_ESPERA13 = 13;
	  protected static final int CMD_MENUPPAL14 = 14;
	  protected static final int CMD_SALIR15 = 15;
	  // Definición de variables
	  boolean      							   Returnboolean;
	  /**
	   * Last action string returned by Peripheral.Screen.waitAction in esperaSeleccion6 or
	   * espera13.
	   */
	  String       						       ReturnString;
	  /**
	   * Exit code of the wall; as an int field it starts at 0, so a run ending in finNOK3 and one
	   * where no terminal brick set it look the same.
	   */
	  int          						       ReturnWall;
	  private static org.apache.log4j.Logger                            DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta");
	  public WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta(){
	    DtgWallLog.debug ("Executing constructor.");
	  }
	  /**
	   * Runs the wall and discards its exit code.
	   */
	  public void executeApplInit(){
	    execute();
	  }
	  /**
	   * Método para ejecutar la pared.
	   * @return valor devuelto por la pared.
	   */	
	  public static int execute(){
	    
	    // A new instance per run, so the instance fields start fresh each time while the static
	    // globals keep whatever earlier steps left in them.
	    WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta wall = new WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta();
	    DtgWallLog.debug ("Begin execute");
	    wall.executeWallVoid();
	    DtgWallLog.debug ("End execute");
	    return wall.ReturnWall;
	  }
	  /**
	   * Método para ejecutar la pared.
	   * @return valor devuelto por la pared.
	   */
	  public int executeWallVoid(){
	    DtgWallLog.debug ("Begin executeWallVoid");
	    // The next command always comes from the brick just run; the loop ends only when a
	    // terminal brick returns -1.
	    for(int Command=CMD_BEGINBRICK0;Command!=-1;){
	      switch(Command){
	        case CMD_BEGINBRICK0      : DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");       Command=beginBrick0();       break;
	        case CMD_CONSULTASEGURO1  : DtgWallLog.trace("executeWallVoid: Before Call : consultaSeguro");   Command=consultaSeguro1();   break;
	        case CMD_IMPPRIMA2        : DtgWallLog.trace("executeWallVoid: Before Call : impPrima");         Command=impPrima2();         break;
	        case CMD_FINNOK3          : DtgWallLog.trace("executeWallVoid: Before Call : finNOK");           Command=finNOK3();           break;
	        case CMD_OFERTASEGURO4    : DtgWallLog.trace("executeWallVoid: Before Call : ofertaSeguro");     Command=ofertaSeguro4();     break;
	        case CMD_FINOK5           : DtgWallLog.trace("executeWallVoid: Before Call : finOK");            Command=finOK5();            break;
	        case CMD_ESPERASELECCION6 : DtgWallLog.trace("executeWallVoid: Before Call : esperaSeleccion");  Command=esperaSeleccion6();  break;
	        case CMD_IMPREACCIONCLIENTE7 : DtgWallLog.trace("executeWallVoid: Before Call : impReaccionCliente"); Command=impReaccionCliente7(); break;
	        case CMD_CONSULTARSEGURO_8 : DtgWallLog.trace("executeWallVoid: Before Call : consultarSeguro?"); Command=consultarSeguro_8(); break;
	        case CMD_VOLVER9 : DtgWallLog.trace("executeWallVoid: Before Call : volver"); Command=volver9(); break;
	        case CMD_IMPCORREO10 : DtgWallLog.trace("executeWallVoid: Before Call : impCorreo"); Command=impCorreo10(); break;
	        case CMD_IMPNOVALIDO11 : DtgWallLog.trace("executeWallVoid: Before Call : impNoValido"); Command=impNoValido11(); break;
	        case CMD_ALERTASEGURO12 : DtgWallLog.trace("executeWallVoid: Before Call : alertaSeguro"); Command=alertaSeguro12(); break;
	        case CMD_ESPERA13 : DtgWallLog.trace("executeWallVoid: Before Call : espera"); Command=espera13(); break;
	        case CMD_MENUPPAL14 : DtgWallLog.trace("executeWallVoid: Before Call : menuPpal"); Command=menuPpal14(); break;
	        case CMD_SALIR15 : DtgWallLog.trace("executeWallVoid: Before Call : salir"); Command=salir15(); break;
	      }
	    }
	    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	    DtgWallLog.debug ("End executeWallVoid");
	    return ReturnWall;
	  }
	  /**
	   * Entry brick with no work of its own; both the normal and the exception path go to the
	   * limit check in consultarSeguro_8.
	   */
	  protected int beginBrick0(){
	     try{
	        DtgWallLog.debug ("Begin beginBrick");
	         
	    	 DtgWallLog.debug ("End beginBrick");
	         return CMD_CONSULTARSEGURO_8;
	      }
	      catch(Exception Ex){
	        DtgWallLog.debug("Exception in beginBrick");
	        DtgJamLog.error("Wall Error",Ex);
	        return CMD_CONSULTARSEGURO_8;
	    }
	  }
	  protected int consultaSeguro1(){
		     try{
		        DtgWallLog.debug ("Begin consultaSeguro");
		        // The transaction code is set on the shared ISO8583_Transacciones holder before
		        // the send and receive call below.
		        ISO8583_Transacciones.Transaccion = "38112";
		        log.debug("Enviar Consulta de Seguro");
		        DtgWallLog.trace("consultaSeguro: Parameter 1 = " + true);
		        DtgWallLog.trace("consultaSeguro: Parameter 2 = " + null);
		        DtgWallLog.trace("consultaSeguro: Parameter 3 = " + TimeOuts.RecepcionGeneral);
		        // The three arguments are the ones traced above; the boolean result decides
		        // between the success branch and impNoValido11.
		        Returnboolean =  WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
		            
		         //Validar correo electronico
		            if(Returnboolean && (Host_Recepcion.correoCliente == null || Host_Recepcion.correoCliente.equals("") || !Util_Translator.ValidarCorreo(Host_Recepcion.correoCliente))){
		            	Returnboolean = false;
		            	//inyectar error de formato de correo electronico
		            	ISO8583_Transacciones.B39_ActionCode = "0259";
		            }
		
		         //Mascara con el importe y la Prima de la respuesta
		         if (Returnboolean) {
		        	 // Two screen lines for the offer: the withdrawal amount with "00" appended
		        	 // before formatting with "9,999.00", and the premium formatted with "990.00".
		        	 // Both are trimmed of surrounding blanks.
		        	 Global.MultiLineaAPantalla[0] = Trans_Retiro.SignoMoneda + " " + new JamValidatorFNumber().getString(Trans_Retiro.Importe + "00", "9,999.00").trim() ;
		        	 Global.MultiLineaAPantalla[1] = Trans_Retiro.denominacionPrima + " " + new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "990.00").trim();
		         }
		         if(Returnboolean){
		            DtgWallLog.trace("consultaSeguro: Return = " + Returnboolean);
		            DtgWallLog.debug ("End consultaSeguro");
		            return CMD_IMPCORREO10;
		         }else{
		            DtgWallLog.trace("consultaSeguro: Return = " + Returnboolean);
		            DtgWallLog.debug ("End consultaSeguro");
		            return CMD_IMPNOVALIDO11;
		         }
		      }
		      catch(Exception Ex){
		        DtgWallLog.trace("consultaSeguro: Return = " + Returnboolean);
		        DtgWallLog.debug("Exception in consultaSeguro");
		        DtgJamLog.error("Wall Error",Ex);
		        return CMD_IMPNOVALIDO11;
		    }
		  }
	  
		/**
		 * Decides whether the insurance is consulted at all. A false result or an exception skips
		 * the offer and ends through finOK5 with exit code 2, leaving Trans_Retiro.aceptoSeguro as
		 * this wall found it.
		 */
		protected int consultarSeguro_8() {
			try {
				DtgWallLog.debug("Begin consultarSeguro?");
				// The esFlujoCoronita flow skips both the withdrawal limit check and the screen
				// header initialisation.
				if (Global.esFlujoCoronita()) {
					Returnboolean = true;
				} else {
					Returnboolean = Trans_Retiro.comprobarLimitesRetiroSeguro();//Limites para el seguro
					Trans_Retiro.initCabeceraPantallas("Seguro");
				}
				
				if (Returnboolean) {
					DtgWallLog.trace("consultarSeguro?: Return = " + Returnboolean);
					DtgWallLog.debug("End consultarSeguro?");
					return CMD_CONSULTASEGURO1;
				} else {
					DtgWallLog.trace("consultarSeguro?: Return = " + Returnboolean);
					DtgWallLog.debug("End consultarSeguro?");
					return CMD_FINOK5;
				}
			} catch (Exception Ex) {
				DtgWallLog.trace("consultarSeguro?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in consultarSeguro?");
				DtgJamLog.error("Wall Error", Ex);
				return CMD_FINOK5;
			}
		  
	  }
	  
	  /**
	   * Fills Global.LineaADiario with the premium denomination (picture "###") and amount (format
	   * "999.00") before the journal print. It then always moves on to the offer screen, even
	   * after an exception.
	   */
	  protected int impPrima2(){
		     try{
		        DtgWallLog.debug ("Begin impPrima");
		        log.debug("imprimir Prima en diario");
		        Global.LineaADiario = "PRIMA: " + new JamValidatorPicture().getString(Trans_Retiro.denominacionPrima, "###") + new JamValidatorFNumber().getString(Host_Recepcion.importePrima, "999.00");
		        DtgWallLog.trace("impPrima: Parameter 1 = " + "General_ConFecha");
		        WallManejo_Diario_Imprimir.execute("General_ConFecha");
		        DtgWallLog.debug ("End impPrima");
		         return CMD_OFERTASEGURO4;  
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in impPrima");
		        DtgJamLog.error("Wall Error",Ex);
		        return CMD_OFERTASEGURO4;
		    }
	  }
	  /**
	   * Terminal brick for a rejected consultation outside the esFlujoCoronita flow: the insurance
	   * is marked as not accepted and the exit code is 0.
	   */
	  protected int finNOK3(){
		     try{
		        DtgWallLog.debug ("Begin finNOK");
		        /*Parametros de salida*/
		        Trans_Retiro.aceptoSeguro = false;
		        ReturnWall=0;
		        DtgWallLog.debug ("End finNOK");
		        return -1;
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in finNOK");
		        DtgJamLog.error("Wall Error",Ex);
		        return -1;
		    }
	  }
	  
	  /**
	   * Only loads the offer mask without displaying it; esperaSeleccion6 calls show. The load
	   * result is traced but not checked, and both paths continue to the wait.
	   */
	  protected int ofertaSeguro4(){
		  try{
			  DtgWallLog.debug ("Begin ofertaSeguro");
			  mascara= "Cliente_Retiro_Seguro_Contrato";
			  if (Global.esFlujoCoronita()){
				  mascara= "Cliente_Retiro_Coronita_Seguro_Oferta";
			  }
			  log.debug("Mascara: "+ mascara);
			  DtgWallLog.trace("ofertaSeguro: Parameter 1 = " + mascara);
			  // The mask name is the contract variant by default and the esFlujoCoronita offer
			  // variant otherwise, as set just above.
			  Returnboolean=Peripheral.Screen.maskWithoutShow(mascara); 
			  DtgWallLog.trace("ofertaSeguro: Return = " + Returnboolean);
			  DtgWallLog.debug ("End ofertaSeguro");
			  return CMD_ESPERASELECCION6;
		  }
		  catch(Exception Ex){
			  DtgWallLog.trace("ofertaSeguro: Return = " + Returnboolean);
			  DtgWallLog.debug("Exception in ofertaSeguro");
			  DtgJamLog.error("Wall Error",Ex);
			  return CMD_ESPERASELECCION6;
		  }
	  }
	  
	  protected int finOK5(){
		     try{
		        DtgWallLog.debug ("Begin finOK");
		        ReturnWall= 2;
		        DtgWallLog.debug ("End finOK");
		        return -1;
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in finOK");
		        DtgJamLog.error("Wall Error",Ex);
		        return -1;
		    }
	  }
	  
	  /**
	   * Shows the loaded offer, waits up to TimeOuts.PantallaInfoExtendida for a key, and records
	   * the choice both in Trans_Retiro.aceptoSeguro and in the journal line.
	   */
	  protected int esperaSeleccion6(){
		  try{
			  DtgWallLog.debug ("Begin esperaSeleccion");
			  
			  Peripheral.Screen.show();
			  Peripheral.Screen.setTimeOut( TimeOuts.PantallaInfoExtendida);
			  ReturnString=Peripheral.Screen.waitAction();
			  Global.LineaADiario = "REACCION RETIRO SEGURO: ";
			  // TIMEOUT and F8 mean no insurance and F7 means insurance. Any other key leaves
			  // aceptoSeguro unchanged and the journal line with only its prefix.
			  if (ReturnString.equals("TIMEOUT")) {
				  Trans_Retiro.aceptoSeguro = false;
				  Global.LineaADiario += "TIMEOUT";
			  }else if (ReturnString.equals("F7")) {
		        	Trans_Retiro.aceptoSeguro = true;
		        	Global.LineaADiario += "CONTINUAR CON SEGURO";
			  }else if (ReturnString.equals("F8")){
				  Trans_Retiro.aceptoSeguro = false;
				  Global.LineaADiario += "CONTINUAR SIN SEGURO";
			  }
			  log.debug("Seleccion de Cliente: "+ ReturnString);
			  // F4 goes back through volver9 without printing the journal line. Every other
			  // result, including TIMEOUT, goes to impReaccionCliente7, which prints it.
			  if (ReturnString.equals("F4")) { 
				  DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
				  DtgWallLog.debug ("End esperaSeleccion");
				  return CMD_VOLVER9;
			  }else{
				  DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
				  DtgWallLog.debug ("End esperaSeleccion");
				  return CMD_IMPREACCIONCLIENTE7;
			  }
		  }
		  catch(Exception Ex){
			  DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
			  DtgWallLog.debug("Exception in esperaSeleccion");
			  DtgJamLog.error("Wall Error",Ex);
			  return CMD_IMPREACCIONCLIENTE7;
		  }
	  }
	  
	  /**
	   * Prints the journal line prepared by esperaSeleccion6, then always ends through finOK5 with
	   * exit code 2.
	   */
	  protected int impReaccionCliente7(){
		     try{
		        DtgWallLog.debug ("Begin impReaccionCliente");
		        DtgWallLog.trace("impReaccionCliente: Parameter 1 = " + "General_ConFecha");
		        WallManejo_Diario_Imprimir.execute("General_ConFecha");
		        DtgWallLog.debug ("End impReaccionCliente");
		         return CMD_FINOK5; 
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in impReaccionCliente");
		        DtgJamLog.error("Wall Error",Ex);
		        return CMD_FINOK5; 
		    }
	  }
	  
	  /**
	   * Terminal brick for going back: the insurance is cleared and the exit code is 1.
	   */
	  protected int volver9(){
		  try{
		      DtgWallLog.debug ("Begin volver");
		    	// The current breadcrumb is removed only outside the esFlujoCoronita flow, when
		    	// HabilitarNuevoFlujoCuotas is "1" and the withdrawal is either RetiroCuotas or
		    	// RetiroSinCuotasTC.
		    	if(!Global.esFlujoCoronita() && Global.HabilitarNuevoFlujoCuotas.equals("1") && (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC)){
		    		
		    		BreadCrumb.removeCrumb();//quitamos el crumb actual
		    	}
	        	Trans_Retiro.aceptoSeguro = false;
		        ReturnWall= 1;
		        DtgWallLog.debug ("End volver");
		        return -1;
		      }catch(Exception Ex){
			        DtgWallLog.debug("Exception in volver");
			        DtgJamLog.error("Wall Error",Ex);
			        return -1;
			    }
	  }
	  
	  /**
	   * Reached only after consultaSeguro1 accepted the email. The email is passed through
	   * Global.enmascararCorreo before it goes into the journal line, then the flow always
	   * continues to the premium print.
	   */
	  protected int impCorreo10(){
		     try{
		        DtgWallLog.debug ("Begin impCorreo");
		        log.debug("imprimir Correo en diario");
		        Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.correoCliente);
		        DtgWallLog.trace("impCorreo: Parameter 1 = " + "General_ConFecha");
		        WallManejo_Diario_Imprimir.execute("General_ConFecha");
		        DtgWallLog.debug ("End impCorreo");
		         return CMD_IMPPRIMA2;  
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in impCorreo");
		        DtgJamLog.error("Wall Error",Ex);
		        return CMD_IMPPRIMA2;
		    }
	  }
	  
	  /**
	   * Handles every failed consultation, including the email rejection and any exception in
	   * consultaSeguro1.
	   */
	  protected int impNoValido11(){
		  try{
			  DtgWallLog.debug ("Begin impNoValido");
			  
			  log.debug("usr7731: " + ISO8583_Transacciones.B39_ActionCode);
			  
			  // Only action code "0489" takes its screen and journal texts from the action-code
			  // table. Any other code gets the fixed journal literal, and Global.LineaAPantalla is
			  // left untouched.
			  if(ISO8583_Transacciones.B39_ActionCode.equals("0489")){
				  Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				  Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
				  Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
			  }else{
				  Global.LineaADiario =  "CLIENTE NO APLICA RETIRO SEGURO";
			  }
			  
			  
			  DtgWallLog.trace("impNoValido: Parameter 1 = " + "General_ConFecha");
			  WallManejo_Diario_Imprimir.execute("General_ConFecha");
			  DtgWallLog.debug ("End impNoValido");
			  // In the esFlujoCoronita flow the customer sees an alert with options; otherwise the
			  // wall ends at once with exit code 0. An exception always takes the finNOK3 exit.
			  if (Global.esFlujoCoronita()){
				  return CMD_ALERTASEGURO12;
			  }
			  return CMD_FINNOK3; 
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in impNoValido");
		        DtgJamLog.error("Wall Error",Ex);
		        return CMD_FINNOK3; 
		    }
	  }
	  
	  /**
	   * Sets up the alert screen: the button set is reset, buttons 2, 3 and 7 get their images and
	   * localized texts, and two localized lines go to the screen. The mask is then loaded, the
	   * timeout set and the screen shown.
	   */
	  protected int alertaSeguro12(){
		  try{
				DtgWallLog.debug ("Begin alertaSeguro");
				mascara= "Cliente_Mensaje_Coronita_AvisosOpciones";
								
				log.debug("Mascara: "+ mascara);
				
				Menus.inicializarBotones();
				Menus.iconoPantalla[0] = "?Images/Img_AlertaInfoBig.png"; 
				Menus.imagenBoton[2]="?Images/Btn_Secundario_On.png";
				Menus.textoBoton[2]=JamStringTable.getText("AvisoErr_OpMenuPrincipal", JamApplGlobal.Language);
				Menus.imagenBoton[3]="?Images/Btn_Salir_On.png";
				Menus.textoBoton[3]=JamStringTable.getText("Literal_Salir", JamApplGlobal.Language);
				Menus.imagenBoton[7]="?Images/Btn_Primario_On.png";
				Menus.textoBoton[7]=JamStringTable.getText("RetiroSeguro_LitRetirarSinSeguro", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[0]=JamStringTable.getText("AvisoErrContratoSeguro_Titulo", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[1]=JamStringTable.getText("AvisoErrContratoSeguro_Detalle", JamApplGlobal.Language);
				
				DtgWallLog.trace("alertaSeguro: Parameter 1 = " + mascara);
				Returnboolean=Peripheral.Screen.maskWithoutShow(mascara); 
				Peripheral.Screen.setTimeOut( TimeOuts.PantallaInfoExtendida);
				Peripheral.Screen.show();
				DtgWallLog.trace("alertaSeguro: Return = " + Returnboolean);
				DtgWallLog.debug ("End alertaSeguro");
				return CMD_ESPERA13;
			}
			catch(Exception Ex){
				DtgWallLog.trace("alertaSeguro: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in alertaSeguro");
				DtgJamLog.error("Wall Error",Ex);
				return CMD_ESPERA13;
		}
	  }
	  
	  /**
	   * Waits for the customer on the alert screen and updates aceptoSeguro and the journal prefix
	   * the same way esperaSeleccion6 does.
	   */
	  protected int espera13(){
		     try{
		        DtgWallLog.debug ("Begin espera");
		        
		        Peripheral.Screen.show();
		        Peripheral.Screen.setTimeOut( TimeOuts.PantallaInfoExtendida);
		        ReturnString=Peripheral.Screen.waitAction();
		        Global.LineaADiario = "REACCION RETIRO SEGURO: ";
		        if (ReturnString.equals("TIMEOUT")) {
		        	Trans_Retiro.aceptoSeguro = false;
		        	Global.LineaADiario += "TIMEOUT";
		        }else if (ReturnString.equals("F7")) {
		        	Trans_Retiro.aceptoSeguro = true;
		        	Global.LineaADiario += "CONTINUAR CON SEGURO";
		        }else if (ReturnString.equals("F8")){
		        	Trans_Retiro.aceptoSeguro = false;
		        	Global.LineaADiario += "CONTINUAR SIN SEGURO";
		        }
		        log.debug("Seleccion de Cliente: "+ ReturnString);
		        // F3 leads to menuPpal14 (exit 3), and F4 or ESCAPE to salir15 (exit 4); matches
		        // needs the whole string to be one of those two. Anything else, including TIMEOUT,
		        // F7 and F8, ends through finOK5 with exit 2.
		        if (ReturnString.equals("F3")) { 
		           DtgWallLog.trace("espera: Return = " + ReturnString);
		           DtgWallLog.debug ("End espera");
		           return CMD_MENUPPAL14;
		        }else if (ReturnString.matches("F4|ESCAPE")  ){ 
				    DtgWallLog.trace("espera: Return = " + ReturnString);
				    DtgWallLog.debug ("End espera");
				    return CMD_SALIR15;
				 }else{
		           DtgWallLog.trace("espera: Return = " + ReturnString);
		           DtgWallLog.debug ("End espera");
		           return CMD_FINOK5;
		        }
		      }
		      catch(Exception Ex){
		        DtgWallLog.trace("espera: Return = " + ReturnString);
		        DtgWallLog.debug("Exception in espera");
		        DtgJamLog.error("Wall Error",Ex);
		        return CMD_FINOK5;
		    }
	  }
	  /**
	   * Terminal brick for returning to the main menu: the insurance is cleared and the exit code
	   * is 3.
	   */
	  protected int menuPpal14(){
		  try{
		        DtgWallLog.debug ("Begin menuPpal");
		        //Parametros de salida
		        Trans_Retiro.aceptoSeguro = false;
		        ReturnWall= 3;
		        DtgWallLog.debug ("End menuPpal");
		        return -1;
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in menuPpal");
		        DtgJamLog.error("Wall Error",Ex);
		        return -1;
		    }
	  }
	  
	  /**
	   * Terminal brick for leaving: the insurance is cleared and the exit code is 4.
	   */
	  protected int salir15(){
		     try{
		        DtgWallLog.debug ("Begin salir");
		        //Parametros de salida
		        Trans_Retiro.aceptoSeguro = false;
		        ReturnWall= 4;
		        DtgWallLog.debug ("End salir");
		        return -1;
		      }
		      catch(Exception Ex){
		        DtgWallLog.debug("Exception in salir");
		        DtgJamLog.error("Wall Error",Ex);
		        return -1;
		    }
	  }
	 
	}
