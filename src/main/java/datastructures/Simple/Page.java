package datastructures.Simple;

import java.util.ArrayList;

public class Page {
    /* The document ID identifies this page object.
    */
    public int docID = 0;
    /* LinkTargets holds the link targets of this page
    */
    public ArrayList LinkTargets = new ArrayList();
    /* totalLinks is the count of links found on this page
    */
    public int totalLinks = 0;
    /* Path is the URL path for this page
    */
    public String path = null;
    /*  metaNoindex is the value of this page related to the "noindex" metatag
    */
    public boolean metaNoindex = false;
    /*  metaNofollow is the value of this page related to the "nofollow" metatag
    */
    public boolean metaNofollow = false;
    /*  statusCode is the http server response code for this resource
    */
    public int statusCode = 0;
    /*  RedirectLocation is the URL location that is part of the http svr redirect
     *  header.  Is an empty string if no redirect, not null.
    */
    public String RedirectLocation = "";
    
    public Page(String path) {
        this.path = path;
    }
    
    public Page(int docID) {
        this.docID = docID;
    }
}
