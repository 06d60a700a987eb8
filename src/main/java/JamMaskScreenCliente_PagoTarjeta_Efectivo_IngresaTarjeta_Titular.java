/*
 * Builds and shows a card-payment screen for the cardholder, then reads back the card number
 * entered. execute adds display items to the screen service in a fixed order. It binds shared
 * static fields such as Trans_PagoTarjeta.titular and Global.Operacion to those items through
 * addVariable, then calls show(). getInput later pulls the card number out of the same service by
 * the key string registered at binding time, so execute must have run on that objScreen first.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_IngresaTarjeta_Titular extends JamMaskScreen
{
	/**
	 * Static logger shared by every instance, named "ApplExceptions"; getInput sends read failures
	 * here instead of rethrowing them.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public JamMaskScreenCliente_PagoTarjeta_Efectivo_IngresaTarjeta_Titular() {
	
	}
	
    /**
     * Rebuilds the whole screen on each call. clear() and properties("") run before any add, and
     * show() runs only after the last item is added, so the items are shown together in the order
     * they were added.
     */
    @Override
	public void execute(JamServiceScreen objScreen, int iLanguage)
    {
		
		
		objScreen.clear();
	    objScreen.properties("");


		// The addVariable call that follows repeats this descriptor's leading field, "#[50]#", as
		// its picture; the text-variable items below follow the same pattern.
		objScreen.add(new JamScreenEditorItemTextVariable( "",
		 "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		// The last argument is the key the service stores this binding under; for this field it
		// equals the field's own dotted path.
		objScreen.addVariable(new JamValidatorPicture() ,  Tarjeta_Pista1.TitularPantalla, "#[50]#" , 0, "Tarjeta_Pista1.TitularPantalla" );
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		// Bound with false as the fourth argument, where the other bindings pass an int. The item
		// added just before it is an image with an empty descriptor, not a text variable.
		objScreen.addVariable(new JamValidatorPicture() ,  Global.ImagenOperacion, "#[999]#" , false, "Global.ImagenOperacion" );
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0" ,
		 "Boton_Volver:Volver" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0" ,
		 "PagoTarjeta_IndicaCuentaTarjeta:Indica los datos de la cuenta y tarjeta de crédito" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0" ,
		 "Boton_Continuar:Continuar" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextVariable( "" ,
		 "#[100]#^StagSans-Book^28^1^0^1^1^25^102^170^<None>^-1^0^0^0^1^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		// The key here is "TextoTitularCuenta" rather than the field's path, so any read of this
		// value from objScreen has to use that string; getInput reads nothing under it.
		objScreen.addVariable(new JamValidatorPicture() ,  Trans_PagoTarjeta.titular, "#[100]#" , 0, "TextoTitularCuenta" );
		objScreen.add(new JamScreenEditorItemTextLine( "" ,
		 "PagoTarjeta_TitularTarjeta:El titular de la tarjeta es:^StagSans-Book^17^0^0^1^3^64^64^64^<None>^-1^0^0^0^0^0" ,
		 "PagoTarjeta_TitularTarjeta:El titular de la tarjeta es:" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextVariable( "" ,
		 "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		objScreen.addVariable(new JamValidatorPicture() ,  Global.Operacion, "#[60]#" , 0, "Global.Operacion" );
		objScreen.add(new JamScreenEditorItemTextVariable( "" ,
		 "#### #### #### ####^Stag Sans Book^40^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		// This is the only binding with 1 as its fourth argument. Its key is the exact string
		// getInput passes to getString, so renaming one without the other breaks the read.
		objScreen.addVariable(new JamValidatorPicture() ,  Trans_PagoTarjeta.numTarjetaCredito, "#### #### #### ####" , 1, "Trans_PagoTarjeta.numTarjetaCredito" );
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^StagSans-Book^17^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^23^0^0^3^3^89^89^89^<None>^-1^0^0^0^1^0" ,
		 "PagoTarjeta_DeudaDolares:Deuda Dólares" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^23^0^0^3^3^89^89^89^<None>^-1^0^0^0^1^0" ,
		 "PagoTarjeta_DeudaSoles:Deuda Soles" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0" ,
		 "PagoTarjeta_SeleccionDeuda:Selecciona la deuda a pagar" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0" ,
		 "PagoTarjeta_Interbancaria_IngreseTarjeta:Ingresa el número de tarjeta a pagar" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0" ,
		 "CuotaFija_Disclaimer_1:Esta tarjeta sólo tiene deuda en soles." ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemTextArea( "" ,
		 " ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0" ,
		 "" ,
		 "null" ,
		 "null" ));
		objScreen.add(new JamScreenEditorItemImage( "" ,
		 "" ,
		 "null" ,
		 "null" ,
		 "null" ));

// The switch has only an empty default, so every iLanguage value builds the same screen.
switch (iLanguage)
{
default:
}
			objScreen.show();
			
	}

	
	
    /**
     * Reads the entered card number after the screen has been shown and assigns it to the static
     * field, replacing the value execute bound for display.
     */
    @Override
	public void getInput(JamServiceScreen objScreen)
    {

		try
		{
			// Get inputs In mandatory order
						Trans_PagoTarjeta.numTarjetaCredito = objScreen.getString( "Trans_PagoTarjeta.numTarjetaCredito" );

		}
		catch (Exception e)
		{
			// Any exception is logged with its stack trace and the method returns normally.
			// Because getString threw before the assignment, Trans_PagoTarjeta.numTarjetaCredito
			// keeps its previous value.
			DtgJamLog.error("Screen Error", e);	
		}
	}

	
    /**
     * Per-field read: fieldToRead is ignored and no field is assigned.
     */
    @Override
	public void getInput(JamServiceScreen objScreen, String fieldToRead)
    {
	}

}
