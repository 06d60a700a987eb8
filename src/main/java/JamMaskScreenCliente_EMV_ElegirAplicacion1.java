import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

// Screen for choosing the EMV application; seven option labels come from EMV_Global.ScreenOp1..ScreenOp7,
// the last right-hand slot shows a fixed "Mas Aplicaciones" entry.
public class JamMaskScreenCliente_EMV_ElegirAplicacion1 extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen aScreen, int language) {

		aScreen.clear();
		aScreen.properties("null^?Images^Fondo1.png^ESCAPE, F1, F2, F3, F4, F5, F6, F7, F8^30^1");
		aScreen.add(new JamScreenEditorItemImage(
				"33^113^101^176^null^0^0^0^-1^null^null^0^None^0^300^0",
				"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextLine(
				"779^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^1",
				"Cabecera_MenuPrincipal:Men\u00fa principal^Stag Sans Book^23^0^0^2" + "^3^0^86^151^NL_TituloPantalla"
						+ "^-1^0^0^0^0^0",
				"Cabecera_MenuPrincipal:Men\u00fa principal", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^2",
				"IC_E_MenuPrincipalLogo.png^?Images^0^0^1^100^0^" + "-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"2^438^319^533^null^0^0^0^-1^BotonConsultas^null^2" + "^F2^0^300^3",
				"BT_Izquierdo2_On.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"2^331^318^424^null^0^0^0^-1^BotonRetiro^null^1" + "^F1^0^300^4",
				"BT_Izquierdo1_On.png^?Images^0^0^1^100^0^" + "-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"692^324^1036^420^null^0^0^0^-1^BotonDeposito^null" + "^1^F5^0^300^5",
				"BT_Derecho1_On.png^?Images^0^0^1^100^0^-1^0^" + "0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"936^341^1017^405^null^0^0^0^-1^IconoDeposito" + "^null^1^F5^0^300^6",
				"IC_B_FlechaDerecha.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"705^424^1022^524^null^0^0^0^-1^BotonPagoTarjeta" + "^null^2^F6^0^300^7",
				"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^" + "0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"940^442^1021^506^null^0^0^0^-1^IconoPagoTarjeta" + "^null^2^F6^0^300^8",
				"IC_B_FlechaDerecha.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextArea(
				"97^113^946^160^null^0^0^0^-1^null^null^0^None^0^301^9",
				" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^" + "-1^0^0^0^0^1",
				"Seleccione_Operacion:Seleccione la operaci\u00f3n a realizar", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"694^535^1035^631^null^0^0^0^-1^BotonTransferencia" + "^null^3^F7^0^300^10",
				"BT_Derecho3_On.png^?Images^0^0^1^100^0^-1^0^" + "0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"935^552^1016^616^null^0^0^0^-1^IconoTransferencia" + "^null^3^F7^0^300^11",
				"IC_B_FlechaDerecha.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"703^635^1021^735^null^0^0^0^-1^BotonFrecuentes" + "^null^4^F8^0^300^12",
				"BT_Derecho4_On.png^?Images^0^0^1^100^0^-1^0^" + "0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"939^653^1020^717^null^0^0^0^-1^IconoFrecuentes" + "^null^4^F8^0^300^13",
				"IC_B_FlechaDerecha.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"2^643^321^738^null^0^0^0^-1^null^null^4" + "^F4^0^300^14",
				"BT_Izquierdo4_On.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"2^544^319^637^null^0^0^0^-1^BotonPagoServicios" + "^null^3^F3^0^300^15",
				"BT_Izquierdo3_On.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"4^557^85^621^null^0^0^0^-1^IconoPagoServicios" + "^null^3^F3^0^300^16",
				"IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^" + "-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"2^659^83^723^null^0^0^0^-1^null^null^4" + "^F4^0^300^17",
				"IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^" + "-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"3^452^84^516^null^0^0^0^-1^null^null^2^F2^0^300^18",
				"IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0" + "^-1^0^0^null^0^0", "null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage(
				"5^343^86^407^null^0^0^0^-1^null^null^1^F1^0^300^19",
				"IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^" + "-1^0^0^null^0^0", "null", "null", "null"));

