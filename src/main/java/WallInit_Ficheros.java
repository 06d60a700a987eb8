/*
 * Runs start-up file initialisation as a state machine. executeWallVoid starts at code 0, calls
 * the brick whose code matches, and takes the int that brick returns as the next code, until one
 * returns -1. The bricks open, then read or create, then close five record files reached through
 * Global, in the order FGlobal, FAnulacion, FAnulacionCV3, FAnulacionSeguro and FAutorizacionPos.
 * After that the run loads the remaining configuration files into Global and other classes, and
 * stops. A failed open goes straight to that file's create brick, and every create brick moves on
 * to close whatever create returned. A failed read prints a journal line before re-creating the
 * file, but FAnulacion and FAnulacionSeguro first try a format update, and each brick catches
 * Exception itself and returns a fixed next code, so every path through the codes reaches Fin5.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import java.io.File;

import org.apache.log4j.Logger;

/**
 *
 * Inicializaciones de ficheros
 *
 */
public class WallInit_Ficheros implements JamWall {

    //-----------------------------------------------
    // PRIVADAS

    // Logger
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    //Log de usuario obtenido del log4j.xml (usuario)
    private static Logger log = LogUser.getLogger();
    /**
     * Trace logger for the begin, end and "Return =" lines of each brick. Exceptions go to
     * DtgJamLog under "Wall Error", and the user log from LogUser gets the create messages and
     * some exceptions.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallInit_Ficheros");

    // Comandos

    protected final static int CMD_BEGINBRICK0 = 0;
    /**
     * Each code equals the numeric suffix of the brick it dispatches to, and the bricks return
     * these values as raw ints rather than through the names. A new brick needs both a constant
     * and a case in executeWallVoid.
     */
    protected final static int CMD_ABRIR_FGLOBAL1 = 1;
    protected final static int CMD_CREAR_FGLOBAL2 = 2;
    protected final static int CMD_LEER_FGLOBAL3 = 3;
    protected final static int CMD_CERRAR_FGLOBAL4 = 4;
    /**
     * Code 5 is reached only from Otros_ficheros7 and maps to Fin5, the only brick that returns
     * -1.
     */
    protected final static int CMD_FIN5 = 5;
    /**
     * Code 6 is returned only by a failed or throwing FGlobal read, and leads on to re-creating
     * that file.
     */
    protected final static int CMD_IMPR__ERROR_FGLOBAL6 = 6;
    /**
     * Code 7 is returned only by Cerrar_FAutorizacionPos30, so the other configuration files load
     * only after all five record files have been closed.
     */
    protected final static int CMD_OTROS_FICHEROS7 = 7;
    protected final static int CMD_ABRIR_FANULACION8 = 8;
    protected final static int CMD_CREAR_FANULACION9 = 9;
    protected final static int CMD_LEER_FANULACION10 = 10;
    protected final static int CMD_CERRAR_FANULACION11 = 11;
    protected final static int CMD_IMPR__ERROR_FANU12 = 12;
    /**
     * Code 13 is returned only by Cerrar_FGlobal4 and sits between the FGlobal group and the
     * FAnulacion group.
     */
    protected final static int CMD_IMPR__CAJ_OFI_VERS13 = 13;
    protected final static int CMD_ABRIR_FANULACION_CV314 = 14;
    protected final static int CMD_CREAR_FANULACION_CV315 = 15;
    /**
     * Code 16 dispatches to Leer_FAnulacion16, which reads Global.FAnulacionCV3 and not
     * Global.FAnulacion.
     */
    protected final static int CMD_LEER_FANULACION16 = 16;
    protected final static int CMD_CERRAR_FANULACION_CV317 = 17;
    protected final static int CMD_IMPR__ERROR_FANU_CV318 = 18;
    /**
     * Code 19 is returned only when the FAnulacion read fails or throws.
     */
    protected final static int CMD_ACTUALIZAR_FORMATO19 = 19;
    protected final static int CMD_ABRIR_FANULACIONSEGURO20 = 20;
    protected final static int CMD_CREAR_FANULACIONSEGURO21 = 21;
    protected final static int CMD_LEER_FANULACION_SEGURO22 = 22;
    protected final static int CMD_CERRAR_FANULACIONSEGURO23 = 23;
    protected final static int CMD_IMPR__ERROR_FANUSEGURO24 = 24;
    /**
     * Code 25 is returned only when the FAnulacionSeguro read fails or throws.
     */
    protected final static int CMD_ACTUALIZAR_FORMATOSEGURO25 = 25;
    /**
     * Codes 26 to 30 handle FAutorizacionPos. Their suffixes are not in call order: open 26, read
     * 27, error print 28, create 29, close 30.
     */
    protected final static int CMD_ABRIR_FAUTORIZACIONPENDIENTE26 = 26;
    protected final static int CMD_LEER_FAUTORIZACIONPENDIENTE27 = 27;
    protected final static int CMD_IMPR__ERROR_FAUTORIZACION_POS28 = 28;
    protected final static int CMD_CREAR_FAUTORIZACION_PEND29 = 29;
    protected final static int CMD_CERRAR_FAUTORIZACIONPOS30 = 30;


    // Resultado del ultimo ladrillo ejecutado
    boolean Returnboolean;




    /**
     * Sets up nothing beyond a log line. The instance field Returnboolean starts false, and the
     * files the bricks act on are reached through Global and other named classes.
     */
    public WallInit_Ficheros() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Delegates to the static execute, which builds its own separate instance, so this object's
     * Returnboolean is never used by that run.
     */
    public void executeApplInit() {
    	execute();
    }
    
