import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**<pre>
 * JamMaskReceiptGeneral_Lineas1_Central ISO8859_1: { $Header$ }
 *
 * $Log$
 *
 * This Object is used to print a @@RECPULGADA receipt with a centered header in a paper @@ANCHOROLL wide
 */
public class JamMaskReceiptGeneral_Lineas1_Central extends JamMaskReceipt
{

  /**
   * Prints only entry 0, trimmed, so the padding from the picture does not count against a centred
   * field. The array must not be empty.
   */
  @Override
  public void execute(JamServiceReceipt printer, int language)
  {

    printer.addWosaField("X-1Y22", new JamValidatorPicture().
        getString(Global.MultiLineaARecibo[0],"#[40]#").trim());
    // Only a default case. No paper cut here, unlike the multi-line masks.
    switch ( language )
    {
    default:
      printer.wosaForm( "JamMaskReceiptGeneral_Lineas1_Central."+
          language+".frm","JamWosaMediaReceipt40_General.wmf" );
      break;
    }
  }
}
