/*
 * Prints a thirty-line receipt, the largest layout here, from the shared array
 * Global.MultiLineaARecibo. Each entry is formatted with the picture "#[40]#" and added to the
 * printer as a field whose name holds its X and Y position. Once all thirty fields are set, the
 * paper is cut and wosaForm prints the form for the given language with the
 * JamWosaMediaReceipt40_General.wmf media. The same positions recur in the smaller layouts, so a
 * given index sits at the same Y in each of them.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas30 ISO8859_1: { $Header$ }
 *
 * $Log$
 *
 * This Object is used to print a receipt @@RECPULGADAS with a General header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas30 extends JamMaskReceipt
{
	@Override
    public void execute(JamServiceReceipt printer, int language)
	{

		// Lines are spaced 22 or 23 units apart starting at Y -1, for example -1, 21, 44, 66, and
		// the pattern continues to 652 at index 29. A new line added at the end would follow the
		// same alternating step.
		printer.addWosaField("X0Y-1", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
		printer.addWosaField("X0Y21", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
		printer.addWosaField("X0Y44", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
		printer.addWosaField("X0Y66", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
		printer.addWosaField("X0Y89", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));
		printer.addWosaField("X0Y111", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[40]#"));
		printer.addWosaField("X0Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#[40]#"));
		printer.addWosaField("X0Y156", new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[40]#"));
		printer.addWosaField("X0Y179", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[40]#"));
		printer.addWosaField("X0Y201", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9],"#[40]#"));
		printer.addWosaField("X0Y224", new JamValidatorPicture().getString(Global.MultiLineaARecibo[10],"#[40]#"));
		printer.addWosaField("X0Y246", new JamValidatorPicture().getString(Global.MultiLineaARecibo[11],"#[40]#"));
		// From index 12 the field names switch to X-1, and indexes 0 to 11 keep X0. Only the name
		// string changes, since the formatting call is identical for every line.
		printer.addWosaField("X-1Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12],"#[40]#"));
		printer.addWosaField("X-1Y292", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13],"#[40]#"));
		printer.addWosaField("X-1Y314", new JamValidatorPicture().getString(Global.MultiLineaARecibo[14],"#[40]#"));
		printer.addWosaField("X-1Y337", new JamValidatorPicture().getString(Global.MultiLineaARecibo[15],"#[40]#"));
		printer.addWosaField("X-1Y359", new JamValidatorPicture().getString(Global.MultiLineaARecibo[16],"#[40]#"));
		printer.addWosaField("X-1Y382", new JamValidatorPicture().getString(Global.MultiLineaARecibo[17],"#[40]#"));
		printer.addWosaField("X-1Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[18],"#[40]#"));
		printer.addWosaField("X-1Y427", new JamValidatorPicture().getString(Global.MultiLineaARecibo[19],"#[40]#"));
		printer.addWosaField("X-1Y449", new JamValidatorPicture().getString(Global.MultiLineaARecibo[20],"#[40]#"));
		printer.addWosaField("X-1Y472", new JamValidatorPicture().getString(Global.MultiLineaARecibo[21],"#[40]#"));
		printer.addWosaField("X-1Y494", new JamValidatorPicture().getString(Global.MultiLineaARecibo[22],"#[40]#"));
		printer.addWosaField("X-1Y517", new JamValidatorPicture().getString(Global.MultiLineaARecibo[23],"#[40]#"));
		printer.addWosaField("X-1Y539", new JamValidatorPicture().getString(Global.MultiLineaARecibo[24],"#[40]#"));
		printer.addWosaField("X-1Y562", new JamValidatorPicture().getString(Global.MultiLineaARecibo[25],"#[40]#"));
		printer.addWosaField("X-1Y584", new JamValidatorPicture().getString(Global.MultiLineaARecibo[26],"#[40]#"));
		printer.addWosaField("X-1Y607", new JamValidatorPicture().getString(Global.MultiLineaARecibo[27],"#[40]#"));
		printer.addWosaField("X-1Y629", new JamValidatorPicture().getString(Global.MultiLineaARecibo[28],"#[40]#"));
		// Index 29 is the last read. Global.MultiLineaARecibo needs at least 30 entries. With
		// fewer, an ArrayIndexOutOfBoundsException is thrown at the first missing index, after the
		// earlier fields have been added but before the cut and form.
		printer.addWosaField("X-1Y652", new JamValidatorPicture().getString(Global.MultiLineaARecibo[29],"#[40]#"));
		// The switch holds only a default case, so every language runs the same steps.
		switch ( language )
		{
		default:
			// The paper cut precedes wosaForm. The language number is only inserted into the form
			// file name, e.g. 7 gives JamMaskReceiptGeneral_Lineas30.7.frm, while the media file
			// never changes.
			printer.cutPaper();
			printer.wosaForm(
					"JamMaskReceiptGeneral_Lineas30."+language+".frm",
					"JamWosaMediaReceipt40_General.wmf" );
			break;
		}
	}
}
