/*
 * Builds and shows a success-result screen on the given JamServiceScreen, using the same sequence
 * as the other mask: clear, reset properties, add items, show. Beside the header values from
 * Tarjeta_Pista1 and Global, it lays out a grid of caption lines and variable fields taken from
 * Trans_MisPagos and Trans_Cuentas. These fields are the selected agreement name, origin account,
 * currency, an amount with its label, and the entered parameter. Each value is handed to the
 * screen when execute runs, so those static fields need their values before the call. Both
 * getInput overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MisPagos_Exito extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@SuppressWarnings("unchecked")
	public void execute(JamServiceScreen screen, int language) {
        // Clearing before adding keeps earlier items out of this layout; the empty properties
        // string resets screen-wide settings before the items go in.
        screen.clear();
        screen.properties("");
        // Several image items here have an empty descriptor; each is still added and keeps its
        // place in the item order.
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Operacion_Exitosa:¡Operación Exitosa!", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
        // Captions take the form key:text, and every text line here repeats that string as its
        // third argument; change both copies together.
        screen.add(new JamScreenEditorItemTextLine("", "MisPagos_NumeroCtaCargo:Número cta. cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "MisPagos_NumeroCtaCargo:Número cta. cargo:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "MisPagos_EmpresaAfiliada:Empresa Afiliada:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "MisPagos_EmpresaAfiliada:Empresa Afiliada:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
        // The agreement name goes into the #[50]# text-variable item added just before it,
        // matching that item's picture.
        screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.NomConvenioSeleccionado, "#[50]#", 0, "Trans_MisPagos.NomConvenioSeleccionado");
        screen.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
        // The picture has 18 placeholder positions in groups of 4, 4 and 10, and the same mask
        // appears in the item descriptor above.
        screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
        screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Retirar tarjeta", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MisPagos_ProgramarOtroPago:Programar otro\nRecibo:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
        // Currency is limited to the 8-wide picture #[8]#, shared with the item just above.
        screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
        // The amount's label is a variable, Trans_MisPagos.LiteralImporteConf, drawn in the
        // caption style NL_Grilla_DatoTitulo. Its wording therefore comes from that field rather
        // than from a fixed text line.
        screen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.LiteralImporteConf, "#[20]#", 0, "Trans_MisPagos.LiteralImporteConf");
        screen.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
        // The amount value follows its label in the detail style, both 20 wide.
        screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImporteConf, "#[20]#", 0, "Trans_MisPagos.ImporteConf");
        // This caption heads the last grid row, whose value is Trans_MisPagos.ParametroIngresado.
        screen.add(new JamScreenEditorItemTextLine("", "MisPagos_CodAfiliacionSolicitado:Código de afiliacion solicitado:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "MisPagos_CodAfiliacionSolicitado:Código de afiliacion solicitado:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ParametroIngresado, "#[20]#", 0, "Trans_MisPagos.ParametroIngresado");
        screen.add(new JamScreenEditorItemImage("", "IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This final text area has an empty third argument and <None> as its style name, unlike
        // every other text item here.
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Only a default branch exists, so every language value reaches show and return.
        switch (language) {
            default:
                screen.show();
                return;
        }
    }

	/**
	 * Empty, as is the overload below: neither reads input nor changes the screen.
	 */
	public void getInput(JamServiceScreen screen) {
		
	}

	public void getInput(JamServiceScreen screen, String campo) {
		
	}

}
