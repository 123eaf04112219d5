/*
 * Declares four constants, whose ordinals run from 0 for DEFAULT to 3 for HIGH.
 */
package unnamed;

public enum Priority {
   DEFAULT,
   LOW,
   MEDIUM,
   HIGH
}
