package jamappl.host;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Other banks' cards at the bank's ATMs, as the bank's host stand-in serves them (not a class of
 * the real platform): the host answers for the card networks and the cards' banks, from the
 * section {@code ajena.*} / {@code ajenas.*} of the data file (Trans_Ajenas, Host_Envio
 * setDatosAjenas*, Host_Recepcion):
 * <ul>
 * <li>38201 / 38200, the commission of a withdrawal / balance inquiry ({@code ajenas.comision.retiro.<ISO>},
 * {@code ajenas.comision.consulta.<ISO>}) and the account's balance, after the card and its PIN are
 * checked;</li>
 * <li>57503, the DCC quote: when the card's BIN has a currency of its own ({@code ajenas.dcc.<BIN>}),
 * the total to charge (amount and commission) in that currency at the data's rate less the DCC
 * margin ({@code ajenas.dcc.margen}, %), else currency 000 (no DCC);</li>
 * <li>01100 / 01402, the withdrawal without / with DCC: the account of the chosen type is charged
 * the amount and commission at the data's rate, or the quoted total; 0114 no such account, 0116
 * not enough balance;</li>
 * <li>57504, the settlement of a DCC quote (L) or its cancellation (A);</li>
 * <li>30000, the balance inquiry: the commission is charged and the balance given.</li>
 * </ul>
 * The same with a chip card (its layouts carry field 55): the cryptogram is checked and answered
 * by {@link Emisor}.
 */
final class Ajenas {

	private static final Logger log = Logger.getLogger(Ajenas.class);

	/** A DCC quote given. */
	static final class Cotizacion {
		String codigo;
		String pan;
		String moneda;
		long total;
		String estado = "";
	}

	private final Banco banco;
	private final TarjetasRed red;
	private final Emisor emisor;
	private final Map<String, Cotizacion> cotizaciones = new HashMap<>();
	private int ultimaCotizacion;

	Ajenas(Banco banco) {
		this.banco = banco;
		this.red = new TarjetasRed(banco, "ajena");
		this.emisor = new Emisor(banco);
	}

	void registrar(Despachador d) {
		d.registrar("Ajenas_Retiro_Comision", "Ajenas_Retiro_Comision", p -> comision(p, "retiro"), "38201").cuando(red::esDeRed);
		d.registrar("Ajenas_Consulta_Comision", "Ajenas_Consulta_Comision", p -> comision(p, "consulta"), "38200")
				.cuando(red::esDeRed);
		d.registrar("Ajenas_Retiro_DCC_Cotizacion", "Ajenas_Retiro_DCC_Cotizacion", this::cotizacion, "57503");
		d.registrar("Ajenas_Retiro_DCC_Liquidacion", "Ajenas_Retiro_DCC_Liquidacion", this::liquidacion, "57504");
		d.registrar("EMV_Retiro", "EMV_Retiro", this::retiro, "01100", "01402").cuando(p -> red.esDeRed(p) && Emisor.conChip(p));
		d.registrar("Ajenas_Retiro", "Retiro_Autorizacion", this::retiro, "01100", "01402").cuando(red::esDeRed);
		d.registrar("EMV_ConsultaSaldo", "EMV_ConsultaSaldo", this::saldo, "30000").cuando(p -> red.esDeRed(p) && Emisor.conChip(p));
		d.registrar("Ajenas_Consulta_Saldo", "Consulta_Saldo", this::saldo, "30000").cuando(red::esDeRed);
	}

	/** Transactions 38201 and 38200. */
	Respuesta comision(Peticion p, String operacion) throws Exception {
		TarjetasRed.Uso u = red.uso(p);
		Respuesta r = TarjetasRed.respuesta(p, u.rechazo);
		if (u.rechazo != null)
			return r;
		String moneda = operacion.equals("retiro") ? PagosTarjeta.moneda(p) : "604";
		r.comision(1, Respuesta.ceros(comision(operacion, moneda), 15) + moneda);
		// The account's balance (the inquiry's commission answer is read with the balances)
		r.campo44(TarjetasRed.bloqueSaldos(List.of(u.cuenta)));
		return r;
	}

	/** Transaction 57503. */
	Respuesta cotizacion(Peticion p) throws Exception {
		// Field 48 after its header: length (3), total to charge (17), currency (3), operation (3), BIN (19)
		String datos = p.campo48().substring(69);
		long total = Long.parseLong(datos.substring(3, 20));
		String monedaRetiro = datos.substring(20, 23);
		String pan = p.pan();
		String monedaTarjeta = banco.datos.getProperty("ajenas.dcc." + pan.substring(0, 6), "000").trim();
		Respuesta r = TarjetasRed.respuesta(p, null);
		StringBuilder e = new StringBuilder(Respuesta.ceros(0, 137));
		if (monedaTarjeta.equals("000") || monedaTarjeta.equals(monedaRetiro)) {
			e.replace(17, 20, "000");
			log.info("Sin DCC para el BIN " + pan.substring(0, 6));
		} else {
			BigDecimal margen = new BigDecimal(banco.datos.getProperty("ajenas.dcc.margen").trim());
			// Units of the withdrawal's currency for one unit of the card's, less the margin
			BigDecimal tipo = red.cambio(monedaTarjeta).divide(red.cambio(monedaRetiro), 10, RoundingMode.HALF_UP)
					.divide(BigDecimal.ONE.add(margen.movePointLeft(2)), 7, RoundingMode.DOWN);
			long totalTarjeta = BigDecimal.valueOf(total).divide(tipo, 0, RoundingMode.UP).longValueExact();
			Cotizacion c = new Cotizacion();
			synchronized (cotizaciones) {
				c.codigo = Respuesta.ceros(++ultimaCotizacion, 7);
				cotizaciones.put(c.codigo, c);
			}
			c.pan = pan;
			c.moneda = monedaTarjeta;
			c.total = totalTarjeta;
			e.replace(0, 17, Respuesta.ceros(totalTarjeta, 17));
			e.replace(17, 20, monedaTarjeta);
			e.replace(20, 31, Respuesta.ceros(tipo.movePointRight(7).longValueExact(), 11));
			e.replace(76, 83, c.codigo);
			e.replace(101, 103, Respuesta.ceros(Integer.parseInt(banco.datos.getProperty("ajenas.dcc.minutos").trim()), 2));
			e.replace(104, 121, Respuesta.ceros(red.convertir(total, monedaRetiro, "604"), 17));
			e.replace(132, 137, Respuesta.ceros(margen.movePointRight(2).longValueExact(), 5));
			log.info("Cotizacion DCC " + c.codigo + ": " + total + " " + monedaRetiro + " = " + totalTarjeta + " " + monedaTarjeta);
		}
		r.campo44(e.toString());
		return r;
	}

