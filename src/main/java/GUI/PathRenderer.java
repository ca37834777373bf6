/*
 * Draws a results-table cell whose look depends on the same row's indexing status. It stores the
 * cell's text, its selection flag and a status constant in fields from StatusStringCell, then
 * returns itself as the component to paint.
 */
package GUI;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class PathRenderer extends StatusStringCell implements TableCellRenderer{
    public Component getTableCellRendererComponent(JTable table, Object o, boolean isSelected, boolean hasFocus, int row, int column){
        setBorder(new EmptyBorder(new Insets(3,3,3,3)));
        this.isSelected = isSelected;
            s = String.valueOf(o);
        
        // The cast assumes this renderer sits only on a ResultsTable; any other JTable throws
        // ClassCastException here.
        ResultsTable myTable = (ResultsTable) table;
        // the indexing status column decides how the path is drawn
        int colIndex = myTable.convertColumnIndexToView(ResultsTableModelHash.COL_INDEXING_STATUS);
        String status = myTable.getValueAt(row, colIndex).toString();
        // Only the exact strings "supplemental" and "main" are matched; any other text maps to
        // STATUS_UNKNOWN.
        if(status.compareTo("supplemental") == 0)
            indexingStatus = STATUS_SUPPLEMENTAL;
        else if(status.compareTo("main") == 0)
            indexingStatus = STATUS_MAIN;
        else
            indexingStatus = STATUS_UNKNOWN;
        
        this.repaint();
        return this;
        
    }
    
}
