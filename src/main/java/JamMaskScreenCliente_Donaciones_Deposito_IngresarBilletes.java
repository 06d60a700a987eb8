import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_IngresarBilletes extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_Donaciones_Deposito_IngresarBilletes() {
		
	}

	public void execute(JamServiceScreen proJserScreen, final int iLang) {

		proJserScreen.clear();
		proJserScreen.properties("null^?Images^Fondo1.png^ESCAPE, F4^5^1");

		// IMAGEN -../Deposito Boton Izquierda//.
		proJserScreen.add(new JamScreenEditorItemImage("2^666^321^751^null^0^0^0^-1^null^null^4^F4^0^300^0",
				"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// TEXTO -../Deposito Cancelar Texto//.
		proJserScreen.add(new JamScreenEditorItemTextArea("34^668^288^743^null^0^0^0^-1^null^null^4^F4^0^301^1",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Cancelar:Cancelar", "null",
				"null"));

		// IMAGEN -../Deposito Cancelar Icono//.
		proJserScreen.add(new JamScreenEditorItemImage("4^674^83^744^null^0^0^0^-1^null^null^4^F4^0^300^2",
				"IC_B_Cancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// Imagen -../Logo Donaciones//.
		proJserScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^3",
				"IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// TEXTO -../Logo Donaciones//.
		proJserScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^4",
				"Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				"Donaciones:Donaciones", "null", "null"));

		// TEXTO -../Bienvenido//.
		proJserScreen.add(new JamScreenEditorItemTextVariable(
				"375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^5",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null",
				"null"));
		proJserScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

		// IMAGEN -../Mensaje por encima del 5 Pasos Donacion//.
		proJserScreen.add(new JamScreenEditorItemImage(
				"0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^6",
				"IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// TEXTO -../5 Pasos Donacion Paso1//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^7",
				"Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Donacion_Paso1:Campaña","null","null"));

		//TEXTO -../5 Pasos Donacion Paso2//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^8",
				"Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Donacion_Paso2:Tipo de operación","null","null"));

		// TEXTO -../5 Pasos Donacion Paso3 Numero//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"576^138^604^181^null^0^0^0^-1^null^null^0^None^0^301^9",
				"3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));

		// TEXTO -../Nombre campaña transaccinoal//.
		proJserScreen.add(new JamScreenEditorItemTextVariable(
				"12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^10",
				"#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0",
				"null","null"));
		proJserScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");

		// TEXTO -../5 Pasos Donacion Paso3//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^11",
				"Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"Donacion_Paso3:Monto","null","null"));

		// TEXTO -../5 Pasos Donacion Paso4//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^12",
				"Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"Donacion_Paso4:Confirmar","null","null"));

		// TEXTO -../5 Pasos Donacion Paso5//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^13",
				"Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"Donacion_Paso5:Éxito","null","null"));

		// TEXTO -../5 Pasos Donacion Paso4 Numero//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^14",
				"4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));

		// TEXTO -../5 Pasos Donacion Paso5 Numero//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^15",
				"5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));

		//TEXTO -../Tipo operacion transaccional//.
		proJserScreen.add(new JamScreenEditorItemTextVariable(
				"324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^16",
				"#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
				"(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0",
				"null","null"));
		proJserScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");

		// TEXTO -../Introducir Billetes//.
		proJserScreen.add(new JamScreenEditorItemTextArea("63^201^885^257^null^0^0^0^-1^null^null^0^None^0^301^17",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Deposito_VerifiqueBilleteInserta:Verifique los billetes e insértelos en la ranura","null","null"));

		// IMAGEN -../Deposito signo mas //.
		proJserScreen.add(new JamScreenEditorItemImage("5^212^49^252^null^0^0^0^-1^null^null^0^None^0^300^18",
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// Imagen -../Deposito signo exclamacion//.
		proJserScreen.add(new JamScreenEditorItemImage("270^266^300^296^null^0^0^0^-1^IconoMensaje^null^0^None^0^300^19",
				"IC_I_Aviso.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));

		//TEXTO -../Mensaje multilinea //.
		proJserScreen.add(new JamScreenEditorItemTextVariable(
				"300^260^943^301^null^0^0^0^-1^Global.MultiLineaAPantalla[1]^null^0^None^0^301^20",
				"#[50]#^Stag Sans Book^24^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
				"(String   \u0005 Global.MultiLineaAPantalla[1]^com.dtg.jam.validator.JamValidatorPicture^0",
				"null","null"));
		proJserScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),
				Global.MultiLineaAPantalla[1], "#[50]#", 0, "Global.MultiLineaAPantalla[1]");

		// Texto -../Deposito Maximo Billetes//.
		proJserScreen.add(new JamScreenEditorItemTextArea("300^310^743^352^null^0^0^0^-1^null^null^0^None^0^301^21",
				" ^Stag Sans Book^24^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
				"Deposito_IngreseBilletesMaximo:(Máximo 50 billetes\u0005.","null","null"));

		// Imagen -../Deposito signo exclamacion//.
		proJserScreen.add(new JamScreenEditorItemImage("270^316^300^346^null^0^0^0^-1^IconoMensaje^null^0^None^0^300^22",
				"IC_I_Aviso.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// Imagen -../Animacion Deposito//.
		proJserScreen.add(new JamScreenEditorItemImage("303^380^720^696^null^0^0^0^-1^null^null^0^None^0^300^23",
				"IC_GIF_Deposito.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		

		switch (iLang) {
		default:
			break;
		}

		proJserScreen.show();

	}

	public void getInput(JamServiceScreen proJamService) {
		
	}

	public void getInput(JamServiceScreen proJamService, final String sChooseVariable) {
	}
}
