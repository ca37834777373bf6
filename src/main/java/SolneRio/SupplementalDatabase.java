/*
 * Stores and reads a crawler's per-domain state in MySQL: a url table with one row per page path
 * and a links table of source and target docID pairs. Crawled pages are written with recordPage or
 * recordPageDuringCrawl. recordLinks adds their link targets as new url rows, and
 * recordLinkRelations writes the edges, resolving both ends by path. Crawler threads pull due rows
 * through selectUncrawledRecord or selectUncrawledRecords, which set threadLock, and unlockAll
 * clears those flags. A cutoff date, shared by the progress counts, retrieveData and row
 * selection, decides which rows are due, and loadDataCenter rebuilds a HashDataCenter from both
 * tables, pages first and edges second.
 */
package SolneRio;

import URLValidator.URLValidator_2;

import datastructures.DataCenters.HashDataCenter;
import datastructures.Domain;
import datastructures.Page;
import datastructures.Path;
import datastructures.SuperCalendar;

import welvanex.Global;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Each instance is bound to one Domain, and most queries filter on its ID. DATABASE, select,
 * update and getConnection come from MYSQLDatabase.
 */
public class SupplementalDatabase extends MYSQLDatabase
{
    private final static String TABLE_DOMAINS = "domains";
    /**
     * Table with one row per page, keyed by docID, holding domainID, path, the crawl results,
     * crawlDate and the threadLock flag.
     */
    private final static String TABLE_URL = "url";
    /**
     * Edge table whose linkSource and linkTarget columns both hold url docIDs.
     */
    private final static String TABLE_LINKS = "links";
    private final static String TABLE_ROBOTS = "robots";
    /**
     * Domain whose ID scopes the queries; loadURLData replaces it with the root domain it loads.
     */
    private Domain domain;
    /**
     * Each instance keeps its own cutoff date, set when it is built and changed only by its own
     * setWorkOffline or setCacheFreshness.
     */
    private SuperCalendar sc;
    /**
     * Cutoff compared as a string against crawlDate. Rows crawled before it, or never crawled, are
     * due for crawling, and retrieveData treats rows crawled after it as fresh. It starts as
     * today's date.
     */
    private String today;
    private boolean locked = false;
    /**
     * Shared by every instance; the Networking.Page methods use it to turn raw link entries into
     * paths.
     */
    private static URLValidator_2 validator = new URLValidator_2();
    
    public SupplementalDatabase(Domain domain)
    {
        super();
        this.domain = domain;
        sc = new SuperCalendar();
        // Sets the initial cutoff; setWorkOffline and setCacheFreshness can move it later.
        today = sc.getTodaysDate();
    }
    
    /**
     * A NULL crawlDate makes the row due in checkURLStoGo and in both uncrawled-record selections,
     * whatever the cutoff is.
     */
    public void clearCacheDate(int docID)
    {
        String query = "UPDATE " + DATABASE + "." + TABLE_URL + " SET crawlDate=NULL where docID="+ docID;
        update(query);
    }
    
    /**
     * Returns true only when the bound domain has at least one url row; an empty result or an SQL
     * error gives false.
     */
    public boolean domainExists()
    {
        ResultSet result = select("SELECT count(*) as count FROM " + DATABASE + "." + TABLE_URL + " where domainID=" + domain.getID());
        
        try
        {       
            if(!result.first())
            {
                return false;
            }

            else if(result.getInt("count") <= 0)
            {
                return false;
            }
            
            else
            {
                return true;
            }

        }catch(SQLException ex){
            ex.printStackTrace();
        }
        
        return false;
    }
    
    public void deleteURLRecord(int docID)
    {
        update("delete from " + DATABASE + "." + TABLE_URL + " WHERE docID="+docID);
    }
    
    public void clearInboundPR(Domain d)
    {
        // Uses the ID of the given Domain, not the bound one, and resets inboundPR on all of that
        // domain's rows.
        update("UPDATE " + DATABASE + "." + TABLE_URL + " SET inboundPR=0 WHERE domainID='"+d.getID()+"'");
    }
    
    /**
     * Clears threadLock on every row of the bound domain, so rows handed out by the selection
     * methods but never recorded become selectable again.
     */
    public synchronized void unlockAll()
    {
        String query = "UPDATE " + DATABASE + "." + TABLE_URL + " set threadLock=FALSE WHERE domainID="+domain.getID();
        update(query);
    }
    
    /**
     * Marks the row so the selection methods skip it. The row is set even if it was already
     * locked, so this alone does not detect a competing claim.
     */
    public synchronized void lockRecord(int docID)
    {
        String query = "UPDATE " + DATABASE + "." + TABLE_URL + " set threadLock=TRUE where docID=" + docID;
        update(query);
    }
    
