package Crawler;

import BriteMex.URLScraper;

import Networking.Page;

import Parsers.HTMLParser;

import welvanex.Global;
import welvanex.StatusMessage;

import java.util.ArrayList;

/**
 * Each worker runs a loop on its own thread until the queue is done and hands out no page, or the
 * thread is interrupted.
 */
public class Worker implements Runnable {

    Queue q;
    String name;
    Page p;

    /**
     *
     * @param q Reference to the Queue that this Worker (thread) is operating
     * on.
     * @param id An id used in the Worker (thread) name.
     */
    public Worker(Queue q, int id) {

        // Save handle to Queue
        this.q = q;

        // Create a new Worker thread
        Thread t = new Thread(this, "Worker " + id);


        // Save the thread name
        name = t.getName();

        // New Worker echo
        System.out.println("Worker born!");

        // Start worker thread
        t.start();
    }

    @Override
    public void finalize() {
        System.out.println("Destroying a worker.");

        try {
            // Invoke the default finalize procedures of Object
            super.finalize();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Must run exactly once per page taken from the queue, otherwise the working count never
     * returns to 0 and the crawl never ends.
     */
    public void cleanUp() {
        q.finished(this);

        // Package the processed "p" variable into an ArrayList
        ArrayList myList = new ArrayList();

        // Push Page object into ArrayList
        myList.add(new StatusMessage(StatusMessage.TYPE_PAGE, p));
        // Push current domain progress into ArrayList
        myList.add(new StatusMessage(StatusMessage.TYPE_PERCENT_CRAWLED, Global.sdb.getProgress()));
        // Forward output to parent's process method (mandate threading)
        Global.parentThread.process(myList);
    }

    @Override
    public void run() {

        // A worker polls again every 10 seconds while the queue is empty but not done.
        while (true) {
            // Pop from the Queue whatever p is available
            p = q.get();

            // Check state
            if (p == null) {
                // The crawl of this domain is over, so the worker ends
                if (q.getDone()) {
                    return;
                }
                // Nothing to do yet, wait before asking again
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException ex) {
                    return;
                }
                continue;
            }
            System.out.println(this.name + " Retrieved " + p.url);

            // Pages blocked by robots are still recorded but never fetched.
            p.noIndex = Global.domain.getRobots().isNoIndexed(p.url);

            // Was p noindexed?
            if (p.noIndex) {
                Global.sdb.recordPageDuringCrawl(p);
                System.out.println("NOINDEXED!");
                // Unlock and clean up for future spidering
                cleanUp();
                continue;
            }



            /**
             * ***************************************************************************
             ******************** &&&&& FETCH RAW DATA &&&&& ********************
             ****************************************************************************
             */
            // Declare a URLScraper to handle the targetted scrape
            URLScraper scraper = new URLScraper();

            // Save HTML output
            String HTML = scraper.scrapeURL(p);

            // Did the page successfully scrape?
            if (HTML == null) {
                // A failed scrape is still recorded, so the page is not left unfinished.
                System.out.println("HTML is empty!: " + p.url);

                // All other fields of the Page Obj are set by scrapeURL
                Global.sdb.recordPageDuringCrawl(p);

                // Unlock and clean up for future spidering
                cleanUp();

                continue;
            }

            /**
             * ***************************************************************************
             ******************** &&&&& PARSE HTML &&&&& ****************************
             ****************************************************************************
             */
            // Create an HTMLParser for parsing the page scraped above

            HTMLParser parser = new HTMLParser();


            // Unless a redirection condition was met,
            if (p.statusCode != 301 && p.statusCode != 400 && p.statusCode != 302) {
                // Parse HTML
                parser.parseHTML(p, HTML);
            }

            /**
             * ***************************************************************************
             ******************** &&&&& INSERT INTO MYSQL &&&&& *********************
             ****************************************************************************
             */
            // Perform our primary page record insertion into our MYSQL server
            Global.sdb.recordPageDuringCrawl(p);

            // Record any paths found in this page
            try {
                // Store all paths retrieved in this page to the appropriate table
                Global.sdb.recordLinks(p);

                // Create any and all path relation records
                Global.sdb.recordLinkRelations(p);
            } catch (Exception ex) {
                // The page record above is already saved even if recording the links fails.
                ex.printStackTrace();
            }

            // Post an edit
            System.out.println(p.url + ": done.");

            // Unlock and clean up
            cleanUp();

        }
    }
}
