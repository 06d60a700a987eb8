/*
 * Prints the same device status grid as the plain status form, from Global.FechaSistema and
 * Supervisor.EstadoDispositivos, then adds seven more rows from later entries of the array.
 * Indices reach 55, so the array must hold at least 56 entries or an
 * ArrayIndexOutOfBoundsException is thrown. Fields are added top to bottom, and the form for the
 * language is printed last.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado_Ingresador.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado_Ingresador extends JamMaskJournal {

	public JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado_Ingresador() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		// Date and time both come from Global.FechaSistema on the row named Y-1, at X119 and X311.
		printer.addWosaField("X119Y-1",new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
		printer.addWosaField("X311Y-1",new JamValidatorDate().getString(Global.FechaSistema,"hh:mm:ss"));
		// Rows Y47 to Y143 pair an even index on the left, using an 18-mark picture with trim(),
		// with the next odd index at X239, using a 14-mark picture without trim().
		printer.addWosaField("X11Y47",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[0],"##################").trim());
		printer.addWosaField("X239Y47",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[1],"##############"));
		printer.addWosaField("X11Y71",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[2],"##################").trim());
		printer.addWosaField("X239Y71",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[3],"##############"));
		printer.addWosaField("X11Y95",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[4],"##################").trim());
		printer.addWosaField("X239Y95",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[5],"##############"));
		// Index 6 is the exception: a 6-mark picture starting at X155 instead of X11.
		printer.addWosaField("X155Y119",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[6],"######").trim());
		printer.addWosaField("X239Y119",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[7],"##############"));
		printer.addWosaField("X11Y143",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[8],"##################").trim());
		printer.addWosaField("X239Y143",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[9],"##############"));
		// Rows Y167 to Y215 read indices 34 to 39, placed ahead of the block of 10 to 33. Entries
		// 34 and 36 use a 10-mark picture, while 38 uses the 18-mark one.
		printer.addWosaField("X11Y167",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[34],"##########").trim());
		printer.addWosaField("X239Y167",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[35],"##############"));
		printer.addWosaField("X11Y191",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[36],"##########").trim());
		printer.addWosaField("X239Y191",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[37],"##############"));
		printer.addWosaField("X11Y215",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[38],"##################").trim());
		printer.addWosaField("X239Y215",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[39],"##############"));
		// From Y239 to Y359 each row holds two pairs: left from 10 to 21, right from 22 to 33. Row
		// n, counting from 0, shows 10+2n, 11+2n, 22+2n and 23+2n; for example, Y311 is row 3 and
		// shows 16, 17, 28 and 29. Values use a 5-mark picture.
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
		// From Y383 the rows continue in steps of 24. Y383 to Y431 take pairs 40/41, 52/53 and
		// 54/55 with the 18-mark left picture, and Y455 takes 42/43 with a 10-mark left picture.
		// The index order differs from the row order, so any change to the array layout must be
		// matched here.
		printer.addWosaField("X11Y383",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[40],"##################").trim());
		printer.addWosaField("X239Y383",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[41],"##############"));
		printer.addWosaField("X11Y407",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[52],"##################").trim());
		printer.addWosaField("X239Y407",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[53],"##############"));
		printer.addWosaField("X11Y431",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[54],"##################").trim());
		printer.addWosaField("X239Y431",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[55],"##############"));
		printer.addWosaField("X11Y455",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[42],"##########").trim());
		printer.addWosaField("X239Y455",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[43],"##############"));
		// Rows Y479 to Y527 have only a left pair each: indices 46/47, 48/49 and 50/51, each with
		// a trimmed 10-mark entry and a 5-mark value at X143.
		printer.addWosaField("X11Y479",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[46],"##########").trim());
		printer.addWosaField("X143Y479",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[47],"#####"));
		printer.addWosaField("X11Y503",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[48],"##########").trim());
		printer.addWosaField("X143Y503",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[49],"#####"));
		printer.addWosaField("X11Y527",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[50],"##########").trim());
		printer.addWosaField("X143Y527",new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[51],"#####"));
		// Only the default branch exists, so language 2 selects
		// JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado_Ingresador.2.frm with
		// JamWosaMediaJournalGeneral.wmf.
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_Mantenimiento_Dispositivos_Estado_Ingresador."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
