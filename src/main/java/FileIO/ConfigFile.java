/*
 * Holds the application's database connection and crawl settings in public static fields that any
 * class can read. It moves those settings between a "key: value" text file, the main window's
 * widgets and the in-memory values. loadFile reads the file into the inherited content buffer, and
 * parseContent then fills the fields from it. writeFile goes the other way through createContent.
 * extractFromGUI copies the window's inputs into the fields and derives the driver class name and
 * JDBC URL, while loadGUI and loadColFilterGUI push the fields back into the widgets and hide
 * filtered result columns.
 */
package FileIO;

import GUI.ResultsTableModelHash;

import welvanex.Global;
import welvanex.NewJFrame;

import java.io.File;

public class ConfigFile extends myFile{
    /**
     * Relative path, so java.io.File resolves it against the process's working directory; exists,
     * readFile and writeFile all use it.
     */
    private final static String CONFIG_FILEPATH = "config.txt";
    protected final static String DBPATH_MYSQL_DRIVER = "com.mysql.jdbc.Driver";
    protected final static String DBPATH_DERBY_EMBEDDED_DRIVER = "org.apache.derby.jdbc.EmbeddedDriver";
    protected final static String DBPATH_DERBY_NETWORK_DRIVER = "org.apache.derby.jdbc.ClientDriver";
    protected final static String DBPATH_ODBC_DRIVER = "sun.jdbc.odbc.JdbcOdbcDriver";
    protected final static int PORT_MYSQL = 3306;
    protected final static int PORT_DERBY_EMBEDDED = 1527;
    /**
     * Driver ids double as indices of the driver combo box: extractFromGUI stores that box's
     * selected index in driver, and setDriverPath and createSQLPath switch on these four values.
     */
    public final static int DBID_MYSQL = 0;
    public final static int DBID_DERBY_EMBEDDED = 1;
    public final static int DBID_DERBY_NETWORK = 2;
    public final static int DBID_ODBC = 3;
    /**
     * Selected driver id; any value other than 0 to 3 makes setDriverPath and createSQLPath leave
     * MYSQLJAR and MYSQLPath unchanged.
     */
    public static int driver = 0;
    public static String hostName = "localhost";
    public static int portNumber = 0;
    /**
     * JDBC URL built by createSQLPath, saved and read under the SQLPath key; MYSQLJAR holds the
     * driver class name from setDriverPath under the SQLJAR key.
     */
    public static String MYSQLPath = "";
    public static String MYSQLJAR = "";
    public static String username = "";
    public static String password = "";
    public static String database = "";
    // Defaults are combo box indices, not raw values.
    private final static int DEFAULT_CACHE_AGE = 2;
    private final static int DEFAULT_MAX_URLS = 2;
    private final static int DEFAULT_MAX_THREADS = 1;
    private final static int DEFAULT_TIMEOUT = 9;
    private final static int DEFAULT_PAGERANK_ITERATIONS = 0;
    /**
     * Current crawl settings as combo box indices; parseContent falls back to the defaults above
     * when a stored value comes back as -1.
     */
    public static int cacheAge = DEFAULT_CACHE_AGE;
    public static int maxURLs = DEFAULT_MAX_URLS;
    public static int maxThreads = DEFAULT_MAX_THREADS;
    public static int timeout = DEFAULT_TIMEOUT;
    public static int pageRankIterations = DEFAULT_PAGERANK_ITERATIONS;
    /**
     * One flag per results column, indexed by model column index; a true entry hides that column
     * in loadColFilterGUI. Both arrays are saved as comma-separated lists and replaced wholesale
     * when parsed, so their lengths follow the file.
     */
    public static boolean[] columnFiltered = {false,false,false,true,true,true,false,false,false, true, true,true,false};
    public static int[] columnWidths = {0,0,0,75,75,75,0,0,0,75,75,75,0};
    /**
     * Set to true only by extractFromGUI in this class.
     */
    public static boolean configLoaded = false;
    
