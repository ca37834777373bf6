/*
 * A JTable over a ResultsTableModelHash of crawled URLs and their PageRank figures. Most actions
 * take the selected view rows, convert them to model rows and read the docID from the model's
 * docID column. They then call the model to change that page, followed by updateRecord and
 * refreshDisplay. initializeSort installs the TableRowSorter that all filter and search methods
 * use, so it must run before any of them. Columns are hidden by setting their width to zero, and
 * the hidden state and saved widths are written to Global.config.
 */
package GUI;

import FileIO.ConfigFile;

import datastructures.PageRank;

import welvanex.Global;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

public class ResultsTable extends JTable {
    /**
     * Static, so every instance shares one reference; each new table replaces it in initialize,
     * and getModel returns whichever model was created last.
     */
    private static ResultsTableModelHash model = new ResultsTableModelHash();
    private TableRowSorter sorter;
    /**
     * Codes for setRowFilter; a value outside these leaves no filter, so all rows show.
     */
    public static final int SHOW_ALL=0, HIDE_MARKED=1, HIDE_UNMARKED=2, SHOW_SUPPLEMENTAL=3, SHOW_MAININDEX=4, SHOW_BROKEN=5,
                            SHOW_TIMEOUTS=6, SHOW_301_REDIRECTS=7;
    
    private static boolean filter_outboundPR = false;
    private static boolean filter_pageRank = false;
    private static boolean filter_internalLinks = false;
    private static boolean filter_TBPR = false;
    private static boolean filter_approximateTBPR = false;
    private static boolean filter_outboundLinks = false;
    private static boolean filter_status = false;
    
    
    // header tool tips, indexed by model column
    protected String[] columnToolTips = {
        "<HTML><B>Path</B>, including query strings, if any.<BR>" +
            "Click on a path column cell to open it in a browser.<BR>" +
         "</HTML>",
        "<HTML><B>Outbound PageRank</B> a.k.a. amount of PageRank bleed.<BR>The width of a bar is proportional to the width of raw<BR>internal PageRank bars.<BR></HTML>",
        "<HTML><B>PageRank</B>, raw internal PageRank<BR>This number is calculated as if there are 5 billion<BR>pages that exist on the net. It doesn't represent a<BR>page's actual PageRank.</HTML>",
        "<HTML><B>Internal Links</B>, the number of internal links pointing at this URL</HTML>",  
        "<HTML><B>TBPR</B>, or Toolbar PageRank<BR>Edit cells to keep track of your page's TBPR.<BR>TBPR is inaccurate but may help you refine<BR>the accuracy of this tool.</HTML>",
        "<HTML><B>Approximate TBPR</B><BR>Approximate TBPR calculated using raw internal PageRank.<BR>Go to View > Stats > Prediction and adjust home page TBPR.<BR>Use decimal points for improved accuracy. These numbers are<BR>just approximations.<BR></HTML>",
        "<HTML><B>Backlink PageRank</B>, PageRank flowing in from external sites<BR>Go to Edit >> Simulate Backlinks to modify this column.</HTML>",
        "<HTML>Indexing status<BR><BR>Keep track of your URL indexing status by going to Edit >> Mark Page As.<BR>Select multiple URLs at once.</HTML>",
        null, // docID column is hidden
        "<HTML><B>Status Code</B><BR>" +
                "<ul><li>200 - Everything is a.o.k.</li>" +
                    "<li>301 - 301 redirect</li>" +
                    "<li>302 - 302 redirect</li>" +
                    "<li>404 - Broken link.</li>" +
                    "<li>405 - Timeout. Recrawl</li>" +
                    "</ul>" +
                "To prevent 404s from showing, modify your" +
                "robots.txt file.</HTML>",
                "<HTML><B>Importanct</B>, used to mark pages that are only adding noise.<BR></HTML>",
                "<HTML><B>Discounted</B>, use this to discount a url in the PageRank iteration.<BR></HTML>",
                "<HTML><B>Increment</B>, amount of PageRank per link you'd get from this page.<BR></HTML>"
                
    };

