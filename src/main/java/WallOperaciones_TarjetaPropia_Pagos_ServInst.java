/*
 * Runs the payment-selection step of a card-holder session as a small state machine. The screen
 * offers two tabs: service payments and collections for institutions and companies.
 * executeWallVoid calls one brick method at a time, and each brick returns the command constant of
 * the next brick, or -1 to stop. The instance fields Pantalla, indPantalla and RubroSeleccionado
 * carry state from one brick to the next. The chosen category is written into static fields of
 * Trans_PagoServicios, Trans_PagoRecaudos and Global for the payment sub-wall that runs next. Only
 * the Fin bricks return -1, and each sets returnWall to 0, 1, 2 or 3 before the loop ends.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Pagos_ServInst implements JamWall
{

	/**
	 * Receives the exception passed to every brick's catch block, while DtgWallLog only traces
	 * which brick runs.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log=LogUser.getLogger();
	

/**
 * Name of the screen mask. Menú_Pagos1 sets it to a menu screen and the ESCAPE, TIMEOUT and
 * no-receipt paths set it to a cancellation screen; Cancelación_General6 then shows whichever name
 * it holds last.
 */
String Pantalla="";

/**
 * Active tab: 0 is the service-payments menu and 1 is the collections menu. The menu keys switch
 * it, and each payment brick resets it to its own tab so that a return to the menu reopens the
 * same tab.
 */
int indPantalla=0; 

/**
 * Index of the chosen category within the active tab, or -1 when none is chosen. It is reset to -1
 * on a tab switch and after each payment sub-wall.
 */
int RubroSeleccionado=-1;

/**
 * Command codes that executeWallVoid dispatches on; -1 is the stop value and is deliberately not
 * among them.
 */
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_MENÚ_PAGOS1 = 1;
protected static final int CMD_FIN_02 = 2;
protected static final int CMD_SELECCIONA_PAGO3 = 3;
protected static final int CMD_FIN_24 = 4;
protected static final int CMD_FIN_15 = 5;
protected static final int CMD_CANCELACIÓN_GENERAL6 = 6;
protected static final int CMD_PAGO_DE_RECAUDOS7 = 7;
protected static final int CMD_PAGO_DE_SERVICIOS8 = 8;
protected static final int CMD_FIN_09 = 9;
protected static final int CMD_FIN_210 = 10;
protected static final int CMD_FIN_311 = 11;
protected static final int CMD_RECIBO_12 = 12;
protected static final int CMD_NVO_MENU_13 = 13;
/**
 * Last results of screen and sub-wall calls; they are kept as fields so the catch blocks can still
 * log them.
 */
boolean returnBoolean;
String returnString;
int returnInt;
/**
 * Result of the whole wall. Only the Fin bricks write it: 0 after a cancellation or an
 * unrecognised result, 1 or 2 as passed up from the payment sub-walls, 3 after F4.
 */
int returnWall;

private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Pagos_ServInst");

public WallOperaciones_TarjetaPropia_Pagos_ServInst()
	{
		DtgWallLog.debug("Executing constructor.");
	}

/**
 * Starts a separate fresh run through the static execute and discards its result.
 */
public void executeApplInit()
	{
		execute();
	}

/**
 * A new instance per run makes the tab, screen and category state start from their initial values
 * each time.
 */
public static int execute()
	{
		WallOperaciones_TarjetaPropia_Pagos_ServInst wall = new WallOperaciones_TarjetaPropia_Pagos_ServInst();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid( );
		DtgWallLog.debug("End execute");
		return (wall.returnWall);
	}

/**
 * Dispatch loop. With a command that matched no case, the value would stay unchanged and the same
 * iteration would repeat, so every brick must return a listed constant or -1.
 */
