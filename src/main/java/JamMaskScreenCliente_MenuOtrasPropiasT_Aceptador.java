import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuOtrasPropiasT_Aceptador extends JamMaskScreen {

	private static Logger DtgJamLog = Logger
			.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen jamServiceScreen, int language) {
		jamServiceScreen.clear();
		jamServiceScreen
				.properties("null^?Images^Fondo1.png^ESCAPE, F4, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF^30^1");
		jamServiceScreen
				.add(new JamScreenEditorItemTextVariable(
						"375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^0",
						"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
						"(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0",
						"null", "null"));
		jamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"63^124^848^180^null^0^0^0^-1^null^null^0^None^0^301^1",
						" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
						"Seleccione_Operacion:Selecciona la operación a realizar",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"13^133^63^173^null^0^0^0^-1^null^null^0^None^0^300^2",
						"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"130^240^310^420^null^0^0^0^-1^BotonCambioPin^null^0^LETRAAF^0^300^3",
						"BT_CuadradoMenu_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"140^330^300^410^null^0^0^0^-1^TextoCambioPin^null^0^LETRAAF^0^301^4",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"MenuPrincipalTactil_CambioClave:Cambia tu Clave",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"140^250^300^350^null^0^0^0^-1^IconoCambioPin^null^0^LETRAAF^0^300^5",
						"IC_B_CambioClave_T.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"320^240^500^420^null^0^0^0^-1^BotonClaveSMS^null^0^LETRABF^0^300^6",
						"BT_CuadradoMenu_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"330^330^490^410^null^0^0^0^-1^TextoClaveSMS^null^0^LETRABF^0^301^7",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"MenuPrincipalTactil_ClaveSMS_SmarToken:Clave SMS/\nSmart Token",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"330^250^490^350^null^0^0^0^-1^IconoClaveSMS^null^0^LETRABF^0^300^8",
						"IC_B_ClaveSMS_T.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"510^240^690^420^null^0^0^0^-1^BotonActDatos^null^0^LETRACF^0^300^9",
						"BT_CuadradoMenu_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"320^430^500^610^null^0^0^0^-1^BotonRecargaPrepago^null^0^LETRAFF^0^300^10",
						"BT_CuadradoMenu_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"330^440^490^540^null^0^0^0^-1^IconoRecargaPrepago^null^0^LETRAFF^0^300^11",
						"IC_B_RecargaTjtPrePago.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"510^430^690^610^null^0^0^0^-1^BotonCuotas^null^0^LETRAGF^0^300^12",
						"BT_CuadradoMenu_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"520^520^680^600^null^0^0^0^-1^TextoCuotas^null^0^LETRAGF^0^301^13",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"MenuPrincipalTactil_Cuotas:Consulta tus Cuotas",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"520^440^680^540^null^0^0^0^-1^IconoCuotas^null^0^LETRAGF^0^300^14",
						"IC_B_Cuotas.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"700^430^880^610^null^0^0^0^-1^BotonFrecuentes^null^0^LETRAHF^0^300^15",
						"BT_CuadradoMenu_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"710^520^870^600^null^0^0^0^-1^TextoFrecuentes^null^0^LETRAHF^0^300^16",
						" ^Stag Sans Book^21^0^0^3^3^255^255^255^<None>^-1^0^0^0^1^1",
						"MenuPrincipalTactil_OperacFrecuentes:Tus operaciones frecuentes",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"710^440^870^540^null^0^0^0^-1^IconoFrecuentes^null^0^LETRAHF^0^300^17",
						"IC_B_OperacionesFrecuentes.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"330^520^490^600^null^0^0^0^-1^TextoRecargaPrepago^null^0^LETRAFF^0^301^18",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"MenuPrincipalTactil_RecargaTP:Recarga tu tarjeta Prepago",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^19",
						"IC_E_MasOperaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextLine(
						"742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^20",
						"MasOperaciones:Más operaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
						"MasOperaciones:Más operaciones", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"520^330^680^410^null^0^0^0^-1^TextoActDatos^null^0^LETRACF^0^301^21",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"MenuPrincipalTactil_ActualizaDatos:Actualiza tus Datos",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"520^250^680^350^null^0^0^0^-1^IconoActDatos^null^0^LETRACF^0^300^22",
						"IC_B_ActualizaDatos.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"130^430^310^610^null^0^0^0^-1^BotonDonaciones^null^0^LETRAEF^0^300^23",
						"BT_CuadradoMenu_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"140^520^300^600^null^0^0^0^-1^TextoDonaciones^null^0^LETRAEF^0^301^24",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"Donaciones:Donaciones", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"140^440^300^540^null^0^0^0^-1^IconoDonaciones^null^0^LETRAEF^0^300^25",
						"IC_B_MnuDonaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"5^650^315^750^null^0^0^0^-1^BotonMenuPrincipal^null^4^F4^0^300^26",
						"BT_MenuPrincipal_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"85^660^295^740^null^0^0^0^-1^TextoVolver^null^4^F4^0^301^27",
						" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"Boton_MenuPrincipal:Menú Principal", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"5^660^75^740^null^0^0^0^-1^IconoMenuPrincipal^null^4^F4^0^300^28",
						"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"700^240^880^420^null^0^0^0^-1^BotonSolicitudTC^null^0^LETRADF^0^300^29",
						"BT_CuadradoMenu_Verde_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemTextArea(
						"710^330^870^410^null^0^0^0^-1^TextoSolicitudTC^null^0^LETRADF^0^301^30",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"MenuPrincipalTactil_SolicitudTC:Pide tu tarjeta de Crédito",
						"null", "null"));
		jamServiceScreen
				.add(new JamScreenEditorItemImage(
						"710^250^870^350^null^0^0^0^-1^IconoSolicitudTC^null^0^LETRADF^0^300^31",
						"IC_B_SolicitaTC.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		switch (language) {
		default:
			break;
		}
		jamServiceScreen.show();
	}

	@Override
	public void getInput(JamServiceScreen jamServiceScreen) {
	}

	@Override
	public void getInput(JamServiceScreen jamServiceScreen, String mustInput) {
	}
}
