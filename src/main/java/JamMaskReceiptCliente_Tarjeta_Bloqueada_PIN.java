/*
 * Prints a receipt with no data fields. execute cuts the paper and then passes wosaForm a form
 * file built from the class name and the language number, along with the shared font file.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Tarjeta_Bloqueada_PIN
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // -------------------------

        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                // For example, language 2 loads
                // "JamMaskReceiptCliente_Tarjeta_Bloqueada_PIN.2.frm". No other branch exists.
                String fileFrm = "JamMaskReceiptCliente_Tarjeta_Bloqueada_PIN." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
