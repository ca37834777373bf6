import welvanex.MyBean;

/**
 * The test widget of JFrame_Main: the program's sample custom UI element, MyBean.
 */
public class TestWidget extends MyBean {
}
