/*
 * Prints a receipt with no data fields. execute only cuts the paper and passes wosaForm a form
 * file named from the class and the language number, together with the shared font file.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Tarjeta_Bloqueada
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {

        String fontName = "JamWosaMediaReceipt40_General.wmf";

        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                // For language 1 this gives "JamMaskReceiptCliente_Tarjeta_Bloqueada.1.frm". Every
                // language value reaches this default branch.
                String fileFrm = "JamMaskReceiptCliente_Tarjeta_Bloqueada." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
