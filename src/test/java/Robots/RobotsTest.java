/*
 * Serves robots.txt files from a local HttpServer and checks RobotsTxt's decisions. A named
 * user-agent group must override the wildcard group, the most specific matching rule must decide,
 * and a path wildcard must match. The rules must read the same whatever the file's line endings,
 * letter case, comments, trailing spaces or final newline. Each Domain must keep its own rules,
 * and each RobotsTxtParser must return only the rules of its own input.
 */
package Robots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Map;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import datastructures.Domain;
import welvanex.AppHarness;

public class RobotsTest extends AppHarness {

    @Test
    public void googlebotBlockWinsAndTheMostSpecificRuleDecides() throws Exception {
        // The wildcard group blocks everything; the named group, which carries a trailing comment,
        // blocks /private/, allows one file in it and blocks any .pdf path, and the Crawl-delay
        // line must not disturb the rest.
        HttpServer site = startSite(Map.of("/robots.txt",
                "User-agent: *\nDisallow: /\n\n"
                + "User-agent: Googlebot # ours\nDisallow: /private/\nAllow: /private/open.html\nDisallow: /*.pdf\n"
                + "Crawl-delay: 5\n"));
        try {
            String root = siteURL(site);
            RobotsTxt robots = new RobotsTxt(new Domain(new URL(root)));
            // a.html is allowed because only the named group applies, not the wildcard group's
            // "Disallow: /".
            assertFalse(robots.isNoIndexed(root + "a.html"));
            assertTrue(robots.isNoIndexed(root + "private/secret.html"));
            // "Allow: /private/open.html" is longer than "Disallow: /private/", so it decides for
            // that file.
            assertFalse(robots.isNoIndexed(root + "private/open.html"));
            assertTrue(robots.isNoIndexed(root + "docs/file.pdf"));
        } finally {
            site.stop(0);
        }
    }

    @Test
    public void rulesAreReadWhateverTheFileLooksLikeAndEachDomainKeepsItsOwn() throws Exception {
        // Each variant sits under its own directory, so one server can act as several domains,
        // each reading its own robots.txt.
        HttpServer site = startSite(Map.of(
                "/crlf/robots.txt", "User-agent: *\r\nDisallow: /private/\r\n",
                "/case/robots.txt", "user-agent: *\ndisallow: /private/\n",
                "/comment/robots.txt", "User-agent: *\n# the private part\nDisallow: /private/\n",
                "/end/robots.txt", "User-agent: *\nDisallow: /private/",
                "/spaces/robots.txt", "User-agent: *   \nDisallow: /private/\n",
                "/brackets/robots.txt", "User-agent: *\nDisallow: /private(1)/\n",
                "/open/robots.txt", "User-agent: *\nDisallow:\n"));
        try {
            String root = siteURL(site);
            // All five variants must block /private/ and leave other pages open.
            for (String form : new String[] {"crlf", "case", "comment", "end", "spaces"}) {
                RobotsTxt robots = new RobotsTxt(new Domain(new URL(root + form + "/")));
                assertTrue(form, robots.isNoIndexed(root + "private/a.html"));
                assertFalse(form, robots.isNoIndexed(root + "a.html"));
            }
            RobotsTxt brackets = new RobotsTxt(new Domain(new URL(root + "brackets/")));
            // The parentheses are matched literally: "private(1)" is blocked while "private1" is
            // not.
            assertTrue(brackets.isNoIndexed(root + "private(1)/a.html"));
            assertFalse(brackets.isNoIndexed(root + "private1/a.html"));

            // The second domain's empty Disallow allows everything; loading its rules must not
            // change the first domain's rules.
            Domain first = new Domain(new URL(root + "case/"));
            Domain second = new Domain(new URL(root + "open/"));
            first.setRobotsTxt();
            second.setRobotsTxt();
            assertTrue(first.getRobots().isNoIndexed(root + "private/a.html"));
            assertFalse(second.getRobots().isNoIndexed(root + "private/a.html"));

            // The first parser is built and dropped; the second must report only "/second/", so no
            // rule may carry over from one parser to the next.
            new Archive.backup.RobotsTxtParser("Disallow: /first/\n");
            assertEquals(java.util.List.of("/second/"), new Archive.backup.RobotsTxtParser("Disallow: /second/\n").getResult());
        } finally {
            site.stop(0);
        }
    }
}
