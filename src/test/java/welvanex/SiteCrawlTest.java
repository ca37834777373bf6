/*
 * Drives the results window end to end against a small HTTP site served in-process, and checks the
 * outcome in the table, in config.txt and in the MySQL tables. The site is built once for the
 * class and shared by every test. Windows are not shared: closeAll() runs after each test, and
 * most tests take a fresh crawled frame from crawled(). Rows are read by path through harness
 * helpers. Direct database checks go through sql(), which returns the first column of the first
 * row, or null.
 */
package welvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The jobs of the results window, each after a first start, a start with the config.txt it wrote,
 * and a Full Crawl of a small local site.
 */
public class SiteCrawlTest extends AppHarness {
    /**
     * Maps each request path to the body served for it. A body written as a status and a target,
     * as for /old.html, is expected by the tests to come back with that status in column 9.
     */
    private static final Map<String, String> pages = new HashMap<>();
    private static HttpServer site;

    @BeforeClass
    public static void startSite() throws Exception {
        // The robots rules bar /private/, so the home page's link to /private/p.html must never be
        // fetched.
        pages.put("/robots.txt", "User-agent: *\nDisallow: /private/\n");
        // The home page mixes links the crawl should follow (absolute /a.html, relative b.html, a
        // 404, a redirect, a page with robots meta) with links it must skip: robots-disallowed,
        // rel=nofollow, inside an HTML comment, and on another host.
        pages.put("/", "<html><body><a href=\"/a.html\">a</a> <a href=\"b.html\">b</a>"
                + " <a href=\"/private/p.html\">p</a> <a rel=\"nofollow\" href=\"/nf.html\">nf</a>"
                + " <!-- <a href=\"/commented.html\">c</a> --> <a href=\"http://other.invalid/x.html\">x</a>"
                + " <a href=\"/missing.html\">m</a> <a href=\"/old.html\">o</a> <a href=\"/meta.html\">m</a></body></html>");
        // /a.html and /b.html link to each other, so the crawl has a cycle it must visit once
        // each, and each page gets inbound links that feed PageRank.
        pages.put("/a.html", "<html><body><a href=\"/b.html\">b</a></body></html>");
        pages.put("/b.html", "<html><body><a href=\"/a.html\">a</a></body></html>");
        pages.put("/old.html", "301 /a.html");
        // The noindex,nofollow meta keeps /meta.html out of the results and /hidden.html out of
        // the requests, even though it is linked here.
        pages.put("/meta.html", "<html><head><meta name=\"robots\" content=\"noindex,nofollow\"></head>"
                + "<body><a href=\"/hidden.html\">h</a></body></html>");
        // These skipped targets really exist, so a missing entry in requests shows the crawl
        // skipped them rather than failed to load them.
        for (String path : new String[] {"/private/p.html", "/nf.html", "/commented.html", "/hidden.html"})
            pages.put(path, "<html></html>");
        site = startSite(pages);
    }

