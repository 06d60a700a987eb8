import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;

import org.apache.log4j.Logger;

/**
 * Withdrawal flow state and helpers kept in static fields, so every call shares one set of values
 * for the whole terminal session. Several methods read flags that other methods set, so the order
 * of calls matters.
 */
public class Trans_Retiro {

    private static Logger log = LogUser.getLogger();

    public static boolean RecibidosLimites = false;
    public static int LimiteDisponible = 0;

    public static String CodMoneda = "000";
    public static boolean SolesDisponibles = false;
    public static boolean DolaresDisponibles = false;

    public static String Importes[] = { "20", "100", "160", "300", "500", "1000" };
    public static String LiteralImporte[] = new String[Importes.length];

    public static String CuentaAPantallaFuncion[] = new String[3];
    public static int IndiceCuentaAPantallaFuncion[] = new int[3];
    public static int MaxPantallaCuentaFuncion = 1;

    public static String LiteralBilletesDispo = "";
    public static boolean RetiroDisponible = false;

    public static String tipoCambioTemp = "";
    public static String comisionTemp = "";

    public static void ocultarLineaSaldo() {
        Peripheral.Screen.executeCommand("LiteralSaldoDisponible", "Hide", null);
        Peripheral.Screen.executeCommand("MonedaSaldoCliente", "Hide", null);
        Peripheral.Screen.executeCommand("SaldoCuentaCliente", "Hide", null);
        Peripheral.Screen.executeCommand("GrillaVerSaldo", "Hide", null);
    }

    /**
     * Greys out each preset amount that the note dispenser cannot make up, or that is above the
     * host limit. A LimiteDisponible of 0 or less, or limits not yet received, skips the limit
     * check. The loop runs over all 6 entries of Importes, so the array must hold at least 6.
     */
    public static void importesDisponiblesTactil() {

        try {
            int importe = 0;
            for (int i = 0; i < 6; i++) {
                importe = Integer.parseInt(Importes[i]);

                // Se deshabilita el importe si no se puede dispensar o supera el límite disponible
                if (!Dispensador.denominateCustom(Double.parseDouble(Importes[i]),
                        Global.getISOMoneda(Trans_Retiro.CodMoneda)) || (RecibidosLimites && (LimiteDisponible > 0
                                && LimiteDisponible < importe)))
                {
                    Peripheral.Screen.executeCommand("BotonImporte" + i, "SetImageName", "BT_Central_Mediano_Off.png");
                    Peripheral.Screen.executeCommand("TextoSignoImporte" + i, "SetForeground", Menus.COLOR_OCULTAR);
                    Peripheral.Screen.executeCommand("TextoImporte" + i, "SetForeground", Menus.COLOR_OCULTAR);
                    // Only amounts 0 to 4 have a letter key to disable. Amount 5 is changed only
                    // on screen.
                    switch (i) {
                        case 0:
                            Menus.deshabilitarTecla("LETRAAF");
                            break;
                        case 1:
                            Menus.deshabilitarTecla("LETRABF");
                            break;
                        case 2:
                            Menus.deshabilitarTecla("LETRACF");
                            break;
                        case 3:
                            Menus.deshabilitarTecla("LETRADF");
                            break;
                        case 4:
                            Menus.deshabilitarTecla("LETRAEF");
                            break;
                    }

                }

            }
        } catch (Exception e) {
            // An exception here stops the loop, so the amounts after the failing one keep their
            // previous state.
            log.error(e);
        }

        log.debug("Literal 3 es:" + LiteralImporte[3]);
    }

