/*
 * Builds one fixed screen on the screen service passed to execute. The service is cleared and its
 * properties are set to an empty string, then text, image and variable items are added in a fixed
 * order, and the screen is shown at the end. Each variable item holds a marker such as "#[50]#" in
 * its format string, and the addVariable call right after it binds a value to that same marker.
 * Both getInput overloads have empty bodies, so the mask reads nothing back from the service.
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
 * Each call to execute rebuilds the layout, so the instance keeps no per-screen state between
 * calls.
 */
public class JamMaskScreenCliente_MenuPropiasF_Aceptador extends JamMaskScreen 
{
/*-{BEGIN_JAM_IGNORE}-*/
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions");
/*-{END_JAM_IGNORE}-*/

public void getInput( JamServiceScreen JamScrenServiceObject, String idField ){}

/**
 * Like the overload above it, this one has an empty body, so there is no field or screen input
 * handling.
 */
public void getInput(JamServiceScreen JamScrenServiceObject){}

/**
 * The order of the add calls is the order in which items reach the service. Moving a line changes
 * which item sits in which slot, and the addVariable calls depend on it to follow their own item.
 */
public void execute(JamServiceScreen JamScrenServiceObject, int JamScreenServiceLanguage )
{
	// Runs before any add, so the items built below start from the service's cleared state.
	JamScrenServiceObject.clear();
	JamScrenServiceObject.properties("");
                                        // Text items take a caret-separated format string and a
                                        // separate "key:text" pair. On this header line the pair
                                        // also appears as the first format field.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextLine("","Cabecera_MenuPrincipal:Menú principal^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Cabecera_MenuPrincipal:Menú principal", "null", "null") );
                                        // An image item names its file in the first caret field,
                                        // here followed by "?Images".
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_E_MenuPrincipalLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );
                                        // This line and the ten after it add image items with an
                                        // empty format string, so they name no file but still take
                                        // a place in the item sequence.
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        // The first format field is a single blank, so the button
                                        // caption comes from the
                                        // "MenuPrincipalTactil_Transferencia:Transfiere" key pair.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_Transferencia:Transfiere", "null", "null") );
                                        // The "#[50]#" marker in this format string is the one the
                                        // next line binds the holder's name value to.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null" ) );
         JamScrenServiceObject.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla" );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null") );
                                        // This is the only text area on the screen whose format
                                        // ends in 1 rather than 0.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", "Seleccione_Operacion:Selecciona la operación a realizar", "null", "null" ) );
                                        // This button and the three after it through "Ver más
                                        // Operaciones" differ from the other buttons in one format
                                        // field, a 1 where the others have 0.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_AdelantoSueldo:Adelanta tu Sueldo", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_Prestamos:Pide tu Préstamo", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_PagoTarjeta:Paga tu tarjeta de Crédito", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_Pagos:Realiza tus Pagos", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "MenuPrincipalTactil_MasOperaciones:Ver más Operaciones", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        // Unlike the other buttons, Retira is added as a text
                                        // line, and its first format field repeats the key pair,
                                        // as the header does.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextLine("","MenuPrincipalTactil_Retiro:Retira^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_Retiro:Retira", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "MenuPrincipalTactil_Depositos:Deposita", "null", "null") );
                                        // This is the image item that the following addVariable
                                        // call, with the boolean overload and marker "#[999]#",
                                        // binds the expired-card image to.
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );



// Imagen de aviso de tarjeta caducada, enlazada a la imagen anterior
         JamScrenServiceObject.addVariable( new JamValidatorPicture(), Menus.imgTjCaducada, "#[999]#", false, "Imagen_RenovarTarjeta" );



                                        // The "#[200]#" marker is bound on the next line to
                                        // Menus.literalTjCaducada. That binding uses the integer
                                        // overload, while the image binding above uses a boolean
                                        // one.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextVariable("","#[200]#^StagSans-Light^26^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null" ) );
        JamScrenServiceObject.addVariable( new JamValidatorPicture(), Menus.literalTjCaducada, "#[200]#", 0, "Menus.literalTjCaducada" );

// The switch has only a default branch, so every language value shows the same layout. A case
// placed before default would run instead for its value.
switch( JamScreenServiceLanguage ){ 
 default: 
     JamScrenServiceObject.show();
	break; 
}
}
}
