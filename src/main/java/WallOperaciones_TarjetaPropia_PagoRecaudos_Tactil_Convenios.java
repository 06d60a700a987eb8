/*
 * Runs a touch-screen menu of agreements as a small state machine and returns an integer end code
 * to the caller. executeWallVoid starts at BeginBrick0 and calls one step handler per loop pass;
 * each handler returns the next state's constant, or -1 to stop. The menu is drawn and shown, then
 * a key is awaited. A letter key records an entry index and prints the journal. Paging keys either
 * redraw the menu or end so more entries can be fetched. Other keys end at once or go through the
 * cancellation wall. Mascara, ReturnString and ConvenioSeleccionado carry data between steps,
 * alongside fields of Trans_PagoRecaudos.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios implements JamWall
{
	/**
	 * Every step handler catches Exception, logs it here and still returns a fixed next state
	 * instead of rethrowing.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();

	/**
	 * Convenios1 sets this to a menu screen name. Waits_for_a_key2 overwrites it on ESCAPE or
	 * TIMEOUT, and Op_Cancelada_Expulsa3 passes it to the cancellation wall.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	
	/**
	 * Index of the chosen menu entry: 0 to 11 for keys LETRAAF to LETRALF, or -1 for none. The
	 * paging keys 1F and 2F reset it to -1.
	 */
	int ConvenioSeleccionado = -1;

	// States of the Wall
	protected final static int CMD_BEGINBRICK0 					=  0;
	/**
	 * Each constant is both a state and a case label in executeWallVoid, so a new state needs a
	 * constant, a case and a handler that some other handler returns.
	 */
	protected final static int CMD_CONVENIOS1 					=  1;
	protected final static int CMD_WAITS_FOR_A_KEY2 			=  2;
	protected final static int CMD_OP_CANCELADA_EXPULSA3 		=  3;
	protected final static int CMD_FIN_04 						=  4;
	protected final static int CMD_FIN_25 						=  5;
	protected final static int CMD_FIN_16 						=  6;
	protected final static int CMD_SET_DATOS7 					=  7;
	protected final static int CMD_SET_CONVENIO8 				=  8;
	protected final static int CMD_IMP__CONVENIO9 				=  9;
	protected final static int CMD_FIN_310	 					= 10;
	protected final static int CMD_TRAER_MÁS_CONVENIOS_11 		= 11;
	protected final static int CMD_FIN_412	 					= 12;

	//States variables
	boolean Returnboolean;
	/**
	 * Holds the last key code from waitAction, so Set_convenio8 can map it on a later loop pass.
	 */
	String ReturnString;
	/**
	 * End code set only by the Fin handlers: 0 after the cancellation wall, 1 on F4, 2 after
	 * selection and printing, 3 on 0F, 4 when more entries must be fetched.
	 */
	int ReturnWall;

	  private static Logger DtgWallLog;
	  static {
	            DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios");
	        }

	  public WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios()
	  {
	    DtgWallLog.debug("Executing constructor.");
	  }

	  // --------------------------------------
	  // - execution methods                  -
	  // --------------------------------------
	  /**
	   * Method to execute the wall
	   */
	  public void executeApplInit()
	  {
	    // The end code is discarded on this entry point.
	    execute();
	  }

	  public static int execute(){
	    // A fresh instance per call means Mascara, ConvenioSeleccionado and ReturnWall start from
	    // their defaults on every run. Trans_PagoRecaudos values are not reset here.
	    WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Tactil_Convenios();
	    DtgWallLog.debug("Begin execute");
	    Wall.executeWallVoid();
	    DtgWallLog.debug("End execute");
	    return Wall.ReturnWall;
	}

	  /**
	   * Method to execute the wall
	   */
	  public int executeWallVoid()
	  {
	    DtgWallLog.debug("Begin executeWallVoid");
	    // The loop ends only when a Fin handler returns -1; every other handler returns a state
	    // constant that has a case below.
	    int Command = CMD_BEGINBRICK0;

	    do {
	      switch (Command)
	      {
		        case CMD_BEGINBRICK0 					:
		          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
		          Command = BeginBrick0();
		          break;

		        case CMD_CONVENIOS1 					:
		          DtgWallLog.trace("executeWallVoid: Before Call : Convenios");
		          Command = Convenios1();
		          break;

		        case CMD_WAITS_FOR_A_KEY2 				:
		          DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
		          Command = Waits_for_a_key2();
		          break;

		        case CMD_OP_CANCELADA_EXPULSA3 			:
		          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
		          Command = Op_Cancelada_Expulsa3();
		          break;

		        case CMD_FIN_04 						:
		          DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
		          Command = Fin_04();
		          break;

		        case CMD_FIN_25 						:
		          DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
		          Command = Fin_25();
		          break;

		        case CMD_FIN_16 						:
		          DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
		          Command = Fin_16();
		          break;

		        case CMD_SET_DATOS7 					:
		          DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
		          Command = Set_Datos7();
		          break;

		        case CMD_SET_CONVENIO8 					:
		          DtgWallLog.trace("executeWallVoid: Before Call : Set convenio");
		          Command = Set_convenio8();
		          break;

		        case CMD_IMP__CONVENIO9 				:
		          DtgWallLog.trace("executeWallVoid: Before Call : Imp. Convenio");
		          Command = Imp__Convenio9();
		          break;

		        case CMD_FIN_310 						:
		          DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
		          Command = Fin_310();
		          break;

		        case CMD_TRAER_MÁS_CONVENIOS_11 		:
		          DtgWallLog.trace("executeWallVoid: Before Call : Traer más convenios?");
		          Command = Traer_más_convenios_11();
		          break;

		        case CMD_FIN_412 						:
		          DtgWallLog.trace("executeWallVoid: Before Call : Fin 4");
		          Command = Fin_412();
		          break;

	      }
	    } while (Command != -1);

	    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
	    DtgWallLog.debug("End executeWallVoid");
	    return ReturnWall;
	  }

	  // --------------------------------------
	  // - begins brick method                -
	  // --------------------------------------
	  protected int BeginBrick0() {
	    try
	    {
	      DtgWallLog.debug("Begin BeginBrick");


	      DtgWallLog.debug("End BeginBrick");
	      // This state does no work and always moves on to drawing the menu.
	      return CMD_CONVENIOS1;

	    } catch (Exception ReturnException) {
	      DtgWallLog.debug("Exception in BeginBrick");
	      DtgJamLog.error("Wall Error",ReturnException);
	      return CMD_CONVENIOS1;
	    }
	  }

	// --------------------------------------
	// - Convenios command                  -
	// --------------------------------------
	protected int Convenios1()
	{
		try
		{
			DtgWallLog.debug("Begin Convenios");

			// Called each time the menu is drawn, including after a page change, so the screen
			// reflects the current PantallaConvenio.
			Trans_PagoRecaudos.setConveniosPantalla();

			// esRecaudo picks the screen and also decides, in Traer_más_convenios_11, whether
			// paging can end the wall.
			if(Trans_PagoRecaudos.esRecaudo)
			{
				Mascara = "Cliente_PagoRecaudos_Tactil_MenuConveniosBusqueda";
			}
			else
			{
				Mascara = "Cliente_PagoRecaudos_Tactil_MenuConvenios";
			}

			DtgWallLog.trace("Convenios: Parameter 1 = " + Mascara);

			// The boolean result is only logged; the next state is the same either way.
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);



			Menus.menuConveniosRecaudos();


			// Shown after menuConveniosRecaudos, so the menu items are in place before the screen
			// appears.
			Peripheral.Screen.show();


			DtgWallLog.trace("Convenios: Return = " + Returnboolean);
			DtgWallLog.debug("End Convenios");
			return CMD_WAITS_FOR_A_KEY2;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Convenios: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Convenios");
			DtgJamLog.error("Wall Error",ReturnException);
			// Even if drawing fails, the wall still waits for a key.
			return CMD_WAITS_FOR_A_KEY2;
		}
	}

	// --------------------------------------
	// - Waits for a key command            -
	// --------------------------------------
	protected int Waits_for_a_key2()
	{
		try
		{
			DtgWallLog.debug("Begin Waits for a key");
			// The timeout is set before waiting; a "TIMEOUT" result is routed to the cancellation
			// path below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

			log.debug("ReturnString: "+ReturnString);

			// The page counter changes here, before routing, so Traer_más_convenios_11 sees the
			// new page. For example, page 0 plus 2F becomes page 1.
			if(ReturnString.equals("1F"))
			{
				//pagina anterior
				Trans_PagoRecaudos.PantallaConvenio--;
				ConvenioSeleccionado = -1;
			}
			else if(ReturnString.equals("2F"))
			{
				//pagina siguiente
				Trans_PagoRecaudos.PantallaConvenio++;
				ConvenioSeleccionado = -1;
			}
			// Only ESCAPE and TIMEOUT set the cancellation screen and journal line. Any other
			// unrecognised key reaches Op_Cancelada_Expulsa3 with Mascara still holding the menu
			// screen name.
			if(ReturnString.equals("ESCAPE"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION DE CONVEIO CANCELADA POR CLIENTE";
			}
			else if(ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT SELECCION DE CONVEIO";
			}

			// Routing order: F4 gives end code 1, a letter key goes to selection, 1F or 2F goes to
			// the paging check, 0F gives end code 3, and anything else goes to cancellation.
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_FIN_16;
			}
			else if (ReturnString.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF|LETRAGF|LETRAHF|LETRAIF|LETRAJF|LETRAKF|LETRALF"))
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				// Only these twelve letter codes reach Set_convenio8, so its default case is hit
				// only through an exception path.
				return CMD_SET_CONVENIO8;
			}
			else if ( ReturnString.matches("1F|2F"))
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_TRAER_MÁS_CONVENIOS_11;
			}
			else if (ReturnString.equals("0F"))
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");
				return CMD_FIN_310;
			}
			else
			{
				DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key");

				return CMD_OP_CANCELADA_EXPULSA3;
			}
		}
		catch (Exception ReturnException)
		{
			// A null key code fails on equals and lands here, which also sends the wall to
			// cancellation.
			DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Waits for a key");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA_EXPULSA3;
		}
	}

	// --------------------------------------
	// - Op.Cancelada Expulsa command       -
	// --------------------------------------
	protected int Op_Cancelada_Expulsa3()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

			// Receives the screen and journal line chosen in Waits_for_a_key2. Whatever this call
			// does or throws, the wall then ends with code 0.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_04;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_04;
		}
	}

	// --------------------------------------
	// - Fin 0 command                      -
	// --------------------------------------
	protected int Fin_04()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");

			// End code 0: the cancellation path finished.
			ReturnWall = 0;

			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	// --------------------------------------
	// - Fin 2 command                      -
	// --------------------------------------
	protected int Fin_25()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 2");

			ReturnWall = 2;

			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	// --------------------------------------
	// - Fin 1 command                      -
	// --------------------------------------
	protected int Fin_16()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 1");

			// End code 1: the F4 key was pressed.
			ReturnWall = 1;

			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	// --------------------------------------
	// - Set Datos command                  -
	// --------------------------------------
	protected int Set_Datos7()
	{
		try
		{
			DtgWallLog.debug("Begin Set Datos");

			// Runs with whatever index Set_convenio8 left, including -1.
			Trans_PagoRecaudos.setDatosConvenio(ConvenioSeleccionado,true);

			DtgWallLog.debug("End Set Datos");
			return CMD_IMP__CONVENIO9;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMP__CONVENIO9;
		}
	}

	// --------------------------------------
	// - Set convenio command               -
	// --------------------------------------
	protected int Set_convenio8()
	{
		try
		{
			DtgWallLog.debug("Begin Set convenio");

			// Maps letters A to L onto indices 0 to 11; for example, LETRADF gives 3. A null
			// ReturnString throws here, skipping the switch, so Set_Datos7 runs with the previous
			// index.
			switch(ReturnString)
			{
				case "LETRAAF": ConvenioSeleccionado = 0;break;
				case "LETRABF": ConvenioSeleccionado = 1;break;
				case "LETRACF": ConvenioSeleccionado = 2;break;
				case "LETRADF": ConvenioSeleccionado = 3;break;
				case "LETRAEF": ConvenioSeleccionado = 4;break;
				case "LETRAFF": ConvenioSeleccionado = 5;break;
				case "LETRAGF": ConvenioSeleccionado = 6;break;
				case "LETRAHF": ConvenioSeleccionado = 7;break;
				case "LETRAIF": ConvenioSeleccionado = 8;break;
				case "LETRAJF": ConvenioSeleccionado = 9;break;
				case "LETRAKF": ConvenioSeleccionado = 10;break;
				case "LETRALF": ConvenioSeleccionado = 11;break;
				default: ConvenioSeleccionado = -1;break;
			}
			DtgWallLog.debug("End Set convenio");
			return CMD_SET_DATOS7;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Set convenio");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_SET_DATOS7;
		}
	}

	// --------------------------------------
	// - Imp. Convenio command              -
	// --------------------------------------
	protected int Imp__Convenio9()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Convenio");

			DtgWallLog.trace("Imp. Convenio: Parameter 1 = " + "General_ConFecha");

			// Prints the journal in the "General_ConFecha" form. The wall ends with code 2 whether
			// printing succeeds or throws.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp. Convenio");
			return CMD_FIN_25;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Convenio");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_25;
		}
	}

	// --------------------------------------
	// - Fin 3 command                      -
	// --------------------------------------
	protected int Fin_310()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 3");

			// End code 3: the 0F key was pressed.
			ReturnWall = 3;

			DtgWallLog.debug("End Fin 3");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	// --------------------------------------
	// - Traer más convenios? command       -
	// --------------------------------------
	protected int Traer_más_convenios_11()
	{
		try
		{
			DtgWallLog.debug("Begin Traer más convenios?");

			// Reset on every call so a true from an earlier page change cannot carry over.
			Returnboolean = false;

			if(Trans_PagoRecaudos.esRecaudo)
			{
				// Entries covered through the current page at 9 per page, so page 1 gives 18. If
				// the host reported 12 entries and hayMasConvenios is true, 18 > 12, so the wall
				// ends with 4. If 20 were reported, 18 is not greater, and the menu is redrawn on
				// the new page.
				int NumConvenios = (Trans_PagoRecaudos.PantallaConvenio*9)+9;

				log.debug("NumConvenios: "+NumConvenios+" Trans_PagoRecaudos.PantallaConvenio: "+Trans_PagoRecaudos.PantallaConvenio+" Host_Recepcion.numeroConveniosR: "+Host_Recepcion.numeroConveniosR);
				log.debug("hay mas convenios? "+Trans_PagoRecaudos.hayMasConvenios);

				if((NumConvenios>Host_Recepcion.numeroConveniosR) && Trans_PagoRecaudos.hayMasConvenios)
				{
					Returnboolean = true;

					// Advanced before ending, so IndicadorGrupo already holds the next group
					// number when the wall returns 4.
					Trans_PagoRecaudos.IndicadorGrupo = Trans_PagoRecaudos.IndicadorGrupo+1;

				}
			}

			if ( Returnboolean ) {
				DtgWallLog.trace("Traer más convenios?: Return = " + Returnboolean);
				DtgWallLog.debug("End Traer más convenios?");
				return CMD_FIN_412;
			} else {
				DtgWallLog.trace("Traer más convenios?: Return = " + Returnboolean);
				DtgWallLog.debug("End Traer más convenios?");
				// Without esRecaudo the paging keys always lead back to redrawing the menu.
				return CMD_CONVENIOS1;
			}

		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Traer más convenios?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Traer más convenios?");
			DtgJamLog.error("Wall Error",ReturnException);
			// On error the menu is redrawn rather than the wall ending.
			return CMD_CONVENIOS1;
		}
	}

	// --------------------------------------
	// - Fin 4 command                      -
	// --------------------------------------
	protected int Fin_412()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 4");

			// End code 4: more entries are needed than the host has sent so far.
			ReturnWall = 4;

			DtgWallLog.debug("End Fin 4");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 4");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

}
