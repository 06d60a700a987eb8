/*
 * Runs the frequent-operations menu of a card session as a state machine. executeWallVoid starts
 * at brick 0 and loops, calling the method whose index is in Command. Each method returns the
 * index of the next one, or -1 to stop, and the exit code left in ReturnWall is returned. The
 * normal path queries the stored frequent operations, shows a two-page menu and checks the
 * receipt. It then prints the chosen entry's detail and asks for confirmation, which leads to an
 * authorization, a change of amount or a transfer transaction. The bricks pass data through shared
 * fields: the screen name in Pantalla, the menu page in indicePantalla and the last key in
 * ReturnString.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/** <p>
  * Menu para el acceso a las operaciones frecuentes.
  *
  * <p>
  * Salida normal: 0 Volver a menu: 1 Salida tras transferencia: 2
  */
public class WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes implements JamWall {
/**
 * Every brick's catch block reports its exception here before returning a fallback command, so a
 * failing step is logged but the loop still moves on.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * User-level log, used for the key pressed on each wait and for the exit code chosen.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Holds the current screen name. Menu_frecuentes1 sets it to the menu page, and Esperar_Tecla2
	 * compares it to tell which page was showing. On ESCAPE, TIMEOUT or a missing receipt it is
	 * replaced by a cancellation screen, which the Op.Cancelada bricks then pass on.
	 */
	String Pantalla = new String("");
	/**
	 * Menu page shown, 1 or 2; it wraps back to 1 when advanced past 2, and it feeds both the
	 * screen name and the entry offset in Consulta_detalle_y_comision12.
	 */
	int indicePantalla = 1;
	/** Índices de los bricks del autómata. */
	protected static final int  CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is both a case label in executeWallVoid and the value a brick returns to
	 * choose its successor; its number matches the brick number in that method's Javadoc, and -1,
	 * which ends the loop, has no constant.
	 */
	protected static final int  CMD_MENU_FRECUENTES1 = 1;
	protected static final int  CMD_ESPERAR_TECLA2 = 2;
	protected static final int  CMD_FIN_MENU3 = 3;
	protected static final int  CMD_FIN4 = 4;
	protected static final int  CMD_HAY_FRECUENTES_5 = 5;
	protected static final int  CMD_SIN_FRECUENTES6 = 6;
	protected static final int  CMD_OP_CANCELADA7 = 7;
	protected static final int  CMD_CONSULTA_FRECUENTES8 = 8;
	protected static final int  CMD_EXPULSAR_TARJETA9 = 9;
	protected static final int  CMD_FIN10 = 10;
	protected static final int  CMD_OP_CANCELADA11 = 11;
	protected static final int  CMD_CONSULTA_DETALLE_Y_COMISION12 = 12;
	protected static final int  CMD_CONFIRMACION13 = 13;
	protected static final int  CMD_RECIBO_14 = 14;
	protected static final int  CMD_ESPERAR_TECLA15 = 15;
	protected static final int  CMD_TRANSFERENCIA16 = 16;
	protected static final int  CMD_TRANSF__CAMBIO_IMPORTE17 = 17;
	protected static final int  CMD_PRINT_DETALLE18 = 18;
	protected static final int  CMD_TRANSACCION_TRANSFERENCIA19 = 19;
	protected static final int  CMD_EXIT20 = 20;
	/** Variables de retorno de los bricks. */
	boolean Returnboolean ;
	/**
	 * Last key read by a wait brick, such as "F5", "ESCAPE" or "TIMEOUT";
	 * Consulta_detalle_y_comision12 parses the key stored by Esperar_Tecla2, so Recibo_14, which
	 * runs between them, must not overwrite it.
	 */
	String ReturnString ;
	/**
	 * Integer result of the last sub-wall called, used by the card-eject, amount-change and
	 * transaction bricks.
	 */
	int Returnint ;
	/** Variable global para el retorno de la Wall. */
	int ReturnWall = 0;
	/**
	 * Per-class trace logger that records entry and exit of each brick and the parameters and
	 * results around each call.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace."+"WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes");
	
	/** Constructor. */
	public WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes()
	{
		DtgWallLog.debug("Executing constructor."); 
	}
	
	/** Ejecución raíz.
	 */
	
