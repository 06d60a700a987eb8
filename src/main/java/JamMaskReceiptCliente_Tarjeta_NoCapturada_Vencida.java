/*
 * Prints a receipt with a single data field. Entry 0 of Global.MultiLineaARecibo is formatted with
 * JamValidatorPicture and queued at column 172 of row 53. The paper is then cut and the
 * language-specific form is passed to wosaForm along with the shared font.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Tarjeta_NoCapturada_Vencida
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // coordY is given 0 here but is overwritten with coordY0 before use, so the field key is
        // "X172Y53".
        int coordY0 = 53, coordY = 0;
        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // Cabecera
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[0], "#[25]#" );
        coordY = coordY0;
        receipt_printer_.addWosaField( "X172Y" + coordY,
                tmpString );

        // -------------------------

        switch ( language_ ) {
            // The switch has only a default branch, so every language value reaches it. The field
            // is queued before the cut and form calls, and that order is kept.
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptCliente_Tarjeta_NoCapturada_Vencida." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
