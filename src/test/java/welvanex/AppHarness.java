package welvanex;

import java.awt.Window;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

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

    static {
        // The program loads images/ from its working directory: the tests run in target/.
        try {
            java.nio.file.Files.createDirectories(java.nio.file.Paths.get("images"));
            // ../images must exist as a directory next to target/.
            for (File image : new File("../images").listFiles())
                java.nio.file.Files.copy(image.toPath(), java.nio.file.Paths.get("images", image.getName()),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            // A failed copy makes every test class built on this harness fail to load, rather than
            // fail later on a missing image.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Reads a private field declared on the owner's own class; getDeclaredField does not search
     * superclasses. A missing field fails the test, and a wrong type shows up as a
     * ClassCastException in the caller.
     */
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

    /**
     * Sets a private static field, such as state that a new process would start without.
     */
    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Runs the task on the event thread and waits. An exception thrown by the task is rethrown
     * here, unwrapped, on the test thread.
     */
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

    /**
     * An exception thrown here reaches the caller wrapped by invokeAndWait.
     */
    protected static void onEdt(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    /** Clicks the button and closes the modal message it shows; returns that message. */
    protected static String clickAndClose(AbstractButton button) throws Exception {
        // invokeLater, not invokeAndWait: the click blocks in a modal dialog until closeMessage
        // disposes of it, so waiting for the click would never return.
        SwingUtilities.invokeLater(button::doClick);
        return closeMessage();
    }

    /** Waits for a modal message, closes it and returns its text. */
    protected static String closeMessage() throws Exception {
        // Polls for up to 600 × 100 ms = 60 s.
        for (int i = 0; i < 600; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = findPane((JDialog) w);
                    if (pane != null) {
                        // The message is read from the pane after the dialog is disposed; the pane
                        // object still holds it.
                        SwingUtilities.invokeAndWait(w::dispose);
                        return String.valueOf(pane.getMessage());
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message was shown");
    }

    /**
     * Breadth-first search through the dialog's components for its option pane.
     */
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

    /**
     * A small site on 127.0.0.1: each path maps to its HTML, or to "301 target" for a redirect;
     * any other path answers 404.
     */
    protected static HttpServer startSite(Map<String, String> pages) throws Exception {
        // Port 0 lets the system pick a free port; siteURL reads it back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request is counted before it waits at the gate, so a request that is held open
            // already shows in requests.
            requests.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
            // robots.txt is never held at the gate, so a crawl can get past its rules while page
            // fetches wait.
            if (!exchange.getRequestURI().getPath().equals("/robots.txt"))
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    // Handlers may only throw IOException, so an interruption is passed on as one.
                    throw new java.io.IOException(e);
                }
            String body = pages.get(exchange.getRequestURI().getPath());
            int code = body == null ? 404 : 200;
            // A body of "301 target" becomes a redirect to target, with no body.
            if (body != null && body.startsWith("301 ")) {
                exchange.getResponseHeaders().set("Location", body.substring(4));
                code = 301;
                body = "";
            } else if (body == null) {
                body = "not found";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // A length of -1 sends no body. A length of 0 would mean a chunked body of any length.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0)
                exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** How many times each path of the site was requested. */
    protected static final Map<String, Integer> requests = new java.util.concurrent.ConcurrentHashMap<>();

    /** Pages other than robots.txt are answered only once the gate is open. */
    protected static volatile java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(0);

    protected static String siteURL(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** First start, then a start with the config.txt it wrote. */
    protected static NewJFrame started() throws Exception {
        // The first start writes config.txt; the second frame starts from that file.
        firstStart();
        closeAll();
        return onEdt(NewJFrame::new);
    }

    /** File > Enter Domain URL: types the domain, picks the crawl type and presses Run. */
    protected static String crawl(NewJFrame frame, String domain, boolean full) throws Exception {
        startCrawl(frame, domain, full);
        return closeMessage();
    }

    protected static void startCrawl(NewJFrame frame, String domain, boolean full) throws Exception {
        onEdt(() -> {
            ((AbstractButton) field(frame, "jMenuItem_enterDomain")).doClick();
            frame.jTextField1.setText(domain);
            (full ? frame.jRadioButton_Fresh_Crawl : frame.jRadioButton_Crawl_Old_Cache).setSelected(true);
        });
        // Run shows a modal message, so it is clicked later on the event thread rather than waited
        // for.
        SwingUtilities.invokeLater(((AbstractButton) field(frame, "jButton4"))::doClick);
    }

    /** The paths of the rows the results table shows, top to bottom. */
    protected static java.util.List<String> paths(NewJFrame frame) throws Exception {
        return onEdt(() -> {
            java.util.List<String> paths = new java.util.ArrayList<>();
            for (int row = 0; row < frame.resultsTable.getRowCount(); row++)
                paths.add(String.valueOf(frame.resultsTable.getModel().getValueAt(
                        frame.resultsTable.convertRowIndexToModel(row), 0)));
            return paths;
        });
    }

    /** The value in a model column of the row that shows the path. */
    protected static Object cell(NewJFrame frame, String path, int column) throws Exception {
        return onEdt(() -> {
            GUI.ResultsTableModelHash model = frame.resultsTable.getModel();
            // Searches every model row, including rows the current filter hides.
            for (int row = 0; row < model.getRowCount(); row++)
                if (path.equals(String.valueOf(model.getValueAt(row, 0))))
                    return model.getValueAt(row, column);
            return null;
        });
    }

    protected static int docID(NewJFrame frame, String path) throws Exception {
        // Model column 8 holds the docID.
        return Integer.parseInt(String.valueOf(cell(frame, path, 8)));
    }

    protected static double pageRank(NewJFrame frame, String path) throws Exception {
        // Model column 2 holds a PageRank.
        return ((datastructures.PageRank) cell(frame, path, 2)).getDouble();
    }

    /** Selects the rows of the given paths, as a click (with Ctrl) on them does. */
    protected static void select(NewJFrame frame, String... selected) throws Exception {
        java.util.List<String> shown = paths(frame);
        onEdt(() -> {
            frame.resultsTable.clearSelection();
            for (String path : selected)
                frame.resultsTable.addRowSelectionInterval(shown.indexOf(path), shown.indexOf(path));
        });
    }

    /** Clicks a menu item or button of the main frame by its field name. */
    protected static void click(NewJFrame frame, String name) throws Exception {
        onEdt(() -> ((AbstractButton) field(frame, name)).doClick());
    }

    /** Closes every window of the program, as at its end. */
    protected static void closeAll() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    /** First start: no config.txt, a fresh database, settings applied in the SQL window. */
    protected static NewJFrame firstStart() throws Exception {
        // A deleted config.txt and a reset configLoaded make the program behave as on its very
        // first start.
        new File("config.txt").delete();
        ConfigFile.configLoaded = false;
        // A new process starts with no domain list.
        setStatic(NewJFrame.class, "domainList", null);
        NewJFrame frame = onEdt(NewJFrame::new);
        fillSQLForm(frame, PASSWORD);
        // Index 0 of the thread count is set before Apply, so it is part of the settings applied.
        onEdt(() -> frame.jComboBox_maxThreads.setSelectedIndex(0));
        try (java.sql.Connection c = java.sql.DriverManager.getConnection(
                "jdbc:mysql://" + HOST + ":3306/", USER, PASSWORD)) {
            // The test database is dropped after the form is filled and before Apply, so Apply
            // meets no leftover tables. This connection names no database so that the drop works.
            c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + DATABASE);
        }
        onEdt(() -> ((AbstractButton) field(frame, "jButton_SQL_ApplyChanges")).doClick());
        return frame;
    }
}
