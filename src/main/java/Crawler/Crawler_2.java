package Crawler;

import Archive.SuperDataCenter;

import BriteMex.URLScraper;

import SolneRio.SupplementalDatabase;

import Parsers.HTMLParser;

import URLValidator.URLValidator_2;

import datastructures.Domain;
import datastructures.Page;

import welvanex.Global;
import welvanex.NewJFrame;
import welvanex.StatusMessage;

import java.net.URL;
import java.sql.Connection;

/**
 * Nearly all state is static, so creating a second crawler replaces the domain, data center and
 * database of the first.
 */
public class Crawler_2 {

    // Hold an SDC
    private static SuperDataCenter sdc;
    // Create a temporary Page object for temporary storage
    private Page p;
    // Contains a URL reference to this Crawler's domain
    private static URL myDomain;
    // Holds this domain's configuration options
    private static Domain rootDomain;
    private static Connection con;
    // Does the crawler have a crawl limit?
    private static int crawlCounter = 0;
    /**
     * Stored by setMaxCrawl but never read by this crawl loop.
     */
    private static int crawlLimit = 0; // 0 is no limit
    private static int maxIterate = 20;
    private static NewJFrame frame;
    private static SupplementalDatabase sdb;
    private static URLScraper scraper;
    private static URLValidator_2 validator;
    private static HTMLParser parser;
    private static StatusMessage msg;
    // Constants for declaring crawler behavior when crawling
    public static final int FRESH_CRAWL = 1;
    public static final int OLD_CACHE_ONLY = 2;
    public static final int WORK_OFFLINE = 3;
    // Control the crawl's presets
    private int crawlType = OLD_CACHE_ONLY; // Default to using old cache ...
    // Allow crawl to change the cache record's timeout
    protected int cacheFreshness = 180; // default to 180
    // Declare a new Worker array for housing Worker objects
    protected Worker[] crawlerWorkers;
    // Displays the current number of workers operating on the domain
    protected static int workerCount = 0;

    /**
     * The Constructor prepares the crawler for crawl operations
     *
     * @param rootURL The URL that will act as this crawler's domain
     * @throws Exception
     */
    public Crawler_2(URL rootURL) throws Exception {

        // Create a new URLScraper
        scraper = new URLScraper();
        // Make the scraper wait as long as the NewJFrame's Scrape Timeout tells it to

        scraper.TIMEOUT = Integer.valueOf(String.valueOf(Global.parentFrame.jComboBox_scrapeTimeout.getSelectedItem())) * 1000;

        parser = new HTMLParser();
        // Declare a new validator
        validator = new URLValidator_2();
        // Load root url.
        myDomain = rootURL;
        // This crawling object will need its own SDC, it doesn't need to be shared with the outside world
        sdc = new SuperDataCenter();

    }
    
    public void setMessage ( StatusMessage msg ) {
        this.msg = msg;
    }

    public Domain getRoot() {
        return rootDomain;
    }

    public Connection getConnection() {
        return con;
    }

    public int getMaxIterate() {
        return maxIterate;
    }

    public void setMaxCrawl(int x) {
        crawlLimit = x;
    }

    /**
     * Before anything starts the Queue, this must run: the Queue reads Global.domain and
     * Global.sdb when it is built.
     */
    public void startCrawl(int crawlType, int cacheFreshness) throws Exception {

        this.crawlType = crawlType;
        this.cacheFreshness = cacheFreshness;

        // Create a domain object for this crawler's assigned domain
        rootDomain = new Domain(myDomain);
        // Try retrieving a matching domain
        rootDomain.retrieveMYSQL();
        // If the aren't going to work offline,
        if (crawlType != WORK_OFFLINE) {
            // Retrieve the corresponding Robots Txt file for the crawling domain
            rootDomain.setRobotsTxt();
        }
        // Create the supplemental database for this domain and share it globally
        sdb = new SupplementalDatabase(rootDomain);

        // Workers and the queue reach the domain and database only through these globals.
        Global.domain = rootDomain;
        Global.sdb = sdb;


        // If user intends to crawl fresh,
        if (this.crawlType == FRESH_CRAWL) {
            // Fresh begin!
            // Purge the current cache for any records matching this domainID
            sdb.clearCacheTimestamps(rootDomain.getID());

            // If old cache will be used,
        } else if (this.crawlType == OLD_CACHE_ONLY) {
            // Switch the cache freshness. This will be used for checking if cache is still valid period.
            sdb.setCacheFreshness(cacheFreshness);

            // If the user intends to work offline (absolutly not touch the internet)
        } else if (this.crawlType == WORK_OFFLINE) {
            // Notify the Supplemental Database object to reconfigure to include all cache, and then some
            sdb.setWorkOffline();
        }

        // Start crawling.
        multiThreadedCrawl();
    }

    public SuperDataCenter getSDC() {
        return sdc;
    }

    /**
     * Blocks the caller, polling once a second until the queue is done and no worker is active.
     */
    public void multiThreadedCrawl() {

        // This local shadows the static workerCount field, which stays 0.
        int workerCount = Integer.valueOf(String.valueOf(Global.parentFrame.jComboBox_maxThreads.getSelectedItem()));

        // Create a new queue served by workerCount workers
        Queue q = new Queue(workerCount);

        // Save a global handle on this
        Global.q = q;

        // Wait until the queue is done and no worker is busy
        while (true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // getWorking is unsynchronized, so this read may see a stale count.
            if (q.getDone() && q.getWorking() == 0) {
                break;
            }
        }
    }
}