    //Implement table column tips. 
    protected JTableHeader createDefaultTableHeader() {
      // Tooltips are indexed by model column, so they still match after the user reorders columns.
      return new JTableHeader(columnModel) {
         public String getToolTipText(MouseEvent e) {
            Point p = e.getPoint();
            int index = columnModel.getColumnIndexAtX(p.x);
            int realIndex = columnModel.getColumn(index).getModelIndex();
            // The docID entry is null, which gives no tooltip.
            return columnToolTips[realIndex];
         }
      };
   }
    public ResultsTableModelHash getModel(){
        return model;
    }
    public ResultsTable() {
        
        // JTable needs a model at construction; initialize replaces it straight away.
        super(model);
        
        this.initialize();
    }
    
    
    public void initialize(){
        model = new ResultsTableModelHash();
        // setModel rebuilds the columns from the new model, so every width setting below must come
        // after it.
        setModel(model);

        // getColumn takes a view index, and here it equals the model constant only because no
        // column has been moved or removed yet; that is why the docID column is removed last.
        TableColumn column = getColumnModel().getColumn(ResultsTableModelHash.COL_PATH);
        column.setPreferredWidth(300);
        
        TableColumn PRcolumn = getColumnModel().getColumn(ResultsTableModelHash.COL_PAGERANK);
        PRcolumn.setPreferredWidth(100);
        PRcolumn.setMinWidth(100);
        PRcolumn.setResizable(false);
        PRcolumn.setMaxWidth(100);
        
        // the indexing status column is used to determine what rows to hide and
        // display during an index check, but it isnt displayable
        TableColumn indexStatusColumn = getColumnModel().getColumn(ResultsTableModelHash.COL_INDEXING_STATUS);
        // Zero width keeps the status column in the view, where PathRenderer reads it, without
        // showing it.
        indexStatusColumn.setMinWidth(0);
        indexStatusColumn.setPreferredWidth(0);
        indexStatusColumn.setMaxWidth(0);
                
        column = getColumnModel().getColumn(ResultsTableModelHash.COL_INBOUNDPR);
        column.setMaxWidth(100);
        
        column = getColumnModel().getColumn(ResultsTableModelHash.COL_INCREMENT);
        column.setMaxWidth(100);
        
        column = getColumnModel().getColumn(ResultsTableModelHash.COL_OUTBOUND_PAGERANK);
        column.setMaxWidth(100);
        
        // remove url id column
        TableColumnModel removeColumnModel = getColumnModel();
        // The docID column is taken out of the view only; getDocIDs and the link filters still
        // read it from the model.
        removeColumnModel.removeColumn(removeColumnModel.getColumn(ResultsTableModelHash.COL_DOCID));
        
        // Every String-typed cell goes through PathRenderer, so each such cell is drawn using its
        // row's indexing status.
        setDefaultRenderer(PageRank.class, new PageRankRenderer());
        setDefaultRenderer(String.class, new PathRenderer());
    }
    
    /**
     * Reverses hideColumn: it restores the width saved there, clears the filtered flag and writes
     * the config at once. Raising the max to 1000 lifts the zero cap, and the min set to the saved
     * width keeps the column from being narrowed below it.
     */
    public void showColumn(int col){
        int i = this.convertColumnIndexToView(col);
        int width = Global.config.columnWidths[col];
        TableColumn c = this.getColumnModel().getColumn(i);
        Global.config.columnFiltered[col] = false;
        Global.config.writeFile();
        c.setMaxWidth(1000);
        c.setPreferredWidth(width);
        c.setMinWidth(width);
    }
    /**
     * The current width is saved before it is zeroed so showColumn can restore it.
     */
    public void hideColumn(int col){
        int i = this.convertColumnIndexToView(col);
        TableColumn c = this.getColumnModel().getColumn(i);
        Global.config.columnWidths[col] = c.getPreferredWidth();
        Global.config.columnFiltered[col] = true;
        Global.config.writeFile();
        c.setMinWidth(0);
        c.setPreferredWidth(0);
        c.setMaxWidth(0);
    }
    public void filterColumn(int col){
        // The stored flag decides the toggle: an unfiltered column is hidden, a filtered one is
        // shown.
        if (Global.config.columnFiltered[col] == false)
            hideColumn(col);
        else {
            showColumn(col);
        }
    }
    public void clearRows(){
        this.setVisible(false);
        model.removeRows();
        this.setVisible(true);
    }
    
