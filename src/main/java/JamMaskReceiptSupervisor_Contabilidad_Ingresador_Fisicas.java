/*
 * Builds a supervisor receipt by adding named fields to the printer and then printing a form. The
 * header takes Global.FechaSistema twice, once as a date and once as a time, plus Global.IdCajero.
 * Two one-character fields take Supervisor.ScreenCurrentUnit and Supervisor.ScreenTotalUnits, and
 * twenty body rows take Global.MultiLineaARecibo entries 0 to 19. Every value is read from static
 * fields at the moment execute runs, so callers must fill them first. Once all fields are added,
 * the paper is cut and the form for the given language is printed on the shared media file.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSupervisor_Contabilidad_Ingresador_Fisicas extends JamMaskReceipt
{
    public void execute( JamServiceReceipt printer, int language )
    {
        // Each header value is formatted by a new validator instance, and the date and time come
        // from the same FechaSistema value.
        printer.addWosaField( "X0Y134",   ( new JamValidatorDate().getString( Global.FechaSistema, "DD/MM/YYYY" ) ) );
        printer.addWosaField( "X158Y134", ( new JamValidatorDate().getString( Global.FechaSistema, "hh:mm" ) ) );
        printer.addWosaField( "X259Y134", ( new JamValidatorPicture().getString( Global.IdCajero, "####" ) ) );

        // The current unit and the total unit share the Y161 part of their keys and differ only in
        // X. Each is formatted with a one-character picture.
        printer.addWosaField( "X475Y161",   ( new JamValidatorPicture().getString( Supervisor.ScreenCurrentUnit, "#" ) ) );
        printer.addWosaField( "X546Y161",   ( new JamValidatorPicture().getString( Supervisor.ScreenTotalUnits, "#" ) ) );

        // Row i of Global.MultiLineaARecibo goes to key X0Y(188 + 27*i), so row 19 lands on Y701.
        // The array needs at least 20 entries, or index 19 throws ArrayIndexOutOfBoundsException.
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

        // Only a default branch exists, so each language value runs the same steps and changes
        // only the form name; language 0 gives
        // JamMaskReceiptSupervisor_Contabilidad_Ingresador_Fisicas.0.frm.
        switch ( language )
        {
            default:
            {
                printer.cutPaper();
                // The media file is the same for every language; only the .frm name depends on the
                // language number.
                printer.wosaForm( "JamMaskReceiptSupervisor_Contabilidad_Ingresador_Fisicas" +
                                  "." + language + ".frm",
                                  "JamWosaMediaReceipt40_General.wmf" );
                break;
            }
        }
    }
}
