/*
 * Builds a confirmation screen for a cash deposit into a cross-currency account and then displays
 * it. execute clears the screen, adds text lines, images, text areas and variable fields in a
 * fixed order, and then calls show. Amounts, currencies, exchange rate, fee, tax, account and
 * header values are read from the static fields of Tarjeta_Pista1, Host_Recepcion,
 * Trans_DepositoEfectivo and Global. Both getInput overloads do nothing, so the screen writes no
 * values back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A JamMaskScreen whose whole layout is built inside execute; it declares no instance state of its
 * own.
 */
public class JamMaskScreenCliente_DepositoEfectivo_ComisionCruzada extends JamMaskScreen
{

	/**
	 * Static, so every instance shares one logger, which is looked up by the category name
	 * ApplExceptions rather than by this class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int selectedLanguage)
	{
		// START CREATOR SECTION
		//Screen Design START
		screen.clear();
		screen.properties("");
		// Each addVariable call in this method comes right after an add, so that pairs are kept
		// together. Where the item string begins with a picture such as #[50]#, the same picture
		// is passed to addVariable. Moving one call of a pair without the other changes which item
		// the variable follows.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Monto_DAbono:Monto de abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Monto_DAbono:Monto de abono:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Numeric fields from Host_Recepcion use JamValidatorFNumber. Text fields such as
		// currencies, names and account numbers use JamValidatorPicture.
		screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"",0,"Host_Recepcion.ImporteCtaCargo");
		screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Unlike the other FNumber fields, which pass an empty picture, the fee amount gets the
		// explicit picture 990. 00.
		screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
		screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto,"",0,"Host_Recepcion.Impuesto");
		screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		// Trans_DepositoEfectivo.SignoMoneda is bound twice, here and again below, so the same
		// currency sign appears beside two amounts. Host_Recepcion.MonedaCtaCargo is likewise
		// bound at two places.
		screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		screen.add(new JamScreenEditorItemTextLine("","Monto_DDeposito:Monto de depósito:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Monto_DDeposito:Monto de depósito:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The deposited note total is the only field using JamValidatorANumber, while the other
		// amounts use JamValidatorFNumber.
		screen.addVariable(new JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"",0,"Host_Recepcion.tipoCambioCargo");
		screen.add(new JamScreenEditorItemTextLine("","TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));
		// Several images are added with empty descriptors. Their positions in the sequence still
		// count, because later items and variable bindings follow them in order.
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Host_Recepcion.Beneficiario,"#########################################",0,"Host_Recepcion.Beneficiario");
		screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// This binding passes false where the others pass 0, and it is registered under the name
		// ImagenOperacion rather than the field path used elsewhere.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Confirmar_Operacion_Datos:Confirma los datos de tu operación","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Confirmar:Confirmar","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
		screen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.CuentaSeleccionadaDestino,"#[25]#",0,"Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
		screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino,"#[7]#",0,"Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino");
		screen.add(new JamScreenEditorItemTextLine("","-^Stag Sans Light^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The text area uses an embedded newline to split its message into two lines.
		screen.add(new JamScreenEditorItemTextArea("","Al confirmar aceptas el tipo de cambio\naplicado para tu depósito^StagSans-Light^20^1^0^3^3^0^0^0^<None>^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextArea("","US$ 1.00 = S/ ^StagSans-Book^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","<None>","null","null"));

		// The switch has only a default branch, so every value of selectedLanguage produces the
		// same layout and the same show call.
		switch(selectedLanguage)
		{

		 default:  
			// show runs only after every item and variable has been added, so the screen is
			// displayed complete.
			screen.show();
			break;
		} // END OF SWITCH

		//Screen Design END 
		// END CREATOR SECTION

	 } //END OF FUNCTION

	/**
	 * Empty, so calling this has no effect on any bound field.
	 */
	@Override
	public void getInput(JamServiceScreen screen)
	{
	}

	/**
	 * Empty, so fieldToRead is ignored and no field is read or updated.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}

}
