package Robots;

import java.util.ArrayList;

public class Directives extends ArrayList {
	protected int allowLineCount = 0;
	
	/**
	 * overriding gets so we don't have to cast in the caller function
	 */
	public RobotsDirective get(int index) {
		// Casts so callers get a RobotsDirective without casting themselves.
		return (RobotsDirective) super.get(index);
	}
	
	public void add(RobotsDirective aDirective) {
		super.add(aDirective);
		
		if(aDirective.getDirectiveType()==RobotsDirective.ALLOW) allowLineCount++;
		
		// Line number is the list position, used to break ties between wildcard rules; adding the
		// same object twice gives its first index.
		aDirective.setLineNumber(this.indexOf(aDirective));
	}
	public int getAllowLineCount() {
		return allowLineCount;
	}
	

}
