import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;

import org.apache.log4j.Logger;

 public class Trans_Retiro
 {
   private static Logger log = LogUser.getLogger();
 
   /**
    * Set as a side effect of validarImporteMaximoAjenas to the other-bank maximum for the current
    * currency.
    */
   public static int ImporteMaximo = 0;
 
   /**
    * The amount being checked by every validar method; it must be set before validarImporte is
    * called.
    */
   public static int Importe = 0;
 
   /**
    * The amount the dispenser can pay, used as a cap for other-bank cards.
    */
   public static int MaximoDispensable = 0;
 
   /**
    * Until this is true, LimiteDisponible is ignored by both the button greying and the own-card
    * check.
    */
   public static boolean RecibidosLimites = false;
 
   public static int LimiteDisponible = 0;
 
   public static String CodMoneda = "000";
 
   public static String CodIsoMoneda = "000";
 
   public static String[] ImportesMoneda = { "5", "10", "25", "30", "35", "45" };
 
   /**
    * Greys out and disables each preset own-card amount button that the dispenser cannot make up,
    * or that is above the received available limit. Only codes "604" and "840" are handled; any
    * other code leaves every button enabled.
    */
   public static void importesDisponiblesPropia()
   {
     try
     {
       if (CodMoneda.equals("604"))
       {
         // A LimiteDisponible of 0 or less is not treated as a limit, so the button then depends
         // only on whether the dispenser can pay the amount.
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[0]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F2");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[1]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F3");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[2]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F6");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[3]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[3]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F7");
         }
         // When a typed amount is not allowed for this currency, the free-entry box is hidden and
         // the digit keys are disabled, leaving only the presets.
         if (Global.IngresaImporteSolesPropia.equals("0"))
         {
           Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);
           Peripheral.Screen.executeCommand("Global.SIGNO_SOLES", "Hide", null);
           Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
           Peripheral.Screen.executeCommand("BotonImporteOtro", "Hide", null);
           Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
 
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
       if (CodMoneda.equals("840"))
       {
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[0]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte0", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte0", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F2");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[1]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte1", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte1", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F3");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[2]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte2", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte2", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F6");
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[3]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[3]))))
         {
           Peripheral.Screen.executeCommand("BotonImporte3", "SetImageName", "BT_FuncionPlomo.png");
           Peripheral.Screen.executeCommand("TextoImporte3", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
           Menus.deshabilitarTecla("F7");
         }
         // Unlike the soles branch, MonedaIngreso and the other-amount button stay visible here,
         // and only the digit keys are disabled.
         if (Global.IngresaImporteDolaresPropia.equals("0"))
         {
           Peripheral.Screen.executeCommand("CuadroPlomoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MonedaIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("MontoIngreso", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso1", "Hide", null);
           Peripheral.Screen.executeCommand("TextoIngreso2", "Hide", null);
 
           Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
           Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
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
     catch (Exception ErrorProcedure) {
       log.error(ErrorProcedure);
     }
   }
 
   /**
    * Coronita version of the preset check: only the first three amounts, mapped to F1 to F3.
    */
   public static void importesDisponiblesPropiaCoronita()
   {
     try
     {
       if (CodMoneda.equals("604"))
       {
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[0]))))
         {
           Menus.deshabilitarBotonCoronita("F1", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[1]))))
         {
           Menus.deshabilitarBotonCoronita("F2", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesSolesPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesSolesPropia[2]))))
         {
           Menus.deshabilitarBotonCoronita("F3", null);
         }
       }
       if (CodMoneda.equals("840"))
       {
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[0]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[0]))))
         {
           Menus.deshabilitarBotonCoronita("F1", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[1]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[1]))))
         {
           Menus.deshabilitarBotonCoronita("F2", null);
         }
         if ((!Dispensador.denominateCustom(Double.parseDouble(Global.ImportesDolaresPropia[2]), Global.getISOMoneda(CodMoneda))) ||
           (
           (RecibidosLimites) && (LimiteDisponible > 0) && (LimiteDisponible < Double.parseDouble(Global.ImportesDolaresPropia[2]))))
         {
           Menus.deshabilitarBotonCoronita("F3", null);
         }
       }
     }
     catch (Exception ErrorProcedure) {
       log.error(ErrorProcedure);
     }
   }
 
   /**
    * Only soles are handled; for any other currency no coin button is disabled. The amounts come
    * from ImportesMoneda, and only the first three entries are used.
    */
   public static void importesDisponiblesMonedasCoronita()
   {
     log.debug("importesDisponiblesMonedas");
     try
     {
       if (CodMoneda.equals("604"))
       {
         if (!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[0]), Global.getISOMoneda(CodMoneda)))
         {
           Menus.deshabilitarBotonCoronita("F1", null);
         }
         if (!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[1]), Global.getISOMoneda(CodMoneda)))
         {
           Menus.deshabilitarBotonCoronita("F2", null);
         }
         if (!Peripheral.CoinsDispenser.minimumNotes(Double.parseDouble(ImportesMoneda[2]), Global.getISOMoneda(CodMoneda)))
         {
           Menus.deshabilitarBotonCoronita("F3", null);
         }
       }
     }
     catch (Exception ErrorProcedure) {
       log.error(ErrorProcedure);
     }
   }
 
   /**
    * The preset amounts here are fixed and ignore LimiteDisponible; only the dispenser's ability
    * to pay each one is checked.
    */
   public static void importesDisponiblesConvenio()
   {
     try
     {
       if (!Dispensador.denominateCustom(Double.parseDouble("40"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton40", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto40", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F1");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("100"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton100", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto100", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F2");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("160"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton160", "SetImageName", "BT_Izquierdo_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto160", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F3");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("300"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton300", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto300", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F5");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("500"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton500", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto500", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F6");
       }
       if (!Dispensador.denominateCustom(Double.parseDouble("1000"), Global.getISOMoneda(CodMoneda)))
       {
         Peripheral.Screen.executeCommand("Boton1000", "SetImageName", "BT_Derecho_Pequeno_Plomo.png");
         Peripheral.Screen.executeCommand("Texto1000", "SetForeground", Menus.COLOR_OCULTAR);
 
         Menus.deshabilitarTecla("F7");
       }
     }
     catch (Exception Error)
     {
     }
   }
 
   // Returns 0 if invalid, 1 if valid, 2 over own-card limit, 3 over coin limit, 4 over time-slot limit
   public static int validarImporte()
   {
     // Steps run in a fixed order and the first failing check decides the code, so a zero amount
     // returns 0 even when it would also break a limit. LineaAPantalla is cleared first so a
     // message from an earlier call is not shown when a check fails without setting its own text.
     try
     {
       Global.initPantalla();
       Global.LineaAPantalla = "";
       if (validarImporteCero()) return 0;
       if (validarImporteMinimo()) return 0;
       // Cards with TarjetaPropia 2 or 3 are checked against the other-bank maximum; a failure
       // there returns 0, not 2, so callers see it as a plain invalid amount.
       if (((Global.TarjetaPropia == 2) || (Global.TarjetaPropia == 3)) && 
         (validarImporteMaximoAjenas())) {
         log.debug("Importe mayor al permitido en ajenas");
         return 0;
       }
 
       // Only applies when TarjetaPropia is 0 and limits have been received, see
       // validarImporteMaximoPropias.
       if (validarImporteMaximoPropias()) return 2;
       if (validarImporteMaximoMonedero()) return 3;
       // The time-slot check only yields 4 in the coronita flow; elsewhere an amount over that
       // limit falls through and is accepted with 1.
       if (validarImporteLimiteHorario())
       {
         if (Global.esFlujoCoronita()) {
           return 4;
         }
       }
     }
     catch (Exception error) {
       // Any exception from a check, such as a bad number, is reported as an invalid amount with a
       // generic message.
       Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_Erroneo", JamApplGlobal.Language);
       return 0;
     }
     log.debug("Importe correcto");
     return 1;
   }
 
   public static boolean validarImporteLimiteHorario()
   {
     boolean result = false;
     // The day and night limits apply only to machines without a coin dispenser; with one, this
     // always returns false.
     if (!Peripheral.HasCoinsDispenser) {
       int limite = 0;
       if (estaEnFranjaDia())
         limite = limiteDia();
       else {
         limite = limiteNoche();
       }
       // The comparison is strict, so an amount equal to the limit passes; with PEN by day, 3000
       // is allowed and 3001 is rejected.
       if (Importe > limite) {
         result = true;
       }
     }
     return result;
   }
 
   private static int limiteDia()
   {
     int limite = 0;
     // Any ISO code other than "PEN" gets the lower non-soles limit.
     if (CodIsoMoneda.equals("PEN"))
       limite = 3000;
     else
       limite = 800;
     return limite;
   }
 
   private static int limiteNoche()
   {
     int limite = 0;
     if (CodIsoMoneda.equals("PEN"))
       limite = 1900;
     else {
       limite = 540;
     }
     return limite;
   }
 
   public static boolean validarImporteMaximoMonedero()
   {
     boolean result = false;
     // The soles coin maximum is compared whatever the currency is.
     if ((Peripheral.HasCoinsDispenser) && (Importe > Global.RetiroMonedaMaximoSoles))
     {
       Global.LineaAPantalla = JamStringTable.getText("Monto_Supera_Limite", JamApplGlobal.Language);
       // The screen lines are filled only in the coronita flow; LineaAPantalla is set in every
       // case.
       literalesLimiteMaximoRetiroCoronita();
       result = true;
     }
     return result;
   }
 
   private static void literalesLimiteMaximoRetiroCoronita()
   {
     if (Global.esFlujoCoronita())
     {
       // Both lines are blanked first so that, if a lookup throws, an earlier message is not left
       // half replaced.
       Global.MultiLineaAPantalla[0] = "";
       Global.MultiLineaAPantalla[1] = "";
       Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoError_MontoMaximo_Titulo", JamApplGlobal.Language);
       Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoError_MontoMaximo_Cuerpo", JamApplGlobal.Language);
     }
   }
 
   public static boolean validarImporteMaximoAjenas()
   {
     boolean result = false;
     int maximo = 0;
     log.debug("Importe Maximo Ajenas");
     // With a coin dispenser only the soles coin maximum is compared, regardless of CodIsoMoneda.
     if (Peripheral.HasCoinsDispenser)
     {
       if (Importe > Global.RetiroAjenaMonedaMaximoSoles)
       {
         Global.LineaAPantalla = JamStringTable.getText("Monto_Supera_Limite", JamApplGlobal.Language);
         result = true;
       }
     } else {
       log.debug("Tarjeta: " + Global.TarjetaPropia + " - ImporteMinimoSoles:" + Global.RetiroAjenaMinimoSoles + " - ImporteMaximoSoles:" + Global.RetiroAjenaMaximoSoles + " - ImporteMinimoDólares" + Global.RetiroAjenaMinimoDolares + " - ImporteMaximoDólares:" + Global.RetiroAjenaMaximoDolares);
       if (CodIsoMoneda.equals("PEN"))
         ImporteMaximo = Global.RetiroAjenaMaximoSoles;
       else {
         ImporteMaximo = Global.RetiroAjenaMaximoDolares;
       }
       log.debug("ImporteMaximo: " + ImporteMaximo + "-ImporteMaximoSoles:" + Global.RetiroAjenaMaximoSoles + "-ImporteMaximoDolares: " + Global.RetiroAjenaMaximoDolares + "-MaximoDispensable: " + MaximoDispensable);
 
       // The effective ceiling is the smaller of the per-currency maximum and what the dispenser
       // reports it can pay. For example, a maximum of 700 with MaximoDispensable 400 gives 400.
       // If MaximoDispensable is still 0, every positive amount is rejected.
       maximo = MaximoDispensable > ImporteMaximo ? ImporteMaximo : MaximoDispensable;
       String maxStringSoles = Util_Translator.deleteCerosLeft(Integer.toString(Global.RetiroAjenaMaximoSoles));
 
       String maxStringDolares = Util_Translator.deleteCerosLeft(Integer.toString(Global.RetiroAjenaMaximoDolares));
 
       log.debug("Maximo que puede ser dispensado = " + maximo + " Cadena soles: " + maxStringSoles + " Cadena dolares: " + maxStringDolares + " Tarjeta propia: " + Global.TarjetaPropia);
       if (Importe > maximo) {
         log.debug("Importe seleccionado es superior al máximo permitido. No válido");
 
         // The message always quotes both the soles and dollar maxima, whatever the selected
         // currency, formatted with the "99,999" mask.
         Global.LineaAPantalla = new StringBuilder().append(JamStringTable.getText("ValidarImporte_Maximo", JamApplGlobal.Language)).append("\n").append("S/").append(new JamValidatorFNumber().getString(maxStringSoles, "99,999").trim()).append(" ").append(JamStringTable.getText("Disyuncion", JamApplGlobal.Language)).append(" ").append("US$").append(new JamValidatorFNumber().getString(maxStringDolares, "99,999").trim()).toString();
 
         log.debug("Linea a pantalla = " + Global.LineaAPantalla);
         return true;
       }
     }
     return result;
   }
 
   private static boolean validarImporteMaximoPropias() {
     boolean result = false;
     // Before limits arrive (RecibidosLimites false) no own-card ceiling is enforced at all.
     if ((Global.TarjetaPropia == 0) && (RecibidosLimites) && (Importe > LimiteDisponible))
     {
       log.debug("Importe seleccionado es superior al limite dispensable recibido. No válido");
       literalesLimiteMaximoRetiroCoronita();
       result = true;
     }
     return result;
   }
 }
