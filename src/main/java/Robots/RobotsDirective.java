package Robots;

public class RobotsDirective {
	public static final int DISALLOW = 1;
	public static final int ALLOW = 2;
	
	private int lineNumber;
	
	protected boolean containsAstrix = false;
	protected int directiveType;
	protected String directiveRegexp;
	
	/**
	 * The constructor
	 * @param directiveType: an integer that can be either RobotsDirective.DISALLOW or RobotsDirective.ALLOW
	 * @param directiveRegexp: a string of directive that is already in regular expression format
	 */
	public RobotsDirective(int directiveType, String directiveRegexp) {
		
		this.directiveType = directiveType;
		this.directiveRegexp = directiveRegexp;
		
		/* Check if it contains astrix or not
		 */
		this.containsAstrix  = this.isContainsAstrix();

	}
	
	public int getDirectiveType() {
		return directiveType;
	}
	public void setDirectiveType(int directiveType) {
		this.directiveType = directiveType;
	}
	public String getDirectiveRegexp() {
		return directiveRegexp;
	}
	public void setDirectiveRegexp(String directiveRegexp) {
		this.directiveRegexp = directiveRegexp;
	}
	public boolean isContainsAstrix() {
		// Checks the converted form, since createRegExp turns each * into (.*).
		if (this.directiveRegexp.contains("(.*)")) return true;
		else return false;
	}
	
	/*
	 *  
	 *  If ANY of the two directivies do NOT contain astrixes, the one which does not contain is more appropriate
	 *  It doesn't matter which is more specific. Example: Allow: /example/ vs: Allow: /example/*
	 *  
	 *  If BOTH DOES NOT contain astrixes, the one having the longer length is more specific
	 *  
	 *  If BOTH CONTAINS astrixes, the one having got an earlier line is more specific
	 * 
	 * 
	 * Returns true if it is MORE appropriate than targetDirective 
	 */ 
	public boolean isMoreSpecificThan(RobotsDirective targetDirective) {
		
		// A rule without a wildcard beats one with; two wildcard rules go to the earlier line; two
		// plain ones go to the longer pattern, a tie favouring the target.
		if(this.containsAstrix && !targetDirective.containsAstrix) return false;
		else if(!this.containsAstrix && targetDirective.containsAstrix) return true;
		else if(this.containsAstrix && targetDirective.containsAstrix) {
			if(this.lineNumber > targetDirective.getLineNumber()) return false;
			else return true;
		}
		else {
			if(this.getDirectiveRegexp().length() > targetDirective.getDirectiveRegexp().length()) return true;			
			else return false;
		}
	}
	
	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}


}
