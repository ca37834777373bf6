/*
 * Lists domains in a JTable over its own domainListTableModel and keeps each domain ID in a model
 * column that is removed from view. Selection methods map view rows to model rows and read that
 * hidden column, so the IDs stay correct after the view is sorted or reordered.
 */
package GUI;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class domainListTable extends JTable {
	/**
	 * Each table has its own model, built by initialize.
	 */
	private domainListTableModel model;
	protected String[] columnToolTips = new String[] {
			"<HTML>Domain Name</HTML>"
	};
	
	public domainListTable(){
		super();
		initialize();
	}
	
	protected JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel) {
			public String getToolTipText(MouseEvent e) {
				Point p = e.getPoint();
				int index = columnModel.getColumnIndexAtX(p.x);
				int realIndex = columnModel.getColumn(index).getModelIndex();
				// Tooltips are looked up by model index. Only model column 0 has one, which is
				// enough because the ID column is not shown.
				return columnToolTips[realIndex];
				}
			};
		}
	
	public domainListTableModel getModel(){
		return model;
	}
	
	public void initialize(){
		model = new domainListTableModel();
		setModel(model);
		final TableColumnModel columnModel = getColumnModel();
		// hide the domain ID column from view
		columnModel.removeColumn(columnModel.getColumn(domainListTableModel.COL_DOMAIN_ID));
	}
	
	public void initializeSort(){
	}
	
	public boolean isRowSelected(){
		if(this.getSelectedRow()==-1){
			return false;
		} else {
			return true;
		}
	}
	
	public int[] getDomainIDs(){
		// The selected-rows array is reused in place: each view index is replaced by the domain ID
		// of its row.
		int[] rows = this.getSelectedRows();
		for(int i=0;i<rows.length;i++){
			int modelRow = this.convertRowIndexToModel(rows[i]); 
			rows[i] = Integer.valueOf(model.getValueAt(modelRow, domainListTableModel.COL_DOMAIN_ID).toString());
		}
		return rows;
	}
	
	public int getDomainID(){
		// Needs a selected row; isRowSelected tells whether one exists.
		int row = this.getSelectedRow();
		int modelRow = this.convertRowIndexToModel(row); 
		int domainID = Integer.valueOf(model.getValueAt(modelRow, domainListTableModel.COL_DOMAIN_ID).toString());
		return domainID;
	}
	
	public void removeSelectedRows(){
		int[] rows = this.getSelectedRows();
		int[] modelRows = new int[rows.length];
		for(int i=0;i<rows.length;i++){
			modelRows[i] = this.convertRowIndexToModel(rows[i]);
		}
		// remove from the highest index down so earlier removals do not shift later ones
		Arrays.sort(modelRows);
		for(int i=modelRows.length-1;i>=0;i--){
			model.removeRow(modelRows[i]);
		}
	}
	
	public void deleteDomains(){
		// IDs are read before any rows are removed, because removing a row also removes its ID
		// cell.
		int[] domainIDs = getDomainIDs();
		for(int i=0;i<domainIDs.length;i++){
			model.tableContent.delete(domainIDs[i]);
		}
		this.removeSelectedRows();
	}
}
