/*
 * Holds one rank value, widened from float to double when built.
 */
package datastructures;

public class PageRank {
    protected double value;
    
    public PageRank(float value)
    {
        this.value=value;
    }
    
    public double getDouble()
    {
        return value;
    }
    
}