    public void initializeSort(){
        // The sorter is bound to the model present now; after initialize replaces the model, this
        // must run again or the sorter keeps the old one.
        sorter = new TableRowSorter<ResultsTableModelHash>(model);

        this.setRowSorter(sorter);

        
        CompareInts compInt = new CompareInts();
        ComparePageRanks compPR = this.new ComparePageRanks();
        
        // Comparators are keyed by model column; columns without one use the sorter's default
        // ordering.
        sorter.setComparator(ResultsTableModelHash.COL_OUTBOUND_PAGERANK, compPR);
        sorter.setComparator(ResultsTableModelHash.COL_PAGERANK, compPR);
        sorter.setComparator(ResultsTableModelHash.COL_INBOUNDLINKS, compInt);
        sorter.setComparator(ResultsTableModelHash.COL_TBPR, compInt);
        sorter.setComparator(ResultsTableModelHash.COL_INBOUNDPR, compPR);
        sorter.setComparator(ResultsTableModelHash.COL_RESPONSE_CODE, compInt);
        // ComparePageRanks compares in reverse, so ASCENDING on the PageRank column lists the
        // highest PageRank first.
        sorter.setComparator(ResultsTableModelHash.COL_INCREMENT, compPR);

        // Create a list that contains the default sort order.
        List <RowSorter.SortKey> sortKeys = new ArrayList<RowSorter.SortKey>();
        // Default order is by PageRank, largest value first given the reversed comparator.
        sortKeys.add(new RowSorter.SortKey(ResultsTableModelHash.COL_PAGERANK, SortOrder.ASCENDING));
        sorter.setSortKeys(sortKeys);
        // The table re-sorts after model changes, so view row order can shift after any edit.
        sorter.setSortsOnUpdates(true);

        
    }
    public boolean isRowSelected(){
        // getSelectedRow returns -1 when nothing is selected.
        if (getSelectedRow() == -1){
            return false;
        }
        return true;
    }
    
    /**
     * Compares the values' text as floats by the sign of their difference: "2.5" against "10"
     * gives -7.5, so it returns -1.
     */
    class CompareFloats implements Comparator {
        public int compare(Object s1, Object s2){
            Float x = (Float.parseFloat(s1.toString()) - Float.parseFloat(s2.toString()));
            if (x > 0){
                return 1;
            }
            if (x < 0){
                return -1;
            }
            return 0;
            
        }
    }

    /**
     * Subtracts first from second, so order is reversed: s1 = 0.3, s2 = 0.7 gives 0.4 and returns
     * 1, placing 0.3 after 0.7.
     */
    class ComparePageRanks implements Comparator {
        public int compare(Object s1, Object s2){
            double x = ((PageRank) s2).getDouble() - ((PageRank) s1).getDouble();
            if (x > 0){
                return 1;
            }
            if (x < 0){
                return -1;
            }
            return 0;

        }
    }
    /**
     * Parses cell text as int, treating empty text as 0; non-numeric, non-empty text throws
     * NumberFormatException.
     */
    private class CompareInts implements Comparator {
        public int compare(Object s1, Object s2){
            int x = 0;
            int y = 0;
            if (!s1.toString().isEmpty())
                x = Integer.parseInt(s1.toString());
            if (!s2.toString().isEmpty()){
                y = Integer.parseInt(s2.toString());
            }
            // "" against "404" gives 0 - 404 = -404, so empty cells sort before any positive code.
            return x-y;
        }
    }

    public void clearPR(){
        // Same order as deprivePR and feedPR: change the page in the model, then updateRecord,
        // then refreshDisplay.
        int docID = getDocID();
        model.clearURLPR(docID);
        model.updateRecord(docID);
        model.refreshDisplay();

    }
    public void recalculatePRs(){
        
    }
    
    /**
     * Reuses the selected-rows array, replacing each view row with the docID from the model.
     */
    public int[] getDocIDs(){
        int[] rows = getSelectedRows();

        for (int i=0; i < rows.length; i++){
            // Sorting and filtering make view order differ from model order, so each row is
            // converted before the docID is read.
            int modelRow = convertRowIndexToModel(rows[i]);
            rows[i] = Integer.valueOf(model.getValueAt(modelRow, ResultsTableModelHash.COL_DOCID).toString());
        }
        return rows;
    }
    
