import org.apache.log4j.Logger;

public class Host_Recepcion 
{
    //=====================================================================================
    //Descripción: Clase encargada de recibir y procesar los datos a nivel de Bloques de la 
    //             respuesta de los diferentes Servicios a nivel de Operaciones
    //=====================================================================================
    private static Logger log = LogUser.getLogger();

    /**
     * This field is not read or written by any method in this class; the confirmed rate is stored
     * in confirmacionPCP.TCEA.
     */
    public static String TCEA = "";                  //Pagos de Prestamos

    public static PagoCuotaPrestamos[] ListaCuotaPrestamos;   //Pago de Prestamos - Consulta Principal
    /**
     * This is rebuilt on every successful parse in extraerDatosPagoPrestamo. If that method throws
     * partway through, it keeps the new, partially filled object.
     */
    public static ConfirmacionPagoCuotaPrestamo confirmacionPCP;


    //Método que genera la ListaCuotaPrestamos de la respuesta de consulta principal de pagos de Prestamos
    public static void extraerDatosConsultaDeudaPrestamo() {
        try{
            String dato="";
            int posMSG=0;

            // Both conditions hold only for the empty string, so this is just an emptiness test. A
            // null B44_SpecificData throws NullPointerException here, which the catch below logs.
            // Any field that runs past the end of the string throws
            // StringIndexOutOfBoundsException, leaving the earlier fields assigned and the later
            // ones holding their previous values.
            if((ISO8583_Transacciones.B44_SpecificData).equals("") && (ISO8583_Transacciones.B44_SpecificData).length()<=0){
                log.debug("B44_SpecificData - Nula o vacia");
            }else{

                // posMSG+=50 returns the new value, so substring(posMSG, posMSG+=50) reads [0,50)
                // and leaves posMSG at 50. Every field below advances the cursor the same way, so
                // the fields must stay in wire order.
                Trans_PagoPrestamos.TitularPrestamo=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=50).trim();

                //El resto es opcional
                dato = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=3).trim();
                // A blank currency keeps whatever MonedaPrestamo already held, and that value is
                // then passed to setMoneda.
                if(!dato.equals("")){
                    Trans_PagoPrestamos.MonedaPrestamo=dato;
                }

                // The response always carries exactly two installment slots, whatever the loan
                // holds; empty ones are detected further down.
                Trans_PagoPrestamos.CantidaDeCuotas=2;

                Trans_PagoPrestamos.setMoneda(Trans_PagoPrestamos.MonedaPrestamo);

                log.debug("TitularPrestamo:"+Trans_PagoPrestamos.TitularPrestamo);
                log.debug("MonedaPrestamo:"+Trans_PagoPrestamos.MonedaPrestamo);
                log.debug("CantidaDeCuotas:"+Trans_PagoPrestamos.CantidaDeCuotas);

                //Instanciar la lista de Clases de Cuota de Prestamos
                ListaCuotaPrestamos=new PagoCuotaPrestamos[Trans_PagoPrestamos.CantidaDeCuotas];
                for(int i=0;i<Trans_PagoPrestamos.CantidaDeCuotas;i++){
                    ListaCuotaPrestamos[i] = new PagoCuotaPrestamos();
                }

                //=====================================================================================================
                //Campos opcionales (DINAMICOS)
                for ( int j=0;j<Trans_PagoPrestamos.CantidaDeCuotas;j++ ){
                     
                    // Each slot takes 3+10+12*8+6+12 = 127 characters, and it starts at 53 (50
                    // titular plus 3 currency). So slot 0 spans 53..179, slot 1 spans 180..306,
                    // and MonedaSeguroCuota sits at 307..309. If one width changes, every offset
                    // after it moves.
                    ListaCuotaPrestamos[j].NumeroCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=3).trim();
                    ListaCuotaPrestamos[j].FechaVencimiento=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=10).trim();
                    ListaCuotaPrestamos[j].CapitalCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].InteresCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].GastosCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].PortesCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].InteresCompensatorioCuota= (ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].InteresMoratorioCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].ComisionImpagoCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();

                    ListaCuotaPrestamos[j].ImporteTotalCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();
                    ListaCuotaPrestamos[j].ItfCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=6).trim();

                    ListaCuotaPrestamos[j].SeguroCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=12).trim();

                    //Una cuota sin fecha de vencimiento no cuenta como cuota
                    if(ListaCuotaPrestamos[j].FechaVencimiento.equals("") ){
                        // CantidaDeCuotas starts at 2 and drops by one for each slot whose due
                        // date is blank, so it can end at 0, 1 or 2. The array keeps both entries
                        // either way, so a reader must not treat CantidaDeCuotas as the array
                        // length. The loop bound is re-read on every pass: when slot 0 has a blank
                        // date, the count falls to 1 and slot 1 is never parsed. Its fields stay
                        // as new PagoCuotaPrestamos() left them, and MonedaSeguroCuota is then
                        // read from the offset where slot 1 would have begun.
                        Trans_PagoPrestamos.CantidaDeCuotas--;
                    }

                    log.debug("ListaCuotaPrestamos[" + j + "].NumeroCuota: " + ListaCuotaPrestamos[j].NumeroCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].FechaVencimiento: " + ListaCuotaPrestamos[j].FechaVencimiento);
                    log.debug("ListaCuotaPrestamos[" + j + "].CapitalCuota: " + ListaCuotaPrestamos[j].CapitalCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].InteresCuota: " + ListaCuotaPrestamos[j].InteresCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].GastosCuota: " + ListaCuotaPrestamos[j].GastosCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].PortesCuota:" + ListaCuotaPrestamos[j].PortesCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].InteresCompensatorioCuota: " + ListaCuotaPrestamos[j].InteresCompensatorioCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].InteresMoratorioCuota: " + ListaCuotaPrestamos[j].InteresMoratorioCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].ComisionImpagoCuota: " + ListaCuotaPrestamos[j].ComisionImpagoCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].ImporteTotalCuota: " + ListaCuotaPrestamos[j].ImporteTotalCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].ItfCuota: " + ListaCuotaPrestamos[j].ItfCuota);
                    log.debug("ListaCuotaPrestamos[" + j + "].SeguroCuota: " + ListaCuotaPrestamos[j].SeguroCuota);

                }

                //Moneda del Seguro de Cuota
                Trans_PagoPrestamos.MonedaSeguroCuota=(ISO8583_Transacciones.B44_SpecificData).substring(posMSG,posMSG+=3).trim();
                log.debug("MonedaSeguroCuota: " + Trans_PagoPrestamos.MonedaSeguroCuota);

                log.debug("HostRecepcion: extraerDatosConsultaDeudaPrestamo ==> Trans_PagoPrestamos.CantidaDeCuotas: " + Trans_PagoPrestamos.CantidaDeCuotas);


            }//Fin else

        }catch(Exception e){
            // Errors are logged at debug level and are not rethrown, so callers cannot tell a
            // failed parse from a successful one. ListaCuotaPrestamos and Trans_PagoPrestamos may
            // be left partly updated.
            log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
        }
    } //Fin de extraerDatosConsultaDeudaPrestamo

    //Método que extrae la informacion del bloque 44 de la respuesta de pago de cuota prestamos
    public static void extraerDatosPagoPrestamo() {

        try {

            int posMSG = 0;

            if ((ISO8583_Transacciones.B44_SpecificData).equals("")
                    && (ISO8583_Transacciones.B44_SpecificData).length() <= 0) {
                log.debug("B44_SpecificData - Nula o vacia");
            } else {

                confirmacionPCP = new ConfirmacionPagoCuotaPrestamo();

                DetalleSeguroPrestamo seguro;
                // Only two insurance entries are filled, matching the two fixed blocks parsed
                // below. This assumes DatosSeguro already has at least two elements.
                for (int i = 0; i < 2; i++)
                    confirmacionPCP.DatosSeguro[i] = new DetalleSeguroPrestamo();

                // The fixed header is 5+36+10+12+10+8 = 81 characters, followed by eight
                // 12-character amounts, so the 60-character filler starts at 177.
                confirmacionPCP.diasMora = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 5).trim();

                confirmacionPCP.descripcionTCEA = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 36).trim();


                confirmacionPCP.TCEA = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();


                confirmacionPCP.importeITF = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.tasaEfectiva = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();


                confirmacionPCP.tasaMoratorio = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 8).trim();

                log.debug("confirmacionPCP.diasMora\t\t\t\t       :" + confirmacionPCP.diasMora);
                log.debug("confirmacionPCP.descripcionTCEA\t\t\t   :" + confirmacionPCP.descripcionTCEA);
                log.debug("confirmacionPCP.TCEA                        :" + confirmacionPCP.TCEA);
                log.debug("confirmacionPCP.importeITF                  :" + confirmacionPCP.importeITF);
                log.debug("confirmacionPCP.tasaEfectiva                :" + confirmacionPCP.tasaEfectiva);
                log.debug("confirmacionPCP.tasaMoratorio               :" + confirmacionPCP.tasaMoratorio);

                confirmacionPCP.importeCapitalRecuperado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeInteresRecuperado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeGastosComisionRecup = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeCompensatRecuperado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeMora = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeGastos = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importePenalidad = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                confirmacionPCP.importeTotal = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();
                confirmacionPCP.filler = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 60).trim();


                // After importeTotalPagado, posMSG is 177+60+12 = 249. The two insurance blocks
                // then cover 249..320, and importeVuelto takes 321..326, so a full block 44 must
                // be at least 327 characters long.
                confirmacionPCP.importeTotalPagado = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();


                log.debug("confirmacionPCP.importeCapitalRecuperado :" + confirmacionPCP.importeCapitalRecuperado);
                log.debug("confirmacionPCP.importeInteresRecuperado :" + confirmacionPCP.importeInteresRecuperado);
                log.debug("confirmacionPCP.importeGastosComisionRecup:" + confirmacionPCP.importeGastosComisionRecup);
                log.debug("confirmacionPCP.importeCompensatRecuperado:" + confirmacionPCP.importeCompensatRecuperado);
                log.debug("confirmacionPCP.importeMora    \t\t\t:" + confirmacionPCP.importeMora);
                log.debug("confirmacionPCP.importeGastos       \t\t:" + confirmacionPCP.importeGastos);
                log.debug("confirmacionPCP.importePenalidad   \t\t:" + confirmacionPCP.importePenalidad);
                log.debug("confirmacionPCP.importeTotal      \t\t:" + confirmacionPCP.importeTotal);
                log.debug("confirmacionPCP.filler      \t\t\t\t:" + confirmacionPCP.filler);
                log.debug("confirmacionPCP.importeTotalPagado      \t:" + confirmacionPCP.importeTotalPagado);


                //Primer seguro
                confirmacionPCP.DatosSeguro[0].tipoSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG++, posMSG).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.fechaInicioCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.fechaFinCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.importeSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();
                seguro = confirmacionPCP.DatosSeguro[0];
                seguro.monedaSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 3).trim();

                log.debug("confirmacionPCP.DatosSeguro[0].importeSeguro:" + confirmacionPCP.DatosSeguro[0].importeSeguro);


                //Segundo seguro
                confirmacionPCP.DatosSeguro[1].tipoSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG++, posMSG).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.fechaInicioCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.fechaFinCobertura = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 10).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.importeSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 12).trim();
                seguro = confirmacionPCP.DatosSeguro[1];
                seguro.monedaSeguro = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 3).trim();

                log.debug("confirmacionPCP.DatosSeguro[1].importeSeguro:" + confirmacionPCP.DatosSeguro[1].importeSeguro);


                confirmacionPCP.importeVuelto = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG += 6).trim();
                log.debug("confirmacionPCP.importeVuelto      \t\t:" + confirmacionPCP.importeVuelto);

            }//Fin del Else de Bloque44
        } catch (Exception e) {
            log.debug("Excepción al obtener datos de Pago de Prestamos. e-> " + e.getMessage());
        }
    } //Fin de extraerDatosPagoPrestamo

    /**
     * These hold the results of extraerDatosConsultaPCPEfectivoRealizadoTO. They are not cleared
     * when a parse fails, so they can keep values from an earlier response.
     */
    public static String montoCuotaOriginal = "", montoPagadoSeguro = "", montoVueltoAbonado = "", montoPagadoCuota = "";

    //Método que extrae la informacion del bloque 44 de la respuesta de consulta pcp efectivo realizado t.o.
    public static void extraerDatosConsultaPCPEfectivoRealizadoTO() {

        try {
            if ((ISO8583_Transacciones.B44_SpecificData).equals("")
                    && (ISO8583_Transacciones.B44_SpecificData).length() <= 0) {
                log.debug("B44_SpecificData - Nula o vacia");
            } else {
                log.debug("BLOQUE 44 DE LA CONSULTA PCP REALIZADO T.O.: " + ISO8583_Transacciones.B44_SpecificData);

                // new Integer parses signed decimal digits; leading zeros are dropped, so
                // "000000012345" becomes "12345". A value above 2147483647 or a non-digit
                // character throws NumberFormatException, and the fields assigned before that
                // point keep their new values. The four amounts occupy fixed positions 0..47, each
                // 12 characters wide.
                montoCuotaOriginal = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(0, 12)).toString();
                montoPagadoSeguro = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(12, 24)).toString();
                montoVueltoAbonado = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(24, 36)).toString();
                montoPagadoCuota = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(36, 48)).toString();

                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoCuotaOriginal: " + montoCuotaOriginal);
                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoPagadoSeguro: " + montoPagadoSeguro);
                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoVueltoAbonado: " + montoVueltoAbonado);
                log.debug("extraerDatosConsultaPCPEfectivoRealizadoTO ==> montoPagadoCuota: " + montoPagadoCuota);

            }
        } catch (Exception e) {
            log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
        }
    } //Fin de extraerDatosConsultaPCPEfectivoRealizadoTO

    //Método que extrae los datos del HMAC
    public static void extraerDatosHMAC() {

        try {
            int posMSG = 0;

            if ((ISO8583_Transacciones.B44_SpecificData).equals("")
                    && (ISO8583_Transacciones.B44_SpecificData).length() <= 0) {
                log.debug("B44_SpecificData - Nula o vacia");
            } else {


                //1. Zona Seguridad
                // Response Security Area
                Trans_HMAC.CodHMAC = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG, posMSG + 8);
                Trans_HMAC.Fecha = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG + 8, posMSG + 20);
                Trans_HMAC.NumAleatorio = (ISO8583_Transacciones.B44_SpecificData).substring(posMSG + 20, posMSG + 26);


                log.debug("Trans_HMAC.CodHMAC: " + Trans_HMAC.CodHMAC);
                log.debug("Trans_HMAC.Fecha: " + Trans_HMAC.Fecha);
                log.debug("Trans_HMAC.NumAleatorio: " + Trans_HMAC.NumAleatorio);
            }
        } catch (Exception e) {
            log.debug("Excepción al obtener datos del HMAC. e-> " + e.getMessage());
        }
    } //Fin de extraerDatosHMAC

}
