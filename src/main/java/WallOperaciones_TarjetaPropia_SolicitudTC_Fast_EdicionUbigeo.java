/*
 * Runs a kiosk screen flow in which the customer picks a department, then a province, then a
 * district, and then confirms the address. executeWallVoid is a dispatch loop: each step method
 * does its work and returns the code of the next step, until a Fin step returns -1. The step
 * methods share the instance fields Mascara, ubigeoSeleccionado, Returnboolean and ReturnString.
 * They also read and write static state in Trans_SolicitudTC, chiefly EditarCampoPantalla (the
 * level being edited) and PantallaUbigeo (the current page). The result is 0 for a cancel, timeout
 * or unrecognised key, 1 when the customer backs out of the department level, and 2 once the
 * confirmation is accepted.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SolicitudTC_Fast_EdicionUbigeo implements JamWall 
{
private static Logger	DtgJamLog			= 	Logger.getLogger("ApplExceptions");
Logger log = LogUser.getLogger();
/**
 * Name of the screen mask to load, or of the cancel screen to show; Ubigeos1, Confirma_Ubigeo10
 * and the key-wait steps overwrite it.
 */
String	Mascara				=	new String("");
String	Diario				=	new String("");
/**
 * Index of the highlighted button on the current page, 0 to 11, or -1 when nothing is chosen;
 * Ubigeos1 uses -1 to grey out Continue and disable F8.
 */
int ubigeoSeleccionado = -1;

/**
 * Step codes used by executeWallVoid; the trailing digits of each name equal its value, and -1
 * (not listed here) ends the loop.
 */
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_UBIGEOS1 = 1;
protected static final int CMD_WAITS_FOR_A_KEY2 = 2;
protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
protected static final int CMD_FIN_14 = 4;
protected static final int CMD_FIN_25 = 5;
protected static final int CMD_CONTINUAR_6 = 6;
protected static final int CMD_FIN_07 = 7;
protected static final int CMD_GET_LISTA8 = 8;
protected static final int CMD_VOLVER_9 = 9;
protected static final int CMD_CONFIRMA_UBIGEO10 = 10;
protected static final int CMD_WAITS_FOR_A_KEY111 = 11;
protected static final int CMD_DPTO_PVCIA12 = 12;
/**
 * Set by one step and read by the next to choose a branch, as in Continuar_6 and Volver_9.
 */
boolean Returnboolean;
String ReturnString;
/**
 * Result of the whole flow, written only by the Fin steps: 0 cancel, 1 back out, 2 confirmed.
 */
int ReturnWall;

private static Logger DtgWallLog				=	Logger.getLogger("WallTrace" + "." + "WallOperaciones_TarjetaPropia_SolicitudTC_Fast_EdicionUbigeo");


    public WallOperaciones_TarjetaPropia_SolicitudTC_Fast_EdicionUbigeo()
    {
        super();
	DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        // The flow's result is discarded here.
        execute();
    }


/**
 * Builds a new instance on each call, so ubigeoSeleccionado starts at -1 every time, while
 * Trans_SolicitudTC state carries over between runs.
 */
public static int execute()
{
	WallOperaciones_TarjetaPropia_SolicitudTC_Fast_EdicionUbigeo Wall	=	new WallOperaciones_TarjetaPropia_SolicitudTC_Fast_EdicionUbigeo();
	DtgWallLog.debug("Begin execute");
	Wall.executeWallVoid();
	DtgWallLog.debug("End execute");
	return Wall.ReturnWall;
}


