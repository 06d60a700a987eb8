/*
 * Holds the screen, receipt and host-message logic for paying a card with banknotes, keeping all
 * transaction state in static fields that other classes read and write. inicializar resets that
 * state. setTarjetasPantalla and TarjetasDisponibles page through Trans_PagoTarjeta.tarjetas six
 * at a time. SetDeuda or SetDeudaFija turn the debt figures of Trans_PagoTarjeta into display
 * strings, and the bill counters feed setDatosPantallaConfirmacion and pantallaConfirmacion. Host
 * exchange is an ISO 8583 query followed by a confirmation: each output method prefixes a
 * four-digit length, each input method strips it, and every build or parse replaces the shared
 * ISO8583_Transacciones.Vars.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class Trans_PagoTarjetaEfectivo {

    private static Logger log = LogUser.getLogger();//para mensajes por consola.


    /**
     * Page size for the card-selection screen; setTarjetasPantalla and TarjetasDisponibles both
     * multiply the page index by it, and tjtasAPantalla is sized by it.
     */
    public static final int NUM_TARJETAS_PANTALLA = 6;

    public static int billetesRechazados = 0;
    /**
     * pantallaConfirmacion treats a zero count as nothing to confirm and hides the Continue
     * controls.
     */
    public static int billetesReconocidos = 0;
    /**
     * Amount inserted so far; it is shown on the confirmation total line and compared with limite
     * to decide whether more bills may be added.
     */
    public static int importeIngresadoBilletes = 0;
    /**
     * One entry per denomination line of the confirmation screen. setDatosPantallaConfirmacion
     * reads characters 0-1 as the bill count and 3-5 as the denomination, and stops at the first
     * empty entry, so entries must be filled from index 0 without gaps and be at least six
     * characters long. The array starts with null entries, so inicializar must run before the
     * confirmation screen is built.
     */
    public static String[] ingresadoPorDenominacion = new String[7];

    /**
     * Cards on the current page; slot j matches screen button BotonTarjeta plus j, and an empty
     * string marks a slot with no card.
     */
    public static String[] tjtasAPantalla = new String[NUM_TARJETAS_PANTALLA];
    /**
     * Zero-based page number within the card list.
     */
    public static int indicePantallaTarjetas = 0;
    /**
     * Number of denomination lines written by setDatosPantallaConfirmacion; pantallaConfirmacion
     * reuses it to pick the line to bold, so the two must be called in that order.
     */
    private static int lineasPantalla = 0;

    /**
     * Only an exact match with importeIngresadoBilletes hides the option to insert more bills.
     */
    public static int limite = 0;

    public static boolean campania = false;

    public static boolean billetesAceptadosTimeOut = false;

    public static double importeSinITF = 0;

    /**
     * Image path of the debt grid, set by SetDeuda and SetDeudaFija.
     */
    public static String cuadroDeuda = "";

    /**
     * Column 1 holds the card's main currency; in the two-currency layout column 2 holds the
     * dollar figures.
     */
    public static String monedaDeuda1 = "";
    public static String pagoMinimo1 = "";
    public static String pagoTotal1 = "";
    public static String deudaTotal1 = "";
    public static String literalDeuda1 = "";

    public static String monedaDeuda2 = "";
    public static String pagoMinimo2 = "";
    public static String pagoTotal2 = "";
    public static String deudaTotal2 = "";
    public static String literalDeuda2 = "";

    /**
     * Resets the counters, the limit, the campaign flag and all debt strings to empty. It leaves
     * tjtasAPantalla, indicePantallaTarjetas, importeSinITF and billetesAceptadosTimeOut
     * untouched.
     */
    public static void inicializar() {
        billetesRechazados = 0;
        billetesReconocidos = 0;
        importeIngresadoBilletes = 0;
        limite = 0;
        // Sets every denomination entry to an empty string rather than null, which the equals
        // check in setDatosPantallaConfirmacion needs.
        for (int i = 0; i < 7; i++) {
            ingresadoPorDenominacion[i] = "";
        }
        campania = false;

        cuadroDeuda = "";
        monedaDeuda1 = "";
        pagoMinimo1 = "";
        pagoTotal1 = "";
        deudaTotal1 = "";
        literalDeuda1 = "";

        monedaDeuda2 = "";
        pagoMinimo2 = "";
        pagoTotal2 = "";
        deudaTotal2 = "";
        literalDeuda2 = "";
    }

    public static void initCabeceraPantallas() {
        Global.ImagenOperacion = "?Images/IC_E_CuentaTarjetaLogo.png";
        Global.IdOperacion = 22; // Pago de TC
    }

    //valida si se debe o no mostrar la opcion de pago de tarjeta en el menu principal
    public static boolean opcionesMenuPropias() {
        try {
            // The option is offered only when the bill acceptor can operate and at least one of
            // the soles or dollar limits is non-zero; both limits at zero hide it even with a
            // working acceptor.
            if (Dispositivos.disponibleParaOperarAceptadorBill()) {
                if (Global.PagoTjtLimiteSolesCT != 0 || Global.PagoTjtLimiteDolaresCT != 0) {
                    return true;
                }
            }
            log.debug("Pago de tarjeta con efectivo no es posible, no hay ingresador disponible");
            return false;
        } catch (Exception e) {
            //si se produce una excepcion al leer el valor del parametro hay que mostrar la opcion para evitar caida del sistema
            return true;
        }
    }


    //oculta los botones de la pantalla final segun este disponible o no la impresora de recibos
    public static void controlBotones() {
        try {
            // Exactly one branch runs. Without a working receipt printer, the print controls are
            // hidden and printing is flagged off, leaving the menu and finish buttons. With one,
            // the menu and finish controls are hidden and F8 is disabled, leaving the print
            // controls visible.
            if (!Peripheral.Receipt.isOk()) {
                Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);

                Global.ImprimirActivado = false;
            } else {
                Peripheral.Screen.executeCommand("BotonMenuPrincipal", "Hide", null);
                Peripheral.Screen.executeCommand("TextoMenuPrincipal", "Hide", null);
                Peripheral.Screen.executeCommand("IconoMenuPrincipal", "Hide", null);

                Global.ImprimirActivado = true;
                Peripheral.Screen.executeCommand("BotonFinalizar", "Hide", null);
                Peripheral.Screen.executeCommand("TextoFinalizar", "Hide", null);
                Peripheral.Screen.executeCommand("IconoFinalizar", "Hide", null);
                Peripheral.Screen.disableKeys("F8");
            }
        } catch (Exception e) {
            // An exception is only logged; commands already sent stay in effect.
            log.error("Exception : " + e); //error en controlBotones
        }
    }

    //para escibir en en los botones de seleccion de trejtas las tarjetas activas parar mostrar en pantalla
    public static void setTarjetasPantalla() {
        try {
            // Index in Trans_PagoTarjeta.tarjetas of the page's first card. Example: page 1 gives
            // 6, so slots 0-5 take cards 6-11; with 8 cards, slots 0 and 1 get cards 6 and 7 and
            // slots 2-5 become empty.
            int auxInt = indicePantallaTarjetas * NUM_TARJETAS_PANTALLA;
            log.debug("indicePantallaTarjetas: " + indicePantallaTarjetas);
            int j = 0;

            for (int i = auxInt; i < auxInt + NUM_TARJETAS_PANTALLA; i++) {
                log.debug("auxInt: " + auxInt);
                // Each slot is cleared before the bound check, so slots past the end of the list
                // hold an empty string instead of a card from the previous page.
                tjtasAPantalla[j] = "";
                if (i < Trans_PagoTarjeta.tarjetas.length) {
                    log.debug("i: " + i);
                    tjtasAPantalla[j] = Trans_PagoTarjeta.tarjetas[i];
                    log.debug("tjtasAPantalla[ " + j + " ]: " + tjtasAPantalla[j] + " = Trans_PagoTarjeta.tarjetas[ " + i + " ]: " + Trans_PagoTarjeta.tarjetas[i]);
                }
                j++;
            }
        } catch (Exception e) {
            // An exception stops the loop, and slots not yet reached keep their previous contents.
            log.debug("e ->: " + e.getMessage());
        }
    }

    /**
     * Hides the controls of slots without a card. It relies on setTarjetasPantalla having filled
     * tjtasAPantalla for the same page, since a null slot would make equals throw.
     */
    public static void TarjetasDisponibles() {
        int auxInt = indicePantallaTarjetas * NUM_TARJETAS_PANTALLA;
        String tecla = "";

        // OCULTAR BOTON DE TARJETAS ADICIONALES SI NO QUEDAN MAS
        if (Trans_PagoTarjeta.cantidadTarjetas <= (auxInt + NUM_TARJETAS_PANTALLA)) {
            Peripheral.Screen.executeCommand("BotonMasTarjetas", "Hide", null);
            Peripheral.Screen.executeCommand("TextoMasTarjetas", "Hide", null);
            Peripheral.Screen.executeCommand("IconoMasTarjetas", "Hide", null);

            Menus.deshabilitarTecla("F8");

            log.debug("Ocultando botón más tarjetas");
        }

        for (int i = 0; i < tjtasAPantalla.length; i++) {
            if (tjtasAPantalla[i].equals("")) {
                Peripheral.Screen.executeCommand("BotonTarjeta" + i, "Hide", null);
                Peripheral.Screen.executeCommand("TextoTarjeta" + i, "Hide", null);

                // Slot keys skip F4: slots 0-2 use F1-F3 and slots 3-5 use F5-F7 (slot 3 gives F5,
                // slot 5 gives F7), while F8 belongs to the more-cards button.
                if (i < 3) {
                    tecla = "F" + (i + 1);
                } else {
                    tecla = "F" + (i + 2);
                }

                Menus.deshabilitarTecla(tecla);

                log.debug("Ocultando BotonTarjeta[ " + i + " ]");
            }
        }

    }

    /**
     * Fills the display strings only when Trans_PagoTarjeta.tipoPago is 2; for any other value
     * every field keeps what it held before.
     */
    public static void SetDeuda() {


        if (Trans_PagoTarjeta.tipoPago == 2) {

            // Card currency 840 gets a dollars-only grid, with the dollar figures in column 1 and
            // column 2 emptied. Any other code gives the soles grid, with soles in column 1 and
            // dollars in column 2.
            if (Trans_PagoTarjeta.monTarjetaCredito.equals("840")) {
                Trans_PagoTarjeta.setDolares();

                cuadroDeuda = "?Images/IM_Grilla3_BlancoCeleste.png";

                monedaDeuda1 = JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
                literalDeuda1 = JamStringTable.getText("PagoTarjeta_DeudaDolares", JamApplGlobal.Language);

                // All amounts go through the same JamValidatorFNumber picture and are prefixed
                // with the currency symbol and a space.
                pagoMinimo1 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoMinimoDolares, "999,999,990.00");
                pagoTotal1 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoTotalDolares, "999,999,990.00");
                deudaTotal1 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.deudaTotalDolares, "999,999,990.00");

                pagoMinimo2 = "";
                pagoTotal2 = "";
                deudaTotal2 = "";

                monedaDeuda2 = "";
                literalDeuda2 = "";

            } else {
                Trans_PagoTarjeta.setSoles();

                cuadroDeuda = "?Images/IM_Grilla4_BlancoCeleste.png";

                monedaDeuda1 = JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
                monedaDeuda2 = JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);

                literalDeuda1 = JamStringTable.getText("PagoTarjeta_DeudaSoles", JamApplGlobal.Language);
                literalDeuda2 = JamStringTable.getText("PagoTarjeta_DeudaDolares", JamApplGlobal.Language);

                pagoMinimo1 = "S/ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoMinimoSoles, "999,999,990.00");
                pagoTotal1 = "S/ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoTotalSoles, "999,999,990.00");
                deudaTotal1 = "S/ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.deudaTotalSoles, "999,999,990.00");


                pagoMinimo2 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoMinimoDolares, "999,999,990.00");
                pagoTotal2 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoTotalDolares, "999,999,990.00");
                deudaTotal2 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.deudaTotalDolares, "999,999,990.00");
            }
        }
    }

    /**
     * Uses the same two-column soles and dollars layout as the non-840 branch of SetDeuda, but
     * without any currency check. Column 1's minimum payment comes from cuotaFijaSoles, and the
     * grid image is the one SetDeuda uses for the dollars-only case.
     */
    public static void SetDeudaFija() {

        if (Trans_PagoTarjeta.tipoPago == 2) {

            Trans_PagoTarjeta.setSoles();


            cuadroDeuda = "?Images/IM_Grilla3_BlancoCeleste.png";

            monedaDeuda1 = JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
            monedaDeuda2 = JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);

            literalDeuda1 = JamStringTable.getText("PagoTarjeta_DeudaSoles", JamApplGlobal.Language);
            literalDeuda2 = JamStringTable.getText("PagoTarjeta_DeudaDolares", JamApplGlobal.Language);

            pagoMinimo1 = "S/ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.cuotaFijaSoles, "999,999,990.00");
            pagoTotal1 = "S/ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoTotalSoles, "999,999,990.00");
            deudaTotal1 = "S/ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.deudaTotalSoles, "999,999,990.00");


            pagoMinimo2 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoMinimoDolares, "999,999,990.00");
            pagoTotal2 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.pagoTotalDolares, "999,999,990.00");
            deudaTotal2 = "US$ " + (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.deudaTotalDolares, "999,999,990.00");
        }
    }

    //si parametro de configuración MostrarDeudaPagoTarjeta es NO, o el tipo de pago es 4, ocultar literal de deuda
    public static void ocultarDeuda() {
        // The card number, grid and every debt label and value are hidden together; otherwise all
        // of them stay visible.
        if (Global.MostrarDeudaPagoTarjeta.equals("0") || Trans_PagoTarjeta.tipoPago == 4) {
            Peripheral.Screen.executeCommand("LiteralTarjeta", "Hide", null);
            Peripheral.Screen.executeCommand("NumeroTarjeta", "Hide", null);

            Peripheral.Screen.executeCommand("cuadroDeuda", "Hide", null);

            Peripheral.Screen.executeCommand("LiteralMoneda", "Hide", null);
            Peripheral.Screen.executeCommand("monedaDeuda1", "Hide", null);
            Peripheral.Screen.executeCommand("monedaDeuda2", "Hide", null);

            Peripheral.Screen.executeCommand("LiteralMinimo", "Hide", null);
            Peripheral.Screen.executeCommand("TextoMinimo1", "Hide", null);
            Peripheral.Screen.executeCommand("TextoMinimo2", "Hide", null);

            Peripheral.Screen.executeCommand("LiteralTotal", "Hide", null);
            Peripheral.Screen.executeCommand("TextoTotal1", "Hide", null);
            Peripheral.Screen.executeCommand("TextoTotal2", "Hide", null);

            Peripheral.Screen.executeCommand("LiteralDeuda", "Hide", null);
            Peripheral.Screen.executeCommand("TextoDeuda1", "Hide", null);
            Peripheral.Screen.executeCommand("TextoDeuda2", "Hide", null);
        }
    }

    public static void setDatosPantallaConfirmacion() {
        String literal = "";

        Global.initPantalla();
        lineasPantalla = 0;

        // Currency 604 maps to S/ and 840 to US$; any other code leaves the symbol empty, so each
        // line starts with a space.
        if (Trans_PagoTarjeta.codMoneda.equals("604")) {
            literal = "S/";
        } else if (Trans_PagoTarjeta.codMoneda.equals("840")) {
            literal = "US$";
        }

        // The total uses the integer picture 999,990 and is trimmed of padding.
        Global.MultiLineaAPantalla[lineasPantalla] = literal + " " + (new JamValidatorANumber()).getString(importeIngresadoBilletes, "999,990").trim();
        log.debug("Total a depositar: " + Global.MultiLineaAPantalla[lineasPantalla]);

        while (lineasPantalla < 7 && !ingresadoPorDenominacion[lineasPantalla].equals("")) {
            // For an entry whose characters 0-1 are 05 and 3-5 are 100, the line reads roughly "05
            // billetes de S/ 100", each number passed through a JamValidatorPicture mask.
            Global.MultiLineaAPantalla[lineasPantalla + 1]
                    = (new JamValidatorPicture()).getString(ingresadoPorDenominacion[lineasPantalla].substring(0, 2), "##")
                    + " billetes de " + literal + " "
                    + (new JamValidatorPicture()).getString(ingresadoPorDenominacion[lineasPantalla].substring(3, 6), "###").trim();
            lineasPantalla++;
            // The log shows the line just written, because lineasPantalla has already been
            // incremented to its index.
            log.debug("Linea " + lineasPantalla + " " + Global.MultiLineaAPantalla[lineasPantalla]);
        }
    }

    public static void pantallaConfirmacion() {
        try {
            // Bolds the line at index lineasPantalla, which after setDatosPantallaConfirmacion is
            // the last denomination line, or the total line when no entries were filled.
            Peripheral.Screen.executeCommand("Global.MultiLineaAPantalla[" + lineasPantalla + "]", "EnableBold", null);

            // With no recognised bills there is nothing to confirm, so Continue is hidden and both
            // F8 and ENTER are disabled.
            if (billetesReconocidos == 0) {
                Peripheral.Screen.executeCommand("BotonContinuar", "Hide", null);
                Peripheral.Screen.executeCommand("TextoContinuar", "Hide", null);
                Peripheral.Screen.executeCommand("IconoContinuar", "Hide", null);

                Peripheral.Screen.disableKeys("F8");
                Peripheral.Screen.disableKeys("ENTER");
            }

            // Only an exact match with limite hides "more bills" and disables F4; any other amount
            // leaves them available.
            if (importeIngresadoBilletes == limite) {
                Peripheral.Screen.executeCommand("BotonMasBilletes", "Hide", null);
                Peripheral.Screen.executeCommand("TextoMasBilletes", "Hide", null);
                Peripheral.Screen.executeCommand("IconoMasBilletes", "Hide", null);

                Peripheral.Screen.disableKeys("F4");
            }
        } catch (Exception e) {
            log.error("Exception : " + e);


        }
    }


    public static void setDatosRecibo() {
        try {
            Global.initRecibo();

            if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
                Global.MultiLineaARecibo[1] = "TIPO DE CAMBIO   :           "
                        + (new JamValidatorFNumber()).getString(Host_Recepcion.tipoCambioCargo, "9990.00000");
            }

        } catch (Exception e) {
        }
    }

