package SolneRio;

import datastructures.Domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Each domain row is keyed by the URL's external form, stored as domainName.
 */
public class DomainTable extends MYSQLDatabase {
    /**
     * Given the URL we create a domain.
     * Check if domain exists already in the database. If so set local domain ID
     * If not insert it and get the ID
     * @return a boolean indicating whether the domain already existed
     */
    public boolean update(Domain domain) throws Exception {
        // Attempt to find domain
        ResultSet result = select("SELECT domainID FROM " +
                MYSQLDatabase.DATABASE + ".domains WHERE domainName='" + escape(domain.getURL().toExternalForm()) + "'");
        
        // Check to see if there are any entries in the database
        if (!result.first()) {
            result.getStatement().close();
            // domainID comes from AUTO_INCREMENT, so get() reads the row back to put the new ID on
            // domain. A false result means the row was just inserted.
            update("INSERT INTO " + MYSQLDatabase.DATABASE + ".domains (domainName) VALUES (\"" +
                escape(domain.getURL().toExternalForm()) + "\")");
            // We cheat here and use get to pull all the domain information into this object
            get(domain);
            return false;
        } else {
            // This sets the ID into our domain object
            domain.setID(result.getInt("domainID"));
            result.getStatement().close();
            return true;
        }
    }
    // Delete a domain from the system
    public void delete(int domainID) {
        // The foreign keys cascade, so this also deletes the domain's url rows and, through them,
        // their links rows.
        update("DELETE FROM " + MYSQLDatabase.DATABASE + ".domains WHERE domainID=" + domainID);
    }
    // Gets a domain from the domain table
    public boolean get(Domain domain) throws Exception {
        // Attempt to find domain
        ResultSet result = select("SELECT domainID FROM " +
                MYSQLDatabase.DATABASE + ".domains WHERE domainName='" + escape(domain.getURL().toExternalForm()) + "'");
        
        // Check to see if there are any entries in the database
        if (result.first()) {
            // This sets the ID into our domain object
            domain.setID(result.getInt("domainID"));
            result.getStatement().close();
            // When no row matches, this returns false and leaves the domain's ID unchanged.
            return true;
        }
        result.getStatement().close();
        return false;
    }
    // Loads the domain IDs and names into the map
    public void loadMap(HashMap map) {
        try {
            ResultSet result = select("SELECT domainName, domainID FROM " + MYSQLDatabase.DATABASE + ".domains ORDER BY domainName ASC");

            // Check to see if there are any entries in the database, if not return
            if (result == null || !result.first()) return;
            // Read through the remaining results
            do {
                // get the domain name
                String domainName = result.getString("domainName");
                // get the domain id
                int domainID = result.getInt("domainID");
                // The key is the Integer domainID and the value is its name. domainID is the
                // primary key, so no entry is overwritten.
                map.put(domainID, domainName);
            } while (result.next());
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
    // Escapes a value for use inside a quoted MySQL string literal
    private static String escape(String value) {
        // Backslashes must be doubled first. For a'b this gives a\'b; doing them last would turn
        // that into a\\'b, which ends the literal early.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
    }
}