public int executeWallVoid()
{
	// The flow always starts at BeginBrick0, which resets the level and page before any list is
	// loaded.
	int	Command						=	CMD_BEGINBRICK0;
	DtgWallLog.debug("Begin executeWallVoid");


	do
	{
		// There is no default branch: the step methods only return codes handled here or -1.
		switch( Command )
		{
		case CMD_BEGINBRICK0:
			DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
			Command	=	BeginBrick0();
			break;
		case CMD_UBIGEOS1:
			DtgWallLog.trace("executeWallVoid: Before Call : Ubigeos");
			Command	=	Ubigeos1();
			break;
		case CMD_WAITS_FOR_A_KEY2:
			DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
			Command	=	Waits_for_a_key2();
			break;
		case CMD_OP_CANCELADA_EXPULSA3:
			DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
			Command	=	Op_Cancelada_Expulsa3();
			break;
		case CMD_FIN_14:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
			Command	=	Fin_14();
			break;
		case CMD_FIN_25:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
			Command	=	Fin_25();
			break;
		case CMD_CONTINUAR_6:
			DtgWallLog.trace("executeWallVoid: Before Call : Continuar?");
			Command	=	Continuar_6();
			break;
		case CMD_FIN_07:
			DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
			Command	=	Fin_07();
			break;
		case CMD_GET_LISTA8:
			DtgWallLog.trace("executeWallVoid: Before Call : get Lista");
			Command	=	get_Lista8();
			break;
		case CMD_VOLVER_9:
			DtgWallLog.trace("executeWallVoid: Before Call : Volver?");
			Command	=	Volver_9();
			break;
		case CMD_CONFIRMA_UBIGEO10:
			DtgWallLog.trace("executeWallVoid: Before Call : Confirma Ubigeo");
			Command	=	Confirma_Ubigeo10();
			break;
		case CMD_WAITS_FOR_A_KEY111:
			DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key1");
			Command	=	Waits_for_a_key111();
			break;
		case CMD_DPTO_PVCIA12:
			DtgWallLog.trace("executeWallVoid: Before Call : Dpto-Pvcia");
			Command	=	Dpto_Pvcia12();
			break;
		}
	}
	while( Command != -1 );

	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	DtgWallLog.debug("End executeWallVoid");

	return ReturnWall;
}


/**
 * Starts the flow on page 0 of the department level; if this fails, the flow still goes on to
 * get_Lista8.
 */
protected int BeginBrick0()
{
	try
	{
	DtgWallLog.debug("Begin BeginBrick");
        Trans_SolicitudTC.PantallaUbigeo = 0;
        Trans_SolicitudTC.EditarCampoPantalla = "DEPARTAMENTO";
        
	DtgWallLog.debug("End BeginBrick");
	return CMD_GET_LISTA8;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.debug("Exception in BeginBrick");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_GET_LISTA8;
	}
}


/**
 * Builds the selection screen for the current level without showing it, marks the current step,
 * greys out or highlights buttons from ubigeoSeleccionado, and then shows it.
 */
