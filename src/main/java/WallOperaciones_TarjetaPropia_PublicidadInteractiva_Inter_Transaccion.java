/*
 * Runs one interactive advertising session as a state machine in which each brick method returns
 * the code of the next brick and executeWallVoid keeps dispatching until a brick returns -1.
 * BeginBrick0 loads the target sub-wall name from Host_Recepcion.LineasPubli[2]. Enlazar_directo_3
 * either skips the screen for a direct campaign or hands off to Transaccion_Inter2, which shows
 * the ad and records the customer's key. Transacción5 runs the matching sub-wall, and
 * Cerrar_Publicidad_6 may send an authorization request before Fin1 publishes the result. Bricks
 * share state through instance fields and static fields of Trans_PublicidadInteractiva, Global and
 * Host_Recepcion, and each catch block jumps to a fixed next brick.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Transaccion implements JamWall   
{
	/**
	 * Receives the exception from every brick's catch block, while DtgWallLog carries the
	 * step-by-step debug and trace lines.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Used for business-level debug lines such as the screen shown, the key pressed and the
     * sub-wall result.
     */
    Logger log = LogUser.getLogger();   
    
    /**
     * Until BeginBrick0 sets them, these hold a single space; they are only compared after
     * BeginBrick0 runs, because the dispatcher always starts at brick 0.
     */
    String wallAdelanto = " ";
    String wallActualizacion = " ";
    String wallPAT = " ";
    String wallDonaciones = " ";
    String wallAfiliacionSMS = " ";
    String wallSolTC = " ";
    String wallSPT = " ";
    /**
     * Lowercased target sub-wall name taken from the host reply; every branch choice in
     * Transaccion_Inter2, Transacción5 and Cerrar_Publicidad_6 compares it with the fields above.
     */
    String wall = " ";
      
	public WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Transaccion()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Delegates to the static execute, which builds its own instance, so this instance's fields
	 * are untouched and the int result is discarded.
	 */
	public void executeApplInit()
	{
        execute(  );  // Execute the Wall
	}

	/**
	 * A fresh instance per run keeps the wall fields and return variables from carrying over
	 * between runs.
	 */
	public static int execute(  )
	{
		WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Transaccion Wall = new WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Transaccion();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// ReturnWall is set by Fin1, which every path through the bricks reaches before the loop
		// can end.
		return Wall.ReturnWall;
	}

	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// The loop ends only when a brick returns -1, and only Fin1 does that, so every run
		// finishes through Fin1.
		int Command = CMD_BEGINBRICK0;
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0 :
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_FIN1 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin1();
					break;

				case CMD_TRANSACCION_INTER2 :
					DtgWallLog.trace("executeWallVoid: Before Call : Transaccion Inter");
					Command = Transaccion_Inter2();
					break;

				case CMD_ENLAZAR_DIRECTO_3 :
					DtgWallLog.trace("executeWallVoid: Before Call : Enlazar directo?");
					Command = Enlazar_directo_3();
					break;

				case CMD_SOLICITAR_LA_AUTORIZACION4 :
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar la Autorizacion");
					Command = Solicitar_la_Autorizacion4();
					break;

				case CMD_TRANSACCI\u00d3N5 :
					DtgWallLog.trace("executeWallVoid: Before Call : Transacci\u00f3n");
					Command = Transacci\u00f3n5();
					break;

				case CMD_CERRAR_PUBLICIDAD_6 :
					DtgWallLog.trace("executeWallVoid: Before Call : Cerrar Publicidad?");
					Command = Cerrar_Publicidad_6();
					break;

			}
		}
		while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected final static int CMD_BEGINBRICK0 = 0;
	protected int BeginBrick0()
	{
		try
		{
			int ReturnBrick;
			DtgWallLog.debug("Begin BeginBrick");
			// Names are lowercased so the comparison with the lowercased host value ignores case
			// on both sides.
			wallAdelanto = "WallOperaciones_TarjetaPropia_AdelantoSueldo".toLowerCase();
			wallActualizacion = "WallOperaciones_TarjetaPropia_ActualizacionDatos".toLowerCase();
			wallPAT = "WallOperaciones_TarjetaPropia_PrestamoAlToque".toLowerCase();
			wallDonaciones = "WallOperaciones_TarjetaPropia_Donaciones".toLowerCase();
            wallAfiliacionSMS = "WallOperaciones_TarjetaPropia_ClaveSMS".toLowerCase();
            wallSolTC = "WallOperaciones_TarjetaPropia_SolicitudTC".toLowerCase();
            wallSPT = "WallOperaciones_TarjetaPropia_ProteccionTarjetas".toLowerCase();
			// If LineasPubli has fewer than three entries, the exception is caught below, wall
			// keeps its single space, and no sub-wall will match later.
			wall = Host_Recepcion.LineasPubli[2].toLowerCase();
			ReturnBrick = CMD_ENLAZAR_DIRECTO_3;
			DtgWallLog.debug("End BeginBrick");
			return ReturnBrick;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ENLAZAR_DIRECTO_3;
		}
	}

	protected final static int CMD_FIN1 = 1;
	protected int Fin1()
	{
		try
		{
			int ReturnBrick;
			DtgWallLog.debug("Begin Fin");
			// Returnint is 0 by default and only Transacción5 changes it, so a declined or skipped
			// ad returns 0 and a run with no matching sub-wall returns -1.
			ReturnWall = Returnint;
			ReturnBrick = -1;
			DtgWallLog.debug("End Fin");
			return ReturnBrick;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	protected final static int CMD_TRANSACCION_INTER2 = 2;
	protected int Transaccion_Inter2()
	{
		try
		{
			int ReturnBrick;
			DtgWallLog.debug("Begin Transaccion Inter");
			String pantalla = "";
			// Cleared so that only a key pressed in this step (F4 or F8) can set the reaction that
			// drives the routing below.
			Trans_PublicidadInteractiva.reaccion = "";
			pantalla = Host_Recepcion.LineasPubli[0];
			// The image is looked up by the name in LineasPubli[1] with ".jpg" appended, inside a
			// fixed image folder.
			Trans_PublicidadInteractiva.nombreImagen = "C:\\Ficheros\\ImagenesPublicidad\\"+
					Host_Recepcion.LineasPubli[1]+".jpg";

			// Only type "08" gets a sales-campaign literal, chosen by target wall; targets other
			// than the four listed leave literalCampaniaVentas as it was.
			if(Trans_PublicidadInteractiva.tipoPublicidad.equals("08")){
				if (wallAdelanto.equals(wall)){
                    Trans_PublicidadInteractiva.literalCampaniaVentas=JamStringTable.getText("Publi_LiteralADS",JamApplGlobal.Language);	            	
            	} else if (wallPAT.equals(wall)){
                    Trans_PublicidadInteractiva.literalCampaniaVentas=JamStringTable.getText("Publi_LiteralPAT",JamApplGlobal.Language);
            	} else if (wallSolTC.equals(wall)){
                    Trans_PublicidadInteractiva.literalCampaniaVentas=JamStringTable.getText("Publi_LiteralSolTC",JamApplGlobal.Language);
            	} else if (wallSPT.equals(wall)){
                    Trans_PublicidadInteractiva.literalCampaniaVentas=JamStringTable.getText("Publi_LiteralSPT",JamApplGlobal.Language);	            	
            	} 	 
            	log.debug("Trans_PublicidadInteractiva.literalCampaniaVentas: " + Trans_PublicidadInteractiva.literalCampaniaVentas);
			}
			
			// The "_AB" suffix selects the A/B screen variant. For example, pantalla "P1" with
			// type "10" and botonesOK true becomes "P1_AB", while type "09" also needs
			// MatchABPubli.
			if ( (Trans_PublicidadInteractiva.botonesOK==true) && ( 
			        (Trans_PublicidadInteractiva.tipoPublicidad.equals("09") && Global.MatchABPubli) || 
			        Trans_PublicidadInteractiva.tipoPublicidad.equals("10") ) )
			  pantalla += "_AB";
			
			log.debug("Pantalla: " + pantalla);
			DtgWallLog.trace("Transaccion Inter: Parameter 1 = "+pantalla);
			DtgWallLog.trace("Transaccion Inter: Parameter 2 = "+TimeOuts.PantallaPublicidadInteractiva);
			// Shows the screen until a key is pressed or the timeout passes and stores the
			// returned key string in ReturnString.
			ReturnString = WallManejo_Pantalla_ReturnString.execute(pantalla,TimeOuts.PantallaPublicidadInteractiva);
			log.debug("Tecla pulsada en pantalla interactiva: " + ReturnString);
			
            // F3 and F7 mean "later", F4 sets reaction "N" and F8 sets "S". For configurable types
            // ("10", or "09" with MatchABPubli), accionPubliConfigurable receives 0, 1, 2 or 3
            // respectively, and any other return counts as "later" without a configurable action.
            if ( ReturnString.equals("F3") )   
            {
                Global.LineaADiario = "REACCION CLIENTE: LUEGO";
                if ( (Trans_PublicidadInteractiva.tipoPublicidad.equals("09") && Global.MatchABPubli) || 
                        Trans_PublicidadInteractiva.tipoPublicidad.equals("10") )
                  Trans_PublicidadInteractiva.accionPubliConfigurable(0);                
            } else if ( ReturnString.equals("F4") ) {
                Trans_PublicidadInteractiva.reaccion = "N";
                Global.LineaADiario = "REACCION CLIENTE: NO ACEPTO";
                if ( (Trans_PublicidadInteractiva.tipoPublicidad.equals("09") && Global.MatchABPubli) || 
                        Trans_PublicidadInteractiva.tipoPublicidad.equals("10") )
                  Trans_PublicidadInteractiva.accionPubliConfigurable(1);         
            } else if ( ReturnString.equals("F7") ) {
                Global.LineaADiario = "REACCION CLIENTE: LUEGO";
                if ( (Trans_PublicidadInteractiva.tipoPublicidad.equals("09") && Global.MatchABPubli) || 
                        Trans_PublicidadInteractiva.tipoPublicidad.equals("10") )
                  Trans_PublicidadInteractiva.accionPubliConfigurable(2);         
            } else if ( ReturnString.equals("F8") ) {
                Trans_PublicidadInteractiva.reaccion = "S";
                Global.LineaADiario = "REACCION CLIENTE: ACEPTO";
                if ( (Trans_PublicidadInteractiva.tipoPublicidad.equals("09") && Global.MatchABPubli) || 
                        Trans_PublicidadInteractiva.tipoPublicidad.equals("10") )
                  Trans_PublicidadInteractiva.accionPubliConfigurable(3);         
            } else
                Global.LineaADiario = "REACCION CLIENTE: LUEGO"; 
			// The journal line chosen above is printed for every outcome, including "later".
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// "S" runs the sub-wall, "N" sends the authorization request except for type "08",
			// which ends like every other case at Fin1.
			if ( Trans_PublicidadInteractiva.reaccion.equals("S"))   
				ReturnBrick = CMD_TRANSACCI\u00d3N5;
			else if ( Trans_PublicidadInteractiva.reaccion.equals("N") && !Trans_PublicidadInteractiva.tipoPublicidad.equals("08") )   
				ReturnBrick = CMD_SOLICITAR_LA_AUTORIZACION4;
			else
				ReturnBrick = CMD_FIN1;
			DtgWallLog.trace("Transaccion Inter: Return = "+ReturnString);
			DtgWallLog.debug("End Transaccion Inter");
			return ReturnBrick;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Transaccion Inter: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Transaccion Inter");
			DtgJamLog.error("Wall Error",ReturnException);
			// Any failure while showing the screen ends the session without running a sub-wall.
			return CMD_FIN1;
		}
	}

	protected final static int CMD_ENLAZAR_DIRECTO_3 = 3;
	protected int Enlazar_directo_3()
	{
		try
		{
			int ReturnBrick;
			DtgWallLog.debug("Begin Enlazar directo?");
			// A direct campaign records acceptance and its journal line here itself, because
			// Transaccion_Inter2, which would otherwise do so, is skipped.
			Returnboolean = Trans_PublicidadInteractiva.campaniaDirecta;
			if ( Trans_PublicidadInteractiva.campaniaDirecta )
			{
				Trans_PublicidadInteractiva.reaccion = "S";
				Global.LineaADiario = "REACCION CLIENTE: ACEPTO DIRECTO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			log.debug("Campa\u00f1a directa: " + Returnboolean);
			if ( Returnboolean)   
				ReturnBrick = CMD_TRANSACCI\u00d3N5;
			else
				ReturnBrick = CMD_TRANSACCION_INTER2;
			DtgWallLog.trace("Enlazar directo?: Return = "+Returnboolean);
			DtgWallLog.debug("End Enlazar directo?");
			return ReturnBrick;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Enlazar directo?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Enlazar directo?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_TRANSACCION_INTER2;
		}
	}

	protected final static int CMD_SOLICITAR_LA_AUTORIZACION4 = 4;
	protected int Solicitar_la_Autorizacion4()
	{
		try
		{
			int ReturnBrick;
			DtgWallLog.debug("Begin Solicitar la Autorizacion");
			// Host_Envio is filled with the advertising data before the send; the boolean result
			// is only logged and does not change the next brick.
			Host_Envio.setDatosPublicidadInteractiva();
			DtgWallLog.trace("Solicitar la Autorizacion: Parameter 1 = "+true);
			DtgWallLog.trace("Solicitar la Autorizacion: Parameter 2 = "+null);
			DtgWallLog.trace("Solicitar la Autorizacion: Parameter 3 = "+TimeOuts.RecepcionGeneral);

		         
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			ReturnBrick = CMD_FIN1;
			DtgWallLog.trace("Solicitar la Autorizacion: Return = "+Returnboolean);
			DtgWallLog.debug("End Solicitar la Autorizacion");
			return ReturnBrick;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar la Autorizacion: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Solicitar la Autorizacion");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN1;
		}
	}

	protected final static int CMD_TRANSACCI\u00d3N5 = 5;
	protected int Transacci\u00f3n5()
	{
		try
		{
			int ReturnBrick;
			DtgWallLog.debug("Begin Transacci\u00f3n");
			// -1 marks that no sub-wall ran. It stays -1 when the jar check fails, the target is
			// unknown, or the enabling flag is not "1".
			Returnint = -1;
			if (Global.existeWallJar(wall)){
                log.debug("Wall a ejecutar: " + wall);	
	            Global.initVarsTransaccion();
	            
                if (wallAdelanto.equals(wall)) {
                	if (Global.HabilitarAdelantoSueldo.equals("1"))
                		Returnint = WallOperaciones_TarjetaPropia_AdelantoSueldo.execute(  );
                } else if (wallActualizacion.equals(wall)){
                	if (Global.HabilitarActualizacionDatos.equals("1"))
					    Returnint = WallOperaciones_TarjetaPropia_ActualizacionDatos.execute(  );
                } else if (wallPAT.equals(wall)){
                	if (Global.HabilitarPrestamoAlToque.equals("1"))
					    Returnint = WallOperaciones_TarjetaPropia_PrestamoAlToque.execute(  );
                } else if (wallDonaciones.equals(Host_Recepcion.LineasPubli[2].toLowerCase())){
                	if (Global.HabilitarDonaciones.equals("1"))
					    Returnint = WallOperaciones_TarjetaPropia_Donaciones.execute(  );
                } else if (wallAfiliacionSMS.equals(wall)){
                		// Unlike the other branches, ClaveSMS runs without checking an enabling
                		// flag.
                		Returnint = WallOperaciones_TarjetaPropia_ClaveSMS.execute(  );
                } else if (wallSolTC.equals(wall)){
                	if (Global.HabilitarSolicitudTC.equals("1"))
					    Returnint = WallOperaciones_TarjetaPropia_SolicitudTC.execute(  );
                } else if (wallSPT.equals(wall)){
                	if (Global.HabilitarSeguroProteccionTJ.equals("1"))
					    Returnint = WallOperaciones_TarjetaPropia_ProteccionTarjetas.execute(  );
                } else {
                	Global.LineaADiario = "ERROR PARAMETROS INVALIDOS CAMP TIPO "+Trans_PublicidadInteractiva.tipoPublicidad;
                	log.debug("Transacción no soportada para publicidad interactiva");
                }
            }
			// The unknown-target branch already set this journal text; printing happens only here,
			// once for every -1 outcome.
			if(Returnint == -1)
			{
            	Global.LineaADiario = "ERROR PARAMETROS INVALIDOS CAMP TIPO "+Trans_PublicidadInteractiva.tipoPublicidad;
	        WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			// Monitoring is sent only for a real sub-wall result other than 1. For example, a
			// return of 0 with monitorizar true is sent, while 1 or -1 is not.
			if ( Returnint != 1 && Returnint != -1 && Diebold_Monitorizacion.monitorizar ) {
				Diebold_Monitorizacion.enviarTransaccion();
			}
			log.debug("Retorno ejecucion transaccion: " + Returnint + " - Encadenar: " + Global.Encadenar + 
			          " Reaccion: " + Trans_PublicidadInteractiva.reaccion + " Tipo de Publicidad: " + Trans_PublicidadInteractiva.tipoPublicidad);
            
			ReturnBrick = CMD_CERRAR_PUBLICIDAD_6;
			DtgWallLog.trace("Transacci\u00f3n: Return = "+Returnint);
			DtgWallLog.debug("End Transacci\u00f3n");
			return ReturnBrick;
		}
		catch(Exception ReturnException)
		{
			// Prints the stack trace to standard error in addition to the two logs, then still
			// closes through Cerrar_Publicidad_6.
			ReturnException.printStackTrace();
            log.debug(ReturnException.toString());
			DtgWallLog.trace("Transacci\u00f3n: Return = "+Returnint);
			DtgWallLog.debug("Exception in Transacci\u00f3n");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CERRAR_PUBLICIDAD_6;
		}
	}

	protected final static int CMD_CERRAR_PUBLICIDAD_6 = 6;
	protected int Cerrar_Publicidad_6()
	{
		try
		{
			int ReturnBrick;
			DtgWallLog.debug("Begin Cerrar Publicidad?");
			Returnboolean = false;
			// A sub-wall result of 2 triggers the authorization request, except for
			// PrestamoAlToque with a positive montoSaldo. For example, a result of 2 with
			// montoSaldo 150 goes to Fin1, and a result of 2 with montoSaldo 0 goes to
			// Solicitar_la_Autorizacion4.
			if (Returnint == 2){
			   Returnboolean = true;
			   if (wallPAT.equals(wall) && Trans_PrestamoAlToque.montoSaldo > 0)
			      Returnboolean = false;
			} 

			if ( Returnboolean)   
				ReturnBrick = CMD_SOLICITAR_LA_AUTORIZACION4;
			else
				ReturnBrick = CMD_FIN1;
			DtgWallLog.trace("Cerrar Publicidad?: Return = "+Returnboolean);
			DtgWallLog.debug("End Cerrar Publicidad?");
			return ReturnBrick;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Cerrar Publicidad?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Cerrar Publicidad?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN1;
		}
	}

/*----------DTGJAM RETURN VARIABLES----------*/
	String ReturnString;
	/**
	 * Shared by Enlazar_directo_3, Solicitar_la_Autorizacion4 and Cerrar_Publicidad_6, and each
	 * overwrites it before reading it, so no value is carried from one brick to the next.
	 */
	boolean Returnboolean;
	/**
	 * Written only by Transacción5 and read by Cerrar_Publicidad_6 and Fin1, so the bricks must
	 * run in that order for the result to be seen.
	 */
	int Returnint;
	/*------------WALL RETURN VARIABLE----------------*/
	int ReturnWall;
	/**
	 * Static, so it is already initialized when the constructor logs through it.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Transaccion");
}
