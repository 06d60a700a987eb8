/*
 * Holds one status reading for a device identified by its brand (Marca): numeric status codes,
 * each paired with a text form, plus TCode, MStatus, VendorInfo and an action code. It has no
 * logic beyond storing and returning values; setters take any value unchanged, and
 * limpiarPropiedades returns the instance to its initial values so it can be reused. Callers fill
 * the fields after a status query and read them back later.
 */
import org.apache.log4j.Logger;

public class Estados_Presentar
{
  private static Logger log = LogUser.getLogger();
  /**
   * Each action has a text name and an int code (NOTHING 0, EXTORN 1, FRAUDE 2). Accion holds only
   * the int code, and nothing in this class converts between the two forms.
   */
  public static String ACTION_NOTHING = "NOTHING";
  public static int    ACTION_NOTHING_I = 0;
  public static String ACTION_EXTORN= "EXTORN";
  public static int    ACTION_EXTORN_I= 1;
  public static String ACTION_FRAUDE  = "FRAUDE";
  public static int    ACTION_FRAUDE_I = 2;

  /**
   * Set by the constructor, and there is no setter, so it identifies the instance for its whole
   * lifetime.
   */
  private String Marca="";
  private String TCode="";
  private String MStatus="";
  private String VendorInfo="";
  /**
   * Every numeric code defaults to 0, and its *String counterpart below is set separately; nothing
   * keeps a code and its text consistent, so callers must set both.
   */
  private int CommandStatus=0;
  private int PresentState=0;
  private int DeviceStatus=0;
  private int CashUnitsStatus=0;
  private int StackerStatus=0;
  private int ShutterStatus=0;
  private int TransportStatus=0;
  private int OutputStatus=0;
  private int ItemsTransportStatus=0;

  private String CommandStatusString="";
  private String PresentStateString="";
  private String DeviceStatusString="";
  private String CashUnitsStatusString="";
  private String StackerStatusString="";
  private String ShutterStatusString="";
  private String TransportStatusString="";
  private String OutputStatusString="";
  private String ItemsTransportStatusString="";

  /**
   * Starts as ACTION_NOTHING_I; setAccion stores any int without checking it against the three
   * action codes.
   */
  private int Accion=ACTION_NOTHING_I;

  public Estados_Presentar(String marca)
  {
    Marca = marca;
  }

  /**
   * Resets the status fields, their texts and the action to the same defaults as their
   * declarations. Marca keeps the constructor value, because the declaration on the next line
   * creates a local variable.
   */
  public void limpiarPropiedades()
  {
    String Marca="";
    TCode="";
    MStatus="";
    VendorInfo="";
    CommandStatus=0;
    PresentState=0;
    DeviceStatus=0;
    CashUnitsStatus=0;
    StackerStatus=0;
    ShutterStatus=0;
    TransportStatus=0;
    OutputStatus=0;
    ItemsTransportStatus=0;

    CommandStatusString="";
    PresentStateString="";
    DeviceStatusString="";
    CashUnitsStatusString="";
    StackerStatusString="";
    ShutterStatusString="";
    TransportStatusString="";
    OutputStatusString="";
    ItemsTransportStatusString="";

    Accion=ACTION_NOTHING_I;
  }

  public String getMarca()
  {
    return Marca;
  }


  public void agregarPropiedad(String propiedad, String estado)
  {
  }

  public void setTCode(String estado)
  {
    TCode=estado;
  }

  public String getTCode()
  {
    return TCode;
  }

  public void setMStatus(String estado)
  {
    MStatus=estado;
    }

  public String getMStatus()
  {
    return MStatus;
  }

  public void setVendorInfo(String estado)
  {
    VendorInfo=estado;
  }

  public String getVendorInfo()
  {
    return VendorInfo;
  }

  /**
   * PresentState and PresentStateString are independent; setting one leaves the other as it was.
   */
  public void setPresentState(int estado)
  {
    PresentState=estado;
  }

  public int getPresentState()
  {
    return PresentState;
  }

  public void setPresentStateString(String estado)
  {
	  PresentStateString=estado;
  }

  public String getPresentStateString()
  {
	  return PresentStateString;
  }

  public void setCommandStatus(int estado)
  {
    CommandStatus=estado;
  }

  public int getCommandStatus()
  {
    return CommandStatus;
  }

  public void setCommandStatusString(String estado)
  {
    CommandStatusString=estado;
  }

  public String getCommandStatusString()
  {
    return CommandStatusString;
  }

  public void setDeviceStatus(int estado)
  {
    DeviceStatus=estado;
    }

  public int getDeviceStatus()
  {
    return DeviceStatus;
  }

  public void setDeviceStatusString(String estado)
  {
    DeviceStatusString=estado;
  }

  public String getDeviceStatusString()
  {
    return DeviceStatusString;
  }

  public void setCashUnitsStatus(int estado)
  {
    CashUnitsStatus=estado;
    }

  public int getCashUnitsStatus()
  {
    return CashUnitsStatus;
  }

  public void setCashUnitsStatusString(String estado)
  {
    CashUnitsStatusString=estado;
  }

  public String getCashUnitsStatusString()
  {
    return CashUnitsStatusString;
  }

  public void setStackerStatus(int estado)
  {
    StackerStatus=estado;
    }

  public int getStackerStatus()
  {
    return StackerStatus;
  }

  public void setStackerStatusString(String estado)
  {
    StackerStatusString=estado;
  }

  public String getStackerStatusString()
  {
    return StackerStatusString;
  }

  public void setShutterStatus(int estado)
  {
    ShutterStatus=estado;
    }

  public int getShutterStatus()
  {
    return ShutterStatus;
  }

  public void setShutterStatusString(String estado)
  {
    ShutterStatusString=estado;
  }

  public String getShutterStatusString()
  {
    return ShutterStatusString;
  }

  public void setTransportStatus(int estado)
  {
    TransportStatus=estado;
    }

  public int getTransportStatus()
  {
    return TransportStatus;
  }

  public void setTransportStatusString(String estado)
  {
    TransportStatusString=estado;
  }

  public String getTransportStatusString()
  {
    return TransportStatusString;
  }

  public void setOutputStatus(int estado)
  {
    OutputStatus=estado;
  }

  public int getOutputStatus()
  {
    return OutputStatus;
  }

  public void setOutputStatusString(String estado)
  {
	  OutputStatusString=estado;
  }

  public String getOutputStatusString()
  {
	  return OutputStatusString;
  }

  public void setItemsTransportStatus(int estado)
  {
    ItemsTransportStatus=estado;
  }

  public int getItemsTransportStatus()
  {
    return ItemsTransportStatus;
  }

  public void setItemsTransportStatusString(String estado)
  {
    ItemsTransportStatusString=estado;
  }

  public String getItemsTransportStatusString()
  {
    return ItemsTransportStatusString;
  }

  /**
   * Callers are expected to pass one of the ACTION_*_I codes; any other value is stored as given.
   */
  public void setAccion(int accion)
  {
    Accion=accion;
  }

  public int getAccion()
  {
    return Accion;
  }

}
