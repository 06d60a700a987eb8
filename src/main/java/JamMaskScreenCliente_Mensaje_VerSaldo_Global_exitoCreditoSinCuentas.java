/*
 * Builds and shows a read-only balance screen: execute clears the service screen, adds images,
 * fixed text lines, two text areas and text variables in a fixed sequence, binds each variable to
 * a static value from Trans_Consultas, Tarjeta_Pista1 or Global, and then calls show. The bound
 * values are read while execute runs, so those static fields must be filled before the screen is
 * built. Both getInput overloads have empty bodies, so no field is read back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_VerSaldo_Global_exitoCreditoSinCuentas extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );
    
    /**
     * Calls clear before any add and calls show only after the last addVariable, so the screen is
     * shown once it is fully built; the language argument does not change which items are added.
     */
    public void execute(JamServiceScreen screen, int language){
        screen.clear();
        screen.properties( "");
        
        screen.add( new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0","null", "null", "null") );
        
        // Descriptors are caret-separated strings whose first field is the drawn text; the third
        // argument pairs a key with a text, here Tecla_Finalizar with Retirar tarjeta.
        screen.add( new JamScreenEditorItemTextLine( "", "Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^2^3^96^106^114^<None>^-1^0^0^0^0^0","Tecla_Finalizar:Retirar tarjeta", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        
        // The drawn text of this text area is a single space, and its label comes from the
        // key:text pair Volver_Importe:Volver; the later text area uses the same descriptor with
        // the key Ver_Saldo_Volver.
        screen.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Volver_Importe:Volver", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPeque\u00f1a.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );
        screen.add( new JamScreenEditorItemTextLine( "", "Tu saldo disponible en la tarjeta seleccionada es:^Stag Sans Book^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "<None>", "null", "null" ) );
        
        // An image followed by three text lines (Descripción, Soles, Dólares) forms one header
        // group; the group is added twice with identical arguments, so each copy is a separate
        // item on the screen.
        screen.add( new JamScreenEditorItemImage("", "IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null", "null", "null") );
        screen.add( new JamScreenEditorItemTextLine( "", "","Descripcion:Descripci\u00f3n", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextLine( "", "", "Tecla_Soles:Soles", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextLine( "", "", "Tecla_Dolares:D\u00f3lares", "null", "null" ) );
        
        screen.add( new JamScreenEditorItemImage("", "IM_GrillaAzul_CSaldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null", "null", "null") );
        screen.add( new JamScreenEditorItemTextLine( "", "","Descripcion:Descripci\u00f3n", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextLine( "", "", "Tecla_Soles:Soles", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextLine( "", "", "Tecla_Dolares:D\u00f3lares", "null", "null" ) );
        
        // These seven images have empty descriptors and no key text.
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        screen.add( new JamScreenEditorItemImage("", "", "null", "null", "null") );
        
        // Seven text variables take SaldosAPantalla[0] through [6], each with the picture #[55]#,
        // which matches the first field of its descriptor, and each addVariable comes right after
        // its item. The array must hold at least seven elements, or the index access throws
        // ArrayIndexOutOfBoundsException while the screen is being built.
        screen.add( new JamScreenEditorItemTextVariable( "", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",  "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[0], "#[55]#" ,0,"Trans_Consultas.SaldosAPantalla[0]");
        screen.add( new JamScreenEditorItemTextVariable( "", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",  "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[1], "#[55]#" ,0,"Trans_Consultas.SaldosAPantalla[1]");
        screen.add( new JamScreenEditorItemTextVariable( "", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",  "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[2], "#[55]#" ,0,"Trans_Consultas.SaldosAPantalla[2]");
        
        screen.add( new JamScreenEditorItemTextVariable( "", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",  "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[3], "#[55]#" ,0,"Trans_Consultas.SaldosAPantalla[3]");
        screen.add( new JamScreenEditorItemTextVariable( "", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",  "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[4], "#[55]#" ,0,"Trans_Consultas.SaldosAPantalla[4]");
        screen.add( new JamScreenEditorItemTextVariable( "", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",  "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[5], "#[55]#" ,0,"Trans_Consultas.SaldosAPantalla[5]");
        screen.add( new JamScreenEditorItemTextVariable( "", "#[55]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^1",  "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Trans_Consultas.SaldosAPantalla[6], "#[55]#" ,0,"Trans_Consultas.SaldosAPantalla[6]");
        
        screen.add( new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Ver_Saldo_Volver:Volver", "null", "null" ) );
        // Tarjeta_Pista1.TitularPantalla is bound with picture #[60]# and Global.OperacionCabecera
        // with #[70]#; each picture matches the first descriptor field of the item added just
        // before it.
        screen.add( new JamScreenEditorItemTextVariable( "", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#" ,0,"Tarjeta_Pista1.TitularPantalla");
        screen.add( new JamScreenEditorItemTextVariable( "", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#" ,0,"Global.OperacionCabecera");
        screen.add( new JamScreenEditorItemImage("", "","null", "null", "null") );
        // Unlike the other bindings, this one passes false instead of 0 as the fourth argument, so
        // Java picks a different addVariable overload; its label is ImagenOperacion, not the
        // source expression, and the image added just before has an empty descriptor.
        screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#" ,false,"ImagenOperacion");
        
        // The screen is shown the same way for every language
        switch (language) {
            default:
                screen.show();
                break;
        }
    }
    
    public void getInput(JamServiceScreen screen){
        
    }
    
    /**
     * fieldToRead is ignored, so asking for any named field leaves the screen and all state
     * unchanged.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead){
        
    }
 }
