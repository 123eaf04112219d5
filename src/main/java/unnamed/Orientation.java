/*
 * Two constants, with ordinal 0 for Vertical and 1 for Horizontal.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
};
