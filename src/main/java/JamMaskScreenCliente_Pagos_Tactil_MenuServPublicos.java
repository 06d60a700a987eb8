/*
 * Lays out a touch-screen submenu for paying public services and displays it through the screen
 * manager passed to execute. execute first clears the screen and resets its properties. It then
 * adds text and image items one by one, binding a variable with addVariable right after each
 * text-variable item whose format begins with the same picture string, and finally calls show.
 * Button titles are given as key:text pairs, such as Pagos_ServiciosPublicos:Servicios Públicos.
 * The language argument changes nothing here, and both getInput overloads are empty, so this mask
 * reads no input back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/*
 * Pantalla: Cliente.Pagos_Tactil_MenuServPublicos
 * Submenu de servicios públicos.
 */
public class JamMaskScreenCliente_Pagos_Tactil_MenuServPublicos extends JamMaskScreen {
    // Logger de la clase.....................................................
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Permite escribir la máscara en pantalla.
     *
     * @param pScr El gestor de pantalla.
     * @param Lng  El lenguaje a utilizar.
     */
    public void execute(JamServiceScreen pScr, int Lng) {
        // Decorar la ventana.................................................
        pScr.clear();
        // Asignar atributos de pantalla......................................
        pScr.properties("");
        // Bienvenida.........................................................
        pScr.add(new JamScreenEditorItemTextVariable("",
                "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                "", "null",
                "null"));
        // Binds Tarjeta_Pista1.TitularPantalla to the welcome item just added; the picture
        // "#[50]#" repeats the start of that item's format, and the last argument gives the bound
        // variable's name as text.
        pScr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
                "Tarjeta_Pista1.TitularPantalla");
        // Logotipo...........................................................
        pScr.add(new JamScreenEditorItemImage("",
                "",
                "null", "null", "null"));
        // Binds Global.ImagenOperacion to the logo image just added, whose format is empty, using
        // the wider picture "#[999]#"; unlike the two text bindings, this call passes false rather
        // than 0 as its fourth argument.
        pScr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
                "Global.ImagenOperacion");
        // RubroServicioPublico...............................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
                "Pagos_SeleccionaServicioRubro:Selecciona el tipo de servicio y el rubro de la empresa a pagar", "null",
                "null"));
        // Two unlabelled image items with empty format strings follow the instruction text; they
        // name no image file here.
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Switch Imagen......................................................
        pScr.add(new JamScreenEditorItemImage("",
                "BT_Switch_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Switch Flecha......................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Titulo boton SERVICIOS PUBLICOS....................................
        pScr.add(new JamScreenEditorItemTextLine("",
                "Pagos_ServiciosPublicos:Servicios Públicos^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
                "Pagos_ServiciosPublicos:Servicios Públicos", "null", "null"));
        // Titulo boton INSTITUCIONES Y EMPRESAS..............................
        pScr.add(new JamScreenEditorItemTextLine("",
                "Pagos_InstitucionesEmpresas:Instituc. y Empresas^Stag Sans Book^23^0^0^3^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
                "Pagos_InstitucionesEmpresas:Instituc. y Empresas", "null", "null"));
        // Flecha seleccion...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Titulo boton TELEFONIA.............................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0",
                "PagoServiciosPublicos_Telefonia:Telefonía", "null", "null"));
        // Titulo boton CABLE E INTERNET......................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
                "PagoServiciosPublicos_TVCableInternet:TV cable e internet", "null", "null"));
        // Another unlabelled empty image, placed between the cable-and-internet title and the next
        // selection arrow.
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Flecha seleccion...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // From here the water, electric and gas titles, and the Volver title at the end, are each
        // preceded by the same pair: a selection-arrow image followed by an empty image.
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Titulo boton AGUA..................................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
                "PagoServiciosPublicos_Agua:Servicios de Agua", "null", "null"));
        // Flecha seleccion...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Icono seleccion de operacion.......................................
        pScr.add(new JamScreenEditorItemImage("",
                "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Pregunta...........................................................
        pScr.add(new JamScreenEditorItemTextVariable("",
                "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                "", "null", "null"));
        // Binds Global.Operacion to the question item above, using the same "#[40]#" picture that
        // opens that item's format; this is the third and last variable bound on this screen,
        // after the holder name and the operation image.
        pScr.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
        // Empty image added right after the question binding, before the arrow and image pair that
        // leads into the electric services title.
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Flecha seleccion...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Second item of the pair for the electric services title, which uses the same
        // NL_TBotonTactil style and format as the water and gas titles.
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Titulo boton ELECTRICO.............................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
                "PagoServiciosPublicos_Luz:Servicios Eléctricos", "null", "null"));
        // Flecha seleccion...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Second item of the pair for the gas services title, the last public-service option added
        // to this menu.
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Titulo boton GAS...................................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
                "PagoServiciosPublicos_Gas:Servicios de Gas", "null", "null"));
        // Flecha seleccion...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Last arrow-and-empty-image pair, placed before the Volver title, which uses the
        // NL_TBoton style rather than the NL_TBotonTactil style of the service titles.
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Titulo boton volver................................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        // Boton volver.......................................................
        pScr.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Mostrar pantalla...................................................
        switch (Lng) {
            // Every branch only breaks, so a language value of 1, 2 or anything else produces
            // exactly the same screen, and no language-specific items are added before show.
            case 1: // Castellano
                break;
            case 2: // Quechua
                break;
            default: // Castellano
                break;
        }
        // Called last, after the switch, so every item and binding added above, including anything
        // a language branch would add, is in place when the screen is shown.
        pScr.show();
    } // execute

    /**
     * Lee los campos completos de la máscara.
     *
     * @param pScr El gestor de pantalla.
     */
    public void getInput(JamServiceScreen pScr) {
    } // getInput

    /**
     * Lee el campo secuencial de la máscara.
     *
     * @param pScr   El gestor de pantalla.
     * @param pField Campo a leer.
     */
    public void getInput(JamServiceScreen pScr, String pField) {
    } // getInput

} // JamMaskScreenCliente_Pagos_Tactil_MenuServPublicos