    /**
     * Same as the docID form but finds the row by the bound domain's ID and the exact path string.
     */
    public synchronized void lockRecord(String path)
    {
        String query = "UPDATE " + DATABASE + "." + TABLE_URL + " set threadLock=TRUE where domainID=? AND path=?";
        updatePrepared(query, domain.getID(), path);
    }
    
    /**
     * Counts every url row of the bound domain; it returns 0 on an empty result or an SQL error.
     */
    public int checkTotalURLs()
    {
        int totalURLs=0;
        String query = "SELECT count(*) as totalurls from " + DATABASE + "." + TABLE_URL + " WHERE domainID="+domain.getID();
        ResultSet result = select(query);
        
        try
        {
            if(result.first()){
                totalURLs = result.getInt("totalurls");
            }
        }catch(SQLException ex){ex.printStackTrace();}
        
        return totalURLs;
    }
    
    public int checkURLStoGo()
    {
        int inQueue=0;
        // A row is still to go when crawlDate is NULL or earlier than the cutoff in today, so
        // moving the cutoff changes this count.
        String query = "SELECT count(*) as urlstogo from " + DATABASE + "." + TABLE_URL + " WHERE domainID="+domain.getID()+ " AND (crawlDate IS NULL OR crawlDate<'"+today+"')";
        ResultSet result = select(query);
        
        try
        {
            if(result.first()){
                inQueue = result.getInt("urlstogo");
            }
        }catch(SQLException ex){ex.printStackTrace();}
        
        return inQueue;
    }
    
    /**
     * Element 0 is the total and element 1 the rows still due. For example, {120, 30} means 90
     * rows are fresh. The two counts come from separate queries, so rows written in between can
     * skew them.
     */
    public int[] getProgress()
    {
        int[] results = {
            checkTotalURLs(),
            checkURLStoGo()
        };
        
        return results;
    }
    
    /**
     * Moves the cutoff for later calls to checkURLStoGo, retrieveData and the selection methods;
     * rows already handed out are unaffected.
     */
    public void setWorkOffline()
    {
        today = sc.getWorkOfflineDate();
    }
    
    /**
     * Replaces the cutoff with the date SuperCalendar derives from cacheFreshness, with the same
     * effect on later queries as setWorkOffline.
     */
    public void setCacheFreshness(int cacheFreshness)
    {
        today = sc.getCacheFreshnessDate(cacheFreshness);
    }
    
    /**
     * Returns the docID of the bound domain's row with this path. 0 stands both for no row and for
     * an SQL error, so callers treat 0 as not found.
     */
    public int getDocID(Path path)
    {
        try(PreparedStatement statement = prepare("SELECT docID FROM "+DATABASE+"."+TABLE_URL+" WHERE domainID=? AND path=?", domain.getID(), path.getValue()))
        {
            ResultSet result = statement.executeQuery();
            if(!result.first())
            {
                return 0;
            }
            
            return result.getInt("docID");

        }catch(SQLException ex){
            ex.printStackTrace();
        }
        
        return 0;
    }
    
    /**
     * String form of the path lookup; recordPageDuringCrawl and the redirect handling rely on its
     * 0-for-missing result.
     */
    public int getDocID(String path)
    {
        try(PreparedStatement statement = prepare("SELECT docID FROM "+DATABASE+"."+TABLE_URL+" WHERE domainID=? AND path=?", domain.getID(), path))
        {
            ResultSet result = statement.executeQuery();
            if(!result.first())
            {
                return 0;
            }
            
            return result.getInt("docID");

        }catch(SQLException ex){
            ex.printStackTrace();
        }
        
        return 0;
    }
    
    public boolean isRecordExists(Path path)
    {
        String query = "SELECT docID FROM " + DATABASE + "." + TABLE_URL + " WHERE domainID=? AND path=?";
        try(PreparedStatement statement = prepare(query, domain.getID(), path.getValue()))
        {
            ResultSet result = statement.executeQuery();
            // The loop body returns on its first pass, so this only tests whether the first row
            // exists.
            while(result.first())
            {
                return true;
            }
        }catch(SQLException ex){
            ex.printStackTrace();
        }
        
        return false;
    }
    
