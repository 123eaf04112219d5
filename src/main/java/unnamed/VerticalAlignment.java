package unnamed;

/** Where content of a height goes down a larger height. */
public interface VerticalAlignment {
    int align(int size, int space);
}
