package jamappl.host;

import org.apache.log4j.Logger;

/**
 * The credit-card application at the bank's host stand-in (not a class of the real platform):
 * Trans_SolicitudTC's customer inquiry, confirmation and exit record, read back by
 * Host_Recepcion.extraerDatosConsultaDatosCliente and extraerDatosConfirmacionSolicitud.
 * <ul>
 * <li>33800: the offer of the data (SolicitudTC.&lt;pan&gt;: kind 103 pre-approved, which goes the
 * fast way with the delivery address, or 101 to be evaluated; product code and name, card name,
 * currency, credit line, yearly rate, days to deliver) with the holder's name, e-mail and phone,
 * the bank's reward programmes (PV, LM), pay days (SolicitudTC.DiasPago) and the names the card may
 * carry, and a request number; a customer without an offer, or who applied in this run, gets
 * 0683;</li>
 * <li>33801: registers the request of field 48 (the request number, programme, pay day, name on
 * the card, e-mail, phone and delivery address) and answers 0000 REGISTRADA;</li>
 * <li>16802: takes note of how the customer left the application (field 48: consulted, pre-booked
 * or booked, and why).</li>
 * </ul>
 */
final class SolicitudTC {

	private static final Logger log = Logger.getLogger(SolicitudTC.class);
	static final String ETIQUETA = "XX";

	private final Banco banco;
	private int solicitudes;

	SolicitudTC(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("SolicitudTC_ConsultaCliente", "SolicitudTC_ConsultaCliente", this::consulta, "33800");
		despachador.registrar("SolicitudTC_Confirmacion", "SolicitudTC_Confirmacion", this::confirmacion, "33801");
		despachador.registrar("SolicitudTC_RegistraOperacionCliente", "SolicitudTC_RegistraOperacionCliente",
				this::registro, "16802");
	}

	/** The card's offer: kind, product code, product, card, currency, line, TEA, days; null if none or already applied. */
	private String[] oferta(Banco.Tarjeta tarjeta) {
		String o = banco.datos.getProperty("SolicitudTC." + tarjeta.pan);
		if (o == null || banco.datos.getProperty("SolicitudTC." + tarjeta.pan + ".Solicitud") != null)
			return null;
		return o.trim().split("\\s*,\\s*");
	}

	/** Transaction 33800. */
	Respuesta consulta(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		String[] o = oferta(tarjeta);
		if (o == null)
			return Cuotas.denegada(p, "0683");
		String[] nombre = tarjeta.nombre.split(" ");
		String nombres = nombre[0];
		String apellidos = tarjeta.nombre.substring(nombres.length()).trim();
		int n;
		synchronized (this) {
			n = ++solicitudes;
		}
		StringBuilder b = new StringBuilder();
		b.append(Respuesta.ancho(nombres, 50)).append(Respuesta.ancho(apellidos, 50)).append(Respuesta.ancho(tarjeta.correo, 100));
		b.append(Respuesta.ancho(tarjeta.celular, 15)).append(Respuesta.ancho(o[0], 3));
		b.append(Respuesta.ancho("STC" + tarjeta.cliente + Respuesta.ceros(n, 6), 22));
		b.append(Respuesta.ancho(o[1], 2)).append(Respuesta.ancho(o[2], 20)).append(Respuesta.ancho(o[3], 30)).append(o[4]);
		b.append(Respuesta.ceros(Cuotas.centimos(o[5]), 8)).append(Respuesta.ceros(Cuotas.centimos(o[6]), 6));
		b.append(Respuesta.ceros(Long.parseLong(o[7]), 2));
		b.append("02PVLM");
		String[] dias = banco.datos.getProperty("SolicitudTC.DiasPago", "05").trim().split("\\s*,\\s*");
		b.append(Respuesta.ceros(dias.length, 2));
		for (String d : dias)
			b.append(Respuesta.ceros(Long.parseLong(d), 2));
		// The names the card may carry: first name and each surname, first name and first surname
		String[] plastico = { tarjeta.nombre, nombres + " " + (nombre.length > 1 ? nombre[1] : "") };
		b.append("02");
		for (String s : plastico)
			b.append(Respuesta.ancho(s.trim(), 22));
		b.append("0000").append(Respuesta.ancho("OFERTA VIGENTE", 15));
		return Cuotas.aprobada(p, b.toString());
	}

	/** Transaction 33801: the request registered. */
	Respuesta confirmacion(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		if (oferta(tarjeta) == null)
			return Cuotas.denegada(p, "0683");
		// Document type (1) and number (12), request (22), programme (2, none when not chosen), TEA
		// (6), pay day (2), name on the card (22), e-mail (50), phone (15), address (150)
		String b = Cuotas.bloque(p, ETIQUETA);
		int j = Math.max(35, b.length() - 245);
		b = Respuesta.ancho(b, j + 245);
		String solicitud = b.substring(13, 35).trim() + " " + b.substring(35, j) + " dia " + b.substring(j + 6, j + 8) + " "
				+ b.substring(j + 8, j + 30).trim() + " " + b.substring(j + 30, j + 80).trim() + " "
				+ b.substring(j + 80, j + 95).trim() + " " + b.substring(j + 95).trim();
		banco.datos.setProperty("SolicitudTC." + tarjeta.pan + ".Solicitud", solicitud);
		log.info("Solicitud de tarjeta: " + solicitud);
		return Cuotas.aprobada(p, "0000" + Respuesta.ancho("REGISTRADA", 15));
	}

	/** Transaction 16802: how the customer left the application. */
	Respuesta registro(Peticion p) throws Exception {
		// Operation (3), reason code (4) and text (30)
		String b = Respuesta.ancho(Cuotas.bloque(p, ETIQUETA), 37);
		log.info("Solicitud de tarjeta, salida del cliente: " + b.substring(0, 3).trim() + " " + b.substring(3, 7) + " "
				+ b.substring(7, 37).trim());
		return Cuotas.aprobada(p, "");
	}
}
