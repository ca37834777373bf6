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
public class URLScraper_1 implements HTMLReader {
    private BufferedReader in;
    private URL myURL;
    private Page p;
    private int responseCode = 0;
    private String redirectLocation = "";
    private URLConnection connection;
    private HttpURLConnection httpConnection;
    private String HTML = "";
    /**
     * Connect timeout in milliseconds. The stream opened in readHTML is not given it.
     */
    public final static int TIMEOUT = 3000; // 3 seconds
    
    public String getHTML() { return HTML; }
    public int getResponseCode() { return responseCode; }
    public String getLocation() { return redirectLocation; }
    
    /**
     * Needs p and myURL set, which scrapeURL does before calling this. A connect timeout returns
     * false without updating the page.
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
                return false;
            } catch (IOException ex) {
                // Other connect failures are printed, and the method goes on to ask for the
                // response code.
                ex.printStackTrace();
            }
            
            try { responseCode = httpConnection.getResponseCode(); } catch (java.io.IOException ex) { ex.printStackTrace(); }
            // Null when no Location header is sent. It is stored as sent, not resolved to an
            // absolute URL.
            redirectLocation = httpConnection.getHeaderField("Location");
        }
        p.setStatusCode(responseCode);
        p.setRedirectLocation(redirectLocation);
        return true;
    }
    
    public URLScraper_1() {
        
    }
    
    /**
     * Stops silently on a malformed URL or a failed header check. The page is then left without
     * HTML.
     */
    public void scrapeURL(Page p) {
        this.p = p;
        // Redirects are not followed automatically
        HttpURLConnection.setFollowRedirects(false);
        
        /* Attempt to make a connection to the URL */
        if (!establishConnection(this.p.getURL())) return;
        
        /* Check the header and return the code to the page */
        if (!checkResponseHeader()) return;
        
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
            in = new BufferedReader(new InputStreamReader(myURL.openStream()));
            
            String inputLine;
            // readLine drops line terminators, so every line, including the last, ends with a
            // single "\n".
            while ((inputLine = in.readLine()) != null)
                HTML += inputLine + "\n";
            in.close();
            p.setHTML(HTML); // copy into page
            // Cleared after handing the text to the page, so the next scrapeURL on this instance
            // starts empty and getHTML returns "" after a success.
            HTML = "";
            return true;
        } catch (FileNotFoundException e) {
            /* File is gone */
            return false;
        } catch (IOException e) {
            return false;
        }
    }
}
