package jamappl.host;

import org.apache.log4j.Logger;

/**
 * The interactive ads of the bank's host stand-in (not a class of the real platform): the ad and
 * customer block that the profile answer carries in field 47
 * (Host_Recepcion.extraerDatosPublicidadInteractiva), and transaction 38301, the customer's answer
 * to it (Trans_PublicidadInteractiva.outputInteraccion).
 * <p>
 * Field 47: kind of ad (Trans_PublicidadInteractiva: 00 none, 02 text that asks S/N, 07 a screen
 * that leads to a product's wall...), an authorisation code, the campaign code, five lines of 100
 * (text, screen, image or the wall of the product; the fourth one is also read as the customer's
 * address: its place code of Ubigeo.properties and the street), whether to ask for a phone (S/N),
 * the holder's name, the document (type and number) and the amount of the offer. The card's
 * campaign comes from the data (Publicidad.&lt;pan&gt;.*); once the customer answers it (38301, S or
 * N, field 48 tag 58 with the phone left), the next profiles carry none: the answer is kept with
 * the card's data for the run (Publicidad.&lt;pan&gt;.Respuesta).
 */
final class Publicidad {

	private static final Logger log = Logger.getLogger(Publicidad.class);

	private final Banco banco;

	Publicidad(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Publicidad_Interaccion", "Publicidad_Interaccion", this::interaccion, "38301");
	}

	/** Transaction 38301: the customer's answer to the ad. */
	Respuesta interaccion(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		// Tag 58: campaign (10), customer (8), answer (2), authorisation (2), area (3), operator (4), phone (20)
		String b = Respuesta.ancho(Cuotas.bloque(p, "58"), 49);
		String campania = b.substring(0, 10).trim();
		if (!campania.equals(dato(banco, tarjeta, "Campania")))
			return Cuotas.denegada(p, "0105");
		String respuesta = b.substring(18, 20).trim();
		String telefono = (b.substring(25, 29).trim() + " " + b.substring(22, 25).trim() + " " + b.substring(29, 49).trim()).trim();
		banco.datos.setProperty("Publicidad." + tarjeta.pan + ".Respuesta", respuesta + " " + telefono);
		log.info("Campania " + campania + ": respuesta " + respuesta + (telefono.isEmpty() ? "" : ", telefono " + telefono));
		return Cuotas.aprobada(p, "");
	}

	/** Field 47 of the card's profile answer. */
	static String campo47(Banco banco, Banco.Tarjeta tarjeta) {
		boolean campania = !dato(banco, tarjeta, "Tipo").isEmpty() && dato(banco, tarjeta, "Respuesta").isEmpty();
		String[] lineas = (campania ? dato(banco, tarjeta, "Lineas") : "").split("\\|", -1);
		StringBuilder b = new StringBuilder();
		b.append(campania ? Respuesta.ancho(dato(banco, tarjeta, "Tipo"), 2) + "00" + Respuesta.ancho(dato(banco, tarjeta, "Campania"), 10)
				: "00" + Respuesta.espacios(12));
		for (int i = 0; i < 5; i++) {
			String linea = i < lineas.length ? lineas[i] : "";
			b.append(Respuesta.ancho(i == 3 && linea.isEmpty() ? dato(banco, tarjeta, "Direccion") : linea, 100));
		}
		b.append(campania && dato(banco, tarjeta, "PedirCelular").equals("S") ? "S" : "N");
		b.append(Respuesta.ancho(tarjeta.nombre, 30)).append(Respuesta.ancho(dato(banco, tarjeta, "Documento"), 12));
		b.append(Respuesta.espacios(42));
		b.append(Respuesta.ceros(campania ? Cuotas.centimos("0" + dato(banco, tarjeta, "Monto")) : 0, 10)).append(Respuesta.espacios(20));
		return b.toString();
	}

	/** The street of the customer's address (without its place code). */
	static String direccion(Banco banco, Banco.Tarjeta tarjeta) {
		String d = dato(banco, tarjeta, "Direccion");
		return d.length() > 7 ? d.substring(7).trim() : "";
	}

	/** A datum of the card in the data (Publicidad.&lt;pan&gt;.&lt;name&gt;), "" if none. */
	private static String dato(Banco banco, Banco.Tarjeta tarjeta, String nombre) {
		return banco.datos.getProperty("Publicidad." + tarjeta.pan + "." + nombre, "").trim();
	}
}
