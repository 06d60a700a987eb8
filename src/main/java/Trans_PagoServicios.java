/*
 * Holds the shared state and helpers for paying services, recharging mobile phones and buying
 * phone cards on a key- and touch-driven terminal, and builds and parses the ISO 8583 messages
 * exchanged with the payment host for these operations. Screen code calls inicializar to reset the
 * state and then fills fields such as TipoServicio, Importe, TipoTarjeta or operador. The helpers
 * here turn those fields into button visibility, disabled F-keys, a screen line and receipt lines
 * in Global. Each host exchange is a pair: an output method fills a fresh
 * ISO8583_Transacciones.Vars and returns a length-prefixed message, and the matching input method
 * strips that prefix, parses the reply into the same shared Vars and bitmaps, and on authorization
 * lets Host_Recepcion copy the answer into static fields. All state is static and shared with
 * Global, Host_Recepcion and Trans_Cuentas, so a second flow running at the same time would
 * overwrite the first one's values.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Every field and method is static, so the class works as one process-wide store: values survive
 * from one screen to the next until inicializar or initServPublicos resets them, and any screen
 * can read or change them.
 */
public class Trans_PagoServicios {

    /* LOG4J LOGGER */
    private static Logger log = LogUser.getLogger();

    /*
     * Literal Servicios
     */
    public static final String SERV_TELF_FIJA = "T";
    /**
     * One-letter codes compared against TipoServicio. setDatosRecibo uses the telephony and TV
     * codes to title the receipt for operation 13 and the water, power and gas codes for operation
     * 24, and setDatosServicios switches on the same water, power and gas codes.
     */
    public static final String SERV_TELF_MOVIL = "C";
    public static final String SERV_TELF_PUBLI = "M";
    public static final String SERV_CABLEMAGICO = "L";
    public static final String SERV_TERRA = "U";
    public static final String SERV_LUZ = "E";
    public static final String SERV_AGUA = "A";
    public static final String SERV_GAS = "G";
    public static final String SERV_DIRECTV = "D";
    /**
     * Four-letter values that importeCompra stores in CodServicio. The card messages add field 102
     * only for SERV_VENTA, and setDatosRecibo prints ImportePantalla for a sale or the host's
     * reprint amount for SERV_REIMPRESION.
     */
    public static final String SERV_VENTA = "VENT";
    public static final String SERV_REIMPRESION = "REIM";
    /*
     * Tipos de tarjetas
     */
    public static final String TJT_147 = "T147";
    /**
     * The two card types compared against TipoTarjeta; each selects its own price table in
     * importeCompra and its own activation and validity lines in setDatosRecibo, and any other
     * value matches neither.
     */
    public static final String TJT_HOLAPERU = "HOLA";
    /*
     * Activacion y vigencia de tarjetas telefonicas.
     */
    public static final String ACTIVACION_147 = "147";
    /**
     * Copied unchanged into receipt slots 2 and 3 by setDatosRecibo for the matching card type
     * during operation 15.
     */
    public static final String ACTIVACION_HOLA = "1588";
    public static final String VIGENCIA_147 = "45";
    public static final String VIGENCIA_HOLA = "180";
    /*
     * Variables relacionadas con servicios públicos
     */
    public static String[] ServiciosAgua = new String[100];
    /**
     * Each 100-slot list is paired with a count; initServPublicos blanks all 100 slots of every
     * list and zeroes all three counts, while inicializar leaves them alone.
     */
    public static int CantidadServAgua = 0;
    public static String[] ServiciosElectricos = new String[100];
    public static int CantidadServElectricos = 0;
    public static String[] ServiciosGas = new String[100];
    public static int CantidadServGas = 0;
    /*
     * Otras variables
     */
    public static String SeleccionMenuPpal = "";                            // Servicio seleccionado por el cliente.
    public static String CodLocal = "";                                     // Código de servicio de la zona del cliente.
    public static String Numero = "";                                       // Teléfono o código de barra.
    public static String NumeroPantalla = "";                               // Número para mostrar por pantalla
    public static String TipoOperacion = "";                                // Tipo de operación (Reimpresión o integral)
    public static String Empresa = "";
    public static String EmpresaRecibo = "";                                // Literal Empresa para recibo
    /**
     * Filled by setPantallaRecibos, one display string per host receipt; only the first
     * CantidadRecibos entries belong to the latest query, and later slots can keep text from an
     * earlier query until inicializar blanks them.
     */
    public static String[] Recibos = new String[4];                         // Recibos pendientes
    public static int CantidadRecibos = 0;                                  // Cantidad de recibos pendientes
    public static String NumRecibo = "";                                    // Número del recibo a pagar
    public static String TipoServicio = "";                                 // Tipo de servicio
    public static String FechaEmision = "";                                 // Fecha de emisión de los recibos
    public static String FechaEmisionRecibida = "";                         // Fecha de emisión del último recibo leído
    public static String CodSeccion = "";                                   // Código de sección
    /**
     * Held as a string of cents with no separator: importeCompra stores 300 for a display amount
     * of 3, and importeSelecRecarga appends 00 to the chosen recharge amount, so 80 becomes 8000.
     * inicializar resets it to "0", not to empty.
     */
    public static String Importe = "";                                      // Importe a transferir
    public static String ImportePantalla = "";                              // Importe seleccionado por el cliente para compra de tarjetas.
    /**
     * ISO 4217 numeric code. setSoles and setDolares write it together with CodIsoMoneda and
     * SignoMoneda, while inicializar resets only this one to 000 and leaves the other two with the
     * last currency chosen.
     */
    public static String CodMoneda = "000";                                 // Código (ISO8583) de la moneda
    public static String TipoTarjeta = "";                                  // Tipo de tarjeta
    public static String CodServicio = "";                                  // Código del servicio (Venta o reimpresión)
    public static boolean ConsultaPrevia = false;                           // Consulta previa (true = si; false = no)
    public static String codigoRubroServicio = "";                          // Código rubro del servicio.
    public static String NumTarjetaCredito = "";                            // Número de tarjeta de crédito.
    public static String NumTarjetaPantalla = "";                           // Número de tarjeta para pantalla.
    public static String SeleccionTarjeta = "";                             // Auxiliar para la selección de pagar con cuenta o tarjeta.
    public static String CodIsoMoneda = "000";                              // Código alfabético ISO de la moneda.
    public static String SignoMoneda = "";
    /*
     * Teléfonos celulares
     */
    public static final String OP_TELEFONICA = "TE";
    public static final String OP_CLARO = "CL";
    /**
     * Four operator slots read by operadoresDisponibles: an empty slot hides that operator's
     * button, label and icon and disables its key. inicializar blanks all four.
     */
    public static String[] operador = new String[4];
    /**
     * Recharge limits in whole currency units, set back to 3 and 200 by inicializar. With these
     * defaults every entry of importeRecargaCelular passes the filter in
     * setImportesRecargaDisponibles, and validarImporteRecarga compares the parsed Importe against
     * the same two values.
     */
    public static int recargaMinima = 3;
    public static int recargaMaxima = 200;
    public static String referencia = "";
    /**
     * Six agreement slots read by conveniosDisponibles; an empty slot hides its button and
     * disables its key. inicializar blanks all six.
     */
    public static String[] convenio = new String[6];
    /**
     * Switches the recharge flow: when true the recharge query sends tipoCuenta in field 3, its
     * authorized reply is extracted and its limits checked, the confirmation reply also extracts
     * the host's receipt lines, and setDatosRecibo prints only those lines.
     */
    public static boolean otroOperador = false;
    public static String tipoCuenta = "01";
    public static String tipoConvenio = "";
    public static String codigoConvenio = "";
    public static String claseConvenio = "";
    /**
     * Read from the string table once when the class loads, using the language set at that moment;
     * inicializar reads it again, so a language chosen later takes effect on the next reset.
     */
    public static String literalBoton = JamStringTable.getText("Tecla_Telefónica", JamApplGlobal.Language);
    public static String literalPantalla = "";
    public static String literalRecibo = "";
    public static String ImagenConvenio = "";
    public static String monedaComision = "";
    public static int importeComision = 0;
    public static String TituloNumReferencia = "";
    /**
     * Six candidate recharge amounts in whole units, one per key F1–F3 and F5–F7;
     * literalImpRecargaCelular is sized from this array so every amount that passes the filter has
     * a slot.
     */
    public static int[] importeRecargaCelular = {20, 40, 60, 80, 100, 120};
    public static String[] literalImpRecargaCelular = new String[importeRecargaCelular.length];
    public static String literalErrorImpRecarga = "";

