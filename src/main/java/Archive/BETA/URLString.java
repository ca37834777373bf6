/*
 * Declares an empty class with no fields or methods.
 */
package Archive.BETA;

public class URLString {}
