package Robots;

import Networking.Page;

import datastructures.Domain;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 
 * A robots.txt is placed in the webroot. It denies crawlers from traversing
 * and indexing links. However, it does NOT mean the file or directory is not
 * accessible. This is mostly used to limit traffic and bandwidth.
 * 
 *
 */
public class RobotsTxt {
    private String url;
    private RobotsReader reader;
    private RobotsTxtParser parser;

    public RobotsTxt(Domain d) {
	url = d.getURL() + "robots.txt";
	Page p = new Page(url);
	reader = new RobotsReader(p);
	// A fresh parser per domain, so each RobotsTxt keeps its own domain's rules.
	parser = new RobotsTxtParser(reader.scrapeURL(p));
    }

    public String getURL() {
	return url;
    }
    /** 
     * check if a page exists in robots.txt or not 
     * return true if exists
     * return false if not
     */
    public boolean isNoIndexed(String url) {
	// No directives parsed means every URL is allowed.
	if(!parser.isParsed())	return false;

	String q = "";
	RobotsDirective disallowLine = null;
	URL lnk= null;
	try { lnk= new URL(url); }
	catch (MalformedURLException ex) {
	    ex.printStackTrace();
	    // A URL that cannot be parsed is treated as blocked.
	    return true;
	}

	String path = lnk.getPath();
	q=lnk.getQuery();

	// The query is appended so rules that include ? can match.
	if (q!=null) path+="?"+q;

	for(int i=0;i<parser.getResult().size();i++) {
	    RobotsDirective aLine = parser.getResult().get(i);

	    Pattern p = Pattern.compile(aLine.getDirectiveRegexp());
	    Matcher m = p.matcher(path);

	    if(aLine.getDirectiveRegexp().isEmpty()) continue;		//a blank Disallow line means that site may be crawled

	    if(m.find()){
		// With no Allow lines the first match decides; otherwise the most specific matching rule
		// wins, and only a Disallow winner blocks.
		if(parser.getResult().getAllowLineCount()==0) return true; //only Disallow lines, so any match is disallowed
		else if(disallowLine==null) disallowLine= aLine;
		else if(aLine.isMoreSpecificThan(disallowLine)) disallowLine= aLine;			
	    }
	}

	if(disallowLine==null) return false;										//the crawled url does not match any NoIndex 
	if(disallowLine.getDirectiveType()==RobotsDirective.ALLOW) return false;	//the disallow directive, if exists, is not the most specific
	else return true;
    }
}
