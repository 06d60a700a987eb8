/*
 * Holds one customer session as static state and drives a flow in which the customer picks a
 * category, then an agreement within it, then a reference value and a charge account, and finally
 * confirms an enrollment with the host. inicializar resets the session. The category and agreement
 * lists are paged nine at a time: setRubrosPantalla or setConveniosPantalla fills the slots, and
 * then rubrosDisponibles or conveniosDisponibles hides the controls the page cannot use.
 * prepararCuentasCargo filters the accounts, which are then shown three per screen by either the
 * function-key pair or the touch pair of methods. Each output method builds an ISO 8583 request in
 * the shared ISO8583_Transacciones.Vars with a four-digit length prefix, and the matching input
 * method strips that prefix, parses the reply and passes authorized data to Host_Recepcion.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class Trans_MisPagos
{
    /**
     * Slot count for the category and agreement screen arrays; the paging loops use the literal 9
     * alongside it, so both have to change together.
     */
    public static final int NUM_BOTONES_PANTALLA = 9;
    private static Logger log = LogUser.getLogger();
    public static String TipoOperacion = "";
    public static String CodRubroSeleccionado = "";
    public static String NombreRubroSeleccionado = "";
    public static String CodConvenioSeleccionado = "";
    public static String NomConvenioSeleccionado = "";
    public static String ParametroConvenioSeleccionado = "";
    public static int LongParametroConvenioSeleccionado = 0;
    public static String LiteralTituloConvenio = "";
    public static String LiteralPresionaParametro = "";
    public static String LiteralMensajePantalla = "";
    public static int NumRubros = 0;
    /**
     * Category codes and descriptions, parallel by index, with room for 20; inicializar blanks
     * every entry, so unused rows read as empty strings.
     */
    public static String[] Rubros = new String[20];
    public static String[] DescripcionRubro = new String[20];
    public static String[] RubrosAPantalla = new String[NUM_BOTONES_PANTALLA];
    public static String[] ImagenRubroAPantalla = new String[NUM_BOTONES_PANTALLA];
    /**
     * Zero-based page of the category list; page p covers entries p*9 to p*9+8.
     */
    public static int IndicePantallaRubro = 0;
    public static int NumConvenios = 0;
    /**
     * Agreement codes, descriptions, reference-parameter names and parameter lengths, all parallel
     * by index, with room for 25.
     */
    public static String[] Convenios = new String[25];
    public static String[] DescripcionConvenio = new String[25];
    public static String[] ParametroConvenio = new String[25];
    public static int[] LongParametro = new int[25];
    public static String ImagenConvenioAPantalla = "";
    public static String[] ConveniosAPantalla = new String[NUM_BOTONES_PANTALLA];
    public static int IndicePantallaConvenio = 0;
    public static String ParametroIngresado = "";
    /**
     * Button captions: index 0 is soles and index 1 is dollars, both filled by inicializar.
     */
    public static String[] LiteralMoneda = new String[2];
    public static String ImporteMaximo = "";
    /**
     * setSoles and setDolares each write these three values together, so the numeric code, ISO
     * code and sign stay matched.
     */
    public static String CodMoneda = new String("000");
    public static String CodIsoMoneda = new String("000");
    public static String SignoMoneda = new String("");
    public static boolean AlVencimiento = true;
    /**
     * Filtered charge accounts from prepararCuentasCargo, parallel by position with room for 6:
     * account number, display label, and the entry's index in Trans_Cuentas. ContadorCtas counts
     * the filled positions.
     */
    public static String[] Cuentas = new String[6];
    public static String[] CuentasLiteral = new String[6];
    public static int[] CuentaIndex = new int[6];
    public static int ContadorCtas = 0;
    /**
     * The three account buttons on the current screen; an empty label with index -1 marks a blank
     * slot.
     */
    public static String[] CuentaAPantalla = new String[3];
    public static int[] IndiceCuentaAPantalla = new int[3];
    public static String CodResuesta = "";
    public static String MsgResuesta = "";
    /**
     * Touch-screen flag, refreshed from Global.checkTactil() by inicializar.
     */
    public static boolean OpTactil = false;
    public static String LiteralImporteConf = "";
    public static String ImporteConf = "";
    public static String Correo = "";
    public static String Celular = "";

    public Trans_MisPagos()
    {
    }

    /**
     * Starts a new operation: sets the operation title and image, blanks every category, agreement
     * and screen-slot entry, selects soles, clears the account slots, the reply code and message,
     * e-mail and phone. The filtered account arrays and ContadorCtas are left as they were; only
     * prepararCuentasCargo resets the count.
     */
    public static void inicializar()
    {
        Global.Operacion = JamStringTable.getText("Programar_Recibos", JamApplGlobal.Language);
        Global.ImagenOperacion = "?Images/IC_E_PagosLogo.png";
        TipoOperacion = Global.Operacion;
        Global.IdOperacion = 28;
        CodRubroSeleccionado = "";
        NombreRubroSeleccionado = "";
        CodConvenioSeleccionado = "";
        NomConvenioSeleccionado = "";
        ParametroConvenioSeleccionado = "";
        LongParametroConvenioSeleccionado = 0;
        LiteralTituloConvenio = "";
        LiteralPresionaParametro = "";
        LiteralMensajePantalla = "";
        NumRubros = 0;
        NumConvenios = 0;
        IndicePantallaRubro = 0;
        IndicePantallaConvenio = 0;
        int tmp = Rubros.length;
        for(int i = 0; i < tmp; i++)
        {
            Rubros[i] = "";
            DescripcionRubro[i] = "";
        }

        // The category, agreement and icon screen arrays share the nine-slot page size, so one
        // loop clears all three.
        for(int i = 0; i < 9; i++)
        {
            RubrosAPantalla[i] = "";
            ConveniosAPantalla[i] = "";
            ImagenRubroAPantalla[i] = "";
        }

        tmp = Convenios.length;
        for(int i = 0; i < tmp; i++)
        {
            Convenios[i] = "";
            DescripcionConvenio[i] = "";
            ParametroConvenio[i] = "";
            LongParametro[i] = 0;
        }

        ImagenConvenioAPantalla = "";
        // Soles is listed first, matching setSoles as the default set just below.
        LiteralMoneda[0] = "S/ " + JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language);
        LiteralMoneda[1] = "US$ " + JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language);
        setSoles();
        AlVencimiento = true;
        ParametroIngresado = "";
        Correo = "";
        Celular = "";
        limpiarCuentasPantalla();
        CodResuesta = "";
        MsgResuesta = "";
        OpTactil = Global.checkTactil();
        LiteralImporteConf = "";
        ImporteConf = "";
    }

    public static void limpiarCuentasPantalla()
    {
        for(int i = 0; i < CuentaAPantalla.length; i++)
        {
            CuentaAPantalla[i] = "";
            IndiceCuentaAPantalla[i] = -1;
        }

    }

    /**
     * Returns true only when a valid e-mail is on file; the phone number is captured but never
     * changes the result. Correo and Celular are overwritten only by values that pass validation,
     * so an invalid host value keeps whatever was stored before (empty after inicializar).
     */
    public static boolean ValidarDatosEnvio()
    {
        if(Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente))
            Correo = Host_Recepcion.CorreoCliente;
        if(Util_Translator.ValidarTelefono(Host_Recepcion.NumCel))
            Celular = Host_Recepcion.NumCel;
        // On failure the screen line addresses the holder by the first word of the name: 'maria
        // lopez' becomes 'Maria', with only the first letter uppercased and the rest kept as
        // received. With no holder name the line is cleared.
        if(Correo.equals(""))
        {
            if(!Host_Recepcion.Titular.trim().equals(""))
            {
                String titular = Host_Recepcion.Titular.trim();
                int indexNombre = titular.indexOf(" ");
                // Titular without a space: use the whole name
                if(indexNombre < 0)
                    indexNombre = titular.length();
                Global.LineaAPantalla = JamStringTable.getText("MisPagos_LoSentimos", JamApplGlobal.Language) + titular.substring(0, 1).toUpperCase() + titular.substring(1, indexNombre) + " " + JamStringTable.getText("MisPagos_Momentos", JamApplGlobal.Language) + "\n" + JamStringTable.getText("MisPagos_Podemos", JamApplGlobal.Language);
            } else
            {
                Global.LineaAPantalla = "";
            }
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Soles setting; setDolares is the dollar counterpart. These two methods are the only places
     * in this file that write the currency triple after its declaration.
     */
    public static void setSoles()
    {
        try
        {
            CodMoneda = "604";
            CodIsoMoneda = "PEN";
            SignoMoneda = "S/";
        }
        catch(Exception exception) { }
    }

    public static void setDolares()
    {
        try
        {
            CodMoneda = "840";
            CodIsoMoneda = "USD";
            SignoMoneda = "US$";
        }
        catch(Exception exception) { }
    }

    /**
     * Fills the nine category slots for page IndicePantallaRubro from DescripcionRubro and picks
     * an icon for each. Slots past the 20-entry array are left empty; slots inside it copy the
     * stored description, which is an empty string for unused rows after inicializar. Example:
     * page 1 maps entries 9 to 17 into slots 0 to 8, and page 2 maps entries 18 and 19 into slots
     * 0 and 1 and empties slots 2 to 8. Call it before rubrosDisponibles, which reads these slots.
     */
    public static void setRubrosPantalla()
    {
        try
        {
            int auxInt = IndicePantallaRubro * 9;
            int j = 0;
            for(int i = auxInt; i < auxInt + 9; i++)
            {
                RubrosAPantalla[j] = "";
                if(i < Rubros.length)
                {
                    RubrosAPantalla[j] = DescripcionRubro[i];
                    ImagenRubroAPantalla[j] = getImageRubro(RubrosAPantalla[j]);
                    log.debug("RubrosAPantalla[ " + j + " ]: " + RubrosAPantalla[j] + " =  C\u00f3digo[ " + i + " ]: " + Rubros[i] + " DescripcionRubro[ " + i + " ]: " + DescripcionRubro[i]);
                }
                j++;
            }

        }
        catch(Exception e)
        {
            log.debug("e ->: " + e.getMessage());
        }
    }

    /**
     * Chooses an icon by testing the lowercased description for substrings in a fixed order, and
     * the first match wins: 'Gas y Agua' gets the water icon because 'agua' is tested before
     * 'gas'. Any description that matches none of the six keywords, including the empty string,
     * gets the generic icon.
     */
    public static String getImageRubro(String rubro)
    {
        rubro = rubro.toLowerCase();
        if(rubro.contains("elect"))
            return "?Images/IC_B_Electricos_On.png";
        if(rubro.contains("agua"))
            return "?Images/IC_B_Agua_On.png";
        if(rubro.contains("gas"))
            return "?Images/IC_B_Gas_On.png";
        if(rubro.contains("movil"))
            return "?Images/IC_B_Movil_On.png";
        if(rubro.contains("fija"))
            return "?Images/IC_B_Telefonia_On.png";
        if(rubro.contains("cable"))
            return "?Images/IC_B_TVcableInternet_On.png";
        else
            return "?Images/IC_B_ProgramarPago_On.png";
    }

    /**
     * Hides what the current category page cannot use; the method only hides controls and disables
     * keys. Page 0 loses the left arrow and key 1F. The right arrow and key 2F go when nothing
     * lies beyond this page: with NumRubros 12, page 0 keeps the arrow (12 > 9) and page 1 hides
     * it (12 <= 18). Each empty slot loses its button, text, icon and letter key.
     */
    public static void rubrosDisponibles()
    {
        int auxInt = IndicePantallaRubro * 9;
        if(auxInt == 0)
        {
            Peripheral.Screen.executeCommand("BotonFlechaIzquierda", "Hide", null);
            Menus.deshabilitarTecla("1F");
            log.debug("Ocultando flecha izquierda");
        }
        if(NumRubros <= auxInt + 9)
        {
            Peripheral.Screen.executeCommand("BotonFlechaDerecha", "Hide", null);
            Menus.deshabilitarTecla("2F");
            log.debug("Ocultando flecha derecha");
        }
        for(int i = 0; i < 9; i++)
            if(RubrosAPantalla[i].equals(""))
            {
                // button keys are lettered from 'A'
                int ascii = i + 65;
                Peripheral.Screen.executeCommand("BotonRubro" + i, "Hide", null);
                Peripheral.Screen.executeCommand("TextoRubro" + i, "Hide", null);
                Peripheral.Screen.executeCommand("IconoRubro" + i, "Hide", null);
                Menus.deshabilitarTecla("LETRA" + Util_Translator.AsciiToChar(ascii) + "F");
                log.debug("Ocultando BotonRubro[ " + i + " ]");
            }

    }

    /**
     * Blanks the agreement codes, the descriptions and the nine screen slots, and leaves
     * ParametroConvenio, LongParametro and NumConvenios as they were.
     */
    public static void limpiarConveniosPantalla()
    {
        for(int i = 0; i < Convenios.length; i++)
        {
            Convenios[i] = "";
            DescripcionConvenio[i] = "";
        }

        for(int i = 0; i < ConveniosAPantalla.length; i++)
            ConveniosAPantalla[i] = "";

    }

    /**
     * Builds the screen title around the chosen category name. It then fills the nine agreement
     * slots for page IndicePantallaConvenio the same way setRubrosPantalla fills categories,
     * bounded by the 25-entry array.
     */
    public static void setConveniosPantalla()
    {
        try
        {
            LiteralTituloConvenio = JamStringTable.getText("MisPagos_SeleccionaConvenio1", JamApplGlobal.Language) + " " + NombreRubroSeleccionado + " " + JamStringTable.getText("MisPagos_SeleccionaConvenio2", JamApplGlobal.Language);
            // The prompt is rebuilt only when a parameter name is selected; otherwise the earlier
            // prompt stays. The name is shown capitalized, so 'SUMINISTRO' becomes 'Suministro'.
            if(!ParametroConvenioSeleccionado.equals(""))
                LiteralPresionaParametro = JamStringTable.getText("MisPagos_PresionaIngresa", JamApplGlobal.Language) + " " + ParametroConvenioSeleccionado.substring(0, 1).toUpperCase() + ParametroConvenioSeleccionado.substring(1).toLowerCase();
            int auxInt = IndicePantallaConvenio * 9;
            log.debug("IndicePantallaConvenio: " + IndicePantallaConvenio + " NUM_BOTONES_PANTALLA: " + 9);
            int j = 0;
            for(int i = auxInt; i < auxInt + 9; i++)
            {
                log.debug("IndicePantallaConvenio: " + IndicePantallaConvenio + " NUM_BOTONES_PANTALLA: " + 9);
                log.debug("ConveniosAPantalla[" + j + "]: " + ConveniosAPantalla[j]);
                ConveniosAPantalla[j] = "";
                if(i < Convenios.length)
                {
                    ConveniosAPantalla[j] = DescripcionConvenio[i];
                    log.debug("ConveniosAPantalla[ " + j + " ]: " + ConveniosAPantalla[j] + " =  DescripcionConvenio[ " + i + " ]: " + DescripcionConvenio[i] + " C\u00f3digo[ " + i + " ]: " + Convenios[i]);
                }
                j++;
            }

        }
        catch(Exception e)
        {
            log.debug("e ->: " + e.getMessage());
        }
    }

    /**
     * Applies the rubrosDisponibles hiding rules to the agreement page, using NumConvenios and the
     * BotonConvenio, TextoConvenio and IconoConvenio elements. Run it after setConveniosPantalla.
     */
    public static void conveniosDisponibles()
    {
        int auxInt = IndicePantallaConvenio * 9;
        if(auxInt == 0)
        {
            Peripheral.Screen.executeCommand("BotonFlechaIzquierda", "Hide", null);
            Menus.deshabilitarTecla("1F");
            log.debug("Ocultando flecha izquierda");
        }
        if(NumConvenios <= auxInt + 9)
        {
            Peripheral.Screen.executeCommand("BotonFlechaDerecha", "Hide", null);
            Menus.deshabilitarTecla("2F");
            log.debug("Ocultando flecha derecha");
        }
        for(int i = 0; i < 9; i++)
            if(ConveniosAPantalla[i].equals(""))
            {
                // button keys are lettered from 'A'
                int ascii = i + 65;
                Peripheral.Screen.executeCommand("BotonConvenio" + i, "Hide", null);
                Peripheral.Screen.executeCommand("TextoConvenio" + i, "Hide", null);
                Peripheral.Screen.executeCommand("IconoConvenio" + i, "Hide", null);
                Menus.deshabilitarTecla("LETRA" + Util_Translator.AsciiToChar(ascii) + "F");
                log.debug("Ocultando BotonConvenio[ " + i + " ]");
            }

    }

    /**
     * Rebuilds the charge-account list from Trans_Cuentas. It skips null or empty labels, skips
     * credit accounts unless MostrarCredito is set, and skips private-debit accounts unless
     * MostrarCTS is set. Order follows Trans_Cuentas, and CuentaIndex keeps the source index so a
     * chosen button can be traced back. A seventh qualifying account overruns the six-entry
     * arrays; the exception is caught and the method returns false with the first six kept.
     */
    public static boolean prepararCuentasCargo()
    {
        try
        {
            log.debug("NUM CUENTAS: " + Trans_Cuentas.CantidadCuentas);
            ContadorCtas = 0;
            for(int i = 0; i < Trans_Cuentas.CantidadCuentas; i++)
                if(Trans_Cuentas.Cuentas[i] != null && Trans_Cuentas.Cuentas[i].length() > 0)
                    if((Trans_Cuentas.MostrarCredito || !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) && (Trans_Cuentas.MostrarCTS || !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)))
                    {
                        log.debug("A\u00f1ado cuenta: " + Trans_Cuentas.NumCuentas[i] + " tipo:" + Trans_Cuentas.TipoCuentas[i]);
                        CuentasLiteral[ContadorCtas] = Trans_Cuentas.Cuentas[i];
                        Cuentas[ContadorCtas] = Trans_Cuentas.NumCuentas[i];
                        CuentaIndex[ContadorCtas] = i;
                        log.debug("Literal a bot\u00f3n( " + ContadorCtas + ") : " + CuentasLiteral[ContadorCtas]);
                        ContadorCtas++;
                    }

            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Function-key layout. Pantalla 1 means the first screen; any other value is the index of the
     * first account to show. The first screen shows accounts 0 and 1 when more than three exist
     * and leaves slot 2 empty; otherwise it shows accounts 0 to 2. Later screens put account
     * Pantalla alone in the middle slot while more follow, and the final screen fills slots 1 and
     * 2. Example with 5 accounts: Pantalla 2 shows account 2 alone (5 > 4), and Pantalla 3 shows
     * accounts 3 and 4.
     */
    public static void setCuentasAPantallaFuncion(int Pantalla)
    {
        limpiarCuentasPantalla();
        if(Pantalla == 1)
        {
            if(ContadorCtas > 3)
            {
                CuentaAPantalla[0] = CuentasLiteral[0];
                IndiceCuentaAPantalla[0] = CuentaIndex[0];
                CuentaAPantalla[1] = CuentasLiteral[1];
                IndiceCuentaAPantalla[1] = CuentaIndex[1];
            } else
            {
                CuentaAPantalla[0] = CuentasLiteral[0];
                IndiceCuentaAPantalla[0] = CuentaIndex[0];
                CuentaAPantalla[1] = CuentasLiteral[1];
                IndiceCuentaAPantalla[1] = CuentaIndex[1];
                CuentaAPantalla[2] = CuentasLiteral[2];
                IndiceCuentaAPantalla[2] = CuentaIndex[2];
            }
        } else
        if(ContadorCtas > Pantalla + 2)
        {
            CuentaAPantalla[1] = CuentasLiteral[Pantalla];
            IndiceCuentaAPantalla[1] = CuentaIndex[Pantalla];
        } else
        {
            CuentaAPantalla[1] = CuentasLiteral[Pantalla];
            IndiceCuentaAPantalla[1] = CuentaIndex[Pantalla];
            CuentaAPantalla[2] = CuentasLiteral[Pantalla + 1];
            IndiceCuentaAPantalla[2] = CuentaIndex[Pantalla + 1];
        }
    }

    /**
     * Hides the function-key controls that match the layout setCuentasAPantallaFuncion built, so
     * call it after that method with the same Pantalla.
     */
    public static void CuentasDisponiblesFuncion(int Pantalla)
    {
        log.debug("Ocultando botones sin cuentas");
        if(Pantalla == 1)
        {
            // First screen with more than three accounts: the back control and slot 2 are hidden,
            // leaving slots 0 and 1 and the forward control.
            if(ContadorCtas > 3)
            {
                Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
                Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
            } else
            {
                Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
                Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
                // Three or fewer accounts fit on one screen, so both paging controls go, and slots
                // beyond the count are hidden with their keys. Two accounts drop slot 2 and F3;
                // one account also drops slot 1 and F2.
                if(ContadorCtas < 3)
                {
                    Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
                    Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
                    Menus.deshabilitarTecla("F3");
                    if(ContadorCtas < 2)
                    {
                        Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);
                        Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
                        Menus.deshabilitarTecla("F2");
                    }
                }
            }
        } else
        if(ContadorCtas > Pantalla + 2)
        {
            // A middle screen uses only slot 1, so slots 0 and 2 are hidden around it.
            Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
            Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
            Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
            Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
        } else
        {
            // Final screen: the forward control goes. Slot 2 and F3 also go when only one account
            // remains from Pantalla; for example, 4 accounts at Pantalla 3 show only account 3.
            Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
            Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
            Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
            if(ContadorCtas < Pantalla + 2)
            {
                Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
                Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
                Menus.deshabilitarTecla("F3");
            }
        }
    }

    /**
     * Touch layout. Page Pantalla, counted from 1, shows accounts (Pantalla-1)*3 to
     * (Pantalla-1)*3+2 in slots 0 to 2, and slots past ContadorCtas stay empty with index -1.
     * Example: 5 accounts on page 2 put accounts 3 and 4 in slots 0 and 1 and leave slot 2 empty.
     */
    public static void setCuentasAPantallaTactil(int Pantalla)
    {
        limpiarCuentasPantalla();
        try
        {
            int auxInt = (Pantalla - 1) * 3;
            log.debug("Pantalla Cuenta: " + Pantalla);
            int j = 0;
            for(int i = auxInt; i < auxInt + 3; i++)
            {
                if(i < ContadorCtas)
                {
                    CuentaAPantalla[j] = CuentasLiteral[i];
                    IndiceCuentaAPantalla[j] = CuentaIndex[i];
                    log.debug("CuentasLiteral[ " + i + " ]: " + CuentasLiteral[i]);
                    log.debug("CuentaAPantallaTactil[ " + j + " ]: " + CuentaAPantalla[j] + " = IndiceCuentaAPantallaTactil[ " + j + " ]: " + IndiceCuentaAPantalla[j]);
                }
                j++;
            }

        }
        catch(Exception e)
        {
            log.debug("e ->: " + e.getMessage());
        }
    }

    /**
     * Hides the touch controls for page Pantalla; call it after setCuentasAPantallaTactil. The
     * back button and F1 go on page 1. The forward button and F3 go once n = Pantalla*3 covers
     * every account: with 5 accounts, page 1 keeps it (5 > 3) and page 2 hides it (5 <= 6). Each
     * empty slot i loses its button, its text and the key i followed by F.
     */
    public static void CuentasDisponiblesTactil(int Pantalla)
    {
        int BotonesPantalla = 3;
        int n = Pantalla * BotonesPantalla;
        log.debug("Pantalla: " + Pantalla + " BotonesPantalla: " + BotonesPantalla + " n: " + n);
        log.debug("ContadorCtas: " + ContadorCtas);
        if(Pantalla == 1)
        {
            Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
            Menus.deshabilitarTecla("F1");
            log.debug("Ocultando bot\u00f3n menos cuentas");
        }
        if(ContadorCtas <= n)
        {
            Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
            Menus.deshabilitarTecla("F3");
            log.debug("Ocultando bot\u00f3n m\u00e1s cuentas");
        }
        log.debug("Ocultando botones sin cuentas");
        try
        {
            for(int i = 0; i < BotonesPantalla; i++)
                if(CuentaAPantalla[i].equals(""))
                {
                    Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
                    Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);
                    Menus.deshabilitarTecla(i + "F");
                }

        }
        catch(Exception e)
        {
            log.error("Exception : " + e);
        }
    }

    public static void setDatosRecibo()
    {
        try
        {
            Global.initRecibo();
            Global.MultiLineaARecibo[0] = NombreRubroSeleccionado;
            // wrap the agreement name over the following receipt lines, about 20 chars each
            String tmp[] = NomConvenioSeleccionado.split(" ");
            int ind = 1;
            for(int i = 0; i < tmp.length; i++)
            {
                if(Global.MultiLineaARecibo[ind].length() + tmp[i].length() >= 20)
                    ind++;
                // Only a line that already has text gets a joining space, so each line starts with
                // a word.
                if(Global.MultiLineaARecibo[ind].length() != 0)
                    tmp[i] = " " + tmp[i];
                StringBuilder builder = new StringBuilder();
                String lineas[] = Global.MultiLineaARecibo;
                lineas[ind] = builder.append(lineas[ind]).append(tmp[i]).toString();
            }

            Global.MultiLineaARecibo[3] = ParametroIngresado;
            for(int i = 0; i < 4; i++)
                log.debug("Global.MultiLineaARecibo[" + i + "]: " + Global.MultiLineaARecibo[i]);

        }
        catch(Exception e)
        {
            log.debug(e.getMessage());
        }
    }

    /**
     * Builds the category query. It creates a new Vars, sets the common customer fields, sets
     * field 3 from the three given parts and sets field 24, uses a packed header and packed
     * lengths, and then adds the length prefix. A build error is only logged, and the message is
     * still returned. If a step throws, the exception is discarded; a failure before the build
     * returns an empty string.
     */
    public static String outputConsultaRubros()
    {
        String aux = "";
        try
        {
            // The build reads this shared Vars object, so it is replaced before any field is set.
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_MisPagos_ConsultaRubros DataMsg = new JamBufferISO8583MessageOutput_MisPagos_ConsultaRubros();
            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("32", "00", "00");
            ISO8583_Transacciones.setB24(" ");
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            aux = Result.getError();
            if(aux.length() > 0)
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // prefix with the 4-digit message length
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            // Example: an 87-character body is sent as '0087' followed by the body; the input
            // methods drop these four characters.
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        }
        catch(Exception exception) { }
        return aux;
    }

    /**
     * Parses a category reply. It drops the four-character length prefix, extracts into a new
     * Vars, and fails only on an extract error or a result other than 'OK'. True means the reply
     * parsed, not that it was approved: the category data reaches Host_Recepcion only when
     * validaAutorizada passes. A reply shorter than four characters throws out of the method,
     * since nothing here catches the exception.
     */
    public static boolean inputConsultaRubros(String Received)
    {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_MisPagos_ConsultaRubros DataMsg = new JamBufferISO8583MessageInput_MisPagos_ConsultaRubros();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        }
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        // A reply without a secondary bitmap gets an empty one, so the shared secondary bitmap is
        // not null after a successful parse and the logging below can read it.
        if(ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        ISO8583_Transacciones.getDatosComunesCliente();
        if(ISO8583_Transacciones.validaAutorizada())
            Host_Recepcion.extraerDatosMisPagosRubros();
        return true;
    }

    /**
     * Agreement query: the same build steps and framing as outputConsultaRubros, with its own
     * message layout and a different first part of field 3.
     */
    public static String outputConsultaConvenios()
    {
        String aux = "";
        try
        {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_MisPagos_ConsultaConvenios DataMsg = new JamBufferISO8583MessageOutput_MisPagos_ConsultaConvenios();
            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("30", "00", "00");
            ISO8583_Transacciones.setB24(" ");
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            aux = Result.getError();
            if(aux.length() > 0)
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // prefix with the 4-digit message length
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        }
        catch(Exception exception) { }
        return aux;
    }

    /**
     * Same parsing and success rule as inputConsultaRubros; an authorized reply feeds the
     * agreement extraction in Host_Recepcion.
     */
    public static boolean inputConsultaConvenios(String Received)
    {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_MisPagos_ConsultaConvenios DataMsg = new JamBufferISO8583MessageInput_MisPagos_ConsultaConvenios();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        }
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if(ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        ISO8583_Transacciones.getDatosComunesCliente();
        if(ISO8583_Transacciones.validaAutorizada())
            Host_Recepcion.extraerDatosMisPagosConvenios();
        return true;
    }

    /**
     * Enrollment confirmation, built like the queries with two differences. Field 3 carries
     * Trans_Cuentas.TipoCuentaSeleccionadaOrigen in its middle part, so that value must already
     * hold the chosen account type. Field 102 is also set.
     */
    public static String outputConfirmacionAfiliacion()
    {
        String aux = "";
        try
        {
            ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
            JamBufferISO8583MessageOutput_MisPagos_ConfirmacionAfiliacion DataMsg = new JamBufferISO8583MessageOutput_MisPagos_ConfirmacionAfiliacion();
            ISO8583_Transacciones.setDatosComunesCliente();
            ISO8583_Transacciones.setB3("48", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
            ISO8583_Transacciones.setB24(" ");
            ISO8583_Transacciones.setB102();
            DataMsg.setPackedHeader(true);
            DataMsg.setPackedVariableLength(true);
            log.debug("Build Message Before init.");
            JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
            log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
            aux = Result.getError();
            if(aux.length() > 0)
                log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
            log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
            aux = Result.getMessage();
            // prefix with the 4-digit message length
            String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
            aux = header + aux;
            log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
        }
        catch(Exception exception) { }
        return aux;
    }

    /**
     * Same parsing and success rule as the query replies; an authorized reply goes to
     * Host_Recepcion.extraerDatosConfirmacionMisPagos.
     */
    public static boolean inputConfirmacionAfiliacion(String Received)
    {
        ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
        JamBufferISO8583MessageInput_MisPagos_ConfirmacionAfiliacion DataMsg = new JamBufferISO8583MessageInput_MisPagos_ConfirmacionAfiliacion();
        DataMsg.setPackedHeader(true);
        DataMsg.setPackedVariableLength(true);
        log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
        Received = Received.substring(4);
        JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
        log.debug("Extract Message Result : " + ResultRet.toString());
        log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
        if(ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK"))
        {
            log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
            return false;
        }
        ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
        ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
        if(ISO8583_Transacciones.MapaBits_Secundario == null)
            ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
        log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
        ISO8583_Transacciones.getDatosComunesCliente();
        if(ISO8583_Transacciones.validaAutorizada())
            Host_Recepcion.extraerDatosConfirmacionMisPagos();
        return true;
    }

}
