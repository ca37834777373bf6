package welvanex;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import FileIO.ConfigFile;

/**
 * Drives NewJFrame as its user does: through its components, on the event thread, against the
 * MariaDB server that .ci/run starts (user srd, password srd, database srd_test).
 */
public abstract class AppHarness {
    protected static final String HOST = "localhost";
    protected static final String USER = "srd";
    protected static final String PASSWORD = "srd";
    protected static final String DATABASE = "srd_test";

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T> T onEdt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null)
            throw failure.get();
        return result.get();
    }

    protected static void onEdt(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    /** Clicks the button and closes the modal message it shows; returns that message. */
    protected static String clickAndClose(AbstractButton button) throws Exception {
        SwingUtilities.invokeLater(button::doClick);
        return closeMessage();
    }

    /** Waits for a modal message, closes it and returns its text. */
    protected static String closeMessage() throws Exception {
        for (int i = 0; i < 600; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = findPane((JDialog) w);
                    if (pane != null) {
                        SwingUtilities.invokeAndWait(w::dispose);
                        return String.valueOf(pane.getMessage());
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message was shown");
    }

    private static JOptionPane findPane(JDialog dialog) {
        java.util.ArrayDeque<java.awt.Component> todo = new java.util.ArrayDeque<>();
        todo.add(dialog.getContentPane());
        while (!todo.isEmpty()) {
            java.awt.Component c = todo.poll();
            if (c instanceof JOptionPane)
                return (JOptionPane) c;
            if (c instanceof java.awt.Container)
                todo.addAll(java.util.Arrays.asList(((java.awt.Container) c).getComponents()));
        }
        return null;
    }

    /** Fills the SQL Configuration fields with this machine's test database. */
    protected static void fillSQLForm(NewJFrame frame, String password) throws Exception {
        onEdt(() -> {
            frame.jComboBox_SQLDriver.setSelectedIndex(ConfigFile.DBID_MYSQL);
            frame.jTextField_DBHostName.setText(HOST);
            frame.jTextField_DBPortNumber.setText("3306");
            frame.jTextField_SQL_Database_Name.setText(DATABASE);
            frame.jTextField_SQL_Username.setText(USER);
            frame.jPasswordField_Password.setText(password);
        });
    }

    /** First start: no config.txt, a fresh database, settings applied in the SQL window. */
    protected static NewJFrame firstStart() throws Exception {
        new File("config.txt").delete();
        ConfigFile.configLoaded = false;
        NewJFrame frame = onEdt(NewJFrame::new);
        fillSQLForm(frame, PASSWORD);
        try (java.sql.Connection c = java.sql.DriverManager.getConnection(
                "jdbc:mysql://" + HOST + ":3306/", USER, PASSWORD)) {
            c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + DATABASE);
        }
        onEdt(() -> ((AbstractButton) field(frame, "jButton_SQL_ApplyChanges")).doClick());
        return frame;
    }
}
