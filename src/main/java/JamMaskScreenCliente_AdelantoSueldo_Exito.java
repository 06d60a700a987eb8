/*
 * Builds and shows a fixed success screen for a salary advance, made of images, text labels, text
 * areas and variable fields. execute empties the screen service and then adds the items in a set
 * order. Each variable or image item that displays data is followed by an addVariable call, which
 * supplies a value read from static fields of Global, Host_Recepcion, Trans_AdelantoSueldo or
 * Tarjeta_Pista1, together with a validator and a picture. The screen is shown only after every
 * item has been added. Both getInput overloads have empty bodies, so the screen takes no input.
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

public class JamMaskScreenCliente_AdelantoSueldo_Exito extends JamMaskScreen {
	/**
	 * The log4j logger is looked up by the name ApplExceptions rather than by class. Its output
	 * therefore follows whatever configuration is set for that name, and every instance of this
	 * class shares the one static reference.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Builds the items of the salary advance success screen and shows it.
	 * @param service This is the <code>JamServiceScreen</code> object.
	 * @param language The index of the locale to show. */
	public void execute (JamServiceScreen service, int language) {
	    
	    // clear and the empty properties string come before any add, so each call to execute
	    // builds the screen from the service's cleared state.
	    service.clear();
	    service.properties("");

		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Each style string holds fields separated by carets. For a text line, the part before the
		// first caret repeats the item's third argument (here Fecha:Fecha:), and the font name
		// comes after it.
		service.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
		service.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The system date uses the date validator with the DD/MM/YYYY picture. The final argument
		// repeats the source field's name as a string, and later bindings follow the same pattern.
		service.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY",0, "Global.FechaSistema");
		service.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The commission is bound with the number validator and the picture "990. 00". Its item on
		// the line above has an empty style string.
		service.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00",0, "Host_Recepcion.importeComision");
		service.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Adelanto_MontoAbonado:Monto abonado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Adelanto_MontoAbonado:Monto abonado:", "null", "null"));
		service.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The advance amount is bound with an empty picture, and its item also has an empty style
		// string.
		service.addVariable(new JamValidatorFNumber(), Trans_AdelantoSueldo.monto, "",0, "Trans_AdelantoSueldo.monto");
		service.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// The picture ### is the same text that starts the style string of the item added just
		// before it. The picture-validated fields below keep this pairing as well.
		service.addVariable(new JamValidatorPicture(), Trans_AdelantoSueldo.signoMoneda, "###",0, "Trans_AdelantoSueldo.signoMoneda");
		service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
		service.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#",0, "Global.LiteralPantallaMoneda");
		service.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Adelanto_NumPrestamo:Número Préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Adelanto_NumPrestamo:Número Préstamo:", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
		service.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// Host_Recepcion.MonPrestamo is bound here and again below. Each binding follows its own
		// Moneda label, so the same value appears in two fields.
		service.addVariable(new JamValidatorPicture(), Host_Recepcion.MonPrestamo, "#[8]#",0, "Host_Recepcion.MonPrestamo");
		service.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
		service.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Host_Recepcion.MonPrestamo, "#[8]#",0, "Host_Recepcion.MonPrestamo");
		service.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// The deposit account and the loan number below use the same #### #### ########## picture.
		service.addVariable(new JamValidatorPicture(), Host_Recepcion.CuentaAbono, "#### #### ##########",0, "Host_Recepcion.CuentaAbono");
		service.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Host_Recepcion.NumPrestamo, "#### #### ##########",0, "Host_Recepcion.NumPrestamo");
		service.add(new JamScreenEditorItemTextVariable("", "################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// Global.Operacion is bound twice. This first binding uses a picture of thirty-two #
		// characters with the NL_Grilla_DatoTipo2G style. The second uses #[30]# with the
		// NL_TituloPantalla style.
		service.addVariable(new JamValidatorPicture(), Global.Operacion, "################################",0, "Global.Operacion");
		service.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		service.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#",0, "Global.Operacion");
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The fourth argument here is the boolean false rather than the int 0 used elsewhere,
		// which selects a different addVariable overload. The value comes from
		// Global.ImagenOperacion and follows the image item added just before it.
		service.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,"Global.ImagenOperacion");
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
		service.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// In this text area the style string is a single space before the first caret. The message
		// text is passed only as the third argument, whereas the text lines above repeat it in
		// both places.
		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Prestamo_Exito:El dinero ya está en tu cuenta ¡Disfrútalo!", "null", "null"));
		service.add(new JamScreenEditorItemTextLine("", "Adelanto_TCEAsociada:TCEA  Asociada^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Adelanto_TCEAsociada:TCEA  Asociada", "null", "null"));
		service.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null"));
		// The TCEA rate uses the number validator with the picture "990.00 %", the same text that
		// starts the style string of its item.
		service.addVariable(new JamValidatorFNumber(), Host_Recepcion.TCEA, "990.00 %",0, "Host_Recepcion.TCEA");

       // Both cases only break, so the language index has no effect on the items added. Any other
       // index also passes through the switch without effect.
       switch (language) {
            case 0:
                break;
   	        case 1:
    	        break;
			}
        // show is called last, once every item and binding has been added.
        service.show();
   	}


	/**
	 * Reads input from the devices; this screen reads none.
	 * @param service This is the <code>JamServiceScreen</code> object.
	 */
	public void getInput (JamServiceScreen service) {
	}
                  

	/**
	 * Reads input from a single field; this screen reads none.
	 * @param service This is the <code>JamServiceScreen</code> object.
	 */
	public void getInput (JamServiceScreen service,String id) {
	}
    
}
