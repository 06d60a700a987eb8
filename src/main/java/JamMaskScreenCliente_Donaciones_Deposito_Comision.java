import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_Comision extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen jamServiceScreen, int language) 
    {
		jamServiceScreen.clear();
	
		JamScreenEditorItemTextArea dataItem;
		JamScreenEditorItemImage itemImage;
		JamScreenEditorItemTextLine textLine;
		JamScreenEditorItemTextVariable screenTextVariable;

		jamServiceScreen.properties("null^?Images^Fondo1.png^ENTER, ESCAPE, F4, F8^0^1");

		dataItem = new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^0", 
												   " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
												   "Donacion_Verifica_Datos:Verifica los datos de tu donación", 
												   "null", 
												   "null");
		jamServiceScreen.add(dataItem);

		itemImage = new JamScreenEditorItemImage("1^653^322^763^null^0^0^0^-1^null^null^4^F4^0^300^1", 
												 "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												 "null", 
												 "null", 
												 "null");
		jamServiceScreen.add(itemImage);

		itemImage = new JamScreenEditorItemImage("701^655^1021^760^null^0^0^0^-1^null^null^4^F8^0^300^2", 
												 "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												 "null", 
												 "null", 
												 "null");
		jamServiceScreen.add(itemImage);

		textLine = new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^301^3", 
												   "Boton_Cancelar:Cancelar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
												   "Boton_Cancelar:Cancelar", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^4", 
												   "Boton_Continuar:Continuar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
												   "Boton_Continuar:Continuar", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		itemImage = new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^5", 
												 "IC_B_Cancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												 "null", 
												 "null", 
												 "null");
		jamServiceScreen.add(itemImage);

		itemImage = new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^6", 
												 "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												 "null", 
												 "null", 
												 "null");
		jamServiceScreen.add(itemImage);

		itemImage = new JamScreenEditorItemImage("142^283^942^495^null^0^0^0^-1^null^null^0^None^0^300^7", 
												 "IM_Grilla5_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2",
												 "null", 
												 "null", 
												 "null");
		jamServiceScreen.add(itemImage);

		screenTextVariable = new JamScreenEditorItemTextVariable("367^326^674^374^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^8", 
																 "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.cuentaSeleccionadaMasked, "#[25]#", 0, "Trans_Donaciones.cuentaSeleccionadaMasked");

		textLine = new JamScreenEditorItemTextLine("692^295^760^331^null^0^0^0^-1^null^null^0^None^0^301^9", 
												   "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1",
												   "Fecha:Fecha:", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("785^292^915^331^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^10", 
																 "DD/MM/YYYY^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

		textLine = new JamScreenEditorItemTextLine("168^410^356^449^null^0^0^0^-1^null^null^0^None^0^301^11", 
												   "Importe_ADonar:Importe a donar :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
												   "Importe_ADonar:Importe a donar :", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("404^410^519^449^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^12", 
																 "99\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
																 "(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "99,990.00", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");

		screenTextVariable = new JamScreenEditorItemTextVariable("367^410^425^449^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^13", 
																 "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");

		textLine = new JamScreenEditorItemTextLine("168^331^348^371^null^0^0^0^-1^null^null^0^None^0^301^14", 
												   "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
												   "Transferencia_CuentaAbono:Cuenta de Abono:", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("168^368^425^407^null^0^0^0^-1^null^null^0^None^0^300^15", 
												   "Transferencia_Titular:Titular de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
												   "Transferencia_Titular:Titular de la cuenta:", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("367^368^907^407^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^16", 
																 "#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(String   \u0005 Host_Recepcion.Beneficiario^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");

		screenTextVariable = new JamScreenEditorItemTextVariable("693^455^778^489^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^17", 
																 "990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
																 "(String   \u0005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");

		textLine = new JamScreenEditorItemTextLine("168^456^298^490^null^0^0^0^-1^null^null^0^None^0^301^18", 
												   "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
												   "Cargo:Cargo:", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("351^455^694^489^null^0^0^0^-1^null^null^0^None^0^301^19", 
												   "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
												   "Comision_Literal:Por esta operación pagará un cargo de: ",
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("787^453^920^493^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^20", 
																 "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(String   \u0005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");

		textLine = new JamScreenEditorItemTextLine("168^289^344^335^null^0^0^0^-1^null^null^0^None^0^301^21", 
												   "Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1",
												   "Tipo_Campaña:Campaña :", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("692^414^749^448^null^0^0^0^-1^null^null^0^None^0^301^22", 
												   "ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
												   "ITF:ITF:", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("800^414^914^449^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^23", 
																 "999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0",
																 "(String   \u0005 Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "999,990.00", 0, "Host_Recepcion.Impuesto");

		screenTextVariable = new JamScreenEditorItemTextVariable("761^411^798^452^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^24", 
																 "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");

		textLine = new JamScreenEditorItemTextLine("692^333^783^372^null^0^0^0^-1^null^null^0^None^0^301^25", 
												   "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
												   "Moneda:Moneda:", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("789^333^885^372^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^26", 
																 "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");

		itemImage = new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^27", 
												 "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												 "null", 
												 "null", 
												 "null");
		jamServiceScreen.add(itemImage);


		textLine = new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^28", 
												   "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
												   "Donaciones:Donaciones", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

					screenTextVariable = new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^29", 
																"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
																"(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", 
																"null", 
																"null");
					jamServiceScreen.add(screenTextVariable);
					jamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

		itemImage = new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^30", 
												 "IM_MenuDonacion5Pasos_4.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
												 "null", 
												 "null", 
												 "null");
		jamServiceScreen.add(itemImage);

		textLine = new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^31", 
												   "Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
												   "Donacion_Paso1:Campaña", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^32", 
												   "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
												   "Donacion_Paso2:Tipo de operación", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("739^135^767^178^null^0^0^0^-1^null^null^0^None^0^301^33", 
												   "4.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
												   "<None>", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^34", 
																 "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");

		textLine = new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^35", 
												   "Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
												   "Donacion_Paso3:Monto", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("764^136^883^179^null^0^0^0^-1^null^null^0^None^0^301^36", 
												   "Donacion_Paso4:Confirmar^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
												   "Donacion_Paso4:Confirmar", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^37", 
												   "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
												   "Donacion_Paso5:Éxito", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		textLine = new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^38", 
												   "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0",
												   "<None>", 
												   "null", 
												   "null");
		jamServiceScreen.add(textLine);

		screenTextVariable = new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^39", 
																 "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");

		screenTextVariable = new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^40", 
																 "99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
																 "(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "99,990.00", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");

		screenTextVariable = new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^41", 
																 "###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");

		screenTextVariable = new JamScreenEditorItemTextVariable("368^282^631^331^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^42", 
																 "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
																 "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", 
																 "null", 
																 "null");
		jamServiceScreen.add(screenTextVariable);
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");

    	jamServiceScreen.show();
	}
 
	public void getInput (JamServiceScreen jamServiceScreen)
	{
	}
 
 
	public void getInput (JamServiceScreen jamServiceScreen, String fieldToRead)
	{
	}
}
