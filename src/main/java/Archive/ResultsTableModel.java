package Archive;

import Crawler.Crawler_2;

import SolneRio.SupplementalDatabase;

import datastructures.Domain;
import datastructures.Page;
import datastructures.Path;

import java.sql.Connection;

import javax.swing.table.DefaultTableModel;

// The ResultsTableModel class helps manage data presented in the JTable
public class ResultsTableModel extends DefaultTableModel {
    // Set the numerical positions of each column

    public static final int COL_PATH = 0;
    /**
     * Columns 1, 2, 3 and 6 have no constant; every constant must match the order of addColumn
     * calls in the constructor.
     */
    public static final int COL_OUTBOUND_PAGERANK = 4;
    public static final int COL_PAGERANK = 5;
    public static final int COL_TBPR = 7;
    public static final int COL_APPROX_TBPR = 8;
    public static final int COL_INBOUNDPR = 9;
    public static final int COL_INDEXING_STATUS = 10;

    /**
     * These are static, so building a second model replaces the data center, connection and
     * database used by every existing instance.
     */
    private static SuperDataCenter sdc;
    private static Connection con;
    private static SupplementalDatabase sdb;

    public ResultsTableModel() {
    }

    public void initializeTableModel() {
    }

    /**
     * Inserting at index i assumes the table starts empty; rows stay in the same order as the data
     * center.
     */
    public void firstPaint() {
        // Iterate through the supplied SuperDataCenter.
        for (int i = 0; i < sdc.size(); i++) {
            // Retrieve one page at a time
            Page p = sdc.typeCastToPage(i);

            // PageRank is shown as text
            String pagerank = String.valueOf(p.getPageRank());


            // Create and paint a new Row
            insertRow(i, new Object[]{p.getPath(), p.docIDsCount(), p.getTotalLinks(), p.getPageRankLeak(), p.getOutBoundPageRank(7), pagerank, p.getInboundLinks(), p.printTBPR(), p.getRoundedTBPR() + "(" + p.getApproximateTBPR() + ")", p.getInboundPR(), p.getIndexingStatus()});
        }
    }

    /**
     * The number of addColumn calls must stay at eleven to match the row arrays built in
     * firstPaint.
     */
    public ResultsTableModel(SuperDataCenter s, Connection c, Domain domain) {
        // Load the supplied SuperDataCenter
        sdc = s;
        con = c;
        sdb = new SupplementalDatabase(domain);


        // Add columns to the model               

        // Column 1 ============================================================
        addColumn("URL");

        // Column 2 ============================================================
        addColumn("Internal");

        // Column 3 ============================================================
        addColumn("Total");

        // Column 4 ============================================================

        addColumn("PageRank Leak (%)");

        // Column 5 ============================================================
        addColumn("Outbound PageRank");

        // Column 6 ============================================================
        addColumn("PageRank");

        // Column 7 ============================================================
        addColumn("Internal Links");

        // Column 8 ============================================================
        addColumn("TBPR");
        // Column 9 ============================================================
        addColumn("Approximate TBPR");

        // Column 10 ===========================================================
        addColumn("Outbound links");

        // Column 11 ===========================================================
        addColumn("Index Status");
    }

    public SupplementalDatabase SDB() {
        return sdb;
    }

    /**
     * Runs for every cell update, including those made by repaint, so only TBPR column changes are
     * persisted.
     */
    @Override
    public void fireTableCellUpdated(int row, int column) {

        super.fireTableCellUpdated(row, column);


        // If the user has edited the TBPR column,
        if (column == COL_TBPR) {
            // Get the supplied TBPR
            int aTBPR = Integer.valueOf(getValueAt(row, column).toString());
            // Get the path
            Path path = new Path(getValueAt(row, COL_PATH).toString());
            // Locate the associated page data center
            Page p = sdc.getPage(path);

            // Record the TBPR set		
            p.setTBPR(aTBPR);



            // A failed save is only printed; the in-memory TBPR stays changed.
            try {
                sdb.recordPage(p);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Looks pages up by path in the crawler's data center, not in the one given to the
     * constructor.
     */
    public void repaint(Crawler_2 c) {
        // For each element on the ResultsTable,
        for (int i = 0; i < getRowCount(); i++) {
            // Create a Link object from the row's contents
            Path lnk = new Path(getValueAt(i, 0).toString());

            // Retrieve the Page from the SuperDataCenter
            Page p = c.getSDC().getPage(lnk);

            // Update the PageRank
            setValueAt(String.valueOf(p.getPageRank()), i, COL_PAGERANK);

            // Update the approximate TBPR
            setValueAt(p.getRoundedTBPR() + "(" + p.getApproximateTBPR() + ")", i, COL_APPROX_TBPR);

            // Update the indexing status
            setValueAt(p.getIndexingStatus(), i, COL_INDEXING_STATUS);
            
            // Update the inbound PageRank
            setValueAt( p.getInboundPR(), i, COL_INBOUNDPR );
        }
    }

    /**
     * The type of row 0 decides the class of the whole column; with no rows getValueAt(0, column)
     * throws.
     */
    @Override
    public Class getColumnClass(int column) {
        if (getValueAt(0, column) == null) {
            return String.class;
        }
        return getValueAt(0, column).getClass();
    }
}