    /**
     * Sets the header to the service-payment values with IdOperacion 13 and clears the
     * per-transaction fields here and the related ones in Host_Recepcion and Trans_Cuentas.
     * Amounts become "0" rather than empty, so Integer.parseInt in validarImporteRecarga can read
     * them. It leaves the public-service lists, CodIsoMoneda, SignoMoneda, CodServicio,
     * TipoTarjeta, ConsultaPrevia and referencia as they were.
     */
    public static void inicializar() {
        Global.Operacion = JamStringTable.getText("Pago_Servicios", JamApplGlobal.Language);
        Global.ImagenOperacion = "?Images/IC_E_PagoServiciosLogo.png";
        Global.IdOperacion = 13;
        /*
         * Inicializar variables
         */
        CodLocal = "";
        Numero = "";
        NumeroPantalla = "";
        TipoOperacion = "";
        Empresa = "";
        EmpresaRecibo = "";
        TipoServicio = "";
        NumRecibo = "";
        FechaEmision = "";
        FechaEmisionRecibida = "";
        CodSeccion = "";
        // Blanks all four receipt strings so that a later query with fewer receipts shows no old
        // text in the slots past CantidadRecibos.
        for (int i = 0; i < 4; i++) {
            Recibos[i] = "";
        }
        CantidadRecibos = 0;
        CodMoneda = "000";
        Importe = "0";
        ImportePantalla = "0";
        SeleccionMenuPpal = "";
        // Clears the reply fields in Host_Recepcion that the screen and receipt helpers read, so
        // values from the previous transaction are not shown.
        Host_Recepcion.Beneficiario = "";
        Host_Recepcion.ImporteCtaCargo = "0";
        Host_Recepcion.ImporteCtaAbono = "0";
        /*
         * Moneda de la cuenta de abono
         */
        Host_Recepcion.MonedaCtaAbono = "";
        /*
         * Moneda cuenta de cargo
         */
        Host_Recepcion.MonedaCtaCargo = "";
        // Both optional account choices start hidden in this flow; setDatosServicios also sets
        // MostrarCredito to false for two water companies.
        Trans_Cuentas.MostrarCredito = false;
        Trans_Cuentas.MostrarCTS = false;
        /*
         * Teléfonos celulares
         */
        literalBoton = JamStringTable.getText("Tecla_Telefónica", JamApplGlobal.Language);
        literalPantalla = "";
        literalRecibo = "";
        for (int i = 0; i < 4; i++) {
            operador[i] = "";
        }

        recargaMinima = 3;
        recargaMaxima = 200;
        otroOperador = false;
        tipoCuenta = "01";
        tipoConvenio = "";
        codigoConvenio = "";
        claseConvenio = "";
        for (int i = 0; i < 6; i++) {
            convenio[i] = "";
        }
        ImagenConvenio = "";
        monedaComision = "";
        importeComision = 0;
        TituloNumReferencia = "";

        // Blanking every recharge literal matters: setImportesRecargaDisponibles overwrites only
        // the slots it fills, and deshabilitarImportesRecarga treats any slot without S/ as
        // unavailable. Before the first inicializar the slots are null and that check would throw.
        for (int i = 0; i < literalImpRecargaCelular.length; i++) {
            literalImpRecargaCelular[i] = "";
        }
    }

    /**
     * Blanks the 100 slots of the water, power and gas lists and zeroes their counts. It runs
     * separately from inicializar, so the lists survive a transaction reset.
     */
    public static void initServPublicos() {

        for (int i = 0; i < 100; i++) {
            ServiciosAgua[i] = "";
            ServiciosElectricos[i] = "";
            ServiciosGas[i] = "";
        }
        CantidadServAgua = 0;
        CantidadServElectricos = 0;
        CantidadServGas = 0;
    }

    /**
     * Sets only the header title, logo and IdOperacion 13, leaving every transaction field as it
     * is, unlike inicializar.
     */
    public static void initCabeceraPantallas() {
        Global.Operacion = JamStringTable.getText("Pago_Servicios", JamApplGlobal.Language);
        Global.ImagenOperacion = "?Images/IC_E_PagoServiciosLogo.png";
        Global.IdOperacion = 13;
    }

    /**
     *
     * @return boolean true:se muestra false:no se muestra
     */
    public static boolean checkEnablePagoServicios() {
        // True when at least one of the ten switches equals the string 1; any other value,
        // including 0 or empty, counts as off, and a null switch throws NullPointerException. The
        // three narrower checks below cover seven of these switches.
        return (Global.HabilitarTelefoniaFija.equals("1")
                || Global.HabilitarTelefoniaPublica.equals("1")
                || Global.HabilitarTelefoniaMovil.equals("1")
                || Global.HabilitarCableMagico.equals("1")
                || Global.HabilitarTerra.equals("1")
                || Global.HabilitarRecargaCelular.equals("1")
                || Global.HabilitarCompraTarjetaTelf.equals("1")
                || Global.HabilitarServAgua.equals("1")
                || Global.HabilitarServElectricos.equals("1")
                || Global.HabilitarServGas.equals("1"));
    }

