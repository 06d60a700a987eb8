/*
 * Builds a confirmation screen for a Mis Pagos affiliation. It shows the cardholder name, the
 * selected agreement name, the source account, its currency, the entered parameter and an amount
 * with its label, under a title taken from Global.Operacion. execute clears the screen service and
 * adds a grid image, title labels and variable fields bound to static values in Trans_MisPagos,
 * Trans_Cuentas, Global and Tarjeta_Pista1. It then adds Volver and Continuar button items and
 * shows the result. The language key changes nothing, and both getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MisPagos_Comision extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	@Override
	public void execute(JamServiceScreen DtgJamScreen, int sLangKey) {
		// The service is cleared before any add and shown only after the last one, so no items
		// from a previous screen mix into this layout.
		DtgJamScreen.clear();		
		DtgJamScreen.properties("");
		
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "MisPagos_Comision_Titulo:Confirma los datos de la afiliación", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
			// This image is the only one here with a file in its description besides the two arrow
			// icons; the label and value items that follow are the grid's rows.
			DtgJamScreen.add(new JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
			// Three labels are added together here, but their values come later and in a different
			// order: agreement name first, then account, then currency.
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "MisPagos_NumeroCtaCargo:Número cta. cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "MisPagos_NumeroCtaCargo:Número cta. cargo:", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "MisPagos_EmpresaAfiliada:Empresa Afiliada:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "MisPagos_EmpresaAfiliada:Empresa Afiliada:", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.NomConvenioSeleccionado,"#[50]#",0,"Trans_MisPagos.NomConvenioSeleccionado");
			// This picture has three groups of 4, 4 and 10 '#' positions, 18 in all, separated by
			// spaces; the identical string is passed to addVariable on the next line for the
			// source account.
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########",0,"Trans_Cuentas.CuentaSeleccionadaOrigen");
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// The affiliation-code label is followed by the currency value and then the entered
			// parameter, so the Moneda label added earlier has no value item next to it.
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "MisPagos_CodAfiliacionSolicitado:Código de afiliacion solicitado:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "MisPagos_CodAfiliacionSolicitado:Código de afiliacion solicitado:", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ParametroIngresado,"#[20]#",0,"Trans_MisPagos.ParametroIngresado");
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// Both button text lines have an empty description; only the third argument carries
			// their key and caption, unlike the title labels above, which repeat it in the
			// description.
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Volver:Volver", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[40]#",0,"Global.Operacion");
			// The amount's label is itself a variable bound to LiteralImporteConf, so its caption
			// comes from data rather than a fixed key. Its value ImporteConf follows with the same
			// 20-position picture.
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.LiteralImporteConf,"#[20]#",0,"Trans_MisPagos.LiteralImporteConf");
			DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
			DtgJamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImporteConf,"#[20]#",0,"Trans_MisPagos.ImporteConf");


		// No case is listed, so every language key takes default and the layout is identical.
		switch (sLangKey) {
			default:
				break;
		}
		DtgJamScreen.show();
		}


	/**
	 * Empty bodies: calling either overload reads nothing from this screen.
	 */
	public void getInput(JamServiceScreen screen,String fieldToRead) {}

	public void getInput(JamServiceScreen screen) {}

}
