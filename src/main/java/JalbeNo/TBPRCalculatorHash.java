package JalbeNo;

import datastructures.DataCenters.HashDataCenter;
import datastructures.Page;

public class TBPRCalculatorHash{
    private static HashDataCenter hdc;
    private static double lowPageRank;
	
    private static int multiplier = 1;				// Defines how many digits your PRs has
    private static double domainTotalPR;
    private static double threshold;
    private static double base;

    private static float highestTBPR;
	
    /**
     * When initialized, this class checks if the home page
     * has a TBPR value for the given domain and then goes on to
     * calculate required variables like base and threshold
     * to later give TBPR rank to each page using the methods
     * provided here; which is based on Toolbar Rank
     * calculation method.
     */
    public TBPRCalculatorHash(HashDataCenter h){
	float highest;

	// A home page toolbar rank of zero leaves the static fields as they were and skips all
	// calculation.
	if((highest = h.getHomePageTBPR()) == 0f) return;
	hdc = h;
	highestTBPR = highest;
	
	calculate();
    }
	
	
	/**
	 * Calculates the multiplier based on the lowest Page Rank.
	 * Multiplier defines how many digits your PageRank has.
	 */
    public void calculateMultiplier(){
	lowPageRank = hdc.getLowestPageRank();
	
	// Scales the lowest rank up until it is at least 10, tracking the factor: 0.0042 becomes 42
	// with multiplier 1000. A lowest rank of zero or less never reaches 10 and leaves it at 1.
	while(lowPageRank > 0 && lowPageRank < 10.0){
	    lowPageRank *= 10;
	    multiplier *= 10;
	} 
	    
    }
	
    public void calculateThreshold(){
	threshold = Math.pow(base, 2);
    }
    
    public void calculateBase(){
	double highestPageRank = hdc.getHighestPageRank() * multiplier;
        // Picks base so that the scaled highest rank maps to highestTBPR: with 1000 and 3, base is
        // 10.
        base = Math.exp(Math.log(highestPageRank)/highestTBPR);
    }
    
    public void calculateTBPRs(){
	float aPageRank = 0f;
		
	hdc.resetIterator();
		
	while(hdc.hasNext()){
	    Page p = hdc.getPage();
	    aPageRank = p.getPageRank();
	    // The approximate rank is the log of the scaled rank in that base, so the highest page
	    // gets highestTBPR.
	    double approxTBPR = Math.log(aPageRank * multiplier) / Math.log(base);

	    // Never reset, so repeated calculate calls keep adding to the total.
	    domainTotalPR += aPageRank;
	
	    p.setApproximateTBPR((float)approxTBPR);
	}
    }

    public void calculateDomainStats(){
		
    }
	
	
    /**
     * Calculates the TBPR
     */
    public void calculate(){
	// Reset because multiplier is static and calculateMultiplier only multiplies it.
	multiplier = 1;
	calculateMultiplier();

	calculateBase();
	calculateThreshold();
	
	calculateTBPRs();
    }
    
}