    /**
     *
     * @return boolean true:se muestra false:no se muestra
     */
    public static boolean checkEnableServiciosTelefonicos() {
        // True when any of the three telephone switches is the string 1.
        return (Global.HabilitarTelefoniaFija.equals("1")
                || Global.HabilitarTelefoniaPublica.equals("1")
                || Global.HabilitarTelefoniaMovil.equals("1"));
    }

    /**
     *
     * @return boolean true:se muestra false:no se muestra
     */
    public static boolean checkEnableServiciosTvInternet() {
        // True when either of the two TV or internet switches is the string 1.
        return (Global.HabilitarCableMagico.equals("1")
                || Global.HabilitarTerra.equals("1"));
    }

    /**
     *
     * @return boolean true:se muestra false:no se muestra
     */
    public static boolean checkEnableRecargaCompraTarjeta() {
        // True when either the recharge switch or the card-purchase switch is the string 1.
        return (Global.HabilitarRecargaCelular.equals("1")
                || Global.HabilitarCompraTarjetaTelf.equals("1"));
    }

    /**
     * Método que evalua los recibos disponibles
     *
     * @return boolean true:se muestra false:no se muestra
     *
     */
    public static boolean setPantallaRecibos() {

        // Recounts from zero on every call and walks Host_Recepcion.Recibos in order, stopping at
        // the first entry with an empty receipt number, so receipts after a gap are never counted
        // and at most four are read. FechaEmisionRecibida ends up holding the date of the last
        // receipt read.
        CantidadRecibos = 0;
        for (int i = 0; i < 4; i++) {
            if (Host_Recepcion.Recibos[i].NumRecibo.equals("")) {
                break;
            }
            log.debug("Host_Recepcion.Recibos[" + i + "].NumRecibo: " + Host_Recepcion.Recibos[i].NumRecibo);
            CantidadRecibos++;
            FechaEmisionRecibida = Host_Recepcion.Recibos[i].FechaEmision;
            // Operation 24 puts the amount first and shows the date as a due date; every other
            // operation shows the issue date first and the amount second, both formatted with the
            // 9,990.00 picture and trimmed.
            if (Global.IdOperacion != 24) { // Pago de servicios

                // The date is cut from characters 0–1, 2–3 and 6–7 of FechaEmision, skipping 4–5,
                // so an eight-character value abcdefgh becomes ab/cd/gh. A shorter value throws
                // StringIndexOutOfBoundsException, which this method does not catch.
                Recibos[i] = "F.Emisión: "
                        + FechaEmisionRecibida.substring(0, 2) + "/"
                        + FechaEmisionRecibida.substring(2, 4) + "/"
                        + FechaEmisionRecibida.substring(6, 8)
                        + "\nImporte: "
                        + Global.getSignoMoneda(Host_Recepcion.Recibos[i].Moneda)
                        + " " + new JamValidatorFNumber().getString(Host_Recepcion.Recibos[i].Importe, "9,990.00").trim();

            } else {    // Pago de servicios básicos
                Recibos[i] = "Monto: "
                        + Global.getSignoMoneda(Host_Recepcion.Recibos[i].Moneda)
                        + " " + new JamValidatorFNumber().getString(Host_Recepcion.Recibos[i].Importe, "9,990.00").trim()
                        + "\n(Vence el "
                        + FechaEmisionRecibida.substring(0, 2) + "/"
                        + FechaEmisionRecibida.substring(2, 4) + "/"
                        + FechaEmisionRecibida.substring(6, 8) + ")";
            }
        }
        log.debug("CantidadRecibos: " + CantidadRecibos);
        // True only when at least one receipt was read; CantidadRecibos then bounds the current
        // part of Recibos and the loop in getReciboAntiguo.
        return (CantidadRecibos > 0);
    }

    /**
     * Método para asignar el importe de la tarjeta telefónica a comprar
     *
     * @param cadena Tecla seleccionada por el cliente
     */
    public static void importeCompra(String cadena) {

        // Each price table stores Importe in cents and ImportePantalla in whole units: F3 on a
        // TJT_147 card gives Importe 1000 and ImportePantalla 10. F4 has no entry in either table,
        // and any key outside the table leaves both amounts as they were while CodServicio is
        // still set to SERV_VENTA.
        if (TipoTarjeta.equals(TJT_147)) {
            CodServicio = SERV_VENTA;
            if (cadena.equals("F1")) {
                Importe = "300";
                ImportePantalla = "3";
            }
            if (cadena.equals("F2")) {
                Importe = "500";
                ImportePantalla = "5";
            }
            if (cadena.equals("F3")) {
                Importe = "1000";
                ImportePantalla = "10";
            }
            if (cadena.equals("F5")) {
                Importe = "1500";
                ImportePantalla = "15";
            }
            if (cadena.equals("F6")) {
                Importe = "3000";
                ImportePantalla = "30";
            }
            // The last key of each table chooses a reprint instead of a sale, F7 here and F6 for
            // TJT_HOLAPERU; Importe is left unchanged and TipoOperacion gets the reprint literal
            // for that card type.
            if (cadena.equals("F7")) {
                CodServicio = SERV_REIMPRESION;
                TipoOperacion = JamStringTable.getText("PagoServicios_TipoReimpresion147", JamApplGlobal.Language);
            }
        } else if (TipoTarjeta.equals(TJT_HOLAPERU)) {
            CodServicio = SERV_VENTA;
            if (cadena.equals("F1")) {
                Importe = "1000";
                ImportePantalla = "10";
            }
            if (cadena.equals("F2")) {
                Importe = "2000";
                ImportePantalla = "20";
            }
            if (cadena.equals("F3")) {
                Importe = "4000";
                ImportePantalla = "40";
            }
            if (cadena.equals("F5")) {
                Importe = "6000";
                ImportePantalla = "60";
            }
            if (cadena.equals("F6")) {
                CodServicio = SERV_REIMPRESION;
                TipoOperacion = JamStringTable.getText("PagoServicios_TipoReimpresionHolaPeru", JamApplGlobal.Language);
            }
        }
    }

    /**
     * Método que oculta la opción de imprimir si la impresora de recibos no
     * está disponible
     *
     * @param Frecuente Indica si es una opción frecuente
     *
     */
    public static void controlBotones(boolean Frecuente) {
        try {
            // Printing is marked available first, so a flag left false by an earlier screen is
            // cleared. Only when the receipt printer reports not OK are the print button, label
            // and icon hidden, F4 disabled and the flag dropped. An exception is logged and skips
            // the remaining steps, so the flag keeps the value it had at that point.
            Global.ImprimirActivado = true;
            if (!Peripheral.Receipt.isOk()) {
                Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
                Peripheral.Screen.disableKeys("F4");
                Global.ImprimirActivado = false;
            }
        } catch (Exception e) {
            log.error("Exception : " + e);
        }
    }

