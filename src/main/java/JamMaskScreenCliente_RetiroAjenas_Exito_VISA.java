/*
 * Lays out a receipt-style withdrawal screen. Its labels cover withdrawing with or without a
 * voucher, operation type, commission, cash, exchange rate, total charged, date and conversion
 * rate. execute resets the JamServiceScreen, adds image, text-area, text-line and text-variable
 * items in a fixed order, then shows it. Most addVariable calls come straight after a
 * text-variable item and bind a program value from Global, Trans_Retiro, Trans_Ajenas or
 * Host_Recepcion, with a validator, a picture and a name string. The one for
 * Global.ImagenOperacion follows an image item instead. The language switch adds nothing, and both
 * getInput overloads are empty, so execute is the only method with an effect.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * The screen's content comes entirely from execute, and nothing is kept between calls apart from
 * the static logger.
 */
public class JamMaskScreenCliente_RetiroAjenas_Exito_VISA extends JamMaskScreen {
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * The language argument reaches only the switch near the end, so the same items are added
   * whatever its value.
   */
  public void execute(JamServiceScreen screen, int language)
  {
    // The reset and the empty properties call both run before the first add, so every item below
    // is added after them.
    screen.clear();
    screen.properties("");

// The options here are the literal text "null", not a Java null, and the format string is empty.
// The same holds for the other empty image item further down.
screen.add(new JamScreenEditorItemImage(
"",//id
"",//file//highlight//options//x//y//xAlternativa//yAlternativa

"null",
"null",
"null"
));

screen.add(new JamScreenEditorItemImage(
"",//id
"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa

"null",
"null",
"null"
));

// Label strings put an identifier before the first colon and the display text after it, e.g.
// Ajenas_Retirar_Con_Voucher then "Retirar con voucher".
screen.add(new JamScreenEditorItemTextArea(
"",//id
" ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^1",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_Retirar_Con_Voucher:Retirar con voucher",
"null",
"null"
));

screen.add(new JamScreenEditorItemImage(
"",//id
"IM_Grilla7_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2",//file//highlight//options//x//y//xAlternativa//yAlternativa

"null",
"null",
"null"
));

// The six text lines below share one font, size and style name and differ only in their label,
// giving a column of captions for the values bound further down.
screen.add(new JamScreenEditorItemTextLine(
"",//id
"Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Tipo_Operacion:Tipo de Operaci\u00f3n:",//left//datatype//option//max//variable//format//align//default//justify
"null",
"null"
));

screen.add(new JamScreenEditorItemTextLine(
"",//id
"Ajenas_Comision_Operacion:Comisi\u00f3n por operaci\u00f3n:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_Comision_Operacion:Comisi\u00f3n por operaci\u00f3n:",//left//datatype//option//max//variable//format//align//default//justify
"null",
"null"
));

screen.add(new JamScreenEditorItemTextLine(
"",//id
"Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_Efectivo_a_Retirar:Efectivo a retirar:",//left//datatype//option//max//variable//format//align//default//justify
"null",
"null"
));

screen.add(new JamScreenEditorItemTextLine(
"",//id
"Ajenas_ToolTip_ER:Tipo de cambio:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_ToolTip_ER:Tipo de cambio:",//left//datatype//option//max//variable//format//align//default//justify
"null",
"null"
));

screen.add(new JamScreenEditorItemTextLine(
"",//id
"Ajenas_ToolTip_Amount:Total a cargar:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_ToolTip_Amount:Total a cargar:",//left//datatype//option//max//variable//format//align//default//justify
"null",
"null"
));

screen.add(new JamScreenEditorItemTextLine(
"",//id
"Fecha:Fecha:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Fecha:Fecha:",//left//datatype//option//max//variable//format//align//default//justify
"null",
"null"
));

// This item's format is empty, yet the date bound next still carries its own picture.
screen.add(new JamScreenEditorItemTextVariable(
"",//id
"",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

// The system date is checked and shown through the DD/MM/YYYY picture, so a date prints as
// two-digit day, two-digit month and four-digit year separated by slashes.
screen.addVariable(new JamValidatorDate(),

  Global.FechaSistema,//variablein
  "DD/MM/YYYY",//picture
  0,
  "Global.FechaSistema"//mascara//in//out
  );

// This button text uses the style NL_TBoton, while the with-voucher and balance texts use
// NL_TBotonTactil.
screen.add(new JamScreenEditorItemTextArea(
"",//id
" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_Retirar_Sin_Voucher:Retirar sin voucher",
"null",
"null"
));

// The picture in this item's format string is the same one passed to addVariable right below. The
// later pictured fields keep the same match.
screen.add(new JamScreenEditorItemTextVariable(
"",//id
"################################^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

screen.addVariable(new JamValidatorPicture(),

  Global.Operacion,//variablein
  "################################",//picture
  0,
  "Global.Operacion"//mascara//in//out
  );

screen.add(new JamScreenEditorItemTextVariable(
"",//id
"",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

// The amount is bound with the ANumber validator and an empty picture, while the commission below
// uses FNumber, also with an empty picture.
screen.addVariable(new JamValidatorANumber(),

  Trans_Retiro.Importe,//variablein
  "",//picture
  0,
  "Trans_Retiro.Importe"//mascara//in//out
  );

screen.add(new JamScreenEditorItemTextVariable(
"",//id
"",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

screen.addVariable(new JamValidatorFNumber(),

  Host_Recepcion.ComisionReciboDCC,//variablein
  "",//picture
  0,
  "Host_Recepcion.ComisionReciboDCC"//mascara//in//out
  );

// Both three-place pictures, for the commission currency and the currency sign, use a different
// alignment field from the wider text fields.
screen.add(new JamScreenEditorItemTextVariable(
"",//id
"###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

screen.addVariable(new JamValidatorPicture(),

  Global.MonedaComision,//variablein
  "###",//picture
  0,
  "Global.MonedaComision"//mascara//in//out
  );

screen.add(new JamScreenEditorItemTextVariable(
"",//id
"###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

screen.addVariable(new JamValidatorPicture(),

  Trans_Retiro.SignoMoneda,//variablein
  "###",//picture
  0,
  "SignoMoneda"//mascara//in//out
  );

screen.add(new JamScreenEditorItemTextVariable(
"",//id
"#[40]#^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

screen.addVariable(new JamValidatorPicture(),

  Trans_Ajenas.literalTipoCambio,//variablein
  "#[40]#",//picture
  0,
  "Trans_Ajenas.literalTipoCambio"//mascara//in//out
  );

screen.add(new JamScreenEditorItemTextVariable(
"",//id
"#[40]#^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

screen.addVariable(new JamValidatorPicture(),

  Trans_Ajenas.literalTotalDCC,//variablein
  "#[40]#" ,//picture
  0,
  "Trans_Ajenas.literalTotalDCC"//mascara//in//out
  );

// This caption's style field is <None>, unlike the other captions, which use
// NL_Grilla_DatoTipo1G_Ajenas.
screen.add(new JamScreenEditorItemTextLine(
"",//id
"Ajenas_ToolTip_Markup:Tasa de conversi\u00f3n:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_ToolTip_Markup:Tasa de conversi\u00f3n:",//left//datatype//option//max//variable//format//align//default//justify
"null",
"null"
));

screen.add(new JamScreenEditorItemTextVariable(
"",//id
"990.00%^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

// The conversion rate goes through FNumber with a percent picture, so it is printed as a number
// followed by a percent sign.
screen.addVariable(new JamValidatorFNumber(),

  Host_Recepcion.TasaConversion,//variablein
  "990.00%",//picture
  0,
  "MarkupAux"//mascara//in//out
  );

screen.add(new JamScreenEditorItemImage(
"",//id
"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa

"null",
"null",
"null"
));

screen.add(new JamScreenEditorItemTextArea(
"",//id
" ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^1",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Consultas_Ajenas:Consultar saldo",
"null",
"null"
));

screen.add(new JamScreenEditorItemImage(
"",//id
"",//file//highlight//options//x//y//xAlternativa//yAlternativa

"null",
"null",
"null"
));

// The fourth argument is false rather than 0, so Java resolves this to an addVariable overload
// taking a boolean there. The binding also follows an image item, not a text-variable item.
screen.addVariable(new JamValidatorPicture(),

  Global.ImagenOperacion,//variablein
  "#[999]#",//picture
  false,
  "Global.ImagenOperacion"//mascara//in//out
  );

// The header title text is bound just below to Global.OperacionCabecera.
screen.add(new JamScreenEditorItemTextVariable(
"",//id
"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"",
"null",
"null"
));

screen.addVariable(new JamValidatorPicture(),

  Global.OperacionCabecera,//variablein
  "#[70]#",//picture
  0,
  "Global.OperacionCabecera"//mascara//in//out
  );

screen.add(new JamScreenEditorItemImage(
"",//id
"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa

"null",
"null",
"null"
));

screen.add(new JamScreenEditorItemTextArea(
"",//id
" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",//file//highlight//options//x//y//xAlternativa//yAlternativa
"Ajenas_Exito:Constancia de la operaci\u00f3n",
"null",
"null"
));

    // Both cases only break, and any other value skips the switch, so every language reaches show
    // with identical items.
    switch (language) {
    case Global.CASTELLANO:

        break;

    case Global.PORTUGUES:

         break;
    }

//Ya escribimos toda la m\u00e1scara, ahora la mostramos.
screen.show();

  }

/**
 * The body is empty, so a call reads nothing from the screen and changes no value.
 */
public void getInput(JamServiceScreen screen)
{
}

/**
 * This overload ignores fieldToRead and, like the one above, does nothing.
 */
public void getInput(JamServiceScreen screen,
                             String fieldToRead
                             )
{
}

}