    @AfterClass
    public static void stopSite() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges to finish.
        site.stop(0);
    }

    @After
    public void closeWindows() throws Exception {
        closeAll();
    }

    /** First start, then a start with config.txt and a Full Crawl of the site. */
    private static NewJFrame crawled() throws Exception {
        NewJFrame frame = started();
        // Cleared after the starts so that requests reflects only the crawl below.
        requests.clear();
        // crawl returns the text of the closing message; true asks for a Full Crawl, while false,
        // used later, asks for a Selective Crawl.
        assertEquals("Crawl complete.", crawl(frame, siteURL(site), true));
        return frame;
    }

    /**
     * Opens a new connection per call with the harness settings; COUNT results come back as Long,
     * hence the 0L and 1L comparisons in the tests.
     */
    private static Object sql(String query) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://" + HOST + ":3306/" + DATABASE, USER, PASSWORD)) {
            ResultSet r = c.createStatement().executeQuery(query);
            return r.next() ? r.getObject(1) : null;
        }
    }

    private static java.util.Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    @Test
    public void domainsCrawledBeforeAreListedAtTheNextStart() throws Exception {
        // A crawl leaves a domain saved, so a frame built after all windows close must list it at
        // index 1 of the combo box, after the entry at index 0.
        crawled();
        closeAll();
        NewJFrame next = onEdt(NewJFrame::new);
        assertEquals(2, next.jComboBox_Domains.getItemCount());
        assertEquals(siteURL(site), next.jComboBox_Domains.getItemAt(1));
        assertEquals(siteURL(site), next.reconstructURL(siteURL(site) + "a/b.html"));
        assertEquals("http://www.example.com/", next.reconstructURL("www.example.com/a.html"));
    }

    @Test
    public void fullCrawlHonoursTheSitesRulesAndSelectiveCrawlReadsTheDatabase() throws Exception {
        NewJFrame frame = crawled();
        // Of the home page's nine links, only four make rows next to the home page itself;
        // /meta.html is left out for its noindex, and the others are skipped.
        assertEquals(set("/", "/a.html", "/b.html", "/missing.html", "/old.html"), new HashSet<>(paths(frame)));
        for (String skipped : new String[] {"/private/p.html", "/nf.html", "/commented.html", "/hidden.html"})
            assertNull(skipped, requests.get(skipped));
        // Column 9 holds the HTTP status: 404 for the missing page, and 301 for the redirect,
        // which keeps a row of its own.
        assertEquals(404, cell(frame, "/missing.html", 9));
        assertEquals(301, cell(frame, "/old.html", 9));
        // /b.html is linked from / and /a.html, so its rank must be positive; /a.html, linked from
        // / and /b.html, must outrank /missing.html, which only the home page links to.
        assertTrue(pageRank(frame, "/b.html") > 0);
        assertTrue(pageRank(frame, "/a.html") > pageRank(frame, "/missing.html"));

        requests.clear();
        // A Selective Crawl must rebuild the same five rows from the database while the site is
        // asked for robots.txt alone.
        assertEquals("Crawl complete.", crawl(frame, siteURL(site), false));
        assertEquals(set("/robots.txt"), requests.keySet());
        assertEquals(set("/", "/a.html", "/b.html", "/missing.html", "/old.html"), new HashSet<>(paths(frame)));
    }

    @Test
    public void filtersSearchAndColumnFiltersChangeTheView() throws Exception {
        NewJFrame frame = crawled();
        // Marks /a.html supplemental and /b.html main index, so that each index filter below has
        // exactly one page to show.
        select(frame, "/a.html");
        click(frame, "jCheckBoxMenuItem_supplemental");
        select(frame, "/b.html");
        click(frame, "jCheckBoxMenuItem_mainIndex");
        // Each row names a view menu item, followed by the exact paths that view must show;
        // showTimeOuts expects no rows, and showAll comes last to restore all five.
        String[][] views = {
            {"jCheckBoxMenuItem_hideMarked", "/", "/missing.html", "/old.html"},
            {"jCheckBoxMenuItem_hideUnmarked", "/a.html", "/b.html"},
            {"jCheckBoxMenuItem_supplementalsOnly", "/a.html"},
            {"jCheckBoxMenuItem_mainIndexOnly", "/b.html"},
            {"jCheckBoxMenuItem_showBroken", "/missing.html"},
            {"jCheckBoxMenuItem_showTimeOuts"},
            {"jCheckBoxMenuItem_redirects", "/old.html"},
            {"jCheckBoxMenuItem_showAll", "/", "/a.html", "/b.html", "/missing.html", "/old.html"},
        };
        // All views are clicked in turn on one frame, so each must replace the previous filter
        // rather than narrow it; the item name serves as the assertion message.
        for (String[] view : views) {
            click(frame, view[0]);
            assertEquals(view[0], set(Arrays.copyOfRange(view, 1, view.length)), new HashSet<>(paths(frame)));
        }
        select(frame, "/b.html");
        click(frame, "jCheckBoxMenuItem_showLinkingIn");
        // With /b.html selected, showLinkingIn must list exactly the pages linking to it: / and
        // /a.html.
        assertEquals(set("/", "/a.html"), new HashSet<>(paths(frame)));
        // showAll first makes / visible again, so it can be selected.
        click(frame, "jCheckBoxMenuItem_showAll");
        select(frame, "/");
        click(frame, "jCheckBoxMenuItem_showLinkTargets");
        // The link targets of / must include its four crawled targets but not / itself; other rows
        // are not ruled out.
        assertTrue(new HashSet<>(paths(frame)).containsAll(set("/a.html", "/b.html", "/missing.html", "/old.html")));
        assertFalse(paths(frame).contains("/"));

        click(frame, "jMenuItem_search");
        // The query is set, then a KEY_TYPED event is dispatched on the EDT so the field's key
        // handling runs the search; "b.h" matches only /b.html of the five paths.
        onEdt(() -> {
            frame.jTextField_searchQuery.setText("b.h");
            frame.jTextField_searchQuery.dispatchEvent(new java.awt.event.KeyEvent(frame.jTextField_searchQuery,
                    java.awt.event.KeyEvent.KEY_TYPED, 0, 0, java.awt.event.KeyEvent.VK_UNDEFINED, 't'));
        });
        assertEquals(Arrays.asList("/b.html"), paths(frame));
        assertEquals("1", ((javax.swing.JTextField) field(frame, "jTextField_numberOfSearchResults")).getText());

        click(frame, "jCheckBoxMenuItem_outboundLinks");
        // Hiding the outbound-links column zeroes the width of model column 6, found through
        // convertColumnIndexToView because view and model order may differ.
        assertEquals(0, frame.resultsTable.getColumnModel().getColumn(frame.resultsTable.convertColumnIndexToView(6)).getWidth());
        String saved = Global.config.retrieveValue("columnFiltered", Global.config.read("config.txt"));
        // The hidden state is saved as the seventh comma-separated entry of columnFiltered in
        // config.txt.
        assertEquals("true", saved.split(",")[6]);
    }

    @Test
    public void editMenuMarksTogglesAndRecrawls() throws Exception {
        NewJFrame frame = crawled();
        select(frame, "/a.html");
        click(frame, "jCheckBoxMenuItem_supplemental");
        // Marking a page changes column 7, the indexStatus in table url, and the supplemental
        // count label; marking it main index again must bring that label back to 0.
        assertEquals("supplemental", cell(frame, "/a.html", 7));
        assertEquals("supplemental", sql("SELECT indexStatus FROM url WHERE docID=" + docID(frame, "/a.html")));
        assertEquals("1", ((javax.swing.JLabel) field(frame, "jLabel1_Supplemental_Results")).getText());
        select(frame, "/a.html");
        click(frame, "jCheckBoxMenuItem_mainIndex");
        assertEquals("main", sql("SELECT indexStatus FROM url WHERE docID=" + docID(frame, "/a.html")));
        assertEquals("0", ((javax.swing.JLabel) field(frame, "jLabel1_Supplemental_Results")).getText());

        select(frame, "/b.html");
        click(frame, "jMenuItem_important");
        // After jMenuItem_important, column 10 of /b.html must read false.
        assertEquals(false, cell(frame, "/b.html", 10));

        // Discounting /a.html must set its column 11 flag and lower its PageRank below the value
        // read here.
        double before = pageRank(frame, "/a.html");
        select(frame, "/a.html");
        click(frame, "jMenuItem_discountURL");
        assertEquals(true, cell(frame, "/a.html", 11));
        assertTrue(pageRank(frame, "/a.html") < before);

        requests.clear();
        select(frame, "/b.html");
        // doClick is queued with invokeLater so this thread stays free to close the message the
        // recrawl shows.
        javax.swing.SwingUtilities.invokeLater(((javax.swing.AbstractButton) field(frame, "jMenuItem_recrawlURL"))::doClick);
        assertEquals("Recrawl complete.", closeMessage());
        // robots.txt is dropped before the comparison, so only /b.html may have been refetched.
        requests.remove("/robots.txt");
        assertEquals(set("/b.html"), requests.keySet());
    }

    @Test
    public void recrawlKeepsThePageLinksThatFollowARedirectOffTheSite() throws Exception {
        // A second site whose /gone.html redirects to another host, plus /z.html on the same site.
        HttpServer other = startSite(Map.of("/", "<html><a href=\"/gone.html\">g</a> <a href=\"/z.html\">z</a></html>",
                "/gone.html", "301 http://other.invalid/", "/z.html", "<html></html>"));
        try {
            NewJFrame frame = started();
            assertEquals("Crawl complete.", crawl(frame, siteURL(other), true));
            select(frame, "/");
            javax.swing.SwingUtilities.invokeLater(((javax.swing.AbstractButton) field(frame, "jMenuItem_recrawlURL"))::doClick);
            assertEquals("Recrawl complete.", closeMessage());
            // After recrawling /, its record must still count exactly one docID.
            assertEquals(1, frame.resultsTable.getModel().getHDC().get(docID(frame, "/")).docIDsCount());
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void simulateBacklinksGivesApproximateTBPRAndChangesBacklinkPageRank() throws Exception {
        NewJFrame frame = crawled();
        click(frame, "jMenuItem_pageRankMod");
        // Entering 5 and pressing go must show "5(5.0)" in column 5 for /a.html, and no row's
        // value may start with "0(".
        onEdt(() -> ((javax.swing.JTextField) field(frame, "jTextField_TBPR")).setText("5"));
        click(frame, "jButton_TBPRgo");
        assertEquals("5(5.0)", cell(frame, "/a.html", 5));
        for (String path : paths(frame))
            assertFalse(path, String.valueOf(cell(frame, path, 5)).startsWith("0("));

        select(frame, "/b.html");
        // Two feeds followed by one deprive must return column 6 of /b.html to its one-feed value
        // within 1e-6; clearPR must then set it to exactly 0.
        click(frame, "jButton_feedPageRank");
        double fed = ((datastructures.PageRank) cell(frame, "/b.html", 6)).getDouble();
        assertTrue(fed > 0);
        click(frame, "jButton_feedPageRank");
        click(frame, "jButton_deprivePR");
        assertEquals(fed, ((datastructures.PageRank) cell(frame, "/b.html", 6)).getDouble(), 1e-6);
        click(frame, "jButton_clearPR");
        assertEquals(0, ((datastructures.PageRank) cell(frame, "/b.html", 6)).getDouble(), 0);
        click(frame, "jButton_feedPageRank");
        select(frame, "/a.html");
        click(frame, "jButton_feedPageRank");
        // After feeds to two pages, jButton2 must reset column 6 to 0 for every row and leave no
        // nonzero inboundPR in the url table.
        click(frame, "jButton2");
        for (String path : paths(frame))
            assertEquals(0, ((datastructures.PageRank) cell(frame, path, 6)).getDouble(), 0);
        assertEquals(0.0, ((Number) sql("SELECT MAX(inboundPR) FROM url")).doubleValue(), 0);
    }

    @Test
    public void editDomainsDeletesTheSelectedDomainWithItsPages() throws Exception {
        NewJFrame frame = crawled();
        click(frame, "jMenuItem_editDomains");
        GUI.domainListTable editor = field(frame, "domainListTable_Editor");
        assertEquals(1, editor.getRowCount());
        assertEquals(siteURL(site), editor.getValueAt(0, 0));
        onEdt(() -> editor.setRowSelectionInterval(0, 0));
        // Deleting the only domain row empties the editor and leaves the combo box with just its
        // index-0 entry; it must also remove the domain's pages from url and its row from domains.
        click(frame, "jButton1");
        assertEquals(0, editor.getRowCount());
        assertEquals(1, frame.jComboBox_Domains.getItemCount());
        assertEquals(0L, sql("SELECT COUNT(*) FROM url"));
        assertEquals(0L, sql("SELECT COUNT(*) FROM domains"));
    }

    @Test
    public void editDomainsDeletesInTheSessionOfTheFirstStart() throws Exception {
        HttpServer other = startSite(Map.of("/", "<html></html>"));
        try {
            // firstStart keeps the window of the very first start, unlike crawled, so deletion is
            // checked in that session with two crawled domains.
            NewJFrame frame = firstStart();
            assertEquals("Crawl complete.", crawl(frame, siteURL(site), true));
            assertEquals("Crawl complete.", crawl(frame, siteURL(other), true));
            click(frame, "jMenuItem_editDomains");
            GUI.domainListTable editor = field(frame, "domainListTable_Editor");
            // The editor's row order is not fixed, so the row holding the first site is looked up
            // before it is selected.
            int row = siteURL(site).equals(editor.getValueAt(0, 0)) ? 0 : 1;
            onEdt(() -> editor.setRowSelectionInterval(row, row));
            click(frame, "jButton1");
            assertEquals(1, editor.getRowCount());
            assertEquals(2, frame.jComboBox_Domains.getItemCount());
            // The other site must remain, as the combo box's entry at index 1.
            assertEquals(siteURL(other), frame.jComboBox_Domains.getItemAt(1));
        } finally {
            other.stop(0);
        }
    }

    @Test
    public void domainEditorsOfTwoWindowsEachListAndDeleteTheirOwnRows() throws Exception {
        NewJFrame first = crawled();
        click(first, "jMenuItem_editDomains");
        GUI.domainListTable firstEditor = field(first, "domainListTable_Editor");
        // A second window opened after the crawl must list the same one domain in its own editor.
        NewJFrame second = onEdt(NewJFrame::new);
        click(second, "jMenuItem_editDomains");
        GUI.domainListTable secondEditor = field(second, "domainListTable_Editor");
        assertEquals(1, secondEditor.getRowCount());
        datastructures.DataCenters.domainListTableContent content = firstEditor.getModel().tableContent;
        // resetIterator comes before next() so that next() returns the first row of the first
        // editor's content.
        content.resetIterator();
        assertEquals(siteURL(site), content.next().getValue());

        onEdt(() -> firstEditor.setRowSelectionInterval(0, 0));
        click(first, "jButton1");
        assertEquals(0, firstEditor.getRowCount());
        // Deleting through the first editor must not change the second editor's rows, even though
        // the domains table is now empty.
        assertEquals(1, secondEditor.getRowCount());
        assertEquals(0L, sql("SELECT COUNT(*) FROM domains"));
    }

    @Test
    public void deleteURLRemovesAPageNothingLinksToAndKeepsALinkedOne() throws Exception {
        NewJFrame frame = crawled();
        // The home page has no inbound links, so deleteURL must remove its row, its record and its
        // url row.
        int home = docID(frame, "/");
        select(frame, "/");
        click(frame, "jMenuItem_deleteURL");
        assertEquals(set("/a.html", "/b.html", "/missing.html", "/old.html"), new HashSet<>(paths(frame)));
        assertNull(frame.resultsTable.getModel().getHDC().get(home));
        assertEquals(0L, sql("SELECT COUNT(*) FROM url WHERE docID=" + home));
        // Each remaining record's PageRank must match the value shown in the table within 1e-6.
        for (String path : paths(frame))
            assertEquals(path, frame.resultsTable.getModel().getHDC().get(docID(frame, path)).getPageRank(),
                    pageRank(frame, path), 1e-6);

        select(frame, "/b.html");
        // /b.html is linked from /a.html, so deleteURL must keep both its row and its url row.
        click(frame, "jMenuItem_deleteURL");
        assertTrue(paths(frame).contains("/b.html"));
        assertEquals(1L, sql("SELECT COUNT(*) FROM url WHERE docID=" + docID(frame, "/b.html")));

        select(frame, "/a.html", "/missing.html");
        // removeSelectedRows drops both selected rows from the view, even the linked /a.html,
        // unlike deleteURL.
        onEdt(frame.resultsTable::removeSelectedRows);
        assertEquals(set("/b.html", "/old.html"), new HashSet<>(paths(frame)));
    }
}
