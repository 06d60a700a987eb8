/*
 * Runs a touch-screen step where the customer picks an agreement from a paged menu, built as a
 * small state machine: executeWallVoid starts at CMD_BEGINBRICK0 and calls one step method per
 * command. Each step returns the next command until a Fin step returns -1. Convenios1 builds the
 * menu, and Waits_for_a_key2 reads a key and routes to paging, selection, F4 exit or cancel. A
 * selection is copied into Trans_MisPagos by Set_Datos7 and then passed to a journal step. Steps
 * share instance fields such as Mascara, ConvenioSeleccionado and ReturnString, plus
 * Trans_MisPagos and Global, and the run's result is ReturnWall: 0 cancelled, 1 F4, 2 selected.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_MisPagos_Tactil_Convenios implements JamWall{
	private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
	Logger log=LogUser.getLogger();

	/**
	 * Mascara holds the screen name for the next screen call; Convenios1 sets it to the menu, and
	 * ESCAPE or TIMEOUT replace it with a cancel screen.
	 */
	String Mascara=new String(""),Diario=new String("");
	/**
	 * Slot 0 to 8 of the chosen key on the current page, or -1 when the last key picked no
	 * agreement.
	 */
	int ConvenioSeleccionado=-1;
	
	/**
	 * Command codes: every step method returns one of these, or -1 to stop the loop in
	 * executeWallVoid.
	 */
	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_CONVENIOS1=1;
	protected static final int CMD_WAITS_FOR_A_KEY2=2;
	protected static final int CMD_OP_CANCELADA_EXPULSA3=3;
	protected static final int CMD_FIN_14=4;
	protected static final int CMD_IMP__CONVENIO5=5;
	protected static final int CMD_FIN_26=6;
	protected static final int CMD_SET_DATOS7=7;
	protected static final int CMD_FIN_08=8;

	boolean Returnboolean;
	String ReturnString;
	/**
	 * Set only by Fin_08 (0), Fin_14 (1) and Fin_26 (2).
	 */
	int ReturnWall;

	private static Logger DtgWallLog=Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_MisPagos_Tactil_Convenios");

	public WallOperaciones_TarjetaPropia_MisPagos_Tactil_Convenios(){
		DtgWallLog.debug("Executing constructor.");
	}
	
	public void executeApplInit(){
		execute();
	}	


	/**
	 * A fresh instance per run means ConvenioSeleccionado and Mascara start from their defaults
	 * each time.
	 */
	public static int execute(){
		WallOperaciones_TarjetaPropia_MisPagos_Tactil_Convenios Wall= new WallOperaciones_TarjetaPropia_MisPagos_Tactil_Convenios();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	  }

	public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		int Command= CMD_BEGINBRICK0;
	  	// The loop ends only when a step returns -1, which only the three Fin steps do, so
	  	// ReturnWall has been set by the time it returns.
	  	do{
				switch(Command){
					case CMD_BEGINBRICK0:
						DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
						Command=BeginBrick0();
						break;
					case CMD_CONVENIOS1:
						DtgWallLog.trace("executeWallVoid: Before Call : Convenios");
						Command=Convenios1();
						break;
					case CMD_WAITS_FOR_A_KEY2:
						DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
						Command=Waits_for_a_key2();
						break;
					case CMD_OP_CANCELADA_EXPULSA3:
						DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
						Command=Op_Cancelada_Expulsa3();
						break;
					case CMD_FIN_14:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
						Command=Fin_14();
						break;
					case CMD_IMP__CONVENIO5:
						DtgWallLog.trace("executeWallVoid: Before Call : Imp. Convenio");
						Command=Imp__Convenio5();
						break;
					case CMD_FIN_26:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
						Command=Fin_26();
						break;
					case CMD_SET_DATOS7:
						DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
						Command=Set_Datos7();
						break;
					case CMD_FIN_08:
						DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
						Command=Fin_08();
						break;
		         }
		      }while(Command!=-1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	  }	

	protected int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_CONVENIOS1;
		 }catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return CMD_CONVENIOS1;
		 }
	  }	
	protected int Convenios1(){
		try{
			DtgWallLog.debug("Begin Convenios");
			// Trans_MisPagos is prepared for the current page before the screen is loaded and the
			// menu filled; each 1F or 2F key returns here with the changed page index.
			Trans_MisPagos.setConveniosPantalla();
			Mascara="Cliente_MisPagos_Tactil_MenuConvenios";
			DtgWallLog.trace("Convenios: Parameter 1 = " + Mascara);
			Returnboolean=WallManejo_Pantalla_SinMostrar.execute(Mascara);
			Menus.menuConveniosMisPagos();
			DtgWallLog.trace("Convenios: Return = " + Returnboolean);
			DtgWallLog.debug("End Convenios");
			return CMD_WAITS_FOR_A_KEY2;
		 }catch(Exception ReturnException){
			DtgWallLog.trace("Convenios: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Convenios"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return CMD_WAITS_FOR_A_KEY2;
		 }
	  }	
	protected int Waits_for_a_key2(){
		try{
			DtgWallLog.debug("Begin Waits for a key");
			// The menu timeout is set before waiting, so an idle customer produces the TIMEOUT
			// result handled below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString=Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
		
			//1F y 2F cambian la pagina de convenios mostrada
			if(ReturnString.equals("1F")){
				Trans_MisPagos.IndicePantallaConvenio--;
				ConvenioSeleccionado=-1;
			}
			else if(ReturnString.equals("2F")){
				Trans_MisPagos.IndicePantallaConvenio++;
				ConvenioSeleccionado=-1;
			}
			
			// Keys LETRAAF to LETRAIF map to slots 0 to 8, nine per page; any other key, 1F and 2F
			// included, sets the slot to -1.
			switch (ReturnString) {
				case "LETRAAF":
					ConvenioSeleccionado = 0;
					break;
				case "LETRABF":
					ConvenioSeleccionado = 1;
					break;
				case "LETRACF":
					ConvenioSeleccionado = 2;
					break;
				case "LETRADF":
					ConvenioSeleccionado = 3;
					break;
				case "LETRAEF":
					ConvenioSeleccionado = 4;
					break;
				case "LETRAFF":
					ConvenioSeleccionado = 5;
					break;
				case "LETRAGF":
					ConvenioSeleccionado = 6;
					break;
				case "LETRAHF":
					ConvenioSeleccionado = 7;
					break;
				case "LETRAIF":
					ConvenioSeleccionado = 8;
					break;
				default:
					ConvenioSeleccionado=-1;
					break;
			}
			
			// Only ESCAPE and TIMEOUT set a cancel screen and journal line here; any other key
			// that reaches Op_Cancelada_Expulsa3 still carries the menu name in Mascara and the
			// earlier Global.LineaADiario.
			if (ReturnString.equals("ESCAPE")) {	
				Mascara="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="SELECCION DE CONVENIO CANCELADA POR CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT")) {
				Mascara="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT SELECCION DE CONVENIO";
			}
			// F4 ends without a selection and without the cancel step, giving ReturnWall 1.
			if(ReturnString.equals("F4")){
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_FIN_14;
			}

			// This pattern also accepts LETRAJF, LETRAKF and LETRALF. The switch above leaves
			// ConvenioSeleccionado at -1 for those keys, so they are not sent to Set_Datos7 and
			// go on to the cancel path like any other unused key.
			if(ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF|LETRAGF|LETRAHF|LETRAIF|LETRAJF|LETRAKF|LETRALF") && ConvenioSeleccionado!=-1){
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_SET_DATOS7;
			}
			// Page keys redraw the menu with the new index.
			if(ReturnString.matches("1F|2F")){
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_CONVENIOS1;
			}

			DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
			DtgWallLog.debug("End Waits for a key");
			// Every remaining result, ESCAPE and TIMEOUT included, takes the cancel path.
			return CMD_OP_CANCELADA_EXPULSA3;
		 }catch(Exception ReturnException){
			DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Waits for a key"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return CMD_OP_CANCELADA_EXPULSA3;
		 }
	  }	
	protected int Op_Cancelada_Expulsa3(){
		try{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Screen name, info timeout and journal line go to the general cancel routine; success
			// or failure both end in Fin_08 with result 0.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_08;
		 }catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return CMD_FIN_08;
		 }
	  }	
	protected int Fin_14(){
		try{
			DtgWallLog.debug("Begin Fin 1");
			// Result 1 is reached only through the F4 key.
			ReturnWall=1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		 }catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 1"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return -1;
		 }
	  }	
	protected int Imp__Convenio5(){
		try{
			DtgWallLog.debug("Begin Imp. Convenio");
			DtgWallLog.trace("Imp. Convenio: Parameter 1 = General_ConFecha");
			// Runs after Set_Datos7 has set Global.LineaADiario to the chosen agreement; any
			// failure here still ends in Fin_26.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Convenio");
			return CMD_FIN_26;
		 }catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Convenio"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return CMD_FIN_26;
		 }
	  }	
	protected int Fin_26(){
		try{
			DtgWallLog.debug("Begin Fin 2");
			// Result 2 marks a selection stored by Set_Datos7 and followed by Imp__Convenio5.
			ReturnWall=2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		 }catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 2"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return -1;
		 }
	  }	
	protected int Set_Datos7(){
		try{
			DtgWallLog.debug("Begin Set Datos");
			if (ConvenioSeleccionado!=-1) {						
				// Agreements sit in flat arrays, nine per page: page 2 with key LETRACF (slot 2)
				// gives 2*9+2 = 20, and entry 20 of each of the four arrays below describes one
				// agreement.
				int indiceConvenio=Trans_MisPagos.IndicePantallaConvenio*9 + ConvenioSeleccionado;
				Trans_MisPagos.CodConvenioSeleccionado=Trans_MisPagos.Convenios[indiceConvenio];
				log.debug("Trans_MisPagos.CodConvenioSeleccionado: " + Trans_MisPagos.CodConvenioSeleccionado);
				Trans_MisPagos.NomConvenioSeleccionado=Trans_MisPagos.DescripcionConvenio[indiceConvenio];
				log.debug("Trans_MisPagos.NomConvenioSeleccionado: " + Trans_MisPagos.NomConvenioSeleccionado);				
				Trans_MisPagos.ParametroConvenioSeleccionado=Trans_MisPagos.ParametroConvenio[indiceConvenio];
				log.debug("Trans_MisPagos.ParametroConvenioSeleccionado: " + Trans_MisPagos.ParametroConvenioSeleccionado);				
				Trans_MisPagos.LongParametroConvenioSeleccionado=Trans_MisPagos.LongParametro[indiceConvenio];
				log.debug("Trans_MisPagos.LongParametroConvenioSeleccionado: " + Trans_MisPagos.LongParametroConvenioSeleccionado);
				log.debug("Convenio seleccionado: " + Trans_MisPagos.NomConvenioSeleccionado + " Código: " + Trans_MisPagos.CodConvenioSeleccionado);
				log.debug("Parámetro: " + Trans_MisPagos.ParametroConvenioSeleccionado + " Longitud: " + Trans_MisPagos.LongParametroConvenioSeleccionado);
				// The journal line is prepared for Imp__Convenio5; the page index is then reset to
				// 0, which only a completed selection does, so F4 and cancel leave it unchanged.
				Global.LineaADiario = "CONVENIO SELECCIONADO: " + Trans_MisPagos.NomConvenioSeleccionado;
				//Resetear pantalla de servicios a mostrar al cliente
				Trans_MisPagos.IndicePantallaConvenio=0;
			}
			DtgWallLog.debug("End Set Datos");
			return CMD_IMP__CONVENIO5;
		 }catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Set Datos"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return CMD_OP_CANCELADA_EXPULSA3;
		 }
	  }	
	protected int Fin_08(){
		try{
			DtgWallLog.debug("Begin Fin 0");
			// Result 0 marks the cancel path, reached from Op_Cancelada_Expulsa3.
			ReturnWall=0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		 }catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 0"); 
			DtgJamLog.error("Wall Error",ReturnException); 
			return -1;
		 }
	  }	
	}