    /**
     * Looks the row up by p.getPath() and on a hit writes its docID into p. It returns false when
     * no row exists or on an error, and then p keeps its old ID.
     */
    public boolean getDocID(Page p)
    {
        String query = "SELECT docID FROM "+DATABASE+"."+TABLE_URL+" WHERE domainID=? AND path=?";

        try(PreparedStatement statement = prepare(query, domain.getID(), p.getPath().getValue()))
        {            
            ResultSet result = statement.executeQuery();
            if(!result.first())
            {
                return false;
            }

            p.setID(result.getInt("docID"));

        }catch(SQLException ex){
            ex.printStackTrace();
            return false;
        }
        
        return true;
    }
    
    public void setCacheTimeStamp(Page p)throws Exception
    {
        // Exceptions go to the caller.
        String query = "UPDATE "+DATABASE+"."+TABLE_URL+" SET crawlDate=NOW() WHERE DocID='" + p.getDocID()+ "' LIMIT 1";
        try(Statement statement = getConnection().createStatement())
        {
            statement.executeUpdate(query);
        }
    }
    
    /**
     * Inserts or updates the page's url row with its full crawl results. The existence check uses
     * p.getPath(), while the row written uses the path taken from p.getURL().
     */
    public synchronized void recordPage(Page p)
    {
        URL u=null;
        String redirectURL = null;
        
        if(p.getRedirectLocation() != null)
        {
            redirectURL = p.getRedirectLocation();
        }
        
        try
        {
            u = new URL(p.getURL());
        }catch(MalformedURLException ex){ex.printStackTrace();return;}

        String path = u.getPath();
        if(u.getQuery() != null)
        {
            path += "?" + u.getQuery();
        }
        
        boolean r = getDocID(p);

        if(!r)
        {
            // New row: after the insert, getDocID(p) reads the generated docID back into p so
            // later calls such as setCacheTimeStamp can address the row.
            updatePrepared("INSERT INTO " + DATABASE + "."+TABLE_URL+" (path,domainID,totalLinks,noIndex,TBPR,indexStatus, inboundPR, responseCode, redirectURL,crawlDate,discount,important) VALUES (?,?,?,?,?,?,?,?,?, NOW(), ?, ?)",
                   path, p.getDomain().getID(), p.getTotalLinks(), p.getNoIndex(), p.getTBPR(), p.getIndexingStatus(), p.getInboundPR(), p.getStatusCode(), redirectURL, p.discount, p.important);
            getDocID(p);
        }else
        {
            // Existing row: it is matched by the docID the lookup just stored in p and rewritten
            // in full, domainID and path included.
            updatePrepared("UPDATE " + DATABASE + "."+TABLE_URL+" " +
                   "SET domainID=?, " +
                   "path=?, " +
                   "totalLinks=?, " +
                   "noIndex=?, " + 
                   "TBPR=?, " +
                   "indexStatus=?, " +
                   "inboundPR=?, " +
                   "responseCode=?, " +
                   "redirectURL=?" +
                   ", crawlDate=NOW()" +
                   ", discount=?" +
                   ", important=?" +
                   " WHERE docID=? LIMIT 1",
                   p.getDomain().getID(), path, p.getTotalLinks(), p.getNoIndex(), p.getTBPR(), p.getIndexingStatus(), p.getInboundPR(), p.getStatusCode(), redirectURL, p.discount, p.important, p.getDocID());
        }
    }
    
    public ArrayList getLinkingDocIDs(int docID)
    {
        // Lists the sources linking to docID. Because of the LEFT JOIN, a url row with no inbound
        // links still yields one row with a NULL source, which getInt turns into 0, giving [0]. An
        // unknown docID gives null.
        ResultSet result = select("SELECT linkSource as docID FROM "+DATABASE+"."+TABLE_URL+" LEFT JOIN "+DATABASE+"."+TABLE_LINKS+" ON url.docID = links.linkTarget WHERE docID="+ docID);
        try
        {
            if(!result.first())
            {
                return null;
            }
            
            ArrayList r = new ArrayList();
            do
            {
                r.add(result.getInt("docID"));
            }while(result.next());
            
            return r;
        }catch(SQLException ex){ex.printStackTrace();}
        
        return null;
    }
    
    public ArrayList getLinkingOutDocIDs(int docID)
    {
        // Outbound counterpart of getLinkingDocIDs. A page with no outbound links gives [0], and
        // an unknown docID gives null.
        ResultSet result = select("SELECT linkTarget as docID FROM "+DATABASE+"."+TABLE_URL+" LEFT JOIN "+DATABASE+"."+TABLE_LINKS+" ON url.docID = links.linkSource WHERE docID="+ docID);
        try
        {
            if(!result.first())
            {
                return null;
            }
            
            ArrayList r = new ArrayList();
            do
            {
                r.add(result.getInt("docID"));
            }while(result.next());
            
            return r;
        }catch(SQLException ex){ex.printStackTrace();}
        
        return null;
    }
    
