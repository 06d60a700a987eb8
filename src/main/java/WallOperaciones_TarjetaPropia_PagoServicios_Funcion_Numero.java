/*
 * Prompts the customer for a service-payment number, checks its length against the menu key chosen
 * earlier, and journals and prints it when valid. execute creates a fresh instance, and
 * executeWallVoid runs a loop in which each step method returns the CMD_ constant of the next
 * step, until a Fin step sets codigoRetorno and returns -1. Steps share data through the
 * respuesta, resultado and Mascara fields and through the static values in Trans_PagoServicios and
 * Global. An invalid number shows an error message and loops back to the prompt. The caller gets 0
 * after a cancellation, 1 after F4 and 2 after a printed number.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

	public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Numero implements JamWall

	{
		  /**
		   * DtgJamLog receives the exception caught by any step, while DtgWallLog traces each
		   * step's entry, parameters and exit.
		   */
		  private static Logger DtgJamLog = 
		  Logger.getLogger("ApplExceptions");
		  Logger log = LogUser.getLogger();
		  /**
		   * Mascara holds the cancellation screen name chosen in Numero1 and passed on by
		   * Op_Cancelada_Expulsa2; it starts empty, so a cancellation caused by a key other than
		   * ESCAPE or TIMEOUT passes an empty name.
		   */
		  String Mascara = new String("");
		  String Diario = new String("");

		  /**
		   * Step codes dispatched by executeWallVoid; each step method returns one of these, or -1
		   * to stop the loop.
		   */
		  protected static final int CMD_BEGINBRICK0 = 0;
		  protected static final int CMD_NUMERO1 = 1;
		  protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
		  protected static final int CMD_CORRECTO_3 = 3;
		  protected static final int CMD_ERROR_NUMERO4 = 4;
		  protected static final int CMD_IMPRIMIR_NUMERO5 = 5;
		  protected static final int CMD_FIN_06 = 6;
		  protected static final int CMD_FIN_17 = 7;
		  protected static final int CMD_FIN_28 = 8;
		  /**
		   * respuesta and resultado persist across loop iterations, so resultado keeps its earlier
		   * value (false on the first pass) when none of the menu keys checked in Correcto_3
		   * matches.
		   */
		  String respuesta;
		  boolean resultado;
		  /**
		   * Set by execute; Numero1 declares a local of the same name and shows that one instead.
		   */
		  String Pantalla;
		  
		  public WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Numero() {
		    DtgWallLog.debug("Executing constructor.");
		  }
		  private static Logger DtgWallLog = 
		  Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Numero"); 
		  /**
		   * Set only by the Fin steps; it stays 0 until one of them runs.
		   */
		  int codigoRetorno;
		  public void executeApplInit() {
		    // The wall is started through execute(String), which takes the screen parameter.
		    System.err.println("Walls with parameters can´t be Initial Application Walls.");
		  }

		  /**
		   * Runs one whole prompt on a new instance, so field state never carries over between
		   * calls, and returns the code of the Fin step it ended in.
		   */
		  public static int execute( String pantalla) {
		    WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Numero Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Numero();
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
		     // Starts at CMD_BEGINBRICK0; the order of steps comes only from the values the step
		     // methods return, e.g. an accepted number goes BeginBrick0, Numero1, Correcto_3,
		     // Imprimir_numero5, Fin_28.
		     int Command = 0;
		    // Inicio de la ejecucion
		    while (true) {
		      switch (Command) {
		      case CMD_BEGINBRICK0:
		        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
		        Command = BeginBrick0();
		        break;
		      case CMD_NUMERO1:
		        DtgWallLog.trace("executeWallVoid: Before Call : Numero");
		        Command = Numero1();
		        break;
		      case CMD_OP_CANCELADA_EXPULSA2:
		        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
		        Command = Op_Cancelada_Expulsa2();
		        break;
		      case CMD_CORRECTO_3:
		        DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
		        Command = Correcto_3();
		        break;
		      case CMD_ERROR_NUMERO4:
		        DtgWallLog.trace("executeWallVoid: Before Call : Error Numero");
		        Command = Error_Numero4();
		        break;
		      case CMD_IMPRIMIR_NUMERO5:
		        DtgWallLog.trace("executeWallVoid: Before Call : Imprimir numero");
		        Command = Imprimir_numero5();
		        break;
		      case CMD_FIN_06:
		        DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
		        Command = Fin_06();
		        break;
		      case CMD_FIN_17:
		        DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
		        Command = Fin_17();
		        break;
		      case CMD_FIN_28:
		        DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
		        Command = Fin_28();
		        break;
		      default:
		        break;
		      }
		      // -1 is returned only by the Fin steps, after they have set codigoRetorno.
		      if (Command == -1)break;
		    }
		    DtgWallLog.trace("executeWallVoid: Return = " + codigoRetorno ); 
		    DtgWallLog.debug("End executeWallVoid");
		    return codigoRetorno; 
		    			
		   
		  }

		  /**
		   * Only logs; both the normal path and the catch go to the number prompt.
		   */
		  protected int BeginBrick0() {
		    try {
		      DtgWallLog.debug("Begin BeginBrick");
		      
		      DtgWallLog.debug("End BeginBrick");
		      return CMD_NUMERO1; 
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in BeginBrick");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_NUMERO1;
		    }
		  }

		  protected int Numero1() {
		    try {
		      DtgWallLog.debug("Begin Numero");
		      
		      	// Local mask name: IdOperacion 13 picks the customer-number mask, 14 the
		      	// cell-phone mask, and any other value leaves it empty; Trans_PagoServicios.Numero
		      	// is cleared just below so Correcto_3 never checks a number left from an earlier
		      	// prompt.
		      	String Pantalla="";
		      	
		      	//limiamos la variable de numero para el pago de servicios
				Trans_PagoServicios.Numero="";
				
				//Validamos el id de operacion para saber que mascara (Funcion_NumeroCliente o Funcion_NumeroCelular) utilizar
				if(Global.IdOperacion==13)
				{
					Pantalla="Cliente_PagoServicios_Funcion_NumeroCliente";
				}
				else if(Global.IdOperacion==14)
				{
					Pantalla="Cliente_PagoServicios_Funcion_NumeroCelular";
				}
				
				DtgWallLog.trace("Numero: Parameter 1 = " +Pantalla);
				DtgWallLog.trace("Numero: Parameter 2 = " +TimeOuts.PantallaMenu);
				// Shows the mask and waits up to TimeOuts.PantallaMenu; the returned answer string
				// picks the next step below.
				respuesta = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.PantallaMenu);

					
				// Valor de respuesta.equals(a):ESCAPE de la mascara
				if (respuesta.equals("ESCAPE")) {
				// ESCAPE and TIMEOUT only prepare the cancellation screen and journal text here;
				// they then fall into the final else below and go to Op_Cancelada_Expulsa2.
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "TECLEO NUMERO CANCELADO POR CLIENTE";

				} // Valor de respuesta.equals(a): TimeOut de la mascara
				else if (respuesta.equals("TIMEOUT")) {
					Mascara = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT TECLEO NUMERO";

				}

				// Valor de respuesta.equals(a): F8 o ENTER, se valida el numero
				if (respuesta.equals("F8")||respuesta.equals("ENTER")) {
					
					// Both F8 and ENTER send the number to the length check.
					DtgWallLog.trace("Numero: Return = " +respuesta);
					DtgWallLog.debug("End Numero");
					return CMD_CORRECTO_3; 	
				
				// Valor de respuesta.equals(a): Fin Operacion 	
				}else if (respuesta.equals("F4")) {
					
					// F4 ends the wall with code 1, without journaling or printing.
					DtgWallLog.trace("Numero: Return = " +respuesta);
					DtgWallLog.debug("End Numero");
					return CMD_FIN_17; 
				
				} else {
					DtgWallLog.trace("Numero: Return = " +respuesta);
					DtgWallLog.debug("End Numero");
					// Any other answer, including ESCAPE and TIMEOUT, cancels; an exception from
					// the screen call does the same.
					return CMD_OP_CANCELADA_EXPULSA2;
				
				}
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.trace("Numero: Return = " +respuesta);
		      DtgWallLog.debug("Exception in Numero");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_OP_CANCELADA_EXPULSA2;
		    }
		  }

		  protected int Op_Cancelada_Expulsa2() {
		    try {
		      DtgWallLog.debug("Begin Op.Cancelada Expulsa");
		     
		      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " +Mascara);
		      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " +TimeOuts.PantallaInfo);
		      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " +Global.LineaADiario);
		      // Shows the cancellation screen for TimeOuts.PantallaInfo with the journal text set
		      // in Numero1; the wall then ends with code 0 whether or not this call throws.
		      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
		      
		      
		      DtgWallLog.debug("End Op.Cancelada Expulsa");
		      return CMD_FIN_06; 
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_FIN_06;
		    }
		  }

		  protected int Correcto_3() {
		    try {
		      DtgWallLog.debug("Begin Correcto?");
		      
		      // Logs the entered number, the main-menu key and the operation id before validating.
		      log.debug("Numero: "+Trans_PagoServicios.Numero+
		    		  " S: "+Trans_PagoServicios.SeleccionMenuPpal+" IdOp: "+Global.IdOperacion);
		      // LiteralDiario prefixes the number in the journal line; it stays empty for an F6
		      // payment whose company name does not contain sedapal.
		      String  LiteralDiario="";
		      
		      //Inicializamos la variable numeroPantalla con el numero para que lo muestre en la pantalla siguiente
		      Trans_PagoServicios.NumeroPantalla = Trans_PagoServicios.Numero;
		      
		      //Seleccione tipo de servicio a pagar: Telefono
		      if (Trans_PagoServicios.SeleccionMenuPpal.equals("F1")) {
		    	  
		    	  // Telephone numbers (F1) need 5 to 9 characters, e.g. a 6-digit number passes
		    	  // and a 4-digit one fails.
		    	  LiteralDiario="NUMERO TELEFONO: ";
		    	  
		    	  // VALIDACION DEL NUMERO
		          if (Trans_PagoServicios.Numero.length()<5 || Trans_PagoServicios.Numero.length()>9)
		          {
		        	  resultado=false;
		          }
		          else
		          {
		        	  resultado=true;
		        	  
		        	  //si el tipo de servicio es T o M se antepone al numero
		        	  //ingresado el codigo local cuando es diferente de 01
		        	  if(Trans_PagoServicios.TipoServicio.equals("T") || Trans_PagoServicios.TipoServicio.equals("M"))
		        	  {
		        		  if(!Trans_PagoServicios.CodLocal.equals("01"))
		        		  {
		        			  // Only the displayed copy gets the local code, e.g. CodLocal 54 and
		        			  // number 123456 give NumeroPantalla 54123456, while Numero and the
		        			  // journal line keep 123456.
		        			  Trans_PagoServicios.NumeroPantalla=Trans_PagoServicios.CodLocal+Trans_PagoServicios.NumeroPantalla;
		        		  }
		        	  }
		          } 
		       
			}
		    //Seleccione tipo de servicio a pagar: Celular con solicitud de recarga de celular
				if (Trans_PagoServicios.SeleccionMenuPpal.equals("F2") && Global.IdOperacion==14) {
					
					// F2 under operation 14 is a cell-phone top-up needing exactly 9 characters;
					// F2 under any other operation uses the customer-number rule below.
					LiteralDiario="NUMERO CELULAR: ";
					// VALIDACION DEL NUMERO
			          if (Trans_PagoServicios.Numero.length()!=9)
			          {
			        	  resultado=false;
			          }
			          else
			          {
			        	  resultado=true;
			          } 	
					}
				//el cliente selecciono la opcion Numero Cliente (TV cable e internet, F2 del menu de servicios)
				else if (Trans_PagoServicios.SeleccionMenuPpal.equals("F2")) {
					
					// Customer numbers accept 1 to 9 characters, so an empty entry fails.
					LiteralDiario="NUMERO CLIENTE: ";
					
					//la longitud del numero no puede ser mayor a 9 caracteres y tiene que ser diferente de cero
			        if (Trans_PagoServicios.Numero.length()==0 || Trans_PagoServicios.Numero.length()>9)
			        {
			        	resultado=false;
			        }
			        else
			        {
			        	resultado=true;
			        }
				}
				
				//el cliente selecciono la opcion Otro numero de servicio
				if (Trans_PagoServicios.SeleccionMenuPpal.equals("F6")) {
					
					//ingresa el codigo de Suministro si el servicio a pagar es de Sedapal
					if(Trans_PagoServicios.Empresa.toLowerCase().contains("sedapal"))
					{
						LiteralDiario="CODIGO DE SUMINISTRO: ";	
					}
					
					//la longitud del numero tiene que ser de 7 caracteres
			        if (Trans_PagoServicios.Numero.length()!=7)
			        {
			        	// Exactly 7 characters are required for every F6 company, e.g. 1234567
			        	// passes and 123456 fails.
			        	resultado=false;
			        }
			        else
			        {
			        	resultado=true;
			        }
				}
				
				//Validamos que el dato introducido haya sido correcto
				if(resultado){
					//incrementamos la cadena a imprimir en el diario
					Global.LineaADiario=LiteralDiario+Trans_PagoServicios.Numero;
				}
				
				
				// Global.LineaADiario is replaced just above only on success, so a failed check
				// leaves the journal text as it was.
				if (resultado) {
					DtgWallLog.trace("Correcto?: Return = " + resultado);
					DtgWallLog.debug("End Correcto?");
					return CMD_IMPRIMIR_NUMERO5; 
				}
				else {
					DtgWallLog.trace("Correcto?: Return = " + resultado);
					DtgWallLog.debug("End Correcto?");
					// A failed check returns to the prompt through the error message.
					return CMD_ERROR_NUMERO4;
				}
		   
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.trace("Correcto?: Return = " +resultado);
		      DtgWallLog.debug("Exception in Correcto?");
		      DtgJamLog.error("Wall Error", excepcion);
		      // An exception, such as a null Numero or menu key on which equals is called, is
		      // treated like a failed check.
		      return CMD_ERROR_NUMERO4;
		    }
		  }

		  protected int Error_Numero4() {
		    try {
		      DtgWallLog.debug("Begin Error Numero");
		      
		      // The error text is looked up for the current language and put in
		      // Global.LineaAPantalla before the generic Cliente_Mensaje mask is shown.
		      Global.LineaAPantalla =  JamStringTable.getText("Numero_Error",JamApplGlobal.Language);
		     		      
		      DtgWallLog.trace("Error Numero: Parameter 1 = " +"Cliente_Mensaje");
		      DtgWallLog.trace("Error Numero: Parameter 2 = " +TimeOuts.PantallaInfo);
		      respuesta = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
		    
		      DtgWallLog.trace("Error Numero: Return = " +respuesta);
		      DtgWallLog.debug("End Error Numero");
		      // The answer is ignored and every outcome re-prompts, so the loop repeats until a
		      // valid number, a cancellation or F4.
		      return CMD_NUMERO1; 
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.trace("Error Numero: Return = " +respuesta);
		      DtgWallLog.debug("Exception in Error Numero");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_NUMERO1;
		    }
		  }

		  protected int Imprimir_numero5() {
		    try {
		      DtgWallLog.debug("Begin Imprimir numero");
		      
		      DtgWallLog.trace("Imprimir numero: Parameter 1 = " +"General_ConFecha");
		      // Printing is handed to WallManejo_Diario_Imprimir after Correcto_3 has set
		      // Global.LineaADiario; even if it throws, the wall ends with code 2.
		      WallManejo_Diario_Imprimir.execute("General_ConFecha");
		      
		      
		      DtgWallLog.debug("End Imprimir numero");
		      return CMD_FIN_28; 
		    } 
		    catch (Exception excepcion) {
		      DtgWallLog.debug("Exception in Imprimir numero");
		      DtgJamLog.error("Wall Error", excepcion);
		      return CMD_FIN_28;
		    }
		  }

		  protected int Fin_06() {
		    try {
		      DtgWallLog.debug("Begin Fin 0");
		      // Code 0: the number entry was cancelled.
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

		  protected int Fin_17() {
		    try {
		      DtgWallLog.debug("Begin Fin 1");
		      // Code 1: the customer pressed F4.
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

		  protected int Fin_28() {
		    try {
		      DtgWallLog.debug("Begin Fin 2");
		      // Code 2: a valid number was accepted and sent to printing.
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