    /**
     * Uses only the first selected row. With no selection the row is -1 and the conversion or
     * lookup throws, so callers need a selection first.
     */
    public int getDocID(){
        int row = this.getSelectedRow();
        int modelRow = convertRowIndexToModel(row);
        int docID = Integer.valueOf(model.getValueAt(modelRow, ResultsTableModelHash.COL_DOCID).toString());
        return docID;
    }
    
    
    public void deprivePR(){
        int docID = getDocID();
        model.deprivePR(docID);
        model.updateRecord(docID);
        model.refreshDisplay();
    }
    public void feedPR(){
        int docID = getDocID();
        model.feedPR(docID);
        model.updateRecord(docID);
        model.refreshDisplay();
    }
    public void setSupplementalIndex(){
        // Every selected page is marked and saved one by one, and the display is refreshed once at
        // the end.
        int[] docIDs = getDocIDs();
        for (int i=0; i < docIDs.length; i++){
            model.setSupplementalIndex(docIDs[i]);
            model.updateRecord(docIDs[i]);
        }
        model.refreshDisplay();
    }
    public void toggleDiscountedURLs(){
        int[] rows = this.getSelectedRows();
        // The flag stays true for every setValueAt call in the loop and is cleared only after the
        // refresh.
        Global.multiRowRequest = true;
        for (int i=0; i < rows.length; i++){
            int modelRow = this.convertRowIndexToModel(rows[i]);
            // Each selected row's discounted flag is flipped on its own.
            boolean v = Boolean.valueOf(model.getValueAt(modelRow, ResultsTableModelHash.COL_DISCOUNTED).toString());
            if (v){
                v = false;
            }
            else{
                v = true;
            }
            // Written through the model with the model row, not through the table with the view
            // row.
            model.setValueAt(v, modelRow, ResultsTableModelHash.COL_DISCOUNTED);
        }
        model.refreshDisplay();
        
        Global.multiRowRequest = false;
    }

    /**
     * Flips each selected row's important flag like toggleDiscountedURLs, but without setting
     * multiRowRequest or calling refreshDisplay.
     */
    public void toggleImportantURLs(){
        int[] rows = this.getSelectedRows();

        for (int i=0; i < rows.length; i++){
            int modelRow = this.convertRowIndexToModel(rows[i]);
            // The important flag is flipped per row.
            boolean v = Boolean.valueOf(model.getValueAt(modelRow, ResultsTableModelHash.COL_IMPORTANCE).toString());
            if (v){
                v = false;
            }
            else{
                v = true;
            }
            model.setValueAt(v, modelRow, ResultsTableModelHash.COL_IMPORTANCE);
        }
        
    }
    
    
    public void removeSelectedRows(){
        int[] rows = this.getSelectedRows();
        
        for (int i=0; i < rows.length; i++){
            // All view rows are converted to model rows before any removal.
            rows[i] = this.convertRowIndexToModel(rows[i]);
        }
        // remove from the highest index down so earlier removals do not shift later ones
        java.util.Arrays.sort(rows);
        for (int i=rows.length-1; i >= 0; i--){
            // Model rows 2, 5 and 7 are removed as 7, 5, then 2, so each index still points at its
            // row.
            model.removeRow(rows[i]);
        }

    }
    public void deleteURLs(){

        // The docIDs are collected before any removal, so removing rows cannot change which pages
        // are handled.
        int[] docIDs = getDocIDs();

        for (int i=0; i < docIDs.length; i++){
            // Only pages with no inbound links are deleted; any other selected page is skipped
            // without notice.
            if(!model.hasInboundLinks(docIDs[i])){
                model.deleteURL(docIDs[i]);
                model.deleteURLRecord(docIDs[i]);
                // The deleted page's row leaves the table too.
                for (int row = 0; row < model.getRowCount(); row++){
                    if (model.getValueAt(row, ResultsTableModelHash.COL_DOCID).toString().equals(String.valueOf(docIDs[i]))){
                        model.removeRow(row);
                        break;
                    }
                }
            }
        }
        model.refreshDisplay();
    }

    public void setMainIndex(){
        int[] docIDs = getDocIDs();
        for (int i=0; i < docIDs.length; i++){
            model.setMainIndex(docIDs[i]);
            model.updateRecord(docIDs[i]);
        }
        model.refreshDisplay();
    }

    
    
    public String getSelectedURL(){
        int docID = getDocID();
        // The URL is looked up by docID in the model's getHDC collection rather than read from the
        // table.
        return model.getHDC().get(docID).getURL();
    }
    public void recrawlSingleURL(){
        int docID = getDocID();
        model.recrawlURL(docID);
    }
    
 

