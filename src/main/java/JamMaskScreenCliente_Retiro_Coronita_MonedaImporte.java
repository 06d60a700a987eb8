/*
 * Builds the cash-withdrawal amount screen. execute clears the screen and applies one property
 * string. It then adds a fixed sequence of image, text-line, text-area and text-variable items,
 * binding values from the shared static fields of Trans_Retiro, Trans_Cuentas, Trans_Consultas,
 * Global and Menus to some of them through picture validators. It appends one trailing line that
 * depends on the language and finally shows the screen. Everything displayed is read from those
 * shared fields at the moment execute runs, and both getInput overloads have empty bodies.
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
 * The layout is fixed in code, so each call to execute rebuilds the same item list. Only the bound
 * field values and the trailing line chosen by lang change.
 */
public class JamMaskScreenCliente_Retiro_Coronita_MonedaImporte extends JamMaskScreen
{

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  /**
   * Items are added strictly in source order. Each addVariable call comes right after the item
   * whose picture string it repeats, such as #[50]# for the bill counter, so any reordering should
   * move each pair together.
   */
  public void execute(JamServiceScreen screen, int lang)
  {
  // This runs before any item is added, so everything added below starts from a cleared screen.
  screen.clear();
  
  //Seteamos propiedades
  screen.properties("null^?Images^Fondo_CoreBlue.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F1, F2, F3, F4, F5, F6, F8^30^1");
  
  //Boton
  screen.add(new JamScreenEditorItemImage("","Btn_Secundario_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^1","null","null","null"));
  // Five identical On button images follow the single Off one, and they differ from it only in the
  // last caret-separated field.
  screen.add(new JamScreenEditorItemImage("","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","Btn_Secundario_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
  
  //Titulo
  screen.add(new JamScreenEditorItemTextLine("","Retiro_Opcion_RetirarEfectivo:Retirar efectivo^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_RetirarEfectivo:Retirar efectivo","null","null"));
  
  //Sinicono
  screen.add(new JamScreenEditorItemImage("","","null","null","null"));
   
   //Boton
   screen.add(new JamScreenEditorItemTextArea(""," ^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^1^255","Retiro_Opcion_Volver:Volver","null","null"));
   
   //bannerCoronita
   screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
   
     screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null")); //texto para Random
   screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));//texto para Random
   
   //Icono datos billetes
     screen.add(new JamScreenEditorItemImage("","Img_CardContenidoDetalle_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
   // Two empty text lines with the <None> label follow the bill-details card image.
   screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
   screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
   
   //Icono realise uno clic
   screen.add(new JamScreenEditorItemImage("","","null","null","null"));
   
   //avisolimites
    screen.addVariable(new JamValidatorPicture(),Trans_Retiro.imagenLimiteMaximo,"#[999]#",false,"Img_AvisoLimites_Coronita");

   //etiqueta cantidad billetes
          //Billetes
          screen.add(new JamScreenEditorItemTextLine("","Billetes disponibles:^BentonSansBBVA Book Regular^16^0^0^3^3^18^18^18^Est_Book16Dark12_Coronita^-1^0^0^0^0^0^255","<None>","null","null"));

          //2 maximo
   screen.add(new JamScreenEditorItemTextVariable("","#[50]#^BentonSansBBVA Medium Regular^16^0^0^3^3^18^18^18^Est_Medium16Dark12_Coronita^-1^0^0^0^0^0^255","","null","null"));
   // Binds Global.contadorBilletes to the text variable just added, using the same #[50]# picture
   // and passing 0 where the image bindings pass false.
   screen.addVariable(new JamValidatorPicture(),Global.contadorBilletes,"#[50]#",0,"TxtVar_ContaforBilletes_Coronita");
   
//etiqueta cuenta seleccionada
          //3 cuenta seleccionada+
          screen.add(new JamScreenEditorItemTextVariable("","#[50]#^BentonSansBBVA Medium Regular^16^0^0^3^3^18^18^18^Est_Medium16Dark12_Coronita^-1^0^0^0^0^0^255","","null","null"));
   // The selected source-account literal follows the same pattern: a #[50]# text variable
   // immediately followed by its binding.
   screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.cuentaLiteralSeleccionadaOrigen,"#[50]#",0,"TxtVar_CuentaSeleccionada_Coronita");
   
   //Boton
   
          //BILLETE BOLIVARES
       //prioridad 1
       screen.add(new JamScreenEditorItemTextVariable("","#[10]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","","null","null"));
   // Entries 0, 1 and 2 of Trans_Retiro.LiteralImporte go to Txt_Boton_F1, F2 and F3 in that
   // order. The array must hold at least three entries, or the read of index 2 throws
   // ArrayIndexOutOfBoundsException.
   screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralImporte[0],"#[10]#",0,"Txt_Boton_F1");
   
       //prioridad 2
       screen.add(new JamScreenEditorItemTextVariable("","#[10]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","","null","null"));
   screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralImporte[1],"#[10]#",0,"Txt_Boton_F2");
   
