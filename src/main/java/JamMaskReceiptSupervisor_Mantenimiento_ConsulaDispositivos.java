/*
 * Prints a device status receipt for the supervisor from Supervisor.EstadoDispositivos. The header
 * carries the date and time from Global.FechaSistema and the cashier id. The first block lays out
 * pairs of status entries on eight rows, with an eighteen-character picture on the left and a
 * fourteen-character picture on the right. The second block lays out five rows of four columns,
 * alternating ten-character and five-character pictures. Array entries are not taken in index
 * order, and entries 30 to 33 are never read. After all fields are added, the paper is cut and the
 * form for the given language is printed.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptSupervisor_Mantenimiento_ConsulaDispositivos extends JamMaskReceipt
{
    public void execute( JamServiceReceipt printer, int language )
    {
        // The header keys here differ from the Ingresador and Contadores receipts (Y112 instead of
        // Y134, and other X values), matching the layout of the ContadorTarjetasCapturadas
        // receipt.
        printer.addWosaField( "X0Y112",   ( new JamValidatorDate().getString( Global.FechaSistema, "DD/MM/YYYY" ) ) );
        printer.addWosaField( "X132Y112", ( new JamValidatorDate().getString( Global.FechaSistema, "hh:mm" ) ) );
        printer.addWosaField( "X216Y112", ( new JamValidatorPicture().getString( Global.IdCajero, "####" ) ) );

        // Each first-block row pairs an even index on the X-1 key with the next odd index on the
        // X227 key. The first four rows take entries 0 to 7 in order.
        printer.addWosaField( "X-1Y157",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 0], "##################" ) ) );
        printer.addWosaField( "X227Y157",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 1], "##############" ) ) );
        printer.addWosaField( "X-1Y179",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 2], "##################" ) ) );
        printer.addWosaField( "X227Y179",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 3], "##############" ) ) );
        printer.addWosaField( "X-1Y202",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 4], "##################" ) ) );
        printer.addWosaField( "X227Y202",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 5], "##############" ) ) );
        printer.addWosaField( "X-1Y224",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 6], "##################" ) ) );
        printer.addWosaField( "X227Y224",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 7], "##############" ) ) );
        // The fifth row reads entries 38 and 39, so EstadoDispositivos must hold at least 40
        // entries, or index 39 throws ArrayIndexOutOfBoundsException.
        printer.addWosaField( "X-1Y247",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[38], "##################" ) ) );
        printer.addWosaField( "X227Y247",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[39], "##############" ) ) );
        // After entries 8 and 9, the last two rows of the block take entries 34 to 37. The print
        // order of rows is therefore 0-7, 38-39, 8-9, 34-37.
        printer.addWosaField( "X-1Y269",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 8], "##################" ) ) );
        printer.addWosaField( "X227Y269",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[ 9], "##############" ) ) );
        printer.addWosaField( "X-1Y292",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[34], "##################" ) ) );
        printer.addWosaField( "X227Y292",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[35], "##############" ) ) );
        printer.addWosaField( "X-1Y314",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[36], "##################" ) ) );
        printer.addWosaField( "X227Y314",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[37], "##############" ) ) );

        // Each second-block row takes two entries for the left pair of columns (X-1, X131) and two
        // for the right pair (X227, X359). Left pairs take indices 10 to 19 and right pairs take
        // 20 to 29. For example, the row keyed Y404 reads 14 and 15 on the left and 24 and 25 on
        // the right.
        printer.addWosaField( "X-1Y359",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[10], "##########" ) ) );
        printer.addWosaField( "X131Y359",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[11], "#####" ) ) );
        printer.addWosaField( "X227Y359",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[20], "##########" ) ) );
        printer.addWosaField( "X359Y359",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[21], "#####" ) ) );
        printer.addWosaField( "X-1Y382",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[12], "##########" ) ) );
        printer.addWosaField( "X131Y382",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[13], "#####" ) ) );
        printer.addWosaField( "X227Y382",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[22], "##########" ) ) );
        printer.addWosaField( "X359Y382",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[23], "#####" ) ) );
        printer.addWosaField( "X-1Y404",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[14], "##########" ) ) );
        printer.addWosaField( "X131Y404",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[15], "#####" ) ) );
        printer.addWosaField( "X227Y404",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[24], "##########" ) ) );
        printer.addWosaField( "X359Y404",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[25], "#####" ) ) );
        printer.addWosaField( "X-1Y427",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[16], "##########" ) ) );
        printer.addWosaField( "X131Y427",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[17], "#####" ) ) );
        printer.addWosaField( "X227Y427",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[26], "##########" ) ) );
        printer.addWosaField( "X359Y427",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[27], "#####" ) ) );
        printer.addWosaField( "X-1Y449",   ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[18], "##########" ) ) );
        printer.addWosaField( "X131Y449",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[19], "#####" ) ) );
        printer.addWosaField( "X227Y449",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[28], "##########" ) ) );
        printer.addWosaField( "X359Y449",  ( new JamValidatorPicture().getString( Supervisor.EstadoDispositivos[29], "#####" ) ) );

        // With only a default branch, every language takes the same path, and the number appears
        // only in the form name, e.g.
        // JamMaskReceiptSupervisor_Mantenimiento_ConsulaDispositivos.0.frm for language 0.
        switch ( language )
        {
            default:
            {
                printer.cutPaper();
                printer.wosaForm( "JamMaskReceiptSupervisor_Mantenimiento_ConsulaDispositivos" +
                                  "." + language + ".frm",
                                  "JamWosaMediaReceipt40_General.wmf" );
                break;
            }
        }
    }
}
