/*
 * Sends an insurance sign-up request for a withdrawal and returns true only when the send succeeds
 * and the result is journaled. Brick methods return the command of the next step, and
 * executeWallVoid loops until one returns -1. On success the customer e-mail and then the
 * certificate are printed to the journal before Fin_OK3 sets Trans_Retiro.aceptoSeguro to true. On
 * failure, when Global.esFlujoCoronita() holds, an alert is shown and the customer's reply
 * awaited; otherwise the host's action-code text is shown. Both failure paths end in Fin_NOK4,
 * which sets the flag to false.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Seguro_Alta implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();

    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_ALTA_SEGURO1 = 1;
    protected static final int CMD_IMP__CERTIFICADO2 = 2;
    protected static final int CMD_FIN_OK3 = 3;
    protected static final int CMD_FIN_NOK4 = 4;
    protected static final int CMD_MOSTRARPANTALLA5 = 5;
    protected static final int CMD_IMP__CORREO6 = 6;
    protected static final int CMD_ALERTASEGURO7 = 7;
    protected static final int CMD_ESPERA8 = 8;

    boolean Returnboolean;
    String ReturnString;
    /**
     * Defaults to false; only Fin_OK3 sets it true, and every path through the bricks ends at
     * Fin_OK3 or Fin_NOK4.
     */
    boolean ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Seguro_Alta");

    public WallOperaciones_TarjetaPropia_Retiro_Seguro_Alta() {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() {
        execute();
    }

    /**
     * Runs the brick loop on a new instance and returns whether the insurance was accepted.
     */
    public static boolean execute () {
        WallOperaciones_TarjetaPropia_Retiro_Seguro_Alta Wall=new WallOperaciones_TarjetaPropia_Retiro_Seguro_Alta();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    /**
     * Example: a successful send runs bricks 0, 1, 6, 2 and 3 and returns true; a failed send
     * outside the special flow runs 0, 1, 5 and 4 and returns false.
     */
    public boolean executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command=CMD_BEGINBRICK0;
        do
        {
            switch(Command)
            {
                case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_ALTA_SEGURO1:
                DtgWallLog.trace("executeWallVoid: Before Call : Alta Seguro");
                    Command = Alta_Seguro1();
                    break;
                case CMD_IMP__CERTIFICADO2:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Certificado");
                    Command = Imp__Certificado2();
                    break;
                case CMD_FIN_OK3:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
                    Command = Fin_OK3();
                    break;
                case CMD_FIN_NOK4:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                    Command = Fin_NOK4();
                    break;
                case CMD_MOSTRARPANTALLA5:
                DtgWallLog.trace("executeWallVoid: Before Call : mostrarPantalla");
                    Command = mostrarPantalla5();
                    break;
                case CMD_IMP__CORREO6:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Correo");
                    Command = Imp__Correo6();
                    break;
                case CMD_ALERTASEGURO7:
                DtgWallLog.trace("executeWallVoid: Before Call : alertaSeguro");
                    Command = alertaSeguro7();
                    break;
                case CMD_ESPERA8:
                DtgWallLog.trace("executeWallVoid: Before Call : espera");
                    Command = espera8();
                    break;
                default:
                    break;
            }
        }while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

/*
* BrickId:BeginBrick 0
*/
    protected int BeginBrick0() {
      try
      {
        DtgWallLog.debug("Begin BeginBrick");
        DtgWallLog.debug("End BeginBrick");
        return CMD_ALTA_SEGURO1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in BeginBrick");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_ALTA_SEGURO1;
      }
    }

/*
* BrickId:Alta Seguro 1
*/
    protected int Alta_Seguro1() {
      try
      {
        DtgWallLog.debug("Begin Alta Seguro");
        String pantalla = null;
          // Outside the special flow pantalla stays null and is passed to the send as null; inside
          // it, it names a processing screen.
          if (Global.esFlujoCoronita())
            pantalla = "Cliente_Coronita_ProcesandoSolicitudRetiro";

        // Sets the transaction code in the shared ISO 8583 state before the send.
        ISO8583_Transacciones.Transaccion = "48100";
        log.debug("Enviar Alta de Seguro");
        // The customer e-mail is saved before the exchange and written back after it, so the send
        // cannot change it; Imp__Correo6 later journals this value.
        String tmp = Host_Recepcion.correoCliente;
        DtgWallLog.trace("Alta Seguro: Parameter 1 = true");
        DtgWallLog.trace("Alta Seguro: Parameter 2 = " + pantalla);
        DtgWallLog.trace("Alta Seguro: Parameter 3 = " + TimeOuts.RecepcionGeneral);
        Returnboolean = WallCommunications_SendAndReceive.execute(true,pantalla,TimeOuts.RecepcionGeneral);
        Host_Recepcion.correoCliente = tmp;
        // A failure in the special flow goes to the alert screen; any other failure, or an
        // exception, shows the action-code message.
        if (Returnboolean)
        {
          DtgWallLog.trace("Alta Seguro: Return = " + Returnboolean);
          DtgWallLog.debug("End Alta Seguro");
          return CMD_IMP__CORREO6;
        }
        else if (!Returnboolean && Global.esFlujoCoronita())
        {
          DtgWallLog.trace("Alta Seguro: Return = " + Returnboolean);
          DtgWallLog.debug("End Alta Seguro");
          return CMD_ALERTASEGURO7;
        }
        DtgWallLog.trace("Alta Seguro: Return = " + Returnboolean);
        DtgWallLog.debug("End Alta Seguro");
        return CMD_MOSTRARPANTALLA5;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.trace("Alta Seguro: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Alta Seguro");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_MOSTRARPANTALLA5;
      }
    }

/*
* BrickId:Imp. Certificado 2
*/
    protected int Imp__Certificado2() {
      try
      {
        DtgWallLog.debug("Begin Imp. Certificado");
          log.debug("imprimir Certificado en diario");
          // The certificate number is formatted with the picture mask before it joins the journal
          // line.
          Global.LineaADiario = "CERTIFICADO SEGURO: " + new JamValidatorPicture().getString(Trans_Retiro.certificado, "####-####-##########");
        DtgWallLog.trace("Imp. Certificado: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        DtgWallLog.debug("End Imp. Certificado");
        return CMD_FIN_OK3;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Imp. Certificado");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_OK3;
      }
    }

/*
* BrickId:Fin OK 3
*/
    protected int Fin_OK3() {
      try
      {
        DtgWallLog.debug("Begin Fin OK");
        // Sets the shared acceptance flag together with the result, so the two agree.
        Trans_Retiro.aceptoSeguro = true;
        ReturnWall = true;
        DtgWallLog.debug("End Fin OK");
        return -1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Fin OK");
        DtgJamLog.error("Wall Error", ReturnException);
        return -1;
      }
    }

/*
* BrickId:Fin NOK 4
*/
    protected int Fin_NOK4() {
      try
      {
        DtgWallLog.debug("Begin Fin NOK");
        // Clears the acceptance flag on every failure path, so an acceptance from an earlier run
        // does not carry over.
        Trans_Retiro.aceptoSeguro = false;
        ReturnWall = false;
        DtgWallLog.debug("End Fin NOK");
        return -1;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Fin NOK");
        DtgJamLog.error("Wall Error", ReturnException);
        return -1;
      }
    }

/*
* BrickId:mostrarPantalla 5
*/
    protected int mostrarPantalla5() {
      try
      {
        DtgWallLog.debug("Begin mostrarPantalla");
        String pantalla = "Cliente_MensajeContinuar_RetiroSeguro";

          // Looks up the screen text for the host action code, except that a code of 9999 is
          // looked up as 0260; the next line reads the literal this leaves in FCodigosAccion.
          Global.FCodigosAccion.getDatosCodigo((ISO8583_Transacciones.B39_ActionCode.equals("9999"))?"0260":ISO8583_Transacciones.B39_ActionCode);
          // The host's message is followed by a note that the insurance was not taken.
          Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla + "\n\nNo se contrató el seguro.";
          log.debug("Mostrar Pantalla: " + pantalla);

        DtgWallLog.trace("mostrarPantalla: Parameter 1 = " + pantalla);
        DtgWallLog.trace("mostrarPantalla: Parameter 2 = " + TimeOuts.PantallaInfoError);
        WallManejo_Pantalla_Informar.execute(pantalla,TimeOuts.PantallaInfoError);
        DtgWallLog.debug("End mostrarPantalla");
        return CMD_FIN_NOK4;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in mostrarPantalla");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_NOK4;
      }
    }

/*
* BrickId:Imp. Correo 6
*/
    protected int Imp__Correo6() {
      try
      {
        DtgWallLog.debug("Begin Imp. Correo");
        log.debug("imprimir Correo en diario");
        // Copies the restored e-mail into the field used for the journal line before printing it.
        Host_Recepcion.CorreoCliente = Host_Recepcion.correoCliente;
        Global.LineaADiario = "CORREO DESTINO: " + Host_Recepcion.CorreoCliente;
        DtgWallLog.trace("Imp. Correo: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        DtgWallLog.debug("End Imp. Correo");
        // The certificate is printed after the e-mail whether or not this print throws.
        return CMD_IMP__CERTIFICADO2;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Imp. Correo");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_IMP__CERTIFICADO2;
      }
    }

/*
* BrickId:alertaSeguro 7
*/
    protected int alertaSeguro7() {
      try
      {
        DtgWallLog.debug("Begin alertaSeguro");
        String mascara ="Cliente_Mensaje_Coronita_AvisosOpciones";

            log.debug("Mascara: " + mascara);
            // Resets screen state and buttons, then fills the icon, button 7 and the two message
            // lines before the mask is loaded without being shown.
            Global.initPantalla();
            Menus.inicializarBotones();
            Menus.iconoPantalla[0] = "?Images/Img_AlertaErrorBig_Coronita.png";
            Menus.imagenBoton[7] = "?Images/Btn_Primario_On.png";
            Menus.textoBoton[7] = JamStringTable.getText("Boton_Continuar", JamApplGlobal.Language);
            Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrContratoSeguro_Titulo", JamApplGlobal.Language);
            Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoErrContratoSeguro_DetallaNoContratado", JamApplGlobal.Language);

        DtgWallLog.trace("alertaSeguro: Parameter 1 = " + mascara);
        Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
            // After the mask is loaded, the keys F3, F4 and ESCAPE are disabled and their controls
            // hidden, leaving the continue action and the timeout as the expected outcomes.
            Global.initPantalla();
            Peripheral.Screen.disableKeys("F3,F4,ESCAPE");
            Peripheral.Screen.executeCommand("Btn_Accion_F3", "Hide", null);
            Peripheral.Screen.executeCommand("Btn_Accion_F4", "Hide", null);
            Peripheral.Screen.executeCommand("Img_AvisoSalir", "Hide", null);

        DtgWallLog.trace("alertaSeguro: Return = " + Returnboolean);
        DtgWallLog.debug("End alertaSeguro");
        return CMD_ESPERA8;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.trace("alertaSeguro: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in alertaSeguro");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_ESPERA8;
      }
    }

/*
* BrickId:espera 8
*/
    protected int espera8() {
      try
      {
        DtgWallLog.debug("Begin espera");
          // Shows the mask that alertaSeguro7 kept hidden and waits up to the info-error timeout.
          Peripheral.Screen.show();
          Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
          ReturnString = Peripheral.Screen.waitAction();
          // Only TIMEOUT and F8 set a journal line; any other result leaves Global.LineaADiario as
          // it was, and every result ends in Fin_NOK4.
          if(ReturnString.equals("TIMEOUT")) {
            Global.LineaADiario = "AVISO ERROR SEGURO NO CONTRATADO: TIMEOUT";
          }else if(ReturnString.equals("F8"))
              Global.LineaADiario = "AVISO ERROR SEGURO NO CONTRATADO: CONTINUAR";
          log.debug("Seleccion de Cliente: " + ReturnString);
        DtgWallLog.trace("espera: Return = " + ReturnString);
        DtgWallLog.debug("End espera");
        return CMD_FIN_NOK4;
      }
      catch (Exception ReturnException)
      {
        DtgWallLog.trace("espera: Return = " + ReturnString);
        DtgWallLog.debug("Exception in espera");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_NOK4;
      }
    }

}
