/*
 * Runs the host communications link as a step loop: executeWallVoid dispatches on a step number,
 * and each step method does one action and returns the number of the next step. Startup
 * initialises ISO8583_Comms, then the loop keeps checking whether the link needs configuring,
 * closing or only an online check. When online, it checks an inactivity reset and pauses 5
 * seconds. When offline, it fetches certificates and then closes, reconfigures and reopens. Steps
 * share state through static fields of ISO8583_Comms, Peripheral.Host and Global, and each step
 * catches its own exceptions and returns a fallback step.
 */
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallCommunications_Main implements JamWall, Runnable {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	/**
	 * Step numbers serve both as case labels in executeWallVoid and as step return values; the
	 * trailing digit of each name equals its value, and -1 is the only value that ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IS_CONFIGURED__1 = 1;
	protected static final int CMD_CHECK_IF_RECOVER2 = 2;
	protected static final int CMD_WAIT_1_SEG3 = 3;
	protected static final int CMD_OPEN4 = 4;
	protected static final int CMD_CONFIGURE5 = 5;
	protected static final int CMD_CLOSE6 = 6;
	protected static final int CMD_CLOSE27 = 7;
	protected static final int CMD_SCRIPT8 = 8;
	protected static final int CMD_IS_ONLINE_9 = 9;
	protected static final int CMD_WAIT_5_SEG10 = 10;
	protected static final int CMD_WAIT_2_SEG11 = 11;
	protected static final int CMD_TIMEOUT_INACTIVIDAD12 = 12;
	protected static final int CMD_RETRIEVE_CERT13 = 13;

	/**
	 * Scratch results shared by all steps of one instance; in a catch block they can still hold
	 * the value left by an earlier step.
	 */
	int returnInt;
	boolean returnBoolean;

	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallCommunications_Main");

	public WallCommunications_Main() {

		DtgWallLog.debug("Executing constructor.");
	}

	public void run() {
		DtgWallLog.debug("Begin run");
		executeWallVoid();
		DtgWallLog.debug("End run");
	}

	/**
	 * Runs the loop on a new thread with its own instance and returns that started thread; execute
	 * instead blocks the caller until the loop ends.
	 */
	public static Thread executeRun() {
		WallCommunications_Main Wall = new WallCommunications_Main();
		DtgWallLog.debug("Begin executeRun");
		Thread WallThread = new Thread(Wall);
		WallThread.start();
		DtgWallLog.debug("End executeRun");
		return WallThread;
	}

	/**
	 * Delegates to the static execute, so the loop runs on a new instance, not on this one, and
	 * blocks the calling thread.
	 */
	public void executeApplInit() {
		execute();
	}

	public static void execute() {
		WallCommunications_Main Wall = new WallCommunications_Main();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command;
		// Every run starts at BeginBrick (0), so ISO8583_Comms.init is called once per run before
		// any state checks.
		Command = 0;
		// None of the step methods here returns -1, so the loop keeps cycling; for example, a
		// healthy online link repeats 1 → 9 → 12 → 10 → 1, about every 5 seconds.
		do {
			switch (Command) {

			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_IS_CONFIGURED__1:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Is Configured ?");
				Command = Is_Configured__1();
				break;
			case CMD_CHECK_IF_RECOVER2:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Check if Recover");
				Command = Check_if_Recover2();
				break;
			case CMD_WAIT_1_SEG3:
				DtgWallLog.trace("executeWallVoid: Before Call : Wait 1 seg");
				Command = Wait_1_seg3();
				break;
			case CMD_OPEN4:
				DtgWallLog.trace("executeWallVoid: Before Call : Open");
				Command = Open4();
				break;
			case CMD_CONFIGURE5:
				DtgWallLog.trace("executeWallVoid: Before Call : Configure");
				Command = Configure5();
				break;
			case CMD_CLOSE6:
				DtgWallLog.trace("executeWallVoid: Before Call : Close");
				Command = Close6();
				break;
			case CMD_CLOSE27:
				DtgWallLog.trace("executeWallVoid: Before Call : Close2");
				Command = Close27();
				break;
			case CMD_SCRIPT8:
				DtgWallLog.trace("executeWallVoid: Before Call : Script");
				Command = Script8();
				break;
			case CMD_IS_ONLINE_9:
				DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
				Command = Is_Online_9();
				break;
			case CMD_WAIT_5_SEG10:
				DtgWallLog.trace("executeWallVoid: Before Call : Wait 5 seg");
				Command = Wait_5_seg10();
				break;
			case CMD_WAIT_2_SEG11:
				DtgWallLog.trace("executeWallVoid: Before Call : Wait 2 seg");
				Command = Wait_2_seg11();
				break;
			case CMD_TIMEOUT_INACTIVIDAD12:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Timeout inactividad");
				Command = Timeout_inactividad12();
				break;
			case CMD_RETRIEVE_CERT13:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Retrieve Cert");
				Command = Retrieve_Cert13();
				break;
			}
		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
		return;
	}

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin wall.");
			// Whether init succeeds or throws, the next step is Is Configured (1).
			ISO8583_Comms.init();
			DtgWallLog.debug("End BeginBrick");
			return 1;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", exception);
			return (1);
		}
	}

	protected int Is_Configured__1() {
		try {
			DtgWallLog.debug("Begin Is Configured ?");
			// The state check comes first, so command status 104 is only looked at when CommsState
			// is neither 0 nor 1.
			if (ISO8583_Comms.CommsState == 0
					|| ISO8583_Comms.CommsState == 1)
			{
				log.info("COMMS RESET OR CLOSED");
				returnInt = 1;
			} // if
			else if (Peripheral.Host.getCommandStatus() == 104) {
				log.info("Check configure COMMAND NOT CONFIGURED");
				returnInt = 2;
			} // else if
			else {
				returnInt = 0;
			} // else
			// Maps the internal code to a step: 2 goes to Close (6, then Configure), 1 goes to
			// Configure (5), and 0 goes to Is Online (9); an exception also goes to Is Online.
			if (returnInt == 2) {
				DtgWallLog.trace("Is Configured ?: Return = " + returnInt);
				DtgWallLog.debug("End Is Configured ?");
				return 6;
			} else if (returnInt == 1) {
				DtgWallLog.trace("Is Configured ?: Return = " + returnInt);
				DtgWallLog.debug("End Is Configured ?");
				return 5;
			} else {
				DtgWallLog.trace("Is Configured ?: Return = " + returnInt);
				DtgWallLog.debug("End Is Configured ?");
				return 9;
			}// else
		} catch (Exception exception) {
			DtgWallLog.trace("Is Configured ?: Return = " + returnInt);
			DtgWallLog.debug("Exception in Is Configured ?");
			DtgJamLog.error("Wall Error", exception);
			return (9);
		}
	}

	protected int Check_if_Recover2() {
		try {
			DtgWallLog.debug("Begin Check if Recover");
			// The flag is set true just before the test, so this step returns Configure (5) on
			// every pass.
			returnBoolean = true;
			if (returnBoolean) {
				DtgWallLog.trace("Check if Recover: Return = " + returnBoolean);
				DtgWallLog.debug("End Check if Recover");
				return 5;
			} else {
				DtgWallLog.trace("Check if Recover: Return = " + returnBoolean);
				DtgWallLog.debug("End Check if Recover");
				return 3;
			}
		} catch (Exception exception) {
			DtgWallLog.trace("Check if Recover: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Check if Recover");
			DtgJamLog.error("Wall Error", exception);
			return (3);
		}
	}

	protected int Wait_1_seg3() {
		try {
			DtgWallLog.debug("Begin Wait 1 seg");
			DtgWallLog.trace("Wait 1 seg: Parameter 1 = 1000");
			JamTimer.sleep(1000);
			DtgWallLog.debug("End Wait 1 seg");
			return 2;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Wait 1 seg");
			DtgJamLog.error("Wall Error", exception);
			return (2);
		}
	}

	protected int Open4() {
		try {
			DtgWallLog.debug("Begin Open");
			log.info("Opening communications ( LastState ) : "
					+ ISO8583_Comms.CommsState);
			// On a failed open, CommsState becomes 1 and the step goes to Wait 2 seg. For example,
			// the trace is 11 → 1 → state 1 → Configure (5) → Open (4), retried until open
			// succeeds.
			returnBoolean = Peripheral.Host.open();
			log.debug("            Result Open Communications: "
					+ returnBoolean + " VI Comms: "
					+ Peripheral.Host.getVendorInfoError());
			if (!returnBoolean)
				ISO8583_Comms.CommsState = 1;
			if (returnBoolean) {
				DtgWallLog.trace("Open: Return = " + returnBoolean);
				DtgWallLog.debug("End Open");
				return 8;
			} else {
				DtgWallLog.trace("Open: Return = " + returnBoolean);
				DtgWallLog.debug("End Open");
				return 11;
			}
		} catch (Exception exception) {
			// If open throws, CommsState is left unchanged and returnBoolean still shows the
			// previous step's value in this trace.
			DtgWallLog.trace("Open: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Open");
			DtgJamLog.error("Wall Error", exception);
			return (11);
		}
	}

	protected int Configure5() {
		try {
			DtgWallLog.debug("Begin Configure");
			// Preset to false so that an exception from the configurator counts as a failed
			// configure.
			returnBoolean = false;
			try {
				returnBoolean = JamServiceUtil.configure(Peripheral.Host,
						"TCPIPConfigurator");

				// Only the TCPIP configurator result sets returnBoolean; the TLS settings below
				// and an invalid cipher index do not change whether the step moves on to Open.
				if (Global.TLSEnabled == 1) {
					// Index must fall inside the table: with three entries, 0 to 2 pass, while -1
					// or 3 take the else branch and the link is opened without these TLS settings.
					if (Global.CipherSuite >= 0
							&& Global.CipherSuite < Global.CIPHERSUITE.length) {
						Peripheral.Host.configure("SECURECONNECTION",
								"true");
						Peripheral.Host
								.configure("TRUSTSTORETYPE", "JKS");
						Peripheral.Host.configure("TRUSTSTORE",
								Global.KeyStorePath);
						Peripheral.Host.configure(
								"TRUSTSTOREPASSWORD",
								Global.KeyStorePassword);
						Peripheral.Host.configure(
								"SSLCONTEXTPROTOCOL",
								Global.SSLProtocol);
						Peripheral.Host.configure("CIPHERSUITE",
								Global.CIPHERSUITE[Global.CipherSuite]);
						Peripheral.Host.configure(
								"TRUSTMANAGERPROVIDER", "SunJSSE");
						Peripheral.Host.configure(
								"TRUSTMANAGERALGORITHM", "PKIX");
						// TLSConfigurado makes the journal line appear only on the first
						// successful TLS pass after it was false.
						if (!Global.TLSConfigurado) {
							Global.LineaADiario = "CONFIGURACION TLS COMPLETA";
							WallManejo_Diario_Imprimir
									.execute("General_ConFecha");
							log.debug("Configuracion de TLS - Configure");

						}
						Global.TLSConfigurado = true;
					} else {
						// Writes the journal line on every configure pass while the index is
						// invalid. Clearing the flag makes the next valid pass log completion
						// again.
						Global.LineaADiario = "CONFIGURACION TLS - CIPHERSUITE NO VALIDO";
						WallManejo_Diario_Imprimir
								.execute("General_ConFecha");
						Global.TLSConfigurado = false;
					}
				}
			} catch (Exception e) {
				log.error("Caught exception.", e);

			}
			if (returnBoolean) {
				DtgWallLog.trace("Configure: Return = " + returnBoolean);
				DtgWallLog.debug("End Configure");
				// Success goes to Open (4). Failure goes to Wait 1 seg (3 → Check if Recover),
				// which leads back to Configure, so configuration is retried about once a second.
				return 4;
			} else {
				DtgWallLog.trace("Configure: Return = " + returnBoolean);
				DtgWallLog.debug("End Configure");
				return 3;
			}
		} catch (Exception exception) {
			DtgWallLog.trace("Configure: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Configure");
			DtgJamLog.error("Wall Error", exception);
			return (3);
		}
	}

	protected int Close6() {
		try {
			DtgWallLog.debug("Begin Close");
			// Goes to Configure (5) whether close succeeds or throws.
			Peripheral.Host.close();
			DtgWallLog.debug("End Close");
			return 5;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Close");
			DtgJamLog.error("Wall Error", exception);
			return (5);
		}
	}

	protected int Close27() {
		try {
			DtgWallLog.debug("Begin Close2");
			log.info("Cerrando comunicaciones1");
			Peripheral.Host.close();
			// Applies the same settings as Configure5 but ignores the result; Close2 goes to Open
			// (4) even when configuration or close fails.
			try {
				returnBoolean = JamServiceUtil.configure(Peripheral.Host,
						"TCPIPConfigurator");

				if (Global.TLSEnabled == 1) {
					if (Global.CipherSuite >= 0
							&& Global.CipherSuite < Global.CIPHERSUITE.length) {
						Peripheral.Host.configure("SECURECONNECTION",
								"true");
						Peripheral.Host
								.configure("TRUSTSTORETYPE", "JKS");
						Peripheral.Host.configure("TRUSTSTORE",
								Global.KeyStorePath);
						Peripheral.Host.configure(
								"TRUSTSTOREPASSWORD",
								Global.KeyStorePassword);
						Peripheral.Host.configure(
								"SSLCONTEXTPROTOCOL",
								Global.SSLProtocol);
						Peripheral.Host.configure("CIPHERSUITE",
								Global.CIPHERSUITE[Global.CipherSuite]);
						Peripheral.Host.configure(
								"TRUSTMANAGERPROVIDER", "SunJSSE");
						Peripheral.Host.configure(
								"TRUSTMANAGERALGORITHM", "PKIX");

						if (!Global.TLSConfigurado) {
							Global.LineaADiario = "CONFIGURACION TLS COMPLETA";
							WallManejo_Diario_Imprimir
									.execute("General_ConFecha");
							log.debug("Configuracion de TLS - Configure:");
						}
						Global.TLSConfigurado = true;
					} else {
						Global.LineaADiario = "CONFIGURACION TLS - CIPHERSUITE NO VALIDO";
						WallManejo_Diario_Imprimir
								.execute("General_ConFecha");
						Global.TLSConfigurado = false;
					}
				}
			} catch (Exception e) {
				log.error("Caught exception.", e);

			}
			DtgWallLog.debug("End Close2");
			return 4;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Close2");
			DtgJamLog.error("Wall Error", exception);
			return (4);
		}
	}

	protected int Script8() {
		try {
			DtgWallLog.debug("Begin Script");
			// Reached only after a successful open; state 3 keeps later Is Configured passes out
			// of the reset/closed branch.
			ISO8583_Comms.CommsState = 3;
			log.debug("ISO8583_Comms.CommsState = ISO8583_Comms.COMMS_ON");
			DtgWallLog.debug("End Script");
			return 1;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Script");
			DtgJamLog.error("Wall Error", exception);
			return (1);
		}
	}

	protected int Is_Online_9() {
		try {
			DtgWallLog.debug("Begin Is Online?");
			// Online leads to the inactivity check (12); offline or an exception leads to Retrieve
			// Cert (13).
			returnBoolean = ISO8583_Comms.isOnLine();
			if (returnBoolean) {
				DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
				DtgWallLog.debug("End Is Online?");
				return 12;
			} else {
				DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
				DtgWallLog.debug("End Is Online?");
				return 13;
			}

		} catch (Exception exception) {
			DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Is Online?");
			DtgJamLog.error("Wall Error", exception);
			return (13);
		}
	}

	protected int Wait_5_seg10() {
		try {
			DtgWallLog.debug("Begin Wait 5 seg");
			DtgWallLog.trace("Wait 5 seg: Parameter 1 = 5000");
			// This pause closes the online cycle before Is Configured runs again.
			JamTimer.sleep(5000);
			DtgWallLog.debug("End Wait 5 seg");
			return 1;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Wait 5 seg");
			DtgJamLog.error("Wall Error", exception);
			return (1);
		}
	}

	protected int Wait_2_seg11() {
		try {
			DtgWallLog.debug("Begin Wait 2 seg");
			DtgWallLog.trace("Wait 2 seg: Parameter 1 = 2000");
			// Pause after a failed open before the state checks repeat, so reopen attempts are
			// spaced about 2 seconds apart.
			JamTimer.sleep(2000);
			DtgWallLog.debug("End Wait 2 seg");
			return 1;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Wait 2 seg");
			DtgJamLog.error("Wall Error", exception);
			return (1);
		}
	}

	protected int Timeout_inactividad12() {
		try {
			DtgWallLog.debug("Begin Timeout inactividad");
			// A supervisor session or the SinTarjeta flag suppresses the reset whatever the timer
			// says; otherwise both a card media status other than 1 and an expired timer are
			// needed.
			if (Supervisor.ControlSiSupervisor() == true
					|| Global.SinTarjeta == true)
				returnBoolean = false;
			else if ((Peripheral.Card.getMediaStatus() != 1)
					&& Global.expiredTimerInactividad() == true)
				returnBoolean = true;
			else
				returnBoolean = false;
			if (returnBoolean) {
				// The timer is reset here so that the next pass does not fire again at once; the
				// step then goes to Close2 (7), which reconfigures and reopens the link.
				Global.LineaADiario = "RESET COMMS POR INACTIVIDAD";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				Global.executeBat(Global.servicioRMMAgent);
				Global.executeBat(Global.servicioIRMService);
				Global.resetTimerInactividad();
			} // if
			if (returnBoolean) {
				DtgWallLog.trace("Timeout inactividad: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Timeout inactividad");
				return 7;
			} else {
				DtgWallLog.trace("Timeout inactividad: Return = "
						+ returnBoolean);
				DtgWallLog.debug("End Timeout inactividad");
				return 10;
			}
		} catch (Exception exception) {
			DtgWallLog.trace("Timeout inactividad: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Timeout inactividad");
			DtgJamLog.error("Wall Error", exception);
			// An exception anywhere, including during the reset actions, goes to Wait 5 seg
			// without running Close2.
			return (10);
		}
	}

	/**
	 * Runs whenever the host is offline. With TLS enabled it fetches the host's certificates and
	 * imports the first only when the keystore already trusts their chain, and it always goes to Close2
	 * so that the new truststore contents are picked up on reconnect.
	 */
	protected int Retrieve_Cert13() {
		try {
			DtgWallLog.debug("Begin Retrieve Cert");
			// With TLS off, this step only routes to Close2. If conectar throws,
			// importCertificates is skipped and the catch still returns 7.
			if (Global.TLSEnabled == 1) {
				Certificado.conectar();
				log.debug("No requiere validacion");
				Certificado.importCertificates();
			}
			DtgWallLog.debug("End Retrieve Cert");
			return 7;
		} catch (Exception exception) {
			DtgWallLog.debug("Exception in Retrieve Cert");
			DtgJamLog.error("Wall Error", exception);
			return (7);
		}
	}

}