    public void clearFilter(){
        RowFilter<ResultsTableModelHash,Integer> rf = null;
        // A null filter shows every row.
        sorter.setRowFilter(rf);
    }
    /**
     * Filters the path column by regular expression, matching anywhere in the text. An invalid
     * pattern throws, and then a warning is shown and the search fields are reset. rf stays null
     * in that case, so the filter is cleared and all rows show.
     */
    public void searchForWords(String s){
        RowFilter<ResultsTableModelHash,Integer> rf = null;
        try{
            rf = RowFilter.regexFilter(s, ResultsTableModelHash.COL_PATH);
        }
        catch(Exception e){
            Global.parentFrame.jOptionPane_SQLMessage.showMessageDialog(Global.parentFrame.jFrame_searchFrame,
                        "Be careful with reg exp characters like ? and *",
                        "Warning",JOptionPane.WARNING_MESSAGE);
            Global.parentFrame.jTextField_searchQuery.setText("");
            Global.parentFrame.jTextField_numberOfSearchResults.setText("0");
        }
        sorter.setRowFilter(rf);
    }
    /**
     * Shows only the rows whose docID links to the selected URL.
     */
    public void showLinkingIn(){
        // Each linking docID gets an EQUAL number filter on the docID column, and orFilter keeps
        // rows matching any one of them. If there are no linking pages the list is empty, orFilter
        // includes no row, and the table shows nothing.
        int docID = getDocID();
        ArrayList<Integer> linkingDocIDs = model.SDB().getLinkingDocIDs(docID);
        List <RowFilter<ResultsTableModelHash,Integer>> filters = new ArrayList<RowFilter<ResultsTableModelHash,Integer>>();
        for (int i=0; i < linkingDocIDs.size(); i++){
            // The Integer is turned to text and back to build the filter value.
            filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, Integer.valueOf(linkingDocIDs.get(i).toString()), ResultsTableModelHash.COL_DOCID));
        }
        RowFilter<ResultsTableModelHash,Integer> rf = RowFilter.orFilter(filters);
            
        sorter.setRowFilter(rf);
    }    
    /**
     * Like showLinkingIn, but keeps the pages the selected URL links out to.
     */
    public void showLinkingOut(){
        int docID = getDocID();
        ArrayList<Integer> linkingDocIDs = model.SDB().getLinkingOutDocIDs(docID);
        List <RowFilter<ResultsTableModelHash,Integer>> filters = new ArrayList<RowFilter<ResultsTableModelHash,Integer>>();
        for (int i=0; i < linkingDocIDs.size(); i++){
            filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, Integer.valueOf(linkingDocIDs.get(i).toString()), ResultsTableModelHash.COL_DOCID));
        }
        RowFilter<ResultsTableModelHash,Integer> rf = RowFilter.orFilter(filters);
        sorter.setRowFilter(rf);
    }    
    
    public void setRowFilter(int filterType){
        
        RowFilter<ResultsTableModelHash,Integer> rf = null;
        
        if (filterType == HIDE_UNMARKED){
            // regexFilter matches anywhere in the status text, so this keeps rows whose status
            // contains "supplemental" or "main".
            rf = RowFilter.regexFilter("(supplemental|main)", ResultsTableModelHash.COL_INDEXING_STATUS);
        }
        else if (filterType == HIDE_MARKED){
            // Keeps only rows whose status contains "unknown", the value PathRenderer treats as
            // unmarked.
            rf = RowFilter.regexFilter("(unknown)", ResultsTableModelHash.COL_INDEXING_STATUS);
        }
        else if (filterType == SHOW_ALL){
            rf = null;
        }
        else if (filterType == SHOW_SUPPLEMENTAL){
            rf = RowFilter.regexFilter("supplemental", ResultsTableModelHash.COL_INDEXING_STATUS);
        }
        else if (filterType == SHOW_MAININDEX){
            rf = RowFilter.regexFilter("main", ResultsTableModelHash.COL_INDEXING_STATUS);
        }
        else if (filterType == SHOW_BROKEN){
            // Numeric filters use the status code column: 404 broken, 405 timeout, 301 redirect.
            rf = RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, 404, ResultsTableModelHash.COL_RESPONSE_CODE);
        }
        else if (filterType == SHOW_TIMEOUTS){
            // Only cells that parse as numbers can match; 405 is the code the status column
            // tooltip calls a timeout.
            rf = RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, 405, ResultsTableModelHash.COL_RESPONSE_CODE);
        }
        else if (filterType == SHOW_301_REDIRECTS){
            rf = RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, 301, ResultsTableModelHash.COL_RESPONSE_CODE);
        }
        

        // When filterType matches no branch, rf is still null, so this clears any filter.
        sorter.setRowFilter(rf);
        
    }
}
