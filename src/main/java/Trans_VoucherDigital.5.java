import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/*
 * Builders that assemble the text of digital voucher templates from the shared
 * receipt lines and host fields.
 */
public class Trans_VoucherDigital {
    private static Logger log = LogUser.getLogger();

    /******** PLANTILLA: DONACIONES TRANSFERENCIA **********/
    public static String getPlantillaDonaTransferenciaPT() {
        // These stay empty when there is no exchange rate or no credit balance line. The label,
        // separator and value slots are then still emitted, so the field count does not change.
        String TipoCambio = "";
        String ValorTipoCambio = "";
        String NombreSaldoAbono = "";
        String MonedaSaldoAbono = "";
        String ImporteSaldoAbono = "";
        //si hay tipo de cambio
        if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
            //se extrae el tipo de cambio
            TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
            // tipoCambioCargo must parse as an integer, or NumberFormatException is thrown before
            // any text is built. When it is above zero, line 1 must hold at least 39 characters:
            // 0–17 is the label and 20–39 the value, and the two characters between them are
            // dropped.
            ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
        }
        // Only a single space marks the balance line as absent. Any other content, including an
        // empty string, must be at least 39 characters long.
        if (!Global.MultiLineaARecibo[0].equals(" ")) {
            // The name is 18 characters, the currency is 20–23 (3 characters) and the amount is
            // 24–39 (15 characters). Each fits the width of the picture used for it below.
            NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
            MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
            ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);
        }
        String msj = "";
        // The fields are positional and separated by "|". Their order and count must match the
        // template that reads them, so a field cannot be added, removed or moved here alone.
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";//HORA
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";                                                                                                                      //TARJETA
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")) + "|";                                                                                                          //CUENTACARGOFORMATEADA
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";            //IMPORTECTACARGO / MONEDA
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";                                 //IMPUESTO
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";    //CUENTASELECCIONADAFORMATEADA
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")) + "|";            //IMPORTECTAABONO / MONEDA
        // The colon is written only when a label exists. With no exchange rate this gives three
        // empty slots instead of a stray colon.
        msj += (new JamValidatorPicture().getString(TipoCambio, "#[18]#")) + "|" + (TipoCambio.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")) + "|" + (NombreSaldoAbono.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")) + "|" + (new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                              //IMPORTE COMISION / MONEDA
        // Of these builders, only this one writes the assembled text to the debug log.
        log.debug(msj);
        return msj;
    }

    /******** PLANTILLA: DONACIONES TRANSFERENCIA CTS **********/

    public static String getPlantillaDonaTransferenciaPTCTS() {
        String TipoCambio = "";
        String ValorTipoCambio = "";
        String NombreSaldoAbono = "";
        String MonedaSaldoAbono = "";
        String ImporteSaldoAbono = "";
        //si hay tipo de cambio
        if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
            //se extrae el tipo de cambio
            TipoCambio = Global.MultiLineaARecibo[1].substring(0, 17);
            ValorTipoCambio = Global.MultiLineaARecibo[1].substring(20, 39);
        }
        if (!Global.MultiLineaARecibo[0].equals(" ")) {
            NombreSaldoAbono = Global.MultiLineaARecibo[0].substring(0, 18);
            MonedaSaldoAbono = Global.MultiLineaARecibo[0].substring(20, 23);
            ImporteSaldoAbono = Global.MultiLineaARecibo[0].substring(24, 39);
        }
        String msj = "";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";                                                                                                                    //TARJETA
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")) + "|";                                                                                                       //CUENTACARGOFORMATEADA
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";          //IMPORTECTACARGO / MONEDA
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";                               //IMPUESTO
        // Here the donated account comes before lines 9 and 10, while the non-CTS template places
        // it after them. Each order belongs to its own template.
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";  //CUENTASELECCIONADAFORMATEADA
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")) + "|";         //IMPTECTAABONO / MONEDA
        msj += (new JamValidatorPicture().getString(TipoCambio, "#[18]#")) + "|" + (TipoCambio.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(ValorTipoCambio, "#[21]#")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(NombreSaldoAbono, "#[18]#")) + "|" + (NombreSaldoAbono.equals("") ? "" : ":") + "|" + (new JamValidatorPicture().getString(MonedaSaldoAbono, "#[4]#")) + "|" + (new JamValidatorPicture().getString(ImporteSaldoAbono, "#[17]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                       //IMPORTE COMISION / MONEDA
        return msj;
    }

/******** PLANTILLA: DONACIONES DEPOSITO EFECTIVO **********/

    public static String getPlantillaDonaDepositoEF() {
        String msj = "";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";//HORA
        // Only the 18-character label goes through reemplazarCaracterHtml. The value is characters
        // 19–39 of the same line padded to 39. The picture result must be at least 39 long, or
        // substring throws.
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19, 39)) + "|"; //TITULAR
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";              //CUENTA
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")) + "|";//COMISION / EMISIONES
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")) + "|";//CANTIDAD DE CHEQUES
        // The label takes the first 17 characters. The value is characters 18–40 of the 40-wide
        // picture of the same line.
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18, 40)) + "|";//IMPORTE DEPOSITO N° DOCUMENTO
        //Moneda del abono + billetes
        msj += (new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")) + "|" + (new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";
        // A non-empty beneficiary line gets ":" between label and value. An empty one gets a
        // space, so three slots are still produced.
        if (!Global.MultiLineaARecibo[3].equals("")) {
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        } else {
            // substring(18, 40) still runs on the empty line, so the 40-wide picture must return
            // at least 40 characters even for "".
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "| |" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        }//NOMBRE BENEFICIARIO
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                                                                                        //IMPORTE COMISION / MONEDA
        return msj;
    }

