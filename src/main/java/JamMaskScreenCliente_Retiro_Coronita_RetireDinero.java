/*
 * Builds a screen telling the customer to take their cash and that the operation is finished.
 * execute clears the screen, sets an empty property string and adds a title, an animated bill
 * image and a finished line. It then adds the footer with the phone-banking and ATM-number labels
 * and shows the result. Global.IdCajero is the only bound value, and both getInput overloads are
 * empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_RetireDinero extends JamMaskScreen
{

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * The steps run in this order: clear, fixed items, the ATM-number binding, then show. Unlike the
   * amount screen, no line depends on lang.
   */
  public void execute(JamServiceScreen screen, int lang)
  {
  screen.clear();
  
  //Seteamos propiedades
  screen.properties("");
  
  //Titulo
  screen.add(new JamScreenEditorItemTextArea(""," ^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255","Retira_TuEfectivo_Coronita:Retira tu efectivo","null","null"));
  
  //animacion
  screen.add(new JamScreenEditorItemImage("","Gif_Billete_Coronita.gif^?Images^0^0^1^100^0^-1^0^0^null^1^0","null","null","null"));
  
  //operacion finalizada
  screen.add(new JamScreenEditorItemTextLine("","Operacion_Finalizada_Coronita:Operación finalizada^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255","Operacion_Finalizada_Coronita:Operación finalizada","null","null"));
  
  //Atm por Telefono
  screen.add(new JamScreenEditorItemTextLine("","","Cabecera_LiteralBanca:Banca por Teléfono","null","null"));
  //Numero de cajero
  screen.add(new JamScreenEditorItemTextLine("","","Cabecera_LiteralCajero:Número de cajero","null","null"));
  //Micajero
  screen.add(new JamScreenEditorItemTextVariable("","####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255","","null","null"));
  // Binds Global.IdCajero with the #### picture of the text variable just above, followed by one
  // empty text line.
  screen.addVariable(new JamValidatorPicture(),Global.IdCajero,"####",0,"TxtVar_Cajero_Coronita");
  screen.add(new JamScreenEditorItemTextLine("","","","null","null"));
  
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
