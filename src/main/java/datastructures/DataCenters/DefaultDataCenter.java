/*
 * Declares an empty public class with no fields or methods.
 */
package datastructures.DataCenters;

public class DefaultDataCenter {
}
