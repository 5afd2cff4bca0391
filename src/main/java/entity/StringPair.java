/*
 * Holds two public strings, left and right, with no accessors or other behavior.
 */
package entity;

public class StringPair {

    public String left, right;

    public StringPair() {
    }
}
