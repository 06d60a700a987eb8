/*
 * Builds and shows a card-type selection screen for the service-payment flow, using the same
 * clear, add, bind and show sequence as the receipt screen. Fixed text items offer two card
 * choices and a back option. Global.Operacion and Tarjeta_Pista1.TitularPantalla are bound through
 * addVariable right after the variable text item they fill, and Global.ImagenOperacion is bound
 * after an empty image item. Both getInput overrides are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_TipoTarjeta  extends JamMaskScreen {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

 /**
  * clear must come first so no items linger from the previous screen, and show must stay last,
  * after every item and binding has been added.
  */
 public void execute(JamServiceScreen dtgJamScreenService , int language) {

        dtgJamScreenService.clear();
        dtgJamScreenService.properties("");


        dtgJamScreenService.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemTextArea("" ," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0"              ,"PagoServicios_SeleccionaTipoTarjeta:Selecciona el tipo de tarjeta:","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemTextVariable("","#[32]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0"              ,"","null","null"));
        // The width is 32 in both the item spec and the picture; keep the two equal when changing
        // either.
        dtgJamScreenService.addVariable(new JamValidatorPicture(),Global.Operacion,"#[32]#",0,"Global.Operacion");
        dtgJamScreenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0"       ,"","null","null"));
        dtgJamScreenService.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
        dtgJamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        dtgJamScreenService.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
        dtgJamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        // Unlike the other options, this is a text line, and the same label appears both at the
        // start of its spec and as the third argument, so a wording change touches both.
        dtgJamScreenService.add(new JamScreenEditorItemTextLine("" ,"PagoServicios_Tarjeta147:Tarjeta 147^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"             ,"PagoServicios_Tarjeta147:Tarjeta 147","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemTextArea("" ," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1"                 ,"Boton_Retroceder:Retroceder","null","null"));
        dtgJamScreenService.add(new JamScreenEditorItemTextArea("" ," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0"                    ,"PagoServicios_TarjetaHolaPeru:Tarjeta Hola Per\u00fa","null","null"));
        // Only language 2 appends the extra image; other values add nothing.
        switch(language){
            case 2:
                dtgJamScreenService.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
                break;
        }

        dtgJamScreenService.show();
    }
  
    /**
     * Empty like the single-field overload below, so this screen returns no input through the
     * mask.
     */
    @Override
    public void getInput(JamServiceScreen dtgJamScreenService)
    {

    }

    @Override
    public void getInput(JamServiceScreen dtgJamScreenService, String fieldToRead)
    {

    }

    
}
