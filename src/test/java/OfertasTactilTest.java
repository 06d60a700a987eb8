import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The credit-card application, the interactive ad that leads to it and the e-mail update, which
 * the code offers on a touch screen, driven through bin/atm with the touch settings. The e-mail is
 * changed before the pre-approved application, which takes it from the next profile answer.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OfertasTactilTest {

	private static final String TARJETA1 = "CARD 4999010000000012=30121010000000000123";
	private static final String PUBLICIDAD = "CARD 4999010000170029=30121010000000000123";
	/**
	 * One ATM for the class. b_correo must stay before c_solicitudPreaprobada in name order,
	 * because the application shows the e-mail that b_correo saves.
	 */
	private static Cajero cajero;

	@BeforeClass
	public static void arrancar() throws Exception {
		cajero = Cajero.arrancar("ofertas-tactil", "Config/General.properties:TipoPantalla=T",
				"Config/Transacciones.properties:HabilitarTransaccionesTouch=1",
				"Config/Transacciones.properties:HabilitarMenuTouch=1");
	}

	@AfterClass
	public static void terminar() throws Exception {
		cajero.terminarYCerrar();
	}

	@Test
	public void a_solicitudDesdePublicidad() throws Exception {
		// The card's campaign goes straight to the application: not pre-approved, LifeMiles
		cajero.enviar(PUBLICIDAD, "PIN 3690", "F8", "LETRABF", "F8", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("REACCION CLIENTE: ACEPTO DIRECTO");
		cajero.autorizada("CONSULTA DE DATOS CLIENTE");
		cajero.esperar("SOLICITUD DE TC NO FAST");
		cajero.autorizada("CONFIRMACION DE SOLICITUD");
		cajero.esperar("SCREEN Cliente_SolicitudTC_NoFast_Exito");
		cajero.esperar("Lifemiles VISA PLATINUM");
		cajero.esperar("CARD taken");
		cajero.autorizada("REGISTRA EVENTOS DE SOLICITUD");
		cajero.autorizada("INTERACCION");
		cajero.esperar("SCREEN Carrusel");
		// Applied already: no offer from the menu
		cajero.enviar(PUBLICIDAD, "PIN 3690", "LETRAJF", "LETRADF", "ESCAPE", "TAKE", "TIMEOUT");
		// TIPO:00 is a profile with no campaign, so the card's ad is not offered again.
		cajero.esperar("TIPO:00");
		cajero.esperar("NO AUTORIZADA CON CODIGO: 0683");
		cajero.fin();
	}

	@Test
	public void b_correo() throws Exception {
		// An e-mail without a domain, then JP@GMAIL.COM
		cajero.enviar(TARJETA1, "PIN 1234", "LETRAJF", "LETRACF", "F2", "LETRAJF", "LETRAPF", "F8", "LETRAJF",
				"LETRAPF", "GMAIL", "F8", "F8", "F8", "ESCAPE", "TAKE", "TIMEOUT");
		// The address on file before this change.
		cajero.esperar("CORREO RECIBIDO: juan.perez@example.com");
		cajero.esperar("Máximo 48 caracteres");
		cajero.esperar("Máximo 50 caracteres");
		cajero.esperar("JP@GMAIL.COM");
		cajero.esperar("CORREO: JP@GMAIL.COM");
		cajero.autorizada("ACTUALIZACION DE DATOS");
		cajero.esperar("SCREEN Cliente_ActDatos_Correo_Exito1");
		cajero.fin();
	}

	@Test
	public void c_solicitudPreaprobada() throws Exception {
		// From the menu: LifeMiles, paid on the 5th, delivery moved to Arequipa
		cajero.enviar(TARJETA1, "PIN 1234", "LETRAJF", "LETRADF", "F8", "LETRABF", "LETRADF", "F8", "LETRACF",
				"LETRABF", "F8", "LETRAAF", "F8", "LETRAAF", "F8", "F8", "F8", "F8", "F8", "F8", "TAKE", "TIMEOUT");
		cajero.esperar("SOLICITUD DE TC FAST");
		cajero.esperar("SCREEN Cliente_SolicitudTC_Fast_UbigeoConfirma");
		cajero.esperar("AREQUIPA - AREQUIPA - AREQUIPA");
		cajero.esperar("SCREEN Cliente_SolicitudTC_Fast_Confirmacion");
		// The address saved by b_correo, not the one on file before it.
		cajero.esperar("JP@GMAIL.COM");
		cajero.esperar("AV. JOSE PARDO 610, AREQUIPA - AREQUIPA - AREQUIPA");
		cajero.autorizada("CONFIRMACION DE SOLICITUD");
		cajero.esperar("SCREEN Cliente_SolicitudTC_Fast_Exito");
		cajero.esperar("RECEIPT Cliente_SolicitudTC_Fast");
		cajero.fin();
	}
}
