/*
 * Prints a receipt with no data fields. execute cuts the paper, then passes wosaForm a form file
 * built from the class name and the language number, together with the shared font file.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCorte
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {
        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // -------------------------

        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                // For language 1 the form name is "JamMaskReceiptCorte.1.frm". Every language
                // value goes through this single default branch.
                String fileFrm = "JamMaskReceiptCorte." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
