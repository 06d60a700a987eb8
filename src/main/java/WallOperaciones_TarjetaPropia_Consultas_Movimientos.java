/*
 * Runs the account-movements inquiry as a state machine. executeWallVoid loops over numbered
 * bricks; each brick does one step and returns the id of the next, and -1 stops the loop with
 * ReturnWall as the result. The main path writes the inquiry to the journal, checks the receipt
 * with WallManejo_Recibo_Comprobar, lets the customer choose an account, sends the request to the
 * host and asks the customer to accept a commission. It then either chains at once (TarjetaPropia
 * 4) or shows the movements, has the card withdrawn and waits for a key to print, send a digital
 * voucher or finish. Bricks share state through instance fields and through the static Global,
 * Trans_* and Host_* classes.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Consultas_Movimientos implements JamWall
{ 
/**
 * Instance logger from LogUser, used for this operation's own debug messages. It is separate from
 * the static trace logger DtgWallLog and the error logger DtgJamLog.
 */
Logger log = LogUser.getLogger();		
	/**
	 * Screen mask name handed to the cancellation walls. Recibo_15, a rejected
	 * Solicitar_Autorizacion5 and Comisión6 set it before routing to a cancel brick. Encadenar11
	 * reuses it as the voucher form passed to the chaining wall.
	 */
	String	Mascara = new String("");
	/**
	 * Journal text passed to WallGeneral_OpCancelada_General by Op_Cancelada_Expulsa3. It is set
	 * from the host action code on rejection or by Recibo_15 when there is no receipt. Encadenar11
	 * sets it to null when chaining returns false.
	 */
	String	Diario = new String("");
	/**
	 * True when a printed receipt is wanted. It picks the receipt screen in Encadenar11 and routes
	 * Esperar_Tecla14. BeginBrick0 and every Exito13 pass reset it to false.
	 */
	boolean DarRecibo = false;
	/**
	 * Set only by Esperar_Tecla14, when a print is requested and
	 * Trans_VoucherDigital.ReciboDigitalEstado is 0. When it is set, the routing goes to
	 * Voucher_Digital17 instead of straight to Encadenar11.
	 */
	boolean DarReciboDigital = false;
	/**
	 * Set only when card expulsion returns 0 in Retiro_Tjta_18, and never cleared in this class.
	 * Because execute builds a new instance each time, it starts false for every operation. It
	 * switches Exito13 to the active button images and lets Verif__Ret__Tjta19 move on to waiting
	 * for a key.
	 */
	boolean YaRetiroTarjeta = false;
    //******************************************************************************
    //* General Variables
    //******************************************************************************
    // Logs.
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    //* Bricks IDs
    //******************************************************************************
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each id matches one case in executeWallVoid and one brick method. The values only have to be
     * distinct and different from -1, which stops the loop.
     */
    protected static final int CMD_IMP__CONS__MOV_1 = 1;
    protected static final int CMD_CUENTAS2 = 2;
    protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
    protected static final int CMD_RETORNO_04 = 4;
    protected static final int CMD_SOLICITAR_AUTORIZACION5 = 5;
    protected static final int CMD_COMISIÓN6 = 6;
    protected static final int CMD_CANCEL_COMISION7 = 7;
    protected static final int CMD_IMP__COMISIÓN8 = 8;
    protected static final int CMD_CAPTURA_POR_HOST9 = 9;
    protected static final int CMD_BAJAR_ANULACION_Y_SCATI10 = 10;
    protected static final int CMD_ENCADENAR11 = 11;
    protected static final int CMD_RETORNO_012 = 12;
    protected static final int CMD_EXITO13 = 13;
    protected static final int CMD_ESPERAR_TECLA14 = 14;
    protected static final int CMD_RECIBO_15 = 15;
    protected static final int CMD_MENU16 = 16;
    protected static final int CMD_VOUCHER_DIGITAL17 = 17;
    protected static final int CMD_RETIRO_TJTA_18 = 18;
    protected static final int CMD_VERIF__RET__TJTA19 = 19;
    protected static final int CMD_FIN_220 = 20;
    //******************************************************************************
    //* Sets values that allow an instance
    //******************************************************************************
    public void executeApplInit()
    {
        // Runs a separate new instance through the static execute. Its result is discarded, and no
        // field of this instance is touched.
        execute();
    }
    //******************************************************************************
    //* Variables for the wall
    //******************************************************************************
    int	Returnint;
    /**
     * Scratch results of the last sub-wall call, shared by all bricks. The catch blocks log them,
     * so if a call throws, the logged value may still be the one left by an earlier brick.
     */
    boolean	Returnboolean;
    String	ReturnString;
    /**
     * Value that execute hands back. Retorno_04, Retorno_012 and fin_220 set it to 0; Menu16 alone
     * sets it to 1.
     */
    int ReturnWall;
    //******************************************************************************
    //* Creates variables
    //******************************************************************************
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Consultas_Movimientos");
    //* Log Constructor
    //******************************************************************************
    public WallOperaciones_TarjetaPropia_Consultas_Movimientos()
    {
        DtgWallLog.debug("Executing constructor.");
    }
    //******************************************************************************
    //* Executes Jam Wall
    //******************************************************************************
    public static int execute()
    {
        // A new instance per call means Mascara, Diario and the three flags start at their
        // declared values for each operation.
        WallOperaciones_TarjetaPropia_Consultas_Movimientos Wall = new WallOperaciones_TarjetaPropia_Consultas_Movimientos();
        
        DtgWallLog.debug("Begin execute");
        
        Wall.executeWallVoid();
        
        DtgWallLog.debug("End execute");
        
        // Read from the instance only after the loop has stopped on -1. Only the terminal bricks
        // return -1, and each of them assigns ReturnWall first.
        return Wall.ReturnWall;
    }
    //******************************************************************************
    //* Executes Jam Wall
    //******************************************************************************
    public int executeWallVoid()
    {
        // The loop starts at BeginBrick0 and keeps dispatching on the id each brick returns. Each
        // brick sets its ReturnCommand to a fallback id before its try block. An exception
        // therefore still routes to that fallback brick and does not stop the loop.
        DtgWallLog.debug("Begin executeWallVoid");
        //* Determines next process
        int Command = CMD_BEGINBRICK0;
        //* Executes all processes
        do
        {
            /** Process execution (<Var-Out> = <ProcessCall>(<Var1>, <Var2>,...)) **/
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_IMP__CONS__MOV_1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cons. Mov.");
                    Command = Imp__Cons__Mov_1();
                    break;
                case CMD_CUENTAS2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cuentas");
                    Command = Cuentas2();
                    break;
                case CMD_OP_CANCELADA_EXPULSA3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa3();
                    break;
                case CMD_RETORNO_04:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retorno 0");
                    Command = Retorno_04();
                    break;
                case CMD_SOLICITAR_AUTORIZACION5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
                    Command = Solicitar_Autorizacion5();
                    break;
                case CMD_COMISIÓN6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
                    Command = Comisión6();
                    break;
                case CMD_CANCEL_COMISION7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
                    Command = Cancel_Comision7();
                    break;
                case CMD_IMP__COMISIÓN8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                    Command = Imp__Comisión8();
                    break;
                case CMD_CAPTURA_POR_HOST9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
                    Command = Captura_por_host9();
                    break;
                case CMD_BAJAR_ANULACION_Y_SCATI10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
                    Command = Bajar_Anulacion_y_Scati10();
                    break;
                case CMD_ENCADENAR11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
                    Command = Encadenar11();
                    break;
                case CMD_RETORNO_012:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retorno 0");
                    Command = Retorno_012();
                    break;
                case CMD_EXITO13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Exito");
                    Command = Exito13();
                    break;
                case CMD_ESPERAR_TECLA14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla14();
                    break;
                case CMD_RECIBO_15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
                    Command = Recibo_15();
                    break;
                case CMD_MENU16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu");
                    Command = Menu16();
                    break;
                case CMD_VOUCHER_DIGITAL17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
                    Command = Voucher_Digital17();
                    break;
                case CMD_RETIRO_TJTA_18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");
                    Command = Retiro_Tjta_18();
                    break;
                case CMD_VERIF__RET__TJTA19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Verif. Ret. Tjta");
                    Command = Verif__Ret__Tjta19();
                    break;
                case CMD_FIN_220:
                    DtgWallLog.trace("executeWallVoid: Before Call : fin 2");
                    Command = fin_220();
                    break;
            }
        } while(Command != -1); // -1 ends the wall
        
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        
        DtgWallLog.debug("End executeWallVoid");
        
        return ReturnWall;
    }
    
    protected int BeginBrick0()
    {
        // The normal next step and the exception fallback are the same here: the journal print
        // brick.
        int ReturnCommand = CMD_IMP__CONS__MOV_1;
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            
            log.debug("INICIO CONS MOVIMIENTOS");
            // Runs before any other step of the operation. Both receipt flags start false, so only
            // choices made later in this run can set them.
            Trans_Consultas.inicializarMovimientos();
            DarRecibo = false;
            DarReciboDigital = false;
            ReturnCommand = CMD_IMP__CONS__MOV_1;
            DtgWallLog.debug("End BeginBrick");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Imp__Cons__Mov_1()
    {
        // Even if printing throws, the flow goes on to the receipt check.
        int ReturnCommand = CMD_RECIBO_15;
        try
        {
            DtgWallLog.debug("Begin Imp. Cons. Mov.");
            
            // The journal text is placed in Global.LineaADiario before the print call, which
            // receives only the format name General_ConFecha.
            Global.LineaADiario = "CONSULTA MOVIMIENTOS";
            DtgWallLog.trace("Imp. Cons. Mov.: Parameter 1 = General_ConFecha");
            
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            ReturnCommand = CMD_RECIBO_15;
            DtgWallLog.debug("End Imp. Cons. Mov.");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Imp. Cons. Mov.");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Cuentas2()
    {
        int ReturnCommand = CMD_RETORNO_04;
        try
        {
            DtgWallLog.debug("Begin Cuentas");
            
            // The account-selection result decides the route. 0 goes on to the host request; 2
            // leaves with ReturnWall 1 through Menu16; any other value ends through Retorno_04
            // with 0. For example, a return of 1 reaches the last branch. An exception also ends
            // through Retorno_04.
            Returnint = WallOperaciones_TarjetaPropia_Cuentas.execute();
            if (Returnint == 0)
            {
                ReturnCommand = CMD_SOLICITAR_AUTORIZACION5;
                DtgWallLog.trace("Cuentas: Return = " + Returnint);
                DtgWallLog.debug("End Cuentas");
                return ReturnCommand;
            }
            if (Returnint == 2)
            {
                ReturnCommand = CMD_MENU16;
                DtgWallLog.trace("Cuentas: Return = " + Returnint);
                DtgWallLog.debug("End Cuentas");
                return ReturnCommand;
            }
            ReturnCommand = CMD_RETORNO_04;
            DtgWallLog.trace("Cuentas: Return = " + Returnint);
            DtgWallLog.debug("End Cuentas");
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Cuentas: Return = " + Returnint);
            DtgWallLog.debug("Exception in Cuentas");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Op_Cancelada_Expulsa3()
    {
        int ReturnCommand = CMD_RETORNO_04;
        try
        {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            
            // Uses the Mascara and Diario prepared by the brick that routed here (Recibo_15 or a
            // rejected Solicitar_Autorizacion5). It always continues to Retorno_04, which ends the
            // wall with 0.
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Diario);
            //Ejecuta Cancelada General. 
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Diario);
            
            ReturnCommand = CMD_RETORNO_04;
            DtgWallLog.debug("End Op.Cancelada Expulsa");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Retorno_04()
    {
        // Ends the loop with result 0. It is reached after a cancellation, a host card capture or
        // an account-selection result other than 0 or 2.
        int ReturnCommand = -1;
        try
        {
            DtgWallLog.debug("Begin Retorno 0");
            
            ReturnWall = 0;
            ReturnCommand = -1;
            DtgWallLog.debug("End Retorno 0");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Retorno 0");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Solicitar_Autorizacion5()
    {
        // If anything throws, the fallback sends the flow to the cancellation brick with whatever
        // Mascara and Diario hold at that moment.
        int ReturnCommand = CMD_OP_CANCELADA_EXPULSA3;
        try
        {
            DtgWallLog.debug("Begin Solicitar Autorizacion");
            
            // The request data are prepared before the send. The send then waits up to
            // TimeOuts.RecepcionGeneral for the reply and returns true on approval.
            Host_Envio.setDatosConsultaMovs();
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje retorna : " + Returnboolean);	
            // On approval the commission is prepared for the next screen. On rejection, the action
            // code from ISO 8583 field 39 is looked up. Its screen literal, own mask and journal
            // literal become LineaAPantalla, Mascara and Diario, which the cancel or capture brick
            // shows next.
            if( Returnboolean )
            	Global.prepararComision();
            else {
            	Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            	Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            	Mascara = Global.FCodigosAccion.PantallaPropia;
            	Diario = Global.FCodigosAccion.LiteralDiario;  	
            }
            // Called on both outcomes, before the branch on the send result.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);
            
            if (Returnboolean)
            {
                ReturnCommand = CMD_COMISIÓN6;
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return ReturnCommand;
            }
            // A rejection with Global.CapturaTarjetaHost set goes to card capture instead of the
            // plain cancel screen. A rejection without it goes to Op_Cancelada_Expulsa3.
            if ((!Returnboolean) && (Global.CapturaTarjetaHost))
            {
                ReturnCommand = CMD_CAPTURA_POR_HOST9;
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return ReturnCommand;
            }
            ReturnCommand = CMD_OP_CANCELADA_EXPULSA3;
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Autorizacion");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Comisión6()
    {
        // An exception, or any key not handled below, leads to Cancel_Comision7. That brick then
        // uses Mascara as it was already set.
        int ReturnCommand = CMD_CANCEL_COMISION7;
        try
        {
            DtgWallLog.debug("Begin Comisión");
            
            DtgWallLog.trace("Comisión: Parameter 1 = Cliente_Consultas_Movimientos_Comision");
            DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);
            // Shows the commission screen and waits up to TimeOuts.PantallaMenu. The returned
            // string (a key name or TIMEOUT) drives every branch below.
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Consultas_Movimientos_Comision", TimeOuts.PantallaMenu);
            // ESCAPE and F4 both record a customer cancellation: the cancel mask, annulment cause
            // 4351 and a journal line for Cancel_Comision7.
            if ((ReturnString.equals("ESCAPE")) || (ReturnString.equals("F4")))
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
            }
            if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }
            // F4 also sets Global.Encadenar and then returns to Retorno_012 directly. It skips the
            // cancel screen, so Mascara and LineaADiario stay set as above.
            if (ReturnString.equals("F4"))
            {
                Global.Encadenar = true;
            }
            // F8 or ENTER accepts the commission. These keys are checked before the F4 return; one
            // string cannot match both tests.
            if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER")))
            {
                ReturnCommand = CMD_BAJAR_ANULACION_Y_SCATI10;
                DtgWallLog.trace("Comisión: Return = " + ReturnString);
                DtgWallLog.debug("End Comisión");
                return ReturnCommand;
            }
            if (ReturnString.equals("F4"))
            {
                ReturnCommand = CMD_RETORNO_012;
                DtgWallLog.trace("Comisión: Return = " + ReturnString);
                DtgWallLog.debug("End Comisión");
                return ReturnCommand;
            }
            ReturnCommand = CMD_CANCEL_COMISION7;
            DtgWallLog.trace("Comisión: Return = " + ReturnString);
            DtgWallLog.debug("End Comisión");
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Comisión: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Comisión");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Cancel_Comision7()
    {
        int ReturnCommand = CMD_RETORNO_012;
        try
        {
            DtgWallLog.debug("Begin Cancel Comision");
            
            DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
            // LineaADiario holds the text set by Comisión6 (customer cancel or timeout). It is
            // emptied after the cancellation wall returns, and the flow then ends with 0.
            WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            Global.LineaADiario = "";
            ReturnCommand = CMD_RETORNO_012;
            DtgWallLog.debug("End Cancel Comision");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Cancel Comision");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Imp__Comisión8()
    {
        int ReturnCommand = CMD_EXITO13;
        try
        {
            DtgWallLog.debug("Begin Imp. Comisión");
            
            DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
            WallManejo_Diario_Imprimir.execute("General_Comision");
            // Cards with TarjetaPropia 4 go straight to Encadenar11 with a printed receipt
            // requested, skipping the results screen and the card-withdrawal steps. Every other
            // value goes to Exito13.
            if (Global.TarjetaPropia == 4) {
        			DarRecibo = true;
        			ReturnCommand = CMD_ENCADENAR11;
               DtgWallLog.debug("End Imp. Comisión");
               }
            else { 
				  ReturnCommand = CMD_EXITO13;
		          DtgWallLog.debug("End Imp. Comisión");
            }
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Imp. Comisión");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Captura_por_host9()
    {
        int ReturnCommand = CMD_RETORNO_04;
        try
        {
            DtgWallLog.debug("Begin Captura por host");
            
            DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
            // Uses the action-code data that Solicitar_Autorizacion5 loaded on rejection. The
            // capture flag is cleared afterwards, so it is false when this wall ends through
            // Retorno_04.
            WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
            Global.CapturaTarjetaHost = false;
            ReturnCommand = CMD_RETORNO_04;
            DtgWallLog.debug("End Captura por host");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Captura por host");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Bajar_Anulacion_y_Scati10()
    {
        int ReturnCommand = CMD_IMP__COMISIÓN8;
        try
        {
            DtgWallLog.debug("Begin Bajar Anulacion y Scati");
            
            // The commission was accepted: the annulment flag is cleared and saved before the
            // Scati_Operacion message is sent. The update result is only logged, and the next
            // brick is the commission print in every case.
            Global.FAnulacion.Flag = false;
            Returnboolean = Global.FAnulacion.update();
            log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
            WallScati_Envio.execute("Scati_Operacion");
            DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
            DtgWallLog.debug("End Bajar Anulacion y Scati");
            ReturnCommand = CMD_IMP__COMISIÓN8;
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Encadenar11()
    {
        int ReturnCommand = CMD_RETORNO_012;
        try
        {
            DtgWallLog.debug("Begin Encadenar");
            
            // Pantalla is the chaining screen. It is the ConReciboNuevo2 variant when DarRecibo is
            // set and Cliente_Encadenamiento_ConRecibo_CorreoNuevo2 otherwise.
            String Voucher = "Cliente_Consulta_Saldo_Cuenta";
            String Pantalla= "Cliente_Encadenamiento_ConRecibo_CorreoNuevo2";
            if (DarRecibo) Pantalla = "Cliente_Encadenamiento_ConReciboNuevo2";
            // Mascara is the voucher form. It defaults to the debit form and is replaced for a
            // credit or private-debit origin account. For TarjetaPropia 4, Host_Recepcion fills
            // the receipt data and the form is then picked by Global.NumLineasRecibo, overriding
            // the account-type choice.
            Mascara = "Cliente_Consulta_MovimientosDebito";
            if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))
            	Mascara = "Cliente_Consulta_MovimientosCredito";
            if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
            	Mascara = "Cliente_Consulta_MovimientosCTS";
            if(Global.TarjetaPropia==4)
            {
            	Host_Recepcion.extraerDatosReciboMiBanco();
            	Mascara = Global.getFormulario(Global.NumLineasRecibo);
            }
            DtgWallLog.trace("Encadenar: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Encadenar: Parameter 2 = " + Mascara);
            DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
            DtgWallLog.trace("Encadenar: Parameter 4 = " + DarRecibo);
            // Runs the chaining wall with the chosen screen and form, the menu timeout and the
            // receipt flag. Its boolean result is only used for the Diario check below.
            Returnboolean = WallOperaciones_Encadenar.execute(Pantalla, Mascara, TimeOuts.PantallaMenu, DarRecibo);
            // Mi Banco's card is still in the reader here: it is given back unless the customer chains
            if (Global.TarjetaPropia == 4 && !Global.Encadenar)
                WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
            // A false result sets Diario to null. The next brick is Retorno_012 either way, and an
            // exception routes there too.
            if (Returnboolean == false)
                Diario = null;
            ReturnCommand = CMD_RETORNO_012;
            DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
            DtgWallLog.debug("End Encadenar");
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Encadenar");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Retorno_012()
    {
        int ReturnCommand = -1;
        try
        {
            DtgWallLog.debug("Begin Retorno 0");
            
            // Same effect as Retorno_04: result 0 and loop end. It is reached after chaining, a
            // cancelled or F4 commission, or a key that requests neither kind of receipt.
            ReturnWall = 0;
            ReturnCommand = -1;
            DtgWallLog.debug("End Retorno 0");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Retorno 0");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Exito13()
    {
        int ReturnCommand = CMD_VERIF__RET__TJTA19;
        try
        {
            DtgWallLog.debug("Begin Exito");
            
            String Pantalla = "Cliente_Consultas_Movimientos_Exito";
            // More than five received movements selects the _Mas screen variant. For example, 5
            // movements keep Cliente_Consultas_Movimientos_Exito and 6 switch to
            // Cliente_Consultas_Movimientos_Exito_Mas.
            if (Host_Recepcion.NumMovsRecibidos <= 5)
                Pantalla = "Cliente_Consultas_Movimientos_Exito";
            else
                Pantalla = "Cliente_Consultas_Movimientos_Exito_Mas";
            // The screen data are set and the mask is loaded without showing it. Movement data and
            // button images can then be changed before the single show() call below.
            Trans_Consultas.setDatosPantallaConsMovs();
            // Both receipt flags are reset on every pass, including a return from
            // Voucher_Digital17. Esperar_Tecla14 therefore decides from the next key alone.
            DarReciboDigital = false;
            DarRecibo = false;
			DtgWallLog.trace("Exito: Parameter 1 = " + Pantalla);
            Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
            Trans_Consultas.movsDisponibles();
            // The print and F8 buttons get the active image, and the withdrawal animation is
            // hidden, only once the card is out. On the first pass, before expulsion, the screen
            // shows them as loaded.
            if(YaRetiroTarjeta){
                log.debug("Ya retiro Tarjeta");
                Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName","BT_FuncionAzul_On.png");
                Peripheral.Screen.executeCommand("BotonF8", "SetImageName","BT_FuncionAzul_On.png");
                Global.ocultaGifRetiro();
            }else  
            	log.debug("No retiro tarjeta");
            log.debug("YaRetiroTarjeta: "+ YaRetiroTarjeta);
            log.debug("TimeOut de Pantalla: "+ Peripheral.Screen.getTimeOut());
            Peripheral.Screen.show();
            // Always continues to Verif__Ret__Tjta19, which chooses between withdrawing the card
            // and waiting for a key.
            ReturnCommand = CMD_VERIF__RET__TJTA19;
            DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("End Exito");
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Exito: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Exito");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Esperar_Tecla14()
    {
        int ReturnCommand = CMD_RETORNO_012;
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");
            
            // Waits, with the menu timeout, on the screen Exito13 left showing. ESCAPE and TIMEOUT
            // only set a cancel mask and then end through Retorno_012.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("ReturnString: "+ ReturnString);
            if (ReturnString.equals("ESCAPE"))
            {
                Mascara = "Cliente_Cancelada_PorCliente";
            }
            if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
            }
            // F3 only flags chaining for the caller. With no receipt flag set, it ends through
            // Retorno_012.
            if (ReturnString.equals("F3"))
                Global.Encadenar = true;
            // F4, or ENTER while printing is enabled, requests a printed receipt. Digital voucher
            // state 0 also requests a digital one; state 1 writes a journal line instead; any
            // other state leaves only the printed request.
            if(ReturnString.equals("F4") || (ReturnString.equals("ENTER") && Global.ImprimirActivado)){
                DarRecibo=true;
                
                if(Trans_VoucherDigital.ReciboDigitalEstado==0){
                    DarReciboDigital=true;
                }
                else if(Trans_VoucherDigital.ReciboDigitalEstado==1){
                    Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");

                }
                
                
            }
            
            // Routing: printed only goes to Encadenar11, any digital request goes to
            // Voucher_Digital17, and no request ends with 0. For example, F4 with state 0 sets
            // both flags and reaches Voucher_Digital17, while F4 with state 1 sets only DarRecibo
            // and reaches Encadenar11.
            Mascara = "";
            if(DarRecibo && !DarReciboDigital)//Si se presiona imprimir
                ReturnCommand = CMD_ENCADENAR11;
            else if ((!DarRecibo && DarReciboDigital) || (DarRecibo && DarReciboDigital)) //escoger entre recibo y mail
                ReturnCommand = CMD_VOUCHER_DIGITAL17;
            else
                ReturnCommand = CMD_RETORNO_012;
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Recibo_15()
    {
        // The fallback on an exception is the cancellation brick. Mascara and Diario are then
        // still at their earlier values.
        int ReturnCommand = CMD_OP_CANCELADA_EXPULSA3;
        try
        {
            DtgWallLog.debug("Begin Recibo?");
            
            Returnboolean = WallManejo_Recibo_Comprobar.execute();
            // Without a receipt, the cancel brick gets the customer-cancel mask and a journal
            // text. With one, account selection follows.
            if (!Returnboolean)
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Diario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
            }
            if (Returnboolean)
            {
                ReturnCommand = CMD_CUENTAS2;
                DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
                DtgWallLog.debug("End Recibo?");
                return ReturnCommand;
            }
            ReturnCommand = CMD_OP_CANCELADA_EXPULSA3;
            DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
            DtgWallLog.debug("End Recibo?");
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Recibo?");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Menu16()
    {
        int ReturnCommand = -1;
        try
        {
            DtgWallLog.debug("Begin Menu");
            
            // The only exit that returns 1. It is reached only when account selection returns 2.
            ReturnWall = 1;
            ReturnCommand = -1;
            DtgWallLog.debug("End Menu");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in Menu");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Voucher_Digital17()
    {
        // The fallback on an exception is chaining with both flags as they were.
        int ReturnCommand = CMD_ENCADENAR11;
        try
        {
            DtgWallLog.debug("Begin Voucher Digital");
            
            DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);
            DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);
            DtgWallLog.trace("Voucher Digital: Parameter 3 = ");
            // Result 0 clears the printed request before chaining; 1 goes back to Exito13 to show
            // the movements again; any other value chains with DarRecibo unchanged. For example, 0
            // makes Encadenar11 use the non-receipt chaining screen.
            Returnint = WallManejo_Recibo_Digital2.execute(DarRecibo, DarReciboDigital,"");
            
            if(Returnint==0)	
               DarRecibo = false;
                    
            if (Returnint==1 ){
                ReturnCommand = CMD_EXITO13;
                DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
                DtgWallLog.debug("End Voucher Digital");
               return ReturnCommand;
            }
            ReturnCommand = CMD_ENCADENAR11;
            DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
            DtgWallLog.debug("End Voucher Digital");
            
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
            DtgWallLog.debug("Exception in Voucher Digital");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Retiro_Tjta_18()
    {
        int ReturnCommand = CMD_EXITO13;
        try
        {
            DtgWallLog.debug("Begin Retiro Tjta?");
            
            // Returnint here is 2 when the card was already out, and otherwise the expulsion
            // result. An expulsion result of 0 becomes 3 when Global.TrataConsultaRealizada is
            // set, although YaRetiroTarjeta is still set true.
            Returnint = -1;
            
            if(YaRetiroTarjeta){
                Returnint=2;
                log.debug("Ya retiró tarjeta");
            }
            else{
                log.debug("aun no retira tarjeta");
                Returnint=WallManejo_Tarjeta_Expulsar.execute("");
                
                if (Returnint==0){
                    YaRetiroTarjeta = true;
                    if (Global.TrataConsultaRealizada)
                        Returnint=3;
                }
                log.debug("Resultado de retiro de tjta: "+Returnint);
            }
            
            // 0 and 2 go back to Exito13 to redraw the screen with the card out; 3 or any other
            // expulsion result ends through fin_220 with 0. For example, expulsion 0 with
            // TrataConsultaRealizada false gives 0 and Exito13, while the same with the flag set
            // gives 3 and fin_220.
            if(Returnint==0 || Returnint==2){
                ReturnCommand = CMD_EXITO13;
                DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
                DtgWallLog.debug("End Retiro Tjta?");
                return ReturnCommand;
            }
            ReturnCommand = CMD_FIN_220;
            DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
            DtgWallLog.debug("End Retiro Tjta?");
            
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
            DtgWallLog.debug("Exception in Retiro Tjta?");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int Verif__Ret__Tjta19()
    {
        int ReturnCommand = CMD_RETIRO_TJTA_18;
        try
        {
            DtgWallLog.debug("Begin Verif. Ret. Tjta");
            
            Returnboolean= false;
            // Retiro_Tjta_18 runs at most once per operation. After it, either YaRetiroTarjeta is
            // true and this brick sends the flow to Esperar_Tecla14, or the wall has ended.
            if(YaRetiroTarjeta)
                Returnboolean = true;
            
            if(Returnboolean){
                ReturnCommand = CMD_ESPERAR_TECLA14;
                DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
                DtgWallLog.debug("End Verif. Ret. Tjta");
                return ReturnCommand;
            }
            ReturnCommand = CMD_RETIRO_TJTA_18;
            DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
            DtgWallLog.debug("End Verif. Ret. Tjta");
            
        }
        catch (Exception e)
        {
            DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Verif. Ret. Tjta");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
    
    protected int fin_220()
    {
        int ReturnCommand = -1;
        try
        {
            DtgWallLog.debug("Begin fin 2");
            
            // Ends with result 0 when Retiro_Tjta_18 produced anything other than 0 or 2.
            ReturnWall = 0;
            ReturnCommand = -1;
            DtgWallLog.debug("End fin 2");
        }
        catch (Exception e)
        {
            DtgWallLog.debug("Exception in fin 2");
            DtgJamLog.error("Wall Error", e);
        }
        
        return ReturnCommand;
    }
}
