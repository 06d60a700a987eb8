import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuOtrasPropiasF_Aceptador extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(final JamServiceScreen screen, final int language) {
        screen.clear();
        screen.properties("null^?Images^Fondo1.png^ESCAPE, F1, F2, F3, F4, F5, F6, F7, F8^30^1");
        screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^0", "IC_E_MasOperaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^1", "MasOperaciones:Más operaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "MasOperaciones:Más operaciones", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^2", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("368^585^729^724^null^0^0^0^-1^null^null^0^None^0^300^3", "CuadroDialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("398^590^531^625^null^0^0^0^-1^null^null^0^None^0^301^4", "Aviso_MasOperaciones_1:Para ingresar a^StagSans-Light^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Aviso_MasOperaciones_1:Para ingresar a", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("520^590^654^625^null^0^0^0^-1^null^null^0^None^0^301^5", "Aviso_MasOperaciones_2:\u0002Recarga de^StagSans-Medium^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Aviso_MasOperaciones_2:\u0002Recarga de", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("398^613^553^648^null^0^0^0^-1^null^null^0^None^0^301^6", "Aviso_MasOperaciones_3:Tarjeta Prepago\u0002^StagSans-Medium^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Aviso_MasOperaciones_3:Tarjeta Prepago\u0002", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("398^637^494^672^null^0^0^0^-1^null^null^0^None^0^301^7", "Aviso_MasOperaciones_4:ingresa a^StagSans-Light^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Aviso_MasOperaciones_4:ingresa a", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("471^637^680^672^null^0^0^0^-1^null^null^0^None^0^301^8", "Aviso_MasOperaciones_5:\u0002Más operaciones\u0002.^StagSans-Medium^19^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Aviso_MasOperaciones_5:\u0002Más operaciones\u0002.", "null", "null"));
        screen.add(new JamScreenEditorItemImage("5^450^315^550^null^0^0^0^-1^BotonCambioPin^null^2^F2^0^300^9", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("5^550^315^650^null^0^0^0^-1^BotonCuotas^null^3^F3^0^300^10", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("5^570^65^630^null^0^0^0^-1^IconoCuotas^null^3^F3^0^300^11", "IC_B_Cuotas.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("8^470^65^530^null^0^0^0^-1^IconoCambioPin^null^2^F2^0^300^12", "IC_B_CambioClave_T.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("85^460^295^540^null^0^0^0^-1^TextoCambioPin^null^2^F2^0^301^13", "MenuPrincipalTactil_CambioClave:Cambia tu Clave^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_CambioClave:Cambia tu Clave", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("85^560^295^640^null^0^0^0^-1^TextoCuotas^null^3^F3^0^301^14", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_Cuotas:Consulta tus Cuotas", "null", "null"));
        screen.add(new JamScreenEditorItemImage("710^455^1020^555^null^0^0^0^-1^BotonProteccionTarjetas^null^2^F6^0^300^15", "BT_FuncionVerde_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("710^555^1020^655^null^0^0^0^-1^BotonActDatos^null^3^F7^0^300^16", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("730^575^790^635^null^0^0^0^-1^IconoActDatos^null^3^F7^0^300^17", "IC_B_ActualizaDatos.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("730^475^790^535^null^0^0^0^-1^IconoProteccionTarjetas^null^2^F6^0^300^18", "IC_B_ProteccionTarjeta.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("810^465^1020^545^null^0^0^0^-1^TextoProteccionTarjetas^null^2^F6^0^301^19", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Menu_ProteccionTarjeta:Protege tus tarjetas", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("810^565^1020^645^null^0^0^0^-1^TextoActDatos^null^3^F7^0^301^20", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_ActualizaDatos:Actualiza tus Datos", "null", "null"));
        screen.add(new JamScreenEditorItemImage("19^153^51^182^null^0^0^0^-1^null^null^0^None^0^300^21", "IC_I_SeleccionaOperacionLogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("55^140^904^187^null^0^0^0^-1^null^null^0^None^0^301^22", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", "Seleccione_Operacion:Selecciona la operación a realizar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("710^655^1020^755^null^0^0^0^-1^BotonMasOperaciones^null^4^F8^0^300^23", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("730^675^790^735^null^0^0^0^-1^IconoMasOperaciones^null^4^F8^0^300^24", "IC_B_MasOperaciones.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("810^665^1020^745^null^0^0^0^-1^TextoMasOperaciones^null^4^F8^0^301^25", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_MasOperaciones:Ver más Operaciones", "null", "null"));
        screen.add(new JamScreenEditorItemImage("5^350^315^450^null^0^0^0^-1^BotonConsultas^null^1^F1^0^300^26", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("5^370^65^430^null^0^0^0^-1^null^null^1^F1^0^300^27", "IC_B_Consultas.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("85^360^295^440^null^0^0^0^-1^TextoConsultas^null^1^F1^0^301^28", "MenuPrincipalTactil_Consultas:Consulta tu Saldo^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_Consultas:Consulta tu Saldo", "null", "null"));
        screen.add(new JamScreenEditorItemImage("710^355^1020^455^null^0^0^0^-1^BotonClaveSMS^null^1^F5^0^300^29", "BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("730^375^790^435^null^0^0^0^-1^IconoClaveSMS^null^1^F5^0^300^30", "IC_B_ClaveSMS_T.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("810^365^1020^445^null^0^0^0^-1^TextoClaveSMS^null^1^F5^0^301^31", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_ClaveSMS_SmarToken:Clave SMS/\nSmart Token", "null", "null"));
        screen.add(new JamScreenEditorItemImage("5^650^315^750^null^0^0^0^-1^BotonMenuPrincipal^null^4^F4^0^300^32", "BT_MenuPrincipal_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("85^660^295^740^null^0^0^0^-1^TextoVolver^null^4^F4^0^301^33", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        screen.add(new JamScreenEditorItemImage("5^660^75^740^null^0^0^0^-1^IconoMenuPrincipal^null^4^F4^0^300^34", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("545^613^561^648^null^0^0^0^-1^null^null^0^None^0^301^35", "Disyuncion:o^StagSans-Light^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Disyuncion:o", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("559^613^692^648^null^0^0^0^-1^null^null^0^None^0^301^36", "Aviso_MasOperaciones_6:\u0002Donaciones\u0002^StagSans-Medium^19^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Aviso_MasOperaciones_6:\u0002Donaciones\u0002", "null", "null"));
        switch (language) {
        }
        screen.show();
    }

    public void getInput(final JamServiceScreen screen) {
    }

    public void getInput(final JamServiceScreen screen, final String fieldToRead) {
    }
}
