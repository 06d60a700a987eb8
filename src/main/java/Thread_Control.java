/*
 * Static state shared across the program: a synchronized Vector of threads, result flags, a thread
 * id and two strings, with no logic of its own.
 */
import java.util.Vector;

public class Thread_Control {

    public static Vector<Thread> ThreadList = new Vector<>(0);
    public static boolean ResultPrint = false;
    public static boolean ResultCV3 = false;
    public static boolean ThreadCV3 = false;
    public static long ThreadCV3Id = 0;
    public static boolean ResultWall = false;
    public static String Pantalla = "";
    public static String DatoDiario = "";
    
    
    
}
