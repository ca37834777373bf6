/*
 * Draws a table cell as an opaque label whose text and colours come from the protected fields s,
 * indexingStatus and isSelected, which must be set before each paint. The status picks the text
 * colour, and selection overrides it.
 */
package GUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.UIManager;

public class StatusStringCell extends JLabel {
	
	private static final Color COLOR_SUPPLEMENTAL = new Color(255, 102,0);
	private static final Color COLOR_SELECTED_FONT = Color.WHITE;
	private static final Color COLOR_UNKNOWN = Color.BLACK;
	private static final Color COLOR_MAIN_INDEX = new Color(8, 93, 20);
	
	private static final Font FONT_MARKED = new Font("Tahoma", Font.BOLD, 11);
	private static final Font FONT_UNMARKED = new Font("Tahoma", Font.PLAIN, 11);
	
	private static final Color COLOR_SELECTED =  UIManager.getDefaults().getColor("Table.selectionBackground");
	private static final Color COLOR_UNSELECTED = Color.WHITE;
	
	protected static final int STATUS_SUPPLEMENTAL = 0;
	protected static final int STATUS_MAIN = 1;
	protected static final int STATUS_UNKNOWN = 2;
	
	protected boolean isSelected = false;
	protected String s = "";
	protected int indexingStatus = STATUS_UNKNOWN;
	
	public StatusStringCell(){
		// JLabel paints no background unless it is opaque, so without this the selection colour
		// would not show.
		setOpaque(true);
	}
	
	public void paintComponent(Graphics g) {
		this.setText(s);
		switch(indexingStatus){
		case STATUS_SUPPLEMENTAL:
			setForeground(COLOR_SUPPLEMENTAL);
			break;
		case STATUS_MAIN:
			setForeground(COLOR_MAIN_INDEX);
			break;
		case STATUS_UNKNOWN:
			setForeground(COLOR_UNKNOWN);
			break;
		}
		// Selection is applied after the status switch so that its white text wins. A status
		// outside the three constants keeps the previous foreground.
		if(isSelected){
			setBackground(COLOR_SELECTED);
			this.setForeground(COLOR_SELECTED_FONT);
		} else {
			setBackground(COLOR_UNSELECTED);
		}
		super.paintComponent(g);
	}
}
