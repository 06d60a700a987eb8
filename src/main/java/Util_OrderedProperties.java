import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Properties whose keys come back in the order of the file. The readers of LiteralesExtranjero,
 * ServiciosPublicos, Ubigeo and BancosDestino give each entry its slot from that order.
 */
public class Util_OrderedProperties extends Properties {

	private static final long serialVersionUID = 1L;

	// Claves en el orden en que se leyeron
	private final Set<Object> orden = new LinkedHashSet<Object>();

	/**
	 * A key put again keeps its first place, and its value is replaced as usual.
	 */
	public synchronized Object put(Object key, Object value) {
		orden.add(key);
		return super.put(key, value);
	}

	/**
	 * Only keys() follows the file order; the other views come from Properties unchanged.
	 */
	public synchronized Enumeration<Object> keys() {
		return Collections.enumeration(orden);
	}
}
