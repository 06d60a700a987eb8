package jamappl.host;

import java.util.ArrayList;
import java.util.List;

/**
 * The donation campaigns of the bank's host stand-in (not a class of the real platform):
 * transaction 38291 (Trans_Donaciones, Host_Recepcion.extraerDatosConsultaDonaciones) gives the
 * campaigns of the data file ({@code campania.N = name,account in soles,account in dollars,
 * priority,order}; priority S or P marks the campaign offered first, P or R turns off donations by
 * transfer), up to nine records of 95 characters: name (20), the account in soles and as shown
 * (18 + 18), the same in dollars, priority (1) and order (2). An account a campaign lacks goes as
 * asterisks. The campaigns' accounts are accounts of the bank ({@code cuenta.*}), so a donation in
 * cash ({@link Depositos}) or by transfer raises their balance.
 */
final class Donaciones {

	static final int CAMPANIAS = 9;

	private final Banco banco;
	private final List<String[]> campanias = new ArrayList<>();

	Donaciones(Banco banco) {
		this.banco = banco;
		for (int i = 1; banco.datos.getProperty("campania." + i) != null; i++)
			campanias.add(banco.datos.getProperty("campania." + i).split(",", -1));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Donaciones", "Donaciones", this::campanias, "38291");
	}

	/** Transaction 38291. */
	Respuesta campanias(Peticion p) throws Exception {
		StringBuilder datos = new StringBuilder();
		for (int i = 0; i < CAMPANIAS; i++) {
			if (i >= campanias.size()) {
				datos.append(Respuesta.espacios(95));
				continue;
			}
			String[] c = campanias.get(i);
			datos.append(Respuesta.ancho(c[0].trim(), 20)).append(cuenta(c[1])).append(cuenta(c[2]))
					.append(Respuesta.ancho(c[3].trim(), 1))
					.append(Respuesta.ceros(Integer.parseInt(c[4].trim()), 2));
		}
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(datos.toString());
		return r;
	}

	/** An account of a campaign and as the screen shows it (all but the last four digits hidden); asterisks if none. */
	private String cuenta(String numero) {
		String n = numero.trim();
		if (n.isEmpty() || banco.cuenta(n) == null)
			return "*".repeat(36);
		return Respuesta.ancho(n, 18) + Respuesta.ancho("*".repeat(Math.max(0, n.length() - 4)) + n.substring(Math.max(0, n.length() - 4)), 18);
	}
}
