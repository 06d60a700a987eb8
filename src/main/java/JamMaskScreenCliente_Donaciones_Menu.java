import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Menu extends JamMaskScreen{
	private static Logger							DtgJamLog							= Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen myScreen, int language) {
		myScreen.clear();
		myScreen.properties( "null^?Images^Fondo1.png^ESCAPE, F1, F2, F3, F4, F5, F6, F7, F8^30^1");
		myScreen.add(new JamScreenEditorItemImage("1^327^320^420^null^0^0^0^-1^BotonCampania1^null^1^F1^0^300^0"
				, "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("2^664^323^758^null^0^0^0^-1^null^null^4^F4^0^300^1"
				, "BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextArea("77^675^274^745^null^0^0^0^-1^null^null^4^F4^0^301^2"
				, " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("1^675^80^745^null^0^0^0^-1^null^null^4^F4^0^300^3"
				, "IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^4"
				, "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^5"
				, "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^6"
				, "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		myScreen.add(new JamScreenEditorItemTextArea("28^201^527^248^null^0^0^0^-1^null^null^0^None^0^301^7"
				, " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Seleccione_Donacion:Selecciona la campaña a la que deseas donar", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("701^327^1020^420^null^0^0^0^-1^BotonCampania2^null^1^F5^0^300^8"
				, "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("2^432^321^525^null^0^0^0^-1^BotonCampania3^null^2^F2^0^300^9"
				, "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("702^434^1021^527^null^0^0^0^-1^BotonCampania4^null^2^F6^0^300^10"
				, "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("2^549^321^642^null^0^0^0^-1^BotonCampania5^null^3^F3^0^300^11"
				, "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("692^537^1033^633^null^0^0^0^-1^BotonCampania6^null^3^F7^0^300^12"
				, "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("695^666^1036^762^null^0^0^0^-1^BotonMasCampanias^null^4^F8^0^300^13"
				, "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("935^682^1016^746^null^0^0^0^-1^IconoMasCampanias^null^4^F8^0^300^14"
				, "IC_B_MasCuentas.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("337^667^686^768^null^0^0^0^-1^null^null^0^None^0^300^15"
				, "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextVariable("10^352^332^395^null^0^0^0^-1^Texto1^null^1^F1^0^301^16"
				, "#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.campaniasPantalla[0]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.campaniasPantalla[0], "#[20]#", 0, "Texto1");
		myScreen.add(new JamScreenEditorItemTextVariable("8^458^330^501^null^0^0^0^-1^Texto3^null^2^F2^0^301^17"
				, "#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.campaniasPantalla[2]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.campaniasPantalla[2], "#[20]#", 0, "Texto3");
		myScreen.add(new JamScreenEditorItemTextVariable("8^576^330^619^null^0^0^0^-1^Texto5^null^3^F3^0^301^18"
				, "#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.campaniasPantalla[4]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.campaniasPantalla[4], "#[20]#", 0, "Texto5");
		myScreen.add(new JamScreenEditorItemTextVariable("689^353^1011^396^null^0^0^0^-1^Texto2^null^1^F5^0^301^19"
				, "#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.campaniasPantalla[1]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.campaniasPantalla[1], "#[20]#", 0, "Texto2");
		myScreen.add(new JamScreenEditorItemTextVariable("690^461^1012^504^null^0^0^0^-1^Texto4^null^2^F6^0^301^20"
				, "#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.campaniasPantalla[3]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.campaniasPantalla[3], "#[20]#", 0, "Texto4");
		myScreen.add(new JamScreenEditorItemTextVariable("686^566^1008^609^null^0^0^0^-1^Texto6^null^3^F7^0^301^21"
				, "#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.campaniasPantalla[5]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.campaniasPantalla[5], "#[20]#", 0, "Texto6");
		myScreen.add(new JamScreenEditorItemTextLine("675^688^929^741^null^0^0^0^-1^TextoMasCampanias^null^4^F8^0^301^22"
				, "Boton_Mas_Campanias:Mas Campañas^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Mas_Campanias:Mas Campañas", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^23"
				, "IM_MenuDonacion5Pasos_1 .png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("96^136^218^179^null^0^0^0^-1^null^null^0^None^0^301^24"
				, "Donacion_Paso1:Campaña^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso1:Campaña", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("347^136^537^179^null^0^0^0^-1^null^null^0^None^0^301^25"
				, "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso2:Tipo de operación", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^26"
				, "Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^27"
				, "Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso4:Confirmar", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^28"
				, "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso5:Éxito", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("69^135^97^178^null^0^0^0^-1^null^null^0^None^0^301^29"
				, "1.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("323^136^364^179^null^0^0^0^-1^null^null^0^None^0^301^30"
				, "2.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("582^136^613^179^null^0^0^0^-1^null^null^0^None^0^301^31"
				, "3.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^32"
				, "4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^33"
				, "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		switch (language) {
			default:
				myScreen.show();
				break;
		}
	}
	public void getInput(JamServiceScreen myScreen) {
	}
	public void getInput(JamServiceScreen myScreen, String token) {
	}
}
