/*
 * Confirms a card-holder's affiliation to a Mis Pagos agreement as a small state machine. execute
 * builds a fresh instance, and executeWallVoid keeps dispatching on an integer command; each step
 * method returns the next command, or -1 to stop. The path runs from HMAC generation to sending
 * the confirmation to the host, then either to a success screen with a key wait or to a
 * cancellation screen built from the host's action code. Steps share state through instance
 * fields, chiefly Mascara, the scratch return fields and ReturnWall, and through static Global,
 * Peripheral and Trans_MisPagos data. The exit code left in ReturnWall is 0, 2 or 3, set by
 * whichever Fin step ends the loop.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

//AFILIACION DE NUEVOS CONVENIOS DE MIS PAGOS CON TARJETA PROPIA

public class WallOperaciones_TarjetaPropia_MisPagos_Afiliacion implements JamWall
{
  /**
   * Receives the full stack trace of any exception caught in a step, while DtgWallLog only traces
   * the path taken through the steps.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");    
  Logger log = LogUser.getLogger();
  
  /**
   * Screen mask name passed to the cancellation step; it stays empty unless a failed confirmation
   * sets it from the action code, and Exito5 overwrites it with the success screen.
   */
  String       Mascara             = new String ("");  
  String       Diario              = new String ("");

  int          ConvenioSeleccionado= -1;    //NUMERO DE CONVENIO SOBRE EL QUE SE AFILIA/DESAFILIA  
  
  // JAM Commands
 protected static final int CMD_BEGINBRICK0                       = 0;
 protected static final int CMD_FIN_21                            = 1;
 protected static final int CMD_OP_CANCELADA_OPCIONES2            = 2;
 protected static final int CMD_FIN_33                            = 3;
 protected static final int CMD_CONFIRMACION_AFILIACION4          = 4;
 protected static final int CMD_EXITO5                            = 5;
 protected static final int CMD_ENCADENAR6                        = 6;
 protected static final int CMD_ESPERAR_TECLA7                    = 7;
 protected static final int CMD_FIN_08                            = 8;
 protected static final int CMD_EXPULSAR_TARJETA9                 = 9;
 protected static final int CMD_HMAC10                            = 10;

/**
 * Scratch results of the last called subroutine, shared across steps, so a catch block logs
 * whatever value was last stored, which may come from an earlier step.
 */