// ======================================================================================================
// ==   Funciones de formateo de mensajes con el Host                                                   ==
// ======================================================================================================

    public static String outputConsultaPagoTarjeta() {
        // Builds the query request and returns it with a four-digit length prefix. On an
        // exception, whatever aux holds is returned, which is empty if build itself threw.
        String aux = "";

        try {
            // build reads the fields from ISO8583_Transacciones.Vars, so it is replaced first to
            // drop fields left by the previous message.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_PagoTarjetaEfectivo_Consulta DataMsg = new JamBufferISO8583MessageOutput_PagoTarjetaEfectivo_Consulta();

            // With no physical card, fixed PAN and track-2 values are placed in Tarjeta_Pista2
            // before setDatosComunesCliente runs.
            if (Global.SinTarjeta) {
                Tarjeta_Pista2.Pan = "9900000000000002";
                Tarjeta_Pista2.Buffer = "9900000000000002=00000000000000000000";
            }

            ISO8583_Transacciones.setDatosComunesCliente();
            // The query passes 38 to setB3 where the confirmation passes 40; the other field calls
            // are the same in both requests.
            ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, "30");
            ISO8583_Transacciones.setB24("101");
            ISO8583_Transacciones.setB103();
            ISO8583_Transacciones.setB123(1);

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Result.toString());
            aux = Result.getError();
            // A build error is only logged; the method still goes on to take getMessage and prefix
            // it.
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");

            }
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // The prefix is the message length in decimal, left-padded with zeros to four
            // characters, so a 187-character message is sent as 0187 followed by the message. The
            // input methods strip exactly these four characters.
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
        }
        return aux;
    }


    /**
     * Parses the query reply into a fresh Vars and the shared bitmaps, returning true whenever the
     * message parses cleanly, whether or not the host authorised it.
     */
    public static boolean inputConsultaPagoTarjeta(String Received) {

        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_PagoTarjetaEfectivo_Consulta DataMsg = new JamBufferISO8583MessageInput_PagoTarjetaEfectivo_Consulta();

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        // Received must be at least four characters long; a shorter string makes substring throw,
        // and this method has no catch.
        Received = Received.substring(4); //recorto cabecera

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());

        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        //Se comprueba si error recibido
        if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
            // bitmap secundario vacio (no todos los mensajes lo usan)
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            //Mensaje recibido
            log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));


            ISO8583_Transacciones.getDatosComunesCliente();
            // Payment data is extracted only for an authorised reply; a well-formed rejection
            // still returns true, so the return value alone does not tell approval from rejection.
            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosPagoTarjeta();
            }
            return true;
        } else {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido."); //Error al extraer el mensaje recibido
            return false;
        }


    }

    /**
     * Builds the confirmation request with the same steps, length prefix and exception handling as
     * outputConsultaPagoTarjeta.
     */
    public static String outputConfirmacionPagoTarjeta() {
        String aux = "";

        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_PagoTarjetaEfectivo_Confirmacion DataMsg = new JamBufferISO8583MessageOutput_PagoTarjetaEfectivo_Confirmacion();

            ISO8583_Transacciones.setDatosComunesCliente();
            // No no-card substitution is made here, so Tarjeta_Pista2 keeps the values it already
            // holds, including those set for SinTarjeta by outputConsultaPagoTarjeta.
            ISO8583_Transacciones.setB3("40", Host_Envio.TipoCuentaOrigen, "30");
            ISO8583_Transacciones.setB24("101");
            ISO8583_Transacciones.setB103();
            ISO8583_Transacciones.setB123(1);



            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Result.toString());
            aux = Result.getError();
            if (aux.length() > 0) {
                 log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");

            }
             log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
             log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
        }
        return aux;
    }


    /**
     * Parses the confirmation reply like inputConsultaPagoTarjeta, with the same four-character
     * strip, the same uncaught substring failure and the same OK check.
     */
    public static boolean inputConfirmacionPagoTarjeta(String Received) {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_PagoTarjetaEfectivo_Confirmacion DataMsg = new JamBufferISO8583MessageInput_PagoTarjetaEfectivo_Confirmacion();

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

         log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
         log.debug("Extract Message Result : " + ResultRet.toString());
         log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() <= 0 && ResultRet.getMessage().equals("OK")) {
            ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

            // A missing secondary bitmap is replaced with an empty one, so the logging below and
            // later readers can call methods on it.
            if (ISO8583_Transacciones.MapaBits_Secundario == null)
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
             log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

            ISO8583_Transacciones.getDatosComunesCliente();

            // Besides the common client fields, the confirmation reply is also read through getB6
            // and getB10 before the authorisation check.
            ISO8583_Transacciones.getB6();
            ISO8583_Transacciones.getB10();

            if (ISO8583_Transacciones.validaAutorizada()) {
                Host_Recepcion.extraerDatosPagoTarjeta();
            }
            return true;
        } else {
             log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        }
      }


}
