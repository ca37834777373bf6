package Parsers;

import Networking.Page;

import URLValidator.URLValidator_2;

import welvanex.Global;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser for HTML.
 *
 */
public class HTMLParser implements Parser {

    private Pattern pattern;
    private Matcher matcher;
    private URLValidator_2 validator = new URLValidator_2();
    /**
     * HTMLParser currently searches through two 
     * tags. These are: <META>, <A></A>. Program goes
     * through the document to parse and then sets
     * nofollow and noindex values to variables of
     * the page.
     *
     * IMPORTANT: If a nofollow or noindex robots meta is found,
     * then links are not parsed.
     * 
     * Also, it has a specialized method called 
     * parseOutComments to remove <!-- comments
     */
    public void parseHTML(Page p, String HTML){

	// Read the robots meta flags first
	findMETAs(p, HTML);

	// Links are collected only when the page has neither a nofollow nor a noindex flag.
	if(p.noFollow || p.noIndex){
	    return;
	}
	else{
	    // Strips comments so anchors inside them are not taken as links.
	    HTML = parseOutComments(HTML);

	    // search for links
	    pattern = Pattern.compile("<a [^>]+>",Pattern.CASE_INSENSITIVE);
	    matcher = pattern.matcher(HTML);

	    while(matcher.find()){	// matcher returns true also on first run
		String ahref =  matcher.group(0);
		// Single quotes are turned into double quotes so the rel and href patterns need handle
		// only one quoting style.
		ahref = ahref.replace("'", "\"");
		Pattern ptn_rel_attribute = Pattern.compile("rel=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
		Matcher rel_match = ptn_rel_attribute.matcher(ahref);

		if(rel_match.find()){											// tests for a rel attribute
		    Pattern ptn_nofollow = Pattern.compile("nofollow", Pattern.CASE_INSENSITIVE);	// Found a rel string and...
		    Matcher mtc_nofollow = ptn_nofollow.matcher(rel_match.group(1));					
		    // Anchors whose rel mentions nofollow, in any letter case, are skipped.
		    if(mtc_nofollow.find()){									// ...it contains nofollow snippet.
			continue;
		    }
		}

		// Leading spaces inside the quotes are dropped; an empty href does not match and adds
		// nothing.
		Pattern patternHREF = Pattern.compile("href=\"[ ]*([^\"]+)[ ]*\"", Pattern.CASE_INSENSITIVE);
		Matcher patternHREFmatcher = patternHREF.matcher(ahref);

		if(patternHREFmatcher.find()){
		    validator.validateAndAddURL(Global.domain, p, patternHREFmatcher.group(1));
		}
	    }
	}

    }	// end parseHTML()


    /**
     * Sets the nofollow and noindex flags of the page
     * from its robots meta tag.
     */
    public void findMETAs(Page pg, String HTML) {
	// Matches only the exact attribute order name then content, with double quotes around robots.
	pattern = Pattern.compile("<meta name=\"robots\" content=([^>]*)>",Pattern.CASE_INSENSITIVE);
	matcher = pattern.matcher(HTML);

	// see if we have a META
	if (matcher.find() == false) return;

	System.out.println("Checking nofollow...");

	// yes we have!
	// let's check which flag do we have here...
	String temp = matcher.group(1);
	temp = temp.replace("'", "\"");

	// tell regex what contents we are searching for.
	pattern = Pattern.compile("(\"[^\"]*\")");
	matcher = pattern.matcher(temp);

	// an unquoted content value has no flags to read
	if (!matcher.find()) return;

	temp = matcher.group(1);
	// Lowercased so flag matching ignores case.
	temp = temp.toLowerCase();
	if (temp.contains("nofollow")) {
	    pg.noFollow = true;
	}
		
	if (temp.contains("noindex")) {
	    pg.noIndex = true;
	}
    } // end findMETAs()


    /**
     * Utility method to remove <!---- --->
     * markers.
     * @return the HTML without the markers
     */
    public String parseOutComments(String HTML){

	// Removes any tag starting with <!, which also drops a DOCTYPE; a comment containing > is cut
	// short there.
	Pattern p = Pattern.compile("<![^>]*>");
	Matcher m = p.matcher(HTML);

	HTML = m.replaceAll("");

	return HTML;
    }


}
