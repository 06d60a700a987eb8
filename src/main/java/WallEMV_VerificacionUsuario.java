import EMV.EMVInterface;

import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Wall principal de la verificación del usuario 
 */
public class WallEMV_VerificacionUsuario implements JamWall{
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 
	String Cadena = "";
	Logger log = LogUser.getLogger();

	// Indices de los comandos
	protected static final int CMD_BEGINBRICK0					=0;
	protected static final int CMD_OBTENER_CVM1					=1;
	protected static final int CMD_COMPROBAR_CMV2				=2;
	protected static final int CMD_FIN_OK3						=3;
	protected static final int CMD__INTENTOS_PIN_4				=4;
	protected static final int CMD_VERIFICACION5				=5;
	protected static final int CMD_FIN_NOOK6					=6;
	protected static final int CMD_VER_SI_PEDIR_PIN7			=7;
	protected static final int CMD_SET_PIN8						=8;
	protected static final int CMD_PETICION_PIN9				=9;
	protected static final int CMD_FIN_NOOK10					=10;
	protected static final int CMD_PUEDE_USAR_PANTALLA_11		=11;
	protected static final int CMD_PRINT_DIARIO12				=12;
	protected static final int CMD_CANCELACIÓN_GENERAL13		=13;
	protected static final int CMD_ERROR_CONTADOR_DE_PIN14		=14;

	int Returnint;
	boolean Returnboolean;
	boolean UsarPantalla;
	boolean ReturnWall;
	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallEMV_VerificacionUsuario");

