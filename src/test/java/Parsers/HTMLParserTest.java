/*
 * Feeds HTML strings to HTMLParser for a page on a local test site with an empty robots.txt, and
 * checks which anchors end up in page.pages and how a robots meta tag sets noFollow.
 */
package Parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import Networking.Page;
import datastructures.Domain;
import welvanex.AppHarness;
import welvanex.Global;

public class HTMLParserTest extends AppHarness {

    @Test
    public void anchorsAreTakenUnlessNofollowedCommentedOrBlockedByTheRobotsMeta() throws Exception {
        HttpServer site = startSite(Map.of("/robots.txt", ""));
        try {
            String root = siteURL(site);
            // The shared Global.domain is pointed at this site and its robots.txt is loaded before
            // any parsing.
            Global.domain = new Domain(new URL(root));
            Global.domain.setRobotsTxt();
            Page page = new Page(root);
            // Upper-case tag and attribute names and single quotes must still yield b.html; the
            // nofollow anchor, the anchor inside an HTML comment and the empty href must yield
            // nothing.
            new HTMLParser().parseHTML(page, "<html><A class='x' HREF='b.html'>b</A> <a rel='nofollow' href='/nf.html'>"
                    + "<!-- <a href=\"/c.html\"> --> <a href=\"\">empty</a></html>");
            assertEquals(Arrays.asList(root + "b.html"), page.pages);

            Page meta = new Page(root);
            // A robots meta tag with NOFOLLOW in capitals must set noFollow and keep every anchor
            // on the page out of the list.
            new HTMLParser().parseHTML(meta, "<META NAME=\"robots\" CONTENT='NOFOLLOW'><a href=\"/b.html\">b</a>");
            assertTrue(meta.noFollow);
            assertEquals(0, meta.pages.size());
        } finally {
            site.stop(0);
        }
    }
}
