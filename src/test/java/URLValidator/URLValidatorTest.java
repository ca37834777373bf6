/*
 * Checks URLValidator_2: getAbsoluteURL must resolve relative links against the directory of the
 * page's URL, and validateAndAddURL must keep only new HTML links on the same host that robots.txt
 * does not block.
 */
package URLValidator;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import Networking.Page;
import datastructures.Domain;
import welvanex.AppHarness;

public class URLValidatorTest extends AppHarness {
    private final URLValidator_2 validator = new URLValidator_2();

    @Test
    public void relativeLinksResolveAgainstThePagesDirectory() {
        Page page = new Page("http://h.test/dir/sub/page.html");
        // The page's directory is /dir/sub/, so "./a.html" gives /dir/sub/a.html and "../b.html"
        // gives /dir/b.html; "../../../c.html" climbs past the root and must stop there.
        assertEquals("http://h.test/dir/sub/a.html", validator.getAbsoluteURL(page, "./a.html"));
        assertEquals("http://h.test/dir/b.html", validator.getAbsoluteURL(page, "../b.html"));
        assertEquals("http://h.test/c.html", validator.getAbsoluteURL(page, "../../../c.html"));
        // A leading slash resolves from the host root, whatever the page's directory.
        assertEquals("http://h.test/d.html", validator.getAbsoluteURL(page, "/d.html"));
        assertEquals("http://h.test/dir/sub/e.html", validator.getAbsoluteURL(page, "e.html"));
    }

    @Test
    public void onlyNewInternalHTMLLinksAreKept() throws Exception {
        HttpServer site = startSite(Map.of("/robots.txt", "User-agent: *\nDisallow: /private/\n"));
        try {
            String root = siteURL(site);
            Domain domain = new Domain(new URL(root));
            domain.setRobotsTxt();
            Page page = new Page(root + "dir/page.html");
            // Two fragments of one page, a PDF, a mailto link, a robots-blocked path and another
            // host: only the first should survive.
            for (String link : new String[] {"a.html#top", "a.html#end", "/files/doc.pdf", "mailto:me@h.test",
                    "/private/p.html", "http://other.test/x.html"})
                validator.validateAndAddURL(domain, page, link);
            // The fragment is dropped and the second a.html link is not added again, so the list
            // holds one absolute URL.
            assertEquals(Arrays.asList(root + "dir/a.html"), page.pages);
            // totalLinks is expected to be 2 for these six links, although only one URL is stored.
            assertEquals(2, page.totalLinks);
        } finally {
            site.stop(0);
        }
    }
}
