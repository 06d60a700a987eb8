import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

/**
 * Parses the fixed-width B44 and B47 response blocks into static fields here and in the Trans_*
 * classes. Fields are shared, so each parse overwrites whatever the previous transaction left
 * behind.
 */
public class Host_Recepcion {

	private static Logger log = LogUser.getLogger();

	public static String Beneficiario = "";
	public static String CorreoCliente = "";
	public static String IntentosPin = "";
	public static String Titular = "";
	public static String BloqueoTarjeta = "";
	public static String CapturaTarjeta = "";
	public static int HorasBloqueada = 0;
	public static String MostrarImprimir = "";
	public static String EstadoSPT = "";
	public static String CargoSPT = "", CodMonedaSPT = "", FrecuenciaPagoSTP = "", NumCertificadoSTP = "";
	public static PagoPrestamos[] ListaPrestamos;

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para el retiro
	 * BIM
	 */
	public static void extraerDatosRetiroBIM() {
		// Any parsing exception is only logged. Fields assigned before the failing substring keep
		// their new values, and the rest keep their old ones.
		try {
			// retiro bim
			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				extraerCargoCuenta();
				log.debug("   CASH OUT   ");
				log.debug("Bloque P44 Retiro BIM: " + ISO8583_Transacciones.B44_SpecificData);
				// PDP
				Trans_CashOut.NroMovPDP = ISO8583_Transacciones.B44_SpecificData.substring(21, 41);
				log.debug("Trans_CashOut.NroMovPDP:" + Trans_CashOut.NroMovPDP);
			}

		} catch (Exception e) {
			log.debug("e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para la consulta
	 * de rubros
	 */
	public static void extraerDatosMisPagosRubros() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				// Layout is a 2-digit count followed by fixed 22-character records (2-character
				// code, 20-character description). Record i starts at 2 + 22*i, so with a count of
				// 3 the block must hold 68 characters.
				int pos = 0;

				log.debug("Bloque P44 Consulta rubros: " + ISO8583_Transacciones.B44_SpecificData);

				Trans_MisPagos.NumRubros =
						new Integer(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2));

				if (Trans_MisPagos.NumRubros > 0) {
					for (int i = 0; i < Trans_MisPagos.NumRubros; i++) {
						// A count larger than the Rubros or DescripcionRubro arrays, or than the
						// data actually sent, throws inside the loop. Entries already read stay
						// set.
						Trans_MisPagos.Rubros[i] = ISO8583_Transacciones.B44_SpecificData
								.substring(pos, pos += 2).trim();
						Trans_MisPagos.DescripcionRubro[i] = ISO8583_Transacciones.B44_SpecificData
								.substring(pos, pos += 20).trim();
						log.debug("Código[" + i + "] = " + Trans_MisPagos.Rubros[i]
								+ " Trans_MisPagos.DescripcionRubro[]: " + Trans_MisPagos.DescripcionRubro[i]);
					}
				}

			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los rubros. e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para la consulta
	 * de convenios
	 */
	public static void extraerDatosMisPagosConvenios() {
		try {
			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				// Layout is a 2-digit count followed by 77-character records (7 + 20 + 48 + 2).
				// Record i starts at 2 + 77*i, so 2 records need 156 characters.
				int pos = 0;

				log.debug("Bloque P44 Consulta convenios: " + ISO8583_Transacciones.B44_SpecificData);

				Trans_MisPagos.NumConvenios =
						new Integer(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2));

				if (Trans_MisPagos.NumConvenios > 0) {
					for (int i = 0; i < Trans_MisPagos.NumConvenios; i++) {

						Trans_MisPagos.Convenios[i] =
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 7)
										.trim();
						log.debug("Trans_MisPagos.Convenios[" + i + "] = "
								+ Trans_MisPagos.Convenios[i]);

						Trans_MisPagos.DescripcionConvenio[i] =
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 20)
										.trim();
						log.debug("Trans_MisPagos.DescripcionConvenio[" + i + "] = "
								+ Trans_MisPagos.DescripcionConvenio[i]);

						Trans_MisPagos.ParametroConvenio[i] =
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 48)
										.trim();
						log.debug("Trans_MisPagos.ParametroConvenio[" + i + "] = "
								+ Trans_MisPagos.ParametroConvenio[i]);

						// The last 2 characters of each record are a number that Integer parses
						// after trimming. Blanks there throw and stop the loop.
						Trans_MisPagos.LongParametro[i] = new Integer(
								ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 2)
										.trim());
						log.debug("Trans_MisPagos.LongParametro[" + i + "] = "
								+ Trans_MisPagos.LongParametro[i]);
					}
				}

			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los convenios. e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para la
	 * confirmación de mis pagos
	 */
	public static void extraerDatosConfirmacionMisPagos() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				log.debug("Bloque P44 Consulta: " + ISO8583_Transacciones.B44_SpecificData);
				// The first 7 characters are the response code. The message is two 20-character
				// lines at 7..27 and 27..47, so at least 47 characters are needed.
				Trans_MisPagos.CodResuesta = ISO8583_Transacciones.B44_SpecificData.substring(0, 7);

				// Linea 1:
				String[] mensaje = ISO8583_Transacciones.B44_SpecificData.substring(7, 27).trim().split(" ");
				String temp = "";
				boolean esPrimero = true;
				for (String cad : mensaje) {
					cad = cad.toLowerCase();
					if (esPrimero) {
						cad = Util_Translator.capitalize(cad);
						esPrimero = false;
					}

					temp += cad + " ";
				}

				// Linea 2:
				Trans_MisPagos.MsgResuesta = temp + "\n"
						+ ISO8583_Transacciones.B44_SpecificData.substring(27, 47).trim().toLowerCase();


			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los convenios. e-> " + e.getMessage());
		}
	}

	/**
	 * Método que permite extraer los datos específicos del bloque B44_SpecificData para el
	 * Tratamiento tarjetas
	 */
	public static void extraerDatosTratamientoTarjeta() {
		// Reset before parsing, so an empty block or a parse failure leaves these defaults instead
		// of values from an earlier card.
		BloqueoTarjeta = "";
		CapturaTarjeta = "";
		HorasBloqueada = 0;
		MostrarImprimir = "";

		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				log.debug("Bloque P44 Tratamiento Tarjeta: " + ISO8583_Transacciones.B44_SpecificData);
				BloqueoTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(0, 1);
				CapturaTarjeta = ISO8583_Transacciones.B44_SpecificData.substring(1, 2);
				// Positions 2..5 are three digits of hours. Blanks there make parseInt throw,
				// which leaves HorasBloqueada at 0 while the two earlier flags are already set.
				HorasBloqueada = Integer.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(2, 5));
				MostrarImprimir = ISO8583_Transacciones.B44_SpecificData.substring(5, 6);
			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los datos. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosIntentoPIN() {

		try {

			// For transaction 38212 the email is filled only while still empty. That lets both
			// this block and the one below set ReciboDigitalEstado at most once per empty address.
			if (ISO8583_Transacciones.Transaccion.equals("38212") && CorreoCliente.trim().length() == 0) {
				CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120, 170).trim();
				log.debug("CorreoCliente: " + CorreoCliente);

				// ReciboDigitalEstado is 0 when digital receipts are enabled and validarDatosEnvio
				// accepts the data, 1 when it rejects them, and 2 when the feature is off.
				if (Global.HabilitarReciboDigital.equals("1")) {
					if (Trans_VoucherDigital.validarDatosEnvio()) {
						Trans_VoucherDigital.ReciboDigitalEstado = 0;
					} else {
						Trans_VoucherDigital.ReciboDigitalEstado = 1;
					}
				} else {
					Trans_VoucherDigital.ReciboDigitalEstado = 2;
				}
			}

			// This condition is true for any non-empty block. IntentosPin is the single character
			// at index 918, so the block must be at least 919 characters long.
			if (!ISO8583_Transacciones.B44_SpecificData.equals("")
					|| ISO8583_Transacciones.B44_SpecificData.length() > 0) {

				IntentosPin = ISO8583_Transacciones.B44_SpecificData.substring(918, 919);
				log.debug("intentos Pin: " + IntentosPin);

				if (ISO8583_Transacciones.Transaccion.equals("38212")) {

					if (CorreoCliente.trim().length() == 0) {
						CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120, 170).trim();
						log.debug("CorreoCliente: " + CorreoCliente);

						if (Global.HabilitarReciboDigital.equals("1")) {
							if (Trans_VoucherDigital.validarDatosEnvio()) {
								Trans_VoucherDigital.ReciboDigitalEstado = 0;
							} else {
								Trans_VoucherDigital.ReciboDigitalEstado = 1;
							}
						} else {
							Trans_VoucherDigital.ReciboDigitalEstado = 2;
						}
					}
				} else {
					// Any transaction other than 38212 always overwrites the email with characters
					// 120..170 of B44_CommonData.
					CorreoCliente = ISO8583_Transacciones.B44_CommonData.substring(120, 170).trim();
					log.debug("CorreoCliente: " + CorreoCliente);
				}

			}
			//Para obtener Nombre de Perfil
			if(ISO8583_Transacciones.B47_Data!=null && !ISO8583_Transacciones.B47_Data.equals("")){
				// Titular is the untrimmed 30-character slice 515..545 of B47, so trailing padding
				// is kept.
				Titular = ISO8583_Transacciones.B47_Data.substring(515, 545);
				log.debug("Titular: "+Titular);
				if (!Titular.equals("")&&Titular.length()>1&&Global.HabilitarMostrarNombrePerfil.equals("1")){
					// Only the text before the first space is shown. If Titular holds no space,
					// indexOf returns -1 and substring throws, which skips the greeting.
					Tarjeta_Pista1.TitularPantalla=JamStringTable.getText("Bienvenida", JamApplGlobal.Language)+": "+Util_Translator.capitalize(Titular.substring(0,Titular.indexOf(" ")));
					log.debug("Literal bienvenida obtenida desde la consulta de perfil: "+Tarjeta_Pista1.TitularPantalla);
				}
			}

		} catch (Exception e) {
			log.error("Exception: " + e);
		}
	}

	public static void extraerDatosTransferenciaInterbancaria(boolean confirmacion) {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				extraerCargoCuenta();

				log.debug("Bloque P44 Transferencias interbancarias: " + ISO8583_Transacciones.B44_SpecificData);
				// The simulation layout is 50 + 40 + 3 + 13 + 13 + 6 = 125 characters. The
				// confirmation layout instead reads fixed offsets 167 and 180..230, so it needs
				// 230 characters.
				int pos = 0;
				if (!confirmacion) {
					// Nombre beneficiario
					Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 50).trim();
					log.debug("Beneficiario: " + Beneficiario);

					// Banco Destino
					Trans_Transferencia.bancoDestino =
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 40).trim();
					log.debug("Trans_Transferencia.bancoDestino: " + Trans_Transferencia.bancoDestino);

					// Signo moneda comision
					Trans_Transferencia.signoMonedaComision = Global
							.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3));
					log.debug("Trans_Transferencia.signoMonedaComision: "
							+ Trans_Transferencia.signoMonedaComision);

					// comision banco
					Trans_Transferencia.comisionBanco =
							new Integer(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_Transferencia.comisionBanco: " + Trans_Transferencia.comisionBanco);

					// comision interbancaria
					Trans_Transferencia.comisionInterbancaria = new Integer(
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_Transferencia.comisionInterbancaria: "
							+ Trans_Transferencia.comisionInterbancaria);

					// id simulacion
					Trans_Transferencia.idSimulacion = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 6);
					log.debug("Trans_Transferencia.idSimulacion: " + Trans_Transferencia.idSimulacion);
				} else {
					// estado de la operacion
					Trans_Transferencia.estado = ISO8583_Transacciones.B44_SpecificData.substring(167, 168);
					log.debug("Trans_Transferencia.estado: " + Trans_Transferencia.estado);

					Trans_Transferencia.motivoRechazo =
							ISO8583_Transacciones.B44_SpecificData.substring(180, 230).trim();
					log.debug("Trans_Transferencia.motivoRechazo: " + Trans_Transferencia.motivoRechazo);
				}
			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los datos de transferencia. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosPagoTarjetaInterbancario(boolean confirmacion) {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				// This uses the same layout as the interbank transfer: 125 characters when
				// simulating, and 230 when confirming.
				extraerCargoCuenta();

				int pos = 0;

				log.debug("Bloque P44 Pago de Tarjetas interbancarias: "
						+ ISO8583_Transacciones.B44_SpecificData);

				if (!confirmacion) {
					// Nombre beneficiario
					Beneficiario = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 50).trim();
					log.debug("Beneficiario: " + Beneficiario);

					// Banco seleccionado
					Trans_PagoTarjeta.bancoSeleccionado =
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 40).trim();
					log.debug(
							"Trans_PagoTarjeta.bancoSeleccionado: " + Trans_PagoTarjeta.bancoSeleccionado);

					// Signo moneda comision
					Trans_PagoTarjeta.signoMonedaComision = Global
							.getSignoMoneda(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3));
					log.debug("Trans_PagoTarjeta.signoMonedaComision: "
							+ Trans_PagoTarjeta.signoMonedaComision);

					// comision banco
					Trans_PagoTarjeta.comisionBanco = new Integer(
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_PagoTarjeta.comisionBanco: " + Trans_PagoTarjeta.comisionBanco);

					// comision interbancaria
					Trans_PagoTarjeta.comisionInterbancaria = new Integer(
							ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 13).trim()).toString();
					log.debug("Trans_PagoTarjeta.comisionInterbancaria: "
							+ Trans_PagoTarjeta.comisionInterbancaria);

					// id simulacion
					Trans_PagoTarjeta.idSimulacion = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 6);
					log.debug("Trans_PagoTarjeta.idSimulacion: " + Trans_PagoTarjeta.idSimulacion);
				} else {
					// estado de la operacion
					Trans_PagoTarjeta.estadoOpe = ISO8583_Transacciones.B44_SpecificData.substring(167, 168);
					log.debug("Trans_PagoTarjeta.estadoOpe: " + Trans_PagoTarjeta.estadoOpe);

					Trans_PagoTarjeta.motivoRechazo =
							ISO8583_Transacciones.B44_SpecificData.substring(180, 230).trim();
					log.debug("Trans_PagoTarjeta.motivoRechazo: " + Trans_PagoTarjeta.motivoRechazo);
				}
			}
		} catch (Exception e) {
			log.debug("Excepción al obtener los datos del pago. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosConsultaProteccionTarjetas() {
		try {

			// The query layout is 1 + 12 + 3 + 1 = 17 characters: status, charge, currency code
			// and payment frequency.
			int pos = 0;
			log.debug("Bloque P44 Consulta de Proteccion tarjetas:" + ISO8583_Transacciones.B44_SpecificData);

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {
				EstadoSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, ++pos).trim();
				log.debug("EstadoSPT: " + EstadoSPT);

				CargoSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 12).trim();
				log.debug("CargoSPT: " + CargoSPT);

				CodMonedaSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
				log.debug("CodMonedaSPT: " + CodMonedaSPT);

				FrecuenciaPagoSTP = ISO8583_Transacciones.B44_SpecificData.substring(pos, ++pos).trim();
				log.debug("FrecuenciaPagoSTP: " + FrecuenciaPagoSTP);
			}

		} catch (Exception e) {
			log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosConfirmacionProteccionTarjetas() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
			} else {

				log.debug("Bloque P44 Consulta: " + ISO8583_Transacciones.B44_SpecificData);
				int pos = 0;


				// The confirmation has no leading status character, so its layout is 12 + 3 + 1 +
				// 20 = 36 characters and ends with the certificate number.
				CargoSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 12).trim();
				log.debug("CargoSPT: " + CargoSPT);

				CodMonedaSPT = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim();
				log.debug("CodMonedaSPT: " + CodMonedaSPT);

				FrecuenciaPagoSTP = ISO8583_Transacciones.B44_SpecificData.substring(pos, ++pos).trim();
				log.debug("FrecuenciaPagoSTP: " + FrecuenciaPagoSTP);

				NumCertificadoSTP = ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 20).trim();
				log.debug("NumCertificadoSTP: " + NumCertificadoSTP);

			}
		} catch (Exception e) {
			log.debug("Excepción al obtener datos de Seguro proteccion de tarjetas. e-> " + e.getMessage());
		}
	}

	public static void extraerDatosConsultaPagoCuotaPrestamo() {
		try {

			if (ISO8583_Transacciones.B44_SpecificData.equals("")
					&& ISO8583_Transacciones.B44_SpecificData.length() <= 0) {
				log.debug("B44_SpecificData - Nula o vacia");
				return;
			}

			// Layout is a 3-digit count followed by 44-character records (20 + 1 + 20 + 3). Record
			// i starts at 3 + 44*i, so 2 loans need 91 characters.
			int pos = 0;
			Trans_PagoPrestamos.CantidadPrestamos = Integer
					.parseInt(ISO8583_Transacciones.B44_SpecificData.substring(pos, pos += 3).trim());
			log.debug("CantidadPrestamos: " + Trans_PagoPrestamos.CantidadPrestamos);

			// A count of 0 yields an empty array and skips both loops. A negative count makes the
			// array allocation throw.
			ListaPrestamos = new PagoPrestamos[Trans_PagoPrestamos.CantidadPrestamos];

			// All entries are created before any is filled, so a parse failure partway through
			// leaves the remaining entries as empty objects rather than null.
			for (int cont = 0; cont < Trans_PagoPrestamos.CantidadPrestamos; cont++)
				ListaPrestamos[cont] = new PagoPrestamos();

			for (int cont = 0; cont < Trans_PagoPrestamos.CantidadPrestamos; cont++) {
				// Inside the loop the count is always positive, so the else branch is never
				// reached.
				if (Trans_PagoPrestamos.CantidadPrestamos > 0) {
					ListaPrestamos[cont].NumContrato = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, pos += 20).trim();
					log.debug("ListaPrestamos[" + cont + "].NumContrato :"
							+ ListaPrestamos[cont].NumContrato);

					ListaPrestamos[cont].EstadoContrato = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, ++pos).trim();
					log.debug("ListaPrestamos[" + cont + "].EstadoContrato :"
							+ ListaPrestamos[cont].EstadoContrato);

					ListaPrestamos[cont].DescProducto = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, pos += 20).trim();
					log.debug("ListaPrestamos[" + cont + "].DescProducto :"
							+ ListaPrestamos[cont].DescProducto);

					ListaPrestamos[cont].CodMoneda = ISO8583_Transacciones.B44_SpecificData
							.substring(pos, pos += 3).trim();
					log.debug("ListaPrestamos[" + cont + "].CodMoneda :" + ListaPrestamos[cont].CodMoneda);

				} else {
					log.debug("B44_SpecificData - Nula o vacia");
					log.debug("No hay préstamos");
					return;
				}
			}



		} catch (Exception e) {
			log.debug("Excepción al obtener datos de Consulta de prestamos. e-> " + e.getMessage());
		}
	}
}
