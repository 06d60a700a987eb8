/*
 * Fills a JamServiceScreen with a fixed list of images, text lines, text areas and text variables
 * for a withdrawal success screen, then shows it. The screen shows the amount, charge, ITF,
 * exchange rate, balance and cardholder, plus buttons to withdraw with or without a voucher, view
 * the balance and save the withdrawal as frequent. Every text variable, and the last image, is
 * followed by an addVariable call. That call ties it to a field of Trans_Retiro, Host_Recepcion,
 * Global or Tarjeta_Pista1, with a validator and a picture. Every language value builds the same
 * layout, and both getInput overloads do nothing, so the screen reads no input.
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
 * <code>Clase virtual Cliente_Retiro_ExitoCruzada
 * </code>. <br>
 */
public class JamMaskScreenCliente_Retiro_ExitoCruzada extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Builds the screen items and shows the screen.<br>
     *
     * @param screen the screen service
     * @param language the screen language
     */
    public void execute(JamServiceScreen screen, int language)
    {
		// The screen service is cleared before anything is added, so the items and variables added
		// below are the ones this method supplies before show is called.
		screen.clear();
		// The switch has only a default branch, so every value of language, including unexpected
		// ones, builds the same items, and the language argument does not change the layout.
		switch (language)
        {
            default:
                // Screen properties are set to an empty string before the first item is added.
                screen.properties("");//$NON-NLS-1$
                
				// This background image is added before the item marked [1], so the bracketed
				// markers below do not count it.
				screen.add(new JamScreenEditorItemImage("", "IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null")); //$NON-NLS-3$
				/* [1] */ 
				screen.add(new JamScreenEditorItemTextLine("", "Importe_Retiro:Importe del Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Retiro:Importe del Retiro:", "null", "null")); //$NON-NLS-4$
				/* [2] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				// Uses the ANumber validator with an empty picture, unlike the other amounts on
				// this screen, which use the FNumber validator; the item just added also has an
				// empty spec string.
				screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
				/* [3] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				// The commission amount gets its own picture string here, while the other FNumber
				// bindings below pass an empty picture.
				screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
				/* [4] */ 
				screen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null")); //$NON-NLS-4$
				/* [5] */ 
				screen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null")); //$NON-NLS-3$
				/* [6] */ 
				screen.add(new JamScreenEditorItemTextLine("", "Importe_Cargo:Importe a cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Cargo:Importe a cargar:", "null", "null")); //$NON-NLS-4$
				/* [7] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				// The picture "###" repeats the "###" prefix of the spec string of the item added
				// just before it; the same pairing is used for every Picture-validated variable
				// below, so a changed picture should be changed in both places.
				screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
				/* [8] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				// The add call and its addVariable call are written as a pair throughout this
				// method, so new items should not be inserted between them.
				screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");
				/* [9] */ 
				screen.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-3$
				/* [10] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");
				/* [11] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); //$NON-NLS-4$
				// Impuesto and ImporteCtaCargo are both Host_Recepcion fields, bound in two
				// consecutive pairs with FNumber and an empty picture.
				screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
				/* [12] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				// Host_Recepcion.MonedaCtaCargo is bound here and again for item [15], so the same
				// field value feeds two items on the screen.
				screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
				/* [13] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				// The picture "#[7]#" matches the prefix of the spec string of item [13], the same
				// way "###" does for the currency items.
				screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
				/* [14] */ 
				screen.add(new JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null")); //$NON-NLS-4$
				/* [15] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				// Second binding of Host_Recepcion.MonedaCtaCargo, this time for the item placed
				// after the exchange rate label added just above.
				screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
				/* [16] */ 
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //$NON-NLS-2$
				/* [17] */ 
				screen.add(new JamScreenEditorItemTextLine("", "Boton_Sin_Voucher:Retirar sin voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Sin_Voucher:Retirar sin voucher", "null", "null")); //$NON-NLS-4$
				/* [18] */ 
				screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null")); //$NON-NLS-4$
				/* [19] */ 
				screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "Boton_Con_Voucher:Retirar con voucher", "null", "null")); //$NON-NLS-3$
				/* [20] */ 
				screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null")); //$NON-NLS-4$
				/* [21] */ 
				screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "Boton_VerSaldo:Ver Saldo", "null", "null")); //$NON-NLS-3$
				/* [22] */ 
				screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null")); //$NON-NLS-4$
				/* [23] */ 
				screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "Boton_GuardarRetiroFrecuente:Guardar como\nretiro frecuente", "null", "null")); //$NON-NLS-3$
				/* [24] */ 
				screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [25] */ 
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //$NON-NLS-2$
				/* [26] */ 
				screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Menu_ProteccionTarjeta:Protege tus tarjetas", "null", "null")); //$NON-NLS-3$
				/* [27] */ 
				screen.add(new JamScreenEditorItemImage("", "CuadroDialogoSmall.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [28] */ 
				screen.add(new JamScreenEditorItemTextArea("", "Para hacer ^StagSans-Book^16^0^0^1^1^9^79^164^Texto Tool Tips^-1^0^0^0^0^0", "<None>", "null", "null")); //$NON-NLS-3$
				/* [29] */ 
				screen.add(new JamScreenEditorItemTextArea("", "en tus próximas visitas.^StagSans-Book^16^0^0^1^2^9^79^164^Texto Tool Tips^-1^0^0^0^0^0", "<None>", "null", "null")); //$NON-NLS-2$
				/* [30] */ 
				screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null")); //$NON-NLS-2$
				/* [31] */ 
				screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Op_Exitosa:Operación realizada con éxito", "null", "null")); //$NON-NLS-3$
				/* [32] */ 
				screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [33] */ 
				screen.add(new JamScreenEditorItemImage("", "IM_Grilla1_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //$NON-NLS-4$
				/* [34] */ 
				screen.add(new JamScreenEditorItemTextVariable("", " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				// The last argument "SaldoCuentaCliente" is not the qualified field path, unlike
				// most bindings above that repeat it, such as "Trans_Retiro.Importe"; renaming it
				// means checking whatever looks variables up by that name.
				screen.addVariable(new JamValidatorFNumber(), Trans_Retiro.saldoCuentaCliente, " ", 0, "SaldoCuentaCliente");
				/* [35] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-4$
				// The balance currency follows the balance amount with the same "###" picture
				// pairing as the other currency items, and is named "MonedaSaldoCliente" rather
				// than by its field path.
				screen.addVariable(new JamValidatorPicture(), Trans_Retiro.monedaSaldoCuentaCliente, "###", 0, "MonedaSaldoCliente");
				/* [36] */ 
				screen.add(new JamScreenEditorItemTextLine("", " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", "<None>", "null", "null")); //$NON-NLS-2$
				/* [37] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-3$
				// The cardholder field uses the picture "#[60]#", which matches the prefix of the
				// item [37] spec string.
				screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
				/* [38] */ 
				screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null")); //$NON-NLS-2$
				// The header operation text uses "#[70]#", matching the item [38] spec string
				// prefix, in the same way.
				screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
				/* [39] */ 
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //$NON-NLS-2$
				// The only addVariable call that follows an image item, and the only one passing
				// false instead of 0 as the fourth argument; it binds
				// Global.ImagenOperacionCabecera under the name "ImagenOperacion".
				screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
				// show is called only after every item and variable has been added, so any item
				// added after this line would not be part of what is shown by this call.
				screen.show();
            // Ends the default branch, which is the only branch, so control leaves execute right
            // after show.
            break;
        }

    }

    /**
     * This screen reads no input.<br>
     * @param screen the screen service
     */
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * This screen reads no input.<br>
     * @param screen the screen service
     * @param targetName the field to read
     */
    public void getInput(JamServiceScreen screen, String targetName) {
    }

}
