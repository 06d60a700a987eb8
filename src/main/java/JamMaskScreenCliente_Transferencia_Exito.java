/*
 * Builds and shows a fixed confirmation screen for a completed transfer. execute clears the screen
 * service, adds a long ordered run of text, image and variable items, and ends by showing it. Each
 * variable item is followed right away by an addVariable call that binds a field from
 * Host_Recepcion, Trans_Cuentas, Trans_Transferencia, Tarjeta_Pista1 or Global under the same
 * picture. The commission, charged amount and tax use JamValidatorFNumber, and every other binding
 * uses JamValidatorPicture. Both getInput overloads read nothing, so the screen only displays
 * values that earlier steps left in those shared static fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Keeps no per-instance state: everything execute needs comes from the screen argument and from
 * static fields of other classes, so one instance can serve any number of calls.
 */
public class JamMaskScreenCliente_Transferencia_Exito extends JamMaskScreen {
    /**
     * Static logger under the category name ApplExceptions, shared by every instance of this
     * class.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Show method
     * 
     */
    public void execute(JamServiceScreen screen, int language) {
        // Starts from a cleared screen so the layout is rebuilt in full on every call. The add and
        // addVariable calls below then run in one fixed order, and that order is the whole
        // sequence the service receives.
        screen.clear();
        screen.properties("");
        // Each item's second argument is a caret-separated spec whose first field is the text or
        // picture to show, here a single space. For labels the third argument usually repeats that
        // first field as a key:text pair, as the next item does with PorFavor:por favor.
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light" + "^" + "48" + "^" + "1" + "^" + "0" + "^" + "1" + "^" + "2" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "<None>" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("","PorFavor:por favor.^Stag Sans Light" + "^" + "36" + "^" + "1" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "163" + "^" + "227" + "^" + "<None>" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "PorFavor:por favor.", "null", "null"));
        // Unlike the neighbouring labels, the third argument here is <None> rather than a copy of
        // the spec's leading text.
        screen.add(new JamScreenEditorItemTextLine("","_______________________^Stag Sans Light" + "^" + "25" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_IndicadorAccion" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "<None>", "null", "null"));
        // Image specs use the same caret layout, with an image file name as the first field
        // instead of display text.
        screen.add(new JamScreenEditorItemImage("","IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0", 
                                                         "null", "null", "null"));
        // Image item with an empty spec. Several more of these appear further down between the
        // populated items.
        screen.add(new JamScreenEditorItemImage("","", 
                                                         "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("","Campania_Exito_Recuerda:¡Recuerda que ya estas participando en el sorteo!^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "3" + "^" + "3" + "^" + "255"  + "^" + "255" + "^" + "255" + "^" + "<None>" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Campania_Exito_Recuerda:¡Recuerda que ya estas participando en el sorteo!", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book" + "^" + "27" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_IndicadorAccionBold" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Op_Exitosa:Operación realizada con éxito", "null", "null"));
        screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
                                                         "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("","IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", 
                                                         "null", "null", "null"));
        // Variable item whose spec starts with the picture 990. 00. The addVariable call right
        // after passes the same picture, so keep the two in step when either is edited.
        screen.add(new JamScreenEditorItemTextVariable("","990. 00^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo1G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // The commission amount goes through the number validator. The last argument is a label
        // that repeats the bound field's qualified name, and this is the form every binding uses
        // except the final one.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
        screen.add(new JamScreenEditorItemTextLine("","Cargo:Cargo:^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo1G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Cargo:Cargo:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo1G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // The source account is formatted by a picture of 18 placeholders grouped 4, 4 and 10,
        // matching the item added just before.
        screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
        screen.add(new JamScreenEditorItemTextLine("","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo1G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("","#### #### ##########^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // The destination account reuses exactly the same 4-4-10 picture as the source account, so
        // both numbers line up the same way.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentaSeleccionadaDestino, "#### #### ##########", 0, "Trans_Transferencia.cuentaSeleccionadaDestino");
        screen.add(new JamScreenEditorItemTextLine("","Transferencia_ImporteTransferido:Importe transferido:^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo1G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Transferencia_ImporteTransferido:Importe transferido:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("","#########################################^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // The beneficiary is bound to a single long run of placeholders, the same picture that
        // opens the preceding item's spec.
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");
        // This variable item has an empty spec, and the amount bound after it also gets an empty
        // picture. This differs from the other number binding above, which carries 990. 00 in both
        // places.
        screen.add(new JamScreenEditorItemTextVariable("","", 
                                                        "", "null", "null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // Currency code of the charged account, shown through a three-placeholder picture.
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
        screen.add(new JamScreenEditorItemTextVariable("","#[7]#^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // Bracketed pictures such as #[7]# have a different form from the repeated-# pictures
        // above. Here the picture passed again equals the first field of the preceding item.
        screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
        screen.add(new JamScreenEditorItemTextLine("","Moneda:Moneda:^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo1G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "Moneda:Moneda:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[8]#^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // Bound with the #[8]# picture that opens the preceding item, following the same pairing
        // rule.
        screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
        // The spec's leading text is ITF:ITF:, but the third argument is empty. This label is the
        // exception to the usual copy.
        screen.add(new JamScreenEditorItemTextLine("","ITF:ITF:^Stag Sans Book" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo1G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                   "", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("","", 
                                                        "", "null", "null"));
        // The tax amount goes through the number validator with an empty picture, just like the
        // charged amount bound before it.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");
        screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Light" + "^" + "20" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_Grilla_DatoTipo2G" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // Host_Recepcion.MonedaCtaCargo is bound a second time with the same ### picture. This
        // time it feeds the currency item placed after the tax amount, so the same field appears
        // twice on the screen.
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
        screen.add(new JamScreenEditorItemImage("","", 
                                                         "null", "null", "null"));
        // A text area whose text comes from the Boton_Imprimir key. The last field of its spec is
        // 1, whereas the other text specs end in 0.
        screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book" + "^" + "23" + "^" + "0" + "^" + "0" + "^" + "1" + "^" + "3" + "^" + "255"  + "^" + "255" + "^" + "255" + "^" + "NL_TBoton" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "1" + "", 
                                                   "Boton_Imprimir:Imprimir voucher", "null", "null"));
        screen.add(new JamScreenEditorItemImage("","", 
                                                         "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("","", 
                                                         "null", "null", "null"));
        // A text line with an empty spec that carries its text only in the third argument, through
        // the Tecla_Finalizar2 key.
        screen.add(new JamScreenEditorItemTextLine("","", 
                                                   "Tecla_Finalizar2:Finalizar", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light" + "^" + "18" + "^" + "0" + "^" + "0" + "^" + "2" + "^" + "3" + "^" + "0"  + "^" + "94" + "^" + "168" + "^" + "<None>" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // The cardholder name from Tarjeta_Pista1 fills the #[60]# item added just before.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book" + "^" + "18" + "^" + "1" + "^" + "0" + "^" + "2" + "^" + "3" + "^" + "0"  + "^" + "86" + "^" + "151" + "^" + "NL_TituloCabecera" + "^" + "-1" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "^" + "0" + "", 
                                                        "", "null", "null"));
        // The operation title in Global.OperacionCabecera fills the #[70]# header item.
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("","", 
                                                         "null", "null", "null"));
        // Follows an image item rather than a text variable and passes false, which selects the
        // addVariable overload that takes a boolean. Its label, ImagenOperacion, also drops the
        // Class.field form the other bindings use.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        // The switch has only a default branch. Every language value therefore shows the same
        // layout, and show runs only after all items and bindings have been added.
        switch (language)
        {
            default:
                screen.show();
        }
    }

    /**
     * Returns without touching the screen, so calling it after execute leaves every bound field as
     * it was.
     */
    public void getInput(JamServiceScreen screen) { // No fields to get.
    }

    /**
     * The field name passed in is ignored, and any field requested gives the same result as the
     * overload above: nothing is read.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) { // No fields to get.
    }


}