    public static boolean prepararCuentasPantallaFuncion() {
        try {
            log.debug("NUM CUENTAS: " + Trans_Cuentas.CantidadCuentas);
            // Worked numbers: up to 3 accounts gives 1 screen. With 4 accounts it is 2 + (4-3) - 1
            // = 2 screens. With 5 accounts it is 2 + (5-3) - 1 = 3 screens.
            // setCuentasAPantallaFuncion splits the accounts across screens using this count, so
            // the two methods must stay in step.
            MaxPantallaCuentaFuncion = 1;

            if (Trans_Cuentas.CantidadCuentas > 3) {
                MaxPantallaCuentaFuncion = 1 + 1;
                MaxPantallaCuentaFuncion += (Trans_Cuentas.CantidadCuentas - 3) - 1;
            }
            log.debug("MaxPantallaCuentaFuncion: " + MaxPantallaCuentaFuncion);
        } catch (Exception e) {
            // Returns false only if an exception is thrown. MaxPantallaCuentaFuncion may then be
            // left at 1.
            return false;
        }
        return true;
    }

    /**
     * Pantalla is 1-based. When everything fits on one screen, accounts fill slots 0..n-1, and the
     * 3-slot arrays limit n to 3. Otherwise screen 1 holds accounts 0 and 1 in slots 0 and 1.
     * Middle screen p holds only account p, in slot 1. The last screen holds accounts from
     * MaxPantallaCuentaFuncion to the end, starting at slot 1. Example with 5 accounts and 3
     * screens: screen 1 gets accounts 0,1; screen 2 gets account 2; screen 3 gets accounts 3,4 in
     * slots 1,2. Slot 0 is not filled after screen 1.
     */
    public static void setCuentasAPantallaFuncion(int Pantalla) {
        limpiarCuentasPantalla();
        int nroCuentas = Trans_Cuentas.CantidadCuentas;
        int indInicioCuentAPantalla = 0;
        int indInicioCuentas = 0;
        int indFinCuentas = 0;

        if (Pantalla == 1 && Pantalla == MaxPantallaCuentaFuncion) {
            indInicioCuentAPantalla = 0;
            indInicioCuentas = 0;
            indFinCuentas = nroCuentas;
        } else {
            if (Pantalla == 1) {
                indInicioCuentAPantalla = 0;
                indInicioCuentas = 0;
                indFinCuentas = 2;
            } else if (Pantalla > 1 && Pantalla == MaxPantallaCuentaFuncion) {
                indInicioCuentAPantalla = 1;
                indInicioCuentas = MaxPantallaCuentaFuncion;
                indFinCuentas = nroCuentas;
            } else {
                indInicioCuentAPantalla = 1;
                indInicioCuentas = Pantalla;
                indFinCuentas = indInicioCuentas + 1;
            }
        }

        for (int t = indInicioCuentas; t < indFinCuentas; t++) {
            CuentaAPantallaFuncion[indInicioCuentAPantalla] = Trans_Cuentas.Cuentas[t];
            // Keeps the index of the account in Trans_Cuentas next to its slot, so a choice on
            // screen can be mapped back to the account list.
            IndiceCuentaAPantallaFuncion[indInicioCuentAPantalla] = t;
            log.debug("Pantalla " + Pantalla + "/" + MaxPantallaCuentaFuncion + " {indCuentas: " + t + " - Cuenta: "
                          + Trans_Cuentas.NumCuentas[t] + "-" + Trans_Cuentas.Cuentas[t] + "} - Screen : "
                          + (indInicioCuentAPantalla) + " -> "
                          + CuentaAPantallaFuncion[indInicioCuentAPantalla]);
            indInicioCuentAPantalla++;
        }

    }

