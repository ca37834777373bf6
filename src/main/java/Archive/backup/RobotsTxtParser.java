package Archive.backup;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RobotsTxtParser {

    /**
     * Each parser keeps the results of its own file.
     */
    private String HTML;
    private String[] disallowLines;
    private ArrayList result = new ArrayList();
    private boolean parsed = true;

    /**
     * A null string throws here; an empty one is not parsed.
     */
    public RobotsTxtParser(String s) {
        HTML = s;
        if (!HTML.isEmpty()) {
            parse();
        }
    }

    /**
     * True only once at least one Disallow line has been found.
     */
    public boolean isParsed() {
        if (result.size() > 0) {
            return true;
        }
        return false;
    }

    public void parse() {
        disallowLines = HTML.split("\\n");

        for (int i = 0; i < disallowLines.length; i++) {
            // Set the parsing pattern
            Pattern p = Pattern.compile("Disallow:[ ]*(.*)$");
            // Setup a matcher on the line at current index
            Matcher m = p.matcher(disallowLines[i]);
            // If there's a find ...
            if (m.find()) {
                // Record the group
                result.add(m.group(1));
            }
        }
    }

    public ArrayList getResult() {
        return result;
    }
}
