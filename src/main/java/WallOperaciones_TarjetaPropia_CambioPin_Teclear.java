/*
 * Runs a card PIN change: the customer keys a new PIN and then keys it again, the pin pad turns
 * each entry into a PIN block, and the result is true only when the two blocks match. execute
 * builds a fresh instance, stores the PAN and runs executeWallVoid, a loop in which each step
 * method does its work and returns the code of the next step, until one of the two end steps
 * returns -1. The steps share state through the fields (screen name, attempt count, last check
 * result) and through Global and Host_Envio, where the first block is kept for the final
 * comparison. A wrong PIN length or a block mismatch sends the flow back to the first entry until
 * the attempt limit is reached. Cancel, timeout and pin pad failures end the run through the
 * general cancellation wall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

//Macro Parameters:`String Pan`
//Macro Returns:`boolean`
@SuppressWarnings({"ConstantConditions" })
public class WallOperaciones_TarjetaPropia_CambioPin_Teclear implements JamWall{
	// Every step method's catch block reports its exception here, apart from the per-class trace
	// logger DtgWallLog, which records the step-by-step flow.
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	    // Class attributes
	String Pantalla="";
	// Failed attempts in this run, counted by Num__intentos6; execute creates a new instance on
	// each call, so each call starts from zero.
	int NumIntentos=0;
	             // Automaton State Constants
//Macro Nodes: `BeginBrick``Teclear PIN``Fin ok``Fin Nok``PIN Erroneo``Validar PIN``Num. intentos``Calcula PinBlock``Cancelación General``Operación Cancelada``Cancelar Por Intentos``Confirmar PIN``Validar PIN 2``Calcula PinBlock 2``Pinblocks iguales?``Pantalla Error`
            protected static final int CMD_BEGINBRICK0=                   0;
            // Each step method returns one of these codes, or -1, to name the next step, and
            // executeWallVoid switches on that code; a new step needs a constant here and a
            // matching case in the switch.
            protected static final int CMD_TECLEAR_PIN1=                   1;
            protected static final int CMD_FIN_OK2=                   2;
            protected static final int CMD_FIN_NOK3=                   3;
            protected static final int CMD_PIN_ERRONEO4=                   4;
            protected static final int CMD_VALIDAR_PIN5=                   5;
            protected static final int CMD_NUM__INTENTOS6=                   6;
            protected static final int CMD_CALCULA_PINBLOCK7=                   7;
            protected static final int CMD_CANCELACIÓN_GENERAL8=                   8;
            protected static final int CMD_OPERACIÓN_CANCELADA9=                   9;
            protected static final int CMD_CANCELAR_POR_INTENTOS10=                   10;
            protected static final int CMD_CONFIRMAR_PIN11=                   11;
            protected static final int CMD_VALIDAR_PIN_212=                   12;
            protected static final int CMD_CALCULA_PINBLOCK_213=                   13;
            protected static final int CMD_PINBLOCKS_IGUALES_14=                   14;
            protected static final int CMD_PANTALLA_ERROR15=                   15;
	                  // Parameters placeholders. Declared as global variables.
	String Pan;
	
	                  // Return placeholders.
	String ReturnString;
	// Result of the latest check, either the PIN length or the block comparison; Num__intentos6
	// reads it as the routing step left it, so it also carries a branch decision from one step to
	// the next.
	boolean Returnboolean;
	// Set only by the two end steps, true in Fin_ok2 and false in Fin_Nok3, and returned unchanged
	// by execute.
	boolean ReturnWall;
private static Logger DtgWallLog = Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_CambioPin_Teclear" );
	
	// Constructor and Execute Methods
    public WallOperaciones_TarjetaPropia_CambioPin_Teclear() {
        DtgWallLog.debug( "Executing constructor." );
    }
    
    // Only reports on standard error that a wall with parameters cannot be an initial application
    // wall; it sets no state and runs no step, since only execute supplies Pan.
    public void executeApplInit(){
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}
	
    // Static entry point that returns true only when both PIN entries produced equal blocks; any
    // cancellation, timeout, pin pad failure or spent attempt count gives false.
    public static  boolean execute(String paramPan)
    {
		WallOperaciones_TarjetaPropia_CambioPin_Teclear Wall= new WallOperaciones_TarjetaPropia_CambioPin_Teclear();
		
		
		DtgWallLog.debug( "Begin execute" );
		DtgWallLog.trace( "execute: Parameter Pan = " + paramPan );
		// Pan must be set before the loop runs because both block steps read it; a null Pan makes
		// those steps throw, and the run then ends through the general cancellation.
		Wall.Pan=paramPan;
		
		
		
		Wall.executeWallVoid();
		DtgWallLog.debug( "End execute" );
		return Wall.ReturnWall;
	    	
    }
	
           public boolean executeWallVoid() {
		DtgWallLog.debug( "Begin executeWallVoid" );
		// Starts at step zero and dispatches on the code that each step returns; the loop stops
		// only on -1, which only Fin_ok2 and Fin_Nok3 return, so every other path has to route to
		// one of them in the end.
		int Command = CMD_BEGINBRICK0;
		do{
			switch(Command){
//Macro Nodes: `BeginBrick``Teclear PIN``Fin ok``Fin Nok``PIN Erroneo``Validar PIN``Num. intentos``Calcula PinBlock``Cancelación General``Operación Cancelada``Cancelar Por Intentos``Confirmar PIN``Validar PIN 2``Calcula PinBlock 2``Pinblocks iguales?``Pantalla Error`
               
					case CMD_BEGINBRICK0: 
						DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick");
							Command=BeginBrick0();						
					break;
					case CMD_TECLEAR_PIN1: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Teclear PIN");
							Command=Teclear_PIN1();						
					break;
					case CMD_FIN_OK2: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Fin ok");
							Command=Fin_ok2();						
					break;
					case CMD_FIN_NOK3: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Fin Nok");
							Command=Fin_Nok3();						
					break;
					case CMD_PIN_ERRONEO4: 
						DtgWallLog.trace( "executeWallVoid: Before Call : PIN Erroneo");
							Command=PIN_Erroneo4();						
					break;
					case CMD_VALIDAR_PIN5: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Validar PIN");
							Command=Validar_PIN5();						
					break;
					case CMD_NUM__INTENTOS6: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Num. intentos");
							Command=Num__intentos6();						
					break;
					case CMD_CALCULA_PINBLOCK7: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Calcula PinBlock");
							Command=Calcula_PinBlock7();						
					break;
					case CMD_CANCELACIÓN_GENERAL8: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Cancelación General");
							Command=Cancelación_General8();						
					break;
					case CMD_OPERACIÓN_CANCELADA9: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Operación Cancelada");
							Command=Operación_Cancelada9();						
					break;
					case CMD_CANCELAR_POR_INTENTOS10: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Cancelar Por Intentos");
							Command=Cancelar_Por_Intentos10();						
					break;
					case CMD_CONFIRMAR_PIN11: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Confirmar PIN");
							Command=Confirmar_PIN11();						
					break;
					case CMD_VALIDAR_PIN_212: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Validar PIN 2");
							Command=Validar_PIN_212();						
					break;
					case CMD_CALCULA_PINBLOCK_213: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Calcula PinBlock 2");
							Command=Calcula_PinBlock_213();						
					break;
					case CMD_PINBLOCKS_IGUALES_14: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Pinblocks iguales?");
							Command=Pinblocks_iguales_14();						
					break;
					case CMD_PANTALLA_ERROR15: 
						DtgWallLog.trace( "executeWallVoid: Before Call : Pantalla Error");
							Command=Pantalla_Error15();						
					break;
				
			}
		}while(Command != -1);
		DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
		DtgWallLog.debug( "End executeWallVoid" );
		return ReturnWall; 
	}
	        
          // Entry step with no work of its own; the normal path and the exception path both go to
          // the first PIN entry.
          protected int BeginBrick0(){
		try{
			DtgWallLog.debug( "Begin BeginBrick" );
			DtgWallLog.debug( "End BeginBrick" );
			

			return CMD_TECLEAR_PIN1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_TECLEAR_PIN1;
		}
	}
	          protected int Teclear_PIN1(){
		try{
			DtgWallLog.debug( "Begin Teclear PIN" );
			// The keyed value is emptied and the pin pad put in secure mode before the screen
			// waits, so that Validar_PIN5 cannot accept digits left over from an earlier attempt.
			Global.PinTecleado="";
			Peripheral.PinPad.enableSecureMode(4,true);
					Peripheral.Screen.setAutoEnter("ENTER");				
					log.debug("Teclear Nuevo PIN.Initial. Pantalla: "+TimeOuts.TecleoPin);

					DtgWallLog.trace( "Teclear PIN: Parameter 1 = " + "Cliente_CambioPin_TeclearNuevo" );
					DtgWallLog.trace( "Teclear PIN: Parameter 2 = " + TimeOuts.TecleoPin );
					ReturnString= Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_CambioPin_TeclearNuevo" ,TimeOuts.TecleoPin );
					
					log.debug("Teclear Nuevo PIN.ReturnString: "+ReturnString);
					// ESCAPE and TIMEOUT choose the screen and the journal line that
					// Operación_Cancelada9 passes on; only ENTER moves on to validation, and a
					// null result throws and is caught, so it also ends in cancellation.
					if (ReturnString.equals("ESCAPE")){
						Pantalla="Cliente_Cancelada_PorCliente";
						Global.LineaADiario="OPERACION CANCELADA POR CLIENTE";
					}
					else if (ReturnString.equals("TIMEOUT")){
						Pantalla="Cliente_Cancelada_TimeOut";
						Global.LineaADiario="TIMEOUT EN TECLEO DE NUEVO PIN";
					}
				
			if (ReturnString.equals("ENTER")) {
				DtgWallLog.trace( "Teclear PIN: Return = " + ReturnString );
				DtgWallLog.debug( "End Teclear PIN" );
				return CMD_VALIDAR_PIN5;
			}
			else {
				DtgWallLog.trace( "Teclear PIN: Return = " + ReturnString );
				DtgWallLog.debug( "End Teclear PIN" );
				return CMD_OPERACIÓN_CANCELADA9;
			}
		}
		catch(Exception ReturnException)
		{
			log.error("Teclear PIN.Exception. Exception: "+ReturnException);
			DtgWallLog.trace( "Teclear PIN: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Teclear PIN" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_OPERACIÓN_CANCELADA9;
		}
	}
	          protected int Fin_ok2(){
		try{
			DtgWallLog.debug( "Begin Fin ok" );
			log.debug("Fin OK.");
			// The keyed PIN is cleared on success; the blocks stay in Global.BloquePin and
			// Host_Envio.NewPinBlock.
			Global.PinTecleado="";
			
			ReturnWall = true;
			DtgWallLog.debug( "End Fin ok" );
			

			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Fin ok" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return -1;
		}
	}
	          protected int Fin_Nok3(){
		try{
			DtgWallLog.debug( "Begin Fin Nok" );
			log.debug("Fin NOK");
			// Shared end of every failure path: cancellation, timeout, pin pad failure and spent
			// attempts all reach it through one of the three cancellation steps.
			ReturnWall = false;
			DtgWallLog.debug( "End Fin Nok" );
			

			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Fin Nok" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return -1;
		}
	}
	          protected int PIN_Erroneo4(){
		try{
			DtgWallLog.debug( "Begin PIN Erroneo" );
			// Pantalla has already been set by Validar_PIN5; this step shows the fixed wrong-PIN
			// screen, ignores the key result and always goes on to count the attempt.
			Pantalla="Cliente_Pin_Erroneo";
			
			DtgWallLog.trace( "PIN Erroneo: Parameter 1 = " + "Cliente_Pin_Erroneo" );
			DtgWallLog.trace( "PIN Erroneo: Parameter 2 = " + TimeOuts.PantallaInfo );
			ReturnString= Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Pin_Erroneo" ,TimeOuts.PantallaInfo );
			DtgWallLog.trace( "PIN Erroneo: Return = " + ReturnString );
			DtgWallLog.debug( "End PIN Erroneo" );
			

			return CMD_NUM__INTENTOS6;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace( "PIN Erroneo: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in PIN Erroneo" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_NUM__INTENTOS6;
		}
	}
	          protected int Validar_PIN5(){
		try{
			DtgWallLog.debug( "Begin Validar PIN" );
			// Only a PIN of exactly four characters moves on, so three or five keyed digits go to
			// PIN_Erroneo4 and cost one attempt; a null keyed value throws and takes the same
			// error path.
			Returnboolean =Global.PinTecleado.length()==4;
			log.debug("Validar PIN. Returnboolean: "+Returnboolean);
			if (!Returnboolean)
				Pantalla="Cliente_Pin_Erroneo";
				 
					
				

			if(Returnboolean) {
				DtgWallLog.trace( "Validar PIN: Return = " + Returnboolean );
				DtgWallLog.debug( "End Validar PIN" );
				

				return CMD_CALCULA_PINBLOCK7;
			} else {
				DtgWallLog.trace( "Validar PIN: Return = " + Returnboolean );
				DtgWallLog.debug( "End Validar PIN" );
				

				return CMD_PIN_ERRONEO4;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace( "Validar PIN: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Validar PIN" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_PIN_ERRONEO4;
		}
	}
	          protected int Num__intentos6(){
		try{
			DtgWallLog.debug( "Begin Num. intentos" );
			// The failure is counted before the comparison, so with Global.MaxIntentos at 3 the
			// first two failures (counts 1 and 2) go back to Teclear_PIN1 and the third (count 3)
			// cancels. A retry always restarts at the first entry, so the new PIN and its
			// confirmation are both keyed again.
			NumIntentos++;
			if (NumIntentos<Global.MaxIntentos){
				Returnboolean=true;
				log.debug("Nuevo Intento solicitar Pin");
			}
			// Returnboolean is not reset here: the false that selects the cancel branch is the
			// value stored by the check that routed here, which is Validar_PIN5, Validar_PIN_212
			// or Pinblocks_iguales_14.
			if(Returnboolean) {
				DtgWallLog.debug( "End Num. intentos" );
				

				return CMD_TECLEAR_PIN1;
			} else {
				DtgWallLog.debug( "End Num. intentos" );
				

				return CMD_CANCELAR_POR_INTENTOS10;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Num. intentos" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_CANCELAR_POR_INTENTOS10;
		}
	}
	          protected int Calcula_PinBlock7(){
		try{
			DtgWallLog.debug( "Begin Calcula PinBlock" );
			// Builds the twelve-digit account field from the PAN. A 16-character PAN such as
			// 1234567890123456 gives substring(3,15) = 456789012345, the twelve digits before the
			// last one; a PAN shorter than twelve characters is left-padded with zeros to twelve,
			// so a 10-character PAN gets two zeros.
			String BPan="";
			//En el primer minicurso no le hacemos caso "," al check digit;
			if (Pan.length()>=13)
				BPan=Pan.substring((Pan.length()-13),Pan.length()-1);
			else{
				for (int i=0;i<12-Pan.length();i++)
					BPan+="0";
				BPan+=Pan;
			}
			// Emptied before the pin pad call, so a failed calculation leaves it empty instead of
			// holding an older block.
			Global.BloquePin="";
			DtgWallLog.trace( "Calcula PinBlock: Parameter 1 = " + BPan );
			DtgWallLog.trace( "Calcula PinBlock: Parameter 2 = " + "" );
			DtgWallLog.trace( "Calcula PinBlock: Parameter 3 = " + "One function" );
			DtgWallLog.trace( "Calcula PinBlock: Parameter 4 = " + 4 );
			DtgWallLog.trace( "Calcula PinBlock: Parameter 5 = " + "TPK" );
			DtgWallLog.trace( "Calcula PinBlock: Parameter 6 = " + null );
			ReturnString= Peripheral.PinPad.pinBlock(BPan ,"" ,(byte) 15 ,4 ,"TPK" ,null );

			//Captura del estado del comando "calculate"
			int state= Peripheral.PinPad.getCommandStatus();
			// The block is used only if the pin pad then reports command status 100; any other
			// status is logged, and the result is replaced by an empty string, which sends the
			// flow to the general cancellation.
			if (state!=100){
				log.error("Error Bloque Pin CommandStatus: "+Peripheral.PinPad.getCommandStatus()+"="+Peripheral.PinPad.getCommandStatusString());
				ReturnString="";
			}
			else{
				Global.BloquePin=ReturnString;
				log.info("Bloque de pin generado: "+ReturnString.length());
			}
			
			// Only this first block step copies the block into Host_Envio.NewPinBlock, and the
			// confirmation step overwrites Global.BloquePin alone, so the two fields hold the
			// first and second blocks when Pinblocks_iguales_14 compares them; after a failure
			// this field is empty.
			Host_Envio.NewPinBlock=Global.BloquePin;

			// A missing block takes its screen from Trans_TratamientoMedia and sets a journal line
			// for the cancellation step; the two conditions below are exact opposites, so exactly
			// one branch runs.
			if(ReturnString== null || ReturnString.length()==0){
				
				Pantalla=Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
				

				Global.LineaADiario="FALLO EN PIN-PAD EN GENERACION BLOQUE DE PIN";
			}
			



			if (ReturnString!= null && ReturnString.length()>0) {
				DtgWallLog.trace( "Calcula PinBlock: Return length = " + ReturnString.length() );
				DtgWallLog.debug( "End Calcula PinBlock" );
				

				return CMD_CONFIRMAR_PIN11;
			} else {
				DtgWallLog.trace( "Calcula PinBlock: Return = " + ReturnString );
				DtgWallLog.debug( "End Calcula PinBlock" );
				

				return CMD_CANCELACIÓN_GENERAL8;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace( "Calcula PinBlock: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Calcula PinBlock" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_CANCELACIÓN_GENERAL8;
		}
	}
	          // Hands the screen and journal line chosen by the failing step to
	          // WallGeneral_OpCancelada_General and then ends the run as failed; if that call
	          // throws, the exception is logged and the run still ends through Fin_Nok3.
	          protected int Cancelación_General8(){
		try{
			DtgWallLog.debug( "Begin Cancelación General" );
			
			DtgWallLog.trace( "Cancelación General: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Cancelación General: Parameter 3 = " + Global.LineaADiario );
			WallGeneral_OpCancelada_General.execute(Pantalla ,TimeOuts.PantallaInfo ,Global.LineaADiario );
			DtgWallLog.debug( "End Cancelación General" );
			

			return CMD_FIN_NOK3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Cancelación General" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_FIN_NOK3;
		}
	}
	          // Does the same work as Cancelación_General8 but is reached only from the first PIN
	          // entry.
	          protected int Operación_Cancelada9(){
		try{
			DtgWallLog.debug( "Begin Operación Cancelada" );
			
			DtgWallLog.trace( "Operación Cancelada: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Operación Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Operación Cancelada: Parameter 3 = " + Global.LineaADiario );
			WallGeneral_OpCancelada_General.execute(Pantalla ,TimeOuts.PantallaInfo ,Global.LineaADiario );
			DtgWallLog.debug( "End Operación Cancelada" );
			

			return CMD_FIN_NOK3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Operación Cancelada" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_FIN_NOK3;
		}
	}
	          protected int Cancelar_Por_Intentos10(){
		try{
			DtgWallLog.debug( "Begin Cancelar Por Intentos" );
			
			// Unlike the other cancellation steps, it passes a fixed screen and its own journal
			// line instead of using Pantalla.
			Global.LineaADiario="EXCESO DE INTENTOS EN EL TECLEO DE PIN";
			DtgWallLog.trace( "Cancelar Por Intentos: Parameter 1 = " + "Cliente_Cancelada_ExcesoIntentos" );
			DtgWallLog.trace( "Cancelar Por Intentos: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Cancelar Por Intentos: Parameter 3 = " + Global.LineaADiario );
			WallGeneral_OpCancelada_General.execute("Cliente_Cancelada_ExcesoIntentos" ,TimeOuts.PantallaInfo ,Global.LineaADiario );
			DtgWallLog.debug( "End Cancelar Por Intentos" );
			

			return CMD_FIN_NOK3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug( "Exception in Cancelar Por Intentos" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_FIN_NOK3;
		}
	}
	          protected int Confirmar_PIN11(){
		try{
			DtgWallLog.debug( "Begin Confirmar PIN" );
			// Repeats the first entry with the confirmation screen; the keyed value is emptied
			// again so that Validar_PIN_212 checks only the second entry, while the first PIN's
			// block stays in Host_Envio.NewPinBlock.
			Global.PinTecleado="";
			Peripheral.PinPad.enableSecureMode(4,true);
					Peripheral.Screen.setAutoEnter("ENTER");				
					log.debug("Confirmar Nuevo PIN.Initial. Pantalla: "+TimeOuts.TecleoPin);

					DtgWallLog.trace( "Confirmar PIN: Parameter 1 = " + "Cliente_CambioPin_ConfirmarNuevo" );
					DtgWallLog.trace( "Confirmar PIN: Parameter 2 = " + TimeOuts.TecleoPin );
					ReturnString= Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_CambioPin_ConfirmarNuevo" ,TimeOuts.TecleoPin );
					
					log.debug("Teclear Nuevo PIN.ReturnString: "+ReturnString);
					// Same ESCAPE and TIMEOUT handling as the first entry but with its own timeout
					// journal line; here any result other than ENTER goes to Cancelación_General8.
					if (ReturnString.equals("ESCAPE")){
						Pantalla="Cliente_Cancelada_PorCliente";
						Global.LineaADiario="OPERACION CANCELADA POR CLIENTE";
					}
					else if (ReturnString.equals("TIMEOUT")){
						Pantalla="Cliente_Cancelada_TimeOut";
						Global.LineaADiario="TIMEOUT EN CONFIRMACION DE NUEVO PIN";
					}
				
			if (ReturnString.equals("ENTER")) {
				DtgWallLog.trace( "Confirmar PIN: Return = " + ReturnString );
				DtgWallLog.debug( "End Confirmar PIN" );
				return CMD_VALIDAR_PIN_212;
			}
			else {
				DtgWallLog.trace( "Confirmar PIN: Return = " + ReturnString );
				DtgWallLog.debug( "End Confirmar PIN" );
				return CMD_CANCELACIÓN_GENERAL8;
			}
		}
		catch(Exception ReturnException)
		{
			log.error("Teclear PIN.Exception. Exception: "+ReturnException);
			DtgWallLog.trace( "Confirmar PIN: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Confirmar PIN" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_CANCELACIÓN_GENERAL8;
		}
	}
	          protected int Validar_PIN_212(){
		try{
			DtgWallLog.debug( "Begin Validar PIN 2" );
			// Same four-character rule as Validar_PIN5, but a failure here shows the error screen
			// through Pantalla_Error15 before the attempt is counted.
			Returnboolean =Global.PinTecleado.length()==4;
			log.debug("Validar PIN. Returnboolean: "+Returnboolean);
			if (!Returnboolean)
				Pantalla="Cliente_Pin_Erroneo";
				 
					
				

			if(Returnboolean) {
				DtgWallLog.trace( "Validar PIN 2: Return = " + Returnboolean );
				DtgWallLog.debug( "End Validar PIN 2" );
				

				return CMD_CALCULA_PINBLOCK_213;
			} else {
				DtgWallLog.trace( "Validar PIN 2: Return = " + Returnboolean );
				DtgWallLog.debug( "End Validar PIN 2" );
				

				return CMD_PANTALLA_ERROR15;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace( "Validar PIN 2: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Validar PIN 2" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_PANTALLA_ERROR15;
		}
	}
	          protected int Calcula_PinBlock_213(){
		try{
			DtgWallLog.debug( "Begin Calcula PinBlock 2" );
			// Same PAN field and the same pin pad arguments as Calcula_PinBlock7, but
			// Host_Envio.NewPinBlock is left holding the first block.
			String BPan="";
			//En el primer minicurso no le hacemos caso "," al check digit;
			if (Pan.length()>=13)
				BPan=Pan.substring((Pan.length()-13),Pan.length()-1);
			else{
				for (int i=0;i<12-Pan.length();i++)
					BPan+="0";
				BPan+=Pan;
			}
			Global.BloquePin="";
			DtgWallLog.trace( "Calcula PinBlock 2: Parameter 1 = " + BPan );
			DtgWallLog.trace( "Calcula PinBlock 2: Parameter 2 = " + "" );
			DtgWallLog.trace( "Calcula PinBlock 2: Parameter 3 = " + "One function" );
			DtgWallLog.trace( "Calcula PinBlock 2: Parameter 4 = " + 4 );
			DtgWallLog.trace( "Calcula PinBlock 2: Parameter 5 = " + "TPK" );
			DtgWallLog.trace( "Calcula PinBlock 2: Parameter 6 = " + null );
			ReturnString= Peripheral.PinPad.pinBlock(BPan ,"" ,(byte) 15 ,4 ,"TPK" ,null );

			//Captura del estado del comando "calculate"
			int state= Peripheral.PinPad.getCommandStatus();
			if (state!=100){
				log.error("Error Bloque Pin CommandStatus: "+Peripheral.PinPad.getCommandStatus()+"="+Peripheral.PinPad.getCommandStatusString());
				ReturnString="";
			}
			else{
				Global.BloquePin=ReturnString;
				log.info("Bloque de pin generado: "+ReturnString.length());
			}
			if(ReturnString== null || ReturnString.length()==0){
				
				Pantalla=Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
				

				Global.LineaADiario="FALLO EN PIN-PAD EN GENERACION BLOQUE DE PIN";
			}
			



			if (ReturnString!= null && ReturnString.length()>0) {
				DtgWallLog.trace( "Calcula PinBlock 2: Return length = " + ReturnString.length() );
				DtgWallLog.debug( "End Calcula PinBlock 2" );
				

				return CMD_PINBLOCKS_IGUALES_14;
			} else {
				DtgWallLog.trace( "Calcula PinBlock 2: Return = " + ReturnString );
				DtgWallLog.debug( "End Calcula PinBlock 2" );
				

				return CMD_CANCELACIÓN_GENERAL8;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace( "Calcula PinBlock 2: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Calcula PinBlock 2" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_CANCELACIÓN_GENERAL8;
		}
	}
	          protected int Pinblocks_iguales_14(){
		try{
			DtgWallLog.debug( "Begin Pinblocks iguales?" );
			// Compares the confirmation block in Global.BloquePin with the first block kept in
			// Host_Envio.NewPinBlock; equal blocks end the run with success, and different ones
			// show the mismatch screen and cost one attempt.
			Returnboolean=Global.BloquePin.equals(Host_Envio.NewPinBlock);
			log.debug("Bloques de pin iguales. Returnboolean: "+Returnboolean);
			if (!Returnboolean)
				Pantalla="Cliente_CambioPin_Distintos";
				 
					
				

			if(Returnboolean) {
				DtgWallLog.trace( "Pinblocks iguales?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Pinblocks iguales?" );
				

				return CMD_FIN_OK2;
			} else {
				DtgWallLog.trace( "Pinblocks iguales?: Return = " + Returnboolean );
				DtgWallLog.debug( "End Pinblocks iguales?" );
				

				return CMD_PANTALLA_ERROR15;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace( "Pinblocks iguales?: Return = " + Returnboolean );
			DtgWallLog.debug( "Exception in Pinblocks iguales?" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_PANTALLA_ERROR15;
		}
	}
	          protected int Pantalla_Error15(){
		try{
			DtgWallLog.debug( "Begin Pantalla Error" );
			
			DtgWallLog.trace( "Pantalla Error: Parameter 1 = " + Pantalla );
			DtgWallLog.trace( "Pantalla Error: Parameter 2 = " + TimeOuts.PantallaInfo );
			// Shows whichever screen the routing step left in Pantalla, the wrong-PIN screen after
			// Validar_PIN_212 or the mismatch screen after Pinblocks_iguales_14; the key result is
			// ignored and the failure is always counted.
			ReturnString= Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla ,TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Pantalla Error: Return = " + ReturnString );
			DtgWallLog.debug( "End Pantalla Error" );
			

			return CMD_NUM__INTENTOS6;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace( "Pantalla Error: Return = " + ReturnString );
			DtgWallLog.debug( "Exception in Pantalla Error" );
			DtgJamLog.error("Wall Error" ,ReturnException);
			

			return CMD_NUM__INTENTOS6;
		}
	}

}
