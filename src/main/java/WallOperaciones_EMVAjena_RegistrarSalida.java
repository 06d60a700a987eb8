import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * <p>Title: DESCRIPCIÓN WallOperaciones_EMVAjena_RegistrarSalida</p>
 * 
 * <p>Description:
 * 
 * wallOperaciones_EMVAjena_RegistrarSalida(EST)
 * BEGINBRICK
 * 	transición a registrar?
 * 	
 * FIN_ERROR
 * 	
 * FIN
 * 	
 * REGISTRA_SALIDA
 * 	
 * 	-> WallCommunications_SendAndReceive(EST)
 * transición a fin error(LOG)
 * transición a fin (LOG)
 * 	
 * REGISTRAR?
 * 	
 * si Global.HabilitarAjenasDCC != "0" y Global.RetiroAjenaDCC
 * 	transición a Registra Salida(LOG)
 * si no
 * 	transición a fin Error(LOG)
 * 	
 * </p>
 *
 */

public class WallOperaciones_EMVAjena_RegistrarSalida implements JamWall {
    // Obtiene los loggers, apache y de usuario
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * The user logger is held per instance here, unlike the static loggers, and no brick shown
     * uses it.
     */
    Logger log = LogUser.getLogger();

    
    // Commands definition
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_ERROR1 = 1;
    protected static final int CMD_FIN2 = 2;
    protected static final int CMD_REGISTRA_SALIDA3 = 3;
    /**
     * Each brick returns one of these codes or -1; any other value would loop forever in
     * executeWallVoid.
     */
    protected static final int CMD_REGISTRAR_4 = 4;
    
    
    // General declarations
    boolean resultBoolean;
    /**
     * This is the caller's result. It starts false, so a run that never reaches Fin reports false.
     */
    boolean wallResult;
    
    
    
    // Obtiene los loggers, apache y de usuario
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_EMVAjena_RegistrarSalida");
    /**
     * Wall constructor; at the same time that the constructor is running, the trace log is started.
     */
    public  WallOperaciones_EMVAjena_RegistrarSalida()
    {

      //Traza wall en modo debug, que la da todo
      DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Executes the Wall. This allows the Jam to launch a Wall as an application itself (the application
     * init). The value returned by the execute() method that is called inside is ignored.
     */
    public void executeApplInit() {

       execute();
    }

    /**
     * Executes the Wall. It starts it and executes it until completion; it is used to execute
     * the Wall from another application layer. The returned value is the one set by the final brick.
     * It is done like this to allow other languages properly calling the Wall and ensure language
     * independence
     * @return The result of the execution (there is a value set on each exit possibility).
     */
    public static boolean execute() {
        // Crea una instancia de la clase wall para ejecutar su código
       WallOperaciones_EMVAjena_RegistrarSalida wall = new WallOperaciones_EMVAjena_RegistrarSalida();
            //Traza wall en modo debug, que la da todo
            DtgWallLog.debug("Begin execute");
       // A new instance is used for every call, so resultBoolean and wallResult never carry over
       // between calls.
       wall.executeWallVoid();
            //Traza wall en modo debug, que la da todo
            DtgWallLog.debug("End execute");
       return wall.wallResult;
    }

    /**
     * Executes wall code until a brick returns -1 and returns the value set by the final brick.
     */
    public  boolean executeWallVoid() {
        //Se define el valor inicial de comando a ejecutar
        //Traza wall en modo debug, que la da todo
        DtgWallLog.debug("Begin executeWallVoid");
        int command = CMD_BEGINBRICK0;

            do{
                switch (command) {

                    case CMD_BEGINBRICK0:
                       DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                       command = BeginBrick0();
                        break;
                    case CMD_FIN_ERROR1:
                       DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
                       command = Fin_Error1();
                        break;
                    case CMD_FIN2:
                       DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                       command = Fin2();
                        break;
                    case CMD_REGISTRA_SALIDA3:
                       DtgWallLog.trace("executeWallVoid: Before Call : Registra Salida");
                       command = Registra_Salida3();
                        break;
                    case CMD_REGISTRAR_4:
                       DtgWallLog.trace("executeWallVoid: Before Call : Registrar?");
                       command = Registrar_4();
                        break;
              } //switch
            } while (command!=-1); //Bucle que sólo termina cuando el brick anterior ha devuelto -1 (fin)
            //Traza wall: Muestra valor devuelto por Wall (sale con -1)
            DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
            //Traza wall en modo debug, que la da todo
            DtgWallLog.debug("End executeWallVoid");
        return wallResult;
    }


    protected int BeginBrick0() {
         try {
            //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin BeginBrick");
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End BeginBrick");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return CMD_REGISTRAR_4;
           }

           catch(Exception ex) {
                   //Traza wall en modo debug, que la da todo
                  DtgWallLog.debug("Exception in BeginBrick");
                  DtgJamLog.error("Wall Error",ex);
                  // BeginBrick only passes control to the decision brick, even after an exception.
                  return CMD_REGISTRAR_4;
          }
    }


    protected int Fin_Error1() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Fin Error");
             // Both "not required" and "send failed" end here, so a false result does not tell the
             // caller which one happened.
             wallResult = false;
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End Fin Error");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return -1;
         }

