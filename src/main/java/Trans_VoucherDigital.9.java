import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class Trans_VoucherDigital {

    private static Logger log = LogUser.getLogger();

    /**
     * The loan voucher methods compare this value to decide on the moratorium interest fields. It
     * starts empty, so those fields are left out until it is set.
     */
    public static String IdPlantilla = "";

    //ASUNTO DE CORREO
    public static String Asunto = Util_Translator.reemplazarCaracterHtml("BBVA - Constancia de Operaci\u00f3n - Cajero Autom\u00e1tico");

    /**
     * getNotificacion switches on this code. The default "" falls to the default case and yields
     * an empty message.
     */
    public static String TipoNotificacion = "";

    /**
     * Builds the "|"-joined field list for this voucher, and every field, including the last, is
     * followed by "|". It reads only static fields of other classes, which must already hold this
     * transaction's data.
     */
    public static String getPlantillaSegProteccTjsPagoTJCTAMM() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        log.debug("PAN: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ, "################") + "|";
        log.debug("Tarjeta Pagada: " + msj);
        // When the flag is "0" the holder name is not printed. Three padding fields still stand in
        // the place of the label, the ":" and the name, so the field count matches the other
        // branch. A null flag throws NullPointerException.
        if (Global.HabilitarConsultaTitular.equals("0")) {
            msj = msj + "                  | |                    |";
        } else {
            msj = msj + "NOMBRE DEL TITULAR|:|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ, "#[20]#") + "|";
        }
        log.debug("Nombre del titular: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.CtaCargoPagoTJ, "#### #### ##########") + "|";
        log.debug("N\u00famero Cuenta: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ, "999,990.00") + "|";
        log.debug("Importe de Pago: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ, "9,990.00") + "|";
        log.debug("Cargo por operacion: " + msj);
        // The date and time both come from FechaAux, so they always describe the same moment.
        msj = msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
        log.debug("Cabecera SPT: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        log.debug("Cuenta o Tarjeta de cargo: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
        log.debug("Importe y divisa de prima: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
        log.debug("Certificado de Seguro: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
        log.debug("Frecuencia de Pago: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|" + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     * This is the same layout as getPlantillaSegProteccTjsPagoTJCTAMM, with two extra entries
     * after the payment amount: the exchange rate label and value, then the currency and amount
     * charged. Fields are joined by position with "|", so inserting or reordering one shifts all
     * later ones.
     */
    public static String getPlantillaSegProteccTjsPagoTJCTAMC() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        log.debug("PAN: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ, "################") + "|";
        log.debug("Tarjeta Pagada: " + msj);
        // This is the same three-field padding as in getPlantillaSegProteccTjsPagoTJCTAMM.
        if (Global.HabilitarConsultaTitular.equals("0")) {
            msj = msj + "                  | |                    |";
        } else {
            msj = msj + "NOMBRE DEL TITULAR|:|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ, "#[20]#") + "|";
        }
        log.debug("Nombre del titular: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.CtaCargoPagoTJ, "#### #### ##########") + "|";
        log.debug("Cuenta de cargo: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ, "999,990.00") + "|";
        log.debug("Importe de Pago: " + msj);
        // substring(18, 40) needs the "#[40]#" result to be at least 40 characters long, or it
        // throws StringIndexOutOfBoundsException. It keeps the 22 characters at indexes 18 to 39
        // and skips index 17, which comes right after the 17 characters printed before "|:|".
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ, "#[17]#") + "|:|"
                + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ, "#[40]#").substring(18, 40) + "|";
        log.debug("Tipo de cambio: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ, "999,990.00") + "|";
        log.debug("Importe Cargado: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ, "9,990.00") + "|";
        log.debug("Cargo por operacion: " + msj);
        msj = msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") + "|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "hh:mm:ss") + "|" + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
        log.debug("Cabecera SPT: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        log.debug("Cuenta o Tarjeta de cargo: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") + "|" + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro, "990.00") + "|";
        log.debug("Importe y divisa de prima: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########") + "|";
        log.debug("Certificado de Seguro: " + msj);
        msj = msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago, "#[15]#") + "|";
        log.debug("Frecuencia de Pago: " + msj);
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|" + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     * SignoMoneda is repeated before every amount, so each amount fills two fields: currency, then
     * value.
     */
    public static String getPlantillaPagoCuotaPrestamo() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.NumCuotaRetornoExito, "990") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito, "99,990.00") + "|";
        // The moratorium interest pair is added only for template "PAGPRC02". That template
        // therefore has two more fields than the others, and every later field moves by two.
        // IdPlantilla is static and getNotificacion overwrites it, so it must hold this voucher's
        // template before the call.
        if (IdPlantilla.equals("PAGPRC02")) {
            msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
            msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito, "99,990.00") + "|";
        }
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     * This matches getPlantillaPagoCuotaPrestamo up to the total. It then adds the paid Importe
     * instead of the origin account, followed by either ten change fields or ten blanks. Only
     * IdPlantilla changes the field count.
     */
    public static String getPlantillaPagoCuotaPrestamoEfectivo() {
        String msj = "";
        msj = msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.NumCuotaRetornoExito, "990") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito, "99,990.00") + "|";
        // This is the same rule as in getPlantillaPagoCuotaPrestamo, but keyed on "PAGPRE02".
        if (IdPlantilla.equals("PAGPRE02")) {
            msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
            msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito, "99,990.00") + "|";
        }
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "99,990.00") + "|";
        msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe, "99,990.00") + "|";

        // Sin vuelto: los campos del vuelto se rellenan con espacios
        if (Trans_PagoPrestamos.MontoVueltoRetornoExito.equals("") || Trans_PagoPrestamos.MontoVueltoRetornoExito.equals("0")) {
            // These ten blank fields match the ten change fields of the else branch one for one,
            // so every later field keeps its position. The widths are 17, 2, 21, 17, 2, 6, 15, 17,
            // 2 and 21. Only the 15-wide slot is right-aligned, and it sits where the change
            // amount goes. Adding or removing a field in one branch needs the same change in the
            // other.
            msj += Util_Translator.formatString(" ", ' ', 17, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 2, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 21, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 17, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 2, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 6, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 15, 'R') + "|";
            msj += Util_Translator.formatString(" ", ' ', 17, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 2, 'L') + "|";
            msj += Util_Translator.formatString(" ", ' ', 21, 'L') + "|";
        } else {
            // This branch reads Global.MultiLineaARecibo up to index 6, so the array must hold at
            // least seven entries here. Index 6 is appended three times.
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global_CuentaVuelto.Titular, "####################") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###") + "|";
            msj = msj + new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito, "99,990.00") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#") + "|";
            msj = msj + new JamValidatorPicture().getString(Global_CuentaVuelto.CuentaVuelto, "#### #### ##########") + "|";
        }
        msj = msj + new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|";
        msj = msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";
        return msj;
    }

    /**
     *
     * Metodo que reemplaza cada ":" por "|:|" y agrega "|" tras "S/" y "US$"
     *
     * @param cadena
     * @return
     */
    public static String transformarCadena(String cadena) {
        String cadenaFinal = "";
        // replaceAll takes a regex, but ":" has no special meaning in one, so each colon is
        // replaced literally. replace is used for "S/" and "US$", so the "$" stays literal. For
        // example, "Monto: S/ 10.00" becomes "Monto|:| S/| 10.00". A null cadena throws
        // NullPointerException.
        cadenaFinal = cadena.replaceAll(":", "|:|");
        cadenaFinal = cadenaFinal.replace("S/", "S/|");
        cadenaFinal = cadenaFinal.replace("US$", "US$|");
        return cadenaFinal;
    }

    public static String trimCampos(String cadena) {
        String temp = "";
        // split drops trailing empty strings, and each kept piece is trimmed and followed by "|".
        // For example, " a | b |" gives "a|b|", and "" gives "|".
        for (String c : cadena.split("\\|")) {
            temp += c.trim() + "|";
        }
        // This is reached only when cadena is nonempty and made only of "|" characters, because
        // split then returns no pieces. For example, "|||" comes back unchanged.
        if (temp.equals("")) {
            temp = cadena.trim();
        }
        return temp;
    }

    public static String getNotificacion() {
        String msj = "";
        log.debug("Plantilla de Notificacion: " + TipoNotificacion);
        // IdPlantilla now holds the notification code, so a loan voucher built afterwards compares
        // against it unless IdPlantilla is set again.
        IdPlantilla = TipoNotificacion;
        // A null TipoNotificacion makes this switch throw NullPointerException. Unknown codes
        // return "" and leave Asunto as it was.
        switch (TipoNotificacion) {
            case "NOTAU001":
                msj = msj + getNotificacionPININCO();
                break;
            case "NOTAU002":
                msj = msj + getNotificacionTJTADEBVENCER();
                break;
            case "NOTAU003":
                msj = msj + getNotificacionTJTACREVENCER();
                break;
            default:
                msj = "";
                break;
        }
        log.debug("Mensaje Notificacion: " + msj);
        return msj;
    }

    //ASUNTO: BBVA-Clave secreta incorrecta-Cajero Autom\u00e1tico
    public static String getNotificacionPININCO() {
        // Each notification overwrites the static Asunto, so the subject read later belongs to the
        // last notification built.
        Asunto = "BBVA-Clave secreta incorrecta-Cajero Autom\u00e1tico";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);
        String msj = "";
        // Four fields: IntentosPIN, the date, the time and IdCajero, each followed by "|".
        msj = new JamValidatorPicture().getString(Trans_Consultas.IntentosPIN, "###") + "|"
                + new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|"
                + new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|"
                + new JamValidatorPicture().getString(Global.IdCajero, "####") + "|";
        return msj;
    }

    //Asunto: BBVA-Notificaci\u00f3n Autom\u00e1tica-Cajero Autom\u00e1tico
    public static String getNotificacionTJTADEBVENCER() {
        Asunto = "BBVA-Notificaci\u00f3n Autom\u00e1tica-Cajero Autom\u00e1tico";
        Asunto = Util_Translator.reemplazarCaracterHtml(Asunto);
        String msj = "";
        // This is the same as getNotificacionPININCO without the attempts field, so it has three
        // fields.
        msj = new JamValidatorDate().getString(Global.FechaTransaccion, "DD/MM/YYYY") + "|"
                + new JamValidatorDate().getString(Global.FechaTransaccion, "hh:mm:ss") + "|"
                + new JamValidatorPicture().getString(Global.IdCajero, "####") + "|";
        return msj;
    }

}
