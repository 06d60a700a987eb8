/*
 * Checks that each record file keeps its data on disk across a close and a later open. Each
 * record's content lives in static fields of its file class: write or update saves those fields,
 * and read loads them back into the same statics. Every test sets the file name, then calls create
 * or open, then read or write, then close.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The application's record files keep their records on disk between runs, in the way the jobs
 * use them.
 */
public class JamFileTest {

	/**
	 * Each test gets a fresh directory that is deleted afterwards, so files left by one test never
	 * reach another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String path(String name) {
		return new File(folder.getRoot(), name).getPath();
	}

	@Test
	public void globalRecordSavedWithTheFileClosedIsReadAfterReopening() {
		JamFileGlobal file = new JamFileGlobal();
		file.setFileName(path("Global.dat"));
		// Open returns false while nothing exists at the name, so create must make the file first.
		assertFalse(file.open());
		assertTrue(file.create());
		file.close();

		// ISO8583_Comms.setNumTransaccion, WallGeneral_Claves: the fields are set and saved with update().
		JamFileGlobal.NumReferencia = 123456789012L;
		JamFileGlobal.TerminalID = "ATM00001";
		JamFileGlobal.Oficina = "0011-0123";
		JamFileGlobal.NumRemesa = 17;
		JamFileGlobal.EstadoClaves = 2;
		assertTrue(file.update());

		// Clearing the statics means the asserts below can only pass if read restores them from
		// disk.
		JamFileGlobal.NumReferencia = 0;
		JamFileGlobal.TerminalID = null;
		JamFileGlobal.NumRemesa = 0;
		JamFileGlobal.EstadoClaves = 0;
		JamFileGlobal again = new JamFileGlobal();
		again.setFileName(path("Global.dat"));
		assertTrue(again.open());
		assertTrue(again.read());
		again.close();

		assertEquals(123456789012L, JamFileGlobal.NumReferencia);
		// The terminal ID comes back padded with spaces to 16 characters.
		assertEquals("ATM00001        ", JamFileGlobal.TerminalID);
		assertEquals(17, JamFileGlobal.NumRemesa);
		assertEquals(2, JamFileGlobal.EstadoClaves);
	}

	@Test
	public void cashInfoRecordsAreAddedAndRewrittenByPosition() {
		// Dispensador.inicializaInfo / updateFile / actualizarContadores
		JamFileCashInfo file = new JamFileCashInfo();
		file.setFileName(path("CashInfo.dat"));
		assertTrue(file.create());
		JamFileCashInfo.Identificador = 1;
		JamFileCashInfo.Moneda = "PEN";
		JamFileCashInfo.Valor = 50;
		JamFileCashInfo.Dispensados = 0;
		assertTrue(file.write());
		JamFileCashInfo.Identificador = 2;
		JamFileCashInfo.Moneda = "USD";
		JamFileCashInfo.Valor = 20;
		assertTrue(file.write());
		file.close();

		assertTrue(file.open());
		assertEquals(2, file.getTotalRegisters());
		// Index 1 is the second record, so updateRegister rewrites it in place and the count stays
		// at 2.
		file.seekRegister(1);
		assertTrue(file.read());
		JamFileCashInfo.Dispensados = JamFileCashInfo.Dispensados + 12;
		assertTrue(file.updateRegister());
		file.close();

		assertTrue(file.open());
		file.seekRegister(0);
		assertTrue(file.read());
		assertEquals("PEN", JamFileCashInfo.Moneda);
		// The first record still reads 0 dispensed, so the update touched only the second record.
		assertEquals(0, JamFileCashInfo.Dispensados, 0);
		file.seekRegister(1);
		assertTrue(file.read());
		file.close();
		assertEquals(2, JamFileCashInfo.Identificador);
		assertEquals("USD", JamFileCashInfo.Moneda);
		assertEquals(20, JamFileCashInfo.Valor);
		assertEquals(12, JamFileCashInfo.Dispensados, 0);
	}

	@Test
	public void reversalClaimFlagIsClearedAtItsPlaceInTheRecord() {
		JamFileAnulacion file = new JamFileAnulacion();
		file.setFileName(path("Anulacion.dat"));
		JamFileAnulacion.Flag = true;
		JamFileAnulacion.B2 = "4551030012345678";
		JamFileAnulacion.B4 = "000000000012345";
		JamFileAnulacion.MandarReclamo = true;
		JamFileAnulacion.SysId = "0042";
		assertTrue(file.create());
		file.close();

		// Trans_Anulacion.actualizarFichero
		assertTrue(file.open());
		// Writing the single character "0" at offset 1233 is what read later turns into
		// MandarReclamo false. The other fields keep their values.
		file.seek(1233);
		assertTrue(file.write("0"));
		file.close();
		// These are set to the opposite of what the file holds, to prove that read overwrites
		// them.
		JamFileAnulacion.MandarReclamo = true;
		JamFileAnulacion.B2 = null;
		assertTrue(file.open());
		assertTrue(file.read());
		file.close();

		assertFalse(JamFileAnulacion.MandarReclamo);
		assertTrue(JamFileAnulacion.Flag);
		// B2 is trimmed because it is stored padded.
		assertEquals("4551030012345678", JamFileAnulacion.B2.trim());
		assertEquals("0042", JamFileAnulacion.SysId);
	}
}
