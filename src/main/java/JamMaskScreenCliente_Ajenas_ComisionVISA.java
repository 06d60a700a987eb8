/*
 * Builds one fixed confirmation screen and displays it, with labels for cash to withdraw, a
 * per-operation commission, charge in soles, exchange rate, conversion rate and total to charge.
 * execute is the only method with a body. It empties the JamServiceScreen, adds image, text-line,
 * text-area and text-variable items in a fixed order, and binds static fields of Global,
 * Trans_Retiro, Host_Recepcion and Trans_Ajenas through addVariable, each with a validator and a
 * format picture. Both getInput overloads are empty, so the class reads no input.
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
 * Subclass of JamMaskScreen with no instance state; the only field is a static logger.
 */
public class JamMaskScreenCliente_Ajenas_ComisionVISA extends JamMaskScreen {
	
	//Logger
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	
	//Constructor
	public JamMaskScreenCliente_Ajenas_ComisionVISA() {
		super();
	}



/**
 * The language argument reaches only an empty switch, so every language gets the same items and
 * the fixed Spanish texts written in the label strings.
 */
public void execute(JamServiceScreen screen, int language){
		// clear and an empty properties string come before any add call, and show comes only after
		// every item and variable has been added.
		screen.clear();
		screen.properties("");
		// Style strings are caret-separated fields; for these image items the first field is the
		// file name and the second is ?Images.
		screen.add(new JamScreenEditorItemImage("",
                "IM_Grilla3_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));
        
		screen.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        //BOTON CONFIRMAR
        screen.add(new JamScreenEditorItemTextLine("",
                "",
                "Boton_Confirmar:Confirmar", "null", "null"));
        
        screen.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        
        // An image item with an empty style string, placed directly before the addVariable for
        // Global.imagenRecuerda, which passes false rather than 0 as its fourth argument.
        screen.add(new JamScreenEditorItemImage("",
                "",
                "null", "null", "null"));
        
        screen.addVariable(new JamValidatorPicture(), Global.imagenRecuerda, "#[999]#",
                false, "Global.imagenRecuerda");
        
        screen.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        
        //BOTON VOLVER
        screen.add(new JamScreenEditorItemTextArea("",
        		" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
        
        screen.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        
        // Every addVariable call sits directly after an image or text-variable item; the code has
        // no other link between a variable and an item.
        screen.add(new JamScreenEditorItemTextVariable("",
                "",
                "", "null", "null"));

        // Trans_Retiro.Importe uses JamValidatorANumber, while the commission and the total below
        // use JamValidatorFNumber; all three pass an empty picture.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
       
        screen.add(new JamScreenEditorItemTextVariable("",
        		"",
        		"", "null", "null"));
        
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");

        screen.add(new JamScreenEditorItemTextVariable("",
                "###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "", "null", "null"));

        screen.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");
        
        screen.add(new JamScreenEditorItemTextVariable("",
        		"###^Stag Sans Light^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
        		"", "null", "null"));
        
        // The same Trans_Retiro.SignoMoneda field is bound again after the total, there under the
        // full name string Trans_Retiro.SignoMoneda instead of SignoMoneda.
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "SignoMoneda");
                
        screen.add(new JamScreenEditorItemImage("",
        		"", "null", "null", "null"));
        
        // Label strings take the form key:text, split at the colon; the run of spaces inside this
        // sentence is part of the text as written.
        screen.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Light^16^0^0^1^1^0^0^0^<None>^-1^0^0^0^1^0",
                "Ajenas_Aviso2:La operación podría estár sujeta a                                                  por parte del banco de tu tarjeta.", "null", "null"));
        
        // Same size as the line above but a different font name and style fields; the phrase
        // cargos adicionales en is carried in a separate item.
        screen.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^16^1^0^1^1^0^0^0^<None>^-1^0^0^0^0^0",
                "Ajenas_Aviso2_2:cargos adicionales en", "null", "null"));
        
        screen.add(new JamScreenEditorItemTextVariable("",
                "",
                "", "null", "null"));

        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TotalCargarRecibo, "", 0, "Host_Recepcion.TotalCargarRecibo");

        screen.add(new JamScreenEditorItemTextVariable("",
                "###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
                "", "null", "null"));

        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        
       
	 //IMAGEN 3
     screen.add(new JamScreenEditorItemImage("",
             "IM_Cuadro_Confirmacion_DCC^null^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
     //IMAGEN 2
     screen.add(new JamScreenEditorItemImage("",
             "IM_Cuadro_Confirmacion_DCC.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
     // Text lines repeat their key:text pair, once at the head of the style string and once as the
     // label string.
     screen.add(new JamScreenEditorItemTextLine("",
             "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Light^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
             "Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));
     // The #[40]# at the head of this style string matches the #[40]# picture given to
     // Trans_Ajenas.literalTipoCambio just below.
     screen.add(new JamScreenEditorItemTextVariable("",
             "#[40]#^StagSans-Book^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
             "", "null", "null"));
     screen.addVariable(new JamValidatorPicture(), Trans_Ajenas.literalTipoCambio, "#[40]#", 0,
             "Trans_Ajenas.literalTipoCambio");
     // Same layout as the previous variable item except for one style field, and bound to
     // Trans_Ajenas.literalTotalDCC.
     screen.add(new JamScreenEditorItemTextVariable("",
             "#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
             "", "null", "null"));
     screen.addVariable(new JamValidatorPicture(), Trans_Ajenas.literalTotalDCC, "#[40]#", 0,
             "Trans_Ajenas.literalTotalDCC");
     //TEXTO:TOTAL A CARGAR:
     screen.add(new JamScreenEditorItemTextLine("",
             "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^2^3^0^86^151^<None>^-1^0^0^0^0^0",
             "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
     
     //TEXTO:TASA DE CONVERSIÓN
     screen.add(new JamScreenEditorItemTextLine("",
    		 "Ajenas_ToolTip_Markup:Tasa de conversión:^StagSans-Light^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
             "Ajenas_ToolTip_Markup:Tasa de conversión:", "null", "null"));
   
     // Host_Recepcion.TasaConversion is bound after this item with the picture 90.00% and under
     // the name MarkupAux, not its field path.
     screen.add(new JamScreenEditorItemTextVariable("",
    		 "",
             "", "null", "null"));
     //DATO MARKUP
     screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TasaConversion, "90.00%", 
    		 0, "MarkupAux");
     
     //TEXTO: COMISION POR OPERACIÓN
     screen.add(new JamScreenEditorItemTextLine("",
             "Ajenas_Comision_Operacion:Comisión por operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",
             "Ajenas_Comision_Operacion:Comisión por operación:", "null", "null"));
     
     //TEXTO:Efectivo a retirar:
     screen.add(new JamScreenEditorItemTextLine("",
    		 "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
             "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:", "null", "null"));
     
     //TEXTO:Cargo en Soles:
     screen.add(new JamScreenEditorItemTextLine("",
             "Ajenas_Cargo_Soles:Cargo en Soles:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
             "Ajenas_Cargo_Soles:Cargo en Soles:", "null", "null"));
     
     // An empty-style image paired with Global.ImagenOperacion, which uses the same #[999]#
     // picture and false argument as Global.imagenRecuerda.
     screen.add(new JamScreenEditorItemImage("",
             "",
             "null", "null", "null"));
     
     screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",
             false, "Global.ImagenOperacion");
     
     // The #[70]# prefix matches the #[70]# picture of Global.OperacionCabecera bound next.
     screen.add(new JamScreenEditorItemTextVariable("",
             "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
             "", "null", "null"));
     
     screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
   
     //TEXTO: CONFIRMA LOS DATOS DE TU OPERACIÓN
     screen.add(new JamScreenEditorItemImage("",
    		 "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
    
     // Last item added; after it only the language switch and show remain.
     screen.add(new JamScreenEditorItemTextArea("",
             " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Confirmar:Confirma los datos de tu operación", "null", "null")); 
	
       // No cases are defined, so this switch does nothing for any language value.
       switch (language){
    		
       }
       
        
       // Displays the screen once every item and variable above has been added.
       screen.show();

    }
	/**
	 * Empty body: this overload reads nothing from the screen.
	 */
	public void getInput(JamServiceScreen screen) {

	}
	
    /**
     * Empty body: fieldToRead is ignored and no field is read.
     */
    public void getInput(JamServiceScreen screen,String fieldToRead){
    	
    }
}