	/** Transaction 57504: L settles the quote, A cancels it. */
	Respuesta liquidacion(Peticion p) throws Exception {
		String datos = p.campo48().substring(69);
		Cotizacion c;
		synchronized (cotizaciones) {
			c = cotizaciones.get(datos.substring(6, 13));
		}
		if (c == null)
			return TarjetasRed.respuesta(p, "0100");
		c.estado = datos.substring(5, 6);
		log.info("Cotizacion DCC " + c.codigo + (c.estado.equals("L") ? " liquidada" : " anulada"));
		return TarjetasRed.respuesta(p, null);
	}

	/** Transactions 01100 and 01402. */
	Respuesta retiro(Peticion p) throws Exception {
		TarjetasRed.Uso u = red.uso(p);
		String rechazo = u.rechazo == null ? emisor.comprobar(p, u.tarjeta) : u.rechazo;
		Banco.Cuenta cuenta = u.cuenta;
		long cargo = 0;
		String moneda = PagosTarjeta.moneda(p);
		long importe = Long.parseLong(p.digitos("ValueAmountTransaction"));
		long comision = comision("retiro", moneda);
		if (rechazo == null) {
			cargo = red.convertir(importe + comision, moneda, cuenta.moneda);
			if (p.codigo().equals("01402")) {
				Cotizacion c = cotizacion(p.pan(), p.campo48().substring(69));
				if (c == null || !c.moneda.equals(cuenta.moneda))
					rechazo = "0100";
				else
					cargo = c.total;
			}
		}
		if (rechazo == null && cargo > cuenta.saldo)
			rechazo = "0116";
		Respuesta r = TarjetasRed.respuesta(p, rechazo);
		emisor.responder(p, u.tarjeta, r);
		if (rechazo != null)
			return r;
		banco.mover(cuenta, -cargo, "RETIRO ATM " + p.terminal(), p.terminal());
		log.info("Retiro " + importe + " " + moneda + ": cargo " + cargo + " " + cuenta.moneda + " en " + cuenta.numero);
		cargoYSaldo(r, cuenta, cargo, comision, moneda);
		return r;
	}

	/** Transaction 30000. */
	Respuesta saldo(Peticion p) throws Exception {
		TarjetasRed.Uso u = red.uso(p);
		String rechazo = u.rechazo == null ? emisor.comprobar(p, u.tarjeta) : u.rechazo;
		Respuesta r = TarjetasRed.respuesta(p, rechazo);
		emisor.responder(p, u.tarjeta, r);
		if (rechazo != null)
			return r;
		long comision = comision("consulta", "604");
		long cargo = red.convertir(comision, "604", u.cuenta.moneda);
		banco.mover(u.cuenta, -cargo, "COMISION CONSULTA ATM " + p.terminal(), p.terminal());
		cargoYSaldo(r, u.cuenta, cargo, comision, "604");
		return r;
	}

	/** The quote of a DCC withdrawal: field 48 after its header has the length (3), tag 72, total (12) and currency. */
	private Cotizacion cotizacion(String pan, String datos) {
		long total = Long.parseLong(datos.substring(5, 17));
		String moneda = datos.substring(17, 20);
		synchronized (cotizaciones) {
			for (Cotizacion c : cotizaciones.values())
				if (c.pan.equals(pan) && c.total == total && c.moneda.equals(moneda) && c.estado.isEmpty())
					return c;
		}
		return null;
	}

	/** The commission of an operation in a currency, in cents. */
	private long comision(String operacion, String moneda) {
		return new BigDecimal(banco.datos.getProperty("ajenas.comision." + operacion + "." + moneda, "0").trim()).movePointRight(2)
				.longValueExact();
	}

	/** The commission (cents, currency), the account charged (currency and amount at 39 of the common data) and its balance. */
	private static void cargoYSaldo(Respuesta r, Banco.Cuenta cuenta, long cargo, long comision, String moneda) {
		r.comision(1, Respuesta.ceros(comision, 15) + moneda);
		r.comun(39, cuenta.moneda + Respuesta.ceros(cargo, 10));
		r.campo44(TarjetasRed.bloqueSaldos(List.of(cuenta)));
	}
}