    /**
     * Replaces columnFiltered with one flag per comma-separated item; an empty string keeps the
     * current array. Boolean.valueOf yields true only for the text true in any letter case, so
     * "true,x,TRUE" gives {true,false,true}.
     */
    public void parseColFiltered(String encodedString){
        if (encodedString.isEmpty())
            return;
        String[] params = encodedString.split(",");
        columnFiltered = new boolean[params.length];
        for (int i = 0; i < params.length; i++){
            columnFiltered[i]=Boolean.valueOf(params[i]);
        }
    }
    
    /**
     * Inverse of parseColFiltered: {false,true,true} becomes "false,true,true", which parses back
     * to the same array.
     */
    public String encodeColFilteredString(){
        String toReturn = "";
        for (int i = 0; i < columnFiltered.length; i++){
            if (i > 0)
                toReturn += ",";
            toReturn += String.valueOf(columnFiltered[i]);
        }
        return toReturn;
    }
    public String encodeColWidthString(){
        String toReturn = "";
        for (int i = 0; i < columnWidths.length; i++){
            if (i > 0)
                toReturn += ",";
            toReturn += String.valueOf(columnWidths[i]);
        }
        return toReturn;
    }
    /**
     * Same scheme as parseColFiltered, for widths: "0,75" gives {0,75}. The new array is assigned
     * before the loop, so a non-numeric item makes Integer.valueOf throw NumberFormatException and
     * leaves columnWidths partly filled, with the rest zero.
     */
    public void parseColWidths(String encodedString){
        if (encodedString.isEmpty())
            return;
        String[] params = encodedString.split(",");
        columnWidths = new int[params.length];
        for (int i = 0; i < params.length; i++){
            columnWidths[i]=Integer.valueOf(params[i]);
        }
    }
    public void resetColumnFilterDefaults(){
        for (int i = 0; i < columnFiltered.length; i++){
            
            
        }
    }
    
    /**
     * Pushes the defaults into the combo boxes and the static fields, and then saves them.
     */
    public void resetDefaults(){
        cacheAge = DEFAULT_CACHE_AGE;
        pageRankIterations = DEFAULT_PAGERANK_ITERATIONS;
        maxThreads = DEFAULT_MAX_THREADS;
        maxURLs = DEFAULT_MAX_URLS;
        timeout = DEFAULT_TIMEOUT;
        Global.parentFrame.jComboBox_Cache_Freshness.setSelectedIndex(DEFAULT_CACHE_AGE);
        Global.parentFrame.jComboBox_PageRank_Iterations.setSelectedIndex(DEFAULT_PAGERANK_ITERATIONS);
        Global.parentFrame.jComboBox_maxThreads.setSelectedIndex(DEFAULT_MAX_THREADS);
        Global.parentFrame.jComboBox_maxURLS.setSelectedIndex(DEFAULT_MAX_URLS);
        Global.parentFrame.jComboBox_scrapeTimeout.setSelectedIndex(DEFAULT_TIMEOUT);
        // writeFile serializes the current static fields, so the reset values set above are what
        // reach the file.
        writeFile();
    }
    
    /**
     * Maps driver to its JDBC driver class name in MYSQLJAR; the case labels must stay in step
     * with the DBID constants.
     */
    public void setDriverPath(){
        switch (driver){
            case DBID_MYSQL:
               MYSQLJAR = DBPATH_MYSQL_DRIVER;
                break;
            case DBID_DERBY_EMBEDDED:
                MYSQLJAR = DBPATH_DERBY_EMBEDDED_DRIVER;
                break;
            case DBID_DERBY_NETWORK:
                MYSQLJAR = DBPATH_DERBY_NETWORK_DRIVER;
                break;            
            case DBID_ODBC:
                MYSQLJAR = DBPATH_ODBC_DRIVER;
                break;
        }
    }
  /**
   * Checks for the config file in the working directory and prints its absolute path when it is
   * found.
   */
  public boolean exists(){
      File temps = new File(CONFIG_FILEPATH);
      if (temps.exists()) { 
          System.out.println(temps.getAbsoluteFile());
          return true;
      }
      else
          return false;
  }
  