protected int Ubigeos1()
{
	try
	{
	DtgWallLog.debug("Begin Ubigeos");
       
        // The list must be pushed to the screen before the mask is loaded and the available
        // entries are computed.
        Trans_SolicitudTC.setUbigeoAPantalla();
        Mascara = "Cliente_SolicitudTC_Fast_Ubigeo";
        log.debug("Mascara:" +Mascara);
        Menus.inicializar();
      
        DtgWallLog.trace("Ubigeos: Parameter 1 = " + Mascara);
	// The result is kept in Returnboolean but not used to choose the next step; Continuar_6 may
	// later read it if no entry is selected.
	Returnboolean	=	WallManejo_Pantalla_SinMostrar.execute(Mascara);
        
        Trans_SolicitudTC.ubigeosDisponibles();
        
        // Only one of the three step indicators lights up; a value other than the three level
        // names lights none.
        if(Trans_SolicitudTC.EditarCampoPantalla.equals("DEPARTAMENTO")){
            
            Peripheral.Screen.executeCommand("Icono1", "SetImageName", "IM_Paso1_On.png");
            Peripheral.Screen.executeCommand("TextoSeleccDpto", "SetForeground", Menus.COLOR_CELESTE);
            Peripheral.Screen.executeCommand("ImagenLinea", "SetImageName", "IM_LineaDatos1_TC.png");
        
        }
        else if(Trans_SolicitudTC.EditarCampoPantalla.equals("PROVINCIA")){
            
            Peripheral.Screen.executeCommand("Icono2","SetImageName","IM_Paso2_On.png");
            Peripheral.Screen.executeCommand("TextoSeleccProv","SetForeground",Menus.COLOR_CELESTE);
            Peripheral.Screen.executeCommand("ImagenLinea","SetImageName","IM_LineaDatos2_TC.png");
        }
        else if(Trans_SolicitudTC.EditarCampoPantalla.equals("DISTRITO")){
            
             Peripheral.Screen.executeCommand("Icono3", "SetImageName", "IM_Paso3_On.png");
             Peripheral.Screen.executeCommand("TextoSeleccDtto", "SetForeground", Menus.COLOR_CELESTE);
             Peripheral.Screen.executeCommand("ImagenLinea", "SetImageName", "IM_LineaDatos3_TC.png");
            
        }
        
        
        
        if(ubigeoSeleccionado == -1){
            Peripheral.Screen.executeCommand("IconoContinuar","SetImageName","IC_B_FlechaDerecha_Plomo.png");
            Peripheral.Screen.executeCommand("BotonContinuar","SetImageName","BT_DerechoPlomo_On.png");
            Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR);
            Menus.deshabilitarTecla("F8");
        }
        else{
            // Button and text widget names are built from the index, e.g. selection 3 targets
            // BotonUbigeo3 and TextoUbigeo3.
            Peripheral.Screen.executeCommand("BotonUbigeo" + ubigeoSeleccionado, "SetImageName", "BT_Rectangulo_Azul.png");
            Peripheral.Screen.executeCommand("TextoUbigeo" + ubigeoSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
        }
        

       
       // Menus.inicializar ran earlier in this step, so Teclas holds only the keys gathered since
       // then, such as F8 when nothing is selected.
       if(!Menus.Teclas.equals("")){
           log.debug("Teclas a deshabilitar: " + Menus.Teclas);
           Peripheral.Screen.disableKeys(Menus.Teclas);
       }
        
        Peripheral.Screen.show();
                
	DtgWallLog.trace("Ubigeos: Return = " + Returnboolean);
	DtgWallLog.debug("End Ubigeos");
	return CMD_WAITS_FOR_A_KEY2;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.trace("Ubigeos: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Ubigeos");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_WAITS_FOR_A_KEY2;
	}
}


/**
 * Waits for one screen action and turns it into the next step: F4 goes back, F8 continues, a
 * letter or page key redraws, and anything else cancels.
 */
protected int Waits_for_a_key2()
{
	try
	{
	DtgWallLog.debug("Begin Waits for a key");

        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
        ReturnString = Peripheral.Screen.waitAction();        

        log.debug("ReturnString: " + ReturnString);

        // 1F and 2F move one page back or forward and clear the selection, because the index
        // refers to a position on the page.
        if(ReturnString.equals("1F")){
            
            Trans_SolicitudTC.PantallaUbigeo--;
            ubigeoSeleccionado = -1;
            
        
        }
        else if(ReturnString.equals("2F")){
            
            Trans_SolicitudTC.PantallaUbigeo++;
            ubigeoSeleccionado = -1;
            
        }
        
        
        
        // Maps LETRAAF..LETRALF to button positions 0 to 11; other actions leave the current
        // selection unchanged.
        switch(ReturnString){
        
        case "LETRAAF":
            ubigeoSeleccionado = 0;
            break;
        case "LETRABF":
            ubigeoSeleccionado = 1;
            break;
        case "LETRACF":
            ubigeoSeleccionado = 2;
            break;
        case "LETRADF":
            ubigeoSeleccionado = 3;
            break;
        case "LETRAEF":
            ubigeoSeleccionado = 4;
            break;
        case "LETRAFF":
            ubigeoSeleccionado = 5;
            break;
        case "LETRAGF":
            ubigeoSeleccionado = 6;
            break;
        case "LETRAHF":
            ubigeoSeleccionado = 7;
            break;
        case "LETRAIF":
            ubigeoSeleccionado = 8;
            break;
        case "LETRAJF":
            ubigeoSeleccionado = 9;
            break;
        case "LETRAKF":
            ubigeoSeleccionado = 10;
            break;
        case "LETRALF":
            ubigeoSeleccionado = 11;
            break;
        
    }

           
	// Picks the cancel screen and journal text used by Op_Cancelada_Expulsa3; for other
	// unrecognised actions, Mascara and LineaADiario keep their previous values.
	if(ReturnString.equals("ESCAPE")){
		Mascara	=	"Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE UBIGEOS CANCELADA POR CLIENTE";
        }
        else if (ReturnString.equals("TIMEOUT"))
        {
		Mascara	=	"Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION DE UBIGEOS";
        }
        

        
        if(ReturnString.equals("F4")){
	DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
	DtgWallLog.debug("End Waits for a key");

	return CMD_VOLVER_9;
        }
         // matches with a plain pattern such as "F8" works like equals, because the whole string
         // must match.
         if(ReturnString.matches("F8")){        
	DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
	DtgWallLog.debug("End Waits for a key");

	return CMD_CONTINUAR_6;
        }
        
        // Only letters A to H and the two page keys redraw the screen; every other action,
        // including LETRAIF to LETRALF, goes on to the cancel step.
        if(ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF|LETRAGF|LETRAHF|1F|2F")){
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
	DtgWallLog.debug("End Waits for a key");

	return CMD_UBIGEOS1;
        }


	DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
	DtgWallLog.debug("End Waits for a key");

	return CMD_OP_CANCELADA_EXPULSA3;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Waits for a key");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_OP_CANCELADA_EXPULSA3;
	}
}


