/*
 * Builds a touch-screen page for paying bill receipts. It empties the screen service, then adds
 * layout items in a fixed order. Several of those items are bound to shared static values: the
 * cardholder title, the operation name and image, four receipt texts and three account texts.
 * Finally it displays the page. The content comes from those static fields at the moment execute
 * runs. The input methods do nothing, so this class handles no selection itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoRecaudos_Tactil_SeleccionRecibosCuenta2 extends JamMaskScreen
{
  /**
   * Logs under the shared "ApplExceptions" category rather than under this class's name.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  // interface functions
  public void execute(JamServiceScreen ss, int language) {
    // Clearing first removes items left from an earlier screen, so this one starts empty. The
    // properties call then passes an empty screen-level property string.
    ss.clear();
    ss.properties("");
    // Each text-variable item is followed directly by an addVariable call that supplies its value
    // and field name. The code keeps these pairs adjacent everywhere, so new items should go
    // outside the pairs.
    ss.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
    ss.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    // Image items with empty specs name no file but still take a position in the item sequence.
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#", false, "Global.ImagenOperacion");
    ss.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoRecaudos_SeleccionaRecibo:1. Selecciona el recibo a pagar","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    // Only receipts Recibos[0] to Recibos[3] are shown. Receipt 0 is separated from receipts 1 to
    // 3 by three image items.
    ss.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[0], "#[80]#",0,"TextoRecibo0");
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    ss.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[1], "#[80]#",0,"TextoRecibo1");
    ss.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    ss.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[2], "#[80]#",0,"TextoRecibo2");
    ss.add(new JamScreenEditorItemTextVariable("","#[80]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    ss.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Recibos[3], "#[80]#",0,"TextoRecibo3");
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
    ss.addVariable(new JamValidatorPicture(), Global.Operacion,"#[50]#", 0, "Global.Operacion");
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
    ss.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_CuentaTarjeta:Selecciona una cuenta o tarjeta","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    // Accounts are shown from Cuentas[3] to Cuentas[5], not from index 0. They use the #[50]#
    // picture, where receipts use #[80]#.
    ss.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[3], "#[50]#",0,"TextoCuenta3");
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    ss.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[4], "#[50]#",0,"TextoCuenta4");
    ss.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
    ss.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[5], "#[50]#",0,"TextoCuenta5");
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    // This item and the one at the Volver button are the only images that name a file. Each arrow
    // image sits next to a button label.
    ss.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    ss.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver","null","null"));
    ss.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
    ss.add(new JamScreenEditorItemImage("","","null","null","null"));
    // There is only a default branch, so every language value yields the same layout.
    switch (language) {
      default:
        break;
    }
    // Showing comes last so the screen appears only after all items and bindings are in place.
    ss.show();
  }
  /**
   * Both input overloads are empty, so nothing is read back from the screen's fields here.
   */
  public void getInput(JamServiceScreen ss) {}
  public void getInput(JamServiceScreen ss, String fieldToRead) {}



}
