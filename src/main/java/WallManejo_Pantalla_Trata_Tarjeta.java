/*
 * Shows a card-handling notice screen, waits for the customer's key, writes the outcome to the
 * journal and, on F4, prints a paper voucher or sends a digital one, returning 0 on success and 1
 * otherwise. The static execute builds a fresh instance, stores the screen name in Pantalla and
 * runs executeWallVoid, a loop that calls one step method per state code. Each step returns the
 * next code, and the terminal steps set ReturnWall and return -1. The path runs BeginBrick0,
 * Aviso3 and Waits_for_a_key4, then optionally Voucher_Digital6 and Imprimir_voucher5, and ends in
 * Fin_OK1 or Fin_NoOk2. DarRecibo and DarReciboDigital carry the key decision from the wait step
 * to the digital voucher step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Pantalla_Trata_Tarjeta implements JamWall {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log  = LogUser.getLogger ();
  /**
   * Set only in Waits_for_a_key4 when the customer presses F4, then passed to the digital receipt
   * wall; each call to execute builds a new instance, so both flags start false.
   */
  boolean DarRecibo = false;
  boolean DarReciboDigital = false;
  
  // Status
  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * State codes returned by the step methods and dispatched by executeWallVoid; -1 is not among
   * them and ends the loop.
   */
  protected static final int CMD_FIN_OK1 = 1;
  protected static final int CMD_FIN_NOOK2 = 2;
  protected static final int CMD_AVISO3 = 3;
  protected static final int CMD_WAITS_FOR_A_KEY4 = 4;
  protected static final int CMD_IMPRIMIR_VOUCHER5 = 5;
  protected static final int CMD_VOUCHER_DIGITAL6 = 6;
  
  // Variables locales
  boolean Returnboolean;
  String ReturnString;
  int Returnint;

  // Parametros
  String Pantalla;

   // Resultado del wall ("Return")
   int ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Pantalla_Trata_Tarjeta");

  /** Constructor. */
  public WallManejo_Pantalla_Trata_Tarjeta() {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Only prints an error, because this wall needs the Pantalla parameter, which a start without
   * arguments cannot supply.
   */
  public void executeApplInit() {
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }

  /**
   * Returns 0 when a voucher was printed or sent and 1 otherwise; a null screen name is accepted
   * and turned into an empty string in BeginBrick0.
   */
  public static int execute(String paramPantalla) {
    WallManejo_Pantalla_Trata_Tarjeta wall = new WallManejo_Pantalla_Trata_Tarjeta();
    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter Pantalla = "+paramPantalla);
    wall.Pantalla = paramPantalla;
     wall.executeWallVoid();
    DtgWallLog.debug("End execute");
     return wall.ReturnWall;
  }

  /**
   * Every route through the loop ends in Fin_OK1 or Fin_NoOk2, including the exception returns, so
   * ReturnWall is always assigned before it is returned.
   */
  public int executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0 :
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_FIN_OK1 :
          DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
          Command = Fin_OK1();
          break;
        case CMD_FIN_NOOK2 :
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
          Command = Fin_NoOk2();
          break;
        case CMD_AVISO3 :
          DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
          Command = Aviso3();
          break;
        case CMD_WAITS_FOR_A_KEY4 :
          DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
          Command = Waits_for_a_key4();
          break;
        case CMD_IMPRIMIR_VOUCHER5 :
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir voucher");
          Command = Imprimir_voucher5();
          break;
				case CMD_VOUCHER_DIGITAL6 :
       DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
       Command = Voucher_Digital6();
      break;
      }
    } while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
    DtgWallLog.debug("End executeWallVoid");

     return ReturnWall;
  }

  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      // Normalising null here lets Aviso3 call equals on Pantalla when it keeps the caller's
      // value.
      if (Pantalla==null) Pantalla = "";
      DtgWallLog.debug("End BeginBrick");
      return CMD_AVISO3;
    }
    catch (Exception exception) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", exception);
      return CMD_AVISO3;
    }
  }

  protected int Fin_OK1() {
    try {
      DtgWallLog.debug("Begin Fin OK");
      ReturnWall = 0;
      DtgWallLog.debug("End Fin OK");
      return -1;
    }
    catch (Exception exception) {
      DtgWallLog.debug("Exception in Fin OK");
      DtgJamLog.error("Wall Error", exception);
      return -1;
    }
  }

  protected int Fin_NoOk2() {
    try {
      DtgWallLog.debug("Begin Fin NoOk");
      ReturnWall = 1;
      DtgWallLog.debug("End Fin NoOk");
      return -1;
    }
    catch (Exception exception) {
      DtgWallLog.debug("Exception in Fin NoOk");
      DtgJamLog.error("Wall Error", exception);
      return -1;
    }
  }

  protected int Aviso3() {
    try {
      DtgWallLog.debug("Begin Aviso");
      // For TarjetaPropia 0, the caller's screen name is replaced by the treatment notice screen
      // chosen in Trans_TratamientoMedia; other card types keep the parameter.
      if(Global.TarjetaPropia==0) {
        Pantalla = Trans_TratamientoMedia.getPantallaAvisoTratamiento();
        log.debug("Es propia");
      } else {
      	log.debug("No propia");
      }
      log.debug("Pantalla: " + Pantalla);
      DtgWallLog.trace("Aviso: Parameter 1 = "+Pantalla);
      // Loads the mask without displaying it, so the control hiding and image changes below are
      // applied before the single show() call.
      Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			
			// Unless voucher printing is enabled with "S", the print text, button and icon are
			// hidden and F4 is disabled.
			if (!Trans_TratamientoMedia.LectTjta_Mostar_ImpVoucher.equals("S")){
				Peripheral.Screen.executeCommand("TextoImprimir","Hide",null);  //Verbiage del Boton
				Peripheral.Screen.executeCommand("BotonImprimir","Hide",null);  //Botón imprimir Voucher 
				Peripheral.Screen.executeCommand("IconoImprimir","Hide",null);  //Icono de Voucher
				Peripheral.Screen.disableKeys("F4");
			}
			
			// In the Coronita flow without voucher printing, the F4 and F8 controls and the cancel
			// message are also hidden, and F4, F8 and ESCAPE are disabled.
			if (!Trans_TratamientoMedia.LectTjta_Mostar_ImpVoucher.equals("S") && Global.esFlujoCoronita()){
        Peripheral.Screen.executeCommand("Global.MultiLineaAPantalla[2]","Hide",null); 
				Peripheral.Screen.executeCommand("Btn_Accion_F4","Hide",null); 
				Peripheral.Screen.executeCommand("Img_Mensaje_Coronita_SalirCancelar","Hide",null); 
				Peripheral.Screen.executeCommand("Txt_LiteralBtn_F8","Hide",null);
				Peripheral.Screen.executeCommand("Btn_Salir_F8","Hide",null);
				Peripheral.Screen.disableKeys("F4,F8,ESCAPE");
				Peripheral.Screen.executeCommand("Txt_LiteralBtn_F4","Hide",null);
				Peripheral.Screen.executeCommand("Btn_Accion_F4","Hide",null);
      }

			// A blocked card that was neither captured nor over the ejection retry limit gets the
			// alert image and font size 50 on the first text line.
			if(!Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S") && Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S") &&
         !Trans_TratamientoMedia.ExcedioIntentoExpulsion) {				
        Peripheral.Screen.executeCommand("ImagenAviso","SetImageName" , "IM_GIF_Alerta2.gif");
        Peripheral.Screen.executeCommand("Global.MultiLineaAPantalla[0]","SetFontSize","50");
			}			
			
       Peripheral.Screen.show();

      // An empty screen name ends the wall as not OK without waiting; an exception anywhere above
      // still goes on to the wait step.
      if (Pantalla.equals("")){
        DtgWallLog.trace("Aviso: Return = "+Returnboolean);
        DtgWallLog.debug("End Aviso");
        return CMD_FIN_NOOK2;
      }else{
        DtgWallLog.trace("Aviso: Return = "+Returnboolean);
        DtgWallLog.debug("End Aviso");
        return CMD_WAITS_FOR_A_KEY4;
      }        
    }
    catch (Exception exception) {
      DtgWallLog.trace("Aviso: Return = "+Returnboolean);
      DtgWallLog.debug("Exception in Aviso");
      DtgJamLog.error("Wall Error", exception);
      return CMD_WAITS_FOR_A_KEY4;
    }
  }

  protected int Waits_for_a_key4() {
    try {
      DtgWallLog.debug("Begin Waits for a key");
      // TarjetaPropia 2 uses the information timeout; every other value uses the error-information
      // timeout.
      if (Global.TarjetaPropia==2)
      {
      	Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfo);
      }
      else
      {
      	Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
      }
      ReturnString = Peripheral.Screen.waitAction();


      // Journal text and receipt flags are built only for TarjetaPropia 0. For other card types
      // DarReciboDigital stays false, so F4 can lead only to the paper voucher.
      if(Global.TarjetaPropia==0){
        
        log.debug("ReturnString: " + ReturnString);
          // The first matching case picks the journal prefix, and case "3" wins over the capture
          // flags. If nothing matches, LineaADiario keeps whatever text it already held and the
          // key suffix is appended to it.
          if(Trans_TratamientoMedia.LectTjta_Caso.equals("3")) {
            Global.LineaADiario = "PANTALLA TARJETA VENCIDA";
          } else if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")) {
          Global.LineaADiario = "PANTALLA TARJETA CAPTURADA";
        } else if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("N")) {
          Global.LineaADiario = "PANTALLA TARJETA NO CAPTURADA";
        } else if(Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S")) {
          Global.LineaADiario = "PANTALLA TARJETA BLOQUEADA";
        }
        // ENTER is rewritten to F8, so both are journaled as the customer finishing and both reach
        // Fin NoOk below.
        if (ReturnString.equals("ENTER") || ReturnString.equals("F8")){
          ReturnString="F8";
          Global.LineaADiario = Global.LineaADiario + " - CLIENTE FINALIZA";
        } else if (ReturnString.equals("ESCAPE")) {
          Global.LineaADiario = Global.LineaADiario + " - CLIENTE CANCELA";
        } else if (ReturnString.equals("F4") && Global.HabilitarTransaccionesCoronita.equals("0")) {
          Global.LineaADiario = Global.LineaADiario + " - IMPRIMIR VOUCHER";
        } else if (ReturnString.equals("F4") && Global.HabilitarTransaccionesCoronita.equals("1")) {
					Global.LineaADiario = Global.LineaADiario + " - IMPRIMIR VOUCHER";
					DarRecibo = true;
					DarReciboDigital = false;						
				} else if (ReturnString.equals("TIMEOUT")) {
          Global.LineaADiario = Global.LineaADiario + " - TIMEOUT";
        }
        // Writes the card-state and key line before the receipt decision, so the optional
        // not-applicable line that follows becomes a separate journal entry.
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        if (ReturnString.equals("F4") && Global.HabilitarTransaccionesCoronita.equals("0") ) {
					DarRecibo = true;
					// The digital receipt is chosen only when it is enabled with "1" and
					// Trans_VoucherDigital accepts the send data. If validation fails, the refusal
					// is journaled and the paper voucher path is used.
					if (Global.HabilitarReciboDigital.equals("1") ) {
						if (Trans_VoucherDigital.validarDatosEnvio() ) {
							DarReciboDigital = true;
						} else {
							Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
							WallManejo_Diario_Imprimir.execute("General_ConFecha");
						}
					} 
				}
				// Oficina del voucher: ultimos 4 digitos, rellenada con ceros a la izquierda
				String temp=Global.Oficina.trim();
				// Keeps only the last four characters: " 0012345 " trims to "0012345" and becomes
				// "2345". Shorter values go to formatString with character 48 ('0') and length 4.
				if(temp.length()>4) temp= temp.substring(temp.length()-4);
				temp = Util_Translator.formatString(temp,(char)48, 4, 'L');
				Global.OficinaVoucher = temp;


        
        
      }
			// F4 without a digital receipt goes to paper printing when the Coronita setting is "0"
			// or "1". F4 with a digital receipt goes to the digital step only for "0". Any other
			// key, timeout or Coronita value ends as not OK.
			if (ReturnString.equals("F4") && !DarReciboDigital && Global.HabilitarTransaccionesCoronita.equals("0") ||
				ReturnString.equals("F4") && !DarReciboDigital && Global.HabilitarTransaccionesCoronita.equals("1") ) 
			{
           DtgWallLog.trace("Waits for a key: Return = "+ReturnString);
          DtgWallLog.debug("End Waits for a key");
          return CMD_IMPRIMIR_VOUCHER5;
			} else if (ReturnString.equals("F4") && DarReciboDigital && Global.HabilitarTransaccionesCoronita.equals("0")) 
			{
				DtgWallLog.trace("Waits for a key: Return = "+ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_VOUCHER_DIGITAL6;
			}	else {
             DtgWallLog.trace("Waits for a key: Return = "+ReturnString);
            DtgWallLog.debug("End Waits for a key");
            return CMD_FIN_NOOK2;
        }
    }
    catch (Exception exception) {      
      // A null key result, or a failure in the journal, validation or office formatting calls,
      // lands here and ends as not OK.
      DtgWallLog.trace("Waits for a key: Return = "+ReturnString);
      DtgWallLog.debug("Exception in Waits for a key");
      DtgJamLog.error("Wall Error", exception);
      return CMD_FIN_NOOK2;
    }
  }

  protected int Imprimir_voucher5() {
    try {
      DtgWallLog.debug("Begin Imprimir voucher");
  
      // The receipt text comes from Trans_TratamientoMedia; the third argument below is the
      // four-letter string "null", not a Java null.
      String recibo= Trans_TratamientoMedia.getRecibo();
      
         String cabecera = "Cabecera_ConOficina";
         DtgWallLog.trace("Imprimir voucher: Parameter 1 = "+cabecera);
         DtgWallLog.trace("Imprimir voucher: Parameter 2 = "+recibo);
         DtgWallLog.trace("Imprimir voucher: Parameter 3 = null");
         Returnboolean = WallManejo_Recibo_ImprimirVarios.execute(cabecera,recibo,"null");
        log.debug("Fin de impresion de recibo: " + Returnboolean);
        // A true print result is the only way this step ends OK; false or an exception ends as not
        // OK.
        if (Returnboolean){
            DtgWallLog.trace("Imprimir voucher: Return = "+Returnboolean);
            DtgWallLog.debug("End Imprimir voucher");
            return CMD_FIN_OK1;
        }
        else{
            DtgWallLog.trace("Imprimir voucher: Return = "+Returnboolean);
            DtgWallLog.debug("End Imprimir voucher");
            return CMD_FIN_NOOK2;
        }
    }
    catch (Exception exception) {
        log.error("Excepcion al imprimir recibo");
      DtgWallLog.trace("Imprimir voucher: Return = "+Returnboolean);
      DtgWallLog.debug("Exception in Imprimir voucher");
      DtgJamLog.error("Wall Error", exception);
      return CMD_FIN_NOOK2;
    }
  }

  protected int Voucher_Digital6() {
  	try { 
  		DtgWallLog.debug("Begin Voucher Digital");
			Trans_VoucherDigital.TipoVoucher=2;
  		DtgWallLog.trace("Voucher Digital: Parameter 1 = "+DarRecibo);
  		DtgWallLog.trace("Voucher Digital: Parameter 2 = "+DarReciboDigital);
  		DtgWallLog.trace("Voucher Digital: Parameter 3 = F4");
  		Returnint = WallManejo_Recibo_Digital.execute(DarRecibo,DarReciboDigital,"F4");
  		// A result of 0 ends OK. Any other result, or an exception, falls back to printing the
  		// paper voucher, whose outcome then decides the wall result.
  		if (Returnint==0)
  		{
  			DtgWallLog.trace("Voucher Digital: Return = "+Returnint);
  			DtgWallLog.debug("End Voucher Digital");
  			return CMD_FIN_OK1;
  		}
  		else{
  			DtgWallLog.trace("Voucher Digital: Return = "+Returnint);
  			DtgWallLog.debug("End Voucher Digital");
  			return CMD_IMPRIMIR_VOUCHER5;
  		} 
  	}
  	catch (Exception exception) {
  		DtgWallLog.trace("Voucher Digital: Return = "+Returnint);
  		DtgWallLog.debug("Exception in Voucher Digital");
  		DtgJamLog.error("Wall Error", exception);
  		return CMD_IMPRIMIR_VOUCHER5;
  	}
  }  


}
