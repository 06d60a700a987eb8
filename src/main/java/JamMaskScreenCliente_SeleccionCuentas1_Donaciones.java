/*
 * Builds a donation-flow screen that asks the user to pick a charge account, then displays it.
 * execute clears the given screen, adds images, labels and text fields in a fixed sequence, and
 * binds text fields to values from Trans_Cuentas, Tarjeta_Pista1 and Trans_Donaciones. It then
 * adds one extra image for language 2 and calls show. Both getInput overloads have empty bodies,
 * so no input is read back into those values.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_SeleccionCuentas1_Donaciones extends JamMaskScreen {
  /**
   * The logger is looked up by the name "ApplExceptions", so log4j returns the same instance to
   * every class that asks for that name.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  public void execute(JamServiceScreen screen, int language) {
    // clear comes before properties and every add, so each execute starts from its own item
    // sequence and does not build on items from an earlier call.
    screen.clear();
                        screen.properties("");
            			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			// Each text-variable item is followed directly by the addVariable call that binds it,
			// so keep each pair together when reordering.
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "" , "null" , "null" ));
			// The account slots are bound in the order 0, 3, 2, 1, 5, 4 rather than by index. Each
			// slot is tied to the item added just before it, so renumbering a slot changes which
			// on-screen field shows that account.
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[0],"#[50]#",0,"TextoCuenta0");
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "" , "null" , "null" ));
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[3],"#[50]#",0,"TextoCuenta3");
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "" , "null" , "null" ));
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[2],"#[50]#",0,"TextoCuenta2");
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "" , "null" , "null" ));
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[1],"#[50]#",0,"TextoCuenta1");
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "" , "null" , "null" ));
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[5],"#[50]#",0,"TextoCuenta5");
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "" , "null" , "null" ));
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.Cuentas[4],"#[50]#",0,"TextoCuenta4");
			// This image and the one at 49 are the only two in the file that get a file name.
			// Every other image item is added with empty arguments.
			screen.add(new JamScreenEditorItemImage( "" , "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			// Here the fourth argument is the boolean false, where the text bindings pass int 0,
			// so Java picks a different addVariable overload for these image variables. This one
			// also uses a wider "#[999]#" picture.
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenTecla,"#[999]#",false,"Trans_Cuentas.ImagenTecla");
			// The third argument pairs a key with display text, as in "Boton_MenuPrincipal:Menú
			// Principal". The label items below follow the same "key:text" form.
			screen.add(new JamScreenEditorItemTextArea( "" ," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "Boton_MenuPrincipal:Menú Principal" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.ImagenIcono,"#[999]#",false,"Trans_Cuentas.ImagenIcono");
			screen.add(new JamScreenEditorItemTextArea( "" ," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1" , "Boton_Mas_Cuentas:Más Cuentas" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextArea( "" ," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1" , "Seleccione_CuentaCargo:Selecciona la cuenta de cargo" , "null" , "null" ));
			screen.add(new JamScreenEditorItemImage( "" , "" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextLine( "" , "" , "Donaciones:Donaciones" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0" , "" , "null" , "null" ));
			// This binds the cardholder display value to the text-variable item just added. That
			// item uses a lighter font than the account fields.
			screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
			screen.add(new JamScreenEditorItemImage( "" , "IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextLine( "" , "" , "Donacion_Paso1:Campaña" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0" , "" , "null" , "null" ));
			screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
			screen.add(new JamScreenEditorItemTextLine( "" , "" , "Donacion_Paso4:Confirmar" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextLine( "" , "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0" , "Donacion_Paso5:Éxito" , "null" , "null" ));
			// "4." and "5." are literal step-number labels with "<None>" as their key. They sit
			// next to the Paso4 and Paso5 items, and "3." follows at 58.
			screen.add(new JamScreenEditorItemTextLine( "" , "4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0" , "<None>" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextLine( "" , "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0" , "<None>" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextLine( "" , "" , "Donacion_Paso2:Tipo de operación" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextLine( "" , "3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0" , "<None>" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextLine( "" , "Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0" , "Donacion_Paso3:Monto" , "null" , "null" ));
			screen.add(new JamScreenEditorItemTextVariable( "" , "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0" , "" , "null" , "null" ));
			// This is the last binding. tipoOperacion shares the "#[20]#" picture with
			// nombreCampania at 52.
			screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.tipoOperacion,"#[20]#",0,"Trans_Donaciones.tipoOperacion");
    // Language-specific extras: only language 2 adds an image
    switch (language){

// Languages 1 and 3, and any value outside 1 to 3, leave the item list exactly as built above.
case 1: break;
case 2: screen.add(new JamScreenEditorItemImage( "" , "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" , "null" , "null" , "null" )); break;
case 3: break;
}


    // show runs last, so the screen is displayed only after every item, including the optional
    // language image, has been added.
    screen.show();
  }
  /**
   * Both overloads do nothing, and fieldToRead is ignored, so the Trans_* fields keep whatever
   * values they held before the screen was shown.
   */
  public void getInput(JamServiceScreen screen) {
  }
  public void getInput(JamServiceScreen screen,String fieldToRead) {
  }
}