    /**
     * Método que asigna la operación en Soles
     *
     */
    public static void setSoles() {
        try {
            // 604 with PEN, like 840 with USD in setDolares, are the ISO 4217 numeric and
            // alphabetic codes of one currency; both setters write all three fields so they stay
            // consistent.
            CodMoneda = "604";
            CodIsoMoneda = "PEN";
            SignoMoneda = "S/";
        } catch (Exception e) {
        }
    }

    /**
     * Método que asigna la operación en Dolares
     *
     */
    public static void setDolares() {
        try {
            CodMoneda = "840";
            CodIsoMoneda = "USD";
            SignoMoneda = "US$";
        } catch (Exception e) {
        }
    }

    /**
     * Método que asigna la información a pantalla
     *
     */
    public static void setDatosPantalla() {
        // Clears the screen line first, then fills it only when the host's additional amount is
        // not exactly the string 0: an additional amount of 150 gives + 150, while a value such as
        // 0.00 or an empty string would still be shown.
        Global.LineaAPantalla = "";

        if (!(Host_Recepcion.ImporteAdicional.equals("0"))) {
            Global.LineaAPantalla = "+ " + Host_Recepcion.ImporteAdicional;
        }
    }

    /**
     * Método que asigna la información a imprimir en el recibo.
     */
    public static void setDatosRecibo() {
        try {

            // Starts from a fresh layout with Global.initRecibo, then fills fixed slots of
            // Global.MultiLineaARecibo: 0 holds the title, 1 the company, 2 and 3 the card
            // activation and validity, 4 the debit account or card, and 5 the amount.
            Global.initRecibo();
            if (!otroOperador) {
                // Literal Empresa
                Global.MultiLineaARecibo[1] = EmpresaRecibo.toUpperCase();
                // Operation 14 prints Empresa instead of EmpresaRecibo; either way the text is
                // upper-cased.
                if (Global.IdOperacion == 14) {
                    Global.MultiLineaARecibo[1] = Empresa.toUpperCase();
                }
                String AuxImporteCompra = "";

                // Only operation 13 chooses a telephony or TV title; a TipoServicio outside these
                // five codes leaves slot 0 as initRecibo set it.
                if (Global.IdOperacion == 13) {
                    if (TipoServicio.equals(SERV_TELF_FIJA)) {
                        Global.MultiLineaARecibo[0] = "TELEFONIA FIJA";
                    }
                    if (TipoServicio.equals(SERV_TELF_PUBLI)) {
                        Global.MultiLineaARecibo[0] = "TELEFONIA PUBLICA";
                    }
                    if (TipoServicio.equals(SERV_TELF_MOVIL)) {
                        Global.MultiLineaARecibo[0] = "TELEFONIA MOVIL";
                    }
                    if (TipoServicio.equals(SERV_CABLEMAGICO)) {
                        Global.MultiLineaARecibo[0] = "CABLE MAGICO";
                    }
                    if (TipoServicio.equals(SERV_TERRA)) {
                        Global.MultiLineaARecibo[0] = "INTERNET TERRA";
                    }
                }
                if (Global.IdOperacion == 15) { // Compra de tarjetas telefónicas
                    // A credit origin prints 16 plain digits; any other account type prints
                    // through the #### #### ########## mask, grouping 4, 4 and 10 digits.
                    if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
                        Global.MultiLineaARecibo[4] = "TARJETA DE CARGO :     "
                                + new JamValidatorPicture().getString(Global.CuentaOTarjetaSinFormato, "################");
                    } else {
                        Global.MultiLineaARecibo[4] = "CUENTA DE CARGO  : "
                                + new JamValidatorPicture().getString(Global.CuentaOTarjetaSinFormato, "#### #### ##########");
                    }
                    if (TipoTarjeta.equals(TJT_147)) { // Tarjeta 147
                        Global.MultiLineaARecibo[0] = "TARJETA 147";
                        Global.MultiLineaARecibo[2] = ACTIVACION_147;
                        Global.MultiLineaARecibo[3] = VIGENCIA_147;
                    }
                    if (TipoTarjeta.equals(TJT_HOLAPERU)) { // Hola Peru
                        Global.MultiLineaARecibo[0] = "HOLA PERU";
                        Global.MultiLineaARecibo[2] = ACTIVACION_HOLA;
                        Global.MultiLineaARecibo[3] = VIGENCIA_HOLA;
                    }
                    // A sale prints the on-screen amount from importeCompra and a reprint prints
                    // the host's reprint amount; any other CodServicio leaves the amount empty.
                    if (CodServicio.equals(SERV_VENTA)) {
                        AuxImporteCompra = ImportePantalla;
                    } else if (CodServicio.equals(SERV_REIMPRESION)) {
                        AuxImporteCompra = Host_Recepcion.ImporteReimpresion;
                    }
                    // With an additional charge both values are joined, so ImportePantalla 10 and
                    // an additional 150 print as 10 + 150; only the exact string 0 counts as no
                    // charge.
                    if (!(Host_Recepcion.ImporteAdicional.equals("0"))) { // Commission
                        Global.MultiLineaARecibo[5] = AuxImporteCompra + " + " + Host_Recepcion.ImporteAdicional;
                    } else { // No commission
                        Global.MultiLineaARecibo[5] = AuxImporteCompra;
                    }

                }

                // Operation 24 titles the receipt by utility type; any other TipoServicio leaves
                // slot 0 unchanged.
                if (Global.IdOperacion == 24) {           // Servicios básicos
                    if (TipoServicio.equals(SERV_LUZ)) {
                        Global.MultiLineaARecibo[0] = "RECIBO DE LUZ";
                    } else if (TipoServicio.equals(SERV_AGUA)) {
                        Global.MultiLineaARecibo[0] = "RECIBO DE AGUA";
                    } else if (TipoServicio.equals(SERV_GAS)) {
                        Global.MultiLineaARecibo[0] = "RECIBO DE GAS";
                    }
                }
            } else {
                // For another operator the receipt is built only from the host's free-text lines,
                // appended from the line Global.NumLineasRecibo points to. Any exception in this
                // method is swallowed, leaving the slots filled before it in place.
                setLienasARecibo();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Método que oculta los operadores no disponibles y deshabilita sus teclas.
     */
    public static void operadoresDisponibles() {
        String teclas = "";
        try {
            // On touch screens every operator icon is hidden up front, including two
            // fixed-operator icons that the per-slot checks below never touch.
            if (Global.checkFuncionalidadesTouch()) {
                Peripheral.Screen.executeCommand("IconoTelefonica", "Hide", null);
                Peripheral.Screen.executeCommand("IconoClaro", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador1", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador2", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador3", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador4", "Hide", null);
            }

            // Operador 1
            if (operador[0].equals("")) {
                Peripheral.Screen.executeCommand("BotonOperador1", "Hide", null);
                Peripheral.Screen.executeCommand("TextoOperador1", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador1", "Hide", null);
                teclas += "F2" + ",";
            }
            // Operador 2
            if (operador[1].equals("")) {
                Peripheral.Screen.executeCommand("BotonOperador2", "Hide", null);
                Peripheral.Screen.executeCommand("TextoOperador2", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador2", "Hide", null);
                teclas += "F6" + ",";
            }
            // Operador 3
            if (operador[2].equals("")) {
                Peripheral.Screen.executeCommand("BotonOperador3", "Hide", null);
                Peripheral.Screen.executeCommand("TextoOperador3", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador3", "Hide", null);
                teclas += "F3" + ",";
            }
            // Operador 4
            if (operador[3].equals("")) {
                Peripheral.Screen.executeCommand("BotonOperador4", "Hide", null);
                Peripheral.Screen.executeCommand("TextoOperador4", "Hide", null);
                Peripheral.Screen.executeCommand("IconoOperador4", "Hide", null);
                teclas += "F7";
            }

            // disableKeys runs only when at least one operator slot is empty; any screen exception
            // ends the method silently.
            if (!teclas.equals("")) {
                Peripheral.Screen.disableKeys(teclas);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Método para asignar los importes de recarga
     *
     */
    public static void setImportesRecargaDisponibles() {
        try {
            // y counts only the amounts kept, so they are packed into the lowest slots: with
            // limits 50 and 100 the slots become S/ 60, S/ 80 and S/ 100, and slots 3–5 keep their
            // earlier text, which is empty after inicializar.
            int y = 0;
            for (int i = 0; i < importeRecargaCelular.length; i++) {
                if (   importeRecargaCelular[i] >= recargaMinima 
                    && importeRecargaCelular[i] <= recargaMaxima) {
                    literalImpRecargaCelular[y] = "S/ " + String.valueOf(importeRecargaCelular[i]);
                    y++;
                }
            }
        } catch (Exception e) {
            log.debug("Exception asignado importes de recarga: " + e.getStackTrace());
        }
    }

    /**
     * Método que oculta los importes de recarga no disponibles y deshabilita
     * sus teclas F.
     *
     */
    public static void deshabilitarImportesRecarga() {

        try {
            // Slot i maps to a key by skipping F4: slots 0–2 give F1–F3 and slots 3–5 give F5–F7,
            // so slot 4 disables F6. importeSelecRecarga applies the inverse mapping.
            for (int i = 0; i < literalImpRecargaCelular.length; i++) {
                // On touch screens the arrow of every slot is hidden, whether the amount is
                // available or not.
                if (Global.checkFuncionalidadesTouch()) {
                    Peripheral.Screen.executeCommand("FlechaImporteRecarga" + i, "Hide", null);
                }
                // A slot counts as available only if its text contains S/, the prefix
                // setImportesRecargaDisponibles writes; a null slot throws and ends the loop
                // through the catch.
                if (!literalImpRecargaCelular[i].contains("S/")) {
                    Peripheral.Screen.executeCommand("FlechaImporteRecarga" + i, "Hide", null);
                    Peripheral.Screen.executeCommand("BotonImporteRecarga" + i, "Hide", null);
                    Peripheral.Screen.executeCommand("LiteralImpRecargarCelular" + i, "Hide", null);
                    if (i >= 3) {
                        Menus.deshabilitarTecla("F" + (i + 2));
                    } else {
                        Menus.deshabilitarTecla("F" + (i + 1));
                    }
                }
            }
        } catch (Exception e) {
            log.debug("Exception Ocultar importe recarga: " + e.getStackTrace());
        }
    }

    /**
     * Método que asigna el importe dependiendo de tecla F seleccionada
     * (F1-F3: posiciones 0-2, F5-F7: posiciones 3-5).
     *
     * @param tecla Función F presionada por el usuario.
     * @return String importe de recarga.
     */
    public static String importeSelecRecarga(String tecla) {
        // The number after F is the key index: F5–F7 map back to slots 3–5 by subtracting 2 and
        // F1–F3 to slots 0–2 by subtracting 1. A key without digits after F throws
        // NumberFormatException to the caller.
        int indice = Integer.parseInt(tecla.substring(1, tecla.length()));
        String importe = "";

        if (indice > 3) {
            // substring(3) drops the three-character prefix S/ and its space, so slot text S/ 80
            // yields 80.
            importe = literalImpRecargaCelular[indice - 2].substring(3, literalImpRecargaCelular[indice - 2].length());
        } else {
            importe = literalImpRecargaCelular[indice - 1].substring(3, literalImpRecargaCelular[indice - 1].length());
        }

        // Two zeros are appended so the amount carries two implied decimals like the card prices
        // in importeCompra: 80 becomes 8000. An empty slot gives just 00.
        importe = importe.trim() + "00";
        log.debug("Importe de Recarga: " + importe);
        return importe;
    }

    public static boolean validarImporteRecarga() {

        int importe = Integer.parseInt(Trans_PagoServicios.Importe);
        try {
            // Checks run in order zero, below minimum, above maximum, and the first failure writes
            // a localized message to Global.LineaAPantalla and returns false. With recargaMinima
            // 3, an Importe of 2 fails the second check.
            if (importe == 0) {
                log.debug("Importe seleccionado es cero. No válido");
                Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoCero", JamApplGlobal.Language);
                return false;
            } else if (importe < recargaMinima) {
                log.debug("Importe seleccionado es inferior al mínimo permitido. No válido");
                // The limit goes through deleteCerosLeft and the 999 picture and is trimmed, so
                // the default minimum of 3 shows as S/ 3 on the line under the message.
                String MinString = Util_Translator.deleteCerosLeft(new Integer(recargaMinima).toString());
                Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_MayorQue", JamApplGlobal.Language) + "\n"
                        + "S/" + " " + new JamValidatorFNumber().getString(MinString, "999").trim();
                return false;
            } else if (importe > recargaMaxima) {
                log.debug("Importe seleccionado es superior al máximo permitido. No válido");
                String MaxString = Util_Translator.deleteCerosLeft(new Integer(recargaMaxima).toString());
                Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_Maximo", JamApplGlobal.Language) + "\n"
                        + "S/" + " " + new JamValidatorFNumber().getString(MaxString, "999").trim();
                log.debug("Linea a pantalla = " + Global.LineaAPantalla);
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any exception raised while checking or building a message shows the generic
            // wrong-amount text and rejects the amount.
            Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_Erroneo", JamApplGlobal.Language);
            return false;
        }
    }

    /**
     * Método que une las 7 líneas recibidas del host y las reparte en las
     * líneas del recibo, de menos de 40 caracteres cada una.
     */
    public static void setLienasARecibo() {
        String datos = "";
        String recibo = "";
        String temp = "";

        // Joins the seven host lines with single spaces and trims the ends, so seven empty lines
        // produce an empty string and nothing is added.
        for (int i = 0; i < 7; i++) {
            datos += Host_Recepcion.lineaARecibo[i] + " ";
        }
        datos = datos.trim();

        if (datos.length() != 0) {
            // Splits on single spaces and wraps word by word into Global.MultiLineaARecibo,
            // starting at Global.NumLineasRecibo and advancing it whenever a line fills.
            String arrayDatos[] = datos.split(" ");
            for (int i = 0, n = arrayDatos.length; i < n; i++) {

                temp = arrayDatos[i];
                // A word moves to the next line when the current line length plus the word length
                // reaches 40: a 36-character line and a 4-letter word give 40, so the word starts
                // the next line. The separating space is not counted in this test.
                if (Global.MultiLineaARecibo[Global.NumLineasRecibo].length() + temp.length() >= 40) {
                    Global.NumLineasRecibo++;
                }
                // A space is prepended only when the target line already has text, so a line that
                // a word starts never begins with a blank.
                if (!Global.MultiLineaARecibo[Global.NumLineasRecibo].equals("")) {
                    temp = " " + temp;
                }
                Global.MultiLineaARecibo[Global.NumLineasRecibo] += temp;
            }
        }
    }

    /**
     * Método que oculta los convenios no disponibles y deshabilita sus teclas.
     */
    public static void conveniosDisponibles() {
        String tecla = "";
        try {
            for (int i = 0; i < convenio.length; i++) {
                // Slots map to keys by skipping F4: slots 0–2 give F1–F3 and slots 3–5 give F5–F7.
                // Unlike operadoresDisponibles, each key is disabled on its own through
                // Menus.deshabilitarTecla.
                if (convenio[i].equals("")) {
                    Peripheral.Screen.executeCommand("BotonConvenio" + i, "Hide", null);
                    Peripheral.Screen.executeCommand("TextoConvenio" + i, "Hide", null);
                    Peripheral.Screen.executeCommand("IconoConvenio" + i, "Hide", null);
                    if(i <= 2) {
                        tecla = "F" + (i + 1);
                    }else {
                        tecla = "F" + (i + 2);
                    }
                    Menus.deshabilitarTecla(tecla);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Método que asigna los literales de pantalla y recibo según la empresa
     * del servicio.
     */
    public static void setDatosServicios() {

        // The company name is lower-cased once so the substring tests below ignore case.
        String emp = Empresa.toLowerCase();
        log.debug("emp: " + emp + " Empresa: " + Empresa);
        // The screen prompt is built for every service type, with Empresa appended as stored,
        // before the switch picks any company-specific receipt labels.
        literalPantalla = JamStringTable.getText("PagoServicios_IngresaDatosEmpresa", JamApplGlobal.Language) + " " + Empresa;

        // Only water has company-specific settings; power, gas and any other TipoServicio keep
        // literalRecibo and TituloNumReferencia as they were.
        switch (TipoServicio) {
            /*
             * LUZ
             */
            case SERV_LUZ:
                break;
            /*
             * AGUA
             */
            case SERV_AGUA:
                // The first substring match also sets the screen title for the reference number,
                // while the second sets only the receipt label and leaves TituloNumReferencia
                // unchanged; both hide the credit-account option.
                if (emp.contains("sedapal")) {
                    Trans_Cuentas.MostrarCredito = false;
                    literalRecibo = "COD. SUMINISTRO";
                    TituloNumReferencia = JamStringTable.getText("PagoServicios_NumSuministro", JamApplGlobal.Language);
                } else if (emp.contains("sedapar")) {
                    Trans_Cuentas.MostrarCredito = false;
                    literalRecibo = "COD. CONEXION";
                }
                break;
            /*
             * GAS
             */
            case SERV_GAS:
                break;
        }
    }

    /**
     * Método que evalua el recibo más antiguo.
     *
     * @return int ReturnInt: Posición del recibo más antiguo,
     */
    public static int getReciboAntiguo() {
        // Receipt 0 is taken as the oldest and each later receipt is compared with it; the negated
        // before means an equal or earlier date wins, so ties return the highest index. With
        // receipt dates D3, D1 and D1, where D1 is earliest, the result is 2.
        int ReturnInt = 0;
        try {

            // Dates are rebuilt from the same characters that setPantallaRecibos shows and parsed
            // with dd/MM/yyyy, so each receipt is compared by the digits the customer sees.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String aux = Host_Recepcion.Recibos[0].FechaEmision.substring(0, 2) + "/"
                    + Host_Recepcion.Recibos[0].FechaEmision.substring(2, 4) + "/"
                    + Host_Recepcion.Recibos[0].FechaEmision.substring(6, 8);
            Date fechaAux = sdf.parse(aux);

            // With zero or one receipt the loop is skipped and 0 is returned; receipt 0 is still
            // parsed, so when its date cannot be read the catch also ends with 0.
            if (CantidadRecibos > 1) {
                for (int i = 1; i < CantidadRecibos; i++) {
                    aux = Host_Recepcion.Recibos[i].FechaEmision.substring(0, 2) + "/"
                            + Host_Recepcion.Recibos[i].FechaEmision.substring(2, 4) + "/"
                            + Host_Recepcion.Recibos[i].FechaEmision.substring(6, 8);
                    Date fecha = sdf.parse(aux);
                    log.debug("fechaAux: " + fechaAux + " fecha: " + fecha);
                    if (!fechaAux.before(fecha)) {
                        fechaAux = fecha;
                        ReturnInt = i;
                    }
                }
                log.debug("fechaAux: " + fechaAux);
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the index found before it is returned.
            log.debug(e.toString());
        }
        return ReturnInt;
	}

	/*----------------------------------------------------------------------------------------------------
	 * MÉTODOS PARA LA COMUNICACIÓN ISO8583 CON EL SERVIDOR DE PAGO DE SERVICIOS
	 *----------------------------------------------------------------------------------------------------*/
	public static String outputConsultaConveniosServicios() {
		String aux = "";
		String header = "";
		JamBufferISO8583MessageData Result;

		try {
			// instancia las variables propias para los mensajes construir
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			// construye el mensaje
			JamBufferISO8583MessageOutput_PagoServicios_ConsultaConvenios DataMsg =
				new JamBufferISO8583MessageOutput_PagoServicios_ConsultaConvenios();
			// inicializa las variables
			ISO8583_Transacciones.setDatosComunesCliente();
			// Field 3 gets 30/00/00 and field 24 gets 182 after the common client data. As in
			// every builder here, these setters write into the Vars created just above, so they
			// must run after it and before build.
			ISO8583_Transacciones.setB3("30", "00", "00");
			ISO8583_Transacciones.setB24("182");

			// invoca la funcion que genera
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
			// The same packed-header and packed-variable-length flags are set on every builder and
			// parser in this class before build or extract is called.
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();

            // A build error is only logged; the message text is still taken and returned.
            if(aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
					  ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
        }

        // Any exception is swallowed, and the caller receives aux as it stood at that moment,
        // which is empty when building itself failed.
        return (aux);
    }

    /**
     * Parses the host reply to the agreements query into a fresh shared Vars. It returns false
     * only when parsing fails or does not report OK, and true otherwise even when the host
     * declined, in which case nothing is extracted.
     */
    public static boolean inputConsultaConveniosServicios(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_ConsultaConvenios DataMsg =
            new JamBufferISO8583MessageInput_PagoServicios_ConsultaConvenios();

        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        // A reply is rejected when the parser set any error text or its status is not exactly OK;
        // the shared bitmaps then keep their previous values.
        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        // The reply's bitmaps replace the shared ones, and a missing secondary bitmap becomes an
        // empty one so the getBitMapString calls below and later readers always get an object.
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // The common fields are read from Vars before validaAutorizada decides whether the
        // agreement data is copied into Host_Recepcion.
        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerDatosConveniosServicios();
        }

        return (true);
	}

    public static String outputConsultaRecibosPendientes() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_ConsultaRecibos DataMsg =
                new JamBufferISO8583MessageOutput_PagoServicios_ConsultaRecibos();
            // inicializa las variables
            if (Global.IdOperacion != 24) {
                // The pending-receipts query differs by operation: operation 24 sends 01 instead
                // of 10 as the middle part of field 3 and 182 instead of 178 in field 24, with the
                // common client data set between the two.
                ISO8583_Transacciones.setB3("38", "10", "00"); // Pago de servicios
            } else {
                ISO8583_Transacciones.setB3("38", "01", "00");  // Pago de servicios básicos
            }
            ISO8583_Transacciones.setDatosComunesCliente();
            if (Global.IdOperacion == 24) {           // Servicios básicos
                ISO8583_Transacciones.setB24("182");
            } else {
                ISO8583_Transacciones.setB24("178");
            }

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
        }

        // Uses the same framing as outputConsultaConveniosServicios: the four-character length
        // prefix and body, or whatever aux held when an exception was swallowed.
        return (aux);
    }

    /**
     * Follows the same parse steps and true-means-parsed rule as inputConsultaConveniosServicios,
     * with the receipt query's own input message class.
     */
    public static boolean inputConsultaRecibosPendientes(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_ConsultaRecibos DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_ConsultaRecibos();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            // The extractor is chosen by IdOperacion 24 or not, the same split used for fields 3
            // and 24 when the query was built, so IdOperacion must not change between sending and
            // receiving.
            if (Global.IdOperacion != 24) {           // Pago de servicios
                Host_Recepcion.extraerDatosPagoServiciosRecibos();
            } else {                                       // Servicios básicos
                Host_Recepcion.extraerDatosPagoServiciosBasicosRecibos();
            }
        }

        return (true);
    }


    public static String outputConsultaComisionPagos() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_ConsultaComisionPagos DataMsg =
                new JamBufferISO8583MessageOutput_PagoServicios_ConsultaComisionPagos();
            // inicializa las variables
            if (Global.IdOperacion != 24) {
                // Field 3 gets 38/00/00 for general service payments; for operation 24 its middle
                // part is the origin account type chosen in Trans_Cuentas.
                ISO8583_Transacciones.setB3("38", "00", "00"); // Pago de servicios
            } else {
                ISO8583_Transacciones.setB3("38", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00"); // Pago de servicios básicos (tipocta)
            }

            ISO8583_Transacciones.setDatosComunesCliente();
            if (Global.IdOperacion == 24) {  // Servicios básicos
                ISO8583_Transacciones.setB24("182");
            } else {  // Pago de servicios
                ISO8583_Transacciones.setB24("178");
            }
            // Field 102, account identification in ISO 8583, is added for both operation groups,
            // after field 24 takes 182 for operation 24 or 178 otherwise.
            ISO8583_Transacciones.setB102();

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
        }

        return (aux);
    }

    /**
     * Parses the fee reply with the same checks; on authorization extraerDatosPagoServicios runs,
     * the same extractor used by the payment confirmation, recharge fee, recharge confirmation and
     * both card replies.
     */
    public static boolean inputConsultaComisionPagos(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_ConsultaComisionPagos DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_ConsultaComisionPagos();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario =  ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerDatosPagoServicios();

        }
        return (true);
    }

    public static String outputConfirmacionPagos() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_ConfirmacionPagos DataMsg =
                    new JamBufferISO8583MessageOutput_PagoServicios_ConfirmacionPagos();
            // inicializa las variables
            ISO8583_Transacciones.setDatosComunesCliente();
            // The confirmation starts field 3 with 50 and always sends the origin account type
            // chosen in Trans_Cuentas, then follows the same 182/178 split of field 24 and adds
            // field 102.
            ISO8583_Transacciones.setB3("50", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
            if (Global.IdOperacion == 24) {  // Servicios básicos
                ISO8583_Transacciones.setB24("182");
            } else {
                ISO8583_Transacciones.setB24("178");
            }
            ISO8583_Transacciones.setB102();

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
        }

        return (aux);
    }

    /**
     * true only means the reply parsed; whether the payment was approved still has to be read from
     * the authorization result after this returns.
     */
    public static boolean inputConfirmacionPagos(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_ConfirmacionPagos DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_ConfirmacionPagos();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerDatosPagoServicios();
        }

        return (true);
    }

    public static String outputConsultaOperadores() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular DataMsg =
                    new JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular();
            // inicializa las variables
            ISO8583_Transacciones.setDatosComunesCliente();
            // The operator-list query sends 30/00/00 in field 3 and 179 in field 24 and no account
            // field, using the same message class as the other recharge requests.
            ISO8583_Transacciones.setB3("30", "00", "00");
            ISO8583_Transacciones.setB24("179");

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
        }

        return (aux);
    }

    /**
     * Same parse steps as the other replies; on authorization the reply goes to extraerOperadores,
     * after which operadoresDisponibles hides whichever operador slots are still empty.
     */
    public static boolean inputConsultaOperadores(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_RecargaCelular DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_RecargaCelular();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerOperadores();
        }

        return (true);
    }

    public static String outputConsultaRecargaCelular() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular DataMsg =
                    new JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular();

            // inicializa las variables
            ISO8583_Transacciones.setDatosComunesCliente();
            // For another operator field 3 carries tipoCuenta, 01 after inicializar, instead of
            // the origin account type chosen in Trans_Cuentas; field 102 is sent either way.
            if (!otroOperador) {
                ISO8583_Transacciones.setB3("38", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
            } else {
                ISO8583_Transacciones.setB3("38", tipoCuenta, "00");
            }
            ISO8583_Transacciones.setB24("179");
            ISO8583_Transacciones.setB102();

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
        }


        return (aux);
    }

    public static boolean inputConsultaRecargaCelular(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_RecargaCelular DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_RecargaCelular();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            // Only for another operator is an authorized reply extracted; afterwards a minimum
            // above the maximum, such as limits 50 and 20, makes the method return false. For the
            // own-network flow nothing is extracted here.
            if(otroOperador) {
                Host_Recepcion.extraerDatosConsultaRecarga();

                if(recargaMinima > recargaMaxima) {
                    log.debug("Error en los limites de recarga - Mínimo: " + recargaMinima + " Máxima: " + recargaMaxima);
                    return (false);
                }
            }
        }

        return (true);
    }

    public static String outputConsultaComisionRecargaCelular() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular DataMsg =
                    new JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular();
            // inicializa las variables
            ISO8583_Transacciones.setDatosComunesCliente();
            // The recharge fee query sends 38/00/00 with no account type in field 3 but still adds
            // field 102.
            ISO8583_Transacciones.setB3("38", "00", "00");
            ISO8583_Transacciones.setB24("179");
            ISO8583_Transacciones.setB102();

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
        }

        return (aux);
    }

