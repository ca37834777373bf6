package Networking;

import URLValidator.URLValidator_2;

import datastructures.Domain;

/**
 * This is the main class of the utility
 * that contains all the relevant information
 * about the page that you are crawling.
 *
 * Most of the variables contained in this class
 * are very self explanatory.
 * However, a couple of them are not so they will 
 * be explained here.
 *
 */
public class Page {
	/**
	 * The constructor taking a URL derives path from it, while the Domain constructor builds url
	 * from base string plus path, so the two fields stay in step either way.
	 */
	public String url;							// full address of the page,
												// http(s)..etc.. etc
	public String path;							// mod_rewritten path, or folder-file format
	
	public linkTargets pages = new linkTargets();		// list of all link targets
	
	/**
	 * When set, HTMLParser stops before collecting any links for this page.
	 */
	public boolean noIndex = false;				// <META name="robots" content="noindex" exist and therefore 
												// we don't want to add this to our URLs' collection anymore
	public boolean noFollow = false;			// determines if we should even go through the meta links or hrefs
	
	public int statusCode = 200;				// Response code from the server
	
	public String redirectLocation = null;		// The target URL the server redirects us to.
	
	
	
	/**
	 * Shared by every Page; its getPath decides the file or folder form of path.
	 */
	private static URLValidator_2 validator = new URLValidator_2();	// used to determine file to folder
	
	public int totalLinks = 0;					// # of links this page contains in first place

	public Page(String url){
		this.url = url;
		
		// Determine path from the given URL
		path = Page.validator.getPath(this.url);
		

	}
	
	public Page(Domain domain, String path){
		this.path = path;
		
		this.url = domain.createBaseString() + path;
	}	
	
	

	
	


	/**
	 * Duplicates are not filtered; the same target added twice is kept twice.
	 */
	public void setAPage(String anURL){
		pages.add(anURL);
	}
	
}
