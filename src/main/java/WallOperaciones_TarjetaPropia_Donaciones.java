/*
 * Runs the donations flow of a card operation as a loop of numbered steps. Each step method does
 * its work and returns the id of the next step, and executeWallVoid dispatches on that id until a
 * step returns -1. The flow queries the host for donation campaigns, checks that a deposit or
 * transfer is possible and may show one priority campaign. It then pages a campaign menu, journals
 * the chosen campaign and runs a deposit or transfer sub-flow. Steps share state through instance
 * fields and static fields of Trans_Donaciones and Global, and each step catches its own
 * exceptions and moves to a fixed next step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Donaciones implements JamWall
{
	/**
	 * Error logger used by every step's catch block before it returns its fallback step id.
	 */
	private static Logger	DtgJamLog	= Logger.getLogger("ApplExceptions");

	/**
	 * Application logger for key presses and campaign choices, kept apart from the per-wall trace
	 * logger DtgWallLog.
	 */
	Logger	log				= LogUser.getLogger();
	/**
	 * Screen mask name shared across steps. It is set by the key-wait steps on ESCAPE or TIMEOUT,
	 * by a failed host reply or by Hay_Funcion_Aptas_19, and passed to the cancel screen in
	 * Op_Cancelada_Opciones5.
	 */
	String	mascara			= "";
	/**
	 * Campaign menu page, 1 or 2. Page 2 shifts the campaign index by 6 in Esperar_Tecla9 and
	 * appends "2" to the menu mask.
	 */
	int		indPantalla		= 1;
	/**
	 * Set by F4 on page 2 so the next Menu_Otras8 goes back to page 1. It is cleared by F8 and by
	 * Hay_Campania_Prioridad11.
	 */
	boolean	retroceder		= false;
	/**
	 * Limits the priority campaign screen to one showing per instance, and since execute builds a
	 * new instance, to one showing per run of the flow.
	 */
	boolean campaniaPrioridadVista = false;
	
	/**
	 * Identifiers for the commands
	 */
	protected static final int CMD_BEGINBRICK0	= 0;
	/**
	 * Each id matches the step method with the same suffix. Steps return these numbers as
	 * literals, so changing a constant means changing the matching return values too.
	 */
	protected static final int CMD_IMP__CONSULTA_DONACIONES1	= 1;
	protected static final int CMD_CONSULTA_DONACIONES2	= 2;
	protected static final int CMD_MENÚ_PPAL3	= 3;
	protected static final int CMD_FIN_ERROR4	= 4;
	protected static final int CMD_OP_CANCELADA_OPCIONES5	= 5;
	protected static final int CMD_FIN6	= 6;
	protected static final int CMD_MENÚ_PPAL7	= 7;
	protected static final int CMD_MENU_OTRAS8	= 8;
	protected static final int CMD_ESPERAR_TECLA9	= 9;
	protected static final int CMD_CAMPANIA_PRIORIDAD10	= 10;
	protected static final int CMD_HAY_CAMPANIA_PRIORIDAD11	= 11;
	protected static final int CMD_ESPERAR_TECLA12	= 12;
	protected static final int CMD_MENU_OPERACION13	= 13;
	protected static final int CMD_TRANSACCION14	= 14;
	protected static final int CMD_ESPERAR_TECLA15	= 15;
	protected static final int CMD_OPERACIONES_DISPO_16	= 16;
	protected static final int CMD_IMP__CAMPAÑA17	= 17;
	protected static final int CMD_CAMPAÑA_DIRECTA_18	= 18;
	protected static final int CMD_HAY_FUNCION_APTAS_19	= 19;
	/**
	 * Return values variables declarations
	 */
	boolean	Returnboolean;
	/**
	 * Last key or action string. Esperar_Tecla15 or Operaciones_Dispo_16 leave F1 or F5 here for
	 * Transaccion14 to choose deposit or transfer.
	 */
	String	ReturnString;
	/**
	 * Result of the deposit or transfer sub-flow, set by Transaccion14 and copied into ReturnWall
	 * by Fin6.
	 */
	int		Returnint;
	
	/**
	 * Wall return value
	 */
	int ReturnWall;
	/**
	 * Per-wall trace logger that records each step's entry, parameters and returned value.
	 */
	private static Logger	DtgWallLog		= Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Donaciones");
	
	/**
	 * WallOperaciones_TarjetaPropia_Donaciones constructor
	 */
	public WallOperaciones_TarjetaPropia_Donaciones()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	
	/**
	 * WallOperaciones_TarjetaPropia_Donaciones wall execution as a Jam initializer
	 */
	public void executeApplInit()
	{
		// Runs the whole flow on a fresh instance and discards its result.
		execute();
	}
	
	/**
	 * WallOperaciones_TarjetaPropia_Donaciones wall execution as a static executable method
	 */
	public static int execute()
	{
		// A new instance per call gives each run its own page, mask, back flag and priority-seen
		// state.
		WallOperaciones_TarjetaPropia_Donaciones Wall = new WallOperaciones_TarjetaPropia_Donaciones();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// Holds 1, 0 or the sub-flow result, whichever end step stopped the loop.
		return Wall.ReturnWall;
	}
	
	
	/**
	 * WallOperaciones_TarjetaPropia_Donaciones wall execution as a object executable method with return values
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at BeginBrick0. Each pass runs the step for the current id and stores the id that
		// step returns.
		int Command = 0;
		do
		{
			// There is no default branch, so every step must return one of the ids declared above
			// or -1.
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0 ();
					break;
				case CMD_IMP__CONSULTA_DONACIONES1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Consulta Donaciones");
					Command = Imp__Consulta_Donaciones1 ();
					break;
				case CMD_CONSULTA_DONACIONES2:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta Donaciones");
					Command = Consulta_Donaciones2 ();
					break;
				case CMD_MENÚ_PPAL3:
					DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
					Command = Menú_Ppal3 ();
					break;
				case CMD_FIN_ERROR4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
					Command = Fin_Error4 ();
					break;
				case CMD_OP_CANCELADA_OPCIONES5:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
					Command = Op_Cancelada_Opciones5 ();
					break;
				case CMD_FIN6:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin6 ();
					break;
				case CMD_MENÚ_PPAL7:
					DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
					Command = Menú_Ppal7 ();
					break;
				case CMD_MENU_OTRAS8:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu Otras");
					Command = Menu_Otras8 ();
					break;
				case CMD_ESPERAR_TECLA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla9 ();
					break;
				case CMD_CAMPANIA_PRIORIDAD10:
					DtgWallLog.trace("executeWallVoid: Before Call : Campania Prioridad");
					Command = Campania_Prioridad10 ();
					break;
				case CMD_HAY_CAMPANIA_PRIORIDAD11:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay Campania Prioridad");
					Command = Hay_Campania_Prioridad11 ();
					break;
				case CMD_ESPERAR_TECLA12:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla12 ();
					break;
				case CMD_MENU_OPERACION13:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu Operacion");
					Command = Menu_Operacion13 ();
					break;
				case CMD_TRANSACCION14:
					DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
					Command = Transaccion14 ();
					break;
				case CMD_ESPERAR_TECLA15:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla15 ();
					break;
				case CMD_OPERACIONES_DISPO_16:
					DtgWallLog.trace("executeWallVoid: Before Call : Operaciones Dispo.");
					Command = Operaciones_Dispo_16 ();
					break;
				case CMD_IMP__CAMPAÑA17:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Campaña");
					Command = Imp__Campaña17 ();
					break;
				case CMD_CAMPAÑA_DIRECTA_18:
					DtgWallLog.trace("executeWallVoid: Before Call : Campaña Directa?");
					Command = Campaña_Directa_18 ();
					break;
				case CMD_HAY_FUNCION_APTAS_19:
					DtgWallLog.trace("executeWallVoid: Before Call : Hay Funcion Aptas?");
					Command = Hay_Funcion_Aptas_19 ();
					break;
			}
		}
		while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}
	
	/**
	 * BeginBrick action method
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			// Resets the donation state in Trans_Donaciones before the host query. The next step
			// is 1 even if this throws.
			Trans_Donaciones.inicializar();
			DtgWallLog.debug("End BeginBrick");
			return 1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}
	
	/**
	 * Imp. Consulta Donaciones action method
	 */
	protected int Imp__Consulta_Donaciones1()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Consulta Donaciones");
			// The journal line is set in the shared Global field first and the journal step runs
			// after it; Imp__Campaña17 follows the same order.
			Global.LineaADiario = "CONSULTA DE DONACIONES";
			DtgWallLog.trace("Imp. Consulta Donaciones: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Consulta Donaciones");
			return 2;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Consulta Donaciones");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}
	
	/**
	 * Consulta Donaciones action method
	 */
	protected int Consulta_Donaciones2()
	{
		try
		{
			DtgWallLog.debug("Begin Consulta Donaciones");
			// Prepares the donation query request before the send, which uses true, no extra data
			// and the general receive timeout.
			Host_Envio.setDatosConsultaDonaciones();
			DtgWallLog.trace("Consulta Donaciones: Parameter 1 = " + "true");
			DtgWallLog.trace("Consulta Donaciones: Parameter 2 = " + null);
			DtgWallLog.trace("Consulta Donaciones: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			// On a host reply the donation data is processed. Otherwise the B39 action code is
			// looked up, and its screen text and own mask are kept for a later cancel screen.
			if (Returnboolean)
			{
				Trans_Donaciones.procesarDatosDonaciones();
			}
			else 
				if (!Returnboolean)
				{
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
					mascara = ISO8583_CodigosAccion.PantallaPropia;
				}
			// Success goes to the availability check (19). Failure or an exception goes to the
			// direct-campaign check (18).
			if (Returnboolean)
			{
				DtgWallLog.trace("Consulta Donaciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Donaciones");
				return 19;
			}
			else
			{
				DtgWallLog.trace("Consulta Donaciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Donaciones");
				return 18;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Consulta Donaciones: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta Donaciones");
			DtgJamLog.error("Wall Error", ReturnException);
			return 18;
		}
	}
	
	/**
	 * Menú Ppal action method
	 */
	protected int Menú_Ppal3()
	{
		try
		{
			DtgWallLog.debug("Begin Menú Ppal");
			// Ending with 1 returns the caller to the main menu.
			ReturnWall = 1;
			DtgWallLog.debug("End Menú Ppal");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Menú Ppal");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	/**
	 * Fin Error action method
	 */
	protected int Fin_Error4()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Error");
			// 0 is the result of ending through the cancel screen.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Error");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Error");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	/**
	 * Op.Cancelada Opciones action method
	 */
	protected int Op_Cancelada_Opciones5()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Opciones");
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + mascara);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancel screen named by mascara with the info timeout and the current
			// journal line. False ends at the main menu (7); true or an exception ends with 0 (4).
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			if (!Returnboolean)
			{
				DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");
				return 7;
			}
			else
			{
				DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");
				return 4;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opciones");
			DtgJamLog.error("Wall Error", ReturnException);
			return 4;
		}
	}
	
	/**
	 * Fin action method
	 */
	protected int Fin6()
	{
		try
		{
			DtgWallLog.debug("Begin Fin");
			// Passes the sub-flow result through; if Transaccion14 matched neither F1 nor F5, this
			// is -1.
			ReturnWall = Returnint;
			DtgWallLog.debug("End Fin");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	/**
	 * Menú Ppal action method
	 */
	protected int Menú_Ppal7()
	{
		try
		{
			DtgWallLog.debug("Begin Menú Ppal");
			// Same end as Menú_Ppal3, reached from the direct-campaign and cancel steps.
			ReturnWall = 1;
			DtgWallLog.debug("End Menú Ppal");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Menú Ppal");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	/**
	 * Menu Otras action method
	 */
	protected int Menu_Otras8()
	{
		try
		{
			DtgWallLog.debug("Begin Menu Otras");
			// The mask is rebuilt on each call so the page suffix is never appended twice.
			mascara = "Cliente_Donaciones_Menu";
            
			// F4 on page 2 set retroceder, so the menu returns to page 1.
			if(retroceder)
				indPantalla = 1;
				
			if(indPantalla == 2)
				mascara += "2";
				
			DtgWallLog.trace("Menu Otras: Parameter 1 = " + mascara);
			// The mask is loaded without showing it, then Menus.MenuCampanias runs for the current
			// page, and only then is the screen shown.
			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);

			Menus.MenuCampanias(indPantalla);
			Peripheral.Screen.show();

			DtgWallLog.trace("Menu Otras: Return = " + Returnboolean);
			DtgWallLog.debug("End Menu Otras");
			return 9;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Menu Otras: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Otras");
			DtgJamLog.error("Wall Error", ReturnException);
			return 9;
		}
	}
	
	/**
	 * Esperar Tecla action method
	 */
	protected int Esperar_Tecla9()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú: " + ReturnString);
			// ESCAPE and TIMEOUT only set the cancel mask and journal line here, then fall through
			// to step 5 at the end.
			if (ReturnString.equals("ESCAPE"))
			{
				mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS OTRAS";
			}
			else 
				if (ReturnString.equals("TIMEOUT"))
				{
					mascara = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL OTRAS";
				}
				
			// Index into the campaign list: page 1 covers 0 to 5 and page 2 covers 6 to 11, with
			// F1, F5, F2, F6, F3, F7 giving offsets 0 to 5. For example, F6 on page 2 gives 6 + 3
			// = 9.
			int indCampana = 0;
			
			if(indPantalla == 2)
				indCampana = 6;
			if (ReturnString.equals("F1"))
			{
				indCampana += 0;
			} 
			else if (ReturnString.equals("F5"))
			{
				indCampana += 1;
			}
			else if (ReturnString.equals("F2"))
			{
				indCampana += 2;
			}
			else if (ReturnString.equals("F6"))
			{
				indCampana += 3;
			}
			else if (ReturnString.equals("F3"))
			{
				indCampana += 4;
			}
			else if (ReturnString.equals("F7"))
			{
				indCampana += 5;
			}

			// Copies the chosen entry's name, accounts, priority and order into Trans_Donaciones,
			// where Imp__Campaña17 reads nombreCampania. For a key outside F1 to F7, the index
			// stays at the page base, 0 or 6.
			if(Trans_Donaciones.donaciones.get(indCampana) != null){

				log.debug("Selecciono la campaña con orden: "+indCampana);
                
				Trans_Donaciones.nombreCampania = Trans_Donaciones.donaciones.get(indCampana).nombre;
				Trans_Donaciones.cuentaSoles = Trans_Donaciones.donaciones.get(indCampana).cuentaSoles;
                Trans_Donaciones.cuentaSolesMasked = Trans_Donaciones.donaciones.get(indCampana).cuentaSolesMasked;
				Trans_Donaciones.cuentaDolares = Trans_Donaciones.donaciones.get(indCampana).cuentaDolares;
                Trans_Donaciones.cuentaDolaresMasked = Trans_Donaciones.donaciones.get(indCampana).cuentaDolaresMasked;
				Trans_Donaciones.prioridad = Trans_Donaciones.donaciones.get(indCampana).prioridad;
				Trans_Donaciones.orden = Trans_Donaciones.donaciones.get(indCampana).orden;
                
				log.debug("Orden de la Donacion: "+Trans_Donaciones.orden);
			}

			// F8 moves to page 2 and clears the back flag.
			if (ReturnString.equals("F8"))
				{
					indPantalla = 2;
					retroceder = false;
				}

				if (ReturnString.equals("F4") && indPantalla == 2)
				{
					retroceder = true;
				}

				// && binds tighter than ||, so this means F8 on any page or F4 on page 2. Both
				// redraw the menu through step 8.
				if (ReturnString.equals("F8") || ReturnString.equals("F4") && indPantalla == 2)
				{
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return 8;
				}
				
				// F4 on page 1 leaves the flow at the main menu with 1.
				if (ReturnString.equals("F4") && indPantalla == 1)
				{
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return 3;
				}
                
				// A campaign key goes on to journal the choice (17). Any other result, including
				// ESCAPE and TIMEOUT, goes to the cancel screen (5).
				if (ReturnString.matches("F1|F2|F3|F5|F6|F7"))

				{
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return 17;
				}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return 5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return 5;
		}
	}
	
	/**
	 * Campania Prioridad action method
	 */
	protected int Campania_Prioridad10()
	{
		try
		{
			DtgWallLog.debug("Begin Campania Prioridad");
			// Fixed image path stored for the priority campaign screen.
			Trans_Donaciones.nombreImagen = "C:\\Ficheros\\ImagenesPublicidad\\CampaniaDonacion.jpg";
			mascara = "Cliente_Donaciones_CampaniaPrioridad";
			DtgWallLog.trace("Campania Prioridad: Parameter 1 = " + mascara);
			// Shows the priority campaign mask; step 12 then waits for a key.
			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
			Peripheral.Screen.show();
			DtgWallLog.trace("Campania Prioridad: Return = " + Returnboolean);
			DtgWallLog.debug("End Campania Prioridad");
			return 12;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Campania Prioridad: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Campania Prioridad");
			DtgJamLog.error("Wall Error", ReturnException);
			return 12;
		}
	}
	
	/**
	 * Hay Campania Prioridad action method
	 */
	protected int Hay_Campania_Prioridad11()
	{
		try
		{
			DtgWallLog.debug("Begin Hay Campania Prioridad");
			
			// Resets to page 1 each time the flow arrives here, both after the availability check
			// and after F4 in the operation menu.
			Returnboolean = false;
			retroceder = false;
			indPantalla = 1;
				
			// Priority S or P shows the campaign screen only on the first visit. Later visits,
			// such as F4 from the operation menu, go straight to the campaign menu (8).
			if (((Trans_Donaciones.prioridad.matches("S|P")) && !campaniaPrioridadVista))
			{
					Returnboolean = true;
					campaniaPrioridadVista = true;
					log.debug("Campania con Prioridad");
			}
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Hay Campania Prioridad: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay Campania Prioridad");
				return 10;
			}
			else
			{
				DtgWallLog.trace("Hay Campania Prioridad: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay Campania Prioridad");
				return 8;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Hay Campania Prioridad: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hay Campania Prioridad");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}
	
	/**
	 * Esperar Tecla action method
	 */
	protected int Esperar_Tecla12()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú: " + ReturnString);
			if (ReturnString.equals("ESCAPE"))
			{
				mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS OTRAS";
			}
			else 
				if (ReturnString.equals("TIMEOUT"))
				{
					mascara = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL OTRAS";
				}
			// On the priority screen, F8 opens the campaign menu and F4 journals the campaign held
			// in Trans_Donaciones. Any other result, including ESCAPE and TIMEOUT, ends at the
			// main menu with 1.
			if (ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 8;
			}
			
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 17;
			}
			
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return 3;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return 3;
		}
	}
	
	/**
	 * Menu Operacion action method
	 */
	protected int Menu_Operacion13()
	{
		try
		{
			DtgWallLog.debug("Begin Menu Operacion");
			DtgWallLog.trace("Menu Operacion: Parameter 1 = " + "Cliente_Donaciones_MenuOperacion");
			// The operation menu mask is loaded, Menus.menuOperacionCampania runs, then the screen
			// is shown and step 15 waits for a key.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Donaciones_MenuOperacion");
			Menus.menuOperacionCampania();
			Peripheral.Screen.show();
			DtgWallLog.trace("Menu Operacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Menu Operacion");
			return 15;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Menu Operacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Operacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 15;
		}
	}
	
	/**
	 * Transaccion action method
	 */
	protected int Transaccion14()
	{
		try
		{
			DtgWallLog.debug("Begin Transaccion");
			// -1 remains the result when ReturnString is neither F1 nor F5.
			Returnint = -1;
			if (ReturnString.equals("F1"))
			{
				// The donation flags on the deposit and transfer classes are set just before the
				// sub-flow call. Both are cleared right after it, so they are off once the call
				// returns normally.
				Trans_DepositoEfectivo.Donacion = true;
				Trans_Donaciones.tipoOperacion = "Depósito";
				Returnint = WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo.execute();
			}
			else 
				if (ReturnString.equals("F5"))
				{
					Trans_Transferencia.esDonacion = true;
					Trans_Donaciones.tipoOperacion = "Transferencia";
                    Returnint = WallOperaciones_TarjetaPropia_Transferencia.execute();
				}
			Trans_DepositoEfectivo.Donacion = false;
			Trans_Transferencia.esDonacion = false;
            log.debug("Retorno: "+Returnint);

			DtgWallLog.trace("Transaccion: Return = " + Returnint);
			DtgWallLog.debug("End Transaccion");
			// Both this path and the exception path go to Fin6, which returns Returnint as the
			// wall result.
			return 6;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Transaccion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 6;
		}
	}
	
	/**
	 * Esperar Tecla action method
	 */
	protected int Esperar_Tecla15()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú: " + ReturnString);
			if (ReturnString.equals("ESCAPE"))
			{
				mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU PROPIAS OTRAS";
			}
			else 
				if (ReturnString.equals("TIMEOUT"))
				{
					mascara = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN MENU PRINCIPAL OTRAS";
				}

			// F1 (deposit) or F5 (transfer) runs the operation with that key left in ReturnString.
			// F4 goes back through the priority check to the campaign menu, and anything else,
			// including ESCAPE and TIMEOUT, goes to the cancel screen.
			if (ReturnString.matches("F1|F5"))

			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 14;
			}

			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 11;
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return 5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return 5;
		}
	}
	
	/**
	 * Operaciones Dispo. action method
	 */
	protected int Operaciones_Dispo_16()
	{
		try
		{
			DtgWallLog.debug("Begin Operaciones Dispo.");
			// Reset before the checks. The last available option found wins, so when both are
			// available ReturnString ends as F1.
			ReturnString = "";
			int nroOpe = 0;
			// A transfer counts when it is available, has source accounts, a card is present and
			// transfers are not switched off for donations.
			if (Trans_Transferencia.disponibilidad() && Trans_Transferencia.hayCuentasOrigen() && !Global.SinTarjeta && !Trans_Donaciones.apagarTransferencia)
			{
                    nroOpe++;
					ReturnString = "F5";
			}
			// A cash deposit counts when the bill acceptor can operate and at least one currency
			// limit is above zero.
			if (Dispositivos.disponibleParaOperarAceptadorBill() && (Global.LimiteSolesCT > 0 || Global.LimiteDolaresCT > 0))
				{
                    nroOpe++;
					ReturnString = "F1";
				}                

			log.debug("Nro Operacione: "+nroOpe+" Como Opcion: "+ReturnString);

			// Exactly one option skips the menu and runs it directly. For example, only a deposit
			// gives nroOpe 1 and ReturnString F1, so Transaccion14 starts the deposit; with both
			// or none, the operation menu (13) is shown.
			if(nroOpe == 1){
				DtgWallLog.trace("Operaciones Dispo.: Return = " + ReturnString);
				DtgWallLog.debug("End Operaciones Dispo.");
				return 14;
			}
			else{
				DtgWallLog.trace("Operaciones Dispo.: Return = " + ReturnString);
				DtgWallLog.debug("End Operaciones Dispo.");
				return 13;	
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Operaciones Dispo.: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Operaciones Dispo.");
			DtgJamLog.error("Wall Error", ReturnException);
			return 13;
		}
	}
	
	/**
	 * Imp. Campaña action method
	 */
	protected int Imp__Campaña17()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Campaña");
			// The campaign name chosen in Esperar_Tecla9 is journaled in upper case; an exception
			// here still moves on to step 16.
			Global.LineaADiario = "CAMPAÑA SELECCIONADA: " + Trans_Donaciones.nombreCampania.toUpperCase();
			DtgWallLog.trace("Imp. Campaña: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Campaña");
			return 16;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Campaña");
			DtgJamLog.error("Wall Error", ReturnException);
			return 16;
		}
	}
	
	/**
	 * Campaña Directa? action method
	 */
	protected int Campaña_Directa_18()
	{
		try
		{
			DtgWallLog.debug("Begin Campaña Directa?");
			// Trans_PublicidadInteractiva.campaniaDirecta decides the end. True returns to the
			// main menu (7); false shows the cancel screen (5) with the mask set on the failing
			// path.
			Returnboolean = Trans_PublicidadInteractiva.campaniaDirecta;
			if (Returnboolean)
			{
				DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");
				return 7;
			}
			else
			{
				DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
				DtgWallLog.debug("End Campaña Directa?");
				return 5;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Campaña Directa?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Campaña Directa?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 5;
		}
	}
	
	/**
	 * Hay Funcion Aptas? action method
	 */
	protected int Hay_Funcion_Aptas_19()
	{
		try
		{
			DtgWallLog.debug("Begin Hay Funcion Aptas?");
            
			//Se valida que al menos uno de los sistemas de aceptacion ahre sus confgiguraciones de habilitacion>false; eldeposito el la transferencia
			if((!Dispositivos.disponibleParaOperarAceptadorBill() || (Global.LimiteSolesCT <= 0 && Global.LimiteDolaresCT <= 0) ) && Trans_Donaciones.apagarTransferencia)
			{
					Returnboolean = false;
                    mascara =  "Cliente_Mensaje";
					// The not-available text in the current language goes on the screen line with
					// the Cliente_Mensaje mask, for the cancel step reached through step 18.
					Global.LineaAPantalla = JamStringTable.getText("Cancelada_NoDisponible",JamApplGlobal.Language );
			}else{
				Returnboolean = true;
			}

			log.debug("Funcionalidades aptas para donaciones?: "+Returnboolean);
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Hay Funcion Aptas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay Funcion Aptas?");
				// Usable functions lead to the priority check (11); otherwise, or on an exception,
				// the flow goes to step 18.
				return 11;
			}
			else
			{
				DtgWallLog.trace("Hay Funcion Aptas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay Funcion Aptas?");
				return 18;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Hay Funcion Aptas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hay Funcion Aptas?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 18;
		}
	}
	
}
