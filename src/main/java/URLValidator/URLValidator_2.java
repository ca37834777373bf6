package URLValidator;

import Networking.Page;

import datastructures.Domain;
import datastructures.Path;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * this class checks to see if a link is valid to be added to URL queue.
 * First, test if it has already been crawled.
 * Then: whether this is a within-domain link
 * then: whether link is a malformed message
 * then: test if it should be crawled at all.
 * test if the link is a relative link. assuming the initial link is an absolute.
 */
public class URLValidator_2 {

    /**
     * Exact string match against the page's link list; a link differing only in case or a trailing
     * slash counts as unique.
     */
    public boolean isUnique(Page p, String link) {
        //check through the page's entire link list
        for (int i = 0; i < p.pages.size(); i++) {
            String s = p.pages.get(i);
            if (s.compareTo(link) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the domain URL and the path into a full link.
     * An empty path gives the domain URL without its trailing slash.
     */
    public String createURL(Domain domain, Path path) {
        // Assumes the domain URL ends with a slash: an empty path drops that slash, and any other
        // path drops its own leading slash so that no "//" appears.
        if (path.getValue().isEmpty()) {
            return domain.getURL().toExternalForm().substring(0, domain.getURL().toExternalForm().length() - 1);
        } else {
            return domain.getURL().toExternalForm() + path.getValue().substring(1);
        }
    }

    public String getRidOfSpaces(String link) {

        // Removes every tab and run of spaces, including spaces inside the link.
        Pattern p = Pattern.compile("\t|([ ]+)");
        Matcher m = p.matcher(link);
        if (m.find()) {
            link = m.replaceAll(""); //removes spaces between words
        }
        return link;
    }

    public String cleanURL(String link) {
        // Strips the fragment, since it points inside the same page.
        Pattern p = Pattern.compile("#(.)*");

        Matcher m = p.matcher(link); // cleans from '#' to the end.
        if (m.find()) {//cleans # and anything after, as it's within-page
            link = m.replaceFirst("");
        }
        link = link.replace("&amp;", "&"); //handles broken html anchors
        // Collapses repeated ampersands, for example "a&&&b" becomes "a&b".
        link = link.replaceAll("[&]+", "&");
        return link;
    }

    public String getPath(String url) {
        // Returns the path starting at the first slash after the host, or null when the URL has no
        // path.
        Pattern p = Pattern.compile("://[^/]*(/.*)");
        Matcher m = p.matcher(url);
        if (m.find()) {
            return m.group(1);
        }
        return null;
    }

    /**
     *
     * path will always start with a slash, unless it's empty
     */
    public Path createPath(String url) {
        String q = "";
        String p = "";
        try {
            URL link = new URL(url);
            // getQuery() returns null when there is no query, and the check below keeps a literal
            // "null" out of the path.
            p = link.getPath();
            q = link.getQuery();
            if (q != null) //append queries to the page string
            {
                p += "?" + q;
            }
            return new Path(p);
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            // The caller gets null for a malformed URL.
            return null;
        }
    }

    public boolean isNonHTML(String lnk) {
        //add file types to the pattern below
        boolean skip = false;
        // Skips mailto and javascript links and links ending in a listed file extension; the
        // extension has to sit at the very end, so one followed by a query is not caught.
        Pattern p = Pattern.compile("(mailto|javascript):|\\.(avi|css|rdf|jpg|wmv|pdf|flv|mp3|mov|mpg|mpeg|m3u|zip|vbx|wmf|js|class|ppt|gif|png|doc)$", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(lnk);
        if (m.find()) {
            skip = true;
        }

        return skip;
    }

    public boolean isAbsolute(String url) {
        Pattern p = Pattern.compile("^http"); //search for http or https
        Matcher matcher = p.matcher(url);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }


    }

    public boolean isMalformed(String url) {

        try {
            URL link = new URL(url);
        } catch (MalformedURLException ex) {
            return true;
        }
        return false;
    }

    public String lowerCaseDomainName(String u) {
        String domainName = getHost(u);
        if (domainName == null) {
            return u;
        }
        // Replaces the scheme, host and following slashes with the lower-cased result of getHost,
        // which holds those same characters.
        return u.replaceFirst(".*://[^/]*/*", domainName.toLowerCase());
    }

    public void validateAndAddURL(Domain d, Page p, String u) {
        System.out.println("validating: " + u);
        // Order matters here: spaces are removed first, then the host is lower-cased before
        // relative resolution, and the fragment is cleaned last; the malformed check then runs on
        // the final form.
        String url = this.getRidOfSpaces(u);
        url = this.lowerCaseDomainName(url);
        url = this.createAbsoluteURL(p, url);
        url = this.cleanURL(url);
        if (this.isMalformed(url)) {
            return;
        }
        //adds new crawlable links to the page's link list
        if (!p.pages.contains(url) && !d.getRobots().isNoIndexed(url) && !this.isNonHTML(url)) {
            // Counted before the external check, so totalLinks includes external links while pages
            // holds only internal ones.
            p.totalLinks++; //counts external links as well
            if (!this.isExternal(d, url)) {
                p.pages.add(url);
            }

        }
    }

    /**
     * if link is in the form /contact.php we need to convert to
     * www.site.example/contact.php
     */
    public String createAbsoluteURL(Page p, String url) {
        if (url == null) {
            return null;
        }
        if (!this.isAbsolute(url)) {
            return getAbsoluteURL(p, url); // RELATIVE TO ABSOLUTE
        }
        return url;

    }

    public String getAbsoluteURL(Page pg, String relPath) {
        String thisURL = pg.url;
        String absoluteURL = null;
        String rootURL = null;
        String directoryURL = null;
        Pattern p;
        Matcher m;
        ArrayList directories = new ArrayList();

        // rooturl

        p = Pattern.compile("^[^:]*://[^/]+/", Pattern.CASE_INSENSITIVE);
        m = p.matcher(thisURL);
        if (m.find()) {
            rootURL = m.group(); // rooturl
            directoryURL = m.replaceFirst(""); // directoryurl less rooturl
        } else { // page URL has no slash after the host
            rootURL = thisURL + "/";
            directoryURL = "";
        }

        // loops thru directories, matches each single directory one-by-one...
        while (true) {

            // matches from beginning of string, to first forward-slash.
            p = Pattern.compile("^([^/]+/)");
            m = p.matcher(directoryURL);
            if (m.find()) {
                directories.add(m.group());
                directoryURL = m.replaceFirst("");
            } else {
                break;
            }
        }
        int directoryDepth = directories.size();
        // Unlike the test version this loop ends after one leading "/" and has no counter, because
        // every branch either consumes input or breaks.
        while (true) {

            // if first char is not a slash or a dot
            p = Pattern.compile("^[^./]");
            m = p.matcher(relPath);
            if (m.find()) {
                break;
            }
            // if first chars are dot and slash
            p = Pattern.compile("^\\./");
            m = p.matcher(relPath);
            if (m.find()) {
                relPath = m.replaceFirst("");
                continue;
            }

            // if first chars are ..slash
            p = Pattern.compile("^\\.\\./");
            m = p.matcher(relPath);
            if (m.find()) {
                relPath = m.replaceFirst("");
                directoryDepth--;
                if (directoryDepth < 0) {
                    directoryDepth = 0; // else can produce negative array error
                }
                continue;

            }

            // if first char is slash
            p = Pattern.compile("^/");
            m = p.matcher(relPath);
            if (m.find()) {
                relPath = m.replaceFirst("");
                // A leading slash means the link is relative to the site root, so no base
                // directories are kept.
                directoryDepth = 0;
            }
            break;
        }
        absoluteURL = rootURL;
        for (int i = 0; i < directoryDepth; i++) {
            absoluteURL += directories.get(i).toString();
        }
        absoluteURL += relPath;
        return absoluteURL;
    }

    public String getHost(String url) {
        Pattern pattern = Pattern.compile(".*?://[^/]*/*");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find())
        {
            return matcher.group();
        } else {
            return null;
        }
    }

    public boolean isExternal(Domain d, String url) {
        String host = getHost(url);
        // A link is internal only when its scheme, host and slashes equal the domain URL text
        // exactly, so case and slash count must agree.
        String domainHost = d.getURL().toExternalForm();
        if (host == null) {
            return true;
        }
        if (host.compareTo(domainHost) != 0) { // if they do not equal
            return true;
        }
        return false;
    }

    public String getRootURL(String url) {
        //scheme and host up to the first slash
        Pattern p = Pattern.compile("^[^:]*://[^/]+/");
        Matcher m = p.matcher(url);
        if (m.find()) {
            return m.group(); // rooturl
        }

        // An empty string, rather than null, is returned when there is no slash after the host.
        return "";
    }
}
