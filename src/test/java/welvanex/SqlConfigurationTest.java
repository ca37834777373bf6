/*
 * Checks the SQL settings of the first start. Applying them writes config.txt and creates the
 * domains, url and links tables. The test button reports failure or success for the credentials in
 * the form, and MYSQLDatabase.MYSQLValid is set to match.
 */
package welvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import SolneRio.MYSQLDatabase;

public class SqlConfigurationTest extends AppHarness {

    @After
    public void closeWindows() throws Exception {
        closeAll();
    }

    @Test
    public void applyChangesWritesConfigAndCreatesTheTables() throws Exception {
        firstStart();
        assertTrue(new File("config.txt").exists());
        Set<String> tables = new HashSet<>();
        // The connection names no database, so SHOW TABLES FROM lists the configured one, which
        // must hold exactly these three tables.
        try (Connection c = DriverManager.getConnection("jdbc:mysql://" + HOST + ":3306/", USER, PASSWORD)) {
            ResultSet r = c.createStatement().executeQuery("SHOW TABLES FROM " + DATABASE);
            while (r.next())
                tables.add(r.getString(1));
        }
        assertEquals(Set.of("domains", "url", "links"), tables);
    }

    @Test
    public void testConnectionSaysWhetherTheSettingsConnect() throws Exception {
        NewJFrame frame = firstStart();
        AbstractButton test = field(frame, "jButton_TestConfiguration");

        fillSQLForm(frame, "wrong password");
        // A wrong password shows two messages in order, one containing "Connection Failed" and
        // then "SQL Connection failed!"; each is closed before the next is read.
        SwingUtilities.invokeLater(test::doClick);
        assertTrue(closeMessage().contains("Connection Failed"));
        assertEquals("SQL Connection failed!", closeMessage());
        assertFalse(MYSQLDatabase.MYSQLValid);

        fillSQLForm(frame, PASSWORD);
        // clickAndClose presses the button, closes the message it shows and returns that message's
        // text.
        assertEquals("SQL connected successfully.", clickAndClose(test));
        assertTrue(MYSQLDatabase.MYSQLValid);
    }
}
