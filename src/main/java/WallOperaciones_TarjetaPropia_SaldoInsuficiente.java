/*
 * Runs the insufficient-balance screen for an own-card operation as a small state machine and
 * reports whether the caller should go back to the menu. execute builds a fresh instance, stores
 * its two arguments in fields and runs executeWallVoid, which dispatches on a step id; each step
 * method returns the next id, and -1 stops the loop. From the options screen, F4 returns to the
 * menu, F3 journals a balance line and runs the global query, and any other key journals the
 * optional text, ejects the card and journals a cancellation. Trans_Consultas.cantidadCuentas and
 * Global.LineaADiario are static state shared with the walls it calls.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SaldoInsuficiente implements JamWall {

	
   /**
    * Receives the exception that every step catches, while DtgWallLog below carries the
    * step-by-step trace.
    */
   private static Logger DtgJamLog = 
      Logger.getLogger("ApplExceptions");
   
   /**
    * Instance logger used for the debug lines about masks, keys and selected accounts.
    */
   Logger log = LogUser.getLogger();

 
   /**
    * Espera_Opciones4 assigns this field on ESCAPE or TIMEOUT; Opciones3 declares a local of the
    * same name, so showing the screen leaves the field untouched.
    */
   String Mascara = new String("");
   String Pantalla = new String("");
   String Diario = new String("");

   /**
    * Step ids for the switch in executeWallVoid; each id runs the one method ending in the same
    * number, and those methods return one of these ids or -1 to stop.
    */
   protected static final int CMD_BEGINBRICK0 = 0;
   protected static final int CMD_FIN1 = 1;
   protected static final int CMD_VOLVER_A_MENU2 = 2;
   protected static final int CMD_OPCIONES3 = 3;
   protected static final int CMD_ESPERA_OPCIONES4 = 4;
   protected static final int CMD_IMPRIMIR_EN_DIARIO5 = 5;
   protected static final int CMD_EXPULSAR_TARJETA6 = 6;
   protected static final int CMD_IMPRIMIR_CANCELADA7 = 7;
   protected static final int CMD_CHECK_DIARIO8 = 8;
   protected static final int CMD_CONSULTA_GLOBAL9 = 9;
   protected static final int CMD_PRINT_VER_SALDO10 = 10;

   /**
    * Last raw result of a step, kept as a field so the catch blocks can still write it to the
    * trace.
    */
   boolean Returnboolean;
   String ReturnString;
   int Returnint;
   int timeOutPantalla;

   /**
    * Optional journal text from execute; Check_Diario8 treats null or an empty string as absent
    * and then skips the journal step.
    */
   String datosADiario;

       
   /**
    * Set to true only by Volver_a_Menu2 and to false only by Fin1; only those two steps return -1,
    * so every run sets it before executeWallVoid returns.
    */
   boolean ReturnWall;

   private static Logger DtgWallLog = 
      Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SaldoInsuficiente");

   public WallOperaciones_TarjetaPropia_SaldoInsuficiente(){
      DtgWallLog.debug("Executing constructor.");
   }

   /**
    * The wall runs only through execute, which supplies its two parameters; this entry point just
    * reports that on standard error.
    */
   public void executeApplInit() {
      System.err.println("Walls with parameters can´t be Initial Application Walls.");
   }

   /**
    * Each call works on a new instance, so no field state carries between calls. Example:
    * execute(30, "") with ESCAPE pressed goes Check_Diario8, Expulsar_Tarjeta6,
    * Imprimir_Cancelada7, Fin1 and returns false.
    */
   public static boolean execute ( int paramtimeOutPantalla, String paramdatosADiario ){
      WallOperaciones_TarjetaPropia_SaldoInsuficiente Wall = new WallOperaciones_TarjetaPropia_SaldoInsuficiente ();

      DtgWallLog.debug("Begin execute");
      
      DtgWallLog.trace("execute: Parameter timeOutPantalla = " + paramtimeOutPantalla);
      DtgWallLog.trace("execute: Parameter datosADiario = " + paramdatosADiario);
      

      Wall.timeOutPantalla = paramtimeOutPantalla;
      Wall.datosADiario = paramdatosADiario;
      

      Wall.executeWallVoid();

      DtgWallLog.debug("End execute");

      return Wall.ReturnWall;
   }

   public boolean executeWallVoid(){
      DtgWallLog.debug("Begin executeWallVoid");

      // Every run starts at BeginBrick0, which resets the shared account count before the screen
      // is shown.
      int Command = CMD_BEGINBRICK0;

      // Ejecuta cada paso hasta que uno devuelve -1
      do{
         // The switch covers all eleven ids. A step that throws still returns an id from its catch
         // block, so an exception never leaves the loop early.
         switch(Command){
            case CMD_BEGINBRICK0: 
               DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
               Command=BeginBrick0();
               break;
            case CMD_FIN1: 
               DtgWallLog.trace("executeWallVoid: Before Call : Fin");
               Command=Fin1();
               break;
            case CMD_VOLVER_A_MENU2: 
               DtgWallLog.trace("executeWallVoid: Before Call : Volver a Menu");
               Command=Volver_a_Menu2();
               break;
            case CMD_OPCIONES3: 
               DtgWallLog.trace("executeWallVoid: Before Call : Opciones");
               Command=Opciones3();
               break;
            case CMD_ESPERA_OPCIONES4: 
               DtgWallLog.trace("executeWallVoid: Before Call : Espera Opciones");
               Command=Espera_Opciones4();
               break;
            case CMD_IMPRIMIR_EN_DIARIO5: 
               DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
               Command=Imprimir_en_Diario5();
               break;
            case CMD_EXPULSAR_TARJETA6: 
               DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
               Command=Expulsar_Tarjeta6();
               break;
            case CMD_IMPRIMIR_CANCELADA7: 
               DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Cancelada");
               Command=Imprimir_Cancelada7();
               break;
            case CMD_CHECK_DIARIO8: 
               DtgWallLog.trace("executeWallVoid: Before Call : Check Diario");
               Command=Check_Diario8();
               break;
            case CMD_CONSULTA_GLOBAL9: 
               DtgWallLog.trace("executeWallVoid: Before Call : Consulta Global");
               Command=Consulta_Global9();
               break;
            case CMD_PRINT_VER_SALDO10: 
               DtgWallLog.trace("executeWallVoid: Before Call : print Ver Saldo");
               Command=print_Ver_Saldo10();
               break;
         }
      }while (Command != -1);

      DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
      DtgWallLog.debug("End executeWallVoid");
      return ReturnWall;
   }

   /**
    * Zeroes the shared account count, so print_Ver_Saldo10 sees a value above 1 only if something
    * in between raises it; both success and failure continue to Opciones3.
    */
   protected int BeginBrick0(){
      try{
         DtgWallLog.debug("Begin BeginBrick");


   	// Limpio cantidad de cuentas

   	Trans_Consultas.cantidadCuentas = 0;
      	
      	
         DtgWallLog.debug("End BeginBrick");
         return CMD_OPCIONES3;
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_OPCIONES3;
      }
   }

   /**
    * Terminal step for every path except a return to the menu; it makes execute return false.
    */
   protected int Fin1(){
      try{
         DtgWallLog.debug("Begin Fin");

      	ReturnWall = false;
      	
         DtgWallLog.debug("End Fin");
         return -1; 
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Fin");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1; 
      }
   }

   /**
    * Terminal step reached by F4 or by a successful global query; it makes execute return true.
    */
   protected int Volver_a_Menu2(){
      try{
         DtgWallLog.debug("Begin Volver a Menu");

      	ReturnWall = true;

         DtgWallLog.debug("End Volver a Menu");
         return -1;
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Volver a Menu");
         DtgJamLog.error("Wall Error", ReturnException);
         return -1;
      }
   }

   /**
    * Loads the mask without displaying it, runs Trans_Consultas.ocultaTexto, and only then calls
    * show, so that call acts on the loaded mask before it is displayed. The maskWithoutShow result
    * is only traced, and the next step is always Espera_Opciones4.
    */
   protected int Opciones3(){
      try{
         DtgWallLog.debug("Begin Opciones");

		  String Mascara = "";
		  Mascara =     "Cliente_Mensaje_VerSaldo_MensajeSinSaldo";

			log.debug("Mostrar Mascara: " +  Mascara + " timeout: " +  TimeOuts.PantallaMenu );
       DtgWallLog.trace("Opciones: Parameter 1 = " + Mascara);
         Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
         
  	   log.debug("Trans_Cuentas.CantidadCuentas: " + Trans_Consultas.cantidadCuentas );
       Trans_Consultas.ocultaTexto();
       Peripheral.Screen.show();
       DtgWallLog.trace("Opciones: Return = " + Returnboolean);
         DtgWallLog.debug("End Opciones");
         return CMD_ESPERA_OPCIONES4;
      }
      catch (Exception ReturnException) {
       DtgWallLog.trace("Opciones: Return = " + Returnboolean);
         DtgWallLog.debug("Exception in Opciones");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_ESPERA_OPCIONES4;
      }
   }

   protected int Espera_Opciones4(){
      try{
         DtgWallLog.debug("Begin Espera Opciones");
         // Waits with the menu timeout from TimeOuts; waitAction returns the key or event name
         // that the comparisons below test.
         Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
         ReturnString = Peripheral.Screen.waitAction();
         
		// ESCAPE and TIMEOUT set only the mask and journal line here and then fall through to
		// Check_Diario8 like any other unmatched key. Imprimir_en_Diario5 and Imprimir_Cancelada7
		// overwrite Global.LineaADiario before this wall's own journal prints.
		if (ReturnString.equals("ESCAPE")) {
			Mascara = "Cliente_Cancelada_PorCliente";
			Global.LineaADiario = "CANCELACION CLIENTE";
		}
		if (ReturnString.equals("TIMEOUT")) {
			Mascara = "Cliente_Cancelada_TimeOut";
			Global.LineaADiario = "CANCELACION TIMEOUT";
		}
 		log.debug("ReturnString Opciones: " +ReturnString);

		// F4 leaves at once with a return to the menu, and nothing is journaled.
		if(ReturnString.equals("F4")){
	         DtgWallLog.trace("Espera Opciones: Return = " + ReturnString);
	         DtgWallLog.debug("End Espera Opciones");
	         return CMD_VOLVER_A_MENU2;
		}
		// F3 journals the balance-view line and then runs the global query.
		if(ReturnString.equals("F3")){
	         DtgWallLog.trace("Espera Opciones: Return = " + ReturnString);
	         DtgWallLog.debug("End Espera Opciones");
	         return CMD_PRINT_VER_SALDO10;
		}
		// Every other result ends up here. A null from waitAction throws inside equals above, and
		// the catch block sends control to Check_Diario8 as well.
		DtgWallLog.trace("Espera Opciones: Return = " + ReturnString);
		DtgWallLog.debug("End Espera Opciones");
		return CMD_CHECK_DIARIO8;
         
      }
      catch (Exception ReturnException) {
       DtgWallLog.trace("Espera Opciones: Return = " + ReturnString);
         DtgWallLog.debug("Exception in Espera Opciones");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_CHECK_DIARIO8;
      }
   }

   protected int Imprimir_en_Diario5(){
      try{
         DtgWallLog.debug("Begin Imprimir en Diario");

   	  // Global.LineaADiario is set before the print call, which receives only the format name.
   	  Global.LineaADiario = datosADiario;

       DtgWallLog.trace("Imprimir en Diario: Parameter 1 = General_ConFecha");
       WallManejo_Diario_Imprimir.execute("General_ConFecha");
         DtgWallLog.debug("End Imprimir en Diario");
         return CMD_EXPULSAR_TARJETA6;
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Imprimir en Diario");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_EXPULSAR_TARJETA6;
      }
   }

   /**
    * The eject result is only traced; success and failure both continue to Imprimir_Cancelada7.
    */
   protected int Expulsar_Tarjeta6(){
      try{
         DtgWallLog.debug("Begin Expulsar Tarjeta");
       DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
         Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
         DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
         DtgWallLog.debug("End Expulsar Tarjeta");
         return CMD_IMPRIMIR_CANCELADA7;
      }
      catch (Exception ReturnException) {
       DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
         DtgWallLog.debug("Exception in Expulsar Tarjeta");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_IMPRIMIR_CANCELADA7;
      }
   }

   /**
    * Writes the cancellation line after the card is ejected, and is reached on every path that
    * does not go through F3 or F4.
    */
   protected int Imprimir_Cancelada7(){
      try{
         DtgWallLog.debug("Begin Imprimir Cancelada");

         Global.LineaADiario = "OPERACION CANCELADA";

         DtgWallLog.trace("Imprimir Cancelada: Parameter 1 = General_ConFecha");
        	WallManejo_Diario_Imprimir.execute("General_ConFecha");
        	
         DtgWallLog.debug("End Imprimir Cancelada");
         return CMD_FIN1;
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Imprimir Cancelada");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_FIN1;
      }
   }

   /**
    * Chooses whether the caller's text is journaled before the card is ejected. Example: null or
    * "" gives Returnboolean false and goes to Expulsar_Tarjeta6, while "ABC" goes to
    * Imprimir_en_Diario5. An exception skips the journal step.
    */
   protected int Check_Diario8(){
      try{
         DtgWallLog.debug("Begin Check Diario");
		 Returnboolean = false;
         if ((datosADiario == null) || (datosADiario.length() <= 0)){
         }else{
         	 Returnboolean = true;
         }		

		if(Returnboolean){
	         DtgWallLog.debug("End Check Diario");
    	     return CMD_IMPRIMIR_EN_DIARIO5;
		}else{
	         DtgWallLog.debug("End Check Diario");
    	     return CMD_EXPULSAR_TARJETA6;
		}
         
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in Check Diario");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_EXPULSAR_TARJETA6;
      }
   }

   /**
    * Resets the shared account count before running the query sub-wall, and logs the origin and
    * destination account data before and after so that any change made by the query shows in the
    * log.
    */
   protected int Consulta_Global9(){
      try{
         DtgWallLog.debug("Begin Consulta Global");
         
		log.debug("Cuenta Seleccionada: " + Trans_Cuentas.CuentaSeleccionadaOrigen + " .Moneda Seleccionada: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + " .Tipo Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen );
		log.debug("Cuenta Destino Seleccionada: " +  Trans_Transferencia.cuentaSeleccionadaDestino + " - Tipo: " + Trans_Transferencia.tipoCuentaSeleccionadaDestino +  " Trans_Transferencia.tipoTransferencia: " + Trans_Transferencia.tipoTransferencia + "Id Operacion: " + Global.IdOperacion);

   		Trans_Consultas.cantidadCuentas = 0;
   		
   		Returnboolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente_ConsultaGlobal.execute();

		log.debug("Cuenta Seleccionada: " + Trans_Cuentas.CuentaSeleccionadaOrigen + " .Moneda Seleccionada: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + " .Tipo Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen );
		log.debug("Cuenta Destino Seleccionada: " +  Trans_Transferencia.cuentaSeleccionadaDestino + " - Tipo: " + Trans_Transferencia.tipoCuentaSeleccionadaDestino +  " Trans_Transferencia.tipoTransferencia: " + Trans_Transferencia.tipoTransferencia + "Id Operacion: " + Global.IdOperacion);
		
        // true sends the run back to the menu; false or an exception ends it through Fin1.
        if (Returnboolean){
       			DtgWallLog.trace("Consulta Global: Return = " + Returnboolean);
        		DtgWallLog.debug("End Consulta Global");
        		return CMD_VOLVER_A_MENU2;
		}else{
      			DtgWallLog.trace("Consulta Global: Return = " + Returnboolean);
        		DtgWallLog.debug("End Consulta Global");
        		return CMD_FIN1;
        }	
    }
    catch (Exception ReturnException) {
        DtgWallLog.trace("Consulta Global: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Consulta Global");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN1;
    }
}

   /**
    * Picks the journal line from the shared account count. Example: a count of 2 gives "VER SALDO
    * DE TODAS TUS CUENTAS", while 0 or 1 gives "VER SALDO". The next step is always
    * Consulta_Global9, even if printing throws.
    */
   protected int print_Ver_Saldo10(){
      try{
         DtgWallLog.debug("Begin print Ver Saldo");
         
         // Imprimir en Diario el tipo de operación, la fecha y hora

         if (Trans_Consultas.cantidadCuentas > 1)
              Global.LineaADiario = "VER SALDO DE TODAS TUS CUENTAS";
         else 
              Global.LineaADiario = "VER SALDO";

   	     log.debug("Trans_Consultas.cantidadCuentas" + Trans_Consultas.cantidadCuentas);

        DtgWallLog.trace("print Ver Saldo: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");

         DtgWallLog.debug("End print Ver Saldo");
         return CMD_CONSULTA_GLOBAL9;
      }
      catch (Exception ReturnException) {
         DtgWallLog.debug("Exception in print Ver Saldo");
         DtgJamLog.error("Wall Error", ReturnException);
         return CMD_CONSULTA_GLOBAL9;
      }
   }


}
