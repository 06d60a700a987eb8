/*
 * Holds the state of one interactive campaign transaction in static fields, together with the
 * steps that fill it. inicializar copies the received campaign data from Host_Recepcion, and
 * setNombreCampania and setDatosPantalla derive screen, journal and receipt text from it. The
 * setBotones methods show, hide or relabel screen buttons and disable function keys for the
 * campaign entry at a given index. For configurable types 9 and 10, setDatosPubliConfigurable
 * parses a button string into four parallel arrays indexed by key F3, F4, F7 and F8, which
 * deshabilitarBtnPubli and accionPubliConfigurable then read. outputInteraccion builds the ISO
 * 8583 request with a 4-digit length header, and inputInteraccion strips that header and extracts
 * the reply into ISO8583_Transacciones.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import java.io.IOException;

import org.apache.log4j.Logger;

public class Trans_PublicidadInteractiva
{
    /**
     * Shared by every method; several messages pass through Tarjeta_Pista2.enmascararTrack2 before
     * being logged.
     */
    private static Logger log = LogUser.getLogger();

    /**
     * Copied from Host_Recepcion.TipoPubli; "05" and "06" select their own campaign names, and
     * only "06" triggers the line-increase data in setDatosPantalla and setDatosRecibo.
     */
    public static String tipoPublicidad = "";
    public static String cnCodOut = "";
    /**
     * Reset to "N" by inicializar; accionPubliConfigurable sets "N" for action 0, "S" for action 1
     * and "" for any other action.
     */
    public static String reaccion = "N"; // letra identificando la reaccion del cliente
    public static String codOperador = "";
    public static String literalOperador = "";
    public static String codProvincia = "";
    public static String celular = "";
    public static String codCamp = "";
    public static String codCliente = "";
    public static String datosAdicionales = "";
    /**
     * Holds the upper-cased Host_Recepcion.ReciboPubli; when it is empty, setBotonImprimir hides
     * the print button.
     */
    public static String recibo = ""; // indica la existencia del recibo
    public static String nombreCampania = "";
    /**
     * Starts as Host_Recepcion.Monto without its first two characters; validarMontoIncremento
     * replaces it with the accepted new line formatted to width 8.
     */
    public static String monto = "";
    public static String tipoTarjeta = "";    // publicidad 06
    public static String importeActual = "";  // publicidad 06
    /**
     * Integer forms of the three type 06 amounts, parsed in setDatosPantalla; setDatosRecibo later
     * overwrites nImporteIncremento with the granted difference.
     */
    public static int nImporteActual = 0;
    public static String importeIncremento = "";
    public static int nImporteIncremento = 0;
    public static String importeNuevaLinea = "";
    public static int nImporteNuevaLinea = 0;
    public static String contrato = "";
    /**
     * Holds the words of Host_Recepcion.Titular split on single spaces, of which only titular[0]
     * is read. inicializar does not reset it, so it keeps the previous value until
     * setDatosPantalla runs for a type 06 campaign.
     */
    public static String[] titular;
    public static String literalMinimo = "";
    public static String literalMaximo = "";
    public static String numeroTarjeta = "";
    public static String literalConfirmacion = "";
    public static String literalExito = "";
    public static String nombreImagen = ""; // nombre de imagen / pantalla
    public static final String TELEFONICA = "TELE";
    public static final String CLARO      = "CLAR";
    public static final String NEXTEL     = "NEXT";
    public static boolean campaniaDirecta = false;
    public static String literalCampaniaVentas = "";
    // ****** OPERACION INTERACTIVA ******
    public static String[] imgBotones = new String[4];      // img botones funcion
    public static String[] imgFlechas = new String[4];      // img flechas direccion
    public static String[] literalesBtn = new String[4];    // literales botones
    public static String[] accionesBtn = new String[4];     // acciones botones
    
    /**
     * parametroOK is true when the configurable string began with a letter, which was then
     * stripped. botonesOK is true only when every parsed button passed validation. Neither
     * inicializar nor limpiarBtnPubliTipo resets them, so an unrecognized campaign type leaves
     * botonesOK as the previous call set it.
     */
    public static boolean parametroOK = false;
    public static boolean botonesOK = false;

    /**
     * Must run first in each transaction: it copies the campaign fields from Host_Recepcion and
     * clears every derived value, so text from an earlier campaign cannot reach screens, journal
     * or receipt.
     */
    public static void inicializar()
    {
        tipoPublicidad = Host_Recepcion.TipoPubli;
        cnCodOut = Host_Recepcion.CnCodOut;
        datosAdicionales = Host_Recepcion.DatosAdicionales;
        reaccion = "N";
        Global.Operacion = JamStringTable.getText("TipoOp_CampaniaInteractiva", JamApplGlobal.Language);
        Global.ImagenOperacion = "?Images/IC_E_PagoServiciosLogo.png";
        codCamp = Host_Recepcion.CodCampania;
        codCliente = Host_Recepcion.IdCliente_DM;
        codOperador = "";
        codProvincia = "";
        literalOperador = "";
        celular = "";
        nombreCampania = "";
        // Drops the first two characters: a Monto of "XX1500" gives "1500", while a value of two
        // characters or fewer gives "".
        if (Host_Recepcion.Monto.trim().length()>2) 
            monto = Host_Recepcion.Monto.substring(2);
        else 
            monto = "";
        tipoTarjeta = "";
        importeIncremento = "";
        importeNuevaLinea = "";
        contrato = "";
        recibo = Host_Recepcion.ReciboPubli.toUpperCase();
        nombreImagen = "";
        Global.IdOperacion = 20;
        literalMinimo = "";
        literalMaximo = "";
        importeActual = "";
        nImporteActual = 0;
        nImporteIncremento = 0;
        nImporteNuevaLinea = 0;
        numeroTarjeta = "";
        literalConfirmacion = "";
        literalExito = "";
        campaniaDirecta = false;
        
    }
    
    public static void setNombreCampania()
    {
        // Picks the title from the string table: the authorization text for "05", the
        // line-increase text for "06", and the generic campaign text for any other type, including
        // "".
        if (tipoPublicidad.equals("05")) nombreCampania = JamStringTable.getText("TipoOp_CampaniaAutorizacionDatos", JamApplGlobal.Language);
        else if (tipoPublicidad.equals("06")) nombreCampania = JamStringTable.getText("TipoOp_CampaniaIncrementoLinea", JamApplGlobal.Language);
        else nombreCampania = JamStringTable.getText("TipoOp_Campania", JamApplGlobal.Language);
    }
    
    public static void setDatosPantalla()
    {
        // 06 INCREMENTO LINEAS
        if (tipoPublicidad.equals("06"))
        {
            int minimo = 0;
            String tmp = Host_Recepcion.Titular.trim();
            // When the holder name is blank, a one-element array holding "" replaces the split
            // words, so titular[0] can still be read in the greeting below.
            if (!tmp.equals(""))
                titular = Host_Recepcion.Titular.split(" ");
            else
            {
                titular = new String[1];
                titular[0] = "";
            }
            tipoTarjeta = Host_Recepcion.LineasPubli[2].substring(0,20).trim();
            contrato = Host_Recepcion.LineasPubli[2].substring(32,44).trim();
            log.debug("contrato "+contrato);
            importeIncremento = Host_Recepcion.LineasPubli[1].substring(0,10).trim();
            importeActual = Host_Recepcion.LineasPubli[1].substring(11,21).trim();
            importeNuevaLinea = Host_Recepcion.LineasPubli[1].substring(22,32).trim();
            
            Global.MultiLineaAPantalla[0] = JamStringTable.getText("Incremento_Felicitaciones", JamApplGlobal.Language) + " " + titular[0].toUpperCase() + "!";
            Global.MultiLineaAPantalla[1] = "S/ " + importeIncremento;
            Global.MultiLineaAPantalla[2] = "S/ " + importeActual;
            Global.MultiLineaAPantalla[3] = "S/ " + importeNuevaLinea;
            Global.MultiLineaAPantalla[4] = JamStringTable.getText("Incremento_Aplicable", JamApplGlobal.Language) + " " + Host_Recepcion.LineasPubli[2].substring(21,31).trim() + "?";
            
            // The integer forms drive the minimum, the maximum and the later validation; the
            // strings are used only for display.
            nImporteIncremento = Util_Translator.StringToInt(importeIncremento);
            nImporteActual = Util_Translator.StringToInt(importeActual);
            nImporteNuevaLinea = Util_Translator.StringToInt(importeNuevaLinea);
            // The new line must exceed the current one by at least 100, so a current line of 3000
            // shows a minimum of 3100, formatted with the "999,999" picture;
            // validarMontoIncremento applies the same rule.
            minimo = nImporteActual + 100;
            literalMinimo = JamStringTable.getText("Incremento_Minimo", JamApplGlobal.Language) + " "  + "S/" + " " + new JamValidatorFNumber().getString(minimo, "999,999");
            literalMaximo = JamStringTable.getText("Incremento_Maximo", JamApplGlobal.Language) + " "  + "S/" + " " + new JamValidatorFNumber().getString(nImporteNuevaLinea, "999,999");
            
            // diario
            Global.MultiLineaADiario[0] = "                  CONTRATO: " + contrato + " - INCREMENTO: " + Global.MultiLineaAPantalla[1];
            Global.MultiLineaADiario[1] = "                  ACTUAL: " + Global.MultiLineaAPantalla[2] + " - NUEVA LINEA: " + Global.MultiLineaAPantalla[3];
            Global.MultiLineaADiario[2] = "                  TJT: " + tipoTarjeta + " - FECHA: " + Host_Recepcion.LineasPubli[2].substring(21,31).trim();
            WallManejo_Diario_Imprimir.execute("General_Lineas3");
            // Literal Transaccion 
            if (!tmp.equals(""))
                literalExito = "¡" + titular[0]; 
            else
                literalExito = "¡" + JamStringTable.getText("Incremento_ClienteDefault", JamApplGlobal.Language);
            literalExito = literalExito +  JamStringTable.getText("Incremento_Exito", JamApplGlobal.Language);
            
            // Lays out the masked PAN from Tarjeta_Pista2 as four groups of four characters.
            numeroTarjeta = new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "####-####-####-####");
        }
    }
    
    /**
     * Checks the entry LineasPubli[indice]: types 03, 04 and 05 look it up as an image, other
     * types as a screen in a jar. An IOException is logged and leaves existeFile false, so the
     * continue label is simply not set. At indice 1 the back button is hidden and F4 is disabled;
     * indice must be a valid index into LineasPubli.
     */
    public static void setBotonesNoInter(int indice)
    {

        boolean existeFile = false;
        try
        {
            if (Host_Recepcion.TipoPubli.matches("03|04|05"))  
                existeFile = Global.existeImagen(Host_Recepcion.LineasPubli[indice]);  //POR IMG * 
            else 
                existeFile = Global.existePantallaJar(Host_Recepcion.LineasPubli[indice]); //POR PANTALLA JAR 
        }catch (IOException ex) { log.error("IOException en metodo setBotonesNoInter(): "+ex); }
        
        // SIGUIENTE
        if (indice < 5  && !Host_Recepcion.LineasPubli[indice].equals("") && existeFile)
            Peripheral.Screen.executeCommand("TextoContinuar", "SetText",JamStringTable.getText("Publi_Siguiente", JamApplGlobal.Language));
        // RETROCEDER
        if (indice == 1)
        {
            Peripheral.Screen.executeCommand("TextoRetroceder",  "Hide",null);
            Peripheral.Screen.executeCommand("BotonRetroceder",  "Hide",null);
            Peripheral.Screen.executeCommand("IconoRetroceder",  "Hide",null);
            Peripheral.Screen.disableKeys("F4");
        }
        
        Peripheral.Screen.show();   
    }
    
    /**
     * Uses the same entry check as setBotonesNoInter, with existePantalla and no exception
     * handling. The key list passed to disableKeys is "F3,F7" for indice 2 to 4 with a present
     * entry, "F3,F7,F4" for indice 1 with one, "F3" for indice 1 without one, and "" otherwise.
     * Here the NoAcepto text becomes the back label and the Luego button is hidden.
     */
    public static void setBotonesInter(int indice)
    {
        
        boolean existeFile = false;
        if (Host_Recepcion.TipoPubli.matches("03|04|05"))
            existeFile = Global.existeImagen(Host_Recepcion.LineasPubli[indice]);  //POR IMG * 
        else  
            existeFile = Global.existePantalla(Host_Recepcion.LineasPubli[indice]); //POR PANTALLA
            
        String keysToDisable = "";
            
        // Si no es la primera y tampoco es la ultima
        if (indice > 0 && indice < 5 && !Host_Recepcion.LineasPubli[indice].equals("") && existeFile)
        {
            Peripheral.Screen.executeCommand("TextoAcepto",   "SetText",JamStringTable.getText("Publi_Siguiente", JamApplGlobal.Language));
            Peripheral.Screen.executeCommand("TextoNoAcepto","SetText",JamStringTable.getText("Boton_Retroceder", JamApplGlobal.Language));
            Peripheral.Screen.executeCommand("TextoRetroceder",  "Hide",null);
            Peripheral.Screen.executeCommand("BotonRetroceder",  "Hide",null);
            Peripheral.Screen.executeCommand("IconoRetroceder",  "Hide",null);
            Peripheral.Screen.executeCommand("TextoLuego", "Hide",null);
            Peripheral.Screen.executeCommand("BotonLuego", "Hide",null);
            Peripheral.Screen.executeCommand("IconoLuego", "Hide",null);
            keysToDisable = "F3,F7";
            log.debug("No es la ultima pantalla y hay siguiente pantalla");
        }
        
        // Si es la primera pero no la ultima 
        if (indice == 1)
        {
            if (!Host_Recepcion.LineasPubli[indice].equals("") && existeFile)
            {   
                Peripheral.Screen.executeCommand("TextoNoAcepto","Hide",null);
                Peripheral.Screen.executeCommand("BotonNoAcepto","Hide",null);
                Peripheral.Screen.executeCommand("IconoNoAcepto","Hide",null);
                keysToDisable = keysToDisable + (",F4");
                log.debug("Es la primera pantalla pero no la ultima");
            }
            else // Ni la siguiente ni la anterior estan disponibles
            {    
                Peripheral.Screen.executeCommand("TextoRetroceder", "Hide",null);
                Peripheral.Screen.executeCommand("BotonRetroceder", "Hide",null);
                Peripheral.Screen.executeCommand("IconoRetroceder", "Hide",null);
                keysToDisable = "F3";
                log.debug("Es la primera pantalla y tambien es la ultima");
            }             
        }
        
        Peripheral.Screen.disableKeys(keysToDisable);
        Peripheral.Screen.show();  
        
    }
    
    /**
     * Follows setBotonesInter, but here the Luego text becomes the back label and the Luego button
     * is hidden on the first entry. The key lists are "F3" for indice 2 to 4, "F3,F4" for indice 1
     * with a present entry, "F3" for indice 1 without one, and "" otherwise.
     */
    public static void setBotonesAutorizacion(int indice)
    {
        
        boolean existeFile = false;
        if (Host_Recepcion.TipoPubli.matches("03|04|05"))  
            existeFile = Global.existeImagen(Host_Recepcion.LineasPubli[indice]);  //POR IMG * 
        else 
            existeFile = Global.existePantalla(Host_Recepcion.LineasPubli[indice]); //POR PANTALLA            
        
        String keysToDisable = "";
        
        // Si no es la primera y tampoco es la ultima
        if (indice > 0 && indice < 5 && !Host_Recepcion.LineasPubli[indice].equals("") && existeFile)
        {
            Peripheral.Screen.executeCommand("TextoAcepto",  "SetText",JamStringTable.getText("Publi_Siguiente", JamApplGlobal.Language));
            Peripheral.Screen.executeCommand("TextoLuego", "SetText",JamStringTable.getText("Boton_Retroceder", JamApplGlobal.Language));
            Peripheral.Screen.executeCommand("TextoRetroceder",  "Hide",null);
            Peripheral.Screen.executeCommand("BotonRetroceder",  "Hide",null);
            Peripheral.Screen.executeCommand("IconoRetroceder",  "Hide",null);
            keysToDisable = "F3";
            log.debug("No es la ultima pantalla y hay siguiente pantalla");
        }
        
        // Si es la primera pero no la ultima 
        if (indice == 1)
        {
            if (!Host_Recepcion.LineasPubli[indice].equals("") && existeFile)
            {    
                Peripheral.Screen.executeCommand("TextoLuego", "Hide",null);
                Peripheral.Screen.executeCommand("BotonLuego", "Hide",null);
                Peripheral.Screen.executeCommand("IconoLuego", "Hide",null);
                keysToDisable = keysToDisable + (",F4");
                log.debug("Es la primera pantalla pero no la ultima");
            }
            else // Ni la siguiente ni la anterior estan disponibles
            {    
                Peripheral.Screen.executeCommand("TextoRetroceder", "Hide",null);
                Peripheral.Screen.executeCommand("BotonRetroceder", "Hide",null);
                Peripheral.Screen.executeCommand("IconoRetroceder", "Hide",null);
                keysToDisable = "F3";
                log.debug("Es la primera pantalla y tambien es la ultima");
            }             
        }
        
        Peripheral.Screen.disableKeys(keysToDisable);
        Peripheral.Screen.show();  
        
    }

    /**
     * Hides the print button and disables F4 when the receipt printer does not report OK or no
     * receipt was indicated; recibo comes from inicializar, so this runs after it.
     */
    public static void setBotonImprimir()
    {
        
        if (!Peripheral.Receipt.isOk() || recibo.equals(""))
        {   
            Peripheral.Screen.executeCommand("BotonImprimir", "Hide",null);
            Peripheral.Screen.executeCommand("TextoImprimir",   "Hide",null);
            Peripheral.Screen.executeCommand("IconoImprimir",   "Hide",null);
            Peripheral.Screen.disableKeys("F4");
        }
        
        Peripheral.Screen.show();        
        
    }    
    
    /**
     * Only the first receipt line is set here. For type 06 the granted increase becomes new line
     * minus current, e.g. 4500 - 3000 = 1500. This overwrites the offered increase that
     * validarMontoIncremento uses as its upper bound, so validation must come first.
     */
    public static void setDatosRecibo()
    {
        
        Global.MultiLineaARecibo[0] = "NUMERO DE TARJETA : " + Tarjeta_Pista2.PanMasked;
        
        if (tipoPublicidad.equals("06"))
            nImporteIncremento = nImporteNuevaLinea - nImporteActual;
        
    }   
    
    /***************************************************************************
     *  Validaciones 
     **************************************************************************/
    
    public static boolean validarMontoIncremento()
    {
        // Accepts the chosen new line when it lies between current + 100 and current + offered
        // increase, both ends included. With a current line of 3000 and an offer of 2000, values
        // from 3100 to 5000 pass. 4500 sets monto through formatString with '0', 8 and 'L' and
        // returns true; 3050 returns false and leaves monto unchanged.
        boolean resultado = false;
        
        int minimo = nImporteActual + 100;
        int maximo = nImporteActual + nImporteIncremento;

        if (nImporteNuevaLinea >= minimo && nImporteNuevaLinea <= maximo)
        {
            monto = Util_Translator.formatString(String.valueOf(nImporteNuevaLinea), '0', 8, 'L');
            resultado = true;
        }
        
        return resultado;
    }
    
    
    /****************************************************************************
     * Metodos para transaccion Publicidad Interactiva Tipo
     ****************************************************************************/
    
    public static void limpiarBtnPubliTipo()
    {
        // Clears all four positions of the four arrays. The loop bound comes from imgBotones, so
        // the arrays must keep the same length. setDatosPubliConfigurable calls this first, so
        // keys its string does not mention end up empty.
        for (int i = 0; i < imgBotones.length; i++)
        {
            //Botones
            imgBotones [i] = "";
            imgFlechas [i] = "";      
            literalesBtn[i] = ""; 
            accionesBtn [i] = ""; 
        }
    }
    
    /**
     * Menus.inicializar starts a fresh key list, and every position with an empty imgBotones entry
     * adds its key through Menus.deshabilitarTecla. The arrays start with null entries, so this
     * must run after limpiarBtnPubliTipo or setDatosPubliConfigurable has filled them.
     */
    public static void deshabilitarBtnPubli()
    {
        String tecla = "";
        
        Menus.inicializar();
        
        // Posiciones 0..3 corresponden a las teclas F3, F4, F7 y F8
        for (int i=0; i < 4; i++)
        {
            if (imgBotones[i].equals(""))
            {
                // Maps index to key: i + 3 gives F3 and F4 for positions 0 and 1, and for 2 and 3
                // the name is recomputed as i + 5, giving F7 and F8.
                tecla = "F" + (i+3);
                if (i>1) tecla = "F" + (i+5);
                Menus.deshabilitarTecla(tecla);           
            }
        } 

        if (!Menus.Teclas.equals("")) 
        {   
            Peripheral.Screen.disableKeys(Menus.Teclas);
        }
            
        Peripheral.Screen.show();         
    }
    
    public static void accionPubliConfigurable(int indice)
    {
        // 0 = No acepto, 1 = Acepto, otra = reaccion con el literal del boton
        
        if      (accionesBtn[indice].equals("0"))
        {
            reaccion = "N";
            Global.LineaADiario = "REACCION CLIENTE: NO ACEPTO";
        }
        else if (accionesBtn[indice].equals("1"))
        {
            reaccion = "S";
            Global.LineaADiario = "REACCION CLIENTE: ACEPTO";
        }   

        else
        {
            reaccion = "";
            Global.LineaADiario = "REACCION CLIENTE: " + literalesBtn[indice].toUpperCase();
        }  
        
    }
    
    
    public static void setDatosPubliConfigurable(String campo, int tipoPublicidad)
    {
        // campo must not be empty, because its first character is read. A leading letter is
        // treated as a parameter and dropped: "A1F3Entrar a-0F7No me interesa" sets parametroOK
        // and passes "1F3Entrar a-0F7No me interesa" on, while "1F3Entrar a" is kept whole. The
        // int parameter hides the static tipoPublicidad, and only values 9 and 10 select a parser.
        limpiarBtnPubliTipo();
        //< VALIDAR SI ES PARAMETRO VALIDO (LETRA AL INICIO) -------------------
        String parametro = campo.substring(0, 1);
        // Tests a single character, so this is true only for an ASCII letter.
        parametroOK = parametro.matches("[a-zA-Z]+"); 
        log.debug("parametroOK: " + parametroOK);
        // SUBSTRING DE LA CADENA CONFIGURABLE SIN LA LETRA 
        campo = (parametroOK) ? campo.substring(1, campo.length()) : campo;
        log.debug("Campo: " + campo);  
        
        //< SELECCION DE LOS BOTONES PARA LA PUBLICIDAD -----------------------
        switch (tipoPublicidad)
        {
            case 9:
                setDatosABotonesPub09(campo);
                break;
            case 10:
                setDatosABotonesPub10(campo);
                break;
            default :
                log.debug("Publicidad interactiva configurable no identificada");
                break;
        }
        
        log.debug("botonesOK: " + botonesOK + " - parametroOK: " + parametroOK);
        
    }
    
    public static void setDatosABotonesPub09(String campo)
    {
        // Parses the buttons in order. The first one whose action is not 0, 1 or 2, or whose key
        // is not F3, F4, F7 or F8, sets botonesOK and Global.MatchABPubli to false and stops the
        // loop, while buttons parsed before it stay in the arrays. Images follow the action, and
        // each segment needs at least 4 characters or substring throws.
        log.debug("Publicidad interactiva 09: " + campo);
        String accionBtn = "";
        String posicionBtn = "";
        String literalBtn = "";
        
        // Cada boton separado por "-": accion (1) + posicion (2) + literal
        // p.ej. { "1F3Entrar a", "0F7No me interesa" }
        String[] configBotones = campo.split("-");
                
        for (int i=0; i < configBotones.length; i++)
        {
            // Traces as follows: "0F7No me interesa" gives action "0", key "F7" and literal "No me
            // interesa", stored at position 2 with the blue image.
            accionBtn = configBotones[i].substring(0, 1);
            posicionBtn = configBotones[i].substring(1, 3);
            literalBtn = configBotones[i].substring(3, configBotones[i].length());
            
            if (!validarAccionBtn(accionBtn) || !validarPosicionBtn(posicionBtn))
            {
                botonesOK = false;
                Global.MatchABPubli = false;
                break;
            }
            setImagenesBtn(posicionBtn, accionBtn, literalBtn, "", 0);     
            botonesOK = true;
        }
        
    }
    
    public static void setDatosABotonesPub10(String campo)
    {
        // Works like type 09, except that a color letter follows the action and the image comes
        // from the color. On failure the three checks are logged and botonesOK becomes false;
        // Global.MatchABPubli is left alone. "1VF3Acepto" gives action "1", color "V", key "F3"
        // and literal "Acepto", with the green image at position 0; segments need at least 5
        // characters.
        log.debug("Publicidad interactiva 10: " + campo);
        // Cada boton separado por "-": accion (1) + color (1: A, C, V) + posicion (2) + literal
            
        String accionBtn = "";
        String colorBtn = "";
        String posicionBtn = "";
        String literalBtn = "";
        
        String[] configBotones = campo.split("-");
        
        for (int i=0; i < configBotones.length; i++)
        {
            accionBtn = configBotones[i].substring(0, 1);
            colorBtn = configBotones[i].substring(1, 2);
            posicionBtn = configBotones[i].substring(2, 4);
            literalBtn = configBotones[i].substring(4, configBotones[i].length());            
            
            if (!validarAccionBtn(accionBtn) || !validarPosicionBtn(posicionBtn) || !validarColorBtn(colorBtn))
            {
                log.debug("validarAccionBtn: " + validarAccionBtn(accionBtn) + " - validarPosicionBtn: " + validarPosicionBtn(posicionBtn) + " - validarColorBtn: " + validarColorBtn(colorBtn));
                botonesOK = false;
                break;
            }
            setImagenesBtn(posicionBtn, accionBtn, literalBtn, colorBtn, 1);   
            botonesOK = true;
        }
        
    }
    
    public static boolean validarAccionBtn(String accionBtn)
    {            
        return accionBtn.matches("0|1|2");
    }
    
    public static boolean validarPosicionBtn(String posicionBtn)
    {
        // String.matches must match the whole string, so each of these three checks accepts
        // exactly one listed value; "f3" or "F3 " fail.
        return posicionBtn.matches("F3|F4|F7|F8");
    }
    
    public static boolean validarColorBtn(String colorBtn)
    {
        return colorBtn.matches("A|C|V");
    }
    
    public static void setImagenesBtn(String posicionBtn, String accionBtn, String literalBtn, String colorBtn, int configColorBtn)
    {
        // Writes the four arrays at the position of the key; F3 and F4 get the left arrow, F7 and
        // F8 the right arrow. The literal keeps its first character and lower-cases the rest, so
        // "NO ME INTERESA" becomes "No me interesa"; an empty literal makes substring throw.
        // Callers validate the key before calling, so the default branch only logs.
        switch (posicionBtn)
        {
            case "F3":
                imgBotones [0] = (configColorBtn == 0) ? setBtnPorAccion(accionBtn) : setBtnPorColor(colorBtn);
                imgFlechas [0] = "?Images/IC_B_FlechaIzquierdaNuevo.png";               
                literalesBtn[0] = literalBtn.substring(0, 1) + literalBtn.substring(1, literalBtn.length()).toLowerCase();
                accionesBtn [0] = accionBtn; 
                break;
            case "F4":
                imgBotones [1] = (configColorBtn == 0) ? setBtnPorAccion(accionBtn) : setBtnPorColor(colorBtn);
                imgFlechas [1] = "?Images/IC_B_FlechaIzquierdaNuevo.png";                 
                literalesBtn[1] = literalBtn.substring(0, 1) + literalBtn.substring(1, literalBtn.length()).toLowerCase();
                accionesBtn [1] = accionBtn; 
                break;
            case "F7":
                imgBotones [2] = (configColorBtn == 0) ? setBtnPorAccion(accionBtn) : setBtnPorColor(colorBtn);
                imgFlechas [2] = "?Images/IC_B_FlechaDerechaNuevo.png";  
                literalesBtn[2] = literalBtn.substring(0, 1) + literalBtn.substring(1, literalBtn.length()).toLowerCase();
                accionesBtn [2] = accionBtn; 
                break;
            case "F8":
                imgBotones [3] = (configColorBtn == 0) ? setBtnPorAccion(accionBtn) : setBtnPorColor(colorBtn);
                imgFlechas [3] = "?Images/IC_B_FlechaDerechaNuevo.png";                 
                literalesBtn[3] = literalBtn.substring(0, 1) + literalBtn.substring(1, literalBtn.length()).toLowerCase();
                accionesBtn [3] = accionBtn; 
                break;
            default:
                log.debug("Posición de botón incorrecta");
                break;
        }
    }
    
    public static String setBtnPorAccion(String accionBtn)
    {
        String imgBoton = "";
        
        // Maps action 0 to the blue image, action 1 to the green one, and any other action (after
        // validation only 2) to the Celeste one.
        if      (accionBtn.equals("0")) imgBoton = "?Images/BT_FuncionAzul_On.png"; 
        else if (accionBtn.equals("1")) imgBoton = "?Images/BT_FuncionVerde_On.png"; 
        else                            imgBoton = "?Images/BT_FuncionCeleste_On.png";           
        
        return imgBoton;
    }
    
    public static String setBtnPorColor(String colorBtn)
    {
        String imgBoton = "";
        
        // Maps C, A and V to the Celeste, Azul and Verde images. Any other letter returns "",
        // which deshabilitarBtnPubli would treat as no button at that key.
        if      (colorBtn.equals("C")) imgBoton = "?Images/BT_FuncionCeleste_On.png"; 
        else if (colorBtn.equals("A")) imgBoton = "?Images/BT_FuncionAzul_On.png"; 
        else if (colorBtn.equals("V")) imgBoton = "?Images/BT_FuncionVerde_On.png";  
        
        return imgBoton;
    }
    
    
    
    public static String outputInteraccion()
    {
        JamBufferISO8583MessageOutput_Publicidad_Interaccion dataMsg;
        JamBufferISO8583MessageData result;

        String aux = "";
        
        // A build error is only logged, and the message is still returned. Exceptions are logged
        // and not rethrown, so the caller gets aux as it stood, which is "" if building failed
        // early.
        try
        {
            // build reads ISO8583_Transacciones.Vars, so it is replaced with a fresh instance
            // first and then filled by the common client data and the setB3 and setB24 values.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            dataMsg = new JamBufferISO8583MessageOutput_Publicidad_Interaccion();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3 ("38", "00", "00");
            ISO8583_Transacciones.setB24("301");
            dataMsg.setPackedHeader(true);
            dataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            result = dataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(result.toString()));
            aux = result.getError();
            if (aux.length() > 0) log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");

            log.debug("*** DATOS PARA EL MAC="+result.getMACData()+".");
            
            aux = result.getMessage();
            // Cabecera de longitud de 4 digitos
            String header = Util_Translator.formatString(Integer.toString(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + result.getBitMap1().getBitMapString(false) + ". bitmap2" + result.getBitMap2().getBitMapString(false));
        } 
        catch (Exception e)
        {
            log.error("Error: " + e);
        }
        return (aux);
    }

    public static boolean inputInteraccion(String received)
    {
        // Uses the same packing flags as outputInteraccion. Returns false without touching the
        // bitmaps when extraction reports an error or its message is not "OK"; otherwise it stores
        // both bitmaps and reads the common client fields out of Vars.
        JamBufferISO8583MessageInput_Publicidad_Interaccion dataMsg;
        JamBufferISO8583MessageData resultRet;

        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        dataMsg = new JamBufferISO8583MessageInput_Publicidad_Interaccion();
        
        dataMsg.setPackedHeader(true);
        dataMsg.setPackedVariableLength(true);

        // Extraer el mensaje de acuerdo a sus especificaciones 
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(received));
        // received must have at least 4 characters; the header value is not compared with the body
        // length.
        received = received.substring(4);  // Se quita la cabecera de longitud
        resultRet = dataMsg.extract(received.toString(), ISO8583_Transacciones.Vars, null, true);

        log.debug("Extract Message Result : " + resultRet.toString());

        log.debug("*** DATOS PARA EL MAC="+resultRet.getMACData()+".");
                        
        if ((resultRet.getError().length() > 0) || !resultRet.getMessage().equals("OK"))
        {
            log.debug("*** RESULT : " + resultRet.getMessage() + " ERROR '" + resultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }
        ISO8583_Transacciones.MapaBits_Primario = resultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = resultRet.getBitMap2();
        // A reply without a secondary bitmap gets an empty one, so MapaBits_Secundario is non-null
        // after a successful extract, including in the logging below.
        if (ISO8583_Transacciones.MapaBits_Secundario == null) ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // Runs last, once Vars holds the extracted fields.
        ISO8583_Transacciones.getDatosComunesCliente();
        return (true); 
    }      

}