    /**
     * Upserts only the crawl columns; unlike recordPage it does not write TBPR, indexStatus,
     * inboundPR, discount or important.
     */
    public synchronized void recordPageDuringCrawl(Page p)
    {
        URL u=null;
        String redirectURL = null;
        
        try
        {
            u = new URL(p.getURL());
        }catch(MalformedURLException ex){ex.printStackTrace();return;}

        String path = u.getPath();
        if(u.getQuery() != null)
        {
            path += "?" + u.getQuery();
        }
        
        if(p.getRedirectLocation() != null)
        {
            redirectURL = p.getRedirectLocation();
        }
        
        // The UPDATE branch runs when the insert hits an existing unique key of url. The twelve
        // parameters are the six VALUES in order, then the same six again for the UPDATE
        // assignments.
        updatePrepared("INSERT INTO " + DATABASE + "."+TABLE_URL+" (path,domainID,totalLinks,noIndex,responseCode, redirectURL,crawlDate) " +
                      "VALUES (?,?,?,?,?,?, NOW()) " +
                      "ON DUPLICATE KEY UPDATE " +
                      "domainID=?, " +
                      "path=?, " +
                      "totalLinks=?, " +
                      "noIndex=?, " +
                      "responseCode=?, " +
                      "redirectURL=?, " +
                      "crawlDate=NOW()",
                      path, p.getDomain().getID(), p.getTotalLinks(), p.getNoIndex(), p.getStatusCode(), redirectURL,
                      p.getDomain().getID(), path, p.getTotalLinks(), p.getNoIndex(), p.getStatusCode(), redirectURL);
        
        // A page with no docID yet reads it back by its path, whether the upsert inserted the row
        // or updated one that was already there.
        if(p.getDocID() == 0)
        {
            p.setID(getDocID(path));
        }
    }
    
    /**
     * Same upsert for a Networking.Page. It stores p.path as given with the bound domain's ID and
     * does not read a docID back.
     */
    public synchronized void recordPageDuringCrawl(Networking.Page p)
    {
        String redirectURL = null;
        if(p.redirectLocation != null)
        {
            redirectURL = p.redirectLocation;
        }
        
        updatePrepared("INSERT INTO " + DATABASE + "."+TABLE_URL+" (path,domainID,totalLinks,noIndex,responseCode, redirectURL,crawlDate) " +
                      "VALUES (?,?,?,?,?,?, NOW()) " +
                      "ON DUPLICATE KEY UPDATE " +
                      "domainID=?, " +
                      "path=?, " +
                      "totalLinks=?, " +
                      "noIndex=?, " +
                      "responseCode=?, " +
                      "redirectURL=?, " +
                      "crawlDate=NOW()",
                      p.path, domain.getID(), p.totalLinks, p.noIndex, p.statusCode, redirectURL,
                      domain.getID(), p.path, p.totalLinks, p.noIndex, p.statusCode, redirectURL);
    }
    
    /**
     * Replaces the page's outgoing edges: the old links of the source are deleted, then one row is
     * inserted per linked page. A page with no links returns before the delete, so its earlier
     * edges stay.
     */
    public synchronized void recordLinkRelations(Page p) throws Exception
    {
        if(p.getPages().size() == 0)
        {
            return;
        }
        
        String valuesClause = "";
        ArrayList params = new ArrayList();
        String sourcePath = p.getPath().getValue();
        String sourceClause = "(SELECT docID FROM "+DATABASE+"."+TABLE_URL+" WHERE domainID=? AND path=?)";
        
        // Old edges must go first. INSERT IGNORE alone would keep links the page no longer has.
        updatePrepared("DELETE from "+DATABASE+"."+TABLE_LINKS+" WHERE linkSource="+sourceClause, domain.getID(), sourcePath);

        for(int i=0;i<p.getPages().size();i++)
        {
            String targetClause = "(SELECT docID FROM "+DATABASE+"."+TABLE_URL+" WHERE domainID=? AND path=?)";
            
            if(i>0){valuesClause+=",";}
            // Each tuple resolves both ends by path in url, so four parameters are added per link.
            // For links /a and /b, the parameters are [id, src, id, "/a", id, src, id, "/b"] for
            // two tuples.
            valuesClause += "("+sourceClause+","+targetClause+")";
            params.add(domain.getID());
            params.add(sourcePath);
            params.add(domain.getID());
            params.add(p.getPages().getPage(i).getPath().getValue());
        }

        String query = "INSERT IGNORE INTO "+DATABASE+"."+TABLE_LINKS+" (linkSource,linkTarget) VALUES "+valuesClause;
        // INSERT IGNORE lets MySQL skip tuples it rejects instead of failing the whole batch.
        updatePrepared(query, params.toArray());
    }

