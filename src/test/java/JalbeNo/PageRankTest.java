/*
 * Runs PageRankCalculator over a three-page site held in a HashDataCenter and checks the rank
 * order, the inbound link counts and the effect of marking a page discounted. It then has
 * TBPRCalculatorHash turn the ranks into toolbar values anchored on the home-page value.
 */
package JalbeNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import datastructures.DataCenters.HashDataCenter;
import datastructures.Page;

public class PageRankTest {

    /** 1 links to 2 and 3, 2 links to 3, 3 links back to 1. */
    private static HashDataCenter site() {
        HashDataCenter hdc = new HashDataCenter();
        // links[i] lists the targets of page i + 1, and totalLinks is set to the length of that
        // list so each page's link count matches its targets.
        int[][] links = {{2, 3}, {3}, {1}};
        for (int id = 1; id <= 3; id++) {
            Page p = new Page(id);
            for (int target : links[id - 1])
                p.setRelationship(target);
            p.totalLinks = links[id - 1].length;
            hdc.put(id, p);
        }
        return hdc;
    }

    @Test
    public void rankFollowsTheLinksAndSkipsDiscountedTargets() {
        HashDataCenter hdc = site();
        new PageRankCalculator().calculatePageRank(hdc, 40);
        Page one = hdc.get(1), two = hdc.get(2), three = hdc.get(3);
        // Page 3 is linked from both other pages and page 2 only from page 1, so the expected
        // order is 3, then 1, then 2.
        assertTrue(three.getPageRank() > one.getPageRank());
        assertTrue(one.getPageRank() > two.getPageRank());
        assertEquals(2, three.getInboundLinks());

        // With page 3 discounted, page 1's link to it must count as discounted and page 3 must
        // receive no inbound links.
        three.discount = true;
        new PageRankCalculator().calculatePageRank(hdc, 40);
        assertEquals(1, one.discountedLinks);
        assertEquals(0, three.getInboundLinks());
        // A page with no counted inbound links is left with only the base term 0.15 / n.
        assertEquals(0.15f / Page.n, three.getPageRank(), 1e-12);
        assertTrue(two.getPageRank() > 0.15f / Page.n);
    }

    @Test
    public void toolbarRankGivesTheHighestPageTheHomePageTBPR() {
        HashDataCenter hdc = site();
        new PageRankCalculator().calculatePageRank(hdc, 40);
        // With a home-page value of 4, the highest-ranked page must get 4 and the others lower
        // values in rank order.
        hdc.setHomePageTBPR(4);
        new TBPRCalculatorHash(hdc);
        assertEquals(4, hdc.get(3).getApproximateTBPR(), 1e-4);
        assertTrue(hdc.get(1).getApproximateTBPR() < 4);
        assertTrue(hdc.get(2).getApproximateTBPR() < hdc.get(1).getApproximateTBPR());
    }
}
