public class EMV_Constantes {
	/*******************************************************************************************************************************
	 * CONSTANTES *
	 ******************************************************************************************************************************/

		public static final String TRANSACCION_BIENES = "";
	public static final String TRANSACCION_EFECTIVO = "";
	public static final String TRANSACCION_CONSULTAS = "0";
	public static final String TRANSACCION_TRANSFERENCIA = "@";
	public static final String TRANSACCION_CAMBIOPIN = "";

	// Las siguientes constantes definen los tipos de respuesta generados por las
	// funciones de manejo de errores
	public static final int CONTINUAR_OK = 0;
	public static final int CONTINUAR_NOK = 1;
	public static final int REINTENTAR = 2;
	public static final int FINALIZAR = 3;
	public static final int CONTINUAR_FIRMA = 4; // usado en el caso de que haya que pedir firma
	public static final int CONTINUAR_NO_REQUERIDO = 5; // Usado en transacciones
														// de tipo firma, e indica
														// que no se ha modificado ninguna condicion para obtener
														// firma del usuario
	// Definicion de las condiciones de las modalidades de verificacion de
	// usuario
	public static final char PLAINTEXTOFFLINE = (char) 0x80; // Modalidad de verificacion de usuario
																// PIN en claro
	public static final char ENCIPHEREDONLINE = (char) 0x40; // Modalidad de verificacion de usuario
	public static final char PLAINTEXTOFFLINESIGNATURE = (char) 0xA0; // Por necesitar firma
	public static final char ENCIPHEREDOFFLINE = (char) 0x10; // Modalidad de verificacion de usuario
	public static final char ENCIPHEREDOFFLINESIGNATURE = (char) 0x30; // Por necesitar firma
	public static final char SIGNATURE = (char) 0x20; // Modalidad de verificacion de usuario
	public static final char NOCVMREQUIRED = (char) 0x00; // Modalidad de verificacion de usuario
	public static final char CVMERROR = (char) 0xFF;

	public static final int NO_COMPROBAR_SIGUIENTE_CVM = 0;
	public static final int COMPROBAR_SIGUIENTE_CVM = 1;

}
