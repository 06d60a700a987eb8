import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_Glosa_ConsultaAgregar extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_Donaciones_Deposito_Glosa_ConsultaAgregar() {
	}

	public void execute(JamServiceScreen proJserScreen, final int iLang) {

		proJserScreen.clear();
		proJserScreen.properties("null^?Images^Fondo1.png^F4, F8^60^1");

		// IMAGEN -../Deposito Boton Izquierda
		proJserScreen.add(new JamScreenEditorItemImage("1^653^321^763^null^0^0^0^-1^null^null^4^F4^0^300^0",
				"BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// IMAGEN -../Deposito Boton Derecha
		proJserScreen.add(new JamScreenEditorItemImage("703^655^1021^760^null^0^0^0^-1^null^null^4^F8^0^300^1",
				"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// TEXTO -../Boton No
		proJserScreen.add(new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^300^2",
				"Boton_No:No^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "Boton_No:No", "null", "null"));

		// TEXTO -../Boton Agregar//.
		proJserScreen.add(new JamScreenEditorItemTextLine("712^667^937^741^null^0^0^0^-1^null^null^4^F8^0^300^3",
				"Boton_AgregarGlosa:Agregar Referencia^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
				"Boton_AgregarGlosa:Agregar Referencia", "null", "null"));

		// IMAGEN -../Deposito Flecha Izquierda
		proJserScreen.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^4",
				"IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// IMAGEN -../Deposito Flecha Derecha//.
		proJserScreen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^5",
				"IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// TEXTO MULTILINEA -../Deposito_Glosa_MensajeAgregar
		proJserScreen.add(new JamScreenEditorItemTextArea(
				"78^164^946^574^null^0^0^0^-1^null^null^0^None^0^301^6",
				" ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
				"Deposito_Glosa_MensajeAgregar:¿Deseas agregar una\nreferencia a tu depósito?","null","null"));

		// Imagen -../Logo Donaciones//.
		proJserScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^7",
				"IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// TEXTO -../Logo Donaciones//.
		proJserScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^8",
				"Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				"Donaciones:Donaciones", "null", "null"));

		// TEXTO -../Bienvenido//.
		proJserScreen.add(new JamScreenEditorItemTextVariable(
				"375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^9",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null",
				"null"));
		proJserScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

		// IMAGEN -../Mensaje por encima del 5 Pasos Donacion//.
		proJserScreen.add(new JamScreenEditorItemImage(
				"0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^10",
				"IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// TEXTO -../5 Pasos Donacion Paso1//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^11",
				"Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Donacion_Paso1:Campaña","null","null"));

		// TEXTO -../5 Pasos Donacion Paso2//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^12",
				"Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Donacion_Paso2:Tipo de operación","null","null"));

		// TEXTO -../5 Pasos Donacion Paso3 Numero//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"576^138^604^181^null^0^0^0^-1^null^null^0^None^0^301^13",
				"3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));

		// TEXTO -../Nombre campaña transaccinoal//.
		proJserScreen.add(new JamScreenEditorItemTextVariable(
				"12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^14",
				"#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0",
				"null","null"));
		proJserScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");

		// TEXTO -../5 Pasos Donacion Paso3//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^15",
				"Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
				"Donacion_Paso3:Monto","null","null"));

		// TEXTO -../5 Pasos Donacion Paso4//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^16",
				"Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"Donacion_Paso4:Confirmar","null","null"));

		// TEXTO -../5 Pasos Donacion Paso5//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^17",
				"Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"Donacion_Paso5:Éxito","null","null"));

		// TEXTO -../5 Pasos Donacion Paso4 Numero//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^18",
				"4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));

		// TEXTO -../5 Pasos Donacion Paso5 Numero//.
		proJserScreen.add(new JamScreenEditorItemTextLine(
				"930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^19",
				"5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
				"<None>","null","null"));

		//TEXTO -../Tipo operacion transaccional//.
		proJserScreen.add(new JamScreenEditorItemTextVariable(
				"324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^20",
				"#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
				"(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0",
				"null","null"));
		proJserScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");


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
