/*
 * Prints the first eight entries of Global.MultiLineaARecibo, each through the same picture, then
 * cuts the paper and sends the form named after this class and the language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas8 extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {
        // Entries 0 to 7 are read, so the array must hold at least eight or the indexing throws.
        // The keys' Y part follows the same 22/23 spacing as the shorter receipts and ends at
        // Y156.
        service.addWosaField("X0Y-1",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
        service.addWosaField("X0Y21",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
        service.addWosaField("X0Y44",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
        service.addWosaField("X0Y66",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
        service.addWosaField("X0Y89",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));
        service.addWosaField("X0Y111",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[40]#"));
        service.addWosaField("X0Y134",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[6],"#[40]#"));
        service.addWosaField("X0Y156",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[7],"#[40]#"));
        
        // Case 0 and default run the same block, so language affects only the form file name. For
        // example, language 2 gives JamMaskReceiptGeneral_Lineas8.2.frm. The media file stays
        // JamWosaMediaReceipt40_General.wmf.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptGeneral_Lineas8."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