public int executeWallVoid()
	{
	DtgWallLog.debug("Begin executeWallVoid");
		
		// each brick returns the next command to run; -1 ends the wall
		int Command = CMD_BEGINBRICK0;
		do
			{
				switch ( Command )
					{
						case CMD_BEGINBRICK0:
							DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
							Command = BeginBrick0( );
							break;

						case CMD_MENÚ_PAGOS1:
							DtgWallLog.trace("executeWallVoid: Before Call : Menú Pagos");
							Command = Menú_Pagos1( );
							break;

						case CMD_FIN_02:
							DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
							Command = Fin_02( );
							break;

						case CMD_SELECCIONA_PAGO3:
							DtgWallLog.trace("executeWallVoid: Before Call : Selecciona Pago");
							Command = Selecciona_Pago3( );
							break;

						case CMD_FIN_24:
							DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
							Command = Fin_24( );
							break;

						case CMD_FIN_15:
							DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
							Command = Fin_15( );
							break;

						case CMD_CANCELACIÓN_GENERAL6:
							DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
							Command = Cancelación_General6( );
							break;

						case CMD_PAGO_DE_RECAUDOS7:
							DtgWallLog.trace("executeWallVoid: Before Call : Pago de Recaudos");
							Command = Pago_de_Recaudos7( );
							break;

						case CMD_PAGO_DE_SERVICIOS8:
							DtgWallLog.trace("executeWallVoid: Before Call : Pago de Servicios");
							Command = Pago_de_Servicios8( );
							break;

						case CMD_FIN_09:
							DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
							Command = Fin_09( );
							break;

						case CMD_FIN_210:
							DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
							Command = Fin_210( );
							break;

						case CMD_FIN_311:
							DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
							Command = Fin_311( );
							break;

						case CMD_RECIBO_12:
							DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
							Command = Recibo_12( );
							break;

						case CMD_NVO_MENU_13:
							DtgWallLog.trace("executeWallVoid: Before Call : Nvo Menu?");
							Command = Nvo_Menu_13( );
							break;

						default:
							break;
					}
			} while ( Command != -1 );
			
			DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
			DtgWallLog.debug("End executeWallVoid");
			
			// Every path to -1 passes through a Fin brick, so this value has always been set by
			// one of them.
			return returnWall;
	}

	/**
	 * Clears the payment data left by an earlier run before the first menu is built. It moves on
	 * to the new-menu check even when the reset throws.
	 */
	protected int BeginBrick0()
	{
		try
		{

			DtgWallLog.debug("Begin BeginBrick");

// --- FUNCTION BLOCK -------------------------							

Trans_PagoServicios.inicializar();

// Cleared so that RubroAPantalla cannot show a category from a previous session.
Trans_PagoRecaudos.Rubro="";
Trans_PagoRecaudos.RubroAPantalla="";
			
			
				DtgWallLog.debug("End BeginBrick");
			return CMD_NVO_MENU_13;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error("Wall Error", exception);

			return CMD_NVO_MENU_13;
		}
	}

	/**
	 * Chooses the tab's screen and header, loads the mask, marks the active tab, then shows it. It
	 * always continues to Selecciona_Pago3, including after an exception.
	 */
	protected int Menú_Pagos1()
	{
		try
		{

			DtgWallLog.debug("Begin Menú Pagos");

// --- FUNCTION BLOCK -------------------------
						
if (indPantalla==0) //mostrar Pago servicios

	{
	// When service payments are disabled, this falls back to the collections tab and also sets
	// indPantalla to 1, so the key handling in Selecciona_Pago3 uses the collections branch.
	if (Trans_PagoServicios.checkEnablePagoServicios())
	{
	Pantalla="Cliente_Pagos_Tactil_MenuServPublicos";

	Global.Operacion=JamStringTable.getText("Pago_Servicios", JamApplGlobal.Language);
	Global.ImagenOperacion="?Images/IC_E_PagoServiciosLogo.png";
	}
	else
	{
	indPantalla=1;
	Pantalla="Cliente_Pagos_Tactil_MenuInstitucEmp";

	Global.Operacion=JamStringTable.getText("Pago_Recaudos", JamApplGlobal.Language);
	Global.ImagenOperacion="?Images/IC_E_PagoEmpresasLogo.png";
	}	
	}
	else
	{
// Collections tab chosen explicitly; the availability of service payments is not checked here.
Pantalla="Cliente_Pagos_Tactil_MenuInstitucEmp";

	Global.Operacion=JamStringTable.getText("Pago_Recaudos", JamApplGlobal.Language);
	Global.ImagenOperacion="?Images/IC_E_PagoEmpresasLogo.png";
	}	

log.debug("Pantalla de Menu a Mostrar : "+ Pantalla);



				DtgWallLog.trace("Menú Pagos: Parameter 1 = " + Pantalla);
				// The mask is loaded without being shown, so the menu content and button styles
				// below can be applied before the single show() at the end.
				returnBoolean = ( Peripheral.Screen.maskWithoutShow( Pantalla ) );
				
							Menus.MenuPpalPagosServicios();
				
	    
	    // Switches the active tab's button to its "on" image and whitens its label; the other tab
	    // keeps its default look.
	    if (indPantalla==0) 
	    {
	    	Peripheral.Screen.executeCommand("BotonServPublicos", "SetImageName", "BT_Switch_Izquierdo_On.png");
			Peripheral.Screen.executeCommand("TextoServPublicos", "SetForeground",Menus.COLOR_BLANCO);
	    }
	    else
	    {
	    	Peripheral.Screen.executeCommand("BotonInstitucEmp", "SetImageName", "BT_Switch_Derecho_On.png");
			Peripheral.Screen.executeCommand("TextoInstitucEmp", "SetForeground",Menus.COLOR_BLANCO);
	    }	 if (!Menus.Teclas.equals("")) Peripheral.Screen.disableKeys(Menus.Teclas);
				
				// The screen appears only here, after the styling and any key disabling from
				// Menus.Teclas.
				Peripheral.Screen.show();
				DtgWallLog.trace("Menú Pagos: Return = " + returnBoolean);
				DtgWallLog.debug("End Menú Pagos");
			return CMD_SELECCIONA_PAGO3;
		}

		catch (Exception exception)
		{
				DtgWallLog.trace("Menú Pagos: Return = " + returnBoolean);
		DtgWallLog.debug("Exception in Menú Pagos");
		DtgJamLog.error("Wall Error", exception);

			return CMD_SELECCIONA_PAGO3;
		}
	}

	protected int Fin_02()
	{
		try
		{

			DtgWallLog.debug("Begin Fin 0");

// --- FUNCTION BLOCK -------------------------
										returnWall = 0;
					DtgWallLog.debug("End Fin 0");
			return -1;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in Fin 0");
		DtgJamLog.error("Wall Error", exception);

			return -1;
		}
	}

	/**
	 * Waits for one key and turns it into the next brick. Tab keys redraw the menu, category keys
	 * store the category and go to the payment brick for the active tab, F4 ends with 3, and
	 * everything else, including ESCAPE and TIMEOUT, goes to the general cancellation.
	 */
	protected int Selecciona_Pago3()
	{
		try
		{

			DtgWallLog.debug("Begin Selecciona Pago");

// --- FUNCTION BLOCK -------------------------
										Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
				// The screen timeout is set just before waiting, so a TIMEOUT result refers to
				// this menu's wait.
				returnString = Peripheral.Screen.waitAction();
// Tab switch. Clearing RubroSeleccionado here keeps a category from one tab from being read as a
// choice on the other.
if (returnString.equals("LETRASF")) 
{
indPantalla=0;
RubroSeleccionado=-1;
}
else if (returnString.equals("LETRAIF")) 
{
indPantalla=1;
RubroSeleccionado=-1;
}
else if (returnString.matches("F1|F2|F3|F5|F6|F7|LETRAMF|LETRABF|LETRAUF|LETRACF|LETRAAF|LETRAEF|F8"))
{

// The key list above covers both tabs. The tab decides which part applies, and a key meant for the
// other tab sets nothing here and falls through to cancellation in the routing below.
if (indPantalla==0) //depende del menú = por tipo
{

	// The indexes do not follow key order: F1 gives 0, F3 gives 2, F5 gives 3, F2 gives 4, F6
	// gives 5. F7 passes the routing check but sets no operation here.
	if (returnString.equals("F1")) 	
{
		Global.Operacion=JamStringTable.getText("PagoServicios_ServTelf", JamApplGlobal.Language);
		Global.ImagenOperacion="?Images/IC_E_TelefoniaFijaLogo.png";				
	
	Trans_PagoServicios.SeleccionMenuPpal="F1";	
	RubroSeleccionado=0;
	
}																		
	else if (returnString.equals("F2")) 
{
		Global.Operacion=JamStringTable.getText("PagoServicios_TVInternet", JamApplGlobal.Language);
		Global.ImagenOperacion="?Images/IC_E_ConsultaPosicionGlobalLogo.png";				
				
	Trans_PagoServicios.SeleccionMenuPpal="F2";		
	RubroSeleccionado=4;
}
										
	else if (returnString.equals("F3")) 
{
		Global.Operacion=JamStringTable.getText("PagoServicios_Agua", JamApplGlobal.Language);
		Global.ImagenOperacion="?Images/IC_E_PagoServiciosAgua.png";	
								
	Trans_PagoServicios.SeleccionMenuPpal="F3";		
	RubroSeleccionado=2;
}
				
	else if (returnString.equals("F5")) 
{
		Global.Operacion=JamStringTable.getText("PagoServicios_Electricos", JamApplGlobal.Language);
		Global.ImagenOperacion="?Images/IC_E_PagoServiciosElectricos.png";				
	Trans_PagoServicios.SeleccionMenuPpal="F5";		
	RubroSeleccionado=3;
}
										
	else if (returnString.equals("F6")) 
{
		Global.Operacion=JamStringTable.getText("PagoServicios_Gas", JamApplGlobal.Language);
		Global.ImagenOperacion="?Images/IC_E_PagoServiciosGas.png";				

	Trans_PagoServicios.SeleccionMenuPpal="F6";		
	RubroSeleccionado=5;
}

}
	
else if (indPantalla==1)
{

// Each collection key sets both Rubro and TipoRecaudo. They are equal except for the A and F8
// keys.
if (returnString.equals("LETRAMF")) 	
	{
	Trans_PagoRecaudos.Rubro="MUNICIPALIDAD";
	Trans_PagoRecaudos.TipoRecaudo="MUNICIPALIDAD";
	RubroSeleccionado=0;
	}																		
	else if (returnString.equals("LETRABF")) 
	{
	Trans_PagoRecaudos.Rubro="BELLEZA";
	Trans_PagoRecaudos.TipoRecaudo="BELLEZA";
	RubroSeleccionado=1;
	}
											
	else if (returnString.equals("LETRAUF")) 
	{
	Trans_PagoRecaudos.Rubro="UNIVERSIDADES";
	Trans_PagoRecaudos.TipoRecaudo="UNIVERSIDADES";
	RubroSeleccionado=2;
	}
										
	else if (returnString.equals("LETRACF")) 
	{
	Trans_PagoRecaudos.Rubro="COLEGIOS";
	Trans_PagoRecaudos.TipoRecaudo="COLEGIOS";
	RubroSeleccionado=3;
	}
					
	else if (returnString.equals("LETRAAF")) 
{
	  	// The short Rubro is the text used to build RubroAPantalla, while TipoRecaudo carries the
	  	// longer type name.
	  	Trans_PagoRecaudos.Rubro="CE ESTUDIOS";
	  	Trans_PagoRecaudos.TipoRecaudo="INSTITUTOS Y ACADEMIAS";
	  	RubroSeleccionado=4;
	  	}
			
	else if (returnString.equals("LETRAEF")) 
{
	  	Trans_PagoRecaudos.Rubro="EMPRESAS";
	  	Trans_PagoRecaudos.TipoRecaudo="EMPRESAS";
	  	RubroSeleccionado=5;
	  	
	}
			
	else if(returnString.equals("F8"))
	{	
	Trans_PagoRecaudos.Rubro="OTROS";
	Trans_PagoRecaudos.TipoRecaudo="INSTITUC. Y EMPRESAS";
	RubroSeleccionado=9;
}

// Keeps the first letter and lowercases the rest, for example "CE ESTUDIOS" becomes "Ce estudios".
// Rubro must hold at least one character here, otherwise substring(0,1) throws and the catch sends
// the flow to cancellation.
Trans_PagoRecaudos.RubroAPantalla=Trans_PagoRecaudos.Rubro.substring(0,1)+Trans_PagoRecaudos.Rubro.substring(1).toLowerCase();

}

}

else if (returnString.equals("ESCAPE"))
{
// The screen and diary line set here are read later by Cancelación_General6, which this key
// reaches through the final fall-through return.
Pantalla="Cliente_Cancelada_PorCliente";
Global.LineaADiario="SELECCION PAGO CANCELADA POR CLIENTE";

}
else if (returnString.equals("TIMEOUT"))
{
Pantalla="Cliente_Cancelada_TimeOut";	
Global.LineaADiario="TIMEOUT SELECCION DE PAGO";							
}

				
			
							
	// Each route checks the tab together with the key, so F8 on the service tab or F1 on the
	// collections tab reaches none of the payment bricks.
	if (indPantalla==0&&returnString.matches("F1|F2|F3|F5|F6|F7"))
						{								
							DtgWallLog.trace("Selecciona Pago: Return = " + returnString);
							DtgWallLog.debug("End Selecciona Pago");
			return CMD_PAGO_DE_SERVICIOS8;
	}
					else if (indPantalla==1&&returnString.matches("LETRABF|LETRAMF|LETRAUF|LETRACF|LETRAAF|LETRAEF|F8"))
					{
						DtgWallLog.trace("Selecciona Pago: Return = " + returnString);
							DtgWallLog.debug("End Selecciona Pago");
			return CMD_PAGO_DE_RECAUDOS7;
	} 
	else if (returnString.matches("LETRASF|LETRAIF"))
					{
						DtgWallLog.trace("Selecciona Pago: Return = " + returnString);
							DtgWallLog.debug("End Selecciona Pago");
			// Redraws the menu so it shows the tab chosen just above.
			return CMD_MENÚ_PAGOS1;
		}		
				
			
	else	if (returnString.equals("F4"))
	{
							DtgWallLog.trace("Selecciona Pago: Return = " + returnString);
							DtgWallLog.debug("End Selecciona Pago");
			// F4 is not in the category key list, so it changes no state and ends the wall with
			// result 3.
			return CMD_FIN_311;
	}
	
						DtgWallLog.trace("Selecciona Pago: Return = " + returnString);
							DtgWallLog.debug("End Selecciona Pago");
			// ESCAPE, TIMEOUT and any key not routed above end here.
			return CMD_CANCELACIÓN_GENERAL6;
		}
		
		catch (Exception exception)
		{
				DtgWallLog.trace("Selecciona Pago: Return = " + returnString);
		DtgWallLog.debug("Exception in Selecciona Pago");
		DtgJamLog.error("Wall Error", exception);

			// Any failure while reading or storing the choice is treated as a cancellation.
			return CMD_CANCELACIÓN_GENERAL6;
		}
	}

	/**
	 * Ends the wall with result 2, reached when the collections sub-wall returns 2.
	 */
	protected int Fin_24()
	{
		try
		{

			DtgWallLog.debug("Begin Fin 2");

// --- FUNCTION BLOCK -------------------------
										log.debug("Fin OK");
					returnWall = 2;
					DtgWallLog.debug("End Fin 2");
			return -1;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in Fin 2");
		DtgJamLog.error("Wall Error", exception);

			return -1;
		}
	}

	/**
	 * Ends the wall with result 1 and is shared by both payment bricks when their sub-wall returns
	 * 1.
	 */
	protected int Fin_15()
	{
		try
		{

			DtgWallLog.debug("Begin Fin 1");

// --- FUNCTION BLOCK -------------------------
										returnWall = 1;
					DtgWallLog.debug("End Fin 1");
			return -1;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in Fin 1");
		DtgJamLog.error("Wall Error", exception);

			return -1;
		}
	}

	/**
	 * Hands the current Pantalla, the info-screen timeout and the diary line to the general
	 * cancellation wall and ignores its result. Both outcomes end through Fin_02 with 0.
	 */
	protected int Cancelación_General6()
	{
		try
		{

			DtgWallLog.debug("Begin Cancelación General");

// --- FUNCTION BLOCK -------------------------
										
				DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
				DtgWallLog.trace("Cancelación General: Parameter 2 = " + 
					TimeOuts.PantallaInfo
					);
				DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
				WallGeneral_OpCancelada_General.execute(Pantalla, 
					TimeOuts.PantallaInfo
					, Global.LineaADiario);
				
			
				DtgWallLog.debug("End Cancelación General");
			return CMD_FIN_02;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in Cancelación General");
		DtgJamLog.error("Wall Error", exception);

			return CMD_FIN_02;
		}
	}

	/**
	 * Runs the collections payment sub-wall and maps its code: 2 gives result 2, 1 gives result 1,
	 * 3 reopens the menu on the collections tab, and any other code or an exception gives result
	 * 0.
	 */
	protected int Pago_de_Recaudos7()
	{
		try
		{

			DtgWallLog.debug("Begin Pago de Recaudos");

// --- FUNCTION BLOCK -------------------------
								
returnInt=WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil.execute();
// Set after the sub-wall returns so that a code of 3 brings the user back to the collections tab
// with no category chosen.
indPantalla=1;
RubroSeleccionado=-1;
			if (returnInt==2)
				{
				DtgWallLog.trace("Pago de Recaudos: Return = " + returnInt);
			DtgWallLog.debug("End Pago de Recaudos");
			return CMD_FIN_24;
			}
	else if (returnInt==1)
						{
						DtgWallLog.trace("Pago de Recaudos: Return = " + returnInt);
			DtgWallLog.debug("End Pago de Recaudos");
			return CMD_FIN_15;
			}
			
			else if (returnInt==3){
			DtgWallLog.trace("Pago de Recaudos: Return = " + returnInt);
			DtgWallLog.debug("End Pago de Recaudos");
			return CMD_MENÚ_PAGOS1;
			}
			
				DtgWallLog.trace("Pago de Recaudos: Return = " + returnInt);
				DtgWallLog.debug("End Pago de Recaudos");
			return CMD_FIN_09;
		}
		
		catch (Exception exception)
		{
				DtgWallLog.trace("Pago de Recaudos: Return = " + returnInt);
		DtgWallLog.debug("Exception in Pago de Recaudos");
		DtgJamLog.error("Wall Error", exception);

			return CMD_FIN_09;
		}
	}

	/**
	 * Same mapping as Pago_de_Recaudos7, but it uses the service sub-wall, returns to the service
	 * tab and takes its own Fin bricks for results 2 and 0.
	 */
	protected int Pago_de_Servicios8()
	{
		try
		{

			DtgWallLog.debug("Begin Pago de Servicios");

// --- FUNCTION BLOCK -------------------------
							
returnInt=WallOperaciones_TarjetaPropia_PagoServicios_Tactil.execute();
indPantalla=0;
RubroSeleccionado=-1;

if (returnInt==2)
				{
				DtgWallLog.trace("Pago de Servicios: Return = " + returnInt);
			DtgWallLog.debug("End Pago de Servicios");
			return CMD_FIN_210;
			}
	else if (returnInt==1)
						{
						DtgWallLog.trace("Pago de Servicios: Return = " + returnInt);
			DtgWallLog.debug("End Pago de Servicios");
			return CMD_FIN_15;
			}
			
			else if (returnInt==3){
			DtgWallLog.trace("Pago de Servicios: Return = " + returnInt);
			DtgWallLog.debug("End Pago de Servicios");
			return CMD_MENÚ_PAGOS1;
			}
			
				DtgWallLog.trace("Pago de Servicios: Return = " + returnInt);
				DtgWallLog.debug("End Pago de Servicios");
			return CMD_FIN_02;
		}
		
		catch (Exception exception)
		{
				DtgWallLog.trace("Pago de Servicios: Return = " + returnInt);
		DtgWallLog.debug("Exception in Pago de Servicios");
		DtgJamLog.error("Wall Error", exception);

			return CMD_FIN_02;
		}
	}

	/**
	 * Ends with result 0 for a collections sub-wall code other than 1, 2 or 3.
	 */
	protected int Fin_09()
	{
		try
		{

			DtgWallLog.debug("Begin Fin 0");

// --- FUNCTION BLOCK -------------------------
										returnWall = 0;
					DtgWallLog.debug("End Fin 0");
			return -1;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in Fin 0");
		DtgJamLog.error("Wall Error", exception);

			return -1;
		}
	}

	/**
	 * Ends with result 2 after the service payment sub-wall returns 2.
	 */
	protected int Fin_210()
	{
		try
		{

			DtgWallLog.debug("Begin Fin 2");

// --- FUNCTION BLOCK -------------------------
										log.debug("Fin OK");
					returnWall = 2;
					DtgWallLog.debug("End Fin 2");
			return -1;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in Fin 2");
		DtgJamLog.error("Wall Error", exception);

			return -1;
		}
	}

	/**
	 * Reached only from F4 in Selecciona_Pago3; it ends with result 3.
	 */
	protected int Fin_311()
	{
		try
		{

			DtgWallLog.debug("Begin Fin 3");

// --- FUNCTION BLOCK -------------------------
					
										
				returnWall = 3;
					DtgWallLog.debug("End Fin 3");
			return -1;
		}
		
		catch (Exception exception)
		{
		DtgWallLog.debug("Exception in Fin 3");
		DtgJamLog.error("Wall Error", exception);

			return -1;
		}
	}

	/**
	 * Asks the receipt-check wall whether a receipt can be given. If so, it opens the menu;
	 * otherwise it sets the no-receipt cancellation screen and diary line and cancels. An
	 * exception also cancels, using the Pantalla value already set.
	 */
	protected int Recibo_12()
	{
		try
		{

			DtgWallLog.debug("Begin Recibo?");

// --- FUNCTION BLOCK -------------------------
								

	
returnBoolean=WallManejo_Recibo_Comprobar.execute();

if (returnBoolean==false)
{
Pantalla="Cliente_Cancelada_PorCliente";
Global.LineaADiario="CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
}

				if (returnBoolean==true)
				{
				DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
					DtgWallLog.debug("End Recibo?");
			return CMD_MENÚ_PAGOS1;
			}
				DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
					DtgWallLog.debug("End Recibo?");
			return CMD_CANCELACIÓN_GENERAL6;
		}
		
		catch (Exception exception)
		{
				DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
		DtgWallLog.debug("Exception in Recibo?");
		DtgJamLog.error("Wall Error", exception);

			return CMD_CANCELACIÓN_GENERAL6;
		}
	}

	/**
	 * The receipt check runs only when Global.HabilitarLookMenu is exactly "1" or "2", since
	 * matches needs the whole string to match. Any other value, or an exception, goes straight to
	 * the menu.
	 */
	protected int Nvo_Menu_13()
	{
		try
		{

			DtgWallLog.debug("Begin Nvo Menu?");

// --- FUNCTION BLOCK -------------------------
							returnBoolean=Global.HabilitarLookMenu.matches("1|2");
			if (returnBoolean==true)
				{
				DtgWallLog.trace("Nvo Menu?: Return = " + returnBoolean);
					DtgWallLog.debug("End Nvo Menu?");
			return CMD_RECIBO_12;
			}
				DtgWallLog.trace("Nvo Menu?: Return = " + returnBoolean);
					DtgWallLog.debug("End Nvo Menu?");
			return CMD_MENÚ_PAGOS1;
		}
		
		catch (Exception exception)
		{
				DtgWallLog.trace("Nvo Menu?: Return = " + returnBoolean);
		DtgWallLog.debug("Exception in Nvo Menu?");
		DtgJamLog.error("Wall Error", exception);

			return CMD_MENÚ_PAGOS1;
		}
	}

}
