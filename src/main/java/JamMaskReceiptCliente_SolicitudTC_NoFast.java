/*
 * Fills one customer receipt. Each value read from Tarjeta_Pista2 and Global is formatted by
 * JamValidatorPicture against a picture string. It is then queued on the receipt service with
 * addWosaField under a key such as "X331Y26", which joins a column and a row. The rows of the
 * multi-line block come from a base row plus a fixed step, so moving the block only means changing
 * its base. Every field is queued before the final switch cuts the paper and calls wosaForm with a
 * form file named after the class and the language, so new fields have to be added above that
 * switch.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_SolicitudTC_NoFast
        extends JamMaskReceipt {

    /**
     * language_ is used only to build the form file name. receipt_printer_ receives every field
     * and then the cut and form calls.
     */
    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // coordY0 is the first row of the multi-line block and incY is the distance between its
        // rows. coordY holds the row of the next field, and its digits go straight into the field
        // key.
        int coordY, incY, coordY0;
        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // Cabecera
        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan, "#[6]#" );
        coordY = 26;
        // The key is built by string concatenation, so this field is registered as "X331Y26". The
        // second card field below reuses the same row at column 503.
        receipt_printer_.addWosaField( "X331Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Tarjeta_Pista2.Pan4ultimos, "#[4]#" );
        receipt_printer_.addWosaField( "X503Y" + coordY, tmpString );

        // Multilinea
        incY = 27;
        coordY0 = 134;

        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[0], "####################" );
        // Multiplying the step by the row position gives rows 134, 161, 188, 215, 242 and 269 for
        // the six block fields. These read entries 0, 2, 3, 4, 5 and 6 of
        // Global.MultiLineaARecibo, in that order.
        coordY = coordY0 + incY * 0;
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[2], "####################" );
        coordY = coordY0 + incY * 1;
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[3], "####################" );
        coordY = coordY0 + incY * 2;
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        // This entry uses a different picture from its neighbours, so changing its width does not
        // affect the other block rows.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[4], "#[10]#" );
        coordY = coordY0 + incY * 3;
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[5], "####################" );
        coordY = coordY0 + incY * 4;
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );

        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[6], "####################" );
        coordY = coordY0 + incY * 5;
        receipt_printer_.addWosaField( "X273Y" + coordY, tmpString );


        // -------------------------

        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[7], "##" );
        // Entry 7 is not placed on the block's step. It sits on a fixed row, 323, at column 143.
        coordY = 323;
        receipt_printer_.addWosaField( "X143Y" + coordY, tmpString );

        // -------------------------

        // Despedida5
        coordY = 458 + 27;
        // The farewell starts at 458 + 27 = 485, and adding the step once puts the second line on
        // 512.
        incY = 27;
        tmpString = new JamValidatorPicture().getString(
                Global.LineaDespedida1, "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY += incY;
        tmpString = new JamValidatorPicture().getString(
                Global.LineaDespedida2, "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // The switch has only a default branch, so every language value takes it. For example,
        // language 3 loads "JamMaskReceiptCliente_SolicitudTC_NoFast.3.frm".
        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptCliente_SolicitudTC_NoFast." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