  public void readFile(){
       // Replaces the inherited content buffer only; the fields stay unchanged until parseContent
       // runs, which loadFile does next.
       content = read(CONFIG_FILEPATH);  
  }
  public void writeFile(){
        // createContent must run first so that write saves the current field values rather than
        // whatever content last held.
        createContent();
        write(CONFIG_FILEPATH,content);
  }

  public void loadFile(){
      readFile();
      parseContent();
  }
  
  public void createSQLPath(){
      switch(driver){
         case DBID_MYSQL:
            MYSQLPath = "jdbc:mysql://"+hostName+":"+portNumber+"/";
            break;
         case DBID_DERBY_EMBEDDED:
            MYSQLPath = "jdbc:derby:"+database+";create=true";
            break;
         case DBID_DERBY_NETWORK:
            MYSQLPath = "jdbc:derby://"+hostName+":"+portNumber+"/"+database;
            break;
         case DBID_ODBC:
             MYSQLPath = "jdbc:odbc:";
            break;
      }
  }
  
  public void extractFromGUI(NewJFrame GUI){
      // The driver is read and mapped first; the URL is built only after host, port and database
      // are copied, because createSQLPath reads them.
      driver = GUI.jComboBox_SQLDriver.getSelectedIndex();
      setDriverPath();
      hostName = GUI.jTextField_DBHostName.getText();
      // Integer.valueOf throws NumberFormatException on an empty or non-numeric port field, and
      // nothing after this line is then copied.
      portNumber = Integer.valueOf(GUI.jTextField_DBPortNumber.getText());
      database = GUI.jTextField_SQL_Database_Name.getText();
      username = GUI.jTextField_SQL_Username.getText();
      password = String.valueOf(GUI.jPasswordField_Password.getPassword());
      createSQLPath();
      cacheAge = GUI.jComboBox_Cache_Freshness.getSelectedIndex();
      maxThreads = GUI.jComboBox_maxThreads.getSelectedIndex();
      maxURLs = GUI.jComboBox_maxURLS.getSelectedIndex();
      pageRankIterations = GUI.jComboBox_PageRank_Iterations.getSelectedIndex();
      timeout = GUI.jComboBox_scrapeTimeout.getSelectedIndex();
      configLoaded = true;
      
  }
  
