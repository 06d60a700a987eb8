package jamappl.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jsi.simulators.ChipCardSimulator;

import EMV.Criptograma;

/**
 * The host's check of a chip's online cryptogram (jobs 42, 43): the cryptogram a chip computed
 * over the terminal's data, sent in field 55 as the ATM builds it, is accepted, and the issuer's
 * answer is one the chip takes (it then gives its certificate); the same cryptogram over other
 * data (another amount) is refused with 0521.
 */
public class EmisorTest {

	private static final String TRACK2 = "4111110000000011=30122010000000000123";

	@Test
	public void criptogramaDelChipVerificadoYRespondido() throws Exception {
		Banco banco = new Banco("appl/Host/Banco.properties");
		Properties simulador = new Properties();
		try (InputStream in = new FileInputStream("appl/Simulator.properties")) {
			simulador.load(in);
		}
		ChipCardSimulator chip = new ChipCardSimulator(TRACK2, null, simulador.getProperty("Card.Chip.IssuerMasterKey"));
		chip.answer(Criptograma.bytes("00A404000E") + "1PAY.SYS.DDF01" + "\u0000");
		chip.answer(Criptograma.bytes("00A4040007A0000000031010"));
		String gpo = chip.answer(Criptograma.bytes("80A80000028300"));
		String aip = gpo.substring(2, 4);
		// CDOL1: amount 100.00, other amount, country, TVR, currency, date, cash, unpredictable number
		String terminal = Criptograma.bytes("000000010000") + Criptograma.bytes("000000000000") + Criptograma.bytes("0604") + Criptograma.bytes("8000000000") + Criptograma.bytes("0604")
				+ Criptograma.bytes("261212") + Criptograma.bytes("01") + Criptograma.bytes("1A2B3C4D");
		String ac = chip.answer(Criptograma.bytes("80AE80001D") + terminal + "\u0000");
		String atc = ac.substring(3, 5);
		String arqc = ac.substring(5, 13);
		String iad = ac.substring(13, ac.length() - 2);
		String campo55 = Criptograma.bytes("5F340100") + Criptograma.bytes("8202") + aip + Criptograma.bytes("9F1007") + iad + Criptograma.bytes("9F2608") + arqc
				+ Criptograma.bytes("9F3602") + atc + Criptograma.bytes("5F2A020604950580000000009A032612129C01019F0206000000010000")
				+ Criptograma.bytes("9F1A0206049F37041A2B3C4D");
		Emisor emisor = new Emisor(banco);
		Banco.Tarjeta tarjeta = new Banco.Tarjeta();

		Peticion peticion = peticion(campo55);
		assertNull(emisor.comprobar(peticion, tarjeta));
		Respuesta respuesta = new Respuesta(peticion, "0000");
		emisor.responder(peticion, tarjeta, respuesta);
		String emisorAlChip = MensajeISO.puesto(respuesta.vars, "EMVData");
		assertEquals("9000", Criptograma.hex(chip.answer(Criptograma.bytes("008200000A") + emisorAlChip.substring(2, 12))));
		String tc = chip.answer(Criptograma.bytes("80AE40001E") + "00" + terminal + "\u0000");
		assertEquals("certificate (TC)", 0x40, tc.charAt(2) & 0xC0);

		Peticion otroImporte = peticion(campo55.replace(Criptograma.bytes("9F0206000000010000"), Criptograma.bytes("9F0206000000020000")));
		assertEquals(Emisor.CRIPTOGRAMA_NO_VALIDO, emisor.comprobar(otroImporte, tarjeta));
	}

	/** A request as the host reads it, with the card and field 55. */
	private static Peticion peticion(String campo55) throws Exception {
		JamBufferISO8583BaseVariables vars = MensajeISO.nuevasVariables();
		vars.getClass().getField("InputPAN").set(vars, new String[] { TRACK2.substring(0, 16) });
		vars.getClass().getField("InputEMVData").set(vars, new String[] { campo55 });
		return new Peticion(vars);
	}
}
