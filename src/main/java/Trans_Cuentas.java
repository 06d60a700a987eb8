import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;

import java.awt.Color;

import org.apache.log4j.Logger;

/* Clase: Trans_Cuentas */
/** Esta clase se encarga de gestionar el manejo de las cuentas.
 **/
public class Trans_Cuentas
{
  private static Logger log = LogUser.getLogger();
  // Constantes para el tipo de cuentas.
  public final static String TYPE_CUENTA_SIN_ESPECIFICAR              = new String("00");
  public final static String TYPE_CUENTA_AHORRO_VISTA                 = new String("10");
  public final static String TYPE_CUENTA_DEBITO_PRIVADA               = new String("18");
  public final static String TYPE_CUENTA_CORRIENTE                    = new String("20");
  public final static String TYPE_CUENTA_CREDITO                      = new String("30");
  public final static String TYPE_CUENTA_CREDITO_USO_LINEA            = new String("37");
  public final static String TYPE_CUENTA_CREDITO_CUOTAS               = new String("38");
  public final static String TYPE_CUENTA_CREDITO_CUOTAS_CAMPAÑA       = new String("39");
  public final static String TYPE_CUENTA_TARJETA_MONEDERO             = new String("40");
  public final static String TYPE_CUENTA_CREDITO_FINANCIERA           = new String("50");
  public final static String TYPE_CUENTA_INVERSION                    = new String("60");
  public final static String TYPE_CUENTA_CREDTIO_INTERBANCARIA        = new String("77");
  public final static String TYPE_EFECTIVO                            = new String("80");
  public final static String TYPE_CUENTA_INTERBANCARIA                = new String("88");
  public final static String TYPE_CUENTA_PRESTAMO_ROTATIVO            = new String("90");
  public final static String TYPE_CUENTA_PRESTAMO_PLAZOS              = new String("91");
  public final static String TYPE_CUENTA_PRESTAMO_HIPOTECARIO         = new String("92");


  // Numero maximo de cuentas/tarjetas que se gestionaran.
  private final static int MAX_CUENTAS = 8;

  public static String Cuentas[]      = new String [MAX_CUENTAS];     // Guarda las cuentas a mostrar en las teclas como string.
  public static String NumCuentas[]   = new String [MAX_CUENTAS];     // Guarda el número de las cuentas.
  public static String TipoCuentas[]  = new String [MAX_CUENTAS];     // Guarda el tipo de las cuentas.
  public static String CodMoneda[]    = new String [MAX_CUENTAS];     // Guarda el código de la moneda de la cuenta.
  public static String saldoCuenta[]  = new String [MAX_CUENTAS];     // Guarda el saldo de la cuentas
  public static int CantidadCuentas = 0;                              // Guarda el número de cuentas que existen para el cliente.
  public static String CuentaSeleccionadaOrigen = new String("");     // Guarda la cuenta seleccionada.
  public static String TipoCuentaSeleccionadaOrigen = new String(""); // Guarda el tipo de la cuenta seleccionada.
  public static String TipoMonedaSeleccionadaOrigen = new String(""); // Guarda la moneda de la cuenta seleccionada.
  public static boolean MostrarCredito = true;
  public static boolean MostrarCTS = true;
  public static String MonedaOrigenPantalla = "";
  public static String MonedaDestinoPantalla = "";
  public static String ImagenTecla = new String("");
  public static String ImagenIcono = new String("");
  public static int CantidadCuentasAMostrar = 0;
  public static int[] posicionCuentaCTS= {-1, -1};
  public static String LiteralSeleccionCtas = "";
  public static String ImagenTipoCambio = "";
  public static String AvisoTipoCambio = "";
  public static String TextoTipoCambio = "";
  public static String CuentaCCI = "";
  public static String cuentaLiteralSeleccionadaOrigen = "";
  public static String signoMonedaSeleccionadaOrigen = "";
  public static int cantidadCuentasCredito = 0;
  public static boolean esPrincipalCuentaCredito = false;
  private static final String TEXTO_CUENTA = "TextoCuenta";
  private static final String BOTON_CUENTA = "BotonCuenta";





