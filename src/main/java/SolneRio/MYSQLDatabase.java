/*
 * Holds MySQL settings copied from the global config into static fields and opens one JDBC
 * connection per instance when constructed. The query helpers build on that connection: update
 * runs statements, and select returns result sets for subclasses such as DomainTable and
 * DomainList. Both helpers report SQL errors in a dialog instead of throwing. The constructor
 * depends on order: settings must be loaded into the statics before openConnection reads them.
 * MYSQLValid is static, so it reflects whichever instance was constructed last.
 */
package SolneRio;

import FileIO.ConfigFile;

import welvanex.Global;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class MYSQLDatabase {
    private static String SQL_URL = "";
    private static String DRIVER = "";
    private static String USERNAME = "";
    private static String PASSWORD = "";
    /**
     * Schema name; protected so subclasses can qualify table names, as in DATABASE + ".domains".
     */
    protected static String DATABASE = "";
    /**
     * Per-instance connection, so every subclass object opens its own connection in the
     * constructor.
     */
    private Connection con;
    /**
     * Overwritten by every constructor call with that instance's openConnection result.
     */
    public static boolean MYSQLValid = false;
    
    public MYSQLDatabase() {
        /* If the config file doesn't exist we create it and ask user to configure.
           If config is configLoaded then loadFromGlobal databases var,
           Else load databases vars, configLoaded config, and set database vars. */
        if (!Global.config.configLoaded) {
            // loadConfigFile's boolean result is not used, so loadFromGlobal runs whether or not
            // an existing file was read.
            loadConfigFile();
            loadFromGlobal();
        } else {
            loadFromGlobal();
        }
        // Must come after loadFromGlobal, since openConnection reads DRIVER, SQL_URL, USERNAME and
        // PASSWORD.
        MYSQLValid = openConnection();
        // Creates and closes one statement on the new connection; an SQLException here is only
        // printed and MYSQLValid stays true.
        if (MYSQLValid) try {
            Statement stmt = getConnection().createStatement();
            stmt.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
    // Creates the database if it doesn't exist
    public void createDatabase(String databaseName) {
        // The name is concatenated straight into the SQL text.
        String query = "CREATE DATABASE IF NOT EXISTS " + databaseName;
        
        update(query);
    }
    
    public void checkConnection() {
    }
    
    // Create the tables if they don't exist
    public void createTables() {
        // Reads Global.config.database directly; loadFromGlobal copies the same value into
        // DATABASE.
        String URLTableCreateQuery = "CREATE TABLE IF NOT EXISTS " + Global.config.database + ".url " +
                                     "(docID INT PRIMARY KEY AUTO_INCREMENT," +
                                     "totalLinks SMALLINT(5) UNSIGNED DEFAULT 0,"+
                                     "TBPR SMALLINT(5) UNSIGNED," +
                                     "crawlDate DATETIME," +
                                     "domainID INT UNSIGNED," +
                                     "path VARCHAR(255)," +
                                     "noIndex BOOLEAN DEFAULT false," +
                                     "noFollow BOOLEAN DEFAULT false," +
                                     "indexStatus VARCHAR(12) DEFAULT 'unknown'," +
                                     "inboundPR FLOAT UNSIGNED," +
                                     "responseCode SMALLINT(5)," +
                                     "redirectURL VARCHAR(255), " +
                                     "discount BOOLEAN DEFAULT false, " +
                                     "important BOOLEAN DEFAULT true," +
                                     "threadLock BOOLEAN DEFAULT FALSE, " +
                                     "UNIQUE KEY (domainID,path), " +
                                     "FOREIGN KEY (domainID) REFERENCES domains (domainID) " +
                                     "   ON DELETE CASCADE " +
                                     "   ON UPDATE CASCADE " +
                                     ") ENGINE = INNODB;";
        // Store the links from/to
        // UNIQUE KEY (linkSource,linkTarget) => Don't include identical links

        String LinksTableCreateQuery = "CREATE TABLE IF NOT EXISTS " + Global.config.database + ".links (" +
                                       "linkSource INT," +
                                       "linkTarget INT, " +
                                       "UNIQUE KEY (linkSource,linkTarget), " +
                                       "FOREIGN KEY (linkSource) REFERENCES url (docID) " +
                                       "   ON DELETE CASCADE " +
                                       "   ON UPDATE CASCADE "+
                                       ") ENGINE = INNODB;";
        // Each url row points to a domain through domainID, and UNIQUE KEY (domainID,path) allows
        // one row per path within a domain.
        String domainsTableCreateQuery = "CREATE TABLE IF NOT EXISTS " + Global.config.database + ".domains (" +
                                         "domainID INT UNSIGNED UNIQUE PRIMARY KEY AUTO_INCREMENT, " +
                                         "domainName VARCHAR(255) UNIQUE " +
                                         ") ENGINE = INNODB;";
        
        // domains is created first because url's foreign key references it, and links references
        // url, so the reverse order would fail on the missing referenced table.
        update(domainsTableCreateQuery);
        update(URLTableCreateQuery);
        update(LinksTableCreateQuery);
    }
    // Attempt to load the config file from the disk
    private boolean loadConfigFile() {
        // Replaces any previous Global.config object.
        Global.config = new ConfigFile();
        // With no file on disk, createContent is called and the method returns before anything is
        // read.
        if (!Global.config.exists()) {
            Global.config.createContent();
            System.out.println("Configure MYSQL.");
            return false;
        }
        // The file is read first, then parsed into the fields that loadFromGlobal copies.
        Global.config.readFile();
        Global.config.parseContent();
        System.out.println("Loaded MYSQL Config file:");
        return true;
    }
    // Load the database settings from our Global config
    public void loadFromGlobal() {
        // DRIVER holds the class name that openConnection loads with Class.forName.
        DRIVER = Global.config.MYSQLJAR;
        SQL_URL = Global.config.MYSQLPath;
        USERNAME = Global.config.username;
        PASSWORD = Global.config.password;
        DATABASE = Global.config.database;
    }
    
    public Connection getConnection() {
        // Stays null if openConnection never reached a successful getConnection.
        return con;
    }
    
    public boolean openConnection() {
        try {
            // Loading and instantiating the driver class lets DriverManager find it when
            // getConnection runs.
            Class.forName(DRIVER).newInstance();
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(Global.parentFrame, "MYSQLDatabase: Class not found","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(Global.parentFrame, "MYSQLDatabase: IllegalAccessException","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (InstantiationException ex) {
            JOptionPane.showMessageDialog(Global.parentFrame, "MYSQLDatabase: InstantiationException","Error",JOptionPane.ERROR_MESSAGE);
            ex.printStackTrace();
            return false;
        }
        try {
            // con is assigned only on success; every failure path shows a dialog and returns
            // false.
            con = DriverManager.getConnection(SQL_URL,USERNAME,PASSWORD);
            return true;
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(Global.parentFrame, "<HTML>MYSQLDatabase: Connection Failed.<BR>" +
                    "Delete the config file and rerun the program or " +
                    "open the file and make sure the SQL information is valid.</HTML>",
                    "Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    public void closeConnection() {
        try {
            con.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }
    
    public void update(String query) {
        // The try-with-resources closes the statement after each update; on failure the query text
        // and message are shown and nothing is thrown to the caller.
        try (Statement stmt = con.createStatement()) {
            stmt.executeUpdate(query);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(Global.parentFrame, "<HTML>MYSQLDatabase: Bad Update:" + query + "<BR>" +
                    "Message: " + ex.getMessage() + "</HTML>" ,"Error",JOptionPane.ERROR_MESSAGE);
            ex.printStackTrace();
        }
    }
    
    public ResultSet select(String query) {
        try {
            // The statement is left open because closing it would close the returned ResultSet;
            // callers such as DomainTable close it through result.getStatement().close().
            Statement stmt = con.createStatement();
            ResultSet res = stmt.executeQuery(query);
            return res;
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(Global.parentFrame, "<HTML>MYSQLDatabase: Bad Select: " + query + "<BR>" +
                    "Message: " + ex.getMessage() + "</HTML>" ,"Error",JOptionPane.ERROR_MESSAGE);
        }
        // Null on failure, which is why loadMap and loadDomainComboBox check for null before
        // first().
        return null;
    }
    
    @Override
    protected void finalize() throws Throwable {
        // Closes the connection when the object is garbage collected.
        closeConnection();
    }
}
