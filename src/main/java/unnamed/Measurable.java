/*
 * Exposes an optional float as a presence flag plus its value.
 */
package unnamed;

public interface Measurable {
    boolean hasValue();

    float getValue();
}
