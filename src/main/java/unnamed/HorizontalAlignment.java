package unnamed;

/** Where content of a width goes across a larger width (start is mirrored right-to-left). */
public interface HorizontalAlignment {
    int align(int size, int space, TextDirection layoutDirection);
}
