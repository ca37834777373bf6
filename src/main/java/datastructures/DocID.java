/*
 * Wraps one int document ID, set once by the constructor.
 */
package datastructures;

public class DocID {

    private int ID;

    public DocID(int x) {
        ID = x;
    }

    public int getValue() {
        return ID;
    }

}
