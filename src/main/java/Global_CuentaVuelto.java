/*
 * Keeps static state for choosing an account. Up to eight eligible accounts are copied from
 * Trans_Cuentas into parallel arrays, and buttons for empty slots are hidden. Call inicializar
 * first, because the arrays start as nulls and prepararCuentasVuelto does not clear slots beyond
 * the ones it fills.
 */
import org.apache.log4j.Logger;

public class Global_CuentaVuelto
{
	private static Logger log = LogUser.getLogger();

	public static String[] cuentas = new String[8];
	public static String[] cuentasLiteral = new String[8];
	/**
	 * Position of each kept account in the Trans_Cuentas arrays, or -1 for an empty slot.
	 */
	public static int[] cuentaIndex = new int[8];
	public static int contadorCtas = 0;
	public static String CuentaVuelto = "";
	public static String CuentaIngresada = "";
	public static String TipoCuentaSeleccionada = "";
	public static String TipoMonedaSeleccionada = "";
	public static String literalMoneda = "";
	public static String Titular = "";
	public static String LiteralError = "";

	public static void inicializar()
	{
		Titular = "";
		CuentaVuelto = "";
		CuentaIngresada = "";
		TipoCuentaSeleccionada = "";
		TipoMonedaSeleccionada = "";
		literalMoneda = "";
		contadorCtas = 0;

		for (int i = 0; i < cuentas.length; i++)
		{
			cuentasLiteral[i] = "";
			cuentas[i] = "";
			cuentaIndex[i] = -1;
		}
	}

	public static boolean prepararCuentasVuelto()
	{
		try
		{
			Trans_Cuentas.hayCuentas();
			log.debug("NUM CUENTAS: " + Trans_Cuentas.CantidadCuentas);
			contadorCtas = 0;
			for(int i=0;i<Trans_Cuentas.CantidadCuentas;i++)
			{
				log.debug("Cuenta a Comparar = " + Trans_Cuentas.NumCuentas[i]);
				// Skips accounts with no text and credit or private debit accounts. Kept accounts
				// are packed from slot 0, so if accounts 0 and 2 of three qualify, they land in
				// slots 0 and 1 with cuentaIndex values 0 and 2.
				if(Trans_Cuentas.Cuentas[i] != null && Trans_Cuentas.Cuentas[i].length() > 0 && 
						!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO) && 
						!Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))
				{
					log.debug("Añado cuenta: "+ Trans_Cuentas.NumCuentas[i]);
					cuentasLiteral[contadorCtas] = Trans_Cuentas.Cuentas[i];
					cuentas[contadorCtas] = Trans_Cuentas.NumCuentas[i];
					cuentaIndex[contadorCtas] = i;
					log.debug("Literal a botón( " + contadorCtas + ") : " + cuentasLiteral[contadorCtas]);
					contadorCtas ++;
				}				
			}
			log.debug("Contador de cuentas:" + contadorCtas);
			if (contadorCtas > 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch(Exception e)
		{
			// Any exception, including a ninth eligible account overrunning the eight slots,
			// returns false.
			return false;
		}
	}
		
	
	public static void CuentasDisponibles()
	{
		log.debug("Ocultando botones sin cuentas");
		String Tecla = new String("");
		for(int i=0;i<6;i++)
		{
			Tecla = "";
			if(cuentasLiteral[i].equals(""))
			{				
				Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);			
				// Slots 0 to 2 map to keys F1 to F3 and slots 3 to 5 map to F5 to F7, skipping F4;
				// only the first six slots are checked.
				if(i >= 3)
					Tecla = "F" + String.valueOf(i+2);
				else
					Tecla = "F" + String.valueOf(i+1);

				Menus.deshabilitarTecla(Tecla);

			}
			
		}		
		
		
	}
}
