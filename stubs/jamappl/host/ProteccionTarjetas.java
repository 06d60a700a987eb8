package jamappl.host;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The card protection insurance at the bank's host stand-in (not a class of the real platform):
 * Trans_ProteccionTarjetas's offer and purchase, read back by
 * Host_Recepcion.extraerDatosConsultaProteccionTarjetas and
 * extraerDatosConfirmacionProteccionTarjetas.
 * <ul>
 * <li>32400: the monthly premium in soles (ProteccionTarjetas.Prima.604), for a customer who has
 * not taken it yet; one who has is refused with 0489;</li>
 * <li>09400: takes it: that premium is charged to the account of field 102, an account in dollars
 * its equivalent at the payments' rate (pagos.tipoCambio), as the confirmation of the offer in soles
 * showed it (0116 if it has not that much); the answer carries the premium charged, in the
 * account's currency, and the certificate number.</li>
 * </ul>
 * A customer (the card's customer id, which field 48 also carries) takes it once.
 */
final class ProteccionTarjetas {

	private static final Logger log = Logger.getLogger(ProteccionTarjetas.class);
	static final String MENSUAL = "M";

	private final Banco banco;
	/** The certificate of each insured customer. */
	private final Map<String, String> certificados = new HashMap<>();

	ProteccionTarjetas(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("ProteccionTarjetas_Consulta", "ProteccionTarjetas_Consulta", this::consulta, "32400");
		despachador.registrar("ProteccionTarjetas_Confirmacion", "ProteccionTarjetas_Confirmacion", this::confirmacion,
				"09400");
	}

	private long prima(String moneda) {
		return Cuotas.centimos(banco.datos.getProperty("ProteccionTarjetas.Prima." + moneda, "0"));
	}

	/** Transaction 32400. */
	Respuesta consulta(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		synchronized (certificados) {
			if (certificados.containsKey(tarjeta.cliente))
				return Cuotas.denegada(p, "0489");
		}
		return Cuotas.aprobada(p, "N" + Respuesta.ceros(prima("604"), 12) + "604" + MENSUAL);
	}

	/** Transaction 09400: the premium charged to the account of field 102. */
	Respuesta confirmacion(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		Banco.Cuenta cuenta = PagosTarjeta.cuentaDelCliente(banco, p);
		if (cuenta == null)
			return Cuotas.denegada(p, "0114");
		long prima = PagosTarjeta.de(banco).convertir(prima("604"), "604", cuenta.moneda);
		String certificado;
		synchronized (certificados) {
			if (certificados.containsKey(tarjeta.cliente))
				return Cuotas.denegada(p, "0489");
			// a credit card's balance is what is left of its line
			if (cuenta.saldo < prima)
				return Cuotas.denegada(p, "0116");
			certificado = "5140" + Respuesta.ceros(certificados.size() + 1, 4) + Respuesta.ancho(tarjeta.cliente, 8);
			certificados.put(tarjeta.cliente, certificado);
		}
		banco.mover(cuenta, -prima, "SEGURO PROTECCION TARJETAS", p.terminal());
		log.info("Seguro " + certificado + ": prima de " + prima + " cargada en " + cuenta.numero);
		return Cuotas.aprobada(p, Respuesta.ceros(prima, 12) + cuenta.moneda + MENSUAL + Respuesta.ancho(certificado, 20));
	}
}
