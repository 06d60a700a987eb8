import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/*
 * Static state and the menu, receipt, limit and screen-handling routines for
 * cash withdrawals.
 */
public class Trans_Retiro {

    private static Logger log = LogUser.getLogger();
    
    /**
     * Este atributo esta disponible para todos los metodos de la clase y
     * tiene el Importe introducido en cualquier moneda para realizar el retiro
     */
    public static int Importe             = 0;
    public static int MaximoDispensable   = 0;
    public static boolean RecibidosLimites= false;
    public static int LimiteFranja        = 0;
    public static int LimiteDisponible    = 0;
    public static boolean LimiteCruzado   = false;
    public static String CodMoneda        = "000"; //604 soles 840 dolares
    public static String CodIsoMoneda     = "000";
    public static String SignoMoneda      = "";
    public static String SaldoCuentaOrigen = "";
    public static String NombreOperacion  = "RETIRO DE EFECTIVO";
    public static int CantidadTipos       = 0;
    public static boolean RetiroCuotas    = false;   //Controla si se esta realizando un retiro clasico o un retiro de cuotas
    public static String TipoCambioVoucher = "";
    public static String MonedaCargoVoucher = "";
    public static String ImporteCargoVoucher = "";
    public static String MonedaComisionVoucher = "";
    public static String ImpuestoVoucher = "";
    public static String ImporteComisionVoucher = "";
    public static String saldoCuentaCliente = "";
    public static String monedaSaldoCuentaCliente = "";
    public static String Importes[]    = {"20","100","160","300","500","1000"};  //Incluye los sugeridos para otras monedas
    public static String LiteralImporte[]  = new String [6];
    public static boolean RetiroDisponible    = false;

    public static int MaxMonedas = 0;
    public static int MonedasADispensar = 0;
    public static int MaxBilletes = 0;
    public static int BilletesADispensar = 0;
    public static boolean SuperaMaximoBilletesDispensar = false;

