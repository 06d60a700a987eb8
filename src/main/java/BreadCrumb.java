import java.util.ArrayList;
import java.util.List;

/**
 * Clase para manejar breadcrumb para Pantalla de la EDL. 
 */
public class BreadCrumb
{
	private static List breadcrumbs = new ArrayList();   // list of breadcrumb strings for route 
	private static String route = "";				     // route to be displayed    
	
    /**
     * Inicia el breadcrumbs, está al inicio de una nueva operación.
     */
	public static void initBreadCrumb() {
		if(!breadcrumbs.isEmpty()) {
			breadcrumbs.clear();
		}
	}
	
    /**
     * Devuelve un breadcrumbs.
     */	
	public static String getBreadCrumb(int position) {
		return breadcrumbs.get(position).toString();
	}
    
    /**
     * Añade un nuevo breadcrumb a la lista de operaciones de la cajero
     */
	 public static void addCrumb(String ...operacion) {		 
		 String crumb = "";
		 
		 if (operacion.length > 0) {
			 crumb = operacion[0];
		 } else {
			 crumb = Global.Operacion;
		 }
		   
		 breadcrumbs.add(crumb);
		 
		 route = printBreadcrumb();
		 Global.OperacionCabecera = route;
	 }
    
    /**
     * Elimina el último breadcrumb (es decir al retornar al menú anterior)
     */   
	public static void removeCrumb() {
		 int len = breadcrumbs.size();
		 breadcrumbs.remove(len-1);				     
		 len = breadcrumbs.size();
		 String rutaTemp = "";
		 if(len <= 3) {
			 rutaTemp = showCrumbs(len);
		 } else {
			 rutaTemp = showLastThree();
		 }
		  route = rutaTemp;
		  Global.OperacionCabecera = route;
	}
	
    /**
     * Elimina los últimos breadcrumbs hasta que el último sea el indicado en regreso
     */
	public static void removeCrumb(String regreso) {
		 int len = breadcrumbs.size();
		 // If regreso is not in the list, crumbs are removed until the list is empty and get(-1)
		 // throws.
		 while(!breadcrumbs.get(len-1).toString().equals(regreso)) {
			breadcrumbs.remove(len-1);				     
			len = breadcrumbs.size();			
		 }		
		 String rutaTemp = "";
		// At most the last three crumbs are shown; for [A,B,C,D] the route is "B > C > D".
		if(len <= 3) {
			rutaTemp = showCrumbs(len);
		} else {
			rutaTemp = showLastThree();
		}
		route = rutaTemp;
		Global.OperacionCabecera = route;	
	}	
	 
	/** 
     * Imprime el breadcrumb
     * @return String with breadcrumb
     */	
	private static String printBreadcrumb() {
		String rutaTemp = "";
		int len = breadcrumbs.size();		
		if(len <= 3) {
			rutaTemp = showCrumbs(len);
		} else {
			rutaTemp = showLastThree();
		}
	  
		return rutaTemp;
	}	

    /**
     * Muestra los últimos tres elementos de los breadcrumbs
     * @return String with breadcrumb
     */
	private static String showLastThree() {
		String rutaTemp = "";
		StringBuilder rtemp = new StringBuilder();
		int len = breadcrumbs.size();  
		for(int i=len-3; i<=len-1; i++) {
			{
			if(i>len-3) {
			rtemp.append(rutaTemp + " > " + breadcrumbs.get(i).toString());
			
			} else {
			rtemp.append(breadcrumbs.get(i).toString());	
			
			   }			          
		    }	    
        }
		rutaTemp=rtemp.toString();
		
		return rutaTemp;
	}
	
    /**
     * Muestra los elementos de la lista de breadcrumb
     * @param len
     * @return String with breadcrumb
     */
	private static String showCrumbs(int len) {
		String rutaTemp = "";
		StringBuilder rtemp = new StringBuilder();
		for(int i=0; i<=len-1; i++) {		
			//if more than one item in list then prepend > chevron					
			if(i>0) {	    
							rtemp.append(rutaTemp + " > " + breadcrumbs.get(i).toString());	
				
				} else {
				rtemp.append(breadcrumbs.get(i).toString());	
				}			   				 			    	
			 }
			rutaTemp=rtemp.toString();

		
		return rutaTemp;
	}
	
}