    /**
     * Networking.Page form; target paths come from validator.getPath applied to each raw entry in
     * p.pages.
     */
    public synchronized void recordLinkRelations(Networking.Page p) throws Exception
    {
        if(p.pages.size() == 0)
        {
            return;
        }
        
        String valuesClause = "";
        ArrayList params = new ArrayList();
        String sourceClause = "(SELECT docID FROM " + DATABASE + "."+TABLE_URL+ " WHERE domainID=? AND path=?)";
        
        updatePrepared("DELETE from "+DATABASE+"."+TABLE_LINKS+" WHERE linkSource="+sourceClause, domain.getID(), p.path);

        for(int i=0;i<p.pages.size();i++)
        {
            String targetClause = "(SELECT docID FROM "+DATABASE+"."+TABLE_URL+" WHERE domainID=? AND path=?)";
            
            if(i>0){valuesClause+=",";}
            valuesClause += "("+sourceClause+","+targetClause+")";
            params.add(domain.getID());
            params.add(p.path);
            params.add(domain.getID());
            params.add(validator.getPath(p.pages.get(i)));
        }

        String query = "INSERT IGNORE INTO "+DATABASE+"."+TABLE_LINKS+" (linkSource,linkTarget) VALUES "+valuesClause;
        updatePrepared(query, params.toArray());
    }
    
    /**
     * Builds path plus query the same way recordPage does, and throws MalformedURLException for an
     * unparseable URL.
     */
    public String getPath(String url) throws Exception
    {
        URL u = new URL(url);
        String path = u.getPath();
        if(u.getQuery() != null)
        {
            path += "?" + u.getQuery();
        }
        
        return path;
    }
    
    public void insertUncrawledPath(Path path)throws Exception
    {
        // On an existing row the update only rewrites the same domainID and path, so its crawl
        // data and docID are left as they were.
        String query = "INSERT INTO "+DATABASE+"."+TABLE_URL+" (path,domainID) VALUES (?,?) ON DUPLICATE KEY UPDATE domainID=?, path=?"; 
        updatePrepared(query, path.getValue(), domain.getID(), domain.getID(), path.getValue());
    }
    
    /**
     * Adds a url row for every linked path so the target can later be selected for crawling and
     * matched by recordLinkRelations. INSERT IGNORE keeps existing rows unchanged.
     */
    public synchronized void recordLinks(Page p) throws Exception
    {
        if(p.getPages().size() == 0)
        {
            return;
        }
        
        String valuesClause = "";//(path,domainID)
        ArrayList params = new ArrayList();
        for(int i=0;i<p.getPages().size();i++)
        {
            if(i>0){valuesClause+=",";}
            valuesClause += "(?, ?)";
            params.add(p.getPages().getPage(i).getPath().getValue());
            params.add(domain.getID());
        }
        // One multi-row insert; the parameters alternate path and domain ID, so two links give
        // "(?, ?),(?, ?)" with four values.
        String query = "INSERT IGNORE INTO "+DATABASE+"."+TABLE_URL+" (path,domainID) VALUES "+valuesClause;
        updatePrepared(query, params.toArray());
    }
    
    public synchronized void recordLinks(Networking.Page p) throws Exception
    {
        if(p.pages.size() == 0)
        {
            return;
        }
        
        String valuesClause = "";//(path,domainID)
        ArrayList params = new ArrayList();
        for(int i=0;i<p.pages.size();i++)
        {
            if(i>0){valuesClause+=",";}
            valuesClause += "(?, ?)";
            params.add(validator.getPath(p.pages.get(i)));
            params.add(domain.getID());
        }
        String query = "INSERT IGNORE INTO "+DATABASE+"."+TABLE_URL+" (path,domainID) VALUES "+valuesClause;
        // Same batch as the Page form, but paths come from validator.getPath on the raw entries.
        updatePrepared(query, params.toArray());
    }
    
    public void retrieveURLs(Page p) throws Exception
    {
        // Appends a new Page to p's list for each url value of a row that p's docID links to,
        // without clearing what the list already holds.
        ResultSet result = select("SELECT url FROM "+DATABASE+"."+TABLE_URL+" LEFT JOIN "+DATABASE+"."+TABLE_LINKS+" ON url.docID=links.linkTarget WHERE linkSource='"+p.getDocID()+"'"); 
        
        while(result.next())
        {
            p.getPages().add(new Page(result.getString("url")));
        }
        
    }
    
