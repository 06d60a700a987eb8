import org.apache.log4j.Logger;

public class Host_Recepcion {
   private static Logger log = LogUser.getLogger();
   //Variables Consuta Datos de Cliente

   public static String NombreOrdenante = "";
   public static String MonedaTarjeta = "";
   public static String CodigoRespuesta = "";
   public static String Correo = "";



   /**
    * Recibos is rebuilt with four entries on every call to
    * extraerDatosPagoServiciosBasicosRecibos, even when no receipts follow.
    */
   public static RecibosPendientes[] Recibos;

//Convenios Servicios
   public static String[] tipoConvenio ;
   public static String[] codigoConvenio;
   public static String[] claseConvenio ;
   public static int numeroConveniosS = 0;
   public static String[] nombreConvenio ;
   
   /**
    * This array is not written by any method in this class. The parsed receipts go to Recibos
    * instead.
    */
   public static Recibos[] RecibosPendientes ;


   public static void extraerDatosConveniosServicios (){
       // This blanks the previous entries using the old count, before the count is reset. It
       // relies on the arrays still being at least that long, which holds because they were last
       // sized to that count.
       for (int k = 0; k < numeroConveniosS; k++){
           nombreConvenio[k] = "";
           tipoConvenio[k] = "";
           codigoConvenio[k] = "";
           claseConvenio[k] = "";
       }

       numeroConveniosS = 0;
       try{
          // An empty block leaves the count at 0 and the arrays as they are, with the previous
          // entries already blanked.
          if (ISO8583_Transacciones.B44_SpecificData.equals("")){
              log.debug("B44_SpecificData - Nula o vacia");
           }else {
                 int pi = 0;
                 // The first two characters are the agreement count, so this throws on a
                 // non-numeric prefix. The catch below then leaves numeroConveniosS at 0 and keeps
                 // the previous arrays.
                 numeroConveniosS = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+2));

                 pi += 2;
               if ( numeroConveniosS > 0){
                    nombreConvenio = new String[numeroConveniosS];
                    tipoConvenio = new String[numeroConveniosS];
                    codigoConvenio = new String[numeroConveniosS];
                    claseConvenio = new String[numeroConveniosS];

                    // Each agreement takes 33 characters: name 20, type 3, code 7, class 3. For
                    // example, a count of "02" needs 2 + 2 × 33 = 68 characters in total. A
                    // shorter field makes substring throw partway through, leaving the earlier
                    // entries filled.
                    for ( int k = 0; k < numeroConveniosS; k++){
                         nombreConvenio[k] = ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+20);

                         if (nombreConvenio[k].contains("*"))
                           nombreConvenio[k] = nombreConvenio[k].replace('*',' ');
                         //Capitalizar texto
                         nombreConvenio[k] = nombreConvenio[k].substring(0, 1).toUpperCase() + nombreConvenio[k].substring(1).toLowerCase();
                         
                         // Trans_PagoServicios.convenio is written by index with no size check. It
                         // must hold at least numeroConveniosS entries.
                         Trans_PagoServicios.convenio[k] = nombreConvenio[k].trim();
                         
                         log.debug("nombreConvenio["+k+"] = " + nombreConvenio[k]);

                         pi = pi + 20;
                         tipoConvenio [k] = ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+3);

                         log.debug("tipoConvenio["+k+"] = " + tipoConvenio[k]);
                         pi = pi + 3;
                         codigoConvenio [k] = ISO8583_Transacciones.B44_SpecificData.substring(pi,pi+7);

                         log.debug("codigoConvenio["+k+"] = " + codigoConvenio[k]);
                         pi = pi + 7;
                         claseConvenio[k] = ISO8583_Transacciones.B44_SpecificData.substring (pi, pi+3);

                         log.debug("claseConvenio["+k+"] = " + claseConvenio[k]);
                         pi = pi + 3;
                    }
                 }else
                      log.debug("Valor de Convenio recibido no valido");

           }
       } catch (Exception e){
           // Any parsing failure is swallowed here and only logged at debug level. Callers cannot
           // tell a failed parse from a short list.
           log.debug("Excepción al extraer los operadores. e-> " + e.getMessage());
       }
    }

   public static void extraerDatosPagoServiciosBasicosRecibos(){
        try {
            int p = 0;
            log.debug("Bloque P44 Consulta recibos: " + ISO8583_Transacciones.B44_SpecificData);
            // The fixed header is 41 characters: holder name 30, commission currency 3, commission
            // amount 8. The first receipt starts at offset 41.
            NombreOrdenante = ISO8583_Transacciones.B44_SpecificData.substring(p, p+30).trim();
            log.debug("NombreOrdenante: " + NombreOrdenante);
            p = p+30;
            Trans_PagoServicios.monedaComision = Global.getLiteralMoneda(ISO8583_Transacciones.B44_SpecificData.substring(p, p+3));
            log.debug("Trans_PagoServicios.monedaComision: " + Trans_PagoServicios.monedaComision);
            p = p+3;
            Trans_PagoServicios.importeComision = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim());
            log.debug("Trans_PagoServicios.importeComision: " + Trans_PagoServicios.importeComision);
            p = p + 8;
            // All four slots are created before parsing, so callers always see four objects. Slots
            // after an early return keep their default field values.
            Recibos = new RecibosPendientes[4];
            for (int n = 0; n < 4; n++) {
                Recibos[n] = new RecibosPendientes();
            }
            int c = 0;
            // There are at most four receipts, each 81 characters (number 50, issue date 8,
            // currency 3, amount 12, late fee 8). A full block is therefore 41 + 4 × 81 = 365
            // characters.
            while (c < 4) {
                log.debug("Bucle");
                // A number slot reading "NO-HAY-REC" or all blanks marks the end of the list, so
                // fewer than four receipts may be present. A block that ends exactly after the
                // last receipt, with no marker, makes the next substring throw. That exception is
                // caught and only logged.
                if (ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim().equals("NO-HAY-REC") || ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim().equals("")) {
                log.debug("No hay recibos");
                return;
                }
                Recibos[c].NumRecibo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim();
                log.debug("Recibos["+c+"].NumRecibo: " + Recibos[c].NumRecibo);
                p = p+50;
                Recibos[c].FechaEmision = ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim();
                log.debug("Recibos["+c+"].FechaEmision: " + Recibos[c].FechaEmision);
                p = p + 8;
                Recibos[c].Moneda  = ISO8583_Transacciones.B44_SpecificData.substring(p, p+3).trim();
                log.debug("Recibos["+c+"].Moneda: " + Recibos[c].Moneda);
                p = p+3;
                // Round-tripping through Integer drops leading zeros, so "000000001500" is stored
                // as "1500". A value above Integer.MAX_VALUE throws and ends parsing with the
                // receipts read so far.
                Recibos[c].Importe = new Integer(ISO8583_Transacciones.B44_SpecificData.substring(p, p+12).trim()).toString();
                log.debug("Recibos["+c+"].Importe: " + Recibos[c].Importe);
                p = p + 12;
                // The late fee is only logged, but the offset must still advance past it to keep
                // the next receipt aligned.
                log.debug("Mora: " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim());
                p = p + 8;
                
                c++;
            }
        } catch (Exception ex) {
            log.debug(ex.toString());
        }
    }
   
   public static void extraerDatosConsultaDatosCliente(){
       try {
           // When the block is empty, every Trans_SolicitudTC field keeps its value from the
           // previous response.
           if (ISO8583_Transacciones.B44_SpecificData.equals("")){
                 log.debug("B44_SpecificData - Nula o vacia");
           }else {
                int p = 0;
                log.debug("Bloque P44 Consulta cliente: " + ISO8583_Transacciones.B44_SpecificData);
                // The fixed part up to the program count is 311 characters
                // (50+50+100+15+3+22+2+20+30+3+8+6+2). The program count therefore starts at
                // offset 311.
                Trans_SolicitudTC.Nombres = ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim();
                log.debug("Trans_SolicitudTC.Nombres: " + Trans_SolicitudTC.Nombres);
                p = p + 50;
                Trans_SolicitudTC.Apellidos = ISO8583_Transacciones.B44_SpecificData.substring(p, p+50).trim();
                log.debug("Trans_SolicitudTC.Apellidos: " + Trans_SolicitudTC.Apellidos);
                p = p + 50;
                Trans_SolicitudTC.Correo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+100).trim();
                log.debug("Trans_SolicitudTC.Correo: " + Trans_SolicitudTC.Correo);
                p = p + 100;
                Trans_SolicitudTC.Telefono = ISO8583_Transacciones.B44_SpecificData.substring(p, p+15).trim();
                log.debug("Trans_SolicitudTC.Telefono: " + Trans_SolicitudTC.Telefono);
                p = p + 15;
                Trans_SolicitudTC.Tipo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+3).trim();
                log.debug("Trans_SolicitudTC.Tipo: " + Trans_SolicitudTC.Tipo);
                p = p + 3;
                Trans_SolicitudTC.Correlativo = ISO8583_Transacciones.B44_SpecificData.substring(p, p+22).trim();
                log.debug("Trans_SolicitudTC.Correlativo: " + Trans_SolicitudTC.Correlativo);
                p = p + 22;
                Trans_SolicitudTC.CodigoProd = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                log.debug("Trans_SolicitudTC.CodigoProd: " + Trans_SolicitudTC.CodigoProd);
                p = p + 2;
                Trans_SolicitudTC.DescripcionProd = ISO8583_Transacciones.B44_SpecificData.substring(p, p+20).trim();
                log.debug("Trans_SolicitudTC.DescripcionProd: " + Trans_SolicitudTC.DescripcionProd);
                p = p + 20;
                Trans_SolicitudTC.DescripcionSubProd = ISO8583_Transacciones.B44_SpecificData.substring(p, p+30).trim();
                log.debug("Trans_SolicitudTC.DescripcionSubProd: " + Trans_SolicitudTC.DescripcionSubProd);
                p = p + 30;
                Trans_SolicitudTC.MonedaTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+3).trim();
                log.debug("Trans_SolicitudTC.MonedaTarjeta: " + Trans_SolicitudTC.MonedaTarjeta);
                p = p+3;
                Trans_SolicitudTC.LineaCredito = ISO8583_Transacciones.B44_SpecificData.substring(p, p+8).trim();
                log.debug("Trans_SolicitudTC.LineaCredito: " + Trans_SolicitudTC.LineaCredito);               
                p = p + 8;
                Trans_SolicitudTC.TEA = ISO8583_Transacciones.B44_SpecificData.substring(p, p+6).trim();
                log.debug("Trans_SolicitudTC.TEA: " + Trans_SolicitudTC.TEA);
                p = p + 6;
                Trans_SolicitudTC.DiasParaEntrega = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                log.debug("Trans_SolicitudTC.DiasParaEntrega: " + Trans_SolicitudTC.DiasParaEntrega);
                p = p+2;
                Trans_SolicitudTC.CantidadProgramas = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));
                log.debug("Trans_SolicitudTC.CantidadProgramas: " + Trans_SolicitudTC.CantidadProgramas);
                p = p + 2;
                // Entries beyond the array length are still consumed and only logged. The offset
                // must advance by 2 for every counted entry, or all later fields shift.
                for (int n = 0; n < Trans_SolicitudTC.CantidadProgramas; n++) {
                    if (n < Trans_SolicitudTC.CodigoPrograma.length) {
                        Trans_SolicitudTC.CodigoPrograma[n] = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                        log.debug("Trans_SolicitudTC.CodigoPrograma["+n+"]: " + Trans_SolicitudTC.CodigoPrograma[n]);
                    }else{
                        log.debug("ISO8583_Transacciones.B44_SpecificData.substring("+p+", "+ (p + 2) + "): " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));}
                    p = p + 2;
                }
                // Each count is two digits, so at most 99 entries. Every entry still advances the
                // offset, whether or not it is stored.
                Trans_SolicitudTC.CantidadFechasPago = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));
                log.debug("Trans_SolicitudTC.CantidadFechasPago: " + Trans_SolicitudTC.CantidadFechasPago);
                p = p+2;
                for (int z = 0; z < Trans_SolicitudTC.CantidadFechasPago; z++) {
                    if (z < Trans_SolicitudTC.FechaPago.length) {
                        Trans_SolicitudTC.FechaPago[z] = ISO8583_Transacciones.B44_SpecificData.substring(p, p+2).trim();
                        log.debug("Trans_SolicitudTC.FechaPago["+z+"]: " + Trans_SolicitudTC.FechaPago[z]);
                    }else{
                         log.debug("ISO8583_Transacciones.B44_SpecificData.substring("+p+", "+(p + 2)+"): " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));}
                    p = p + 2;
                }
                Trans_SolicitudTC.CantidadNombresPlastico = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(p, p+2));
                log.debug("Trans_SolicitudTC.CantidadNombresPlastico: " + Trans_SolicitudTC.CantidadNombresPlastico);
                p = p + 2;
                // Embossing names are 22 characters each, and the same rule applies: entries past
                // the array length are skipped but still consumed.
                for (int y = 0; y < Trans_SolicitudTC.CantidadNombresPlastico; y++) {
                    if (y < Trans_SolicitudTC.NombresPlastico.length) {
                        Trans_SolicitudTC.NombresPlastico[y] = ISO8583_Transacciones.B44_SpecificData.substring(p, p+22).trim();
                        log.debug("Trans_SolicitudTC.NombresPlastico["+y+"]: " + Trans_SolicitudTC.NombresPlastico[y]);
                    }else {
                        log.debug("ISO8583_Transacciones.B44_SpecificData.substring("+p+", "+(p + 22)+"): " + ISO8583_Transacciones.B44_SpecificData.substring(p, p+22));}
                    p = p + 22;
                }

                // The response code is taken untrimmed, exactly 4 characters. Its position depends
                // on all three counts read above.
                Trans_SolicitudTC.CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+4);
                log.debug("Trans_SolicitudTC.CodigoRespuesta: " + Trans_SolicitudTC.CodigoRespuesta);
                p = p+4;
                Trans_SolicitudTC.DescripcionRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+15).trim();
                log.debug("Trans_SolicitudTC.DescripcionRespuesta: " + Trans_SolicitudTC.DescripcionRespuesta);
         }
       } catch (Exception e) {
           log.debug(e.toString());
       }
   }

   // Función para extraer los datos de la trama que recibimos en el bloque 44
    public static void extraerDatosConsultaDatosClienteError(){
       try {
           if (ISO8583_Transacciones.B44_SpecificData.equals("")){
                 log.debug("B44_SpecificData - Nula o vacia");
           }else {
                // 317 is where the response code sits when all three counts are zero: 311 for the
                // fixed part, plus 3 × 2 for the count fields. Any nonzero count moves the code
                // further on, so this method reads the right place only for a block with no
                // programs, payment dates or names.
                int p = 317;
                log.debug("Bloque P44 Consulta cliente: " + ISO8583_Transacciones.B44_SpecificData);
                Trans_SolicitudTC.CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+4);
                log.debug("Trans_SolicitudTC.CodigoRespuesta: " + Trans_SolicitudTC.CodigoRespuesta);
                p = p+4;
                Trans_SolicitudTC.DescripcionRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(p, p+15).trim();
                log.debug("Trans_SolicitudTC.DescripcionRespuesta: " + Trans_SolicitudTC.DescripcionRespuesta);

              }

          } catch (Exception e) {
          log.debug(e.toString());
       }
   }
    public static void extraerDatosConfirmacionSolicitud(){
       try{
           if (ISO8583_Transacciones.B44_SpecificData.equals("")){
                 log.debug("B44_SpecificData - Nula o vacia");
           }else {
              log.debug("Bloque P44 Confirmación Solicitud: " + ISO8583_Transacciones.B44_SpecificData);
              // Here the response block starts directly with the 4-character code, followed by a
              // 15-character description ending at offset 19.
              Trans_SolicitudTC.CodigoRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(0, 4) ;
              log.debug("Trans_SolicitudTC.CodigoRespuesta: " + Trans_SolicitudTC.CodigoRespuesta);
              Trans_SolicitudTC.DescripcionRespuesta = ISO8583_Transacciones.B44_SpecificData.substring(4, 19).trim() ;
              log.debug("Trans_SolicitudTC.DescripcionRespuesta: " + Trans_SolicitudTC.DescripcionRespuesta);
            }
           }
       catch (Exception e) {

          log.debug(e.toString());
       }
   }
                
}