/**
 * Shows the cancel screen chosen by the key-wait step, with the info timeout and journal line, and
 * then ends with result 0 through Fin_07.
 */
protected int Op_Cancelada_Expulsa3()
{
	try
	{
	DtgWallLog.debug("Begin Op.Cancelada Expulsa");

	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
	DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
	WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

	DtgWallLog.debug("End Op.Cancelada Expulsa");
	return CMD_FIN_07;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_FIN_07;
	}
}


/**
 * Reached only from Volver_9: ends the loop with result 1.
 */
protected int Fin_14()
{
	try
	{
	DtgWallLog.debug("Begin Fin 1");


	ReturnWall	=	1;

	DtgWallLog.debug("End Fin 1");
	return -1;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.debug("Exception in Fin 1");
		DtgJamLog.error( "Wall Error",ReturnException);
		return -1;
	}
}


/**
 * Reached after the address is confirmed: ends the loop with result 2.
 */
protected int Fin_25()
{
	try
	{
	DtgWallLog.debug("Begin Fin 2");


	ReturnWall	=	2;

	DtgWallLog.debug("End Fin 2");
	return -1;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.debug("Exception in Fin 2");
		DtgJamLog.error( "Wall Error",ReturnException);
		return -1;
	}
}


/**
 * Saves the chosen entry and moves to the next level, or on to confirmation once a district has
 * been chosen.
 */
protected int Continuar_6()
{
	try
	{
	DtgWallLog.debug("Begin Continuar?");
       
        int indiceRubro;
        
         
            
        // With no selection, Returnboolean keeps whatever value it had from an earlier step, and
        // that value alone decides the branch below.
        if(ubigeoSeleccionado != -1){
            
            // Pages hold 8 entries, so the list index is page * 8 + position; e.g. page 2,
            // position 3 gives 2*8+3 = 19.
            indiceRubro = (Trans_SolicitudTC.PantallaUbigeo * 8) + ubigeoSeleccionado;
            
            Trans_SolicitudTC.setUbigeo(indiceRubro);
            
            // Department moves on to province and province to district, with Returnboolean false
            // so the next list is loaded; only the district level sets it true.
            if(Trans_SolicitudTC.EditarCampoPantalla.equals("DEPARTAMENTO") || Trans_SolicitudTC.EditarCampoPantalla.equals("PROVINCIA") ){
                Returnboolean = false;
                if(Trans_SolicitudTC.EditarCampoPantalla.equals("DEPARTAMENTO")){
                    Trans_SolicitudTC.EditarCampoPantalla = "PROVINCIA";
                }
                else if (Trans_SolicitudTC.EditarCampoPantalla.equals("PROVINCIA")){
                    Trans_SolicitudTC.EditarCampoPantalla = "DISTRITO";
                }
                
            }
            else if (Trans_SolicitudTC.EditarCampoPantalla.equals("DISTRITO")){
                Returnboolean = true;
            }
            
        
        
        
            
        // Each new level starts on page 0 with nothing selected, so Continue is greyed out again.
        ubigeoSeleccionado = -1;
        Trans_SolicitudTC.PantallaUbigeo = 0;
        
        }

        
	// True after a district has been saved, which leads to the confirmation screen; otherwise the
	// flow loads the list for the new level.
	if(Returnboolean){
		DtgWallLog.trace("Continuar?: Return = " + Returnboolean);
		DtgWallLog.debug("End Continuar?");
			
		return CMD_CONFIRMA_UBIGEO10;
	}

	DtgWallLog.trace("Continuar?: Return = " + Returnboolean);
	DtgWallLog.debug("End Continuar?");
	return CMD_GET_LISTA8;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.trace("Continuar?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Continuar?");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_GET_LISTA8;
	}
}


