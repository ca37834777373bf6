package Archive;

import datastructures.Page;
import datastructures.Path;

import java.util.ArrayList;

/**
 * Holds only Page objects; each read casts to Page.
 */
public class SuperDataCenter extends ArrayList {

    public SuperDataCenter() {
    }

    /**
     * Out-of-range indexes give null instead of throwing.
     */
    public Page typeCastToPage(int index) {
        try {

            // Retrieve the Object at the specified index, and return it with the
            // correct Page typecast
            return (Page) get(index);
        } catch (IndexOutOfBoundsException e) {

            // Page not found at specified index
            return null;
        }
    }

    /*
    Performs a linear search for a Page  object with the specified DocID.
    Returns a reference to a Page Object with a matching docID, null otherwise.
     */
    public Page getMyPage(int docID) {
        // Iterate through SuperDataCenter
        for (int i = 0; i < size(); i++) {
            // The first page with a matching docID wins; later duplicates are never returned.
            if (typeCastToPage(i).getDocID() == docID) {
                return typeCastToPage(i);
            }
        }
        // No page found
        return null;
    }

    /**
     * Matches the URL text exactly, returning the first match or null.
     */
    public Page getPage(String aLink) {
        for (int i = 0; i < size(); i++) {
            if (typeCastToPage(i).getURL().compareTo(aLink) == 0) {
                return typeCastToPage(i);
            }
        }
        return null;
    }

    /**
     * Returns a reference to Page with the specified Path object.
     */
    public Page getPage(Path p) {
        for (int i = 0; i < size(); i++) {

            // If path matches that at this index,
            if (p.compareTo(typeCastToPage(i).getPath()) == 0) {
                // Return reference
                return typeCastToPage(i);
            }
        }
        // No path matched supplied one.
        return null;
    }

    /**
     * Returns null when the list is empty.
     */
    public Page getLastEntry() {
        int i = size() - 1;
        return typeCastToPage(i);
    }

    public boolean findURL(String aLink) {
        for (int i = 0; i < size(); i++) {
            if (typeCastToPage(i).getURL().compareTo(aLink) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts at 0, so an empty list or all-negative TBPRs give 0.
     */
    public float getHighestTBPR() {
        float TBPR = 0;
        for (int i = 0; i < size(); i++) {
            Page p = typeCastToPage(i);
            if (TBPR < p.getTBPR()) {
                TBPR = p.getTBPR();
            }
        }
        return TBPR;
    }

    // Looks through SDC searching for the highest PageRank setting
    public float getHighestPageRank() {
        // Starts at 0, so an empty list returns 0.
        float PageRank = 0;

        // Iterate through the SDC
        for (int i = 0; i < size(); i++) {
            // Save current Page
            Page p = typeCastToPage(i);

            // If current Page's PageRank is higher than the highest so far ...
            if (PageRank < p.getPageRank()) {
                // Keep it.
                PageRank = p.getPageRank();
            }
        }
        // Done iterating through SDC, return highest PageRank
        return PageRank;
    }
    
    // Looks through SDC searching for the lowest PageRank setting
    public float getLowestPageRank( ) {
        // Start from the highest possible PageRank
        float PageRank = 1;
        
        // Iterate through SDC
        for (int i =0; i < size(); i++) {
            // Save current Page
            Page p = typeCastToPage(i);
            
            // If current Page's PageRank is lower than the lowest so far ...
            if (PageRank > p.getPageRank() )
                // Keep it.
                PageRank = p.getPageRank();
        }
        // Done iterating through SDC, return lowest PageRank
        return PageRank;
    }
    
    // Cycles through all Page objects remove any PageRank boosts applied
    public void clearPRBoosts() {
        // Iterate SDC
        for ( int i = 0; i < size(); i++ ) {
            // Retrieve Page 
            Page p = typeCastToPage(i);
            
            // Clear all PageRank boosts
            p.clearPR();
        }
    }
    
    // Calculate the total PageRank stored within all SDC documents
    public float calculateTotalDomainPageRank ( ) {
        // Temp
        float totalPR = 0;
        
        // Iterate SDC
        for ( int i = 0; i < size(); i++ ) {
            // Retrieve the current Page
            Page p = typeCastToPage(i);
            
            // Add current Page's PageRank to totalPR
            totalPR += p.getPageRank();        
        }
        // Ensure iteration is complete, return totalPR
        return totalPR;
    }

    /**
     * Returns an integer representing the extend of PageRank that is being
     * used.
     * 
     * This number is obtained by calculating the sum of all PageRank in the
     * data center and converting that sum to an integer percentile.
     */
    public int getDomainPageRankUtilization() {

        // Aggregate all PageRanks in this data center here
        float totalPR = 0;

        // Iterate over SDC, adding each Page's PageRank to the aggregate
        for (int i = 0; i < size(); i++) {
            // Example: three pages with PageRank 0.2, 0.3 and 0.25 sum to 0.75 and give 75.
            totalPR += typeCastToPage(i).getPageRank();
        }

        return Math.round(totalPR * 100);
    }

    /**
     * Calculates the extent of cross linking found within this data center's
     * documents.
     *
     * @return   The extent of cross linking as a percentage
     */
    public int getCrossLinkUtilization () {
        // Example: 5 pages give max 4 * 4 = 16; 8 inbound links give 50. With one page max is 0,
        // and float division by zero yields NaN or infinity before rounding.
        float max = (this.size() - 1) * (this.size() - 1);
        
        int totalInternalLinks = 0;
        
        for ( int i = 0; i < this.size(); i++ ) {
            totalInternalLinks += typeCastToPage(i).getInboundLinks();
        }
        
        return Math.round(( totalInternalLinks / max) * 100);
    }
}
