/*
 * Declares a public class with no fields or methods.
 */
package FileIO;

public class XMLHandler {
}
