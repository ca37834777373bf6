package Crawler;

import Networking.Page;

import welvanex.Global;

import java.util.ArrayList;

/**
 * Used as a FIFO of Networking.Page objects; list changes go through the synchronized get and
 * finished.
 */
public class Queue extends ArrayList {

    private int working = 0; // Store incremenating number of working Worker threads
    private int maxWorkers = 0; // The maximum number of workers for this domain
    private boolean done = false; // Is the Queue empty?
    private boolean paused = false; // Has the flow of traffic been paused for any reason?

    /**
     * Unlocks every record first, so locks left by an interrupted crawl do not block selection.
     */
    public Queue(int maxWorkers) {

        // Unlock any locked page
        Global.sdb.unlockAll();

        // Save the number of workers which are due to be spawned
        this.maxWorkers = maxWorkers;

        // Does the domain exist yet?
        if (!Global.sdb.domainExists()) {
            // Create a page using this domain's URL
            Page p = new Page(Global.domain.getURL().toExternalForm()); {
                // Lock the record
                Global.sdb.lockRecord(p.path);

                // Add the record to our Queue
                add(p);
            }
        } else {
            // Pull records until enough records are allocated ( set y to the amount of links to leech )
            Global.sdb.selectUncrawledRecords(maxWorkers, this);
            // An empty initial selection marks the domain done and spawns no workers.
            System.out.println("Initial Queue size: " + this.size());

            // Were any records selected?
            if (this.isEmpty()) {
                // This domain is done being crawled
                setDone();

                // Ensure the Queue will no longer traffic Worker Thread requests
                return;
            }
        }

        // Spawn each Worker
        for (int i = 0; i < maxWorkers; i++) {
            // Every worker gets id 1, so all threads share the name "Worker 1".
            new Worker(this, 1);
        }
    }

    // Return the number of working objects
    public int getWorking() {
        return working;
    }

    /**
     * Each non-null result adds one to working, and the worker must call finished once for it.
     */
    synchronized Page get() {

        // Nothing queued, or the traffic is paused
        if (size() == 0 || paused) {
            // No thread waits on this monitor in the shown code.
            notify();

            // Return a null page
            return null;
        }

        // Add one to working status
        working++;

        System.out.println("(get): QUEUE: Size: " + size() + " Working: " + working);

        // Hand out the oldest queued page
        return (Page) remove(0);
    }

    // Return the status of the crawl on this domain, is it done?
    synchronized boolean getDone() {
        return done; // Default is false
    }

    // Mark the Queue as done
    public synchronized void setDone() {
        done = true;
    }

    
    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    // Called by Worker thread when finished fetching requested data
    // Refills the queue when it runs low and marks it done once empty and idle
    synchronized void finished(Worker w) {
        // Mark one less Worker as being busy
        working--;

        System.out.println("(finished):" + "Working: " + working + " queue size: " + size());

        // Has the traffic been marked as done?
        if (done) {
            // Once done, no more records are fetched, though already-queued pages are still handed
            // out.
            return;
        }

        // Should the Scheduler add to the size of the queue?
        if (size() < maxWorkers) {
            // Add new records, fetching up to four times the number of workers
            Global.sdb.selectUncrawledRecords(maxWorkers * 4, this);
        }

        // Was the flux empty?
        if (isEmpty() && working == 0) {
            // When the queue has completed crawling sucessfully, then designate the domain as "crawled"
            setDone();


        }
    }
}
