import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Convenios implements JamWall
{
	//Objetos globales
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	
	//Variables globales
	String Mascara 	= new String("");
	String Diario 	= new String("");
	int ConvenioSeleccionado = -1;
	
	//Constantes para los comandos del wall.
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CONVENIOS1 = 1;
	protected static final int CMD_WAITS_FOR_A_KEY2 = 2;
	protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
	protected static final int CMD_FIN_04 = 4;
	protected static final int CMD_FIN_25 = 5;
	protected static final int CMD_FIN_16 = 6;
	protected static final int CMD_SET_DATOS7 = 7;
	protected static final int CMD_SET_CONVENIO8 = 8;
	protected static final int CMD_IMP__CONVENIO9 = 9;
	protected static final int CMD_FIN_310 = 10;
	protected static final int CMD_TRAER_MÁS_CONVENIOS_11 = 11;
	protected static final int CMD_FIN_412 = 12;
	
    //Definiciones valores de retorno
    boolean Returnboolean;
	String ReturnString;
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Convenios");
			
	//Constructor, simplemente instancia al objeto
	public WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Convenios()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	//Este método empieza la ejecución del wall.
	public void executeApplInit()
	{
		execute();
	}
	
	//Este método empieza la ejecución del wall.
	public static int execute()
	{
	    //Wall es un objeto de la clase Wall();
		WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Convenios Wall =
		    new WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion_Convenios();
		    DtgWallLog.debug("Begin execute");
		//Ejecuta metodo principal del Wall
		Wall.executeWallVoid();
		    DtgWallLog.debug("End execute");
		//Se regresa el valor default de return
		return Wall.ReturnWall;
	}

    /**
     * This runs the step machine. Each step returns the number of the next step, and -1 stops the
     * loop. Only the Fin steps return -1 and set ReturnWall: 0 for cancel or an unrecognised key,
     * 1 for paging back from the first page, 2 after a convenio is chosen and printed, 3 for key
     * "0", and 4 when more convenios must be fetched.
     */
    public int executeWallVoid()
    {	
    	DtgWallLog.debug("Begin executeWallVoid");
    	
        //Valor de comando inicial, siempre empieza por el comando 0.
    	int Command = 0;

        do
        {
            // A number with no case here leaves Command unchanged, so the loop would repeat
            // forever. Every step must return a known number or -1.
            switch ( Command )
            {
				case CMD_BEGINBRICK0:
	                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_CONVENIOS1:
	                DtgWallLog.trace("executeWallVoid: Before Call : Convenios");
					Command = Convenios1();
					break;
				case CMD_WAITS_FOR_A_KEY2:
	                DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
					Command = Waits_for_a_key2();
					break;
				case CMD_OP_CANCELADA_EXPULSA3:
	                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa3();
					break;
				case CMD_FIN_04:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_04();
					break;
				case CMD_FIN_25:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_25();
					break;
				case CMD_FIN_16:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_16();
					break;
				case CMD_SET_DATOS7:
	                DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos7();
					break;
				case CMD_SET_CONVENIO8:
	                DtgWallLog.trace("executeWallVoid: Before Call : Set convenio");
					Command = Set_convenio8();
					break;
				case CMD_IMP__CONVENIO9:
	                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Convenio");
					Command = Imp__Convenio9();
					break;
				case CMD_FIN_310:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command = Fin_310();
					break;
				case CMD_TRAER_MÁS_CONVENIOS_11:
	                DtgWallLog.trace("executeWallVoid: Before Call : Traer más convenios?");
					Command = Traer_más_convenios_11();
					break;
				case CMD_FIN_412:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin 4");
					Command = Fin_412();
					break;
            } 
        }while( Command != -1 );
        
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
		
        //Valor de retorno del Wall
       return ReturnWall;
    }

	protected int BeginBrick0()
	{
		int Command;
		try
		{
		    DtgWallLog.debug("Begin BeginBrick");
		    
			//Ordinal 1 le manda el comando al wall 1 = Convenios
			Command =  1;
			
		    DtgWallLog.debug("End BeginBrick");
		}
		catch ( Exception ReturnException)
		{
		    DtgWallLog.debug("Exception in BeginBrick");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			// Every step catches its own exceptions and still returns the same next step as on
			// success, so a failure only logs and never stops the flow.
			Command = 1;
		}
		return Command;
	}

	protected int Convenios1()
	{
		int Command;
		try
		{
            DtgWallLog.debug("Begin Convenios");

            // The convenio list for the current page is prepared before the mask is loaded. The
            // mask is loaded without showing it, and the menu is drawn on top before show(), so
            // the screen appears once, complete.
            Trans_PagoRecaudos.setConveniosPantallaFuncion();
            // esRecaudo chooses the search variant of the menu mask. The same flag also gates
            // fetching further groups in step 11.
            if(Trans_PagoRecaudos.esRecaudo)
			Mascara = "Cliente_PagoRecaudos_Funcion_MenuConveniosBusqueda";
			else
			Mascara = "Cliente_PagoRecaudos_Funcion_MenuConvenios";
            DtgWallLog.trace("Convenios: Parameter 1 = " + Mascara);
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);
			Menus.menuConveniosRecaudosFuncion();
			Peripheral.Screen.show();
            DtgWallLog.trace("Convenios: Return = " + Returnboolean);
            
			//Se manda el siguiente comando del wall, 2 = Waits for a key
			Command =  2;
			
            DtgWallLog.debug("End Convenios");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.trace("Convenios: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Convenios");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			Command = 2;
		}
		return Command;
	}

	protected int Waits_for_a_key2()
	{
		int Command;
		try
		{
            DtgWallLog.debug("Begin Waits for a key");

            // The timeout is set before waiting, so a client who does not respond gets "TIMEOUT"
            // and the cancel path.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// waitAction's result is used with equals below without a null check. A null return
			// would throw, and the catch would send the flow to step 3.
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			
			//Ahora se va ir la página hacia atras o adelante
			if(ReturnString.equals("F4"))
			{
				// PantallaConvenio is decremented whenever it is still >= 0, so on the first page
				// (0) F4 takes it to -1; the check below relies on that -1 to end with result 1
				// instead of paging back.
				if(Trans_PagoRecaudos.PantallaConvenio >= 0)
				Trans_PagoRecaudos.PantallaConvenio--;
			}
			else if(ReturnString.equals("F8"))
				Trans_PagoRecaudos.PantallaConvenio++;
			
			// ESCAPE and TIMEOUT only set the screen and journal line here. They fall through
			// every branch below to step 3, which shows this message. Any other unmatched key also
			// reaches step 3 with whatever Mascara was last set.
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
	  
			//Si se elige F4 y no existe convenio anterior
			if(ReturnString.equals("F4") && Trans_PagoRecaudos.PantallaConvenio < 0)
			{
				//Se manda el siguiente comando del Wall, 6 = Fin 1
				Command =  6;
		        DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				
	            DtgWallLog.debug("End Waits for a key");
				return Command;
			}

			//Alguno de todos estos botones, indica que se pidio un convenio
			else if(ReturnString.matches("F1|F2|F3|F5|F6|F7"))
			{	
				//Se manda el siguiente comando del Wall, 8 = Set convenio
				Command =  8;
		        DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				
	            DtgWallLog.debug("End Waits for a key");
				return Command;
			}
			//Se seleccionó un menu para traer convenios
			else if
			(
					(ReturnString.equals("F4") && Trans_PagoRecaudos.PantallaConvenio >= 0) ||
					ReturnString.equals("F8")
			)
			//ahora si presiona la tecla F8, esta indicará que se piden más convenios, por lo tanto
			//le manda el comando 11 al wall 11 = Traer más convenios?
			{
				Command =  11;
		        DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				
	            DtgWallLog.debug("End Waits for a key");
				return Command;
			}
			else if(ReturnString.equals("0"))
			{
				Command =  10;
		        DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
				
	            DtgWallLog.debug("End Waits for a key");
				return Command;
			}
				
			Command = 3;

	        DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
			
            DtgWallLog.debug("End Waits for a key");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Waits for a key");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			Command = 3;
		}
		return Command;
	}

	protected int Op_Cancelada_Expulsa3()
	{
		int Command;
		try
		{
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			Command =  4;
            DtgWallLog.debug("End Op.Cancelada Expulsa");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			Command = 4;
		}
		return Command;
	}

	protected int Fin_04()
	{
		try
		{
            DtgWallLog.debug("Begin Fin 0");
		    ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 0");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
		}
		return -1;
	}

	protected int Fin_25()
	{
		try
		{
            DtgWallLog.debug("Begin Fin 2");
		    ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 2");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
		}
		return -1;
	}

	protected int Fin_16()
	{
		try
		{
            DtgWallLog.debug("Begin Fin 1");
		    ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 1");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
		}
		return -1;
	}

	protected int Set_Datos7()
	{
		int Command;
		try
		{
			DtgWallLog.debug("Begin Set Datos");
			
			// ConvenioSeleccionado is the slot on the current screen (0..5), not an absolute index
			// across pages. It is -1 only if this step is reached without one of the six keys.
			Trans_PagoRecaudos.setDatosConvenio
			(ConvenioSeleccionado, false);

			//9 = Imp. Convenio
			Command =  9;
			DtgWallLog.debug("End Set Datos");
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Set Datos");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			Command = 9;
		}
		return Command;
	}

	protected int Set_convenio8()
	{
		int Command;
		try
		{
			DtgWallLog.debug("Begin Set convenio");
			
			// Six selectable slots map to F1-F3 and F5-F7; F4 and F8 are paging keys, so the slot
			// index skips them: F5 is slot 3, F7 is slot 5. Any other key gives -1.
			switch(ReturnString)
			{
				case "F1": ConvenioSeleccionado = 0; break;
				case "F2": ConvenioSeleccionado = 1; break;
				case "F3": ConvenioSeleccionado = 2; break;
				case "F5": ConvenioSeleccionado = 3; break;
				case "F6": ConvenioSeleccionado = 4; break;
				case "F7": ConvenioSeleccionado = 5; break;
				default: ConvenioSeleccionado = -1;
			}
			
			//7 = Set Datos
			Command =  7;
			DtgWallLog.debug("End Set convenio");
		}
		catch ( Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Set convenio");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			Command = 7;
		}
		return Command;
	}

	protected int Imp__Convenio9()
	{
		int Command;
		try
		{
            DtgWallLog.debug("Begin Imp. Convenio");
			DtgWallLog.trace("Imp. Convenio: Parameter 1 = General_ConFecha");
			// After the convenio data is set, the journal is printed with the "General_ConFecha"
			// format, and then the wall ends with result 2.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			Command =  5;
            DtgWallLog.debug("End Imp. Convenio");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Imp. Convenio");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			Command = 5;
		}
		return Command;
	}

	protected int Fin_310()
	{
		try
		{
            DtgWallLog.debug("Begin Fin 3");
		    ReturnWall = 3;
            DtgWallLog.debug("End Fin 3");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 3");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
		}
		return -1;
	}

	protected int Traer_más_convenios_11()
	{
		int Command;
		try
		{
            DtgWallLog.debug("Begin Traer más convenios?");
			Returnboolean = false;
				if(Trans_PagoRecaudos.esRecaudo)
				{
					//Según el #convenios a la vista, este será el número de convenios que habrá.
					int NumConvenios = Trans_PagoRecaudos.PantallaConvenio * 6 + 6;
					log.debug("NumConvenios: " + NumConvenios + " Trans_PagoRecaudos.PantallaConvenio: "
					+ Trans_PagoRecaudos.PantallaConvenio + " Host_Recepcion.numeroConveniosR: "
					+ Host_Recepcion.numeroConveniosR );
					
					log.debug("hay mas convenios? " + Trans_PagoRecaudos.hayMasConvenios);
					
					//Cuando el #convenios recibidos sea menor al #convenios que se necesita mostrar y hayMasConvenios
					//es = yes se pide el siguiente grupo de convenios.
					if(NumConvenios > Host_Recepcion.numeroConveniosR && Trans_PagoRecaudos.hayMasConvenios)
					{
						Returnboolean = true;
						// IndicadorGrupo is advanced here and the wall ends with result 4. The
						// fetch of the next group happens outside this wall, which must then be
						// run again to show it.
						Trans_PagoRecaudos.IndicadorGrupo++;
					}
				}

			if(Returnboolean)
			{
				Command =  12;
	            DtgWallLog.trace("Traer más convenios?: Return = " + Returnboolean);
	            DtgWallLog.debug("End Traer más convenios?");
				return Command;
			}
			
			Command =  1;
            DtgWallLog.trace("Traer más convenios?: Return = " + Returnboolean);
            DtgWallLog.debug("End Traer más convenios?");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.trace("Traer más convenios?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Traer más convenios?");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
			Command = 1;
		}
		return Command;
	}

	protected int Fin_412()
	{
		try
		{
            DtgWallLog.debug("Begin Fin 4");
		    ReturnWall = 4;
            DtgWallLog.debug("End Fin 4");
		}
		catch ( Exception ReturnException)
		{
            DtgWallLog.debug("Exception in Fin 4");
			//Se escribe log de Jam
			DtgJamLog.error("Wall Error",ReturnException);
		}
		return -1;
	}
}