/**
 * Reached after the cancel screen: ends the loop with result 0.
 */
protected int Fin_07()
{
	try
	{
	DtgWallLog.debug("Begin Fin 0");


	ReturnWall	=	0;

	DtgWallLog.debug("End Fin 0");
	return -1;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.debug("Exception in Fin 0");
		DtgJamLog.error( "Wall Error",ReturnException);
		return -1;
	}
}


/**
 * Loads the province or district list for the new level; at DEPARTAMENTO no list is loaded here,
 * so that list must already be present in Trans_SolicitudTC.
 */
protected int get_Lista8()
{
	try
	{
	DtgWallLog.debug("Begin get Lista");

        log.debug("Trans_SolicitudTC.EditarCampoPantalla1: " + Trans_SolicitudTC.EditarCampoPantalla);
        
        if(Trans_SolicitudTC.EditarCampoPantalla.equals("PROVINCIA")){
            Trans_SolicitudTC.getListaProvincias();
        }
        else if(Trans_SolicitudTC.EditarCampoPantalla.equals("DISTRITO")){
            Trans_SolicitudTC.getListaDistrito();
        }
        
        




	DtgWallLog.debug("End get Lista");
	return CMD_UBIGEOS1;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.debug("Exception in get Lista");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_UBIGEOS1;
	}
}


/**
 * Moves back one level (district to province, province to department) and reloads that list; at
 * the department level it leaves the flow with result 1.
 */
protected int Volver_9()
{
	try
	{
	DtgWallLog.debug("Begin Volver?");
       
	if (Trans_SolicitudTC.EditarCampoPantalla.equals("DISTRITO")){
            Trans_SolicitudTC.EditarCampoPantalla = "PROVINCIA";
            ubigeoSeleccionado = -1;
            Returnboolean = true;
            
        }
        else if (Trans_SolicitudTC.EditarCampoPantalla.equals("PROVINCIA")){
            Trans_SolicitudTC.EditarCampoPantalla = "DEPARTAMENTO";
            ubigeoSeleccionado = -1;
            Returnboolean = true;
            
        }
        else if (Trans_SolicitudTC.EditarCampoPantalla.equals("DEPARTAMENTO")){
            ubigeoSeleccionado = -1;
            Returnboolean = false;
        }

        // Runs on every path, so the earlier level reopens on page 0 with no selection.
        ubigeoSeleccionado = -1;
        Trans_SolicitudTC.PantallaUbigeo = 0;
        
        
        // If EditarCampoPantalla matched none of the three names, Returnboolean keeps its earlier
        // value and decides the branch.
        if(Returnboolean){
		DtgWallLog.trace("Volver?: Return = " + Returnboolean);
		DtgWallLog.debug("End Volver?");
			
		return CMD_GET_LISTA8;
	}

	DtgWallLog.trace("Volver?: Return = " + Returnboolean);
	DtgWallLog.debug("End Volver?");
	return CMD_FIN_14;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.trace("Volver?: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Volver?");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_FIN_14;
	}
}


