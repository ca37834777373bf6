/*
 * Builds a settings window with a tabbed pane. The SQL tab has labeled text fields for server,
 * driver, username, password and database name, plus a Test Connection and an Apply Changes
 * button. The Spidering tab holds a single label. The constructor builds every component in
 * initComponents, sizes the frame with pack, centers it on screen and shows it. The Test
 * Connection handler only prints a message, and closing the window ends the application.
 */
package GUI;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class MYSQLForm extends JFrame {

    // Variables declaration - do not modify                     
    private JButton jButton3;
    private JButton jButton5;
    private JLabel jLabel1_Connection_Package;
    private JLabel jLabel1_SQL_Password;
    private JLabel jLabel1_SQL_Server;
    private JLabel jLabel1_SQL_Username;
    private JLabel jLabel7;
    private JLabel jLabel_SQL_Database_Name;
    private JPanel jPanel1_SQL_Options;
    private JPanel jPanel_Crawling_Options;
    private JTabbedPane jTabbedPane1;
    private JTextField jTextField_SQL_Connection_Package;
    private JTextField jTextField_SQL_Database_Name;
    private JTextField jTextField_SQL_Password;
    private JTextField jTextField_SQL_Server;
    private JTextField jTextField_SQL_Username;
    // End of variables declaration

    public MYSQLForm() {
        // initComponents must run before centerFrame: the frame gets its size from pack at the end
        // of initComponents, and before that the width and height are zero, so centering would put
        // the frame's top-left corner at the screen center.
        this.initComponents();
        centerFrame(this);
        // Shown only after it is positioned, so it first appears already centered.
        setVisible(true);
    }

    /**
     * Places the frame so its center matches the screen's. For a 1920x1080 screen and a 400x300
     * frame, x = (1920-400)/2 = 760 and y = (1080-300)/2 = 390. A frame larger than the screen
     * gets negative coordinates and overhangs both edges.
     */
    public void centerFrame(JFrame frame) // center frame.
    {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        int x = (screenSize.width - frame.getWidth()) / 2;
        int y = (screenSize.height - frame.getHeight()) / 2;
        frame.setLocation(x, y);
    }

    /**
     * Creates every component first, then sets texts, borders and listeners, then lays out both
     * tab panels and the content pane, and ends with pack to size the frame.
     */
    private void initComponents() {

        jTabbedPane1 = new JTabbedPane();
        jPanel1_SQL_Options = new JPanel();
        jLabel1_SQL_Server = new JLabel();
        jLabel1_Connection_Package = new JLabel();
        jLabel1_SQL_Username = new JLabel();
        jLabel1_SQL_Password = new JLabel();
        jLabel_SQL_Database_Name = new JLabel();
        jTextField_SQL_Server = new JTextField();
        jTextField_SQL_Connection_Package = new JTextField();
        jTextField_SQL_Username = new JTextField();
        jTextField_SQL_Password = new JTextField();
        jTextField_SQL_Database_Name = new JTextField();
        jButton3 = new JButton();
        jButton5 = new JButton();
        jPanel_Crawling_Options = new JPanel();
        jLabel7 = new JLabel();

        // EXIT_ON_CLOSE ends the whole JVM when this window closes, not just this frame.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1_SQL_Options.setBorder(BorderFactory.createTitledBorder("SQL Options"));

        jLabel1_SQL_Server.setText("Server:");
        // The tooltip sits on the label, not on the text field, so it shows only when the mouse is
        // over the word Server.
        jLabel1_SQL_Server.setToolTipText("URL of your local SQL server. Type in the full path including the name of your database.");

        jLabel1_Connection_Package.setText("SQL Driver:");

        jLabel1_SQL_Username.setText("Username:");

        jLabel1_SQL_Password.setText("Password:");

        jLabel_SQL_Database_Name.setText("Database Name:");

        jButton3.setText("Test Connection");
        // The anonymous listener only forwards the event to jButton3ActionPerformed, which holds
        // the handler logic.
        jButton3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton5.setText("Apply Changes");

        // GroupLayout needs both a horizontal and a vertical group, and every component placed in
        // the panel must appear in both, or layout fails at run time.
        GroupLayout jPanel1_SQL_OptionsLayout = new GroupLayout(jPanel1_SQL_Options);
        jPanel1_SQL_Options.setLayout(jPanel1_SQL_OptionsLayout);
        // Horizontally: a column of labels, a fixed 16 px gap, then a column holding the buttons
        // side by side and the text fields, each preferring 222 px and free to grow up to
        // Short.MAX_VALUE, followed by a fixed 67 px right margin.
        jPanel1_SQL_OptionsLayout.setHorizontalGroup(
            jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1_SQL_OptionsLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1_SQL_Server)
                    .addComponent(jLabel1_Connection_Package)
                    .addComponent(jLabel1_SQL_Username)
                    .addComponent(jLabel1_SQL_Password)
                    .addComponent(jLabel_SQL_Database_Name))
                .addGap(16, 16, 16)
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1_SQL_OptionsLayout.createSequentialGroup()
                        .addComponent(jButton3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton5))
                    .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1_SQL_OptionsLayout.createSequentialGroup()
                            .addComponent(jTextField_SQL_Server, GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1_SQL_OptionsLayout.createSequentialGroup()
                            .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jTextField_SQL_Password, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                                .addComponent(jTextField_SQL_Username, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)
                                .addComponent(jTextField_SQL_Connection_Package, GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
                        .addComponent(jTextField_SQL_Database_Name, GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE)))
                .addGap(67, 67, 67))
        );
        // Vertically: one baseline-aligned row per label and field pair, in the order server,
        // driver, username, password, database, then the button row. The bottom gap prefers 24 px
        // and can stretch.
        jPanel1_SQL_OptionsLayout.setVerticalGroup(
            jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1_SQL_OptionsLayout.createSequentialGroup()
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1_SQL_Server)
                    .addComponent(jTextField_SQL_Server, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1_Connection_Package)
                    .addComponent(jTextField_SQL_Connection_Package, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1_SQL_Username)
                    .addComponent(jTextField_SQL_Username, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1_SQL_Password)
                    .addComponent(jTextField_SQL_Password, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel_SQL_Database_Name)
                    .addComponent(jTextField_SQL_Database_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1_SQL_OptionsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton3)
                    .addComponent(jButton5))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        // Added first, so the SQL tab is index 0 and is selected when the window opens.
        jTabbedPane1.addTab("SQL", jPanel1_SQL_Options);

        jLabel7.setText("Here's something you don't understand:");

        GroupLayout jPanel_Crawling_OptionsLayout = new GroupLayout(jPanel_Crawling_Options);
        jPanel_Crawling_Options.setLayout(jPanel_Crawling_OptionsLayout);
        // The label gets a fixed 245 px width, and the right gap prefers 116 px but can stretch.
        jPanel_Crawling_OptionsLayout.setHorizontalGroup(
            jPanel_Crawling_OptionsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_Crawling_OptionsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(116, Short.MAX_VALUE))
        );
        // The label gets a fixed 27 px height, and the bottom gap prefers 169 px, which keeps this
        // tab about as tall as the SQL tab.
        jPanel_Crawling_OptionsLayout.setVerticalGroup(
            jPanel_Crawling_OptionsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel_Crawling_OptionsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(169, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Spidering", jPanel_Crawling_Options);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The tabbed pane is fixed at 376 px wide, while its height follows its preferred size in
        // the vertical group below.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sets the frame size from the components' preferred sizes; centerFrame depends on
        // that size.
        pack();
    }

    /**
     * Prints a trace message only; no connection is opened.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {                                         
        System.out.println("Testing connection.");
    }                                        
}