    /**
     * Global.DenomDispoPEN is read as 5 flag characters, one per entry of DenomDispoPEN, and must
     * be at least 5 long or substring throws. Each enabled note is put in front of the text, so
     * the largest comes first. Example: "11001" gives "S/200-S/20-S/10".
     */
    public static void getLiteralBillDispo() {
        String tempPEN = "";
        String tempUSD = "";
        int cantDenominacionesPEN = 0;
        int cantDenominacionesUSD = 0;
        String[] DenomDispoPEN = { "S/10", "S/20", "S/50", "S/100", "S/200" };
        String denOn = "";

        for (int i = 0; i < 5; i++) {

            denOn = Global.DenomDispoPEN.substring(i, i + 1);
            if (denOn.equals("1")) {

                if (cantDenominacionesPEN > 0) {
                    tempPEN = "-" + tempPEN;
                }
                tempPEN = DenomDispoPEN[i] + tempPEN;
                cantDenominacionesPEN += 1;

            }
            log.debug("Denom On[" + i + "]: " + tempPEN);
        }

        log.debug("Denom On: " + tempPEN + " - cantDenominacionesPEN: " + cantDenominacionesPEN);

        // Only the exact flag string "0000100" is recognized, shown as "$20". Any other value
        // shows no dollar notes.
        switch (Global.DenomDispoUSD) {
            case "0000100": {
                tempUSD = "$20";
                cantDenominacionesUSD = 1;
                break;
            }
            default: {
                log.debug("Sin ninguna denominacion en dolares dispo");
                break;
            }
        }

        // Cleared first, so if nothing is available the result is an empty string and not the
        // previous literal.
        LiteralBilletesDispo = "";
        if (cantDenominacionesPEN > 0) {
            LiteralBilletesDispo = tempPEN;
            if (cantDenominacionesUSD > 0) {
                LiteralBilletesDispo = LiteralBilletesDispo + " - " + tempUSD;
            }
        } else if (cantDenominacionesUSD > 0) {
            LiteralBilletesDispo = tempUSD;
        }
    }

    /**
     * Writes to the same LiteralBilletesDispo as getLiteralBillDispo, so whichever method runs
     * last decides the text. Only the three listed flag values produce text. Every other value,
     * including the cases marked wrong in the table, gives an empty literal.
     */
    public static void getLiteralCoinsDispo() {
        String tempPEN = "";
        int cantDenominacionesPEN = 0;

        /*
         * 0 Erronea
         * 1 5
         * 2 2
         * 3 2-5
         * 4 1 Erronea
         * 5 1-5
         * 6 1-2
         * 7 1-2-5
         */
        switch (Global.MonedasDispoPEN) {
            case "111": {
                tempPEN = "S/5 - S/2 - S/1";
                cantDenominacionesPEN = 3;
                break;
            }
            case "011": {
                tempPEN = "S/5 - S/2";
                cantDenominacionesPEN = 2;
                break;
            }
            case "001": {
                tempPEN = "S/5";
                cantDenominacionesPEN = 1;
                break;
            }
            default: {
                cantDenominacionesPEN = 0;
                log.debug("ninguna moneda en soles dispo");
                break;
            }
        }

        LiteralBilletesDispo = "";
        if (cantDenominacionesPEN > 0) {
            LiteralBilletesDispo = tempPEN;
        }
    }

    /**
     * retiroDisponible refreshes RetiroDisponible and must run before the flag is read.
     */
    public static void opcionesMenuPropiasDinamico(int idx) {
        try {
            Trans_Retiro.retiroDisponible();
            if (!RetiroDisponible) {
                Menus.deshabilitarBotonDinamico(idx);
            }
        } catch (Exception e) {
            log.error("Exception: " + e.getMessage());
        }
    }

    /**
     * Saves the exchange rate and fee from the last host reply, so getImpuestosRetiro can restore
     * them after a later reply overwrites them.
     */
    public static void guardarImpuestosRetiro() {
        tipoCambioTemp = Host_Recepcion.tipoCambioCargo;
        comisionTemp = Host_Recepcion.importeComision;
        log.debug("tipoCambioTemp: " + tipoCambioTemp);
        log.debug("comisionTemp: " + comisionTemp);
    }

    public static void getImpuestosRetiro() {
        Host_Recepcion.tipoCambioCargo = tipoCambioTemp;
        Host_Recepcion.importeComision = comisionTemp;
        log.debug("tipoCambioTemp: " + tipoCambioTemp);
        log.debug("comisionTemp: " + comisionTemp);
    }

