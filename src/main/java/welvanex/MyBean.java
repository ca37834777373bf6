package welvanex;

import javax.swing.JButton;

/**
 * MyBean is a sample custom UI element extending a stock Swing button.
 */
public class MyBean extends JButton {
    
    public MyBean() {}
    
    private String yourName;
   
    public String getYourName() {
        return yourName;
    }
   
    public void setYourName(String yourName) {
        this.yourName = yourName;
    }

    /**
     * Never allocated here, so the indexed accessors throw NullPointerException until an array is
     * assigned.
     */
    private String[] testProp;
   
    public String getTestProp(int index) {
        return testProp[index];
    }
   
    public void setTestProp(int index, String testProp) {
        this.testProp[index] = testProp;
    }
    
}
