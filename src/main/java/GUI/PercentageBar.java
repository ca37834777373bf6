/*
 * Draws a horizontal bar whose filled length is proportional to an integer percentage.
 * setPercentage stores the value, sets the tooltip to it and asks for a repaint. paintComponent
 * then fills the full MAX_WIDTH by HEIGHT area with the background colour and draws the filled
 * part on top.
 */
package GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class PercentageBar extends JPanel{
    protected int percentage=0;
    public int MAX_WIDTH=150;
    protected static int HEIGHT=15;
    protected static final int X=0, Y=0; // x,y coord of green bar
    protected Color BACKGROUND_COLOR=Color.BLUE; // the unfilled background of the bar
    protected Color PERCENT_BAR_COLOR=Color.GREEN; // the filled-in part of the bar
    
    public PercentageBar(){
        initComponents();
        // The red background is visible only where the component is larger than the 150 by 15 area
        // that paintComponent fills.
        this.setBackground(Color.red);
        // This runs after initComponents, so it replaces the preferred size the empty GroupLayout
        // would give (272 by 20).
        this.setPreferredSize(new Dimension(MAX_WIDTH, HEIGHT));
    }

    
    /**
     * The value is not limited to 0..100; paintComponent scales whatever is stored.
     */
    public void setPercentage(int percentage){
        this.percentage=percentage;
        this.setToolTipText(percentage+"%");
        this.repaint();
    }
    
    
    /**
     * Fill width is MAX_WIDTH times percentage over 100, rounded: at 37 percent, 150 * 37 / 100 =
     * 55.5, which rounds to 56 pixels.
     */
    public void paintComponent(Graphics g){
        // this math determines the number the fill color width of our bar
	final int barWidth=Math.round((MAX_WIDTH*(float)this.percentage/100));
        
        // clear old bar
        g.setColor(BACKGROUND_COLOR);
        g.fillRect(X, Y, MAX_WIDTH, HEIGHT);
        
        // The fill is drawn through a copy of the Graphics, and the copy is disposed right after
        // use.
        Graphics inside=g.create();
        
        inside.setColor(PERCENT_BAR_COLOR);
        inside.fillRect(X, Y, barWidth, HEIGHT);
        inside.dispose();
    }
    
    

                        
    private void initComponents() {
        
        setMinimumSize(new Dimension(150, 20));

        // The layout has no child components; its gaps only set the panel's layout sizes.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 272, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 20, Short.MAX_VALUE)
        );
    }
    
    
}
