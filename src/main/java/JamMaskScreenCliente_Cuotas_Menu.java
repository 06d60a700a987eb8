import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cuotas_Menu extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void getInput(JamServiceScreen jamScreen) {}

    @Override
    public void getInput(JamServiceScreen jamScreen, String jamMask) {}

    @Override
    public void execute(JamServiceScreen jamScreen, int jamLanguageCode) {
        jamScreen.clear();
        jamScreen.properties("null^?Images^Fondo1.png^ESCAPE, F1, F2, F4, F5, F6^30^1");
        jamScreen.add(new JamScreenEditorItemImage("1^327^320^420^null^0^0^0^-1^BotonSimulacion^null^1^F1^0^300^0", "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("107^355^315^396^null^0^0^0^-1^TextoSimulacion^null^1^F1^0^301^1", "Cuotas_Simulacion:Simulacion^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Cuotas_Simulacion:Simulacion", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("6^342^87^406^null^0^0^0^-1^IconoSimulacion^null^1^F1^0^300^2", "IC_B_ServiciosPublicos.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("335^673^684^774^null^0^0^0^-1^null^null^0^None^0^300^3", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^4", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        jamScreen.add(new JamScreenEditorItemImage("33^113^101^176^null^0^0^0^-1^null^null^0^None^0^300^5", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextArea("97^113^946^160^null^0^0^0^-1^null^null^0^None^0^301^6", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Seleccione_Operacion:Seleccione la operaci\u00f3n a realizar", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("701^327^1020^420^null^0^0^0^-1^BotonTraslado^null^1^F5^0^300^7", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("690^355^930^396^null^0^0^0^-1^TextoTraslado^null^1^F5^0^301^8", "Cuotas_Traslado:Traslado a cuotas^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Cuotas_Traslado:Traslado a cuotas", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("931^342^1012^406^null^0^0^0^-1^IconoTraslado^null^1^F5^0^300^9", "IC_B_CuentaTarjeta.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("2^432^321^525^null^0^0^0^-1^BotonSaldo^null^2^F2^0^300^10", "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("5^448^86^512^null^0^0^0^-1^IconoSaldo^null^2^F2^0^300^11", "IC_B_CuentaTarjeta.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextArea("105^435^333^528^null^0^0^0^-1^TextoSaldo^null^2^F2^0^301^12", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Cuotas_Saldo:Consulta de Saldo", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("701^433^1020^526^null^0^0^0^-1^BotonMovs^null^2^F6^0^300^13", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("931^448^1012^512^null^0^0^0^-1^IconoMovs^null^2^F6^0^300^14", "IC_B_SaldoTodasCuentas.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("693^460^934^501^null^0^0^0^-1^TextoMovs^null^2^F6^0^301^15", "UltimosMovs:\u00daltimos movimientos^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "UltimosMovs:\u00daltimos movimientos", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("-11^659^337^761^null^0^0^0^-1^null^null^4^F4^0^300^16", "BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("4^678^85^742^null^0^0^0^-1^null^null^4^F4^0^300^17", "IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextArea("44^669^308^747^null^0^0^0^-1^null^null^4^F4^0^301^18", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Men\u00fa Principal", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^19", "IC_E_SimulacionAvanceCuotasLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^20", "Cuotas_Boton:Cuotas^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Cuotas_Boton:Cuotas", "null", "null"));
        switch (jamLanguageCode) {
        }
        jamScreen.show();
    }

}
