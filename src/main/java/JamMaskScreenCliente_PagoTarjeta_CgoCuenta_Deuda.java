/*
 * Builds one display screen for a credit-card payment flow. execute clears the passed screen
 * service and adds image, text-area and text-variable items in a fixed order. It binds each
 * variable item to a value from Tarjeta_Pista1, Trans_PagoTarjeta or Global through addVariable,
 * then calls show. The screen shows the holder, the card number, the minimum, total and overall
 * debt amounts, an amount entry, two debt texts, an error text and Continuar/Volver buttons. Both
 * getInput overrides are empty, so this class reads no input itself, and language only decides
 * whether one extra image is appended.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_CgoCuenta_Deuda extends JamMaskScreen{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public JamMaskScreenCliente_PagoTarjeta_CgoCuenta_Deuda() {
		super();
	}

	/**
	 * Left empty, so a full read of input on this screen does nothing.
	 */
	@Override
	public void getInput(JamServiceScreen jamScreen) {
	}

	/**
	 * Also empty, so reading a single field has no effect whatever fieldToRead holds.
	 */
	@Override
	public void getInput(JamServiceScreen jamScreen, String fieldToRead) {
	}

	// Procedimiento execute (JAM)
	public void execute(JamServiceScreen jamScreen, int language) {
		// Limpia pantalla
		jamScreen.clear();
		// Configura propiedades
		jamScreen.properties("");
		// The format of each text variable starts with the same picture string that the following
		// addVariable receives, so change both together when altering a field.
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","" ,"null" ,"null"));
		// Binds the cardholder value shown in the welcome line; the last argument is the name this
		// binding is registered under.
		jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));
		// Unlike the other bindings, this one passes false instead of 0 as the fourth argument,
		// which selects a different addVariable overload.
		jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion"); 
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^18^0^0^3^3^9^79^164^<None>^-1^0^0^0^1^0", "","null" ,"null"));
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));
		jamScreen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null" ,"null" ));
		// The text argument holds an identifier and the Spanish text, split at the first colon;
		// every labelled text area below has the same shape.
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "PagoTarjeta_IndicaDatosPropias:Indica los datos para el pago de tu tarjeta de crédito","null","null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null","null"));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla,"#[20]#", 0, "Trans_PagoTarjeta.numTarjetaPantalla");
		// This and the next four images have no file name, but each still takes a position in the
		// item sequence, so removing one changes the position of every later item.
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));

		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));

		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));

		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));

		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));

		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^22^1^0^2^1^89^89^89^<None>^-1^0^0^0^1^0", "PagoTarjeta_PagoMinimo:Pago mínimo del mes:","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^30^1^0^2^2^89^89^89^<None>^-1^0^0^0^0^0", "", "null" ,"null" ));
		// The three amounts are registered under short names such as MontoPagoMinimo rather than
		// the qualified field names used by most other bindings.
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.pagoMinimo,"#[20]#", 0, "MontoPagoMinimo");
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^22^1^0^2^1^89^89^89^<None>^-1^0^0^0^1^0", "PagoTarjeta_PagoTotal:Pago total del mes:","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^30^1^0^2^2^89^89^89^<None>^-1^0^0^0^0^0", "", "null" ,"null" ));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.pagoTotal,"#[20]#", 0, "MontoPagoTotal");
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^22^1^0^2^1^89^89^89^<None>^-1^0^0^0^1^0", "PagoTarjeta_DeudaTotal:Deuda total de la tarjeta:","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^30^1^0^2^2^89^89^89^<None>^-1^0^0^0^0^0", "", "null" ,"null" ));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.deudaTotal,"#[20]#", 0, "MontoDeudaTotal");
		jamScreen.add(new JamScreenEditorItemImage("", "IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "", "","null" ,"null" ));
		// The entered amount is the only binding checked with JamValidatorFNumber, and it has an
		// empty picture to match its text variable, which also has an empty format.
		jamScreen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importeIngresado, "", 0, "Trans_PagoTarjeta.importeIngresado");	
		jamScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^34^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "","null" ,"null" ));
		// Currency sign for the entered amount, bound with the same picture string as its item.
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "TextoSignoMoneda");	
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));
		// Each button caption is a text area followed by an arrow image and an empty image:
		// Continuar takes the right arrow and Volver takes the left arrow.
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null" ,"null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null" ,"null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^StagSans-Light^18^1^0^1^1^147^22^94^<None>^-1^0^0^0^1^0", "","null" ,"null" ));
		// Error text comes from Trans_PagoTarjeta.literalMontoError; nothing here assigns it, so
		// the screen shows whatever the field holds when execute runs.
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalMontoError, "#[60]#", 0, "TextoError");	
		
		jamScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null" ,"null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_MontoAPagar:Selecciona el monto a pagar","null" ,"null" ));
		
		jamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_SeleccionDeuda:Selecciona la deuda a pagar","null" ,"null" ));
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));
		
		jamScreen.add(new JamScreenEditorItemImage("", "","null" ,"null" ,"null"));
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^23^0^0^3^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null" ,"null" ));
		// Both debt texts use identical formats and differ only in the value they are bound to.
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalDeuda1, "#[20]#", 0, "TextoDeuda1");
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[20]#^StagSans-Book^23^0^0^3^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null" ,"null" ));
		jamScreen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalDeuda2, "#[20]#", 0, "TextoDeuda2");
		
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null" ,"null" ));
	    // The title text comes from Global.Operacion and is the last item that every language
	    // gets.
	    jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");

		// Imagen adicional solo para el idioma 2
		switch(language){
		// Only language 2 appends an extra image after the title; any other value, including 0 or
		// a negative one, falls to default and adds nothing.
		case 2:
			jamScreen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null" ,"null" ,"null" ));
			break;
		default:
			break;
		}
		// show is called once, after the full item list and all bindings have been added.
		jamScreen.show();
		return;
	}
}