       //prioridad 3
       screen.add(new JamScreenEditorItemTextVariable("","#[10]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","","null","null"));
   screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralImporte[2],"#[10]#",0,"Txt_Boton_F3");
   
              //Boton
       screen.add(new JamScreenEditorItemTextArea(""," ^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255","Retiro_Opcion_VerSaldo:Ver saldo","null","null"));
   screen.add(new JamScreenEditorItemTextArea(""," ^BentonSansBBVA Medium Regular^24^0^0^1^1^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^1^255","Retiro_Opcion_Cambiar:Cambiar","null","null"));
   screen.add(new JamScreenEditorItemTextArea(""," ^BentonSansBBVA Medium Regular^16^0^0^1^2^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255","Retiro_Opcion_CambiarDatos:Cuenta o moneda","null","null"));
            
   //Saldo ver saldo
          screen.add(new JamScreenEditorItemTextVariable("","#[20]#^BentonSansBBVA Medium Regular^18^0^0^3^2^18^18^18^Est_Medium18Dark12_Coronita^-1^0^0^0^0^0^255","","null","null"));
   // The balance from Trans_Consultas.saldoPorCuenta is bound with the #[20]# picture of the item
   // just added.
   screen.addVariable(new JamValidatorPicture(),Trans_Consultas.saldoPorCuenta,"#[20]#",0,"TxtVar_Saldo");
   
   //Icono de input calculadora
   screen.add(new JamScreenEditorItemImage("","","null","null","null"));
   // Image bindings pass false and the #[999]# picture instead of 0. This icon is read from index
   // 1 of Menus.iconoPantalla, while index 0 feeds the header icon further down.
   screen.addVariable(new JamValidatorPicture(), Menus.iconoPantalla[1],"#[999]#",false,"Img_InputImporte");
   
   //Boton de info de input
   screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));

   //espacio autoelimiante
   screen.add(new JamScreenEditorItemImage("","","null","null","null"));
   
     //icono cabecera
     screen.addVariable(new JamValidatorPicture(),Menus.iconoPantalla[0],"#[999]#",false,"Menus.iconoPantalla[0]");       
   
   //cabecera
          screen.add(new JamScreenEditorItemTextVariable("","#[100]#^BentonSansBBVA Book Regular^16^0^0^3^1^18^18^18^Est_Book16Dark12_Coronita^-1^0^0^0^0^0^255","","null","null"));
   screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[100]#",0,"Global.MultiLineaAPantalla[0]");
   
   //cabecera titulo mensaje
   screen.add(new JamScreenEditorItemTextVariable("","#[20]#^BentonSansBBVA Book Regular^24^0^0^1^2^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255","","null","null"));
   // The message title reads Menus.textoBoton[6], so that array needs at least seven entries.
   screen.addVariable(new JamValidatorPicture(),Menus.textoBoton[6],"#[20]#",0,"Menus.textoBoton[6]");
   
   
   
  //Atm por Telefono
  screen.add(new JamScreenEditorItemTextLine("","","Cabecera_LiteralBanca:Banca por Teléfono","null","null"));
  //Numero de cajero
  screen.add(new JamScreenEditorItemTextLine("","","Cabecera_LiteralCajero:Número de cajero","null","null"));
  //Micajero
  screen.add(new JamScreenEditorItemTextVariable("","####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","","null","null"));
  // Global.IdCajero uses the fixed #### picture of the item above, and an empty text line follows
  // it.
  screen.addVariable(new JamValidatorPicture(),Global.IdCajero,"####",0,"TxtVar_Cajero_Coronita");
  screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
  //Idiomas 1 a 8 no llevan linea extra
  switch(lang)
  {
    // For example, lang 3 falls into the empty case group and adds nothing. A lang of 0, 9 or any
    // negative value reaches default and appends one more <None> line, so the item count differs
    // by one.
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 8:
    break;
    default:
    screen.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
  }
  
  // The screen is shown only after every item and binding has been added, including the
  // language-dependent line.
  screen.show();
  }
  
  //Obtener la ayuda de la pantalla
  public void getInput(JamServiceScreen screen)
  {
  
  }
  
  //Obtener la ayuda de un control
  public void getInput(JamServiceScreen screen, String cont)
  {
  
  }
}
