/*
 * Builds the main frame on the event thread, searches its component tree for the ShapesPanel and
 * checks that layout gave the panel a 500 by 600 size.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayDeque;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class JFrameMainTest {

    @Test
    public void shapesPanelIsShownAtItsPreferredSize() throws Exception {
        JFrame_Main[] frame = new JFrame_Main[1];
        // The one-element array lets the lambda, which runs on the event thread, hand the new
        // frame back.
        SwingUtilities.invokeAndWait(() -> frame[0] = new JFrame_Main());
        ArrayDeque<Component> todo = new ArrayDeque<>();
        todo.add(frame[0].getContentPane());
        Component shapes = null;
        // Breadth-first walk that stops at the first ShapesPanel; if none is found, shapes stays
        // null and the size check throws.
        while (!todo.isEmpty() && shapes == null) {
            Component c = todo.poll();
            if (c instanceof ShapesPanel)
                shapes = c;
            else if (c instanceof Container)
                todo.addAll(java.util.Arrays.asList(((Container) c).getComponents()));
        }
        assertEquals(new Dimension(500, 600), shapes.getSize());
        // Disposed on the event thread so the frame does not outlive the test.
        SwingUtilities.invokeAndWait(frame[0]::dispose);
    }
}