	/**
	 * Constructor base.
	 */
	public WallEMV_VerificacionUsuario() 
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Un Wall con parámetros no puede ser Wall inicial de la aplicación.
	 */
	public void executeApplInit() {
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Método que se invoca en esta clase para ejecutar el Wall.
	 *
	 * @return resultado de la verificación
	 */
	public static boolean execute(boolean paramUsarPantalla) 
	{
		WallEMV_VerificacionUsuario Wall = new WallEMV_VerificacionUsuario();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter UsarPantalla = "+paramUsarPantalla);
		Wall.UsarPantalla=paramUsarPantalla;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Método para ejecutar el Wall
	 *
	 */
	public boolean executeWallVoid () 
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_OBTENER_CVM1:
					DtgWallLog.trace("executeWallVoid: Before Call : Obtener CVM");
					Command = Obtener_CVM1();
					break;
				case CMD_COMPROBAR_CMV2:
					DtgWallLog.trace("executeWallVoid: Before Call : Comprobar CMV");
					Command = Comprobar_CMV2();
					break;
				case CMD_FIN_OK3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
					Command = Fin_ok3();
					break;
				case CMD__INTENTOS_PIN_4:
					DtgWallLog.trace("executeWallVoid: Before Call : ¿Intentos Pin?");
					Command = __Intentos_Pin_4();
					break;
				case CMD_VERIFICACION5:
					DtgWallLog.trace("executeWallVoid: Before Call : Verificacion");
					Command = Verificacion5();
					break;
				case CMD_FIN_NOOK6:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
					Command = Fin_NoOk6();
					break;
				case CMD_VER_SI_PEDIR_PIN7:
					DtgWallLog.trace("executeWallVoid: Before Call : Ver si pedir Pin");
					Command = Ver_si_pedir_Pin7();
					break;
				case CMD_SET_PIN8:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Pin");
					Command = Set_Pin8();
					break;
				case CMD_PETICION_PIN9:
					DtgWallLog.trace("executeWallVoid: Before Call : Peticion Pin");
					Command = Peticion_Pin9();
					break;
				case CMD_FIN_NOOK10:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
					Command = Fin_NoOk10();
					break;
				case CMD_PUEDE_USAR_PANTALLA_11:
					DtgWallLog.trace("executeWallVoid: Before Call : Puede Usar pantalla?");
					Command = Puede_Usar_pantalla_11();
					break;
				case CMD_PRINT_DIARIO12:
					DtgWallLog.trace("executeWallVoid: Before Call : Print Diario");
					Command = Print_Diario12();
					break;
				case CMD_CANCELACIÓN_GENERAL13:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
					Command = Cancelación_General13();
					break;
				case CMD_ERROR_CONTADOR_DE_PIN14:
					DtgWallLog.trace("executeWallVoid: Before Call : ERROR CONTADOR DE PIN");
					Command = ERROR_CONTADOR_DE_PIN14();
					break;
			}
		}while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}
	

	//***********************************************
	// Acciones atomicas
	//***********************************************
	protected int BeginBrick0 ()
	{
		try{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_OBTENER_CVM1;
		}catch (Exception e){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
			return CMD_OBTENER_CVM1;
		}
	}
	

	protected int Obtener_CVM1 ()
	{
		try{
			DtgWallLog.debug("Begin Obtener CVM");
			
			String CadenaTemporal="";	
			CadenaTemporal=EMV_Util.pack(EMV_EMV.Application.AmountAuthorizedNumeric);
			Cadena = "\u009f\u0002"+(char)EMV_EMV.Application.AmountAuthorizedNumeric.length()+
						EMV_EMV.Application.AmountAuthorizedNumeric;	
			
			CadenaTemporal=EMV_Util.pack(EMV_EMV.Application.OtherAmountNumeric);
			Cadena = Cadena+"\u009f\u0003"+(char)EMV_EMV.Application.OtherAmountNumeric.length()+
						EMV_EMV.Application.OtherAmountNumeric;

			Cadena = Cadena+
						"\u009c"+
						EMV_Util.pack(""+EMV_EMV.Application.TransactionType.length())+
						EMV_EMV.Application.TransactionType;

			log.debug("LLAMO A VERIFICACION. "+Cadena+" UNPACK "+(Util_Translator.hexaToString(Cadena, 0, Cadena.length())));
			log.debug("EMV OBTENER METODO VERIFICACION. INICIO");
			CadenaTemporal =EMV_Global.InterfaceEMV.getCardholderVerificationMethod(Cadena );
			log.debug("EMV OBTENER METODO VERIFICACION. FIN");
			EMV_Global.Accion = new Integer(CadenaTemporal.charAt(0)-48); // 48: Diferencia entre el caracter numerico y el numero 'int ctoi()'
			log.debug("Accion: "+EMV_Global.Accion);
			EMV_Global.Cvm=CadenaTemporal.charAt(2);

			EMV_Global.ComprobarSiguienteCVM = new Integer(CadenaTemporal.charAt(4)-48); // 48: Diferencia entre el caracter numerico y el numero 'int ctoi()'
			log.debug("ComprobarSiguienteCMV: "+EMV_Global.ComprobarSiguienteCVM);

			DtgWallLog.debug("End Obtener CVM");
			return CMD_COMPROBAR_CMV2;
		}catch (Exception e){
			DtgWallLog.debug("Exception in Obtener CVM");
			DtgJamLog.error("Wall Error",e);
			return CMD_CANCELACIÓN_GENERAL13;
		}
	}
	

	protected int Comprobar_CMV2 ()
	{
		try{
			DtgWallLog.debug("Begin Comprobar CMV");
			log.debug("EMV COMPROBAR CVM");

			Returnint=2;
			if ((EMV_Global.Cvm=='ÿ')){								// Inicializado a 2
				if(EMV_Global.ComprobarSiguienteCVM==0)
					Returnint=3;
				else
					Returnint=0;
			}
			else	if ((EMV_Global.Cvm=='@')||(EMV_Global.Cvm=='\u00a0')||(EMV_Global.Cvm=='\020')||(EMV_Global.Cvm=='0')||(EMV_Global.Cvm=='\200'))
				Returnint=1;

			if (Returnint==0){
				DtgWallLog.trace("Comprobar CMV: Return = "+Returnint);
				DtgWallLog.debug("End Comprobar CMV");
				return CMD_OBTENER_CVM1;
			}

			if (Returnint==1){
				DtgWallLog.trace("Comprobar CMV: Return = "+Returnint);
				DtgWallLog.debug("End Comprobar CMV");
				return CMD__INTENTOS_PIN_4;
			}

			if (Returnint==2){
				DtgWallLog.trace("Comprobar CMV: Return = "+Returnint);
				DtgWallLog.debug("End Comprobar CMV");
				return CMD_VERIFICACION5;
			}

			DtgWallLog.trace("Comprobar CMV: Return = "+Returnint);
			DtgWallLog.debug("End Comprobar CMV");
			return CMD_FIN_OK3;
		}catch (Exception e){
			DtgWallLog.trace("Comprobar CMV: Return = "+Returnint);
			DtgWallLog.debug("Exception in Comprobar CMV");
			DtgJamLog.error("Wall Error",e);
			return CMD_CANCELACIÓN_GENERAL13;
		}
	}
	

	protected int Fin_ok3 ()
	{
		try{
			DtgWallLog.debug("Begin Fin ok");

			ReturnWall = true;
			DtgWallLog.debug("End Fin ok");
			return -1;
		}catch (Exception e){
			DtgWallLog.debug("Exception in Fin ok");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}
	

	protected int __Intentos_Pin_4 ()
	{
		try{
			DtgWallLog.debug("Begin ¿Intentos Pin?");
			Returnboolean=false;
			if ((EMV_Global.Cvm != '\200')&&(EMV_Global.Cvm != '\u00a0')&&(EMV_Global.Cvm != '\020')&&(EMV_Global.Cvm != '0')&&(EMV_Global.Cvm != '@')){
				EMV_Global.PinTries=1;										// Al no obtener los intentos, solo permito 1 intento
				Returnboolean=true;
			}
			else{
				log.debug("EMV OBTENER INTENTOS PIN. INICIO");
				EMV_Global.PinTries = EMV_Global.InterfaceEMV.getPINTryCounter();
				log.debug("EMV OBTENER INTENTOS PIN. FIN");
				if (EMV_Global.PinTries != -1) {
					Returnboolean=true;
				} 
				else {										// Al no obtener los intentos, solo permito 1 intento
					Returnboolean=true;
					EMV_Global.PinTries = 1;
				}
			}

			// Con CVM '@' se permite al menos un intento
			if (EMV_Global.Cvm=='@'){
				if(EMV_Global.PinTries<1){
					EMV_Global.PinTries=1;	
					Returnboolean=true;
				}
			}

			if (EMV_Global.PinTries==0){
				DtgWallLog.trace("¿Intentos Pin?: Return = "+Returnboolean);
				DtgWallLog.debug("End ¿Intentos Pin?");
				return CMD_VERIFICACION5;
			}

			if ((EMV_Global.PinTries==-1)&&(EMV_Global.ComprobarSiguienteCVM==1)){
				DtgWallLog.trace("¿Intentos Pin?: Return = "+Returnboolean);
				DtgWallLog.debug("End ¿Intentos Pin?");
				return CMD_OBTENER_CVM1;
			}

			if (EMV_Global.PinTries>0){
				DtgWallLog.trace("¿Intentos Pin?: Return = "+Returnboolean);
				DtgWallLog.debug("End ¿Intentos Pin?");
				return CMD_VER_SI_PEDIR_PIN7;
			}

			DtgWallLog.trace("¿Intentos Pin?: Return = "+Returnboolean);
			DtgWallLog.debug("End ¿Intentos Pin?");
			return CMD_ERROR_CONTADOR_DE_PIN14;
		}catch (Exception e){
			DtgWallLog.trace("¿Intentos Pin?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in ¿Intentos Pin?");
			DtgJamLog.error("Wall Error",e);
			return CMD_ERROR_CONTADOR_DE_PIN14;
		}
	}
	

	protected int Verificacion5 ()
	{
		try{
			DtgWallLog.debug("Begin Verificacion");
			String AuxString="";
			int Entero=3;
			log.debug("EMV VERIFICACION DE USUARIO. INICIO");
			AuxString =EMV_Global.InterfaceEMV.cardholderVerification(Cadena, false );
			log.debug("EMV VERIFICACION DE USUARIO. FIN");

			Entero= new Integer(AuxString.charAt(0)-48);
			log.debug("Entero: "+Entero);

			if ((Entero==0)||(Entero==5)||(Entero==4))
				Returnint=0;
			else if (Entero==3)
					Returnint =1;
				else if (Entero==2)
						Returnint=2;
					else if (Entero==1)
							Returnint=3;

			log.debug("Returnint: "+Returnint);

			if (Returnint==0){
				DtgWallLog.trace("Verificacion: Return = "+Returnint);
				DtgWallLog.debug("End Verificacion");
				return CMD_FIN_OK3;
			}

			if (Returnint==3){
				DtgWallLog.trace("Verificacion: Return = "+Returnint);
				DtgWallLog.debug("End Verificacion");
				return CMD_OBTENER_CVM1;
			}

			if (Returnint==2){
				DtgWallLog.trace("Verificacion: Return = "+Returnint);
				DtgWallLog.debug("End Verificacion");
				return CMD_VER_SI_PEDIR_PIN7;
			}

			DtgWallLog.trace("Verificacion: Return = "+Returnint);
			DtgWallLog.debug("End Verificacion");
			return CMD_CANCELACIÓN_GENERAL13;
		}catch (Exception e){
			DtgWallLog.trace("Verificacion: Return = "+Returnint);
			DtgWallLog.debug("Exception in Verificacion");
			DtgJamLog.error("Wall Error",e);
			return CMD_CANCELACIÓN_GENERAL13;
		}
	}
	

	protected int Fin_NoOk6 ()
	{
		try{
			DtgWallLog.debug("Begin Fin NoOk");

			ReturnWall = false;
			DtgWallLog.debug("End Fin NoOk");
			return -1;
		}catch (Exception e){
			DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}
	

	protected int Ver_si_pedir_Pin7 ()
	{
		try{
			DtgWallLog.debug("Begin Ver si pedir Pin");
			Returnboolean=false;

			if(Global.PinTecleado.length()==0)
				Returnboolean=true;

			if (!Returnboolean){
				DtgWallLog.trace("Ver si pedir Pin: Return = "+Returnboolean);
				DtgWallLog.debug("End Ver si pedir Pin");
				return CMD_SET_PIN8;
			}

			DtgWallLog.trace("Ver si pedir Pin: Return = "+Returnboolean);
			DtgWallLog.debug("End Ver si pedir Pin");
			return CMD_PUEDE_USAR_PANTALLA_11;
		}catch (Exception e){
			DtgWallLog.trace("Ver si pedir Pin: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Ver si pedir Pin");
			DtgJamLog.error("Wall Error",e);
			return CMD_PUEDE_USAR_PANTALLA_11;
		}
	}
	

	protected int Set_Pin8 ()
	{
		try{
			DtgWallLog.debug("Begin Set Pin");
			Cadena = "\u0099"+(char)Global.PinTecleado.length()+Global.PinTecleado;
			EMV_EMV.Application.PINData=Global.PinTecleado;
			DtgWallLog.debug("End Set Pin");
			return CMD_VERIFICACION5;
		}catch (Exception e){
			DtgWallLog.debug("Exception in Set Pin");
			DtgJamLog.error("Wall Error",e);
			return CMD_VERIFICACION5;
		}
	}
	

	protected int Peticion_Pin9 ()
	{
		try{
			DtgWallLog.debug("Begin Peticion Pin");
			DtgWallLog.trace("Peticion Pin: Parameter 1 = "+EMV_Global.EMVTrack2_Pan);
			Returnboolean = WallGeneral_PeticionPIN.execute(EMV_Global.EMVTrack2_Pan);
			if (Returnboolean){
				DtgWallLog.trace("Peticion Pin: Return = "+Returnboolean);
				DtgWallLog.debug("End Peticion Pin");
				return CMD_SET_PIN8;
			}

			DtgWallLog.trace("Peticion Pin: Return = "+Returnboolean);
			DtgWallLog.debug("End Peticion Pin");
			return CMD_FIN_NOOK6;
		}catch (Exception e){
			DtgWallLog.trace("Peticion Pin: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Peticion Pin");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NOOK6;
		}
	}
	

	protected int Fin_NoOk10 ()
	{
		try{
			DtgWallLog.debug("Begin Fin NoOk");

			ReturnWall = false;
			DtgWallLog.debug("End Fin NoOk");
			return -1;
		}catch (Exception e){
			DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}
	

	protected int Puede_Usar_pantalla_11 ()
	{
		try{
			DtgWallLog.debug("Begin Puede Usar pantalla?");
			Returnboolean=UsarPantalla;
			if(!Returnboolean)
			{
				log.debug(" No puede usar pantalla y necesita pedir pin");
				Global.LineaADiario="*** PEDIR PIN SIN PANTALLA ***";
			}
			
			if (Returnboolean){
				DtgWallLog.trace("Puede Usar pantalla?: Return = "+Returnboolean);
				DtgWallLog.debug("End Puede Usar pantalla?");
				return CMD_PETICION_PIN9;
			}

			DtgWallLog.trace("Puede Usar pantalla?: Return = "+Returnboolean);
			DtgWallLog.debug("End Puede Usar pantalla?");
			return CMD_PRINT_DIARIO12;
		}catch (Exception e){
			DtgWallLog.trace("Puede Usar pantalla?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Puede Usar pantalla?");
			DtgJamLog.error("Wall Error",e);
			return CMD_PRINT_DIARIO12;
		}
	}
	

	protected int Print_Diario12 ()
	{
		try{
			DtgWallLog.debug("Begin Print Diario");
			
			String Cadena="";
			
			DtgWallLog.trace("Print Diario: Parameter 1 = "+"General");
			WallManejo_Diario_Imprimir.execute("General");
			
			DtgWallLog.debug("End Print Diario");
			return CMD_FIN_NOOK6;
		}catch (Exception e){
			DtgWallLog.debug("Exception in Print Diario");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NOOK6;
		}
	}
	

	protected int Cancelación_General13 ()
	{
		try{
			DtgWallLog.debug("Begin Cancelación General");
			DtgWallLog.trace("Cancelación General: Parameter 1 = "+"Cliente_Cancelada_NoRealizable");
			DtgWallLog.trace("Cancelación General: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = "+"ERROR CVM");
			WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_NoRealizable", TimeOuts.PantallaInfo, "ERROR CVM");
			DtgWallLog.debug("End Cancelación General");
			return CMD_FIN_NOOK10;
		}catch (Exception e){
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NOOK10;
		}
	}
	

	protected int ERROR_CONTADOR_DE_PIN14 ()
	{
		try{
			DtgWallLog.debug("Begin ERROR CONTADOR DE PIN");
			DtgWallLog.trace("ERROR CONTADOR DE PIN: Parameter 1 = "+"Cliente_Cancelada_NoRealizable");
			DtgWallLog.trace("ERROR CONTADOR DE PIN: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("ERROR CONTADOR DE PIN: Parameter 3 = "+"ERROR CONTADOR DE PIN");
			WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_NoRealizable", TimeOuts.PantallaInfo, "ERROR CONTADOR DE PIN");
			DtgWallLog.debug("End ERROR CONTADOR DE PIN");
			return CMD_FIN_NOOK6;
		}catch (Exception e){
			DtgWallLog.debug("Exception in ERROR CONTADOR DE PIN");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NOOK6;
		}
	}
}
