/*
 * Fills a transfer receipt. Transfer, account, card, host and Global values are formatted and
 * queued as positioned fields on the receipt service, then the paper is cut and the form for the
 * given language is loaded through wosaForm. Text and currency codes go through
 * JamValidatorPicture, and amounts through JamValidatorFNumber. Rows run from 134 by steps of one
 * or two times sep, so every row after an edit shifts with it. Only the farewell lines use a fixed
 * starting row.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Transferencia_TIN
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // sep is the row step, and coordY is the running row. Several advances below use sep * 2
        // to leave a blank row in the layout.
        int sep = 0,
				coordY = 0,
				coordY0 = 134;

        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // Cabecera
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.nombreOperacion, "#[40]#" ).trim();
        // trim() drops spaces around the formatted operation name, which is printed from column 0
        // on row 26.
        coordY =  26;
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );
        
        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan, "#[6]#" );
        // The card fields go on row 80 (54 + 26), at columns 345 and 518.
        coordY =  54 + 26;
        receipt_printer_.addWosaField( "X345Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan4ultimos, "#[4]#" );
        receipt_printer_.addWosaField( "X518Y" + coordY, tmpString );

        // Multilinea
        coordY0 = 134;
        sep = 27;
        // The running block starts at 134 with the origin account at column 244. Column 244 is the
        // left column for every value in this block.
        coordY = coordY0;
        tmpString = new JamValidatorPicture().getString(
                Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        // Row 161 pairs the charge currency with its amount at column 431.
        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Host_Recepcion.MonedaCtaCargo, "###" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.ImporteCtaCargo, "999,990.00" );
        receipt_printer_.addWosaField( "X431Y" + coordY, tmpString );

        // ------------------------
        sep = 27;
        // A double step skips one row, so Host_Recepcion.Beneficiario lands on 161 + 54 = 215.
        coordY += sep * 2;
        tmpString = new JamValidatorPicture().getString(
                Host_Recepcion.Beneficiario, "#[23]#" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        coordY += sep;
        // Entry 2 of Global.MultiLineaARecibo goes on row 242.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[2], "#[23]#" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        coordY += sep;
        // Row 269 holds the destination account, whose picture groups the characters differently
        // from the origin account.
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.cuentaSeleccionadaDestino, "### ### ############ ##" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        coordY += sep;
        // Row 296 pairs Trans_Transferencia.signoMoneda with Trans_Transferencia.importe.
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.signoMoneda, "###" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Trans_Transferencia.importe, "999,990.00" );
        receipt_printer_.addWosaField( "X431Y" + coordY, tmpString );

        // -------------------------
        coordY += sep;
        // Entry 1 prints from column 0 on row 323.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[1], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // The next double step places Global.MonedaComision and Host_Recepcion.Impuesto on row
        // 377.
        coordY += sep * 2;
        tmpString = new JamValidatorPicture().getString(
                Global.MonedaComision, "###" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.Impuesto, "999,990.00" );
        receipt_printer_.addWosaField( "X431Y" + coordY, tmpString );

        coordY += sep;
        // Row 404 carries the interbank commission, with its amount at column 460 instead of 431.
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.signoMonedaComision, "###" );
        receipt_printer_.addWosaField( "X244Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Trans_Transferencia.comisionInterbancaria, "9,990.00" );
        receipt_printer_.addWosaField( "X460Y" + coordY, tmpString );

        // Another double step reaches row 458, where the commission currency sits at column 345
        // and the commission amount at column 460.
        coordY += sep * 2;
        tmpString = new JamValidatorPicture().getString(
                Global.MonedaComision, "###" );
        receipt_printer_.addWosaField( "X345Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.importeComision, "9,990.00" );
        receipt_printer_.addWosaField( "X460Y" + coordY, tmpString );

        // Trans_Transferencia.numCelular goes on row 512 and Trans_Transferencia.email on row 539,
        // both at column 129.
        coordY += sep * 2;
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.numCelular, "### ### ###" );
        receipt_printer_.addWosaField( "X129Y" + coordY, tmpString );

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.email, "#[30]#" );
        receipt_printer_.addWosaField( "X129Y" + coordY, tmpString );

        coordY += sep;
        // Entries 3 and 4 take the full width on rows 566 and 593.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[3], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[4], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // Despedida5
        coordY = 620;
        // The farewell restarts from the fixed value 620, and the step is added before each line,
        // so the lines print on rows 647 and 674. This is one blank row below row 593.
        sep = 27;

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Global.LineaDespedida1, "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Global.LineaDespedida2, "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // The switch has only a default branch, so every language cuts the paper and loads
        // "JamMaskReceiptCliente_Transferencia_TIN.<language>.frm" after all fields are queued.
        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptCliente_Transferencia_TIN." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
