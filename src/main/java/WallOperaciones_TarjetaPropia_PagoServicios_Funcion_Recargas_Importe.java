/*
 * Lets the customer pick a mobile top-up amount from a menu or enter one, validates an entered
 * amount, and records the amount in the journal. execute runs executeWallVoid on a new instance.
 * Its loop calls the step method that matches Command and takes that method's return value as the
 * next step, until a Fin step sets codigoRetorno and returns -1. Importe3 builds the amount menu
 * and Espera_tecla4 reads one key. The amount is kept in Trans_PagoServicios.Importe while the
 * journal text grows in Global.LineaADiario. The caller gets 2 once an amount is journaled, 1
 * after F4 and 0 after any other key, a timeout or an escape.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

	public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas_Importe implements JamWall

	{
		  private static Logger DtgJamLog = 
		  Logger.getLogger("ApplExceptions");
		  Logger log = LogUser.getLogger();
		  String Mascara = new String("");
		  String Diario = new String("");
		  int importe=0;
		  
		  boolean importeOK = false;

		  /**
		   * Step codes dispatched by executeWallVoid; each step method returns one of these, or -1
		   * to stop the loop.
		   */
		  protected static final int CMD_BEGINBRICK0 = 0;
		  protected static final int CMD_FIN_01 = 1;
		  protected static final int CMD_FIN_12 = 2;
		  protected static final int CMD_IMPORTE3 = 3;
		  protected static final int CMD_ESPERA_TECLA4 = 4;
		  protected static final int CMD_VALIDAR_IMPORTE5 = 5;
		  protected static final int CMD_IMP__RECARGA6 = 6;
		  protected static final int CMD_FIN_27 = 7;
		  boolean resultado;
		  String respuesta;
		  String Pantalla;
		  
		  public WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas_Importe() {
		    DtgWallLog.debug("Executing constructor.");
		  }
		  private static Logger DtgWallLog = 
		  Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas_Importe"); 
		  int codigoRetorno;
		  public void executeApplInit() {
		    System.err.println("Walls with parameters can´t be Initial Application Walls.");
		  }

		  /**
		   * A new instance per call keeps respuesta, resultado and codigoRetorno from carrying
		   * over between runs.
		   */
		  public static int execute( String pantalla) {
		    WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas_Importe Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas_Importe();
		    DtgWallLog.debug("Begin execute");
		    DtgWallLog.trace("execute: Parameter Pantalla = " +
		               pantalla);
		    Wall.Pantalla = pantalla;
		    Wall.executeWallVoid();
		    DtgWallLog.debug("End execute");
		    return Wall.codigoRetorno;
		  }

		  public int executeWallVoid() {
		    DtgWallLog.debug("Begin executeWallVoid");
		     // A menu choice runs BeginBrick0, Importe3, Espera_tecla4, Imp__Recarga6, Fin_27; F8
		     // inserts Validar_importe5 before Imp__Recarga6, and a rejected amount goes back to
		     // Importe3.
		     int Command = 0;
		    // Inicio de la ejecucion
		    while (true) {
		      switch (Command) {
		      case CMD_BEGINBRICK0:
		        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
		        Command = BeginBrick0();
		        break;
		      case CMD_FIN_01:
		        DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
		        Command = Fin_01();
		        break;
		      case CMD_FIN_12:
		        DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
		        Command = Fin_12();
		        break;
		      case CMD_IMPORTE3:
		        DtgWallLog.trace("executeWallVoid: Before Call : Importe");
		        Command = Importe3();
		        break;
		      case CMD_ESPERA_TECLA4:
		        DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
		        Command = Espera_tecla4();
		        break;
		      case CMD_VALIDAR_IMPORTE5:
		        DtgWallLog.trace("executeWallVoid: Before Call : Validar importe");
		        Command = Validar_importe5();
		        break;
		      case CMD_IMP__RECARGA6:
		        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Recarga");
		        Command = Imp__Recarga6();
		        break;
		      case CMD_FIN_27:
		        DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
		        Command = Fin_27();
		        break;
		      default:
		        break;
		      }
		      if (Command == -1)break;
		    }
		    DtgWallLog.trace("executeWallVoid: Return = " + codigoRetorno ); 
		    DtgWallLog.debug("End executeWallVoid");
		    return codigoRetorno; 
		    			
		   
		  }

		  protected int BeginBrick0() {
		    try {
		      DtgWallLog.debug("Begin BeginBrick");
		      // The error text lives in Trans_PagoServicios and outlasts this instance, so it is
		      // cleared here; Validar_importe5 sets it again on rejection.
		      importeOK = false;
		      Trans_PagoServicios.literalErrorImpRecarga="";
		      
		      DtgWallLog.debug("End BeginBrick");
		      return CMD_IMPORTE3; 
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in BeginBrick");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_IMPORTE3;
		    }
		  }

		  protected int Fin_01() {
		    try {
		      DtgWallLog.debug("Begin Fin 0");
		      // Code 0: no amount was chosen.
		      codigoRetorno=0;
		      DtgWallLog.debug("End Fin 0");
		      return -1;
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in Fin 0");
		      DtgJamLog.error("Wall Error", excepcion);
		      return -1;
		    }
		  }

		  protected int Fin_12() {
		    try {
		      DtgWallLog.debug("Begin Fin 1");
		      // F4 resets the amount to 0 and the currency code to 000 before ending with code 1.
		      Trans_PagoServicios.Importe="0";
		      Trans_PagoServicios.CodMoneda="000";
		      codigoRetorno=1;
		      DtgWallLog.debug("End Fin 1");
		      return -1;
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in Fin 1");
		      DtgJamLog.error("Wall Error", excepcion);
		      return -1;
		    }
		  }

		  protected int Importe3() {
		    try {
		      DtgWallLog.debug("Begin Importe");
		      //inicializamos los importes de recarga que van a estar disponibles
		      Trans_PagoServicios.setImportesRecargaDisponibles();
		      
		      // The available amounts are set first, then the mask is loaded without showing and
		      // Menus.menuImportesRecarga displays the options. The mask result is only logged,
		      // and the next step is always Espera_tecla4. This step runs again after each
		      // rejected amount.
		      DtgWallLog.trace("Importe: Parameter 1 = " +"Cliente_PagoServicios_Funcion_ImporteRecarga");
		      resultado = Peripheral.Screen.maskWithoutShow("Cliente_PagoServicios_Funcion_ImporteRecarga");
		      //mostrar el menu con los importes
		      Menus.menuImportesRecarga(); 
		      
		     
		      DtgWallLog.trace("Importe: Return = " +resultado);
		      DtgWallLog.debug("End Importe");
		      return CMD_ESPERA_TECLA4; 
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.trace("Importe: Return = " +resultado);
		      DtgWallLog.debug("Exception in Importe");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_ESPERA_TECLA4;
		    }
		  }

		  protected int Espera_tecla4() {
		    try {
		      DtgWallLog.debug("Begin Espera tecla");
		      
		      // The timeout is set before waitAction, and the answer it returns is checked below,
		      // TIMEOUT among them.
		      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
		      respuesta = Peripheral.Screen.waitAction();
		      
		      // The journal prefix and the soles currency are set for every key, before the branch
		      // is chosen.
		      Global.LineaADiario="MONTO RECARGA: ";
		      
		    //la recarga se realiza en soles
			  Trans_PagoServicios.setSoles();
			  
		      
		      // Only the six menu keys look up an amount here; F4 exits through Fin_12 and F8 goes
		      // to validation instead.
		      if (respuesta.matches("F1|F2|F3|F5|F6|F7")) {
					//obtenemos el importe de recarga segun la tecla de selección del menu desplegado (opciones de importe de recarga) 
					Trans_PagoServicios.Importe = Trans_PagoServicios.importeSelecRecarga(respuesta);
				}
		      
		      log.debug("Tecla presionada: "+respuesta);
		      
		      if (respuesta.equals("ESCAPE")) {
					// ESCAPE and TIMEOUT set a cancellation screen name and journal text, then
					// reach the final else and end with code 0.
					Mascara = "Cliente_Cancelada_PorCliente";
					Global.LineaADiario = "SELECCION IMPORTE CANCELADA POR CLIENTE";

					} // Valor de respuesta.equals(a): TimeOut de la mascara
					else if (respuesta.equals("TIMEOUT")) {
						Mascara = "Cliente_Cancelada_TimeOut";
						Global.LineaADiario = "TIMEOUT SELECCION IMPORTE";
					}
		   
		      
		      // Valor de respuesta.equals(a): F8, se valida el importe
		      if (respuesta.equals("F8")) {
		        // F8 goes to Validar_importe5, which decides through
		        // Trans_PagoServicios.validarImporteRecarga.
		        DtgWallLog.trace("Espera tecla: Return = " +respuesta);
		        DtgWallLog.debug("End Espera tecla");
		        return CMD_VALIDAR_IMPORTE5; 
		      } // Valor de respuesta.equals(a): F4  
					else if (respuesta.equals("F4")) {
			        DtgWallLog.trace("Espera tecla: Return = " +respuesta);
			        DtgWallLog.debug("End Espera tecla");
			        return CMD_FIN_12; 
					}// Valor de respuesta.equals(a): opciones de importes de recarga 
		      else if (respuesta.equals("F1") 
			          || respuesta.equals("F2")
			          || respuesta.equals("F3")
			          || respuesta.equals("F5")
			          || respuesta.equals("F6")
			          || respuesta.equals("F7")) {
			        // A menu key goes straight to journaling with the amount already set above,
			        // without passing through Validar_importe5.
			        DtgWallLog.trace("Espera tecla: Return = " +respuesta);
			        DtgWallLog.debug("End Espera tecla");
			        return CMD_IMP__RECARGA6; 
			      }
		      else {
		        DtgWallLog.trace("Espera tecla: Return = " +respuesta);
		        DtgWallLog.debug("End Espera tecla");
		        // Any other answer, an escape, a timeout or an exception ends with code 0.
		        return CMD_FIN_01;
		      }
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.trace("Espera tecla: Return = " +respuesta);
		      DtgWallLog.debug("Exception in Espera tecla");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_FIN_01;
		    }
		  }

		  protected int Validar_importe5() {
		    try {
		      DtgWallLog.debug("Begin Validar importe");
		      
		    //llamamos a la funcion que valida que el importe ingresado por el cliente es correcto
              resultado = Trans_PagoServicios.validarImporteRecarga();

              // A valid amount gets two zero decimals appended, e.g. 20 becomes 2000, and any
              // earlier error text is cleared.
              if (resultado) {
        	   //se agregan los decimales al importe
        	   Trans_PagoServicios.Importe=Trans_PagoServicios.Importe+"00";
        	   Trans_PagoServicios.literalErrorImpRecarga="";
        	   
        	  
              }
              else
              {
            	  // A rejected amount is cleared and the limit warning is fetched in the current
            	  // language; the step then returns to Importe3 to show the menu again.
            	  Trans_PagoServicios.Importe="";
            	  
            	  //Alertar sobre los limites definidos del importe
            	  Trans_PagoServicios.literalErrorImpRecarga=JamStringTable.getText("PagoServicios_LimiteFueraLimites",JamApplGlobal.Language);
            	  
              }
		      
		      if (resultado) {
		        DtgWallLog.trace("Validar importe: Return = " + resultado);
		        DtgWallLog.debug("End Validar importe");
		        return CMD_IMP__RECARGA6; 
		      }
		      else {
		        DtgWallLog.trace("Validar importe: Return = " +resultado);
		        DtgWallLog.debug("End Validar importe");
		        return CMD_IMPORTE3;
		      }
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.trace("Validar importe: Return = " + resultado);
		      DtgWallLog.debug("Exception in Validar importe");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_IMPORTE3;
		    }
		  }

		  protected int Imp__Recarga6() {
		    try {
		      DtgWallLog.debug("Begin Imp. Recarga");
		      // Appends S/, a space and the amount formatted with the 999.00 pattern to the MONTO
		      // RECARGA prefix set in Espera_tecla4.
		      Global.LineaADiario=Global.LineaADiario+ "S/" +" " + new JamValidatorFNumber().getString(Trans_PagoServicios.Importe, "999.00");
		      
		      DtgWallLog.trace("Imp. Recarga: Parameter 1 = " +"General_ConFecha");
		      // Printing is delegated; whether it completes or throws, the wall ends with code 2.
		      WallManejo_Diario_Imprimir.execute("General_ConFecha");

		      
		      
		      
		      DtgWallLog.debug("End Imp. Recarga");
		      return CMD_FIN_27; 
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in Imp. Recarga");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_FIN_27;
		    }
		  }

		  protected int Fin_27() {
		    try {
		      DtgWallLog.debug("Begin Fin 2");
		      // Code 2: an amount was chosen or validated and sent to the journal.
		      codigoRetorno=2;
		      DtgWallLog.debug("End Fin 2");
		      return -1;
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in Fin 2");
		      DtgJamLog.error("Wall Error", excepcion);
		      return -1;
		    }
		  }
		}
