/*
 * Forms a raw HashMap base class that keeps an iterator over its own live entry set. Callers reset
 * it before a walk and then alternate hasNext with getMapEntry.
 */
package datastructures.DataCenters;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance walks its own entry set with its own iterator.
 */
public abstract class dataCollection extends HashMap {
    private Iterator i;
    private Set  set;
    
    public dataCollection() {
        super();
        set = this.entrySet(); 
        i=set.iterator();
    }
    
    public Iterator getIterator() {
        return i;
    }    

    public void resetIterator() {
        // Replaces the iterator, so any walk in progress restarts from the first entry.
        i=set.iterator();   
    }
    
    public boolean hasNext() {
        return getIterator().hasNext();
    }
    
    public Map.Entry getMapEntry() {
        return ((Map.Entry)getIterator().next());
    }
}
