/*
 * Raw list whose getPage casts the element at an index to Page.
 */
package datastructures;

import java.util.ArrayList;

public class LinkTargets extends ArrayList
{
    public Page getPage(int index)
    {
        return (Page) this.get(index);
    }
}
