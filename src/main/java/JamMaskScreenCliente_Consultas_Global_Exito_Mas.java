/*
 * Builds and displays a read-only result screen for a completed query. The execute method clears
 * the supplied screen service and appends labels, images, buttons and display fields in a fixed
 * sequence. It binds each display field, through a validator and a picture mask, to a static value
 * from another class: operation type, system date, commission, currency literal, cardholder name,
 * header text and five balance rows. It then calls show. Both getInput overloads are empty, so
 * nothing is read back from this screen.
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
 * Every call to execute rebuilds the whole screen, so it shows the values the bound static fields
 * hold at the moment execute runs.
 */
public class JamMaskScreenCliente_Consultas_Global_Exito_Mas extends JamMaskScreen {

    /** Logger para manejo de excepciones */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Arma y muestra la pantalla de operaci&oacute;n exitosa de consulta.
     * 
     * @param screen   pantalla a armar
     * @param language idioma de la pantalla
     */
    public void execute(JamServiceScreen screen, int language) {
    	
        
    	// Clearing first keeps the items and bindings of an earlier screen on the same service
    	// from mixing with the ones appended below.
    	screen.clear();
        
        // The empty property string is set before any item is appended, so it applies to a screen
        // that has just been cleared.
        screen.properties("");
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        
        screen.add(new JamScreenEditorItemTextLine("","Tipo_Operacion:Tipo de Operación:^Stag Sans Book^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
        
        // Each text-variable item is followed by an addVariable call that binds its value. The
        // picture in this descriptor, thirty-two hash signs, is repeated as the mask argument, so
        // a change to one should be mirrored in the other.
        screen.add(new JamScreenEditorItemTextVariable("","################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
        // The last argument spells out, as a string, the same field expression that is passed as
        // the second argument.
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "################################", 0, "Global.Operacion");
        
        screen.add(new JamScreenEditorItemTextLine("","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
        
        // This variable item and the commission item carry an empty descriptor, so the binding
        // that follows supplies their only format information.
        screen.add(new JamScreenEditorItemTextVariable("","", "", "null", "null"));
        // The date validator uses the mask DD/MM/YYYY: day, month and four-digit year, separated
        // by slashes.
        screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
        
        screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
        
        screen.add(new JamScreenEditorItemTextVariable("","", "", "null", "null"));
        // The commission amount goes through the numeric validator with an empty mask, unlike the
        // picture-validated text fields.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
        
        screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));

        // The #[7]# picture matches the mask in the binding below, which attaches the currency
        // literal right after the commission sentence label.
        screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
          
        
        // The #[60]# picture here must match the mask in the cardholder-name binding that follows.
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null")); // Titular tarjeta
        	screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        	
        
        // The header text item uses the #[70]# picture, repeated as the mask when
        // Global.OperacionCabecera is bound below.
        screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
    	screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        
        
   	
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        
        // The third argument of this text area carries the print-voucher caption, and the item is
        // appended between two empty image items.
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Imprimir:Imprimir voucher", "null", "null")); // correegir con boton				
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
        
        
        // The Finalizar caption line has an empty descriptor, unlike the labels above it.
        screen.add(new JamScreenEditorItemTextLine("","","Tecla_Finalizar2:Finalizar", "null", "null")); 
        
        
        // The success message text area is appended after the finish caption and before the only
        // image item that names a file outside the grid images.
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Op_Exitosa:Operación realizada con éxito", "null", "null")); //Finalizado sin comprobante
        
        
        screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // pasar a archivo como primer arg
        
        
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        	// This binds the header image field right after an empty image item. Unlike the other
        	// bindings, it passes a boolean as the fourth argument, and its name argument differs
        	// from the field path.
        	screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        
        
        
        // The same grid image descriptor is appended twice, here and further down, and each copy
        // is followed by five empty image items.
        screen.add(new JamScreenEditorItemImage("","IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
        
        screen.add(new JamScreenEditorItemImage("","", "null", "null", "null")); // pasar a archivo como primer arg
          					
        
        // The Descripción, Soles and Dólares captions are appended immediately before the five
        // balance rows.
        screen.add(new JamScreenEditorItemTextLine("","","Descripcion:Descripción", "null", "null")); 
        
        screen.add(new JamScreenEditorItemTextLine("","","Tecla_Soles:Soles", "null", "null")); 
    	        
        screen.add(new JamScreenEditorItemTextLine("","","Tecla_Dolares:Dólares", "null", "null")); 
        
        
        // Five monospace rows bind elements 5 through 9 of Trans_Consultas.SaldosAPantalla, each
        // with the #[55]# picture. The array needs at least ten elements; otherwise this indexing
        // throws ArrayIndexOutOfBoundsException and show is never reached.
        screen.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null")); //fila
        	screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[5], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[5]");
        
        screen.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null")); //fila
        	screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[6], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[6]");
        
        screen.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null")); //fila
        	// The middle row binds index 7, with the same descriptor and mask as the other rows.
        	screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[7], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[7]");
        
        screen.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null")); //fila
        	screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[8], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[8]");
        
        screen.add(new JamScreenEditorItemTextVariable("","#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1", "", "null", "null")); //fila
        	// Index 9 is the highest element read, so it sets the ten-element minimum for the
        	// array.
        	screen.addVariable(new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[9], "#[55]#", 0, "Trans_Consultas.SaldosAPantalla[9]");
        
        // The switch has only a default branch, so every language value reaches show, and language
        // has no other effect on the screen.
        switch (language) {
        	default:
                // Show runs only after every item and binding has been appended, so the screen is
                // complete when it is displayed.
                screen.show();
                return;
        }// end switch
        
        
    } // end execute(screen,language)

    /**
     * Esta pantalla no captura informaci&oacute;n.
     * 
     * @param service  pantalla
     */
    public void getInput(JamServiceScreen service) {
    	
    } // end getInput(service)

    /**
     * Esta pantalla no captura informaci&oacute;n.
     * 
     * @param service pantalla
     * @param temp campo a leer
     */
    public void getInput(JamServiceScreen service, String temp) {

    } // end getInput(service, temp)
} // end class
