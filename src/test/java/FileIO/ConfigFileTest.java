/*
 * Checks ConfigFile's static settings: parsing a content string that holds only some keys must
 * leave every other setting at its default, and the comma lists of column filter flags and column
 * widths must parse and encode back. ConfigFile keeps these settings in static fields shared by
 * every test, so each test instance copies the column arrays when it is built and puts them back
 * after its test.
 */
package FileIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ConfigFileTest {
    /**
     * The clones are taken when the instance is built, before the test body runs, so parse calls
     * that change or replace the static arrays cannot alter the saved copies.
     */
    private final boolean[] filtered = ConfigFile.columnFiltered.clone();
    private final int[] widths = ConfigFile.columnWidths.clone();

    @After
    public void restoreTheColumnLists() {
        // Puts the saved arrays back so the next test sees the column lists as they were before
        // this one.
        ConfigFile.columnFiltered = filtered;
        ConfigFile.columnWidths = widths;
    }

    @Test
    public void missingKeysFallBackToTheDefaults() {
        ConfigFile config = new ConfigFile();
        // Only Driver, SQLPath, portNumber and maxURLs are present, so parseContent has to supply
        // every other value.
        config.content = "Driver: 0\nSQLPath: jdbc:mysql://db.test:3307/\nportNumber: 3307\nmaxURLs: 4\n";
        config.parseContent();
        assertEquals("jdbc:mysql://db.test:3307/", ConfigFile.MYSQLPath);
        assertEquals(3307, ConfigFile.portNumber);
        assertEquals(4, ConfigFile.maxURLs);
        // Expected defaults for the missing keys: an empty username, cacheAge 2, maxThreads 1,
        // timeout 9 and pageRankIterations 0.
        assertEquals("", ConfigFile.username);
        assertEquals(2, ConfigFile.cacheAge);
        assertEquals(1, ConfigFile.maxThreads);
        assertEquals(9, ConfigFile.timeout);
        assertEquals(0, ConfigFile.pageRankIterations);
        // With no column key in the content, the filter list must stay unchanged.
        assertArrayEquals(filtered, ConfigFile.columnFiltered);
    }

    @Test
    public void columnListsRoundTripAndOtherTokensReadAsFalse() {
        ConfigFile config = new ConfigFile();
        // Any case of "true" reads as true, and any other token, such as "yes", reads as false.
        config.parseColFiltered("true,FALSE,TRUE,yes");
        assertArrayEquals(new boolean[] {true, false, true, false}, ConfigFile.columnFiltered);
        // Encoding writes lower-case words joined by bare commas, so "TRUE" comes back as "true".
        assertEquals("true,false,true,false", config.encodeColFilteredString());
        config.parseColWidths("75,0,120");
        assertEquals("75,0,120", config.encodeColWidthString());
    }
}
