/*
 * Table header whose constructor hands the column model to JTableHeader and prints a trace line.
 * getToopTipText finds the view column under the mouse x, maps it to its model index, prints trace
 * lines and returns a fixed string.
 */
package GUI;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class CustomTableHeader extends JTableHeader {
public CustomTableHeader(TableColumnModel cm) {
super(cm);
System.out.println("initializing header");
}
public String getToopTipText(MouseEvent e) {
       System.out.println("Mouse event!");
       Point p = e.getPoint();
       int index = columnModel.getColumnIndexAtX(p.x);
       int realIndex = 
               columnModel.getColumn(index).getModelIndex();
       System.out.println("Tooltip accessed!");
       return "HELLO!!!!";
            
     }
}
