/*
 * Builds a screen on a JamServiceScreen from a fixed sequence of text, image and variable items,
 * then reads back one typed value. Unlike the Celular_2 screen, it shows telefonosPresentar
 * entries 0 and 1, and it registers its editable field under the name
 * "Trans_ActualizacionDatos.celularEditar". execute pre-fills that field from the shared static
 * Trans_ActualizacionDatos.celularEditar, and getInput stores the user's entry back into the same
 * field, so execute must run before getInput.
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
 * Title: JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Celular_3
 * Description: This Class handles the screen 'Cliente_ActDatos_MenuTelefonos_Editar_Celular_3'.
 */

public class JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Celular_3 extends JamMaskScreen {
  /**
   * Static log4j logger on the "ApplExceptions" category; only the catch block in getInput uses
   * it.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    
  

/*
 * (non-Javadoc)
 * 
 * @see com.dtg.jam.mask.JamMaskScreen#execute(com.dtg.jam.services.JamServiceScreen, int)
 */
public void execute(JamServiceScreen scrn, int language) {
      // Clearing first means every execute call lays the screen out afresh, adding items strictly
      // in the order written below.
      scrn.clear();
      scrn.properties( "");
      scrn.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null")); 
      // Reads the static fields as they stand when execute runs, so Tarjeta_Pista1 and Global must
      // be filled in before this screen is built.
      scrn.addVariable( new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
      scrn.add(new JamScreenEditorItemImage("","","null","null","null")); 
      scrn.addVariable( new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
      scrn.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null")); 
      scrn.addVariable( new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
      scrn.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","ActDatos_SeleccionNumTelf:Selecciona el número de teléfono que deseas actualizar y digita el nuevo número :","null","null")); 
      scrn.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
      scrn.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
      scrn.add(new JamScreenEditorItemImage("","","null","null","null"));
      scrn.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_MenuPrincipal:Menú Principal","null","null")); 
      scrn.add(new JamScreenEditorItemImage("","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
      scrn.add(new JamScreenEditorItemImage("","","null","null","null"));
        //TELEFONO 0
      scrn.addVariable( new JamValidatorPicture(),Global.MenuMasOpBoton[0],"#[999]#",false,"Telefono_0");
      scrn.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
      scrn.add(new JamScreenEditorItemImage("","","null","null","null")); 
      // MenuMasOpBoton[1] here and telefonosPresentar[1] below need arrays of at least two
      // entries. An out-of-range index throws out of execute, because execute catches nothing.
      scrn.addVariable( new JamValidatorPicture(),Global.MenuMasOpBoton[1],"#[999]#",false,"Telefono_1");
      scrn.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
      scrn.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null")); 
      scrn.addVariable( new JamValidatorPicture(),Trans_ActualizacionDatos.telefonosPresentar[0],"#[50]#",0,"TextoCuenta0");
        //TELEFONO 1
      scrn.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","","null","null")); 
      scrn.addVariable( new JamValidatorPicture(),Trans_ActualizacionDatos.telefonosPresentar[1],"#[50]#",0,"TextoCuenta1");
      scrn.add(new JamScreenEditorItemImage("","","null","null","null")); 
      scrn.addVariable( new JamValidatorPicture(),Global.MenuMasOpBoton[0],"#[999]#",false,"Telefono_2");
      scrn.add(new JamScreenEditorItemTextVariable("","#[9]#^Stag Sans Book^26^0^0^2^1^255^255^255^<None>^-1^0^0^0^0^0","","null","null"));
      // The last argument is only a lookup string, even though it reads like the field's own name.
      // getInput must pass exactly the same text to getString; renaming either one alone breaks
      // the read-back of the typed number.
      scrn.addVariable( new JamValidatorPicture(),Trans_ActualizacionDatos.celularEditar,"#[9]#",1,"Trans_ActualizacionDatos.celularEditar");
      scrn.add(new JamScreenEditorItemTextLine("","_ _ _ _ _ _ _ _ _^Stag Sans Book^26^0^0^2^2^255^255^255^<None>^-1^0^0^0^0^0","<None>","null","null"));
         
      scrn.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")); 
      scrn.add(new JamScreenEditorItemImage("","","null","null","null")); 
      scrn.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","ActDatos_DigitaAqui_TuNumero:Digita aquí tu nuevo\nnúmero de celular.","null","null")); 
    // Only language 2 gets the extra image. Any other value matches no case and adds nothing.
    switch (language) {
            case 2:
                scrn.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null")); 
                break;
    }
    // Comes after every add, including the optional language image, so new items must be added
    // above this call to appear on the shown screen.
    scrn.show();
}

/*
 * (non-Javadoc)
 * 
 * @see com.dtg.jam.mask.JamMaskScreen#getInput(com.dtg.jam.services.JamServiceScreen)
 */
public void getInput(JamServiceScreen scrn) {
  try {
        // Overwrites the shared celularEditar with what the user typed, replacing the value
        // execute displayed. If getString throws, no assignment takes place and the old value
        // stays.
        Trans_ActualizacionDatos.celularEditar = scrn.getString("Trans_ActualizacionDatos.celularEditar");
    } catch (Exception e){
    // The error is only logged and execution returns normally, so callers cannot tell a failed
    // read from a successful one.
    DtgJamLog.error("Screen Error" ,e);
  }
}

/*
 * (non-Javadoc)
 * 
 * @see com.dtg.jam.mask.JamMaskScreen#getInput(com.dtg.jam.services.JamServiceScreen,
 *      java.lang.String)
 */
public void getInput(JamServiceScreen scrn, String ResponseField) {

}



}//END JamMaskScreenCliente_ActDatos_MenuTelefonos_Editar_Celular_3