    // Returns
    // 0: Error validaciones
    // 1: Escoger cuenta CTS
    // 2: Si tiene sol CTS saltar directo pantalla de importes
    // 3: Si tiene dolar CTS saltar directo pantalla de importes
    // 4: Mensaje de prueba de otra moneda
    public static int validarCTS(boolean validarPrincipio) {
        // Stays 0 when the origin account is not TYPE_CUENTA_DEBITO_PRIVADA. No dispenser check
        // runs in that case.
        int resultado = 0;

        if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
            // Validar Denominaciones disponibles.
            if (Peripheral.HasCoinsDispenser) {
                // Availability is refreshed before the currency checks that follow.
                DispensadorMonedas.HoppersDisponiblesDispensar();
            } else {
                Dispensador.CajetinesDisponiblesDispensar();
            }

            if (validarPrincipio) {
                // Validar dolares y soles dispo.
                resultado = solesDolaresDisonibles();
            } else {
                // Validar que se esté alineado con cuenta seleccionada.
                if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals(CodMoneda)) {
                    // Moneda seleccionada igual a dispensador
                    resultado = 1;
                } else {
                    // Moneda seleccionada NO igual a dispensador
                    resultado = 4;
                }
            }
        }

        return resultado;

    }

    // mostrar mensaje según moneda dispo
    // Returns
    // 0: Error general
    // 1: Escoger cuenta CTS
    // 2: Si tiene sol CTS saltar directo pantalla de importes
    // 3: Si tiene dolar CTS saltar directo pantalla de importes
    // 4: Mensaje de prueba de otra moneda
    // 5: Dispenser sin soles ni dolares
    private static int solesDolaresDisonibles() {
        // Stays 0 when only one currency is available or none is, and the selected currency is
        // neither 604 nor 840.
        int resultado = 0;

        if (SolesDisponibles && DolaresDisponibles) {

            // Validación de dispenser de billetes con dolares y soles diponibles. Retornar
            // código para mostrar todas las monedas validadas con CTS
            resultado = 1;

        } else {
            if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")) {

                // SOLES
                if (SolesDisponibles) {
                    // Soles Dispo
                    resultado = 1;
                } else if (DolaresDisponibles) {
                    // Solo dolares dispo
                    resultado = 2;
                } else {
                    // Ninguna dispo
                    resultado = 5;
                }
            } else if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840")) {
                // DOLARES
                if (DolaresDisponibles) {
                    // Dolares dispo
                    resultado = 1;
                } else if (SolesDisponibles) {
                    // Solo soles dispo
                    resultado = 3;
                } else {
                    // Ninguna dispo
                    resultado = 5;
                }
            }
        }
        return resultado;
    }

    public static String outputConsultaRetiro() {
        String aux = "";

        try {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_Retiro_Comision DataMsg = new JamBufferISO8583MessageOutput_Retiro_Comision();

            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, "00");
            ISO8583_Transacciones.setB24("111");
            // Field 102 is left out for account type "30".
            if (!Host_Envio.TipoCuentaOrigen.equals("30")) {
                ISO8583_Transacciones.setB102();
            }

            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);

            log.debug("Build Message Before init.");
            // The MAC is added after build, so it is not part of Result.getMessage().
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);

            ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
            ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();
            if (ISO8583_Transacciones.MapaBits_Secundario == null) {
                ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
            }
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            ISO8583_Transacciones.setMAC();
            aux = Result.getError();
            if (aux.length() > 0) {
                log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
            }

            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");

            aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
            // The length prefix counts the message plus MAC, padded on the left with zeros to 4
            // digits. Example: 118 characters gives "0118".
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 "
                              + Result.getBitMap1().getBitMapString(false) + ". bitmap2"
                              + Result.getBitMap2().getBitMapString(false));

        } catch (Exception e) {
        }

        // Returns an empty string if an exception occurs before aux is built. If the exception
        // occurs while logging, the message is still returned.
        return aux;
    }

    public static boolean inputConsultaRetiro(String Received) {

        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Retiro_Comision DataMsg = new JamBufferISO8583MessageInput_Retiro_Comision();

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se descarta la cabecera de longitud
        Received = Received.substring(4);

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,
                                                                true);
        log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {

            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError()
                              + "' al extraer el mensaje recibido.");

            return false;

        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if (ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // Las variables obtenidas por defecto.
        ISO8583_Transacciones.getDatosComunesCliente();
        ISO8583_Transacciones.getB6();
        ISO8583_Transacciones.getB10();
        ISO8583_Transacciones.getB47();
        ISO8583_Transacciones.getB123();

        // MAC original.
        if (Global.HabilitarValidacionMAC.equals("1")) {
            // The MAC is the last LongitudMAC characters of the message, after the length header
            // has been removed.
            ISO8583_Transacciones.B128_MAC = Received.substring((Received.length()) - Global.LongitudMAC);
            Global.controlarMAC();
        }

        // Action code "0703" is handled like an approval here, but not in
        // inputConsultaCuotasDisponibles.
        if (ISO8583_Transacciones.validaAutorizada() || ISO8583_Transacciones.B39_ActionCode.equals("0703")) {
            Host_Recepcion.extraerCargoCuenta();
            // The display currency is set from the charged account only when no value is set yet.
            // Currency symbols other than "S/" and "US$" leave it empty.
            if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {
                if (Host_Recepcion.MonedaCtaCargo.equals("S/")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
                }
                if (Host_Recepcion.MonedaCtaCargo.equals("US$")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
                }
            }
            // When TarjetaPropia is 4, no balance data is extracted.
            if (Global.TarjetaPropia != 4) {
                Host_Recepcion.extraerDatosConsultaSaldo();
            }
        }

        // Returns true even when the host declines. It returns false only when the message cannot
        // be parsed, so callers must check the action code themselves.
        return true;
    }

    /**
     * Same layout as inputConsultaRetiro, but field 47 is not read. Here only validaAutorizada
     * counts as approval, and on approval the instalment withdrawal types are extracted.
     */
    public static boolean inputConsultaCuotasDisponibles(String Received) {

        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_Retiro_ConsultaCuotasDisp DataMsg = new JamBufferISO8583MessageInput_Retiro_ConsultaCuotasDisp();

        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);

        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

        // Se descarta la cabecera de longitud
        Received = Received.substring(4);

        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null,
                                                                true);
        log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {

            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError()
                              + "' al extraer el mensaje recibido.");

            return false;

        }

        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

        if (ISO8583_Transacciones.MapaBits_Secundario == null) {
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        }
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false)
                          + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

        // Las variables obtenidas por defecto.
        ISO8583_Transacciones.getDatosComunesCliente();
        ISO8583_Transacciones.getB6();
        ISO8583_Transacciones.getB10();
        ISO8583_Transacciones.getB123();

        // MAC original.
        if (Global.HabilitarValidacionMAC.equals("1")) {
            ISO8583_Transacciones.B128_MAC = Received.substring((Received.length()) - Global.LongitudMAC);
            Global.controlarMAC();
        }

        if (ISO8583_Transacciones.validaAutorizada()) {
            Host_Recepcion.extraerCargoCuenta();
            if (Trans_Cuentas.MonedaOrigenPantalla.equals("")) {
                if (Host_Recepcion.MonedaCtaCargo.equals("S/")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("604");
                }
                if (Host_Recepcion.MonedaCtaCargo.equals("US$")) {
                    Trans_Cuentas.MonedaOrigenPantalla = Global.getLiteralMoneda("840");
                }
            }
            Host_Recepcion.extraerDatosConsultaTiposRetiroCuotas();
        }

        // Returns true whether or not the host approved. It returns false only when the message
        // cannot be parsed.
        return true;
    }

}
