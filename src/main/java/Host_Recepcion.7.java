import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

/**
 * Reads the fields of the host response block (P44) for operators, recharge
 * limits, receipt lines, loan inquiry, loan simulation, loan disbursement and
 * pending credit cards.
 */
public class Host_Recepcion
{
   //..: Inicio de Recepcion de Datos del Host corresponidente al MessageTransactionType (carpeta P44) 
   private static Logger log = LogUser.getLogger();
   //..: Fecha Contable
   public static String FechaContable = "";
   //..: Datos con los que se cuenta en estos momentos
   public static int numEmpresas = 0;
   public static String[] nombreEmpresa;
   public static String[] tipoConvenio;
   public static String[] codigoConvenio;
   public static String[] claseConvenio;
   public static String glosa = "";
   public static String[] lineaARecibo = new String[7];
   //..: Datos con los que se cuenta para el prestamo
   public static String nomClientePrestamo = "";
   public static String correoClientePrestamo = "";
   public static String montoMinimoPrestamo = "";
   public static String montoMaximoPrestamo = "";
   public static String monedaPrestamo = "";
   public static int nroCuotasSimulacion = 0;
   public static PrestamoSimulacion[] PrestamoSimulacion;
   //..: Datos con los que se cuenta para la consulta de pago de Tarjetas
   public static String nomCliente = "";
   public static TarjetasCredito[] TarjetasCredito;
   public static int NumTarjetas;

