package BriteMex;

import datastructures.Page;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

/*
 * Scrape the page pull the html and copy it into the page object
 */
public class URLScraperBigBuffer implements HTMLReader {
    /**
     * All of this is per-instance state. HTML is appended to and not cleared here, so reusing one
     * instance adds each page's text after the previous one.
     */
    private BufferedReader in;
    private URL myURL;
    private Page p;
    private int responseCode = 0;
    private String redirectLocation = "";
    private URLConnection connection;
    private HttpURLConnection httpConnection;
    private String HTML = "";
    public final static int TIMEOUT = 10000; // 10 seconds
    
    public String getHTML() { return HTML; }
    public int getResponseCode() { return responseCode; }
    public String getLocation() { return redirectLocation; }
    
    /**
     * Call only after scrapeURL has set p and establishConnection has set myURL. scrapeURL does
     * not call this, so status and Location reach the page only when a caller invokes it
     * separately.
     */
    @Override
    public boolean checkResponseHeader() {
        /* If this points to a URL and it's a redirect it'll return a 300 code, then we can set the status code */
        try {
            connection = myURL.openConnection();
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
        
        /* Try catch for connect timeout */
        connection.setConnectTimeout(TIMEOUT);
        if (connection instanceof HttpURLConnection) {
            httpConnection = (HttpURLConnection)connection;
            try {
                httpConnection.connect();
            } catch (SocketTimeoutException ex) {
                /* Responsecode will be 0 */
                System.out.println("Connection timeout.");
                // Returns before the page is updated, so its status code is left as it was.
                return false;
            } catch (IOException ex) {
                // Other connect failures are printed, and the method goes on to ask for the
                // response code.
                ex.printStackTrace();
            }
            
            try { responseCode = httpConnection.getResponseCode(); } catch (java.io.IOException ex) { ex.printStackTrace(); }
            // getHeaderField gives null when no Location header is sent. The value is stored as
            // sent, not resolved to an absolute URL.
            redirectLocation = httpConnection.getHeaderField("Location");
        }
        // Non-HTTP connections pass on responseCode and redirectLocation unchanged from their
        // initial or previous values.
        p.setStatusCode(responseCode);
        p.setRedirectLocation(redirectLocation);
        return true;
    }
    
    public URLScraperBigBuffer() {
        
    }
    
    public void scrapeURL(Page p) {
        this.p = p;
        // Redirects are not followed automatically
        HttpURLConnection.setFollowRedirects(false);
        
        /* Attempt to make a connection to the URL */
        if (!establishConnection(this.p.getURL())) return;
        
        /* Read the entire HTML */
        readHTML();
    }
    
    
    public boolean establishConnection(String url) {
        /* Parse the URL */
        try {
            this.myURL = new URL(url);
            return true;
        } catch (MalformedURLException e) {
        }
        return false;
    }
    
    public boolean readHTML() {
        /* Reading HTML */
        try {
            System.out.println("URLScraper: Reading... " + myURL.toExternalForm());
            in = new BufferedReader(new InputStreamReader(myURL.openStream()));
            
            String inputLine;
            // readLine drops line terminators, so every line, including the last, ends with a
            // single "\n".
            while ((inputLine = in.readLine()) != null)
                HTML += inputLine + "\n";
            System.out.print(HTML);
            in.close();
            System.out.println("URLScraper: COMPLETED READING " + myURL.toExternalForm());
            p.setHTML(HTML); // copy into page
            return true;
        } catch (FileNotFoundException e) {
            /* File is gone */
            return false;
        } catch (IOException e) {
            return false;
        }
    }
}
