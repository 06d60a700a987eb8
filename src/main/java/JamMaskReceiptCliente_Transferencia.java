/*
 * Fills the transfer receipt. Values from Trans_Transferencia, Trans_Cuentas, Tarjeta_Pista2,
 * Host_Recepcion, Host_Envio and Global are formatted and queued on the receipt service as
 * positioned fields. Then the paper is cut and the language-specific form is sent through
 * wosaForm. Text and currency values go through JamValidatorPicture, while amounts go through
 * JamValidatorFNumber with a grouped numeric picture. Most rows advance from 134 by the step sep,
 * so adding or removing one of those rows shifts every row after it. The commission row and the
 * farewell lines use fixed rows instead and do not move with them.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Transferencia
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // sep is the step between rows, and coordY is the running row that each += sep advances.
        int sep = 0,
				coordY = 0,
				coordY0 = 134;

        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // Cabecera
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.nombreOperacion, "#[39]#" ).trim();
        // trim() strips surrounding spaces from the formatted operation name, which starts at
        // column 0 of row 26.
        coordY = 26;
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );
       	            
        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan, "#[6]#" );
        // The card fields go on row 80 (54 + 26): the first part at column 331 and the last part
        // at 503.
        coordY = 54 + 26;
        receipt_printer_.addWosaField( "X331Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan4ultimos, "#[4]#" );
        receipt_printer_.addWosaField( "X503Y" + coordY, tmpString );

        // Multilinea
        coordY0 = 134;
        sep = 27;
        // The origin account opens the running block at row 134. From here each += sep moves down
        // one row of 27.
        coordY = coordY0;
        tmpString = new JamValidatorPicture().getString(
                Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // Row 161 pairs the charge currency at column 273 with the charged amount at column 417.
        // Columns 273 and 417 are reused for every currency and amount pair in the block.
        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Host_Recepcion.MonedaCtaCargo, "###" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // Amounts are formatted by JamValidatorFNumber rather than JamValidatorPicture, using a
        // numeric picture with grouping and two decimals.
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
        // Row 215 holds the destination account, formatted with the same grouping picture as the
        // origin account.
        tmpString = new JamValidatorPicture().getString(
                Trans_Transferencia.cuentaSeleccionadaDestino, "#### #### ##########" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // -------------------------
        coordY += sep;
        // Entries 9 and 10 of Global.MultiLineaARecibo fill rows 242 and 269.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[9], "#[20]#" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[10], "#[20]#" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // Row 296 carries the credited currency and amount.
        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Host_Recepcion.MonedaCtaAbono, "###" );
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.ImporteCtaAbono, "999,990.00" );
        receipt_printer_.addWosaField( "X417Y" + coordY, tmpString );

        // -------------------------

        coordY += sep;
        // Entry 1 uses the full width from column 0 on row 323.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[1], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // Row 350 places Host_Envio.MonedaCuentaOrigen at column 287 and
        // Host_Recepcion.SaldoCtaCargo at column 331. That balance uses a wider picture than the
        // other amounts.
        coordY += sep;
        tmpString = new JamValidatorPicture().getString(
                Host_Envio.MonedaCuentaOrigen, "###" );
        receipt_printer_.addWosaField( "X287Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00" );
        receipt_printer_.addWosaField( "X331Y" + coordY, tmpString );

        coordY += sep;
        // Entry 0 closes the running block on row 377.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[0], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // -------------------------

        coordY = 431;
        // The commission row is fixed at 431, two steps below row 377. It is not derived from
        // coordY, so inserting rows above it does not move it.
        tmpString = new JamValidatorPicture().getString(
                Global.MonedaComision, "###" );
        receipt_printer_.addWosaField( "X345Y" + coordY, tmpString );

        tmpString = new JamValidatorFNumber().getString(
                Host_Recepcion.importeComision, "9,990.00" );
        receipt_printer_.addWosaField( "X446Y" + coordY, tmpString );

        // Despedida5
        coordY = 458;
        // The farewell restarts from 458, and each += sep runs before its field, so the two lines
        // print on rows 485 and 512.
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
        // "JamMaskReceiptCliente_Transferencia.<language>.frm". All fields are already queued by
        // this point.
        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptCliente_Transferencia." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
