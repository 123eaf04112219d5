/*
 * Enum with two constants, Ltr and Rtl, and no other members.
 */
package unnamed;

public enum TextDirection {
    Ltr,
    Rtl
}
