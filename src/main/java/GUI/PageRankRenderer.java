/*
 * Draws one PageRank table cell as a bar. A single instance is reused for every cell:
 * getTableCellRendererComponent records the selection state, sets a tooltip with the exact value
 * to eight decimals, and scales the value against highestPageRank into a percentage.
 * paintComponent fills the background with the table's selection or normal color and draws the
 * bar. highestPageRank starts at 1 and must be set through the setter for values to scale against
 * the real maximum.
 */
package GUI;

import datastructures.PageRank;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a PageRank cell as a bar scaled against the highest PageRank.
 */
public class PageRankRenderer extends PercentageBar implements TableCellRenderer{
    private float highestPageRank = 1;
    private boolean isSelected = false;
    private static final Color COLOR_SELECTED = UIManager.getDefaults().getColor("Table.selectionBackground");
    private static final Color COLOR_UNSELECTED = UIManager.getDefaults().getColor("Table.background");
    public PageRankRenderer(){
        BACKGROUND_COLOR = Color.WHITE;
        PERCENT_BAR_COLOR = Color.green;
        MAX_WIDTH = 100;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
        PageRank pageRank = (PageRank)value;
        this.isSelected = isSelected;
        DecimalFormat decimal = new DecimalFormat("0.00000000");
        setToolTipText(decimal.format(pageRank.getDouble()));
        setPercentage(translatePRToPercentage(pageRank));
        return this;
    }
    
    public int translatePRToPercentage(PageRank pr){
        // For example, 0.25 with a highest PageRank of 0.5 gives round(50.0) = 50.
        return (int)Math.round((pr.getDouble()/highestPageRank)*100);
    }
    public float getHighestPageRank(){
        return highestPageRank;
    }
    public void setHighestPageRank(float value){
        highestPageRank = value;
    }
    
    @Override
    public void paintComponent(Graphics g){
        int barWidth = Math.round(((float)MAX_WIDTH) * percentage/100);
        if (isSelected)
            g.setColor(COLOR_SELECTED);
        else
            g.setColor(COLOR_UNSELECTED);
        g.fillRect(0, 0, MAX_WIDTH, HEIGHT);
        Graphics inside = g.create();
        inside.setColor(PERCENT_BAR_COLOR);
        // Starting 2 px left of the cell and widening by 2 hides the left rounded corner, so the
        // bar still ends at barWidth; with MAX_WIDTH 100 and 50 percent, it ends at x = 50.
        inside.fillRoundRect(-2, 3, barWidth+2, HEIGHT-6, 2, 2);
        inside.dispose();
    }
    
    @Override
    public void setPercentage(int newPercentage){
        percentage = newPercentage;
        this.repaint();
    }
}
