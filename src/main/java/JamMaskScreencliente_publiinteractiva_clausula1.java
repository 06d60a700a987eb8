/*
 * Builds a screen on the given JamServiceScreen and then shows it. It clears the service, sets
 * empty properties, and adds three header items bound to Tarjeta_Pista1.TitularPantalla,
 * Global.ImagenOperacion and Global.Operacion. It then adds an image bound to
 * Host_Recepcion.LineasPubli[0], then three text areas interleaved with images. Each text area's
 * third argument joins a name and a text with a colon, as in Publi_Acepto:Acepto, and no
 * addVariable follows any of them, so their text is literal in the call.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Carries no per-instance state; every execute call replays the same fixed build sequence.
 */
public class JamMaskScreencliente_publiinteractiva_clausula1 extends JamMaskScreen {
	/**
	 * Logger looked up once per class under the name "ApplExceptions".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Empty constructor; screen content is produced only by execute.
	 */
	public JamMaskScreencliente_publiinteractiva_clausula1() {
	}

	/**
	 * Only p_iLanguage equal to 2 changes the result, by adding one image.
	 */
	public void execute(JamServiceScreen p_objSrvScreen, int p_iLanguage) {
           // clear and empty properties come ahead of every add and addVariable call.
           p_objSrvScreen.clear();
           p_objSrvScreen.properties("");

           //Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              ""
              ,"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           // Text binding: the picture "#[50]#" matches its item's format prefix, with 0 as the
           // fourth argument.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Tarjeta_Pista1.TitularPantalla
              ,"#[50]#"
              ,0
              ,"Tarjeta_Pista1.TitularPantalla");

           //Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));
           // Image binding with the picture "#[999]#" and false, as for every image variable here.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Global.ImagenOperacion
              ,"#[999]#"
              ,false
              ,"Global.ImagenOperacion");

           //Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemTextVariable(
              ""
              ,"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0"
              ,""
              ,"null"
              ,"null"));
           // The picture "#[30]#" matches the title item's format prefix added above.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Global.Operacion
              ,"#[30]#"
              ,0
              ,"Global.Operacion");

           //Pantalla: null
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));
           // Only element 0 of LineasPubli is bound, to the otherwise empty image item added just
           // above.
           p_objSrvScreen.addVariable(
              new JamValidatorPicture()
              ,Host_Recepcion.LineasPubli[0]
              ,"#[999]#"
              ,false
              ,"Host_Recepcion.LineasPubli[0]");

           //Show_Area: null,
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));

           //Aceptar: Publi_Acepto^  ///8///
           p_objSrvScreen.add(new JamScreenEditorItemTextArea(
              ""
              ," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1"
              ,"Publi_Acepto:Acepto"
              ,"null"
              ,"null"));

           //Flecha_8: null,
           p_objSrvScreen.add(new JamScreenEditorItemImage(
             ""
             ,"IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
             ,"null"
             ,"null"
             ,"null"));

           //Show_Area: null,
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));
           //Luego: Responder Luego  ///9///
           p_objSrvScreen.add(new JamScreenEditorItemTextArea(
             ""
             ," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1"
             ,"Publi_Luego:Responder Luego"
             ,"null"
             ,"null"));

           //Show_Area: null,
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));

           //Show_Area: null,
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));
           //Retroceder: Retroceder  ///10///
           p_objSrvScreen.add(new JamScreenEditorItemTextArea(
              ""
              ," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1"
              ,"Boton_Retroceder:Retroceder"
              ,"null"
              ,"null"));

           //Show_Area: null,
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,""
              ,"null"
              ,"null"
              ,"null"));

           // Without a default case, codes other than 2 add nothing here.
           switch (p_iLanguage) {
                 case 2: // Cancelar en cualquier momento
           // Fixed image, added last before show.
           p_objSrvScreen.add(new JamScreenEditorItemImage(
              ""
              ,"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"
              ,"null"
              ,"null"
              ,"null"));
               // Leaves the switch, and show follows for every language code.
               break;
           }
           
           //Hacemos aparecer la pantalla
           p_objSrvScreen.show();
	}

/******************************************************************************************************/
	public void getInput(JamServiceScreen p_objSrvScreen) {
	}

	/**
	 * Empty body, so passing a field name changes nothing.
	 */
	public void getInput(JamServiceScreen p_objSrvScreen, String p_vField) {
	}
}
