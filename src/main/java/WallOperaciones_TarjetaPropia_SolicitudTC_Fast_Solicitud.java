/*
 * Runs a loop of numbered steps in which the customer picks one of two programs and one of two
 * payment days for a card request, may type an email, and then either prints the choices to the
 * journal or leaves. Each step method returns the number of the next step, and executeWallVoid
 * dispatches it. The loop stops when a Fin step sets ReturnWall and returns -1: 2 after printing,
 * 1 after F4, 0 after a cancel. The chosen indexes stay in instance fields across passes. The
 * chosen codes, the email and the response code are written to the static Trans_SolicitudTC
 * fields, where later code can read them.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/* Wall Brick Begins */

public class WallOperaciones_TarjetaPropia_SolicitudTC_Fast_Solicitud implements JamWall
{
    /**
     * Error category used by every step's catch block; the step-by-step trace goes to DtgWallLog
     * instead.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger(); 

    /**
     * Mask name handed to the next sub-wall. Esperar_datos5 overwrites it for ESCAPE and TIMEOUT
     * so Op_Cancelada_Expulsa7 shows the matching cancel screen; otherwise it still holds the data
     * screen name set in Datos_de_Tarjeta4.
     */
    String Mascara = new String("");
    String Diario = new String("");

    /**
     * Index 0 or 1 of the chosen program and payment day, or -1 while nothing is chosen.
     * Esperar_datos5 sets them, Set_Image6 uses them to index the Trans_SolicitudTC arrays, and
     * Datos_de_Tarjeta4 uses them to decide whether continuing is allowed. Both start at -1 on
     * every run because execute builds a new instance.
     */
    int ProgramaSeleccionado = -1;
    int DiaSeleccionado = -1;

    /**
     * Step numbers for the dispatch switch; -1 is the stop value, so no step may be given that
     * number.
     */
    protected final static int CMD_BEGINBRICK0 = 0;
    protected final static int CMD_FIN_21 = 1;
    protected final static int CMD_FIN_12 = 2;
    protected final static int CMD_FIN_03 = 3;
    protected final static int CMD_DATOS_DE_TARJETA4 = 4;
    protected final static int CMD_ESPERAR_DATOS5 = 5;
    protected final static int CMD_SET_IMAGE6 = 6;
    protected final static int CMD_OP_CANCELADA_EXPULSA7 = 7;
    protected final static int CMD_INGRESO_CORREO8 = 8;
    protected final static int CMD_IMP__DATOS9 = 9;

    /**
     * Last results of sub-wall and screen calls, kept in fields so the catch blocks can log them
     * as well.
     */
    boolean Returnboolean;
    String ReturnString;
    int Returnint;
    int ReturnWall;

    //------------------------------------------------------------------------------
    // Define internal logger. This Logger will write to category
    // "WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_Fast_Solicitud"
    //------------------------------------------------------------------------------
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_Fast_Solicitud"); 


    //--------------------------------------
    // Constructor.
    //--------------------------------------
    public WallOperaciones_TarjetaPropia_SolicitudTC_Fast_Solicitud ()
    {
        DtgWallLog.debug("Executing constructor.");      
    }


    //--------------------------------------
    // Appl Init will call execute to start
    // executing the wall
    //--------------------------------------
    public void executeApplInit()
    {
        execute();
    }


    //--------------------------------------
    // Static method to execute the wall.
    //--------------------------------------
    public static int execute()
    {
        // A fresh instance per run, so the selection fields restart at -1, while Trans_SolicitudTC
        // keeps whatever earlier runs stored in it.
        WallOperaciones_TarjetaPropia_SolicitudTC_Fast_Solicitud Wall = new WallOperaciones_TarjetaPropia_SolicitudTC_Fast_Solicitud();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return Wall.ReturnWall;
    }


    //---------------------------------------
    // Main method for handling the commands
    //---------------------------------------
    public int executeWallVoid()
    {
        // Every step returns one of the constants above or -1, including from its catch block, so
        // the default branch is never reached and a step that throws still moves the loop on to a
        // fixed next step.
        int Command = CMD_BEGINBRICK0;

        DtgWallLog.debug("Begin executeWallVoid");

        do
		{
	        switch (Command)
            {
				case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_FIN_21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_21();
					break;

				case CMD_FIN_12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_12();
					break;

				case CMD_FIN_03:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_03();
					break;

				case CMD_DATOS_DE_TARJETA4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Datos de Tarjeta");
					Command = Datos_de_Tarjeta4();
					break;

				case CMD_ESPERAR_DATOS5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar datos");
					Command = Esperar_datos5();
					break;

				case CMD_SET_IMAGE6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Image");
					Command = Set_Image6();
					break;

				case CMD_OP_CANCELADA_EXPULSA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa7();
					break;

				case CMD_INGRESO_CORREO8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Ingreso correo");
					Command = Ingreso_correo8();
					break;

				case CMD_IMP__DATOS9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Datos");
					Command = Imp__Datos9();
					break;

                default:
					break;
			}
        }
        while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;
    }

