/*
 * Runs a bill deposit dialog as a state machine: executeWallVoid starts at command 0 and calls the
 * step whose number matches, and each step returns the next command number until one returns -1.
 * Steps share the instance fields returnInt, returnString, returnBoolean and AgregaGlosa, so a
 * later step can branch on what an earlier one stored; the eject step after the limit screen, for
 * instance, reads the key kept in returnString. The path runs from setup through an optional glosa
 * step before or after bill intake, the intake sub-wall, a limit check, a confirmation screen and
 * key handling, printing journal lines through WallManejo_Diario_Imprimir along the way. The
 * outcome left in returnWall is 0 for the No Ok exit, 1 for Volver and 2 for Ok.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Callers normally use the static execute(), which builds a fresh instance, so returnWall and the
 * other fields start at their defaults on every run.
 */
public class WallOperaciones_TarjetaPropia_DepositoEfectivo_MasBilletes implements JamWall{

    /**
     * Receives every exception caught by a step, logged at error level under the ApplExceptions
     * category. The step then still returns its fallback command.
     */
    private static Logger DtgJamLog 
        = Logger.getLogger("ApplExceptions");

    /**
     * Logger from LogUser for business messages such as the entered amount, the limit and the key
     * pressed, kept apart from the per-step trace in DtgWallLog.
     */
    Logger log = LogUser.getLogger();

    /**
     * Set by the two glosa checks to choose between the glosa step (10) and the next step. Each
     * check resets it to false first, so a true from an earlier check does not leak.
     */
    boolean AgregaGlosa = false;
    /**
     * Command numbers dispatched by executeWallVoid. Each step returns one of these or -1 to stop,
     * and the numeric suffix of each name equals its value.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_INGRESA_BILLETES1 = 1;
    protected static final int CMD_CONFIRMAR2 = 2;
    protected static final int CMD_NO_OK3 = 3;
    protected static final int CMD_IMP__MAS_BILLS4 = 4;
    protected static final int CMD_EXPULSAR_BILLETES5 = 5;
    protected static final int CMD_IMP__CANCELADA6 = 6;
    protected static final int CMD_ESPERA_TECLA7 = 7;
    protected static final int CMD_LIMITE_SUPERADO8 = 8;
    protected static final int CMD_EXPULSAR_BILLETES9 = 9;
    protected static final int CMD_GLOSA10 = 10;
    protected static final int CMD_GLOSA_ANTES_INGRESO11 = 11;
    protected static final int CMD_GLOSA_DESPUES_INGRESO12 = 12;
    protected static final int CMD_VOLVER13 = 13;
    protected static final int CMD_OK14 = 14;
    protected static final int CMD_VALIDAR_RECHAZO_DE_BILLETES15 = 15;
    protected static final int CMD_IMP__RECHAZADA16 = 16;
    protected static final int CMD_AVISO_RECHAZO17 = 17;
    
    /**
     * Results of the last sub-wall call, key read or device call. They persist across steps, which
     * lets Expulsar_billetes9 test the key that Limite_superado8 stored in returnString.
     */
    int returnInt;
    boolean returnBoolean;
    String returnString;
    /**
     * Final result returned by execute. It stays 0 unless Volver13 sets 1 or Ok14 sets 2; No_Ok3
     * sets 0 explicitly.
     */
    int returnWall;
    
    private static Logger DtgWallLog 
        = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_MasBilletes");
    
    public WallOperaciones_TarjetaPropia_DepositoEfectivo_MasBilletes() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * JamWall entry point that runs the whole dialog and discards its result code.
     */
    public void executeApplInit()
    {
        execute();
    }
    