boolean Returnboolean;
int Returnint;
String ReturnString;

 /**
  * Exit code of the whole flow, set only by Fin_08 (0), Fin_21 (2) and Fin_33 (3).
  */
 int          ReturnWall;
 
 private static Logger DtgWallLog = Logger.getLogger("WallTrace."+WallOperaciones_TarjetaPropia_MisPagos_Afiliacion.class.getSimpleName());

 public WallOperaciones_TarjetaPropia_MisPagos_Afiliacion()
 {
   DtgWallLog.debug( "Executing constructor." );
 }

 public void executeApplInit()
 {
   execute ();
 }
  
 /**
  * Each call works on a new instance, so field state such as Mascara never carries over between
  * runs; the result is the ReturnWall left by the final Fin step.
  */
 public static int execute()
 {
   WallOperaciones_TarjetaPropia_MisPagos_Afiliacion Wall = new WallOperaciones_TarjetaPropia_MisPagos_Afiliacion ();
   DtgWallLog.debug( "Begin execute" );
   Wall.executeWallVoid ();
   DtgWallLog.debug( "End execute" );
   return Wall.ReturnWall;
 }

 public int executeWallVoid()
 {
    DtgWallLog.debug( "Begin executeWallVoid" );
   // The loop ends only when a step returns -1, and only the three Fin steps do that, so every
   // finished run has set ReturnWall.
   int Command = CMD_BEGINBRICK0;
   do
   {
     switch( Command )
     {
       case CMD_BEGINBRICK0:
          DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
          Command = BeginBrick0();
          break;
       case CMD_FIN_21:
          DtgWallLog.trace( "executeWallVoid: Before Call : Fin 2" );
          Command = Fin_21();
          break;
       case CMD_OP_CANCELADA_OPCIONES2:
          DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Opciones" );
          Command = Op_Cancelada_Opciones2();
          break;
       case CMD_FIN_33:
          DtgWallLog.trace( "executeWallVoid: Before Call : Fin 3" );
          Command = Fin_33();
          break;
       case CMD_CONFIRMACION_AFILIACION4:
          DtgWallLog.trace( "executeWallVoid: Before Call : Confirmacion Afiliacion" );
          Command = Confirmacion_Afiliacion4();
          break;
       case CMD_EXITO5:
          DtgWallLog.trace( "executeWallVoid: Before Call : Exito" );
          Command = Exito5();
          break;
       case CMD_ENCADENAR6:
          DtgWallLog.trace( "executeWallVoid: Before Call : Encadenar" );
          Command = Encadenar6();
          break;
       case CMD_ESPERAR_TECLA7:
          DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
          Command = Esperar_Tecla7();
          break;
       case CMD_FIN_08:
          DtgWallLog.trace( "executeWallVoid: Before Call : Fin 0" );
          Command = Fin_08();
          break;
       case CMD_EXPULSAR_TARJETA9:
          DtgWallLog.trace( "executeWallVoid: Before Call : Expulsar Tarjeta" );
          Command = Expulsar_Tarjeta9();
          break;
       case CMD_HMAC10:
          DtgWallLog.trace( "executeWallVoid: Before Call : HMAC" );
          Command = HMAC10();
          break;
       default:
          break;
     }
   }
   while( Command != -1 );
   DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
   DtgWallLog.debug( "End executeWallVoid" );
   return ReturnWall;
 }

 protected int BeginBrick0()
 {
   try
   {
     DtgWallLog.debug( "Begin BeginBrick" );     
     DtgWallLog.debug( "End BeginBrick" );
     // HMAC generation always comes before anything is sent, and the catch path goes to the same
     // step.
     return CMD_HMAC10;
   }
   catch( Exception ex )
   {
     DtgWallLog.debug( "Exception in BeginBrick" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_HMAC10;
   }
 }

 protected int Fin_21()
 {
   try
   {
     DtgWallLog.debug( "Begin Fin 2" );
     ReturnWall = 2;
     DtgWallLog.debug( "End Fin 2" );
     return -1;
   }
   catch( Exception ex )
   {
     DtgWallLog.debug( "Exception in Fin 2" );
     DtgJamLog.error( "Wall Error", ex );
     return -1;
   }
 }

 protected int Op_Cancelada_Opciones2()
 {
   try
   {
     DtgWallLog.debug( "Begin Op.Cancelada Opciones" );
     DtgWallLog.trace( "Op.Cancelada Opciones: Parameter 1 = " + Mascara );
     DtgWallLog.trace( "Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfoError );
     DtgWallLog.trace( "Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario );
     Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute( Mascara, TimeOuts.PantallaInfoError, Global.LineaADiario );
     
     // A false result from the cancellation screen raises Global.Encadenar and ends with code 2; a
     // true result or any exception ends with code 0.
     if (Returnboolean == false)  Global.Encadenar = true;

     if (Returnboolean == false)
     {
       DtgWallLog.trace( "Op.Cancelada Opciones: Return = " + Returnboolean );
       DtgWallLog.debug( "End Op.Cancelada Opciones" );
       return CMD_FIN_21;
     }
     DtgWallLog.trace( "Op.Cancelada Opciones: Return = " + Returnboolean );
     DtgWallLog.debug( "End Op.Cancelada Opciones" );
     return CMD_FIN_08;
   }
   catch( Exception ex )
   {
     DtgWallLog.trace( "Op.Cancelada Opciones: Return = " + Returnboolean );
     DtgWallLog.debug( "Exception in Op.Cancelada Opciones" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_FIN_08;
   }
 }

 protected int Fin_33()
 {
   try
   {
     DtgWallLog.debug( "Begin Fin 3" );
     ReturnWall = 3;
     DtgWallLog.debug( "End Fin 3" );
     return -1;
   }
   catch( Exception ex )
   {
     DtgWallLog.debug( "Exception in Fin 3" );
     DtgJamLog.error( "Wall Error", ex );
     return -1;
   }
 }

 protected int Confirmacion_Afiliacion4()
 {
   try
   {
     DtgWallLog.debug( "Begin Confirmacion Afiliacion" );

     // Se parsean los datos recibidos en pantalla para rellenar Host_Envio
     Host_Envio.setDatosConfirmacionMisPagos();
        
     // Se borran datos de array convenios
     Trans_MisPagos.limpiarConveniosPantalla();
        
     // Se codifican y envian los datos para confirmar AFILIACION de MIS PAGOS
     DtgWallLog.trace( "Confirmacion Afiliacion: Parameter 1 = " + true );
     DtgWallLog.trace( "Confirmacion Afiliacion: Parameter 2 = " + null );   //Diario
     DtgWallLog.trace( "Confirmacion Afiliacion: Parameter 3 = " + TimeOuts.RecepcionGeneral );
     // Waits for the host reply up to TimeOuts.RecepcionGeneral; a true result is the only route
     // to the success screen.
     Returnboolean = WallCommunications_SendAndReceive.execute( true, null, TimeOuts.RecepcionGeneral );

     if (Returnboolean == false)
     {   
     	 // Se actualiza con el literal obtenido en la pantalla
     	 Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
     	 // On failure, the ISO 8583 action code of the reply selects both the text and the mask,
     	 // and Mascara must be set here before Op_Cancelada_Opciones2 uses it.
     	 Global.LineaAPantalla     = Global.FCodigosAccion.LiteralPantalla;
         Mascara                   = Global.FCodigosAccion.PantallaPropia;        
     } 

     if (Returnboolean == true)
     {
       DtgWallLog.trace( "Confirmacion Afiliacion: Return = " + Returnboolean );
       DtgWallLog.debug( "End Confirmacion Afiliacion" );
       return CMD_EXITO5;
     }
     DtgWallLog.trace( "Confirmacion Afiliacion: Return = " + Returnboolean );
     DtgWallLog.debug( "End Confirmacion Afiliacion" );
     // Failure and exception both go to the cancellation screen; if the exception came before
     // Mascara was assigned, that step receives the empty mask.
     return CMD_OP_CANCELADA_OPCIONES2;
   }
   catch( Exception ex )
   {
     DtgWallLog.trace( "Confirmacion Afiliacion: Return = " + Returnboolean );
     DtgWallLog.debug( "Exception in Confirmacion Afiliacion" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_OP_CANCELADA_OPCIONES2;
   }
 }

 protected int Exito5()
 {
   try
   {
     DtgWallLog.debug( "Begin Exito" );

         Mascara = "Cliente_MisPagos_Exito";
         
        //Se muestra el exito
         DtgWallLog.trace( "Exito: Parameter 1 = " + Mascara );
         // The mask is loaded without being displayed, so the print controls can be hidden before
         // show() puts the screen up below.
         Returnboolean = Peripheral.Screen.maskWithoutShow( Mascara );

         // para controlar la impresora
        Global.ImprimirActivado=Peripheral.Receipt.isOk();
        // Global.ImprimirActivado is read again by Esperar_Tecla7, so it must be set here before
        // the key wait; without a working printer, F4 is disabled and the print button, icon and
        // text are hidden.
        if (!Global.ImprimirActivado)
        {
         // deshabilito si no esta la impresora el boton de imprimir
         Peripheral.Screen.executeCommand("BotonImprimir","Hide",null);
         Peripheral.Screen.executeCommand("IconoImprimir","Hide",null);
       	 Peripheral.Screen.executeCommand("TextoImprimir","Hide",null);    
   	     Peripheral.Screen.disableKeys("F4");
        }
         
        Peripheral.Screen.show();

     DtgWallLog.trace( "Exito: Return = " + Returnboolean );
     DtgWallLog.debug( "End Exito" );
     return CMD_ESPERAR_TECLA7;
   }
   catch( Exception ex )
   {
     DtgWallLog.trace( "Exito: Return = " + Returnboolean );
     DtgWallLog.debug( "Exception in Exito" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_ESPERAR_TECLA7;
   }
 }

 protected int Encadenar6()
 {
   try
   {
     DtgWallLog.debug( "Begin Encadenar" );
	   
	  String Recibo = "";

	  //Recibimos los datos del recibo
	  Trans_MisPagos.setDatosRecibo();
	   
	  //Si ImporteConf esta en blanco se mostrara una pantalla, si contiene algo se mostrara otra
		if(Trans_MisPagos.ImporteConf.equals("")) {
			// An empty ImporteConf selects the receipt screen without an amount; a null value
			// throws, and the catch ends at card ejection.
			Recibo = "Cliente_MisPagos";	
		}else {
			Recibo = "Cliente_MisPagos_Importe";
		}
	 
	   DtgWallLog.trace( "Encadenar: Parameter 1 = Cliente_MisPagos_Encadenar" );
	   DtgWallLog.trace( "Encadenar: Parameter 2 = " + Recibo );
     DtgWallLog.trace( "Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu );
     DtgWallLog.trace( "Encadenar: Parameter 4 = "+true);
     Returnint = WallOperaciones_EncadenarOpciones.execute("Cliente_MisPagos_Encadenar", Recibo, TimeOuts.PantallaMenu,true);//true: Comprobar si existia numero target, 
     
     log.debug("Returnint: " + Returnint);
     // This class does not raise Global.Encadenar on the way here, so result 1 ends with code 2
     // only if the flag was already true or set by a subroutine. Result 3 ends with code 3, and
     // anything else ejects the card.
     if (Returnint==1 && Global.Encadenar) 
     {
       DtgWallLog.trace( "Encadenar: Return = " + Returnint );
       DtgWallLog.debug( "End Encadenar" );
       return CMD_FIN_21;
     }
     if (Returnint==3)
     {
    	 DtgWallLog.trace( "Encadenar: Return = " + Returnint );
         DtgWallLog.debug( "End Encadenar" );
         return CMD_FIN_33;
     }
     DtgWallLog.trace( "Encadenar: Return = " + Returnint );
     DtgWallLog.debug( "End Encadenar" );
     return CMD_EXPULSAR_TARJETA9;

   }
   catch( Exception ex )
   {
     DtgWallLog.trace( "Encadenar: Return = " + Returnint );
     DtgWallLog.debug( "Exception in Encadenar" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_EXPULSAR_TARJETA9;
   }
 }

 protected int Esperar_Tecla7()
 {
   try
   {
     DtgWallLog.debug( "Begin Esperar Tecla" );
     // If no key arrives within TimeOuts.PantallaMenu, the string returned by waitAction matches
     // none of F3, F4 or F7, and the card is ejected.
     Peripheral.Screen.setTimeOut( TimeOuts.PantallaMenu );     
     ReturnString = Peripheral.Screen.waitAction();
     
     log.debug("ReturnString:"+ReturnString);

     // F3 raises Global.Encadenar before the tests below and then ends with code 2; for example,
     // F3 skips the F4 test, matches the next one and goes to Fin_21.
     if (ReturnString.equals("F3"))
     	 Global.Encadenar = true;
     
     // F4 counts only if the printer was ok in Exito5; with ImprimirActivado false, F4 falls
     // through to card ejection. A null result throws NullPointerException on equals, which is
     // caught and also ejects the card.
     if (ReturnString.equals("F4") && Global.ImprimirActivado)
     {
       DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
       DtgWallLog.debug( "End Esperar Tecla" );
       return CMD_ENCADENAR6;
     }
     if (ReturnString.equals("F3"))
     {
       DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
       DtgWallLog.debug( "End Esperar Tecla" );
       return CMD_FIN_21;
     }
     if (ReturnString.equals("F7"))
     {
       DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
       DtgWallLog.debug( "End Esperar Tecla" );
       return CMD_FIN_33;
     }
     DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
     DtgWallLog.debug( "End Esperar Tecla" );
     return CMD_EXPULSAR_TARJETA9;
   }
   catch( Exception ex )
   {
     DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString );
     DtgWallLog.debug( "Exception in Esperar Tecla" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_EXPULSAR_TARJETA9;
   }
 }

 protected int Fin_08()
 {
   try
   {
     DtgWallLog.debug( "Begin Fin 0" );
     ReturnWall = 0;
     DtgWallLog.debug( "End Fin 0" );
     return -1;
   }
   catch( Exception ex )
   {
     DtgWallLog.debug( "Exception in Fin 0" );
     DtgJamLog.error( "Wall Error", ex );
     return -1;
   }
 }

 protected int Expulsar_Tarjeta9()
 {
   try
   {
     DtgWallLog.debug( "Begin Expulsar Tarjeta" );
     DtgWallLog.trace( "Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar" );
     // The ejection result is only logged; success and exception both end with code 2.
     Returnint = WallManejo_Tarjeta_Expulsar.execute( "Tarjeta_Expulsar" );
     DtgWallLog.trace( "Expulsar Tarjeta: Return = " + Returnint );
     DtgWallLog.debug( "End Expulsar Tarjeta" );
     return CMD_FIN_21;
   }
   catch( Exception ex )
   {
     DtgWallLog.trace( "Expulsar Tarjeta: Return = " + Returnint );
     DtgWallLog.debug( "Exception in Expulsar Tarjeta" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_FIN_21;
   }
 }

 protected int HMAC10()
 {
   try
   {
     DtgWallLog.debug( "Begin HMAC" );
     // True leads to the host confirmation; false or an exception ends with code 0 without
     // contacting the host.
     Returnboolean = WallManejo_HMAC_Generar.execute();
     if (Returnboolean)
     {
       DtgWallLog.trace( "HMAC: Return = " + Returnboolean );
       DtgWallLog.debug( "End HMAC" );
       return CMD_CONFIRMACION_AFILIACION4;
     }
     DtgWallLog.trace( "HMAC: Return = " + Returnboolean );
     DtgWallLog.debug( "End HMAC" );
     return CMD_FIN_08;
   }
   catch( Exception ex )
   {
     DtgWallLog.trace( "HMAC: Return = " + Returnboolean );
     DtgWallLog.debug( "Exception in HMAC" );
     DtgJamLog.error( "Wall Error", ex );
     return CMD_FIN_08;
   }
 }

}