    /**
     * Cache hit test: a row of the bound domain with the same full url and a crawlDate after the
     * cutoff. On a hit its docID is stored in p and true is returned.
     */
    public boolean retrieveData(Page p)
    {
        String query = "SELECT docID FROM " + DATABASE + "."+TABLE_URL+" " +
                "WHERE " +
                "domainID="+domain.getID()+" AND " +
                "crawlDate IS NOT NULL AND " +
                "crawlDate>'"+today+"' AND " +
                "url=? " +
                "limit 1";
        try
        {
            ResultSet result = prepare(query, p.getURL()).executeQuery();
            if(!result.first())
            {
                return false;
            }
            
            p.setID(result.getInt("docID"));
            
        }catch(SQLException e){
            e.printStackTrace();
            return false;
        }
        
        return true;
    }
    
    /**
     * Hands one due, unlocked row to the caller and locks it by docID. The select and the lock are
     * two statements, and synchronized only orders callers sharing this instance.
     */
    public synchronized Page selectUncrawledRecord()
    {
        String query = "SELECT docID,path FROM " + DATABASE + "."+TABLE_URL+" WHERE " +
                "domainID="+domain.getID()+" AND "+
                "(crawlDate IS NULL OR "+
                "crawlDate < '"+today+"' ) AND "+
                "threadLock = false "+
                "LIMIT 1";
        try
        {
            ResultSet result = select(query);
            if(result.first())
            {
                Page p = new Page(result.getInt("docID"));
                lockRecord(p.getDocID());
                p.setPath(result.getString("path"));
                // The page's URL is rebuilt from the bound domain and the stored path.
                p.createURL(domain, p.getPath());
                return p;
            }
        }catch(SQLException ex){ex.printStackTrace();}
        
        
        // Reached when no row is due or on an SQL error. It wakes threads waiting on this
        // instance; this call is legal because the method holds the instance's monitor.
        this.notifyAll();
        return null;
    }
    
    /**
     * Adds up to limit due rows to queue as Networking.Page objects. An empty result leaves queue
     * untouched.
     */
    public synchronized void selectUncrawledRecords(int limit, ArrayList queue)
    {
        String query = "SELECT docID, path FROM " + DATABASE + "."+TABLE_URL+" WHERE " +
                "domainID="+domain.getID()+" AND "+
                "(crawlDate IS NULL OR "+
                "crawlDate < '"+today+"' ) AND "+
                "threadLock = false "+
                "LIMIT "+ limit;
        
        // The threadLock = false condition makes the update claim the row only if it is still
        // free, even against other instances or processes.
        String lockQuery = "UPDATE " + DATABASE + "."+TABLE_URL+" SET threadLock = true WHERE " +
                "docID=? AND "+
                "threadLock = false";
        try
        {
            ResultSet result = select(query);
            
            if(!result.first())
            {
                return;
            }
            
            do
            {
                // Each row read is locked by its docID, and handed out only if this call locked
                // it, so no other crawler gets it too.
                try(PreparedStatement lock = prepare(lockQuery, result.getInt("docID")))
                {
                    // executeUpdate returns the rows changed, and 0 means the row was locked
                    // between the select and here. For example, with limit 10 and 3 rows taken
                    // elsewhere, 7 pages are queued.
                    if(lock.executeUpdate() == 0)
                    {
                        // Inside a do-while, continue jumps to result.next(), so the loop moves on
                        // to the next row.
                        continue;
                    }
                }
                Networking.Page p = new Networking.Page(domain, result.getString("path"));
                
                queue.add(p);
            }
            while(result.next());
        }
        catch(SQLException ex)
        {ex.printStackTrace();}
    }

    /*
    The following methods form a set that reloads the entire datacenter for the domain
    */
    public void loadURLData(HashDataCenter hdc, Domain rootDomain) throws Exception
    {
        // Loads every indexable row (noIndex=false) of rootDomain into hdc, keyed by docID. It
        // also rebinds this instance to rootDomain for every later query.
        int domainID = rootDomain.getID();
        domain = rootDomain;
        String baseStr = rootDomain.getURL().toExternalForm().substring(0, rootDomain.getURL().toExternalForm().length()-1);
        ResultSet result = select("SELECT docID,totalLinks,TBPR,path,noIndex,indexStatus," +
                "inboundPR,responseCode,redirectURL,discount,important from "+DATABASE+"."+TABLE_URL+" WHERE domainID='"+domainID+"' AND noIndex=false ");
        
        while(result.next())
        {
            String url = baseStr+result.getString("path");
            int key = result.getInt("docID");
            Page value = new Page(url, rootDomain);
            
            value.setURL(url);
            value.setTotalLinks(result.getInt("totalLinks"));
            value.setTBPR(result.getInt("TBPR"));
            value.setPath(result.getString("path"));
            value.setID(result.getInt("docID"));
            value.setNoIndex(result.getBoolean("noIndex"));
            value.setIndexingStatus(result.getString("indexStatus"));
            value.setInboundPR(result.getFloat("inboundPR"));
            value.setStatusCode(result.getInt("responseCode"));
            value.setRedirectLocation(result.getString("redirectURL"));
            value.discount = result.getBoolean("discount");
            value.important = result.getBoolean("important");

            hdc.put(key, value);
        }
    }
    
