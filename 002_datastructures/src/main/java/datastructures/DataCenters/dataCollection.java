package datastructures.DataCenters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Iterator and set are static, so all subclasses and instances share one walk position.
 */
public abstract class dataCollection extends HashMap {
    private static Iterator i;
    private static Set  set;
    
    public dataCollection() {
        super();
        set = this.entrySet(); 
        i=set.iterator();
    }
    
    public Iterator getIterator() {
        return i;
    }    

    /**
     * Must be called before each walk, since the iterator is never rewound otherwise.
     */
    public void resetIterator() {
        i=set.iterator();   
    }
    
    public boolean hasNext() {
        return getIterator().hasNext();
    }
    
    public Map.Entry getMapEntry() {
        return ((Map.Entry)getIterator().next());
    }
}
