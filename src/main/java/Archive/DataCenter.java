/*
 * Keeps URL strings in a list, returning entries as String and searching them by exact match.
 */
package Archive;

import java.net.URL;
import java.util.ArrayList;

public class DataCenter extends ArrayList {
    /**
     * Static, so each new instance overwrites the domain seen by all.
     */
    private static URL rootDomain;

    public DataCenter(URL u) {
        rootDomain = u;
    }

    public String typeCastToString(int index) {
        try {
            return (String) get(index);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range index, including -1 from an empty list in getLastEntry, yields null.
            return null;
        }
    }

    public String getLastEntry() {
        int i = size() - 1;
        return typeCastToString(i);
    }

    public String getLastEntryURL() {
        return getLastEntry();
    }

    public boolean findURL(String aLink) {
        for (int i = 0; i < size(); i++) {
            if (typeCastToString(i).compareTo(aLink) == 0) {
                return true;
            }
        }
        return false;
    }
}
