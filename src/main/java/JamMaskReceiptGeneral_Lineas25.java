/*
 * Prints a twenty-five-line receipt whose text comes from Global.MultiLineaARecibo. Each entry is
 * formatted with the picture "#[40]#" and handed to the printer as a field named by its X and Y
 * position. After the last field, the paper is cut and wosaForm prints the language-specific form
 * on the JamWosaMediaReceipt40_General.wmf media. The language number has no other effect.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas25 ISO8859_1: { $Header$ }
 *
 * $Log$
 *
 * This Object is used to print a receipt @@RECPULGADAS with a General header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas25 extends JamMaskReceipt
{

	@Override
    public void execute(JamServiceReceipt printer, int language)
	{

		// The Y coordinate begins at -1 and advances by 22 or 23 per line, so index 24 lands at
		// 539. For example, 246 + 23 = 269 and 269 + 23 = 292 at indexes 12 and 13.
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
		// Indexes 12 to 24 use X-1 in the field name, and indexes 0 to 11 use X0. Changing one
		// coordinate string moves only that line.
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
		// This is the highest index read. Global.MultiLineaARecibo must have at least 25 entries,
		// or an ArrayIndexOutOfBoundsException is thrown at the first missing one. Fields added
		// before that point stay added, but the cut and the form are skipped.
		printer.addWosaField("X-1Y539", new JamValidatorPicture().getString(Global.MultiLineaARecibo[24],"#[40]#"));

		// There is only a default branch, so any language value takes the same path.
		switch ( language )
		{
		default:
			// Cutting comes before the form call. The form name embeds the language, e.g. 0 gives
			// JamMaskReceiptGeneral_Lineas25.0.frm, and the media file is fixed.
			printer.cutPaper();
			printer.wosaForm(
					"JamMaskReceiptGeneral_Lineas25."+language+".frm",
					"JamWosaMediaReceipt40_General.wmf" );
			break;
		}
	}
}
