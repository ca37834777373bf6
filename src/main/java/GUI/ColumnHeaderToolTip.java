/*
 * Declares a public class with no fields or methods.
 */
package GUI;

public class ColumnHeaderToolTip {
}
