/*
 * Value type around a string: two Lines are equal when their text is equal, and the hash is the
 * text's hash.
 */
package unnamed;

public final class Line implements Marker {
    public final String text;

    @Override
    public final String toString() {
        // Prints as Line(str=<text>); ObjectHelpers.buildWithString appends the text and the
        // closing parenthesis.
        return ObjectHelpers.buildWithString(new StringBuilder("Line(str="), this.text, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Line && this.text.equals(((Line) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    public Line(String text) {
        this.text = text;
    }
}