  public void loadGUI(NewJFrame GUI){
     // Each stored index must lie within its combo box's item count, or JComboBox.setSelectedIndex
     // throws IllegalArgumentException.
     GUI.jComboBox_SQLDriver.setSelectedIndex(driver);
     GUI.jTextField_SQL_Database_Name.setText(database);
     GUI.jTextField_DBHostName.setText(hostName);
     GUI.jTextField_DBPortNumber.setText(String.valueOf(portNumber));
     GUI.jTextField_SQL_Username.setText(username);
     GUI.jPasswordField_Password.setText(password);
     GUI.jComboBox_Cache_Freshness.setSelectedIndex(cacheAge);
     GUI.jComboBox_PageRank_Iterations.setSelectedIndex(pageRankIterations);
     GUI.jComboBox_maxThreads.setSelectedIndex(maxThreads);
     GUI.jComboBox_maxURLS.setSelectedIndex(maxURLs);
     GUI.jComboBox_scrapeTimeout.setSelectedIndex(timeout);
     loadColFilterGUI();
      
  }
  public void loadColFilterGUI(){
      
      // columnFiltered is indexed with the results model's column constants, so a parsed array
      // shorter than the largest constant used makes these lookups throw
      // ArrayIndexOutOfBoundsException.
      Global.parentFrame.jCheckBoxMenuItem_TBPR.setSelected(columnFiltered[ResultsTableModelHash.COL_TBPR]);
      Global.parentFrame.jCheckBoxMenuItem_approximateTBPR.setSelected(columnFiltered[ResultsTableModelHash.COL_APPROX_TBPR]);
      Global.parentFrame.jCheckBoxMenuItem_internalLinks.setSelected(columnFiltered[ResultsTableModelHash.COL_INBOUNDLINKS]);
      Global.parentFrame.jCheckBoxMenuItem_outboundLinks.setSelected(columnFiltered[ResultsTableModelHash.COL_INBOUNDPR]);
      Global.parentFrame.jCheckBoxMenuItem_outboundPR.setSelected(columnFiltered[ResultsTableModelHash.COL_OUTBOUND_PAGERANK]);
      Global.parentFrame.jCheckBoxMenuItem_pageRank.setSelected(columnFiltered[ResultsTableModelHash.COL_PAGERANK]);
      Global.parentFrame.jCheckBoxMenuItem_responseCode.setSelected(columnFiltered[ResultsTableModelHash.COL_RESPONSE_CODE]);
      Global.parentFrame.jCheckBoxMenuItem_importance.setSelected(columnFiltered[ResultsTableModelHash.COL_IMPORTANCE]);
      Global.parentFrame.jCheckBoxMenuItem_discounted.setSelected(columnFiltered[ResultsTableModelHash.COL_DISCOUNTED]);
      Global.parentFrame.jCheckBoxMenuItem_increment.setSelected(columnFiltered[ResultsTableModelHash.COL_INCREMENT]);
      // Hides columns by their position in columnFiltered; the menu items above only mirror the
      // flag states.
      for (int i = 0; i < columnFiltered.length; i++){
          if (columnFiltered[i] == true)
              Global.parentFrame.resultsTable.hideColumn(i);
      }
      
  }
  
  
  public void parseContent(){
      MYSQLPath = retrieveValue("SQLPath", content);
      MYSQLJAR = retrieveValue("SQLJAR", content);
      // Integer.valueOf throws NumberFormatException if the Driver or portNumber value is not a
      // number, stopping the parse part way with the earlier fields already overwritten.
      driver = Integer.valueOf(retrieveValue("Driver",content));
      username = retrieveValue("username",content);
      password = retrieveValue("password",content);
      database = retrieveValue("Database", content);
      hostName = retrieveValue("hostname", content);
      portNumber = Integer.valueOf(retrieveValue("portNumber", content));
      cacheAge =  retrieveInteger("cacheAge",content);
      maxThreads = retrieveInteger("maxThreads", content);
      maxURLs = retrieveInteger("maxURLs", content);
      pageRankIterations = retrieveInteger("pageRankIterations", content);
      timeout = retrieveInteger("timeout", content);
      parseColWidths(retrieveValue("columnWidths", content));
      parseColFiltered(retrieveValue("columnFiltered", content));
      // A -1 from retrieveInteger is replaced by the matching default index.
      if (cacheAge == -1)
        cacheAge = DEFAULT_CACHE_AGE;
      if (maxThreads == -1)
        maxThreads = DEFAULT_MAX_THREADS;
      if (maxURLs == -1)
        maxURLs = DEFAULT_MAX_URLS;
      if (pageRankIterations == -1)
        pageRankIterations = DEFAULT_PAGERANK_ITERATIONS;
      if (timeout == -1)
        timeout = DEFAULT_TIMEOUT;
      System.out.println("Config file parsed.");
  }
  
  /**
   * Writes one "key: value" line per setting; key spellings such as hostname and SQLJAR must match
   * those read in parseContent for a save and reload to round-trip.
   */
  public void createContent(){
      content = "";
      content += "Driver: "+driver+lineSeparator;
      content += "SQLPath: "+MYSQLPath+lineSeparator;
      content += "SQLJAR: "+ MYSQLJAR+lineSeparator;
      content += "username: "+username+lineSeparator;
      content += "password: "+password+lineSeparator;
      content += "Database: "+database+lineSeparator;
      content += "hostname: "+hostName+lineSeparator;
      content += "portNumber: "+portNumber+lineSeparator;
      content += "cacheAge: "+cacheAge+lineSeparator;
      content += "maxThreads: "+maxThreads+lineSeparator;
      content += "maxURLs: "+maxURLs+lineSeparator;
      content += "timeout: "+timeout+lineSeparator;
      content += "pageRankIterations: "+pageRankIterations+lineSeparator;
      content += "columnFiltered: "+encodeColFilteredString()+lineSeparator;
      content += "columnWidths: "+encodeColWidthString()+lineSeparator;
  }
}
