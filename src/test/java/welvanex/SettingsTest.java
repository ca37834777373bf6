package welvanex;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.JFrame;

import org.junit.Test;

import FileIO.ConfigFile;

public class SettingsTest extends AppHarness {

    @Test
    public void preferencesAreSavedToConfigFileAndReadBackAtNextStart() throws Exception {
        NewJFrame first = firstStart();
        onEdt(() -> {
            first.jComboBox_Cache_Freshness.setSelectedIndex(3);
            first.jComboBox_maxThreads.setSelectedIndex(3);
            first.jComboBox_maxURLS.setSelectedIndex(1);
            first.jComboBox_PageRank_Iterations.setSelectedIndex(2);
            first.jComboBox_scrapeTimeout.setSelectedIndex(5);
        });
        assertEquals("Saved changes.", clickAndClose(field(first, "jButton_applyChangesCrawling")));
        onEdt(() -> {
            first.dispose();
            ((JFrame) field(first, "jFrame_More_Options")).dispose();
        });
        // Whatever the running program holds is overwritten, so the next start can only read the file.
        ConfigFile.hostName = "elsewhere";
        ConfigFile.username = "nobody";
        ConfigFile.cacheAge = 0;
        ConfigFile.maxURLs = 0;

        NewJFrame next = onEdt(NewJFrame::new);
        assertEquals(HOST, next.jTextField_DBHostName.getText());
        assertEquals("3306", next.jTextField_DBPortNumber.getText());
        assertEquals(DATABASE, next.jTextField_SQL_Database_Name.getText());
        assertEquals(USER, next.jTextField_SQL_Username.getText());
        assertEquals(PASSWORD, new String(next.jPasswordField_Password.getPassword()));
        assertEquals(3, next.jComboBox_Cache_Freshness.getSelectedIndex());
        assertEquals(3, next.jComboBox_maxThreads.getSelectedIndex());
        assertEquals(1, next.jComboBox_maxURLS.getSelectedIndex());
        assertEquals(2, next.jComboBox_PageRank_Iterations.getSelectedIndex());
        assertEquals(5, next.jComboBox_scrapeTimeout.getSelectedIndex());
        onEdt(next::dispose);
        new File("config.txt").delete();
    }
}
