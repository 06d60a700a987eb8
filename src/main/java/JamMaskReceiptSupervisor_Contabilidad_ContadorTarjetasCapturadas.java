/*
 * Fills a supervisor receipt from shared static state: the system date from Global.FechaSistema
 * written once as a date and once as a time, the cashier id, and one number from
 * Global.LineaAPantalla formatted by JamValidatorANumber. It then cuts the paper and prints the
 * form whose name carries the language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSupervisor_Contabilidad_ContadorTarjetasCapturadas extends JamMaskReceipt
{
    public void execute( JamServiceReceipt printer, int language )
    {
        printer.addWosaField( "X0Y112",   ( new JamValidatorDate().getString( Global.FechaSistema, "DD/MM/YYYY" ) ) );
        printer.addWosaField( "X132Y112", ( new JamValidatorDate().getString( Global.FechaSistema, "hh:mm" ) ) );
        printer.addWosaField( "X216Y112", ( new JamValidatorPicture().getString( Global.IdCajero, "####" ) ) );

        printer.addWosaField( "X359Y157",   ( new JamValidatorANumber().getString( Global.LineaAPantalla, "9,990" ) ) );

        // The switch has only a default branch, so every language value takes it; language 2, for
        // example, names the form
        // JamMaskReceiptSupervisor_Contabilidad_ContadorTarjetasCapturadas.2.frm.
        switch ( language )
        {
            default:
            {
                printer.cutPaper();
                printer.wosaForm( "JamMaskReceiptSupervisor_Contabilidad_ContadorTarjetasCapturadas" +
                                  "." + language + ".frm",
                                  "JamWosaMediaReceipt40_General.wmf" );
                break;
            }
        }
    }
}
