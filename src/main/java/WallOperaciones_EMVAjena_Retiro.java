import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_EMVAjena_Retiro implements JamWall 
{
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	private static org.apache.log4j.Logger log = LogUser.getLogger();
	
	String Mascara="";
	boolean DarRecibo=false;
	
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__REINTEGRO1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_FIN_OK3 = 3;
	protected static final int CMD_FIN_A_MENU_PPAL4 = 4;
	protected static final int CMD_DATOS_RETIRO_DE_EFECTIVO_PARA_AJENAS5 = 5;
	protected static final int CMD_EJECUCION_RETIRO_EMV6 = 6;
	protected static final int CMD_SEL__APLICACION7 = 7;
	protected static final int CMD_CANCELACIÓN_GENERAL8 = 8;
	protected static final int CMD_IMPRIMIR_SELECCIONADA9 = 9;
	protected static final int CMD_COMIENZO_APLICACION10 = 10;
	protected static final int CMD_FIN_NOK11 = 11;
	protected static final int CMD_REGRESAR12 = 12;
	protected static final int CMD_COMIENZO_APLICACION13 = 13;
	protected static final int CMD_SEL__APLICACION14 = 14;
	protected static final int CMD_IMPRIMIR_SELECCIONADA15 = 15;
	protected static final int CMD_REDO16 = 16;
	protected static final int CMD_FIN_ENCADENADO17 = 17;

	int      resultInt;
	boolean  resultBoolean;
	int      resultWall;

	private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_EMVAjena_Retiro");
    
	public WallOperaciones_EMVAjena_Retiro()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit()
	{
		WallOperaciones_EMVAjena_Retiro.execute();
	}

	public static int execute()
	{
		WallOperaciones_EMVAjena_Retiro wall = new WallOperaciones_EMVAjena_Retiro();
		
		DtgWallLog.debug    ("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug    ("End execute");
		return wall.resultWall;
	}    

    
	public int executeWallVoid () 
    {
		DtgWallLog.debug    ("Begin executeWallVoid");

		int Command = CMD_BEGINBRICK0;
        do
        {
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=BeginBrick0();
					break;
				case CMD_IMP__REINTEGRO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reintegro");
					Command=Imp__Reintegro1();
					break;
				case CMD_FIN_NOK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command=Fin_NOK2();
					break;
				case CMD_FIN_OK3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					Command=Fin_OK3();
					break;
				case CMD_FIN_A_MENU_PPAL4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin a Menu Ppal");
					Command=Fin_a_Menu_Ppal4();
					break;
				case CMD_DATOS_RETIRO_DE_EFECTIVO_PARA_AJENAS5:
					DtgWallLog.trace("executeWallVoid: Before Call : Datos Retiro de Efectivo para ajenas");
					Command=Datos_Retiro_de_Efectivo_para_ajenas5();
					break;
				case CMD_EJECUCION_RETIRO_EMV6:
					DtgWallLog.trace("executeWallVoid: Before Call : Ejecucion Retiro EMV");
					Command=Ejecucion_Retiro_EMV6();
					break;
				case CMD_SEL__APLICACION7:
					DtgWallLog.trace("executeWallVoid: Before Call : Sel. Aplicacion");
					Command=Sel__Aplicacion7();
					break;
				case CMD_CANCELACIÓN_GENERAL8:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
					Command=Cancelación_General8();
					break;
				case CMD_IMPRIMIR_SELECCIONADA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir seleccionada");
					Command=Imprimir_seleccionada9();
					break;
				case CMD_COMIENZO_APLICACION10:
					DtgWallLog.trace("executeWallVoid: Before Call : Comienzo aplicacion");
					Command=Comienzo_aplicacion10();
					break;
				case CMD_FIN_NOK11:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command=Fin_NOK11();
					break;
				case CMD_REGRESAR12:
					DtgWallLog.trace("executeWallVoid: Before Call : Regresar");
					Command=Regresar12();
					break;
				case CMD_COMIENZO_APLICACION13:
					DtgWallLog.trace("executeWallVoid: Before Call : Comienzo aplicacion");
					Command=Comienzo_aplicacion13();
					break;
				case CMD_SEL__APLICACION14:
					DtgWallLog.trace("executeWallVoid: Before Call : Sel. Aplicacion");
					Command=Sel__Aplicacion14();
					break;
				case CMD_IMPRIMIR_SELECCIONADA15:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir seleccionada");
					Command=Imprimir_seleccionada15();
					break;
				case CMD_REDO16:
					DtgWallLog.trace("executeWallVoid: Before Call : ReDo");
					Command=ReDo16();
					break;
				case CMD_FIN_ENCADENADO17:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Encadenado");
					Command=Fin_Encadenado17();
					break;
			}
        }while(Command!=-1);
		
		DtgWallLog.trace("executeWallVoid: Return = "+resultWall);
		DtgWallLog.debug("End executeWallVoid");
 
		return resultWall;
    }

	protected int BeginBrick0() 
    {
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			Trans_Ajenas.initCabeceraPantallasRetiro();
			EMV_EMV.Application.TransactionType = "\u0001";

			Trans_Retiro.getLiteralBillDispo();

			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__REINTEGRO1;
		} 
		catch (Exception e) 
		{
			Trans_Ajenas.encadenaDCC = 0;
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e); 
			return CMD_IMP__REINTEGRO1;
		}
    }

	protected int Imp__Reintegro1() 
    {
		try
		{
			DtgWallLog.debug("Begin Imp. Reintegro");

			Global.LineaADiario = "RETIRO DE EFECTIVO EMV";
			DtgWallLog.trace("Imp. Reintegro: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp. Reintegro");
			return CMD_DATOS_RETIRO_DE_EFECTIVO_PARA_AJENAS5;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Imp. Reintegro");
			DtgJamLog.error("Wall Error", e); 
			return CMD_DATOS_RETIRO_DE_EFECTIVO_PARA_AJENAS5;
		}
    }

	protected int Fin_NOK2() 
    {
		try
		{
			DtgWallLog.debug("Begin Fin NOK");

			resultWall = 2;
 
			DtgWallLog.debug("End Fin NOK");
			return -1;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", e); 
			return -1;
		}
    }

	protected int Fin_OK3() 
    {
		try
		{
			DtgWallLog.debug("Begin Fin OK");

			resultWall = 0;
 
			DtgWallLog.debug("End Fin OK");
			return -1;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", e); 
			return -1;
		}
    }


	protected int Fin_a_Menu_Ppal4() 
    {
		try
		{
			DtgWallLog.debug("Begin Fin a Menu Ppal");

			resultWall = 1;
 
			DtgWallLog.debug("End Fin a Menu Ppal");
			return -1;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Fin a Menu Ppal");
			DtgJamLog.error("Wall Error", e); 
			return -1;
		}
    }


	protected int Datos_Retiro_de_Efectivo_para_ajenas5() 
    {
		try
		{
			DtgWallLog.debug("Begin Datos Retiro de Efectivo para ajenas");

			Trans_Retiro.inicializarAjenas();
			resultInt= WallOperaciones_TarjetaAjena_Retiro_Datos.execute();
			if ( resultInt == 1 )
			{
				DtgWallLog.trace("Datos Retiro de Efectivo para ajenas: Return = "+resultInt);
				DtgWallLog.debug("End Datos Retiro de Efectivo para ajenas");
				return CMD_FIN_A_MENU_PPAL4;
			}
			else if ( resultInt == 0 )
			{
				DtgWallLog.trace("Datos Retiro de Efectivo para ajenas: Return = "+resultInt);
				DtgWallLog.debug("End Datos Retiro de Efectivo para ajenas");
				return CMD_EJECUCION_RETIRO_EMV6;
			}
			else 
			{
				DtgWallLog.trace("Datos Retiro de Efectivo para ajenas: Return = "+resultInt);
				DtgWallLog.debug("End Datos Retiro de Efectivo para ajenas");
				return CMD_FIN_NOK2;
			}
		} 
		catch (Exception e) 
		{
			DtgWallLog.trace("Datos Retiro de Efectivo para ajenas: Return = "+resultInt);
			DtgWallLog.debug("Exception in Datos Retiro de Efectivo para ajenas");
			DtgJamLog.error("Wall Error", e); 
			return CMD_FIN_NOK2;
		}
    }

	protected int Ejecucion_Retiro_EMV6() 
    {
		try
		{
			DtgWallLog.debug("Begin Ejecucion Retiro EMV");

			EMV_Global.Amount=Trans_Retiro.Importe*100;
			
			EMV_EMV.Application.AmountAuthorizedNumeric=EMV_Util.hexStringToString(new Integer(EMV_Global.Amount+EMV_Global.CashAmount).toString(),'L','0');
			EMV_EMV.Application.OtherAmountNumeric=EMV_Util.hexStringToString(new Integer(EMV_Global.CashAmount).toString(),'L','0');

			resultInt= WallOperaciones_EMVAjena_Retiro_Ejecucion.execute();
			if ( resultInt == 1 )
			{
				DtgWallLog.trace("Ejecucion Retiro EMV: Return = "+resultInt);
				DtgWallLog.debug("End Ejecucion Retiro EMV");
				return CMD_SEL__APLICACION7;
			}
			else if ( resultInt == 0 )
			{
				DtgWallLog.trace("Ejecucion Retiro EMV: Return = "+resultInt);
				DtgWallLog.debug("End Ejecucion Retiro EMV");
				return CMD_FIN_OK3;
			}
			else
			if ( resultInt == 4 )
			{
				DtgWallLog.trace("Ejecucion Retiro EMV: Return = "+resultInt);
				DtgWallLog.debug("End Ejecucion Retiro EMV");
				return CMD_REGRESAR12;
			}
			else
			if ( resultInt == 3 )
			{
				DtgWallLog.trace("Ejecucion Retiro EMV: Return = "+resultInt);
				DtgWallLog.debug("End Ejecucion Retiro EMV");
				return CMD_FIN_ENCADENADO17;
			}
			else 
			{
				DtgWallLog.trace("Ejecucion Retiro EMV: Return = "+resultInt);
				DtgWallLog.debug("End Ejecucion Retiro EMV");
				return CMD_FIN_NOK2;
			}
		} 
		catch (Exception e) 
		{
			DtgWallLog.trace("Ejecucion Retiro EMV: Return = "+resultInt);
			DtgWallLog.debug("Exception in Ejecucion Retiro EMV");
			DtgJamLog.error("Wall Error", e); 
			return CMD_FIN_NOK2;
		}
    }

	protected int Sel__Aplicacion7() 
    {
		try
		{
			DtgWallLog.debug("Begin Sel. Aplicacion");

			String Pantalla="Sistema_Espere"; 
			if (Publicity_Local.PublicidadLocal)
			{
				Publicity_Local.setPublicityEspere();
				Pantalla="Sistema_EspereLocal";
			}
			Peripheral.Screen.mask(Pantalla);
			java.lang.String Cadena  = "";
			resultBoolean = false;
			//try para controlar que la transaccion de la APDU sea correcta
			log.debug("Seleccion aplicacion. Inicio");
			try
			{
				Cadena = EMV_Global.InterfaceEMV.selectApplication(EMV_EMV.Application.DFName);
				if (Cadena.charAt(0)=='0')
				{	
					EMV_EMV.fillCurrentData(Cadena.substring(2));
					resultBoolean = true;
				}
				log.debug("Seleccion aplicacion. Fin");
			}
			catch (Exception e)
			{
				log.debug("Excepcion en seleccion aplicacion: "+e.getMessage());
			}    
    
			//Escritura en error si falla la selección
			if(resultBoolean == false)  
				Global.LineaADiario= "ERROR RESELECCION DE APLICACION";             

			if ( resultBoolean )
			{
				DtgWallLog.trace("Sel. Aplicacion: Return = "+resultBoolean);
				DtgWallLog.debug("End Sel. Aplicacion");
				return CMD_IMPRIMIR_SELECCIONADA9;
			}
			else 
			{
				DtgWallLog.trace("Sel. Aplicacion: Return = "+resultBoolean);
				DtgWallLog.debug("End Sel. Aplicacion");
				return CMD_CANCELACIÓN_GENERAL8;
			}
		} 
		catch (Exception e) 
		{
			DtgWallLog.trace("Sel. Aplicacion: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in Sel. Aplicacion");
			DtgJamLog.error("Wall Error", e); 
			return CMD_CANCELACIÓN_GENERAL8;
		}
    }

	protected int Cancelación_General8() 
    {
		try
		{
			DtgWallLog.debug("Begin Cancelación General");

			DtgWallLog.trace("Cancelación General: Parameter 1 = Cliente_Cancelada_NoRealizable");
			DtgWallLog.trace("Cancelación General: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = "+Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_NoRealizable",TimeOuts.PantallaInfo,Global.LineaADiario);

			DtgWallLog.debug("End Cancelación General");
			return CMD_FIN_NOK11;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error", e); 
			return CMD_FIN_NOK11;
		}
    }


	protected int Imprimir_seleccionada9() 
    {
		try
		{
			DtgWallLog.debug("Begin Imprimir seleccionada");

			String Cadena  = "";
			EMV_Global.inicializar();
			EMV_EMV.inicializar();
			Cadena = new String(EMV_EMV.Application.AID);
			Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
			EMV_Global.AID = EMV_Util.deleteCharacter(Cadena,' ');
                        
			if (! EMV_EMV.Application.Label.equals(""))
				EMV_Global.AppName = EMV_EMV.Application.Label;
			else
			{
				Cadena = new String(EMV_EMV.Application.DFName);
				Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
				EMV_Global.AppName = EMV_Util.deleteCharacter(Cadena,' ');
			}                        
                    
                        
			Global.LineaADiario= " AID: "+EMV_Global.AID+"APLICACION EMV: "+EMV_Global.AppName;
                    
			DtgWallLog.trace("Imprimir seleccionada: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute("General");

			DtgWallLog.debug("End Imprimir seleccionada");
			return CMD_COMIENZO_APLICACION10;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Imprimir seleccionada");
			DtgJamLog.error("Wall Error", e); 
			return CMD_COMIENZO_APLICACION10;
		}
    }

	protected int Comienzo_aplicacion10() 
    {
		try
		{
			DtgWallLog.debug("Begin Comienzo aplicacion");

			resultInt= WallEMV_ComenzarAplicacion.execute();
			if ( resultInt == 2 )
				Global.LineaADiario="ERROR SOLICITA NUEVA SELECCION";

			if ( resultInt == 1 )
			{
				DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
				DtgWallLog.debug("End Comienzo aplicacion");
				return CMD_FIN_A_MENU_PPAL4;
			}
			else if ( resultInt == 2 )
			{
				DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
				DtgWallLog.debug("End Comienzo aplicacion");
				return CMD_CANCELACIÓN_GENERAL8;
			}
			else 
			{
				DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
				DtgWallLog.debug("End Comienzo aplicacion");
				return CMD_FIN_NOK11;
			}
		} 
		catch (Exception e) 
		{
			DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
			DtgWallLog.debug("Exception in Comienzo aplicacion");
			DtgJamLog.error("Wall Error", e); 
			return CMD_FIN_NOK11;
		}
    }

	protected int Fin_NOK11() 
    {
		try
		{
			DtgWallLog.debug("Begin Fin NOK");

			resultWall = 2;
 
			DtgWallLog.debug("End Fin NOK");
			return -1;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", e); 
			return -1;
		}
    }


	protected int Regresar12() 
    {
		try
		{
			DtgWallLog.debug("Begin Regresar");

			Trans_Ajenas.backDCC=true;
			DtgWallLog.trace("Regresar: Return = "+resultBoolean);
			DtgWallLog.debug("End Regresar");
			return CMD_SEL__APLICACION14;
		} 
		catch (Exception e) 
		{
			DtgWallLog.trace("Regresar: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in Regresar");
			DtgJamLog.error("Wall Error", e); 
			return CMD_SEL__APLICACION14;
		}
    }

	protected int Comienzo_aplicacion13() 
    {
		try
		{
			DtgWallLog.debug("Begin Comienzo aplicacion");

			resultInt= WallEMV_ComenzarAplicacion.execute();
			if ( resultInt == 2 )
				Global.LineaADiario="ERROR SOLICITA NUEVA SELECCION";

			if ( resultInt == 1 )
			{
				DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
				DtgWallLog.debug("End Comienzo aplicacion");
				return CMD_REDO16;
			}
			else if ( resultInt == 2 )
			{
				DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
				DtgWallLog.debug("End Comienzo aplicacion");
				return CMD_CANCELACIÓN_GENERAL8;
			}
			else 
			{
				DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
				DtgWallLog.debug("End Comienzo aplicacion");
				return CMD_FIN_NOK11;
			}
		} 
		catch (Exception e) 
		{
			DtgWallLog.trace("Comienzo aplicacion: Return = "+resultInt);
			DtgWallLog.debug("Exception in Comienzo aplicacion");
			DtgJamLog.error("Wall Error", e); 
			return CMD_FIN_NOK11;
		}
    }

	protected int Sel__Aplicacion14() 
    {
		try
		{
			DtgWallLog.debug("Begin Sel. Aplicacion");

			String Pantalla="Sistema_Espere"; 
			if (Publicity_Local.PublicidadLocal)
			{
				Publicity_Local.setPublicityEspere();
				Pantalla="Sistema_EspereLocal";
			}
			Peripheral.Screen.mask(Pantalla);
			java.lang.String Cadena  = "";
			resultBoolean = false;
			//try para controlar que la transaccion de la APDU sea correcta
			log.debug("Seleccion aplicacion. Inicio");
			try
			{
				Cadena = EMV_Global.InterfaceEMV.selectApplication(EMV_EMV.Application.DFName);
				if (Cadena.charAt(0)=='0')
				{	
					EMV_EMV.fillCurrentData(Cadena.substring(2));
					resultBoolean = true;
				}
				log.debug("Seleccion aplicacion. Fin");
			}
			catch (Exception e)
			{
				log.debug("Excepcion en seleccion aplicacion: "+e.getMessage());
			}    
    
			//Escritura en error si falla la selección
			if(resultBoolean == false)  
				Global.LineaADiario= "ERROR RESELECCION DE APLICACION";             

			if ( resultBoolean )
			{
				DtgWallLog.trace("Sel. Aplicacion: Return = "+resultBoolean);
				DtgWallLog.debug("End Sel. Aplicacion");
				return CMD_IMPRIMIR_SELECCIONADA15;
			}
			else 
			{
				DtgWallLog.trace("Sel. Aplicacion: Return = "+resultBoolean);
				DtgWallLog.debug("End Sel. Aplicacion");
				return CMD_CANCELACIÓN_GENERAL8;
			}
		} 
		catch (Exception e) 
		{
			DtgWallLog.trace("Sel. Aplicacion: Return = "+resultBoolean);
			DtgWallLog.debug("Exception in Sel. Aplicacion");
			DtgJamLog.error("Wall Error", e); 
			return CMD_CANCELACIÓN_GENERAL8;
		}
    }

	protected int Imprimir_seleccionada15() 
    {
		try
		{
			DtgWallLog.debug("Begin Imprimir seleccionada");

			String Cadena  = "";
			EMV_Global.inicializar();
			EMV_EMV.inicializar();
			Cadena = new String(EMV_EMV.Application.AID);
			Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
			EMV_Global.AID = EMV_Util.deleteCharacter(Cadena,' ');
                        
			if (! EMV_EMV.Application.Label.equals(""))
				EMV_Global.AppName = EMV_EMV.Application.Label;
			else
			{
				Cadena = new String(EMV_EMV.Application.DFName);
				Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
				EMV_Global.AppName = EMV_Util.deleteCharacter(Cadena,' ');
			}                        
                    
                        
			Global.LineaADiario= " AID: "+EMV_Global.AID+"APLICACION EMV: "+EMV_Global.AppName;
                    
			DtgWallLog.trace("Imprimir seleccionada: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute("General");

			DtgWallLog.debug("End Imprimir seleccionada");
			return CMD_COMIENZO_APLICACION13;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Imprimir seleccionada");
			DtgJamLog.error("Wall Error", e); 
			return CMD_COMIENZO_APLICACION13;
		}
    }

	protected int ReDo16() 
    {
		try
		{
			DtgWallLog.debug("Begin ReDo");

			EMV_EMV.Application.TransactionType = "\u0001";

			DtgWallLog.debug("End ReDo");
			return CMD_DATOS_RETIRO_DE_EFECTIVO_PARA_AJENAS5;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in ReDo");
			DtgJamLog.error("Wall Error", e); 
			return CMD_DATOS_RETIRO_DE_EFECTIVO_PARA_AJENAS5;
		}
    }

	protected int Fin_Encadenado17() 
    {
		try
		{
			DtgWallLog.debug("Begin Fin Encadenado");

			resultWall = 3;

			DtgWallLog.debug("End Fin Encadenado");
			return -1;
		} 
		catch (Exception e) 
		{
			DtgWallLog.debug("Exception in Fin Encadenado");
			DtgJamLog.error("Wall Error", e); 
			return -1;
		}
    }

}
