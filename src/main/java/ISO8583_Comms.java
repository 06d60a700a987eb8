/*
 * Holds the host communication state and the batch and transaction counters as static fields
 * shared across the program. init copies the persisted counters from JamFileGlobal. After that,
 * incrementoTransaccion and restaurarTransaccion step one of three counters, chosen by the
 * destination of the current transaction, and keep each one within 1..999999999999. The host
 * counter and the general counter are mirrored back into JamFileGlobal. The setters persist the
 * new value through Global.FGlobal before updating the local copy. isOnLine combines the
 * peripheral's own status with CommsState.
 */
import com.dtg.util.JamTimer;

import java.util.Vector;

import org.apache.log4j.Logger;

public class ISO8583_Comms
{
    private static Logger log = LogUser.getLogger();
    public static final int COMMS_RESET = 0;
    public static final int COMMS_CLOSED = 1;
    public static final int COMMS_OFF = 2;
    public static final int COMMS_ON = 3;

    /**
     * Holds one of the four COMMS_ constants; isOnLine reports true only while it is COMMS_ON.
     */
    public static int CommsState = COMMS_RESET;
    public static boolean TimeoutAccept = false;
    public static int longRecibido = 600;
    public static JamTimer TimerClosed = null;

    public static boolean Configure = false;
    public static boolean EnvioHostISO = false;

    public static int NumRemesa = 0;
    public static int NumRemesaHost = 0;
    public static int NumRemesaServicio = 0;
    public static long NumTransaccion = 0;
    public static long NumTransaccionHost = 0;
    public static long NumTransaccionServicio = 0;
    public static Vector MainMsg = new Vector(1, 1);
    public static int TiempoEspera = 30000;

//---------------------------------------------------------------------------------------------------

    public static void init()
    {
        NumRemesa = JamFileGlobal.NumRemesa;
        NumTransaccion = JamFileGlobal.NumReferencia;
        NumRemesaHost = JamFileGlobal.NumRemesaHost;
        NumTransaccionHost = JamFileGlobal.NumReferenciaHost;
        // The service counter starts from the same persisted reference as the general counter.
        // Unlike the other two counters, it is never written back to JamFileGlobal.
        NumTransaccionServicio = JamFileGlobal.NumReferencia;

        log.debug("Datos de arranque: Remesa-" + NumRemesa + " Transaccion:-" + NumTransaccion);
        log.debug("Datos de arranque: RemesaHost-" + NumRemesaHost + " TransaccionHost:-" + NumTransaccionHost);
    }

//---------------------------------------------------------------------------------------------------

    public static void incrementoTransaccion()
    {
        // The host test runs first, then the service test, and otherwise the general counter is
        // used. restaurarTransaccion uses the same tests, so it must run while they still give the
        // same answer, or it will step back a different counter.
        if (ISO8583_Transacciones.TransactionToHost())
        {
            NumTransaccionHost = NumTransaccionHost + 1;
            // Stepping past the limit wraps: 999999999999 + 1 = 1000000000000, which exceeds the
            // limit and becomes 1.
            if (NumTransaccionHost > 999999999999L)
                NumTransaccionHost = 1;
            JamFileGlobal.NumReferenciaHost = NumTransaccionHost;
            log.debug("Num transaccion host= " + NumTransaccionHost);
        }
        else if (ISO8583_Transacciones.TransaccionToServicio())
        {
            log.debug("trans servicio incrmento" + NumTransaccionServicio);
            NumTransaccionServicio = NumTransaccionServicio + 1;
            if (NumTransaccionServicio > 999999999999L)
                NumTransaccionServicio = 1;
            log.debug("trans servicio incrmento" + NumTransaccionServicio);
        }
        else
        {
            NumTransaccion = NumTransaccion + 1;
            if (NumTransaccion > 999999999999L)
                NumTransaccion = 1;
            JamFileGlobal.NumReferencia = NumTransaccion;
            log.debug("Num transaccion = " + NumTransaccion);
        }

    }

//---------------------------------------------------------------------------------------------------

    public static void restaurarTransaccion()
    {
        if (ISO8583_Transacciones.TransactionToHost())
        {
            NumTransaccionHost = NumTransaccionHost - 1;
            // This undoes the wrap of the increment: 1 steps down to 0, which becomes
            // 999999999999.
            if (NumTransaccionHost == 0)
                NumTransaccionHost = 999999999999L;

            JamFileGlobal.NumReferenciaHost = NumTransaccionHost;
            log.debug("Num transaccion host restaurado= " + NumTransaccionHost);
        }
        else if (ISO8583_Transacciones.TransaccionToServicio())
        {
            NumTransaccionServicio = NumTransaccionServicio - 1;
            if (NumTransaccionServicio == 0)
                NumTransaccionServicio= 999999999999L;

            log.debug("Num transaccion host restaurado= " + NumTransaccionServicio);
        }
        else
        {
            NumTransaccion = NumTransaccion - 1;
            if (NumTransaccion == 0)
                NumTransaccion = 999999999999L;

            JamFileGlobal.NumReferencia = NumTransaccion;
            log.debug("Num transaccion restaurado= " + NumTransaccion);
        }
    }

    //---------------------------------------------------------------------------------------------------
    public static void setNumRemesa(int _NumRemesa)
    {
        JamFileGlobal.NumRemesa = _NumRemesa;
        // The value is persisted through update() first, and the local copy is then read back from
        // JamFileGlobal, so both hold the same number.
        Global.FGlobal.update();

        NumRemesa = JamFileGlobal.NumRemesa;
    }

    //---------------------------------------------------------------------------------------------------
    public static void setNumTransaccion(long _NumTransaccion)
    {
        JamFileGlobal.NumReferencia = _NumTransaccion;
        Global.FGlobal.update();

        NumTransaccion = JamFileGlobal.NumReferencia;
    }

    //---------------------------------------------------------------------------------------------------

    public static boolean isOnLine()
    {
        try
        {
            // The host peripheral and CommsState must both report online; any exception during the
            // check counts as offline.
            if (Peripheral.Host.isOnline() == false)
            {
                log.debug("Comms not online, VI Comms: " + Peripheral.Host.getVendorInfoError());
                return false;
            }

            if (CommsState != COMMS_ON)
                return false;

            return true;
        }
        catch (Exception e)
        {
            return false;
        }

    }

    //---------------------------------------------------------------------------------------------------
}//Clase ISO8583_Comms
