package Robots;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RobotsTxtParser {
	private static String HTML;

	private static String[] disallowLines;
	private Directives result=new Directives();
	/**
	 * Static and never changed; isParsed reads the result size instead.
	 */
	private static boolean parsed=true;
	
	public RobotsTxtParser(String s) {
		if(s==null) return;
		HTML=s.replace("\r\n", "\n");
		// parse if HTML string has anything
		if(!HTML.isEmpty()) parse();
	}
	
	/**
	 * if result array has anything then it is considered parsed
	 * @return true if any directive was parsed
	 */
	public boolean isParsed() {
		if(result.size()>0) return true;		
		return false;
	}
	
	
	public void stripComments() {
		// Removes a whole comment line with its line end, else from # to end of line, with spaces
		// before it.
		Pattern p = Pattern.compile("(?m)^[ ]*#[^\\n]*\\n|[ ]*#([^\\n])*");
		Matcher m = p.matcher(HTML);
		HTML = m.replaceAll("");	
	}
	
	/**
	 * Strip unecessary robots directives.
	 * 
	 * These are:
	 * <pre>
	 * -	Crawl-delay
	 * -	Sitemap
	 * -	Request-rate
	 * -	Visit-time
	 * </pre>
	 */
	public void stripNonEssentials() {
		// Each alternative needs a trailing newline, which parse adds to a last line without one.
		String crawlDelay = "(?i)Crawl-delay:(.)*\n";
		String sitemap = "(?i)Sitemap:(.)*\n";
		String requestRate = "(?i)Request-rate:(.)*\n";
		String visitTime = "(?i)Visit-time:(.)*\n";
		
		String patternString =  crawlDelay + "|" + sitemap + "|" + requestRate + "|" + visitTime;
		Pattern p = Pattern.compile(patternString);
		Matcher m = p.matcher(HTML);
		HTML = m.replaceAll("");
		
		
	}
	
	public String stripUserAgentLines(String s) {
		String p_aValidUserAgentLine = "(?i)User-agent:[ ]*(\\*|Googlebot)[ ]*\n";
		Pattern p = Pattern.compile(p_aValidUserAgentLine);
		Matcher m = p.matcher(s);

		s=m.replaceAll("");

		return s;
	}
	
	/* Removes every User-agent line that is
	 * neither Googlebot nor *
	 */
	public void stripIrrelevantUserAgents() {
		String patternString = "(?i)User-agent:[ ]*(.*?)[ ]*\n";

		Pattern p = Pattern.compile(patternString);
		Matcher m = p.matcher(HTML);

		// Editing HTML while matching on the old text is fine because the matcher keeps its
		// original input.
		while(m.find()) {
			if (!((m.group(1).matches("(?i)Googlebot"))||(m.group(1).matches("[*]")))) {
				// replace removes every identical copy of that line at once.
				HTML=HTML.replace(m.group(0),"");
			}		
		}
	}
	public boolean isGoogleBotUserAgent() {
		String p_GoogleBot  = "(?i)User-agent:[ ]*Googlebot[ ]*\n";
		Pattern p = Pattern.compile(p_GoogleBot);
		Matcher m = p.matcher(HTML);
		
		if(m.find())	return true;
		else			return false;
	}
	
	
	/**
	 * 
	 * Parser first strips comments, non-essential directives and irrelevant User-agent lines.
	 *
	 * Then it tests whether the reformed HTML contains a "User-agent: Googlebot" line.
	 * 
	 * If there is a "User-agent: Googlebot" line, the parser only reads Allow and Disallow lines under it.   
	 * If not, it reads the Allow and Disallow lines under "User-agent: *".
	 * 
	 * Notice that Googlebot option overrides the generic * option. * lines are only used if there are no Googlebot lines.
	 *  
	 */
	public void parse() {
		// A block is the User-agent line plus the Allow and Disallow lines directly after it; any
		// other line ends the block.
		String p_aDisallowLine = "Disallow:[ ]*(.)*\n|Allow:[ ]*(.)*\n";
		String p_GoogleBot  = "(?i)User-agent:[ ]*Googlebot[ ]*\n";
		String p_genericBot = "(?i)User-agent:[ ]*\\*[ ]*\n";
		String p_aValidDisallowBlock="";		
		
		String temporaryTxt="";
		String regexp="";

		// A last line without its newline would match no pattern below.
		if(!HTML.endsWith("\n")) HTML+="\n";
		stripComments();
		stripNonEssentials();
		stripIrrelevantUserAgents();
		

		// Googlebot blocks take full precedence; * blocks are read only when none exists.
		if(isGoogleBotUserAgent()) {
			p_aValidDisallowBlock = p_GoogleBot + "(" + p_aDisallowLine + ")*";		//match only googlebot blocks
		}
		else {
			p_aValidDisallowBlock = p_genericBot + "(" + p_aDisallowLine + ")*";				//match only * blocks
		}
		
		//prepares the pattern that matches lines nested next to the desired user agent (either * or Googlebot)

		Pattern p = Pattern.compile(p_aValidDisallowBlock); 						//pattern
		Matcher m = p.matcher(HTML);											// How will pattern search on HTML body

		
		while(m.find()) temporaryTxt+=m.group(0);							// filtered greps stored in new string
		// Removes the User-agent lines, leaving only rule lines, one per array entry.
		disallowLines=stripUserAgentLines(temporaryTxt).split("\\n"); //all lines in the block
		
		
		for(int i=0;i<disallowLines.length;i++) {
			p = Pattern.compile("(?i)(Allow|Disallow):[ ]*(.*)$");
			m = p.matcher(disallowLines[i]);
			
			if(m.find()) {
				// Empty Disallow values are dropped, since they allow everything.
				if(!m.group(2).isEmpty()) {										//if not blank
					regexp = createRegExp(m.group(2));							//create a RegExp string from the given directive
					
					if(m.group(1).compareToIgnoreCase("Disallow") == 0)
						result.add(new RobotsDirective(RobotsDirective.DISALLOW,regexp));			//This is a Disallow line
					else if(m.group(1).compareToIgnoreCase("Allow") == 0)
						result.add(new RobotsDirective(RobotsDirective.ALLOW,regexp));
																			
				}
			}
		}
	}
	
	public Directives getResult() {
		return result;
	}
	
	
	/**
	 * Creates a regular expression from a robots.txt rule.
	 * The characters + - . ? ( ) [ ] { } | are escaped and * is replaced by (.*).
	 * @param directive the String robots.txt rule to parse into regular expression
	 * @return regular expression equivalent of the supplied String
	 */
	public String createRegExp(String directive) {
		// $ is not escaped and keeps its regex meaning, the end of the path.
		String regexpChars[] = {"+","-","\\.","\\?","(",")","\\[","\\]","{","}","|"};

		for(int i=0;i<regexpChars.length;i++) {
			Pattern p = Pattern.compile("[" + regexpChars[i] + "]" );
			Matcher m = p.matcher(directive);

			if(m.find()) {
				String newString = "\\\\" + m.group(0);					
				directive = m.replaceAll(newString);
			}
		}
		
		//replace instances of * with (.*)
		Pattern p = Pattern.compile("[\\*]");
		Matcher m = p.matcher(directive);
		directive = m.replaceAll("(.*)");		

		//lets make it clear that we want to check from beginning of the string
		directive = "^" + directive;

		return directive;


	}
	
	
}
