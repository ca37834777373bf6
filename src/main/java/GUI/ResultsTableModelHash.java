/*
 * Shows one row per page of a HashDataCenter, with PageRank, TBPR, link and indexing figures, and
 * writes user edits back to the pages and to a SupplementalDatabase. loadData stores the data
 * center and builds the database in static fields shared by every instance, so it must run before
 * any other method that uses them. firstPaint fills the rows once; after that, refreshDisplay
 * reruns the calculations and repaint rewrites the computed cells in place. Rows are tied to pages
 * only through the DocID column.
 */
package GUI;

import SolneRio.SupplementalDatabase;

import JalbeNo.PageRankCalculator;
import JalbeNo.TBPRCalculatorHash;

import datastructures.DataCenters.HashDataCenter;
import datastructures.Domain;
import datastructures.Page;
import datastructures.PageRank;

import welvanex.Global;

import javax.swing.table.DefaultTableModel;

public class ResultsTableModelHash extends DefaultTableModel {
	/**
	 * Each index must match the position of its addColumn call in the constructor and of its value
	 * in the row array built by firstPaint.
	 */
	public static final int COL_PATH = 0;
	public static final int COL_OUTBOUND_PAGERANK = 1;
	public static final int COL_PAGERANK = 2;
	public static final int COL_INBOUNDLINKS = 3;
	public static final int COL_TBPR = 4;
	public static final int COL_APPROX_TBPR = 5;
	public static final int COL_INBOUNDPR = 6;
	public static final int COL_INDEXING_STATUS = 7;
	public static final int COL_DOCID = 8;
	public static final int COL_RESPONSE_CODE = 9;
	public static final int COL_IMPORTANCE = 10;
	public static final int COL_DISCOUNTED = 11;
	public static final int COL_INCREMENT = 12;
	
	private static HashDataCenter hdc;
	private static SupplementalDatabase sdb;
	
	public ResultsTableModelHash(){
		addColumn("Path");
		addColumn("Outbound PageRank");
		addColumn("PageRank");
		addColumn("Internal Links");
		addColumn("TBPR");
		addColumn("Approximate TBPR");
		addColumn("Backlink PageRank");
		addColumn("Index Status");
		addColumn("DocID");
		addColumn("Status Code");
		addColumn("Important");
		addColumn("Discounted");
		addColumn("Increment");
	}
	
	public void clearURLPR(int docID){
		hdc.get(docID).clearPR();
	}
	
	public HashDataCenter getHDC(){
		return hdc;
	}
	
	public void deprivePR(int docID){
		hdc.get(docID).deprivePR();
	}
	
	public void feedPR(int docID){
		hdc.get(docID).feedInboundPR();
	}
	
	public void setMainIndex(int docID){
		hdc.get(docID).setIndexingStatus("main");
	}
	
	public void setSupplementalIndex(int docID){
		hdc.get(docID).setIndexingStatus("supplemental");
	}
	
	public void toggleDiscounted(int docID){
		hdc.get(docID).toggleDiscounted();
	}
	
	public void toggleImportant(int docID){
		hdc.get(docID).toggleImportant();
	}
	
	public void loadData(HashDataCenter hdc, Domain domain){
		ResultsTableModelHash.hdc = hdc;
		sdb = new SupplementalDatabase(domain);
	}
	
	public void firstPaint(){
		int i = 0;
		hdc.resetIterator();
		while(hdc.hasNext()){
			Page p = hdc.getPage();
			// Cells hold PageRank wrappers, so getColumnClass can route them to the PageRank
			// renderer; repaint also calls getOutBoundPageRank with 7, so both paths show the same
			// figure.
			PageRank pager = new PageRank(p.getPageRank());
			PageRank outbound = new PageRank(p.getOutBoundPageRank(7));
			PageRank inbound = new PageRank(p.getInboundPR());
			PageRank increment = new PageRank(p.getIncrement());
			
			// Rows follow the data center's iteration order; column 5 joins two values, so a
			// rounded 4 and an approximate 3.6 give the text "4(3.6)".
			insertRow(i, new Object[]{
					p.getPath().getValue(),		//0 col path
					outbound,		//1 col outbound PageRank
					pager,			//2 col pagerank
					p.getInboundLinks(),	//3 col internal links
					p.printTBPR(),				//4 col Real TBPR
					p.getRoundedTBPR() + "(" + p.getApproximateTBPR() + ")",			//5 col Rounded TBPR
					inbound,		//6 col Inbound PageRank
					p.getIndexingStatus(),	//7 col Indexing Status
					p.getDocID(),				//8 col DocID
					p.getStatusCode(),			//9 col Response code
					p.important,		//10
					p.discount,			//11
					increment			//12
			});
			i++;
		}
		
	}
	
	public SupplementalDatabase SDB(){
		return sdb;
	}
	