    public void LoadURLSet(HashDataCenter hdc, int[] docIDs)throws Exception
    {
        // Re-reads each listed docID into the Page already held in hdc, so every ID must already
        // have an entry there. Rows now marked noIndex are skipped.
        String baseStr = domain.getURL().toExternalForm().substring(0, domain.getURL().toExternalForm().length()-1);
        
        for(int i=0;i<docIDs.length;i++)
        {      
            ResultSet result = select("SELECT docID,totalLinks,TBPR,path,noIndex,indexStatus," +
                "inboundPR,responseCode,redirectURL from "+DATABASE+"."+TABLE_URL+" WHERE docID='"+docIDs[i]+"' AND noIndex=false ");
                
                if(result.first())
                {
                    String url = baseStr+result.getString("path");
                    Page value = hdc.get(docIDs[i]);

                    value.setURL(url);
                    value.setTotalLinks(result.getInt("totalLinks"));
                    value.setTBPR(result.getInt("TBPR"));
                    value.setPath(result.getString("path"));
                    value.setID(result.getInt("docID"));
                    value.setNoIndex(result.getBoolean("noIndex"));
                    value.setIndexingStatus(result.getString("indexStatus"));
                    value.setInboundPR(result.getFloat("inboundPR"));
                    value.setStatusCode(result.getInt("responseCode"));
                    value.setRedirectLocation(result.getString("redirectURL"));
                    // Clears the page's stored link IDs before singleURLLoadLinkingData rebuilds
                    // its edges from the links table.
                    value.clearDocIDs();
                    singleURLLoadLinkingData(hdc, docIDs[i]);
                }
        }
    }
    
    /*
    This refreshes a single URL. It doesn't load any of the linking information
    */
    public void RefreshSingleURLData(HashDataCenter hdc, Domain domain, int docID) throws Exception
    {
        // Refreshes one Page already in hdc from its url row. The base string comes from the
        // domain argument, not from the bound domain.
        Page p = hdc.get(docID);
        
        String query = "SELECT docID,totalLinks,TBPR,path,noIndex,indexStatus," +
                "inboundPR,responseCode,redirectURL from url WHERE docID='"+docID+"'";
        ResultSet result = select(query);
        // The return value is ignored. When no row matches, the getString below throws
        // SQLException to the caller.
        result.first();
        
        String url = domain.createBaseString()+result.getString("path");
        
        p.setURL(url);
        p.setTotalLinks(result.getInt("totalLinks"));
        p.setTBPR(result.getInt("TBPR"));
        p.setPath(result.getString("path"));
        p.setID(result.getInt("docID"));
        p.setNoIndex(result.getBoolean("noIndex"));
        p.setIndexingStatus(result.getString("indexStatus"));
        p.setInboundPR(result.getFloat("inboundPR"));
        p.setStatusCode(result.getInt("responseCode"));
        p.setRedirectLocation(result.getString("redirectURL"));
    }
    
    /**
     * Rebuilds edges for the whole bound domain from hdc. It joins links to url on the source so
     * only edges leaving this domain's pages are read.
     */
    public void loadLinkingData(HashDataCenter hdc)throws Exception
    {
        int aSource, aTarget;
        // Source rows are matched by domainID only, so edges from pages that loadURLData skipped
        // for noIndex are read and then dropped by the null check below.
        String query = "SELECT linkSource,linkTarget FROM "+DATABASE+"."+TABLE_LINKS+" LEFT JOIN "+DATABASE+"."+TABLE_URL+" ON links.linkSource = url.docID WHERE domainID="+domain.getID();
        ResultSet rs = select(query);
        
        if(!rs.first())
        {
            return;
        }
        Page p;
        do
        {
            aSource = rs.getInt("linkSource");
            aTarget = rs.getInt("linkTarget");
            /*
            Link targets missing from the hdc are skipped. If the target is a
            redirect within the domain, the link is pointed at the redirect target.
            */
            p = hdc.get(aTarget);
            if(p == null)
            {
                continue;
            }
            
            // Only status 301 triggers the rewrite; other redirect codes keep the original target.
            if(p.getStatusCode() == 301)
            {
                String url = p.getRedirectLocation();
                URLValidator_2 validator = new URLValidator_2();
                
                // Uses Global.domain for the external check rather than the bound domain. External
                // redirect targets keep the original target docID.
                if(!validator.isExternal(Global.domain, url))
                {
                    aTarget = getDocID(validator.createPath(url));
                    // An in-domain redirect target with no row is skipped.
                    if(aTarget == 0)
                    {
                        continue;
                    }
                }
            }
            
            // A link is kept only when its source is also loaded. The target may have been
            // rewritten to the docID of an in-domain redirect target.
            if(hdc.get(aSource) != null){hdc.get(aSource).setRelationship(aTarget);}
            
        }while(rs.next());
    }
    
