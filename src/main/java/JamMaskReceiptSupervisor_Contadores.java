/*
 * Prints a supervisor receipt with a header of date, time and cashier id, followed by fifteen body
 * lines taken from Global.MultiLineaARecibo entries 0 to 14. Each value is read from static state
 * when execute runs and is added as a named field. The paper is then cut and the form for the
 * given language is printed with the shared media file.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSupervisor_Contadores extends JamMaskReceipt
{
    public void execute( JamServiceReceipt printer, int language )
    {
        printer.addWosaField( "X0Y134",   ( new JamValidatorDate().getString( Global.FechaSistema, "DD/MM/YYYY" ) ) );
        printer.addWosaField( "X158Y134", ( new JamValidatorDate().getString( Global.FechaSistema, "hh:mm" ) ) );
        printer.addWosaField( "X259Y134", ( new JamValidatorPicture().getString( Global.IdCajero, "####" ) ) );

        printer.addWosaField( "X0Y188",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[0], "#[40]#" ) ) );
        // Global.MultiLineaARecibo must hold at least 15 entries, or index 14 throws
        // ArrayIndexOutOfBoundsException.
        printer.addWosaField( "X0Y242",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[1], "#[40]#" ) ) );
        printer.addWosaField( "X0Y269",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[2], "#[40]#" ) ) );
        printer.addWosaField( "X0Y296",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[3], "#[40]#" ) ) );
        printer.addWosaField( "X0Y323",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[4], "#[40]#" ) ) );
        printer.addWosaField( "X0Y350",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[5], "#[40]#" ) ) );
        printer.addWosaField( "X0Y377",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[6], "#[40]#" ) ) );
        printer.addWosaField( "X0Y404",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[7], "#[40]#" ) ) );
        printer.addWosaField( "X0Y431",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[8], "#[40]#" ) ) );
        printer.addWosaField( "X0Y458",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[9], "#[40]#" ) ) );
        printer.addWosaField( "X0Y485",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[10], "#[40]#" ) ) );
        printer.addWosaField( "X0Y512",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[11], "#[40]#" ) ) );
        printer.addWosaField( "X0Y539",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[12], "#[40]#" ) ) );
        printer.addWosaField( "X0Y566",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[13], "#[40]#" ) ) );
        printer.addWosaField( "X0Y593",   ( new JamValidatorPicture().getString( Global.MultiLineaARecibo[14], "#[40]#" ) ) );

        // Only the default branch exists, so every language runs it; language 3, for example,
        // prints JamMaskReceiptSupervisor_Contadores.3.frm.
        switch ( language )
        {
            default:
            {
                printer.cutPaper();
                printer.wosaForm( "JamMaskReceiptSupervisor_Contadores" +
                                  "." + language + ".frm",
                                  "JamWosaMediaReceipt40_General.wmf" );
                break;
            }
        }
    }
}
