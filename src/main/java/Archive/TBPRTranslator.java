package Archive;

import datastructures.DataCenters.HashDataCenter;
import datastructures.Page;

/**
 * Each translator keeps its own state and works on the one data center it was constructed with.
 */
public class TBPRTranslator {

    private SuperDataCenter sdc;
    private HashDataCenter hdc;
    private double lowPageRank;
    
    // Multiplier used 
    private int multiplier = 1;
    private double domainTotalPR;

    // Square of the base
    private double threshold;

    // Logarithmic base mapping PageRank onto the TBPR scale
    private double base;
    private float highestTBPR;

    /**
     * A highest TBPR of 0 would divide by zero in calculateBase, so nothing is calculated.
     */
    public TBPRTranslator(SuperDataCenter s, float highest) {
        // Check obvious state
        if (highest == 0) {

            return;
        }
        // Save the SuperDataCounter
        sdc = s;

        // Save highest obtained TBPR
        highestTBPR = highest;

        // Start the calculation
        calculate();

    }

    /**
     * calculate() reads the pages of hdc, as the other constructor's read those of sdc.
     */
    public TBPRTranslator(HashDataCenter h, float highest) {
        // Check obvious state
        if (highest == 0) {
            return;
        }
        // Save the HashDataCounter
        hdc = h;

        // Save highest obtained TBPR
        highestTBPR = highest;

        // Start the calculation
        calculate();

    }

    /**
     * Scales the lowest PageRank to at least 10, e.g. 0.003 needs three steps, giving multiplier
     * 1000. A lowest PageRank of zero or below can never reach 10 and leaves the multiplier at 1.
     */
    public void calculateMultiplier() {
        // Save the lowest PageRank
        lowPageRank = hdc != null ? hdc.getLowestPageRank() : sdc.getLowestPageRank();
        
        // While the lowest PageRank is above zero and less than 10
        while (lowPageRank > 0 && lowPageRank < 10) {
            
            // Multiply the lowest PageRank by 10
            lowPageRank = lowPageRank * 10;
            // Increase the multiplier by a factor of 10
            multiplier = multiplier * 10;
        }
    }

    public void calculateThreshold() {

        // The base raised to a TBPR of 2
        // Eg. 9^2 can produce 81
        threshold = Math.pow(base, 2);
    }

    public void calculateBase() {
        
        // The base is chosen so that the highest scaled PageRank maps to highestTBPR, e.g. 1000
        // with highest 3 gives base 10.
        base = Math.exp(Math.log((hdc != null ? hdc.getHighestPageRank() : sdc.getHighestPageRank()) * multiplier) / highestTBPR);
    }

    public void calculateTBPRs() {
        float aPageRank = 0;
        int size = hdc != null ? hdc.size() : sdc.size();
        if (hdc != null)
            hdc.resetIterator();
        for (int i = 0; i < size; i++) {
            Page p = hdc != null ? hdc.getPage() : sdc.typeCastToPage(i);
            aPageRank = p.getPageRank();
            // Inverse of the base mapping: log base `base` of the scaled PageRank, e.g. 100 with
            // base 10 gives 2.
            double approxTBPR =  (Math.log(aPageRank * multiplier) / Math.log(base));
            domainTotalPR += aPageRank;
            p.setApproximateTBPR((float) approxTBPR);
        }
    }

    public void calculateDomainStats() {
    }

    /**
     * Order matters: base needs the multiplier, threshold needs the base, and TBPRs need both.
     */
    public void calculate() {
        multiplier = 1;
        calculateMultiplier();
        calculateBase();
        calculateThreshold();
        calculateTBPRs();
    }
}
