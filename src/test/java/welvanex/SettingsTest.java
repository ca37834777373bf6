/*
 * Checks that the settings windows write config.txt and that a later NewJFrame reads it back. A
 * first start fills and applies the SQL form, the crawling tab's choices are saved, and the static
 * ConfigFile fields are then overwritten, so the next frame can show the saved values only if it
 * reads them from the file. A second test saves the PageRank iterations and checks that Restore
 * Default puts each combo back to its default index and writes the default to the file.
 */
package welvanex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import FileIO.ConfigFile;

public class SettingsTest extends AppHarness {

    @Test
    public void preferencesAreSavedToConfigFileAndReadBackAtNextStart() throws Exception {
        // firstStart deletes config.txt, drops the test database and applies the test SQL
        // settings.
        NewJFrame first = firstStart();
        onEdt(() -> {
            first.jComboBox_Cache_Freshness.setSelectedIndex(3);
            first.jComboBox_maxThreads.setSelectedIndex(3);
            first.jComboBox_maxURLS.setSelectedIndex(1);
            first.jComboBox_PageRank_Iterations.setSelectedIndex(2);
            first.jComboBox_scrapeTimeout.setSelectedIndex(5);
        });
        // The save runs on the event thread and its modal message is closed; its text confirms the
        // save.
        assertEquals("Saved changes.", clickAndClose(field(first, "jButton_applyChangesCrawling")));
        closeAll();
        // Whatever the running program holds is overwritten, so the next start can only read the file.
        ConfigFile.hostName = "elsewhere";
        ConfigFile.username = "nobody";
        ConfigFile.cacheAge = 0;
        ConfigFile.maxURLs = 0;

        // The new frame is built on the event thread, and each field must match what firstStart
        // typed or this test saved.
        NewJFrame next = onEdt(NewJFrame::new);
        assertEquals(HOST, next.jTextField_DBHostName.getText());
        assertEquals("3306", next.jTextField_DBPortNumber.getText());
        assertEquals(DATABASE, next.jTextField_SQL_Database_Name.getText());
        assertEquals(USER, next.jTextField_SQL_Username.getText());
        // The saved password must come back into the password field as the same text.
        assertEquals(PASSWORD, new String(next.jPasswordField_Password.getPassword()));
        assertEquals(3, next.jComboBox_Cache_Freshness.getSelectedIndex());
        assertEquals(3, next.jComboBox_maxThreads.getSelectedIndex());
        assertEquals(1, next.jComboBox_maxURLS.getSelectedIndex());
        assertEquals(2, next.jComboBox_PageRank_Iterations.getSelectedIndex());
        assertEquals(5, next.jComboBox_scrapeTimeout.getSelectedIndex());
        closeAll();
    }

    @Test
    public void pageRankTabSavesAndRestoreDefaultPutsTheDefaultsBack() throws Exception {
        NewJFrame frame = firstStart();
        onEdt(() -> frame.jComboBox_PageRank_Iterations.setSelectedIndex(4));
        assertEquals("Saved changes.", clickAndClose(field(frame, "jButton_applyChangesPageRank")));
        // Global.config reads config.txt straight from disk, so this checks what was written, not
        // what the frame holds.
        assertEquals("4", Global.config.retrieveValue("pageRankIterations", Global.config.read("config.txt")));

        // maxURLs is changed without saving, so the reset below must also undo unsaved choices.
        onEdt(() -> frame.jComboBox_maxURLS.setSelectedIndex(4));
        assertEquals("Default values were reset.", clickAndClose(field(frame, "jButton_restoreDefaultPageRank")));
        // Expected default indices: iterations 0, maxURLs 2, cache freshness 2, threads 1 and
        // timeout 9.
        assertEquals(0, frame.jComboBox_PageRank_Iterations.getSelectedIndex());
        assertEquals(2, frame.jComboBox_maxURLS.getSelectedIndex());
        assertEquals(2, frame.jComboBox_Cache_Freshness.getSelectedIndex());
        assertEquals(1, frame.jComboBox_maxThreads.getSelectedIndex());
        assertEquals(9, frame.jComboBox_scrapeTimeout.getSelectedIndex());
        // The reset also rewrites pageRankIterations in config.txt, replacing the "4" saved above.
        assertEquals("0", Global.config.retrieveValue("pageRankIterations", Global.config.read("config.txt")));
        closeAll();
    }
}
