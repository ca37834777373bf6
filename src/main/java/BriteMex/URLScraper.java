package BriteMex;

import Networking.Page;

import URLValidator.URLValidator_2;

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
public class URLScraper {
    private URL myURL;
    private URLConnection connection;
    private HttpURLConnection httpConnection;
    /**
     * Written to p.statusCode when connect fails, whether by timeout or by any other IOException.
     */
    private final static int CODE_TIMEOUT = 405;
    private static URLValidator_2 validator = new URLValidator_2();
    /**
     * Connect timeout in milliseconds. It is static and not final, so changing it affects every
     * instance; the stream opened in read() is not given it.
     */
    public static int TIMEOUT = 10000; // 10 seconds
    
    /**
     * Returns the page HTML, or null if the URL is malformed, connecting fails or reading fails.
     * setFollowRedirects is static, so redirects stay off for every HttpURLConnection created
     * later in the JVM.
     */
    public String scrapeURL(Page p) {
        // Redirects are not followed automatically; the redirect location is stored in the page instead.
        HttpURLConnection.setFollowRedirects(false);
        
        /* Attempt to make a connection to the URL */
        if (!establishConnection(p.url)) {
            return null;
        }
        
        /* Check the header and return the code to the page */
        if (!checkResponseHeader(p)) {
            return null;
        }
        
        /* Read the entire HTML */
        return read();
    }
    
    /**
     * Returns false only when opening or connecting fails. Non-HTTP connections return true and
     * leave p untouched.
     */
    public boolean checkResponseHeader(Page p) {
        /* If this points to a URL and it's a redirect it'll return a 300 code, then we can set the status code */
        try {
            connection = myURL.openConnection();
        } catch (IOException ex) {
            return false;
        }
        
        /* Try catch for connect timeout */
        connection.setConnectTimeout(TIMEOUT);
        if (connection instanceof HttpURLConnection) {
            httpConnection = (HttpURLConnection)connection;
            try {
                httpConnection.connect();
            } catch (SocketTimeoutException ex) {
                System.out.println("Connection timeout.");
                p.statusCode = CODE_TIMEOUT;
                return false;
            } catch (IOException ex) {
                System.out.println("IOException");
                p.statusCode = CODE_TIMEOUT;
                return false;
            }
            
            // If getResponseCode throws, p.statusCode keeps its old value and the method still
            // returns true.
            try { p.statusCode = httpConnection.getResponseCode(); } catch (java.io.IOException ex) { ex.printStackTrace(); }
            
            /* Get the location field from the header. When this is a 300 response
               this contains the effective URL (where its redirected to). If this URL
               is partial we must construct an absolute URL. */
            p.redirectLocation = validator.createAbsoluteURL(p,httpConnection.getHeaderField("Location"));
        }
        return true;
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
    
    public String read() {
        /* Returns the HTML of the URL stored in a string */
        String HTML = "";
        // Chunk size only: a longer page is read across several loop passes.
        char[] myBuffer = new char[300000];
        
        /* Reading HTML */
        try {
            // openStream makes a new request, separate from the connection checked in
            // checkResponseHeader.
            BufferedReader in = new BufferedReader(
            new InputStreamReader(myURL.openStream()));
            
            int len;
            
            while ((len = in.read(myBuffer)) > 0) {
                HTML += String.copyValueOf(myBuffer,0,len)  ;
            }
            
            in.close();
        } catch (FileNotFoundException e) {
            /* File is gone */
            return null;
        } catch (IOException e) {
            // Any read failure gives null, the same result as the earlier failure paths in
            // scrapeURL.
            return null;
        }
        return HTML;
    }
}
