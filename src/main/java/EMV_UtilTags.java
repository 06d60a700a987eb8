import org.apache.log4j.Logger;

public class EMV_UtilTags extends EMV_UtilConstants
{
  static private Logger log = LogUser.getLogger();


////////// knownTag ///////////////////////////////////////////////////////////////////
public static boolean knownTag(String tag)
  {
  switch (tag.length())
    {
    case 1:                                                                     //////// 1 Byte
      if (  tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("")  || tag.equals("")  || tag.equals("")  ||
            tag.equals("") )
        return (true);

      break;
     case 2:                                                                     //////// 2 Bytes
      if (        tag.charAt (0) == '_' )
        {
        if (  tag.equals("_ ")  || tag.equals("_$")  ||
              tag.equals("_%")  || tag.equals("_(")  ||
              tag.equals("_*")  || tag.equals("_-")  ||
              tag.equals("_0")  || tag.equals("_4")  ||
              tag.equals("_6")  || tag.equals("")  ||
              tag.equals("") )
          return (true);
         }
       else if (tag.charAt (0) == 0x9F )
         {
         if (  tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("")  || tag.equals("")  ||
               tag.equals("") )
           return (true);
         }
      break;
    }
  return (false);
  }
////////////////////////////////////////////////////////////////// knownTag //////////



////////// getTagLength ///////////////////////////////////////////////////////////////
public static int getTagLength (String data)
  {
  byte AuxByte;
  int Index, TagLength;

  TagLength=0;
  Index=0;
  if (data.length() > 0)                                                                                        // Si hay datos...
    {
    AuxByte=(byte)(data.charAt(0));
    TagLength++;
    if ((AuxByte & 0x1F) == 0x1F)                                                                               // es un tag de 2 o + bytes ?
      {
      Index++;
      do
        {
        TagLength++;                                                                                            // Aumenta la longitud del tag
        if (data.length() < TagLength)                                                                          // Si no hay datos suficientes...
          {
          TagLength=0;                                                                                          // deja el Tag en 0
          break;                                                                                                // y sale
          }
        AuxByte=(byte)(data.charAt(Index));                                                                     // Si hay mas datos, los lee
        Index++;                                                                                                // y a la espera del proximo byte
        }
      while ((AuxByte & 0x80) == 0x80);                                                                         // sigue mientras el byte tenga el MSB activo
      }
    }
  return (TagLength);
  }
////////////////////////////////////////////////////////////////// getTagLength //////



////////// getDataTagLength ///////////////////////////////////////////////////////////////
// ATENCION !!! LENGTH = longitud datos en BYTES !!!
public static int getDataTagLength (String data, int TagLength)
  {
  int     DataLength, AuxInt;
  String  AuxString;

  DataLength = 0;

  if (data.length() > TagLength)                           // Si hay suficientes datos para leer la longitud ...
    {
    DataLength = data.charAt(TagLength);                   // obtiene la longitud
    if (( DataLength > 0x80 ) && ( DataLength < 0x85 ))    // Si la longitud es de + de 1 byte ...
      {
      AuxInt = ( DataLength - 0x80 ) * 2;                // genera la cantidad de digitos para medir su longitud
      TagLength = TagLength + (DataLength - 0x80);       // e indica donde debe empezar leer
      if ( data.length() <= TagLength )                  // Si no hay los datos suficientes los rellena con 0
        {
        DataLength = 0;                                  // por defecto
        }
      else
        {
        TagLength = TagLength * 2;                       // Genera el texto a leer
        AuxString = EMV_Util.unPack(data).substring(TagLength+2-AuxInt, TagLength + 2); // como hexadecimal
        try
          {
          DataLength = EMV_Util.hexStringToInt (AuxString);                     // Lo convierte a entero
          }
        catch (Exception e)
          {
          log.debug("Exception getting data tag length: "+e.toString());
          DataLength = 0;                                  // la deja por defecto en 0000
          }
        }
      }
    else                                                   // Longitud de 1 byte o formato no valido
      {
      if ( DataLength > 0x84 )                             // Si el formato de la longitud no es valido ...
        {
        DataLength = 0;                                    // la deja por defecto en 0000
        }
      }
    }
  return (DataLength);
  }
//////////////////////////////////////////////////////////////// getDataTagLength ////



////////// deleteTLVData ////////////////////////////////////////////////////////////////
public static String deleteTLVData (String data, String tag)
  {
  boolean Found;
  String AuxData, AuxTag;
  int TagLength, Length, LengthSize;

  Found = false;
  AuxData = "";
  AuxTag = "";
  TagLength = 0;
  Length = 0;
  LengthSize = 0;

  while (!Found && data.length() > 0)
    {
    TagLength = getTagLength(data);
    if (TagLength <= 0) {                       // tag incompleto ?
      AuxData = AuxData + data;               // se anade el resto entre los "tag's buenos"
      return (AuxData);                       // y lo devuelve
    }
    AuxTag = data.substring(0, TagLength);                         // Obtiene el TAG
    if (knownTag(AuxTag))                                // Si es un Tag conocido...
      {
      Length = getDataTagLength(data, TagLength);
      LengthSize = (data.length() > TagLength) ? data.charAt(TagLength) : 0;   // sin byte de longitud: 1
      if (LengthSize >= 0x80)
        LengthSize -= 0x7f;
      else LengthSize = 1;

      if (Length == 0 && data.length() >= TagLength + LengthSize)   // no hay datos ? (si faltan, se anade el resto abajo)
        {
        data = data.substring(TagLength + LengthSize);
        }
      else
        {
        if (data.length() < TagLength + Length + LengthSize) // si la longitud calculada es mayor que los datos ?
          {
          AuxData = AuxData + data;                          // no es valida la longitud, se anade el resto y sale
          break;
          }
        else if (data.substring(0, TagLength).equals(tag) )              // es el Tag que se desea eliminar ?
          {
          Found = true;
          data = data.substring(TagLength + LengthSize + Length);
          AuxData = AuxData + data;
          }
        else
          {
          AuxData = AuxData + data.substring(0, TagLength + LengthSize + Length);
          data = data.substring(TagLength + LengthSize + Length);
          }
        }
      }
    else                                                 // Tag desconocido: solo se comprueba la longitud
      {
      Length = getDataTagLength(data, TagLength);
      if (Length == 0)                                     // longitud no valida ?
        {
        AuxData = AuxData + data;                          // se anade el resto entre los "tag's buenos"
        break;                                             // y sale
        }
      LengthSize = data.charAt(TagLength);
      if (LengthSize >= 0x80)
        LengthSize -= 0x7f;
      else LengthSize = 1;

      if (data.length() < TagLength + Length + LengthSize) // si la longitud calculada es mayor que los datos ?
        {
        AuxData = AuxData + data;                          // no es valida la longitud, se anade el resto y sale
        break;
        }
      else
        {
        data = data.substring(TagLength + LengthSize + Length);   // se descarta el Tag desconocido
        }
      }
    }
  return (AuxData);
  }
//////////////////////////////////////////////////////////////// deleteTLVData ////

}
