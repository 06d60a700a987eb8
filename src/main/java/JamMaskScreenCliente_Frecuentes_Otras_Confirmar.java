import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Frecuentes_Otras_Confirmar extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void execute(JamServiceScreen screen, int language) {


        screen.clear();

        screen.properties("null^?Images^Fondo1.png^ESCAPE, F3, F4, F8^30^1");
        // Botón: Menú Principal
        screen.add(new JamScreenEditorItemImage("2^643^321^738^null^0^0^0^-1^null^null^4^F4^0^300^0", "BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("2^659^83^723^null^0^0^0^-1^null^null^4^F4^0^300^1", "IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("54^659^318^718^null^0^0^0^-1^null^null^4^F4^0^301^2", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        // Botón: Continuar
        screen.add(new JamScreenEditorItemImage("691^649^1035^745^null^0^0^0^-1^null^null^4^F8^0^300^3", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("935^666^1016^730^null^0^0^0^-1^null^null^4^F8^0^300^4", "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Icono: Advertencia Confirmación
        screen.add(new JamScreenEditorItemImage("49^122^117^185^null^0^0^0^-1^null^null^0^None^0^300^5", "IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("128^127^804^183^null^0^0^0^-1^null^null^0^None^0^301^6", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));
        // Texto: Continuar
        screen.add(new JamScreenEditorItemTextArea("709^668^954^727^null^0^0^0^-1^null^null^4^F8^0^301^7", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar", "null", "null"));
        // Imagen Rectangular
        screen.add(new JamScreenEditorItemImage("141^225^937^396^null^0^0^0^-1^null^null^0^None^0^300^8", "IM_Grilla4.png^?Images^0^0^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));
        // Literal Fijo: Título Pantalla
        screen.add(new JamScreenEditorItemTextLine("616^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^9", "Op_FrecuentesTitulo:Operaciones Frecuentes^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Op_FrecuentesTitulo:Operaciones Frecuentes", "null", "null"));
        // Icono Titulo Pantalla
        screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^10", "IC_E_OtrosServiciosLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Literal Variable: Bienvenida Cliente
        screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^11", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                "(String   \u0005 " + "Tarjeta_Pista1.TitularPantalla^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        // Literal Fijo: Tipo de Operación
        screen.add(new JamScreenEditorItemTextLine("166^226^342^272^null^0^0^0^-1^null^null^0^None^0^301^12", "Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operaci\u00f3n:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("703^230^928^270^null^0^0^0^-1^Global.MultiLineaAPantalla[1]^null^0^None^0^301^13", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[1]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[25]#", 0, "Global.MultiLineaAPantalla[1]");
        screen.add(new JamScreenEditorItemTextVariable("331^230^852^270^null^0^0^0^-1^Global.MultiLineaAPantalla[0]^null^0^None^0^301^14", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[0]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[25]#", 0, "Global.MultiLineaAPantalla[0]");
        // Literal Fijo: "Importe:"
        screen.add(new JamScreenEditorItemTextLine("538^232^662^271^null^0^0^0^-1^null^null^0^None^0^301^15", "Importe:Importe^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe:Importe", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("537^275^696^315^null^0^0^0^-1^Global.MultiLineaAPantalla[4]^null^0^None^0^301^16", "#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[4]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[25]#", 0, "Global.MultiLineaAPantalla[4]");
        screen.add(new JamScreenEditorItemTextVariable("705^275^928^315^null^0^0^0^-1^Global.MultiLineaAPantalla[5]^null^0^None^0^301^17", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[5]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[5], "#[25]#", 0, "Global.MultiLineaAPantalla[5]");
        // Variable: Comisión
        screen.add(new JamScreenEditorItemTextVariable("668^357^745^391^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^18", "990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
                "(String   \u0005 " + "Host_Recepcion.importeComision^"
                + "com.dtg.jam.validator.JamValidatorFNumber" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
        // Comisión Literal Fijo: "Cargo"
        screen.add(new JamScreenEditorItemTextLine("170^358^300^392^null^0^0^0^-1^null^null^0^None^0^301^19", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("333^357^655^391^null^0^0^0^-1^null^null^0^None^0^301^20", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("165^316^331^356^null^0^0^0^-1^Global.MultiLineaAPantalla[6]^null^0^None^0^301^21", "#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[6]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[6], "#[25]#", 0, "Global.MultiLineaAPantalla[6]");
        screen.add(new JamScreenEditorItemTextVariable("333^316^856^356^null^0^0^0^-1^Global.MultiLineaAPantalla[7]^null^0^None^0^301^22", "#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[7]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[7], "#[40]#", 0, "Global.MultiLineaAPantalla[7]");
        screen.add(new JamScreenEditorItemTextVariable("164^275^323^315^null^0^0^0^-1^Global.MultiLineaAPantalla[2]^null^0^None^0^301^23", "#[25]#^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[2]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[25]#", 0, "Global.MultiLineaAPantalla[2]");
        screen.add(new JamScreenEditorItemTextVariable("332^275^532^315^null^0^0^0^-1^Global.MultiLineaAPantalla[3]^null^0^None^0^301^24", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.MultiLineaAPantalla[3]^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[25]#", 0, "Global.MultiLineaAPantalla[3]");
        // Literal Variable: Moneda
        screen.add(new JamScreenEditorItemTextVariable("759^359^892^392^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^25", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "(String   \u0005 " + "Global.LiteralPantallaMoneda^"
                + "com.dtg.jam.validator.JamValidatorPicture" + "^" + "0","null","null"));
        screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
        // Icono: Diálogo - Modificar
        screen.add(new JamScreenEditorItemImage("-11^551^333^647^null^0^0^0^-1^BotonModificar^null^3^F3^0^300^26", "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("2^567^83^631^null^0^0^0^-1^IconoModificar^null^3^F3^0^300^27", "IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("60^568^305^627^null^0^0^0^-1^TextoModificar^null^3^F3^0^301^28", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Modificar:Modificar", "null", "null"));

        switch (language) {
            case 	0:
            default:
                break;
        }

        screen.show();
    }

    @Override
    public void getInput(JamServiceScreen screen) {
    }

    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }

}
