import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_SeleccionMoneda extends JamMaskScreen{
	private static Logger							DtgJamLog							= Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen myScreen, int language) {
		myScreen.clear();
		myScreen.properties( "null^?Images^Fondo1.png^ESCAPE, F1, F4, F5^5^1");
		myScreen.add(new JamScreenEditorItemImage("1^340^319^421^null^0^0^0^-1^null^null^1^F1^0^300^0"
				, "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("704^328^1022^438^null^0^0^0^-1^null^null^1^F5^0^300^1"
				, "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextArea("884^345^1037^418^null^0^0^0^-1^null^null^1^F5^0^300^2"
				, " ^Stag Sans Book^23^0^0^1^3^255^255^255^NLPantalla_TBotonBlanco^-1^0^0^0^0^1", "Tecla_Dolares:Dólares", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextArea("95^343^324^419^null^0^0^0^-1^null^null^1^F1^0^300^4"
				, " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1", "Tecla_Soles:Soles", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("1^668^320^762^null^0^0^0^-1^null^null^4^F4^0^300^5"
				, "BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("83^678^272^752^null^0^0^0^-1^null^null^4^F4^0^301^6"
				, "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("1^679^80^749^null^0^0^0^-1^null^null^4^F4^0^300^7"
				, "IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextVariable("835^322^886^441^null^0^0^0^-1^Global.SIGNO_DOLARES^null^1^F5^0^301^8"
				, "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Global.SIGNO_DOLARES^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), "US$", "###", 0, "Global.SIGNO_DOLARES");
		myScreen.add(new JamScreenEditorItemTextVariable("60^321^111^440^null^0^0^0^-1^Global.SIGNO_SOLES^null^1^F1^0^301^9"
				, "###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "(String   \u0005 Global.SIGNO_SOLES^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), "S/", "###", 0, "Global.SIGNO_SOLES");
		myScreen.add(new JamScreenEditorItemTextArea("28^201^527^248^null^0^0^0^-1^null^null^0^None^0^301^10"
				, " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Seleccione_Donacion_Moneda:Selecciona la moneda de tu donación", "null", "null"));
		myScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^11"
				, "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^12"
				, "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^13"
				, "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		myScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^14"
				, "IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^15"
				, "Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso1:Campaña", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^16"
				, "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso2:Tipo de operación", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("576^138^604^181^null^0^0^0^-1^null^null^0^None^0^301^17"
				, "3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^18"
				, "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		myScreen.add(new JamScreenEditorItemTextLine("605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^19"
				, "Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^20"
				, "Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso4:Confirmar", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^21"
				, "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso5:Éxito", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^22"
				, "4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^23"
				, "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		myScreen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^24"
				, "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		myScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");
		switch (language) {
			case 2:
				myScreen.add(new JamScreenEditorItemImage("304^648^720^755^null^0^0^0^2^null^null^4^ESCAPE^0^300^3"
						, "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				break;
		}
		myScreen.show();
	}
	public void getInput(JamServiceScreen myScreen) {
	}
	public void getInput(JamServiceScreen myScreen, String token) {
	}
}
