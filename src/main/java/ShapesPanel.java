import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.JPanel;

/**
 * A panel that draws the outline of each of its shapes.
 */
public class ShapesPanel extends JPanel {
    private final Shape[] shapes;

    public ShapesPanel(Shape[] shapes) {
        this.shapes = shapes;
    }

    @Override
    public void paintComponent(Graphics g) {
        // Painting the background first keeps outlines from an earlier paint from remaining
        // visible.
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        for (Shape shape : shapes)
            g2.draw(shape);
    }
}