  /** Funcion: getLiteralCuenta */
  /** Rutina que identifica el literal de un tipo de cuenta.
   *@param tipoCuenta Tipo de cuenta.
   *@return Una literal que corresponde al tipo de cuenta que ha sido enviado.
   **/
  public static String getLiteralCuenta(String tipoCuenta)
  {
    String literal = "";
    try
    {
      if(tipoCuenta.equals(TYPE_CUENTA_SIN_ESPECIFICAR))
       literal = JamStringTable.getText("Literal_Cuenta0", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_AHORRO_VISTA))
       literal = JamStringTable.getText("Literal_Cuenta1", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_DEBITO_PRIVADA))
       literal = JamStringTable.getText("Literal_Cuenta2", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_CORRIENTE))
       literal = JamStringTable.getText("Literal_Cuenta3", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO))
       literal = JamStringTable.getText("Literal_Cuenta4", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_USO_LINEA))
       literal = JamStringTable.getText("Literal_Cuenta5", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_CUOTAS))
       literal = JamStringTable.getText("Literal_Cuenta6", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_CUOTAS_CAMPAÑA))
       literal = JamStringTable.getText("Literal_Cuenta7", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_TARJETA_MONEDERO))
       literal = JamStringTable.getText("Literal_Cuenta8", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_FINANCIERA))
       literal = JamStringTable.getText("Literal_Cuenta9", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_INVERSION))
       literal = JamStringTable.getText("Literal_Cuenta10", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_PRESTAMO_ROTATIVO))
       literal = JamStringTable.getText("Literal_Cuenta11", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_PRESTAMO_PLAZOS))
       literal = JamStringTable.getText("Literal_Cuenta12", JamApplGlobal.Language);

      if(tipoCuenta.equals(TYPE_CUENTA_PRESTAMO_HIPOTECARIO))
       literal = JamStringTable.getText("Literal_Cuenta13", JamApplGlobal.Language);

      //En caso que el literal todavia quede sin cargar, se le da
      //un valor Generico.
      if((literal == null)||(literal.trim().length() == 0))
        literal = JamStringTable.getText("Literal_Cuenta0", JamApplGlobal.Language);
    }
    catch(Exception e)
    { }

    return(literal);
  }


  /** Funcion: getAliasCuenta */
  /** Rutina que identifica el alias de un tipo de cuenta.
   *@param tipoCuenta Tipo de cuenta.
   *@return Un alias que corresponde al tipo de cuenta que ha sido enviado.
   **/
  public static String getAliasCuenta(String tipoCuenta)
  {
    String alias = "";
    try
    {
      if(tipoCuenta.equals(TYPE_CUENTA_SIN_ESPECIFICAR))
        alias = "CUE";

      if(tipoCuenta.equals(TYPE_CUENTA_AHORRO_VISTA))
        alias = "AHO";

      if(tipoCuenta.equals(TYPE_CUENTA_DEBITO_PRIVADA))
        alias = "CTS";

      if(tipoCuenta.equals(TYPE_CUENTA_CORRIENTE))
        alias = "COR";

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO))
        alias = "CRE";

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_USO_LINEA))
        alias = "LIN";

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_CUOTAS))
        alias = "CUO";

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_CUOTAS_CAMPAÑA))
        alias = "CAM";

      if(tipoCuenta.equals(TYPE_CUENTA_TARJETA_MONEDERO))
        alias = "MON";

      if(tipoCuenta.equals(TYPE_CUENTA_CREDITO_FINANCIERA))
        alias = "FIN";

      if(tipoCuenta.equals(TYPE_CUENTA_INVERSION))
        alias = "INV";

      if(tipoCuenta.equals(TYPE_CUENTA_PRESTAMO_ROTATIVO))
        alias = "PRE";

      if(tipoCuenta.equals(TYPE_CUENTA_PRESTAMO_PLAZOS))
        alias = "PLA";

      if(tipoCuenta.equals(TYPE_CUENTA_PRESTAMO_HIPOTECARIO))
        alias = "HIP";

      //En caso que el alias todavia quede sin cargar, se le da
      //un valor Generico.
      if((alias == null)||(alias.trim().length() == 0))
        alias = "CUE";
    }
    catch(Exception e)
    { }

    return(alias);
  }

  /** Funcion: hayCuentas */
  /** Rutina que verifica a cuantas cuentas y credito tiene el cliente.
   *@return true si el cliente tiene mas de una cuenta.
   **/
  /*******************************************************************************/
  public static boolean hayCuentas()
  {

    try
    {

      // Inicializar.
      CantidadCuentas = 0;

       // Inicializar los datos de las cuentas
      for(int j=0; j<Cuentas.length; j++)
      {
         Cuentas[j] = "";
         NumCuentas[j] = "";
         TipoCuentas[j] = "";
         CodMoneda[j] = "";
      }


      if (Global.TarjetaPropia != 5)
      {
        for (int i=0; i<Host_Recepcion.CuentasPerfil.length; i++)
        {
          // No guardar cuentas en blanco.
          if(Host_Recepcion.CuentasPerfil[i] !=null && Host_Recepcion.CuentasPerfil[i].trim().length() > 0)
          {

            // Con IdOperacion 6 no se muestran cuentas de credito.
            if ( (Global.IdOperacion != 6) ||
                 (Global.IdOperacion == 6 && !Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_CREDITO)))
            {
              // Se omiten las cuentas que no se muestran segun la operacion.
              if  ( ((Global.IdOperacion == 11) && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA)) ||
                    ((Global.IdOperacion == 12 || Global.IdOperacion == 22) && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA)) ||
                    ((Global.IdOperacion == 15) && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA)) ||
                     (((Global.IdOperacion == 13 || Global.IdOperacion == 24 || Global.IdOperacion == 14|| Global.IdOperacion == 23 || Global.IdOperacion == 38) && (Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA) || Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_CREDITO)))) ||

                 (Global.IdOperacion == 27 && ( (!MostrarCTS && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA)) || (!MostrarCredito && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_CREDITO)) )))
              {
                continue;
              }

              log.debug("Datos una cuenta : " + Tarjeta_Pista2.enmascararPan(Host_Recepcion.CuentasPerfil[i]) );

              String datosAux = Host_Recepcion.CuentasPerfil[i];

              // Writes go at index CantidadCuentas, so at most MAX_CUENTAS (8) accounts fit. A
              // ninth kept record throws and stops the loop, leaving the first 8 loaded.
              NumCuentas[CantidadCuentas] = datosAux.substring(0,30).trim();

              // Tipo de cuenta.
              TipoCuentas[CantidadCuentas] = datosAux.substring(30,32);

              // moneda de la cuenta
              CodMoneda[CantidadCuentas]  = datosAux.substring(32,35);

              // Verificar si la cuenta no es de Credito.
              if( !TipoCuentas[CantidadCuentas].equals(TYPE_CUENTA_CREDITO) )
              {
                // Operation 7 puts the currency sign before the literal; every other operation
                // puts it after.
                if (Global.IdOperacion==7)
                   Cuentas[CantidadCuentas] = Global.getSignoMoneda(CodMoneda[CantidadCuentas])+" "+getLiteralCuenta(TipoCuentas[CantidadCuentas])+ "\n"+new JamValidatorPicture().getString(NumCuentas[CantidadCuentas],"####-####-##-########");
                else
                   Cuentas[CantidadCuentas] = getLiteralCuenta(TipoCuentas[CantidadCuentas])+ " "+Global.getSignoMoneda(CodMoneda[CantidadCuentas]) + "\n"+new JamValidatorPicture().getString(NumCuentas[CantidadCuentas],"####-####-##-########");

                log.debug("NumCuenta[" + CantidadCuentas + "] = "+Tarjeta_Pista2.enmascararPan(NumCuentas[CantidadCuentas])+".");
              }
              else
              // Cuenta de Credito.
              {
                 // Permitir incrementar el contador de cuentas solo si no es pago de tarjeta.
                 if((Global.IdOperacion==12 || Global.IdOperacion==22))
                 {
                  // In card payment the credit record is not stored as a selectable account. It
                  // only fills the card label, and the slot is reused by the next record.
                  Trans_PagoTarjeta.seleccionTarjeta = JamStringTable.getText("Tarjeta_De_Credito", JamApplGlobal.Language)+ " "+Global.getSignoMoneda(CodMoneda[CantidadCuentas])+"\n"+new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "####-####-####-####");
                  // La cuenta de credito solo lo tratamos como un dato de strign, No se
                  // incrementa el contador de cuentas.
                  CantidadCuentas--;
                 }
                 else
                 {
                   if (Global.IdOperacion==7)
                   {
                     Cuentas[CantidadCuentas] = Global.getSignoMoneda(CodMoneda[CantidadCuentas])+" "+getLiteralCuenta(TipoCuentas[CantidadCuentas])+ "\n"+new JamValidatorPicture().getString(NumCuentas[CantidadCuentas],"####-####-##-########");
                     log.debug("NumCuenta[" + CantidadCuentas + "] = "+Tarjeta_Pista2.enmascararPan(NumCuentas[CantidadCuentas])+".");
                   }
                   else
                     Cuentas[CantidadCuentas] = JamStringTable.getText("Tarjeta_De_Credito", JamApplGlobal.Language)+ " "+Global.getSignoMoneda(CodMoneda[CantidadCuentas])+"\n"+new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked,"####-####-####-####");

                   log.debug("NumCuenta[" + CantidadCuentas + "] = "+Tarjeta_Pista2.PanMasked+".");
                 }
              }

              CantidadCuentas++;
            }
          }  // Fin if.
        } // Fin for.

      }


      // CantidadCuentasAMostrar subtracts the entries hidden by the MostrarCredito and MostrarCTS
      // flags. CantidadCuentas keeps counting them, because their indexes still map to screen
      // keys.
      CantidadCuentasAMostrar = CantidadCuentas;

      for(int i=0;i< CantidadCuentas;i++)
      {
          if(!MostrarCredito && TipoCuentas[i].equals(TYPE_CUENTA_CREDITO) ||
             (!MostrarCTS && TipoCuentas[i].equals(TYPE_CUENTA_DEBITO_PRIVADA) ) )
          {
              CantidadCuentasAMostrar--;
          }
      }



      log.debug("CantidadCuentas: "+ CantidadCuentas+ " CantidadCuentasAMostrar: " + CantidadCuentasAMostrar);
    }
    catch(Exception e)
    {
        log.error("Exception : "+e);
    }

    // Si la cantidad de Cuentas es > 1
    // retornar un true.
    return (CantidadCuentas > 1);

  } // Fin hayCuentas.


 /** Funcion: hayCuentasMiBanco */
  /** Rutina que verifica a cuantas cuentas tiene el cliente de mi banco.
   *@return true si el cliente tiene al menos una cuenta.
   **/
  /*******************************************************************************/
  public static boolean hayCuentasMiBanco()
  {

    try
    {

      // Inicializar.
      CantidadCuentas = 0;

       // Inicializar los datos de las cuentas
      for(int j=0; j<Cuentas.length; j++)
      {
         Cuentas[j] = "";
         NumCuentas[j] = "";
         TipoCuentas[j] = "";
         CodMoneda[j] = "";
      }


      // This uses the BloqueCuentas structures instead of the fixed-width CuentasPerfil strings.
      // More than 8 non-blank blocks throws once the arrays are full.
      for (int i=0; i<Host_Recepcion.BloqueCuentas.length; i++)
      {
          // No guardar cuentas en blanco.
          if(Host_Recepcion.BloqueCuentas[i] !=null && Host_Recepcion.BloqueCuentas[i].NumCuenta.trim().length() > 0)
          {
            NumCuentas[CantidadCuentas] = Host_Recepcion.BloqueCuentas[i].NumCuenta.trim();

            // Tipo de cuenta.
            TipoCuentas[CantidadCuentas] = Host_Recepcion.BloqueCuentas[i].TipoCuenta.trim();

            // moneda de la cuenta
            CodMoneda[CantidadCuentas]  = Host_Recepcion.BloqueCuentas[i].Moneda.trim();

            log.debug(CodMoneda[CantidadCuentas]+" "+ Host_Recepcion.BloqueCuentas[i].Moneda+ " "+Global.getSignoMoneda(Host_Recepcion.BloqueCuentas[i].Moneda));

            // The number is formatted with a plain 14-digit picture, without separators.
            Cuentas[CantidadCuentas] = getLiteralCuenta(TipoCuentas[CantidadCuentas])+ " "+Global.getSignoMoneda(CodMoneda[CantidadCuentas])+ "\n"+ new JamValidatorPicture().getString(NumCuentas[CantidadCuentas],"##############");

            log.debug("Cuenta[" + CantidadCuentas + "] = "+Cuentas[CantidadCuentas]+".");

            CantidadCuentas++;
         }
       } // Fin for.
    }
    catch(Exception e)
    {
        log.error("Exception : "+e);
    }

    // Si la cantidad de Cuentas es > 0
    // retornar un true.
    return (CantidadCuentas>0);

  } // Fin CuentasMiBanco.

