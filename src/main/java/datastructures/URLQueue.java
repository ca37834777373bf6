package datastructures;

import java.util.ArrayList;
import java.util.Objects;

/**
 * used to check for uniqueness of content for links
 */
public class URLQueue extends ArrayList {

    /**
     * Raw list; this throws ClassCastException when the entry is not a String.
     */
    public String castToString(int index) {
        return (String) this.get(index);
    }

    public void removePage(String p) {
        for (int i = 0; i < this.size(); i++) {
            if (p.compareTo(this.castToString(i)) == 0) {
                // The element that shifts into index i is checked next.
                this.remove(i);
                i--;
            }
        }
    }

    public void findURL(String aLink) {
        if (!this.contains(aLink)) {
            this.add(aLink);
        }
    }

    /**
     * Objects.equals accepts a null link, which then matches a null entry.
     */
    public boolean uniqueLinkCheck(String link) throws Exception {
        //search through queue for the same link
        for (int i = 0; i < this.size(); i++) {
            if (Objects.equals(this.get(i), link)) {
                //link is already queued
                return false;
            }
        }
        return true;
    }
}
