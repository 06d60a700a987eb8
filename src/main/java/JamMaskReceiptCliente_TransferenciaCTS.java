/*
 * Fills a transfer receipt. Values from Trans_Transferencia, Trans_Cuentas, Tarjeta_Pista2,
 * Host_Recepcion, Host_Envio and Global are formatted and queued as positioned fields, then the
 * paper is cut and the language-specific form is passed to wosaForm. Text and currencies use
 * JamValidatorPicture, while amounts use JamValidatorFNumber with a grouped numeric picture. Most
 * rows step down from 134 by sep, so an inserted row pushes all later stepped rows down. The
 * commission and farewell rows are fixed values set after the block.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_TransferenciaCTS
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // sep is the row step, and coordY is the running row that is advanced before each new line
        // of the block.
        int sep = 0,
				coordY = 0,
				coordY0 = 134;

        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // Cabecera
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.nombreOperacion, "#[39]#" ).trim();
        // trim() removes padding around the formatted operation name, which starts at column 0 of
        // row 26.
        coordY = 26;
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );
       	            
        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan, "#[6]#" );
        // The card fields share row 80 (54 + 26), at columns 331 and 503.
        coordY = 54 + 26;
        receipt_printer_.addWosaField( "X331Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan4ultimos, "#[4]#" );
        receipt_printer_.addWosaField( "X503Y" + coordY, tmpString );

        // Multilinea
        coordY0 = 134;
        sep = 27;
        // The running block starts at row 134 with the origin account. The following += sep steps
        // give 161, 188, 215 and so on.
        coordY = coordY0;
        tmpString = new JamValidatorPicture().getString(
                Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // Row 161 pairs the charge currency at column 273 with its amount at column 417.
        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Host_Recepcion.MonedaCtaCargo, "###" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // Amounts go through JamValidatorFNumber with a numeric picture, not through
        // JamValidatorPicture.
        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.ImporteCtaCargo, "999,990.00" );
        receipt_printer_.addWosaField( "X417Y" + coordY, tmpString );

        // ------------------------
        coordY += sep;
        // Row 188 pairs Global.MonedaComision with Host_Recepcion.Impuesto.
        tmpString = new JamValidatorPicture().getString(
                Global.MonedaComision, "###" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.Impuesto, "999,990.00" );
        receipt_printer_.addWosaField( "X417Y" + coordY, tmpString );

        // ------------------------
        coordY += sep;
        // Row 215 shows the destination account with the same grouping picture as the origin.
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.cuentaSeleccionadaDestino, "#### #### ##########" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // -------------------------
        coordY += sep;
        // Entries 9 and 10 of Global.MultiLineaARecibo land on rows 242 and 269.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[9], "#[20]#" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[10], "#[20]#" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // Row 296 holds the credited currency and amount.
        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Host_Recepcion.MonedaCtaAbono, "###" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.ImporteCtaAbono, "999,990.00" );
        receipt_printer_.addWosaField( "X417Y" + coordY, tmpString );

        // -------------------------

        coordY += sep;
        // Row 323 prints entry 1 across the full width from column 0.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[1], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // Row 350 shows Host_Envio.MonedaCuentaOrigen at column 287 next to
        // Host_Recepcion.SaldoCtaCargo at column 331. The balance uses the widest numeric picture
        // in the file.
        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Host_Envio.MonedaCuentaOrigen, "###" );
        receipt_printer_.addWosaField( "X287Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00" );
        receipt_printer_.addWosaField( "X331Y" + coordY, tmpString );

        coordY += sep;
        // Entry 0 ends the running block on row 377.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[0], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // -------------------------

        coordY = 485;
        // The commission row is fixed at 485, four steps of 27 below row 377, rather than computed
        // from coordY.
        tmpString = new JamValidatorPicture().getString(
                Global.MonedaComision, "###" );
        receipt_printer_.addWosaField( "X345Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.importeComision, "9,990.00" );
        receipt_printer_.addWosaField( "X446Y" + coordY, tmpString );

        // Despedida5
        coordY = 512;
        // The farewell restarts from 512, and the step is added before each line, giving rows 539
        // and 566.
        sep = 27;

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Global.LineaDespedida1, "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Global.LineaDespedida2, "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // The switch has only a default branch, so every language value reaches it and only the
        // form name changes, for example "JamMaskReceiptCliente_TransferenciaCTS.2.frm". All
        // fields are queued before the cut and form calls.
        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptCliente_TransferenciaCTS." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
