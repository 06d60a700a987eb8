/*
 * Builds a confirmation screen for a bill payment that carries a commission. execute empties the
 * supplied screen service and appends images, fixed Spanish labels and variable fields in one
 * fixed order. Each variable field is paired with a program value through a validator and a
 * format, and show is called at the end. The values are static members of Global, Tarjeta_Pista1,
 * Host_Recepcion, Trans_PagoRecaudos and Trans_Cuentas, passed in when execute runs. The language
 * argument changes nothing that is built, and both getInput overloads do nothing.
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
 * Supplies the layout by overriding execute and both getInput overloads of JamMaskScreen.
 */
public class JamMaskScreenCliente_PagoRecaudos_ConBBDD_ComisionCruzada extends JamMaskScreen {
	/**
	 * Static Log4j logger fetched by the name ApplExceptions, so every instance shares it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	
	@Override
	public void execute(JamServiceScreen i_oScreen,int i_nLang) {
		// The item list is cleared first, so each call to execute builds the screen from empty
		// rather than adding to items left from an earlier screen.
		i_oScreen.clear();
		i_oScreen.properties("");
	
		i_oScreen.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	 
		i_oScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoRecaudos_ConfirmacionDatos:Revisa y confirma los datos del pago","null","null"));

		// A text variable descriptor starts with the same picture that the following addVariable
		// call passes as its format, here #[50]#. The pairs at 49/50, 59/60 and 63/64 follow the
		// same pattern.
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");					

		// Image item with an empty descriptor, whose content is supplied by the
		// Global.ImagenOperacion value registered just after it.
		i_oScreen.add(new JamScreenEditorItemImage("", "","null","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");

		i_oScreen.add(new JamScreenEditorItemImage("","IM_Grilla8_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
		
		
		// A fixed label gives the same identifier-and-text pair, such as FechaOperacion:Fecha de
		// Operación:, both inside the caret-separated descriptor and as the third argument.
		i_oScreen.add(new JamScreenEditorItemTextLine("", "FechaOperacion:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "FechaOperacion:Fecha de Operación:","null","null"));
	    
		// Empty descriptor, so the date's layout comes only from the DD/MM/YYYY format on the next
		// line, which gives day, month and four-digit year.
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
	    i_oScreen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
		
	    i_oScreen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
	    // The commission amount is added here, right after the date and before its Cargo label.
	    // The items are appended in this order, so moving a pair changes their position in the
	    // list.
	    i_oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoRecaudos.importeComision,"990. 00",0,"Trans_PagoRecaudos.importeComision"); 
        
		i_oScreen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Cargo:Cargo:","null","null"));
		
		i_oScreen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
        
		i_oScreen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Titular:Titular del Servicio:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "PagoServicios_Titular:Titular del Servicio:","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.NombreOrdenante,"#[50]#",0,"Host_Recepcion.NombreOrdenante");
		
		i_oScreen.add(new JamScreenEditorItemTextLine("", "PagoTarjeta_ImportePagar:Importe a Pagar:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "PagoTarjeta_ImportePagar:Importe a Pagar:","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
		// The payment amount uses the numeric validator with an empty format. Its currency sign is
		// added as a separate three-character field just below.
		i_oScreen.addVariable(new JamValidatorFNumber(),Trans_PagoRecaudos.Importe,"",0,"Trans_PagoRecaudos.Importe"); 
        
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.SignoMoneda,"###",0,"Trans_PagoRecaudos.SignoMoneda");
				
		// The commission currency gets its own seven-character field, #[7]#, separate from the
		// payment currency at 56/57.
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.monedaComision,"#[7]#",0,"Trans_PagoRecaudos.monedaComision");
		
		i_oScreen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Empresa:Empresa:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "PagoServicios_Empresa:Empresa:","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.Convenio,"#[40]#",0,"Trans_PagoRecaudos.Convenio");

		i_oScreen.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Moneda:Moneda:","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		// The currency shown under Moneda comes from Trans_Cuentas, not from the payment
		// transaction fields used above.
		i_oScreen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaOrigenPantalla,"#[8]#",0,"Trans_Cuentas.MonedaOrigenPantalla");
		
		i_oScreen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Recibo:Recibo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "PagoServicios_Recibo:Recibo:","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.NumRecibo,"#[40]#",0,"Trans_PagoRecaudos.NumRecibo");

		i_oScreen.add(new JamScreenEditorItemTextLine("", "PagoServicios_FechaVenc:Fecha de Vencimiento: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "PagoServicios_FechaVenc:Fecha de Vencimiento: ","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.FechaVencimiento,"#[10]#",0,"Trans_PagoRecaudos.FechaVencimiento");

		i_oScreen.add(new JamScreenEditorItemTextLine("", "RecargaPrepago_ImporteCarga:Importe a Cargar:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "RecargaPrepago_ImporteCarga:Importe a Cargar:","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
		// The amount for the charged account and its three-character currency are two separate
		// variable items, added amount first.
		i_oScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"",0,"Host_Recepcion.ImporteCtaCargo"); 
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo"); 

		i_oScreen.add(new JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:","null","null"));
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "", "","null","null"));
		// The exchange rate is bound with the numeric validator and an empty format, like the
		// other amounts without a picture.
		i_oScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"",0,"Host_Recepcion.tipoCambioCargo");
		
		// The operation title uses the NL_TituloPantalla style class, not the grid styles of the
		// data rows.
		i_oScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "","null","null"));
		i_oScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[50]#",0,"Global.Operacion");
		// tipo de operacion
		i_oScreen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:","null","null"));	
		// Two image items are added with empty descriptors and no variable bound to them.
		i_oScreen.add(new JamScreenEditorItemImage("", "","null","null","null"));
		i_oScreen.add(new JamScreenEditorItemImage("", "","null","null","null"));

		//BOTONES
    i_oScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver","null","null"));
    
    i_oScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    i_oScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
    
    i_oScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

    // Unlike the other labels, the confirm text line has an empty descriptor, so only its
    // identifier-and-text argument is given.
    i_oScreen.add(new JamScreenEditorItemTextLine("","","Boton_Confirmar:Confirmar","null","null"));
    
  		//DATOS JAM
  		i_oScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
  		// Operation type, stored as up to 50 characters under the #[50]# picture.
  		i_oScreen.addVariable(new JamValidatorPicture(),Trans_PagoRecaudos.TipoOperacion,"#[50]#",0,"Trans_PagoRecaudos.TipoOperacion");
  		  
  		i_oScreen.add(new JamScreenEditorItemTextVariable("","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0","","null","null"));
  		// Account or card value, 25 characters, paired with its 20-character literal label on the
  		// next items.
  		i_oScreen.addVariable(new JamValidatorPicture(),Global.CuentaOTarjeta,"#[25]#",0,"Global.CuentaOTarjeta");
  		  
  		i_oScreen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0","","null","null"));
  		i_oScreen.addVariable(new JamValidatorPicture(),Global.LiteralCuentaOTarjeta,"#[20]#",0,"Global.LiteralCuentaOTarjeta");
		
        // The switch has only a default branch that breaks, so every value of i_nLang takes the
        // same path and adds nothing.
        switch (i_nLang) {
         default: {
          break;
         }
        }
        
        // show is called once, after every item and variable has been added.
        i_oScreen.show();
        
	}
	/**
	 * Empty body, so calling this overload reads no input and has no effect.
	 */
	@Override
	public void getInput(JamServiceScreen i_oScreen1) {

	}
	/**
	 * Empty body as well, and the style filter argument is not used.
	 */
	@Override
	public void getInput(JamServiceScreen i_oScreen1,String i_oStyleApplFilter) {
	}
}
