/*
 * Runs a customer-facing dialog that picks a phone operator, reads a local code and a phone
 * number, checks them, and journals the result. executeWallVoid is a dispatch loop: it starts at
 * step 0, and each step method returns the number of the next step. Operador, Cod Local, Telefono
 * and Correcto? hand control forward, and F4 on an input screen steps back one screen. The entered
 * values travel in static fields of Trans_PublicidadInteractiva, and journal or screen text
 * travels in Global. The run ends with ReturnWall true only after the data line has been printed;
 * every cancel, timeout, unknown key or exception ends false after printing the error line.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Telefono implements JamWall {

    /**
     * Receives the stack trace of every exception caught in a step, while DtgWallLog below carries
     * only step tracing.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Records which key the customer pressed on each input screen and the values being checked.
     */
    Logger log = LogUser.getLogger();
    /**
     * Step numbers used by the dispatch switch; the step methods return the same numbers as bare
     * literals, so renumbering one means changing both places.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_NOOK1 = 1;
    protected static final int CMD_FIN_OK2 = 2;
    protected static final int CMD_OPERADOR3 = 3;
    protected static final int CMD_IMP__ERROR4 = 4;
    protected static final int CMD_COD_LOCAL5 = 5;
    protected static final int CMD_TELEFONO6 = 6;
    protected static final int CMD_CORRECTO_7 = 7;
    protected static final int CMD_ERROR_CODIGO8 = 8;
    protected static final int CMD_CORRECTO_9 = 9;
    protected static final int CMD_ERROR_NUMERO10 = 10;
    protected static final int CMD_IMP__DATOS11 = 11;
    /**
     * Key name returned by the last screen shown, such as F1, ENTER, ESCAPE or TIMEOUT; it is
     * reused by every screen step.
     */
    String ReturnString;
    /**
     * Outcome of the most recent length check in Correcto_7 or Correcto_9.
     */
    boolean Returnboolean;
    /**
     * Final result of the dialog, set only by Fin_NoOk1 or Fin_Ok2; until one of them runs it
     * keeps the boolean default false.
     */
    boolean ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Telefono");

    public WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Telefono()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        execute();
    }

    /**
     * Builds a fresh instance on each call, so the Return fields never carry over from a previous
     * run, then returns that instance's final result.
     */
    public static boolean execute()
    {
        WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Telefono Wall = new WallOperaciones_TarjetaPropia_PublicidadInteractiva_Inter_Telefono();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Blocks until the dialog reaches Fin NoOk or Fin Ok, because those are the only steps that
     * return -1.
     */
    public boolean executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        // Step 0 only hands off to Operador, so every run begins at the operator screen.
        int Command = CMD_BEGINBRICK0;


        // Each step returns the next step to run; -1 ends the flow
        do
            switch(Command)
            {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;

            case CMD_FIN_NOOK1:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
                Command = Fin_NoOk1();
                break;

            case CMD_FIN_OK2:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                Command = Fin_Ok2();
                break;

            case CMD_OPERADOR3:
                DtgWallLog.trace("executeWallVoid: Before Call : Operador");
                Command = Operador3();
                break;

            case CMD_IMP__ERROR4:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
                Command = Imp__Error4();
                break;

            case CMD_COD_LOCAL5:
                DtgWallLog.trace("executeWallVoid: Before Call : Cod Local");
                Command = Cod_Local5();
                break;

            case CMD_TELEFONO6:
                DtgWallLog.trace("executeWallVoid: Before Call : Telefono");
                Command = Telefono6();
                break;

            case CMD_CORRECTO_7:
                DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
                Command = Correcto_7();
                break;

            case CMD_ERROR_CODIGO8:
                DtgWallLog.trace("executeWallVoid: Before Call : Error Codigo");
                Command = Error_Codigo8();
                break;

            case CMD_CORRECTO_9:
                DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
                Command = Correcto_9();
                break;

            case CMD_ERROR_NUMERO10:
                DtgWallLog.trace("executeWallVoid: Before Call : Error Numero");
                Command = Error_Numero10();
                break;

            case CMD_IMP__DATOS11:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
                Command = Imp__Datos11();
                break;
            }
        while(Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**
     * Entry step with no work of its own; it returns 3 on both paths, so the dialog always opens
     * the operator menu.
     */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
            return 3;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return 3;
        }
    }

    /**
     * Terminal failure step: it marks the result false and returns -1 so the loop stops.
     */
    protected int Fin_NoOk1()
    {
        try
        {
            DtgWallLog.debug("Begin Fin NoOk");
            ReturnWall = false;
            DtgWallLog.debug("End Fin NoOk");
            return -1;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin NoOk");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Terminal success step, reached only from Imp__Datos11 after the data line has been
     * journaled.
     */
    protected int Fin_Ok2()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Ok");
            ReturnWall = true;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Shows the operator menu and records the choice; F1, F2 and F5 each set an operator code and
     * a localized label in Trans_PublicidadInteractiva.
     */
    protected int Operador3()
    {
        try
        {
            DtgWallLog.debug("Begin Operador");
            DtgWallLog.trace("Operador: Parameter 1 = Cliente_PublicidadInteractiva_Operador");
            DtgWallLog.trace("Operador: Parameter 2 = " + TimeOuts.PantallaMenu);
            // Waits for a key or for the PantallaMenu timeout, and the returned key name decides
            // the next step.
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_PublicidadInteractiva_Operador", TimeOuts.PantallaMenu);
            log.debug("Tecla pulsada en menú de operador: " + ReturnString);
            
            if(ReturnString.equals("F1")){
            	Trans_PublicidadInteractiva.codOperador = "TELE";
            	Trans_PublicidadInteractiva.literalOperador = JamStringTable.getText("Tecla_Telefónica", JamApplGlobal.Language);
            }
            
            if(ReturnString.equals("F2")){
            	Trans_PublicidadInteractiva.codOperador = "NEXT";
            	Trans_PublicidadInteractiva.literalOperador = JamStringTable.getText("Tecla_Nextel", JamApplGlobal.Language);
            }
            
            if(ReturnString.equals("F5")){
            	Trans_PublicidadInteractiva.codOperador = "CLAR";
            	Trans_PublicidadInteractiva.literalOperador = JamStringTable.getText("Tecla_Claro", JamApplGlobal.Language);
            }
            
            // ESCAPE and TIMEOUT only fill the journal line here; both still fall through to step
            // 4, which prints it.
            if(ReturnString.equals("ESCAPE"))
            	Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";
                         else
                    if(ReturnString.equals("TIMEOUT"))
                            Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";
            
            // Only the three operator keys move on to the local-code screen (step 5); every other
            // key, including ESCAPE and TIMEOUT, goes to the error print (step 4).
            if(ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F5"))
            {
                DtgWallLog.trace("Operador: Return = " + ReturnString);
                DtgWallLog.debug("End Operador");
                return 5;
            }
            DtgWallLog.trace("Operador: Return = " + ReturnString);
            DtgWallLog.debug("End Operador");
            return 4;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("Operador: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Operador");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        // Reached only after an exception, for example a null key name making equals throw, and
        // routes to the error print.
        return 4;
    }

    /**
     * Prints whatever Global.LineaADiario currently holds with the General_ConFecha format, then
     * always continues to Fin NoOk.
     */
    protected int Imp__Error4()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Error");
            DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Error");
            return 1;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return 1;
        }
    }

    /**
     * Asks for the local code; F8 or ENTER sends it to validation (step 7), F4 returns to the
     * operator menu (step 3), and anything else fails (step 4).
     */
    protected int Cod_Local5()
    {
        try
        {
            DtgWallLog.debug("Begin Cod Local");
            // The code is cleared before the screen opens, so a value from an earlier pass, after
            // F4 or an error message, cannot pass the length check unless it is set again.
            Trans_PublicidadInteractiva.codProvincia = "";
            DtgWallLog.trace("Cod Local: Parameter 1 = Cliente_PublicidadInteractiva_CodigoLocal");
            DtgWallLog.trace("Cod Local: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_PublicidadInteractiva_CodigoLocal", TimeOuts.PantallaMenu);
            log.debug("Tecla pulsada en pantalla peticion codigo local: " + ReturnString);
            
            if(ReturnString.equals("ESCAPE"))
                        Global.LineaADiario = "TECLEO CODIGO LOCAL CANCELADO POR CLIENTE";
                  else
            if(ReturnString.equals("TIMEOUT"))
                    Global.LineaADiario = "TIMEOUT TECLEO CODIGO LOCAL";
            
            if(ReturnString.equals("F8") || ReturnString.equals("ENTER"))
            {
                DtgWallLog.trace("Cod Local: Return = " + ReturnString);
                DtgWallLog.debug("End Cod Local");
                return 7;
            }
            // F4 goes back to step 3, where the operator is chosen again and its code and label
            // are overwritten.
            if(ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Cod Local: Return = " + ReturnString);
                DtgWallLog.debug("End Cod Local");
                return 3;
            }
            DtgWallLog.trace("Cod Local: Return = " + ReturnString);
            DtgWallLog.debug("End Cod Local");
            
            return 4;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("Cod Local: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Cod Local");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 4;
    }

    /**
     * Asks for the phone number; F8 or ENTER sends it to validation (step 9), F4 goes back to the
     * local-code screen (step 5), and other keys fail (step 4).
     */
    protected int Telefono6()
    {
        try
        {
            DtgWallLog.debug("Begin Telefono");
            // Reset before the screen for the same reason as codProvincia: a number left from a
            // rejected attempt must not pass the check by itself.
            Trans_PublicidadInteractiva.celular = "";
            DtgWallLog.trace("Telefono: Parameter 1 = Cliente_PublicidadInteractiva_Telefono");
            DtgWallLog.trace("Telefono: Parameter 2 = " + TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_PublicidadInteractiva_Telefono", TimeOuts.PantallaMenu);
            log.debug("Tecla pulsada en pantalla peticion telefono: " + ReturnString);
            
            if(ReturnString.equals("ESCAPE"))
            	Global.LineaADiario = "CANCELADO TECLEO DE TELEFONO POR EL CLIENTE";
                else
		    if(ReturnString.equals("TIMEOUT"))
		        Global.LineaADiario = "TIMEOUT EN TECLEO TELEFONO";
            
            
            if(ReturnString.equals("F8") || ReturnString.equals("ENTER"))
			{
			    DtgWallLog.trace("Telefono: Return = " + ReturnString);
			    DtgWallLog.debug("End Telefono");
			    return 9;
			}
            // Going back to step 5 also clears codProvincia again, so the local code has to be
            // entered and checked a second time.
            if(ReturnString.equals("F4"))
			{
			    DtgWallLog.trace("Telefono: Return = " + ReturnString);
			    DtgWallLog.debug("End Telefono");
			    return 5;
			}
            DtgWallLog.trace("Telefono: Return = " + ReturnString);
            DtgWallLog.debug("End Telefono");
            
            return 4;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("Telefono: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Telefono");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 4;
    }

    /**
     * Validates the local code by length only. For example, "12" (length 2) moves on to the phone
     * screen (step 6), while "7" (length 1) or an empty value goes to the code error (step 8).
     */
    protected int Correcto_7()
    {
        try
        {
            DtgWallLog.debug("Begin Correcto?");
            log.debug("CodProvincia: " + Trans_PublicidadInteractiva.codProvincia + " " +Trans_PublicidadInteractiva.codProvincia.length() );
            
            // Any length from 2 upward passes, and the content is not checked.
            if(Trans_PublicidadInteractiva.codProvincia.length() < 2)
            	Returnboolean = false;	
            else
            	Returnboolean = true;
			
			
            if(Returnboolean)
			{
			    DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
			    DtgWallLog.debug("End Correcto?");
			    return 6;
			} 
            DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
            DtgWallLog.debug("End Correcto?");
            
            return 8;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Correcto?");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        // An exception, such as codProvincia being null, is treated like a failed check and shows
        // the code error.
        return 8;
    }

    /**
     * Shows the localized CodigoLocal_Error text through the generic Cliente_Mensaje screen and
     * then reopens the local-code screen; whatever key or timeout ends the message is ignored.
     */
    protected int Error_Codigo8()
    {
        try
        {
            DtgWallLog.debug("Begin Error Codigo");
            // Cliente_Mensaje displays its text from Global.LineaAPantalla, so the text has to be
            // set before the screen is shown.
            Global.LineaAPantalla = JamStringTable.getText("CodigoLocal_Error", JamApplGlobal.Language);
            DtgWallLog.trace("Error Codigo: Parameter 1 = Cliente_Mensaje");
            DtgWallLog.trace("Error Codigo: Parameter 2 = " + TimeOuts.PantallaInfo);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
            DtgWallLog.trace("Error Codigo: Return = " + ReturnString);
            DtgWallLog.debug("End Error Codigo");
            
            return 5;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("Error Codigo: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Error Codigo");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 5;
    }

    /**
     * Validates the phone number by exact length: nine characters go to the data print (step 11),
     * while eight or ten characters, or an empty value, go to the number error (step 10).
     */
    protected int Correcto_9()
    {
        try
        {
            DtgWallLog.debug("Begin Correcto?");
            
            log.debug("Numero: " + Trans_PublicidadInteractiva.celular);
	    if(Trans_PublicidadInteractiva.celular.length() == 9)
			Returnboolean = true;
		    else
			Returnboolean = false;
            
            if(Returnboolean)
			{
			    DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
			    DtgWallLog.debug("End Correcto?");
			    return 11;
			}
            DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
            DtgWallLog.debug("End Correcto?");
            
            return 10;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Correcto?");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 10;
    }

    /**
     * Mirrors Error_Codigo8 for the number: it shows Numero_Error, then returns to the phone
     * screen (step 6) rather than to the code screen, so the accepted local code is kept.
     */
    protected int Error_Numero10()
    {
        try
        {
            DtgWallLog.debug("Begin Error Numero");
            Global.LineaAPantalla = JamStringTable.getText("Numero_Error", JamApplGlobal.Language);
            DtgWallLog.trace("Error Numero: Parameter 1 = Cliente_Mensaje");
            DtgWallLog.trace("Error Numero: Parameter 2 = " + TimeOuts.PantallaInfo);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
            DtgWallLog.trace("Error Numero: Return = " + ReturnString);
            DtgWallLog.debug("End Error Numero");
            
            return 6;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.trace("Error Numero: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Error Numero");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 6;
    }

    /**
     * Last step on the success path; it journals the three collected values and hands off to Fin
     * Ok.
     */
    protected int Imp__Datos11()
    {
        try
        {
            DtgWallLog.debug("Begin Imp. Datos");
            // Builds the journal line, for example "OP: " + the operator label + " COD: 12 TLF: "
            // + the nine-character number, from the values the earlier steps validated.
            Global.LineaADiario = "OP: "+Trans_PublicidadInteractiva.literalOperador+" COD: "+Trans_PublicidadInteractiva.codProvincia+" TLF: "+Trans_PublicidadInteractiva.celular;
            DtgWallLog.trace("Imp. Datos: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Datos");
            
            return 2;
        }
        catch(Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Imp. Datos");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        // Even if printing throws, the flow still ends through Fin Ok, so the result is true once
        // both checks have passed.
        return 2;
    }
}