		aScreen.add(new JamScreenEditorItemTextVariable("59^352^317^399^null^0^0^0^-1^" + "ScreenOp1^null^1^F1^0^301^20",
				"#[16]#^Stag Sans Book^23^0^0^3^3^255^" + "255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 EMV_Global.ScreenOp1^"
						+ "com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		aScreen.addVariable(new JamValidatorPicture(), EMV_Global.ScreenOp1, "#[16]#", 0,
				"ScreenOp1");
		aScreen.add(new JamScreenEditorItemTextVariable("63^463^317^511^null^0^0^0^-1^" + "ScreenOp2^null^2^F2^0^301^21",
				"#[16]#^Stag Sans Book^23^0^0^3^3^255^" + "255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 EMV_Global.ScreenOp2^"
						+ "com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		aScreen.addVariable(new JamValidatorPicture(), EMV_Global.ScreenOp2, "#[16]#", 0,
				"ScreenOp2");
		aScreen.add(new JamScreenEditorItemTextVariable("63^566^317^614^null^0^0^0^-1^" + "ScreenOp3^null^3^F3^0^301^22",
				"#[16]#^Stag Sans Book^23^0^0^3^3^255^" + "255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 EMV_Global.ScreenOp3^"
						+ "com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		aScreen.addVariable(new JamValidatorPicture(), EMV_Global.ScreenOp3, "#[16]#", 0,
				"ScreenOp3");
		aScreen.add(new JamScreenEditorItemTextVariable("60^666^314^714^null^0^0^0^-1^" + "ScreenOp4^null^4^F4^0^301^23",
				"#[16]#^Stag Sans Book^23^0^0^3^3^255" + "^255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 EMV_Global.ScreenOp4^"
						+ "com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		aScreen.addVariable(new JamValidatorPicture(), EMV_Global.ScreenOp4, "#[16]#", 0,
				"ScreenOp4");
		aScreen.add(new JamScreenEditorItemTextVariable("705^348^959^396^null^0^0^0^-1^" + "ScreenOp5^null^1^F5^0^301^24",
				"#[16]#^Stag Sans Book^23^0^0^3^3^255" + "^255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 EMV_Global.ScreenOp5^"
						+ "com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		aScreen.addVariable(new JamValidatorPicture(), EMV_Global.ScreenOp5, "#[16]#", 0,
				"ScreenOp5");
		aScreen.add(new JamScreenEditorItemTextVariable("706^452^960^500^null^0^0^0^-1^" + "ScreenOp6^null^2^F6^0^301^25",
				"#[16]#^Stag Sans Book^23^0^0^3^3^255" + "^255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 EMV_Global.ScreenOp6^"
						+ "com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		aScreen.addVariable(new JamValidatorPicture(), EMV_Global.ScreenOp6, "#[16]#", 0,
				"ScreenOp6");
		aScreen.add(new JamScreenEditorItemTextVariable("707^560^961^608^null^0^0^0^-1^" + "ScreenOp7^null^3^F7^0^301^26",
				"#[16]#^Stag Sans Book^23^0^0^3^3^255" + "^255^255^NL_TBoton^-1^0^0^0^0^0",
				"(String   \u0005 EMV_Global.ScreenOp7^"
						+ "com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		aScreen.addVariable(new JamValidatorPicture(), EMV_Global.ScreenOp7, "#[16]#", 0,
				"ScreenOp7");
		aScreen.add(new JamScreenEditorItemTextLine("707^659^961^707^null^0^0^0^-1^" + "null^null^0^None^0^301^27",
				"Mas Aplicaciones^Stag Sans Book^23^0^0^1^3^255^255^255^" + "NL_TBoton^-1^0^0^0^0^0",
				"<None>", "null", "null"));
		switch (language) {

		default:
			aScreen.show();
			break;

		}

	}

	@Override
	public void getInput(JamServiceScreen aScreen) {

	}

	@Override
	public void getInput(JamServiceScreen aScreen, String fieldToRead) {

	}

}
