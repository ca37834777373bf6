/*
 * Stand-in for the outside browser-launch helper that no registry serves: a small working
 * replacement that opens an address in the desktop's browser.
 */
package GUI;

import java.awt.Desktop;
import java.net.URI;

public class BareBonesBrowserLaunch {

    public static void openURL(String url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
                return;
            }
            String os = System.getProperty("os.name").toLowerCase();
            String[] command;
            if (os.startsWith("windows"))
                command = new String[] {"rundll32", "url.dll,FileProtocolHandler", url};
            else if (os.startsWith("mac"))
                command = new String[] {"open", url};
            else
                command = new String[] {"xdg-open", url};
            Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            System.out.println("Could not open " + url + ": " + e);
        }
    }
}
