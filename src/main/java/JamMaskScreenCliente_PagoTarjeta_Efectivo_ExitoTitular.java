/*
 * Builds a payment-success screen by clearing a JamScreenService, handing it a fixed, ordered list
 * of text variables, static text lines, text areas and images, and then showing it. The displayed
 * text includes "Tu pago ha sido realizado con éxito" and "Importe depositado". Most text
 * variables are followed by an addVariable call that supplies a value from fields such as
 * Trans_PagoTarjeta.importe or Global.Operacion. Those fields are evaluated when execute runs, so
 * they must hold the wanted values before it is called. The language argument changes nothing, and
 * both getInput methods do nothing.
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
 * Keeps no per-instance state; everything shown comes from fields of other classes that are read
 * inside execute.
 */
public class JamMaskScreenCliente_PagoTarjeta_Efectivo_ExitoTitular extends JamMaskScreen
{
    /**
     * Static log4j logger for the category "ApplExceptions", shared by all instances; its output
     * goes to whatever appenders the log4j configuration attaches to that category.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    
    //*****************************************************************************************************
    // Metodo execute utilizado para mostrar los labels en la pantalla.
    //*****************************************************************************************************
    @Override
    public void execute(JamServiceScreen service, int language)
    {
        // The clear and properties calls come before any add, so each call of execute rebuilds the
        // item list starting from its first item.
        service.clear();
        service.properties("");

        // The spec is caret-separated: its first field is the display picture and the next field
        // is the font name. The picture "#[50]#" is the same one that the next line passes to
        // addVariable.
        service.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", ""	, "null", "null") );
        // Each addVariable is written directly after the item it supplies, with a validator, the
        // value, the picture and a name string; the code keeps that adjacency throughout.
        service.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla" );
		
    	service.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Here the fourth argument is the boolean false, while the other calls pass the int 0, so
        // Java matches it against a different parameter type.
        service.addVariable( new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion" );
		
		service.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", ""	, "null", "null") );
        // The title value is bound with the picture "#[60]#", which matches the spec of the item
        // added just before.
        service.addVariable( new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion" );
        
        service.add(new JamScreenEditorItemImage("","IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
        // Monto Comisión USD/PEN [< - > ] 0,00
        service.add(new JamScreenEditorItemTextVariable("", "", ""	, "null", "null") );
        // The commission amount uses JamValidatorFNumber with the picture "990. 00", although its
        // item spec is empty; the later amounts pass an empty picture instead.
        service.addVariable( new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision" );
        
        /// Mensaje: Por esta operacion pago un cargo de
        service.add( new JamScreenEditorItemTextLine("", "Exito_Literal:Por esta operaci"+(char)243+"n pag"+(char)243+" un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Exito_Literal:Por esta operaci"+(char)243+"n pag"+(char)243+" un cargo de:", "null", "null" ));

        // Mensaje: Importe Pagado
        service.add( new JamScreenEditorItemTextLine("", "PagoTarjeta_ImportePagado:Importe Pagado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoTarjeta_ImportePagado:Importe Pagado:", "null", "null" ));

        // Monto USD/PEN [< - > ] 0 , 00
        service.add(new JamScreenEditorItemTextVariable("", "", ""	, "null", "null") );
        // The paid amount is bound with an empty picture, unlike the commission above.
        service.addVariable( new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "", 0, "Trans_PagoTarjeta.importe" );

        // Signo de moneda
        service.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", ""	, "null", "null") );
        // Trans_PagoTarjeta.signoMoneda is bound three times in this method, once after each of
        // the paid, tax and deposit amounts, and each time it follows its own "###" item.
        service.addVariable( new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "Trans_PagoTarjeta.signoMoneda" );

        // USD
        service.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", ""	, "null", "null") );
        // Global.LiteralPantallaMoneda is bound with the picture "#[7]#", which matches its item
        // spec.
        service.addVariable( new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda" );

        // This empty text line has no bound value, but it still takes a place in the item
        // sequence.
        service.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        
        // Monto Impuestos USD/PEN [< - > ] 0,00
        service.add(new JamScreenEditorItemTextVariable("", "", ""	, "null", "null") );
        // Impuestos
        service.addVariable( new JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto" );
        // USD
        service.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", ""	, "null", "null") );
        service.addVariable( new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "Trans_PagoTarjeta.signoMoneda" );
        /// FIN Impuestos //////
        
        // Deposito SIN ITF
        // USD/PEN [< - > ] 1926,23
        service.add(new JamScreenEditorItemTextVariable("", "", ""   	, "null", "null"));
        // The amount without ITF uses JamValidatorANumber, whereas the commission, paid and tax
        // amounts use JamValidatorFNumber.
        service.addVariable(new JamValidatorANumber(), Trans_PagoTarjetaEfectivo.importeSinITF, "", 0, "Trans_PagoTarjetaEfectivo.importeSinITF");
        // USD
        service.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", ""	, "null", "null") );
        service.addVariable( new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "Trans_PagoTarjeta.signoMoneda" );
        
        // Numero Tarjeta.
        service.add(new JamScreenEditorItemTextVariable("", "################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", ""	, "null", "null") );
        // The picture repeats the spec's run of '#' characters exactly, as every picture/spec pair
        // in this method does.
        service.addVariable( new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla, "################", 0, "Trans_PagoTarjeta.numTarjetaPantalla" );
        
        // Titular.
        service.add(new JamScreenEditorItemTextVariable("", "#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", ""	, "null", "null") );
        service.addVariable( new JamValidatorPicture(), Trans_PagoTarjeta.titular, "#########################################", 0, "Trans_PagoTarjeta.titular" );
        
        // Mensaje: Numero de Tarjeta:
        service.add( new JamScreenEditorItemTextLine("", "Numero_Tarjeta_2Puntos:N"+(char)250+"mero de Tarjeta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Numero_Tarjeta_2Puntos:N"+(char)250+"mero de Tarjeta:", "null", "null" ));

        // This is a static label with no bound value, and no comment of its own marks it in the
        // sequence.
        service.add( new JamScreenEditorItemTextLine("", "Importe_Depositado:Importe depositado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_Depositado:Importe depositado:", "null", "null" ));
        
        // Mensaje: Cargo
        service.add( new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null" ));
        
        // Mensaje: Pago exitoso
        service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Pago_Exitoso:Tu pago ha sido realizado con "+(char)233+"xito", "null", "null" ));
       
		// Image items with empty specs separate the blocks that follow; several are marked in the
		// code as spacing.
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		// Texto Ambiental
		service.add(new JamScreenEditorItemTextVariable("", "#[250]#^StagSans-Book^18^0^0^1^1^0^102^51^<None>^-1^0^0^0^1^0", ""	, "null", "null") );
		// The name string "TextoAmbiental2" differs from the field
		// Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija, whereas most calls pass the field's
		// own dotted name.
		service.addVariable( new JamValidatorPicture(), Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija, "#[250]#", 0, "TextoAmbiental2" );
        
		// Campania: sorteo
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		// (char)161 inserts the inverted exclamation mark by its Unicode code point, just as the
		// other casts insert accented vowels; for example, (char)243 gives the ó in "operación".
		service.add( new JamScreenEditorItemTextLine("", "Campania_Exito_Recuerda:"+(char)161+"Recuerda que ya estas participando en el sorteo!^StagSans-Book^20^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "Campania_Exito_Recuerda:"+(char)161+"Recuerda que ya estas participando en el sorteo!", "null", "null" ));
		service.add(new JamScreenEditorItemImage("","IM_Ilustracion_Planta.png^?Images^0^0^1^100^0^-1^0^0^null^1^2","null","null","null"));
		
		// Disclaimer
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		// A static disclaimer with no bound value; its third argument repeats the key:text of the
		// spec.
		service.add( new JamScreenEditorItemTextLine("", "CuotaFija_Disclaimer_SinDeuda:No tienes deuda pendiente en tu tarjeta de crédito a la fecha.^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "CuotaFija_Disclaimer_SinDeuda:No tienes deuda pendiente en tu tarjeta de crédito a la fecha.", "null", "null" ));

		// Deuda total de la tarjeta
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike most text lines, this one and the next carry no "Key:" prefix and pass "<None>"
		// as the third argument instead of repeating the text.
		service.add( new JamScreenEditorItemTextLine("", "La deuda total de tu tarjeta ahora es de^Stag Sans Light^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ));
		service.add( new JamScreenEditorItemTextLine("", "Debido a que los pagos se procesan a partir de las 8:00 p. m. puede que el monto mostrado no sea la deuda exacta.^Stag Sans Light^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ));
		// Monto de deuda pendiente
		service.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0",""	,"null","null"));
		// The same Trans_PagoTarjeta.literalDeudaPendiente is bound twice more near the end of the
		// method, under the names "MontoDeudaFijaPendiente" and "MontoDeudaPendiente". All three
		// therefore show the value the field holds when execute runs.
		service.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalDeudaPendiente, "#[15]#", 0, "SinDeudaFijaMonto" );
		
		// Espacio
		service.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Generar el Voucher digital.
		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "VoucherDigital_Enviar:Enviar voucher por correo", "null", "null" ));
		// Boton imprimir voucher
		service.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
		// The print-voucher label is added right after the button image on the previous line.
		service.add(new JamScreenEditorItemTextLine("","Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0","Boton_Imprimir:Imprimir voucher","null","null"));
		
		// ESPACIO.
		service.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Boton Pagalo aqui
		service.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoTarjeta_PagaloAqui:P"+(char)225+"galo aqu"+(char)237+"", "null", "null" ));
		// An empty image directly follows the "Págalo aquí" text area.
		service.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Proteccion de tarjetas
        service.add(new JamScreenEditorItemImage("","IC_B_ProteccionTarjeta.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
        service.add(new JamScreenEditorItemTextLine("", "Menu_ProteccionTarjeta:Protege tus tarjetas^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Menu_ProteccionTarjeta:Protege tus tarjetas", "null", "null" ));
        		
        /*
         * Te queda pendiente el pago de
			mínimo 616.30
			Para completar el pago mínimo del mes
			Para completar tu cuota fija debes realizar un pago de
			44.24
         */
		service.add(new JamScreenEditorItemImage("","IM_I_Cuadro_Dialogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// In these text areas the spec's first field is a single space and the shown text goes in
		// the third argument as key:text.
		service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^3^1^25^102^170^<None>^-1^0^0^0^1^0", "PagoTarjeta_PendientePago:Te queda pendiente el pago de", "null", "null" ));
		service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^3^2^25^102^170^<None>^-1^0^0^0^1^0", "PagoTarjeta_CompletarPagoMinimo:Para completar el pago m"+(char)237+"nimo\ndel mes", "null", "null" ));
		service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^1^1^25^102^170^<None>^-1^0^0^0^1^0", "CuotaFija_Pago_Pendiente1:Para completar tu cuota fija debes realizar un pago de ", "null", "null" ));
		// This text area has an empty third argument, so it carries no key or text.
		service.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^1^2^25^102^170^<None>^-1^0^0^0^1^0", "", "null", "null" ));

		service.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0",""	,"null","null"));
		// Second binding of literalDeudaPendiente, under "MontoDeudaFijaPendiente".
		service.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalDeudaPendiente, "#[15]#", 0, "MontoDeudaFijaPendiente" );

		service.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^16^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0",""	,"null","null"));
		// Third binding of the same field, under "MontoDeudaPendiente".
		service.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalDeudaPendiente, "#[15]#", 0, "MontoDeudaPendiente" );

        // The switch has only a default branch, which breaks, so language never alters the screen;
        // all text comes from the literals above.
        switch (language)
        {
            default:
                break;
        }        

        // show is called only after every add and addVariable, so the service receives the whole
        // list before the screen is displayed.
        service.show();
    }
	
	/**
	 * Returns at once without using the service, so this method changes none of the fields bound
	 * in execute.
	 */
	public void getInput(JamServiceScreen service)
	{
		
	}
	
    /**
     * Like the overload above, this ignores both the service and data and returns at once.
     */
    public void getInput(JamServiceScreen service, String data)
    {
        
    }

}