    /**
     * Creates a new instance on each call so no state from an earlier run is reused, then runs the
     * loop and hands back returnWall.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_DepositoEfectivo_MasBilletes wall 
            = new WallOperaciones_TarjetaPropia_DepositoEfectivo_MasBilletes();
        DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return wall.returnWall;
    }
    
    
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        
        // Command starts at 0, so BeginBrick0 always runs first. The loop ends only when a step
        // returns -1. A value with no case falls to default and leaves Command unchanged, so every
        // step must return a listed number or -1.
        int Command = 0;
        
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_INGRESA_BILLETES1:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Ingresa billetes");
                    Command = Ingresa_billetes1();
                    break;

                case CMD_CONFIRMAR2:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
                    Command = Confirmar2();
                    break;

                case CMD_NO_OK3:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : No Ok");
                    Command = No_Ok3();
                    break;

                case CMD_IMP__MAS_BILLS4:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Mas Bills");
                    Command = Imp__Mas_Bills4();
                    break;

                case CMD_EXPULSAR_BILLETES5:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
                    Command = Expulsar_billetes5();
                    break;

                case CMD_IMP__CANCELADA6:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancelada");
                    Command = Imp__Cancelada6();
                    break;

                case CMD_ESPERA_TECLA7:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
                    Command = Espera_tecla7();
                    break;

                case CMD_LIMITE_SUPERADO8:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Limite superado");
                    Command = Limite_superado8();
                    break;

                case CMD_EXPULSAR_BILLETES9:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
                    Command = Expulsar_billetes9();
                    break;

                case CMD_GLOSA10:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Glosa");
                    Command = Glosa10();
                    break;

                case CMD_GLOSA_ANTES_INGRESO11:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Glosa antes ingreso");
                    Command = Glosa_antes_ingreso11();
                    break;

                case CMD_GLOSA_DESPUES_INGRESO12:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Glosa despues ingreso");
                    Command = Glosa_despues_ingreso12();
                    break;

                case CMD_VOLVER13:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver13();
                    break;

                case CMD_OK14:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Ok");
                    Command = Ok14();
                    break;

                case CMD_VALIDAR_RECHAZO_DE_BILLETES15:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : validar rechazo de billetes");
                    Command = validar_rechazo_de_billetes15();
                    break;

                case CMD_IMP__RECHAZADA16:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Rechazada");
                    Command = Imp__Rechazada16();
                    break;

                case CMD_AVISO_RECHAZO17:
                    
                    DtgWallLog.trace("executeWallVoid: Before Call : Aviso Rechazo");
                    Command = Aviso_Rechazo17();
                    break;

                default:
                    break;
            }
        } while(Command != -1);
        
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        
        DtgWallLog.debug("End executeWallVoid");
        return returnWall;
    }
    
    /**
     * Clears Global.BilletesDemorados and Trans_DepositoEfectivo.vuelveDeConfirmar and has
     * Ingresador create the image folder before any bills are taken. It then goes to the
     * pre-intake glosa check (11), even if this setup throws.
     */
    protected int BeginBrick0() {

      
        try 
        {
            DtgWallLog.debug("Begin BeginBrick");

        log.debug("Begin");
        Global.BilletesDemorados = false; 
        Trans_DepositoEfectivo.vuelveDeConfirmar = false;
        
        Ingresador.crearCarpetaImagen();

                        DtgWallLog.debug("End BeginBrick");
            return 11;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ex);
            return 11;
        }
    }
    
    /**
     * Runs the bill intake sub-wall and routes on its code and on the entered amount against
     * Trans_DepositoEfectivo.Limite, where a limit of zero or less means no limit is enforced. The
     * tests are ordered. Code 2 ejects bills (5) before any limit check. Code 0 within the limit
     * confirms (2). Any amount over a positive limit goes to 8 whatever the code. Code 3 within
     * the limit confirms. Everything else, and any exception, ends at No Ok (3).
     */
    protected int Ingresa_billetes1() {

      
        try 
        {
            DtgWallLog.debug("Begin Ingresa billetes");

            
            returnInt = 
                    WallOperaciones_TarjetaPropia_DepositoEfectivo_IngresarBilletes.execute();

            log.debug("Ingresado: " + Trans_DepositoEfectivo.ImporteIngresadoBilletes
            + " Limite: " + Trans_DepositoEfectivo.Limite);
            if(returnInt == 2) {
                DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
                DtgWallLog.debug("End Ingresa billetes");
                return 5;
            }
            else 
            if(returnInt == 0 && (Trans_DepositoEfectivo.Limite <= 0 
            || Trans_DepositoEfectivo.ImporteIngresadoBilletes 
                <= Trans_DepositoEfectivo.Limite)) 
            {
                DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
                DtgWallLog.debug("End Ingresa billetes");
                return 2;
            }
            else 
            if(Trans_DepositoEfectivo.Limite > 0 
            && Trans_DepositoEfectivo.ImporteIngresadoBilletes 
                > Trans_DepositoEfectivo.Limite)
            {
                DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
                DtgWallLog.debug("End Ingresa billetes");
                return 8;
            }
            else 
            if(returnInt == 3)
            {
                DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
                DtgWallLog.debug("End Ingresa billetes");
                return 2;
            }
            else
            {
                DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
                DtgWallLog.debug("End Ingresa billetes");
                return 3;
            }
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Ingresa billetes: Return = " + returnInt);
            DtgWallLog.debug("Exception in Ingresa billetes");
            DtgJamLog.error("Wall Error", ex);
            return 3;
        }
    }
    
    /**
     * Shows the confirmation screen, then moves on to waiting for the key in Espera_tecla7 (7),
     * also after an exception.
     */
    protected int Confirmar2() {

      
        try 
        {
            DtgWallLog.debug("Begin Confirmar");

            String pantalla = "";
            
            pantalla = "Cliente_DepositoEfectivo_Confirmar";

        // Screen data is prepared first. The mask is then loaded hidden so pantallaConfirmacion
        // can fill it, and show() displays the filled screen in one step.
        Trans_DepositoEfectivo.setDatosPantallaConfirmacion();
        
        DtgWallLog.trace("Confirmar: Parameter 1 = " + pantalla);
        
        returnBoolean = 
            Peripheral.Screen.maskWithoutShow(pantalla);
        Trans_DepositoEfectivo.pantallaConfirmacion();   
        Peripheral.Screen.show();

                        DtgWallLog.trace("Confirmar: Return = " + returnBoolean);
            DtgWallLog.debug("End Confirmar");
            return 7;
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Confirmar: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Confirmar");
            DtgJamLog.error("Wall Error", ex);
            return 7;
        }
    }
    
    /**
     * Terminal step for the cancel, eject and failure paths. It sets returnWall to 0 and ends the
     * loop.
     */
    protected int No_Ok3() {

      
        try 
        {
            DtgWallLog.debug("Begin No Ok");

        log.debug("End. Return: " + returnInt);
        returnWall = 0;

                        DtgWallLog.debug("End No Ok");
            return -1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in No Ok");
            DtgJamLog.error("Wall Error", ex);
            return -1;
        }
    }
    
    /**
     * Prints the journal line that Espera_tecla7 left in Global.LineaADiario for F4, then returns
     * to bill intake (1) so more bills can be entered.
     */
    protected int Imp__Mas_Bills4() {

      
        try 
        {
            DtgWallLog.debug("Begin Imp. Mas Bills");

            String pantalla = "";
            
            pantalla = "General_ConFecha";

            
            DtgWallLog.trace("Imp. Mas Bills: Parameter 1 = " + pantalla);
            
            WallManejo_Diario_Imprimir.execute(pantalla);

                        DtgWallLog.debug("End Imp. Mas Bills");
            return 1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Imp. Mas Bills");
            DtgJamLog.error("Wall Error", ex);
            return 1;
        }
    }
    
    /**
     * Ejects bills through WallManejo_Ingresador_Expulsar and always ends at No Ok (3), whatever
     * the eject result.
     */
    protected int Expulsar_billetes5() {

      
        try 
        {
            DtgWallLog.debug("Begin Expulsar billetes");

    
            returnBoolean = 
                    WallManejo_Ingresador_Expulsar.execute();

                        DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
            DtgWallLog.debug("End Expulsar billetes");
            return 3;
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Expulsar billetes");
            DtgJamLog.error("Wall Error", ex);
            return 3;
        }
    }
    
    /**
     * Prints whatever journal line Global.LineaADiario holds, normally set by Espera_tecla7. It
     * then goes to eject the bills (5) and from there to No Ok.
     */
    protected int Imp__Cancelada6() {

      
        try 
        {
            DtgWallLog.debug("Begin Imp. Cancelada");

            String pantalla = "";
            
            pantalla = "General_ConFecha";

            
            DtgWallLog.trace("Imp. Cancelada: Parameter 1 = " + pantalla);
            
            WallManejo_Diario_Imprimir.execute(pantalla);
                        DtgWallLog.debug("End Imp. Cancelada");
            return 5;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Imp. Cancelada");
            DtgJamLog.error("Wall Error", ex);
            return 5;
        }
    }
    
    /**
     * Waits for a key on the confirmation screen, using the TimeOuts.PantallaMenu timeout. The
     * first if-chain only records a journal line, and prints it at once for ENTER and F8. The
     * second chain routes: F8 goes to the denomination check (15), F4 to printing and asking for
     * more bills (4), and every other result, ENTER included, to the cancel print (6).
     */
    protected int Espera_tecla7() {

      
        try 
        {
            DtgWallLog.debug("Begin Espera tecla");

        Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
        returnString = Peripheral.Screen.waitAction();
    
        // ENTER and F8 both record the amount with the currency sign, formatted with the mask
        // 999,990.00, and print it immediately.
        if(  returnString.equals("ENTER")
          || returnString.equals("F8"))
        {
            Global.LineaADiario = "IMPORTE DEPOSITO: "+Trans_DepositoEfectivo.SignoMoneda
                +" "+ new JamValidatorANumber().getString(
                    Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00");
            
            
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            log.debug("CONFIRMACION DEL CLIENTE");
        }
        else
        if( returnString.equals("F4") )
        {
            Global.LineaADiario = "INGRESAR MAS BILLETES";
            log.debug("INGRESAR MAS BILLETES");
            
        }
        else
        if( returnString.equals("ESCAPE"))
        {
            Global.LineaADiario = "CANCELACION CLIENTE";
            log.debug("CANCELACION CLIENTE CONFIRMAR DATOS TRANSACCION");
        }
        else
        if( returnString.equals("TIMEOUT") )
        {
            Global.LineaADiario = "CANCELACION TIMEOUT";
            log.debug("CANCELACION TIMEOUT CONFIRMAR DATOS TRANSACCION");
        }

        
        
        // Routing is separate from the journal text above. A key not listed there leaves
        // Global.LineaADiario as it was and still falls through to 6.
        if( returnString.equals("F8") )
        {
            DtgWallLog.trace("Espera tecla: Return = " + returnString);
            DtgWallLog.debug("End Espera tecla");
            return 15;
        }
        else 
        if(returnString.equals("F4")){
            DtgWallLog.trace("Espera tecla: Return = " + returnString);
            DtgWallLog.debug("End Espera tecla");
            return 4;
        }
        
        else {
            DtgWallLog.trace("Espera tecla: Return = " + returnString);
            DtgWallLog.debug("End Espera tecla");
            return 6;
        }
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Espera tecla: Return = " + returnString);
            DtgWallLog.debug("Exception in Espera tecla");
            DtgJamLog.error("Wall Error", ex);
            return 6;
        }
    }
    
    /**
     * Tells the customer that the entered amount is over the limit and records the answer. The
     * screen text comes from the string table in the current language, and the screen result is
     * kept in returnString. Two journal lines are printed, the second saying retry for F8 or
     * finish for anything else. The step always continues to Expulsar_billetes9 (9), which reuses
     * returnString.
     */
    protected int Limite_superado8() {

      
        try 
        {
            DtgWallLog.debug("Begin Limite superado");

            String pantalla = "";
            
            pantalla = "Cliente_DepositoEfectivo_NoOkContinuar";

        Global.LineaAPantalla =
            JamStringTable.getText( "Deposito_LimiteExcedido", JamApplGlobal.Language);
        
        DtgWallLog.trace("Limite superado: Parameter 1 = " + pantalla);
        DtgWallLog.trace("Limite superado: Parameter 2 = " + TimeOuts.PantallaMenu);
        
        returnString = 
                WallManejo_Pantalla_ReturnString.execute(pantalla, 
    TimeOuts.PantallaMenu);

    Global.LineaADiario = "IMPORTE INGRESADO SUPERA EL LIMITE PERMITIDO";
    WallManejo_Diario_Imprimir.execute("General_ConFecha");
    log.debug("ReturnString: " + returnString);
    if(returnString.equals("F8")) {
        Global.LineaADiario = "REINTENTAR DEPOSITO";
    }
    else {
        Global.LineaADiario = "FINALIZAR DEPOSITO";
    }
    WallManejo_Diario_Imprimir.execute("General_ConFecha");

                        DtgWallLog.trace("Limite superado: Return = " + returnString);
            DtgWallLog.debug("End Limite superado");
            return 9;
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Limite superado: Return = " + returnString);
            DtgWallLog.debug("Exception in Limite superado");
            DtgJamLog.error("Wall Error", ex);
            return 9;
        }
    }
    
    /**
     * Ejects the bills, then branches on the returnString left by Limite_superado8. Only a
     * successful eject with F8 returns to intake (1) for a retry; a failed eject or any other key
     * ends at No Ok (3).
     */
    protected int Expulsar_billetes9() {

      
        try 
        {
            DtgWallLog.debug("Begin Expulsar billetes");

    
            returnBoolean = 
                    WallManejo_Ingresador_Expulsar.execute();

        log.debug(returnString);

                        // Because && short-circuits, returnString is compared only after the eject
                        // reports true.
                        if(returnBoolean && returnString.equals("F8"))
        {
            DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
            DtgWallLog.debug("End Expulsar billetes");
            return 1;
        }
        else
        {
            DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
            DtgWallLog.debug("End Expulsar billetes");
            return 3;
        }
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Expulsar billetes: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Expulsar billetes");
            DtgJamLog.error("Wall Error", ex);
            return 3;
        }
    }
    
    /**
     * Runs the glosa sub-wall and routes on Global.HabilitarGlosa and the sub-wall code. In mode
     * 1, code 2 goes to intake (1), code 0 to No Ok (3) and code 1 to Volver (13). In mode 2, code
     * 0 goes to eject (5) and code 1 back to confirmation (2). Any other pair, such as mode 2 with
     * code 2, and any exception end at Ok (14).
     */
    protected int Glosa10() {

      
        try 
        {
            DtgWallLog.debug("Begin Glosa");

        log.debug("Ingreso de Glosa. Hab_Glosa: " + Global.HabilitarGlosa);
        returnInt = WallOperaciones_TarjetaPropia_DepositoEfectivo_Glosa.execute();
        log.debug("Salida de Glosa. Return: " + returnInt);

        if(Global.HabilitarGlosa.equals("1") && returnInt == 2){
            DtgWallLog.trace("Glosa: Return = " + returnInt);
            DtgWallLog.debug("End Glosa");
            return 1;
        }
        else if(Global.HabilitarGlosa.equals("2") && returnInt == 0){
            DtgWallLog.trace("Glosa: Return = " + returnInt);
            DtgWallLog.debug("End Glosa");
            return 5;
        }
        else if(Global.HabilitarGlosa.equals("1") && returnInt == 0){
            DtgWallLog.trace("Glosa: Return = " + returnInt);
            DtgWallLog.debug("End Glosa");
            return 3;
        }
        else if(Global.HabilitarGlosa.equals("1") && returnInt == 1){
            DtgWallLog.trace("Glosa: Return = " + returnInt);
            DtgWallLog.debug("End Glosa");
            return 13;
        }
        else if(Global.HabilitarGlosa.equals("2") && returnInt == 1){
            DtgWallLog.trace("Glosa: Return = " + returnInt);
            DtgWallLog.debug("End Glosa");
            return 2;
        }
        else {
            DtgWallLog.trace("Glosa: Return = " + returnInt);
            DtgWallLog.debug("End Glosa");
            return 14;
        }
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Glosa: Return = " + returnInt);
            DtgWallLog.debug("Exception in Glosa");
            DtgJamLog.error("Wall Error", ex);
            return 14;
        }
    }
    
    /**
     * The glosa step runs before intake only when HabilitarGlosa is 1 and TipoPantalla is T.
     * Otherwise the stored glosa is trimmed and intake starts (1). An exception, including a null
     * glosa at trim, also leads to intake.
     */
    protected int Glosa_antes_ingreso11() {

      
        try 
        {
            DtgWallLog.debug("Begin Glosa antes ingreso");

        AgregaGlosa = false; 
        
        log.debug("Glosa en ingreso de billetes: " + Global.HabilitarGlosa);
        
        if (Global.HabilitarGlosa.equals("1") 
        && Global.TipoPantalla.equals("T")){
            AgregaGlosa = true;
            log.debug("Glosa antes de ingreso de billetes");
        }
        else
            Trans_DepositoEfectivo.Glosa 
                = Trans_DepositoEfectivo.Glosa.trim();
                
        log.debug("Glosa: " + Trans_DepositoEfectivo.Glosa);
        if(AgregaGlosa) {
            DtgWallLog.debug("End Glosa antes ingreso");
            return 10;
        }
        else {
            DtgWallLog.debug("End Glosa antes ingreso");
            return 1;
        }
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Glosa antes ingreso");
            DtgJamLog.error("Wall Error", ex);
            return 1;
        }
    }
    
    /**
     * Counterpart of Glosa_antes_ingreso11 for mode 2, reached after the denomination check
     * passes. With TipoPantalla T the glosa step runs (10); otherwise the glosa is trimmed and the
     * flow finishes at Ok (14), which is also the result on an exception.
     */
    protected int Glosa_despues_ingreso12() {

      
        try 
        {
            DtgWallLog.debug("Begin Glosa despues ingreso");

        AgregaGlosa = false; 
        
        if (Global.HabilitarGlosa.equals("2") 
        && Global.TipoPantalla.equals("T")){
            AgregaGlosa = true;
            log.debug("Glosa despues de ingreso de billetes");
        }
        else
            Trans_DepositoEfectivo.Glosa 
                = Trans_DepositoEfectivo.Glosa.trim();
                
        if(AgregaGlosa) {
            DtgWallLog.debug("End Glosa despues ingreso");
            return 10;
        }
        else {
            DtgWallLog.debug("End Glosa despues ingreso");
            return 14;
        }
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Glosa despues ingreso");
            DtgJamLog.error("Wall Error", ex);
            return 14;
        }
    }
    
    /**
     * Terminal step, reached when the glosa sub-wall returns 1 in mode 1. It reports 1 to the
     * caller.
     */
    protected int Volver13() {

      
        try 
        {
            DtgWallLog.debug("Begin Volver");

        log.debug("End. Return: " + returnInt);
        returnWall = 1;

                        DtgWallLog.debug("End Volver");
            return -1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", ex);
            return -1;
        }
    }
    
    /**
     * Terminal step for a completed deposit. It reports 2 to the caller.
     */
    protected int Ok14() {

      
        try 
        {
            DtgWallLog.debug("Begin Ok");

        log.debug("End. Return: " + returnInt);
        returnWall = 2;

                        DtgWallLog.debug("End Ok");
            return -1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Ok");
            DtgJamLog.error("Wall Error", ex);
            return -1;
        }
    }
    
    /**
     * Reads Global.cancelarOperacionXDenBill and clears it at once, so a rejection flag is acted
     * on only once and does not carry into a later run. If the flag was set, the flow goes to
     * rejection printing (16); if clear, it continues to the post-intake glosa check (12).
     */
    protected int validar_rechazo_de_billetes15() {

      
        try 
        {
            DtgWallLog.debug("Begin validar rechazo de billetes");

        returnBoolean = Global.cancelarOperacionXDenBill;
        Global.cancelarOperacionXDenBill = false;
        log.debug("Rechazando operacion?" + returnBoolean);

                        if(returnBoolean)
        {
            DtgWallLog.trace("validar rechazo de billetes: Return = " + returnBoolean);
            DtgWallLog.debug("End validar rechazo de billetes");
            return 16;
        }
        else
        {
            DtgWallLog.trace("validar rechazo de billetes: Return = " + returnBoolean);
            DtgWallLog.debug("End validar rechazo de billetes");
            return 12;
        }
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("validar rechazo de billetes: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in validar rechazo de billetes");
            DtgJamLog.error("Wall Error", ex);
            return 12;
        }
    }
    
    /**
     * Writes the denomination rejection line to the journal, then goes on to show the warning
     * (17).
     */
    protected int Imp__Rechazada16() {

      
        try 
        {
            DtgWallLog.debug("Begin Imp. Rechazada");

            String pantalla = "";
            
            pantalla = "General_ConFecha";

Global.LineaADiario = "CANCELADA POR VALIDACION DENOMINACION";
log.debug(Global.LineaADiario);
            
            DtgWallLog.trace("Imp. Rechazada: Parameter 1 = " + pantalla);
            
            WallManejo_Diario_Imprimir.execute(pantalla);

                        DtgWallLog.debug("End Imp. Rechazada");
            return 17;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Imp. Rechazada");
            DtgJamLog.error("Wall Error", ex);
            return 17;
        }
    }
    
    /**
     * Resets menus through Menus.inicializar and shows Global.Mensaje_BillDeno on the message
     * screen until a key or timeout. It then always ejects the bills (5), whatever key came back,
     * so the flow ends at No Ok.
     */
    protected int Aviso_Rechazo17() {

      
        try 
        {
            DtgWallLog.debug("Begin Aviso Rechazo");

            String pantalla = "";
            
            pantalla = "Cliente_MensajeConFinalizarNuevo";

        Menus.inicializar();
        
        Global.LineaAPantalla = Global.Mensaje_BillDeno;

        DtgWallLog.trace("Aviso Rechazo: Parameter 1 = " + pantalla);
        DtgWallLog.trace("Aviso Rechazo: Parameter 2 = " + TimeOuts.PantallaMenu);
        
        returnString = 
                WallManejo_Pantalla_ReturnString.execute(pantalla, 
    TimeOuts.PantallaMenu);

                        DtgWallLog.trace("Aviso Rechazo: Return = " + returnString);
            DtgWallLog.debug("End Aviso Rechazo");
            return 5;
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Aviso Rechazo: Return = " + returnString);
            DtgWallLog.debug("Exception in Aviso Rechazo");
            DtgJamLog.error("Wall Error", ex);
            return 5;
        }
    }

}