    /**
     * Same parse steps as the other replies; an authorized reply goes to
     * extraerDatosPagoServicios.
     */
    public static boolean inputConsultaComisionRecargaCelular(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_RecargaCelular DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_RecargaCelular();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerDatosPagoServicios();
        }

        return (true);
    }

    public static String outputConfirmacionRecargaCelular() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular DataMsg =
                    new JamBufferISO8583MessageOutput_PagoServicios_RecargaCelular();
            // inicializa las variables
            ISO8583_Transacciones.setDatosComunesCliente();
            // The recharge confirmation starts field 3 with 14 and uses the origin account type
            // from Trans_Cuentas even for another operator; the tipoCuenta substitution happens
            // only in the recharge query.
            ISO8583_Transacciones.setB3("14", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
            ISO8583_Transacciones.setB24("179");
            ISO8583_Transacciones.setB102();

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
        }

        return (aux);
    }

    public static boolean inputConfirmacionRecargaCelular(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_RecargaCelular DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_RecargaCelular();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerDatosPagoServicios();
            // For another operator the host's receipt lines are also extracted; setDatosRecibo
            // then prints only the text of Host_Recepcion.lineaARecibo through setLienasARecibo.
            if(otroOperador) {
                Host_Recepcion.extraerLineasARecibo();
            }
        }

        return (true);
    }


    /*
     * TARJETAS TELEFÓNICAS
     */
    public static String outputConsultaComisionCompraTjt() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_CompraTjtTelefonica DataMsg =
                    new JamBufferISO8583MessageOutput_PagoServicios_CompraTjtTelefonica();
            // inicializa las variables
            ISO8583_Transacciones.setDatosComunesCliente();
            // A sale sends the origin account type in field 3 and a reprint sends 00; field 102 is
            // added only for a sale whose origin account type is not 30, so a reprint or a type-30
            // origin sends no account field.
            if (CodServicio.equals(Trans_PagoServicios.SERV_VENTA)) {
                ISO8583_Transacciones.setB3("38", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
            } else {
                ISO8583_Transacciones.setB3("38", "00", "00");
            }
            ISO8583_Transacciones.setB24("180");
            if (CodServicio.equals(Trans_PagoServicios.SERV_VENTA)
                    && !Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals("30")) {
                ISO8583_Transacciones.setB102();
            }

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
        }

        return (aux);
    }

    /**
     * Parses the card fee reply with the same checks; an authorized reply goes to
     * extraerDatosPagoServicios.
     */
    public static boolean inputConsultaComisionCompraTjt(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_CompraTjtTelefonica DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_CompraTjtTelefonica();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerDatosPagoServicios();
        }

        return (true);
    }

    public static String outputConfirmacionCompraTjt() {
        String aux = "";
        String header = "";
        JamBufferISO8583MessageData Result;

        try {
            // instancia las variables propias para los mensajes construir
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            // construye el mensaje
            JamBufferISO8583MessageOutput_PagoServicios_CompraTjtTelefonica DataMsg =
                    new JamBufferISO8583MessageOutput_PagoServicios_CompraTjtTelefonica();
            // inicializa las variables
            ISO8583_Transacciones.setDatosComunesCliente();
            // Follows the card fee query's rules for field 3, field 24 and field 102, with 18 as
            // the leading part of field 3.
            if (CodServicio.equals(Trans_PagoServicios.SERV_VENTA)) {
                ISO8583_Transacciones.setB3("18", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
            } else {
                ISO8583_Transacciones.setB3("18", "00", "00");
            }
            ISO8583_Transacciones.setB24("180");
            if (CodServicio.equals(Trans_PagoServicios.SERV_VENTA)
                    && !Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals("30")) {
                ISO8583_Transacciones.setB102();
            }

            // invoca la funcion que genera
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

            // recupera buffer sin cabecera y error si lo hay en la copia del mensaje
            aux = Result.getError();
            if(aux.length() > 0) {
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();

            // genera el string con la longitud del mensaje.
            header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;

            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) +
                    ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        } catch (Exception e) {
        }

        return (aux);
    }

    /**
     * Parses the card confirmation reply with the same checks; true means only that it parsed, and
     * an authorized reply goes to extraerDatosPagoServicios.
     */
    public static boolean inputConfirmacionCompraTjt(String Received) {
        JamBufferISO8583MessageData ResultRet;

        /* instance vars for build the message */
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        // construye el mensaje
        JamBufferISO8583MessageInput_PagoServicios_CompraTjtTelefonica DataMsg =
                new JamBufferISO8583MessageInput_PagoServicios_CompraTjtTelefonica();
        /* introduce header, parse */
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se eliminan los 4 primeros bytes porque contienen la longitud del mensaje.
        Received = Received.substring(4);
        ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return (false);
        }

        // recupera las variables desde el mensaje en la copia de este
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if(ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }

        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        ISO8583_Transacciones.getDatosComunesCliente();

        if(ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerDatosPagoServicios();
        }

        return (true);
	}

}// end class Trans_PagoServicios
