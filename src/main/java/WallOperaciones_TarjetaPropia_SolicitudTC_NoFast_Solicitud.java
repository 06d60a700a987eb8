/*
 * Runs a screen-driven request for a new credit card as a step machine. executeWallVoid starts at
 * BeginBrick0 and calls the step named by the current command; each step returns the next command,
 * and the loop stops on -1. The main cycle is Datos_de_Tarjeta4, which loads the request and
 * adjusts the screen, then Set_Image6, which highlights the program and shows the screen, then
 * Esperar_datos5, which waits for a key and routes to reselection, field entry, printing, going
 * back or cancelling. The steps share Mascara, EditarCampo and ProgramaSeleccionado with static
 * data in Trans_SolicitudTC, Global and Menus. Each run ends in a Fin step that leaves 2, 1 or 0
 * in ReturnWall.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Solicitud de nueva Tarjeta de Crédito.
 * 
 */
public class WallOperaciones_TarjetaPropia_SolicitudTC_NoFast_Solicitud implements JamWall {
	/**
	 * Receives the error and stack trace from every step's catch block, apart from the step trace
	 * written to DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	
	/**
	 * Screen name. Datos_de_Tarjeta4 sets it to the request screen, ESCAPE or TIMEOUT replaces it
	 * with a cancel screen, and Op_Cancelada_Expulsa7 receives it.
	 */
	String Mascara= new String("");
	String Diario= new String("");
	/**
	 * Field to edit next, "TELEFONO" or "CORREO". Esperar_datos5 sets it and
	 * Ingreso_correo_y_Telefono8 reads it.
	 */
	String EditarCampo="";
	/**
	 * Index 0 or 1 of the chosen program in the Trans_SolicitudTC arrays. -1 means nothing is
	 * chosen yet, which keeps the submit option disabled and skips the highlight.
	 */
	int ProgramaSeleccionado=-1;

	/**
	 * Each code selects one step in the switch of executeWallVoid, and the steps return these
	 * codes to pick the next step. -1 is kept apart to stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_21 = 1;
	protected static final int CMD_FIN_12 = 2;
	protected static final int CMD_FIN_03 = 3;
	protected static final int CMD_DATOS_DE_TARJETA4 = 4;
	protected static final int CMD_ESPERAR_DATOS5 = 5;
	protected static final int CMD_SET_IMAGE6 = 6;
	protected static final int CMD_OP_CANCELADA_EXPULSA7 = 7;
	protected static final int CMD_INGRESO_CORREO_Y_TELEFONO8 = 8;
	protected static final int CMD_IMP__DATOS9 = 9;

	/**
	 * Latest results of sub-walls and key waits, kept as fields so the catch blocks can still log
	 * them.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_NoFast_Solicitud");

	/**
	 * Outcome for the caller: 2 after the data is printed, 1 after F4, 0 after a cancellation or
	 * an abandoned keyboard entry.
	 */
	int ReturnWall;

	public WallOperaciones_TarjetaPropia_SolicitudTC_NoFast_Solicitud () {
		
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	 * Runs the flow and discards its result.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * Builds a new instance on each call, so the selection and edit fields start from their
	 * defaults. Returns the value that instance's Fin step stored.
	 */
	static public int execute() {

		WallOperaciones_TarjetaPropia_SolicitudTC_NoFast_Solicitud Wall = new WallOperaciones_TarjetaPropia_SolicitudTC_NoFast_Solicitud();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;

	}

	public int executeWallVoid() {
		
		DtgWallLog.debug("Begin executeWallVoid");

		int Command;

		Command = CMD_BEGINBRICK0;

		// Each pass runs the step for Command and takes its return value as the next command. Only
		// the Fin steps return -1, so the loop runs until one of them is reached.
		do {
			switch (Command) {
			
				case CMD_BEGINBRICK0: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				}
				
				case CMD_FIN_21: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_21();
					break;
				}
				
				case CMD_FIN_12: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_12();
					break;
				}
				
				case CMD_FIN_03: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_03();
					break;
				}
				
