/*
 * Builds a confirmation screen for an operation that carries a charge. It shows the account or
 * card, the system date, the operation type, a commission amount, the charge literal and the
 * currency, with Main Menu and Continue buttons. execute clears the service and adds labels and
 * text variables in a fixed order. Each text variable is followed by an addVariable call that
 * binds a value from Global, Host_Recepcion, Trans_Cuentas or Tarjeta_Pista1, and the method ends
 * with show. The getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Consultas_Movimientos_Comision extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	/**
	 * iIdiomaPantalla reaches only the closing switch, which has just a default branch, so the
	 * screen is the same for every language index.
	 */
	public void execute(JamServiceScreen JamService, int iIdiomaPantalla) {
		JamService.clear();
		JamService.properties("");

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		
		// Each text variable item is followed by addVariable with the picture that starts its
		// descriptor, "#[30]#" here for Global.LiteralCuentaOTarjeta and "#[25]#" next for
		// Global.CuentaOTarjeta.
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[30]#^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable( new JamValidatorPicture(), Global.LiteralCuentaOTarjeta , "#[30]#", 0, "Global.LiteralCuentaOTarjeta" );


		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable( new JamValidatorPicture(), Global.CuentaOTarjeta , "#[25]#", 0, "Global.CuentaOTarjeta" );

		JamService.add(new JamScreenEditorItemTextLine(
				"", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Fecha:Fecha:", "null", "null"));
		// This text variable has an empty descriptor, and Global.FechaSistema is bound with a
		// JamValidatorDate and the pattern "DD/MM/YYYY" (day, month, four-digit year) rather than
		// a '#' picture.
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		JamService.addVariable( new JamValidatorDate(), Global.FechaSistema , "DD/MM/YYYY", 0, "Global.FechaSistema" );


		JamService.add(new JamScreenEditorItemTextLine(
				"", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
		// The picture here is a run of '#' characters rather than the #[n]# form used elsewhere,
		// and the identical string is passed to addVariable for Global.Operacion.
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable( new JamValidatorPicture(), Global.Operacion , "################################", 0, "Global.Operacion" );
		
		
		// Host_Recepcion.importeComision is bound with JamValidatorFNumber and an empty picture,
		// and its item has an empty descriptor. Both are added before the "Por esta operación
		// pagará un cargo de:" line, not after it.
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		JamService.addVariable( new JamValidatorFNumber(), Host_Recepcion.importeComision , "", 0, "Host_Recepcion.importeComision" );

		JamService.add(new JamScreenEditorItemTextLine(
				"", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
		

		// The "Cargo:" label is followed by Global.LiteralPantallaMoneda under "#[7]#", and the
		// "Moneda:" label by Trans_Cuentas.MonedaOrigenPantalla under "#[8]#".
		JamService.add(new JamScreenEditorItemTextLine(
				"", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable( new JamValidatorPicture(), Global.LiteralPantallaMoneda , "#[7]#", 0, "Global.LiteralPantallaMoneda" );

	
		JamService.add(new JamScreenEditorItemTextLine(
				"", "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable( new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla , "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla" );



		JamService.add(new JamScreenEditorItemImage(
				"", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		// Main Menu and Continue are each built as a text area label followed by an image, and
		// they are the only two buttons this screen adds.
		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		JamService.add(new JamScreenEditorItemImage(
				"", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));


		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		JamService.add(new JamScreenEditorItemImage(
				"", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// These header items for the holder name and operation title use the same descriptors and
		// bound fields as the consultations menu screen.
		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");


		JamService.add(new JamScreenEditorItemTextVariable(
				"", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		JamService.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		
		JamService.add(new JamScreenEditorItemTextArea(
				"", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));
		JamService.add(new JamScreenEditorItemImage(
				"", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		JamService.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		// As on the menu screen, this binding passes false instead of 0 with the picture
		// "#[999]#", which no item added here contains, and it is made after every item is added.
		JamService.addVariable( new JamValidatorPicture(),Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion" );

		switch(iIdiomaPantalla){
		default:
			JamService.show();
			break;
		}
	}


	public void getInput(JamServiceScreen JamService) {
	}

	public void getInput(JamServiceScreen JamService, String nombreBoton) {
	}
}
