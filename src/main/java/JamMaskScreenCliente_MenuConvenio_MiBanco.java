import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * Plantilla JamScreen del menu de convenio MiBanco: opciones de retiro, consultas y cambio de clave.
 */

public class JamMaskScreenCliente_MenuConvenio_MiBanco extends JamMaskScreen{

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen, int language){
        screen.clear();
        screen.properties("null^?Images^Fondo1.png^ESCAPE, F1, F2, F5^30^1");
        screen.add(new JamScreenEditorItemTextLine("779^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^0","Cabecera_MenuPrincipal:Menú principal^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","Cabecera_MenuPrincipal:Menú principal","null","null"));
        screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^1","IC_E_MenuPrincipalLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("2^310^319^405^null^0^0^0^-1^BotonRetiro^null^1^F1^0^300^2","BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("92^337^300^378^null^0^0^0^-1^TextoRetiro^null^1^F1^0^301^3","Retiro:Retiros^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Retiro:Retiros","null","null"));
        screen.add(new JamScreenEditorItemImage("2^416^319^509^null^0^0^0^-1^BotonConsultas^null^2^F2^0^300^4","BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("4^429^85^493^null^0^0^0^-1^IconoConsultas^null^2^F2^0^300^5","IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("3^324^84^388^null^0^0^0^-1^IconoRetiro^null^1^F1^0^300^6","IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("92^441^300^482^null^0^0^0^-1^TextoConsultas^null^2^F2^0^301^7","Consultas:Consultas^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Consultas:Consultas","null","null"));
        screen.add(new JamScreenEditorItemImage("33^113^101^176^null^0^0^0^-1^null^null^0^None^0^300^8","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea("97^113^946^160^null^0^0^0^-1^null^null^0^None^0^301^9"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1","Seleccione_Operacion:Seleccione la operación a realizar","null","null"));
        screen.add(new JamScreenEditorItemTextLine("869^73^1018^102^null^0^0^0^-1^null^null^0^None^0^301^10","Bienvenida:Bienvenido(a\u0005^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","Bienvenida:Bienvenido(a\u0005","null","null"));
        screen.add(new JamScreenEditorItemImage("705^298^1022^398^null^0^0^0^-1^BotonCambioClave^null^1^F5^0^300^11","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemImage("938^315^1019^379^null^0^0^0^-1^IconoCambioClave^null^1^F5^0^300^12","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine("702^310^1020^388^null^0^0^0^-1^TextoCambioClave^null^1^F5^0^301^13","CambioPin:Cambio de Clave^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","CambioPin:Cambio de Clave","null","null"));
        screen.add(new JamScreenEditorItemImage("337^666^686^767^null^0^0^0^-1^null^null^0^None^0^300^14","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        switch (language) {
            default:
                screen.show();
                break;
        }
    }

    public void getInput(JamServiceScreen screen){
    }

    public void getInput(JamServiceScreen screen, String fieldToRead){
    }

}
