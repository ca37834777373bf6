/*
 * Fills itself through DomainTable.loadMap, which receives this map, and mirrors deletions to the
 * table. Reads use the inherited shared iterator.
 */
package datastructures.DataCenters;

import SolneRio.DomainTable;

import java.util.Map;

/**
 * domainListTableContent maps domain IDs to the domain names stored in
 * the domain table.
**/
public class domainListTableContent extends dataCollection {
    public DomainTable domainTable = new DomainTable();
    
    public void loadData() {
        this.domainTable.loadMap(this);
        // Prints the number of loaded entries to standard output.
        System.out.println(this.size());
    }
    
    public Map.Entry next() {
        return ((Map.Entry)getIterator().next());
    }
    
    public void delete(int domainID) {
        // The table row is deleted before the map entry, so if that call throws, the map entry
        // remains.
        this.domainTable.delete(domainID);
        this.remove(domainID);
    }
        
    public boolean put(int domainID, String domainURL) {
        super.put(domainID, domainURL);
        return true;
    }
    
    public String get(int domainID) {
        return (String)super.get(domainID);
    }    
}