    //******************************************
    //			Begin definition			
    //******************************************

    protected int BeginBrick0 ()
    {
		int Command = CMD_BEGINBRICK0; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin BeginBrick");

            // Seeds the default response pair before any input. TIMEOUT writes the same pair
            // again, and the email cancel in Ingreso_correo8 is the only place that replaces it
            // with another code.
            Trans_SolicitudTC.CodigoRespuesta = "0001";
            Trans_SolicitudTC.DescripcionRespuesta = "ING.DAT:DEFAULT";
            Command = CMD_DATOS_DE_TARJETA4;

            DtgWallLog.debug("End BeginBrick");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
            return CMD_DATOS_DE_TARJETA4;
		}
    }


    protected int Fin_21 ()
    {
		int Command = CMD_FIN_21; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Fin 2");

            // Each Fin step sets the exit code and returns -1, the only value that ends
            // executeWallVoid's loop.
            ReturnWall = 2;

            Command = -1; // End of wall

            DtgWallLog.debug("End Fin 2");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ex);
            return -1;
		}
    }


    protected int Fin_12 ()
    {
		int Command = CMD_FIN_12; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Fin 1");

            ReturnWall = 1;

            Command = -1; // End of wall

            DtgWallLog.debug("End Fin 1");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ex);
            return -1;
		}
    }


    protected int Fin_03 ()
    {
		int Command = CMD_FIN_03; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Fin 0");

            ReturnWall = 0;

            Command = -1; // End of wall

            DtgWallLog.debug("End Fin 0");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ex);
            return -1;
		}
    }


    protected int Datos_de_Tarjeta4 ()
    {
		int Command = CMD_DATOS_DE_TARJETA4; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Datos de Tarjeta");

            // This step runs again after every option key and after email entry, so the mask is
            // reloaded from scratch each time. Set_Image6 must then repaint the selections held in
            // the fields.
            Trans_SolicitudTC.setDatosSolicitud();

            Mascara = "Cliente_SolicitudTC_Fast_Solicitud";

            DtgWallLog.trace("Datos de Tarjeta: Parameter 1 = " + Mascara);

            // Loads the mask; Peripheral.Screen.show is called later, in Set_Image6, after the
            // selected items are painted.
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute (Mascara);

            Menus.inicializar();

            // Disponibilidad de Programa y Dia de Pago por selección previa del cliente
            Trans_SolicitudTC.ProgramaDisponible();
            Trans_SolicitudTC.DiaPagoDisponible();

            // Si las opciones se encuentran deshabilitadas:
            if ((ProgramaSeleccionado == -1) || (DiaSeleccionado == -1) || (Trans_SolicitudTC.Correo.equals("")))
            {
                // Se ocultan las imágenes del botón continuar
	            Peripheral.Screen.executeCommand("BotonContinuar","SetImageName", "BT_DerechoPlomo_On.png");
	            // Greys out continue whenever a program, a day or an email is missing, and
	            // disables F8 together with the line above. On the first pass both indexes are -1,
	            // so this block always runs then.
	            Peripheral.Screen.executeCommand("TextoContinuar","SetForeground", Menus.COLOR_OCULTAR);
	            Peripheral.Screen.executeCommand("IconoContinuar","SetImageName", "IC_B_FlechaDerecha_Plomo.png");
                // Deshabilita la Tecla de programacion 8
                Menus.deshabilitarTecla("F8");
            }

            // Si se ha ingresado algún correo se oculta el mensaje de ingresar correo
            if (!Trans_SolicitudTC.Correo.equals("")) Peripheral.Screen.executeCommand("TextoIngresaCorreo", "Hide", null);
            
            // Se deshabilitan teclas
            if (!Menus.Teclas.equals(""))
            {
                // The key list is applied only after the F8 step above; when the list is empty,
                // disableKeys is not called.
                log.debug("Teclas a deshabilitar: " + Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }

            // Both this path and the catch block go on to Set_Image6.
            Command = CMD_SET_IMAGE6;

            DtgWallLog.trace("Datos de Tarjeta: Return = " + Returnboolean);

            DtgWallLog.debug("End Datos de Tarjeta");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.trace("Datos de Tarjeta: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Datos de Tarjeta");
			DtgJamLog.error("Wall Error", ex);
            return CMD_SET_IMAGE6;
		}
    }


    protected int Esperar_datos5 ()
    {
		int Command = CMD_ESPERAR_DATOS5; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Esperar datos");

            //Timeout PantallaMenu
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

            // Wait for a Screen action
            ReturnString = Peripheral.Screen.waitAction();
            
            log.debug("Tecla presionada " + ReturnString);

            // A and B pick program 0 or 1; D and E pick day 0 or 1; any other key leaves both
            // indexes unchanged. Example: pressing E after A keeps ProgramaSeleccionado at 0 and
            // sets DiaSeleccionado to 1.
            if (ReturnString.equals("LETRAAF"))
            {
                ProgramaSeleccionado = 0;
            }
            else if(ReturnString.equals("LETRABF"))
            {
                ProgramaSeleccionado = 1;
            }
            else if(ReturnString.equals("LETRADF"))
            {
                DiaSeleccionado = 0;
            }
            else if(ReturnString.equals("LETRAEF"))
            {
                DiaSeleccionado = 1;
            }
 
            // Tecla Escape: Cancela Seleccion de Datos
            if (ReturnString.equals("ESCAPE")) 
            {
                // Picks the cancel screen and journal text that Op_Cancelada_Expulsa7 passes on;
                // both ESCAPE and TIMEOUT later fall to the final else branch.
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION DE DATOS CANCELADA POR CLIENTE";
            } 
            // Time Out: se cancela la seleccion de datos
            else if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION DE DATOS";
                // Writes again the same default response pair set in BeginBrick0.
                Trans_SolicitudTC.CodigoRespuesta = "0001";
                Trans_SolicitudTC.DescripcionRespuesta = "ING.DAT:DEFAULT";
            }						 

            // Statistics use event group 83 with one code per key; keys not listed here record
            // nothing.
            if (ReturnString.equals("LETRAAF")||ReturnString.equals("LETRABF"))
            {
                 // This compares the program code stored by Set_Image6 on an earlier pass, not the
                 // index just set above.
                 if (Trans_SolicitudTC.ProgramaSeleccionado.equals("PV")) StatisticLog.setEvent(83,221);
                 else if (Trans_SolicitudTC.ProgramaSeleccionado.equals("LM")) StatisticLog.setEvent(83,222);
            }
            else if (ReturnString.equals("LETRACF"))
            {
                StatisticLog.setEvent(83,223);
            }
            else if (ReturnString.equals("LETRADF"))
            {
                StatisticLog.setEvent(83,224);
            }
            else if (ReturnString.equals("LETRAEF"))
            {
                StatisticLog.setEvent(83,225);
            }
            else if (ReturnString.equals("ESCAPE"))
            {
                StatisticLog.setEvent(83,39);
            }
            else if (ReturnString.equals("TIMEOUT"))
            {
                StatisticLog.setEvent(83,0);
            }


            // F4 ends the run with exit 1, and F8 goes on to print. Datos_de_Tarjeta4 disables F8
            // while a choice or the email is missing.
            if (ReturnString.equals("F4"))
            {
                Command = CMD_FIN_12;

                DtgWallLog.trace("Esperar datos: Return = " + ReturnString);

                DtgWallLog.debug("End Esperar datos");

                return Command;
            }
            else if (ReturnString.equals("F8"))
            {
                Command = CMD_IMP__DATOS9;

                DtgWallLog.trace("Esperar datos: Return = " + ReturnString);

                DtgWallLog.debug("End Esperar datos");

                return Command;
            }
            else if (ReturnString.matches("LETRAAF|LETRABF|LETRADF|LETRAEF"))
            {
                // Option keys loop back through Datos_de_Tarjeta4 so the screen is rebuilt with
                // the new selection.
                Command = CMD_DATOS_DE_TARJETA4;

                DtgWallLog.trace("Esperar datos: Return = " + ReturnString);

                DtgWallLog.debug("End Esperar datos");

                return Command;
            }
            else if (ReturnString.equals("LETRACF"))
            {
                // C opens the email entry.
                Command = CMD_INGRESO_CORREO8;

                DtgWallLog.trace("Esperar datos: Return = " + ReturnString);

                DtgWallLog.debug("End Esperar datos");

                return Command;
            }
            else
            {
            // ESCAPE, TIMEOUT and any unlisted key all end here. For an unlisted key, Mascara and
            // Global.LineaADiario keep their earlier values.
            Command = CMD_OP_CANCELADA_EXPULSA7;

            DtgWallLog.trace("Esperar datos: Return = " + ReturnString);

            DtgWallLog.debug("End Esperar datos");

                return Command;	
            }
		}
		catch (Exception ex)
		{
        DtgWallLog.trace("Esperar datos: Return = " + ReturnString);

        DtgWallLog.debug("Exception in Esperar datos");

        DtgJamLog.error("Wall Error", ex);

            // An exception while waiting or comparing also takes the cancel path.
            return CMD_OP_CANCELADA_EXPULSA7;	
		}
    }


    protected int Set_Image6 ()
    {
		int Command = CMD_SET_IMAGE6; // Brick Command	
        String icono;

        try
        {
            DtgWallLog.debug("Begin Set Image");

            // Copies the name and code at the chosen index into Trans_SolicitudTC, so
            // NombresPrograma, CodigoPrograma and ImagenPrograma need an entry at that index. If
            // one is missing, the exception skips straight to the catch and show() is not called.
            if (ProgramaSeleccionado != -1)
            {
                // Define el Programa Seleccionado en Global.        
                Trans_SolicitudTC.NombrePrograma = Trans_SolicitudTC.NombresPrograma[ProgramaSeleccionado];
                Trans_SolicitudTC.ProgramaSeleccionado = Trans_SolicitudTC.CodigoPrograma[ProgramaSeleccionado];
                // Pinta el Programa seleccionado
                Peripheral.Screen.executeCommand ("BotonPrograma" + ProgramaSeleccionado, "SetImageName", "BT_Central_Programa_On.png");

                // Variable para definir imagen a setear. 
                icono = Trans_SolicitudTC.ImagenPrograma[ProgramaSeleccionado];

                // Si existe imagen para pintar.
                if(!icono.equals(""))
                {
                    // Keeps the characters from index 8 up to seven before the end, then appends
                    // On.png. For a 20-character name that is characters 8 to 12 plus the suffix.
                    // Names shorter than 15 characters throw, and the catch then skips show().
                    icono = icono.substring(8,icono.length()-7) + "On.png";

                    Peripheral.Screen.executeCommand ("ImagenPrograma" + ProgramaSeleccionado, "SetImageName", icono); 
                }
               
            }

            // Same pattern for the payment day: the FechaPago entry at the chosen index becomes
            // the stored day, and its button, text and icon are painted.
            if (DiaSeleccionado != -1)
            {
            	// Define el Dia de Pago seleccionado en Global.
                Trans_SolicitudTC.DiaSeleccionado = Trans_SolicitudTC.FechaPago[DiaSeleccionado];
                // Pinta el Dia de Pago seleccionado, su texto y el icono del calendario
	            Peripheral.Screen.executeCommand ("BotonDiaPago" + DiaSeleccionado, "SetImageName", "BT_Central_EligeFecha_On.png");
	            Peripheral.Screen.executeCommand ("TextoDiaPago" + DiaSeleccionado, "SetForeground", Menus.COLOR_BLANCO);
	            Peripheral.Screen.executeCommand ("IconoDiaPago" + DiaSeleccionado, "SetImageName", "IC_I_Calendario_On.png");
            }

            // The screen is shown here, after the selections are painted; Esperar_datos5 then
            // waits on it.
            Peripheral.Screen.show();

            Command = CMD_ESPERAR_DATOS5;

            DtgWallLog.debug("End Set Image");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Set Image");
			DtgJamLog.error("Wall Error", ex);
            return CMD_ESPERAR_DATOS5;
		}
    }


    protected int Op_Cancelada_Expulsa7 ()
    {
		int Command = CMD_OP_CANCELADA_EXPULSA7; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

            // Passes the cancel screen, info timeout and journal line to the shared cancel
            // sub-wall. Its result is ignored, and the run always ends with exit 0.
            WallGeneral_OpCancelada_General.execute (Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

            Command = CMD_FIN_03;

            DtgWallLog.debug("End Op.Cancelada Expulsa");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ex);
            return CMD_FIN_03;
		}
    }


    protected int Ingreso_correo8 ()
    {
		int Command = CMD_INGRESO_CORREO8; // Brick Command	

        try
        {
            DtgWallLog.debug("Begin Ingreso correo");

            // The keyboard sub-wall gets a 50-character limit and data type C, and the typed text
            // is read back from Global.Campo.
            String TituloIngresoCorreo = JamStringTable.getText("SolicitudTC_IngresaCorreoTitulo",JamApplGlobal.Language);
            int Longitud = 50;
            String TipoDato = "C";

            DtgWallLog.trace("Ingreso correo: Parameter 1 = " + TituloIngresoCorreo);
            DtgWallLog.trace("Ingreso correo: Parameter 2 = " + Longitud);
            DtgWallLog.trace("Ingreso correo: Parameter 3 = " + TipoDato);

            // Result 2 with non-empty text stores the email. Result 0 sets response code 0003.
            // Result 1, or 2 with empty text, keeps any earlier email. Group 89 statistics are
            // recorded only for results 2, 1 and 0.
            Returnint = WallManejo_Teclado.execute (TituloIngresoCorreo, Longitud, TipoDato);

            // Si se ingresó correo se guarda en Trans_SolicitudTC para uso de la transacción
            if((!Global.Campo.equals("")) && (Returnint == 2))      Trans_SolicitudTC.Correo = Global.Campo;
            // Si se cancela se registra el codigo de respuesta de ingreso de correo
            if(Returnint == 0)
            {
                Trans_SolicitudTC.CodigoRespuesta = "0003";
                Trans_SolicitudTC.DescripcionRespuesta = "ING.DAT:EMAIL";
            }

            // Estadistica
            if (Returnint == 2)       StatisticLog.setEvent(89,243);
            else if (Returnint == 1)   StatisticLog.setEvent(89,242);
            else if (Returnint == 0) StatisticLog.setEvent(89,39);

            // Only result 0 ends the run, with exit 0; any other result, and an exception, return
            // to the data screen.
            if (Returnint == 0) Command = CMD_FIN_03;
            else Command = CMD_DATOS_DE_TARJETA4;

            DtgWallLog.trace("Ingreso correo: Return = " + Returnint);

            DtgWallLog.debug("End Ingreso correo");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.trace("Ingreso correo: Return = " + Returnint);

            DtgWallLog.debug("Exception in Ingreso correo");

            DtgJamLog.error("Wall Error", ex);

            return CMD_DATOS_DE_TARJETA4;
		}
    }


    protected int Imp__Datos9 ()
    {
		int Command = CMD_IMP__DATOS9; // Brick Command	
        String fecha;

        try
        {
            DtgWallLog.debug("Begin Imp. Datos");

            log.debug("Programa seleccionado: " + Trans_SolicitudTC.ProgramaSeleccionado + " D\u00eda de pago: " + Trans_SolicitudTC.DiaSeleccionado + "/Mes Correo: " + Trans_SolicitudTC.Correo);

            JamValidatorDate dv = new JamValidatorDate();
            // Formats the system time with the pattern below, then adds a space so each journal
            // line begins with the timestamp followed by a space.
            fecha = dv.getString(Global.FechaSistema,"DD/MM/YY hh:mm:ss");
            fecha = fecha + " ";

            // Se imprimen programa, fecha de pago y correo en el diario
            Global.MultiLineaADiario[0] = fecha +"PROGRAMA: " + Trans_SolicitudTC.NombrePrograma + " DIA PAGO: " + Trans_SolicitudTC.DiaSeleccionado + "/MES";
            // Fills two lines to match the General_Lineas2 mask; the email goes through
            // Global.enmascararCorreo instead of being printed as typed.
            Global.MultiLineaADiario[1] = fecha +"CORREO: " + Global.enmascararCorreo(Trans_SolicitudTC.Correo);
            
            Mascara = "General_Lineas2";

            DtgWallLog.trace("Imp. Datos: Parameter 1 = " + Mascara);

            // After printing, the run ends with exit 2, whether or not the print threw.
            WallManejo_Diario_Imprimir.execute (Mascara);

            Command = CMD_FIN_21;

            DtgWallLog.debug("End Imp. Datos");

            return Command;
        }
		catch (Exception ex)
		{
            DtgWallLog.debug("Exception in Imp. Datos");
			DtgJamLog.error("Wall Error", ex);
            return CMD_FIN_21;
		}
    }


}
/* End Wall Code */