    public static void setDolaresAjena() {
        try {
            CodMoneda = "840";
            CodIsoMoneda = "USD";
            SignoMoneda = "US$";

            // Fields set before an exception stay changed, since the catch below leaves earlier
            // assignments in place.
            getDenominacionesPosibles(CodIsoMoneda);
            MaximoDispensable   = Dispensador.TotalDolares;
           
			if (Global.HabilitarLookMenu.equals("1")){
				Global.ImagenOperacion = "?Images/IC_E_Cabecera_Retirar.png";
			}else{
			  Global.ImagenOperacion = "?Images/IC_E_RetiroEfectivodolaresLogo.png";
			}
            //Importes sugeridos para dolares con tarjeta ajena
            Importes[0] = Global.ImportesDolaresAjena[0];
            Importes[1] = Global.ImportesDolaresAjena[1];
            Importes[2] = Global.ImportesDolaresAjena[2];
            Importes[3] = Global.ImportesDolaresAjena[3];

            // Only the first four suggested amounts are rebuilt; slots 4 and 5 of LiteralImporte
            // keep whatever they held before.
            for(int i=0;i<4;i++){
                LiteralImporte[i]=SignoMoneda + " " + Importes[i];
                log.debug("Literal a Menú: " + LiteralImporte[i]);
            }

            // The manual amount entry is hidden only when disabled and the menu look is neither
            // "1" nor "2".
            if ((Global.IngresaImporteDolaresPropia.equals("0")) && (!Global.HabilitarLookMenu.matches("1|2"))) {
                //No se aplica para el look new
                Peripheral.Screen.executeCommand("BotonImporteOtro", "Hide", null);
                Peripheral.Screen.executeCommand("CajaImporte", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImporte", "Hide", null);
                Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
            }

		}catch (Exception e){
		//Toda la asignacion de Importes es opcional, si no va bien se
	    //mantienen los valores anteriores
		}
    }

    public static void opcionesMenuPropias() {
        try {
            retiroDisponible();

            if (!RetiroDisponible) {
                // Lo deshabilitamos
                deshabilitarBotonRetiroFuncion();
            }
        } catch (Exception e) {}
    }

    public static void opcionesMenuPropiasTactil() {
        try {
            retiroDisponible();

            if (!RetiroDisponible) {
                // Lo deshabilitamos
                deshabilitarBotonRetiroTactil();
            }
        } catch (Exception e) {}
    }

    /**
     * Coin machines are judged only by the coin dispenser, otherwise only by the note dispenser;
     * any exception counts as unavailable.
     */
    public static void retiroDisponible() {
        try {
            if (Peripheral.HasCoinsDispenser) {
                RetiroDisponible    = (DispensadorMonedas.HoppersDisponiblesDispensar() && Dispositivos.disponibleDispensadorMonedas());
            }
            else {
                RetiroDisponible    = (Dispensador.CajetinesDisponiblesDispensar() && Dispositivos.disponibleDispensador());
            }
        } catch (Exception e) {
            log.debug("Retiro no disponible: " + e.getMessage());
            RetiroDisponible = false;
         }
    }

    public static void controlBotones(boolean frecuente) {
        try {
            Global.ImprimirActivado = true;

            // Printing stays available when the printer fails but a digital receipt is enabled.
            if (!Peripheral.Receipt.isOk() && Global.HabilitarReciboDigital.equals("0")) {
                Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
                Menus.deshabilitarTecla("F4");
                Global.ImprimirActivado = false;
            }

            // Account type "30" is the prepaid card case, which never offers a frequent
            // withdrawal.
            if ((frecuente) || (Global.NoMasRetirosRapidos) || (Global.HabilitarRetirosFrecuentes.equals("0")) || (Host_Envio.TipoCuentaOrigen.equals("30"))
                 || (Global.TarjetaPropia == 4)){
                Peripheral.Screen.executeCommand("BotonFrecuente", "Hide", null);
                Peripheral.Screen.executeCommand("TextoFrecuente", "Hide", null);
                Peripheral.Screen.executeCommand("IconoFrecuente", "Hide", null);
                Peripheral.Screen.executeCommand("DialogoFrequente", "Hide", null);
                Peripheral.Screen.executeCommand("ToolTipFreq", "Hide", null);
                Peripheral.Screen.executeCommand("IconoCheck", "Hide", null);
                Peripheral.Screen.executeCommand("LiteralRapido1", "Hide", null);
                Peripheral.Screen.executeCommand("LiteralRapido2", "Hide", null);
                Peripheral.Screen.executeCommand("IndicadorRapido", "Hide", null);
                Peripheral.Screen.executeCommand("IndicadorFlechaRapido", "Hide", null);
                Menus.deshabilitarTecla("F2");
            }


            if (Global.IdOperacion == 100) {
                Peripheral.Screen.executeCommand("BotonProteccionTarjetas", "Hide", null);
                Peripheral.Screen.executeCommand("TextoProteccionTarjetas", "Hide", null);
                Peripheral.Screen.executeCommand("IconoProteccionTarjetas", "Hide", null);
                Menus.deshabilitarTecla("F6");
            }
        } catch(Exception e){
            log.error("Exception : " + e);
        }
    }

    public static boolean superaMaximoBilletes() {
                        
            // The dispenser limit is capped at 40 notes per withdrawal.
            MaxBilletes = Math.min(40, Peripheral.Dispenser.getMaxDispensedElements());              
            BilletesADispensar = 0;

                for (int i = 0; i < Peripheral.Dispenser.getNumberOfCashUnits(); i++){
                   BilletesADispensar += Peripheral.Dispenser.getCashUnit(i).getDispense();
                }
                
                // maximo only exceeds MaxBilletes when more notes are requested, so this test
                // matches the return value below.
                int maximo = Math.max(MaxBilletes, BilletesADispensar);
                
                // SuperaMaximoBilletesDispensar is only ever set to true here, never cleared, so
                // once exceeded it stays set for later calls until reset elsewhere.
                if(MaxBilletes<maximo){
                	log.debug("BilletesADispensar es " + BilletesADispensar + " y mayor que MaxBilletes de " + MaxBilletes);
                	SuperaMaximoBilletesDispensar = true;
                }
                
               
                log.debug("MaxBilletes: " + MaxBilletes + " - BilletesADispensar: " + BilletesADispensar + " - MAX entre los dos: " + maximo);
                if (BilletesADispensar > MaxBilletes){
                    return true;
                }else{
                    return false;
                }

    }

    public static boolean superaMaximoMonedas() {
        boolean ban = false;

            MaxMonedas = Peripheral.CoinsDispenser.getMaxDispensedElements();
            MonedasADispensar = 0;

            for (int i = 0; i < Peripheral.CoinsDispenser.getNumberOfCashUnits(); i++){
               MonedasADispensar += Peripheral.CoinsDispenser.getCashUnit(i).getDispense();
            }

            if (MonedasADispensar > MaxMonedas){
                ban = true;
            }

        return ban;
    }

    public static boolean setPantallaTiposCuotas() {
        int i=0;
        boolean CuotasDisp = false;
        boolean CampanaDisp = false;
        boolean EfectivoPlusDisp = false;
        String Teclas = "";

        // NumTiposRetiroCuotas must be a numeric string or parseInt throws out of this method.
        CantidadTipos       = Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas);
        log.debug("Num tipos de retiro: " + CantidadTipos);

        // Scanning stops at the first empty Tipo even if CantidadTipos says more entries exist;
        // TiposDisponibles must hold at least that many entries or this indexes past its end.
        while((i<CantidadTipos) && !Host_Recepcion.TiposDisponibles[i].Tipo.equals("")){
            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU")){
                CuotasDisp = true;
            }

            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU")){
                CampanaDisp = true;
            }

