package Robots;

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
        HttpServer site = startSite(Map.of("/robots.txt",
                "User-agent: *\nDisallow: /\n\n"
                + "User-agent: Googlebot # ours\nDisallow: /private/\nAllow: /private/open.html\nDisallow: /*.pdf\n"
                + "Crawl-delay: 5\n"));
        try {
            String root = siteURL(site);
            RobotsTxt robots = new RobotsTxt(new Domain(new URL(root)));
            assertFalse(robots.isNoIndexed(root + "a.html"));
            assertTrue(robots.isNoIndexed(root + "private/secret.html"));
            assertFalse(robots.isNoIndexed(root + "private/open.html"));
            assertTrue(robots.isNoIndexed(root + "docs/file.pdf"));
        } finally {
            site.stop(0);
        }
    }
}
