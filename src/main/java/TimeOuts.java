/*
 * Holds the application's timeout settings as static ints with built-in defaults. leeConfigTO
 * reloads them through the inherited Properties_Gestion loader, and imprimirTimeOut writes the
 * current values to the journal. leeConfigTO has to run on an instance, because it sets the
 * inherited ConfigurationFile before calling load(). It overwrites every static value on success,
 * so imprimirTimeOut reports whatever was last loaded, or the defaults if loading never succeeded.
 */
import java.util.Properties;

import org.apache.log4j.Logger;

public class TimeOuts extends Properties_Gestion {
    
    private static Logger log = LogUser.getLogger();
    
    public static String TimeOutsFile = ".\\Config\\TimeOuts.properties";
    public static Properties TOProperties = null;
    



  // General stuff ********
    
    public static int PantallaInfo = 3;
    /**
     * The journal labels most values with "s"; CerrarCommsInactividad and CheckContador are
     * labelled "m".
     */
    public static int PantallaInfoExtendida = 45;
    public static int PantallaInfoError = 15;
    public static int RetirarMedia = 3;
    public static int TecleoPin = 60;
    public static int PantallaMenu = 30;
    public static int Suspendido = 120;
    
    
    public static int RecepcionGeneral = 60;
    public static int RecepcionPerfil = 20;
    public static int RecepcionSupervisor = 15;
    public static int PuestaServicio = 1200; // 20'

    public static int CerrarCommsInactividad = 60;
    
    public static int CapturarBilletesIngresador = 50;
    public static int CapturarBilletesDispensador = 0;
    public static int PantallaPublicidadInteractiva = 30;
    
