/*
 * Prints a general receipt of eleven text lines. Entries 0 to 10 of Global.MultiLineaARecibo are
 * each formatted with one shared picture and queued at column 0 on successive rows. Then the paper
 * is cut and the language-specific form is passed to wosaForm with the shared font. The rows are
 * fixed literals, so a new line needs its row picked by hand to keep the alternating spacing.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas11
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {
        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // coordY is set fresh before each field, and its digits become part of the key passed to
        // addWosaField.
        int coordY;
        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // Las lineas alternan saltos de 22 y 23 puntos
        coordY = -1;
        // The first row is -1. Steps of 22 and 23 in turn give the following rows: 21, 44, 66, 89,
        // 111, 134, 156, 179, 201 and 224.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[0], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 21;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[1], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 44;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[2], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 66;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[3], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 89;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[4], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 111;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[5], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // Each pair of steps adds 45, so even index i sits at -1 + 45 × i / 2. Index 6 lands on
        // 134.
        coordY = 134;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[6], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 156;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[7], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 179;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[8], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        coordY = 201;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[9], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // Index 10 follows the same rule: -1 + 45 × 5 = 224, the lowest row on this receipt.
        coordY = 224;
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[10], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // The switch has only a default branch, so every language value reaches it and loads
        // "JamMaskReceiptGeneral_Lineas11.<language>.frm" after all eleven fields are queued.
        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptGeneral_Lineas11." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