/******** PLANTILLA: DONACIONES DEPOSITO EFECTIVO CON GLOSA **********/
    public static String getPlantillaDonaDepositoEFGL() {
        String msj = "";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#")) + "|";//HORA
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[18]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#").substring(19, 39)) + "|"; //TITULAR
        msj += (new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")) + "|";//CUENTA
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")) + "|";//COMISION / EMISIONES
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")) + "|";//CANTIDAD DE CHEQUES
        // This is the same label/value split as the deposit template without a gloss: 17
        // characters, then 18–40.
        msj += Util_Translator.reemplazarCaracterHtml(new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#").substring(18, 40)) + "|";//IMPORTE DEPOSITO N° DOCUMENTO
        //Moneda del abono + billetes
        msj += (new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")) + "|" + (new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")) + "|";
        msj += (new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")) + "|";
        if (!Global.MultiLineaARecibo[3].equals("")) {
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "|:|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        } else {
            msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#")) + "| |" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#").substring(18, 40)) + "|";
        }//NOMBRE BENEFICIARIO
        // The gloss is the only extra field compared with getPlantillaDonaDepositoEFGL's sibling
        // without a gloss. It sits between the beneficiary and the commission.
        msj += (new JamValidatorPicture().getString(Trans_DepositoEfectivo.Glosa, "#[40]#")) + "|";//GLOSA
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";                                                                                        //IMPORTE COMISION / MONEDA
        return msj;
    }

    /******** PLANTILLA: CONSULTA SALDO CUENTA **********/
    public static String getPlantillaConSaldoCta() {
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        // In the balance templates the origin account is padded to 20 without grouping. The
        // transfer templates print it grouped.
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaCCI, "### ### ############ ##")) + "|";
        // Line 0 supplies the currency and line 1 the amount for the balance.
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "###")) + "|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    /******** PLANTILLA: CONSULTA SALDO CUENTA CTS **********/

    public static String getPlantillaConSaldoCtaCTS() {
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#")) + "|";
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaCCI, "### ### ############ ##")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "###")) + "|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[16]#")) + "|";
        // The CTS variant adds a second currency/amount pair from lines 2 and 3. Its field count
        // is two higher than getPlantillaConSaldoCta.
        msj += (new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "###")) + "|" + (new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[16]#")) + "|";
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    /**
     * The USD variant reads only lines 4 to 10. The PEN variant reads 0 to 10, so the two produce
     * different field counts.
     */
    public static String getPlantillaConSaldoTjtaUSD() {
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        msj += trimCampos((transformarCadena(Global.MultiLineaARecibo[4])));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[5]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[6]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[7]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[8]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[9]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[10]));
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    public static String getPlantillaConSaldoTjtaPEN() {
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|";
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[0]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[1]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[2]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[3]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[4]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[5]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[6]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[7]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[8]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[9]));
        msj += trimCampos(transformarCadena(Global.MultiLineaARecibo[10]));
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }

    /******** PLANTILLA CONSULTA CUENTA MOVIMIENTOS DEBITO ********* */

    public static String getPlantillaConMovimientoDEB() {
        String msj = "";
        msj += (new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "#[16]#")) + "|"; //NUMERO DE TARJETA
        msj += (new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#[20]#")) + "|"; //CUENTA DE ORIGEN

        // With no movements received, line 0 is emitted in the first slot and then cleared. The
        // following step then writes the "| |" placeholder instead of repeating it.
        if (Host_Recepcion.NumMovsRecibidos == 0) {
            msj += trimCampos(Global.MultiLineaAReciboDig[0] + "|");
            // This clears shared state. Any later reader of MultiLineaAReciboDig[0] sees "" after
            // this template has been built for zero movements.
            Global.MultiLineaAReciboDig[0] = "";
        } else {
            // This single empty field stands in for the slot filled in the zero-movement branch.
            // Both branches then lead into the same field positions.
            msj += "" + "|";
        }
        // S.ANTERIOR DISPONIBLE + MONEDA
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[0].equals("")) ? Global.MultiLineaAReciboDig[0] : "| |"), "#[40]#")) + "|");
        //DETALLE DE MOVIMIENTOS
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[1].equals("")) ? Global.MultiLineaAReciboDig[1] : "| |"), "#[40]#")) + "|");
        // An empty detail line is replaced by "| |", so each of the nine detail slots always
        // contributes the same separators whether or not a movement exists.
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[2].equals("")) ? Global.MultiLineaAReciboDig[2] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[3].equals("")) ? Global.MultiLineaAReciboDig[3] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[4].equals("")) ? Global.MultiLineaAReciboDig[4] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[5].equals("")) ? Global.MultiLineaAReciboDig[5] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[6].equals("")) ? Global.MultiLineaAReciboDig[6] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[7].equals("")) ? Global.MultiLineaAReciboDig[7] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[8].equals("")) ? Global.MultiLineaAReciboDig[8] : "| |"), "#[40]#")) + "|");
        msj += trimCampos((new JamValidatorPicture().getString(((!Global.MultiLineaAReciboDig[9].equals("")) ? Global.MultiLineaAReciboDig[9] : "| |"), "#[40]#")) + "|");
        //SALDO DESPUES DEL ULTIMO MOVIMIENTO
        msj += trimCampos((new JamValidatorPicture().getString(Global.MultiLineaAReciboDig[29], "#[20]#")) + "|");
        // Every template ends with the commission currency and amount, so the trailing fields line
        // up across all of them.
        msj += (new JamValidatorPicture().getString(Global.MonedaComision, "###")) + "|" + (new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")) + "|";
        return msj;
    }
}
