/*
 * Holds standalone routines that each run one experiment on literal inputs and print what they
 * find: a PageRank scale conversion, an HTTP request with redirects left unfollowed, a robots meta
 * tag parse, relative-to-absolute URL resolution and HTML comment removal. The routines share only
 * the static pattern and matcher fields, and each one that uses them reassigns them first, so the
 * routines can be called in any order.
 */
package ZalvoVel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main {

    /**
     * Scratch regex state shared by the routines; no value is carried from one routine into
     * another.
     */
    private static Pattern p;
    private static Matcher m;

    /**
     * Finds the base whose TBPR-th power equals one minus the internal rank, then inverts that
     * relation for a new raw rank. With 0.06307 and 2.7, ln(0.93693)/2.7 is about -0.0241, so the
     * base is about 0.9762. For 0.0104, ln(0.9896)/ln(base) gives a new TBPR near 0.43, and the
     * last line prints 0.0104 back.
     */
    public static void PageRankTest() {

        double internalPageRank = 0.06307;
        double internalDifference = 1 - internalPageRank;
        double TBPR = 2.7;
        double base = Math.exp(Math.log(internalDifference) / TBPR);
        System.out.println("PR Multiplier: " + base);
        System.out.println("internal PR: " + Math.pow(base, TBPR));
        System.out.println("TBPR: " + TBPR);
        
        double rawPR = 0.0104;
        double rawPRdifference = 1 - rawPR;
        double newTBPR = Math.log(rawPRdifference) / Math.log(base);
        System.out.println("New TBPR: " + newTBPR);
        System.out.println(1-Math.pow(base, newTBPR));

    }
    
    public static void httpTest() {
        try {
            // The setting is static, so it holds for every HttpURLConnection made afterwards; a
            // redirect then comes back as its 3xx code and Location header instead of being
            // followed.
            HttpURLConnection.setFollowRedirects(false);
            URL url = new URL("http://crawl-target.example/");
            URLConnection con = url.openConnection();
            if (con instanceof HttpURLConnection) {
                HttpURLConnection httpConnection = (HttpURLConnection) con;
                httpConnection.connect();
                int response = httpConnection.getResponseCode();
                System.out.println("Response: "+response);
                
                String location = httpConnection.getHeaderField("Location");
                if (location != null)
                System.out.println("Location: "+location);
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void RegexpTest() {

        String url = "<META ROBOTS=\"NOINDEX,NOFOLLOW\">";
        String url1 = "<META  ROBOTS='NOFOLLOW,  NOINDEX' />";
        String url2 = "<   META ROBOTS   =\"nofollow,    noIndex\"    >";
        String url3 = "<META ROBOTS=\"NOINDEf,NOFOLLOx\">";
        // Spaces are allowed around META, ROBOTS and the equals sign, and group 1 takes everything
        // after the equals sign up to the closing bracket. The input must match, since group
        // throws IllegalStateException after a failed find.
        p = Pattern.compile("<[ ]*META[ ]*ROBOTS[ ]*=([^>]*)>");
        m = p.matcher(url2);
        m.find();
        String temp = m.group(1);
        // Single quotes become double quotes so one pattern finds the first quoted value either
        // way, and lowercasing lets noIndex and NOINDEX match alike. For url2 the value is
        // "nofollow,    noindex", so both messages print.
        temp = temp.replace("'", "\"");
        p = Pattern.compile("(\"[^\"]*\")");
        m = p.matcher(temp);
        m.find();
        temp = m.group(1);
        temp = temp.toLowerCase();

        if (temp.contains("nofollow")) {
            System.out.println("FOUND!!!!");
        }
        if (temp.contains("noindex")) {
            System.out.println("Noindex found!!!!");
        }

    }

    private static void relativeURLs() {
        String thisURL = "https://WebReference.com/html/";
        String url1 = "about.html";
        String url2 = "tutorial1/";
        String url3 = "tutorial1/2.html";
        String url4 = "/";
        String url5 = "/experts/";
        String url6 = "../";
        String url7 = "../experts/";
        String url8 = "../../../";
        String url9 = "./";
        String url10 = "./about.html";
        String url11 = ".././.././about.html";
        String absoluteURL = null;
        String rootURL = null;
        String directoryURL = null;
        ArrayList directories = new ArrayList();

        String test = url11;
        final String initialURI = test;



        // rooturl

        p = Pattern.compile("^[a-z]*://[^/]+/", Pattern.CASE_INSENSITIVE);
        m = p.matcher(thisURL);
        if (m.find()) {
            rootURL = m.group(); // rooturl
            directoryURL = m.replaceFirst(""); // directoryurl less rooturl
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
        // Each leading ../ drops one directory, clamped at zero, and a leading / drops all of
        // them. Here thisURL gives the directories [html/] and test is .././.././about.html. The
        // steps are ../ to depth 0, then ./, then ../ held at 0, then ./, and about.html starts
        // with a letter and ends the loop, so the result is the root plus about.html.
        int directoryDepth = directories.size();
        int counter = 0;
        while (true) {
            counter++;
            // if first char is not a slash or a dot
            p = Pattern.compile("^[^./]");
            m = p.matcher(test);
            if (m.find()) {
                break;
            }
            // if first chars are dot and slash
            p = Pattern.compile("^\\./");
            m = p.matcher(test);
            if (m.find()) {
                test = m.replaceFirst("");
                //do nothing
                continue;
            }

            // if first chars are ..slash
            p = Pattern.compile("^\\.\\./");
            m = p.matcher(test);
            if (m.find()) {
                test = m.replaceFirst("");
                directoryDepth--;
                if (directoryDepth < 0) {
                    directoryDepth = 0; // else can produce negative array error
                }
                continue;

            }

            // if first char is slash
            p = Pattern.compile("^/");
            m = p.matcher(test);
            if (m.find()) {
                test = m.replaceFirst("");
                directoryDepth = 0;

                break;
            }
            // Input such as .. or an empty string matches none of the prefix checks and is never
            // shortened, so this counter is its only exit.
            if (counter > 1000) {
                break;
            }
        }
        absoluteURL = rootURL;
        for (int i = 0; i < directoryDepth; i++) {
            absoluteURL += directories.get(i).toString();
        }
        absoluteURL += test;
        System.out.println("Relative URI:" + initialURI);
        System.out.println("Absolute URL: " + absoluteURL);


    }

    private static void parseOutComments() {
        String html1 = "<HTML><BODY><SCRIPT><!-- Hello --></HTML>";
        String html2 = "<HTML><!-- Hello -- -- Hello --> <BODY></BODY> <!-- Hello -- -- Hello --></HTML>";
        String html3 = "<!---->";
        String html4 = "<!--------- Hello -->";
        String html5 = "<!>";
        String test = html2;
        // Each match runs from <! to the first >, so a comment is removed whole only if it holds
        // no > itself. For html2 both comments go, leaving <HTML> <BODY></BODY> </HTML>;
        // replaceAll rescans from the start, so the match printed first is removed too.
        p = Pattern.compile("<![^>]*>");
        m = p.matcher(test);
        if (m.find()) {
            System.out.println("Matched: " + m.group());

            System.out.println("New HTML: " + m.replaceAll(""));
        }
    }
    
    /**
     * Calls none of the routines, so running the class does nothing.
     */
    public static void main(String args[]) {
    }
}
