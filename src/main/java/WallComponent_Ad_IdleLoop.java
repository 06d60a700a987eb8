/*
 * Runs one pass of the idle-loop advertising step as a small state machine. execute creates a
 * fresh instance, stores the first-pass flag, and executeWallVoid calls one step at a time, each
 * returning the next command code until Exit1 returns -1. BeginBrick0 resets the carousel notices,
 * and DM_Available_2 checks whether the MOMENTIDLELOOP publicity is available. If it is, the wall
 * either shows it or exits; if not, Cambiar_pantalla_5 decides from a shared timer whether to
 * advance the carousel, and Carrusel_default4 then builds and shows that screen. Lasting state
 * lives in static Global fields such as IndicePantalla, TimerCambioPantalla, MultiLineaAPantalla
 * and the notice strings, since instances are discarded after each run. Every step catches its own
 * exceptions, logs them, and still returns a fixed next command.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallComponent_Ad_IdleLoop implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log  = LogUser.getLogger();
	// *******************************************
	// COMMANDS
	// *******************************************
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * These are the command codes that executeWallVoid switches on. The terminating value -1 has
	 * no constant and is returned only by Exit1.
	 */
	protected static final int CMD_EXIT1 = 1;
	protected static final int CMD_DM_AVAILABLE_2 = 2;
	protected static final int CMD_MOSTRAR_DM3 = 3;
	protected static final int CMD_CARRUSEL_DEFAULT4 = 4;
	protected static final int CMD_CAMBIAR_PANTALLA_5 = 5;
	// *******************************************
	// VARS
	// *******************************************


	boolean Returnboolean;
	/**
	 * Set by execute before the loop starts. DM_Available_2 reads it to choose between showing an
	 * available DM and exiting at once.
	 */
	boolean PrimeraVuelta;
	// *******************************************

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallComponent_Ad_IdleLoop");
	public WallComponent_Ad_IdleLoop()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Only writes a message to standard error. The wall does its work only through execute, which
	 * supplies PrimeraVuelta.
	 */
	public void executeApplInit()
	{
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	public static void execute(boolean paramPrimeraVuelta)
	{
		// A new instance is made on every call, so Returnboolean and PrimeraVuelta never carry
		// over between runs.
		WallComponent_Ad_IdleLoop Wall = new WallComponent_Ad_IdleLoop();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter PrimeraVuelta = " + paramPrimeraVuelta);
		Wall.PrimeraVuelta = paramPrimeraVuelta;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0, so the notice resets there happen before any other
		// step.
		int Command = CMD_BEGINBRICK0;
		do
		{
			// Each step returns the next command. The do-while ends only when Exit1 returns -1,
			// and every path below reaches Exit1.
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_EXIT1:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit");
					Command = Exit1();
					break;
				case CMD_DM_AVAILABLE_2:
					DtgWallLog.trace("executeWallVoid: Before Call : DM Available?");
					Command = DM_Available_2();
					break;
				case CMD_MOSTRAR_DM3:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar DM");
					Command = Mostrar_DM3();
					break;
				case CMD_CARRUSEL_DEFAULT4:
					DtgWallLog.trace("executeWallVoid: Before Call : Carrusel default");
					Command = Carrusel_default4();
					break;
				case CMD_CAMBIAR_PANTALLA_5:
					DtgWallLog.trace("executeWallVoid: Before Call : Cambiar pantalla?");
					Command = Cambiar_pantalla_5();
					break;
			}
		}					  while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}

	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			// These notices are cleared on every run, so a pass that exits without reaching
			// Carrusel_default4 leaves them empty. The clearing also means billMonNoDisponibles,
			// which Carrusel_default4 sets only in some branches, starts blank.
			Global.billMonNoDisponibles = "";
			Global.avisoDepositoCarrusel = "";
			Global.imgAvisoCarrusel = "";
			Global.imgAnimada	= "C:\\JamAppl\\Resources\\Publicidad\\Intro.gif";
			// If HabilitarTransaccionesCoronita is null, this throws, and the catch still moves on
			// to DM_Available_2 with the default Intro.gif path already set.
			if (Global.HabilitarTransaccionesCoronita.equals("1")) {
				Global.imgAnimada	= "C:\\JamAppl\\Resources\\Publicidad\\Intro_coro.gif";
			}
			DtgWallLog.debug("End BeginBrick");
			return CMD_DM_AVAILABLE_2;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_DM_AVAILABLE_2;
		}
	}

	protected int Exit1()
	{
		try
		{
			DtgWallLog.debug("Begin Exit");
			DtgWallLog.debug("End Exit");
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in Exit");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected int DM_Available_2()
	{
		try
		{
			DtgWallLog.debug("Begin DM Available?");
			Returnboolean = Publicity_DM.isAvailable("MOMENTIDLELOOP");
			// Available on the first pass goes to Mostrar_DM3, and available on a later pass
			// exits. Not available, or an exception, goes to Cambiar_pantalla_5.
			if((Returnboolean) && (PrimeraVuelta))
			{
				DtgWallLog.trace("DM Available?: Return = " + Returnboolean);
				DtgWallLog.debug("End DM Available?");
				return CMD_MOSTRAR_DM3;
			}
			else if((Returnboolean) && (!PrimeraVuelta))
			{
				DtgWallLog.trace("DM Available?: Return = " + Returnboolean);
				DtgWallLog.debug("End DM Available?");
				return CMD_EXIT1;
			}

			DtgWallLog.trace("DM Available?: Return = " + Returnboolean);
			DtgWallLog.debug("End DM Available?");
			return CMD_CAMBIAR_PANTALLA_5;
		}
		catch (Exception e)
		{
			DtgWallLog.trace("DM Available?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in DM Available?");
			DtgJamLog.error("Wall Error", e);
			return CMD_CAMBIAR_PANTALLA_5;
		}
	}

	protected int Mostrar_DM3()
	{
		try
		{
			DtgWallLog.debug("Begin Mostrar DM");
			DtgWallLog.trace("Mostrar DM: Parameter 1 = MOMENTIDLELOOP");
			// Runs the DM wall for the idle-loop moment, then always exits, even if that call
			// throws.
			WallComponent_DM_Mostrar.execute("MOMENTIDLELOOP");
			DtgWallLog.debug("End Mostrar DM");
			return CMD_EXIT1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in Mostrar DM");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXIT1;
		}
	}

	protected int Carrusel_default4()
	{
		try
		{
			DtgWallLog.debug("Begin Carrusel default");
			// The screen name comes from the current index; for example, IndicePantalla 2 gives
			// "Carrusel_Anim2", or "Carrusel_Coronita_Anim2" when the flag is "1".
			String Pantalla = "Carrusel_Anim" + Global.IndicePantalla;
			if (Global.HabilitarTransaccionesCoronita.equals("1")) {
				Pantalla = "Carrusel_Coronita_Anim" + Global.IndicePantalla;
			}
			// ind is the index of the last filled slot in MultiLineaAPantalla. It stays -1 when no
			// denomination is listed, and later blocks test that value.
			int ind = -1;
			// The Local variant is used only for indexes below 3; for example, index 1 with the
			// flag "0" gives "Carrusel_Anim1Local". A flag other than "0" or "1" keeps the
			// non-local name.
			if (Global.HabilitarTransaccionesCoronita.equals("0") && Global.IndicePantalla < 3 && Publicity_Local.PublicidadLocal) {
				Pantalla = "Carrusel_Anim" + Global.IndicePantalla + "Local";
				Publicity_Local.setPublicityCarrusel();
			} else
			if (Global.HabilitarTransaccionesCoronita.equals("1") && Global.IndicePantalla < 3  && Publicity_Local.PublicidadLocal) {
				Pantalla = "Carrusel_Coronita_Anim" + Global.IndicePantalla + "Local";
				Publicity_Local.setPublicityCarrusel();
			}

			// This string is rebuilt from scratch on each call and is filled only when
			// RetiroDisponible is true.
			Global.contadorBilletes = "";
			if( Trans_Retiro.RetiroDisponible ){
				if (!Peripheral.HasCoinsDispenser)
				{
					// Characters 0 to 4 of DenomDispoPEN are flags for S/10, S/20, S/50, S/100 and
					// S/200, and entries are added highest first. For example, "01101" lists
					// S/200, S/50 and S/20, leaving ind at 2.
					if( Global.DenomDispoPEN != null && Global.DenomDispoPEN.length()>4 ){
						boolean hasDenomPen200 = "1".equals(Global.DenomDispoPEN.charAt(4)+"");
						boolean hasDenomPen100 = "1".equals(Global.DenomDispoPEN.charAt(3)+"");
						boolean hasDenomPen50 = "1".equals(Global.DenomDispoPEN.charAt(2)+"");
						boolean hasDenomPen20 = "1".equals(Global.DenomDispoPEN.charAt(1)+"");
						boolean hasDenomPen10 = "1".equals(Global.DenomDispoPEN.charAt(0)+"");
						
						if (hasDenomPen200){
							Global.MultiLineaAPantalla[++ind] = "S/200";
						}
						if (hasDenomPen100){
							Global.MultiLineaAPantalla[++ind] = "S/100";
						}
						if (hasDenomPen50){
							Global.MultiLineaAPantalla[++ind] = "S/50";
						}
						if (hasDenomPen20){
							Global.MultiLineaAPantalla[++ind] = "S/20";
						}
						if (hasDenomPen10){
							Global.MultiLineaAPantalla[++ind] = "S/10";
						}
						
					}
										
	                // Only the exact string "0000100" appends "$20" after the soles entries. A
	                // null DenomDispoUSD throws into the catch, whereas a null DenomDispoPEN is
	                // simply skipped above.
	                switch (Global.DenomDispoUSD) {
		            case ("0000100"): 
		            	Global.MultiLineaAPantalla[++ind] = "$20";
		                break;
	                }
				}else{//Resto de casos se asumen como cajetines de monedas
	            // Only these three exact patterns fill slots, starting from slot 0, and they set
	            // ind directly. Any other value leaves ind at -1.
	            switch (Global.MonedasDispoPEN) {
	                
                    case ("111"):
                        Global.MultiLineaAPantalla[0]="S/5";
                        Global.MultiLineaAPantalla[1]="S/2";
                        Global.MultiLineaAPantalla[2]="S/1";
                        ind = 2;
                        break;
                    case ("011"):  
                    	Global.MultiLineaAPantalla[0]="S/5";
                        Global.MultiLineaAPantalla[1]="S/2";
                    	ind = 1;
                        break;
                    case ("001"): 
                    	Global.MultiLineaAPantalla[0]="S/5";
                    	ind = 0;
                        break;
                }
            }
				// Joins slots 0 through ind with ", " except after the last one; for example, ind
				// 2 gives "S/200, S/50, S/20". It leaves the string empty when ind is -1.
				for( int contador = 0; contador <= ind; contador++ ){
					if( contador == ind )
						Global.contadorBilletes = Global.contadorBilletes+Global.MultiLineaAPantalla[contador];
					else
						Global.contadorBilletes = Global.contadorBilletes+Global.MultiLineaAPantalla[contador] + ", ";	
				}
			}
			//Procedimiento pantalla Aviso dispenser no disponibles

			//**** Aviso básico sobre la falta de dispensador de billetes/monedas ****
			if( Peripheral.HasDispenser && ind == -1 &&  Peripheral.Dispenser.isOk()  ){
				// Reached when the notes dispenser is present and reports OK but nothing was
				// listed. The text is chosen by the Coronita flag and the current language.
				if (Global.HabilitarTransaccionesCoronita.equals("1")) {
					Global.billMonNoDisponibles = JamStringTable.getText("Billetes_NoDisponibles_Coro", JamApplGlobal.Language);
				} else {
					Global.billMonNoDisponibles = JamStringTable.getText("Billetes_NoDisponibles", JamApplGlobal.Language);
				}
			} else if( Peripheral.HasCoinsDispenser && ind == -1 &&  Peripheral.CoinsDispenser.isOk() ){
				if (Global.HabilitarTransaccionesCoronita.equals("1")) {
					Global.billMonNoDisponibles = JamStringTable.getText("Monedas_NoDisponibles_Coro", JamApplGlobal.Language);
				} else {
					Global.billMonNoDisponibles = JamStringTable.getText("Monedas_NoDisponibles", JamApplGlobal.Language);
				}
			} else if ( ind > -1 ){
				// When something is listed, the notice is cleared. Otherwise the blank value from
				// BeginBrick0 stays.
				Global.billMonNoDisponibles = "";
			}
			//Fin **** Aviso básico sobre la falta de dispensador de billetes/monedas ****

			//**** Aviso sobre que el depósito no se encuentra disponible ****
			if(  !Dispositivos.disponibleParaOperarAceptadorBill()  && Peripheral.HasNotesDeposit ){
				// Set when a notes deposit device exists but the bill acceptor cannot operate.
				Global.avisoDepositoCarrusel = JamStringTable.getText("Aviso_Deposito_NoDisponible", JamApplGlobal.Language);
				Global.imgAvisoCarrusel = "?Images/IC_Aviso_Carrusel_Celeste.png";
				log.debug("Se muestra aviso");
			}else{
				Global.avisoDepositoCarrusel = "";
				Global.imgAvisoCarrusel = "";
			}
			//Fin **** Aviso sobre que el depósito no se encuentra disponible ****

			//**** Aviso unico (espec. Coronita) sobre la falta de dispensador y el aceptador disponible ****
			if( Peripheral.HasDispenser && ind == -1  &&  Peripheral.Dispenser.isOk() && Global.HabilitarTransaccionesCoronita.equals("1") 
					&& !Dispositivos.disponibleParaOperarAceptadorBill()  && Peripheral.HasNotesDeposit ){
				// This block must run after the two above because it overwrites both results. It
				// leaves a single combined message and clears the separate deposit notice.
				Global.billMonNoDisponibles = "Retiros y depósitos no disponibles, recuerda que puedes realizar otras operaciones.";
				Global.avisoDepositoCarrusel = "";
			}
			//Fin **** Aviso unico (espec. Coronita) sobre la falta de dispensador y el aceptador disponible ****
			
			DtgWallLog.trace("Carrusel default: Parameter 1 = " + Pantalla);
			// The mask is loaded without showing it, so the Hide commands below take effect before
			// Peripheral.Screen.show().
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);

			// Since && binds tighter than ||, the coin-dispenser case hides the button if any of
			// its three checks fails. A notes-only machine needs dispensing to be unavailable and
			// also either the acceptor down or every limit zero with every payment option off.
			// Every name built above starts with one of the two tested prefixes.
			if ((Peripheral.HasCoinsDispenser && (!DispensadorMonedas.HoppersDisponiblesDispensar() || !Dispositivos.disponibleDispensadorMonedas() || Global.HabilitarCashOut.equals("0")) || 
				!Peripheral.HasCoinsDispenser && (!Dispensador.CajetinesDisponiblesDispensar() || !Dispositivos.disponibleDispensador()) && (!Dispositivos.disponibleParaOperarAceptadorBill() || Global.LimiteSolesST == 0 && Global.LimiteDolaresST == 0 && Global.PagoTjtLimiteSolesST == 0 && Global.PagoTjtLimiteDolaresST == 0 && Global.HabilitarPagoTarjetaTerceros.equals("0") && Global.HabilitarPagoTarjeta.equals("0") && !Trans_PagoPrestamos.DisponibilidadPagoEfectivo()) )
				&& (Pantalla.startsWith("Carrusel_Coronita_Anim") || Pantalla.startsWith("Carrusel_Anim"))){
				Peripheral.Screen.disableAllKeys();
				Peripheral.Screen.executeCommand("BotonSinTarjeta","Hide", null);
				Peripheral.Screen.executeCommand("TextoSinTarjeta","Hide", null);
				Peripheral.Screen.executeCommand("IconoSinTarjeta","Hide", null);
			log.debug("Se oculta boton sin tarjeta");
		}

		// Only the SetText line is governed by this if; the RetiroDisponible block below runs for
		// every machine.
		if(Peripheral.HasCoinsDispenser)
			Peripheral.Screen.executeCommand("TextoDenominaciones","SetText","Monedas disponibles:");
			if( Trans_Retiro.RetiroDisponible ){
					if( ind == -1 ){
						Peripheral.Screen.executeCommand("TextoDenominaciones", "Hide", null);
					}
					// Hides the unused slots among the five; for example, ind 2 hides slots 3 and
					// 4, and ind -1 hides all five along with the heading.
					for( int i = (ind+1); i < 5; i++ ){
						Peripheral.Screen.executeCommand("TextoDenominacion"+i,"Hide", null);
						Peripheral.Screen.executeCommand("FondoDenominacion"+i,"Hide", null);
				}
			}
			else{
				// When withdrawal is unavailable, the heading and all five denomination slots are
				// hidden.
				Peripheral.Screen.executeCommand("TextoDenominaciones", "Hide", null);
				for( int i = 0; i < 5; i++ ){
					Peripheral.Screen.executeCommand("TextoDenominacion"+i,"Hide", null);
					Peripheral.Screen.executeCommand("FondoDenominacion"+i,"Hide", null);
				}
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Carrusel default: Return = " + Returnboolean);
			DtgWallLog.debug("End Carrusel default");
			// The carousel step always exits after showing the screen, whether or not the mask
			// loaded.
			return CMD_EXIT1;
		}
		catch (Exception e)
		{
			DtgWallLog.trace("Carrusel default: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Carrusel default");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXIT1;
		}
	}

	protected int Cambiar_pantalla_5()
	{
		try
		{
			DtgWallLog.debug("Begin Cambiar pantalla?");
			Returnboolean = false;
			// Without local publicity, tiempo stays 0, and any timer created below gets that
			// duration.
			int tiempo = 0;

			// Duración de la siguiente pantalla; las pantallas con tiempo 0 se saltan
			if( Publicity_Local.PublicidadLocal ){
				// The index is the screen now showing, and tiempo is read for the next one, so
				// index 1 uses Carrusel_Timeout_2. These three ifs are sequential rather than
				// else-if, so skips cascade: at index 1 with Timeout_2 and Timeout_3 both 0, the
				// index moves to 2 and then 3, and tiempo ends as Carrusel_Timeout.
				if( Global.IndicePantalla == 1 ){
					if( Publicity_Local.Carrusel_Timeout_2 == 0 ){
						tiempo = Publicity_Local.Carrusel_Timeout_3;
						Global.IndicePantalla++;
					}
					else{ tiempo = Publicity_Local.Carrusel_Timeout_2; }
				}
				if( Global.IndicePantalla == 2 ){
					if( Publicity_Local.Carrusel_Timeout_3 == 0 ){
						tiempo = Publicity_Local.Carrusel_Timeout;
						Global.IndicePantalla++;
					}
					else{ tiempo = Publicity_Local.Carrusel_Timeout_3; }
				}
				if( Global.IndicePantalla == 3 || Global.IndicePantalla == 0 ){	
					if( Publicity_Local.Carrusel_Timeout == 0 ){	
						tiempo = Publicity_Local.Carrusel_Timeout_2;
						Global.IndicePantalla = 1;
					}
					else{ tiempo = Publicity_Local.Carrusel_Timeout; }
				}
			}

			// The timer lives in Global, so it persists across runs. The first call creates it and
			// counts as a change; later calls change the screen only once it has expired.
			if (Global.TimerCambioPantalla == null)
			{
				Global.TimerCambioPantalla = new JamTimer(tiempo);	//TIMEOUT IDLELOOP
				Returnboolean = true;		
			}
			else if (Global.TimerCambioPantalla.expired())
			{
				Global.TimerCambioPantalla = new JamTimer(tiempo);
				Returnboolean = true;		
			}

			// Advances and wraps from 3 back to 1. The skip steps above may already have moved
			// IndicePantalla even when the timer had not expired.
			if(Returnboolean){
				Global.IndicePantalla++;
				if( Global.IndicePantalla > 3 )
					Global.IndicePantalla = 1;
			}

			if (Returnboolean)
			{
				DtgWallLog.trace("Cambiar pantalla?: Return = " + Returnboolean);
				DtgWallLog.debug("End Cambiar pantalla?");
				// On a change, Carrusel_default4 renders the new index. Otherwise the wall exits
				// and leaves the current screen in place.
				return CMD_CARRUSEL_DEFAULT4;
			}
			else
			{
				DtgWallLog.trace("Cambiar pantalla?: Return = " + Returnboolean);
				DtgWallLog.debug("End Cambiar pantalla?");
				return CMD_EXIT1;
			}
		}
		catch (Exception e)
		{
			DtgWallLog.trace("Cambiar pantalla?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Cambiar pantalla?");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXIT1;
		}
	}


}
