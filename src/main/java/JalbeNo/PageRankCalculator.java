package JalbeNo;

import datastructures.DataCenters.HashDataCenter;
import datastructures.Page;

public class PageRankCalculator {
    /**
     * Resets the PageRank related variables of all pages.
     * This method must be called before any PR
     * boosting operations are performed.
     */

    private void PRiterationInit(HashDataCenter hdc){
	hdc.resetIterator();
	while(hdc.hasNext())	hdc.getPage().resetPageRankVars();
    }

    /**
     * Each pass hands every page's increment to the pages it links to. Links to missing, noindex
     * or discounted pages are counted in discountedLinks, and inbound counts are taken, only in
     * the first pass (i == 0), so later passes do not add to them again.
     */
    public void calculatePageRank(HashDataCenter hdc, int maxIteration) {
	int linkDocID;
	Page aPage;

	// initialize PageRank related variables so as to default values
	PRiterationInit(hdc);

	for(int i = 0; i < maxIteration; i++){
	    hdc.resetIterator();
	    while(hdc.hasNext()){
		Page p = hdc.getPage();
		// Takes the store size each pass; with maxIteration zero only the reset runs.
		p.setIncrement(hdc.size());
		for(int k = 0; k < p.docIDsCount(); k++){
		    linkDocID = p.getLinkDocID(k);
		    aPage = hdc.get(linkDocID);
		    if(aPage == null || aPage.getNoIndex() || aPage.discount){
			if(i == 0)	p.discountedLinks += 1;
		    }
		    else{
			aPage.addToSum(p.getIncrement());
			if(i == 0) aPage.incrementInboundLinks(); 
		    }			
		}
	    }
	}
    }

    /**
     * Clears all boost accumulated during
     * PR calculation phase. 
     */
    public void clearPRBoosts(HashDataCenter hdc) {
	hdc.resetIterator();
	while(hdc.hasNext())
	    hdc.getPage().clearPR();
    }
}
