package SolneRio;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;

/*
 * Abstracts the management of domains in the database.
 */
public class DomainList extends MYSQLDatabase {
    // Removes all the domains from the combo box
    public void clearComboBox(JComboBox combo) {
        // Remove all items allowing Domain: at index 0 to keep combobox from failing on remove
        while (combo.getItemAt(1) != null) combo.removeItemAt(1);
    }
    // Updates the comboBox with the domains from the db.
    public void loadDomainComboBox(JComboBox comboBox) {
        try {
            // Sorted by name so the list is alphabetical after the fixed item at index 0. Items
            // are appended, so clearComboBox is needed first to avoid duplicates.
            ResultSet result = select("SELECT domainName, domainID FROM " + MYSQLDatabase.DATABASE + ".domains ORDER BY domainName ASC");
            
            // Check to see if there are any entries in the database, if not return
            if (result == null || !result.first()) return;
            // Read through the remaining results
            do {
                // get the domain name
                String domainName = result.getString("domainName");
                comboBox.addItem(domainName);
            } while (result.next());
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
}
