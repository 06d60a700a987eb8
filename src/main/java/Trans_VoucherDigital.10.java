import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import java.awt.Color;

import org.apache.log4j.Logger;

/**
 * Imprime avisos de la operacion
 */
public class Trans_VoucherDigital {

	private static Logger log = LogUser.getLogger();

    /**
     * Static message state shared between calls. Each method overwrites it rather than appending.
     */
    public static String Mensaje_Pantalla = "";
    public static String Mensaje_Pantalla_Cuota_Fija = "";

    public static String IdPlantilla = "";

    public static String Destinatario = "";
    /**
     * Shared subject, overwritten by each builder method. Read it only after calling the builder.
     */
    public static String Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo - Constancia de Operación - Cajero Automático");
    public static String TipoAviso = "";
    public static String TipoAlarma = "";

    public static String CLAIN001_Linea01 = "CLAVE SECRETA INCORRECTA";
    public static String CLAIN001_Linea02 = "";
    public static String CLAIN001_Linea03 = "EXCEDISTE EL NÚMERO DE INTENTOS.";
    public static String CLAIN001_Linea04 = "POR TU SEGURIDAD, LA TARJETA HA SIDO";
    public static String CLAIN001_Linea05 = "BLOQUEADA.";
    public static String CLAIN001_Linea06 = "";
    public static String CLAIN001_Linea07 = "GENERA TU CLAVE EN NUESTRAS";
    public static String CLAIN001_Linea08 = "OFICINAS PARA DESBLOQUEARLA.";
    public static String CLAIN001_Linea09 = "";

