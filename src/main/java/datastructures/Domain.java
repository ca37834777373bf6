/*
 * Holds one site's root URL, database ID, page rank figures and robots rules. setRobotsTxt must
 * run before getRobots returns anything but null. retrieveMYSQL builds a new DomainTable, stores
 * it in the static field shared by every Domain, and calls its update with this object.
 */
package datastructures;

import SolneRio.DomainTable;

import Robots.RobotsTxt;

import java.net.URL;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Domain {

    private URL domainName;
    private int domainID;
    private float PageRank = 0;
    public int maxPages = 0;
    public double TBPR = 0;
    /**
     * The static fields are shared, so every Domain shares one DomainTable; each Domain keeps its
     * own robots object.
     */
    private static Statement statement;
    private static ResultSet result;
    private static String query;
    private static java.util.regex.Pattern pattern;
    private static Matcher matcher;
    private RobotsTxt robots;
    private static DomainTable domainDB;

    public Domain(URL url) {
        domainName = url;
    }

    public float getPR() {
        return PageRank;
    }

    public void setPR(float x) {
        PageRank = x;
    }

    public void setID(int x) {
        domainID = x;
    }

    public void setRobotsTxt() {
        robots = new RobotsTxt(this);
    }

    public RobotsTxt getRobots() {
        return robots;
    }

    public int getID() {
        return domainID;
    }

    public DomainTable getDomainDB() {
        return domainDB;
    }

    public String createBaseString() {
        return domainName.toExternalForm().substring(0, domainName.toExternalForm().length()-1);
    }

    public URL getURL() {
        return domainName;
    }

    public void retrieveMYSQL() {
        //updates this domain through the database table
        domainDB = new DomainTable();
        // A failing update is printed and swallowed, leaving the fields as they were.
        try {
            domainDB.update(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
