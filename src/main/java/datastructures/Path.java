package datastructures;

import java.io.Serializable;

public class Path implements java.io.Serializable,Comparable{

    private String path;

    public Path(String p) {
        path = p;
    }

    public String getValue() {
        return path;
    }

    @Override
    public int compareTo(Object o) {
        // Orders by the path strings, this one first.
        return path.compareTo(((Path) o).getValue());
    }
}