/**
 * Loads the confirmation mask, lights step 4, shows the screen and waits for the customer's
 * answer.
 */
protected int Confirma_Ubigeo10()
{
	try
	{
	DtgWallLog.debug("Begin Confirma Ubigeo");
        
        Mascara = "Cliente_SolicitudTC_Fast_UbigeoConfirma";
        
        log.debug("Mascara:" +Mascara);
   
        DtgWallLog.trace("Confirma Ubigeo: Parameter 1 = " + Mascara);
	Returnboolean	=	WallManejo_Pantalla_SinMostrar.execute(Mascara);
  
        Peripheral.Screen.executeCommand("Icono4", "SetImageName", "IM_Paso4_On.png");
        Peripheral.Screen.executeCommand("TextoConfirmaDatos", "SetForeground", Menus.COLOR_CELESTE);
        Peripheral.Screen.executeCommand("ImagenLinea", "SetImageName", "IM_LineaDatos4_TC.png");
	        
        Peripheral.Screen.show();
        
	DtgWallLog.trace("Confirma Ubigeo: Return = " + Returnboolean);
	DtgWallLog.debug("End Confirma Ubigeo");
	return CMD_WAITS_FOR_A_KEY111;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.trace("Confirma Ubigeo: Return = " + Returnboolean);
		DtgWallLog.debug("Exception in Confirma Ubigeo");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_WAITS_FOR_A_KEY111;
	}
}


/**
 * Reads the answer on the confirmation screen: F8 accepts, F4 returns to the district list, and
 * anything else cancels.
 */
protected int Waits_for_a_key111()
{
	try
	{
	DtgWallLog.debug("Begin Waits for a key1");
        
        
        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
        ReturnString = Peripheral.Screen.waitAction();
        
        
           log.debug("ReturnString: " + ReturnString);
           
           // Sets the cancel screen and journal text for ESCAPE and TIMEOUT, in the same way as
           // Waits_for_a_key2.
           if(ReturnString.equals("ESCAPE")){
		Mascara	=	"Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE UBIGEOS CANCELADA POR CLIENTE";
        }
        else if (ReturnString.equals("TIMEOUT"))
        {
		Mascara	=	"Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION DE UBIGEOS";
        }
	   
	if(ReturnString.equals("F8")){
		DtgWallLog.trace("Waits for a key1: Return = " + ReturnString);
		DtgWallLog.debug("End Waits for a key1");
			
		return CMD_DPTO_PVCIA12;
	}
	// Goes back to Ubigeos1 without reloading the list; EditarCampoPantalla is still DISTRITO, and
	// Continuar_6 has already reset the page and selection.
	if(ReturnString.equals("F4")){
		DtgWallLog.trace("Waits for a key1: Return = " + ReturnString);
		DtgWallLog.debug("End Waits for a key1");
			
		return CMD_UBIGEOS1;
	}

	DtgWallLog.trace("Waits for a key1: Return = " + ReturnString);
	DtgWallLog.debug("End Waits for a key1");
	return CMD_OP_CANCELADA_EXPULSA3;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.trace("Waits for a key1: Return = " + ReturnString);
		DtgWallLog.debug("Exception in Waits for a key1");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_OP_CANCELADA_EXPULSA3;
	}
}


/**
 * Copies the address built in Trans_SolicitudTC into DptoProvDtto, then ends with result 2; an
 * exception here still leads to Fin_25.
 */
protected int Dpto_Pvcia12()
{
	try
	{
	DtgWallLog.debug("Begin Dpto-Pvcia");
       
        Trans_SolicitudTC.DptoProvDtto = Trans_SolicitudTC.DireccionFinal;
        
	DtgWallLog.debug("End Dpto-Pvcia");
	return CMD_FIN_25;
	}
	catch( Exception ReturnException )
	{
		DtgWallLog.debug("Exception in Dpto-Pvcia");
		DtgJamLog.error( "Wall Error",ReturnException);
		return CMD_FIN_25;
	}
}


}
