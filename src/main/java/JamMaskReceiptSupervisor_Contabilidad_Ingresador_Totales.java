/*
 * Prints a supervisor receipt that has a header and up to twenty-eight body lines. The header uses
 * Global.FechaSistema, formatted once as a date and once as a time, plus Global.IdCajero. The body
 * copies Global.MultiLineaARecibo entries 0 to 27 into fields in order. All values are read from
 * static state at call time, so they must be prepared before execute. After the fields are added,
 * the paper is cut and the form for the given language is printed with the shared media file.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSupervisor_Contabilidad_Ingresador_Totales extends JamMaskReceipt
{
    public void execute( JamServiceReceipt printer, int language )
    {
        // The header keys match those of the Ingresador_Fisicas receipt, but this receipt has no
        // unit-counter fields between the header and the body.
        printer.addWosaField( "X0Y134",   ( new JamValidatorDate().getString( Global.FechaSistema, "DD/MM/YYYY" ) ) );
        printer.addWosaField( "X158Y134", ( new JamValidatorDate().getString( Global.FechaSistema, "hh:mm" ) ) );
        printer.addWosaField( "X259Y134", ( new JamValidatorPicture().getString( Global.IdCajero, "####" ) ) );

        // Row i goes to key X0Y(188 + 27*i), and every row uses the same picture; row 27, for
        // example, lands on 188 + 27*27 = 917. Global.MultiLineaARecibo must hold at least 28
        // entries, or index 27 throws ArrayIndexOutOfBoundsException.
        printer.addWosaField( "X0Y188",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[0], "#[40]#" ) ) );
        printer.addWosaField( "X0Y215",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[1], "#[40]#" ) ) );
        printer.addWosaField( "X0Y242",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[2], "#[40]#" ) ) );
        printer.addWosaField( "X0Y269",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[3], "#[40]#" ) ) );
        printer.addWosaField( "X0Y296",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[4], "#[40]#" ) ) );
        printer.addWosaField( "X0Y323",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[5], "#[40]#" ) ) );
        printer.addWosaField( "X0Y350",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[6], "#[40]#" ) ) );
        printer.addWosaField( "X0Y377",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[7], "#[40]#" ) ) );
        printer.addWosaField( "X0Y404",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[8], "#[40]#" ) ) );
        printer.addWosaField( "X0Y431",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[9], "#[40]#" ) ) );
        printer.addWosaField( "X0Y458",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[10], "#[40]#" ) ) );
        printer.addWosaField( "X0Y485",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[11], "#[40]#" ) ) );
        printer.addWosaField( "X0Y512",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[12], "#[40]#" ) ) );
        printer.addWosaField( "X0Y539",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[13], "#[40]#" ) ) );
        printer.addWosaField( "X0Y566",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[14], "#[40]#" ) ) );
        printer.addWosaField( "X0Y593",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[15], "#[40]#" ) ) );
        printer.addWosaField( "X0Y620",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[16], "#[40]#" ) ) );
        printer.addWosaField( "X0Y647",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[17], "#[40]#" ) ) );
        printer.addWosaField( "X0Y674",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[18], "#[40]#" ) ) );
        printer.addWosaField( "X0Y701",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[19], "#[40]#" ) ) );
        // Rows 20 to 27 continue the same 27-step sequence past Y701, where the twenty-line
        // receipts stop.
        printer.addWosaField( "X0Y728",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[20], "#[40]#" ) ) );
        printer.addWosaField( "X0Y755",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[21], "#[40]#" ) ) );
        printer.addWosaField( "X0Y782",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[22], "#[40]#" ) ) );
        printer.addWosaField( "X0Y809",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[23], "#[40]#" ) ) );
        printer.addWosaField( "X0Y836",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[24], "#[40]#" ) ) );
        printer.addWosaField( "X0Y863",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[25], "#[40]#" ) ) );
        printer.addWosaField( "X0Y890",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[26], "#[40]#" ) ) );
        printer.addWosaField( "X0Y917",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[27], "#[40]#" ) ) );

        // The switch has a single default branch, so every language is handled the same way; the
        // number only picks the form file, e.g. language 1 gives
        // JamMaskReceiptSupervisor_Contabilidad_Ingresador_Totales.1.frm.
        switch ( language )
        {
            default:
            {
                printer.cutPaper();
                // The form name is built from the class name, a dot, the language number and the
                // .frm suffix.
                printer.wosaForm( "JamMaskReceiptSupervisor_Contabilidad_Ingresador_Totales" +
                                  "." + language + ".frm",
                                  "JamWosaMediaReceipt40_General.wmf" );
                break;
            }
        }
    }
}
