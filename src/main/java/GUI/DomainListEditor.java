/*
 * Frame holding a public domainListTable field and an empty loadModel method.
 */
package GUI;

import javax.swing.JFrame;

public class DomainListEditor extends JFrame{
    public domainListTable table;
    public void loadModel(){
        
    }
}
