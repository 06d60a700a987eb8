/*
 * Shows a processing screen. execute resets the input field, applies a property string and adds a
 * single spinner image before showing it; neither getInput overload does anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Coronita_MonedaImporte_Procesando extends JamMaskScreen
{

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  public void execute(JamServiceScreen screen, int lang)
  {
  // No clear call precedes the additions here, unlike the other screens; only the input field is
  // reset.
  screen.setInputFieldNull();
  
  //Seteamos propiedades
  screen.properties("null^?Images^Fondo_CoreBlue.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F1, F2, F3, F4, F5, F6, F7, F8^30^0");
  
  //Icono Procesando
   screen.add(new JamScreenEditorItemImage("","Gif_SpinnerLight_Coronita.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
  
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
