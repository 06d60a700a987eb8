/*
 * Builds one fixed result screen for an installment withdrawal: a success message, the withdrawn
 * amount, the charge and ITF amounts with currency, the number of installments, the installment
 * amount, the rate and due date, three buttons ("Retirar sin voucher", "Retirar con voucher", "Ver
 * Saldo") and an account balance line. execute is the only method that does work: it clears
 * oScreen, passes an empty properties string, adds image, text-line, text-area and text-variable
 * items in a fixed order, and then calls show. Each text-variable item is followed directly by an
 * addVariable call that binds a validator, a static attribute of Trans_Retiro, Host_Recepcion,
 * Global or Tarjeta_Pista1, a default string and a description. The language argument reaches only
 * an empty switch, so every literal on the screen is the same for any language. Both getInput
 * overloads have empty bodies.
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
 * Screen mask with no instance fields; every item comes from string literals or from the static
 * attributes named in the addVariable calls, so the only state shared with the rest of the program
 * is those attributes.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_Exito extends JamMaskScreen{

    /**
     * Static log4j logger looked up by the category name "ApplExceptions" rather than by class, so
     * its output goes wherever that named category is configured.
     */
    private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

    /**
     * Runs in a strict order of clear, then properties, then all items and variable bindings, then
     * show; the item order below is the only thing that ties each variable binding to the item
     * just before it.
     */
    @Override
    public void execute(JamServiceScreen oScreen, int nLanguage) {
        // Called before any add so that everything after it builds on a cleared oScreen rather
        // than on items left by an earlier call.
        oScreen.clear();
        String szParameters = "";
        // The parameters string is always empty here, so properties receives no settings from this
        // mask.
        oScreen.properties(szParameters);

        // Success message item: its value starts with a single blank before the first caret, and
        // the visible text "Operación realizada con éxito" sits only in the behaviour string after
        // the "Op_Exitosa:" key.
        oScreen.add( 
            new JamScreenEditorItemTextArea(
                "",                                                           // m_szId
                " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", // m_szValue
                "Op_Exitosa:Operación realizada con éxito",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );

        // Image value strings are caret-separated: the file name comes first, then "?Images", then
        // numeric fields that are copied as they stand between items in this file.
        oScreen.add( 
            new JamScreenEditorItemImage(
                "",                                                           // m_szId
                "IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", // m_szValue
                "null",                                                        // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            )

        );

        // Label line; the "Key:Text" prefix before the first caret in the value is repeated word
        // for word as the behaviour string, so a change to the label text has to be made in both
        // places.
        oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", // m_szValue
                "RetiroCuotas_Importe:Importe de Retiro:",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );

        // Text variable with empty value and behaviour; what it shows is set by the addVariable
        // call that follows, which binds Trans_Retiro.Importe.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "", // m_szValue
                "",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Withdrawn amount uses JamValidatorANumber with an empty default and options 0; the
        // description is the attribute's own path written as text, a pattern every registration
        // follows except the last three.
        oScreen.addVariable( 
            new JamValidatorANumber(), 
            Trans_Retiro.Importe,                 // m_pAttribute
            "",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Trans_Retiro.Importe"               // m_pAttributeDescription
        );
        
                // Second empty text variable, paired with the commission amount registration on
                // the next statement.
                oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "", // m_szValue
                "",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Host_Recepcion.importeComision is checked by JamValidatorFNumber and given the default
        // literal "990. 00", while the item above it has an empty value string.
        oScreen.addVariable( 
            new JamValidatorFNumber(), 
            Host_Recepcion.importeComision,                 // m_pAttribute
            "990. 00",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Host_Recepcion.importeComision"               // m_pAttributeDescription
        );
        
                // Label for the charge row; same style name NL_Grilla_DatoTipo1 as the other row
                // labels, so all labels share one look.
                oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", // m_szValue
                "Cargo:Cargo:",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
                // Sentence label for the charge; both the value and the behaviour end with a space
                // after "de:", and keeping the two strings identical follows the same rule as the
                // other labels.
                oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", // m_szValue
                "Comision_Literal:Por esta operación pagará un cargo de: ",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
        


                // Currency-sign item: the placeholder "###" before the first caret is the same
                // string used as the default in the registration that follows.
                oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // First of three registrations of Trans_Retiro.SignoMoneda; each one gets its own
        // text-variable item, so the same sign can appear beside the charge, the ITF and the
        // installment amount.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Trans_Retiro.SignoMoneda,                 // m_pAttribute
            "###",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Trans_Retiro.SignoMoneda"               // m_pAttributeDescription
        );


        // Placeholder "#[7]#" matches the default given to Global.LiteralPantallaMoneda below; the
        // two strings are kept equal here as in every picture pair.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Picture validator for the screen currency literal, read from a Global attribute rather
        // than from the transaction.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Global.LiteralPantallaMoneda,                 // m_pAttribute
            "#[7]#",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Global.LiteralPantallaMoneda"               // m_pAttributeDescription
        );
        
                // ITF label; unlike most other labels its behaviour string is empty, so the
                // "ITF:ITF:" prefix lives only in the value.
                oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", // m_szValue
                "",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
        // Empty text variable holding the place of the tax amount bound next.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "", // m_szValue
                "",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Host_Recepcion.Impuesto uses JamValidatorFNumber with an empty default, like the
        // installment amount further down.
        oScreen.addVariable( 
            new JamValidatorFNumber(), 
            Host_Recepcion.Impuesto,                 // m_pAttribute
            "",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Host_Recepcion.Impuesto"               // m_pAttributeDescription
        );

        // Second currency-sign item, paired with the second SignoMoneda registration.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Same attribute, validator, default and description as the registration at the charge
        // row; only the item it follows differs.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Trans_Retiro.SignoMoneda,                 // m_pAttribute
            "###",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Trans_Retiro.SignoMoneda"               // m_pAttributeDescription
        );
        
                        // First of four row labels added back to back (installments, installment
                        // amount, rate, due date); their values are added afterwards in the same
                        // order, starting with the "00" placeholder.
                        oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", // m_szValue
                "RetiroCuotas_NumCuotas:Número de Cuotas:",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
        // Installment amount label, same style and font fields as the other row labels.
        oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", // m_szValue
                "RetiroCuotas_ImporteCuota:Importe Cuota:",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
        // Rate label; its value is registered further down against Host_Recepcion.TAE with a
        // "990.00 %" placeholder.
        oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", // m_szValue
                "RetiroCuotas_TEA:TEA:",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
        // Due date label; its value is the "#[25]#" picture variable bound to
        // Trans_Retiro.Vencimiento.
        oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "RetiroCuotas_Vencimiento:Vencimiento:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", // m_szValue
                "RetiroCuotas_Vencimiento:Vencimiento:",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );

        // Placeholder "00" for the installment count; the same "00" is the default in the ANumber
        // registration below.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Number of installments uses JamValidatorANumber, as does the withdrawn amount; the other
        // numeric amounts in this file use JamValidatorFNumber.
        oScreen.addVariable( 
            new JamValidatorANumber(), 
            Trans_Retiro.NumCuotas,                 // m_pAttribute
            "00",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Trans_Retiro.NumCuotas"               // m_pAttributeDescription
        );
        
        // Empty text variable for the single installment amount bound next.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "", // m_szValue
                "",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Host_Recepcion.Monto1Cuota with JamValidatorFNumber and an empty default.
        oScreen.addVariable( 
            new JamValidatorFNumber(), 
            Host_Recepcion.Monto1Cuota,                 // m_pAttribute
            "",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Host_Recepcion.Monto1Cuota"               // m_pAttributeDescription
        );
        
        // Third currency-sign item, placed after the installment amount.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Third and last SignoMoneda registration, identical to the two before it.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Trans_Retiro.SignoMoneda,                 // m_pAttribute
            "###",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Trans_Retiro.SignoMoneda"               // m_pAttributeDescription
        );
        
        
                // Rate item: placeholder "990.00 %" and style NL_Grilla_DatoTipo4, with the font
                // field written in hyphenated form as in the success message rather than spaced as
                // in the row labels.
                oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "990.00 %^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Host_Recepcion.TAE is checked by JamValidatorFNumber, and its default repeats the item's
        // "990.00 %" placeholder.
        oScreen.addVariable( 
            new JamValidatorFNumber(), 
            Host_Recepcion.TAE,                 // m_pAttribute
            "990.00 %",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Host_Recepcion.TAE"               // m_pAttributeDescription
        );
        
        
                // Due date placeholder "#[25]#", the same string as the default in the next
                // registration.
                oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Trans_Retiro.Vencimiento is shown through a picture validator, as text rather than as a
        // number.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Trans_Retiro.Vencimiento,                 // m_pAttribute
            "#[25]#",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Trans_Retiro.Vencimiento"               // m_pAttributeDescription
        );
        
        
                // Image item with an empty value string, so no file name is given for it.
                oScreen.add( 
            new JamScreenEditorItemImage(
                "",                                                           // m_szId
                "",       // m_szValue
                "null",                                                        // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );
        
                // "Retirar sin voucher" button text; it uses style NL_TBoton and the same
                // "Key:Text" pairing between value and behaviour as the labels.
                oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                "Boton_Sin_Voucher:Retirar sin voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", // m_szValue
                "Boton_Sin_Voucher:Retirar sin voucher",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
                // Placeholder "#[60]#" with style field "<None>" instead of a named NL_ style,
                // followed by the cardholder registration.
                oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Tarjeta_Pista1.TitularPantalla is the only attribute here taken from Tarjeta_Pista1; it
        // uses a picture validator and the placeholder as default.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Tarjeta_Pista1.TitularPantalla,                 // m_pAttribute
            "#[60]#",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Tarjeta_Pista1.TitularPantalla"               // m_pAttributeDescription
        );
        
                // Header text variable with placeholder "#[70]#" and style NL_TituloCabecera.
                oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Global.OperacionCabecera fills the header through a picture validator with default
        // "#[70]#".
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Global.OperacionCabecera,                 // m_pAttribute
            "#[70]#",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "Global.OperacionCabecera"               // m_pAttributeDescription
        );
        
                // Button background image; the identical literal is added again for the second
                // button, so both buttons share one image.
                oScreen.add( 
            new JamScreenEditorItemImage(
                "",                                                           // m_szId
                "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", // m_szValue
                "null",                                                        // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );
        
                // "Retirar con voucher" button: a text area whose value text is a single blank,
                // with the caption held only in the behaviour string, like the success message.
                oScreen.add( 
            new JamScreenEditorItemTextArea(
                "",                                                           // m_szId
                " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", // m_szValue
                "Boton_Con_Voucher:Retirar con voucher",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
                        // Second copy of the button background, placed before the "Ver Saldo"
                        // caption.
                        oScreen.add( 
            new JamScreenEditorItemImage(
                "",                                                           // m_szId
                "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", // m_szValue
                "null",                                                        // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );
        
                // "Ver Saldo" button built the same way as the button above, with its caption only
                // in the behaviour string.
                oScreen.add( 
            new JamScreenEditorItemTextArea(
                "",                                                           // m_szId
                " ^Stag Sans Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", // m_szValue
                "Boton_VerSaldo:Ver Saldo",                             // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );
        
                        // Another image item with an empty value string.
                        oScreen.add( 
            new JamScreenEditorItemImage(
                "",                                                           // m_szId
                "", // m_szValue
                "null",                                                        // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );
        
        // Grid image differing from the one at the top in the file name and in the last of its
        // caret fields.
        oScreen.add( 
            new JamScreenEditorItemImage(
                "",                                                           // m_szId
                "IM_Grilla1_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", // m_szValue
                "null",                                                        // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            )

        );
        
        // Balance item whose placeholder is a single blank, matching the " " default registered
        // next.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Trans_Retiro.saldoCuentaCliente with JamValidatorFNumber; its description
        // "SaldoCuentaCliente" drops the class prefix used by the earlier registrations.
        oScreen.addVariable( 
            new JamValidatorFNumber(), 
            Trans_Retiro.saldoCuentaCliente,                 // m_pAttribute
            " ",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "SaldoCuentaCliente"               // m_pAttributeDescription
        );
        
        // Currency for the balance, with the same "###" placeholder as the other sign items but
        // style NL_Grilla_DatoTipo5.
        oScreen.add( 
            new JamScreenEditorItemTextVariable(
                "",                                                           // m_szId
                "###^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", // m_szValue
                "", // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            ) 
        );

        // Binds Trans_Retiro.monedaSaldoCuentaCliente, not SignoMoneda, so the balance currency
        // can differ from the withdrawal currency.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Trans_Retiro.monedaSaldoCuentaCliente,                 // m_pAttribute
            "###",                                    // m_szDefaultValue
            0,                                    // m_nOptions
            "MonedaSaldoCliente"               // m_pAttributeDescription
        );
        
        // Text line with a blank value and behaviour "<None>", sharing the balance style
        // NL_Grilla_DatoTipo5.
        oScreen.add( 
            new JamScreenEditorItemTextLine(
                "",                                                           // m_szId
                " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", // m_szValue
                "<None>",                            // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp                              
            )

        );

        // Empty image item that comes directly before a registration, the one place where a
        // variable follows an image rather than a text variable.
        oScreen.add( 
            new JamScreenEditorItemImage(
                "",                                                           // m_szId
                "", // m_szValue
                "null",                                                        // m_szBehaviour
                "null",                                                        // m_pJamMaskFunctions
                "null"                                                        // m_pGlobalApp
            )

        );

        // Registers Global.ImagenOperacionCabecera with a picture validator and default "#[999]#",
        // after the empty image item above.
        oScreen.addVariable( 
            new JamValidatorPicture(), 
            Global.ImagenOperacionCabecera,                 // m_pAttribute
            "#[999]#",                                    // m_szDefaultValue
            false,                                    // m_nOptions
            "ImagenOperacion"               // m_pAttributeDescription
        );

        // Only a default branch with an empty block, so nLanguage leaves every item and value
        // above as it is for all languages.
        switch( nLanguage ) {
            default:
            {
            }
            break;

        }
        
        
        // Called last, after all adds and addVariable calls, so the screen is shown with the
        // complete item list.
        oScreen.show();
    }

    /**
     * Empty body: this mask reads nothing back from oScreen after it is shown.
     */
    @Override
    public void getInput(JamServiceScreen oScreen) {
    }

    /**
     * Overload that takes a field name; its body is empty like the override above, so calling it
     * with any field name reads nothing.
     */
    public void getInput(JamServiceScreen oScreen, String szFieldToRead) {
    }

}
