/*
 * Runs a non-interactive advertising campaign as a command loop: execute builds a fresh instance,
 * and executeWallVoid calls one brick method per command code until a brick returns -1. From the
 * begin brick, the campaign type check sends type "01" to a single text screen and any other type
 * to an image sequence, where each image is shown and a key is then awaited to step back, step
 * forward or finish. indicePantalla and hayMasPantallas are instance state shared by the image
 * brick and the key brick, so they carry over between loop passes within one run. Each brick
 * catches its own exceptions, logs them and still returns a next command, so an exception inside a
 * brick does not stop the loop.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PublicidadInteractiva_NoInter implements JamWall {
    /**
     * Receives an error-level entry, with the exception, from the catch block of each brick.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Instance logger, used here for the key-press messages.
     */
    Logger log = LogUser.getLogger();
  /**
   * Current image number; it is appended to the screen name, so the first image shown is
   * "cliente_publinointeractiva_imagen1". The key brick raises or lowers it.
   */
  int indicePantalla = 1; 
  /**
   * Set by the image brick after each image and read by the key brick to decide whether F8 shows
   * another image.
   */
  boolean hayMasPantallas = false;
  

 

    /*
     ************************************************************
     *                          Descriptors                    */
    /*
     ************************************************************
     */

    //Defines
    protected static final int CMD_BEGINBRICK0                               = 0;
    /**
     * Each code selects one case in executeWallVoid's switch; -1 is not among them and ends the
     * route.
     */
    protected static final int CMD_TEXTO_NO_INTER1                           = 1;
    protected static final int CMD_FIN2                                      = 2;
    protected static final int CMD_IMAGEN_NO_INTER3                          = 3;
    protected static final int CMD_WAITS_FOR_A_KEY4                          = 4;
    protected static final int CMD_TIPO_DE_CAMPANIA_5                        = 5;

    //Variables to keep the Returns values
    boolean Returnboolean;
    String ReturnString;

    //Tracer
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PublicidadInteractiva_NoInter");


    

    /*
     ************************************************************
     *                          Constructor                    */
    /*
     ************************************************************
     */

    
    public WallOperaciones_TarjetaPropia_PublicidadInteractiva_NoInter () {
    //Tracer Log
    DtgWallLog.debug("Executing constructor.");

        }

 

    /*
     ************************************************************
     *                          Main                           */
    /*
     ************************************************************
     */

    public void executeApplInit () {
        // Delegates to the static execute, which works on a new instance rather than on this one.
        execute ();
    }

    public static void execute () {
        //Create Wall Context Object
        WallOperaciones_TarjetaPropia_PublicidadInteractiva_NoInter Wall = new WallOperaciones_TarjetaPropia_PublicidadInteractiva_NoInter ();

        DtgWallLog.debug("Begin execute");

            // The whole route runs on this new object, so indicePantalla starts again at 1 on
            // every call to execute.
            Wall.executeWallVoid ();
                
        DtgWallLog.debug("End execute");
    }

    

    /*
         ************************************************************
         *                        Routes                           */
    /*
         ************************************************************
    */
    public void executeWallVoid () {
        int Command;

        DtgWallLog.debug("Begin executeWallVoid");
        // Every route starts at the begin brick.
        Command = CMD_BEGINBRICK0;
        // -1 ends the route
        do {
            // Each brick returns one of the listed codes or -1, so every value reaching the switch
            // matches a case.
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0 ();
                    break;  
                case CMD_TEXTO_NO_INTER1:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Texto No Inter");
                    Command = Texto_No_Inter1 ();
                    break;  
                case CMD_FIN2:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Fin");
                    Command = Fin2 ();
                    break;  
                case CMD_IMAGEN_NO_INTER3:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Imagen no Inter");
                    Command = Imagen_no_Inter3 ();
                    break;  
                case CMD_WAITS_FOR_A_KEY4:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Waits for a key");
                    Command = Waits_for_a_key4 ();
                    break;  
                case CMD_TIPO_DE_CAMPANIA_5:
                    DtgWallLog.trace ("executeWallVoid: Before Call : Tipo de campania?");
                    Command = Tipo_de_campania_5 ();
                    break;
            }
        } while (Command != -1);
        DtgWallLog.debug ("End executeWallVoid");
    }

    

    /*
         ************************************************************
         *                          Bricks                         */
    /*
         ************************************************************
    */

    //Begin Brick - MoveNext
    protected int BeginBrick0 () {
        try {
            DtgWallLog.debug ("Begin BeginBrick");

            DtgWallLog.debug ("End BeginBrick");
            // Always moves on to the campaign type check.
            return CMD_TIPO_DE_CAMPANIA_5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug ("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_TIPO_DE_CAMPANIA_5;
        }
    }

    //Texto No Inter - MoveNext
    protected int Texto_No_Inter1 () {
        try {
            DtgWallLog.debug ("Begin Texto No Inter");

            DtgWallLog.trace ("Texto No Inter: Parameter 1 = Cliente_PubliNoInteractiva_Texto");
            DtgWallLog.trace ("Texto No Inter: Parameter 2 = " + TimeOuts.PantallaPublicidadInteractiva);
            // Shows the text screen with the campaign timeout; whatever happens, the route then
            // goes to Fin.
            WallManejo_Pantalla_Informar.execute("Cliente_PubliNoInteractiva_Texto", TimeOuts.PantallaPublicidadInteractiva);
            log.debug("Tecla pulsada en pantalla publi texto no interactiva: " + ReturnString);
            DtgWallLog.debug ("End Texto No Inter");
            return CMD_FIN2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug ("Exception in Texto No Inter");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN2;
        }
    }

    //Fin - FinalBrick
    protected int Fin2 () {
        try {
            DtgWallLog.debug ("Begin Fin");

            DtgWallLog.debug ("End Fin");
            // -1 is the value that makes executeWallVoid leave its loop.
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug ("Exception in Fin");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    //Imagen no Inter - MoveNext
    protected int Imagen_no_Inter3 () {
        try {
            DtgWallLog.debug ("Begin Imagen no Inter");
            String pantalla = "cliente_publinointeractiva_imagen";
            // With indicePantalla at 2, the screen name becomes
            // "cliente_publinointeractiva_imagen2".
            pantalla += indicePantalla;
            DtgWallLog.trace ("Imagen no Inter: Parameter 1 = " + pantalla);
            // The result is only traced; the route goes on to the key wait either way.
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(pantalla);

            // After the buttons are set for this image, the flag below is true only if the index
            // is under 5, the LineasPubli entry at that index is non-empty, and its image exists;
            // at index 5 the check stops before reading the array.
            Trans_PublicidadInteractiva.setBotonesNoInter(indicePantalla);
            // determinar si hay mas pantallas publi
            hayMasPantallas = indicePantalla < 5 && !Host_Recepcion.LineasPubli[indicePantalla].equals("") && Global.existeImagen(Host_Recepcion.LineasPubli[indicePantalla]);

            DtgWallLog.trace ("Imagen no Inter: Return = " + Returnboolean);
            DtgWallLog.debug ("End Imagen no Inter");
            // Returns the key wait both on success and from the catch block.
            return CMD_WAITS_FOR_A_KEY4;
        } catch (Exception ReturnException) {
            DtgWallLog.trace ("Imagen no Inter: Return = " + Returnboolean);
            DtgWallLog.debug ("Exception in Imagen no Inter");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_WAITS_FOR_A_KEY4;
        }
    }

    //Waits for a key - Action
    protected int Waits_for_a_key4 () {
        try {
            DtgWallLog.debug ("Begin Waits for a key");
            // Sets the timeout before waiting, so no key within that time yields "TIMEOUT".
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaPublicidadInteractiva);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("Tecla pulsada en pantalla publi imagen no interactiva: " + ReturnString);
            // F4 moves back one image and always shows it again; F8 and TIMEOUT both move forward,
            // but only F8 with hayMasPantallas true shows another image.
            if (ReturnString.equals("F4"))
            	indicePantalla--;
            if (ReturnString.equals("F8") || ReturnString.equals("TIMEOUT"))
            	indicePantalla++;
            // Example: on image 3 with more screens, F8 sets the index to 4 and shows imagen4,
            // while TIMEOUT also sets 4 but falls through to Fin.
            if (ReturnString.equals("F4") || (ReturnString.equals("F8") && hayMasPantallas)) {
            	DtgWallLog.trace ("Waits for a key: Return = " + ReturnString);
            	DtgWallLog.debug ("End Waits for a key");
            	return CMD_IMAGEN_NO_INTER3;
            }

            DtgWallLog.trace ("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug ("End Waits for a key");
            // Any other key, or F8 with no more screens, ends the route.
            return CMD_FIN2;
        } catch (Exception ReturnException) {
            DtgWallLog.trace ("Waits for a key: Return = " + ReturnString);
            DtgWallLog.debug ("Exception in Waits for a key");
            DtgJamLog.error("Wall Error", ReturnException);
            // A null result from waitAction makes equals throw, and this branch then ends the
            // route as well.
            return CMD_FIN2;
        }
    }

    //Tipo de campania? - Condition
    protected int Tipo_de_campania_5 () {
        try {
            DtgWallLog.debug ("Begin Tipo de campania?");

            ReturnString = Trans_PublicidadInteractiva.tipoPublicidad;
            // If tipoPublicidad is null, equals throws and the catch block below picks the image
            // branch.
            if (ReturnString.equals("01")) {
                DtgWallLog.trace ("Tipo de campania?: Return = " + ReturnString);
                DtgWallLog.debug ("End Tipo de campania?");
                return CMD_TEXTO_NO_INTER1;
            }

            DtgWallLog.trace ("Tipo de campania?: Return = " + ReturnString);
            DtgWallLog.debug ("End Tipo de campania?");
            // Any type other than "01" goes to the image sequence.
            return CMD_IMAGEN_NO_INTER3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace ("Tipo de campania?: Return = " + ReturnString);
            DtgWallLog.debug ("Exception in Tipo de campania?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IMAGEN_NO_INTER3;
        }
    }

 
}
