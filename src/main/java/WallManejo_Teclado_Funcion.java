import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import java.awt.Color;

import org.apache.log4j.Logger;

public class WallManejo_Teclado_Funcion implements JamWall
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    //********************************************************************
    //* Logger
    Logger log = LogUser.getLogger();
    
    /**
     * Per-run state: Mascara is the current or cancel mask, DatoValido keeps the error shown for
     * one redraw, count is the cursor index, and TeclaPresionada is the last numeric key.
     */
    String Mascara = "";
    boolean DatoValido = true;
    int count = 0;
    String TeclaPresionada = "";
    String[] Teclas;
    int[] TeclasSubir;
    int[] TeclasBajar;
    
    //********************************************************************
    //* Command Constants
    //* Names of constants for Bricks
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_VOLVER1 = 1;
    protected static final int CMD_TECLADO2 = 2;
    protected static final int CMD_ESPERAR_TECLA3 = 3;
    protected static final int CMD_FIN_OK4 = 4;
    protected static final int CMD_CANCELAR5 = 5;
    protected static final int CMD_OP_CANCELADA_EXPULSA6 = 6;
    protected static final int CMD_VALIDAR_7 = 7;
    protected static final int CMD_TECLA8 = 8;
    
    //********************************************************************
    //* Variable declaration
    //* Variable for internal use in walls
    boolean Returnboolean;
    String ReturnString;
    
    //********************************************************************
    //* Variable that hold the value returned by the Wall
    int ReturnWall;
    //* Parameters
    String Titulo;
    int LongitudCampo;
    String TipoDato;
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Teclado_Funcion");
    
    public WallManejo_Teclado_Funcion()
    {
       DtgWallLog.debug("Executing constructor.");
    }
    
    //******************************************************************************
    //* This method is executed when the current class is used as the
    //* Initial Application Wall.
    //******************************************************************************
    public void executeApplInit()
    {
       //* This is a Wall with parameters, so it can´t be Initial Application
       System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    
    //******************************************************************************
    //* This method is executed when the Workflow is called from Wall Interface
    //******************************************************************************
    public static int execute(String paramTitulo, int paramLongitudCampo, String paramTipoDato)
    {
        WallManejo_Teclado_Funcion Wall = new WallManejo_Teclado_Funcion();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Titulo = "+paramTitulo);
        DtgWallLog.trace("execute: Parameter LongitudCampo = "+paramLongitudCampo);
        DtgWallLog.trace("execute: Parameter TipoDato = "+paramTipoDato);
        Wall.Titulo = paramTitulo;
        Wall.LongitudCampo = paramLongitudCampo;
        Wall.TipoDato = paramTipoDato;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    //*********************************************************************
    //* Runs the bricks of the Workflow one after another until a brick
    //* returns -1
    //*********************************************************************
    public int executeWallVoid()
    {
        int Command = CMD_BEGINBRICK0;
        DtgWallLog.debug("Begin executeWallVoid");

        // Each brick returns the next command, and -1 ends the loop. A value with no case would
        // repeat forever, so every brick must return a listed command or -1.
        do
        {
            //* Extract an action to be executed depending on the 
            //* action returned by the previous brick
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_VOLVER1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver1();
                    break;
                case CMD_TECLADO2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Teclado");
                    Command = Teclado2();
                    break;
                case CMD_ESPERAR_TECLA3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla3();
                    break;
                case CMD_FIN_OK4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                    Command = Fin_OK4();
                    break;
                case CMD_CANCELAR5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancelar");
                    Command = Cancelar5();
                    break;
                case CMD_OP_CANCELADA_EXPULSA6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa6();
                    break;
                case CMD_VALIDAR_7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar?");
                    Command = Validar_7();
                    break;
                case CMD_TECLA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Tecla");
                    Command = Tecla8();
                    break;
           }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int BeginBrick0()
    {
        try
        {
            // Resets the shared field state so text from an earlier use of the keyboard does not
            // carry over.
            DtgWallLog.debug("Begin BeginBrick");
            Global.Campo = "";
            Global.LongitudRestanteCampo = LongitudCampo;
            Global.TituloPantalla = Titulo;
            DtgWallLog.debug("End BeginBrick");
            return CMD_TECLADO2;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return CMD_TECLADO2;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Volver1()
    {
        try
        {
            DtgWallLog.debug("Begin Volver");
            ReturnWall = 1;
            DtgWallLog.debug("End Volver");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return -1;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Teclado2()
    {
        try
        {
            DtgWallLog.debug("Begin Teclado");
            log.debug("Operacion: ["+Global.IdOperacion+"]");
            Menus.inicializar();
            // Only "C", "B" and the alphanumeric fallback load Teclas and the move tables. The "N"
            // and "T" masks leave them as they were, which is null on a fresh wall. A null
            // TipoDato throws here, the exception is logged, and the brick goes on to
            // Esperar_Tecla3 anyway.
            if (TipoDato.equals("N")) //**Numerico
                Mascara = "Cliente_Teclado_Funcion_Numerico";
            else if (TipoDato.equals("T")) //**Telefono
                Mascara = "Cliente_Teclado_Funcion_Telefono";
            else if (TipoDato.equals("C")) //**Email
            {
                Mascara = "Cliente_Teclado_Funcion_Correo";
                Teclas = Global.TECLAS_ALFANUMERICO_CORREO;
                TeclasSubir = Global.SUBIR_TECLADO_ALFANUMERICO_CORREO;
                TeclasBajar = Global.BAJAR_TECLADO_ALFANUMERICO_CORREO;
            }
            else if (TipoDato.equals("B")) //**Buscar
            {
                Mascara = "Cliente_Teclado_Funcion_Buscar";
                Teclas = Global.TECLAS_ALFANUMERICO;
                TeclasSubir = Global.SUBIR_TECLADO_ALFANUMERICO;
                TeclasBajar = Global.BAJAR_TECLADO_ALFANUMERICO;
            }
            else //**Alfanumerico
            {
                Mascara = "Cliente_Teclado_Funcion_Alfanumerico"; 
                Teclas = Global.TECLAS_ALFANUMERICO;
                TeclasSubir = Global.SUBIR_TECLADO_ALFANUMERICO;
                TeclasBajar = Global.BAJAR_TECLADO_ALFANUMERICO;
            }            
            // Text for the remaining length, built from Global.LongitudRestanteCampo. BeginBrick0
            // and a failed validation set it to LongitudCampo.
            Global.LiteralLongRestante = JamStringTable.getText("Teclado_LiteralMaximo", JamApplGlobal.Language)+" "+Global.LongitudRestanteCampo+" "+JamStringTable.getText("Teclado_LiteralCaracteres", JamApplGlobal.Language);
            DtgWallLog.trace("Teclado: Parameter 1 = "+Mascara);
            // Builds the mask without showing it, so the commands below change it before the
            // single show() at the end of this brick.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
            // DatoValido is false only for the first redraw after Validar_7 rejects the field.
            // That redraw keeps LiteralError visible, and the flag is set back so later redraws
            // hide it again.
            if (DatoValido)
                Peripheral.Screen.executeCommand("LiteralError", "Hide" , null);
            else
                DatoValido = true;
            // Highlights the key at the cursor position count.
            Peripheral.Screen.executeCommand("LETRA"+count, "SetBackgroundColor" , new Color(184, 184, 184));
            // The Ready button is greyed out and F8/ENTER are disabled while the field is empty,
            // or, for type "B", while it has fewer than 3 characters, so Validar_7 cannot be
            // reached with such input.
            if ((Global.Campo.equals(""))||(TipoDato.equals("B")&&(Global.Campo.length()<3)))
            {
                Peripheral.Screen.executeCommand("BotonListo", "SetImageName" , "BT_FuncionPlomo.png");
                Peripheral.Screen.executeCommand("TextoListo", "SetForeground" , Menus.COLOR_OCULTAR_TACTIL);
                Peripheral.Screen.executeCommand("IconoListo", "SetImageName" , "IC_B_FlechaDerechaInactivoNuevo.png");
                Menus.deshabilitarTecla("F8, ENTER");
            }    
            // Menus.Teclas is the list of keys gathered by deshabilitarTecla after
            // Menus.inicializar() at the start of this brick, so keys disabled on an earlier
            // redraw do not carry over.
            if (!Menus.Teclas.equals(""))
            {
                log.debug("Deshabilitar teclas: "+Menus.Teclas);
                Peripheral.Screen.disableKeys(Menus.Teclas);
            }    
            if (Global.IdOperacion==27)
            {
                log.debug("Ocultado breadcrumb");
                Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide" , null);
                Peripheral.Screen.executeCommand("ImagenOperacion", "Hide" , null);
            }    
            Peripheral.Screen.show();
            DtgWallLog.trace("Teclado: Return = "+Returnboolean);
            DtgWallLog.debug("End Teclado");
            return CMD_ESPERAR_TECLA3;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Teclado: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Teclado");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return CMD_ESPERAR_TECLA3;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Esperar_Tecla3()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            // The cancel mask and the journal line are chosen before branching, because
            // Op_Cancelada_Expulsa6 reads Mascara and Global.LineaADiario.
            if (ReturnString.equals("ESCAPE"))
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA POR CLIENTE EN INGRESO DE CAMPO";           
            }    
            else if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INGRESO DE CAMPO";   
            }    
            // F8/ENTER validate, ESCAPE/TIMEOUT cancel, F4 returns, and any other action is
            // treated as a keyboard key. If waitAction returns null, the exception also leads to
            // Tecla8.
            if (ReturnString.equals("F8")||ReturnString.equals("ENTER"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VALIDAR_7;
            }    
            else if (ReturnString.equals("ESCAPE")||ReturnString.equals("TIMEOUT"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_OP_CANCELADA_EXPULSA6;
            }    
            else if (ReturnString.equals("F4"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_VOLVER1;
            }    
            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_TECLA8;
            }    
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return CMD_TECLA8;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Fin_OK4()
    {
        try
        {
            DtgWallLog.debug("Begin Fin OK");
            // Result codes returned by execute: 2 field accepted, 1 back (F4), 0 cancelled.
            // ReturnWall stays 0 if no end brick sets it.
            ReturnWall = 2;
            DtgWallLog.debug("End Fin OK");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Fin OK");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return -1;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Cancelar5()
    {
        try
        {
            DtgWallLog.debug("Begin Cancelar");
            ReturnWall = 0;
            DtgWallLog.debug("End Cancelar");
            return -1;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Cancelar");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return -1;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Op_Cancelada_Expulsa6()
    {
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
            // Shows the cancel screen chosen in Esperar_Tecla3, then ends the wall with result 0
            // through Cancelar5.
            WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_CANCELAR5;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return CMD_CANCELAR5;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Validar_7()
    {
        try
        {
            DtgWallLog.debug("Begin Validar?");
            Returnboolean = true;
            //**Validacion de Tipos de Campo
            switch (TipoDato)
            {
                // Validar numeros telefonicos
                case "T":
                    Returnboolean = Util_Translator.ValidarTelefono(Global.Campo);
                    log.debug("Validacion de Teléfono: "+Returnboolean);
                    break;
                // Validar CORREOS ELECTRONICOS
                case "C":
                    Returnboolean = Util_Translator.ValidarCorreo(Global.Campo);
                    log.debug("Validacion de Correo: "+Returnboolean);
                    break;
                default:
                    log.debug("No se válido el dato ingresado");
            }    
            // Si no es valido el campo, solicitamos nuevamente el dato al cliente
            if (!Returnboolean)
            {
                DatoValido = Returnboolean;
                Global.LongitudRestanteCampo = LongitudCampo;
                Global.Campo = "";                     
            }    
            if (Returnboolean)
            {
                DtgWallLog.trace("Validar?: Return = "+Returnboolean);
                DtgWallLog.debug("End Validar?");
                return CMD_FIN_OK4;
            }
            else
            {
                DtgWallLog.trace("Validar?: Return = "+Returnboolean);
                DtgWallLog.debug("End Validar?");
                return CMD_TECLADO2;
            }    
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.trace("Validar?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Validar?");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return CMD_TECLADO2;
    }

    //********************************************************************
    //* Method that execute the logic of the Brick and is declared for
    //* each Brick of its kind. The name is given by the description
    //* given to the Brick followed by the number of the Brick to 
    //* differentiate them when more than one with the same description.
    //********************************************************************
    protected int Tecla8()
    {
        try
        {
            DtgWallLog.debug("Begin Tecla");
            //**En teclados numericos la tecla pulsada se escribe directamente
            if ((ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR")) && ((TipoDato.equals("N"))||(TipoDato.equals("T"))))
            {
                TeclaPresionada = ReturnString+"F";
                ReturnString = "5";
            }    
            //**Tecla Derecha
            if (ReturnString.equals("6"))
            {
                count++;
                if (count==Teclas.length)
                    count = 0;
            }
            //**Tecla Abajo
            else if (ReturnString.equals("8"))
            {
                int aux = TeclasBajar[count];
                log.debug("TeclasBajar: "+aux);
                count = count + aux;
                if (count>=Teclas.length)
                    count = count - Teclas.length;
            }
            //**Tecla Arriba
            else if (ReturnString.equals("2"))
            {
                int aux = TeclasSubir[count];
                log.debug("TeclasSubir: "+aux);
                count = count - aux;
                if (count<=-1)
                    count = count + Teclas.length;
            }
            //**Tecla Izquierda
            else if (ReturnString.equals("4"))
            {
                if (count==0)
                    count = Teclas.length;
                count--;
            }    
            //**Tecla Seleccionar
            else if (ReturnString.equals("5"))
            {
                //**Validacion de Tecla
                if ((TipoDato.equals("N"))||(TipoDato.equals("T")))
                    ReturnString = TeclaPresionada;
                else
                    ReturnString = Teclas[count];
                // Global.teclado receives the key text and the field length.
                Global.teclado(ReturnString,LongitudCampo);
            }    
            //**Vuelve a mostrar el teclado
            DtgWallLog.debug("End Tecla");
            // Every key, including arrows and unknown codes, goes back to Teclado2 so the keyboard
            // is drawn again with the new highlight.
            return CMD_TECLADO2;
        }
        catch (Exception ReturnException)
        {
            DtgWallLog.debug("Exception in Tecla");
            DtgJamLog.error("Wall Error",ReturnException);
        }
        return CMD_TECLADO2;
    }

}
