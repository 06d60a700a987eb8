import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Plantilla JamScreen del menu de mas operaciones: donaciones, recarga de tarjeta prepago,
 * operaciones frecuentes y regreso al menu principal, con el nombre del titular de la tarjeta.
 */

public class JamMaskScreenCliente_MenuOtrasPropiasF2_Aceptador extends JamMaskScreen{

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen, int language){
        screen.clear();
        screen.properties(null+"^"+"?Images"+"^"+"Fondo1.png"+"^"+"ESCAPE, F1, F2, F3, F4"+"^"+""+"30"+"^"+"1");
        screen.add(new JamScreenEditorItemImage(""+"947^13^1018^79"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"0"+"^"+"None"+"^"+"0^300^0",""+"IC_E_MasOperaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemTextLine(""+"742^19^946^73"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"0"+"^"+"None"+"^"+"0^301^1",""+"MasOperaciones:Más operaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0"+"",""+"MasOperaciones:Más operaciones"+"","null","null"));
        screen.add(new JamScreenEditorItemTextVariable(""+"375^71^1010^108"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"Tarjeta_Pista1.TitularPantalla"+"^"+null+"^"+"0"+"^"+"None"+"^"+"0^301^2",""+"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0"+"",""+"(String   \u0005"+" Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0"+"","null","null"));
        screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage(""+"337^667^686^768"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"0"+"^"+"None"+"^"+"0^300^3",""+"IM_Recuerda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^545^315^645"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"BotonFrecuentes"+"^"+null+"^"+"3"+"^"+"F3"+"^"+"0^300^4",""+"BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^565^65^625"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"IconoFrecuentes"+"^"+null+"^"+"3"+"^"+"F3"+"^"+"0^300^5",""+"IC_B_OperacionesFrecuentes.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^445^315^545"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"BotonRecargaPrepago"+"^"+null+"^"+"2"+"^"+"F2"+"^"+"0^300^6",""+"BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^465^65^525"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"IconoRecargaPrepago"+"^"+null+"^"+"2"+"^"+"F2"+"^"+"0^300^7",""+"IC_B_RecargaTjtPrePago.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""+"85^455^295^535"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"TextoRecargaPrepago"+"^"+null+"^"+"2"+"^"+"F2"+"^"+"0^301^8",""+" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0"+"",""+"MenuPrincipalTactil_RecargaTP:Recarga tu tarjeta Prepago"+"","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""+"85^555^295^635"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"TextoFrecuentes"+"^"+null+"^"+"3"+"^"+"F3"+"^"+"0^301^9",""+" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0"+"",""+"MenuPrincipalTactil_OperacFrecuentes:Tus operaciones frecuentes"+"","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^650^315^750"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"4"+"^"+"F4"+"^"+"0^300^10",""+"BT_MenuPrincipal_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^660^75^740"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"4"+"^"+"F4"+"^"+"0^300^11",""+"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""+"85^660^295^740"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"4"+"^"+"F4"+"^"+"0^301^12",""+" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1"+"",""+"Boton_MenuPrincipal:Menú Principal"+"","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"19^153^51^182"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"0"+"^"+"None"+"^"+"0^300^13",""+"IC_I_SeleccionaOperacionLogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""+"55^140^904^187"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+null+"^"+null+"^"+"0"+"^"+"None"+"^"+"0^301^14",""+" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1"+"",""+"Seleccione_Operacion:Selecciona la operación a realizar"+"","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^340^315^440"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"BotonDonaciones"+"^"+null+"^"+"1"+"^"+"F1"+"^"+"0^300^15",""+"BT_FuncionCeleste_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemImage(""+"5^360^65^420"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"IconoDonaciones"+"^"+null+"^"+"1"+"^"+"F1"+"^"+"0^300^16",""+"IC_B_MnuDonaciones.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"+"","null","null","null"));
        screen.add(new JamScreenEditorItemTextArea(""+"85^350^295^430"+""+"^"+null+"^"+"0^0^0"+"^"+(-1)+"^"+"TextoDonaciones"+"^"+null+"^"+"1"+"^"+"F1"+"^"+"0^301^17",""+" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"+"",""+"Menu_Donaciones:Donaciones"+"","null","null"));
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