/*******************************************************************************/

/** Funcion: setDatosAPantalla */
/** Rutina que oculta en pantalla las cuentas que no se muestran y ajusta el boton de retroceso.
 **/
/*******************************************************************************/


public static boolean setDatosAPantalla()
{
    log.debug("Ocultando botones sin cuentas");
    try
    {

      StringBuilder teclasDeshabilitadas = new StringBuilder();

     // Ciclo que oculta las teclas que
     // no tienen informacion y acumula
     // las teclas a deshabilitar.
      for(int i=0; i< Cuentas.length; i++)
      {
       // Array slot i corresponds to screen controls TextoCuenta<i> and BotonCuenta<i>. Any
       // condition added here hides the control but does not change CantidadCuentas.
       if( Cuentas[i] == null ||
           Cuentas[i].length() == 0 ||
           (!MostrarCredito && TipoCuentas[i].equals(TYPE_CUENTA_CREDITO)) ||
           (!MostrarCTS && TipoCuentas[i].equals(TYPE_CUENTA_DEBITO_PRIVADA) ) ||
           (Peripheral.HasCoinsDispenser && (Global.IdOperacion==0 && TipoCuentas[i].equals(TYPE_CUENTA_DEBITO_PRIVADA) && CodMoneda[i].equals("840"))) ||
           (TipoCuentas[i].equals(TYPE_CUENTA_DEBITO_PRIVADA) && Global.IdOperacion == 6 && Trans_Transferencia.esDonacion))
       {
            if(Global.esFlujoCoronita())
            {
                log.debug("Entro a menu cuentas");
                Peripheral.Screen.executeCommand(TEXTO_CUENTA+i, "Hide", null);
                Peripheral.Screen.executeCommand("TextoSaldoCuenta"+i, "Hide", null);
                Peripheral.Screen.executeCommand(BOTON_CUENTA+i, "Hide", null);

            }
            else
            {
                Peripheral.Screen.executeCommand(BOTON_CUENTA+i, "Hide", null);
                Peripheral.Screen.executeCommand(TEXTO_CUENTA+i, "Hide", null);
            }

            // Key mapping: slots 0..2 map to F1..F3, and slots 3..7 skip one key, mapping to
            // F5..F9. F8 is never listed because the i+2 != 8 check excludes it. For example, slot
            // 4 disables F6 and slot 6 gives nothing.
            if(i>=3 && i<=7)
                {
                    if(i+2 !=8)
                        teclasDeshabilitadas.append("F"+(i+2)+",");
                }
            else
                teclasDeshabilitadas.append("F"+(i+1)+",");
       }
      }

      // Deshabilitar las teclas acumuladas.
      log.debug("TeclasDeshabilitadas: " + teclasDeshabilitadas.toString()+ "-Global.IdOperacion: "+Global.IdOperacion);
      // The keys are passed as one comma-separated list that ends with a trailing comma, e.g.
      // "F2,F5,".
      Menus.deshabilitarTecla(teclasDeshabilitadas.toString());

      // Operations 0, 6 and 11 skip the back-button restyling. Operation 6 says "Volver" only when
      // it is not a direct transfer; otherwise the button leads to the main menu.
      if(Global.IdOperacion != 0 && Global.IdOperacion != 6 && Global.IdOperacion != 11)
      {
          if(Global.IdOperacion != 12 && Global.IdOperacion != 22 && Global.IdOperacion != 30 && Global.IdOperacion != 27
             && Global.IdOperacion != 3 && Global.IdOperacion != 2 && Global.IdOperacion != 1 && Global.IdOperacion != 4)
          {
              Peripheral.Screen.executeCommand("TextoRetroceder", "SetText", JamStringTable.getText("Boton_Retroceder", JamApplGlobal.Language));
          }
          else
          {
              Peripheral.Screen.executeCommand("TextoRetroceder", "SetText", JamStringTable.getText("Boton_Volver", JamApplGlobal.Language));
              Peripheral.Screen.executeCommand("ImagenRecuerda", "SetImageName", "IM_Recuerda.png");
          }

          // The colour is set with raw RGB values (225,255,255), not with a named constant.
          Peripheral.Screen.executeCommand("TextoRetroceder", "SetForeground", new Color(225, 255, 255));
          Peripheral.Screen.executeCommand("TextoRetroceder", "SetFontSize", "23");
      }
      else if(Global.IdOperacion == 6 && !Trans_Transferencia.transferDirect)
      {
          Peripheral.Screen.executeCommand("TextoRetroceder", "SetText", JamStringTable.getText("Boton_Volver", JamApplGlobal.Language));
          Peripheral.Screen.executeCommand("TextoRetroceder", "SetForeground", new Color(225, 255, 255));
      }
      else
      {
          Peripheral.Screen.executeCommand("TextoRetroceder", "SetText", JamStringTable.getText("Boton_MenuPrincipal", JamApplGlobal.Language));
      }



    }
    catch(Exception e)
    {
        log.error("Exception : "+e);
    }
    // Retornar un valor booleano de acuerdo a
    // la cantidad de cuentas existentes para
    // el cliente.
    return (CantidadCuentas > 1);
} // Fin setDatosAPantalla.


  /** Funcion: setMonedaAPantalla */
  /** Rutina que carga en el string MonedaAPantalla, el tipo de moneda de la cuenta seleccionada.
   **/
  /*******************************************************************************/
  public static void setMonedaAPantalla()
  {
     Global.MonedaAPantalla="";

     try
     {
        // tipo de moneda para informacion en pantalla.
        if( TipoMonedaSeleccionadaOrigen.equals("604") )  // nuevos soles
           Global.MonedaAPantalla = JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
        else
           if( TipoMonedaSeleccionadaOrigen.equals("840") ) // dolares
             Global.MonedaAPantalla = JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
     }
     catch(Exception e)
     {
       // Si por error no se pudo cargar el titulo, no se carga el tipo de moneda.
       log.error("Exception: "+ e+ ". MonedaAPantalla queda sin informar");
     }
  } // Fin setMonedaAPantalla.


  /** Funcion: CuentaCuentas */
  /** Rutina que verifica a cuantas cuentas tiene el cliente.
   *@return Cantidad de cuentas.
   **/
  /*******************************************************************************/
  public static int CuentaCuentas()
  {

    try
    {

      // Inicializar.
      CantidadCuentas = 0;

       // Inicializar los datos de las cuentas
      for(int j=0; j<Cuentas.length; j++)
      {
         Cuentas[j] = "";
         NumCuentas[j] = "";
         TipoCuentas[j] = "";
         CodMoneda[j] = "";
      }


      if (Global.TarjetaPropia != 5)
      {
        for (int i=0; i<Host_Recepcion.CuentasPerfil.length; i++)
        {
          // No guardar cuentas en blanco.
          if(Host_Recepcion.CuentasPerfil[i] !=null && Host_Recepcion.CuentasPerfil[i].trim().length() > 0)
          {

            // Con IdOperacion 6 no se muestran cuentas de credito.
            if ( (Global.IdOperacion != 6) ||
                 (Global.IdOperacion == 6 && !Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_CREDITO)))
            {
              // Se omiten las cuentas que no se muestran segun la operacion.
              if  ( ((Global.IdOperacion == 11) && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA)) ||
                    ((Global.IdOperacion == 12) && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA)) ||
                    ((Global.IdOperacion == 15) && Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA)) ||
                     (((Global.IdOperacion == 13 || Global.IdOperacion == 24 || Global.IdOperacion == 14|| Global.IdOperacion == 23) && (Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_DEBITO_PRIVADA) || Host_Recepcion.CuentasPerfil[i].substring(30,32).equals(TYPE_CUENTA_CREDITO)))) )
              {
                continue;
              }

              log.debug("Datos una cuenta : " + Tarjeta_Pista2.enmascararPan(Host_Recepcion.CuentasPerfil[i]));

              String datosAux = Host_Recepcion.CuentasPerfil[i];

              NumCuentas[CantidadCuentas] = datosAux.substring(0,30).trim();

              // Tipo de cuenta.
              TipoCuentas[CantidadCuentas] = datosAux.substring(30,32);

              // moneda de la cuenta
              CodMoneda[CantidadCuentas]  = datosAux.substring(32,35);

              // Verificar si la cuenta no es de Credito.
              if( !TipoCuentas[CantidadCuentas].equals(TYPE_CUENTA_CREDITO))
              {
                 Cuentas[CantidadCuentas] = getLiteralCuenta(TipoCuentas[CantidadCuentas])+ " "+Global.getSignoMoneda(CodMoneda[CantidadCuentas]) + "\n"+new JamValidatorPicture().getString(NumCuentas[CantidadCuentas],"####-####-##-########");
                 log.debug("NumCuenta[" + CantidadCuentas + "] = "+Tarjeta_Pista2.enmascararPan(NumCuentas[CantidadCuentas])+".");
              }
              else
              // Cuenta de Credito.
              {
                 // Permitir incrementar el contador de cuentas solo si no es pago de tarjeta.
                 if(Global.IdOperacion==12)
                 {
                  Trans_PagoTarjeta.seleccionTarjeta = JamStringTable.getText("Tarjeta_De_Credito", JamApplGlobal.Language)+ " "+Global.getSignoMoneda(CodMoneda[CantidadCuentas])+"\n"+new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "####-####-####-####");
                  // La cuenta de credito solo lo tratamos como un dato de strign, No se
                  // incrementa el contador de cuentas.
                  CantidadCuentas--;
                 }
                 else
                 {
                  Cuentas[CantidadCuentas] = JamStringTable.getText("Tarjeta_De_Credito", JamApplGlobal.Language)+ " "+Global.getSignoMoneda(CodMoneda[CantidadCuentas])+"\n"+new JamValidatorPicture().getString(Tarjeta_Pista2.PanMasked, "####-####-####-####");
                  log.debug("NumCuenta[" + CantidadCuentas + "] = "+Tarjeta_Pista2.PanMasked+".");
                 }
              }
              CantidadCuentas++;
            }
          }  // Fin if.
        } // Fin for.

      }
    }
    catch(Exception e)
    {
        log.error("Exception : "+e);
    }

    // Retornar la cantidad de cuentas.
    return(CantidadCuentas);

  } // Fin CuentaCuentas.

  public static void setDatosAPantallaTactil(int pantalla)
  {
    int BotonesPantalla = 3;
    // Each touch screen page shows 3 buttons. Page p covers accounts up to p*3, so the "more
    // accounts" button and F3 are hidden once all remaining accounts fit. Example: 5 to show and
    // pantalla=2 gives n=6, so the button is hidden.
    int n = pantalla*BotonesPantalla;

    log.debug("pantalla: "+pantalla+" BotonesPantalla: " +BotonesPantalla+" n: "+n);

    if (CantidadCuentasAMostrar <= n)
    {
        Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
        Menus.deshabilitarTecla("F3");
    }

    log.debug("Ocultando botones sin cuentas");
    try{
        for(int i=0; i< Cuentas.length; i++)
        {

           if( Cuentas[i] == null ||
               Cuentas[i].length() == 0 ||
               (!MostrarCredito && TipoCuentas[i].equals(TYPE_CUENTA_CREDITO))||
               (!MostrarCTS && TipoCuentas[i].equals(TYPE_CUENTA_DEBITO_PRIVADA) ) )
           {
                Peripheral.Screen.executeCommand("BotonCuenta"+i, "Hide", null);
                Peripheral.Screen.executeCommand("TextoCuenta"+i, "Hide", null);
                Peripheral.Screen.executeCommand("IconoCuenta"+i, "Hide", null);

                // The key name is built as index followed by "F", e.g. "2F", unlike the "F3" form
                // used above.
                Menus.deshabilitarTecla((i+"F"));
           }

        }
    }
    catch(Exception e)
    {
        log.error("Exception : "+e);
    }



  }
  /** Funcion: captura datos de la cuenta origen **/
  /*******************************************************************************/
  public static void setCuentaOrigen(int cuentaSeleccionada)
  {
    // Validar la cuenta.
     if( cuentaSeleccionada != -1)
     {
        // tipo de cuenta origen
        TipoCuentaSeleccionadaOrigen = TipoCuentas[cuentaSeleccionada];

        TipoMonedaSeleccionadaOrigen = CodMoneda[cuentaSeleccionada];

        // numero de cuenta origen
        if( TipoCuentaSeleccionadaOrigen.equals(TYPE_CUENTA_CREDITO))
        {
            //cuenta origen es tarjeta
            CuentaSeleccionadaOrigen = Tarjeta_Pista2.Pan;
        }
        else
        {
            CuentaSeleccionadaOrigen = NumCuentas[cuentaSeleccionada];
        }

        //datos de la cuenta para el diario
        if( TipoCuentaSeleccionadaOrigen.equals(TYPE_CUENTA_CREDITO) )
        {
            //enviar el numero de tarjeta seleccionada
            Global.LineaADiario = (new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"))+"******"+(new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));
            Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);
            Global.CuentaOTarjeta = (new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"))+"******"+(new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));
            Global.CuentaOTarjetaSinFormato = Global.CuentaOTarjeta;
        }
        else
        {
            //enviar el numero de cuenta seleccionada
            Global.LineaADiario = CuentaSeleccionadaOrigen;
            Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
            Global.CuentaOTarjeta = new JamValidatorPicture().getString(CuentaSeleccionadaOrigen, "#### #### ## ########");
            Global.CuentaOTarjetaSinFormato = new JamValidatorPicture().getString(CuentaSeleccionadaOrigen, "##################");
        }


        // Cargar el tipo de dato que aparecera en la pantalla selecccionada.
        MonedaOrigenPantalla = Global.getLiteralMoneda(TipoMonedaSeleccionadaOrigen);
     }

  } // Fin setCuentaOrigen.



  /** Funcion: hayCuentasOrigen */
  /** Rutina que cuenta las cuentas de debito del cliente (sin credito ni CTS).
   *@return true si el cliente tiene al menos una cuenta de debito.
   **/
  /*******************************************************************************/
  public static boolean hayCuentasOrigen()
  {
    int cantidadCuentas = 0;

    log.debug("CantidadCuentas: "+CantidadCuentas);
    // Contar las cuentas de debito.
    for(int i=0; i< CantidadCuentas; i++)
    {
      log.debug("TipoCuentas[" +i+" ]: "+TipoCuentas[i]);
        if(!TipoCuentas[i].equals(TYPE_CUENTA_CREDITO) && !TipoCuentas[i].equals(TYPE_CUENTA_DEBITO_PRIVADA))
                 cantidadCuentas++;
    }
    // The debit count is also published to Trans_Consultas.
    Trans_Consultas.cantidadCuentas = cantidadCuentas;
    log.debug("Cantidad de cuentas de debito: " + cantidadCuentas);

    // Si la cantidad de Cuentas es >= 1
    // retornar un true.
    return(cantidadCuentas >= 1);

  } // Fin hayCuentasOrigen.

  /** Funcion: hayCuentasRetiro */
  /** Rutina que verifica a cuantas cuentas y credito tiene el cliente.
   *@return true si el cliente tiene mas de una cuenta.
   **/
  /*******************************************************************************/
  public static boolean hayCuentasRetiro()
  {
      try
      {
        // At most two CTS slots are recorded. A third CTS with funds available would overflow
        // posicionCuentaCTS and end the scan in the catch.
        posicionCuentaCTS[0] = -1;
        posicionCuentaCTS[1] = -1;
        int indCuentaCTS = 0;

        // Inicializar.
        CantidadCuentas = 0;
        cantidadCuentasCredito = 0;
        esPrincipalCuentaCredito = false;

        // Inicializar los datos de las cuentas
        for(int j=0; j<Cuentas.length; j++)
        {
           Cuentas[j] = "";
           NumCuentas[j] = "";
           TipoCuentas[j] = "";
           CodMoneda[j] = "";
           saldoCuenta[j] = "";
        }

          for (int i=0; i<Host_Recepcion.CuentasPerfil.length; i++)
          {
            // No guardar cuentas en blanco.
            if(Host_Recepcion.CuentasPerfil[i] !=null && Host_Recepcion.CuentasPerfil[i].trim().length() > 0)
            {
                log.debug("Datos una cuenta : " + Tarjeta_Pista2.enmascararPan(Host_Recepcion.CuentasPerfil[i]) );

                String datosAux = Host_Recepcion.CuentasPerfil[i];

                NumCuentas[CantidadCuentas] = datosAux.substring(0,30).trim();

                // Tipo de cuenta.
                TipoCuentas[CantidadCuentas] = datosAux.substring(30,32);

                // moneda de la cuenta
                CodMoneda[CantidadCuentas]  = datosAux.substring(32,35);

                // Guarda en saldoCuenta[] el literal del saldo de la cuenta.
                saldoCuenta[CantidadCuentas] = Global.getSignoMoneda(CodMoneda[CantidadCuentas]) + " \u2022\u2022\u2022\u2022";
                log.debug("saldoCuenta[CantidadCuentas]: "+saldoCuenta[CantidadCuentas]);

                // Verificar si la cuenta no es de Credito ni CTS.
                if( !TipoCuentas[CantidadCuentas].equals(TYPE_CUENTA_CREDITO) &&
                    !TipoCuentas[CantidadCuentas].equals(TYPE_CUENTA_DEBITO_PRIVADA) )
                {
                    Cuentas[CantidadCuentas] = getLiteralCuenta(TipoCuentas[CantidadCuentas]) + " " + enmascararCuenta(NumCuentas[CantidadCuentas]);
                    log.debug("NumCuenta[" + Cuentas[CantidadCuentas] + ".");
                    CantidadCuentas++;
                }
                else
                if (TipoCuentas[CantidadCuentas].equals(TYPE_CUENTA_DEBITO_PRIVADA) )
                {
                    // La cuenta CTS solo se muestra si hay disponibilidad en su moneda.
                    if( (CodMoneda[CantidadCuentas].equals("604") && Trans_Retiro.SolesDisponibles  ) ||
                         (CodMoneda[CantidadCuentas].equals("840") && Trans_Retiro.DolaresDisponibles) )
                    {
                        Cuentas[CantidadCuentas] = getLiteralCuenta(TipoCuentas[CantidadCuentas]) + " " + enmascararCuenta(NumCuentas[CantidadCuentas]);
                        posicionCuentaCTS[indCuentaCTS] = CantidadCuentas;
                        log.debug("posicioncuentacts: "+posicionCuentaCTS[indCuentaCTS]);
                        log.debug("NumCuenta[" + Cuentas[CantidadCuentas] + ".");
                        CantidadCuentas++;
                        indCuentaCTS++;
                    }

                }
                else
                {
                    // Las cuentas de credito solo se cuentan, no se muestran.
                    if (CantidadCuentas == 0)
                        esPrincipalCuentaCredito = true;

                    log.debug("Es cuenta de credito");
                    // Credit accounts never occupy a slot, so the MostrarCredito check in the loop
                    // below never matches here.
                    cantidadCuentasCredito ++;
                }
            }
          }

          CantidadCuentasAMostrar = CantidadCuentas;

          for(int i=0;i< CantidadCuentas;i++)
          {
              if(!MostrarCredito && TipoCuentas[i].equals(TYPE_CUENTA_CREDITO) ||
                 (!MostrarCTS && TipoCuentas[i].equals(TYPE_CUENTA_DEBITO_PRIVADA) ) )
              {
                  CantidadCuentasAMostrar--;
              }
          }


        log.debug("CantidadCuentas: "+CantidadCuentas+ " CantidadCuentasAMostrar: " + CantidadCuentasAMostrar);
    }
    catch(Exception e)
    {
        log.error("Exception : "+e);
    }

    return (CantidadCuentas > 1);

  }

  /*******************************************************************************/
/** Función: getDigitoUno
* Calcula el primer digito de control del CCI a partir del banco y la oficina.
* @return String : digito de control.
*/
public static String getDigitoUno(String banco, String oficina)
{
   String digitoUno="";
   String num =  banco+oficina; // banco+oficina
   // Weights apply by position to banco+oficina; the input must hold at most 8 digits and contain
   // digits only, or pesos[i] or parseInt throws. Example: banco "0011", oficina "0123" gives num
   // "00110123".
   int[] pesos={0,1,2,1,0,2,1,2};
   int suma=0;
   int res=0;
   for(int i=0;i<num.length();i++)
    {
      int digito=Integer.parseInt(num.substring(i,i+1));
      // A product of 10 or more is reduced to the sum of its two digits, so 2*7=14 counts as
      // 1+4=5. The largest product here is 9*2=18, so one reduction is always enough.
      res=digito*pesos[i];
      if(res>=10)
      {
       int primerNum=res/10;
       int segundoNum=res%10;
       res=(primerNum+segundoNum);
      }
      suma=suma+res;
    }

    // The check digit is the distance from the sum up to the next multiple of ten. For a sum of 23
    // it is 10-3=7. When the sum is already a multiple of ten it is 0, never 10.
    if (suma%10!=0)
    {
     suma=10-suma%10;
    }
    else suma=suma%10;
    digitoUno = suma+"";
    return( digitoUno );
} //getDigitoUno


/*******************************************************************************/
/** Función: getDigitoDos
* Calcula el segundo digito de control del CCI a partir de la cuenta.
* @return String : digito de control.
*/
public static String getDigitoDos(String control, String cuenta)
{

 String num =  control+cuenta;
 // Weights alternate 1,2 over control+cuenta, so the input may hold at most 10 digits. A longer
 // value throws ArrayIndexOutOfBoundsException, and a non-digit throws NumberFormatException;
 // neither is caught here.
 int[] pesos={1,2,1,2,1,2,1,2,1,2};
 int suma=0;
 String digitoDos="";
 int res=0;

 for(int i=0;i<num.length();i++)
 {
    int digito=Integer.parseInt(num.substring(i,i+1));
    res=digito*pesos[i];
    if(res>=10)
     {
      int primerNum=res/10;
      int segundoNum=res%10;
      res=primerNum+segundoNum;
     }
    suma=suma+res;
 }

  // The same rule as getDigitoUno: a sum of 34 gives 6, and a sum of 40 gives 0.
  if (suma%10!=0)
   {
    suma=10-suma%10;
   }
  else suma=suma%10;
  digitoDos = suma+"";

  return( digitoDos );
} //getDigitoDos

/*******************************************************************************/
/** Función: obtenerCci
* Retorna código deseado de CCI.
* @return String : CCI armado, que tambien se guarda en CuentaCCI.
*/
public static String obtenerCci(String oficina, String cuenta)
{

  // The bank code takes part in the first check digit with all four characters, but only its last
  // three are shown in the CCI.
  String banco = "0011";
  // En CCI no requere el primer dígito.

  String banco_mostrar = banco.substring(1,4);

  // oficina must have at least 4 characters. Only characters 1..3 are shown, while the full value
  // goes into getDigitoUno.
  String oficina_mostrar = oficina.substring(1,4);

  // The layout is 3 (bank) + 3 (office) + "00"+cuenta + 2 check digits. With a 10-digit cuenta the
  // result is 20 characters.
  String cuenta_mostrar = "00"+cuenta;

  String codigo_mostrar = ""; // Tiene que llevar el digito verificador

  // Generar Digito Uno
  String d1 =  getDigitoUno(banco, oficina);
  // Generar Digito Dos
  String d2 = getDigitoDos(cuenta.substring(0,2),cuenta.substring(2));

  // Armar el digito de control.
  String dControl = d1+d2;
  // sumar el control a codigo_mostrar.
  codigo_mostrar = dControl;

   // Armar el CCI final
  String CCI = banco_mostrar + oficina_mostrar + cuenta_mostrar + codigo_mostrar;
  log.debug("CCI: " + CCI);
  // The result is also stored in the static CuentaCCI, so the last call overwrites the earlier
  // value.
  CuentaCCI = CCI;
  return CCI;
}


    // Deja los 5 ultimos caracteres y reemplaza el primero de ellos por un punto.
    public static String enmascararCuenta(String cuenta)
    {

        int tamano = cuenta.length();

        // cuenta must have at least 5 characters, or substring throws. Example: "1234567890"
        // becomes "67890" and then "•7890".
        StringBuilder cadena = new StringBuilder(cuenta.substring( tamano - 5,tamano ));

        cadena.replace(0, 1, "•");

        return cadena.toString();
    }
}
