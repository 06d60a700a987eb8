/*
 * Prints a receipt that carries a single data field. Entry 0 of Global.MultiLineaARecibo is
 * formatted by JamValidatorPicture and queued at column 172 of row 53. After that the paper is cut
 * and the language-specific form is passed to wosaForm with the shared font.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Tarjeta_Bloqueada_Vencida
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // coordY starts at 0 but is set from coordY0 before it is used, so the only key produced
        // is "X172Y53".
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
            // The switch has only a default branch, so every language value takes it and language
            // only changes the form file name. The field above is queued before this point.
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptCliente_Tarjeta_Bloqueada_Vencida." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
