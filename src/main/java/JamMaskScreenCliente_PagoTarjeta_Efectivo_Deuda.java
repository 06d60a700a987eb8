/*
 * Builds a card-payment debt screen on the given service screen. execute wipes it, sets empty
 * properties, then adds text lines, text areas, images and picture-validated variables in a fixed
 * order, and shows it last. Data flows one way: execute reads static fields of Tarjeta_Pista1,
 * Global, Trans_PagoTarjeta and Trans_PagoTarjetaEfectivo and registers each right after the item
 * it goes with. Those fields must hold their values before execute is called. The language
 * argument only decides whether one extra image is appended, and both getInput overloads do
 * nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no instance state, so every call to execute rebuilds the whole screen from the current
 * values of the static fields it reads.
 */
public class JamMaskScreenCliente_PagoTarjeta_Efectivo_Deuda extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language) {
		// Clearing first means repeated calls do not stack a second copy of every item on the same
		// screen.
		screen.clear();
		screen.properties("");
		// Each addVariable call here follows the item whose picture string it repeats, such as
		// "#[50]#" here. Moving one half of a pair without the other breaks that match.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");                                                                                                                                                                                       
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Image variables pass false where the text variables pass 0, so they go through a
		// different addVariable overload. Keep the boolean form when adding more image bindings.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#", false,"Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The last argument is a label that need not match the field name: cuadroDeuda is
		// registered as "CuadroDeuda", and numTarjetaPantalla further down as "NumeroTarjeta".
		screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.cuadroDeuda,"#[999]#", false,"CuadroDeuda");
		screen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_TarjetaCredito:TARJETA DE CR\u00c9DITO:^StagSans-Book^25^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_TarjetaCredito:TARJETA DE CR\u00c9DITO:","null","null"));
	    // Unlike its neighbours this text line has an empty format string and carries only its key
	    // and text in the third argument.
	    screen.add(new JamScreenEditorItemTextLine("","","Moneda_Titulo:Moneda","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_PagoMinimo:Pago mínimo del mes:^Stag Sans Light^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_PagoMinimo:Pago mínimo del mes:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_PagoTotal:Pago total del mes:^Stag Sans Light^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_PagoTotal:Pago total del mes:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^25^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^1","","null","null"));                                                                               
		screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjeta.numTarjetaPantalla,"#[20]#",0,"NumeroTarjeta");
		// The minimum and total payments each get two variables, suffixed 1 and 2. The debt total,
		// button literals and currency below use the same suffixes, so keep the numbering aligned
		// across all five groups.
		screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	    screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.pagoMinimo1,"#[20]#",0,"TextoMinimo1");
	    screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	    screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.pagoMinimo2,"#[20]#",0,"TextoMinimo2");
	    screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	    screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.pagoTotal1,"#[20]#",0,"TextoTotal1");
	    screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	    screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.pagoTotal2,"#[20]#",0,"TextoTotal2");
	    screen.add(new JamScreenEditorItemTextLine("","PagoTarjeta_DeudaTotal:Deuda total de la tarjeta:^Stag Sans Light^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_DeudaTotal:Deuda total de la tarjeta:","null","null"));
	    screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));                                                                        
	    screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.deudaTotal1,"#[20]#",0,"TextoDeuda1");
	    screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
	    screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.deudaTotal2,"#[20]#",0,"TextoDeuda2");
	    screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Light^20^0^0^3^3^9^79^164^<None>^-1^0^0^0^1^0","","null","null"));
	    // These image items have no variable bound after them, so they show only their fixed
	    // format and nothing from the static fields.
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    screen.add(new JamScreenEditorItemImage("","","null","null","null"));
	    // The back button is a text area plus the arrow image added next.
	    screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
	    screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
	    screen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.literalDeuda1,"#[20]#",0,"LiteralDeuda1");
        screen.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.literalDeuda2,"#[20]#",0,"LiteralDeuda2");
        // Global.Operacion fills the screen title with the wider "#[60]#" picture, so longer
        // operation names fit here than in the 20-wide fields.
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[60]#",0,"Global.Operacion");
    	screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
    	screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","PagoTarjeta_SeleccionDeuda:Selecciona la deuda a pagar","null","null"));
        // The currency variables are the last items added for every language before the
        // language-specific image.
        screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));                                                                        
        screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.monedaDeuda1,"#[20]#",0,"MonedaDeuda1");
        screen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Book^20^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
        screen.addVariable(new JamValidatorPicture(),Trans_PagoTarjetaEfectivo.monedaDeuda2,"#[20]#",0,"MonedaDeuda2");
		// Language 2 adds its own cancel reminder image
		switch (language) {	
		case 2:
		    screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
			break;
		// Any other language value, including 0 or negatives, adds no extra image, so those
		// screens end with the currency variables.
		default:
			break;
		}	                                                                               
		// show runs only after every item, including the optional language image, has been added.
		screen.show();
	}
	
	/**
	 * With an empty body, calling this overload leaves the screen and all shared fields untouched.
	 */
	public void getInput(JamServiceScreen screen){
	}
	
	/**
	 * fieldToRead is ignored, so asking for any one field has the same empty effect as the
	 * overload above.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead){
	}
}