    public static int BilletesDemorados = 30;
    public static int BilletesDemoradosIngresador = 30;
    public static int EsperaEnvioValidacion = 30;
    public static int EsperaEnvioAutorizacionPos = 60;
    public static int CheckContador = 5;
    public static int ContadoresEsperarParaAccion = 10;

    
    /**
     * Returns true only when load() succeeds. On a load failure or an exception, the values keep
     * what they held before. If getPropertyInt throws partway through, the fields already assigned
     * keep their new values.
     */
    public boolean leeConfigTO() {
        try {
            this.ConfigurationFile = "TimeOuts.properties";
            if(this.load()) {
                log.debug("leeConfigTO. Cargamos TO de aplicacion");
                
                // Each fallback passed here equals the field's initial value, so a key without a
                // value ends up the same as never loading; keep both in step when changing a
                // default.
                PantallaInfo = getPropertyInt("PantallaInfo", 3);
                PantallaInfoExtendida = getPropertyInt("PantallaInfoExtendida", 45);
                PantallaInfoError = getPropertyInt("PantallaInfoError", 15);
                RetirarMedia = getPropertyInt("RetirarMedia", 3);
                TecleoPin = getPropertyInt("TecleoPin", 60);
                PantallaMenu = getPropertyInt("PantallaMenu", 30);
                Suspendido = getPropertyInt("Suspendido", 120);
                RecepcionGeneral = getPropertyInt("RecepcionGeneral", 60);
                RecepcionPerfil = getPropertyInt("RecepcionPerfil", 20);
                RecepcionSupervisor = getPropertyInt("RecepcionSupervisor", 15);
                PuestaServicio = getPropertyInt("PuestaServicio", 1200);
                CerrarCommsInactividad= getPropertyInt("CerrarCommsInactividad", 60);
                CapturarBilletesIngresador = getPropertyInt("CapturarBilletesIngresador", 50);
                CapturarBilletesDispensador = getPropertyInt("CapturarBilletesDispensador", 0);
                PantallaPublicidadInteractiva = getPropertyInt("PantallaPublicidadInteractiva", 30);
                BilletesDemorados = getPropertyInt("BilletesDemorados", 30);
                BilletesDemoradosIngresador = getPropertyInt("BilletesDemoradosIngresador", 30);
                EsperaEnvioValidacion = getPropertyInt("EsperaEnvioValidacion", 30);
                EsperaEnvioAutorizacionPos = getPropertyInt("EsperaEnvioAutorizacionPos", 60);
                CheckContador = getPropertyInt("CheckContador", 5);
                ContadoresEsperarParaAccion = getPropertyInt("ContadoresEsperarParaAccion", 10);

                // Applied only after a successful load: a configured 0 or 3 becomes 5, so this
                // timeout is never below 5 once loaded.
                if(CerrarCommsInactividad<5) {
                    CerrarCommsInactividad=5;
                }
                return true;
            } else {
                log.debug("leeConfigTO. Error en la carga del fichero");
            }    
        } catch (Exception e) {
            log.error("leeConfigTO. Excepción: " + e.getMessage());            
        }
        return false;
  
    }    
    
    
    /**
     * Index 0 of Global.MultiLineaADiario takes a header. Each concatenarTransacciones call
     * receives the current index, and its return value is passed to the next call, starting from
     * 1.
     */
    public static void imprimirTimeOut() {
        int ind = 1;
        String mascara = "General_Lineas";
        
        Global.MultiLineaADiario[0] = "***     FICHERO: TIMEOUT";
        ind = Global.concatenarTransacciones(ind, "PantallaInfo", String.valueOf(PantallaInfo) + "s");
        ind = Global.concatenarTransacciones(ind, "PantallaInfoExtendida", String.valueOf(PantallaInfoExtendida) + "s");
        ind = Global.concatenarTransacciones(ind, "PantallaInfoError", String.valueOf(PantallaInfoError) + "s");
        ind = Global.concatenarTransacciones(ind, "RetirarMedia", String.valueOf(RetirarMedia) + "s");
        ind = Global.concatenarTransacciones(ind, "TecleoPin", String.valueOf(TecleoPin) + "s");
        ind = Global.concatenarTransacciones(ind, "PantallaMenu", String.valueOf(PantallaMenu) + "s");
        ind = Global.concatenarTransacciones(ind, "Suspendido", String.valueOf(Suspendido) + "s");
        ind = Global.concatenarTransacciones(ind, "RecepcionGeneral", String.valueOf(RecepcionGeneral) + "s");
        ind = Global.concatenarTransacciones(ind, "RecepcionPerfil", String.valueOf(RecepcionPerfil) + "s");
        ind = Global.concatenarTransacciones(ind, "RecepcionSupervisor", String.valueOf(RecepcionSupervisor) + "s");
        ind = Global.concatenarTransacciones(ind, "PuestaServicio", String.valueOf(PuestaServicio) + "s");
        ind = Global.concatenarTransacciones(ind, "CapturarBilletesIngresador", String.valueOf(CapturarBilletesIngresador) + "s");
        ind = Global.concatenarTransacciones(ind, "PantallaPublicidadInteractiva", String.valueOf(PantallaPublicidadInteractiva) + "s");
        ind = Global.concatenarTransacciones(ind, "CapturarBilletesDispensador", String.valueOf(CapturarBilletesDispensador) + "s");
        ind = Global.concatenarTransacciones(ind, "CerrarCommsInactividad", String.valueOf(CerrarCommsInactividad) + "m");
        ind = Global.concatenarTransacciones(ind, "BilletesDemorados", String.valueOf(BilletesDemorados) + "s");
        ind = Global.concatenarTransacciones(ind, "BilletesDemoradosIngresador", String.valueOf(BilletesDemoradosIngresador) + "s");
        ind = Global.concatenarTransacciones(ind, "EsperaEnvioValidacion", String.valueOf(EsperaEnvioValidacion) + "s");
        ind = Global.concatenarTransacciones(ind, "EsperaEnvioAutorizacionPos", String.valueOf(EsperaEnvioAutorizacionPos) + "s");
        ind = Global.concatenarTransacciones(ind, "CheckContador", String.valueOf(CheckContador) + "m");
        ind = Global.concatenarTransacciones(ind, "ContadoresEsperarParaAccion", String.valueOf(ContadoresEsperarParaAccion) + "s");
               
        // The final index, plus one, picks the print mask by name. For example, if the last call
        // returns 22, the mask becomes "General_Lineas23".
        ind = ind + 1;
        mascara = mascara + ind;
        WallManejo_Diario_Imprimir.execute(mascara);
        
        // Clears every slot written here, from 0 to ind-1, after printing, so the shared array
        // does not carry these lines into the next journal write.
        for(int i=0;i<ind;i++) {
            Global.MultiLineaADiario[i] = "";
        }        
    }  
    
}
