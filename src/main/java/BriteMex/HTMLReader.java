/*
 * Contract the scrapers implement: parse a URL, check response headers, read HTML.
 */
package BriteMex;

public interface HTMLReader {
    public boolean checkResponseHeader();
    public boolean establishConnection(String myurl);
    public boolean readHTML();
}
