/*
 * Splits the text in ISO8583_Transacciones.B44_SpecificData into campaign fields by fixed
 * position: a 1-character flag, two 10-character dates, a 12-character minimum amount, then up to
 * two 40-character voucher lines. All six fields are cleared first. Any exception is logged and
 * swallowed, so fields parsed before a failure keep their values.
 */
import org.apache.log4j.Logger;

public class Host_Recepcion_Soporte
{
	private static Logger log = LogUser.getLogger();

	public static String FlagCampania = "";
	public static String FechaInicio = "";
	public static String FechaFin = "";
	public static String MontoMinimo = "";
	public static String VoucherLinea1 = "";
	public static String VoucherLinea2 = "";

	public static void extraerDatosCampaniaConsulta()
	{
		try
		{
			FlagCampania = "";
			FechaInicio = "";
			FechaFin = "";
			MontoMinimo = "";
			VoucherLinea1 = "";
			VoucherLinea2 = "";

			if(ISO8583_Transacciones.B44_SpecificData.equals("") && ISO8583_Transacciones.B44_SpecificData.length() <= 0)
			{
				log.debug("B44_SpecificData - Nula o vacia");
			}
			else
			{
				log.debug("Bloque P44 Consulta: "+ISO8583_Transacciones.B44_SpecificData);
				int pos = 0;
				int tamano = ISO8583_Transacciones.B44_SpecificData.length();

				// pos++ yields 0 and then sets pos to 1, so this takes only the first character.
				FlagCampania = ISO8583_Transacciones.B44_SpecificData.substring(pos++, pos).trim();
				log.debug("FlagCampania: "+ FlagCampania);

				FechaInicio = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).trim();
				log.debug("FechaInicio: "+FechaInicio);

				// With 15 characters of data this call throws, which leaves FlagCampania and
				// FechaInicio set and the other fields empty.
				FechaFin = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 10).trim();
				log.debug("FechaFin: "+FechaFin);

				// After this step pos is 33, where the voucher lines begin.
				MontoMinimo = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 12).trim();
				log.debug("MontoMinimo: "+MontoMinimo);

				// The limit 29 does not match the 33-character header; lengths 30 to 32
				// fail in the substring call, and a line shorter than 40 is taken up to the end of
				// the data.
				if(tamano>29)
				{
					if(tamano>=73)
					{
						VoucherLinea1 = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 40).trim();
					}else
					{
						VoucherLinea1 = ISO8583_Transacciones.B44_SpecificData.substring(pos).trim();
					}
				}
				log.debug("VoucherLinea1: "+VoucherLinea1);

				if(tamano>73)
				{
					if(tamano>=113)
					{
						VoucherLinea2 = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 40).trim();
					}else
					{
						VoucherLinea2 = ISO8583_Transacciones.B44_SpecificData.substring(pos).trim();
					}
				}
				log.debug("VoucherLinea2: "+VoucherLinea2);

			}
		}catch(Exception e)
		{
			log.debug("Excepción al obtener datos de consulta de campaña. e-> "+e.getMessage());
		}

	}
}
