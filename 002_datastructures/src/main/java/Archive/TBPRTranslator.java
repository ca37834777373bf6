package Archive;

import datastructures.DataCenters.HashDataCenter;
import datastructures.Page;

/**
 * All state is static and shared, so each construction overwrites the previous translation's
 * values.
 */
public class TBPRTranslator {

    private static SuperDataCenter sdc;
    private static HashDataCenter hdc;
    private static double lowPageRank;
    
    // Multiplier used 
    private static int multiplier = 1;
    private static double domainTotalPR;

    // Square of the base
    private static double threshold;

    // Logarithmic base mapping PageRank onto the TBPR scale
    private static double base;
    private static float highestTBPR;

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
     * Only stores hdc; calculate() still reads the static sdc, which must already be set.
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
     * 1000. The multiplier is static and never reset, so repeated runs keep multiplying it.
     */
    public void calculateMultiplier() {
        // Save the lowest PageRank
        lowPageRank = sdc.getLowestPageRank();
        
        // While the lowest PageRank is less than 10
        while (lowPageRank < 10) {
            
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
        base = Math.exp(Math.log(sdc.getHighestPageRank() * multiplier) / highestTBPR);
    }

    public void calculateTBPRs() {
        float aPageRank = 0;
        for (int i = 0; i < sdc.size(); i++) {
            Page p = sdc.typeCastToPage(i);
            aPageRank = p.getPageRank();
            // Inverse of the base mapping: log base `base` of the scaled PageRank, e.g. 100 with
            // base 10 gives 2.
            double approxTBPR =  (Math.log(aPageRank * multiplier) / Math.log(base));
            // domainTotalPR is static and never reset, so it grows across runs.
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
        calculateMultiplier();
        calculateBase();
        calculateThreshold();
        calculateTBPRs();
    }
}
