/*
 * Holds one crawled page: its URL and path, the links found on it, crawl results such as status
 * code and redirect target, and the state of an iterative PageRank. In each round, other pages add
 * shares to sum through addToSum. setIncrement then calls updatePageRank, which turns sum into
 * PageRank and reseeds sum from inboundPR, and splits the new rank over the links that are not
 * discounted. feedInboundPR and deprivePR move inboundPR by a tenth of the rank, which enters the
 * next round's sum.
 */
package datastructures;

import URLValidator.URLValidator_2;

import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class Page {

    private String url; // full url, may include a query
    private Domain root;
    private String HTML = "";
    private ArrayList docIDs;
    /**
     * Outgoing link targets; getOutBoundPageRank() counts links beyond this list, while the other
     * outbound and leak figures use docIDs.
     */
    private LinkTargets pages;
    /**
     * One validator serves every Page.
     */
    private static URLValidator_2 validator = new URLValidator_2();
    private float sum = 0;
    private float increment = 0;
    private float PageRank = 1;
    private float approximateTBPR = 0;
    /**
     * Damping factor of the rank formula, shared by all pages; n is the page count the formula
     * divides by.
     */
    private static float d = .85f;
    private int inboundLinks = 0;
    public int totalLinks = 0;
    public int discountedLinks = 0;
    private int docID = 0;
    private Path path = null;
    private float inboundPR = 0;
    private float TBPR;
    private boolean metaNoindex = false;
    private boolean metaNofollow = false;
    private boolean noindex = false;
    private String crawlDate = "";
    private String indexingStatus = "unknown";
    private int statusCode = 0;
    private String RedirectLocation = null;
    public static float n = 5000000;
    public boolean discount = false;
    public boolean important = true;

    public Page(String myLink, Domain r) {
        url = myLink;
        // This constructor leaves path null.
        root = r;
        pages = new LinkTargets();
        docIDs = new ArrayList();
    }

    /**
     * Derives the path from the URL at once; a malformed URL leaves path null, and root stays null
     * in this constructor.
     */
    public Page(String url) {
        this.url = url;
        path = validator.createPath(url);
        pages = new LinkTargets();
        docIDs = new ArrayList();
    }

    /**
     * Leaves url, path and root null; only the ID and the empty lists are set.
     */
    public Page(int docID) {
        this.docID = docID;
        pages = new LinkTargets();
        docIDs = new ArrayList();
    }

    public void toggleDiscounted() {
        if (discount == false) {
            discount = true;

        } else {
            discount = false;
        }
    }

    public void toggleImportant() {
        if (important == false) {
            important = true;

        } else {
            important = false;
        }
    }

    public void wipeDocIDs() {
        docIDs = new ArrayList(); //garbage collected.
    }

    public Path getPath() {
        return this.path;
    }

    public void setPath(String i) {

        path = new Path(i);
    }

    public void createURL(Domain domain, Path path) {
        url = validator.createURL(domain, path);
    }

    public Path createPath(String url) {
        URL u = null;
        try {
            u = new URL(url);
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            return null;
        }
        String path = u.getPath();
        //append queries to the page string
        if (u.getQuery() != null) {
            path += "?" + u.getQuery();
        }

        return new Path(path);
    }

    public void incrementTotalLinks() {
        totalLinks++;
    }

    /**
     * Rank restarts at zero, not at the initial one; totalLinks and inboundPR are kept.
     */
    public void resetPageRankVars() {
        PageRank = 0;
        increment = 0;
        sum = 0;
        approximateTBPR = 0;
        inboundLinks = 0;
        discountedLinks = 0;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public void setTotalLinks(int i) {
        totalLinks = i;
    }

    public void setTBPR(int i) {
        TBPR = i;
    }

    public void setID(int i) {
        docID = i;
    }

    public void setNoIndex(boolean i) {
        noindex = i;
    }

    public void setApproximateTBPR(float i) {
        approximateTBPR = i;
    }

    public void setIndexingStatus(String s) {
        indexingStatus = s;
    }

    public void setInboundPR(float i) {
        inboundPR = i;
    }

    public void setMetaNoindex(boolean metaNoindex) {
        this.metaNoindex = metaNoindex;
    }

    public void setMetaNofollow(boolean metaNofollow) {
        this.metaNofollow = metaNofollow;
    }

    public void setRelationship(int targetURL) {
        docIDs.add(targetURL); //just adds the docID
    }

    public void clearDocIDs() {
        docIDs = new ArrayList();
    }

    public LinkTargets getPages() {
        return this.pages;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getRedirectLocation() {
        return this.RedirectLocation;
    }

    public String getIndexingStatus() {
        return indexingStatus;
    }

    public Domain getDomain() {
        return root;
    }

    public int getTBPR() {
        return (int) TBPR;
    }

    public float getPageRank() {

        return PageRank;
    }

    public String getURL() {
        return url;
    }

    public String getHTML() {
        return HTML;
    }

    //rounds up
    public int getRoundedTBPR() {
        // Takes the ceiling at two decimals, then rounds to the nearest whole number: 3.456 gives
        // 3.46 and then 3, while 3.5 gives 4.
        return (int) (Math.round(Math.ceil(approximateTBPR * 100) / 100)); //rounds up
    }

    public float getInboundPR() {
        return inboundPR;
    }

    public float getApproximateTBPR() {
        return approximateTBPR;
    }

    public boolean getNoIndex() {
        return noindex;
    }

    public int getDocID() {
        return docID;
    }

    public int getLinkDocID(int index) {
        // Entries are boxed ints added by setRelationship, read back through their text form.
        return (Integer.valueOf(docIDs.get(index).toString()));
    }

    public String printTBPR() {
        // Zero prints as an empty string; other values lose their fraction.
        if (TBPR == 0) {
            return "";
        }
        int x = (int) TBPR;
        return String.valueOf(x);


    }

    public float getPageRank(int decimals) {

        // With PageRank 0.123456 and 3 decimals, 123.456 rounds to 123, giving 0.123.
        double dec = Math.pow(10, decimals);
        return ((float) Math.round(PageRank * (float) dec)) / (float) dec;

    }

    //final pagerank: value = PPR(:float:) + sum(value)
    public void setIncrement(int N) {
        updatePageRank(N);
        // Links counted as discounted get no share, and with no remaining links increment keeps
        // its old value. With rank 0.425, 10 links and 2 discounted, each share is 0.425/8, about
        // 0.053.
        if ((totalLinks - discountedLinks) > 0) {
            increment = PageRank / (totalLinks - discountedLinks);
        }

    }

    public void updatePageRank(int N) {
        // Uses the sum built up since the last update, then resets sum to inboundPR as the start
        // for the next round of addToSum calls.
        PageRank = ((1 - d) / n) + (d * sum); // page is parked at inbound page rank, if still waiting on other iterations. otherwise sum is reset to zero again
        sum = inboundPR;
    }

    public float getIncrement() {
        return increment;
    }

    public void addToSum(float value) {
        sum += value;
    }

    public void incrementInboundLinks() {
        inboundLinks++;
    }

    public int getInboundLinks() {
        return inboundLinks;
    }

    public float getOutBoundPageRank() {
        // Outbound rank to links not kept in pages, each worth one increment.
        return (float) ((totalLinks - pages.size()) * increment);
    }

    public float getOutBoundPageRank(int decimals) {

        // The decimals argument has no effect.
        double outbound = (totalLinks - this.docIDsCount()) * increment;
        return (float) (outbound);


    }

    public void feedInboundPR() {
        // With rank 0.4, inboundPR grows by 0.04.
        inboundPR += (PageRank / 10);
    }

    public void deprivePR() {
        // Floored at zero so inboundPR never goes negative.
        inboundPR -= (PageRank / 10);
        if (inboundPR < 0) {
            inboundPR = 0;
        }
    }

    public void clearPR() {
        inboundPR = 0;
    }

    public void setAPage(Page page) {

        pages.add(page);

    }

    public int docIDsCount() {
        // Same count as the list's size.
        return Array.getLength(docIDs.toArray()); // actual count of documents.
    }

    public int linksCount() {
        return pages.size();
    }

    public String getInternalToTotal() {
        return this.docIDsCount() + "/" + totalLinks;
    }

    public int getTotalLinks() {
        return this.totalLinks;
    }

    public int getPageRankLeak() {
        // Percent of links not among docIDs: 8 links with 6 IDs give 2/8, so 25. With no links,
        // 0/0 is NaN, which Math.round turns into 0.
        float x = totalLinks - this.docIDsCount();
        float y = totalLinks;
        float z = x / y;
        return Math.round(z * 100);
    }

    public boolean isMetaNoindex() {
        return metaNoindex;
    }

    public boolean isMetaNofollow() {
        return metaNofollow;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setRedirectLocation(String RedirectLocation) {
        this.RedirectLocation = RedirectLocation;
    }

    public void setCrawlDate(String d) {
        this.crawlDate = d;
    }

    public void setHTML(String HTML) {
        this.HTML = HTML;
    }
}
