/*
 * Exercises Page, Domain, Path, HashDataCenter, TBPRTranslator and SuperCalendar. Each page must
 * keep its own domain, HTML and links, and translating ranks to toolbar values must scale the top
 * page to the given maximum and give the same values on a rerun. SuperCalendar must give today's
 * date, a date some days back and the elapsed seconds between two calendars.
 */
package datastructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import Archive.TBPRTranslator;
import datastructures.DataCenters.HashDataCenter;

public class DataStructuresTest {

    /**
     * Builds a page ranked from the given sum, so page 2 (sum 1) is expected to outrank page 1
     * (sum 0.01).
     */
    private static Page page(int docID, float sum) {
        Page p = new Page(docID);
        p.addToSum(sum);
        p.updatePageRank(0);
        return p;
    }

    @Test
    public void pagesKeepTheirOwnDomainHTMLAndLinks() throws Exception {
        Domain first = new Domain(new URL("http://127.0.0.1/"));
        Page a = new Page("http://127.0.0.1/a.html", first);
        // The second page is on another port with its own Domain, and setting its HTML must not
        // change the first page's.
        Page b = new Page("http://127.0.0.1:8080/b.html", new Domain(new URL("http://127.0.0.1:8080/")));
        assertSame(first, a.getDomain());
        a.setHTML("<p>a</p>");
        b.setHTML("<p>b</p>");
        assertEquals("<p>a</p>", a.getHTML());
        a.setAPage(b);
        assertEquals(1, a.linksCount());
        // Paths compare in string order, so /a.html sorts before /b.html.
        assertTrue(new Path("/a.html").compareTo(new Path("/b.html")) < 0);
    }

    /**
     * The 10-second timeout fails any translator call that never returns instead of letting the
     * test hang.
     */
    @Test(timeout = 10000)
    public void dataCentersAndTranslatorsWorkOnTheirOwnPages() {
        HashDataCenter hdc = new HashDataCenter();
        Page low = page(1, 0.01f), high = page(2, 1f);
        hdc.put(1, low);
        hdc.put(2, high);
        // With a maximum of 3, the top page must get 3, and a second run must leave the lower
        // page's value unchanged.
        new TBPRTranslator(hdc, 3);
        assertEquals(3, high.getApproximateTBPR(), 1e-3);
        float lowTBPR = low.getApproximateTBPR();
        new TBPRTranslator(hdc, 3);
        assertEquals(lowTBPR, low.getApproximateTBPR(), 1e-4);

        // Building another HashDataCenter must not change this one's total, which is the two
        // pages' values added together.
        new HashDataCenter();
        assertEquals(3 + lowTBPR, hdc.calculateTotalTBPR(), 1e-3);

        // A page whose rank variables were reset is added, and the translator must still return
        // within the timeout.
        Page none = new Page(3);
        none.resetPageRankVars();
        hdc.put(3, none);
        new TBPRTranslator(hdc, 3);
    }

    @Test
    public void datesAreTodaysAndCalendarsAreNotShifted() {
        SuperCalendar calendar = new SuperCalendar();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Calendar back = Calendar.getInstance();
        back.add(Calendar.DATE, -10);
        // getCacheFreshnessDate(10) must begin with the date ten days back, in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(back.getTime()),
                calendar.getCacheFreshnessDate(10).substring(0, 10));
        assertTrue(calendar.getTodaysDate().matches(today + " \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(calendar.getTodaysDate().startsWith(today));

        SuperCalendar later = new SuperCalendar();
        // later starts at calendar's exact time plus 2 minutes, so the elapsed time is 2 × 60 =
        // 120 seconds.
        later.d.setTimeInMillis(calendar.d.getTimeInMillis());
        later.d.add(Calendar.MINUTE, 2);
        assertEquals(120, calendar.getElapsedSeconds(later));
    }
}
