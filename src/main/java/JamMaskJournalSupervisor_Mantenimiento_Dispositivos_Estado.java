/*
 * Prints a device status report: the current date and time, then pairs of entries from the shared
 * Supervisor.EstadoDispositivos array in a fixed grid of journal fields. The array is not read in
 * order; chosen indices are mapped to rows, so the printed order differs from the array order.
 * Indices 0 to 39 are read, so the array must hold at least 40 entries or an
 * ArrayIndexOutOfBoundsException is thrown. All fields are added first, and the form for the
 * language is printed last.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado extends JamMaskJournal {

	public JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		// Date and time both come from Global.FechaSistema and share the row named Y-1, at X119
		// and X311.
		printer.addWosaField("X119Y-1",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		printer.addWosaField("X311Y-1",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));
		// Rows Y47 to Y143 hold two columns. An even index on the left uses an 18-mark picture
		// with trim(), and the next odd index at X239 uses a 14-mark picture with no trim(), so
		// only the left entry loses its surrounding spaces.
		printer.addWosaField("X11Y47",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[0],"##################").trim());
		printer.addWosaField("X239Y47",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[1],"##############"));
		printer.addWosaField("X11Y71",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[2],"##################").trim());
		printer.addWosaField("X239Y71",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[3],"##############"));
		printer.addWosaField("X11Y95",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[4],"##################").trim());
		printer.addWosaField("X239Y95",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[5],"##############"));
		// This row differs: index 6 uses a 6-mark picture and starts at X155 instead of X11, still
		// paired with index 7 at X239.
		printer.addWosaField("X155Y119",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[6],"######").trim());
		printer.addWosaField("X239Y119",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[7],"##############"));
		printer.addWosaField("X11Y143",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[8],"##################").trim());
		printer.addWosaField("X239Y143",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[9],"##############"));
		// Rows Y167 to Y215 take indices 34 to 39 before the block of 10 to 33. Entries 34 and 36
		// use a 10-mark picture, while 38 uses the 18-mark one.
		printer.addWosaField("X11Y167",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[34],"##########").trim());
		printer.addWosaField("X239Y167",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[35],"##############"));
		printer.addWosaField("X11Y191",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[36],"##########").trim());
		printer.addWosaField("X239Y191",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[37],"##############"));
		printer.addWosaField("X11Y215",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[38],"##################").trim());
		printer.addWosaField("X239Y215",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[39],"##############"));
		// From Y239 to Y359 each row has four fields in two pairs. The left pair reads indices 10
		// to 21 and the right pair reads 22 to 33, so row n, counting from 0, shows 10+2n, 11+2n,
		// 22+2n and 23+2n. For example, Y287 is row 2 and shows 14, 15, 26 and 27. Left entries
		// use a trimmed 10-mark picture, and values use a 5-mark picture at X143 and X347.
		printer.addWosaField("X11Y239",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[10],"##########").trim());
		printer.addWosaField("X143Y239",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[11],"#####"));
		printer.addWosaField("X215Y239",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[22],"##########").trim());
		printer.addWosaField("X347Y239",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[23],"#####"));
		printer.addWosaField("X11Y263",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[12],"##########").trim());
		printer.addWosaField("X143Y263",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[13],"#####"));
		printer.addWosaField("X215Y263",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[24],"##########").trim());
		printer.addWosaField("X347Y263",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[25],"#####"));
		printer.addWosaField("X11Y287",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[14],"##########").trim());
		printer.addWosaField("X143Y287",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[15],"#####"));
		printer.addWosaField("X215Y287",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[26],"##########").trim());
		printer.addWosaField("X347Y287",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[27],"#####"));
		printer.addWosaField("X11Y311",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[16],"##########").trim());
		printer.addWosaField("X143Y311",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[17],"#####"));
		printer.addWosaField("X215Y311",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[28],"##########").trim());
		printer.addWosaField("X347Y311",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[29],"#####"));
		printer.addWosaField("X11Y335",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[18],"##########").trim());
		printer.addWosaField("X143Y335",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[19],"#####"));
		printer.addWosaField("X215Y335",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[30],"##########").trim());
		printer.addWosaField("X347Y335",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[31],"#####"));
		printer.addWosaField("X11Y359",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[20],"##########").trim());
		printer.addWosaField("X143Y359",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[21],"#####"));
		printer.addWosaField("X215Y359",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[32],"##########").trim());
		printer.addWosaField("X347Y359",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[33],"#####"));
		// Only a default branch exists, so language 1 gives
		// JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado.1.frm, always with the media
		// JamWosaMediaJournalGeneral.wmf.
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
