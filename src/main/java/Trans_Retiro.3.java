import org.apache.log4j.Logger;

public class Trans_Retiro {

	private static Logger log = LogUser.getLogger();
	
	/**
	 * RecibidosLimites, LimiteDisponible and CodMoneda are static and shared by every caller, so
	 * they must be set before importesDisponiblesAjena runs. A LimiteDisponible of 0 or less means
	 * no limit check is applied.
	 */
	public static boolean RecibidosLimites = false;
	/**
	 * The limit is an int but is compared with amounts parsed as double, so a fractional amount
	 * such as 200.5 exceeds a limit of 200.
	 */
	public static int LimiteDisponible = 0;
	public static String CodMoneda = "000";
	
	/**
	 * Greys out each fixed withdrawal amount the customer cannot take, and hides manual entry when
	 * it is switched off. Only currency codes "604" and "840" are handled; any other value of
	 * CodMoneda leaves the screen untouched. Nothing is re-enabled here, so this only narrows
	 * whatever the screen already allows.
	 */
	public static void importesDisponiblesAjena() {
		try {
			if (CodMoneda.equals("604")) {
				// With a coins dispenser the screen shows six amounts (Boton1..Boton6, keys F1,
				// F2, F3, F5, F6, F7). Without one it shows four (BotonImporte0..3, keys F2, F3,
				// F6, F7). The index into ImportesSolesAjena must stay paired with the matching
				// widgets and key.
				if (Peripheral.HasCoinsDispenser) {
					// An amount is disabled if the dispenser cannot denominate it, or if limits
					// were received and a positive limit is below it. Because of the
					// short-circuit, denominateCustom is always called, and the limit is checked
					// only when it succeeds. For example, limit 200 and amount 300 disables the
					// button, while limit 0 disables it only on the dispenser check.
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[0]), Global.getISOMoneda(CodMoneda)) ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[0])))
					{
						// The grey button image, plus hiding the caption and currency sign, shows
						// the amount as unavailable. Disabling the key blocks the selection
						// itself, so both steps are needed.
						Peripheral.Screen.executeCommand("Boton1", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto20", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F1");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[1]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[1])))
					{
						Peripheral.Screen.executeCommand("Boton2", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F2");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[2]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[2])))
					{
						Peripheral.Screen.executeCommand("Boton3", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto160", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F3");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[3]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[3])))
					{
						Peripheral.Screen.executeCommand("Boton4", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F5");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[4]), Global.getISOMoneda(CodMoneda)) ||  
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[4])))
					{
						Peripheral.Screen.executeCommand("Boton5", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto5", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo5", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F6");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[5]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[5])))
					{
						Peripheral.Screen.executeCommand("Boton6", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto6", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Signo6", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F7");
					}
					// The string "0" turns manual amount entry off. The entry box is hidden and
					// the digit keys 0..9 are disabled so no amount can be typed. Any other value,
					// including a differently formatted zero, leaves entry available.
					if (Global.IngresaImporteSolesAjena.equals("0")){
						Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);    					
						Menus.deshabilitarTecla("0");
						Menus.deshabilitarTecla("1");
						Menus.deshabilitarTecla("2");
						Menus.deshabilitarTecla("3");
						Menus.deshabilitarTecla("4");
						Menus.deshabilitarTecla("5");
						Menus.deshabilitarTecla("6");
						Menus.deshabilitarTecla("7");
						Menus.deshabilitarTecla("8");
						Menus.deshabilitarTecla("9");
					}                      
				}
				else {
					// This layout reads only indexes 0..3, so the array needs at least four
					// entries here, and six in the coins dispenser branch.
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[0]), Global.getISOMoneda(CodMoneda)) ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[0])))
					{
						Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F2");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[1]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[1])))
					{
						Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F3");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[2]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[2])))
					{
						Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F6");
					}
					if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesAjena[3]), Global.getISOMoneda(CodMoneda))  ||
							(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesSolesAjena[3])))
					{
						Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
						Peripheral.Screen.executeCommand("TextoImporte3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Menus.deshabilitarTecla("F7");
					}
					// Same manual entry rule as the coins dispenser layout, since the entry
					// widgets are shared by both layouts.
					if (Global.IngresaImporteSolesAjena.equals("0")){
						Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);    					
						Menus.deshabilitarTecla("0");
						Menus.deshabilitarTecla("1");
						Menus.deshabilitarTecla("2");
						Menus.deshabilitarTecla("3");
						Menus.deshabilitarTecla("4");
						Menus.deshabilitarTecla("5");
						Menus.deshabilitarTecla("6");
						Menus.deshabilitarTecla("7");
						Menus.deshabilitarTecla("8");
						Menus.deshabilitarTecla("9");
					}                      
				}
			}
			// Dollar amounts always use the four-button layout, whether or not a coins dispenser
			// is present.
			if (CodMoneda.equals("840")) {

				// Same availability rule as for the other currency, but read from
				// ImportesDolaresAjena.
				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[0]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[0])))
				{
					Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F2");
				}
				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[1]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[1])))
				{
					Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F3");
				}
				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[2]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[2])))
				{
					Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F6");
				}
				if (!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresAjena[3]), Global.getISOMoneda(CodMoneda)) ||
						(RecibidosLimites && LimiteDisponible > 0 && LimiteDisponible < Double.parseDouble(Global.ImportesDolaresAjena[3])))
				{
					Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("TextoImporte33", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Peripheral.Screen.executeCommand("Texto4", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
					Menus.deshabilitarTecla("F7");
				}
				// Manual entry for dollars is controlled separately by IngresaImporteDolaresAjena.
				if (Global.IngresaImporteDolaresAjena.equals("0")){
					Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
					Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
					Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
					Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);    					
					Menus.deshabilitarTecla("0");
					Menus.deshabilitarTecla("1");
					Menus.deshabilitarTecla("2");
					Menus.deshabilitarTecla("3");
					Menus.deshabilitarTecla("4");
					Menus.deshabilitarTecla("5");
					Menus.deshabilitarTecla("6");
					Menus.deshabilitarTecla("7");
					Menus.deshabilitarTecla("8");
					Menus.deshabilitarTecla("9");

				}                      
			}  
		}
		catch(Exception ex){
			log.error(ex);
		}
	}
	

}
