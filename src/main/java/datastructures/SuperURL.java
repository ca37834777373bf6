/*
 * The URL text can be replaced with setURL while the root stays as given, and getPath reparses the
 * text at each call.
 */
package datastructures;

import java.net.MalformedURLException;
import java.net.URL;

/*
 * Carries a URL together with the root URL of its domain.
 */
public class SuperURL {

    private String url;
    private URL rootURL;

    public SuperURL(String u, URL root) {
        rootURL = root;
        url = u;
    }

    public String getURL() {
        return url;
    }

    /**
     * Keeps only the path part, dropping any query; a malformed URL prints its trace and yields
     * null.
     */
    public Path getPath() {
        URL u = null;
        try {
            u = new URL(url);
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
            return null;
        }
        return new Path(u.getPath());
    }

    public void setURL(String u) {
        url = u;
    }
}
