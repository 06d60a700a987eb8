/*
 * Builds one fixed screen of loan conditions on the JamServiceScreen it is given. It clears the
 * screen and adds a hard-coded sequence of image, text-line, text-area and text-variable items,
 * each styled by a caret-separated string literal. It binds three fields to picture masks and then
 * shows the screen. All wording is literal text, so changing a label, a rate or a fee means
 * editing this method: the penalty and insurance texts, the ITF note, the statement fee, the step
 * labels and the Continuar and Regresar buttons. Both getInput methods have empty bodies, so
 * nothing is read back from the screen here.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Prestamo_Condiciones1 extends JamMaskScreen {
  private static Logger	DtgJamLog = Logger.getLogger("ApplExceptions");
  
  /**
   * Calls clear, properties, every add and addVariable, and show on the given screen in that
   * order. The language argument is used only by the switch at the end, and no item depends on it.
   */
  public void execute(JamServiceScreen screen, int language ) {
    screen.clear();
    screen.properties( "" );
    screen.add( new JamScreenEditorItemImage( 	"", "", "null", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", "", "Boton_Continuar:Continuar", "null", "null" ) );
    screen.add( new JamScreenEditorItemImage( 	"", "IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
    // Each text item's third argument has the form name:text. Here, as in the other text areas,
    // the name and the wording sit in one literal.
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Light^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Prestamo_CondicionesPenalidad:Penalidad por incumplimiento de pago: ", "null", "null" ) );
    // The insurance text holds three \n escapes inside one literal, giving four lines: the
    // premium, the insurer's name and the two policy numbers for soles and dollars.
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Light^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "Prestamo_CondicionesSeguro:Prima : Incluida en el cronograma de pagos que recibirás.\nNombre de la Compañía: Rímac Seguros y Reaseguros\nPóliza en S/ : 51433910\nPóliza en US$: 51433950", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextVariable( 	"", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null" ) );
    // Binds Global.Operacion with the same #[30]# picture string that the text-variable item just
    // added declares. The last argument spells the field's name as a string, so it has to be
    // changed by hand if the field is renamed.
    screen.addVariable( new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
    screen.add( new JamScreenEditorItemTextVariable( 	"", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null" ) );
    // Same pairing for Tarjeta_Pista1.TitularPantalla, reusing the #[50]# picture of the item
    // added just before.
    screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla , "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
    screen.add( new JamScreenEditorItemImage( 	"", "", "null", "null", "null" ) );
    // Passes false instead of an int as the fourth argument, so Java selects a different
    // addVariable overload than the two calls above. No text-variable item added in this method
    // uses the #[999]# picture.
    screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Prestamo_CondicionesLiteral1:Condiciones comerciales de tu préstamo", "null", "null" ) );
    screen.add( new JamScreenEditorItemImage( 	"", "", "null", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", "", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Book^20^0^0^1^3^191^191^191^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso5:Confirmación", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", "", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", "", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso1:Confirmación de datos", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Book^20^0^0^1^3^90^194^255^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso2:Cuota Mensual", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", "", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Book^20^1^0^1^3^6^56^116^<None>^-1^0^0^0^1^0", "Prestamo_Menu_Paso4:Cuenta y Condiciones", "null", "null" ) );
    screen.add( new JamScreenEditorItemImage( 	"", "", "null", "null", "null" ) );
    screen.add( new JamScreenEditorItemImage( 	"", "", "null", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Regresar:Regresar", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Light^22^0^0^1^3^9^79^164^<None>^-1^0^0^0^0^0", "", "null", "null" ) );
    screen.add( new JamScreenEditorItemImage( 	"", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", ".^StagSans-Bold^32^1^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", ".^StagSans-Bold^32^1^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", ".^StagSans-Bold^32^1^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ) );
    // The ITF rate 0.005% is part of the literal and is not computed, so a change in the rate is
    // made in this string.
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Light^22^0^0^1^1^9^79^164^<None>^-1^0^0^0^1^0", "Prestamo_Nota3:Las operaciones que se efectúen en función del préstamo estarán afectas al ITF:\n0.005% y a los tributos según disposiciones legales.", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", ".^StagSans-Bold^32^1^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ) );
    // The monthly fee S/10.00 / US$3.00 is likewise fixed text, with both currencies in one
    // string.
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Light^22^0^0^1^1^9^79^164^<None>^-1^0^0^0^1^0", "Prestamo_EnvioEstado:En caso solicites el envío de estado de cuenta físico tendrá un costo mensual de S/10.00  / US$3.00", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", ".^StagSans-Bold^32^1^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextArea( 	"", " ^StagSans-Light^22^0^0^1^1^9^79^164^<None>^-1^0^0^0^1^0", "Prestamo_Nota4:Existen comisiones transversales que están publicadas en las oficinas del Banco o\nen", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", ".^StagSans-Bold^32^1^0^3^3^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null" ) );
    screen.add( new JamScreenEditorItemTextLine( 	"", "", "", "null", "null" ) );
    // The switch has only a default label, so every language value, for example 0 or 1, reaches
    // show(). The screen is therefore shown once per execute call, whatever language is passed.
    switch( language ) {
      default:
        screen.show();
    }
  }
  /**
   * The body is empty, so calling it reads nothing and leaves the bound fields unchanged.
   */
  public void getInput(JamServiceScreen screen){
  }
  /**
   * Also empty, so the fieldToRead argument has no effect.
   */
  public void getInput(JamServiceScreen screen, String fieldToRead){
  }
}