   //..: Operadores
   public static void extraerOperadores()
   {
      try
      {
         // The || makes this the same as a non-empty check; a null block would throw here and be
         // caught below.
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            int inicio = 0;
            int fin = inicio + 2;
            numEmpresas = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin));
            nombreEmpresa = new String[numEmpresas];
            tipoConvenio = new String[numEmpresas];
            codigoConvenio = new String[numEmpresas];
            claseConvenio = new String[numEmpresas];
            for (int i = 0; i < numEmpresas; i++)
            {
               inicio = fin;
               fin += 20;
               nombreEmpresa[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               nombreEmpresa[i] = nombreEmpresa[i].trim();
               // Writes into Trans_PagoServicios.operador, so that array must hold at least
               // numEmpresas entries. A name that trims to empty makes substring(0, 1) throw,
               // ending the loop at that company.
               Trans_PagoServicios.operador[i] = nombreEmpresa[i].substring(0, 1).toUpperCase() + 
                                                 nombreEmpresa[i].substring(1, nombreEmpresa[i].length()).toLowerCase();
               log.debug("nombreEmpresa[" + i + "] = " + nombreEmpresa[i]);
               inicio = fin;
               fin += 3;
               tipoConvenio[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               log.debug("tipoConvenio[" + i + "] = " + tipoConvenio[i]);
               inicio = fin;
               fin += 7;
               codigoConvenio[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               log.debug("codigoConvenio[" + i + "] = " + codigoConvenio[i]);
               inicio = fin;
               fin += 3;
               claseConvenio[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, fin);
               log.debug("claseConvenio[" + i + "] = " + claseConvenio[i]);
            }
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los operadores. e-> " + e.getMessage());
      }
   } //..: Fin Operadores

   //..: Limites de Operacion
   public static void extraerDatosConsultaRecarga()
   {
      String maximo = "";
      String minimo = "";
      try
      {
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {            
            minimo = ISO8583_Transacciones.B44_SpecificData.substring(0, 12);
            maximo = ISO8583_Transacciones.B44_SpecificData.substring(12, 24);
            // Amounts come as 12 digits in cents; integer division drops the cents, e.g.
            // "000000001550" gives 15. Integer.parseInt throws for values over 2147483647.
            Trans_PagoServicios.recargaMinima = Integer.parseInt(minimo) / 100;
            Trans_PagoServicios.recargaMaxima = Integer.parseInt(maximo) / 100;
            // Glosa is 48 chars (24 to 72) and the reference 30 chars (72 to 102), so the block
            // must be at least 102 chars long.
            glosa = ISO8583_Transacciones.B44_SpecificData.substring(24, 72);
            Trans_PagoServicios.referencia = ISO8583_Transacciones.B44_SpecificData.substring(72, 102);

         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los limites. e-> " + e.getMessage());
      }
   } //..: Fin Limites de Operacion

   //..: Lineas de Recibo
   public static void extraerLineasARecibo()
   {
      // Receipt lines start at offset 100 and are 71 chars each, so seven lines need the block to
      // reach offset 597. inicio += 71 is evaluated after inicio is passed as the start, giving
      // the end index.
      int inicio = 0;
      try
      {
         inicio = 100;
         for (int i = 0; i < 7; i++)
         {
            lineaARecibo[i] = ISO8583_Transacciones.B44_SpecificData.substring(inicio, inicio += 71).trim();
            log.debug("Linea[" + (i + 1) + "] :" + lineaARecibo[i]);
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer las lineas para el recibo. e-> " + e.getMessage());
      }
   } //..: Fin Lineas del Recibo

   /**
    * Fixed layout: name 30, e-mail 100, min and max amount 12 each, currency 3, maximum term 3,
    * maximum installment 8, ending at offset 168.
    */
   public static void extraerDatosConsultaPrestamo()
   {
      try
      {
         log.debug("Bloque P44 Consulta de Pr\u00e9stamo:" + ISO8583_Transacciones.B44_SpecificData);
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            //..: Datos con los que se cuenta al hacer la consulta de Prestamo
            nomClientePrestamo = ISO8583_Transacciones.B44_SpecificData.substring(0, 30).trim();
            correoClientePrestamo = ISO8583_Transacciones.B44_SpecificData.substring(30, 130).trim();
            montoMinimoPrestamo = ISO8583_Transacciones.B44_SpecificData.substring(130, 142).trim();
            montoMaximoPrestamo = ISO8583_Transacciones.B44_SpecificData.substring(142, 154).trim();
            monedaPrestamo = ISO8583_Transacciones.B44_SpecificData.substring(154, 157).trim();
            Trans_PrestamoAlToque.plazoMaximo = ISO8583_Transacciones.B44_SpecificData.substring(157, 160);
            Trans_PrestamoAlToque.cuotaMaxima = ISO8583_Transacciones.B44_SpecificData.substring(160, 168);
            // FechaContable is not set here; this logs whatever value it already holds.
            log.debug("Fecha Contable= " + FechaContable);
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los datos de Pr\u00e9stamo. e-> " + e.getMessage());
      }
   }

   /**
    * Parses the loan simulation block: a 3-char count, then per option fixed fields plus six
    * 57-char installment rows, then an optional 12-char pay-day/date tail. Field offsets depend on
    * pos advancing exactly; a wrong width shifts every later field.
    */
   public static void extraerDatosSimulacionPrestamo()
   {
      int pos = 0;
      try
      {
         String fechaTemp = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY");
         log.debug("Bloque P44 Simulaci\u00f3n de Pr\u00e9stamo:" + ISO8583_Transacciones.B44_SpecificData);
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            nroCuotasSimulacion = Integer.parseInt(ISO8583_Transacciones.
                    B44_SpecificData.substring(pos, pos += 3).trim());
            PrestamoSimulacion = new PrestamoSimulacion[nroCuotasSimulacion];
            // All entries are created before parsing so a failure part way leaves non-null, partly
            // filled entries rather than nulls.
            for (int k = 0; k < nroCuotasSimulacion; k++)
            {
               PrestamoSimulacion[k] = new PrestamoSimulacion();
            }
            for (int k = 0; k < nroCuotasSimulacion; k++)
            {
               // Defaults come from the system date in DD/MM/YYYY, so the first two chars are the
               // day; e.g. "07/03/2024" gives DiaPago 7.
               PrestamoSimulacion[k].DiaPago = Integer.parseInt(fechaTemp.substring(0, 2));
               PrestamoSimulacion[k].FechaSolicitud = fechaTemp;
               //..: Se obtienen los datos de la simulacion                  
               PrestamoSimulacion[k].nroCuotas = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
               log.debug("nroCuotas [" + k + "]: " + PrestamoSimulacion[k].nroCuotas);
               PrestamoSimulacion[k].tea = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).trim();
               log.debug("tea [" + k + "]: " + PrestamoSimulacion[k].tea);
               PrestamoSimulacion[k].tcea = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 8).trim();
               log.debug("tcea [" + k + "]: " + PrestamoSimulacion[k].tcea);
               PrestamoSimulacion[k].desvagramen = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).trim();
               log.debug("desvagramen [" + k + "]: " + PrestamoSimulacion[k].desvagramen);
               PrestamoSimulacion[k].cuota = Integer.parseInt(ISO8583_Transacciones.
                       B44_SpecificData.substring(pos, pos += 8).trim());
               log.debug("cuota [" + k + "]: " + PrestamoSimulacion[k].cuota);
               PrestamoSimulacion[k].totalPagar = Integer.parseInt(ISO8583_Transacciones.
                       B44_SpecificData.substring(pos, pos += 12).trim());
               log.debug("totalPagar [" + k + "]: " + PrestamoSimulacion[k].totalPagar);
               PrestamoSimulacion[k].moneda = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
               log.debug("moneda [" + k + "]: " + PrestamoSimulacion[k].moneda);
               // Six installment rows per option: 3 + 8 + 8 + 8 + 10 + 12 = 49 chars each, 294
               // chars for all six.
               for (int j = 0; j < 6; j++)
               {
                  //..: Se obtienen los datos de las seis etiquetas Fijas en el host 
                  PrestamoSimulacion[k].nroCuota[j] = Integer.
                                                      parseInt(ISO8583_Transacciones.B44_SpecificData.
                                                               substring(pos, pos += 3).trim());
                  log.debug("nroCuota [" + j + "]: " + PrestamoSimulacion[k].nroCuota[j]);
                  PrestamoSimulacion[k].amortizacion[j] = Integer.parseInt(ISO8583_Transacciones.
                          B44_SpecificData.substring(pos, pos += 8).trim());
                  log.debug("amortizacion [" + j + "]: " + PrestamoSimulacion[k].amortizacion[j]);
                  PrestamoSimulacion[k].montoInteres[j] = Integer.
                                                          parseInt(ISO8583_Transacciones.
                                                                   B44_SpecificData.substring(pos, pos += 8).trim());
                  log.debug("montoInteres [" + j + "]: " + PrestamoSimulacion[k].montoInteres[j]);
                  PrestamoSimulacion[k].comisionDesgrav[j] = Integer.
                                                             parseInt(ISO8583_Transacciones.B44_SpecificData.
                                                                      substring(pos, pos += 8).trim());
                  log.debug("comisionDesgrav [" + j + "]: " + PrestamoSimulacion[k].comisionDesgrav[j]);
                  PrestamoSimulacion[k].fechaVcto[j] = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).
                                                       trim();
                  log
                  .debug("fechaVcto [" + j + "]: " + PrestamoSimulacion[k].fechaVcto
                        [j]);
                  PrestamoSimulacion[k].totalCuota[j] = Integer.
                                                        parseInt(ISO8583_Transacciones.B44_SpecificData.
                                                                 substring(pos, pos += 12).trim());
                  log.debug("totalCuota [" + j + "]: " + PrestamoSimulacion[k].totalCuota[j]);
               }
               //..: Se obtiene la fecha de pago retornada por el host
               int tempCont = pos;
               // The day and date are read on a copy of pos; pos only moves past these 12 chars
               // when the date is valid, blank or all zeros, so any other content is treated as
               // the start of the next option.
               String diaTemp = ISO8583_Transacciones.B44_SpecificData.substring(tempCont, tempCont += 2);
               String fechaTem = ISO8583_Transacciones.B44_SpecificData.substring(tempCont, tempCont += 10);
               if (Util_Translator.ValidarFecha(fechaTem) || fechaTem.trim().length() == 0 || 
                   fechaTem.equals("0000000000"))
               {
                  // A blank or zero date is consumed but leaves the system date and day in place;
                  // only a valid host date replaces them.
                  if (Util_Translator.ValidarFecha(fechaTem))
                  {
                     PrestamoSimulacion[k].FechaSolicitud = fechaTem;
                     log.debug("Fecha de Pago: " + fechaTem);
                     // A blank or "00" day keeps the day taken from the system date.
                     if ((diaTemp.trim().length() > 0) && (!diaTemp.equals("00")))
                     {
                        PrestamoSimulacion[k].DiaPago = Integer.parseInt(diaTemp);
                        log.debug("Dia de Pago: " + diaTemp);
                     }
                  }
                  //..: Solo se avanza sobre el dia y la fecha si el bloque los trae
                  pos = tempCont;
               }
               log.debug("PrestamoSimulacion[i].DiaPago: " + PrestamoSimulacion[k].DiaPago);
               log.debug("PrestamoSimulacion[i].FechaSolicitud: " + PrestamoSimulacion[k].FechaSolicitud);
            }
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los datos de la simulaci\u00f3n de Pr\u00e9stamo. e-> " + 
                           e.getMessage());
      }
   }

   /**
    * Contract 18 and operation 10 chars; chars 28 to 58 are skipped, then pay day 2, pay date 10
    * and balance 12, ending at offset 82.
    */
   public static void extraerDatosDesembolsoPrestamo()
   {
      try
      {
         log.debug("Bloque P44 Desembolso de Pr\u00e9stamo:" + ISO8583_Transacciones.B44_SpecificData);
         String fechaTemp = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YYYY");
         String diaTemp = fechaTemp.substring(0, 2);
         if (!ISO8583_Transacciones.B44_SpecificData.equals("") || 
             ISO8583_Transacciones.B44_SpecificData.length() > 0)
         {
            //..: Datos con los que se cuenta al hacer el desembolso de Prestamo
            Trans_PrestamoAlToque.nroContrato = ISO8583_Transacciones.B44_SpecificData.substring(0, 18).trim();
            Trans_PrestamoAlToque.nroOperacion = ISO8583_Transacciones.B44_SpecificData.substring(18, 28).trim();
            //..: Se actualiza la fecha y dia de pago segun informacion del host
            Trans_PrestamoAlToque.diaPagoDesemb = Integer.parseInt(diaTemp);
            Trans_PrestamoAlToque.fechaFormal = fechaTemp;
            String diaT = ISO8583_Transacciones.B44_SpecificData.substring(58, 60).trim();
            String fechaT = ISO8583_Transacciones.B44_SpecificData.substring(60, 70).trim();
            log.debug(diaT);
            log.debug(fechaT);
            if ((!diaT.trim().equals("")) && (!diaT.equals("00")))
            {
               Trans_PrestamoAlToque.diaPagoDesemb = Integer.parseInt(diaT);
            }
            if ((!fechaT.trim().equals("")) && (!fechaT.equals("0000000000")))
            {
               Trans_PrestamoAlToque.fechaFormal = fechaT;
            }
            log.debug("Trans_PrestamoAlToque.diaPagoDesemb: " + Trans_PrestamoAlToque.diaPagoDesemb);
            log.debug("Trans_PrestamoAlToque.fechaFormal: " + Trans_PrestamoAlToque.fechaFormal);
            //..: Se hereda el valor del saldo resultante segun el host
            String saldo = ISO8583_Transacciones.B44_SpecificData.substring(70, 82).trim();
            // Reset before reading so a blank balance reports no balance; montoSaldo then keeps
            // its earlier value.
            Trans_PrestamoAlToque.haySaldo = false;
            if (!saldo.equals(""))
            {
               Trans_PrestamoAlToque.montoSaldo = Integer.parseInt(saldo);
               Trans_PrestamoAlToque.haySaldo = true;
            }
            log.debug("Trans_PrestamoAlToque.montoSaldo:" + Trans_PrestamoAlToque.montoSaldo + " - Trans_PrestamoAlToque.haySaldo: " + 
              Trans_PrestamoAlToque.haySaldo);
         }
      } catch (Exception e)
      {
         log.debug("Excepci\u00f3n al extraer los datos del desembolso de Pr\u00e9stamo. e-> " + 
                           e.getMessage());
      }
   } //..: Fin de Desembolso de prestamo

   /**
    * Each card takes 30 + 22 + 20 + 3 + 1 = 76 chars after the 30-char name and 2-char count. On
    * any parse failure Global.EstadoFuncion is set to 1, unlike the other extractors, which only
    * log.
    */
   public static void extraerDatosConsultaTarjetasPagar()
   {
      int pos = 0, 
          t = 0;
      try
      {
         nomCliente = "";
         // Must run before the block is read: it clears the previous cards using the old
         // NumTarjetas, which the new count then overwrites.
         limpiarTarjetas();
         if ((!ISO8583_Transacciones.B44_SpecificData.equals("")) || (
           ISO8583_Transacciones.B44_SpecificData.length() > 0))
         {
            log.debug("Bloque P44 Consulta Tarjetas a Pagar:" + ISO8583_Transacciones.B44_SpecificData);
            nomCliente = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 30).trim();
            log.debug("nomCliente: " + nomCliente);
            NumTarjetas = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2));
            log.debug("NumTarjetas: " + NumTarjetas);
            // With a count of zero the previous TarjetasCredito array is kept, but limpiarTarjetas
            // has already blanked it and NumTarjetas is 0.
            if (NumTarjetas > 0)
            {               
               TarjetasCredito = new TarjetasCredito[NumTarjetas];
               for (t =0;t<NumTarjetas;t++)
               {
                  TarjetasCredito[t] = new TarjetasCredito();
               }               
               for (t = 0; t < NumTarjetas; t++)
               {
                  TarjetasCredito[t].Contrato = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 30).trim();                  
                  log.debug("Contrato " + t + ": " + TarjetasCredito[t].Contrato);
                  TarjetasCredito[t].tarjeta = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 22).trim();
                  log.debug("Tarjeta " + t + ": " + TarjetasCredito[t].tarjeta);                  
                  TarjetasCredito[t].descTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(pos, 
                          pos += 20).trim();
                  log.debug("descTarjeta " + t + ": " + TarjetasCredito[t].descTarjeta);
                  TarjetasCredito[t].monedaTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(pos, 
                          pos += 3).trim();
                  log.debug("monedaTarjeta " + t + ": " + TarjetasCredito[t].monedaTarjeta);
                  // substring(pos++, pos) reads exactly one char: pos is used as the start, then
                  // incremented, and the incremented value is the end.
                  TarjetasCredito[t].IndicadorTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(
                          pos++, pos).trim();
                  log.debug("IndicadorTarjeta " + t + ": " + TarjetasCredito[t].IndicadorTarjeta);
               }               
               log.debug("Datos de Consulta de tarjetas a pagar obtenidos...");
            }
         }
      } catch (Exception e)
      {
         log.debug("Excepcion al extraer los datos de la consulta de tarjetas a pagar. e-> " + e.getMessage());
         Global.EstadoFuncion = 1;
      }
   }
   
   /**
    * Relies on TarjetasCredito holding at least NumTarjetas entries; the very first call with
    * NumTarjetas 0 never touches the array, so a null array is fine then.
    */
   public static void limpiarTarjetas()
{  
	int i = 0;
   for (i = 0; i < NumTarjetas; i++)
   {
      TarjetasCredito[i].Contrato = "";
      TarjetasCredito[i].tarjeta = "";
      TarjetasCredito[i].descTarjeta = "";
      TarjetasCredito[i].monedaTarjeta = "";
      TarjetasCredito[i].IndicadorTarjeta = "";
      nomCliente = "";       
   }
   NumTarjetas = 0;
}
   

}/* -- Fin Clase Host_Recepcion -- */
