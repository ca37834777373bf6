package Parsers;

import Networking.Page;

/**
 * Implementations read robots meta flags and href targets into the given Page.
 */
public interface Parser {
	
	/**
	 * This is the probably the only crucial and detailed
	 * method in "Parser" family. 
	 *
	 * Here I do my own <a></a> href attribute parsing 
	 * as well as meta validation on HTML without dependence 
	 * in any third-party library.
	 *
	 */
	public void parseHTML(Page p, String HTML);

}