         catch(Exception ex) {
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Fin Error");
                DtgJamLog.error("Wall Error",ex);
                return -1;
        }
    }


    protected int Fin2() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Fin");
             wallResult = true;
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("End Fin");
             //Devuelve el valor del siguiente comando o terminación de la ejecución del wall (-1)
             return -1;
         }

         catch(Exception ex) {
                 //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Fin");
                DtgJamLog.error("Wall Error",ex);
                return -1;
        }
    }


    protected int Registra_Salida3() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Registra Salida");
                // Prepara los datos de envío para registrar la salida del retiro de ajenas por DCC
                Host_Envio.setDatosAjenasRetiroEnvio();
                 
                   //Traza wall: Parameter
                  DtgWallLog.trace("Registra Salida: Parameter 1 = " + true);
                  DtgWallLog.trace("Registra Salida: Parameter 2 = " + null);
                  DtgWallLog.trace("Registra Salida: Parameter 3 = " + TimeOuts.RecepcionGeneral);
                  // Arguments are passed as given: true, a null second argument, and the general
                  // receive timeout. Only a true result reaches Fin.
                  resultBoolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

             if (resultBoolean){
                 //Traza wall (en este caso command:ir a CMD_FIN )
                 DtgWallLog.trace("Registra Salida: Return = " + resultBoolean);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Registra Salida");
                 return CMD_FIN2;
             }
             else {
                 //Traza wall (en este caso command:ir a CMD_FIN_ERROR )
                 DtgWallLog.trace("Registra Salida: Return = " + resultBoolean);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Registra Salida");
                 return CMD_FIN_ERROR1;
             }
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_FIN_ERROR )
                DtgWallLog.trace("Registra Salida: Return = " + resultBoolean);
                //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Registra Salida");
                DtgJamLog.error("Wall Error",ex);
                return CMD_FIN_ERROR1;
        }
    }


    protected int Registrar_4() {
         try {
             //Traza wall en modo debug, que la da todo
             DtgWallLog.debug("Begin Registrar?");
             // Both conditions are required: the DCC setting must not be the string "0" and the
             // withdrawal must be flagged as DCC. HabilitarAjenasDCC must not be null here; a null
             // would throw and be routed to Fin Error.
             resultBoolean = !Global.HabilitarAjenasDCC.equals("0") && Global.RetiroAjenaDCC;

             if (resultBoolean) {
                 //Traza wall (en este caso command:ir a CMD_REGISTRA_SALIDA )
                 DtgWallLog.trace("Registrar?: Return = " + resultBoolean);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Registrar?");
                 return CMD_REGISTRA_SALIDA3;
             }
             else {
                 //Traza wall (en este caso command:ir a CMD_FIN_ERROR )
                 DtgWallLog.trace("Registrar?: Return = " + resultBoolean);
                 //Traza wall en modo debug, que la da todo
                 DtgWallLog.debug("End Registrar?");
                 return CMD_FIN_ERROR1;
             }
         }

         catch(Exception ex) {
                 //Traza wall (en este caso command:ir a CMD_FIN_ERROR )
                DtgWallLog.trace("Registrar?: Return = " + resultBoolean);
                //Traza wall en modo debug, que la da todo
                DtgWallLog.debug("Exception in Registrar?");
                DtgJamLog.error("Wall Error",ex);
                // An exception while deciding is reported as false, the same result as "not
                // registered".
                return CMD_FIN_ERROR1;
        }
    }


}