    /**
     * Each call builds a fresh instance, so Returnboolean starts false and no command code carries
     * over from an earlier run. The objects held in Global are the same ones on every call.
     */
    public static void execute() {
        WallInit_Ficheros oWallApplication = new WallInit_Ficheros();

        DtgWallLog.debug("Begin execute");
        oWallApplication.executeWallVoid();
        DtgWallLog.debug("End execute");

        return;
    }

    /**
     * Drives the bricks. Command starts at 0, and each pass replaces it with the code the called
     * brick returns. On a start where every open and read succeeds, the codes run 0, 1, 3, 4, 13,
     * 8, 10, 11, 14, 16, 17, 20, 22, 23, 26, 27, 30, 7, 5, and then -1 ends the loop.
     */
    public void executeWallVoid() {
        // Que comando inicial ejecutamos
        int Command = CMD_BEGINBRICK0;

        DtgWallLog.debug("Begin executeWallVoid");


        // Ejecutamos los comandos que sean necesarios
        do {
            // There is no default case. A code that matches no case and is not -1 leaves Command
            // unchanged, so the do/while would repeat it forever without calling any brick. Every
            // shown brick returns a listed code or -1.
            switch (Command) {

                // Runs exactly once per execution, because no brick returns 0.
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                // Code 1 is returned only by BeginBrick0, so FGlobal is always the first record
                // file handled.
                case CMD_ABRIR_FGLOBAL1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Abrir FGlobal");
                    Command = Abrir_FGlobal1();
                    break;

                // Reached from a failed or throwing FGlobal open (1) or from the FGlobal error
                // print (6).
                case CMD_CREAR_FGLOBAL2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Crear FGlobal");
                    Command = Crear_FGlobal2();
                    break;

                // Reached only when the FGlobal open returned true.
                case CMD_LEER_FGLOBAL3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer FGlobal");
                    Command = Leer_FGlobal3();
                    break;

                // Reached after a good read (3) or after either create result (2).
                case CMD_CERRAR_FGLOBAL4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cerrar FGlobal");
                    Command = Cerrar_FGlobal4();
                    break;

                case CMD_FIN5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin5();
                    break;

                // Reached only from a failed or throwing FGlobal read.
                case CMD_IMPR__ERROR_FGLOBAL6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Impr. Error FGlobal");
                    Command = Impr__Error_FGlobal6();
                    break;

                // Runs last before Fin5, once every record file group has finished.
                case CMD_OTROS_FICHEROS7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Otros ficheros");
                    Command = Otros_ficheros7();
                    break;

                // Reached only from Impr__Caj_Ofi_Vers13.
                case CMD_ABRIR_FANULACION8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Abrir FAnulacion");
                    Command = Abrir_FAnulacion8();
                    break;

                // Reached from a failed FAnulacion open (8) or from the FAnulacion error print
                // (12).
                case CMD_CREAR_FANULACION9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Crear FAnulacion");
                    Command = Crear_FAnulacion9();
                    break;

                case CMD_LEER_FANULACION10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer FAnulacion");
                    Command = Leer_FAnulacion10();
                    break;

                // Reached from create (9), a good read (10), or the format update (19) when it
                // succeeds or throws.
                case CMD_CERRAR_FANULACION11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cerrar FAnulacion");
                    Command = Cerrar_FAnulacion11();
                    break;

                case CMD_IMPR__ERROR_FANU12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Impr. Error FAnu");
                    Command = Impr__Error_FAnu12();
                    break;

                // Reached only from Cerrar_FGlobal4, after Global.Oficina and Global.IdCajero have
                // been set.
                case CMD_IMPR__CAJ_OFI_VERS13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Impr. Caj/Ofi/Vers");
                    Command = Impr__Caj_Ofi_Vers13();
                    break;

                // Reached only after the FAnulacion group closes at 11.
                case CMD_ABRIR_FANULACION_CV314:
                    DtgWallLog.trace("executeWallVoid: Before Call : Abrir FAnulacion Cv3");
                    Command = Abrir_FAnulacion_Cv314();
                    break;

                case CMD_CREAR_FANULACION_CV315:
                    DtgWallLog.trace("executeWallVoid: Before Call : Crear FAnulacion CV3");
                    Command = Crear_FAnulacion_CV315();
                    break;

                // This case name reads like the FAnulacion read, but the brick works on
                // FAnulacionCV3.
                case CMD_LEER_FANULACION16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer FAnulacion");
                    Command = Leer_FAnulacion16();
                    break;

                case CMD_CERRAR_FANULACION_CV317:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cerrar FAnulacion CV3");
                    Command = Cerrar_FAnulacion_CV317();
                    break;

                // Reached only from a failed or throwing FAnulacionCV3 read, which gets no
                // format-update step.
                case CMD_IMPR__ERROR_FANU_CV318:
                    DtgWallLog.trace("executeWallVoid: Before Call : Impr. Error FAnu CV3");
                    Command = Impr__Error_FAnu_CV318();
                    break;

                // Reached only from a failed FAnulacion read. Its result picks between close (11)
                // and the error print (12).
                case CMD_ACTUALIZAR_FORMATO19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Actualizar Formato");
                    Command = Actualizar_Formato19();
                    break;

                case CMD_ABRIR_FANULACIONSEGURO20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Abrir FAnulacionSeguro");
                    Command = Abrir_FAnulacionSeguro20();
                    break;

                // Reached from a failed FAnulacionSeguro open (20) or from its error print (24).
                case CMD_CREAR_FANULACIONSEGURO21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Crear FAnulacionSeguro");
                    Command = Crear_FAnulacionSeguro21();
                    break;

                case CMD_LEER_FANULACION_SEGURO22:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer FAnulacion Seguro");
                    Command = Leer_FAnulacion_Seguro22();
                    break;

                // Reached from create (21), a good read (22), or the format update (25) when it
                // succeeds or throws.
                case CMD_CERRAR_FANULACIONSEGURO23:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cerrar FAnulacionSeguro");
                    Command = Cerrar_FAnulacionSeguro23();
                    break;

                case CMD_IMPR__ERROR_FANUSEGURO24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Impr. Error FAnuSeguro");
                    Command = Impr__Error_FAnuSeguro24();
                    break;

                // Reached only from a failed FAnulacionSeguro read, and mirrors code 19 for that
                // file.
                case CMD_ACTUALIZAR_FORMATOSEGURO25:
                    DtgWallLog.trace("executeWallVoid: Before Call : Actualizar FormatoSeguro");
                    Command = Actualizar_FormatoSeguro25();
                    break;

                // Reached only after the FAnulacionSeguro group closes at 23.
                case CMD_ABRIR_FAUTORIZACIONPENDIENTE26:
                    DtgWallLog.trace("executeWallVoid: Before Call : Abrir FAutorizacionPendiente");
                    Command = Abrir_FAutorizacionPendiente26();
                    break;

                case CMD_LEER_FAUTORIZACIONPENDIENTE27:
                    DtgWallLog.trace("executeWallVoid: Before Call : Leer FAutorizacionPendiente");
                    Command = Leer_FAutorizacionPendiente27();
                    break;

                case CMD_IMPR__ERROR_FAUTORIZACION_POS28:
                    DtgWallLog.trace("executeWallVoid: Before Call : Impr. Error FAutorizacion Pos");
                    Command = Impr__Error_FAutorizacion_Pos28();
                    break;

                case CMD_CREAR_FAUTORIZACION_PEND29:
                    DtgWallLog.trace("executeWallVoid: Before Call : Crear FAutorizacion Pend");
                    Command = Crear_FAutorizacion_Pend29();
                    break;

                // Reached from a good read (27) or from create (29), and moves on to the other
                // configuration files at 7.
                case CMD_CERRAR_FAUTORIZACIONPOS30:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cerrar FAutorizacionPos");
                    Command = Cerrar_FAutorizacionPos30();
                    break;

            } // Fin case ( comando inicial )

        } while (Command != -1); // Fin do/while ( comandos )


        DtgWallLog.debug("End executeWallVoid");
    }

