/*
 * Builds a confirmation screen that shows a service-payment charge before the customer confirms
 * it, using the screen service passed in. The steps run in a fixed order: clear the screen, set
 * its properties, add images, text lines, text areas and text-variable items one by one, then show
 * it. Each text variable is followed by an addVariable call that pairs it with a validator, a
 * display pattern and a value taken from shared static holders such as Global, Host_Recepcion,
 * Trans_PagoServicios, Trans_Cuentas and Tarjeta_Pista1. Those holders are read when execute runs,
 * so they must be filled before this screen is shown. The getInput overloads are empty, so this
 * screen reads no input.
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

/**
 * Screen mask whose only work is in execute, which rebuilds the whole screen on every call.
 */
public class JamMaskScreenCliente_PagoServicios_Pagos_Comision  extends JamMaskScreen
{
	private static Logger DtgJamLog	= Logger.getLogger ("ApplExceptions");

	/**
	 * Builds the screen from scratch each time it is called. The arguments to addVariable are the
	 * values the static fields hold at that moment, so later changes to them are not part of this
	 * build.
	 */
	public void execute (JamServiceScreen InstanceScreen, int language)
	{
		// Clearing first removes items left over from an earlier build, so the list below starts
		// empty and items are not added twice.
		InstanceScreen.clear();

		InstanceScreen.properties("");

		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		// The second argument is a caret-separated display spec. The third holds a key and its
		// Spanish text, separated by a colon.
		InstanceScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Confirmar_Operacion:Confirmar operación","null","null"));

		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		// The menu button has a full display spec. The Continuar button that follows has an empty
		// one and only its key and text.
		InstanceScreen.add(new JamScreenEditorItemTextLine("","Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null"));

		InstanceScreen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));

		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		//Fecha
		InstanceScreen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
		// Text variable for the system date. The addVariable call after it gives it a date
		// validator and the DD/MM/YYYY pattern.
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The last argument is the source field's name written as a string. It has to be edited by
		// hand if the field is renamed.
		InstanceScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY",0,"Global.FechaSistema");

		InstanceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// Fee amount from the host reply, with a number validator and its own numeric pattern.
		InstanceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00",0, "Host_Recepcion.importeComision");

		//Cargo
		InstanceScreen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));

		InstanceScreen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));

		InstanceScreen.add(new JamScreenEditorItemTextLine("","PagoServicios_Titular:Titular del Servicio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Titular:Titular del Servicio:","null","null"));
		// The picture #[20]# appears in both the display spec and the next binding's pattern.
		// Change both together when the width changes.
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		InstanceScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.NombreOrdenante, "#[20]#", 0, "Host_Recepcion.NombreOrdenante");

		InstanceScreen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_ImportePagar:Importe a Pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoTarjeta_ImportePagar:Importe a Pagar:","null","null"));

		InstanceScreen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The payment amount is bound with an empty pattern, unlike the fee above.
		InstanceScreen.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.Importe, "",0, "Trans_PagoServicios.Importe");

		InstanceScreen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		InstanceScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda, "###",0, "Trans_PagoServicios.SignoMoneda");

		// Screen title from Global.Operacion, with a larger font size than the data rows.
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		InstanceScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#",0, "Global.Operacion");

		// Customer name from the card data, shown with its own style key and up to the #[50]#
		// picture.
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		InstanceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",0, "Tarjeta_Pista1.TitularPantalla");

		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Currency literal shown beside the amounts. The picture limits it to #[7]#.
		InstanceScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#",0,"Global.LiteralPantallaMoneda");

		// This label's spec ends in 1, where the other labels end in 0.
		InstanceScreen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Operacion:Tipo de Operación:","null","null"));

		InstanceScreen.add(new JamScreenEditorItemTextLine("","PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Empresa:Empresa:","null","null"));
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		InstanceScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa, "#[10]#",0 , "Trans_PagoServicios.Empresa");

		InstanceScreen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		InstanceScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#",0 , "Trans_Cuentas.MonedaOrigenPantalla");

		// Operation image, bound to the image name held in Global.ImagenOperacion
		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Kept right after the empty image item, in the same add-then-bind order that the text
		// variables use. Its fourth argument is a boolean, while the other bindings pass 0.
		InstanceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",false, "Global.ImagenOperacion");
		// Fixed reminder image loaded by file name from the Images location. It has no binding.
		InstanceScreen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		InstanceScreen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Transferencia_CuentaTrans:Cuenta de Cargo:","null","null"));
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// The account-number picture has four-digit groups and a ten-digit tail, so the source
		// value appears as three blocks.
		InstanceScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########",0 , "Trans_Cuentas.CuentaSeleccionadaOrigen");

		InstanceScreen.add(new JamScreenEditorItemTextLine("","PagoServicios_Numero:Número Teléfono/Cliente:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Numero:Número Teléfono/Cliente:","null","null"));
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","###########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Phone or customer number from the payment transaction, shown with an eleven-character
		// picture.
		InstanceScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.NumeroPantalla, "###########",0 , "Trans_PagoServicios.NumeroPantalla");

		InstanceScreen.add(new JamScreenEditorItemTextLine("","PagoServicios_Recibo:Recibo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","PagoServicios_Recibo:Recibo:","null","null"));
		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		InstanceScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.NumRecibo, "#[10]#",0 , "Trans_PagoServicios.NumRecibo");

		InstanceScreen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","","null","null"));
		// Operation type description, allowed up to #[40]# in both the display spec and the
		// pattern.
		InstanceScreen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.TipoOperacion, "#[40]#",0 , "Trans_PagoServicios.TipoOperacion");

		// Fixed information-box image, added before the closing text about digital channels.
		InstanceScreen.add(new JamScreenEditorItemImage("","IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		InstanceScreen.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Closing note about other channels. Its spec uses a different font name and <None> as the
		// style key.
		InstanceScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0","PagoServicios_Recuerda_CanalesDigitales:También puedes pagar servicios en la App Banca Móvil o Banca por Internet.","null","null"));

		// Show comes last, after every item and binding has been added.
		InstanceScreen.show();
   }

   /**
    * Empty body, so no input is read from this screen.
    */
   public void getInput (JamServiceScreen InstanceScreen)
   {
   }

   /**
    * The overload for a single named field is empty too, so asking for one field does nothing.
    */
   public void getInput (JamServiceScreen InstanceScreen, String FieldToRead)
   {
   }
}