    /**
     * Rebuilds the outgoing edges of one Page already in hdc, with the same 301 handling as
     * loadLinkingData. Targets absent from hdc are skipped.
     */
    public void singleURLLoadLinkingData(HashDataCenter hdc, int docID)throws Exception
    {
        String redirectURL = null;
        URLValidator_2 validator = new URLValidator_2();
        
        Page p = hdc.get(docID);
        p.wipeDocIDs();//else we get duplicate records in the arrayList
        
        // Unlike loadLinkingData, this query does not join url, so any edge stored for this source
        // is read.
        String query = "SELECT linkTarget FROM "+DATABASE+"."+TABLE_LINKS+" WHERE linkSource='"+docID+"'";
        ResultSet rs = select(query);
        
        if(!rs.first())
        {
            return;
        }
        
        do
        {
            int targetID = rs.getInt("linkTarget");
            
            Page targetPage = hdc.get(targetID);
            
            // A target not loaded into hdc, for example a noIndex page, is skipped silently.
            if(targetPage != null)
            {
                if(targetPage.getStatusCode() == 301)
                {
                    redirectURL = targetPage.getRedirectLocation();
                    if(validator.isExternal(Global.domain, redirectURL))
                    {
                        // An external redirect or an unknown redirect target skips only this
                        // link; the remaining links of this page are still loaded.
                        continue;
                    }else
                    {
                        targetID = getDocID(validator.createPath(redirectURL));
                        
                        if(targetID == 0)
                        {
                            continue;
                        }
                    }
                }
                
                try
                {
                    p.setRelationship(targetID);
                }catch(Exception ex){
                    // stop loading the remaining links if a relationship can't be set
                    return;
                }
            }
            
        }while(rs.next());
    }
    
    /**
     * Refreshes the page's fields, then its edges. Any exception is printed and swallowed, and if
     * the field refresh fails the edges are not reloaded.
     */
    public void refreshSingleURL(HashDataCenter hdc, Domain domain, int docID)
    {
        try
        {
            RefreshSingleURLData(hdc, domain, docID);
            singleURLLoadLinkingData(hdc, docID);
        }catch(Exception ex){ex.printStackTrace();}
    }
    
    public void clearCacheTimestamps(int domainID)
    {
        // Nulls crawlDate for every row of the given domainID, which need not be the bound one, so
        // all those rows become due again.
        update("UPDATE "+DATABASE+"."+TABLE_URL+" SET crawlDate=NULL where domainID='"+domainID+"'");
    }
    
    /**
     * The order matters: loadURLData fills hdc and rebinds the domain, and loadLinkingData needs
     * both to find sources and targets.
     */
    public void loadDataCenter(HashDataCenter hdc, Domain rootDomain) throws Exception
    {
        loadURLData(hdc, rootDomain);
        loadLinkingData(hdc);
    }
    
    /**
     * Binds params to the placeholders in order, first argument to index 1. For example,
     * prepare(q, 7, "/a") sets 1→7 and 2→"/a". The caller must close the returned statement.
     */
    private PreparedStatement prepare(String query, Object... params) throws SQLException
    {
        PreparedStatement statement = getConnection().prepareStatement(query);
        for(int i=0;i<params.length;i++)
        {
            statement.setObject(i+1, params[i]);
        }
        return statement;
    }
    
    /**
     * Runs one parameterised write and closes the statement in finally even when it fails. SQL
     * errors are only printed, so callers get no failure signal.
     */
    private void updatePrepared(String query, Object... params)
    {
        try
        {
            PreparedStatement statement = prepare(query, params);
            try
            {
                statement.executeUpdate();
            }finally{
                statement.close();
            }
        }catch(SQLException ex){ex.printStackTrace();}
    }
}
