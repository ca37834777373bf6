/*
 * Drives whole crawls of a local site through the main frame and checks crawl control. Pausing
 * must stop page fetches until Start is pressed again, the max-URL setting must end a crawl early,
 * and a second crawl of 111 pages must show each page once and leave no worker threads.
 * AppHarness's gate latch holds back every page except robots.txt so a test can act while the
 * crawl waits, and its requests map counts each path fetched.
 */
package welvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class CrawlControlTest extends AppHarness {
    private HttpServer site;

    @After
    public void stop() throws Exception {
        // Opens the gate first so any handler still waiting on it can answer before the server
        // stops; then the frame's windows are closed.
        gate.countDown();
        site.stop(0);
        closeAll();
    }

    /**
     * The home page links to /p1.html to /pN.html, each an empty HTML page; the request counts are
     * cleared after start-up so only this test's crawl is counted.
     */
    private void startSite(int pageCount) throws Exception {
        Map<String, String> pages = new HashMap<>();
        StringBuilder home = new StringBuilder("<html><body>");
        for (int i = 1; i <= pageCount; i++) {
            home.append("<a href=\"/p").append(i).append(".html\">p</a> ");
            pages.put("/p" + i + ".html", "<html></html>");
        }
        pages.put("/", home.append("</body></html>").toString());
        pages.put("/robots.txt", "");
        site = startSite(pages);
        requests.clear();
    }

    @Test
    public void pausedCrawlFetchesNoPageUntilStartedAgain() throws Exception {
        startSite(20);
        NewJFrame frame = started();
        click(frame, "jMenuItem_crawlControl");
        for (String name : new String[] {"jButton_startCrawl", "jButton_pauseButton", "jButton_stopButton"}) {
            JButton button = field(frame, name);
            // Each control button must show a 24-pixel-wide icon and be at least that wide.
            assertEquals(name, 24, button.getIcon().getIconWidth());
            assertTrue(name, button.getWidth() >= 24);
        }
        // A new closed gate holds every page request until countDown.
        gate = new CountDownLatch(1);
        Crawler.Queue before = Global.q;
        startCrawl(frame, siteURL(site), true);
        // Waits up to 600 × 50 ms = 30 s until the crawl has replaced Global.q and asked for the
        // home page, which the gate is still holding.
        for (int i = 0; i < 600 && (Global.q == before || !requests.containsKey("/")); i++)
            Thread.sleep(50);
        // Pause is pressed while the home page is held; the gate then opens, and after 3 s no
        // linked page may have been fetched.
        click(frame, "jButton_pauseButton");
        gate.countDown();
        Thread.sleep(3000);
        assertNull(requests.get("/p1.html"));

        click(frame, "jButton_startCrawl");
        assertEquals("Crawl complete.", closeMessage());
        // One row beyond the 20 linked pages, for the home page.
        assertEquals(20, frame.resultsTable.getRowCount() - 1);
    }

    @Test
    public void crawlEndsPastTheMaxURLsLimit() throws Exception {
        startSite(1001);
        NewJFrame frame = started();
        List<Object> messages = new ArrayList<>();
        JLabel status = field(frame, "jLabel_systemMessage");
        status.addPropertyChangeListener("text", e -> messages.add(e.getNewValue()));
        // With the first maxURLs choice and 1001 linked pages, the crawl must end with the limit
        // message after fewer than 100 distinct paths are requested.
        onEdt(() -> frame.jComboBox_maxURLS.setSelectedIndex(0));
        assertEquals("Crawl complete.", crawl(frame, siteURL(site), true));
        assertTrue(messages.contains("Exceeded max URL limit. Ending crawl."));
        assertTrue(requests.size() < 100);
    }

    @Test
    public void aSecondCrawlOfALargeSiteShowsEachPageOnceAndTheWorkersEnd() throws Exception {
        startSite(110);
        NewJFrame frame = started();
        assertEquals("Crawl complete.", crawl(frame, siteURL(site), true));
        // The second crawl reuses the cache (full is false), and the table must still hold 111
        // rows: the home page plus 110 pages, none twice.
        assertEquals("Crawl complete.", crawl(frame, siteURL(site), false));
        assertEquals(111, frame.resultsTable.getRowCount());
        // Waits up to 150 × 100 ms = 15 s for every thread whose name starts with "Worker" to end.
        for (int i = 0; i < 150 && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("Worker")); i++)
            Thread.sleep(100);
        assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("Worker")));
    }
}
