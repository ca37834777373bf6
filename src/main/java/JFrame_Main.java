/*
 * Builds and shows a Swing window: a generated GroupLayout content pane holding a TestWidget, a
 * PercentageBar and a nested panel, which the constructor then wraps together with a white
 * ShapesPanel of two squares and a line. The constructor must call initComponents first, because
 * it takes the content pane that initComponents fills, nests it in a new pane and packs the frame
 * again. main builds and shows the frame on the event dispatch thread.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Main window showing a test widget, a percentage bar and a panel of drawn shapes.
 *
 */
public class JFrame_Main extends JFrame {

    /** Creates new form JFrame_Main */
    public JFrame_Main() {
        initComponents();
        // The i++ fills slots 0, 1 and 2 in order, so a fourth shape needs a larger array or the
        // next store throws ArrayIndexOutOfBoundsException.
        Shape s[] = new Shape[3];
        int i = 0;
        // Both squares are 20 by 20 at y 50, at x 40 and 80, leaving a 20-pixel gap; the line runs
        // from (70,90) to (150,230).
        s[i++] = new Rectangle2D.Double(40,50,20,20);
        s[i++] = new Rectangle2D.Double(80,50,20,20);
        s[i++] = new Line2D.Double(70,90,150, 230);

        
        // The content pane's GroupLayout places only the components in its groups, so the
        // generated content and the shapes panel below it go into a new content pane.
        JPanel shapeArea = new ShapesPanel(s);
        shapeArea.setBackground(Color.WHITE);
        // FlowLayout keeps each child at its preferred size, so the shapes panel stays 500 by 600,
        // aligned to the leading edge of its row.
        shapeArea.setPreferredSize(new Dimension(500, 600));
        JPanel content = new JPanel(new BorderLayout());
        // The pane built in initComponents keeps its GroupLayout and sits in CENTER, while the
        // shape row in SOUTH gets its preferred height.
        content.add(this.getContentPane(), BorderLayout.CENTER);
        JPanel shapeRow = new JPanel(new FlowLayout(FlowLayout.LEADING));
        shapeRow.add(shapeArea);
        content.add(shapeRow, BorderLayout.SOUTH);
        this.setContentPane(content);
        // Packing again sizes the frame to the new pane tree; without it the frame keeps the size
        // from the pack inside initComponents.
        this.pack();
        this.repaint();
        
    }


    private void initComponents() {
        graphicsArea = new JPanel();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        testWidget1 = new TestWidget();
        percentageBar1 = new PercentageBar();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // AbsoluteLayout places jPanel2 by the bounds given when it is added: origin (90,50), 240
        // wide and 250 high.
        jPanel1.setLayout(new AbsoluteLayout());

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // jPanel2 has no children, so these gaps alone give it a preferred size of 240 by 250,
        // stretchable to Short.MAX_VALUE.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 240, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 250, Short.MAX_VALUE)
        );

        jPanel1.add(jPanel2, new AbsoluteConstraints(90, 50, 240, 250));

        GroupLayout graphicsAreaLayout = new GroupLayout(graphicsArea);
        graphicsArea.setLayout(graphicsAreaLayout);
        // jPanel1 sits at the trailing edge after a leading gap of preferred 96 pixels, and below
        // a top gap of preferred 67 pixels.
        graphicsAreaLayout.setHorizontalGroup(
            graphicsAreaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, graphicsAreaLayout.createSequentialGroup()
                .addContainerGap(96, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        graphicsAreaLayout.setVerticalGroup(
            graphicsAreaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(graphicsAreaLayout.createSequentialGroup()
                .addContainerGap(67, Short.MAX_VALUE)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally graphicsArea and testWidget1 share one column, followed by percentageBar1
        // at 260 wide and a fixed 823-pixel gap that widens the frame.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap(-1, Short.MAX_VALUE)
                        .addComponent(graphicsArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(testWidget1, GroupLayout.PREFERRED_SIZE, 255, GroupLayout.PREFERRED_SIZE)
                        .addGap(21, 21, 21))
                )
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(percentageBar1, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
            .addGap(823, 823, 823))
        );
        // Vertically testWidget1 (162 high) sits above graphicsArea, while percentageBar1 starts
        // 116 pixels down and is 250 high.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(testWidget1, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(graphicsArea, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(116, 116, 116)
                        .addComponent(percentageBar1, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(13, Short.MAX_VALUE))
        );

        pack();
    }

    public static void main(String args[]) {
        // invokeLater makes the frame get built and shown on the event dispatch thread rather than
        // on the main thread.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new JFrame_Main().setVisible(true);
               
            }

        });
    }
    
    /**
     * These fields are set only in initComponents and read by its layout code.
     */
    private javax.swing.JPanel graphicsArea;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private PercentageBar percentageBar1;
    private TestWidget testWidget1;

    // End of variables declaration
}