	/**
	 * DefaultTableModel.setValueAt calls this method, so both user edits and programmatic writes
	 * arrive here. Only the TBPR, Important and Discounted columns are written back: each updates
	 * the page found by the row's DocID and persists it. Persistence errors are printed, and the
	 * edit is not undone.
	 */
	public void fireTableCellUpdated(int row, int column){
		super.fireTableCellUpdated(row, column);
		if(column==COL_TBPR){
			// The cell text must parse as an integer, or NumberFormatException is thrown before
			// the page is touched.
			int aTBPR = Integer.valueOf(this.getValueAt(row, column).toString());
			int docID = Integer.valueOf(this.getValueAt(row, COL_DOCID).toString());
			Page p = hdc.get(docID);
			p.setTBPR(aTBPR);
			try {
				sdb.recordPage(p);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if(column==COL_IMPORTANCE){
			boolean importance = Boolean.valueOf(this.getValueAt(row, column).toString());
			int docID = Integer.valueOf(this.getValueAt(row, COL_DOCID).toString());
			Page p = hdc.get(docID);
			p.important = importance;
			try {
				sdb.recordPage(p);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if(column==COL_DISCOUNTED){
			boolean discount = Boolean.valueOf(this.getValueAt(row, column).toString());
			int docID = Integer.valueOf(this.getValueAt(row, COL_DOCID).toString());
			Page p = hdc.get(docID);
			p.discount = discount;
			try {
				sdb.recordPage(p);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A discount change triggers a full recalculation, except while Global.multiRowRequest
			// is set.
			if(!Global.multiRowRequest){
				this.refreshDisplay();
			}
		}
		
	}
	
	public void updateRecord(int docID){
		sdb.recordPage(hdc.get(docID));
	}
	
	/**
	 * Removes the page from the data center only; the table row and the database record stay.
	 */
	public void deleteURL(int docID){
		hdc.remove(Integer.valueOf(docID));
	}
	
	public void deleteURLRecord(int docID){
		sdb.deleteURLRecord(docID);
	}
	
	public boolean hasInboundLinks(int docID){
		if(hdc.get(docID).getInboundLinks()>0){
			return true;
		}
		return false;
	}
	
	/**
	 * Order matters: stored results are reset, PageRank runs for the iteration count selected in
	 * the combo box (an item "20" gives 20), a TBPRCalculatorHash is built over the same data
	 * center, and only then are the cells rewritten.
	 */
	public void refreshDisplay(){
		hdc.resetCalculations();
		//get iterations
		PageRankCalculator PRCalc = new PageRankCalculator();
		int maxIteration = Integer.valueOf(String.valueOf(Global.parentFrame.jComboBox_PageRank_Iterations.getSelectedItem()));
		PRCalc.calculatePageRank(hdc, maxIteration);
		new TBPRCalculatorHash(hdc);
		repaint();
	}
	
	public void recrawlURL(int docID){
		hdc.get(docID).getURL();
	}
	
	public void repaint(){
		//display rankings
		((PageRankRenderer)Global.parentFrame.resultsTable.getDefaultRenderer(PageRank.class)).setHighestPageRank(hdc.getHighestPageRank());
		// Only computed columns are rewritten. None of them is handled by fireTableCellUpdated, so
		// this loop persists nothing, and the path, TBPR, Important, Discounted and DocID cells
		// keep their values.
		for(int i=0;i<getRowCount();i++){
			int docID = Integer.valueOf(this.getValueAt(i, COL_DOCID).toString());
			Page p = hdc.get(docID);
			PageRank pager = new PageRank(p.getPageRank());
			PageRank inbound = new PageRank(p.getInboundPR());
			PageRank leak = new PageRank(p.getOutBoundPageRank(7));
			PageRank increment = new PageRank(p.getIncrement());
			this.setValueAt(leak, i, COL_OUTBOUND_PAGERANK);
			this.setValueAt(pager, i, COL_PAGERANK);
			this.setValueAt(p.getRoundedTBPR() + "(" + p.getApproximateTBPR() + ")", i, COL_APPROX_TBPR);
			this.setValueAt(p.getIndexingStatus(), 	i, COL_INDEXING_STATUS);
			this.setValueAt(p.getInboundLinks(), i, COL_INBOUNDLINKS);
			this.setValueAt(inbound, i, COL_INBOUNDPR);
			this.setValueAt(p.getStatusCode(), i, COL_RESPONSE_CODE);
			this.setValueAt(increment, i, COL_INCREMENT);
		}
	}
	
	public void setSupplemental(int modelRow){
	}
	
	/**
	 * Removes every row; the count guards against a model whose rows never run out.
	 */
	public void removeRows(){
		int count=0, rows=this.getRowCount();
		while(this.getRowCount()>0){
			this.removeRow(0);
			count++;
			if(count>rows){
				System.out.println("Too many loops");
				break;
			}
		}
	}
	
	/**
	 * Each column reports the class of its row-0 value, with fixed answers for some columns; for
	 * example, PageRank is forced so the PageRankRenderer applies.
	 */
	public Class getColumnClass(int column){
		if(this.getValueAt(0, column)==null){
			return String.class;
		} else if(column==COL_APPROX_TBPR){
			return this.getValueAt(0, column).getClass();
		} else if(column==COL_PAGERANK){
			return PageRank.class;
		} else if(column==COL_PATH){
			return String.class;
		} else if(column==COL_DOCID){
			return int.class;
		} else if(column==COL_RESPONSE_CODE){
			return String.class;
		}
		return this.getValueAt(0, column).getClass();
	}
}