            if (Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL")){
                EfectivoPlusDisp = true;
            }

            i++;
        }

        log.debug("Num tipos de retiro: " + CuotasDisp + " " + CampanaDisp + " " + EfectivoPlusDisp);

        if (!CuotasDisp){
            //Deshabilito el boton y las opciones teclas
            Peripheral.Screen.executeCommand("BotonAvance", "SetImageName", "BT_FuncionPlomo.png");
            Peripheral.Screen.executeCommand("TextoAvance", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
            Teclas += "F1, ";
        }

        if (!CampanaDisp){
            //Deshabilito el boton y las opciones teclas
            Peripheral.Screen.executeCommand("BotonCampana", "SetImageName", "BT_FuncionPlomo.png");
            Peripheral.Screen.executeCommand("TextoCampana", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
            Teclas += "F5, ";
        }

        if (!EfectivoPlusDisp){
            //Deshabilito el boton y las opciones teclas
            Peripheral.Screen.executeCommand("BotonPlus", "SetImageName", "BT_FuncionPlomo.png");
            Peripheral.Screen.executeCommand("TextoPlus", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
            // The key list keeps a trailing ", " when the last type is available, so disableKeys
            // receives strings such as "F1, F5, ".
            Teclas += "F2";
        }

        log.debug("Teclas a deshabilitar " + Teclas);
        Peripheral.Screen.disableKeys(Teclas);

        log.debug("Num tipos de retiro: " + CantidadTipos);

        // The screen reports success on the host count alone, even if every known type was greyed
        // out above.
        return (CantidadTipos > 0);
    }


    public static void setDatosARecibo(){
        Global.initRecibo();

        log.debug("A cuotas?: " + RetiroCuotas);

        // TarjetaPropia 4 takes its receipt data from a separate host extraction instead of the
        // fields below.
        if (Global.TarjetaPropia != 4) {
            if (!RetiroCuotas){
                if (Host_Envio.TipoCuentaOrigen.equals("30")){
                    //Para tarjeta de prepago se usa el pan enmascarado
                    Global.MultiLineaARecibo[0] = Tarjeta_Pista2.PanMasked;
                }else{
                     //En el recibo no enmascaro la cuenta.
                    Global.MultiLineaARecibo[0] = (new JamValidatorPicture()).getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########");
                }

                for(int i=0;i<Host_Recepcion.numSaldos;i++){
                    if (Host_Envio.TipoCuentaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)){
                        if (i==0){
                            monedaSaldoCuentaCliente = Global.getSignoMoneda(Host_Recepcion.SaldoCuenta[0].Iso);
                            Global.MultiLineaARecibo[2] = monedaSaldoCuentaCliente;
                            Global.MultiLineaARecibo[3] = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[0].Saldo), "9,999,999,990.00");
                            
                        }
                        if(i==1){
                     
                            Global.MultiLineaARecibo[4] = Global.getSignoMoneda(Host_Recepcion.SaldoCuenta[1].Iso);
                       
                            log.debug("Para retiro CTS comprobamos 1 pos saldo dispo. " + Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8"));
                            // For the second balance of a private debit account a leading "8" or
                            // "6" marks the currency as "840" or "604" and is stripped from the
                            // shared Host_Recepcion value, so a second call on the same response
                            // reads the next digit instead.
                            if(Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("8")){
                               
                                Global.MultiLineaARecibo[4] = Global.getSignoMoneda("840");
                                Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
                            }else if(Host_Recepcion.SaldoCuenta[1].Saldo.substring(0, 1).equals("6")){
                               
                                Global.MultiLineaARecibo[4] = Global.getSignoMoneda("604");
                                Host_Recepcion.SaldoCuenta[1].Saldo = Host_Recepcion.SaldoCuenta[1].Saldo.substring(1);
                            }
                         
                            log.debug("Compruebo como queda el saldo dispo.: " + Host_Recepcion.SaldoCuenta[1].Saldo);
                            saldoCuentaCliente = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[1].Saldo), "9,999,999,990.00");

                            Global.MultiLineaARecibo[5] = saldoCuentaCliente;
                            
                            // Leaving here stops at the second balance; with numSaldos of 1 only
                            // slots 2 and 3 of the receipt are filled.
                            break;
                        }
                        
                        log.debug("Saldo: " + monedaSaldoCuentaCliente + " " + saldoCuentaCliente);
                    }else if ((Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("01")) || (Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("02"))){
                        //Para tarjeta de prepago se usa otro literal de saldo en el recibo
                        if (Host_Envio.TipoCuentaOrigen.equals("30")) {
                            Global.MultiLineaARecibo[1] = (new JamValidatorPicture()).getString(Trans_Consultas.getLiteralSaldoRecibo("53"), "#[17]#") + ":";
                        }
                        else {
                            Global.MultiLineaARecibo[1] = (new JamValidatorPicture()).getString(Trans_Consultas.getLiteralSaldoRecibo("85"), "#[17]#") + ":";
                        }
                        monedaSaldoCuentaCliente = Global.getSignoMoneda(Host_Recepcion.SaldoCuenta[i].Iso);
                        Global.MultiLineaARecibo[2] = monedaSaldoCuentaCliente;
                        saldoCuentaCliente = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCuenta[i].Saldo), "9,999,999,990.00");
                        Global.MultiLineaARecibo[3] = saldoCuentaCliente;
                        // Only the first balance of type "01" or "02" is used for the receipt.
                        break;
                    }
                }
            }else{
                // In an installment withdrawal the balance comes from the charge account fields
                // and no receipt lines are written here.
                SaldoCuentaOrigen = Host_Recepcion.SaldoCtaCargo;
                NombreOperacion = NombreOperacion.toUpperCase();
                monedaSaldoCuentaCliente = Host_Recepcion.MonedaCtaCargo;
                saldoCuentaCliente = (new JamValidatorFNumber()).getString(Util_Translator.deleteCerosLeft(Host_Recepcion.SaldoCtaCargo), "9,999,999,990.00");
            }

            TipoCambioVoucher = Host_Recepcion.tipoCambioCargo;
            MonedaCargoVoucher = Host_Recepcion.MonedaCtaCargo;
            ImporteCargoVoucher = Host_Recepcion.ImporteCtaCargo;
            MonedaComisionVoucher = Global.MonedaComision;
            ImpuestoVoucher = Host_Recepcion.Impuesto;
            ImporteComisionVoucher = Host_Recepcion.importeComision;

            log.debug("Saldo: " + monedaSaldoCuentaCliente + " " + saldoCuentaCliente);
        }
        else {
            Host_Recepcion.extraerDatosReciboMiBanco();
        }
    }


    public static void comprobarCondiciones(){  //Control con el mensaje de respuesta incorrecta del retiro por superacion del limite
        // Receiving a limit error marks limits as known even though only the available amount is
        // derived from this field.
        RecibidosLimites       = true;
        LimiteDisponible       = 0;

        log.debug("obtenemos la data del error con el limite de la franja horaria: "+ISO8583_Transacciones.B44_SpecificData);
        String auxImporte   = ISO8583_Transacciones.B44_SpecificData;
        // Every non-digit is removed, so digits from any label text in the field are joined to the
        // amount.
        auxImporte          = auxImporte.replaceAll("[^0-9]+","");
        log.debug("importe recibido para la franja horaria:"+auxImporte);
        
        // The digits are read as hundredths: "Lim: 150000" strips to 150000, giving
        // LimiteDisponible 1500 while LimiteFranja keeps the raw 150000. A field with no digits
        // leaves an empty string and Integer.valueOf throws NumberFormatException.
        LimiteDisponible    = (int) (Integer.valueOf(auxImporte)/100);
        LimiteFranja        = Integer.valueOf(auxImporte);
    }


    public static void comprobarLimites(){
        String MonedaDisponible = "";
        float tipoCambio = 0;

        if (!RetiroCuotas){
            for(int i=0;i<Host_Recepcion.numSaldos;i++){
                //Buscamos limite Franja (Tiene que venir un '98')
				if (Host_Recepcion.SaldoCuenta[i].TipoCuenta.equals("00") && Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("98")) {
					// Balances arrive in hundredths and integer division drops the fraction, e.g.
					// "0000150099" gives 1500. A non-numeric Saldo throws NumberFormatException
					// out of this method.
					LimiteFranja = Integer.parseInt(Host_Recepcion.SaldoCuenta[i].Saldo) / 100;
					log.debug("Limite 98: " + LimiteFranja);
				}

                //Buscamos limite Disponible (Tiene que venir un '99')
                if (Host_Recepcion.SaldoCuenta[i].TipoCuenta.equals("00") && Host_Recepcion.SaldoCuenta[i].TipoSaldo.equals("99")){
                    LimiteDisponible    = Integer.parseInt(Host_Recepcion.SaldoCuenta[i].Saldo)/100;
                    MonedaDisponible    = Host_Recepcion.SaldoCuenta[i].Iso;
                    log.debug("Limite 99: " + LimiteDisponible + " Moneda: " + MonedaDisponible);
                }
            }
        }else{
            LimiteFranja        = (int) Integer.parseInt(Host_Recepcion.LimiteFranjaC)/100;
            LimiteDisponible    = (int)Integer.parseInt(Host_Recepcion.LimiteDispC)/100;
            MonedaDisponible    = Host_Recepcion.MonedaLimiteC;
            log.debug("Limite Franja: " + LimiteFranja + " Limite Disponible: " + LimiteDisponible + " Moneda: " + MonedaDisponible);
        }

        log.debug("Moneda Retiro: " + CodMoneda);

        //Ahora comprobamos moneda de origen con la del retiro, si son diferentes aplicamos tipo de cambio.
        if ((LimiteFranja > 0) && (LimiteDisponible > 0)){
            RecibidosLimites = true;

            if (!MonedaDisponible.equals(CodMoneda)){

                LimiteCruzado = true;
                if (!RetiroCuotas){
                    // The host sends the rate scaled by 100000, so "345000" becomes 3.45. A zero
                    // rate makes the division in the else branch yield Infinity, which the int
                    // cast turns into Integer.MAX_VALUE.
                    tipoCambio = (float) Float.parseFloat(Host_Recepcion.TipoCambioLimites)/100000;
                }else{
                    tipoCambio = (float) Float.parseFloat(Host_Recepcion.tipoCambioCargo)/100000;
                }

                //Convertimos los limites a la moneda del retiro
                if (CodMoneda.equals("604")) {
                   LimiteFranja = (int)(LimiteFranja * tipoCambio);
                   LimiteDisponible = (int)(LimiteDisponible * tipoCambio);
                }else {
                   LimiteFranja = (int)(LimiteFranja / tipoCambio);
                   LimiteDisponible = (int)(LimiteDisponible / tipoCambio);
                }
            }
        }
    }


    public static boolean comprobarLimitesRetiroSeguro(){
        boolean enLimite = false;
        int minimoPorMoneda = 0;
        int maximoPorMoneda = 0;

        if (CodMoneda.equals("604")){
            minimoPorMoneda = Global.LimiteMinimoSoles;
            maximoPorMoneda = Global.LimiteMaximoSoles;
        }else{
            minimoPorMoneda = Global.LimiteMinimoDolares;
            maximoPorMoneda = Global.LimiteMaximoDolares;
        }

        // Both limits zero means insurance never applies; a maximum of zero or not above the
        // minimum is treated as no upper bound, so only the minimum is checked.
        if ((minimoPorMoneda == 0) && (maximoPorMoneda ==0))
        {
            enLimite = false;
        }
        else
           if ((maximoPorMoneda > 0) && (maximoPorMoneda > minimoPorMoneda))
            {
                if ((Importe >= minimoPorMoneda) && (Importe <= maximoPorMoneda)){
                    enLimite = true;
                }
            }
            else
                if (Importe >= minimoPorMoneda){
                    enLimite = true;
                }

        log.debug("Aplica retiro con seguro: " + enLimite);

        return enLimite;
    }

    public static void controlVerSaldo(String Mascara){
        Peripheral.Screen.executeCommand("BotonVerSaldo", "SetImageName", "BT_FuncionCeleste_On.png");
        Peripheral.Screen.executeCommand("TextoVerSaldo", "SetForeground", Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("LiteralSaldoDisponible", "Show", null);
        Peripheral.Screen.executeCommand("MonedaSaldoCliente", "Show", null);
        Peripheral.Screen.executeCommand("SaldoCuentaCliente", "Show", null);
        Peripheral.Screen.disableKeys("F3");

        // The balance grid is shown only on the success screens listed here.
        if ((Mascara.equals("Cliente_Retiro_Exito"))
            || (Mascara.equals("Cliente_Retiro_Seguro_Exito"))
            || (Mascara.equals("Cliente_Retiro_Seguro_ExitoCruzada"))
            || (Mascara.equals("Cliente_Retiro_Cuotas_Exito_Seguro"))){
            Peripheral.Screen.executeCommand("GrillaVerSaldo", "Show", null);
        }

        // The receipt data must be built first because it sets the currency and balance shown
        // next.
        setDatosARecibo();

        Peripheral.Screen.executeCommand("LiteralSaldoDisponible", "SetText", JamStringTable.getText("Saldo_Disponible", JamApplGlobal.Language));
        Peripheral.Screen.executeCommand("MonedaSaldoCliente", "SetText", monedaSaldoCuentaCliente);
        Peripheral.Screen.executeCommand("SaldoCuentaCliente", "SetText", saldoCuentaCliente);
        log.debug("Mascara : " + Mascara);
    }
}
