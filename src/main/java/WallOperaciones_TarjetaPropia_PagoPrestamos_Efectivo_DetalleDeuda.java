/*
 * Runs one step of a cash loan payment as a state machine. The static execute builds a fresh
 * instance, and executeWallVoid calls step methods, each of which returns the id of the next step,
 * until one returns -1. The flow reuses an earlier installment query or asks the host for one,
 * fills and shows the installment screen, and waits for a key. If the customer presses F8 and the
 * currency is known, it writes three journal lines. The steps share the screen name in Mascara,
 * the last key in returnString, the currency in MonedaSeleccionada, and globals such as
 * Global.LineaAPantalla and Global.LineaADiario. The caller gets returnWall back, which is 0 to 3
 * depending on which Fin step ended the run.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_DetalleDeuda implements JamWall {

   /**
    * Receives the exception of any step that fails. DtgWallLog, further down, traces each step's
    * entry, parameters and exit.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
   Logger log = LogUser.getLogger();
   /**
    * Name of the screen to show. Detalle cuota sets it. The key wait sets it on ESCAPE or TIMEOUT,
    * and a failed host query or failed screen load also sets it. Op.Cancelada Expulsa passes
    * whatever value it holds at that point.
    */
   String Mascara = new String("");
   String Diario = new String("");

   /**
    * -1 means no currency has been chosen. Detalle cuota sets 0 for code 604 and 1 for code 840.
    * Validar Moneda accepts F8 only when the value is not -1. Since execute creates a new instance
    * each time, every run starts at -1.
    */
   int MonedaSeleccionada = -1;

   boolean monedaOk = true;

   /**
    * Step ids. Each step method returns one of these, and executeWallVoid switches on it to pick
    * the next step.
    */
   protected static final int CMD_BEGINBRICK0=0;
   protected static final int CMD_OP_CANCELADA_EXPULSA1=1;
   protected static final int CMD_FIN_02=2;
   protected static final int CMD_FIN_13=3;
   protected static final int CMD_FIN_24=4;
   protected static final int CMD_FIN_35=5;
   protected static final int CMD_VALIDAR_MONEDA6=6;
   protected static final int CMD_DETALLE_CUOTA7=7;
   protected static final int CMD_ESPERAR_IMPORTE8=8;
   protected static final int CMD_RESULTADO_CONSULTA9=9;
   protected static final int CMD_CONSULTA_DEUDA_PRESTAMO10=10;
   protected static final int CMD_CONSULTAR_11=11;
   protected static final int CMD_IMP__INFO_CUOTA12=12;

   /**
    * Shared result slots: the result of the last called wall, the last key read from the screen,
    * and the exit code that execute hands back.
    */
   boolean returnBoolean;
   String returnString;
   int returnWall;

   private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_DetalleDeuda");

    public WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_DetalleDeuda(){
            DtgWallLog.debug("Executing constructor.");    }
    /**
     * Runs the whole flow but discards its exit code.
     */
    public void executeApplInit() {    execute();    }
    public static int execute() {

      WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_DetalleDeuda wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_DetalleDeuda();

         DtgWallLog.debug("Begin execute");
         wall.executeWallVoid();
         DtgWallLog.debug("End execute");
      return wall.returnWall;
   }
   public int executeWallVoid() {
      DtgWallLog.debug("Begin executeWallVoid");
      int Command = CMD_BEGINBRICK0;
         // The loop ends only when a step returns -1, and only the four Fin steps do that, on both
         // their normal and exception paths.
         do {
            switch (Command){
               case CMD_BEGINBRICK0:
                  DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                  Command = BeginBrick0();
                  break;
               case CMD_OP_CANCELADA_EXPULSA1:
                  DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                  Command = Op_Cancelada_Expulsa1();
                  break;
               case CMD_FIN_02:
                  DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                  Command = Fin_02();
                  break;
               case CMD_FIN_13:
                  DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                  Command = Fin_13();
                  break;
               case CMD_FIN_24:
                  DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                  Command = Fin_24();
                  break;
               case CMD_FIN_35:
                  DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
                  Command = Fin_35();
                  break;
               case CMD_VALIDAR_MONEDA6:
                  DtgWallLog.trace("executeWallVoid: Before Call : Validar Moneda");
                  Command = Validar_Moneda6();
                  break;
               case CMD_DETALLE_CUOTA7:
                  DtgWallLog.trace("executeWallVoid: Before Call : Detalle cuota");
                  Command = Detalle_cuota7();
                  break;
               case CMD_ESPERAR_IMPORTE8:
                  DtgWallLog.trace("executeWallVoid: Before Call : Esperar Importe");
                  Command = Esperar_Importe8();
                  break;
               case CMD_RESULTADO_CONSULTA9:
                  DtgWallLog.trace("executeWallVoid: Before Call : resultado-consulta");
                  Command = resultado_consulta9();
                  break;
               case CMD_CONSULTA_DEUDA_PRESTAMO10:
                  DtgWallLog.trace("executeWallVoid: Before Call : Consulta Deuda Prestamo");
                  Command = Consulta_Deuda_Prestamo10();
                  break;
               case CMD_CONSULTAR_11:
                  DtgWallLog.trace("executeWallVoid: Before Call : Consultar?");
                  Command = Consultar_11();
                  break;
               case CMD_IMP__INFO_CUOTA12:
                  DtgWallLog.trace("executeWallVoid: Before Call : Imp. Info Cuota");
                  Command = Imp__Info_Cuota12();
                  break;
            }
         }while(Command != -1);
      DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
      DtgWallLog.debug("End executeWallVoid");
      return returnWall;
   }
    /**
     * Clears the shared screen line before anything else. On success or exception alike, control
     * moves on to Consultar?.
     */
    protected int BeginBrick0(){
    try{
       DtgWallLog.debug("Begin BeginBrick");


              Global.LineaAPantalla = "";


         DtgWallLog.debug("End BeginBrick");
      return CMD_CONSULTAR_11;
    }catch(Exception e){DtgWallLog.debug("Exception in BeginBrick");
         DtgJamLog.error("Wall Error", e);
      return CMD_CONSULTAR_11;
    }

    }

    /**
     * Hands the current Mascara, the info timeout and the journal line to the general cancel wall.
     * Those values come from whichever step routed here: the key wait on ESCAPE or TIMEOUT, a
     * failed host query, or a failed screen load. Any other key from the wait arrives with Mascara
     * still holding the installment screen name. A true result ends the run with 0, a false one
     * with 1, and an exception also ends with 0.
     */
    protected int Op_Cancelada_Expulsa1(){
    try{
       DtgWallLog.debug("Begin Op.Cancelada Expulsa");


            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
      returnBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
      if(returnBoolean!=true){
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
         DtgWallLog.debug("End Op.Cancelada Expulsa");
      return CMD_FIN_13;
         }


            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
         DtgWallLog.debug("End Op.Cancelada Expulsa");
      return CMD_FIN_02;
    }catch(Exception e){
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
         DtgJamLog.error("Wall Error", e);
      return CMD_FIN_02;
    }

    }

    /**
     * Each Fin step sets its exit code and returns -1 to stop the loop. Code 0 follows a true
     * result or an exception in the cancel step, and code 1 follows a false result.
     */
    protected int Fin_02(){
    try{
       DtgWallLog.debug("Begin Fin 0");


            returnWall = 0;



         DtgWallLog.debug("End Fin 0");
      return -1;
    }catch(Exception e){DtgWallLog.debug("Exception in Fin 0");
         DtgJamLog.error("Wall Error", e);
      return -1;
    }

    }

    protected int Fin_13(){
    try{
       DtgWallLog.debug("Begin Fin 1");


            returnWall = 1;



         DtgWallLog.debug("End Fin 1");
      return -1;
    }catch(Exception e){DtgWallLog.debug("Exception in Fin 1");
         DtgJamLog.error("Wall Error", e);
      return -1;
    }

    }

    /**
     * Code 2 is set after the installment info has been printed to the journal, whether or not
     * printing threw.
     */
    protected int Fin_24(){
    try{
       DtgWallLog.debug("Begin Fin 2");


            returnWall = 2;



         DtgWallLog.debug("End Fin 2");
      return -1;
    }catch(Exception e){DtgWallLog.debug("Exception in Fin 2");
         DtgJamLog.error("Wall Error", e);
      return -1;
    }

    }

    /**
     * Code 3 is set only when the customer pressed F4 during the key wait.
     */
    protected int Fin_35(){
    try{
       DtgWallLog.debug("Begin Fin 3");


            returnWall = 3;



         DtgWallLog.debug("End Fin 3");
      return -1;
    }catch(Exception e){DtgWallLog.debug("Exception in Fin 3");
         DtgJamLog.error("Wall Error", e);
      return -1;
    }

    }

    /**
     * Reached from Esperar Importe, which sends only F8 here. For example, F8 with loan currency
     * 604 gives MonedaSeleccionada 0, so monedaOk is true and the next step is Imp. Info Cuota. If
     * the currency was neither 604 nor 840, the value stays -1, and control goes back to Detalle
     * cuota, which redraws the screen and waits again.
     */
    protected int Validar_Moneda6(){
    try{
       DtgWallLog.debug("Begin Validar Moneda");

            log.debug("Entrando a validar moneda seleccionada");


      // Reset before the check, so any key other than F8, or an unset currency, counts as not
      // valid.
      monedaOk=false;
      if(returnString.equals("F8")){
         if(MonedaSeleccionada != -1){
            log.debug("========= Moneda esta bien OK =========");
            monedaOk = true;
         }
         else{
            log.debug("========= Moneda esta mal OK =========");
            monedaOk = false;
         }
            }
      if (monedaOk == true){
            DtgWallLog.trace("Validar Moneda: Return = " + returnBoolean);
         DtgWallLog.debug("End Validar Moneda");
      return CMD_IMP__INFO_CUOTA12;
         }


            DtgWallLog.trace("Validar Moneda: Return = " + returnBoolean);
         DtgWallLog.debug("End Validar Moneda");
      return CMD_DETALLE_CUOTA7;
    }catch(Exception e){
            DtgWallLog.trace("Validar Moneda: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Validar Moneda");
         DtgJamLog.error("Wall Error", e);
      return CMD_DETALLE_CUOTA7;
    }

    }

    /**
     * Builds the installment screen name and fills the screen line. It loads the screen, adjusts
     * it and then shows it. Every path, exceptions included, continues to Esperar Importe.
     */
    protected int Detalle_cuota7(){
    try{
       DtgWallLog.debug("Begin Detalle cuota");


           Mascara = "Cliente_PagoPrestamos_Efectivo_DetalleCuota";
           // The moratorium interest text is parsed as a double. A positive value such as "12.50"
           // switches to the "_Mora" screen variant, while zero keeps the plain one. If parsing
           // throws, the rest of this step is skipped, and the catch still moves on to the key
           // wait.
           double tmpDouble = Double.parseDouble(Trans_PagoPrestamos.MontoIntMoratorioSeleccionada);
           if (tmpDouble > 0){
               Mascara = Mascara + "_Mora";
           }

                  //HASTA AQUI ES PANTALLA AL CLIENTE
           if (Trans_PagoPrestamos.MonedaPrestamo.equals("604")){
               // Codes 604 and 840 put the soles or dollars word between two localized text
               // pieces. With any other code, the screen line keeps its earlier value.
               Global.LineaAPantalla = JamStringTable.getText("PagoCuotaPrestamo_MsjPagoEfectivoMoneda1", JamApplGlobal.Language) + " Soles " + JamStringTable.getText("PagoCuotaPrestamo_MsjPagoEfectivoMoneda2", JamApplGlobal.Language);
           }
           else if (Trans_PagoPrestamos.MonedaPrestamo.equals("840")){
               Global.LineaAPantalla = JamStringTable.getText("PagoCuotaPrestamo_MsjPagoEfectivoMoneda1", JamApplGlobal.Language) + " Dólares " + JamStringTable.getText("PagoCuotaPrestamo_MsjPagoEfectivoMoneda2", JamApplGlobal.Language);
           }


            DtgWallLog.trace("Detalle cuota: Parameter 1 = " + Mascara);
      // Loads the screen named in Mascara without showing it. It becomes visible only at
      // Peripheral.Screen.show below, after the Aviso element may have been hidden and the
      // currency line has been rewritten.
      returnBoolean = WallManejo_Pantalla_SinMostrar.execute(Mascara);



          // The Aviso element is hidden only when the loan has exactly one installment.
          if (Trans_PagoPrestamos.CantidaDeCuotas == 1){
                Peripheral.Screen.executeCommand("Aviso", "Hide", null);
            }

          Menus.Teclas = "";

           // A second pass on the same currency code replaces the screen line with the bare
           // currency word and marks the transaction as soles or dollars. It also records 0 or 1,
           // which Validar Moneda and the journal step read later.
           if (Trans_PagoPrestamos.MonedaPrestamo.equals("604")){
               MonedaSeleccionada = 0;
               Global.LineaAPantalla = "SOLES";
               Trans_PagoPrestamos.setSoles();
           }
           else if (Trans_PagoPrestamos.MonedaPrestamo.equals("840")){
               MonedaSeleccionada = 1;
               Global.LineaAPantalla = "DOLARES";
               Trans_PagoPrestamos.setDolares();
           }

           Peripheral.Screen.show();


            DtgWallLog.trace("Detalle cuota: Return = " + returnBoolean);
         DtgWallLog.debug("End Detalle cuota");
      return CMD_ESPERAR_IMPORTE8;
    }catch(Exception e){
            DtgWallLog.trace("Detalle cuota: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Detalle cuota");
         DtgJamLog.error("Wall Error", e);
      return CMD_ESPERAR_IMPORTE8;
    }

    }

    /**
     * Waits for a screen action, up to the menu timeout. F8 goes to Validar Moneda and F4 goes to
     * Fin 3. ESCAPE, TIMEOUT and any other key go to the cancel step. Only ESCAPE and TIMEOUT
     * first set their own cancel screen and journal text.
     */
    protected int Esperar_Importe8(){
    try{
       DtgWallLog.debug("Begin Esperar Importe");


           Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
           returnString = Peripheral.Screen.waitAction();
           log.debug("ReturnString: " + returnString);
           // If waitAction returns null, equals throws here, and the catch sends control to the
           // cancel step just as for an unknown key.
           if (returnString.equals("ESCAPE")){
               Mascara = "Cliente_Cancelada_PorCliente";
               Global.LineaADiario = "CANCELADA INGRESO DE IMPORTE POR EL CLIENTE";
           }
           else if (returnString.equals("TIMEOUT")){
               Mascara = "Cliente_Cancelada_TimeOut";
               Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
           }



      if(returnString.equals("F8")){
            DtgWallLog.trace("Esperar Importe: Return = " + returnString);
         DtgWallLog.debug("End Esperar Importe");
      return CMD_VALIDAR_MONEDA6;
         }
      if(returnString.equals("F4")){
            DtgWallLog.trace("Esperar Importe: Return = " + returnString);
         DtgWallLog.debug("End Esperar Importe");
      return CMD_FIN_35;
         }


            DtgWallLog.trace("Esperar Importe: Return = " + returnString);
         DtgWallLog.debug("End Esperar Importe");
      return CMD_OP_CANCELADA_EXPULSA1;
    }catch(Exception e){
            DtgWallLog.trace("Esperar Importe: Return = " + returnString);
         DtgWallLog.debug("Exception in Esperar Importe");
         DtgJamLog.error("Wall Error", e);
      return CMD_OP_CANCELADA_EXPULSA1;
    }

    }

    /**
     * Asks the transaction to fill the installment screen data. On failure it prepares the
     * CodigoError0469 message, the Cliente_MensajeOpciones screen and a journal line, then goes to
     * the cancel step. On success it goes to Detalle cuota.
     */
    protected int resultado_consulta9(){
    try{
       DtgWallLog.debug("Begin resultado-consulta");


            returnBoolean = Trans_PagoPrestamos.setPantallaCuotaPrestamo();
            if(!returnBoolean){
                Global.LineaADiario = "ERROR AL EXTRAER DATOS DE RECIBOS IMPAGOS";
                Global.LineaAPantalla = JamStringTable.getText("CodigoError0469", JamApplGlobal.Language);
                Mascara = "Cliente_MensajeOpciones";
            }



      if (returnBoolean == true){
            DtgWallLog.trace("resultado-consulta: Return = " + returnBoolean);
         DtgWallLog.debug("End resultado-consulta");
      return CMD_DETALLE_CUOTA7;
         }


            DtgWallLog.trace("resultado-consulta: Return = " + returnBoolean);
         DtgWallLog.debug("End resultado-consulta");
      return CMD_OP_CANCELADA_EXPULSA1;
    }catch(Exception e){
            DtgWallLog.trace("resultado-consulta: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in resultado-consulta");
         DtgJamLog.error("Wall Error", e);
      return CMD_OP_CANCELADA_EXPULSA1;
    }

    }

    /**
     * Prepares the host request, then runs the send-and-receive wall with the general reception
     * timeout. If that fails, the action code from the B39 field is looked up in
     * Global.FCodigosAccion to get the screen text, screen name and journal text that the cancel
     * step will use. Success leads to resultado-consulta.
     */
    protected int Consulta_Deuda_Prestamo10(){
    try{
       DtgWallLog.debug("Begin Consulta Deuda Prestamo");

            log.debug("Ingreso DetalleDeudaMoneda");

            Host_Envio.setDatosConsultaDeudaPrestamo();

            DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 1 = true");
            DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 2 = " + null);
            DtgWallLog.trace("Consulta Deuda Prestamo: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      returnBoolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
      if(returnBoolean!=true){
            //TODO cambiar a Seleccionar error dependiendo el codigo de RC
            Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
            Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
            Mascara = Global.FCodigosAccion.PantallaPropia;
            Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
         }
            // Logs the screen line on both outcomes. On success it shows whatever an earlier step
            // left there.
            log.debug("Global.FCodigosAccion.getDatosCodigo " + Global.LineaAPantalla);


      if (returnBoolean == true){
            DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + returnBoolean);
         DtgWallLog.debug("End Consulta Deuda Prestamo");
      return CMD_RESULTADO_CONSULTA9;
         }


            DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + returnBoolean);
         DtgWallLog.debug("End Consulta Deuda Prestamo");
      return CMD_OP_CANCELADA_EXPULSA1;
    }catch(Exception e){
            DtgWallLog.trace("Consulta Deuda Prestamo: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Consulta Deuda Prestamo");
         DtgJamLog.error("Wall Error", e);
      return CMD_OP_CANCELADA_EXPULSA1;
    }

    }

    /**
     * Skips the host round trip when the transaction flag shows the installment query was already
     * done, going straight to resultado-consulta. Otherwise, and on any exception, it queries the
     * host.
     */
    protected int Consultar_11(){
    try{
       DtgWallLog.debug("Begin Consultar?");

            log.debug("HiceConsultaCuotaPrestamo: " + Trans_PagoPrestamos.HiceConsultaCuotaPrestamo);

      returnBoolean = Trans_PagoPrestamos.HiceConsultaCuotaPrestamo;
      if (returnBoolean == true){
            DtgWallLog.trace("Consultar?: Return = " + returnBoolean);
         DtgWallLog.debug("End Consultar?");
      return CMD_RESULTADO_CONSULTA9;
         }


            DtgWallLog.trace("Consultar?: Return = " + returnBoolean);
         DtgWallLog.debug("End Consultar?");
      return CMD_CONSULTA_DEUDA_PRESTAMO10;
    }catch(Exception e){
            DtgWallLog.trace("Consultar?: Return = " + returnBoolean);
         DtgWallLog.debug("Exception in Consultar?");
         DtgJamLog.error("Wall Error", e);
      return CMD_CONSULTA_DEUDA_PRESTAMO10;
    }

    }

    /**
     * Fills the first three slots of Global.MultiLineaADiario, each prefixed with the system date
     * and time. The installment number is formatted with mask "990" and the total with
     * "9,999,990.00", and each is trimmed of surrounding spaces. Printing then uses the
     * General_Lineas3 layout, and the run ends with code 2 even if a step throws.
     */
    protected int Imp__Info_Cuota12(){
    try{
       DtgWallLog.debug("Begin Imp. Info Cuota");


           String fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");

           Global.MultiLineaADiario[0] = fecha + " NUMERO DE CUOTA  : " + (new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada, "990")).trim();
           Global.MultiLineaADiario[1] = fecha + " IMPORTE DE CUOTA : " + Trans_PagoPrestamos.SignoMoneda + " " + (new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "9,999,990.00")).trim();

           // This step runs only after Validar Moneda has found MonedaSeleccionada not equal to
           // -1. So the else branch covers the value 1 set for code 840.
           if (MonedaSeleccionada == 0){
               Global.MultiLineaADiario[2] = fecha + " MONEDA A INGRESAR EN EFECTIVO: SOLES";
           }
           else{
               Global.MultiLineaADiario[2] = fecha + " MONEDA A INGRESAR EN EFECTIVO: DOLARES";
           }

            DtgWallLog.trace("Imp. Info Cuota: Parameter 1 = General_Lineas3");
      WallManejo_Diario_Imprimir.execute("General_Lineas3");
         DtgWallLog.debug("End Imp. Info Cuota");
      return CMD_FIN_24;
    }catch(Exception e){
      DtgWallLog.debug("Exception in Imp. Info Cuota");
         DtgJamLog.error("Wall Error", e);
      return CMD_FIN_24;
    }

    }
}
