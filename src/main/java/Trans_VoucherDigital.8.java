import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Builds pipe-delimited voucher strings from static state. Every field is followed by "|", so the
 * output is positional: adding, removing or reordering an append shifts every later field.
 */
public class Trans_VoucherDigital {

	private static Logger log = LogUser.getLogger();

    /**
     * Voucher with the masked PAN, all sixteen lines of Global.MultiLineaAReciboDig, then the
     * commission. The array must hold at least 16 non-null entries, or this throws
     * ArrayIndexOutOfBoundsException or NullPointerException.
     */
    public static String getPlantillaConGlobalCredSol() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        // An empty line is replaced by "|||" before formatting, so its slot still carries
        // delimiters instead of vanishing. The trailing "|" is concatenated before trimCampos
        // runs, so trimCampos receives the separator as well.
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[0].equals("") ?
                                  Global.MultiLineaAReciboDig[0] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[1].equals("") ?
                                  Global.MultiLineaAReciboDig[1] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[2].equals("") ?
                                  Global.MultiLineaAReciboDig[2] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[3].equals("") ?
                                  Global.MultiLineaAReciboDig[3] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[4].equals("") ?
                                  Global.MultiLineaAReciboDig[4] : "|||"), "#[40]#") + "|");
        // From index 5 on, each line also goes through transformarCadena before trimCampos. Lines
        // 0 to 4 skip that step.
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[5].equals("") ?
                                  Global.MultiLineaAReciboDig[5] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[6].equals("") ?
                                  Global.MultiLineaAReciboDig[6] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[7].equals("") ?
                                  Global.MultiLineaAReciboDig[7] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[8].equals("") ?
                                  Global.MultiLineaAReciboDig[8] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        // Every template in this class ends with the same two fields, commission currency then
        // commission amount, in that order.
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;

    }

    /**
     * Same layout as getPlantillaConGlobalCredSol but without lines 5 to 8. Index 15 is still
     * read, so the array still needs 16 entries.
     */
    public static String getPlantillaConGlobalCredDol() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[0].equals("") ?
                                  Global.MultiLineaAReciboDig[0] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[1].equals("") ?
                                  Global.MultiLineaAReciboDig[1] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[2].equals("") ?
                                  Global.MultiLineaAReciboDig[2] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[3].equals("") ?
                                  Global.MultiLineaAReciboDig[3] : "|||"), "#[40]#") + "|");
        msj =
msj + trimCampos(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[4].equals("") ?
                                  Global.MultiLineaAReciboDig[4] : "|||"), "#[40]#") + "|");
        // Jumps from line 4 to line 9, so lines 5 to 8 are never emitted in this variant.
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }

    /**
     * Only lines 9 to 15, each through transformarCadena. Lines 0 to 8 are not emitted.
     */
    public static String getPlantillaConGlobalCredDolSC() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";

        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }

    /**
     * Lines 5 to 15, all through transformarCadena. Lines 0 to 4 are not emitted.
     */
    public static String getPlantillaConGlobalCredSolSC() {

        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";

        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[5].equals("") ?
                                  Global.MultiLineaAReciboDig[5] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[6].equals("") ?
                                  Global.MultiLineaAReciboDig[6] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[7].equals("") ?
                                  Global.MultiLineaAReciboDig[7] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[8].equals("") ?
                                  Global.MultiLineaAReciboDig[8] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[9].equals("") ?
                                  Global.MultiLineaAReciboDig[9] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[10].equals("") ?
                                  Global.MultiLineaAReciboDig[10] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[11].equals("") ?
                                  Global.MultiLineaAReciboDig[11] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[12].equals("") ?
                                  Global.MultiLineaAReciboDig[12] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[13].equals("") ?
                                  Global.MultiLineaAReciboDig[13] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[14].equals("") ?
                                  Global.MultiLineaAReciboDig[14] : "|||"), "#[40]#") + "|"));
        msj =
msj + trimCampos(transformarCadena(new JamValidatorPicture().getString((!Global.MultiLineaAReciboDig[15].equals("") ?
                                  Global.MultiLineaAReciboDig[15] : "|||"), "#[40]#") + "|"));
        msj =
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }

    /**
     * Card protection payment voucher. The field order is: PAN, paid card, holder, payment,
     * payment without ITF, ITF, operation charge, then date, time and operation number, then
     * charge account, premium, certificate, frequency and commission. Each amount is preceded by
     * its own currency field.
     */
    public static String getPlantillaSegProteccTjsPagoTJEFEMM() {
        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
    // Each debug line logs the whole string built so far, not only the field just added.
    log.debug("PAN: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ,
                                  "################") + "|";
    log.debug("Tarjeta Pagada: "+msj);
        // El nombre del titular solo se muestra si la consulta está habilitada
        if( Global.HabilitarConsultaTitular.equals("0")) msj = msj + "                  | |                    |";
        else                                             msj = msj + "NOMBRE DEL TITULAR|:|"+new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ,"#[20]#") + "|";
    // Both holder branches append three delimited slots, so the fields that follow keep their
    // positions whether or not the name is shown. The name is hidden only when the flag equals
    // exactly "0". Any other value, including empty, shows it, and a null flag throws
    // NullPointerException.
    log.debug("Nombre del titular: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        // The "999,990.00" mask has six integer positions, while "9,990.00" has four.
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ,
                                   "999,990.00") + "|";
    log.debug("Importe Depósito: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        // Formatted with JamValidatorANumber, unlike the neighbouring amounts, which use
        // JamValidatorFNumber.
        msj =
msj + new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteSinITFPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Importe de Pago: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImpuestoPagoTJ,
                                   "999,990.00") + "|";
    log.debug("ITF: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Cargo por operacion: "+msj);
        // Date and time are both taken from FechaAux, so they describe the same instant. The
        // operation number follows as a third field.
        msj =
msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") +
"|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux,
                                       "hh:mm:ss") + "|" +
new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
    log.debug("Cabecera SPT: "+msj);
        // Only the first entry of Global.MultiLineaARecibo is used, formatted with a 20-position
        // picture.
        msj =
msj + new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]), "#[20]#") + "|";
    log.debug("Cuenta o Tarjeta de cargo: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMoneda, "###") +
"|";
        // The premium mask "990.00" has only three integer positions, fewer than any other amount
        // here.
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro,
                                   "990.00") + "|";
    log.debug("Importe y divisa de prima: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado,
                                  "#### #### ##########") + "|";
    log.debug("Certificado de Seguro: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago,
                                  "#[15]#") + "|";
    log.debug("Frecuencia de Pago: "+msj);
       // The trailer takes Global.MonedaComision and Host_Recepcion.importeComision, not the
       // Trans_ProteccionTarjetas commission fields appended earlier.
       msj = 
msj + new JamValidatorPicture().getString(Global.MonedaComision,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }


    /**
     * Same layout as getPlantillaSegProteccTjsPagoTJEFEMM, with two extra field groups after ITF:
     * the exchange rate and the amount charged in the account currency. The premium currency and
     * the final commission currency are also taken from different fields.
     */
    public static String getPlantillaSegProteccTjsPagoTJEFEMC() {
        String msj = "";
        msj =
msj + new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#") + "|";
    log.debug("PAN: "+msj); 
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumTarjetaPagoTJ,
                                  "################") + "|";
    log.debug("Tarjeta Pagada: "+msj);
        // El nombre del titular solo se muestra si la consulta está habilitada
        if( Global.HabilitarConsultaTitular.equals("0")) msj = msj + "                  | |                    |";
        else                                             msj = msj + "NOMBRE DEL TITULAR|:|"+new JamValidatorPicture().getString(Trans_ProteccionTarjetas.TitularPagoTJ,"#[20]#") + "|";
    log.debug("Nombre del titular: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImportePagoTJ,
                                   "999,990.00") + "|";
    log.debug("Importe Depósito: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorANumber().getString(Trans_ProteccionTarjetas.ImporteSinITFPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Importe de Pago: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImpuestoPagoTJ,
                                   "999,990.00") + "|";
    log.debug("ITF: "+msj);
        // The literal is split into two fields. For a 40-character result, characters 0 to 16
        // become the label, character 17 is dropped in favour of the ":" slot, and characters 18
        // to 39 (22 characters) become the value. substring(18, 40) throws
        // StringIndexOutOfBoundsException if the formatted string is shorter than 40.
        msj =
msj +new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ,
                                 "#[17]#") + "|:|" +
new JamValidatorPicture().getString(Trans_ProteccionTarjetas.LiteralTipoCambioPagoTJ,
                                    "#[40]#").substring(18, 40) + "|";
    log.debug("Tipo de cambio: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaCtaCargoPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteCtaCargoPagoTJ,
                                   "999,990.00") + "|";
    log.debug("Importe Cargado: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteComisionPagoTJ,
                                   "9,990.00") + "|";
    log.debug("Cargo por operacion: "+msj);
        msj =
msj + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux, "DD/MM/YYYY") +
"|" + new JamValidatorDate().getString(Trans_ProteccionTarjetas.FechaAux,
                                       "hh:mm:ss") + "|" +
new JamValidatorPicture().getString(Trans_ProteccionTarjetas.OpAux, "############") + "|";
    log.debug("Cabecera SPT: "+msj);
        msj =
msj + new JamValidatorPicture().getString((Global.MultiLineaARecibo[0]), "#[20]#") + "|";
    log.debug("Cuenta o Tarjeta de cargp: "+msj);
        // The premium currency comes from SignoMonedaPagoTJ here, whereas the other voucher uses
        // SignoMoneda.
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.SignoMonedaPagoTJ,
                                  "###") + "|";
        msj =
msj + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro,
                                   "990.00") + "|";
    log.debug("Importe y divisa de prima: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado,
                                  "#### #### ##########") + "|";
    log.debug("Certificado de Seguro: "+msj);
        msj =
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.VoucherFrecuenciaPago,
                                  "#[15]#") + "|";
    log.debug("Frecuencia de Pago: "+msj);
       // The currency comes from MonedaComisionPagoTJ, while the amount after it still comes from
       // Host_Recepcion.importeComision.
       msj = 
msj + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.MonedaComisionPagoTJ,"###")+"|";
        msj =
msj + new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")+"|";

        return msj;
    }
}
