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
        // Compares the other object's toString with this path, so the sign is reversed from the
        // usual order, and a Path argument gives its default toString rather than its value.
        return o.toString().compareTo(path);
    }
}
