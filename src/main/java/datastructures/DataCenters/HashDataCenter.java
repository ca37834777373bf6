/*
 * Treats a raw HashMap of int document IDs to Page objects as a site index and computes totals,
 * counts, extremes and percentages from it. Every aggregate method first calls resetIterator and
 * then alternates hasNext with getPage on the one iterator field, so a second walk started on the
 * same instance, even from inside a loop, resets the first. homePageTBPR and highestPageRank are
 * static and shared by every instance.
 */
package datastructures.DataCenters;

import datastructures.Page;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance walks its own entry set with its own iterator.
 */
public class HashDataCenter extends HashMap {
    private Set set;
    private Iterator i;
    private static float homePageTBPR;
    private static float highestPageRank=0f;
    
    public HashDataCenter() {
        super();
        set = this.entrySet(); 
        i=set.iterator();
    }
    
    public int predictPagesInMain() {
        // Rounds the total divided by 4.5 to the nearest whole number; for example, a total of 45
        // gives 10 and a total of 47 gives 10.
        return (int) Math.round(calculateTotalTBPR() / 4.5);
    }
    
    public String createDisplayableTotalTBPRString() {
        float total = calculateTotalTBPR();
        // Rounds to the nearest integer before formatting, so a total of 12.6 is shown as "13".
        return String.valueOf(Math.round(total));
    }
    
    public void resetCalculations() {
        this.highestPageRank=0f;
    }
    
    /**
     * Resets the iterator, so any walk already in progress is lost.
     */
    public int countPagesAboveThresholdTBPR(float minimumThreshold) {
        int count = 0;
        this.resetIterator();
        // The comparison is strict, so a page exactly at the threshold is not counted.
        while (this.hasNext()) {if (this.getPage().getApproximateTBPR() > minimumThreshold) count++;}
        return count;
    }
    
    public int countSupplementals() {
        int count = 0;
        this.resetIterator();
        while (this.hasNext()) {
            Page p = this.getPage();
            // Pages with a null status are skipped; compareTo returning 0 means an exact,
            // case-sensitive match.
            if (p.getIndexingStatus() != null)
                if (p.getIndexingStatus().compareTo("supplemental") == 0)
                    count++;
        }
        return count;
    }
    
    public int countNonSupplementals() {
        int count = 0;
        this.resetIterator();
        while (this.hasNext()) {
            Page p = this.getPage();
            if (p.getIndexingStatus() != null)
                if (p.getIndexingStatus().compareTo("main") == 0)
                    count++;
        }
        return count;
    }    
    
    public int calculatePercentageInMain() {
        float mainCount = this.countNonSupplementals();
        float siteSize = this.size();
        // Float division keeps the fraction, so 3 main pages out of 4 gives 75. An empty map gives
        // 0/0 = NaN, which Math.round turns into 0.
        return Math.round((mainCount / siteSize) * 100);
    }
    
    public float calculateTotalTBPR() {
        float total = 0;
        this.resetIterator();
        while (this.hasNext()) {
            total += this.getPage().getApproximateTBPR();
        }
        return total;
    }
    
    public float calculateAdjustedTotalTBPR() {
        float total = 0;
        this.resetIterator();
        while (this.hasNext()) {
            Page p = this.getPage();
            // Only pages with a positive getTBPR add their approximate value. The sum is rounded
            // but returned as a float, so 2.4 + 3.3 gives 6.0.
            if(p.getTBPR() > 0)
                total += p.getApproximateTBPR();
        }
        return Math.round(total);
    }
    
    public boolean put(int docID, Page p) {
        // The int key is boxed to Integer. A duplicate docID replaces the earlier page, and the
        // method returns true in every case.
        super.put(docID, p);
        return true;
    }
    
    public Page get(int docID) {
        // Returns null when the docID is absent.
        return (Page)super.get(docID);
    }
    
    private Iterator getIterator() {
        return i;
    }
    
    public void resetIterator() {
        // set is the map's live entry-set view, so a fresh iterator also sees entries added after
        // construction. A put during a walk makes the next next() call throw
        // ConcurrentModificationException.
        i=set.iterator();   
    }
    
    public boolean hasNext() {
        return getIterator().hasNext();
    }
    
    /**
     * getMapEntry, getPage and getValue each advance the same iterator, so call hasNext first;
     * stepping past the end throws NoSuchElementException.
     */
    public Map.Entry getMapEntry() {
        return ((Map.Entry)getIterator().next());
    }
    
    // Advances the shared iterator and returns the page of the next entry.
    public Page getPage() {
        return ((Page)((Map.Entry)getIterator().next()).getValue());
    }
    
    public Object getValue() {
        return ((Map.Entry)getIterator().next()).getValue();
    }
    
    public float getHighestTBPR() {
        // Starting at 0 means a map whose TBPR values are all zero or negative, or an empty map,
        // returns 0.
        float TBPR = 0f;
        this.resetIterator();
        while (this.hasNext()) {
            Page p = this.getPage();
            if (TBPR < p.getTBPR())
                TBPR = p.getTBPR();
        }
        return TBPR;
    }
    
    public float getLowestPageRank() {
        // Starting at 1 caps the result at 1, and an empty map returns 1.
        float PageRank = 1f;
        this.resetIterator();
        while (this.hasNext()) {
            Page p = this.getPage();
            if (PageRank > p.getPageRank())
                PageRank = p.getPageRank();
        }
        return PageRank;
    }
    
    /**
     * Stores the highest PageRank in the static highestPageRank field, which resetCalculations()
     * clears.
     */
    public float getHighestPageRank() {
        // Clearing first stops a maximum left by another instance from surviving into this scan.
        highestPageRank=0f;
        this.resetIterator();
        while (this.hasNext()) {
            Page p = this.getPage();
            if (highestPageRank < p.getPageRank())
                highestPageRank = p.getPageRank();
        }
        return highestPageRank;
    }
    
    public int getDomainPageRankUtilization() {
        float totalPR=0;
        this.resetIterator();
        while (this.hasNext()) 
            totalPR += this.getPage().getPageRank();
        return Math.round((totalPR/(this.size()/Page.n))*100);
    }
    
    /**
     * Maximum is (n-1) squared; with one page it is 0, and so is the utilization.
     */
    public int getCrossLinkUtilization() {
        // With 5 pages the maximum is 16, so 8 inbound links in total give round(0.5 * 100) = 50.
        // An empty map gives a maximum of 1 and returns 0.
        float max = (this.size()-1)*(this.size()-1);
        if (max == 0) return 0;
        int totalInternalLinks = 0;
        this.resetIterator();
        while (this.hasNext()) totalInternalLinks += this.getPage().getInboundLinks();
        return Math.round((totalInternalLinks / max)*100);
    }  
    
    public float getHomePageTBPR() {
        return HashDataCenter.homePageTBPR;
    }
    
    /**
     * Because the field is static, setting it through one instance changes the value every
     * instance returns.
     */
    public void setHomePageTBPR(float homePageTBPR) {
        HashDataCenter.homePageTBPR = homePageTBPR;
    }
}
