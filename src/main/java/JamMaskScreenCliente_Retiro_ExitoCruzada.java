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
 * <code>Clase virtual Cliente_Retiro_ExitoCruzada
 * </code>. <br>
 */
public class JamMaskScreenCliente_Retiro_ExitoCruzada extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Builds the screen items and shows the screen.<br>
     *
     * @param ssa the screen service
     * @param language the screen language
     */
    public void execute(JamServiceScreen ssa, int language)
    {
		ssa.clear();
		switch (language)
        {
            default:
                ssa.properties("");//$NON-NLS-1$
                
				ssa.add(new JamScreenEditorItemImage("", "IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null")); //$NON-NLS-3$
				/* [1] */ 
				ssa.add(new JamScreenEditorItemTextLine("", "Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Retiro:Importe del Retiro:", "null", "null")); //$NON-NLS-4$
				/* [2] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
				/* [3] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
				/* [4] */ 
				ssa.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null")); //$NON-NLS-4$
				/* [5] */ 
				ssa.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null")); //$NON-NLS-3$
				/* [6] */ 
				ssa.add(new JamScreenEditorItemTextLine("", "Importe_Cargo:Importe a cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Cargo:Importe a cargar:", "null", "null")); //$NON-NLS-4$
				/* [7] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
				/* [8] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
				/* [9] */ 
				ssa.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-3$
				/* [10] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");
				/* [11] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
				/* [12] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
				/* [13] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
				/* [14] */ 
				ssa.add(new JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null")); //$NON-NLS-4$
				/* [15] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
				/* [16] */ 
				ssa.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //$NON-NLS-2$
				/* [17] */ 
				ssa.add(new JamScreenEditorItemTextLine("", "Boton_Sin_Voucher:Retirar sin voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Sin_Voucher:Retirar sin voucher", "null", "null")); //$NON-NLS-4$
				/* [18] */ 
				ssa.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null")); //$NON-NLS-4$
				/* [19] */ 
				ssa.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "Boton_Con_Voucher:Retirar con voucher", "null", "null")); //$NON-NLS-3$
				/* [20] */ 
				ssa.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null")); //$NON-NLS-4$
				/* [21] */ 
				ssa.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "Boton_VerSaldo:Ver Saldo", "null", "null")); //$NON-NLS-3$
				/* [22] */ 
				ssa.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null")); //$NON-NLS-4$
				/* [23] */ 
				ssa.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Boton_GuardarRetiroFrecuente:Guardar como\nretiro frecuente", "null", "null")); //$NON-NLS-3$
				/* [24] */ 
				ssa.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [25] */ 
				ssa.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //$NON-NLS-2$
				/* [26] */ 
				ssa.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Menu_ProteccionTarjeta:Protege tus tarjetas", "null", "null")); //$NON-NLS-3$
				/* [27] */ 
				ssa.add(new JamScreenEditorItemImage("", "CuadroDialogoSmall.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [28] */ 
				ssa.add(new JamScreenEditorItemTextArea("", "Para hacer ^StagSans-Book^16^0^0^1^1^9^79^164^Texto Tool Tips^-1^0^0^0^0^0", "<None>", "null", "null")); //$NON-NLS-3$
				/* [29] */ 
				ssa.add(new JamScreenEditorItemTextArea("", "en tus próximas visitas.^StagSans-Book^16^0^0^1^2^9^79^164^Texto Tool Tips^-1^0^0^0^0^0", "<None>", "null", "null")); //$NON-NLS-2$
				/* [30] */ 
				ssa.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null")); //$NON-NLS-2$
				/* [31] */ 
				ssa.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Op_Exitosa:Operación realizada con éxito", "null", "null")); //$NON-NLS-3$
				/* [32] */ 
				ssa.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [33] */ 
				ssa.add(new JamScreenEditorItemImage("", "IM_Grilla1_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [34] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorFNumber(), Trans_Retiro.saldoCuentaCliente, " ", 0, "SaldoCuentaCliente");
				/* [35] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				ssa.addVariable(new JamValidatorPicture(), Trans_Retiro.monedaSaldoCuentaCliente, "###", 0, "MonedaSaldoCliente");
				/* [36] */ 
				ssa.add(new JamScreenEditorItemTextLine("", " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", "<None>", "null", "null")); //$NON-NLS-2$
				/* [37] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-3$
				ssa.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
				/* [38] */ 
				ssa.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-2$
				ssa.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
				/* [39] */ 
				ssa.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //$NON-NLS-2$
				ssa.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
				ssa.show();
            break;
        }

    }

    /**
     * This screen reads no input.<br>
     * @param ssa the screen service
     */
    public void getInput(JamServiceScreen ssa) {
    }

    /**
     * This screen reads no input.<br>
     * @param ssa the screen service
     * @param targetName the field to read
     */
    public void getInput(JamServiceScreen ssa, String targetName) {
    }

}