    public static String EstadoMigracion = "";
    public static String DetalleError = "";

    
    /**
     * Same layout as getAvisoCabeceraOficina, but without the office field. It also overwrites
     * Asunto.
     */
    public static String getNotificacionTJTACREVENCER(){
        Asunto = "Banco Ejemplo-Notificación Automática-Cajero Automático";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);
        String msj = "";
        msj = new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|" +
              new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|" +
              new JamValidatorPicture().getString(Global.IdCajero, "####") + "|";
        return msj;
    }

    /**
     * Chooses the notice template from LectTjta_Caso and the card flags, and sets Asunto to match.
     * Capture ("S") is checked before blocking, so a card that is both captured and blocked gets
     * the capture template. If nothing matches, TipoAviso keeps the value from the previous call.
     */
    public static String getAviso(){
        /*Caso
        1 - Clave secreta incorrecta
        2 - Tarjeta olvidada
        3 - Tarjeta vencida*/
        if(Trans_TratamientoMedia.LectTjta_Caso.equals("1")){
            Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo-Clave secreta incorrecta-Cajero Automático");
            if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                TipoAviso = "CLAIN002";
            }
            else if(Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S")){
                TipoAviso = "CLAIN001";
            }
            else if(Trans_TratamientoMedia.ExcedioIntentoExpulsion || Global.CapturaTarjetaHost){
                if(!Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S") && !Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                    TipoAviso = "CLAIN002";
                }
            }
        }
        else if(Trans_TratamientoMedia.LectTjta_Caso.equals("3")){
            Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo-Tarjeta Vencida-Cajero Automático");
            if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                TipoAviso = "TJTVEN02";
            }
            else if(Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S")){
                TipoAviso = "TJTVEN01";
            }
            else if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("N")){
                TipoAviso = "TJTVEN03";
            }
        }
        else if(Trans_TratamientoMedia.LectTjta_Caso.equals("2")){
            Asunto = Util_Translator.reemplazarCaracterHtml("Banco Ejemplo-Tarjeta Olvidada-Cajero Automático");
            if(Trans_TratamientoMedia.LectTjta_CapturarTjta.equals("S")){
                TipoAviso = "TJTOLV02";
            }
            else if(Trans_TratamientoMedia.LectTjta_TjtaBloqueada.equals("S")){
                TipoAviso = "TJTOLV01";
            }
        }

        String msj = "";

        log.debug("Plantilla de Aviso: " + TipoAviso);
        msj = getMensajeAviso(TipoAviso);
        
        log.debug("Mensaje Aviso: " + msj);

        return msj;
    }

    public static String getMensajeAviso(String Tipo){
        String msj = "";

        // IdPlantilla is set even for an unknown Tipo, which then returns an empty message.
        IdPlantilla = Tipo;

        switch(Tipo){
            case "CLAIN001": msj += getAvisoPININCOBLO();       break;
            case "CLAIN002": msj += getAvisoPININCOCAP();       break;
            case "TJTOLV01": msj += getAvisoTJTOLVBLOQ();       break;
            case "TJTOLV02": msj += getAvisoTJTAOLVCAP();       break;
            case "TJTVEN01": msj += getAvisoTJTAVENCBLOQ();     break;
            case "TJTVEN02": msj += getAvisoTJTAVENCCAP();      break;
            case "TJTVEN03": msj += getAvisoTJTAVENC_NOCAP();   break;
            default: msj = ""; break;
        }

    	return msj;
    }

    public static String getAvisoPININCOBLO(){
        String msj = "";

        msj += getAvisoCabeceraOficina();
        msj += "";

        // Nine fixed lines, each ending in "|". Blank lines still produce empty fields, so the
        // field count stays at nine.
        msj += CLAIN001_Linea01 + "|";
        msj += CLAIN001_Linea02 + "|";
        msj += CLAIN001_Linea03 + "|";
        msj += CLAIN001_Linea04 + "|";
        msj += CLAIN001_Linea05 + "|";
        msj += CLAIN001_Linea06 + "|";
        msj += CLAIN001_Linea07 + "|";
        msj += CLAIN001_Linea08 + "|";
        msj += CLAIN001_Linea09 + "|";

        // The receipt call runs after the text is built, and its result is not used here.
        Trans_TratamientoMedia.getRecibo();

        return msj;
    }

    public static String getAvisoPININCOCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        return msj;
    }

    public static String getAvisoTJTOLVBLOQ(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        return msj;
    }

    public static String getAvisoTJTAOLVCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        return msj;
    }

    public static String getAvisoTJTAVENCBLOQ(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        Trans_TratamientoMedia.getRecibo();
        // The receipt call must stay before this read of Global.MultiLineaARecibo[0].
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[25]#") + "|";
        return msj;
    }

    public static String getAvisoTJTAVENCCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        Trans_TratamientoMedia.getRecibo();
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[25]#") + "|";
        return msj;
    }

    public static String getAvisoTJTAVENC_NOCAP(){
        String msj = "";
        msj += getAvisoCabeceraOficina();
        Trans_TratamientoMedia.getRecibo();
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[25]#") + "|";
        return msj;
    }

    /**
     * Common header of four fields: transaction date, transaction time, IdCajero and
     * OficinaVoucher. Each field ends in "|", so callers append the next field directly.
     */
    public static String getAvisoCabeceraOficina(){
        String msj = "";

        msj = new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|" +
              new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|" +
              new JamValidatorPicture().getString(Global.IdCajero, "####") + "|" +
              new JamValidatorPicture().getString(Global.OficinaVoucher, "####") + "|";

        return msj;
    }

    public static void HabilitarBotonImprimir() {
        // Titular must not be null. Names of one character or fewer after trim get the generic
        // text.
        String temp = Host_Recepcion.Titular;
        log.debug("Temp: " + temp);
        if (temp.trim().length() > 1) {
            // Solo el primer nombre del titular
            int espacio = temp.indexOf(" ");
            if (espacio >= 0) {
                temp = temp.substring(0, espacio);
            }

            Mensaje_Pantalla = Util_Translator.capitalize(temp).trim()
                    + " sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";

            Mensaje_Pantalla_Cuota_Fija = Util_Translator.capitalize(temp).trim()
                    + ", ¡sé parte del cambio! Envía tu voucher a tu correo electrónico, de esta manera cuidamos nuestro planeta";
        } else {
            Mensaje_Pantalla = "Sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";

            Mensaje_Pantalla_Cuota_Fija = "¡Sé parte del cambio! Envía tu voucher a tu correo electrónico, de esta manera cuidamos nuestro planeta";
        }
        
		// Both texts are set before the controls are shown, so they never show stale content.
		Peripheral.Screen.executeCommand("TextoAmbiental", "SetText", Mensaje_Pantalla);
        Peripheral.Screen.executeCommand("TextoAmbiental2", "SetText", Mensaje_Pantalla_Cuota_Fija);

        Peripheral.Screen.executeCommand("TextoImprimirVoucher", "Show", null);
        Peripheral.Screen.executeCommand("BotonImprimirVoucher", "Show", null);
    	Peripheral.Screen.executeCommand("ImagenAmbiental", "Show", null);
		Peripheral.Screen.executeCommand("TextoAmbiental", "Show", null);
        log.debug("TextoAmbiental: " + Mensaje_Pantalla);
    }

    /**
     * Styles 0 and 1 only restyle the button and disable F5. Style 2 hides the print controls,
     * shows the screen message and disables F3. Any other value disables F5 with no screen change.
     */
    public static void OcultarBotonImprimir(int tipoEstilo) {
        String temp = Host_Recepcion.Titular;
        log.debug("Temp: " + temp);
        if (temp.trim().length() > 1) {
            // Solo el primer nombre del titular
            int espacio = temp.indexOf(" ");
            if (espacio >= 0) {
                temp = temp.substring(0, espacio);
            }

            // Mensaje_Pantalla is always reassigned, but it is only pushed to the screen for style
            // 2.
            Mensaje_Pantalla = Util_Translator.capitalize(temp).trim()
                    + " sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";
        } else {
            Mensaje_Pantalla = " Sé parte del cambio, envía tu voucher\na tu correo electrónico. De esta manera cuidamos el planeta.";
        }
        
        String tecla = "F5";
        if (tipoEstilo == 0) {
            tecla = "F5";
            Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_DerechoPlomo_On.png");
        } else if (tipoEstilo == 1) {
            tecla = "F5";
            Peripheral.Screen.executeCommand("BotonImprimirVoucher", "SetImageName", "BT_FuncionPlomo.png");
        } else if (tipoEstilo == 2) {
            tecla = "F3";

            Peripheral.Screen.executeCommand("TextoImprimirVoucher", "Hide", null);
            Peripheral.Screen.executeCommand("BotonImprimirVoucher", "Hide", null);

            Peripheral.Screen.executeCommand("TextoAmbiental", "SetText", Mensaje_Pantalla);
            Peripheral.Screen.executeCommand("ImagenAmbiental", "Show", null);
            Peripheral.Screen.executeCommand("TextoAmbiental", "Show", null);
        }
        Menus.deshabilitarTecla(tecla);
    }

    public static void DeshabilitarBotonActualizarCorreo() {
        Peripheral.Screen.executeCommand("TextoActualizarCorreo", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
        Peripheral.Screen.executeCommand("BotonActualizarCorreo", "SetImageName", "BT_FuncionPlomo.png");
        Menus.deshabilitarTecla("F5");
    }

    /**
     * The defaults apply to any style not listed. For style 2 they also apply unless IdOperacion
     * is 0 or 100, so F6 is disabled with a white text colour.
     */
    public static void DeshabilitarBotonEnviarCorreo(int tipoEstilo) {
        String tecla = "F6";
        String imagenBoton = "BT_FuncionPlomo.png";
        String imagenIcono = "IC_B_FlechaDerechaInactivoNuevo.png";
        Color color = Menus.COLOR_BLANCO;

        if (tipoEstilo == 0) {
            tecla = "F6";
            imagenBoton = "BT_DerechoPlomo_On.png";
            color = Menus.COLOR_OCULTAR;
        } else if (tipoEstilo == 1) {
            tecla = "F6";
            imagenBoton = "BT_FuncionPlomo.png";
            imagenIcono = "IC_B_EnviarCorreoInactivoNuevo.png";
            color = Menus.COLOR_OCULTAR_TACTIL;
        } else if (tipoEstilo == 2) {
            if(Global.IdOperacion == 0 || Global.IdOperacion == 100){
                tecla = "F8";
                imagenBoton = "BT_FuncionPlomo.png";
                imagenIcono = "IC_B_FlechaDerechaInactivoNuevo.png";
                color = Menus.COLOR_OCULTAR_TACTIL;
            }
        }

        Peripheral.Screen.executeCommand("BotonCorreoElectronico", "SetImageName", imagenBoton);
        Peripheral.Screen.executeCommand("TextoCorreoElectronico", "SetForeground", color);
        Peripheral.Screen.executeCommand("IconoCorreoElectronico", "SetImageName", imagenIcono);
        Menus.deshabilitarTecla(tecla);
    }

    

    /**
     * An unknown TipoAlarma returns an empty string, but IdPlantilla is still updated.
     */
    public static String getAlarma(){
        String msj = "";

        Tarjeta_Pista2.Pan = "4444444444444441";
        Tarjeta_Pista2.Buffer = "4444444444444441=99124444444444444441";

        log.debug("Plantilla de Alarma: " + TipoAlarma);        

        IdPlantilla = TipoAlarma;

        switch(TipoAlarma){
            case "NMCONT01":
                msj = getAlarmaContadores();            
                break;
            case "MIGRA001":
                msj = getAlarmaMigracion();
                break;
            default:
                break;
        }

        return msj;
    }

    /**
     * Clears Destinatario first, so an unknown alarm type returns false rather than a stale
     * recipient. Its cases must match those in getAlarma.
     */
    public static boolean getEmailDest(){
        Destinatario = "";

        log.debug("Plantilla de Alarma: " + TipoAlarma);

        switch(TipoAlarma){
            case "NMCONT01":
                Destinatario = "counter-alerts@mail.example";
                break;
            case "MIGRA001":
                Destinatario = "migration-alerts@mail.example";
                break;
            default:
                break;
        }

        log.debug("Correo: " + Destinatario);
        
        if(Destinatario.equals("")){
            return false;
        }
        else{
            return true;
        }        
    }

    public static String getAlarmaContadores(){
        String msj = "";

        // Alarms are stamped with FechaSistema, while notices use FechaTransaccion.
        Asunto = "[ALARMA-NM]-[CONTADORES ATM " + Global.IdCajero.trim() + "] Fallo en la validación";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);

        // Unlike the notices, the last field has no trailing "|".
        msj = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY") + "|" +
            new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss") + "|" +
            Global.IdCajero.trim() + " - " + Global.Fabricante + "|" +
            new JamValidatorANumber().getString(new Integer(Global.Oficina).toString(), "0000") + "|" +
            "CONTADORES INICIAL: " + Dispensador.ContadoresFichero + "|"  +
            "CONTADORES ACTUAL: " + Dispensador.ContadoresDispensador;
            
        log.debug("msj: " + msj);
        return msj;
    }

    public static String getAlarmaMigracion(){
        String msj = "";

        // Every subject goes through reemplazarCaracterHtml before it is used.
        Asunto = "[MIGRACIÓN ATM " + Global.IdCajero.trim() + "]";

        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);

        // EstadoMigracion and DetalleError must be set before this call. DetalleError is appended
        // as is, as the last field.
        msj = "Estado: " + EstadoMigracion + "|" +
        "ATM: " + Global.IdCajero.trim() + "|" +
        "Fecha: " + new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY") + "|" +
        "Hora: " + new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss") + "|" +
        "Tipo ATM: " + Global.Fabricante + (Global.Modelo.equals("") ? "" : "_" + Global.Modelo) + "|" +
        DetalleError;
            
        log.debug("msj: " + msj);
        return msj;
    }

}
