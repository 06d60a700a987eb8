/*
 * Prints a general receipt of ten text lines. Entries 0 to 9 of Global.MultiLineaARecibo are each
 * formatted with the same picture and queued at column 0, one per row. Then the paper is cut and
 * the form for the given language is passed to wosaForm with the shared font. The rows are written
 * as literals rather than computed, so adding a line means choosing its row by hand to keep the
 * alternating spacing.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas10
        extends JamMaskReceipt {

    public void execute( JamServiceReceipt receipt_printer_,
            int language_ ) {
        // Rellenamos los campos del recibo
        // ++++++++++++++++++++++++++++++
        String tmpString;
        // coordY is reassigned before each field, and its digits become part of the field key,
        // such as "X0Y21".
        int coordY;
        String fontName = "JamWosaMediaReceipt40_General.wmf";

        // Las lineas alternan saltos de 22 y 23 puntos
        coordY = -1;
        // The first row is -1, one point above zero. Alternating steps of 22 and 23 then place the
        // following rows on 21, 44, 66, 89, 111, 134, 156, 179 and 201.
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

        // Each pair of steps adds 45, so an even index i sits at -1 + 45 × i / 2. Index 6 gives -1
        // + 135 = 134.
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
        // An odd index adds 22 to the row of the even index before it. Index 9 is 179 + 22 = 201,
        // the last and lowest field.
        tmpString = new JamValidatorPicture().getString(
                Global.MultiLineaARecibo[9], "#[40]#" );
        receipt_printer_.addWosaField( "X0Y" + coordY, tmpString );

        // The switch has only a default branch, so every language value cuts the paper and loads
        // "JamMaskReceiptGeneral_Lineas10.<language>.frm". All ten fields are queued before this
        // point.
        switch ( language_ ) {
            default:
                receipt_printer_.cutPaper();
                String fileFrm = "JamMaskReceiptGeneral_Lineas10." + language_ + ".frm";
                receipt_printer_.wosaForm( fileFrm, fontName );
                break;
        } // switch   
    } // execute
}
//------------------------------------------------------------------------------
