/*
 * Prints a fourteen-line receipt from the shared array Global.MultiLineaARecibo, one printer field
 * per entry, each formatted with the picture "#[40]#". Field names encode the X and Y position of
 * each line. After the fields, the paper is cut and the form for the given language is printed
 * with the JamWosaMediaReceipt40_General.wmf media.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas14 ISO8859_1: { $Header$ }
 *
 * $Log$
 *
 * This Object is used to print a receipt @@RECPULGADAS with a General header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas14 extends JamMaskReceipt
{

  @Override
  public void execute(JamServiceReceipt printer, int language)
  {

    // Y positions run -1, 21, 44, 66, ... in steps of 22 or 23. Indexes 0 to 13 are read, so a
    // shorter array throws ArrayIndexOutOfBoundsException partway, after the earlier fields were
    // added but before the cut.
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
    // The last two lines (indexes 12 and 13) use X-1 in their field names. The first twelve use
    // X0.
    printer.addWosaField("X-1Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[12],"#[40]#"));
    printer.addWosaField("X-1Y292", new JamValidatorPicture().getString(Global.MultiLineaARecibo[13],"#[40]#"));

    // Only the default case exists, so language never changes the steps. It is only concatenated
    // into the form name, e.g. 2 gives JamMaskReceiptGeneral_Lineas14.2.frm.
    switch ( language )
    {
    default:
      printer.cutPaper();
      printer.wosaForm(
          "JamMaskReceiptGeneral_Lineas14."+language+".frm",
          "JamWosaMediaReceipt40_General.wmf" );
      break;
    }
  }
}
