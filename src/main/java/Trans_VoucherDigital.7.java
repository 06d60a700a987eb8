import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

// Builds the pipe-separated receipt template strings for collection (recaudo) vouchers in their variants.
public class Trans_VoucherDigital {

    private static Logger log = LogUser.getLogger();

    /**
     * Builds 17 fields from static state: card, receipt lines, payer name, movement number, due
     * date, amount, exchange rate, charge-account amount and commission. The static fields must
     * already hold the current transaction's values before this is called.
     */
    public static String getPlantillaRecaudoBDMC() {

        // Each field is written with its own trailing "|", so the result always ends in "|" and an
        // empty value still takes up a position. The order of appends fixes the field positions,
        // so moving a line shifts every field after it.
        String msj = "";
        // Every template in this class starts with Tarjeta_Pista2.PanMasked as its first field.
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        // Reads MultiLineaARecibo[0] to [5], so that array needs at least six elements.
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.NombreOrdenante, "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.FechaVencimiento, "#[10]#") + "|";
        // MultiLineaARecibo[1] comes after the due date rather than next to [0]. Keep it here,
        // because its position is part of the layout.
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        // Currency sign and amount are two separate fields built in one statement.
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        // The exchange rate uses its own picture with five decimals, unlike the two-decimal amount
        // pictures.
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";

        // The commission picture has fewer integer positions than the amount picture.
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Builds 13 fields. This is the same layout as getPlantillaRecaudoBDMC without
     * NombreOrdenante, MultiLineaARecibo[4] and [5], and the due date. It keeps the exchange-rate
     * and charge-account group.
     */
    public static String getPlantillaRecaudoSinBDMC() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Builds 14 fields. This is the same layout as getPlantillaRecaudoBDMC without the exchange
     * rate and charge-account fields.
     */
    public static String getPlantillaRecaudoBDMM() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.NombreOrdenante, "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.FechaVencimiento, "#[10]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Builds 19 fields. It needs MultiLineaARecibo to have at least 12 elements and
     * ParametrosRecibo at least 4.
     */
    public static String getPlantillaRecaudoTasaFijaInterMM() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        // Each ParametrosRecibo value is followed by a receipt line. The pairs run [0]/[7],
        // [1]/[8], [3]/[11], [2]/[9], so index 3 comes before index 2.
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        // MultiLineaARecibo[10] uses a 40-position picture, while the other receipt lines here use
        // 20.
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Builds 22 fields. This is getPlantillaRecaudoTasaFijaInterMM plus the exchange-rate and
     * charge-account group, placed between the amount and the commission.
     */
    public static String getPlantillaRecaudoTasaFijaInterMC() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        return (msj);
    }

    /**
     * Builds 22 fields. This is getPlantillaRecaudoTasaFijaInterMM plus three 40-position lines at
     * the end, so MultiLineaARecibo needs at least 15 elements.
     */
    public static String getPlantillaRecaudoTasaFijaNoInterMM() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        // These three lines come after the commission, unlike every other receipt line.
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#") + "|";

        return (msj);
    }

    /**
     * Builds 25 fields. This is getPlantillaRecaudoTasaFijaNoInterMM plus the exchange-rate and
     * charge-account group before the commission.
     */
    public static String getPlantillaRecaudoTasaFijaNoInterMC() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.NroMov, "#[9]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[0], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[1], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[3], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.ParametrosRecibo[2], "#[17]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#") + "|";
        msj += new JamValidatorPicture().getString(Trans_PagoRecaudos.SignoMoneda, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.Importe, "999,990.00") + "|";
        msj += new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000") + "|";
        msj += new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00") + "|";
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision, "9,990.00") + "|";

        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[12], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[13], "#[40]#") + "|";
        msj += new JamValidatorPicture().getString(Global.MultiLineaARecibo[14], "#[40]#") + "|";

        return (msj);
    }

    /**
     * Reads MultiLineaAReciboDig rather than MultiLineaARecibo, and takes the commission from
     * Host_Recepcion. Indexes 0 to 4 must exist and be non-null, or equals throws
     * NullPointerException.
     */
    public static String getPlantillaConGlobalCuenta() {

        String msj = "";
        msj += new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";

        // empty receipt lines are replaced by "|||" before formatting
        String recaudoLinea1 = !Global.MultiLineaAReciboDig[0].equals("") ? Global.MultiLineaAReciboDig[0] : "|||";
        // The "|||" placeholder itself contains separators. So before trimCampos runs, the number
        // of "|" depends on how many lines are empty.
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea1, "#[40]#") + "|");
        String recaudoLinea2 = !Global.MultiLineaAReciboDig[1].equals("") ? Global.MultiLineaAReciboDig[1] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea2, "#[40]#") + "|");
        String recaudoLinea3 = !Global.MultiLineaAReciboDig[2].equals("") ? Global.MultiLineaAReciboDig[2] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea3, "#[40]#") + "|");
        String recaudoLinea4 = !Global.MultiLineaAReciboDig[3].equals("") ? Global.MultiLineaAReciboDig[3] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea4, "#[40]#") + "|");
        String recaudoLinea5 = !Global.MultiLineaAReciboDig[4].equals("") ? Global.MultiLineaAReciboDig[4] : "|||";
        msj += trimCampos(new JamValidatorPicture().getString(recaudoLinea5, "#[40]#") + "|");
        // Only the fifth receipt line is logged.
        log.debug("rs" + Global.MultiLineaAReciboDig[4]);

        // The commission comes from Host_Recepcion.importeComision here, not from
        // Trans_PagoRecaudos.importeComision as in the other templates.
        msj += new JamValidatorPicture().getString(Global.MonedaComision, "###") + "|"
                + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00") + "|";

        return (msj);
    }

}
