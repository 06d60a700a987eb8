import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_Glosa_Teclado extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_Donaciones_Deposito_Glosa_Teclado () { }

    @SuppressWarnings("unchecked")
    public void execute (JamServiceScreen DtgJamSvcScreen, int DtgJamScreenLanguage) {

        DtgJamSvcScreen.clear();
        DtgJamSvcScreen.properties("null^?Images^Fondo1.png^0F, 1F, 2F, 3F, 4F, 5F, 6F, 7F, 8F, 9F, CLEARF, ESPACIOF, F4, F8, GUION, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF, LETRAJF, LETRAKF, LETRALF, LETRAMF, LETRANF, LETRAOF, LETRAPF, LETRAQF, LETRARF, LETRASF, LETRATF, LETRAUF, LETRAVF, LETRAWF, LETRAXF, LETRAYF, LETRAZF, PUNTO^60^1" );

DtgJamSvcScreen.add(new JamScreenEditorItemImage("1^653^321^763^null^0^0^0^-1^null^null^4^F4^0^300^0",  "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("703^655^1021^760^null^0^0^0^-1^null^null^4^F8^0^300^1",  "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^300^2",  "Boton_Retroceder:Retroceder^Stag Sans Book^23^0^0^3^3^255^255^255^NLPantalla_TBotonBlanco^-1^0^0^0^0^0",  "Boton_Retroceder:Retroceder",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^300^3",  "Boton_Continuar:Continuar^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "Boton_Continuar:Continuar",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^4",  "IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^5",  "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("97^241^926^305^null^0^0^0^-1^null^null^0^None^0^300^6",  "IM_CampoClave.png^?Images^0^1^1^100^0^-1^0^0^null^0^2",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("83^351^167^405^null^0^0^0^-1^null^null^0^1F^0^300^7",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("95^356^150^401^null^0^0^0^-1^null^null^0^1F^0^300^8",  "1^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("169^351^253^405^null^0^0^0^-1^null^null^0^2F^0^300^9",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("187^354^236^400^null^0^0^0^-1^null^null^0^2F^0^300^10",  "2^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("255^351^339^405^null^0^0^0^-1^null^null^0^3F^0^300^11",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("270^358^323^397^null^0^0^0^-1^null^null^0^3F^0^300^12",  "3^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("341^351^425^405^null^0^0^0^-1^null^null^0^4F^0^300^13",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("354^356^410^396^null^0^0^0^-1^null^null^0^4F^0^300^14",  "4^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("770^575^940^629^null^0^0^0^-1^null^null^0^CLEARF^0^300^15",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("795^578^908^622^null^0^0^0^-1^null^null^0^CLEARF^0^300^16",  "BORRAR^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextVariable("73^242^946^303^null^0^0^0^-1^Trans_DepositoEfectivo.Glosa^null^0^None^0^300^17",  "#[40]#^Stag Sans Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",  "(String   \u0005 Trans_DepositoEfectivo.Glosa^com.dtg.jam.validator.JamValidatorPicture^1",  "null",  "null"));
        DtgJamSvcScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.Glosa, "#[40]#", 1, "Trans_DepositoEfectivo.Glosa");
        DtgJamSvcScreen.add(new JamScreenEditorItemTextVariable("927^240^976^301^null^0^0^0^-1^Trans_DepositoEfectivo.LongitudRestanteGlosa^null^0^None^0^300^18",  "##^Stag Sans Book^32^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",  "(int      \u0005 Trans_DepositoEfectivo.LongitudRestanteGlosa^com.dtg.jam.validator.JamValidatorPicture^0",  "null",  "null"));
        DtgJamSvcScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.LongitudRestanteGlosa, "##", 0, "Trans_DepositoEfectivo.LongitudRestanteGlosa");
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("255^575^768^629^null^0^0^0^-1^null^null^0^ESPACIOF^0^300^19",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("327^580^619^624^null^0^0^0^-1^null^null^0^ESPACIOF^0^300^20",  "ESPACIO^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextArea("87^311^936^343^null^0^0^0^-1^null^null^0^None^0^301^21",  " ^Stag Sans Light^25^0^0^3^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",  "Literal_UsaTeclado:(Referencia puede tener hasta 30 caracteres\u0005",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("426^351^510^405^null^0^0^0^-1^null^null^0^5F^0^300^22",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("440^354^494^398^null^0^0^0^-1^null^null^0^5F^0^300^23",  "5^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("598^351^682^405^null^0^0^0^-1^null^null^0^7F^0^300^24",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("610^354^671^399^null^0^0^0^-1^null^null^0^7F^0^300^25",  "7^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("684^351^768^405^null^0^0^0^-1^null^null^0^8F^0^300^26",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("697^356^757^398^null^0^0^0^-1^null^null^0^8F^0^300^27",  "8^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("770^351^854^405^null^0^0^0^-1^null^null^0^9F^0^300^28",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("778^356^846^400^null^0^0^0^-1^null^null^0^9F^0^300^29",  "9^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("856^351^940^405^null^0^0^0^-1^null^null^0^0F^0^300^30",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("865^356^929^400^null^0^0^0^-1^null^null^0^0F^0^300^31",  "0^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("512^351^596^405^null^0^0^0^-1^null^null^0^6F^0^300^32",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("528^356^582^398^null^0^0^0^-1^null^null^0^6F^0^300^33",  "6^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("83^407^167^461^null^0^0^0^-1^null^null^0^LETRAQF^0^300^34",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("94^407^152^461^null^0^0^0^-1^null^null^0^LETRAQF^0^300^35",  "Q^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("169^407^253^461^null^0^0^0^-1^null^null^0^LETRAWF^0^300^36",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("186^407^235^461^null^0^0^0^-1^null^null^0^LETRAWF^0^300^37",  "W^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("255^407^339^461^null^0^0^0^-1^null^null^0^LETRAEF^0^300^38",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("269^407^322^461^null^0^0^0^-1^null^null^0^LETRAEF^0^300^39",  "E^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("341^407^425^461^null^0^0^0^-1^null^null^0^LETRARF^0^300^40",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("353^407^409^461^null^0^0^0^-1^null^null^0^LETRARF^0^300^41",  "R^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("426^407^510^461^null^0^0^0^-1^null^null^0^LETRATF^0^300^42",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("439^407^493^461^null^0^0^0^-1^null^null^0^LETRATF^0^300^43",  "T^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("598^407^682^461^null^0^0^0^-1^null^null^0^LETRAUF^0^300^44",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("609^407^670^461^null^0^0^0^-1^null^null^0^LETRAUF^0^300^45",  "U^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("684^407^768^461^null^0^0^0^-1^null^null^0^LETRAIF^0^300^46",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("696^407^756^461^null^0^0^0^-1^null^null^0^LETRAIF^0^300^47",  "I^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("770^407^854^461^null^0^0^0^-1^null^null^0^LETRAOF^0^300^48",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("777^407^845^461^null^0^0^0^-1^null^null^0^LETRAOF^0^300^49",  "O^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("856^407^940^461^null^0^0^0^-1^null^null^0^LETRAPF^0^300^50",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("864^407^928^461^null^0^0^0^-1^null^null^0^LETRAPF^0^300^51",  "P^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("512^407^596^461^null^0^0^0^-1^null^null^0^LETRAYF^0^300^52",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("527^407^581^461^null^0^0^0^-1^null^null^0^LETRAYF^0^300^53",  "Y^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("83^463^167^517^null^0^0^0^-1^null^null^0^LETRAAF^0^300^54",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("96^463^154^517^null^0^0^0^-1^null^null^0^LETRAAF^0^300^55",  "A^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("169^463^253^517^null^0^0^0^-1^null^null^0^LETRASF^0^300^56",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("188^463^237^517^null^0^0^0^-1^null^null^0^LETRASF^0^300^57",  "S^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("255^463^339^517^null^0^0^0^-1^null^null^0^LETRADF^0^300^58",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("271^463^324^517^null^0^0^0^-1^null^null^0^LETRADF^0^300^59",  "D^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("341^463^425^517^null^0^0^0^-1^null^null^0^LETRAFF^0^300^60",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("355^463^411^517^null^0^0^0^-1^null^null^0^LETRAFF^0^300^61",  "F^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("426^463^510^517^null^0^0^0^-1^null^null^0^LETRAGF^0^300^62",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("441^463^495^517^null^0^0^0^-1^null^null^0^LETRAGF^0^300^63",  "G^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("598^463^682^517^null^0^0^0^-1^null^null^0^LETRAJF^0^300^64",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("611^463^672^517^null^0^0^0^-1^null^null^0^LETRAJF^0^300^65",  "J^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("684^463^768^517^null^0^0^0^-1^null^null^0^LETRAKF^0^300^66",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("698^463^758^517^null^0^0^0^-1^null^null^0^LETRAKF^0^300^67",  "K^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("770^463^854^517^null^0^0^0^-1^null^null^0^LETRALF^0^300^68",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("779^463^847^517^null^0^0^0^-1^null^null^0^LETRALF^0^300^69",  "L^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("856^463^940^517^null^0^0^0^-1^null^null^0^None^0^300^70",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("512^463^596^517^null^0^0^0^-1^null^null^0^LETRAHF^0^300^71",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("529^463^583^517^null^0^0^0^-1^null^null^0^LETRAHF^0^300^72",  "H^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("83^519^167^573^null^0^0^0^-1^null^null^0^None^0^300^73",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("169^519^253^573^null^0^0^0^-1^null^null^0^LETRAZF^0^300^74",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("187^519^236^573^null^0^0^0^-1^null^null^0^LETRAZF^0^300^75",  "Z^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("255^519^339^573^null^0^0^0^-1^null^null^0^LETRAXF^0^300^76",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("270^519^323^573^null^0^0^0^-1^null^null^0^LETRAXF^0^300^77",  "X^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("341^519^425^573^null^0^0^0^-1^null^null^0^LETRACF^0^300^78",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("354^519^410^573^null^0^0^0^-1^null^null^0^LETRACF^0^300^79",  "C^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("426^519^510^573^null^0^0^0^-1^null^null^0^LETRAVF^0^300^80",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("440^519^494^573^null^0^0^0^-1^null^null^0^LETRAVF^0^300^81",  "V^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("598^519^682^573^null^0^0^0^-1^null^null^0^LETRANF^0^300^82",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("610^519^671^573^null^0^0^0^-1^null^null^0^LETRANF^0^300^83",  "N^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("684^519^768^573^null^0^0^0^-1^null^null^0^LETRAMF^0^300^84",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("697^519^757^573^null^0^0^0^-1^null^null^0^LETRAMF^0^300^85",  "M^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("770^519^854^573^null^0^0^0^-1^null^null^0^PUNTO^0^300^86",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("778^519^846^573^null^0^0^0^-1^null^null^0^PUNTO^0^300^87",  ".^Stag Sans Book^42^1^0^3^1^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("856^519^940^573^null^0^0^0^-1^null^null^0^GUION^0^300^88",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("865^519^929^573^null^0^0^0^-1^null^null^0^GUION^0^300^89",  "-^Stag Sans Book^48^1^0^3^1^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("512^519^596^573^null^0^0^0^-1^null^null^0^LETRABF^0^300^90",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("528^519^582^573^null^0^0^0^-1^null^null^0^LETRABF^0^300^91",  "B^Stag Sans Book^28^1^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("83^575^167^629^null^0^0^0^-1^null^null^0^None^0^300^92",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("169^575^253^629^null^0^0^0^-1^null^null^0^None^0^300^93",  "BT_Glosa_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextVariable("84^198^932^245^null^0^0^0^-1^Trans_DepositoEfectivo.MensajeReferencia^null^0^None^0^301^94",  "#[50]#^Stag Sans Light^25^0^0^3^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",  "(String   \u0005 Trans_DepositoEfectivo.MensajeReferencia^com.dtg.jam.validator.JamValidatorPicture^0",  "null",  "null"));
        DtgJamSvcScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.MensajeReferencia, "#[50]#", 0, "Trans_DepositoEfectivo.MensajeReferencia");
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^95",  "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^96",  "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",  "Donaciones:Donaciones",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^97",  "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",  "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0",  "null",  "null"));
        DtgJamSvcScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        DtgJamSvcScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^98",  "IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^99",  "Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",  "Donacion_Paso1:Campaña",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^100",  "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",  "Donacion_Paso2:Tipo de operación",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("576^138^604^181^null^0^0^0^-1^null^null^0^None^0^301^101",  "3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^102",  "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",  "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0",  "null",  "null"));
        DtgJamSvcScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^103",  "Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",  "Donacion_Paso3:Monto",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^104",  "Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",  "Donacion_Paso4:Confirmar",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^105",  "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",  "Donacion_Paso5:Éxito",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^106",  "4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^107",  "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",  "<None>",  "null",  "null"));
        DtgJamSvcScreen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^108",  "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",  "(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0",  "null",  "null"));
        DtgJamSvcScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");

        switch (DtgJamScreenLanguage) {
            default:
                DtgJamSvcScreen.show();
                break;
        }

    }

    public void getInput(JamServiceScreen DtgJamSvcScreen) {
        try {
            Trans_DepositoEfectivo.Glosa = DtgJamSvcScreen.getString("Trans_DepositoEfectivo.Glosa");
        } catch (Exception Ex) {
            DtgJamLog.error("Screen Error",Ex);
        }
    }

    public void getInput(JamServiceScreen DtgJamSvcScreen, String TriggerActivo) {
    }
}