    //-----------------------------------------------
    // LADRILLOS


    // Ladrillo
    protected int BeginBrick0() {
        // Bloque
        try {
            DtgWallLog.debug("Begin BeginBrick");

            //---------------------0------------------------------------------
            log.debug("Begin wall Ficheros_Init");

           	//Si no existe creo el directorio de flags
	 		File Directorio = new File("../Ficheros/Flag");
	 		// The path is resolved against the process working directory. mkdir creates only the
	 		// last directory level and returns false, without throwing, when ../Ficheros is
	 		// missing. That result is ignored, and the run continues to code 1 either way.
	 		if (!Directorio.exists()) {
				Directorio.mkdir();
	 		}

            //---------------------0------------------------------------------



            DtgWallLog.debug("End BeginBrick");
            // Next comes the FGlobal open.
            return 1;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in BeginBrick");
           DtgJamLog.error("Wall Error", ReturnException);
           // Returns the same code as the success path, so an exception here never stops the file
           // initialisation.
           return 1;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Abrir_FGlobal1() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Abrir FGlobal");

            // Abrir
            Returnboolean = Global.FGlobal.open();
            // True means the existing file opened and goes on to be read (3). False goes straight
            // to create (2) with no journal line, unlike a failed read.
            if (Returnboolean) {
               DtgWallLog.trace("Abrir FGlobal: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FGlobal");
                return 3;
            }
            else {
               DtgWallLog.trace("Abrir FGlobal: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FGlobal");
                return 2;
            }

        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           // If open() threw, Returnboolean was not reassigned. No earlier brick sets it, so on a
           // fresh instance this logs false.
           DtgWallLog.trace("Abrir FGlobal: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Abrir FGlobal");
           DtgJamLog.error("Wall Error", ReturnException);
           // An exception from open is handled like a failed open, so the file is re-created.
           return 2;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Crear_FGlobal2() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Crear FGlobal");

            // Crear
            Returnboolean = Global.FGlobal.create();

            // Both branches leave their text in the shared Global.LineaADiario just before the
            // print call, which is given only the format name "General_ConFecha".
            if (Returnboolean) {
               //---------------------8-----Imprimimos en Diario--------------------------------

                    log.debug("Crear fichero FGlobal");
                //---Creo linea a diario
                Global.LineaADiario = "INICIALIZADO FICHERO FGLOBAL";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------8------------------------------------------------

            }
            else {
               //---------------------4-----Imprimimos en Diario--------------------------------

                    log.debug("Error al crear fichero FGlobal");
                //---Creo linea a diario
                Global.LineaADiario = "ERROR INICIALIZANDO FICHERO FGLOBAL";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------4------------------------------------------------

            }
           DtgWallLog.trace("Crear FGlobal: Return = " + Returnboolean);
            DtgWallLog.debug("End Crear FGlobal");
            // Goes to close whether create succeeded or not. The outcome shows only in the journal
            // line and the trace.
            return 4;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Crear FGlobal: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Crear FGlobal");
           DtgJamLog.error("Wall Error", ReturnException);
           // Even an exception during create or printing continues to the close brick.
           return 4;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Leer_FGlobal3() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Leer FGlobal");

            // Leer
            Returnboolean = Global.FGlobal.read();
            // A good read skips creation and goes straight to close (4). A failed or throwing read
            // goes to 6, which writes a journal line and then re-creates the file through 2.
            if (Returnboolean) {
               DtgWallLog.trace("Leer FGlobal: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FGlobal");
                return 4;
            }
            else {
               DtgWallLog.trace("Leer FGlobal: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FGlobal");
                return 6;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Leer FGlobal: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Leer FGlobal");
           DtgJamLog.error("Wall Error", ReturnException);
           return 6;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Cerrar_FGlobal4() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Cerrar FGlobal");

            //---------------------7------------------------------------------
            // Paso de nombre de oficina
            Global.Oficina = Global.FGlobal.Oficina;
            // Paso del id de cajero
            Global.IdCajero = Global.FGlobal.TerminalID;

            

    		// Runs after Global.Oficina and Global.IdCajero have been copied from the FGlobal
    		// office and TerminalID fields. These hold whatever the object has after a good read
    		// or after create, and are set before later bricks such as 13 run.
    		Global.FGlobal.close();

            //---------------------7------------------------------------------



            DtgWallLog.debug("End Cerrar FGlobal");
            // Next, code 13 prints with the "Arranque2" format before the FAnulacion group starts.
            return 13;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Cerrar FGlobal");
           DtgJamLog.error("Wall Error", ReturnException);
           // If the copy threw, close() was skipped and Global keeps its earlier office and
           // cashier values, but the run still continues to 13.
           return 13;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Fin5() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Fin");


            DtgWallLog.debug("End Fin");
            // -1 is the only value that ends the loop in executeWallVoid, and only this brick
            // returns it.
            return -1;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Fin");
           DtgJamLog.error("Wall Error", ReturnException);
           return -1;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Impr__Error_FGlobal6() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Impr. Error FGlobal");

            //---------------------11-----Imprimimos en Diario--------------------------------

            //---Creo linea a diario
            Global.LineaADiario = "ERROR LEYENDO FICHERO FGLOBAL, SE INICIALIZARA";
            //---Imprimo en diario-----------------------------
           DtgWallLog.trace("Impr. Error FGlobal: Parameter 1 = General_ConFecha");
            // The journal line says the file will be re-initialised, and that happens next, since
            // code 2 is the create brick.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            //---------------------11-----------------------------------------------


            DtgWallLog.debug("End Impr. Error FGlobal");
            // Always returns 2, so a read failure is followed by create and then close, never by
            // another read.
            return 2;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Impr. Error FGlobal");
           DtgJamLog.error("Wall Error", ReturnException);
           return 2;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Otros_ficheros7() {
        // Declaraciones
        int numLineas = 0;
        // numLineas is both the next free index in Global.MultiLineaADiario and, at the end, the
        // count appended to the print format name.
        JamValidatorDate jvDate;
        String fecha;
        
        // Bloque
        try {
            DtgWallLog.debug("Begin Otros ficheros");

            jvDate = new JamValidatorDate();
            // The single timestamp taken from Global.FechaSistema prefixes every dated line added
            // in this brick, so all of them show the same time.
            fecha = jvDate.getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");

            // CARGA DE FICHERO DE PREFIJOS
            if (!(Off.cargarFichero())) {
		    	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR INICIALIZANDO FICHERO DE OFF";
            }
            // Each failing loader adds one dated line, and each one that succeeds adds nothing.
            // The dispenser loads, the receipt-message read and the agent check below follow other
            // rules.
            if (!Bines_Gestion.load()) {
            	//---Creo linea a diario
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE BINES";
            }
            
            // INICIALIZACION DE CONTROL DE TIPOS DE BILLETES CARGADOS EN EL DISPENSADOR
    		Global.MultiLineaADiario[numLineas++] = fecha + " " + Dispensador.cargarFichero();
    		// The banknote dispenser line is added whatever cargarFichero returns, carrying that
    		// returned text, so numLineas is at least 1 by the time printing is reached. A coin
    		// dispenser line is added only when Peripheral.HasCoinsDispenser is set.
    		if(Peripheral.HasCoinsDispenser)
                Global.MultiLineaADiario[numLineas++] = fecha + " " + DispensadorMonedas.cargarFichero();
            // ACTUALIZACIÓN DE MENSAJES HOST
    		Dispensador.InitTiposHost();
    		// Host types for the coin dispenser are initialised under the same flag that guards
    		// its load.
    		if(Peripheral.HasCoinsDispenser)
                DispensadorMonedas.InitTiposHost();
    		// CONSULTAR ÚLTIMO IMPORTE DE INVENTARIO (SIA) EN DIARIO.TXT
    		Dispensador.leerTotalesSIA();
    	   	
            // Unlike most loaders here, the timeout failure line also carries
            // TOConfiguracion.LastError.
            TimeOuts TOConfiguracion =  new TimeOuts() ;
            if(!TOConfiguracion.leeConfigTO()){
   		    //---Creo linea a diario
   		    	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE TIMEOUTS : "+TOConfiguracion.LastError;
            }	
            // Global.FCodigosAccion and, below, Global.FConfigRKL get new objects before loading,
            // so even after a failed load Global holds the new object, and the action-code line
            // includes its LastError.
            Global.FCodigosAccion = new ISO8583_CodigosAccion();
            if(!Global.FCodigosAccion.loadFCodAccion()) {
		    	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE COD.ACCION: "+Global.FCodigosAccion.LastError;
            }
            Global.FConfigRKL = new RKL();
            if(!Global.FConfigRKL.loadFRKL()) {
		    	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE RKL " ;
            }   
            // The test is reversed compared with the others. A line is added when the
            // receipt-message file reads successfully, and none when it does not.
            if(Global.leeReciboConfigFile()) {
                Global.MultiLineaADiario[numLineas++] = fecha + " LECTURA FICHERO MENSAJE PERSONALIZADO RECIBOS ";  
            }
            // A false agent flag adds two lines, the second undated and indented as a
            // continuation, so this case raises numLineas by 2.
            if(!JamNM_Global.AgenteHabilitado){
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR EN INICIALIZACION AGENTE NM NO CONFIGURADO";
            	Global.MultiLineaADiario[numLineas++] = "                  REVISAR ARCHIVO JAMNMCONFIGURATION Y BACKUP"; 
            }

            // Each check from here to the end adds one dated line only when its load returns
            // false.
            if (!StatisticLog.cargarFichero()){
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO LOG ESTADISTICO ";
            }
            //Leemos fichero de Servicios Públicos
            if(!Global.leeServiciosPublicosConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO SERVICIOS PUBLICOS"; 
            }
            //Leemos fichero Ubigeo
            if(!Global.leeUbigeoConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE UBIGEO"; 
            }
            //Leemos fichero de Bancos
            if(!Global.leeUBancosConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE BANCOS DESTINO"; 
            }
            //Leemos fichero de Campaña
            if(!Trans_Campania.leeConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE CAMPAÑA"; 
            }
            //Leemos fichero de ABTesting
            if(!Global.leeABTestingConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE ABTESTING"; 
            }
            //Leemos fichero de AgenteMonitor
            if(!Global.leerAgenteMonitorConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE AGENTE MONITOR"; 
            }
            //Leemos fichero de ABTestingPublicidad
            if(!Global.leeABTestingPubliConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE ABTESTINGPUBLICIDAD"; 
            }

            if (!Global.leeLimitesDenIngresoBillConfig()) {
            	Global.MultiLineaADiario[numLineas++] = fecha + " ERROR LEYENDO FICHERO DE LIMITES DE BILLETES POR DEPOSITO"; 
            }

            
            // The line count becomes part of the format name. For example, failed OFF and BINES
            // loads plus the banknote line, with no coin dispenser, give 3 lines and the format
            // "General_Lineas3". If MultiLineaADiario has fewer slots than needed, the indexing
            // throws, the catch returns 5, and nothing is printed.
            if (numLineas > 0)
                WallManejo_Diario_Imprimir.execute("General_Lineas" + numLineas);
            
            // This brick never assigns Returnboolean, so the trace shows the value left by the
            // FAutorizacionPos read or create.
            DtgWallLog.trace("Otros ficheros: Return = " + Returnboolean);
            DtgWallLog.debug("End Otros ficheros");
            // Code 5 leads to Fin5, which ends the run.
            return 5;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Otros ficheros: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Otros ficheros");
           DtgJamLog.error("Wall Error", ReturnException);
           // An exception in any loader skips every later loader and the print, yet the run still
           // ends normally through 5.
           return 5;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Abrir_FAnulacion8() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Abrir FAnulacion");

            // Abrir
            Returnboolean = Global.FAnulacion.open();
            // A good open goes on to read (10). A failed open goes straight to create (9) with no
            // error line first.
            if (Returnboolean) {
               DtgWallLog.trace("Abrir FAnulacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAnulacion");
                return 10;
            }
            else {
               DtgWallLog.trace("Abrir FAnulacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAnulacion");
                return 9;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Abrir FAnulacion: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Abrir FAnulacion");
           DtgJamLog.error("Wall Error", ReturnException);
           // An exception from open is handled like a failed open.
           return 9;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Crear_FAnulacion9() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Crear FAnulacion");

            // Crear
            Returnboolean = Global.FAnulacion.create();
            // Both branches set Global.LineaADiario just before printing with "General_ConFecha",
            // and the user log records the attempt.
            if (Returnboolean) {
               //---------------------10-----Imprimimos en Diario--------------------------------

                    log.debug("Crear fichero FAnulacion");
                //---Creo linea a diario
                Global.LineaADiario = "INICIALIZADO FICHERO FANULACION";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------10------------------------------------------------

            }
            else {
               //---------------------4-----Imprimimos en Diario--------------------------------

                    log.debug("Error al crear fichero FAnulacion");
                //---Creo linea a diario
                Global.LineaADiario = "ERROR INICIALIZANDO FICHERO FANULACION";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------4------------------------------------------------

            }
           DtgWallLog.trace("Crear FAnulacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Crear FAnulacion");
            // Goes to close (11) after either create result.
            return 11;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Crear FAnulacion: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Crear FAnulacion");
           DtgJamLog.error("Wall Error", ReturnException);
           return 11;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Leer_FAnulacion10() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Leer FAnulacion");

            // Leer
            Returnboolean = Global.FAnulacion.read();
            // A failed read goes to 19, which tries a format update before falling back to the
            // error print and create. A good read goes straight to close.
            if (Returnboolean) {
               DtgWallLog.trace("Leer FAnulacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAnulacion");
                return 11;
            }
            else {
               DtgWallLog.trace("Leer FAnulacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAnulacion");
                return 19;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Leer FAnulacion: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Leer FAnulacion");
           DtgJamLog.error("Wall Error", ReturnException);
           // An exception during the read also goes to the format update, not straight to the
           // error print.
           return 19;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Cerrar_FAnulacion11() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Cerrar FAnulacion");

            // Reached after read, create or a successful format update. In the update case the
            // file was already closed in Actualizar_Formato19, and close() is called on it again
            // here.
            Global.FAnulacion.close();

            DtgWallLog.debug("End Cerrar FAnulacion");
            // Code 14 opens FAnulacionCV3 next.
            return 14;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Cerrar FAnulacion");
           DtgJamLog.error("Wall Error", ReturnException);
           return 14;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Impr__Error_FAnu12() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Impr. Error FAnu");

            //---------------------16-----Imprimimos en Diario--------------------------------

            //---Creo linea a diario
            Global.LineaADiario = "ERROR LEYENDO FICHERO FANULACION, SE INICIALIZARA";
            //---Imprimo en diario-----------------------------
           DtgWallLog.trace("Impr. Error FAnu: Parameter 1 = General_ConFecha");
            // The journal line announces re-initialisation, which code 9 then carries out.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            //---------------------16-----------------------------------------------


            DtgWallLog.debug("End Impr. Error FAnu");
            // Reached only when the format update returned false, so the file is then re-created
            // and closed through 9 and 11.
            return 9;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Impr. Error FAnu");
           DtgJamLog.error("Wall Error", ReturnException);
           return 9;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Impr__Caj_Ofi_Vers13() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Impr. Caj/Ofi/Vers");

            //---------------------15-----Imprimimos en Diario--------------------------------

            //---Creo linea a diario
            Global.LineaADiario = "ERROR LEYENDO FICHERO FANULACION, SE INICIALIZARA";
            //---Imprimo en diario-----------------------------
           DtgWallLog.trace("Impr. Caj/Ofi/Vers: Parameter 1 = Arranque2");
            // Prints with the "Arranque2" format name rather than "General_ConFecha". It runs
            // after Cerrar_FGlobal4, so Global.Oficina and Global.IdCajero are already set.
            WallManejo_Diario_Imprimir.execute("Arranque2");

            //---------------------15-----------------------------------------------


            DtgWallLog.debug("End Impr. Caj/Ofi/Vers");
            // Always continues to 8, which opens FAnulacion, on success and on exception alike.
            return 8;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Impr. Caj/Ofi/Vers");
           DtgJamLog.error("Wall Error", ReturnException);
           return 8;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Abrir_FAnulacion_Cv314() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Abrir FAnulacion Cv3");

            // Abrir
            Returnboolean = Global.FAnulacionCV3.open();
            // A good open goes on to read through brick 16. A failed open goes straight to create
            // (15).
            if (Returnboolean) {
               DtgWallLog.trace("Abrir FAnulacion Cv3: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAnulacion Cv3");
                return 16;
            }
            else {
               DtgWallLog.trace("Abrir FAnulacion Cv3: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAnulacion Cv3");
                return 15;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Abrir FAnulacion Cv3: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Abrir FAnulacion Cv3");
           DtgJamLog.error("Wall Error", ReturnException);
           return 15;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Crear_FAnulacion_CV315() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Crear FAnulacion CV3");

            // Crear
            Returnboolean = Global.FAnulacionCV3.create();
            // Both results write a journal line through Global.LineaADiario, and the user log
            // records the attempt.
            if (Returnboolean) {
               //---------------------17-----Imprimimos en Diario--------------------------------

                    log.debug("Crear fichero FAnulacion");
                //---Creo linea a diario
                Global.LineaADiario = "INICIALIZADO FICHERO FANULACION CV3";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------17------------------------------------------------

            }
            else {
               //---------------------17-----Imprimimos en Diario--------------------------------

                    log.debug("Error al crear fichero FAnulacion");
                //---Creo linea a diario
                Global.LineaADiario = "ERROR INICIALIZANDO FICHERO FANULACION CV3";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------17------------------------------------------------

            }
           DtgWallLog.trace("Crear FAnulacion CV3: Return = " + Returnboolean);
            DtgWallLog.debug("End Crear FAnulacion CV3");
            // Goes to close (17) after either create result.
            return 17;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Crear FAnulacion CV3: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Crear FAnulacion CV3");
           DtgJamLog.error("Wall Error", ReturnException);
           return 17;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Leer_FAnulacion16() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Leer FAnulacion");

            // Leer
            Returnboolean = Global.FAnulacionCV3.read();
            // A failed or throwing read goes straight to the error print (18). Unlike FAnulacion
            // and FAnulacionSeguro, CV3 has no format-update step.
            if (Returnboolean) {
               DtgWallLog.trace("Leer FAnulacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAnulacion");
                return 17;
            }
            else {
               DtgWallLog.trace("Leer FAnulacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAnulacion");
                return 18;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Leer FAnulacion: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Leer FAnulacion");
           DtgJamLog.error("Wall Error", ReturnException);
           return 18;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Cerrar_FAnulacion_CV317() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Cerrar FAnulacion CV3");

            // Reached after a good read or after create.
            Global.FAnulacionCV3.close();

            DtgWallLog.debug("End Cerrar FAnulacion CV3");
            // Code 20 opens FAnulacionSeguro next.
            return 20;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Cerrar FAnulacion CV3");
           DtgJamLog.error("Wall Error", ReturnException);
           return 20;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Impr__Error_FAnu_CV318() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Impr. Error FAnu CV3");

            //---------------------23-----Imprimimos en Diario--------------------------------

            //---Creo linea a diario
            Global.LineaADiario = "ERROR LEYENDO FICHERO FANULACION CV3, SE INICIALIZARA";
            //---Imprimo en diario-----------------------------
           DtgWallLog.trace("Impr. Error FAnu CV3: Parameter 1 = General_ConFecha");
            // The journal line announces re-initialisation, which code 15 then performs.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            //---------------------23-----------------------------------------------


            DtgWallLog.debug("End Impr. Error FAnu CV3");
            // Returns to create (15), then close (17), so a failed read is never retried.
            return 15;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Impr. Error FAnu CV3");
           DtgJamLog.error("Wall Error", ReturnException);
           return 15;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Actualizar_Formato19() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Actualizar Formato");

            // The file is closed before Trans_Anulacion.actualizarFichero runs and is not reopened
            // here. The next brick on every path either closes it again (11) or reaches create (9)
            // through the error print.
            Global.FAnulacion.close();

            log.debug("Actualiza FAnulacion");
            Returnboolean = (Trans_Anulacion.actualizarFichero());

            // false means the update failed, so code 12 journals the read error and the file is
            // re-created through 9. true goes to close at 11 without creating.
            if (Returnboolean == false) {
               DtgWallLog.trace("Actualizar Formato: Return = " + Returnboolean);
                DtgWallLog.debug("End Actualizar Formato");
                return 12;
            }
            else {
               DtgWallLog.trace("Actualizar Formato: Return = " + Returnboolean);
                DtgWallLog.debug("End Actualizar Formato");
                return 11;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Actualizar Formato: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Actualizar Formato");
           DtgJamLog.error("Wall Error", ReturnException);
           // An exception goes to 11, the same as a successful update, not to the error print and
           // create.
           return 11;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Abrir_FAnulacionSeguro20() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Abrir FAnulacionSeguro");

            // Abrir
            Returnboolean = Global.FAnulacionSeguro.open();
            // A good open goes on to read (22). A failed open goes straight to create (21) with no
            // error line.
            if (Returnboolean) {
               DtgWallLog.trace("Abrir FAnulacionSeguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAnulacionSeguro");
                return 22;
            }
            else {
               DtgWallLog.trace("Abrir FAnulacionSeguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAnulacionSeguro");
                return 21;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Abrir FAnulacionSeguro: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Abrir FAnulacionSeguro");
           DtgJamLog.error("Wall Error", ReturnException);
           return 21;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Crear_FAnulacionSeguro21() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Crear FAnulacionSeguro");

            // Crear
            Returnboolean = Global.FAnulacionSeguro.create();
            // Both results write a journal line through Global.LineaADiario, and the user log
            // records the attempt.
            if (Returnboolean) {
               //---------------------21-----Imprimimos en Diario--------------------------------

                    log.debug("Crear fichero FAnulacionSeguro");
                //---Creo linea a diario
                Global.LineaADiario = "INICIALIZADO FICHERO FANULACIONSEGURO";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------21------------------------------------------------

            }
            else {
               //---------------------4-----Imprimimos en Diario--------------------------------

                    log.debug("Error al crear fichero FAnulacionSeguro");
                //---Creo linea a diario
                Global.LineaADiario = "ERROR INICIALIZANDO FICHERO FANULACIONSEGURO";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------4------------------------------------------------

            }
           DtgWallLog.trace("Crear FAnulacionSeguro: Return = " + Returnboolean);
            DtgWallLog.debug("End Crear FAnulacionSeguro");
            // Goes to close (23) after either create result.
            return 23;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Crear FAnulacionSeguro: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Crear FAnulacionSeguro");
           DtgJamLog.error("Wall Error", ReturnException);
           return 23;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Leer_FAnulacion_Seguro22() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Leer FAnulacion Seguro");

            // Leer
            Returnboolean = Global.FAnulacionSeguro.read();
            // A failed or throwing read goes to 25, the format update for this file. A good read
            // goes straight to close.
            if (Returnboolean) {
               DtgWallLog.trace("Leer FAnulacion Seguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAnulacion Seguro");
                return 23;
            }
            else {
               DtgWallLog.trace("Leer FAnulacion Seguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAnulacion Seguro");
                return 25;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Leer FAnulacion Seguro: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Leer FAnulacion Seguro");
           DtgJamLog.error("Wall Error", ReturnException);
           return 25;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Cerrar_FAnulacionSeguro23() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Cerrar FAnulacionSeguro");

            // Reached after a good read, create or a successful update. After an update, close()
            // is called again on a file Actualizar_FormatoSeguro25 already closed.
            Global.FAnulacionSeguro.close();

            DtgWallLog.debug("End Cerrar FAnulacionSeguro");
            // Code 26 opens FAutorizacionPos next.
            return 26;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Cerrar FAnulacionSeguro");
           DtgJamLog.error("Wall Error", ReturnException);
           return 26;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Impr__Error_FAnuSeguro24() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Impr. Error FAnuSeguro");

            //---------------------29-----Imprimimos en Diario--------------------------------

            //---Creo linea a diario
            Global.LineaADiario = "ERROR LEYENDO FICHERO FANULACIONSEGURO, SE INICIALIZARA";
            //---Imprimo en diario-----------------------------
           DtgWallLog.trace("Impr. Error FAnuSeguro: Parameter 1 = General_ConFecha");
            // The journal line announces re-initialisation, which code 21 then performs.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            //---------------------29-----------------------------------------------


            DtgWallLog.debug("End Impr. Error FAnuSeguro");
            // Leads to create (21) and then close (23).
            return 21;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Impr. Error FAnuSeguro");
           DtgJamLog.error("Wall Error", ReturnException);
           return 21;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Actualizar_FormatoSeguro25() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Actualizar FormatoSeguro");

            // The file is closed before Trans_AnulacionSeguro.actualizarFichero runs, the same
            // order as Actualizar_Formato19 uses for FAnulacion.
            Global.FAnulacionSeguro.close();

            log.debug("Actualiza FAnulacionSeguro");
            Returnboolean = (Trans_AnulacionSeguro.actualizarFichero());
            // false journals the read error through 24 and re-creates the file through 21. true
            // goes to close at 23.
            if (Returnboolean == false) {
               DtgWallLog.trace("Actualizar FormatoSeguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Actualizar FormatoSeguro");
                return 24;
            }
            else {
               DtgWallLog.trace("Actualizar FormatoSeguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Actualizar FormatoSeguro");
                return 23;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Actualizar FormatoSeguro: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Actualizar FormatoSeguro");
           DtgJamLog.error("Wall Error", ReturnException);
           // An exception goes to close (23), the same as a successful update.
           return 23;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Abrir_FAutorizacionPendiente26() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Abrir FAutorizacionPendiente");

            // Abrir
        	Returnboolean = Global.FAutorizacionPos.open();

            // A good open goes on to read (27). A failed open goes straight to create (29) without
            // the error print.
            if (Returnboolean) {
               DtgWallLog.trace("Abrir FAutorizacionPendiente: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAutorizacionPendiente");
                return 27;
            }
            else {
               DtgWallLog.trace("Abrir FAutorizacionPendiente: Return = " + Returnboolean);
                DtgWallLog.debug("End Abrir FAutorizacionPendiente");
                return 29;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
        	// For this file the exception is also written to the user log, besides the trace and
        	// "Wall Error" loggers.
        	log.error(ReturnException);
           DtgWallLog.trace("Abrir FAutorizacionPendiente: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Abrir FAutorizacionPendiente");
           DtgJamLog.error("Wall Error", ReturnException);
           return 29;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Leer_FAutorizacionPendiente27() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Leer FAutorizacionPendiente");

            // Leer
            Returnboolean = Global.FAutorizacionPos.read();
            // A good read goes to close (30). A failed or throwing read goes to 28, which journals
            // the error before create at 29.
            if (Returnboolean) {
               DtgWallLog.trace("Leer FAutorizacionPendiente: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAutorizacionPendiente");
                return 30;
            }
            else {
               DtgWallLog.trace("Leer FAutorizacionPendiente: Return = " + Returnboolean);
                DtgWallLog.debug("End Leer FAutorizacionPendiente");
                return 28;
            }
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           log.error(ReturnException);
           DtgWallLog.trace("Leer FAutorizacionPendiente: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Leer FAutorizacionPendiente");
           DtgJamLog.error("Wall Error", ReturnException);
           return 28;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Impr__Error_FAutorizacion_Pos28() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Impr. Error FAutorizacion Pos");

            //---------------------31-----Imprimimos en Diario--------------------------------

            //---Creo linea a diario
            Global.LineaADiario = "ERROR LEYENDO FICHERO AUTORIZACION PENDIENTE, SE INICIALIZARA";
            //---Imprimo en diario-----------------------------
           DtgWallLog.trace("Impr. Error FAutorizacion Pos: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            //---------------------31-----------------------------------------------

            DtgWallLog.debug("End Impr. Error FAutorizacion Pos");
            // Leads to create (29), then close (30).
            return 29;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.debug("Exception in Impr. Error FAutorizacion Pos");
           DtgJamLog.error("Wall Error", ReturnException);
           return 29;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Crear_FAutorizacion_Pend29() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Crear FAutorizacion Pend");

            // Crear
            Returnboolean = Global.FAutorizacionPos.create();

            // Both results write a journal line through Global.LineaADiario, and the user log
            // records the attempt.
            if (Returnboolean) {
               //---------------------33-----Imprimimos en Diario--------------------------------

                    log.debug("Crear fichero FAutorizacionPos");
                //---Creo linea a diario
                Global.LineaADiario = "INICIALIZADO FICHERO FAUTORIZACION POS";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------33------------------------------------------------

            }
            else {
               //---------------------33-----Imprimimos en Diario--------------------------------

                    log.debug("Error al crear fichero FAutorizacionPos");
                //---Creo linea a diario
                Global.LineaADiario = "ERROR INICIALIZANDO FICHERO FAUTORIZACION POS";
                //---Imprimo en diario-----------------------------
                WallManejo_Diario_Imprimir.execute("General_ConFecha");

                //---------------------33------------------------------------------------

            }
           DtgWallLog.trace("Crear FAutorizacion Pend: Return = " + Returnboolean);
            DtgWallLog.debug("End Crear FAutorizacion Pend");
            // Close at 30 follows either create result and any exception.
            return 30;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
           DtgWallLog.trace("Crear FAutorizacion Pend: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Crear FAutorizacion Pend");
           DtgJamLog.error("Wall Error", ReturnException);
           return 30;
        } // Fin captura de excepciones

    }

    // Ladrillo
    protected int Cerrar_FAutorizacionPos30() {
        // Bloque
        try {
            DtgWallLog.debug("Begin Cerrar FAutorizacionPos");

            Global.FAutorizacionPos.close();

            DtgWallLog.debug("End Cerrar FAutorizacionPos");
            // With the last record file closed, code 7 loads the remaining configuration files and
            // then ends the run through 5.
            return 7;
        } // Fin Bloque
        // Captura de excepciones
        catch(Exception ReturnException) {
        	log.error(ReturnException);
           DtgWallLog.debug("Exception in Cerrar FAutorizacionPos");
           DtgJamLog.error("Wall Error", ReturnException);
           // Even if close throws, the run still goes on to load the other files.
           return 7;
        } // Fin captura de excepciones

    }

}
