/*
 * Builds a display-only confirmation screen on the JamServiceScreen it is given: execute first
 * resets the screen, then appends forty-five items in a fixed sequence, then calls show once at
 * the end. The items are nine images, one text area, seventeen text lines and eighteen text
 * variables. Nineteen addVariable calls bind static fields such as Global.Operacion,
 * Trans_PagoServicios.Importe and Host_Recepcion.MonedaCtaCargo through picture, number or date
 * validators. Each styled item is described by one caret-joined string whose tokens sit in fixed
 * slots, so a value's meaning depends only on its position. Both getInput overloads have empty
 * bodies, so this mask reads nothing back.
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
 * <p>
 * Esta máscara pertenece a Cliente
 */
public class JamMaskScreenCliente_PagoServicios_ServBasicos_ExitoCruzada
        extends JamMaskScreen {

    /**
     * Logger de excepciones de la aplicación.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Método que muestra en pantalla.
     *
     * @param screen   pantalla sobre la que se construye la máscara.
     * @param language idioma; todos los valores muestran la misma pantalla.
     */
    public void execute(JamServiceScreen screen, int language) {

        // clear comes before properties and before every add or addVariable call, so everything
        // below is appended after this reset; keep it first.
        screen.clear();
        // properties receives an empty string and is called only once, between clear and the first
        // add; no other call in this mask passes screen-wide settings.
        screen.properties("");

        // This is the only image item with a value. Its value string already contains a caret, so
        // IC_I_OperacionExitosa.png and ?Images fill the two slots commented value^home, and
        // eleven more tokens follow, thirteen in all. The backgroundColor slot holds the
        // four-letter text null, not a Java null. The same is true of the name, event and property
        // arguments of every image here.
        screen.add(new JamScreenEditorItemImage("",                     // id
                "IC_I_OperacionExitosa.png^?Images" + "^" +        // value^home
                "0" + "^" +                                        // x
                "0" + "^" +                                        // y
                "1" + "^" +                                        // vector
                "100" + "^" +                                        // fillProportion
                "0" + "^" +                                        // align
                "-1" + "^" +                                        // borderWidth
                "0" + "^" +                                        // borderHeight
                "0" + "^" +                                        // foregroundColor
                "null" + "^" +                                        // backgroundColor
                "0" + "^" +                                        // ghost
                "0"                                        // layer
                , "null",                       // name
                "null", // event
                "null"));            // property
        // This is the only text area. Its value token is a single space, and its name is the
        // key:text string Op_Exitosa:Operación exitosa. The caret string has seventeen slots, with
        // size 25, the largest in the mask, and NL_IndicadorAccion in the twelfth slot. The
        // sixteenth slot has no trailing label, so find a slot by counting carets from the front.
        screen.add(new JamScreenEditorItemTextArea("",                     // id
                " " + "^" +                                    // value^home
                        "Stag Sans Light" + "^" +                        // family
                        "25" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_IndicadorAccion" + "^" +    // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "Op_Exitosa:Operación exitosa", // name
                "null", // event
                "null"));            // property
        // This image has an empty value and no caret tokens, only the id and the null strings.
        // Eight of the nine image items in execute are built this way; only the first one has a
        // file name and position tokens.
        screen.add(new JamScreenEditorItemImage("",                // id
                ""                                                // value^home
                , "null",                       // name
                "null", // event
                "null"));            // property
        // This second empty image directly follows the first, and the pair sits between the text
        // area and the Menú Principal line. Removing either one changes the count and sequence of
        // items added before that line.
        screen.add(new JamScreenEditorItemImage("",                // id
                ""                                                // value^home
                , "null",                       // name
                "null", // event
                "null"));            // property
        // This text line's first token and its name argument are the same Boboton-free key:text
        // string, Boton_MenuPrincipal:Menú Principal; every text line here with a non-empty value
        // keeps the two identical. Its colour slots are 94 and 167, and its twelfth token is
        // NL_TBotonMenu, unlike the 86/151 grid lines further down.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "Boton_MenuPrincipal:Menú Principal" + "^" +    // value^home
                        "Stag Sans Book" + "^" +                        // family
                        "24" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "3" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "94" + "^" +                                // foregroundColor
                        "167" + "^" +                                // backgroundColor
                        "NL_TBotonMenu" + "^" +        // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "Boton_MenuPrincipal:Menú Principal", // name
                "null", // event
                "null"));            // property
        // This is the only text line with an empty value but a non-empty name,
        // Tecla_Finalizar:Finalizar. It has no font, size or colour tokens, so any such setting
        // would have to be written out as a full caret string.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                ""                                                // value^home
                , "Tecla_Finalizar:Finalizar", // name
                "null", // event
                "null"));            // property
        // This empty image opens a second pair between the Finalizar entry and the Imprimir
        // voucher line, matching the pair before Menú Principal.
        screen.add(new JamScreenEditorItemImage("",                // id
                ""                                                // value^home
                , "null",                       // name
                "null", // event
                "null"));            // property
        // Like every empty image, this one passes the string null for name, event and property.
        // Text variables pass an empty string as their name instead.
        screen.add(new JamScreenEditorItemImage("",                // id
                ""                                                // value^home
                , "null",                       // name
                "null", // event
                "null"));            // property
        // The Boton_Imprimir line is the only item whose slots commented fillProportion,
        // foregroundColor and backgroundColor all hold 255; every other text item has 0 in the
        // first of those slots. It uses size 23 and NL_TBoton as its twelfth token.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "Boton_Imprimir:Imprimir voucher" + "^" +    // value^home
                        "Stag Sans Book" + "^" +                        // family
                        "23" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "3" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "255" + "^" +                                // fillProportion
                        "255" + "^" +                                // foregroundColor
                        "255" + "^" +                                // backgroundColor
                        "NL_TBoton" + "^" +        // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "Boton_Imprimir:Imprimir voucher", // name
                "null", // event
                "null"));            // property
        // Two more empty images follow the Imprimir voucher line and come before the first text
        // variable that carries data.
        screen.add(new JamScreenEditorItemImage("",                // id
                ""                                                // value^home
                , "null",                       // name
                "null", // event
                "null"));            // property
        // This is the last empty image in the upper block. The next item starts the text variables
        // that are bound to fields.
        screen.add(new JamScreenEditorItemImage("",                // id
                ""                                                // value^home
                , "null",                       // name
                "null", // event
                "null"));            // property
        // In this first text variable, the caret string is the second argument, even though the
        // label value^home sits on the id argument. Its first token, #[30]#, is repeated exactly
        // as the pattern of the addVariable call right after it. That match holds for every text
        // variable here that has a caret string. Only this variable and the next one put 2 in the
        // slot commented y.
        screen.add(new JamScreenEditorItemTextVariable("", // value^home
                "#[30]#" + "^" +                                // String
                        "Stag Sans Book" + "^" +                    // family
                        "23" + "^" +                            // size
                        "0" + "^" +                            // style
                        "0" + "^" +                            // x
                        "2" + "^" +                            // y
                        "3" + "^" +                            // vector
                        "0" + "^" +                            // fillProportion
                        "86" + "^" +                            // foregroundColor
                        "151" + "^" +                            // backgroundColor
                        "NL_TituloPantalla" + "^" +    // NL_TAG
                        "-1" + "^" +                            // borderHeight
                        "0" + "^" +                            // align
                        "0" + "^" +                            // ghost
                        "0" + "^" +                            // layer
                        "0" + "^" +
                        "0"                                    // ignoreInput
                , "" // name
                , "null", // event
                "null")); // property
        // This call binds Global.Operacion through a picture validator, and the field expression
        // is evaluated when the call runs. The last argument repeats that expression as plain
        // text, so a rename must change both the reference and the string. Here formato is the int
        // 0; the Global.ImagenOperacion call passes the boolean false in the same position.
        screen.addVariable(new JamValidatorPicture(),                     // Validator
                Global.Operacion, // tipo de dato
                "#[30]#",                                // patron
                0,                                        // formato
                "Global.Operacion"            // properties
        );
        // This second text variable uses pattern #[50]#, size 19, colour slots 94 and 168, and
        // NL_BienvenidaCliente as its twelfth token. It is the only item with 168 in that slot,
        // one above the 167 of the Menú Principal line.
        screen.add(new JamScreenEditorItemTextVariable("", // value^home
                "#[50]#" + "^" +                                // String
                        "Stag Sans Light" + "^" +                    // family
                        "19" + "^" +                            // size
                        "0" + "^" +                            // style
                        "0" + "^" +                            // x
                        "2" + "^" +                            // y
                        "3" + "^" +                            // vector
                        "0" + "^" +                            // fillProportion
                        "94" + "^" +                            // foregroundColor
                        "168" + "^" +                            // backgroundColor
                        "NL_BienvenidaCliente" + "^" +    // NL_TAG
                        "-1" + "^" +                            // borderHeight
                        "0" + "^" +                            // align
                        "0" + "^" +                            // ghost
                        "0" + "^" +                            // layer
                        "0" + "^" +
                        "0"                                    // ignoreInput
                , "" // name
                , "null", // event
                "null")); // property

        // This call feeds Tarjeta_Pista1.TitularPantalla into the variable above. Its #[50]#
        // pattern must stay identical to that item's first token, as with every picture-bound pair
        // in this mask.
        screen.addVariable(new JamValidatorPicture(),                     // Validator
                Tarjeta_Pista1.TitularPantalla, // tipo de dato
                "#[50]#",                                // patron
                0,                                        // formato
                "Tarjeta_Pista1.TitularPantalla"        // properties
        );
        // This empty image is the one Global.ImagenOperacion is bound to just below. It is the
        // only image followed by an addVariable call.
        screen.add(new JamScreenEditorItemImage("",                    // id
                ""                                            // value^home
                , "null",                    // name
                "null", // event
                "null"));            // property
        // This is the only picture binding that follows an image instead of a text variable. Its
        // #[999]# pattern matches no item token, because the image before it has an empty value.
        // Its formato argument is the boolean false, while all eighteen other addVariable calls
        // pass the int 0.
        screen.addVariable(new JamValidatorPicture(),                     // Validator
                Global.ImagenOperacion, // tipo de dato
                "#[999]#",                                // patron
                false,                                    // formato
                "Global.ImagenOperacion"        // properties
        );
        // This empty image sits between that binding and the Fecha de Operación label and has no
        // tokens beyond its empty value.
        screen.add(new JamScreenEditorItemImage("",                    // id
                ""                                            // value^home
                , "null",                    // name
                "null", // event
                "null"));            // property
        // This is the first grid label. From here to the end, every item with a caret string uses
        // size 18, 1 in the y slot and colour slots 86 and 151. Those in Stag Sans Book carry
        // NL_Grilla_DatoTipo1, and those in Stag Sans Light carry NL_Grilla_DatoTipo2. A grid
        // style change must therefore be repeated in each of those strings.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "FechaOperacion:Fecha de Operación:" + "^" +            // value^home
                        "Stag Sans Book" + "^" +                            // family
                        "18" + "^" +                                    // size
                        "0" + "^" +                                    // style
                        "0" + "^" +                                    // x
                        "1" + "^" +                                    // y
                        "3" + "^" +                                    // vector
                        "0" + "^" +                                    // fillProportion
                        "86" + "^" +                                    // foregroundColor
                        "151" + "^" +                                    // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                    // align
                        "0" + "^" +                                    // ghost
                        "0" + "^" +                                    // layer
                        "0" + "^" +
                        "0"                                            // ignoreInput
                , "FechaOperacion:Fecha de Operación:", // name
                "null", // event
                "null"));                    // property
        // This text variable has an empty value and an empty name, so it carries no pattern token;
        // the date validator that follows supplies DD/MM/YYYY. Each empty-valued text variable in
        // this mask is followed by a date or number validator, never a picture one.
        screen.add(new JamScreenEditorItemTextVariable("",                // id
                ""                                        // value^home
                , "", // name
                "null", // event
                "null")); // property
        // Global.FechaSistema is the only field bound through JamValidatorDate. Its pattern orders
        // day, month and year with slash separators, ten characters in all.
        screen.addVariable(new JamValidatorDate(),                        // Validator
                Global.FechaSistema, // tipo de dato
                "DD/MM/YYYY",                            // patron
                0,                                        // formato
                "Global.FechaSistema"                    // properties
        );
        // This empty text variable is for Trans_PagoServicios.importeComision, which is bound
        // next. It is added before both the Cargo: line and the Comision_Literal line.
        screen.add(new JamScreenEditorItemTextVariable("",                // id
                ""                                        // value^home
                , "", // name
                "null", // event
                "null")); // property
        // importeComision is the only number binding with a non-empty pattern, the literal 990.
        // 00. The other three JamValidatorFNumber calls pass an empty string.
        screen.addVariable(new JamValidatorFNumber(),                        // Validator
                Trans_PagoServicios.importeComision, // tipo de dato
                "990. 00",                                // patron
                0,                                        // formato
                "Trans_PagoServicios.importeComision"                    // properties
        );
        // The Cargo: label uses the same word as its key and as its text, in both the value token
        // and the name argument.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "Cargo:Cargo:" + "^" +            // value^home
                        "Stag Sans Book" + "^" +                        // family
                        "18" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +        // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "Cargo:Cargo:", // name
                "null", // event
                "null")); // property
        // This is the only text line in Stag Sans Light with NL_Grilla_DatoTipo2, the style
        // otherwise used by value variables. Its key:text string ends with a space after the
        // colon, in both the value token and the name argument, so an edit must change both
        // copies.
        screen.add(new JamScreenEditorItemTextLine("",                                    // id
                "Comision_Literal:Por esta operación pagará un cargo de: " + "^" +    // value^home
                        "Stag Sans Light" + "^" +                                        // family
                        "18" + "^" +                                                    // size
                        "0" + "^" +                                                    // style
                        "0" + "^" +                                                    // x
                        "1" + "^" +                                                    // y
                        "3" + "^" +                                                    // vector
                        "0" + "^" +                                                    // fillProportion
                        "86" + "^" +                                                    // foregroundColor
                        "151" + "^" +                                                    // backgroundColor
                        "NL_Grilla_DatoTipo2" + "^" +                // bordeWidth
                        "-1" + "^" +                                                    // borderHeight
                        "0" + "^" +                                                    // align
                        "0" + "^" +                                                    // ghost
                        "0" + "^" +                                                    // layer
                        "0" + "^" +
                        "0"                                                            // ignoreInput
                , "Comision_Literal:Por esta operación pagará un cargo de: ", // name
                "null", // event
                "null")); // property
        // This label is keyed PagoServicios_Titular, and the variable bound to
        // Host_Recepcion.NombreOrdenante follows directly after it.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "PagoServicios_Titular:Titular del Servicio:" + "^" +    // value^home
                        "Stag Sans Book" + "^" +                        // family
                        "18" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" + // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "PagoServicios_Titular:Titular del Servicio:", // name
                "null", // event
                "null")); // property
        // This variable is written compactly but has the same seventeen slots as the spread-out
        // ones: #[20]#, Stag Sans Light, 18, 0, 0, 1, 3, 0, 86, 151, NL_Grilla_DatoTipo2, -1, then
        // five zeros. The last three arguments are the empty name and two null strings.
        screen.add(new JamScreenEditorItemTextVariable("", "#[20]#" + "^" + "Stag Sans Light" + "^" + "18"
                + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0" + "^" + "86" + "^" + "151" +
                "^" + "NL_Grilla_DatoTipo2" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" +
                "^" + "0", "", "null", "null"));
        // This call binds Host_Recepcion.NombreOrdenante with the same #[20]# pattern as the item
        // above. Its arguments come in the usual order: validator, field, pattern, formato 0, then
        // the field path as text.
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.NombreOrdenante,
                "#[20]#", 0, "Host_Recepcion.NombreOrdenante");
        // This label's key prefix is PagoTarjeta_ImportePagado, unlike the PagoServicios keys
        // around it. Its key:text string appears identically as the first token and as the name.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "PagoTarjeta_ImportePagado:Importe Pagado:" + "^" +    // value^home
                        "Stag Sans Book" + "^" +                        // family
                        "18" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "PagoTarjeta_ImportePagado:Importe Pagado:", // name
                "null", // event
                "null")); // property
        // This empty text variable is for Trans_PagoServicios.Importe, bound next through
        // JamValidatorFNumber with an empty pattern, so neither the item nor the binding supplies
        // a picture.
        screen.add(new JamScreenEditorItemTextVariable("",                // id
                ""                                        // value^home
                , "", // name
                "null", // event
                "null")); // property
        // This call binds Trans_PagoServicios.Importe right after its empty text variable, keeping
        // the item-then-binding order used throughout the mask.
        screen.addVariable(new JamValidatorFNumber(),                    // Validator
                Trans_PagoServicios.Importe, // tipo de dato
                "",                                    // patron
                0,                                        // formato
                "Trans_PagoServicios.Importe"        // properties
        );
        // The first token of this text variable is ###. The same three-character picture is used
        // for Trans_PagoServicios.SignoMoneda here and for Host_Recepcion.MonedaCtaCargo at the
        // end of the mask.
        screen.add(new JamScreenEditorItemTextVariable("",                // id
                "###" + "^" +                            // value^home
                        "Stag Sans Light" + "^" +                        // family
                        "18" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_Grilla_DatoTipo2" + "^" +        // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "", // name
                "null", // event
                "null")); // property
        // This call binds SignoMoneda with ###, the same string as the item above; if that token
        // changes, change this pattern too.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda,
                "###", 0, "Trans_PagoServicios.SignoMoneda");
        // This text variable uses #[7]# for the field bound next; all its other slots match the
        // other value variables.
        screen.add(new JamScreenEditorItemTextVariable("",                    // id
                "#[7]#" + "^" +                                    // value^home
                        "Stag Sans Light" + "^" +                            // family
                        "18" + "^" +                                    // size
                        "0" + "^" +                                    // style
                        "0" + "^" +                                    // x
                        "1" + "^" +                                    // y
                        "3" + "^" +                                    // vector
                        "0" + "^" +                                    // fillProportion
                        "86" + "^" +                                    // foregroundColor
                        "151" + "^" +                                    // backgroundColor
                        "NL_Grilla_DatoTipo2" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                    // align
                        "0" + "^" +                                    // ghost
                        "0" + "^" +                                    // layer
                        "0" + "^" +
                        "0"                                            // ignoreInput
                , "", // name
                "null", // event
                "null")); // property
        // Trans_PagoServicios.monedaComision is bound with #[7]#, the only use of that pattern in
        // the mask.
        screen.addVariable(new JamValidatorPicture(),                    // Validator
                Trans_PagoServicios.monedaComision, // tipo de dato
                "#[7]#",                                    // patron
                0,                                            // formato
                "Trans_PagoServicios.monedaComision"            // properties
        );
        // The Tipo_Operacion label is the only item whose last slot, the one commented
        // ignoreInput, is 1; every other caret string in execute ends in 0. The variable bound to
        // Trans_PagoServicios.TipoOperacion is added much later, after the Recibo pair.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "Tipo_Operacion:Tipo de Operación:" + "^" +            // value^home
                        "Stag Sans Book" + "^" +                            // family
                        "18" + "^" +                                    // size
                        "0" + "^" +                                    // style
                        "0" + "^" +                                    // x
                        "1" + "^" +                                    // y
                        "3" + "^" +                                    // vector
                        "0" + "^" +                                    // fillProportion
                        "86" + "^" +                                    // foregroundColor
                        "151" + "^" +                                    // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                    // align
                        "0" + "^" +                                    // ghost
                        "0" + "^" +                                    // layer
                        "0" + "^" +
                        "1"                                            // ignoreInput
                , "Tipo_Operacion:Tipo de Operación:", // name
                "null", // event
                "null")); // property
        // The Empresa value variable follows this label directly, unlike the Tipo de Operación
        // label just above.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "PagoServicios_Empresa:Empresa:" + "^" +            // value^home
                        "Stag Sans Book" + "^" +                            // family
                        "18" + "^" +                                    // size
                        "0" + "^" +                                    // style
                        "0" + "^" +                                    // x
                        "1" + "^" +                                    // y
                        "3" + "^" +                                    // vector
                        "0" + "^" +                                    // fillProportion
                        "86" + "^" +                                    // foregroundColor
                        "151" + "^" +                                    // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                    // align
                        "0" + "^" +                                    // ghost
                        "0" + "^" +                                    // layer
                        "0" + "^" +
                        "0"                                            // ignoreInput
                , "PagoServicios_Empresa:Empresa:", // name
                "null", // event
                "null")); // property
        // This value is for Trans_PagoServicios.Empresa with #[10]#. The same pattern appears
        // twice more, for NumRecibo and FechaEmision, each with its own binding.
        screen.add(new JamScreenEditorItemTextVariable("",                // id
                "#[10]#" + "^" +                            // value^home
                        "Stag Sans Light" + "^" +                        // family
                        "18" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_Grilla_DatoTipo2" + "^" +        // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "", // name
                "null", // event
                "null")); // property
        // This call binds Trans_PagoServicios.Empresa. Its properties string repeats the field
        // path exactly, as in every addVariable call in this mask.
        screen.addVariable(new JamValidatorPicture(),                    // Validator
                Trans_PagoServicios.Empresa, // tipo de dato
                "#[10]#",                               // patron
                0,                                        // formato
                "Trans_PagoServicios.Empresa"        // properties
        );
        // The Moneda label is followed by the value bound to Trans_Cuentas.MonedaOrigenPantalla.
        screen.add(new JamScreenEditorItemTextLine("",                                        // id
                "Moneda:Moneda:" + "^" +    // value^home
                        "Stag Sans Book" + "^" +                              // family
                        "18" + "^" +                                       // size
                        "0" + "^" +                                       // style
                        "0" + "^" +                                  // x
                        "1" + "^" +                                      // y
                        "3" + "^" +                                      // vector
                        "0" + "^" +                                      // fillProportion
                        "86" + "^" +                                      // foregroundColor
                        "151" + "^" +                                      // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +           // bordeWidth
                        "-1" + "^" +                                     // borderHeight
                        "0" + "^" +                                      // align
                        "0" + "^" +                                      // ghost
                        "0" + "^" +                                      // layer
                        "0" + "^" +
                        "0"                                              // ignoreInput
                , "Moneda:Moneda:", // name
                "null", // event
                "null")); // property
        // This compact value variable uses pattern #[8]#. Counting its sixteen carets confirms
        // seventeen slots, the same layout as the spread-out ones.
        screen.add(new JamScreenEditorItemTextVariable("", "#[8]#" + "^" + "Stag Sans Light" + "^" + "18"
                + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0" + "^" + "86" + "^" + "151" +
                "^" + "NL_Grilla_DatoTipo2" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" +
                "^" + "0", "", "null", "null"));
        // This is the first of two bindings that read from Trans_Cuentas; the other,
        // CuentaSeleccionadaOrigen, comes after the Cuenta de Cargo label.
        screen.addVariable(new JamValidatorPicture(),                                // Validator
                Trans_Cuentas.MonedaOrigenPantalla, // tipo de dato
                "#[8]#",                               // patron
                0,                                        // formato
                "Trans_Cuentas.MonedaOrigenPantalla"    // properties
        );
        // This label is keyed Transferencia_CuentaTrans, and its text and name must match
        // character for character.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "Transferencia_CuentaTrans:Cuenta de Cargo:" + "^" +    // value^home
                        "Stag Sans Book" + "^" +                            // family
                        "18" + "^" +                                    // size
                        "0" + "^" +                                    // style
                        "0" + "^" +                                    // x
                        "1" + "^" +                                    // y
                        "3" + "^" +                                    // vector
                        "0" + "^" +                                    // fillProportion
                        "86" + "^" +                                    // foregroundColor
                        "151" + "^" +                                    // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                    // align
                        "0" + "^" +                                    // ghost
                        "0" + "^" +                                    // layer
                        "0" + "^" +
                        "0"                                            // ignoreInput
                , "Transferencia_CuentaTrans:Cuenta de Cargo:", // name
                "null", // event
                "null")); // property
        // The pattern #### #### ########## has eighteen # characters in groups of 4, 4 and 10,
        // separated by two spaces, twenty characters in all, and the binding below repeats it. Its
        // slots have no trailing labels, but their order is the same as in the labelled variables.
        screen.add(new JamScreenEditorItemTextVariable("",                                    // id
                "#### #### ##########" + "^" +
                        "Stag Sans Light" + "^" +
                        "18" + "^" +
                        "0" + "^" +
                        "0" + "^" +
                        "1" + "^" +
                        "3" + "^" +
                        "0" + "^" +
                        "86" + "^" +
                        "151" + "^" +
                        "NL_Grilla_DatoTipo2" + "^" +
                        "-1" + "^" +
                        "0" + "^" +
                        "0" + "^" +
                        "0" + "^" +
                        "0" + "^" +
                        "0"
                , "", // name
                "null", // event
                "null")); // property
        // This call binds Trans_Cuentas.CuentaSeleccionadaOrigen with the same grouped pattern.
        // The spaces are part of the string, so both copies must keep them in the same places.
        screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen,
                "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
        // This label is keyed PagoServicios_Suministro, and its text, including the period and the
        // final colon, is repeated in both the value token and the name.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "PagoServicios_Suministro:Cod. de Suministro:" + "^" +    // value^home
                        "Stag Sans Book" + "^" +                            // family
                        "18" + "^" +                                    // size
                        "0" + "^" +                                    // style
                        "0" + "^" +                                    // x
                        "1" + "^" +                                    // y
                        "3" + "^" +                                    // vector
                        "0" + "^" +                                    // fillProportion
                        "86" + "^" +                                    // foregroundColor
                        "151" + "^" +                                    // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                    // align
                        "0" + "^" +                                    // ghost
                        "0" + "^" +                                    // layer
                        "0" + "^" +
                        "0"                                            // ignoreInput
                , "PagoServicios_Suministro:Cod. de Suministro:", // name
                "null", // event
                "null")); // property
        // This value variable has eleven # characters and no bracketed part. Apart from the
        // three-character ###, it is the only plain run of # in the mask.
        screen.add(new JamScreenEditorItemTextVariable("",                    // id
                "###########" + "^" +                                // value^home
                        "Stag Sans Light" + "^" +                            // family
                        "18" + "^" +                                    // size
                        "0" + "^" +                                    // style
                        "0" + "^" +                                    // x
                        "1" + "^" +                                    // y
                        "3" + "^" +                                    // vector
                        "0" + "^" +                                    // fillProportion
                        "86" + "^" +                                    // foregroundColor
                        "151" + "^" +                                    // backgroundColor
                        "NL_Grilla_DatoTipo2" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                    // align
                        "0" + "^" +                                    // ghost
                        "0" + "^" +                                    // layer
                        "0" + "^" +
                        "0"                                            // ignoreInput
                , "", // name
                "null", // event
                "null")); // property
        // This call binds Trans_PagoServicios.NumeroPantalla with the eleven-character pattern; a
        // change of length must edit this string and the item's first token together.
        screen.addVariable(new JamValidatorPicture(),                    // Validator
                Trans_PagoServicios.NumeroPantalla, // tipo de dato
                "###########",                           // patron
                0,                                        // formato
                "Trans_PagoServicios.NumeroPantalla"    // properties
        );
        // After the Recibo label come the receipt value and then the value bound to
        // Trans_PagoServicios.TipoOperacion.
        screen.add(new JamScreenEditorItemTextLine("",                    // id
                "PagoServicios_Recibo:Recibo:" + "^" +        // value^home
                        "Stag Sans Book" + "^" +                        // family
                        "18" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "PagoServicios_Recibo:Recibo:", // name
                "null", // event
                "null")); // property
        // This is the value for Trans_PagoServicios.NumRecibo, the second of the three #[10]#
        // items.
        screen.add(new JamScreenEditorItemTextVariable("",                // id
                "#[10]#" + "^" +                        // value^home
                        "Stag Sans Light" + "^" +                    // family
                        "18" + "^" +                            // size
                        "0" + "^" +                            // style
                        "0" + "^" +                            // x
                        "1" + "^" +                            // y
                        "3" + "^" +                            // vector
                        "0" + "^" +                            // fillProportion
                        "86" + "^" +                            // foregroundColor
                        "151" + "^" +                            // backgroundColor
                        "NL_Grilla_DatoTipo2" + "^" +        // bordeWidth
                        "-1" + "^" +                            // borderHeight
                        "0" + "^" +                            // align
                        "0" + "^" +                            // ghost
                        "0" + "^" +                            // layer
                        "0" + "^" +
                        "0"                                    // ignoreInput
                , "", // name
                "null", // event
                "null")); // property
        // This call binds NumRecibo. Its pattern is textually equal to those for Empresa and
        // FechaEmision, yet each is a separate literal, so changing one does not change the
        // others.
        screen.addVariable(new JamValidatorPicture(),                    // Validator
                Trans_PagoServicios.NumRecibo, // tipo de dato
                "#[10]#",                               // patron
                0,                                        // formato
                "Trans_PagoServicios.NumRecibo"        // properties
        );
        // This value uses #[40]#, the only use of that pattern, and is added after the Recibo pair
        // rather than next to the Tipo de Operación label.
        screen.add(new JamScreenEditorItemTextVariable("",                // id
                "#[40]#" + "^" +                            // value^home
                        "Stag Sans Light" + "^" +                        // family
                        "18" + "^" +                                // size
                        "0" + "^" +                                // style
                        "0" + "^" +                                // x
                        "1" + "^" +                                // y
                        "3" + "^" +                                // vector
                        "0" + "^" +                                // fillProportion
                        "86" + "^" +                                // foregroundColor
                        "151" + "^" +                                // backgroundColor
                        "NL_Grilla_DatoTipo2" + "^" +        // bordeWidth
                        "-1" + "^" +                                // borderHeight
                        "0" + "^" +                                // align
                        "0" + "^" +                                // ghost
                        "0" + "^" +                                // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "", // name
                "null", // event
                "null")); // property
        // This call binds Trans_PagoServicios.TipoOperacion. It and the item above are the last
        // spread-out pair before the compact calls near the end.
        screen.addVariable(new JamValidatorPicture(),                    // Validator
                Trans_PagoServicios.TipoOperacion, // tipo de dato
                "#[40]#",                               // patron
                0,                                        // formato
                "Trans_PagoServicios.TipoOperacion"    // properties
        );
        // Like Comision_Literal, the Fecha de vencimiento label ends its key:text string with a
        // space, kept in both copies. No value item follows it directly; the next call adds
        // another label.
        screen.add(new JamScreenEditorItemTextLine("",                            // id
                "PagoServicios_FechaVenc:Fecha de vencimiento: " + "^" +    // value^home
                        "Stag Sans Book" + "^" +                                // family
                        "18" + "^" +                                        // size
                        "0" + "^" +                                        // style
                        "0" + "^" +                                        // x
                        "1" + "^" +                                        // y
                        "3" + "^" +                                        // vector
                        "0" + "^" +                                        // fillProportion
                        "86" + "^" +                                        // foregroundColor
                        "151" + "^" +                                        // backgroundColor
                        "NL_Grilla_DatoTipo1" + "^" +            // bordeWidth
                        "-1" + "^" +                                    // borderHeight
                        "0" + "^" +                                        // align
                        "0" + "^" +                                        // ghost
                        "0" + "^" +                                        // layer
                        "0" + "^" +
                        "0"                                        // ignoreInput
                , "PagoServicios_FechaVenc:Fecha de vencimiento: ", // name
                "null", // event
                "null")); // property
        // In this compact label keyed RecargaPrepago_ImporteCargado, key and text are split across
        // a concatenation. The joined first token still equals the name argument exactly.
        screen.add(new JamScreenEditorItemTextLine("", "RecargaPrepago_ImporteCargado:" +
                "Importe Cargado:" + "^" + "Stag Sans Book" + "^" + "18" + "^" + "0" + "^" +
                "0" + "^" + "1" + "^" + "3" + "^" + "0" + "^" + "86" + "^" + "151" + "^" +
                "NL_Grilla_DatoTipo1" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" +
                "^" + "0", "RecargaPrepago_ImporteCargado:Importe Cargado:", "null", "null"));
        // This one-line empty text variable is bound next to Host_Recepcion.ImporteCtaCargo and
        // has the same five arguments as the commented empty variables.
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // This is the third of the four JamValidatorFNumber bindings, again with an empty pattern
        // and formato 0.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0,
                "Host_Recepcion.ImporteCtaCargo");
        // This second one-line empty variable is followed immediately by the tipoCambioCargo
        // binding, and both come before the Tipo de Cambio label.
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // This is the last number binding; like Importe and ImporteCtaCargo, it leaves the pattern
        // empty.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0,
                "Host_Recepcion.tipoCambioCargo");
        // Tipo de Cambio is the final text line, added after the two Host_Recepcion amounts rather
        // than before them.
        screen.add(new JamScreenEditorItemTextLine("", "TipoCambio:" +
                "Tipo de Cambio:" + "^" + "Stag Sans Book" + "^" + "18" + "^" + "0" + "^" +
                "0" + "^" + "1" + "^" + "3" + "^" + "0" + "^" + "86" + "^" + "151" + "^" +
                "NL_Grilla_DatoTipo1" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" +
                "^" + "0", "TipoCambio:Tipo de Cambio:", "null", "null"));
        // This third #[10]# value, for Trans_PagoServicios.FechaEmision, is bound through a
        // picture validator, not JamValidatorDate as Global.FechaSistema is.
        screen.add(new JamScreenEditorItemTextVariable("", "#[10]#" + "^" + "Stag Sans Light" + "^" + "18"
                + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0" + "^" + "86" + "^" + "151" +
                "^" + "NL_Grilla_DatoTipo2" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0"
                + "^" + "0", "", "null", "null"));
        // This call binds FechaEmision through the picture validator with #[10]#, matching the
        // item above.
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.FechaEmision,
                "#[10]#", 0, "Trans_PagoServicios.FechaEmision");
        // This final value variable reuses the ### picture of the SignoMoneda item.
        screen.add(new JamScreenEditorItemTextVariable("", "###" + "^" + "Stag Sans Light" + "^" + "18"
                + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0" + "^" + "86" + "^" + "151" +
                "^" + "NL_Grilla_DatoTipo2" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0"
                + "^" + "0", "", "null", "null"));
        // This is the last of the nineteen addVariable calls, so every binding is made before show
        // runs.
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo,
                "###", 0, "Host_Recepcion.MonedaCtaCargo");

        // The switch has no case labels, only default, so language 0, language 7 or any negative
        // value all reach the same show call. A language-specific screen would need a case ahead
        // of default.
        switch (language) {
            default:
                // show runs once, after all forty-five add calls and nineteen addVariable calls,
                // and nothing is added after it.
                screen.show();             //print the current screen
        }
    }

    /**
     * Esta máscara no lee datos.
     *
     * @param screen pantalla de la máscara.
     */
    public void getInput(JamServiceScreen screen) {

    }

    /**
     * Esta máscara no lee datos.
     *
     * @param screen      pantalla de la máscara.
     * @param fieldToRead campo que se lee.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {

    }

}
