package Archive.backup;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RobotsTxtParser {

    /**
     * All fields are static, so results from every parsed file accumulate in one shared list.
     */
    private static String HTML;
    private static String[] disallowLines;
    private static ArrayList result = new ArrayList();
    private static boolean parsed = true;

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