	public void executeApplInit()
	{
		// Runs the menu from the application entry point; the exit code from execute() is
		// discarded here.
		execute();
	}
	/** Ejecución normal.
	 */
	public static int execute()
	{
		// A new instance per call means indicePantalla starts at 1 and ReturnWall at 0, so no menu
		// page or exit code carries over from an earlier run.
		WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes Wall = new WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentes();
		DtgWallLog.debug("Begin execute"); 
		
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute"); 
		// Exit code set by the last brick: 0 from Fin4 or Fin10, 1 from Fin_menu3, 2 from Exit20.
		return Wall.ReturnWall;
	}
	
	/**Ejecución parametrizada.
	 */
	
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid"); 
		int Command;
		// Every run begins at brick 0, which routes straight to the frequent-operations query.
		Command = CMD_BEGINBRICK0;
		do
		{
			// Dispatches on the index returned by the previous brick; the trace line before each
			// call names the brick about to run.
			switch(Command)
			{
				case CMD_BEGINBRICK0 : 
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); 
					Command = BeginBrick0();
					break;
				case CMD_MENU_FRECUENTES1 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Menu frecuentes"); 
					Command = Menu_frecuentes1();
					break;
				case CMD_ESPERAR_TECLA2 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); 
					Command = Esperar_Tecla2();
					break;
				case CMD_FIN_MENU3 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Fin menu"); 
					Command = Fin_menu3();
					break;
				case CMD_FIN4 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Fin"); 
					Command = Fin4();
					break;
				case CMD_HAY_FRECUENTES_5 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Hay frecuentes?"); 
					Command = Hay_frecuentes_5();
					break;
				case CMD_SIN_FRECUENTES6 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Sin frecuentes"); 
					Command = Sin_frecuentes6();
					break;
				case CMD_OP_CANCELADA7 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada"); 
					Command = Op_Cancelada7();
					break;
				case CMD_CONSULTA_FRECUENTES8 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta frecuentes"); 
					Command = Consulta_frecuentes8();
					break;
				case CMD_EXPULSAR_TARJETA9 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta"); 
					Command = Expulsar_Tarjeta9();
					break;
				case CMD_FIN10 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Fin"); 
					Command = Fin10();
					break;
				case CMD_OP_CANCELADA11 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada"); 
					Command = Op_Cancelada11();
					break;
				case CMD_CONSULTA_DETALLE_Y_COMISION12 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta detalle y comision"); 
					Command = Consulta_detalle_y_comision12();
					break;
				case CMD_CONFIRMACION13 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmacion"); 
					Command = Confirmacion13();
					break;
				case CMD_RECIBO_14 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?"); 
					Command = Recibo_14();
					break;
				case CMD_ESPERAR_TECLA15 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla"); 
					Command = Esperar_Tecla15();
					break;
				case CMD_TRANSFERENCIA16 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Transferencia"); 
					Command = Transferencia16();
					break;
				case CMD_TRANSF__CAMBIO_IMPORTE17 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Transf. cambio importe"); 
					Command = Transf__cambio_importe17();
					break;
				case CMD_PRINT_DETALLE18 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Print detalle"); 
					Command = Print_detalle18();
					break;
				case CMD_TRANSACCION_TRANSFERENCIA19 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Transaccion Transferencia"); 
					Command = Transaccion_Transferencia19();
					break;
				case CMD_EXIT20 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Exit"); 
					Command = Exit20();
					break;
			}
		}
		while(Command != -1);
		// Reached once a terminal brick (Fin_menu3, Fin4, Fin10 or Exit20) has returned -1 after
		// setting ReturnWall.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall); 
		DtgWallLog.debug("End executeWallVoid"); 
		return ReturnWall;
	};
	/** Brick #0, Código del brick'BeginBrick'.
	 */
	protected int BeginBrick0()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin BeginBrick"); 
			log.debug("Init");
			// The start brick does no work of its own; both the normal path and the exception path
			// continue to the query in brick 8.
			ReturnValue = CMD_CONSULTA_FRECUENTES8;
			DtgWallLog.debug("End BeginBrick"); 
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_CONSULTA_FRECUENTES8;
		}
		return ReturnValue;
	}
	/** Brick #1, Código del brick'Menu frecuentes'.
	 */
	protected int Menu_frecuentes1()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Menu frecuentes"); 
			log.debug("Mostrar pantalla");
			// Page-specific screen name, e.g. indicePantalla 2 gives
			// "Cliente_Frecuentes_Otras_Menu2"; Esperar_Tecla2 later compares against these exact
			// names.
			Pantalla = "Cliente_Frecuentes_Otras_Menu"+indicePantalla;
			DtgWallLog.trace("Menu frecuentes: Parameter 1 = " + Pantalla);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			// Fills the page's entries between loading the mask without showing it and calling
			// show(), so the page is displayed only after its entries are set.
			Trans_Frecuentes.menuOpsFrecuentes(indicePantalla);
			Peripheral.Screen.show();
			DtgWallLog.trace("Menu frecuentes: Return = " + Returnboolean); 
			// Whether the mask loaded or not, control goes on to wait for a key.
			ReturnValue = CMD_ESPERAR_TECLA2;
			DtgWallLog.debug("End Menu frecuentes"); 
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Menu frecuentes: Return = " + Returnboolean); 
			
			DtgWallLog.debug("Exception in Menu frecuentes"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_ESPERAR_TECLA2;
		}
		return ReturnValue;
	}
	/** Brick #2, Código del brick'Esperar Tecla'.
	 */
	protected int Esperar_Tecla2()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla"); 
			// Arms the menu timeout before blocking; waitAction returns the key name, "ESCAPE" or
			// "TIMEOUT".
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú frecuentes: " + ReturnString);								
			// ESCAPE and TIMEOUT set the cancellation screen and journal line that Op_Cancelada11
			// will show and record, since neither key matches any later test.
			if(ReturnString.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN OPS. FRECUENTES";
			}
			else
				if(ReturnString.equals("TIMEOUT"))
				{
					Pantalla = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN OPS. FRECUENTES";
				}
				else
					if(ReturnString.equals("F8") || 
							(ReturnString.equals("F4") && indicePantalla == 2)){
						// Page turn: F8 on either page, or F4 on page 2, advances the page and
						// wraps 3 back to 1. So F8 on page 1 gives 2, while F8 or F4 on page 2
						// gives 1.
						indicePantalla++;
						if(indicePantalla>=3){
							indicePantalla=1;
						}
					}
				
			
			// Pantalla still holds the name of the page shown before the increment above, so this
			// tests the old page: F4 on page 1 leaves the menu with exit code 1.
			if(ReturnString.equals("F4")&&Pantalla.equals("Cliente_Frecuentes_Otras_Menu1"))
			{
				ReturnValue = CMD_FIN_MENU3;
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
				DtgWallLog.debug("End Esperar Tecla"); 
				return ReturnValue;
			}
			// Because && binds tighter than ||, this reads F8 or (F4 while page 2 was shown); both
			// redraw the menu using the page number already advanced above.
			if(ReturnString.equals("F8")||ReturnString.equals("F4")&&Pantalla.equals("Cliente_Frecuentes_Otras_Menu2"))
			{
				ReturnValue = CMD_MENU_FRECUENTES1;
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
				DtgWallLog.debug("End Esperar Tecla"); 
				return ReturnValue;
			}
			// F4 and F8 are kept for navigation, so the six keys F1–F3 and F5–F7 select the six
			// entries of the current page and first go through the receipt check.
			if(ReturnString.equals("F1") || 
				ReturnString.equals("F2") || 
					ReturnString.equals("F3") || 
						ReturnString.equals("F5") || 
							ReturnString.equals("F6") || 
								ReturnString.equals("F7"))
			{
				ReturnValue = CMD_RECIBO_14;
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
				DtgWallLog.debug("End Esperar Tecla"); 
				return ReturnValue;
			}
			// Any other result, including ESCAPE and TIMEOUT, goes to the cancellation brick that
			// ends with Fin10.
			ReturnValue = CMD_OP_CANCELADA11;
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
			DtgWallLog.debug("End Esperar Tecla"); 
			return ReturnValue;
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
			
			DtgWallLog.debug("Exception in Esperar Tecla"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			// A failure while reading the key is treated as a cancellation.
			ReturnValue = CMD_OP_CANCELADA11;
		}
		return ReturnValue;
	}
	/** Brick #3, Código del brick'Fin menu'.
	 */
	protected int Fin_menu3()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Fin menu"); 
			log.debug("Fin. Salida menu: 1");
			// Exit code 1 tells the caller to return to the menu.
			ReturnWall = 1;
			// -1 is the only value that ends the do-while loop in executeWallVoid.
			ReturnValue = -1;
			DtgWallLog.debug("End Fin menu"); 
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin menu"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = -1;
		}
		return ReturnValue;
	}
	/** Brick #4, Código del brick'Fin'.
	 */
	protected int Fin4()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Fin"); 
			log.debug("Fin. Salida normal: 0");
			// Exit code 0, the normal exit.
			ReturnWall = 0;
			ReturnValue = -1;
			DtgWallLog.debug("End Fin"); 
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = -1;
		}
		return ReturnValue;
	}
	/** Brick #5, Código del brick'Hay frecuentes?'.
	 */
	protected int Hay_frecuentes_5()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Hay frecuentes?"); 
			// The query in brick 8 is expected to have filled the host count; only a count above
			// zero initializes the entries and shows the menu.
			Returnboolean = (Host_Recepcion.NumOpsFrecuentes > 0);
			if(Returnboolean)
				Trans_Frecuentes.inicializarOpsFrecuentes();
			if(Returnboolean)
			{
				ReturnValue = CMD_MENU_FRECUENTES1;
				DtgWallLog.trace("Hay frecuentes?: Return = " + Returnboolean); 
				DtgWallLog.debug("End Hay frecuentes?"); 
				return ReturnValue;
			}
			// A zero count shows the "no frequent operations" notice instead.
			ReturnValue = CMD_SIN_FRECUENTES6;
			DtgWallLog.trace("Hay frecuentes?: Return = " + Returnboolean); 
			DtgWallLog.debug("End Hay frecuentes?"); 
			return ReturnValue;
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Hay frecuentes?: Return = " + Returnboolean); 
			
			DtgWallLog.debug("Exception in Hay frecuentes?"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_SIN_FRECUENTES6;
		}
		return ReturnValue;
	}
	/** Brick #6, Código del brick'Sin frecuentes'.
	 */
	protected int Sin_frecuentes6()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Sin frecuentes"); 
			DtgWallLog.trace("Sin frecuentes: Parameter 1 = Cliente_Frecuentes_Otras_SinFrecuentes");
			DtgWallLog.trace("Sin frecuentes: Parameter 2 = " + TimeOuts.PantallaMenu);  
			// Shows the notice and waits for a key with the menu timeout in a single call.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Frecuentes_Otras_SinFrecuentes", TimeOuts.PantallaMenu );
			if(ReturnString.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA EN AVISO SIN OP. FRECUENTES";
			}
			else
				if(ReturnString.equals("TIMEOUT"))
				{
					Pantalla = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN AVISO SIN OP. FRECUENTES";
				}
			// On the notice, F4 goes back to the menu with exit code 1.
			if(ReturnString.equals("F4"))
			{
				ReturnValue = CMD_FIN_MENU3;
				DtgWallLog.trace("Sin frecuentes: Return = " + ReturnString); 
				DtgWallLog.debug("End Sin frecuentes"); 
				return ReturnValue;
			}
			// F8 ejects the card and then ends with exit code 0.
			if(ReturnString.equals("F8"))
			{
				ReturnValue = CMD_EXPULSAR_TARJETA9;
				DtgWallLog.trace("Sin frecuentes: Return = " + ReturnString); 
				DtgWallLog.debug("End Sin frecuentes"); 
				return ReturnValue;
			}
			// ESCAPE, TIMEOUT or any other key cancels through brick 7, using the screen and
			// journal line set just above.
			ReturnValue = CMD_OP_CANCELADA7;
			DtgWallLog.trace("Sin frecuentes: Return = " + ReturnString); 
			DtgWallLog.debug("End Sin frecuentes"); 
			return ReturnValue;
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Sin frecuentes: Return = " + ReturnString); 
			
			DtgWallLog.debug("Exception in Sin frecuentes"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_OP_CANCELADA7;
		}
		return ReturnValue;
	}
	/** Brick #7, Código del brick'Op.Cancelada'.
	 */
	protected int Op_Cancelada7()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada"); 
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario); 
			// Shows the cancellation screen held in Pantalla and records the journal line. Brick 7
			// then continues to Fin4 while brick 11 continues to Fin10, and both end with exit
			// code 0.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			ReturnValue = CMD_FIN4;
			DtgWallLog.debug("End Op.Cancelada"); 
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_FIN4;
		}
		return ReturnValue;
	}
	/** Brick #8, Código del brick'Consulta frecuentes'.
	 */
	protected int Consulta_frecuentes8()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Consulta frecuentes"); 
			// Runs the stored-operations query; a false result ends with exit code 0 without
			// showing the menu.
			Returnboolean = WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesConsulta.execute();
			if(Returnboolean)
			{
				ReturnValue = CMD_HAY_FRECUENTES_5;
				DtgWallLog.trace("Consulta frecuentes: Return = " + Returnboolean); 
				DtgWallLog.debug("End Consulta frecuentes"); 
				return ReturnValue;
			}
			ReturnValue = CMD_FIN4;
			DtgWallLog.trace("Consulta frecuentes: Return = " + Returnboolean); 
			DtgWallLog.debug("End Consulta frecuentes"); 
			return ReturnValue;
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Consulta frecuentes: Return = " + Returnboolean); 
			
			DtgWallLog.debug("Exception in Consulta frecuentes"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_FIN4;
		}
		return ReturnValue;
	}
	/** Brick #9, Código del brick'Expulsar Tarjeta'.
	 */
	protected int Expulsar_Tarjeta9()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Expulsar Tarjeta"); 
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
			// Ejects the card using the "Tarjeta_Expulsar" screen; the result is only logged, and
			// control always goes on to Fin4.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
			ReturnValue = CMD_FIN4;
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint); 
			DtgWallLog.debug("End Expulsar Tarjeta"); 
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint); 
			
			DtgWallLog.debug("Exception in Expulsar Tarjeta"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_FIN4;
		}
		return ReturnValue;
	}
	/** Brick #10, Código del brick'Fin'.
	 */
	protected int Fin10()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Fin"); 
			log.debug("Fin. Salida normal: 0");
			// Same effect as Fin4: exit code 0 and loop end.
			ReturnWall = 0;
			ReturnValue = -1;
			DtgWallLog.debug("End Fin"); 
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = -1;
		}
		return ReturnValue;
	}
	/** Brick #11, Código del brick'Op.Cancelada'.
	 */
	protected int Op_Cancelada11()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada"); 
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario); 
			// Same as Op_Cancelada7 except that the next brick is Fin10.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			ReturnValue = CMD_FIN10;
			DtgWallLog.debug("End Op.Cancelada"); 
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_FIN10;
		}
		return ReturnValue;
	}
	/** Brick #12, Código del brick'Consulta detalle y comision'.
	 */
	protected int Consulta_detalle_y_comision12()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Consulta detalle y comision");
			int indice = 0;
			// Turns the key into a 1-based entry number. For example, "F5" gives 5, and since F4
			// is not a selection key, numbers above 3 drop by one, so F1–F3 map to 1–3 and F5–F7
			// to 4–6.
			indice = Integer.parseInt(ReturnString.substring(1)); 
			if(indice>3) indice--;
			// On page 2 the entry is offset by six per earlier page. For example, F6 on page 2
			// gives 5, then 6*(2-1)+5 = 11.
			if(indicePantalla>=2)
				indice = 6*(indicePantalla-1) + indice;
			// Selects the detail data for that entry; it must run before the detail wall, which is
			// called without parameters.
			Trans_Frecuentes.setDatosConsultaDetalle(indice);
			// The detail query decides the path: true prints the detail, false ends through Fin10
			// with exit code 0.
			Returnboolean = WallOperaciones_TarjetaPropia_Frecuentes_OpsFrecuentesDetalle.execute();
			if(Returnboolean)
			{
				ReturnValue = CMD_PRINT_DETALLE18;
				DtgWallLog.trace("Consulta detalle y comision: Return = " + Returnboolean); 
				DtgWallLog.debug("End Consulta detalle y comision"); 
				return ReturnValue;
			}
			ReturnValue = CMD_FIN10;
			DtgWallLog.trace("Consulta detalle y comision: Return = " + Returnboolean); 
			DtgWallLog.debug("End Consulta detalle y comision"); 
			return ReturnValue;
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Consulta detalle y comision: Return = " + Returnboolean); 
			
			DtgWallLog.debug("Exception in Consulta detalle y comision"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			// A key that cannot be parsed as a number, or a failing query, ends through Fin10.
			ReturnValue = CMD_FIN10;
		}
		return ReturnValue;
	}
	/** Brick #13, Código del brick'Confirmacion'.
	 */
	protected int Confirmacion13()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Confirmacion"); 
			// This local variable hides the Pantalla field, so the field keeps its earlier value
			// for any later cancellation brick.
			String Pantalla = Trans_Frecuentes.pantallaConfirmacion();
			DtgWallLog.trace("Confirmacion: Parameter 1 = " + Pantalla);
			// Loads the confirmation mask without displaying it, then shows it in a separate step
			// before the key wait in brick 15.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Peripheral.Screen.show();
			DtgWallLog.trace("Confirmacion: Return = " + Returnboolean); 
			ReturnValue = CMD_ESPERAR_TECLA15;
			DtgWallLog.debug("End Confirmacion"); 
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Confirmacion: Return = " + Returnboolean); 
			
			DtgWallLog.debug("Exception in Confirmacion"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_ESPERAR_TECLA15;
		}
		return ReturnValue;
	}
	/** Brick #14, Código del brick'Recibo?'.
	 */
	protected int Recibo_14()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Recibo?"); 
			// Checks receipt availability before any detail is queried or printed.
			Returnboolean = WallManejo_Recibo_Comprobar.execute();
			if(!Returnboolean)
			{
				// Without a receipt, sets the cancellation screen and journal line that
				// Op_Cancelada11 will show and record.
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if(Returnboolean)
			{
				ReturnValue = CMD_CONSULTA_DETALLE_Y_COMISION12;
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean); 
				DtgWallLog.debug("End Recibo?"); 
				return ReturnValue;
			}
			ReturnValue = CMD_OP_CANCELADA11;
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean); 
			DtgWallLog.debug("End Recibo?"); 
			return ReturnValue;
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean); 
			
			DtgWallLog.debug("Exception in Recibo?"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_OP_CANCELADA11;
		}
		return ReturnValue;
	}
	/** Brick #15, Código del brick'Esperar Tecla'.
	 */
	protected int Esperar_Tecla15()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla"); 
			// Same wait as the menu, with the menu timeout, now on the confirmation screen.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en confirmacion op. frecuente: " + ReturnString);
			// ESCAPE and TIMEOUT match none of the key tests below, so they reach Op_Cancelada7
			// with this screen and journal line.
			if(ReturnString.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OPERACION CANCELADA CONFIRMACION OP. FRECUENTE";
			}
			else
				if(ReturnString.equals("TIMEOUT"))
				{
					Pantalla = "Cliente_Cancelada_TimeOut";
					Global.LineaADiario = "TIMEOUT EN CONFIRMACION OP. FRECUENTE";
				}
			// On confirmation, F4 returns to the menu with exit code 1.
			if(ReturnString.equals("F4"))
			{
				ReturnValue = CMD_FIN_MENU3;
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
				DtgWallLog.debug("End Esperar Tecla"); 
				return ReturnValue;
			}
			// F8 accepts the transfer and goes to authorization.
			if(ReturnString.equals("F8"))
			{
				ReturnValue = CMD_TRANSFERENCIA16;
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
				DtgWallLog.debug("End Esperar Tecla"); 
				return ReturnValue;
			}
			// F3 lets the user change the amount before the transaction.
			if(ReturnString.equals("F3"))
			{
				ReturnValue = CMD_TRANSF__CAMBIO_IMPORTE17;
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
				DtgWallLog.debug("End Esperar Tecla"); 
				return ReturnValue;
			}
			// Any other result cancels through Op_Cancelada7, then Fin4.
			ReturnValue = CMD_OP_CANCELADA7;
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
			DtgWallLog.debug("End Esperar Tecla"); 
			return ReturnValue;
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString); 
			
			DtgWallLog.debug("Exception in Esperar Tecla"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_OP_CANCELADA7;
		}
		return ReturnValue;
	}
	/** Brick #16, Código del brick'Transferencia'.
	 */
	protected int Transferencia16()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Transferencia"); 
			DtgWallLog.trace("Transferencia: Parameter 1 = true"); 
			// Authorization with parameter true; success leaves the wall with exit code 2, and
			// failure ends with exit code 0.
			Returnboolean = WallOperaciones_TarjetaPropia_Transferencia_ProcAutorizacion.execute(true);
			if(Returnboolean)
				ReturnValue = CMD_EXIT20;
			else
				ReturnValue = CMD_FIN4;
			DtgWallLog.trace("Transferencia: Return = " + Returnboolean); 
			DtgWallLog.debug("End Transferencia"); 
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Transferencia: Return = " + Returnboolean); 
			
			DtgWallLog.debug("Exception in Transferencia"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_FIN4;
		}
		return ReturnValue;
	}
	/** Brick #17, Código del brick'Transf. cambio importe'.
	 */
	protected int Transf__cambio_importe17()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Transf. cambio importe"); 
			// Amount-change result: 0 runs the transaction, 2 returns to confirmation, and any
			// other value ends through Fin10.
			Returnint = WallOperaciones_TarjetaPropia_Frecuentes_Transferencia_Importe.execute();
			// Pantalla is cleared for every code except 0 and 2, so for example a result of 1
			// blanks it before Fin10.
			if(Returnint != 0 && Returnint != 2)
				Pantalla = "";
			if(Returnint == 0)
				ReturnValue = CMD_TRANSACCION_TRANSFERENCIA19;
			else
				if(Returnint == 2)
					ReturnValue = CMD_CONFIRMACION13;
				else
					ReturnValue = CMD_FIN10;
			DtgWallLog.trace("Transf. cambio importe: Return = " + Returnint); 
			DtgWallLog.debug("End Transf. cambio importe"); 
		}
		catch (Exception ReturnException)
		{
			 
			DtgWallLog.trace("Transf. cambio importe: Return = " + Returnint); 
			
			DtgWallLog.debug("Exception in Transf. cambio importe"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_FIN10;
		}
		return ReturnValue;
	}
	/** Brick #18, Código del brick'Print detalle'.
	 */
	protected int Print_detalle18()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Print detalle"); 
			String Diario = "";
			// The detail wall prepares the form name to print; an empty name means no detail is
			// available.
			Diario = Trans_Frecuentes.getFormularioDetalle();
			
			if(Diario.equals(""))
			{
				// Falls back to the "General_ConFecha" form and sets a journal line saying there
				// is no transaction detail.
				Diario = "General_ConFecha";
				Global.LineaADiario = "SIN DETALLE DE TRANSACCION";
			}
			DtgWallLog.trace("Print detalle: Parameter 1 = " + Diario); 
			// Prints the form; confirmation follows whether printing succeeds or throws.
			WallManejo_Diario_Imprimir.execute(Diario);
			ReturnValue = CMD_CONFIRMACION13;
			DtgWallLog.debug("End Print detalle"); 
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.debug("Exception in Print detalle"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_CONFIRMACION13;
		}
		return ReturnValue;
	}
	/** Brick #19, Código del brick'Transaccion Transferencia'.
	 */
	protected int Transaccion_Transferencia19()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Transaccion Transferencia"); 
			DtgWallLog.trace("Transaccion Transferencia: Parameter 1 = true"); 
			// Runs the transfer transaction with parameter true.
			Returnint = WallOperaciones_TarjetaPropia_Transferencia_Transaccion.execute(true);
			
			// Result 1 counts as success but also sets Global.Encadenar; it is then folded into 0
			// so both reach Exit20.
			if(Returnint==1)
			{
				Returnint = 0;
				Global.Encadenar = true;
			}
			
			// Any result other than 0 or 1 ends through Fin10 with exit code 0.
			if(Returnint == 0)
				ReturnValue = CMD_EXIT20;
			else
				ReturnValue = CMD_FIN10;
			DtgWallLog.trace("Transaccion Transferencia: Return = " + Returnint); 
			DtgWallLog.debug("End Transaccion Transferencia"); 
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.trace("Transaccion Transferencia: Return = " + Returnint); 
			
			DtgWallLog.debug("Exception in Transaccion Transferencia"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = CMD_FIN10;
		}
		return ReturnValue;
	}
	/** Brick #20, Código del brick'Exit'.
	 */
	protected int Exit20()
	{
		int ReturnValue;
		try
		{
			DtgWallLog.debug("Begin Exit"); 
			// Exit code 2 tells the caller that a transfer took place.
			ReturnWall = 2;
			ReturnValue = -1;
			DtgWallLog.debug("End Exit"); 
		}
		catch (Exception ReturnException)
		{
			
			DtgWallLog.debug("Exception in Exit"); 
			
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnValue = -1;
		}
		return ReturnValue;
	}
}
