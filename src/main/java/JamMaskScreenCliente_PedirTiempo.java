import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/*
 * Pantalla: Cliente.PedirTiempo
 * Solicitamos un tiempo de espera
 */
public class JamMaskScreenCliente_PedirTiempo extends JamMaskScreen {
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
        // Background del Logo................................................
        pScr.add(new JamScreenEditorItemImage("",
                "",
                "null", "null", "null"));
        // Logotipo...........................................................
        pScr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
                "Global.ImagenOperacion2");
        // Icono seleccion....................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Flecha derecha.....................................................
        pScr.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Flecha..............................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Titulo boton NO....................................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_No:No", "null", "null"));
        // Flecha izquierda...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Pregunta...........................................................
        pScr.add(new JamScreenEditorItemTextVariable("",
                "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
                "", "null", "null"));
        pScr.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
        // Titulo boton SI....................................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Si:Si", "null", "null"));
        // Flecha seleccion...................................................
        pScr.add(new JamScreenEditorItemImage("",
                "", "null", "null", "null"));
        // Texto...............................................................
        pScr.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^38^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
                "", "null", "null"));
        // Bienvenida.........................................................
        pScr.add(new JamScreenEditorItemTextVariable("",
                "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
                "", "null",
                "null"));
        pScr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
                "Tarjeta_Pista1.TitularPantalla");
        // Cabecera de la operacion...........................................
        pScr.add(new JamScreenEditorItemTextVariable("",
                "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
                "", "null", "null"));
        pScr.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        // Background del Logo................................................
        pScr.add(new JamScreenEditorItemImage("",
                "",
                "null", "null", "null"));
        // Logotipo...........................................................
        pScr.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false,
                "ImagenOperacion");
        // Mostrar pantalla...................................................
        switch (Lng) {
            case 1: // Castellano
                break;
            case 2: // Quechua
                // Cancelar en cualquier momento
                pScr.add(new JamScreenEditorItemImage("",
                        "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null",
                        "null"));
                break;
            default: // Castellano
                break;
        }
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

} // JamMaskScreenCliente_PedirTiempo
