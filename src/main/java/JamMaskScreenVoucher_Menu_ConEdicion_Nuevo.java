/*
 * Builds a voucher screen on the given screen service. It clears the service, sets empty editor
 * properties, adds image, text line, text area and text variable items in a fixed order, and
 * finally shows the screen for any language. Four addVariable calls bind fields to #[n]# pictures.
 * Three of them follow text variable items whose spec starts with the same picture:
 * Host_Recepcion.CorreoCliente and Tarjeta_Pista1.TitularPantalla with #[60]#, and
 * Global.OperacionCabecera with #[70]#. The fourth binds Global.ImagenOperacionCabecera with
 * #[999]#. The getInput overrides have empty bodies.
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
 * Screen Definition
 */
public class JamMaskScreenVoucher_Menu_ConEdicion_Nuevo extends JamMaskScreen{

    /**
     * A single static logger on the "ApplExceptions" category, shared by all instances of this
     * mask.
     */
    private static Logger    DtgJamLog  = Logger.getLogger("ApplExceptions");

    /**
     * Steps in order: clear, properties, item adds with the bindings placed among them, then show.
     * The language value is only read by the closing switch.
     */
    @Override
    public void execute(   JamServiceScreen screen
                        ,  int               language    ){

        // Called before properties and every add, so the item sequence below is registered on a
        // cleared service.
        screen.clear();

         // Passes the empty string; the block comment sits inside the call but adds nothing to the
         // argument.
         screen.properties( ""
        /***************************************
         *      TEXT EDITOR Properties
         ***************************************
         */
        );
        
        // The first image item has an empty spec and the string "null" (not a null reference) in
        // its last three arguments. Every item in this file fills those slots the same way.
        screen.add( new JamScreenEditorItemImage       ( ""
            ,""
            ,"null"
            ,"null"
            ,"null"
        ));
        
        // The second argument is the full spec. The third repeats its text before the first caret,
        // "Boton_Imprimir:Imprimir voucher".
        screen.add( new JamScreenEditorItemTextLine    ( ""
        /***************************************
         *              TEXT LINE ITEM
         ***************************************
Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0
        */
            ,"Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0"
            ,"Boton_Imprimir:Imprimir voucher"
            ,"null"
            ,"null"
        ));
        
        screen.add( new JamScreenEditorItemImage       ( ""
        /* **************************************
         *              IMAGE ITEM
          ***************************************
         */
        ,""
        ,"null"
        ,"null"
        ,"null"
        ));
        
        // The label "VoucherDigital_Enviar:Enviar voucher por correo" appears both as the spec
        // prefix and as the third argument. Its style names NL_TBoton, as the update-email button
        // at 506 does.
        screen.add( new JamScreenEditorItemTextLine    ( ""
        /***************************************
         *              TEXT LINE ITEM
         ***************************************
VoucherDigital_Enviar:Enviar voucher por correo^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0
        */
            ,"VoucherDigital_Enviar:Enviar voucher por correo^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
            ,"VoucherDigital_Enviar:Enviar voucher por correo"
            ,"null"
            ,"null"
        ));

        // Same spec-and-label pattern: the key:text part is repeated on its own as the third
        // argument.
        screen.add( new JamScreenEditorItemTextLine    ( ""
        /***************************************
         *               TEXT LINE ITEM
         ***************************************
ReciboDigital_Enviando:Enviando^Stag Sans Light^25^0^0^1^2^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0
        */
            ,"ReciboDigital_Enviando:Enviando^Stag Sans Light^25^0^0^1^2^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"
            ,"ReciboDigital_Enviando:Enviando"
            ,"null"
            ,"null"
        ));
        
        // Two image items in a row, each with an empty spec.
        screen.add( new JamScreenEditorItemImage       ( ""
        /***************************************
         *               IMAGE ITEM 
         ***************************************
        */
        ,""
        ,"null"
        ,"null"
        ,"null"
        ));
        
        screen.add( new JamScreenEditorItemImage       ( ""
        /* **************************************
         *              IMAGE ITEM 
         ***************************************
        */
                ,""
                ,"null"
                ,"null"
                ,"null"
        ));
        
        // Text area spec begins with a space instead of key:text. The label "Boton_Volver:Volver"
        // travels separately in the third argument.
        screen.add( new JamScreenEditorItemTextArea     ( ""
        /***************************************
         *               TEXT AREA ITEM 
         ***************************************
         ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0
Boton_Volver:Volver
         */
           ," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0"
           ,"Boton_Volver:Volver"
           ,"null"
           ,"null"
        ));
        
        // The arrow image spec is a file name, the ?Images token, then caret-separated numbers.
        screen.add( new JamScreenEditorItemImage       ( ""
        /***************************************
         *              IMAGE ITEM 
         ***************************************
IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0
        */
                ,"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
                ,"null"
                ,"null"
                ,"null"
        ));
        
        // Added directly before the #[60]# text variable bound to Host_Recepcion.CorreoCliente.
        screen.add( new JamScreenEditorItemImage       ( ""
        /***************************************
         *              IMAGE ITEM 
         ***************************************
IM_IngresoCorreoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0
        */
                ,"IM_IngresoCorreoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"
                ,"null"
                ,"null"
                ,"null"      
        ));
        
        // The picture token #[60]# opens this spec and is passed again to the addVariable call
        // below, which pairs the item with Host_Recepcion.CorreoCliente.
        screen.add( new JamScreenEditorItemTextVariable(""
             /****************************************
              *              TEXT VARIABLE ITEM 
              ****************************************
              */
             ,"#[60]#^StagSans-Book^27^0^0^3^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0"
             ,""
             ,"null"
             ,"null"
        ));
        
        // Arguments, in order: a fresh JamValidatorPicture, the field, the picture matching the
        // spec above, the flag 0, and a key equal to the qualified field name.
        screen.addVariable(   new JamValidatorPicture()
                            , Host_Recepcion.CorreoCliente
                            , "#[60]#"
                            , 0
                            , "Host_Recepcion.CorreoCliente"
        );
        
        screen.add( new JamScreenEditorItemImage       ( ""
        /***************************************
         *              IMAGE ITEM 
         ***************************************
        */
                ,""
                ,"null"
                ,"null"
                ,"null"      
        ));
        
        // The text line's label repeats the spec text before the first caret,
        // "Boton_ActualizarCorreo:Actualizar Correo".
        screen.add( new JamScreenEditorItemTextLine    ( ""
        /***************************************
         *              TEXT LINE ITEM 
         ***************************************
Boton_ActualizarCorreo:Actualizar Correo^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0
        */
            ,"Boton_ActualizarCorreo:Actualizar Correo^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"
            ,"Boton_ActualizarCorreo:Actualizar Correo"
            ,"null"
            ,"null"
        ));
        
        // A second #[60]# text variable, in Stag Sans Light at size 18.
        screen.add( new JamScreenEditorItemTextVariable(""
            /****************************************
             *              TEXT VARIABLE ITEM 
             ****************************************
            */            
            ,"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0"
            ,""
            ,"null"
            ,"null"
       ));
       
         // Same #[60]# picture as the binding at 488, but a different field and key.
         screen.addVariable(  new JamValidatorPicture()
                            , Tarjeta_Pista1.TitularPantalla
                            , "#[60]#"
                            , 0
                            , "Tarjeta_Pista1.TitularPantalla"
        );
        
        // The spec starts with #[70]#, which the binding just below repeats for
        // Global.OperacionCabecera.
        screen.add( new JamScreenEditorItemTextVariable(""
             ,"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0"
             ,""
             ,"null"
             ,"null"
        ));
        
        // Binds Global.OperacionCabecera with flag 0 and its qualified name as key.
        screen.addVariable(   new JamValidatorPicture()
                            , Global.OperacionCabecera
                            , "#[70]#"
                            , 0
                            , "Global.OperacionCabecera"
        );
        
        screen.add( new JamScreenEditorItemImage       ( ""
        /***************************************
         *              IMAGE ITEM 
         ***************************************
        */
        ,""
        ,"null"
        ,"null"
        ,"null"
        ));
        
        // A text area with a leading-space spec. Its label "ReciboDigital_Comprobante1:..." is
        // passed as the third argument.
        screen.add( new JamScreenEditorItemTextArea     ( ""
        /***************************************
         *              TEXT AREA ITEM 
         ***************************************
                 ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0
ReciboDigital_Comprobante1:El correo donde llegará tu voucher digital es:
         */
            ," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0"
            ,"ReciboDigital_Comprobante1:El correo donde llegará tu voucher digital es:"
            ,"null"
            ,"null"
        ));
        
        screen.add( new JamScreenEditorItemImage       ( ""
        /***************************************
         *              IMAGE ITEM 
         ***************************************
           */
                ,""
                ,"null"
                ,"null"
                ,"null"
        ));
        
        // The only binding here passing false rather than 0, with key "ImagenOperacion" and
        // picture #[999]#.
        screen.addVariable(   new JamValidatorPicture()
                            , Global.ImagenOperacionCabecera
                            , "#[999]#"
                            , false
                            , "ImagenOperacion"
        );

        screen.add( new JamScreenEditorItemImage       ( ""
        /***************************************
         *              IMAGE ITEM 
         ***************************************
        */
        ,""
        ,"null"
        ,"null"
        ,"null"
        ));

        // The two closing text lines both have an empty spec and an empty label.
        screen.add( new JamScreenEditorItemTextLine    ( ""
        /***************************************
         *              TEXT LINE ITEM 
         ***************************************
        */
            ,""
            ,""
            ,"null"
            ,"null"
        ));

        screen.add( new JamScreenEditorItemTextLine    ( ""
        /***************************************
         *              TEXT LINE ITEM 
         ***************************************
        */
            ,""
            ,""
            ,"null"
            ,"null"
        ));

        // Only a default branch, so show runs for every language value, after all items and
        // bindings are registered.
        switch ( language ){
            default :
                screen.show();
        }
    }

    /**
     * Both getInput overloads have empty bodies and return without reading any field from the
     * service.
     */
    @Override
    public void getInput( JamServiceScreen screen ){


    }

    @Override
    public void getInput(   JamServiceScreen screen
                          ,         String fieldToRead ){


    }

}
