/*
 * Prints the first six entries of Global.MultiLineaARecibo, each through the same picture, then
 * cuts the paper and sends the form named after this class and the language.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptGeneral_Lineas6 extends JamMaskReceipt
{
    public void execute (JamServiceReceipt service, int language)
    {

        // Entries 0 to 5 are read, so at least six are needed. The keys' Y part steps by 18
        // instead of 22 or 23, so six rows fit between Y-1 and Y89, the same span the five-line
        // receipt uses.
        service.addWosaField("X0Y-1",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],"#[40]#"));
        service.addWosaField("X0Y17",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[1],"#[40]#"));
        service.addWosaField("X0Y35",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[2],"#[40]#"));
        service.addWosaField("X0Y53",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[3],"#[40]#"));
        service.addWosaField("X0Y71",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[4],"#[40]#"));
        service.addWosaField("X0Y89",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[5],"#[40]#"));
        
        // Case 0 and default share the branch, so language only changes the form name. For
        // example, 3 gives JamMaskReceiptGeneral_Lineas6.3.frm, always with
        // JamWosaMediaReceipt40_General.wmf.
        switch (language)
        {
        	case 0 :
            default:
            {
                service.cutPaper();
                service.wosaForm("JamMaskReceiptGeneral_Lineas6."+language+".frm","JamWosaMediaReceipt40_General.wmf");
                break;
            }
        }
    }
}