				case CMD_DATOS_DE_TARJETA4: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Datos de Tarjeta");
					Command = Datos_de_Tarjeta4();
					break;
				}
				
				case CMD_ESPERAR_DATOS5: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar datos");
					Command = Esperar_datos5();
					break;
				}
				
				case CMD_SET_IMAGE6: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Set Image");
					Command = Set_Image6();
					break;
				}
				
				case CMD_OP_CANCELADA_EXPULSA7: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa7();
					break;
				}
				
				case CMD_INGRESO_CORREO_Y_TELEFONO8: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Ingreso correo y Telefono");
					Command = Ingreso_correo_y_Telefono8();
					break;
				}
				
				case CMD_IMP__DATOS9: {
					
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
					Command = Imp__Datos9();
					break;
				}
				default: break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall );

		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0() {

		try {

            DtgWallLog.debug("Begin BeginBrick");

			// Default response code, set before any entry. Ingreso_correo_y_Telefono8 replaces it
			// when a keyboard entry is abandoned.
			Trans_SolicitudTC.CodigoRespuesta = "0001";
			Trans_SolicitudTC.DescripcionRespuesta = "ING.DAT:DEFAULT";
			
			// Next command
			
            DtgWallLog.debug("End BeginBrick");
			return CMD_DATOS_DE_TARJETA4;

		} catch (Exception ReturnException) {

            DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException );

			// On failure this step still moves to its usual next step, as most steps here do, so
			// an exception is logged without stopping the flow.
			return CMD_DATOS_DE_TARJETA4;

		}

	}

	protected int Fin_21() {

		try {

            DtgWallLog.debug("Begin Fin 2");

			log.debug("Fin: Ok");
			// 2 marks a completed request; -1 stops the loop.
			ReturnWall = 2;
			
			// return to caller
			
            DtgWallLog.debug("End Fin 2");
			return -1;

		} catch (Exception ReturnException) {

            DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error",ReturnException );

			return -1;

		}

	}

	protected int Fin_12() {

		try {

            DtgWallLog.debug("Begin Fin 1");

			log.debug("Fin: Retoceder");
			// 1 marks going back with F4.
			ReturnWall = 1;
			
			// return to caller
			
            DtgWallLog.debug("End Fin 1");
			return -1;

		} catch (Exception ReturnException) {

            DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error",ReturnException );

			return -1;

		}

	}

	protected int Fin_03() {

		try {

            DtgWallLog.debug("Begin Fin 0");

			log.debug("Fin: Error");
			// 0 marks a cancellation or an abandoned entry.
			ReturnWall = 0;
			
			// return to caller
			
            DtgWallLog.debug("End Fin 0");
			return -1;

		} catch (Exception ReturnException) {

            DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error",ReturnException );

			return -1;

		}

	}

	protected int Datos_de_Tarjeta4() {

		try {

            DtgWallLog.debug("Begin Datos de Tarjeta");

			// Reloads the request data on every pass; this step is entered again after each
			// program choice or field entry.
			Trans_SolicitudTC.setDatosSolicitud(); 
			
			Mascara="Cliente_SolicitudTC_NoFast_Solicitud";
			
			DtgWallLog.trace("Datos de Tarjeta: Parameter 1 = " + Mascara );
	
			// The result is only logged; the flow does not depend on it.
			Returnboolean =
		  		WallManejo_Pantalla_SinMostrar.execute(
		  			Mascara ); 								
			
			// Resets Menus before the keys below are disabled.
			Menus.inicializar();
			
			Trans_SolicitudTC.ProgramaDisponible(); 

			// The submit control stays greyed and F8 disabled until a program is picked and both
			// email and mobile number are non-empty. For example, with a program chosen but no
			// email, all four calls still run.
			if (ProgramaSeleccionado==-1|| 
				Trans_SolicitudTC.Correo.equals("")||
				Trans_SolicitudTC.NumeroCelular.equals("")){
				
				Peripheral.Screen.executeCommand("BotonSolicitar", "SetImageName", "BT_DerechoPlomo_On.png");
				Peripheral.Screen.executeCommand("TextoSolicitar", "SetForeground",Menus.COLOR_OCULTAR);
				Peripheral.Screen.executeCommand("IconoSolicitar", "SetImageName", "IC_B_FlechaDerecha_Plomo.png");
				Menus.deshabilitarTecla("F8");
			}
			
			// Hides each prompt text once its value has been entered.
			if (!Trans_SolicitudTC.Correo.equals("")){
				Peripheral.Screen.executeCommand("TextoIngresaCorreo", "Hide", null);
			} 
			
			 if (!Trans_SolicitudTC.NumeroCelular.equals("")){
				 Peripheral.Screen.executeCommand("TextoIngresaCelular", "Hide", null);
			 } 
			
			 // Applies the keys collected in Menus.Teclas; an empty list disables nothing.
			 if(!Menus.Teclas.equals("")) {
					log.debug("Teclas a deshabilitar: " +Menus.Teclas);
					Peripheral.Screen.disableKeys(Menus.Teclas);
				}
			 
			DtgWallLog.trace("Datos de Tarjeta: Return = " + Returnboolean );

			// Next command
			
		    DtgWallLog.debug("End Datos de Tarjeta");
			// Set_Image6 and then Esperar_datos5 follow, so the redraw finishes before the wait
			// for input.
			return CMD_SET_IMAGE6;

		} catch (Exception ReturnException) {
			
            DtgWallLog.trace("Datos de Tarjeta: Return = " + Returnboolean );
            DtgWallLog.debug("Exception in Datos de Tarjeta");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_SET_IMAGE6;

		}

	}
	
	protected int Esperar_datos5() {

		try {

            DtgWallLog.debug("Begin Esperar datos");

			// Bounds the wait by the menu timeout. waitAction blocks until an action or the
			// timeout and returns its name.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu); 
			ReturnString =
		  		Peripheral.Screen.waitAction(); 

			log.debug("Tecla presionada "+ ReturnString);
			
			// Program keys set the index (LETRAAF gives 0, LETRABF gives 1) and field keys pick
			// the field to edit. Other keys change neither.
			if(ReturnString.equals("LETRAAF")){
				ProgramaSeleccionado=0;
			}else if(ReturnString.equals("LETRABF")){
				ProgramaSeleccionado=1;
			}else if(ReturnString.equals("LETRACF")){
				EditarCampo="TELEFONO";
			}else if(ReturnString.equals("LETRADF")){
				EditarCampo="CORREO";
			}
			// ESCAPE and TIMEOUT choose the cancel screen and journal line that
			// Op_Cancelada_Expulsa7 uses later.
			if (ReturnString.equals("ESCAPE")) {
				Mascara="Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION DE DATOS CANCELADA POR CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				Mascara="Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT SELECCION DE DATOS";
			}
			// Records one statistic event per action. For program keys the event depends on the
			// program code currently held in Trans_SolicitudTC.
			if (ReturnString.equals("LETRAAF")|| ReturnString.equals("LETRABF")) {
				if(Trans_SolicitudTC.ProgramaSeleccionado.equals("PV")){
					StatisticLog.setEvent(81, 213);
				}else if(Trans_SolicitudTC.ProgramaSeleccionado.equals("LM")){
					StatisticLog.setEvent(81, 214);
				}
	        } else if (ReturnString.equals("LETRACF")) {
				StatisticLog.setEvent(81, 215);
			} else if (ReturnString.equals("LETRADF")) {
				StatisticLog.setEvent(81, 216);
			} else if (ReturnString.equals("ESCAPE")) {
				StatisticLog.setEvent(81, 39);
	        } else if (ReturnString.equals("TIMEOUT")) {
	            StatisticLog.setEvent(81, 0);
			}
			// Routing order: F4 goes back (result 1) and F8 prints (result 2). Program keys redraw
			// through Datos_de_Tarjeta4 and field keys open keyboard entry. Any other value,
			// ESCAPE and TIMEOUT included, ends in cancellation (result 0).
			if (ReturnString.equals("F4")) {
	
				DtgWallLog.trace("Esperar datos: Return = " + ReturnString);
	            DtgWallLog.debug("End Esperar datos");
				return CMD_FIN_12;
			} 
			if (ReturnString.equals("F8")) {
				
				DtgWallLog.trace("Esperar datos: Return = " + ReturnString);
	            DtgWallLog.debug("End Esperar datos");
				return CMD_IMP__DATOS9;
			} 
			// matches needs the whole string to equal one of the two alternatives, so this is the
			// same test as the equals pair above.
			if (ReturnString.matches("LETRAAF|LETRABF")) {
				
				DtgWallLog.trace("Esperar datos: Return = " + ReturnString);
				// Next command
				DtgWallLog.debug("End Esperar datos");
				
				return CMD_DATOS_DE_TARJETA4;
			} 
			if (ReturnString.equals("LETRACF")|| ReturnString.equals("LETRADF")) {
				
				DtgWallLog.trace("Esperar datos: Return = " + ReturnString);
				// Next command
				DtgWallLog.debug("End Esperar datos");
				
				return CMD_INGRESO_CORREO_Y_TELEFONO8;
		    }
			DtgWallLog.trace("Esperar datos: Return = " + ReturnString);

			// Next command
			DtgWallLog.debug("End Esperar datos");			
			return CMD_OP_CANCELADA_EXPULSA7;

		} catch (Exception ReturnException) {
			
            DtgWallLog.trace("Esperar datos: Return = " + ReturnString );
            DtgWallLog.debug("Exception in Esperar datos");
			DtgJamLog.error("Wall Error",ReturnException );

			// An exception while waiting or routing, such as a null action string reaching equals,
			// leads to cancellation.
			return CMD_OP_CANCELADA_EXPULSA7;

		}

	}
	
	protected int Set_Image6() {

		try {

            DtgWallLog.debug("Begin Set Image");

            // With no program chosen the highlight is skipped, but the screen is still shown.
            if(ProgramaSeleccionado!=-1){
            	// Copies the name and code from the parallel Trans_SolicitudTC arrays at the
            	// chosen index.
            	Trans_SolicitudTC.NombrePrograma=Trans_SolicitudTC.NombresPrograma[ProgramaSeleccionado];
            	Trans_SolicitudTC.ProgramaSeleccionado=Trans_SolicitudTC.CodigoPrograma[ProgramaSeleccionado];
            	 
            	// Control ids are built from the index; index 1 targets "BotonPrograma1" here and
            	// "ImagenPrograma1" below.
            	Peripheral.Screen.executeCommand("BotonPrograma"+ProgramaSeleccionado, "SetImageName", "BT_Central_Programa_On.png");
        		
            	String icono = Trans_SolicitudTC.ImagenPrograma[ProgramaSeleccionado];
            	
        		if (!icono.equals("")) {
        			// Drops the first 8 and last 7 characters and appends "On.png"; a 20-character
        			// name keeps characters 8 to 12. A name shorter than 15 characters makes
        			// substring throw, and the catch then goes to Esperar_datos5 without the show
        			// call below.
        			icono = icono.substring(8, icono.length() - 7) + "On.png";
        			Peripheral.Screen.executeCommand("ImagenPrograma" + ProgramaSeleccionado, "SetImageName", icono);
        		}
            }

            // Shows the screen only after all the commands above are applied.
            Peripheral.Screen.show();
            
            DtgWallLog.debug("End Set Image");
			return CMD_ESPERAR_DATOS5;

		} catch (Exception ReturnException) {

            DtgWallLog.debug("Exception in Set Image");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_ESPERAR_DATOS5;

		}

	}

	protected int Op_Cancelada_Expulsa7() {

		try {

            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
	
			// Passes the screen chosen in Esperar_datos5, the info timeout and the journal line to
			// the shared cancel wall. The flow then ends with result 0.
			WallGeneral_OpCancelada_General.execute(
		  		Mascara, 
		  		TimeOuts.PantallaInfo, 
		  		Global.LineaADiario 
		  		 ); 							
			
			// Next command

		    DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_03;

		} catch (Exception ReturnException) {

            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_FIN_03;

		}

	}
	
	protected int Ingreso_correo_y_Telefono8() {

		try {

            DtgWallLog.debug("Begin Ingreso correo y Telefono");
            
            String Titulo="";
            int Longitud=0;
            String TipoDato="";
            
            // Phone entry allows 9 characters of type "T" and email entry 50 of type "C".
            // EditarCampo is always set to one of these two before this step runs.
            if(EditarCampo.equals("TELEFONO")){
            	Titulo= JamStringTable.getText("SolicitudTC_IngresaCelularTitulo", JamApplGlobal.Language);
            	Longitud=9;
            	TipoDato="T";
            }else if(EditarCampo.equals("CORREO")){
            	Titulo= JamStringTable.getText("SolicitudTC_IngresaCorreoTitulo", JamApplGlobal.Language);
            	Longitud=50;
            	TipoDato="C";
            }
            
			DtgWallLog.trace("Ingreso correo y Telefono: Parameter 1 = " + Titulo );
			DtgWallLog.trace("Ingreso correo y Telefono: Parameter 2 = " + Longitud );
			DtgWallLog.trace("Ingreso correo y Telefono: Parameter 3 = " + TipoDato );
			
			// Result codes handled below: 2 stores the typed value, 0 ends the flow with result 0,
			// and 1 returns to the screen unchanged.
			Returnint =
			WallManejo_Teclado.execute(
				Titulo, 
				Longitud, 
				TipoDato );									
			
			// The value is taken only on code 2 and only when non-empty, so an empty entry keeps
			// the old one. For example, "TELEFONO" with code 2 replaces NumeroCelular, and the
			// next Datos_de_Tarjeta4 pass hides its prompt.
			if (!Global.Campo.equals("")&& Returnint==2) {
				if(EditarCampo.equals("TELEFONO")){
					Trans_SolicitudTC.NumeroCelular=Global.Campo;
				}else if(EditarCampo.equals("CORREO")){
					Trans_SolicitudTC.Correo=Global.Campo;
				}
			}
			// On code 0 the response code records which field entry was abandoned, before the flow
			// ends.
			if (Returnint==0) {
				if(EditarCampo.equals("TELEFONO")){
					Trans_SolicitudTC.CodigoRespuesta = "0002";
					Trans_SolicitudTC.DescripcionRespuesta = "ING.DAT:CELULAR";
				}else if(EditarCampo.equals("CORREO")){
					Trans_SolicitudTC.CodigoRespuesta = "0003";
					Trans_SolicitudTC.DescripcionRespuesta = "ING.DAT:EMAIL";
				}
				
			}
			if (Returnint==2) {
				StatisticLog.setEvent(89, 243);
	        }	else if (Returnint==1) {
	        	StatisticLog.setEvent(89, 242);
	        } else if (Returnint==0) {
	        	StatisticLog.setEvent(89, 39);
	        }
			

			if (Returnint==0) {

				DtgWallLog.trace("Ingreso correo y Telefono: Return = " + Returnint );

				// Next command
				
	            DtgWallLog.debug("End Ingreso correo y Telefono");
				return CMD_FIN_03;

			}

			DtgWallLog.trace("Ingreso correo y Telefono: Return = " + Returnint );

			// Next command
			
            DtgWallLog.debug("End Ingreso correo y Telefono");
			// Codes other than 0, and exceptions, return to Datos_de_Tarjeta4 so the screen is
			// rebuilt with the current values.
			return CMD_DATOS_DE_TARJETA4;

		} catch (Exception ReturnException) {

            DtgWallLog.trace("Ingreso correo y Telefono: Return = " + Returnint );
            DtgWallLog.debug("Exception in Ingreso correo y Telefono");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_DATOS_DE_TARJETA4;

		}

	}

	protected int Imp__Datos9() {

		try {

            DtgWallLog.debug("Begin Imp. Datos");
            
            log.debug("Programa seleccionado: "+ Trans_SolicitudTC.ProgramaSeleccionado +
            		" Correo: " + Trans_SolicitudTC.Correo +
            		" Celular: " + Trans_SolicitudTC.NumeroCelular);
            
           // Each journal line starts with the system date formatted as DD/MM/YY hh:mm:ss followed
           // by a space.
           JamValidatorDate Fecha = new  JamValidatorDate(); 
			String fecha =Fecha.getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss");
			fecha = fecha + " ";
            
            // The three lines are filled before the General_Lineas3 print. Phone and email pass
            // through the Global masking helpers first.
            Global.MultiLineaADiario[0] = fecha + "PROGRAMA: " + Trans_SolicitudTC.NombrePrograma;
            Global.MultiLineaADiario[1] = fecha + "Nº CELULAR: "+ Global.enmascararCelular(Trans_SolicitudTC.NumeroCelular);
            Global.MultiLineaADiario[2] = fecha + "CORREO: "+ Global.enmascararCorreo(Trans_SolicitudTC.Correo);

            //imprimir linea al diario
			DtgWallLog.trace("Imp. Datos: Parameter 1 = General_Lineas3" );
			
			WallManejo_Diario_Imprimir.execute("General_Lineas3");

			// Next command
			
            DtgWallLog.debug("End Imp. Datos");
			// Ends with result 2 even if printing throws, since the catch returns the same
			// command.
			return CMD_FIN_21;

		} catch (Exception ReturnException) {
			
            DtgWallLog.debug("Exception in Imp. Datos");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_FIN_21;

		}

	}


}
