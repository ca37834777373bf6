/*
 * Holds domain names with their IDs, taken from a domainListTableContent. initialize creates the
 * content, loads it and inserts one row per record. repaint then refreshes each row's name by
 * looking up its ID again.
 */
package GUI;

import datastructures.DataCenters.domainListTableContent;

import java.util.Map;

import javax.swing.table.DefaultTableModel;

public class domainListTableModel extends DefaultTableModel {
	public static final int COL_DOMAIN_NAME = 0;
	public static final int COL_DOMAIN_ID = 1;
	/**
	 * Each model loads its data the first time it is initialized.
	 */
	private boolean initialized = false;
	/**
	 * Null until initialize runs, yet loadData, firstPaint, repaint and deleteDomain all use it.
	 */
	public domainListTableContent tableContent;
	
	public domainListTableModel(){
		addColumn("Domain Name");
		addColumn("Domain ID");
	}
	
	public void initialize(){
		if(initialized){
			return;
		}
		initialized = true;
		tableContent = new domainListTableContent();
		loadData();
		firstPaint();
	}
	
	public void loadData(){
		tableContent.loadData();
		
	}
	
	public void firstPaint(){
		int i = 0;
		int key = 0;
		String value = "";
		
		tableContent.resetIterator();
		while(tableContent.hasNext()){
			Map.Entry aRecord = tableContent.next();
			// Both parts pass through text, so a key of 12 becomes "12" and then the int 12; a
			// non-numeric key throws NumberFormatException.
			key = Integer.valueOf(String.valueOf(aRecord.getKey()));
			value = String.valueOf(aRecord.getValue());
			this.insertRow(i, new Object[]{
					value,
					Integer.valueOf(key)
				}
			);
			i++;
		}
		System.out.println(i);
		
	}
	
	public void fireTableCellUpdated(int row, int column){
		super.fireTableCellUpdated(row, column);
		
	}
	
	public void refreshDisplay(){
		this.repaint();
		
	}
	
	public void repaint(){
		for(int i=0;i<this.getRowCount();i++){
			int domainID = Integer.valueOf(this.getValueAt(i, COL_DOMAIN_ID).toString());
			// The name is fetched by ID, so row order does not matter.
			String domainName = tableContent.get(domainID);
			this.setValueAt(domainName, i, COL_DOMAIN_NAME);
		}
	}
	
	public void deleteDomain(int domainID){
		// Deletes from the content only; the row stays in the table until it is removed
		// separately.
		tableContent.delete(domainID);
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
	
	public Class getColumnClass(int column){
		if(column==COL_DOMAIN_ID){
			return int.class;
		} else {
			return String.class;
		}
		
	}
}
